package com.selbezo.componentes;

/**
 * Implementations register the parameter and repaint in setParametro; devolucion returns the
 * default or chosen key.
 */
public interface Lanzable {

	/**  1)Dar de alta el parametro
	 *   2)hacer repaint
	 */
	public void setParametro(String variable_estructurada,Object o);
	/**
	 * 
	 * @return clave x defecto o seleccionada en su propio metodo
	 */
	public String devolucion();
}
