package com.selbezo.versprog;

import java.util.List;
import java.util.Vector;

/**
 * Modelo para el módulo
 */

public interface IModeloVersiones {
	/** URL del archivo en el servidor */
	public static final int PATH_RED = 0;

	/** 
	 * Path del archivo en el usuario
	 */
	public static final int PATH_USUARIO = 1;

	/** Código de retorno. Puede ser 0 (no hay versión), 1 (descargar nueva 
	 * versión) u otro valor (error)*/
	public static final int CODIGO_RETORNO = 2;
	
	/** Tamaño de la aplicación en bytes */
	public static final int TAMAÑO = 3;
	
	/** Modelo de la aplicación */
	public static final int MODELO = 4;

	/** Ejercicio para el que corresponde la aplicación */
	public static final int EJERCICIO = 5;

	/** Nº de versión */
	public static final int VERSION = 6;
	
	public static final int URLDESUSUARIO = 7;
	
	public static final int NOVEDADES = 8;
	
	/**
	 * Registers the view that receives download progress and errors.
	 */
	public void addVistaListener(IVistaVersiones ivVers);

	/**
	 * Fills the list from the server and throws on any failure.
	 */
	public void getDatosDescarga() throws Exception;

	public void setModeloDatos(Vector vector);

	/**
	 * Positions in this list are the index constants above. Element PATH_USUARIO is overwritten
	 * with the folder the user picks.
	 */
	public List getList();
	
	/**
	 * Starts the download in the background and returns at once.
	 */
	public void descargaModulo(String unPath);
	
	public void cancelarDescarga();

}
