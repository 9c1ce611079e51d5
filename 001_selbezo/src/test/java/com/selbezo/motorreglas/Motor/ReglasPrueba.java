/*
 * Runs the test model's coded rules: the engine stored by constructor serves reads and writes of
 * partidas, and ejecutaRegla picks the rule by its number.
 */
package com.selbezo.motorreglas.Motor;

import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;

/**
 * Reglas en código del modelo de prueba (motorprueba/Modelo.xml)
 */
public class ReglasPrueba implements IReglas {
	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;

	/**
	 * Must run before ejecutaRegla, which otherwise dereferences null references.
	 */
	public void constructor(Object f){
		refMotor = (IMotor) f;
		refProcesadorReglas = refMotor.getInterfazParaEjecutarFunciones();
	}

	public boolean ejecutaRegla(int numeroRegla){
		switch (numeroRegla) {
			case 1: // N1 = longitud de F1
				return refMotor.establecerPartida("N1", new Integer(refMotor.obtenerPartidaString("F1").length()));
			case 2: // N2 = 2 * N1
				// N1 is read as text and parsed, so a non-numeric N1 throws; with F1 "ABC", rule 1
				// writes 3 and rule 2 writes 6.
				return refMotor.establecerPartida("N2", new Integer(2 * Integer.parseInt(refMotor.obtenerPartidaString("N1"))));
			case 3: // F2 no puede valer MAL
				if (!refMotor.obtenerPartidaString("F2").equals("MAL"))
					return true;
				// Returns whatever Boolean the engine's "error" function gives for error "1" on
				// F2.
				return ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{"1", "", "F2"})).booleanValue();
			default:
				return false;
		}
	}
}
