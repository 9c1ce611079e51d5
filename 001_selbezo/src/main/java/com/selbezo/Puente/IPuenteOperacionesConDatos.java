/*
 * Declares the contract that table nodes and other callers use to read and write named items, step
 * through the records of named tables, run transactions, control a cache, and reach the XML
 * document and configuration manager behind the data. TablaMotor is the shared node type here:
 * some calls return it (obtenerNodoTabla, obtenerNodoPartida, getNodoPrincipal) and others take it
 * as an argument (establecerPartida, cacheAddPartida). As a result, implementations and the node
 * tree work on the same objects. Nothing in the interface itself fixes an order of calls.
 */
package com.selbezo.Puente;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.OrigenDatos.IOrigenDatos;
import com.selbezo.ProcesadorReglas.PartidaModificada;
import com.selbezo.Utilidades.NodoArbol;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;

public interface IPuenteOperacionesConDatos {

    /**
     * Three overloads of establecerPartida exist: one by name only, one by name with a state, and
     * one on a given TablaMotor node. Value and state are typed Object, so no type check happens
     * at this level.
     */
    boolean establecerPartida(String nombre, Object valor);

    boolean establecerPartida(TablaMotor nodo,String nombre, Object valor, Object estado);

    boolean establecerPartida(String nombre, Object valor, Object estado);

    Object obtenerDatoPartida(String nombre);

    int obtenerDatoEstadoPartida(String nombre);

    int obtenerEstadoPartida(String nombre);

    Object obtenerPartida(String nombre);

    void construirArbol(boolean forzarRecrear);

    HashMap<String,TablaMotorEntrada> obtenerRegistroDatosTablaMotor(String nombre);

    ArrayList<ArrayList<String>> obtenerTabla(String nombre);

    /**
     * TablaMotor.getCache loads a table's rows through this call, using the node's own name. Each
     * row is one map from field name to TablaMotorEntrada. The call is made only when
     * isCacheEnabled answers true.
     */
    ArrayList<HashMap<String,TablaMotorEntrada>> obtenerTablaEx(String nombreTabla);

    long obtenerClaveActiva(String nombre);

    long obtenerClavePadre(String nombre);

    /**
     * Record navigation takes the table name and answers a long.
     */
    long move(String nombre, long posicion);

    long recordCount(String nombre);

    long moveFirst(String nombre);

    long moveNext(String nombre);

    long moveLast(String nombre);

    long movePrevious(String nombre);

    long añadirRegistro(String nombre);

    long añadirRegistro(String nombre, long clavePadre);

    /**
     * The two borrarRegistro overloads differ in return type: the form without a parent key
     * returns a long, and the form with clavePadre returns a boolean.
     */
    long borrarRegistro(String nombre);

    boolean borrarRegistro(String nombre, long clavePadre);

    boolean borrarRegistros(String nombre);

    void setMapaPartidasAfectadasEnUnaEjecucion(HashMap<String, PartidaModificada> listaPartidasAfectadasEnUnaEjecucion);

    boolean actualizarRs(String nombre);

    boolean establecerEstadoPartida(String partida, int nuevoEstado, boolean destino);

    RegEntrada getMetaDatoPartida(String nombre);

    /**
     * Each of beginTrans, rollBack and commitTrans has a second form with a forzar flag. Commit
     * and begin also have separate variants named for use while setting items.
     */
    boolean beginTrans();
    boolean beginTrans(boolean forzar);

    boolean rollBack();
    boolean rollBack(boolean forzar);

    boolean commitTrans();
    boolean commitTrans(boolean forzar);
    boolean commitTransParaEstablecerPartida(boolean forzar);
    boolean beginTransParaEstablecerPartida(boolean forzar);

    boolean od_commitTrans();

    boolean od_rollBack();

    boolean inTrans();

    void inicializar();

    boolean abrirConexionOrigenDatos();

    boolean abrirConexionOrigenDatos(Object conexion);

    boolean cerrarConexionOrigenDatos();

    NodoArbol getArbolDatos();

    boolean cacheResetLista();
    boolean cacheAddPartida(TablaMotor nodo,String nombre, boolean grabarXML, Object valor,Object estado);

    String getRegistroFicherosAuxiliares(String nombre, String indice);

    ArrayList<?> getTablaFicherosAuxiliares(String nombreFichero);

    ArrayList<?> getTablaFiltradaFicherosAuxiliares(String nombreFichero,
                                                               String nombreCampo,
                                                               String campoFiltro);

    IOrigenDatos getOrigenDatos();

    TablaMotor obtenerNodoPartida(String nombrePartida);

    /**
     * flush receives the name of the caller requesting it. setflushCacheExcept hands over a list
     * of names as strings.
     */
    boolean flush(String solicitante);
    void setflushCacheExcept(ArrayList<String> lista);

    boolean commitDataBase();
    boolean rollbackDataBase();

    TablaMotor obtenerNodoTabla(String nombreTabla);

    long obtenerIdUnicoTabla(String nombreTabla);

    TablaMotor getNodoPrincipal();

    void setNodoPrincipal(TablaMotor nuevoNodoPrincipal);
    boolean establecerEstado(String nombre, boolean forzar);
    boolean establecerEstado(String nombre, int estado);

    void setIgnorarRegistrosDeEstados(boolean forzar);

    boolean getIgnorarRegistrosDeEstados();

    ArrayList<?> getTablaFicherosAuxiliares(String nombre, boolean filtrarPorOpcion);

    ArrayList<?> getTablaFiltradaFicherosAuxiliares(String nombreFichero,
            String nombreCampo,
            String campoFiltro,
            boolean filtrarPorOpcion);

    ArrayList<?> obtenerOpcion(String nombre);

    Document obtenerDocumento();

    boolean estableceDocumento(Document nuevoDoc);

    ArrayList<String> obtenerRegistroTabla(String nombreTabla, long clave);

    String obtenerXPathdePartidaoTabla(String nombre, boolean esTabla);

    Document clona(Document elDoc);

    void setGestorXmlConfigManager( IGestorConfiguracion elGestor);

    IGestorConfiguracion getGestorXmlConfigManager();

    boolean borrarTodosLosRegistrosDeTabla(String nombreTabla);
    
    boolean limpiarRegistro(String nombreTabla);

    HashMap<String,String> obtenerRegistroDatosTabla(String nombreTabla);
    HashMap<String,String> obtenerRegistroEstadosTabla(String nombreTabla);

    HashMap<String, PartidaModificada> getMapaPartidasAfectadasEnUnaEjecucion();

    String buscarPartidaEnTabla(String nombre);

    /**
     * This is the only method here that declares a checked exception, so callers must catch or
     * rethrow it.
     */
    Object obtenerValorInicialPartida(String nombre) throws Exception;

    void setMuestraErroresCache(boolean muestraErroresCache);
    boolean isMuestraErroresCache();
    /**
     * TablaMotor.getCache checks this before requesting table data. When it answers false, the
     * node's cache stays null, and getCache positions no active record.
     */
    boolean isCacheEnabled();
    void setCacheEnabled(boolean cacheEnabled);

    void liberarMemoria();
}
