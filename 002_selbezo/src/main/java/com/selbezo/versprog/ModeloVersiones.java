/*
 * Keeps the request data and the server's answer for the version check, and runs the file download
 * on a background thread. getDatosDescarga sends the request Vector through TransaccionImpl and
 * the Conexion and stores the resulting list, indexed by the IModeloVersiones constants.
 * descargaModulo reads the URL and size from that list and hands the view to Descarga for
 * progress. Because of this, the list and the view must both be set before a download starts.
 */
package com.selbezo.versprog;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class ModeloVersiones implements IModeloVersiones {

    protected Vector vectorModeloDatos = new Vector();
    private Conexion lnkConexion;
    private List list;
    private Thread hilo;
	private Descarga descarga = new Descarga();
	private IVistaVersiones vista;
	private Runnable descargaRunnable;
    private String url;
    public ModeloVersiones(final Conexion lnkConexionN, final String url) {
        this.lnkConexion = lnkConexionN;
        this.url = url;
    }

	public void addVistaListener(IVistaVersiones ivVers) {
		this.vista = ivVers;
	}

	class DescargaRunnable implements Runnable{
		private final String patUsu;
		private final int tam;
		public DescargaRunnable(String pathUsuario, int tamaño){
			this.tam = tamaño;
			this.patUsu = pathUsuario;
		}
		public void run(){
			try{
				descarga.descargaDesdeServidor(list.get(IModeloVersiones.PATH_RED).toString()
					,patUsu,tam,vista);
			}catch(IOException ioe){
				// Download errors are reported to the view from the download thread itself.
				vista.errorEnConexion(ioe);
			}catch(InterruptedException ine){
				vista.errorEnConexion(ine);
			}
		}
	}
	public void descargaModulo(String pathUsuario){
		String s = new String(list.get(IModeloVersiones.TAMAÑO).toString());
		// TAMAÑO must hold a decimal integer. Anything else makes parseInt throw
		// NumberFormatException on the caller's thread.
		int tam = Integer.parseInt(s);

		descargaRunnable = new DescargaRunnable(pathUsuario,tam);
		hilo=new Thread(descargaRunnable);
		// Marked as a daemon so that an unfinished download does not keep the JVM running.
		hilo.setDaemon(true); 
		hilo.start();//Arrancamos el thread
	}
	
	public void getDatosDescarga() throws Exception {
		TransaccionImpl transac = new TransaccionImpl(url);
		setList(transac.execute(lnkConexion, vectorModeloDatos));
	}

	public Vector getModeloDatos() {
		return this.vectorModeloDatos;
	}

	public void setModeloDatos(Vector vectorModeloDatosN) {
		this.vectorModeloDatos = vectorModeloDatosN;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
	
	public void cancelarDescarga(){
		// Uses the same Descarga instance as the running download, so its cancel flag is the one
		// the copy loop checks.
		descarga.cancelarDescarga();
	}
}
