package com.selbezo.irpf2009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEAT_Botones;
import com.selbezo.componentes.AEAT_Calc;
import com.selbezo.componentes.UltimoFoco;
import com.selbezo.irpf2009.gui.Dialogos.JDialogDescripcion;
import com.selbezo.irpf2009.gui.JPanelIntroduccionHtml;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.FileWriter;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Los menús del programa arrancado por main: Cortar y Copiar del menú Editar siguen a la selección
 * de texto en un campo, como la comunica el oyente de ratón que main instala; Archivo →
 * Introducción y Herramientas → Calculadora. La que abre una declaración va la última.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuEditarTest {

	@BeforeClass
	public static void arrancar() throws Exception {
		FileWriter cfg = new FileWriter(Irpf2009.RENTA_CONTRIBUYENTES_CFG);
		cfg.write("introduccion=1\nURLVersiones=http://localhost:9/sincertificados\n");
		cfg.close();
		aeat100j.main(new String[0]);
	}

	@Test
	public void laSeleccionEnUnCampoHabilitaCortarYCopiar() throws Exception {
		JMenu editar = aeat100j.frame.getMenuEditar();
		assertFalse(editar.getMenuComponent(0).isEnabled());

		JTextField campo = new JTextField("GARCIA");
		campo.select(0, 6);
		AEATmotorListener.mm1.mouseReleased(new MouseEvent(campo, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
		assertTrue(editar.getMenuComponent(0).isEnabled());
		assertTrue(editar.getMenuComponent(1).isEnabled());

		campo.select(0, 0);
		AEATmotorListener.mm1.mouseReleased(new MouseEvent(campo, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
		assertFalse(editar.getMenuComponent(0).isEnabled());
		assertFalse(editar.getMenuComponent(1).isEnabled());
	}

	/** Archivo → Introducción tras el índice deja las acciones como al arrancar */
	@Test
	public void laIntroduccionTrasElIndiceDejaNuevaYAbrir() throws Exception {
		final JMenu archivo = aeat100j.frame.getMenuArchivo();
		SwingUtilities.invokeAndWait(() -> entrada(archivo, "accionAbrir").doClick());
		assertFalse(entrada(archivo, "accionNuevaDec").isEnabled());

		SwingUtilities.invokeAndWait(() -> entrada(archivo, "accionVerIntro").doClick());
		assertTrue(Aplicacion.m_scroll.getViewport().getView() instanceof JPanelIntroduccionHtml);
		for (String accion : new String[] { "accionNuevaDec", "accionAbrir", "accionDupliDec", "accionRenombrar" })
			assertTrue(accion, entrada(archivo, accion).isEnabled());
	}

	/** Herramientas → Calculadora: una segunda coma en el mismo número no se escribe y la cuenta sigue */
	@Test
	public void laCalculadoraNoEscribeUnaSegundaComa() throws Exception {
		final AEAT_Calc[] calc = new AEAT_Calc[1];
		SwingUtilities.invokeAndWait(() -> {
			calc[0] = new AEAT_Calc(aeat100j.frame);
			for (String tecla : new String[] { "1", ".", "2", ".", "5", "+", ".", "5", "=" })
				calc[0].action(null, tecla);
			// Copiar
			calc[0].copiar.getActionListeners()[0].actionPerformed(null);
		});
		assertEquals("1.75", calc[0].resultado());
	}

	/** Herramientas → Calculadora: 5 + MR = suma a 5 el valor de la memoria */
	@Test
	public void laCalculadoraAplicaLaOperacionAlValorDeLaMemoria() throws Exception {
		final AEAT_Calc[] calc = new AEAT_Calc[1];
		SwingUtilities.invokeAndWait(() -> {
			calc[0] = new AEAT_Calc(aeat100j.frame);
			for (String tecla : new String[] { "2", "M+", "C", "5", "+", "MR", "=" })
				calc[0].action(null, tecla);
			calc[0].copiar.getActionListeners()[0].actionPerformed(null);
		});
		assertEquals("7.0", calc[0].resultado());
	}

	/** Ver → Descripción → Cancelar y luego Herramientas → Calculadora, con la declaración abierta */
	@Test
	public void trasCerrarUnDialogoSeAbreLaCalculadora() throws Exception {
		if (!Declaraciones.existeDeclaracion("CALCULADORA"))
			assertTrue(Declaraciones.altaDeclaracion("CALCULADORA", false));
		SwingUtilities.invokeAndWait(() -> {
			try {
				Declaraciones.abrirDeclaracion("CALCULADORA");
			} catch (Declaraciones.NoExisteDeclaracionException e) {
				throw new RuntimeException(e);
			}
		});
		final JMenu ver = aeat100j.frame.getMenuVer();
		for (int i = 0; i < 300 && !entrada(ver, "accionDescripcion").isEnabled(); i++)
			Thread.sleep(100);

		SwingUtilities.invokeLater(() -> entrada(ver, "accionDescripcion").doClick());
		final JDialogDescripcion descripcion = ventana(JDialogDescripcion.class);
		assertNotNull(descripcion);
		SwingUtilities.invokeAndWait(() -> botones(descripcion.getContentPane()).getJbCancelar().doClick());

		// Como cuando el gestor de ventanas devuelve el foco a la ventana: sin componente anterior
		for (AWTEventListener l : Toolkit.getDefaultToolkit().getAWTEventListeners(AWTEvent.FOCUS_EVENT_MASK))
			l.eventDispatched(new FocusEvent(UltimoFoco.focoAhora(), FocusEvent.FOCUS_GAINED, false, null));
		SwingUtilities.invokeLater(() -> entrada(aeat100j.frame.getMenuHerramientas(), "accionCalculadora").doClick());
		final AEAT_Calc calc = ventana(AEAT_Calc.class);
		assertNotNull(calc);
		assertFalse(calc.copiar.isEnabled());
		SwingUtilities.invokeAndWait(() -> calc.dispose());
	}

	/** La entrada del menú con ese nombre */
	private static JMenuItem entrada(JMenu menu, String nombre) {
		for (Component c : menu.getMenuComponents())
			if (nombre.equals(c.getName()))
				return (JMenuItem) c;
		return null;
	}

	/** La ventana de esa clase, cuando se muestra */
	private static <T extends Window> T ventana(Class<T> clase) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (clase.isInstance(w) && w.isShowing())
					return clase.cast(w);
			Thread.sleep(100);
		}
		return null;
	}

	private static AEAT_Botones botones(Container contenedor) {
		for (Component c : contenedor.getComponents()) {
			if (c instanceof AEAT_Botones)
				return (AEAT_Botones) c;
			AEAT_Botones dentro = c instanceof Container ? botones((Container) c) : null;
			if (dentro != null)
				return dentro;
		}
		return null;
	}
}
