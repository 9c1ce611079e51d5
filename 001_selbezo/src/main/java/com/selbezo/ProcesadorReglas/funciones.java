package com.selbezo.ProcesadorReglas;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Configuracion.RegError;
import com.selbezo.Configuracion.RegRegla;
import com.selbezo.Puente.IPuenteOperacionesConDatos;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.GestorDatosXml;
import com.selbezo.Utilidades.StringUtility;
import com.selbezo.Utilidades.Validaciones;
import com.selbezo.motorreglas.Motor.GestorPrincipal;
import com.selbezo.motorreglas.Motor.IMotorGestionFicheros;

import java.util.ArrayList;

/**
 * Rule functions receive their arguments as Object[] and read them with toString(), so a null
 * element or a shorter array than expected throws instead of being reported.
 */
public class funciones {
	
	// Variables internas
	protected IPuenteOperacionesConDatos puente = null;
	protected String separadorDestinos = ";";
	protected IGestorConfiguracion gestorXmlConfigManager = null;
	protected ArrayList<RegError> listaErroresEnReglas = null;
	protected GestorPrincipal gp = null;
	protected int numDecimales = 0;
	
	// Motor de gestión de ficheros que está usando las reglas (se obtiene bajo demanda)
	protected IMotorGestionFicheros motor = null;
	
	
	/**
	 * The bridge and the configuration manager are looked up once here from gp; the engine in
	 * motor is only looked up later, on first use.
	 */
	public funciones( GestorPrincipal nuevagp, String sepDestinos , int _numDecimales,ArrayList<RegError> _listaErroresEnReglas ) {
		
		gp = nuevagp;
		this.puente = (IPuenteOperacionesConDatos)gp.getClass("ClasePuenteOperacionesConDatos");
		this.gestorXmlConfigManager = (IGestorConfiguracion)gp.getClass("ClaseGestorConfiguracion");
		this.separadorDestinos = sepDestinos;
		this.numDecimales = _numDecimales;
		
		this.listaErroresEnReglas = _listaErroresEnReglas;
		
	}// Fin de Constructor
	
	
	/**
	 * With 2 parameters the state is fixed at 1 and the value comes from parametros[1]; otherwise
	 * the state comes from parametros[1] and the value from parametros[2]. A state of "3.7" gives
	 * 3, because the Double is cut to its int part.
	 */
	public Boolean setst( Object[] parametros ){
		
		boolean resu;
		
		// Versión con 2 parametros -> set(Destinos,Valor)
		if( parametros.length == 2 )
			resu = sets( parametros[0].toString() , 1 , new Boolean(parametros[1].toString()).booleanValue() );
		// Defecto : Usaremos versión con 3 parametros -> set(Destinos,Estado,Valor)
		else
			resu = sets( parametros[0].toString() , new Double(parametros[1].toString()).intValue() , new Boolean(parametros[2].toString()).booleanValue() );
		
		return  new Boolean(resu);
		
	} // FIN FUNCION setst
	
	
	//----------------------------------------------------
	// Ejecuta una función "set"
	//----------------------------------------------------
	private boolean sets(String dst, int st, boolean vl){
		
		try{
		   String[] destinos = null;
		   String destino;
		   boolean ok = true;

		   destinos = getDestinos(dst); // Calculo los destinos.

		   for( int i=0; i < destinos.length; i++){
		     destino = destinos[i];
		     // The non-short-circuit & makes every destination get its state set even after an
		     // earlier one has returned false.
		     ok = ok & puente.establecerEstadoPartida(destino, st, vl);
		     
		   }

		   return ok;
		}
		catch(Exception e){
		   // Any exception, including one from the bridge partway through the loop, returns false;
		   // destinations already set keep their new state.
		   return false;
		}

	}// FIN FUNCION sets
	
	
	//----------------------------------------------------------
	// getDestinos( "1;2" ) --> {"1","2"}
	//----------------------------------------------------------
	public String[] getDestinos(String str)
	{
      String[] aux;
      // Pieces are split on separadorDestinos and then trimmed, so "1 ; 2" gives {"1","2"}.
      aux =StringUtility.split(str,separadorDestinos);

      for(int i = 0; i<aux.length;i++){
         aux[i]=aux[i].trim();
      }
      return aux;

	}// FIN FUNCION getDestinos
	
	
	//**************************************************************************
	// "error(idError,Destino,[CampoError])" - Añade error a la lista de errores de la regla (listaErroresEnReglas)
	// idError : Identificador del error
	// CampoError (Opcional) : Nombre del campo del error. Si no se indica, se anotan el tipo y
	//                         el identificador de la última regla procesada y se devuelve false.
	//**************************************************************************
	public Boolean error(Object[] parametros){
		
		// Stays false unless the special-behaviour check below finds a TIPO ERROR other than "E".
		boolean comportamientoEspecialBloqueante = false;
		
		
		String id = "";		
		
		
		// Obtenemos el motor de gestión de ficheros si aún no lo tenemos
		if( this.motor == null ){
			
			// No lo tenemos, tenemos que buscarlo
			if( gp.existsClass("ClaseMotor") )	
				this.motor = (IMotorGestionFicheros)gp.getClass("ClaseMotor");
			
		} // Fin Si
		
		
		
		// Identificador del Error a usar
		id = parametros[0].toString();		
		
		// Obtenemos una copia del error para asi garantizar la integridad del
		// objeto que tenemos cargado en la configuración.
		RegError error = this.gestorXmlConfigManager.getError(id);
		
		// A configured error is cloned before properties are set on it, so the copy held in the
		// configuration is never changed. A new RegError is built when no match exists.
		if( error == null ){						
			
			// Si el identificador acaba en ".0" probamos a buscarlo sin ese sufijo
			try{
				
				// A numeric id that arrived as a double, such as "105.0", is retried as "105".
				if( id.endsWith(".0") )			
					error = gestorXmlConfigManager.getError( id.substring( 0 , id.length() - 2  ) );
				
			}catch( Exception auxE ){}
			 			
			
			// Si no se encuentra el error empezamos a crearlo
			if( error == null ){
				
				error = new RegError( id , "" );
				
			} // Fin Si
			
			
		}else
			error = error.clone();
		
		
		// Sin campo de error indicado: guardamos en el error el TIPO REGLA y el ID REGLA
		// de la última regla procesada por el motor, lo añadimos y devolvemos false
		if( parametros.length != 3 ){
			
			// With any parameter count other than 3, the rule information is attached only when
			// the engine exists and has processed a rule; the error is added either way and false
			// is returned.
			if( this.motor != null ){
						
				int idRegla = this.motor.getMotorReglas().getUltimaReglaProcesada();
					
				// -1 means no rule has been processed yet, so no rule properties are set.
				if( idRegla != -1 ){
				
					error.setPropiedad(
							"TIPO REGLA",
							this.gestorXmlConfigManager.getRegla( idRegla ).getTipoRegla()
							);
					
					error.setPropiedad(
							"ID REGLA",
							new Integer( idRegla )
							);
											
				}// fin Si
				
			}// Fin Si
			
			this.listaErroresEnReglas.add(error);
			
			return new Boolean(false);
					
		}// Fin Si
		
		
		// Compruebo que me viene el nombre del campo, por si realmente el del error es vacío...
		if( parametros.length > 2 ){

			// Only 3 parameters reach this point, so the else branch below cannot run.
			try{

				error.setPropiedad("CAMPO ERROR" , parametros[2].toString());

			}catch(Exception e){

				error.setPropiedad("CAMPO ERROR" , error.getCampoError());

			}// Fin catch

		}else
			error.setPropiedad("CAMPO ERROR" , error.getCampoError());
		// Fin Si
		
		
		
		// -----------------------------------------------------------------------------------------
		// MARCA DE ERRORES CON COMPORTAMIENTO ESPECIAL
		// Si el motor lo tiene activado, un error cuya propiedad "TIPO ERROR" esté informada
		// y sea distinta de "E" se devuelve como bloqueante (true).
		if( this.motor != null && this.motor.get_funciones_error_comportamiento_especial() ){
			// A missing TIPO ERROR property throws inside toString() and is ignored, so the error
			// is treated as not blocking.
			try{
				
				// Tipo de error definido para el error (vacío si no viene informado)
				String tipoError = error.getPropiedad("TIPO ERROR").toString().trim();
					
				if( (tipoError.length()>0) && (!tipoError.equalsIgnoreCase("E")) )
					comportamientoEspecialBloqueante = true;					
	
					
			} catch( Exception auxE ){
							
					// No hacemos nada
			}// Fin Try
		
		}// Fin Si
		// -----------------------------------------------------------------------------------------
		
		
		//Introducimos el error en la lista de errores
		this.listaErroresEnReglas.add(error);		
		
		
		return new Boolean( comportamientoEspecialBloqueante );

	}// Fin Función error
	
	
	//******************************************************************************************************
	// "comprobarRegistroConDiscriminante(idPartida)" - Comprueba las reglas con un determinado discriminante
	// idPartida : Propiedad a poner a "Ok" o "K" dependiendo del resultado
	//******************************************************************************************************
	public boolean comprobarRegistroConDiscriminante( Object[] parametros ) {

		String idPartida = "";
		try {
			
			// Ok only drops to false, so one failing matching rule marks the whole item as failed.
			boolean Ok = true;
			boolean transmitido = true;						
			
			
			idPartida = parametros[0].toString();
			
			
			// BUSCAMOS UNA REFERENCIA AL MOTOR (lo necesitaremos)
			if( this.motor == null ){
				
				// No lo tenemos, tenemos que buscarlo
				if( gp.existsClass("ClaseMotor") )	
					this.motor = (IMotorGestionFicheros)gp.getClass("ClaseMotor");				
				
			} // Fin Si
			
			
			// Obtenemos el discriminante para el registro actual
			String discriminante = this.motor.getDiscriminante();							
			// A rule with a null discriminant counts as empty, and an empty one applies to every
			// record.
			String discriminanteRegla = "";
			

			// Obtenemos una lista con las reglas con la partida indicada como destino
			ArrayList reglas = ((IProcesadorReglas)this.gp.getClass("ClaseProcesadorReglas")).buscarReglasDePartida(idPartida);

			for (int i = 0; i < reglas.size(); i++) { // Para cada regla
												
				RegRegla regRegla = (RegRegla) reglas.get(i);
				
				if( regRegla.getDiscriminante() == null )
					discriminanteRegla = "";
				else
					discriminanteRegla = regRegla.getDiscriminante();
				
				
				// Se procesan las reglas sin discriminante y las que coinciden con el del registro
				if( ( discriminanteRegla.length() == 0 ) || ( ( discriminante.compareTo( discriminanteRegla ) == 0 ) ) ){
					
					boolean ret = ((IProcesadorReglas)this.gp.getClass("ClaseProcesadorReglas")).procesaRegla(regRegla, idPartida);
																					
				    if( !ret )
						FuncionesUtiles.muestraInfoDebug("comprobarRegistroConDiscriminante : Regla " + regRegla.getIdRegla() + " retorno falso...");
	
				    Ok = Ok && ret;				
				
				} // Fin Si
				
			}					
			
		

			// UNA VEZ PROCESADAS TODAS LAS REGLAS DISCRIMINANTES ACTUALIZAMOS LA PROPIEDAD "ERROR"
			if (!Ok) {
				// Al no estar OK se marca con 0
				this.puente.establecerPartida(idPartida, new Integer(0));							
			}
				else{
					
					// Si ya estaba en WARNING (2) se mantiene, si no, queda OK (1).
					
					if( this.puente.obtenerPartida( idPartida ).toString().compareTo( "2" ) == 0 )
						this.puente.establecerPartida(idPartida, new Integer( 2 ) );
					else
						this.puente.establecerPartida(idPartida, new Integer( 1 ) );					
					
					
				} // Fin Si
			

			// Unlike comprobarRegistro, this returns the combined rule result rather than true.
			return Ok;			

		} catch (Exception e) {
			FuncionesUtiles.muestraError( e );
		}
		return false;

	} // Fin función comprobarRegistroConDiscriminante
	
	
	//**************************************************************
	// "comprobarRegistro(idPartida) - Comprueba todas les reglas"
	// idPartida : Propiedad a poner a "Ok" o "K" dependiendo del resultado
	//**************************************************************
	public boolean comprobarRegistro( Object[] parametros ) {
		String idPartida = "";
		try {
			
			int Ok = 1;
			int transmitir = 1;						
			
			idPartida = parametros[0].toString();

			// Obtenemos una lista con las reglas con la partida indicada como destino
			ArrayList reglas = ((IProcesadorReglas)this.gp.getClass("ClaseProcesadorReglas")).buscarReglasDePartida(idPartida);

			for (int i = 0; i < reglas.size(); i++) { // Para cada regla
												
				boolean ret = ((IProcesadorReglas)this.gp.getClass("ClaseProcesadorReglas")).procesaRegla((RegRegla) reglas.get(i), idPartida);
																				
			    // Every rule runs even after a failure; the bitwise & only records whether all of
			    // them passed.
			    Ok = Ok & ((ret )?1:0);				

			}

			// UNA VEZ PROCESADAS TODAS LAS REGLAS ACTUALIZAMOS LA PROPIEDAD "ERROR"
			if (Ok == 0) {
				// Al no estar OK se marca con 0
				this.puente.establecerPartida(idPartida, new Integer(0));							
			}
			else{
				
				// Si ya estaba en WARNING (2) se mantiene, si no, queda OK (1).
				
				if( this.puente.obtenerPartida( idPartida ).toString().compareTo( "2" ) == 0 )
					this.puente.establecerPartida(idPartida, new Integer( 2 ) );
				else
					this.puente.establecerPartida(idPartida, new Integer( 1 ) );
				
			}// fin Si

			// Returns true whenever no exception occurred, even if rules failed; the outcome is
			// stored in the item instead.
			return true;

		} catch (Exception e) {
			FuncionesUtiles.muestraError( e );
		}
		return false;

	}// Fin función comprobarRegistro
	
	
	//--------------------------------------------------
	// Comprueba el estado de una partida.
	//--------------------------------------------------
	public Boolean comprobarEstadodePartida( Object[] parametros ){
		
		
		// Reads indexes 1 and 2, so index 0 is ignored; parametros[2] must really be a Boolean or
		// the cast fails.
		return (new Boolean(comprobarEstadodePartida( parametros[1].toString() , ((Boolean)parametros[2]).booleanValue() )));
		
	}// FIN FUNCION comprobarEstadodePartida
	
	
	//--------------------------------------------------
	// Comprueba el estado de una partida.
	//--------------------------------------------------
	private boolean comprobarEstadodePartida(String partida, boolean vl) {

		// The expected state code is 255 when vl is true and 254 when it is false.
		int valor = 255;
		int valor2 = 255;

		if (vl == true)
		  valor= 255;
		else
		  valor= 254;

		if (puente.obtenerDatoEstadoPartida(partida) == valor) {
		  return(true);
		} else {
		  return(false);
		}


	}// FIN FUNCION comprobarEstadodePartida
	
	
	//**************************************************************************
	// "buscarValorPartida(destino)" - Busca valor partida...
	// destino : Identificador de campo o número de fila relativo a la propia entrada.
	//**************************************************************************
	public Object buscarValorPartida(String destino) {

		try {
			// Tratamiento de número de decimales...
			int newDecimales = this.numDecimales;
			
			// Comprobamos si el campo es de tipo numérico -> si es así obtenemos su número de decimales y actualizamos el nuestro...
			RegEntrada regEntrada = this.gestorXmlConfigManager.getEntrada(destino);

			// numDecimales only ever grows: a field with 4 decimals raises 2 to 4, but a later
			// field with 1 leaves it at 4.
			if (regEntrada != null) {
				if (regEntrada.getTipoDato().equalsIgnoreCase("Doble") || regEntrada.getTipoDato().equalsIgnoreCase("BigDecimal")) {

					// Solo si el campo tiene más decimales que los actuales
					if (newDecimales < regEntrada.getNumDecimales()) {

						// Actualizamos el número de decimales
						this.numDecimales = regEntrada.getNumDecimales();
					}

				}
			}

			return this.puente.obtenerDatoPartida(destino);

		} catch (Exception e) {
			FuncionesUtiles.muestraError( e );
			// On an exception this returns null, so callers must handle a null value.
			return null;
		}

	}// FIN FUNCION buscarValorPartida
	
	
		
