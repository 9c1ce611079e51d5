/*
 * Text pane that, while painting, can underline its last line of text and draw a dashed line from
 * the end of that text to the right edge. The last line comes from splitting on br tags, or on
 * newlines when there are none, and dropping everything between angle brackets. estilo selects the
 * size and weight that setFont applies, and each setter copies estilo, subrayado and rayado into
 * client properties.
 */
package com.selbezo.componentes;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTextPane;
import javax.swing.plaf.FontUIResource;

public class JTextPane_raya extends JTextPane {
	

	private static final long serialVersionUID = -8261064968860521116L;
	private Color colorAsignado, colorRemarcado;
	private boolean rayado = true;
	private boolean subrayado = false;
	private int estilo = 0;

	private int x1 = 0;
	private int x2 = 0;
	private int y1 = 10;



	public JTextPane_raya() {
		
		this.setBackground(Color.black);
		this.setText("*** Label_raya relleno por defecto ****");
		this.setFocusable(false);
		actualizaClientProperties();

	}

	public boolean isRayado() {
		return rayado;
	}

	public void setRayado(boolean rayado) {
		this.rayado = rayado;
		actualizaClientProperties();
	}

	public boolean isSubrayado() {
		return subrayado;
	}

	public void setSubrayado(boolean subrayado) {
		this.subrayado = subrayado;
		actualizaClientProperties();
	}

	public void setEstilo(int estilo) {
		this.estilo = estilo;
		actualizaClientProperties();
	}
	public int getEstilo() {
		return this.estilo;
	}
	public void setFormato(int estilo, boolean subrayado, boolean rayado) {
		this.estilo = estilo;
		this.subrayado = subrayado;
		this.rayado = rayado;
		actualizaClientProperties();
	}

	private void actualizaClientProperties() {
		putClientProperty("estilo", estilo);
		putClientProperty("subrayado", subrayado);
		putClientProperty("rayado", rayado);
	}

	/**
	 * Reapplies the last color passed to setBackground; if none was recorded, colorRemarcado keeps
	 * its earlier value, which may be null.
	 */
	protected void arreglacolor() {

		if (colorAsignado != null) {
			colorRemarcado = colorAsignado;
		}
		super.setBackground(colorRemarcado);

	}

	/**
	 * For example, a last text Total measuring 30 px gives x1 = 35. The underline then runs at
	 * height minus 3 from x 3 to 32, and 2-px dashes every 5 px start at 35 on height minus 6. A
	 * single space puts x1 at 0.
	 */
	public void paint(Graphics g) {

		FontMetrics fmetrica = g.getFontMetrics();

		String ultimotexto = filtradoUltimoTag(this.getText());

		Rectangle r = this.getBounds();

		if(ultimotexto.equals(" ")){
			x1=0;
		}else{
			x1 = 5 + fmetrica.charsWidth(ultimotexto.toCharArray(), 0, ultimotexto.length());
		}

		

		if (subrayado) {
			y1 = r.height - 3;
			g.drawLine(3, y1, x1 - 3, y1);
		}

		if (rayado) {
			
			x2 = r.width;
			y1 = r.height - 6;
			for (int i = x1; i <= x2; i += 5) {
				g.drawLine(i, y1, i + 1, y1);
			}

		}

		super.paint(g);

	}

	

	/**
	 * For example, Uno<br>Dos <b>x</b> gives Dos x, and text that is only <br> splits into nothing
	 * and gives the empty string.
	 */
	private String filtradoUltimoTag(String texto) {
		String ultimotexto = null;
		boolean activo = true;
		String [] t =texto.split("<\\s*br/?\\s*>");
		if(t.length==1){
			t =texto.split("\\n");	
		}
		char[] c = t.length == 0 ? new char[0] : t[t.length-1].toCharArray();

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '<') {
				activo = false;
			} else if (c[i] == '>') {
				activo = true;
			} else if (activo) {
				buffer.append(c[i]);
			}
		}

		ultimotexto = buffer.toString();

		return ultimotexto;
	}


	public void setBackground(Color background) {
		this.colorAsignado = background;
		super.setBackground(background);

	}

	/**
	 * For size 12: estilo 1 gives 19 bold, 2 gives 17, 3 gives 12 bold, 10 gives 16, 11 gives 14,
	 * 4 gives 10 plain, and any other value keeps the font. setEstilo does not refont on its own,
	 * so a new style applies at the next setFont.
	 */
	public void setFont(Font fuente) {
		Font Fuente;
		if (estilo == 1 || estilo == 2 || estilo == 3) {
			int tam = fuente.getSize();
			if (estilo == 1) {
				tam += 7;
			} else if (estilo == 2) {
				tam += 5;
			}
			Fuente = new FontUIResource(fuente.deriveFont(Font.BOLD, tam));

		} else if (estilo == 10 || estilo == 11) {
			int tam = fuente.getSize();
			if (estilo == 10) {
				tam += 4;
			} else if (estilo == 11) {
				tam += 2;
			}

			Fuente = new FontUIResource(fuente.deriveFont(Font.BOLD, tam));

		} else if (estilo == 4) {

			int tam = fuente.getSize();
			tam -= 2;
			Fuente = new FontUIResource(fuente.deriveFont(Font.PLAIN, tam));

		} else {
			Fuente = fuente;
		}
		super.setFont(Fuente);

	}
}
