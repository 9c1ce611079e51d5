/*
 * Builds rule engines (IMotor) by registering and instantiating named classes in a
 * GestorPrincipal, and coordinates a static group of linked grid engines. Each crearMotor overload
 * runs common step 0 (configuration manager, data origin), then creates the bridge class with its
 * own source arguments (a Document, configuration names, or a JDBC Connection), then runs common
 * step 1 (auxiliary data, options, rule processor, engine, validator, freezer), and returns the
 * object stored under "ClaseMotor". The cache, snapshot and dirty methods act on the list stored
 * by enlazarMotores and return fixed defaults while it is null. Failures are reported through
 * FuncionesUtiles and turned into null or false results.
 */
package com.selbezo.motorreglas.Motor;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.GeneradorDinamicoClases;
import com.selbezo.Utilidades.GestorDatosBase;

import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Properties;

import org.w3c.dom.Document;

public class FactoriaMotor 
{
  /**
   * Only the Document-based crearMotor sets this, to its GestorPrincipal; liberarMemoria clears
   * it.
   */
  private static GestorPrincipal gpQuitar = null;
  /**
   * The caller's own list, not a copy, so removals in enlazarMotores and liberarMemoria also
   * change the caller's list.
   */
  private static ArrayList<IMotor> prvGridMotores = null;
  /**
   * Set to true only when setSnapShot succeeds on every engine; checkSnapShot sets it back to
   * false.
   */
  private static boolean in_SnapShot = false;


	/**
	 * Stores the list, drops null entries along with their names, then gives each engine the whole
	 * list (itself included) and its name. It returns false on the first engine that refuses;
	 * engines already linked stay linked. Example: engines [A, null, B] with names ["a", "x", "b"]
	 * become [A, B] and ["a", "b"], so A is named "a" and B is named "b".
	 */
	public static boolean enlazarMotores(ArrayList<IMotor> arrayMotoresAGrid, String[] nombres)
	{
		String prvcMetodo = "FactoriaMotor::enlazarMotores : ";
		try
		{
			prvGridMotores = arrayMotoresAGrid;
			// The field is assigned before this check, so a null argument leaves the grid not
			// enabled, and the thrown exception becomes a false result.
			if(prvGridMotores == null)
			{
				throw new Exception("Array de motores vacio!!!");
			}
			
			// Compared before nulls are removed, so the names must match the list size with its
			// null entries counted.
			if(nombres != null && nombres.length != prvGridMotores.size())
			{
				throw new Exception("Si establece nombres de grids deben coincidir en numero");
			}
			
			int i;
			// A copy of the names, so that removals can follow the null entries by index.
			ArrayList listaNombres = new ArrayList();
			if(nombres != null)
			{
				for(i=0;i < nombres.length;++i)
					listaNombres.add(nombres[i]);
			}			

			//buscamos nulos
			for(i=prvGridMotores.size() - 1;i > -1;--i)
				if(prvGridMotores.get(i) == null) 
				{
					// The loop runs from the end backwards, so each removal leaves the indexes
					// still to visit unchanged; the name at the same index goes too, keeping both
					// lists aligned.
					prvGridMotores.remove(i);
					if(nombres != null) listaNombres.remove(i);
				}		
			
			for(i=0;i < prvGridMotores.size();++i)
			{
				// An engine that does not implement IGridMotores causes a ClassCastException here,
				// which the catch below turns into false.
				if(!((IGridMotores)(prvGridMotores.get(i))).addGridMotores(prvGridMotores)) return false;
				if(nombres != null) ((IGridMotores)(prvGridMotores.get(i))).setName((String)listaNombres.get(i));
			}
			
			return true;
		}
		catch(Exception e)
		{
			// The field may already hold the partly processed list when this path returns false.
			FuncionesUtiles.muestraError(prvcMetodo + e.toString());
			return false;
		}
	}
    
    
    /**
     * Same as the three-argument form, with a null class loader.
     */
    public static IMotor crearMotor(String nombreMotor, Document docOperacionesYDatos)
    {
      return crearMotor(nombreMotor, docOperacionesYDatos, null);
    }


