package com.selbezo.motorreglas.Motor;

public interface IPartidaModificada {
	/**
	 * Called when an item changes, with its new position, key, value and state.
	 */
	public void refrescaPartida(String nombrePartida,long posicionNueva, long clavenueva,String valorNuevo,int estado);//Posición debe ser la fic y valor en fic
	public void refrescaPartida();
	public void registroAniadido(long posicion, long REG);
	public void registroEliminado(long posicion,long clave);
}
