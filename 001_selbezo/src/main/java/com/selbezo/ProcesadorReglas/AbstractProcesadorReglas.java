package com.selbezo.ProcesadorReglas;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegError;
import com.selbezo.Configuracion.RegRegla;
import com.selbezo.ProcesadorReglas.GestionReglas.TipoValidacionReglas;
import com.selbezo.Puente.IPuenteOperacionesConDatos;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.StringUtility;
import com.selbezo.motorreglas.Motor.GestorPrincipal;

import java.util.ArrayList;

/**
 * Base de los procesadores de reglas. Guarda lo común a todos ellos (gestor principal, puente de datos,
 * gestor de configuración, lista de errores, discriminante y tipo de búsqueda de reglas) y dispara las
 * reglas que la configuración asocia a una partida cuando ésta se modifica o se chequea.<br>
 * Cómo se ejecuta cada regla lo decide la subclase (dispararRegla, procesarReglas, procesaRegla).
 */
public abstract class AbstractProcesadorReglas implements IProcesadorReglas {
	protected GestorPrincipal				gp							= null;
	protected IPuenteOperacionesConDatos	puenteAccesoDatos			= null;
	protected IGestorConfiguracion			gestorConfigManager			= null;
	protected String						separadorDestinos			= ";";
	// funciones guarda esta misma lista, por eso se vacía y nunca se sustituye
	protected ArrayList<RegError>			listaErroresEnReglas		= new ArrayList<RegError>();
	protected ArrayList<Integer>			ListaTipoReglasBusqueda		= null;
	protected String						discriminante				= "";
	protected int							ultimaReglaProcesada		= -1;
	// Tipo de búsqueda de reglas: una de las constantes de TipoValidacionReglas
	protected int							tipoValidacionReglas		= TipoValidacionReglas.DispararLasReglasValidacionYOperacion;
	protected boolean						extraerReglasEnHashMap		= false;

	/**
	 * Preparación común, una vez asignado gp: toma el gestor de configuración y el puente ya creados y
	 * construye el árbol de tablas, de modo que el motor se puede usar nada más crearse.
	 */
	protected void constructor(){
		// gp must be assigned before this runs. The configuration manager must already exist in
		// gp.
		gestorConfigManager = (IGestorConfiguracion) gp.getClass("ClaseGestorConfiguracion");
		// The bridge is created lazily from gp and is initialised only if gp provides one.
		if (getPuenteAccesoDatos() != null)
			puenteAccesoDatos.inicializar();
	}

	/**
	 * Dispara las reglas asociadas a la partida según los tipos de búsqueda en curso
	 */
	protected abstract boolean dispararRegla(String strPartida);

	public IPuenteOperacionesConDatos getPuenteAccesoDatos(){
		// Obtained from gp on first use and then cached.
		if (puenteAccesoDatos == null)
			puenteAccesoDatos = (IPuenteOperacionesConDatos) gp.getClass("ClasePuenteOperacionesConDatos");
		return puenteAccesoDatos;
	}

	/**
	 * Establece el nuevo valor de la partida y dispara sus reglas. Si alguna regla falla se deshace todo lo
	 * hecho y la partida conserva su valor anterior; los errores quedan en la lista de errores.<br>
	 * Sólo la llamada exterior abre y cierra la transacción y vacía la lista de errores: las que hagan las
	 * reglas mientras se ejecutan forman parte de ella.
	 */
	public boolean partidaModificada(String sCodPartida, Object oNuevoValor){
		// Read before anything else. Calls made by rules while they run find the transaction open,
		// so they do not clear errors, open, commit or roll back.
		final boolean enTransaccion = getPuenteAccesoDatos().inTrans();
		boolean bRet = false;
		try {
			if (!enTransaccion) {
				// Errors of the previous outer call are discarded only here.
				listaErroresEnReglas.clear();
				// Lo que se deshaga en memoria debe empezar donde empieza la copia del documento
				puenteAccesoDatos.cacheResetLista();
				puenteAccesoDatos.beginTrans();
			}
			// Short-circuits: if writing the value fails, the rules are not fired.
			bRet = puenteAccesoDatos.establecerPartida(sCodPartida, oNuevoValor) && dispararRegla(sCodPartida);
		}
		catch (Exception e) {
			// An exception is reported and treated as a failed rule, so the outer call rolls back.
			FuncionesUtiles.muestraError(new Exception("partidaModificada(" + sCodPartida + ") " + e.toString()));
			bRet = false;
		}
		finally {
			if (!enTransaccion) {
				if (bRet)
					puenteAccesoDatos.commitTrans();
				else
					puenteAccesoDatos.rollBack();
			}
		}
		return bRet;
	}

