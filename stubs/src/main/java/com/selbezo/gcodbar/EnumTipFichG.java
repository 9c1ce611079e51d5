/*
 * Stand-in for the maker's unpublished barcode library com.selbezo.gcodbar (not served by any
 * registry): the image formats com.selbezo.pdfm.CodBarrWork hands its barcodes back in.
 */
package com.selbezo.gcodbar;

public enum EnumTipFichG {
	/** Imagen PNG */
	CREAR_PNG
}
