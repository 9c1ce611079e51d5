package com.selbezo.componentes;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
* Label con rallas y efecto resaltado. Admite el uso de etiqueta <br> en
* el texto para calcular el tamaño de la raya.
*/

public class Label_raya extends JLabel {

	private Color colorAsignado;
	private Color colorRemarcado;

	private static final long serialVersionUID = 1L;
	private int x1 = 0;
	private int y2 = 10;
	private int x2 = 0;
	private int y1 = 10;

	public Label_raya() {
		super();
		this.setBackground(Color.black);
		this.setText("*** Label_raya relleno por defecto ****");
		this.setFocusable(false);
	}

	/**
	 * When a colour was assigned it replaces the highlight colour, so the darker shade set on
	 * hover is overwritten before being applied.
	 */
	protected void arreglacolor() {
		if (colorAsignado != null) {
			colorRemarcado = colorAsignado;
		}
		super.setBackground(colorRemarcado);
	}

	/**
	 * Draws a dotted line from just after the last line of text to the right edge, near the
	 * bottom.
	 */
	public void paint(Graphics g) {
		int aux = Math.abs(y2);

		FontMetrics fontMetrics = g.getFontMetrics();
		String textocortado = filtradoUltimoTag(this.getText());
		Rectangle rectangle = getBounds();
		// A single-space text starts the line at x=0; otherwise it starts 5 pixels after the text
		// width.
		if (textocortado.equals(" ")) {
			x1 = 0;
		} else {
			x1 = fontMetrics.charsWidth(textocortado.toCharArray(), 0,
					textocortado.length()) + 5;
		}
		x2 = rectangle.width;
		y2 = rectangle.height - 2;
		// The line is horizontal, both ends at height-2.
		y1 = y2;
		// raya punteada desde el final del texto hasta el borde derecho
		boolean tipo = false;
		// A dot every 5 pixels; both branches draw the same dot, so tipo has no visible effect.
		for (int i = x1; i <= x2; i += 5) {
			if (tipo) {
				g.fillOval(i, y1 - 1, 3, 1);
			} else {
				g.fillOval(i, y1 - 1, 3, 1);
			}
			tipo = !tipo;
		}
		super.paint(g);
	}

	// filtrado de <br> q se usan para calcular el largo de la raya
	// en funcion del texto
	private String filtradoUltimoTag(String str) {
		boolean sigue = true;
		// Splits on br, br/ or spaced variants and keeps only the text after the last one, then
		// drops anything inside angle brackets; "a<br><b>xyz</b>" gives "xyz".
		String[] trocitos = str.split("<\\s*br/?\\s*>");
		str = trocitos.length == 0 ? "" : trocitos[trocitos.length - 1];
		char[] a_car = str.toCharArray();
		StringBuffer s_b = new StringBuffer();
		for (int j = 0; j < a_car.length; j++) {
			if (a_car[j] == '<') {
				sigue = false;
			} else {
				if (a_car[j] == '>') {
					sigue = true;
				} else if (sigue)
					s_b.append(a_car[j]);
			}
		}
		return s_b.toString();
	}

	class bordear extends MouseAdapter {
		/**
		 * Invoked when the mouse enters a component.
		 */
		public void mouseEntered(MouseEvent e) {
			Border bb = BorderFactory.createLineBorder(Color.black);
			Label_raya.this.setBorder(bb);
			Label_raya.this.repaint();
			super.mouseEntered(e);
		}

		/**
		 * Invoked when the mouse exits a component.
		 */
		public void mouseExited(MouseEvent e) {
			Label_raya.this.setBorder(null);
			Label_raya.this.setOpaque(false);
			Label_raya.this.repaint();
			super.mouseExited(e);
		}
	}

	class sombreado extends MouseAdapter {

		/**
		 * Invoked when the mouse enters a component.
		 */
		public void mouseEntered(MouseEvent e) {
			Label_raya.this.setForeground(Color.yellow);
			if (colorAsignado != null) {
				colorRemarcado = colorAsignado.darker();
			}
			arreglacolor();
			Label_raya.this.setOpaque(true);
			Label_raya.this.repaint();
			super.mouseEntered(e);
		}

		/**
		 * Invoked when the mouse exits a component.
		 */
		public void mouseExited(MouseEvent e) {
			Label_raya.this.setForeground(Color.black);
			Label_raya.this.setOpaque(false);
			Label_raya.this.repaint();
			super.mouseExited(e);
		}
	}

	/**
	 * Remembers the colour so the hover handler can derive a darker highlight from it.
	 */
	public void setBackground(Color hola) {
		colorAsignado = hola;
		super.setBackground(hola);
	}

}
