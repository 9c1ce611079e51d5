/*
 * Declares the GUI calls a caller drives: showDisplay takes a code from PANELBIENVENIDA (0) to
 * CLOSE (7) together with an Object, beside methods for a label, showReloj, named actions,
 * download data and a count of bytes read.
 */
package com.selbezo.versprog.gui;

import java.util.Map;

import javax.swing.Action;

public interface IGui {

	
	public static final int
			PANELBIENVENIDA=0,
			PANELNUEVAVERSION=1,
			PANELNOVERSION=2,
			PANELCANCELA=3,
			PANELDESCARGA=4,
			PANELFINDESCARGA=5,
			PANELERROR=6,
			CLOSE=7;

	public abstract void ponEtiqueta(String s);

	public abstract void showDisplay(int n, Object o);

	public abstract void showReloj(boolean b);

	public abstract void addActions(Map<String, Action> actions);

	public abstract Object getDatosDescarga();
	
	public abstract void bytesLeidos(int cantidad);
}
