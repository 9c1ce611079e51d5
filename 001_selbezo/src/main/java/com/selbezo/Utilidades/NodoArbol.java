/*
 * Builds a tree of named nodes, each holding a string value, an ordered list of children and a
 * link back to its parent. Children are added through appendHijo, which sets the parent link.
 * Nodes are found by name, ignoring case, either among the direct children or recursively through
 * the whole subtree. Lookups report errors through FuncionesUtiles.muestraError and return null.
 */
package com.selbezo.Utilidades;

import java.util.ArrayList;

/**
 * Nodo de Internal Objetos para DataModel genercos
 *
 */
public class NodoArbol
{
  private String 			nombreNodo 	= "";
  private String 			valorNodo 	= "";
  private ArrayList<NodoArbol> 	listaHijos	= new ArrayList<NodoArbol>();
  private NodoArbol             parentNode      = null;

  /**
   * With one argument the value defaults to the name, so toString shows the name until
   * setValorNodo changes it.
   */
  public NodoArbol(String nombreNodo)
  {
	this.nombreNodo = nombreNodo;
	this.valorNodo = nombreNodo;
  }
  
  public NodoArbol(String nombreNodo, String valorNodo)
  {
	this.nombreNodo = nombreNodo;
	this.valorNodo = valorNodo;
  }

  private NodoArbol(String nombreNodo, String valorNodo, NodoArbol nodoArbolPadre)
  {
	this.nombreNodo = nombreNodo;
	this.valorNodo = valorNodo;

        this.parentNode = nodoArbolPadre;
  }
  
  /**
   * Devuelve el nmero de hijos que tiene el nodo
   */
  public int numeroHijos()
  {
	  	return listaHijos.size();
  }
  
  public int size()
  {
  	return numeroHijos();
  }
  
  public String toString()
  {
	  	return this.valorNodo;
  }
  
  public String getValorNodo()
  {
	  	return toString();
  }
  
  public String getNombreNodo()
  {
	  	return this.nombreNodo;
  }
  
  public boolean setValorNodo(String valorNodo)
  {
	  	try
	  	{
	  		this.valorNodo = valorNodo;
	  		
	  		return true;
	  	}catch(Exception e){return false;}
  }
    
  /**
   * Busca recursivamente, sin distinguir mayusculas, el nodo con el nombre indicado
   * @return el nodo encontrado o null si no existe
   */
  public NodoArbol buscaHijo(String nombreCampo)
  {
	  // Depth-first pre-order search: each child is checked by name before its own subtree. This
	  // node itself is tested only after all descendants, so a matching descendant wins over this
	  // node.
	  try{
		  NodoArbol nodo = null;
		  NodoArbol nodoInterno = null;
		  
		  for (int i = 0 ; i < listaHijos.size(); i++)
		  {
			  nodo = listaHijos.get(i);
			  
			  if (nodo.getNombreNodo().equalsIgnoreCase(nombreCampo))
			  {
				 return nodo;
			  }
			  else 
			  {
				  nodoInterno = nodo.buscaHijo(nombreCampo);
				  
				  if (nodoInterno!= null) return nodoInterno;
			  }
		  }
		  
		  if (nombreCampo.equalsIgnoreCase(this.nombreNodo)) return this;
		  else return null;
		  
	  }catch (Exception e){FuncionesUtiles.muestraError(e);return null;}
  }
  
  public NodoArbol getHijo(int posicion)
  {
	  try{
		  return	listaHijos.get(posicion);
	  }catch (Exception e){FuncionesUtiles.muestraError(e);return null;}
  }
  
  public NodoArbol get(int posicion)
  {
	  	return getHijo(posicion);
  }
  
  public NodoArbol getHijo(String nombreCampo)
  {
	  try{
		  NodoArbol nodo = null;
		  
		  for (int i = 0 ; i < listaHijos.size(); i++)
		  {
			  nodo = listaHijos.get(i);
			  
			  if (nodo.getNombreNodo().equalsIgnoreCase(nombreCampo))
			  {
				 return nodo;
			  }
		  }
		  
		  return null;
		  
	  }catch (Exception e){FuncionesUtiles.muestraError(e);return null;}
  }

  public NodoArbol get(String nombreCampo)
  {
	  	return getHijo(nombreCampo);
  }
  
  public NodoArbol getParent()
  {
          try{
		  if (parentNode==null) return null;
              	  else return parentNode;
	  }catch (Exception e){FuncionesUtiles.muestraError(e);return null;}
  }
  
  public int appendHijo(String nombreNodo)
  {
	  return appendHijo(nombreNodo, nombreNodo);
  }
  
  public int appendHijo(String nombreNodo, String valorNodo)
  {
	  try{
		  // The private constructor already presets the parent, and the delegated call sets it
		  // again.
		  return appendHijo(new NodoArbol(nombreNodo,valorNodo, this));
	  }catch (Exception e){FuncionesUtiles.muestraError(e); return -1;}
  }
  
  public int appendHijo(NodoArbol nodoArbol)
  {
          // Reassigns the parent but does not remove the node from a previous parent's list, so
          // appending an already attached node leaves it listed under both.
          nodoArbol.parentNode = this;

	  listaHijos.add(nodoArbol);
	  
	  // Returns the new child count, for example 3 after the third append, which is one more than
	  // the child's position for getHijo.
	  return listaHijos.size();
  }
}
