/*
 * Renders table body cells, building a new component on each call. Column 0 is drawn like a
 * header, as a raised pane on the dark application colour. Boolean values become a centred check
 * box, and any other value becomes text that switches to the system highlight colours when its row
 * is selected.
 */
package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.table.TableCellRenderer;

/**
 * 
 * Renderizador de las celdas de una tabla
 *      
 */
public class RenderTabla implements TableCellRenderer
{
	static final long serialVersionUID = 0l;
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)

	{
		JTextPane tp = new JTextPane();
		JCheckBox cb = new JCheckBox();
		// Column 0 returns before the selection colours are applied, so it looks the same whether
		// or not its row is selected.
		if (column==0) {
			tp.setBorder(BorderFactory.createRaisedBevelBorder());
			tp.setOpaque(true);
			tp.setBackground(Aplicacion.m_ColorBkOscuro);
			tp.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			tp.setText(value.toString());
			return tp;
		}
		tp.setBackground(Color.white);
		if (isSelected)
		{
			tp.setBackground(SystemColor.textHighlight);
			tp.setForeground(SystemColor.white);
		} else
		{
			tp.setBackground(SystemColor.white);
			tp.setForeground(SystemColor.black);
		}
		tp.setOpaque(true);
		tp.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		if (value instanceof Boolean)
		{
			// los valores booleanos se muestran como una casilla centrada
			cb.setSelected(((Boolean)value).booleanValue());
			// The single GridBagLayout cell with CENTER and NONE keeps the check box at its
			// natural size in the middle of the panel; panel and box share the background so the
			// cell looks uniform.
			JPanel p = new JPanel();
			p.setLayout(new GridBagLayout());
			if (isSelected) {
				p.setBackground(SystemColor.textHighlight);
				cb.setBackground(SystemColor.textHighlight);
			}
			else {
				p.setBackground(SystemColor.white);
				cb.setBackground(SystemColor.white);
			}
			p.add(cb,new GridBagConstraints(0,0,1,1,0d,0d,GridBagConstraints.CENTER,
					GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
			return p;
		} else
		{
			tp.setText(value.toString());
			return tp;
		}
	}

}
