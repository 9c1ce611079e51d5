/*
 * Supplies table header cells: each call builds a fresh centred JLabel with a raised bevel border
 * and the application's dark background, so no label is shared between header cells.
 */
package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * 
 * controlar el color del header de las tablas.
 *      
 */
public class RenderHeader implements TableCellRenderer
{
	private static final long serialVersionUID = 1L;
	public Component
	getTableCellRendererComponent(JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column)
	{
		// The value must be non-null because its toString() fills the label; column 0 and every
		// other column end up looking the same, as the branch only orders the steps differently.
		JLabel l = new JLabel(value.toString(),JLabel.CENTER);
		if (column==0)	{
			l.setBorder(BorderFactory.createRaisedBevelBorder());
			l.setOpaque(true);
			l.setBackground(Aplicacion.m_ColorBkOscuro);
			l.setHorizontalAlignment(SwingConstants.CENTER);
			l.setText(value.toString());
			return l;
		}	
		l.setText(value.toString());
		l.setHorizontalAlignment(SwingConstants.CENTER);
		l.setBorder(BorderFactory.createRaisedBevelBorder());
		l.setOpaque(true);
		l.setBackground(Aplicacion.m_ColorBkOscuro);
		return l;

	} // getTableCellRendererComponent
} // class RenderHeader
