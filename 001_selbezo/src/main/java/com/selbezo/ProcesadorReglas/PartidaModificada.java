/*
 * Records one field of a TablaMotor node before and after a change: the node's name, parent key
 * and active key, plus the field's earlier value and state. The earlier value comes from the
 * node's row data when it exists there, and otherwise from the bridge's initial value for the
 * field. The later value and state start equal to the earlier ones and are changed through the
 * setters. clone builds a fresh instance from the same bridge and node, then copies every stored
 * field over it.
 */
package com.selbezo.ProcesadorReglas;

import com.selbezo.Puente.IPuenteOperacionesConDatos;
import com.selbezo.Puente.TablaMotor;
import com.selbezo.Puente.TablaMotorEntrada;

public class PartidaModificada {
	private String localizacion = "";
	private String nombreTabla = "";
	private long idinf = 0;
	private long id = 0;
	private String nombrePartida = "";
	private Object valorAnterior = "";
	private Object valorPosterior = "";
	private int estadoAnterior = 0;
	private int estadoPosterior = 0;
	
	private IPuenteOperacionesConDatos puente = null;
	private TablaMotor nodoTabla = null;
	
	public PartidaModificada(IPuenteOperacionesConDatos puente, TablaMotor nodo, String pPartida){
		//*** ENTRADA
		//*** pPartida : Partida a acceder
	      
	    setNombreTabla(nodo.getNombre());
	    setIdinf(nodo.getClaveSuperior());
	    setId(nodo.getClaveActiva());
	    setNombrePartida(pPartida);
	      
	    this.puente = puente;
	    this.nodoTabla = nodo;
	    	      
	    // Both the row data and this field's entry must exist; otherwise the field counts as new
	    // and takes the bridge's default.
	    if(nodo.getRsDatos() != null && nodo.getRsDatos().get(pPartida)!=null){
	    	this.setValorAnterior(nodo.getRsDatos().get(pPartida).getValor());
	    	try{
	    		// A state that is null or whose text is not an integer is stored as 0.
	    		this.setEstadoAnterior(
	    			Integer.valueOf(
	    					nodo.getRsDatos().get(pPartida).getEstado().toString()).intValue());
	    	}catch(Exception e){
	    		this.setEstadoAnterior(0);
			}
    	} else {
	    	// Si no hay partida modificada o es un objeto nuevo, su valor será el de por defecto
	    	try{
	    		// A failure here is ignored, leaving valorAnterior at its initial empty string.
	    		this.setValorAnterior(puente.obtenerValorInicialPartida(pPartida));
	    	}catch(Exception e){}
	    	this.setEstadoAnterior(0);
    	}
    	// Until a caller sets them, the later value and state equal the earlier ones, so comparing
    	// them shows no change.
    	this.setValorPosterior(this.getValorAnterior());
    	this.setEstadoPosterior(this.getEstadoAnterior());
	}
	
	public PartidaModificada clone(){
		// The constructor re-reads the node, so the fields copied below are what make the clone
		// match this object. The values are assigned by reference, not duplicated.
		PartidaModificada partidaClono = new PartidaModificada(this.puente, this.nodoTabla, this.getNombrePartida());
		
		partidaClono.setEstadoAnterior(this.getEstadoAnterior());
		partidaClono.setEstadoPosterior(this.getEstadoPosterior());
		partidaClono.setId(this.getId());
		partidaClono.setIdinf(this.getIdinf());
		partidaClono.setLocalizacion(this.getLocalizacion());
		partidaClono.setNombreTabla(this.getNombreTabla());
		partidaClono.setValorAnterior(this.getValorAnterior());
		partidaClono.setValorPosterior(this.getValorPosterior());
		
		return partidaClono;
	}
	
	public Object getValorAnterior(){
		return valorAnterior;
	}
	
	public void setValorAnterior(Object pValorAnterior){
		valorAnterior = pValorAnterior;
	}
	
	public Object getValorPosterior(){
		return valorPosterior;
	}
	
	public void setValorPosterior(Object pValorPosterior){
		valorPosterior = pValorPosterior;
	}
	
	public String getNombrePartida(){
		return nombrePartida;
	}
	
	public void setNombrePartida(String pValor){
		nombrePartida = pValor;
	}
	
	public int getEstadoAnterior(){
		return estadoAnterior;
	}
	
	public void setEstadoAnterior(int valor){
		estadoAnterior = valor;
	}
	
	public int getEstadoPosterior(){
		return estadoPosterior;
	}
	
	public void setEstadoPosterior(int valor){
		estadoPosterior = valor;
	}

	public void setIdinf(long idinf) {
		this.idinf = idinf;
	}

	public long getIdinf() {
		return idinf;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public void setNombreTabla(String nombreObjeto) {
		this.nombreTabla = nombreObjeto;
	}

	public String getNombreTabla() {
		return nombreTabla;
	}

	public void setLocalizacion(String localizacion) {
		this.localizacion = localizacion;
	}

	public String getLocalizacion() {
		return localizacion;
	}
	
	
}
