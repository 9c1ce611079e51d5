/*
 * Table event for iText that strokes the cell borders of a PdfPTable itself, as thin black lines
 * on its text canvas.
 */
package com.selbezo.irpf2009.df;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPTableEvent;

public class MyPdfPTableEvent implements PdfPTableEvent {
	/**
	 * widths[i] holds the x positions of the cell edges in row i, and heights holds one y per row
	 * boundary, one more entry than there are rows.
	 */
	public void tableLayout(PdfPTable table, float[][] widths, float[] heights, int headerRows, int rowStart, PdfContentByte[] canvases) {
        float widthsTabla[] = widths[0];
        PdfContentByte cb = canvases[PdfPTable.TEXTCANVAS];

        cb.saveState();
            cb.setLineWidth(MyPdfConstants.cellBorderWidht);
            cb.setRGBColorStroke(0, 0, 0);
            // For each row it draws a top edge for every cell, plus the left and right outer
            // edges; no vertical lines are drawn between cells.
            for (int i=0; i<heights.length-1; i++) {
                widthsTabla = widths[i];
                for (int j=0; j<widthsTabla.length-1;j++) {
                    cb.moveTo(widthsTabla[j], heights[i]);
                    cb.lineTo(widthsTabla[j + 1], heights[i]);
                    cb.stroke();
                    if(j==0){
                    cb.moveTo(widthsTabla[j], heights[i]);
                    cb.lineTo(widthsTabla[j], heights[i+1]);
                    cb.stroke();
                    }
                }
                cb.moveTo(widthsTabla[widthsTabla.length-1], heights[i]);
                cb.lineTo(widthsTabla[widthsTabla.length-1], heights[i+1]);
                cb.stroke();
            }
            //dibujamos la ultima linea
            for (int j=0; j<widthsTabla.length-1;j++) {
                cb.moveTo(widthsTabla[j], heights[heights.length-1]);
                cb.lineTo(widthsTabla[j + 1], heights[heights.length-1]);
                cb.stroke();
            }

        cb.restoreState();
    }

}
