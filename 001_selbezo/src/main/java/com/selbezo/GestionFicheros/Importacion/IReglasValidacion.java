package com.selbezo.GestionFicheros.Importacion;

import com.selbezo.Configuracion.RegError;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Validation contract for an imported file: it tracks which partidas were added per table and runs
 * file- or record-level rules.
 */
public interface IReglasValidacion {

	//	borra las tablas de las que ha hecho registros
	public boolean borrarCamposDeTablaConPosibilidadDeAgregar();

	/** borra los registros (total) agregados teniendo en cuenta el numero de registros
	 * contenidos en la tabla pedida, el retorno del comando "MAX(numeroPartida)"
	 * @param tabla a borrar
	 * @return true si no hubo problemas
	 * false hubo problemas
	 */
	public boolean borrarCamposDeTablaConPosibilidadDeAgregar(String tabla);

	/** establece el rango de partidas validas (rango de partidas agregadas) 
	 * para una tabla teniendo en cuenta el numero de registros contenidos
	 * en la tabla pedida, el retorno del comando "MAX(numeroPartida)"
	 * @param tabla
	 * @param PartidasAgregadas partidas agregadas
	 * @return true si no hubo problemas
	 * false hubo problemas
	 */
	public boolean establecerCamposDeTablaConPosibilidadDeAgregar(String tabla,ArrayList<String> PartidasAgregadas);
	
	/**
	 * Map from table name to added partidas, in the form ComunChequear takes as its filter.
	 */
	public HashMap<String,ArrayList<Long>> getRegistrosAgregados();
	public void establecerDiscriminanteParaReglasDeTotales();
	public void desestablecerDiscriminanteParaReglasDeTotales();
	public boolean reglasDeValidacion();
	/** ejecuta reglas de validacion
	 * 
	 * @param nivel
	 * Fichero: ejecuta reglas de nivel FICHERO
	 * Registro: ejecuta reglas de nivel REGISTRO
	 */
	public boolean reglasDeValidacion(String nivel);
	public ArrayList<RegError> getListaErrores();
	public ArrayList<RegError> getListaWarning();
	/**
	 * Record count of the named table.
	 */
	public int getNumRegistros(String tabla);
}
