/*
 * Callback contract that receives a refreshed list of declaration name strings.
 */
package com.selbezo.irpf2009;

import java.util.Vector;


public interface ICambioListaDeclaracionesRecientes {
    public void actualizarListaDeclaracionesRecientes(Vector<String> vLDeclRecientes);
}
