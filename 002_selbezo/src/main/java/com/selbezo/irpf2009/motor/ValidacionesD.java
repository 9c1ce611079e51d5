package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Validation rules for the D module (general housing data) of the current declaration.
 */
public class ValidacionesD extends Validaciones {

	public ValidacionesD() {
	}

	// *******************************************************************************
	// Módulo: D (D. Personales)
	// *******************************************************************************

	// <<ERR_{DPUR002}_{100R211}_{100R212}_{100R346}
	// VALIDACIONES ESPECÍFICAS ÁMBITO D (Datos generales vivienda)
	// **************************************************************************************************

	// 1.- PRMDLG(pcd) = 0 ==> Error DPUR002
	// 2.- COMDLG(cl) = "" ==> Error 100R211
	// 3.- PRMDLG(cl) = 1,2 y PRMDLG(rc) = "" ==> Error 100R212
	// 4.- PRMDLG(cl) = 1 y PRMDLG(rc) <> Referencia correcta ==> Error 100R346

	public static boolean validaD() {
		int error = 0;
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

		Double pcddlg = Double.parseDouble(motor.obtenerPartidaString("PCDDLG"));
		String cldlg = motor.obtenerPartidaString("CLDDLG");
		String rcdlg = motor.obtenerPartidaString("RCDDLG");

		// Any value that parses to zero rejects, including "0" or "0.0".
		if (pcddlg == 0) {
			//>>LOG_{ERR1}
			//>>ERR               Alerta Renta
			error = 1;
			dialogo("DPUR002", RECHAZO);
		}

		// A blank class is reported only as 100R211; the reference check that follows applies only
		// to class 1 or 2.
		if (cldlg.equals("")) {
			{//>>LOG_{ERR1}
			//>>ERR                   Alerta Renta
			error = 1;
			dialogo("100R211", RECHAZO);
			}
		} else if (((cldlg.equals("1")) || (cldlg.equals("2")))
				&& (rcdlg.equals(""))) 
			{//>>LOG_{ERR1}
			//>>ERR                    Alerta Renta
			error = 1;
			dialogo("100R212", RECHAZO);
			}
        
        // 4.- PRMDLG(cl) = 1 ==> PRMDLG(rc) <>Referencia correcta
        //	 SI --> Error 100R346
        if (cldlg.equalsIgnoreCase("1")) {
        	// An empty reference was already reported by 100R212, so only a non-empty, incorrect
        	// one raises 100R346.
        	if (!FuncionesRenta.esCorrRefCat(rcdlg) && !rcdlg.equalsIgnoreCase("")){
	               //>>LOG_{ERR3}
	               //>>ERR                      Alerta Renta
	        	error = 1;
	        	dialogo("100R346", RECHAZO);
	       	}
        }    

		return error == 0;
	}

}
