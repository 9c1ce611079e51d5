/*
 * Builds an in-memory model of translation XML documents. normalizaEstructuras parses each stream
 * and expands every RecorridoTabla inside Tabla and TablaAdicional nodes into numbered copies of
 * its children. cargarEstructura then clears the main collections and feeds each child of each
 * root to examinarNodo, which fills the shared maps and lists: configuration, constants,
 * variables, sequences, table initialisation, Registro and Fichero rules, and the table triples
 * with their field indexes. normalizaTablas afterwards renames repeated "(?)" field groups of the
 * main tables to (1), (2) and so on, and the getters hand out these live collections.
 * traduceCadena replaces #NAME# and %NAME% tokens from the constant and variable maps, while the
 * static cargarEstructuraReglasRegistroReglasFichero overloads parse rule files without touching
 * instance state.
 */
package com.selbezo.GestionFicheros.GestorTraducciones;

import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.Validaciones;
import com.selbezo.motorreglas.Motor.IMotor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>Title: GestorTraducciones</p>
 * <p>Description: Gestiona la carga del Fichero de traducciones,
 * asi como de otros ficheros XML para las reglas de registro y fichero.
 * </p>
 */

public class GestorTraducciones {

	public void setMotor(IMotor motor) {
		this.motor = motor;
	}

	protected boolean esNumeroPositivoCon0=false;

	protected boolean admitoN00000000=false;

	/**
	 * Flat list in which each Tabla node adds three consecutive entries: its name string, its
	 * attribute map with upper-cased keys, and its field list. Lookups therefore step by 3 and
	 * read name, map and fields at i, i+1 and i+2. The stride holds when each Tabla has exactly
	 * one Nombre child.
	 */
	protected ArrayList<Object> ListaTablas=null;
	/**
	 * Same three-entry layout as ListaTablas, filled from TablaAdicional nodes; normalizaTablas
	 * does not process this list.
	 */
	protected ArrayList<Object> ListaTablasAuxiliares=null;
	/**
	 * Maps a field name, upper-cased but not trimmed, to that Campo's attribute map for both main
	 * and auxiliary tables; a repeated name replaces the earlier map after a warning.
	 */
	protected HashMap<String,HashMap<String,String>> ListaCampos=null;

	/**
	 * Maps an upper-cased element name to the value of its first child node, and supplies the
	 * #NAME# substitution in traduceCadena.
	 */
	protected HashMap<String,String> Constantes=null;
	/**
	 * Holds upper-cased element names, each loaded with an empty value, for %NAME% substitution. A
	 * loaded variable is therefore replaced by nothing unless a caller has stored a value in the
	 * map.
	 */
	protected HashMap<String,String> Variables=null;
	/**
	 * Holds two entries per sequence element: its upper-cased text, then a map of its attributes
	 * with both names and values upper-cased.
	 */
	protected ArrayList<Object> Secuencias=null;
	protected HashMap<String,String> Configuracion = null;
	/**
	 * Maps an upper-cased LOCALIZADORUNICOCAMPO attribute value to the same map object kept in
	 * arNodo and, when the field has a name, in ListaCampos, so a change made through one of them
	 * is seen through the others.
	 */
	protected HashMap<String,HashMap<String,String>> LocalizadorUnicoCampo=null;
	/**
	 * Maps an upper-cased table name to the same field-list object placed as the third entry of
	 * the table's triple, so the renaming done by normalizaTablas shows in both places.
	 */
	protected HashMap<String,ArrayList<Object>> ListaCamposDeTabla=null;
	protected IMotor motor=null;

	/**
	 * Maps an upper-cased table name to a list of trimmed texts from InicializacionTabla.
	 * cargarEstructura does not clear it, so entries from earlier loads remain.
	 */
	protected HashMap<String,ArrayList<String>> AddTabla=null;
	/**
	 * Each rule list holds a Nombre string followed by one list of trimmed texts per other child
	 * element; a later Registro or Fichero node replaces the whole list.
	 */
	protected ArrayList<Object> ReglasDeRegistro=null;
	protected ArrayList<Object> ReglasDeFichero=null;

	/**
	 * Running number used to expand ERRORVC patterns. It carries over from field to field, from
	 * table to table and from load to load, because nothing here resets it.
	 */
	protected int contadorERRORVC=0;

