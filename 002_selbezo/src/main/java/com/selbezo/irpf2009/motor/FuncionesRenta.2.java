package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.util.ArrayList;

/**
 * Rule-engine validator that sends each function name to a helper. Name matching ignores case, and
 * the first branch that matches wins.
 */
public class FuncionesRenta implements IValidador {

	private FuncionesRentaComprobacionDeclaracion validadorComprobacionDeclaracion = null;

	@Override
	public Object ejecutarFuncion(String strFuncion, Object[] datos) {

		Object resultado = null;
		// Matched by prefix, not equality: any name beginning with "calculorenta" in any case
		// lands here. datos[0] is the item name, datos[1] the format, and everything from index 2
		// on is passed as the parameter list.
		if (strFuncion.toLowerCase().startsWith("calculorenta")) {
			try {
				String nombrePartida = (String) datos[0];
				String formato = (String) datos[1];
				ArrayList parametros = new ArrayList();
				for (int i = 2; i < datos.length; i++) {
					parametros.add(datos[i]);
				}
				resultado = CalculoRenta(nombrePartida, formato, parametros);
			} catch (Exception e) {
				// Only the cause is logged, so a ClassCastException or
				// ArrayIndexOutOfBoundsException from a short or mistyped datos logs a null cause.
				// The call then returns null rather than throwing.
				AEAT_logger.getLogger().fatal("Error en parametros de CalculoRenta", e.getCause());
			}
		} else if (strFuncion.compareToIgnoreCase("dameValorModulo") == 0) {
			resultado = new Double(dameValorModulo(datos));
		} else if (strFuncion.compareToIgnoreCase("ajustaNIF") == 0) {
			resultado = new String(ajustaNIF(datos));
		} else if (strFuncion.compareToIgnoreCase("valCodPostal") == 0) {
			resultado = new Boolean(valCodPostal(datos));
		} else if (strFuncion.compareToIgnoreCase("valFecha") == 0) {
			resultado = new Boolean(valFecha(datos));
		} else if (strFuncion.compareToIgnoreCase("valNombre") == 0) {
			resultado = new Boolean(valNombre(datos));
		} else if (strFuncion.compareToIgnoreCase("dameVentModulo") == 0) {
			resultado = new String(dameVentModulo(datos));
		} else if (strFuncion.compareToIgnoreCase("sumaPartidas") == 0) {
			resultado = new Double(sumaPartidas(datos));
		} else if (strFuncion.compareToIgnoreCase("sumaPartidasDes") == 0) {
			resultado = new Double(sumaPartidasDes(datos));
		} else if (strFuncion.compareToIgnoreCase("dameStrPartida") == 0) {
			resultado = new String(dameStrPartida(datos));
		} else if (strFuncion.compareToIgnoreCase("dameDblPartida") == 0) {
			resultado = new Double(dameDblPartida(datos));
		} else if (strFuncion.compareToIgnoreCase("valRango") == 0) {
			resultado = new Boolean(valRango(datos));
		} else if (strFuncion.compareToIgnoreCase("valDiaMesAnno") == 0) {
			resultado = new Boolean(valDiaMesAnno(datos));
		} else if (strFuncion.compareToIgnoreCase("Mensaje") == 0) {
			resultado = new Integer(Mensaje(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFBueno") == 0) {
			resultado = new Boolean(esNIFBueno(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFValido") == 0) {
			resultado = new Boolean(esNIFValido(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFFisica") == 0) {
			resultado = new Boolean(esNIFFisica(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFJuridica") == 0) {
			resultado = new Boolean(esNIFJuridica(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFComBienes") == 0) {
			resultado = new Boolean(esNIFComBienes(datos));
		} else if (strFuncion.compareToIgnoreCase("cambiarComAutoParam") == 0) {
			// The names with "Param" and without it go to two overloads, one taking datos and one
			// taking no arguments. Both leave resultado as null.
			cambiarComAuto(datos);
		} else if (strFuncion.compareToIgnoreCase("cambiarComAuto") == 0) {
			cambiarComAuto();
		} else if (strFuncion.compareToIgnoreCase("formaNombre") == 0) {
			resultado = new String(formaNombre(datos));
		} else if (strFuncion.compareToIgnoreCase("copiaNomApeCony") == 0) {
			copiaNomApeCony();
			// Procedures that return nothing report true, so the rule engine always gets a
			// non-null result for them.
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("dameTitularF1") == 0) {
			resultado = ValidacionesF.dameTitularF1();
		} else if (strFuncion.compareToIgnoreCase("copiaNomApePag2") == 0) {
			copiaNomApePag2();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("copiaDPHijo") == 0) {
			copiaDPHijo(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("copiaHijosPag2") == 0) {
			copiaHijosPag2(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaEdades") == 0) {
			calculaEdades();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaEdadHSR") == 0) {
			calculaEdadHSR();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaEdadAsc") == 0) {
			calculaEdadAsc();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaEdadAsc") == 0) {
			calculaEdadAsc();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("ponTitular") == 0) {
			resultado = new String(ponTitular());
		} else if (strFuncion.compareToIgnoreCase("calculaPeriodo") == 0) {
			resultado = calculaPeriodo();
		} else if (strFuncion.compareToIgnoreCase("esCorrRefCat") == 0) {
			// These branches read datos by position with no length check. Too few arguments throw
			// ArrayIndexOutOfBoundsException, and this method does not catch it.
			resultado = esCorrRefCat(datos[0].toString());
		} else if (strFuncion.compareToIgnoreCase("avisarCambioUSO") == 0) {
			resultado = avisarCambioUSO(datos[0].toString());
		} else if (strFuncion.compareToIgnoreCase("avisarCambioClave") == 0) {
			resultado = avisarCambioClave(datos);
		} else if (strFuncion.compareToIgnoreCase("compValAntCero") == 0) {
			resultado = compValAntCero(datos);
		} else if (strFuncion.compareToIgnoreCase("compCampAntVacio") == 0) {
			resultado = compCampAntVacio(datos);
		} else if (strFuncion.compareToIgnoreCase("Compara_Fechas") == 0) {
			resultado = Compara_Fechas(datos[0].toString(),
					datos[1].toString());
		} else if (strFuncion.compareToIgnoreCase("entre_Fechas") == 0) {
			resultado = entre_Fechas(datos[0].toString(),
					datos[1].toString(), datos[2].toString());
		} else if (strFuncion.compareToIgnoreCase("dameAnnoFecha") == 0) {
			resultado = dameAnnoFecha(datos);
		} else if (strFuncion.equalsIgnoreCase("marcarIgCjta")) {
			resultado = marcarIgCjta();
		} else if (strFuncion.equalsIgnoreCase("marcarFSoc")) {
			resultado = marcarFSoc();
		} else if (strFuncion.equalsIgnoreCase("compruebaCAT1D")) {
			resultado = compruebaCAT1D(datos);
		} else if (strFuncion.equalsIgnoreCase("compruebaCAT1C")) {
			resultado = compruebaCAT1C(datos);
		} else if (strFuncion.equalsIgnoreCase("validaMovil")) {
			resultado = validaMovil(datos);
		} else if (strFuncion.equalsIgnoreCase("validaTeleFax")) {
			resultado = validaTeleFax(datos);
		} else if (strFuncion.equalsIgnoreCase("dameComunidadDecActual")) {
			resultado = dameComunidadDecActual();
		} else if (strFuncion.compareToIgnoreCase("confirmar") == 0) {
			String numeroError = datos[0].toString();
			String partidaOrigen = datos[1].toString();
			resultado = new Boolean(confirmar(numeroError, partidaOrigen));
		} else if (strFuncion.compareToIgnoreCase("rellFechaDemora") == 0) {
			resultado = ValidacionesN.rellFechaDemora(datos);
		} else if (strFuncion.compareToIgnoreCase("validaHIJREN") == 0) {
			resultado = ValidacionesDatosPersonales
					.validaHIJREN(datos[0].toString());
		} else if (strFuncion.compareToIgnoreCase("dameHijosM8") == 0) {
			resultado = ValidacionesAnx_B3.dameHijosM8();
		} else if (strFuncion.compareToIgnoreCase("activaZCompe") == 0) {
			resultado = activaZCompe();
		} else if (strFuncion.compareToIgnoreCase("getDFDias") == 0) {
			resultado = getDFDias();
		} else if (strFuncion.compareToIgnoreCase("calculaIntDemora") == 0) {
			calculaIntDemora(datos[0]);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("declaracionActual") == 0) {
			resultado = declaracionActual();
		} else if (strFuncion.compareToIgnoreCase("borrarDomicilioNac") == 0) {
			borrarDomicilioNac();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("borrarDomicilioExt") == 0) {
			borrarDomicilioExt();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("estadoFechaDemora") == 0) {
			estadoFechaDemora(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("estadoIngDev") == 0) {
			estadoIngDev(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("compruebaFechaDemora") == 0) {
			resultado = compruebaFechaDemora(datos);
		} else if (strFuncion.compareToIgnoreCase("compruebaCambioEjercicio") == 0) {
			compruebaCambioEjercicio(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaDobleImpInt") == 0) {
			calculaDobleImpInt(datos);
			resultado = true;
		} else if (strFuncion
				.compareToIgnoreCase("GeneraNumeroJustificanteRenta") == 0) {
			// datos[0] must print as a decimal integer, or parseInt throws NumberFormatException.
			// datos[2] must be an IMotor.
			resultado = GeneraNumeroJustificanteRenta(Integer
					.parseInt(datos[0].toString()), datos[1].toString(),
					(IMotor) datos[2]);
		} else if (strFuncion.compareToIgnoreCase("GeneraReferencia") == 0) {
			resultado = GeneraReferencia(
					Integer.parseInt(datos[0].toString()), datos[1]
							.toString(), (IMotor) datos[2]);
		} else if (strFuncion.compareToIgnoreCase("borrarRII") == 0) {
			borrarRII();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("borrarRNR") == 0) {
			borrarRNR();
			resultado = true;
		} else if (strFuncion
				.compareToIgnoreCase("validaFechaAdquisicion") == 0) {
			resultado = validaFechaAdquisicion(datos);
		} else if (strFuncion.compareToIgnoreCase("borrarG2Otros") == 0) {
			borrarG2Otros();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("accionT") == 0) {
			ValidacionesG.accionT((String) datos[0], datos[1]);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA3_a") == 0) {
			preCalcGA3_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA3_b") == 0) {
			preCalcGA3_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA3_c") == 0) {
			preCalcGA3_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA3_d") == 0) {
			preCalcGA3_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_a") == 0) {
			preCalcMU3_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_b") == 0) {
			preCalcMU3_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_c") == 0) {
			preCalcMU3_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_d") == 0) {
			preCalcMU3_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_e") == 0) {
			preCalcMU3_e();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_f") == 0) {
			preCalcMU3_f();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCL4_a") == 0) {
			preCalcCL4_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCL4_b") == 0) {
			preCalcCL4_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCL4_c") == 0) {
			preCalcCL4_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCL4_d") == 0) {
			preCalcCL4_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA11_a") == 0) {
			preCalcPA11_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA11_b") == 0) {
			preCalcPA11_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA11_c") == 0) {
			preCalcPA11_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA11_d") == 0) {
			preCalcPA11_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA12_a") == 0) {
			preCalcPA12_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA12_b") == 0) {
			preCalcPA12_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCANT5_a") == 0) {
			preCalcCANT5_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCANT5_b") == 0) {
			preCalcCANT5_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCANT5_c") == 0) {
			preCalcCANT5_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCANT5_d") == 0) {
			preCalcCANT5_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCAN10_a") == 0) {
			preCalcCAN10_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCAN10_b") == 0) {
			preCalcCAN10_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCAN10_c") == 0) {
			preCalcCAN10_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCAN10_d") == 0) {
			preCalcCAN10_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA2_a") == 0) {
			preCalcGA2_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA2_b") == 0) {
			preCalcGA2_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA2_c") == 0) {
			preCalcGA2_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA2_d") == 0) {
			preCalcGA2_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA2_a") == 0) {
			preCalcVA2_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA4_a") == 0) {
			preCalcVA4_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA4_b") == 0) {
			preCalcVA4_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA4_c") == 0) {
			preCalcVA4_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA4_d") == 0) {
			preCalcVA4_d();
			resultado = true;
		} else if (strFuncion
				.compareToIgnoreCase("activarCuentaBancaria") == 0) {
			resultado = new Boolean(activarCuentaBancaria(datos));
		} else if (strFuncion.compareToIgnoreCase("compruebaZCompe") == 0) {
			compruebaZCompe();
			resultado = true;
		} else if (strFuncion
				.compareToIgnoreCase("calculaIngresoDevolucion") == 0) {
			calculaIngresoDevolucion(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("avisarCambioTIP") == 0) {
			resultado = avisarCambioTIP(datos);
		} else if (strFuncion.compareToIgnoreCase("refrescarEstadosSelConceptos") == 0) {
			refrescarEstadosSelConceptos();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("ponerTitularF1") == 0) {
			CalculosF1.ponTitular();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("trasladaCambioDomi") == 0) {
			trasladaCambioDomi(datos);
			resultado = true;
		}
		else if (strFuncion.compareToIgnoreCase("borrarRegistro") == 0) {
			borrarRegistro(datos);
			resultado = true;
		}
		else if (strFuncion.compareToIgnoreCase("validaMiraRL0") == 0) {
			ValidacionesE.validaMiraRL0();
			resultado = true;
		} 
		else if (strFuncion.compareToIgnoreCase("setEnabledDatViv") == 0) {
			setEnabledDatViv(Integer.parseInt(datos[0].toString()));
			resultado = true;
		}
		else if (strFuncion.compareToIgnoreCase("refrescarEstadosSelConceptos") == 0) {
			refrescarEstadosSelConceptos();
			resultado = true;
		}
		else if (strFuncion.compareToIgnoreCase("generaReferenciaECR") == 0) {
			resultado = generaReferenciaECR(Integer.parseInt(datos[0].toString()),(IMotor)datos[1]);
		}
		else {
			// Any name not matched above is passed to this delegate. The field is initialised to
			// null and is not assigned in this file, so an unknown name throws
			// NullPointerException unless it is set elsewhere.
			resultado = validadorComprobacionDeclaracion
					.ejecutarFuncion(strFuncion, datos);
		}

		return resultado;
	}
	
	
	/**
	 * Deletes a record at the path in datos[0] from whichever return is current. If
	 * cualDeclaracion fails, the error is logged and declarante stays null, which is then passed
	 * to irDeclaracion2.
	 */
	public void borrarRegistro(Object[] datos){
		String path = (String)datos[0];
		
		Declarantes declarante = null;
		// This local is not read anywhere in this method.
		IMotor motorDeclarantes = Aplicacion.motorReglas;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
		motor.borrarRegistro(path);
	}
	
	/**
	 * Decides whether the ZCOMPE field (offsetting between spouses) can be used, sets its state in
	 * the Declarante's return, and reports the result. It only acts in a joint setting: INDV is
	 * not "true", there is a spouse, and the current return is the Declarante's or the Conyuge's.
	 */
	private boolean activaZCompe() {
		boolean mostrar = false;
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		if (!motor.obtenerPartidaString("INDV").equalsIgnoreCase("true")
				&& Irpf2009.bConyuge
				&& (declarante == Declarantes.Declarante
						|| declarante == Declarantes.Conyuge)) {
			
			String CACD = motor.obtenerPartidaString("CAC_D");
			String CACC = motor.obtenerPartidaString("CAC_C");
			
			// irDeclaracion2 appears to switch the current return as well as returning its engine.
			// That is why the code switches back to the original return at the end.
			IMotor motorDecl = FuncionesRenta.irDeclaracion2(FuncionesRenta.Declarantes.Declarante);
			// RESULTADO must parse as a number. An empty string throws NumberFormatException, and
			// nothing here catches it.
			Double resultDecl = Double.parseDouble(motorDecl.obtenerPartidaString("RESULTADO"));
			boolean zOBO8Decl = Boolean.parseBoolean(motorDecl.obtenerPartidaString("Z8")); 
			boolean zOBO11Decl = Boolean.parseBoolean(motorDecl.obtenerPartidaString("Z11")); 
			
			IMotor motorCony = FuncionesRenta.irDeclaracion2(FuncionesRenta.Declarantes.Conyuge);
			Double resultCony = Double.parseDouble(motorCony.obtenerPartidaString("RESULTADO"));
			boolean zOBO8Cony = Boolean.parseBoolean(motorCony.obtenerPartidaString("Z8")); 
			boolean zOBO11Cony = Boolean.parseBoolean(motorCony.obtenerPartidaString("Z11")); 
			
			// 254 and 255 are the two state values this file passes to establecerEstado. 255 is
			// set when the field is enabled and 254 otherwise, as with the FECHA and ID fields
			// below.
			int estadox = 254;
			
			// Se habilita ZCOMPE cuando los resultados de ambos declarantes tienen signo contrario
			if (!CACD.equals("99") && !CACC.equals("99")
					&& ((resultDecl > 0 && resultCony < 0)
							|| (resultDecl < 0 && resultCony > 0))
					&& !zOBO8Decl && !zOBO8Cony && !zOBO11Decl && !zOBO11Cony) {
				mostrar = true;
				estadox = 255;
			}
			
			// The state is always written to the Declarante's return. When the Conyuge's return is
			// current, motorCony is pointed at the Declarante's engine so that the write lands
			// there.
			if (declarante == Declarantes.Conyuge)
				motorCony = FuncionesRenta.irDeclaracion2(FuncionesRenta.Declarantes.Declarante);
			
			motorCony.establecerEstado("ZCOMPE", estadox);
			
		}
		// Goes back to the return that was current on entry, since the calls above switched it. If
		// cualDeclaracion failed, this passes null.
		FuncionesRenta.irDeclaracion2(declarante);
		
		return mostrar;
	}
	
	/**
	 * datos[0] names an amount item. The date item is "FECHA" plus that name with its first two
	 * characters removed; for example, "IMXY" gives "FECHAXY". An empty amount disables the date
	 * and a value of "D" enables it, and both cases clear the date. Any other value leaves the
	 * date as it is.
	 */
	private void estadoFechaDemora(Object[] datos){
		String path = datos[0].toString();
		// A name shorter than two characters throws StringIndexOutOfBoundsException.
		String pathfecha = path.substring(2);
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		String importe = motor.obtenerPartidaString(path);
		if (importe.equals("")){
			motor.establecerEstado("FECHA"+pathfecha, 254);	
			motor.establecerPartida("FECHA"+pathfecha, "");
		}
		else if (importe.equals("D")){
			motor.establecerEstado("FECHA"+pathfecha, 255);
			motor.establecerPartida("FECHA"+pathfecha, "");
		}
	}
	
	/**
	 * datos[0] names a text item whose first four characters are dropped. The rest, prefixed with
	 * "ID" and "IMP", names the linked fields; for example, "TEXTAB" gives "IDAB" and "IMPAB".
	 */
	private void estadoIngDev(Object[] datos){
		String path = datos[0].toString();
		String pathimporte = path.substring(4);
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		String texto = motor.obtenerPartidaString(path);
		// When the text is empty, ID is disabled and ID and IMP are reset through
		// partidaModificada, not establecerPartida. When the text is not empty, ID is only enabled
		// and the values are kept.
		if (texto.equals("")){
			motor.establecerEstado("ID"+pathimporte, 254);	
			motor.partidaModificada("ID"+pathimporte, "");
			motor.partidaModificada("IMP"+pathimporte, "0");
		}
		else{
			motor.establecerEstado("ID"+pathimporte, 255);
		}
	}
	
	private boolean compruebaFechaDemora(Object[] datos){
		return ValidacionesN.validaN_FechaDemora(datos[0].toString());
	}
	
	private void compruebaCambioEjercicio(Object[] datos){
		ValidacionesN.validaN_CompruebaCambioEjercicio(datos[0].toString());
	}
	

}
