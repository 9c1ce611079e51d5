/*
 * Keeps one in-memory DOM document and serves it as a data source for tables, records and entries.
 * Names are turned into XPath strings by a bridge object that is looked up lazily through the
 * GestorPrincipal. Saxon then evaluates those paths to locate nodes, and plain DOM calls create,
 * read, write or remove them; the create, write and delete helpers also mark gp dirty. Writes flow
 * from establecerPartida through establecerXPath and crea_y_da_valor, which calls crear_xpath to
 * build any missing path and dar_valor to set the text. Transactions deep-copy the document's
 * first child and put the copy back on rollback once the nesting counter falls to zero. A document
 * must be set with abrirAlmacenamiento(Object) or estableceDocumento before use.
 */
package com.selbezo.OrigenDatos.Xml;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Configuracion.RegRelacionada;
import com.selbezo.OrigenDatos.IOrigenDatos;
import com.selbezo.Puente.PuenteOperacionesConDatos;
import com.selbezo.Puente.TablaMotorEntrada;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.motorreglas.Motor.GestorPrincipal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.dom.DOMSource;

import net.sf.saxon.sxpath.XPathEvaluator;
import net.sf.saxon.sxpath.XPathExpression;
import net.sf.saxon.trans.XPathException;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XmlExSaxon8 implements IOrigenDatos {
   
   /**
    * Source of the lazily fetched collaborators and of the dirty flag that is set on each change
    * to the document.
    */
   protected GestorPrincipal  gp = null;
   /**
    * Cache for the bridge; it is filled on first use by getPuente(), so read it only through that
    * method.
    */
   protected PuenteOperacionesConDatos puenteDatosExNOUSARDIRECTAMENTE = null;
   /**
    * Cache for the configuration manager; it is filled on first use by getGestorConfiguracion().
    */
   protected IGestorConfiguracion gestorXmlConfigManagerNOUSARDIRECTAMENTE = null;
   /**
    * The document every XPath lookup runs against. It is null until set; establecerXPath and
    * nodos_por_xpath check for null before using it.
    */
   protected Document doc = null;
   /**
    * True while clonedNode holds a snapshot that rollBack can restore.
    */
   protected boolean enTransaccion = false;
   /**
    * Nesting depth of transactions. Every beginTrans raises it, even one that takes no snapshot,
    * and each commitTrans or rollBack lowers it.
    */
   protected int contadorTransacciones = 0;
   protected boolean esRegistroEstados = false;
   /**
    * Deep copy of the document's first child, taken by the outermost beginTrans and put back by
    * rollBack.
    */
   protected Node clonedNode = null;
   /**
    * When true, establecerXPath writes to the Estado attribute of the target node instead of to
    * its text.
    */
   protected boolean trabajandoConAtributo = false;

//****************************************************************************************************************
public
XmlExSaxon8(GestorPrincipal pgp) {
   // Only stores gp; the bridge and the configuration manager are not fetched until they are first
   // needed.
   gp = pgp;
}
//****************************************************************************************************************
protected
IGestorConfiguracion
getGestorConfiguracion()
{
   // Looked up once by the name "ClaseGestorConfiguracion" and cast. Later calls reuse the cached
   // instance.
   if (gestorXmlConfigManagerNOUSARDIRECTAMENTE == null)
     gestorXmlConfigManagerNOUSARDIRECTAMENTE=(IGestorConfiguracion) gp.getClass("ClaseGestorConfiguracion");
   return gestorXmlConfigManagerNOUSARDIRECTAMENTE;
}
//****************************************************************************************************************
protected
PuenteOperacionesConDatos
getPuente()
{
   // Looked up once by the name "ClasePuenteOperacionesConDatos" and cast. Every XPath built from
   // a table or entry name goes through this object.
   if (puenteDatosExNOUSARDIRECTAMENTE == null)
     puenteDatosExNOUSARDIRECTAMENTE=(PuenteOperacionesConDatos) gp.getClass("ClasePuenteOperacionesConDatos");
   return puenteDatosExNOUSARDIRECTAMENTE;
}
//****************************************************************************************************************
/**
 * Crea Almacenamiento
 * @return Boolean: True si ha sido posible crearlo
 */
public
boolean  abrirAlmacenamiento(){
   boolean ok=false;
   // Clears the transaction flag but leaves the counter and any snapshot as they are. It succeeds
   // only if a document was set earlier.
   enTransaccion = false;
   if (doc != null) {ok=true;}
   return ok;
}
//****************************************************************************************************************
/**
 * Abre Almacenamiento
 * @return Boolean: True si ha sido posible crearlo
 */
public
boolean  abrirAlmacenamiento(Object documento){
   boolean ok=false;
   try {
      enTransaccion = false;
      // Any argument that is not a Document fails the cast. The exception is shown and false is
      // returned.
      ok=(estableceDocumento((Document)documento));
    }
    catch (Exception e){
      FuncionesUtiles.muestraError(e);          
    }
   return ok;
}
//****************************************************************************************************************
/**
 * Cierra Almacenamiento
 * @return Boolean: True si ha sido posible cerrarlo
 */
public
boolean  cerrarAlmacenamiento(){
   boolean ok=true;
   // Drops the document reference and always reports success.
   liberaDocumento();
   return ok;
}
//****************************************************************************************************************
public
boolean beginTrans(){
  // The counter rises on every call, so each beginTrans must be matched by a commitTrans or
  // rollBack for the count to return to zero.
  contadorTransacciones++;
  if (!enTransaccion && doc != null) {
     // Only the outermost call takes a snapshot. Example: beginTrans, beginTrans, commitTrans,
     // commitTrans gives counts 1, 2, 1, 0; the snapshot is taken at the first call, the second
     // beginTrans returns false, and only the last commit clears it.
     clonedNode = doc.getFirstChild().cloneNode(true);
     enTransaccion = (clonedNode != null);
     return enTransaccion;
  }
  return false;
}
//****************************************************************************************************************
public
boolean commitTrans(){
   contadorTransacciones--;
   // A commit ends the transaction only when it brings the counter to zero or below. Inner commits
   // return false and keep the snapshot.
   if (enTransaccion && contadorTransacciones<=0) {
      clonedNode = null;
      enTransaccion = false;
      return true;
   }
   return false;
}
//****************************************************************************************************************
public
boolean rollBack(boolean doCommit){
   return rollBack();
}
//****************************************************************************************************************
public
boolean rollBack(){
   contadorTransacciones--;
   if (enTransaccion && contadorTransacciones<=0) {
      try {   
         // Restores the document by replacing its current first child with the snapshot. An
         // exception is only printed; the flag and snapshot are cleared and true is returned
         // anyway.
         doc.removeChild(doc.getFirstChild());
         doc.appendChild(clonedNode);          
      } catch(Exception e) {
         e.printStackTrace();
      }      
      clonedNode = null;
      enTransaccion = false;
      return true;
   }
   return false;
}
//****************************************************************************************************************
public
long añadirRegistro(String tabla, long Registro) {
   try {
      // The true flag asks the bridge for the table path rather than an entry path. crear_xpath
      // then appends a new element at that path and creates any missing parents.
      String xpath=getPuente().obtenerXPathdePartidaoTabla(tabla,true);
      if (crear_xpath(xpath)==null) {
         throw new Exception("Error al añadir nodo");
      }         
      // The result is the number of nodes now matching the table path, which is the 1-based
      // position of the new record. Example: with two records present, the append leaves three
      // matches and 3 is returned. Any failure returns 0.
      return nodos_por_xpath (doc,xpath).size();
   } 
   catch (Exception e) {return 0L;}
}
//****************************************************************************************************************
public
long añadirRegistro (long Registro, String tabla)
{
  // Same operation with the arguments in the other order.
  return  (añadirRegistro (tabla, Registro));
}
//****************************************************************************************************************
protected 
String string2Xpath(String tabla_Nodo)
{
   try {
      String xpath=tabla_Nodo;
      // A string without "[" is taken as a name and resolved to the table path. A string that
      // already has a predicate is used as given.
      if (xpath.indexOf("[")==-1) {      
         xpath=getPuente().obtenerXPathdePartidaoTabla(xpath,true); 
      }
      // An empty result is shown as an error, and "" is returned so callers can test its length.
      if (xpath.length()==0) {throw new Exception("Tabla no encontrada");}      
      return xpath;
   }
   catch (Exception e){
      FuncionesUtiles.muestraError(e);
      return "";
   }   
}
//****************************************************************************************************************
/**
 * Borra el registro indicado de la tabla.
 * Solo se borran registros a partir del primero.
 * @param  tabla     String :Nombre o Camino de la tabla
 * @param  Registro  long   :Numero de registro
 * @return   verdadero si se ha borrado
 */
public
boolean borrarRegistro(String tabla, long Registro) {
    // Record numbers are XPath positions starting at 1. Example: table path P and Registro 2
    // delete the element P[2] together with its whole subtree.
    if (Registro<=0) return false; //Solo borra registros a partir del primero       
   String xpath=string2Xpath(tabla);
   if (xpath.length()>0) {
      return borrar_xpath(xpath+"["+Long.toString(Registro)+"]");      
   }
   else return false;
}
//fin del metodo borrarRegistro
//****************************************************************************************************************
/**
 * limpiarRegistro
 * @param  tabla  String :Nombre o Camino de la tabla
 * @param  Registro  long   :Numero de registro
 * @return  boolean 
 */
public
boolean limpiarRegistro(String tabla, long Registro) {
   try {
      String xpath=string2Xpath(tabla);
      if (xpath.length()==0) throw new Exception("Tabla no encontrada");
      //Metodo especial de borrado para que no borre los hijos que son tablas
      return borrar_xpath(xpath+"["+Long.toString(Registro)+"]",tabla);
   } catch (Exception e) {
      return false;
   }
}
//****************************************************************************************************************
/**
 * recordCount
 * @param  tabla_Partida  String :Nombre o Camino de la tabla 
 * @return long
 */
public
long recordCount(String tabla_Partida, long f_defecto) {
   /***--------------------------------------------------------------------***/
   try {
      String xpath=string2Xpath(tabla_Partida);
      if (xpath.length()==0) throw new Exception("Tabla no encontrada");
      // Counts every node the path matches. nodos_por_xpath returns null on error; the resulting
      // exception is caught here and 0 is returned.
      return nodos_por_xpath (doc,xpath).size();
   } catch (Exception e) {
      return 0;
   }
}
//fin del metodo recordCount
//****************************************************************************************************************
/**
 * recordCount
 * @param  tabla_Partida  String :Nombre o Camino de la tabla 
 * @return long
 */
public
long recordCount(String tabla_Partida) {
     // Delegates with a default of 1.
     return(recordCount(tabla_Partida, 1));
}
//fin del metodo recordCount
//****************************************************************************************************************
public
boolean establecerPartida(String tabla_Partida, String descripcionRegistro, long register, double valor) {
   boolean escribioCorrectamente = false;
   // The double is formatted by FuncionesUtiles.doubleToString before it is stored.
   escribioCorrectamente = establecerPartida( tabla_Partida,  descripcionRegistro,  register,  FuncionesUtiles.doubleToString(valor) );
   return escribioCorrectamente;  //"Almacenó" en el documento XML el dato
}

//****************************************************************************************************************
public
boolean establecerPartida(String tabla_Partida, String descripcionRegistro, long register, int valor) {
	boolean escribioCorrectamente = false;
	// The int is boxed and sent to the Object overload, which stores its toString form. Example: 5
	// is stored as "5".
	escribioCorrectamente = establecerPartida( tabla_Partida,  descripcionRegistro,  register,  new Integer(valor));
	return escribioCorrectamente;
}

//****************************************************************************************************************
public
boolean establecerPartida(String tabla_Partida, String descripcionRegistro, long register, long valor) {
   // Boxed and stored through the Object overload as its decimal text.
   return establecerPartida(tabla_Partida,  descripcionRegistro,  register,  new Long(valor));
}

//****************************************************************************************************************
public
boolean establecerPartida(String tabla_Partida, String descripcionRegistro, long register,    boolean valor) {
   // Boxed and stored through the Object overload as "true" or "false".
   return establecerPartida(tabla_Partida,  descripcionRegistro,  register,  new Boolean(valor));
}
//****************************************************************************************************************
private  String estimarPartidaSEGUN_TIPO_Y_VALOR(String tipoDatoPartida,  String valorTexto) {
   
   // Returns valorTexto as it is; the type argument is not consulted.
   try {
      String valorPartida=valorTexto;
      return valorPartida;

   } catch (Exception ex) {
      return null;
   }
}
//****************************************************************************************************************
public
boolean establecerPartida(String tabla_Partida, String descripcionRegistro,long register, Object valor) {
   // The value is turned into text with toString and written through the String overload.
   return establecerPartida(tabla_Partida, descripcionRegistro, register, valor.toString() );
}
//****************************************************************************************************************
/**
 * establecerPartida
 * @param  tabla_Partida  String  :Partida en la que queremos escribir
 * @param  xpath_variable_por_definir String :No se usa
 * @param  numeroDeRegistro long    :Registro de datos Partida
 * @param  valorTexto String     :Valor
 * @return boolean                :Verdadero si escribio (en el documento Class Doc) correctamente
 */
public
boolean establecerPartida(String tabla_Partida, String xpath_variable_por_definir, long numeroDeRegistro,  String valorTexto) {
   boolean escribioCorrectamente = false;
   // The false flag resolves the entry's own path from its name. The record number plays no part
   // in the path.
   String xpath = getPuente().obtenerXPathdePartidaoTabla(tabla_Partida,false);
   escribioCorrectamente = establecerXPath( xpath, estimarPartidaSEGUN_TIPO_Y_VALOR( tabla_Partida, valorTexto));
   return escribioCorrectamente;  //"Almacenó" en el documento XML el dato
}  
//****************************************************************************************************************
public
boolean establecerXPath(String xpath, Object valor) {
   //***----------------------------------------------***
    try {    
       if (doc==null) return false;    
       if (trabajandoConAtributo) {
         // Example: "/A/B" becomes "/A/B/@Estado". crear_xpath then sees an attribute path and
         // creates or replaces the Estado attribute on B.
         xpath+="/@Estado";
       }
       // An empty value is written without creating the node. Any other value first creates the
       // node if the path does not match yet.
       crea_y_da_valor(xpath,valor.toString());
       return true;
    }
    catch(Exception e) {      
       //Si valor = null devuelve true
       if (valor==null || valor.toString().length()==0) {
         // An empty string also counts as success, because there was nothing to store.
         return true;
       }
       return false;  //Se da por no almacenado el dato.
    }
}
//****************************************************************************************************************
public
Object obtenerPartida(String tabla_Partida, String descripcionRegistro, long datategory) {
  // Reads the entry as text and passes it through unchanged, so the result is the same String or
  // null.
  return estimarPartidaSEGUN_TIPO_Y_VALOR( tabla_Partida,  obtenerPartidaString(tabla_Partida, descripcionRegistro, datategory));
}
//****************************************************************************************************************
public
String obtenerPartidaString(String tabla_Partida, String descripcionRegistro,  long datategory) {
  try
   { 
    // alias2Path maps the alias to an XPath, and coger_valor reads the attribute value or the
    // element's first child. Any exception gives null.
    return coger_valor(((getPuente()).alias2Path(tabla_Partida)));
   }
   catch(Exception e)
   {
     return null;
   }
}
//****************************************************************************************************************
public
Integer obtenerPartidaInteger(String tabla_Partida, String descripcionRegistro, long datategory)
{
   try
   {
      // A missing entry or text that is not an integer gives 0 instead of an exception.
      return new Integer(coger_valor((getPuente().alias2Path(tabla_Partida))));
   }
   catch(Exception e){return new Integer(0);}
}
//****************************************************************************************************************
public
Double obtenerPartidaDouble(String tabla_Partida, String descripcionRegistro, long datategory)
{
   // This reader, and the BigDecimal and Boolean readers below, do not catch errors, so a missing
   // node or unparsable text throws to the caller.
   return new Double(coger_valor((getPuente().alias2Path(tabla_Partida))));
}
//****************************************************************************************************************
public
BigDecimal obtenerPartidaBigDecimal(String tabla_Partida, String descripcionRegistro, long datategory)
{
   return new BigDecimal(coger_valor((getPuente().alias2Path(tabla_Partida))));
}
//****************************************************************************************************************
public
Boolean obtenerPartidaBoolean(String tabla_Partida, String descripcionRegistro, long datategory)
{
   // new Boolean(String) gives true only for "true" in any letter case; all other text gives
   // false.
   return new Boolean(coger_valor((getPuente().alias2Path(tabla_Partida))));
}
//****************************************************************************************************************
public
String obtenerPartidaDeCadena(String cadenaTabla, String variable) throws Exception {
   /*-----------------------------------------------------------------------*/
   String atributo="";
   // Works on raw XML text, not on the DOM. Only the field name is upper-cased here, so the caller
   // must pass upper-case text for matches to succeed. A "/@" splits the argument into element and
   // attribute, as in "CAMPO/@ESTADO".
   String campo=variable.toUpperCase();
   int posBarra=campo.indexOf("/@");
   if (posBarra>-1) {
      atributo=campo.substring(posBarra+2);
      campo=campo.substring(0,posBarra);
   }
   int i=-1;
   if (atributo.length()>0) {
      // The attribute must come straight after the tag name, as in "<CAMPO ATTR=", because the
      // search is a literal text match.
      i=cadenaTabla.indexOf("<"+campo+" "+atributo);
   } else {
      // The trailing space, or ">" on the second try, keeps a longer tag such as <CAMPOX> from
      // matching CAMPO.
      i=cadenaTabla.indexOf("<"+campo+" ");
      if (i==-1) {
         i=cadenaTabla.indexOf("<"+campo+">");
      }
   }
   // A field that is not found reads as an empty string.
   if (i==-1) return "";
   //Lee el campo o atributo
   String cadena="";
   if (atributo.length()>0) {
      // Jumps to the opening quote; the loop steps past it and collects characters up to the
      // closing quote. Example: in <A E="3"> with field A and attribute E, i moves 5 places from
      // '<' to '"', then "3" is collected.
      i+=(new String ("<"+campo+" "+atributo+"=")).length();
      while (i<cadenaTabla.length()) {
         i++;
         if (cadenaTabla.charAt(i)=='"') break;
         cadena+=cadenaTabla.charAt(i);
      }
   } else {
      // Puts i on the last letter of the tag name, then advances to '>'. Example: "<A>xy</A>"
      // gives i=1, then '>' at 2, then "xy" collected up to '<'.
      i+=(new String ("<"+campo)).length()-1;
      //Avanza hasta el final del nodo inicial: <nodo>
      while (i<cadenaTabla.length()) {
         i++;
         if (cadenaTabla.charAt(i)=='>') break;
      }
      //Lee todo el nodo de los campos 
      while (i<cadenaTabla.length()) {
         i++;
         if (cadenaTabla.charAt(i)=='<') break;
         cadena+=cadenaTabla.charAt(i);
      }
   }   
   return cadena;
}
//****************************************************************************************************************
protected
HashMap<String,TablaMotorEntrada>obtenerRegistroDeTabla(String tabla_Partida, String nombreTabla, long Registro,     boolean datategory) {
 /*--------------------------------------------------------------------------*/   
 try {
   TablaMotorEntrada tME = null;

  // An empty table yields null in value mode. In state mode, datategory true, the method goes on
  // and builds a map.
  if ((recordCount(tabla_Partida))==0 && !datategory) {
    return null;
  }

       HashMap<String , TablaMotorEntrada> arrForm   = null;
       String xpathNodo  = tabla_Partida;
       String valor      = "";
       String estado     = "";
        int posBarraulti  = tabla_Partida.lastIndexOf("/");
        
        // A trailing "[n]" is removed so that the record is picked only by the Registro argument.
        if (xpathNodo.charAt(xpathNodo.length()-1)==']') {//La tabla_Partida tiene el ID 
                xpathNodo = xpathNodo.substring(0,xpathNodo.lastIndexOf("["));
                tabla_Partida = xpathNodo;
        }
        //Buscaremos solo en mayusculas
        xpathNodo=xpathNodo.toUpperCase();
        Node resultadoNodo = null;

        String XmlNodo = "";
          // The record node's string form is upper-cased so it matches the upper-cased names used
          // by obtenerPartidaDeCadena. A missing record gives null here, and the resulting
          // exception makes the method return null.
          XmlNodo=nodo_por_xpath(tabla_Partida+"["+String.valueOf(Registro)+"]").toString();
            XmlNodo=XmlNodo.toUpperCase(); //Texto del nodo del registro, del que se obtienen valor y estado de cada partida

   // Field names for the table come from configuration. Each is resolved to a RegEntrada, whose
   // variable id is the child element name searched in the text.
   ArrayList fields = getPuente().getGestorXmlConfigManager().getCamposDeTabla(nombreTabla);
   
  String giVariableEnSepi  ="";
   int indexPartida = -1;  
   
   RegEntrada reg;
   int length = fields.size();
   String ttt="";
   for (indexPartida=0; indexPartida< length; indexPartida++)  {
      ttt = ((String) fields.get(indexPartida)).toString();
      reg = getPuente().getGestorXmlConfigManager().getEntrada(ttt);
         
      giVariableEnSepi = reg.getIdVariable();
      if (arrForm==null) arrForm = new HashMap<String, TablaMotorEntrada>();
       String nodoHijo = giVariableEnSepi;
            String gValor="";
            
            String gEstado=nodoHijo+"/@Estado";           
            gValor=obtenerPartidaDeCadena(XmlNodo,nodoHijo);
            if (!datategory) {
               // In value mode the raw text is converted by the entry's data type, turned back
               // into a string and passed through Html2Text. In state mode the raw text is kept.
               gValor=FuncionesUtiles.Html2Text(obtenerValorSegunSuTipoDeDatos(giVariableEnSepi,gValor).toString());
            }
            gEstado=obtenerPartidaDeCadena(XmlNodo,gEstado);
                  if (gEstado==null){
                     // Falls back to the entry's configured initial state.
                     gEstado=String.valueOf(reg.getEstadoInicial());
                  }
         
            tME = new TablaMotorEntrada(giVariableEnSepi,gValor,gEstado);
            arrForm.put(giVariableEnSepi,tME);  
            
         }
      
    //Si la tabla no tiene registros / 0-O bien sea un nodo vacio/Necesitamos los dos id(uno para tabla y otro para el nodo(tabla padre)).
    if (arrForm==null) {
       // With no configured fields, a path that contains "/" yields null; a bare name yields a map
       // holding only ID and IDINF.
       if (posBarraulti!=-1)
        return null;
       else 
        arrForm = new HashMap<String,TablaMotorEntrada>();
    }          
    //Añadimos campos correspondientes a los id que no pueden estar tabla_Partida y registros
          Long[] ids = dameIDInf_e_Id_dePath(tabla_Partida+"["+String.valueOf(Registro)+"]");
    tME = new TablaMotorEntrada("ID", String.valueOf(ids[1]),"");
          arrForm.put("ID",  tME);        
    tME = new TablaMotorEntrada("IDINF", String.valueOf(ids[0]),"");
          arrForm.put("IDINF", tME);   
    return arrForm;            
 } catch (Exception e) { 
    FuncionesUtiles.muestraError(e);  
    return null;
 }
}
//****************************************************************************************************************
protected
Long[]  dameIDInf_e_Id_dePath(String xpath) {
    
    // Analizar el xpath de una tabla_Partida que se incluya un registro
    // El idinf es el idinf del registro Padre de la tabla_Partida

  Long[] ids = new Long[]{new Long(0),new Long(0)};
  // Both ids stay 0 when the path has no brackets. IDINF stays 0 when only one bracket pair
  // exists.
  try{
    String xpathAux = xpath;  
    int iA = xpathAux.lastIndexOf("[");
    if (iA>-1) {  //Esta En tabla_Partida
       int iC = xpathAux.lastIndexOf("]");
       // Primero el Id
       ids[1] = new Long(xpathAux.substring(iA+1,iC));
       // Luego el idinf 
       xpathAux = xpathAux.substring(0,iA);   //Quitamos los id de la tabla_Partida
       iA = xpathAux.lastIndexOf("[");
       if (iA>-1) { //Esta en Registro
         iC = xpathAux.lastIndexOf("]");
         ids[0]=new Long(xpathAux.substring(iA+1,iC));   
       }
    }
      
  }catch (Exception e) {
      FuncionesUtiles.muestraError(e); 
      // Text inside the brackets that is not a number, such as a predicate, marks both ids as -1.
      ids[0] = new Long(-1);
      ids[1] = new Long(-1);
  }
 return ids;
 }
//*************************************************************************************************************  
protected
Object obtenerValorSegunSuTipoDeDatos(String variable, String valor) {
   try
   {
      // The type and default come from the entry's configuration. Type names "Doble", "Logico" or
      // "Lógico", and "Entero" are matched ignoring case; any other type gives the text back as a
      // String.
      RegEntrada Entrada=getPuente().getGestorXmlConfigManager().getEntrada(variable);
         String valorInicial = Entrada.getValorInicial();
         String tipoDeDatos  = Entrada.getTipoDato(); 
         if (tipoDeDatos.equalsIgnoreCase("Doble")){
         // An empty value falls back to the entry's initial value. Example: type Entero with "12"
         // gives Integer 12.
         if (valor.length()==0) {if (valorInicial=="") {valorInicial="0";} return new Double(valorInicial);}
         else                   return new Double(valor);
         }
         if (tipoDeDatos.equalsIgnoreCase("Logico") || tipoDeDatos.equalsIgnoreCase("Lógico")){
            if (valor.length()==0) {if (valorInicial==""){ valorInicial="false";} if (valorInicial=="0"){ valorInicial="false";} if (valorInicial=="1"){ valorInicial="true";} return  new Boolean(valorInicial);}
            else                   return new Boolean(valor);
         }
         if (tipoDeDatos.equalsIgnoreCase("Entero")) { 
            if (valor.length()==0) { 
               if (valorInicial==null || valorInicial=="") {valorInicial="0";} 
               
               return  new Integer(valorInicial);
             } else 
                return  new Integer(valor);
         }
         return new String(valor);
    }
    catch (Exception e)
    {
      // Any failure, such as "abc" for a Doble or a missing configuration entry, returns the raw
      // text unchanged.
      return valor;
    }
}
//*************************************************************************************************************
/**
 * obtenerRegistro_FiltroEnPosicion
 * @param  tabla_Partida  String  :Nombre de la tabla
 * @param  Filtro long
 * @param  numeroDeRegistro long    :Registro de datos Partida (-2 el último, -1 el primero)
 * @return HashMap<String,TablaMotorEntrada>                :HashMap con el registro
 */
public
HashMap<String,TablaMotorEntrada>obtenerRegistro_FiltroEnPosicion(String tabla_Partida, long Filtro, long numeroDeRegistro, boolean datategory) {
  // A filter of -1 means no record and returns null at once.
  if (Filtro==-1) {
    return null;
  }
  try {
   String xpath=getPuente().obtenerXPathdePartidaoTabla(tabla_Partida,true);
   //Coge el maximo
   switch ((int) numeroDeRegistro) {
      case -2: //último registro
        // Example: a table with 5 records turns -2 into 5, the last position.
        numeroDeRegistro=recordCount(xpath);
   break;      
      case -1: //registro actual
        // -1 is turned into the first record. Other numbers are used as given positions.
        numeroDeRegistro=  1;
   break;         

   }
   //Lee el registro
   return  (obtenerRegistroDeTabla (xpath, tabla_Partida, numeroDeRegistro, datategory));
  }
  catch (Exception e) {FuncionesUtiles.muestraError(e);}  
  return null;
}
//****************************************************************************************************************
public
HashMap<String,TablaMotorEntrada>obtenerRegistro_FiltroEnPosicion(String tabla_Partida, long Filtro, long numeroDeRegistro) {
 // The value-or-state mode comes from the flag set by setEsRegistroEstados.
 return obtenerRegistro_FiltroEnPosicion (tabla_Partida, Filtro, numeroDeRegistro, getEsRegistroEstados());  
}
//****************************************************************************************************************
public
void setEsRegistroEstados(boolean datategory) {esRegistroEstados=datategory;}
//****************************************************************************************************************
public
boolean getEsRegistroEstados() {  return esRegistroEstados;   }
//****************************************************************************************************************
/**
 *  Devuelve el documento con el que se trabaja mediante el acceso por XPath
 *  
 *  @return Document: El documento establecido.
 */
 public
 Document obtenerDocumento() {return doc;}
/**
 *  Devuelve una copia del documento indicado
 *  
 *  @param  doc Document :El documento que se va a clonar
 *  @return Document: La copia, o null si no ha sido posible.
 */
 public
 Document clona(Document doc) {
  try
  {
     // Builds an empty document with Crimson's builder and deep-imports only the root element, so
     // top-level nodes outside it are not copied. Any failure gives null.
     Document adoc = new DocumentBuilderFactoryImpl().newDocumentBuilder().newDocument();
     adoc.appendChild(adoc.importNode(doc.getDocumentElement(), true));
     return adoc;
  }
  catch (Exception e)
  {
    return null;
  }
 }
/**
 *  Establece como documento a trabajar mediante el acceso por XPath
 *  
 *  @param  ndoc Document :El documento que se va a establecer
 *  @return boolean: Si la operacion ha sido posible.
 */
public
boolean estableceDocumento(Document ndoc) {
  try
  {
    doc = null;
    // Stores the reference itself; later edits change the caller's document too.
    doc    = ndoc;
    return true;
  }
  catch (Exception e)
  {
      FuncionesUtiles.muestraError(e);   
      return false;
  }
}
/**
 *  Libera el documento.
 *  
 */
protected
void liberaDocumento() {
  try
  {
    // Drops only the reference held here; the document object itself is left untouched.
    doc    = null;
  }
  catch (Exception e)
  {
      FuncionesUtiles.muestraError(e);   
  }
}
protected
List<?> nodos_por_xpath (Document doc, String xpath) throws Exception {
   /***------------------------------------------------------------------***/   
    try {
       // The parameter hides the field, so callers choose which document is searched. With no
       // document the result is an empty list.
       if (doc==null) return new ArrayList<Object>();
       XPathEvaluator evaluator = new XPathEvaluator();
       XPathExpression exp = evaluator.createExpression(xpath);
       // A new Saxon evaluator is built for each call. Errors are printed and give null, so
       // callers that call size() on the result must catch the exception.
       return (List<?>)exp.evaluate(new DOMSource(doc));
    }
    catch(Exception e) {
       e.printStackTrace();
       return null;
    }
    
}
//*************************************************************************************
protected
List<?> nodos_por_xpath_desde_nodo (Document doc, Node n, String xpath) throws Exception   {
   /***------------------------------------------------------------------***/   
    XPathEvaluator evaluator = new XPathEvaluator();
    XPathExpression exp = evaluator.createExpression(xpath);
    // Evaluates relative to node n instead of the document root. Exceptions are thrown to the
    // caller.
    List<?>  ln = (List<?>)exp.evaluate(new DOMSource(n));
    return ln;
}
//***************************************************************************************************************                  
//Si la cadena final es un atributo
protected
boolean es_Atributo( String xpath) {
   // Example: "/A[1]/@E" has its last '@' after its last ']' and counts as an attribute;
   // "/A[@E='x']" does not, because the '@' sits inside the predicate.
   int ult_arroba=xpath.lastIndexOf("@");
   int ult_corchete=xpath.lastIndexOf("]");
   if (ult_arroba>ult_corchete) {
      return true;
   }
   else { 
      return false;
   }
}
protected
HashMap<String,Object> separa_xpath( String xpath) {
   // Splits a path into its parent path (xprincipio), its last step (xfinal) and a position
   // (iteracion). A path with no '/' throws from substring.
   HashMap<String, Object> informacion=new HashMap<String, Object> ();
    if  (es_Atributo(xpath)) {
        informacion.put("atributo",new Boolean(true));
        // Example: "/A/@E" gives xprincipio "/A" and xfinal "E".
        informacion.put("xprincipio",xpath.substring(0,xpath.lastIndexOf("/")));
        informacion.put("xfinal",xpath.substring(xpath.lastIndexOf("@")+1));
        informacion.put("iteracion", new Integer(0));
    } else {
        informacion.put("atributo",new Boolean(false));
        informacion.put("xprincipio",xpath.substring(0,xpath.lastIndexOf("/")));
        informacion.put("xfinal",xpath.substring(xpath.lastIndexOf("/")+1));
        //comprobar si tiene una iteración
        if (informacion.get("xfinal").toString().lastIndexOf("]")!=-1) {         
           // Example: "/A/B[3]" gives xprincipio "/A", xfinal "B" and iteracion 3.
           String iteracion = informacion.get("xfinal").toString().substring(
             informacion.get("xfinal").toString().lastIndexOf("[")+1,informacion.get("xfinal").toString().lastIndexOf("]")); 
           try {  //igual llega un Id
             informacion.put("iteracion", new Integer(Integer.parseInt(iteracion)));
           } 
           catch(Exception e) {
            // A predicate that is not a number, such as "[@id='x']", gives position 0, and the
            // predicate is still cut from xfinal.
            informacion.put("iteracion", new Integer(0));
           }
           informacion.put("xfinal",informacion.get("xfinal").toString().substring(0,informacion.get("xfinal").toString().lastIndexOf("[")));
         } else   {
            informacion.put("iteracion", new Integer(0));
         }
    }  
   return informacion;
}
protected
Node nodo_por_xpath(String xpath) {
  try {
     XPathEvaluator evaluator = new XPathEvaluator();
     XPathExpression exp = evaluator.createExpression(xpath);
     // Returns the first match or null when nothing matches. Only XPathException is caught, so
     // other failures still reach the caller.
     Object resultados = exp.evaluateSingle(new DOMSource(doc));
     return (Node)resultados;
  } catch (XPathException e) { return null; }
}  
 
protected
Node nodo_por_xpath_desde_nodo(Node n,String xpath) {
  try {
     XPathEvaluator evaluator = new XPathEvaluator();
     XPathExpression exp = evaluator.createExpression(xpath);
     // Same lookup as nodo_por_xpath, but relative to the given node.
     Object resultados = exp.evaluateSingle(new DOMSource(n));
     return (Node)resultados;
  } catch (XPathException e) { return null; }
}
/**
 * Clona un doc para usarlo en memoria, por ejemplo.
 * 
 * @return Document 
 */
protected
Document clonacion(Document xmlSrc) {
   try
   {      
      //Clonación
           Document xmlDest = new DocumentBuilderFactoryImpl().newDocumentBuilder().newDocument();
           // Same copy as clona: a new Crimson document holding a deep import of the root element,
           // or null on failure.
           xmlDest.appendChild(xmlDest.importNode(xmlSrc.getDocumentElement(), true));
      return  xmlDest;
   } catch (Exception e) {
      return null;
   }
}
//****************************************************************************************************************
  public
  void salvaDocumento(String sFilenameSheet) throws IOException {
      /*----------------------------------------------------------------------------------------------------------------*/    
      File xmlfile = new File(sFilenameSheet);
      // Opening the stream creates or truncates the file before anything is written. The stream is
      // closed in the finally block even if writing fails.
      FileOutputStream fos=new FileOutputStream(xmlfile);    
      try {
         // Writes the root element's string form, encoded with the platform's default charset
         // because getBytes is called without one.
         fos.write(doc.getDocumentElement().toString().getBytes());
      } finally {
         fos.close();
      }
  }
//****************************************************************************************************************
//Crea el documento a partir de un flujo de entrada
  protected 
  Document documento(InputStream in) {
     // Input is decoded as ISO-8859-1 unless a charset is given.
     return documento(in,Charset.forName("ISO-8859-1"));
  }
  //****************************************************************************************************************
  protected 
  Document documento(InputStream in,Charset encoding) {
 try {
     // Decoding is done by the reader, so the given charset is used regardless of any encoding the
     // XML declares.
     InputStreamReader tReader = new InputStreamReader( in,encoding);	
   
     InputSource tInputS = new InputSource( tReader );
     DocumentBuilder tBuilder = new DocumentBuilderFactoryImpl().newDocumentBuilder();
     //No se resuelven entidades externas
     tBuilder.setEntityResolver(new EntityResolver() {
        // Every external entity resolves to empty input, so no outside file or URL is read while
        // parsing.
        public InputSource resolveEntity(String publicId, String systemId) {
           return new InputSource(new StringReader(""));
        }
     });
     // Any read or parse failure gives null instead of an exception.
     return  (tBuilder.parse(tInputS));
 } catch (Exception e) {
  return null;
 }
  }
//****************************************************************************************************************      
  protected
  boolean borrar_xpath(String xpath,String tabla_Partida) { //No borra las que son tablas
  try
    {
       // The dirty flag is set before the lookup, so it is raised even when the delete then fails.
       gp.setDirty(true);
       //Si es una tabla añade los hijos de tabla_Partida   
       ArrayList<String>  nm_arrTablas=new ArrayList<String> ();
       RegRelacionada nReg=getGestorConfiguracion().getRelacionada(tabla_Partida);
       if (nReg!=null) {
          ArrayList<?> tablas=nReg.getTablaRelacionada();
          if (tablas!=null) {
             for (int i=0; i<tablas.size();i++) {
                 String t=((String)tablas.get(i)).toString(); //ElseGrupoVariables1/IdInf
                 // Only the first path segment of each related table is kept, upper-cased.
                 // Example: "ElseGrupoVariables1/IdInf" becomes "ELSEGRUPOVARIABLES1".
                 t=t.split("/")[0].toString().toUpperCase();
                 nm_arrTablas.add(t); 
             }
          }
       }
    Node un_nodo = nodo_por_xpath(xpath);
    NodeList i_nodo = un_nodo.getChildNodes();    
    // Runs backwards because the child list is live in DOM; removing a node while counting upward
    // would shift the next child into the current index.
    for (int i=i_nodo.getLength()-1; i>-1; i--){
      // Names are compared in upper case. Text and other non-element children are removed too,
      // unless their name matches a related table.
      if (!nm_arrTablas.contains(i_nodo.item(i).getNodeName().toUpperCase())) {
         un_nodo.removeChild(i_nodo.item(i));
      }
    }
        i_nodo =null;
        un_nodo=null;
        nm_arrTablas=null;
    } catch (Exception e) {
         // A record that does not exist fails at getChildNodes on null and returns false here.
         return false;
    }
  return true;
  }
//****************************************************************************************************************      
  protected
  boolean borrar_xpath(String xpath) {//Borra todo
      gp.setDirty(true);
      Node un_nodo = nodo_por_xpath(xpath);
      // A path with no match returns false without changing anything.
      if (un_nodo==null) return false;
      Node p_nodo = un_nodo.getParentNode();
      if (p_nodo==null) return false;
      // Detaches the node from its parent and takes its whole subtree with it.
      un_nodo=p_nodo.removeChild(un_nodo);  
    return true;    
  }
//****************************************************************************************************************               
  protected
  void dar_valor(String xpath, String valor) {
      /*-----------------------------------------------*/      
    gp.setDirty(true);  //indicamos que hay que salvar el fichero
      if ((((Boolean)separa_xpath(xpath).get("atributo")).booleanValue())) {
            // Attribute paths set the attribute's value directly; a missing attribute throws.
            nodo_por_xpath(xpath).setNodeValue(valor);
      } else {
         Node nodo=nodo_por_xpath(xpath);
         if (valor!=null&&valor.length()>0) {
            // Writes into the first child when there is one, or appends a new text node. Example:
            // an empty <A/> given "5" becomes <A>5</A>.
            if (nodo.getFirstChild()==null) {
               Text  texto=doc.createTextNode(valor);
               nodo.appendChild(texto);            
            } else {
               nodo.getFirstChild().setNodeValue(valor);
            }
         } else {
            // A null or empty value removes the first child, which empties the element.
            if (nodo.getFirstChild()!=null) {nodo.removeChild(nodo.getFirstChild());}
         }
         nodo=null;
      }
  }
//****************************************************************************************************************        
  protected
  String coger_valor(String xpath) {
      if ((((Boolean)separa_xpath(xpath).get("atributo")).booleanValue())) {
         // Attribute paths return the attribute value; a missing attribute throws.
         return nodo_por_xpath(xpath).getNodeValue();
      } else {
         Node nodo=nodo_por_xpath(xpath);
         if (nodo!=null&&nodo.getFirstChild()!=null) {
            return nodo.getFirstChild().getNodeValue();
         } else {
            // A missing element or one with no children reads as an empty string.
            return "";
         }
      }   
  }
//****************************************************************************************************************        
  protected
  void crea_y_da_valor(String xpath,String valor) throws XPathException {
     /*-------------------------------------------------------------------------*/
     crea_y_da_valor(xpath,valor,false);
  }
//****************************************************************************************************************        
  protected
  void crea_y_da_valor(String xpath,String valor,boolean force) throws XPathException {
     /*-------------------------------------------------------------------------*/
     if (!force && valor.equals("")) {
        // An empty value is never a reason to create a node; it only clears an existing one.
        dar_valor(xpath, valor);
     }
     else { //creado para que no creé el nodo si le estamos borrando...
        if  (nodo_por_xpath(xpath)==null) {
             // Creates the full missing path, then sets the value.
             crear_xpath(xpath);
        }
     }   
     
     // The value is set in both branches.
     dar_valor(xpath, valor);
  }
//****************************************************************************************************************  
  protected
  Node crear_xpath(String xpath_principio, String campo) throws XPathException {
        gp.setDirty(true);
      // The new element is always appended, even if a sibling with the same name exists; this is
      // how añadirRegistro adds one more record.
      Element nodo= doc.createElement(campo);
      Node un_nodo = nodo_por_xpath(xpath_principio);   
      if (un_nodo==null) {   
      if (xpath_principio.length()==0) {   
      // An empty parent path means the new element becomes the document's root.
      doc.appendChild(nodo);
      return nodo;
      } else {
        HashMap<?,?> inf= separa_xpath(xpath_principio);
        //crea recursivamente el camino padre
        un_nodo = crear_xpath(inf.get("xprincipio").toString(), inf.get("xfinal").toString());
        inf=null;
      }
    }
    un_nodo.appendChild(nodo);
    return nodo;
  }
//****************************************************************************************************************        
  protected
  Node crear_xpath(String xpath) throws XPathException {
    gp.setDirty(true);
  HashMap<?,?> inf= separa_xpath(xpath);   
    if ((((Boolean)inf.get("atributo")).booleanValue())) {
      // The parent element is created first if it is missing.
      Attr nodo=doc.createAttribute(inf.get("xfinal").toString());
      Node aux= nodo_por_xpath(inf.get("xprincipio").toString());
      if (aux==null) {aux=crear_xpath(inf.get("xprincipio").toString());}
      // setNamedItem returns the attribute it replaced, so a newly added attribute gives null
      // here.
      return aux.getAttributes().setNamedItem(nodo);
    } else {
       // Element paths always append a new element under the parent, creating the parent when
       // needed.
       return crear_xpath(inf.get("xprincipio").toString(), inf.get("xfinal").toString());
    }
  }
  
//****************************************************************************************************************  
/**
 * valores_nodos_por_xpath
 *  Devuelve los nombres de los nodos hijo con valor de un registro concreto de la tabla,
 *  seguidos de su valor o, si se piden estados, de su atributo Estado.
 * @param  xpath  String  :Camino de la tabla de donde se quiere extraer valores
 * @param  numeroDeRegistro long :Registro de la tabla
 * @param  datategory boolean :Si se devuelven los estados en lugar de los valores
 * @return ArrayList
 */
protected
ArrayList<String> valores_nodos_por_xpath (String xpath, long numeroDeRegistro, boolean datategory) throws XPathException {
   ArrayList<String> valores = new ArrayList<String>();
  // A missing record yields null instead of a list.
  Node nodo=nodo_por_xpath(xpath+"["+String.valueOf(numeroDeRegistro)+"]");
  if (nodo==null) return null;
        int posicion=0;
        Node hijoActual;
        NodeList hijos=nodo.getChildNodes();
        int max =hijos.getLength();
        for (int i=0;i<max; i++){
          hijoActual=hijos.item(i);
          switch (hijoActual.getNodeType()) {
             case  (int) Node.ELEMENT_NODE:
               //si tiene un valor...
             NodeList hijosDelHijoActual=hijoActual.getChildNodes();
             // Only element children whose first child is non-blank text are listed, so <A></A>
             // and whitespace-only fields are skipped.
             if (hijosDelHijoActual.getLength()>0&& hijosDelHijoActual.item(0).getNodeType()==Node.TEXT_NODE ){ //añadido para evitar <hola></hola>
                     if (hijosDelHijoActual.item(0).getNodeValue().trim().length()!=0) {
                        // The list alternates name and value. Example: record 2 holding
                        // <A>5</A><B/> gives ["A","5","Id","2"].
                        valores.add(hijoActual.getNodeName());
                        if (datategory) {
                          boolean encontrado=false;
                          NamedNodeMap atributos = hijoActual.getAttributes();
                          int max1=atributos.getLength();
                          for (int j=0; j<max1; j++) {
                            Attr ar=(Attr)atributos.item(j);
                            if (ar.getNodeName()=="Estado") {
                              valores.add(ar.getNodeValue());
                              encontrado=true;
                             break;
                            }
                          } 
                          // In state mode a listed field without an Estado attribute reports "0".
                          if (!encontrado) valores.add("0");
                        } else { 
                           valores.add(hijosDelHijoActual.item(0).getNodeValue());
                        }
                     }
                  }
                  break;
               default:
                  break;
           }            
        }
        if (valores.size()==0) {
          valores.clear();
        }

        // The "Id" pair is always added last, after any field pairs.
        valores.add("Id");
        valores.add(String.valueOf(numeroDeRegistro));
        return valores;        
}

@Override
public boolean getTrabajandoConAtributo() {
   return trabajandoConAtributo;   
}


@Override
public void setTrabajandoConAtributo(boolean trabajandoConAtributo) {
   // Read by establecerXPath on each write to decide whether to target the Estado attribute.
   this.trabajandoConAtributo=trabajandoConAtributo;
   
}


@Override
public boolean getSopportsSQL() {
   // XML storage has no SQL support, so this always returns false.
   return false;
}


@Override
public boolean inTrans() {
   // True only between an outermost beginTrans that took a snapshot and the commit or rollback
   // that clears it.
   return enTransaccion;
}

}
