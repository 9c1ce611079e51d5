/*
 * Drives the version-update dialog as a state machine. The controller registers itself with the
 * view, builds one object per state in a name-keyed map, and forwards each siguiente, cancelar or
 * finalizar call to the current state. States change estadoActual and tell the view what to show
 * through showDisplay codes. Any call a state does not override does nothing, as inherited from
 * AdaptadorDeEstado. The normal path runs from welcome to search, then to no-version, confirmation
 * or error, and from confirmation through download to the final state, which starts the downloaded
 * file.
 */
package com.selbezo.versprog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class ControladorVersiones implements IControladorVersiones {
	private IModeloVersiones modelo;

	private IVistaVersiones vista;

	/**
	 * State objects are created once and looked up by name, so every transition reuses the same
	 * instance.
	 */
	private HashMap hMap = new HashMap();

	/**
	 * When true, the final step ends the whole JVM instead of only showing the closing display.
	 */
	private final boolean killApp;

	private IEstado estadoActual;

	public ControladorVersiones(final IModeloVersiones unModeloN,
			final IVistaVersiones unaVistaN,final boolean killApp) {

		this.modelo = unModeloN;
		this.vista = unaVistaN;
		this.killApp=killApp;
		this.vista.addControlador(this);
		hMap.put("EstadoBienvenida", new EstadoBienvenida());
		hMap.put("EstadoBuscar", new EstadoBuscar());
		hMap.put("EstadoNoVersion", new EstadoNoVersion());
		hMap.put("EstadoCancelado", new EstadoCancelado());
		hMap.put("EstadoConfirmarDescarga", new EstadoConfirmarDescarga());
		hMap.put("EstadoDescargar", new EstadoDescargar());
		hMap.put("EstadoError", new EstadoError());
		hMap.put("EstadoFinalDescarga", new EstadoFinalDescarga());

		estadoActual = (IEstado) hMap.get("EstadoBienvenida");

	}

	public void actualizaDatos() {
	}

	public void siguiente(Object o) {
		estadoActual.siguiente(o);
	}

	public void finalizar() {
		estadoActual.finalizar();
	}

	public void cancelar() {
		estadoActual.cancelar();
	}

	class EstadoBienvenida extends AdaptadorDeEstado {
		public void siguiente(final Object unObjetoN) {
			// Only a Vector is accepted, because it becomes the model's request data.
			if (!(unObjetoN instanceof Vector)) {
				throw new IllegalArgumentException(
						"Se requiere un objeto Vector");
			}
			modelo.setModeloDatos((Vector) unObjetoN);

			// The state is switched before siguiente is called again, so the nested call runs
			// EstadoBuscar with null instead of coming back here and failing the Vector check.
			estadoActual = (IEstado) hMap.get("EstadoBuscar");
			ControladorVersiones.this.siguiente(null);
		}
		public void cancelar() {
			vista.showDisplay(7, null);
		}
	}

	class EstadoBuscar extends AdaptadorDeEstado {
		public void siguiente(Object o) {
			try {
				modelo.getDatosDescarga();
				List unaListaN = modelo.getList();

				// Index 2 is CODIGO_RETORNO. "0" leads to the no-version state, "1" to download
				// confirmation with the full list, and any other value, such as "5", to the error
				// state.
				if (unaListaN.get(2).equals("0")) {
					estadoActual = (IEstado) hMap.get("EstadoNoVersion");
					vista.showDisplay(2, null);
				} else if (unaListaN.get(2).equals("1")) {
					estadoActual = (IEstado) hMap.get("EstadoConfirmarDescarga");
					vista.showDisplay(1, unaListaN);
				} else {
					estadoActual = (IEstado) hMap.get("EstadoError");
					vista.showDisplay(6, unaListaN);
				}
			} catch (Exception e) {
				// Errors while fetching the data go to the error state. This includes a list too
				// short to have index 2.
				errorEnConexion(e);
			}
		}
	}

	class EstadoNoVersion extends AdaptadorDeEstado {
		public void finalizar() {
			vista.showDisplay(7, null);
		}
	}

	class EstadoConfirmarDescarga extends AdaptadorDeEstado {
		public void siguiente(Object objetoN) {
			// The object is taken as a folder path, which must be an existing writable directory.
			File fichN = new File(objetoN.toString());

			if (fichN.isDirectory() && fichN.canWrite()) {
				estadoActual = (IEstado) hMap.get("EstadoDescargar");

				List listaN = modelo.getList();
				// The model returns its own list, so this write stores the folder where
				// EstadoFinalDescarga later reads it.
				listaN.set(IModeloVersiones.PATH_USUARIO, objetoN);

				vista.showDisplay(4, listaN);

				// The cast needs a String. The download runs on the model's own thread, so this
				// call returns at once.
				modelo.descargaModulo((String) objetoN);
			} else {
				// The state stays unchanged when the folder is bad, so the user can pick another
				// one and press siguiente again.
				JOptionPane
						.showMessageDialog(null,
								"Directorio no existe o no tiene permiso de escritura");
				vista.showReloj(false);
			}
		}

		public void cancelar() {
			estadoActual = (IEstado) hMap.get("EstadoCancelado");
			vista.showDisplay(3, modelo.getList());
		}
	}

	class EstadoFinalDescarga extends AdaptadorDeEstado {
		public void cancelar() {
			vista.showDisplay(7, null);
		}

		public void finalizar(){
			SwingWorker<Void, Void> w = new SwingWorker<Void, Void>(){
				protected Void doInBackground() throws Exception{
					String urlCompleta=(String)(modelo.getList())
						.get(IModeloVersiones.PATH_RED);
					// The target is the user folder plus the last URL segment. For example,
					// .../dist/app.exe with folder /tmp gives /tmp/app.exe.
					String soloFichN=urlCompleta.substring(urlCompleta.lastIndexOf("/") + 1 );
					String elPathN = (String)(modelo.getList()).get(IModeloVersiones.PATH_USUARIO);
					if(!elPathN.endsWith(File.separator)) elPathN +=File.separator;

					elPathN+=soloFichN;

					Runtime r=Runtime.getRuntime();
					try {
						// The downloaded file is started as a program. A launch failure is only
						// printed, and done still runs.
						r.exec(new String[] { elPathN });
					} catch (IOException e) {
						e.printStackTrace();
					}
					return null;
				}
				// Runs on the event thread after the background work ends, and either exits the
				// JVM or shows the closing display, depending on killApp.
				protected void done(){
					if(killApp)
						System.exit(0);
					else
						vista.showDisplay(7,null);
				}
			};
			w.execute();
		}
	}

	class EstadoDescargar extends AdaptadorDeEstado {
		public void siguiente(Object objetoN) {
			// After this move only cancelar and finalizar have an effect, because the final state
			// does not override siguiente.
			vista.showDisplay(5, objetoN);
			estadoActual = (IEstado) hMap.get("EstadoFinalDescarga");
		}

		public void cancelar() {
			// The download is stopped before the view and the state change. The transfer ends at
			// its next buffer read.
			modelo.cancelarDescarga();
			vista.showDisplay(3, modelo.getList());
			estadoActual = (IEstado) hMap.get("EstadoCancelado");
		}
	}

	class EstadoCancelado extends AdaptadorDeEstado {
		public void finalizar() {
			vista.showDisplay(7, null);
		}
	}

	class EstadoError extends AdaptadorDeEstado {
		public void finalizar() {
			vista.showDisplay(7, null);
		}
	}

	/**
	 * Also called from outside the state classes, so any error moves to EstadoError whatever the
	 * current state is.
	 */
	public void errorEnConexion(Exception eN) {
		estadoActual = (IEstado) hMap.get("EstadoError");
		vista.showDisplay(6, eN);
	}
}
