/*
 * Collects the components of a Swing container tree into `m_listacomponentes` and gives indexed
 * access to their names and values. `contenedor` walks the tree recursively and hands each leaf to
 * the subclass's `incluir`, which decides whether and how to store it. `elemento` expects every
 * stored entry to be an `AEATconectores`.
 */
package com.selbezo.componentes;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class AEATlistaComponentes
{
	protected ArrayList m_listacomponentes = new ArrayList();
	/**
	 * Marks itself obsolete and answers with `fuente`, which is null unless a subclass overrides
	 * it.
	 */
	public String raiz() {AEAT_Herramientas.marcarObsoleta(); return fuente();}
	public String fuente() {return null;}
	public abstract boolean cargar();
	public abstract boolean getError();
	public abstract boolean tieneContenido();

	/**
	 * Panels are descended into, except `AEAT_ControlCuenta` panels, which are passed whole to
	 * `incluir`. Scroll panes are descended through their viewport. An index error ends the walk
	 * but still returns true; any other exception returns false.
	 */
	public boolean contenedor(Container raiz)
	{
		try {
			// Recorrer todos los componentes de un JPanel y meterlos en el array
			int nComponentes = raiz.getComponentCount();
			for (int i=0; i<nComponentes; i++) {
				if (raiz.getComponent(i) instanceof JPanel)
                     if ( (raiz.getComponent(i)) instanceof AEAT_ControlCuenta)
                        incluir(raiz.getComponent(i));
                     else
                        contenedor((Container)raiz.getComponent(i));
                else if (raiz.getComponent(i) instanceof JScrollPane)
                    contenedor(((JScrollPane)raiz.getComponent(i)).getViewport());
                else
                    incluir(raiz.getComponent(i));
			}
			return true;
		} catch (ArrayIndexOutOfBoundsException aioobe) {
			// Se continúa.
			aioobe.printStackTrace();
			return true;
		} catch (Exception e) {
       		e.printStackTrace();
       		return false;
       	}
	}

	/**
	 * The cast fails with `ClassCastException` if `incluir` stored anything that is not an
	 * `AEATconectores`.
	 */
	protected AEATconectores elemento(int indice) {
		return (AEATconectores) m_listacomponentes.get(indice);
	}

	public void vaciar()
	{
		m_listacomponentes.clear();
	}

	public Object valorAct(int indice) {
		return elemento(indice).valorAct();
	}

	public String nombre(int indice) {
		return elemento(indice).nombre();
	}

	public abstract boolean incluir(Component componente);
}
