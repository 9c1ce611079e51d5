/*
 * Runs an imported file's data through a rule engine and records any errors and warnings. A
 * subclass walks the file and supplies the current line. reglasDeValidacion prepares the engine,
 * runs that walk, fires any pending record rules and then either commits or rolls back. For each
 * record, registroNuevo fires pending record rules for earlier tables and skips records that match
 * an existing one. It then adds the record, runs initialisations and field rules, and flushes it.
 * Engine errors go through CapturaErroresMotor, which files each one as an error or a warning and
 * stops the run once the error limit is reached. Shared state includes the pending-rule stack
 * ListaTablasParaRegRegistro, the flush list tablasFlush, Correcto, and the per-field
 * ColetillaWarning and Transf.
 */
package com.selbezo.GestionFicheros.Importacion;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Configuracion.RegError;
import com.selbezo.Configuracion.RegRegla;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.OrigenDatos.IOrigenDatos;
import com.selbezo.ProcesadorReglas.GestionReglas.TipoValidacionReglas;
import com.selbezo.Puente.IPuenteOperacionesConDatos;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.GeneradorDinamicoClases;
import com.selbezo.Utilidades.NodoArbol;
import com.selbezo.Utilidades.StringUtility;
import com.selbezo.motorreglas.Motor.GestorPrincipal;
import com.selbezo.motorreglas.Motor.IMotorGestionFicheros;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class ComunReglasValidacion {

	/**
	 * Suffix appended to an error's NUM ERROR in CapturaErroresMotor; while non-empty, engine
	 * errors are filed as warnings instead of errors. It is reset before each field is processed.
	 */
	protected String ColetillaWarning = "";
	/**
	 * Candidate value produced by the transformation sequence for the field being processed; reset
	 * before each field.
	 */
	protected String Transf = "" ;

	/**
	 * Rule engine used by every validation step; nothing in this class assigns it, so it must be
	 * set before reglasDeValidacion or any rule-firing method is called.
	 */
	protected IMotorGestionFicheros prvMotor = null ;

	/**
	 * Maps an upper-case table name to the engine indexes of the records added during the current
	 * run; it is recreated at the start of reglasDeValidacion.
	 */
	protected HashMap<String,ArrayList<Long>> conjuntoDeRegistrosAgregados = null ;

	/**
	 * Flat list alternating a record-rule name with its ArrayList of RegRegla, as returned by
	 * Gestor.getReglasRegistro.
	 */
	protected ArrayList<Object> reglasRegistro = null ;

	/**
	 * Rule list last found in reglasRegistro, reused while the same rule name (ignoring case) is
	 * requested again.
	 */
	protected ArrayList<RegRegla> cacheReglasRegistro = null ;
	protected String cacheNombreUltimaReglaRegistro = "" ;

	/**
	 * Tree used by estimarSiSeHacenSaltarReglasDeRegistro to find the parent of the table on top
	 * of the pending stack.
	 */
	protected NodoArbol ArbolDelMotor = null ;

	/**
	 * When true, reglasDeValidacion sets the engine discriminant to "T" for the run.
	 */
	protected boolean saltarReglasdeTotales = false ;

	/**
	 * Upper-case table name mapped to the upper-case field names whose values identify an existing
	 * record that a new one is merged into.
	 */
	protected HashMap<String,ArrayList<String>> listaCamposTablaRegistrosAgregar = null ;
	/**
	 * Only key presence matters, since each value is an empty string; keys are stored in upper
	 * case. A table listed here gets its record rules fired right after one of its records is
	 * inserted.
	 */
	protected HashMap<String,String> listaTablasConReglasRegistroAlInsert = null ;
	// Pila de ternas: nombre de tabla, indicador de reglas pendientes ("1"/"0") y línea del fichero
	protected ArrayList<String> ListaTablasParaRegRegistro = null ;

	protected GestorFicheros gestorFichero = null ;

	/**
	 * Set when the error count reaches the manager's maximum, just before the run is cut short.
	 */
	protected boolean superoNumeroMaximoErrores = false ;

	/**
	 * Cleared by CapturaErroresMotor on the first hard error; reglasDeValidacion returns it when
	 * the run otherwise completes.
	 */
	protected boolean Correcto = true ;
	protected GestorTraducciones Gestor = null ;

	protected int estadoAnteriorMotor = 0 ;
	/**
	 * Engine search type saved at the start of reglasDeValidacion and restored in its finally
	 * block.
	 */
	private int tiposReglaDispararAnterior = 0 ;
	protected String discriminanteAnterior = ""  ;

	/**
	 * List handed to the engine's setflushCacheExcept; registroNuevo fills it with the current
	 * table and its state table while a record is added.
	 */
	protected ArrayList<String> tablasFlush = null ;

	/**
	 * Table name mapped to a flat list of field-name/value pairs applied when a record of that
	 * table is added.
	 */
	protected HashMap<String,ArrayList<String>> inicializaciones = null ;

	protected NodoArbol NodoTemporal = null ;

	protected GestorPrincipal gp = null ;
	protected IOrigenDatos origenDatos = null ;
	protected IGestorConfiguracion gestorConfiguracion = null ;

	/**
	 * Upper-case class name mapped to a two-element list holding the loaded instance and its
	 * Method, filled by ejecutaMetodoDeClase.
	 */
	private HashMap<String,ArrayList<Object>> cacheClasesParaFunciones = null ;

	
	/**
	 * Resolves the data source and configuration manager by name through the GestorPrincipal and
	 * takes the translation manager from the file manager. Any exception is shown and swallowed,
	 * so fields after the failing step stay null.
	 */
	public ComunReglasValidacion(GestorFicheros gestorFichero){

		try
		{

		this.gp = gestorFichero.getGestorPrincipal() ;
			
		this.origenDatos = (IOrigenDatos)gp.getClass("ClaseOrigenDatos") ;

		
		this.gestorConfiguracion = (IGestorConfiguracion)gp.getClass("ClaseGestorConfiguracion") ;
		
		
		
		this.gestorFichero = gestorFichero ;
		this.Gestor = (GestorTraducciones)this.gestorFichero.getGestorTraducciones() ;
		
		listaCamposTablaRegistrosAgregar = new HashMap<String,ArrayList<String>>() ;
		listaTablasConReglasRegistroAlInsert = new HashMap<String,String>() ;

		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		
		
		
	}

	
	
	
	
	
	
	
	
	/**
	 * Returns the current file line; it is used as the location of errors and warnings and is
	 * stored in each entry of the pending stack.
	 */
	abstract protected String getLineaFichero(); 
	








	
	public boolean borrarlistaTablasConReglasRegistroAlInsert()
	{
		listaTablasConReglasRegistroAlInsert.clear() ;

		return true ;
	}



	
	/**
	 * The name is upper-cased to match how entries are stored; returns true only when an entry was
	 * actually removed.
	 */
	public boolean borrarlistaTablasConReglasRegistroAlInsert(String nombreTabla)
	{
		if(listaTablasConReglasRegistroAlInsert.remove(nombreTabla.toUpperCase()) != null)
			return true ;

		return false ;
	}



	
	/**
	 * Registers the table with an empty value; returns false only if the call throws, for example
	 * on a null name.
	 */
	public boolean establecerlistaTablasConReglasRegistroAlInsert(String nombreTabla) {

		try {
			
			
			listaTablasConReglasRegistroAlInsert.put(nombreTabla.toUpperCase(),"");
			
			return true ;

		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}

		return false;
	}





	public boolean borrarCamposDeTablaConPosibilidadDeAgregar()
	{
		listaCamposTablaRegistrosAgregar.clear() ;

		return true ;
	}
	




	
	/**
	 * Returns true only when the upper-cased table had an entry to remove.
	 */
	public boolean borrarCamposDeTablaConPosibilidadDeAgregar(String nombreTabla)
	{
		if(listaCamposTablaRegistrosAgregar.remove(nombreTabla.toUpperCase()) != null)
			return true ;

		return false ;
	}
	




	
	/**
	 * Upper-cases each field name and replaces any list already stored for the table; a null list
	 * throws and ends in false.
	 */
	public boolean establecerCamposDeTablaConPosibilidadDeAgregar(String nombreTabla,ArrayList<String> campos)
	{
		try
		{
			ArrayList camposMayusculas = new ArrayList() ;

			for(int i = 0 ; i < campos.size() ;i++)
				camposMayusculas.add(((Object)campos.get(i)).toString().toUpperCase()) ;

			listaCamposTablaRegistrosAgregar.put(nombreTabla.toUpperCase(),camposMayusculas);

			return true ;

		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false ;
		}
	}
	




	/**
	 * Returns null until reglasDeValidacion has started at least once.
	 */
	public HashMap<String,ArrayList<Long>> getRegistrosAgregados()
	{
		return conjuntoDeRegistrosAgregados ;
	}
	




	public void establecerDiscriminanteParaReglasDeTotales()
	{
		saltarReglasdeTotales = true ;
	}
	




	public void desestablecerDiscriminanteParaReglasDeTotales()
	{
		saltarReglasdeTotales = false ;
	}
	




	/**
	 * Finds the rule list for the given name, reusing the cached list when the name matches the
	 * previous call. Each rule is checked twice: first as a warning rule, with errors captured as
	 * warnings, then as a record rule, with errors captured as errors. Returns false as soon as
	 * CapturaErroresMotor reports the error limit. The engine's search type is restored in every
	 * case.
	 */
	private boolean hacerSaltaReglasDeRegistroDifferedWrite(String nombreReglaRegistro,boolean diferido)
	{
		
		int tipoReglaBusqueda = prvMotor.getTipoReglaBusqueda() ;


		try
		{

			int i ;
			int j = 0 ;

			// With no record rules loaded, nothing fires and the method returns true.
			if(reglasRegistro != null)
			{
				if(this.cacheNombreUltimaReglaRegistro.equalsIgnoreCase(nombreReglaRegistro) == false)
				{
					this.cacheNombreUltimaReglaRegistro = nombreReglaRegistro ;
					cacheReglasRegistro = null ;
					// An unmatched name leaves an empty list, so no rule fires and the empty list
					// stays cached for that name.
					cacheReglasRegistro = new ArrayList<RegRegla>() ;
					// reglasRegistro holds name/list pairs, so only even positions carry names.
					for(i = 0 ; i < reglasRegistro.size() ; i += 2)
					{
						if(reglasRegistro.get(i).toString().equalsIgnoreCase(nombreReglaRegistro) == true)
						{
							cacheReglasRegistro = (ArrayList<RegRegla>)reglasRegistro.get(i + 1) ;

							break ;
						}
					}
				 }
					
				i = 0 ;
				
				for(i = 0 ; i < cacheReglasRegistro.size() ; i++)
				{

					for(j = 0 ; j < 2 ; j++)
					{

		
						if(j == 0)
							prvMotor.setTipoReglaBusqueda(TipoValidacionReglas.DispararReglasWarning) ;
						else
							prvMotor.setTipoReglaBusqueda(TipoValidacionReglas.DispararReglasRegistro) ;

						prvMotor.chequear(cacheReglasRegistro.get(i).toString(),false) ;

						// esRegla is true here, so errors are reported at the line stored in the
						// top entry of the pending stack rather than the current line.
						if(CapturaErroresMotor(prvMotor.getListaErroresEnReglas(),"Regla de Registro",j == 0,true) == false)
							return false ;

					}
			
					
				}
				
			}


			
			return true ;

		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false ;

		}finally{
			
			prvMotor.setTipoReglaBusqueda(tipoReglaBusqueda);
		
		}
	}

	





	/**
	 * Both branches end in hacerSaltaReglasDeRegistroDifferedWrite; only the flag passed on
	 * differs.
	 */
	protected boolean hacerSaltaReglasDeRegistro(String nombreTabla,boolean diferido)
	{

		try
		{

			if(diferido == true)
			{
				return hacerSaltaReglasDeRegistroDifferedWrite(nombreTabla,true) ;
			}

			return hacerSaltaReglasDeRegistro(nombreTabla) ;

		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false ;

		}
	}
	





	protected boolean hacerSaltaReglasDeRegistro(String nombreTabla)
	{

		try
		{
			return hacerSaltaReglasDeRegistroDifferedWrite(nombreTabla,false) ;

		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false ;

		}
	}
	
	





	/**
	 * Pops one stack entry, which is three list elements. With fewer than three left, the index
	 * exception is caught and false is returned.
	 */
	protected boolean borraUltimaReglaDeRegistroPendiente()
	{

		try
		{

			ListaTablasParaRegRegistro.remove(ListaTablasParaRegRegistro.size() - 1) ;
			ListaTablasParaRegRegistro.remove(ListaTablasParaRegRegistro.size() - 1) ;
			ListaTablasParaRegRegistro.remove(ListaTablasParaRegRegistro.size() - 1) ;

			return true ;
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false ;
		}
	}
		
	





	/**
	 * Pops entries from the top, firing record rules for each one whose flag is "1". It stops,
	 * leaving that entry in place, once the named table has been handled; an empty name drains the
	 * whole stack. Example: with the stack [A,1,10, B,1,12] and name A, B's rules fire and B is
	 * popped, then A's rules fire and the method returns true with [A,1,10] left.
	 */
	protected boolean vaciarPilaReglasRegistro(String nombreTabla)
	{

		try
		{
			int encontrada = 0 ;

			if(ListaTablasParaRegRegistro != null)
			{
				while(ListaTablasParaRegRegistro.size() > 0)
				{

					if(nombreTabla.length() > 0) 
						if(nombreTabla.equalsIgnoreCase(((Object)ListaTablasParaRegRegistro.get(ListaTablasParaRegRegistro.size() - 3)).toString()) == true)
						{
							encontrada = 1 ;
						}

					// A flag of "0" means CapturaErroresMotor already filed a hard error for that
					// record, so its record rules are skipped.
					if(((Object)ListaTablasParaRegRegistro.get(ListaTablasParaRegRegistro.size() - 2)).toString().equalsIgnoreCase("1") == true)
					{
						if(hacerSaltaReglasDeRegistro(((Object)ListaTablasParaRegRegistro.get(ListaTablasParaRegRegistro.size() - 3)).toString()) == false) return false ;
					}

					if(encontrada != 0) return true ;

					borraUltimaReglaDeRegistroPendiente() ;
				}
			}

			return true ;

		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false ;

		}
	}
	

	





	protected boolean vaciarPilaReglasRegistro()
	{

		try
		{

			return vaciarPilaReglasRegistro("") ;

		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false ;

		}
	}
	





	/**
	 * Before a record of nombreTabla is added, this decides which pending record rules must fire.
	 * An empty stack gets a new entry. If the same table is on top, its pending rules fire and the
	 * entry is reset to "1" with the new line. If nombreTabla is not the parent of the top table,
	 * a new entry is pushed. Otherwise the stack is drained down to nombreTabla, whose entry is
	 * then reset.
	 */
	protected boolean estimarSiSeHacenSaltarReglasDeRegistro(String nombreTabla,String linea)
	{

		try
		{

			if(ListaTablasParaRegRegistro.size() == 0)
			{
				ListaTablasParaRegRegistro.add(nombreTabla) ;
				ListaTablasParaRegRegistro.add("1") ;
				ListaTablasParaRegRegistro.add(String.valueOf(linea)) ;

				
				return true ;
			}

			if(((Object)ListaTablasParaRegRegistro.get(ListaTablasParaRegRegistro.size() - 3)).toString().equalsIgnoreCase(nombreTabla) == true)
			{
				

				if(((Object)ListaTablasParaRegRegistro.get(ListaTablasParaRegRegistro.size() - 2)).toString().equalsIgnoreCase("1") == true)
				{
					if(hacerSaltaReglasDeRegistro(nombreTabla) == false) return false ;
				}

				
				ListaTablasParaRegRegistro.set(ListaTablasParaRegRegistro.size() - 2,"1") ;
				ListaTablasParaRegRegistro.set(ListaTablasParaRegRegistro.size() - 1,String.valueOf(linea)) ;

				return true ;
			}

			// Looks up the top table in the engine tree to compare its parent with the incoming
			// table.
			NodoTemporal = ArbolDelMotor.buscaHijo(((Object)ListaTablasParaRegRegistro.get(ListaTablasParaRegRegistro.size() - 3)).toString()) ;
			
			if(NodoTemporal.getParent().getNombreNodo().equalsIgnoreCase(nombreTabla) == false)
			{
				ListaTablasParaRegRegistro.add(nombreTabla) ;
				ListaTablasParaRegRegistro.add("1") ;
				ListaTablasParaRegRegistro.add(String.valueOf(linea)) ;


				return true ;
			}

			if(vaciarPilaReglasRegistro(nombreTabla) == true)
			{
				ListaTablasParaRegRegistro.set(ListaTablasParaRegRegistro.size() - 2,"1") ;
				ListaTablasParaRegRegistro.set(ListaTablasParaRegRegistro.size() - 1,String.valueOf(linea)) ;

			
			}
			else return false ;

			return true ;


		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false ;

		}
	}
	






	/**
	 * Saves the engine's search type and discriminant, resets the run state, and loads
	 * initialisations and record rules from the translation manager. It then runs the subclass
	 * walk, drains the pending stack and commits. Returns Correcto, or false on failure.
	 */
	public boolean reglasDeValidacion()
	{

		tiposReglaDispararAnterior = prvMotor.getTipoReglaBusqueda() ;
		discriminanteAnterior = prvMotor.getDiscriminante() ;

		try{

			gestorFichero.fueCancelado = false ;
			
			superoNumeroMaximoErrores = false ;

			gestorFichero.errClear() ;

			// The translation manager supplies every list loaded below, so the run cannot proceed
			// without it.
			if(Gestor == null)
				throw new Exception("No dispongo de gestor de traducciones, llame primero a establecerGestor") ;
			ListaTablasParaRegRegistro = null ;
			ListaTablasParaRegRegistro = new ArrayList<String>() ;

			inicializaciones = Gestor.getCamposInicializacionTablas() ;
			
			if(inicializaciones == null) inicializaciones = new HashMap<String,ArrayList<String>>() ;

			tablasFlush = new ArrayList<String>() ;

			reglasRegistro = Gestor.getReglasRegistro() ;

			conjuntoDeRegistrosAgregados = new HashMap<String,ArrayList<Long>>() ;

			prvMotor.setTipoReglaBusqueda(TipoValidacionReglas.DispararLasReglasValidacionYOperacion) ;

			
			if(saltarReglasdeTotales == true) prvMotor.setDiscriminante("T") ;
			
			recorridoFicheroReglasValidacion() ;

			// The flush-exception list is emptied before the final drain so no table's cache is
			// kept out of the flush.
			tablasFlush.clear() ;
			prvMotor.setflushCacheExcept(tablasFlush) ;
			
			// If draining the pending record rules fails, everything done in the run is rolled
			// back.
			if(vaciarPilaReglasRegistro() == false)
			{
				origenDatos.rollBack(true) ;

				return false ;
			}
 

			prvMotor.commitDataBase() ;

			return Correcto ;

		}
		catch(Exception e){

			// "CORTAR EJECUCION SIN MAS" marks a stop whose rollback or error reporting was
			// already done where it was thrown; any other exception rolls back and clears imported
			// records and totals here.
			if("CORTAR EJECUCION SIN MAS".equalsIgnoreCase(e.getMessage()) == false)
			{
 
				prvMotor.setDiscriminante(discriminanteAnterior) ;

				origenDatos.rollBack(true) ;
				
				gestorFichero.clearRegistrosImportados() ;
				gestorFichero.clearTotales() ;

				FuncionesUtiles.muestraError(e);
			
			}

			return false;

		}
		finally{

			// Runs on every exit path so the engine is left in its previous mode and the stack
			// holds no entries from this run.
			prvMotor.setflushCacheExcept(null) ;

			prvMotor.setDiscriminante(discriminanteAnterior) ;

			prvMotor.setTipoReglaBusqueda(tiposReglaDispararAnterior) ;

			if(ListaTablasParaRegRegistro != null)
				ListaTablasParaRegRegistro.clear() ;
		
		}
	}
	

	




	/**
	 * Strips a trailing "(...)" suffix before handing the value to the engine, so "IMPORTE(2)"
	 * becomes "IMPORTE".
	 */
	protected boolean partidaModificada(String nombrePartida, String valor) {

		if(nombrePartida.endsWith(")"))
		{
			nombrePartida = nombrePartida.substring(0, nombrePartida.indexOf("(")) ;
		}

		return prvMotor.partidaModificada(nombrePartida, valor);
	
	}



	protected boolean establecerPartida(String nombrePartida, String valor) {

		if(nombrePartida.endsWith(")"))
		{
			nombrePartida = nombrePartida.substring(0, nombrePartida.indexOf("(")) ;
		}
	
		return prvMotor.establecerPartida(nombrePartida, valor);
	
	}
	





	

	/**
	 * Applies the table's initialisation pairs. In direct mode each value is set through the data
	 * bridge class, and a failure on one field is shown while the loop continues. Otherwise each
	 * value goes through partidaModificada so rules fire; reaching the error limit rolls back and
	 * returns false. A table with no entry returns true.
	 */
	protected boolean ejecutarInicializaciones(String nombreTabla,boolean establecerDirecto) {

		try{
			
			ArrayList CamposEspecificados = new ArrayList() ;
			ArrayList CamposInicializar = null ;
			
			CamposInicializar = inicializaciones.get(nombreTabla) ;
			
			if(CamposInicializar != null)
			{
				int i = 0 ;
				
				// The list alternates field name and value, hence the step of two.
				for(i = 0; i < CamposInicializar.size() ; i+=2 )
				{
								
					if(establecerDirecto == true)
					{
						
						try
						{
							
							
							((IPuenteOperacionesConDatos)prvMotor.getGestorPrincipal().getClass("ClasePuenteOperacionesConDatos")).establecerPartida(
									
							((String)CamposInicializar.get(i)).toString().toUpperCase(),((String)CamposInicializar.get(i + 1)).toString()
									
							);
							

						}catch(Exception e3)
						{	
							FuncionesUtiles.muestraError(new Exception("No se pudo establecer la partida " + ((String)CamposInicializar.get(i)).toString().toUpperCase())) ;
						}

					}
					else
					{
						partidaModificada(((String)CamposInicializar.get(i)).toUpperCase(),((String)CamposInicializar.get(i + 1))) ;
			
						
						if(CapturaErroresMotor(prvMotor.getListaErroresEnReglas(),((String)CamposInicializar.get(i)).toUpperCase(),false,false) == false)
						{
							origenDatos.rollBack(true) ;

							return false ;
						}
					}
										

				}
				
				
				
			}


			return true ;

		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(e) ;
			return false ;
		}

	}
	













		



	/**
	 * Returns true when the record must not be added as a new one.
	 */
	protected boolean esUnCampoAgregado(String nombreTabla,ArrayList<String> campos,ArrayList<Object> registro,int indice) throws Exception
	{
		return esUnCampoAgregadoNOResultSet(nombreTabla,campos,registro,indice) ;
	}
	





	/**
	 * A record counts as merged when it holds every aggregation field and an engine record of the
	 * table has equal values for all of them; in that case WARNINGAGREGADO is filed as a warning
	 * if it is set. A record also counts when the table has WARNINGREGISTROUNICO and already holds
	 * records. Example: with aggregation fields [NIF] and campos [NIF, X, NOMBRE, Y], NIF sits at
	 * index 0, so its value is read from index 1.
	 */
	protected boolean esUnCampoAgregadoNOResultSet(String nombreTabla,ArrayList<String> campos,ArrayList<Object> registro,int indice) throws Exception
	{
	
		boolean esregistroagregado = false ;

		RegError Error = null ;
		
		ArrayList camposAgregados = listaCamposTablaRegistrosAgregar.get(nombreTabla) ;
		if(camposAgregados != null && camposAgregados.size() > 0)
		{
	
			int i = 0 ;
			long id = 0 ;
			long indice2 = 0 ; 
			
			for(i = 0 ; i < camposAgregados.size() ; i++)
			{
				// A record missing any aggregation field cannot match an existing one, so it is
				// treated as new.
				if(campos.indexOf(((String)camposAgregados.get(i)).toString()) == -1)
				{
					
					esregistroagregado = false ;
					
					break ;
				}

				esregistroagregado = true ;
			}




			if(esregistroagregado)
			{
				// moveFirst returns the engine position of the first record; the loop ends when
				// moveNext returns the position already visited.
				indice2 = prvMotor.moveFirst(nombreTabla) ;
		
				esregistroagregado = false ;
			
				// Se recorre mientras la posición del motor avance respecto a la anterior
				while(indice2 != id)
				{	
					HashMap cacheRegistros = prvMotor.obtenerRegistroDatosTabla(nombreTabla) ;
					id = indice2 ;
						
			
					// Steps by one over camposAgregados, which holds plain field names rather than
					// name/value pairs, so every aggregate field is compared; campos itself
					// alternates name and value, hence the +1 when reading a value.
					for(i = 0 ; i < camposAgregados.size() ; i++)
					{
			
						esregistroagregado = (FuncionesUtiles.Object2String(cacheRegistros.get(((String)camposAgregados.get(i)).toString())).equalsIgnoreCase(FuncionesUtiles.Object2String(campos.get(campos.indexOf(((String)camposAgregados.get(i)).toString()) + 1).toString())))  ;
			
						if(esregistroagregado == false) break ;
						
					}
			
					if(esregistroagregado)
					{
			
						// The element after the table name in registro is the table's property
						// map.
						Object errorAgregado = ((HashMap<String,Object>)registro.get(indice + 1)).get("WARNINGAGREGADO") ;
						if(errorAgregado != null)
						{
							Error = new RegError() ;
							Error.setPropiedad("NUM ERROR",errorAgregado.toString()) ;
							gestorFichero.addWarning(String.valueOf(getLineaFichero()),Error) ;
			
							Error = null ;
							if(gestorFichero.errCount() >= gestorFichero.getMaxErrores( ))
							{	
								superoNumeroMaximoErrores = true ;
								// This exception skips the generic rollback and error handling in
								// reglasDeValidacion.
								throw new Exception("CORTAR EJECUCION SIN MAS") ;
			
							}
						}
			
						cacheRegistros = null ;
				
						break ;
					}
			
					indice2 = prvMotor.moveNext(registro.get(indice).toString()) ;
			
				}
			}
		}
		
		// A non-empty WARNINGREGISTROUNICO property means the table may hold only one record, so
		// any existing record turns this one into a warning.
		if(FuncionesUtiles.Object2String((Gestor.getTabla(registro.get(indice).toString().toUpperCase()).get("WARNINGREGISTROUNICO"))).equalsIgnoreCase("") == false)
		{
			if(prvMotor.recordCount(registro.get(indice).toString().toUpperCase()) > 0)
			{
				esregistroagregado = true ;

				String error = Gestor.getTabla(registro.get(indice).toString().toUpperCase()).get("WARNINGREGISTROUNICO").toString() ;
				if(error != null)
				{
					Error = new RegError() ;
					Error.setPropiedad("NUM ERROR",error) ;
					gestorFichero.addWarning(String.valueOf(getLineaFichero()),Error) ;
		
					Error = null ;

					if(gestorFichero.errCount() >= gestorFichero.getMaxErrores( ))
					{	
						superoNumeroMaximoErrores = true ;
						throw new Exception("CORTAR EJECUCION SIN MAS") ;
		
					}
				}
			}
		
		}
	
		return esregistroagregado ;
			
	}
	





	/**
	 * Compares the engine's current value of the entry with its configured initial value, using
	 * the entry's data type: Cadena and Logico as strings, Entero as Integer, Doble and BigDecimal
	 * as Double. When they differ and a transformation class is configured, "1" is returned as the
	 * suffix; otherwise the given suffix comes back unchanged. Example: with Entero, initial "0"
	 * and current "5", the result is "1". A value that fails numeric parsing throws to the caller.
	 */
	protected String examinarCasoEspecialValoresAutomaticos(String coletilla,String nombreEntrada) throws Exception
	{
		
		RegEntrada regEntrada = gestorConfiguracion.getEntrada(nombreEntrada) ;

		if(regEntrada == null) throw new Exception("No encuentro Entrada : " + nombreEntrada) ;

		
		if((regEntrada.getTipoDato().equalsIgnoreCase("Cadena") == true) || (regEntrada.getTipoDato().equalsIgnoreCase("Logico") == true))
		{
			if(prvMotor.obtenerPartidaString(nombreEntrada).equalsIgnoreCase(regEntrada.getValorInicial()) == false)
				if(this.gestorFichero.getClaseTransformaciones() != null)
				{
					coletilla = "1" ;
				}
		}
		else 
		{
			if(regEntrada.getTipoDato().equalsIgnoreCase("Entero") == true)
			{
				if(new Integer(prvMotor.obtenerPartidaString(nombreEntrada)).compareTo(new Integer(regEntrada.getValorInicial())) != 0)
					if(this.gestorFichero.getClaseTransformaciones() != null)
					{
						coletilla = "1" ;
					}
			}
			else 
			{
				if(regEntrada.getTipoDato().equalsIgnoreCase("Doble") == true || (regEntrada.getTipoDato().equalsIgnoreCase("BigDecimal") == true))
				{
					if(new Double(prvMotor.obtenerPartidaString(nombreEntrada)).compareTo(new Double(regEntrada.getValorInicial())) != 0)
						if(this.gestorFichero.getClaseTransformaciones() != null)
						{
							coletilla = "1" ;
						}
				}
				else  
				{	
					if(regEntrada.getTipoDato().equalsIgnoreCase("Logico") == true)
					{
						if(new Boolean(prvMotor.obtenerPartidaString(nombreEntrada)).booleanValue() != new Boolean(regEntrada.getValorInicial()).booleanValue())
							if(this.gestorFichero.getClaseTransformaciones() != null)
							{
								coletilla = "1" ;
							}
					}
				}
			}
		}

		return coletilla ;

	}
	




	/**
	 * Reorders a flat name/properties list so that each field with an RVANTESQUE property sits
	 * directly before the field it names, restarting after every move until nothing changes. It
	 * works on a shallow copy. A missing target or any other exception is shown and the input list
	 * is returned unchanged. Example: [B,pB, A,pA] with A before B becomes [A,pA, B,pB].
	 */
	private ArrayList<Object> ordenaCamposTransXXXSegunDependencias(ArrayList<Object> campos) 
	{

		try
		{
			
			String antesQue = "" ;
			boolean cambio = true ;
			int i2 = 0 ;
			int i3 = 0 ;
			boolean encontrado = false ;
			ArrayList<Object> toReturn = (ArrayList<Object>)campos.clone() ;

			while(cambio)
			{
				cambio = false;
				
				i3 = 0 ;
				for(i2 = 0 ; i2 < toReturn.size() ; i2 += 2)
				{

					if(toReturn.get(i2).toString().length() > 0) 
					{
						antesQue = "" ;
						try
						{
							antesQue = ((HashMap<String,Object>)toReturn.get(i2 + 1)).get("RVANTESQUE").toString() ;
						}
						catch(Exception e)
						{
							antesQue = "" ;
						}
		
						if(antesQue.length() > 0)
						if(i2 + 2 == toReturn.size() || toReturn.get(i2 + 2).toString().equalsIgnoreCase(antesQue) == false)
						{
							for(i3 = 0 ; i3 < toReturn.size() ; i3 += 2)
								if(toReturn.get(i3).toString().equalsIgnoreCase(antesQue) == true)
								{
									encontrado = true ;

									
									// Moves the pair only when it currently comes after its
									// target; the move puts it at the target's position.
									if(i2 >= i3)
									{
										cambio = true ;

										// Inserting at i3 shifts the moved pair right by one, so
										// its value sits at i2+2 and, after the second insert,
										// both originals sit at i2+2 and i2+3, which the two
										// removes delete.
										toReturn.add(i3,toReturn.get(i2)) ;
										toReturn.add(i3 + 1,toReturn.get(i2 + 2)) ;

										toReturn.remove(i2 + 2) ;
										toReturn.remove(i2 + 2) ;
									}

									break ;
								}
								else encontrado = false ;

							if(encontrado == false) 
								throw new Exception("No encuentro entrada " + antesQue) ;
						}
					}

					if(cambio)
						break ;

				}

			}
		
			return toReturn ;

		}catch(Exception e)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible ordenar campos (RVAntesQue) : " + e.toString()));
		
			return campos ;
		}


	}





	/**
	 * Merges the record's fields with its children's, orders them by RVANTESQUE and sets each
	 * field that appears in the camposAgregados name/value list and is not marked NOIMPORTAR. The
	 * value goes through the formatter for its configured type. When the engine reports errors,
	 * the TRANSRV transformations are tried in turn. Remaining errors are captured, and reaching
	 * the error limit rolls back and throws.
	 */
	protected boolean hacerSaltarLasReglasAlAñadirRegistroNuevo(ArrayList registro,ArrayList listaHijosIndice,int indicePlano,ArrayList camposAgregados) throws Exception
	{

		int i = 0 ;
		int i2 = 0 ;

		ArrayList<RegError> Errores = new ArrayList<RegError>() ;

		ArrayList recordHijos = null ;
		try
		{
			// The children list is optional; a missing or out-of-range entry is treated as having
			// no children.
			recordHijos = (ArrayList)listaHijosIndice.get(indicePlano + 2) ;
		}catch(Exception e2)
		{
			recordHijos = null ;
		}


		// registro holds, from indicePlano, the table name, its property map and then its field
		// list.
		ArrayList recordRegistro = (ArrayList)registro.get(indicePlano + 2) ;

		ArrayList recordTotal = FuncionesUtiles.concatenaArrayList(recordRegistro,recordHijos) ;

		recordTotal = ordenaCamposTransXXXSegunDependencias(recordTotal) ;

		for(i2 = 0 ; i2 < recordTotal.size() ; i2+=2)
		{
	
			for(i = 0 ; i < camposAgregados.size() ;i += 2)
			{
	
				if(((String)camposAgregados.get(i)).toString().equalsIgnoreCase(recordTotal.get(i2).toString()) == true)
				{
	
					HashMap CamposAgregadosValor = ((HashMap)recordTotal.get(i2 + 1)) ;
	
					if(((String)camposAgregados.get(i)).toString().length() != 0 && CamposAgregadosValor.get("NOIMPORTAR") == null) 
					{
	
						ColetillaWarning = "" ;
						Transf = "" ;
						Errores.clear() ;

						
						if(this.gestorConfiguracion.getEntrada((String)camposAgregados.get(i)).getTipoDato().equalsIgnoreCase("BIGDECIMAL"))
						{
							partidaModificada(((String)camposAgregados.get(i)) , this.formateaValorBigDecimal(((String)camposAgregados.get(i + 1)), CamposAgregadosValor)) ;

						}
						else
						{
							partidaModificada(((String)camposAgregados.get(i)) , this.formateaValor(((String)camposAgregados.get(i + 1)), CamposAgregadosValor)) ;
						
						}

						Errores = prvMotor.getListaErroresEnReglas() ;
						if(Errores.size() > 0)
						{
	
							if(this.Transf.length() == 0) 
								if(CamposAgregadosValor.get("TRANSRV") != null)
									this.Transf = ((String)CamposAgregadosValor.get("TRANSRV")).toString() ;
	
							
							if(this.Transf.length() > 0)
							{
								gestorFichero.transfCargaTransformaciones(((String)camposAgregados.get(i + 1)).toString(),this.Transf) ;
	
								while((this.Transf = gestorFichero.transfDameSiguienteTransformacion()) != null )
								{
									// The first candidate for which partidaModificada returns true
									// is kept; its suffix turns any remaining errors into
									// warnings.
									if(this.partidaModificada(((String)camposAgregados.get(i)) , this.formateaValor(this.Transf, CamposAgregadosValor)) )
									{	
	
										Errores = prvMotor.getListaErroresEnReglas() ;
										ColetillaWarning = gestorFichero.transfDameColetilla() ;
	
										// The accepted value replaces the original in
										// camposAgregados so later steps see the transformed
										// value.
										camposAgregados.remove(i + 1) ;
										camposAgregados.add(i + 1,this.Transf) ;
	
										break ;
	
									}	
	
									Errores = prvMotor.getListaErroresEnReglas() ;
	
									ColetillaWarning = "" ;
								}
								
							}
						}
						
						// Errors that remain may still become warnings when an automatic value
						// differs from its initial value.
						if(Errores.size() > 0)
						{
							
							ColetillaWarning = examinarCasoEspecialValoresAutomaticos(ColetillaWarning,((String)camposAgregados.get(i)).toString()) ;

						}
						if(CapturaErroresMotor(Errores,((String)CamposAgregadosValor.get("LITERAL")).toString(),false,false) == false)
						{	
							origenDatos.rollBack(true) ;

							throw new Exception("CORTAR EJECUCION SIN MAS") ;
						}
					}
	
	
					// Only the first name in camposAgregados that matches the field is processed.
					break ;
	
	
				}
	
			}
		
		}
		
		return true;
	}
	

	




	/**
	 * The names come from camposAgregablesOnce and the value for the name at index i is read from
	 * camposAgregados at the same index. Field properties come from Gestor.getCampo, and no
	 * transformations are tried.
	 */
	protected boolean hacerSaltarLasReglasAlAñadirRegistroNuevo(ArrayList<Object> registro,ArrayList<Object> listaHijosIndice,
																int indicePlano,ArrayList camposAgregados,ArrayList camposAgregablesOnce) throws Exception
	{
	
		int i = 0 ;
		int i2 = 0 ;
	
		ArrayList<RegError> Errores = new ArrayList<RegError>() ;
	
		ArrayList<Object> recordHijos = null ;
	
		try
		{
			recordHijos = (ArrayList<Object>)listaHijosIndice.get(indicePlano + 2) ;
		}catch(Exception e2)
		{
			recordHijos = null ;
		}
	
	
		ArrayList<Object> recordRegistro = (ArrayList<Object>)registro.get(indicePlano + 2) ;
	
		ArrayList<Object> recordTotal = FuncionesUtiles.concatenaArrayList(recordRegistro, recordHijos) ;
	
		recordTotal = ordenaCamposTransXXXSegunDependencias(recordTotal) ;
	
		for(i2 = 0 ; i2 < recordTotal.size() ; i2+=2)
		{
	
			for(i = 0 ; i < camposAgregablesOnce.size() ; i++)
			{
	
				if(camposAgregablesOnce.get(i).toString().equalsIgnoreCase(recordTotal.get(i2).toString()) == true)
				{
	
					HashMap CamposAgregadosValor = Gestor.getCampo(camposAgregablesOnce.get(i).toString()) ;
	
					if(camposAgregablesOnce.get(i).toString().length() != 0 && CamposAgregadosValor.get("NOIMPORTAR") == null) 
					{
	
						ColetillaWarning = "" ;
						Transf = "" ;
						Errores.clear() ;
	
						// The name is cut at "(" before the engine call, and the value is
						// formatted using the field's own properties.
						partidaModificada(StringUtility.split(camposAgregablesOnce.get(i).toString(),"(")[0] , this.formateaValor(camposAgregados.get(i).toString(), CamposAgregadosValor)) ;
	
						Errores = prvMotor.getListaErroresEnReglas() ;
						if(CapturaErroresMotor(Errores,((String)CamposAgregadosValor.get("LITERAL")).toString(),false,false) == false)
						{	
							origenDatos.rollBack(true) ;
							
							throw new Exception("CORTAR EJECUCION SIN MAS") ;
						}
					}
	
	
					break ;
	
	
				}
			}
		}

	
		return true;
		
	}
	



	/**
	 * Returns the engine index of the new record; registroNuevo treats any value below 1 as a
	 * failure.
	 */
	protected long añadirElRegistroAlMotor(String nombreTabla) throws Exception
	{
	
		return prvMotor.añadirRegistro(nombreTabla) ;
	}
	





	/**
	 * Does nothing for an empty field list and throws for a table missing from the configuration.
	 * It first fires pending record rules with no flush exceptions, then keeps the table and its
	 * state table out of the flush while adding. Unless the record is merged, it adds it,
	 * registers it, runs initialisations and field rules, and fires insert-time record rules. It
	 * returns the flush result.
	 */
	protected boolean registroNuevo(ArrayList<Object> registro,ArrayList<Object> listaHijosIndice,
										int indicePlano,ArrayList<String> camposAgregados) throws Exception {
	
		long indice = 0 ;
	
		if(camposAgregados.size() == 0) return true ;

	
		String nombreTabla = registro.get(indicePlano).toString() ;

		if(gestorConfiguracion.getTabla(nombreTabla) == null)
			throw new Exception("No encuentro tabla : " + nombreTabla) ;		


		


		tablasFlush.clear() ;
		prvMotor.setflushCacheExcept(tablasFlush) ;

		// Pending record rules for earlier tables must fire before this record changes the engine
		// state.
		if(estimarSiSeHacenSaltarReglasDeRegistro(nombreTabla,getLineaFichero()) == false)
		{
			origenDatos.rollBack(true) ;
			
			throw new Exception("CORTAR EJECUCION SIN MAS") ;


		}


		tablasFlush.clear() ;
		tablasFlush.add(nombreTabla) ;
		tablasFlush.add(gestorConfiguracion.getTabla(nombreTabla).getTablaEstados()) ;

		prvMotor.setflushCacheExcept(tablasFlush) ;

		if(esUnCampoAgregado(nombreTabla,camposAgregados,registro,indicePlano) == false)
		{
	
			indice = añadirElRegistroAlMotor(registro.get(indicePlano).toString()) ;

			if(indice < 1)throw new Exception("Error al añadir registro " + registro.get(indicePlano).toString()) ;
		
			gestorFichero.addRegistroImportado(registro.get(indicePlano).toString().toUpperCase()) ;
	
			ArrayList<Long> lista = conjuntoDeRegistrosAgregados.get(registro.get(indicePlano).toString().toUpperCase()) ;
		
			
			if(lista == null) 
			{	lista = new ArrayList<Long>() ;
			}
					
			// Keeps the engine index so callers can see which records this run added, per
			// upper-case table.
			lista.add(new Long(indice)) ;
			
			conjuntoDeRegistrosAgregados.put(registro.get(indicePlano).toString().toUpperCase(),lista) ;
	

			if(ejecutarInicializaciones(registro.get(indicePlano).toString(),false) == false) 
					throw new Exception("CORTAR EJECUCION SIN MAS") ;
		
			hacerSaltarLasReglasAlAñadirRegistroNuevo(registro, listaHijosIndice,indicePlano,camposAgregados) ;


			if(listaTablasConReglasRegistroAlInsert.get(registro.get(indicePlano).toString()) != null)
			{
				// The top stack entry is the one estimarSiSeHacenSaltarReglasDeRegistro set for
				// this table; "0" means a hard error was filed and its rules are skipped.
				if(((Object)ListaTablasParaRegRegistro.get(ListaTablasParaRegRegistro.size() - 2)).toString().equalsIgnoreCase("1") == true)
				{
					if(hacerSaltaReglasDeRegistro(registro.get(indicePlano).toString(),true) == false)
					{
						origenDatos.rollBack(true) ;
						throw new Exception("CORTAR EJECUCION SIN MAS") ;
					}
				}

				// The entry is popped whether or not the rules fired, because this record's record
				// rules were already handled here.
				borraUltimaReglaDeRegistroPendiente() ;
			
			}
			
	
	 		return this.flushRegistroNuevo(registro.get(indicePlano).toString()) ;

	
		}
	
		return true ;
	}
	






	protected boolean flushRegistroNuevo(String nombreTabla) {
	
		return prvMotor.flush(nombreTabla) ;
	}

	protected boolean flushActualizarRegistro(String nombreTabla) {

		return prvMotor.flushActualizarRegistro(nombreTabla) ;
	}
	





	/**
	 * Implemented by the subclass; reglasDeValidacion calls it once, between setting up the run
	 * state and the final drain of the pending stack.
	 */
	abstract protected void recorridoFicheroReglasValidacion() throws Exception ;
	






	/**
	 * Delegates to the file manager; reglasDeValidacion resets fueCancelado at its start.
	 */
	public void cancelar()
	{
		gestorFichero.cancelar() ;
	}
	




	/**
	 * Files each engine error and returns false once the error count reaches the maximum. Null or
	 * empty input returns true.
	 */
	protected boolean CapturaErroresMotor(ArrayList<RegError> Errores,String literal,boolean esWarning,boolean esRegla)
	{

		RegError Error ;
		String lineaError ;

		try
		{
			if(Errores == null) return true ;

			if(Errores.size() == 0) return true ;
			
			for(int i = 0 ; i < Errores.size() ; i++)
			{

				Error = Errores.get(i) ;
				
				lineaError = String.valueOf(this.getLineaFichero()) ; 

				// Errors from record rules are reported at the line stored in the top stack entry,
				// where the rule's record was read.
				if(esRegla == true && ListaTablasParaRegRegistro != null) 
					lineaError = ((Object)ListaTablasParaRegRegistro.get(ListaTablasParaRegRegistro.size() - 1)).toString() ;

				// A hard error requires no active suffix and esWarning false; anything else
				// becomes a warning with the suffix appended to NUM ERROR.
				if(ColetillaWarning.length() == 0 && !esWarning)
				{

					// Marks the current record's pending record rules as not to fire, because its
					// fields already produced an error.
					if(esRegla == false && ListaTablasParaRegRegistro != null)
						ListaTablasParaRegRegistro.set(ListaTablasParaRegRegistro.size() - 2,"0") ;

					Correcto = false ;
					gestorFichero.addError(lineaError,Error) ;
				}
				else
				{
					Error.setPropiedad("NUM ERROR",Error.getPropiedad("NUM ERROR").toString() + ColetillaWarning) ;

					gestorFichero.addWarning(lineaError,Error) ;
				}


				// The limit is checked after each filed item, so processing stops at the first
				// error that reaches it.
				if(gestorFichero.errCount() >= gestorFichero.getMaxErrores( ))
				{

					this.superoNumeroMaximoErrores = true ;

					gestorFichero.clearRegistrosImportados() ;

					return false ;
				}

			}


			return true ;
		}
		catch(Exception e2)
		{
			FuncionesUtiles.muestraError(e2);

			gestorFichero.clearRegistrosImportados() ;

			return false ;
		}

		finally{

			Error = null ;
			lineaError = null ;

		}
		
		
	}

	




	/**
	 * Translates the field's TIPODATO and rewrites the value by its prefix: VALORES maps one value
	 * to another, CONV_FECHA reformats a date, CTE returns a constant, and FUNCION calls a method.
	 * A missing type, any other prefix or any exception leaves the value unchanged.
	 */
	protected String formateaValor(String valor,HashMap<String,String> literal){
		
		try 
		{
			String r = valor ;
			String n = "" ;
			String[] partes ;

			try
			{
				n = Gestor.traduceCadena(((Object)literal.get("TIPODATO")).toString()) ;
			}catch (Exception e)
			{
				return r ;
			}


			if (n.toUpperCase().indexOf("VALORES") == 0)
			{

				// Pairs are separated by ":" and each has the form from=to; parts without exactly
				// one "=" are skipped. Example: "VALORES:S=1:N=0" with value "S" skips the first
				// part and returns desCodificaCadena of "1". A value with no match is returned
				// unchanged.
				partes = StringUtility.split(n,":") ;
				for (int j = 0; j < partes.length; j++)
				{

					String[] reemplazo = StringUtility.split(partes[j],"=") ;
					if(reemplazo.length == 2)
					{

						if(valor.compareTo(FuncionesUtiles.desCodificaCadena(reemplazo[0])) == 0)
						{
							return FuncionesUtiles.desCodificaCadena(reemplazo[1]) ;
						}

					}

				}
			}

			else
			{
					if (n.toUpperCase().indexOf("CONV_FECHA") == 0)
					{
						
						if(valor.length() != 0) r = TransformarFecha(valor) ;

					}
					else
					{
							if (n.toUpperCase().indexOf("CTE") == 0)
							{
								
								// Skips the three-letter prefix and one separator character.
								return FuncionesUtiles.desCodificaCadena(n.substring(4)) ;

							}
							else
							{
									if (n.toUpperCase().indexOf("FUNCION") == 0)
									{
										
										// Skips "FUNCION" and one separator; the rest is
										// comma-separated as class, method and extra arguments.
										r = ejecutaMetodoDeClase(n.substring(8).split("\\,"),r) ;

									}
							}
					}
			}

			return r;

		}
		catch (Exception e) {FuncionesUtiles.muestraError(e);}
		
		return valor;
	}

	
	/**
	 * Calls a method of a class loaded from the file manager's jar. The method must have the
	 * signature (String, Object[]) and receives the value plus any extra arguments as strings. The
	 * instance and Method are cached by upper-case class name. A failing call gives null. Other
	 * failures, including fewer than two elements in n, are shown and the input value is returned.
	 */
	private String ejecutaMetodoDeClase(String[] n,String valor) {

		String clase = "" ;
		String metodo = "" ;

		try {
			
			clase = n[0] ;
			metodo = n[1] ;

			if(cacheClasesParaFunciones == null) cacheClasesParaFunciones = new HashMap<String,ArrayList<Object>>() ;

			Class[] parameterTypes = new Class[] {String.class,Object[].class};

			ArrayList<Object> cacheInfoClase ;
			Object Objeto = null ;
			Method m = null ;

			cacheInfoClase = cacheClasesParaFunciones.get(clase.toUpperCase()) ;
			
			if(cacheInfoClase == null)
			{

				Objeto = GeneradorDinamicoClases.loadClassFromJarFile(gestorFichero.getRutaJar(),clase);
				if(Objeto == null) throw new Exception("Imposible encontrar clase");
	
				try
				{
					m = Objeto.getClass().getMethod(metodo,parameterTypes) ;
				}
				catch(Exception e)
				{
					throw new Exception("Imposible encontrar método") ;
				}

			}
			else
			{
				Objeto = cacheInfoClase.get(0) ;
				if(Objeto == null) throw new Exception("Imposible encontrar clase") ;

				m = (Method)cacheInfoClase.get(1) ;
				if(m == null) throw new Exception("Imposible encontrar método") ;
			}

			ArrayList<Object> arrParam = new ArrayList<Object>() ;
			for(int i = 2 ; i < n.length ; i++) arrParam.add((Object)n[i]) ;

			try
			{
				valor = m.invoke(Objeto ,valor, arrParam.toArray()).toString();
			}
			catch(Exception e)
			{
				valor = null ;
			}


			// The cache entry is stored only after the call, so a class or method lookup that
			// throws leaves nothing cached.
			if(cacheInfoClase == null)
			{
				cacheInfoClase = new ArrayList<Object>() ;
				cacheInfoClase.add(Objeto) ;
				cacheInfoClase.add(m) ;
				cacheClasesParaFunciones.put(clase.toUpperCase(),cacheInfoClase) ;
			}

			return valor ;

		}
		catch(Exception e) 
		{
			FuncionesUtiles.muestraError(new Exception("\"" + clase + "." + metodo + "()\" : " + e.toString()));
		}

		return valor ;

	}

	/**
	 * Reads the day from the first two characters, a month name padded to ten characters from
	 * positions 2 to 11, and the year from position 12 onward, and returns year, month number and
	 * day joined. Input shorter than 12 characters throws, and formateaValor then returns the
	 * original value.
	 */
	private String TransformarFecha(String fecha)
	{
		
		
		String fechaTransformada = new String() ;

		fechaTransformada = fecha.substring(12) + convierteMesenNumero(fecha.substring(2,12)) + fecha.substring(0,2) ;

		return fechaTransformada ;

	}
	

	/**
	 * Matches the trimmed text case-sensitively against Spanish upper-case month names. The
	 * interned string compared by reference behaves as an equality test because literals are
	 * interned. Any other text gives "00".
	 */
	public static String convierteMesenNumero(String mes)
	{

		if(mes.trim().intern() == "ENERO") return "01" ;
		if(mes.trim().intern() == "FEBRERO") return "02" ;
		if(mes.trim().intern() == "MARZO") return "03" ;
		if(mes.trim().intern() == "ABRIL") return "04" ;
		if(mes.trim().intern() == "MAYO") return "05" ;
		if(mes.trim().intern() == "JUNIO") return "06" ;
		if(mes.trim().intern() == "JULIO") return "07" ;
		if(mes.trim().intern() == "AGOSTO") return "08" ;
		if(mes.trim().intern() == "SEPTIEMBRE") return "09" ;
		if(mes.trim().intern() == "OCTUBRE") return "10" ;
		if(mes.trim().intern() == "NOVIEMBRE") return "11" ;
		if(mes.trim().intern() == "DICIEMBRE") return "12" ;



		return "00" ;

	}
	





	/**
	 * Same as formateaValor except that it has no CONV_FECHA branch, so a date-type value falls
	 * through unchanged.
	 */
	protected String formateaValorBigDecimal(String valor,HashMap<String,String> literal){
		
		try 
		{
			String r = valor ;
			String n = "" ;
			String[] partes ;

			try
			{
				n = Gestor.traduceCadena(((Object)literal.get("TIPODATO")).toString()) ;
			}catch (Exception e)
			{
				return r ;
			}


			if (n.toUpperCase().indexOf("VALORES") == 0)
			{

				partes = StringUtility.split(n,":") ;
				for (int j = 0; j < partes.length; j++)
				{

					String[] reemplazo = StringUtility.split(partes[j],"=") ;
					if(reemplazo.length == 2)
					{

						if(valor.compareTo(FuncionesUtiles.desCodificaCadena(reemplazo[0])) == 0)
						{
							return FuncionesUtiles.desCodificaCadena(reemplazo[1]) ;
						}

					}

				}
			}

			else
			{
							if (n.toUpperCase().indexOf("CTE") == 0)
							{
								
								return FuncionesUtiles.desCodificaCadena(n.substring(4)) ;

							}
							else
							{
									if (n.toUpperCase().indexOf("FUNCION") == 0)
									{
										
										r = ejecutaMetodoDeClase(n.substring(8).split("\\,"),r) ;

									}
							}
					}

			return r;

		}
		catch (Exception e) {FuncionesUtiles.muestraError(e);}
		
		return valor;
	}

	





	

	public GestorFicheros getGestorFichero(){return gestorFichero;}





}
