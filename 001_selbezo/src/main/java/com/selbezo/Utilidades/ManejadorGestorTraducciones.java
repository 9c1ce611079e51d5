package com.selbezo.Utilidades;

import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.GestionFicheros.IGestorFicheros;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every method catches its errors, shows them, and returns null instead of throwing.
 */
public class ManejadorGestorTraducciones 
{
	private GestorTraducciones gt= null;
	public ManejadorGestorTraducciones(IGestorFicheros gf)
	{
		this.gt= (GestorTraducciones) gf.getGestorTraducciones();
	}
	
	/**
	 * Devuelve todas la tablas(sin incluir las auxiliares) cargadas en el GestorTraduccion. Incluye sus campos.
	 * @return la lista de tablas(sin incluir las auxiliares) del fichero de traduccion cargado. En forma de tabla.
	 * key= tabla.getNombre(); value= tabla.getCampos()
	 */
	public ArrayList<Object> getTablas()
	{
		ArrayList<Object> co;
		try
		{
			// The cast in the constructor fails if getGestorTraducciones returns a different type,
			// so gt is null only when that call itself returned null.
			if (this.gt==null) throw new Exception ("El gestor de traducciones no existe, imposible hacer nada");
			co=this.gt.getTablas();
			return co;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 * Devuelve todas la tablas auxiliares cargadas en el GestorTraduccion.  Incluye sus campos
	 * @return la lista de tablasAuxiliares del fichero de traduccion cargado. En forma de tabla.
	 * key= tablaAuxiliar.getNombre(); value= tablaAuxiliar.getCampos()
	 */
	public ArrayList<Object> getTablasAuxiliares()
	{
		ArrayList<Object> co;
		try
		{
			if (this.gt==null) throw new Exception ("El gestor de traducciones no existe, imposible hacer nada");
			co=this.gt.getTablasAuxiliares();
			return co;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 * @param nombreTabla tabla a la que se quiere acceder;
	 * @return Todas las propiedades de la tabla sin sus campos
	 */
	public HashMap<String, String> getPropiedadesDeTabla(String nombreTabla)
	{	
		HashMap<String, String> c;
		try
		{
			if (this.gt==null) throw new Exception ("El gestor de traducciones no existe, imposible hacer nada");
			c= this.gt.getTabla(nombreTabla);
			return c;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 * @param nombreTabla tabla a la que se quiere acceder;
	 * @return Todos los campos de la tabla, en forma de propiedades
	 */
	public ArrayList<Object> getCamposDeTabla(String nombreTabla)
	{	
		ArrayList<Object> c;
		try
		{
			if (this.gt==null) throw new Exception ("El gestor de traducciones no existe, imposible hacer nada");
			// Index 1 of the table entry holds the field list, so a table name that does not exist
			// gives null through the caught exception.
			c= (ArrayList) this.gt.getTablaEntry(nombreTabla).get(1);
			return c;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 * @param nombreTablaAuxiliar tabla a la que se quiere acceder;
	 * @return Todos los campos de la tabla, en forma de propiedades
	 */
	public ArrayList<Object> getCamposDeTablaAuxiliar(String nombreTablaAuxiliar)
	{
			ArrayList<Object> c;
			try
			{
				if (this.gt==null) throw new Exception ("El gestor de traducciones no existe, imposible hacer nada");
				c= (ArrayList) this.gt.getTablaAuxiliarEntry(nombreTablaAuxiliar).get(1);
				return c;
			}
			catch (Exception e)
			{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 *  Devuelve todas las constantes cargadas en el GestorTraduccion en un HashMap. <nombre,valor>
	 * @return Todas las constantes del GestorTraduccion en la tabla.<nombre,valor>
	 */
	public HashMap<String, String> getConstantes()
	{
		HashMap<String, String> c;
		try
		{
			// Unlike the table methods, this one does not check gt for null, so a missing manager
			// shows up as a caught NullPointerException.
			c= this.gt.getConstantes();
			return c;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 * Devuelve todas las Inicializaciones de las tablas cargadas en el GestorTraduccion en un HashMap. 
	 * Si existe una tabla comun al campo 1 (nombre de la tabla)
	 * @return Todas las inicializaciones del GestorTraduccion.
	 */
	public HashMap<String, ArrayList<String>> getCamposInicializacionTablas()
	{
		HashMap<String,ArrayList<String>> campos;
		try
		{
			campos= gt.getCamposInicializacionTablas();
			return campos;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 *  Devuelve todas las variables cargadas en el GestorTraduccion en un HashMap. <nombre,valor>
	 * @return Todas las variables del GestorTraduccion en la tabla.<nombre,valor>
	 */
	public HashMap<String, String> getVariables()
	{
		HashMap<String, String> v;
		try
		{
			v= this.gt.getVariables();
			return v;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 *  Devuelve todas las ReglasFichero cargadas en el GestorTraduccion en un arrayList. 
	 *  Cada posicion contiene un arrayList de 4 posiciones ; formaatNombre, formatValor, filasFormat idFich
	 * @return Todasl las reglasFichero del GestorTraduccion en un arrayList.
	 */
	public ArrayList<Object> getReglasFichero()
	{
		ArrayList<Object> rf;
		try
		{
			rf= this.gt.getReglasFichero();
			return rf;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 *  Devuelve todas las ReglasRegistro cargadas en el GestorTraduccion en un arrayList. 
	 *  Cada posicion contiene un arrayList de 2 posiciones ; tablaLeer, filasFormat idReg
	 * @return Todas las reglasRegistro del GestorTraduccion en un arrayList.
	 */
	public ArrayList<Object> getReglasRegistro()
	{
		ArrayList<Object> rr;
		try
		{
			rr= this.gt.getReglasRegistro();
			return rr;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	/**
	 *  Devuelve todas las Secuencias cargadas en el GestorTraduccion en un arrayList. 
	 *  Cada posicion contiene un arrayList de 3 posiciones ; nombre del campo, tabla que se debe modificar y el siguiente numero de secuencia
	 * @return Todas las secuencias del GestorTraduccion en un arrayList.
	 */
	public ArrayList<Object> getSecuencias()
	{
		ArrayList<Object> s;
		try
		{
			s= this.gt.getSecuencias();
			return s;
		}
		catch (Exception e)
		{ FuncionesUtiles.muestraError(e);return null;}
	}
	
	

}
