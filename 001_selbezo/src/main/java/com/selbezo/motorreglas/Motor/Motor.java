/*
 * Acts as the facade of a data and rules engine: nearly every public call is forwarded either to a
 * rules processor or to a data bridge, both fetched from the GestorPrincipal registry by key name
 * in the constructor. Record navigation, reads and writes pass through guards that refuse work
 * while a batch insert is pending (ejecutandoBatchAñadirRegistro) or, for inserts and most
 * deletes, while the data source is sorted by a criterion. Change notifications run in a fixed
 * order: first the local table caches are synchronised when caching is enabled, then the change is
 * forwarded to peer engines of a grid, and only then are registered listeners called. Value writes
 * open a transaction only when none is already open and commit only the one they opened. A
 * FreezerMotor obtained from the registry or built on this engine wraps operations that move the
 * cursor, so the prior position can be restored afterwards.
 */
package com.selbezo.motorreglas.Motor;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Configuracion.RegError;
import com.selbezo.Configuracion.RegTabla;
import com.selbezo.GestionFicheros.Importacion.ODBC.IPreviousBBDDManager;
import com.selbezo.ProcesadorReglas.IProcesadorReglas;
import com.selbezo.ProcesadorReglas.PartidaModificada;
import com.selbezo.Puente.IPuenteOperacionesConDatos;
import com.selbezo.Puente.ListaTablaMotor;
import com.selbezo.Puente.PuenteOperacionesConDatos.regTablaModificada;
import com.selbezo.Puente.TablaMotor;
import com.selbezo.Puente.TablaMotorEntrada;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.GeneradorDinamicoClases;
import com.selbezo.Utilidades.GestorDatosBase;
import com.selbezo.Utilidades.GestorDatosXmldeOpciones;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * Implements IGridMotores so that peer engines can push partida and table changes into this one
 * through partidasASincronizar and tablasASincronizar.
 */
public class Motor implements IGridMotores {

	/**
	 * Set only by saveMotorStatus and cleared by loadMotorStatus, so each saved state can be
	 * restored once.
	 */
	private FreezerMotor freezer = null;
	/**
	 * Holds the peer engines that receive every notification, transaction call and enable change;
	 * addGridMotores fills it and leaves this engine itself out.
	 */
	private ArrayList<IGridMotores> motoresSincronos = new ArrayList<IGridMotores>();
	protected IProcesadorReglas motorReglas = null;
	protected com.selbezo.Puente.IPuenteOperacionesConDatos puenteDatos = null;
	protected GestorPrincipal gp = null;

	/**
	 * Maps an upper-case partida name, without its "(...)" id suffix, to its listeners. Created on
	 * first registration; null or empty means there is nothing to notify.
	 */
	protected HashMap<String, ArrayList<IPartidaModificada>> listenersPartidaModificada = null;
	/**
	 * Maps an upper-case table name to its listeners. addTablaModificadaListener also puts each of
	 * these listeners into the partida map for every field of the table.
	 */
	protected HashMap<String, ArrayList<IPartidaModificada>> listenersTablaModificada = null;
	/**
	 * When false, partidaModificada and every establecer* method return true at once without
	 * touching data.
	 */
	protected boolean enabled = true;
	/**
	 * Set to true only while notificarTablasModificadas synchronises its own cache, so that "Del"
	 * records do not remove cache rows or move the cursor during that pass.
	 */
	private boolean flagNoRefrescarBorrado = false;

	/**
	 * Mirrors the bridge's cache setting; every sincronizarCache and seBorroRegistro call returns
	 * early when this is false.
	 */
	private boolean cacheHabilitada = false;
	private boolean inSnapShot = false;
	/**
	 * Alternating pairs of table id and active key, captured by setSnapShot and compared by
	 * checkSnapShot.
	 */
	private ArrayList<String> initSnapShot = null;
	/**
	 * Set by batch_AñadirRegistro and cleared only by batch_Commit; while it is true most public
	 * operations show an error and return false, -1 or null.
	 */
	private boolean ejecutandoBatchAñadirRegistro = false;
	private String nombre = "Indeterminado";
	/**
	 * Maps a rule id to the partida name that triggered it. Cleared each time table changes are
	 * forwarded to peers.
	 */
	private HashMap<Integer, String> partidaQueInvocaRegla = new HashMap<Integer, String>();

	private IInterfazUsuario interfazUsuario;

	private boolean funcionesErrorComportamientoEspecial = false;


	/**
	 * Fetches collaborators by registry key rather than building them, so gp must already hold
	 * both entries. A registered object that does not implement the expected interface fails here
	 * with a ClassCastException.
	 */
	public Motor(GestorPrincipal _gp) 	{
		this.gp=_gp;
		this.motorReglas = (IProcesadorReglas)gp.getClass("ClaseProcesadorReglas");
		this.puenteDatos = (IPuenteOperacionesConDatos)gp.getClass("ClasePuenteOperacionesConDatos");
	}

