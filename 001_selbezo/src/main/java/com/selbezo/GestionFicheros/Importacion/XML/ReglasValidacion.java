package com.selbezo.GestionFicheros.Importacion.XML;

import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.GestionFicheros.Importacion.IReglasValidacion;
import com.selbezo.OrigenDatos.IOrigenDatos;
import com.selbezo.Puente.PuenteOperacionesConDatos;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.NodoArbol;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IMotorGestionFicheros;

import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Clase para facilitar la realización de la prevalidación del fichero
 */
public class ReglasValidacion extends CodigoComun implements IReglasValidacion, ISaxEventsListener {
	private IOrigenDatos OrigenDeDatos = null;
	private FreezerMotor CongeladorMotor = null;
	private ArrayList<String> camposTabla=null; 
	XMLReaderSAX SaxReader = null;
	SAXParserFactory factory = null;
	SAXParser saxParser = null;
	int contadorPrevioNumeroRegistros = 0;
	boolean flagSoloContarNumeroRegistros = false;
	private HashMap <String,String> tablasConPrelectura = null;
	
	
/**
	 * Constructor de la clase ReglasValidacion
	 * @param Gestor.Referencia al gestor del fichero tipo @see GestorFicheros
	 * @param Motor. Referencia al motor describiendo la estructura del fichero tipo @see IMotor
	 */ 
	public ReglasValidacion(IGestorFicheros Gestor,IMotor Motor,ArrayList<String> listaTablas) {
		// El cast es seguro
		super((GestorFicheros)Gestor);
		comunConstructores(Motor, listaTablas);
	}
	
	public ReglasValidacion(IGestorFicheros Gestor,IMotor Motor) {
		// El cast es seguro
		super((GestorFicheros)Gestor);
	  comunConstructores(Motor,new ArrayList<String>());
	}
	
	private void comunConstructores(IMotor Motor,ArrayList<String> listaTablas) {
		try {
			
			prvMotor=(IMotorGestionFicheros)Motor;
			ArbolDelMotor=prvMotor.getArbolDatos();
			ListaTablasParaRegRegistro=new ArrayList<String>();
			OrigenDeDatos=((PuenteOperacionesConDatos)prvMotor.getPuenteDatos()).getOrigenDatos();
			tablasConPrelectura = new HashMap <String,String> ();
			String nombres = "";
			// Cargamos tablas de prelectura
			for (int ixTabla=0;ixTabla<listaTablas.size();ixTabla++) {
				// Table names are stored upper-cased, which is the form XMLReaderSAX looks up in
				// tablasConPrelectura.
				String Nombre = listaTablas.get(ixTabla).toString().toUpperCase();
				// Unknown tables are reported and skipped, so the rest of the list still loads.
				if (Gestor.getTabla(Nombre)==null) {
					FuncionesUtiles.muestraError(new Exception("La tabla "+Nombre+" para la prelectura no se encuentra en entradas..."));
				} else {
					tablasConPrelectura.put(Nombre, Nombre);
				}
			}
			gestorFichero.errClear();
			
		}		
		catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
}
	/**
	 * Borra los campos de una tabla en particular cara a la posibilidad de que se agreguen 
	 * campos a la misma mediante el metodo "establecerCamposDeTablaConlaPosibilidadDeAgregar", 
	 * es muy util en el caso de que se borre el proyecto y se haya salvado en caliente, dejando
	 * grabados estos campos. Con esto borramos estos campos para dejar todo preparado para la 
	 * nueva ejecucion del proyecto.
	 * @return Indica el exito, o fracaso, de la operacion.
	 */
	public boolean borrarCamposDeTablaConPosibilidadDeAgregar() {
		super.borrarCamposDeTablaConPosibilidadDeAgregar();
		return(refrescaCachesOrigenDeDatos(ArbolDelMotor));
	}


