/*
 * Sends a request to a server as a POST body and returns the reply text, and also keeps an
 * optional URLConnection whose input can be read or printed. mandaTransac stores the outgoing
 * value in sXml and then calls abreTrans, which builds the body from that field, so the field is
 * shared state and must be set first. Failures are printed to standard error and then passed on.
 * abreTrans passes on the IOException itself, and the public methods wrap it in VersionExcept.
 */
package com.selbezo.versprog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

public class Conexion implements IConexion{
    /**
     * Connection read only by getElInputStream, printRespuesta and the accessor pair. abreTrans
     * opens its own connection and does not store it here.
     */
    URLConnection httpsURL;

    /**
     * Query-string pieces that wrap a PRO value in the same way as the body built in abreTrans.
     */
    public static String llamadaA = "?HID=VERSPROG&PRO=";
    public static String llamadaB = "&FIN";
    /**
     * Value sent as PRO. mandaTransac sets it right before abreTrans reads it.
     */
    String sXml;

  String deNomN; 
  String deUsuI;
  public Conexion() {

  }

  /**
   * Obtiene el InputStream a partir de la URLConnection
   *
   * @return
   * @throws VersionExcept
   */
  public InputStream getElInputStream() throws VersionExcept {
    try {
    	// Returns null rather than throwing when setLaConect was never called or was given null.
    	if (httpsURL == null)
    		return null;
      return httpsURL.getInputStream();
    } catch (IOException e) {
    System.err.println(e.getMessage());
    	// The message is printed and the IOException is kept as the cause of the VersionExcept.
    	throw new VersionExcept(e.getMessage(), e);
    }
  }

  /**
   * Reads the whole reply of the given connection line by line. Read errors are printed to
   * standard output and not passed on.
   */
  protected void devuelveHost(URLConnection httpsURL){
	  try{
		    BufferedReader reader = new BufferedReader(new InputStreamReader(httpsURL.getInputStream()));

		    StringBuffer buffer = new StringBuffer();
		    String line;
	
		    while ((line = reader.readLine()) != null) {
		      buffer.append(line);
		    }
	  }
	  catch(IOException e){
		  System.out.println("Error al recibir la respuesta: " + e.getMessage());
	  }
  }
  /**
   * Abre una transaccion HTTPS
   *
   * @param httpsUrl String
   * @return String
   */
  protected String abreTrans(String httpsUrl) throws IOException {
    String sRespuesta=null;

    String elHost=null;
      HttpURLConnection laConexion;
      // Input and output are both enabled because the request is written as a body and the reply
      // is then read from the same connection.
      URL url = new URL(httpsUrl);
      laConexion = (HttpURLConnection)url.openConnection();
      laConexion.setDoInput(true);
      laConexion.setDoOutput(true);

      laConexion.connect();

      // The body has the form HID=VERSPROG&PRO=<sXml>&FIN and sXml is inserted as is, so for sXml
      // "abc" the bytes HID=VERSPROG&PRO=abc&FIN are written in the platform default charset.
      StringBuffer ls = new StringBuffer("HID=");
      ls.append("VERSPROG");
      ls.append("&PRO=" + sXml);
      ls.append("&FIN");
      try {
      OutputStream lso = laConexion.getOutputStream();

              lso.write(ls.toString().getBytes());
              lso.flush();
      BufferedReader reader = new BufferedReader(new InputStreamReader(laConexion.getInputStream()));

      StringBuffer buffer = new StringBuffer();
      // An XML declaration naming ISO-8859-1 is put in front so the returned text reads as a
      // complete XML document. Reply lines are joined with no separator, so their line breaks are
      // lost.
      buffer.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
  String line;

  while ((line = reader.readLine()) != null) {
    buffer.append(line);
  }
  sRespuesta = new String(buffer);
  reader.close();


      } catch (IOException e){

              // On failure the server's error body is echoed to standard error before the original
              // exception is rethrown to the caller.
              BufferedReader reader = new BufferedReader(new InputStreamReader(laConexion.getErrorStream()));

  String line;
  while ((line = reader.readLine()) != null) {
System.err.println(line);
  }
          e.printStackTrace(System.err);
          throw e;
      }

    return sRespuesta;
  }

  protected void writeXmlEnviado(OutputStream laConexionOutput, String xmlEnvioComprimido)
  throws IOException{
	  System.out.println(laConexionOutput);
	  // Closing this writer after the flush also closes the stream passed in.
	  OutputStreamWriter lso = new OutputStreamWriter(laConexionOutput);
	  lso.write(xmlEnvioComprimido);
	  
          lso.flush();
          lso.close();
          
          try{ 
      	    // A copy goes to datdesc.xml in the user's home directory and is overwritten on each
      	    // call. Failures here are only printed, so they do not affect the send.
      	    BufferedWriter txt = new BufferedWriter(new FileWriter(System.getProperty("user.home") 
      			    + "/datdesc.xml"));
          // The copy is URL-decoded as UTF-8 and everything up to the first '=' is dropped, so an
          // input of PRO=%3Ca%3E is stored as <a>.
          String xmlEnvioDescifrado = URLDecoder.decode(xmlEnvioComprimido,"UTF-8");
          int i = xmlEnvioDescifrado.indexOf("=");
          if (i != -1 ) xmlEnvioDescifrado = xmlEnvioDescifrado.substring(i + 1);
          txt.write(xmlEnvioDescifrado);
          txt.close();
          }catch(IOException e){
        	  System.err.println("Error al grabar XML enviado: " + e.getMessage());
          }
  }
  /**
   * Manda una transaccion HTTPS
   *
   * @param xmlEnvT String
   * @param httpsUrl String
   * @return String
   * @throws VersionExcept
   */
  public String mandaTransac(String xmlEnvT, String httpsUrl) throws
      VersionExcept {
    try {

    // Must be stored before abreTrans runs, because abreTrans builds its body from this field
    // rather than from a parameter.
    this.sXml=xmlEnvT;
      StringBuffer ls = new StringBuffer("&HID=");
      ls.append("VERSPROG");
      ls.append("&PRO=" + sXml);
      ls.append("&FIN");

      return abreTrans(httpsUrl);

    }
    catch (IOException e) {
		e.printStackTrace(System.err);
		// Any IOException from opening, writing or reading is printed and then rethrown wrapped in
		// VersionExcept.
		throw new VersionExcept(e.getMessage(), e);
  	}
  }


 /**
  * Para imprimir el InputStream
  */
 public void printRespuesta(){
	  try
      {
	    BufferedReader buzon;
        // With no connection set the stream is null and the reader constructor throws. The catch
        // below reports that like any other error.
        InputStream is = getElInputStream();
        buzon = new BufferedReader(new InputStreamReader(is));
        String linea = null;
        System.err.println("El resultado es: ");
        while((linea = buzon.readLine()) != null){
          System.err.println(linea);
        }
      }catch(Exception e){
	      System.err.println("Error =" + e.getMessage());
       }
 }
  /**
   * Obtiene la conexion
   * @return URLConnection
   */
  public URLConnection getLaConect() {
    return httpsURL;
  }

  /**
   * Establece la conexión
   * @param httpsURL URLConnection
   */
  public void setLaConect(URLConnection httpsURL) {
    this.httpsURL = httpsURL;
  }





}
