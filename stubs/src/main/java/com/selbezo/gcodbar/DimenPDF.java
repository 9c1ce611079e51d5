/*
 * Stand-in for the maker's unpublished barcode library com.selbezo.gcodbar (not served by any
 * registry): the size of one macro PDF417 block drawn by com.selbezo.pdfm.CodBarrWork.
 */
package com.selbezo.gcodbar;

public class DimenPDF {

	/** Ancho y alto del sitio de la imagen: su proporción da las filas cuando no se dicen */
	private final int ancho;
	private final int alto;
	/** Filas de datos del símbolo (0: las de la proporción de ancho y alto) */
	private final int filas;
	/** Columnas de datos del símbolo */
	private final int columnas;

	public DimenPDF(int ancho, int alto, int filas, int columnas) {
		this.ancho = ancho;
		this.alto = alto;
		this.filas = filas;
		this.columnas = columnas;
	}

	public int getAncho() {
		return ancho;
	}

	public int getAlto() {
		return alto;
	}

	public int getFilas() {
		return filas;
	}

	public int getColumnas() {
		return columnas;
	}
}
