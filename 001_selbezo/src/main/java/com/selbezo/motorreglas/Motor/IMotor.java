/*
 * Declares the full contract of a rule engine. It covers cursor movement and editing on named
 * tables, reading and writing named partidas with values and state codes, rule checking and rule
 * errors, auxiliary files and XML Document snapshots. It also covers listeners, batch insertion,
 * and enable, cache and dirty flags. getGestorPrincipal exposes the class registry, and
 * getInterfazParaEjecutarFunciones returns an IValidador. The listener methods take
 * IEventosMensajes and IPartidaModificada, and getMotoresSincronos returns IGridMotores, which
 * themselves extend IMotor through IMotorGestionFicheros.
 */
package com.selbezo.motorreglas.Motor;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.Importacion.ODBC.IPreviousBBDDManager;
import com.selbezo.ProcesadorReglas.IProcesadorReglas;
import com.selbezo.Puente.TablaMotor;
import com.selbezo.Puente.TablaMotorEntrada;
import com.selbezo.Utilidades.NodoArbol;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface IMotor {
	
	/**
	 * Three distinct codes counting down from 255 to 253; comparisons should use these names
	 * rather than the literals.
	 */
	public static final int Habilitado = 255;
	public static final int DesHabilitado = 254;
	public static final int Invisible = 253;
	public String getName();
	public void setName(String p);
	public long añadirRegistro(String nombreTabla);//Añadir al final
	public boolean borrarRegistros(String nombreTabla);
	public long borrarRegistro(String nombreTabla);//Borra el actual y se queda en el siguiente, sino existe se queda en EOF, y si es un borrado lógico, también se queda en el siguiente
	public boolean borrarRegistro(String nombreTabla,long clave);//Borra el registro de clave pasada y se queda en el siguiente,sino existe se queda en eof
	public long move(String nombreTabla,long Posicion);//Cualquiera es la Clave, para borrados físicos siempre va a ser la Posición
	public long recordCount(String nombreTabla);
	public long moveFirst(String nombreTabla);
	public long moveNext(String nombreTabla);//Devuelve la posición del siguiente, y si es eof, lo devuelve
	public long moveLast(String nombreTabla);
	public long movePrevious(String nombreTabla);//Devuelve la posición del registro anterior,y si es bof, hace un moveFirst y lo devuelve
	/**
	 * obtenerPartida returns the raw Object value, and obtenerPartidaString returns the value as a
	 * String.
	 */
	public Object obtenerPartida(String nomPartida);
	public String obtenerPartidaString(String nomPartida);
	/**
	 * This overload takes an explicit key. The overload without one and the one taking a
	 * TablaMotor cover the other cases.
	 */
	public	boolean establecerPartida(String nombrePartida,Object valorPartida,Object clave);
	public boolean establecerPartida(String nombrePartida,Object valorPartida);//Se establece al final del máximo código
	/**
	 * This takes the same parameters as establecerPartida(String,Object), which is not deprecated.
	 */
	@Deprecated
	public boolean establecerDatoPartida(String nombrePartida,Object valorPartida);
	public boolean establecerPartida(TablaMotor tab,String nombrePartida, Object valorPartida, Object Clave);
	public boolean recargaDatosdelOrigendeDatos(String nombreTabla);
	public boolean recargaDatosdelOrigendeDatos();
	public String obtenerPartidaAnteriorDuranteReglaString(String nombrePartida);
	public long obtenerClaveActiva(String nombreTabla);
	public int obtenerEstadoPartida(String nombrePartida);
	public int obtenerEstadoPartidaAnteriorDuranteRegla(String nombrePartida);
	public boolean estaVacioRegistroDatosTabla(String nombreTabla);
	/**
	 * The current record comes in two shapes each for data and states: a map by name or an ordered
	 * list.
	 */
	public HashMap<String,String> obtenerRegistroDatosTabla(String nombreTabla);
	public HashMap<String,String> obtenerRegistroEstadosTabla(String nombreTabla);
	public ArrayList<String> obtenerRegistroDatosTablaArrayList(String nombreTabla);
	public ArrayList<String> obtenerRegistroEstadosTablaArrayList(String nombreTabla);
	public boolean cerrarConexionOrigenDatos();
	public boolean abrirConexionOrigenDatos();
	/**
	 * This overload takes an already open JDBC Connection instead of opening its own.
	 */
	public boolean abrirConexionOrigenDatos(Connection conexionBD);
	public boolean partidaModificada(String nombrePartida,Object nuevovalor);
	public boolean chequear(String nombreConjunto);
	public ArrayList<RegError> getListaErroresEnReglas();
	public void setTipoReglaBusqueda(int TipoReglaBusqueada);
	public ArrayList<Integer> getListaTipoReglasBusqueda();
	public void setListaTipoReglasBusqueda(ArrayList<Integer> p);
	public int getTipoReglaBusqueda();
	public NodoArbol getArbolDatos();
	public Object getPuenteDatos();
	public long getPosicion(String nombreTabla);
	public String getRegistroFicherosAuxiliares(String nomFichero,String Clave);
	public ArrayList<?> getTablaFicherosAuxiliares(String nomFichero);
	/**
	 * Each noerror overload adds a flag to the same lookup as its shorter sibling.
	 */
	public ArrayList<?> getTablaFicherosAuxiliares(String nomFichero,boolean noerror);
	public ArrayList<?> getTablaFiltradaFicherosAuxiliares(String nomFichero, String contenido, String contenidoCompleto);
	public ArrayList<?> getTablaFiltradaFicherosAuxiliares(String nomFichero, String contenido, String contenidoCompleto,boolean noerror);
	public String obtenerTipoPartida(String nombrePartida);
	public long obtenerIdUnicoTabla(String nombreTabla);
	public boolean setClassLoader(ClassLoader cl);
	public boolean setFicherosAuxiliares(String p);
	public boolean setFicherosAuxiliaresEspecifico(String p);
	public boolean establecerDatosExportacionPartida(String partidaNueva,Object contenido,boolean especialexport);
	public ArrayList<?> obtenerOpcion(String nombreOpcion);
	public void setDiscriminante(String p);
	public String getDiscriminante();
	public IGestorConfiguracion getGestorConfiguracion();
	public IPreviousBBDDManager getGestorBBDDAnioAnterior();

	public Object obtenerValorPorDefectoPartida(String nombrePartida);
	/**
	 * Returns the registry whose getClass and createClass manage instances by key.
	 */
	public GestorPrincipal getGestorPrincipal();
	
	/**
	 * The returned IValidador runs functions by method name with an Object array of arguments.
	 */
	public IValidador getInterfazParaEjecutarFunciones();
	
	public boolean establecerCriterioOrdenacion(ArrayList<String> datos);
	public IProcesadorReglas getProcesadorReglas();
	public RegEntrada obtenerCaracteristicasPartida(String nombrePartida);
	/**
	 * This group gets, sets and clones the XML Document; restauraDocumento below takes a Node as
	 * its source.
	 */
	public Document obtenerDocumento();
	public boolean estableceDocumento(Document documento);
	public Document clona(Document documento);
	public boolean limpiarRegistro(String nombreTabla);
	public boolean borrarTodosLosRegistrosDeTabla(String nombreTabla);
	public ArrayList<String> obtenerRegistroTabla(String nombreTabla);
	public ArrayList<String> obtenerRegistroTabla(String nombreTabla,long clave);
	
	
	/**
	 * save and load form a pair of status operations returning success as a boolean.
	 */
	public boolean saveMotorStatus();
	public boolean loadMotorStatus();
	
	/**
	 * The state can be set either as an int code or as a boolean check value.
	 */
	public boolean establecerEstado(String nombrePartida,int estado);
	public boolean establecerEstado(String nombrePartida,boolean valorcheck);
	/**
	 * A whole table is returned either as rows of strings or as rows of maps to TablaMotorEntrada.
	 */
	public ArrayList<ArrayList<String>> obtenerTabla(String nombreTabla);
	public ArrayList<HashMap<String,TablaMotorEntrada>> obtenerTablaEx(String nombreTabla);
	public boolean addEventosMensajes(IEventosMensajes o);
	/**
	 * Listeners are registered per partida name or per table name; each remove method takes the
	 * same listener and name pair as its add.
	 */
	public boolean addPartidaModificadaListener(IPartidaModificada a,String nompartida);
	public boolean addTablaModificadaListener(IPartidaModificada a,String nomtabla);
	public void setInterfazUsuario(IInterfazUsuario iu);
	public IInterfazUsuario getInterfazUsuario();

	public boolean removeTablaModificadaListener(IPartidaModificada a,String nomtabla);
	public boolean removePartidaModificadaListener(IPartidaModificada a,String nompartida);
	
	/**
	 * Records are queued with batch_AñadirRegistro and then applied together by batch_Commit.
	 */
	public boolean	batch_AñadirRegistro(String nombreTabla, ArrayList<String> registro);
	public boolean	batch_Commit	();
	
	public boolean 	funciones_error_comportamiento_especial(boolean estado);
	abstract public boolean 	get_funciones_error_comportamiento_especial();
	public String partidaQueHizoSaltarRegla(int regla);
	
	/**
	 * setSnapShot records a snapshot, and checkSnapShot reports against it as a String.
	 */
	public boolean setSnapShot();
	public String checkSnapShot();
	public boolean isDirty();
	abstract public void resetDirty();
	abstract public boolean isCacheEnabled();
	abstract public void setCacheEnabled(boolean p);
	
	/**
	 * This is the only method here declaring a checked exception, so callers must handle it.
	 */
	abstract public Object obtenerValorInicialPartida(String nombrePartida) throws Exception;
	abstract public void setMuestraErroresCache(boolean p);
	abstract public boolean isMuestraErroresCache();
	abstract public boolean restauraDocumento(Node fuente);
	
	abstract public void 	borrarMotor();
	/**
	 * Returns the synchronized engines as IGridMotores, which are themselves full IMotor
	 * implementations.
	 */
	abstract public ArrayList<IGridMotores> getMotoresSincronos();
	abstract public void setEnabled(boolean p);
	abstract public boolean isEnabled();
	

	
}
