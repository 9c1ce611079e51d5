package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Validation of one descendant with income; path picks the set of items, so "NOMH_H1" and
 * "NOMH_H2" select EDADH1 and EDADH2.
 */
public class ValidacionesDescendientesConRentas extends Validaciones {

	public ValidacionesDescendientesConRentas() {
		
	}
	
	// *******************************************************************************
	// Módulo: V.b) Descendientes con rentas 
	// *******************************************************************************
	public static boolean validaConRentas(String path) {
		// Every check still runs and shows its message; continuar only records that at least one
		// of them failed.
		boolean continuar = true;
		IMotor motorReglas = Aplicacion.motorReglas;
		
		// Validaciones relativas a los datos iniciales de los hijos con rentas
		String fnac = motorReglas.obtenerPartidaString("FNACDLG" + path);
		String fado = motorReglas.obtenerPartidaString("FADOPDLG" + path);
		String facoh = motorReglas.obtenerPartidaString("FACOHDLG" + path);

		String otrs = motorReglas.obtenerPartidaString("OTRSDLG" + path); // last
																			// option
																			// 4
		String nif = motorReglas.obtenerPartidaString("NIFDLG" + path);
		String nom = motorReglas.obtenerPartidaString("NOMDLG" + path);
		String vincu = motorReglas.obtenerPartidaString("VINCUDLG" + path);
		String ape1 = motorReglas.obtenerPartidaString("APE1DLG" + path);
		String minus = motorReglas.obtenerPartidaString("MINUSDLG" + path);
		boolean indv = motorReglas.obtenerPartidaString("INDV").equalsIgnoreCase("true");
		// These two reads keep no value.
		motorReglas.obtenerPartidaString("R8000DLG" + path);
		motorReglas.obtenerPartidaString("DEVOLDLG" + path);
		
		boolean soltero = motorReglas.obtenerPartidaString("SOLTERO").equalsIgnoreCase(
				"true");
		boolean viudo = motorReglas.obtenerPartidaString("VIUDO").equalsIgnoreCase(
				"true");
		boolean casado = motorReglas.obtenerPartidaString("CASADO").equalsIgnoreCase(
				"true");
		boolean separado = motorReglas.obtenerPartidaString("SEPARADO")
				.equalsIgnoreCase("true");
		boolean confal = motorReglas.obtenerPartidaString("CONFAL").equalsIgnoreCase(
				"true");
		boolean hombre = motorReglas.obtenerPartidaString("HOMBREDLG" + path)
				.equalsIgnoreCase("true");
		boolean mujer = motorReglas.obtenerPartidaString("MUJERDLG" + path)
				.equalsIgnoreCase("true");

		// alta
		if (!fado.equalsIgnoreCase("")
				&& !(FuncionesRenta.Compara_Fechas(fado, fnac) == 1)) {
			// >>LOG_{ERR1}
			// >>ERR _100R003_ Error 100R003 - Relación entre fechas
			// inconsistentes
			continuar = false;
			dialogo("100R003", RECHAZO);
		}
		// si la F.Acogimiento no está a blancos: "[Fecha acogimiento
		// hijo]" > "[Fecha de nacimiento hijo]"
		else if (!facoh.equalsIgnoreCase("")
				&& !(FuncionesRenta.Compara_Fechas(facoh, fnac) == 1)) {
			// >>LOG_{ERR1}
			// >>ERR _WIN005_ Relación entre fechas inconsistentes
			continuar = false;
			dialogo("WIN005", RECHAZO);
			// Only the fostering date is cleared; after the other messages the values stay as
			// entered.
			motorReglas.partidaModificada("FACOHDLG" + path, "");
		}
		// La F.Acogimiento debe ser anterior a la F.Adopción
		else if (!facoh.equalsIgnoreCase("") && !fado.equalsIgnoreCase("")
				&& !(FuncionesRenta.Compara_Fechas(facoh, fado) == -1)) {
			continuar = false;
			dialogo("100R325", RECHAZO);
		}

		//
		// 5.-CONDICIONALES
		// 2.- Soltero viudo o separado
		// SI alguno es true --> VINCUDLG no puede ser A, C ni E
		// ERROR --> 100R178
		if (soltero || viudo || separado)
			if (vincu.equalsIgnoreCase("A") || vincu.equalsIgnoreCase("C")
					|| vincu.equalsIgnoreCase("E")) {
				// >>LOG_{ERR1}
				// >>ERR _100R178_ Error 100R178 - Vínculo incon. según el
				// estado civil del titular
				continuar = false;
				dialogo("100R178", RECHAZO);
				motorReglas.partidaModificada("VINCUDLG" + path, "");
			}
		// 3.- Declaración individual ==> VINCUDLG no puede ser C ni E
		if (indv)
			if (vincu.equalsIgnoreCase("C") || vincu.equalsIgnoreCase("E")) {
				// >>LOG_{ERR1}
				// >>ERR _100R201_ Error 100R201- Vínculo incon. en el caso de
				// separación o divorcio de un no residente
				continuar = false;
				dialogo("100R201", RECHAZO);
				motorReglas.partidaModificada("VINCUDLG" + path, "");

			}
		// 4.- Asignatario de nuda propiedad
		// SI VINCUDLG = A,B o C ==> NO (OTRSDLG = 3 o 4)
		// ERROR --> 100R156
		if (vincu.equalsIgnoreCase("A") || vincu.equalsIgnoreCase("B")
				|| vincu.equalsIgnoreCase("C"))
			if ((otrs.equalsIgnoreCase("3") || otrs.equalsIgnoreCase("4"))) {
				// >>LOG_{ERR1}
				// >>ERR _100R156_ Error 100R156 - Vínculo inconsis. con la
				// cond. de asignatario en la nuda prop. de un menor
				continuar = false;
				dialogo("100R156", RECHAZO);
				motorReglas.partidaModificada("OTRSDLG" + path, "");

			}
		// 7.- Matrimonio ==> NO(3 o 4)
		if (casado)
			if (otrs.equalsIgnoreCase("3") || otrs.equalsIgnoreCase("4")) {
				// >>LOG_{ERR1}
				// >>ERR _100R013_ Error 100R013 - Vínculo incompatible con el
				// estado civil del sujeto pasivo
				continuar = false;
				dialogo("100R013", RECHAZO);
				motorReglas.partidaModificada("OTRSDLG" + path, "");
			}
		// 8.- OTRSDLG = 2 o 4 ==> edad del hijo > 17
		if (otrs.equalsIgnoreCase("2") || otrs.equalsIgnoreCase("4"))
			if (path.equalsIgnoreCase("NOMH_H1")){
				// parseInt throws if the age item is empty.
				if (Integer.parseInt(motorReglas.obtenerPartidaString("EDADH1")) < 18) {
					// >>LOG_{ERR1}
					// >>ERR_ Error 100R014 - No procede aplicar un
					// incremento expresamente previsto para mayores de 18 años
					// al discapacitado menor de dicha edad
					continuar = false;
					dialogo("100R014", RECHAZO);
					motorReglas.partidaModificada("OTRSDLG" + path, "");
				}	
			}
			else if (path.equalsIgnoreCase("NOMH_H2")){
				if (Integer.parseInt(motorReglas.obtenerPartidaString("EDADH2")) < 18) {
					// >>LOG_{ERR1}
					// >>ERR_ Error 100R014 - No procede aplicar un
					// incremento expresamente previsto para mayores de 18 años
					// al discapacitado menor de dicha edad
					continuar = false;
					dialogo("100R014", RECHAZO);
					motorReglas.partidaModificada("OTRSDLG" + path, "");
				}	
			}

		// Unlike the age check above, this one applies to every path.
		if (otrs.equalsIgnoreCase("2") || otrs.equalsIgnoreCase("4"))
			if (!minus.equalsIgnoreCase("3")) {
				// >>LOG_{ERR1}
				// >>ERR_100R015_ Error 100R015 - El dominio discapacidad es
				// incompatible con la reducción por tener hijos menores con
				// discapacidad
				continuar = false;
				dialogo("100R015", RECHAZO);
			}

		// ----------------------------------------- //
		// VALIDACIONES LIGADAS AL NIF
		// ----------------------------------------- //
		if (!nif.equalsIgnoreCase("")
				&& (nom.equals("") || ape1.equals("") || fnac.equals("") || vincu
						.equals(""))
				|| (nom.equals("") && ape1.equals("")) ^ fnac.equals("")
				|| (nom.equals("") && ape1.equals("")) ^ vincu.equals("")
				|| nom.equals("") || ape1.equals("")) {
			// >>LOG_{ERR1}
			// >>ERR_100R002_ Error 100R002 - Datos inconsistentes en
			// Descendientes. No informado alguno de los siguientes datos:
			// fecha de nacimiento, nombre, apellido 1, u otra inconsistencia
			// en los datos
			continuar = false;
			dialogo("100R002", RECHAZO);
		}
		
		if (path.equalsIgnoreCase("NOMH_H1")){
			if (Integer.parseInt(motorReglas.obtenerPartidaString("EDADH1")) >= 25)
				if (minus.equalsIgnoreCase("")) {
					// >>LOG_{ERR1}
					// >>ERR_100R006_ Error 100R006 - Descendientes mayor de 25
					// años sin incapacidad reconocida
					continuar = false;
					dialogo("100R006", RECHAZO);
				}			
		}
		else if (path.equalsIgnoreCase("NOMH_H2")){
			if (Integer.parseInt(motorReglas.obtenerPartidaString("EDADH2")) >= 25)
				if (minus.equalsIgnoreCase("")) {
					// >>LOG_{ERR1}
					// >>ERR_100R006_ Error 100R006 - Descendientes mayor de 25
					// años sin incapacidad reconocida
					continuar = false;
					dialogo("100R006", RECHAZO);
				}
		}

		// 18 años o más entre nacimiento y adopción ==> Error 100P123
		if ((path.equalsIgnoreCase("NOMH_H1") || path.equalsIgnoreCase("NOMH_H2"))
				&& FuncionesRenta.diferencia_en_anios(fnac, fado) >= 18) {
			continuar = false;
			dialogo("100P123", RECHAZO);
		}

		// Mayor de 17 años sin OTRSDLG 2 o 4, u OTRSDLG = 1 ==> Error 100R081
		if (path.equalsIgnoreCase("NOMH_H1")){
			// Parses as (age > 17 and OTRSDLG not 2 or 4) or OTRSDLG = 1, so option 1 rejects at
			// any age.
			if (Integer.parseInt(motorReglas.obtenerPartidaString("EDADH1")) > 17
					&& !otrs.equalsIgnoreCase("2") && !otrs.equalsIgnoreCase("4")
					|| otrs.equalsIgnoreCase("1")) {
				continuar = false;
				dialogo("100R081", RECHAZO);
			}
		}
		else if (path.equalsIgnoreCase("NOMH_H2")){
			if (Integer.parseInt(motorReglas.obtenerPartidaString("EDADH2")) > 17
					&& !otrs.equalsIgnoreCase("2") && !otrs.equalsIgnoreCase("4")
					|| otrs.equalsIgnoreCase("1")) {
				continuar = false;
				dialogo("100R081", RECHAZO);
			}
		}

		// Sexo no informado ==> Error 100R344
			if (!hombre && !mujer){
						// >>LOG_{ERR1}
			//>>ERR                    Alerta Renta 
				continuar = false;
				dialogo("100R344", RECHAZO);
			}
			
		// Si es un caso de defunción con imputación total
		// mostrar confirmación de imputación
		if (continuar)
		if ((soltero || separado || viudo && !confal) && vincu.equalsIgnoreCase("D")
				&& otrs.equalsIgnoreCase("")) {

			// The confirmation result replaces continuar.
			continuar = FuncionesRenta.confirmar("100P078", "OTRSDLG"+path);
			
		}

		return continuar;
}
	
}
