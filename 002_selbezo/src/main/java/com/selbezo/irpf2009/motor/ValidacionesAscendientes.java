package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Valida Paso 2 "Ascendientes"
 * 
 */
public class ValidacionesAscendientes extends Validaciones
{
	/**
	 * Valida la tabla ASCENDIENTES_DECLARANTE en el paso 2 de Ascendientes
	 * 
	 * Validaciones de restricción
	 * 100R002:DNI,Clave,NombreApellido1-     CUI TIP="R" PRG="CCC" ALT="DNI,Clave,NombreApellido1-Ast<>Vacio"
	 * 100R005:Con Edad<65->% Discapacidad 65-74=33-
	 * 100R082:Mensaje Registro: Casada no puede comunicar declarante -Vin=Casadas si No Declarante <> Casado y Declarante=Independiente
	 * 								- Ignora vinculo de casados y avisa si Declaracion Independiente
	 */
	public static boolean validaAscendientes()
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		// Empty items are compared with equals(""), so these strings must not be null for the
		// checks below.
		final String dni = lmotor.obtenerPartidaString("DNIASDLG");
		final String nacimiento = lmotor.obtenerPartidaString("ANOASDLG");
		final String nombre_apellido1 = lmotor.obtenerPartidaString("APENASDLG");
		final String nombre_apellido2 = lmotor.obtenerPartidaString("APE1ASCDLG");
		final String discapacidad = lmotor.obtenerPartidaString("PCTMINASDLG");
		final String vin = lmotor.obtenerPartidaString("VINASDLG");
		final String descasa = lmotor.obtenerPartidaString("CONVASDLG");
		final String fecha_nac_declarante = lmotor.obtenerPartidaString("DPFNAC_D");
		final String fecha_nac_conyuge_declarante = lmotor.obtenerPartidaString("DPFNAC_C");
		// parseInt throws if EDADA is empty or non-numeric.
		final int edad = Integer.parseInt(lmotor.obtenerPartidaString("EDADA"));

		
		// 100R002
		if ((!dni.equalsIgnoreCase("") && nombre_apellido1.equals(""))
			|| (nombre_apellido1.equals("")) ^ (nacimiento.equals(""))
			|| (nombre_apellido1.equals("")) ^ (nombre_apellido2.equals(""))
			|| (nombre_apellido1.equals("")) ^ (vin.equals("")))
		{
			dialogo("100R002", RECHAZO);
			rechazo = true;
		}
		// 100R005
		else if (edad > 0 && edad < 65 && discapacidad.equals(""))
		{
			dialogo("100R005", RECHAZO);
			rechazo = true;
		}

		// 100R082
		else if ((lmotor.obtenerPartidaString("CASADO").equalsIgnoreCase("false") || lmotor
			.obtenerPartidaString("INDV").equalsIgnoreCase("true"))
			&& vin.equalsIgnoreCase("C"))
		{
			dialogo("100R082", RECHAZO);
			// Clears the relationship value after rejecting it, so the record is not left holding
			// "C".
			lmotor.partidaModificada("VINASDLG", "");
			rechazo = true;
		}
		return !rechazo;
	}
}
