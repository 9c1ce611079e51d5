package com.selbezo.irpf2009.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.w3c.dom.Document;

/**
 * El programa arrancado como lo hace main y una declaración nueva del declarante en un motor del
 * modelo que se distribuye (motor/Renta2009.jar junto al programa), creado como en
 * aeat100j.cargarDeclaracion.
 */
class DeclaracionAbierta {

	static IMotor abrir() throws Exception {
		// The file is written before main runs, so the program finds these settings when it
		// starts; each call overwrites it.
		FileWriter cfg = new FileWriter("Irpf.cfg");
		cfg.write("introduccion=1\nURLVersiones=http://localhost:9/sincertificados\n");
		cfg.close();
		aeat100j.main(new String[0]);

		Document doc = AEAT_Herramientas.documento(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2009 Titular=\"Declarante\"/></DECLARACIONES>".getBytes("ISO-8859-1")));
		// The engine is built on a document with a single IRPF2009 record for the declarant, and
		// move selects that first record.
		Aplicacion.motorReglasD = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(), doc);
		Aplicacion.motorReglasD.move("IRPF2009", 1);
		FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		return Aplicacion.motorReglasD;
	}

	/** El componente con ese nombre dentro del contenedor */
	static Component buscar(Container contenedor, String nombre) {
		// This is a depth-first search in component order, so the first match wins. Unnamed
		// components never match, nombre must not be null, and the result is null when nothing has
		// that name.
		for (Component c : contenedor.getComponents()) {
			if (nombre.equals(c.getName()))
				return c;
			if (c instanceof Container) {
				Component dentro = buscar((Container) c, nombre);
				if (dentro != null)
					return dentro;
			}
		}
		return null;
	}

	/** Lo que hace el usuario: escribe en la casilla y sale de ella */
	static void teclear(final JTextComponent campo, final String texto) throws Exception {
		// invokeAndWait makes the caller wait until every focus listener has run. It must not be
		// called from the Swing thread itself.
		SwingUtilities.invokeAndWait(() -> salir(campo, texto));
	}

	/** Teclea en las casillas del diálogo (nombre, valor, nombre, valor...) */
	static void teclear(JDialogo dlg, String... casillasYValores) throws Exception {
		// The arguments come in name/value pairs, so an odd count fails on the last name. A name
		// that is not found reaches salir as null and fails there.
		for (int i = 0; i < casillasYValores.length; i += 2)
			teclear((JTextComponent) buscar(dlg.getContentPane(), casillasYValores[i]), casillasYValores[i + 1]);
	}

	/** Escribe en la casilla y sale de ella, en el hilo de Swing */
	static void salir(JTextComponent campo, String texto) {
		campo.setText(texto);
		// The event goes straight to the listeners, in their registration order, so this works
		// without showing the window or giving it focus.
		FocusEvent salida = new FocusEvent(campo, FocusEvent.FOCUS_LOST);
		for (FocusListener l : campo.getFocusListeners())
			l.focusLost(salida);
	}

	/**
	 * Hace la acción en el hilo de Swing y cierra, como con Aceptar, cada mensaje que muestra
	 * (JMensajes o JOptionPane): devuelve sus textos en el orden en que se vieron.
	 */
	static List<String> mensajes(final Runnable accion) throws Exception {
		final List<String> textos = new ArrayList<String>();
		final CountDownLatch hecha = new CountDownLatch(1);
		// The action is posted with invokeLater and not run with invokeAndWait, so this thread
		// stays free to close any modal message that blocks the action. countDown is in finally,
		// so an exception in the action still ends the loop.
		SwingUtilities.invokeLater(() -> {
			try {
				accion.run();
			} finally {
				hecha.countDown();
			}
		});
		// Every 50 ms the open messages are collected. If the action ends before the first wait is
		// over, the loop never runs and the list is empty.
		while (!hecha.await(50, TimeUnit.MILLISECONDS)) {
			// Con un mensaje modal abierto, Swing sigue atendiendo la cola: esto llega a verlo
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					// Only showing windows are read. Each one is hidden after reading, so the next
					// poll does not count it again.
					String texto = w.isShowing() ? texto(w) : null;
					if (texto != null) {
						// Tags are stripped from HTML messages, so "<html><b>X</b></html>" gives
						// "X".
						textos.add(texto.replaceAll("<[^>]*>", "").trim());
						w.setVisible(false);
					}
				}
			});
		}
		return textos;
	}

	/** El texto de un JMensajes o de un JOptionPane; null en otra ventana */
	private static String texto(Component c) {
		// String.valueOf also covers a message that is not a String. A JLabel counts only inside a
		// JMensajes, so labels of other windows are skipped.
		if (c instanceof JOptionPane)
			return String.valueOf(((JOptionPane) c).getMessage());
		if (c instanceof JLabel && SwingUtilities.getWindowAncestor(c) instanceof JMensajes)
			return ((JLabel) c).getText();
		if (c instanceof Container) {
			for (Component h : ((Container) c).getComponents()) {
				String texto = texto(h);
				if (texto != null)
					return texto;
			}
		}
		return null;
	}

	/**
	 * Un número tecleado en la casilla de la partida llega al motor, y otro que tiene el motor vuelve
	 * a la casilla cuando se carga el contenedor (al volver a entrar en la pantalla o el diálogo).
	 */
	static void idaYVuelta(IMotor motor, Container contenedor, final AEATcontenedores carga, String partida,
			int tecleado, int cargado) throws Exception {
		JTextComponent campo = (JTextComponent) buscar(contenedor, partida);
		assertNotNull(partida, campo);
		teclear(campo, Integer.toString(tecleado));
		// The engine's string is parsed as a double, so a decimal rendering of the typed integer
		// still matches.
		assertEquals(partida, tecleado, Double.parseDouble(motor.obtenerPartidaString(partida)), 0.001);

		// The value is set directly in the engine, not typed, so only the loading path brings it
		// to the field.
		motor.establecerPartida(partida, Integer.toString(cargado));
		SwingUtilities.invokeAndWait(() -> carga.cargar());
		// startsWith accepts a formatted text that begins with the number and adds a decimal part
		// after it.
		assertTrue(partida + ": " + campo.getText(), campo.getText().startsWith(Integer.toString(cargado)));
	}
}
