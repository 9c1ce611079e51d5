package com.selbezo.Utilidades;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Properties;

/**
 * La clase GeneradorDinamicoDeClases permite
 * instanciar dinamicamente clases desde un fichero jar,
 * clases dispersas, etc...
 *
 * Ejemplo :
 *
 * <pre>
 * GeneradorDinamicoClases Generador = new
 GeneradorDinamicoClases("C:\\AAAAE_Sin_Sistema\\Pr_CONTROL.jar");
 if (Generador != null)
 {
 String Clase =
 (String)Generador.crearInstanciaClase("Modulo.ClaseGrid.Clase");
 String Clase1 =
 (String)Generador.crearInstanciaClase("Instanciar.Clase");
 System.out.print("El valor es " + Clase);
 System.out.print("El valor es " + Clase1);
 }
 * </pre>
 *
 */
public class GeneradorDinamicoClases {
	/**
	 * Key last passed to crearInstanciaClase; used in its error message.
	 */
	private String propiedad = "";
	private String rutaFicheroJar = "";

	private Properties propiedades;

	/**
	 * Static, so one loader is shared by every instance and every static call; comun and
	 * setClassLoader overwrite it for all.
	 */
	private static ClassLoader cargadorAEmplear = null;
	/** Jar the stored loader was built for; null when comun or setClassLoader gave it. */
	private static String jarDelCargador = null;

