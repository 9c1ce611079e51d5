package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Validation of a descendant without income, reading the unsuffixed items and the single EDADH
 * age.
 */
public class ValidacionesDescendientesSinRentas extends Validaciones {

	public ValidacionesDescendientesSinRentas() {
	}
	
	// *******************************************************************************
	// Módulo: V.a) Descendientes sin rentas
	// *******************************************************************************

	public static boolean validaSinRentas() {
		boolean continuar = true; 
		IMotor motorReglas = Aplicacion.motorReglas;
//		   Datos hijo
		   String fnac = motorReglas.obtenerPartidaString("FNACDLG");
		   String fado = motorReglas.obtenerPartidaString("FADOPDLG");
		   String facoh = motorReglas.obtenerPartidaString("FACOHDLG");
		   String fall = motorReglas.obtenerPartidaString("FALLDLG");
		   String decfal = motorReglas.obtenerPartidaString("DECFAL");
		   String otrs = motorReglas.obtenerPartidaString("OTRSDLG"); // last option 4 
		   String nif = motorReglas.obtenerPartidaString("NIFDLG");
		   String nom = motorReglas.obtenerPartidaString("NOMDLG");
		   String vincu = motorReglas.obtenerPartidaString("VINCUDLG");
		   String ape1 = motorReglas.obtenerPartidaString("APE1DLG");
		   String minus = motorReglas.obtenerPartidaString("MINUSDLG");
		   // Parsed up front, so an empty EDADH throws before any check runs.
		   int edadH = Integer.parseInt(motorReglas.obtenerPartidaString("EDADH"));
//		   Datos acumulados
		   boolean soltero = motorReglas.obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
		   boolean viudo = motorReglas.obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
		   boolean casado = motorReglas.obtenerPartidaString("CASADO").equalsIgnoreCase("true");
		   boolean separado = motorReglas.obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");
		   boolean confal = motorReglas.obtenerPartidaString("CONFAL").equalsIgnoreCase("true");
		   boolean indv = motorReglas.obtenerPartidaString("INDV").equalsIgnoreCase("true");
		   
		// alta
		if (!fado.equalsIgnoreCase("")
				&& !(FuncionesRenta.Compara_Fechas(fado, fnac) == 1)) {
			// >>LOG_{ERR1}
			// >>ERR _100R003_ Error 100R003 - Relación entre fechas inconsistentes
			continuar = false;
			dialogo("100R003", RECHAZO);
		}
		else if (!fall.equalsIgnoreCase("")
				&& FuncionesRenta.Compara_Fechas(fado, fall) == 1) {
			// >>LOG_{ERR1}
			// >>ERR _100R155_ Relación entre fechas inconsistentes
			continuar = false;
			dialogo("100R155", RECHAZO);
		}
		
		// si la F.Acogimiento no está a blancos: "[Fecha acogimiento hijo]" > "[Fecha de nacimiento hijo]"
		else if (!facoh.equalsIgnoreCase("")
				&& !(FuncionesRenta.Compara_Fechas(facoh, fnac) == 1)) {
			// >>LOG_{ERR1}
			// >>ERR _WIN005_ Relación entre fechas inconsistentes
			continuar = false;
			dialogo("WIN005", RECHAZO);
			motorReglas.partidaModificada("FACOHDLG","");
		}
		// La F.Acogimiento debe ser anterior a la F.Adopción
		else if (!facoh.equalsIgnoreCase("") && !fado.equalsIgnoreCase("")
				&& !(FuncionesRenta.Compara_Fechas(facoh, fado) == -1)) {
			// >>LOG_{ERR1}
			// >>ERR _100R325_ Relación entre fechas inconsistentes
			continuar = false;
			dialogo("100R325", RECHAZO);
		}

//		 2.- Soltero viudo o separado 
//		SI alguno es true --> VINCUDLG no puede ser A, C ni E 
//		ERROR --> 100R178
		if (soltero || viudo || separado)
			if (vincu.equalsIgnoreCase("A") || vincu.equalsIgnoreCase("C") || vincu.equalsIgnoreCase("E")) {
				// >>LOG_{ERR1}
				//>>ERR _100R178_ Error 100R178 - Vínculo incon. según el estado civil del titular
				continuar = false;
				dialogo("100R178", RECHAZO);
				motorReglas.partidaModificada("VINCUDLG", "");
			}
		
//		 3.- Declaración individual ==> VINCUDLG no puede ser C ni E 		
		if (indv)
			if (vincu.equalsIgnoreCase("C") || vincu.equalsIgnoreCase("E")) {
				// >>LOG_{ERR1}
				// >>ERR _100R201_ Error 100R201- Vínculo incon. en el caso de separación o divorcio de un no residente
				continuar = false;
				dialogo("100R201", RECHAZO);
				motorReglas.partidaModificada("VINCUDLG", "");
			}
//		 4.- Asignatario de nuda propiedad 
//		 SI VINCUDLG = A,B o C ==> NO (OTRSDLG = 3 o 4)
//		 ERROR --> 100R156 			
		if ((vincu.equalsIgnoreCase("A") || vincu.equalsIgnoreCase("B") || vincu.equalsIgnoreCase("C")))
			if  (otrs.equalsIgnoreCase("3") || otrs.equalsIgnoreCase("4")) {
				// >>LOG_{ERR1}
				//>>ERR _100R156_ Error 100R156 - Vínculo inconsis. con la cond. de asignatario en la nuda prop. de un menor
				continuar = false;
				dialogo("100R156", RECHAZO);
				motorReglas.partidaModificada("OTRSDLG", "");
			}
//		 7.- Matrimonio ==> NO(3 o 4) 
		if (casado)
			if (otrs.equalsIgnoreCase("3") || otrs.equalsIgnoreCase("4")) {
				// >>LOG_{ERR1}
				//>>ERR _100R013_ Error 100R013 - Vínculo incompatible con el estado civil del sujeto pasivo
				continuar = false;
				dialogo("100R013", RECHAZO);
				motorReglas.partidaModificada("OTRSDLG", "");
				
			}
//		 8.- OTRSDLG = 2 o 4 ==> EDADH.DLG > 17 
		if (otrs.equalsIgnoreCase("2") || otrs.equalsIgnoreCase("4"))
			if (edadH < 18 ) {
				// >>LOG_{ERR1}
				// >>ERR_ Error 100R014 - No procede aplicar un incremento expresamente previsto 
				//para mayores de 18 años al discapacitado menor de dicha edad
				continuar = false;
				dialogo("100R014", RECHAZO);
				motorReglas.partidaModificada("OTRSDLG", "");
			}
//	     9.- OTRSDLG = 2,4 ==> MINUSDLG 3 
			if (otrs.equalsIgnoreCase("2") || otrs.equalsIgnoreCase("4"))
				if (!minus.equalsIgnoreCase("3") ) {
					// >>LOG_{ERR1}
					// >>ERR_100R015_ Error 100R015 - El dominio discapacidad es 
					//incompatible con la reducción por tener hijos menores con discapacidad
					continuar = false;
					dialogo("100R015", RECHAZO);
				}
//---------------------------------------------------------------------------------------------------
// 5.3.- VALIDACIONES LIGADAS AL NIF 
//---------------------------------------------------------------------------------------------------
			if (!nif.equalsIgnoreCase("") && (nom.equals("") || ape1.equals("") || fnac.equals("") || vincu.equals("")) 
					|| ((nom.equals("") && ape1.equals("")) ^ fnac.equals(""))
					|| ((nom.equals("") && ape1.equals("")) ^ vincu.equals("")) 
					|| nom.equals("") || ape1.equals("") ) {
					// >>LOG_{ERR1}		
					//>>ERR_100R002_ Error 100R002 - Datos inconsistentes en Descendientes. 	
					//	No informado alguno de los siguientes datos: fecha de nacimiento, nombre, apellido 1, 
					//	u otra inconsistencia en los datos
					continuar = false;
					dialogo("100R002", RECHAZO);
				}
			
			if (edadH >= 25 )
				if (minus.equalsIgnoreCase("")					) { 
					// >>LOG_{ERR1}		
					//>>ERR_100R006_ Error 100R006 - Descendientes mayor de 25 años 
					//sin incapacidad reconocida
					continuar = false;
					dialogo("100R006", RECHAZO);
				}
// --------------------------------------------------------------------------------
// 6.- Validaciones con fecha de defunción del declarante (DECFAL) informada
// --------------------------------------------------------------------------------
		if (!decfal.equalsIgnoreCase("")){
			if (FuncionesRenta.Compara_Fechas(fall, decfal) == 1) { 
				// >>LOG_{ERR1}		
				//>>ERR_100R144_Error 100R144 - La fecha de fallecimiento del causante debe ser igual a la fecha de defunción del sujeto pasivo por discapacidad
				continuar = false;
				dialogo("100R144", RECHAZO);
				
			}

			if (FuncionesRenta.Compara_Fechas(fnac, decfal) == 1 
					|| FuncionesRenta.Compara_Fechas(fado, decfal) == 1 ) { 
				// >>LOG_{ERR1}		
				//>>ERR_100R145_Error 100R145 - Fecha de defunción del sujeto pasivo por discapacidad es inconsistente
				continuar = false;
				dialogo("100R145", RECHAZO);
				
			}
		}
// --------------------------------------------------------------------------------
// 7.- F. Nacimiento hijo >= F. fallecimiento ==> error
// --------------------------------------------------------------------------------				
	if (FuncionesRenta.Compara_Fechas(fnac, fall) == 1 ||
			FuncionesRenta.Compara_Fechas(fnac, fall) == 0 
			) { 
		// >>LOG_{ERR1}		
		//>>ERR_100R040_Error 100R040 - La fecha de nacimiento del contribuyente debe ser posterior a la del causante.
		continuar = false;
		dialogo("100R040", RECHAZO);
					
			}

			if (FuncionesRenta.diferencia_en_anios(fnac, fado) >= 18) {
				// >>LOG_{ERR1} 
				//>>ERR_ Error 100P123 
				continuar = false;
				dialogo("100P123", RECHAZO);
			}

			// Si caso de defunción imputación total
		if (continuar)
			if ((soltero || separado || viudo && !confal) &&
					vincu.equalsIgnoreCase("D") &&
				otrs.equalsIgnoreCase("")) {
				
				continuar = FuncionesRenta.confirmar("100P078", "OTRSDLG");

		}	
			
		return continuar;
	}
}
