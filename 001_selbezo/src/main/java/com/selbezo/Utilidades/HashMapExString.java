/*
 * Wraps a string so that equality and hash code come from its text, letting it serve as a HashMap
 * key.
 */
package com.selbezo.Utilidades;

public class HashMapExString
{
	String m_string;
	public HashMapExString(Object valor)
	{
		// A value that is not a String throws ClassCastException here.
		m_string = (String) valor;
	} 
	public String toString() 
	{ 
		return m_string; 
	} 
	public boolean equals(Object o) 
	{ 
		if (o == null) 
		{ 
			if (m_string == null) 
				return true; 
			else 
				return false; 
		} 
		return m_string.equals(((HashMapExString) o).m_string); 
	} 
	public int hashCode()
	{ 
		return m_string.hashCode();
	} 
}
