/*
 * Stand-in for the maker's unpublished barcode library com.selbezo.gcodbar (not served by any
 * registry): the kinds of barcode that com.selbezo.pdfm.CodBarrWork draws.
 */
package com.selbezo.gcodbar;

public enum EnumTipCodBar {
	/** EAN-128 con el texto legible debajo de las barras */
	B_EAN_128ETI,
	/** EAN-128 solo con las barras */
	B_EAN_128,
	/** PDF417 en bloques macro (varios símbolos que juntos llevan un solo dato) */
	B_PDF_MACRO
}