	/**
	 * Returns false with an error shown if a batch is pending or the source is sorted by
	 * criterion; otherwise the bridge decides.
	 */
	public boolean borrarRegistros(String nombreTabla)
	{
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return false;
		}
		if (gp.origenDeDatosOrdenadoPorCriterio)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio"));
			return false;
		}
		return this.puenteDatos.borrarRegistros(nombreTabla);
	}

	/**
	 * Uses -1 as the failure sentinel. Only the batch guard is checked in this overload.
	 */
	public long borrarRegistro(String nombreTabla) {
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return -1;
		}
		return this.puenteDatos.borrarRegistro(nombreTabla);
	}

	public void construirArbol(boolean bookMarks)
	{
		this.puenteDatos.construirArbol(bookMarks);
	}

	/**
	 * Whatever the bridge returns, the table's active key is then set to 0 whenever the table node
	 * exists. Any exception is shown and yields false.
	 */
	public boolean borrarRegistro(String nombreTabla, long clave)
	{
		try
		{
			if (ejecutandoBatchAñadirRegistro==true)
			{
				FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
				return false;
			}
			if (gp.origenDeDatosOrdenadoPorCriterio)
			{
				FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio"));
				return false;
			}
			boolean res = this.puenteDatos.borrarRegistro(nombreTabla, clave);
			com.selbezo.Puente.TablaMotor tb = this.puenteDatos.obtenerNodoTabla(nombreTabla);
			if (tb!= null) tb.setClaveActiva(0);
			return res;
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	public String getName()
	{
		return nombre;
	}

	public void setName(String name)
	{
		this.nombre = name;
	}

	public long recordCount(String nombreTabla)
	{
		return this.puenteDatos.recordCount(nombreTabla);
	}

	/**
	 * The move* family returns -1 while a batch is pending; otherwise it returns the key the
	 * bridge reports after moving.
	 */
	public long move(String nombreTabla, long clave) {
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return -1;
		}
		return this.puenteDatos.move(nombreTabla, clave);
	}

	public long moveFirst(String nombreTabla) {
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return -1;
		}
		return this.puenteDatos.moveFirst(nombreTabla);
	}

	public long moveLast(String nombreTabla) {
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return -1;
		}
		return this.puenteDatos.moveLast(nombreTabla);
	}

	public long moveNext(String nombreTabla)
	{
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return -1;
		}
		return this.puenteDatos.moveNext(nombreTabla);
	}

	public long movePrevious(String nombreTabla) {
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return -1;
		}
		return this.puenteDatos.movePrevious(nombreTabla);
	}

	public int obtenerEstadoPartida(String idPartida) {
		return this.puenteDatos.obtenerEstadoPartida(idPartida);
	}

	/**
	 * Looks up the state the partida had before the current rule run. The map key is the id
	 * followed by the table location in parentheses, e.g. "X" in a table at "1-2" gives "X(1-2)".
	 * An unknown table or a partida with no recorded change shows an error and returns 0.
	 */
	public int obtenerEstadoPartidaAnteriorDuranteRegla(String idPartida) {
		try
		{
			String entrada = this.puenteDatos.buscarPartidaEnTabla(idPartida);
			// An empty table name from the lookup means the partida belongs to no known table.
			if (entrada.length() ==0) throw new Exception("No encuentro nombre de entrada "+idPartida);
			com.selbezo.Puente.TablaMotor tb = this.puenteDatos.obtenerNodoTabla(entrada);
			PartidaModificada p = this.puenteDatos.getMapaPartidasAfectadasEnUnaEjecucion().get(idPartida+"("+tb.getLocalizacion(this.puenteDatos.getNodoPrincipal())+")");
			if(p == null) throw new Exception("No existe estado anterior para "+idPartida);
			return p.getEstadoAnterior();
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return 0;
		}
	}

	public Object obtenerPartida(String idPartida)
	{
		return this.puenteDatos.obtenerPartida(idPartida);
	}

	/**
	 * For a CadNum entry, an empty stored value is returned as "0", so callers always get a
	 * number-like string for that type.
	 */
	public String obtenerPartidaString(String idPartida)
	{
		String resultado = this.puenteDatos.obtenerPartida(idPartida).toString();
		if (resultado != null)
		        if (resultado.length() == 0 && this.getGestorConfiguracion().getEntrada(idPartida).getTipoDato().equalsIgnoreCase("CadNum"))
		        return "0";
		return resultado;
	}

	/**
	 * Unlike the state variant, a partida with no recorded change falls back to its configured
	 * initial value instead of raising an error. Errors are shown and give null.
	 */
	public String obtenerPartidaAnteriorDuranteReglaString(String idPartida) {
		try
		{
			String entrada = this.puenteDatos.buscarPartidaEnTabla(idPartida);
			if (entrada.length() ==0) throw new Exception("No encuentro nombre de entrada "+idPartida);
			com.selbezo.Puente.TablaMotor tb = this.puenteDatos.obtenerNodoTabla(entrada);
			PartidaModificada p = this.puenteDatos.getMapaPartidasAfectadasEnUnaEjecucion().get(idPartida+"("+tb.getLocalizacion(this.puenteDatos.getNodoPrincipal())+")");
			if (p == null) return this.obtenerValorPorDefectoPartida(idPartida).toString();
				else return p.getValorAnterior().toString();
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return null;
	}

	/**
	 * Returns null while a batch is pending, which callers such as estaVacioRegistroDatosTabla
	 * treat as an empty record.
	 */
	public HashMap<String, String> obtenerRegistroDatosTabla(String nombreTabla) {
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return null;
		}
		return this.puenteDatos.obtenerRegistroDatosTabla(nombreTabla);
	}

	public HashMap<String, String> obtenerRegistroEstadosTabla(String nombreTabla) {
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return null;
		}
		return this.puenteDatos.obtenerRegistroEstadosTabla(nombreTabla);
	}

	/**
	 * obtenerRegistroTabla reads the list produced here as alternating name and value items.
	 */
	public ArrayList<String> obtenerRegistroDatosTablaArrayList(String nombreTabla) {
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return null;
		}
		return (ArrayList<String>)FuncionesUtiles.HashMap2ArrayList(obtenerRegistroDatosTabla(nombreTabla));
	}

	public ArrayList<String> obtenerRegistroEstadosTablaArrayList(String nombreTabla) {
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return null;
		}
		return (ArrayList<String>)FuncionesUtiles.HashMap2ArrayList(obtenerRegistroEstadosTabla(nombreTabla));
	}


	public boolean abrirConexionOrigenDatos()
	{
	 return this.puenteDatos.abrirConexionOrigenDatos();
	}

	public boolean abrirConexionOrigenDatos(Connection conexion)
	{
		return this.puenteDatos.abrirConexionOrigenDatos(conexion);
	}

	/**
	 * Closing goes through the registry's object removal, not through the bridge's close method.
	 */
	public boolean cerrarConexionOrigenDatos()
	{
		return gp.eliminarObjetos();
	}

	/**
	 * Returns true when the engine is disabled. Any exception from the rules processor yields
	 * false with no message shown.
	 */
	public boolean partidaModificada(String nombreEntrada, Object valor) {
		if (isEnabled()==false) return true;
		try
	   	{
	   	if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return false;
		}
		return this.motorReglas.partidaModificada(nombreEntrada, valor);
	   	}
	   	catch (Exception e)
	   	{
	   	}
	   	return false;
	}

	public void setTipoReglaBusqueda(int valor)
	{
		this.motorReglas.setTipoReglaBusqueda(valor);
	}

	public java.util.ArrayList<RegError> getListaErroresEnReglas()
	{
		return this.motorReglas.getListaErroresEnReglas();
	}

	public int getTipoReglaBusqueda()
	{
		return this.motorReglas.getTipoReglaBusqueda();
	}

	public com.selbezo.Utilidades.NodoArbol getArbolDatos()
	{
		return this.puenteDatos.getArbolDatos();
	}

	public Object getPuenteDatos()
	{
		return this.puenteDatos;
	}

	public boolean chequear(String partida)
	{
		return this.chequear(partida, true);
	}

	/**
	 * The one-argument overload passes ascendente as true.
	 */
	public boolean chequear(String partida, boolean ascendente)
	{
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return false;
		}
		return motorReglas.chequear(partida, ascendente);
	}

	/**
	 * Same value as obtenerClaveActiva, so an unknown table reads as position 0.
	 */
	public long getPosicion(String nombreTabla)
	{
		return obtenerClaveActiva(nombreTabla);
	}


	public String getRegistroFicherosAuxiliares(String nombreFichero, String clave)
	{
		return this.puenteDatos.getRegistroFicherosAuxiliares(nombreFichero, clave);
	}

	public ArrayList<?> getTablaFicherosAuxiliares(String nombreFichero)
	{
		return this.puenteDatos.getTablaFicherosAuxiliares(nombreFichero);
	}

	public ArrayList<?> getTablaFicherosAuxiliares(String nombreFichero, boolean desdeCache)
	{
		return this.puenteDatos.getTablaFicherosAuxiliares(nombreFichero, desdeCache);
	}

	public ArrayList<?> getTablaFiltradaFicherosAuxiliares(String nombreFichero, String filtro, String valor)
	{
		return getTablaFiltradaFicherosAuxiliares(nombreFichero, filtro, valor, true);
	}

	public ArrayList<?> getTablaFiltradaFicherosAuxiliares(String nombreFichero, String filtro, String valor, boolean permitirCache)
	{
		return this.puenteDatos.getTablaFiltradaFicherosAuxiliares(nombreFichero, filtro, valor, permitirCache);
	}

	public boolean flush(String nombreTabla)
	{
		return this.flush(nombreTabla, false);
	}

	/**
	 * The batch path passes ignorarComprobaciones true so it can flush each inserted row while its
	 * own guard flag is set.
	 */
	private boolean flush(String nombreTabla, boolean ignorarComprobaciones)
	{
		if ((ejecutandoBatchAñadirRegistro==true) && (ignorarComprobaciones==false))
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return false;
		}

		return this.puenteDatos.flush(nombreTabla);
	}

	public void setflushCacheExcept(ArrayList<String> exceptuar)
	{
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return;
		}
		this.puenteDatos.setflushCacheExcept(exceptuar);
	}

	public boolean commitDataBase()
	{
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return false;
		}
		return this.puenteDatos.commitDataBase();
	}

	public boolean rollbackDataBase()
	{
		if (ejecutandoBatchAñadirRegistro==true)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return false;
		}
		return this.puenteDatos.rollbackDataBase();
	}

	/**
	 * Returns null when the configuration has no entry of that name.
	 */
	public String obtenerTipoPartida(String nombreEntrada)
	{
		com.selbezo.Configuracion.RegEntrada regEntrada = ((com.selbezo.Configuracion.IGestorConfiguracion)gp.getClass("ClaseGestorConfiguracion")).getEntrada(nombreEntrada);
		if (regEntrada != null)
		{
			return regEntrada.getTipoDato();
		}
		return null;
	}

	/**
	 * Both an unknown table and any exception give 0, so callers cannot tell either case apart
	 * from a real key of 0.
	 */
	public long obtenerClaveActiva(String nombreTabla) {
		long resultado = 0;
		try
		{
			com.selbezo.Puente.TablaMotor tb = this.puenteDatos.obtenerNodoTabla(nombreTabla);
			if (tb != null) resultado = tb.getClaveActiva();
			else throw new Exception("obtenerClaveActiva. No existe ninguna tabla con nombre"+nombreTabla);
		}
		catch(Exception e)
		{
			return 0;
		}
		return resultado;
	}

	public long obtenerIdUnicoTabla(String nombreTabla)
	{
		return this.puenteDatos.obtenerIdUnicoTabla(nombreTabla);
	}

	public void setDiscriminante(String discriminante)
	{
		this.motorReglas.setDiscriminante(discriminante);
	}

	public String getDiscriminante()
	{
		return this.motorReglas.getDiscriminante();
	}

	public boolean setClassLoader(java.lang.ClassLoader cl)
	{
		return GeneradorDinamicoClases.setClassLoader(cl);
	}

	public ArrayList<Integer> getListaTipoReglasBusqueda()
	{
		return this.motorReglas.getListaTipoReglasBusqueda();
	}

	public void setListaTipoReglasBusqueda(ArrayList<Integer> lista)
	{
		this.motorReglas.setListaTipoReglasBusqueda(lista);
	}

	public com.selbezo.Puente.TablaMotor getNodoPrincipal()
	{
		return this.puenteDatos.getNodoPrincipal();
	}

	public void setNodoPrincipal(com.selbezo.Puente.TablaMotor nodo)
	{
		this.puenteDatos.setNodoPrincipal(nodo);
	}

	public boolean establecerDatosExportacionPartida(String idPartida, Object valor, boolean ignorarIntegridadDeTipos)
	{
		return this.motorReglas.establecerDatosExportacionPartida(idPartida, valor, ignorarIntegridadDeTipos);
	}

	public boolean forzarEscrituraRsDatosRsEstadosalOD(String nombreTabla)
	{
		try
		{
			com.selbezo.Puente.TablaMotor tb = this.puenteDatos.obtenerNodoTabla(nombreTabla);
			if (tb!= null)
			{
				return true;
			}
		}
		catch (Exception e)
		{
		}
		return false;
	}

	/**
	 * Reads options through the registry object stored under "ClaseGestorOpciones", which must be
	 * a GestorDatosXmldeOpciones.
	 */
	public ArrayList<?> obtenerOpcion(String idOpcion)
	{
		GestorDatosXmldeOpciones gestorOpciones = (GestorDatosXmldeOpciones)gp.getClass("ClaseGestorOpciones");

		return  gestorOpciones.getOpcion(idOpcion);
	}

	/**
	 * Reports whether every configured field of the current record still holds its initial value.
	 * ID and IDINF are skipped, and so are keys not listed among the table's fields. A null
	 * record, e.g. while a batch is pending, counts as empty. Any exception returns false.
	 */
	public boolean estaVacioRegistroDatosTabla(String nombreTabla)
	{
		try
		{
			Iterator<String> it;
			boolean resultado = true;

			HashMap<String,String> map = this.obtenerRegistroDatosTabla(nombreTabla);
			if (map == null) return true;

			ArrayList<String> vector = this.getGestorConfiguracion().getCamposDeTabla(nombreTabla);

			it = map.keySet().iterator();

			String nombreEntrada;
			com.selbezo.Configuracion.RegEntrada regEntrada;
			String valorActual = "";
			String valorPorDefecto = "";
			Object val = null;
			int tipo = -1;

			while(it.hasNext())
			{
			 	nombreEntrada = it.next().toString();
			 	if (nombreEntrada.equalsIgnoreCase("ID")) continue;
			 	if (nombreEntrada.equalsIgnoreCase("IDINF")) continue;
			 	// Only membership in the field list matters; the index value is not used beyond
			 	// the -1 check.
			 	tipo = vector.indexOf(nombreEntrada);
			 	if (tipo > -1)
			 	{
			 		regEntrada = ((com.selbezo.Configuracion.IGestorConfiguracion)gp.getClass("ClaseGestorConfiguracion")).getEntrada(nombreEntrada);
			 		valorActual = FuncionesUtiles.Object2String(map.get(nombreEntrada));
			 		valorPorDefecto = FuncionesUtiles.Object2String(regEntrada.getValorInicial());
			 		// Numeric types use the rules engine's "!" operation against the default, and
			 		// an empty default counts as "0". An empty current value is never treated as a
			 		// difference.
			 		if (regEntrada.getTipoDato().equalsIgnoreCase("DOBLE") || regEntrada.getTipoDato().equalsIgnoreCase("BIGDECIMAL"))
			 		{
			 			if (valorPorDefecto.length()==0) valorPorDefecto = "0";
			 			if (valorActual.length() > 0)
			 			{
			 				val = com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(valorActual, valorPorDefecto, "!");
			 				if ((Boolean)val == true)
			 				{
			 				return false;
			 				}
			 			}
			 		}
					else
						if (regEntrada.getTipoDato().equalsIgnoreCase("LOGICO"))
			 			{
			 				// Both sides go through Boolean parsing, so only "true" in any case
			 				// reads as true. With an empty default ("false") a current value of
			 				// "yes" parses as false and counts as unchanged.
			 				if (valorPorDefecto.length()==0) valorPorDefecto = "false";
			 				if ((valorActual.length()> 0) && !new Boolean(valorActual).toString().equalsIgnoreCase(new Boolean(valorPorDefecto).toString()))
			 				{
			 					return false;
			 				}
			 			}
						else
							if (! valorActual.trim().equalsIgnoreCase(regEntrada.getValorInicial().trim()))
			 				{
			 					return false;
			 				}

			 	}
			}
			return resultado;
		}
		catch (Exception e)
		{
		}
		return false;
	}

	public void setIgnorarRegistrosDeEstados(boolean igonorar)
	{
		this.puenteDatos.setIgnorarRegistrosDeEstados(igonorar);
	}

	public boolean getIgnorarRegistrosDeEstados()
	{
		return this.puenteDatos.getIgnorarRegistrosDeEstados();
	}

	/**
	 * Returns null for an unknown entry; obtenerPartidaAnteriorDuranteReglaString calls toString
	 * on this result.
	 */
	public Object obtenerValorPorDefectoPartida(String idPartida)
	{
		com.selbezo.Configuracion.RegEntrada regEntrada = ((com.selbezo.Configuracion.IGestorConfiguracion)gp.getClass("ClaseGestorConfiguracion")).getEntrada(idPartida);
		if (regEntrada != null)
		{
			return regEntrada.getValorInicial();
		}
		return null;
	}

	public IGestorConfiguracion getGestorConfiguracion()
	{
		return (IGestorConfiguracion)gp.getClass("ClaseGestorConfiguracion");
	}

	/**
	 * Returns null when no previous-year manager is registered, so callers must check for it.
	 */
	public IPreviousBBDDManager getGestorBBDDAnioAnterior()
	{
		if (gp.existsClass("ClaseGestorAnnioAnterior")) return (IPreviousBBDDManager)gp.getClass("ClaseGestorAnnioAnterior");
		else return null;
	}

	public GestorPrincipal getGestorPrincipal()
	{
		return this.gp;
	}

	/**
	 * The rules processor is reused as the validator. A failed cast shows a warning and returns
	 * null.
	 */
	public IValidador getInterfazParaEjecutarFunciones()
	{
		try
		{
			return (IValidador)gp.getClass("ClaseProcesadorReglas");
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraAviso(new Exception("Imposible hacer cast a IValidador, o no existe la clase"));
		}
		return null;
	}

	/**
	 * A key of -1 is passed on to the bridge when the caller gives none.
	 */
	public long añadirRegistro(String nombreTabla)
	{
		return añadirRegistro(nombreTabla, -1);
	}

	public long añadirRegistro(String nombreTabla, long clave)
	{
		return añadirRegistro(nombreTabla, clave, false);
	}

	/**
	 * Both guards return -1. Only the batch guard can be skipped, and only batch_AñadirRegistro
	 * skips it.
	 */
	private long añadirRegistro(String nombreTabla, long clave, boolean ignorarComprobaciones)
	{
		if ((ejecutandoBatchAñadirRegistro==true) && (ignorarComprobaciones==false))
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes"));
			return -1;
		}
		if (gp.origenDeDatosOrdenadoPorCriterio)
		{
			FuncionesUtiles.muestraError(new Exception("Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio"));
			return -1;
		}

		return this.puenteDatos.añadirRegistro(nombreTabla, clave);
	}

	//idtabla - campo - filtro
	public boolean establecerCriterioOrdenacion(ArrayList<String> listaCampos)
	{
		com.selbezo.Configuracion.RegTabla  v_tabla = null ;
		com.selbezo.Configuracion.RegEntrada v_entrada = null ;
		String[] tokens = null;

		if ((listaCampos == null) || (listaCampos.size() <= 0)) return false;
		for (int i=0;i<listaCampos.size(); i=i+3)
		{

			v_tabla = ((IGestorConfiguracion)gp.getClass("ClaseGestorConfiguracion")).getTabla(listaCampos.get(i).toString());
			if (v_tabla == null)
			{
				FuncionesUtiles.muestraError(new Exception("La tabla "+listaCampos.get(i).toString()+" no se encuentra en el gestor de configuración"));
				gp.origenDeDatosOrdenadoPorCriterio = false;
				return false;
			}

			tokens = listaCampos.get(i+2).split(",");
			for (int j=0; j<tokens.length;j++)
			{
				v_entrada = ((IGestorConfiguracion)gp.getClass("ClaseGestorConfiguracion")).getEntrada(tokens[j].toUpperCase());
				if (v_entrada == null)
				{
					FuncionesUtiles.muestraError(new Exception("La entrada "+tokens[j]+" no se encuentra en el gestor de configuración"));
					gp.origenDeDatosOrdenadoPorCriterio = false;
					return false;
				}
			}
		}
		return false;
	}

	public IProcesadorReglas getMotorReglas()
	{
		return this.motorReglas;
	}

	public IProcesadorReglas getProcesadorReglas()
	{
		return this.motorReglas;
	}

	/**
	 * Loads an auxiliary data resource into the registry's "ClaseGestorDatosAuxiliares" manager,
	 * which must already exist. The class test is an exact match, so only a plain InputStream or a
	 * ByteArrayInputStream is passed to setInputStream. Errors are shown and give false.
	 */
	protected boolean comun_setFicherosAuxiliares(String validaFichero, boolean clearAll)
	{
		try
		{
			InputStream entrada;
			String nombreClase = "ClaseGestorDatosAuxiliares";

			if (!gp.existsClass(nombreClase)) throw new Exception("Clase gestor Datos Auxiliares no ha sido creada");
			entrada = gp.getRecurso(validaFichero);
			if(entrada == null) throw new Exception("Imposible abrir fichero "+validaFichero);
			if (entrada.getClass().equals(InputStream.class) || entrada.getClass().equals(ByteArrayInputStream.class))
			{
				// The manager receives !clearAll: setFicherosAuxiliares passes clearAll false so
				// the manager gets true, and setFicherosAuxiliaresEspecifico passes true so it
				// gets false.
				if(!((GestorDatosBase)gp.getClass(nombreClase)).setInputStream(entrada, !clearAll)) throw new Exception("Imposible abrir fichero "+validaFichero);
			}
			else
			if(entrada.getClass().equals(String.class))
			{
				if(!((GestorDatosBase)gp.getClass(nombreClase)).setFichero(entrada.toString(), !clearAll)) throw new Exception("Imposible abrir fichero "+validaFichero);
			}
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
		return true;
	}

	public boolean setFicherosAuxiliares(String validaFichero)
	{
		return this.comun_setFicherosAuxiliares(validaFichero, false);
	}

	public boolean setFicherosAuxiliaresEspecifico(String validaFichero)
	{
		return this.comun_setFicherosAuxiliares(validaFichero, true);
	}

	/**
	 * Sets the batch flag, then inserts a row with the guard bypassed and writes name/value pairs
	 * from the list. For example ["A","1","B",null] sets A to "1" and B to "". An odd-length list
	 * makes get(i+1) throw out of this method. The flag stays set even on failure until
	 * batch_Commit is called.
	 */
	public boolean batch_AñadirRegistro(String nombreTabla, ArrayList<String> campos_valores)
	{
		boolean res = true;
		Object dato = null;

		if (ejecutandoBatchAñadirRegistro == false) ejecutandoBatchAñadirRegistro = true;

		if (añadirRegistro(nombreTabla,-1, true) == -1)
		{
			FuncionesUtiles.muestraError(new Exception("Error al insertar registro..."));
			return false;
		}

		for (int i  = 0; i < campos_valores.size(); i = i + 2)
		{
			dato = campos_valores.get(i+1);
			if (dato == null)  dato = "";
			// &= keeps going after a failed field, so every pair is attempted and the result is
			// false if any one failed.
			res &=  this.puenteDatos.establecerPartida(campos_valores.get(i).toString(), dato.toString());
		}
		// The non-short-circuit & makes sure the flush runs even when a field write failed.
		return res & this.flush(nombreTabla, true);
	}

	/**
	 * The only place the batch flag is cleared, before the bridge commits the batch transaction.
	 */
	public boolean batch_Commit()
	{
		if (ejecutandoBatchAñadirRegistro == false)
		{
			FuncionesUtiles.muestraError(new Exception("Se llamo a batch_Commit y no hay trabajos pendientes"));
			return false;
		}
		ejecutandoBatchAñadirRegistro = false;
		return this.puenteDatos.od_commitTrans();
	}

	@Deprecated
	public boolean establecerDatoPartida(String idPartida, Object valor)
	{
		return establecerPartida(idPartida, valor);
	}

	/**
	 * Opens a transaction only when none is active and commits only the one it opened, so a call
	 * inside an outer transaction leaves the commit to that caller. The commit result is ANDed
	 * after the call, so the commit runs even when the write failed.
	 */
	public boolean establecerPartida(String idPartida, Object valor) {
		if (isEnabled()==false)
		{
			return true;
		}
		boolean res = true;
		
		boolean _inTrans = this.puenteDatos.inTrans();
		
		if(!_inTrans) res = puenteDatos.beginTransParaEstablecerPartida(false);
			
		res = res & this.puenteDatos.establecerPartida(idPartida, valor);
								
		if(!_inTrans) res = puenteDatos.commitTransParaEstablecerPartida(false) & res;
		
		return res;
	}

	/**
	 * Unlike the two-argument form, this overload uses the plain beginTrans and commitDataBase
	 * pair of the bridge. It calls the bridge's commit directly, so Motor's batch guard does not
	 * apply.
	 */
	public boolean establecerPartida(TablaMotor tabla, String idPartida, Object valor, Object clave) {
		if (isEnabled()==false)
		{
			return true;
		} 
		boolean res = true;

		boolean _inTrans = this.puenteDatos.inTrans();
		if (!_inTrans)
			if (puenteDatos.beginTrans()==false) res = false;
		res = res & this.puenteDatos.establecerPartida(tabla, idPartida, valor, clave);
		
		if (!_inTrans) res = puenteDatos.commitDataBase() & res;
		
		return res;
		

	}

	public boolean establecerPartida(String idPartida, Object valor, Object clave) {
		if (isEnabled()==false)
		{
			return true;
		    } 
		boolean res = true;

		boolean _inTrans = this.puenteDatos.inTrans();
		if (!_inTrans)
			if (puenteDatos.beginTrans()==false) res = false;
		res = res & this.puenteDatos.establecerPartida(idPartida, valor, clave);
		if (!_inTrans) res = puenteDatos.commitDataBase() & res;
		return res;

	}

	/**
	 * Uses the same conditional begin and commit as the two-argument establecerPartida, with the
	 * begin result seeding res.
	 */
	public boolean establecerEstado(String idPartida, int estado)
	{
		if (isEnabled()==false)
		{
			return true;
		    }
		boolean res = true;

		boolean _inTrans = this.puenteDatos.inTrans();
		if (!_inTrans) res = puenteDatos.beginTransParaEstablecerPartida(false);
		res = puenteDatos.establecerEstado(idPartida, estado) & res;
		if (!_inTrans) res = puenteDatos.commitTransParaEstablecerPartida(false) & res;
		return res;
	}

	/**
	 * Maps the flag to a fixed state code and commits only a transaction it opened itself.
	 */
	public boolean establecerEstado(String idPartida, boolean afectado)
	{
		if (isEnabled()==false)
		{
		return true;
	    }
		boolean res = true;

		boolean _inTrans = this.puenteDatos.inTrans();
		if (!_inTrans)
			if (puenteDatos.beginTrans()==false) res = false;
		// 255: afectado, 254: no afectado
		if (afectado)
		{
			res = puenteDatos.establecerEstado(idPartida, 255) & res;
		}
		else
		{
			res = puenteDatos.establecerEstado(idPartida, 254) & res;
		}
		if (!_inTrans) res = puenteDatos.commitDataBase() & res;
		return res;
	}

	/**
	 * Resets the table's data-access, active and parent keys to 0 while frozen, then unfreezes. An
	 * unknown table throws inside the try, which unfreezes and returns false.
	 */
	public boolean recargaDatosdelOrigendeDatos(String nombreTabla)
	{
		FreezerMotor aux = null;
		try
		{
			aux = new FreezerMotor(this);
			aux.freeze();
			com.selbezo.Puente.TablaMotor tb = this.puenteDatos.obtenerNodoTabla(nombreTabla);

			tb.setClaveAccesoADatos(0);
			tb.setClaveActiva(0);
			tb.setClaveSuperior(0);

			aux.unfreeze();
			aux = null;
		}
		catch (Exception e)
		{
			if (aux != null) aux.unfreeze();
			return false;
		}
		finally
		{
			aux = null;
		}
		return true;
	}

	/**
	 * Same reset as the one-table overload, applied to the principal node.
	 */
	public boolean recargaDatosdelOrigendeDatos()
	{
		//pone a cero las claves del nodo principal
		FreezerMotor aux = null;
		try
		{
			aux = new FreezerMotor(this);
			aux.freeze();
			this.puenteDatos.getNodoPrincipal().setClaveAccesoADatos(0);
			this.puenteDatos.getNodoPrincipal().setClaveActiva(0);
			this.puenteDatos.getNodoPrincipal().setClaveSuperior(0);
			aux.unfreeze();
			aux = null;
		}
		catch (Exception e)
		{
			if (aux != null) aux.unfreeze();
			return false;
		}
		finally
		{
			aux = null;
		}
		return true;
	}

	/**
	 * Calls the bridge flush directly, so unlike flush it is not blocked by a pending batch.
	 */
	public boolean flushActualizarRegistro(String nombreTabla) {
		return this.puenteDatos.flush(nombreTabla);
	}

	public RegEntrada obtenerCaracteristicasPartida(String idPartida)
	{
		return this.getGestorConfiguracion().getEntrada(idPartida);
	}

	public Document obtenerDocumento()
	{
		return puenteDatos.obtenerDocumento();
	}

	public boolean limpiarRegistro(String nombreTabla)
	{
		return puenteDatos.limpiarRegistro(nombreTabla);
	}

	public boolean borrarTodosLosRegistrosDeTabla(String nombreTabla)
	{
		return puenteDatos.borrarTodosLosRegistrosDeTabla(nombreTabla);
	}

	/**
	 * Turns name/value pairs into name, type and value triples, e.g. ["ID","3","IMPORTE","10"]
	 * becomes ["ID","Entero","3","IMPORTE",<configured type>,"10"]. A trailing unpaired item is
	 * dropped by the size-1 bound. Errors are shown and give an empty list.
	 */
	public ArrayList<String> obtenerRegistroTabla(String tabla)
	{
		try
		{
			ArrayList<String> entradas = obtenerRegistroDatosTablaArrayList(tabla);
			if (entradas == null) return (new ArrayList<String>());
			ArrayList<String> resultado = new ArrayList<String>();
			String tipo="";

			for (int i=0; i < entradas.size()-1; i = i+2)
			{
			resultado.add(entradas.get(i));
			if (entradas.get(i).toString().equalsIgnoreCase("id") || (entradas.get(i).toString().equalsIgnoreCase("idinf"))) tipo = "Entero" ; else
			tipo = getGestorConfiguracion().getEntrada(entradas.get(i).toString()).getTipoDato();
			resultado.add(tipo);
			resultado.add(entradas.get(i+1));
			}
			return resultado;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return new ArrayList<String>();
		}
	}

	/**
	 * Moves only when the requested key differs from the active one, and returns null if the
	 * cursor lands elsewhere. The freeze taken before moving is released in finally on every path.
	 */
	public ArrayList<String> obtenerRegistroTabla(String tabla, long posicion)
	{
		FreezerMotor aux = null;
		try
		{
			if (posicion != this.obtenerClaveActiva(tabla))
			{
				aux = (FreezerMotor)getGestorPrincipal().getClass("ClaseFreezer");
				aux.freeze();
				if (move(tabla, posicion) != posicion) return null;
			}
			return obtenerRegistroTabla(tabla);
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);

			return null;
		}
		finally
		{
			if (aux != null) aux.unfreeze();
			aux = null;
		}
	}

	/**
	 * Each call replaces any earlier saved freezer with the registry's "ClaseFreezer" object and
	 * freezes it.
	 */
	public boolean saveMotorStatus()
	{
		try
		{
			this.freezer = null;
			this.freezer =  (FreezerMotor)getGestorPrincipal().getClass("ClaseFreezer");
			return this.freezer.freeze(true);

		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Calling this before saveMotorStatus, or twice in a row, shows an error and returns false,
	 * because finally always clears the saved freezer.
	 */
	public boolean loadMotorStatus()
	{
		try
		{
			if (this.freezer == null) throw new Exception("Debe congelar primero el motor (saveMotorStatus)");
			return this.freezer.unfreeze();
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		finally
		{
			freezer = null;
		}
		return false;
	}

	/**
	 * Refused while a grid of engines is active, since peers share notifications about the current
	 * document.
	 */
	public boolean estableceDocumento(Document arbol)
	{
		if (FactoriaMotor.isGridEnabled())
		{
			FuncionesUtiles.muestraError("No se puede establecer documento si hay un grid de motores en uso.");
			return false;
		}
		return puenteDatos.estableceDocumento(arbol);
	}

	public Document clona(Document arbolConValores)
	{
		return puenteDatos.clona(arbolConValores);
	}

	/**
	 * The freeze and unfreeze bracket the bridge read. An error shows a message and returns null.
	 */
	public ArrayList<ArrayList<String>> obtenerTabla(String tabla)
	{
		ArrayList<ArrayList<String>> salida = null;
		FreezerMotor aux = null;
		try
		{
			aux = (FreezerMotor)getGestorPrincipal().getClass("ClaseFreezer");
			aux.freeze();
			salida = this.puenteDatos.obtenerTabla(tabla);
			return salida;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return salida;
		}
		finally
		{
			if (aux != null) aux.unfreeze();
			aux = null;
		}
	}

	public ArrayList<HashMap<String, TablaMotorEntrada>> obtenerTablaEx(String tabla)
	{
		ArrayList<HashMap<String, TablaMotorEntrada>> salida = null;
		FreezerMotor aux = null;
		try
		{
			aux = (FreezerMotor)getGestorPrincipal().getClass("ClaseFreezer");
			aux.freeze();
			salida = this.puenteDatos.obtenerTablaEx(tabla);
			return salida;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return salida;
		}
		finally
		{
			if (aux != null) aux.unfreeze();
			aux = null;
		}
	}

	public boolean addEventosMensajes(IEventosMensajes ev)
	{
		return FuncionesUtiles.addEventosMensajes(ev);
	}

	/**
	 * The entry must exist in the configuration. Listeners are stored under the upper-case name;
	 * adding the same listener twice makes it notified twice.
	 */
	public boolean addPartidaModificadaListener(IPartidaModificada partidaModificada, String nombreEntrada)
	{
		try
		{
			if (getGestorConfiguracion().getEntrada(nombreEntrada) == null) throw new Exception("Compruebe que "+nombreEntrada+" es un nombre de partida correcta...");
			if (this.listenersPartidaModificada == null) this.listenersPartidaModificada = new HashMap<String, ArrayList<IPartidaModificada>>();

			if (this.listenersPartidaModificada.get(nombreEntrada.toUpperCase()) == null)
			{
				this.listenersPartidaModificada.put(nombreEntrada.toUpperCase(), new ArrayList<IPartidaModificada>());
			}

			this.listenersPartidaModificada.get(nombreEntrada.toUpperCase()).add(partidaModificada);
			return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Drops every partida listener and leaves the map null; borrarMotor calls this.
	 */
	protected boolean removePartidaModificadaListener()
	{
		try
		{
			if (this.listenersPartidaModificada!= null)
			{
				this.listenersPartidaModificada.clear();
				this.listenersPartidaModificada = null;
			}
			return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Registers the listener for the table and then for each field of the table. The short-circuit
	 * && stops adding field listeners after the first failure, and the result is then false.
	 */
	public boolean addTablaModificadaListener(IPartidaModificada tablaModificada, String nombreTabla)
	{
		try
		{
			if (getGestorConfiguracion().getTabla(nombreTabla) == null) throw new Exception("Compruebe que "+nombreTabla+" es un nombre de tabla correcto...");
			if (this.listenersTablaModificada == null) this.listenersTablaModificada = new HashMap<String, ArrayList<IPartidaModificada>>();

			if (this.listenersTablaModificada.get(nombreTabla.toUpperCase()) == null)
			{
				this.listenersTablaModificada.put(nombreTabla.toUpperCase(), new ArrayList<IPartidaModificada>());
			}

			this.listenersTablaModificada.get(nombreTabla.toUpperCase()).add(tablaModificada);
			boolean res = true;
			ArrayList<String> campos = this.getGestorConfiguracion().getCamposDeTabla(nombreTabla);
			for (int i =0; i < campos.size(); i++)
			{
				res = res && addPartidaModificadaListener(tablaModificada, campos.get(i));
			}

			return res;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	protected boolean removeTablaModificadaListener()
	{
		try
		{
			if (this.listenersTablaModificada!= null)
			{
				this.listenersTablaModificada.clear();
				this.listenersTablaModificada = null;
			}
			return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}
	/**
	 * ArrayList.remove drops only the first occurrence, and an emptied list has its key removed.
	 * Returns false when the listener was not registered for that entry.
	 */
	public boolean removePartidaModificadaListener(IPartidaModificada partidaModificada, String nombreEntrada)
	{
		try
		{
			if (getGestorConfiguracion().getEntrada(nombreEntrada) == null) throw new Exception("Compruebe que "+nombreEntrada+" es un nombre de partida correcta...");
			boolean res = false;
			if (this.listenersPartidaModificada != null)
			{
				if (this.listenersPartidaModificada.get(nombreEntrada.toUpperCase()) != null)
				{
					res = this.listenersPartidaModificada.get(nombreEntrada.toUpperCase()).remove(partidaModificada);
					if (this.listenersPartidaModificada.get(nombreEntrada.toUpperCase()).size()==0)
					{
						this.listenersPartidaModificada.remove(nombreEntrada.toUpperCase());
					}
				}
			}
			return res;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * res starts from the table-level removal; if that found nothing, the && short-circuit skips
	 * removing the field listeners as well.
	 */
	public boolean removeTablaModificadaListener(IPartidaModificada tablaModificada,  String nombreTabla)
	{
		try
		{
			if (getGestorConfiguracion().getTabla(nombreTabla) == null) throw new Exception("Compruebe que "+nombreTabla+" es un nombre de tabla correcto...");
			boolean res = false;

			if (this.listenersTablaModificada != null)
			{
				if (this.listenersTablaModificada.get(nombreTabla.toUpperCase()) != null)
				{
					res = this.listenersTablaModificada.get(nombreTabla.toUpperCase()).remove(tablaModificada);
					if (this.listenersTablaModificada.get(nombreTabla.toUpperCase()).size()==0)
					{
						this.listenersTablaModificada.remove(nombreTabla.toUpperCase());
					}

				}
			}

			ArrayList<String> campos = this.getGestorConfiguracion().getCamposDeTabla(nombreTabla);
			for (int i =0; i < campos.size(); i++)
			{
				res = res && removePartidaModificadaListener(tablaModificada, campos.get(i));
			}
			return res;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Cuts at the last "(", e.g. "IMPORTE(1,2)" gives "IMPORTE"; a name without "(" is returned
	 * unchanged.
	 */
	private String dameNombrePartidaSinIDs(String nombreEntrada)
	{
		try
		{
			int pos = nombreEntrada.lastIndexOf("(");
			if (pos > -1) return nombreEntrada.substring(0,pos);
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return nombreEntrada;
	}

	/**
	 * Null or empty input returns true at once. Otherwise the local cache is synchronised (if
	 * enabled), peers are notified, and then listeners are called with the posterior value and
	 * state.
	 */
	public boolean notificarPartidasModificadas(HashMap<String, PartidaModificada> partidas)
	{
		try
		{
			if (partidas == null) return true;
			if (partidas.size() == 0) return true;

			if (isCacheEnabled())
			{
				this.partidasASincronizar(partidas);
			}
			this.notificarPartidasAMotoresSincronizados(partidas);

			if (this.listenersPartidaModificada == null) return true;
			if (this.listenersPartidaModificada.size() == 0) return true;
			int i;
			Iterator it;
			String idEntradaActual="";
			String nombreEntradaSinIDs="";
			ArrayList lista = null;
			int estado = 0;
			it = partidas.keySet().iterator();
			while(it.hasNext())
			{
				idEntradaActual = (String)it.next();

				nombreEntradaSinIDs = dameNombrePartidaSinIDs(idEntradaActual.toUpperCase());

				// An entry whose value (compared as text, case-insensitively) and state are both
				// unchanged is skipped, so listeners hear only real changes.
				if ((partidas.get(idEntradaActual).getValorPosterior().toString().equalsIgnoreCase(partidas.get(idEntradaActual).getValorAnterior().toString())) && (partidas.get(idEntradaActual).getEstadoPosterior() == partidas.get(idEntradaActual).getEstadoAnterior()) )
					continue;

				// The lookup key is upper-cased and has its id suffix stripped, matching how
				// listeners are stored.
				if (this.listenersPartidaModificada.containsKey(nombreEntradaSinIDs))
					{
						lista = this.listenersPartidaModificada.get(nombreEntradaSinIDs);
						estado = (Integer)partidas.get(idEntradaActual).getEstadoPosterior();
						for (i=0; i < lista.size(); i++)
						{
							((IPartidaModificada)lista.get(i)).refrescaPartida(nombreEntradaSinIDs,partidas.get(idEntradaActual).getIdinf(), partidas.get(idEntradaActual).getId(), partidas.get(idEntradaActual).getValorPosterior().toString(), estado);
						}
					}
			}
			return true;
	}
	catch (Exception e)
	{
		FuncionesUtiles.muestraError(e);
	}
		return false;
	}

	/**
	 * Local cache sync runs with flagNoRefrescarBorrado set, so deletions are not applied to this
	 * engine's cache or cursor during that pass. Then peers are notified, and listeners get
	 * registroAniadido for "add" and registroEliminado for "del"; other actions are ignored.
	 */
	public boolean notificarTablasModificadas(HashMap<String,ArrayList<regTablaModificada>> tablas)
	{
		try
		{
			if (tablas == null) return true;
			if (tablas.size() == 0) return true;
			if (isCacheEnabled())
			{
				flagNoRefrescarBorrado = true;
				this.tablasASincronizar(tablas);
				flagNoRefrescarBorrado = false;
			}
			this.notificarTablasAMotoresSincronizados(tablas);
			if (this.listenersTablaModificada == null) return true;
			if (this.listenersTablaModificada.size() == 0) return true;
			String nombreTabla = "";
			Iterator it = tablas.keySet().iterator();
			ArrayList<regTablaModificada> regs = null;
			ArrayList<IPartidaModificada> listeners = null;
			int i, j;

			while(it.hasNext())
			{
				nombreTabla = (String)it.next();
				regs = tablas.get(nombreTabla);
				// Table keys are matched as given, while listeners are stored in upper case, so
				// only upper-case table names reach a listener.
				if (this.listenersTablaModificada.containsKey(nombreTabla))
				{
					listeners = this.listenersTablaModificada.get(nombreTabla);
					for (i=0; i<listeners.size(); i++)
					{
						for (j=0; j<regs.size(); j++)
						{
							if ( regs.get(j).getAccion().equalsIgnoreCase("add"))
							{
								listeners.get(i).registroAniadido(regs.get(j).getIdInf(), regs.get(j).getId());
							}
							if ( regs.get(j).getAccion().equalsIgnoreCase("del"))
							{
								listeners.get(i).registroEliminado(regs.get(j).getIdInf(), regs.get(j).getId());
							}


						}
					}
				}
			}
		return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Replaces the whole peer list and leaves out this engine by reference. A member that is not
	 * an IGridMotores throws on the cast, leaving the list partly filled, and the method returns
	 * false.
	 */
	public boolean addGridMotores(ArrayList<IMotor> motores)
	{
		try
		{
			getMotoresSincronos().clear();
			for (int i=0; i<motores.size(); i++)
			{
				if (motores.get(i) != (IMotor)this) this.getMotoresSincronos().add((IGridMotores)motores.get(i));
			}
			return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Clears the rule-trigger map before forwarding. &= lets every peer run even after one fails.
	 */
	public boolean notificarTablasAMotoresSincronizados(HashMap<String, ArrayList<regTablaModificada>> tablas)
	{
		boolean res = true;
		int i;
		try
		{
			partidaQueInvocaRegla.clear();
			if (getMotoresSincronos().size() > 0)
			{
				for (i=0; i<this.getMotoresSincronos().size(); i++)
				{
					res &= getMotoresSincronos().get(i).tablasASincronizar(tablas);
				}
			}
			return res;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Each peer receives the same map; the result is true only if every peer reported success.
	 */
	public boolean notificarPartidasAMotoresSincronizados(HashMap<String, PartidaModificada> partidas)
	{
		boolean res = true;
		try
		{
			int i;
			if (getMotoresSincronos().size()>0)
			{
				for (i=0; i<this.getMotoresSincronos().size(); i++)
				{
					res &= getMotoresSincronos().get(i).partidasASincronizar(partidas);
				}
			}
			return res;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Each table name is resolved under the principal node, or accepted as the principal node
	 * itself when the names match; otherwise an error is shown and false returned. Each change
	 * record of the table is then applied to the cache.
	 */
	public boolean tablasASincronizar(HashMap<String, ArrayList<regTablaModificada>> tablas)
	{
		//Vamos a sincronizar la cache
		String nombreTabla ="";
		Iterator it;
		ArrayList<regTablaModificada> regs =null;
		ArrayList<regTablaModificada> tabla =null;
		com.selbezo.Puente.TablaMotor tb = null;
		try
		{
			it = tablas.keySet().iterator();
			while(it.hasNext())
			{
				nombreTabla = (String)it.next();
				tb = getNodoPrincipal().getTablaMotor(nombreTabla.toUpperCase());
				if (tb ==null){
					tb = getNodoPrincipal();
					if (!tb.getNombre().equalsIgnoreCase(nombreTabla.toUpperCase())) throw new Exception ("Imposible encontrar tabla");
				}
				tabla = tablas.get(nombreTabla);
				regs = tablas.get(nombreTabla.toUpperCase());
				for (int j=0; j < regs.size(); j++)
				{
					sincronizarCache(nombreTabla, tabla.get(j));
				}
			}
			return true;
		}
	     catch (Exception e)
	     {
	     	FuncionesUtiles.muestraError(e);
	     }
	    return false;
	}

	/**
	 * Strips the "(...)" suffix from each key. When the table's location equals the change's
	 * location, its rsDatos map gets the new value and, if the state changed to something other
	 * than 0, the new state. sincronizarCache runs for every change whatever its location.
	 */
	public boolean partidasASincronizar(HashMap<String, PartidaModificada> partidas)
	{
		Iterator it;
		com.selbezo.Puente.TablaMotor tabla;
	     TablaMotorEntrada entrada =null;
	     PartidaModificada v_partida;
	     String nombrePartida = "";
	     try
	     {
	    	 it = partidas.keySet().iterator();
	    	 while(it.hasNext())
	    	 {
	    		 nombrePartida = (String)it.next();
	    		 v_partida = partidas.get(nombrePartida);

	    		 //Quitando los IDs del nombre
	    		 if (nombrePartida.endsWith(")"))
	    		 {
	    			int pos = nombrePartida.indexOf("(");
	    			nombrePartida = nombrePartida.substring(0, pos);
	    		 }

	    		 tabla = getNodoPrincipal().getTablaMotor(v_partida.getNombreTabla());
	    		 if (tabla == null)
	    		 {
	    			 tabla = getNodoPrincipal();
	    			 if (!tabla.getNombre().equalsIgnoreCase(v_partida.getNombreTabla())) throw new Exception ("Imposible encontrar tabla");
	    		 }

	    		 if (tabla.getLocalizacion(this.puenteDatos.getNodoPrincipal()).equalsIgnoreCase(v_partida.getLocalizacion()))
	    		 {
    			  	 entrada =null;

	    			if (!v_partida.getValorAnterior().toString().equals(v_partida.getValorPosterior().toString()))
	    			{
	    				if (tabla.getRsDatos() == null) tabla.setRsDatos(new HashMap<String,TablaMotorEntrada>());
	    				entrada = tabla.getRsDatos().get(nombrePartida);
	    				// A missing entry is created with the posterior value; an existing one
	    				// keeps its state and only gets the new value.
	    				if (entrada == null) entrada = new TablaMotorEntrada(nombrePartida, v_partida.getValorPosterior());
	    				else entrada.setValor(v_partida.getValorPosterior());
	    				tabla.getRsDatos().put(nombrePartida, entrada);
	    				entrada =null;
	    			}
	    			if (v_partida.getEstadoAnterior() != v_partida.getEstadoPosterior())
	    			{
	    				if (tabla.getRsDatos()== null) tabla.setRsDatos(new HashMap<String,TablaMotorEntrada>());
	    				entrada = tabla.getRsDatos().get(nombrePartida);
	    				// A posterior state of 0 does not overwrite the stored state, though the
	    				// entry is still created and put into the map.
	    				if (entrada == null) entrada = new TablaMotorEntrada(nombrePartida);
	    				if (v_partida.getEstadoPosterior()!=0) entrada.setEstado(v_partida.getEstadoPosterior());
	    				tabla.getRsDatos().put(nombrePartida,entrada);
	    				entrada =null;
	    			}
	    		 }
	    			sincronizarCache(tabla, v_partida);
	    		}

	    	 return true;
	     }
	     catch (Exception e)
	     {
	    	 FuncionesUtiles.muestraError(e);
	     }
	     return false;
	}

	/**
	 * Applies only when the table and the change share the same parent location. Cache rows are
	 * 1-based by id, so id N lives at index N-1; a cache shorter than the id gets one row fetched
	 * from the data source and appended.
	 */
	private boolean sincronizarCache(com.selbezo.Puente.TablaMotor tabla, PartidaModificada partida)
	{
		if (isCacheEnabled()==false) return true;
	     String nombrePartida = "";

	     try
	     {
	    	 nombrePartida = partida.getNombrePartida();
	    	 // The lookups below use partida.getNombrePartida() directly in any case.
	    	 if (nombrePartida.endsWith(")")) nombrePartida = nombrePartida.substring(0, nombrePartida.indexOf("("));

	    	 if (getLocalizacionPadre(tabla.getLocalizacion(this.puenteDatos.getNodoPrincipal())).equalsIgnoreCase(getLocalizacionPadre(partida.getLocalizacion())))
	    	 {
	    		ArrayList<HashMap<String,TablaMotorEntrada>> cache =null;
	    		TablaMotorEntrada v_entrada = null;

	    		cache = tabla.getCache();
	    		if (cache != null)
	    		{
	    			if (cache.size() < partida.getId()) cache.add(this.puenteDatos.getOrigenDatos().obtenerRegistro_FiltroEnPosicion(partida.getNombreTabla(), partida.getIdinf(),partida.getId()));

	    			//Recuperamos la entrada usando el nombre de la partida.
	    			v_entrada = cache.get((int)partida.getId()-1).get(partida.getNombrePartida());
	    			// A posterior state of 0 never overwrites the cached state, matching the rule
	    			// in partidasASincronizar.
	    			if ((!v_entrada.getEstado().toString().equalsIgnoreCase(String.valueOf(partida.getEstadoPosterior())) && (partida.getEstadoPosterior() !=0)))
	    			{
	    				v_entrada.setEstado(partida.getEstadoPosterior());
	    			}

	    			if (!v_entrada.getValor().toString().equals(partida.getValorPosterior().toString())) v_entrada.setValor(partida.getValorPosterior());
	    			cache.get((int)partida.getId()-1).put(partida.getNombrePartida(), v_entrada);

	    			v_entrada = null;
	    		}

	    	 }
	    	 return true;
	     }
	     catch (Exception e)
	     {
	    	 FuncionesUtiles.muestraError(e);
	     }

	     return false;
	    }

	/**
	 * For "Add", rows are fetched from the data source until the cache reaches the record's id:
	 * with size 2 and id 4, positions 3 and 4 are fetched. For "Del" (unless suppressed), row id-1
	 * is removed, the caches of the child tables are cleared, and the cursor moves first and then
	 * back to the active key.
	 */
	private boolean sincronizarCache(String nombreTabla, regTablaModificada regModificado)
	{
		if (isCacheEnabled()==false) return true;

		ArrayList<HashMap<String,TablaMotorEntrada>> cache = null;
		com.selbezo.Puente.TablaMotor tb = null;

		try
		{
			//obtener la tabla
			tb = this.puenteDatos.obtenerNodoTabla(nombreTabla);

			if (getLocalizacionPadre(regModificado.getLocalizacion()).equalsIgnoreCase(getLocalizacionPadre(tb.getLocalizacion(this.puenteDatos.getNodoPrincipal()))))
			{
				cache = tb.getCache();

				if (regModificado.getAccion().equalsIgnoreCase("Add"))
				{
					while (cache.size() < regModificado.getId())
					{
						cache.add(this.puenteDatos.getOrigenDatos().obtenerRegistro_FiltroEnPosicion(nombreTabla, tb.getClaveSuperior(), cache.size() + 1));
					}
				}

				if (regModificado.getAccion().equalsIgnoreCase("Del"))
				{
					if (flagNoRefrescarBorrado==false)
					{
						if (cache.size() >= regModificado.getId())
						{
							cache.remove((int)regModificado.getId()-1);
							seBorroRegistro(tb);
							// Moving first and then back to the active key makes the bridge
							// reposition after the cache shrank.
							this.moveFirst(nombreTabla);
							this.move(nombreTabla, tb.getClaveActiva());
						}
					}
				}
			}
			return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Walks the related tables recursively and clears the cache of each child whose parent key
	 * equals this table's active key, so child rows of the deleted parent are fetched again later.
	 * Returns true without work when caching is off or there are no children.
	 */
	public boolean seBorroRegistro (com.selbezo.Puente.TablaMotor tabla)
	{
		try
		{
			if (!isCacheEnabled()) return true;
			if (tabla==null) return true;

			ListaTablaMotor hijos = tabla.getRelacionadas();
			if (hijos == null) return true;
			com.selbezo.Puente.TablaMotor nodoActual = null;
	        for (int i=0; i<hijos.count(); i++)
	        {
	        	nodoActual = hijos.getTablaMotor(new Integer(i));
	        	if (nodoActual.getClaveSuperior() == tabla.getClaveActiva())
	        	{
	        		nodoActual.setCache(null);
	        		seBorroRegistro(nodoActual);
	        	}
	        }
	        return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Drops the last "-" segment, e.g. "1-4-2" gives "1-4"; a location without "-" is returned
	 * unchanged.
	 */
	private String getLocalizacionPadre(String localizacion)
	{
		int pos = localizacion.lastIndexOf("-");
		if (pos > -1) return localizacion.substring(0,pos);
		return localizacion;
	}

	/**
	 * Returns null when the rule id was never recorded or the map was cleared since.
	 */
	@Override
	public String partidaQueHizoSaltarRegla(int idRegla)
	{
		return partidaQueInvocaRegla.get(idRegla);
	}

	@Override
	public void addPartidaQueHizoSaltarRegla(int idRegla,
			String nombrePartida) {
		partidaQueInvocaRegla.put(idRegla, nombrePartida);

	}

	@Override
	public void setInterfazUsuario(IInterfazUsuario interfazUsuario) {
		this.interfazUsuario = interfazUsuario;

	}

	/**
	 * Throws instead of returning null, so setInterfazUsuario must be called before any code asks
	 * for it.
	 */
	@Override
	public IInterfazUsuario getInterfazUsuario() {
		if(interfazUsuario==null)
		{
			throw new RuntimeException("La interfaz de usuario no ha sido inicializada en el Motor de Datos");
		}
		return interfazUsuario;
	}


	/**
	 * Only stores the flag; this class never reads it except through the getter.
	 */
	@Override
	public boolean funciones_error_comportamiento_especial(boolean comportamiento)
	{
		funcionesErrorComportamientoEspecial = comportamiento;
		return true;
	}

	@Override
	public boolean get_funciones_error_comportamiento_especial()
	{
		return funcionesErrorComportamientoEspecial;
	}

	/**
	 * Ends the snapshot before comparing, so it must be preceded by setSnapShot. Active keys are
	 * compared pair by pair in table order, and each difference adds a line such as "T(3) !=
	 * T(5)". Returns "Iguales" when nothing differs and "error" if saving or indexing fails.
	 */
	public String checkSnapShot()
	{
		if (inSnapShot==false) {
		   FuncionesUtiles.muestraInfoDebug("SnapShot no iniciado...");
		   return null;
		}
		inSnapShot =false;
		String resul="";
		ArrayList<String> resul2=null;

		try
		{
			resul2 = new ArrayList<String>();
			if (!guardaTablas(resul2)) throw new Exception("No se pudo guardar el motor");
			for (int j=0; j<initSnapShot.size(); j=j+2)
			{
				if (!initSnapShot.get(j+1).equalsIgnoreCase(resul2.get(j+1))){
				resul = resul + initSnapShot.get(j) + "(" + initSnapShot.get(j+1) + ") != " + resul2.get(j) + "(" + resul2.get(j+1) + ")\n";
				}
			}

			if (resul.length() == 0) resul = "Iguales";
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraInfoDebug(e);
			resul = "error";
		}
		return resul;
	}

	/**
	 * A second call while a snapshot is open returns false. inSnapShot ends up true only if the
	 * tables were captured.
	 */
	public boolean setSnapShot()
	{
		if (inSnapShot==true)
		{
			FuncionesUtiles.muestraInfoDebug("SnapShot ya iniciado...");
		return false;
		}
		initSnapShot = new ArrayList<String>();
		inSnapShot = guardaTablas(initSnapShot);
		return inSnapShot;
	}

	/**
	 * Walks the configuration's "TABLAS" list with its first/next cursor and appends each table id
	 * followed by its active key, so both snapshots follow the same order.
	 */
	private boolean guardaTablas(ArrayList<String> out)
	{
		com.selbezo.Configuracion.RegTabla  v_tabla = null ;
		 try
		 {
			 v_tabla = (RegTabla)getGestorConfiguracion().getPrimerElemento("TABLAS");
			 while (v_tabla!= null)
			 {
				out.add(v_tabla.getIdTabla());
				out.add(String.valueOf(obtenerClaveActiva(v_tabla.getIdTabla())));
				v_tabla = (RegTabla)getGestorConfiguracion().getSiguienteElemento();
			 }
		 }
		 catch (Exception e)
		 {
			FuncionesUtiles.muestraInfoDebug(e);
			return false;
		 }
		 return true;
	}

	public void resetDirty()
	{
		gp.setDirty(false);
	}
	public boolean isDirty()
	{
		return gp.isDirty();
	}
	@Override
	public boolean isCacheEnabled()
	{
		return cacheHabilitada;
	}

	/**
	 * Caches are destroyed only on a switch from enabled to disabled; the bridge is told the new
	 * setting on every call.
	 */
	@Override
	public void setCacheEnabled(boolean isEnabled)
	{
		if ((cacheHabilitada==true) && (isEnabled==false))
		{
			//destruyo todas las caches...
			this.puenteDatos.getNodoPrincipal().clearCache();
		}
		cacheHabilitada = isEnabled;
		this.puenteDatos.setCacheEnabled(isEnabled);
	}

	@Override
	public Object obtenerValorInicialPartida(String idPartida)
			throws Exception
	{
		return puenteDatos.obtenerValorInicialPartida(idPartida);
	}


	@Override
	public boolean isMuestraErroresCache() {

		return puenteDatos.isMuestraErroresCache();
	}

	@Override
	public void setMuestraErroresCache(boolean muestraErroresCache) {
		puenteDatos.setMuestraErroresCache(muestraErroresCache);

	}

	/**
	 * Replaces the document's first child with the given node, then resets the principal-node
	 * cache of this engine and of every peer. The result is false if any peer reset fails.
	 */
	@Override
	public boolean restauraDocumento(org.w3c.dom.Node nodoInicial)
	{
		try
		{
			obtenerDocumento().removeChild(obtenerDocumento().getFirstChild() );

			obtenerDocumento().appendChild(nodoInicial);
			resetCacheNodoPrincipal();
	        boolean res = true;

	        if (getMotoresSincronos().size() > 0)
			{
				for (int i=0; i<this.getMotoresSincronos().size(); i++)
				{
					res &= getMotoresSincronos().get(i).resetCacheNodoPrincipal();
				}
			}
			return res;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	/**
	 * Sets the principal node's active key to -1 and clears its cache between a freeze and an
	 * unfreeze of a fresh FreezerMotor.
	 */
	public boolean resetCacheNodoPrincipal()
	{
		try
		{
			FreezerMotor congelador = new FreezerMotor(this);
			congelador.freeze();
			puenteDatos.getNodoPrincipal().setClaveActiva(-1);

			puenteDatos.getNodoPrincipal().clearCache();

			congelador.unfreeze();
			return true;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	public ArrayList<IGridMotores> getMotoresSincronos()
	{
		return this.motoresSincronos;
	}

	/**
	 * Drops listeners, peers, snapshot and rule-trigger data and releases the bridge's memory.
	 * Afterwards puenteDatos and gp are null, so any method that uses them fails.
	 */
	@Override
	public void borrarMotor()
	{
		this.freezer = null;
		FuncionesUtiles.removeEventosMensajes();
		this.removePartidaModificadaListener();
		this.removeTablaModificadaListener();

		if (this.motoresSincronos != null) this.motoresSincronos.clear();
		this.motoresSincronos = new ArrayList<IGridMotores>();
		motorReglas = null;
		puenteDatos.liberarMemoria();
		puenteDatos = null;
		gp = null;


		initSnapShot = null;

		partidaQueInvocaRegla = new HashMap<Integer, String>();
	}

	/**
	 * Starts a transaction on each peer's bridge with true as the argument; this engine's own
	 * bridge is not touched. Every peer is tried, and the result is false if any one fails.
	 */
	public boolean transaccionBegin()
	{
	 try
	 {
			boolean resultado = true;
			if (getMotoresSincronos().size() > 0)
			{
				for (int i=0; i<this.getMotoresSincronos().size(); i++)
				{
					if (getMotoresSincronos().get(i) != this) resultado &= ((com.selbezo.Puente.IPuenteOperacionesConDatos)getMotoresSincronos().get(i).getPuenteDatos()).beginTrans(true);
				}
			}
			return resultado;
	 }
	 catch (Exception e)
	 {
		FuncionesUtiles.muestraError(e);
	 }
	 return false;
	}

	/**
	 * Same peer loop as transaccionBegin, using the partida-write begin variant.
	 */
	public boolean transaccionBeginParaEstablecerPartida()
	{
	 try
	 {
			boolean resultado = true;
			if (getMotoresSincronos().size() > 0)
			{
				for (int i=0; i<this.getMotoresSincronos().size(); i++)
				{
					if (getMotoresSincronos().get(i) != this) resultado &= ((com.selbezo.Puente.IPuenteOperacionesConDatos)getMotoresSincronos().get(i).getPuenteDatos()).beginTransParaEstablecerPartida(true);
				}
			}
			return resultado;
	 }
	 catch (Exception e)
	 {
		FuncionesUtiles.muestraError(e);
	 }
	 return false;
	}

	/**
	 * Commits each peer's bridge; this engine's own transaction must be committed separately.
	 */
	public boolean transaccionCommit()
	{
	try
	{
			boolean resultado = true;
			if (getMotoresSincronos().size() > 0)
			{
				for (int i=0; i<this.getMotoresSincronos().size(); i++)
				{
					if (getMotoresSincronos().get(i) != this) resultado &= ((com.selbezo.Puente.IPuenteOperacionesConDatos)getMotoresSincronos().get(i).getPuenteDatos()).commitTrans(true);
				}
			}
			return resultado;
	 }
	 catch (Exception e)
	 {
		FuncionesUtiles.muestraError(e);
	 }
	 return false;
	}

	/**
	 * Peer counterpart of the partida-write commit used by establecerPartida.
	 */
	public boolean transaccionCommitParaEstablecerPartida()
	{
	try
	{
			boolean resultado = true;
			if (getMotoresSincronos().size() > 0)
			{
				for (int i=0; i<this.getMotoresSincronos().size(); i++)
				{
					if (getMotoresSincronos().get(i) != this) resultado &= ((com.selbezo.Puente.IPuenteOperacionesConDatos)getMotoresSincronos().get(i).getPuenteDatos()).commitTransParaEstablecerPartida(true);
				}
			}
			return resultado;
	 }
	 catch (Exception e)
	 {
		FuncionesUtiles.muestraError(e);
	 }
	 return false;
	}

	/**
	 * Rolls back each peer; a failure on one does not stop the rest.
	 */
	public boolean transaccionRollback()
	{
	try
	{
			boolean resultado = true;
			if (getMotoresSincronos().size() > 0)
			{
				for (int i=0; i<this.getMotoresSincronos().size(); i++)
				{
					if (getMotoresSincronos().get(i) != this) resultado &= ((com.selbezo.Puente.IPuenteOperacionesConDatos)getMotoresSincronos().get(i).getPuenteDatos()).rollBack(true);
				}
			}
			return resultado;
	 }
	 catch (Exception e)
	 {
		FuncionesUtiles.muestraError(e);
	 }
	 return false;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Peers are updated through setEnabledPrivado, which does not propagate further, so enabling
	 * or disabling cannot bounce back between engines.
	 */
	@Override
	public void setEnabled(boolean bEnabled) {
		if  (this.getMotoresSincronos()!=null && this.getMotoresSincronos().size()>0)
		{
			for (int i=0; i<this.getMotoresSincronos().size(); i++)
			{
				this.getMotoresSincronos().get(i).setEnabledPrivado(bEnabled);
			}
		}
		enabled = bEnabled;
	}

	//cambia solo el estado de este motor, sin propagarlo a los motores sincronos
	public void setEnabledPrivado(boolean bEnabled)
	{
		enabled = bEnabled;
	}

}
