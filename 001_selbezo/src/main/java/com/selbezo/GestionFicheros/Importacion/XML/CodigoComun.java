package com.selbezo.GestionFicheros.Importacion.XML;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.GestorTraducciones.XML.GestorTraduccionesXML;
import com.selbezo.GestionFicheros.Importacion.ComunReglasValidacion;
import com.selbezo.Utilidades.FuncionesUtiles;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Clase abstracta con el código común.
 */
abstract public class CodigoComun extends ComunReglasValidacion {
	protected InputStream IsFicheroLectura = null;
	protected String nombreFicheroLectura = "";
	protected ArrayList<String> Warning = null;
	protected String TablaActual="";
	protected ArrayList<String> arrayParaTablaActual = null;
	protected GestorTraduccionesXML gestorXML=null;
	
	public CodigoComun(GestorFicheros ficheros) {
		super(ficheros);
		arrayParaTablaActual = new ArrayList<String>();
		
		// If the file manager holds no translation manager yet, one is built and loaded here and
		// stored back so later instances reuse it; on a failed load gestorXML stays null and only
		// an error is shown.
		gestorXML = (GestorTraduccionesXML)gestorFichero.getGestorTraducciones();
		if (gestorXML==null) {
			gestorXML=new GestorTraduccionesXML();
			if (gestorXML.cargarEstructura(gestorFichero.getFicheroGestorTraducciones())) 
				gestorFichero.setGestorTraducciones(gestorXML);  
			else {
				gestorXML=null;
				FuncionesUtiles.muestraError(new Exception("Imposible abrir GestorTraducciones"));
			}
		}
		 
		// Gestor may end up null here; reglasDeValidacion checks for that before parsing.
		Gestor=gestorXML;
	}
	
	public boolean getSuperoNumeroMaximoErrores() {
		return (superoNumeroMaximoErrores);
	}
	
	/**
	 * Returns null instead of propagating when the file manager throws.
	 */
	public ArrayList <RegError> getListaErrores() {
		try {
			return gestorFichero.getListaErrores();
		} 
		catch(Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}
	
	public ArrayList <RegError> getListaWarning() {
		try {
			return gestorFichero.getListaWarning();
		} 
		catch(Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}
	
	   /**
	    * Abre el fichero de nombre indicado para la lectura. 
	    * Al finalizar debe de llamar a los métodos cerrarFichero de estas misma clase.
	    * @param nombreFicheroLectura. Nombre del fichero a abrir.
	    * @return true si todo fue bien, false si hubo problemas al abrir el fichero.
	    */
	   protected boolean abrirFichero(String nombreFicheroLectura) {
	     try {
	       // Any stream left open from an earlier call is closed first, so repeated calls never
	       // leak a handle.
	       cerrarFichero();
	       this.nombreFicheroLectura=nombreFicheroLectura;
         IsFicheroLectura = new FileInputStream(nombreFicheroLectura);
	       return(true);
	     } 
	     catch (Exception e) {
	       FuncionesUtiles.muestraError(e);
	       return(false);
	     }
	   }
	
	   /**
	    * Cierra el fichero abierto en <i>abrirFichero</i>.  
	    * @return true si todo fue bien, false si hubo problemas al cerrar el fichero.
	    */
	   protected boolean cerrarFichero() {
	     try {
	       if (IsFicheroLectura!=null) {
	         // A failure while closing is ignored so the field is still reset to null.
	         try {IsFicheroLectura.close();}
	         catch (Exception e) {}
	         IsFicheroLectura=null;
	       }
	       return(true);
	     }
	     catch (Exception e) {
	       FuncionesUtiles.muestraError(e);
	       return (false);
	     }
	   }
}
