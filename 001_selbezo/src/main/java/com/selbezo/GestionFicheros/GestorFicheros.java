/*
 * Holds the shared state of a file import run. That state is an error list and a warning list that
 * share one counter, per-record counts of rows read and imported, progress listeners, a cancel
 * flag, two intermediate-file managers, and the translation files and transformation class used
 * while importing. Transformations run as a sequence: transfCargaTransformaciones stores a value
 * and a semicolon list, then each call to transfDameSiguienteTransformacion applies the next entry
 * and splits off a prefix that transfDameColetilla returns. Most methods report failures through
 * FuncionesUtiles.muestraError and return null or false instead of throwing.
 */
package com.selbezo.GestionFicheros;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.Importacion.transformaciones;
import com.selbezo.Utilidades.FicherosIntermedios;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.StringUtility;
import com.selbezo.motorreglas.Motor.GestorPrincipal;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class GestorFicheros implements IGestorFicheros {
	//Numero máximo de errores conocidos
    private int MaxErrores = Integer.MAX_VALUE;
    /**
     * Data and additional-data managers are both created in the constructor, so the getters never
     * return null; eliminarFicheroVirtual needs both of them to succeed.
     */
    private FicherosIntermedios gestorFicherosIntermediosDatos = null;
    private FicherosIntermedios gestorFicherosIntermediosDatosAdicionales = null;
    //Lista de errores 
    private ArrayList<RegError> ListadoErrores = new ArrayList<RegError>();
    /**
     * Warnings are kept apart from errors, but both kinds raise and lower the same
     * ContadorErrores.
     */
    private ArrayList<RegError> ListadoWarning = new ArrayList<RegError>();
    /**
     * Counts errors and warnings together, but only those added with silencioso true; errCount
     * returns it and errClear sets it back to zero.
     */
    private int	ContadorErrores=0;
    //Ruta de donde leer los datos auxiliares como Reintegros y Datos Bancarios
    private	String rutaFicheroDatosAuxiliares = "";
    //Ruta del fichero JAR
	private String rutaJar="";
	/**Nombre del fichero de traducciones**/
	private String[ ] nombreFicheroTraducciones = null;
	/**
	 * Default class loaded lazily from rutaJar by getClaseTransformaciones; the loaded instance is
	 * cached in claseTransformaciones.
	 */
	private	String nombreClaseTransformaciones = "com.selbezo.GestionFicheros.Importacion.transformaciones";
    /**
     * Set back to null by setnombreClaseTransformaciones, so the next getClaseTransformaciones
     * call loads the newly named class.
     */
    private	Object claseTransformaciones = null;
	private Object gestorTraducciones = null;
	/**
	 * Upper-cased transformation names, split on ';' by transfCargaTransformaciones.
	 */
	private	String[ ] Listado = null;
	/**
	 * Input given to every transformation in the sequence; a step's result is not fed to the next
	 * step unless setValor is called in between.
	 */
	private String Valor="";
	/**
	 * Number of transformations already requested; the current entry is Listado[IteradorTrans-1].
	 */
	private int IteradorTrans=0;
	/**
	 * Text before the first ':' in the latest transformation result, or empty when the result has
	 * no colon.
	 */
	private String Coletilla="";
	/**
	 * Keys are upper-cased record references and values are counts above zero;
	 * actualizaRegistroImportadoLeido removes an entry rather than keep zero.
	 */
	private HashMap<String,Integer> listadoTotalesImportados = null;
	private HashMap<String,Integer> listadoTotalesLeidos = null;
	private ArrayList<IProgressListener> progressListenerList = null; 
	/**
	 * Public, and only set here by cancelar; nothing in this class reads it, so the import loop
	 * must poll it.
	 */
	public boolean fueCancelado = false;
	private GestorPrincipal gp = null; 
	//Iniciamos las diversas variables a valores validos
    public GestorFicheros(GestorPrincipal gp)
    {
    	this.gp = gp;
    	this.fueCancelado = false;
	    this.listadoTotalesImportados = new HashMap<String,Integer>();
		this.listadoTotalesLeidos =  new HashMap<String,Integer>();
    	this.progressListenerList = new	ArrayList<IProgressListener>(); 
    	this.gestorFicherosIntermediosDatos = new FicherosIntermedios();
    	this.gestorFicherosIntermediosDatosAdicionales = new FicherosIntermedios();
    }
    public GestorPrincipal getGestorPrincipal() {return this.gp;}
    public InputStream[] getFicheroGestorTraducciones()
    {
    	try
    	{
    		if (this.nombreFicheroTraducciones==null) throw new Exception("Desconozco el fichero a tratar");
    		// Reopens the stored names; the overload stores the same array again.
    		return getFicheroGestorTraducciones(this.nombreFicheroTraducciones);
    	}
    	catch (Exception e)
    	{
	        FuncionesUtiles.muestraError(e);
    	}
    	return null;
	}
    
    public InputStream[] getFicheroGestorTraducciones(String[ ] nombreFicheroTraducciones)
    {
    	try
    	{
    		if (nombreFicheroTraducciones==null) throw new Exception("Desconozco el fichero a tratar");
    		// One stream per name, in the same order, each resolved by getRecurso against rutaJar.
    		InputStream[ ] flujoFichero = new InputStream[nombreFicheroTraducciones.length];
        	for (int n=0;n<nombreFicheroTraducciones.length;n++) flujoFichero[n] = FuncionesUtiles.getRecurso(nombreFicheroTraducciones[n],this.rutaJar);
        	// The names are stored only after every resource was obtained, so a failure part-way
        	// leaves the previous list in place and returns null.
        	this.nombreFicheroTraducciones = nombreFicheroTraducciones;
        	return flujoFichero;
    	}
    	catch (Exception e)
    	{
	        FuncionesUtiles.muestraError(e);
    	}
    	return null;
	}
    public Object getGestorTraducciones() {return this.gestorTraducciones;}
    public void setGestorTraducciones(Object gestorTraducciones) {this.gestorTraducciones = gestorTraducciones;}
    public void setMaxErrores(int ErroresMaximos) {this.MaxErrores = ErroresMaximos;}
    public int getMaxErrores() {return this.MaxErrores;}
    public void setRutaJar(String rutaJar) {this.rutaJar=rutaJar;}
    public String getRutaJar() {return this.rutaJar;}
    
    //----------------------------------------------------------------------------------------------------------------
    //  Funcion que nos permite fijar la ruta de donde leer los datos auxiliares como Reintegros y Datos Bancarios
    //----------------------------------------------------------------------------------------------------------------
    public void setRutaDatosAdicionales(String RutaDatosAuxiliares)
    {if (RutaDatosAuxiliares != null) this.rutaFicheroDatosAuxiliares = RutaDatosAuxiliares;}
    //----------------------------------------------------------------------------------------------------------------
    //  Funcion que nos permite conocer la ruta de donde se leen los datos auxiliares como Reintegros y Datos Bancarios
    //----------------------------------------------------------------------------------------------------------------
    public String getRutaDatosAdicionales() {return this.rutaFicheroDatosAuxiliares;}
	/**
	 * Clearing first makes the append create a fresh one-element array, so a set replaces every
	 * earlier name.
	 */
	public void setnombreFicheroTraducciones(String nombreFicheroTraducciones)	{this.nombreFicheroTraducciones = null; this.addnombreFicheroTraducciones(nombreFicheroTraducciones);}
	public void addnombreFicheroTraducciones(String nombreFicheroTraducciones)
	{
		if(this.nombreFicheroTraducciones!=null)
		{
			// The array grows by one with a copy on each call; with two names stored, the new
			// array has length 3 and the new name goes at index 2.
			String[ ] listadoTraducciones = new String[this.nombreFicheroTraducciones.length+1];
			for (int n=0;n<(listadoTraducciones.length-1);n++) listadoTraducciones[n]=this.nombreFicheroTraducciones[n];
			this.nombreFicheroTraducciones = listadoTraducciones;
			listadoTraducciones = null;
		}
		else this.nombreFicheroTraducciones = new String[1];
		this.nombreFicheroTraducciones[this.nombreFicheroTraducciones.length-1] = nombreFicheroTraducciones;
	}
	public String[] getnombreFicheroTraducciones(){return this.nombreFicheroTraducciones;}
	public void setnombreClaseTransformaciones(String nombreClaseTransformaciones) {this.claseTransformaciones=null;this.nombreClaseTransformaciones=nombreClaseTransformaciones;}
	public String getnombreClaseTransformaciones() {return this.nombreClaseTransformaciones;}
	public Object getClaseTransformaciones() {
		// A null or empty class name yields null without trying to load anything; otherwise the
		// class is loaded once and then reused.
		try {if (this.nombreClaseTransformaciones==null) return null;
		if (this.nombreClaseTransformaciones.length()==0) return null;
		if (this.claseTransformaciones==null) this.claseTransformaciones = FuncionesUtiles.getClase(this.nombreClaseTransformaciones,this.rutaJar);return this.claseTransformaciones;
		} catch (Exception e) {FuncionesUtiles.muestraError(e);} return null;}
	public boolean transfCargaTransformaciones(String Valor,String Listado)
	{
		// Resets the iterator and prefix so a new list can be walked from the start; a null
		// Listado fails in toUpperCase, is caught, and returns false.
		try{this.Coletilla="";this.IteradorTrans=0;this.Coletilla="";this.Valor = Valor;this.Listado = StringUtility.split(Listado.toUpperCase(),";");return true;}
		catch(Exception e) {FuncionesUtiles.muestraError(e);} return false;
	}
	public void setValor(String Valor) {this.Valor=Valor;}
	public String transfDameSiguienteTransformacion()
	{
		// The counter is raised before the bound check, so a list of 3 names gives results on
		// calls 1 to 3, and call 4 and every later call return null.
		try{this.Coletilla="";IteradorTrans++;if (IteradorTrans>this.Listado.length) return null;
		// Loads the transformation class on first use; with no class available the sequence ends
		// with null.
		if (this.claseTransformaciones==null&&this.getClaseTransformaciones()==null) return null;
		// Only the first colon splits the result: "ABC:123" sets Coletilla "ABC" and returns
		// "123", "A:B:C" gives "A" and "B:C", and "123" returns unchanged with an empty Coletilla.
		// A class that is not a transformaciones fails the cast and returns null.
		String Valor =((transformaciones) this.claseTransformaciones).ejecutarTransformacion(this.Valor,this.Listado[IteradorTrans-1]);int n = Valor.indexOf(':');if (n==-1) return Valor;this.Coletilla=Valor.substring(0,n);Valor=Valor.substring(n+1);return Valor;}
		catch(Exception e) {FuncionesUtiles.muestraError(e);} return null;
}
	public String transfDameColetilla() {return this.Coletilla;}
    //-------------------------------------
    //  Funcion que nos permite borrar el último error introducido
    //-------------------------------------
    public void borraUltimoError() {this.ListadoErrores.remove(this.ListadoErrores.size()-1);this.ContadorErrores--;}
    //-------------------------------------
    //  Funcion que nos permite borrar el último warning introducido
    //-------------------------------------
    public void borraUltimoWarning() {this.ListadoWarning.remove(this.ListadoWarning.size()-1);this.ContadorErrores--;}
    //----------------------------------------------------------------
    //  Funcion que nos permite añadir un nuevo error mediante cadena
    //----------------------------------------------------------------
    public void addError(String msg,String Clave,boolean silencioso)
    {
    	// When silencioso is false the error is recorded without being counted.
    	RegError re = new RegError();
		// Clave becomes the error id; the RegError overload stores msg under the "Localizacion"
		// property.
		re.setIdError(Clave);
    	this.addError(msg,re,silencioso);
    	re=null;
    	
    }
    /**
     * Defaults silencioso to true, so errors added this way are counted in errCount.
     */
    public void addError(String msg,String Clave) {this.addError(msg, Clave,true);}
    //------------------------------------------------------------------
    //  Funcion que nos permite añadir un nuevo warning mediante cadena
    //------------------------------------------------------------------
    public void addWarning(String msg,String Clave, boolean silencioso)
    {
    	// When silencioso is false the warning is recorded without being counted.
    	RegError re = new RegError();
		// Clave becomes the warning id, and msg is stored as "Localizacion" by the RegError
		// overload.
		re.setIdError(Clave);
    	this.addWarning(msg,re,silencioso);
    	re=null;
    }
    /**
     * Defaults silencioso to true, so warnings added this way also raise ContadorErrores.
     */
    public void addWarning(String msg,String Clave) {this.addWarning(msg,Clave,true);}
    //----------------------------------------------
    //  Funcion que nos permite añadir un nuevo error
    //----------------------------------------------
    public void addError(String msg,RegError re,boolean silencioso) {if (silencioso) this.ContadorErrores++;re.setPropiedad("Localizacion",msg);this.ListadoErrores.add(re);}
    public void addError(String msg,RegError re) {this.addError(msg, re,true);}
    //-----------------------------------------------
    //  Funcion que nos permite añadir un nuevo warning
    //-----------------------------------------------
    public void addWarning(String msg,RegError re,boolean silencioso) {if (silencioso) this.ContadorErrores++;re.setPropiedad("Localizacion",msg);this.ListadoWarning.add(re);}
    public void addWarning(String msg,RegError re) {this.addWarning(msg, re,true);}
    //------------------------------------------------
    //  Funcion nos permite conocer los errores añadidos
    //------------------------------------------------
    public int errCount() {return this.ContadorErrores;}
    //------------------------------------------------
    //  Funcion nos permite conocer los errores añadidos
    //------------------------------------------------
    public ArrayList<RegError> getListaErrores() {return this.ListadoErrores;}
    public ArrayList<RegError> getListaWarning() {return this.ListadoWarning;}
    //-------------------------------------------------
    //  Funcion que nos permite borrar los errores añadidos
    //-------------------------------------------------
    public void errClear(){this.ContadorErrores=0;this.ListadoErrores.clear();this.ListadoWarning.clear();}
    //--------------------------------------------------------------------------------------
    //  Funcion que nos permite devolver el listado de estadisticas del total de registros importados o leidos
    //--------------------------------------------------------------------------------------
	public HashMap<String, HashMap<String, Integer>> getEstadisticasTotales()
	{
		// The two maps inserted are the fields themselves, so changes made by the caller alter the
		// live totals.
		HashMap<String, HashMap<String, Integer>> listadoTotales =  new HashMap<String, HashMap<String, Integer>>();
		listadoTotales.put("IMPORTADOS", this.listadoTotalesImportados);
		listadoTotales.put("LEIDOS", this.listadoTotalesLeidos);
		return listadoTotales;
	}
    /**
     * Clears only the imported counts; read counts stay until clearTotales is called.
     */
    public boolean clearRegistrosImportados()
    {
    	this.listadoTotalesImportados.clear();
    	return true;
    }
	/**
	 * Shared by the four add/remove wrappers. The key is upper-cased, so "abc" and "ABC" share one
	 * count.
	 */
	public boolean actualizaRegistroImportadoLeido(String registroReferencia,int incrementoTotal,boolean esLeido) throws Exception
	{
		HashMap<String,Integer> listado = null;
		Object obj = null;
		int total = 0;
		if (esLeido)
		{
			obj=this.listadoTotalesLeidos.get(registroReferencia.toUpperCase());
			listado = this.listadoTotalesLeidos;
		}
		else
		{
			obj=this.listadoTotalesImportados.get(registroReferencia.toUpperCase());
			listado = this.listadoTotalesImportados;
		}
		// A missing entry counts as 0.
		if (obj!= null) total=((Integer) obj).intValue();
		total+=incrementoTotal;
		// No count at or below zero is kept: a count of 1 plus an increment of -1 gives 0 and
		// removes the entry, and -1 on a missing key also ends in a remove, which changes nothing.
		if (total>0)listado.put(registroReferencia.toUpperCase(),new Integer(total));
		else
		{
			if (esLeido) this.listadoTotalesLeidos.remove(registroReferencia.toUpperCase());
			else this.listadoTotalesImportados.remove(registroReferencia.toUpperCase());
		}
		return true;
	}
	//----------------------------------------------------------------------------------------------
	//  Funcion que nos permite añadir un nuevo registro importado e incrementar su contador de registros
	//----------------------------------------------------------------------------------------------
	public boolean addRegistroImportado(String registroReferencia)
	{
		// A null reference fails in toUpperCase inside the helper; the failure is caught here and
		// the method returns false.
		try {return this.actualizaRegistroImportadoLeido(registroReferencia,1,false);} catch (Exception e) {FuncionesUtiles.muestraError(e);} return false;
	}
	public boolean removeRegistroImportado(String registroReferencia)
	{
		try {return this.actualizaRegistroImportadoLeido(registroReferencia,-1,false);} catch (Exception e) {FuncionesUtiles.muestraError(e);} return false;
	}
	//----------------------------------------------------------------------------------------------
	//  Funcion que nos permite añadir un nuevo registro leido e incrementar su contador de registros
	//----------------------------------------------------------------------------------------------
	public boolean addRegistroLeido(String registroReferencia)	{try {return this.actualizaRegistroImportadoLeido(registroReferencia,1,true);} catch (Exception e) {FuncionesUtiles.muestraError(e);} return false;}
	public boolean removeRegistroLeido(String registroReferencia){try {return this.actualizaRegistroImportadoLeido(registroReferencia,-1,true);} catch (Exception e) {FuncionesUtiles.muestraError(e);} return false;}
	public void addProgressListener(IProgressListener ipl) {this.progressListenerList.add(ipl);}

	public void fireProgressEvent() {this.fireProgressEvent(1);}

	/**
	 * Sends the same value to every listener, in the order they were added.
	 */
	public void fireProgressEvent(int value) {for (IProgressListener ipl: this.progressListenerList) ipl.progressPerformed(value);}

	/**
	 * Equal bounds mean the end of progress and anything else means a start, so (0,100) calls
	 * progressInit and (100,100) calls progressEnd.
	 */
	public void fireProgressEvent(int minimio, int maxium){for (IProgressListener ipl: this.progressListenerList) {if (minimio!=maxium) ipl.progressInit(minimio, maxium);else ipl.progressEnd(minimio,maxium);}}
	public FicherosIntermedios getGestorFichIntermediosDatos() {return this.gestorFicherosIntermediosDatos;}
	public FicherosIntermedios getGestorFichIntermediosDatosAdicionales(){return this.gestorFicherosIntermediosDatosAdicionales;}
	/**
	 * The && short-circuits, so if the data manager fails, the additional-data manager is not
	 * asked to delete its file.
	 */
	public boolean eliminarFicheroVirtual(){if (this.gestorFicherosIntermediosDatos.eliminarFicheroVirtual() && this.gestorFicherosIntermediosDatosAdicionales.eliminarFicheroVirtual()) return true;else return false;}
	public void cancelar() 
	{
		// Only raises the flag; work already running stops only where callers check fueCancelado.
		this.fueCancelado=true;
	}
	/**
	 * Unlike clearRegistrosImportados, this clears both the imported and the read counts.
	 */
	public void clearTotales()
	{
		this.listadoTotalesImportados.clear();
	    this.listadoTotalesLeidos.clear();
	}
	/**
	 * Returns the live map, so callers see later updates and can change the counts.
	 */
	public HashMap<String, Integer> gettotalesLeidos() {return this.listadoTotalesLeidos;}
}
