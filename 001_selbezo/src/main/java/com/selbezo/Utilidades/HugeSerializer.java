package com.selbezo.Utilidades;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Spills serialized objects into temporary files of at most maxFileRecords objects each, so they
 * can be read back in write order or in reverse order without keeping them all in memory.
 */
public class HugeSerializer {
	
	private ObjectOutputStream	writer		= null;
	private ObjectInputStream	reader		= null;
	private int			contadorDescendente	= 0;
	private int			contadorAscendente	= 0;
	private int			indexFicheroActual	= -1;
	private ArrayList<String> 	ListaFicheros		= null;
	private int			maxFileRecords 		= 500;
	private int			paginaActual 		= 0;
	
	public HugeSerializer()
	{
		this.ListaFicheros = new ArrayList<String>();
	}

	
	/**
	 * The page size can only change before the first file exists, because file indexes are
	 * computed by dividing by it. Values below 1 are rejected.
	 */
	public boolean setmaxFileRecords (int maxRecords)
	{
		if ((ListaFicheros.size() <= 0) && (maxRecords >=1))
		{
			maxFileRecords= maxRecords;
			return true;
		}
		else 
			return false;
		
	}

	public boolean guardaObjeto(Object obj)
	{
		try
		{
			// Writing after any read restarts the whole store: earlier files are deleted and the
			// counters go back to zero.
			if (reader != null)   // Caso de que hubiera un puntero de lectura activo, reseteo el objeto
			{
				finalizaClase ();
				inicializaClase ();
			}
			else if (writer == null) // Caso de que no hubiera puntero de escritura 
				inicializaClase ();
			
			contadorDescendente++;
			
			//Control de inicializaciones para cada Fichero temporal
			if (( paginaActual * this.maxFileRecords) < contadorDescendente )
				this.newFile();
    			
			writer.writeObject(obj);
			return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
	
	/**
	 * Returns the most recently written object still unread from the end, and null once the count
	 * reaches zero. Each call reopens the file and skips the earlier records, so a call costs up
	 * to maxFileRecords reads.
	 */
	public Object recuperaObjetoInverso ()
	{
		Object obj = null;
		File MyFile = null;
		java.io.FileInputStream IN = null;
		
		try
		{			
			if (this.ListaFicheros.size() == 0)
				throw new Exception ("No existen datos a recuperar");
			
    		//Si se hubiera abierto un fichero --> Pasarlo a modo lectura y resetear el contador
    		if (writer != null)
    		{
    			writer.flush();
    			writer.close();
    			writer = null;
    		}

    		if (contadorDescendente == 0)
    		{
    			obj= null;
    			return obj;
    		}
    		
    		// El primer caso de lectura inversa necesita abrir el fichero adecuado
    		indexFicheroActual = (contadorDescendente -1) / maxFileRecords; // ej. maxRec=300; contAs=250; fich 1
    		
   			if (reader != null)
   			{
   				reader.close();   // Se vuelve a abrir el fichero q corresponde a la lectura actual
   				reader = null;
   			}
			
			MyFile = new File(this.ListaFicheros.get(indexFicheroActual).toString());
			IN = new java.io.FileInputStream(MyFile);
			reader = new ObjectInputStream(IN);
			obj = null;
			
			
			// Lectura pendiente del fichero;, para evitar leer todo hasta el final
			int PosicionActual = (indexFicheroActual * maxFileRecords);
			int LimiteLectura  = contadorDescendente - PosicionActual;
			for (int index=1; index<LimiteLectura; index++)  
				obj = reader.readObject();
    		contadorDescendente--;
    		obj = reader.readObject();

    		return obj;
		}
		catch (EOFException e)
		{ 
			return null; 
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * Returns objects in write order. The reader stays open while successive objects fall in the
	 * same file, and it reopens only when the index crosses into the next file.
	 */
	public Object recuperaObjeto()
	{
		Object obj = null;
		File MyFile = null;
		java.io.FileInputStream IN = null;
		
		try
		{			
			if (this.ListaFicheros.size() == 0)
				throw new Exception ("No existen datos a recuperar");
			
    		//Si se hubiera abierto un fichero --> Pasarlo a modo lectura y resetear el contador
    		if (writer != null)
    		{
    			writer.flush();
    			writer.close();
    			writer = null;
    		}

    		if (contadorAscendente > contadorDescendente)
    			return null;
    		
    		
    		//Descubro si tengo que leer el mismo fichero en el que estoy o tengo que cambiar de fichero
    		if (indexFicheroActual != (contadorAscendente/maxFileRecords)) // Cambiar de fichero hay q reiniciar el puntero
    		{
    			if (reader != null)
    			{
    				reader.close();   // Se vuelve a abrir el fichero q corresponde a la lectura actual
    				reader = null;
    			}
    			
				indexFicheroActual = (contadorAscendente/maxFileRecords);

				
				MyFile = new File(this.ListaFicheros.get(indexFicheroActual).toString());
				IN = new java.io.FileInputStream(MyFile);
				reader = new ObjectInputStream(IN);
				obj = null;
    		}
    		contadorAscendente++;
    		obj = reader.readObject();

    		return obj;
		}
		catch (EOFException e)
		{ 
			return null; 
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}
	
	/**
	 * Each new file is added to ListaFicheros before it is opened, so finalizaClase can delete it
	 * even if opening fails afterwards.
	 */
	private boolean newFile() 
	{
		try
		{
			//Si se hubiera abierto un fichero, debo cerrarlo
			if (writer != null)
			{
				writer.flush();
				writer.close();
				writer = null;
			}
			
			File MyFile = null;
			java.io.FileOutputStream OUT = null;
			MyFile = com.selbezo.Utilidades.FuncionesUtiles.creaArchivoTemporal("HSer", ".Tmp");
			this.ListaFicheros.add(MyFile.getPath());
			OUT = new java.io.FileOutputStream(MyFile);
			writer = new ObjectOutputStream(OUT);
			MyFile = null;
			OUT = null;
			this.paginaActual++;
			return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
	
	/**
	 * Deletes every existing file and starts a fresh first page, which leaves paginaActual at 1
	 * afterwards.
	 */
	private boolean inicializaClase () 
	{
		try
		{
			// Inicializa los 2 contadores y lo posiciona en el siguiente indexFichero actual
			finalizaClase ();
			contadorDescendente = 0;
			contadorAscendente  = 0;
			indexFicheroActual  = -1;
			paginaActual = 0;
			return newFile();
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
	
	/**
	 * Deletes all the temporary files. paginaActual is not reset here, only in inicializaClase.
	 */
	public boolean finalizaClase () 
	{
		try
		{
			//finalizar writer y reader; borrar todos los archivos creados
			if (reader!= null)
			{
				reader.close();
				reader = null;
			}
			if (writer!= null)
			{
				writer.flush();
				writer.close();
				writer = null;
			}
			for (int index=0; index<this.ListaFicheros.size();index++)
			{
				File MyFile = new File(this.ListaFicheros.get(index).toString());
				MyFile.delete();
				MyFile = null;
			}
			contadorDescendente = 0;
			contadorAscendente  = 0;
			indexFicheroActual  = -1;
			ListaFicheros.clear();
			return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
	
}
