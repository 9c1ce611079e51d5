/*
 * Callback contract that receives a refreshed list of declaration table rows.
 */
package com.selbezo.irpf2009;

import java.util.Vector;


public interface ICambioListaDeclaraciones {
    
	public void actualizarListaDeclaraciones(Vector<Declaraciones.TablaFila> vLDecl);
}
