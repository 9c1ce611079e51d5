/*
 * Runs the file-level ("Fichero") rules through ComunChequear. validar saves the engine's current
 * rule search type, switches it to DispararReglasFichero for the base run, and puts the saved type
 * back afterwards, also when an exception is caught, so later users of the engine find the setting
 * it had before.
 */
package com.selbezo.GestionFicheros.Importacion;

import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.ProcesadorReglas.GestionReglas.TipoValidacionReglas;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.motorreglas.Motor.IMotor;

import java.util.ArrayList;
import java.util.HashMap;

public class ReglasDeclaracion extends ComunChequear{
	
	public ReglasDeclaracion(IGestorFicheros prvThisIn, IMotor Motor){
		super((GestorFicheros)prvThisIn,Motor);
	}
	
	@Override
	public boolean validar(HashMap<String,ArrayList<Long>> Registros){
		int tipoReglaEnCurso = -1;
		try {
			tipoReglaEnCurso = prvMotor.getTipoReglaBusqueda();
			prvMotor.setTipoReglaBusqueda(TipoValidacionReglas.DispararReglasFichero);
			boolean enc = super.validar("Fichero",Registros);
			prvMotor.setTipoReglaBusqueda(tipoReglaEnCurso);
			return enc;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			prvMotor.setTipoReglaBusqueda(tipoReglaEnCurso);
			return false;
		}
	}
}
