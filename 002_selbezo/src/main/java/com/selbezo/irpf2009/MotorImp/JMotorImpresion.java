/*
 * Declares the print engine contract: it takes XML input with a Parametros lookup, code-point
 * data, a BOE translation manager and a list of sheet names. It generates a PDF through
 * generaAdobePDF_iText and exposes the result as a stream via getAdobePDF, along with its modelo
 * and ejercicio.
 */
package com.selbezo.irpf2009.MotorImp;

import com.selbezo.GestionFicheros.GestorTraducciones.BOE.GestorTraduccionesBOE;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public interface JMotorImpresion
{
    public static final int PRN_OFICIAL               = 1;
    public static final int PRN_BORRADOR              = 2;
    public static final int PRN_OFICIAL_SIN_ID        = 3;
    public static final int PRN_OFICIAL_CON_COPIA     = 4;
    public static final int PRN_FICHERO_INTERNET      = 5; // Archivo para enviar por internet

    public static final int PRN_MODULO_IMPRESION      = 6;
    public static final int PRN_MODULO_IMPRESION_CON_COPIA = 7;
    public static final int PRN_ANEXOS_ECR            = 8;

    /**
     * Nested string lookup passed to setXML; both methods are keyed by a parameter name and return
     * a String.
     */
    public interface Parametros
    {
        public String valor(String parametro);
        public String añadir(String parametro,String valor);
    }

    public void setXML(InputStream f,Parametros p);
    
    public void setDatosCodigoPuntos(InputStream f);
    
    public void generaAdobePDF_iText(int prn,File f,boolean muestraPantalla) throws JMotorImpresionException;
    public InputStream getAdobePDF();

    public String getModelo();
    public int    getEjercicio();
    
    public void setGestorBoe(GestorTraduccionesBOE gestorBoe);
    public void setListaDeHojasQueNoVienenEnElFichero(ArrayList<String> lista);
}
