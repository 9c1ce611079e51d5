package com.selbezo.componentes;

/**
 * Interfaz que deben implementar los objetos que se pueden insertar en AEATJComboBox,
 * al igual que las clases AEATJTextField y AEATJDateField, pueden ser salvados en una tabla mediante el componente
 * AEATgestorComponentes.
 *
 */
public interface InterfazObjetoCombo {
	/**
	 * Key and description each come with and without a cma argument.
	 */
	String DameClave(String cma);
	String DameDescripcion(String cma);
	String DameDescripcion();
	boolean equals(InterfazObjetoCombo ObjetoComparar);
	boolean equals(Object obj);
	String DameClave();
}