	/**
	 * Step 0, bridge creation and step 1 must run in this order; any failure returns null.
	 */
	public static IMotor crearMotor(String nombreMotor, Document docOperacionesYDatos, ClassLoader classLoader)
	{
		String prvcMetodo = "FactoriaMotor::crearMotor : ";
		try
		{
      GestorPrincipal gp = new GestorPrincipal(nombreMotor, classLoader);
      gpQuitar = gp;

      if(!comunCrearMotor(gp, nombreMotor, 0)) return null;//paso 0 comun

      // The default bridge class is registered only when gp has no entry under this key, so an
      // entry it already has is kept.
      if(!gp.existsClass("ClasePuenteOperacionesConDatos"))
          gp.addClass("ClasePuenteOperacionesConDatos", "com.selbezo.Puente.PuenteOperacionesConDatos");
      // The bridge constructor receives gp and the operations/data document.
      if(!gp.createClass("ClasePuenteOperacionesConDatos", new Object[]{gp, docOperacionesYDatos}))
      {
          FuncionesUtiles.muestraError(new Exception("Imposible crear clase PuenteOperacionesConDatos"));
          return null;

      }

      if(!comunCrearMotor(gp, nombreMotor, 1)) return null;//paso 1 comun

      IMotor motor = (IMotor)gp.getClass("ClaseMotor");
      return motor;
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(prvcMetodo + e.toString());
			return null;
		}
	}


  /**
   * isCacheEnabled
   * @return boolean
   */
   public static boolean isCacheEnabled()
   {
  	// Returns false when no grid is linked and true for an empty list. The non-short-circuit &=
  	// asks every engine, even after a false; for example [true, false, true] gives false.
  	if(prvGridMotores == null) return false;
	boolean estaHabilitada = true;

	int i;
	for(i=prvGridMotores.size() - 1;i > -1;--i)
	{
		 estaHabilitada &= prvGridMotores.get(i).isCacheEnabled();
	}

	return estaHabilitada;
   }


  /**
   * setCacheEnabled
   * @param    habilitado          boolean
   */
   public static void setCacheEnabled(boolean habilitado)
   {
  	// Does nothing while no grid is linked; otherwise the flag goes to every engine, last one
  	// first.
  	if(prvGridMotores == null) return;

	int i;
	for(i=prvGridMotores.size() - 1;i > -1;--i)
	{
		prvGridMotores.get(i).setCacheEnabled(habilitado);
	}
   }



