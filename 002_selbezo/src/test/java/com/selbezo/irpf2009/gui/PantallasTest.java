package com.selbezo.irpf2009.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Factoria_d_conectores;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Las pantallas de apartados tal como las pone en la lista Irpf2009.cargarPanelesDatEconomicos,
 * sobre una declaración nueva.
 */
public class PantallasTest {

	private static IMotor motor;

	@BeforeClass
	public static void cargarPantallas() throws Exception {
		motor = DeclaracionAbierta.abrir();
		// This fills Aplicacion.m_listaPaneles, which every test in this class reads.
		SwingUtilities.invokeAndWait(() -> aeat100j.frame.cargarPanelesDatEconomicos(100, false));
	}

	/**
	 * Cada pantalla es un JPanelRenta llamado "Título@Clase", un AEATcontenedores que se traduce y
	 * se carga, y cada casilla con nombre que el motor liga es una partida del modelo.
	 */
	@Test
	public void cadaPantallaCumpleElContrato() throws Exception {
		// Without a minimum, an empty list would let the loop pass without checking anything.
		assertTrue(Aplicacion.m_listaPaneles.size() > 60);
		for (final JPanel panel : Aplicacion.m_listaPaneles) {
			String clase = panel.getClass().getSimpleName();
			assertTrue(clase, panel instanceof JPanelRenta);
			// The name must be a title with no "@", then "@", then the exact simple class name, as
			// in "Trabajo@JPanelA_Trabajo".
			assertTrue(clase + ": " + panel.getName(), panel.getName().matches("[^@]+@" + clase));
			assertTrue(clase, panel instanceof AEATcontenedores);
			SwingUtilities.invokeAndWait(() -> {
				((JPanelRenta) panel).traducirPanel();
				((AEATcontenedores) panel).cargar();
			});
			List<String> casillas = new ArrayList<String>();
			List<String> sinPartida = new ArrayList<String>();
			casillas(panel, casillas, sinPartida);
			assertTrue(clase, casillas.size() > 0);
			// Comparing against "[]" makes a failure list the names that have no entry.
			assertEquals(clase, "[]", sinPartida.toString());
		}
	}

	/** Lo tecleado en una pantalla se vuelve a ver al entrar de nuevo en ella */
	@Test
	public void loTecleadoVuelveAlEntrarDeNuevo() throws Exception {
		// If there are several such panels, the last one wins; if there is none, the search below
		// fails.
		JPanel cuenta = null;
		for (JPanel panel : Aplicacion.m_listaPaneles) {
			if (panel instanceof JPanelN_C_Cuenta)
				cuenta = panel;
		}
		DeclaracionAbierta.idaYVuelta(motor, cuenta, (AEATcontenedores) cuenta, "T742", 1500, 250);
	}

	private static void casillas(Container contenedor, List<String> casillas, List<String> sinPartida) {
		for (Component c : contenedor.getComponents()) {
			// Only named components for which a motor connector is generated count as fields. The
			// search still goes inside them.
			if (c.getName() != null && AEAT_Factoria_d_conectores.generarConectorMotor(c) != null) {
				casillas.add(c.getName());
				if (motor.getGestorConfiguracion().getEntrada(c.getName()) == null)
					sinPartida.add(c.getName());
			}
			if (c instanceof Container)
				casillas((Container) c, casillas, sinPartida);
		}
	}
}
