package com.selbezo.irpf2009;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selbezo.componentes.AEATmotorListener;

import java.awt.event.MouseEvent;
import java.io.FileWriter;

import javax.swing.JMenu;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Cortar y Copiar del menú Editar siguen a la selección de texto en un campo, como la comunica
 * el oyente de ratón que main instala.
 */
public class MenuEditarTest {

	@Test
	public void laSeleccionEnUnCampoHabilitaCortarYCopiar() throws Exception {
		FileWriter cfg = new FileWriter(Irpf2009.RENTA_CONTRIBUYENTES_CFG);
		cfg.write("introduccion=1\nURLVersiones=http://localhost:9/sincertificados\n");
		cfg.close();
		aeat100j.main(new String[0]);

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
}