   /**
    * comunCrearMotor
    * @param    gp                GestorPrincipal
    * @param    nombreMotor       String
    * @param    paso              int
    * @return boolean
    */
    protected static boolean comunCrearMotor(GestorPrincipal gp, String nombreMotor, int paso)
    {
        // Step 0 creates the configuration manager and the data origin, step 1 creates the
        // remaining components, and any other step value returns true without doing anything. An
        // exception at any point is reported and gives false; objects created before it stay in
        // gp.
        try
        {
            String prvcMetodo = "";
            ArrayList parametros=null;
			String nombreRecurso = "";

          switch (paso)
          {
              case 0: //paso 0 comun:
                  // GestorConfiguracionXML is the default, used only when no class is already
                  // registered under this key.
                  if(!gp.existsClass("ClaseGestorConfiguracion")) //si ya se ha asignado GestorConfiguracion no se machaca
                  {
                    gp.addClass("ClaseGestorConfiguracion", "com.selbezo.Configuracion.GestorConfiguracionXML");
                  }

                  if(gp.existsClass("ClaseGestorConfiguracion"))
                  {
                    if(!gp.createClass("ClaseGestorConfiguracion", new Object[]{}))
                        throw new Exception("Imposible crear clase GestorConfiguracion");

                    // Only the first parameter source found is used, in this order: InputStream,
                    // configuration name, paths. Each is passed to gestionaParametros in its own
                    // argument position.
                    if(gp.existsClass("ParametrosInputStreamGestorConfiguracion"))//si viene InputStream tiene prioridad
                    {
                      String is = gp.getPropiedad("ParametrosInputStreamGestorConfiguracion").toString();
                      parametros = gp.gestionaParametros(is, null, null);
                    }
                    else if(gp.existsClass("ParametrosGestorConfiguracion"))
                    {
                      String nombreConfiguracion = gp.getPropiedad("ParametrosGestorConfiguracion").toString();
                      parametros = gp.gestionaParametros(null, nombreConfiguracion, null);
                    }
                    else if(gp.existsClass("ParametrosRutasGestorConfiguracion"))
                    {
                      String rutasConfiguracion = gp.getPropiedad("ParametrosRutasGestorConfiguracion").toString();
                      parametros = gp.gestionaParametros(null, null, rutasConfiguracion);
                    }
                    else
                    {
                        // With no source only a warning is given; parametros stays null, so the
                        // storage is not opened, but creation continues.
                        FuncionesUtiles.muestraAviso(new Exception("No encuentro parámetros para gestor de configuracion"));
                    }

                    if(parametros!=null)
                    {
                      IGestorConfiguracion gc = (IGestorConfiguracion)gp.getClass("ClaseGestorConfiguracion");
                       gc.abrirAlmacenamiento(parametros);
                    }

                    Object orig = null;
                    // XmlExSaxon8 is the default data origin and is built with gp; step 0 reports
                    // success only once this object exists.
                    if(!gp.existsClass("ClaseOrigenDatos"))
                      gp.addClass("ClaseOrigenDatos", "com.selbezo.OrigenDatos.Xml.XmlExSaxon8");

                    if(gp.createClass("ClaseOrigenDatos", new Object[]{gp}))
                    {
                        return true;
                    }
                    else
                    {
                        throw new Exception("Imposible crear clase OrigenDatos");
                    }
                  }
                  else
                  {
                     throw new Exception("No existe GestorConfiguracion, imposible seguir");
                  }
              // Step 1 builds the engine before the validator and the freezer, because both
              // receive the engine instance.
              case 1: //paso 1 comun:
                  {
                  Object gestorDatosAuxiliares = null;
                  String nombreGestorAuxiliares = "ClaseGestorDatosAuxiliares";
                  if(!gp.existsClass(nombreGestorAuxiliares))
                  {
                      gp.addClass(nombreGestorAuxiliares, "com.selbezo.Utilidades.GestorDatosXml");
                  }
                  if(gp.existsClass(nombreGestorAuxiliares))
                  {
                      if(!gp.createClass(nombreGestorAuxiliares, new Object[]{}))
                      {
                         throw new Exception("Imposible crear clase " + nombreGestorAuxiliares);
                      }

                      // Two passes: i = 0 loads "FicherosAuxiliares" and i = 1 loads
                      // "FicherosAuxiliaresEspecifico". The boolean argument is true only on the
                      // first pass, and each resource is loaded only if its key exists.
                      for(int i=0;i < 2;++i)
                      {
                         switch(i)
                         {
                           case 0:
                               nombreRecurso = "FicherosAuxiliares";
                               break;
                           case 1:
                               nombreRecurso = "FicherosAuxiliaresEspecifico";
                               break;
                         }
                        
                         if(gp.existsClass(nombreRecurso))
                         {                              
                         	// The resource is used as a stream or as a file name; any other type
                         	// is skipped. A null resource throws at getClass, and the catch turns
                         	// that into false.
                         	Object recurso = gp.getRecurso(gp.getPropiedad(nombreRecurso));
                          
                          	// Any stream is accepted: a ByteArrayInputStream from the engine jar or a
                          	// FileInputStream from the engine directory.
                          	if(recurso instanceof InputStream)
                          	{
                              if(!((GestorDatosBase)gp.getClass(nombreGestorAuxiliares)).setInputStream(
                              (InputStream)recurso, (i == 0) ? true:false))
                              {
                                  throw new Exception("Imposible abrir fichero " + nombreRecurso);
                              }
                          	}
                         	else if(recurso.getClass().equals(String.class))
                         	{
                         		if(!((GestorDatosBase)gp.getClass(nombreGestorAuxiliares)).setFichero(
                         			recurso.toString(), (i == 0) ? true:false))
                         		{
                         			throw new Exception("Imposible abrir fichero " + nombreRecurso);
                         		}
                         	}                              
                         }
                     }
                  }
                  
                  // The options manager follows the same pattern with the single "Opciones"
                  // resource, using the one-argument setInputStream and setFichero.
                  String nombreGestorOpciones = "ClaseGestorOpciones";
                  nombreRecurso = "Opciones";                  
                  if(!gp.existsClass(nombreGestorOpciones))
                  {
                      gp.addClass(nombreGestorOpciones, "com.selbezo.Utilidades.GestorDatosXmldeOpciones");
                  }
                  if(gp.existsClass(nombreGestorOpciones))
                  {
                      if(!gp.createClass(nombreGestorOpciones, new Object[]{}))
                      {
                         throw new Exception("Imposible crear clase " + nombreGestorOpciones);
                      }

                      if(gp.existsClass(nombreRecurso))
                      {                              
                      	Object recurso = gp.getRecurso(gp.getPropiedad(nombreRecurso));
                       
                       	if(recurso instanceof InputStream)
                       	{
                           if(!((GestorDatosBase)gp.getClass(nombreGestorOpciones)).setInputStream((InputStream)recurso))
                           {
                               throw new Exception("Imposible abrir fichero " + nombreRecurso);
                           }
                       	}
                      	else if(recurso.getClass().equals(String.class))
                      	{
                      		if(!((GestorDatosBase)gp.getClass(nombreGestorOpciones)).setFichero(
                  				recurso.toString()))
                      		{
                      			throw new Exception("Imposible abrir fichero " + nombreRecurso);
                      		}
                      	}                              
                      }
                  }

                  // No default class exists for the previous-year manager; it is built only if
                  // already registered.
                  if(gp.existsClass("ClaseGestorAnnioAnterior"))
                  {
                      if(!gp.createClass("ClaseGestorAnnioAnterior", new Object[]{}))
                      {
                         throw new Exception("Imposible crear clase Gestor BBDD Año anterior");
                      }
                  }

                  // The rule processor and the engine are both built with gp, using their default
                  // classes when none is registered.
                  if(!gp.existsClass("ClaseProcesadorReglas"))
                  {
                      gp.addClass("ClaseProcesadorReglas", "com.selbezo.ProcesadorReglas.ReglasEnCodigo.ProcesamientoReglas");
                  }
                  if(!gp.createClass("ClaseProcesadorReglas", new Object[]{gp}))
                  {
                      throw new Exception("Imposible crear clase ProcesadorReglas");
                  }

                  if(!gp.existsClass("ClaseMotor"))
                    gp.addClass("ClaseMotor", "com.selbezo.motorreglas.Motor.Motor");
                  if(!gp.createClass("ClaseMotor", new Object[]{gp}))
                      throw new Exception("Imposible crear clase Motor");

                  if(gp.existsClass("Validador"))
                  {
                  	// Registers the value of the "Validador" property as the class name for
                  	// "ClaseValidador".
                  	gp.addClass("ClaseValidador", gp.getPropiedad("Validador"));
                  }

                  if(gp.existsClass("ClaseValidador"))
                  {
                  	if(!gp.createClass("ClaseValidador", new Object[]{}))
							throw new Exception("Imposible crear clase Validador");
                  
                  	IMotor miMotor = (IMotor)gp.getClass("ClaseMotor");
                  	// Calls the validator's method named "constructor" by reflection, with an
                  	// IMotor parameter type, passing the engine just built.
                  	GeneradorDinamicoClases.ejecutaMetodoDeClase(gp.getClass("ClaseValidador"), "constructor", new Class[]{IMotor.class}, new Object[]{miMotor});                  
                  }
                  
                  if(!gp.existsClass("ClaseFreezer"))
                  {
                      gp.addClass("ClaseFreezer", "com.selbezo.Utilidades.FreezerMotor");
                  }
                  // The freezer's constructor receives the engine object, so the engine must exist
                  // before this step.
                  if(!gp.createClass("ClaseFreezer", new Object[]{gp.getClass("ClaseMotor")}))
                      throw new Exception("Imposible crear clase FreezerMotor");

                  return true;
                  }
              default:
                  return true;
          }
        }
        catch(Exception e)
        {
        	FuncionesUtiles.muestraError(e);
        	return false;
        }
		
    }



