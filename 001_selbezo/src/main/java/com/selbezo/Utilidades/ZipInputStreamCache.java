package com.selbezo.Utilidades;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

/**
* Copia en memoria el contenido de un flujo de entrada para poder
* leerlo de nuevo o como ZipInputStream.
*/
public class ZipInputStreamCache {
 
 /**
  * Holds the last ZipInputStream built by getZipInputStream. Both methods reset it to null first,
  * and it stays null after a failure.
  */
 ZipInputStream zipIS = null;
 
 public InputStream getClonedInputStream(InputStream is) {
	 try {
		 zipIS = null;
		 // At most 9999998 bytes can be read, since the slot after the data holds the end marker.
		 // A longer stream overflows the buffer and the method returns null. The source stream is
		 // read to its end and is not closed.
		 int tamB = 9999999;
		 byte[] inU = (byte[]) null;
		 
		 // Controlar el volumen de bytes.
		 byte[] octetoBuffer = new byte[tamB];
		 int byteSiguiente = (byte) 0;
		 int ind = 0;
	
		 do {
			byteSiguiente = is.read();
			octetoBuffer[ind] = (byte) byteSiguiente;
			ind++;
		 } while (byteSiguiente != -1);
	
		 // Sin el -1 de fin de flujo
		 byte[] octetoIS = new byte[ind - 1];
		 for (int i = 0; i < ind - 1; i++) {
			 octetoIS[i] = octetoBuffer[i];
		 }
		 
		 InputStream inputStreamClonado = new ByteArrayInputStream(octetoIS);
		 return inputStreamClonado;
	 } catch (Exception e) {
		 e.printStackTrace();
		 return null;
	 }
 }
 
 public ZipInputStream getZipInputStream(InputStream is) {
	 try {
		 zipIS = null;
		 int tamB = 9999999;
		 byte[] inU = (byte[]) null;
		 
		 // Controlar el volumen de bytes.
		 byte[] octetoBuffer = new byte[tamB];
		 int byteSiguiente = (byte) 0;
		 int ind = 0;
	
		 do {
			byteSiguiente = is.read();
			octetoBuffer[ind] = (byte) byteSiguiente;
			ind++;
		 } while (byteSiguiente != -1);
	
		 byte[] octetoIS = new byte[ind];
		 for (int i = 0; i < ind; i++) {
			 octetoIS[i] = octetoBuffer[i];
		 }
		 zipIS = new ZipInputStream(new ByteArrayInputStream(octetoIS));
		 
		 return zipIS;
	 } catch (Exception e) {
		 e.printStackTrace();
		 return null;
	 }
 }

}
