package com.selbezo.versprog;

/**
 * Recibe el progreso de una descarga
 */

public interface IVistaDescarga {
	
	/**
	 * Called once per block read, with that block's byte count rather than a running total.
	 */
	public void bytesLeidos(int bytes);
	
	public void descargaFin();
}
