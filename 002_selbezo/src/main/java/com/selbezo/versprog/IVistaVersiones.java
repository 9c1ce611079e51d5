/*
 * View contract driven by the controller. It receives the controller, shows numbered displays with
 * an optional payload, reports errors, and inherits the download progress callbacks.
 */
package com.selbezo.versprog;

import com.selbezo.versprog.gui.IGui;

public interface IVistaVersiones extends IVistaDescarga{
	public void addControlador(IControladorVersiones icvDats);
	public void cargaDatos(IControladorVersiones iCVDats);
	public void showDisplay(int unTipo, Object unObj);
	public void errorEnConexion(Exception eN);
	public void setGui(IGui iunaGuiN);
	public void showReloj(boolean b);
}
