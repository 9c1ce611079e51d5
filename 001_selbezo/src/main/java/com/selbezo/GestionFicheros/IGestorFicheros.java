package com.selbezo.GestionFicheros;

import com.selbezo.Configuracion.RegError;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract for the file manager: configuration of resources and translations, error and warning
 * collection, per-record read and imported counters, progress listeners and cancellation.
 */
public interface IGestorFicheros{ 
	public Object getGestorTraducciones();
	public void setGestorTraducciones(Object GestorTraducciones);
	public void setMaxErrores(int MaxErrores);
	public int getMaxErrores();
	public void setRutaJar(String rutaJar);
	public String getRutaJar();
	public void setRutaDatosAdicionales(String RutaDatosAuxiliares);
	public String getRutaDatosAdicionales();
	/**
	 * Replaces any earlier translation file names with this one.
	 */
	public void setnombreFicheroTraducciones(String nombreFichero);
	/**
	 * Appends to the earlier translation file names, keeping their order.
	 */
	public void addnombreFicheroTraducciones(String nombreFichero);
	public String[ ] getnombreFicheroTraducciones();
	public void setnombreClaseTransformaciones(String nombreClase);
	public String getnombreClaseTransformaciones();
	/**
	 * The count shared by errors and warnings.
	 */
	public int errCount();
	public ArrayList<RegError> getListaErrores();
	public ArrayList<RegError> getListaWarning();
	public void errClear();
	//------------------------------------------------------------------------------------------------------------
	//  Funcion que nos permite devolver el listado de estadisticas del total de registros importados y leidos
	//------------------------------------------------------------------------------------------------------------
	public HashMap< String, HashMap< String, Integer > > getEstadisticasTotales();
	//------------------------------------------------------------------------------------------------------------
	//  Funcion que nos permite devolver el listado de estadisticas del total de registros leidos
	//------------------------------------------------------------------------------------------------------------
	public HashMap<	String, Integer > gettotalesLeidos();
	//------------------------------------------------------------------------------------------------------------
	//  Funcion que nos permite limpiar los espacios de almacenamiento de listado de registros importados y leidos
	//------------------------------------------------------------------------------------------------------------
	public void clearTotales();
	
	/**
	 * True only if both intermediate virtual files were removed.
	 */
	public boolean eliminarFicheroVirtual();
	//------------------------------------------------------------------------------------------------------------
	//  Funcion que nos permite definir un Listener que pueda comunicarnos el avance de la ejecución
	//------------------------------------------------------------------------------------------------------------
	public void addProgressListener( IProgressListener ipl);
	/**
	 * Requests cancellation; it does not stop the work that is already running.
	 */
	public void cancelar();
}
