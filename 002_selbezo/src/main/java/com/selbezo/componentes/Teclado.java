package com.selbezo.componentes;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;

/** 
 * 
 * Atención de elementos de teclado
 * En cada control se pueden controlar varios eventos de teclado a traves de la identificación del código de
 * tecla pulsada ò del modificadoe asociado (shift, ctrl) en los métodos de la familia KeyPressed,KeyReleased
 *      
 */
public class Teclado
{
	/** Estado de las teclas */
	private static boolean[] keys = new boolean[1024];

	/** Registro del control de teclado */
	private static boolean iniciado = false;

	/** Manejador global registrado */
	private static KeyHandler manejador = null;

	/** Registro del control de teclado */
	public static void init() 
	{ 
		// The global listener is added only once; a second call would double every key event.
		if (iniciado) return;

		manejador = new KeyHandler();
		Toolkit.getDefaultToolkit().addAWTEventListener
		(manejador, AWTEvent.KEY_EVENT_MASK);
		iniciado = true;
	}

	/** Re-registro del control de teclado */
	public static void reinit() 
	{
		// reinit removes the earlier global listener before adding a new one.
		Toolkit.getDefaultToolkit().removeAWTEventListener(manejador);
		iniciado = false;
		init();
	}

	/** Registro del control de teclado para un elemento */
	public static void init(Component c) 
	{
		// This listener on a single component works alongside any global one, so the same key can
		// be handled twice.
		c.addKeyListener(new KeyHandler());
	}

	/** Indica si una determinada tecla esta pulsada */
	public static boolean isPressed(int keyCode) 
	{ return keys[keyCode]; }

	/** Establecer el valor de una tecla */
	public static void setPressed(int keyCode, boolean value)
	{ keys[keyCode] = value; }

	/**
	 *  Clase KeyHandler
	 */
	private static class KeyHandler extends KeyAdapter
	implements AWTEventListener 
	{
		/** Si la tecla está pulsada */
		public void keyPressed(KeyEvent e)
		{
			// Events already consumed are ignored so they are not handled twice.
			if (e.isConsumed()) return;
			boolean hayCalc = false;
			Container parent=((Component) e.getSource()).getParent();
			while (parent!=null) {
				// The check matches the class AEAT_Calc or any subclass of it.
				if (parent instanceof AEAT_Calc) {
					hayCalc=true;break;
				} else parent=parent.getParent();
			}
			if (hayCalc) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					((AEAT_Calc)parent).dispose();
				}
			} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) 
			{
				// ESC restaura los valores iniciales del diálogo y lo cierra, salvo en JDLGMIRA
				JComponent componente = (JComponent)e.getSource();
				// Only JDialogo dialogs, or those whose direct superclass is JDialogo, get
				// restored and closed.
				if (componente.getTopLevelAncestor() instanceof JDialogo && componente.getTopLevelAncestor().getClass().getSuperclass().isAssignableFrom(JDialogo.class)) {
					((JDialogo)componente.getTopLevelAncestor()).RestaurarValoresIniciales();
					if ((JDialogo)componente.getTopLevelAncestor() instanceof JDlgContenedorDlg) {
						if (((JDlgContenedorDlg)(JDialog)componente.getTopLevelAncestor()).getPanelDLG().getName().toUpperCase().indexOf("JDLGMIRA") == -1) {
							((JDialog)componente.getTopLevelAncestor()).dispose();
						}
					}
				}
			}
			else 
				// TAB, SHIFT+TAB y CTRL+TAB se delegan en el diálogo
				if (e.getKeyCode() == KeyEvent.VK_TAB  && ((e.getModifiers() & KeyEvent.SHIFT_MASK) == 0) && ((e.getModifiers() & KeyEvent.CTRL_MASK) == 0))
				{
					JComponent componente = (JComponent)e.getSource();
					if (componente.getTopLevelAncestor() instanceof JDialogo && componente.getTopLevelAncestor().getClass().getSuperclass().isAssignableFrom(JDialogo.class)) 
						((JDialogo)componente.getTopLevelAncestor()).PulsaTAB(e);
				}
				else if (e.getKeyCode() == KeyEvent.VK_TAB  && ((e.getModifiers() & KeyEvent.SHIFT_MASK) != 0) && ((e.getModifiers() & KeyEvent.CTRL_MASK) == 0))
				{
					JComponent componente = (JComponent)e.getSource();
					if (componente.getTopLevelAncestor() instanceof JDialogo && componente.getTopLevelAncestor().getClass().getSuperclass().isAssignableFrom(JDialogo.class))
						((JDialogo)componente.getTopLevelAncestor()).PulsaSHIFTTAB(e);    				 
				}
				else if (e.getKeyCode() == KeyEvent.VK_TAB  && ((e.getModifiers() & KeyEvent.SHIFT_MASK) == 0) && ((e.getModifiers() & KeyEvent.CTRL_MASK) != 0))
				{
					JComponent componente = (JComponent)e.getSource();
					if (componente.getTopLevelAncestor() instanceof JDialogo && componente.getTopLevelAncestor().getClass().getSuperclass().isAssignableFrom(JDialogo.class))
						((JDialogo)componente.getTopLevelAncestor()).PulsaCTRLTAB(e);
				}
			// The bound check keeps large key codes out of the array.
			if (e.getKeyCode() >= 0 && e.getKeyCode() < keys.length)
				keys[e.getKeyCode()] = true;
		}

		/** Si la tecla ya no está pulsada */
		public void keyReleased(KeyEvent e)
		{
			if (e.isConsumed()) return;
			KeyEvent peek = (KeyEvent) (Toolkit.getDefaultToolkit()
					.getSystemEventQueue().peekEvent(KeyEvent.KEY_PRESSED));
			
			// A release whose pending press has the same timestamp is taken as key auto-repeat, so
			// the key stays down.
			if ((peek == null || peek.getWhen() != e.getWhen())
					&& e.getKeyCode() >= 0 && e.getKeyCode() < keys.length)
				keys[e.getKeyCode()] = false;
		}

		/** Recepción del evento */
		public void eventDispatched(AWTEvent e) 
		{
			if (e.getID() == KeyEvent.KEY_PRESSED) keyPressed((KeyEvent) e);
			if (e.getID() == KeyEvent.KEY_RELEASED) keyReleased((KeyEvent) e);
		}
	}
}
