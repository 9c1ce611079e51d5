/*
 * Tree node that adds model, panel and subpanel flags, a model number, an optional panel name and
 * an optional label text that replaces the user object's text when the node is printed.
 */
package com.selbezo.aplicacion;

import javax.swing.tree.DefaultMutableTreeNode;

/*
 * Titulo:        Nodo de Árbol
 *
 * Descripcion:   Nodo de Árbol con accesos adicionales
 *
*/

public class NodoArbol extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;
	public boolean esmodelo;
	public boolean espanel;
	public boolean essubpanel;
	public int modelo;
	private String Texto = null;
	private String m_nomPanel;

	/**
	 * Both constructors start every flag false and modelo at 100; the one-argument form leaves the
	 * panel name null.
	 */
	public NodoArbol (Object userObject, String nomPanel){
		super(userObject);
		this.esmodelo = false;
		this.espanel = false;
		this.essubpanel = false;
		this.m_nomPanel = nomPanel;
		this.modelo = 100;
	}
	public NodoArbol (Object userObject){
		super(userObject);
		this.esmodelo = false;
		this.espanel = false;
		this.essubpanel = false;
		this.m_nomPanel = null;
		this.modelo = 100;
	}

	/**
	 * Returns the set text if there is one, otherwise the user object's string; setTexto(null)
	 * brings back the default.
	 */
	public String toString()
	{
		if(Texto==null){
			return super.toString();
		}
		else{
			return Texto;
		}
	}
        public String getTexto(){
            return Texto;
        }
        public void setTexto (String texto) {
            this.Texto = texto;
        }

		public String getM_nomPanel() {

			return m_nomPanel;

		}
		public void setM_nomPanel(String nomPanel) {
			m_nomPanel = nomPanel;
		}

}
