package com.selbezo.Utilidades;

import java.io.FileReader;

/**
 * Clase para la lectura de ficheros planos linea a linea.
 *
 */
public class LectorFicherosPlanos
{
    private String  nombreFichero                = "";
    private boolean ficheroAbierto                = false;
    private boolean eof                    = false;
    
    private boolean leercllf         	= false;
    
    private java.io.FileReader			FR=null;
    private int numLinea				= 0;
    /**
     * Default Consturctor
     *
     */
    public LectorFicherosPlanos()
    {
    }

    /**
     * Constructor - Indica el fichero que se abrira
     *
     * @param nombreFichero     Nombre del fichero
     */
    public LectorFicherosPlanos(String nombreFichero)
    {
        this.nombreFichero = nombreFichero;
    }
    
    /**
     * Recopila el nombre del fichero desde la classe.
     */
    public boolean abrirFichero() throws Exception
    {
        try
        {
            if (ficheroAbierto)
                throw new Exception("Ya existe un fichero abierto cierrelo primero");

            if (this.nombreFichero.length() == 0)
                throw new Exception("Indique que fichero hay que abrir");

           FR = new java.io.FileReader(this.nombreFichero); 
            ficheroAbierto = true;
            this.eof = false;
            numLinea = 0;
            
            return true ;
        } catch (Exception e) {
            throw new Exception("LectorFicherosPlanos::abrirFichero: " + 
                                e.toString());
        }
    }

    /**
     * Abre el fichero indicado
     *
     * @param nombreFichero
     */
    public boolean abrirFichero(String nombreFichero) throws Exception
    {
        try
        {
            if (this.ficheroAbierto)
                throw new Exception("Ya existe un fichero abierto cierrelo primero");

            this.nombreFichero = nombreFichero;

            return this.abrirFichero();
        } catch (Exception e) {
            throw new Exception("LectorFicherosPlanos::abrirFichero: " + 
                                e.toString());
        }
    }

    /**
     * Cierra el fichero de debajo
     *
     */
    public boolean cerrarFichero() throws Exception
    {
        try
        {
            if (!ficheroAbierto)
                throw new Exception("No hay ningun fichero abierto");

            FR.close();
			
            ficheroAbierto = false;

            numLinea = 0;
            
            this.eof = false;

            return true;
        } catch (Exception e) {
            throw new Exception("LectorFicherosPlanos::cerrarFichero: " + 
                                e.toString());
        }
    }
    
    /** Devuelve el numero de linea que se va a leer/ha leido 
     * @return numero de ultimo linea leida
     */
    public int getLineaFichero()
    {
        return numLinea;
    }

    /**
     * @return Devuelve true si estamos al final del fichero
     */
    public boolean isEOF()
    {
    	return eof;
    }

    /**
     * @return true si los caracteres de fin de linea se incluyen en la lectura
     */
    public boolean getleercllf()
    {
    	return leercllf;
        
    }
    public void setleercllf(boolean valor)
    {
    	this.leercllf= valor;
        
    }
    
    /**
     * Obtiene la siguiente linea del fichero
     *
     * @return Siguiente linea del fichero
     *            null si no quedan mas
     */
    public String lineaSiguiente() throws Exception
    {
        if (!ficheroAbierto)
            throw new Exception("No hay ningun fichero abierto");

        String linea = "";
        int valor=0;
        
        if (this.eof)
        	return null;
        
        while ( !this.eof)
        {
        	valor= FR.read();
        	if (valor==-1) 
        	{   //Final de registo
        		this.eof=true; 
        		// At end of file, any pending text is returned as the last line, and later calls
        		// return null.
        		if (linea.length()==0) //Si no has leido nada sube el contador
        			numLinea++;
        		else
        			return linea;
        		return null;
        	}
        	else if  ((valor == 26) ||(valor == 10) ||(valor == 13))
        	{   //ASCII 26  = SUB - 10 Es /n : = Final de registro (comentable para leer final de registro)
        		if (leercllf==true)
        			linea=linea+(char)valor;
        	}
        	else
        	{
        		linea=linea+(char)valor;
        	}
        	
        	if ((valor == 10) ||(valor == 13))
        	{
        		if (leercllf==false)
        		{
        			// With a CRLF ending the LF arrives with empty text, so it is skipped rather
        			// than returned as a blank line.
        			if (linea.length()==0)
        			{
        				continue;
        			}
        			else
        			{
        				numLinea++;
        				return linea;
        			}
        		}
        		else if (valor == 10)
        		{
        			numLinea++;
        			return linea;
        		}
	        }
        }

        return null;
    }
    
    /**
     * Replaces the reader but leaves ficheroAbierto unchanged, so abrirFichero or cerrarFichero is
     * still needed before reading.
     */
    public void setFileReader(FileReader FR)
    {
    	this.FR=FR;
    }
}
