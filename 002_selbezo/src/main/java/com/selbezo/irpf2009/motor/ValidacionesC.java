package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Validation rules for the property income module; each static method returns true only when none
 * of its rejecting checks fired.
 */
public class ValidacionesC extends Validaciones {

	public ValidacionesC() {
	}

	// *******************************************************************************
	// Módulo: C (rendimientos de inmuebles)
	// *******************************************************************************

	public static boolean validaC_RII() {
		int error = 0;
		IMotor motorReglas = Aplicacion.motorReglas;

		// <<ERR_{100R266}_{100R265}
		// 1.- Si existe V01PCD:
		//	Error 100R266: El número de días de arrendamiento es superior a los
		// 365 días del período. Si existe error, se muestra desde el listado de 
		// errores el mensaje 100R266
		//	Error 100R265: El número de días de arrendamiento no es correcto al ser 
		// superior al número de días del período. Si existe error, se 
		// muestra el mensaje 100R265 desde el Listado de errores.
		Double v01pcd = Double
				.parseDouble(motorReglas.obtenerPartidaString("V01PCD"));

		// Integer.parseInt throws NumberFormatException if the V01D item is empty or has decimals,
		// so the engine must always hold a whole number here.
		int v01dias = Integer.parseInt(motorReglas.obtenerPartidaString("V01D"));
		// Número máximo de días de arrendamiento del período
		int maximodias = Integer.parseInt(motorReglas.obtenerPartidaString("DIASPERIODO"));
		
		if (v01dias > maximodias) {
			// A period of exactly 365 days gets its own message code; any other period length, for
			// example 200 days against a 180-day period, reports 100R265.
			if (maximodias == 365) {
				error = 1;
				dialogo("100R266", RECHAZO);
			}	
			else {
				error = 1;
				dialogo("100R265", RECHAZO);
			}
		}	

		// V01VC, V01D, V01PCD y V01R no pueden ser cero ==> Error 100R292
		Double v01vc =  Double
				.parseDouble(motorReglas.obtenerPartidaString("V01VC"));
		int r01r = Integer.parseInt(motorReglas.obtenerPartidaString("V01R"));
		// Zero in any of the four items rejects the record, even when the day-count checks above
		// already passed.
		if ((v01vc == 0) || (v01dias == 0) || (v01pcd == 0) || (r01r== 0))	{//>>LOG_{ERR3}
			//>>ERR                Alerta Renta
			error = 1;
			dialogo("100R292", RECHAZO);
		}
		
		// Every message above is shown; the result only reports whether at least one of them was
		// raised.
		return error == 0;
	}

	// <<ERR_{100R286}_{100P204}_{100P206}_{100P198}_{100R285}_{100R358}
	// Por cada registro de ARRENDAMIENTO, comprobar
	// Error 100R286: Si hay tipo, la suma de I. íntegros, I. no íntegros y
	// O. gastos no puede ser cero.
	// Error 100P204: La reducción por I. Integros no puede ser superior a una 
	// cantidad calculada en función del tipo: 0,40*V02II*(1-reducción del tipo)
	// v02ii>=0 v02rir > 0,40*v02ii*(1-reducción) ==> error

