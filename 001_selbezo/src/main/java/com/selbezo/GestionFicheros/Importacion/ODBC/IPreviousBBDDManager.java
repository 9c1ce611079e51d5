package com.selbezo.GestionFicheros.Importacion.ODBC;

/**
 * Gestor de la base de datos del ejercicio anterior. El motor lo crea, si el modelo lo nombra
 * en ClaseGestorAnnioAnterior, y lo entrega a quien lo pida.
 */
public interface IPreviousBBDDManager {
}
