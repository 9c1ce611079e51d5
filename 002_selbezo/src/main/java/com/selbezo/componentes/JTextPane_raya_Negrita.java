/*
 * Makes each font passed in bold at the same size, before JTextPane_raya's estilo rules adjust it
 * further.
 */
package com.selbezo.componentes;

import java.awt.Font;

import javax.swing.plaf.FontUIResource;

public class JTextPane_raya_Negrita extends JTextPane_raya{

	private static final long serialVersionUID = 8997036273275066725L;
	
	public void setFont(Font fuente) {
		int tam = fuente.getSize();
		FontUIResource Fuente = new FontUIResource(fuente.deriveFont(Font.BOLD, tam));
		super.setFont(Fuente);
	}

}
