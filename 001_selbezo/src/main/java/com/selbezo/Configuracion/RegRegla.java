package com.selbezo.Configuracion;

import com.selbezo.Utilidades.StringUtility;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Rule definition. String fields are never null after construction or the null-checking setters.
 * orden defaults to Integer.MAX_VALUE, meaning "undefined".
 */
public class RegRegla implements Serializable{
	
	private static final long serialVersionUID = 7945204582708969001L;
	private int idRegla;
	private String condicion;
	private String operacionV;
	private String operacionF;
	private String destino;
	private String discriminante;
	private int orden;
	private String usuarioDepurando;
	private String separadorDestinos=";";
	private ArrayList<String> partidas=null;
	
	//Descripcion del tipo de regla
	private String tipoRegla;
	/**
	 * Constructor con todos los datos de la regla
	 * @param idRegla Identificador de regla
	 * @param Condicion Expresion logica a valorar
	 * @param operacionV Operacion que se realiza en caso de ser "true"
	 * @param operacionF Operacion que se realiza en caso de ser "false"
	 * @param Destino ID destino de la operacion (donde se almacena el resultado)
	 * @param Discriminante clave/s parcial/es de la operacion
	 * @param TipoRegla Tipo de regla
	 */
	public RegRegla(int idRegla, String Condicion, String operacionV, String operacionF, String Destino, String Discriminante, String TipoRegla){
		this.idRegla = idRegla;
		if(Condicion == null) Condicion = "";
		this.condicion = Condicion;
		if(operacionV == null) operacionV = "";
		this.operacionV = operacionV;
		if(operacionF == null) operacionF = "";
		this.operacionF = operacionF;
		if(Destino == null) Destino = "";
		this.destino = Destino;
		if(Discriminante == null) Discriminante = "";
		this.discriminante = Discriminante;
		if(TipoRegla == null) TipoRegla = "";
		this.tipoRegla = TipoRegla;
		usuarioDepurando =  "";
		partidas = new ArrayList<String>();
		orden = Integer.MAX_VALUE;
	}
	public RegRegla(){
		idRegla = 0;
		condicion = "";
		operacionV = "";
		operacionF = "";
		destino = "";
		discriminante = "";
		usuarioDepurando = "";
		tipoRegla = "";
		partidas = new ArrayList<String>();
		orden = Integer.MAX_VALUE;
	}
	/**
	 * Devuelve el Identificador de regla
	 * @return entero identificador de regla
	 */
	public int getIdRegla() {
		return idRegla;
	}
	/**
	 * Fija el Identificador de la regla
	 * @param idRegla Identificador de regla
	 */
	public void setIdRegla(int idRegla) {
		this.idRegla = idRegla;
	}	
	/**
	 * Fija el Identificador de la regla
	 * @param idRegla Identificador de regla
	 */
	public void setIdRegla(String idRegla) {
		int Aux;
		try{
			Aux = new Integer(idRegla);
		}catch(Exception e){
			Aux = 0;
		}
		this.idRegla = Aux;
	}	
	/**
	 * Devuelve la condicion a evaluar en la regla
	 * @return
	 */
	public String getCondicion() {
		return condicion;
	}
	/**
	 * Fija la condicion a evaluar en la regla
	 * @param enunciado
	 */
	public void setCondicion(String enunciado) {
		if(enunciado == null) enunciado = "";
		this.condicion = enunciado;
	}
	/**
	 * La operacion a realizar si el resultado es TRUE
	 * @return
	 */
	public String getOperacionV() {
		return operacionV;
	}
	/**
	 * La operacion a realizar si el resultado es TRUE
	 * @param operacion
	 */
	public void setOperacionV(String operacion) {
		if(operacion == null) operacion = "";
		this.operacionV = operacion;
	}
	/**
	 * La operacion a realizar si el resultado es FALSE
	 * @return
	 */
	public String getOperacionF() {
		return operacionF;
	}
	/**
	 * La operacion a realizar si el resultado es FALSE
	 * @param operacion
	 */
	public void setOperacionF(String operacion) {
		if(operacion == null) operacion = "";
		this.operacionF = operacion;
	}
	/**
	 * Devuelve el el/los identificador/es donde se almacena el resultado de la operacion
	 * @return
	 */
	public String getDestino() {	
		return destino;
	}
	/**
	 * Devuelve el el/los identificador/es donde se almacena el resultado de la operacion (separados por separadorDestinos)
	 * @return
	 */
	public String[] getDestinos() {	
		String[] Listado = StringUtility.split(this.destino, separadorDestinos);
		for(int i=0;i<Listado.length;i++){
			Listado[i] = Listado[i].trim();
		}
		return Listado;
	}
	public String getSeparadorDestinos() {
		return separadorDestinos;
	}
	public void setSeparadorDestinos(String separadorDestinos) {
		this.separadorDestinos = separadorDestinos;
	}
	/**
	 * Fija el el/los identificador/es donde se almacena el resultado de la operacion
	 * @param destino
	 */
	public void setDestino(String destino) {
		if(destino == null) destino = "";
		this.destino = destino;
	}
	/**
	 * Devuelve la clave o discriminante de la operacion
	 * @return
	 */

	public String getDiscriminante() {
		return discriminante;
	}
	/**
	 * Fija la clave o discriminante de la operacion
	 * @param discriminante
	 */
	public void setDiscriminante(String discriminante) {
		if(discriminante == null) discriminante = "";
		this.discriminante = discriminante;
	}
	/**
	 * Devuelve el tipo de regla
	 * @return
	 */

	public String getTipoRegla() {
		return tipoRegla;
	}
	public void setTipoRegla(String descripcion) {
		if(descripcion == null) descripcion = "";
		tipoRegla = descripcion;
	}
	
	public ArrayList<String> getPartidas() {
		return partidas;
	}
	public void setPartidas(ArrayList<String> partidas) {
		this.partidas = partidas;
	}
	
	
	
	public int addPartida(String IdPartida){
		partidas.add(IdPartida);
		return partidas.size();
	}
	
	public int getOrden() {
		return orden;
	}
	/**
	 * Si se pasa un "0" se entenderá como si no estuviera definido
	 * @param orden
	 */
	public void setOrden(int orden) {
		if(orden == 0){
			this.orden = Integer.MAX_VALUE;
		}else{
			this.orden = orden;
		}
	}
	public void setUsuarioDepurando(String usuarioDepurando) {
		this.usuarioDepurando = usuarioDepurando;
	}
	public String getUsuarioDepurando() {
		return usuarioDepurando;
	}
}
