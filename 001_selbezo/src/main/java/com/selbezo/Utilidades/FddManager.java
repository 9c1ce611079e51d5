package com.selbezo.Utilidades;

import java.io.File;
import java.io.FileWriter;
import java.io.RandomAccessFile;

public class FddManager {

	/**
	 * Constructor de la clase
	 */
	public FddManager()
	{
	}
	
	/**
	 * Constructor de la clase; el valor recibido no se usa
	 */
	public FddManager(int valor)
	{
	}
	
	/**
	 * Devuelve si el disco es escribible
	 * @param path Ruta del fichero
	 */
	public boolean discoEscribible(String path)
	{
		try
		{
			File f=new File(path);
			// Creates or truncates the file at path; an existing file there is overwritten and
			// then deleted.
			FileWriter fw=new FileWriter(f);
			fw.write("Fichero Escribible");
			fw.close();
			fw=null;
			f.delete();
			f=null;
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Devuelve el espacio libre del disco
	 * @param dirname Ruta del directorio
	 */
	public long getDiskFreeSpace(String dirname)
	{
	    try {
	        // Place to store our guess
	        long guess = 0;

	        // Create the temp file in the given directory; a missing or read-only one gives -1.
	        File temp = File.createTempFile("tmp","tmp",new File(dirname));
	        // Deleted only when the JVM exits, so each call leaves a temporary file until then.
	        temp.deleteOnExit();

	        // The space this program may still use on the temp file's disk.
	        guess = temp.getUsableSpace();

	        // return the current guess.
	        return guess;
	    }
	    catch (Exception e) {
	        return -1;
	    }
	}

	/**
	 * Comprueba si hay espacio libre en la ruta
	 * @param path Ruta donde se quiere comprbar
	 * @param space Espacio necesario
	 */
	public boolean existeEspacioPara(String path,long space)
	{
		RandomAccessFile raf = null;
	    try {
	        // reopen the file to allow us to set length.
	        raf = new RandomAccessFile(path,"rw");

	        //ajustamos el tamaño al espacio que se busca
	        raf.setLength( space );
	        //si falla el set, quiere decir que no hay espacion y se lanzará una excepcion
	        //se reduce el tamaño para liberar el espacio ocupado
	        raf.setLength(1);
			return true;
		} catch (Exception e) {
			return false;
		}finally
		{
			try
			{
				//cerramos
		        raf.close();
		        // If the open failed, raf is null and close throws; the empty catch then skips the
		        // delete.
		        raf = null;
		        
		        //nos cargamos el archivo
		        File temp = new File(path);
		        if (temp.exists())
		        	temp.delete();
			}catch(Exception e){}
		}
	    
	}

	/**
	 * Limpia el directorio de todas las carpetas y ficheros
	 * @param dir Ruta a limpiar
	 */
	public boolean limpiarDirectorio( String dir ){
		boolean success;
		try {
			success=true;
			// list() returns null for a missing or non-directory path, which reaches the catch and
			// returns false.
			String[] children = new File(dir).list();
			 if (!(dir.endsWith("/") || dir.endsWith("\\"))){
				 dir=dir+"/";
			 }
			for (int i=0; i<children.length; i++) {
				File dirb=new File(dir+children[i].toString());
				// delete() fails on a non-empty directory; its contents are then cleared
				// recursively and the delete retried, but the retry's result is not checked.
				if (!dirb.delete())
				{
					success =success && limpiarDirectorio(dir+children[i].toString());
					dirb.delete();	
				}
				dirb=null;
			}
		} catch (Exception e) {
			return false;
		}
        return success;
	}
}