	/**
	 * Al asignar encriptacion a un campo, lo meto a una lista de campos para poder efectuar
	 * tareas previas en el evento "addTable", para saber los campos sobre los que se efecturan
	 * las tareas. Esto es debido a que el "acopio" de tablas a guardar/pegar/pasar se efectua en
	 * "checkCampo", asi evitamos hacer pruebas en reglas de validacion, que pueden ser lentas si
	 * tienen que hacerse por cada tabla.
	 * @param nombreTabla Se pasa el nombre de la tabla original (nombre en las plantillas)
	 * @param campos Los campos que se asignaron/modificaron en la ultima encriptacion. Pueden ser mas de
	 * uno, no solo es para el ultimo, y debajo se comprobara si existe en esta lista.
	 * @return Estado de la creacion.
	 */
	public boolean establecerCamposDeTablaConPosibilidadDeAgregar(String nombreTabla, ArrayList<String> campos) {
		try {
		  super.establecerCamposDeTablaConPosibilidadDeAgregar(nombreTabla, campos);
		  return(refrescaCachesOrigenDeDatos(ArbolDelMotor));
		}
		catch(Exception e) { FuncionesUtiles.muestraError(e);return(false); }
	}
  
  protected String formateaValor(String Valor,HashMap <String,String> regTabla) {
  	String Retorno=Valor;
  	String resto="";

  	// Algunas traducciones no se efectuaron en tiempo de definicion...
  	try {Valor=Gestor.traduceCadena(regTabla.get("TIPODATO").toString());}catch(Exception e){return(Retorno);}
    
  	// A type starting with "CTE" carries its constant after the first four characters, e.g.
  	// "CTE:ABC" gives "ABC" before decoding.
  	if (Valor.toUpperCase().indexOf("CTE")==0) 
        Retorno = FuncionesUtiles.desCodificaCadena(Valor.substring(4));

  	if (Valor.toUpperCase().indexOf("FUNCION")==0)
  		return(super.formateaValor(Retorno,regTabla));
		
  	return(Retorno);}

	public boolean reglasDeValidacion(String ficheroAValidar) {
		try {
      if (Gestor==null)
        throw new Exception ("No dispongo de gestor de traducciones, llame primero a establecerGestor");
      // The file is opened only to check that it can be read; the SAX reader opens its own stream.
      if (!abrirFichero(ficheroAValidar)) return(false);
      cerrarFichero();
      return (reglasDeValidacion());
		} 
		catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return (false);
		}	
	}
	
	public boolean getSoloEstoyContandoNumeroDeRegistros() {
		return(flagSoloContarNumeroRegistros);
	}
	
	protected void recorridoFicheroReglasValidacion() throws Exception {
		try {
			
			// Passing true builds the reader with the pre-read table list, unlike the counting
			// pass in getNumRegistros.
			if (!abreSaxReader(true)) throw new Exception ("Error al abrir SaxReader");
			try {
				flagSoloContarNumeroRegistros=false;
				saxParser.parse(SaxReader.getInputStream(), SaxReader);
			} catch (SAXException saxE) {
				// Si provoco esta excepcion la ignoro, asi abandono rapido el parseo
				if (!saxE.getMessage().equalsIgnoreCase("StopParsing")) throw new SAXException(saxE);
			}
		} catch (Exception exc) {
			throw(exc);
		} finally {
			// Runs on every path so parser references are dropped even after an error.
			cierraSaxReader();
			
		}	
	}
	
  /**
   * Walks the engine tree depth-first, calling recordCount on each node; once one node fails, &&
   * skips its later siblings.
   */
  private boolean refrescaCachesOrigenDeDatos(NodoArbol nodo) {
    try {
    	boolean Retorno=true;
	    if (CongeladorMotor==null)
        CongeladorMotor=(FreezerMotor)prvMotor.getGestorPrincipal().getClass("ClaseFreezer");	    
	    OrigenDeDatos.recordCount(nodo.getNombreNodo());
	    for (int nHijo=0;nHijo<nodo.numeroHijos();nHijo++)
	      Retorno=Retorno&&refrescaCachesOrigenDeDatos(nodo.getHijo(nHijo));
	    return(Retorno);
    	}
    catch (Exception e) { 
      FuncionesUtiles.muestraError(e);
      return(false);
    }
  }


	/**
	 * External entities and DTDs are disabled so parsing reads only the given file.
	 */
	private boolean abreSaxReader(boolean prelectura) {
		try {
			SaxReader = null;
			if (prelectura)
				SaxReader = new XMLReaderSAX(this,Gestor,ArbolDelMotor,nombreFicheroLectura,tablasConPrelectura);
			else {
				SaxReader = new XMLReaderSAX(this,Gestor,ArbolDelMotor,nombreFicheroLectura);
			}
			factory = SAXParserFactory.newInstance();
			// Sin entidades ni DTD externas
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxParser = factory.newSAXParser();
			return(true);
		} 
		catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
		return(false);
	}

	private boolean cierraSaxReader() {
		boolean Retorno=true;
		try {
			saxParser = null;
			factory = null;
			SaxReader = null;
		} 
		catch (Exception e) {
			Retorno=false;
			FuncionesUtiles.muestraError(e);
		}
		return(Retorno);
	}


