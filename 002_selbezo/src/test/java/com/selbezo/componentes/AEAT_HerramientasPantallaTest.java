/*
 * Builds small Swing trees and checks two static walks in AEAT_Herramientas: annadirSufijo, which
 * appends a suffix to component names, and traducir, which numbers components depth-first and
 * replaces their visible texts from a resource bundle. The second test also reads the static
 * counter m_indComponente that traducir leaves behind, so the expected number is written beside
 * each component.
 */
package com.selbezo.componentes;

import static org.junit.Assert.assertEquals;

import java.util.ListResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

import org.junit.Test;

/**
 * Sufijos de los nombres de campo y textos por numero de componente.
 */
public class AEAT_HerramientasPantallaTest {

	@Test
	public void annadirSufijoRenombraLosCamposUnaVez() {
		JPanel panel = new JPanel();
		JTextField nombre = campo("ZNOM");
		panel.add(nombre);
		JPanel interior = new JPanel();
		// This container's name holds '@', and the test expects it to stay unchanged while the
		// field inside it still gets the suffix.
		interior.setName("Domicilio@JPanel_DomNac");
		JTextField via = campo("ZVIA");
		interior.add(via);
		panel.add(interior);
		JTextField enLista = campo("ZDOM");
		// The field sits inside a JScrollPane, so annadirSufijo must reach scroll-pane contents
		// for ZDOM to become ZDOM_D.
		panel.add(new JScrollPane(enLista));
		AEAT_ControlCuenta cuenta = new AEAT_ControlCuenta();
		cuenta.setName("CCC");
		panel.add(cuenta);
		panel.add(new JLabel("sin nombre"));

		AEAT_Herramientas.annadirSufijo(panel, "_D");

		assertEquals("ZNOM_D", nombre.getName());
		assertEquals("ZVIA_D", via.getName());
		assertEquals("Domicilio@JPanel_DomNac", interior.getName());
		assertEquals("ZDOM_D", enLista.getName());
		assertEquals("CCC_D", cuenta.getName());
		// Renaming the account control also gives its inner _CCC field the same suffixed name.
		assertEquals("CCC_D", cuenta._CCC().getName());
	}

	@Test
	public void traducirNumeraEnProfundidadDesdeCero() {
		JPanel panel = new JPanel();
		// The part after '@' is the bundle key prefix, so component 4 is looked up as
		// JPanelPrueba.comp_4.
		panel.setName("Titulo@JPanelPrueba");
		panel.add(new JTituloPag("A", "Titulo", "1"));      // 0: letra 1, titulo 2, pagina 3
		panel.add(new JLabel("Etiqueta"));                  // 4
		JPanel recuadro = new JPanel();                     // 5
		recuadro.setBorder(new TitledBorder("Recuadro"));
		JCheckBox casilla = new JCheckBox("Casilla");       // 6
		recuadro.add(casilla);
		panel.add(recuadro);
		JTextField dato = new JTextField("dato");           // 7
		panel.add(dato);
		JLabel oculta = new JLabel("En lista");
		panel.add(new JScrollPane(oculta));                 // 8, sin entrar
		JTextPane texto = new JTextPane();                  // 9, sin clave
		texto.setText("Texto");
		texto.setEditable(false);
		panel.add(texto);
		JTabbedPane pestannas = new JTabbedPane();          // 10
		pestannas.addTab("Pestaña", new JPanel());          // 11
		panel.add(pestannas);

		AEAT_Herramientas.traducir(panel, new ListResourceBundle() {
			protected Object[][] getContents() {
				return new Object[][] {
					{"JPanelPrueba.comp_2", "Title"}, {"JPanelPrueba.comp_4", "Label"},
					{"JPanelPrueba.comp_5", "Box"}, {"JPanelPrueba.comp_6", "Check"},
					{"JPanelPrueba.comp_7", "X"}, {"JPanelPrueba.comp_8", "X"},
					{"JPanelPrueba.comp_11", "Tab"}};
			}
		});

		assertEquals("Title", ((JTextPane)((JPanel)panel.getComponent(0)).getComponent(1)).getText());
		assertEquals("Label", ((JLabel)panel.getComponent(1)).getText());
		assertEquals("Box", ((TitledBorder)recuadro.getBorder()).getTitle());
		assertEquals("Check", casilla.getText());
		// Keys 7 and 8 both exist, yet the text field and the label inside the scroll pane keep
		// their texts.
		assertEquals("dato", dato.getText());
		assertEquals("En lista", oculta.getText());
		assertEquals("Texto", texto.getText());
		assertEquals("Tab", pestannas.getTitleAt(0));
		// Numbers 0 through 11 were handed out, and the static counter keeps the total of twelve
		// after the call returns.
		assertEquals(12, AEAT_Herramientas.m_indComponente);
	}

	private static JTextField campo(String nombre) {
		JTextField campo = new JTextField();
		campo.setName(nombre);
		return campo;
	}
}