	/**
	 * Delegates with null pre/post configuration names and a null class loader.
	 */
	public static IMotor crearMotor(String monkeyCfileRutasContraAutorDLL, String nombreConfiguracion)
	{
		return crearMotor(monkeyCfileRutasContraAutorDLL, nombreConfiguracion, null, null, null);		
	}


	/**
	 * Delegates with a null class loader.
	 */
	public static IMotor crearMotor(String monkeyCfileRutasContraAutorDLL, String nombreConfiguracion,
		                                String nombreConfiguracionPre, String nombreConfiguracionPost)
	{
		return crearMotor(monkeyCfileRutasContraAutorDLL, nombreConfiguracion, nombreConfiguracionPre, nombreConfiguracionPost, null);
	}


	/**
	 * The bridge receives gp, the configuration name and the optional pre and post configuration
	 * names.
	 */
	public static IMotor crearMotor(String monkeyCfileRutasContraAutorDLL, String nombreConfiguracion,
		                                String nombreConfiguracionPre, String nombreConfiguracionPost,
		                                ClassLoader classLoader)
	{
		String prvcMetodo = "FactoriaMotor::crearMotor : ";
		IMotor motor = null;

        GestorPrincipal gp = new GestorPrincipal(monkeyCfileRutasContraAutorDLL, classLoader);

		try
		{
            if(!comunCrearMotor(gp, monkeyCfileRutasContraAutorDLL, 0)) return null;//paso 0 comun

            if(!gp.existsClass("ClasePuenteOperacionesConDatos"))
                gp.addClass("ClasePuenteOperacionesConDatos", "com.selbezo.Puente.PuenteOperacionesConDatos");
            if(!gp.createClass("ClasePuenteOperacionesConDatos", new Object[]{gp, nombreConfiguracion,
                nombreConfiguracionPre, nombreConfiguracionPost}))
            {
                FuncionesUtiles.muestraError(new Exception("Imposible crear clase PuenteOperacionesConDatos"));
                return null;
            }

            if(!comunCrearMotor(gp, monkeyCfileRutasContraAutorDLL, 1)) return null;//paso 1 comun

            motor = (IMotor)gp.getClass("ClaseMotor");
			return motor;
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return null;
		}
        finally
        {
            // Runs on every exit path, including the early null returns and exceptions.
            gp.releaseLectorFicheroJar(); //soltamos fuentes
        }
		
	}


