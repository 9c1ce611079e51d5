package com.selbezo.Configuracion;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract for the configuration store. Callers open it with abrirAlmacenamiento before any lookup
 * and close it with cerrarAlmacenamiento; both report failure through a false return rather than
 * an exception. The getError and getRegla overloads take the same identifier as long, int or
 * String, so implementations should resolve all three forms to the same record. getPrimerElemento
 * and getSiguienteElemento form a cursor: the second call continues the iteration started by the
 * first for the given clave, so the implementation keeps that position as state between calls and
 * interleaved iterations over different claves would interfere. getAlias and getRuta are meant to
 * be inverse mappings, so a field identifier translated to its alias and back should give the
 * original identifier.
 */
public interface IGestorConfiguracion {
	/**
	 * Devuelve el registro de datos (RegEntrada) correspondiente al identificador de partida pasado como entrada
	 * @param idEntrada Identificador de la partida que se quiere obtener
	 * @return RegEntrada con la configuracion de la partida solicitada
	 */
	public RegEntrada getEntrada(String idEntrada);

	/**
	 * Obtiene la definición del error del diccionario de errores
	 * @param idError Código del error que se quiere recuperar
	 * @return Registro de datos con el error pedido
	 */
	public RegError getError(long idError);
	/**
	 * Obtiene la definición del error del diccionario de errores
	 * @param idError Código del error que se quiere recuperar
	 * @return Registro de datos con el error pedido
	 */
	public RegError getError(int idError);
	/**
	 * Obtiene la definición del error del diccionario de errores
	 * @param idError Código del error que se quiere recuperar
	 * @return Registro de datos con el error pedido
	 */
	public RegError getError(String idError);
	
	/**
	 * Obtiene la tabla del nivel pedido
	 * @param nivel nivel del que se quiere recuperar la tabla
	 * @return RegTabla con la configuración de la tabla buscada
	 */
	public RegTabla getTablaNivel(int nivel);
	/**
	 * Obtiene el registro con la configuración de la tabla pedida
	 * @param idTabla Identificador de la tabla
	 * @return RegTabla con la configuración
	 */
	public RegTabla getTabla(String idTabla);
	
	/**
	 * Obtiene el listado de campos que forman la tabla solicitada
	 * @param idTabla Id de la tabla de la que se quiere recuperar los campos que la forman
	 * @return ArrayList con los id de campo de la tabla
	 */
	public ArrayList<String> getCamposDeTabla(String idTabla);
	
	/**
	 * Devuelve el registro de datos con la regla pedida
	 * @param idRegla ID de la regla a recuperar
	 * @return Registro con la regla solicitada
	 */
	public RegRegla getRegla(long idRegla);
	/**
	 * Devuelve el registro de datos con la regla pedida
	 * @param idRegla ID de la regla a recuperar
	 * @return Registro con la regla solicitada
	 */
	public RegRegla getRegla(int idRegla);
	/**
	 * Devuelve el registro de datos con la regla pedida
	 * @param idRegla ID de la regla a recuperar
	 * @return Registro con la regla solicitada
	 */
	public RegRegla getRegla(String idRegla);
	
	/**
	 * Devuelve el array de reglas que procesaran la información con el identificador de partida pasado como entrada 
	 * @param idPartida Cadena con el identificador de la partida de la que se quiere obtener las reglas
	 * @return ArrayList conteniendo RegRegla, cada uno de los registros de reglas que parsean la información de este campo 
	 */
	public ArrayList<RegRegla> getReglasDePartida(String idPartida);
	/**
	 * Devuelve las reglas que procesaran la información con el identificador de partida pasado como entrada, clasificadas por clave
	 * @param idPartida Cadena con el identificador de la partida de la que se quiere obtener las reglas
	 * @return HashMap con listas de RegRegla agrupadas por clave
	 */
	public HashMap<String, ArrayList<RegRegla>> getReglasDePartidaClasificadas(String idPartida);
	
	/** Devuelve la información de las tablas relacionadas con la tabla pedida
	 * @param idTabla identificador de la tabla que puede tener relaciones
	 * @return RegRelacionada con la información de las tablas relacionadas
	 */
	public RegRelacionada getRelacionada(String idTabla);
	
	/**
	 * Se usa para obtener el valor de cada campo uno a uno
	 * @param clave Identificador de partida para el que se quiere obtener información 
	 * @return Valor del primer elemento buscado
	 */
	public Object getPrimerElemento(String clave);
	/**
	 * Se usa de forma consecutiva a getPrimerElemento para seguir obteniendo valores
	 * @return Valor del siguiente elemento
	 */
	public Object getSiguienteElemento();
	
	/**
	 * Inicia la configuración
	 * @param params array con los parametros necesarios sobre el fichero de configuración, reglas, y repositorio de errores
	 * @return [true] si todo ha ido bien [false] en caso de error
	 */
	public boolean abrirAlmacenamiento(ArrayList<Object> params);
	/**
	 * Cierra el almacenamiento abierto
	 * @return [true] si todo ha ido bien. [false] caso contrario
	 */
	public boolean cerrarAlmacenamiento();
	
	/**
	 * Obtiene el alias para el campo de entrada
	 * @param idCampoOriginal Campo Id que se quiere aliasear
	 * @return Alias para ese ID de partida
	 */
	public String getAlias(String idCampoOriginal);
	/**
	 * Hace la operación inversa al método getAlias()
	 * @param aliasCampoOriginal Alias de un campo a partir del cuál se debe obtener su nombre real
	 * @return Nombre real del campo
	 */
	public String getRuta(String aliasCampoOriginal);
}
