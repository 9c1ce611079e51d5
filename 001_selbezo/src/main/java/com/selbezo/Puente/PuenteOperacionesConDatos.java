/*
 * Links a rules engine to a record store by keeping a tree of TablaMotor nodes that mirrors the
 * configured tables and their parent-child relations. Each node holds an active position, the key
 * of its current record, its parent's key and a map of the current record's fields. A field read
 * or write first finds the field's table in the configuration, then finds that table's node, then
 * reads the map or calls the data source, converting values by the configured data type. Moving a
 * node (first, next, previous, last or to a position) reloads its record and repositions its child
 * tables, from a per-node cache when the engine's cache is on and from the data source otherwise.
 * Writes are logged in lists of changed fields and changed table rows, which beginTrans clears,
 * commit reports to the engine, and rollBack undoes in memory before reverting the data source;
 * inicializar or construirArbol must run before navigation or field access.
 */
package com.selbezo.Puente;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Configuracion.RegRelacionada;
import com.selbezo.Configuracion.RegTabla;
import com.selbezo.OrigenDatos.IOrigenDatos;
import com.selbezo.ProcesadorReglas.PartidaModificada;
import com.selbezo.Utilidades.Formatear;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.GestorDatosXml;
import com.selbezo.Utilidades.GestorDatosXmldeOpciones;
import com.selbezo.Utilidades.NodoArbol;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.GestorPrincipal;
import com.selbezo.motorreglas.Motor.IGridMotores;
import com.selbezo.motorreglas.Motor.IMotor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Most data-source reads, writes and counts pass through the protected oD_ wrappers near the end
 * of the class, but a few calls reach origenDatos directly: the BigDecimal write, the path-based
 * establecerPartida and the row fetch in oD_obtenerTabla_HashMap.
 */
public class PuenteOperacionesConDatos implements IPuenteOperacionesConDatos{


    /**
     * Local cache switch read through isCacheEnabled. borrarRegistro and oD_obtenerTabla test this
     * flag, while the move methods and recordCount test the engine's own isCacheEnabled instead,
     * so the two can disagree.
     */
    private boolean cacheHabilitada = false;
    protected IOrigenDatos origenDatos  = null;
    protected TablaMotor			         nodoPrincipal = null;
    private IGestorConfiguracion gestorXmlConfigManager = null;
    /**
     * When true, a cache miss in a move method prints a debug line before the method falls back to
     * the data source; it has no other effect.
     */
    private boolean muestraErroresCache = false;
    /**
     * Fields changed in the current transaction, keyed as NAME(localizacion) so the same field
     * under different parent records stays separate. beginTrans clears it, and so do commit and
     * rollBack once they have reported to the engine.
     */
    protected java.util.HashMap<String, PartidaModificada> listaPartidasAfectadasEnUnaEjecucion = null;
    /**
     * Inserted and deleted rows per table, keyed by upper-case table name;
     * añadirTablaAListaAfectadasEnUnaEjecucion merges an add and a del of the same row.
     */
    protected HashMap<String, ArrayList<regTablaModificada>> listaRegistroDeTablasAfectadasEnUnaEjecucion  = null;
    /**
     * Set once construirArbol has positioned the root and added the child nodes; construirArbol
     * skips its work while this flag is true unless forzar is passed.
     */
    protected boolean arbolConstruido  = false;
    protected boolean construirConJar = false;
    protected String rutaTablas = "";
    protected String rutaRelacionadas  = "";
    /**
     * Flat list of triplets (upper-case field name, "Partida" or "Estado", value before the first
     * change), which rollBack reads in steps of three to restore the record maps. It stays null
     * until cacheResetLista or cacheAddPartida creates it.
     */
    protected ArrayList<Object> cacheCambiosPartidaModificadaEnMotor =  null;
    /**
     * Flat list of quadruplets (field, new value, table, record key), filled by
     * cacheAddPartidaExcept only for tables outside flushCacheExceptTable and emptied by rollBack.
     */
    protected ArrayList<Object> cacheCambiosPartidaModificadaEnMotorOtrasTablas  = null;
    protected BusquedaNodos BusquedaNodosObj    = null;
    protected boolean flagIgnorarRegistrosDeEstados    = false;
    /**
     * Upper-case table names set through setflushCacheExcept; while it is null,
     * cacheAddPartidaExcept records nothing.
     */
    protected ArrayList<String> flushCacheExceptTable   = null;
    protected GestorPrincipal gp = null;
    /**
     * Filled lazily by getMotor; while it is null, the engine calls that check for null are
     * skipped.
     */
    protected IGridMotores motor = null;
    /**
     * Hides error dialogs while true. Several readers raise it for their own duration and restore
     * the previous value in finally, so nested calls do not report expected misses.
     */
    protected boolean modoSilencioso  = false;


    /**
     * Runs the common setup first because that is where origenDatos is assigned;
     * abrirConexionOrigenDatos would otherwise have no data source to open. If the storage fails
     * to open, the error is shown but the object is still built.
     */
    public PuenteOperacionesConDatos(GestorPrincipal gp, String rutaTablas, String rutaRelacionadas, String rutaOrigenDeDatos) {
        this.gp = gp;
        this.modoSilencioso = false;
        this.comunPuenteOperacionesConDatos();
        if (this.abrirConexionOrigenDatos() == false){
            FuncionesUtiles.muestraError(new Exception("No se puede abrir BBDD"));

        }

    }

    /**
     * Same setup as the other constructor, except that dataFile is handed to
     * abrirAlmacenamiento(ref). modoSilencioso keeps its default of false.
     */
    public PuenteOperacionesConDatos(GestorPrincipal gp, Object dataFile ) {
        this.gp = gp;
        this.comunPuenteOperacionesConDatos();
        if (this.abrirConexionOrigenDatos(dataFile) == false){
            FuncionesUtiles.muestraError(new Exception("No se puede abrir BBDD"));

        }

    }

    /**
     * Fetches the configuration manager and the data source under the keys
     * ClaseGestorConfiguracion and ClaseOrigenDatos, then creates empty change maps. The triplet
     * rollback list is left null here, and flushCacheExceptTable is reset so that no cross-table
     * changes are tracked until setflushCacheExcept is called.
     */
    public void comunPuenteOperacionesConDatos() {
        BusquedaNodosObj			= new BusquedaNodos();
        this.setGestorXmlConfigManager( ((IGestorConfiguracion) this.gp.getClass("ClaseGestorConfiguracion")) );
        cacheCambiosPartidaModificadaEnMotorOtrasTablas = new ArrayList<Object>();
        this.flushCacheExceptTable = null;
        this.origenDatos= (IOrigenDatos)this.gp.getClass("ClaseOrigenDatos");
        this.listaPartidasAfectadasEnUnaEjecucion = new HashMap<String, PartidaModificada>();
        this.listaRegistroDeTablasAfectadasEnUnaEjecucion = new HashMap<String, ArrayList<regTablaModificada>>();
    }