	/**
	 * Every collection starts empty, so before any load the getters return empty structures, not
	 * null.
	 */
	public GestorTraducciones() {
		ListaTablas=new ArrayList<Object>();
		ListaTablasAuxiliares=new ArrayList<Object>();
		ListaCampos=new HashMap<String,HashMap<String,String>>();
		Secuencias=new ArrayList<Object>();
		AddTabla=new HashMap<String,ArrayList<String>>();
		ReglasDeRegistro=new ArrayList<Object>();
		ReglasDeFichero=new ArrayList<Object>();
		LocalizadorUnicoCampo = new HashMap<String,HashMap<String,String>>();
		ListaCamposDeTabla=new HashMap<String,ArrayList<Object>>();
		Constantes=new HashMap<String,String>();
		Variables=new HashMap<String,String>();
		Configuracion=new HashMap<String,String>();

	}
	/**
	 * examinarNodo
	 *
	 * @param node Node
	 * @throws Exception
	 */
	protected boolean examinarNodo(Node node) throws Exception {
        int indice = 0;

		Object aTrans=null;
		Object aBase=null;
		Object aInc=null;

		// Dispatches on the node name, ignoring case. Configuracion, Constantes, Variables, Tabla
		// and TablaAdicional return true. Secuencias, InicializacionTabla, Registro, Fichero and
		// any other node, whitespace text nodes included, return false. cargarEstructura ignores
		// this result.
		String nomNodo = node.getNodeName();
		if (nomNodo.equalsIgnoreCase("Configuracion")) {
			try {
				int cuantos;
				NodeList nllistaConfiguracion = node.getChildNodes();
				cuantos = nllistaConfiguracion.getLength();

				for (int j=0;j<cuantos;j++) {
					if (nllistaConfiguracion.item(j).getNodeType() == Node.ELEMENT_NODE) {
						// The key is the upper-cased element name and the value is its first
						// child's node value, untrimmed. An empty element has no child, so
						// getNodeValue is called on null and the whole load fails.
						Configuracion.put(
							nllistaConfiguracion.item(j).getNodeName().toUpperCase(),
							nllistaConfiguracion.item(j).getChildNodes().item(0).getNodeValue());
					}
				}
				return true;
			} catch (Exception e) {
				throw new Exception("Error formato Constantes : " + e.toString());
			}
		}else if (nomNodo.equalsIgnoreCase("Constantes")) {
			try {
				int cuantos;
				NodeList nllistaConstantes = node.getChildNodes();
				cuantos = nllistaConstantes.getLength();

				for (int j=0;j<cuantos;j++) {
					if (nllistaConstantes.item(j).getNodeType() == Node.ELEMENT_NODE) {
						// Works like Configuracion: an element written twice keeps the later
						// value, and an empty element aborts the load.
						Constantes.put(
							nllistaConstantes.item(j).getNodeName().toUpperCase(),
							nllistaConstantes.item(j).getChildNodes().item(0).getNodeValue());
					}
				}
				return true;
			} catch (Exception e) {
				throw new Exception("Error formato Constantes : " + e.toString());
			}
		}else if (nomNodo.equalsIgnoreCase("Variables")) {
			try {
				int cuantos;
				NodeList nllistaVariables = node.getChildNodes();
				cuantos = nllistaVariables.getLength();

				for (int j=0;j<cuantos;j++) {
					if (nllistaVariables.item(j).getNodeType() == Node.ELEMENT_NODE) {
						// Only the element name is recorded; any text inside the element is
						// ignored and the value starts empty.
						Variables.put(
							nllistaVariables.item(j).getNodeName().toUpperCase(),
							"");
					}
				}
				return true;
			} catch (Exception e) {
				throw new Exception("Error formato Variables : " + e.toString());
			}
		}else if (nomNodo.equalsIgnoreCase("Secuencias")) {
			try {
				int cuantos;
				NodeList nllistaSecueencias = node.getChildNodes();
				cuantos = nllistaSecueencias.getLength();
				HashMap hmParametrosSecuencias =null;
				for (int j=0;j<cuantos;j++) {
					if (nllistaSecueencias.item(j).getNodeType() == Node.ELEMENT_NODE) {
						hmParametrosSecuencias = new HashMap();
						NamedNodeMap mnnmParametros = nllistaSecueencias.item(j).getAttributes();
						for (int k=0; k<mnnmParametros.getLength();k++){
							// Both attribute names and values are upper-cased here, unlike table
							// and field attributes, whose values keep their case.
							hmParametrosSecuencias.put(
										mnnmParametros.item(k).getNodeName().toUpperCase(),
										(mnnmParametros.item(k).getNodeValue()).toUpperCase());
						}
						// NOMBREFUNCION is required. The exception thrown here is caught below and
						// wrapped again, so its message appears inside a second Error formato
						// Secuencia prefix.
						if (hmParametrosSecuencias.get("NOMBREFUNCION")==null) {
							throw new Exception("Error formato Secuencia : No encuentro NombreFuncion");
						}
						// Appends the upper-cased text and then the attribute map, keeping two
						// entries per sequence; an element with no text aborts the load.
						Secuencias.add(nllistaSecueencias.item(j).getChildNodes().item(0).getNodeValue().toUpperCase());
						Secuencias.add(hmParametrosSecuencias);
						hmParametrosSecuencias = null;
					}
				}
			} catch (Exception e) {
				throw new Exception("Error formato Secuencia : " + e.toString());
			}
		}else if (nomNodo.equalsIgnoreCase("InicializacionTabla")) {
			ArrayList<String> alInicializacionTabla = new ArrayList<String> ();
			String sTabla="";

			NodeList nllistaInicializacionTabla = node.getChildNodes();
			for (int j=0;j<nllistaInicializacionTabla.getLength();j++) {
				if (nllistaInicializacionTabla.item(j).getNodeType() == Node.ELEMENT_NODE) {
					// Every element child is handled. A child named Tabla sets sTabla to its
					// trimmed text, and then each child, Tabla included, stores the trimmed texts
					// of its own element children under sTabla. Example:
					// <Tabla>T1</Tabla><Campos><C>a</C><C>b</C></Campos> first stores T1 with an
					// empty list, then T1 with [a, b]. A later sibling would replace that list,
					// and a child placed before any Tabla is stored under the empty key.
					if (nllistaInicializacionTabla.item(j).getNodeName().equalsIgnoreCase("Tabla")) {
						sTabla =nllistaInicializacionTabla.item(j).getChildNodes().item(0).getNodeValue().trim();
					}
					NodeList nllistaNodosFijos = nllistaInicializacionTabla.item(j).getChildNodes();
					ArrayList<String> alNodosFijos = new ArrayList<String> ();
					for (int k=0;k<nllistaNodosFijos.getLength();k++) {
						if (nllistaNodosFijos.item(k).getNodeType() == Node.ELEMENT_NODE) {
							alNodosFijos.add(nllistaNodosFijos.item(k).getChildNodes().item(0).getNodeValue().trim());
						}
					}
					AddTabla.put(sTabla.toUpperCase(), alNodosFijos);
					alNodosFijos = null;
				}
			}

			alInicializacionTabla = null;
			nllistaInicializacionTabla = null;
		}else if (nomNodo.equalsIgnoreCase("Registro") ||
				  nomNodo.equalsIgnoreCase("Fichero")) {

			ArrayList<Object> alDatos=new ArrayList<Object>();
			ArrayList<String> alEntradas=new ArrayList<String>();
			NodeList nllistaDatos = node.getChildNodes();
			for (int j=0;j<nllistaDatos.getLength();j++) {
				if (nllistaDatos.item(j).getNodeType() == Node.ELEMENT_NODE) {
					// A Nombre adds its text; every other element child adds its list of trimmed
					// child texts, so a Nombre is followed by the lists of the following siblings
					// until the next Nombre.
					if (nllistaDatos.item(j).getNodeName().equalsIgnoreCase("Nombre")) {
						alDatos.add(nllistaDatos.item(j).getChildNodes().item(0).getNodeValue().trim());
						continue;
					}
					NodeList nllistaValores = nllistaDatos.item(j).getChildNodes();
					alEntradas=new ArrayList<String>();
					for (int k=0;k<nllistaValores.getLength();k++) {
						if (nllistaValores.item(k).getNodeType() == Node.ELEMENT_NODE) {
							alEntradas.add(nllistaValores.item(k).getChildNodes().item(0).getNodeValue().trim());
						}
					}
					alDatos.add(alEntradas);
				}
			}
			// The finished list replaces the earlier rules of this kind, so only the last Registro
			// and the last Fichero node processed survive.
			if (nomNodo.equalsIgnoreCase("Registro"))
				ReglasDeRegistro=(ArrayList<Object>)alDatos.clone();
			else
				ReglasDeFichero=(ArrayList<Object>)alDatos.clone();

			alDatos=null;
			alEntradas=null;
		}

		// From here on only Tabla and TablaAdicional are handled; every other name returns false.
		if (!nomNodo.equalsIgnoreCase("Tabla") &&
			!nomNodo.equalsIgnoreCase("TablaAdicional"))
			return false;

		boolean bTablaPral;

		// Decides whether ListaTablas or ListaTablasAuxiliares receives this table's three
		// entries.
		bTablaPral=nomNodo.equalsIgnoreCase("Tabla");

		ArrayList<Object> arNodo = new ArrayList<Object>();
		String nombreTabla="";
		String nombreCampo="";
		try {
			int cuantos;
			NodeList nllista = node.getChildNodes();
			cuantos = nllista.getLength();

			for (int i=0;i<cuantos;i++) {
				if (nllista.item(i).getNodeType() == Node.ELEMENT_NODE) {
					if (nllista.item(i).getNodeName().equalsIgnoreCase("Nombre")) {
						HashMap<String,String> hashMap = new HashMap<String,String>();

						// Table name is kept as written, not upper-cased; ListaCamposDeTabla
						// stores it upper-cased to match its upper-cased lookup.
						nombreTabla=nllista.item(i).getChildNodes().item(0).getNodeValue();
						if (bTablaPral)
							ListaTablas.add(nombreTabla);
						else
							ListaTablasAuxiliares.add(nombreTabla);

						NamedNodeMap mnnm = nllista.item(i).getAttributes();
						for (int j=0; j<mnnm.getLength();j++){
							hashMap.put(
									mnnm.item(j).getNodeName().toUpperCase(),mnnm.item(j).getNodeValue());
						}
						if (bTablaPral)
							ListaTablas.add(hashMap);
						else
							ListaTablasAuxiliares.add(hashMap);
						hashMap=null;
					}
					// Field attributes keep their values as written and get upper-cased names, so
					// ERRORVC, TABLA, MUEVETABLA and ITERACIONES are looked up under those keys.
					if (nllista.item(i).getNodeName().equalsIgnoreCase("Campo")) {
						HashMap<String,String> hashMap = new HashMap<String,String>();
						NamedNodeMap mnnm = nllista.item(i).getAttributes();
						for (int j=0; j<mnnm.getLength();j++){
							hashMap.put(
								mnnm.item(j).getNodeName().toUpperCase(),
								mnnm.item(j).getNodeValue());
						}
						// An ERRORVC value containing # has the form prefix#count,width#suffix and
						// is replaced by the prefix, the zero-padded counter and the suffix.
						// Example AAA#5,3#X: prefix AAA, count text 5, width 3, suffix X. If
						// FuncionesUtiles.esNumerico accepts 5, the counter becomes 5; otherwise
						// the character after # must be + or - and moves the counter by one. A
						// value without # is stored unchanged.
						if (hashMap.containsKey("ERRORVC")) {
							String sErrorVc = hashMap.get("ERRORVC");
							if (sErrorVc.contains("#")) {
								//deberia ser ERRORVC="AAA#+00,2#"
								String sParcialIni= sErrorVc.substring(0,sErrorVc.indexOf("#"));
								// The comma's index is found within the text from the first #
								// onward and is then made absolute by adding that # position: in
								// AAA#5,3#X it is 2 within #5,3#X, which becomes 5.
								int iIndicePrimeraComa = sErrorVc.substring(sErrorVc.indexOf("#")).indexOf(",");
								if (iIndicePrimeraComa==-1)
									throw new Exception("ERRORVC=\""+sErrorVc
																				+"\""+
																				" mal formado falta coma...");
								iIndicePrimeraComa += sErrorVc.indexOf("#");
								// This only checks that some # follows the comma. The width is
								// read between the comma and the last #, so with several trailing
								// # signs the last one ends the width.
								int iIndiceSegundoAlmoadilla = sErrorVc.substring(iIndicePrimeraComa).indexOf("#");
								if (iIndiceSegundoAlmoadilla==-1)
									throw new Exception("ERRORVC=\""+sErrorVc
																				+"\""+
																				" mal formado falta ultima #...");

								// A width that is not an integer throws NumberFormatException,
								// which the outer catch turns into an Error formato Tabla failure.
								int longitud = Integer.valueOf(
										sErrorVc.substring(iIndicePrimeraComa+1,sErrorVc.lastIndexOf("#")));
								if (FuncionesUtiles.esNumerico(sErrorVc.substring(sErrorVc.indexOf("#")+1,iIndicePrimeraComa) )) {
									contadorERRORVC = Integer.valueOf(
											sErrorVc.substring(sErrorVc.indexOf("#")+1,iIndicePrimeraComa));
								}else {
									// Only the character right after the first # is read, so +00
									// and + both add exactly one to the counter.
									switch (sErrorVc.charAt(sErrorVc.indexOf("#")+1)) {
									case '+':
										contadorERRORVC++;
										break;
									case '-':
										contadorERRORVC--;
										break;
									default:
										throw new Exception("ERRORVC=\""+sErrorVc
																					+"\""+
																					" mal formado falta valor aritmetico...");
									}
								}
								// FuncionesUtiles.rellena is given the counter text, '0', the
								// width and true, and its result follows the prefix.
								String sParcialFin=sParcialIni + FuncionesUtiles.rellena(
										String.valueOf(contadorERRORVC),
										'0',
										longitud,
										true);
								sParcialFin += sErrorVc.substring(sErrorVc.lastIndexOf("#")+1);
								hashMap.put("ERRORVC", sParcialFin);
							}
						}
						nombreCampo="";
						// The field name is the first child's node value, upper-cased but not
						// trimmed. An empty Campo takes its name from LOCALIZADORUNICOCAMPO, and
						// if both are missing the name is empty.
						if (nllista.item(i).getChildNodes().item(0)!=null) {
							nombreCampo=nllista.item(i).getChildNodes().item(0).getNodeValue().toUpperCase();
						}else {
							if (hashMap.containsKey("LOCALIZADORUNICOCAMPO"))
								nombreCampo=hashMap.get("LOCALIZADORUNICOCAMPO").toUpperCase();
						}
						// An unnamed field still adds an empty-string name so the name/map pairs
						// in arNodo stay aligned, but it is not entered in ListaCampos.
						if (nombreCampo.length()==0)
							arNodo.add("");
						else {
							arNodo.add(nombreCampo);
							// A repeated field name only triggers a warning; the put below then
							// replaces the earlier map.
							if (ListaCampos.containsKey(nombreCampo)) {
								FuncionesUtiles.muestraAviso(
									new Exception(
										"Es Peligroso tener entradas en el transXXX con el mismo nombre, " +
										"mejor use atributo VALOR. " + "Ocurrio con : " +
										nombreCampo));
							}
							ListaCampos.put(nombreCampo, hashMap);
						}
						// arNodo alternates name then map, so names sit at even positions and maps
						// at odd ones; normalizaTablas walks it in that order.
						arNodo.add(hashMap);
						// Unlike ListaCampos, a repeated LOCALIZADORUNICOCAMPO value replaces the
						// earlier map without any warning.
						if ((hashMap != null) && (hashMap.containsKey("LOCALIZADORUNICOCAMPO"))) {
							LocalizadorUnicoCampo.put(
								(hashMap.get("LOCALIZADORUNICOCAMPO")).toString().toUpperCase(),
								hashMap);
						}
						hashMap=null;
					}
				}
			}
			// nombreTabla is the last Nombre seen in this table, or empty if there was none. The
			// same arNodo object becomes both this index entry and the triple's third entry.
			ListaCamposDeTabla.put(nombreTabla.toUpperCase(), arNodo);
			if (bTablaPral)
				ListaTablas.add(arNodo);
			else
				ListaTablasAuxiliares.add(arNodo);
			nombreCampo=null;
			nllista = null;
			arNodo = null;
			return true;
		}catch (Exception e) {
			// Any failure while reading the table is rethrown with an Error formato Tabla prefix
			// and reaches cargarEstructura, which reports it and returns false.
			throw new Exception("Error formato Tabla : " + e.toString());
		}
	}

