/*
 * Title text pane whose setFont always swaps in a bold copy of the given font eight points larger;
 * for example, 12 becomes 20 bold.
 */
package com.selbezo.componentes;

import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.plaf.FontUIResource;

public class JTextPane_Titulo_Primero extends JTextPane {

	private static final long serialVersionUID = 1L;

	public JTextPane_Titulo_Primero() {
		this.setText("   *** Label_Titulo_Primero *** ");
	}

	public void setFont(Font fuente) {
		int tam = fuente.getSize();
		FontUIResource Fuente = new FontUIResource(fuente.deriveFont(Font.BOLD,
				tam + 8));

		super.setFont(Fuente);
	}
	
}
