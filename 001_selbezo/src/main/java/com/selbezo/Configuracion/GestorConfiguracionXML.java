package com.selbezo.Configuracion;

import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.StringUtility;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Gestor de configuración por defecto: lee la configuración del modelo de uno o varios ficheros XML,
 * los que Clases.properties indica en ParametrosInputStreamGestorConfiguracion (recursos del jar o del
 * directorio del motor) o en ParametrosRutasGestorConfiguracion / ParametrosGestorConfiguracion (rutas de
 * fichero), separados por ';'. Todos los ficheros tienen la misma forma y su contenido se suma.<br>
 * <pre>
 * &lt;Configuracion&gt;
 *   &lt;Tabla id="ROOT"&gt;                                    tabla de nivel 0 (la raíz, una sola)
 *     &lt;Partida id="F1" tipo="Cadena"/&gt;
 *     &lt;Partida id="N1" tipo="Entero" defecto="0" estado="255"/&gt;
 *     &lt;Tabla id="HIJO"&gt;                                  tabla de nivel 1, relacionada con ROOT
 *       &lt;Partida id="C1" tipo="Doble" decimales="2"/&gt;
 *     &lt;/Tabla&gt;
 *   &lt;/Tabla&gt;
 *   &lt;Regla id="1" tipo="O" disparadores="F1;C1" destinos="N1" discriminante="" orden="0"/&gt;
 *   &lt;Error id="26" mensaje="Texto del error" tipo="E" campo="" opcional=""/&gt;
 *   &lt;Alias id="ALIAS" ruta="ROOT/OTRO"/&gt;
 * &lt;/Configuracion&gt;
 * </pre>
 * <ul>
 * <li>El elemento raíz puede llamarse de cualquier modo; se leen sus hijos Tabla, Regla, Error y Alias.</li>
 * <li>Tabla: id (obligatorio, se usa tal cual como nombre del elemento en el documento de datos). El nivel es
 * la profundidad de anidamiento (0 la exterior) y la tabla padre es la que la contiene; una Tabla cuyo id ya
 * se leyó (en este u otro fichero) sólo añade partidas y tablas hijas a la existente.</li>
 * <li>Partida, dentro de su Tabla: id (obligatorio, se guarda en mayúsculas como IdPartida e IdVariable),
 * tipo (Entero, Doble, BigDecimal, Logico, Cadena, CadNum, Fecha, Ficticia...), y opcionales defecto
 * (si falta: "0" para Entero/Doble/BigDecimal, "false" para Logico, "" para el resto), estado (255 si falta),
 * decimales (0), longitud, negativos (su mera presencia admite negativos), ventana (LanzaVentana) y
 * multilinea ("1" para multilínea).</li>
 * <li>Regla: id (número de la regla en la clase de código de reglas), tipo (letra de TipoValidacionReglas:
 * V, O, R, F, E, C, B, W o D), disparadores (partidas cuya modificación la dispara, separadas por ';'),
 * y opcionales destinos (partidas que escribe, separadas por ';'), discriminante ("" se aplica siempre) y
 * orden (las reglas de una partida se ejecutan por orden creciente; 0 o sin orden van al final, en el orden
 * en que se leen).</li>
 * <li>Error: id (número o código con el que lo pide la función error de las reglas), mensaje, y opcionales
 * tipo (TIPO ERROR: "E" error, "W" aviso, "I" información...), campo (CAMPO ERROR) y opcional
 * (MENSAJE OPCIONAL).</li>
 * <li>Alias: id y ruta, para getRuta/getAlias.</li>
 * </ul>
 * Las búsquedas por identificador de tabla, partida, regla, error o alias no distinguen mayúsculas.
 */
public class GestorConfiguracionXML implements IGestorConfiguracion {

	// Atributos opcionales de Partida y propiedad de RegEntrada en la que se guardan
	private static final String[][] atributosPartida = {
		{"defecto", "ValorPorDefecto"}, {"estado", "Estado"}, {"decimales", "NumeroDecimales"},
		{"longitud", "Longitud"}, {"negativos", "AdmiteNegativos"}, {"ventana", "LanzaVentana"},
		{"multilinea", "MultiLinea"}};

