package com.selbezo.Utilidades;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.util.ArrayList;

/**
 * Control para ficheros intermedios
 */
public class FicherosIntermedios {
	private String					rutaFicheroAValidarReal			= "";
	private String					rutaFicheroAValidarVirtualLectura	= "";
	private String					rutaFicheroAValidarVirtualEscritura	= "";
	private FileWriterAEAT			FW								= null;
	private FileReader				FR								= null;
	private boolean					UsarVirtual						= false;
	private ArrayList<String>		listaDeNombreFicherosTemporales	= null;
	
	/**
	 * Cosntructor de la clase
	 */
	public FicherosIntermedios()
	{
		this.listaDeNombreFicherosTemporales=new ArrayList<String>();
	}
	
	/**
	 * Abre un fichero
	 * @param ruta Path del fichero
	 */
	public FileReader abrirFichero( String ruta)
	{
		try
		{
			FR=null;
			FW=null;
			// The real file is copied to a read copy only when the path differs from the last one
			// copied (case ignored); reopening that path reuses the read copy, which may be a
			// previous write copy.
			if( !this.rutaFicheroAValidarReal.equalsIgnoreCase( ruta ))
			{
				//Creamos el fichero virtual de lectura
				File ficheroAValidarVirtualLectura = FuncionesUtiles.creaArchivoTemporal();
				
				if( ! FuncionesUtiles.copyFile( new FileInputStream( ruta), ficheroAValidarVirtualLectura ) )
					return null;
				this.rutaFicheroAValidarReal = ruta;
				this.rutaFicheroAValidarVirtualLectura = ficheroAValidarVirtualLectura.getAbsolutePath();
				this.listaDeNombreFicherosTemporales.add( this.rutaFicheroAValidarVirtualLectura );
			}
			
			//Ahora copiamos el fichero de lectura en el virtual de escritura
			File ficheroAValidarVirtualEscritura = FuncionesUtiles.creaArchivoTemporal();
			// Each call makes a fresh write copy from the current read copy; both paths are
			// recorded so eliminarFicheroVirtual can delete them.
			if( ! FuncionesUtiles.copyFile( new FileInputStream( this.rutaFicheroAValidarVirtualLectura ), ficheroAValidarVirtualEscritura ) )
				return null;
			this.rutaFicheroAValidarVirtualEscritura = ficheroAValidarVirtualEscritura.getAbsolutePath();
			this.listaDeNombreFicherosTemporales.add( this.rutaFicheroAValidarVirtualEscritura );
			
			//Abrimos el virtual de escritura
			this.FW = new FileWriterAEAT( this.rutaFicheroAValidarVirtualEscritura );
			
			//Abrimos el fichero re lectura, con el juego de caracteres con que escribe FileWriterAEAT
			this.FR = new FileReader( this.rutaFicheroAValidarVirtualLectura, java.nio.charset.Charset.forName("ISO-8859-1") );
			return this.FR;
		}
		catch(Exception ex)
		{
			FuncionesUtiles.muestraError(ex);
			return null;
		}
	}
	
	/**
	 * Añade una nueva linea al fichero
	 * @param Linea Linea a rellenar
	 * @param virtual Si se debe usar el fichero virtual
	 */
	public boolean nuevaLinea( String Linea, boolean virtual)
	{
		try
		{
			// The flag is only set, never cleared here; once set, every later cerrarFichero
			// promotes the write copy.
			if (virtual)
				this.UsarVirtual=true;
			
			if( Linea != null )
				this.FW.write( Linea );
			
			
			return true;
		}
		catch(Exception ex)
		{	
			FuncionesUtiles.muestraError(ex);
			return false;
		}
	}
	
	/**
	 * Escribe un salto de linea
	 * @param virtual Si se debe usar el fichero virtual
	 */
	public boolean saltoDeLinea( boolean virtual)
	{
		try
		{
			if (virtual)
				this.UsarVirtual=true;
			
			this.FW.writeln();
			
			return true;
		}
		catch(Exception ex)
		{
			FuncionesUtiles.muestraError(ex);
			return false;
		}
	}
	
	/**
	 * Fuerza a usar el fichero virtual
	 */
	public void forzarAUsarElVirtual(){
		UsarVirtual=true;
	}
	
	/**
	 * Cierra un fichero
	 */
	public boolean cerrarFichero()
	{
		try
		{
			if (this.FW!=null)
				this.FW.close();
			this.FW=null;
			
			if (this.FR!=null)
				this.FR.close();
			this.FR=null;
			
			// Promotes the written copy to be the next read copy, so the next abrirFichero on the
			// same path continues from the edited text.
			if (UsarVirtual)
				this.rutaFicheroAValidarVirtualLectura=this.rutaFicheroAValidarVirtualEscritura;
			
			this.rutaFicheroAValidarVirtualEscritura="";
			
			return true;
		}
		catch(Exception ex)
		{
			FuncionesUtiles.muestraError(ex);
			return false;
		}
	}
	
	/**
	 * Elimina todos los ficheros temporales creados
	 */
	public boolean eliminarFicheroVirtual()
	{
		try
		{
			this.rutaFicheroAValidarVirtualEscritura="";
			this.rutaFicheroAValidarVirtualLectura="";
			// Deletion failures are ignored one by one so the rest of the files are still tried.
			for (int i=0;i<this.listaDeNombreFicherosTemporales.size();i++)
			{
				try
				{
					new File( this.listaDeNombreFicherosTemporales.get(i).toString()).delete();
				}
				catch(Exception e){}
			}
			this.listaDeNombreFicherosTemporales.clear();
			return true;
		}
		catch(Exception ex)
		{
			FuncionesUtiles.muestraError(ex);
			return false;
		}
	}
}
