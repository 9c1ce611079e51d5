/*
 * Stand-in for the maker's unpublished barcode library com.selbezo.gcodbar (not served by any
 * registry): the error com.selbezo.pdfm.CodBarrWork raises when a barcode can't be drawn.
 */
package com.selbezo.gcodbar;

public class CodBarException extends Exception {

	private static final long serialVersionUID = 1L;

	public CodBarException(Exception causa) {
		super(causa);
	}

	public CodBarException(String mensaje) {
		super(mensaje);
	}
}
