package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each rule returns true when it passes or has nothing to do, and false when a write is refused or
 * an error is reported. Any exception thrown inside a rule is caught, passed to mostrarError with
 * the rule name, and turned into false.
 */
/**
 * Reglas.java
 * 
 * Implementación de IReglas.
 * Permite a un motor especializado incluir reglas codificadas
 * directamente en Java que afectan directamente a la lógica
 * de la aplicación.
 */
/**
 * Each rule reads fields through refMotor and calls named functions through refProcesadorReglas.
 * Any exception inside a rule, including one from a null reference or an unparsable number, is
 * passed to mostrarError and makes the rule return false.
 */
/**
 * Each reglaNNNN method checks a condition held in saltoRegla. When the condition is false, the
 * rule passes and returns true. When it is true, the rule's action runs. Any exception is passed
 * to mostrarError and turned into false, so a field that cannot be parsed makes the rule fail
 * instead of throwing.
 */
/**
 * Each reglaNNNN method reads partidas through refMotor, checks one condition or does one lookup,
 * and passes errors, confirmations, lookups and calculations to refProcesadorReglas by function
 * name. A rule returns true to let processing go on. Any exception, including a partida that does
 * not parse as a number or a return value of an unexpected type, goes to mostrarError with the
 * rule's name, and the rule then returns false.
 */
/**
 * Esta clase implementa las reglas de validación y cálculo del modelo.
 */
/**
 * Each rule reads fields through refMotor and calls named functions through refProcesadorReglas.
 * Any exception is passed to mostrarError with the rule's name, and the rule returns false.
 */
/**
 * Each reglaNNNN method reads partidas through refMotor and calls named functions through
 * refProcesadorReglas. Any exception, including a failed cast or number parse, is passed to
 * mostrarError and makes the rule return false. Otherwise a rule returns true unless
 * establecerPartida or the "error" function returns false.
 */
/**
 * Each rule returns true when its check or calculation passes. Any exception inside a rule, such
 * as a failed cast, a null unboxing or a bad number, is reported through mostrarError with the
 * rule name and turns the result into false, so no rule throws to its caller.
 */
//******************************************************************************************************************
/**
 * Clase que contiene las reglas de validación e informe que debe cumplir
 * la información que se implemente en el modelo 100 del IRPF.
 *
 */
/**
 * Rule set evaluated by the engine: each method is one rule that returns true to pass and false to
 * fail. Every rule catches all exceptions, reports them through mostrarError with its own name,
 * and returns false, so a failure never propagates to the caller.
 */
/**
 * Rule set run by the engine. Each public reglaNNNNN method returns true when the rule passes or
 * does not apply. It returns false when a write or check is rejected, or when anything inside it
 * throws.
 */
/**
 * Implementación de la interfaz IReglas donde se incluyen todas las
 * reglas de cada programa particular
 */
/**
 * Reglas que leen partidas del motor, fijan estados a traves del procesador
 * de reglas y guardan resultados en el motor. Los errores se pasan a
 * mostrarError.
 */
/**
 * Rule set evaluated through the IReglas interface. Each public reglaNNNNN method is one rule: it
 * reads partidas through refMotor, calls named functions through refProcesadorReglas, and returns
 * true when the rule completes without failure.
 */
/**
 * Each rule returns true to let processing continue and false on rejection or failure. Any
 * exception is reported through mostrarError with the rule's name and turns into false.
 */
/**
 * Each rule reads form fields through refMotor, calls named functions through refProcesadorReglas
 * and writes results back through refMotor. If anything inside a rule throws, the rule passes its
 * name and the exception to mostrarError and returns false. So a false result can mean either a
 * failed check or a runtime error.
 */
/**
 * Each public reglaNNNNN method is one rule over named fields ("partidas") read and written
 * through refMotor. Helper functions are called by name through refProcesadorReglas. Every rule
 * returns true on success. Any exception is passed to mostrarError with the rule's own name, and
 * the rule returns false.
 */
/**
 * Each public reglaNNNNN method is one rule. It reads fields by name through refMotor and calls
 * named functions through refProcesadorReglas. It returns true when the rule passes or its writes
 * succeed, and false on failure or on any exception.
 */
/**
 * Each public method is one rule. A rule catches any exception, reports it through mostrarError
 * under its own name and returns false. A true return means the rule passed or its writes
 * succeeded.
 */
/**
 * Implantación de las reglas de validación.
 */
/**
 * Every reglaNNNNN method follows the same contract. It reads fields through refMotor and calls
 * named functions through refProcesadorReglas. Any exception is caught, reported to mostrarError
 * under the rule's own name, and turned into a false return. Both references start as null, so
 * they must be assigned before any rule runs; otherwise every rule ends in the catch block and
 * returns false.
 */
/**
 * Rule set run against a store of named fields ("partidas"). Each reglaNNNNN method reads fields
 * as text through refMotor, may call named functions through refProcesadorReglas, and writes
 * results back with establecerPartida. A method returns true when it does not apply or when it
 * finishes. It returns false as soon as a write is refused or a called function yields false. It
 * also returns false when any exception is thrown, after passing the rule name and the exception
 * to mostrarError.
 */
/**
 * Each reglaNNNNN method is one rule: it reads fields through refMotor, calls named functions
 * through refProcesadorReglas.ejecutarFuncion, and returns true when the rule passes. Any
 * exception, including a failed cast, an unboxed null or an unparsable number, goes to
 * mostrarError with the rule's name, and the rule returns false.
 */
/**
 * Rules over the engine's partidas. Each reglaNNNNN reads fields through refMotor, calls named
 * functions through refProcesadorReglas, and returns true when it passes or when its write
 * succeeds. Any exception inside a rule goes to mostrarError with the rule name and becomes false,
 * so a failed cast or a null dereference does not reach the caller.
 */
/**
 * Set of validation and reset rules run through IReglas. Each reglaNNNNN returns true when the
 * rule passes and false when it fails. Every rule catches any Exception, hands it to mostrarError
 * and returns false, so no exception ever leaves a rule.
 */
/**
 * Implementacion en codigo de las reglas de validacion de la declaracion.
 * Cada metodo reglaNNNNN devuelve true si la regla se cumple; en caso contrario
 * devuelve el resultado de la funcion de validacion o de la notificacion de error.
 */
/*
 * Dispatcher that maps a numeric rule code to the method implementing that rule,
 * and reports an error for unknown codes.
 */
/**
* Clase que controla las reglas del motor y la ejecucion de las mismas
*/
public class Reglas implements IReglas{

	/**
	 * Referencia al motor de la aplicación
	 */
	private IMotor refMotor=null;
	
	/**
	 * Referencia al procesador de reglas.
	 */
	private IValidador refProcesadorReglas=null;
	/**
	 * Constructor de la clase
	 *@param f Referencia al motor de reglas
	 */
	public void constructor(Object f){
		
		//Obtener referencia al motor
		refMotor= (IMotor) f;
		//Obtener referencia al procesador de reglas
		refProcesadorReglas=refMotor.getInterfazParaEjecutarFunciones();
	}
	
	/**
	 * Funcion para mostrar los mensajes de errores de las reglas
	 * @param nombreFuncion Nombre de la función donde se produjo el error
	 * @param exception Excepción producida
	 */
	private void mostrarError(String nombreFuncion, Exception exception){
		// Every rule catches its own exceptions, reports them only here on standard output, and
		// then returns false. A false result therefore means either a failed check or an
		// exception, such as a bad cast, a number that fails to parse, or a rule run before
		// constructor has set refMotor and refProcesadorReglas.
		System.out.println("Reglas::"+nombreFuncion+" : "+exception.toString());
	}
	
	/**
	 * Regla 90  
	 * Valida la partida que hizo saltar la regla (validaHIJREN) 
	 * */ 
    public boolean regla90(){
        try{
			String partida=refMotor.partidaQueHizoSaltarRegla(90);
		
		    // La regla se aplica siempre
		    if(1==0)
		        return true;
			// The result must be a non-null Boolean. A null fails when unboxed and any other type
			// fails the cast; both are caught, and the rule then returns false.
			return (Boolean) refProcesadorReglas.ejecutarFuncion("validaHIJREN",new Object[]{partida});
		}catch (Exception e){
			mostrarError("regla90",e);
		}
        return false;        
    }	   
	
	/**
	 * Regla 99  
	 * Si no está marcada la declaración conjunta, pide confirmación (confirmar) 
	 * */ 
    public boolean regla99(){
        try{			
            String campo_NIF="100P017";
            String campo_declaracionConjunta="CASADO";

            // new Boolean(String) is true only for "true" in any letter case. An empty, null or
            // any other value reads as unmarked, so in that case the answer to the confirmation
            // decides the rule. Every partida read this way in this class follows the same rule.
            Boolean correcto=new Boolean(refMotor.obtenerPartidaString("CASADO"));            

		    // Condición de la regla
		    if(correcto.booleanValue())
		        return true;
        	// The answer to confirmar is returned as the rule's result. It gets the same Boolean
        	// treatment as validaHIJREN: null or another type makes the rule return false.
        	return ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar",new Object[]{campo_NIF,campo_declaracionConjunta})).booleanValue();
		}catch (Exception e){
			mostrarError("regla99",e);
		}
        return false;
    }    
  
	/**
	 * Regla 100  
	 * Habilita NORESIDENTE si CASADO e INDV están marcados; si no, lo deshabilita y lo pone a falso (seleccion)  
	 * */ 
    public boolean regla100(){
        try{
            boolean resultado=true;
			
			String partida_idSeleccion="NORESIDENTE";
			//Utilizadas para devolver el resultado
			Object resultadoEstado=null;
			Boolean verdadero= new Boolean(true);
			Boolean falso	 = new Boolean(false);
			//Obtiene información de las partidas	
            Boolean partidaCasado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
            Boolean partidaINDV = new Boolean(refMotor.obtenerPartidaString("INDV"));		
            			
		    // Condición de la regla para cambiar el estado
			if(partidaCasado.booleanValue()&&partidaINDV.booleanValue()){
				// Only the disabling branch sets a value to write. When enabled, NORESIDENTE keeps
				// its current value and only its state changes. When disabled, it is also set to
				// false.
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}else{
				resultadoEstado=new Boolean(false);
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla100",e);
		}
        return false;        
    }	  

	/**
	 * Regla 115  
	 * Si no hay ningún traslado marcado (DF_TRAS_*), refresca los estados de los conceptos (refrescarEstadosSelConceptos)
	 * */ 
    public boolean regla115(){

        try{    
            // These are field ids, not values. Their values are read below, and only an exact
            // "true" in any case counts as marked.
            String partida1 ="DF_TRAS_D";
            String partida2 ="DF_TRAS_C";
            String partida3 ="DF_TRAS_H1";
            String partida4 ="DF_TRAS_H2";
            
            Boolean partida1Bol =new Boolean(refMotor.obtenerPartidaString(partida1));
            Boolean partida2Bol =new Boolean(refMotor.obtenerPartidaString(partida2));
            Boolean partida3Bol =new Boolean(refMotor.obtenerPartidaString(partida3));
            Boolean partida4Bol =new Boolean(refMotor.obtenerPartidaString(partida4));
            
			// The ! operators unbox the Boolean values. The rule refreshes only when all four
			// DF_TRAS fields read as unmarked. If any one is marked, it returns true without
			// refreshing.
			boolean resultado=!partida1Bol && !partida2Bol && !partida3Bol && !partida4Bol;

            // Condición de la regla
		    if(!resultado)
				return true;

		    // The return value of refrescarEstadosSelConceptos is ignored. When this line is
		    // reached resultado is already true, so the rule reports true whenever the call does
		    // not throw.
		    refProcesadorReglas.ejecutarFuncion("refrescarEstadosSelConceptos",new Object[]{});
			return resultado;
		}catch (Exception e){
			mostrarError("regla115",e);
			return false;
		}
	}

	/**
	 * Regla 125
	 * Habilita DECFAL sólo si INDV está marcado (seleccion). 
	 * */ 
    public boolean regla125(){
        try{
            boolean resultado=true;
			Object resultadoEstado=null;
			Boolean verdadero= new Boolean(true);
			Boolean falso	 = new Boolean(false);
			String partida_idSeleccion="DECFAL";
			Boolean partidaINDV = new Boolean(refMotor.obtenerPartidaString("INDV"));	
			
		    // Condición de la regla para cambiar el estado
            if(!partidaINDV.booleanValue()){
				// Neither branch assigns resultadoEstado, so this rule changes only DECFAL's state
				// and never its value. It returns true unless setst throws.
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
			}else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}	
			
            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla125",e);
		}
        return false;        
    }	 
	  
	/**
	 * Regla 126  
	 * Comprobación de las fechas DPFNAC_D y DECFAL. (error)
	 * */ 
    public boolean regla126(){
        try{    
		    String DPFNAC_D		= refMotor.obtenerPartidaString("DPFNAC_D");
		    String partida2 	= refMotor.obtenerPartidaString("DECFAL");
            Double importe		= new Double(26);
            String partidaError	= "";
            // The check passes when DECFAL and DPFNAC_D are both non-empty and EvaluarOperacion
            // finds the Compara_Fechas result "=" to 1. It also passes when that result is "=" to
            // 0, and this second test does not depend on the emptiness checks. Compara_Fechas can
            // run twice with the same arguments. Its result is cast to Integer, so any other type
            // throws and the rule returns false. In every other case, error 26 is raised with the
            // field that fired the rule.
            String fichero		= refMotor.partidaQueHizoSaltarRegla(126);
            
            // Condición de la regla
			if(!((!refMotor.obtenerPartidaString("DECFAL").equals("")&&!refMotor.obtenerPartidaString("DPFNAC_D").equals("")&&((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{DPFNAC_D,partida2}),new Double(1),"=",2)).booleanValue())||((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{DPFNAC_D,partida2}),new Double(0),"=",2)).booleanValue()))
		        return true;
        	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{importe,partidaError,fichero})).booleanValue();
		}catch (Exception e){
			mostrarError("regla126",e);
		}
        return false;
    }    
  
	/**
	 * Regla 150  
	 * Deshabilita CONFAL y lo pone a falso si INDV o CASADO están marcados (seleccion)
	 * */ 
    public boolean regla150(){
        try{
            boolean resultado=true;
			String partida_idSeleccion="CONFAL";
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
            Boolean partidaINDV   = new Boolean(refMotor.obtenerPartidaString("INDV")); 
            Boolean partidaCasado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
            var condicion		  = partidaINDV.booleanValue() || partidaCasado.booleanValue();
            			
		    // Condición de la regla para cambiar el estado
			if(condicion){
				// The state is changed before the value is written. If establecerPartida then
				// fails, CONFAL stays disabled and the rule returns false.
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
				resultadoEstado=new Boolean(false);
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla150",e);
		}
        return false;        
    }	   
	/**
	 * Regla 151  
	 * Habilita CAOD si no está INDV y PH18 vale 1 o está CASADO; si no, lo deshabilita y lo vacía (seleccion)
	 * */ 
    public boolean regla151(){
        try{
            boolean resultado=true;
			String partida_idSeleccion="CAOD";
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);

            // new Integer on PH18 throws for empty or non-numeric text. Because of the
            // short-circuit, that can only happen when INDV is unmarked. The exception is raised
            // before setst runs, so CAOD keeps its state and value and the rule returns false.
            Boolean partidaINDV   = new Boolean(refMotor.obtenerPartidaString("INDV")); 
            // PH18 sólo se lee si INDV no está marcado
            var condicion		  = !partidaINDV.booleanValue() && (((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("PH18")),new Double(1),"=",2)).booleanValue()||new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue());	
			
			// Enabling leaves CAOD's value untouched. Disabling also empties it with "".
			if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
				resultadoEstado="";
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla151",e);
		}
        return false;        
    }	  
	/**
	 * Regla 152  
	 * Comprobación CAOD Territorios forales (error)
	 * */ 
    public boolean regla152(){
        try{    
            // The comparison is exact and case-sensitive against the three spellings. Any other
            // CAOD value, including empty, passes. On a match, error 55 is raised with empty
            // strings for both extra arguments.
            Double importe = new Double(55);
			String mensajeAdicional="";
		    // Condición de la regla
            boolean condicion =  refMotor.obtenerPartidaString("CAOD").equals("TERRITORIOS FORALES") ||
                                   refMotor.obtenerPartidaString("CAOD").equals("TERRITORIS FORALS")  ||
								   refMotor.obtenerPartidaString("CAOD").equals("TERRITORIOS FORAIS") ;
			if(condicion)
        		return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{importe,mensajeAdicional,mensajeAdicional})).booleanValue();
			else
				return true;
		}catch (Exception e){
			mostrarError("regla152",e);
		}
        return false;
    }	  
	/**
	 * Regla 153  
	 * Comprobación de CAD_D Territorios forales. (error.)
	 * */ 
    public boolean regla153(){
        try{    
            // Same exact, case-sensitive match as regla152, applied to CAD_D. A match raises error
            // 39 with empty extra arguments.
            Double importe = new Double(39);
			String mensajeAdicional="";
		    // Condición de la regla
            boolean condicion =  refMotor.obtenerPartidaString("CAD_D").equals("TERRITORIOS FORALES") ||
                                   refMotor.obtenerPartidaString("CAD_D").equals("TERRITORIS FORALS")  ||
								   refMotor.obtenerPartidaString("CAD_D").equals("TERRITORIOS FORAIS") ;
			if(condicion)
        		return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{importe,mensajeAdicional,mensajeAdicional})).booleanValue();
			else
				return true;
		}catch (Exception e){
			mostrarError("regla153",e);
		}
        return false;
    }	  


	/**
	 * Regla 160  
	 * Deshabilita y vacía HIJREN si PH18 no vale 1 (seleccion)  
	 * */ 
    public boolean regla160(){
        try{
            boolean resultado=true;
			String partida_idSeleccion="HIJREN";
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
            // PH18 is parsed here on every run. An empty or non-numeric PH18 throws
            // NumberFormatException, and the rule returns false without changing HIJREN's state or
            // value.
            Integer partidaPH18 = new Integer(refMotor.obtenerPartidaString("PH18"));
            var condicion		  = (Boolean)Operaciones.EvaluarOperacion(partidaPH18,new Double(1),"!",2);
			if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
				// When the PH18 comparison holds, HIJREN is disabled and emptied with "".
				// Otherwise it is only enabled and keeps its value.
				resultadoEstado="";
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);

            return resultado;
		}catch (Exception e){
			mostrarError("regla160",e);
		}
        return false;        
    }	  

	/**
	 * Regla 168  
	 * Habilita DPPAL_C, DPMG_C, BORR_C y BORRDAT_C si CASADO está marcado e INDV no; si no, los pone a falso (seleccion)
	 * */ 
    public boolean regla168(){
        try{
            boolean resultado=true;
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
			// setst receives the four ids joined by ';' in a single call. The value write below
			// splits the same string and writes each field on its own.
			String partidas_id="DPPAL_C;DPMG_C;BORR_C;BORRDAT_C";
            Boolean partidaCasado = new Boolean(refMotor.obtenerPartidaString("CASADO")); 
            Boolean partidaINDV = new Boolean(refMotor.obtenerPartidaString("INDV")); 
            var condicion		  = partidaCasado.booleanValue() && !partidaINDV.booleanValue(); 
			if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partidas_id,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partidas_id,falso});
				resultadoEstado=new Boolean(false);
			}	

            // Devolver la partida resultado como lo pide la regla
			if(resultadoEstado!=null){
				// The loop stops at the first establecerPartida that returns false. The fields
				// after it keep their previous values, and the rule returns false. With all four
				// written, the result is true.
				String[] partidas = new String(partidas_id).split(";");
				for(int i=0;i<partidas.length;i++){
                	resultado=resultado&&refMotor.establecerPartida(partidas[i],resultadoEstado);
					
					//Parar en el primer fallo
					if(!resultado)
						return resultado;
				}
			}
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla168",e);
		}
        return false;        
    }	  

	/**
	 * Regla 170  
	 * Habilita DPTAD_C y MOVIL_C si CASADO está marcado e INDV no; si no, los vacía (seleccion)
	 * */ 
    public boolean regla170(){
        try{
            boolean resultado=true;
			Object resultadoEstado=null;
			Boolean verdadero= new Boolean(true);
			Boolean falso	 = new Boolean(false);
            String partidas_id="DPTAD_C;MOVIL_C";
            Boolean partidaCasado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
            Boolean partidaINDV = new Boolean(refMotor.obtenerPartidaString("INDV"));
            var condicion		  = partidaCasado.booleanValue() && !partidaINDV.booleanValue(); 
			if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partidas_id,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partidas_id,falso});
				resultadoEstado="";
			}	

            // Devolver la partida resultado como lo pide la regla
			if(resultadoEstado!=null){
				// Same split and write as in regla168, but the fields are emptied with "" instead
				// of set to false. A failure on DPTAD_C leaves MOVIL_C unwritten.
				String[] partidas = new String(partidas_id).split(";");
				for(int i=0;i<partidas.length;i++){
                	resultado=resultado&&refMotor.establecerPartida(partidas[i],resultadoEstado);
					
					//Parar en el primer fallo
					if(!resultado)
						return resultado;
				}
			}
            
			return resultado;
		}catch (Exception e){
			mostrarError("regla170",e);
		}
        return false;        
    }	  
	/**
	 * Regla 171  
	 * Habilita los datos personales del cónyuge si CASADO está marcado; si no, los vacía (seleccion)
	 * */ 
    public boolean regla171(){
        try{
            boolean resultado=true;
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
			String partidas_id="DPAPE1_C;DPAPE2_C;DPFNAC_C;DPNIF_C;DPNOM_C";
            Boolean partidaCasado = new Boolean(refMotor.obtenerPartidaString("CASADO")); 
		    
			// Comparing the Boolean with == true unboxes it, so this reads the same as
			// booleanValue(). Unlike regla168 and regla170, INDV is not consulted here.
			if(partidaCasado==true){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partidas_id,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partidas_id,falso});
				resultadoEstado="";
			}	

            // Devolver la partida resultado como lo pide la regla
			if(resultadoEstado!=null){
				String[] partidas = new String(partidas_id).split(";");
				for(int i=0;i<partidas.length;i++){
                	resultado=(resultado&&refMotor.establecerPartida(partidas[i],resultadoEstado));
					//Parar en el primer fallo
					if(!resultado)
						return resultado;
				}
			}
			return resultado;
		}catch (Exception e){
			mostrarError("regla171",e);
		}
        return false;        
    }	  

	/**
	 * Regla 172  
	 * Habilita DPFNAC_C y DPGMIN_C si CASADO está marcado; si no, los vacía (seleccion)
	 * */ 
    public boolean regla172(){
        try{
            boolean resultado=true;
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
			String partidas_id="DPFNAC_C;DPGMIN_C";
            Boolean partidaCasado = new Boolean(refMotor.obtenerPartidaString("CASADO")); 
		    
			// Same unboxing comparison as regla171. DPFNAC_C is also handled by regla171, so both
			// rules enable or empty it under the same CASADO condition.
			if(partidaCasado==true){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partidas_id,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partidas_id,falso});
				resultadoEstado="";
			}	

            // Devolver la partida resultado como lo pide la regla
			if(resultadoEstado!=null){
				String[] partidas = new String(partidas_id).split(";");
				for(int i=0;i<partidas.length;i++){
                	resultado=resultado&&refMotor.establecerPartida(partidas[i],resultadoEstado);
					
					//Parar en el primer fallo
					if(!resultado)
						return resultado;
				}
			}
			return resultado;
		}catch (Exception e){
			mostrarError("regla172",e);
		}
        return false;        
    }	  

	/**
	 * Regla 173  
	 * Habilita BORRIND si CASADO está marcado, INDV no, y BORR_D o BORR_C sí; si no, lo pone a falso (seleccion)
	 * */ 
    public boolean regla173(){
        try{
            boolean resultado=true;
			String partida_idSeleccion="BORRIND";
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);

            Boolean partidaCasado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
            Boolean partidaINDV   = new Boolean(refMotor.obtenerPartidaString("INDV"));   
            Boolean partidaBORR_D = new Boolean(refMotor.obtenerPartidaString("BORR_D"));
            Boolean partidaBORR_C = new Boolean(refMotor.obtenerPartidaString("BORR_C"));
            boolean condicion		   =  partidaCasado.booleanValue() && !partidaINDV.booleanValue()  
                                     &&(partidaBORR_D.booleanValue()|| partidaBORR_C.booleanValue()) ;			
		  
			if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
				// BORRIND is enabled only when CASADO is marked, INDV is not, and at least one of
				// BORR_D or BORR_C is marked. In every other case it is disabled and forced to
				// false.
				resultadoEstado=new Boolean(false);
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla173",e);
		}
        return false;        
    }	  

	/**
	 * Regla 174  
	 * Calculo de la edad (calculaEdades) 
	 * */ 
    public boolean regla174(){
        try{
            boolean resultado=true;
			String partida_idResultado="DPFNAC_D";
			Object resultadoEdades=null;
			
	        // La regla se aplica siempre
	        if(1==0)
	            return true;
			
	        // The return value of calculaEdades is discarded and resultadoEdades stays null. This
	        // rule therefore writes nothing to DPFNAC_D itself and returns true whenever the call
	        // does not throw.
	        refProcesadorReglas.ejecutarFuncion("calculaEdades",new Object[]{});
			
            // Devolver la partida resultado como lo pide la regla
			if(resultadoEdades!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idResultado,resultadoEdades);

            return resultado;
		}catch (Exception e){
			mostrarError("regla174",e);
		}
        return false;        
    }	   

	/**
	 * Regla 175  
	 * Calculo de la edad de los hijos (calculaEdadHSR) 
	 * */ 
    public boolean regla175(){
        try{
            boolean resultado=true;
			String partida_idResultado="EDADH";
			Object resultadoEdades=null;
			
	        // La regla se aplica siempre
	        if(1==0)
	            return true;
			
	        // As in regla174, the return value of calculaEdadHSR is discarded and EDADH is not
	        // written here. The rule returns true unless the call throws.
	        refProcesadorReglas.ejecutarFuncion("calculaEdadHSR",new Object[]{});
			
            // Devolver la partida resultado como lo pide la regla
			if(resultadoEdades!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idResultado,resultadoEdades);

            return resultado;
		}catch (Exception e){
			mostrarError("regla175",e);
		}
        return false;        
    }	   

	
	/**
	 * Regla 176  
	 * Calculo edad ascendiente (calculaEdadAsc) 
	 * */ 
    public boolean regla176(){
        try{
            boolean resultado=true;
			String partida_idResultado="ANOAS";
			Object resultadoEdades=null;
			
	        // La regla se aplica siempre
	        if(1==0)
	            return true;
			
	        // As in regla174, the return value of calculaEdadAsc is discarded and ANOAS is not
	        // written here. The rule returns true unless the call throws.
	        refProcesadorReglas.ejecutarFuncion("calculaEdadAsc",new Object[]{});
			
            // Devolver la partida resultado como lo pide la regla
			if(resultadoEdades!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idResultado,resultadoEdades);

            return resultado;
		}catch (Exception e){
			mostrarError("regla176",e);
		}
        return false;        
    }	
	/**
	 * Regla 177  
	 * Habilita CAD_C si CASADO está marcado e INDV no; si no, lo vacía (seleccion)
	 * */ 
    public boolean regla177(){
        try{
            boolean resultado=true;
			String partida_idSeleccion="CAD_C";
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
            Boolean partidaCasado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
            Boolean partidaINDV = new Boolean(refMotor.obtenerPartidaString("INDV"));
            var condicion = partidaCasado.booleanValue() && !partidaINDV.booleanValue(); 
			if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
				// Disabling empties CAD_C with "". Enabling leaves its value as it is.
				resultadoEstado="";
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla177",e);
		}
        return false;        
    }	  
	  
	/**
	 * Regla 180  
	 * Calculo de los días del periodo (calculaPeriodo) 
	 * */ 
    public boolean regla180(){
        try{
            boolean resultado=true;
			String partida_idResultado="DIASPERIODO";
			Object respuestaFuncionCalculaPeriodo=null;
			
	        // La regla se aplica siempre
	        if(1==0)
	            return true;
			
	        // The result of calculaPeriodo is cast to Integer, so any other type throws and the
	        // rule returns false. A null result skips the write, leaving DIASPERIODO unchanged
	        // while the rule still returns true.
	        respuestaFuncionCalculaPeriodo = (Integer) refProcesadorReglas.ejecutarFuncion("calculaPeriodo",new Object[]{});
			
            // Devolver la partida resultado como lo pide la regla
			if(respuestaFuncionCalculaPeriodo!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idResultado,respuestaFuncionCalculaPeriodo);

            return resultado;
		}catch (Exception e){
			mostrarError("regla180",e);
		}
        return false;        
    }	  
	  
	/**
	 * Regla 181  
	 * Validación móvil (error)
	 * */ 
    public boolean regla181(){
        // An empty MOVIL_D passes without calling validaMovil. A non-empty value that validaMovil
        // rejects raises error 621, with the field id as the third argument.
        try{    
            String partida1 = refMotor.obtenerPartidaString("MOVIL_D");
            Double importe = new Double(621);
			String mensajeAdicional="";
		    String fichero = "MOVIL_D";
		    // Condición de la regla
			if(refMotor.obtenerPartidaString("MOVIL_D").equals("")||((Boolean)refProcesadorReglas.ejecutarFuncion("validaMovil",new Object[]{partida1})).booleanValue())
		        return true;
        	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{importe,mensajeAdicional,fichero})).booleanValue();
		}catch (Exception e){
			mostrarError("regla181",e);
		}
        return false;
    }	  
	  
	/**
	 * Regla 182  
	 * Validación SMS (seleccion)
	 * */ 
    public boolean regla182(){
        try{
            boolean resultado=true;
			String partida_idSeleccion="SMS_D";
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
            var partidaMOVIL_D = refMotor.obtenerPartidaString("MOVIL_D");
			// The short-circuit keeps validaMovil from running on an empty MOVIL_D. SMS_D is
			// enabled only for a non-empty number that validaMovil accepts. Otherwise it is
			// disabled and set to false, even if it was marked.
			var condicion = !refMotor.obtenerPartidaString("MOVIL_D").equals("")&&((Boolean)refProcesadorReglas.ejecutarFuncion("validaMovil",new Object[]{partidaMOVIL_D})).booleanValue();
			if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
				resultadoEstado=new Boolean(false);
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla182",e);
		}
        return false;        
    }	  
	  
	/**
	 * Regla 183  
	 * Validación móvil(cónyuge) (error)
	 * */ 
    public boolean regla183(){
        // Same check as regla181 for MOVIL_C: empty passes, a rejected number raises error 621
        // naming MOVIL_C.
        try{    
            String partida1 = refMotor.obtenerPartidaString("MOVIL_C");
            // 621 is the same error code used for every mobile check. The checks differ only in
            // the field passed as the third argument.
            Double importe = new Double(621);
			String mensajeAdicional="";
		    String fichero = "MOVIL_C";
		    // Condición de la regla
			if(refMotor.obtenerPartidaString("MOVIL_C").equals("")||((Boolean)refProcesadorReglas.ejecutarFuncion("validaMovil",new Object[]{partida1})).booleanValue())
		        return true;
        	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{importe,mensajeAdicional,fichero})).booleanValue();
		}catch (Exception e){
			mostrarError("regla183",e);
		}
        return false;
    }	  
	  
	/**
	 * Regla 184  
	 * Validación SMS(cónyuge) (seleccion)
	 * */ 
    public boolean regla184(){
        try{
            boolean resultado=true;
			String partida_idSeleccion="SMS_C";
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
            var partidaMOVIL_C = refMotor.obtenerPartidaString("MOVIL_C");
			// Same logic as regla182: SMS_C depends on MOVIL_C being non-empty and accepted by
			// validaMovil. Otherwise SMS_C is disabled and set to false.
			var condicion = !refMotor.obtenerPartidaString("MOVIL_C").equals("")&&((Boolean)refProcesadorReglas.ejecutarFuncion("validaMovil",new Object[]{partidaMOVIL_C})).booleanValue();
			if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
				resultadoEstado=new Boolean(false);
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla184",e);
		}
        return false;        
    }	  
  
	/**
	 * Regla 185  
	 * Validación móvil (MOVIL_H1) (error)
	 * */ 
    public boolean regla185(){
        // Same check as regla181 for MOVIL_H1, raising error 621 naming MOVIL_H1.
        try{    
            String partida1 = refMotor.obtenerPartidaString("MOVIL_H1");
            Double importe = new Double(621);
			String mensajeAdicional="";
		    String fichero = "MOVIL_H1";
		    // Condición de la regla
			if(refMotor.obtenerPartidaString("MOVIL_H1").equals("")||((Boolean)refProcesadorReglas.ejecutarFuncion("validaMovil",new Object[]{partida1})).booleanValue())
		        return true;
        	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{importe,mensajeAdicional,fichero})).booleanValue();
		}catch (Exception e){
			mostrarError("regla185",e);
		}
        return false;
    }	  
	  
	/**
	 * Regla 186  
	 * Validación SMS (SMS_H1) (seleccion)
	 * */ 
    public boolean regla186(){
        try{
            boolean resultado=true;
			String partida_idSeleccion="SMS_H1";
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
            var partidaMOVIL_H1 = refMotor.obtenerPartidaString("MOVIL_H1");
			// Same logic as regla182: SMS_H1 depends on MOVIL_H1 being non-empty and accepted.
			// Otherwise it is disabled and set to false.
			var condicion = !refMotor.obtenerPartidaString("MOVIL_H1").equals("")&&((Boolean)refProcesadorReglas.ejecutarFuncion("validaMovil",new Object[]{partidaMOVIL_H1})).booleanValue();			
            if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
				resultadoEstado=new Boolean(false);
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla186",e);
		}
        return false;        
    }	  
	  
	/**
	 * Regla 187 
	 * Validación móvil (MOVIL_H2) (error)
	 * */ 
    public boolean regla187(){
        // Same check as regla181 for MOVIL_H2, raising error 621 naming MOVIL_H2.
        try{    
            String partida1 = refMotor.obtenerPartidaString("MOVIL_H2");
            Double importe = new Double(621);
			String mensajeAdicional="";
		    String fichero = "MOVIL_H2";
		    // Condición de la regla
			if(refMotor.obtenerPartidaString("MOVIL_H2").equals("")||((Boolean)refProcesadorReglas.ejecutarFuncion("validaMovil",new Object[]{partida1})).booleanValue())
		        return true;
        	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{importe,mensajeAdicional,fichero})).booleanValue();
		}catch (Exception e){
			mostrarError("regla187",e);
		}
        return false;
    }	  
	  
	/**
	 * Regla 188  
	 * Validación SMS (SMS_H2) (seleccion)
	 * */ 
    public boolean regla188(){
        try{
            boolean resultado=true;
			String partida_idSeleccion="SMS_H2";
			Object resultadoEstado=null;
			Boolean verdadero= new	Boolean(true);
			Boolean falso	 = new	Boolean(false);
            var partidaMOVIL_H2 = refMotor.obtenerPartidaString("MOVIL_H2");
			// Same logic as regla182: SMS_H2 depends on MOVIL_H2 being non-empty and accepted.
			// Otherwise it is disabled and set to false.
			var condicion = !refMotor.obtenerPartidaString("MOVIL_H2").equals("")&&((Boolean)refProcesadorReglas.ejecutarFuncion("validaMovil",new Object[]{partidaMOVIL_H2})).booleanValue();			
			if(condicion){
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,verdadero});
			}
			else{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{partida_idSeleccion,falso});
				resultadoEstado=new Boolean(false);
			}	

            //Devolver el resultado en las partidas correspondiente
			if(resultadoEstado!=null)
                resultado=resultado&&refMotor.establecerPartida(partida_idSeleccion,resultadoEstado);
            
            return resultado;
		}catch (Exception e){
			mostrarError("regla188",e);
		}
        return false;        
    }	  
	  



    /******************************************************************/
    /* Clase que implementa las reglas de validación y negocio	  */
    /******************************************************************/

    public boolean regla200() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Double _v=null;
            // The state flag and the forced value both apply to GASVRBE1, which depends on
            // DIVVRBE1. When the condition holds, GASVRBE1 is only flagged and its stored value is
            // kept.
            String _h="GASVRBE1";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE1")),new Double(0),"G",2))
                .booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                // GASVRBE1 is set to 0 only in this branch. Its write result becomes the rule
                // result.
                _v=new Double(0);
            }
        

        

            // With _v still null nothing is written and the rule passes. Otherwise the rule result
            // is whatever establecerPartida returns.
            return ((_v!=null)?refMotor.establecerPartida("GASVRBE1",_v):true);
        } catch (Exception e) {this.mostrarError("regla200",e);return(false);}
    }

    public boolean regla201() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Double _v=null;
            String _h="GASVRBE2";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE2")),new Double(0),"G",2))
                .booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                _v=new Double(0);
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("GASVRBE2",_v):true);
        } catch (Exception e) {this.mostrarError("regla201",e);return(false);}
    }

    public boolean regla202() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Double _v=null;
            String _h="GASVRBE3";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE3")),new Double(0),"G",2))
                .booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                _v=new Double(0);
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("GASVRBE3",_v):true);
        } catch (Exception e) {this.mostrarError("regla202",e);return(false);}
    }

    public boolean regla203() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Double _v=null;
            String _h="GASVRBE4";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE4")),new Double(0),"G",2))
                .booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                _v=new Double(0);
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("GASVRBE4",_v):true);
        } catch (Exception e) {this.mostrarError("regla203",e);return(false);}
    }

    public boolean regla225() {
        try {
            String _nif=refMotor.obtenerPartidaString("DPNIF_D");
            // ajustaNIF runs before the empty check, so it also runs on an empty NIF. If it
            // returns null, the String constructor throws and the rule returns false.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("DPNIF_D").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                // The rule result is whatever the error call returns, not a fixed false.
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla225",e);return(false);}
    }

    public boolean regla250() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("DPNIF_D").equals("")) {
                // The value is written back only when ajustaNIF returns non-null. An empty DPNIF_D
                // is never passed to ajustaNIF here and is left unchanged.
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("DPNIF_D")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("DPNIF_D",_v):true);
        } catch (Exception e) {this.mostrarError("regla250",e);return(false);}
    }

    public boolean regla275() {
        try {
            String _nif=refMotor.obtenerPartidaString("DPNIF_C");
            // The same checks as regla225 apply, here to DPNIF_C, including the call to ajustaNIF
            // on an empty value.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("DPNIF_C").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla275",e);return(false);}
    }

    public boolean regla300() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("DPNIF_C").equals("")) {
                // This is the write-back step for DPNIF_C that pairs with regla275.
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("DPNIF_C")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("DPNIF_C",_v):true);
        } catch (Exception e) {this.mostrarError("regla300",e);return(false);}
    }

    public boolean regla325() {
        try {
            String _nif=refMotor.obtenerPartidaString("NIFDLGNOMH_H1");
            // The same checks as regla225 apply, here to NIFDLGNOMH_H1.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("NIFDLGNOMH_H1").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla325",e);return(false);}
    }

    public boolean regla350() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("NIFDLGNOMH_H1").equals("")) {
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("NIFDLGNOMH_H1")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("NIFDLGNOMH_H1",_v):true);
        } catch (Exception e) {this.mostrarError("regla350",e);return(false);}
    }

    public boolean regla375() {
        try {
            String _nif=refMotor.obtenerPartidaString("NIFDLGNOMH_H2");
            // The same checks as regla225 apply, here to NIFDLGNOMH_H2.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("NIFDLGNOMH_H2").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla375",e);return(false);}
    }

    public boolean regla400() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("NIFDLGNOMH_H2").equals("")) {
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("NIFDLGNOMH_H2")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("NIFDLGNOMH_H2",_v):true);
        } catch (Exception e) {this.mostrarError("regla400",e);return(false);}
    }

    public boolean regla425() {
        try {
            String _nif=refMotor.obtenerPartidaString("DNIASDLG");
            // The same checks as regla225 apply, here to DNIASDLG.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("DNIASDLG").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla425",e);return(false);}
    }

    public boolean regla450() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("DNIASDLG").equals("")) {
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("DNIASDLG")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("DNIASDLG",_v):true);
        } catch (Exception e) {this.mostrarError("regla450",e);return(false);}
    }

    public boolean regla475() {
        try {
            String _nif=refMotor.obtenerPartidaString("NIFDLG");
            // The same checks as regla225 apply, here to NIFDLG.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("NIFDLG").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla475",e);return(false);}
    }

    public boolean regla500() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("NIFDLG").equals("")) {
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("NIFDLG")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("NIFDLG",_v):true);
        } catch (Exception e) {this.mostrarError("regla500",e);return(false);}
    }

    public boolean regla510() {
        try {
    
 
        
            // Caso VERDADERO
            if (((refMotor.obtenerPartidaString("CONVASDLG").equals("1")?true:
                  refMotor.obtenerPartidaString("CONVASDLG").equals("0")
                  )?true:false)) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(612),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla510",e);return(false);}
    }

    public boolean regla575() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _h="DatosPersonales";
            // Both section names are passed together to calculoRenta0.
            String _h2="Aceptacion";

    
        
            // Caso VERDADERO
            if (true) {
                // The String returned by calculoRenta0 passes only if it equals "true" ignoring
                // case. Any other text, or null, makes the rule return false.
                return (new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] {_h,_h2})));
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla575",e);return(false);}
    }

    public boolean regla580() {
        try {
    
        
            boolean guarda=true;

            // Caso VERDADERO
            if (guarda) {
                // The result of copiaNomApePag2 is ignored. The rule returns true unless the call
                // throws.
                refProcesadorReglas.ejecutarFuncion("copiaNomApePag2",new Object[] {});
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla580",e);return(false);}
    }

    public boolean regla581() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _h="_H1";
    
        
            boolean guarda=true;

            // Caso VERDADERO
            if (guarda) {
                // The suffix picks which child's data copiaDPHijo handles. regla582 does the same
                // with "_H2", and in both the call's result is ignored.
                refProcesadorReglas.ejecutarFuncion("copiaDPHijo",new Object[] {_h});
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla581",e);return(false);}
    }

    public boolean regla582() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _h="_H2";
    
        
            boolean guarda=true;

            // Caso VERDADERO
            if (guarda) {
                refProcesadorReglas.ejecutarFuncion("copiaDPHijo",new Object[] {_h});
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla582",e);return(false);}
    }

    public boolean regla650() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Boolean _v=null;
            Boolean _verdadero=new Boolean(true);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("BORRDAT_D")).booleanValue()) {
                _v=_verdadero;
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("BORR_D",_v):true);
        } catch (Exception e) {this.mostrarError("regla650",e);return(false);}
    }

    public boolean regla651() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Boolean _v=null;
            Boolean _verdadero=new Boolean(true);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("BORRDAT_C")).booleanValue()) {
                _v=_verdadero;
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("BORR_C",_v):true);
        } catch (Exception e) {this.mostrarError("regla651",e);return(false);}
    }

    public boolean regla652() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Boolean _v=null;
            Boolean _verdadero=new Boolean(true);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("BORRDAT_H1")).booleanValue()) {
                _v=_verdadero;
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("BORR_H1",_v):true);
        } catch (Exception e) {this.mostrarError("regla652",e);return(false);}
    }

    public boolean regla653() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Boolean _v=null;
            Boolean _verdadero=new Boolean(true);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("BORRDAT_H2")).booleanValue()) {
                _v=_verdadero;
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("BORR_H2",_v):true);
        } catch (Exception e) {this.mostrarError("regla653",e);return(false);}
    }

    public boolean regla675() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Object _v=null;
            // Two partidas are packed into one string. The whole string goes to setst, and the
            // loop below splits it on ';' for writing.
            String _h="PH18;HIJREN";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            }
        

        

            // Las partidas van separadas por ';'
            if(_v!=null){
                boolean guarda=true;String _etiquetas = new String(_h);
                String [] _validador = _etiquetas.split(";");
                for(int i =0;i<_validador.length;i++) {
                    // Writes go in list order and stop at the first refusal. Partidas after a
                    // failed one are not written, and false is returned.
                    guarda=(guarda?refMotor.establecerPartida(_validador[i],_v):guarda);
                    if (!guarda) return(guarda);
                }
                return(guarda);
            }
            else return(true);
        } catch (Exception e) {this.mostrarError("regla675",e);return(false);}
    }

    public boolean regla700() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Object _v=null;
            String _h="NORESIDENTE";
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if ((!new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue())) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("NORESIDENTE",_v):true);
        } catch (Exception e) {this.mostrarError("regla700",e);return(false);}
    }

    public boolean regla900() {
        try {
            /*
              Variables locales de la regla. No se usan en las condiciones
            */
            String _v=null;

            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("CAD_D").equals("")?
                 !refMotor.obtenerPartidaString("CAOD").equals(""):false
                 )) {
                _v=refMotor.obtenerPartidaString("CAOD"); 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_D",_v):true);
        } catch (Exception e) {this.mostrarError("regla900",e);return(false);}
    }

    public boolean regla910() {
        try {
            /*
              Variables locales de la regla. No se usan en las condiciones
            */
            String _v=null;

            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("CAD_C").equals("")?
                 (refMotor.obtenerPartidaString("CAOD").equals("")?false:new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()
                  ):false
                 )) {
                _v=refMotor.obtenerPartidaString("CAOD"); 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_C",_v):true);
        } catch (Exception e) {this.mostrarError("regla910",e);return(false);}
    }

    public boolean regla920() {
        try {
            /*
              Variables locales de la regla. No se usan en las condiciones
            */
            String _v=null;

            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("CAD_H1").equals("")?
                 (refMotor.obtenerPartidaString("CAOD").equals("")?false:((refMotor.obtenerPartidaString("HIJREN").equals("1")?true:
                                                                           refMotor.obtenerPartidaString("HIJREN").equals("2")
                                                                           )?true:false)
                  ):false
                 )) {
                _v=refMotor.obtenerPartidaString("CAOD"); 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_H1",_v):true);
        } catch (Exception e) {this.mostrarError("regla920",e);return(false);}
    }

    public boolean regla921() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;
            String _h="CAD_H1";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("HIJREN").equals("1")?true:
                 refMotor.obtenerPartidaString("HIJREN").equals("2")
                 )) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                // Blanking the field keeps a stale value from staying in a disabled CAD_H1. The
                // write result becomes the rule result.
                _v=""; 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_H1",_v):true);
        } catch (Exception e) {this.mostrarError("regla921",e);return(false);}
    }

    public boolean regla930() {
        try {
            /*
              Variables locales de la regla. No se usan en las condiciones
            */
            String _v=null;

            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("CAD_H2").equals("")?
                 (refMotor.obtenerPartidaString("CAOD").equals("")?false:refMotor.obtenerPartidaString("HIJREN").equals("2")
                  ):false
                 )) {
                _v=refMotor.obtenerPartidaString("CAOD"); 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_H2",_v):true);
        } catch (Exception e) {this.mostrarError("regla930",e);return(false);}
    }




	/**
	 * Otras reglas 
	 */
	public boolean regla931() {
		
		
		try {
					
			String valorPartida;
			
			Boolean ST_v=new Boolean(true);
			Boolean ST_f=new Boolean(false);
			String s_st = "CAD_H2";

			// valorPartida is the tri-state used by every rule in this class. null leaves the
			// field as it is, and "" clears it. Only HIJREN equal to "2" keeps CAD_H2 and passes
			// true to setst. Any other value, including empty, passes false and blanks the field.
			if (refMotor.obtenerPartidaString("HIJREN").equals("2")) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_v});
				valorPartida = null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_f});
				valorPartida = "";
			}
							
			boolean resultadoEjecucion = true;
			if (valorPartida != null) {
				resultadoEjecucion= refMotor.establecerPartida("CAD_H2",valorPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla931",e);
			return false;
		}
	}

	/**
	 * Copies CAOC into CAC_H1 only when CAC_H1 is empty, CAOC is not, and HIJREN is "1" or "2". A
	 * non-empty CAC_H1 is never overwritten, and every other case returns true without writing.
	 */
	public boolean regla940() {
		
		
		
		boolean resultadoEjecucion;
		String sTempPartida;
		Object Temp = null;
		
		try {
						
			Temp = null;

			 // SETTEMP
			if (refMotor.obtenerPartidaString("CAC_H1").equals("")
					&& !refMotor.obtenerPartidaString("CAOC").equals("")
					&& (refMotor.obtenerPartidaString("HIJREN").equals("1") || refMotor
							.obtenerPartidaString("HIJREN").equals("2"))) {
				// ENDTEMP
				Temp = new Boolean(true);
			} else {
				Temp = new Boolean(false);
			}
			
			if (((Boolean) Temp).booleanValue()==false)
				return true;
			
			sTempPartida = refMotor.obtenerPartidaString("CAOC");
			
			
					
			resultadoEjecucion = true;
			
			if (sTempPartida != null) {
				resultadoEjecucion = refMotor.establecerPartida("CAC_H1",sTempPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla940",e);
			return false;
		}
	}

	/**
	 * Same copy as regla940 but into CAC_H2, and only for HIJREN equal to "2".
	 */
	public boolean regla950() {
		
		try {
						
			Object Temp = null;
			String sTempPartida;

			Temp = null;
			
			 // SETTEMP
			if (refMotor.obtenerPartidaString("CAC_H2").equals("")
					&& !refMotor.obtenerPartidaString("CAOC").equals("")
					&& refMotor.obtenerPartidaString("HIJREN").equals("2")) {
				// ENDTEMP
				Temp = new Boolean(true);
			} else {
				Temp = new Boolean(false);
			}
			
			if (((Boolean) Temp).booleanValue()==false)
				return true;
			
			sTempPartida = refMotor.obtenerPartidaString("CAOC");

			
			
			boolean resultadoEjecucion = true;

			if (sTempPartida != null) {
				resultadoEjecucion = refMotor.establecerPartida("CAC_H2",sTempPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla950",e);
			return false;
		}
	}

	/**
	 * Passes the current CAC_D value to compruebaCAT1D. The result of that call is ignored, so the
	 * rule returns true unless something throws.
	 */
	public boolean regla960() {
		
		try {
									
			String sTemp = refMotor.obtenerPartidaString("CAC_D");
			boolean resultadoEjecucion=true;


			 // SETRET
			if (!resultadoEjecucion) {
				// ENDRET
				return true;
				}

			refProcesadorReglas.ejecutarFuncion("compruebaCAT1D",new Object[] { sTemp});

			return resultadoEjecucion;

		} catch (Exception e) {
			mostrarError("regla960",e);
			return false;
		}
	
	}

	/**
	 * Passes the current CAC_C value to compruebaCAT1C. Its result is ignored in the same way.
	 */
	public boolean regla970() {
		
		try {
									
			String sTemp = refMotor.obtenerPartidaString("CAC_C");
			boolean resultadoEjecucion=true;


			 // SETRET
			if (!resultadoEjecucion) {
				// ENDRET
				return true;
				}

			refProcesadorReglas.ejecutarFuncion("compruebaCAT1C",new Object[] { sTemp});

			return resultadoEjecucion;

		} catch (Exception e) {
			mostrarError("regla970",e);
			return false;
		}

	}

	public boolean regla1000() {
		
		try {
					
			String valorPartida;
			
			Boolean ST_v=new Boolean(true);
			Boolean ST_f=new Boolean(false);
			String s_st = "FACOHDLGNOMH_H1";

			// FACOHDLGNOMH_H1 keeps its value and gets true from setst only when FADOPDLGNOMH_H1
			// is filled and OTRSDLGNOMH_H1 is not "1". Otherwise it is blanked.
			if ((!refMotor.obtenerPartidaString("FADOPDLGNOMH_H1").equals("") && 
					!refMotor.obtenerPartidaString("OTRSDLGNOMH_H1").equals("1") )) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_v});
				valorPartida = null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_f});
				valorPartida = "";
			}
							
			boolean resultadoEjecucion = true;
			if (valorPartida != null) {
				resultadoEjecucion= refMotor.establecerPartida("FACOHDLGNOMH_H1",valorPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1000",e);
			return false;
		}
	
	}

	public boolean regla1005() {
		
		try {
					
			String valorPartida;
			
			Boolean ST_v=new Boolean(true);
			Boolean ST_f=new Boolean(false);
			String s_st = "FACOHDLGNOMH_H2";

			// Same rule as regla1000 for the _H2 fields.
			if ((!refMotor.obtenerPartidaString("FADOPDLGNOMH_H2").equals("") && 
					!refMotor.obtenerPartidaString("OTRSDLGNOMH_H2").equals("1"))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_v});
				valorPartida = null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_f});
				valorPartida = "";
			}
							
			boolean resultadoEjecucion = true;
			if (valorPartida != null) {
				resultadoEjecucion= refMotor.establecerPartida("FACOHDLGNOMH_H2",valorPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1005",e);
			return false;
		}
	
	}

	public boolean regla1010() {
		
		try {
					
			String valorPartida;
			
			Boolean ST_v=new Boolean(true);
			Boolean ST_f=new Boolean(false);
			String s_st = "FACOHDLG";

			// Same rule as regla1000 for the FACOHDLG, FADOPDLG and OTRSDLG fields.
			if ((!refMotor.obtenerPartidaString("FADOPDLG").equals("") && 
					!refMotor.obtenerPartidaString("OTRSDLG").equals("1")) ) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_v});
				valorPartida = null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_f});
				valorPartida = "";
			}
							
			boolean resultadoEjecucion = true;
			if (valorPartida != null) {
				resultadoEjecucion= refMotor.establecerPartida("FACOHDLG",valorPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1010",e);
			return false;
		}
	}

	public boolean regla1015() {
		
		try {
									
			
			String s_C = "";
			// Error code passed to the error function when the NIF check fails.
			Double s_E = new Double(10);
			Object Temp = null;
			String zdnir, zdnirf;
		    zdnir = refMotor.obtenerPartidaString("ZDNIR");
		    Temp = refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{zdnir});
		    // ajustaNIF runs even when ZDNIR is empty. If it yields null, this copy throws, so the
		    // rule returns false instead of reaching the check.
		    zdnirf = new String ((String)Temp);
		

			 // SETTEMP
			if (!refMotor.obtenerPartidaString("ZDNIR").equals("") && (((Boolean) Operaciones.EvaluarOperacion((Integer) (refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{zdnirf})),new Double(1.0),"L",2)).booleanValue()
					|| !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{zdnir})).booleanValue())) {
				// ENDTEMP
				Temp = new Boolean(true);
			} else {
				Temp = new Boolean(false);
			}
		

			 // SETRET
			if (((Boolean) Temp).booleanValue()==false) {
				// ENDRET
				return true;
				}

			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("error", new Object[]{s_E,s_C,s_C});

			return ((Boolean) Temp).booleanValue();

		} catch (Exception e) {
			mostrarError("regla1015",e);
			return false;
		}
	
	}

	/**
	 * Replaces ZDNIR with the ajustaNIF form of itself, but only when it is non-empty. If
	 * ajustaNIF returns null, the stored value is left unchanged.
	 */
	public boolean regla1016() {
		
		try {
									
			Object Temp = null;

			String sTempPartida;

			String zdnir = refMotor.obtenerPartidaString("ZDNIR");


			 // SETTEMP
			if (refMotor.obtenerPartidaString("ZDNIR").equals("")==false) {
				// ENDTEMP
				Temp = new Boolean(true);
			} else {
				Temp = new Boolean(false);
			}
			

			 // SETRET
			if (((Boolean) Temp).booleanValue()==false) {
				// ENDRET
				return true;
				}

 			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{zdnir});

			// SETTARGET
			sTempPartida = (String)Temp;

			

					
			boolean resultadoEjecucion = true;
			if (sTempPartida != null) {
				resultadoEjecucion = refMotor.establecerPartida("ZDNIR",sTempPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1016",e);
			return false;
		}
	}

	public boolean regla1101() {
	
		
		try {
			
	
			String valorPartida ;
	
			// V holds false, so the else branch passes false to setst for both percentage fields.
			Boolean V=new Boolean(false);
			String st = new String ("PORD1DLG;PORC1DLG");
			String scrs = "1";	
	
			
			// Only a ZT1DLG that is non-empty and neither "3" nor "4" enables slot 1 through
			// setEnabledDatViv. An empty value, "3" or "4" switches the PORD1/PORC1 fields off and
			// clears them.
			if ((!refMotor.obtenerPartidaString("ZT1DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("ZT1DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("ZT1DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setEnabledDatViv", new Object[]{scrs});
			   //si no esta en blanco (ni siente 3 o 4) entonces es enabled
			   //sino  desenabled
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
				//a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("PORD1DLG;PORC1DLG");
				// The same ';'-separated list is given to setst and split here for the writes.
				// Both strings must name the same fields, or the disabled fields and the cleared
				// fields will differ. For example, "PORD1DLG;PORC1DLG" splits into two names, and
				// each is set to "".
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					// Writing stops at the first field that fails, so later fields in the list
					// keep their old values and the rule returns false.
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1101",e);
			return false;
		}
	
	}

	public boolean regla1102() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("SIT1DLG");
	
			
			// Any non-empty ZT1DLG passes true to setst for SIT1DLG. An empty one passes false and
			// clears SIT1DLG.
			if (refMotor.obtenerPartidaString("ZT1DLG").equals("")==false) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("SIT1DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1102",e);
			return false;
		}
	}

	public boolean regla1103() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(false);
			String st = new String ("PORD2DLG;PORC2DLG");
			String scrs = "2";	
	
			
			// Slot 2 version of regla1101, keyed on ZT2DLG and passing "2" to setEnabledDatViv.
			if ((!refMotor.obtenerPartidaString("ZT2DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("ZT2DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("ZT2DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setEnabledDatViv", new Object[]{scrs});
			   //si no esta en blanco (ni siente 3 o 4) entonces es enabled
			   //sino  desenabled
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
				//a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("PORD2DLG;PORC2DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1103",e);
			return false;
		}
	}

	public boolean regla1104() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("SIT2DLG");
	
			
			// Slot 2 version of regla1102, keyed on ZT2DLG and acting on SIT2DLG.
			if (refMotor.obtenerPartidaString("ZT2DLG").equals("")==false) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("SIT2DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1104",e);
			return false;
		}
	
	}

	public boolean regla1105() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(false);
			String st = new String ("PORD3DLG;PORC3DLG");
			String scrs = "3";	
	
			
			// Slot 3 version of regla1101, keyed on ZT3DLG.
			if ((!refMotor.obtenerPartidaString("ZT3DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("ZT3DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("ZT3DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setEnabledDatViv", new Object[]{scrs});
			   //si no esta en blanco (ni siente 3 o 4) entonces es enabled
			   //sino  desenabled
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
				//a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("PORD3DLG;PORC3DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1105",e);
			return false;
		}
	
	}

	public boolean regla1106() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("SIT3DLG");
	
			
			// Slot 3 version of regla1102, acting on SIT3DLG.
			if (refMotor.obtenerPartidaString("ZT3DLG").equals("")==false) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("SIT3DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1106",e);
			return false;
		}
	
	}

	public boolean regla1107() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(false);
			String st = new String ("PORD4DLG;PORC4DLG");
			String scrs = "4";	
	
			
			// Slot 4 version of regla1101, keyed on ZT4DLG.
			if ((!refMotor.obtenerPartidaString("ZT4DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("ZT4DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("ZT4DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setEnabledDatViv", new Object[]{scrs});
			   //si no esta en blanco (ni siente 3 o 4) entonces es enabled
			   //sino  desenabled
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
				//a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("PORD4DLG;PORC4DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1107",e);
			return false;
		}
	
	}

	public boolean regla1108() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("SIT4DLG");
	
			
			// Slot 4 version of regla1102, acting on SIT4DLG.
			if (refMotor.obtenerPartidaString("ZT4DLG").equals("")==false) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("SIT4DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1108",e);
			return false;
		}
	
	}

	public boolean regla1109() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("RFC1DLG");
	
			
			// RFC1DLG follows SIT1DLG with the same test that ZT1DLG gets in regla1101. Non-empty
			// and not "3" or "4" passes true to setst. Anything else passes false and clears
			// RFC1DLG.
			if ((!refMotor.obtenerPartidaString("SIT1DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("SIT1DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("SIT1DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("RFC1DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1109",e);
			return false;
		}
	
	}

	public boolean regla1111() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("RFC2DLG");
	
			
			// Slot 2 version of regla1109, SIT2DLG driving RFC2DLG.
			if ((!refMotor.obtenerPartidaString("SIT2DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("SIT2DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("SIT2DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("RFC2DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1111",e);
			return false;
		}
	
	}

	public boolean regla1113() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("RFC3DLG");
	
			
			// Slot 3 version of regla1109, SIT3DLG driving RFC3DLG.
			if ((!refMotor.obtenerPartidaString("SIT3DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("SIT3DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("SIT3DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("RFC3DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1113",e);
			return false;
		}
	
	}

	public boolean regla1115() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("RFC4DLG");
	
			
			// Slot 4 version of regla1109, SIT4DLG driving RFC4DLG.
			if ((!refMotor.obtenerPartidaString("SIT4DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("SIT4DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("SIT4DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("RFC4DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1115",e);
			return false;
		}
	
	}

	public boolean regla1117() {
		
		try {
	
	
			Object Temp = null;
	
	
			String s_C = "";
			// Error code passed to the error function when a percentage is out of range.
			Double s_E = new Double(3);
	
			 // SETTEMP
			if ((!((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD1DLG")),new Double(0.0),"L",2)).booleanValue()) &&	
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD1DLG")),new Double(100.0),"G",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC1DLG")),new Double(0.0),"L",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC1DLG")),new Double(100.0),"G",2)).booleanValue())&&
			
			 (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD2DLG")),new Double(0.0),"L",2)).booleanValue()) &&	
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD2DLG")),new Double(100.0),"G",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC2DLG")),new Double(0.0),"L",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC2DLG")),new Double(100.0),"G",2)).booleanValue())&&
			
			 (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD3DLG")),new Double(0.0),"L",2)).booleanValue()) &&	
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD3DLG")),new Double(100.0),"G",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC3DLG")),new Double(0.0),"L",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC3DLG")),new Double(100.0),"G",2)).booleanValue())&&
			
			 (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD4DLG")),new Double(0.0),"L",2)).booleanValue()) &&	
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD4DLG")),new Double(100.0),"G",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC4DLG")),new Double(0.0),"L",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC4DLG")),new Double(100.0),"G",2)).booleanValue())
			) {
	
			// ENDTEMP
	            Temp = new Boolean(false);
			} else {
				// True here means at least one percentage failed, so the error call below runs.
				Temp = new Boolean(true);
			}
	
			 // SETRET
			if (((Boolean) Temp).booleanValue()==false) {
				// ENDRET
				return true;
				}
	
			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("error", new Object[]{s_E,s_C,s_C});
	
			return ((Boolean) Temp).booleanValue();
	
		} catch (Exception e) {
			mostrarError("regla1117",e);
			return false;
		}
	}

	public boolean regla1119() {
		
		try {
									
			Object Temp = null;

			String s_CT ="100R209";
			String s_campo="RFC1DLG";

			 // SETTEMP
			Temp = refMotor.obtenerPartidaString("SIT1DLG");
			// Temp first holds the SIT1DLG string and is reused as a Boolean below. Only slot 1 is
			// checked. The confirmation is asked only when SIT1DLG is "1", RFC1DLG is filled, and
			// esCorrRefCat rejects it.
			if (Temp.equals("1")&&
			(refMotor.obtenerPartidaString("RFC1DLG").equals("")==false)) {
	
			    String rfc = refMotor.obtenerPartidaString("RFC1DLG");
		 		Temp = refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{rfc});
		 		if (((Boolean)Temp).booleanValue()==false) {
			
					// ENDTEMP
					Temp = new Boolean(true);
		 		} else {
	   		       Temp = new Boolean(false);
			    }
			} else {
				Temp = new Boolean(false);
			}
		

			 // SETRET
			if (((Boolean) Temp).booleanValue()==false) {
				// ENDRET
				return true;
				}

			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{s_CT,s_campo});

			return ((Boolean) Temp).booleanValue();

		} catch (Exception e) {
			mostrarError("regla1119",e);
			return false;
		}
	}

	public boolean regla1121() {
		
		try {
									
			Object Temp = null;

			String s_C_refcatVieja ="SIT1DLG";
			String s_C_refcatNueva = "RFC1DLG";
			String z_CT = "100P122";
			
			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{s_C_refcatVieja, s_C_refcatNueva});

			//IF
			if (((Boolean)Temp).booleanValue()==false) {
				// ENDIF
				return true;
	        }

			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{z_CT,s_C_refcatVieja});

			return ((Boolean)Temp).booleanValue();

		} catch (Exception e) {
			mostrarError("regla1121",e);
			return false;
		}
	}
	


	
	public boolean regla1123() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RFC2DLG";	
			String clave = this.refMotor.obtenerPartidaString("RFC2DLG");
			
	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("SIT2DLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RFC2DLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
				
	
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1123", ex);
			return false;
		}
	}
	
	
	public boolean regla1125() {
		
		try { 
			boolean resultado = true;
			String causa = "SIT2DLG";
			String consecuencia = "RFC2DLG";
			String nombreRegla = "100P122";
			
		        // When avisarCambioClave reports that changing SIT2DLG affects RFC2DLG,
		        // confirmation 100P122 is asked on the cause field. Otherwise the rule returns
		        // true.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1125", ex);
			return false;
		}
	}

	
	public boolean regla1127() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RFC3DLG";	
			String clave = this.refMotor.obtenerPartidaString("RFC3DLG");

	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("SIT3DLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RFC3DLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
	
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1127", ex);
			return false;
		}
	}
	
	
	public boolean regla1129() {
		
		try { 
			boolean resultado = true;
			String causa = "SIT3DLG";
			String consecuencia = "RFC3DLG";
			String nombreRegla = "100P122";
			
		        // Same confirmation as regla1125, for SIT3DLG and RFC3DLG.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1129", ex);
			return false;
		}
	}
	
	
	public boolean regla1131() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RFC4DLG";	
			String clave = this.refMotor.obtenerPartidaString("RFC4DLG");

	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("SIT4DLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RFC4DLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
				
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1131", ex);
			return false;
		}
	}
	
	public boolean regla1133() {
		
		try { 
			boolean resultado = true;
			String causa = "SIT4DLG";
			String consecuencia = "RFC4DLG";
			String nombreRegla = "100P122";
			
		        // Same confirmation as regla1125, for SIT4DLG and RFC4DLG.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1133", ex);
			return false;
		}
	}

	
	
	public boolean regla1150() {
		
		try { 
			boolean resultado = true;
			boolean valor1=false;
			
			// Boolean(String) is true only for "true", ignoring case. Any other NAC_D, including
			// "", clears the national address. The result is true on both paths.
			valor1 = (!new Boolean(this.refMotor.obtenerPartidaString("NAC_D")));
			
			if (valor1) {
				
				resultado = valor1;
				refProcesadorReglas.ejecutarFuncion("borrarDomicilioNac", new Object[]{});
				
			}
			return resultado;
		}
			
		catch (Exception ex) {
			this.mostrarError("regla1150", ex);
			return false;
		}
	}


	public boolean regla1151() {
		
		try { 
			boolean resultado = true;
			boolean valor1=false;
			
			// Same rule for EXT_D. Any value other than "true" clears the foreign address.
			valor1 = (!new Boolean(this.refMotor.obtenerPartidaString("EXT_D")));
			
			if (valor1) {
				
				resultado = valor1;
				refProcesadorReglas.ejecutarFuncion("borrarDomicilioExt", new Object[]{});
				
			}
			return resultado;
		}
			
		catch (Exception ex) {
			this.mostrarError("regla1151", ex);
			return false;
		}
	}
	

	
	public boolean regla1152() {
		
		try { 
			boolean resultado = true;
	        Boolean valor2 = null;
			String nombreFuncion = "trasladaCambioDomi";
			
			// new Boolean(String) is true only for "true", ignoring case. Any other text,
			// including "", passes false to trasladaCambioDomi. The rule returns true whatever
			// that function does.
			valor2 = new Boolean(( new Boolean(this.refMotor.obtenerPartidaString("CAMBIODOMI_D")).booleanValue()));
			
			refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{valor2});
			return resultado;
		}
		
		catch (Exception ex) {
			this.mostrarError("regla1152", ex);
			return false;
		}
	}
	
	
	
	public boolean regla1153() {
		
		try { 
			String chequeo = this.refMotor.obtenerPartidaString("ZTELEDLG_D");
			Double y = new Double(628);
			String nombreFuncion = "validaTeleFax";
			
			boolean resultado = true;
			
			// An empty ZTELEDLG_D is accepted without validation. A non-empty value that fails
			// validaTeleFax raises error 628 on that field.
			if ((!this.refMotor.obtenerPartidaString("ZTELEDLG_D").equals("") && 
				!((Boolean)refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{chequeo})).booleanValue())) 
						{
						resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y, "", "ZTELEDLG_D"})).booleanValue();
						}
			return resultado;
		}
		
		
		
		catch (Exception ex) {
			this.mostrarError("regla1153", ex);
			return false;
		}
	}
	
	
	
	public boolean regla1154() {
		
		try { 
			String chequeo = this.refMotor.obtenerPartidaString("ZFAXDLG_D");
			Double y = new Double(628);
			String nombreFuncion = "validaTeleFax";
			
			boolean resultado = true;
			
			// Same rule as regla1153, for ZFAXDLG_D. It shares error 628.
			if ((!this.refMotor.obtenerPartidaString("ZFAXDLG_D").equals("") && 
				!((Boolean)refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{chequeo})).booleanValue())) 
						{
						resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y, "", "ZFAXDLG_D"})).booleanValue();
						}
			return resultado;
		}
		
		
		
		catch (Exception ex) {
			this.mostrarError("regla1154", ex);
			return false;
		}
	}
	
	
	
	public boolean regla2000() {
		    
		try { 		
			
			boolean resultado = true;
	        Object valor = null;
			String campo = "COM1";
			
			// Either COMT1 or COME1 being "true" forces COM1 to true. When neither is, COM1 is
			// left untouched.
			if ((new Boolean(this.refMotor.obtenerPartidaString("COMT1"))).booleanValue() || 
					(new Boolean(this.refMotor.obtenerPartidaString("COME1"))).booleanValue()) {
				
					valor = new Boolean(true);
				
					resultado =  true; 
					
						if (valor != null)  {
						resultado = this.refMotor.establecerPartida(campo,valor);
						}
					
					}
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla2000", ex);
			
				return false;
			}
	
		}
	
		
	
public boolean regla2001() {
		    
		try { 		
			
			boolean resultado = true;
			String nombreFuncion = "setst";
			String consecuencia = "COM1;COMT1;COME1";
			Boolean usado1 = new Boolean(false);
			Boolean usado2 = null;
			Boolean usado4 = new Boolean(true);
			
			// When COMD1 is "true", setst gets false for the three COM fields and each is then
			// written as false. Otherwise setst gets true and no field value changes.
			if ((new Boolean(this.refMotor.obtenerPartidaString("COMD1"))).booleanValue()) {
				
				
					refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{consecuencia,usado1});
					
					usado2 = new Boolean(false);
				
					resultado =  true; 
					
						if (usado2 != null)  {
					           
								// The split yields exactly three names, matching dato[0..2].
								// Adding or removing a name in consecuencia requires changing
								// these lines.
								String[] dato = consecuencia.split(";");
								
								String consecuenciaA = dato[0];
								String consecuenciaB = dato[1];
								String consecuenciaC = dato[2];
								
								// The writes stop at the first failure. Fields after it keep their
								// previous values, and false is returned.
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado2);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado2);
									if ( !resultado )
									{
										return resultado;
									}
									
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaC,usado2);
									if ( !resultado )
									{
										return resultado;
									}
						
								}
					
					}	else {
							refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{consecuencia,usado4});
					}
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla2001", ex);
			
				return false;
			}
	
		}

			
			
			
public boolean regla2002() {
		
	try { 	
			
			boolean resultado = true;

			String nombreFuncion = "setst";
			String campo = "COMD1";
			Boolean usado1 = new Boolean(false);
			Boolean usado2 = null;
			Boolean usado4 = new Boolean(true);
			
			// This is the mirror of regla2001. A true COM1 makes COMD1 false, and setst gets false
			// for it. A COM1 that is not "true" only calls setst with true.
			if ((new Boolean(this.refMotor.obtenerPartidaString("COM1"))).booleanValue()) {
				
					refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{campo,usado1});	
					
					usado2 = new Boolean(false);
				
					resultado =  true; 
					
						if (usado2 != null)  {
						resultado = this.refMotor.establecerPartida(campo, usado2);
						} 
					
					}	else {
							refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{campo,usado4});
					}
		          	
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla2002", ex);
			
				return false;
			}
	
		}


public boolean regla2007() {
    
	try { 		
		
		boolean resultado = true;
        Object valor = null;
		String consecuencia = "COMT1;COME1";
		Boolean usado2 = new Boolean(false);
		
		// Any COM1 other than "true", including "", resets COMT1 and COME1 to false, in that
		// order, stopping at the first failed write.
		if (!(new Boolean(this.refMotor.obtenerPartidaString("COM1"))).booleanValue()) {
			
				valor = new Boolean(false);
						
				resultado =  true; 
				
					if (valor != null)  {
							
							String[] dato = consecuencia.split(";");
							
							String consecuenciaA = dato[0];
							String consecuenciaB = dato[1];
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado2);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado2);
								if ( !resultado )
								{
									return resultado;
								}
					}
				}
	    return resultado;
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla2007", ex);
		
			return false;
		}

	}



public boolean regla3000() {
	
	try { 		
		
		boolean resultado = true;
        Object valor = null;
        Boolean usado4 = null;
		String nombreFuncion = "setst";
		String consecuencia = "IMP1DB25;IMP2DB25;IMP3DB25;IMP5DB25";
		Boolean usado7 = new Boolean(true);
		String c1 = "TIPDB25";
		String valor1 = "1";
		
		// TIPDB25 "1" calls setst with true on IMP1, IMP2, IMP3 and IMP5. regla3001 covers "2" and
		// uses IMP4 in place of IMP5.
		if (this.refMotor.obtenerPartidaString(c1).equals(valor1)) {
			
				refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado7});	
		
				resultado =  true; 
				
					if (valor != null)  {
				           
							String[] dato = consecuencia.split(";");
							
							String consecuenciaA = dato[0];
							String consecuenciaB = dato[1];
							String consecuenciaC = dato[2];
							String consecuenciaD = dato[3];

							resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado4);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado4);
								if ( !resultado )
								{
									return resultado;
								}
								
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaC,usado4);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaD,usado4);
								if ( !resultado )
								{
									return resultado;
								}
						}
			}
	    return resultado;
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla3000", ex);
		
			return false;
		}

	}


	public boolean regla3001() {
    
	try { 		
		
		boolean resultado = true;
        Object valor = null;
        Boolean usado4 = null;
		String nombreFuncion = "setst";
		String consecuencia = "IMP1DB25;IMP2DB25;IMP3DB25;IMP4DB25";
		Boolean usado7 = new Boolean(true);
		String c1 = "TIPDB25";
		String valor1 = "2";
		
		// TIPDB25 "2" calls setst with true on IMP1 to IMP4. IMP5 is left to regla3000 and
		// regla3009.
		if (this.refMotor.obtenerPartidaString(c1).equals(valor1)) {
			
				refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado7});	
		
				resultado =  true; 
				
					if (valor != null)  {
				           
							String[] dato = consecuencia.split(";");
							
							String consecuenciaA = dato[0];
							String consecuenciaB = dato[1];
							String consecuenciaC = dato[2];
							String consecuenciaD = dato[3];

							resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado4);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado4);
								if ( !resultado )
								{
									return resultado;
								}
								
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaC,usado4);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaD,usado4);
								if ( !resultado )
								{
									return resultado;
								}
						}
			}
	    return resultado;
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla3001", ex);
		
			return false;
		}

	}

	
	public boolean regla3003() {

		try {
			Double y = new Double(626);
		    
		    String Z = "";
		    boolean resultado = true;
		    
		    // new Double fails on an empty or non-numeric IMP1DB25. That turns into a false result
		    // through the catch, not into error 626.
		    if ((((Boolean)Operaciones.EvaluarOperacion(	                                                                                       
		    		                                     new Double(this.refMotor.obtenerPartidaString("IMP1DB25")), 
		    		                                     new Double("0"), 
		    		                                     "L",
		    		                                     2
		    								            )).booleanValue() && 		    										
		    								            
			    !this.refMotor.obtenerPartidaString("TIPDB25").equals("1")))					   	    
			    							            

		    						{
		    							resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{y,Z,Z})).booleanValue();
		    						}
			return resultado;		
		}	
		catch (Exception ex) {
			this.mostrarError("regla3003", ex);
			return false;
		}
	}
	
	

	public boolean regla3008() {

		try {
			
		    String Z = "";
		    String consecuencia = "100P290"; 
		    
		    boolean resultado = true;
		    
		    // regla3008, regla3009 and regla3010 all fire on an empty TIPDB25. This one asks for
		    // confirmation 100P290 with an empty field name.
		    if (this.refMotor.obtenerPartidaString("TIPDB25").equals(""))
		    		{
		    			resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{consecuencia, Z})).booleanValue();
		    			
		    		}
			return resultado;		
		}	
		catch (Exception ex) {
			this.mostrarError("regla3008", ex);
			return false;
		}
	}

	
	
	
	public boolean regla3009() {

		try {
			
			String nombreFuncion = "setst";
			String consecuencia = "IMP1DB25;IMP2DB25;IMP3DB25;IMP4DB25;IMP5DB25";
			Boolean usado7 = new Boolean(false);
		    Double y = new Double(0.0);
		    
			boolean resultado = true;
		    
		    
		    // With no type selected, all five IMP fields get setst with false and are then set to
		    // 0.0.
		    if (this.refMotor.obtenerPartidaString("TIPDB25").equals("")) {
			
					refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado7});	
			
					resultado =  true; 
					
					if (y != null)  {
				           
								// Five names are split from consecuencia, so dato[0]..dato[4] must
								// all exist. Removing a name from the list would throw
								// ArrayIndexOutOfBoundsException.
								String[] dato = consecuencia.split(";");
								
								String consecuenciaA = dato[0];
								String consecuenciaB = dato[1];
								String consecuenciaC = dato[2];
								String consecuenciaD = dato[3];
								String consecuenciaE = dato[4];

								// Each write runs only while the earlier ones succeeded. A failure
								// returns false at once and leaves the remaining IMP fields as
								// they were.
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,y);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,y);
									if ( !resultado )
									{
										return resultado;
									}
									
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaC,y);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaD,y);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaE,y);
									if ( !resultado )
									{
										return resultado;
									}
								}
					
					}
			return resultado;		
		}	
		catch (Exception ex) {
			this.mostrarError("regla3009", ex);
			return false;
		}
	}
	

	
	
	
		
		
		public boolean regla3010() {

			try {
				
				String valor1 = "CalculosB";
				String valor2 = "borrarRendimientos";
				String valor3 = "B25";
				
			    
			    boolean resultado = true;
			    
			    // This rule also fires only on an empty TIPDB25, and it delegates to calculoRenta1
			    // with fixed arguments.
			    if (this.refMotor.obtenerPartidaString("TIPDB25").equals(""))
			    		{
			    			// The function's result is cast to String and then read with
			    			// Boolean(String). Only "true", ignoring case, counts as success; null
			    			// or any other text gives false. A non-String result throws, and the
			    			// rule returns false through the catch.
			    			resultado = new Boolean(((String)(refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{ valor1, valor2, valor3})))).booleanValue();
			    		}
				return resultado;		
			}	
			catch (Exception ex) {
				this.mostrarError("regla3010", ex);
				return false;
			}
		}

		
		
		
		
		
						
	
	public boolean regla4000() {
		    
		try { 		
			
			boolean resultado = true;
	        String   valor = null;
			String nombreFuncion = "setst";
			String consecuencia = "RCDDLG";
			Boolean usado1 = new Boolean(false);
			Boolean usado2 = new Boolean(true);
			
			// Any CLDDLG other than "1" or "2", including "", takes this branch.
			if ((	!this.refMotor.obtenerPartidaString("CLDDLG").equals("1") && 
			       (!this.refMotor.obtenerPartidaString("CLDDLG").equals("2"))) ) 
				{

					refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{consecuencia,usado1});
		        	valor = "";
		        }
			
					else   
			        {
						refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado2});
					}
			
			
					// valor is non-null only after the first branch. RCDDLG is emptied only when
					// the key is neither "1" nor "2"; otherwise its value is kept.
					if (valor != null)  {
			
						resultado = this.refMotor.establecerPartida("RCDDLG",valor);
					}
												
			
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4000", ex);
			
				return false;
			}
	
		}

	
	public boolean regla4001() {

		
		try {	
			Double y = new Double(3);
		    
		    String Z = "";	    
		    String consecuencia = "PCDDLG";
		    
		    boolean resultado = true;
		    
		    // PCDDLG is compared against 0 and then against 100, and error 3 fires if either
		    // comparison holds. The || evaluates the second comparison only when the first is
		    // false. An empty or non-numeric field throws and returns false instead.
		    if ((((Boolean)Operaciones.EvaluarOperacion(	                                                                                       
		    		                                     new Double(this.refMotor.obtenerPartidaString(consecuencia)), 
		    		                                     new Double("0"), 
		    		                                     "M",
		    		                                     2
		    								            )).booleanValue() ||		    										
		    								            
			    (((Boolean)Operaciones.EvaluarOperacion(                                                                                       
	                                                     new Double(this.refMotor.obtenerPartidaString(consecuencia)), 
	                                                     new Double("100"), 
	                                                     "G",
	                                                     2
				    								   )).booleanValue() )))
				    							            

		    						{
		    							resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y,Z,consecuencia})).booleanValue();
		    						}
			return resultado;			
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla4001", ex);
		
			return false;
		}

	}

	
	
	
	public boolean regla4002() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RCDLG";	
			String clave = this.refMotor.obtenerPartidaString("RCDLG");
			
	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("CLDLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RCDLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
				
	
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4002", ex);
			return false;
		}
	}

	
	

	
	
	public boolean regla4003() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RCDDLG";	
			String clave = this.refMotor.obtenerPartidaString("RCDDLG");
	
	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("CLDDLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RCDDLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
				
	
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4003", ex);
			return false;
		}
	}
	
	
	
	
	
	public boolean regla4004() {


		try { 
			
			boolean resultado = true;
	        String   usado1 = "";
	        String   clave = "";
	        Double   valor = new Double(600);
			
			clave = this.refMotor.obtenerPartidaString("RCD");
			
			// Unlike the other catastral-reference rules, this one reads CLD/RCD without the DLG
			// suffix. It raises error 600 instead of asking for confirmation, so the user cannot
			// accept an invalid reference here.
			if ((this.refMotor.obtenerPartidaString("CLD").equals("1")
				&& !(this.refMotor.obtenerPartidaString("RCD").equals(""))
				&& !((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())) {
				
					resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{valor,usado1,usado1})).booleanValue();
				
				}
			
				
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4004", ex);
			
				return false;
			}
	
		}

	
	
	
	
	
	public boolean regla4006() {
		
		try { 
					
			boolean resultado = true;
			String causa = "CLDLG";
			String consecuencia = "RCDLG";
			String nombreRegla = "100P122";
			
		        // Same confirmation as regla1125, for CLDLG and RCDLG.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4006", ex);
			return false;
		}
	}
	
	
	

	public boolean regla4007() {
		
		try { 
					
			boolean resultado = true;
			String causa = "CLDDLG";
			String consecuencia = "RCDDLG";
			String nombreRegla = "100P122";
			
		        // Same confirmation as regla1125, for CLDDLG and RCDDLG.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4007", ex);
			return false;
		}
	}
	
	
	
		
	public boolean regla4110() {
		    
		try { 		
			
			boolean resultado = true;
	        String   valor = null;
			String nombreFuncion = "setst";
			String consecuencia = "RCDLG";
			Boolean usado1 = new Boolean(false);
			Boolean usado2 = new Boolean(true);
			
			// Same rule as regla4000 for the CLDLG/RCDLG pair. Only keys "1" and "2" keep RCDLG.
			if ((	!this.refMotor.obtenerPartidaString("CLDLG").equals("1") && 
			       (!this.refMotor.obtenerPartidaString("CLDLG").equals("2"))) ) 
				{

					refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{consecuencia,usado1});
		        	valor = "";
		        }
			
					else   
			        {
						refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado2});
					}
			
			
					// RCDLG is cleared only on the first branch, where valor was set to "".
					if (valor != null)  {
			
						resultado = this.refMotor.establecerPartida("RCDLG",valor);
					}
												
			
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4110", ex);
			
				return false;
			}
	
		}
	
	
	
	
	
	
	public boolean regla4111() {

		
		try {	
			Double y = new Double(3);
		    
		    String Z = "";	    
		    String consecuencia = "PCDLG";
		    
		    boolean resultado = true;
		    
		    // Same two-bound check as regla4001, applied to PCDLG.
		    if ((((Boolean)Operaciones.EvaluarOperacion(	                                                                                       
		    		                                     new Double(this.refMotor.obtenerPartidaString(consecuencia)), 
		    		                                     new Double("0"), 
		    		                                     "M",
		    		                                     2
		    								            )).booleanValue() ||		    										
		    								            
			    (((Boolean)Operaciones.EvaluarOperacion(                                                                                       
	                                                     new Double(this.refMotor.obtenerPartidaString(consecuencia)), 
	                                                     new Double("100"), 
	                                                     "G",
	                                                     2
				    								   )).booleanValue() )))
				    							            

		    						{
		    							resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y,Z,consecuencia})).booleanValue();
		    						}
			return resultado;			
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla4111", ex);
		
			return false;
		}

	}

	
	
	
	
	public boolean regla4115() {
		    
		try {
			
			Object valor = null;
	        Double y = new Double(174);
	        String z = "";
			
			boolean resultado = true;
		    Boolean resultadox = false;

		    
		    if ((this.refMotor.obtenerPartidaString("CLDLG").equals("3") || this.refMotor.obtenerPartidaString("CLDLG").equals("4"))&& 
		    	
		    	(!(this.refMotor.obtenerPartidaString("RCDLG").equals("")))) 
		    	
		    	{
		    		
		    		// The rule's final value is the outcome of the RCDLG write below, not the
		    		// value returned by the error call.
		    		resultadox = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y, z,z});
		    		resultado = resultadox.booleanValue();
		    		valor = "";
		    	}


			
					// valor is set only on the CLDLG "3"/"4" branch, so RCDLG is cleared only when
					// an error was raised for it.
					if (valor != null)  {
			
						resultado = this.refMotor.establecerPartida("RCDLG",valor);
					
					}
												
			
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4115", ex);
			
				return false;
			}
	
		}

	
	
	
	public boolean regla4120() {
		    
		try { 		
			
			boolean resultado = true;
	        Object valor = null;
			String nombreFuncion = "setst";
			String consecuencia = "V01VC;C_RIIDLG";
			Boolean usado1 = new Boolean(true);
			Boolean usado4 = null;
			
			// Only USODLG values "2", "3" and "5" call setst with true on V01VC and C_RIIDLG. Any
			// other value leaves them unchanged.
			if ((	(this.refMotor.obtenerPartidaString("USODLG").equals("2") || 
					(this.refMotor.obtenerPartidaString("USODLG").equals("3"))|| 	
				    (this.refMotor.obtenerPartidaString("USODLG").equals("5")))))
	 {

					refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado1});
		        	
		        								
					resultado =  true; 
						
							if (valor != null)  {
								String[] dato = consecuencia.split(";");
								
								String consecuenciaA = dato[0];
								String consecuenciaB = dato[1];

								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado4);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado4);
									if ( !resultado )
									{
										return resultado;
									}
							}
						}
			return resultado;
		}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4120", ex);
			
				return false;
			}
	
		}

	

	
public boolean regla4121() {
		
		try { 
					
			boolean resultado = true;
			String causa = "V02TIP";
			String consecuencia = "USODLG";
			String nombreRegla = "100P201";
			
		        // Unlike regla1125, the confirmation here is asked on the consequence field
		        // USODLG, not on the cause.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioUSO", new Object[]{causa})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, consecuencia})).booleanValue();
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4121", ex);
			return false;
		}
	}
	
	
	

public boolean regla4122() {
	
	try { 
				
		boolean resultado = true;
		String causa = "RII";
		String consecuencia = "USODLG";
		String nombreRegla = "100P202";
		
	        // Same as regla4121, with cause RII and confirmation 100P202.
	        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioUSO", new Object[]{causa})).booleanValue() ) {
	        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, consecuencia})).booleanValue();
	        }
		return resultado;
	}
	catch (Exception ex) {
		this.mostrarError("regla4122", ex);
		return false;
	}
	}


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
				  if (!saltoRegla) {
						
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
				  if (!saltoRegla) {
						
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
						
				  if (!saltoRegla) {
						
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
				  if (!saltoRegla) {
						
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
						
				  if (!saltoRegla) {
						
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
				  if (!saltoRegla) {
						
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
				  if (!saltoRegla) {
						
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
				  if (!saltoRegla) {
						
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
				  if (!saltoRegla) {
						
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
				  if (!saltoRegla) {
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
				  if (!saltoRegla) {
						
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
				  if (!saltoRegla) {
						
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
				  if (!saltoRegla) {
						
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
						
				  if (!saltoRegla) {
						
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
						
				  if (!saltoRegla) {
						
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
						
				  if (!saltoRegla) {
						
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
						
				  if (!saltoRegla) {
						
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
						
				  if (!saltoRegla) {
						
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
						
				  if (!saltoRegla) {
						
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
						
				  if (!saltoRegla) {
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




	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * ------------------VALIDACIONES PREVIAS--------------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * #################################
	 */

	public boolean regla6125() {
		// The rule passes when NDIAS0 compared with 365 under operator "L" holds. Otherwise error
		// 501 is raised and the error function's answer becomes the result. NDIAS0 goes through
		// new Integer, so a value such as "12.5" throws, and the rule returns false without
		// raising 501.
		try {
			Double aMinError = new Double(501D);
			String cMinError = "";
			String cMaxError = "";
			//@formatter:off
    @SuppressWarnings( "unused" )
    boolean resultado =  ((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("NDIAS0")), new Double( "365" ), "L", 2)).booleanValue() ? true:((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] { aMinError, cMinError, cMaxError })).booleanValue();
    //@formatter:on
			return resultado;
		} catch (Exception e) {
			this.mostrarError("regla6125", e);
		}
		return false;
	}

	public boolean regla6130() {
		// Error 223 is raised only when DECFAL is non-empty and NDIAS0 is greater than
		// DIASPERIODO, for example NDIAS0 200 against DIASPERIODO 180. With DECFAL empty the &&
		// stops before either day count is parsed, so a non-numeric value there cannot make this
		// rule fail.
		try {
			Double aMinError = new Double(223D);
			String cMinError = "";
			String cMaxError = "";
			//@formatter:off
    @SuppressWarnings( "unused" )
    boolean resultado =   (!(refMotor.obtenerPartidaString("DECFAL")).equals( "" ) && new Integer(refMotor.obtenerPartidaString("NDIAS0")).intValue() > new Integer(refMotor.obtenerPartidaString("DIASPERIODO")).intValue())==false ? true:((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] { aMinError, cMinError, cMaxError })).booleanValue();
    //@formatter:on
			return resultado;
		} catch (Exception e) {
			this.mostrarError("regla6130", e);
		}
		return false;
	}

	public boolean regla6135() {
		// Error 86 is raised when E4AM compared under "G" with 0.40 times E4AK plus 0.50 holds.
		// For example, E4AK 1000 gives 0.40 × 1000 + 0.50 = 400.50. The multiplication, the sum
		// and the comparison each take 2 as their last argument.
		try {
			Double aMinError = new Double(86D);
			String cMinError = "";
			String cMaxError = "";
			//@formatter:off
    @SuppressWarnings( "unused" )
    boolean resultado =   !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E4AM")), Operaciones.realizarSumaDobles(Operaciones.realizarMultiplicacionDobles(new Double( 0.40D ), new Double(refMotor.obtenerPartidaString("E4AK")), 2), new Double( 0.50D ), 2), "G", 2)).booleanValue() ? true:((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] { aMinError, cMinError, cMaxError })).booleanValue();
    //@formatter:on
			return resultado;
		} catch (Exception e) {
			this.mostrarError("regla6135", e);
		}
		return false;
	}

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * ------------FINAL VALIDACIONES PREVIAS-----------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * #################################
	 */

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * -----------------------OBTENER MODULOS-----------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ######################################
	 */

	// obtenemos el valor de un modulo
	public boolean regla6140() {
		// Rules 6140 to 6170 share one shape. Module number N for the value in IDIAE goes to
		// dameValorModulo, and the answer is stored in VMOD0N. The module number and the VMOD
		// suffix must stay paired, 1 with VMOD01 up to 7 with VMOD07. IDIAE must parse as an
		// Integer, or the rule returns false.
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 1D );
        
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        // A null lookup writes nothing, so VMOD01 keeps its previous value, and the rule still
        // passes. Otherwise the rule's result is whatever establecerPartida returns.
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD01", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6140", e);
		}
		return resultado;
	}

	public boolean regla6145() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 2D );
      
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD02", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6145", e);
		}
		return resultado;
	}

	public boolean regla6150() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
       
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 3D );
        
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD03", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6150", e);
		}
		return resultado;
	}

	public boolean regla6155() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
      
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 4D );
        
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD04", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6155", e);
		}
		return resultado;
	}

	public boolean regla6160() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
      
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 5D );
        
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD05", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6160", e);
		}
		return resultado;
	}

	public boolean regla6165() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
      
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 6D );
          
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD06", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6165", e);
		}
		return resultado;
	}

	public boolean regla6170() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 7D );
          
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD07", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6170", e);
		}
		return resultado;
	}

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * #########
	 * ------------------OBTENER VENTANAS DE LOS MÓDULOS-----------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ####################
	 */
	// obtenemos la ventana de un modulo
	public boolean regla6175() {
		// Rules 6175 to 6205 mirror the VMOD rules, using dameVentModulo and writing WMOD01 to
		// WMOD07 with the same number-to-suffix pairing. The answer is cast to String, so any
		// other type throws ClassCastException and the rule returns false.
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 1D );
        
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        // A null answer leaves WMOD01 as it was and the rule passes.
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD01", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6175", e);
		}
		return resultado;
	}

	public boolean regla6180() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 2D );
        
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD02", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6180", e);
		}
		return resultado;
	}

	public boolean regla6185() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
   
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 3D );
       
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD03", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6185", e);
		}
		return resultado;
	}

	public boolean regla6190() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 4D );
      
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD04", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6190", e);
		}
		return resultado;
	}

	public boolean regla6195() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
      
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 5D );
        
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD05", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6195", e);
		}
		return resultado;
	}

	public boolean regla6200() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 6D );
 
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD06", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6200", e);
		}
		return resultado;
	}

	public boolean regla6205() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
       
        Integer aNumPartida =  new Integer(refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  new Double( 7D );
      
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD07", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6205", e);
		}
		return resultado;
	}

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * ---------------FINAL OBTENER VENTANAS DE LOS MÓDULOS-----------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ######
	 */

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * ----------------
	 * CALCULOS DE LA HOJA E4 DE LA DECLARACION
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 */

	// LLAMADOR PRINCIPAL DE LA HOJA E4
	public boolean regla6210() {
		// This is the E4 caller. calculoRenta1 gets three String arguments, and its answer is cast
		// to String. new Boolean(String) gives true only for "true" in any letter case, so every
		// other answer, null included, makes the rule return false.
		boolean resultado = false;
		try {
			//@formatter:off
      
        String cPartidaEnError = "CalculosE4";
        
        String cLlamada = "calculos_E4";
        String lSalvaErrores = "false";

         if (1 == 0 )
			return true;    
         resultado = new Boolean((String)refProcesadorReglas.ejecutarFuncion( "calculoRenta1", new Object[] { cPartidaEnError, cLlamada, lSalvaErrores })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6210", e);
		}
		return resultado;
	}

	// LLAMADOR PRINCIPAL DE LA HOJA E5
	public boolean regla7000() {
		// The E5 callers differ from regla6210 only in the calculation name and the third
		// argument. That argument is the partida that triggered this rule. The number given to
		// partidaQueHizoSaltarRegla must be the rule's own number (7000 here, 7001 and 7002
		// below). A copied rule that keeps the old number would pass on another rule's partida.
		boolean resultado = false;
		try {
			//@formatter:off
      
        String cPartidaEnError = "CalculosE5";
        
        String cLlamada = "calculosVMAG01";
        String cPartidaCheck = refMotor.partidaQueHizoSaltarRegla(7000);
        
        if (1 == 0 )
			return true;    
         resultado = new Boolean((String)refProcesadorReglas.ejecutarFuncion( "calculoRenta1", new Object[] { cPartidaEnError, cLlamada, cPartidaCheck })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7000", e);
		}
		return resultado;
	}

	// LLAMADOR PRINCIPAL DE LA HOJA E5
	public boolean regla7001() {
		boolean resultado = false;
		try {
			//@formatter:off
      
        String cPartidaEnError = "CalculosE5";
        
        String cLlamada = "calculosVMAG05";
        String cPartidaCheck = refMotor.partidaQueHizoSaltarRegla(7001);
        
        if (1 == 0 )
			return true;    
         resultado = new Boolean((String)refProcesadorReglas.ejecutarFuncion( "calculoRenta1", new Object[] { cPartidaEnError, cLlamada, cPartidaCheck })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7001", e);
		}
		return resultado;
	}

	// LLAMADOR PRINCIPAL DE LA HOJA E5
	public boolean regla7002() {
		boolean resultado = false;
		try {
			//@formatter:off
      
        String cPartidaEnError = "CalculosE5";
        
        String cLlamada = "calculosVMAG06";
        String cPartidaCheck = refMotor.partidaQueHizoSaltarRegla(7002);
        
        if (1 == 0 )
			return true;    
         resultado = new Boolean((String)refProcesadorReglas.ejecutarFuncion( "calculoRenta1", new Object[] { cPartidaEnError, cLlamada, cPartidaCheck })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7002", e);
		}
		return resultado;
	}

	// pide confirmacion cuando E5ADE es 1 o 7 y P3 vale 1
	public boolean regla7005() {
		// The confirmation "100P030" on P3 is requested only when E5ADE is exactly "1" or "7" and
		// P3 equals 1. The rule's result is then the confirmation's answer. E5ADE is compared as
		// text, so "01" matches neither. P3 is parsed only when E5ADE is 1 or 7, so a non-numeric
		// P3 makes the rule fail only in that case.
		boolean resultado = false;
		try {
			//@formatter:off
          @SuppressWarnings( "unused" )
          boolean evaluador = ((!(refMotor.obtenerPartidaString("E5ADE")).equals( "1" )) && (!(refMotor.obtenerPartidaString("E5ADE")).equals( "7" ))) || !((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("P3")), new Double( 1D ), "=", 2)).booleanValue();
          resultado = evaluador ? true : ((Boolean)refProcesadorReglas.ejecutarFuncion( "confirmar", new Object[] { "100P030", "P3" })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7005", e);
		}
		return resultado;
	}

	// activa o desactiva las partidas segun E5ADE sea 1 o 7
	public boolean regla7006() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Object valor = null;
        // The six partidas go to setst as one semicolon-separated string, not one call per
        // partida.
        String partidas = "V03AAAE5AB;V03AAAE5AM;V03AAAE5AN;V03AAPE5AB;V03AAPE5AM;V03AAPE5AN";
        
        Boolean valor1 = new Boolean( true );
        
        Boolean valor2 = new Boolean( false );
        
        // The ternary maps "neither 1 nor 7" to 0, so resul is true exactly when E5ADE is "1" or
        // "7". In that case setst gets true; otherwise it gets false.
        boolean resul = ((!(refMotor.obtenerPartidaString("E5ADE")).equals( "1" )) && ((!(refMotor.obtenerPartidaString("E5ADE")).equals( "7" ))) ? 0:1 ) != 0;if(resul){ refProcesadorReglas.ejecutarFuncion( "setst", new Object[] { partidas , valor1 }); }else{ refProcesadorReglas.ejecutarFuncion( "setst", new Object[] { partidas , valor2 });}
        // setst's return value is not read. The rule passes as soon as setst returns without
        // throwing.
        resultado = true;
        String [] partidasprocesa = partidas.split(";");

        if (valor!=null){
	        for( int i = 0; i < partidasprocesa.length; i++ ){	        
	        	resultado = resultado && refMotor.establecerPartida(partidasprocesa[i], valor);
	        	if(!resultado)
				break;				 
	        }
        }       
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7006", e);
		}
		return resultado;
	}

	// activa o desactiva las partidas segun E5ADE sea 1
	public boolean regla7007() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Object valor = null;
        String partidas = "V03OTSE5AB;V03OTSE5AM;V03OTSE5AN";
        
        Boolean valor1 = new Boolean( true );
        
        Boolean valor2 = new Boolean( false );
        // Unlike regla7006, only E5ADE "1" switches these three partidas on. "7" and every other
        // value send false to setst.
        boolean resul = (refMotor.obtenerPartidaString("E5ADE")).equals( "1" );if(resul){ refProcesadorReglas.ejecutarFuncion( "setst", new Object[] { partidas , valor1 }); }else{ refProcesadorReglas.ejecutarFuncion( "setst", new Object[] { partidas , valor2 });}
        resultado = true;
        String [] partidasprocesa = partidas.split(";");

        if (valor!=null){
	        for( int i = 0; i < partidasprocesa.length; i++ ){	        
	        	resultado = resultado && refMotor.establecerPartida(partidasprocesa[i], valor);
	        	if(!resultado)
				break;				 
	        }
        }       
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7007", e);
		}
		return resultado;
	}

	// error 468 si alguna de las partidas tiene valor
	public boolean regla7020() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // The six partidas V02XP1, P2, P3, A1, A2 and A3 with suffix E5AU10 are each compared
          // with 1 under "H". "None of them holds" == false means error 468 is raised as soon as
          // any single one holds. The && stops at the first partida that holds, so the ones after
          // it are never parsed. A non-numeric partida met before that point throws, and the rule
          // returns false without raising 468.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP1E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP2E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP3E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA1E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA2E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA3E5AU10")), new Double( 1D ), "H", 2)).booleanValue())==false;
          // When no partida holds the rule passes. Otherwise the error function's answer becomes
          // the result.
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7020", e);
		}
		return resultado;
	}

	public boolean regla7021() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // This is the same six-partida test as regla7020, with suffix E5AU08 and the same error
          // 468.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP1E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP2E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP3E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA1E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA2E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA3E5AU08")), new Double( 1D ), "H", 2)).booleanValue())==false;
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7021", e);
		}
		return resultado;
	}

	public boolean regla7022() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // This is the same six-partida test as regla7020, with suffix E5AU11.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP1E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP2E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP3E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA1E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA2E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA3E5AU11")), new Double( 1D ), "H", 2)).booleanValue())==false;
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7022", e);
		}
		return resultado;
	}

	public boolean regla7023() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // This is the same six-partida test as regla7020, with suffix E5AU02.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP1E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP2E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP3E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA1E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA2E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA3E5AU02")), new Double( 1D ), "H", 2)).booleanValue())==false;
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7023", e);
		}
		return resultado;
	}

	public boolean regla7024() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // This is the same six-partida test as regla7020, with suffix E5AU05.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP1E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP2E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XP3E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA1E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA2E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02XA3E5AU05")), new Double( 1D ), "H", 2)).booleanValue())==false;
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7024", e);
		}
		return resultado;
	}




    /**
     * Regla 7025: Si alguna de las partidas V01XR1E5AU01, V01XR2E5AU01, V01XR3E5AU01,
     * V01XA1E5AU01, V01XA2E5AU01 ó V01XA3E5AU01 cumple la condición "H" con 1,
     * se muestra el error 468.
     */
    public boolean regla7025()
    {
      try {
       // The same empty string is passed as both the second and the third argument of error.
       // regla8011 passes a partida name in the third position instead.
       Double aux0 = new Double(468);
       String aux1 = "";
    
        // The && chain stops at the first partida that satisfies "H" with 1, so later partidas are
        // not read or parsed. Error 468 is raised only in that case, and its Boolean result
        // becomes the rule's result. Each partida read is parsed with new Double, so a non-numeric
        // value, including an empty string, ends in the catch with false.
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR1E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR2E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR3E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA1E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA2E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA3E5AU01")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           // Any exception, such as a parse failure or a failed cast of a function result, is
           // handled here, and the rule then returns false.
           mostrarError("regla7025", e);
           }
           return false;
    }

    /**
     * Regla 7026: Si alguna de las partidas V01XR1E5AU03, V01XR2E5AU03, V01XR3E5AU03,
     * V01XA1E5AU03, V01XA2E5AU03 ó V01XA3E5AU03 cumple la condición "H" con 1,
     * se muestra el error 468.
     */
    public boolean regla7026()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        // Same short-circuit as regla7025, applied to the six AU03 partidas.
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR1E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR2E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR3E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA1E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA2E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA3E5AU03")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7026", e);
           }
           return false;
    }

    /**
     * Regla 7027: Si alguna de las partidas V02X1E5AU09, V02X2E5AU09 ó V02X3E5AU09
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7027()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        // Same short-circuit as regla7025, applied to three partidas. The V02 rules that follow
        // differ only in the partida suffix.
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU09")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU09")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU09")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7027", e);
           }
           return false;
    }

    /**
     * Regla 7028: Si alguna de las partidas V02X1E5AU07, V02X2E5AU07 ó V02X3E5AU07
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7028()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU07")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU07")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU07")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7028", e);
           }
           return false;
    }

    /**
     * Regla 7029: Si alguna de las partidas V02X1E5AU12, V02X2E5AU12 ó V02X3E5AU12
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7029()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU12")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU12")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU12")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7029", e);
           }
           return false;
    }

    /**
     * Regla 7030: Si alguna de las partidas V02X1E5AU13, V02X2E5AU13 ó V02X3E5AU13
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7030()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU13")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU13")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU13")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7030", e);
           }
           return false;
    }

    /**
     * Regla 7031: Si alguna de las partidas V02X1E5AU04, V02X2E5AU04 ó V02X3E5AU04
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7031()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU04")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU04")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU04")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7031", e);
           }
           return false;
    }

    /**
     * Regla 7032: Si alguna de las partidas V02X1E5AU06, V02X2E5AU06 ó V02X3E5AU06
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7032()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU06")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU06")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU06")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7032", e);
           }
           return false;
    }

    /**
     * Regla 7040: Si E5ADE no está vacío entonces setst(“E5ACI”, true), si no setst(“E5ACI”, false)
     */
    public boolean regla7040()
    {
      try {
       Object aux0 = null;
       String aux = "E5ACI";
       Boolean uno = new Boolean(true);
       Boolean cero = new Boolean(false);
    
       int dif = 0;


       // Se comprueba que la partida no está vacía

       dif = (refMotor.obtenerPartidaString("E5ADE").equals("")) ? 0 : 1; 

       // Any non-empty text, including "0", counts as filled in and sets the E5ACI flag to true.
       if (dif != 0)
       {
           // Ejecuta la función con los parámetros correspondientes
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {aux, uno});
       }
       else
       {
        // Ejecuta la función con los parámetros correspondientes
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] {aux, cero});
       }

        // Si hay un nuevo valor se asigna a la partida
        boolean seguir = true;
        if (aux0 != null) seguir = refMotor.establecerPartida("E5ACI", aux0);


        return seguir;
       } catch (Exception e) {
           mostrarError("regla7040", e);
           }
           return false;
    }

    /**
     * Regla 7100: Si RL0=2008 ó RL0=2009
     * Llamada a función: “validaMiraRL0()”
     */
    public boolean regla7100()
    {
      try {
       // RL0 is parsed with new Integer, so an empty value or one with decimals throws, and the
       // rule returns false. Both comparisons pass that Integer together with a Double year.
       boolean acum = 
           (Boolean)(Operaciones.EvaluarOperacion (new Integer (refMotor.obtenerPartidaString("RL0")), new Double(2008), "=", 2)) || 
           (Boolean)(Operaciones.EvaluarOperacion (new Integer (refMotor.obtenerPartidaString("RL0")), new Double(2009), "=", 2));


        // When RL0 matches neither year, the rule passes without calling validaMiraRL0.
        if (acum == false)
        {
         return true;
        }

    
        // Se ejecuta la función correspondiente
         refProcesadorReglas.ejecutarFuncion("validaMiraRL0", new Object[] {});


        // acum is true here. The value returned by validaMiraRL0 is not used, so the rule's result
        // depends only on RL0.
        return acum;
       } catch (Exception e) {
           mostrarError("regla7100", e);
           }
           return false;
    }

    /**
     * Regla 7110: Si TM0 = 0 entonces setst(“NDIAS0”), sino NDIAS0 = 0
     */
    public boolean regla7110()
    {
      try {
       Integer aux0 = null;
       String aux = "NDIAS0";
       Boolean uno = new Boolean(true);
       Boolean cero = new Boolean(false);
    
       boolean igual = false;


       // Se comprueba si la partida vale 0 y se asigna el resultado a la variable correspondiente

       igual = (Boolean) (Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("TM0")), new Double(0), "=", 2));


        // When TM0 is 0, only the NDIAS0 flag is set and the partida keeps its value. Otherwise
        // the flag is cleared and NDIAS0 is written as 0.
        if (igual != false)
        {
           // Ejecuta la función con los parámetros correspondientes
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {aux, uno});
        }
        else
        {
         // Ejecuta la función con los parámetros correspondientes
         refProcesadorReglas.ejecutarFuncion("setst", new Object[] {aux, cero});
         aux0 = new Integer(0);
        }


        // Si hay un nuevo valor se asigna a la partida
        boolean seguir = true;
        // The result of establecerPartida becomes the rule's result, so a rejected write makes the
        // rule fail.
        if (aux0 != null) seguir = refMotor.establecerPartida("NDIAS0", aux0);


        return seguir;
       } catch (Exception e) {
           mostrarError("regla7110", e);
           }
           return false;
    }

    /**
     * Regla 7150: Si E5AL<>0 y ABS(E5AL)>0,4*ABS(E5AK)+0,5
     * se pide confirmar el mensaje 100P025
     */
    public boolean regla7150()
    {
      try {
       // Both values are parsed before any test, so a non-numeric E5AL or E5AK throws
       // NumberFormatException, and the rule returns false from the catch.
       Double aux1 = new Double(refMotor.obtenerPartidaString("E5AL"));
    
       Double aux2 = new Double(refMotor.obtenerPartidaString("E5AK"));
       String aux3 = "100P025";
       String aux4 = "";
    
        // Confirmation is requested only when E5AL passes "!" with 0 and |E5AL| passes "G" against
        // 0.4*|E5AK|+0.5. For example, E5AK = -10 gives a limit of 0.4*10+0.5 = 4.5.
        return !(
                 ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AL")), new Double(0), "!", 2))).booleanValue() 
                 && ((Boolean)(Operaciones.EvaluarOperacion(((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux1})),  Operaciones.realizarSumaDobles(Operaciones.realizarMultiplicacionDobles(new Double(0.4), ((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux2})), 2), new Double(0.5), 2), "G", 2 ))).booleanValue()
                ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux3, aux4})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7150", e);
           }
           return false;
    }

    /**
     * Regla 7155: Si (E5AL>0 Y E5AK<0) Ó
     * (E5AL<0 Y E5AK>0)
     * se pide confirmar el mensaje 100P026
     */
    public boolean regla7155()
    {
      try {
        String aux1 = "100P026";
        String aux2 = "";

       // Confirmation is requested only when one of the two "G"/"L" pairs against 0 holds. Each
       // pair tests E5AL and E5AK in opposite directions.
       return !(
                (
                 ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AL")), new Double(0), "G", 2))).booleanValue() 
                 && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AK")), new Double(0), "L", 2))).booleanValue()
                )
                || 
                (
                 ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AL")), new Double(0), "L", 2))).booleanValue() 
                 && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AK")), new Double(0), "G", 2))).booleanValue()
                )
               ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux1, aux2})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7155", e);
           }
           return false;
    }

    /**
     * Regla 8000: Si F1EB<>0 y (|F1EB|>0,5+0,4*|F1EA| ó F1EB y F1EA tienen signos opuestos)
     * se pide confirmar el mensaje 100P035 sobre F1EB
     */
    public boolean regla8000()
    {
      try {
        String aux1 = "100P035";
        String aux2 = "F1EB";

        // F1EB and F1EA are parsed here, before any test, so a non-numeric value in either one
        // ends in the catch with false.
        Double aux0 = new Double(refMotor.obtenerPartidaString("F1EB"));
        Double aux3 = new Double(refMotor.obtenerPartidaString("F1EA"));
        // The rule passes when F1EB fails "!" with 0. It also passes when |F1EB| fails "G" against
        // 0.5+0.4*|F1EA| and neither opposite-sign pair holds. Otherwise confirmar is called with
        // F1EB as the partida. For example, F1EA = 20 gives a limit of 0.5+0.4*20 = 8.5.
        return (
                 ( 
                   !((Boolean)(Operaciones.EvaluarOperacion(((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux0})), Operaciones.realizarSumaDobles (new Double(0.5), Operaciones.realizarMultiplicacionDobles(new Double(0.4), ((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux3})), 2), 2  ), "G", 2 ))).booleanValue() 
                   &&
                   (
                    !(((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EB")), new Double(0), "G", 2))).booleanValue()  && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EA")), new Double(0), "L", 2))).booleanValue())
                    && !(((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EB")), new Double(0), "L", 2))).booleanValue() && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EA")), new Double(0), "G", 2))).booleanValue())
                   )
                 )
                 ||
                 (
                  !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EB")), new Double(0), "!", 2))).booleanValue()
                 )
                ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux1, aux2})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla8000", e);
           }
           return false;
    }

    /**
     * Regla 8010: Si F1EI<>0 y (|F1EI|>0,5+0,4*|F1EH| ó F1EI y F1EH tienen signos opuestos)
     * se pide confirmar el mensaje 100P037 sobre F1EI
     */
    public boolean regla8010()
    {
      try {
        String aux1 = "100P037";
        String aux2 = "F1EI";

        Double aux0 = new Double(refMotor.obtenerPartidaString("F1EI"));
        Double aux3 = new Double(refMotor.obtenerPartidaString("F1EH"));
  
         // Same structure as regla8000, with F1EI checked against F1EH. For example, F1EH = -5
         // gives a limit of 0.5+0.4*5 = 2.5. confirmar receives F1EI as the partida.
         return (
                  ( 
                    !((Boolean)(Operaciones.EvaluarOperacion(((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux0})), Operaciones.realizarSumaDobles (new Double(0.5), Operaciones.realizarMultiplicacionDobles(new Double(0.4), ((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux3})), 2), 2  ), "G", 2 ))).booleanValue() 
                    &&
                    (
                     !(((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EI")), new Double(0), "G", 2))).booleanValue()  && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EH")), new Double(0), "L", 2))).booleanValue())
                     && !(((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EI")), new Double(0), "L", 2))).booleanValue() && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EH")), new Double(0), "G", 2))).booleanValue())
                    )
                  )
                  ||
                  (
                   !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EI")), new Double(0), "!", 2))).booleanValue()
                  )
                 ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux1, aux2})).booleanValue();
    
       } catch (Exception e) {
           mostrarError("regla8010", e);
           }
           return false;
    }

    /**
     * Regla 8011: Si VARPC cumple la condición "M" con 0 ó VARPC>100
     * se muestra el error 622 sobre VARPC.
     */
    public boolean regla8011()
    {
      try {
       Double aux0 = new Double(622);
       String aux1 = "";
       String aux2 = "VARPC";
    
         // Error 622 is raised when VARPC satisfies "M" with 0 or "G" with 100. The third argument
         // carries the partida name VARPC instead of an empty string.
         return ((
                      !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VARPC")), new Double(0), "M", 2))).booleanValue()
                       && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VARPC")), new Double(100), "G", 2))).booleanValue()
                     )) || ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux2})).booleanValue();
    
        } catch (Exception e) {
            mostrarError("regla8011", e);
            }
            return false;
    }

    /**
     * Regla 8015: Si VARCL=1, VARRC<>vacío y VARRC no es una referencia catastral correcta
     * (esCorrRefCat), se pide confirmar el mensaje 100R209 sobre VARRC.
     */
    public boolean regla8015()
    {
      try {
        String aux2 = refMotor.obtenerPartidaString("VARRC");

        String aux0 = "100R209";
        String aux1 = "VARRC";
    
          // The && chain runs esCorrRefCat before the emptiness test, so when VARCL is "1" it is
          // called even for an empty VARRC. VARCL must be exactly the text "1"; no numeric
          // comparison is made.
          return !(
                   (refMotor.obtenerPartidaString("VARCL").equals("1"))                       
                   && 
                   !((Boolean) (refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[] {aux2}))).booleanValue()
                   && 
                   !(refMotor.obtenerPartidaString("VARRC").equals(""))
                  ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux0, aux1})).booleanValue();
    
        } catch (Exception e) {
            mostrarError("regla8015", e);
            }
            return false;
    }

    /**
     * Regla 8016: Si F1NIFAR no está vacío y (dameTipoNif(ajustaNIF(F1NIFAR))<19
     * ó F1NIFAR no es un NIF bueno ó no es un NIF de comunidad de bienes)
     * se muestra el error 10.
     */
    public boolean regla8016()
    {
      try {
       String aux3 = refMotor.obtenerPartidaString("F1NIFAR");
       // ajustaNIF runs before the emptiness test, so it is called even when F1NIFAR is empty. A
       // null result makes the String copy throw, and the rule then returns false from the catch.
       String aux0 = new String( (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] {aux3}) );
         Double aux1 = new Double(10);
         String aux2 = "";
         // dameTipoNif receives the adjusted NIF, while esNIFBueno and esNIFComBienes receive the
         // raw value of F1NIFAR. An empty F1NIFAR makes the rule pass before any of the three
         // checks runs.
         return !(
                  !(refMotor.obtenerPartidaString("F1NIFAR").equals("")) && (((Boolean)(Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] {aux0}),new Double(19),"L",2))).booleanValue()
                   || !((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[] {aux3})).booleanValue()
                   || !((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[] {aux3})).booleanValue())
                 ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux1, aux2, aux2})).booleanValue();
    
        } catch (Exception e) {
            mostrarError("regla8016", e);
            }
            return false;
    }

    /**
     * Regla 8017: Si F1NIFAR no está vacío, setstring(F1NIFAR, ajustaNIF(F1NIFAR))
     */
    public boolean regla8017()
    {
      try {
       Object aux0 = null;
    
       String aux2 = "";


        // Se comprueba que la partida no está vacía

        aux2 = refMotor.obtenerPartidaString("F1NIFAR");

        // An empty F1NIFAR is left untouched, and the rule passes.
        if (!aux2.equals(""))
        {


        String aux3 = (String)(refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] {aux2}));

        // A null from ajustaNIF leaves F1NIFAR unchanged here. In regla8016 the same null makes
        // the rule fail.
        if (aux3 != null)
        {
        aux0 = aux3;
        }
        }

        // Si hay un NIF ajustado se asigna a la partida
        boolean seguir = true;
        // Only an adjusted value is written, and the outcome of establecerPartida decides the
        // rule.
        if (aux0 != null) seguir = refMotor.establecerPartida("F1NIFAR", aux0);


        return seguir;
       } catch (Exception e) {
           mostrarError("regla8017", e);
           }
       return false;
    }

    /**
     * Regla 8018: Si avisarCambioClave(VARCL, VARRC) lo indica, se pide confirmar el mensaje 100P122.
     */
    public boolean regla8018()
    {
      try {
        String aux1 = "VARCL";
        String aux2 = "VARRC";
        String aux0 = "100P122";
    
        // avisarCambioClave receives the partida names, not their values. When it returns false,
        // no confirmation is requested and the rule passes.
        if ( ((Boolean) refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[] {aux1, aux2})).booleanValue() == false) 
        return true;
    

        // confirmar receives "VARCL" in the position where other rules pass the partida the
        // message refers to, even though VARRC is also involved.
        return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux0, aux1})).booleanValue();
    
        } catch (Exception e) {
            mostrarError("regla8018", e);
            }
            return false;
    }

    /**
     * Regla 8030: CALCULOS FICHERO F3
     * Se ejecuta siempre la llamada a función calculoRenta1 con los cálculos de F3
     */
    public boolean regla8030()
    {
      try {
       String aux0 = "CalculosF3";
       String aux1 = "calculos_F3";
       // dosPartes goes to calculoRenta1 as the text "false", not as a Boolean.
       String dosPartes = "false";
    
       boolean cambioPagina3 = true;
    
       if (cambioPagina3 == false)
         return true;
    
       // The (String) cast throws if calculoRenta1 returns another type. A null result becomes
       // "null" through the concatenation, and Boolean(String) yields true only for "true" in any
       // letter case, so every other result makes the rule fail.
       return new Boolean( (String) refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[] {aux0, aux1, dosPartes }) + "").booleanValue();
      } catch (Exception e) {
           mostrarError("regla8030", e);
           }
           return false;
    }

    /**
     * Regla 8031: CALCULOS FICHERO F5
     * Si F5ED no está vacío
     * Se realizan los cálculos
     * Si no no se realizan cálculos
     */
    public boolean regla8031()
    {
      try {
       String aux0 = "CalculosF5";
       String aux1 = "calculos_F5";
       String dosPartes = "false";
    
       int cambioPagina5 = 0;
       // Se comprueba si F5ED está cumplimentada para hacer los cálculos del motor

       cambioPagina5 = (refMotor.obtenerPartidaString("F5ED").equals("")) ? 0 : 1; 

       // With F5ED empty, no calculation runs and the rule passes.
       if (cambioPagina5 == 0)
           return true;
    
       // Same conversion as in regla8030: only a "true" text result, in any letter case, lets the
       // rule pass. A null result or any other text gives false.
       return new Boolean( (String) refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[] {aux0, aux1, dosPartes }) + "").booleanValue();
      } catch (Exception e) {
           mostrarError("regla8031", e);
           }
           return false;
    }

    /**
     * Regla 8032: CALCULOS FICHERO F5
     * Si (F5EA= 0) y (F5ED vacío)
     * Borrar el fichero F5
     * Si no no se realizan cálculos
     */
    public boolean regla8032()
    {
      try {
       String aux0 = "ValidacionesF";
       String aux1 = "borrarF5";
    
         int cambioVenta1 = 0;

        // Se comprueba si F5EA vale 0 y F5ED está vacía para borrar el fichero F5

         boolean auxBool = (Boolean) (Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F5EA")), new Double(0), "=", 2));
         // F5 is deleted only when F5EA satisfies "=" with 0 and F5ED is empty. F5EA is parsed
         // first, so a non-numeric F5EA ends in the catch with false, whatever F5ED holds.
         cambioVenta1 = ((auxBool && refMotor.obtenerPartidaString("F5ED").equals("")) ? 1 : 0); 

       // In every other case the rule passes without calling calculoRenta0.
       if (cambioVenta1 == 0)
           return true;
    
       // Same conversion as in regla8030: only a "true" text result from calculoRenta0 passes. A
       // null result or any other text gives false.
       return new Boolean( (String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {aux0, aux1}) + "").booleanValue();
      } catch (Exception e) {
           mostrarError("regla8032", e);
           }
           return false;
    }


	
	public boolean regla8039(){
	    try{
	              Double error = null;String mensaje = "";String guid = "";
	    // new Double(String) throws on empty or non-numeric text. The catch then reports the
	    // exception and the rule returns false. F1PCT is compared with 100 using "G" and with 0
	    // using "L"; if either comparison is true, the rule raises error code 3.
	    if ((((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(100),"G",2)).booleanValue()) || 
	    (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(0),"L",2)).booleanValue())) 
	    { 
	     error = new Double(3);
	    }else { 
	     error = new Double(0);
	    }
	    boolean bRes = error.doubleValue() != 0;
	    // The rule passes only when no error is raised. With error 0 it returns true. Otherwise it
	    // returns whatever the "error" function returns, and that result must be a Boolean or the
	    // cast throws.
	    bRes = (bRes) ? (bRes && ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue()) : true;
	    return bRes;
	}catch(Exception ex){mostrarError("regla8039",ex); return false;} 
	}
	public boolean regla8040(){
	    try{
	              String campo = "F1NIFAR";String campo1 = "F1PCT";String form = "CalculosF1";String regla = "borraAtRentas";
	    // The two branches mirror each other. The first needs F1NIFAR empty and F1PCT compared
	    // with "!" against 0. The second needs F1PCT compared with "=" against 0 and F1NIFAR
	    // filled. Each also needs its processor check to return false.
	    if ((refMotor.obtenerPartidaString("F1NIFAR").equals("") && (!(((Boolean)refProcesadorReglas.ejecutarFuncion("compCampAntVacio",new Object[]{campo})).booleanValue())) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(0),"!",2)).booleanValue())) || ((((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(0),"=",2)).booleanValue()) && (!(((Boolean)refProcesadorReglas.ejecutarFuncion("compValAntCero",new Object[]{campo1})).booleanValue())) && (refMotor.obtenerPartidaString("F1NIFAR").equals("")==false))) { 
	     // new Boolean(String) is true only for "true" in any letter case. Any other text returned
	     // by calculoRenta0, including null, makes the rule return false.
	     return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{form,regla}));
	    }
	    return true;
	}catch(Exception ex){mostrarError("regla8040",ex); return false;} 
	}
	public boolean regla8045(){
	    try{
	              // setst enables every field in the mask only when F1NIFAR is filled and F1PCT
	              // compares "!" with 0. Otherwise all of them are disabled together.
	              Object valor = null;String mascara = "F1EB;F1EE;F1EK;F1EL;F1EM;F1EN;F1EA;F1EF;DIVEX;ORBO;RETEA;RETEAE;RETEAD;VALDIR;VALOBJ;F1EO";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    if ((refMotor.obtenerPartidaString("F1NIFAR").equals("")==false) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(0),"!",2)).booleanValue())) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    // The mask holds field names separated by ";". setst receives the whole list in one call.
	    // Writes go field by field in list order and stop at the first one that fails.
	    String[] vars = (new String(mascara)).split(";");
	    for (int i = 0; i < vars.length;i++){
	    bRes = (bRes) && refMotor.establecerPartida(vars[i], valor);
	    if (!bRes) { 
	    break;
	    }
	    }
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla8045",ex); return false;} 
	}
	public boolean regla8046(){
	    try{
	              Object valor = null;
	if (false) 
	{ 
	 valor = null;
	}
	else { 
	 // The value is copied even when F1NIFAR is empty, so NIF is then cleared to "".
	 valor = refMotor.obtenerPartidaString("F1NIFAR");
	}
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("NIF", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla8046",ex); return false;} 
	}
	public boolean regla8047(){
	    try{
	              Object resultado = null;
	if (1==0) { 
	return true;
	}
	// The result of ponerTitularF1 is ignored. The rule returns true unless the call throws.
	resultado = refProcesadorReglas.ejecutarFuncion("ponerTitularF1",new Object[]{});
	    return true;
	}catch(Exception ex){mostrarError("regla8047",ex); return false;} 
	}
	public boolean regla8048(){
	    try{
	              String form = "CalculosF1";
	              String obj = "calculos_F1";
	              // path is the text "false", not a Boolean. calculoRenta1 gets it as a String,
	              // and its String result decides the rule through new Boolean.
	              String path = "false";
	if (1==0) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{form,obj,path}));
	}
	}catch(Exception ex){mostrarError("regla8048",ex); return false;} 
	}
	public boolean regla8100(){
	    try{
	              Double error = null;String mensaje = "";String guid = "";
	              String campo = refMotor.obtenerPartidaString("F2EN");
	              // new String on a null ajustaNIF result throws, so this rule then returns false.
	              // Only dameTipoNif gets the adjusted value; esNIFBueno is given the raw F2EN
	              // text.
	              String var = new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{campo}));
	    // The dameTipoNif result must be an Integer for the cast. The rule raises error 10 when
	    // that result, compared with 19 using "L", is true, or when esNIFBueno rejects the field.
	    if ((refMotor.obtenerPartidaString("F2EN").equals("")==false) && ((((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{var}),new Double(19),"L",2)).booleanValue()) || (!(((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{campo})).booleanValue())))) { 
	     error = new Double(10);
	    }else { 
	     error = new Double(0);
	    }
	    boolean bRes = error.doubleValue() != 0;
	    bRes = (bRes) ? (bRes && ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue()) : true;
	    return bRes;
	}catch(Exception ex){mostrarError("regla8100",ex); return false;} 
	}
	public boolean regla8101(){
	    try{
	              Object valor = null;
	              String campo = refMotor.obtenerPartidaString("F2EN");
	    // An empty F2EN is left as it is. Otherwise the field is overwritten with the value
	    // returned by ajustaNIF.
	    if ((refMotor.obtenerPartidaString("F2EN").equals("")==false)==false) { 
	     return true;
	    }
	              String var = (String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{campo});
	    if (false) 
	    { 
	     valor = null;
	    }
	    else { 
	     valor = var;
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("F2EN", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla8101",ex); return false;} 
	}
	public boolean regla8102(){
	    try{
	              String form = "CalculosF2";
	              String obj = "calculos_F2";
	              String path = "false";
	if (1==0) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{form,obj,path}));
	}
	}catch(Exception ex){mostrarError("regla8102",ex); return false;} 
	}
	public boolean regla8110(){
	    try{
	              String form = "CalculosF4";
	              String obj = "calculos_F4";
	              String path = "false";
	// calculoRenta1 runs when at least one of F4PC and F4PL holds text. With both empty the rule
	// returns true.
	if (((refMotor.obtenerPartidaString("F4PC").equals("")==false) || (refMotor.obtenerPartidaString("F4PL").equals("")==false))==false) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{form,obj,path}));
	}
	}catch(Exception ex){mostrarError("regla8110",ex); return false;} 
	}
	public boolean regla8120(){
	    try{
	              Object valor = null;
	if (false) 
	{ 
	 valor = null;
	}
	else { 
	 // The cast requires dameTitularF1 to return a String. A null result leaves VART unchanged.
	 valor = (String)refProcesadorReglas.ejecutarFuncion("dameTitularF1",new Object[]{});
	}
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("VART", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla8120",ex); return false;} 
	}
	public boolean regla8130(){
	    try{
	              String form = "ValidacionesF";
	              String obj = "borrarF4";
	// The && stops at the first false test, so T265 is parsed only when F4PC and F4PL are both
	// empty. borrarF4 runs only when all three tests hold.
	if ((refMotor.obtenerPartidaString("F4PC").equals("") && refMotor.obtenerPartidaString("F4PL").equals("") && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("T265")),new Double(0),"=",2)).booleanValue()))==false) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{form,obj}));
	}
	}catch(Exception ex){mostrarError("regla8130",ex); return false;} 
	}
	public boolean regla8131(){
	    try{
	              String form = "ValidacionesG";
	              String obj = "borrarG2Fondos";
	// The numeric fields are parsed left to right, and only while every earlier test holds. An
	// unparsable field is reached only after all the fields before it passed.
	if ((refMotor.obtenerPartidaString("G2A_NIF").equals("") && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2A_R1")),new Double(0),"=",2)).booleanValue()) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2A_R2")),new Double(0),"=",2)).booleanValue()) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("GAN")),new Double(0),"=",2)).booleanValue()) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PER")),new Double(0),"=",2)).booleanValue()) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RET")),new Double(0),"=",2)).booleanValue()))==false) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{form,obj}));
	}
	}catch(Exception ex){mostrarError("regla8131",ex); return false;} 
	}
	public boolean regla8132(){
	    try{
	              String form = "ValidacionesG";
	              String obj = "borrarG2Acciones";
	// borrarG2Acciones runs only when G2B_DE is empty and G2B_A compares "=" with 0. Any other
	// case returns true without calling it.
	if ((refMotor.obtenerPartidaString("G2B_DE").equals("") && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2B_A")),new Double(0),"=",2)).booleanValue()))==false) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{form,obj}));
	}
	}catch(Exception ex){mostrarError("regla8132",ex); return false;} 
	}
	public boolean regla9002(){
	    try{
	              Object valor = null;
	              String var = "T1";
	              // The T1 text is parsed like new Boolean(String). Anything but "true" in any
	              // letter case is passed on as false.
	              Boolean v = new Boolean(new Boolean(refMotor.obtenerPartidaString("T1")).booleanValue());
	if (false || (var == null)) { 
	return true;
	}
	// The result of accionT is ignored. The rule returns true unless the call throws.
	valor = refProcesadorReglas.ejecutarFuncion("accionT",new Object[]{var,v});
	return true;
	}catch(Exception ex){mostrarError("regla9002",ex); return false;} 
	}
	public boolean regla9003(){
	    try{
	              Object valor = null;
	              String var = "T2";
	              Boolean v = new Boolean(new Boolean(refMotor.obtenerPartidaString("T2")).booleanValue());
	if (false || (var == null)) { 
	return true;
	}
	// This mirrors the T1 rule for field T2.
	valor = refProcesadorReglas.ejecutarFuncion("accionT",new Object[]{var,v});
	return true;
	}catch(Exception ex){mostrarError("regla9003",ex); return false;} 
	}
	public boolean regla9004(){
	    try{
	              Object valor = null;String mascara = "CLAVE1";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // The RB6 text is parsed the same way as new Boolean(String): only "true" in any letter
	    // case enables CLAVE1. In the disabled case the field is also cleared to "", while the
	    // enabled case leaves its value unchanged.
	    if (new Boolean(refMotor.obtenerPartidaString("RB6"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = "";
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("CLAVE1", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9004",ex); return false;} 
	}
	public boolean regla9005(){
	    try{
	              Object valor = null;String mascara = "CLAVE2";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    if (new Boolean(refMotor.obtenerPartidaString("RB1"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = "";
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("CLAVE2", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9005",ex); return false;} 
	}
	public boolean regla9006(){
	    try{
	              Object valor = null;String mascara = "COT";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    if (new Boolean(refMotor.obtenerPartidaString("RB2"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     // COT is written as Boolean false rather than "", because this field is cleared with a
	     // boolean.
	     valor = false;
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("COT", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9006",ex); return false;} 
	}
	public boolean regla9007(){
	    try{
	              Object valor = null;String mascara = "REFERENCIA1";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // REFERENCIA1 is enabled only for CLAVE1 "1" or "2". For any other key, including an empty
	    // one, it is disabled and cleared.
	    if ((refMotor.obtenerPartidaString("CLAVE1").equals("1") || (refMotor.obtenerPartidaString("CLAVE1").equals("2")))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = "";
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("REFERENCIA1", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9007",ex); return false;} 
	}
	public boolean regla9008(){
	    try{
	              Object valor = null;
	              Double error = new Double(174);String mensaje = "";String guid = "";
	    // This applies only to CLAVE1 "3" or "4" with a reference present. The rule's result comes
	    // from clearing REFERENCIA1, not from the error call.
	    if (((refMotor.obtenerPartidaString("CLAVE1").equals("3") || (refMotor.obtenerPartidaString("CLAVE1").equals("4"))) && (refMotor.obtenerPartidaString("REFERENCIA1").equals("")==false))==false) { 
	     return true;
	    }
	    // the error is reported but its result is ignored; the reference is then cleared
	    ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue();
	    valor = "";
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("REFERENCIA1", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9008",ex); return false;} 
	}
	public boolean regla9009(){
	    try{
	              Double error = null;String mensaje = "";String guid = "";
	              String campo = refMotor.obtenerPartidaString("REFERENCIA1");
	    // Only CLAVE1 "1" is checked with esCorrRefCat, which produces error 600. Key "2" enables
	    // the reference but does not check it here.
	    if ((refMotor.obtenerPartidaString("CLAVE1").equals("1")) && (!(((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat",new Object[]{campo})).booleanValue()))) { 
	     error = new Double(600);
	    }else { 
	     error = new Double(0);
	    }
	    boolean bRes = error.doubleValue() != 0;
	    bRes = (bRes) ? (bRes && ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue()) : true;
	    return bRes;
	}catch(Exception ex){mostrarError("regla9009",ex); return false;} 
	}
	public boolean regla9010(){
	    try{
	              Object valor = null;String mascara = "REFERENCIA2";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // This mirrors the CLAVE1/REFERENCIA1 rule for the second key.
	    if ((refMotor.obtenerPartidaString("CLAVE2").equals("1") || (refMotor.obtenerPartidaString("CLAVE2").equals("2")))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = "";
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("REFERENCIA2", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9010",ex); return false;} 
	}
	public boolean regla9011(){
	    try{
	              Object valor = null;
	              Double error = new Double(174);String mensaje = "";String guid = "";
	    if (((refMotor.obtenerPartidaString("CLAVE2").equals("3") || (refMotor.obtenerPartidaString("CLAVE2").equals("4"))) && (refMotor.obtenerPartidaString("REFERENCIA2").equals("")==false))==false) { 
	     return true;
	    }
	    // the error is reported but its result is ignored; the reference is then cleared
	    ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue();
	    valor = "";
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("REFERENCIA2", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9011",ex); return false;} 
	}
	public boolean regla9012(){
	    try{
	              Double error = null;String mensaje = "";String guid = "";
	              String campo = refMotor.obtenerPartidaString("REFERENCIA2");
	    // This mirrors the CLAVE1 check: error 600 applies only to key "1".
	    if ((refMotor.obtenerPartidaString("CLAVE2").equals("1")) && (!(((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat",new Object[]{campo})).booleanValue()))) { 
	     error = new Double(600);
	    }else { 
	     error = new Double(0);
	    }
	    boolean bRes = error.doubleValue() != 0;
	    bRes = (bRes) ? (bRes && ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue()) : true;
	    return bRes;
	}catch(Exception ex){mostrarError("regla9012",ex); return false;} 
	}
	public boolean regla9013(){
	    try{
	              Object valor = null;String mascara = "NCOE";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // NCOE is enabled when any of RB1 to RB5 parses as true. When none does, it is disabled
	    // and set to Boolean false.
	    if (new Boolean(refMotor.obtenerPartidaString("RB1")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("RB2")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("RB3")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("RB4")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("RB5")).booleanValue() ) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = false;
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("NCOE", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9013",ex); return false;} 
	}
	public boolean regla9017(){
	    try{
	              Object valor = null;String mascara = "VIP1";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // VIP1 is enabled only for TGPC1 codes G22 to G28. Any other code, including an empty one,
	    // disables it and writes zero as a Double.
	    if ((refMotor.obtenerPartidaString("TGPC1").equals("G22") || (refMotor.obtenerPartidaString("TGPC1").equals("G23"))) || (refMotor.obtenerPartidaString("TGPC1").equals("G24") || (refMotor.obtenerPartidaString("TGPC1").equals("G25"))) || (refMotor.obtenerPartidaString("TGPC1").equals("G26") || (refMotor.obtenerPartidaString("TGPC1").equals("G27"))) || (refMotor.obtenerPartidaString("TGPC1").equals("G28"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = new Double(0);
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("VIP1", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9017",ex); return false;} 
	}
	public boolean regla9018(){
	    try{
	              Object valor = null;String mascara = "VIP2";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // This follows the same rule as VIP1, for TGPC2 and VIP2.
	    if ((refMotor.obtenerPartidaString("TGPC2").equals("G22") || (refMotor.obtenerPartidaString("TGPC2").equals("G23"))) || (refMotor.obtenerPartidaString("TGPC2").equals("G24") || (refMotor.obtenerPartidaString("TGPC2").equals("G25"))) || (refMotor.obtenerPartidaString("TGPC2").equals("G26") || (refMotor.obtenerPartidaString("TGPC2").equals("G27"))) || (refMotor.obtenerPartidaString("TGPC2").equals("G28"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = new Double(0);
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("VIP2", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9018",ex); return false;} 
	}
	public boolean regla9019(){
	    try{
	              Object valor = null;String mascara = "VIP3";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // This follows the same rule as VIP1, for TGPC3 and VIP3.
	    if ((refMotor.obtenerPartidaString("TGPC3").equals("G22") || (refMotor.obtenerPartidaString("TGPC3").equals("G23"))) || (refMotor.obtenerPartidaString("TGPC3").equals("G24") || (refMotor.obtenerPartidaString("TGPC3").equals("G25"))) || (refMotor.obtenerPartidaString("TGPC3").equals("G26") || (refMotor.obtenerPartidaString("TGPC3").equals("G27"))) || (refMotor.obtenerPartidaString("TGPC3").equals("G28"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = new Double(0);
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("VIP3", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9019",ex); return false;} 
	}



    /**
     * <p>Regla 9020 : <BR>
     * Observaciones: Ejecuta calculoRenta1 para la hoja CalculosG1, casilla calculos_G1.<BR>
     * </p>
     */
    public boolean regla9020() {
        boolean bRetorno = true;
        try {
            bRetorno = true;

            String sInicializado = "false";
            String valor;

            String sSheet = "CalculosG1";
            String sRegla = "calculos_G1";

            if (false) {
                return bRetorno;
            }

            // calculoRenta1 takes three positional arguments: sheet, casilla, and an initialised
            // flag passed as the string "false". Their order must match what the function expects.
            Object[] arrayParam = new Object[3];
            arrayParam[0] = sSheet;   // Hoja del motor
            arrayParam[1] = sRegla;   //Casilla
            arrayParam[2] = sInicializado;
            valor = (String) refProcesadorReglas.ejecutarFuncion("calculoRenta1", arrayParam);


            // new Boolean(String) is true only for "true" in any letter case. A null or any other
            // text gives false, so an unexpected result is treated as rule failure. A non-String
            // result has already thrown ClassCastException.
            bRetorno = new Boolean(valor);


        } catch (Exception e) {
            mostrarError("regla9020", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9021 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Si G2A_NIF está informado, valida el tipo de NIF y el NIF; si no es correcto, error 10.<BR>
     * </p>
     */
    public boolean regla9021() {
        boolean bRetorno = true;
        try {


            Double iError = 10.0;
            String sCasillaI = "";
            String sCasillaF = "";


            String sNIF = refMotor.obtenerPartidaString("G2A_NIF");
            // If ajustaNIF returns null, new String throws NullPointerException, and the rule
            // returns false without raising error 10.
            String sNIFAjustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{sNIF}));
            // Parsed as: informed AND (type test on the adjusted NIF OR NOT esNIFBueno).
            // dameTipoNif receives the adjusted NIF, but esNIFBueno receives the value as read
            // from G2A_NIF. An empty G2A_NIF short-circuits, so neither function is evaluated.
            Boolean bCondicion = ((refMotor.obtenerPartidaString("G2A_NIF").equals("")) != true)
                    && (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{sNIFAjustado}), 19.0, "L", 2)).booleanValue() || (((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{sNIF}))).booleanValue() != true);


            if (bCondicion) {
                // The result of "error" becomes the return value, so raising error 10 can turn the
                // rule's result to false.
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }


        } catch (Exception e) {
            mostrarError("regla9021", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9022 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Si G2A_NIF está informado, se guarda ajustado.<BR>
     * </p>
     */
    public boolean regla9022() {
        boolean bRetorno = true;
        try {
            String oValor = null;


            // Only a non-empty G2A_NIF is rewritten. A null from ajustaNIF leaves the stored value
            // as it is.
            String sNIF = refMotor.obtenerPartidaString("G2A_NIF");

            Boolean bCondicion = (refMotor.obtenerPartidaString("G2A_NIF").equals("")) ? false : true;
            if (bCondicion) {
                oValor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{sNIF});

                if (oValor != null) {
                    bRetorno = refMotor.establecerPartida("G2A_NIF", oValor);
                }
            }

        } catch (Exception e) {
            mostrarError("regla9022", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9023 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa VTX1 según T1/T2, IA1 e IT1; si no se activa, VTX1 pasa a false.<BR>
     * </p>
     */
    public boolean regla9023() {
        boolean bRetorno = true;
        try {
            // Common pattern for the Estado rules that follow: when the condition holds, setst
            // marks the variable true and oValor stays null, so the stored value is left
            // untouched. When it fails, setst marks it false and a reset value is written.
            Boolean oValor = null;

            String sVariableLocal = "VTX1";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // The T1/T2 test is evaluated first. If neither reads "true", IA1 and IT1 are never
            // parsed, so empty amounts cannot throw. Once that test passes, an empty or
            // non-numeric IA1 or IT1 makes new Double throw. The rule then returns false, and
            // neither setst nor establecerPartida runs.
            Boolean bCondicion = ((new Boolean(refMotor.obtenerPartidaString("T1")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T2")).booleanValue()))
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA1")), new Double(refMotor.obtenerPartidaString("IT1")), "H", 2)).booleanValue())
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA1")), 0.0, "!", 2)).booleanValue());

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                // VTX1, VTX2, VTX3 and V01TX are reset to Boolean false. The V01..., V07... and
                // V07AMI... variables are reset to Double 0.0. Keep each variable's type when
                // editing.
                oValor = bNoCumple;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("VTX1", oValor);
            }


        } catch (Exception e) {
            mostrarError("regla9023", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9024 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa VTX2 según T1/T2, IA2 e IT2; si no se activa, VTX2 pasa a false.<BR>
     * </p>
     */
    public boolean regla9024() {
        boolean bRetorno = true;
        try {
            Boolean oValor = null;

            String sVariableLocal = "VTX2";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Same structure as regla9023, applied to IA2 and IT2. T1/T2 are shared across VTX1,
            // VTX2 and VTX3, so changing them affects all three.
            Boolean bCondicion = ((new Boolean(refMotor.obtenerPartidaString("T1")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T2")).booleanValue()))
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA2")), new Double(refMotor.obtenerPartidaString("IT2")), "H", 2)).booleanValue())
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA2")), 0.0, "!", 2)).booleanValue());

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = bNoCumple;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("VTX2", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9024", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9025 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa VTX3 según T1/T2, IA3 e IT3; si no se activa, VTX3 pasa a false.<BR>
     * </p>
     */
    public boolean regla9025() {
        boolean bRetorno = true;
        try {
            Boolean oValor = null;

            String sVariableLocal = "VTX3";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Same structure as regla9023, applied to IA3 and IT3.
            Boolean bCondicion = ((new Boolean(refMotor.obtenerPartidaString("T1")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T2")).booleanValue()))
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA3")), new Double(refMotor.obtenerPartidaString("IT3")), "H", 2)).booleanValue())
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA3")), 0.0, "!", 2)).booleanValue());

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = bNoCumple;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("VTX3", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9025", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9028 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01C1E si V01OPX está marcada; si no, V01C1E pasa a 0.<BR>
     * </p>
     */
    public boolean regla9028() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V01C1E";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = new Boolean(refMotor.obtenerPartidaString("V01OPX"));

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01C1E", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9028", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9029 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01VIP si G4DB es 4 o COT está marcada; si no, V01VIP pasa a 0.<BR>
     * </p>
     */
    public boolean regla9029() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V01VIP";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = (refMotor.obtenerPartidaString("G4DB").equals("4") || new Boolean(refMotor.obtenerPartidaString("COT")).booleanValue()) ? true : false;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01VIP", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9029", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9030 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01R1E si G4DB es 1; si no, V01R1E pasa a 0.<BR>
     * </p>
     */
    public boolean regla9030() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V01R1E";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = (refMotor.obtenerPartidaString("G4DB").equals("1")) ? true : false;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01R1E", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9030", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9031 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: V01R1E = IMP_R + IMP_C.<BR>
     * </p>
     */
    public boolean regla9031() {
        boolean bRetorno = true;
        try {
            Double oValor = null;


            // The condition is constant, so this rule always overwrites V01R1E with the sum. That
            // includes the 0.0 stored by regla9030 when G4DB is not "1". For example, IMP_R
            // "120.50" and IMP_C "30.25" give 150.75. An empty amount throws, and V01R1E keeps its
            // previous value.
            Boolean bCondicion = true;

            if (bCondicion) {
                oValor = Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("IMP_R")), new Double(refMotor.obtenerPartidaString("IMP_C")), 2);
            }


            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01R1E", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9031", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9032 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01PRE según V01R1E; si no se activa, V01PRE pasa a 0.<BR>
     * </p>
     */
    public boolean regla9032() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V01PRE";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01R1E")), 0.0, "G", 2);

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }


            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01PRE", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9032", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9033 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01TX si G4DB es 7; si no, V01TX pasa a false.<BR>
     * </p>
     */
    public boolean regla9033() {
        boolean bRetorno = true;
        try {
            Boolean oValor = null;

            String sVariableLocal = "V01TX";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = (refMotor.obtenerPartidaString("G4DB").equals("7")) ? true : false;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = bNoCumple;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01TX", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9033", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9034 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Compara las fechas G4DD y F1; error 625 sobre F1.<BR>
     * </p>
     */
    public boolean regla9034() {
        boolean bRetorno = true;
        try {

            Double iError = 625.0;
            String sCasillaI = "";
            String sCasillaF = "F1";


            String sFecha = refMotor.obtenerPartidaString("G4DD");
            String sFecha2 = refMotor.obtenerPartidaString("F1");

            // Error 625 is raised on F1 only when Compara_Fechas(G4DD, F1) returns exactly 1.
            // Argument order matters. A non-Integer result throws ClassCastException, and the rule
            // returns false without the error.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFecha, sFecha2}), 1.0, "=", 2);

            if (bCondicion) {
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }

        } catch (Exception e) {
            mostrarError("regla9034", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9035 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Compara las fechas G4DD y F2; error 625 sobre F2.<BR>
     * </p>
     */
    public boolean regla9035() {
        boolean bRetorno = true;
        try {

            Double iError = 625.0;
            String sCasillaI = "";
            String sCasillaF = "F2";

            String sFecha = refMotor.obtenerPartidaString("G4DD");
            String sFecha2 = refMotor.obtenerPartidaString("F2");

            // Same check as regla9034, with F2 in place of F1.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFecha, sFecha2}), 1.0, "=", 2);

            if (bCondicion) {
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }


        } catch (Exception e) {
            mostrarError("regla9035", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9036 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Compara las fechas F1 y G4DC; error 627 sobre F1.<BR>
     * </p>
     */
    public boolean regla9036() {
        boolean bRetorno = true;
        try {

            Double iError = 627.0;
            String sCasillaI = "";
            String sCasillaF = "F1";

            String sFecha = refMotor.obtenerPartidaString("F1");
            String sFecha2 = refMotor.obtenerPartidaString("G4DC");

            // Here the flagged field F1 is the first argument and G4DC the second. This order is
            // the reverse of regla9034's, where G4DD comes first.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFecha, sFecha2}), 1.0, "=", 2);

            if (bCondicion) {
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }

        } catch (Exception e) {
            mostrarError("regla9036", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9037 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Compara las fechas F2 y G4DC; error 627 sobre F2.<BR>
     * </p>
     */
    public boolean regla9037() {
        boolean bRetorno = true;
        try {

            Double iError = 627.0;
            String sCasillaI = "";
            String sCasillaF = "F2";
            String sFecha = refMotor.obtenerPartidaString("F2");
            String sFecha2 = refMotor.obtenerPartidaString("G4DC");

            // Same check as regla9036, with F2 in place of F1.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFecha, sFecha2}), 1.0, "=", 2);
            if (bCondicion) {
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }

        } catch (Exception e) {
            mostrarError("regla9037", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9038 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Si 'F1' esta rellena se activa V07GT1; si no, V07GT1 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9038() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V07GT1";

            String sFecha = refMotor.obtenerPartidaString("F1");

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Only an empty F1 counts as unfilled. If F1 were read as null, equals would throw,
            // and the rule would return false without touching V07GT1.
            Boolean bCondicion = (sFecha.equals("")) ? false : true;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07GT1", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9038", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9039 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Si 'F2' esta rellena se activa V07GT2; si no, V07GT2 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9039() {
        boolean bRetorno = true;
        try {
            Double oValor = null;
            String sVariableLocal = "V07GT2";

            String sFecha = refMotor.obtenerPartidaString("F2");

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            Boolean bCondicion = (sFecha.equals("")) ? false : true;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07GT2", oValor);
            }
        } catch (Exception e) {
            mostrarError("regla9039", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9040 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V07AMI1 según la fecha G4DD frente a 01011994 cuando G4DB no es 3 ni 4; si no, V07AMI1 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9040() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sFechaMenorA = "01011994";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sVariableLocal = "V07AMI1";

            Boolean bVariable = true;
            Boolean bNoCumple = false;


            // Compara_Fechas is always called, even when G4DB is "3" or "4". A failure there makes
            // the rule return false, whatever G4DB holds.
            Boolean bCondicion = (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "=", 2)).booleanValue())
                    && ((refMotor.obtenerPartidaString("G4DB").equals("3")) != true)
                    && ((refMotor.obtenerPartidaString("G4DB").equals("4")) != true);

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07AMI1", oValor);
            }


        } catch (Exception e) {
            mostrarError("regla9040", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9041 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V07AMI2 según la fecha G4DD frente a 01011995 y 01011996 y el valor de G4DB,
     * cuando G4DB no es 3 ni 4; si no, V07AMI2 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9041() {
        boolean bRetorno = true;

        try {
            Double oValor = null;

            String sFechaMenorA = "01011995";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sFechaMenorA2 = "01011996";

            String sVariableLocal = "V07AMI2";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Parsed as ((date vs 01011995 AND G4DB test with "6") OR (date vs 01011996 AND G4DB
            // test with "5")) AND G4DB not "3" AND not "4". The parentheses make the 3/4
            // exclusions apply to both alternatives. G4DB is passed to EvaluarOperacion as a
            // string, not as a number.
            Boolean bCondicion = (((((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "=", 2)).booleanValue()) && (((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "6", "L", 2)).booleanValue()))
                    || (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA2, sFechaComparada}), 1.0, "=", 2)).booleanValue()) && (((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "5", "G", 2)).booleanValue()))
                    && ((refMotor.obtenerPartidaString("G4DB").equals("3")) != true)
                    && ((refMotor.obtenerPartidaString("G4DB").equals("4")) != true);

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07AMI2", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9041", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9042 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Según la fecha G4DD, G4DB y V07AMI2, desactiva FECHDO94 y la deja vacía.<BR>
     * </p>
     */
    public boolean regla9042() {
        boolean bRetorno = true;

        try {
            String oValor = null;

            String sFechaMenorA = "01011995";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sVariableLocal = "FECHDO94";

            Boolean bNoCumple = false;

            // Parsed as (date test against 01011995) OR (G4DB test with "6" AND V07AMI2 test
            // against 0). V07AMI2 is parsed as a number, so an empty value reaching that branch
            // throws, and FECHDO94 is not cleared.
            Boolean bCondicion = ((((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "!", 2)).booleanValue())
                    || (((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "6", "H", 2)).booleanValue() && ((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07AMI2")), 0.0, "M", 2)).booleanValue()));

            // There is no else branch. When the condition fails, neither setst nor
            // establecerPartida runs, and FECHDO94 keeps its current value and state.
            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = "";
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("FECHDO94", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9042", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9043 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V07AMI3 según la fecha G4DD frente a 01011996 y el valor de G4DB,
     * cuando G4DB no es 3 ni 4; si no, V07AMI3 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9043() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sFechaMenorA = "01011996";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sVariableLocal = "V07AMI3";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            Boolean bCondicion = ((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "=", 2)).booleanValue()
                    && ((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "6", "L", 2)).booleanValue()
                    && (refMotor.obtenerPartidaString("G4DB").equals("3")) != true
                    && (refMotor.obtenerPartidaString("G4DB").equals("4")) != true;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07AMI3", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9043", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9044 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Según la fecha G4DD, G4DB y V07AMI2, si FECHDO94 está vacía se activa y se pone a 31/12/1994.<BR>
     * </p>
     */
    public boolean regla9044() {
        boolean bRetorno = true;
        try {
            String oValor = null;

            String sFechaMenorA = "01011995";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sVariableLocal = "FECHDO94";

            Boolean bVariable = true;

            // FECHDO94 is filled only while it is empty, so a date already present is never
            // replaced. The date and G4DB tests mirror the first alternative of regla9041. V07AMI2
            // must parse as a number, or the rule returns false.
            Boolean bCondicion = (((((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "=", 2)).booleanValue()) && (((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "6", "L", 2)).booleanValue()))
                    && ((((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07AMI2")), 0.0, "G", 2)).booleanValue()) && (((refMotor.obtenerPartidaString("FECHDO94")).equals("")) == true)));

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                // The stored value uses dd/MM/yyyy with slashes, unlike the eight-digit literals
                // passed to Compara_Fechas.
                oValor = "31/12/1994";
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("FECHDO94", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9044", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9045 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Si V07AMI2 es 0, se desactiva FECHDO94 y se le asigna 0.<BR>
     * </p>
     */
    public boolean regla9045() {
        boolean bRetorno = true;
        try {
            Integer oValor = null;

            String sVariableLocal = "FECHDO94";

            Boolean bVariable = false;


            // This reads the V07AMI2 value written by regla9041. An empty value makes new Double
            // throw, and FECHDO94 is left unchanged.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07AMI2")), 0.0, "=", 2);

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                // This stores an Integer 0, whereas regla9042 and regla9044 store strings in the
                // same partida.
                oValor = 0;
            }


            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("FECHDO94", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9045", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9046 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V07AMI4 si G4DB no es 3 ni 4; si no, V07AMI4 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9046() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V07AMI4";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Only the exact strings "3" and "4" deactivate V07AMI4. Any other G4DB, including
            // empty, activates it and leaves its value as it is.
            Boolean bCondicion = (refMotor.obtenerPartidaString("G4DB").equals("3")) != true
                    && (refMotor.obtenerPartidaString("G4DB").equals("4")) != true;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07AMI4", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9046", e);

            bRetorno = false;
        }
        return bRetorno;
    }


    
	
public boolean regla9047(){
   boolean resultado;
   try{	
	   String texto1="CLAVE1";
       String texto2="REFERENCIA1";
	   String texto3="100P122";
	    // The answer is unboxed, so a null answer throws and the rule returns false. When no key
	    // change is reported, the rule passes without asking for confirmation.
	    if ((Boolean) refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{texto1,texto2})) {
	         // confirmar takes the code first and the key second, while avisarCambioClave takes
	         // the key first.
	         resultado=((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{texto3,texto1})).booleanValue();
      }else{
	      resultado = true;
     }
   }catch (Exception e){
       mostrarError("regla9047",e);
       resultado=false;
   }
   return resultado;
}	

/**
 * Same flow as regla9047, for CLAVE2 and REFERENCIA2, with the same confirmation code.
 */
public boolean regla9048(){
   boolean resultado;
   try{	
	   String texto4="CLAVE2";
       String texto5="REFERENCIA2";
	   String texto6="100P122";
	    if ((Boolean) refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{texto4,texto5})) {
	         resultado=((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{texto6,texto4})).booleanValue();
      }else{
	      resultado = true;
     }
   }catch (Exception e){
       mostrarError("regla9048",e);
       resultado=false;
   }
   return resultado;
}	

public boolean regla9049()
{
    boolean resultado;
    try{	
	
	String texto1="CalculosG4";
    String texto2="calculaG4";
	boolean condicion1;  
    // The condition is the constant 1 == 0, so it is always false and calculoRenta0 always runs.
    condicion1 = ( 1 == 0);
    if (condicion1) {
        resultado = true;
    }else{    
      // new Boolean(String) gives true only for "true" in any letter case; null, "1" or any other
      // text gives false without throwing, so such an answer makes the rule fail without an error
      // report.
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{texto1,texto2}))).booleanValue();
     }
    }catch (Exception e){
        mostrarError("regla9049",e);
        resultado=false;
    }
   return resultado;
}	


public boolean regla9050()
{
    boolean resultado;
    try{	
	
	String texto1="CalculosG2";
    String texto2="calculos_G2Fondos";
    String texto3="false";
    String texto4="true";
	boolean condicion1;  
    // The ternary maps an empty G2A_NIF to 0, which makes condicion1 true, so the rule passes
    // without calculating; any non-empty value runs calculoRenta2. A null partida would throw on
    // equals and the rule returns false.
    condicion1 = ( refMotor.obtenerPartidaString("G2A_NIF").equals("") ? 0 : 1) == 0;
    if (condicion1) {
        resultado = true;
    }else{    
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
     }
	}catch (Exception e){
    	mostrarError("regla9050",e);
        resultado=false;
    }
	return resultado;
}




public boolean regla9051()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2Acciones";
    String texto3="false";
    String texto4="true";
	boolean condicion1;  
    // Same test on G2B_DE: an empty value skips calculoRenta2 and the rule passes.
    condicion1 = ( refMotor.obtenerPartidaString("G2B_DE").equals("") ? 0 : 1) == 0;
    if (condicion1) {
        resultado = true;
    }else{    
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
     }
    }catch (Exception e){
    	mostrarError("regla9051",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9052()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2Otros";
    String texto3="false";
    String texto4="true";
	boolean condicion1;  
    // Constant false, so calculoRenta2 always runs for calculos_G2Otros.
    condicion1 = ( 1 == 0);
    if (condicion1) {
        resultado = true;
    }else{    
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
     }
    }catch (Exception e){
    	mostrarError("regla9052",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9053()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2DA";
    String texto3="false";
    String texto4="true";
    // G2D_A2 is parsed with new Double before the comparison, so an empty or non-numeric value
    // throws NumberFormatException and the rule returns false through the catch, taking neither
    // branch.
    if (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2D_A2")), new Double(0), "!", 2)).booleanValue()){
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
    }else{
        String texto5="ValidacionesG";
        String texto6="borrarG2DA";
        // The delete routine's String answer decides the result in the same way as the
        // calculation's answer.
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{texto5,texto6}))).booleanValue();
    }
    }catch (Exception e){
    	mostrarError("regla9053",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9054()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2DB";
    String texto3="false";
    String texto4="true";
    // Same parse as in regla9053: an empty or non-numeric G2D_B2 makes the rule return false
    // instead of reaching either branch.
    if (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2D_B2")), new Double(0), "!", 2)).booleanValue()){
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
    }else{
        String texto5="ValidacionesG";
        String texto6="borrarG2DB";
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{texto5,texto6}))).booleanValue();
    }
    }catch (Exception e){
    	mostrarError("regla9054",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9055()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2DC";
    String texto3="false";
    String texto4="true";
    // The ternary binds looser than &&, so this reads ((!test(G2D_C2)) && G2D_C3 is empty) ? 0 :
    // 1, then != 0. The delete branch runs only when the G2D_C2 test is false and G2D_C3 is empty;
    // every other case recalculates. G2D_C3 is read only when the G2D_C2 test is false.
    if ((!((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2D_C2")), new Double(0), "!", 2)).booleanValue() && refMotor.obtenerPartidaString("G2D_C3").equals("") ? 0 : 1) != 0){
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
    }else{
        String texto5="ValidacionesG";
        String texto6="borrarG2DC";
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{texto5,texto6}))).booleanValue();
    }
    }catch (Exception e){
    	mostrarError("regla9055",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9056()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculaG2_O_Columna";
    String texto3="false";
	boolean condicion1;  
    // Constant false, so calculoRenta1 always runs with its three arguments.
    condicion1 = ( 1 == 0);
    if (condicion1) {
        resultado = true;
    }else{    
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{texto1,texto2,texto3}))).booleanValue();
     }
    }catch (Exception e){
    	mostrarError("regla9056",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * Compares a fixed date text with G4DD and sets the status of V07V1I1 to match. The steps run in
 * order: setst first, then on the false branch establecerPartida; if the write fails or throws,
 * the status already set by setst stays.
 */
public boolean regla9057()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011984";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I1";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    // Compara_Fechas must answer an Integer or the cast fails and the rule returns false. Only an
    // answer equal to 1 marks the partida true; any other value, such as 0 or -1, marks it false
    // and clears it.
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I1",valorStr);
    }catch (Exception e){
    	mostrarError("regla9057",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I2.
 */
public boolean regla9058()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011985";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I2";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I2",valorStr);
    }catch (Exception e){
    	mostrarError("regla9058",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I3.
 */
public boolean regla9059()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011986";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I3";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I3",valorStr);
    }catch (Exception e){
    	mostrarError("regla9059",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I4.
 */
public boolean regla9060()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011987";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I4";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I4",valorStr);
    }catch (Exception e){
    	mostrarError("regla9060",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I5.
 */
public boolean regla9061()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011988";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I5";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I5",valorStr);
    }catch (Exception e){
    	mostrarError("regla9061",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I6.
 */
public boolean regla9062()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011989";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I6";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I6",valorStr);
    }catch (Exception e){
    	mostrarError("regla9062",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I7.
 */
public boolean regla9063()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011990";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I7";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I7",valorStr);
    }catch (Exception e){
    	mostrarError("regla9063",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I8.
 */
public boolean regla9064()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011991";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I8";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I8",valorStr);
    }catch (Exception e){
    	mostrarError("regla9064",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I9.
 */
public boolean regla9065()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011992";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I9";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I9",valorStr);
    }catch (Exception e){
    	mostrarError("regla9065",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I10.
 */
public boolean regla9066()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011993";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I10";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I10",valorStr);
    }catch (Exception e){
    	mostrarError("regla9066",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I11.
 */
public boolean regla9067()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011994";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I11";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I11",valorStr);
    }catch (Exception e){
    	mostrarError("regla9067",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V2I1.
 */
public boolean regla9068()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011995";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V2I1";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V2I1",valorStr);
    }catch (Exception e){
    	mostrarError("regla9068",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V2I2.
 */
public boolean regla9069()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011996";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V2I2";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V2I2",valorStr);
    }catch (Exception e){
    	mostrarError("regla9069",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V3I1.
 */
public boolean regla9070()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011997";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V3I1";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V3I1",valorStr);
    }catch (Exception e){
    	mostrarError("regla9070",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V3I2.
 */
public boolean regla9071()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011998";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V3I2";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V3I2",valorStr);
    }catch (Exception e){
    	mostrarError("regla9071",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V3I3.
 */
public boolean regla9072()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011999";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V3I3";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V3I3",valorStr);
    }catch (Exception e){
    	mostrarError("regla9072",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V3I4.
 */
public boolean regla9073()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01012000";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V3I4";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V3I4",valorStr);
    }catch (Exception e){
    	mostrarError("regla9073",e);
	    resultado=false;
    }
	return resultado;
}







	//Referencia al motor de reglas

	//Referencia al procesador de reglas

    //******************************************************************************************************************
	public boolean regla9074()
	{
		// Pattern shared by regla9074 to regla9082: a null strResultado leaves the field untouched
		// and the rule returns true, while an empty string clears it. Each rule pairs one fixed 1
		// January date with one field, 2001 with V07V3I5 up to 2009 with V07V3I13. Any exception,
		// including a null refMotor or refProcesadorReglas or a failed cast, is reported through
		// mostrarError and yields false.
		try
		{
			String strResultado		= null;
			String strFecha			= "01012001";
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I5";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			// Compara_Fechas gets the fixed date first and G4DD second. A result equal to 1
			// enables the field for setst, and anything else disables it.
			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				// The name is split differently from strCmpSTNX05F1 but joins to the same string.
				// Both must name the same field, or setst and the write would target different
				// fields.
				blnGrabar=refMotor.establecerPartida("V07V"+"3I5", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9074",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9075()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012002";
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I6";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I6", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9075",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9076()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012003";
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I7";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I7", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9076",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9077()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012004";
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I8";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I8", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9077",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9078()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012005";
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I9";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I9", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9078",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9079()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012006";
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I10";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I10", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9079",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9080()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012007";
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I11";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I11", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9080",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9081()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012008";
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I12";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I12", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9081",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9082()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012009";
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I13";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I13", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9082",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9083()
	{
		try
		{
			String strResultado		= null;
			String strCmpFECHDO08	= refMotor.obtenerPartidaString("FECHDO0"+"8");
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");

			// The date comes from FECHDO08 here instead of a fixed value. Any result other than 1
			// clears V07V3I13 but leaves its setst state alone.
			if ((!(Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strCmpFECHDO08,strFecIni}),new Double(1),"=",2)))
			{//CONDICION NOVALIDA
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				// Both this rule and regla9082 write V07V3I13, so either of them can clear it.
				blnGrabar=refMotor.establecerPartida("V07V"+"3I13", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9083",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9084()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012009";
			// This variable holds G4DD, and strCmpSTNX05F1 below names FECHDO08.
			String strCmpFDON08		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "FECHDO0"+"8";
			Boolean blnValor1		= new Boolean(true);

			// The three tests are joined with &&, so V07V3I13 is parsed as a number only after the
			// date test passes. An empty or non-numeric V07V3I13 then throws NumberFormatException
			// and the rule returns false. The default date is written only while FECHDO08 is still
			// empty, so a date already entered there is kept.
			if ((((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strCmpFDON08}),new Double(1),"=",2)).booleanValue()&&((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07V3"+"I13")),new Double(0),"G",2)).booleanValue()&&refMotor.obtenerPartidaString("FECHDO0"+"8").equals("")))
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
				// This value is written with slashes, while every date this class passes to
				// Compara_Fechas is eight digits with no separators.
				strResultado="31/12/2008";

			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("FE"+"CHDO08", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9084",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9085()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012009";
			String strCmpFDON08		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "FECHDO0"+"8";
			Boolean blnValor1		= new Boolean(false);

			// With ||, V07V3I13 is parsed only when the date test with "!" is false. Either way
			// this branch clears FECHDO08 and marks it false for setst, undoing what regla9084
			// sets.
			if ((((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strCmpFDON08}),new Double(1),"!",2)).booleanValue()||((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07V3"+"I13")),new Double(0),"=",2)).booleanValue()))
			{//CONDICION NO VALIDA
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
				strResultado="";

			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("FECHDO0"+"8", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9085",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9086()
	{
		try
		{
			String strResultado		= null;
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpF1			= refMotor.obtenerPartidaString("F"+"1");

			// G4DD is passed first and F1 second, the reverse of the order used in regla9074 to
			// regla9082. A result of 1 clears F1; regla9087 does the same for F2.
			if (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecIni,strCmpF1}),new Double(1),"=",2)))
			{//CONDICION NOVALIDA
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("F"+"1", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9086",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9087()
	{
		try
		{
			String strResultado		= null;
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpF2			= refMotor.obtenerPartidaString("F"+"2");

			if (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecIni,strCmpF2}),new Double(1),"=",2)))
			{//CONDICION NOVALIDA
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("F"+"2", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9087",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9088()
	{
		try
		{
			String strFecIni		= refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpFECHDO08	= refMotor.obtenerPartidaString("FECHDO0"+"8");
			Double dblCodError		= new Double(446);
			String strObsError		= "";
			String strCmpError		= "FECHDO0"+"8";

			// Any result other than 1 passes. Only a result of 1 raises error 446, reported
			// against FECHDO08.
			if (!(Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecIni,strCmpFECHDO08}),new Double(1),"=",2)){
				return true;
			}


			// The rule's result is whatever the error function returns.
			return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{dblCodError,strObsError,strCmpError});

		}
		catch(Exception e)
		{
			mostrarError("regla9088",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9100()
	{
		try
		{
			String strCodMsg		= "100R296";
			String strCmpMsg		= "";
			// new Boolean(String) is true only for "true" in any letter case and false for null.
			// Any other content of NCOE skips the confirmation.
			if (!new Boolean(refMotor.obtenerPartidaString("NC"+"OE"))){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{strCodMsg,strCmpMsg});

		}
		catch(Exception e)
		{
			mostrarError("regla9100",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9500()
	{
		try
		{
			String strResultado		= null;
			String strCmpCamposA	= "G4DC;G4DD";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if (!(refMotor.obtenerPartidaString("G4D"+"B").equals("")))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpCamposA,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpCamposA,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				// The same semicolon list is handed whole to setst and split here for the writes,
				// so each name added to strCmpCamposA gets both treatments.
				String arrayPartidas[]=new String(strCmpCamposA).split(";");
				for (int i=0;i < arrayPartidas.length;i++){
					// Fields earlier in the list stay cleared even when a later one fails to
					// write.
					blnGrabar=blnGrabar && refMotor.establecerPartida(arrayPartidas[i], strResultado);
					if (!blnGrabar){//control pq algún registro falla al grabar paramos ya.
						return blnGrabar;
					}//fin if
				}//fin del bucle for
				return blnGrabar;
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9500",e);
			return false;
		}
	}
	//******************************************************************************************************************
	public boolean regla9507()
	{
		try
		{
			String strCampoG4DC 	= refMotor.obtenerPartidaString("G4DC");
			String strCampoDecFal 	= refMotor.obtenerPartidaString("DEC"+"FAL");
			Double dblCodError		= new Double(624);
			String strObsError		= "";
			String strCmpError		= "";

			// Emptiness of DECFAL is checked first, so an empty DECFAL passes without calling
			// Compara_Fechas. Error 624 is raised only when comparing G4DC with DECFAL gives 1.
			// Both spellings of the name join to DECFAL.
			if ((refMotor.obtenerPartidaString("DE"+"CFAL").equals("")||!(Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strCampoG4DC,strCampoDecFal}),new Double(1),"=",2))){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{dblCodError,strObsError,strCmpError});

		}
		catch(Exception e)
		{
			mostrarError("regla9507",e);
			return false;
		}
	}
	//******************************************************************************************************************
	public boolean regla9508()
	{
		try
		{
			String strCampoG4DD 	= refMotor.obtenerPartidaString("G4D"+"D");
			String strCampoG4DC 	= refMotor.obtenerPartidaString("G4DC");
			Double dblCodError		= new Double(623);
			String strObsError		= "";
			String strCmpError		= "";

			// Error 623 is raised only when comparing G4DD with G4DC gives 1. The error names no
			// field because strCmpError is empty.
			if (!(Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strCampoG4DD,strCampoG4DC}),new Double(1),"=",2)){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{dblCodError,strObsError,strCmpError});

		}
		catch(Exception e)
		{
			mostrarError("regla9508",e);
			return false;
		}
	}
	//******************************************************************************************************************
	public boolean regla9509() {
		try {
			String strCmpMsg = "";
			String strCodMsg = "100P023";
			// G4DE is always parsed as a number, so an empty or non-numeric value throws and the
			// rule returns false. G4DF is parsed only when the G4DE test holds. The rule also
			// passes when G4DC and G4DD are both filled. regla9510 repeats this rule and regla9511
			// uses the same condition, so a change here belongs in all three.
			if (((!((Boolean) Operaciones.EvaluarOperacion(
					new Double(refMotor.obtenerPartidaString("G4D"+"E")), new Double(0),
					"!", 2)).booleanValue()) &&
					(!((Boolean) Operaciones.EvaluarOperacion(
							new Double(refMotor.obtenerPartidaString("G4DF")),
							new Double(0), "!", 2)).booleanValue())) ||
					(!refMotor.obtenerPartidaString("G4DC").equals("") && !refMotor
							.obtenerPartidaString("G4D"+"D").equals(""))) { return true; }
			return (Boolean) refProcesadorReglas.ejecutarFuncion(
					"confirmar", new Object[] { strCodMsg, strCmpMsg });
		} catch (Exception e) {
			mostrarError("regla9509", e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9510() {
		try {
			String strCmpMsg = "";
			String strCodMsg = "100P023";
			if (((!((Boolean) Operaciones.EvaluarOperacion(
					new Double(refMotor.obtenerPartidaString("G4D"+"E")), new Double(0),
					"!", 2)).booleanValue()) &&
					(!((Boolean) Operaciones.EvaluarOperacion(
							new Double(refMotor.obtenerPartidaString("G4DF")),
							new Double(0), "!", 2)).booleanValue())) ||
					(!refMotor.obtenerPartidaString("G4DC").equals("") && !refMotor
							.obtenerPartidaString("G4D"+"D").equals(""))) { return true; }
			return (Boolean) refProcesadorReglas.ejecutarFuncion(
					"confirmar", new Object[] { strCodMsg, strCmpMsg });
		} catch (Exception e) {
			mostrarError("regla9510", e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9511()
	{
		try
		{
			// Same condition as regla9509 and regla9510. When it fails, borrarG2Otros runs instead
			// of a confirmation.
			if (((!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G4D"+"E")),new Double(0),"!",2)).booleanValue())&&(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G4DF")),new Double(0),"!",2)).booleanValue()))||(!refMotor.obtenerPartidaString("G4DC").equals("")&&!refMotor.obtenerPartidaString("G4D"+"D").equals(""))){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("borrarG2Otros", new Object[]{});

		}
		catch(Exception e)
		{
			mostrarError("regla9511",e);
			return false;
		}
	}

	//******************************************************************************************************************
	public boolean regla9512()
	{
		try
		{
			// The triggering field is fetched before the test, so the lookup happens even when
			// G4DD is empty and the rule passes.
			String strCampoClave	= refMotor.partidaQueHizoSaltarRegla(9512);
			String strCmpMsg 		= "";
			String strCodMsg 		= "100I005";

			// Because of ||, validaFechaAdquisicion runs only when G4DD is filled.
			if ((refMotor.obtenerPartidaString("G4D"+"D").equals("")||!(Boolean)refProcesadorReglas.ejecutarFuncion("validaFechaAdquisicion",new Object[]{strCampoClave}))){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{strCodMsg,strCmpMsg});

		}
		catch(Exception e)
		{
			mostrarError("regla9512",e);
			return false;
		}
	}

	//******************************************************************************************************************
	public boolean regla9513()
	{
		try
		{
			String strResultado		= null;
			String strCmpCamposA	= "G4DE;G4DF";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			// The condition of two filled dates that lets regla9509 to regla9511 pass also enables
			// G4DE and G4DF here. Otherwise both are disabled and cleared.
			if ((!refMotor.obtenerPartidaString("G4DC").equals("") && !refMotor.obtenerPartidaString("G4D"+"D").equals("")))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpCamposA,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpCamposA,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				String arrayPartidas[]=new String(strCmpCamposA).split(";");
				for (int i=0;i < arrayPartidas.length;i++){
					blnGrabar=blnGrabar && refMotor.establecerPartida(arrayPartidas[i], strResultado);
					if (!blnGrabar){//control pq algún registro falla al grabar paramos ya.
						return blnGrabar;
					}//fin if
				}//fin del bucle for
				return blnGrabar;
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9513",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9600()
	{
		try
		{
			String strClaseRegla	= "CalculosG2";
			String strMetodoRegla	= "calculos_G2Otros";
			String strSaltaSiFalse	= "false";
			String strDebeEjecutarse= "true";

			// The guard is always false, so calculoRenta2 always runs.
			if ((1==0)){
				return true;
			}


			// The returned String becomes true only if it reads "true" in any letter case. Null or
			// any other text makes the rule fail.
			return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{strClaseRegla,strMetodoRegla,strSaltaSiFalse,strDebeEjecutarse}));

		}
		catch(Exception e)
		{
			mostrarError("regla9600",e);
			return false;
		}
	}

    //******************************************************************************************************************
	public boolean regla10000()
	{
		try
		{
			Boolean blnResultado	= null;
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			// The four sums are tested with ||, so parsing stops at the first one that passes the
			// "!" test. A later unparsable sum throws only when the earlier ones did not pass.
			// blnResultado is never null here, so CBICGPP is always written.
			if ((((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("SUMAGA")),new Double(0),"!",2)).booleanValue()||((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("SUMAPA")),new Double(0),"!",2)).booleanValue()||((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("SUMAGG")),new Double(0),"!",2)).booleanValue()||((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("SUMAPG")),new Double(0),"!",2)).booleanValue()))
			{

				blnResultado=blnValor1;
			}
			else
			{
				blnResultado=blnValor2;
			}


			boolean blnGrabar=true;
			if (blnResultado!=null ){
				blnGrabar=refMotor.establecerPartida("CB"+"ICGPP", blnResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla10000",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla10010()
	{
		try
		{
			Integer intResultado	= null;
			Integer intValor1		= new Integer(2);
			Integer intValor2		= new Integer(0);


			// Unlike the other rules, G4RE1 is parsed with new Integer, so text with a decimal
			// part such as "1.5" throws NumberFormatException and the rule returns false. G4T1
			// gets 2 or 0 and is always written.
			if (((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("G4"+"RE1")),new Double(0),"G",2)))
			{

				intResultado=intValor1;
			}
			else
			{
				intResultado=intValor2;
			}


			boolean blnGrabar=true;
			if (intResultado!=null ){
				blnGrabar=refMotor.establecerPartida("G4T"+"1", intResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla10010",e);
			return false;
		}
	}




//Cada una de las funciones de las clase reglas

//Funcion regla
public boolean regla10011(){

	// Sets G4T2 from G4RE2. The field is parsed with new Integer, so text that is not a plain
	// integer, such as "", "1.5" or "1e3", throws NumberFormatException. The rule then returns
	// false and G4T2 is left unchanged.
	try{
	// Definicion de variable de recogida de resultados de funcion externa
			Integer vMiExpresionBooleana= null;

//Comprobamos si G4RE2 es mayor que 0
			
			if (((Boolean) Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString(new String("G4RE2"))),new Double(0),"G",2)).booleanValue()){
				// Example: G4RE2 "5" gives G4T2 3; "0" or "-2" gives G4T2 0. One of the branches
				// always assigns a value, so the write to G4T2 below always happens.
				vMiExpresionBooleana = new Integer(3);
			}else{
				vMiExpresionBooleana = new Integer(0);
			} 
			
//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if (vMiExpresionBooleana != null)
			return refMotor.establecerPartida("G4T2",vMiExpresionBooleana);
		else
			return true;
	}catch(Exception e){
		mostrarError(new String("regla10011"),e);
		return false;
	}
}

//Funcion regla
public boolean regla11000(){

// Delegates to calculoRenta0 with a class name and a method name. The rule outcome is the returned
// String parsed as Boolean.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosRenta";
	String vXmlMetodoName = "calculaLiquidacion";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	// new Boolean(String) is true only for "true" in any letter case. Null or any other text gives
	// false, which fails the rule. A non-String result fails the cast, also giving false.
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11000"),e);
	return false;
}
}

//Funcion regla
public boolean regla11001(){

// Same delegation as regla11000, with CalculosK and calculaK_Exc_Deportistas.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosK";
	String vXmlMetodoName = "calculaK_Exc_Deportistas";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11001"),e);
	return false;
}
}

//Funcion regla
public boolean regla11002(){

// Same delegation as regla11000, with CalculosK and calculaK_Exc_AporPrevSocial_RG.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosK";
	String vXmlMetodoName = "calculaK_Exc_AporPrevSocial_RG";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11002"),e);
	return false;
}
}

//Funcion regla
public boolean regla11003(){

// Same delegation as regla11000, with CalculosK and calculaK_Exc_AporPrevSocial_RegMin.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosK";
	String vXmlMetodoName = "calculaK_Exc_AporPrevSocial_RegMin";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11003"),e);
	return false;
}
}

//Funcion regla
public boolean regla11004(){

// Same delegation as regla11000, with CalculosK and calculaK_Exc_PatriProtDiscap.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosK";
	String vXmlMetodoName = "calculaK_Exc_PatriProtDiscap";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11004"),e);
	return false;
}
}

//Funcion regla
public boolean regla11015(){

// Same delegation as regla11000, with ValidacionesI and estadosRegimenMinusvalidos.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "ValidacionesI";
	String vXmlMetodoName = "estadosRegimenMinusvalidos";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11015"),e);
	return false;
}
}

//Funcion regla
public boolean regla11101(){

// Validates NIFALIIPCIMP0. An empty field passes. Otherwise the rule fails through the error call
// when the adjusted NIF's type, compared with 1 by "L" or with 19 by "G", holds, or when
// esNIFBueno rejects the raw value. Because || short-circuits, esNIFBueno runs only when both type
// comparisons are false. dameTipoNif is called a second time for the 19 comparison, so it must
// give the same result for the same input. A non-Integer result fails the cast and the rule
// returns false.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIFALIIPCIMP0"));
	vVars0_2 = new Object[1];
	// ajustaNIF runs before the empty-field check, so it must return a String even for an empty
	// NIF. A null result makes new String throw, and the rule then returns false instead of
	// passing on an empty field.
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 // esNIFBueno receives the raw field value, while dameTipoNif receives the adjusted value from
	 // vVars0_2. Both must accept their respective forms.
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("NIFALIIPCIMP0"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	// Reached only for a non-empty, rejected NIF. The rule's outcome is whatever the error
	// function returns for code 10 with two empty strings. A non-Boolean result fails the cast and
	// yields false.
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11101"),e);
	return false;
}
}

//Funcion regla
public boolean regla11102(){

// Rewrites NIFALIIPCIMP0 with its ajustaNIF form. An empty field is left as it is and the rule
// passes.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIFALIIPCIMP0"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("NIFALIIPCIMP0")).equals(""))
		return true;
	// A null result from ajustaNIF leaves the field untouched and the rule passes. A non-String
	// result fails the cast and the rule returns false.
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("NIFALIIPCIMP0",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11102"),e);
	return false;
}
}

//Funcion regla
public boolean regla11103(){

// Same check as regla11101, applied to NIFALIIPCIMP1.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIFALIIPCIMP1"));
	vVars0_2 = new Object[1];
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("NIFALIIPCIMP1"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11103"),e);
	return false;
}
}

//Funcion regla
public boolean regla11104(){

// Same rewrite as regla11102, applied to NIFALIIPCIMP1. An empty field is left unchanged.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIFALIIPCIMP1"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("NIFALIIPCIMP1")).equals(""))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("NIFALIIPCIMP1",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11104"),e);
	return false;
}
}

//Funcion regla
public boolean regla11105(){

// Same check as regla11101, applied to NIF_PDISPPROE0.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIF_PDISPPROE0"));
	vVars0_2 = new Object[1];
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("NIF_PDISPPROE0"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11105"),e);
	return false;
}
}

//Funcion regla
public boolean regla11106(){

// Same rewrite as regla11102, applied to NIF_PDISPPROE0.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIF_PDISPPROE0"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("NIF_PDISPPROE0")).equals(""))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("NIF_PDISPPROE0",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11106"),e);
	return false;
}
}

//Funcion regla
public boolean regla11107(){

// Same check as regla11101, applied to NIF_PDISPPROE1.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIF_PDISPPROE1"));
	vVars0_2 = new Object[1];
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("NIF_PDISPPROE1"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11107"),e);
	return false;
}
}

//Funcion regla
public boolean regla11108(){

// Same rewrite as regla11102, applied to NIF_PDISPPROE1.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIF_PDISPPROE1"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("NIF_PDISPPROE1")).equals(""))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("NIF_PDISPPROE1",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11108"),e);
	return false;
}
}

//Funcion regla
public boolean regla11109(){

// Same check as regla11101, applied to VNIF.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("VNIF"));
	vVars0_2 = new Object[1];
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("VNIF"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11109"),e);
	return false;
}
}

//Funcion regla
public boolean regla11110(){

// Same rewrite as regla11102, applied to VNIF.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("VNIF"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("VNIF")).equals(""))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("VNIF",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11110"),e);
	return false;
}
}

//Funcion regla
public boolean regla13100(){

try{
//Definicion de variables fijas y recogida.
	String vXmlClassName_P1 = "CalculosA";
	String vXmlMetodoName_P1 = "calculos_A";
	String vIdxCubo_P1 = "false";
	String vXmlClassName_P2 = "CalculosE1";
	String vXmlMetodoName_P2 = "calculos_E1";
	String vIdxCubo_P2 = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	Boolean vCubo1 = null;
	
	//Comprobamos una condicion previa al cubo
	new Boolean(refMotor.obtenerPartidaString(new String("DPACEPTADOS"))).booleanValue();
	if (vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName_P1, vXmlMetodoName_P1, vIdxCubo_P1 }));
	vCubo1 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName_P2, vXmlMetodoName_P2, vIdxCubo_P2 }));
	return vCubo1.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13100"),e);
	return false;
}
}

//Funcion regla
public boolean regla13150(){

// Same liquidation call as regla11000.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosRenta";
	String vXmlMetodoName = "calculaLiquidacion";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13150"),e);
	return false;
}
}

//Funcion regla
public boolean regla13151(){

// Same liquidation call as regla11000.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosRenta";
	String vXmlMetodoName = "calculaLiquidacion";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13151"),e);
	return false;
}
}

//Funcion regla
public boolean regla13153(){

// Runs the liquidation only when DPACEPTADOS reads "true" in any case. Any other value, including
// empty, makes the rule pass without calculating.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosRenta";
	String vXmlMetodoName = "calculaLiquidacion";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	vFinal = new Boolean(refMotor.obtenerPartidaString(new String("DPACEPTADOS"))).booleanValue();
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13153"),e);
	return false;
}
}

//Funcion regla
public boolean regla13154(){

try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosA";
	String vXmlMetodoName = "calculos_A";
	String vIdxCubo = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName, vXmlMetodoName, vIdxCubo }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13154"),e);
	return false;
}
}

//Funcion regla
public boolean regla13155(){

try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosE1";
	String vXmlMetodoName = "calculos_E1";
	String vIdxCubo = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName, vXmlMetodoName, vIdxCubo }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13155"),e);
	return false;
}
}

//Funcion regla
public boolean regla13160(){

try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosF1";
	String vXmlMetodoName = "calculos_F1";
	String vIdxCubo = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName, vXmlMetodoName, vIdxCubo }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13160"),e);
	return false;
}
}

//Funcion regla
public boolean regla13162(){

// Delegates to calculoRenta1, which takes a third argument passed as the text "false" rather than
// a Boolean. The rule outcome is the returned String parsed as Boolean.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosE5";
	String vXmlMetodoName = "calculos_E5";
	String vIdxCubo = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName, vXmlMetodoName, vIdxCubo }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13162"),e);
	return false;
}
}

//Funcion regla
public boolean regla13200(){

// Applies only when ID1VAL1T723 equals "I" exactly; any other identifier passes the rule
// untouched. When it applies, the rule calls setst with the field name FECHA1VAL1T723 and false.
// It then stores the result of rellFechaDemora on the EJER1VAL1T723 value into FECHA1VAL1T723.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA1VAL1T723";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER1VAL1T723")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID1VAL1T723"))).equals(new String("I")))
		return true;
	// This result is discarded, because vCubo0 is overwritten below. setst is kept only for its
	// effect, and it runs before rellFechaDemora.
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA1VAL1T723",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13200"),e);
	return false;
}
}

//Funcion regla
public boolean regla13201(){

// Same as regla13200 for the T729 fields with index 1: ID1VAL1T729, EJER1VAL1T729 and
// FECHA1VAL1T729.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA1VAL1T729";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER1VAL1T729")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID1VAL1T729"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA1VAL1T729",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13201"),e);
	return false;
}
}

//Funcion regla
public boolean regla13202(){

// Same as regla13200 for the A1T725 fields with index 1: ID1VALA1T725, EJER1VALA1T725 and
// FECHA1VALA1T725.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA1VALA1T725";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER1VALA1T725")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID1VALA1T725"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA1VALA1T725",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13202"),e);
	return false;
}
}

//Funcion regla
public boolean regla13203(){

// Same as regla13200 for the E1T725 fields with index 1: ID1VALE1T725, EJER1VALE1T725 and
// FECHA1VALE1T725.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA1VALE1T725";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER1VALE1T725")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID1VALE1T725"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA1VALE1T725",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13203"),e);
	return false;
}
}

//Funcion regla
public boolean regla13204(){

// Same as regla13200 for the T723 fields with index 2: ID2VAL1T723, EJER2VAL1T723 and
// FECHA2VAL1T723.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA2VAL1T723";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER2VAL1T723")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID2VAL1T723"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA2VAL1T723",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13204"),e);
	return false;
}
}

//Funcion regla
public boolean regla13205(){

// Same as regla13200 for the T729 fields with index 2: ID2VAL1T729, EJER2VAL1T729 and
// FECHA2VAL1T729.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA2VAL1T729";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER2VAL1T729")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID2VAL1T729"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA2VAL1T729",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13205"),e);
	return false;
}
}

//Funcion regla
public boolean regla13206(){

// Same as regla13200 for the A1T725 fields with index 2: ID2VALA1T725, EJER2VALA1T725 and
// FECHA2VALA1T725.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA2VALA1T725";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER2VALA1T725")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID2VALA1T725"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA2VALA1T725",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13206"),e);
	return false;
}
}

//Funcion regla
public boolean regla13207(){

// Same as regla13200 for the E1T725 fields with index 2: ID2VALE1T725, EJER2VALE1T725 and
// FECHA2VALE1T725.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA2VALE1T725";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER2VALE1T725")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID2VALE1T725"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA2VALE1T725",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13207"),e);
	return false;
}
}


	/**
	 * Fills FECHA3VAL1T723 with the result of rellFechaDemora for the value in EJER3VAL1T723, but
	 * only when ID3VAL1T723 is exactly "I". Rules 13208 to 13231 repeat this body in groups of
	 * four, one group per digit 3 to 8. The suffixes run VAL1T723, VAL1T729, VALA1T725 and
	 * VALE1T725 in that order, so regla13212 is digit 4 with suffix VAL1T723.
	 */
	public boolean regla13208(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    // Slot 0 holds the destination partida code, and the same slot is later the key given
		    // to establecerPartida, so both always name one partida. Slot 1 is a Boolean flag
		    // handed to setst unchanged.
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA3VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    // The EJER value is read before the ID check. A failure in this lookup makes the rule
		    // return false even when the ID check would have skipped it.
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER3VAL1T723");
				// Any ID value other than "I", including an empty string, leaves the date partida
				// untouched and the rule passes. A null from this lookup throws here, and the rule
				// returns false.
				if (!(refMotor.obtenerPartidaString("ID3VAL1T723").equals("I"))){
			    return(resul);
		    }
				// setst receives the destination code and the flag before rellFechaDemora runs.
				// rellFechaDemora itself receives only the EJER string.
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		// A null result leaves the partida as it was and the rule passes. A non-null result must
		// be a String, or the cast throws and the rule returns false. Otherwise the outcome is
		// whatever establecerPartida reports.
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13208",e);
			    // Any exception becomes a failed rule after being reported under the rule's name,
			    // including a failed cast or a null lookup above.
			    return false;
			}
	}//Fin regla 13208
	/**
	 * Same steps as regla13208, on the partidas ending in 3VAL1T729.
	 */
	public boolean regla13209(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA3VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER3VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID3VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13209",e);
			    return false;
			}
	}//Fin regla 13209
	/**
	 * Same steps as regla13208, on the partidas ending in 3VALA1T725.
	 */
	public boolean regla13210(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA3VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER3VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID3VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13210",e);
			    return false;
			}
	}//Fin regla 13210
	/**
	 * Same steps as regla13208, on the partidas ending in 3VALE1T725.
	 */
	public boolean regla13211(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA3VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER3VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID3VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13211",e);
			    return false;
			}
	}//Fin regla 13211
	/**
	 * Same steps as regla13208, on the partidas ending in 4VAL1T723.
	 */
	public boolean regla13212(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA4VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER4VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID4VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13212",e);
			    return false;
			}
	}//Fin regla 13212
	/**
	 * Same steps as regla13208, on the partidas ending in 4VAL1T729.
	 */
	public boolean regla13213(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA4VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER4VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID4VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13213",e);
			    return false;
			}
	}//Fin regla 13213
	/**
	 * Same steps as regla13208, on the partidas ending in 4VALA1T725.
	 */
	public boolean regla13214(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA4VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER4VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID4VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13214",e);
			    return false;
			}
	}//Fin regla 13214
	/**
	 * Same steps as regla13208, on the partidas ending in 4VALE1T725.
	 */
	public boolean regla13215(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA4VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER4VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID4VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13215",e);
			    return false;
			}
	}//Fin regla 13215
	/**
	 * Same steps as regla13208, on the partidas ending in 5VAL1T723.
	 */
	public boolean regla13216(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA5VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER5VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID5VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13216",e);
			    return false;
			}
	}//Fin regla 13216
	/**
	 * Same steps as regla13208, on the partidas ending in 5VAL1T729.
	 */
	public boolean regla13217(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA5VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER5VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID5VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13217",e);
			    return false;
			}
	}//Fin regla 13217
	/**
	 * Same steps as regla13208, on the partidas ending in 5VALA1T725.
	 */
	public boolean regla13218(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA5VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER5VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID5VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13218",e);
			    return false;
			}
	}//Fin regla 13218
	/**
	 * Same steps as regla13208, on the partidas ending in 5VALE1T725.
	 */
	public boolean regla13219(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA5VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER5VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID5VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13219",e);
			    return false;
			}
	}//Fin regla 13219
	/**
	 * Same steps as regla13208, on the partidas ending in 6VAL1T723.
	 */
	public boolean regla13220(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA6VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER6VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID6VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13220",e);
			    return false;
			}
	}//Fin regla 13220
	/**
	 * Same steps as regla13208, on the partidas ending in 6VAL1T729.
	 */
	public boolean regla13221(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA6VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER6VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID6VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13221",e);
			    return false;
			}
	}//Fin regla 13221
	/**
	 * Same steps as regla13208, on the partidas ending in 6VALA1T725.
	 */
	public boolean regla13222(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA6VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER6VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID6VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13222",e);
			    return false;
			}
	}//Fin regla 13222
	/**
	 * Same steps as regla13208, on the partidas ending in 6VALE1T725.
	 */
	public boolean regla13223(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA6VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER6VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID6VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13223",e);
			    return false;
			}
	}//Fin regla 13223
	/**
	 * Same steps as regla13208, on the partidas ending in 7VAL1T723.
	 */
	public boolean regla13224(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA7VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER7VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID7VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13224",e);
			    return false;
			}
	}//Fin regla 13224
	/**
	 * Same steps as regla13208, on the partidas ending in 7VAL1T729.
	 */
	public boolean regla13225(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA7VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER7VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID7VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13225",e);
			    return false;
			}
	}//Fin regla 13225
	/**
	 * Same steps as regla13208, on the partidas ending in 7VALA1T725.
	 */
	public boolean regla13226(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA7VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER7VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID7VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13226",e);
			    return false;
			}
	}//Fin regla 13226
	/**
	 * Same steps as regla13208, on the partidas ending in 7VALE1T725.
	 */
	public boolean regla13227(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA7VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER7VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID7VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13227",e);
			    return false;
			}
	}//Fin regla 13227
	/**
	 * Same steps as regla13208, on the partidas ending in 8VAL1T723.
	 */
	public boolean regla13228(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA8VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER8VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID8VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13228",e);
			    return false;
			}
	}//Fin regla 13228
	/**
	 * Same steps as regla13208, on the partidas ending in 8VAL1T729.
	 */
	public boolean regla13229(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA8VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER8VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID8VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13229",e);
			    return false;
			}
	}//Fin regla 13229
	/**
	 * Same steps as regla13208, on the partidas ending in 8VALA1T725.
	 */
	public boolean regla13230(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA8VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER8VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID8VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13230",e);
			    return false;
			}
	}//Fin regla 13230
	/**
	 * Same steps as regla13208, on the partidas ending in 8VALE1T725.
	 */
	public boolean regla13231(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA8VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER8VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID8VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13231",e);
			    return false;
			}
	}//Fin regla 13231
	/**
	 * Runs estadoFechaDemora on the partida that triggered rule 13240 and ignores what it returns.
	 * The rule passes unless the call throws.
	 */
	public boolean regla13240(){
		try{
		   //Resultado
		    boolean resul=true; 
		//Partidas:
		 String idPartida=refMotor.partidaQueHizoSaltarRegla(13240);
		 if (!(resul))
			    return(resul);
		    refProcesadorReglas.ejecutarFuncion("estadoFechaDemora",new Object[]{idPartida});
		    return resul; 
		    }catch(Exception e){mostrarError("regla13240",e);
			    return false;
			}
	}//Fin regla 13240
	/**
	 * Passes when compruebaFechaDemora reports true for the triggering partida. Otherwise the
	 * outcome is whatever the error function returns for diputacion 446 and two empty origenError
	 * strings.
	 */
	public boolean regla13241(){
		try{
		   //Resultado
		    boolean resul=true; 
		//Partidas:
		 String idPartida=refMotor.partidaQueHizoSaltarRegla(13241);
		  //Parametros Funcion:
		    Double diputacion=new Double(446);

		    String origenError="";
		  //Salida Funcion:
		    Object salidaFuncion=null;
		    salidaFuncion=refProcesadorReglas.ejecutarFuncion("compruebaFechaDemora",new Object[]{idPartida});
			    // compruebaFechaDemora must return a Boolean; null or another type throws and the
			    // rule returns false. The same holds for the value from error, which is unboxed on
			    // return.
			    if (((Boolean)salidaFuncion).booleanValue())
			    return(resul);
		    return (Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{diputacion,origenError,origenError});
		    }catch(Exception e){mostrarError("regla13241",e);
			    return false;
			}
	}//Fin regla 13241
	/**
	 * Runs estadoIngDev on the partida that triggered rule 13242 and ignores what it returns. The
	 * rule passes unless the call throws.
	 */
	public boolean regla13242(){
		try{
		   //Resultado
		    boolean resul=true; 
		//Partidas:
		 String idPartida=refMotor.partidaQueHizoSaltarRegla(13242);
		    if (!(resul))
			    return(resul);
		    refProcesadorReglas.ejecutarFuncion("estadoIngDev",new Object[]{idPartida});
		    return resul; 
		    }catch(Exception e){mostrarError("regla13242",e);
			    return false;
			}
	}//Fin regla 13242
	/**
	 * Runs compruebaCambioEjercicio on the partida that triggered rule 13243 and ignores what it
	 * returns. The rule passes unless the call throws.
	 */
	public boolean regla13243(){
		try{
		   //Resultado
		    boolean resul=true; 
		//Partidas:
		 String idPartida=refMotor.partidaQueHizoSaltarRegla(13243);
		    if (!(resul))
			    return(resul);
		    refProcesadorReglas.ejecutarFuncion("compruebaCambioEjercicio",new Object[]{idPartida});
		    return resul; 
		    }catch(Exception e){mostrarError("regla13243",e);
			    return false;
			}
	}//Fin regla 13243
	/**
	 * Asks for confirmation on partida 100P257 with message key TIP1, but only when TIP1 is empty
	 * and VRBE1 or VRBG1 passes the "G" comparison against 0. Otherwise the rule passes without
	 * asking. When it asks, the outcome is the answer from confirmar.
	 */
	public boolean regla13250(){
	try{
	   //Resultado
	    boolean resul=true; 
	//Partidas:
	 String idPartida="100P257";
	 // The && and || below short-circuit. When TIP1 is not empty, neither VRB value is parsed, and
	 // VRBG1 is parsed only when the VRBE1 comparison is false. A parsed value that new Double
	 // cannot read, such as an empty string, throws and the rule returns false.
	 String msg="TIP1"; //PARA EL MENSAJE DE CONFIRMAR
	  //Otros:
	    boolean result=((refMotor.obtenerPartidaString("TIP1")).equals(""))&&
		               ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE1")),new Double(0),"G",2)||
			              (Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG1")),new Double(0),"G",2)) ;
	    // result is the trigger condition and resul the value returned when the rule does not
	    // apply. A false trigger means the rule passes.
	    if (!(result))
		    return(resul);
	    // A null from confirmar throws on unboxing, and the rule returns false.
	    return (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{idPartida, msg});
	    }catch(Exception e){mostrarError("regla13250",e);
		    return false;
		}
}//Fin regla 13250
/**
 * Same as regla13250 with TIP2, VRBE2 and VRBG2. The prompt still targets partida 100P257.
 */
public boolean regla13251(){
try{
   //Resultado
    boolean resul=true; 
//Partidas:
 String idPartida="100P257";
 String msg="TIP2";//PARA EL MENSAJE DE CONFIRMAR
  //Otros:
    boolean result=((refMotor.obtenerPartidaString("TIP2")).equals(""))&&
	               ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE2")),new Double(0),"G",2)||
		              (Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG2")),new Double(0),"G",2)) ;
    if (!(result))
	    return(resul);
    return (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{idPartida, msg});
    }catch(Exception e){mostrarError("regla13251",e);
	    return false;
}

}//Fin regla 13251


    /**
     *  Referencia al motor que contiene este procesador de reglas
     */

    /**
     *
     * Implementación de la regla 13252
     *
     * @return  true si todo va bien
     */
    public boolean regla13252() {
        // Confirmation rule: when TIP3 is empty and either VRBE3 or VRBG3 passes the "G"
        // comparison against 0, calls confirmar with error partida 100P257. refMotor and
        // refProcesadorReglas both start null. A rule run while either is still null throws
        // NullPointerException inside its try and returns false.
        try {
            String vpar = "100P257";                             // Partida de Error
            String idioma = "TIP3";
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals(""))  {
                // Reached only when TIP3 is empty. VRBE3 is parsed first, and VRBG3 is parsed only
                // when the VRBE3 comparison is false. If either value fails new Double, or
                // obtenerPartidaString returns null, the exception goes to the catch and the rule
                // returns false without asking for confirmation.
                if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE3")), new Double(0), "G", 2)).booleanValue() || ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG3")), new Double(0), "G", 2)).booleanValue()) {
                    
                entro = true;
                }
            }
            // A rule whose condition does not hold counts as passed.
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            // The Boolean from confirmar becomes the rule result. A null or non-Boolean return
            // throws inside the try and gives false. idioma holds the partida name TIP3 and is
            // passed as the second argument, with the error partida first.
            return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{vpar, idioma})).booleanValue();
        }
        catch(Exception e) {
            // Any exception, including a number that cannot be parsed, is passed to mostrarError
            // with the rule name and turns into false. The caller gets a failed rule, not an
            // exception.
            this.mostrarError("regla13252", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13254
     *
     * @return  true si todo va bien
     */
    public boolean regla13254() {
        // Same shape as regla13254's siblings: confirms with 100P257 only when TIP1 is exactly "1"
        // and VRBE1 passes the "G" comparison against 0.
        try {
            String vpar = "100P257";                             // Partida de Error
            String idioma = "TIP1";
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // TIP1 is tested first, so VRBE1 is parsed only when TIP1 is "1". An empty TIP1
            // returns true even if VRBE1 is not numeric.
            if ( (refMotor.obtenerPartidaString("TIP1").equals("1")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE1")), new Double(0), "G", 2)).booleanValue()) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{vpar, idioma})).booleanValue();
        }
        catch(Exception e) {
            this.mostrarError("regla13254", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13255
     *
     * @return  true si todo va bien
     */
    public boolean regla13255() {
        // As regla13254, but for TIP2 and VRBE2.
        try {
            String vpar = "100P257";                             // Partida de Error
            String idioma = "TIP2";
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if ( (refMotor.obtenerPartidaString("TIP2").equals("1")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE2")), new Double(0), "G", 2)).booleanValue()) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{vpar, idioma})).booleanValue();
        }
        catch(Exception e) {
            this.mostrarError("regla13255", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13256
     *
     * @return  true si todo va bien
     */
    public boolean regla13256() {
        // As regla13254, but for TIP3 and VRBE3. Rule 13252 also uses TIP3, but it fires on an
        // empty TIP3 and checks VRBG3 as well.
        try {
            String vpar = "100P257";                             // Partida de Error
            String idioma = "TIP3";
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if ( (refMotor.obtenerPartidaString("TIP3").equals("1")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE3")), new Double(0), "G", 2)).booleanValue()) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{vpar, idioma})).booleanValue();
        }
        catch(Exception e) {
            this.mostrarError("regla13256", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13260
     * @return  true si todo va bien
     */
    public boolean regla13260() {
        // When TIP1 is empty, runs setst on VRBG1 and VRBE1 with false. Any other TIP1 returns
        // true without calling anything.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG1;VRBE1";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP1").equals("")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            // The value returned by setst is not read. Only an exception from it makes the rule
            // fail.
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            // valorFuncion is still null at this point, so the method returns true right after
            // setst.
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG1;VRBE1")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13260", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13261
     * @return  true si todo va bien
     */
    public boolean regla13261() {
        // When TIP1 is empty, writes 0.0 to VRBG1 and the five partidas listed with it. This has
        // the same trigger as regla13260, which runs setst on VRBG1 and VRBE1.
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP1").equals("")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            // valorFuncion is a fresh Double 0, so the null check below never returns early.
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            // Partidas are written in this order. The loop stops at the first establecerPartida
            // that returns false: earlier partidas are already 0, later ones are left as they
            // were, and the rule returns false.
            String[] listaPartidas = (new String("VRBG1;RTEXVRBG1;RAEEXVRBG1;ORBGEXVRBG1;IEXGVRBG1;IE1")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13261", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13262
     * @return  true si todo va bien
     */
    public boolean regla13262() {
        // Fires when TIP1 is empty or "1", which is wider than regla13261. For "1" the VRBE1 group
        // is zeroed and the VRBG1 group is left alone.
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // TIP1 is read twice. The second read happens only when the first value is not empty.
            if (refMotor.obtenerPartidaString("TIP1").equals("") || refMotor.obtenerPartidaString("TIP1").equals("1")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            // Same order and partial-write behavior as in regla13261: writing stops at the first
            // false.
            String[] listaPartidas = (new String("VRBE1;DIVVRBE1;GASVRBE1;ORBAHVRBE1;IEXAHVRBE1")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13262", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13263
     * @return  true si todo va bien
     */
    public boolean regla13263() {
        // As regla13260, but for TIP2, with setst on VRBG2 and VRBE2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG2;VRBE2";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP2").equals("")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG2;VRBE2")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13263", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13264
     * @return  true si todo va bien
     */
    public boolean regla13264() {
        // As regla13261, but for TIP2 and the VRBG2 group ending in IE2.
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP2").equals("")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG2;RTEXVRBG2;RAEEXVRBG2;ORBGEXVRBG2;IEXGVRBG2;IE2")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13264", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13265
     * @return  true si todo va bien
     */
    public boolean regla13265() {
        // As regla13262, but for TIP2 and the VRBE2 group. It fires on an empty TIP2 or "1".
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP2").equals("") || refMotor.obtenerPartidaString("TIP2").equals("1")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBE2;DIVVRBE2;GASVRBE2;ORBAHVRBE2;IEXAHVRBE2")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13265", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13266
     * @return  true si todo va bien
     */
    public boolean regla13266() {
        // As regla13260, but for TIP3, with setst on VRBG3 and VRBE3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG3;VRBE3";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals("")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG3;VRBE3")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13266", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13267
     * @return  true si todo va bien
     */
    public boolean regla13267() {
        // As regla13261, but for TIP3 and the VRBG3 group ending in IE3.
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals("")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG3;RTEXVRBG3;RAEEXVRBG3;ORBGEXVRBG3;IEXGVRBG3;IE3")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13267", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13268
     * @return  true si todo va bien
     */
    public boolean regla13268() {
        // As regla13262, but for TIP3 and the VRBE3 group. It fires on an empty TIP3 or "1".
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals("") || refMotor.obtenerPartidaString("TIP3").equals("1")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBE3;DIVVRBE3;GASVRBE3;ORBAHVRBE3;IEXAHVRBE3")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13268", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13272
     * @return  true si todo va bien
     */
    public boolean regla13272() {
        // The condition below is always true, so calculaDobleImpInt runs every time, with the
        // partida that triggered the rule. The number passed to partidaQueHizoSaltarRegla matches
        // this rule's own number.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String partida_fuente = refMotor.partidaQueHizoSaltarRegla(13272); // Devuelve la partida que ha hace saltar el trigger.
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (true == true)  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            // The result of calculaDobleImpInt is not read. valorFuncion is still null, so the
            // method returns true next.
            refProcesadorReglas.ejecutarFuncion("calculaDobleImpInt", new Object[]{partida_fuente});
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("NADA")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13272", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13280
     * @return  true si todo va bien
     */
    public boolean regla13280() {
        // When TIP1 is "1", runs setst on VRBE1 with false. Other values return true without a
        // call.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE1";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP1").equals("1")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13280", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13281
     * @return  true si todo va bien
     */
    public boolean regla13281() {
        // When TIP1 is "1" or "2", runs setst on VRBG1 with true. With regla13280, a TIP1 of "1"
        // gives VRBE1 false and VRBG1 true.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG1";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (( (refMotor.obtenerPartidaString("TIP1").equals("1")) || (refMotor.obtenerPartidaString("TIP1").equals("2")) ))  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13281", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13282
     * @return  true si todo va bien
     */
    public boolean regla13282() {
        // Only when TIP1 is "2" and VRBG1 passes the "=" comparison with 0, runs setst on VRBE1
        // with true. It never sets false; regla13293 covers both outcomes.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE1";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // TIP1 is tested first, so VRBG1 is converted to a number only when TIP1 is "2". Any
            // other TIP1 skips the parse, and the rule returns true without touching VRBE1.
            if ( (refMotor.obtenerPartidaString("TIP1").equals("2")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG1")), new Double(0), "=", 2)).booleanValue())  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13282", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13283
     * @return  true si todo va bien
     */
    public boolean regla13283() {
        // As regla13280, but for TIP2 and VRBE2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE2";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP2").equals("1")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13283", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13284
     * @return  true si todo va bien
     */
    public boolean regla13284() {
        // As regla13281, but for TIP2 and VRBG2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG2";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (( (refMotor.obtenerPartidaString("TIP2").equals("1")) || (refMotor.obtenerPartidaString("TIP2").equals("2")) ))  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13284", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13285
     * @return  true si todo va bien
     */
    public boolean regla13285() {
        // As regla13282, but for TIP2, with VRBG2 checked and VRBE2 set.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE2";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if ( (refMotor.obtenerPartidaString("TIP2").equals("2")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG2")), new Double(0), "=", 2)).booleanValue())  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13285", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13286
     * @return  true si todo va bien
     */
    public boolean regla13286() {
        // As regla13280, but for TIP3 and VRBE3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE3";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals("1")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13286", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13287
     * @return  true si todo va bien
     */
    public boolean regla13287() {
        // As regla13281, but for TIP3 and VRBG3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG3";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (( (refMotor.obtenerPartidaString("TIP3").equals("1")) || (refMotor.obtenerPartidaString("TIP3").equals("2")) ))  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13287", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13288
     * @return  true si todo va bien
     */
    public boolean regla13288() {
        // As regla13282, but for TIP3, with VRBG3 checked and VRBE3 set.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE3";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if ( (refMotor.obtenerPartidaString("TIP3").equals("2")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG3")), new Double(0), "=", 2)).booleanValue())  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13288", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13292
     * @return  true si todo va bien
     */
    public boolean regla13292() {
        // Unlike the earlier setst rules, this one always calls setst on VRBG1 and has no early
        // return. It passes false when VRBE1 passes "G" against 0 or TIP1 is empty, and true
        // otherwise.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG1";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            Boolean valorAlternativo = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // Evaluation order matters here. VRBE1 is parsed first, so a value new Double cannot
            // parse (such as an empty string) throws before TIP1 is read, and the rule returns
            // false even when TIP1 is empty. When the VRBE1 comparison is true, TIP1 is not read
            // at all.
            if (( (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE1")), new Double(0), "G", 2)).booleanValue()) || (refMotor.obtenerPartidaString("TIP1").equals(""))  )) {
                entro = true;
            }
            // Both branches call setst on the same partida. Only the Boolean differs.
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13292", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13293
     * @return  true si todo va bien
     */
    public boolean regla13293() {
        // Always calls setst on VRBE1. It passes true only when VRBG1 passes "=" with 0 and TIP1
        // is "2"; every other case passes false, including TIP1 values where regla13282 makes no
        // call.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE1";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            Boolean valorAlternativo = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // VRBG1 is parsed before TIP1 is tested, so a non-numeric VRBG1 makes this rule return
            // false whatever TIP1 holds. Rule 13282 tests TIP1 first and parses VRBG1 only when
            // TIP1 is "2".
            if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG1")), new Double(0), "=", 2)).booleanValue() && refMotor.obtenerPartidaString("TIP1").equals("2") )  {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13293", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13294
     * @return  true si todo va bien
     */
    public boolean regla13294() {
        // As regla13292, but for VRBE2, TIP2 and VRBG2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG2";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            Boolean valorAlternativo = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // Same evaluation order as regla13292: an unparsable VRBE2 throws before TIP2 is read.
            if (( (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE2")), new Double(0), "G", 2)).booleanValue()) || (refMotor.obtenerPartidaString("TIP2").equals(""))  )) {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13294", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13295
     * @return  true si todo va bien
     */
    public boolean regla13295() {
        // As regla13293, but for VRBG2, TIP2 and VRBE2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE2";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            Boolean valorAlternativo = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // VRBG2 is parsed before TIP2 is tested, so a non-numeric VRBG2 fails the rule for any
            // TIP2.
            if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG2")), new Double(0), "=", 2)).booleanValue() && refMotor.obtenerPartidaString("TIP2").equals("2") )  {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13295", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13296
     * @return  true si todo va bien
     */
    public boolean regla13296() {
        // As regla13292, but for VRBE3, TIP3 and VRBG3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG3";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            Boolean valorAlternativo = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // Same evaluation order as regla13292: an unparsable VRBE3 throws before TIP3 is read.
            if (( (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE3")), new Double(0), "G", 2)).booleanValue()) || (refMotor.obtenerPartidaString("TIP3").equals(""))  )) {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13296", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13297
     * @return  true si todo va bien
     */
    public boolean regla13297() {
        // As regla13293, but for VRBG3, TIP3 and VRBE3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE3";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            Boolean valorAlternativo = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // VRBG3 is parsed before TIP3 is tested, so a non-numeric VRBG3 fails the rule for any
            // TIP3.
            if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG3")), new Double(0), "=", 2)).booleanValue() && refMotor.obtenerPartidaString("TIP3").equals("2") )  {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13297", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13300
     * @return  true si todo va bien
     */
    public boolean regla13300() {
        // Always calls setst on RAEEXVRBG1 and ORBGEXVRBG1 together. It passes true when RTEXVRBG1
        // passes "=" with 0, and false otherwise.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "RAEEXVRBG1;ORBGEXVRBG1";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            Boolean valorAlternativo = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // If RTEXVRBG1 cannot be parsed, both setst calls are skipped and the rule returns
            // false. Neither partida is changed.
            if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RTEXVRBG1")), new Double(0), "=", 2)).booleanValue())  {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            // valorFuncion is still null here, so the method returns true right after the setst
            // call.
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("RAEEXVRBG1;ORBGEXVRBG1")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13300", e); return(false);
        }
    }






	// ***** Métodos habilitados para la extracción de reglas *****
	
	public boolean regla13301(){
	 // Any exception from the rule body goes to mostrarError with the rule name, and the rule
	 // returns false. Nothing is rethrown, so callers only see the boolean.
	 try {return fun13318(/*no_input*/);	}catch (Exception exc){mostrarError("regla13301",exc);return false;}
	}
	private boolean fun13318(/*no_input*/){
	  {
	String set13318, tod13318;
	Boolean valor13318, noValor13318; 
	// Two names in one ";" list. Both receive the same Boolean from a single setst call.
	set13318 = "RTEXVRBG1"+";"+"ORBGEXVRBG1";
	valor13318 = new Boolean(true);
	noValor13318 = new Boolean(false);
	// RAEEXVRBG1 is parsed with new Double, so text that is not a number throws
	// NumberFormatException before any state is set. The rule then returns false. Otherwise
	// exactly one setst call is made: true when the field compares "=" to zero, false otherwise.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RAEEXVRBG1")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13318, valor13318});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13318, noValor13318});
}
	tod13318 = null;
	if(tod13318!=null){
		String[] aTodas13318 = new String(set13318).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13318.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13318[i],tod13318);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13302(){
	 try {return fun13319(/*no_input*/);	}catch (Exception exc){mostrarError("regla13302",exc);return false;}
	}
	private boolean fun13319(/*no_input*/){
	  {
	String set13319, tod13319;
	Boolean valor13319, noValor13319; 
	set13319 = "RAEEXVRBG1"+";"+"RTEXVRBG1";
	valor13319 = new Boolean(true);
	noValor13319 = new Boolean(false);
	// && stops early, so TIP1 is read only when ORBGEXVRBG1 compares "=" to zero. TIP1 must equal
	// "1" exactly; "01" or " 1" fails. If TIP1 reads null, equals throws and the rule returns
	// false.
	if(((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBGEXVRBG1")),new Double(0),"=",2)).booleanValue()&&  (refMotor.obtenerPartidaString("TIP1").equals("1"))){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13319, valor13319});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13319, noValor13319});
}
	tod13319 = null;
	if(tod13319!=null){
		String[] aTodas13319 = new String(set13319).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13319.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13319[i],tod13319);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13303(){
	 try {return fun13320(/*no_input*/);	}catch (Exception exc){mostrarError("regla13303",exc);return false;}
	}
	private boolean fun13320(/*no_input*/){
	  {
	String set13320, tod13320;
	Boolean valor13320, noValor13320; 
	set13320 = "ORBAHVRBE1";
	valor13320 = new Boolean(true);
	noValor13320 = new Boolean(false);
	// Paired with regla13304: ORBAHVRBE1 follows DIVVRBE1 and regla13304 does the converse. When
	// both fields compare "=" to zero, both get true.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE1")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13320, valor13320});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13320, noValor13320});
}
	tod13320 = null;
	if(tod13320!=null){
		return refMotor.establecerPartida("ORBAHVRBE1",tod13320);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13304(){
	 try {return fun13321(/*no_input*/);	}catch (Exception exc){mostrarError("regla13304",exc);return false;}
	}
	private boolean fun13321(/*no_input*/){
	  {
	String set13321, tod13321;
	Boolean valor13321, noValor13321; 
	set13321 = "DIVVRBE1";
	valor13321 = new Boolean(true);
	noValor13321 = new Boolean(false);
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBAHVRBE1")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13321, valor13321});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13321, noValor13321});
}
	tod13321 = null;
	if(tod13321!=null){
		return refMotor.establecerPartida("DIVVRBE1",tod13321);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13305(){
	 try {return fun13322(/*no_input*/);	}catch (Exception exc){mostrarError("regla13305",exc);return false;}
	}
	private boolean fun13322(/*no_input*/){
	  {
	String set13322, tod13322;
	Boolean valor13322, noValor13322; 
	set13322 = "RAEEXVRBG2"+";"+"ORBGEXVRBG2";
	valor13322 = new Boolean(true);
	noValor13322 = new Boolean(false);
	// For suffix 2, RAEEXVRBG2 and ORBGEXVRBG2 follow RTEXVRBG2. regla13306 and regla13307 cover
	// the other two fields of the trio.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RTEXVRBG2")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13322, valor13322});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13322, noValor13322});
}
	tod13322 = null;
	if(tod13322!=null){
		String[] aTodas13322 = new String(set13322).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13322.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13322[i],tod13322);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13306(){
	 try {return fun13323(/*no_input*/);	}catch (Exception exc){mostrarError("regla13306",exc);return false;}
	}
	private boolean fun13323(/*no_input*/){
	  {
	String set13323, tod13323;
	Boolean valor13323, noValor13323; 
	set13323 = "RTEXVRBG2"+";"+"ORBGEXVRBG2";
	valor13323 = new Boolean(true);
	noValor13323 = new Boolean(false);
	// RTEXVRBG2 and ORBGEXVRBG2 get true only when RAEEXVRBG2 compares "=" to zero.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RAEEXVRBG2")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13323, valor13323});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13323, noValor13323});
}
	tod13323 = null;
	if(tod13323!=null){
		String[] aTodas13323 = new String(set13323).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13323.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13323[i],tod13323);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13307(){
	 try {return fun13324(/*no_input*/);	}catch (Exception exc){mostrarError("regla13307",exc);return false;}
	}
	private boolean fun13324(/*no_input*/){
	  {
	String set13324, tod13324;
	Boolean valor13324, noValor13324; 
	set13324 = "RAEEXVRBG2"+";"+"RTEXVRBG2";
	valor13324 = new Boolean(true);
	noValor13324 = new Boolean(false);
	// Same rule as regla13302 for suffix 2: RAEEXVRBG2 and RTEXVRBG2 get true only when
	// ORBGEXVRBG2 compares "=" to zero and TIP2 is exactly "1".
	if(((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBGEXVRBG2")),new Double(0),"=",2)).booleanValue()&&  (refMotor.obtenerPartidaString("TIP2").equals("1"))){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13324, valor13324});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13324, noValor13324});
}
	tod13324 = null;
	if(tod13324!=null){
		String[] aTodas13324 = new String(set13324).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13324.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13324[i],tod13324);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13308(){
	 try {return fun13325(/*no_input*/);	}catch (Exception exc){mostrarError("regla13308",exc);return false;}
	}
	private boolean fun13325(/*no_input*/){
	  {
	String set13325, tod13325;
	Boolean valor13325, noValor13325; 
	set13325 = "ORBAHVRBE2";
	valor13325 = new Boolean(true);
	noValor13325 = new Boolean(false);
	// Suffix 2 version of the ORBAHVRBE/DIVVRBE pair, converse in regla13309.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE2")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13325, valor13325});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13325, noValor13325});
}
	tod13325 = null;
	if(tod13325!=null){
		return refMotor.establecerPartida("ORBAHVRBE2",tod13325);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13309(){
	 try {return fun13326(/*no_input*/);	}catch (Exception exc){mostrarError("regla13309",exc);return false;}
	}
	private boolean fun13326(/*no_input*/){
	  {
	String set13326, tod13326;
	Boolean valor13326, noValor13326; 
	set13326 = "DIVVRBE2";
	valor13326 = new Boolean(true);
	noValor13326 = new Boolean(false);
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBAHVRBE2")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13326, valor13326});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13326, noValor13326});
}
	tod13326 = null;
	if(tod13326!=null){
		return refMotor.establecerPartida("DIVVRBE2",tod13326);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13310(){
	 try {return fun13327(/*no_input*/);	}catch (Exception exc){mostrarError("regla13310",exc);return false;}
	}
	private boolean fun13327(/*no_input*/){
	  {
	String set13327, tod13327;
	Boolean valor13327, noValor13327; 
	set13327 = "RAEEXVRBG3"+";"+"ORBGEXVRBG3";
	valor13327 = new Boolean(true);
	noValor13327 = new Boolean(false);
	// Suffix 3 version: RAEEXVRBG3 and ORBGEXVRBG3 follow RTEXVRBG3.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RTEXVRBG3")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13327, valor13327});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13327, noValor13327});
}
	tod13327 = null;
	if(tod13327!=null){
		String[] aTodas13327 = new String(set13327).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13327.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13327[i],tod13327);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13311(){
	 try {return fun13328(/*no_input*/);	}catch (Exception exc){mostrarError("regla13311",exc);return false;}
	}
	private boolean fun13328(/*no_input*/){
	  {
	String set13328, tod13328;
	Boolean valor13328, noValor13328; 
	set13328 = "RTEXVRBG3"+";"+"ORBGEXVRBG3";
	valor13328 = new Boolean(true);
	noValor13328 = new Boolean(false);
	// RTEXVRBG3 and ORBGEXVRBG3 follow RAEEXVRBG3.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RAEEXVRBG3")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13328, valor13328});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13328, noValor13328});
}
	tod13328 = null;
	if(tod13328!=null){
		String[] aTodas13328 = new String(set13328).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13328.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13328[i],tod13328);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13312(){
	 try {return fun13329(/*no_input*/);	}catch (Exception exc){mostrarError("regla13312",exc);return false;}
	}
	private boolean fun13329(/*no_input*/){
	  {
	String set13329, tod13329;
	Boolean valor13329, noValor13329; 
	set13329 = "RAEEXVRBG3"+";"+"RTEXVRBG3";
	valor13329 = new Boolean(true);
	noValor13329 = new Boolean(false);
	// Same rule for suffix 3, with ORBGEXVRBG3 and TIP3.
	if(((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBGEXVRBG3")),new Double(0),"=",2)).booleanValue()&&  (refMotor.obtenerPartidaString("TIP3").equals("1"))){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13329, valor13329});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13329, noValor13329});
}
	tod13329 = null;
	if(tod13329!=null){
		String[] aTodas13329 = new String(set13329).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13329.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13329[i],tod13329);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13313(){
	 try {return fun13330(/*no_input*/);	}catch (Exception exc){mostrarError("regla13313",exc);return false;}
	}
	private boolean fun13330(/*no_input*/){
	  {
	String set13330, tod13330;
	Boolean valor13330, noValor13330; 
	set13330 = "ORBAHVRBE3";
	valor13330 = new Boolean(true);
	noValor13330 = new Boolean(false);
	// Suffix 3 version of the pair, converse in regla13314.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE3")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13330, valor13330});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13330, noValor13330});
}
	tod13330 = null;
	if(tod13330!=null){
		return refMotor.establecerPartida("ORBAHVRBE3",tod13330);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13314(){
	 try {return fun13331(/*no_input*/);	}catch (Exception exc){mostrarError("regla13314",exc);return false;}
	}
	private boolean fun13331(/*no_input*/){
	  {
	String set13331, tod13331;
	Boolean valor13331, noValor13331; 
	set13331 = "DIVVRBE3";
	valor13331 = new Boolean(true);
	noValor13331 = new Boolean(false);
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBAHVRBE3")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13331, valor13331});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13331, noValor13331});
}
	tod13331 = null;
	if(tod13331!=null){
		return refMotor.establecerPartida("DIVVRBE3",tod13331);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13321(){
	 try {return fun13338(/*no_input*/);	}catch (Exception exc){mostrarError("regla13321",exc);return false;}
	}
	private boolean fun13338(/*no_input*/){
	  {
	String codigoAutonomia13338 = "1";
	String codigoMensajeErrorAltaBaja13338 = "100P295";
	String mensajeError13338 = "";
	// Both tests must pass before confirmar runs: avisarCambioTIP for code "1", then the sum of
	// RTEXVRBG1 and RAEEXVRBG1 compared "G" against zero. In every other case the rule returns
	// true. Codes "2" and "3" in the sibling rules go with the suffixes 2 and 3.
	if(((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioTIP", new Object[] {codigoAutonomia13338})).booleanValue()){
	if(((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("RTEXVRBG1")),new Double(refMotor.obtenerPartidaString("RAEEXVRBG1")),2),new Double(0),"G",2)).booleanValue()){
	// The rule's result is confirmar's answer, so a false reply makes the rule fail. A reply that
	// is not a Boolean throws ClassCastException, which regla13321 catches.
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {codigoMensajeErrorAltaBaja13338, mensajeError13338})).booleanValue();
}} 
	return true;
	  }
	}
	
	public boolean regla13323(){
	 try {return fun13339(/*no_input*/);	}catch (Exception exc){mostrarError("regla13323",exc);return false;}
	}
	private boolean fun13339(/*no_input*/){
	  {
	String codigoAutonomia13339 = "2";
	String codigoMensajeErrorAltaBaja13339 = "100P295";
	String mensajeError13339 = "";
	if(((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioTIP", new Object[] {codigoAutonomia13339})).booleanValue()){
	if(((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("RTEXVRBG2")),new Double(refMotor.obtenerPartidaString("RAEEXVRBG2")),2),new Double(0),"G",2)).booleanValue()){
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {codigoMensajeErrorAltaBaja13339, mensajeError13339})).booleanValue();
}} 
	return true;
	  }
	}
	
	public boolean regla13325(){
	 try {return fun13340(/*no_input*/);	}catch (Exception exc){mostrarError("regla13325",exc);return false;}
	}
	private boolean fun13340(/*no_input*/){
	  {
	String codigoAutonomia13340 = "3";
	String codigoMensajeErrorAltaBaja13340 = "100P295";
	String mensajeError13340 = "";
	if(((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioTIP", new Object[] {codigoAutonomia13340})).booleanValue()){
	if(((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("RTEXVRBG3")),new Double(refMotor.obtenerPartidaString("RAEEXVRBG3")),2),new Double(0),"G",2)).booleanValue()){
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {codigoMensajeErrorAltaBaja13340, mensajeError13340})).booleanValue();
}} 
	return true;
	  }
	}
	
	public boolean regla13336(){
	 try {return fun13341(/*no_input*/);	}catch (Exception exc){mostrarError("regla13336",exc);return false;}
	}
	private boolean fun13341(/*no_input*/){
	  {
	String set13341, tod13341;
	Boolean valor13341, noValor13341; 
	// Twelve names, COTI1T756 to COTI12T756, go in one ";" list. The list is passed to a single
	// setst call with one Boolean for all of them.
	set13341 = "COTI1T756"+";"+"COTI2T756"+";"+"COTI3T756"+";"+"COTI4T756"+";"+"COTI5T756"+";"+"COTI6T756"+";"+"COTI7T756"+";"+"COTI8T756"+";"+"COTI9T756"+";"+"COTI10T756"+";"+"COTI11T756"+";"+"COTI12T756";
	valor13341 = new Boolean(false);
	noValor13341 = new Boolean(true);
	// Same parsing as above: only "true" in any letter case counts. Then the twelve COTI fields
	// get false. In every other case, including null, they get true.
	if(new Boolean(refMotor.obtenerPartidaString("MAYT756")).booleanValue()){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13341, valor13341});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13341, noValor13341});
}
	tod13341 = null;
	if(tod13341!=null){
		String[] aTodas13341 = new String(set13341).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13341.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13341[i],tod13341);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13337(){
	 try {return fun13342(/*no_input*/);	}catch (Exception exc){mostrarError("regla13337",exc);return false;}
	}
	private boolean fun13342(/*no_input*/){
	  {
	String set13342, tod13342;
	Boolean valor13342, noValor13342; 
	set13342 = "MAYT756";
	valor13342 = new Boolean(false);
	noValor13342 = new Boolean(true);
	// Se bloquea MAYT756 si alguna cotizacion mensual es mayor que cero
	if(!(!((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI1T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI2T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI3T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI4T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI5T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI6T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI7T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI8T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI9T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI10T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI11T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI12T756")),new Double(0),"G",2)).booleanValue())){
		// The values are inverted: MAYT756 gets false when some monthly field passes the "G" test,
		// and true when none does.
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13342, valor13342});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13342, noValor13342});
}
	tod13342 = null;
	if(tod13342!=null){
		return refMotor.establecerPartida("MAYT756",tod13342);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13338(){
	 try {return fun13343(/*no_input*/);	}catch (Exception exc){mostrarError("regla13338",exc);return false;}
	}
	private boolean fun13343(/*no_input*/){
	  {
	String set13343;
	Boolean tod13343;
	Boolean valor13343, noValor13343; 
	set13343 = "MES1T756"+";"+"MES2T756"+";"+"MES3T756"+";"+"MES4T756"+";"+"MES5T756"+";"+"MES6T756"+";"+"MES7T756"+";"+"MES8T756"+";"+"MES9T756"+";"+"MES10T756"+";"+"MES11T756"+";"+"MES12T756";
	valor13343 = new Boolean(false);
	noValor13343 = new Boolean(true);
	// new Boolean(String) is true only for "true" in any letter case. Null or any other text gives
	// false without throwing, so ANUALT756 = "true" gives the twelve MES fields state false and
	// value true. Anything else gives state true and value false.
	if(new Boolean(refMotor.obtenerPartidaString("ANUALT756")).booleanValue()){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13343, valor13343});
		tod13343 = new Boolean(true);
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13343, noValor13343});
		tod13343 = new Boolean(false);
}
	if(tod13343!=null){
		String[] aTodas13343 = new String(set13343).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13343.length; i++){
			// Here tod13343 is always set, so this loop always runs and writes the same Boolean to
			// every MES field. It stops at the first field for which establecerPartida returns
			// false. Earlier fields keep the new value, later ones are not written, and the rule
			// returns false.
			resultado = resultado&& refMotor.establecerPartida(aTodas13343[i],tod13343);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	
	public boolean regla13350(){
	 try {
	 		return fun13350(/*no_input*/);	
	 }
	 catch (Exception exc){
	 		mostrarError("regla13350",exc);
	 		return false;	
	 }
	}
	
	private boolean fun13350(/*no_input*/){
	  {
	  	String nombreFormulario13350 = "CalculosN";
		String pagina13350 = "Maternidad";    
		String resultado13350;
		boolean flag13350;
		
		flag13350 = true;

    if (!flag13350){     		
      return flag13350;
    } 
    
    //Se lanza el calculo
    resultado13350 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {nombreFormulario13350, pagina13350});
    // Only a return of "true" in any letter case gives true; null or other text gives false. A
    // return that is not a String throws ClassCastException, which regla13350 catches.
    return new Boolean(resultado13350).booleanValue();    
      		
	  }
	}
	
	public boolean regla13360(){
	 try {
	 		return fun13360(/*no_input*/);	
	 }
	 catch (Exception exc){
	 		mostrarError("regla13360",exc);
	 		return false;	
	 }
	}
	
	private boolean fun13360(/*no_input*/){
	  {
	String nombreFormulario13360 = "CalculosAnxB_P4";
	String pagina13360 = "Valencia_VA6";    
	String paginaAdquisicion13360 = "false";
	String resultado13360;		
	boolean flag13360;
	flag13360 = true;
	if (!flag13360){ 		
		return flag13360;
	}     
	//Se lanza el calculo
	resultado13360 = CalculosAnxB_P4.Valencia_VA6(Boolean.parseBoolean(paginaAdquisicion13360));
	// Same conversion as in fun13350: only "true" in any letter case yields true.
	return new Boolean(resultado13360).booleanValue();           
	  }
	}
	
	public boolean regla13400(){
	 try {
	 		return fun13400(/*no_input*/);	
	 }
	 catch (Exception exc){
	 		mostrarError("regla13400",exc);
	 		return false;	
	 }
	}
	
	private boolean fun13400(/*no_input*/){
	  {
	String valCasillaRef13400 = "1VAL1T723";
    boolean flag = true;
    if (!flag){     		
    		return flag;
    } 
	//Se calcula el interés de demora
    refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {valCasillaRef13400});   
    return flag;       
	  }
	}
	
	// ***** Fin de métodos habilitados para la extracción de reglas *****
	

	
	//Implementación de los métodos 
    public boolean regla13401()
    {
        // Each rule from regla13401 to regla13431 has this same shape. It passes one fixed code
        // string to calculaIntDemora and returns true. The code string is the only thing that
        // differs between them.
        try
        {
        boolean resultado=true;
        String datos_generales="2VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                // The value returned by calculaIntDemora is ignored. The rule's result depends
                // only on whether this call throws.
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            // Every rule in this class ends the same way. Any Exception, including
            // NullPointerException, NumberFormatException and ClassCastException from the
            // conversions, is passed to mostrarError with the rule's name, and the rule returns
            // false.
            mostrarError("regla13401" , ex);
            return false;
        }
    }
    public boolean regla13402()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="3VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13402" , ex);
            return false;
        }
    }
    public boolean regla13403()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="4VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13403" , ex);
            return false;
        }
    }
    public boolean regla13404()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="5VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13404" , ex);
            return false;
        }
    }
    public boolean regla13405()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="6VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13405" , ex);
            return false;
        }
    }
    public boolean regla13406()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="7VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13406" , ex);
            return false;
        }
    }
    public boolean regla13407()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="8VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13407" , ex);
            return false;
        }
    }
    public boolean regla13408()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="1VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13408" , ex);
            return false;
        }
    }
    public boolean regla13409()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="2VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13409" , ex);
            return false;
        }
    }
    public boolean regla13410()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="3VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13410" , ex);
            return false;
        }
    }
    public boolean regla13411()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="4VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13411" , ex);
            return false;
        }
    }
    public boolean regla13412()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="5VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13412" , ex);
            return false;
        }
    }
    public boolean regla13413()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="6VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13413" , ex);
            return false;
        }
    }
    public boolean regla13414()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="7VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13414" , ex);
            return false;
        }
    }
    public boolean regla13415()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="8VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13415" , ex);
            return false;
        }
    }
    public boolean regla13416()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="1VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13416" , ex);
            return false;
        }
    }
    public boolean regla13417()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="2VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13417" , ex);
            return false;
        }
    }
    public boolean regla13418()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="3VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13418" , ex);
            return false;
        }
    }
    public boolean regla13419()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="4VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13419" , ex);
            return false;
        }
    }
    public boolean regla13420()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="5VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13420" , ex);
            return false;
        }
    }
    public boolean regla13421()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="6VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13421" , ex);
            return false;
        }
    }
    public boolean regla13422()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="7VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13422" , ex);
            return false;
        }
    }
    public boolean regla13423()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="8VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13423" , ex);
            return false;
        }
    }
    public boolean regla13424()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="1VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13424" , ex);
            return false;
        }
    }
    public boolean regla13425()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="2VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13425" , ex);
            return false;
        }
    }
    public boolean regla13426()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="3VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13426" , ex);
            return false;
        }
    }
    public boolean regla13427()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="4VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13427" , ex);
            return false;
        }
    }
    public boolean regla13428()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="5VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13428" , ex);
            return false;
        }
    }
    public boolean regla13429()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="6VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13429" , ex);
            return false;
        }
    }
    public boolean regla13430()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="7VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13430" , ex);
            return false;
        }
    }
    public boolean regla13431()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="8VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13431" , ex);
            return false;
        }
    }
    public boolean regla14100()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;
        String calculos="CalculosE1";
        String micro_simulacion="calculos_E1";
        String emcee="false";

        if(true==true)
        {
            if(resultado)
            {
                // The function's result must be a String, or the cast throws and the rule returns
                // false. new Boolean(String) is true only for "true" in any letter case. Any other
                // text, including null, gives false.
                valor=new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[] {calculos,micro_simulacion,emcee}));
            }
            // valor always holds a Boolean from the line above when it gets here. Unboxing it
            // cannot throw, and the calculation's text result becomes the rule's result.
            return valor;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14100" , ex);
            return false;
        }
    }
    public boolean regla14101()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;
        String calculos="CalculosE1";
        String micro_simulacion="calculos_E1_Por_REQ";

        if(true==true)
        {
            if(resultado)
            {
                // Same conversion as regla14100. Here calculoRenta0 receives two arguments instead
                // of calculoRenta1's three.
                valor=new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {calculos,micro_simulacion}));
            }
            return valor;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14101" , ex);
            return false;
        }
    }
    public boolean regla14110()
    {
        try
        {
        boolean resultado=true;
        Double valor=null;
        String destino="T135";
        String origen="E1RegEstDir/Dato";

        // The ternary condition runs before either sumaPartidas call. T135 must parse as a double,
        // or new Double throws NumberFormatException and neither call happens; an empty T135 fails
        // this way. sumaPartidas must return a Double or null, or the cast throws.
        valor=((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("T135")),new Double(0.0),"!",2)).booleanValue() ? 
        (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[] {destino,origen}) : 
        (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[] {destino,origen});

        if(true==true)
        {
            // If sumaPartidas returns null, T140 is left unchanged and the rule still returns
            // true. Otherwise the rule returns the result of establecerPartida.
            if(resultado && valor!=null)
            {
               resultado=refMotor.establecerPartida("T140", valor);
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14110" , ex);
            return false;
        }
    }
    public boolean regla14120()
    {
        try
        {
        boolean resultado=true;
        String partidas="T106;T107;T108;T110;T111;T112;T113;T114;T115;T116;T117;T118;T119;T120;T121;T122;T123;T124;T132;T134";
        Object valor=null;
        Boolean estado=new Boolean(true);

        // T103 and T104 count as set only when their text is "true", ignoring case. A value such
        // as "1" or "" counts as unset. When neither is set, the rule does nothing and returns
        // true.
        if(new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T104")).booleanValue())
        {
            // This rule only ever passes true for these partidas. Nothing here passes false when
            // T103 and T104 are both unset.
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {partidas,estado});
            if(resultado && valor!=null)
            {
                String[] lista=new String("T106;T107;T108;T110;T111;T112;T113;T114;T115;T116;T117;T118;T119;T120;T121;T122;T123;T124;T132;T134").split(";");
                for(int i=0;i<lista.length;i++)
                {
                    resultado= resultado && refMotor.establecerPartida(lista[i], valor);
                    if(!resultado){ return resultado;}
                }
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14120" , ex);
            return false;
        }
    }
    public boolean regla14123()
    {
        try
        {
        boolean resultado=true;
        String valor=null;
        String bloque="IAE";
        Boolean activar=new Boolean(true);
        Boolean desactivar=new Boolean(false);
        String valor_else="";

        // The IAE block is enabled only when TACT is non-empty and at least one of T103 or T104 is
        // "true". If TACT is null, equals throws and the rule returns false.
        if(!refMotor.obtenerPartidaString("TACT").equals("") && (new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T104")).booleanValue()))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
            // IAE is cleared to "" only when the block is disabled. In the enabling branch valor
            // stays null, so any existing IAE value is kept.
            valor=valor_else;
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("IAE", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14123" , ex);
            return false;
        }
    }
    public boolean regla14124()
    {
        try
        {
        boolean resultado=true;
        String partidas="T103;T104";
        Object valor=null;
        Boolean activar=new Boolean(true);
        Boolean desactivar=new Boolean(false);

        // T103 and T104 are enabled exactly when TACT is non-empty, and disabled otherwise.
        if(!refMotor.obtenerPartidaString("TACT").equals(""))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {partidas,activar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {partidas,desactivar});
        }
        if(resultado && valor!=null)
        {
            String[] lista=new String("T103;T104").split(";");
            for(int i=0;i<lista.length;i++)
            {
                resultado= resultado && refMotor.establecerPartida(lista[i], valor);
                if(!resultado){ return resultado;}
            }
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14124" , ex);
            return false;
        }
    }
    public boolean regla14125()
    {
        try
        {
        String calculos="ValidacionesE";
        String micro_simulacion="validaTACT";

        // A non-empty TACT passes without calling the validation. Only an empty TACT runs
        // validaTACT, whose text result decides the outcome.
        if(refMotor.obtenerPartidaString("TACT").equals("")==false)
        {
            return true;
        }
        // The text is converted the same way as in regla14100: true only for "true" in any case.
        // Wrapping it in parseBoolean and toString does not change the value.
        return Boolean.parseBoolean(new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {calculos,micro_simulacion})).toString());
        }
        catch(Exception ex)
        {
            mostrarError("regla14125" , ex);
            return false;
        }
    }
    public boolean regla14130()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;
        String bloque="T105";
        Boolean desactivar=new Boolean(false);
        Boolean activar=new Boolean(true);

        // && binds tighter than ||, so T105 is disabled in three cases. The first is TACT is "1"
        // and T103 is "true". The second is TACT is empty. The third is neither T103 nor T104 is
        // "true". For example, TACT "2" with T103 "true" falls to the else branch and enables
        // T105.
        if(refMotor.obtenerPartidaString("TACT").equals("1") && new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue()
            || refMotor.obtenerPartidaString("TACT").equals("")
            || !new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("T104")).booleanValue())
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
            // Only the disabling branch writes a value. T105 is forced to false here, while
            // enabling leaves its current value as it is.
            valor=new Boolean(false);
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T105", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14130" , ex);
            return false;
        }
    }
    public boolean regla14140()
    {
        try
        {
        boolean resultado=true;
        Object valor=null;
        String bloque="T126";
        Boolean activar=new Boolean(true);
        Boolean desactivar=new Boolean(false);

        // The Boolean is auto-unboxed. T126 is enabled only while T103 is "true", ignoring case.
        if(new Boolean(refMotor.obtenerPartidaString("T103")))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T126", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14140" , ex);
            return false;
        }
    }
    public boolean regla14150()
    {
        try
        {
        boolean resultado=true;

        // When T103 is not "true", T126 and T127 are both zeroed.
        if(!new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue())
        {
            Double valor=new Double(0.0);
            if(resultado)
            {
                if(valor!=null)
                {
                    String[] partidas=new String("T126;T127").split(";");
                    for(int i=0;i<partidas.length;i++)
                    {
                        // Writes stop at the first failure. If T126 cannot be set, T127 is not
                        // touched and the rule returns false.
                        resultado= resultado && refMotor.establecerPartida(partidas[i], valor);
                        if(!resultado){ return resultado;}
                    }
                }
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14150" , ex);
            return false;
        }
    }
    public boolean regla14160()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;

        // T103 is set to the opposite of T104, and any T104 text other than "true" makes T103
        // true. regla14170 derives T104 from T103 the same way, so the two flags are kept
        // opposite.
        if(new Boolean(refMotor.obtenerPartidaString("T104")))
        {
            valor=new Boolean(false);
        }
        else
        {
            valor=new Boolean(true);
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T103", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14160" , ex);
            return false;
        }
    }
    public boolean regla14161()
    {
        try
        {
        boolean resultado=true;
        Object valor=null;
        String bloque="T103";
        Boolean desactivar=new Boolean(false);
        Boolean activar=new Boolean(true);

        // The enabled state is the reverse of the flag's value. The T103 block is disabled while
        // T103 is "true" and enabled otherwise. The value of T103 itself is not written.
        if(new Boolean(refMotor.obtenerPartidaString("T103")))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T103", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14161" , ex);
            return false;
        }
    }
    public boolean regla14162()
    {
        try
        {
        boolean resultado=true;
        Object valor=null;
        String bloque="T104";
        Boolean desactivar=new Boolean(false);
        Boolean activar=new Boolean(true);

        // Same inverted pattern as regla14161, applied to the T104 block and the T104 flag.
        if(new Boolean(refMotor.obtenerPartidaString("T104")))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T104", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14162" , ex);
            return false;
        }
    }
    public boolean regla14170()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;

        // Mirror of regla14160: T104 becomes the opposite of T103.
        if(new Boolean(refMotor.obtenerPartidaString("T103")))
        {
            valor=new Boolean(false);
        }
        else
        {
            valor=new Boolean(true);
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T104", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14170" , ex);
            return false;
        }
    }
    public boolean regla14200()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;

        // The checks short-circuit from left to right. Once one is true, the later partidas are
        // not read or parsed. T762 and RESCOMP must parse as doubles only when every check before
        // them was false; a failed parse makes the rule return false. Z8 to Z11 count only when
        // their text is "true".
        if(((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("T761")),new Double(0.0),"!",2)).booleanValue()
            || ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("T762")),new Double(0.0),"!",2)).booleanValue()
            || ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RESCOMP")),new Double(0.0),"!",2)).booleanValue()
            || new Boolean(refMotor.obtenerPartidaString("Z8")).booleanValue()
            || new Boolean(refMotor.obtenerPartidaString("Z9")).booleanValue()
            || new Boolean(refMotor.obtenerPartidaString("Z10")).booleanValue()
            || new Boolean(refMotor.obtenerPartidaString("Z11")).booleanValue())
        {
            valor=new Boolean(true);
        }
        else
        {
            valor=new Boolean(false);
        }
        if(resultado && valor!=null)
        {
            // CBMCOM is always written, either true or false, unless an earlier check throws.
            resultado=refMotor.establecerPartida("CBMCOM", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14200" , ex);
            return false;
        }
    }
    public boolean regla15000()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;
        String calculos="CalculosAnxA";
        String micro_simulacion="CuotasCeutaMel";

        if(true==true)
        {
            if(resultado)
            {
                // Same text-to-Boolean conversion as regla14100, using CalculosAnxA and
                // CuotasCeutaMel through calculoRenta0.
                valor=new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {calculos,micro_simulacion}));
            }
            return valor;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla15000" , ex);
            return false;
        }
    }
    public boolean regla15100()
    {
        try
        {
        boolean resultado=true;
        String partidas="BASE1;VNI1";
        Object valor=null;
        Boolean estado=new Boolean(true);

        // BASE1 and VNI1 are passed to setst with true only when VFA1 is non-empty. With an empty
        // VFA1 the rule does nothing and returns true. A null VFA1 throws, and the rule returns
        // false.
        if(!refMotor.obtenerPartidaString("VFA1").equals(""))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {partidas,estado});
            if(resultado && valor!=null)
            {
                String[] lista=new String("BASE1;VNI1").split(";");
                for(int i=0;i<lista.length;i++)
                {
                    resultado= resultado && refMotor.establecerPartida(lista[i], valor);
                    if(!resultado){ return resultado;}
                }
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla15100" , ex);
            return false;
        }
    }



	// Si VFA2 tiene valor, se marcan BASE2 y VNI2 con setst

	public boolean regla15101() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "BASE2;VNI2";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VFA2";
			// VARIABLES PARA CALCULOS FINALES
			String[] _nombreVariables;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			// An empty string means the field has no value. A null from obtenerPartidaString would
			// throw here, and the rule would return false.
			_resultado2 = new Boolean(!_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			if (!_continuar) { // Vengo por el IF
				return true;
			}
			// BASE2 and VNI2 are marked with true only when VFA2 has a value. An empty VFA2
			// returns true without any setst call.
			refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
					camposAutoCalculo, mostrarAutoCalculo });

			if (_devuelveConfirmar) {

				if (valorAutoCalculo != null) {
					_nombreVariables = new String("BASE2;VNI2").split(";");
					for (int i = 0; i < _nombreVariables.length; i++) {
						_devuelveConfirmar = _devuelveConfirmar
								&& refMotor.establecerPartida(_nombreVariables[i],
										valorAutoCalculo);
						if (!_devuelveConfirmar)
							break;
					}
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15101", e);
			return false;
		}
	}

	// Confirmación 100P291 sobre VFA1 si está vacío y hay datos en BASE1,
	// FINAJENA1, VNI1 o TPC1

	public boolean regla15102() {
		try {
			// VARIABLES PARA MENSAJES
			String _enlace = "VFA1";
			String _numMensaje = "100P291";

			// Evaluation short-circuits: if VFA1 has a value, none of BASE1, FINAJENA1, VNI1 or
			// TPC1 is read. Otherwise BASE1 is parsed first, and if it is empty or not numeric,
			// new Double throws and the catch returns false. That happens before the confirmation
			// is ever shown, and the same holds for TPC1 once it is reached. FINAJENA1 counts only
			// when it reads "true", in any case.
			if (!(refMotor.obtenerPartidaString("VFA1").equals("") &&
					( // INICIO or
					((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor
							.obtenerPartidaString("BASE1")), new Double("0"), "G",
							2)).booleanValue() ||
							new Boolean(refMotor
									.obtenerPartidaString("FINAJENA1"))
							.booleanValue() ||
							!refMotor.obtenerPartidaString("VNI1").equals(
									"") ||
							((Boolean) Operaciones.EvaluarOperacion(new Double(
									refMotor.obtenerPartidaString("TPC1")), new Double("0"),
									"G", 2)).booleanValue()))) // cierro paréntesis de
				// las or
				return true;
			else {
				// The result of the rule is the answer to the confirmation. A reply that is not a
				// Boolean throws, and the rule returns false.
				Object ccc = refProcesadorReglas.ejecutarFuncion("confirmar",
						new Object[] { _numMensaje, _enlace });
				return ((Boolean) ccc).booleanValue();
			}
		} catch (Exception e) {
			mostrarError("regla15102", e);
			return false;
		}
	}

	// Confirmación 100P291 sobre VFA2 si está vacío y hay datos en BASE2,
	// FINAJENA2, VNI2 o TPC2

	public boolean regla15103() {
		try {
			// VARIABLES PARA MENSAJES
			String _enlace = "VFA2";
			String _numMensaje = "100P291";

			// Same structure as regla15102 with the second set of fields. A non-numeric BASE2 or
			// TPC2 that gets reached ends the rule with false through the catch.
			if (!(refMotor.obtenerPartidaString("VFA2").equals("") &&
					( // INICIO or
					((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor
							.obtenerPartidaString("BASE2")), new Double("0"), "G",
							2)).booleanValue() ||
							new Boolean(refMotor
									.obtenerPartidaString("FINAJENA2"))
							.booleanValue() ||
							!refMotor.obtenerPartidaString("VNI2").equals(
									"") ||
							((Boolean) Operaciones.EvaluarOperacion(new Double(
									refMotor.obtenerPartidaString("TPC2")), new Double("0"),
									"G", 2)).booleanValue()))) // cierro paréntesis de
				// las or
				return true;
			else {
				// The confirmation answer decides the result. A non-Boolean reply ends in the
				// catch and returns false.
				Object ccc = refProcesadorReglas.ejecutarFuncion("confirmar",
						new Object[] { _numMensaje, _enlace });
				return ((Boolean) ccc).booleanValue();
			}
		} catch (Exception e) {
			mostrarError("regla15103", e);
			return false;
		}
	}

	// Si VFA1 está vacío, se vacían BASE1, FINAJENA1, VNI1 y TPC1

	public boolean regla15104() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "BASE1;FINAJENA1;VNI1;TPC1";
			// The fields are marked with false here, whereas regla15101 marks its fields with
			// true.
			Boolean mostrarAutoCalculo = new Boolean(false);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VFA1";
			// VARIABLES PARA CALCULOS FINALES
			String[] _nombreVariables;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			// This is the opposite test to regla15101: the rule proceeds only when VFA1 is empty.
			_resultado2 = new Boolean(_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			if (!_continuar) { // Vengo por el IF
				return true;
			}
			refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
					camposAutoCalculo, mostrarAutoCalculo });
			// The empty string is the value written to every field listed in camposAutoCalculo.
			valorAutoCalculo = "";

			if (_devuelveConfirmar) {

				if (valorAutoCalculo != null) {
					_nombreVariables = new String(
							"BASE1;FINAJENA1;VNI1;TPC1").split(";");
					// Fields are cleared in the order BASE1, FINAJENA1, VNI1, TPC1, and the loop
					// stops at the first establecerPartida that returns false. For example, if
					// VNI1 cannot be set, TPC1 keeps its value and the rule returns false.
					for (int i = 0; i < _nombreVariables.length; i++) {
						_devuelveConfirmar = _devuelveConfirmar
								&& refMotor.establecerPartida(_nombreVariables[i],
										valorAutoCalculo);
						if (!_devuelveConfirmar)
							break;
					}
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15104", e);
			return false;
		}
	}

	// Si VFA2 está vacío, se vacían BASE2, FINAJENA2, VNI2 y TPC2

	public boolean regla15105() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "BASE2;FINAJENA2;VNI2;TPC2";
			Boolean mostrarAutoCalculo = new Boolean(false);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VFA2";
			// VARIABLES PARA CALCULOS FINALES
			String[] _nombreVariables;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			_resultado2 = new Boolean(_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			if (!_continuar) { // Vengo por el IF
				return true;
			}
			refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
					camposAutoCalculo, mostrarAutoCalculo });
			// Every field of the second set receives an empty string.
			valorAutoCalculo = "";

			if (_devuelveConfirmar) {

				if (valorAutoCalculo != null) {
					_nombreVariables = new String(
							"BASE2;FINAJENA2;VNI2;TPC2").split(";");
					// Same clearing loop for the second set: a refusal on any field leaves the
					// fields after it unchanged and returns false.
					for (int i = 0; i < _nombreVariables.length; i++) {
						_devuelveConfirmar = _devuelveConfirmar
								&& refMotor.establecerPartida(_nombreVariables[i],
										valorAutoCalculo);
						if (!_devuelveConfirmar)
							break;
					}
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15105", e);
			return false;
		}
	}

	// Error 605 si VFA1 tiene valor y Compara_Fechas con 01012010 no da 1

	public boolean regla15106() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(605.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "VFA1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			Integer _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("VFA1");
			_resultado1 = new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				// Argument order matters: the fixed date goes first and the field value second.
				// Only a result equal to 1 passes; any other value raises error 605. A non-Integer
				// result throws ClassCastException, and the rule returns false.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"Compara_Fechas", new Object[] { "01012010", _arg1 });
				_t = new Double(1L);

				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}

			// With VFA1 empty, _resultado1 stays false and the rule returns true without comparing
			// dates.
			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15106", e);
			return false;
		}
	}

	// Error 605 si VFA2 tiene valor y Compara_Fechas con 01012010 no da 1

	public boolean regla15107() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(605.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "VFA1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			Integer _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("VFA2");
			_resultado1 = new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				// Only a Compara_Fechas result of 1 avoids error 605. An empty VFA2 skips the
				// comparison entirely.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"Compara_Fechas", new Object[] { "01012010", _arg1 });
				_t = new Double(1L);

				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15107", e);
			return false;
		}
	}

	// FINAJENA1 según Compara_Fechas de 20012006 con VFA1; si no da 1, se vacía

	public boolean regla15108() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "FINAJENA1";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA CONDICION
			String _arg1;
			Integer _a;
			Double _t;
			Object _resultado1;
			// VARIABLES PARA MENSAJES
			Object _msg = "";

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("VFA1");
			// No empty check comes before this call, so Compara_Fechas also receives an empty
			// VFA1.
			_a = (Integer) refProcesadorReglas.ejecutarFuncion(
					"Compara_Fechas", new Object[] { "20012006", _arg1 });
			_t = new Double(1L);
			_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "=", 2);

			if (((Boolean) _resultado1).booleanValue() == true) { // entra por then
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else { // entra por el else
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// new Boolean("") is false, so FINAJENA1 is stored as Boolean false rather than as
				// an empty string. The then branch leaves valorAutoCalculo null, so it only marks
				// the field with setst and stores nothing.
				valorAutoCalculo = new Boolean(_msg.toString());
			} // cierra el else

			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(camposAutoCalculo, valorAutoCalculo);
			}

			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15108", e);
			return false;
		}
	}

	// FINAJENA2 según Compara_Fechas de 20012006 con VFA2; si no da 1, se vacía

	public boolean regla15109() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "FINAJENA2";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA CONDICION
			String _arg1;
			Integer _a;
			Double _t;
			Object _resultado1;
			// VARIABLES PARA MENSAJES
			Object _msg = "";

			// EJECUCION DE LA REGLA
			_arg1 = refMotor.obtenerPartidaString("VFA2");
			// Compara_Fechas is called even when VFA2 is empty.
			_a = (Integer) refProcesadorReglas.ejecutarFuncion(
					"Compara_Fechas", new Object[] { "20012006", _arg1 });
			_t = new Double(1L);
			_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "=", 2);
			if (((Boolean) _resultado1).booleanValue() == true) { // entra por then
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else { // entra por el else
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// As in regla15108, new Boolean("") gives false, and that Boolean false is what
				// FINAJENA2 receives.
				valorAutoCalculo = new Boolean(_msg.toString());
			} // cierra el else

			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}

			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15109", e);
			return false;
		}
	}

	// TPC1 según VNI1; si VNI1 está vacío, TPC1 se vacía

	public boolean regla15110() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "TPC1";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VNI1";

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			_resultado2 = new Boolean(!_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			// When VNI1 has a value, TPC1 keeps its content and is only marked with setst.
			if (_continuar) {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// An empty VNI1 makes TPC1 an empty string, and the result of establecerPartida
				// becomes the rule's result.
				valorAutoCalculo = "";
			}
			if (valorAutoCalculo != null) {
				_devuelveConfirmar = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15110", e);
			return false;
		}
	}

	// TPC2 según VNI2; si VNI2 está vacío, TPC2 se vacía

	public boolean regla15111() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "TPC2";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VNI2";

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			_resultado2 = new Boolean(!_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			if (_continuar) {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// TPC2 is cleared with an empty string whenever VNI2 is empty.
				valorAutoCalculo = "";
			}
			if (valorAutoCalculo != null) {
				_devuelveConfirmar = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15111", e);
			return false;
		}
	}

	// Error 606 si TPC1 supera 100

	public boolean regla15112() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(606.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "TPC1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			Double _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("TPC1");
			// An empty or non-numeric TPC1 makes new Double throw, so the rule returns false
			// instead of raising error 606.
			_a = new Double(_arg1);
			_t = new Double("100");

			_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "G", 2);

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15112", e);
			return false;
		}
	}

	// Error 10 si NIF1 tiene valor y su tipo o su validez no son correctos

	public boolean regla15113() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(10.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "NIF1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _parametros2;
			Integer _a;
			Double _t;
			Object _resultado1;
			Object _resultado2;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF1");
			// ajustaNIF runs before the empty check, so it is called even when NIF1 is empty. If
			// it returns null, new String throws, and the rule returns false instead of true.
			_parametros2 = new String((String) refProcesadorReglas
					.ejecutarFuncion("ajustaNIF", new Object[] { _arg1 }));
			_resultado1 = new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"dameTipoNif", new Object[] { _parametros2 });
				_t = new Double(1L);
				// When the "L" comparison of the NIF type with 1 holds, error 10 is raised without
				// consulting esNIFBueno. Only otherwise does the validity check decide. That check
				// receives the raw value, not the one adjusted by ajustaNIF.
				_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "L", 2);
				if (!((Boolean) _resultado1).booleanValue()) {
					_resultado2 = (Boolean) refProcesadorReglas.ejecutarFuncion(
							"esNIFBueno", new Object[] { _arg1 });
					_resultado1 = new Boolean(!((Boolean) _resultado2).booleanValue());
				}
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15113", e);
			return false;
		}
	}

	// Si NIF1 tiene valor, se guarda ajustado con ajustaNIF
	public boolean regla15114() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "NIF1";

			// VARIABLES PARA CONDICION
			String _arg1;
			Object _resultado1;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF1");
			_resultado1 = new Boolean(!_arg1.equals(""));

			if (!((Boolean) _resultado1).booleanValue()) {
				return true;
			}
			// The adjusted value replaces the one typed in. If ajustaNIF returns null, NIF1 keeps
			// its value and the rule still returns true.
			valorAutoCalculo = (String) refProcesadorReglas.ejecutarFuncion(
					"ajustaNIF", new Object[] { _arg1 });
			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15114", e);
			return false;
		}
	}

	// MURC1 según la comunidad 13 y los años de VFA1 o VFA2 frente a 1997 y 2001;
	// en otro caso MURC1 se vacía

	public boolean regla15115() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "MURC1";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			Integer __a;
			Double __t;
			Object _resultado_condicion;
			Object _resultado2;
			Object _resultado4;
			// VARIABLES PARA MENSAJES
			Object _msg = "";

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("VFA1");
			_arg2 = refMotor.obtenerPartidaString("VFA2");

			// The community code is compared as the string "13". A null result from
			// dameComunidadDecActual throws, and the rule returns false.
			_resultado2 = new Boolean(((String) refProcesadorReglas
					.ejecutarFuncion("dameComunidadDecActual", new Object[] {}))
					.equals("13"));

			if (((Boolean) _resultado2).booleanValue()) {
				// Año de VFA1
				__a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"dameAnnoFecha", new Object[] { _arg1 });
				__t = new Double(1997L);
				_resultado_condicion = (Boolean) Operaciones.EvaluarOperacion(__a,
						__t, "G", 2);
				// The upper bound is checked only when the lower bound held, so both must hold for
				// VFA1 to satisfy the condition.
				if (((Boolean) _resultado_condicion).booleanValue()) {
					__a = (Integer) refProcesadorReglas.ejecutarFuncion(
							"dameAnnoFecha", new Object[] { _arg1 });
					__t = new Double(2001L);
					_resultado_condicion = (Boolean) Operaciones.EvaluarOperacion(__a,
							__t, "L", 2);
				}

				// Año de VFA2, solo si no se cumple con VFA1
				if (!((Boolean) _resultado_condicion).booleanValue()) {
					__a = (Integer) refProcesadorReglas.ejecutarFuncion(
							"dameAnnoFecha", new Object[] { _arg2 });
					__t = new Double(1997L);
					_resultado4 = (Boolean) Operaciones.EvaluarOperacion(__a,
							__t, "G", 2);
					if (((Boolean) _resultado4).booleanValue()) {
						__a = (Integer) refProcesadorReglas.ejecutarFuncion(
								"dameAnnoFecha", new Object[] { _arg2 });
						__t = new Double(2001L);
						_resultado4 = (Boolean) Operaciones.EvaluarOperacion(__a,
								__t, "L", 2);
					}
					// The VFA2 outcome replaces the VFA1 result, which is already known to be
					// false at this point.
					_resultado_condicion = _resultado4;
				}
				// Outside community 13, _resultado2 is still false, so the else branch runs.
				_resultado2 = _resultado_condicion;
			}

			if (((Boolean) _resultado2).booleanValue() == true) {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else { // entra por el else
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// MURC1 receives Boolean false here, because new Boolean("") is false. When the
				// condition holds, only setst runs and MURC1 keeps whatever it held.
				valorAutoCalculo = new Boolean(_msg.toString());
			} // cierra el else

			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15115", e);
			return false;
		}
	}

	// Error 606 si TPC2 supera 100

	public boolean regla15116() {
		try {
			Double _crt = new Double(606.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "TPC2"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			Double _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("TPC2");
			// Same as regla15112: TPC2 must hold a number, or the catch returns false.
			_a = new Double(_arg1);
			_t = new Double("100");

			_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "G", 2);

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15116", e);
			return false;
		}
	}

	// Error 608 si F11CCV1 tiene valor y entre_Fechas no da 0 ni 1

	public boolean regla15120() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(608.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "F11CCV1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			String _arg3;
			Integer _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("F11CCV1");
			_arg2 = "02012005";
			_arg3 = "31122009";
			_resultado1 = new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				// entre_Fechas takes the lower bound, then the field value, then the upper bound.
				// A result of 0 stops the check here and the rule returns true.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"entre_Fechas", new Object[] { _arg2, _arg1, _arg3 });
				_t = new Double(0L);
				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}
			if (((Boolean) _resultado1).booleanValue()) {
				// This second call runs only when the first result was not 0. Error 608 is raised
				// only when the result is neither 0 nor 1. For example, 2 raises the error, while
				// 1 does not.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"entre_Fechas", new Object[] { _arg2, _arg1, _arg3 });
				_t = new Double(1L);
				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15120", e);
			return false;
		}
	}

	// Error 608 si F11CAHOE tiene valor y entre_Fechas no da 0 ni 1

	public boolean regla15125() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(608.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "F11CAHOE"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			String _arg3;
			Integer _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("F11CAHOE");
			_arg2 = "02012005";
			_arg3 = "31122009";
			_resultado1 = new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				// Bounds, then field value, in the middle: a result of 0 ends the check with no
				// error.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"entre_Fechas", new Object[] { _arg2, _arg1, _arg3 });
				_t = new Double(0L);
				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}
			if (((Boolean) _resultado1).booleanValue()) {
				// Reached only when the result was not 0. Any result other than 0 or 1 raises
				// error 608.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"entre_Fechas", new Object[] { _arg2, _arg1, _arg3 });
				_t = new Double(1L);
				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15125", e);
			return false;
		}
	}

	// Si F3ED o F3CLA tienen valor, F3ET toma el valor de ponTitular

	public boolean regla15550() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "F3ET";

			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			Object _resultado1;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("F3ED");
			_resultado1 = new Boolean(!_arg1.equals(""));
			// F3CLA is read only when F3ED is empty. Either field having a value is enough to fill
			// F3ET.
			if (!((Boolean) _resultado1).booleanValue()) {
				_arg2 = refMotor.obtenerPartidaString("F3CLA");
				_resultado1 = new Boolean(!_arg2.equals(""));
			}
			if (!((Boolean) _resultado1).booleanValue()) {
				return true;
			}
			// ponTitular takes no arguments. If it returns null, F3ET is left unchanged and the
			// rule returns true.
			valorAutoCalculo = (String) refProcesadorReglas.ejecutarFuncion(
					"ponTitular", new Object[] {});
			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15550", e);
			return false;
		}
	}

	// Si F3ED y F3CLA están vacíos y F3EA es 0, se ejecuta borrarF3

	public boolean regla15551() {
		try {
			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			String _parametros3;
			String _parametros4;
			Double _a;
			Double __t;
			Object _resultado_condicion;

			// INICIO DE EJECUCION DE LA REGLA

			_parametros3 = "ValidacionesF";
			_parametros4 = "borrarF3";

			_arg1 = refMotor.obtenerPartidaString("F3ED");
			_resultado_condicion = new Boolean(_arg1.equals(""));
			if (((Boolean) _resultado_condicion).booleanValue()) {
				_arg2 = refMotor.obtenerPartidaString("F3CLA");
				_resultado_condicion = new Boolean(_arg2.equals(""));
			}
			if (((Boolean) _resultado_condicion).booleanValue()) {
				// F3EA is parsed only after F3ED and F3CLA are both found empty. A non-numeric
				// F3EA then ends the rule with false.
				_a = new Double(refMotor.obtenerPartidaString("F3EA"));
				__t = new Double(0L);
				_resultado_condicion = (Boolean) Operaciones.EvaluarOperacion(_a,
						__t, "=", 2);
			}

			if (!((Boolean) _resultado_condicion).booleanValue()) {
				return true;
			}
			// calculoRenta0 returns a String. Only "true", in any case, yields true; anything
			// else, including null, makes the rule return false.
			return new Boolean((String) refProcesadorReglas.ejecutarFuncion(
					"calculoRenta0", new Object[] { _parametros3, _parametros4 }))
					.booleanValue();
		} catch (Exception e) {
			mostrarError("regla15551", e);
			return false;
		}
	}

	// Error 10 si NIF1IMPAL tiene valor y su tipo o su validez no son correctos

	public boolean regla15600() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(10.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "NIF1IMPAL"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _parametros2;
			Integer _a;
			Double _t;
			Object _resultado1;
			Object _resultado2;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF1IMPAL");
			// ajustaNIF is called even for an empty NIF1IMPAL. A null result makes new String
			// throw, and the rule returns false.
			_parametros2 = new String((String) refProcesadorReglas
					.ejecutarFuncion("ajustaNIF", new Object[] { _arg1 }));
			_resultado1 = new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"dameTipoNif", new Object[] { _parametros2 });
				_t = new Double(1L);
				// A type that passes the "L" test with 1 raises error 10 directly. Otherwise
				// esNIFBueno judges the unadjusted value.
				_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "L", 2);
				if (!((Boolean) _resultado1).booleanValue()) {
					_resultado2 = (Boolean) refProcesadorReglas.ejecutarFuncion(
							"esNIFBueno", new Object[] { _arg1 });
					_resultado1 = new Boolean(!((Boolean) _resultado2).booleanValue());
				}
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15600", e);
			return false;
		}
	}

	// Si NIF1IMPAL tiene valor, se guarda ajustado con ajustaNIF

	public boolean regla15601() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "NIF1IMPAL";

			// VARIABLES PARA CONDICION
			String _arg1;
			Object _resultado1;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF1IMPAL");
			_resultado1 = new Boolean(!_arg1.equals(""));

			if (!((Boolean) _resultado1).booleanValue()) {
				return true;
			}
			// The adjusted NIF overwrites the field. A null result leaves it untouched and returns
			// true.
			valorAutoCalculo = (String) refProcesadorReglas.ejecutarFuncion(
					"ajustaNIF", new Object[] { _arg1 });
			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15601", e);
			return false;
		}
	}

	// Error 10 si NIF2IMPAL tiene valor y su tipo o su validez no son correctos

	public boolean regla15602() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(10.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "NIF2IMPAL"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _parametros2;
			Integer _a;
			Double _t;
			Object _resultado1;
			Object _resultado2;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF2IMPAL");
			// ajustaNIF runs before the empty check. A null result ends the rule with false
			// through the catch.
			_parametros2 = new String((String) refProcesadorReglas
					.ejecutarFuncion("ajustaNIF", new Object[] { _arg1 }));
			_resultado1 = new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"dameTipoNif", new Object[] { _parametros2 });
				_t = new Double(1L);
				// As in regla15113, esNIFBueno is reached only when the type comparison fails, and
				// it gets the unadjusted NIF2IMPAL.
				_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "L", 2);
				if (!((Boolean) _resultado1).booleanValue()) {
					_resultado2 = (Boolean) refProcesadorReglas.ejecutarFuncion(
							"esNIFBueno", new Object[] { _arg1 });
					_resultado1 = new Boolean(!((Boolean) _resultado2).booleanValue());
				}
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15602", e);
			return false;
		}
	}

	// Si NIF2IMPAL tiene valor, se guarda ajustado con ajustaNIF

	public boolean regla15603() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "NIF2IMPAL";

			// VARIABLES PARA CONDICION
			String _arg1;
			Object _resultado1;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF2IMPAL");
			_resultado1 = new Boolean(!_arg1.equals(""));

			if (!((Boolean) _resultado1).booleanValue()) {
				return true;
			}
			// A null from ajustaNIF leaves NIF2IMPAL as it was and returns true.
			valorAutoCalculo = (String) refProcesadorReglas.ejecutarFuncion(
					"ajustaNIF", new Object[] { _arg1 });
			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15603", e);
			return false;
		}
	}

	// Ejecuta calculaBicoca de CalculosN

	public boolean regla16000() {
		try {
			
			String _parametros1;
			String _parametros2;
			Object _resultado1;
			
			_parametros1 = "CalculosN";
			_parametros2 = "calculaBicoca";
			_resultado1 = refProcesadorReglas.ejecutarFuncion(
					"calculoRenta0", new Object[] { _parametros1, _parametros2 });
			
			// The rule succeeds only when calculoRenta0 returns "true", ignoring case. Null or any
			// other text gives false.
			return new Boolean((String) _resultado1).booleanValue();
		} catch (Exception e) {
			mostrarError("regla16000", e);
			return false;
		}
	}

	// COMUN686 toma el resultado de ocultarNoComunTit3Dat1 con "true" o "false"
	// según su valor actual
	
	public boolean regla16010() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "COMUN686";

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;

			// VARIABLES PARA MENSAJES
			String _tcopia2 = "CalculosM";
			String _tclave2 = "ocultarNoComunTit3Dat1";
			// The type argument is the only value that differs from regla16020. It tells
			// calculoRenta2 which field the result is for.
			String _tipo = "686";

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("COMUN686");
			// Only "true", ignoring case, takes the then branch. An empty COMUN686 or any other
			// text passes "false" to calculoRenta2.
			_continuar = new Boolean(_arg1).booleanValue();
			if (_continuar) { // Es por el then
				// The field is overwritten with a Boolean built from the returned text. Anything
				// other than "true" stores false.
				valorAutoCalculo = new Boolean((String) refProcesadorReglas
						.ejecutarFuncion("calculoRenta2",
								new Object[] { _tcopia2, _tclave2, "true", _tipo }));
			} else { // Es por el else
				valorAutoCalculo = new Boolean((String) refProcesadorReglas
						.ejecutarFuncion("calculoRenta2",
								new Object[] { _tcopia2, _tclave2, "false", _tipo }));
			}

			if (_devuelveConfirmar) {
				if (valorAutoCalculo != null) {
					_devuelveConfirmar = refMotor.establecerPartida(camposAutoCalculo, valorAutoCalculo);
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla16010", e);
			return false;
		}
	}

	// COMUN687 toma el resultado de ocultarNoComunTit3Dat1 con "true" o "false"
	// según su valor actual

	public boolean regla16020() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "COMUN687";

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;

			// VARIABLES PARA MENSAJES
			String _tcopia2 = "CalculosM";
			String _tclave2 = "ocultarNoComunTit3Dat1";
			// "687" distinguishes this call from the one made for COMUN686.
			String _tipo = "687";

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("COMUN687");
			// Only "true", ignoring case, selects the "true" argument. Empty or any other value
			// selects "false".
			_continuar = new Boolean(_arg1).booleanValue();
			if (_continuar) { // Es por el then
				// COMUN687 becomes the Boolean parse of the returned text, so a null or unexpected
				// reply stores false.
				valorAutoCalculo = new Boolean((String) refProcesadorReglas
						.ejecutarFuncion("calculoRenta2",
								new Object[] { _tcopia2, _tclave2, "true", _tipo }));
			} else { // Es por el else
				valorAutoCalculo = new Boolean((String) refProcesadorReglas
						.ejecutarFuncion("calculoRenta2",
								new Object[] { _tcopia2, _tclave2, "false", _tipo }));
			}

			if (_devuelveConfirmar) {
				if (valorAutoCalculo != null) {
					_devuelveConfirmar = refMotor.establecerPartida(camposAutoCalculo, valorAutoCalculo);
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla16020", e);
			return false;
		}
	}


  /**
   *	Método: REGLA 16100
   *	Fórmula: SI({MENORA1}=0; SETST([NUM1A1];FALSO) Y [NUM1A1]=0; SETST([NUM1A1];VERDADERO))
   *	Resultado: [NUM1A1] (Numérico)
   *	Campos Formulario: [MENORA1] (Numérico)
   *	Campos Destino: [NUM1A1] (Numérico)
   */
  public boolean regla16100() {
    // When MENORA1 is 0, NUM1A1 is disabled and reset to 0. Any other value enables NUM1A1 and
    // keeps its current content. For example, MENORA1 = 0 leaves NUM1A1 disabled at 0, and MENORA1
    // = 3 leaves it enabled and untouched.
    try {
      Boolean booleano1032 = null;
      Integer numero1032 = null;
      String sCampoDestino1032 = new String("NUM1A1");
      // new Double throws NumberFormatException on empty or non-numeric text. A blank MENORA1
      // therefore makes the rule return false through the catch, with NUM1A1 neither re-flagged
      // nor written.
      Double vMENORA1 = new Double(refMotor.obtenerPartidaString("MENORA1"));

      booleano1032 = (Boolean)Operaciones.EvaluarOperacion(vMENORA1, new Double("0"), "=", 2);

      if(booleano1032.booleanValue()){
        // The status is changed before the value is written, so it stands even when
        // establecerPartida below returns false.
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1032, new Boolean(false)});
        numero1032 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1032, new Boolean(true)});
      }

      boolean bRetorno = true;

      // Only the disabled branch sets a value. In the enabled case nothing is written and the rule
      // returns true.
      if (numero1032 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1032, numero1032);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16100", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16101
   *	Fórmula: SI({HIJOSA1}=0; SETST([NUM2A1];FALSO) Y [NUM2A1]=0; SETST([NUM2A1];VERDADERO))
   *	Resultado: [NUM2A1] (Numérico)
   *	Campos Formulario: [HIJOSA1] (Numérico)
   *	Campos Destino: [NUM2A1] (Numérico)
   */
  public boolean regla16101() {
    // Same pattern as regla16100, with HIJOSA1 as the source and NUM2A1 as the destination. A
    // blank HIJOSA1 fails the Double parse and returns false.
    try {
      Boolean booleano1060 = null;
      Integer numero1060 = null;
      String sCampoDestino1060 = new String("NUM2A1");
      Double vHIJOSA1 = new Double(refMotor.obtenerPartidaString("HIJOSA1"));

      booleano1060 = (Boolean)Operaciones.EvaluarOperacion(vHIJOSA1, new Double("0"), "=", 2);

      if(booleano1060.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1060, new Boolean(false)});
        numero1060 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1060, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1060 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1060, numero1060);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16101", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16102
   *	Fórmula: SI({C02A7}=0; SETST([NUM1A7];FALSO) Y [NUM1A7]=0; SETST([NUM1A7];VERDADERO))
   *	Resultado: [NUM1A7] (Numérico)
   *	Campos Formulario: [C02A7] (Numérico)
   *	Campos Destino: [NUM1A7] (Numérico)
   */
  public boolean regla16102() {
    // Same pattern as regla16100, with C02A7 as the source and NUM1A7 as the destination.
    try {
      Boolean booleano1100 = null;
      Integer numero1100 = null;
      String sCampoDestino1100 = new String("NUM1A7");
      Double vC02A7 = new Double(refMotor.obtenerPartidaString("C02A7"));

      booleano1100 = (Boolean)Operaciones.EvaluarOperacion(vC02A7, new Double("0"), "=", 2);

      if(booleano1100.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1100, new Boolean(false)});
        numero1100 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1100, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1100 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1100, numero1100);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16102", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16103
   *	Fórmula: SI({REQA9}; 
   *                calculoRenta1('CalculosAnxB_P1'; 'Andalucia_A9'; 'false'); 
   *                0)
   *	Resultado: [ASCA9] ({Numérico})
   *	Campos Formulario: [REQA9] ({Booleano})
   *	Campos Destino: [ASCA9] ({Numérico})
   */
  public boolean regla16103() {
    // ASCA9 is written on both branches: the calculoRenta1 result when REQA9 is true, otherwise 0.
    try {
      Integer numero1110 = null;
      String sCampoDestino1110 = new String("ASCA9");
      // new Boolean(String) is true only for "true" in any letter case. Empty, null or any other
      // text counts as false, which sends ASCA9 to 0.
      Boolean vREQA9 = new Boolean(refMotor.obtenerPartidaString("REQA9"));

      if(vREQA9.booleanValue()){
        String parametro0enteroCalculoRenta = new String("CalculosAnxB_P1");
        String parametro1enteroCalculoRenta = new String("Andalucia_A9");
        String parametro2enteroCalculoRenta = new String("false");

        // The result must be a String holding a whole number. Text such as "12.5" or "" makes new
        // Integer throw, and a non-String result makes the cast throw. Either way the rule returns
        // false with ASCA9 unchanged.
        numero1110  = new Integer((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{parametro0enteroCalculoRenta, parametro1enteroCalculoRenta, parametro2enteroCalculoRenta}));
      }else{
        numero1110= new Integer(("0"));
      }

      boolean bRetorno = true;

      if (numero1110 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1110, numero1110);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16103", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16105
   *	Fórmula: SI({IMP1A3}=0; SETST([VP1A3];FALSO) Y [VP1A3]=0; SETST([VP1A3];VERDADERO))
   *	Resultado: [VP1A3] (Numérico)
   *	Campos Formulario: [IMP1A3] (Numérico)
   *	Campos Destino: [VP1A3] (Numérico)
   */
  public boolean regla16105() {
    // Same pattern as regla16100, with IMP1A3 as the source and VP1A3 as the destination.
    try {
      Boolean booleano1140 = null;
      Integer numero1140 = null;
      String sCampoDestino1140 = new String("VP1A3");
      Double vIMP1A3 = new Double(refMotor.obtenerPartidaString("IMP1A3"));

      booleano1140 = (Boolean)Operaciones.EvaluarOperacion(vIMP1A3, new Double("0"), "=", 2);

      if(booleano1140.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1140, new Boolean(false)});
        numero1140 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1140, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1140 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1140, numero1140);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16105", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16106
   *	Fórmula: SI({IMP2A3}=0; SETST([VP2A3];FALSO) Y [VP2A3]=0; SETST([VP2A3];VERDADERO))
   *	Resultado: [VP2A3] (Numérico)
   *	Campos Formulario: [IMP2A3] (Numérico)
   *	Campos Destino: [VP2A3] (Numérico)
   */
  public boolean regla16106() {
    // Same pattern as regla16100, with IMP2A3 as the source and VP2A3 as the destination.
    try {
      Boolean booleano1162 = null;
      Integer numero1162 = null;
      String sCampoDestino1162 = new String("VP2A3");
      Double vIMP2A3 = new Double(refMotor.obtenerPartidaString("IMP2A3"));

      booleano1162 = (Boolean)Operaciones.EvaluarOperacion(vIMP2A3, new Double("0"), "=", 2);

      if(booleano1162.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1162, new Boolean(false)});
        numero1162 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1162, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1162 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1162, numero1162);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16106", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16107
   *	Fórmula: 
   *      SI(({HIJOSCJA1}>0 Y {HIJOSCJA1}<2) O ({HIJOSA1}>0 Y {HIJOSA1}<2);
   *              error(373; ;);
   *              VERDADERO)
   *	Resultado: ({Logico} por defecto verdadero)
   *	Campos Formulario: [HIJOSCJA1] ({Numérico}), [HIJOSA1] ({Numérico})
   *	Campos Destino: 
   */
  public boolean regla16107() {
    // Validation only; no field is written. Error 373 is raised when either count is above 0 and
    // below 2, matching the formula's > and <. For example, HIJOSCJA1 = 1 or HIJOSA1 = 1 triggers
    // it, 0 or 2 do not, and a fractional 1.5 also triggers it. The rule's result is whatever the
    // error function returns, called with an empty message and code.
    try {
      Double numero1190 = new Double(("373"));
      String mensaje1190 = new String("");
      String codigo1190 = new String("");
      boolean bRetorno = false;
      Double vHIJOSCJA1 = new Double(refMotor.obtenerPartidaString("HIJOSCJA1"));

      // HIJOSA1 is only read when the HIJOSCJA1 part does not hold
      if ((((Boolean)Operaciones.EvaluarOperacion(vHIJOSCJA1, new Double("0"), "G", 2)).booleanValue()
            && ((Boolean)Operaciones.EvaluarOperacion(vHIJOSCJA1, new Double("2"), "L", 2)).booleanValue())
          || (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("HIJOSA1")), new Double("0"), "G", 2)).booleanValue()
            && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("HIJOSA1")), new Double("2"), "L", 2)).booleanValue()))
        bRetorno = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{numero1190, mensaje1190, codigo1190})).booleanValue();
      else
        bRetorno = true;
      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16107", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16108
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([MENORCJA1;HIJOSCJA1];VERDADERO); 
   *                SETST([MENORCJA1;HIJOSCJA1];FALSO) Y 
   *                MENORCJA1=0 Y HIJOSCJA1=0)
   *	 Resultado: [MENORCJA1] (Numérico), [HIJOSCJA1] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [MENORCJA1] (Numérico), [HIJOSCJA1] (Numérico)
   */
  public boolean regla16108() {
    // When INDV is false and CASADO is true, both spouse fields are enabled and keep their values.
    // Otherwise both are disabled and set to 0.
    try {
      Double numero1250 = null;
      String campos1250 = new String("MENORCJA1;HIJOSCJA1");
      Boolean bcierto1250 = new Boolean(true);
      Boolean bfalso1250 = new Boolean(false);
      // A blank or missing INDV reads as false here, so it counts as not INDV.
      Boolean propCampoInhibido1250 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1250.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1250, bcierto1250});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1250, bfalso1250});
        // The zero is written as a Double, unlike the Integer zero used by the single-field rules.
        numero1250 = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1250 != null) {
        String[] p = null;
        // The ';'-separated list gives two names here, MENORCJA1 then HIJOSCJA1. With a single
        // name, as in regla16125, the loop runs once.
        p = new String(campos1250).split(";");
        int i;

        for (i = 0; i < p.length; i++){
          bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1250);

          // The loop stops at the first failed write. If MENORCJA1 fails, HIJOSCJA1 is never
          // written, although its status was already set above.
          if (bRetorno == false){
            return bRetorno;
          }
        }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16108", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16109
   *	Fórmula: 
   *  SI({NIF1A4}="" O (dameTipoNif(ajustaNIF({NIF1A4})) H 1 Y esNIFBueno({NIF1A4}));
   *       VERDADERO;
   *       error(10; ;))
   *	Resultado: ({Logico} por defecto verdadero)
   *	Campos Formulario: [NIF1A4] (Cadena)
   *	Campos Destino: 
   */
  public boolean regla16109() {
    // Validation only. An empty NIF1A4 passes. A non-empty one passes only when dameTipoNif of the
    // adjusted NIF satisfies the "H" comparison with 1 and esNIFBueno accepts the unadjusted
    // value. Every other case raises error 10 and returns what error returns.
    try {		
      String nif1284 = null;
      String nifCorrecto1284 = null;
      Integer tipoNif1284 = null; 		
      Double nError1284 = new Double("10");
      String sMensaje1284 = new String("");
      String sCodigo1284 = new String("");
      boolean bRetorno = false;
      Boolean bExpresionCorrecta = new Boolean(false);
      nif1284 = refMotor.obtenerPartidaString("NIF1A4");
      // ajustaNIF is called before the emptiness test, so it also runs on an empty NIF1A4. A
      // non-String result makes the cast throw and the rule returns false.
      nifCorrecto1284 = new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{nif1284}));

      if (!refMotor.obtenerPartidaString("NIF1A4").equals("")) {
        tipoNif1284  = (Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{nifCorrecto1284});
        // esNIFBueno is only reached when the type comparison holds, because of the short-circuit
        // &&.
        if (((Boolean)Operaciones.EvaluarOperacion(tipoNif1284, new Double(1), "H", 2)).booleanValue() && 
            ((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{nif1284})).booleanValue()) {
          bExpresionCorrecta = new Boolean(true);
        }
      } else {
        bExpresionCorrecta = new Boolean(true);
      }

      if (bExpresionCorrecta.booleanValue()) {
        bRetorno = true;
      } else 
        bRetorno = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{nError1284, sMensaje1284, sCodigo1284})).booleanValue();

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16109", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16110
   *	Fórmula: SI({CO2AR1}=0; SETST([NUM1AR1];FALSO) Y [NUM1AR1]=0; SETST([NUM1AR1];VERDADERO))
   *	Resultado: [NUM1AR1] (Numérico)
   *	Campos Formulario: [CO2AR1] (Numérico)
   *	Campos Destino: [NUM1AR1] (Numérico)
   */
  public boolean regla16110() {
    // Same pattern as regla16100, with CO2AR1 as the source and NUM1AR1 as the destination.
    try {
      Boolean booleano1333 = null;
      Integer numero1333 = null;
      String sCampoDestino1333 = new String("NUM1AR1");
      Double vCO2AR1 = new Double(refMotor.obtenerPartidaString("CO2AR1"));

      booleano1333 = (Boolean)Operaciones.EvaluarOperacion(vCO2AR1, new Double("0"), "=", 2);

      if(booleano1333.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1333, new Boolean(false)});
        numero1333 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1333, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1333 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1333, numero1333);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16110", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16111
   *	Fórmula: SI({INDV} Y {DECFAL}=""; SETST([BIUFAR1];VERDADERO); SETST([BIUFAR1];FALSO) Y [BIUFAR1]=FALSO)
   *	Resultado: [BIUFAR1] (Booleano)
   *	Campos Formulario: [INDV], [DECFAL]
   *	Campos Destino: [BIUFAR1]
   */
  public boolean regla16111() {
    // BIUFAR1 is enabled only when INDV reads "true" and DECFAL is exactly empty. In every other
    // case it is disabled and set to false. A DECFAL holding only spaces counts as filled.
    try {
      Boolean booleano42115 = null;
      String campo42115 = new String("BIUFAR1");
      Boolean bcierto42115 = new Boolean(true);
      Boolean bfalso42115 = new Boolean(false);
      Boolean propCampoInhibido42115 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      String  propCampoInhibido42116 = refMotor.obtenerPartidaString("DECFAL");

      if (propCampoInhibido42115.booleanValue() && propCampoInhibido42116.equals("")){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo42115, bcierto42115});
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo42115, bfalso42115});
        // Boolean false is the value written to BIUFAR1, not a number.
        booleano42115 = new Boolean((false));
      }

      boolean bRetorno = true;

      if (booleano42115 != null){
        bRetorno = refMotor.establecerPartida(campo42115, booleano42115);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16111", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16113
   *	Fórmula: SI({CO2AR3}=0; SETST([NUM1AR3];FALSO) Y [NUM1AR3]=0; SETST([NUM1AR3];VERDADERO))
   *	Resultado: [NUM1AR3] (Numérico)
   *	Campos Formulario: [CO2AR3] (Numérico)
   *	Campos Destino: [NUM1AR3] (Numérico)
   */
  public boolean regla16113() {
    // Same pattern as regla16100, with CO2AR3 as the source and NUM1AR3 as the destination.
    try {
      Boolean booleano1361 = null;
      Integer numero1361 = null;
      String sCampoDestino1361 = new String("NUM1AR3");
      Double vCO2AR3 = new Double(refMotor.obtenerPartidaString("CO2AR3"));

      booleano1361 = (Boolean)Operaciones.EvaluarOperacion(vCO2AR3, new Double("0"), "=", 2);

      if(booleano1361.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1361, new Boolean(false)});
        numero1361 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1361, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1361 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1361, numero1361);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16113", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16114
   *	Fórmula: SI({INDV} Y {DECFAL}=""; SETST([BIUFAR3];VERDADERO); SETST([BIUFAR3];FALSO) Y [BIUFAR3]=FALSO)
   *	Resultado: [BIUFAR3] (Booleano)
   *	Campos Formulario: [INDV], [DECFAL]
   *	Campos Destino: [BIUFAR3]
   */
  public boolean regla16114() {
    // Same rule as regla16111 applied to BIUFAR3: INDV true and an exactly empty DECFAL enable it,
    // and anything else disables it and writes false.
    try {
      Boolean booleano1403 = null;
      String campo1403 = new String("BIUFAR3");
      Boolean bcierto1403 = new Boolean(true);
      Boolean bfalso1403 = new Boolean(false);
      Boolean propCampoInhibido1403 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      String  propCampoInhibido1404 = refMotor.obtenerPartidaString("DECFAL");

      if (propCampoInhibido1403.booleanValue() && propCampoInhibido1404.equals("")){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo1403, bcierto1403});
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo1403, bfalso1403});
        booleano1403 = new Boolean((false));
      }

      boolean bRetorno = true;

      if (booleano1403 != null){
        bRetorno = refMotor.establecerPartida(campo1403, booleano1403);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16114", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16115
   *	Fórmula: 
   *  si({NIF1A4}<>"";
   *             ajustaNIF({NIF1A4});
   *             X
   *  )
   *	Resultado: [NIF1A4] (Cadena)
   *	Campos Formulario: [NIF1A4] (Cadena)
   *	Campos Destino: [NIF1A4] (Cadena)
   */
  public boolean regla16115() {
    // Normalises NIF1A4 in place. An empty value returns true at once, without calling ajustaNIF
    // or writing anything.
    try {
      String cadena1432 = null;
      String campo1432 = new String("NIF1A4");
      // Campo1432 is only a flag for emptiness: "0" means empty and "1" means filled.
      String Campo1432 = refMotor.obtenerPartidaString("NIF1A4").equals("")?"0":"1";
      Boolean CondicionExpresion1432 = new Boolean(!Campo1432.equals("0"));

      if (CondicionExpresion1432.booleanValue()){
        String parametro0AjustaNif1432 = refMotor.obtenerPartidaString("NIF1A4");
        cadena1432 = (String)refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{parametro0AjustaNif1432});
      }else{
        return true;
      }

      boolean bRetorno = true;

      // If ajustaNIF returns null, nothing is written and the rule still returns true.
      if (cadena1432 != null){
        bRetorno = refMotor.establecerPartida(campo1432, cadena1432);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16115", e);
      return false;
    }
  }


  /**
   *	Método: REGLA 16120
   *	Fórmula: SI({IMP1A4}=0; SETST([NIF1A4];FALSO) Y [NIF1A4]=""; SETST([NIF1A4];VERDADERO))
   *	Resultado: [NIF1A4] (Cadena)
   *	Campos Formulario: [IMP1A4] (Numérico)
   *	Campos Destino: [NIF1A4] (Cadena)
   */
  public boolean regla16120() {
    // String variant of the zero pattern. When IMP1A4 is 0, NIF1A4 is disabled and cleared to "".
    // Otherwise NIF1A4 is enabled and keeps its text. A cleared NIF1A4 is the empty value that
    // regla16109 accepts and regla16115 skips.
    try {
      Boolean booleano1449 = null;
      String cadena1449 = null;
      String sCampoDestino1449 = new String("NIF1A4");
      Double vIMP1A4 = new Double(refMotor.obtenerPartidaString("IMP1A4"));

      booleano1449 = (Boolean)Operaciones.EvaluarOperacion(vIMP1A4, new Double("0"), "=", 2);

      if(booleano1449.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1449, new Boolean(false)});
        cadena1449 = new String("");
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1449, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (cadena1449 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1449, cadena1449);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16120", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16125
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([C01A7];VERDADERO); 
   *                SETST([C01A7];FALSO) Y
   *                C01A7=0)
   *	 Resultado: [C01A7] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [C01A7] (Numérico)
   */
  public boolean regla16125() {
    // Single-field form of regla16108: C01A7 is enabled only when INDV is false and CASADO is
    // true. Otherwise it is disabled and set to Double 0.
    try {
      Double numero1513 = null;
      String campos1513 = new String("C01A7");
      Boolean bcierto1513 = new Boolean(true);
      Boolean bfalso1513 = new Boolean(false);
      Boolean propCampoInhibido1513 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1513.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1513, bcierto1513});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1513, bfalso1513});
        numero1513  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1513 != null) {
        String[] p = null;
          // Splitting "C01A7" on ';' yields one name, so the loop runs exactly once.
          p = new String(campos1513).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1513);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16125", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16210
   *	Fórmula: SI({C02A7}=0; SETST([NUM1A7];FALSO) Y [NUM1A7]=0; SETST([NUM1A7];VERDADERO))
   *	Resultado: [NUM1A7] (Numérico)
   *	Campos Formulario: [C02A7] (Numérico)
   *	Campos Destino: [NUM1A7] (Numérico)
   */
  public boolean regla16210() {
    // Same source, destination and effect as regla16102: C02A7 = 0 disables NUM1A7 and writes 0.
    try {
      Boolean booleano1546 = null;
      Integer numero1546 = null;
      String sCampoDestino1546 = new String("NUM1A7");
      Double vC02A7 = new Double(refMotor.obtenerPartidaString("C02A7"));

      booleano1546 = (Boolean)Operaciones.EvaluarOperacion(vC02A7, new Double("0"), "=", 2);

      if(booleano1546.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1546, new Boolean(false)});
        numero1546 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1546, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1546 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1546, numero1546);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16210", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16215
   *	Fórmula: SI({CASADO}; SETST([REQA9];FALSO) Y REQA9=FALSO; SETST([REQA9];VERDADERO))
   *	Resultado: [REQA9] (Booleano)
   *	Campos Formulario: [CASADO]
   *	Campos Destino: [REQA9]
   */
  public boolean regla16215() {
    // The pattern is inverted here. CASADO true disables REQA9 and writes false. Otherwise REQA9
    // is enabled and keeps its value. Since REQA9 false makes regla16103 write 0 to ASCA9, a
    // married filing ends with ASCA9 = 0 when both rules run.
    try {
      Boolean booleano16215 = null;
      String campo16215 = new String("REQA9");
      // bcierto16215 holds false and bfalso16215 holds true, so the CASADO branch disables REQA9
      // as the formula states.
      Boolean bcierto16215 = new Boolean(false);
      Boolean bfalso16215 = new Boolean(true);
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo16215, bcierto16215});
        booleano16215 = new Boolean((false));
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo16215, bfalso16215});
      }

      boolean bRetorno = true;

      if (booleano16215 != null){
        bRetorno = refMotor.establecerPartida(campo16215, booleano16215);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16215", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16220
   *	Fórmula: SI( {VAL31A12}> 2000; confirmar(100P275; ); VERDADERO)
   *	Resultado: ({Logico} por defecto verdadero)
   *	Campos Formulario: [VAL31A12] (Numérico)
   *	Campos Destino: 
   */
  public boolean regla16220() {
    // Asks for confirmation only when VAL31A12 is strictly above 2000. For example, 2000 returns
    // true without asking, while 2000.5 asks, and the rule then returns confirmar's answer. A
    // blank VAL31A12 fails the parse and returns false.
    try {
      String mensaje1624 = new String("100P275");
      String codigo1624 = new String("");
      Double vVAL31A12 = new Double(refMotor.obtenerPartidaString("VAL31A12"));
      Boolean evaluacion1624 = (Boolean)Operaciones.EvaluarOperacion(vVAL31A12, new Double("2000"), "G", 2);

      if (!evaluacion1624.booleanValue()) {
        return true;
      }

      return ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{mensaje1624, codigo1624})).booleanValue();
    } catch (Exception e) {
      mostrarError("regla16220", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16225
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([CO1AR1];VERDADERO); 
   *                SETST([CO1AR1];FALSO) Y
   *                CO1AR1=0)
   *	 Resultado: [CO1AR1] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [CO1AR1] (Numérico)
   */
  public boolean regla16225() {
    // Same as regla16125 for CO1AR1: it is enabled only when INDV is false and CASADO is true.
    // Otherwise it is disabled and set to 0.
    try {
      Double numero1650 = null;
      String campos1650 = new String("CO1AR1");
      Boolean bcierto1650 = new Boolean(true);
      Boolean bfalso1650 = new Boolean(false);
      Boolean propCampoInhibido1650 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1650.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1650, bcierto1650});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1650, bfalso1650});
        numero1650  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1650 != null) {
        String[] p = null;
          p = new String(campos1650).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1650);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16225", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16230
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([CO1AR2];VERDADERO); 
   *                SETST([CO1AR2];FALSO) Y
   *                CO1AR2=0)
   *	 Resultado: [CO1AR2] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [CO1AR2] (Numérico)
   */
  public boolean regla16230() {
    // Same as regla16125 for CO1AR2: it is enabled only when INDV is false and CASADO is true.
    // Otherwise it is disabled and set to 0.
    try {
      Double numero1685 = null;
      String campos1685 = new String("CO1AR2");
      Boolean bcierto1685 = new Boolean(true);
      Boolean bfalso1685 = new Boolean(false);
      Boolean propCampoInhibido1685 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1685.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1685, bcierto1685});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1685, bfalso1685});
        numero1685  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1685 != null) {
        String[] p = null;
          p = new String(campos1685).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1685);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16230", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16235
   *	Fórmula: SI({CO2AR2}=0; SETST([CONVAR2];FALSO) Y [CONVAR2]=0; SETST([CONVAR2];VERDADERO))
   *	Resultado: [CONVAR2] (Numérico)
   *	Campos Formulario: [CO2AR2] (Numérico)
   *	Campos Destino: [CONVAR2] (Numérico)
   */
  public boolean regla16235() {
    // Same pattern as regla16100, with CO2AR2 as the source and CONVAR2 as the destination.
    try {
      Boolean booleano1722 = null;
      Integer numero1722 = null;
      String sCampoDestino1722 = new String("CONVAR2");
      Double vCO2AR2 = new Double(refMotor.obtenerPartidaString("CO2AR2"));

      booleano1722 = (Boolean)Operaciones.EvaluarOperacion(vCO2AR2, new Double("0"), "=", 2);

      if(booleano1722.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1722, new Boolean(false)});
        numero1722 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1722, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1722 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1722, numero1722);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16235", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16240
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([CO1AR3];VERDADERO); 
   *                SETST([CO1AR3];FALSO) Y
   *                CO1AR3=0)
   *	 Resultado: [CO1AR3] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [CO1AR3] (Numérico)
   */
  public boolean regla16240() {
    // Same as regla16125 for CO1AR3: it is enabled only when INDV is false and CASADO is true.
    // Otherwise it is disabled and set to 0.
    try {
      Double numero1755 = null;
      String campos1755 = new String("CO1AR3");
      Boolean bcierto1755 = new Boolean(true);
      Boolean bfalso1755 = new Boolean(false);
      Boolean propCampoInhibido1755 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1755.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1755, bcierto1755});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1755, bfalso1755});
        numero1755  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1755 != null) {
        String[] p = null;
          p = new String(campos1755).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1755);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16240", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16245
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([C01PA1];VERDADERO); 
   *                SETST([C01PA1];FALSO) Y
   *                C01PA1=0)
   *	 Resultado: [C01PA1] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [C01PA1] (Numérico)
   */
  public boolean regla16245() {
    // Same as regla16125 for C01PA1: it is enabled only when INDV is false and CASADO is true.
    // Otherwise it is disabled and set to 0.
    try {
      Double numero1786 = null;
      String campos1786 = new String("C01PA1");
      Boolean bcierto1786 = new Boolean(true);
      Boolean bfalso1786 = new Boolean(false);
      Boolean propCampoInhibido1786 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1786.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1786, bcierto1786});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1786, bfalso1786});
        numero1786  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1786 != null) {
        String[] p = null;
          p = new String(campos1786).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1786);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16245", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16250
   *	Fórmula: SI({C02PA1}=0; SETST([NUM1PA1];FALSO) Y [NUM1PA1]=0; SETST([NUM1PA1];VERDADERO))
   *	Resultado: [NUM1PA1] (Numérico)
   *	Campos Formulario: [C02PA1] (Numérico)
   *	Campos Destino: [NUM1PA1] (Numérico)
   */
  public boolean regla16250() {
    // Same pattern as regla16100, with C02PA1 as the source and NUM1PA1 as the destination.
    try {
      Boolean booleano1816 = null;
      Integer numero1816 = null;
      String sCampoDestino1816 = new String("NUM1PA1");
      Double vC02PA1 = new Double(refMotor.obtenerPartidaString("C02PA1"));

      booleano1816 = (Boolean)Operaciones.EvaluarOperacion(vC02PA1, new Double("0"), "=", 2);

      if(booleano1816.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1816, new Boolean(false)});
        numero1816 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1816, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1816 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1816, numero1816);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16250", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16255
   *	Fórmula: SI(!{DECPA4}; SETST([PORPA4];FALSO) Y [PORPA4]=0; SETST([PORPA4];VERDADERO))
   *	Resultado: [PORPA4] (Numérico)
   *	Campos Formulario: [DECPA4]
   *	Campos Destino: [PORPA4]
   */
  public boolean regla16255() {
    // When DECPA4 does not read "true", including when it is empty, PORPA4 is disabled and set to
    // 0. Otherwise PORPA4 is enabled and keeps its value. No numeric parse happens here, so a
    // blank source cannot make this rule fail.
    try {
      Boolean booleano42669 = null;
      Integer numero42669 = null;
      String sCampoDestino42669 = new String("PORPA4");
      Boolean vDECPA4 = new Boolean(refMotor.obtenerPartidaString("DECPA4"));

      booleano42669 = new Boolean(!vDECPA4.booleanValue());

      if(booleano42669.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino42669, new Boolean(false)});
        numero42669 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino42669, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero42669 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino42669, numero42669);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16255", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16260
   *	Fórmula: SI({IMP1PA5}=0; SETST([NIF1PA5];FALSO) Y [NIF1PA5]=""; SETST([NIF1PA5];VERDADERO))
   *	Resultado: [NIF1PA5] (Cadena)
   *	Campos Formulario: [IMP1PA5] (Numérico)
   *	Campos Destino: [NIF1PA5] (Cadena)
   */
  public boolean regla16260() {
    // String variant of the zero pattern, like regla16120. When IMP1PA5 is 0, NIF1PA5 is disabled
    // and cleared to "". Otherwise NIF1PA5 is enabled and kept. A blank IMP1PA5 fails the Double
    // parse and returns false.
    try {
      Boolean booleano1860 = null;
      String cadena1860 = null;
      String sCampoDestino1860 = new String("NIF1PA5");
      Double vIMP1PA5 = new Double(refMotor.obtenerPartidaString("IMP1PA5"));

      booleano1860 = (Boolean)Operaciones.EvaluarOperacion(vIMP1PA5, new Double("0"), "=", 2);

      if(booleano1860.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1860, new Boolean(false)});
        cadena1860 = new String("");
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1860, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (cadena1860 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1860, cadena1860);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16260", e);
      return false;
    }
  }



  
  /**
   * Sets the status of NIF2PA5 from IMP2PA5. When the amount compares equal to 0, the status is
   * false and NIF2PA5 is cleared to "". Otherwise the status is true and the field is not written.
   */
  public boolean regla16265() 
  {
    String campoDestino="NIF2PA5";
    
    try
    {
      
        
        String valorDestino=null; 
        boolean retValue=false; 
        // Err carries false and NoErr carries true. setst receives these values, not the names.
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
// new Double throws NumberFormatException on an empty or non-numeric string and
// NullPointerException on null. Both end in the catch block, and the rule returns false.
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IMP2PA5")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino ="";}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        // A null valorDestino means "leave the field as it is". The rule then returns true without
        // writing.
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16265",ex);
      return false;
    }
  }

/**
 * Same pattern as regla16265: an IMP1PA5 amount of 0 gives MR1PA5 a false status and writes
 * Integer 0.
 */
public boolean regla16270() 
  {
    String campoDestino="MR1PA5";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IMP1PA5")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16270",ex);
      return false;
    }
  }

/**
 * Keyed on IMP2PA5 like regla16265, so NIF2PA5 and MR2PA5 change status together.
 */
public boolean regla16275() 
  {
    String campoDestino="MR2PA5";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IMP2PA5")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16275",ex);
      return false;
    }
  }

/**
 * Returns true when NIF1PA5 is empty, or when it passes both the dameTipoNif comparison and
 * esNIFBueno. Otherwise it returns whatever the "error" function returns for code 10.
 */
public boolean regla16280()
  {
    try {
      String valorOrigen=refMotor.obtenerPartidaString("NIF1PA5");
      // ajustaNIF runs before the emptiness test, so this rule does not depend on regla16286
      // having already rewritten the field.
      String aux=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen}));

      // error 10 when the NIF is filled in but is of the wrong type or not valid
    if (!(!refMotor.obtenerPartidaString("NIF1PA5").equals("")
        && (!((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{aux}),new Double(1),"H",2)).booleanValue()
        || !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{valorOrigen})).booleanValue())))
      return true;
    else
    {
      return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{new Double(10),"",""});
    }

    }
    catch(Exception ex) {
      mostrarError("regla16280",ex);
      return false;
    }
  }

public boolean regla16281()
  {
    try {
      String valorOrigen=refMotor.obtenerPartidaString("NIF2PA5");
      String aux=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen}));

      // error 10 when the NIF is filled in but is of the wrong type or not valid
    if (!(!refMotor.obtenerPartidaString("NIF2PA5").equals("")
        && (!((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{aux}),new Double(1),"H",2)).booleanValue()
        || !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{valorOrigen})).booleanValue())))
      return true;
    else
    {
      return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{new Double(10),"",""});
    }

    }
    catch(Exception ex) {
      mostrarError("regla16281",ex);
      return false;
    }
  }

/**
 * Rewrites NIF1PA5 in place with its ajustaNIF form. An empty field is left untouched and counts
 * as success.
 */
public boolean regla16286() 
  {
    String campoDestino="NIF1PA5";
    String campoOrigen="NIF1PA5";
    
    try
    {
      
        
        String valorDestino=null;
        Object valorOrigen=refMotor.obtenerPartidaString(campoOrigen);
        boolean retValue=false;
        if(!(refMotor.obtenerPartidaString(campoOrigen).equals("")))
        {
        valorDestino=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen});
        retValue=true;
        // If ajustaNIF returns null, the field keeps its current value and the rule still returns
        // true.
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        }
        else retValue=true;
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16286",ex);
      return false;
    }
  }

/**
 * Same as regla16286, for NIF2PA5.
 */
public boolean regla16287() 
  {
    String campoDestino="NIF2PA5";
    String campoOrigen="NIF2PA5";
    
    try
    {
      
        
        String valorDestino=null;
        Object valorOrigen=refMotor.obtenerPartidaString(campoOrigen);
        boolean retValue=false;
        if(!(refMotor.obtenerPartidaString(campoOrigen).equals("")))
        {
        valorDestino=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen});
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        }
        else retValue=true;
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16287",ex);
      return false;
    }
  }

/**
 * Pattern shared by the CASADO/INDV rules below: when CASADO is "true" and INDV is not, the
 * field's status is true and its value is kept. Otherwise the status is false and the value is
 * forced to zero.
 */
public boolean regla16290() 
  {
    String campoDestino="C01PA9";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
// new Boolean(String) is true only for "true" in any letter case. An empty, null or any other
// value reads as false, so a missing flag behaves like "no".
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16290",ex);
      return false;
    }
  }

/**
 * A C02PA9 of 0 gives NUM1PA9 a false status and writes Integer 0. Any other amount leaves the
 * value alone.
 */
public boolean regla16295() 
  {
    String campoDestino="NUM1PA9";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("C02PA9")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16295",ex);
      return false;
    }
  }

/**
 * Same as regla16290, for C01PA10.
 */
public boolean regla16300() 
  {
    String campoDestino="C01PA10";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16300",ex);
      return false;
    }
  }

/**
 * Same as regla16295, with C02PA10 driving NUM1PA10.
 */
public boolean regla16305() 
  {
    String campoDestino="NUM1PA10";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("C02PA10")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16305",ex);
      return false;
    }
  }

/**
 * setst receives both field names as one semicolon-joined string. Both branches set valorDestino
 * to null, so this rule only changes status and never writes CAT1PA11 or CAT2PA11. The condition
 * is the reverse pairing: not CASADO and INDV.
 */
public boolean regla16310() 
  {
    String campoDestino="CAT1PA11;CAT2PA11";
    
    try
    {
      
        
        Object valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (!new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =null;}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});valorDestino =null;}
        
        retValue=true;
        if(valorDestino!=null)
        {
          // Writes go field by field in the order listed. The loop stops at the first failed
          // write, so fields already written keep their new value.
          String[] destinos= new String(campoDestino).split(";");
          for(int i=0;i<(destinos.length);i++)
          {
          	retValue= (retValue && refMotor.establecerPartida(destinos[i],valorDestino));
            if(!retValue)  break;
           }
        }
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16310",ex);
      return false;
    }
  }

/**
 * retValue is set to true just above, so preCalcPA11_a runs on every call. The rule returns false
 * only if the call throws.
 */
public boolean regla16315() 
  {
    try
    {
      
        
        boolean retValue=true; 
        
if ( retValue )
{

refProcesadorReglas.ejecutarFuncion("preCalcPA11_a", new Object[]{});
}
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16315",ex);
      return false;
    }
  }

/**
 * Same as regla16315, for preCalcPA11_b.
 */
public boolean regla16320() 
  {
    try
    {
      
        
        boolean retValue=true; 
        
if ( retValue )
{

refProcesadorReglas.ejecutarFuncion("preCalcPA11_b", new Object[]{});
}
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16320",ex);
      return false;
    }
  }

/**
 * Same as regla16315, for preCalcPA11_c.
 */
public boolean regla16325() 
  {
    try
    {
      
        
        boolean retValue=true; 
        
if ( retValue )
{

refProcesadorReglas.ejecutarFuncion("preCalcPA11_c", new Object[]{});
}
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16325",ex);
      return false;
    }
  }

/**
 * Same as regla16315, for preCalcPA11_d.
 */
public boolean regla16330() 
  {
    try
    {
      
        
        boolean retValue=true; 
        
if ( retValue )
{

refProcesadorReglas.ejecutarFuncion("preCalcPA11_d", new Object[]{});
}
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16330",ex);
      return false;
    }
  }

/**
 * When CASADO is not "true", REQPA12 gets a true status. Otherwise preCalcPA12_a runs and setst is
 * not called here. valorDestino is never set, so REQPA12 is not written.
 */
public boolean regla16335() 
  {
    String campoDestino="REQPA12";
    
    try
    {
      
        
        Object valorDestino=null; 
        boolean retValue=false; 
        Boolean NoErr=new Boolean(true);
        
        
if ( !new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});valorDestino =null;}
else
{

refProcesadorReglas.ejecutarFuncion("preCalcPA12_a", new Object[]{});
}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16335",ex);
      return false;
    }
  }

/**
 * Reads REQPA12 as a boolean. "true" gives IMPPA12 a true status. Anything else runs
 * preCalcPA12_b. No value is written.
 */
public boolean regla16340() 
  {
    String campoDestino="IMPPA12";
    
    try
    {
      
        
        Object valorDestino=null; 
        boolean retValue=false; 
        Boolean NoErr=new Boolean(true);
        
        
if ( new Boolean(refMotor.obtenerPartidaString("REQPA12")).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{

refProcesadorReglas.ejecutarFuncion("preCalcPA12_b", new Object[]{});
}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16340",ex);
      return false;
    }
  }

/**
 * Same as regla16290, but the zero written to NUM1IB1 is Integer 0, not Double 0.
 */
public boolean regla16344() 
  {
    String campoDestino="NUM1IB1";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16344",ex);
      return false;
    }
  }

public boolean regla16345()
  {
    try {
      String valorOrigen=refMotor.obtenerPartidaString("NIFIB4");
      String aux=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen}));

      // error 10 when the NIF is filled in but is of the wrong type or not valid
    if (!(!refMotor.obtenerPartidaString("NIFIB4").equals("")
        && (!((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{aux}),new Double(1),"H",2)).booleanValue()
        || !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{valorOrigen})).booleanValue())))
      return true;
    else
    {
      return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{new Double(10),"",""});
    }

    }
    catch(Exception ex) {
      mostrarError("regla16345",ex);
      return false;
    }
  }

/**
 * Same as regla16286, for NIFIB4.
 */
public boolean regla16346() 
  {
    String campoDestino="NIFIB4";
    String campoOrigen="NIFIB4";
    
    try
    {
      
        
        String valorDestino=null;
        Object valorOrigen=refMotor.obtenerPartidaString(campoOrigen);
        boolean retValue=false;
        if(!(refMotor.obtenerPartidaString(campoOrigen).equals("")))
        {
        valorDestino=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen});
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        }
        else retValue=true;
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16346",ex);
      return false;
    }
  }

/**
 * Status is true when INDV is not "true" and either CASADO is "true" or PH18 equals 1. Otherwise
 * both UF1IB5 and UF2IB5 get a false status and are set to Integer 0.
 */
public boolean regla16350() 
  {
    String campoDestino="UF1IB5;UF2IB5";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
// PH18 is parsed with new Integer, so text such as "1.0" or an empty value throws and the rule
// returns false.
if ( (!new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue() && (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() || ((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("PH18")),new Double("1."),"=",2)).booleanValue())) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
        
        retValue=true;
        if(valorDestino!=null)
        {
          String[] destinos= new String(campoDestino).split(";");
          for(int i=0;i<(destinos.length);i++)
          {
          	retValue= (retValue && refMotor.establecerPartida(destinos[i],valorDestino));
            if(!retValue)  break;
           }
        }
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16350",ex);
      return false;
    }
  }

/**
 * Same as regla16290, for CONCAN4 (zero written as Double).
 */
public boolean regla16355() 
  {
    String campoDestino="CONCAN4";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16355",ex);
      return false;
    }
  }

/**
 * A DECCAN4 of 0 gives NUM1CAN4 a false status and writes Integer 0.
 */
public boolean regla16360() 
  {
    String campoDestino="NUM1CAN4";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DECCAN4")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16360",ex);
      return false;
    }
  }

/**
 * Same as regla16290, for CO1CAN7. The three rules that follow repeat this for CO2CAN7, CO3CAN7
 * and CO4CAN7.
 */
public boolean regla16365() 
  {
    String campoDestino="CO1CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16365",ex);
      return false;
    }
  }

public boolean regla16366() 
  {
    String campoDestino="CO2CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16366",ex);
      return false;
    }
  }

public boolean regla16367() 
  {
    String campoDestino="CO3CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16367",ex);
      return false;
    }
  }

public boolean regla16368() 
  {
    String campoDestino="CO4CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16368",ex);
      return false;
    }
  }

/**
 * Same as regla16290, for DCO1CAN7.
 */
public boolean regla16370() 
  {
    String campoDestino="DCO1CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if(valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16370",ex);
      return false;
    }
  }


    /**
  * Habilita DCO2CAN7 si CASADO y no INDV; en otro caso la deshabilita y la pone a cero.
  */
    public boolean regla16371()    {
        try	{
            Object result=null;
            java.lang.String ast_0="DCO2CAN7";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // new Boolean(String) is true only for "true" in any letter case. Null, empty or any
            // other text reads as false, so an unset CASADO or INDV counts as false.
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                // DCO2CAN7 is cleared with a Double 0.0. Other rules clear with Integer 0 or
                // Boolean false, so the type written differs from field to field.
                Double ast_3=new Double("0.0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            // result stays null on the enabled branch, so an enabled field keeps its current
            // value; only the disabled branch overwrites it with 0.0. The rule's outcome is then
            // whatever establecerPartida returns.
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("DCO2CAN7",result));
            return xRes;
        }
        catch(Exception e)        {
            // Any exception, such as field text that does not parse or a null reference, is
            // reported through mostrarError and turned into false. Nothing propagates to the
            // caller.
            this.mostrarError("regla16371",e);
            return false;
        }
    }
    /**
  * Habilita SINOCAN7 según la suma de DE1CAN7 a DE4CAN7; si no, la deshabilita y la pone a cero.
  */
    public boolean regla16375()    {
        try	{
            Object result=null;
            java.lang.String ast_0="SINOCAN7";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // new Double(String) throws NumberFormatException on empty or non-numeric text, so one
            // blank amount among DE1CAN7..DE4CAN7 sends the rule to the catch instead of counting
            // as zero. The sums are chained in pairs, e.g. 10.50 + 0 = 10.50, then + 2.25 = 12.75,
            // then + 0 = 12.75, and the total is compared with 0.0 by "G".
            Double tmpOPAdd2=com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(this.refMotor.obtenerPartidaString("DE1CAN7")),new Double(this.refMotor.obtenerPartidaString("DE2CAN7")),2);
            Double tmpOPAdd1=com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(tmpOPAdd2,new Double(this.refMotor.obtenerPartidaString("DE3CAN7")),2);
            Double tmpOPAdd0=com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(tmpOPAdd1,new Double(this.refMotor.obtenerPartidaString("DE4CAN7")),2);
            if ((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(tmpOPAdd0,new Double("0.0"),"G",2))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                // The zero written here is an Integer, whereas DCO2CAN7 is cleared with a Double
                // 0.0.
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("SINOCAN7",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16375",e);
            return false;
        }
    }
    /**
  * Habilita SINO2CAN7 según la suma de DDE1CAN7 y DDE2CAN7; si no, la deshabilita y la pone a cero.
  */
    public boolean regla16380()    {
        try	{
            Object result=null;
            java.lang.String ast_0="SINO2CAN7";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // This follows the same pattern as regla16375 with two amounts; a blank DDE1CAN7 or
            // DDE2CAN7 also ends in the catch.
            Double tmpOPAdd0=com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(this.refMotor.obtenerPartidaString("DDE1CAN7")),new Double(this.refMotor.obtenerPartidaString("DDE2CAN7")),2);
            if ((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(tmpOPAdd0,new Double("0.0"),"G",2))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("SINO2CAN7",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16380",e);
            return false;
        }
    }
    /**
  * Habilita CAT1CAN10 y CAT2CAN10 salvo si no CASADO e INDV.
  */
    public boolean regla16385()    {
        try	{
            Object result=null;
            // Several field names are held in one string, separated by ";". setst receives the
            // whole list, while any value write splits it and sets each field in turn.
            java.lang.String ast_0="CAT1CAN10;CAT2CAN10";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // This is a negated test. The fields are disabled only when CASADO is false and INDV
            // is true; every other combination enables them, including both true. Unlike the rules
            // that clear a field, disabling here leaves the values of CAT1CAN10 and CAT2CAN10 as
            // they are.
            if (!(((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==false)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==true)))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
            }
            boolean xRes=true;
            if (result!= null)            {
                String[] tmp=new String(ast_0).split(";");
                for (int i=0;i<tmp.length;i++)                {
                    xRes=xRes&&(this.refMotor.establecerPartida(tmp[i],result));
                    if (!xRes)                    {
                        return xRes;
                    }
                }
            }
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16385",e);
            return false;
        }
    }
    public boolean regla16386()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCAN10_a",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16386",e);
            return false;
        }
    }
    public boolean regla16387()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCAN10_b",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16387",e);
            return false;
        }
    }
    public boolean regla16388()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCAN10_c",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16388",e);
            return false;
        }
    }
    public boolean regla16389()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCAN10_d",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16389",e);
            return false;
        }
    }
    /**
  * Valida el NIF de NIF1CAN13; error 10 si no vacío y no válido.
  */
    public boolean regla16390()    {
        try	{
            String sNif=this.refMotor.obtenerPartidaString("NIF1CAN13");
            // ajustaNIF runs before the emptiness test, so it is also called with an empty NIF. A
            // result that is not a String fails the cast and ends in the catch.
            String nNif=new String((String)(this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            Double ast_0=new Double(10);
            String ast_1="";
            Boolean tmpOPAdd1=!(this.refMotor.obtenerPartidaString("NIF1CAN13").equals(""));
            Object result;
            // The rule passes whenever NIF1CAN13 is empty. Otherwise it raises error 10 if the
            // type from dameTipoNif fails the "H" test against 1, or if esNIFBueno rejects the
            // text. The type test uses the adjusted nNif, while esNIFBueno gets the raw sNif, so
            // both forms must be accepted for the rule to pass.
            if (!(tmpOPAdd1.booleanValue()&&(!((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(((Integer)(this.refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{nNif}))),new Double(1),"H",2)).booleanValue()||!((Boolean)this.refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{sNif})).booleanValue())))            {
                result=true;
            }
            else {
                // The rule returns whatever "error" returns, so that function decides this rule's
                // boolean outcome.
                result=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return ((Boolean)result).booleanValue();
        }
        catch(Exception e)        {
            this.mostrarError("regla16390",e);
            return false;
        }
    }
    /**
  * Ajustar NIF
  */
    public boolean regla16391()    {
        try	{
            Object result=null;
            String sNif=this.refMotor.obtenerPartidaString("NIF1CAN13");
            // Only a non-empty NIF is adjusted and written back; an empty one is left as it is. If
            // this runs before regla16390, that rule's esNIFBueno check sees the adjusted text
            // instead of the raw entry.
            Boolean cond=!this.refMotor.obtenerPartidaString("NIF1CAN13").equals("");
            if (cond)            {
                result=((String)(this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NIF1CAN13",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16391",e);
            return false;
        }
    }
    /**
  * Valida el NIF de NIF1CANT1; error 10 si no vacío y no válido.
  */
    public boolean regla16395()    {
        try	{
            String sNif=this.refMotor.obtenerPartidaString("NIF1CANT1");
            String nNif=new String((String)(this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            Double ast_0=new Double(10);
            String ast_1="";
            Boolean tmpOPAdd1=!(this.refMotor.obtenerPartidaString("NIF1CANT1").equals(""));
            Object result;
            // This is the same check as regla16390, applied to NIF1CANT1. An empty value passes;
            // otherwise both the type test on the adjusted NIF and esNIFBueno on the raw text must
            // succeed.
            if (!(tmpOPAdd1.booleanValue()&&(!((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(((Integer)(this.refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{nNif}))),new Double(1),"H",2)).booleanValue()||!((Boolean)this.refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{sNif})).booleanValue())))            {
                result=true;
            }
            else {
                result=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return ((Boolean)result).booleanValue();
        }
        catch(Exception e)        {
            this.mostrarError("regla16395",e);
            return false;
        }
    }
    /**
  * Ajustar NIF
  */
    public boolean regla16396()    {
        try	{
            Object result=null;
            String sNif=this.refMotor.obtenerPartidaString("NIF1CANT1");
            // As in regla16391, only a non-empty NIF1CANT1 is adjusted and written back.
            // regla16395 sees the adjusted text if this rule runs first.
            Boolean cond=!this.refMotor.obtenerPartidaString("NIF1CANT1").equals("");
            if (cond)            {
                result=((String)(this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NIF1CANT1",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16396",e);
            return false;
        }
    }
    /**
  * Habilita D01SCANT2 y D01CCANT2 si CASADO y no INDV; en otro caso las deshabilita y las pone a cero.
  */
    public boolean regla16400()    {
        try	{
            Object result=null;
            java.lang.String ast_0="D01SCANT2;D01CCANT2";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Double ast_3=new Double("0.0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            // Fields are written in list order, and the loop returns at the first refusal. If
            // D01SCANT2 fails, D01CCANT2 is left unwritten and the rule returns false.
            if (result!= null)            {
                String[] tmp=new String(ast_0).split(";");
                for (int i=0;i<tmp.length;i++)                {
                    xRes=xRes&&(this.refMotor.establecerPartida(tmp[i],result));
                    if (!xRes)                    {
                        return xRes;
                    }
                }
            }
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16400",e);
            return false;
        }
    }
    /**
  * Habilita COMUNCANT5 y CO1CANT5 salvo si no CASADO e INDV.
  */
    public boolean regla16405()    {
        try	{
            Object result=null;
            java.lang.String ast_0="COMUNCANT5;CO1CANT5";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (!(((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==false)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==true)))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
            }
            boolean xRes=true;
            if (result!= null)            {
                String[] tmp=new String(ast_0).split(";");
                for (int i=0;i<tmp.length;i++)                {
                    xRes=xRes&&(this.refMotor.establecerPartida(tmp[i],result));
                    if (!xRes)                    {
                        return xRes;
                    }
                }
            }
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16405",e);
            return false;
        }
    }
    public boolean regla16406()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCANT5_a",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16406",e);
            return false;
        }
    }
    public boolean regla16407()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCANT5_b",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16407",e);
            return false;
        }
    }
    public boolean regla16408()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCANT5_c",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16408",e);
            return false;
        }
    }
    public boolean regla16410()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCANT5_d",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16410",e);
            return false;
        }
    }
    /**
  * Habilita VF1CL1 si CASADO y no INDV; en otro caso la deshabilita y la pone a cero.
  */
    public boolean regla16420()    {
        try	{
            Object result=null;
            java.lang.String ast_0="VF1CL1";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("VF1CL1",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16420",e);
            return false;
        }
    }
    /**
  * Habilita NUMCL1 si VF2CL1 vale 1; si no, la deshabilita y la pone a cero.
  */
    public boolean regla16425()    {
        try	{
            Object result=null;
            java.lang.String ast_0="NUMCL1";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // VF2CL1 is parsed with new Integer, so text such as "1.0" or an empty string throws
            // and lands in the catch rather than comparing unequal.
            if ((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Integer(this.refMotor.obtenerPartidaString("VF2CL1")),new Double(1),"=",2))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NUMCL1",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16425",e);
            return false;
        }
    }
    /**
  * Habilita CADIFACL2 si CASADO e INDV; en otro caso la deshabilita y la pone a false.
  */
    public boolean regla16430()    {
        try	{
            Object result=null;
            java.lang.String ast_0="CADIFACL2";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // Unlike the neighbouring rules, both CASADO and INDV must be true here. The cleared
            // value is Boolean false rather than a number.
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==true))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Boolean ast_3=new Boolean(false);
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("CADIFACL2",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16430",e);
            return false;
        }
    }
    /**
  * Habilita C01CL3 si CASADO y no INDV; en otro caso la deshabilita y la pone a cero.
  */
    public boolean regla16435()    {
        try	{
            Object result=null;
            java.lang.String ast_0="C01CL3";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Double ast_3=new Double("0.0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("C01CL3",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16435",e);
            return false;
        }
    }
    /**
  * Deshabilita NUM1CL3 y la pone a cero si C02CL3 vale 0; si no, la habilita.
  */
    public boolean regla16440()    {
        try	{
            Object result=null;
            java.lang.String ast_0="NUM1CL3";
            java.lang.Boolean ast_1=new java.lang.Boolean(false);
            java.lang.Boolean ast_2=new java.lang.Boolean(true);
            // Here ast_1 holds false and ast_2 true, the reverse of the other rules. A zero C02CL3
            // disables and clears NUM1CL3, and any other value enables it.
            if ((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("C02CL3")),new Double(0),"=",2))            {
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
                result=ast_3;
            }
            else {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NUM1CL3",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16440",e);
            return false;
        }
    }
    /**
  * Habilita VAL1CL4 si CASADO y no INDV; en otro caso la deshabilita y la pone a cero.
  */
    public boolean regla16444()    {
        try	{
            Object result=null;
            java.lang.String ast_0="VAL1CL4";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Double ast_3=new Double("0.0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("VAL1CL4",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16444",e);
            return false;
        }
    }
    /**
  * Lanza preCalcCL4_b según VAL3CL4.
  */
    public boolean regla16445()    {
        try	{
            // When the "G" test on VAL3CL4 fails, the rule returns true without calling
            // preCalcCL4_b, so a skipped calculation counts as passed. regla16446 tests the same
            // field with "=" to launch preCalcCL4_d.
            boolean xRes=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("VAL3CL4")),new Double(0),"G",2);
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCL4_b",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16445",e);
            return false;
        }
    }
    /**
  * Lanza preCalcCL4_d si VAL3CL4 vale 0.
  */
    public boolean regla16446()    {
        try	{
            boolean xRes=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("VAL3CL4")),new Double(0),"=",2);
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCL4_d",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16446",e);
            return false;
        }
    }
    /**
  * Lanza preCalcCL4_a según VAL1CL4.
  */
    public boolean regla16447()    {
        try	{
            // As in regla16445, a failed test returns true without running preCalcCL4_a.
            // regla16448 tests VAL1CL4 with "=" to launch preCalcCL4_c.
            boolean xRes=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("VAL1CL4")),new Double(0),"G",2);
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCL4_a",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16447",e);
            return false;
        }
    }
    /**
  * Lanza preCalcCL4_c si VAL1CL4 vale 0.
  */
    public boolean regla16448()    {
        try	{
            boolean xRes=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("VAL1CL4")),new Double(0),"=",2);
            if (xRes!=true)            {
                return true;
            }
            this.refProcesadorReglas.ejecutarFuncion("preCalcCL4_c",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16448",e);
            return false;
        }
    }
    /**
  * Comprueba NUMCL4 frente a 2 (error 392).
  */
    public boolean regla16450()    {
        try	{
            boolean xRes=true;
            Double ast_0=new Double(392);
            String ast_1="";
            // NUMCL4 is parsed as an Integer, so a decimal or empty entry ends in the catch. Error
            // 392 is raised only when the "G" test against 2 holds; otherwise the rule passes with
            // xRes still true.
            Boolean tmpOPAdd0=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Integer(this.refMotor.obtenerPartidaString("NUMCL4")),new Double(2),"G",2);
            if ((tmpOPAdd0.booleanValue()))            {
                xRes=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16450",e);
            return false;
        }
    }
    /**
  * Valida el NIF de NIF1CL9; error 10 si no vacío y no válido.
  */
    public boolean regla16455()    {
        try	{
            String sNif=this.refMotor.obtenerPartidaString("NIF1CL9");
            String nNif=new String((String)(this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            Double ast_0=new Double(10);
            String ast_1="";
            Boolean tmpOPAdd1=!(this.refMotor.obtenerPartidaString("NIF1CL9").equals(""));
            Object result;
            // This is the same check as regla16390, applied to NIF1CL9. An empty value passes;
            // otherwise both the type test on the adjusted NIF and esNIFBueno on the raw text must
            // succeed.
            if (!(tmpOPAdd1.booleanValue()&&(!((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(((Integer)(this.refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{nNif}))),new Double(1),"H",2)).booleanValue()||!((Boolean)this.refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{sNif})).booleanValue())))            {
                result=true;
            }
            else {
                result=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return ((Boolean)result).booleanValue();
        }
        catch(Exception e)        {
            this.mostrarError("regla16455",e);
            return false;
        }
    }
    /**
  * Valida el NIF de NIF2CL9; error 10 si no vacío y no válido.
  */
    public boolean regla16456()    {
        try	{
            String sNif=this.refMotor.obtenerPartidaString("NIF2CL9");
            String nNif=new String((String)(this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            Double ast_0=new Double(10);
            String ast_1="";
            Boolean tmpOPAdd1=!(this.refMotor.obtenerPartidaString("NIF2CL9").equals(""));
            Object result;
            // This is the same check again, applied to NIF2CL9, with the same error 10.
            if (!(tmpOPAdd1.booleanValue()&&(!((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(((Integer)(this.refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{nNif}))),new Double(1),"H",2)).booleanValue()||!((Boolean)this.refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{sNif})).booleanValue())))            {
                result=true;
            }
            else {
                result=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return ((Boolean)result).booleanValue();
        }
        catch(Exception e)        {
            this.mostrarError("regla16456",e);
            return false;
        }
    }
    /**
  * Ajustar NIF
  */
    public boolean regla16457()    {
        try	{
            Object result=null;
            String sNif=this.refMotor.obtenerPartidaString("NIF1CL9");
            // NIF1CL9 is written back adjusted only when it is non-empty. regla16455 sees the
            // adjusted text if this rule runs first.
            Boolean cond=!this.refMotor.obtenerPartidaString("NIF1CL9").equals("");
            if (cond)            {
                result=((String)(this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NIF1CL9",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16457",e);
            return false;
        }
    }
    /**
  * Ajustar NIF
  */
    public boolean regla16458()    {
        try	{
            Object result=null;
            String sNif=this.refMotor.obtenerPartidaString("NIF2CL9");
            // NIF2CL9 is written back adjusted only when it is non-empty. regla16456 sees the
            // adjusted text if this rule runs first.
            Boolean cond=!this.refMotor.obtenerPartidaString("NIF2CL9").equals("");
            if (cond)            {
                result=((String)(this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NIF2CL9",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16458",e);
            return false;
        }
    }

	
	public boolean regla16460() 
	{
		boolean regla_ok = true; 
		try {
		
		String partidasst = "HABDCL10";
		Object valor = null;
		Boolean trivalores = true;
		// new Boolean(String) is true only for "true" in any letter case. Null, empty or any other
		// text reads as false, which selects the disabling branch and its reset write.
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("DECCL10"));
		if (parametro1.booleanValue()) {
				// On the enabled branch the stored value is left untouched. Only the state passed
				// to setst changes.
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = "";
		}
		// valor is set only on the disabling branch, so the enabled branch writes nothing. A false
		// from establecerPartida makes the rule return false.
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("HABDCL10", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16460",e);
		return false;
		}
	}

	public boolean regla16464() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "C01CT1";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				// C01CT1 is reset to Integer 0, while C01E6 below gets Double 0 and HABDCL10 an
				// empty string. Each boxed value is passed to establecerPartida as it is, so keep
				// its type when editing.
				valor = new Integer("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("C01CT1", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16464",e);
		return false;
		}
	}

	public boolean regla16465() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF1CT4");
		// ajustaNIF runs before the blank test, even for an empty NIF. A null result makes new
		// String throw, and the rule then returns false through the catch block instead of raising
		// error 10.
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		// A blank NIF1CT4 passes. Otherwise both checks must hold: the type from dameTipoNif is
		// taken from the adjusted NIFaux and compared with 1.0 by operator "H", while esNIFBueno
		// checks the raw NIF as stored. The same test repeats below for NIF2CT4, NIF3CT4, NIF1E5
		// and NIF2E5.
		boolean tr = (
				refMotor.obtenerPartidaString("NIF1CT4").equals("") || 
					((((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2))).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16465_ok;
		// When the test fails, the rule returns whatever Boolean "error" gives back for code 10
		// with two empty parameters, not a fixed false.
		if (tr == true)
			regla_16465_ok=true;
		else
			regla_16465_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16465_ok;
		} catch(Exception e) {
						mostrarError("regla16465",e);
		return false;
		}
	}

	public boolean regla16466() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF2CT4");
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		boolean tr = (
				refMotor.obtenerPartidaString("NIF2CT4").equals("") || 
					((((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2))).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16466_ok;
		if (tr == true)
			regla_16466_ok=true;
		else
			regla_16466_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16466_ok;
		} catch(Exception e) {
						mostrarError("regla16466",e);
		return false;
		}
	}

	public boolean regla16467() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF3CT4");
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		boolean tr = (
				refMotor.obtenerPartidaString("NIF3CT4").equals("") || 
					((((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2))).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16467_ok;
		if (tr == true)
			regla_16467_ok=true;
		else
			regla_16467_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16467_ok;
		} catch(Exception e) {
						mostrarError("regla16467",e);
		return false;
		}
	}

	public boolean regla16468() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF1CT4");
		// An empty NIF1CT4 returns true with no write. Otherwise the adjusted NIF replaces the
		// stored one. A null from ajustaNIF leaves the field unchanged and the rule still returns
		// true.
		if (refMotor.obtenerPartidaString("NIF1CT4").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF1CT4", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16468",e);
		return false;
		}
	}

	public boolean regla16469() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF2CT4");
		if (refMotor.obtenerPartidaString("NIF2CT4").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF2CT4", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16469",e);
		return false;
		}
	}

	public boolean regla16471() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF3CT4");
		if (refMotor.obtenerPartidaString("NIF3CT4").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF3CT4", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16471",e);
		return false;
		}
	}

	public boolean regla16473() 
	{
		boolean regla_ok = true; 
		try {
		
		String partidasst = "DECCT6";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("SOLTERO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("SEPARADO"));
		// Here the disabling branch comes first. SOLTERO or SEPARADO disables DECCT6 and writes
		// Boolean false. Otherwise the field is enabled and left as it is.
		if ((parametro1.booleanValue() || parametro2.booleanValue())) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Boolean("false");
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("DECCT6", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16473",e);
		return false;
		}
	}

	public boolean regla16475() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF1E5");
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		boolean tr = (
				refMotor.obtenerPartidaString("NIF1E5").equals("") || 
					((((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2))).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16475_ok;
		if (tr == true)
			regla_16475_ok=true;
		else
			regla_16475_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16475_ok;
		} catch(Exception e) {
						mostrarError("regla16475",e);
		return false;
		}
	}

	public boolean regla16476() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF1E5");
		if (refMotor.obtenerPartidaString("NIF1E5").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF1E5", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16476",e);
		return false;
		}
	}

	public boolean regla16480() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF2E5");
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		boolean tr = (
				refMotor.obtenerPartidaString("NIF2E5").equals("") || 
					((((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2))).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16480_ok;
		if (tr == true)
			regla_16480_ok=true;
		else
			regla_16480_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16480_ok;
		} catch(Exception e) {
						mostrarError("regla16480",e);
		return false;
		}
	}

	public boolean regla16481() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF2E5");
		if (refMotor.obtenerPartidaString("NIF2E5").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF2E5", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16481",e);
		return false;
		}
	}

	public boolean regla16485() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "C01E6";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Double("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("C01E6", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16485",e);
		return false;
		}
	}

	public boolean regla16490() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "NUM1E6";
		Object valor = null;
		Boolean trivalores = true;
		// new Double throws on empty, non-numeric or null text. Any such input makes the rule
		// return false before setst is called. The same holds wherever a stored value is parsed
		// with new Double below.
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				new Double(refMotor.obtenerPartidaString("C02E6")), 
				(Double)0.0, "=", 
						2);
		if (parametro1.booleanValue()) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Integer("0");
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NUM1E6", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16490",e);
		return false;
		}
	}

	public boolean regla16495() 
	{
		boolean regla_ok = true; 
		try {
			
		// setst receives the whole ';'-joined list as one argument. The writes below split the
		// same list and set each field in turn, so both strings must name the same fields.
		String partidasst = "MENORCJE7;HIJOSCJE7";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Double("0");
		}
		if (valor != null)
		{	
			// Si hay más de un destino se separarán utilizando el caracter ';'		
			String[] campos = ("MENORCJE7;HIJOSCJE7").split(";");
			String campo;
			for(int i=0;i<campos.length;i++)
			{
				campo = campos[i];
				// The loop stops at the first failed write. Fields earlier in the list keep the
				// value already written, and the rule returns false.
				regla_ok = regla_ok && refMotor.establecerPartida(campo, valor);
				if(regla_ok == false)
					break;
			}
		}
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16495",e);
		return false;
		}
	}

	public boolean regla16500() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "NUM1E7";
		Object valor = null;
		Boolean trivalores = true;
		// Aux_0 is the sum of MENORDE7 and HIJOSDE7. For example, 1 and 2 give 3.0, which is then
		// compared with 0.0 by "G". If either field cannot be parsed, the rule fails before the
		// sum.
		Object Aux_0 = Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("MENORDE7")), 
				new Double(refMotor.obtenerPartidaString("HIJOSDE7")), 
						2);
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				(Double)Aux_0, 
				(Double)0.0, "G", 
						2);
		if (parametro1.booleanValue()) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Integer("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NUM1E7", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16500",e);
		return false;
		}
	}

	public boolean regla16505() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "O1GA1;PMOGA1;O2GA1";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Double("0");
		}
		if (valor != null)
		{	
			// Si hay más de un destino se separarán utilizando el caracter ';'		
			String[] campos = ("O1GA1;PMOGA1;O2GA1").split(";");
			String campo;
			for(int i=0;i<campos.length;i++)
			{
				campo = campos[i];
				regla_ok = regla_ok && refMotor.establecerPartida(campo, valor);
				if(regla_ok == false)
					break;
			}
		}
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16505",e);
		return false;
		}
	}

	public boolean regla16510() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "CONV1GA1";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				new Double(refMotor.obtenerPartidaString("D1GA1")), 
				(Double)0.0, "G", 
						2);
		if (parametro1.booleanValue()) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Integer("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("CONV1GA1", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16510",e);
		return false;
		}
	}

	public boolean regla16515() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "CONV2GA1";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				new Double(refMotor.obtenerPartidaString("D2GA1")), 
				(Double)0.0, "G", 
						2);
		if (parametro1.booleanValue()) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Integer("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("CONV2GA1", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16515",e);
		return false;
		}
	}

	public boolean regla16520() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "CAT1GA2;CAT2GA2";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		// The state is enabled when CASADO is true or INDV is false. valor stays null on both
		// branches, so CAT1GA2 and CAT2GA2 are never written here and only their state changes.
		if (((parametro1.booleanValue() || !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
		}
		if (valor != null)
		{	
			// Si hay más de un destino se separarán utilizando el caracter ';'		
			String[] campos = ("CAT1GA2;CAT2GA2").split(";");
			String campo;
			for(int i=0;i<campos.length;i++)
			{
				campo = campos[i];
				regla_ok = regla_ok && refMotor.establecerPartida(campo, valor);
				if(regla_ok == false)
					break;
			}
		}
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16520",e);
		return false;
		}
	}

	public boolean regla16521() 
	{
		boolean regla_ok = true; 
		try {
		
		if (regla_ok == false)
			return true;
		// regla_ok is true just above, so preCalcGA2_a is always called. The rule returns true
		// unless the call throws. regla16522 to regla16524 do the same for preCalcGA2_b, _c and
		// _d.
		refProcesadorReglas.ejecutarFuncion("preCalcGA2_a", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16521",e);
		return false;
		}
	}

	public boolean regla16522() 
	{
		boolean regla_ok = true; 
		try {
		
		if (regla_ok == false)
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA2_b", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16522",e);
		return false;
		}
	}

	public boolean regla16523() 
	{
		boolean regla_ok = true; 
		try {
		
		if (regla_ok == false)
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA2_c", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16523",e);
		return false;
		}
	}

	public boolean regla16524() 
	{
		boolean regla_ok = true; 
		try {
		
		if (regla_ok == false)
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA2_d", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16524",e);
		return false;
		}
	}

	public boolean regla16525() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "IMP11GA3";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Double("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("IMP11GA3", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16525",e);
		return false;
		}
	}

	public boolean regla16530() 
	{
		boolean regla_ok = true; 
		try {
			
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				new Double(refMotor.obtenerPartidaString("IMP12GA3")), 
				(Double)0.0, "G", 
						2);
		// IMP12GA3 selects the precalculation. This rule runs preCalcGA3_b only when "G" against
		// 0.0 holds, and regla16531 runs preCalcGA3_d only when "=" holds. When its comparison
		// fails, each rule returns true and calls nothing.
		if (!parametro1.booleanValue())
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA3_b", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16530",e);
		return false;
		}
	}

	public boolean regla16531() 
	{
		boolean regla_ok = true; 
		try {
			
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				new Double(refMotor.obtenerPartidaString("IMP12GA3")), 
				(Double)0.0, "=", 
						2);
		if (!parametro1.booleanValue())
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA3_d", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16531",e);
		return false;
		}
	}

	public boolean regla16535() 
	{
		boolean regla_ok = true; 
		try {
			
		// IMP11GA3 is split the same way. This rule runs preCalcGA3_a on "G" against 0.0, and
		// regla16536 runs preCalcGA3_c on "=".
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				new Double(refMotor.obtenerPartidaString("IMP11GA3")), 
				(Double)0.0, "G", 
						2);
		if (!parametro1.booleanValue())
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA3_a", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16535",e);
		return false;
		}
	}

	public boolean regla16536() 
	{
		boolean regla_ok = true; 
		try {
			
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				new Double(refMotor.obtenerPartidaString("IMP11GA3")), 
				(Double)0.0, "=", 
						2);
		if (!parametro1.booleanValue())
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA3_c", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16536",e);
		return false;
		}
	}

	public boolean regla16545() 
	{
		try {
			
		// Error 382 si NUM1GA3 es mayor que 2
		Double codError = new Double(382);
		String parametro1 = "";
		String parametro2 = "";
		// NUM1GA3 is parsed with new Integer, so text such as "" or "2.5" throws
		// NumberFormatException. The rule then returns false through mostrarError rather than
		// reporting error 382.
		if ((Boolean) Operaciones.EvaluarOperacion(
				new Integer(refMotor.obtenerPartidaString("NUM1GA3")), 
				(Double)2.0, "G", 
						2)) {
	    	// The rule's outcome is the Boolean returned by "error" for code 382 with two empty
	    	// parameters.
	    	return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});			
		}
		return true;
		} catch(Exception e) {
						mostrarError("regla16545",e);
		return false;
		}
	}


    // Referencia a los datos del motor

    // Referencia al procesador de reglas

    // Regla: #16550
    public boolean regla16550() {
        // Marks IMPGA4 through setst with the REQGA4 flag. new Boolean(String) is true only for
        // the text "true" in any letter case, so null or any other stored text counts as off. When
        // the flag is off, IMPGA4 is also forced to Double 0. When it is on, the stored value is
        // left as it is.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			// Stays null on the true branch. A non-null value is the only thing that triggers the
			// write below.
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "IMPGA4";

			// Indicador: REQGA4
			Boolean bl_REQGA4 = new Boolean(refMotor.obtenerPartidaString("REQGA4"));

            // Evaluar condición
			if (bl_REQGA4.booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "IMPGA4", refdou_Valor_Regla);
            }
			// false only when the motor refuses the write. Otherwise true, whichever branch ran.
			return refboo_Acumulado;
			
        } catch (Exception e) {
            // Every failure is reported under this rule's name and yields false, so no exception
            // leaves the rule. That includes a null motor or processor reference, a failed cast
            // and a failed parse.
            mostrarError("regla16550", e);
            return false;
        }
    }

    // Regla: #16555
    public boolean regla16555() {
        // Validates IMP13GA6 without changing it. A non-Integer result from dameTipoNif or a
        // non-Boolean result from esNIFBueno throws on the cast and yields false.
        try {
			Boolean  refboo_Cumple_Regla  = new Boolean(true);
			Boolean  refboo_Resultado     = new Boolean(false);
            Double   refdou_Valor_Regla   = new Double(10);
            String   refstr_ErrorCad1     = "";
            String   refstr_ErrorCad2     = "";

            // Obtener dato: IMP13GA6
			String strNIF = refMotor.obtenerPartidaString("IMP13GA6");
			// ajustaNIF runs before the emptiness test, so it is called even when IMP13GA6 is
			// empty. If it returns null, copying the result into a new String throws. The catch
			// block then turns that into a false result instead of a pass.
			String strNIF_ajustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { strNIF }));

			// Comprobar si cumple: sin NIF, o NIF de tipo válido y correcto
			if (!( (!refMotor.obtenerPartidaString("IMP13GA6").equals(""))
				&&
				(
					(
						!((Boolean)Operaciones.EvaluarOperacion(
							(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { strNIF_ajustado }),
							new Double(1.0),"H",2)).booleanValue()
					)	
					||
					(
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ strNIF })).booleanValue()
					)
				)

			)){
				// Reached when the field is empty, or when both checks hold: the "H" comparison of
				// dameTipoNif's result against 1.0, and esNIFBueno. dameTipoNif gets the adjusted
				// NIF, while esNIFBueno gets the text as stored.
				refboo_Resultado = refboo_Cumple_Regla;
			
			} else {
				// Any other case hands the outcome to the error function with the value 10 and two
				// empty texts, and its answer becomes the rule result. A null answer fails when it
				// is unboxed at the return and ends in the catch block as false.
				refboo_Resultado = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] { refdou_Valor_Regla, refstr_ErrorCad1, refstr_ErrorCad2 }); 	
			}

			return refboo_Resultado;
			
        } catch (Exception e) {
            mostrarError("regla16555", e);
            return false;
        }
    }

    // Regla: #16556
    public boolean regla16556() {
        // Same check as regla16555, applied to IMP23GA6. The field is read twice, once for the NIF
        // and once for the emptiness test.
        try {
			Boolean  refboo_Cumple_Regla  = new Boolean(true);
			Boolean  refboo_Resultado     = new Boolean(false);
            Double   refdou_Valor_Regla   = new Double(10);
            String   refstr_ErrorCad1     = "";
            String   refstr_ErrorCad2     = "";

            // Obtener dato: IMP23GA6
			String strNIF = refMotor.obtenerPartidaString("IMP23GA6");
			String strNIF_ajustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { strNIF }));

			// Comprobar si cumple: sin NIF, o NIF de tipo válido y correcto
			if (!( (!refMotor.obtenerPartidaString("IMP23GA6").equals(""))
				&&
				(
					(
						!((Boolean)Operaciones.EvaluarOperacion(
							(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { strNIF_ajustado }),
							new Double(1.0),"H",2)).booleanValue()
					)	
					||
					(
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ strNIF })).booleanValue()
					)
				)

			)){
				refboo_Resultado = refboo_Cumple_Regla;
			
			} else {
				// The error function's answer is returned as is. A null answer is unboxed at the
				// return and ends in the catch block.
				refboo_Resultado = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] { refdou_Valor_Regla, refstr_ErrorCad1, refstr_ErrorCad2 }); 	
			}

			return refboo_Resultado;

        } catch (Exception e) {
            mostrarError("regla16556", e);
            return false;
        }
    }

    // Regla: #16557
    public boolean regla16557() {
        // Same check as regla16555, applied to IMP33GA6. ajustaNIF is called whether or not the
        // field is empty.
        try {
			Boolean  refboo_Cumple_Regla  = new Boolean(true);
			Boolean  refboo_Resultado     = new Boolean(false);
            Double   refdou_Valor_Regla   = new Double(10);
            String   refstr_ErrorCad1     = "";
            String   refstr_ErrorCad2     = "";

            // Obtener dato: IMP33GA6
			String strNIF = refMotor.obtenerPartidaString("IMP33GA6");
			String strNIF_ajustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { strNIF }));

			// Comprobar si cumple: sin NIF, o NIF de tipo válido y correcto
			if (!( (!refMotor.obtenerPartidaString("IMP33GA6").equals(""))
				&&
				(
					(
						!((Boolean)Operaciones.EvaluarOperacion(
							(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { strNIF_ajustado }),
							new Double(1.0),"H",2)).booleanValue()
					)	
					||
					(
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ strNIF })).booleanValue()
					)
				)

			)){
				refboo_Resultado = refboo_Cumple_Regla;
			
			} else {
				refboo_Resultado = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] { refdou_Valor_Regla, refstr_ErrorCad1, refstr_ErrorCad2 }); 	
			}

			return refboo_Resultado;
			
        } catch (Exception e) {
            mostrarError("regla16557", e);
            return false;
        }
    }

    // Regla: #16558
    public boolean regla16558() {
        // Writes the ajustaNIF form of IMP13GA6 back into the same field. An empty field passes
        // without calling ajustaNIF. A null result from ajustaNIF also leaves the field unchanged
        // and passes.
        try {
			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Declaración de variables
			String strNIF_ajustado_IMP13GA6 = null;
		
			// Obtener datos
			String strNIF = refMotor.obtenerPartidaString("IMP13GA6");
		
			Boolean bl_ConNif = new Boolean(!refMotor.obtenerPartidaString("IMP13GA6").equals(""));

			// Evaluar condición
			if (!(bl_ConNif.booleanValue())){
			   return refboo_Cumple_Regla;
			}

			// Llamar a la función en código
			strNIF_ajustado_IMP13GA6 = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{strNIF});

			boolean bl_Acumulado = true;

			// A null adjusted value is skipped rather than written, so the stored NIF is never
			// replaced by null here.
			if (!(strNIF_ajustado_IMP13GA6 == null)){

				// Act. si resultado regla válido
				bl_Acumulado = refMotor.establecerPartida("IMP13GA6", strNIF_ajustado_IMP13GA6);
			}
		
			return bl_Acumulado;
        } catch (Exception e) {
            mostrarError("regla16558", e);
            return false;
        }
    }

    // Regla: #16559
    public boolean regla16559() {
        // Same normalisation as regla16558, applied to IMP23GA6.
        try {
			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Declaración de variables
			String strNIF_ajustado_IMP23GA6 = null;
		
			// Obtener datos
			String strNIF = refMotor.obtenerPartidaString("IMP23GA6");
		
			Boolean bl_ConNif = new Boolean(!refMotor.obtenerPartidaString("IMP23GA6").equals(""));

			// Evaluar condición
			if (!(bl_ConNif.booleanValue())){
			   return refboo_Cumple_Regla;
			}

			// Llamar a la función en código
			strNIF_ajustado_IMP23GA6 = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{strNIF});

			boolean bl_Acumulado = true;

			if (!(strNIF_ajustado_IMP23GA6 == null)){

				// Act. si resultado regla válido
				bl_Acumulado = refMotor.establecerPartida("IMP23GA6", strNIF_ajustado_IMP23GA6);
			}
		
			return bl_Acumulado;
        } catch (Exception e) {
            mostrarError("regla16559", e);
            return false;
        }
    }

    // Regla: #16560
    public boolean regla16560() {
        // Same normalisation as regla16558, applied to IMP33GA6.
        try {
			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Declaración de variables
			String strNIF_ajustado_IMP33GA6 = null;
		
			// Obtener datos
			String strNIF = refMotor.obtenerPartidaString("IMP33GA6");
		
			Boolean bl_ConNif = new Boolean(!refMotor.obtenerPartidaString("IMP33GA6").equals(""));

			// Evaluar condición
			if (!(bl_ConNif.booleanValue())){
			   return refboo_Cumple_Regla;
			}

			// Llamar a la función en código
			strNIF_ajustado_IMP33GA6 = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{strNIF});

			boolean bl_Acumulado = true;

			if (!(strNIF_ajustado_IMP33GA6 == null)){

				// Act. si resultado regla válido
				bl_Acumulado = refMotor.establecerPartida("IMP33GA6", strNIF_ajustado_IMP33GA6);
			}
		
			return bl_Acumulado;
        } catch (Exception e) {
            mostrarError("regla16560", e);
            return false;
        }
    }

    // Regla: #16565
    public boolean regla16565() {
        // Marks four fields as one group by passing the whole ";"-separated text to setst. When
        // the CASADO && !INDV indicator fails, each field then gets Double 0 in the listed order.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "COM1M1;COM2M1;COM3M1;COM4M1";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			// The true branch needs CASADO to read "true" and INDV not to. A missing CASADO
			// therefore takes the zero path.
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					// Writing stops at the first field the motor refuses. Later fields keep their
					// previous values and the rule returns false.
					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16565", e);
            return false;
        }
    }

    // Regla: #16570
    public boolean regla16570() {
        // Checks the sum (DEC1M1 + DEC2M1) + DEC3M1 against 0 with operator "G", passing 2 to each
        // step. For values 1, 2 and 3 the compared total is 6. A field whose text does not parse
        // as a number makes the Double constructor throw, so the rule returns false without
        // calling setst.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "CONVM1";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = Operaciones.realizarSumaDobles( Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("DEC1M1")), new Double(refMotor.obtenerPartidaString("DEC2M1")), 2), new Double(refMotor.obtenerPartidaString("DEC3M1")), 2);

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                // CONVM1 receives an Integer 0, unlike the Double zeros written by the indicator
                // rules. Keep the type when editing.
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "CONVM1", refkey_Valor_Regla);
            }

			return refboo_Acumulado;


        } catch (Exception e) {
            mostrarError("regla16570", e);
            return false;
        }
    }

    // Regla: #16575
    public boolean regla16575() {
        // Marks C01M2 with the CASADO && !INDV indicator. On the false branch the field is also
        // forced to Double 0.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "C01M2";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "C01M2", refdou_Valor_Regla);
            }
			return refboo_Acumulado;
			
        } catch (Exception e) {
            mostrarError("regla16575", e);
            return false;
        }
    }

    // Regla: #16580
    public boolean regla16580() {
        // Checks C02M2 against 0 with operator "G". CONVM2 is marked accordingly and gets an
        // Integer 0 on the false branch. Unparseable C02M2 text ends in the catch block.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "CONVM2";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = new Double(refMotor.obtenerPartidaString("C02M2"));

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "CONVM2", refkey_Valor_Regla);
            }

			return refboo_Acumulado;


        } catch (Exception e) {
            mostrarError("regla16580", e);
            return false;
        }
    }

    // Regla: #16585
    public boolean regla16585() {
        // Marks COM1M3, COM2M3 and COM3M3 as a group. On the false branch it zeroes them in order,
        // stopping at the first refused write.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo / Método a asignar
			String strCampo = "COM1M3;COM2M3;COM3M3";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					// Once refboo_Acumulado is false the && skips the write, but the return just
					// below already leaves the loop first.
					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16585", e);
            return false;
        }
    }

    // Regla: #16590
    public boolean regla16590() {
        // Checks (DEC1M3 + DEC2M3) + DEC3M3 against 0 with operator "G". For 0, 0 and 0 the
        // compared total is 0. CONVM3 gets an Integer 0 on the false branch.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "CONVM3";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = Operaciones.realizarSumaDobles( Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("DEC1M3")), new Double(refMotor.obtenerPartidaString("DEC2M3")), 2), new Double(refMotor.obtenerPartidaString("DEC3M3")), 2);

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "CONVM3", refkey_Valor_Regla);
            }

			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16590", e);
            return false;
        }
    }

    // Regla: #16595
    public boolean regla16595() {
        // Marks C01M4 with the CASADO && !INDV indicator. On the false branch the field is also
        // forced to Double 0.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "C01M4";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "C01M4", refdou_Valor_Regla);
            }
			return refboo_Acumulado;
			
        } catch (Exception e) {
            mostrarError("regla16595", e);
            return false;
        }
    }

    // Regla: #16600
    public boolean regla16600() {
        // Checks C02M4 against 0 with operator "G" and marks NUM1M4. NUM1M4 receives an Integer 0
        // on the false branch.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "NUM1M4";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = new Double(refMotor.obtenerPartidaString("C02M4"));

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "NUM1M4", refkey_Valor_Regla);
            }

			return refboo_Acumulado;


        } catch (Exception e) {
            mostrarError("regla16600", e);
            return false;
        }
    }

    // Regla: #16605
    public boolean regla16605() {
        // Same normalisation as regla16558, applied to NIF1M5.
        try {
			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Declaración de variables
			String strNIF_ajustado_NIF1M5 = null;
		
			// Obtener datos
			String strNIF = refMotor.obtenerPartidaString("NIF1M5");
		
			Boolean bl_ConNif = new Boolean(!refMotor.obtenerPartidaString("NIF1M5").equals(""));

			// Evaluar condición
			if (!(bl_ConNif.booleanValue())){
			   return refboo_Cumple_Regla;
			}

			// Llamar a la función en código
			strNIF_ajustado_NIF1M5 = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{strNIF});

			boolean bl_Acumulado = true;

			if (!(strNIF_ajustado_NIF1M5 == null)){

				// Act. si resultado regla válido
				bl_Acumulado = refMotor.establecerPartida("NIF1M5", strNIF_ajustado_NIF1M5);
			}
		
			return bl_Acumulado;
        } catch (Exception e) {
            mostrarError("regla16605", e);
            return false;
        }
    }

    // Regla: #16606
    public boolean regla16606() {
        // Same check as regla16555, applied to NIF1M5. The type test uses the adjusted NIF and
        // esNIFBueno uses the stored text.
        try {
			Boolean  refboo_Cumple_Regla  = new Boolean(true);
			Boolean  refboo_Resultado     = new Boolean(false);
            Double   refdou_Valor_Regla   = new Double(10);
            String   refstr_ErrorCad1     = "";
            String   refstr_ErrorCad2     = "";

            // Obtener dato: NIF1M5
			String strNIF = refMotor.obtenerPartidaString("NIF1M5");
			String strNIF_ajustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { strNIF }));

			// Comprobar si cumple: sin NIF, o NIF de tipo válido y correcto
			if (!( (!refMotor.obtenerPartidaString("NIF1M5").equals(""))
				&&
				(
					(
						!((Boolean)Operaciones.EvaluarOperacion(
							(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { strNIF_ajustado }),
							new Double(1.0),"H",2)).booleanValue()
					)	
					||
					(
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ strNIF })).booleanValue()
					)
				)

			)){
				refboo_Resultado = refboo_Cumple_Regla;
			
			} else {
				refboo_Resultado = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] { refdou_Valor_Regla, refstr_ErrorCad1, refstr_ErrorCad2 }); 	
			}

			return refboo_Resultado;
			
			
        } catch (Exception e) {
            mostrarError("regla16606", e);
            return false;
        }
    }

    // Regla: #16615
    public boolean regla16615() {
        // Marks VAL1OMU3, VAL20MU3 and VAL30MU3 as a group, with the names used exactly as
        // written. On the false branch it zeroes them in order, stopping at the first refused
        // write.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "VAL1OMU3;VAL20MU3;VAL30MU3";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16615", e);
            return false;
        }
    }

    // Regla: #16616
    public boolean regla16616() {
        // Runs preCalcMU3_a with no arguments and returns true unless that call throws. The
        // function's return value is not used.
        try {
			// Funcionalidad: Función preCalcMU3_a

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_a
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_a", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16616", e);
            return false;
        }
    }

    // Regla: #16617
    public boolean regla16617() {
        // Runs preCalcMU3_b with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_b

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_b
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_b", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16617", e);
            return false;
        }
    }

    // Regla: #16618
    public boolean regla16618() {
        // Runs preCalcMU3_e with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_e

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_e
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_e", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16618", e);
            return false;
        }
    }

    // Regla: #16619
    public boolean regla16619() {
        // Runs preCalcMU3_c with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_c

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_c
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_c", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16619", e);
            return false;
        }
    }

    // Regla: #16620
    public boolean regla16620() {
        // Runs preCalcMU3_d with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_d

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_d
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_d", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16620", e);
            return false;
        }
    }

    // Regla: #16621
    public boolean regla16621() {
        // Runs preCalcMU3_f with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_f

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_f
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_f", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16621", e);
            return false;
        }
    }

    // Regla: #16625
    public boolean regla16625() {
        // Marks VG11LR1, VG12LR1 and PMOLR1 as a group. On the false branch it zeroes them in
        // order, stopping at the first refused write.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo / Método a asignar
			String strCampo = "VG11LR1;VG12LR1;PMOLR1";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16625", e);
            return false;
        }
    }

    // Regla: #16630
    public boolean regla16630() {
        // Checks VG21LR1 + VG22LR1 against 0 with operator "G", passing 2 to the sum. For 1.5 and
        // 2.5 the compared total is 4. CONVLR1 gets an Integer 0 on the false branch.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "CONVLR1";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("VG21LR1")), new Double(refMotor.obtenerPartidaString("VG22LR1")), 2);

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "CONVLR1", refkey_Valor_Regla);
            }

			return refboo_Acumulado;


        } catch (Exception e) {
            mostrarError("regla16630", e);
            return false;
        }
    }

    // Regla: #16635
    public boolean regla16635() {
        // Marks MENORCJVA1 and HIJOSCJVA1 as a group. On the false branch it zeroes both in order.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo / Método a asignar
			String strCampo = "MENORCJVA1;HIJOSCJVA1";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16635", e);
            return false;
        }
    }

    // Regla: #16640
    public boolean regla16640() {
        // Checks MENORDVA1 + HIJOSDVA1 against 0 with operator "G". NUM1VA1 is marked accordingly
        // and gets an Integer 0 on the false branch.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "NUM1VA1";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("MENORDVA1")), new Double(refMotor.obtenerPartidaString("HIJOSDVA1")), 2);

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "NUM1VA1", refkey_Valor_Regla);
            }

			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16640", e);
            return false;
        }
    }

    // Regla: #16645
    public boolean regla16645() {
        // Marks COM1VA2 with the CASADO && !INDV indicator. Unlike the other indicator rules, the
        // false branch writes Boolean false rather than a numeric zero.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Boolean refboo_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "COM1VA2";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refboo_Valor_Regla = new Boolean(false);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			// Non-null only on the false branch, so COM1VA2 is written only when the indicator
			// fails.
			if (refboo_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "COM1VA2", refboo_Valor_Regla);
            }
			return refboo_Acumulado;
			
        } catch (Exception e) {
            mostrarError("regla16645", e);
            return false;
        }
    }




	/**
	 * Ejecuta el precálculo preCalcVA2_a; su resultado no se comprueba.
	 */
	public boolean regla16650() {
		try {
			// fOpRes is always true here, so the call below always runs.
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				// The value returned by preCalcVA2_a is discarded; this rule returns false only if
				// the call throws.
				refProcesadorReglas.ejecutarFuncion("preCalcVA2_a", new Object[] {});
			}
		} catch (Exception e) {
			// The name passed to mostrarError is a literal, so it has to be kept in step with the
			// method name if either one changes.
			mostrarError("regla16650", e);
			return false;
		}
		return true;
	}

	/**
	 * Si DEC1VA2 está marcada, pone COM1VA2 a false.
	 */
	public boolean regla16651() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la
											// condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// new Boolean(String) yields true only for the text "true", ignoring case; "1", "S",
			// an empty string or null all give false.
			oCondicionRes = new Boolean(refMotor.obtenerPartidaString("DEC1VA2"));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			// There is no else branch, so COM1VA2 keeps its value whenever DEC1VA2 does not read
			// as "true".
			if (fCondicionRes) {
				//Debe activarse la combinación COM1VA2 NO
				fOpRes = refMotor.establecerPartida("COM1VA2", new Boolean(false) );
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16651", e);
			return false;
		}
	}

	/**
	 * Fija el estado de CONVVA2 según DEC1VA2; si DEC1VA2 no está marcada, pone
	 * CONVVA2 a cero.
	 */
	public boolean regla16655() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			oCondicionRes =new Boolean(refMotor.obtenerPartidaString("DEC1VA2"));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes) 
			{
				refProcesadorReglas.ejecutarFuncion("setst",
						new Object[] { "CONVVA2", new Boolean(true) });
			}

			else {
				refProcesadorReglas.ejecutarFuncion("setst",
						new Object[] { "CONVVA2", new Boolean(false) });
				// The field is zeroed only in the false branch, after its status is switched off;
				// the rule's result is the result of this write.
				fOpRes = refMotor.establecerPartida("CONVVA2", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16655", e);
			return false;
		}
	}

	/**
	 * Fija el estado de MENORCJVA3 e HIJOSCJVA3 según haya tributación conjunta
	 * de casados; si no la hay, pone ambas partidas a cero.
	 */
	public boolean regla16660() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// The boolean expression is autoboxed into a Boolean. Because && short-circuits, INDV
			// is read only when CASADO reads as "true".
			oCondicionRes = new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()
					&& (!new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue());

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "MENORCJVA3;HIJOSCJVA3", new Boolean(true) });
			}

			else {
				// The semicolon-separated list sent to setst must match the list split below, or a
				// field would get its status changed without being zeroed, or the reverse.
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "MENORCJVA3;HIJOSCJVA3", new Boolean(false) });
				// Se detiene en la primera partida que no se pueda establecer
				String[] sPartidas = "MENORCJVA3;HIJOSCJVA3".split(";");
				// The loop stops at the first write that returns false, so any field after it
				// keeps its previous value, and the rule returns false.
				for (int i = 0; i < sPartidas.length && fOpRes; i++) {
					fOpRes = refMotor.establecerPartida(sPartidas[i], new Double(0.0));
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16660", e);
			return false;
		}
	}

	/**
	 * Fija el estado de NUM1VA3 según la suma de MENORDVA3 e HIJOSDVA3; si no se
	 * cumple la comparación con cero, pone NUM1VA3 a cero.
	 */
	public boolean regla16665() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// Both fields must hold numeric text. new Double on empty or non-numeric text throws
			// NumberFormatException, the rule returns false, and neither NUM1VA3 nor its status is
			// touched.
			oCondicionRes = (Boolean)Operaciones.EvaluarOperacion(
						Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("MENORDVA3")),
								new Double(refMotor.obtenerPartidaString("HIJOSDVA3")),
												2),
					new Double(0.0), "G", 2);

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUM1VA3", new Boolean(true) });
			}

			else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUM1VA3", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("NUM1VA3", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16665", e);
			return false;
		}
	}

	/**
	 * Fija el estado de CAT1VA4 y CAT2VA4: false solo si no está casado y la
	 * tributación es individual.
	 */
	public boolean regla16670() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// The status is false only when CASADO does not read as "true" and INDV reads as
			// "true". For example, CASADO "false" with INDV "true" gives false, while CASADO
			// "true" gives true whatever INDV holds.
			oCondicionRes = new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()
					|| (!new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue());

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "CAT1VA4;CAT2VA4", new Boolean(true) });

			}

			else {
				// Unlike the sibling rules, this branch clears no value, so the rule returns true
				// unless setst throws.
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "CAT1VA4;CAT2VA4", new Boolean(false) });
			}
		} catch (Exception e) {
			mostrarError("regla16670", e);
			return false;
		}
		return true;
	}

	/**
	 * Ejecuta el precálculo preCalcVA4_a; su resultado no se comprueba.
	 */
	public boolean regla16671() {
		try {
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				refProcesadorReglas.ejecutarFuncion("preCalcVA4_a", new Object[] {});
			}
		} catch (Exception e) {
			mostrarError("regla16671", e);
			return false;
		}
		return true;
	}

	/**
	 * Ejecuta el precálculo preCalcVA4_b; su resultado no se comprueba.
	 */
	public boolean regla16672() {
		try {
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				refProcesadorReglas.ejecutarFuncion("preCalcVA4_b", new Object[] {});
			}
		} catch (Exception e) {
			mostrarError("regla16672", e);
			return false;
		}
		return true;
	}

	/**
	 * Ejecuta el precálculo preCalcVA4_c; su resultado no se comprueba.
	 */
	public boolean regla16673() {
		try {
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				refProcesadorReglas.ejecutarFuncion("preCalcVA4_c", new Object[] {});
			}
		} catch (Exception e) {
			mostrarError("regla16673", e);
			return false;
		}
		return true;
	}

	/**
	 * Ejecuta el precálculo preCalcVA4_d; su resultado no se comprueba.
	 */
	public boolean regla16674() {
		try {
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				refProcesadorReglas.ejecutarFuncion("preCalcVA4_d", new Object[] {});
			}
		} catch (Exception e) {
			mostrarError("regla16674", e);
			return false;
		}
		return true;
	}

	/**
	 * Fija el estado de C01VA8 según haya tributación conjunta de casados; si no
	 * la hay, pone C01VA8 a cero.
	 */
	public boolean regla16675() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// This is the same married-and-not-individual test as regla16660; INDV is read only
			// when CASADO reads as "true".
			oCondicionRes = ((new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()) && (!new Boolean(
					refMotor.obtenerPartidaString("INDV")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "C01VA8", new Boolean(true) });

			}

			else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "C01VA8", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("C01VA8", new Double(0.0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16675", e);
			return false;
		}
	}

	/**
	 * Fija el estado de NUM1VA8 según C02VA8; si no se cumple la comparación con
	 * cero, pone NUM1VA8 a cero.
	 */
	public boolean regla16680() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

				// C02VA8 must parse as a number; empty text throws and the rule returns false
				// without touching NUM1VA8.
				oCondicionRes = ((Boolean) Operaciones.EvaluarOperacion(
					new Double(refMotor.obtenerPartidaString("C02VA8")),
					new Double("0"), "G", 2));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUM1VA8", new Boolean(true) });

			}
			else 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUM1VA8", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("NUM1VA8", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16680", e);
			return false;
		}
	}

	/**
	 * Fija el estado de NUMVA13 según DECVA13; si DECVA13 no está marcada, pone
	 * NUMVA13 a cero.
	 */
	public boolean regla16685() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			oCondicionRes = new Boolean(refMotor.obtenerPartidaString("DECVA13"));
			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUMVA13", new Boolean(true) });

			}
			else 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUMVA13", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("NUMVA13", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16685", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de NIF1VA14: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16690() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación

			String sValor = refMotor.obtenerPartidaString("NIF1VA14");
			String sRes;

			// ajustaNIF runs before the emptiness test below, so it is also called for an empty
			// field. If it returns null, the String copy constructor throws and the rule returns
			// false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			// The error is raised only for a non-empty field where either check fails. The first
			// check compares dameTipoNif of the adjusted value against 1 with operator "H"; the
			// second asks esNIFBueno about the raw, unadjusted value. dameTipoNif must return an
			// Integer, or the cast throws.
			fCondicionRes = (!refMotor.obtenerPartidaString("NIF1VA14").equals(""))
					&& (
					(!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion(
									"dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)).booleanValue())
							|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[] { sValor }))
									.booleanValue())	);

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				// The rule's result is whatever "error" returns; if it returns something other
				// than a Boolean, the cast throws and the rule returns false.
				fOpRes = ((Boolean) refProcesadorReglas.ejecutarFuncion("error", 
						new Object[] { dMensaje, 	"", 	"" })).booleanValue();
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16690", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de NIF2VA14: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16691() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			String sValor = refMotor.obtenerPartidaString("NIF2VA14");
			String sRes;

			// ajustaNIF runs even for an empty NIF2VA14; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor }))
					);

			// This is the same test as regla16690: dameTipoNif gets the adjusted value, while
			// esNIFBueno gets the raw one.
			fCondicionRes = (!refMotor.obtenerPartidaString("NIF2VA14").equals(""))
					&& (
							(!((Boolean) Operaciones.EvaluarOperacion( ((Integer) refProcesadorReglas.ejecutarFuncion(	"dameTipoNif", new Object[] { sRes })), new  Double("1"), "H", 2)).booleanValue())
							|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[] { sValor })).booleanValue())	);

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				fOpRes = ((Boolean) refProcesadorReglas.ejecutarFuncion("error", 
						new Object[] { dMensaje,	"",	"" })).booleanValue();
			} 
			return fOpRes;
		} 
		catch (Exception e) 
		{
			mostrarError("regla16691", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de NIF3VA14: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16692() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			String sValor = refMotor.obtenerPartidaString("NIF3VA14");
			String sRes;

			// ajustaNIF runs even for an empty NIF3VA14; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			// This is the same test as regla16690, applied to NIF3VA14.
			fCondicionRes =  (!refMotor.obtenerPartidaString("NIF3VA14").equals(""))
					&& (
							 (!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)).booleanValue())
							|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { sValor })).booleanValue()));

			if (fCondicionRes ) 				
			{
				Double dMensaje = new Double(10.0);
				fOpRes = ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {
						dMensaje, "", "" })).booleanValue();
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16692", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de NIF1VA14 cuando está informado
	 */
	public boolean regla16693() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("NIF1VA14");
			String sRes;

			oCondicionRes = new Boolean(!refMotor.obtenerPartidaString("NIF1VA14").equals(""));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				// A null result from ajustaNIF leaves NIF1VA14 unchanged, and the rule still
				// returns true.
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] { sValor });
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("NIF1VA14", sRes);
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16693", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de NIF2VA14 cuando está informado
	 */
	public boolean regla16694() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("NIF2VA14");
			String sRes;

			oCondicionRes = new Boolean(!refMotor.obtenerPartidaString("NIF2VA14").equals(""));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				// A null result from ajustaNIF leaves NIF2VA14 unchanged, and the rule still
				// returns true.
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",	new Object[] { sValor });
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("NIF2VA14", sRes);
				}
			}
			return fOpRes;
		} 
		catch (Exception e) 
		{
			mostrarError("regla16694", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de NIF3VA14 cuando está informado
	 */
	public boolean regla16695() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("NIF3VA14");
			String sRes;

			oCondicionRes = new Boolean(!refMotor.obtenerPartidaString("NIF3VA14").equals(""));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				// A null result from ajustaNIF leaves NIF3VA14 unchanged, and the rule still
				// returns true.
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",	new Object[] { sValor });
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("NIF3VA14", sRes);
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16695", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de IMP13VA15: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16696() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación

			String sValor = refMotor.obtenerPartidaString("IMP13VA15");
			String sRes;

			// ajustaNIF runs even for an empty IMP13VA15; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			// This is the same test as regla16690: dameTipoNif gets the adjusted value, while
			// esNIFBueno gets the raw one.
			fCondicionRes = (!refMotor.obtenerPartidaString("IMP13VA15").equals(""))
					&& ((!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion(
									"dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)) .booleanValue())
					|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[] { sValor })).booleanValue()));

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				fOpRes = ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] { dMensaje, "", "" })).booleanValue();
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16696", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de IMP23VA15: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16697() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación

			String sValor = refMotor.obtenerPartidaString("IMP23VA15");
			String sRes;

			// ajustaNIF runs even for an empty IMP23VA15; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			fCondicionRes = (!refMotor.obtenerPartidaString("IMP23VA15").equals(""))
					&& ((!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion(
									"dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)).booleanValue())
					|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",	new Object[] { sValor })).booleanValue()));

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				fOpRes = (	(Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {	dMensaje, "",	"" })).booleanValue();
			} 
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16697", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de IMP33VA15: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16698() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación

			String sValor = refMotor.obtenerPartidaString("IMP33VA15");
			String sRes;

			// ajustaNIF runs even for an empty IMP33VA15; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			fCondicionRes = (!refMotor.obtenerPartidaString("IMP33VA15").equals(""))
					&& (	(!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion(
									"dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)).booleanValue())
					|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { sValor })).booleanValue()));

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				fOpRes = (	(Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {	dMensaje, "",	"" })).booleanValue();
			} 
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16698", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de IMP13VA15 cuando está informado
	 */
	public boolean regla16699() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("IMP13VA15");
			String sRes;

			oCondicionRes = ((new Boolean( !refMotor.obtenerPartidaString("IMP13VA15").equals("")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",
								new Object[] { sValor });
				// A null result from ajustaNIF leaves IMP13VA15 unchanged, and the rule still
				// returns true.
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("IMP13VA15", sRes);
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16699", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de IMP23VA15 cuando está informado
	 */
	public boolean regla16700() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("IMP23VA15");
			String sRes;

			oCondicionRes = ((new Boolean( !refMotor.obtenerPartidaString("IMP23VA15").equals("")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",
						new Object[] { sValor });
				// A null result from ajustaNIF leaves IMP23VA15 unchanged, and the rule still
				// returns true.
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("IMP23VA15", sRes);
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16700", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de IMP33VA15 cuando está informado
	 */
	public boolean regla16701() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("IMP33VA15");
			String sRes;

			oCondicionRes = ((new Boolean( !refMotor.obtenerPartidaString("IMP33VA15").equals("")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor });
				if (sRes != null) {
					// A null result from ajustaNIF leaves IMP33VA15 unchanged, and the rule still
					// returns true.
					fOpRes = refMotor.establecerPartida("IMP33VA15", sRes);
				}
			} 
			return fOpRes;
		} 
		catch (Exception e) 
		{
			mostrarError("regla16701", e);
			return false;
		}
	}

	/**
	 * Comprobacion de días: compara la suma de IMP12VA15, IMP22VA15 e IMP32VA15
	 * con 365 y, si DECFAL está informada, con DIASPERIODO; si no se cumple,
	 * lanza el error 566.
	 */
	public boolean regla16705() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// All three day fields must hold integer text. new Integer on empty text throws
			// NumberFormatException, so the rule returns false without raising error 566.
			oCondicionRes = ((Boolean) Operaciones.EvaluarOperacion(
					((new Integer(refMotor.obtenerPartidaString("IMP12VA15"))).intValue())
							+ ((new Integer(refMotor.obtenerPartidaString("IMP22VA15"))).intValue())
							+ ((new Integer(refMotor.obtenerPartidaString("IMP32VA15"))).intValue()),
					new Double("365"), "G", 2)).booleanValue();

			// The second clause reduces to: DECFAL informed and the sum greater than DIASPERIODO.
			// If DECFAL is empty, the || short-circuits and DIASPERIODO is never parsed. For
			// example, 200 + 100 + 50 = 350, with DECFAL informed and DIASPERIODO 300, raises
			// error 566 through this clause.
			oCondicionRes = (((Boolean) oCondicionRes).booleanValue())

					|| (!(((refMotor.obtenerPartidaString("DECFAL")).equals("")) || (((new Integer( refMotor.obtenerPartidaString("IMP12VA15"))).intValue()) 
							+ ((new Integer(refMotor.obtenerPartidaString("IMP22VA15"))).intValue())
							+ ((new Integer(refMotor.obtenerPartidaString("IMP32VA15")))
									.intValue()) <= ((new Integer(
									refMotor.obtenerPartidaString("DIASPERIODO")))	.intValue()))));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(566.0);
				fOpRes = (	(Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {	dMensaje, 	"", 	"" })).booleanValue();

			} 
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16705", e);
			return false;
		}
	}

	/**
	 * Fija el estado de VAL1VA22 y VAL2VA22 según esté informada CLVA22; si no lo
	 * está, pone ambas partidas a cero.
	 */
	public boolean regla16710() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// Only the exact empty string counts as not informed; a value of spaces takes the true
			// branch.
			oCondicionRes = ((!refMotor.obtenerPartidaString("CLVA22").equals("")));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "VAL1VA22;VAL2VA22", new Boolean(true) });

			}

			else 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "VAL1VA22;VAL2VA22", new Boolean(false) });
				// Se detiene en la primera partida que no se pueda establecer
				String[] sPartidas = "VAL1VA22;VAL2VA22".split(";");
				for (int i = 0; i < sPartidas.length && fOpRes; i++) {
					fOpRes = refMotor.establecerPartida(sPartidas[i], new Double(0.0));
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16710", e);
			return false;
		}
	}

	/**
	 * Fija el estado de NUMEROM8 según el estado civil, PH18, DECFAL y el
	 * resultado de calculoRenta0; si no se cumple, pone NUMEROM8 a cero.
	 */
	public boolean regla16715() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// Grouping: (CASADO is "true", or PH18 compared with 1 by "=") and DECFAL empty;
			// otherwise INDV is "true", DECFAL is empty and calculoRenta0 returns "true". PH18 is
			// parsed only when CASADO is not "true", and calculoRenta0 is called only when INDV is
			// "true" and DECFAL is empty.
			oCondicionRes = (((new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()) 
					|| (((Boolean) (Operaciones.EvaluarOperacion(
					(new Integer(refMotor.obtenerPartidaString("PH18"))),
					(new Double("1")), "=", 2))).booleanValue()))
					&& (refMotor.obtenerPartidaString("DECFAL").equals("")))

					|| ((new Boolean(	refMotor.obtenerPartidaString("INDV")).booleanValue())
							&& (refMotor.obtenerPartidaString("DECFAL").equals("")) && ((String) refProcesadorReglas
							.ejecutarFuncion("calculoRenta0", new Object[] {
									"ValidacionesAnx_B3", "dameHijosM8" })).equals("true"));

			// calculoRenta0 is matched with equals("true"), which is case-sensitive, unlike the
			// Boolean parsing used for CASADO and INDV.
			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUMEROM8", new Boolean(true) });
			}

			else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUMEROM8", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("NUMEROM8", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16715", e);
			return false;
		}
	}

	/**
	 * Fija el estado de VARRC según VARCL sea "1" o "2"; si no, deja VARRC vacía.
	 */
	public boolean regla17270() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// This is an exact match with no trimming, so " 1" or "01" takes the false branch.
			oCondicionRes = ((new Boolean(refMotor.obtenerPartidaString("VARCL").equals("1")).booleanValue()))
					|| ((new Boolean(refMotor.obtenerPartidaString("VARCL").equals("2")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "VARRC", new Boolean(true) });

			}
			else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "VARRC", new Boolean(false) });
				// VARRC is cleared to an empty string, not to zero.
				fOpRes = refMotor.establecerPartida("VARRC", "");
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla17270", e);
			return false;
		}
	}




        /**
         * Applies only when VARCL is "3" or "4" and VARRC is not empty. In that case it calls the
         * "error" function and then empties VARRC. In every other case it returns true with no
         * side effects.
         */
        public boolean regla17271(){
            boolean res = true;
            try{
            Object valorExpr = null;
            Double valInt0 = new Double(174);
            String texto = "";
            int opAnd0 = 0;
            int opOr0 = 0;
            // If obtenerPartidaString returned null, the equals call would throw, and the catch
            // would turn that into false.
            boolean opLog0 = refMotor.obtenerPartidaString("VARCL").equals("3") || refMotor.obtenerPartidaString("VARCL").equals("4");
            boolean opLog1 = opLog0 && !refMotor.obtenerPartidaString("VARRC").equals("");
            opAnd0 = (opLog1)?1:0;
            // opAnd0 and opOr0 only carry opLog1 as 0 or 1. Zero means the rule does not apply.
            opOr0 = (opAnd0 == 0)?0:1;
            if (opOr0 == 0)
              return res;
            // "error" is called with 174 and two empty texts. Its result must be a Boolean, or the
            // cast throws and the rule returns false. The returned value itself does not change
            // res.
            Boolean tempResult0 = new Boolean(((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{valInt0, texto, texto})).booleanValue());
            String valExpr = "";
            if (valExpr != null)
            {
              // This runs only after the error call has returned, so if that call throws, VARRC
              // keeps its text.
              res = res && refMotor.establecerPartida("VARRC", valExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17271", e);
                    return false;
            }
            return res;
        }


        /**
         * Mirror of regla17295 with VALOBJ and VALDIR swapped. new Boolean(String) is true only
         * for "true" in any letter case. Empty, null or any other text reads as false.
         */
        public boolean regla17290(){
            boolean res = true;
            try{
            Boolean valorExpr = null;
            String primerArg = "VALDIR";
            Boolean valInt0 = new Boolean(false);
            Boolean valInt1 = new Boolean(true);
            boolean opLog0 = new Boolean(refMotor.obtenerPartidaString("VALOBJ"));
            // When VALOBJ is true, "setst" gets VALDIR with false and VALDIR itself is written as
            // false. Otherwise "setst" gets true and VALDIR is left as it is.
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
              valorExpr = new Boolean(false);
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("VALDIR", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17290", e);
                    return false;
            }
            return res;
        }


        /**
         * Same shape as regla17290 with the two fields swapped: a true VALDIR forces VALOBJ to
         * false. Whichever of the two rules runs first with its trigger field true overwrites the
         * other field.
         */
        public boolean regla17295(){
            boolean res = true;
            try{
            Boolean valorExpr = null;
            String primerArg = "VALOBJ";
            Boolean valInt0 = new Boolean(false);
            Boolean valInt1 = new Boolean(true);
            boolean opLog0 = new Boolean(refMotor.obtenerPartidaString("VALDIR"));
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
              valorExpr = new Boolean(false);
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("VALOBJ", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17295", e);
                    return false;
            }
            return res;
        }


        /**
         * The flag runs the opposite way from regla17290. A true VALDIR passes true to "setst" and
         * writes nothing. Any other VALDIR passes false and zeroes F1EH and F1EI.
         */
        public boolean regla17300(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F1EH;F1EI";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            boolean opLog0 = new Boolean(refMotor.obtenerPartidaString("VALDIR"));
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = new Double(0.0);
            }
            if (valorExpr != null)
            {
                // "setst" receives the whole semicolon list as one argument, but values are
                // written field by field. Example: "F1EH;F1EI" splits into F1EH and F1EI. The loop
                // stops at the first refused write, so later fields in the list are left
                // unwritten.
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla17300", e);
                    return false;
            }
            return res;
        }


        /**
         * Same as regla17300 but keyed on VALOBJ.
         */
        public boolean regla17305(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F1EH;F1EI";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            boolean opLog0 = new Boolean(refMotor.obtenerPartidaString("VALOBJ"));
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = new Double(0.0);
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla17305", e);
                    return false;
            }
            return res;
        }


        /**
         * Complement of regla17410: this rule applies when F2PIMP or F2EN is not empty.
         */
        public boolean regla17400(){
            boolean res = true;
            try{
            Object valorExpr = null;
            String primerArg = "F2EA;F2EB;F2EC;F2EE;F2EG;F2ED";
            Boolean valInt0 = new Boolean(true);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F2PIMP").equals("");
            boolean opAnd1 = refMotor.obtenerPartidaString("F2EN").equals("");
            // && binds tighter than ?:, so this reads as (opLog0 && opAnd1) ? 0 : 1. The result is
            // 0 only when both fields are empty.
            opOr0 = (opLog0)&&(opAnd1)?0:1;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              // This rule changes no field values. Its only effect is passing the six names to
              // "setst" with true.
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla17400", e);
                    return false;
            }
            return res;
        }


        /**
         * Runs when F2PIMP and F2EN are both empty. It passes false for the six fields to "setst"
         * and writes 0.0 into each. Together with regla17400, exactly one of the two applies for
         * any pair of values.
         */
        public boolean regla17410(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F2EA;F2EB;F2EC;F2EE;F2EG;F2ED";
            Boolean valInt0 = new Boolean(false);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F2PIMP").equals("");
            boolean opAnd1 = refMotor.obtenerPartidaString("F2EN").equals("");
            // Same precedence as in regla17400, with 1 and 0 swapped.
            opOr0 = (opLog0)&&(opAnd1)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
              valorExpr = new Double(0.0);
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla17410", e);
                    return false;
            }
            return res;
        }


        /**
         * When F2PIMP or F2EN is not empty, F2ET takes the text returned by "ponTitular". That
         * result must be a String or null. Null leaves F2ET unchanged; any other type throws and
         * the rule returns false.
         */
        public boolean regla17420(){
            boolean res = true;
            try{
            String valorExpr = null;
            String primerArg = "F2ET";
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F2PIMP").equals("");
            boolean opAnd1 = refMotor.obtenerPartidaString("F2EN").equals("");
            opOr0 = (opLog0)&&(opAnd1)?0:1;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("ponTitular", new Object[]{});
              valorExpr = (String)tempResult0;
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida(primerArg, valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17420", e);
                    return false;
            }
            return res;
        }


        /**
         * When F2PIMP and F2EN are both empty, this calls "calculoRenta0" with "ValidacionesF" and
         * "borrarF2".
         */
        public boolean regla17421(){
            boolean res = true;
            try{
            String modClase = "ValidacionesF";
            String metodo = "borrarF2";
            String tempResultFun0;
            Boolean booleano0;
            int opAnd1 = 0;
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F2PIMP").equals("");
            boolean opLog1 = refMotor.obtenerPartidaString("F2EN").equals("");
            opAnd1 = (opLog0)&&(opLog1)?1:0;
            opOr0 = opAnd1;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{modClase, metodo});
              tempResultFun0 = (String)tempResult0;
              // The returned text counts as success only if it is "true" in any letter case. Null
              // or any other text makes the rule return false without an exception, so
              // mostrarError is not called.
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17421", e);
                    return false;
            }
            return res;
        }


        /**
         * When F3ED or F3CLA is not empty, this passes F3EA with true to "setst". No field value
         * is written.
         */
        public boolean regla17540(){
            boolean res = true;
            try{
            Object valorExpr = null;
            String primerArg = "F3EA";
            Boolean valInt0 = new Boolean(true);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F3ED").equals("");
            boolean opAnd1 = refMotor.obtenerPartidaString("F3CLA").equals("");
            opOr0 = (opLog0)&&(opAnd1)?0:1;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("F3EA", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17540", e);
                    return false;
            }
            return res;
        }


        /**
         * F3EA must hold numeric text. new Double throws on empty or non-numeric text, and the
         * rule then returns false without writing T255.
         */
        public boolean regla17600(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F3EA";
            String modClase = "FRETrFisInt/Dato";
            Double operadorDob;
            Double valFuncion0;
            Double valInt2 = new Double(0);
            operadorDob = new Double(refMotor.obtenerPartidaString("F3EA"));
            // EvaluarOperacion must return a Boolean here, or the cast throws and the rule returns
            // false.
            Boolean tempResult0 = (Boolean)Operaciones.EvaluarOperacion(operadorDob, valInt2, "!",2);
            boolean opLog0 = tempResult0.booleanValue();
            if (opLog0)
            {
              Object tempResult1 = (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[]{primerArg, modClase});
              valFuncion0 = (Double)tempResult1;
            }
            else
            {
              Object tempResult2 = (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[]{primerArg, modClase});
              valFuncion0 = (Double)tempResult2;
            }
            // A null result from "sumaPartidas" leaves T255 unchanged.
            if (valFuncion0 != null)
            {
              res = res && refMotor.establecerPartida("T255", valFuncion0);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17600", e);
                    return false;
            }
            return res;
        }


        /**
         * Same as regla17600, but for F5EA with "FREParFiscal/Dato", writing T275. An empty or
         * non-numeric F5EA makes the rule return false.
         */
        public boolean regla17700(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F5EA";
            String modClase = "FREParFiscal/Dato";
            Double operadorDob;
            Double valFuncion0;
            Double valInt2 = new Double(0);
            operadorDob = new Double(refMotor.obtenerPartidaString("F5EA"));
            Boolean tempResult0 = (Boolean)Operaciones.EvaluarOperacion(operadorDob, valInt2, "!",2);
            boolean opLog0 = tempResult0.booleanValue();
            if (opLog0)
            {
              Object tempResult1 = (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[]{primerArg, modClase});
              valFuncion0 = (Double)tempResult1;
            }
            else
            {
              Object tempResult2 = (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[]{primerArg, modClase});
              valFuncion0 = (Double)tempResult2;
            }
            if (valFuncion0 != null)
            {
              res = res && refMotor.establecerPartida("T275", valFuncion0);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17700", e);
                    return false;
            }
            return res;
        }


        /**
         * Child 1 fields stay active when HIJREN is "1" or "2". Any other value, including empty,
         * passes false to "setst" and writes false into DPMG_H1, BORR_H1 and BORRDAT_H1.
         */
        public boolean regla18113(){
            boolean res = true;
            try{
            Boolean valorExpr = null;
            String primerArg = "DPMG_H1;BORR_H1;BORRDAT_H1";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("HIJREN").equals("1");
            boolean opOr1 = refMotor.obtenerPartidaString("HIJREN").equals("2");
            opOr0 = (opLog0)||(opOr1)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = new Boolean(false);
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18113", e);
                    return false;
            }
            return res;
        }


        /**
         * Child 2 fields need HIJREN to be exactly "2". With "1", they are switched off and set to
         * false, while regla18113 keeps the child 1 fields.
         */
        public boolean regla18114(){
            boolean res = true;
            try{
            Boolean valorExpr = null;
            String primerArg = "DPMG_H2;BORR_H2;BORRDAT_H2";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            boolean opLog0 = refMotor.obtenerPartidaString("HIJREN").equals("2");
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = new Boolean(false);
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18114", e);
                    return false;
            }
            return res;
        }


        /**
         * Same condition as regla18113, but DPTAD_H1 and MOVIL_H1 are cleared to the empty string
         * instead of false.
         */
        public boolean regla18115(){
            boolean res = true;
            try{
            String valorExpr = null;
            String primerArg = "DPTAD_H1;MOVIL_H1";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("HIJREN").equals("1");
            boolean opOr1 = refMotor.obtenerPartidaString("HIJREN").equals("2");
            opOr0 = (opLog0)||(opOr1)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = "";
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18115", e);
                    return false;
            }
            return res;
        }


        /**
         * Same condition as regla18114, for DPTAD_H2 and MOVIL_H2, cleared to the empty string.
         */
        public boolean regla18116(){
            boolean res = true;
            try{
            String valorExpr = null;
            String primerArg = "DPTAD_H2;MOVIL_H2";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            boolean opLog0 = refMotor.obtenerPartidaString("HIJREN").equals("2");
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = "";
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18116", e);
                    return false;
            }
            return res;
        }


        /**
         * When TACT is not empty, IAE, CLAVE and DESCRIPCION are set to the empty string. When
         * TACT is empty, nothing changes.
         */
        public boolean regla18117(){
            boolean res = true;
            try{
            Object valorExpr = null;
            String primerArg = "IAE;CLAVE;DESCRIPCION";
            String valExpr = null;
            int opOr0 = 0;
            boolean opLog0 = !refMotor.obtenerPartidaString("TACT").equals("");
            opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              valExpr = "";
            }
            if (valExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18117", e);
                    return false;
            }
            return res;
        }


        /**
         * Always applies. B1II becomes the chained result of realizarSumaDobles over B11 through
         * B17, taken left to right, with 2 passed at every step.
         */
        public boolean regla18118(){
            boolean res = true;
            try{
            Double valorExpr = null;
            Double valorOperacion = null;
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              // Each of B11 to B17 must be numeric text. An empty or non-numeric one throws, the
              // rule returns false and B1II keeps its previous value. These are the same names
              // passed as alias to "calculoRenta1" in regla18124 to regla18135. This rule reads
              // whatever those fields hold when it runs.
              Double operadorDob = new Double(refMotor.obtenerPartidaString("B11"));
              Double operadorDob2 = new Double(refMotor.obtenerPartidaString("B12"));
              Double tempResult0 = Operaciones.realizarSumaDobles(operadorDob, operadorDob2, 2);
              operadorDob = tempResult0;
              Double operadorDob3 = new Double(refMotor.obtenerPartidaString("B13"));
              Double tempResult1 = Operaciones.realizarSumaDobles(operadorDob, operadorDob3, 2);
              operadorDob = tempResult1;
              Double operadorDob4 = new Double(refMotor.obtenerPartidaString("B14"));
              Double tempResult2 = Operaciones.realizarSumaDobles(operadorDob, operadorDob4, 2);
              operadorDob = tempResult2;
              Double operadorDob5 = new Double(refMotor.obtenerPartidaString("B15"));
              Double tempResult3 = Operaciones.realizarSumaDobles(operadorDob, operadorDob5, 2);
              operadorDob = tempResult3;
              Double operadorDob6 = new Double(refMotor.obtenerPartidaString("B16"));
              Double tempResult4 = Operaciones.realizarSumaDobles(operadorDob, operadorDob6, 2);
              operadorDob = tempResult4;
              Double operadorDob7 = new Double(refMotor.obtenerPartidaString("B17"));
              Double tempResult5 = Operaciones.realizarSumaDobles(operadorDob, operadorDob7, 2);
              operadorDob = tempResult5;
              valorOperacion = operadorDob;
              valorExpr = valorOperacion;
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("B1II", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18118", e);
                    return false;
            }
            return res;
        }


        /**
         * Always applies. B1RN is B1II minus B1GD through realizarRestaDobles, so it sees the B1II
         * written by regla18118 only if that rule ran first. Both fields must be numeric text, or
         * the rule returns false.
         */
        public boolean regla18119(){
            boolean res = true;
            try{
            Double valorExpr = null;
            Double valorOperacion = null;
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Double operadorDob = new Double(refMotor.obtenerPartidaString("B1II"));
              Double operadorDob8 = new Double(refMotor.obtenerPartidaString("B1GD"));
              Double tempResult6 = Operaciones.realizarRestaDobles(operadorDob, operadorDob8, 2);
              operadorDob = tempResult6;
              valorOperacion = operadorDob;
              valorExpr = valorOperacion;
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("B1RN", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18119", e);
                    return false;
            }
            return res;
        }


        /**
         * Writes B1RN minus B1RED to T035 only when EvaluarOperacion with "H" against 0 returns
         * true. Otherwise T035 keeps its previous value. An empty or non-numeric B1RN or B1RED
         * makes the rule return false.
         */
        public boolean regla18120(){
            boolean res = true;
            try{
            Double valorExpr = null;
            Double valorOperacion = null;
            Double operadorDob = new Double(refMotor.obtenerPartidaString("B1RN"));
            Double operadorDob9 = new Double(refMotor.obtenerPartidaString("B1RED"));
            Double tempResult7 = Operaciones.realizarRestaDobles(operadorDob, operadorDob9, 2);
            operadorDob = tempResult7;
            Double valInt0 = new Double(0);
            Boolean tempResult8 = (Boolean)Operaciones.EvaluarOperacion(operadorDob, valInt0, "H",2);
            boolean opLog0 = tempResult8.booleanValue();
            int opAnd0 = (opLog0)?1:0;
            int opOr0 = opAnd0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Double operadorDob10 = new Double(refMotor.obtenerPartidaString("B1RN"));
              Double operadorDob11 = new Double(refMotor.obtenerPartidaString("B1RED"));
              Double tempResult9 = Operaciones.realizarRestaDobles(operadorDob10, operadorDob11, 2);
              operadorDob10 = tempResult9;
              valorOperacion = operadorDob10;
              valorExpr = valorOperacion;
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("T035", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18120", e);
                    return false;
            }
            return res;
        }


        /**
         * Always calls "calculoRenta1" with "CalculosB", a sub-name and an alias field. The rule
         * passes only when the returned text is "true" in any letter case. Null or other text
         * returns false without mostrarError. A non-String result throws and returns false through
         * mostrarError.
         */
        public boolean regla18124(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat4";
            String alias = "B12";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18124", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124; only the sub-name and alias differ.
         */
        public boolean regla18126(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B16";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18126", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124, with alias B11.
         */
        public boolean regla18127(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B11";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18127", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124, with "preparaIndiceTit10Dat2" and alias B17.
         */
        public boolean regla18128(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat2";
            String alias = "B17";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18128", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124, with "preparaIndiceDividendos" and alias B13.
         */
        public boolean regla18133(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceDividendos";
            String alias = "B13";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18133", e);
                    return false;
            }
            return res;
        }


        public boolean regla18134(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B15";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18134", e);
                    return false;
            }
            return res;
        }


        public boolean regla18135(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat1";
            String alias = "B14";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18135", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124. The aliases B21 to B25 used here and in the next rules are
         * not among the fields summed by regla18118.
         */
        public boolean regla18136(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat4";
            String alias = "B21";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18136", e);
                    return false;
            }
            return res;
        }


        public boolean regla18137(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat4";
            String alias = "B22";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18137", e);
                    return false;
            }
            return res;
        }


        public boolean regla18138(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B23";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18138", e);
                    return false;
            }
            return res;
        }


        public boolean regla18139(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B24";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18139", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124, with "preparaIndiceTit10Dat6" and alias B25.
         */
        public boolean regla18140(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat6";
            String alias = "B25";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(new Boolean(tempResultFun0).booleanValue());
              Boolean booleano = tempResult2;
              res = booleano.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18140", e);
                    return false;
            }
            return res;
        }


        /**
         * When TIPDB25 is "1", this passes false for IMP4DB25 and IMP4CB25 to "setst" and writes
         * 0.0 into both. Any other value, including empty, returns true at once with nothing
         * changed.
         */
        public boolean regla18143(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "IMP4DB25;IMP4CB25";
            Boolean valInt0 = new Boolean(false);
            boolean opLog0 = refMotor.obtenerPartidaString("TIPDB25").equals("1");
            if (!opLog0)
              return res;
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            valorExpr = new Double(0.0);
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18143", e);
                    return false;
            }
            return res;
        }





  public boolean regla18144() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      Double dValor;

      // llamada a la funcion setst
      strCampos = "IMP5CB25;IMP5DB25";
      bCadena = new Boolean(false);
      // The match is exact. Only "2" takes this branch; any other value, including "", leaves both
      // fields as they are and the rule passes.
      String strBoole = refMotor.obtenerPartidaString("TIPDB25");
      if (strBoole.equals("2")) {
        // regla18146 also fires on "2", but its list has the IMP4 pair instead of IMP5. Under "2"
        // the IMP5 pair gets setst false here, while the other four pairs get setst true there.
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        return true;
      }


      // Once setst has run, both IMP5 fields are set to 0.
      dValor = new Double(0);
      //Asigno el valor
      flag = true;
      if (dValor != null) {
        String strCampo2 = new String("IMP5CB25;IMP5DB25");
        String[] split = strCampo2.split(";");
        // Fields are written in list order, and the loop stops at the first write that fails. For
        // example, a failure on IMP5CB25 leaves IMP5DB25 as it was.
        for (int indice = 0; indice < split.length; indice++) {
          // Because of &&, once flag is false no further establecerPartida call is made.
          flag = flag && refMotor.establecerPartida(split[indice], dValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla18144", e);
      return false;
    }
  }

  public boolean regla18145() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      // llamada a la funcion setst
      strCampos = "IMP1DB25;IMP2DB25;IMP3DB25;IMP5DB25;IMP1CB25;IMP2CB25;IMP3CB25;IMP5CB25";
      bCadena = new Boolean(true);
      // Only "1" triggers setst true on all eight fields, the IMP5 pair included. regla18144 and
      // regla18146 handle "2".
      String strBoole = refMotor.obtenerPartidaString("TIPDB25");
      if (strBoole.equals("1")) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        return true;
      }
      //Asigno el valor
      flag = true;
      if (objValor != null) {
        String strCampo2 =
          new String("IMP1DB25;IMP2DB25;IMP3DB25;IMP5DB25;IMP1CB25;IMP2CB25;IMP3CB25;IMP5CB25");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla18145", e);
      return false;
    }
  }

  public boolean regla18146() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      // llamada a la funcion setst
      strCampos = "IMP1CB25;IMP1DB25;IMP2CB25;IMP2DB25;IMP3CB25;IMP3DB25;IMP4DB25;IMP4CB25";
      bCadena = new Boolean(true);
      // Exact match on "2", the same value that triggers regla18144. The two lists overlap only in
      // IMP1 to IMP3.
      String strBoole = refMotor.obtenerPartidaString("TIPDB25");
      if (strBoole.equals("2")) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        return true;
      }
      //Asigno el valor
      flag = true;
      if (objValor != null) {
        String strCampo2 =
          new String("IMP1CB25;IMP1DB25;IMP2CB25;IMP2DB25;IMP3CB25;IMP3DB25;IMP4DB25;IMP4CB25");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla18146", e);
      return false;
    }
  }


  public boolean regla18147() {
    try {
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      Double objValor = null;
      // parametros necesarios a pasar en las llamadas a las funciones:
      strCampos = "IMP1DB13;IMP2DB13;IMP3DB13";
      flag = true;
      bCadena = new Boolean(true);
      Boolean falso = new Boolean(false);

      // "1" and "2" give setst true and leave the three fields untouched. Anything else, including
      // "", gives setst false and writes 0 into all three. For example, TIPDB13 = "" ends with
      // IMP1DB13, IMP2DB13 and IMP3DB13 at 0.
      String strBoole = refMotor.obtenerPartidaString("TIPDB13");
      if (strBoole.equals("1") || strBoole.equals("2")) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos,
                                                                    bCadena });
      } else {
        // setst runs before the zeroing, so the state change stays even if a later write fails.
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos,
                                                                    falso });
        objValor = new Double(0);
      }


      if (objValor != null) {
        String strCampo2 = new String("IMP1DB13;IMP2DB13;IMP3DB13");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla18147", e);
      return false;
    }
  }

  public boolean regla18148() {
    try {
      Boolean flag = null;
      String strCampo, strCodigo, strParametros;
      Boolean bCumplido;
      Boolean bEsta = false;

      // parametros necesarios a pasar en las llamadas a las funciones:
      strCampo = "TIPDB13";
      strCodigo = "100P296";
      strParametros = "";

      //Esto es para asegurarme de que si el campo es "", antes no estaba vacio
      bEsta =
          (refMotor.obtenerPartidaString("TIPDB13").equals("") && !((Boolean)refProcesadorReglas.ejecutarFuncion("compCampAntVacio",
                                                                                                                 new Object[] { strCampo })).booleanValue());

      // Comprobamos si se cumple alguna de las condiciones y si es asi hacemos el confirmar que devolvera si cumple la regla o no
      if ((bEsta)) {

        // The rule's result is whatever confirmar returns for code "100P296" with empty
        // parameters. A non-Boolean result fails the cast and the rule returns false.
        bCumplido = (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar",
                                                                 new Object[] { strCodigo,
                                                                                strParametros });
        flag = bCumplido;
      } else {

        // Si no se cumple ningún caso se cumple la regla
        flag = true;
      }
      // Devolvemos el resultado
      return flag;
    } catch (Exception e) {
      mostrarError("regla18148", e);
      return false;
    }
  }

  public boolean regla19106() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      // llamada a la funcion setst
      strCampos =
          "COTI1VA6;COTI2VA6;COTI3VA6;COTI4VA6;COTI5VA6;COTI6VA6;COTI7VA6;COTI8VA6;COTI9VA6;COTI10VA6;COTI11VA6;COTI12VA6";
      bCadena = new Boolean(false);
      Boolean bCadena2 = new Boolean(true);
      // new Boolean(String) is true only for "true" in any letter case; "", null and "1" all count
      // as false. The mapping is inverted: MAYVA6 true gives setst false on the twelve COTI
      // fields, and false gives setst true.
      String strBoole = refMotor.obtenerPartidaString("MAYVA6");
      Boolean bool = new Boolean(strBoole);
      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena2 });
      }


      //Asigno el valor
      flag = true;
      if (objValor != null) {
        String strCampo2 =
          new String("COTI1VA6;COTI2VA6;COTI3VA6;COTI4VA6;COTI5VA6;COTI6VA6;COTI7VA6;COTI8VA6;COTI9VA6;COTI10VA6;COTI11VA6;COTI12VA6");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;

        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla19106", e);
      return false;
    }
  }

  public boolean regla19107() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      Boolean bCadena2;
      String strCampos;
      // llamada a la funcion setst
      strCampos = "MAYVA6";
      // Each COTI field is parsed with new Double, so an empty or non-numeric value throws and the
      // rule returns false. The || chain stops at the first field whose "G" comparison with 0
      // holds, so later fields are neither parsed nor able to throw.
      if ((((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI1VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI2VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI3VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI4VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI5VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI6VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI7VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI8VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI9VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI10VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI11VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI12VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue())) {
        // If any COTI field passes the comparison, MAYVA6 gets setst false. Only when all twelve
        // fail does it get setst true. This runs the opposite way to regla19106, which sets the
        // COTI fields from MAYVA6.
        bCadena = new Boolean(false);
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        bCadena2 = new Boolean(true);
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena2 });
      }


      //Asigno el valor
      flag = true;
      if (objValor != null) {
        String strCampo2 = new String("MAYVA6");

        flag = flag && refMotor.establecerPartida(strCampo2, objValor);

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla19107", e);
      return false;
    }
  }

  public boolean regla19108() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      Boolean bCadena2;
      String strCampos;
      // llamada a la funcion setst
      Boolean valor2;
      strCampos =
          "MES1VA6;MES2VA6;MES3VA6;MES4VA6;MES5VA6;MES6VA6;MES7VA6;MES8VA6;MES9VA6;MES10VA6;MES11VA6;MES12VA6";
      bCadena = new Boolean(false);
      bCadena2 = new Boolean(true);
      // When ANUALVA6 is "true" in any case, the twelve MES fields get setst false and each is set
      // to true. Otherwise they get setst true and each is set to false. For example, ANUALVA6 =
      // "" writes false into MES1VA6 through MES12VA6.
      Boolean bool = new Boolean(refMotor.obtenerPartidaString("ANUALVA6"));
      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
        valor2 = true;
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena2 });
        valor2 = false;
      }
      //Asigno el valor
      flag = true;
      // valor2 is assigned on both branches, so the writes below always run.
      if (valor2 != null) {
        String strCampo2 =
          new String("MES1VA6;MES2VA6;MES3VA6;MES4VA6;MES5VA6;MES6VA6;MES7VA6;MES8VA6;MES9VA6;MES10VA6;MES11VA6;MES12VA6");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          // Writes go in list order and stop at the first failure, leaving later MES fields
          // unchanged.
          flag = flag && refMotor.establecerPartida(split[indice], valor2);

          if (flag == false)
            return flag;

        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla19108", e);
      return false;
    }
  }


  public boolean regla20000() {
    try {
      //1.- Parametros necesarios
      String nombreClaseModif;
      String nombreClaseVac;
      Boolean bCumplido;

      nombreClaseModif = "CalculosAnxC";
      nombreClaseVac = "DeduccionesGenerales";

      if (1 == 1) {
        // The rule passes only if calculoRenta0 returns the text "true" in any letter case. Any
        // other text or null gives false, and a non-String result fails the cast.
        bCumplido =
            new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] { nombreClaseModif,
                                                                                                    nombreClaseVac }));


      } else
        bCumplido = true;

      return bCumplido;
    } catch (Exception e) {
      mostrarError("regla20000", e);
      return false;
    }
  }


  //------------------------------------------------------------------------------------
  public boolean regla21000() {
    try {
      //1.- Parametros necesarios
      String objValor = null;
      Boolean flag = null;
      String strCampoY41;
      String strCampoFPagoC;
      String strCampoFormdev;
      Boolean bCadena2 = null;
      Boolean bCadena = null;
      String strCampo2;

      strCampoY41 = refMotor.obtenerPartidaString("Y41");
      // The flag is true only when Y41 holds "true" in any letter case.
      Boolean bIngreso = new Boolean(strCampoY41);

      strCampoFPagoC = refMotor.obtenerPartidaString("FPAGOC");

      strCampoFormdev = refMotor.obtenerPartidaString("FORMADEVC");

      strCampo2 = "Y81";

      //3.- Invocar a la función que devuelve si se debe activar la cuenta bancaria o no.
      bCadena = true;
      bCadena2 = false;


      // activarCuentaBancaria receives the Y41 flag, FPAGOC and FORMADEVC in that order. A true
      // result gives Y81 setst true and keeps its value. False gives setst false and then clears
      // Y81 to "". A null result throws on unboxing and the rule returns false.
      if (((Boolean)refProcesadorReglas.ejecutarFuncion("activarCuentaBancaria",
                                                        new Object[] { bIngreso,
                                                                       strCampoFPagoC,
                                                                       strCampoFormdev })).booleanValue() == true) {
        //Se invoca al setst flag de interno
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena });
        //Se asigna el valor
        flag = true;
      } else {
        //Se invoca al setst flag de interno
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena2 });
        //Se dejan los campos relacionados con una cuenta bancaria vacios
        objValor = "";
        //Se asigna el valor
        flag = true;
      }

      if (objValor != null) {
        // Reached only on the false branch. The rule's result is then whether clearing Y81
        // succeeded.
        flag = flag && refMotor.establecerPartida("Y81", objValor);
      }

      return flag;
    } catch (Exception e) {
      mostrarError("regla21000", e);
      return false;
    }
  }

  //------------------------------------------------------------------------------------
  public boolean regla21010() {
    try {
      //1.- Parametros necesarios
      Boolean objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      Boolean bCadena2;
      String strCampo2 = "ZCOMPE";
      Boolean falso = new Boolean(false);
      Boolean verdad = new Boolean(true);

      //3.- Invocar a la función que devuelve si se debe activar ZCOMPE o no.
      bCadena = verdad;
      bCadena2 = falso;
      // True gives ZCOMPE setst true and keeps its value. False gives setst false and then writes
      // Boolean false into ZCOMPE. A null result throws on unboxing.
      if (((Boolean)refProcesadorReglas.ejecutarFuncion("activaZCompe", new Object[] {})).booleanValue() == true) {
        //Se invoca al setst flag de interno
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena });
        //Se asigna el valor
        flag = true;
      } else {
        //Se invoca al setst flag de interno
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena2 });
        objValor = new Boolean(falso);
        //Se asigna el valor
        flag = true;
      }


      if (objValor != null) {
        flag = flag && refMotor.establecerPartida("ZCOMPE", objValor);
      }

      return flag;
    } catch (Exception e) {
      mostrarError("regla21010", e);
      return false;
    }
  }

  //------------------------------------------------------------------------------------
  public boolean regla21020() {
    try {
      //1.- Parametros necesarios
      Boolean bCumplido;

      if (1 == 1) {
        bCumplido =
            (Boolean)refProcesadorReglas.ejecutarFuncion("compruebaZCompe", new Object[] {});

      } else
        bCumplido = true;

      return bCumplido;
    } catch (Exception e) {
      mostrarError("regla21020", e);
      return false;
    }
  }


  //------------------------------------------------------------------------------------

  public boolean regla21030() {
    try {

      //1.- Parametros necesarios
      Boolean flag;
      String cadena;

      //Inicializamos cadena
      cadena = refMotor.partidaQueHizoSaltarRegla(21030);
      flag = true;

      // llamada al interno
      if (flag == false) {
        return true;
      } else {

        refProcesadorReglas.ejecutarFuncion("calculaIngresoDevolucion", new Object[] { cadena });
      }


      return flag;

    } catch (Exception e) {
      mostrarError("regla21030", e);
      return false;
    }
  }

  public boolean regla21040() {
    try {
      Boolean flag = null;
      Double cError;
      String strCampo, strDescripcion;
      // parametros necesarios a pasar en las llamadas a las funciones:
      cError = new Double(317);
      strDescripcion = "";
      strCampo = "Y02";
      flag = true;


      // Error 317 is raised on Y02 only when both Y02 and Z8 hold "true" in any letter case. The
      // rule's result is then the return value of the error function.
      if ((new Boolean(refMotor.obtenerPartidaString("Y02")).booleanValue()) &&
          (new Boolean(refMotor.obtenerPartidaString("Z8")).booleanValue())) {

        flag =
            (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                         new Object[] { cError,
                                                                        strDescripcion,
                                                                        strCampo });
      } else
        flag = true;

      return flag.booleanValue();
    } catch (Exception e) {
      mostrarError("regla21040", e);
      return false;
    }


  }

  public boolean regla21050() {
    try {
      Boolean flag = null;
      Double valorMinimo, valorMaximo, cError;
      String strCampo, strCampo2, strDescripcion;
      // parametros necesarios a pasar en las llamadas a las funciones:
      valorMinimo = new Double(2010);
      valorMaximo = new Double(9999);
      // strCampo holds the field's value, used for the range check; strCampo2 holds its name, used
      // for the error.
      strCampo = refMotor.obtenerPartidaString("ADECLAR");
      cError = new Double(448);
      strDescripcion = "";
      strCampo2 = "ADECLAR";

      // An empty ADECLAR skips the check and passes. Otherwise valRango gets 2010, 9999 and the
      // field's text, and a false result raises error 448 on ADECLAR.
      if (!refMotor.obtenerPartidaString("ADECLAR").equals("") &&
          (!((Boolean)refProcesadorReglas.ejecutarFuncion("valRango",
                                                          new Object[] { valorMinimo,
                                                                         valorMaximo,
                                                                         strCampo })).booleanValue())) {

        flag =
            (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                         new Object[] { cError,
                                                                        strDescripcion,
                                                                        strCampo2 });
      } else
        flag = true;

      return flag.booleanValue();
    } catch (Exception e) {
      mostrarError("regla21050", e);
      return false;
    }


  }

  public boolean regla30000() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Double objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;

      // llamada a la funcion setst
      strCampos = "DF_SEGUROS_RDTO1;DF_SEGUROS_RDTO2";
      bCadena = new Boolean(true);
      Boolean bCadena2 = new Boolean(false);
      // DF_SEGUROS_CHECK = "true" in any case gives setst true on both DF_SEGUROS_RDTO fields and
      // keeps their values. Anything else gives setst false and writes 0 into both.
      String strBoole = refMotor.obtenerPartidaString("DF_SEGUROS_CHECK");
      Boolean bool = new Boolean(strBoole);
      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena2 });
        objValor = new Double(0);
      }

      //Asigno el valor
      flag = true;
      if (objValor != null) {
        // The writes split the same list that was passed to setst, so the zeroed fields always
        // match the ones given setst false.
        String strCampo2 = new String(strCampos);
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {

          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla30000", e);
      return false;
    }
  }

  public boolean regla30001() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      String objValor = null;
      Boolean flag = null, flag2 = null, flag3 = null, flag4 = null;
      Double cError, dValor1, dValor2;
      String strCampos, strCadena, strDescrip;
      strCampos = "DF_SEGUROS_RDTO1";


      // Both values are parsed before any test. An empty or non-numeric DF_SEGUROS_RDTO1 or
      // DF_SEG_AUX throws, so the rule returns false without raising error 30000 or clearing the
      // field.
      dValor1 = new Double(refMotor.obtenerPartidaString(strCampos));
      dValor2 = new Double(refMotor.obtenerPartidaString("DF_SEG_AUX"));
      // flag compares the two absolute values obtained through abs. flag2 and flag3 compare each
      // value with 0 under opposite operators. If any one of the three holds, the error is raised.
      flag =
          (((Boolean)Operaciones.EvaluarOperacion((Double)refProcesadorReglas.ejecutarFuncion("abs",
                                                                                              new Object[] { dValor1 }),
                                                  (Double)refProcesadorReglas.ejecutarFuncion("abs",
                                                                                              new Object[] { dValor2 }),
                                                  "G",
                                                  2)).booleanValue());
      flag2 =
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEGUROS_RDTO1")),
                                                  new Double(0),
                                                  "H",
                                                  2)).booleanValue() &&
           ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEG_AUX")),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue());
      flag3 =
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEGUROS_RDTO1")),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue() &&
           ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEG_AUX")),
                                                  new Double(0),
                                                  "H",
                                                  2)).booleanValue());
      flag4 = flag || flag2 || flag3;
      //Si las cantidades no eran correctas, salto el error, dejamos la cantidad vacia
      if (flag4.booleanValue()) {
        cError = new Double(30000);
        strDescrip = "";
        strCadena = "";
        // The error result is kept in flag4 and not returned. The rule's result is whether
        // DF_SEGUROS_RDTO1 was cleared to "".
        flag4 =
            (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                         new Object[] { cError,
                                                                        strDescrip,
                                                                        strCadena });
        objValor = "";
        flag = true;
        if (objValor != null)
          flag = flag && refMotor.establecerPartida(strCampos, objValor);
        return flag;
      }
    } catch (Exception e) {
      mostrarError("regla30001", e);
      return false;
    }
    // Reached only when none of the three conditions holds, and the rule passes.
    return true;
  }

  public boolean regla30002() {
    // parametros necesarios a pasar en las llamadas a las funciones:
    String objValor = null;
    Boolean flag = null, flag2 = null, flag3 = null, flag4 = null;
    Double cError, dValor1, dValor2;
    String strCampos, strCadena, strDescrip;


    // The same checks as regla30001, applied to DF_SEGUROS_RDTO2 against the same DF_SEG_AUX
    // value.
    strCampos = "DF_SEGUROS_RDTO2";

    try {
      // The declarations sit outside the try, but every call is inside it, so a parse failure
      // still returns false.
      dValor1 = new Double(refMotor.obtenerPartidaString(strCampos));
      dValor2 = new Double(refMotor.obtenerPartidaString("DF_SEG_AUX"));
      flag =
          (((Boolean)Operaciones.EvaluarOperacion((Double)refProcesadorReglas.ejecutarFuncion("abs",
                                                                                              new Object[] { dValor1 }),
                                                  (Double)refProcesadorReglas.ejecutarFuncion("abs",
                                                                                              new Object[] { dValor2 }),
                                                  "G",
                                                  2)).booleanValue());
      flag2 =
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEGUROS_RDTO2")),
                                                  new Double(0),
                                                  "H",
                                                  2)).booleanValue() &&
           ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEG_AUX")),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue());
      flag3 =
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEGUROS_RDTO2")),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue() &&
           ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEG_AUX")),
                                                  new Double(0),
                                                  "H",
                                                  2)).booleanValue());
      flag4 = flag || flag2 || flag3;
      //Si las cantidades no eran correctas, salto el error, dejamos la cantidad vacia
      if (flag4.booleanValue()) {
        cError = new Double(30000);
        strDescrip = "";
        strCadena = "";
        // As in regla30001, the error's return value is not the rule's result; the result comes
        // from clearing DF_SEGUROS_RDTO2.
        flag4 =
            (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                         new Object[] { cError,
                                                                        strDescrip,
                                                                        strCadena });
        objValor = "";
        flag = true;
        if (objValor != null)
          flag = flag && refMotor.establecerPartida(strCampos, objValor);

        return flag;
      }
    } catch (Exception e) {
      mostrarError("regla30002", e);
      return false;
    }
    return true;
  }

  public boolean regla30003() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      String objValor = null;
      Boolean flag = null;
      String strCampo, strCampo2;
      Boolean bCadena;


      // llamada a la funcion setst
      strCampo = "DF_PH_FADQ";
      bCadena = new Boolean(true);
      Boolean bCadena3 = new Boolean(false);
      // DF_PH_ADQ = "true" in any case gives DF_PH_FADQ setst true and keeps its value. Anything
      // else gives setst false and clears it to "".
      strCampo2 = refMotor.obtenerPartidaString("DF_PH_ADQ");
      Boolean bool = new Boolean(strCampo2);
      flag = true;

      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo, bCadena });

      } else {

        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo, bCadena3 });
        objValor = "";
      }
      if (objValor != null)
        flag = flag && refMotor.establecerPartida("DF_PH_FADQ", objValor);

      return flag;
    } catch (Exception e) {
      mostrarError("regla30003", e);
      return false;
    }
  }

  public boolean regla30004() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      String objValor = null;
      Boolean flag = null;
      String strCampo, strCampo2, strCampo3;
      Boolean bCadena, flag2 = null;


      // llamada al interno
      strCampo = refMotor.obtenerPartidaString("DF_PH_FADQ");
      strCampo2 = "20012006";
      strCampo3 = "DF_PH_COMBO";
      bCadena = new Boolean(true);
      Boolean bCadena4 = new Boolean(false);


      //Invocamos a la funcion Compara Fechas
      flag2 =
          (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",
                                                                                               new Object[] { strCampo,
                                                                                                              strCampo2 }),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue());

      // A true test gives DF_PH_COMBO setst true and keeps its value. Otherwise DF_PH_COMBO gets
      // setst false and is cleared to "".
      if (flag2.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo3, bCadena });

      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo3, bCadena4 });
        objValor = "";
      }
      flag = true;
      if (objValor != null)
        flag = flag && refMotor.establecerPartida("DF_PH_COMBO", objValor);

      return flag;
    } catch (Exception e) {
      mostrarError("regla30004", e);
      return false;
    }
  }

  public boolean regla30005() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      String objValor = null;
      Boolean flag = null;
      String strCampo2;
      Boolean bCadena2;

      // llamada al interno
      strCampo2 = "DF_PH_COMBO";
      bCadena2 = new Boolean(false);

      // DF_PH_COMBO is touched only when DF_PH_ADQ is not "true": it gets setst false and is
      // cleared to "". Otherwise the rule passes without any change.
      Boolean bool =
        !(new Boolean(refMotor.obtenerPartidaString("DF_PH_ADQ"))).booleanValue();
      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena2 });


        objValor = "";
      } else {
        return true;
      }
      flag = true;
      if (objValor != null)
        flag = flag && refMotor.establecerPartida("DF_PH_COMBO", objValor);

      return flag;
    } catch (Exception e) {
      mostrarError("regla30005", e);
      return false;
    }
  }

  public boolean regla30006() {
    try {
      Boolean flag = null;
      Double cError;
      String strCampo, strNota;
      strCampo = refMotor.obtenerPartidaString("DF_NIF_D");
      // ajustaNIF runs before the emptiness check, so it is called even for an empty DF_NIF_D. A
      // null result makes new String throw, and the rule returns false.
      String aux =
        new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",
                                                               new Object[] { strCampo }));
      cError = new Double(10);
      strNota = "";
      // An empty DF_NIF_D passes with no checks.
      if (!refMotor.obtenerPartidaString("DF_NIF_D").equals("")) {
        // dameTipoNif gets the adjusted value, while esNIFBueno gets the raw field text. Error 10
        // is raised when the type compares to 1 under "L", to 19 under "G", or when esNIFBueno
        // returns false. dameTipoNif is called a second time unless the first comparison already
        // holds.
        flag =
            ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",
                                                                                                new Object[] { aux }),
                                                   new Double(1),
                                                   "L",
                                                   2)).booleanValue() ||
            ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",
                                                                                                new Object[] { aux }),
                                                   new Double(19),
                                                   "G",
                                                   2)).booleanValue() ||
            (!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",
                                                            new Object[] { strCampo })).booleanValue());


        if (flag.booleanValue())
          return (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                              new Object[] { cError,
                                                                             strNota,
                                                                             strNota });
        else
          return true;
      }


    } catch (Exception e) {
      mostrarError("regla30006", e);
      return false;
    }
    return true;
  }


	
	
	
	public boolean regla30007(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_D=refMotor.obtenerPartidaString("DF_NIF_D");    
	 


	    // Only a non-empty DF_NIF_D is passed to ajustaNIF and written back. An empty field, or a
	    // null result from ajustaNIF, leaves the field unchanged and the rule returns true.
	    int  CONDICION1_30007= ((!(refMotor.obtenerPartidaString("DF_NIF_D").equals("")))?1:0); 



	      if(CONDICION1_30007!=0)
	      {


      
	 nuevoVALOR = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_D });
; 
    } 

	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_D",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30007", ex);
             return false;
       }   
	}
 


	public boolean regla30008(){
       try {



	   String VAACTUAL_DF_NIF_C=refMotor.obtenerPartidaString("DF_NIF_C");    


	  String STRCOD= new String(""); 
	   // ajustaNIF runs before the emptiness check, so it is called even for an empty DF_NIF_C. If
	   // it returns null, new String throws NullPointerException and the rule returns false.
	   STRCOD= new String((String)(refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_C } )));



	   Double CODERROR=new Double(10); 



	  String VARIA1=""; 
	  String VARIA2=""; 
	boolean resultadoAlgebraico=true;


	    // The error is raised when DF_NIF_C is not empty and any of three tests holds: dameTipoNif
	    // of the adjusted NIF satisfies operator "L" against 1, it satisfies operator "G" against
	    // 19, or esNIFBueno rejects the unadjusted value. Because && and || short-circuit, an
	    // empty NIF calls none of these functions, and esNIFBueno runs only when both comparisons
	    // fail. dameTipoNif is called once per comparison.
	    int  CONDICION1_30008= ((((!(refMotor.obtenerPartidaString("DF_NIF_C").equals(""))) && (( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(1), "L",2)).booleanValue() ) || ( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(19), "G",2)).booleanValue() )  || ( !(((Boolean)(refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object [] { VAACTUAL_DF_NIF_C }))).booleanValue())) ))))?1:0)); 



	      if(CONDICION1_30008!=0)
	      {


	// The rule's result is whatever the error function returns for code 10 and two empty strings.
	// A null or non-Boolean result throws, and the rule yields false.
	resultadoAlgebraico=( (Boolean)(refProcesadorReglas.ejecutarFuncion("error",new Object [] {CODERROR, VARIA1, VARIA2 } ))).booleanValue(); 
	    } 

	 return resultadoAlgebraico; 


       } catch (Exception ex) {
             mostrarError("regla30008", ex);
             return false;
       }   
	}
 


	public boolean regla30009(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_C=refMotor.obtenerPartidaString("DF_NIF_C");    
	 


	    // Same as regla30007, for DF_NIF_C.
	    int  CONDICION1_30009= ((!(refMotor.obtenerPartidaString("DF_NIF_C").equals("")))?1:0); 



	      if(CONDICION1_30009!=0)
	      {


      
	 nuevoVALOR = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_C });


; 
    } 

	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_C",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30009", ex);
             return false;
       }   
	}
 


	public boolean regla30010(){
       try {



	   String VAACTUAL_DF_NIF_H1=refMotor.obtenerPartidaString("DF_NIF_H1");    


	  String STRCOD= new String(""); 
	   STRCOD= new String((String)(refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_H1 } )));



	   Double CODERROR=new Double(10); 



	  String VARIA1=""; 
	  String VARIA2=""; 
	boolean resultadoAlgebraico=true;


	    // Same test as regla30008, applied to DF_NIF_H1.
	    int  CONDICION1_30010= ((((!(refMotor.obtenerPartidaString("DF_NIF_H1").equals(""))) && (( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(1), "L",2)).booleanValue() ) || ( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(19), "G",2)).booleanValue() )  || ( !(((Boolean)(refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object [] { VAACTUAL_DF_NIF_H1 }))).booleanValue())) ))))?1:0)); 



	      if(CONDICION1_30010!=0)
	      {


	resultadoAlgebraico=( (Boolean)(refProcesadorReglas.ejecutarFuncion("error",new Object [] {CODERROR, VARIA1, VARIA2 } ))).booleanValue(); 
	    } 

	 return resultadoAlgebraico; 


       } catch (Exception ex) {
             mostrarError("regla30010", ex);
             return false;
       }   
	}
 


	public boolean regla30011(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_H1=refMotor.obtenerPartidaString("DF_NIF_H1");    
	 


	    // Same as regla30007, for DF_NIF_H1.
	    int  CONDICION1_30011= ((!(refMotor.obtenerPartidaString("DF_NIF_H1").equals("")))?1:0); 



	      if(CONDICION1_30011!=0)
	      {


      
	 nuevoVALOR = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_H1 });


; 
    } 

	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_H1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30011", ex);
             return false;
       }   
	}
 


	public boolean regla30012(){
       try {



	   String VAACTUAL_DF_NIF_H2=refMotor.obtenerPartidaString("DF_NIF_H2");    


	  String STRCOD= new String(""); 
	   STRCOD= new String((String)(refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_H2 } )));



	   Double CODERROR=new Double(10); 



	  String VARIA1=""; 
	  String VARIA2=""; 
	boolean resultadoAlgebraico=true;


	    // Same test as regla30008, applied to DF_NIF_H2.
	    int  CONDICION1_30012= ((((!(refMotor.obtenerPartidaString("DF_NIF_H2").equals(""))) && (( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(1), "L",2)).booleanValue() ) || ( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(19), "G",2)).booleanValue() )  || ( !(((Boolean)(refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object [] { VAACTUAL_DF_NIF_H2 }))).booleanValue())) ))))?1:0)); 



	      if(CONDICION1_30012!=0)
	      {


	resultadoAlgebraico=( (Boolean)(refProcesadorReglas.ejecutarFuncion("error",new Object [] {CODERROR, VARIA1, VARIA2 } ))).booleanValue(); 
	    } 

	 return resultadoAlgebraico; 


       } catch (Exception ex) {
             mostrarError("regla30012", ex);
             return false;
       }   
	}
 


	public boolean regla30013(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_H2=refMotor.obtenerPartidaString("DF_NIF_H2");    
	 


	    // Same as regla30007, for DF_NIF_H2.
	    int  CONDICION1_30013= ((!(refMotor.obtenerPartidaString("DF_NIF_H2").equals("")))?1:0); 



	      if(CONDICION1_30013!=0)
	      {


      
	 nuevoVALOR = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_H2 });


; 
    } 

	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_H2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30013", ex);
             return false;
       }   
	}
 


	public boolean regla30014(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_TRATA_B1="DF_TRATA_B1";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // The state of DF_TRATA_B1 follows whether DF_NIF_D has text. Only the state flag changes
	    // and no value is written, so the rule returns true unless a call throws.
	    int  CONDICION1_30014= ((!(refMotor.obtenerPartidaString("DF_NIF_D").equals("")))?1:0); 


	 if(CONDICION1_30014!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B1,T1 }); 

	     } else if (CONDICION1_30014==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B1,T2 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_TRATA_B1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30014", ex);
             return false;
       }   
	}
 


	public boolean regla30015(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_TRATA_B2="DF_TRATA_B2";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Same as regla30014: the state of DF_TRATA_B2 follows DF_NIF_C.
	    int  CONDICION1_30015= ((!(refMotor.obtenerPartidaString("DF_NIF_C").equals("")))?1:0); 


	 if(CONDICION1_30015!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B2,T1 }); 

	     } else if (CONDICION1_30015==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B2,T2 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_TRATA_B2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30015", ex);
             return false;
       }   
	}
 


	public boolean regla30016(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_TRATA_B3="DF_TRATA_B3";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Same as regla30014: the state of DF_TRATA_B3 follows DF_NIF_H1.
	    int  CONDICION1_30016= ((!(refMotor.obtenerPartidaString("DF_NIF_H1").equals("")))?1:0); 


	 if(CONDICION1_30016!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B3,T1 }); 

	     } else if (CONDICION1_30016==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B3,T2 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_TRATA_B3",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30016", ex);
             return false;
       }   
	}
 


	public boolean regla30017(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_TRATA_B4="DF_TRATA_B4";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Same as regla30014: the state of DF_TRATA_B4 follows DF_NIF_H2.
	    int  CONDICION1_30017= ((!(refMotor.obtenerPartidaString("DF_NIF_H2").equals("")))?1:0); 


	 if(CONDICION1_30017!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B4,T1 }); 

	     } else if (CONDICION1_30017==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B4,T2 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_TRATA_B4",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30017", ex);
             return false;
       }   
	}
 


	public boolean regla30020(){
       try {
            Boolean nuevoVALOR=null;


	   String VAACTUAL_DF_IN_HAB_OTRO="DF_IN_HAB_OTRO";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // new Boolean(String) is true only for "true" in any letter case. Any other text,
	    // including an empty or null value, reads as false, so this test itself never throws.
	    int  CONDICION1_30020= ((new Boolean(refMotor.obtenerPartidaString("DF_IN_HAB")).booleanValue())?1:0); 


	 if(CONDICION1_30020!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_HAB_OTRO,T1 }); 

	     } else if (CONDICION1_30020==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_HAB_OTRO,T2 }); 

	  // When DF_IN_HAB is not true, DF_IN_HAB_OTRO is disabled and forced to false.
	  nuevoVALOR= new Boolean(false) ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_IN_HAB_OTRO",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30020", ex);
             return false;
       }   
	}
 


	public boolean regla30021(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_IN_USO="DF_IN_USO";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // This reduces to !DF_IN_HAB || DF_IN_HAB_OTRO. It is false only when DF_IN_HAB is true
	    // and DF_IN_HAB_OTRO is not, and only then is DF_IN_USO disabled and emptied. For example,
	    // HAB "true" with OTRO "false" gives 0.
	    int  CONDICION1_30021= (((!(new Boolean(refMotor.obtenerPartidaString("DF_IN_HAB")).booleanValue())) || ( ((new Boolean(refMotor.obtenerPartidaString("DF_IN_HAB")).booleanValue()))  && (new Boolean(refMotor.obtenerPartidaString("DF_IN_HAB_OTRO")).booleanValue()) ))?1:0); 


	 if(CONDICION1_30021!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_USO,T1 }); 

	     } else if (CONDICION1_30021==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_USO,T2 }); 

	  nuevoVALOR= "" ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_IN_USO",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30021", ex);
             return false;
       }   
	}
 


	public boolean regla30024(){
       try {
            Double nuevoVALOR=null;


	   String VAACTUAL_DF_IN_DISP="DF_IN_DISP";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // This is an exact string match: values like " 2" or "02" do not enable DF_IN_DISP. Any
	    // value outside "2", "3" and "5" disables DF_IN_DISP and sets it to 0.
	    int  CONDICION1_30024= (( (refMotor.obtenerPartidaString("DF_IN_USO").equals("2")) || (refMotor.obtenerPartidaString("DF_IN_USO").equals("3")) || (refMotor.obtenerPartidaString("DF_IN_USO").equals("5")))?1:0); 



	 if(CONDICION1_30024!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_DISP,T1 }); 

	     } else if (CONDICION1_30024==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_DISP,T2 }); 

	  nuevoVALOR= new Double(0) ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_IN_DISP",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30024", ex);
             return false;
       }   
	}
 


	public boolean regla30027(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_H1="DF_NIF_H1";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // HIJREN_DF "1" or "2" enables DF_NIF_H1. Any other value disables it and empties it.
	    int  CONDICION1_30027= ((( (refMotor.obtenerPartidaString("HIJREN_DF").equals("1")) || (refMotor.obtenerPartidaString("HIJREN_DF").equals("2")))?1:0)); 



	 if(CONDICION1_30027!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_NIF_H1,T1 }); 

	     } else if (CONDICION1_30027==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_NIF_H1,T2 }); 

	  nuevoVALOR= "" ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_H1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30027", ex);
             return false;
       }   
	}
 


	public boolean regla30028(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_H2="DF_NIF_H2";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Only "2" enables DF_NIF_H2. With "1", the second NIF is disabled and emptied while
	    // DF_NIF_H1 stays enabled.
	    int  CONDICION1_30028= (((refMotor.obtenerPartidaString("HIJREN_DF").equals("2")))?1:0); 



	 if(CONDICION1_30028!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_NIF_H2,T1 }); 

	     } else if (CONDICION1_30028==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_NIF_H2,T2 }); 

	  nuevoVALOR= "" ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_H2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30028", ex);
             return false;
       }   
	}
 


	public boolean regla30030(){
       try {
            Boolean nuevoVALOR=null;


	    // Together with regla30031 this keeps DF_DN2_CHECK1 and DF_DN2_CHECK2 from both being
	    // true: this rule clears CHECK1 when CHECK2 is set. If both arrive true, whichever rule
	    // runs first wins, because the other then sees its trigger already false.
	    int  CONDICION1_30030= ((new Boolean(refMotor.obtenerPartidaString("DF_DN2_CHECK2")).booleanValue())?1:0); 



	 if(CONDICION1_30030==0)
	   	 return true; 
	 else
	  {
	  nuevoVALOR= new Boolean(false) ; 


	  }  
	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_DN2_CHECK1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30030", ex);
             return false;
       }   
	}
 


	public boolean regla30031(){
       try {
            Boolean nuevoVALOR=null;


	    int  CONDICION1_30031= ((new Boolean(refMotor.obtenerPartidaString("DF_DN2_CHECK1")).booleanValue())?1:0); 



	 if(CONDICION1_30031==0)
	   	 return true; 
	 else
	  {
	  nuevoVALOR= new Boolean(false) ; 


	  }  
	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_DN2_CHECK2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30031", ex);
             return false;
       }   
	}
 


	public boolean regla30032(){
       try {
            Boolean nuevoVALOR=null;


	    // Same pairing as regla30030, for DF_DN3_CHECK1 and DF_DN3_CHECK2. If both are true, the
	    // rule that runs first decides which one survives.
	    int  CONDICION1_30032= ((new Boolean(refMotor.obtenerPartidaString("DF_DN3_CHECK2")).booleanValue())?1:0); 



	 if(CONDICION1_30032==0)
	   	 return true; 
	 else
	  {
	  nuevoVALOR= new Boolean(false) ; 


	  }  
	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_DN3_CHECK1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30032", ex);
             return false;
       }   
	}
 


	public boolean regla30033(){
       try {
            Boolean nuevoVALOR=null;


	    int  CONDICION1_30033= ((new Boolean(refMotor.obtenerPartidaString("DF_DN3_CHECK1")).booleanValue())?1:0); 



	 if(CONDICION1_30033==0)
	   	 return true; 
	 else
	  {
	  nuevoVALOR= new Boolean(false) ; 


	  }  
	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_DN3_CHECK2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30033", ex);
             return false;
       }   
	}
 


	public boolean regla30035(){
       try {
            Integer nuevoVALOR=null;


	   String VAACTUAL_DF_IN_DIAS="DF_IN_DIAS";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Uses the same three DF_IN_USO codes as regla30024. Otherwise DF_IN_DIAS is disabled and
	    // set to 0.
	    int  CONDICION1_30035= (( (refMotor.obtenerPartidaString("DF_IN_USO").equals("2")) || (refMotor.obtenerPartidaString("DF_IN_USO").equals("3")) || (refMotor.obtenerPartidaString("DF_IN_USO").equals("5")))?1:0); 



	 if(CONDICION1_30035!=0)
	    {
	  // When DF_IN_USO is 2, 3 or 5, DF_IN_DIAS is enabled and filled with the getDFDias result. A
	  // null result leaves the stored value unchanged, and a non-Integer result throws and yields
	  // false.
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_DIAS,T1 });  nuevoVALOR = (Integer) refProcesadorReglas.ejecutarFuncion("getDFDias",new Object [] { });

	     } else if (CONDICION1_30035==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_DIAS,T2 }); 

	  nuevoVALOR= new Integer(0) ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_IN_DIAS",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30035", ex);
             return false;
       }   
	}
 


	public boolean regla30036(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_HIJREN_DF="HIJREN_DF";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // new Integer throws NumberFormatException when DF_PH18 is empty or not an integer. The
	    // catch then returns false, and HIJREN_DF keeps both its state and its value.
	    int  CONDICION1_30036= ((  ((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("DF_PH18")),new Double(1), "=",2)).booleanValue() )?1:0); 
	 


	 if(CONDICION1_30036!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_HIJREN_DF,T1 }); 

	     } else if (CONDICION1_30036==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_HIJREN_DF,T2 }); 

	  nuevoVALOR= "" ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("HIJREN_DF",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30036", ex);
             return false;
       }   
	}
 


	public boolean regla30037(){
       try {
            Object nuevoVALOR=null;


	   // setst receives all four names as a single ';'-separated string.
	   String VAACTUAL_DF_HOMBRE_H1="DF_HOMBRE_H1;DF_HOMBRE_H2;DF_MUJER_H1;DF_MUJER_H2";    
	 


	   Boolean T2=new Boolean(false); 



	    // Only an empty HIJREN_DF acts, by disabling the four flags. Any other value returns true
	    // without touching them.
	    int  CONDICION1_30037= ((((refMotor.obtenerPartidaString("HIJREN_DF").equals(""))))?1:0); 



	 if(CONDICION1_30037==0)
	   	 return true; 
	 else
	  {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_HOMBRE_H1,T2 }); 
	   }  
	 if(nuevoVALOR!=null)
	  {
	 String[] Particiones = new String("DF_HOMBRE_H1;DF_HOMBRE_H2;DF_MUJER_H1;DF_MUJER_H2").split(";");
	 boolean result = true;
	 for(int indice = 0; indice < Particiones.length; indice++)
	 {
	    result = result && refMotor.establecerPartida(Particiones[indice],nuevoVALOR);
	    if(result == false) return result;
	 }
	 return result;
	  }
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30037", ex);
             return false;
       }   
	}
 


	public boolean regla30038(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_HOMBRE_H1="DF_HOMBRE_H1;DF_MUJER_H1";    
	 


	   Boolean T1=new Boolean(true); 



	    // HIJREN_DF "1" enables DF_HOMBRE_H1 and DF_MUJER_H1. Under the same value, regla30039
	    // disables the H2 pair.
	    int  CONDICION1_30038= ((((refMotor.obtenerPartidaString("HIJREN_DF").equals("1"))))?1:0); 



	 if(CONDICION1_30038==0)
	   	 return true; 
	 else
	  {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_HOMBRE_H1,T1 }); 
	   }  
	 if(nuevoVALOR!=null)
	  {
	 String[] Particiones = new String("DF_HOMBRE_H1;DF_MUJER_H1").split(";");
	 boolean result = true;
	 for(int indice = 0; indice < Particiones.length; indice++)
	 {
	    result = result && refMotor.establecerPartida(Particiones[indice],nuevoVALOR);
	    if(result == false) return result;
	 }
	 return result;
	  }
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30038", ex);
             return false;
       }   
	}
 


	public boolean regla30039(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_HOMBRE_H2="DF_HOMBRE_H2;DF_MUJER_H2";    
	 


	   Boolean T2=new Boolean(false); 



	    int  CONDICION1_30039= ((((refMotor.obtenerPartidaString("HIJREN_DF").equals("1"))))?1:0); 



	 if(CONDICION1_30039==0)
	   	 return true; 
	 else
	  {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_HOMBRE_H2,T2 }); 
	   }  
	 if(nuevoVALOR!=null)
	  {
	 String[] Particiones = new String("DF_HOMBRE_H2;DF_MUJER_H2").split(";");
	 boolean result = true;
	 for(int indice = 0; indice < Particiones.length; indice++)
	 {
	    result = result && refMotor.establecerPartida(Particiones[indice],nuevoVALOR);
	    if(result == false) return result;
	 }
	 return result;
	  }
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30039", ex);
             return false;
       }   
	}
 


	public boolean regla30040(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_HOMBRE_H2="DF_HOMBRE_H2;DF_MUJER_H2;DF_HOMBRE_H1;DF_MUJER_H1";    
	 


	   Boolean T1=new Boolean(true); 



	    // HIJREN_DF "2" enables all four flags.
	    int  CONDICION1_30040= ((((refMotor.obtenerPartidaString("HIJREN_DF").equals("2"))))?1:0); 



	 if(CONDICION1_30040==0)
	   	 return true; 
	 else
	  {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_HOMBRE_H2,T1 }); 
	   }  
	 if(nuevoVALOR!=null)
	  {
	 String[] Particiones = new String("DF_HOMBRE_H2;DF_MUJER_H2;DF_HOMBRE_H1;DF_MUJER_H1").split(";");
	 boolean result = true;
	 for(int indice = 0; indice < Particiones.length; indice++)
	 {
	    result = result && refMotor.establecerPartida(Particiones[indice],nuevoVALOR);
	    if(result == false) return result;
	 }
	 return result;
	  }
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30040", ex);
             return false;
       }   
	}
 


	public boolean regla30050(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_ZNUMDLG_D="ZNUMDLG_D";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // This rule is inverted compared with the other state rules. A match on "S/N" disables
	    // ZNUMDLG_D and empties it. Any other value, including empty, enables it.
	    int  CONDICION1_30050= (((refMotor.obtenerPartidaString("ZTIPNUMDLG_D").equals("S/N")))?1:0); 



	 if(CONDICION1_30050!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_ZNUMDLG_D,T2 }); 

	  nuevoVALOR= "" ; 
	     } else if (CONDICION1_30050==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_ZNUMDLG_D,T1 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("ZNUMDLG_D",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30050", ex);
             return false;
       }   
	}
 



	public boolean regla70000(){
       try {
            Integer nuevoVALOR=null;


	   String VAACTUAL_MPA="MPA";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Only E5ADE "1" enables MPA. Any other value disables MPA and sets it to 0.
	    int  CONDICION1_70000= (((refMotor.obtenerPartidaString("E5ADE").equals("1")))?1:0); 



	 if(CONDICION1_70000!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_MPA,T1 }); 

	     } else if (CONDICION1_70000==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_MPA,T2 });  nuevoVALOR= new Integer(0) ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("MPA",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla70000", ex);
             return false;
       }   
	}



  



    public boolean regla70001()
    {

	   try{

		Integer valorpartida = null;

		String campofuncion = "P3";

		Boolean boo_flase = new Boolean(false);

		Boolean boo_true = new Boolean(true);

		// obtenerPartidaString is called again for each comparison. If it returns null, the first
		// equals throws, the catch reports it, and the rule returns false without calling 'setst'.
		if(refMotor.obtenerPartidaString("E5ADE").equals("2") ||refMotor.obtenerPartidaString("E5ADE").equals("4") ||refMotor.obtenerPartidaString("E5ADE").equals("5") ||refMotor.obtenerPartidaString("E5ADE").equals("6") ||refMotor.obtenerPartidaString("E5ADE").equals("8") ||refMotor.obtenerPartidaString("E5ADE").equals("9")){

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=campofuncion;
			     parametros[1]=boo_flase;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
			     // Only this branch writes P3, with 0. In the other branch valorpartida stays
			     // null, val stays true and P3 keeps its current value.
			     valorpartida=new Integer(0);
		}

		else{

				//Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=campofuncion;
			     parametros[1]=boo_true;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		}

		boolean val = true;
		if(valorpartida != null)
		   val = refMotor.establecerPartida("P3" ,valorpartida);

		return val;

	    }catch(Exception e){
			// Reports the exception under this rule's name. The rule then counts as failed, even
			// if 'setst' has already run.
			mostrarError("regla70001",e);
			return false;
	    }
     }

   public boolean regla70002()
    {

	   try{

		Integer valorpartida = null;

		String ParteDerecha  ="AE";

		Boolean boo_flase = new Boolean(false);

		Boolean boo_true = new Boolean(true);

		// Same codes as regla70001 except "9", which here takes the true branch and leaves AE
		// unwritten.
		if(refMotor.obtenerPartidaString("E5ADE").equals("2") ||refMotor.obtenerPartidaString("E5ADE").equals("4") ||refMotor.obtenerPartidaString("E5ADE").equals("5") ||refMotor.obtenerPartidaString("E5ADE").equals("6") ||refMotor.obtenerPartidaString("E5ADE").equals("8")){

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_flase;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
			     valorpartida=new Integer(0);
		}

		else{

				//Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_true;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		}

		boolean val = true;
		if(valorpartida != null)
		   val = refMotor.establecerPartida("AE" ,valorpartida);

		return val;

	    }catch(Exception e){
			mostrarError("regla70002",e);
			return false;
	    }
     }



   public boolean regla70003()
    {

	   try{

		Integer valorpartida = null;

		String ParteDerecha  ="ACTF";

		Boolean boo_flase = new Boolean(false);

		Boolean boo_true = new Boolean(true);

		if(refMotor.obtenerPartidaString("E5ADE").equals("1") ||refMotor.obtenerPartidaString("E5ADE").equals("3") ||refMotor.obtenerPartidaString("E5ADE").equals("4") ||refMotor.obtenerPartidaString("E5ADE").equals("5") ||refMotor.obtenerPartidaString("E5ADE").equals("6") ||refMotor.obtenerPartidaString("E5ADE").equals("7") ||refMotor.obtenerPartidaString("E5ADE").equals("9")){

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_flase;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
			     valorpartida=new Integer(0);
		}

		else{

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_true;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		}

		// val stays true when no field is written. It becomes false only if establecerPartida
		// rejects the 0.
		boolean val = true;
		if(valorpartida != null)
		   val = refMotor.establecerPartida("ACTF" ,valorpartida);

		return val;

	    }catch(Exception e){
			mostrarError("regla70003",e);
			return false;
	    }
     }

  public boolean regla70004()
    {

	   try{

		Double valorpartida = null;

		String ParteDerecha  ="CP";

		Boolean boo_flase = new Boolean(false);

		Boolean boo_true = new Boolean(true);

		// CP is written as a Double, so the reset value is 0.0 rather than an Integer 0 as in the
		// rules above.
		if(refMotor.obtenerPartidaString("E5ADE").equals("2") ||refMotor.obtenerPartidaString("E5ADE").equals("6") ||refMotor.obtenerPartidaString("E5ADE").equals("8")){

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_flase;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
			     valorpartida=new Double(0.0);
		}

		else{

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_true;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		}

		boolean val = true;
		if(valorpartida != null)
		   val = refMotor.establecerPartida("CP" ,valorpartida);

		return val;

	    }catch(Exception e){
			mostrarError("regla70004",e);
			return false;
	    }
     }

 public boolean regla70005()
    {

	   try{

		Double valorpartida = null;

		String ParteDerecha  ="E5AM;E5AN";

		Boolean boo_flase = new Boolean(false);

		// For any value other than "9" the rule returns true at once, without calling 'setst' or
		// writing E5AM or E5AN.
		if(refMotor.obtenerPartidaString("E5ADE").equals("9")){

			//Tema tipo de función
		     Object parametros[] = new Object[2];
		     // The whole ';'-separated list goes to 'setst' as one string. It is split only for
		     // the writes below.
		     parametros[0]=ParteDerecha;
		     parametros[1]=boo_flase;

		     refProcesadorReglas.ejecutarFuncion("setst",parametros);

		}
		else
			return true;

		valorpartida=new Double(0.0);

		boolean val = true;
		if(valorpartida != null){

		   if(ParteDerecha.split(";")!= null)
	    	{
				// For "E5AM;E5AN" split gives {"E5AM", "E5AN"}, written in that order.
				String campos[] = new String(ParteDerecha).split(";");
				for (int i=0;i<campos.length; i++ ){
				    // Once a write returns false the loop stops, so later fields keep their old
				    // value and the rule returns false.
				    val=val && refMotor.establecerPartida(campos[i] ,valorpartida);
				    if (!val)break;
				  };
			 }

		}

		return val;


	    }catch(Exception e){
			mostrarError("regla70005",e);
			return false;
	    }
     }


 public boolean regla70006()
    {

	   try{

		Double valorpartida = null;

		String ParteDerecha  ="E5AB;E5AM;E5AN";

		Boolean boo_flase = new Boolean(false);

		// Only codes 2, 6 and 8 go on. They pass the three fields to 'setst' with false and then
		// write 0.0 into E5AB, E5AM and E5AN.
		if(!(refMotor.obtenerPartidaString("E5ADE").equals("2") || refMotor.obtenerPartidaString("E5ADE").equals("6") || refMotor.obtenerPartidaString("E5ADE").equals("8")))
			return true;

		//Tema tipo de función
	     Object parametros[] = new Object[2];
	     // The list is passed to 'setst' as a single string, not one call per field.
	     parametros[0]=ParteDerecha;
	     parametros[1]=boo_flase;

	     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		 valorpartida=new Double(0.0);

		boolean val = true;
		if(valorpartida != null){
		   if(ParteDerecha.split(";")!= null)
	    	{
				String campos[] = new String(ParteDerecha).split(";");
				for (int i=0;i<campos.length; i++ ){
				    // Writes run in list order, E5AB first. A false result stops the loop and
				    // leaves the remaining fields unwritten.
				    val=val && refMotor.establecerPartida(campos[i] ,valorpartida);
				    if (!val)break;
				  };
			}

		}


		return val;

	    }catch(Exception e){
			mostrarError("regla70006",e);
			return false;
  	    }
     }

  public boolean regla70007()
    {

	   try{

		Object valorpartida = null;

		String ParteDerecha  ="E5AB;E5AM;E5AN";

		Boolean boo_true = new Boolean(true);

		// Only codes 1, 3, 4, 5 and 7 go on to the 'setst' call with true. Every other code
		// returns true with no call.
		if(!(refMotor.obtenerPartidaString("E5ADE").equals("1") || refMotor.obtenerPartidaString("E5ADE").equals("3") || refMotor.obtenerPartidaString("E5ADE").equals("4") || refMotor.obtenerPartidaString("E5ADE").equals("5") || refMotor.obtenerPartidaString("E5ADE").equals("7")))
		  return true;

	 	//Tema tipo de función
	     Object parametros[] = new Object[2];
	     parametros[0]=ParteDerecha;
	     parametros[1]=boo_true;

	     refProcesadorReglas.ejecutarFuncion("setst",parametros);

		boolean val = true;
		// valorpartida is never assigned in this method, so this block never runs. The rule's only
		// effect is the 'setst' call with true, and it returns true unless an exception is thrown.
		if(valorpartida != null){
		   if(ParteDerecha.split(";")!= null)
	    	{
				String campos[] = new String(ParteDerecha).split(";");
				for (int i=0;i<campos.length; i++ ){
				    val=val && refMotor.establecerPartida(campos[i] ,valorpartida);
				    if (!val)break;
				  };
			}

		}


		return val;

	    }catch(Exception e){
			mostrarError("regla70007",e);
			return false;
	    }
     }

    public boolean regla70008()
    {

	   try{

		Object valorpartida = null;

		String ParteDerecha  ="E5AB";

		Boolean boo_true = new Boolean(true);

		// Any code other than "9" returns true at once.
		if(!(refMotor.obtenerPartidaString("E5ADE").equals("9")))
		  return true;

	 	//Tema tipo de función
	     Object parametros[] = new Object[2];
	     parametros[0]=ParteDerecha;
	     parametros[1]=boo_true;

	     refProcesadorReglas.ejecutarFuncion("setst",parametros);

		boolean val = true;
		// valorpartida stays null here, so E5AB is never written. The rule returns true unless the
		// 'setst' call or the read of E5ADE throws.
		if(valorpartida != null){

		   val=val && refMotor.establecerPartida(ParteDerecha ,valorpartida);

		}


		return val;

	    }catch(Exception e){
			mostrarError("regla70008",e);
			return false;
	    }
    }

    public boolean regla80000(){

    	   try{
		         //Importante,los parametros siempre se tienen que mandar en un array dentro del
   		         //método ejecutarFuncion del Validador/Procesador

		         /*
		         	        NOTA: Recordad que el tipo de valor devuelto en las llamadas
		         	        a las funciones con el Validador o con el Procesador por defecto
		         	        siempre son Objetos, por lo que hay que hacer un casting a un tipo;
		         	        recomendable es hacer con Tipos comunes de Java para usar con los
		         	        objetos wrapper (Ejemplo:Boolean,Character,Byte,Integer,Double...)

		         */

       boolean val = true;

       // The cast unboxes the Object returned by ejecutarFuncion. A null result throws
       // NullPointerException and a non-Boolean one throws ClassCastException; both end in the
       // catch with false. The second argument lists, comma-separated, the declarations in which
       // the named function is to run.
       if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"comprobarDeclaranteYConyuge","D"}))
           val = true;
       else
           val = false;

           	    return val;

    	   }catch(Exception e){
    		   	    mostrarError("regla80000",e);
    			    return false;
    	   }

    }

     public boolean regla80001(){

        try{

                Double error=new Double(565);
                String referencia="";
                String campo="ZDNIR";

                boolean val;

                // Fires when exactly one of ZAPEND and ZDNIR is empty, in either direction. Both
                // empty or both filled pass. When it fires, the rule's result is whatever 'error'
                // returns, so it may still be true.
                if((!refMotor.obtenerPartidaString("ZAPEND").equals("") && refMotor.obtenerPartidaString("ZDNIR").equals("")) || (refMotor.obtenerPartidaString("ZAPEND").equals("") && !refMotor.obtenerPartidaString("ZDNIR").equals("")))//SI EL NIF RELLENO APELLAIDO DEBE RELLENARSE
               	        val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,referencia,campo});
                else
                      val=true;

                return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80001",e);
     			    return false;
     	    }

    }

     public boolean regla80002(){

        try{


    	   boolean val = true;

           // Unlike the rules that call 'error', a false result here is returned as is, with no
           // error id or field passed.
           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarDomicilio","D"}))
               val = true;
           else
                val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80002",e);
     			    return false;
     	    }

    }


     public boolean regla80003(){

        try{

                   Double iderror=new Double(252);
                   String text="";
                   String campo="CALLE_D(C)";
                   boolean val;


                 // A function taking no parameters still gets an empty array, because
                 // ejecutarFuncion always receives its parameters as an array.
                 if ((Boolean)refProcesadorReglas.ejecutarFuncion("validacionEspecialDomicilio",new Object[]{}))
                     val = true;
                 else
                     val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{iderror,text,campo});

                     return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80003",e);
     			    return false;
     	    }

    }

     public boolean regla80004(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarInmuebles","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80004",e);
     			    return false;
     	    }

    }

    public boolean regla80005(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarViviendaHabitual","D"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80005",e);
     			    return false;
     	    }

    }

   public boolean regla80006(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarTfno","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80006",e);
     			    return false;
     	    }

    }

    public boolean regla80007(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"compruebaEstadoHijosyAscendientes","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80007",e);
     			    return false;
     	    }

    }


     public boolean regla80009(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarTrabajadorEnActivoDiscapacitado","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80009",e);
     			    return false;
     	    }

    }

     public boolean regla80010(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarRdtosTrabajo","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80010",e);
     			    return false;
     	    }

    }

    public boolean regla80011(){

         try{

                    String nombreFuncion="validarRegDiscapacitados";//Nombre de la función a ejecutar
                    String DeclaracionAvalidar="D,C,1,2";//Declaraciones en las que debe ejecutarse
                    Double iderror=new Double(410);
                    String text="";
                    String campo="TIT0";
                    boolean val;

                // On failure, error 410 is raised on TIT0 and its result becomes the rule's
                // result. The other ejecutaFuncionSegunDeclaracion rules return false directly
                // without calling 'error'.
                if ((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{nombreFuncion,DeclaracionAvalidar}))
                     val = true;
                else
                     val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{iderror,text,campo});

                           //Importante:los parametros siempre se tienen que mandar en un array dentro del
                           //método ejecutarFuncion del Validador/Procesador

                           /*
                                       NOTA: Recordad que el tipo de valor devuelto en las llamadas
                                       a las funciones con el Validador o con el Procesador por defecto
                                       siempre son Objetos, por lo que hay que hacer un casting a un tipo;
                                       recomendable es hacer con Tipos comunes de Java para usar con los
                                       objetos wrapper (Ejemplo:Boolean,Character,Byte,Integer,Double...)

                           */

               return val;

         }catch(Exception e){
                         mostrarError("regla80011",e);
                         return false;
         }

    }
    public boolean regla80012(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarActividadesEstimacionDirecta","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80012",e);
     			    return false;
     	    }

    }

    public boolean regla80013(){

        try{


    	   boolean val = true;

           // This is the only list here that includes "J" together with "D,C,1,2".
           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarControlRequisitosCasilla137","D,C,1,2,J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80013",e);
     			    return false;
     	    }

    }

    public boolean regla80014(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarControlRequisitosCasilla138","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80014",e);
     			    return false;
     	    }

    }

    public boolean regla80015(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"actividadesEmpresarialesEstimacionObjetiva","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80015",e);
     			    return false;
     	    }

    }

    public boolean regla80016(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"actividadesAgrariasEstimacionObjetiva","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80016",e);
     			    return false;
     	    }

    }

    public boolean regla80017(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"regimenEspecialAtribucionRentas","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80017",e);
     			    return false;
     	    }

    }

     public boolean regla80018(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarUTEs","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80018",e);
     			    return false;
     	    }

    }

   public boolean regla80019(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarSocTransFiscalInter","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80019",e);
     			    return false;
     	    }

    }

   public boolean regla80020(){

        try{


                    Double iderror=new Double(607);
                    String text="";
                    String campo="T265(J)";
                    boolean val;


                   if ((Boolean)refProcesadorReglas.ejecutarFuncion("compruebaDerechosImagen",new Object[]{}))
                        val = true;
                   else
                        val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{iderror,text,campo});

                        return val;

        }catch(Exception e){
                mostrarError("regla80020",e);
                        return false;
        }
   }


    public boolean regla80021(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarFondosDeInversion","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80021",e);
     			    return false;
     	    }

    }


     public boolean regla80022(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarIntegracionGananciasPatrimoniales","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80022",e);
     			    return false;
     	    }

    }

    public boolean regla80023(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"compruebaAportacionesPatrProtegidoDiscapacidad","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80023",e);
     			    return false;
     	    }

    }

     public boolean regla80024(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarReducSistPrevisionSocialMinusvalidos","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80024",e);
     			    return false;
     	    }

    }

     public boolean regla80025(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarVariosANivelDeDeclaracion","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80025",e);
     			    return false;
     	    }

    }

      public boolean regla80026(){

        try{

    		   Double iderror=new Double(609);
    	       String text="";

    	       boolean val;

    			 if ((Boolean) refProcesadorReglas.ejecutarFuncion("calcularSumatoriosyContadores",new Object[]{}))
    	              val = true;
    	          else
    	        	  val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{iderror,text,text});

    	           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80026",e);
     			    return false;
     	    }

    }

     public boolean regla80027(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"compruebaPromotores","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80027",e);
     			    return false;
     	    }

    }

      public boolean regla80028(){

        try{


               Double idError=new Double(214);
  	           String text="";
  	           String campo="DATOSPERSONALES#6:CAOD(J)";
  	           boolean val;

  	               if ((Boolean)refProcesadorReglas.ejecutarFuncion("compruebaCAutonoma",new Object[]{}))
  	            	   val = true;
  	               else
  	            	   val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{idError,text,campo});

  	               return val;


     	   }catch(Exception e){
     		   mostrarError("regla80028",e);
     			    return false;
     	    }
   }

   public boolean regla80029(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarComplementaria","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80029",e);
     			    return false;
     	    }

    }

   public boolean regla80031(){

        try{


                   Double idError=new Double(548);
    	           String text="";
    	           String campo="DATOSPERSONALES#5:BORR_D";
    	           boolean val;

    	           			 // new Boolean(String) is true only for "true" in any letter case. Any
    	           			 // other text, or null, gives false and raises error 548 on
    	           			 // DATOSPERSONALES#5:BORR_D.
    	           			 if ((new Boolean(refMotor.obtenerPartidaString("ZBODF"))).booleanValue() ==false)
    	           				val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{idError,text,campo});
    	           			 else
    	           				val=true;

                   return val;

     	   }catch(Exception e){
     		   mostrarError("regla80031",e);
     			    return false;
     	    }

    }

    public boolean regla80032(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarGananciasPatrimoniales","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80032",e);
     			    return false;
     	    }

    }

    public boolean regla80033(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarDeduccionesAutonomicas","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80033",e);
     			    return false;
     	    }

    }

  public boolean regla80034(){

	  try{


              Double idError=new Double(556);
              String text="";
              String campo="ZPROV_D";
              boolean val;

                  if ((Boolean)refProcesadorReglas.ejecutarFuncion("validarCoherenciaCCAAyMuni",new Object[]{}))
               	   val = true;
                  else
               	   val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{idError,text,campo});

                  return val;

      }catch(Exception e){
          mostrarError("regla80034",e);
                  return false;
     }
 }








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



	/**
	 * Runs the single rule registered under numeroRegla and passes its boolean result back
	 * unchanged. The only work done here is the lookup, and no state is read or written. Any
	 * effects belong to the called rule method or to mostrarError.
	 */
	public boolean ejecutaRegla(int numeroRegla) {
		// The case labels are not in numeric order. For example, 1005 follows 10011, and 90 and 99
		// sit after 13162. The order of labels has no effect on which method runs, because a
		// switch matches on value alone. New cases can go anywhere, but keeping a number's run
		// together makes it easier to find.
		switch (numeroRegla) {
		    // Every case ends in a return, so control never falls through into the next label. If
		    // a case is ever changed to do work before calling its rule, it still needs its own
		    // return or break. Otherwise the next label's rule would also run.
		    case 100: 
				return regla100();
		    case 1000: 
				return regla1000();
		    case 10000: 
				return regla10000();
		    case 10010: 
				return regla10010();
		    case 10011: 
				return regla10011();
		    case 1005: 
				return regla1005();
		    case 1010: 
				return regla1010();
		    case 1015: 
				return regla1015();
		    case 1016: 
				return regla1016();
		    case 11000: 
				return regla11000();
		    case 11001: 
				return regla11001();
		    case 11002: 
				return regla11002();
		    case 11003: 
				return regla11003();
		    case 11004: 
				return regla11004();
		    case 1101: 
				return regla1101();
		    case 11015: 
				return regla11015();
		    case 1102: 
				return regla1102();
		    case 1103: 
				return regla1103();
		    case 1104: 
				return regla1104();
		    case 1105: 
				return regla1105();
		    case 1106: 
				return regla1106();
		    case 1107: 
				return regla1107();
		    case 1108: 
				return regla1108();
		    case 1109: 
				return regla1109();
		    case 11101: 
				return regla11101();
		    case 11102: 
				return regla11102();
		    case 11103: 
				return regla11103();
		    case 11104: 
				return regla11104();
		    case 11105: 
				return regla11105();
		    case 11106: 
				return regla11106();
		    case 11107: 
				return regla11107();
		    case 11108: 
				return regla11108();
		    case 11109: 
				return regla11109();
		    case 1111: 
				return regla1111();
		    case 11110: 
				return regla11110();
		    case 1113: 
				return regla1113();
		    case 1115: 
				return regla1115();
		    case 1117: 
				return regla1117();
		    case 1119: 
				return regla1119();
		    case 1121: 
				return regla1121();
		    case 1123: 
				return regla1123();
		    case 1125: 
				return regla1125();
		    case 1127: 
				return regla1127();
		    case 1129: 
				return regla1129();
		    case 1131: 
				return regla1131();
		    case 1133: 
				return regla1133();
		    case 115: 
				return regla115();
		    case 1150: 
				return regla1150();
		    case 1151: 
				return regla1151();
		    case 1152: 
				return regla1152();
		    case 1153: 
				return regla1153();
		    case 1154: 
				return regla1154();
		    case 125: 
				return regla125();
		    case 126: 
				return regla126();
		    // 13100 is followed directly by 13150, and 13152 is skipped. The later 13200 to 13431
		    // runs appear further down, after the 8000 codes.
		    case 13100: 
				return regla13100();
		    case 13150: 
				return regla13150();
		    case 13151: 
				return regla13151();
		    case 13153: 
				return regla13153();
		    case 13154: 
				return regla13154();
		    case 13155: 
				return regla13155();
		    case 13160: 
				return regla13160();
		    case 13162: 
				return regla13162();
		    // Codes 90 and 99 are listed here, away from 100 and the other short codes near the
		    // top. They are still found normally, because position inside the switch does not
		    // matter.
		    case 90: 
				return regla90();
		    case 99: 
				return regla99();
		    case 150: 
				return regla150();
		    case 151: 
				return regla151();
		    case 152: 
				return regla152();
		    case 153: 
				return regla153();
		    case 160: 
				return regla160();
		    case 168: 
				return regla168();
		    case 170: 
				return regla170();
		    case 171: 
				return regla171();
		    case 172: 
				return regla172();
		    case 173: 
				return regla173();
		    case 174: 
				return regla174();
		    case 175: 
				return regla175();
		    case 176: 
				return regla176();
		    case 177: 
				return regla177();
		    case 180: 
				return regla180();
		    case 181: 
				return regla181();
		    case 182: 
				return regla182();
		    case 183: 
				return regla183();
		    case 184: 
				return regla184();
		    case 185: 
				return regla185();
		    case 186: 
				return regla186();
		    case 187: 
				return regla187();
		    case 188: 
				return regla188();
		    case 200: 
				return regla200();
		    case 201: 
				return regla201();
		    case 202: 
				return regla202();
		    case 203: 
				return regla203();
		    case 225: 
				return regla225();
		    case 250: 
				return regla250();
		    case 275: 
				return regla275();
		    case 300: 
				return regla300();
		    case 325: 
				return regla325();
		    case 350: 
				return regla350();
		    case 375: 
				return regla375();
		    case 400: 
				return regla400();
		    case 425: 
				return regla425();
		    case 450: 
				return regla450();
		    case 475: 
				return regla475();
		    case 500: 
				return regla500();
		    case 510: 
				return regla510();
		    case 575: 
				return regla575();
		    case 580: 
				return regla580();
		    case 581: 
				return regla581();
		    case 582: 
				return regla582();
		    case 650: 
				return regla650();
		    case 651: 
				return regla651();
		    case 652: 
				return regla652();
		    case 653: 
				return regla653();
		    case 675: 
				return regla675();
		    case 700: 
				return regla700();
		    case 900: 
				return regla900();
		    case 910: 
				return regla910();
		    case 920: 
				return regla920();
		    case 921: 
				return regla921();
		    case 930: 
				return regla930();
		    case 931: 
				return regla931();
		    case 940: 
				return regla940();
		    case 950: 
				return regla950();
		    case 960: 
				return regla960();
		    case 970: 
				return regla970();
		    case 2000: 
				return regla2000();
		    case 2001: 
				return regla2001();
		    case 2002: 
				return regla2002();
		    case 2007: 
				return regla2007();
		    // The 3000 run holds only 3000, 3001, 3003, 3008, 3009 and 3010. Codes such as 3002
		    // and 3004 to 3007 reach default.
		    case 3000: 
				return regla3000();
		    case 3001: 
				return regla3001();
		    case 3003: 
				return regla3003();
		    case 3008: 
				return regla3008();
		    case 3009: 
				return regla3009();
		    case 3010: 
				return regla3010();
		    // 4000 to 4007 skips 4005. The 4110 to 4195 codes that follow are spaced unevenly.
		    case 4000: 
				return regla4000();
		    case 4001: 
				return regla4001();
		    case 4002: 
				return regla4002();
		    case 4003: 
				return regla4003();
		    case 4004: 
				return regla4004();
		    case 4006: 
				return regla4006();
		    case 4007: 
				return regla4007();
		    case 4110: 
				return regla4110();
		    case 4111: 
				return regla4111();
		    case 4115: 
				return regla4115();
		    case 4120: 
				return regla4120();
		    case 4121: 
				return regla4121();
		    case 4122: 
				return regla4122();
		    case 4125: 
				return regla4125();
		    case 4139: 
				return regla4139();
		    case 4140: 
				return regla4140();
		    case 4145: 
				return regla4145();
		    case 4155: 
				return regla4155();
		    case 4156: 
				return regla4156();
		    case 4160: 
				return regla4160();
		    case 4161: 
				return regla4161();
		    case 4165: 
				return regla4165();
		    case 4170: 
				return regla4170();
		    case 4171: 
				return regla4171();
		    case 4175: 
				return regla4175();
		    case 4179: 
				return regla4179();
		    case 4185: 
				return regla4185();
		    case 4190: 
				return regla4190();
		    case 4191: 
				return regla4191();
		    case 4192: 
				return regla4192();
		    case 4193: 
				return regla4193();
		    case 4195: 
				return regla4195();
		    // The 6000 run has three parts: 6000 to 6003, 6010 to 6014, and 6100 to 6103. From
		    // 6110 it moves mostly in steps of 5 up to 6210.
		    case 6000: 
				return regla6000();
		    case 6001: 
				return regla6001();
		    case 6002: 
				return regla6002();
		    case 6003: 
				return regla6003();
		    case 6010: 
				return regla6010();
		    case 6011: 
				return regla6011();
		    case 6012: 
				return regla6012();
		    case 6013: 
				return regla6013();
		    case 6014: 
				return regla6014();
		    case 6100: 
				return regla6100();
		    case 6101: 
				return regla6101();
		    case 6102: 
				return regla6102();
		    case 6103: 
				return regla6103();
		    case 6110: 
				return regla6110();
		    case 6125: 
				return regla6125();
		    case 6130: 
				return regla6130();
		    case 6135: 
				return regla6135();
		    case 6140: 
				return regla6140();
		    case 6145: 
				return regla6145();
		    case 6150: 
				return regla6150();
		    case 6155: 
				return regla6155();
		    case 6160: 
				return regla6160();
		    case 6165: 
				return regla6165();
		    case 6170: 
				return regla6170();
		    case 6175: 
				return regla6175();
		    case 6180: 
				return regla6180();
		    case 6185: 
				return regla6185();
		    case 6190: 
				return regla6190();
		    case 6195: 
				return regla6195();
		    case 6200: 
				return regla6200();
		    case 6205: 
				return regla6205();
		    case 6210: 
				return regla6210();
		    // The 7000 run jumps from 7007 to 7020 and from 7032 to 7040. Numbers inside those
		    // jumps have no rule here.
		    case 7000: 
				return regla7000();
		    case 7001: 
				return regla7001();
		    case 7002: 
				return regla7002();
		    case 7005: 
				return regla7005();
		    case 7006: 
				return regla7006();
		    case 7007: 
				return regla7007();
		    case 7020: 
				return regla7020();
		    case 7021: 
				return regla7021();
		    case 7022: 
				return regla7022();
		    case 7023: 
				return regla7023();
		    case 7024: 
				return regla7024();
		    case 7025: 
				return regla7025();
		    case 7026: 
				return regla7026();
		    case 7027: 
				return regla7027();
		    case 7028: 
				return regla7028();
		    case 7029: 
				return regla7029();
		    case 7030: 
				return regla7030();
		    case 7031: 
				return regla7031();
		    case 7032: 
				return regla7032();
		    case 7040: 
				return regla7040();
		    case 7100: 
				return regla7100();
		    case 7110: 
				return regla7110();
		    case 7150: 
				return regla7150();
		    case 7155: 
				return regla7155();
		    // The 8000 run includes short runs such as 8015 to 8018 and 8045 to 8048. There are
		    // wide gaps between them, such as 8018 to 8030 and 8048 to 8100.
		    case 8000: 
				return regla8000();
		    case 8010: 
				return regla8010();
		    case 8011: 
				return regla8011();
		    case 8015: 
				return regla8015();
		    case 8016: 
				return regla8016();
		    case 8017: 
				return regla8017();
		    case 8018: 
				return regla8018();
		    case 8030: 
				return regla8030();
		    case 8031: 
				return regla8031();
		    case 8032: 
				return regla8032();
		    case 8039: 
				return regla8039();
		    case 8040: 
				return regla8040();
		    case 8045: 
				return regla8045();
		    case 8046: 
				return regla8046();
		    case 8047: 
				return regla8047();
		    case 8048: 
				return regla8048();
		    case 8100: 
				return regla8100();
		    case 8101: 
				return regla8101();
		    case 8102: 
				return regla8102();
		    case 8110: 
				return regla8110();
		    case 8120: 
				return regla8120();
		    case 8130: 
				return regla8130();
		    case 8131: 
				return regla8131();
		    case 8132: 
				return regla8132();
		    // This 13200 run continues the 131xx codes listed near the top. The two groups are
		    // split in the source, but both are reachable.
		    case 13200: 
				return regla13200();
		    case 13201: 
				return regla13201();
		    case 13202: 
				return regla13202();
		    case 13203: 
				return regla13203();
		    case 13204: 
				return regla13204();
		    case 13205: 
				return regla13205();
		    case 13206: 
				return regla13206();
		    case 13207: 
				return regla13207();
		    case 13208: 
				return regla13208();
		    case 13209: 
				return regla13209();
		    case 13210: 
				return regla13210();
		    case 13211: 
				return regla13211();
		    case 13212: 
				return regla13212();
		    case 13213: 
				return regla13213();
		    case 13214: 
				return regla13214();
		    case 13215: 
				return regla13215();
		    case 13216: 
				return regla13216();
		    case 13217: 
				return regla13217();
		    case 13218: 
				return regla13218();
		    case 13219: 
				return regla13219();
		    case 13220: 
				return regla13220();
		    case 13221: 
				return regla13221();
		    case 13222: 
				return regla13222();
		    case 13223: 
				return regla13223();
		    case 13224: 
				return regla13224();
		    case 13225: 
				return regla13225();
		    case 13226: 
				return regla13226();
		    case 13227: 
				return regla13227();
		    case 13228: 
				return regla13228();
		    case 13229: 
				return regla13229();
		    case 13230: 
				return regla13230();
		    case 13231: 
				return regla13231();
		    case 13240: 
				return regla13240();
		    case 13241: 
				return regla13241();
		    case 13242: 
				return regla13242();
		    case 13243: 
				return regla13243();
		    case 13250: 
				return regla13250();
		    case 13251: 
				return regla13251();
		    case 13252: 
				return regla13252();
		    case 13254: 
				return regla13254();
		    case 13255: 
				return regla13255();
		    case 13256: 
				return regla13256();
		    case 13260: 
				return regla13260();
		    case 13261: 
				return regla13261();
		    case 13262: 
				return regla13262();
		    case 13263: 
				return regla13263();
		    case 13264: 
				return regla13264();
		    case 13265: 
				return regla13265();
		    case 13266: 
				return regla13266();
		    case 13267: 
				return regla13267();
		    case 13268: 
				return regla13268();
		    case 13272: 
				return regla13272();
		    case 13280: 
				return regla13280();
		    case 13281: 
				return regla13281();
		    case 13282: 
				return regla13282();
		    case 13283: 
				return regla13283();
		    case 13284: 
				return regla13284();
		    case 13285: 
				return regla13285();
		    case 13286: 
				return regla13286();
		    case 13287: 
				return regla13287();
		    case 13288: 
				return regla13288();
		    case 13292: 
				return regla13292();
		    case 13293: 
				return regla13293();
		    case 13294: 
				return regla13294();
		    case 13295: 
				return regla13295();
		    case 13296: 
				return regla13296();
		    case 13297: 
				return regla13297();
		    case 13300: 
				return regla13300();
		    case 13301: 
				return regla13301();
		    case 13302: 
				return regla13302();
		    case 13303: 
				return regla13303();
		    case 13304: 
				return regla13304();
		    case 13305: 
				return regla13305();
		    case 13306: 
				return regla13306();
		    case 13307: 
				return regla13307();
		    case 13308: 
				return regla13308();
		    case 13309: 
				return regla13309();
		    case 13310: 
				return regla13310();
		    case 13311: 
				return regla13311();
		    case 13312: 
				return regla13312();
		    case 13313: 
				return regla13313();
		    case 13314: 
				return regla13314();
		    case 13321: 
				return regla13321();
		    case 13323: 
				return regla13323();
		    case 13325: 
				return regla13325();
		    case 13336: 
				return regla13336();
		    case 13337: 
				return regla13337();
		    case 13338: 
				return regla13338();
		    case 13350: 
				return regla13350();
		    case 13360: 
				return regla13360();
		    case 13400: 
				return regla13400();
		    case 13401: 
				return regla13401();
		    case 13402: 
				return regla13402();
		    case 13403: 
				return regla13403();
		    case 13404: 
				return regla13404();
		    case 13405: 
				return regla13405();
		    case 13406: 
				return regla13406();
		    case 13407: 
				return regla13407();
		    case 13408: 
				return regla13408();
		    case 13409: 
				return regla13409();
		    case 13410: 
				return regla13410();
		    case 13411: 
				return regla13411();
		    case 13412: 
				return regla13412();
		    case 13413: 
				return regla13413();
		    case 13414: 
				return regla13414();
		    case 13415: 
				return regla13415();
		    case 13416: 
				return regla13416();
		    case 13417: 
				return regla13417();
		    case 13418: 
				return regla13418();
		    case 13419: 
				return regla13419();
		    case 13420: 
				return regla13420();
		    case 13421: 
				return regla13421();
		    case 13422: 
				return regla13422();
		    case 13423: 
				return regla13423();
		    case 13424: 
				return regla13424();
		    case 13425: 
				return regla13425();
		    case 13426: 
				return regla13426();
		    case 13427: 
				return regla13427();
		    case 13428: 
				return regla13428();
		    case 13429: 
				return regla13429();
		    case 13430: 
				return regla13430();
		    case 13431: 
				return regla13431();
		    // The 14100 run ends at 14200. Between 14170 and 14200 nothing is registered.
		    case 14100: 
				return regla14100();
		    case 14101: 
				return regla14101();
		    case 14110: 
				return regla14110();
		    case 14120: 
				return regla14120();
		    case 14123: 
				return regla14123();
		    case 14124: 
				return regla14124();
		    case 14125: 
				return regla14125();
		    case 14130: 
				return regla14130();
		    case 14140: 
				return regla14140();
		    case 14150: 
				return regla14150();
		    case 14160: 
				return regla14160();
		    case 14161: 
				return regla14161();
		    case 14162: 
				return regla14162();
		    case 14170: 
				return regla14170();
		    case 14200: 
				return regla14200();
		    // 15000 is alone before the 15100 to 15116 run. 15117 to 15119 have no case.
		    case 15000: 
				return regla15000();
		    case 15100: 
				return regla15100();
		    case 15101: 
				return regla15101();
		    case 15102: 
				return regla15102();
		    case 15103: 
				return regla15103();
		    case 15104: 
				return regla15104();
		    case 15105: 
				return regla15105();
		    case 15106: 
				return regla15106();
		    case 15107: 
				return regla15107();
		    case 15108: 
				return regla15108();
		    case 15109: 
				return regla15109();
		    case 15110: 
				return regla15110();
		    case 15111: 
				return regla15111();
		    case 15112: 
				return regla15112();
		    case 15113: 
				return regla15113();
		    case 15114: 
				return regla15114();
		    case 15115: 
				return regla15115();
		    case 15116: 
				return regla15116();
		    case 15120: 
				return regla15120();
		    case 15125: 
				return regla15125();
		    case 15550: 
				return regla15550();
		    case 15551: 
				return regla15551();
		    case 15600: 
				return regla15600();
		    case 15601: 
				return regla15601();
		    case 15602: 
				return regla15602();
		    case 15603: 
				return regla15603();
		    // The 16000 run is the largest block. It is not contiguous: steps of 5 are mixed with
		    // single steps, such as 16280, 16281, 16286 and 16287. The exact code must be used;
		    // nearby numbers do not round to a neighbour.
		    case 16000: 
				return regla16000();
		    case 16010: 
				return regla16010();
		    case 16020: 
				return regla16020();
		    case 16100: 
				return regla16100();
		    case 16101: 
				return regla16101();
		    case 16102: 
				return regla16102();
		    case 16103: 
				return regla16103();
		    case 16105: 
				return regla16105();
		    case 16106: 
				return regla16106();
		    case 16107: 
				return regla16107();
		    case 16108: 
				return regla16108();
		    case 16109: 
				return regla16109();
		    case 16110: 
				return regla16110();
		    case 16111: 
				return regla16111();
		    case 16113: 
				return regla16113();
		    case 16114: 
				return regla16114();
		    case 16115: 
				return regla16115();
		    case 16120: 
				return regla16120();
		    case 16125: 
				return regla16125();
		    case 16210: 
				return regla16210();
		    case 16215: 
				return regla16215();
		    case 16220: 
				return regla16220();
		    case 16225: 
				return regla16225();
		    case 16230: 
				return regla16230();
		    case 16235: 
				return regla16235();
		    case 16240: 
				return regla16240();
		    case 16245: 
				return regla16245();
		    case 16250: 
				return regla16250();
		    case 16255: 
				return regla16255();
		    case 16260: 
				return regla16260();
		    case 16265: 
				return regla16265();
		    case 16270: 
				return regla16270();
		    case 16275: 
				return regla16275();
		    case 16280: 
				return regla16280();
		    case 16281: 
				return regla16281();
		    case 16286: 
				return regla16286();
		    case 16287: 
				return regla16287();
		    case 16290: 
				return regla16290();
		    case 16295: 
				return regla16295();
		    case 16300: 
				return regla16300();
		    case 16305: 
				return regla16305();
		    case 16310: 
				return regla16310();
		    case 16315: 
				return regla16315();
		    case 16320: 
				return regla16320();
		    case 16325: 
				return regla16325();
		    case 16330: 
				return regla16330();
		    case 16335: 
				return regla16335();
		    case 16340: 
				return regla16340();
		    case 16344: 
				return regla16344();
		    case 16345: 
				return regla16345();
		    case 16346: 
				return regla16346();
		    case 16350: 
				return regla16350();
		    case 16355: 
				return regla16355();
		    case 16360: 
				return regla16360();
		    case 16365: 
				return regla16365();
		    case 16366: 
				return regla16366();
		    case 16367: 
				return regla16367();
		    case 16368: 
				return regla16368();
		    case 16370: 
				return regla16370();
		    case 16371: 
				return regla16371();
		    case 16375: 
				return regla16375();
		    case 16380: 
				return regla16380();
		    case 16385: 
				return regla16385();
		    case 16386: 
				return regla16386();
		    case 16387: 
				return regla16387();
		    case 16388: 
				return regla16388();
		    case 16389: 
				return regla16389();
		    case 16390: 
				return regla16390();
		    case 16391: 
				return regla16391();
		    case 16395: 
				return regla16395();
		    case 16396: 
				return regla16396();
		    case 16400: 
				return regla16400();
		    case 16405: 
				return regla16405();
		    case 16406: 
				return regla16406();
		    case 16407: 
				return regla16407();
		    case 16408: 
				return regla16408();
		    case 16410: 
				return regla16410();
		    case 16420: 
				return regla16420();
		    case 16425: 
				return regla16425();
		    case 16430: 
				return regla16430();
		    case 16435: 
				return regla16435();
		    case 16440: 
				return regla16440();
		    case 16444: 
				return regla16444();
		    case 16445: 
				return regla16445();
		    case 16446: 
				return regla16446();
		    case 16447: 
				return regla16447();
		    case 16448: 
				return regla16448();
		    case 16450: 
				return regla16450();
		    case 16455: 
				return regla16455();
		    case 16456: 
				return regla16456();
		    case 16457: 
				return regla16457();
		    case 16458: 
				return regla16458();
		    case 16460: 
				return regla16460();
		    case 16464: 
				return regla16464();
		    case 16465: 
				return regla16465();
		    case 16466: 
				return regla16466();
		    case 16467: 
				return regla16467();
		    case 16468: 
				return regla16468();
		    case 16469: 
				return regla16469();
		    case 16471: 
				return regla16471();
		    case 16473: 
				return regla16473();
		    case 16475: 
				return regla16475();
		    case 16476: 
				return regla16476();
		    case 16480: 
				return regla16480();
		    case 16481: 
				return regla16481();
		    case 16485: 
				return regla16485();
		    case 16490: 
				return regla16490();
		    case 16495: 
				return regla16495();
		    case 16500: 
				return regla16500();
		    case 16505: 
				return regla16505();
		    case 16510: 
				return regla16510();
		    case 16515: 
				return regla16515();
		    case 16520: 
				return regla16520();
		    case 16521: 
				return regla16521();
		    case 16522: 
				return regla16522();
		    case 16523: 
				return regla16523();
		    case 16524: 
				return regla16524();
		    case 16525: 
				return regla16525();
		    case 16530: 
				return regla16530();
		    case 16531: 
				return regla16531();
		    case 16535: 
				return regla16535();
		    case 16536: 
				return regla16536();
		    case 16545: 
				return regla16545();
		    case 16550: 
				return regla16550();
		    case 16555: 
				return regla16555();
		    case 16556: 
				return regla16556();
		    case 16557: 
				return regla16557();
		    case 16558: 
				return regla16558();
		    case 16559: 
				return regla16559();
		    case 16560: 
				return regla16560();
		    case 16565: 
				return regla16565();
		    case 16570: 
				return regla16570();
		    case 16575: 
				return regla16575();
		    case 16580: 
				return regla16580();
		    case 16585: 
				return regla16585();
		    case 16590: 
				return regla16590();
		    case 16595: 
				return regla16595();
		    case 16600: 
				return regla16600();
		    case 16605: 
				return regla16605();
		    case 16606: 
				return regla16606();
		    case 16615: 
				return regla16615();
		    case 16616: 
				return regla16616();
		    case 16617: 
				return regla16617();
		    case 16618: 
				return regla16618();
		    case 16619: 
				return regla16619();
		    case 16620: 
				return regla16620();
		    case 16621: 
				return regla16621();
		    case 16625: 
				return regla16625();
		    case 16630: 
				return regla16630();
		    case 16635: 
				return regla16635();
		    case 16640: 
				return regla16640();
		    case 16645: 
				return regla16645();
		    case 16650: 
				return regla16650();
		    case 16651: 
				return regla16651();
		    case 16655: 
				return regla16655();
		    case 16660: 
				return regla16660();
		    case 16665: 
				return regla16665();
		    case 16670: 
				return regla16670();
		    case 16671: 
				return regla16671();
		    case 16672: 
				return regla16672();
		    case 16673: 
				return regla16673();
		    case 16674: 
				return regla16674();
		    case 16675: 
				return regla16675();
		    case 16680: 
				return regla16680();
		    case 16685: 
				return regla16685();
		    case 16690: 
				return regla16690();
		    case 16691: 
				return regla16691();
		    case 16692: 
				return regla16692();
		    case 16693: 
				return regla16693();
		    case 16694: 
				return regla16694();
		    case 16695: 
				return regla16695();
		    case 16696: 
				return regla16696();
		    case 16697: 
				return regla16697();
		    case 16698: 
				return regla16698();
		    case 16699: 
				return regla16699();
		    case 16700: 
				return regla16700();
		    case 16701: 
				return regla16701();
		    case 16705: 
				return regla16705();
		    case 16710: 
				return regla16710();
		    case 16715: 
				return regla16715();
		    // After 16715 the next code is 17270. Nothing between them is registered.
		    case 17270: 
				return regla17270();
		    case 17271: 
				return regla17271();
		    case 17290: 
				return regla17290();
		    case 17295: 
				return regla17295();
		    case 17300: 
				return regla17300();
		    case 17305: 
				return regla17305();
		    case 17400: 
				return regla17400();
		    case 17410: 
				return regla17410();
		    case 17420: 
				return regla17420();
		    case 17421: 
				return regla17421();
		    case 17540: 
				return regla17540();
		    case 17600: 
				return regla17600();
		    case 17700: 
				return regla17700();
		    // The 18113 to 18148 run skips 18121 to 18123, 18125, 18129 to 18132, 18141 and 18142.
		    case 18113: 
				return regla18113();
		    case 18114: 
				return regla18114();
		    case 18115: 
				return regla18115();
		    case 18116: 
				return regla18116();
		    case 18117: 
				return regla18117();
		    case 18118: 
				return regla18118();
		    case 18119: 
				return regla18119();
		    case 18120: 
				return regla18120();
		    case 18124: 
				return regla18124();
		    case 18126: 
				return regla18126();
		    case 18127: 
				return regla18127();
		    case 18128: 
				return regla18128();
		    case 18133: 
				return regla18133();
		    case 18134: 
				return regla18134();
		    case 18135: 
				return regla18135();
		    case 18136: 
				return regla18136();
		    case 18137: 
				return regla18137();
		    case 18138: 
				return regla18138();
		    case 18139: 
				return regla18139();
		    case 18140: 
				return regla18140();
		    case 18143: 
				return regla18143();
		    case 18144: 
				return regla18144();
		    case 18145: 
				return regla18145();
		    case 18146: 
				return regla18146();
		    case 18147: 
				return regla18147();
		    case 18148: 
				return regla18148();
		    // Only 19106, 19107 and 19108 are registered in the 19000 range.
		    case 19106: 
				return regla19106();
		    case 19107: 
				return regla19107();
		    case 19108: 
				return regla19108();
		    // 20000 stands alone. The 21000 run that follows steps by 10 up to 21050.
		    case 20000: 
				return regla20000();
		    case 21000: 
				return regla21000();
		    case 21010: 
				return regla21010();
		    case 21020: 
				return regla21020();
		    case 21030: 
				return regla21030();
		    case 21040: 
				return regla21040();
		    case 21050: 
				return regla21050();
		    // The 30000 run has gaps at 30018, 30019, 30022, 30023, 30025, 30026, 30029, 30034 and
		    // 30041 to 30049. Each of these reaches default rather than a rule.
		    case 30000: 
				return regla30000();
		    case 30001: 
				return regla30001();
		    case 30002: 
				return regla30002();
		    case 30003: 
				return regla30003();
		    case 30004: 
				return regla30004();
		    case 30005: 
				return regla30005();
		    case 30006: 
				return regla30006();
		    case 30007: 
				return regla30007();
		    case 30008: 
				return regla30008();
		    case 30009: 
				return regla30009();
		    case 30010: 
				return regla30010();
		    case 30011: 
				return regla30011();
		    case 30012: 
				return regla30012();
		    case 30013: 
				return regla30013();
		    case 30014: 
				return regla30014();
		    case 30015: 
				return regla30015();
		    case 30016: 
				return regla30016();
		    case 30017: 
				return regla30017();
		    case 30020: 
				return regla30020();
		    case 30021: 
				return regla30021();
		    case 30024: 
				return regla30024();
		    case 30027: 
				return regla30027();
		    case 30028: 
				return regla30028();
		    case 30030: 
				return regla30030();
		    case 30031: 
				return regla30031();
		    case 30032: 
				return regla30032();
		    case 30033: 
				return regla30033();
		    case 30035: 
				return regla30035();
		    case 30036: 
				return regla30036();
		    case 30037: 
				return regla30037();
		    case 30038: 
				return regla30038();
		    case 30039: 
				return regla30039();
		    case 30040: 
				return regla30040();
		    case 30050: 
				return regla30050();
		    // The 70000 to 70008 run is unbroken. 70009 and above have no case.
		    case 70000: 
				return regla70000();
		    case 70001: 
				return regla70001();
		    case 70002: 
				return regla70002();
		    case 70003: 
				return regla70003();
		    case 70004: 
				return regla70004();
		    case 70005: 
				return regla70005();
		    case 70006: 
				return regla70006();
		    case 70007: 
				return regla70007();
		    case 70008: 
				return regla70008();
		    // The 80000 run skips 80008, 80030 and 80055. Those three values reach default, while
		    // their neighbours run normally.
		    case 80000: 
				return regla80000();
		    case 80001: 
				return regla80001();
		    case 80002: 
				return regla80002();
		    case 80003: 
				return regla80003();
		    case 80004: 
				return regla80004();
		    case 80005: 
				return regla80005();
		    case 80006: 
				return regla80006();
		    case 80007: 
				return regla80007();
		    case 80009: 
				return regla80009();
		    case 80010: 
				return regla80010();
		    case 80011: 
				return regla80011();
		    case 80012: 
				return regla80012();
		    case 80013: 
				return regla80013();
		    case 80014: 
				return regla80014();
		    case 80015: 
				return regla80015();
		    case 80016: 
				return regla80016();
		    case 80017: 
				return regla80017();
		    case 80018: 
				return regla80018();
		    case 80019: 
				return regla80019();
		    case 80020: 
				return regla80020();
		    case 80021: 
				return regla80021();
		    case 80022: 
				return regla80022();
		    case 80023: 
				return regla80023();
		    case 80024: 
				return regla80024();
		    case 80025: 
				return regla80025();
		    case 80026: 
				return regla80026();
		    case 80027: 
				return regla80027();
		    case 80028: 
				return regla80028();
		    case 80029: 
				return regla80029();
		    case 80031: 
				return regla80031();
		    case 80032: 
				return regla80032();
		    case 80033: 
				return regla80033();
		    case 80034: 
				return regla80034();
		    case 80035: 
				return regla80035();
		    case 80036: 
				return regla80036();
		    case 80037: 
				return regla80037();
		    case 80038: 
				return regla80038();
		    case 80039: 
				return regla80039();
		    case 80040: 
				return regla80040();
		    case 80041: 
				return regla80041();
		    case 80042: 
				return regla80042();
		    case 80043: 
				return regla80043();
		    case 80044: 
				return regla80044();
		    case 80045: 
				return regla80045();
		    case 80046: 
				return regla80046();
		    case 80047: 
				return regla80047();
		    case 80048: 
				return regla80048();
		    case 80049: 
				return regla80049();
		    case 80050: 
				return regla80050();
		    case 80051: 
				return regla80051();
		    case 80052: 
				return regla80052();
		    case 80053: 
				return regla80053();
		    case 80054: 
				return regla80054();
		    case 80056: 
				return regla80056();
		    case 80057: 
				return regla80057();
		    case 80058: 
				return regla80058();
		    case 80059: 
				return regla80059();
		    case 80060: 
				return regla80060();
		    case 80061: 
				return regla80061();
		    case 80062: 
				return regla80062();
		    case 80063: 
				return regla80063();
		    case 80064: 
				return regla80064();
		    case 80065: 
				return regla80065();
		    case 80066: 
				return regla80066();
		    case 80067: 
				return regla80067();
		    case 80068: 
				return regla80068();
		    case 80069: 
				return regla80069();
		    case 80070: 
				return regla80070();
		    case 80071: 
				return regla80071();
		    // The 9002 to 9600 run is placed after the 80000 run rather than beside the other
		    // four-digit codes. Lookup for these values works the same as for the rest.
		    case 9002: 
				return regla9002();
		    case 9003: 
				return regla9003();
		    case 9004: 
				return regla9004();
		    case 9005: 
				return regla9005();
		    case 9006: 
				return regla9006();
		    case 9007: 
				return regla9007();
		    case 9008: 
				return regla9008();
		    case 9009: 
				return regla9009();
		    case 9010: 
				return regla9010();
		    case 9011: 
				return regla9011();
		    case 9012: 
				return regla9012();
		    case 9013: 
				return regla9013();
		    case 9017: 
				return regla9017();
		    case 9018: 
				return regla9018();
		    case 9019: 
				return regla9019();
		    case 9020: 
				return regla9020();
		    case 9021: 
				return regla9021();
		    case 9022: 
				return regla9022();
		    case 9023: 
				return regla9023();
		    case 9024: 
				return regla9024();
		    case 9025: 
				return regla9025();
		    case 9028: 
				return regla9028();
		    case 9029: 
				return regla9029();
		    case 9030: 
				return regla9030();
		    case 9031: 
				return regla9031();
		    case 9032: 
				return regla9032();
		    case 9033: 
				return regla9033();
		    case 9034: 
				return regla9034();
		    case 9035: 
				return regla9035();
		    case 9036: 
				return regla9036();
		    case 9037: 
				return regla9037();
		    case 9038: 
				return regla9038();
		    case 9039: 
				return regla9039();
		    case 9040: 
				return regla9040();
		    case 9041: 
				return regla9041();
		    case 9042: 
				return regla9042();
		    case 9043: 
				return regla9043();
		    case 9044: 
				return regla9044();
		    case 9045: 
				return regla9045();
		    case 9046: 
				return regla9046();
		    case 9047: 
				return regla9047();
		    case 9048: 
				return regla9048();
		    case 9049: 
				return regla9049();
		    case 9050: 
				return regla9050();
		    case 9051: 
				return regla9051();
		    case 9052: 
				return regla9052();
		    case 9053: 
				return regla9053();
		    case 9054: 
				return regla9054();
		    case 9055: 
				return regla9055();
		    case 9056: 
				return regla9056();
		    case 9057: 
				return regla9057();
		    case 9058: 
				return regla9058();
		    case 9059: 
				return regla9059();
		    case 9060: 
				return regla9060();
		    case 9061: 
				return regla9061();
		    case 9062: 
				return regla9062();
		    case 9063: 
				return regla9063();
		    case 9064: 
				return regla9064();
		    case 9065: 
				return regla9065();
		    case 9066: 
				return regla9066();
		    case 9067: 
				return regla9067();
		    case 9068: 
				return regla9068();
		    case 9069: 
				return regla9069();
		    case 9070: 
				return regla9070();
		    case 9071: 
				return regla9071();
		    case 9072: 
				return regla9072();
		    case 9073: 
				return regla9073();
		    case 9074: 
				return regla9074();
		    case 9075: 
				return regla9075();
		    case 9076: 
				return regla9076();
		    case 9077: 
				return regla9077();
		    case 9078: 
				return regla9078();
		    case 9079: 
				return regla9079();
		    case 9080: 
				return regla9080();
		    case 9081: 
				return regla9081();
		    case 9082: 
				return regla9082();
		    case 9083: 
				return regla9083();
		    case 9084: 
				return regla9084();
		    case 9085: 
				return regla9085();
		    case 9086: 
				return regla9086();
		    case 9087: 
				return regla9087();
		    case 9088: 
				return regla9088();
		    // 9100 and 9500 stand alone between the 9002 to 9088 run and the 9507 to 9513 run.
		    // Codes 9089 to 9099 and 9501 to 9506 have no case and reach the default error path.
		    case 9100: 
				return regla9100();
		    case 9500: 
				return regla9500();
		    case 9507: 
				return regla9507();
		    case 9508: 
				return regla9508();
		    case 9509: 
				return regla9509();
		    case 9510: 
				return regla9510();
		    case 9511: 
				return regla9511();
		    case 9512: 
				return regla9512();
		    case 9513: 
				return regla9513();
		    // 9600 is the last explicit code. Anything after it in numeric order, or missing from
		    // the runs above, reaches default.
		    case 9600: 
				return regla9600();
			// Any code without a case label ends up here. That includes the gaps inside a numbered
			// run, such as 13152 between 13151 and 13153, and zero or negative values. Adding a
			// rule method alone is not enough: it only becomes reachable once a matching case is
			// added above.
			default:
			// The exception is built only to carry the message and is not thrown by this method.
			// For code 13152 the message reads "No se encuentra la implementación de la regla
			// 13152". How the error is reported is left to mostrarError.
			mostrarError("ejecutaRegla", new Exception("No se encuentra la implementación de la regla " + numeroRegla));
			// This line runs only if mostrarError returns normally. An unknown code then answers
			// false, the same value a known rule can return. A caller looking only at the boolean
			// cannot tell "rule failed" from "rule not found".
			return false;
		}
	}

}