	/**
	 * cargarEstructura
	 *
	 * @param isFichero InputStream
	 * @return boolean
	 */
	public boolean cargarEstructura(InputStream isFichero) {

		// Wraps the single stream so both forms share the array loader.
		InputStream arIsFichero[] = new InputStream[1];
		arIsFichero[0]=isFichero;
		return cargarEstructura(arIsFichero);

	}
	public boolean cargarEstructura(InputStream arIsFichero[]) {
		int cuantos;
		ArrayList<Document> doDocument=null;

		try {

			// normalizaEstructuras reports any parse or expansion failure and returns null. That
			// null is turned into the exception below before anything is cleared, so the old data
			// survives a failed parse.
			doDocument=normalizaEstructuras(arIsFichero);
		 if (doDocument==null 	||
				 doDocument.size()==0)
				throw new Exception("No se pudo sacar ficheros de traducciones");
			// Clears these collections before filling them again. AddTabla, LocalizadorUnicoCampo,
			// the rule lists and contadorERRORVC are left as they are, and all documents in this
			// call add to the same collections.
			ListaTablas.clear();
			ListaTablasAuxiliares.clear();
			ListaCampos.clear();

			Constantes.clear();
			Variables.clear();
			Secuencias.clear();
			Configuracion.clear();
			ListaCamposDeTabla.clear();

			for (int k=0;k<doDocument.size();k++) {
				Document doc = doDocument.get(k);
				// Reads the children of the document's first child node, which is the root element
				// when nothing such as a comment or doctype comes before it.
				NodeList nllista = doc.getChildNodes().item(0).getChildNodes();
				cuantos = nllista.getLength();

				for (int i=0;i<cuantos;i++) {
					// The boolean result is not used. An exception from any node stops the loop,
					// leaving the collections partly filled, and the load returns false.
					examinarNodo(nllista.item(i));
				}

				nllista = null;
				doc=null;
			}

			 // The load succeeds only if the renaming of repeated field groups also succeeds.
			 return normalizaTablas();


		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}finally {

			// The parsed documents are dropped in every case; only the extracted collections are
			// kept.
			if (doDocument!=null)
				doDocument.clear();
			doDocument=null;
		}
	}