	// Todas las claves en mayúsculas
	private HashMap<String, RegEntrada> entradas = new HashMap<String, RegEntrada>();
	/**
	 * Keyed by the upper-case id. RegTabla keeps the id as written, because it is the element name
	 * in the data document.
	 */
	private HashMap<String, RegTabla> tablas = new HashMap<String, RegTabla>();
	/**
	 * Tables in the order they were first read. A table that is declared again in a later file
	 * keeps its first position, and getTablaNivel and the TABLAS traversal rely on this order.
	 */
	private ArrayList<RegTabla> listaTablas = new ArrayList<RegTabla>();
	/**
	 * Upper-case partida ids of each table, in the order first read, each listed once.
	 */
	private HashMap<String, ArrayList<String>> camposDeTabla = new HashMap<String, ArrayList<String>>();
	/**
	 * Keyed by the upper-case parent id. It holds only the tables declared directly inside that
	 * parent.
	 */
	private HashMap<String, RegRelacionada> relacionadas = new HashMap<String, RegRelacionada>();
	private HashMap<String, RegRegla> reglas = new HashMap<String, RegRegla>();
	/**
	 * The same RegRegla object appears in the list of each of its trigger partidas, so changing it
	 * through one list changes it in all of them.
	 */
	private HashMap<String, ArrayList<RegRegla>> reglasDePartida = new HashMap<String, ArrayList<RegRegla>>();
	/**
	 * Built by clasificarReglas only after every file is loaded: partida, then rule type letter,
	 * then the rules in order.
	 */
	private HashMap<String, HashMap<String, ArrayList<RegRegla>>> reglasClasificadas = new HashMap<String, HashMap<String, ArrayList<RegRegla>>>();
	private HashMap<String, RegError> errores = new HashMap<String, RegError>();
	private HashMap<String, String> rutas = new HashMap<String, String>();
	private HashMap<String, String> alias = new HashMap<String, String>();

	/**
	 * A single shared cursor. Each getPrimerElemento restarts it, so two traversals cannot run
	 * interleaved.
	 */
	private Iterator<?> recorrido = null;

	public GestorConfiguracionXML(){
	}

	public boolean abrirAlmacenamiento(ArrayList<Object> params){
		try {
			for (int i = 0; i < params.size(); i++) {
				// Each parameter is either an open InputStream or an object whose toString is a
				// file path. Streams passed in are closed here as well.
				InputStream in = (params.get(i) instanceof InputStream) ? (InputStream) params.get(i) : new FileInputStream(params.get(i).toString());
				try {
					// Factoría del JDK: la de Crimson, si está en el classpath, no sirve para esto
					cargarConfiguracion(DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(in).getDocumentElement());
				}
				finally {
					// The stream is closed even when parsing fails. The exception then ends the
					// loop, later files are not read, and whatever earlier files loaded stays in
					// the maps.
					in.close();
				}
			}
			// This runs once, over the merged lists, because a later file can add rules to a
			// partida that an earlier file already declared.
			clasificarReglas();
			return true;
		}
		catch (Exception e) {
			// A missing file, malformed XML or a non-numeric orden all end here with false.
			// reglasClasificadas is then not rebuilt.
			FuncionesUtiles.muestraError(new Exception("Imposible leer la configuración: " + e.toString()));
			return false;
		}
	}

	public boolean cerrarAlmacenamiento(){
		entradas.clear();
		tablas.clear();
		listaTablas.clear();
		camposDeTabla.clear();
		relacionadas.clear();
		reglas.clear();
		reglasDePartida.clear();
		reglasClasificadas.clear();
		errores.clear();
		rutas.clear();
		alias.clear();
		return true;
	}

