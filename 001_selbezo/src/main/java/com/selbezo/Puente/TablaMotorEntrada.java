/*
 * Holds one named entry with a value and a state, all set through the setters, so the name is
 * always stored in upper case. toString shows only that name. checkNumeroParametrosParaClonar
 * checks the class's declared getters against a fixed count, so adding a getter without raising
 * that count makes it report an error.
 */
package com.selbezo.Puente;

import com.selbezo.Utilidades.FuncionesUtiles;

import java.lang.reflect.Method;

public class TablaMotorEntrada {
	private String nombreEntrada=""; 
	private Object valor=""; 
	private Object estado=""; 
	/**
	 * Expected number of declared methods whose name starts with "get": getNombreEntrada, getValor
	 * and getEstado make 3.
	 */
	private  int numeroParametrosParaClonar=3;
	
	/**
	 * Contructor de la clase
	 *  
	 */
	public TablaMotorEntrada(String nombreEntrada) {
		super();
		setNombreEntrada( nombreEntrada );
		
	}
	
	public TablaMotorEntrada(String nombreEntrada,Object valor) {
		super();
		setNombreEntrada( nombreEntrada );
		setValor( valor );
		
	}
	public TablaMotorEntrada(String nombreEntrada,Object valor,Object estado) {
		super();
		setNombreEntrada( nombreEntrada );
		setValor( valor );
		setEstado( estado );
		
	}
	@Override
	public String toString( ){
		return this.getNombreEntrada();
	}
	/**
	 * Cada vez que se implemente un campo para el clonado este metodo debe ser actualizado
	 * 
	 */
	public boolean checkNumeroParametrosParaClonar(){
		try{
			// Only methods declared by the runtime class are counted, so on a subclass instance
			// its own getters are counted, not these three.
			Method[] lista = this.getClass().getDeclaredMethods();
			int contador=0;
			for( int indice=0; indice < lista.length; indice++ ){
				if( ( lista[indice].getName().toLowerCase().startsWith("get") ) )
					contador++;
			}
			if( contador != numeroParametrosParaClonar ){
				FuncionesUtiles.muestraError( new Exception("IMPORTANTE revisar TablaMotorEntrada "+
										"funcion checkNumeroParametrosParaClonar()"));
				return false;
			}
			return true;
		}catch( Exception e ){
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
	
	public void setNombreEntrada(String nombreEntrada) 
	{
		// A null name throws NullPointerException here. For example, "iva" is stored as "IVA".
		this.nombreEntrada = nombreEntrada.toUpperCase();
	}
	public String getNombreEntrada(){
		return nombreEntrada;
	}
	public void setValor(Object valor){
	 this.valor = valor;
	}
	 
	public Object getValor(){
		return valor;
	}
	 
	public void setEstado( Object estado){
	 this.estado = estado;
	}
	 
	public Object getEstado(){
		return estado;
	}
	 
}
