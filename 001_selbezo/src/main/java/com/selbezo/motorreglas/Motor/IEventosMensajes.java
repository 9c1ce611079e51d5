/*
 * Callback receiving engine messages as strings at four levels: error, warning, information and
 * debug.
 */
package com.selbezo.motorreglas.Motor;

public interface IEventosMensajes {
	public void evento_error(String mensaje);
	public void evento_aviso(String mensaje);
	public void evento_informacion(String mensaje);
	public void evento_informacion_debug(String mensaje);
}
