package com.selbezo.versprog;

/**
 * Empty default for every event, so each state overrides only the events it reacts to and silently
 * ignores the rest.
 */
public class AdaptadorDeEstado implements IEstado{

	/* (non-Javadoc)
	 * @see com.selbezo.versprog.IEstado#siguiente(java.lang.Object)
	 */
	public void siguiente(Object o){
	}

	/* (non-Javadoc)
	 * @see com.selbezo.versprog.IEstado#cancelar()
	 */
	public void cancelar() {
	}

	/* (non-Javadoc)
	 * @see com.selbezo.versprog.IEstado#finalizar()
	 */
	public void finalizar() {
	}


}
