package com.selbezo.componentes;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Window;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JComponent;

/**
 * Focus order is taken from explicit links kept in two tables, siguientes and anteriores, instead
 * of from the layout.
 */
public class AEATGestionFoco extends FocusTraversalPolicy
{
	/*
	 * Funciona con tablas hash que indican qué componentes están enlazados entre sí,
	 *  de modo que se puede conocer el siguiente foco.
	 */
	private Hashtable<Component, Component> siguientes;

	private Hashtable<Component, Component> anteriores;

	private JComponent firstComponent; // first field
	
	
	public AEATGestionFoco()
	{
		siguientes = new Hashtable<Component, Component>();
		anteriores = new Hashtable<Component, Component>();
		firstComponent = null;
	
	}

	public void setFirstComponent(JComponent firstComponent) {
		this.firstComponent = firstComponent;
	}
	public JComponent getFirstComponent() {
		return firstComponent;
	}


	/**
	 * Follows the links and skips disabled components. Returns null when the chain ends. A closed
	 * chain made only of disabled components returns null.
	 */
	public JComponent getComponentAfter(Container focusCycleRoot,
			JComponent aComponent) {
		return (JComponent) getComponentAfter(focusCycleRoot, (Component) aComponent);
	}

	public Component getComponentAfter(Container focusCycleRoot,
			Component aComponent) {
		boolean encontrado = false;
		Component siguiente = aComponent;
		Set<Component> vistos = new HashSet<Component>();
		while (! encontrado){
			siguiente =  this.siguientes.get(siguiente);
			if (siguiente != null)
				if (!siguiente.isEnabled()) {
					if (vistos.add(siguiente))
						continue;
					siguiente = null;
				}
			encontrado = true; 
		}
		return siguiente;
	}


	/**
	 * Mirror of getComponentAfter that uses the anteriores table. The same null rule applies; a
	 * closed chain made only of disabled components returns null.
	 */
	public Component getComponentBefore(Container focusCycleRoot,
			Component aComponent) {
		boolean encontrado = false;
		Component anterior = aComponent;
		Set<Component> vistos = new HashSet<Component>();
		while (! encontrado){
			anterior =  this.anteriores.get(anterior);
			if (anterior != null)
				if (!anterior.isEnabled()) {
					if (vistos.add(anterior))
						continue;
					anterior = null;
				}
			encontrado = true; 
		}

		return anterior;
	}

	public JComponent getComponentBefore(Container focusCycleRoot,
			JComponent aComponent) {
		return (JComponent) getComponentBefore(focusCycleRoot, (Component) aComponent);
	}


	/**
	 * No default component is given. First and initial focus both come from firstComponent, which
	 * is null until it is set.
	 */
	public Component getDefaultComponent(Container focusCycleRoot) {
	    return null;
	}


	public Component getFirstComponent(Container focusCycleRoot) {
	    return this.getFirstComponent();
	}


	public Component getInitialComponent(Window window) {
	    return this.getFirstComponent();
	}


	public Component getLastComponent(Container focusCycleRoot) {
	    return null;
	}
	
	/**
	 * Pairs with a null side are ignored. Otherwise both directions are replaced, so A->B also
	 * makes B<-A. An old link B<-X is dropped, but X->B stays in siguientes.
	 */
	public void setComponentAfter(Component cSource, Component cFollowing){
		if ((cSource == null) || (cFollowing == null))
		{
		}
		else
		{
			if (siguientes.containsKey(cSource))
				siguientes.remove(cSource);
			siguientes.put(cSource, cFollowing);
			
			if (anteriores.containsKey(cFollowing))
				anteriores.remove(cFollowing);
			anteriores.put(cFollowing, cSource);
		}
	}
	
	public void setComponentAfter(JComponent cSource, JComponent cFollowing){
		if ((cSource == null) || (cFollowing == null))
		{
		}
		else
		{
			if (siguientes.containsKey(cSource))
				siguientes.remove(cSource);
			siguientes.put(cSource, cFollowing);
			
			if (anteriores.containsKey(cFollowing))
				anteriores.remove(cFollowing);
			anteriores.put(cFollowing, cSource);
		}
	}
	
	/**
	 * Devuelve el componente del panel pasado como parámetro correspondiente
	 * al componente que está a continuación del referido como segundo parámetro
	 */
	public Component buscasiguiente(Container colocapanel, Component cActual){
		boolean encontrado = false;

		int devolve = 0;

		Component[] vcomps = colocapanel.getComponents();
		Component cSiguiente = null;

		for(int i = 0; i<vcomps.length; i++){
			if (!encontrado){
				devolve = i;
				if (vcomps[i].equals(cActual))
					encontrado = true;
			}
			else {
				if (vcomps[i].isFocusable()){
					cSiguiente = vcomps[i];
					return cSiguiente;
				}
			}
		}
		// Here devolve is the index of cActual, or the last index if it was not found. The
		// wrap-around search stops before it.
		for(int i = 0; i<devolve; i++){
			if (vcomps[i].isFocusable()){
				cSiguiente = vcomps[i];
				break;
			}
		}
		return cSiguiente;
	}

	/**
	 * Only fills links that are missing, so links set earlier with setComponentAfter are kept.
	 * Each focusable child is linked to the next one in container order.
	 */
	public void rellenaFocos(Container p) {

		Component[] vcomps = p.getComponents();
		final int nComps = vcomps.length;
		for (int i=0; i < nComps; i++) {
			if (vcomps[i].isFocusable()) {
				// Asignar el siguiente al componente actual
				if (!this.siguientes.containsKey(vcomps[i]))
					if (this.buscasiguiente(p, vcomps[i]) != null)
						this.siguientes.put(vcomps[i], this.buscasiguiente(
							p, vcomps[i]));

				// Asignar el anterior al siguiente del actual
				if ((this.buscasiguiente(p, vcomps[i]) != null) &&
						(!this.anteriores.containsKey(this.buscasiguiente(p, vcomps[i]))) )
					this.anteriores.put(this.buscasiguiente(p, vcomps[i]), vcomps[i]);
			}
		}
	}

}
