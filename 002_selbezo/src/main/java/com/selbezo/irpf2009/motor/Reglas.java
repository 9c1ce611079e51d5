package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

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
	  
} //fin de la clase Reglas
