package com.selbezo.irpf2009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.irpf2009.gui.JPanelIntroduccionHtml;

import java.io.File;
import java.io.FileWriter;

import javax.swing.JMenuBar;

import org.junit.Test;

/**
 * Arranca el programa como lo hace main (bajo Xvfb en CI): la ventana principal en la
 * introducción, sus menús y la base de datos de declaraciones creada.
 */
public class ArranqueTest {

	@Test
	public void mainAbreLaVentanaSobreLaIntroduccionConLaBaseDeDatos() throws Exception {
		// The file is written before main so that startup reads it: the introduction page is on
		// and the versions URL is a localhost address.
		FileWriter cfg = new FileWriter(Irpf2009.RENTA_CONTRIBUYENTES_CFG);
		cfg.write("introduccion=1\nURLVersiones=http://localhost:9/sincertificados\n");
		cfg.close();

		aeat100j.main(new String[0]);

		assertNotNull(aeat100j.frame);
		assertTrue(aeat100j.frame.isVisible());
		JMenuBar menus = aeat100j.frame.getJMenuBar();
		// The first menu's text must come from the resource bundle key menu.archivo.
		assertTrue(menus.getMenuCount() >= 4);
		assertEquals(Aplicacion.m_resource.getString("menu.archivo"), menus.getMenu(0).getText());
		assertTrue(Aplicacion.m_scroll.getViewport().getView() instanceof JPanelIntroduccionHtml);
		String base = AEAT_Herramientas.obtenerDirectorioBase(aeat100j.class);
		// The declarations database directory is created under the program's base directory.
		assertTrue(new File(base + "/CloudScape/Red").isDirectory());
		assertNotNull(Declaraciones.getDeclaraciones());
	}
}
