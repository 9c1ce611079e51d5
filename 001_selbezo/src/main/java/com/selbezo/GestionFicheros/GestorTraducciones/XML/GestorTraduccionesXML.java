/*
 * Looks up a table or field name from its EQUIVALENCIA attribute, and lists the fields of a table
 * marked SINEQUIVALENCIA. Each lookup uses a cache built on first use and keyed by upper-cased
 * text. cargarEstructura clears all three caches so they are rebuilt from the new structure. A
 * lookup that finds nothing returns an empty string or an empty list instead of throwing.
 */
package com.selbezo.GestionFicheros.GestorTraducciones.XML;

import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.Utilidades.FuncionesUtiles;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class GestorTraduccionesXML extends GestorTraducciones {
	/**
	 * Maps an upper-cased equivalence to an upper-cased table name; stays null until the first
	 * lookup after loading.
	 */
	private HashMap<String,String> ListaTablasOrdenadasPorEquivalencia;
	/**
	 * Maps an upper-cased equivalence to the ListaCampos key as stored, without upper-casing it.
	 */
	private HashMap<String,Object> ListaCamposOrdenadasPorEquivalencia; 
	/**
	 * Maps an upper-cased table name to the names of its fields that carry SINEQUIVALENCIA.
	 */
	private HashMap<String,ArrayList<Object>> ListaCamposSinEquivalencia;
	
	/**
	 * The equivalence caches are reset because they are built from the structure just loaded;
	 * ListaCamposSinEquivalencia is reset as well.
	 */
	@Override
	public boolean cargarEstructura(InputStream inputStream[]) {
		// Al cargar reiniciamos la lista de campos y tablas
		ListaTablasOrdenadasPorEquivalencia =  null;
		ListaCamposOrdenadasPorEquivalencia = null; 		
		ListaCamposSinEquivalencia = null;
		return super.cargarEstructura(inputStream);
	}

	public String getTablaConEquivalencia(String Equivalencia)
	{
		try
		{
			if ( ListaTablasOrdenadasPorEquivalencia == null )
			{
				ListaTablasOrdenadasPorEquivalencia = new HashMap<String,String>();
				// ListaTablas holds groups of three entries: name, attribute map, and field list.
				// Tables without EQUIVALENCIA are skipped one at a time, so they do not stop the rest.
				for ( int i = 0 ; i < ListaTablas.size() ; i += 3)
				{
					try {
						// If two tables share an equivalence, the later one in ListaTablas
						// overwrites the earlier.
						ListaTablasOrdenadasPorEquivalencia.put(((HashMap<String,String>)ListaTablas.get(i+1)).get("EQUIVALENCIA").toString().toUpperCase(),ListaTablas.get(i).toString().toUpperCase());
					}catch (Exception e ) 
					{}
				}
			}
			// An unknown equivalence gives null here, so toString throws and the catch returns an
			// empty string.
			return ListaTablasOrdenadasPorEquivalencia.get(Equivalencia.toUpperCase()).toString();
		}
		catch ( Exception e)
		{
			return "";
		}
	}

	public String getCampoConEquivalencia(String Equivalencia)
	{
		try
		{
			if ( ListaCamposOrdenadasPorEquivalencia == null )
			{
				ListaCamposOrdenadasPorEquivalencia = new HashMap<String,Object>();
				for (  Object campo : ListaCampos.keySet() )
				{
					try {
						// A field without EQUIVALENCIA throws here and is skipped. Matching
						// ignores case because both this key and the lookup key are upper-cased.
						ListaCamposOrdenadasPorEquivalencia.put(ListaCampos.get(campo).get("EQUIVALENCIA").toString().toUpperCase(),campo);
					}catch (Exception e ) 
					{}
				}
			}
			return ListaCamposOrdenadasPorEquivalencia.get(Equivalencia.toUpperCase()).toString();
		}
		catch ( Exception e)
		{
			return "";
		}
	}
	
	public ArrayList<Object> getCamposSinEquivalencia (String sTabla)
	{
       try {
	       if ( ListaCamposSinEquivalencia == null )
	    	   ListaCamposSinEquivalencia = new HashMap<String,ArrayList<Object>>();
	       sTabla = sTabla.toUpperCase();
	       // Only tables that are found get cached, so an unknown name is searched for and
	       // reported again on every call.
	       ArrayList<Object> lCampos = ListaCamposSinEquivalencia.get(sTabla); 
	       if ( lCampos == null )
	       {
		       for ( int i = 0 ; i < ListaTablas.size() ; i += 3)
	           {
		    	 String sNombreTabla = ListaTablas.get(i).toString();
		    	 if ( sNombreTabla.equalsIgnoreCase(sTabla))
		    	 {
		    		// Obtenemos lista de campos sin equivalencia de esa tabla
		    		 lCampos = new ArrayList<Object>();
		    		 ArrayList<Object> lNombresCampos = (ArrayList<Object>)ListaTablas.get(i+2);
		    		 // The field list alternates name and attribute map, for example [A, mapA, B,
		    		 // mapB], so the loop steps by two.
		    		 for (  int c = 0 ; c < lNombresCampos.size(); c+=2 )
		    		 {
		    			 // Only the presence of SINEQUIVALENCIA counts, whatever its value.
		    			 if ( ((HashMap<String,String>)lNombresCampos.get(c+1)).get("SINEQUIVALENCIA") != null )
		    			 {
		    				 lCampos.add(lNombresCampos.get(c));
		    			 }
		    		 }
		    		 ListaCamposSinEquivalencia.put(sTabla, lCampos);
		    		 break;
		    	 }
		    	}
	       }
	       if ( lCampos == null )
	       {
	    	   FuncionesUtiles.muestraError(new Exception("No se encontro tabla "+sTabla));
	    	   return new ArrayList<Object>();
	       }
	       return lCampos;
       }
       catch ( Exception e)
       {
    	   return new ArrayList<Object> ();
       }
	}
}
