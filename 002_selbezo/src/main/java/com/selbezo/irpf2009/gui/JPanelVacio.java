/*
 * Supplies an empty JPanelRenta that only sets its size to 629 by 404, a GridBagLayout and a
 * component name.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.JPanelRenta;

import java.awt.GridBagLayout;

public class JPanelVacio extends JPanelRenta {

	private static final long serialVersionUID = 1L;

	public JPanelVacio() {
		super();
		initialize();
	}

	private void initialize(){
		this.setSize(629, 404);
		this.setLayout(new GridBagLayout());
		this.setName(" @JPanelVacio"); //$NON-NLS-1$
	}
}
