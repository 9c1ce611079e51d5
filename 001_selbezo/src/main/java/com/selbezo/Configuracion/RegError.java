/*
 * Holds one error definition as a map from string keys to values, with every key upper-cased on
 * both put and get so lookups ignore case. The constructors and borrarTodosLosCampos seed "NUM
 * ERROR", "CAMPO ERROR" and "TIPO REGLA" with empty strings. The getters turn a missing or null
 * value into "" by catching the exception thrown by toString. clone builds a new instance and
 * copies each entry into it.
 */
package com.selbezo.Configuracion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public class RegError implements Serializable{
	private static final long serialVersionUID = 2471537210085301374L;
	private HashMap<String, Object> arrayDePropiedades = null;
	/*Tabla de contenidos:
	 * "NUM ERROR"
	 * "CAMPO ERROR"
	 * "MENSAJE"
	 * "MENSAJE OPCIONAL"
	 * "TIPO REGLA"*/
	public RegError(){
		arrayDePropiedades = new HashMap<String, Object>();
		borrarTodosLosCampos();
	}
	
	@Override
	public RegError clone(){
		// The new map receives the same value references through setPropiedad, so mutable values
		// end up shared between the two instances.
		RegError Aux = new RegError();
		Set<String> Claves = arrayDePropiedades.keySet();
		String clave = "";
		for(String i : Claves){
			clave = i.toString();
			Aux.setPropiedad(clave, arrayDePropiedades.get(clave));
		}
		return Aux;
	}
	
	public RegError(String idError, String campoError){
		arrayDePropiedades = new HashMap<String, Object>();
		borrarTodosLosCampos();
		// idError is stored as given, so a null here makes getIdError return "" through its catch,
		// while campoError is turned into "" beforehand.
		setPropiedad("NUM ERROR", idError);
		if(campoError == null) campoError = "";
		setPropiedad("CAMPO ERROR", campoError);
	}
	
	public void borrarTodosLosCampos(){
		arrayDePropiedades.clear();
		setPropiedad("NUM ERROR", "");
		setPropiedad("CAMPO ERROR", "");
		setPropiedad("TIPO REGLA", "");	}
	
	public void setPropiedad(String Id, Object Propiedad){
		arrayDePropiedades.put(Id.toUpperCase(), Propiedad);
	}
		
	public Object getPropiedad(String Id){
		return arrayDePropiedades.get(Id.toUpperCase());
	}
	
	/**
	 * An absent key gives null from getPropiedad, toString then throws, and the catch yields "".
	 */
	public String getIdError(){
		try{
			return getPropiedad("NUM ERROR").toString();
		}catch(Exception e){
			return "";
		}
	}
	
	public void setIdError(String IdentificadorError){
		setPropiedad("NUM ERROR", IdentificadorError);
	}
	
	public String getCampoError(){
		try{
			return getPropiedad("CAMPO ERROR").toString();
		}catch(Exception e){
			return "";
		}
	}
	
	public void setCampoError(String IdentificadorCampoError){
		if(IdentificadorCampoError == null) IdentificadorCampoError = "";
		setPropiedad("CAMPO ERROR", IdentificadorCampoError);
	}
	
	@Override
	public String toString(){
		return getCampoError();
	}
	
	public String getMensajeOpcional(){
		try{
			return getPropiedad("MENSAJE OPCIONAL").toString();
		}catch(Exception e){
			return "";
		}
	}
	public String getMsg(){
		try{
			return getPropiedad("MENSAJE").toString();
		}catch(Exception e){
			return "";
		}
	}
	
	public void setMensajeOpcional(String mensajeOpcional){
		setPropiedad("MENSAJE OPCIONAL", mensajeOpcional);
	}
	
	public void setMsg(String valor){
		setPropiedad("MENSAJE", valor);
	}
}
