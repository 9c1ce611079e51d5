/*
 * Shared PDF layout values: a row height, the border width that MyPdfPTableEvent strokes cells
 * with, a maximum row count, and iText Courier and Helvetica fonts for titles, labels, data,
 * footers and totals.
 */
package com.selbezo.irpf2009.df;

import com.lowagie.text.Font;

public class MyPdfConstants {
    //Constantes
    public static final float heightRow = 19;
    public static final float cellBorderWidht = 0.02f;
    public static final int MAX_ROWS=26;
    
    public static final Font fontTitulo = new Font(Font.COURIER,9,Font.BOLD);
    public static final Font fontConcepto = new Font(Font.COURIER,6.2f,Font.BOLD);
    public static final Font fontDatos = new Font(Font.COURIER,6.2f,Font.NORMAL);
	public static final Font fontTituloGeneral = new Font(Font.HELVETICA,9,Font.BOLD);
	public static final Font fontPie = new Font(Font.COURIER,7,Font.BOLD);
    public static final Font fontTotales = new Font(Font.COURIER,6.2f,Font.BOLD);
    
}
