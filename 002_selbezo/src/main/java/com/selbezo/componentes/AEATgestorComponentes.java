/*
 * Abstract record navigator over the component list. It adds a record limit (0 until set) and a
 * flag saying whether that limit applies jointly. Subclasses supply creation, deletion, movement,
 * position and sorting. The cell-value lookups return an empty string unless a subclass overrides
 * them.
 */
package com.selbezo.componentes;

import java.util.ArrayList;

public abstract class AEATgestorComponentes extends AEATlistaComponentes
{
	protected int m_maximo=0;
	public void setMaximo(int max) {	m_maximo=max;}
	public void setMaximo(int max, boolean maximoEnConjunta) {
		// The two-argument form sets both the limit and the joint flag in one call.
		m_maximo=max;
		setMaximoEnConjunta(maximoEnConjunta);
	}

	public int maximo() {return m_maximo;}

	public AEATgestorComponentes()
	{
		// Every manager starts with its own empty list, replacing the one the parent class
		// initialised.
		m_listacomponentes = new ArrayList();
	}
	public abstract boolean nueva();
        public abstract void añadirIdNoNueva(String esteId);
        public abstract int retroceder();
	public abstract int avanzar();
	public abstract int primera();
	public abstract int ultima();
	public abstract boolean borrar();
	public abstract boolean hay(int nIdRegistro);
	public abstract int posicion();

        public String valorAct(int nCol, int nFil) {
            return "";
	}

        public String valorAct(String sValHidden, int nFil) {
            return "";
	}

	public abstract boolean irA(int nFila);
	public abstract int cuantas();

        protected boolean maximoEnConjunta;

        public void setMaximoEnConjunta(boolean maximoEnConjunta) {
            this.maximoEnConjunta = maximoEnConjunta;
        }

        public boolean isMaximoEnConjunta() {
            return maximoEnConjunta;
        }

        public abstract int puedoNuevoRegistro();
        // Ordena los registros de la tabla según el campo indicado
        public abstract void ordenarSegun(String nombreCampo);
}