	//**************************************************************
	// "comprobarRegistroWarning(idPartida) - Comprueba todas les reglas"
	// idPartida : Propiedad a poner a "Ok" o "W" dependiendo del resultado
	//**************************************************************
	public boolean comprobarRegistroWarning( Object[] parametros ) {
			
		String idPartida = "";
		
		try {
			
			int Ok = 1;
			idPartida = parametros[0].toString();

			// Obtenemos una lista con las reglas con la partida indicada como destino
			ArrayList reglas = ((IProcesadorReglas)this.gp.getClass("ClaseProcesadorReglas")).buscarReglasDePartida(idPartida);
			
			for (int i = 0; i < reglas.size(); i++) { // Para cada regla
									
				boolean ret = ((IProcesadorReglas)this.gp.getClass("ClaseProcesadorReglas")).procesaRegla((RegRegla) reglas.get(i), idPartida);
				Ok = Ok & ((ret )?1:0);				

			}

			// UNA VEZ PROCESADAS TODAS LAS REGLAS ACTUALIZAMOS LA PROPIEDAD "ERROR"
			
			if (Ok == 1) {
				
				// Actualizamos el valor de "ERROR". Al estar OK es error = 0
				this.puente.establecerPartida(idPartida, new Integer(0));
				
			}
			else{
	
				// Actualizamos el valor de "ERROR". Al no estar OK es WARNING = 2
				this.puente.establecerPartida(idPartida, new Integer(2));

			}// fin Si		

			return true;

		} catch (Exception e) {
			FuncionesUtiles.muestraError( e );
		}
		return false;

	}// Fin función comprobarRegistroWarning
	
	
	
