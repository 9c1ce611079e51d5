/*
 * Builds four help properties files from the tab-separated IDIOMAS.txt. Each line is stripped of
 * accents, punctuation and spaces and lowercased; its first column becomes the key. Each column,
 * by position, is then written as "key = column.htm" to the Spanish, Catalan, Valencian or
 * Galician file. initGUIAyuda separately loads the help bundle for a language option, and main
 * loads the Galician bundle, prints one entry, then regenerates the files. The reader and the four
 * writers are shared static fields opened and closed inside leerFicheroAyuda, so escribeLinea can
 * only write while that method runs.
 */
package com.selbezo.irpf2009.recursos;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class GenerarPropertiesAyuda {

	// Directorios
	public static final String RUTA_AYUDA_TXT = "002_selbezo/src/main/resources/com/selbezo/irpf2009/recursos/IDIOMAS.txt";
	/**
	 * This is a bundle base name, resolved on the classpath; the 002_selbezo/ paths are relative
	 * to the working directory, the project root.
	 */
	public static final String RUTA_AYUDA_RECURSOS = "com/selbezo/irpf2009/recursos/ayuda";	
	public static final String NOMBRE_FICHERO_ESPANOL = "002_selbezo/src/main/resources/com/selbezo/irpf2009/recursos/ayuda.properties";
	public static final String NOMBRE_FICHERO_CATALAN = "002_selbezo/src/main/resources/com/selbezo/irpf2009/recursos/ayuda_es_ES_Catalan.properties";
	public static final String NOMBRE_FICHERO_GALLEGO = "002_selbezo/src/main/resources/com/selbezo/irpf2009/recursos/ayuda_es_ES_Gallego.properties";
	public static final String NOMBRE_FICHERO_VALENCIANO = "002_selbezo/src/main/resources/com/selbezo/irpf2009/recursos/ayuda_es_ES_Valenciano.properties";		
	/**
	 * Each of these characters is turned into a space by quitarCaracteres and then removed; tab is
	 * not in the set, so the column separators survive cleaning.
	 */
	public static final String CARACTERES_ELIMINAR = "áéíóú ÁÉÍÓÚ()“”\"’.·çÇñÑàèìòùÀÈÌÒÙºª:;/,äëïöüÄËÏÖÜ«»'_-\\";

	/**
	 * Recurso con las diferentes versiones de los ficheros de ayuda
	 */
	public static ResourceBundle m_resourceAyuda;
	
	public static Locale locale;
	
	static File file ;
	static FileReader lectorFichero ;
	static File fileSalidaES ;
	static File fileSalidaCT ;
	static File fileSalidaGA ;
	static File fileSalidaVA;
	
	static FileWriter objSalidaES;
	static FileWriter objSalidaCT;
	static FileWriter objSalidaGA;
	static FileWriter objSalidaVA;

	/**
	 * inicializa recursos de ayuda
	 * 
	 * @param opcionIdioma
	 */
	public static void initGUIAyuda(String opcionIdioma) {
		
		// Set before the branches, so any option other than exactly "-ct", "-va" or "-ga" (the
		// match is case-sensitive) leaves locale as es_ES and loads the base bundle.
		locale = new Locale ("es","ES");

		//comprueba opcionIdioma y carga el archivo de ayuda adecuado
		if(opcionIdioma.equals("-ct"))
		{
			locale = new Locale ("es","ES","Catalan");
			
			// The variant makes ResourceBundle look for ayuda_es_ES_Catalan first, then fall back
			// through es_ES, es and the base file.
			m_resourceAyuda = ResourceBundle.getBundle(RUTA_AYUDA_RECURSOS,locale );
		}
		else if(opcionIdioma.equals("-va"))
		{
			locale = new Locale ("es","ES","Valenciano");
			
			m_resourceAyuda = ResourceBundle.getBundle(RUTA_AYUDA_RECURSOS,locale );
		}
		else if(opcionIdioma.equals("-ga"))
		{
			locale = new Locale ("es","ES","Gallego");
			
			m_resourceAyuda = ResourceBundle.getBundle(RUTA_AYUDA_RECURSOS,locale );
		}
		else
		{
			m_resourceAyuda = ResourceBundle.getBundle(RUTA_AYUDA_RECURSOS);
		}

		
	}
	
	
	static public void leerFicheroAyuda ()
	{
		try {
			file = new File(RUTA_AYUDA_TXT);
			// On FileNotFoundException, the method returns and the output files are left
			// untouched.
			lectorFichero = new FileReader(file); 
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return;
		}
		
		fileSalidaES = new File(NOMBRE_FICHERO_ESPANOL);
		fileSalidaCT = new File(NOMBRE_FICHERO_CATALAN);
		fileSalidaGA = new File(NOMBRE_FICHERO_GALLEGO);
		fileSalidaVA = new File(NOMBRE_FICHERO_VALENCIANO);
		
		try {
			// Constructing a FileWriter this way truncates any existing file, so earlier contents
			// are replaced, not appended to.
			objSalidaES = new FileWriter(fileSalidaES);
			objSalidaCT = new FileWriter(fileSalidaCT);
			objSalidaGA = new FileWriter(fileSalidaGA);
			objSalidaVA = new FileWriter(fileSalidaVA);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		BufferedReader entrada = new BufferedReader(lectorFichero);

		String lineaLeida ;
		
		try {
			while ((lineaLeida = entrada.readLine())!=null){
				
				// Cleaning runs before tokenizing, so every column, including the key, is
				// normalized; for example "Año (2009)" becomes "ao2009".
				lineaLeida = quitarCaracteres(lineaLeida);
				
				
				String campoLeido;
				
				// IDIOMAS.txt holds tab-separated columns; a line with no tokens is skipped.
				StringTokenizer st = new StringTokenizer (lineaLeida,"\t");
				if (!st.hasMoreTokens())
					continue;
				
				campoLeido= st.nextToken();
				
				// cont is the column index and picks the writer in escribeLinea. Column 0 is also
				// written as its own value, giving "clave = clave.htm" in the Spanish file.
				int cont = 0;
				String clave = campoLeido;
				escribeLinea(cont,clave,campoLeido);
				cont++;
				
				while (st.hasMoreTokens())
				{					
					campoLeido = st.nextToken();	
					escribeLinea(cont,clave,campoLeido);
					// Columns past the fourth get cont 4 or more, which falls to the default case
					// and is not written anywhere.
					cont++;
				}							
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally
		{
			try {
				objSalidaES.close();
				objSalidaCT.close();
				objSalidaGA.close();
				objSalidaVA.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	static public String quitarCaracteres(String lineaLeida)
	{
		char [] lineaAux = CARACTERES_ELIMINAR.toCharArray();
		char [] linea = lineaLeida.toCharArray();
		
		// Every removal character is checked against every position of the line, so the cost is
		// the set size times the line length.
		for (int pos = 0; pos<CARACTERES_ELIMINAR.length();++pos)
		{
			char findMe = lineaAux[pos];
			for (int index =0; index<linea.length; ++index)
			{				
				if (linea[index]==lineaAux[pos])
				{
					linea[index] = ' ';
				}
			}
		}
		
		// Removing all spaces joins the words, both the original spaces and those left by removed
		// characters, into one lowercase token.
		return new String (linea).replaceAll(" ", "").toLowerCase();
	}
		
	/**
	 * ESCRIBE EN EL FICHERO AYUDA UNA LINEA
	 * @param idioma
	 * @param clave
	 * @param dato
	 */
	static public void escribeLinea(int idioma,String clave,String dato)
	{
		// The order is 0 Spanish, 1 Catalan, 2 Valencian, 3 Galician; this must match the column
		// order in IDIOMAS.txt.
		switch (idioma) {
		case 0: //castellano
			try {
				objSalidaES.write(clave+" = "+dato+".htm\n");
			} catch (IOException e) {
				e.printStackTrace();
			}

			break;
		case 1: //catalan
			try {
				objSalidaCT.write(clave+" = "+dato+".htm\n");
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case 2: //valenciano
			try {
				objSalidaVA.write(clave+" = "+dato+".htm\n");
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case 3: //gallego
			try {
				objSalidaGA.write(clave+" = "+dato+".htm\n");
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;	

		default:
			break;
		}
	}
	
	public static void main(String[] args) {
    //Ayuda
    
    GenerarPropertiesAyuda.initGUIAyuda ("-ga");
    
    // getString throws MissingResourceException if the loaded bundle chain has no "castellano"
    // key.
    System.out.println(GenerarPropertiesAyuda.m_resourceAyuda.getString("castellano"));
	
    GenerarPropertiesAyuda.leerFicheroAyuda();
    
  }
}