	/**
	 * Inicializacion comun para ficheros jar con un archivo Clases.properties
	 * dentro, que a su vez contiene las clases que se pueden instanciar.
	 *
	 *
	 * @param rutaFichero
	 *            Ruta al archivo jar
	 * @param classloader
	 *            Cargador de clases que se empleara
	 */
	public void comun(String rutaFichero, ClassLoader classloader) {
		// Any failure here, including a missing Clases.properties, is only reported; the object is
		// still built with an empty property set.
		try {
			rutaFicheroJar = rutaFichero;
			cargadorAEmplear = classloader;
			jarDelCargador = null;

			propiedades = new java.util.Properties();

			// An empty or blank path skips reading the jar and leaves no entries, so every
			// crearInstanciaClase call returns null.
			if (rutaFicheroJar.trim().compareTo("") != 0) {
				InputStream is;
				LectorFicheroJar Lector = new LectorFicheroJar(rutaFicheroJar);
				is = Lector.getInputStream("Clases.properties");
				propiedades.load(is);
			}

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
	}

	public GeneradorDinamicoClases(String rutaFichero) {
		comun(rutaFichero, null);

	}

	public GeneradorDinamicoClases(String rutaFichero,
			URLClassLoader classloader) {
		comun(rutaFichero, classloader);
	}

	public GeneradorDinamicoClases(Properties propiedades) {
		this.propiedades = propiedades;
	}

	/**
	 * Crea una instancia del tipo que se especifique en
	 * laPropiedadProbPropiedades del fichero de propiedades especificado en el
	 * constructor.
	 *
	 * El fichero de propiedades toma la siguiente forma :<br>
	 * <UL>
	 * <LI>Instanciar.Clase=Modulo.ClaseGrid.Clase</LI>
	 * </UL>
	 *
	 * Para instanciar un objeto de la clase Modulo.ClaseGrid.Clase desde el
	 * archivo jar, se podria ejecutar el metodo de la siguiente manera :
	 *
	 * <pre>
	 * Clase = Generador.crearInstanciaClase(&quot;Instanciar.Clase&quot;);// donde
	 *            // Generador
	 *            // es
	 *            // una
	 *            // instancia
	 *            // de
	 *            // GeneradorDinamicoClases
	 * </pre>
	 *
	 * @param propiedad
	 *            Un elemento del tipo<BR>
	 *            [propiedad=]Modulo.ClaseGrid.Clase<br>
	 *            donde la propiedad es el nombre del atributo que almacena la
	 *            clase en el fichero de predadades .properties y [Modulo.ClaseGrid.Clase]
	 *            representa la ruta que deberia tener al objeto en el
	 *            fichero jar..
	 *
	 * @return Una instancia del tipo especificado o nulo en caso de error
	 */
	public Object crearInstanciaClase(String propiedad) {
		try {

			Object instancia;
			this.propiedad = propiedad;
			// Uses cargadorAEmplear when set, else this class's own loader. A missing key
			// gives forName(null), which throws and ends in the null return.
			instancia = Class.forName(propiedades.getProperty(this.propiedad), true,
					cargadorAEmplear != null ? cargadorAEmplear
							: GeneradorDinamicoClases.class.getClassLoader())
					.newInstance();

			return instancia;

		} catch (Exception e) {
			// The message names the property key, not the class name it maps to.
			FuncionesUtiles
					.muestraError(new Exception(
							"La clase que está almacenada en la propiedad :"
									+ this.propiedad
									+ " no se ha podido generar"));
		}

		return null;

	}

	public String getPropiedad() {
		return propiedad;
	}

	public void setPropiedad(String propiedad) {
		this.propiedad = propiedad;
	}

	public String getRutaFicheroJar() {
		return rutaFicheroJar;
	}

	public void setRutaFicheroJar(String rutaFicheroJar) {
		this.rutaFicheroJar = rutaFicheroJar;
	}

	/**
	 * Permite cambiar el cargador de clases que se empleará a la hora de cargar
	 * las clases que se soliciten.
	 * @param cargador El cargador de clases que se utilizará
	 * @return True
	 */
	public static boolean setClassLoader(ClassLoader cargador) {
		cargadorAEmplear = cargador;
		jarDelCargador = null;
		return true;
	}

	/**
	 * Devuelve un array de clases (tipo Class) con los tipos de parametros del
	 * primer constructor de la clase que encaja con los parametros dados
	 *
	 * @param theClass
	 *            La clase cuyos constructores se examinan
	 * @param parametro
	 *            Los objetos que se pasaran al constructor
	 * @return Los tipos de parametros del constructor o nulo si no hay ninguno
	 */
	static public Class<Object>[] clasesConstructor(Class<Object> theClass,
			Object[] parametro) {
		try {
			Class[] clases = (Class[]) null;

			boolean encontrado = false;

			int x = 0;

			// Constructors are taken in reflection order, which is unspecified, so with several
			// matching constructors the one picked may vary.
			for (x = 0; x < theClass.getConstructors().length; x++) {

				clases = theClass.getConstructors()[x].getParameterTypes();

				if (clases.length == parametro.length) {

					boolean esIgual = true;

					for (int y = 0; y < clases.length; y++) {

						// A null argument matches any parameter type, including primitives;
						// constructor lookup or invocation may then fail later.
						if (parametro[y] != null) {

							if (!FuncionesUtiles.clasesIguales(
									parametro[y].getClass(), clases[y])) {
								esIgual = false;
								break;
							}

						}

					}

					// A constructor with no parameters matches an empty argument array at once.
					encontrado = esIgual;

				}

				if (encontrado) {
					return clases;

				}

			}

			return null;

		} catch (Exception e) {
			// Errors, including a null parametro, are indistinguishable from "no match".
			return null;
		}

	}

	/**
	 * Devuelte un objeto del tipo especificado desde un jar La clase que se
	 * especifique debera tener un ctr por defecto a no ser que se le pasen
	 * parametros muchas veces en forma de objeto si se quiere que tengan tipos
	 * generos..
	 *
	 * @param rutaFichero
	 *            Ruta al fichero jar
	 * @param rutaObjeto
	 *            Ruta al objeto a instanciar dentro del jar
	 * @param classloader
	 *            Cargador de clases que se utilizara a la hora de cargar las
	 *            clases. Si es nulo, se generara un cargador por defecto
	 * @return Instancia del tipo especificado
	 */

	public static Object loadClassFromJarFile(String rutaFichero,
			String rutaObjeto, Object[] parametros, ClassLoader classloader) {
		try {

			Object classToLoad = null;

			// A null path throws here and ends in the outer null return.
			if (rutaFichero.length() == 0) {
				return null;
			}

			// The prefix check is case sensitive: a path starting with "file:/" gets a second
			// prefix. Example: "C:\\a.jar" becomes "jar:File:/C:\\a.jar!/", and "/opt/a.jar"
			// becomes "jar:File:/opt/a.jar!/".
			if (rutaFichero.indexOf("File:/") != 0) {
				rutaFichero = (rutaFichero.startsWith("/") ? "File:" : "File:/") + rutaFichero;
			}

			ArrayList<URL> urlList = new ArrayList<URL>();
			StringBuffer buffer = new StringBuffer();
			buffer.append("jar:");
			buffer.append(rutaFichero); // Añadimos el jar
			buffer.append("!/");
			URL url = new URL(buffer.toString());
			urlList.add(url);
			URL[] urlArray = (URL[]) Array.newInstance(URL.class, urlList
					.size());

			// A loader is built for the jar while no shared one exists or the stored one was
			// built for another jar; a loader given through comun or setClassLoader serves every jar.
			if (cargadorAEmplear == null || (jarDelCargador != null && !jarDelCargador.equals(rutaFichero))) {

				URLClassLoader cargadorUrl = null;

				if (classloader == null) {

					cargadorUrl = URLClassLoader.newInstance(urlList
							.toArray(urlArray));

				} else {

					cargadorUrl = URLClassLoader.newInstance(urlList
							.toArray(urlArray), classloader);

				}

				Object clase = null;
				try {

					// This first attempt always uses the no-argument constructor, even when
					// parametros is given.
					clase = cargadorUrl.loadClass(rutaObjeto).newInstance();

				} catch (Exception e) {
					// Se ignora el fallo al primer intento; el cargador creado
					// se guarda para el resto del proceso
				}
				if (clase != null) {
					return (clase);
				} else {

					// Stored only when the first attempt fails; on success the new loader is
					// discarded and the next call builds another.
					cargadorAEmplear = cargadorUrl;
					jarDelCargador = rutaFichero;

				}

			}

			if (cargadorAEmplear != null) {

				if (parametros == null) {
					classToLoad = cargadorAEmplear.loadClass(rutaObjeto)
							.newInstance();

				} else {

					Class<Object> cargado = null;
					cargado = (Class<Object>) cargadorAEmplear
							.loadClass(rutaObjeto);

					Class<Object>[] clases = null;

					clases = clasesConstructor(cargado, parametros);

					if (clases != null) {

						// getConstructor needs the exact declared types, which clasesConstructor
						// supplies from the matched constructor.
						Constructor<Object> cnst = cargado
								.getConstructor(clases);

						classToLoad = cnst.newInstance(parametros);

						if (classToLoad == null) {

							FuncionesUtiles
									.muestraError(new Exception(
											"El constructor de la clase "
													+ rutaObjeto
													+ " retorno nulo"));

							throw new Exception("El constructor de la clase "
									+ rutaObjeto + " retorno nulo");

						}

					} else {

						FuncionesUtiles
								.muestraError(new Exception(
										"No encuentro constructor con esos parametros para la clase "
												+ rutaObjeto));

						throw new Exception("No encontrado constructor");

					}

				}

				return (classToLoad);

			} else {

				return null;

			}
		} catch (Exception e) {

		}
		// Every failure, including the exceptions thrown above, returns null here with no report.
		return null;

	}

	public static Object loadClassFromJarFile(String rutaFichero,
			String rutaObjeto, ClassLoader classloader) {

		return loadClassFromJarFile(rutaFichero, rutaObjeto, null, classloader);

	}

	public static Object loadClassFromJarFile(String rutaFichero,
			String rutaObjeto, Object[] parametros) {

		return loadClassFromJarFile(rutaFichero, rutaObjeto, parametros, null);

	}

	public static Object loadClassFromJarFile(String rutaFichero,
			String rutaObjeto) {
		try {
			return loadClassFromJarFile(rutaFichero, rutaObjeto, null, null);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Resolves through this class's own loader, ignoring cargadorAEmplear; returns null on any
	 * failure.
	 */
	public static Object loadClassFromPath(String rutaobjeto) {
		try {

			Class<Object> classToLoad = (Class<Object>) Class
					.forName(rutaobjeto);

			Object instance = classToLoad.newInstance();

			return instance;
		} catch (Exception e) {
		}
		return (null);
	}

	/**
	 *
	 * Ejecuta un metodo especifico de una clase especificada devolviendo un
	 * ArrayList cuya primera posicion es un boolean indicando que se ha podido
	 * ejecutar correcatemente la funcion y la segunda posicion es el valor de
	 * retorno. En caso de error devuelve nulo.
	 *
	 *
	 * @param instance La instancia de la clase
	 * @param nombreFuncion
	 *            El nombre de la función o método de la clase a ejecutar
	 * @param parametros
	 *            Si el método requiere parametros se pasaran como tipo Class en
	 *            un array de Class
	 * @param param_allocate
	 *            Los argumentos con los que se invoca el método
	 * @return Un ArrayList cuyos datos son : <br>
	 *         En la posicion 0, un boolean indicando si ha podido ejecutar el
	 *         método<br>
	 *         En la posición 1, el valor retornado por el método
	 *
	 */
	public static ArrayList<Object> ejecutaMetodoDeClase(Object instance,
			String nombreFuncion, Class<?>[] parametros, Object[] param_allocate) {
		try {

			ArrayList<Object> valoresRetorno = new ArrayList<Object>();
			// Index 0 is always true when a list is returned; failure is signalled by a null
			// return instead.
			valoresRetorno.add(new Boolean(true));
			Class<?> clase = null;
			clase = instance.getClass();

			Method metodo = null;

			// Only public methods are found, and the Class array must match the declared types
			// exactly.
			metodo = clase.getMethod(nombreFuncion, parametros);

			Object valorReturn = null;

			valorReturn = metodo.invoke(instance, param_allocate);

			valoresRetorno.add(valorReturn);

			return (valoresRetorno);

		} catch (Exception e) {
			return (null);
		}

	}

}
