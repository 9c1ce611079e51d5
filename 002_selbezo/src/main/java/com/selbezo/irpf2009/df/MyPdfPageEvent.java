/*
 * Draws a running header, the current date and a page counter onto each PDF page through iText's
 * page-event callbacks. The constructor builds the header phrase from the label and a short
 * Spanish-locale date phrase once, so every page of one document shows the same date. onEndPage is
 * the only callback with a body; the others are empty. It writes straight to the writer's direct
 * content at fixed offsets outside the top and bottom content edges. The total page count is fixed
 * at construction, so the caller must know it before pages are rendered.
 */
package com.selbezo.irpf2009.df;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEvent;
import com.lowagie.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class MyPdfPageEvent implements PdfPageEvent {
    
    @Override
    public void onChapter(PdfWriter writer, Document document,
            float paragraphPosition, Paragraph title) {}

    @Override
    public void onChapterEnd(PdfWriter writer, Document document,
            float paragraphPosition) {}

    @Override
    public void  onCloseDocument(PdfWriter writer, Document document) {}

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        PdfContentByte canvas = writer.getDirectContent();
        // Centres the header between the content edges, 10 points above the top edge; e.g. left 36
        // and right 559 give x = (559 - 36) / 2 + 36 = 297.5.
        ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, header,
                (document.right() - document.left()) / 2 + document.leftMargin(), document.top() + 10, 0);
        // The right inset is the date's character count plus 5, in points rather than measured
        // text width, so an 8-character date ends 13 points left of right().
        ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, fecha,
                (document.right() - (f.length() + 5)), document.top() + 10, 0);
        // Produces text such as "3/12", where the second number is the total passed to the
        // constructor.
        String pagina = Integer.valueOf(document.getPageNumber()).toString() + "/" + new Integer(totalPaginas).toString();
        // Centred on document.left(), so half of the counter sits in the left margin, 10 points
        // above the bottom content edge.
        ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(pagina, MyPdfConstants.fontPie),
                (document.left()), document.bottom() + 10, 0);
    }

    @Override
    public void onGenericTag(PdfWriter writer, Document document,
            Rectangle rect, String text) {}

    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {}

    @Override
    public void onParagraph(PdfWriter writer, Document document,
            float paragraphPosition) {}

    @Override
    public void onParagraphEnd(PdfWriter writer, Document document,
            float paragraphPosition) {}

    @Override
    public void onSection(PdfWriter writer, Document document,
            float paragraphPosition, int depth, Paragraph title) {}

    @Override
    public void onSectionEnd(PdfWriter writer, Document document,
            float paragraphPosition) {}

    @Override
    public void onStartPage(PdfWriter writer, Document document) {}
    
	protected Phrase header;
    protected Phrase fecha;
    String f = null;
    int totalPaginas = 0;
        
    /**
     * tp becomes the denominator of every page counter; label is drawn in the general title font.
     */
    public MyPdfPageEvent(String label, int tp) {
    	totalPaginas = tp;
        header = new Phrase(label, MyPdfConstants.fontTituloGeneral);

        Date currentTime = new Date();
        DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("ES"));
        f = formatter.format(currentTime);

        fecha = new Phrase(f, MyPdfConstants.fontPie);
    }
}