	/**
	 * crearMotor
	 * @param    nombreRedConexion        String
	 * @return IMotor
	 */
	public static IMotor crearMotor(String nombreRedConexion, Connection _conn)
	{
		// Delegates with a null class loader.
		return crearMotor(nombreRedConexion, _conn, null);
	}


	/**
	 * Same sequence as the other overloads, but the bridge receives gp and the JDBC connection.
	 */
	public static IMotor crearMotor(String nombreRedConexion, Connection _conn, ClassLoader classLoader)
	{
		String prvcMetodo = "FactoriaMotor::crearMotor : ";
		IMotor motor = null;

        GestorPrincipal gp = new GestorPrincipal(nombreRedConexion, classLoader);

		try
		{
            if(!comunCrearMotor(gp, nombreRedConexion, 0)) return null;//paso 0 comun

            if(!gp.existsClass("ClasePuenteOperacionesConDatos"))
                gp.addClass("ClasePuenteOperacionesConDatos", "com.selbezo.Puente.PuenteOperacionesConDatos");
            if(!gp.createClass("ClasePuenteOperacionesConDatos", new Object[]{gp, _conn}))
            {
                FuncionesUtiles.muestraError(new Exception("Imposible crear clase PuenteOperacionesConDatos"));
                return null;

            }

            if(!comunCrearMotor(gp, nombreRedConexion, 1)) return null;//paso 1 comun

            motor = (IMotor)gp.getClass("ClaseMotor");
			return motor;
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return null;
		}
        finally
        {
            gp.releaseLectorFicheroJar(); // soltamos fuentes
        }
		
	}


