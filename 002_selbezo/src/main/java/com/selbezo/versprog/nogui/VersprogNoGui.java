/*
 * Runs the version-update flow without a window of its own. The constructor wires a model, a view
 * and a controller, and the view then calls back through the IGui methods, most of which do
 * nothing here. On showDisplay option 1 it opens a DialogoVersprog and hands it to the view as the
 * new GUI. On option 6 it only logs. The action map must have been given through addActions before
 * the task queued by siguiente runs.
 */
package com.selbezo.versprog.nogui;

import com.selbezo.versprog.Conexion;
import com.selbezo.versprog.ControladorVersiones;
import com.selbezo.versprog.IModeloVersiones;
import com.selbezo.versprog.IVistaVersiones;
import com.selbezo.versprog.ModeloVersiones;
import com.selbezo.versprog.VistaVersiones;
import com.selbezo.versprog.gui.DialogoVersprog;
import com.selbezo.versprog.gui.IGui;

import java.awt.EventQueue;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.JFrame;

public class VersprogNoGui implements IGui {

	private final String ejercicioV;

	private IModeloVersiones modeloV;

	private IVistaVersiones vistaV;

	private String modelo;

	private String ejercicio;

	private String version;

	private Map<String, Action> action;

	private final JFrame padre;

	public VersprogNoGui(final JFrame padre, final String modelo, final String ejercicio,
			final String version, final String url, final String... opcionales) {
		this.padre = padre;
		this.modelo = modelo;
		this.version = version;
		this.ejercicio = ejercicio;
		// Only the first optional argument is used; with none it stays null and showDisplay leaves
		// the received data list untouched.
		this.ejercicioV = opcionales.length > 0 ? opcionales[0] : null;
		this.modeloV = new ModeloVersiones(new Conexion(), url);
		this.vistaV = new VistaVersiones(this, modeloV);
		// The controller is not stored; the flag is true only when getOSId returns "W", meaning
		// Windows.
		new ControladorVersiones(modeloV, vistaV, "W".equals(getOSId())); // Si
																					// es
																					// W
																					// --->
																					// esWindows
	}

	@Override
	public void addActions(final Map<String, Action> action) {
		this.action = action;
	}

	@Override
	public void bytesLeidos(final int bytes) {
	}

	@Override
	public Object getDatosDescarga() {
		// Returns the download data as a raw Vector in the order modelo, ejercicio, version.
		final Vector vector = new Vector();
		vector.add(this.modelo);
		vector.add(this.ejercicio);
		vector.add(this.version);
		return vector;
	}

	@Override
	public void ponEtiqueta(final String etiqueta) {
	}

	@Override
	public void showDisplay(final int opcion, final Object datos) {
		switch (opcion) {
		case 1:
			final List datosVersprog = (List) datos;
			if(ejercicioV!=null){
				// Overwrites the sixth element, so the list must be modifiable and hold at least
				// six items, or set throws.
				datosVersprog.set(5,ejercicioV);
			}
			mostrarDialogoVersprog((List) datos);
			showReloj(false);
			break;
		case 6:
			LOGGER.log(Level.WARNING, "Actualizar versión: Error al actualizar versión", datos);
			break;
		}
	}

	private void mostrarDialogoVersprog(final List params) {
		final boolean esWindows = "W".equals(getOSId());
		final DialogoVersprog gui = new DialogoVersprog(padre, modelo,
				ejercicio, version, esWindows);
		gui.addActions(action);
		// From here on, the view sends its updates to the dialog instead of to this object.
		this.vistaV.setGui(gui);
		gui.setMVC(this.vistaV, this.modeloV);
		gui.setNuevaVersion(params);
		gui.setVisible(true);
	}

	@Override
	public void showReloj(final boolean select) {
	}

	// Lanza la acción "Siguiente" en el hilo de eventos
	public void siguiente() {
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				// The map is read when the task runs, so a missing "Siguiente" entry fails with a
				// NullPointerException.
				action.get("Siguiente").actionPerformed(null);
			}
		});
	}

	private static String osId;

	private static Logger LOGGER = Logger.getLogger(VersprogNoGui.class
			.getName());

	public static String getOSId() {
		// Computed once and cached; os.name is tested for Windows, then Linux, then Mac, and any
		// other value gives "O".
		if (osId == null) {
			final String OSName = System.getProperty("os.name");
			if (OSName.indexOf("Windows") != -1)
				osId = "W";
			else if (OSName.indexOf("Linux") != -1)
				osId = "L";
			else if (OSName.indexOf("Mac") != -1)
				osId = "M";
			else
				osId = "O";
		}
		return osId;
	}

	public static void main(final String[] args) {
		// The proxy properties are set before the constructor builds the connection.
		System.getProperties()
				.put("https.proxySet", "true");
		System.getProperties().put("https.proxyHost",
				"proxy.example");
		System.getProperties().put("https.proxyPort",
				"8889");
		System.getProperties()
				.put("http.proxySet", "true");
		System.getProperties().put("http.proxyHost",
				"proxy.example");
		System.getProperties().put("http.proxyPort",
				"8889");
		final VersprogNoGui gui = new VersprogNoGui(null, "200W", "2008",
				"0.07", args.length > 0 ? args[0] : "https://descargas.example/sincertificados");
		gui.siguiente();

	}

}
