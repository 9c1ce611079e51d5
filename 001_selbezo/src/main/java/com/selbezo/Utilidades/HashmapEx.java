/*
 * A HashMap that wraps each key given to put and get in HashMapExString, so lookups match on the
 * key's text. containsKey and remove wrap only String keys and pass other keys through unchanged.
 */
package com.selbezo.Utilidades;

import java.io.Serializable;
import java.util.HashMap;

public class HashmapEx extends HashMap<Object,Object> implements Serializable {
	private static final long serialVersionUID = -8184724060916598255L;
	public Object get(Object theKey) 
	{ 
		// Each lookup builds a new wrapper, and a key that is not a String throws
		// ClassCastException in its constructor.
		return super.get(new HashMapExString(theKey));
	} 
	public Object put(Object theKey, Object theObject) 
	{ 
		return super.put(new HashMapExString(theKey), theObject);
	} 
	public boolean containsKey(Object theKey) 
	{ 
		return super.containsKey(theKey instanceof String ? new HashMapExString(theKey) : theKey);
	} 
	public Object remove(Object theKey) 
	{ 
		return super.remove(theKey instanceof String ? new HashMapExString(theKey) : theKey);
	} 
	public Object clone() 
	{ 
		return super.clone(); 
	} 
}
