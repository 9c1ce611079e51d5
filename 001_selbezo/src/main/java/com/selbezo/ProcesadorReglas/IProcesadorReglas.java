package com.selbezo.ProcesadorReglas;

import com.selbezo.Configuracion.RegError;
import com.selbezo.Configuracion.RegRegla;
import com.selbezo.Puente.IPuenteOperacionesConDatos;

import java.util.ArrayList;
import java.util.HashMap;

public interface IProcesadorReglas {
	public IPuenteOperacionesConDatos getPuenteAccesoDatos();
	/**
	 *  Hay que llamarlo antes de chequear
	 */
	public boolean partidaModificada(String sCodPartida, Object oNuevoValor);
	/**
	 *	Hay que desencadenar el comprobar de todas las partidas indicadas
 	* */
	public boolean chequear(String sCodPartida, boolean bGuardar);
	/**
	 * Método que retorna un array con el mensaje error formateado
	 * */
	public ArrayList<RegError> getListaErroresEnReglas(); 
	public void setTipoReglaBusqueda(int tipo);
	public int getTipoReglaBusqueda();
	/**
	 * Busca todas las reglas de la partida CP y guarda el error y la regla en la hash (BO por ej)
	 * */
	public ArrayList<RegRegla> buscarReglasDePartida(String sCodPartida);
	/**
	 * Recorre el hash de reglas y saca el error, busca el valor y lanza el error
	 * */
	public boolean procesarReglas(HashMap<String,ArrayList<RegRegla>> phmReglas, String pForzarCP);
	
	public boolean getExtraerReglasEnHashMap();
	
	public void setExtraerReglasEnHashMap(boolean extraerReglasEnHash);
	
	public void setDiscriminante(String ptDiscriminante);
	
	public String getDiscriminante();
	
	public ArrayList<Integer> getListaTipoReglasBusqueda();
	
	public void setListaTipoReglasBusqueda(ArrayList<Integer> listaTipoReglasBusqueda);
	/**
	 * Procesa la regla indicada
	 * */
	public boolean procesaRegla(RegRegla regla, String pCampo);
	public boolean establecerDatosExportacionPartida(String nombrePartida,Object valorPartida,boolean claveVirtual);
	public String getSeparadorDestinos();
	public int getUltimaReglaProcesada();
}