    /**
     * Maps a field name to its table through the configuration and then searches the tree from the
     * root. A field missing from the configuration gives the table name "", and the search result
     * for that name is returned as is (usually null).
     */
    public TablaMotor obtenerNodoPartida (String partida) {
        String nombreTabla = buscarPartidaEnTabla(partida);

        TablaMotor retorno = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal );
        if (retorno == null){
            return null;
        }else{
            return retorno;
        }
    }

    /**
     * Returns "" rather than null for an unknown field, so callers test the length instead of
     * testing for null.
     */
    public String buscarPartidaEnTabla(String nombrePartida) {
        RegEntrada entrada = this.getGestorXmlConfigManager().getEntrada(nombrePartida);
        if (entrada != null){
            return entrada.getIdTabla();
        }
        else{
            return "";
        }


    }

    /**
     * Returns a zero-valued sample whose class tells the dispatcher which typed read to run.
     * BigDecimal fields get the String "0", so obtenerDatoPartida reads them through the String
     * overload and not the BigDecimal one. An unrecognised type gives an empty String, and a field
     * with no configuration entry gives null, which makes the dispatcher return null.
     */
    protected Object obtenerTipoDatoPartida(String partida) {
        RegEntrada entrada = this.getGestorXmlConfigManager().getEntrada(partida);
        if (entrada != null) {
            String tipoDato = entrada.getTipoDato();
            if (tipoDato.equalsIgnoreCase("Doble"))
                return new Double(0);
            else if (tipoDato.equalsIgnoreCase("BigDecimal"))
                return "0";
            else if (tipoDato.equalsIgnoreCase("Logico"))
                return new Boolean(false);
            else if (tipoDato.equalsIgnoreCase("Entero"))
                return new Integer(0);
            else {
                return new String();
            }
        }
        else {
            return null;
        }
    }

    public void setMuestraErroresCache(boolean muestra) {
        this.muestraErroresCache = muestra;
    }

    public boolean isMuestraErroresCache() {
        return this.muestraErroresCache;
    }

    /**
     * Converts the configured initial value by type name, ignoring case. For example, ENTERO with
     * "5" gives Integer 5, and CADNUM gives "0" whatever is configured. A missing entry or a value
     * that does not parse (ENTERO with "abc") is rethrown as one generic exception that names the
     * field.
     */
    public Object obtenerValorInicialPartida(String partida) throws Exception {
        try {
            com.selbezo.Configuracion.RegEntrada entrada = this.getGestorXmlConfigManager().getEntrada(partida);
            if (entrada.getTipoDato().equalsIgnoreCase("ENTERO"))
                return new Integer(entrada.getValorInicial());
            else if (entrada.getTipoDato().equalsIgnoreCase("DOBLE"))
                return new Double(entrada.getValorInicial());
            else if (entrada.getTipoDato().equalsIgnoreCase("BIGDECIMAL"))
                return entrada.getValorInicial();
            else if (entrada.getTipoDato().equalsIgnoreCase("LOGICO"))
                return new Boolean(entrada.getValorInicial());
            else if (entrada.getTipoDato().equalsIgnoreCase("CADNUM"))
                return "0";
            else
                return entrada.getValorInicial().toString();
        }
        catch (Exception e) {
            throw new Exception("Imposible obtener valor inicial de " + partida);
        }
    }


    /**
     * Same type mapping as obtenerTipoDatoPartida, but the object is built from the given string.
     * Unrecognised types still produce an empty String rather than the input.
     */
    protected Object obtenerDatoPartidaCreadoSegunSuValorString(String partida, String valor) {
        com.selbezo.Configuracion.RegEntrada entrada = this.getGestorXmlConfigManager().getEntrada(partida);
        if (entrada != null) {
            if (entrada.getTipoDato().equalsIgnoreCase("Doble"))
                return new Double(valor);
            else if (entrada.getTipoDato().equalsIgnoreCase("BigDecimal"))
                return valor;
            else if (entrada.getTipoDato().equalsIgnoreCase("Logico"))
                return new Boolean(valor);
            else if (entrada.getTipoDato().equalsIgnoreCase("Entero"))
                return new Integer(valor);
            else {
                return new String();
            }
        }
        else {
            return null;
        }
    }

    protected int obtenerEstadoDefectoPartida(String partida) {
        // 255 is the result for fields with no configuration entry; otherwise the configured
        // initial state is returned.
        int resultado = 255;
        com.selbezo.Configuracion.RegEntrada entrada = this.getGestorXmlConfigManager().getEntrada(partida);
        if (entrada != null) {
            resultado = entrada.getEstadoInicial();
        }
        return resultado;
    }

    /**
     * Builds the type sample, finds the field's node and reads the value with the overload for
     * that type. If the typed read gives null, the sample itself is returned, so a known field
     * yields a zero-like value of its type rather than null.
     */
    public Object obtenerDatoPartida(String partida)  {
        try {
            Object datoDevuelto = null;
            Object tipoDatoPartida = obtenerTipoDatoPartida(partida);

            TablaMotor nodo_tabla = obtenerNodoPartida(partida);
            if (nodo_tabla == null)
                return null;

            // The sample's runtime class picks the overload here, not its value.
            datoDevuelto = this.obtenerDatoDelOrigenSegunSuTipoDato(partida, nodo_tabla, tipoDatoPartida);
            if (datoDevuelto != null) {
                return datoDevuelto;
            }
            return tipoDatoPartida;
        }
        catch (Exception e) {
      if (!this.modoSilencioso)
            FuncionesUtiles.muestraError(new Exception("obtenerPartida(" + partida + ")" + e.toString()));
            return null;
        }
    }

    /**
     * Dispatches on the sample's runtime class to one of the typed overloads below; a null sample
     * or any other class returns null.
     */
    protected Object obtenerDatoDelOrigenSegunSuTipoDato(String partida,  TablaMotor nodo_tabla, Object tipoDato){
        if (tipoDato instanceof String) {
            return obtenerDatoDelOrigenSegunSuTipoDato(partida, nodo_tabla, (String)tipoDato);
        }

        else if (tipoDato instanceof Double) {
            return obtenerDatoDelOrigenSegunSuTipoDato(partida, nodo_tabla, (Double)tipoDato);
        }

        else if (tipoDato instanceof BigDecimal) {
            return obtenerDatoDelOrigenSegunSuTipoDato(partida, nodo_tabla, (BigDecimal)tipoDato);
        }

        else if (tipoDato instanceof Boolean) {
            return obtenerDatoDelOrigenSegunSuTipoDato(partida, nodo_tabla, (Boolean)tipoDato);
        }

        else if (tipoDato instanceof Integer) {
          return obtenerDatoDelOrigenSegunSuTipoDato(partida, nodo_tabla, (Integer)tipoDato);
        }
        return null;
    }

    /**
     * Each typed overload first tries obtenerPartidaPrivado, which answers from the node's record
     * map or from the configured initial value. Only when that gives null (for example when the
     * field is not in the current record map, so the lookup there throws and is caught) is the
     * value read from the data source at the node's record key. For example, a map value "12"
     * gives Integer 12 without touching the data source.
     */
    protected Integer obtenerDatoDelOrigenSegunSuTipoDato(String partida, TablaMotor nodo_tabla, Integer tipoDato){
        String valor = this.obtenerPartidaPrivado(partida);
        if(valor != null)
            return new Integer(valor);
        else{
            return this.oD_obtenerPartidaInteger(partida, nodo_tabla.getNombre(),
                    nodo_tabla.getClaveAccesoADatos());
        }
    }

    protected Double obtenerDatoDelOrigenSegunSuTipoDato(String partida, TablaMotor nodo_tabla, Double tipoDato){
        String valor = this.obtenerPartidaPrivado(partida);

        if(valor != null)
            return new Double(valor);
        else{
            return oD_obtenerPartidaDouble(partida, nodo_tabla.getNombre(),
                                         nodo_tabla.getClaveAccesoADatos());
        }
    }

    protected BigDecimal obtenerDatoDelOrigenSegunSuTipoDato(String partida, TablaMotor nodo_tabla, BigDecimal tipoDato){
        String valor = this.obtenerPartidaPrivado(partida);

        if(valor != null)
            return new BigDecimal(valor);
        else{
            return oD_obtenerPartidaBigDecimal(partida, nodo_tabla.getNombre(),
                                             nodo_tabla.getClaveAccesoADatos());
        }
    }

    protected String obtenerDatoDelOrigenSegunSuTipoDato(String partida, TablaMotor nodo_tabla, String tipoDato){
        String valor = this.obtenerPartidaPrivado(partida);

        if(valor != null)
            return valor;
        else{
            return oD_obtenerPartidaString(partida, nodo_tabla.getNombre(),
              nodo_tabla.getClaveAccesoADatos());
        }
    }

    protected Boolean obtenerDatoDelOrigenSegunSuTipoDato(String partida, TablaMotor nodo_tabla, Boolean tipoDato){
        String valor = this.obtenerPartidaPrivado(partida);

        if(valor != null)
            return new Boolean(valor);
        else{
            return oD_obtenerPartidaBoolean(partida, nodo_tabla.getNombre(),
                nodo_tabla.getClaveAccesoADatos());
        }
    }

    /**
     * Core write. Blank input is replaced by the type's default, a record is created if the node
     * has none, and the write is skipped when the text is unchanged and the field is already in
     * the map. Otherwise the value is converted and formatted by the configured type and written
     * to the data source at the node's record key. On success the change is logged for the engine
     * and in the rollback triplets. Any exception returns the result reached so far, false in
     * practice, because the write is the last step that can fail.
     */
    public boolean establecerPartida(
        TablaMotor nodoTabla, String nombrePartida, Object valor, Object partidaActual)  {

        // Blank values become "0" for Entero and Doble and "false" for Logico before any
        // comparison, so an empty input is compared as the type's default.
        String valorConvertidoAString    = this.valorDependienteDeTipo(nombrePartida, valor.toString());
        boolean resultado                   = false;
        PartidaModificada partidaModificada = null;
        Object valorTemporal  = null;
        try  {

            // Writes need a current record; this inserts one when the node has no record map or a
            // zero key or position, which can also insert the parent records.
            crearRegistroSiNoExiste(nodoTabla);

            // Unchanged-value shortcut: nothing is written, but the change entry is still
            // refreshed. Its before value is set only when a new entry is made, so an entry
            // already in the list keeps the value from the transaction's first change. The map
            // lookup here uses the name as passed, before it is upper-cased.
            if (valorConvertidoAString.toString().equals(partidaActual.toString()) && nodoTabla.getRsDatos().get(nombrePartida) != null){

                if(listaPartidasAfectadasEnUnaEjecucion!=null){
                    partidaModificada = listaPartidasAfectadasEnUnaEjecucion.get(nombrePartida + "("+nodoTabla.getLocalizacion(nodoPrincipal)+")");
                    if (partidaModificada== null) {
                        partidaModificada =new PartidaModificada(this,nodoTabla, nombrePartida);
                        partidaModificada.setValorAnterior( partidaActual);
                    }
                    partidaModificada.setValorPosterior( valorConvertidoAString);
                }

                this.añadirPartidaAListaAfectadasEnUnaEjecucion(nombrePartida, nodoTabla, partidaModificada);
                valorTemporal = null;
                return true;
            }

            // The map keys and the configuration lookups from here on use the upper-case name.
            nombrePartida = nombrePartida.toUpperCase();


      com.selbezo.Configuracion.RegEntrada entrada = this.getGestorXmlConfigManager().getEntrada(nombrePartida);
            String tipo = entrada.getTipoDato();
            if (nodoTabla.getRsDatos() != null)
                valorTemporal = nodoTabla.getRsDatos().get(nombrePartida);
            if (valorTemporal == null){
                valorTemporal = partidaActual;
            }
            Object valorFormateado = null;

            // The previous value is coerced to Double so that the logged before value has the same
            // type as the after value.
            if (tipo.equalsIgnoreCase("Doble")) {
                if (!partidaActual.getClass().getName().equalsIgnoreCase(Double.class.getName()))
                    partidaActual = new Double(partidaActual.toString());
                Double valor1 = new Double(valorConvertidoAString.toString());
                valorFormateado   = new Double(
                    Formatear.FormatoDoble(valor1.doubleValue(),
                      entrada.getNumDecimales()));
                resultado = oD_establecerPartida(nombrePartida, nodoTabla.getNombre(),
                                               nodoTabla.getClaveAccesoADatos(),
                                               ((Double) valorFormateado).doubleValue());
            }
            else if (tipo.equalsIgnoreCase("BigDecimal")) {
                if (
                    !partidaActual.getClass().getName().
                    equalsIgnoreCase(BigDecimal.class.getName()))
                    partidaActual = new BigDecimal(partidaActual.toString());
                // The value is rounded to the configured number of decimals.
                valorFormateado = new BigDecimal(valorConvertidoAString.toString());
                valorFormateado = ((BigDecimal) valorFormateado).setScale(entrada.getNumDecimales(),
                    BigDecimal.ROUND_HALF_UP);
                // Unlike the other branches, this write calls origenDatos directly rather than an
                // oD_ wrapper, so a subclass override of the wrappers does not see BigDecimal
                // writes.
                resultado = origenDatos.establecerPartida(nombrePartida, nodoTabla.getNombre(),
                                               nodoTabla.getClaveAccesoADatos(),
                                               (BigDecimal) valorFormateado);
            }
            else if (tipo.equalsIgnoreCase("Entero")) {
                if (!partidaActual.getClass().getName().equalsIgnoreCase(Integer.class.getName())) {
                    try {
                        // The previous value is cut at the first dot before parsing, for example
                        // "12.7" becomes 12. Text that still fails to parse is logged as 0.
                        int index = partidaActual.toString().indexOf(".");
                        if (index > 0){
                            partidaActual = partidaActual.toString().substring(0, index);
                        }
                        partidaActual = new Integer(partidaActual.toString());
                    }
                    catch (Exception e) {
                        partidaActual = new Integer(0);
                    }
                }
                // The new value is parsed as a double and truncated toward zero, so "3.9" is
                // stored as 3 and "-3.9" as -3.
                Double d = new Double(valorConvertidoAString.toString());
                valorFormateado            = new Integer(d.intValue());
                resultado                = oD_establecerPartida(nombrePartida,
                                                              nodoTabla.getNombre(),
                                                              nodoTabla.getClaveAccesoADatos(),
                    ((Integer) valorFormateado).intValue());
            }
            else if (tipo.equalsIgnoreCase("Logico")) {
                if (!partidaActual.getClass().getName().equalsIgnoreCase(Boolean.class.getName()))
                    partidaActual = new Boolean(partidaActual.toString());
                valorFormateado = new Boolean(valorConvertidoAString.toString());
                resultado     = oD_establecerPartida(nombrePartida, nodoTabla.getNombre(),
                                                   nodoTabla.getClaveAccesoADatos(),
                    ((Boolean)valorFormateado).booleanValue());
            }

            else if (tipo.equalsIgnoreCase("Cadena")) {
                valorFormateado = valorConvertidoAString;
                resultado = oD_establecerPartida(nombrePartida, nodoTabla.getNombre(),
				nodoTabla.getClaveAccesoADatos(), valorFormateado.toString());
            }

            else {
                // Types other than those named above are passed through unconverted as the text
                // value.
                valorFormateado = valorConvertidoAString;
                resultado = oD_establecerPartida(nombrePartida, nodoTabla.getNombre(),
                                               nodoTabla.getClaveAccesoADatos(),
                                               (Object) valorConvertidoAString);
            }
            // The change is logged only after a successful write. valorAnterior is overwritten
            // with the current value on each write, and cacheAddPartida then updates the record
            // map and the first-change rollback triplet.
            if (resultado) {
                if(listaPartidasAfectadasEnUnaEjecucion!=null){
                    partidaModificada = listaPartidasAfectadasEnUnaEjecucion.get(nombrePartida + "("+nodoTabla.getLocalizacion(nodoPrincipal)+")");
                    if (partidaModificada== null){
                        partidaModificada = new PartidaModificada(this, nodoTabla, nombrePartida);
                    }
                    partidaModificada.setValorAnterior( partidaActual);
                    partidaModificada.setValorPosterior( valorFormateado);
                }

                this.añadirPartidaAListaAfectadasEnUnaEjecucion(nombrePartida, nodoTabla, partidaModificada);

                this.cacheAddPartida( nodoTabla, nombrePartida, false,   valorFormateado, partidaActual) ;
            }
            return resultado;
        }
        catch (Exception e) {
      if (!this.modoSilencioso)
          FuncionesUtiles.muestraError(new Exception("establecerPartida(" + nombrePartida + ")" + e.toString()));
            return resultado;
        }
    }

    /**
     * Looks up the node and reads the current value with error display suppressed, so a field with
     * no stored value does not raise a dialog, then delegates to the core write. Errors thrown
     * while the flag is still raised are not displayed, because finally restores it only after the
     * catch has run.
     */
    public boolean establecerPartida(String nombrePartida, Object valor)
      {
          boolean prevMuestra = modoSilencioso;
        try  {
            Object partidaActual = null;
            TablaMotor nodoTabla = obtenerNodoPartida(nombrePartida);
            if (nodoTabla == null) {
                throw new Exception("No se encuentra nodo de Partida");
            }
            modoSilencioso = true;
            partidaActual = obtenerPartida(nombrePartida);
            modoSilencioso = prevMuestra;
            return establecerPartida(nodoTabla, nombrePartida, valor,
                                     partidaActual);
        }
        catch (Exception e) {
            if (!modoSilencioso)
            FuncionesUtiles.muestraError(new Exception("establecerPartida(" + nombrePartida + ")" + e.toString()));
            return false;
        }
        finally {
            modoSilencioso = prevMuestra;
        }
    }

    /**
     * Reads the raw value of a field straight from the data source at its node's record key,
     * bypassing the record map. A null name or the literal VALI gives "", and so does a null
     * result.
     */
    public Object obtenerDestino(String nombreFichero){
        if (nombreFichero == null) {
            return "";
        }
        if (nombreFichero.compareTo("VALI") == 0) {
            return "";
        }
        TablaMotor nodo_tabla = obtenerNodoPartida(nombreFichero);
        Object destino = oD_obtenerPartida(nombreFichero,
                                           nodo_tabla.getNombre(),
                                           nodo_tabla.getClaveAccesoADatos());
        if (destino != null){
            return destino;
        }
        else{
            return "";
        }
    }

    /**
     * Accepts only modo 1; any other mode returns false without writing. true is stored as state
     * 255 and false as 254.
     */
    public boolean establecerEstadoPartida(
        String partida,
        int modo,
        boolean estado)  {
        try  {
            if (modo != 1)
                return false;
            int resultado = 254;
            if (estado){
                resultado = 255;
            }
            return establecerEstado(partida, resultado);
        }
        catch (Exception e)  {
          if(!modoSilencioso){
            FuncionesUtiles.muestraError(new Exception("establecerEstadoPartida(" + partida + ")" +
                                         e.toString()));
          }
            return false;
        }
    }


    /**
     * Switches the data source to attribute mode for the duration and restores the previous mode
     * in finally, so a state write does not leave value writes in attribute mode. It creates a
     * record if needed, skips the write when the state is unchanged and the field is already in
     * the map, and on success updates the map and the rollback triplet and logs the state change.
     */
    public boolean establecerEstado( String partida, int estado )     {
      boolean resultado = false;
      boolean bAnt = this.origenDatos.getTrabajandoConAtributo();
      try  {
        this.origenDatos.setTrabajandoConAtributo(true);
        crearRegistroSiNoExiste(obtenerNodoPartida(partida));
        Object obj = null;
        TablaMotor nodoTabla = obtenerNodoPartida(partida);
        int estadoDevuelto = 0;
        if (nodoTabla == null) {
          throw new Exception("No encuentro nodo de partida");
        }
        estadoDevuelto = obtenerEstadoPartida(partida);
        // The state is compared as an int, so a stored "255" and an argument of 255 count as
        // unchanged.
        if ((estadoDevuelto == estado) && (nodoTabla.getRsDatos().get(partida) != null))
          return (true);

        resultado = oD_establecerPartida(partida, nodoTabla.getNombre(),
                                         nodoTabla.getClaveAccesoADatos(), estado);
        if (resultado){
          cacheAddPartida( nodoTabla, partida, true,   new Integer(estado), new Integer(estadoDevuelto)) ;
        }
        if (resultado) {
          // Unlike the value path, the before state is set only when the entry is new, so repeated
          // state changes within one transaction keep the first before state.
          PartidaModificada partidaModificada = listaPartidasAfectadasEnUnaEjecucion.get(partida + "("+nodoTabla.getLocalizacion(nodoPrincipal)+")");
          if (partidaModificada==null){
            partidaModificada = new PartidaModificada(this,nodoTabla, partida);
            partidaModificada.setEstadoAnterior( estadoDevuelto);
          }
          partidaModificada.setEstadoPosterior( estado);
          this.añadirPartidaAListaAfectadasEnUnaEjecucion(partida, nodoTabla, partidaModificada);
          obj = null;
        }
        return (resultado);
      }
      catch (Exception exception1) {
        if (!this.modoSilencioso) {
          FuncionesUtiles.muestraError(new Exception("establecerEstado(" + partida + ")" + exception1.toString()));
        }

        return (resultado);
      }
       finally {
         this.origenDatos.setTrabajandoConAtributo(bAnt);
      }
    }

    /**
     * Reads the state from the current record map when the field is there, otherwise the
     * configured initial state. It returns 0 for an unknown node, for a node whose table name is
     * blank, and on any error.
     */
    public int obtenerDatoEstadoPartida(String partida)   {
        try  {
            TablaMotor nodo_tabla = obtenerNodoPartida(partida);
            if (nodo_tabla == null) return 0;
            if (nodo_tabla.getNombre().trim().length() == 0){
                return 0;
            }
            Object estadoDevuelto = null;
            java.util.HashMap rsDatos = nodo_tabla.getRsDatos();
            if (rsDatos != null) {
              TablaMotorEntrada tabla_datos_entrada =
                (TablaMotorEntrada) rsDatos.get(partida.toUpperCase());
              if (tabla_datos_entrada != null){
                return (new Integer(tabla_datos_entrada.getEstado().toString())).
                  intValue();
              }
            }
      return this.getGestorXmlConfigManager().getEntrada(partida).getEstadoInicial();
        }
        catch (Exception e)  {
          if(!modoSilencioso){
            FuncionesUtiles.muestraError(new Exception("obtenerDatoEstadoPartida(" + partida + ")" +
                                         e.toString()));
          }
            return 0;
        }
    }

    /**
     * The name goes through obtenerNodoPartida, so it is resolved as a field name in the
     * configuration. For a non-root table the refresh starts at the parent, so siblings are
     * reloaded too; the method returns true even when nothing was found.
     */
    public boolean actualizarRs(String nombreTabla)
    {
        try
        {

            TablaMotor nodo = obtenerNodoPartida(nombreTabla);
            if (nodo != null)
            {
                if (nodo.getNivel() != 0)
                {
                    String nombreTablaPadre = nodo.getNombreTablaPadre();
                    nodo = BusquedaNodosObj.buscarNodo(nombreTablaPadre, nodoPrincipal);
                }
                if (nodo != null)
                {
                    refrescarRegistrosTablasSinCambiarClaves(nodo);
                }
            }
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * A plain tree search by table name; unlike obtenerNodoPartida, no configuration lookup is
     * made.
     */
    public TablaMotor obtenerNodoTabla(String nombreTabla)
    {
        Object nodo = null;
        TablaMotor tabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (tabla != null)
        {
            return tabla;
        }
        else
        {
            return null;
        }
    }


    /**
     * Repositions every descendant of the node; the move methods call this after loading a new
     * record.
     */
    protected void actualizarPunterosTablas(TablaMotor nodo)
    {
        recorrerNodosHijos(nodo);
    }

    /**
     * Reloads the record at the node's current position under its current parent key, then does
     * the same for each child whose position is non-zero. Record keys and positions are left as
     * they are, and only the record maps are replaced. A null reload leaves the old map and still
     * returns true.
     */
    protected boolean refrescarRegistrosTablasSinCambiarClaves(TablaMotor nodo)
    {
        try
        {
            java.util.HashMap nuevosDatos = obtenerRegistroFiltrado(nodo, nodo.getClaveActiva());
            if (nuevosDatos != null)
            {
                nodo.setRsDatos(nuevosDatos);
                Object nodoInferior = null;
                if ((nodo.getRsDatos() != null) && (nodo.getRelacionadas() != null))
                {
                    for (int i= 0; i<nodo.getRelacionadas().count(); i++)
                    {
                        TablaMotor nodo_hijo = nodo.getRelacionadas().getTablaMotor( new Integer(i));
                        if (nodo_hijo.getClaveActiva() != 0)
                        {
                            refrescarRegistrosTablasSinCambiarClaves(nodo_hijo);
                        }
                    }

                    return true;
                }
                return true;
            }
            else
            {
                return true;
            }
        }
        catch (Exception e)
        {
            return false;
        }
    }



    /**
     * For each direct child, actualizarNodo sets its parent key and moves it to its first record.
     * That move calls back into actualizarPunterosTablas, so the whole subtree under the node is
     * repositioned. An exception stops the walk at the failing child.
     */
    public void recorrerNodosHijos(TablaMotor nodo)
    {
        Object nodo_tabla = null;
        TablaMotor nodoInferior = null;
        try
        {
            if (nodo.getRelacionadas() != null)
            {
                for (int i= 0; i<nodo.getRelacionadas().count(); i++)
                {
                    nodoInferior = nodo.getRelacionadas().getTablaMotor( new Integer(i));
                    actualizarNodo(nodoInferior, nodo);
                }
            }
        }
        catch (Exception e)
        {
            if(!modoSilencioso){
              FuncionesUtiles.muestraError(e);
            }
        }
    }

    /**
     * The child's parent key must be set before moveFirst, because the child's record count and
     * fetches are filtered by it. When the engine cache is on, the child is not moved here and
     * positioning is left to the cache.
     */
    protected void actualizarNodo(TablaMotor nodo_a_actualizar, TablaMotor nodo_padre)
    {
        nodo_a_actualizar.cerrarTabla();
        nodo_a_actualizar.setClaveSuperior(nodo_padre.getClaveAccesoADatos());

        if(this.getMotor() == null || !this.getMotor().isCacheEnabled())
          if (nodo_padre.getRefPuenteDatos() != null)
              moveFirst(nodo_a_actualizar.getNombre());
    }

    /**
     * Zero keys and a null map mark the node as having no current record, which
     * crearRegistroSiNoExiste later treats as a reason to insert one.
     */
    protected boolean limpiarNodoMotor(TablaMotor nodo)
    {
        try
        {
            nodo.setClaveAccesoADatos(0);
            nodo.setClaveActiva(0);
            nodo.setRsDatos(null);
            return true;
        }
        catch (Exception exception)
        {
            if(!modoSilencioso){
              FuncionesUtiles.muestraError(exception);
            }
            return false;
        }
    }

    /**
     * Parses the ID entry of a record map; a missing or non-numeric ID gives -1 after showing the
     * error.
     */
    protected long getIdFisicoFromHashMap(HashMap<String, TablaMotorEntrada> registro)
    {
        try
        {
            Long primerIdInf = new Long (registro.get("ID").getValor().toString());
            return primerIdInf.longValue();
        }
        catch (Exception e)
        {
            if(!modoSilencioso){
              FuncionesUtiles.muestraError(e);
            }
            return -1;
        }
    }

    /**
     * With the engine cache on and a non-empty cache, position 1 is taken from cache index 0 and
     * the record key is set to 1, the position rather than an ID. An empty cache with no current
     * record clears the node; an empty cache with a record falls back to the data source. From the
     * data source, position -1 asks for the first record, whose ID becomes the record key. A node
     * already at position 1 is returned as is, without reloading.
     */
    public long moveFirst(String nombreTabla)
    {
        try
        {
            TablaMotor nodo = obtenerNodoTabla(nombreTabla);
            if (nodo == null)
                return 0;

            if(this.getMotor() != null && this.getMotor().isCacheEnabled()){
                ArrayList<HashMap<String, TablaMotorEntrada>> cache = nodo.getCache();
                if (cache.size() > 0) {
                   nodo.setClaveAccesoADatos(1);
                   nodo.setClaveActiva(1);
                   nodo.setRsDatos(cache.get(0));
                    actualizarPunterosTablas(nodo);
                    return nodo.getClaveActiva();
                }
                else {
                    if (cache.size() == 0 && (nodo.getRsDatos() == null || nodo.getRsDatos().size() == 0)) {
                        limpiarNodoMotor(nodo);
                        return 0;
                    }
                    else {
                        if (this.isMuestraErroresCache()) {
                            FuncionesUtiles.muestraInfoDebug("Fallo cache para tabla " + nombreTabla);
                        }
                    }
                }
            }

            long idDatoAnterior = 0;
            long nRegistros = oD_recordCount(nombreTabla, nodo.getClaveSuperior(), nodo);

            if (nRegistros == 0) {
                limpiarNodoMotor(nodo);
                return 0;
            }else{
                if (nodo.getClaveActiva() != 1) {
                    // -1 solicita el primer registro
                    java.util.HashMap datos = obtenerRegistroFiltrado(nodo, -1);
                    if (datos != null)
                    {
                        idDatoAnterior = getIdFisicoFromHashMap(datos);
                        if (idDatoAnterior != 0)
                        {
                            nodo.setClaveAccesoADatos( idDatoAnterior);
                            nodo.setClaveActiva( 1);
                            nodo.setRsDatos( datos);
                            actualizarPunterosTablas(nodo);
                            return nodo.getClaveActiva();
                        }
                        else
                            return 0;
                    }
                    else
                        return 0;
                }else
                    return nodo.getClaveActiva();
            }
        }
        catch (Exception e)
        {
            if(!modoSilencioso){
              FuncionesUtiles.muestraError(e);
            }
            return 0;
        }
    }

    /**
     * Jumps to an absolute position by going to the first record and stepping clave - 1 forward.
     * For example, clave 4 runs moveFirst to 1, then moveprv +3 to 4. A result of 1 also covers an
     * out-of-range target (clave 10 with 4 records leaves position 1); the position is then zeroed
     * so that moveFirst skips its at-1 shortcut and reloads the first record and its children.
     */
    public long move(String nombreTabla, long clave)
    {
        try
        {
            TablaMotor nodo = obtenerNodoTabla(nombreTabla);
            if (nodo == null)
                return 0;
            if (clave == nodo.getClaveActiva())
                return nodo.getClaveActiva();

            moveFirst(nombreTabla);
            long retorno = moveprv(nombreTabla, (clave - 1));
            if (retorno == 1)
            {
                nodo.setClaveActiva(0);
                retorno = moveFirst(nombreTabla);
            }
            return retorno;
        }
        catch (Exception e)
        {
            if(!modoSilencioso){
              FuncionesUtiles.muestraError(e);
            }
            return 0;
        }
    }

    /**
     * Relative move by registros records. On the cache path the target is raised to at least 1 and
     * used only if the cache holds it. On the data-source path a target outside 1..count leaves
     * the node unchanged and returns its current position, which callers see as no movement. An
     * empty table clears the node and returns its now-zero position.
     */
    protected long moveprv(String nombreTabla, long registros) {
        try
        {
            TablaMotor nodo = obtenerNodoTabla(nombreTabla);
            if (nodo == null)
                return 0;

            if(this.getMotor() != null && this.getMotor().isCacheEnabled()){
                ArrayList<HashMap<String, TablaMotorEntrada>> cache = nodo.getCache();

                int pos = (int) nodo.getClaveActiva() + (int) registros;
                if (pos<=0) pos=1;

                if (cache.size() > 0 && cache.size() >= pos) {
                    nodo.setClaveActiva( pos);
                    nodo.setClaveAccesoADatos(nodo.getClaveActiva());
                    nodo.setRsDatos( cache.get(pos - 1));
                    actualizarPunterosTablas(nodo);
                    return nodo.getClaveActiva();
                }
                if (cache.size() == 0 && (nodo.getRsDatos() == null || nodo.getRsDatos().size() == 0))  {
                    limpiarNodoMotor(nodo);
                    return 0;
                }
                if (this.isMuestraErroresCache()) {
                    FuncionesUtiles.muestraInfoDebug("Fallo cache para tabla " + nombreTabla);
                }
            }
            long nRegistros = oD_recordCount(nombreTabla, nodo.getClaveSuperior(), nodo);
            if (nRegistros == 0) {
                limpiarNodoMotor(nodo);
                return nodo.getClaveActiva();
            }
            long posicion = nodo.getClaveActiva() + registros;
            if ( posicion > nRegistros || posicion <= 0 )
                return nodo.getClaveActiva();

            java.util.HashMap datos = obtenerRegistroFiltrado(nodo, nodo.getClaveActiva() + registros);

            if (datos != null) {
                Long idInferior =
                    new Long(((TablaMotorEntrada) (datos.get("ID"))).getValor().toString());
                if (idInferior.longValue() != 0) {
                    nodo.setClaveAccesoADatos( idInferior.longValue());
                    nodo.setClaveActiva( nodo.getClaveActiva() + registros);
                    nodo.setRsDatos( datos);
                    actualizarPunterosTablas(nodo);
                    return nodo.getClaveActiva();
                } else return 0;
            }else return 0;
        }catch (Exception exception) {
            if (!modoSilencioso)
                FuncionesUtiles.muestraError(exception);
            return 0;
        }
    }

    /**
     * Because the position passed is the node's own active position, the two-argument move returns
     * it at once without reloading.
     */
    protected long move(String nombreTabla)
    {
        try
        {
            TablaMotor nodo = obtenerNodoTabla(nombreTabla);
            if (nodo == null)
                return 0;
            return move(nodo.getNombre(), nodo.getClaveActiva());
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * From the cache, the node advances only while the cache holds more entries than the current
     * position. From the data source, a node already at the last position returns that position
     * unchanged, which is how callers such as borrarTodosLosRegistrosDeTabla and oD_obtenerTabla
     * detect the end. A record whose ID is 0 gives 0 and leaves the node where it was.
     */
    public long moveNext(String nombreTabla)
    {
        try
        {
            TablaMotor nodo = obtenerNodoTabla(nombreTabla);
            if (nodo == null)
                return 0;

            if(this.getMotor() != null && this.getMotor().isCacheEnabled()){
                ArrayList<HashMap<String, TablaMotorEntrada>> cache = nodo.getCache();
                if (cache.size() > 0 && cache.size() > nodo.getClaveActiva()) {
                    nodo.setClaveActiva( (nodo.getClaveActiva() + 1));
                    nodo.setClaveAccesoADatos( nodo.getClaveActiva());
                    nodo.setRsDatos( cache.get( (int) nodo.getClaveActiva() - 1));
                    actualizarPunterosTablas(nodo);
                    return nodo.getClaveActiva();
                }
                if (cache.size() == 0 && (nodo.getRsDatos() == null || nodo.getRsDatos().size() == 0)) {
                    limpiarNodoMotor(nodo);
                    return 0;
                }
                if (this.isMuestraErroresCache()) {
                    FuncionesUtiles.muestraInfoDebug("Fallo cache para tabla " + nombreTabla);
                }

            }

            long nRegistros = oD_recordCount(nombreTabla, nodo.getClaveSuperior(), nodo);
            if (nRegistros == 0)
            {
                limpiarNodoMotor(nodo);
                return 0;
            }
            else
            {
                if (nodo.getClaveActiva() != nRegistros)
                {
           java.util.HashMap datos = obtenerRegistroFiltrado(nodo, nodo.getClaveActiva()+ 1);
                    if (datos != null)
                    {
                        Long idInferior =  new Long (((TablaMotorEntrada) datos.get("ID")).getValor().toString());
                        if (idInferior.longValue() != 0)
                        {
                            nodo.setClaveAccesoADatos( idInferior.longValue());
                            nodo.setClaveActiva( nodo.getClaveActiva() + 1);
                            nodo.setRsDatos( datos);
                            actualizarPunterosTablas(nodo);
                            return nodo.getClaveActiva();
                        }
                        else
                            return 0;
                    }
                    else
                        return 0;
                }
                else
                    return nodo.getClaveActiva();
            }
        }
        catch (Exception e)
        {
            if(!modoSilencioso){
                FuncionesUtiles.muestraError(e);
            }
            return 0;
        }
    }

    /**
     * From the data source, -2 asks for the last record, and the position is set to the record
     * count instead of being read from the record. From the cache, the record key becomes the
     * cache size, a position.
     */
    public long moveLast(String nombreTabla)
    {
        try
        {
            TablaMotor nodo = obtenerNodoTabla(nombreTabla);
            if (nodo == null)
                return 0;

            if(this.getMotor() != null && this.getMotor().isCacheEnabled()){
                ArrayList<HashMap<String, TablaMotorEntrada>> cache = nodo.getCache();
                if (cache.size() > 0) {
                    nodo.setClaveAccesoADatos(cache.size());
                    nodo.setClaveActiva(cache.size());
                    nodo.setRsDatos(cache.get(cache.size() - 1));
                    actualizarPunterosTablas(nodo);
                    return nodo.getClaveActiva();
                } else {
                    if (cache.size() == 0 && (nodo.getRsDatos() == null || nodo.getRsDatos().size() == 0)) {
                        limpiarNodoMotor(nodo);
                        return 0;
                    } else {
                        if (this.isMuestraErroresCache()) {
                            FuncionesUtiles.muestraInfoDebug("Fallo cache para tabla " + nombreTabla);
                        }
                    }

                }
            }

            long nRegistros = oD_recordCount(nombreTabla, nodo.getClaveSuperior(), nodo);
            if (nRegistros == 0)
            {
                limpiarNodoMotor(nodo);
                return 0;
            }else{
                if (nodo.getClaveActiva() != nRegistros)
                {
           // -2 solicita el ultimo registro
           java.util.HashMap datos = obtenerRegistroFiltrado(nodo, -2);
                    if (datos != null)
                    {
                        Long idInferior =  new Long (((TablaMotorEntrada) datos.get("ID")).getValor().toString());
                        if (idInferior.longValue() != 0)
                        {
                            nodo.setClaveAccesoADatos( idInferior.longValue());
                            nodo.setClaveActiva( nRegistros);
                            nodo.setRsDatos( datos);
                            actualizarPunterosTablas(nodo);
                            return nodo.getClaveActiva();
                        }
                        else
                            return 0;
                    }
                    else
                        return 0;
                }
                else
                    return nodo.getClaveActiva();
            }
        }
        catch (Exception e)
        {
            if(!modoSilencioso){
              FuncionesUtiles.muestraError(e);
            }
            return 0;
        }
    }

    /**
     * A node at position 1 or below returns its position unchanged, so callers see the start the
     * same way moveNext shows the end. An empty table clears the node and returns 0.
     */
    public long movePrevious(String nombreTabla)
    {
        try
        {
            TablaMotor nodo = obtenerNodoTabla(nombreTabla);
            if (nodo == null)
                return 0;

            if(this.getMotor() != null && this.getMotor().isCacheEnabled()){
                ArrayList<HashMap<String, TablaMotorEntrada>> cache = nodo.getCache();
                if (cache.size() > 0 && nodo.getClaveActiva() > 1) {
                    nodo.setClaveActiva( (nodo.getClaveActiva() - 1));
                    nodo.setClaveAccesoADatos( nodo.getClaveActiva());
                    nodo.setRsDatos( cache.get((int) nodo.getClaveActiva() - 1));
                    actualizarPunterosTablas(nodo);
                    return nodo.getClaveActiva();
                }
                if (cache.size() == 0 && (nodo.getRsDatos() == null || nodo.getRsDatos().size() == 0)) {
                    limpiarNodoMotor(nodo);
                    return 0;
                }
                if (this.isMuestraErroresCache()) {
                    FuncionesUtiles.muestraInfoDebug("Fallo cache para tabla " + nombreTabla);
                }
            }

            long nRegistros = oD_recordCount(nombreTabla, nodo.getClaveSuperior(), nodo);
            if (nRegistros != 0)
            {
                if (nodo.getClaveActiva() > 1)
                {
           java.util.HashMap datos = obtenerRegistroFiltrado(nodo, (nodo.getClaveActiva() - 1));
                    if (datos != null)
                    {
                        Long idInferior =  new Long (((TablaMotorEntrada) datos.get("ID")).getValor().toString());
                        if (idInferior.longValue() != 0)
                        {
                            nodo.setClaveAccesoADatos( idInferior.longValue());
                            nodo.setClaveActiva( nodo.getClaveActiva() - 1);
                            nodo.setRsDatos( datos);
                            actualizarPunterosTablas(nodo);
                            return nodo.getClaveActiva();
                        }
                        else  return 0;
                    }
                    else return 0;
                }
                else return nodo.getClaveActiva();
            }
            else{
                limpiarNodoMotor(nodo);
                return 0;
            }
        }
        catch (Exception e)
        {
            if(!modoSilencioso){
             FuncionesUtiles.muestraError(e);
            }
            return 0;
        }
    }

    /**
     * Positions count from 1 within the records under the node's parent key; the constants -1 and
     * -2 ask for the first and the last record.
     */
    protected java.util.HashMap<String, TablaMotorEntrada>  obtenerRegistroFiltrado(TablaMotor nodo, long clave) {

        return OD_obtenerRegistroFiltrado(
            nodo,
            nodo.getNombre(),
            nodo.getClaveSuperior(),
            clave);

    }

    /**
     * Returns the cache size when the engine cache is on and the node has a cache list; otherwise
     * it counts under the node's parent key. An unknown table gives 0.
     */
    public long recordCount(String nombreTabla)
    {
        TablaMotor nodo = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (nodo == null)
            return 0;
        if(this.getMotor().isCacheEnabled() && nodo.getCache()!=null){
            return nodo.getCache().size();
        }else{
            return oD_recordCount(nombreTabla, nodo.getClaveSuperior(), nodo);
        }


    }

    /**
     * True only when the active position is 1; an unknown table gives false, so an empty table
     * (position 0) is not at the start.
     */
    public boolean bof(String nombreTabla, long i, long j)
    {
        TablaMotor nodo = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (nodo == null)
        {
            return false;
        }
        else
        {
            long nRegistros = oD_recordCount(nombreTabla, nodo.getClaveSuperior(), nodo);
            if (nodo.getClaveActiva() == 1)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * True when the active position equals the record count, so an empty table (count 0, position
     * 0) is at the end. An unknown table also gives true, which ends caller loops.
     */
    public boolean eof(String nombreTabla, long i, long j)
    {

        TablaMotor nodo = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (nodo == null)
        {
            return true;
        }
        else
        {
            long nRegistros = oD_recordCount( nombreTabla, nodo.getClaveSuperior(), nodo);
            if (nRegistros == nodo.getClaveActiva())
            {
                return true;
            }
            else
            {
                    return false;
            }
        }
    }

    /**
     * -1 means the node keeps its current parent key.
     */
    public long añadirRegistro(String nombreTabla)
    {
        return this.añadirRegistro(nombreTabla,-1);
    }

    /**
     * The root table never gets a new record here and reports position 1; an unknown table gives
     * 0.
     */
    public long añadirRegistro(String nombreTabla, long padre)
    {
        Object nodo = null;
        TablaMotor tabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (tabla != null)
        {
            if (tabla.getNivel() == 0)
            {
                return 1;
            }
            else{
                return añadirRegistro(tabla,padre);
            }
        }
        else
        {
            return 0;
        }
    }

    /**
     * A child whose parent key is 0 first gets a parent record, recursively up the tree, and that
     * insert commits in its own transaction before this one begins. The insert sets the record
     * key, and the map is rebuilt holding only ID. The position becomes the record count; for
     * example, with three records under the parent the new one is reported as position 4. Children
     * are then repositioned under it and the transaction commits; any failure rolls back and
     * returns 0.
     */
    protected long añadirRegistro(TablaMotor tabla, long idSuperior){
      boolean bAbierto = false;
      try
      {
        if(tabla == null) return -1;
        String nombreTabla = tabla.getNombre();

        if (tabla.getNivel() != 0)
        {
          if (tabla.getClaveSuperior() == 0)
          {
            this.añadirRegistro(tabla.getNombreTablaPadre());
            tabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
          }
        }

        this.beginTrans();
        bAbierto = true;

        long devolver = 0;
        // An explicit parent key overrides the node's current one, so the new row can be attached
        // under a parent other than the one shown.
        if(idSuperior != -1)
          tabla.setClaveSuperior(idSuperior);
        tabla.setClaveAccesoADatos( oD_añadirRegistro(nombreTabla,tabla.getClaveSuperior(), tabla));
        java.util.HashMap rsDatos = new HashMap();
        rsDatos.put("ID", new TablaMotorEntrada("ID", String.valueOf(tabla.getClaveAccesoADatos()) ));
        tabla.setRsDatos( rsDatos,true);
        if(tabla.getRsDatos()!= null){
          tabla.setClaveActiva( oD_recordCount(tabla.getNombre(), tabla.getClaveSuperior(), tabla) );
          recorrerNodosHijos(tabla);
          devolver = tabla.getClaveActiva();
        }

        this.commitTrans();
        bAbierto = false;

        return devolver;
      }
      catch (Exception e)
      {
        if(!modoSilencioso){
          FuncionesUtiles.muestraError(e);
        }
        if(bAbierto)
        this.rollBack();
        return 0;
      }
    }

    /**
     * Deletes the first record until the count under the current parent reaches zero or moveFirst
     * fails. It then re-reads the parent key from the parent node, because deletion clears and
     * repositions nodes.
     */
    public boolean borrarRegistros(String nombreTabla){
      try{
        long contador =0;
        while(recordCount(nombreTabla) != 0 ){
          if (moveFirst(nombreTabla) != 0){
            borrarRegistro(nombreTabla);
          }
          else
            break;
        }

        if (!this.refrescarClaveActivaNodo(nombreTabla))
          throw new Exception("No se consigue refrescar la clave activa del nodo " + nombreTabla);

        return true;
      }catch(Exception e){
        if(!modoSilencioso){
          FuncionesUtiles.muestraError(e);
        }
        return false;
      }
    }

    /**
     * Copies the parent node's record key into this node's parent key. The root has no parent and
     * keeps its value; the method returns true even when the table is unknown.
     */
    protected boolean refrescarClaveActivaNodo(String nombreTabla){
      try{
        TablaMotor tabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (tabla != null){
          TablaMotor padre = BusquedaNodosObj.buscarNodo(tabla.getNombreTablaPadre(), nodoPrincipal);
          if (padre!= null)
            tabla.setClaveSuperior(padre.getClaveAccesoADatos());
        }
        return true;
      }catch (Exception e){
        if (! modoSilencioso)
          FuncionesUtiles.muestraError(e);
        return false;
      }
    }

    /**
     * Deletes by an explicit key in a transaction of its own; when the data source reports failure
     * the transaction is rolled back and false is returned.
     */
    public  boolean borrarRegistro(String nombreTabla, long id){
        boolean transaccionIniciada = false;
        try {
            beginTrans();
            transaccionIniciada = true;
            if (oD_borrarRegistro(nombreTabla, id)) {
              commitTrans();
            }else{
                rollBack();
                return false;
            }
            return true;
        }catch (Exception e) {
            if(!modoSilencioso){
              FuncionesUtiles.muestraError(e);
            }
            if(transaccionIniciada)
              rollBack();
            return false;
        } finally {
            transaccionIniciada = false;
        }
    }

    /**
     * Deletes the record at the active position, passing that position as the key. The row is
     * logged as deleted twice, and the second "del" for the same parent key and position is
     * ignored by the merge rule. With the local cache flag on, the engine gets the field changes
     * at once and the table list for syncing. The position is set to -1 so that moveFirst cannot
     * take its at-1 shortcut; the new position is returned, 0 once the table is empty.
     */
    public  long borrarRegistro (String nombreTabla) {
        try{
          beginTrans();
            long retorno = 0;
            TablaMotor nodo = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
            if (nodo != null) {
                if (oD_borrarRegistro(nombreTabla, nodo.getClaveActiva(), nodo)) {

                  regTablaModificada tablaModificada =new regTablaModificada(nodo,"del");
                  this.añadirTablaAListaAfectadasEnUnaEjecucion(nombreTabla,tablaModificada);
                if(this.isCacheEnabled()){
                  this.getMotor().notificarPartidasModificadas(this.listaPartidasAfectadasEnUnaEjecucion);
                  this.listaPartidasAfectadasEnUnaEjecucion.clear();
                  this.getMotor().tablasASincronizar(this.listaRegistroDeTablasAfectadasEnUnaEjecucion);
          }
                    // -1 forces moveFirst to fetch from the data source instead of returning early
                    // at position 1.
                    nodo.setClaveActiva(-1);
                    moveFirst(nombreTabla);
                    actualizarPunterosTablas(nodo);
                }
                retorno = nodo.getClaveActiva();

                this.commitTrans();
                return retorno;
            }else {this.rollBack();return retorno;}
        }catch (Exception e) {
            if(!modoSilencioso){
              FuncionesUtiles.muestraError(e);
            }
            this.rollBack();
            return 0;
        }

    }

    /**
     * Returns the ID of the record after the active one. At the last position it returns the
     * current record key instead, and 0 for an empty table or a failed fetch.
     */
    protected long obtenerSiguienteIdTabla(TablaMotor nodo)
    {
        long nDatos = oD_recordCount(nodo.getNombre(), nodo.getClaveSuperior(), nodo);
        if (nDatos > 0)
        {
            if (nDatos == nodo.getClaveActiva())
            {
                return nodo.getClaveAccesoADatos();
            }
            else
            {
        java.util.HashMap datos = obtenerRegistroFiltrado( nodo, nodo.getClaveActiva() + 1);
                if (datos != null)
                {
                    return new Long(((TablaMotorEntrada) (datos.get("ID"))).getValor().toString()).longValue();
                }
                else
                    return 0;
            }
        }
        else
            return 0;
    }

    /**
     * Gives the previous record's ID only when the node is at the last position and there are at
     * least two records. For example, with 3 records at position 3 it returns the ID at position
     * 2, while at position 2 it returns the current key.
     */
    protected long obtenerAnteriorIdTabla(TablaMotor nodo)
    {
        long nDatos = oD_recordCount(nodo.getNombre(), nodo.getClaveSuperior(), nodo);
        if (nDatos > 0)
        {
            if (nDatos == nodo.getClaveActiva() && nDatos > 1)
            {
        java.util.HashMap datos = obtenerRegistroFiltrado( nodo, nodo.getClaveActiva() - 1);
                if (datos != null)
                {
                    return new Long(((TablaMotorEntrada) (datos.get("ID"))).getValor().toString()).longValue();
                }
            }
            return nodo.getClaveAccesoADatos();
        }
        else
            return 0;
    }



  /**
   * Counts the root records once, with parent key 0, and then deletes the root's active record
   * that many times; each deletion moves the root to its first remaining record.
   */
  public void limpiarTodosLosDatos(){
    long nRegistros = this.oD_recordCount(nodoPrincipal.getNombre(), 0, null);
    for(long i = 0; i < nRegistros; i++){
      borrarRegistro(nodoPrincipal.getNombre());

    }
  }

    /**
     * Clears the current record's data through the data source in a transaction of its own. An
     * empty table name returns false before any transaction starts.
     */
    public boolean limpiarDatosDeTabla(TablaMotor tablaDestino) {
        boolean transaccionIniciada = false;
        try {
            Object nodo = null;
            boolean flag = false;
            String nombreTabla = "";

            nombreTabla = tablaDestino.getNombre();

            if (nombreTabla.equalsIgnoreCase(""))
                return false;

            this.beginTrans();
            transaccionIniciada = true;
            flag = oD_limpiarRegistro(nombreTabla, tablaDestino.getClaveAccesoADatos(), tablaDestino);
            this.commitTrans();
            transaccionIniciada = false;
            return flag;
        }
        catch (Exception exception) {
            if (transaccionIniciada)
                this.rollBack();
            if (!modoSilencioso)
                FuncionesUtiles.muestraError(exception);
            return false;
        }
    }


  public boolean beginTrans(){
    return beginTrans(false);
  }

  /**
   * interno suppresses the engine's transaction hook. The change lists are cleared only when the
   * data source actually began a transaction, so a failed begin leaves earlier changes in them.
   */
  public boolean beginTrans(boolean interno){
    try{
      boolean flag = origenDatos.beginTrans();
      if (!interno)
      if(this.getMotor()!= null){
        getMotor().transaccionBegin();
      }
      if (flag) {
        this.listaPartidasAfectadasEnUnaEjecucion.clear();
        this.listaRegistroDeTablasAfectadasEnUnaEjecucion.clear();
      }
      return flag;
    }catch(Exception e){
      return false;
    }
  }

  /**
   * Starts no data-source transaction; it only informs the engine and clears both change lists.
   */
  public boolean beginTransParaEstablecerPartida(boolean interno){
    try{
      boolean flag = true;
      if (!interno)
        if(this.getMotor()!= null){
          getMotor().transaccionBeginParaEstablecerPartida();
        }
      if (flag) {
        this.listaPartidasAfectadasEnUnaEjecucion.clear();
        this.listaRegistroDeTablasAfectadasEnUnaEjecucion.clear();
      }
      return flag;
    }catch(Exception e){
      return false;
    }
  }

  /**
   * Reports only the table changes, not the field changes, then clears both lists. The engine is
   * called for the report even when interno is true.
   */
  public boolean commitTransParaEstablecerPartida(boolean interno){
    try{
      boolean flag = true;
      if (!interno)
        if(this.getMotor()!= null){
          getMotor().transaccionCommitParaEstablecerPartida();
        }
      if (flag) {
        getMotor().notificarTablasModificadas(this.listaRegistroDeTablasAfectadasEnUnaEjecucion);
        this.listaPartidasAfectadasEnUnaEjecucion.clear();
        this.listaRegistroDeTablasAfectadasEnUnaEjecucion.clear();
      }
      return flag;
    }catch(Exception e){
      FuncionesUtiles.muestraError(e);
      return false;
    }
  }

  /**
   * Commits without cacheResetLista, so the rollback triplets stay after this call, unlike
   * commitTrans.
   */
  public  boolean commitDataBase()  {
    try{
      boolean flag = this.od_commitTrans();
      return  flag;
    }catch (Exception e){
      return false;
    }
  }

  public  boolean rollbackDataBase()  {
    try{
      boolean flag = this.od_rollBack();
      return  flag;
    }catch (Exception e){
      return false;
    }
  }

  public boolean od_commitTrans(){
    return this.od_commitTrans(false);
  }

  /**
   * The engine's commit hook runs before the change reports. Field changes are reported here only
   * when grid mode is off, because in grid mode notifica already sent them as each change was
   * made. Table changes are always reported, and then both lists are cleared.
   */
  public boolean od_commitTrans(boolean interno){
    try{
      boolean flag = origenDatos.commitTrans();
      if (!interno)
        if(this.getMotor()!= null){
          getMotor().transaccionCommit();
        }
      if (flag) {
        if(!FactoriaMotor.isGridEnabled()){
          getMotor().notificarPartidasModificadas(this.listaPartidasAfectadasEnUnaEjecucion);
        }
        getMotor().notificarTablasModificadas(this.listaRegistroDeTablasAfectadasEnUnaEjecucion);
        this.listaPartidasAfectadasEnUnaEjecucion.clear();
        this.listaRegistroDeTablasAfectadasEnUnaEjecucion.clear();
      }
      return flag;
    }catch(Exception e){
      FuncionesUtiles.muestraError(e);
      return false;
    }
  }

  public boolean od_rollBack(){
    return this.od_rollBack(false);
  }

  /**
   * Tells the engine first and then rolls back the data source. The record maps and change lists
   * are left alone; rollBack restores those before calling this.
   */
  public boolean od_rollBack(boolean interno){
    boolean flag;
    if (!interno)
      if(this.getMotor()!= null){
        getMotor().transaccionRollback();
      }
    flag = origenDatos.rollBack();
    return flag;
  }

  public boolean commitTrans(){
    return this.commitTrans(false);
  }

  /**
   * Dropping the triplets after the commit means a later rollBack cannot restore values that are
   * already committed.
   */
  public boolean commitTrans(boolean interno){
    try{
      boolean flag = this.od_commitTrans(interno);
      cacheResetLista();
      return flag;
    }catch(Exception e){
      return false;
    }
  }

  public boolean rollBack(){
    return this.rollBack(false);
  }

  /**
   * In grid mode the engine first receives each logged change reversed; then the lists are cleared
   * and each triplet restores its field in the record map. A notice is built whose before value is
   * the value being undone. For example, with IMPORTE changed from "10" to "25" the triplet is
   * (IMPORTE, Partida, "10"), and rollback sets the map back to "10" and reports "25" to "10". The
   * data source is rolled back last; origenRevertido keeps the catch from rolling back a second
   * time.
   */
  public boolean rollBack(boolean interno){
    boolean origenRevertido = false;
    try{
      notificaRev();
      this.listaPartidasAfectadasEnUnaEjecucion.clear();
      this.listaRegistroDeTablasAfectadasEnUnaEjecucion.clear();
      this.cacheCambiosPartidaModificadaEnMotorOtrasTablas.clear();
      if (this.cacheCambiosPartidaModificadaEnMotor!= null && this.cacheCambiosPartidaModificadaEnMotor.size()> 0){
        Object nombrePartida = null;
        Object valorAntesDel_e = null;
        Object antes = null;
        HashMap<String, PartidaModificada> partidas = new HashMap<String, PartidaModificada>();
        for (int i=0; i<this.cacheCambiosPartidaModificadaEnMotor.size();i+=3){
          TablaMotor nodoTablaMotor = obtenerNodoPartida(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString());
          PartidaModificada partidaModificadaNueva  =new PartidaModificada(this,nodoTablaMotor,this.cacheCambiosPartidaModificadaEnMotor.get(i).toString());
          // The current value is read before the map entry is restored, so the notice's before
          // value is the value being discarded.
          partidaModificadaNueva.setValorAnterior(obtenerPartida(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString()).toString());
          partidaModificadaNueva.setEstadoAnterior(obtenerEstadoPartida(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString()));
          partidaModificadaNueva.setValorPosterior(partidaModificadaNueva.getValorAnterior());
          partidaModificadaNueva.setEstadoPosterior(partidaModificadaNueva.getEstadoAnterior());
          if (this.cacheCambiosPartidaModificadaEnMotor.get(i+1).toString().equalsIgnoreCase("Estado")){

            partidaModificadaNueva.setEstadoPosterior(Integer.valueOf(this.cacheCambiosPartidaModificadaEnMotor.get(i+2).toString()));
            java.util.HashMap rsDatos = nodoTablaMotor.getRsDatos();
            if(this.cacheCambiosPartidaModificadaEnMotor.get(i+2)== null){
              rsDatos.remove(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString().toUpperCase());
            }else{
              TablaMotorEntrada dato_entrada = (TablaMotorEntrada) rsDatos.get(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString().toUpperCase());
              dato_entrada.setEstado(this.cacheCambiosPartidaModificadaEnMotor.get(i+2));
              rsDatos.put(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString().toUpperCase(), dato_entrada);
            }
            nodoTablaMotor.setRsDatos(rsDatos);


          }else {
            partidaModificadaNueva.setValorPosterior(this.cacheCambiosPartidaModificadaEnMotor.get(i + 2).toString());
            java.util.HashMap rsDatos = nodoTablaMotor.getRsDatos();
            if(this.cacheCambiosPartidaModificadaEnMotor.get(i+2)== null){
              rsDatos.remove(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString().toUpperCase());
            }else{
              TablaMotorEntrada dato_entrada = (TablaMotorEntrada) rsDatos.get(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString().toUpperCase());
              dato_entrada.setValor(this.cacheCambiosPartidaModificadaEnMotor.get(i+2));
              rsDatos.put(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString().toUpperCase(), dato_entrada);
            }
            nodoTablaMotor.setRsDatos(rsDatos);
          }
          partidaModificadaNueva.setLocalizacion(nodoTablaMotor.getLocalizacion(this.getNodoPrincipal()));
          partidas.put(this.cacheCambiosPartidaModificadaEnMotor.get(i).toString(),partidaModificadaNueva);
        }
        this.cacheCambiosPartidaModificadaEnMotor.clear();
        if(partidas.size()> 0){
          getMotor().notificarPartidasModificadas(partidas);
        }


      }
      // The flag is set before the call so that an exception thrown inside od_rollBack does not
      // trigger a second data-source rollback in the catch.
      origenRevertido = true;
      boolean flag = od_rollBack(interno);
      return flag;
    }catch(Exception e){
      if (!this.modoSilencioso)
        FuncionesUtiles.muestraError(e);
      if (!origenRevertido)
        od_rollBack(interno);
      return false;
    }

  }

  public IOrigenDatos getOrigenDatos(){
        return origenDatos;
    }

  /**
   * Always answers in text: the stored value, or else the configured initial value. A field
   * missing from the configuration reports an error (unless silent) and returns null.
   */
  public Object obtenerPartida(String partida)
  {
    try
    {

      String valorActual = this.obtenerPartidaPrivado(partida);
      if (valorActual != null) {
        return valorActual.toString();
      } else
      {
                try
        {
                    Object tipo = obtenerValorInicialPartida(partida);
                    return tipo.toString();
                }
        catch (Exception e)
        {
                    throw new Exception("La partida " + partida + " no se encuentra en Entradas");
                }
            }
        }
        catch (Exception e)
        {
            if (!modoSilencioso)
                FuncionesUtiles.muestraError(new Exception("obtenerPartida(" + partida + ")" + e.toString()));
            return null;
        }
    }

    /**
     * Reads the field from its node's current record map. A blank stored value is replaced by the
     * type default, so an Entero holding " " reads as "0". With no record map the configured
     * initial value is returned. A field missing from the map or the configuration throws inside
     * the try, reports unless silent, and returns null.
     */
    protected String obtenerPartidaPrivado(String nombrePartida)
    {
        String nombreTabla = "";
        try
        {
            nombreTabla = buscarPartidaEnTabla(nombrePartida);
            if (nombreTabla.length() == 0)
                throw new Exception("La partida no se encuentra en ninguna tabla del modelo");

            TablaMotor nodoTabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
            if (nodoTabla == null)
                throw new Exception("La relación que identifica la partida con su tabla no es correcta nombre de tabla: " + nombreTabla);

            Object valor = null;
            if (nodoTabla.getRsDatos() != null)
            {
        valor = nodoTabla.getRsDatos().get(nombrePartida.toUpperCase()).getValor();
                if (valor != null)
                {
                    if ( valor.toString().trim().length() == 0)
                    {
                        valor = devolverValorDatoParseadoSegunTipo(nombrePartida);
                    }
                    return valor.toString();
                }
            }
            return this.obtenerValorInicialPartida(nombrePartida).toString();
        }
        catch (Exception e)
        {
            if (!modoSilencioso)
                FuncionesUtiles.muestraError(new Exception("obtenerPartida(" + nombrePartida + ")" + e.toString()));
            return null;
        }
    }

  /**
   * Defaults for blank values: "0" for Entero, Doble and BigDecimal, "false" for Logico and
   * Ficticia, "" for anything else. A field with no configuration entry gives null.
   */
  protected String devolverValorDatoParseadoSegunTipo(String partida)
  {
    try
    {
      String tipoDato = "";
      RegEntrada entrada = this.getGestorXmlConfigManager().getEntrada(partida);
      if (entrada == null)
        throw new Exception("No se puede devolver el dato parseado según el tipo porque la partida no tiene indicado el tipo de campo en el fichero Entradas.xml");

      tipoDato = entrada.getTipoDato();

      if (tipoDato.equalsIgnoreCase("Entero") || tipoDato.equalsIgnoreCase("Doble") || tipoDato.equalsIgnoreCase("BigDecimal"))
      {
        return "0";
      } else if(tipoDato.equalsIgnoreCase("Logico") || tipoDato.equalsIgnoreCase("Ficticia")){
          return "false";
      } else{
        return "";
      }
    } catch (Exception e)
    {
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(new Exception("devolverValorDatoParseadoSegunTipo(" + partida + ")" + e.toString()));
      return null;
    }
  }

    /**
     * Keeps error display off for its whole duration, so nothing inside is ever shown, including
     * its own catch. A state in the map that is not an integer falls back to the configured
     * initial state, and a field with no entry to 255. A missing table gives 0.
     */
    public int obtenerEstadoPartida(String nombrePartida)
    {
        boolean muestraOriginal = modoSilencioso;
        try
        {
            modoSilencioso = true;
            String nombreTabla = "";
            nombreTabla = buscarPartidaEnTabla(nombrePartida);
            if (nombreTabla.equalsIgnoreCase(""))
                throw new Exception("La partida no se encuentra en ninguna tabla del modelo");

            TablaMotor nodoTabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
            if (nodoTabla == null)
                throw new Exception("La relación que identifica la partida con su tabla no es correcta nombre de tabla: " + nombreTabla);

            if (nodoTabla.getRsDatos() != null)
            {
        TablaMotorEntrada entradaEstado = nodoTabla.getRsDatos().get(nombrePartida.toUpperCase());
        Object estado = (entradaEstado != null) ? entradaEstado.getEstado() : null;
                if (estado != null)
                {
                    try
                    {
                        return new Integer(estado.toString()).intValue();
                    } catch (Exception exception)
                    {
                    }
                }
            }
            try
            {
                return obtenerEstadoDefectoPartida(nombrePartida);
            }
            catch (Exception e)
            {
                throw new Exception("La partida " + nombrePartida + " no se encuentra en Entradas");
            }
        }
        catch (Exception e)
        {
            if (!modoSilencioso)
                FuncionesUtiles.muestraError(new Exception("obtenerEstadoPartida(" + nombrePartida + ")" + e.toString()));
            return 0;
        }
        finally
        {
            modoSilencioso = muestraOriginal;
        }
    }

    public java.util.HashMap<String, TablaMotorEntrada> obtenerRegistroDatosTablaMotor(String nombreTabla)
    {
        TablaMotor nodo = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (nodo == null) return null;
        else {
            return nodo.getRsDatos();
        }
    }

    /**
     * Builds the rows through oD_obtenerTabla under the node's parent key, so only rows under the
     * current parent are returned.
     */
    public ArrayList<ArrayList<String>> obtenerTabla(String nombreTabla)
    {
        TablaMotor nodoTabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (nodoTabla == null) return null;
        else {
            return oD_obtenerTabla(nombreTabla,nodoTabla.getClaveSuperior(), nodoTabla);
        }
    }

    /**
     * Returns each row's field map in position order, using the node's parent key.
     */
    public ArrayList<HashMap<String, TablaMotorEntrada>> obtenerTablaEx(String nombreTabla)
    {
        TablaMotor nodoTabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (nodoTabla == null) return null;
        else {
            return oD_obtenerTabla_HashMap(nombreTabla,nodoTabla.getClaveSuperior(), nodoTabla);
        }
    }

  public ArrayList<?> obtenerTabla(String nombreTabla, String xPathPartida, boolean conValor)
  {
    Object nodoTabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
   // xPathPartida and conValor are not used: the whole table is returned, as by obtenerTabla(String).
   return obtenerTabla( nombreTabla);
  }

  /**
   * Replaces the change map; the map passed in is used directly and is cleared by later begins,
   * commits and rollbacks.
   */
  public void setMapaPartidasAfectadasEnUnaEjecucion(HashMap<String, PartidaModificada> _listaPartidasAfectadasEnUnaEjecucion){
        this.listaPartidasAfectadasEnUnaEjecucion
            = _listaPartidasAfectadasEnUnaEjecucion;
	}

  public HashMap<String, PartidaModificada> getMapaPartidasAfectadasEnUnaEjecucion(){
    return this.listaPartidasAfectadasEnUnaEjecucion;
  }

  /**
   *
   * @param nombrePartida String
   * @param nodoTabla TablaMotor
   * @param partidaModificada PartidaModificada
   */
  protected void añadirPartidaAListaAfectadasEnUnaEjecucion(String nombrePartida, TablaMotor nodoTabla, PartidaModificada partidaModificada){
    // An entry whose before and after text and before and after states all match is not stored,
    // and an earlier entry under the same key is left as it was. The location is filled from the
    // node if it is still empty, so the key has the form NAME(location). Every stored change
    // triggers notifica.
    if (partidaModificada.getValorAnterior().toString().equals(partidaModificada.getValorPosterior().toString()) &&
        partidaModificada.getEstadoAnterior() == partidaModificada.getEstadoPosterior())
      return;

    if (this.listaPartidasAfectadasEnUnaEjecucion ==  null) listaPartidasAfectadasEnUnaEjecucion = new HashMap();
    if(partidaModificada.getLocalizacion().length()== 0)
       partidaModificada.setLocalizacion(nodoTabla.getLocalizacion(this.getNodoPrincipal()));
    this.listaPartidasAfectadasEnUnaEjecucion.put(nombrePartida + "("+partidaModificada.getLocalizacion()+")", partidaModificada);
    notifica();
}

  /**
   * In grid mode the whole change map is sent again after each change, not only the newest entry.
   */
  private void notifica() {
    if(!FactoriaMotor.isGridEnabled()){
      return;
    }
    getMotor().notificarPartidasModificadas(this.listaPartidasAfectadasEnUnaEjecucion);
  }

  /**
   * Sends clones with before and after swapped for both value and state, so the engine sees each
   * change in the list reverted. An empty list sends nothing.
   */
  private void notificaRev(){
    if(!FactoriaMotor.isGridEnabled()){
      return;
    }
    HashMap<String, PartidaModificada> partidasDeshechas = new HashMap<String, PartidaModificada>();
    Set<String> keys1 = this.listaPartidasAfectadasEnUnaEjecucion.keySet();
    String key = "";
    Object partida = null;
    for(String clave : keys1){
      PartidaModificada part = this.listaPartidasAfectadasEnUnaEjecucion.get(clave);
      PartidaModificada part2 = part.clone();
      part2.setEstadoPosterior(part.getEstadoAnterior());
      part2.setEstadoAnterior(part.getEstadoPosterior());
      part2.setValorAnterior(part.getValorPosterior());
      part2.setValorPosterior(part.getValorAnterior());
      partidasDeshechas.put(clave,part2);
      partida = null;
    }
    if(partidasDeshechas.size()> 0){
      getMotor().notificarPartidasModificadas(partidasDeshechas);
    }
  }

  /**
   *
   * @param nombreTabla String
   * @param tabla regTablaModificada
   */
  protected void añadirTablaAListaAfectadasEnUnaEjecucion(String nombreTabla, regTablaModificada tabla){
    // Rows are matched by parent key and by the position taken when they were logged. A repeat of
    // the same action is ignored. A del after an add of the same row removes the add, so the row
    // is not reported at all. An add after a del replaces the del with the add. For example, an
    // add and then a del under parent 5 at position 3 leave that table's list without the row.
    if (this.listaRegistroDeTablasAfectadasEnUnaEjecucion ==  null)
            listaRegistroDeTablasAfectadasEnUnaEjecucion = new HashMap<String,ArrayList<regTablaModificada>>();

    ArrayList<regTablaModificada> tablaEnLista = this.listaRegistroDeTablasAfectadasEnUnaEjecucion.get(nombreTabla.toUpperCase());
    // si no contiene ningun registro de esta tabla, añadimos el primero
    if (tablaEnLista == null){
      ArrayList<regTablaModificada> tablaN = new ArrayList<regTablaModificada>();
      tablaN.add(tabla);
      this.listaRegistroDeTablasAfectadasEnUnaEjecucion.put(nombreTabla.toUpperCase(),tablaN);
    }else{
      //ya hay algun registro modificado sobre esta tabla,
      //comprobamos si este tambien ha sido modificado previamente y lo almacenamos
      for(int i=0; i<tablaEnLista.size();i++){
        if (tabla.getIdInf() == tablaEnLista.get(i).getIdInf() && tabla.getId() == tablaEnLista.get(i).getId()){
          //si es el mismo registro
          //comprobamos si la accion ya esta hecha y mantenemos solo proviene de otra
          if (tabla.getAccion().equalsIgnoreCase(tablaEnLista.get(i).getAccion())){
            //si ya habia sido hecha esta accion de agregar o borrar, sobre este registro no hacemos nada mas.
            return;
          }else {
            //si no en este punto, la ultima operacion fue un del o add , y la operacion en curso es add o
            // o del y queremos saber si cancela o no la operacion anterior
            if (tabla.getAccion().equalsIgnoreCase("del")){
              //si hemos borrado un registro que habiamos añadido antes en esta misma transaccion.
              // lo eliminamos de las tablas afectadas directamente
              this.listaRegistroDeTablasAfectadasEnUnaEjecucion.get(nombreTabla.toUpperCase()).remove(i);
              return;
            }else{
              if (tabla.getAccion().equalsIgnoreCase("add")){
                //hemos agregado un registro tras haber borrado previamente en esta misma transaccion el mismo registro,
                //evitamos ese efecto de cara a quien consulte esta lista.
                this.listaRegistroDeTablasAfectadasEnUnaEjecucion.get(nombreTabla.toUpperCase()).remove(i);
                this.listaRegistroDeTablasAfectadasEnUnaEjecucion.get(nombreTabla.toUpperCase()).add(tabla);
                return;
            }
            }
          }
        }
      }
      // si hemos llegado hasta aqui, es que este registro no ha sido manipulado antes
      this.listaRegistroDeTablasAfectadasEnUnaEjecucion.get(nombreTabla.toUpperCase()).add(tabla);
    }
  }

  /**
   * Returns the configuration entry for the field as it is, null when there is none.
   */
  public RegEntrada getMetaDatoPartida(String nombrePartida) {
    return this.getGestorXmlConfigManager().getEntrada(nombrePartida);
  }

  /**
   * 0 for an unknown table, the same value as a table with no current record.
   */
  public long obtenerClaveActiva(String nombreTabla) {
    TablaMotor tabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
    if (tabla == null)
      return 0;
    else
      return tabla.getClaveActiva();
  }

  public long obtenerClavePadre(String nombreTabla) {
    Object nodo = null;
    TablaMotor tabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
    if (tabla == null)
      return 0;
    else
      return tabla.getClaveSuperior();
  }

  /**
   * Builds the tree, then links the root to this bridge and repositions its children, so the whole
   * tree points at valid records before any field access.
   */
  public void inicializar() {
    construirArbol();
    if (nodoPrincipal != null) {
      actualizarNodos(nodoPrincipal.getNombre());
      this.setNodoPrincipal(this.nodoPrincipal);
    }
  }

  /**
   * actualizarNodos
   *
   * @param nombreTabla String
   */
  public void actualizarNodos(String nombreTabla) {
    // The node is registered with this bridge before its children are repositioned; an unknown
    // table ends in an exception that is shown unless silent.
    try {
      TablaMotor nodo = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
      nodo.setOrigenDatos(this);
      recorrerNodosHijos(nodo);
    } catch (Exception exception) {
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(exception);
    }
  }

  public void construirArbol() {
    this.construirArbol(false);
  }
  /**
   * The root is built from the level-0 table. When a data source exists, the root must first be
   * placed on its first record; if that fails, the flag stays false and no child nodes are added.
   * For the root, añadirRegistro returns 1 without inserting, so an empty root table still counts
   * as placed. Child nodes are then added recursively and checkArbol warns about orphan tables.
   */
  public void construirArbol(boolean forzar) {
    if (!arbolConstruido || forzar ) {
      try {

        RegTabla tabla = this.getGestorXmlConfigManager().getTablaNivel(0);
        if (tabla == null){
          throw new Exception("No existe tabla de nivel 0. Revise el fichero Tablas.xml");
        }
        nodoPrincipal = new TablaMotor(tabla.getIdTabla(), this, null,gp);
        nodoPrincipal.setNivel(0);
        this.setNodoPrincipal(nodoPrincipal );
        //Con origen de datos, el arbol solo se construye si se puede situar en el primer registro de la tabla raiz
        if(getOrigenDatos() != null && !moverPrimerIDTablaRaiz(nodoPrincipal.getNombre()))
          arbolConstruido = false;
        else{
          añadirNodos(nodoPrincipal);
          this.arbolConstruido = true;
          this.checkArbol();
        }
      } catch (Exception exception) {
        if (!modoSilencioso)
          FuncionesUtiles.muestraError(exception);
      }
    }
  }

  /**
   * Each configured table name is looked for enclosed in semicolons within the tree's table list,
   * so the search expects each name in the list to have a semicolon on both sides. Each table not
   * found only produces a warning, and the result is true unless an exception occurs.
   */
  private boolean checkArbol(){
    try{
      boolean ok = true;
      if (nodoPrincipal != null ){
        String tablas = this.nodoPrincipal.dameListaTablas().toUpperCase();
        RegTabla tab = (RegTabla) this.getGestorXmlConfigManager().getPrimerElemento("TABLAS");
        while (tab != null) {
            if (tablas.indexOf(";" + tab.getIdTabla().toUpperCase() + ";") == -1) {
              FuncionesUtiles.muestraAviso(new Exception(
                  "La tabla "+ tab.getIdTabla() + " no esta relacionada con nadie. Revise fichero Relacionadas.xml"));
            }
            tab = (RegTabla) this.getGestorXmlConfigManager().getSiguienteElemento();
          }
        return ok;
      }else{
        return ok;
      }
    }catch(Exception e){
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return false;
    }
  }

  /**
   * Returns true whenever moveFirst finds a record or the fallback add returns, whatever that add
   * returned.
   */
  protected boolean moverPrimerIDTablaRaiz(String nombreTabla){
    try{
      if(moveFirst(nombreTabla) > 0)
        return true;
      else{
        añadirRegistro(nombreTabla);
        return true;
      }
    }catch(Exception e){
      return false;
    }
  }

  /**
   * Builds the subtree depth-first from the relations configured for the parent. A table already
   * in the tree throws, which stops the remaining siblings of this parent; the error is shown
   * unless silent. A level that does not match only warns, and the node still gets parent level +
   * 1. Each child is fetched back from the parent by index so that the recursion works on the
   * stored node.
   */
  protected void añadirNodos(TablaMotor nodoPadre)
    {
        try
        {
            RegRelacionada gRel =  this.getGestorXmlConfigManager().getRelacionada(nodoPadre.getNombre());
            java.util.ArrayList lRelaciones = new ArrayList();
            if (gRel != null) {
              lRelaciones = gRel.getTablaRelacionada();
            }

            ListaTablaMotor relacionadas = new ListaTablaMotor();
            nodoPadre.setListaRelacionadas( relacionadas);
            for (int nTabla = 0; nTabla < lRelaciones.size(); nTabla++)
            {
                RegTabla tabla = this.getGestorXmlConfigManager().getTabla(lRelaciones.get(nTabla).toString());
                TablaMotor nodoAbuelo = BusquedaNodosObj.buscarNodo(tabla.getIdTabla(), nodoPrincipal);
                if (nodoAbuelo != null)
                {
                    throw new Exception("La tabla " + tabla.getIdTabla() + " tiene más de una tabla padre. Revise Relacionadas.xml");
                }
                if (tabla.getNivel() != nodoPadre.getNivel() + 1)
                {
                  FuncionesUtiles.muestraAviso(new Exception("La tabla " + tabla.getIdTabla() + " deberia tener nivel " + String.valueOf(nodoPadre.getNivel() + 1) + " Revise Tablas.xml"));
                }
                TablaMotor nodoHijo = new TablaMotor(lRelaciones.get(nTabla).toString(), this, nodoPadre.getNombre(),gp);
                nodoHijo.setNivel( nodoPadre.getNivel() + 1);
                relacionadas.añadirElemento(new Integer(nTabla), nodoHijo);
                añadirNodos(nodoPadre.getTablaMotor(new Integer(nTabla)) );
            }
        }
        catch (Exception e)
        {
            if (!modoSilencioso)
						{
							FuncionesUtiles.muestraError(e);
						}
        }
    }

    /**
     * Mirrors the node names into a NodoArbol tree; a subtree that fails becomes null and is
     * skipped by its parent.
     */
    protected NodoArbol concatenameNodos(TablaMotor nodoTabla)
    {
        try
        {
            NodoArbol datos = new NodoArbol(nodoTabla.getNombre());
            NodoArbol hijo = null;
            ListaTablaMotor relacionadas = nodoTabla.getRelacionadas();
            for (int i = 0; relacionadas != null && i < relacionadas.count(); i++)
            {
                hijo = concatenameNodos((TablaMotor) relacionadas.get(i));
                if (hijo != null)
                {
                    datos.appendHijo(hijo);
                }
            }
            return datos;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public NodoArbol getArbolDatos()
    {
        try
        {
            return concatenameNodos(nodoPrincipal);
        }
        catch (Exception e)
        {
            return null;
        }
    }
  /**
   * Any exception while opening counts as failure; the constructors only report the false result.
   */
  public boolean abrirConexionOrigenDatos(){
    try{
    return origenDatos.abrirAlmacenamiento();
    }catch(Exception e){
    return false;
    }
  }
  public boolean abrirConexionOrigenDatos(Object ref){
    try{
    return origenDatos.abrirAlmacenamiento(ref);
    }catch(Exception e){
    return false;
    }
  }
  public boolean cerrarConexionOrigenDatos(){
    try{
    return this.origenDatos.cerrarAlmacenamiento();
    }catch(Exception e){
    return false;
    }
  }

  /**
   * Starts a fresh triplet list, so rollBack has nothing to restore until new changes are made.
   */
  public boolean cacheResetLista(){
    try {
     this.cacheCambiosPartidaModificadaEnMotor= null;
     this.cacheCambiosPartidaModificadaEnMotor = new ArrayList();
     return true;
    }catch (Exception e){
     return false;
    }
  }

  /**
   * Makes sure the record map has an entry for the field, then puts the new value or state into
   * it. The rollback triplet is added only on the first change of each field and kind, so rollback
   * restores the value from before the transaction: X changed 1 to 2 to 3 keeps the triplet (X,
   * Partida, 1). Later changes return early without reaching the cross-table tracking.
   */
  public boolean cacheAddPartida(TablaMotor tablaMotor, String campo,boolean esEstado,  Object valorPosterior, Object valorAnterior){
    try{
      String tipo = "Partida";
      java.util.HashMap rsDatos = tablaMotor.getRsDatos();
      if (rsDatos.get(campo.toUpperCase()) == null ){
        rsDatos.put(campo.toUpperCase(), new TablaMotorEntrada(campo.toUpperCase(), valorAnterior));
      }
      if(esEstado) {
        tipo = "Estado";
        ((TablaMotorEntrada)rsDatos.get(campo.toUpperCase())).setEstado(valorPosterior);
      }
      else{
        ((TablaMotorEntrada)rsDatos.get(campo.toUpperCase())).setValor(valorPosterior);
      }
      if (cacheCambiosPartidaModificadaEnMotor == null){
        cacheCambiosPartidaModificadaEnMotor = new ArrayList();
      }
      for(int i=0 ; i< cacheCambiosPartidaModificadaEnMotor.size(); i+=3){
        if(cacheCambiosPartidaModificadaEnMotor.get(i).toString().equalsIgnoreCase(campo) && cacheCambiosPartidaModificadaEnMotor.get(i+1).toString().equalsIgnoreCase(tipo)){
          return true;
        }
      }
      cacheCambiosPartidaModificadaEnMotor.add(campo.toUpperCase());
      cacheCambiosPartidaModificadaEnMotor.add(tipo);
      cacheCambiosPartidaModificadaEnMotor.add(valorAnterior);
      return cacheAddPartidaExcept(tablaMotor, campo, esEstado, valorPosterior, valorAnterior);

    }catch(Exception e){
     return false;
    }
  }

  /**
   * Nothing is recorded when the before and after text match, while no exception list is set, or
   * when the table is in the list. Otherwise the (field, value, table, key) quadruplet is added,
   * or its value is updated when that field and table are already listed, so the list keeps the
   * latest value.
   */
  protected boolean cacheAddPartidaExcept(TablaMotor tablaMotor, String campo,boolean esEstado,  Object valorPosterior, Object valorAnterior){
    try{
      if (valorAnterior.toString().equalsIgnoreCase(valorPosterior.toString()))
        return true;

      String tabla = tablaMotor.getNombre().toUpperCase();
        if (this.flushCacheExceptTable == null)
          return true;
        if (flushCacheExceptTable.contains(tabla.toUpperCase()))
          return true;

        for(int i=0 ; i< cacheCambiosPartidaModificadaEnMotorOtrasTablas.size(); i+=4){
          if (cacheCambiosPartidaModificadaEnMotorOtrasTablas.get(i).toString().equalsIgnoreCase(campo) &&
                cacheCambiosPartidaModificadaEnMotorOtrasTablas.get(i+2).toString().equalsIgnoreCase(tabla)){
            cacheCambiosPartidaModificadaEnMotorOtrasTablas.set(i+1, valorPosterior);
            return true;
          }
        }
        cacheCambiosPartidaModificadaEnMotorOtrasTablas.add(campo.toUpperCase());
        cacheCambiosPartidaModificadaEnMotorOtrasTablas.add(valorPosterior);
        cacheCambiosPartidaModificadaEnMotorOtrasTablas.add(tabla);
        cacheCambiosPartidaModificadaEnMotorOtrasTablas.add(new Long(tablaMotor.getClaveAccesoADatos()));
        return true;

    }catch(Exception e){
     return false;
    }
  }

  /**
   * The auxiliary data manager is looked up under the key ClaseGestorDatosAuxiliares on each call;
   * any failure gives "".
   */
  public String getRegistroFicherosAuxiliares(String nombreTabla,String filtro  ) {
    try {
      GestorDatosXml gDatos = (GestorDatosXml) this.gp.getClass("ClaseGestorDatosAuxiliares");
      return gDatos.getRegistro(nombreTabla, filtro);
    } catch (Exception e) {
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return "";
    }
  }

  /**
   * A failed lookup or read gives null, shown unless silent.
   */
  public ArrayList<?>  getTablaFicherosAuxiliares(String nombreTabla) {
    try {
      GestorDatosXml gDatos = (GestorDatosXml) this.gp.getClass("ClaseGestorDatosAuxiliares");
      return gDatos.getTabla(nombreTabla);
    } catch (Exception e) {
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return null;
    }
  }

  public ArrayList<?> getTablaFicherosAuxiliares(String nombreTabla, boolean incluirFantasmas) {
    try {
      GestorDatosXml gDatos = (GestorDatosXml) this.gp.getClass("ClaseGestorDatosAuxiliares");
      return  gDatos.getTabla(nombreTabla,incluirFantasmas);
    } catch (Exception e) {
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return null;
    }
  }

  /**
   * incluirFantasmas defaults to true here.
   */
  public ArrayList<?> getTablaFiltradaFicherosAuxiliares(String nombreTabla, String condiciones, String valores) {
    try {
      return getTablaFiltradaFicherosAuxiliares(nombreTabla, condiciones, valores, true);
    } catch (Exception e) {
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return null;
    }
  }

  public ArrayList<?> getTablaFiltradaFicherosAuxiliares(String nombreTabla, String condiciones, String valores,
                                                   boolean incluirFantasmas) {
    try {
      GestorDatosXml gDatos = (GestorDatosXml) this.gp.getClass("ClaseGestorDatosAuxiliares");
      return  gDatos.getTablaFiltrada(nombreTabla,condiciones, valores, incluirFantasmas);
    } catch (Exception e) {
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return null;
    }
  }
  /**
   * flush
   *
   * @param nombreTabla String
   * @return boolean
   */
  public boolean flush(String nombreTabla) {
    // An empty or null name calls oD_establecerPartidas with no map and -1 keys. Otherwise the
    // node's current record map, record key and parent key are passed, and an unknown table gives
    // false.
    try {
      if(nombreTabla == null ||nombreTabla.length() == 0){
        return oD_establecerPartidas(null, "", -1, -1, false, null);
      }else{
        Object nodoTabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (nodoTabla == null)
          return false;
        else {
          return oD_establecerPartidas(((TablaMotor) nodoTabla).getRsDatos(),
            ((TablaMotor) nodoTabla).getNombre(),
            ((TablaMotor) nodoTabla).getClaveAccesoADatos(),
            ((TablaMotor) nodoTabla).getClaveSuperior(),
            false, (TablaMotor) nodoTabla);
        }
      }
    } catch (Exception e) {
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return false;
    }
  }

  /**
   * Returns the current record's key, not its position; an unknown table reports an error unless
   * silent and gives 0.
   */
  public long obtenerIdUnicoTabla(String nombreTabla){
    try {
      Object nodo= obtenerNodoTabla(nombreTabla);
        if (nodo == null) {
            throw new Exception("No existe ninguna tabla con nombre " + nombreTabla);
        }
        return ((TablaMotor)nodo).getClaveAccesoADatos();

    }catch (Exception e) {
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return 0;
    }
  }
    /**
     * @return TablaMotor
     */
    public TablaMotor getNodoPrincipal()
    {
        return nodoPrincipal;
    }

    /**
     * Sets the nodo_principal.
     * @param nodoPrincipal The nodo_principal to set
     */
    public void setNodoPrincipal(TablaMotor nodoPrincipal)
    {
        this.nodoPrincipal = nodoPrincipal;
    }

  /**
   * @return BusquedaNodos el buscador asociado al puente
   */
  public com.selbezo.Puente.BusquedaNodos getBuscadorNodos() {
    return BusquedaNodosObj;
  }

  /**
   * Creates a record before converting, then stores true as 255 and false as 254 through the int
   * overload.
   */
  public boolean establecerEstado(String nombrePartida, boolean estado)
  {
    crearRegistroSiNoExiste(obtenerNodoPartida(nombrePartida));
    int resultado = 255;
    if (!estado){
      resultado = 254;
    }
    return establecerEstado(nombrePartida, resultado);
  }


  public void setIgnorarRegistrosDeEstados(boolean ignorar) {
    flagIgnorarRegistrosDeEstados = ignorar;
  }

  public boolean getIgnorarRegistrosDeEstados(){
    return this.flagIgnorarRegistrosDeEstados;
  }


  /**
   * The caller's list is upper-cased in place and kept by reference, so later changes the caller
   * makes to it change which tables are excluded. null turns cross-table tracking off.
   */
  public void setflushCacheExcept(ArrayList<String> tablas ){
    if(tablas!= null){
      for (int i = 0; i< tablas.size(); i++){
        tablas.set(i, tablas.get(i).toString().toUpperCase());
      }
      this.flushCacheExceptTable = tablas;
    }else{
      this.flushCacheExceptTable = null;
    }

  }

  /**
   * No try here: a failed lookup of ClaseGestorOpciones or a cast failure reaches the caller.
   */
  public ArrayList<?> obtenerOpcion(String nombreOpcion){
    GestorDatosXmldeOpciones gDatos = (GestorDatosXmldeOpciones) this.gp.getClass("ClaseGestorOpciones");
    return gDatos.getOpcion(nombreOpcion);
  }

  /**
     * @param tabla TablaMotor
     * @param nombreTabla String
     * @param idSuperior long
     * @param dato long
     * @return HashMap
     */
    protected java.util.HashMap<String, TablaMotorEntrada> OD_obtenerRegistroFiltrado( TablaMotor tabla, String nombreTabla, long idSuperior,
        long dato){
        // The position counts within the records under idSuperior; the special values -1 and -2
        // ask for the first and last record.
        return origenDatos.obtenerRegistro_FiltroEnPosicion(nombreTabla, idSuperior, dato);
    }

    /**
     * @param nombreTabla String
     * @param idSuperior long
     * @param tabla TablaMotor
     * @return long
     */
    protected long oD_recordCount( String nombreTabla, long idSuperior, TablaMotor tabla) {
        // Counts only the records under idSuperior, which is why every caller passes the node's
        // current parent key.
        return origenDatos.recordCount(nombreTabla, idSuperior);
    }

    /**
     * @param partida String
     * @param nombreTabla String
     * @param id long
     * @param valor Object
     * @return boolean
     */
    protected boolean oD_establecerPartida(String partida, String nombreTabla, long id, Object valor) {
            // The Object, double, int, boolean and String overloads pass straight through to the
            // data source; which one runs depends on the static type at the call site.
            return  origenDatos.establecerPartida( partida,   nombreTabla,  id,valor);
    }

    /**
     * @param partida String
     * @param nombreTabla String
     * @param id long
     * @param valor double
     * @return boolean
     */
    protected boolean oD_establecerPartida(String partida, String nombreTabla, long id,
                                       double valor) {
    return origenDatos.establecerPartida( partida,   nombreTabla,  id,valor);
}

  /**
   * @param partida String
   * @param nombreTabla String
   * @param id long
   * @param valor int
   * @return boolean
   */
  protected boolean oD_establecerPartida(String partida, String nombreTabla, long id, int valor) {

    return origenDatos.establecerPartida( partida,   nombreTabla,  id,valor);
  }

  /**
   * @param partida String
   * @param nombreTabla String
   * @param id long
   * @param valor boolean
   * @return boolean
   */
  protected boolean oD_establecerPartida(String partida, String nombreTabla, long id,
                                       boolean valor) {

    return origenDatos.establecerPartida( partida,   nombreTabla,  id,valor);
}

    /**
     * @param partida String
     * @param nombreTabla String
     * @param id long
     * @param valor String
     * @return boolean
     */
    protected boolean oD_establecerPartida(String partida, String nombreTabla, long id,
                                       String valor) {
    return origenDatos.establecerPartida( partida,   nombreTabla,  id,valor);
}

    /**
     * Comprueba que las partidas pertenecen a la tabla indicada.
     *
     * @param campos HashMap
     * @param nombreTabla String
     * @param id long
     * @param nuevoIdSuperior long
     * @param manual boolean
     * @param nodo TablaMotor
     * @return boolean
     */
   protected boolean oD_establecerPartidas( java.util.HashMap<String,
            TablaMotorEntrada> campos, String nombreTabla, long id,
                                          long nuevoIdSuperior, boolean manual , TablaMotor nodo) {
               // For each field name in the map, the owning table is looked up in the
               // configuration. The loop stops at the first field that belongs to nombreTabla, and
               // every field before it that does not belong reports an error unless silent. The
               // result is true whatever the check finds.
               if(nodo == null)
                  BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
            boolean pertenece = false;
            int i = 0;
            String nombrePartida = "";
            String tablaPropietaria = "";
            for (String partida : campos.keySet()){
            tablaPropietaria = this.gestorXmlConfigManager.getEntrada(partida).getIdTabla();

              pertenece = false;
              if(tablaPropietaria.equalsIgnoreCase(nombreTabla)){
              pertenece = true;
              break;
            }
            if(!pertenece && !modoSilencioso){
              FuncionesUtiles.muestraError(new Exception("Al establecer partidas la partida " + partida + " no parece pertenecer a la tabla " + nombreTabla));
              }
            }
           return true;
   }

    /**
     * oD_limpiarRegistro
     *
     * @param nombreTabla String
     * @param claveAccesoADatos long
     * @param nodo TablaMotor
     * @return boolean
     */
    protected boolean oD_limpiarRegistro(String nombreTabla, long claveAccesoADatos, TablaMotor nodo)
    {
      // Clears the record with the given key through the data source.
      if(nodo == null)
                 BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);

        return origenDatos.limpiarRegistro(nombreTabla, claveAccesoADatos);
    }

    /**
     * @param partida String
     * @param nombreTabla String
     * @param id long
     * @return Object
     */
    protected Object oD_obtenerPartida(String partida, String nombreTabla, long id) {
            // Returns the raw stored object; the typed variants below return the data source's
            // typed values without further conversion.
            return origenDatos.obtenerPartida( partida,   nombreTabla,  id);
    }

    /**
     * @param partida String
     * @param nombreTabla String
     * @param id long
     * @return Boolean
     */
    protected Boolean oD_obtenerPartidaBoolean(String partida, String nombreTabla, long id) {
    return origenDatos.obtenerPartidaBoolean( partida,   nombreTabla,  id);
}

    /**
     * @param partida String
     * @param nombreTabla String
     * @param id long
     * @return String
     */
    protected String oD_obtenerPartidaString(String partida, String nombreTabla, long id) {
    return origenDatos.obtenerPartidaString( partida,   nombreTabla,  id);
}

    /**
     * @param partida String
     * @param nombreTabla String
     * @param id long
     * @return Double
     */
    protected Double oD_obtenerPartidaDouble( String partida, String nombreTabla,long id) {
    return origenDatos.obtenerPartidaDouble( partida,   nombreTabla,  id);
    }

    /**
     * @param partida String
     * @param nombreTabla String
     * @param id long
     * @return BigDecimal
     */
    protected BigDecimal oD_obtenerPartidaBigDecimal(String partida, String nombreTabla, long id) {
    return origenDatos.obtenerPartidaBigDecimal( partida,   nombreTabla,  id);
    }

    /**
     * @param partida String
     * @param nombreTabla String
     * @param id long
     * @return Integer
     */
    protected Integer oD_obtenerPartidaInteger(String partida, String nombreTabla, long id) {
        return origenDatos.obtenerPartidaInteger( partida,   nombreTabla,  id);
    }

    /**
     * @param nombreTabla String
     * @param idSuperior long
     * @param nodo TablaMotor
     * @return long
     */
    protected long oD_añadirRegistro(String nombreTabla, long idSuperior, TablaMotor nodo) {
            // On a positive new key, both the position and the record key are set to that key, and
            // an "add" entry is logged with it. añadirRegistro then overwrites the position with
            // the record count.
            if(nodo == null)
                 nodo = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        long devolver = origenDatos.añadirRegistro(nombreTabla, idSuperior);
        if(devolver > 0){
          nodo.setClaveActiva(devolver);
          nodo.setClaveAccesoADatos(devolver);

          regTablaModificada tablaModificada =new regTablaModificada(nodo,"add");
          this.añadirTablaAListaAfectadasEnUnaEjecucion(nombreTabla,tablaModificada);
        }
        return devolver;
    }

    /**
     * @param nombreTabla String
     * @param clave long
     * @param nodo TablaMotor
     * @return boolean
     */
    protected boolean oD_borrarRegistro(String nombreTabla, long clave, TablaMotor nodo){
        // The "del" entry takes the parent key and position from the node at the time of logging,
        // not the key passed to the data source.
        boolean resultado = origenDatos.borrarRegistro(nombreTabla, clave);
        if (resultado){
            regTablaModificada tablaModificada =new regTablaModificada(nodo,"del");
            this.añadirTablaAListaAfectadasEnUnaEjecucion(nombreTabla,tablaModificada);
        }

        return resultado;
    }

  /**
   * An unknown table gives false and nothing is deleted.
   */
  protected boolean oD_borrarRegistro(String nombreTabla, long id) {

    TablaMotor nodo = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
    if (nodo != null)
      return oD_borrarRegistro( nombreTabla,  id,  nodo);
        else
            return false;
    }

  public Document obtenerDocumento() {
    return origenDatos.obtenerDocumento();
  }

  /**
   * A new document invalidates every node, so the tree is dropped and rebuilt; construirArbol also
   * places the root on its first record.
   */
  public boolean estableceDocumento(Document nuevoDocumento) {
    boolean res = origenDatos.estableceDocumento(nuevoDocumento);
    if (!res){
      return res;
    }else{
      arbolConstruido = false;
      nodoPrincipal = null;
      construirArbol();
      return true;
    }
  }

  public Document clona(Document docOriginal){
    return origenDatos.clona(docOriginal);
  }

  /**
   * These overloads only convert the value to text and share the path-based write below; doubles
   * use FuncionesUtiles.doubleToString.
   */
  public boolean establecerPartida(String partida, String nombreTabla, long id,
                                   Object valor) {
    return establecerPartida( partida,   nombreTabla,  id, valor.toString());
  }

  public boolean establecerPartida(String partida, String nombreTabla, long id,
                                   int valor) {
    return establecerPartida( partida,   nombreTabla,  id, String.valueOf(valor));
  }

  public boolean establecerPartida(String partida, String nombreTabla, long id,
                                   boolean valor) {
    return establecerPartida( partida,   nombreTabla,  id, String.valueOf(valor));
  }

  public boolean establecerPartida( String partida,  String nombreTabla,  long id,
                                    long valor) {
    return establecerPartida(partida,   nombreTabla,  id, String.valueOf(valor));
  }

  public boolean establecerPartida( String partida, String nombreTabla,  long id,
                                    double valor) {
    return establecerPartida( partida,   nombreTabla,  id, FuncionesUtiles.doubleToString(valor));
  }

  /**
   * Snapshot of a row action taken at construction: parent key, active position, action and
   * location are copied from the node then, so later moves do not change them.
   */
  public class regTablaModificada{
    private long idInf = -1;
    private long id = -1;
    private String accion = "";
    private String localizacion = "";
    private TablaMotor tab = null;

    public regTablaModificada(TablaMotor tabla, String accion){
      this.setIdInf(tabla.getClaveSuperior());
      this.setId(tabla.getClaveActiva());
      this.setAccion( accion);
      this.setLocalizacion(tabla.getLocalizacion(PuenteOperacionesConDatos.this.nodoPrincipal));
      this.setTab(tabla);
    }
    public void setIdInf(long idInf) {
      this.idInf = idInf;
    }

    public long getIdInf() {
      return idInf;
    }

    public void setId(long id) {
      this.id = id;
    }

    public long getId() {
      return id;
    }

    public void setAccion(String accion) {
      this.accion = accion;
    }

    public String getAccion() {
      return accion;
    }

    public void setLocalizacion(String localizacion) {
      this.localizacion = localizacion;
    }

    public String getLocalizacion() {
      return localizacion;
    }

    public void setTab(TablaMotor tab) {
      this.tab = tab;
    }

    public TablaMotor getTab() {
      return tab;
    }

  }

  /**
   * A node without a record map, or with a zero key or position, gets a new record under its
   * current parent before a value or state is written.
   */
  private void crearRegistroSiNoExiste(TablaMotor tabla){
    if(tabla!= null){
      if (tabla.getRsDatos() == null || tabla.getClaveAccesoADatos()==0 || tabla.getClaveActiva() ==0 ){
        añadirRegistro(tabla.getNombre());
      }
    }
  }


  /**
   * The caller supplies the current value, so no read happens first; the shortcut and the logged
   * before value both rely on it.
   */
  public boolean establecerPartida(String partida, Object valor, Object valorActual) {
    try {
    TablaMotor nodoTabla= obtenerNodoPartida(partida);
        if (nodoTabla== null) {
      throw new Exception("No se encuentra nodo de Partida (" + partida + ")");
        }
        return establecerPartida( nodoTabla,   partida,     valor, valorActual);
    }catch (Exception e) {
      if(!this.modoSilencioso){
        FuncionesUtiles.muestraError(e);
        }
      return false;
    }
  }


    /**
     * Writes by document path, not by node. Every [0] index becomes [1], so "A[0]/B[0]" is written
     * as "A[1]/B[1]". The alias is translated to a path and the value is stored with an empty
     * table name and key 0; nombreTabla and id appear only in the error text. Nothing is logged
     * for the engine or kept for rollback.
     */
    public boolean establecerPartida(String partida,String nombreTabla,long id,String valor) {
      try{
        valor = this.valorDependienteDeTipo(partida,valor);
              partida = partida.replaceAll("\\[0\\]", "[1]");
              return origenDatos.establecerPartida(this.alias2Path(partida), "",0,valor);
    }catch( java.lang.Exception e )  {
        if( !modoSilencioso )
        FuncionesUtiles.muestraError(new Exception("EstablecerPartida " + nombreTabla + "\\" + partida + "," + String.valueOf(id) + e.getMessage()));
        return( false );
    }
    }

  /**
   * Only blank text is changed: "0" for Entero and Doble and "false" for Logico, while other types
   * keep the blank. A field missing from the configuration keeps its value, because the exception
   * is swallowed.
   */
  private String valorDependienteDeTipo(String partida, String valor){
    try{
      if(valor == null || valor.trim().length() == 0){
        RegEntrada entrada = this.getGestorXmlConfigManager().getEntrada(partida);
        if(entrada != null){
          if(entrada.getTipoDato().equalsIgnoreCase("Entero") || entrada.getTipoDato().equalsIgnoreCase("Doble") )
            valor ="0";
          else if(entrada.getTipoDato().equalsIgnoreCase("Logico") )
            valor ="false";
        }else{
          throw new Exception("No puedo identificar la partida");
        }
      }
      return valor;
    }catch(Exception e){
      return valor;
    }
  }
    public String alias2Path(String alias)
    {
        try
        {
            String partida = "";
            String campo = "";
            String camino = buscarEnXMLCorrespondencia(alias,true);
      if (camino.length() > 0)
        return camino;

            camino = alias;
      int aux = camino.indexOf("/@");
      if ( aux > -1 )
          camino= camino.substring(0,aux) ;
            int pos = camino.lastIndexOf("/");
            if (pos > -1) {
              camino = camino.substring(pos + 1);
            }
            if (pos == -1)
              return alias;
            campo = buscarEnXMLCorrespondencia(camino,true);
            if (campo.length() == 0)
              return alias;
            else {
                if ( aux > -1 )
                    campo += alias.substring(aux);
                return alias.substring(0, pos + 1) + campo;
            }
        }
        catch (Exception e)
        {
            if (!modoSilencioso)
            FuncionesUtiles.muestraError(new Exception("alias2Path " + alias + e.getMessage()));
            return alias;
        }

    }

    public String path2Alias(String path)
    {

        try
        {
            String alias = "";
            String pathAux= path;
      int aux = pathAux.indexOf("/@");
      if ( aux > -1 )
          pathAux= pathAux.substring(0,aux) ;
            alias = buscarEnXMLCorrespondencia(pathAux,false);
            if (alias.length() == 0) {
                return path;
            }
            else {
                if ( aux > -1 )
                  alias += path.substring(aux);
                return alias;
            }
        }
        catch (Exception e)
        {
            if (!modoSilencioso)
            FuncionesUtiles.muestraError(new Exception("path2Alias " + path + " " + e.getMessage()));
            return path;
        }
    }
    /**
     * Busca la correspondencia entre alias y ruta en la configuracion
     * @param cadena El alias o la ruta a buscar
     * @param buscarPath true para obtener la ruta de un alias, false para obtener el alias de una ruta
     */
    private String buscarEnXMLCorrespondencia(String cadena, boolean buscarPath) {
        // A lookup that throws counts as not found; callers test for the empty result.
        try{
          if(buscarPath)
            return this.getGestorXmlConfigManager().getRuta(cadena);
          else
            return this.getGestorXmlConfigManager().getAlias(cadena);
        }catch(Exception e){
           return "";
        }
    }

  /**
   * Positions the table through the path strings built by obtenerXPathdePartidaoTabla, without the
   * last index, then returns the current record map converted to a list by
   * FuncionesUtiles.HashMap2ArrayList. The id argument appears nowhere in the body.
   */
  public ArrayList<String> obtenerRegistroTabla(String nombreTabla, long id) {
    try{
      TablaMotor nodoTabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if (nodoTabla==null)
          return null;
        else{
          String rutaRelTabla = obtenerXPathdePartidaoTabla(nombreTabla,true);
          this.moveFirst(rutaRelTabla);
          String rutaParTabla = this.obtenerXPathdePartidaoTabla(nodoTabla.getNombre(),true);
          move(rutaParTabla,nodoTabla.getClaveActiva());
          return (ArrayList<String>)FuncionesUtiles.HashMap2ArrayList(obtenerRegistroDatosTabla(nombreTabla));
        }

    }catch(Exception e){
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return null;
    }

  }

  /**
   * Values and states are both given as text by obtenerRegistroDatosTablaCOMUN, keyed by field
   * name.
   */
  public HashMap<String,String> obtenerRegistroDatosTabla (String nombreTabla){
    return this.obtenerRegistroDatosTablaCOMUN(nombreTabla,false);
  }

  public HashMap<String,String> obtenerRegistroEstadosTabla(String nombreTabla){
    return this.obtenerRegistroDatosTablaCOMUN(nombreTabla,true);
  }

  /**
   * Returns null when the table is unknown or has no record map; otherwise each entry's state or
   * value is converted with toString.
   */
  protected HashMap<String,String> obtenerRegistroDatosTablaCOMUN(String nombreTabla, boolean estado){
    HashMap  resultado = new HashMap  ();
    java.util.HashMap datos= this.obtenerRegistroDatosTablaMotor(nombreTabla);
      if (datos== null)
      return null;
    Set<String> keys = datos.keySet();
    String key = "";
    Object partida = null;
    for(String clave : keys){
      key = clave.toString();
      if(estado)
        resultado.put(key,((TablaMotorEntrada)datos.get(key)).getEstado().toString());
      else
        resultado.put(key,((TablaMotorEntrada)datos.get(key)).getValor().toString());
      partida = null;
    }
    return resultado;

  }

  /**
   * For a table, walks up through the parents, putting NAME[key] in front of the path, with a key
   * of 0 shown as 1. For example, root R with key 0 and child T with key 7 give R[1]/T[7], or
   * R[1]/T when usuarioIndQuitFijo cuts the last index. A field name becomes its table's path plus
   * / and the field's translated path.
   */
  public String obtenerXPathdePartidaoTabla(String nombre, boolean usuarioIndQuitFijo) {
    try{
      String partidaoNodo = "";
      TablaMotor tabla = BusquedaNodosObj.buscarNodo(nombre,this.getNodoPrincipal());
      if(tabla== null){
          RegEntrada entrada =  this.getGestorXmlConfigManager().getEntrada(nombre);
          if(entrada == null)
            throw new Exception("No puedo identificar tabla o partida : " + nombre);
          partidaoNodo = this.obtenerXPathdePartidaoTabla(entrada.getIdTabla(),false);
          partidaoNodo += "/" + this.alias2Path(nombre);
      }else{
        String path = "";
        while (tabla != null) {
          if (path.length() != 0) {
            path = "/" + path;
          }
          long ID = tabla.getClaveAccesoADatos();
          if (ID == 0 ) {
            ID = ID + 1;
          }
          path = tabla.getNombre() + "[" + ID + "]" + path;
          tabla = BusquedaNodosObj.buscarNodo(tabla.getNombreTablaPadre(), nodoPrincipal);
        }
        partidaoNodo = path;
        if(usuarioIndQuitFijo)
          partidaoNodo = partidaoNodo.substring(0,partidaoNodo.lastIndexOf("["));

      }
      return partidaoNodo;
    }catch(Exception e){
      if (!modoSilencioso)
        FuncionesUtiles.muestraError(e);
      return "";
    }
  }

    public String rutaPartida(String partida) {
        return  obtenerXPathdePartidaoTabla(partida,false);
    }

    /**
     * Delegates to the one-argument form and turns any exception into "".
     */
    public String rutaPartida(String partida, TablaMotor nodo) {
        try {
            return  rutaPartida(partida);
        } catch (Exception ex) {
            if(!modoSilencioso)
                FuncionesUtiles.muestraError(ex);
            return "";
        }
    }

    /**
     * A root table is emptied directly. A child table is emptied under each parent record in turn,
     * and the parent is returned to its saved position at the end. The loop starts only if the
     * child has records under the parent that is current when the call is made.
     */
    public boolean borrarTodosLosRegistrosDeTabla(String nombreTabla) {
        try{
            TablaMotor tabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
            if( tabla == null)
                return false;
            TablaMotor tablaP = null;
            if(tabla.getNombreTablaPadre().equalsIgnoreCase(""))
                borrarRegistros(nombreTabla);
            else{
                tablaP =  BusquedaNodosObj.buscarNodo(tabla.getNombreTablaPadre(), nodoPrincipal);
                long clavePadre = tablaP.getClaveActiva();
                if (recordCount(nombreTabla)>0){
                    moveFirst(tablaP.getNombre());
                    // Each parent record is visited in turn and its children are deleted, until
                    // the last parent record is reached. Afterwards the parent is moved back to its
                    // original position.
                    while(true){
                        borrarRegistros(nombreTabla);
                        long claveAnterior = tablaP.getClaveActiva();
                        long claveSiguiente = moveNext(tablaP.getNombre());
                        // moveNext returns the same position at the last parent record and 0 for
                        // an empty table; either one ends the walk.
                        if (claveSiguiente == claveAnterior || claveSiguiente == 0)
                            break;
                    }
                    move(tablaP.getNombre(),clavePadre);
                }
            }
            return true;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Children must be cleared before the record itself, because clearing reads each child table
     * by moving through its records.
     */
    public boolean limpiarRegistro(String nombreTabla) {
        Object tabla = null;
      try{
        tabla = BusquedaNodosObj.buscarNodo(nombreTabla, nodoPrincipal);
        if(tabla == null)
          return false;

        if(!limpiarRegistrosHijos(((TablaMotor)tabla).getRelacionadas()))
          return false;

        if(limpiarRegistroActual((TablaMotor)tabla))
          return true;
        else
          return false;
      }catch(Exception e){
        if (!modoSilencioso)
          FuncionesUtiles.muestraError(e);
        return false;

      }
    }

    /**
     *
     * @param listaRelacionadas ListaTablaMotor
     */
    private boolean limpiarRegistrosHijos(ListaTablaMotor listaRelacionadas) {
        // For each child table, moves to its first record and clears that record's descendants and
        // the record itself, then steps on until the position equals the record count. An empty
        // child (position 0, count 0) is cleared once and left, and the first failure returns
        // false.
        Object tabla = null;
        boolean ok = true;
        long claveActiva = 0;
        long numRegistros = 0;
        try{
            if (listaRelacionadas == null)
                return true;

            for( int i = 0; i < listaRelacionadas.count(); i++){
                tabla = listaRelacionadas.getTablaMotor(new Integer(i));
                claveActiva = moveFirst(((TablaMotor) tabla).getNombre());
                numRegistros = recordCount(((TablaMotor) tabla).getNombre());
                while(true) {
                    if (!limpiarRegistrosHijos(((TablaMotor) tabla).getRelacionadas()))
                        return false;
                    if (!limpiarRegistroActual((TablaMotor) tabla))
                        return false;
                    if (claveActiva == numRegistros)
                        break;
                    claveActiva = moveNext(((TablaMotor) tabla).getNombre());
                }
            }
            return ok;
        }
        catch (Exception e)
        {
            if (!modoSilencioso)
                FuncionesUtiles.muestraError(e);
            return false;
        }
    }

    /**
     *
     * @param nodoTabla TablaMotor
     * @return boolean
     */
    private boolean limpiarRegistroActual(TablaMotor nodoTabla) {
      // After the data source clears the record, every field in the record map that has a
      // configuration entry gets its configured initial value and state again. The & operator runs
      // each write even after a failure, and keys without an entry, such as ID, are skipped.
      try{
        boolean ok = true;
        if (nodoTabla != null){
          if (limpiarDatosDeTabla(nodoTabla)){
            Set<String> keys = nodoTabla.getRsDatos().keySet();
            String key = "";
            Object valor = null;
            RegEntrada gEntradas = null;
            for(String clave : keys){
              gEntradas = this.getGestorXmlConfigManager().getEntrada(clave);
              if(gEntradas != null){
                ok = ok & establecerPartida(clave, gEntradas.getValorInicial()) & establecerEstado(clave, gEntradas.getEstadoInicial());
              }
            }
          }
        }

        return ok;
      }catch(Exception e){
        if (!modoSilencioso)
          FuncionesUtiles.muestraError(e);
        return false;
      }

    }

  /**
   * <p>Descripción: El objetivo es devolver las tablas en una matriz</p>
   * @param nombreTabla String nombre de tabla a devolver en la matriz
   * @param idSuperior long ID de la tabla superior
   * @param tabla TablaMotor referencia a la tabla
   * @return ArrayList matriz de tabla
   */
  protected  ArrayList<java.util.HashMap<String, TablaMotorEntrada>> oD_obtenerTabla_HashMap( String nombreTabla, long idSuperior, TablaMotor tabla){
      // Positions start at 1, so rows are fetched from 1 up to the count. The callers here pass
      // the node's own parent key, so the count and the fetches use the same parent; an exception
      // returns the rows fetched so far.
      if (tabla == null)
          return null;
      ArrayList datos = new ArrayList ( );
      try {
          long nRegistros = oD_recordCount(nombreTabla, tabla.getClaveSuperior(), tabla);
          //las posiciones de los registros empiezan en 1
          for(int i=1; i<=nRegistros ; i++){
           datos.add( origenDatos.obtenerRegistro_FiltroEnPosicion(nombreTabla,idSuperior,i));
          }
          return (datos);
      }catch (Exception E){
          FuncionesUtiles.muestraError(E);
      }
      return (datos);
  }

  /**
   * With the local cache flag on, each cached record becomes one flat row of name, type and value
   * triplets, such as ID, ENTERO, 7, IMPORTE, Doble, 10.5, where ID and IDINF are typed ENTERO.
   * Otherwise the node is reset so that moveFirst reloads, and each record is read through the
   * object looked up under CLASEMOTOR. The walk stops at the count or when moveNext no longer
   * advances. finally moves the node back to its starting position when that was positive.
   */
  protected ArrayList<ArrayList<String>> oD_obtenerTabla(String nombreTabla, long idSuperior, TablaMotor tabla){
    if(tabla ==null)
      return null;

    long numeroRestaurar = tabla.getClaveActiva();
    ArrayList<ArrayList<String>> matrix = new ArrayList<ArrayList<String>>();
    try{


      if(this.isCacheEnabled()){
        for(int i =0 ; i< tabla.getCache().size(); i++){
          ArrayList<String> registro = new ArrayList<String>();
          HashMap filaCache = (HashMap) tabla.getCache().get(i);
          Set<String> keys = filaCache.keySet();
          String key = "";
          for(String clave : keys){
            registro.add(clave);

            if(clave.equalsIgnoreCase("IDINF") || clave.equalsIgnoreCase("ID"))
              registro.add("ENTERO");
            else
              registro.add(this.gestorXmlConfigManager.getEntrada(clave).getTipoDato());

            registro.add(((TablaMotorEntrada) filaCache.get(clave)).getValor().toString());

          }
          matrix.add(registro);
          registro= null;
        }
      }else{
        // Position -1 and an empty cache and map make moveFirst fetch from the data source instead
        // of answering from stale state.
        tabla.setClaveActiva(-1);
        tabla.clearCache();
        tabla.setRsDatos(null);

        long ultimoR = -1;
        long claveAux = moveFirst(nombreTabla);
        long numeroReg = recordCount(nombreTabla);
        if (claveAux == 0){
          return null;
        }
        else{
          long idInfSup = -1;
          while (true){
            ultimoR = claveAux;
            ArrayList<String> regSelec = ((IMotor)gp.getClass("CLASEMOTOR")).obtenerRegistroTabla(nombreTabla);
            matrix.add(regSelec);
            if (claveAux == numeroReg)
              break;
            claveAux = moveNext(nombreTabla);

            // si no se avanza de registro se termina
            if (claveAux == ultimoR)
              break;
          }
        }
      }
    }catch(Exception e){
      FuncionesUtiles.muestraError(e);

    }finally{
          if (numeroRestaurar > 0)
            move(nombreTabla, numeroRestaurar);
    }
    return matrix;
  }

  public void setGestorXmlConfigManager(IGestorConfiguracion gestorXmlConfigManager) {
    this.gestorXmlConfigManager = gestorXmlConfigManager;
  }

  public IGestorConfiguracion getGestorXmlConfigManager() {
    return gestorXmlConfigManager;
  }

  /**
   * A failed lookup leaves the field null and returns null, so the lookup is tried again on the
   * next call.
   */
  private IGridMotores getMotor() {
    if (this.motor == null)  {
      try {
        this.motor = (IGridMotores) gp.getClass("ClaseMotor", true);
      }catch(Exception e){
        return null;
      }
    }
    return motor;
  }

   /**
    * Answered by the data source; the bridge keeps no transaction flag of its own.
    */
   public boolean inTrans(){
       return origenDatos.inTrans();
   }

   public boolean isCacheEnabled(){
        return this.cacheHabilitada;
    }

    public void setCacheEnabled(boolean enable){
        this.cacheHabilitada = enable;
    }

    /**
     * Drops the tree, the node searcher and the exception list, so the searcher is null until it
     * is assigned again.
     */
    public void liberarMemoria() {
        this.nodoPrincipal = null;
        this.BusquedaNodosObj = null;
        this.flushCacheExceptTable= null;
    }

}
