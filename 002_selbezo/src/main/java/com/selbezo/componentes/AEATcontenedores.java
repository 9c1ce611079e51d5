package com.selbezo.componentes;

/**
 * Containers that AEAT_sinoedit reloads through cargar() when its value changes.
 */
public interface AEATcontenedores {

	public boolean cargar();

	public boolean getError();

	public boolean tieneContenido();

	public void setInitialFocus();

	public void restaurarValoresIniciales();
}