	/**
	 * getPropiedadMotor
	 * @param    nombrePropiedad        String
	 * @return String
	 */
	protected static String getPropiedadMotor(String nombrePropiedad) 
	{
		String devolver = "";
		try
		{
			// A missing resource makes getResource return null, so openStream throws and the
			// method returns the empty string.
			InputStream inputStream = FactoriaMotor.class.getResource("/com/selbezo/motorreglas/Motor/Version.properties").openStream();

			Properties props = new Properties();
			props.load(inputStream);

			// A key absent from the file makes getProperty return null, and that null is returned.
			devolver = props.getProperty(nombrePropiedad);

			props = null;
			inputStream.close();
			inputStream = null;

			return devolver;
		}
		catch(Exception exc)
		{
			return devolver;
		}
	}
	

  /**
   * getVersionMotor
   * @return String
   */
  public static String getVersionMotor()
  {
    // Value of the "Version" key in Version.properties, or "" if the file cannot be read.
    return getPropiedadMotor("Version");
  }



  /**
   * getPropiedadProyectoMotor
   * @param    nombrePropiedad        String
   * @return String
   */
  protected static String getPropiedadProyectoMotor(String nombrePropiedad)
  {
    // Delegates to getPropiedadMotor, so it reads from the same Version.properties file.
    return getPropiedadMotor(nombrePropiedad);
  }


    /**
     * setSnapShot
     * @return boolean
     */
    public static boolean setSnapShot()
    {
    	// Returns false without touching in_SnapShot when no grid is linked; an empty list
    	// succeeds and sets the flag.
    	if(prvGridMotores == null) return false;
    	
        boolean retorno = true;
        
    	for(int i=0;i < prvGridMotores.size();++i)
    	{
        	// The non-short-circuit &= takes a snapshot on every engine even after one has failed.
        	retorno &= prvGridMotores.get(i).setSnapShot();
    	}

    	if(!retorno) //si no se puede todos, ninguno
    	{
    		for(int i=0;i < prvGridMotores.size();++i)
    		{
                // The engines' results are discarded here, and in_SnapShot keeps its previous
                // value.
                prvGridMotores.get(i).checkSnapShot();
    		}
    		
    		return false;
    	}
    	else
    	{
    		in_SnapShot = true;
    		return true;
    	}
    }


  /**
   * checkSnapShot
   * @return String
   */
  public static String checkSnapShot()
  {
  	// For each engine, adds a newline, its name, a newline and its check result; for example
  	// engines A and B that both return "ok" give "\nA\nok\nB\nok".
  	if(prvGridMotores == null) return "error";
  	String retorno = "";

	  for(int i=0;i < prvGridMotores.size();++i)
	  {
		  retorno += "\n" + prvGridMotores.get(i).getName() + "\n" +
		  prvGridMotores.get(i).checkSnapShot();
	  }
	  
    // Cleared whenever a grid is linked, whatever the engines returned.
    in_SnapShot = false;

    return retorno;
  }



  /**
   * is_in_SnapShot
   * @return boolean
   */
  public static boolean is_in_SnapShot()
  {
    return in_SnapShot;
  }


  /**
   * resetDirty
   */
  public static void resetDirty()
  {
  	// Does nothing while no grid is linked.
  	if(prvGridMotores == null) return;

	  for(int i=0;i < prvGridMotores.size();++i)
	  {
		 prvGridMotores.get(i).resetDirty();
	  }
  }
  

  /**
   * isDirty
   * @return boolean
   */
  public static boolean isDirty()
  {
  	// With no grid linked this reports dirty; an empty list reports clean, and otherwise the
  	// result is true if any engine is dirty.
  	if(prvGridMotores == null) return true;
  	boolean sucio = false;

	  for(int i=0;i < prvGridMotores.size();++i)
	  {
		 sucio |= prvGridMotores.get(i).isDirty();
	  }

      return sucio;
  }

	public static boolean isGridEnabled()
	{
		// True whenever a list has been stored, even an empty one.
		if(prvGridMotores != null) return true;
		return false;
	}

	/**
	 * liberarMemoria
	 */
	 public static void liberarMemoria()
	 {
		 // Empties the shared list element by element, which also empties the caller's list,
		 // before both static references are dropped.
		 if(prvGridMotores != null)
			 for(int i=prvGridMotores.size();i > 0;--i)
			 	prvGridMotores.remove(0);

		 prvGridMotores = null;
		 gpQuitar = null;
	 }      
}