	public static boolean validaC_RNR() {
		int error = 0;
		IMotor motorReglas = Aplicacion.motorReglas;

		// Posición actual
		tabla = "ARRENDAMIENTO";
		// Remember the current cursor so it can be restored after the loop walks every record.
		long posicion = motorReglas.getPosicion(tabla);
				
		Double sumTipo3 = 0d;
		Double sumRet = 0d;

		long numreg = motorReglas.recordCount(tabla);
		// Records are addressed from 1 in move, hence idreg + 1; the cursor ends on the last
		// record.
		for (int idreg = 0; idreg < numreg; idreg++) {
			motorReglas.move(tabla, idreg + 1);

			String tipstr = motorReglas.obtenerPartidaString("V02TIP");
			AEAT_logger.getLogger().debug("TIPO: " + tipstr);

			Double v02ii = Double.parseDouble(motorReglas
					.obtenerPartidaString("V02II"));
			Double v02in = Double.parseDouble(motorReglas
					.obtenerPartidaString("V02IN"));
			Double v02og = Double.parseDouble(motorReglas
					.obtenerPartidaString("V02OG"));

			// A blank type with all three amounts at zero is accepted; only a typed record must
			// carry some amount.
			if (!tipstr.equals("") && v02ii + v02in + v02og == 0.) {
				error = 1;
				dialogo("100R286", RECHAZO);
			}

			// Reducción según el tipo del registro
			Double tipo2 = 0d;
			// Type "1" halves the allowed reduction, type "2" cancels it, and any other type keeps
			// the full 40%.
			if (tipstr.equals("1")){ //tipo
				tipo2 =0.5d;
			}
			else if (tipstr.equals("2")){
				tipo2 =1.0d;
			}
			double rir_max;
			Double v02rir = Double.parseDouble(motorReglas
					.obtenerPartidaString("V02RIR"));
			
			// Example: V02II = 1000 and type "1" gives 0.4 * 1000 * 0.5 = 200, so V02RIR above 200
			// is rejected.
			rir_max = redondea(0.4 * v02ii * (1 - tipo2));
			// Negative V02II skips this check, since its cap would be negative.
			if ((v02ii >= 0) && (v02rir > rir_max)) {
				error = 1;
				dialogo("100P204", RECHAZO);
			}

			// 8.- Si existe V02RET:
			// Error 100P206: El valor de retención no puede ser superior a
			// cero si no existen I. íntegros.
			// v02ii =0 y v02ret>0 ==> error
			Double v02ret = Double.parseDouble(motorReglas
					.obtenerPartidaString("V02RET"));
			// Compared as Double against an int literal, so the values unbox and any zero value
			// matches.
			if ((v02ii == 0) && (v02ret > 0)) {
				error = 1;
				dialogo("100P206", RECHAZO);
			}
			//
			// 9.- Error 100P198: El importe de retenciones es superior al
			// máximo permitido por I.Integros de tipo 3.
			// SUMAT(V02RET) > 0,5 + ( SUMAT(V02II tipo 3) * 18%) ==> Error

			double tipo3 = 0.;
			// Only type "3" records add their V02II to the withholding base; every record adds its
			// V02RET.
			if (tipstr.equals("3"))
				tipo3 = 1.;

			// The sums accumulate across records and are checked against the cap after the loop.
			sumRet += v02ret;
			sumTipo3 += v02ii * tipo3;

			// 10.- Si existe V02RMF:
			// SI PORCF=1 Y V02RMF=0 ==> Error 100R285
			int partidaInt = Integer.parseInt(motorReglas
					.obtenerPartidaString("PORCF"));

			Double paDouble = Double.parseDouble(motorReglas
					.obtenerPartidaString("V02RMF"));

			if (partidaInt == 1 && paDouble == 0) {
				error = 1;
				dialogo("100R285", RECHAZO);
			}

			// Tipo informado y PORCF=0 ==> Error 100R358
			if (!tipstr.trim().equals("") && (partidaInt == 0)) {
				error = 1;
				dialogo("100R358", RECHAZO);
			}
		}
		
		// The cursor is put back to the position it had before the loop.
		if (motorReglas.getPosicion(tabla) != posicion)
			motorReglas.move(tabla, posicion);

		// Example: type-3 income of 1000 allows 0.5 + 180 = 180.5 in total withholdings.
		// Choosing CORREGIR returns at once.
		if (sumRet > 0.5 + redondea(0.18 * sumTipo3)
				&& dialogo("100P198", VERIFICACION) == CORREGIR)
			return false;
		
		return error == 0;
	}

	// <<ERR_{100R272}_{100R273}_{100R274}_{100R335}_{100R346}
	// 1.- Se comprobará en primer lugar:
	// PRMDLG(uso) = 2,3,5 ==> = 0 Error 100R272
	// PRMDLG(pcd) = 0 ==> Error 100R273
	// COMDLG(nat) = "" ==> Error 100R273
	// COMDLG(cl) = "" ==> Error 100R273
	// COMDLG(uso) = "" ==> Error 100R273

	// 2.- PRMDLG(cl) = 1,2 ==> PRMDLG(rc) = ""
	// SI ==> Error 100R273

	// 3.- Para cada ARRENDAMIENTO:
	// Tipo en blanco ==> Error 100R274

	// 4.- PRMDLG(nat) = 2 ==> PRMDLG(uso) = 2,3,5
	// SI ==> Confirmar mensaje

