package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Piezas comunes de las pantallas: textos, números de casilla, campos con el nombre de su partida
 * y su colocación en un GridBagLayout, tal como las construyen a mano las pantallas vecinas.
 */
final class FabricaCasillas {

	/**
	 * Holds only static builders. It is never instantiated.
	 */
	private FabricaCasillas() {
	}

	/**
	 * Texto descriptivo no editable ni enfocable.
	 */
	static JTextPane_raya texto(String nombre, String texto, int estilo, boolean raya) {
		JTextPane_raya jTP = new JTextPane_raya();
		jTP.setFormato(estilo, false, raya);
		jTP.setName(nombre);
		jTP.setText(texto);
		jTP.setEditable(false);
		jTP.setFocusCycleRoot(false);
		jTP.setFocusable(false);
		jTP.setRequestFocusEnabled(false);
		jTP.setOpaque(false);
		jTP.setVerifyInputWhenFocusTarget(false);
		return jTP;
	}

	/**
	 * Número de casilla del impreso, enmarcado.
	 */
	static JLabel casilla(String nombre, String numero) {
		JLabel jLB = new JLabel(numero);
		jLB.setName(nombre);
		jLB.setFocusCycleRoot(false);
		jLB.setFocusable(false);
		jLB.setRequestFocusEnabled(false);
		jLB.setVerifyInputWhenFocusTarget(false);
		// The black line frames the number like the box on the form.
		jLB.setBorder(new LineBorder(Color.black));
		return jLB;
	}

	/**
	 * Campo de texto cuyo nombre es la partida que edita.
	 */
	static JTextField campo(String partida, int columnas, String descripcion) {
		JTextField jTF = new JTextField("");
		jTF.setName(partida);
		jTF.setColumns(columnas);
		describir(jTF, descripcion);
		return jTF;
	}

	/**
	 * Lanzador de ventana cuyo nombre es la partida que edita.
	 */
	static AEAT_LanzaVentana lanzador(String partida, int columnas, String descripcion) {
		AEAT_LanzaVentana LV = new AEAT_LV_irpf(true);
		LV.setName(partida);
		LV.setColumns(columnas);
		LV.setToolTipText(descripcion);
		LV.getAccessibleContext().setAccessibleName(descripcion);
		LV.getAccessibleContext().setAccessibleDescription(descripcion);
		return LV;
	}

	/**
	 * Casilla de marca cuyo nombre es la partida que edita.
	 */
	static JCheckBox marca(String partida, String descripcion) {
		JCheckBox jCH = new JCheckBox("");
		jCH.setName(partida);
		describir(jCH, descripcion);
		return jCH;
	}

	/**
	 * Botón de opción cuyo nombre es la partida que edita.
	 */
	static JRadioButton opcion(String partida, String texto, String descripcion) {
		JRadioButton jRB = new JRadioButton(texto);
		jRB.setName(partida);
		describir(jRB, descripcion);
		return jRB;
	}

	/**
	 * The tooltip and the accessible name and description all share one text.
	 */
	static void describir(JComponent c, String descripcion) {
		c.setToolTipText(descripcion);
		c.getAccessibleContext().setAccessibleName(descripcion);
		c.getAccessibleContext().setAccessibleDescription(descripcion);
	}

	/**
	 * Panel con GridBagLayout y borde con título.
	 */
	static JPanel caja(String nombre, String titulo) {
		JPanel caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(titulo));
		caja.setName(nombre);
		return caja;
	}

	/**
	 * Coloca un componente en la rejilla del contenedor.
	 */
	static void poner(Container padre, Component c, int x, int y, int ancho, int anchor, int fill,
			double pesox, Insets margen) {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = anchor;
		gridBagConstraints.fill = fill;
		// weighty is always 0 here, so only the anchor from ponerAncla takes up the spare height.
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = ancho;
		gridBagConstraints.gridx = x;
		gridBagConstraints.gridy = y;
		gridBagConstraints.weightx = pesox;
		gridBagConstraints.weighty = 0.0;
		// The margin is passed in by the caller.
		gridBagConstraints.insets = margen;
		padre.add(c, gridBagConstraints);
	}

	/**
	 * Fila del impreso: descripción en la columna 0, casilla en la 1 y campo en la 2. Sin número
	 * de casilla la columna 1 queda vacía.
	 */
	static void fila(Container padre, int y, JTextPane_raya texto, JLabel casilla, Component campo) {
		// Only the text column has weight (0.5). The number and the field keep their natural
		// width.
		poner(padre, texto, 0, y, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0.5,
				new Insets(2, 0, 2, 10));
		if (casilla != null) {
			poner(padre, casilla, 1, y, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0,
					new Insets(2, 0, 2, 0));
		}
		poner(padre, campo, 2, y, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0,
				new Insets(2, 0, 2, 0));
	}

	/**
	 * Título de página en la fila 0 de una pantalla.
	 */
	static void ponerTitulo(Container pantalla, JTituloPag titulo) {
		titulo.setName("titulopag");
		// REMAINDER spans the whole row 0, so blocks start at row 1.
		poner(pantalla, titulo, 0, 0, GridBagConstraints.REMAINDER, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1.0, new Insets(5, 25, 5, 25));
	}

	/**
	 * Bloque de una pantalla, con los márgenes de 25 píxeles de las pantallas vecinas.
	 */
	static void ponerBloque(Container pantalla, Component bloque, int y) {
		// A weightx of 1.0 with HORIZONTAL fill stretches the block to the screen width, less 25
		// on each side.
		poner(pantalla, bloque, 0, y, GridBagConstraints.REMAINDER, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, 1.0, new Insets(5, 25, 5, 25));
	}

	/**
	 * Etiqueta ancla en la fila 100 que se lleva el espacio vertical sobrante.
	 */
	static void ponerAncla(Container pantalla) {
		// A space rather than an empty text gives the label the height of a line.
		JLabel jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 sits below every block, so blocks must use rows under 100.
		gridBagConstraints.gridy = 100;
		// The only weighty above 0 pushes all blocks to the top.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.top = 10;
		pantalla.add(jLBlabelAncla, gridBagConstraints);
	}
}
