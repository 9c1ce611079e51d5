package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Valida las demás validaciones del Anexo C*/
public class ValidacionesAnx_C extends Validaciones {

	// C_SalPen04
	public static boolean validaC_SalPen04(String casilla) {
		// Set to 1 by any rejection. Later checks still run, so the user sees every rejection
		// before the method returns false.
		int indicador = 0;

		// Obtenemos el motor de reglas
		IMotor lmotor = Aplicacion.motorReglas;

		// Capturamos los valores del motor
		Double valor_DED1 =
			Double.parseDouble(
				lmotor.obtenerPartidaString("DED1" + casilla));
		Double valor_IMP1 =
			Double.parseDouble(
				lmotor.obtenerPartidaString("IMP1" + casilla));

		// R234 C_SalPen04
		if (valor_IMP1 > valor_DED1) {
			indicador = 1; // Altera indicador porque existe al menos un registro RECHAZO
			dialogo("100R234", RECHAZO);
		}

		// P102 C_SalPen04
		if (valor_IMP1 == 0 && valor_DED1 > 0) {
			if (dialogo("100P102", VERIFICACION) == CORREGIR)
				return false;
		}

		// Devuelve false si se ha producido rechazo
		if (indicador == 1)
			return false;
		else
			return true;
	}

	/**1-CASILLA RAZ  C_SalPenAF = DED01 + DED91 en declarante o
	   							 DED02 + DED92 en declaración conjunta
	   2-RAZ  	C_SalPenAF = IMP1 + IMP91 en declarante o
	   							 IMP2 + IMP92 en declaración conjunta*/
	public static boolean validaC_SalPenAF(String casilla) {
		int indicador = 0;

		IMotor lmotor = Aplicacion.motorReglas;
		
		// Stays null if cualDeclaracion throws. The exception is swallowed, and a null value takes
		// the joint branch below (suffix 2).
		Declarantes miDeclarante = null;

		try {
			miDeclarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {};

		Double valor_DED0x = 0.0;
		Double valor_IMPx = 0.0;
		Double valor_DED9x = 0.0;
		Double valor_IMP9x = 0.0;

		// Recogemos la variable oportuna en cada caso
		if (miDeclarante == Declarantes.Declarante) {
			valor_DED0x =
				Double.parseDouble(lmotor.obtenerPartidaString("DED01" + casilla));
			valor_IMPx =
				Double.parseDouble(lmotor.obtenerPartidaString("IMP1" + casilla));
			valor_DED9x =
				Double.parseDouble(lmotor.obtenerPartidaString("DED91" + casilla));
			valor_IMP9x =
				Double.parseDouble(lmotor.obtenerPartidaString("IMP91" + casilla));

		} else {

			valor_DED0x =
				Double.parseDouble(lmotor.obtenerPartidaString("DED02" + casilla));
			valor_IMPx =
				Double.parseDouble(lmotor.obtenerPartidaString("IMP2" + casilla));
			valor_DED9x =
				Double.parseDouble(lmotor.obtenerPartidaString("DED92" + casilla));
			valor_IMP9x =
				Double.parseDouble(lmotor.obtenerPartidaString("IMP92" + casilla));
		}

		// R341	IMPx  = DED0x
		if (valor_IMPx > valor_DED0x || valor_IMP9x > valor_DED9x) {
			indicador = 1;
			dialogo("100R341", RECHAZO);
		}

		// && binds tighter than ||, so this reads (IMPx == 0 and DED0x > 0) or (IMP9x == 0 and
		// DED9x > 0).
		if (valor_IMPx == 0 && valor_DED0x > 0 || valor_IMP9x == 0 && valor_DED9x > 0) {
			if (dialogo("100P103", VERIFICACION) == CORREGIR)
				return false;
		}

		// Devuelve false si se ha producido rechazo
		if (indicador == 1)
			return false;
		else
			return true;
	}

	// C_GtoTecInf
	public static boolean validaC_GtoTecInf(String casilla) {

		int indicador = 0;

		IMotor lmotor = Aplicacion.motorReglas;

		// Recogemos los valores de ambas partidas
		Double valor_DEDD1 =
			Double.parseDouble(lmotor.obtenerPartidaString("DEDD1" + casilla));

		Double valor_IMPD1 =
			Double.parseDouble(lmotor.obtenerPartidaString("IMPD1" + casilla));

		Double valor_DED01 =
			Double.parseDouble(lmotor.obtenerPartidaString("DED01" + casilla));

		Double valor_IMPO1 =
			Double.parseDouble(lmotor.obtenerPartidaString("IMPO1" + casilla));

		// R222	IMPD1  = DEDD1 ó IMPO1 = DED01

		if (valor_IMPD1 > valor_DEDD1 || valor_IMPO1 > valor_DED01) {
			indicador = 1;
			dialogo("100R222", RECHAZO);
		}
		// P165	IMPD1  C_GtoTecInf
		if (valor_IMPD1 == 0 && valor_DEDD1 > 0 || valor_IMPO1 == 0 && valor_DED01 > 0) {
			if (dialogo("100P165", VERIFICACION) == CORREGIR)
				return false;
		}

		// Devuelve false si se ha producido rechazo
		if (indicador == 1)
			return false;
		else
			return true;

	}

	// C_RegEsp2
	public static boolean validaC_RegEsp2(String casilla) {

		int indicador = 0;

		IMotor lmotor = Aplicacion.motorReglas;

		// Cogemos los valores de SA001 SA011 e IMP1
		Double valor_SA001 =
			Double.parseDouble(lmotor.obtenerPartidaString("SA001" + casilla));
		Double valor_SA011 =
			Double.parseDouble(lmotor.obtenerPartidaString("SA011" + casilla));
		Double valor_IMP1 =
			Double.parseDouble(lmotor.obtenerPartidaString("IMP1" + casilla));

		// R341	IMP1  = SA001 + SA011
		if (valor_IMP1 > valor_SA001 + valor_SA011) {
			indicador = 1;
			dialogo("100R341", RECHAZO);
		}
		// P103	IMP1  C_RegEsp2	IDENTICA P103	C_SalPenAF
		if ((valor_IMP1 == 0)
			&& (valor_SA001 + valor_SA011 > 0)
			&& (dialogo("100P103", VERIFICACION) == CORREGIR))
			return false;

		// Devuelve false si se ha producido rechazo
		if (indicador == 1)
			return false;
		else
			return true;
	}

	/** 1-CS C_ResInvCan3 = MA1  + PM1 ≤ SA1  
			RCHZ 		   
		 2-CS	C_ResInvCan3   > 0   ® CL1   ¹ 0		   
			RCHZ*/
	public static boolean validaC_ResInvCan3(String casilla) {
		int indicador = 0;

		IMotor lmotor = Aplicacion.motorReglas;
		Double valor_V03MA1 =
			Double.parseDouble(lmotor.obtenerPartidaString("V03MA1" + casilla));
		Double valor_V03PM1 =
			Double.parseDouble(lmotor.obtenerPartidaString("V03PM1" + casilla));
		Double valor_V03SA1 =
			Double.parseDouble(lmotor.obtenerPartidaString("V03SA1" + casilla));
		Integer valor_V03CL1 =
			Integer.parseInt(
				"0" + lmotor.obtenerPartidaString("V03CL1" + casilla));

		// R062
		if (valor_V03MA1 + valor_V03PM1 > valor_V03SA1) {
			indicador = 1;
			dialogo("100R062", RECHAZO);
		}

		if (valor_V03MA1 > 0 && valor_V03CL1 == 0) {
			indicador = 1;
			dialogo("100R342", RECHAZO);
		}

		// Devuelve false si se ha producido rechazo
		if (indicador == 1)
			return false;
		else
			return true;
	}

	/**1-CS C_ResInvCan = M1 ÷ SA1    # 100%
	 		   RCHZ
	2-CS	C_ResInvCan   > 0   ® C1   ¹ 0
			   RCHZ*/
	public static boolean validaC_ResInvCan() {
		int indicador = 0;

		IMotor lmotor = Aplicacion.motorReglas;
		Double valor_V01MA1 =
			Double.parseDouble(lmotor.obtenerPartidaString("V01MA1"));
		Double valor_V01SA1 =
			Double.parseDouble(lmotor.obtenerPartidaString("V01SA1"));
		Integer valor_V01CL1 =
			Integer.parseInt("0" + lmotor.obtenerPartidaString("V01CL1"));

		// R061	RCHZ No virtual
		if (valor_V01MA1 > valor_V01SA1) {
			indicador = 1;
			dialogo("100R061", RECHAZO);
		}

		// R342	C_ResInvCan = 1
		if (valor_V01MA1 > 0 && valor_V01CL1 == 0) {
			indicador = 1;
			dialogo("100R342", RECHAZO);
		}

		// Devuelve false si se ha producido rechazo
		if (indicador == 1)
			return false;
		else
			return true;
	}

	/**1-CS C_ResInvCan4  =  MAT1 + 
		MATCD01 + 
		PEND1
		≤ SA1 
		RCHZ*/
	public static boolean validaC_ResInvCan4(String casilla) {
		int indicador = 0;

		IMotor lmotor = Aplicacion.motorReglas;
		Double valor_V01MAT1 =
			Double.parseDouble(lmotor.obtenerPartidaString("V01MAT1" + casilla));
		Double valor_V01SA1 =
			Double.parseDouble(lmotor.obtenerPartidaString("V01SA1" + casilla));
		Double valor_V01MATCD01 =
			Double.parseDouble(lmotor.obtenerPartidaString("V01MATCD01" + casilla));
		Double valor_V01PEND1 =
			Double.parseDouble(lmotor.obtenerPartidaString("V01PEND1" + casilla));

		// R062
		if (valor_V01MAT1 + valor_V01MATCD01 + valor_V01PEND1 > valor_V01SA1) {
			indicador = 1;
			dialogo("100R062", RECHAZO);
		}

		// Devuelve false si se ha producido rechazo
		if (indicador == 1)
			return false;
		else
			return true;
	}
}