	/**
	 * Dispara las reglas de cada una de las partidas indicadas (separadas por separadorDestinos) sin
	 * cambiar su valor. La lista de errores queda con los errores de este chequeo.
	 * @param bGuardar si no hay transacción abierta, los cambios que hagan las reglas se confirman en una propia
	 */
	public boolean chequear(String sCodPartida, boolean bGuardar){
		// With bGuardar false, or with a transaction already open, no transaction is opened here,
		// and the changes follow the open transaction.
		final boolean transaccionPropia = bGuardar && !getPuenteAccesoDatos().inTrans();
		boolean bRet = true;
		try {
			// The list is always cleared, even inside a transaction, unlike in partidaModificada.
			listaErroresEnReglas.clear();
			if (transaccionPropia)
				puenteAccesoDatos.beginTrans();
			final String[] partidas = StringUtility.split(sCodPartida, separadorDestinos);
			for (int i = 0; i < partidas.length; i++) {
				// The remaining partidas are still checked after a failure. The result is false if
				// any of them failed.
				if (!dispararRegla(partidas[i].trim())) bRet = false;
			}
		}
		catch (Exception e) {
			FuncionesUtiles.muestraError(new Exception("chequear(" + sCodPartida + ") " + e.toString()));
			bRet = false;
		}
		finally {
			// Commits even when a rule failed or threw, so chequear never rolls back.
			if (transaccionPropia)
				puenteAccesoDatos.commitTrans();
		}
		return bRet;
	}

	/**
	 * Valor actual del destino de una regla, leído del registro en memoria de su tabla (el que escriben las
	 * reglas); "" si el destino no es una partida.
	 */
	protected Object obtenerDestino(String strDestino){
		// A destination that is not a configured partida returns "" without reading. A null value
		// also becomes "".
		if (strDestino == null || gestorConfigManager.getEntrada(strDestino) == null)
			return "";
		final Object valor = getPuenteAccesoDatos().obtenerPartida(strDestino);
		return (valor == null) ? "" : valor;
	}

	public ArrayList<RegError> getListaErroresEnReglas(){
		return listaErroresEnReglas;
	}

	public void setTipoReglaBusqueda(int tipo){
		tipoValidacionReglas = tipo;
	}

	public int getTipoReglaBusqueda(){
		return tipoValidacionReglas;
	}

	public ArrayList<RegRegla> buscarReglasDePartida(String sCodPartida){
		return gestorConfigManager.getReglasDePartida(sCodPartida);
	}

	public boolean getExtraerReglasEnHashMap(){
		return extraerReglasEnHashMap;
	}

	public void setExtraerReglasEnHashMap(boolean extraerReglasEnHash){
		extraerReglasEnHashMap = extraerReglasEnHash;
	}

	public void setDiscriminante(String ptDiscriminante){
		discriminante = ptDiscriminante;
	}

	public String getDiscriminante(){
		return discriminante;
	}

	public ArrayList<Integer> getListaTipoReglasBusqueda(){
		return ListaTipoReglasBusqueda;
	}

	public void setListaTipoReglasBusqueda(ArrayList<Integer> listaTipoReglasBusqueda){
		ListaTipoReglasBusqueda = listaTipoReglasBusqueda;
	}

	/**
	 * Escribe el valor de la partida sin disparar sus reglas
	 */
	public boolean establecerDatosExportacionPartida(String nombrePartida, Object valorPartida, boolean claveVirtual){
		return getPuenteAccesoDatos().establecerPartida(nombrePartida, valorPartida);
	}

	public String getSeparadorDestinos(){
		return separadorDestinos;
	}

	public int getUltimaReglaProcesada(){
		return ultimaReglaProcesada;
	}
}
