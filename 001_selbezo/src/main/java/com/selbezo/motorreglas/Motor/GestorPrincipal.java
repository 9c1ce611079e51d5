/*
 * Keeps a registry that maps upper-cased keys to two-slot lists. Slot 0 holds a class name string
 * and slot 1 the instance created for it, which is null until createClass fills it. The
 * constructor seeds the registry from Clases.properties, read through getRecurso. getRecurso opens
 * resources from a jar, reusing one cached reader while the jar path stays the same, or from a
 * directory path. createClass resolves slot 0 and stores the new object; getClass and getPropiedad
 * read the two slots back. gestionaParametros builds ordered argument lists for constructors, and
 * eliminarObjetos closes the data-source entry and empties the registry. Most failures are
 * reported through FuncionesUtiles.muestraError and signalled by a null or false return instead of
 * being thrown.
 */
package com.selbezo.motorreglas.Motor;

import com.selbezo.OrigenDatos.IOrigenDatos;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.GeneradorDinamicoClases;
import com.selbezo.Utilidades.LectorFicheroJar;
import com.selbezo.Utilidades.StringUtility;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class GestorPrincipal {

		//Claves guardadas en mayusculas
		private HashMap<String,ArrayList<Object>>		listadoDeClases					=		null;
		/**
		 * Resolved through getRecurso, so it is looked up inside the jar or directory given by
		 * nombreCompletoJar.
		 */
		private static String							nombreClasePropiedades			=		"Clases.properties";
		private String									nombreCompletoJar				=		"";
		private boolean									isDirty							=		true;
		public	boolean 								origenDeDatosOrdenadoPorCriterio=		false;		
		/**
		 * Path the cached Lfj was built for; getRecurso builds a new reader only when the jar path
		 * differs from it.
		 */
		private String 									rutaUltimoFicheroJar			=		"";
		private LectorFicheroJar						Lfj								=		null;
		
		/**
		 * Drops the cached jar reader, so the next jar read in getRecurso creates a new one.
		 */
		public void releaseLectorFicheroJar() {Lfj=null;}
		
		public GestorPrincipal (String nombreCompletoJar,ClassLoader cl){
			ArrayList<Object>	aux				=		null;
			InputStream			pro				=		null;
			
			try{
								
				// Must be set before getRecurso is called below, because getRecurso resolves every
				// resource against this path.
				this.nombreCompletoJar=nombreCompletoJar;
				
				listadoDeClases=new HashMap<String,ArrayList<Object>>();
				
				// With a null loader, GeneradorDinamicoClases keeps whatever loader it already
				// had.
				if (cl!=null)
					GeneradorDinamicoClases.setClassLoader(cl);
				
				pro=getRecurso(nombreClasePropiedades);
				
				// If the properties file cannot be opened, getRecurso has already reported it and
				// the registry stays empty.
				if(pro!=null){
					
					Properties propiedades = new Properties();
					propiedades.load(pro);
					
					Enumeration<?> enumeracion=propiedades.propertyNames();
			
					while(enumeracion.hasMoreElements()){
						String clave=(String)enumeracion.nextElement();
						String valor=null;
						
						// A fresh list per entry, [className, null]; slot 1 stays null until
						// createClass stores an instance.
						aux=new ArrayList<Object>();
						valor=propiedades.getProperty(clave);
						aux.add(valor);
						aux.add(null);
						// Upper-casing makes every lookup case-insensitive. Two keys that differ
						// only in case collide, and the one enumerated later wins.
						listadoDeClases.put(clave.toUpperCase(), aux);
					}
				}
			}catch (Exception e) {
				FuncionesUtiles.muestraError(e);
			}finally{
				aux=null;
				pro=null;
			}	
		}
	
		/*
		 * Función que busca el recurso indicado por el nombre
		 * nombreCompletoJar 	->		si termina en .jar se lee el recurso del fichero Jar,
		 * 						si no, se busca el fichero en esa ruta
		 */
	public InputStream getRecurso(String nombre){
		InputStream in=null;
		
		try {
			String aux;
			
			aux=nombreCompletoJar;			
			// A null or blank path is reported, and the method returns null.
			if (aux==null||aux.trim().compareTo("")==0)
					throw new Exception("Ruta de datos no especificada");
			
				if (aux.toUpperCase().endsWith(".JAR")){
					// Repeated reads from the same jar share one LectorFicheroJar; for example,
					// two calls on "a.jar" build the reader only once.
					if (Lfj==null ||rutaUltimoFicheroJar.compareTo(aux)!=0){
						Lfj=new LectorFicheroJar(aux);
						rutaUltimoFicheroJar=aux;
					}
					in=Lfj.getInputStream(nombre);
				}
				else{
					// The name is appended only if the path does not already contain it. For
					// example, "/datos" becomes "/datos/Clases.properties", while
					// "/datos/Clases.properties" is used as given.
					if (aux.indexOf(nombre)==-1){
						if (!aux.endsWith("/"))
							aux+="/";
						aux+=nombre;
					}
					
					if (!FuncionesUtiles.fileExists(aux)){
						throw new Exception(nombre + " imposible de encontrar");
					}
					// The FileInputStream opened here is handed to the caller, who must close it.
					in=new FileInputStream(aux);
				}
			
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
		
		return in;
	}
	
	public String getPropiedad(String key){
		ArrayList<Object>obj=null;
		
		try{
			// Returns slot 0, the registered class name, or null without any report when the key
			// is unknown or null.
			obj=listadoDeClases.get(key.toUpperCase());

			if (obj==null)
				throw new Exception("Propiedad "+key+" no encontrada");

			return obj.get(0).toString();
		}catch(Exception e){
			return null;
		}
		
	}
	public Object getClass(String key){
		return getClass(key,false);
	}
	
	/**
	 * Returns slot 1. The result is null both for an unknown key and for a registered class not
	 * yet created; noshow only suppresses the error report.
	 */
	public Object getClass(String key,boolean noshow){
		Object aux=null;
		
		try {
			ArrayList<Object>obj=null;
			obj=listadoDeClases.get(key.toUpperCase());

			if (obj==null)
				throw new Exception("Clase "+key+" no encontrada");

			aux=obj.get(1);

			if (aux==null)
				throw new Exception("Clase "+key+" aun no generada");
				
		} catch (Exception e) {
			if (!noshow)
				FuncionesUtiles.muestraError(e);
		}

		return aux;
	}
		
	public boolean existsClass(String key){
		
		// This is true as soon as a key is registered, even if no instance has been created yet.
		return listadoDeClases.containsKey(key.toUpperCase());
	}
	public boolean addClass(String key,String value){
		boolean							aux=false;
		ArrayList<Object>	temp=null;
		
		try{
			
			temp=new ArrayList<Object>();
			temp.add(value);
			temp.add(null);
			// This replaces any existing entry under the same key, so an instance already created
			// for it is discarded. The method returns false only when an exception occurs, such as
			// a null key.
			this.listadoDeClases.put(key.toUpperCase(), temp);
			
			temp=null;
			aux=true;
		
		}catch (Exception e){
			FuncionesUtiles.muestraError(e);
		}
		
		return aux;
	}
	public boolean createClass(String key,Object []parametros){
		boolean							aux=false;
		ArrayList<Object>	temp=null;
		
		try {
			boolean sig=true;
			Class<?>tipo=null;
			Object instancia=null;
			
			temp=listadoDeClases.get(key.toUpperCase());
			if (temp==null){
				throw new Exception("Compruebe el fichero de propiedades, porque esa clase no la encuentro");
			}
			try{
				// Class.forName is tried first. On failure, the jar loader returns a ready object,
				// and parametros is not used in that path.
				tipo=Class.forName(temp.get(0).toString());
			}catch(Exception ce){
				tipo=null;
				instancia=GeneradorDinamicoClases.loadClassFromJarFile(this.nombreCompletoJar,temp.get(0).toString());
				if (instancia!=null){
					sig=false;
					// Cutting the list down to slot 0 before inserting at index 1 keeps the entry
					// at exactly [name, instance].
					while(temp.size()>1)
						temp.remove(temp.size()-1);
					temp.add(1, instancia);
					ce=null;
					instancia=null;
					tipo=null;
					sig=false;
					aux=true;
				}
			}
				// sig is still true when forName succeeded, or when the jar fallback returned
				// null; in the latter case tipo is null and an error is raised.
				if(sig){
					sig=false;
					if (tipo==null)
						throw new Exception("Imposible localizar clase "+temp.get(0).toString());
					
					// Parameter types matching the given arguments are chosen; a null result means
					// no matching constructor.
					Class<?>[]params=GeneradorDinamicoClases.clasesConstructor((Class<Object>)tipo,parametros);

					sig=true;
					if (params==null)
						throw new Exception("No se encontro dicho constructor para la clase "+key);

					instancia=tipo.getConstructor(params).newInstance(parametros);

					if (instancia==null)
						throw new Exception("El constructor de la clase "+key+" retorno nulo");

					while(temp.size()>1)
						temp.remove(temp.size()-1);

					temp.add(1, instancia);

					sig=false;
					aux=true;
				}
			
			
		}catch (Exception e){
			FuncionesUtiles.muestraError(e);
		}
	
		return aux;
	}

	/**
	 * Construye la lista de parametros: primero los recursos abiertos como InputStream,
	 * despues las rutas y por ultimo las cadenas. Cada entrada se separa por ';'.
	 */
	public ArrayList<Object> gestionaParametros(String parametrosInputStream,String parametrosCadena,String parametrosRuta){
		ArrayList<Object> parametros=null;
		try {
			String[] aux=null;

			parametros=new ArrayList<Object>();

			if (parametrosInputStream!=null){
				aux=StringUtility.split(parametrosInputStream,";");

				for(int i=0;i<aux.length;i++){

					InputStream in=this.getRecurso(aux[i]);
					
					// A stream that cannot be opened is reported and left out, and the remaining
					// entries still go ahead.
					if (in==null)
						FuncionesUtiles.muestraError(new Exception("Entrada ParametrosInputStream = "+aux[i]+" se ignora."));
					else{
					
						parametros.add(in);
						in=null;
					}
				}
			}

			if (parametrosRuta!=null){
				aux=StringUtility.split(parametrosRuta,";");

				for(int i=0;i<aux.length;i++){
					
					if (!FuncionesUtiles.fileExists(aux[i])){
						// As a fallback, the path is tried with nombreCompletoJar prefixed
						// directly, with no separator added. For example, "x.txt" becomes
						// "/d/x.txt" when the jar path is "/d/".
						if (!FuncionesUtiles.fileExists(this.nombreCompletoJar+aux[i])){
							FuncionesUtiles.muestraError(new Exception("Entrada ParametrosRuta = "+aux[i]+" no se puede abrir."));
							return null;
						}
						else
							aux[i]=this.nombreCompletoJar+aux[i];
					}
					parametros.add(aux[i]);
				}
			}

			if (parametrosCadena!=null){
				aux=StringUtility.split(parametrosCadena,";");

				for(int i=0;i<aux.length;i++)
					parametros.add(aux[i]);
			}
			return parametros;
		} catch (Exception e) {
			parametros=null;
		}
		return null;
	}
	
	public boolean eliminarObjetos(){
		boolean aux=false;
		
		try {
			aux=true;
			//Cojo la clave
			String key="";
			for (Iterator i = listadoDeClases.keySet().iterator(); i.hasNext(); ) {
				key = (String) i.next();
				// Registry keys are stored upper-cased, so this matches the entry registered as
				// CLASEORIGENDATOS. Its slot 1 must hold an IOrigenDatos.
				if(key.equalsIgnoreCase("ClaseOrigenDatos")){
					ArrayList<Object>listaDatos=listadoDeClases.get(key);
					if(listaDatos!=null && listaDatos.size()>1){
						IOrigenDatos cerramosODAux=(IOrigenDatos)listaDatos.get(1);
						if(cerramosODAux!=null)
							aux=aux&&cerramosODAux.cerrarAlmacenamiento();
					}
				}
			}
			
			// An exception before this point, such as slot 1 not being an IOrigenDatos, leaves the
			// registry uncleared and returns false.
			this.listadoDeClases.clear();
			
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			aux=false;
		}
		
		return aux;
	}
	public String getRutaCompletaFicheroJar ()	{return nombreCompletoJar;}

	public void setDirty(boolean dirty) {this.isDirty=dirty;}
	public boolean isDirty() {return isDirty;}

}
