/*
 * Adds nothing to GestorTraducciones and inherits all of its behaviour unchanged.
 */
package com.selbezo.GestionFicheros.GestorTraducciones.ODBC;

import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;

public class GestorTraduccionesODBC extends GestorTraducciones {

}