	/**
	 * Only direct children of the root are read. Other tags and text nodes are ignored.
	 */
	private void cargarConfiguracion(Element raiz){
		NodeList hijos = raiz.getChildNodes();
		for (int i = 0; i < hijos.getLength(); i++) {
			if (hijos.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
			Element e = (Element) hijos.item(i);
			if (e.getTagName().equals("Tabla"))
				cargarTabla(e, null, 0);
			else if (e.getTagName().equals("Regla"))
				cargarRegla(e);
			else if (e.getTagName().equals("Error"))
				cargarError(e);
			else if (e.getTagName().equals("Alias")) {
				// rutas maps the upper-case alias to the route as written, and alias holds the
				// reverse. A later Alias with the same id or the same route replaces the earlier
				// one.
				rutas.put(e.getAttribute("id").toUpperCase(), e.getAttribute("ruta"));
				alias.put(e.getAttribute("ruta").toUpperCase(), e.getAttribute("id"));
			}
		}
	}

	private void cargarTabla(Element e, String padre, int nivel){
		String id = e.getAttribute("id");
		// A table id seen before keeps its first level and parent. The nivel and padre of this
		// occurrence are ignored, and only its children are merged in.
		if (!tablas.containsKey(id.toUpperCase())) {
			RegTabla tabla = new RegTabla(id, nivel, "");
			tablas.put(id.toUpperCase(), tabla);
			listaTablas.add(tabla);
			camposDeTabla.put(id.toUpperCase(), new ArrayList<String>());
			if (padre != null) {
				RegRelacionada relacion = relacionadas.get(padre.toUpperCase());
				if (relacion == null) {
					relacion = new RegRelacionada();
					relacion.setIdTabla(padre);
					relacionadas.put(padre.toUpperCase(), relacion);
				}
				relacion.addRelacionada(id);
			}
		}
		// Children are always loaded after the table exists, so camposDeTabla already has an entry
		// for this id when cargarPartida runs.
		NodeList hijos = e.getChildNodes();
		for (int i = 0; i < hijos.getLength(); i++) {
			if (hijos.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
			Element hijo = (Element) hijos.item(i);
			if (hijo.getTagName().equals("Partida"))
				cargarPartida(hijo, id);
			else if (hijo.getTagName().equals("Tabla"))
				cargarTabla(hijo, id, nivel + 1);
		}
	}

	private void cargarPartida(Element e, String tabla){
		// Partida ids are stored in upper case: "nif" is stored as "NIF".
		String id = e.getAttribute("id").toUpperCase();
		RegEntrada entrada = new RegEntrada();
		entrada.setIdPartida(id);
		entrada.setIdVariable(id);
		entrada.setIdTabla(tabla);
		// setTipoDato fills in the default values for the type, so the attributes below must be
		// applied after it to override them.
		entrada.setTipoDato(e.getAttribute("tipo")); // Deja el valor por defecto del tipo
		for (int i = 0; i < atributosPartida.length; i++) {
			if (e.hasAttribute(atributosPartida[i][0]))
				entrada.setPropiedad(atributosPartida[i][1], e.getAttribute(atributosPartida[i][0]));
		}
		// Partida ids are global, not per table. A second declaration replaces the RegEntrada,
		// including its table, but is never added again to any field list.
		if (entradas.put(id, entrada) == null)
			camposDeTabla.get(tabla.toUpperCase()).add(id);
	}

	private void cargarRegla(Element e){
		RegRegla regla = new RegRegla();
		regla.setIdRegla(e.getAttribute("id").trim());
		regla.setTipoRegla(e.getAttribute("tipo").trim().toUpperCase());
		regla.setDestino(e.getAttribute("destinos"));
		regla.setDiscriminante(e.getAttribute("discriminante"));
		if (e.hasAttribute("orden"))
			regla.setOrden(Integer.parseInt(e.getAttribute("orden").trim()));
		// The key is the trimmed id with its case kept, because getRegla only trims.
		reglas.put(String.valueOf(regla.getIdRegla()), regla);

		// Empty parts are skipped, so "F1;;C1;" gives two triggers.
		String[] disparadores = StringUtility.split(e.getAttribute("disparadores"), ";");
		for (int i = 0; i < disparadores.length; i++) {
			String partida = disparadores[i].trim().toUpperCase();
			if (partida.length() == 0) continue;
			regla.addPartida(partida);
			if (!reglasDePartida.containsKey(partida))
				reglasDePartida.put(partida, new ArrayList<RegRegla>());
			reglasDePartida.get(partida).add(regla);
		}
	}

	private void cargarError(Element e){
		RegError error = new RegError(e.getAttribute("id").trim(), e.getAttribute("campo"));
		error.setMsg(e.getAttribute("mensaje"));
		error.setMensajeOpcional(e.getAttribute("opcional"));
		if (e.hasAttribute("tipo"))
			error.setPropiedad("TIPO ERROR", e.getAttribute("tipo"));
		// The key is the trimmed id in upper case. getError(int) looks up String.valueOf, so an id
		// written as "026" is not found by getError(26).
		errores.put(error.getIdError().toUpperCase(), error);
	}

	/**
	 * Ordena las reglas de cada partida y las agrupa por la letra de su tipo
	 */
	private void clasificarReglas(){
		// Cleared first, so a reload rebuilds the map instead of adding to stale entries.
		reglasClasificadas.clear();
		for (String partida : reglasDePartida.keySet()) {
			ArrayList<RegRegla> lista = reglasDePartida.get(partida);
			// Sorted in place, so getReglasDePartida also returns the ordered list.
			// Collections.sort is stable, so rules with equal orden keep their reading order.
			Collections.sort(lista, new Comparator<RegRegla>() {
				public int compare(RegRegla a, RegRegla b) {
					return Integer.compare(a.getOrden(), b.getOrden());
				}
			});
			// Each per-type list keeps the order produced by the sort.
			HashMap<String, ArrayList<RegRegla>> porTipo = new HashMap<String, ArrayList<RegRegla>>();
			for (int i = 0; i < lista.size(); i++) {
				if (!porTipo.containsKey(lista.get(i).getTipoRegla()))
					porTipo.put(lista.get(i).getTipoRegla(), new ArrayList<RegRegla>());
				porTipo.get(lista.get(i).getTipoRegla()).add(lista.get(i));
			}
			reglasClasificadas.put(partida, porTipo);
		}
	}

	public RegEntrada getEntrada(String idEntrada){
		return entradas.get(idEntrada.toUpperCase());
	}

	public RegError getError(long idError){
		return getError(String.valueOf(idError));
	}

	public RegError getError(int idError){
		return getError(String.valueOf(idError));
	}

	public RegError getError(String idError){
		return errores.get(idError.trim().toUpperCase());
	}

	/**
	 * Returns the first table read at that level, so with several level 1 tables only the first is
	 * returned.
	 */
	public RegTabla getTablaNivel(int nivel){
		for (int i = 0; i < listaTablas.size(); i++) {
			if (listaTablas.get(i).getNivel() == nivel) return listaTablas.get(i);
		}
		return null;
	}

	public RegTabla getTabla(String idTabla){
		return tablas.get(idTabla.toUpperCase());
	}

	public ArrayList<String> getCamposDeTabla(String idTabla){
		return camposDeTabla.get(idTabla.toUpperCase());
	}

	public RegRegla getRegla(long idRegla){
		return getRegla(String.valueOf(idRegla));
	}

	public RegRegla getRegla(int idRegla){
		return getRegla(String.valueOf(idRegla));
	}

	public RegRegla getRegla(String idRegla){
		return reglas.get(idRegla.trim());
	}

	public ArrayList<RegRegla> getReglasDePartida(String idPartida){
		ArrayList<RegRegla> lista = reglasDePartida.get(idPartida.toUpperCase());
		// The internal list is returned, so a caller's changes alter the configuration. Only a
		// partida with no rules gets a fresh empty list.
		return (lista == null) ? new ArrayList<RegRegla>() : lista;
	}

	public HashMap<String, ArrayList<RegRegla>> getReglasDePartidaClasificadas(String idPartida){
		// Returns null for a partida with no rules, unlike getReglasDePartida.
		return reglasClasificadas.get(idPartida.toUpperCase());
	}

	public RegRelacionada getRelacionada(String idTabla){
		return relacionadas.get(idTabla.toUpperCase());
	}

	/**
	 * Recorrido de las tablas (clave "TABLAS") en el orden en que se leyeron; null con otra clave
	 */
	public Object getPrimerElemento(String clave){
		// Any key other than TABLAS leaves the cursor null, so this call and the following ones
		// return null.
		recorrido = clave.equalsIgnoreCase("TABLAS") ? listaTablas.iterator() : null;
		return getSiguienteElemento();
	}

	public Object getSiguienteElemento(){
		return (recorrido != null && recorrido.hasNext()) ? recorrido.next() : null;
	}

	public String getAlias(String idCampoOriginal){
		String valor = alias.get(idCampoOriginal.toUpperCase());
		// Returns "" when the field has no alias.
		return (valor == null) ? "" : valor;
	}

	public String getRuta(String aliasCampoOriginal){
		String valor = rutas.get(aliasCampoOriginal.toUpperCase());
		// Returns "" when the alias is unknown.
		return (valor == null) ? "" : valor;
	}
}
