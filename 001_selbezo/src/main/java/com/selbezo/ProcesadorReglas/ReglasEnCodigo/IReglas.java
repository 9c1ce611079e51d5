/*
 * Contract for rule classes: constructor first receives the engine reference, then ejecutaRegla
 * runs a rule by its number.
 */
package com.selbezo.ProcesadorReglas.ReglasEnCodigo;

public interface IReglas {
	public void     constructor(Object ref);
	/**
	 * Returning true lets the caller fire destinations whose values changed.
	 */
	public boolean  ejecutaRegla(int numRegla);
}
