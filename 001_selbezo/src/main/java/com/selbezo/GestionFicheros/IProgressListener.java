package com.selbezo.GestionFicheros;

/**
 * Recibe el avance de un proceso de ficheros (importación o exportación)
 */
public interface IProgressListener {
	/** Comienza el proceso, con sus valores mínimo y máximo */
	public void progressInit(int minimo, int maximo);
	/** El proceso llega al valor indicado */
	public void progressPerformed(int valor);
	/** Termina el proceso */
	public void progressEnd(int minimo, int maximo);
}
