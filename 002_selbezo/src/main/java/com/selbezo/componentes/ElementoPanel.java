package com.selbezo.componentes;

import java.awt.Point;

/**
 * Pairs a database field name with its panel position. Both are fixed at construction.
 */
public class ElementoPanel {
	/**
	 * Componente con campo relacionado en base de datos.
	 * m_nombre contiene el nombre del campo en la tabla
	 * m_posicion su posicion en el panel.
	 */
	private String m_nombre;
	private Point m_posicion;

	public String nombre(){
		return  m_nombre;
	}	
	public Point posicion(){
		return  m_posicion;
	}
	public ElementoPanel(Point pos, String nombre){
		m_posicion = pos;
		m_nombre = nombre;
	}	
}
