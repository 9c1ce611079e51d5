package com.selbezo.ProcesadorReglas.ReglasEnCodigo;

import com.selbezo.Configuracion.RegRegla;
import com.selbezo.ProcesadorReglas.AbstractProcesadorReglas;
import com.selbezo.ProcesadorReglas.Comprobaciones;
import com.selbezo.ProcesadorReglas.GestionReglas.TipoValidacionReglas;
import com.selbezo.ProcesadorReglas.funciones;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.FuncionesUtilesExportacion;
import com.selbezo.motorreglas.Motor.GestorPrincipal;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IMotorGestionFicheros;
import com.selbezo.motorreglas.Motor.IValidador;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Procesador de reglas de validaci&oacute;n cuya l&oacute;gica est&aacute; implementada en la clase de c&oacute;digo de reglas
 * (ClaseCodigoReglas), que se carga en tiempo de ejecuci&oacute;n.
 */
public class ProcesamientoReglas extends AbstractProcesadorReglas implements IValidador {
	protected IMotorGestionFicheros  		refMotor 					= null;			// Guarda la referencia de la clase motor para poder usar esta referencia en las reglas en código
	protected Object						claseReglasV2				= null;			// Clase de reglas cuyos métodos se invocan por reflexión
	protected IReglas						claseReglasV3				= null;			// En el caso de ser la versión 3 de las reglas escritas en código
	protected funciones					    claseFunciones				= null;
	protected int 							numDecimales				= 2; 			//Número de decimales de las operaciones matemáticas.
	protected IValidador					refValidadorModelo          = null;
	protected boolean						existeClaseValidadorModelo  = true;

	
	public ProcesamientoReglas(GestorPrincipal _gp){
		super();   
		gp = _gp;
		// Separator passed on to funciones when the classes are initialised.
		separadorDestinos = ";";

		// Problems are only reported here. Construction continues, and failure shows up later when
		// initialisation is attempted.
		if(!gp.existsClass("ClaseCodigoReglas"))
			FuncionesUtiles.muestraError(new Exception("No se especificó clase CodigoReglas, el procesador no funcionará"));

		if(! gp.createClass("ClaseCodigoReglas", new Object[0]))  // Si la creación de la clase peta entonces no podemos procesar los justificantes
			FuncionesUtiles.muestraError(new Exception("Imposible crear clase CodigoReglas"));

		// Called after gp is assigned, since the base setup runs with this gestor.
		super.constructor();
	}
	/**
	 * En el caso de que las clases de reglas necesiten que se implementen alguna función propia del modelo<br>
	 * se va implementando en la clase del validador.
	 */
	private Object getEjecutarFuncionDelValidador(final String nombre, final Object[] argumentos) {
	  // existeClaseValidadorModelo turns false after the first failed or absent lookup. The load,
	  // and its error message, are then attempted only once.
	  if(refValidadorModelo==null && existeClaseValidadorModelo) {
		  if(gp.getPropiedad("ClaseValidador")!=null) {
			  refValidadorModelo = (IValidador) gp.getClass("ClaseValidador");
			  if(refValidadorModelo==null) {
				  existeClaseValidadorModelo=false;
				  FuncionesUtiles.muestraError(new Exception("Imposible cargar la clase "+gp.getPropiedad("ClaseValidador"))); // Sólo mostramos una vez el error!!
			  }
		  } else
			  existeClaseValidadorModelo = false;
	  }
		
		// Callers cannot tell "no validator" from "function returned null"; both arrive as null.
		if(refValidadorModelo==null)
			return null;
		else
			return refValidadorModelo.ejecutarFuncion(nombre, argumentos);
	}
	
	/**
	 * Inicializa las clases necesarias para poder validar los justificantes<br> 
	 * por ejemplo la clase motor<br>
	 */
	protected boolean inicializarClases(){
		try {
			// Idempotent once refMotor is set. A failure after that assignment still leaves
			// refMotor non-null, so later calls return true without retrying.
			if(refMotor!=null) return true;
			refMotor = (IMotorGestionFicheros) gp.getClass("ClaseMotor");
			
			try {
				claseReglasV3 = (IReglas) gp.getClass("ClaseCodigoReglas");
				claseReglasV3.constructor(refMotor);
			}
			catch(Exception e) {
				// Only reached when the loaded class is not an IReglas or its constructor call
				// throws. The same class is then kept as claseReglasV2 and driven through
				// reflection.
				claseReglasV2 = gp.getClass("ClaseCodigoReglas");
				// getMethod throws NoSuchMethodException instead of returning null. The outer
				// catch then makes the whole initialisation report false.
				Method method = claseReglasV2.getClass().getMethod("constructor", new Class[]{Object.class});
				method.invoke(claseReglasV2, new Object[]{refMotor});
			}

			claseFunciones = new funciones(gp, separadorDestinos, numDecimales, listaErroresEnReglas);

		}
		catch(Exception e){
			 return false;
		}
		return true;
	}
	
