/*
 * Extends IMotor with per-table flushing, database commit and rollback, and access to a principal
 * TablaMotor node. It adds record insertion at a given position and notification of changed
 * partidas and tables. getDiscriminante, obtenerClaveActiva and getMotoresSincronos are redeclared
 * with unchanged signatures, so they add no new contract.
 */
package com.selbezo.motorreglas.Motor;

import com.selbezo.ProcesadorReglas.IProcesadorReglas;
import com.selbezo.ProcesadorReglas.PartidaModificada;
import com.selbezo.Puente.PuenteOperacionesConDatos;
import com.selbezo.Puente.TablaMotor;

import java.util.ArrayList;
import java.util.HashMap;

public interface IMotorGestionFicheros extends IMotor{
	abstract public boolean flush(String nombreTabla);
	abstract public boolean flushActualizarRegistro(String nombreTabla);
	abstract public void setflushCacheExcept(ArrayList<String>p);
	abstract public boolean commitDataBase();
	abstract public boolean rollbackDataBase();
	
	@Override
	abstract public String getDiscriminante();
	@Override
	abstract public long obtenerClaveActiva(String nombreTabla);
	
	/**
	 * This overload of chequear adds a forzarMotor flag.
	 */
	abstract public boolean chequear(String nombreConjunto,boolean forzarMotor);
	
	abstract public TablaMotor getNodoPrincipal();
	abstract public void setNodoPrincipal(TablaMotor tm);
	abstract public boolean forzarEscrituraRsDatosRsEstadosalOD(String nombreTabla);
	
	abstract public void setIgnorarRegistrosDeEstados(boolean p);
	abstract public boolean getIgnorarRegistrosDeEstados();

	/**
	 * This overload adds a position to the single-argument añadirRegistro of IMotor.
	 */
	abstract public long añadirRegistro(String nombreTabla,long Posicion);
	abstract public IProcesadorReglas getMotorReglas();
	
	/**
	 * The notification maps share key and value types with the synchronization methods of
	 * IGridMotores.
	 */
	abstract public boolean notificarPartidasModificadas(HashMap<String,PartidaModificada> hash);
	abstract public boolean notificarTablasModificadas(HashMap<String, ArrayList<PuenteOperacionesConDatos.regTablaModificada>>hash);
	abstract public void addPartidaQueHizoSaltarRegla(int regla,String particambiada);
	@Override
	abstract public ArrayList<IGridMotores> getMotoresSincronos();
	abstract public void construirArbol(boolean recargainterfaz);

}
