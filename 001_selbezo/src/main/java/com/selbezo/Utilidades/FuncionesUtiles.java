package com.selbezo.Utilidades;

import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.ProcesadorReglas.Comprobaciones;
import com.selbezo.digest.Sello;
import com.selbezo.motorreglas.Motor.IEventosMensajes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * <font color="#800080" face="Arial"><b>ATENCION !!!!</b></font><br><br>
 * <b>TODOS LOS METODOS DEBEN ESTAR PROTEGIDOS 
 * CON UN TRY CATCH<br>TODOS</b>
 * <font color="#800080" face="Arial"><b>ATENCION !!!!</b></font>
 *
 * <b>Clase Funciones Utiles (estaticas)</b>
 */
public class FuncionesUtiles {

    private static long   contadorMilisegundos=0;
    private static PrintStream ErrAnterior=null;
    private static PrintStream OutAnterior=null;
    private static boolean    PuedoRestaurar=false;

    private static ArrayList<IEventosMensajes> listenersEventosMensajes=null;

    /**
     * Obtiene el directorio base de la clase indicada
     * (sea librerias o fuente)
     */
    public static String obtenerDirectorioBaseDeClase(Class<?> c) {

        try {

            // Dado un .class, Si el path que se obtiene es
            // /xxx/xxx/xxx/a.class, lo que se devuelve el el path al
            // directorio /xxx/xxx/xxx.

            String className = c.toString();
            // Class.toString() yields "class a.b.C" (or "interface ..."). Keeping what follows the
            // last '.' gives "C.class". A class in the default package keeps the "class " prefix,
            // which the next check removes.
            String s = className.substring(className.lastIndexOf('.')+1)+".class";

            // Si el string está en el formato "class ....", lo cambiamos a "...."
            if (s.length() > 5 && s.substring(0,6).equalsIgnoreCase("class ")) {
                s = s.substring(6);
            }

            // Se anota la URL como string para .class
            String urlPath="";
            
            // getResource is resolved relative to the class's package, so the URL points at the
            // .class file itself. The result is the folder holding that file, or the folder
            // holding the jar, and not the classpath root.
            urlPath = c.getResource(s).toString();

            // Si el path es para un jar, es necesario
            // extraer el directorio que contiene el jar. Ejemplo :
            //
            //   jar:file:/dir/lib/foo.jar!/paquete/Clase.class
            //
            //   se quita "jar:file:/", lo que sigue a '!' y el nombre del jar
            //   extracción de directorio = "/dir/lib"

            if (urlPath.startsWith("jar:")) {

                // Fixed-length prefix removal. This assumes the URL starts exactly with
                // "jar:file:/". The last '!' separates the jar path from the entry inside it.
                int subIndex = ("jar:file:/").length();
                String urlPath2 = urlPath.substring(subIndex);
                int bangIndex = urlPath2.lastIndexOf('!');
                urlPath2 = urlPath2.substring(0, bangIndex);

                subIndex = urlPath2.lastIndexOf('/');
                urlPath = urlPath2.substring(0, subIndex);

                // Revisar las letras de las unidades de ficheros; añadir la barra.

                subIndex = urlPath.indexOf(':');
                // Without a drive-letter colon, the leading '/' removed with the prefix is put
                // back.
                if (subIndex == -1 && urlPath.charAt(0) != '/')
                    urlPath = '/' + urlPath;

            // Si es una url "file:", extraemos el directorio y quitamos el prefijo "file:/"
            } else
            	if (urlPath.startsWith("file:")) {
            		
                    // For "file:/dir/classes/pkg/C.class" the result is "/dir/classes/pkg"; as in
                    // the jar branch, the leading '/' goes back when there is no drive letter.
                    int subIndex = ("file:/").length();
                    String urlPath2 = urlPath.substring(subIndex);

                    subIndex = urlPath2.lastIndexOf('/');
                    urlPath = urlPath2.substring(0, subIndex);            		            	            	            	
                    if (urlPath.indexOf(':') == -1 && urlPath.charAt(0) != '/')
                        urlPath = '/' + urlPath;
            	}

            return urlPath;

        } catch (Exception e) {
        	// Any failure, including a class with no resource (getResource returning null), gives
        	// "" rather than null.
        	return "";
        }
    }

    /** 
     * Copia un fichero a un destino
     */
    public static boolean copyFile(InputStream entrada, String fichero) {

        try {
            // The finally only clears the local parameter and has no effect on the caller's
            // stream, which remains open.
            return copyFile(entrada,new File(fichero));
        } catch (Exception e) {
            return false;
        } finally {
        	entrada=null;
        }
    }

    /**
     * Copia un fichero origen a destino
     */
    public static boolean copyFile(String origen,String destino) {

        File  fEntrada=null;
        File  fSalida =null;
        InputStream entrada=null;
        
        try {

            fEntrada = new File(origen);
            fSalida  = new File(destino);
            // The stream is closed only on success. If copying throws, close is skipped.
            entrada  = new FileInputStream(fEntrada);
            boolean r=copyFile(entrada,fSalida);
            entrada.close();
            return r;
       
        } catch (Exception e) {
            return false;
        } finally {
        	fEntrada=null;
        	fSalida =null;
        	entrada =null;
        }
    }


    /**
     * Copia un stream de entrada a un fichero destino
     */
    public static boolean copyFile(InputStream entrada,File destino) {

        // copiar sus contenidos
        FileOutputStream salida=null;
        byte buffer[];
        byte buffer2[];

        // The caller owns entrada: it is never closed here, only the output file is.
        try {

            int bufSize=1024;
            buffer=new byte[bufSize];
            boolean error=false;
            
            salida = new FileOutputStream(destino);  
            
            // copiar sus contenidos
            while (!error)
            {
                int leidos=entrada.read(buffer);
                // The copy ends at end of stream (-1). A read that returns fewer than 1024 bytes
                // copies only those bytes, and end of stream writes nothing.
                if (leidos==-1) error=true;
                if (leidos!=-1 && leidos!=bufSize)
                {
                    buffer2=new byte[leidos];
                    for (int c=0;c<leidos;c++) buffer2[c]=buffer[c];
                    salida.write(buffer2);
                }
                if (leidos==bufSize)
                {
                    salida.write(buffer);
                }
            }


        } catch (Exception e) {
            return false;
        } finally {
            try {
                // When the FileOutputStream could not be created, salida is null and the
                // NullPointerException from close is swallowed.
                salida.close();
            } catch (Exception e) {
            }
        }

        return true;
    }

    /**
     * Devuelve: true si el fichero existe, false en caso contrario
     */
    public static boolean fileExists(String fichero) {
        return ficheroExiste(fichero);
    }

    /**
     * Compruebo si fichero existe ?
     * recibe: true si el fichero existe, false en caso contrario
     */
    public static boolean ficheroExiste(String fichero) {

        try {
           File f=new File(fichero);
           return f.exists();
        } catch (Exception e) {
          return false;
        } finally {
        }
    }

	/**
     * Recibe una ruta (directorio o fichero) y retorna el directorio
     * correspondiente terminado en separador
     * recibe: ruta + fichero
     * devuelve: ruta del directorio o null si la ruta es incorrecta
     */
	public static String obtenerRutaDirectorioFichero(String rutaIncluido) {
		
        try {
        	File f=new File(rutaIncluido);
    		// A directory gets a trailing separator. Otherwise the parent directory is used, and a
    		// missing or null parent gives null.
    		if (f.isDirectory() ) rutaIncluido+= File.separatorChar;
    		else {
    			f=f.getParentFile();  
    			if ( f.isDirectory()==false ) return null;
    			rutaIncluido = f.getPath() + File.separatorChar ;
    		}
        	return rutaIncluido;
        } catch (Exception e) {
          return null;
        } finally {
		}
		
	}
	
   /**
    * Borra un fichero - File java.io.File.delete()
    */
   public static boolean borraFichero(String fichero)
   {
    	try  	
    	{ 		  
    	   File f=new File(fichero);
		   f.delete();
    	} catch(Exception e) {
    	
    	   return false;
    	
    	} finally {
    	}

    	return true;
   }


