/*
 * Wraps a JarResources built from the given path and returns its entries by name as an InputStream
 * or a SAX InputSource, reporting failures through FuncionesUtiles.muestraError and returning null
 * instead of throwing.
 */
package com.selbezo.Utilidades;

import java.io.InputStream;

import org.xml.sax.InputSource;

public class LectorFicheroJar {

	String 		rutaFichero = "";
	JarResources jar		= null;

	public LectorFicheroJar(String rutaFichero){
		try{
			this.rutaFichero = rutaFichero;
			jar = new JarResources(this.rutaFichero);
		}catch (Exception e) {FuncionesUtiles.muestraError(e);}
	}
	
	/**
	 * devulve InputStream para el nombre de fichero indicado
	 */
	 public InputStream getInputStream(String nombreRecurso)
	 {
		 try{
		  return jar.getResourceInputStream (nombreRecurso) ;
		 }
		 catch (Exception e)
		 {
			 // Any exception is reported as a missing resource, whatever its actual cause; for
			 // example, an unknown name makes getResource return null and the stream cannot be
			 // built.
			 FuncionesUtiles.muestraError (new Exception ("No se encuentra recurso "+nombreRecurso));
			 return null;
		 }
	 }
	 
	 /**
	  * Devuelve un inputSource para el nombre de fichero indicado
	  */
	 public InputSource getInputSource(String nombreRecurso)
	 {
		 InputSource inputS= null;
		 try{
			 inputS=jar.getResourceInputSource(nombreRecurso);
		 }
		 catch (Exception e)
		 {
			 FuncionesUtiles.muestraError (e);
		 }
		 return inputS;
	 }

}
