package com.selbezo.versprog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Descarga del servidor el módulo, en base a una URL
 */

public class Descarga {
	int cada;
	int pus, delay;
	boolean enDes = false;
	/**
	 * Read buffer size, in bytes, for each read.
	 */
	int cuantosBytes = 5120;
	private boolean cancelar;
	
	public Descarga() {
	}
	
	/**
	 * Descarga la aplicación
	 * @param unaUrl URL con el archivo
	 * @param unaRuta ruta destino
	 * @param tamFichero bytes de la aplicación
	 * @param iDes Objeto al que se pasa el número de bytes leídos
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public void descargaDesdeServidor(String unaUrl, String unaRuta, int tamFichero,IVistaDescarga iDes)
			throws IOException, InterruptedException {
		byte b[] = new byte[cuantosBytes];
		int cuantos;
		String fNom;

		URL elUrlN = new URL(unaUrl);
		int l = unaUrl.lastIndexOf("/");

		// The saved file takes the last path segment of the URL as its name.
		fNom = new String(unaUrl.substring(l + 1, unaUrl.length()));
		if (!unaRuta.endsWith(File.separator)) unaRuta +=File.separator;
		unaRuta += fNom;

		synchronized(this){
			// Cleared under the lock, so a cancel made before this call does not stop the new
			// download.
			cancelar = false;
		}
		InputStream unInputStreamN = elUrlN.openStream();

		FileOutputStream unFis = new FileOutputStream(unaRuta);

		long cd = 0;
		while ((cuantos = unInputStreamN.read(b)) != -1) {
			synchronized(this){
				// Checked after a read and before writing, so on cancel the block just read is not
				// written and the file stays partial.
				if(cancelar) break;
			}
			// Le paso el número de bytes descargados
			iDes.bytesLeidos(cuantos);
			// Writes only the bytes this read returned, because a read may fill less than the
			// buffer.
			if (cuantos < cuantosBytes) {
				unFis.write(b, 0, cuantos);
			} else {
				unFis.write(b);
			}
			cd += cuantos;
			// Hago la llamada a Sleep para q el progress bar
			// se pueda ir actualizando cada vez menos haga la
			// descarga y se pueda pintar la barra claramente
			Thread.sleep(1);
		}
		// descargaFin is reported only when the loop was not cancelled.
		if(!cancelar) iDes.descargaFin();

		unFis.flush();
		unFis.close();
		unInputStreamN.close();

	}
	
	/**
	 * Called from another thread; the lock pairs it with the check inside the loop.
	 */
	public synchronized void cancelarDescarga(){
		cancelar = true;
	}
}
