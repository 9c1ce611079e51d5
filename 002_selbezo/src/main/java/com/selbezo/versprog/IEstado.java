package com.selbezo.versprog;

/**
 * One state of the update flow; each method handles one user action.
 */
public interface IEstado{

	/**
	 * Lógica a efectuar si el usuario pulsa en siguiente
	 * @param o
	 */
	public void siguiente(Object o);

	/**
	 * Lógica a efectuar si el usuario pulsa en cancelar
	 */
	public void cancelar();

	/**
	 * Lógica a efectuar si el usuario pulsa en Salir en el estado final
	 */
	public void finalizar();

}
