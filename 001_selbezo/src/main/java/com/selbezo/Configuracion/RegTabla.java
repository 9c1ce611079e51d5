/*
 * Holds a table's id, level, state-table name and physical table names. Both constructors give
 * every String field either "" or a passed value, and nivel is 0 unless it is given.
 */
package com.selbezo.Configuracion;

public class RegTabla {
	private String idTabla;
	private int nivel;
	private String tablaEstados;
	private String tablasFisicas;
	private String tablasFisicasEstados;
	
	public RegTabla(){
		idTabla = "";
		nivel = 0;
		tablaEstados = "";
		tablasFisicas = "";
		tablasFisicasEstados = "";
	}
	/**
	 * The two physical-table fields are not parameters here and start as "".
	 */
	public RegTabla(String idTabla, int nivel, String tablaEstados){
		this.idTabla = idTabla;
		this.nivel = nivel;
		this.tablaEstados = tablaEstados;
		tablasFisicas = "";
		tablasFisicasEstados = "";
	}
	
	public String getIdTabla() {
		return idTabla;
	}
	public void setIdTabla(String idTabla) {
		this.idTabla = idTabla;
	}
	public int getNivel() {
		return nivel;
	}
	public void setNivel(int nivel) {
		this.nivel = nivel;
	}
	/**
	 * Text that Integer cannot parse, such as null or "2.5", leaves nivel at 0, the same as the
	 * default, while "3" gives 3.
	 */
	public void setNivel(String nivel) {
		int Aux;
		try{
			Aux = new Integer(nivel);
		}catch(Exception e){
			Aux = 0;
		}
		this.nivel = Aux;
	}
	public String getTablaEstados() {
		return tablaEstados;
	}
	public void setTablaEstados(String tablaEstados) {
		this.tablaEstados = tablaEstados;
	}
	public String getTablasFisica() {
		return tablasFisicas;
	}
	public void setTablasFisica(String TablasFisicas) {
		this.tablasFisicas = TablasFisicas;
	}
	
	public String getTablasFisicasEstados() {
		return tablasFisicasEstados;
	}
	public void setTablasFisicasEstados(String TablasFisicasEstados) {
		this.tablasFisicasEstados = TablasFisicasEstados;
	}
}
