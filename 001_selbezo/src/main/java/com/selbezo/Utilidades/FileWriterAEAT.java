package com.selbezo.Utilidades;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fichero de salida que escribe el texto en ISO-8859-1 con saltos de linea \r\n
 */
public class FileWriterAEAT extends FileOutputStream
{
	private String NewLine="\r\n";
	private String charset = "ISO-8859-1";
	
	public FileWriterAEAT( File file ) throws IOException {
		super( file );
	}
	
	public FileWriterAEAT( File file, boolean append ) throws IOException {
		super( file, append );
	}
	
	public FileWriterAEAT( FileDescriptor fd ) throws IOException {
		super( fd );
	}
	
	public FileWriterAEAT( String name ) throws IOException {
		super( name );
	}
	
	public FileWriterAEAT( String name, boolean append ) throws IOException {
		super( name, append );
	}
	
	/**
	 * Salto de linea
	 */
	public void writeln() throws IOException{
		write( NewLine.getBytes( charset ));
	}
	
	/**
	 * @param LinieaCompleta Linea a escribir seguida de un salto de linea
	 */
	public void writeln( String LinieaCompleta ) throws IOException{
		write( LinieaCompleta.getBytes( charset ));
		write( NewLine.getBytes( charset ));
	}
	
	/**
	 * @param linea Linea a escribir seguida de un salto de linea
	 */
	public void writeln( byte[] linea ) throws IOException{
		write(linea);
		write(NewLine.getBytes( charset ));
	}
	
	/**
	 * @param linea Texto a escribir
	 */
	public void write( String linea ) throws IOException{
		// Characters outside ISO-8859-1 are replaced by the encoder's substitute byte, not
		// rejected.
		write( linea.getBytes( charset ));
	}
}
