package com.selbezo.componentes;

/**
 * Interfaz que deben implementar todos las ventanas que se utilicen.
 * 
 * 
 */
public interface AEAT_AccionesDialogo
{
	/**
	 * Returns whether the accept action completed. The other actions report nothing.
	 */
	public boolean accionAceptar();

	public void accionConsulta();

	public void accionCalculadora();

	public void accionCancelar();
	
	public void accionQuintoBoton();
}
