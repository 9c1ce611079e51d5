/*
 * Contract between a data-capture component and the IMotor rules engine: a state code, the current
 * value, the table and field it binds to, and transfer in both directions, either of which may
 * throw AEAT_ExcepcionCon.
 */
package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Interfaz que deben implementar todos los elementos que se utilicen para la captura 
 * de datos.
 * 
 *
 */
public interface AEATConectoresMotor {
	/**
	 * The three state codes are String values, the type estado takes and returns.
	 */
	public static final String soloLectura = "sl";
	public static final String noVisible = "nv";
	public static final String normal = "nm";
	
	public static final boolean PANEL_VACIO = false;
	public static final boolean PANEL_CON_CONTENIDO = true;
	
	public String estado();
	public void estado(String est); 
	public Object valorAct();
	
	public void ponerTabla(String tabla);
	public void ponerCampo(String campo);
	public String cogerTabla();
	public String cogerCampo();
	public String nombre();

	public boolean aComponente(IMotor Fin) throws AEAT_ExcepcionCon;
	public void aMotor(IMotor Fin) throws AEAT_ExcepcionCon;

}
