package com.selbezo.componentes;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.plaf.FontUIResource;

class LabelBarra extends JLabel
{
	private static final long serialVersionUID = 2962263898860740309L;

/**
   * Sobrecarga para que el componente quede ajustado al tamaño del SO: deberia ser el tamaño "letra"-2
   */
  public void setFont (Font f)
  {
    // The font is shrunk by 2 points and made plain; a 12-point font becomes 10.
    int tamano = f.getSize();

    tamano -= 2;
    super.setFont( new FontUIResource( f.deriveFont(Font.PLAIN,tamano) ) );
  }
}