public boolean addTable(String tabla) {
	try {
		// In counting mode each table opening only bumps the counter; nothing is validated or
		// stored.
		if (flagSoloContarNumeroRegistros) {
			contadorPrevioNumeroRegistros++;
			return true;
		}
		gestorFichero.fireProgressEvent();
		if (camposTabla==null) camposTabla = new ArrayList<String>();
		camposTabla.clear();
		return true; 
	} catch (Exception e) {
		FuncionesUtiles.muestraError(e);
		return (false);
	}
}

public boolean checkField(String campo, Object valor) {
	try {
		if (flagSoloContarNumeroRegistros) return true;
		
		campo=campo.toUpperCase();
		
		// Variables are updated before anything else so later validations referencing them see the
		// new value.
		if (gestorXML.getVariables().get(campo)!=null) 
			// Actualizas variable antes de nada, por si hay una detrás sin calcular (Validacion D+AAAAMM==CampoFecha)
			gestorXML.getVariables().put(campo, valor.toString());
		
		boolean continuar = true;
		// Fields are stored as flat name/value pairs in camposTabla, so the list always has even
		// length.
		if (gestorXML.getCampo(campo).get("NOIMPORTAR")==null) {
			camposTabla.add(campo);
			valor = FuncionesUtiles.limpiaCadenaDeCaracteresDeControl(valor);
			camposTabla.add((String)valor);
		}
		return(continuar);
	} catch (Exception e) {
		if (CongeladorMotor!=null) CongeladorMotor=null;
		FuncionesUtiles.muestraError(e);
		return(false);
	}
}

public boolean endOfTable(String tabla){
	try {
		gestorFichero.addRegistroLeido(tabla.toUpperCase());
		// The table index comes from a case-sensitive indexOf on the raw name, while the read
		// record is counted under the upper-cased name.
		registroNuevo(gestorXML.getTablas(),
				      gestorXML.getTablasAuxiliares(),
				      gestorXML.getTablas().indexOf(tabla),
				      camposTabla);
		return(true);
	} 
	catch (Exception e) {
		FuncionesUtiles.muestraError(e);
		return(false);
	}
}

public boolean endOfFile() {
	try {
		arrayParaTablaActual = null;
		return true;
	} catch (Exception e) {
		FuncionesUtiles.muestraError(e);
		return(false);
	}
}

public int getNumRegistros(String nombreFichero) {
	try {
		if (!abrirFichero(nombreFichero)) return(-1);
		cerrarFichero();
		
	
		if (!abreSaxReader(false)) throw new Exception ("Error al abrir SaxReader");
		// The flag is set only after the reader is built; the counting reader has no pre-read
		// tables.
		flagSoloContarNumeroRegistros=true;
		contadorPrevioNumeroRegistros = 0;
		saxParser.parse(SaxReader.getInputStream(), SaxReader);
		cierraSaxReader();
		// Reports progress as 0 of the counted total before the validation pass starts; returns -1
		// on any failure.
		gestorFichero.fireProgressEvent(0,contadorPrevioNumeroRegistros);
		return(contadorPrevioNumeroRegistros);
	}
	catch (Exception ex) {
		cerrarFichero();
		cierraSaxReader();
		FuncionesUtiles.muestraError(ex);
		return(-1);
	}
}

public String getLineaFichero(){
	if (SaxReader!=null)
		return (SaxReader.getLineaFichero());
	else
		return("");
}

}
