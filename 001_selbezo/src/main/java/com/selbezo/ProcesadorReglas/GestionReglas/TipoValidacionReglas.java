package com.selbezo.ProcesadorReglas.GestionReglas;

/**
 * Clase que contiene las constantes y las
 * funciones de correspondencia para los tipos
 * de disparo de reglas
 */
public class TipoValidacionReglas {
	
	// Constantes Enteros
	public static int DispararLasReglasValidacionYOperacion= 0;
	public static int DispararReglasValidacion= 1;
	public static int DispararReglasOperacion= 2;
	public static int DispararReglasRegistro= 3;
	public static int DispararReglasFichero= 4;
	public static int DispararReglasExportacion= 5;
	public static int DispararReglasComprobacion= 6;
	public static int DispararReglasBotonesObtencion = 7;	
	public static int DispararReglasWarning = 8;
	public static int DispararReglasDesbordamiento = 9;
	
	
	
	// Constantes string
	public static String strDispararLasReglasValidacionYOperacion = "VO";
	public static String strDispararReglasValidacion = "V";
	public static String strDispararReglasOperacion = "O";
	public static String strDispararReglasRegistro = "R";
	public static String strDispararReglasFichero = "F";
	public static String strDispararReglasExportacion = "E";
	public static String strDispararReglasComprobacion= "C";
	public static String strDispararReglasBotonesObtencion= "B";
	public static String strDispararReglasWarning= "W";
	public static String strDispararReglasDesbordamiento = "D";
	
	
	
	/**
	 * Devuelve el indicador de string dependiendo del indicador entero pasado por parametro
	 * (cadena vacía si no corresponde a ninguno)
	 */
	public static String getLetraCorrespondencia( int cod ){
		
		switch (cod) {
	    case 0: return strDispararLasReglasValidacionYOperacion ;
	    case 1: return strDispararReglasValidacion;
	    case 2: return strDispararReglasOperacion;
	    case 3: return strDispararReglasRegistro;
	    case 4: return strDispararReglasFichero;
	    case 5: return strDispararReglasExportacion;
	    case 6: return strDispararReglasComprobacion;
	    case 7: return strDispararReglasBotonesObtencion;
	    case 8: return strDispararReglasWarning;
	    case 9: return strDispararReglasDesbordamiento;
	    default: return "";
	    
		}// fin switch
		
	}// Fin getLetraCorrespondencia
	
	
	/**
	 * Devuelve el indicador de entero dependiendo del indicador de string
	 * (-1 si no corresponde a ninguno)
	 */
	public static int getEnteroCorrespondencia( String cod ){
		
		if ( cod.equalsIgnoreCase(strDispararLasReglasValidacionYOperacion) ) return DispararLasReglasValidacionYOperacion;
		if ( cod.equalsIgnoreCase(strDispararReglasValidacion) ) return DispararReglasValidacion;
		if ( cod.equalsIgnoreCase(strDispararReglasOperacion) ) return DispararReglasOperacion;
		if ( cod.equalsIgnoreCase(strDispararReglasRegistro) ) return DispararReglasRegistro;
		if ( cod.equalsIgnoreCase(strDispararReglasFichero) ) return DispararReglasFichero;
		if ( cod.equalsIgnoreCase(strDispararReglasExportacion) ) return DispararReglasExportacion;
		if ( cod.equalsIgnoreCase(strDispararReglasComprobacion) ) return DispararReglasComprobacion;
		if ( cod.equalsIgnoreCase(strDispararReglasBotonesObtencion) ) return DispararReglasBotonesObtencion;
		if ( cod.equalsIgnoreCase(strDispararReglasWarning) ) return DispararReglasWarning;
		if ( cod.equalsIgnoreCase(strDispararReglasDesbordamiento) ) return DispararReglasDesbordamiento;
		
		return -1;
		
	}// Fin getEnteroCorrespondencia


}// Fin de class TipoValidacionReglas
