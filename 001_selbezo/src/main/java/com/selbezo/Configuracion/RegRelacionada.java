/*
 * Pairs a table id with a growable list of related table ids. The no-argument constructor starts
 * with an empty list, so addRelacionada can append at once.
 */
package com.selbezo.Configuracion;

import java.util.ArrayList;

public class RegRelacionada {
	String idTabla = "";
	ArrayList<String> tablaRelacionada = null;
	public RegRelacionada(){
		idTabla = "";
		tablaRelacionada = new ArrayList<String>();
	}
	public String getIdTabla() {
		return idTabla;
	}
	public void setIdTabla(String idTabla) {
		this.idTabla = idTabla;
	}
	public ArrayList<String> getTablaRelacionada() {
		return tablaRelacionada;
	}
	public void setTablaRelacionada(ArrayList<String> tablaRelacionada) {
		this.tablaRelacionada = tablaRelacionada;
	}
	/**
	 * Returns the list size after the append, so the first call gives 1; duplicate ids are kept.
	 */
	public int addRelacionada(String idTablaRelacionada){
		tablaRelacionada.add(idTablaRelacionada);
		return tablaRelacionada.size();
	}
}
