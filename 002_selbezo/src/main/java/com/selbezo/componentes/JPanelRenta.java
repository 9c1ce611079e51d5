package com.selbezo.componentes;

import javax.swing.JPanel;

/**
 * Base for assistant pages: the flags let each page be shown or hidden per role in the declaration
 * (declarant, spouse, child 1, child 2).
 */
public class JPanelRenta extends JPanel {
	// *******************
	// ATRIBUTOS
	// *******************
	/**
	 * Indica si debe ser visible el panel.
	 */
	public boolean esVisible;
	/**
	 * Indica si el panel tiene datos introducidos.
	 */
	public boolean tieneDatos;
	/**
	 * Indica si debe ser visible el panel si se es Cónyuge en la declaración.
	 */
	public boolean esVisibleConju = true;
	/**
	 * Indica si debe ser visible el panel si se es Declarante en la declaración.
	 */
	public boolean esVisibleDecla = true;
	/**
	 * Indica si debe ser visible el panel si se es Hijo 1 en la declaración.
	 */
	public boolean esVisibleHijo1 = true;
	/**
	 * Indica si debe ser visible el panel si se es Hijo 2 en la declaración.
	 */
	public boolean esVisibleHijo2 = true;
	/**
	 * Indica si debe ser visible el panel si se es Conyugue en la declaración.
	 */
	public boolean esVisibleConyu = true;
	/**
	 * String que identifica la página en el Árbol del Asistente, y en la base de datos.
	 */
	public String cbVariable = "";
	/**
	 * Nombre del la imagen de cabecera del panel.
	 */
	public String nomImagen = "00.gif";
	
	// *******************
	// METODOS
	// *******************
	/**
	 * Traduce los textos del panel a los recursos del lenguaje de trabajo.
	 */
	public void traducirPanel(){
	}
	
}
