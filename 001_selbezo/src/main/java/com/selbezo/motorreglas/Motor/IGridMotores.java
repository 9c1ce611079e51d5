/*
 * Extends the file-management engine for a group of engines. It adds IMotor lists to the group,
 * passes changed partidas and changed tables keyed by name to synchronized engines, and resets the
 * principal node cache. It also offers grid-wide transactions, with a separate begin and commit
 * pair used when establishing partidas.
 */
package com.selbezo.motorreglas.Motor;

import com.selbezo.ProcesadorReglas.PartidaModificada;
import com.selbezo.Puente.PuenteOperacionesConDatos;

import java.util.ArrayList;
import java.util.HashMap;

public interface IGridMotores extends IMotorGestionFicheros {
	public boolean addGridMotores(ArrayList<IMotor> lm);
	public boolean partidasASincronizar(HashMap<String,PartidaModificada>hm);
	public boolean tablasASincronizar(HashMap<String,ArrayList<PuenteOperacionesConDatos.regTablaModificada>>hm);//la clave es el nombre de la tabla y el valor los registros modificados de la tabla
	public boolean notificarPartidasAMotoresSincronizados(HashMap<String,PartidaModificada> hash);
	/**
	 * This takes the same map shape as tablasASincronizar: table name to its modified records.
	 */
	public boolean notificarTablasAMotoresSincronizados(HashMap<String, ArrayList<PuenteOperacionesConDatos.regTablaModificada>>hash);
	public boolean resetCacheNodoPrincipal();
	
	abstract public boolean transaccionBegin();
	abstract public boolean transaccionBeginParaEstablecerPartida();
	abstract public boolean transaccionCommitParaEstablecerPartida();
	abstract public boolean transaccionRollback();
	abstract public boolean transaccionCommit();

	abstract public void setEnabledPrivado(boolean p);
}
