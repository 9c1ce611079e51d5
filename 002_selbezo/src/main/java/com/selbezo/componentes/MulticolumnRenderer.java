/*
 * List cell renderer that shows each item as two labels side by side in one reusable GridBagLayout
 * panel. The left label keeps its preferred width and the right label takes the extra width. Each
 * item is an ArrayList whose first two entries become the texts. colVisible picks which labels are
 * shown and which border style is used, depending on whether the list is on screen. Selected cells
 * take the list's selection colours. Unselected cells get a white background on the visible
 * column, or on both. A null item gets a fresh DefaultListCellRenderer instead.
 */
package com.selbezo.componentes;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

public class MulticolumnRenderer extends JPanel implements ListCellRenderer {

    private static final long serialVersionUID = 1L;

	/* constantes para indicar si solo es visible la izquierda, la derecha o ambas */
	public static final int COL_VISIBLE_IZQUIERDA=0;
	public static final int COL_VISIBLE_DERECHA=1;
	public static final int COL_VISIBLE_AMBAS=2;
	public static final int COL_SOLO_ARRIBA_DERECHA=3;
	/**
	 * Starts as 1, the right-only mode; the no-argument constructor also passes 1.
	 */
	protected int colVisible=1;

	protected JLabel izquierda;
	protected JLabel derecha;
	protected Border borde;
	
	protected boolean filtrado;
	protected boolean filtrable;

	public MulticolumnRenderer() {
		this(1);
	}	

	public MulticolumnRenderer(int col) {
		super();
		colVisible=col;
		izquierda = new JLabel();
		derecha = new JLabel();
		borde = BorderFactory.createLineBorder(Color.lightGray);

		setLayout(new GridBagLayout());
		izquierda.setOpaque(true);
		derecha.setOpaque(true);

		izquierda.setBorder(borde);
		derecha.setBorder(borde);

		GridBagConstraints c = new GridBagConstraints();
		// Default constraints put the left label in the first cell with zero weight, so it stays
		// at its preferred width.
		add(izquierda, c);

		// REMAINDER ends the row, and weight 1 with horizontal fill gives all spare width to the
		// right label, aligned west.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		add(derecha, c);
	}
    /*
     * This method sets the text of both columns from the selected
     * value and returns this panel, set up to display it.
     */
    public Component getListCellRendererComponent(
                                       JList list,
                                       Object value,
                                       int index,
                                       boolean isSelected,
                                       boolean cellHasFocus) {
        if (value != null) {
        	// The value must be an ArrayList holding at least two Strings, otherwise the cast or
        	// the get throws.
        	izquierda.setText((String)((ArrayList)value).get(0));
        	derecha.setText((String)((ArrayList)value).get(1));
            // This border takes the cell's own colour, so it keeps the one-pixel inset of the grey
            // border but does not show against the cell.
            Border border2 = BorderFactory.createLineBorder(isSelected ? 
    				list.getSelectionBackground() : list.getBackground());
    		// While the list is on screen, both columns show with grey borders, except in mode 3,
    		// which hides the left one.
    		if (list.isShowing()) {
    			if(colVisible==MulticolumnRenderer.COL_SOLO_ARRIBA_DERECHA)
    			{	/* con la multicolumna, podemos hacer q en el cell pequeño, en un pilon, solo aparezca la derecha */
    				izquierda.setVisible(false);
    			}
    			else
    			{
        			izquierda.setVisible(true);    				
    			}
    			derecha.setVisible(true);
    			
    			izquierda.setBorder(borde);
    			derecha.setBorder(borde);
    		} else {
    			// When the list is not showing, each mode sets visibility and the colour-matched
    			// border. An unknown code keeps whatever visibility the previous call left,
    			// because the same labels serve every cell.
    			switch (colVisible) {
    				case MulticolumnRenderer.COL_VISIBLE_IZQUIERDA:
    					izquierda.setVisible(true);
    					izquierda.setBorder(border2);
    					derecha.setVisible(false);
    					break;
    				case MulticolumnRenderer.COL_VISIBLE_DERECHA:
    					izquierda.setVisible(false);
    					derecha.setVisible(true);
    					derecha.setBorder(border2);
    					break;
    				case MulticolumnRenderer.COL_VISIBLE_AMBAS:
    					izquierda.setVisible(true);
    					derecha.setVisible(true);
    					derecha.setBorder(border2);
    					izquierda.setBorder(border2);
    					break;
    				case MulticolumnRenderer.COL_SOLO_ARRIBA_DERECHA:
    					izquierda.setVisible(false);
    					derecha.setVisible(true);
    					derecha.setBorder(border2);
    					break;
    				default:
    					break;
    			}
    		}
    		
            if (isSelected) {
                izquierda.setBackground(list.getSelectionBackground());
                izquierda.setForeground(list.getSelectionForeground());
                derecha.setBackground(list.getSelectionBackground());
                derecha.setForeground(list.getSelectionForeground());
            } else {
                izquierda.setBackground(list.getBackground());
                izquierda.setForeground(list.getForeground());
                derecha.setBackground(list.getBackground());
                derecha.setForeground(list.getForeground());

                // This overrides the list background just set. Modes 0 and 1 whiten only their
                // visible label. Any other mode gets null back and whitens both labels.
                Component c = getComponenteVisible();
                Color fondo = Color.white;
                if (c != null) {
                    c.setBackground(fondo);
                }
                else
                {
                	izquierda.setBackground(fondo);
                	derecha.setBackground(fondo);                            	
                }
            }
            setFont(list.getFont());
        } else { 
            // Returned for a null item, so this panel keeps its state from the last cell.
            return new DefaultListCellRenderer();
        }
        // The same panel is returned for every cell and is reconfigured on each call.
        return this;
    }

    protected Component getComponenteVisible()
    {
        Component c = null;
    	boolean soloLeft = false;
        boolean soloRight = false;
        
        // Only codes 0 and 1 name a single column. Every other code leaves c null.
        switch (getColVisible()) {
        case 0:
        	soloLeft = true;
            break;
        case 1:
        	soloRight = true;
        	break;                                
        }
        if (soloLeft) {
            c = izquierda;
        } else if (soloRight) {
            c = derecha;
        }
    	return c;    	
    }

	/**
	 * @return Returns the colVisible.
	 */
	public int getColVisible() {
		return colVisible;
	}
	/**
	 * @param colVisible The colVisible to set.
	 */
	public void setColVisible(int colVisible) {
		// No range check; the new mode applies from the next rendered cell.
		this.colVisible = colVisible;
	}
}