	//*************************************************************************************************
	// "validarContraFicheroAuxiliar( Destino1 , Destino2 , ... )" - Válida los datos contra el fichero auxiliar
	//*************************************************************************************************
	public boolean validarContraFicheroAuxiliar(Object[] parametros) {
		 
		if( this.gp.existsClass("ClaseGestorDatosAuxiliares") ){
			
			GestorDatosXml gestorDatosXml = (GestorDatosXml)this.gp.getClass("ClaseGestorDatosAuxiliares");
			
			String origen = parametros[0].toString();
			String destino = parametros[1].toString();
						
			String lineaDestina = gestorDatosXml.getRegistro(origen , destino );
			
			// An empty line from getRegistro means no match was found in the auxiliary file.
			return ( lineaDestina.length() > 0 );
	
		}else
			FuncionesUtiles.muestraError( new Exception("No se pudieron cargar los ficheros auxiliares") );
			
		return false;
		
	}// FIN validarContraFicheroAuxiliar
	
	
	//*************************************************************************************************
	// "validarContraFicheroAuxiliarRelacionada( origen , destino , columna , valor )" - Válida los datos contra el fichero auxiliar
	//*************************************************************************************************
	public boolean validarContraFicheroAuxiliarRelacionada(Object[] parametros) {
		 
		if( this.gp.existsClass("ClaseGestorDatosAuxiliares") ){
			
			GestorDatosXml gestorDatosXml = (GestorDatosXml)this.gp.getClass("ClaseGestorDatosAuxiliares");
			
			String origen = parametros[0].toString();	// línea pipe a buscar en el fichero auxiliar
			String destino = parametros[1].toString();	// línea destino
			String columna = parametros[2].toString();	// id de cauxi (columna) donde buscar
			String valor = parametros[3].toString();	// valor de la columna a buscar relacionada
			
			// A null table means the lookup failed, and this returns false.
			ArrayList tabla = gestorDatosXml.getTablaFiltrada( origen , destino , columna );
			
			// problemas
			if( tabla == null ) return false;
			
			// Uses ArrayList.contains, so the value must equal an element exactly (equals), with
			// no trimming.
			return  ( tabla.contains( valor ) );
			
	
		} else
			FuncionesUtiles.muestraError( new Exception("No se pudieron cargar los ficheros auxiliares") );
			
		return false;
		
	}// FIN validarContraFicheroAuxiliarRelacionada
	
	

