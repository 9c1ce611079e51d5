package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.w3c.dom.Document;

/**
 * Esta listener aprovecha la tecnologia del interfaz FocusListener
 * (que se recoge un evento sobre un componente concreto cuando se entra
 * en el por orden de teclado)
 *
 * @see AEATcursorListener
 */
class AEATcursorFocoListener implements FocusListener {

	IMotor m_motor;
	Document m_doc;
	JScrollPane m_scrooll;

	/**
	 * Shared across every listener: recorded position and name of each registered text field,
	 * filled by annadirListeners.
	 */
	static ArrayList<ElementoPanel> m_array = new ArrayList<ElementoPanel>();

	public AEATcursorFocoListener() {
	}

	/**
	 * Este metodo coge el evento que se produce en los componentes cuando se
	 * entra en cada componente y mueve el scroll hasta su posicion
	 *
	 * @see FocusListener
	 */
	public void focusGained(FocusEvent e) {
		Point p = new Point();
		JComponent viejo = null;

		// Scrolling is skipped when focus came from a visible component inside the scroll area,
		// unless Tab or Enter is held. A component named "CopiarCalculadora", or one that is not a
		// JComponent, counts as no previous component.
		if (e.getOppositeComponent() != null) {
			try {
				if (e.getOppositeComponent().getName() != null) {
					if (!e.getOppositeComponent().getName().equals(
							"CopiarCalculadora")) {
						viejo = (JComponent) e.getOppositeComponent();
					} else {
						viejo = null;
					}
				} else {
					viejo = (JComponent) e.getOppositeComponent();
				}
			} catch (Exception ex) {
				viejo = null;
			}
		}
		boolean dentro = false;
		if ((null != viejo && viejo.isShowing()) && m_scrooll != null
				&& m_scrooll.getVerticalScrollBar() != null
				&& m_scrooll.getHorizontalScrollBar() != null
				&& m_scrooll.getVerticalScrollBar().getMaximum() > m_scrooll
						.getVerticalScrollBar().getVisibleAmount()
				&& m_scrooll.getHorizontalScrollBar().getMaximum() > m_scrooll
						.getHorizontalScrollBar().getVisibleAmount()) {
			Point p1 = viejo.getLocationOnScreen();
			Point p2 = m_scrooll.getLocationOnScreen();
			int altura = m_scrooll.getHeight();
			int anchura = m_scrooll.getWidth();

			// Compares screen x/y against the pane's left, right, top and bottom edges on screen.
			if (p1.x >= p2.x && p1.x <= p2.x + anchura && p1.y >= p2.y
					&& p1.y <= p2.y + altura) {
				dentro = true;
			}
		}

		if (Teclado.isPressed(KeyEvent.VK_TAB)
				|| Teclado.isPressed(KeyEvent.VK_ENTER) || !dentro) {
			Object ppp = e.getSource();

			// Throws if m_scrooll was never set by annadirListeners.
			if (m_scrooll.getVerticalScrollBar().getMaximum() > m_scrooll
					.getVerticalScrollBar().getVisibleAmount()) {
				// Son los elementos de entrada
				if (ppp.getClass().isAssignableFrom(JTextField.class)) {
					JTextField t1 = new JTextField();
					t1 = (JTextField) e.getSource();

					for (int i = 0; i < m_array.size(); i++) {
						String nn = m_array.get(i).nombre();
						if (t1.getName().equals(nn)) {
							p = m_array.get(i).posicion();
							break;
						}
					}

					// Y of the bar within the scroll pane plus its visible height. Example: bar at
					// y=0, visible 300, field at p.y=500, height 20 gives 500-300+40 = 240.
					int borrar = m_scrooll.getVerticalScrollBar().getLocation().y
							+ m_scrooll.getVerticalScrollBar().getVisibleAmount();

					// Fields within the first visible height scroll back to the top.
					if (p.y > m_scrooll.getVerticalScrollBar().getVisibleAmount()) {
						int xx = p.y - borrar + (2 * t1.getHeight());
						m_scrooll.getVerticalScrollBar().setValue(xx);
					} else {
						m_scrooll.getVerticalScrollBar().setValue(0);
					}
				} else {
					if (ppp.getClass().isAssignableFrom(JTextArea.class)) {
						JTextArea t1 = new JTextArea();
						t1 = (JTextArea) e.getSource();

						for (int i = 0; i < m_array.size(); i++) {
							String nn = m_array.get(i)
									.nombre();
							if (t1.getName().equals(nn)) {
								p = m_array.get(i).posicion();
								break;
							}
						}
						if (m_scrooll.getVerticalScrollBar() != null) {

							int borrar = m_scrooll.getVerticalScrollBar().getLocation().y
									+ m_scrooll.getVerticalScrollBar()
											.getVisibleAmount();

							if (p.y > m_scrooll.getVerticalScrollBar()
									.getVisibleAmount()) {
								int xx = p.y - borrar + 2 * t1.getHeight();
								m_scrooll.getVerticalScrollBar()
										.setValue(xx);
							} else {
								m_scrooll.getVerticalScrollBar().setValue(0);
							}
						}
					}

				}
			}

			if (m_scrooll.getHorizontalScrollBar().getMaximum() > m_scrooll
					.getHorizontalScrollBar().getVisibleAmount()) {
				// Solo los cuadros de texto se desplazan en horizontal
				if (ppp.getClass().isAssignableFrom(JTextField.class)) {
					JTextField t1 = new JTextField();
					t1 = (JTextField) e.getSource();

					for (int i = 0; i < m_array.size(); i++) {
						String nn = m_array.get(i).nombre();
						if (t1.getName().equals(nn)) {
							p = m_array.get(i).posicion();
							break;
						}
					}
					if (m_scrooll.getHorizontalScrollBar() != null) {
						int borrar = m_scrooll.getHorizontalScrollBar().getLocation().x
								+ m_scrooll.getHorizontalScrollBar()
										.getVisibleAmount();

						if (p.x > m_scrooll.getHorizontalScrollBar()
								.getVisibleAmount()) {
							// Same as the vertical case but with x and twice the field width.
							int xx = p.x - borrar + 2 * t1.getWidth();
							m_scrooll.getHorizontalScrollBar()
									.setValue(xx);
						} else {
							m_scrooll.getHorizontalScrollBar().setValue(0);
						}
					}
				}
			}
		} // Fin si se pulso TAB o ENTER o el componente anterior no era visible
	}

	public void focusLost(FocusEvent e) {

	}

}
