package com.selbezo.irpf2009.gui.Dialogos;

/**
 * Content panel of a JDlgGestor, or a list screen, that has texts of its own to translate (table
 * headers, combos, toolbar titles) besides the generic labels.
 */
public interface iPanelGestor {

	/**
	 * Cuando cambiamos de idioma se llama a este método para las traducciones especiales.
	 */
	public void traducirEspecial();
}