	/**
	 * FUNCIÓN AÑADIDA PARA COMPROBAR SI EL FORMATO DE UN NOMBRE ES CORRECTO
	 * Básicamente comprueba lo siguiente
	 *	No está vacío.
	 *	No empieza por un espacio en blanco.
	 *  No tiene dos espacios en blanco consecutivos.
	 */
	public boolean formatoNombreCorrecto( Object[] parametros ){
		
		String origen = parametros[0].toString();
		
		if( origen.length() == 0 )
			return false;
		
		char[] arr = origen.toCharArray();
		
			// arr[0] is safe to read because empty strings returned above.
			if( arr[0] == ' ' )
				return false;
		
			// Starts at 1 so that each character can be compared with the one before it; a
			// trailing single space is still accepted.
			for( int i=1; i < arr.length; i++)
			{
			   if ( (arr[i] == ' ') && (arr[i-1]==' '))
				  return false;
			}// Fin PAra
			
		return true;
						
	}// Fin formatoNombreCorrecto
	
	
	public boolean nombreFisicoCorrecto( Object[] parametros ){
		
		// Obtenemos el campo de destino sobre el que se aplicará la función
		String origen = parametros[0].toString();
		
		
		// Tamaño mayor que 0 y >= 3
		if( origen.length() == 0 || origen.length() < 3 )
			return false;
		
		// no puede tener el mismo carácter las 2 primeras posiciones y la 3a.
		char[] arr = origen.toCharArray();		
		
		if( arr[0] == arr[1] && arr[0] == arr[2] )
				return false;
		
		// Debe de tener algún espacio
		if( origen.indexOf(" ",0) == -1 )
			return false;
		
		// Tiene que ser alfabético
		if( ! Validaciones.esAlfabeticoAEAT( origen ) )
			return false;
		
		
		return true;
						
	}// FIN nombreFisicoCorrecto

	
}// Fin class funciones
