/*
 * Label that draws vertical lines on its left edge, its right edge or both, chosen by a type code
 * given at construction. The lines are drawn before the label paints its text. The right and
 * bottom coordinates are recomputed from the bounds on each paint.
 */
package com.selbezo.componentes;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JLabel;

public class Label_verticales_paralelas extends JLabel {
	  private int x1 = 0;
	  private int y2 = 10;
	  private int x2 = 0;
	  private int y1 = 10;
	  public static final int Label_lineaIzq=1;	  
	  public static final int Label_lineaDer=2;	  
	  /**
	   * Equal to 3, the code that draws both lines.
	   */
	  public static final int Label_lineaAmbas=Label_lineaIzq+Label_lineaDer;
	  /**
	   * Both lines are the default. Codes other than 1, 2 or 3 draw no line.
	   */
	  private int tipo_lineas=Label_lineaAmbas;	  
	  private static final long serialVersionUID = 1L;
	
	  public Label_verticales_paralelas () {
		  super();
		  setText(" *** Label lineas paralelas *** ");
	  }
	  public Label_verticales_paralelas (int tipo) {
		  super();
		  tipo_lineas=tipo;
		  setText(" *** Label lineas paralelas *** ");
	  }
	  public void paint (Graphics g) {
	      Rectangle rectangle = getBounds();
	      // Width minus one keeps the right line inside the label. The lines span from y 10 to two
	      // pixels above the bottom.
	      x2 = rectangle.width-1;	      
	      y2 = rectangle.height-2;
	      switch(tipo_lineas)
	      {
	      case Label_lineaIzq:
		      g.drawLine (x1, y1, x1, y2);	    	  
	    	  break;
	      case Label_lineaDer:
		      g.drawLine (x2, y1, x2, y2);	    	  
		      break;
	      case Label_lineaAmbas:
		      g.drawLine (x1, y1, x1, y2);
		      g.drawLine (x2, y1, x2, y2);	    	  
		      break;
	      }
	      // The text is painted after the lines, so it overlays them.
	      super.paint(g);
	  }
	}
