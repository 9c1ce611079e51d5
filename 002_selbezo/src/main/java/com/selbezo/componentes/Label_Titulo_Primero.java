package com.selbezo.componentes;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.plaf.FontUIResource;

public class Label_Titulo_Primero extends JLabel
{
	  private static final long serialVersionUID = 1L;
	  
	  public Label_Titulo_Primero ()
	  {
	    super();
	    setText  ("   *** Label_Titulo_Primero *** ");
	  }

	  /**
   * Sobrecarga para que el componente quede ajustado al tamaño del SO: deberia ser el tamaño "letra"+8
   */
  public void setFont (Font f)
  {
    // Adds 8 points and forces bold; a 12-point font becomes 20.
    int tamano = f.getSize();

    tamano += 8;
    super.setFont( new FontUIResource( f.deriveFont(Font.BOLD,tamano) ) );
  }
}
