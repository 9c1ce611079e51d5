package com.selbezo.componentes;

public interface AEATcontgestor extends AEATcontenedores {

	public boolean retroceder();

	public boolean irA(int i);

	public boolean borrar();

	public boolean avanzar();

	public boolean primera();

	public boolean ultima();

	public void nueva();

	// Devuelve los botones que se deben cambiar
	// 0: nada
	// 1: aceptar cancelar
	// 2: nuevo borrar
	// 11: borrar aceptar y cancelar
	// 22: nuevo borrar ir_a
	public int cambiaBotones();

}
