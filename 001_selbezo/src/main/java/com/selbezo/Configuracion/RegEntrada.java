package com.selbezo.Configuracion;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Field configuration kept as a property map. Keys are upper-cased on both put and get, so
 * "IdPartida" and "IDPARTIDA" name the same entry. Getters never throw: a missing or unparsable
 * value yields "" or 0.
 */
public class RegEntrada implements Serializable{
	private static final long serialVersionUID = 1906634575030722816L;
	private HashMap<String, Object> arrayDePropiedades = null;
	/*Tabla de contenidos:
	 * "IdPartida", identificador de partida
	 * "IdVariable", Nombre de variable para los test de la regla 
	 * "IdTabla",identificador de la tabla a la que se encuentra asociado el campo
	 * "TipoDato", tipo de dato del campo
	 * "NumeroDecimales", número de posiciones decimales
	 * "Longitud", tamaño del campo
	 * "AdmiteNegativos", indica si el campo acepta números negativos
	 * "ValorPorDefecto", valor inicial del campo
	 * "LanzaVentana", indica el metodo a ejecutar para lanzar una ventana asociada
	 * "Estado", estado inicial del campo
	 * "MultiLinea", 1 si el campo es multilínea
	 * */

	/* Funciones propias del registro */
	public RegEntrada(){
		// Every constructor must go through here first, because the setters below write into the
		// map this creates.
		comunConstructores();
	}
	
	public RegEntrada(String IdentificadorPantalla, String IdentificadorTabla, String TipoDeDato, String ValorPorDefecto){
		// IdVariable and IdPartida both take the screen identifier.
		comunConstructores();
		setIdVariable(IdentificadorPantalla);
		setIdPartida(IdentificadorPantalla);
		// Sets the type before the default value on purpose: setTipoDato overwrites
		// ValorPorDefecto with a type-based default, so the explicit value must come afterwards.
		setTipoDato(TipoDeDato);
		setValorPorDefecto(ValorPorDefecto);
		setIdTabla(IdentificadorTabla);	
	}
	
	
	public void comunConstructores(){
		arrayDePropiedades = new HashMap<String, Object>();
		borrarTodosLosCampos();
	}
	
	/**
	 * Resets to the baseline every record starts with: Estado "255" and NumeroDecimales "0". All
	 * other keys are removed.
	 */
	public void borrarTodosLosCampos(){
		arrayDePropiedades.clear();
		setPropiedad("Estado", "255");
		setPropiedad("NumeroDecimales", "0");	
	}
	
	public void setPropiedad(String Id, Object Propiedad){
		arrayDePropiedades.put(Id.toUpperCase(), Propiedad);
	}
		
	public Object getPropiedad(String Id){
		return arrayDePropiedades.get(Id.toUpperCase());
	}
	
	public String getIdPartida(){
		// A missing key makes toString throw on null, which is caught and returned as "". The
		// getters below follow the same pattern.
		try{
			return getPropiedad("IdPartida").toString();
		}catch(Exception e){
			return "";
		}
	}
	
	public void setIdPartida(String IdentificadorPartida){
		if(IdentificadorPartida == null) IdentificadorPartida = "";
		setPropiedad("IdPartida", IdentificadorPartida);
	}
	
	public String getIdVariable(){
		try{
			return getPropiedad("IdVariable").toString();
		}catch(Exception e){
			return "";
		}
	}
	
	public void setIdVariable(String IdentificadorVariable){
		if(IdentificadorVariable == null) IdentificadorVariable = "";
		setPropiedad("IdVariable", IdentificadorVariable);
	}
	
	public String getIdTabla(){
		try{
			return getPropiedad("IdTabla").toString();
		}catch(Exception e){
			return "";
		}	
	}
	

	
	public void setIdTabla(String IdentificadorTabla){
		if(IdentificadorTabla == null) IdentificadorTabla = "";
		setPropiedad("IdTabla", IdentificadorTabla);
	}
	
	public String getTipoDato(){
		try{
			return getPropiedad("TipoDato").toString();
		}catch(Exception e){
			return "";
		}
	}
	
	/**
	 * Side effect: replaces any ValorPorDefecto already set with the default for this type.
	 */
	public void setTipoDato(String TipoDeDato){
		setPropiedad("TipoDato", TipoDeDato);
		estimarValorInicial();
	}
	
	public int getNumDecimales(){
		try{
			return new Integer(getPropiedad("NumeroDecimales").toString());
		}catch(Exception e){
			return 0;
		}
	}
	
	public void setNumDecimales(int Decimales){	
		setPropiedad("NumeroDecimales", String.valueOf(Decimales));
	}
	/**
	 * A non-numeric or null text stores 0 decimals.
	 */
	public void setNumDecimales(String Decimales){
		int Dec;
		try{
			Dec = new Integer(Decimales);
		}catch(Exception e){
			Dec = 0;
		}
		setNumDecimales(Dec);
	}
	
	public void setEstadoInicial(int Estado){
		setPropiedad("Estado", String.valueOf(Estado));
	}
	
	/**
	 * An unparsable state stores 0, not the "255" used as the reset default.
	 */
	public void setEstadoInicial(String Estado){
		int Dec;
		try{
			Dec = new Integer(Estado);
		}catch(Exception e){
			Dec = 0;
		}
		setEstadoInicial(Dec);
	}
	
	public int getEstadoInicial(){
		try{
			return new Integer(getPropiedad("Estado").toString());
		}catch(Exception e){
			return 0;
		}
	}
	
	public void setValorPorDefecto(String Dato){
		setPropiedad("ValorPorDefecto", Dato);
	}
	public String getValorInicial(){
		try{
			return getPropiedad("ValorPorDefecto").toString();
		}catch(Exception e){
			estimarValorInicial();
			return ((getPropiedad("ValorPorDefecto")==null)?"":(getPropiedad("ValorPorDefecto").toString()));
		}
	}
	/* Fija el valor por defecto según el tipo de dato */
	private void estimarValorInicial(){
		try{
			if(getPropiedad("TipoDato") != null){
				String Aux = getPropiedad("TipoDato").toString();
				if(Aux.equalsIgnoreCase("Entero") || Aux.equalsIgnoreCase("Doble") || Aux.equalsIgnoreCase("BigDecimal")){
					setPropiedad("ValorPorDefecto", "0");
				}else if(Aux.equalsIgnoreCase("Logico")){
					setPropiedad("ValorPorDefecto", "false");
				}else{
					setPropiedad("ValorPorDefecto", "");
				}
			}
		}catch(Exception e){
			
		}
	}
	
	public String getLanzaVentana(){
		try{
			return getPropiedad("LanzaVentana").toString();
		}catch(Exception e){
			return "";
		}
	}
	
	public int getTamañoCampo(){
		try{
			return new Integer(getPropiedad("Longitud").toString());
		}catch(Exception e){
			return 0;
		}
	}
	
	/* Devuelve 1 si la propiedad está definida, 0 en caso contrario */
	public int getAdmiteNegativo(){
		try{
			getPropiedad("AdmiteNegativos").toString();
			return 1;
		}catch(Exception e){
			return 0;
		}
	}
	
	/**
	 * True only when the value parses to exactly 1.
	 */
	public boolean getMultiLinea(){
		try{
			if(new Integer(getPropiedad("MultiLinea").toString()).intValue() == 1){
				return true;
			}else{
				return false;
			}
		}catch(Exception e){
			return false;
		}	
	}
}