	public void setNumDecimales(int num){
		numDecimales = num;	
	}

	public int getNumDecimales(){
		return numDecimales;
	}
	
	/**
	 * Resetea a cero los diferentes parser usados por el motor de reglas
	 */
	protected void resetearParser(){}


	/**
	 * Este método no se utiliza en el Procesador de Reglas en Código
	 */
	public void constructor(IMotor _refMotor) { 
		
	}
	/*
	 * Procedemos a ejecutar la función pedida por el intérprete, generalmente las reglas en Código
	 */
	public Object ejecutarFuncion(final String nombreFuncion, final Object[] Argumentos) {// Conviene sobreescribir este método y ejecutar en primer lugar las funciones particulares del procesador de reglas
		try {
			// Lazy initialisation. If it fails, claseFunciones stays null and the built-in
			// branches throw, ending in the generic error and a null result.
			if(claseFunciones==null)
				inicializarClases();

			Object resultado = null;
			if(nombreFuncion.equalsIgnoreCase("setst"))
				return claseFunciones.setst(Argumentos);
			else if(nombreFuncion.equalsIgnoreCase("error"))
				return claseFunciones.error(Argumentos);
			else if(nombreFuncion.equalsIgnoreCase("comprobarestadodepartida"))
				return claseFunciones.comprobarEstadodePartida(Argumentos);
			else if(nombreFuncion.toLowerCase().compareTo("nifvalido")==0)
				return new Boolean(Comprobaciones.nifValido(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("niffisica"))
				return new Boolean(Comprobaciones.nifFisica(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("nifjuridica"))
				return new Boolean(Comprobaciones.nifJuridica(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("dametiponif"))
				return new Integer(Comprobaciones.dameTipoNif(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("nombreynif"))
				return new Boolean(Comprobaciones.nombreyNif(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("nombrevalido"))
				return new Boolean(Comprobaciones.nombreValido(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("validarfecha"))
				return new Boolean(Comprobaciones.validarFecha(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("compararfecha"))
				return new Boolean(Comprobaciones.compararFecha(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("compfechapost"))
				FuncionesUtiles.muestraError(new Exception("Falta implementación de la función " + nombreFuncion));
			else if(nombreFuncion.equalsIgnoreCase("valcntapcampos"))
				return Comprobaciones.valCntaPCampos(Argumentos);
			else if(nombreFuncion.equalsIgnoreCase("valcntapcadena"))
				return Comprobaciones.valCntaPCadena(Argumentos);
			else if(nombreFuncion.equalsIgnoreCase("comprobarnumerojustificante"))
				return new Boolean(Comprobaciones.comprobarNumeroJustificante(Argumentos[0].toString()));
			else if(nombreFuncion.equalsIgnoreCase("compNumJust"))
				return new Boolean(Comprobaciones.compNumJust(Argumentos[0].toString(),Argumentos[1].toString()));
			else if(nombreFuncion.equalsIgnoreCase("validarcodigopostal"))
				return new Boolean(Comprobaciones.validarCodigoPostal(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("rnd"))
				return Comprobaciones.rnd(Argumentos[0],Argumentos[1]);
			else if(nombreFuncion.equalsIgnoreCase("comprobarregistro"))
				return new Boolean(claseFunciones.comprobarRegistro(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("comprobarregistrocondiscriminante"))
				return new Boolean(claseFunciones.comprobarRegistroConDiscriminante(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("comprobarregistrowarning"))
				return new Boolean(claseFunciones.comprobarRegistroWarning(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("cabeceranumerojustificante"))
				return new Boolean(Comprobaciones.cabeceraNumeroJustificante(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("comprobarnombrefisica"))
				return Comprobaciones.comprobarNombreFisica(Argumentos);
			else if(nombreFuncion.equalsIgnoreCase("valorabsoluto"))
				return Comprobaciones.valorAbsoluto(Argumentos[0]);
			else if(nombreFuncion.equalsIgnoreCase("validarcontraficheroauxiliar"))
			  return new Boolean(claseFunciones.validarContraFicheroAuxiliar(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("validarcontraficheroauxiliarrelacionada"))
			  return new Boolean(claseFunciones.validarContraFicheroAuxiliarRelacionada(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("generaNumeroJustificante"))
			  return new String(FuncionesUtilesExportacion.generaNumeroJustificante(Argumentos).toString());
			else if(nombreFuncion.equalsIgnoreCase("formatonombrecorrecto"))
			  return new Boolean(claseFunciones.formatoNombreCorrecto(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("nombrefisicocorrecto"))
			  return new Boolean(claseFunciones.nombreFisicoCorrecto(Argumentos));
			else if(nombreFuncion.equalsIgnoreCase("nifregimenatribucionrentas"))
			  return new Boolean(Comprobaciones.nifRegimenAtribucionRentas(Argumentos));
				else if(nombreFuncion.equalsIgnoreCase("abs"))
			  return (Double)Comprobaciones.abs(Argumentos[0]);
			// Cualquier otra función se busca en la clase del validador del modelo
			else {
				// Unknown names are delegated to the model's validator class. A null result there
				// is treated as "not implemented".
				resultado = getEjecutarFuncionDelValidador(nombreFuncion, Argumentos);
				if(resultado==null)
				  throw new Exception("No se encuentra la implementación de la función "+nombreFuncion);
				else
					return resultado;
			}
				

		} 
		catch (Exception e) {
			FuncionesUtiles.muestraError(new Exception("Error al ejecutar "+ nombreFuncion+ " : " + e.toString()));
		}
		return null;
	}

	/** 
	 * Procedemos a disparar la regla indicada por su número
	 * En las reglas en código la regla vendrá indicada por un método con el formato reglaN, de modo que se le pueda evaluar
	 * @param numeroRegla número de la regla que vamos a disparar
	 * @return true si el resultado de la regla es satisfactorio	
	 */
	private boolean ejecucionDeReglaEnCodigoNumero(final int numeroRegla){
		try {			
			if(claseReglasV3!=null)
				return claseReglasV3.ejecutaRegla(numeroRegla);
			else {
				// Rules are found by name: rule 15 maps to a public no-argument method "regla15"
				// that must return Boolean.
				Method method = claseReglasV2.getClass().getMethod("regla"+String.valueOf(numeroRegla), new Class[]{});
  			
	  		// getMethod throws rather than returning null, so a missing rule surfaces through the
	  		// catch below.
	  		if (method==null)
	  		  throw new Exception("No se encuentra la regla " + numeroRegla + " en la clase de código de reglas");
	  		return ((Boolean)method.invoke(claseReglasV2, new Object[]{})).booleanValue();  //Para ejecutar un método necesito: objeto a ejecutar, nombre del método y objetos que acepta ese método
			}
		} 
		catch (Exception e) {
			// Any failure, including a missing rule or a non-Boolean result, counts as the rule
			// not being satisfied.
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}


	/**
	 * Procedemos a procesar la regla que recibimos del objeto, pasándole el número departida donde debe buscar
	 * Además en ese objeto ya viene la discriminate sobre la que debe ejecutarse y los destinos.
	 * Lo primero será guardarnos los destinos en un mapa para luego poder compararlo y así decidir si deben de dispararse
	 * los destinos relacionados. En las reglas en código se ejecuta el método con el formato reglaN y, si obtenemos true,
	 * se disparan los destinos cuyo valor ha cambiado.<br>
	 */
	public boolean procesaRegla(final RegRegla ctrl, final String strPartida){ 
		try {
			if (refMotor==null && !inicializarClases()) throw new Exception("Imposible inicializar las clases...."); 
			
			// Records the partida before the discriminant check, so it is registered even when the
			// rule is skipped.
			refMotor.addPartidaQueHizoSaltarRegla(ctrl.getIdRegla(), strPartida);
			
			boolean bRet = true;
			// Snapshot taken before the rule runs, so changes made by the rule can be detected
			// afterwards.
			final HashMap<String, Object> mapaInicialDestinos = new HashMap<String, Object>();
			String strDiscriminante = "";
			
			final String[] destinos = ctrl.getDestinos();
			for(int i = 0; i < destinos.length;i++) 
				mapaInicialDestinos.put(destinos[i], obtenerDestino(destinos[i]));
			
			if(ctrl.getDiscriminante()==null) 
			  strDiscriminante = "";
			else
				strDiscriminante = ctrl.getDiscriminante(); 
					
			// An empty or null discriminant runs the rule for any partida. Otherwise the rule only
			// runs when it matches the current discriminante exactly, case-sensitive.
			if(strDiscriminante.length()==0 || discriminante.compareTo(strDiscriminante)==0) {

				ultimaReglaProcesada = ctrl.getIdRegla();
				if (ejecucionDeReglaEnCodigoNumero(ctrl.getIdRegla()))// Si la regla se cumple, disparamos los destinos cuyo valor ha cambiado
				{
					for(int i = 0; i < destinos.length;i++) {
						// Destinations are compared through toString, ignoring case. A destination
						// re-fires only when its value changed during the rule. A null value from
						// obtenerDestino throws here and the rule reports false.
						if(!mapaInicialDestinos.get(destinos[i]).toString().equalsIgnoreCase(obtenerDestino(destinos[i]).toString()))
							if (!dispararRegla(destinos[i])) bRet = false;
					}
				}
				else {
					bRet = false;
				}
			}

			return bRet;

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		} finally {
			// Runs on every exit, including the successful return, so ultimaReglaProcesada is only
			// meaningful while the rule body executes.
			ultimaReglaProcesada = -1;
		}
		return false;
	} 

	/** Método que dispará las reglas relacionadas con el tipo de registro identificado por
	 * 'strTipoRegistroRegla', en esta implementación se utiliza la estructura auxiliar 
	 * 'gestorConfigManager.getReglasDePartidaClasificadas(strTipoRegistroRegla)' recuperada directamente del objeto
	 * gestor de la configuración.
	 * 
	 * Una vez se tiene la estructura con todas las reglas que conviene ejecutar se procede a ejecutarlas mediante
	 * la invocación al método 'procesarReglas', una vez por cada tipo de regla de búsqueda indicado.
	 */
	protected boolean dispararRegla(final String strTipoRegistroRegla){
		return dispararRegla(strTipoRegistroRegla,ListaTipoReglasBusqueda);
	}

	protected boolean dispararRegla(final String strTipoRegistroRegla, ArrayList<Integer> ListaTipoReglas){
		// Saved so the search type can be restored in finally, even after an exception or an early
		// false.
		final int tipoBusqueda = getTipoReglaBusqueda();
		boolean resultadoEjecucion = true;
		try {
			// With no list configured, only the current search type is used.
			if (ListaTipoReglas==null){
				ListaTipoReglas = new ArrayList<Integer>();
				ListaTipoReglas.add(new Integer(tipoBusqueda));
			}

			for(int i=0; i < ListaTipoReglas.size();i++){
				setTipoReglaBusqueda(ListaTipoReglas.get(i).intValue());
				final HashMap<String,ArrayList<RegRegla>> aglutinadorRegla = 
												   gestorConfigManager.getReglasDePartidaClasificadas(strTipoRegistroRegla);
				// Stops at the first failing search type. The finally still restores the original
				// type.
				if ((aglutinadorRegla != null) && !procesarReglas( aglutinadorRegla,strTipoRegistroRegla)) return false;
			}
		} catch (Exception e) {
			FuncionesUtiles.muestraError(new Exception(strTipoRegistroRegla + " : " + e.toString())); 
			resultadoEjecucion = false;
		} finally{
			setTipoReglaBusqueda(tipoBusqueda);
		}
		return resultadoEjecucion;
	}
		   
	/**
	 * A partir de un map de ArrayList de objeto de tipo regla, se procede a ejecutar todas las reglas contenidas en
	 * dichas estructuras, según el tipo de validación configurado.
	 */
	public boolean procesarReglas(final HashMap<String, ArrayList<RegRegla>> hashReglas, final String strTipoRegistro){		
		try {

			if (hashReglas!=null){

				final ArrayList<String> aReglas = new ArrayList<String>();

				// In combined mode, validation rules always run before operation rules.
				if (tipoValidacionReglas == TipoValidacionReglas.DispararLasReglasValidacionYOperacion){ //Establecemos el orden de ejecución de los tipos de reglas: primero las validaciones y posteriormente las operaciones
					aReglas.add(TipoValidacionReglas.strDispararReglasValidacion);
					aReglas.add(TipoValidacionReglas.strDispararReglasOperacion);
				}
				else{
					aReglas.add(TipoValidacionReglas.getLetraCorrespondencia(tipoValidacionReglas));
				}


				for (int i = 0 ; i < aReglas.size(); i++){

					final ArrayList<RegRegla> a = hashReglas.get(aReglas.get(i).toString());
					if (a != null){
						for (int j = 0; j < a.size(); j++) {
							// Stops at the first rule that fails. Later rules in the same or
							// following groups are not run.
							if (!procesaRegla(a.get(j),strTipoRegistro)) return false;
						}
					}
				}
			}
		} catch (Exception e) {
		  FuncionesUtiles.muestraError(e);
			return false;
		}
		return true;
	}
}