	/**
	 * Recorre el ArrayList de las tablas para ir sacando las
	 * tablas con los Iterativos numerados.
	 *
	 * @return boolean
	 */
	protected boolean normalizaTablas() {
		try {
			String sTabla="";
			int i2=-1;// en el i`2` esta el indice de inicio de repeticion de grupos
			int i3=-1;// en el i`3` esta el indice de fin de repeticion de grupos
			int iteracion=1; //iteracion actual para poner los nombres
			int numIteraciones=Integer.MAX_VALUE; //numIteraciones
			// Set once a group's first field is renamed to (1). A MUEVETABLA field only drives
			// repetition when this is true, so a group whose fields carry no (?) is left as it is.
			boolean movidoAIteracion1=false;
			// Only main tables are processed. A group is a run of fields with TABLA=X closed by
			// one with MUEVETABLA=X and ITERACIONES=n. Names ending in (?) become (1), and the
			// group is then copied n-1 times right after itself with (2), (3) and so on. Example:
			// A(?) with TABLA=T and B(?) with MUEVETABLA=T and ITERACIONES=2 end up as A(1), B(1),
			// A(2), B(2).
			for (int i=0;i<ListaTablas.size();i=i+3 ) {

				//Sacamos campos de las tablas
				//indice 0 significa el nombre de la tabla
				//indice 1 significa el hashMap de las caracteristicas de la tabla
				//indice 2 significa tabla con la relacion de campos
				//arrancamos con campos de la tabla ( relacio de campos
				//de posicion impar son los nombre y de posicion par su
				//hashmap de caracteristicas
				ArrayList<Object> arTabla = (ArrayList<Object>) ListaTablas.get(i+2);
				// ind steps over name/map pairs and is moved by the group logic. It is set to i2
				// to replay the group, or to i3-2 to jump past the copies just inserted; the
				// loop's +2 then lands on the right pair.
				for (int ind = 0; ind < arTabla.size(); ind+=2) {
					HashMap<String,String> hmTabla = (HashMap<String,String>) arTabla.get(ind+1);
					if ((hmTabla.containsKey("TABLA")) 	||
						 (hmTabla.containsKey("MUEVETABLA"))) {

						// The first grouped field opens the group and records i2 two below its own
						// position, so that replaying starts exactly at this field.
						if (sTabla.length()==0) {
							sTabla = hmTabla.get("TABLA");
							if (sTabla==null)
								sTabla = hmTabla.get("MUEVETABLA");
							iteracion=1;
							numIteraciones=Integer.MAX_VALUE;
							i2=ind-2;
							movidoAIteracion1=false;
						}

						// Every TABLA field in an open group must name the same table; a mismatch
						// aborts the renaming and the load returns false.
						if (hmTabla.containsKey("TABLA")) {
							if (!(hmTabla.get("TABLA")).equalsIgnoreCase(sTabla))
								throw new Exception("error en fichero Trans, grupo no acaba en MueveTabla...");
						}

						// In the first pass, a name without (?) closes the group, so the next
						// grouped field opens a new one. In later passes the names already end in
						// (1), so the else branch cuts their last three characters and appends the
						// current pass number.
						if (!arTabla.get(ind).toString().endsWith("(?)")	&
								iteracion<=1) {
							sTabla="";
						} else if (iteracion==1) {
							// Replaces the trailing (?) with (1) in place, so A(?) becomes A(1).
							arTabla.set(ind,
													arTabla.get(ind).toString().substring(0, arTabla.get(ind).toString().length()-3)+
													"(1)"
								);
							movidoAIteracion1=true;
						} else {
							// Inserts the copy at i3, just after the group and any copies already
							// made, with a cloned attribute map so that putting into one copy's
							// map leaves the others alone; i3 then moves on by one pair.
							arTabla.add(i3,arTabla.get(ind).toString().substring(0, arTabla.get(ind).toString().length()-3)+
										"("+
										iteracion+
										")");
							arTabla.add(i3+1, ((HashMap<String,String>) arTabla.get((ind+1))).clone());
							i3+=2;
						}
					}

					// A MUEVETABLA field ends one pass over the group. On the first pass i3 is set
					// just past it; iteracion then advances, and while it is within ITERACIONES,
					// ind goes back to the group start. Example with ITERACIONES=2 and the group
					// at list positions 0 to 3: i3 becomes 4, pass 2 inserts two pairs so i3
					// reaches 8, then iteracion 3 exceeds 2 and scanning resumes at 8.
					if (hmTabla.containsKey("MUEVETABLA")) {
						if (movidoAIteracion1) {
							if (!hmTabla.containsKey("ITERACIONES"))
								throw new Exception("error en fichero Trans, grupo no tiene etiqueta Iteraciones...");
							// A non-numeric ITERACIONES throws NumberFormatException, which is
							// caught below. With ITERACIONES=1 the group keeps only its (1) names.
							numIteraciones = (new Integer(hmTabla.get("ITERACIONES"))).intValue();
							if (iteracion ==1)
								i3=ind+2;
							iteracion++;
							if (numIteraciones >= iteracion)
								ind=i2;
							else {
								sTabla="";
								ind=i3-2;
							}
						}else
							sTabla="";

					}

				}

			}

				return true;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}

	}

