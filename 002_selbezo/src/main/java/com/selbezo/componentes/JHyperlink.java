package com.selbezo.componentes;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * Boton con aspecto de enlace: sin borde ni fondo, texto azul subrayado y cursor de mano.
 * Con una direccion, al pulsarlo la abre en el navegador.
 */
public class JHyperlink extends JButton {
	private static final long serialVersionUID = 1L;

	public JHyperlink() {
		super();
		aspectoEnlace();
	}

	public JHyperlink(String texto) {
		super(texto);
		aspectoEnlace();
	}

	/**
	 * @param texto texto del enlace
	 * @param url direccion que se abre en el navegador al pulsarlo
	 * @throws URISyntaxException si la direccion no es valida
	 */
	public JHyperlink(String texto, String url) throws URISyntaxException {
		super(texto);
		aspectoEnlace();
		// The address is parsed before anything is registered, so an invalid one makes the
		// constructor throw.
		final URI direccion = new URI(url);
		setToolTipText(url);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// Where Desktop is unsupported or no browser opens, the exception is only
					// logged.
					Desktop.getDesktop().browse(direccion);
				} catch (Exception ex) {
					AEAT_logger.getLogger().fatal("No se puede abrir " + direccion, ex);
				}
			}
		});
	}

	private void aspectoEnlace() {
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		// Not opaque, so the parent's background shows through.
		setOpaque(false);
		setMargin(new Insets(0, 0, 0, 0));
		setHorizontalAlignment(SwingConstants.LEFT);
		setForeground(Color.BLUE);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/** Subraya el texto. */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		String texto = getText();
		// HTML text and icons are not underlined, because their layout differs from the plain
		// string width.
		if (texto == null || texto.length() == 0 || texto.startsWith("<html") || getIcon() != null) return;
		FontMetrics fm = g.getFontMetrics(getFont());
		Insets margen = getInsets();
		// The line is clipped to the inner width, e.g. text 200 wide in a button 150 wide with
		// insets of 5 and 5 gives 140.
		int ancho = Math.min(fm.stringWidth(texto), getWidth() - margen.left - margen.right);
		int x = margen.left;
		// LEADING and LEFT both keep x at the left inset.
		if (getHorizontalAlignment() == SwingConstants.CENTER)
			x = (getWidth() - ancho) / 2;
		else if (getHorizontalAlignment() == SwingConstants.RIGHT || getHorizontalAlignment() == SwingConstants.TRAILING)
			x = getWidth() - margen.right - ancho;
		// The line is one pixel below the baseline of vertically centred text, e.g. height 20,
		// ascent 12 and descent 3 give y = 15.
		int y = (getHeight() + fm.getAscent() - fm.getDescent()) / 2 + 1;
		g.setColor(getForeground());
		g.drawLine(x, y, x + ancho, y);
	}
}