    /**
     * Comprueba si una ruta es escribible o
     * recibe: true si el fichero es escribible
     */
    public static boolean ficheroEscribible(String path)
    {
        try {
            return ficheroEscribible(path,0);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Comprueba si una ruta es escribible o
     * recibe: ruta.
     * Devuelve: true si el fichero es escribible
     */
    public static boolean ficheroEscribible(String path,int tamaño)
    {

      File File_temporal;
      FileWriter FicheroEscritura;

      try 
      {
        File_temporal = new File(path);

        // An existing file is only opened in append mode and kept as it is. Otherwise FileWriter
        // creates the file at path, and the file is deleted after the test.
        if (File_temporal.exists()) {
          new FileWriter(File_temporal, true).close();
          return true;
        }
        FicheroEscritura = new FileWriter(File_temporal);

        /*
         Cada caracter ocupa un byte, el tamaño en bytes viene definido
         en la variable "tamaño" que utilizaremos para crear todos
         los caracteres, todos serán iguales "X"
        */
        if (tamaño>=1){
          // Builds a string of tamaño 'X' characters. Under a one-byte charset that makes a file
          // of tamaño bytes. Values below 1 write the fixed text instead.
          String caracteres = "";
          while(tamaño>0){
            caracteres = caracteres + "X";
            tamaño--;
          }
          FicheroEscritura.write(caracteres);
        }
        else
          FicheroEscritura.write("Fichero Escribible"); 

        FicheroEscritura.close();
        File_temporal.delete();
        
      } catch (Exception e) {
          return false;
      } finally {
      }
          
      return true;
    }

    /** 
     * Inicializar Contador de Tiempo
     */
    public static void inicializarContadorMilisegundos() {
        // Single static start time shared by every caller. A new initialisation resets it for all
        // of them.
        contadorMilisegundos=System.currentTimeMillis();
    }

    /** 
     * Mostrar Contador en milisegundos 
     */
    public static long mostrarContadorMilisegundos()
    {
        return System.currentTimeMillis()-contadorMilisegundos;
    }

    /**
     * Redireccionar OUT y ERR  a fichero fichero
     */
    public static boolean redirecciona_OUT_ERR_Fichero(String fichero) {

        try {

            // The original streams are saved only on the first redirect. Chained redirects
            // therefore restore to the state before the first one, not to the previous file.
            if (PuedoRestaurar==false)
            {
                ErrAnterior=System.err;
                OutAnterior=System.out;
            }
            // out and err share one PrintStream on the same file, so their output interleaves
            // there. The file is truncated on each call.
            PrintStream ps = new PrintStream(new FileOutputStream(fichero)); 
            System.setOut(ps); 
            System.setErr(ps);
            PuedoRestaurar=true;

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Restaurar Out err Anterior
     * (estos son los valores que tenia el out y el err antes de la primera redireccion)
     */
    public static boolean redirecciona_OUT_ERR_Restaurar() {
       
        try {
            // Returns false when there is nothing to restore, so a second call after restoring
            // does nothing.
            if (PuedoRestaurar==false) return false;
            
            System.setOut(OutAnterior); 
            System.setErr(ErrAnterior);
            PuedoRestaurar=false;
            
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Mostrar Contador
     */
    private static String mostrarContador(long milisegundos)
    {

        try {
            String resultado ="";
            String msegundos ="";
            String segundos2 ="";
            String minutos   ="";
            String horas     ="";

            double aux;
            long   aux2=0;
            String s  =String.valueOf(milisegundos);
            // The value is split as text: the last three digits are milliseconds and the rest are
            // whole seconds. Numbers shorter than three digits are left-padded so that substring
            // works, for example 5 -> "0005" -> 5 ms and 0 s.
            if (s.length()<3) s="000"+s;
            Long ms=new Long(s.substring(s.length()-3));
            if (ms.longValue()>0)
            {
                msegundos=String.valueOf(ms).trim()+" Milisegundo";
                if (ms.longValue()>1) msegundos+="s";
            }
            if (s.length()==3) milisegundos=0;
            else milisegundos=new Long(s.substring(0,s.length()-3)).longValue();

            // Seconds are split into hours, minutes and seconds. For example 3723456 ms gives 456
            // ms, then 3723 s -> 1 Hora, 2 Minutos, 3 Segundos, printed as "1 Hora 2 Minutos 3
            // Segundos 456 Milisegundos".
            aux=milisegundos/3600;
            aux2=(long) aux;
            if (aux2>0)
            {
              horas=String.valueOf(aux2).trim()+" Hora";
              if (aux2>1) horas+="s";
              milisegundos=milisegundos-(aux2*3600);
            }

            aux=milisegundos/60;
            aux2=(long) aux;
            if (aux2>0) {
              minutos=String.valueOf(aux2).trim()+" Minuto";
              if (aux2>1) minutos+="s";
              milisegundos=milisegundos-(aux2*60);
            }

            if (milisegundos>0) {
               segundos2=String.valueOf(milisegundos).trim()+" Segundo";
            }
            if (milisegundos>1) segundos2+="s";

               //--------------------------------------------------------------------
               if (horas!="") resultado=horas; 
               if (minutos!="") resultado+=" "+minutos;
               if (segundos2!="") resultado+=" "+segundos2;
               if (msegundos!= "") resultado+=" "+msegundos;

               // A zero duration gives "0 Milisegundos". Otherwise the leading space left when
               // there are no hours is removed.
               if (resultado.length()==0) {
                   resultado="0 Milisegundos";
               } else
               if (resultado.charAt(0)==' ') resultado=resultado.substring(1);

            return resultado;

        } catch (Exception e ){
           FuncionesUtiles.muestraError(e);
           return String.valueOf(milisegundos)+" milisegundos";
        } finally {
        }
    }
    
    /**
     * Mostrar Contador (en milisegundos) desde la ultima llamada
     * a inicializarContador
     */
    public static String mostrarContador()
    {
       return mostrarContador(System.currentTimeMillis()-contadorMilisegundos);
    }

    /**
     * Convierte un hashmap en arraylist (clave, valor, clave, valor...)
     **/
    public static ArrayList<?> HashMap2ArrayList(HashMap<?, ?> hash)
    {

        try {

           if (hash==null) return null;

           ArrayList<Object> a=new ArrayList<Object>();

           //-------------------------------------------------------------
           for (Object k : hash.keySet())
           {
               a.add(k);
               // Values are stored as toString(), not as objects. A null value throws, and the
               // method returns null.
               a.add(hash.get(k).toString());
           }

           return a;
           //-------------------------------------------------------------

        } catch (Exception e) {
           muestraError(e);
           return null;
        } finally {
        }
    }

    /**
     * Devuelve un objeto a partir de su nombre de clase
     * 1.   si la clase indicada puede ser tratada por el
     *    classloader lo intentara, devolviendo la instancia
     *    de la clase solicitada
     * 2. Si no pudiera:
     *     asume que el fichero indicado en <b>jar</b> es un jar file
     *     y carga la clase desde el con
     *     GeneradorDinamicoClases.loadClassFromJarFile
     *
     * @param cName Nombre de la clase a cargar
     *                  Permite nombres con puntos o barras
     * @param jar       Nombre fichero (jar o zip), el fichero ya debe existir, 
     *                  para evitar errores de carga. 
     *                  Puede ser vacio (scripts autocontenidos);
     *                  En caso de ser vacio no buscara la clase por un 2. -camino
     */
    public static Object getClase(String cName,String jar)
    {

        // Loading order: class name with dots, then with slashes, through the current class
        // loader, then the jar with dots, then the jar with slashes. The first non-null instance
        // wins.
        try {

           Object o=null;

            //----------------------------------------------
            try {

               // Con el nombre de clase con puntos
               o=Class.forName(cName).newInstance();

            } catch (Exception e1) {
               o=null;
            }

            //----------------------------------------------
            try {

               if (o==null)
               {
                   // Con el nombre de clase con /
                   o=Class.forName(cName.replaceAll("\\.","/")).newInstance();
               }

            } catch (Exception e2) {
               o=null;
            }

            if (o==null)
            {
               // An empty jar skips the jar lookup. A null jar throws here and ends in the catch
               // with null.
               if (jar.length()>0) 
               {

                   // El nombre de la clase con puntos en loadClassFromJarFile
                   o=GeneradorDinamicoClases.loadClassFromJarFile(jar,cName);
                   if (o==null)
                   {
                       // El nombre de la clase con /  en loadClassFromJarFile
                       o=GeneradorDinamicoClases.loadClassFromJarFile(jar,cName.replaceAll("\\.", "/"));
                   }

                }
               if (o==null) throw new Exception("clase no encontrada");
            }

           return o;

        } catch (Exception e){
           muestraError(new Exception("Imposible crear clase ("+
                          cName+"): "+e.toString()));
           return null;
        } finally {
        }
    }

    /**
     * Devuelve un inputstream con un fichero interno de un zip o file o extterno
     *
     * @param zip Nombre del fichero con el fichero zip o directorio a buscar
     *            el orden de busqueda sera en directorio (primero) zip (luego)
     * @param cualInterno Nombre de la clase a cargar (con o sin barras); (fichero/clase)
     */
    public static InputStream getRecurso(String cualInterno,String zip)
    {
    	
        // La primera comprobacion realiza una busqueda de si el recurso existe como fichero
        // La segunda lo busca dentro del zip. En caso de no encontrarlo se lanza
        // una excepcion y se devuelve null.

        try {

            // ------------------------------------------------------------------------
            InputStream i=null;
			// A file path that exists takes precedence over an entry with the same name in the
			// zip.
			if (fileExists(cualInterno)) {
			   i=new FileInputStream(cualInterno);
            }

            if (i==null) i=new LectorFicheroJar(zip).getInputStream(cualInterno);
            // ------------------------------------------------------------------------
            if (i==null) throw new Exception("recurso no encontrado");

           return i;

        } catch (Exception e) {
           muestraError(new Exception("getRecurso:"+
                          "Imposible obtener recurso ("+
                          cualInterno+"): "+e.toString()));
           return null;
        } finally {
        }

    }

    public static String sello(String fichero, char CaracterSellado) throws IOException
    {
      return selloPos(fichero,237, CaracterSellado);
    }

    /*
     Sella el fichero que se le manda en la cadena fichero utilizando
     el objeto sello que calcula el sello asociado al contenido del
     fichero.
     Antes de calcularlo se ponen a espacios los 13 bytes del campo sello
     (en la posicion pos), de modo que el sello no depende del valor previo
     del campo.
     Para incluir el nuevo valor en el fichero se situa al inicio del
     campo sello y se escribe el sello seguido de CaracterSellado.
    */
    public static String selloPos(String fichero,
    		                      int    pos, 
    		                      char   CaracterSellado) throws IOException
    {

        // The file is opened read-write because the same handle first reads the whole content for
        // the seal and then writes the seal back at pos.
        RandomAccessFile raf = new RandomAccessFile(fichero, "rw");
        byte[] buffer = new byte[5*1024];
        int n;
        int i;
        boolean primera = true;
        Sello sello = new Sello();
        String RC;
        String RC1;
        
        if (pos>5*1024)
        {
        	// Only warns; sealing goes on, and with pos beyond the first buffer the blanking loop
        	// throws.
        	muestraAviso("AVISO: Revisar la funcion de FuncionesUtiles.selloPos, no esta sellando correctamente");
        }

        /* Bucle para leer todo el fichero */
       
        while ((n = raf.read(buffer)) != -1) 
        {
          // Only the first buffer of 5*1024 bytes gets its 13 seal bytes blanked, so pos must lie
          // inside it (pos + 13 <= 5*1024). The seal is computed as if those bytes were spaces,
          // whatever they held before.
          if (primera) 
          {
              // rellenar hueco con espacios
              for (i = 0; i < 13; i++) buffer[pos + i] = 0x20;

              // Ya no será la primera vez
              primera = false;

          }
          
          // Le mandamos el buffer al sello para que lo incluya en su calculo
          sello.Update(buffer, 0, n);
        }

        // Situamos el cursor al principio del campo sello para sobreescribir
        raf.seek(pos);

        // Le pedimos que nos genere el sello
        RC1=sello.sellar();
        // The returned and written value is the seal followed by CaracterSellado, so the field at
        // pos holds the seal's length plus one byte.
        RC=(RC1+CaracterSellado);
        
        // Escribimos el sello en el fichero
        raf.write(RC.getBytes());

        // Cerramos el fichero
        raf.close();

        return RC;
    }

    /**
     * comprueba el sello tradicional presente en origen
     */
    public static boolean compruebaSelloXML(String origen)
    {
        try {
            
           // Abrir fichero con acceso aleatorio de lectura
           RandomAccessFile fraf = new RandomAccessFile(origen, "r");
          
           byte[] aLeer = new byte[5*1024];
           
           int cuantos;
           int i;
           Sello sello = new Sello();
           String serienumerocfd="";
           int posicion=-1;
           String s="";
           
           while ((cuantos = fraf.read(aLeer)) != -1) 
           {
             s=new String(aLeer, "ISO-8859-1");
             
             // Each buffer is searched for the marker on its own. Only the first buffer where it
             // is found counts, because posicion is fixed once set. The 13 characters after the
             // opening quote are kept and then blanked before hashing.
             int p=s.indexOf("Sello=\"");
             
             if (p>-1 && posicion==-1)
             {
                 posicion=p;
                 serienumerocfd=s.substring(posicion+"Sello=\"".length(),posicion+"Sello=\"".length()+13);
                 
                 // Poner el SerieNumeroCFD a blancos
                 // rellenar hueco con espacios
                 for (i=0; i<13; i++) aLeer[posicion+"Sello=\"".length()+i] = 0x20;

             }
             
             // Le mandamos el buffer al sello para que lo incluya en su calculo
             sello.Update(aLeer,0,cuantos);
             
           }
           
           // Situamos el cursor en la posicion del campo sello
           fraf.seek(posicion);
   
           // Le pedimos que nos genere el sello
           String s1=sello.sellar();

           // Cerramos el fichero
           fraf.close();       
           
           // As in compruebaSello, the stored value only has to start with the recomputed seal. If
           // the marker never appears, serienumerocfd stays empty and the result is true only when
           // the seal is empty.
           return serienumerocfd.startsWith(s1);
          
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * comprueba el sello tradicional presente en origen en la posicion 237
     *  
     * @param origen
     *            nombre del fichero
     * 
     * @return boolean resultado de la comparacion       
     */
    public static boolean compruebaSello(String origen) {
        return compruebaSello(origen,237);
    }

    /**
     * comprueba el sello tradicional presente en origen
     * 
     * @param origen
     *            nombre del fichero
     * @param pos
     *            Posicion del campo sello en el fichero      
     * 
     * @return boolean resultado de la comparacion       
     */
    public static boolean compruebaSello(String origen, int pos)
    {
        try 
        {
           // Abrir fichero con acceso aleatorio de lectura
           RandomAccessFile fraf = new RandomAccessFile(origen, "r");
          
           byte[] aLeer = new byte[5*1024];
           int i;
           
           if (pos>5*1024){
        	   muestraError("AVISO: Revisar la funcion de FuncionesUtiles.compruebaSello, no esta sellando correctamente");
           }
           
           
           int cuantos;
           boolean primera = true;
           Sello sello = new Sello();
           String serienumerocfd="";
           
           while ((cuantos = fraf.read(aLeer)) != -1) 
           {
             if (primera) 
             {
                 // The stored field is read from the first buffer before it is blanked, with the
                 // same 13 bytes at pos that selloPos writes over. The seal is then recomputed
                 // over the blanked content, the same way selloPos computed it.
                 String s=new String(aLeer, "ISO-8859-1");
            	 serienumerocfd=s.substring(pos,pos+13);
            	 
            	 // Poner el SerieNumeroCFD a blancos
                 // rellenar hueco con espacios
                 for (i=0; i<13; i++) aLeer[pos + i] = 0x20;
                 primera = false;
             }
             
             // Le mandamos el buffer al sello para que lo incluya en su calculo
             sello.Update(aLeer,0,cuantos);
             
           }
           
           // Situamos el cursor en la posicion del campo sello
           fraf.seek(pos);
   
           // Le pedimos que nos genere el sello
           String s1=sello.sellar();

           // Cerramos el fichero
           fraf.close();       
           
           // The check passes when the stored 13 bytes begin with the recomputed seal, so a
           // trailing CaracterSellado or padding after it does not matter.
           return serienumerocfd.startsWith(s1);
          
        } catch (Exception e) {
            return false;
        }
    }

    
	/**
	 * Traducir palabras reservadas de tipos de Clase Campo,
	 * igual que traducirTipoCampo(hash, clTraducciones, null).
	 *
	 * @param hash HashMap con el tipo de dato a traducir
	 * @param clTraducciones GestorTraducciones (multilengua)
	 *
	 * @return HashMap con TipoDato reevaluado así como
	 *                 campos completados si existia sustitucion
	 */
	public static HashMap<String, String> traducirTipoCampo(HashMap<String, String> hash,
			                                                GestorTraducciones      clTraducciones) {
		return traducirTipoCampo(hash,clTraducciones,null);
	}
	
	/**
	 * Traducir palabras reservadas de tipos de Clase Campo.
	 *
	 * Si el tipo de dato es IF(expresión,SiTrue,SiFalse) y si la expresion
	 * es correcta se devuelve el TipoDato SiTrue o SiFalse (segun sea el resultado
	 * de la evaluación).
	 * si despues del tipo hay un ; se interpreta lo siguiente como
	 * una sustitucion y se rellena hasta la LONGITUD con esa sustitución
	 * este procedimiento es recursivo, por tanto se permite
	 * tipo IF con if con if etc.
	 *
	 * Devuelve HashMap como entrada pero con tipoDato
	 * evaluado en caso de ser IF y si habia sustitucion
	 * tb. tendra el resultado insertado en campo SUSTITUCION
	 * (si no lo habia generará vacio)
	 * 
	 * @param hash HashMap con el tipo de dato a traducir
	 *                     la incidencia se mira en campo validaciontipodato
	 *                     (no se tiene en cuenta tipodato)
	 * @param clTraducciones GestorTraducciones (multilengua)
	 * @param parametros HashMap con parametros o null si no hay
	 *
	 * @return HashMap con TipoDato reevaluado así como
	 *                 campos completados si existia sustitucion
	 */
	public static HashMap<String, String> traducirTipoCampo( HashMap<String, String> hash ,
			            GestorTraducciones clTraducciones, HashMap<String, String> parametros) {

	  try {

	      String tipoDato = "";
	      try {
	          // The type is read from VALIDACIONTIPODATO, not TIPODATO, and upper-cased, so later
	          // "IF(" matching and the translated text see upper case. A missing key gives "" and
	          // the non-IF path.
	          tipoDato=hash.get("VALIDACIONTIPODATO").toString().toUpperCase();
	      } catch (Exception e) {
	          tipoDato="";
	      }
	      // Si hay un IF en la cadena se evalua
	      if (tipoDato.indexOf("IF(")>-1){
	          // For an IF a shallow clone is returned, and the caller's map is left unchanged. On
	          // the non-IF path the caller's own map gets SUSTITUCION="" and is returned.
	          HashMap<String, String> hashSalida=(HashMap<String, String>) hash.clone();
	          tipoDato=evaluaExpresion(tipoDato, clTraducciones,parametros);
	          hashSalida.put("SUSTITUCION","");
	          // Text after the first ';' of the evaluated result is the substitution, and the part
	          // before it becomes TIPODATO.
	          int ipos = tipoDato.indexOf(";");
	          if (ipos>-1) {
	            String sustitucion = "";
	            if (parametros==null) sustitucion=clTraducciones.traduceCadena(desCodificaCadena(tipoDato.substring(ipos+1)));
	            else                  sustitucion=clTraducciones.traduceCadena(desCodificaCadena(tipoDato.substring(ipos + 1)),parametros);
	            tipoDato = tipoDato.substring(0, ipos);
	            // The substitution is padded by repeating its first character until it reaches
	            // LONGITUD, for example "0" with LONGITUD 4 -> "0000". An empty substitution with
	            // LONGITUD > 0, or a missing or non-numeric LONGITUD, ends in the catch, and the
	            // method returns null.
	            while (new Integer ( hashSalida.get("LONGITUD").toString()).intValue()>sustitucion.length()){
	              sustitucion+=sustitucion.substring(0, 1);
	            }
	            hashSalida.put("SUSTITUCION", sustitucion);
	          }
	          hashSalida.put("TIPODATO",tipoDato);
	          return hashSalida;
	      }
	      hash.put("SUSTITUCION","");
	      return hash;
	  } catch (Exception e) {
	     FuncionesUtiles.muestraError(e);
	     return null;
	  } finally {
	  }
	}

	private static String evaluaExpresion( String expresion, 
			 		                       GestorTraducciones clTraducciones, 
			 		                       HashMap<String, String> parametros) {
	  try {
	    int ipos = expresion.indexOf("IF(");
	    if (ipos<=-1) return expresion;

	    // Contenido entre "IF(" y el parentesis final
	    String contenido = expresion.substring(3, expresion.length()-1);

	    int igual=0;
	    int distinto=0;
	    int mayor=0;
	    int menor=0;

	    // The condition ends at the first comma, so it cannot itself contain a comma. The rest is
	    // split into the true and false branches at commas outside parentheses.
	    int coma = contenido.indexOf(',');
	    String valor="";
	    valor = contenido.substring(0, coma);
	    String expresines[] =
	        parteExpresion(contenido.substring(coma + 1));

	    String operando1 = "";
	    String operando2 = "";
	    String operandotxt1 = "";
	    String operandotxt2 = "";

	    Double numerodouble1 = null;
	    Double numerodouble2 = null;

	    // Operators are searched in the order ==, !=, >, <. A condition with none of them leaves
	    // every flag at 0, and the expression is returned unchanged.
	    ipos = valor.indexOf("==");
	    if (ipos==-1) {
	    	ipos = valor.indexOf("!=");
	    	if (ipos==-1){
	    		ipos = valor.indexOf(">");
	    		if (ipos==-1){
	    			ipos = valor.indexOf("<");
					if (ipos==-1){
				    } else {
				    	operando1 = valor.substring(0, ipos);
			            operando2 = valor.substring(ipos + 1);
			            menor=1;
				    }
				} else {
					operando1 = valor.substring(0, ipos);
		            operando2 = valor.substring(ipos + 1);
		            mayor=1;
				}
	    	} else {
	    		operando1 = valor.substring(0, ipos);
	            operando2 = valor.substring(ipos + 2);
	            distinto=1;
	    	}
	    }
	    else {
	       operando1 = valor.substring(0, ipos);
	       operando2 = valor.substring(ipos + 2);
	       igual=1;
	    }

	    // Traduccion y comprobacion...
	    if (parametros==null) {
		    operandotxt1=clTraducciones.traduceCadena(desCodificaCadena(operando1));
		    operandotxt2=clTraducciones.traduceCadena(desCodificaCadena(operando2));
        } else {
		    operandotxt1 = clTraducciones.traduceCadena(desCodificaCadena(operando1),parametros);
		    operandotxt2 = clTraducciones.traduceCadena(desCodificaCadena(operando2),parametros);
	    }
	    
	    // Si ambos son numericos se comparan como numeros
	    if (FuncionesUtiles.esNumerico(operandotxt1) && FuncionesUtiles.esNumerico(operandotxt2)) {
	      numerodouble1 = new Double(operandotxt1);
	      numerodouble2 = new Double(operandotxt2);
	    }
	    //
	    if (igual==1) {
	    	if (numerodouble1 != null) {
		        if (numerodouble1.doubleValue() ==
		        	numerodouble2.doubleValue()) {
		          // The chosen branch is evaluated again, so nested IFs resolve down to one value.
		          // A branch with no "IF(" is returned as it is.
		          return evaluaExpresion(expresines[0],
		            clTraducciones, parametros); // True
		        }

		        else {
		          return evaluaExpresion(expresines[1],
		            clTraducciones, parametros); // False
		        }

		      }

		      else {
		        if (operandotxt1.compareTo(operandotxt2) == 0) {
		          return evaluaExpresion(expresines[0],
		            clTraducciones, parametros); // True
		        }
		        else {
		          return evaluaExpresion(expresines[1],
		            clTraducciones, parametros); // False
		        }
		      }
	   	} else {
	    	if (distinto==1){
		        if (numerodouble1 != null) {
			        if (numerodouble1.doubleValue() !=
			        	numerodouble2.doubleValue()) {
			          return evaluaExpresion(expresines[0],
			            clTraducciones, parametros); // True
			        }

			        else {
			          return evaluaExpresion(expresines[1],
			            clTraducciones, parametros); // False
			        }

			      }

			      else {
			    	if (operandotxt1.compareTo(operandotxt2) != 0) {
				          return evaluaExpresion(expresines[0],
				            clTraducciones, parametros); // True
				        }
				        else {
				          return evaluaExpresion(expresines[1],
				            clTraducciones, parametros); // False
				        }
			      }
		    }
	    	else if (mayor==1)
		    {
		        if (numerodouble1 != null) {
			        if (numerodouble1.doubleValue() >
			        	numerodouble2.doubleValue()) {
			          return evaluaExpresion(expresines[0],
			            clTraducciones, parametros); // True
			        }

			        else {
			          return evaluaExpresion(expresines[1],
			            clTraducciones, parametros); // False
			        }

			      }

			      else {
			    	if (operandotxt1.compareTo(operandotxt2) > 0) {
				          return evaluaExpresion(expresines[0],
				            clTraducciones, parametros); // True
				        }
				        else {
				          return evaluaExpresion(expresines[1],
				            clTraducciones, parametros); // False
				        }
			      }
		    }
	    	else if (menor==1)
		    {
		        if (numerodouble1 != null) {
			        if (numerodouble1.doubleValue() <
			        	numerodouble2.doubleValue()) {
			          return evaluaExpresion(expresines[0],
			            clTraducciones, parametros); // True
			        }

			        else {
			          return evaluaExpresion(expresines[1],
			            clTraducciones, parametros); // False
			        }

			      }

			      else {
			    	if (operandotxt1.compareTo(operandotxt2) < 0) {
				          return evaluaExpresion(expresines[0],
				            clTraducciones, parametros); // True
				        }
				        else {
				          return evaluaExpresion(expresines[1],
				            clTraducciones, parametros); // False
				        }
			      }
		    }
	    	else return expresion;
	    	
	    }
	  } catch (Exception e) {
	    FuncionesUtiles.muestraError(e);
	    return expresion;
	  }

	}

	/**
	 * Splits at top-level commas into at most two parts; a comma inside parentheses is kept. For
	 * example "IF(a==b,1,2),3" gives ["IF(a==b,1,2)", "3"]. A third top-level part overflows the
	 * array, the exception is caught, and null is returned.
	 */
	private static String[] parteExpresion(String maximoArg) {
	  try {
	    int coma = 0;
	    int parentesis = 0;
	    String expresines[] = new String[2];
	    String maximo = "";
	    for (int i = 0; i < maximoArg.length(); i++) {
	      if (maximoArg.charAt(i) == ',' && parentesis == 0) {
	        expresines[coma] = maximo;
	        maximo = "";
	        coma++;
	      }
	      else {
	        if (maximoArg.charAt(i) == '(') {
	          parentesis++;
	        }

	        else if (maximoArg.charAt(i) == ')') {
	          parentesis--;
	        }
	        maximo += maximoArg.charAt(i);
	      }
	    }

	    // With no top-level comma, only the first entry is set and the second stays null.
	    expresines[coma] = maximo;
	    return expresines;

	  } catch (Exception e) {
	     FuncionesUtiles.muestraError(e);
	     return null;
	  } finally {
	  }

	}

	
	/**
	 * Codifica una cadena codificando caracterer por caracteres
	 * entre dos un guion <b>-</b>
	 */
	public static String codificaCadena(String s)
	{

	   try {

	      String o="";
	      char   c;
	      
	      // Each character becomes its decimal code, joined with '-'. For example "AB" -> "65-66",
	      // and "" -> "".
	      for (int a=0;a<s.length();a++)
	      {
	  
	         c=s.charAt(a);
	         if (o.length()==0) o+=String.valueOf((int) c);
	         else o+="-"+String.valueOf((int) c);
	         
	      }
	    
	      
	      return o;

	   } catch (Exception e){
	      FuncionesUtiles.muestraError(e);
	      return s;
	   } finally {
	   }

	}


	/**
	 * Decodifica una cadena codificada con codificaCadena
	 */
	public static String desCodificaCadena(String s)
	{

	   try {

	      String o="";
	      char   c;
	      int    c2;
	      String   ss[];
	      
	      // If any '-'-separated part is not an integer, the input is returned unchanged, so plain
	      // text passes through. "" splits to [""], which fails to parse, so "" is returned
	      // unchanged.
	      ss=s.split("-");
	      for (int a=0;a<ss.length;a++)
	      {
	  
	    	  try {
		            c2=new Integer(ss[a]).intValue();
	    	  } catch (Exception e1) {
	    		    // Si la cadena no es de caracteres por numeros
	    		    // la devolvemos intacta...
	    		    return s;
	    	  }

	          c=(char) c2;
	          o+=String.valueOf(c);
	        
	      }
	    
	      
	      return o;

	   } catch (Exception e){
	      FuncionesUtiles.muestraError(e);
	      return s;
	   } finally {
	   }

	}

	
	/**
	 * evaluar si un campo es Numerico o no
	 *
	 * @param n Objeto con posible dato numerico o no
	 * @return boolean (true) si es numerico
	 */
	public static boolean esNumerico(String n)
	{
        try {
            // Accepts anything BigDecimal parses, for example "1E3" and "-0.5". Surrounding
            // spaces, "" and null give false.
            BigDecimal bd=new BigDecimal(n);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
        }
	}

	/**
	 *
	 * Devuelve Object #toString# o cadena vacia si habia nulo
	 *
	 * @param obj objeto a traducir
	 */
	public static String Object2String(Object obj) {
	
		try {
			// A null obj throws NullPointerException here, so null gives "".
			return (obj.toString());
		} catch (Exception e ){
			return "";
		} finally {
			obj=null;
		}
	}

	/**
	 *
	 * Borra un array list de ArrayList String de FicherosTemporalesExportacion
	 *
     * @param ficheros ficheros temporales a borrar 
	 *
	 */
	public static void borraFicherosTemporalesExportacion(ArrayList<ArrayList<String>> ficheros) {
	    try {	
	    
	    	for (int j=0;j<ficheros.size();j++){
	    		ArrayList<?> multiples=(ArrayList<?>) ficheros.get(j);
                for (int i=0;i<multiples.size();i++) {
                   if (multiples.get(i)==null) continue;
                   // Entries are assumed to be Strings. A non-String entry throws
                   // ClassCastException, which stops the deletion of the remaining files.
                   if (((String) multiples.get(i)).toString().length()==0) continue;
                   if (FuncionesUtiles.ficheroExiste(((String) multiples.get(i)).toString())==true) {
                   	  FuncionesUtiles.borraFichero(((String) multiples.get(i)).toString());
                   }
                }
	    	}
	    	
		} catch (Exception e) {
			 FuncionesUtiles.muestraError(e);
		}
	}


	/**
	 * concatenar dos ArrayList
	 *
	 * @param a1 Lista 1
	 * @param a2 Lista 2
	 * @return copia de a1 + a2
	 */
	public static ArrayList<Object> concatenaArrayList(ArrayList<Object> a1,ArrayList<Object> a2)
	{
		
		try {
			
			Object obj=null;
			ArrayList<Object> b=new ArrayList<Object>();
			
	        // Null lists are skipped, so two nulls give an empty list rather than null.
	        if (a1!=null){
			    for (int i=0;i<a1.size();i++) {
			    	obj=a1.get(i);
			    	b.add(obj);
			    }
	        }
	        
	        if (a2!=null){
	            for (int i=0;i<a2.size();i++) {
	            	obj=a2.get(i);
	            	b.add(obj);
	            }
	            return b;
	        }
	        return b;
			
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}
	
	
	/**
	 * concatenar dos Hashmap
	 *
	 * @param h1 Hashmap 1
	 * @param h2 Hashmap 2
	 * @return copia de h1 + h2
	 */
	public static HashMap<Object, Object> concatenaHashMap(HashMap<Object, Object> h1,HashMap<Object, Object> h2)
	{
		
		try {
			
			HashMap<Object, Object> b=null;
			
			if (h1!=null){
				 // Shallow clones: keys and values are shared with the inputs. On duplicate keys
				 // h2 overwrites h1. Both null gives null.
				 b=(HashMap<Object, Object>) h1.clone();
			}
	        
			if (h2!=null){
		        if (b!=null){
			
				    //-------------------------------------------------------------
				    for (Object key : h2.keySet()){
				        b.put(key,h2.get(key));
				    }
				    return b;
		        } else
		        {
		        	b=(HashMap<Object, Object>) h2.clone();
		        }
			}
	        
	        return b;
			
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * Obtiene la version del sistema operativo
	 * 'T' Windows NT
	 * '5' Windows 95
	 * '8' Windows 98
	 * 'X' Windows XP
	 * 'Y' Windows 2000
	 * 'O' Otro
	 * 'E' Erroneo (no debe darse)
	 * @return version del sistema operativo
	 */
	public static String versionSistemaOperativo() {
	  try {
	        // Exact, case-insensitive match on os.name. Any other name, including later Windows
	        // versions, gives "O". A null property throws and gives "E".
	        String dir=System.getProperty("os.name");
	        if (dir.equalsIgnoreCase("Windows NT")) return "T";
	        else
	        if (dir.equalsIgnoreCase("Windows 95")) return "5";
	        else
	        if (dir.equalsIgnoreCase("Windows 98")) return "8";
	        else
	        if (dir.equalsIgnoreCase("Windows XP")) return "X";
	        else
	        if (dir.equalsIgnoreCase("Windows 2000")) return "Y";	        
	        else
	        return "O";
		} catch (Exception e) {
		    return "E";
		}

	}

	/**
	 * Indica si la clase1 es la clase2, o implementa la interfaz clase2
	 * (directamente o mediante interfaces padre).
	 * Devuelve true tambien si clase1 es null o clase2 es Object.
	 *
	 * @param clase1 clase a comprobar
	 * @param clase2 clase contra la que comprobar
	 * @return true si se cumple
	 */
	public static boolean clasesIguales(Class<?> clase1,Class<?> clase2) {
        try {

            // A null clase1 counts as a match, and so does clase2 == Object.class.
            if (clase1==null) return true;

            if (Object.class.equals(clase2)) {
              return true;
            }

            if (clase2.equals(clase1)) {
              return true;
            }

            // Si clase2 es una interfaz se recorren las interfaces
            // de clase1 y, recursivamente, sus interfaces "padre"
            if (clase2.isInterface())
            {

                 int a=0;
                 while (a<clase1.getInterfaces().length)
                 {
                   // Compruebo si esta interfaz es o extiende clase2
                   if (claseCumpleInterfaz(clase2,clase1.getInterfaces()[a])==true) return true;
                   a++;
                 }
                 return false;
            }

            return false;

        } catch (Exception e) {
           return false;
        } finally {
        }
    }

	/**
	 * Here clase1 is the interface searched for and clase2 the one whose parent interfaces are
	 * walked recursively.
	 */
	private static boolean claseCumpleInterfaz(Class<?> clase1,Class<?> clase2)
    {
        try {

            // Compruebo si es la misma interfaz
            if (clase1.equals(clase2)) return true;

            // Compruebo sus interfaces padre
            int a=0;
            while (a<clase2.getInterfaces().length)
            {
              if (clase1.equals(clase2.getInterfaces()[a])) return true;
              if (claseCumpleInterfaz(clase1,clase2.getInterfaces()[a])) return true;
              a++;
            }
            return false;
        } catch (Exception e) {
        	return false;
        } finally {
        }
    }

    /**
     * comprueba a partir de una String si el DNI o NIF es Fisica
     *
     * @return boolean indicando si es fisica
     *
     */
    public static boolean nifFisica(String campo) {

       return Comprobaciones.nifFisica(campo);
 
    }

	/**
     * comprueba a partir de una String si el DNI o NIF es Juridica
     *
     * @return boolean indicando si es juridica
     *
     */
	public static boolean nifJuridica(String campo) {
       return Comprobaciones.nifJuridica(campo);
	}
	


	
	/**
     * Quita el flag de readonly a un fichero:
     * si no se puede escribir, se copia a un temporal, se borra el
     * original y se renombra la copia con el nombre del fichero original.
     * 
     * @param rutayfichero ruta y fichero
     *
     * @return bool indicando si se realizo o no (por errores fatales)
     */
	public static boolean removeReadOnlyFlag(String rutayfichero) {
		
	    try
	    {

		      File f=new File(rutayfichero);
	    	  // Writable files are left untouched and return true.
	    	  if (f.canWrite()==false)
	    	  {

	    	      // Hay que duplicarlo
	    	      try {
	                  (new File(rutayfichero+"~tmp")).delete();
	    	      } catch (Exception e1) {
	    	      }

	    	      // ------------------------------------------------------------------
	    	      // Duplicarlo mediante stream
	    	      // ------------------------------------------------------------------
	              FileInputStream  fis = new FileInputStream(new File(rutayfichero));
	              FileOutputStream fos = new FileOutputStream(new File(rutayfichero+"~tmp"));
	              int    bufferSize = 1024;
	              byte[] buffer     = new byte[bufferSize];
	              int    len;
	              while ((len = fis.read(buffer)) != -1) {
	                  fos.write(buffer, 0, len);
	              }
	              fis.close();
	              fis=null;
	              fos.close();
	              fos=null;
	              // ------------------------------------------------------------------
                      
                      
	    	      try {
      	          (new File(rutayfichero)).delete();
	    	      } catch (Exception e1) {
                      // Si da error el borrado, podra quedar el readonly en el fichero
	    	      }
                      
                      
	    	      (new File(rutayfichero+"~tmp")).renameTo(new File(rutayfichero));
	              // Removes the temporary file when the rename failed. After a successful rename
	              // the name no longer exists, and this does nothing.
	              try {
	                (new File(rutayfichero+"~tmp")).delete();
		          } catch (Exception e1) {
		          }
	       	    
	           }
	    	  
	    } catch (Exception e) {
	      // Failures of delete or renameTo are not reported, since they return false without
	      // throwing. Only stream exceptions give false.
	      return false;
	    } finally {
	    }
		return true;
		
	}

	/**
	 * Limpia una cadena de caracteres de control
	 * (la deja presentable para con un textfield db textarea o xml)
	 * 
	 * @param valor cadena a limpiar
	 * 
	 * @return Object con la cadena limpia
	 */
	public static Object limpiaCadenaDeCaracteresDeControl(Object valor){
		try {
			String s=valor.toString();
		    int gh=0;
		    String c="";
		    while (gh<3)
		    {
		      switch (gh) {
		      case 0:
		        c="\n";
		        break;
		      case 1:
		    	c="\t";
		    	break;
		      case 2:
		      	c="\r";
		        break;
		       default:
		    }
		    // Removes every '\n', '\t' and '\r', one character type at a time. For example
		    // "a\nb\tc" -> "abc".
		    int ig=s.indexOf(c);
		    while (ig!=-1)
		    {
		      if (ig==0) s=s.substring(1);
		      else s=s.substring(0,ig)+s.substring(ig+1);
		      ig=s.indexOf(c);
		    }
		    gh++;
		  }
		// The original object is returned when nothing was removed, and a new String only when
		// something changed.
		if (s.compareTo(valor.toString())!=0) return s;
		else 								  return valor;
		
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return valor;
		}
	}

	/**
     * Comprueba si la ruta es un directorio o un directorio que contenga
     * fichero.
     * 
     * @param rutaEnt ruta en formato string
     *
     * @return bool si es directorio / directorio con fichero existente
     */
	public static boolean existeDirectorio(String rutaEnt){

		
		try {
			
			File rutaEnt1=new File(rutaEnt);
			
			// True for an existing directory, or for any path whose parent directory exists, even
			// when the file itself does not. A path without a parent throws and gives false.
			if (rutaEnt1.isDirectory())  return true;
			
			
			if (rutaEnt1.getParentFile().isDirectory()==false) return false;
			
			return true;
			
		} catch (Exception e) {
			return false;
		}

	}


  /**
   * Comprueba si un fichero existente no se puede escribir
   *
   * @param rutayfichero ruta y fichero en formato String
   *
   * @return bool true si el fichero existe y no se puede abrir para escritura
   */
  public static boolean esReadOnly(String rutayfichero){

	  if(existeFichero(rutayfichero)) {
		  try 
		  {
			  FileWriter FicheroEscritura;
			  // Se abre en modo anadir para no alterar el contenido
			  FicheroEscritura = new FileWriter(rutayfichero, true);
	          FicheroEscritura.close();
		  } catch (IOException e) {
			  return true;
		  }
	  }
	  return false;
  }


  /**
   * Comprueba si una ruta existe
   *
   * @param rutayfichero ruta y fichero en formato String
   *
   * @return bool efectiva ficheroexiste
   */
  public static boolean existeFichero(String rutayfichero){

    try {
      File rutaEnt1=new File(rutayfichero);
      return rutaEnt1.exists();
    } catch (Exception e) {
      return false;
    }

  }
  
  /**
   * Comprueba si una ruta es un directorio
   * 
   * @param rutayfichero ruta y fichero en formato String
   *
   * @return bool si es directorio
   */
  public static boolean esDirectorio(String rutayfichero){

    try {
      return (new File(rutayfichero)).isDirectory();
    } catch (Exception e) {
      return false;
    }

  }

  /**
   * Comprueba si una ruta es un fichero
   * 
   * @param rutayfichero ruta y fichero en formato String
   *
   * @return bool si es fichero
   */
  public static boolean esFichero(String rutayfichero){

    try {
      return (new File(rutayfichero)).isFile();
    } catch (Exception e) {
      return false;
    }

  }

  
  /**
   * Comprueba si una ruta es un directorio
   *
   * @param rutayfichero ruta y fichero en formato String
   *
   * @return bool si es path
   */
  public static boolean esPath(String rutayfichero){

    try {
      return (new File(rutayfichero)).isDirectory();
    } catch (Exception e) {
      return false;
    }

  }
  
  
  /**
   * Borra un directorio (recursivo)
   *
   * @param rutayficheroArg ruta de salida
   * @return bool indicando si fue bien o no
   */
  public static boolean borraDirectorio(String rutayficheroArg) {

	  
      String[] ficheros;
      boolean  m=true;
      
      File     fichero_path;

      // --------------------------------------------------------------
      try 
      {
    	  
        fichero_path = new File(rutayficheroArg);
        // Depth-first: children are removed before the directory, and the first failure stops the
        // walk with false. Paths are rebuilt with '/' as separator.
        if (fichero_path.isDirectory())
        {
          
          // list() returns null for an unreadable directory. Its length then throws, and the
          // method returns false.
          ficheros=fichero_path.list();
          if (ficheros.length>0){
             for (int n=0;n<ficheros.length;n++)
             {
               // borra cada entrada (recursivo)
               if (FuncionesUtiles.borraDirectorio( fichero_path.getPath().replace(File.separatorChar, '/') + "/" + ficheros[n] ) == false)
               {
                 return false;
               }

             }
          }
          m=fichero_path.delete();

        } else {
          // A plain file, or a path that does not exist, is just deleted. A missing path returns
          // false.
          m=fichero_path.delete();
        }
      } catch (Exception e) {
        return false;
      } finally {
      }

      return m;
  }

  // ---------------------------------------------------
  // referidos a hashmap y double
  // ---------------------------------------------------

  /**
   * Obtener un Double como String
   */
  public static String doubleToString(Double d)
  {
      // A null Double throws NullPointerException here, since this overload catches nothing.
      return doubleToString(d.doubleValue());
  }

  /**
   * Turns the output of String.valueOf(double) from scientific to plain notation. Strings without
   * 'E' come back unchanged, for example "0.001".
   */
  private static String QuitaNotacionCientifica(String Valor){
	  
	  String Resultado="";
	  String aux;
	  String aux2;
	  int a=0;
	  int Exponente=Valor.lastIndexOf('E');
	  int Punto=Valor.lastIndexOf('.');
	  String CW="";
	  
	  if ( Exponente!=-1 )
	  {
		  int NumDecimales=Integer.parseInt(Valor.substring(Exponente+1,Valor.length()));
		  
		  aux=Valor.replaceAll("\\.", "");
		  
		  // Positive exponent, for example "1.2345E7": Exponente=6, Punto=1, aux="12345E7". CW
		  // becomes "00", aux2="12345", and zeros are added while NumDecimales+1 > 5, giving
		  // "12345000". The result is "12345000.00".
		  if ( NumDecimales>=0)
		  {
			  if (NumDecimales + Punto < Exponente-1){
				  CW = aux.substring(NumDecimales + Punto, Exponente - 1);
				  // A single leftover decimal digit is padded to two, so at least two decimals are
				  // shown.
				  if ( CW.length()==1){
					  CW+="0";
				  }
			  }	
			  else
				  CW="00";
			  
			  if (NumDecimales + Punto < Exponente-1){
				  aux2= aux.substring(0, NumDecimales + Punto);
			  }
			  else{
				  aux2= aux.substring(0, Exponente - 1);
			  }
			  
			  while ( (NumDecimales+1) > Exponente - Punto) {
				  aux2 +="0";
				  NumDecimales--;
			  }
			  aux=aux2+".";
			  
			  Resultado=aux+CW;
		  }
		  else
		  {
			  // Negative exponent, for example "1.5E-4": aux="15E-4". "0." is followed by three
			  // zeros, one fewer than the exponent, then the digits "15", giving "0.00015".
			  Resultado="0.";
			  if (aux.charAt(0)=='-') {
				  Resultado="-0.";
				  aux=aux.substring(1);
				  Exponente--;
			  }
			  NumDecimales=NumDecimales*-1;
			  for (a=1; a<NumDecimales;a++)
			  {
				  Resultado +="0";
			  }
			  Resultado+=aux.substring(0, Exponente - 1);
		  }
		  
		  
	  }
	  else
		  return Valor;
	  return Resultado;
  }

  
  /**
   * Obtener un double como String
   */
  public static String doubleToString(double d) {

      String s="";

      try {

          // Se evita la notación científica
		  s=QuitaNotacionCientifica(String.valueOf(d));
		  return s;

      } catch (Exception e) {

          FuncionesUtiles.muestraError(e);
          return String.valueOf(d);

      }

  }

  /**
   * Para pasar arraylists a hashmaps en la ordenacion sucesiva
   * keyvalor.
   *
   * debe ser numero par de elementos,
   * de otro modo devuelve null.
   *
   * ej: [a,1,b,2,c,3] devolvera hashmap con a->1,b->2,c->3
   *
   * @param ali ArrayList
   * @return HashMap creado con arralylist anterior
   */
  public static HashMap<?, ?> ArrayList2HashMap(ArrayList<?> ali)
  {
    try {

        // Creo un hashmap
        HashMap<Object, Object> hashMap=new HashMap<Object, Object>();

        Object o1;
        Object o2;

        int a=0;
        // Pairs are taken in order: key then value. An odd count makes get(a+1) throw, and the
        // method returns null. A repeated key keeps the last value.
        while (a<ali.size())
        {
           o1=ali.get(a);
           o2=ali.get(a+1);
           hashMap.put(o1,o2);
           a+=2;
        }
        // ----------------------------------
        return hashMap;

    } catch (Exception e) {
         muestraError(e);
         return null;
    } finally {
    }

  }

  /**
   * Convierte HTML a Text
   */
  public final static String Html2Text(String input)
  {
      return  input.replaceAll("&lt;",    "<")
                   .replaceAll("&LT;",    "<")
                   .replaceAll("&gt;",    ">")
                   .replaceAll("&GT;",    ">")
                   .replaceAll("&amp;",   "&")
                   .replaceAll("&AMP;",   "&")
                   .replaceAll("&quot;",  "\"")
                   .replaceAll("&QUOT;",  "\"")
                   .replaceAll("&Eacute;","\u00c9")
                   .replaceAll("&EACUTE;","\u00c9")
                   .replaceAll("&eacute;","\u00e9")
                   .replaceAll("&Ccedil;","\u00c7")
                   .replaceAll("&CCEDIL;","\u00c7")
                   .replaceAll("&ccedil;","\u00e7")
                   .replaceAll("&AElig;", "\u00c6")
                   .replaceAll("&AELIG;", "\u00c6")
                   .replaceAll("&aelig;", "\u00e6")
                   .replaceAll("&Aring;", "\u00c5")
                   .replaceAll("&ARING;", "\u00c5")
                   .replaceAll("&aring;", "\u00e5")
                   .replaceAll("&Auml;",  "\u00c4")
                   .replaceAll("&AUML;",  "\u00c4")
                   .replaceAll("&auml;",  "\u00e4")
                   .replaceAll("&Acirc;", "\u00c2")
                   .replaceAll("&ACIRC;", "\u00c2")
                   .replaceAll("&acirc;", "\u00e2")
                   .replaceAll("&Agrave;","\u00c0")
                   .replaceAll("&AGRAVE;","\u00c0")
                   .replaceAll("&agrave;","\u00e0")
                   .replaceAll("&nbsp;",  " ")
                   .replaceAll("&NBSP;",  " ")
                   .replaceAll("&euro;",  "\u20ac")
                   .replaceAll("&EURO;",  "\u20ac")
                   .replaceAll("&copy;",  "\u00a9")
                   .replaceAll("&COPY;",  "\u00a9")
                   .replaceAll("&reg;",   "\u00ae")
                   .replaceAll("&Uuml;",  "\u00dc")
                   .replaceAll("&uuml;",  "\u00fc")
                   .replaceAll("&Ucirc;", "\u00db")
                   .replaceAll("&ucirc;", "\u00fb")
                   .replaceAll("&Ugrave;","\u00d9")
                   .replaceAll("&ugrave;","\u00f9")
                   .replaceAll("&szlig;", "\u00df")
                   .replaceAll("&Oslash;","\u00d8")
                   .replaceAll("&oslash;","\u00f8")
                   .replaceAll("&Ouml;",  "\u00d6")
                   .replaceAll("&ouml;",  "\u00f6")
                   .replaceAll("&Ocirc;", "\u00d4")
                   .replaceAll("&ocirc;", "\u00f4")
                   .replaceAll("&Iuml;", "\u00cf")
                   .replaceAll("&iuml;", "\u00ef")
                   .replaceAll("&Euml;",  "\u00cb")
                   .replaceAll("&euml;",  "\u00eb")
                   .replaceAll("&Ecirc;", "\u00ca")
                   .replaceAll("&ecirc;", "\u00ea")
                   .replaceAll("&Egrave;","\u00c8")
                   .replaceAll("&egrave;","\u00e8")
                   ;
  }

  // ---------------------------------------------------------
  // trabajar con Exception y Mensajes
  // ---------------------------------------------------------
  protected static String detallameError(Exception e)
  {
      if (e == null) return null;
      
      String s=e.toString();
      StackTraceElement elementos[]=e.getStackTrace();   
      for (int i=0,il=elementos.length;i<il;i++)
      {
          // Each stack frame is appended as "File[line] ==> method()", one per line, after the
          // exception text.
          s+="\n"+elementos[i].getFileName()+ "["+elementos[i].getLineNumber()+ "]" + " ==> "  +elementos[i].getMethodName() + "()";            
      }
      
      return s;
      
  }

  // -----------------------------------------------
  // forzar error
  // -----------------------------------------------
  public static void muestraError(Exception e)
  {
     String s = detallameError(e);
     muestraError(s);
  }

  // -----------------------------------------------
  // forzar error
  // -----------------------------------------------
  public static void muestraError(String xmotivo)
  {
     String s = xmotivo;
     if (s==null) return;
     
     // -------------------------------------------------
     if (listenersEventosMensajes!=null)
     {
         int a=0;
         while (a<listenersEventosMensajes.size())
         {
           listenersEventosMensajes.get(a).evento_error(s);
           a++;
         }
     } else
     {

        System.out.println("Error : "+s);

     }


  }

  // -----------------------------------------------
  // avisar
  // -----------------------------------------------
  public static void muestraAviso(Exception e)
  {
     String s = detallameError(e);
     muestraAviso(s);
  }

  // -----------------------------------------------
  // avisar
  // -----------------------------------------------
  public static void muestraAviso(String xmotivo)
  {
     String s = xmotivo;
     if (s==null) return;
     
     // -------------------------------------------------
     if (listenersEventosMensajes!=null)
     {
         int a=0;
         while (a<listenersEventosMensajes.size())
         {
           listenersEventosMensajes.get(a).evento_aviso(s);
           a++;
         }
     } else

     {

        System.out.println("Aviso : "+s);

     }


  }

  // -----------------------------------------------
  // informar
  // -----------------------------------------------
  public static void muestraInfo(Exception e)
  {
     String s = detallameError(e);
     muestraInfo(s);
  }

  // -----------------------------------------------
  // informar
  // -----------------------------------------------
  public static void muestraInfo(String xmotivo)
  {
     String s = xmotivo;
     if (s==null) return;
     
     // -------------------------------------------------
     if (listenersEventosMensajes!=null)
     {
         int a=0;
         while (a<listenersEventosMensajes.size())
         {
           listenersEventosMensajes.get(a).evento_informacion(s);
           a++;
         }
     } else
     {

        System.out.println("Info : "+s);

     }

  }


  // -----------------------------------------------
  // informar depuracion
  // -----------------------------------------------
  public static void muestraInfoDebug(Exception e)
  {
     String s = detallameError(e);
     muestraInfoDebug(s);
  }

  // -----------------------------------------------
  // informar depuracion
  // -----------------------------------------------
  public static void muestraInfoDebug(String xmotivo)
  {
     String s = xmotivo;
     if (s==null) return;
     
     // -------------------------------------------------
     if (listenersEventosMensajes!=null)
     {
         int a=0;
         while (a<listenersEventosMensajes.size())
         {
           listenersEventosMensajes.get(a).evento_informacion_debug(s);
           a++;
         }
     } else
     {

        System.out.println("InfoDebug : "+s);

     }

  }
  
  /**
   *  Anotar/Recibir Eventos Mensajes
   * 
   * @param l listener
   * @return true si fue bien
   */
  public static boolean addEventosMensajes(IEventosMensajes l)
  {
      try
      {

         // ---------------------------------------------
         if (listenersEventosMensajes==null) listenersEventosMensajes=new ArrayList<IEventosMensajes>();
         listenersEventosMensajes.add(l);
         return true;

      } catch (Exception e) {
          muestraError(e);
          return false;
      } finally {
      }
  }

  /**
   *  Borrar Eventos Mensajes
   * 
   * @return true si fue bien
   */
  public static boolean removeEventosMensajes()
  {
      try
      {
         // ---------------------------------------------
         if (listenersEventosMensajes!=null) {
           listenersEventosMensajes.clear();
           // Setting the list to null, not just emptying it, sends messages back to the console.
           listenersEventosMensajes=null;
         }
         return true;

      } catch (Exception e) {
          muestraError(e);
          return false;
      } finally {
         
      }
      
  }
  
  /**
   * Rellenar una cadena a una longitud predeterminada
   * 
   * @param s cadena origen
   * @param c caracter a rellenar
   * @param l longitud deseada final
   * 
   * @return cadena s rellenada
   */
  public static String rellena(String s, char c, int l)
  {
    return rellena(s,c,l,false);
  }
  
  /**
   * Completar con ceros, espacios ..., a la izquierda o a la derecha.
   * 
   * @return String con el nuevo valor
   */
  public static String rellena(String s, char c, int l, boolean paLaIzquierda)
  {

	  try
      {
          // Pads on one side until length l, and never cuts a longer string. For example
          // rellena("7",'0',3,true) -> "007". A null s is returned as null.
          while (s.length()<l)
          {
            if (paLaIzquierda) s=c+s;
            else               s=s+c;
          }
          
          return s;
    
      } catch (Exception e) {
    	  muestraError(e);
          return s;
      } finally {
      }
	  
  }

  /**
   * Crear un archivo temporal 
   * 
   * @return File fichero temporal creado o null si no se pudo
   */
  public static File creaArchivoTemporal()
  {
      return creaArchivoTemporal(null,null);
  }

  /**
   * Crear un archivo temporal
   * 
   * @param prefijo cadena a añadir al inicio del nombre (vacio ->Mot)
   * @param extension extension del fichero sin punto con el que acaba el nombre (vacio -> Tmp)
   * 
   * @return File fichero temporal creado o null si no se pudo
   */
  public static File creaArchivoTemporal(String prefijo, String extension)
  {

	  try
      {
          // Si no hay prefijo, uso Mot
          // Si no hay extension, pongo .Tmp
          if (prefijo==null) prefijo="Mot";
          if (prefijo.length()==0) prefijo="Mot";
          if (extension==null) extension="Tmp";
          if (extension.length()==0) extension="Tmp";
          // createTempFile requires a prefix of at least three characters, which the default "Mot"
          // satisfies. The file is created empty in the system temporary folder and is deleted
          // when the JVM exits.
          File f = File.createTempFile(prefijo,"."+extension);
          f.deleteOnExit();
          return f;
          
      } catch (Exception e) {
          return null;
      } finally {
      }
  }
  
}
