package com.selbezo.Utilidades;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Utilidad para cargar recursos desde un fichero JAR, en lugar de en ficheros
 * indiviuales. Los recursos se leen por nombre de fichero despues de
 * instanciar JarResources.
 */
public final class JarResources {
  
  public boolean debugOn=false;

  // almacn incernas para tamaños de recurso y salidas de datos.
  private Hashtable<String,Integer> htSizes = new Hashtable<String,Integer> ();
  private Hashtable<String,byte[]> htJarContents= new Hashtable<String,byte[]> ();

  // un fichero jar
  private String jarFileName;

  /**
   * Crea un recurso JAR
   */
  public JarResources(String jarFile ) {
    jarFileName=jarFile;
    init();
  }

  /**
   * Devuelve el nombre del fichero jar
   */
  public String getJarFileName() {
    return jarFileName;
  }

  /**
   * Funcin de extraccin que ruelve el recurso indicado.
   */
  public byte[] getResource(String name){
	  	name = getResourceNameWithoutCase(name);
	  	return htJarContents.get(name);
  }
  /**
   * Funcin de extraccin que ruelve el recurso indicado.
   */
  public java.io.InputStream getResourceInputStream(String name){
  	name = getResourceNameWithoutCase(name);
  	java.io.ByteArrayInputStream BAIS=new java.io.ByteArrayInputStream (getResource (name));
  	return BAIS;
}

  /**
   * Funcin de extraccin que ruelve el recurso indicado.
   */
  public  org.xml.sax.InputSource getResourceInputSource(String name, String encoding){
  	name = getResourceNameWithoutCase(name);
  	org.xml.sax.InputSource InputS = new org.xml.sax.InputSource (new java.io.InputStreamReader(getResourceInputStream (name), java.nio.charset.Charset.forName(encoding)));
  	return InputS;
}
  /**
   * Funcin de extraccin que ruelve el recurso indicado.
   */
  public  org.xml.sax.InputSource getResourceInputSource(String name){
	  return getResourceInputSource(
			  getResourceNameWithoutCase(name),
			  "ISO-8859-1");
   }
  
  /**
   * Scans every key on each call and returns the first key that matches ignoring case, or the name
   * unchanged when none does.
   */
  public String getResourceNameWithoutCase(String name)
  {
	  try{
	  String key ;
	  Iterator it = htJarContents.keySet().iterator(); 
	  while (it.hasNext())
	  {
		  key = it.next().toString();
		  if (key.equalsIgnoreCase(name)) 
		  {
			  return key;
		  }
		  
	  }
	  return name; // Si no se encuentra nada se devulve el mismo 
	  }
	  catch(Exception e)
	  {
		   return name;
	  }
  }
  private void init () {

   try {

    // crea un objeto ZipFile para usarlo en el ZIP como m-todos
    ZipFile zf = new ZipFile(jarFileName);

    // Itera atravzs de las entradas de contenidos en JAR, guardando en un
    // almacn 
    Enumeration e = zf.entries();
    while (e.hasMoreElements()) {
      ZipEntry ze = (ZipEntry) e.nextElement();
      htSizes.put(ze.getName(),new Integer((int) ze.getSize()));
    }
    zf.close();

    // Itera a travs del contenido principal de JAR, guarndndo todo en un
    // almacen
    FileInputStream fis=new FileInputStream(jarFileName);
    BufferedInputStream bis = new BufferedInputStream (fis);
    ZipInputStream zis = new ZipInputStream (bis);
    ZipEntry ze = null;
    while ((ze = zis.getNextEntry ()  ) != null) {

      if (ze.isDirectory()) {
        continue;
      }

      int size=(int)ze.getSize();
      // -1 mean unknown size.
      if (size==-1) {
        size=htSizes.get(ze.getName()).intValue();
      }

      // A stream that ends early leaves the rest of the array filled with zeros instead of raising
      // an error.
      byte[] b=new byte[size];
      int rb=0;
      int chunk=0;
      while ((size - rb) > 0) {
        chunk=zis.read(b,rb,size - rb);
        if (chunk==-1) {
          break;
        }
        rb+=chunk;
      } 

     // añade a su MAP
      String nombre= ze.getName();
      // Only the part after the last '/' is kept as the key.
      if (nombre.lastIndexOf("/") > -1)
    	  nombre= nombre.substring(nombre.lastIndexOf("/")+1);
      htJarContents.put (nombre, b);
    }
    
  } catch (NullPointerException e) {
  } catch (FileNotFoundException e) {
	  FuncionesUtiles.muestraError(e);
  } catch (IOException e) {
	  FuncionesUtiles.muestraError(e);
  } catch (Exception e) {
	  FuncionesUtiles.muestraError(e);
  }
  }


 

}
