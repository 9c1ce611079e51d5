/*
 * Draws thin vertical lines down the left edge, the right edge or both sides of a text pane, then
 * lets the pane paint its own content over them. The constructor fixes which lines are drawn.
 * paint reads the current bounds on every call, so the lines follow any resize.
 */
package com.selbezo.componentes;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTextPane;

public class JTextPane_verticales_paralelas extends JTextPane {
	  private int x1 = 0;
	  private int y2 = 10;
	  private int x2 = 0;
	  private int y1 = 10;
	  public static final int Label_lineaIzq=1;	  
	  public static final int Label_lineaDer=2;	  
	  /**
	   * The sum is 3, so passing 3 to the constructor selects both lines.
	   */
	  public static final int Label_lineaAmbas=Label_lineaIzq+Label_lineaDer;
	  /**
	   * A value other than 1, 2 or 3 matches no case in paint, so only the text is painted.
	   */
	  private int tipo_lineas=Label_lineaAmbas;	  
	  private static final long serialVersionUID = 1L;
	
	  public JTextPane_verticales_paralelas () {
		  super();
		  setText(" *** Label lineas paralelas *** ");
	  }
	  public JTextPane_verticales_paralelas (int tipo) {
		  super();
		  tipo_lineas=tipo;
		  setText(" *** Label lineas paralelas *** ");
	  }
	  public void paint (Graphics g) {
	      Rectangle rectangle = getBounds();
	      // Width minus one puts the right line on the last visible pixel column. Each line runs
	      // from y 10 down to two pixels above the bottom.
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
	      // This runs after the lines, so the pane's own content is drawn on top of them.
	      super.paint(g);
	  }
	}
