package com.selbezo.componentes;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.MouseInputListener;

/**
 * Recibe eventos de cambio de seleccion en una tabla (se selecciona un registro y resto), por teclado o ratón.
 * Cambia al registro que ha cambiado de estado.
 */
class CambioSeleccionListener implements MouseInputListener, KeyListener {
	/** Si desacoplamos el escuchador del gestor de componentes,
	 * tiene que poder cambiar de registro...
	 **/
	public AEATgestorComponentes m_gc = null;
	public JTable m_jt;
	public void mouseClicked(MouseEvent e) {}
	public void mouseDragged(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mouseMoved(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	/* Escucha lo ocurrido en la tabla y se lo pasa al gestor de componentes.*/
	public void mouseReleased(MouseEvent e) { 
		if(m_gc==null) 
			return;
		// getSelectedRow() returns -1 when no row is selected, so this skips moving to record 0.
		if(m_jt.getSelectedRow()==-1) return;
		// Table rows are zero-based but irA takes a one-based record number, so row 0 goes to
		// record 1.
		m_gc.irA(m_jt.getSelectedRow()+1);
		Container c;
		// Walks up the Swing hierarchy to the nearest AEATcontgestor so its navigation buttons
		// match the new record. Only the first match is updated.
		for(c = m_jt.getParent(); c!=null; c=c.getParent()){
			if(AEATcontgestor.class.isAssignableFrom(c.getClass())){
				((AEATcontgestor)c).cambiaBotones();
				break;
			}
		}		
	}
	/*Cambios de Key Event como en excel*/
	public void keyPressed(KeyEvent e) {}
	public void keyReleased(KeyEvent e) {
		// Only keys that can move the table selection trigger a record change.
		if(e.getKeyCode()==KeyEvent.VK_UP ||
				e.getKeyCode()==KeyEvent.VK_DOWN ||
				e.getKeyCode()==KeyEvent.VK_ENTER ||
				e.getKeyCode()==KeyEvent.VK_TAB ||
				e.getKeyCode()==KeyEvent.VK_PAGE_UP  ||
				e.getKeyCode()==KeyEvent.VK_PAGE_DOWN  ||
				e.getKeyCode()==KeyEvent.VK_HOME  ||
				e.getKeyCode()==KeyEvent.VK_END
				){
			if(m_gc==null) 
				return;
			m_gc.irA(m_jt.getSelectedRow()+1);
			Container c;
			for(c = m_jt.getParent(); c!=null; c=c.getParent()){
				if(AEATcontgestor.class.isAssignableFrom(c.getClass())){
					((AEATcontgestor)c).cambiaBotones();
					break;
				}
			}
		}
	}
	public void keyTyped(KeyEvent e) {}
	
}
