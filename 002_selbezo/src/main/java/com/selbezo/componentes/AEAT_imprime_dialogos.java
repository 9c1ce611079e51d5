/*
 * Prints a Swing container on the job's default print service as one portrait page. imprime stores
 * the container and starts the job, and the print system then calls print, which copies the
 * container into an RGB image and draws it under a caption built from nombreAImprimir. The same
 * object serves as both Printable and Pageable, and the Pageable set last supplies the page count
 * and format.
 */
package com.selbezo.componentes;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;

public class AEAT_imprime_dialogos implements Printable,Pageable
{
    /**
     * This counter is static, so job names keep counting across instances: the first job is named
     * "11-" followed by the name and ".pdf".
     */
    static int iii=10;
    public static String nombreAImprimir="";
    public int getNumberOfPages()
    {
        return 1;
    }


    public PageFormat getPageFormat(int param)
    throws IndexOutOfBoundsException
    {
        PageFormat pf=new PageFormat();
        pf.setOrientation(PageFormat.PORTRAIT);
        Paper paper=new Paper();
        paper.setImageableArea(0,0,620,730);
        pf.setPaper(paper);
        return pf;
    }


    public Printable getPrintable(int param)
    throws IndexOutOfBoundsException
    {
        return this;
    }

    public int print(Graphics g, PageFormat pf, int param)
    throws PrinterException
    {
        if ( param==0){

            g.translate(20,15);
            // A container with zero width or height makes this BufferedImage constructor throw
            // IllegalArgumentException.
            Image img=new java.awt.image.BufferedImage(cnt.getWidth(),cnt.getHeight(),BufferedImage.TYPE_INT_RGB);
            cnt.printAll(img.getGraphics());
            java.awt.image.ImageObserver obs=new java.awt.image.ImageObserver()
            {
                public boolean imageUpdate(java.awt.Image img, int infoflags, int x, int y, int width, int height)
                {
                    return false;
                }
            };
            // Escala
            int escalado_alto=(int)(img.getHeight(obs)*pf.getWidth())/img.getWidth(obs);
            // The height above is scaled by the full page width, while the image is drawn 35
            // points narrower. For a 400x300 container on a page 612 points wide, the image is
            // drawn 577 wide and 459 high.
            g.drawString("Nombre: "+nombreAImprimir,10,10);
            g.drawImage(img,0,12,(int)pf.getWidth()-35,escalado_alto,java.awt.Color.WHITE,obs);
        }
        // PAGE_EXISTS is returned for every index, but the count of 1 from getNumberOfPages limits
        // the job to page 0.
        return Printable.PAGE_EXISTS;

    }


    private Container cnt;

    public void imprime(Container ctn)
    {
        cnt=ctn;
        PrinterJob prnj=PrinterJob.getPrinterJob();
        prnj.setJobName((++iii)+"-"+nombreAImprimir+".pdf");
        PrintService servicioImp=prnj.getPrintService();

        prnj.setPrintable(this);
        prnj.setPageable(this);
        try
        {
            prnj.setPrintService(servicioImp);
            prnj.print();

        }
        catch(PrinterException pe)
        {
            // A printer failure is only printed to standard error, and the caller gets no
            // indication of it.
            pe.printStackTrace();
        }
    }


} // clase AEAT_imprime_dialogos