	/**
	 * getTabla
	 *
	 * @param sTable String
	 * @return HashMap
	 */
	public HashMap<String,String> getTabla(String sTable) {
		// Scans the name entries at every third position, ignoring case, and returns the live
		// attribute map of the first match, or null when none matches.
		try {
			for (int i=0;i<ListaTablas.size();i=i+3 ) {
				//indice 0 significa el nombre de la tabla
				//indice 1 significa el hashMap de las caracteristicas de la tabla
				//indice 2 significa tabla con la relacion de campos
				if (ListaTablas.get(i).toString().equalsIgnoreCase(sTable))
					return (HashMap<String,String>)ListaTablas.get(i+1);
			}
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
		return null;
	}

	/**
	 * getTablaEntry
	 *
	 * @param sTable String
	 * @return ArrayList
	 */
	public ArrayList<Object> getTablaEntry(String sTable) {
		// Returns a new two-entry list that holds the match's own attribute map and field list, so
		// changes to them reach ListaTablas; returns null when no table matches.
		try {
			for (int i=0;i<ListaTablas.size();i=i+3 ) {
				//indice 0 significa el nombre de la tabla
				//indice 1 significa el hashMap de las caracteristicas de la tabla
				//indice 2 significa tabla con la relacion de campos
				if (ListaTablas.get(i).toString().equalsIgnoreCase(sTable)) {
					ArrayList<Object> ocsol = new ArrayList<Object>();
					ocsol.add(ListaTablas.get(i+1));
					ocsol.add(ListaTablas.get(i+2));
					return ocsol;
				}

			}
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
		return null;
	}
	/**
	 * Returns the position of the table's name in ListaTablas, a multiple of 3, so its attribute
	 * map and field list sit at +1 and +2; returns -1 when the table is absent.
	 */
	public int getTableIndex(String sTable) {
		try {
			for (int i=0;i<ListaTablas.size();i=i+3 ) {
				//indice 0 significa el nombre de la tabla
				//indice 1 significa el hashMap de las caracteristicas de la tabla
				//indice 2 significa tabla con la relacion de campos
				if (ListaTablas.get(i).toString().equalsIgnoreCase(sTable))
					return i;

			}
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
		return -1;

	}
	/**
	 * Works like getTableIndex but over ListaTablasAuxiliares.
	 */
	public int getTableAdicionalIndex(String sTable) {
		try {
			for (int i=0;i<ListaTablasAuxiliares.size();i=i+3 ) {
				//indice 0 significa el nombre de la tabla
				//indice 1 significa el hashMap de las caracteristicas de la tabla
				//indice 2 significa tabla con la relacion de campos
				if (ListaTablasAuxiliares.get(i).toString().equalsIgnoreCase(sTable))
					return i;

			}
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}

		return -1;

	}

	/**
	 * Auxiliary-table counterpart of getTablaEntry, returning the live map and field list, or
	 * null.
	 */
	public ArrayList<Object> getTablaAuxiliarEntry(String sTable) {
		try {
			for (int i=0;i<ListaTablasAuxiliares.size();i=i+3 ) {
				//indice 0 significa el nombre de la tabla
				//indice 1 significa el hashMap de las caracteristicas de la tabla
				//indice 2 significa tabla con la relacion de campos
				if (ListaTablasAuxiliares.get(i).toString().equalsIgnoreCase(sTable)) {
					ArrayList<Object> ocsol = new ArrayList<Object>();
					ocsol.add(ListaTablasAuxiliares.get(i+1));
					ocsol.add(ListaTablasAuxiliares.get(i+2));
					return ocsol;
				}

			}
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
		return null;
	}

	/**
	 * getTablas
	 *
	 * @return ArrayList
	 */
	public ArrayList<Object> getTablas() {
		// Returns the live list itself, so callers that change it change this instance's state.
		try {
			return ListaTablas;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * getTablaAuxiliar
	 *
	 * @param sTable String
	 * @return HashMap
	 */
	public HashMap<String,String> getTablaAuxiliar(String sTable) {
		// Auxiliary counterpart of getTabla; the first case-insensitive match wins.
		try{
		for (int i=0;i<ListaTablasAuxiliares.size();i=i+3 ) {
			//indice 0 significa el nombre de la tabla
			//indice 1 significa el hashMap de las caracteristicas de la tabla
			//indice 2 significa tabla con la relacion de campos
			if (ListaTablasAuxiliares.get(i).toString().equalsIgnoreCase(sTable))
				return (HashMap<String,String>)ListaTablasAuxiliares.get(i+1);
		}
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
		return  null;
	}

	public ArrayList<Object> getTablasAuxiliares() {
		try{
			return ListaTablasAuxiliares;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}
	/**
	 * getCampos
	 *
	 * @return HashMap
	 */
	public HashMap<String,HashMap<String,String>> getCampos() {
		// Keys are upper-cased field names, so callers that look up this map directly must
		// upper-case names themselves.
		try {
			return ListaCampos;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	public HashMap<String,String> getCampoPorLocalizadorUnicoCampo(String sValor) {
		try {
			// Returns null whenever ListaCampos is empty, even if LocalizadorUnicoCampo holds
			// entries. A null sValor throws inside the try, is reported, and also gives null.
			if (ListaCampos==null)
				return null;
			else if (ListaCampos.size()==0)
				return null;
			else if (LocalizadorUnicoCampo==null)
				return null;
			else if (LocalizadorUnicoCampo.size()==0)
				return null;
			return LocalizadorUnicoCampo.get(sValor.toUpperCase());
		}catch (Exception e) {
		FuncionesUtiles.muestraError(e);
		return null;
	}
	}

	public ArrayList<Object> getListaCamposDeTabla(String sValor) {
		try {
			// Gives null for an empty index or an unknown table; the list returned is the live one
			// shared with ListaTablas.
			if (ListaCamposDeTabla==null)
				return null;
			else if (ListaCamposDeTabla.size()==0)
				return null;
			// Keys are stored and looked up upper-cased, so the table name is matched without
			// regard to case.
			return ListaCamposDeTabla.get(sValor.toUpperCase());
		}catch (Exception e) {
		FuncionesUtiles.muestraError(e);
		return null;
	}
	}

	/**
	 * getCampo
	 *
	 * @param sValor String
	 * @return HashMap
	 */
	public HashMap<String,String> getCampo(String sValor) {
		try {
			if (ListaCampos==null)
				return null;
			else if (ListaCampos.size()==0)
				return null;
			// The lookup name is upper-cased to match the stored keys. Since the keys were not
			// trimmed, a name written with surrounding spaces in the XML is only found with those
			// spaces.
			return ListaCampos.get(sValor.toUpperCase());
		}catch (Exception e) {
		FuncionesUtiles.muestraError(e);
		return null;
	}
	}

	/**
	 * getConstantes
	 *
	 * @return HashMap
	 */
	public HashMap<String,String> getConstantes() {
		// Returns the live constants map used by traduceCadena, so entries that callers put here
		// take part in later substitutions.
		try {
			return Constantes;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * Keys are the upper-cased element names from Configuracion nodes.
	 */
	public HashMap<String,String> getConfiguracion() {
		try {
			return Configuracion;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * getVariables
	 *
	 * @return HashMap
	 */
	public HashMap<String,String> getVariables() {
		// Returns the live map that traduceCadena(String) substitutes from; values put here are
		// used by later calls.
		try {
			return Variables;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * getSecuencias
	 *
	 * @return ArrayList
	 */
	public ArrayList<Object> getSecuencias() {
		// Entries alternate between a sequence's upper-cased text and its attribute map.
		try {
			return Secuencias;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	private String extrae(String sCadena, String sDelimitaEntradaVariableEnCadena ,
												HashMap<String,String> hm) {
        int desde;
		try{
		desde=0;

		String sChains = sCadena;
        // Finds a pair of delimiters and looks up the upper-cased text between them. When a value
        // is found it is spliced in and the scan restarts from the start, so values containing
        // delimited names are expanded in turn. An unknown name is skipped by continuing after its
        // closing delimiter. Example with # and {X=1}: A#X#B becomes A1B, and a#Q#b#X# with Q
        // unknown becomes a#Q#b1.
        while(true) {
        	String sValor;
          int indDesde = sChains.indexOf(sDelimitaEntradaVariableEnCadena,desde);
          if (indDesde==-1)
            return sChains;

          int indHasta = sChains.indexOf(sDelimitaEntradaVariableEnCadena,indDesde+sDelimitaEntradaVariableEnCadena.length());
          // An unmatched opening delimiter ends the scan and leaves the rest unchanged.
          if (indHasta==-1)
            return sChains;

          sValor = sChains.substring(indDesde + sDelimitaEntradaVariableEnCadena.length(),indHasta);
          sValor = hm.get(sValor.toUpperCase());

          desde = indHasta + sDelimitaEntradaVariableEnCadena.length();
          if (sValor!=null) {
            sChains = sChains.substring(0,indDesde) + sValor + sChains.substring(desde);
            // tras sustituir se vuelve a buscar desde el principio
            desde = 0;
          }
          else if (desde==sChains.length())
            return sChains;
        }
    }catch (Exception e) {
		// On any failure, such as a null map meeting a delimiter pair, the error is reported and
		// the untouched input is returned.
		FuncionesUtiles.muestraError(e);
		return sCadena;
		}
	}

	/**
   * traduceCadena
   *
   * @param sCadena String
   * @return String
   */
  public String traduceCadena(String sCadena) {
	  try {
	  // Constants are replaced first, so a constant whose value holds %NAME% is then filled from
	  // Variables.
	  sCadena=extrae(sCadena,"#",getConstantes());
	  sCadena=extrae(sCadena,"%",getVariables());
	  return sCadena;

	 }catch (Exception e) {
		 FuncionesUtiles.muestraError(e);
		 return sCadena;
		}
	}

  /**
   * Works like traduceCadena(String) but takes the % tokens from the given map instead of
   * Variables. A null map only matters when the text holds a % pair, and then the
   * constant-expanded text is returned.
   */
  public String traduceCadena(String sCadena,HashMap<String,String> hmVariablesProvisionales) {
	  try {
	  sCadena=extrae(sCadena,"#",getConstantes());
	  sCadena = extrae(sCadena,"%",hmVariablesProvisionales);
	  return sCadena;

	 }catch (Exception e) {
		 FuncionesUtiles.muestraError(e);
		 return sCadena;
		}
	}


  /**
   * These protected wrappers pass straight through to the matching Validaciones checks.
   */
  protected boolean esAlfabeticoAEAT(char c) {
	  return Validaciones.esAlfabeticoAEAT(c);
  }

  protected boolean esAlfabeticoAEAT(String sCadena) {
	  return Validaciones.esAlfabeticoAEAT(sCadena);
  }

  protected boolean esAlfanumericaAEAT(String sCadena) {
	  return Validaciones.esAlfanumericaAEAT(sCadena);
  }

  public String dameValorPara(String sNOmbreCampo) {
		return "";
	}

  protected boolean esAlfanumericaAEAT(char c) {
  	return Validaciones.esAlfanumericaAEAT(c);
  }
  protected boolean esNumericaAEAT(String sCadena ) {
	  return Validaciones.esNumericaAEAT(sCadena);
  }


  protected boolean esnumericaConSignoAEAT(String sCadena) {
	  return Validaciones.esnumericaConSignoAEAT(sCadena);
  }

  public HashMap<String,ArrayList<String>> getCamposInicializacionTablas() {
	  try {
		  // Returns the live AddTabla map; since cargarEstructura does not clear it, it can hold
		  // tables from earlier loads.
		  return AddTabla;
	  }catch (Exception e) {
		  FuncionesUtiles.muestraError(e);
		  return null;
	  }
  }

  public ArrayList<Object> getReglasRegistro() {
	  try {
			// Returns the list from the last Registro node seen, or the empty list created by the
			// constructor if there was none.
			return ReglasDeRegistro;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
  }

  public ArrayList<Object> getReglasFichero() {
	  try {
			return ReglasDeFichero;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
  }


  /**
   * cargarEstructuraReglasRegistroReglasFichero
   *
   * @param arrIrlbean InputStream[]
   * @param sRegla String
   * @return ArrayList
   */
  public static ArrayList<?> cargarEstructuraReglasRegistroReglasFichero(InputStream arrIrlbean[],String sRegla) {
    // A null id means every rule of every stream is returned, not one named rule.
    return cargarEstructuraReglasRegistroReglasFichero(arrIrlbean,sRegla,null);
  }

  /**
   * cargarEstructuraReglasRegistroReglasFichero
   *
   * @param argInsLR InputStream[]
   * @param sNodo String
   * @param sId String
   * @return ArrayList
   */
  public static ArrayList<?> cargarEstructuraReglasRegistroReglasFichero(
      InputStream argInsLR[],
      String sNodo,
      String sId) {

      try {
    	  ArrayList<Object> hmSolution = new ArrayList<Object>();
    	  ArrayList<?> hmSolution2 = null;
    	 // Each stream is parsed separately, and with an id only that rule's list is taken from
    	 // it. A null result from a stream that failed to parse is skipped, and all results are
    	 // appended into one list.
    	 for (int k = 0;k<argInsLR.length;k++) {
    		 if (sId!=null)
    			 hmSolution2 = cargarEstructuraReglasRegistroReglasFichero(argInsLR[k],sNodo,sId);
    		 else
    			 hmSolution2 = cargarEstructuraReglasRegistroReglasFichero(argInsLR[k],sNodo);

       if (hmSolution2==null)
    	   continue;
       for (int l=0; l<hmSolution2.size();l++)
    	   hmSolution.add(hmSolution2.get(l));

    	 }
    	 return hmSolution;
    }catch (Exception e) {
    	FuncionesUtiles.muestraError(e);
    		return new ArrayList<Object>();
    	}
}

  /**
   * cargarEstructuraReglasRegistroReglasFichero
   *
   * @param argInsLR InputStream
   * @param sNodo String
   * @param sId String
   * @return ArrayList
   */
  public static ArrayList<?> cargarEstructuraReglasRegistroReglasFichero(
      InputStream argInsLR,
      String sNodo,
      String sId) {

	  // Expects the flat list from the two-argument overload, a name followed by one list, and
	  // returns the list after the first name equal to sId, ignoring case. An unknown id, a null
	  // id or a parse failure gives an empty list.
	  try {
      ArrayList<Object> hmSolution2 =null;
      ArrayList<?> hmSolution3 =null;
      hmSolution2 = cargarEstructuraReglasRegistroReglasFichero(argInsLR,sNodo);

      // Stepping by 2 assumes each rule has one Nombre followed by exactly one other element.
      for (int i=0;i<hmSolution2.size();i+=2) {
        if (hmSolution2.get(i).toString().equalsIgnoreCase(sId)) {
         hmSolution3 =
          ((ArrayList<?>)hmSolution2.get(i+1));
         break;
        }
      }

      if (hmSolution3==null)
      	return new ArrayList<Object>();
      else
      	return hmSolution3;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return new ArrayList<Object>();
		}

  }
  /**
   * cargarEstructuraReglasRegistroReglasFichero
   *
   * @param argInsLR InputStream
   * @param sNodo String
   * @return ArrayList
   */
  public static ArrayList<Object> cargarEstructuraReglasRegistroReglasFichero(
      InputStream argInsLR,
      String sNodo) {

	  // Each root child whose name equals sNodo, ignoring case, adds its Nombre texts and one list
	  // of trimmed child texts per other element, all into one flat list. Several matching nodes
	  // are appended in document order, and any failure is reported and gives null.
	  try {
      int cuantos;
      DocumentBuilderFactory factory =
          creaFactoriaXml();
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document doc = builder.parse(argInsLR);
      NodeList nllista = doc.getChildNodes();

      ArrayList<String> alDatos=null;
      ArrayList<Object> hmSolution =
          new ArrayList<Object>();
      String sRegla="";
      // Reads the children of the document's first child node, taken as the root element.
      nllista = nllista.item(0).getChildNodes();
      cuantos = nllista.getLength();
      for (int i=0;i<cuantos;i++) {
        if (nllista.item(i).getNodeName().equalsIgnoreCase(sNodo)) {
          alDatos=new ArrayList<String>();
        	NodeList nllistaDatos = nllista.item(i).getChildNodes();

        	for (int j=0;j<nllistaDatos.getLength();j++) {
        		if (nllistaDatos.item(j).getNodeType() == Node.ELEMENT_NODE) {
        			if (nllistaDatos.item(j).getNodeName().equalsIgnoreCase("Nombre")) {
        				// An empty Nombre element has no child node, so getNodeValue is called on
        				// null and the whole stream gives null.
        				hmSolution.add(nllistaDatos.item(j).getChildNodes().item(0).getNodeValue().trim());
        				continue;
        			}
        			NodeList nllistaValores = nllistaDatos.item(j).getChildNodes();
        			ArrayList<String> alValores = new ArrayList<String>();
        			for (int k=0;k<nllistaValores.getLength();k++) {
        				if (nllistaValores.item(k).getNodeType() == Node.ELEMENT_NODE) {
        					alValores.add(
        						nllistaValores.item(k).getChildNodes().item(0).getNodeValue().trim());
        				}
        			}
        			hmSolution.add(alValores);
        			alValores=null;
        			nllistaValores=null;
        		}
        	}
        	sRegla="";
        }
      }
      alDatos=null;
      nllista=null;

      return hmSolution;
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
  }

  /**
   * Crea la factoria de parsers XML sin resolucion de entidades externas. Se pide la del JDK: la
   * de Crimson, que se registra como factoria JAXP si esta en el classpath, no admite setFeature.
   *
   * @return DocumentBuilderFactory
   */
  private static DocumentBuilderFactory creaFactoriaXml() throws Exception {
	  DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
	  // setFeature throws ParserConfigurationException when the implementation does not support a
	  // feature; callers then report the error and return null or false.
	  factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	  factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	  return factory;
  }

/**
   * setEsNumeroPositivoCon0
   * @param solo0 boolean
   */
  public void setEsNumeroPositivoCon0(boolean solo0) {
    this.esNumeroPositivoCon0=solo0;
    return;
  }

  /**
   * isEsNumeroPositivoCon0
   * @return boolean
   */
  public boolean isEsNumeroPositivoCon0() {
    return (this.esNumeroPositivoCon0);
  }

  /**
   * setAdmitoN00000000
   * @param solo0 boolean
   */
  public void setAdmitoN00000000(boolean solo0) {
    this.admitoN00000000=solo0;
    return;
  }

  /**
   * isAdmitoN00000000
   * @return boolean
   */
  public boolean isAdmitoN00000000() {
    return (this.admitoN00000000);
  }

  /**
   * normalizaEstructuras
   *
   * @param arrIn InputStream[]
   * @return ArrayList
   */
  protected ArrayList<Document> normalizaEstructuras(InputStream arrIn[]) {
   // Parses every stream with a fresh factory and builder and expands the RecorridoTabla nodes of
   // each Tabla and TablaAdicional child of the root. It returns the modified documents in stream
   // order, and a failure in any stream gives null rather than a partial list.
   int cuantos;
   Document doc=null;
   try {
     DocumentBuilderFactory factory = null;
     DocumentBuilder builder = null;
     NodeList nllista = null;
     ArrayList<Document> hmSolution =
         new ArrayList<Document>();
     for (int i = 0;i<arrIn.length;i++) {
       factory =creaFactoriaXml();
       builder = factory.newDocumentBuilder();
       doc = builder.parse(arrIn[i]);
       nllista = doc.getChildNodes(); // Document
       nllista= nllista.item(0).getChildNodes(); // hijos del nodo raiz
       cuantos = nllista.getLength();
       // The expansion only changes the children of table nodes, not of the root, so the root's
       // child count read before the loop stays valid.
       for (int k=0;k<cuantos;k++) {
    	   String sNomNodo = nllista.item(k).getNodeName();
    	   if (sNomNodo.equalsIgnoreCase("Tabla" )	|
    			   sNomNodo.equalsIgnoreCase("TablaAdicional"))
    		   normalizaTabla(doc,nllista.item(k));
       }
       hmSolution.add(doc);
       doc=null;
       builder = null;
       factory = null;
       nllista = null;
     }
     return hmSolution;
   }catch (Exception e) {
     FuncionesUtiles.muestraError(e);
     return null;
   }
  }

  protected void normalizaTabla(Document doc, Node nodoTablaOAdicional) throws Exception{
	  NodeList nlNodos=null;
	  ArrayList<Node> arChains = null;
	  NodeList nlNodoRecorridoTabla = null;
	  NodeList nlHijos=null;
	  try {
		  // Works in two phases. First, every RecorridoTabla child is collected into arChains,
		  // each followed by the copies it generates; then the copies replace their RecorridoTabla
		  // in the table. The DOM is not changed during the first phase, so the indexes into
		  // nlNodos stay valid while scanning.
		  arChains = new ArrayList<Node>();
		  nlNodos=nodoTablaOAdicional.getChildNodes();
		  for (int i=0; i<nlNodos.getLength();i++) {
			  if (nlNodos.item(i).getNodeType() != Node.ELEMENT_NODE)
				  continue;
			  if (!nlNodos.item(i).getNodeName().equalsIgnoreCase("RecorridoTabla"))
				  continue;

			  arChains.add(nlNodos.item(i));
			  Node nodoRecorrido = nlNodos.item(i);
			  HashMap<String,String> hmParametros = new HashMap<String,String>();
			  NamedNodeMap mnnmParametros = nodoRecorrido.getAttributes();
			  for (int j=0; j<mnnmParametros.getLength();j++) {
				  hmParametros.put(mnnmParametros.item(j).getNodeName().toUpperCase(),
						  mnnmParametros.item(j).getNodeValue());
			  }
			  // Attribute names were upper-cased for this presence check, so any case passes here,
			  // while the copy step below reads NombreTabla by that exact name. DESDE and HASTA
			  // must be integers; a failure propagates and the whole load fails.
			  if (hmParametros.get("NOMBRETABLA")==null 	|
					  hmParametros.get("VAR")==null											|
					  hmParametros.get("DESDE")==null										|
					  hmParametros.get("HASTA")==null) {
				  throw new Exception("Revise el nodo RECORRIDOTABLA esta mal construido");
			  }
			  String var =hmParametros.get("VAR").toString();
			  int desde = (new Integer(hmParametros.get("DESDE").toString())).intValue();
			  int hasta = (new Integer(hmParametros.get("HASTA").toString())).intValue();
			  String var2 = "";
			  int desde2 = 0;
			  // When VAR2 is present DESDE2 must be too, otherwise new Integer(null) throws
			  // NumberFormatException.
			  if (hmParametros.get("VAR2")!=null) {
				  var2=hmParametros.get("VAR2").toString();
				  desde2=(new Integer(hmParametros.get("DESDE2").toString())).intValue();
			  }
			  for (int k=desde;k<=hasta;k++ ) {
				  nlHijos = nlNodos.item(i).getChildNodes();
				  Node nodoTabla2 = null;
				  for (int l=0;l<nlHijos.getLength(); l++) {
					  if (nlHijos.item(l).getNodeType()!=Node.ELEMENT_NODE)
						  continue;
					  // Deep copy of the template element; only its direct text children are
					  // rewritten below, and they are trimmed first.
					  nodoTabla2 = nlHijos.item(l).cloneNode(true);
					  arChains.add(nodoTabla2);
					  for (int m=0;m<nodoTabla2.getChildNodes().getLength();m++) {
						  if (nodoTabla2.getChildNodes().item(m).getNodeType()==Node.TEXT_NODE) {
							  nodoTabla2.getChildNodes().item(m).setNodeValue(
									  normalizaCadena(
											  nodoTabla2.getChildNodes().item(m).getNodeValue().trim(),
											  var,
											  k,
											  var2,
											  desde2));

						  }
					  }
					  // Marks the copy as part of the group named by NombreTabla; examinarNodo
					  // later reads this as the TABLA attribute that normalizaTablas groups on.
					  Node atributoTabla = doc.createAttribute("Tabla");
					  atributoTabla.setNodeValue(mnnmParametros.getNamedItem("NombreTabla").getNodeValue());
					  nodoTabla2.getAttributes().setNamedItem(atributoTabla);
					  atributoTabla =null;

					  NamedNodeMap mnnal = nodoTabla2.getAttributes();
					  // Every attribute, including the new Tabla one, has var and var2 replaced,
					  // so the table name itself may depend on the counter.
					  for (int m=0;m<mnnal.getLength();m++) {
						  mnnal.item(m).setNodeValue(
								  normalizaCadena(
										  mnnal.item(m).getNodeValue(),
										  var,
										  k,
										  var2,
										  desde2));
					  }

					  mnnal=null;
				  }
				  // desde2 grows by one per pass, so VAR2 counts up from DESDE2 while VAR counts
				  // up from DESDE.
				  desde2++;
				  // el ultimo nodo de cada iteracion cierra el grupo con MueveTabla
				  if (nodoTabla2!=null) {
					  // Swapping Tabla for MueveTabla on the last copy makes it the group's
					  // closing field for normalizaTablas; the MueveTabla value is not passed
					  // through normalizaCadena.
					  nodoTabla2.getAttributes().removeNamedItem("Tabla");
					  Node atributoTabla = doc.createAttribute("MueveTabla");
					  atributoTabla.setNodeValue(mnnmParametros.getNamedItem("NombreTabla").getNodeValue());
					  nodoTabla2.getAttributes().setNamedItem(atributoTabla);
					  nodoTabla2= null;
				  }
			  }

		  }
		  // Ya estan todos los nodos generados en arChains; solo falta
		  // insertarlos en la tabla en lugar de cada RecorridoTabla

		  int ind;
		  // Each pass takes the last RecorridoTabla in arChains, inserts every copy listed after
		  // it before it, in order, and then removes it from both the table and the list. Working
		  // from the end keeps earlier positions valid. Example: [R1, a, b, R2, c] leaves a and b
		  // in place of R1 and c in place of R2.
		  while (arChains.size()>0) {
			  ind=-1;
			  // arChains always starts with a RecorridoTabla, because copies are added after their
			  // own, so ind is found on every pass.
			  for (int i=arChains.size()-1; i>=0;i--) {
				  Node nodoChai= arChains.get(i);
				  if (arChains.get(i).getNodeName().equalsIgnoreCase("RecorridoTabla")) {
					  ind=i;
					  break;
				  }
			  }
			  while ((arChains.size()-1)>ind) {
				  nodoTablaOAdicional.insertBefore(arChains.get(ind+1), arChains.get(ind));
				  arChains.remove(ind+1);
			  }
			  nodoTablaOAdicional.removeChild(arChains.get(ind));
			  arChains.remove(ind);
		  }
		  arChains = null;
		  nlNodoRecorridoTabla=null;
		  nlNodos=null;
		  nlHijos=null;
	  }catch (Exception e) {
		  throw e;
	  }

  }

  protected String normalizaCadena(String strToTrans, String var, int valorVar, String var2, int valorVar2) throws Exception {
	  try {
		  strToTrans = strToTrans.replaceAll(var,String.valueOf(valorVar));
		  if (var2.length()>0)
			  strToTrans = strToTrans.replaceAll(var2,String.valueOf(valorVar2));
		  return strToTrans;
	  }catch (Exception e) {
		  throw e;
	  }
  }

}
