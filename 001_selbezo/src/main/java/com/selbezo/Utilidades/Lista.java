/*
 * Abstract AbstractList backed by a Hashtable: get(int) looks up the index boxed as an Integer
 * key, so entries added under other keys count in size but can be reached only through getHash.
 */
package com.selbezo.Utilidades;

import java.util.AbstractList;
import java.util.Hashtable;

/**
 * Clase com genérica con métodos para dimensionar y limitar el acceso a los parámetros
 *
 */
public abstract class Lista extends AbstractList<Object>
{
	Hashtable<Object,Object> hash = new Hashtable<Object,Object>();
	
	private int nElementosAñadidos = 0;
    
	public Object get(int indice)
	{
	
		Integer obj = new Integer(indice);
		
		return hash.get(obj);		
	}
	
	public int size()
	{
		return hash.size();
	}
	
	public int count()
	{
		return nElementosAñadidos;
	}
	
	public void añadirElemento(Object key, Object element)
	{
		// Counted on every call, so re-adding an existing key raises count() while size() stays
		// the same.
		nElementosAñadidos++;
		
		hash.put(key,element);
	}

	public void añadirElemento(int key, Object element)
	{
		Integer obj = new Integer(key);
		
		nElementosAñadidos++;
		
		hash.put(obj,element);
	}	
	
	public void clear()
	{
		hash.clear();
		
		nElementosAñadidos = 0;
	}

	public int countElements()
	{
		return nElementosAñadidos;
	}
    
    public Hashtable<Object,Object> getHash()
	{
		return hash;
	}
}
