package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.w3c.dom.Document;

/**
 * El objetivo de este componente es el de detectar el foco por orden de teclado
 * en todos los objetos de un panel y coger su posicion
 * y cambiar el scroll para que el elemento este dentro del area de la ventana
 * de nuestra aplicacion.
 *
 *</br>
 * Supongamos un panel con numerosos cuadros de texto donde la ventana de la aplicacion es
 * mas pequeña que la pantalla.</br>
 * El programa asigna escuchadores a los cuadros de texto visibles del panel.</br>
 * Al asignarlos el programa almacena las coordenadas de esos componentes.</br>
 * Despues cuando se detecta (lo hace la clase FocusListener) que el foco del teclado ha caido
 * sobre uno de esos componentes el propio componente informa al listener y este mueve el scroll
 * para que el objeto quede en el area visible.
 *</br></br>
 *Metodos mas utilizados:</br>
 * @see #ponerMotor
 */
public class AEATcursorListener {

	/**
	 * Static state: only one scroll pane is tracked at a time, and later calls replace it.
	 */
	private static JScrollPane m_scroll;
	static AEATcursorFocoListener mfl = new AEATcursorFocoListener();

	public static Component m_ultimo = null;

	private AEATcursorListener() {
		super();
	}

	/**
	 * Se introduce el motor con el que se trabaja en el panel
	 *
	 * @param motor
	 *
	 */
	public static void ponerMotor(IMotor motor) {

		mfl.m_motor = motor;
	}

	/**
	 * Se introduce la misma clase documento con la que se trabaja en el panel
	 *
	 * @param doc
	 *
	 */
	public static void ponerDoc(Document doc) {
		mfl.m_doc = doc;
	}

	/**
	 * Clears the recorded positions; without this, calling annadirListeners again keeps adding
	 * entries to the shared list.
	 */
	public static void borrarArray() {
		AEATcursorFocoListener.m_array = new ArrayList<ElementoPanel>();
	}

	/**
	 *
	 * El metodo recibe un contenedor y su scroll y se encarga de ir
	 * registrando los cuadros de texto visibles del panel
	 *
	 * @param cont Container contenedor
	 * @param scr JScrollPane del contenedor
	 *
	 */
	public static void annadirListeners(Container cont, JScrollPane scr) {
		try {
			m_scroll = scr;
			mfl.m_scrooll = m_scroll;

			int contador = cont.getComponentCount();
			for (int i = 0; i < contador; i++) {
				try {
					if (cont.getComponent(i).getName() != null) {
						if (cont.getComponent(i).getClass().isAssignableFrom(
								JTextField.class)) {
							JTextField jc = new JTextField();
							jc = (JTextField) cont.getComponent(i);
							if (jc.isVisible()) {
								// Positions are stored in content coordinates by adding the
								// current scroll offsets, so they stay valid after scrolling.
								Point p = jc.getLocationOnScreen();
								p.x = p.x + m_scroll.getHorizontalScrollBar().getValue();
								p.y = p.y + m_scroll.getVerticalScrollBar().getValue();
								ElementoPanel elem = new ElementoPanel(p,
										jc.getName());
								AEATcursorFocoListener.m_array.add(elem);
								// The same shared listener is added on each call, so registering a
								// field twice makes it fire twice.
								cont.getComponent(i).addFocusListener(mfl);
							}
						}
					}
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal(e);
				}
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			AEAT_logger.getLogger().fatal(e);
		}
	}
}
