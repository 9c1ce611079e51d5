/*
 * Holds three table cell renderers for the declarations index table. ComentariosRenderer turns a
 * multi-line comment into a one-root JTree with a leaf for each non-blank line, wrapping long
 * lines at blanks to the width in JPanelIndiceDeclaraciones.tamañoLinea. It expands only the cell
 * picked by that panel's static ep, selectX, selectY and cambioLinea fields, which are read on
 * every paint. HeaderRenderer and RowRenderer draw plain text and centre columns 0 and 2.
 * RowRenderer picks row colours by row index modulo the colour array length.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.irpf2009.Irpf2009;

import java.awt.Color;
import java.awt.Component;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

class IndiceCellRenderers {

    //Para pintar la columna de la tabla
    public static class ComentariosRenderer extends DefaultTableCellRenderer {

	/**
	 * Cycled by row % length, so the array must hold at least one colour or the modulo divides by
	 * zero.
	 */
	private Color[] rowColors;
	private DefaultTreeCellRenderer cellRenderer;
	private static final long serialVersionUID = 1L;
	private JTree arbol;
	static int con = 0;
	private DefaultMutableTreeNode dmtn;
	private boolean expandir;

	public ComentariosRenderer() {
	    rowColors = new Color[1];
	    rowColors[0] = Irpf2009.m_ColorBkOscuro;
	}

	public ComentariosRenderer(Color[] rowColors) {
	    setRowColors(rowColors);
	}

	public void setRowColors(Color[] rowColors) {
	    this.rowColors = rowColors;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

	    // Cell values must be Strings or null; anything else fails this cast.
	    String cadena = (String) value;

	    // Null or blank cells skip the tree and return the renderer itself, painted only with the
	    // row colour.
	    if (cadena == null || cadena.trim().equals("")) {
		cadena = "";
		setBackground(rowColors[row % rowColors.length]);
		return this;

	    }

	    // Splits on each \n or \r separately, so a "\r\n" pair yields an empty piece that the
	    // blank check below skips.
	    String[] lineas = cadena.split("[\\n\\r]");
	    // A fresh root, and below a fresh JTree and renderer, are built on every paint, so no tree
	    // state survives between calls.
	    setDmtn(new DefaultMutableTreeNode("Comentarios"));
	    for (int i = 0; lineas.length > i; i++) {
		String cadenaActual = lineas[i];
		if (cadenaActual.trim().equals(""))
		    continue;
		String cadena2 = normalizarLinea2(cadenaActual);
		DefaultMutableTreeNode hijo = new DefaultMutableTreeNode(cadena2);
		getDmtn().add(hijo);

	    }

	    arbol = new JTree(getDmtn());

	    cellRenderer = new DefaultTreeCellRenderer() {
		private static final long serialVersionUID = 1L;

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

		    // Leaves are drawn as JTextAreas so the \n breaks inserted by wrapping show as
		    // separate lines. The root uses the default label with the plus and minus icons.
		    if (leaf) {
			Component componente = createTextField(value.toString());
			return componente;
		    } else {
			return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		    }
		}

		//Crea un JTextArea con los datos que se le pasan
		private Component createTextField(String value) {
		    JTextArea area = new JTextArea(value);
		    area.setBackground(getBackgroundNonSelectionColor());
		    return area;
		}
	    };

	    URL menos = getClass().getResource("/com/selbezo/aplicacion/images/menos.jpg");
	    URL mas = getClass().getResource("/com/selbezo/aplicacion/images/mas.jpg");

	    cellRenderer.setClosedIcon(new ImageIcon(mas));
	    cellRenderer.setOpenIcon(new ImageIcon(menos));

	    cellRenderer.setLeafIcon(null);

	    cellRenderer.setBackgroundNonSelectionColor(rowColors[row % rowColors.length]);
	    arbol.setCellRenderer(cellRenderer);

	    arbol.setRootVisible(true);
	    arbol.putClientProperty("JTree.lineStyle", "None");
	    // The root expands only when ep is true, the row equals selectY, and either the column
	    // equals selectX or cambioLinea is false. Every other case collapses it.
	    if (JPanelIndiceDeclaraciones.ep == true) {
		if (JPanelIndiceDeclaraciones.selectX == column
			|| JPanelIndiceDeclaraciones.cambioLinea == false) {
		    if (JPanelIndiceDeclaraciones.selectY == row) {
			arbol.expandRow(0);
		    } else {
			arbol.collapseRow(0);
		    }
		} else {
		    arbol.collapseRow(0);
		}
	    } else {
		arbol.collapseRow(0);
	    }

	    // A row height of 0 makes JTree ask the renderer for each row's height, so wrapped
	    // multi-line leaves get their full height.
	    arbol.setRowHeight(0);

	    arbol.setBackground(rowColors[row % rowColors.length]);

	    return arbol;

	}

	@SuppressWarnings("unused")
	private String normalizarLinea(String value) {
	    String cadena = value;
	    int tamañoLinea = JPanelIndiceDeclaraciones.tamañoLinea;
	    int j = 0;
	    int inicio = tamañoLinea;
	    if (value.length() > inicio) {
		j = value.indexOf(" ", inicio);
		if (j > 0) {
		    cadena = cadena.substring(0, j) + "\n" + cadena.substring(j, cadena.length());
		}
	    }

	    return cadena;
	}

	/**
	 * Input from the renderer holds no \n, so it is one piece and the shared numeroFilas becomes
	 * 1. Wrapped pieces are joined with no separator.
	 */
	private String normalizarLinea2(String value) {
	    String comentario = "";
	    String[] linea = value.split("\\n");
	    JPanelIndiceDeclaraciones.numeroFilas = linea.length;

	    for (int i = 0; i < linea.length; i++) {
		String cadena = linea[i];
		cadena = cambiarBlancoPorSalto(cadena);
		comentario = comentario + cadena;
	    }
	    return comentario;
	}

	// Inserta saltos de línea en el último blanco de cada tramo de tamañoLinea caracteres
	private String cambiarBlancoPorSalto(String value) {
	    // Each pass takes a width-long window starting at the last break and puts a \n after its
	    // last blank. Passes stop once the tail after that break is shorter than the width. With
	    // width 10, "hola que tal amigo" becomes "hola que \ntal amigo". The next window, "\ntal
	    // amigo", then gives "hola que \ntal \namigo", and the 6-character tail ends the loop.
	    int tamañoLineaAux = JPanelIndiceDeclaraciones.tamañoLinea;
	    int i = 0;
	    while (true) {
		int ultimoSalto = value.lastIndexOf("\n");
		if (ultimoSalto == -1) {
		    ultimoSalto = tamañoLineaAux * i;
		}
		if (value.length() - ultimoSalto < tamañoLineaAux || value.length() < tamañoLineaAux) {
		    return value;
		}

		String comentario = value.substring(ultimoSalto, ultimoSalto + tamañoLineaAux);
		int posBlanco = comentario.lastIndexOf(' ');
		if (posBlanco >= 0) {
		    value = value.substring(0, ultimoSalto + posBlanco + 1) + "\n" + value.substring(ultimoSalto + posBlanco + 1, value.length());
		} else {
		    // No blank in the window, so the text breaks after the next blank beyond it. If there
		    // is none, the text is returned as it stands.
		    int sigBlanco = value.indexOf(' ', ultimoSalto + tamañoLineaAux);
		    if (sigBlanco < 0) {
			return value;
		    }
		    value = value.substring(0, sigBlanco + 1) + "\n" + value.substring(sigBlanco + 1, value.length());
		}

		i++;
	    }
	}

	public DefaultMutableTreeNode getDmtn() {
	    return dmtn;
	}

	public void setDmtn(DefaultMutableTreeNode dmtn) {
	    this.dmtn = dmtn;
	}

	public boolean isExpandir() {
	    return expandir;
	}

	public void setExpandir(boolean expandir) {
	    this.expandir = expandir;
	}
    }

    /**
     * Draws column headers with a fixed dark background and a 5-pixel light border. Null values
     * are drawn as "unknown".
     */
    public static class HeaderRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;
	private Color[] rowColors;

	public HeaderRenderer() {
	    rowColors = new Color[1];
	    rowColors[0] = Irpf2009.m_ColorBkOscuro;
	}

	public HeaderRenderer(Color[] rowColors) {
	    setRowColors(rowColors);
	}

	public void setRowColors(Color[] rowColors) {
	    this.rowColors = rowColors;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
	    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
	    setText((value == null) ? "unknown" : value.toString());
	    setBorder(BorderFactory.createLineBorder(Irpf2009.m_ColorBkClaro, 5));

	    setBackground(Irpf2009.m_ColorBkOscuro);
	    if (col == 0 || col == 2) {

		setHorizontalAlignment(SwingConstants.CENTER);
	    }

	    return this;
	}

	/**
	 * Reporting opaque makes Swing paint the background colour set above.
	 */
	public boolean isOpaque() {
	    return true;
	}
    }

    /**
     * Draws ordinary cells in colours that cycle by row. The default uses the look-and-feel table
     * background.
     */
    public static class RowRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;
	private Color[] rowColors;

	public RowRenderer() {
	    rowColors = new Color[1];
	    rowColors[0] = UIManager.getColor("Table.background");
	}

	public RowRenderer(Color[] rowColors) {
	    setRowColors(rowColors);
	}

	public void setRowColors(Color[] rowColors) {
	    this.rowColors = rowColors;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
	    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
	    setText((value == null) ? "unknown" : value.toString());
	    // Selected cells keep the selection colours set by the superclass call.
	    if (!isSelected) {
		setBackground(rowColors[row % rowColors.length]);
	    }

	    if (col == 0 || col == 2) {
		setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    return this;
	}

	public boolean isOpaque() {
	    return true;
	}
    }

}