	// 5.- PRMDLG(cl) = 1 Y PRMDLG(rc) <> Referencia correcta
	// SI ==> Error 100R346
	public static boolean validaC_Inmuebles() {
		// Checks the property data of the current declarant's declaration, reached through
		// irDeclaracion2.
		int error = 0;
		IMotor motorReglas = Aplicacion.motorReglas;

		Declarantes declarantes = null;
		try {
			// A failure here is only logged; declarantes stays null and is still passed on.
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		String comdlgUso = motor.obtenerPartidaString("USODLG");
		String comdlgCRii = motor.obtenerPartidaString("C_RIIDLG");
		String comdlgPcd = motor.obtenerPartidaString("PCDLG");
		String comdlgNat = motor.obtenerPartidaString("NATDLG");
		String comdlgCl = motor.obtenerPartidaString("CLDLG");
		String comdlgRc = motor.obtenerPartidaString("RCDLG");
		// -------------------------------------------------------------------
		// Comprobaciones iniciales
		// PRMDLG(uso) = 2,3,5 ==> = 0 Error 100R272
		if ((comdlgUso.equalsIgnoreCase("2")
				|| comdlgUso.equalsIgnoreCase("3") || comdlgUso
					.equalsIgnoreCase("5")))
			if (comdlgCRii.equalsIgnoreCase("0.0"))
				{//>>LOG_{ERR1}
				//>>ERR                     Alerta Renta
				error = 1;
				dialogo("100R272", RECHAZO);
				}

		// PRMDLG(pcd) = 0 ==> Error 100R273
		// COMDLG(nat) = "" ==> Error 100R273
		// COMDLG(cl) = "" ==> Error 100R273
		// COMDLG(uso) = "" ==> Error 100R273
		// 2.- PRMDLG(cl) = 1,2 ==> PRMDLG(rc) = ""
		// SI ==> Error 100R273

		if (comdlgPcd.equalsIgnoreCase("0.0") || comdlgNat.equalsIgnoreCase("")
				|| comdlgCl.equalsIgnoreCase("")
				|| comdlgUso.equalsIgnoreCase("") ||
		// 2.- PRMDLG(cl) = 1,2 ==> PRMDLG(rc) = ""
				((comdlgCl.equalsIgnoreCase("1") || comdlgCl
						.equalsIgnoreCase("2")) && (comdlgRc.equalsIgnoreCase(""))))
			{//>>LOG_{ERR1}
			//>>ERR                     Alerta Renta
			error = 1;
			dialogo("100R273", RECHAZO);
			}

		// 3.- Para cada ARRENDAMIENTO:
		// Tipo en blanco
		// SI ==> Error 100R274
		tabla = "ARRENDAMIENTO";
		long numreg = motor.recordCount(tabla);

		int errv02tip = 0;
		
		for (int idreg = 0; idreg < numreg; idreg++) {
			motor.move(tabla, idreg + 1);
			
			String v02tip = motor.obtenerPartidaString("V02TIP");
			if (v02tip.equals("")) {
				errv02tip = 1;
			}
		}		
		// Having no lease records is treated the same as a record with a blank type.
		if ((errv02tip != 0) || (numreg == 0)) {
			if (comdlgUso.equalsIgnoreCase("1") || comdlgUso.equalsIgnoreCase("3")) {
				{//>>LOG_{ERR1}
				//>>ERR                     Alerta Renta
				error = 1;
				dialogo("100R274", RECHAZO);
				}
			}				
		}
		
		// 4.- PRMDLG(nat) = 2 ==> PRMDLG(uso) = 2,3,5
		// SI ==> Confirmar mensaje
		if (comdlgNat.equalsIgnoreCase("2") && 
			(comdlgUso.equalsIgnoreCase("2") || comdlgUso.equalsIgnoreCase("3") ||
			 comdlgUso.equalsIgnoreCase("5")))
		{

			// A confirmation, not a rejection: CORREGIR stops validation at once, and any other
			// answer carries on.
			if (dialogo("100R335", VERIFICACION) == CORREGIR)
			{
				//>>LOG_{ERR3}
				//>>ERR                      Alerta Renta
				int confirmar = 1;
				return false;
			}
		}
		// 5.- PRMDLG(cl) = 1 Y PRMDLG(rc) <> Referencia correcta
		// SI ==> Error 100R346
		if (comdlgCl.equalsIgnoreCase("1")){
			// An empty reference is left to the 100R273 check above, so it is not reported twice.
			if (!FuncionesRenta.esCorrRefCat(comdlgRc) && !comdlgRc.equalsIgnoreCase("")){
				error = 1;
				dialogo("100R346", RECHAZO);
			}
		}			
		return error == 0;
	}
	
	/**
	 * Returns "true" or "false" as text rather than a boolean.
	 */
	public static String validaV02TIP(){
		IMotor motorReglas = Aplicacion.motorReglas;

		tabla = "ARRENDAMIENTO";
		long numreg = motorReglas.recordCount(tabla);

		// Se mantiene a 1 si ningún arrendamiento tiene tipo
		int errv02tip = 1;
		
		// Reads V02TIP at the current cursor before the loop moves it; if it is blank and the user
		// does not correct it, that record is deleted.
		String v02tip = motorReglas.obtenerPartidaString("V02TIP");
		if (v02tip.equals("")) {
			if (dialogo("100R163", VERIFICACION) == CORREGIR)
				return "false";
			else
				motorReglas.borrarRegistro("ARRENDAMIENTO");
		}
		
		// The record count is taken before any deletion, so the loop may move past the last
		// remaining record.
		for (int idreg = 0; idreg < numreg; idreg++) {
			motorReglas.move(tabla, idreg + 1);
			
			v02tip = motorReglas.obtenerPartidaString("V02TIP");
			if (!v02tip.equals("")) {
				errv02tip = 0;
			}
		}		
		
		// When no record has a type, V02GEA is set to zero and its state is set to false.
		if (errv02tip!=0) {
			motorReglas.establecerPartida("V02GEA",0);
			motorReglas.establecerEstado("V02GEA",false);
		}
		
		return "true";
	}

}
