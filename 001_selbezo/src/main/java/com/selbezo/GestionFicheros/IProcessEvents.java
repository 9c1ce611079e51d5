package com.selbezo.GestionFicheros;

/**
 * Proceso de ficheros que atiende a los eventos de quien lo lanza (ExportacionBOE)
 */
public interface IProcessEvents {
}
