package com.selbezo.versprog;

import com.selbezo.versprog.gui.IGui;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Clase que implementa esta parte de la vista.
 *
 */
public class VistaVersiones implements IVistaVersiones {

	private IModeloVersiones modelo;
	private IControladorVersiones control;
	public List listaServidor ;
	
	private IGui gui;

	/**
	 * The command key "Siguiente" is the key under which this action is registered with the gui in
	 * the constructor.
	 */
	private transient Action siguienteHandler = new AbstractAction () {
		{
			putValue(
				"ActionCommandKey",
				"Siguiente");
				
			putValue(
				Action.NAME,
				"Siguiente");
			putValue(
				Action.SMALL_ICON,
				new ImageIcon (
					getClass().getClassLoader().getResource (
						"com/selbezo/versprog/gui/imagenes/adelante.gif")));
		}

		public void actionPerformed (ActionEvent e) {
			// Shows the busy indicator before handing control to the controller; the actions
			// assume addControlador has already been called, or control is null.
			gui.showReloj (true);
			gui.ponEtiqueta ("buscando Host...");
			
			control.siguiente (gui.getDatosDescarga ());
		}
	};

	private transient Action finalizarHandler = new AbstractAction () {
		{
			putValue(
				"ActionCommandKey",
				"Finalizar");
				
			putValue(
				Action.NAME,
				"Finalizar");
			putValue(
				Action.SMALL_ICON,
				new ImageIcon (
					getClass().getClassLoader().getResource (
						"com/selbezo/versprog/gui/imagenes/aceptar.gif")));
						
		}

		public void actionPerformed (ActionEvent e) {
			control.finalizar ();
		}
	};

	private transient Action cancelarHandler = new AbstractAction () {
		{
			putValue(
				"ActionCommandKey",
				"Cancelar");
				
			putValue(
				Action.NAME,
				"Cancelar");
			putValue(
				Action.SMALL_ICON,
				new ImageIcon (
					getClass().getClassLoader().getResource (
						"com/selbezo/versprog/gui/imagenes/cancelar.gif")));
						
		}

		public void actionPerformed (ActionEvent e) {
			control.cancelar ();
		}
	};
	/**
	 * Constructor.
	 *
	 */
	public VistaVersiones (IGui gui, IModeloVersiones modelo) {
		this.gui = gui;
		this.modelo = modelo;

		// The view registers itself with the model before the actions exist, so model callbacks
		// during registration must not rely on them.
		this.modelo.addVistaListener (this);

		HashMap actions = new HashMap ();

		// Keyed by each action's command string; the gui looks actions up by "Siguiente",
		// "Finalizar" and "Cancelar".
		actions.put (siguienteHandler.getValue(Action.ACTION_COMMAND_KEY), siguienteHandler);
        actions.put (finalizarHandler.getValue(Action.ACTION_COMMAND_KEY), finalizarHandler);
        actions.put (cancelarHandler.getValue(Action.ACTION_COMMAND_KEY), cancelarHandler);
        
        gui.addActions (actions);
				
		
	} // VistaVersiones

	/**
	 * Rellena los datos iniciales de la gui.
	 *
	 * @param control Controlador.
	 */
	public void cargaDatos (IControladorVersiones control) {

	}



	/**
	 * Comunica al usuario el número de bytes leídos, en el caso de
	 * las descargas.
	 *
	 * @param bytes Número de bytes leídos.
	 */
	public void bytesLeidos (int bytes) {
		// Progress may arrive from a download thread, so the update is posted to the Swing event
		// thread.
		SwingUtilities.invokeLater (new BytesRunnables (bytes));
	}

	class BytesRunnables implements Runnable {
		private final int bytes;

		public BytesRunnables (int bytes) {
			this.bytes = bytes;

		}

		public void run () {
			gui.bytesLeidos (bytes);
		}

	}

	/**
	 * Comunica el control a la vista.
	 *
	 * @param control Control.
	 *
	 */
	public void addControlador (IControladorVersiones control) {
		this.control = control;
	}

	/**
	 * Muestra la ventana para elegir entre descargar la nueva versión, o
	 * salir o camcelar el proceso de varsión.
	 *
	 * @param tipo int.
	 * @param mensaje Object.
	 *
	 */
	public void showDisplay (int tipo, Object mensaje) {
		gui.showDisplay (tipo, mensaje);
	}

	public void showReloj (boolean display) {
		gui.showReloj (display);
	}

	public IModeloVersiones getModelo () {
		return modelo;
	}

	/**
	 * Cambia el objeto modelo, es decir, el que contiene la información
	 * que se muestra al usuario.
	 *
	 * @param modeloN El nuevo modelo.
	 */
	public void setModelo (IModeloVersiones modeloN) {
		this.modelo = modeloN;
	}

	/**
	 * Método invocado al finalizar la descarga.
	 */
	public void descargaFin () {
		// A null argument tells the controller the step comes from a finished download rather than
		// from the user's form data.
		control.siguiente (null);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see IVistaVersiones#errorEnConexion()
	 */
	public void errorEnConexion(Exception e) {
		control.errorEnConexion (e);
		
	}

	/**
	 * Cambia el objeto que implemente la interfaz gráfica de usuario.
	 * 
	 * @param gui El objeto que implementa la interfaz de usuario.
	 */
	public void setGui(IGui gui) {
		this.gui = gui;

	}

} // VistaVersiones
