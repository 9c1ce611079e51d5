/*
 * Validation checks over named values (partidas) held in a rules engine. Each static method reads
 * its partidas as strings, parses the amounts, tests conditions, and passes a message code to the
 * inherited dialogo with a message type. In most checks a RECHAZO message always makes the result
 * false, while a VERIFICACION message does so only when dialogo returns CORREGIR. Some methods
 * read from Aplicacion.motorReglas, and others from AEAT_gestor_con_motor.DameMotorGeneral() or
 * FuncionesRenta.irDeclaracion2. The two year-to-date tables, rellFechaDemora and dameFechaInicio,
 * supply fixed date strings; dameFechaInicio gives the start of the date ranges checked by
 * validaN_FechaDemora and validaN_CompruebaCambioEjercicio.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class ValidacionesN extends Validaciones {
	
	/**
	 * <b>Comprobaciones Fiscales</b>
	 * <p/>
	 */
	
	public static boolean validaN_ComFiscal() {
		
		// All checks run in sequence and none returns early, so one call can show several
		// messages; correcto only becomes false through CORREGIR answers.
		boolean correcto=true;
		int resultado;
		IMotor motorReglas = Aplicacion.motorReglas;
				
		// Double.parseDouble throws NumberFormatException on non-numeric text, so these four
		// partidas must hold numbers before this method is called.
		Double rct1 = Double.parseDouble(motorReglas.obtenerPartidaString("RCT1"));
		Double red11 = Double.parseDouble(motorReglas.obtenerPartidaString("RED11"));
		Double rseg1 = Double.parseDouble(motorReglas.obtenerPartidaString("RSEG1"));
		Double red21 = Double.parseDouble(motorReglas.obtenerPartidaString("RED21"));

		/********/
		/* 100P208 */
		/********/
		if (((rct1 > 0) & (red11 < 0)) || ((rct1 < 0) & (red11 > 0))) {
			resultado = dialogo("100P208", VERIFICACION);
			if (resultado == CORREGIR) {
				correcto = false;
			}
		}
		
		/********/
		/* 100P209 */
		/********/
		if (((rct1 == 0) & (red11 != 0)) || ((rct1 != 0) & (red11 == 0))) {
			resultado = dialogo("100P209", VERIFICACION);
			if (resultado == CORREGIR) {
				correcto = false;
			}
		}
		
		/********/
		/* 100P240 */
		/********/
		if (Math.abs(red11) > 0.4 * Math.abs(rct1) + 0.5) {
			resultado = dialogo("100P240", VERIFICACION);
		}
		
		/********/
		/* 100P252 */
		/********/
		if (((rseg1 > 0) & (red21 < 0)) || ((rseg1 < 0) & (red21 > 0))) {
			resultado = dialogo("100P252", VERIFICACION);
			if (resultado == CORREGIR) {
				correcto = false;
			}
		}
		
		/********/
		/* 100P253 */
		/********/
		if (((rseg1 == 0) & (red21 != 0)) || ((rseg1 != 0) & (red21 == 0))) {
			resultado = dialogo("100P253", VERIFICACION);
			if (resultado == CORREGIR) {
				correcto = false;
			}
		}
		
		/********/
		/* 100P254 */
		/********/
		if (Math.abs(red21) + 0.5 <0.25 * Math.abs(rseg1) ){
			resultado = dialogo("100P254", VERIFICACION);
			if (resultado == CORREGIR) {
				correcto = false;
			}
		}
		
		
		return correcto;
	}
	
	/**
	 * <b>Comprobaciones Fiscales</b>
	 * <p/>
	 */
	
	public static boolean validaN_IDemoraP() {
		
		// Pairs IMP1T724 with IMP2T724; RECHAZO codes set correcto unconditionally, while 100P196
		// depends on the dialog answer.
		boolean correcto=true;
		int resultado;
		IMotor motorReglas = Aplicacion.motorReglas;
				
		Double imp1T724 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP1T724"));
		Double imp2T724 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP2T724"));
		String cacD = motorReglas.obtenerPartidaString("CAC_D");
		String cacC = motorReglas.obtenerPartidaString("CAC_C");
		
		// When both amounts are zero there is nothing to check, so the method returns true with no
		// message.
		if ((imp1T724 == 0) && (imp2T724 == 0))
			return true;
		
		/********/
		/* 100R249 */
		/********/
		if ((imp1T724 > 0 && imp2T724 == 0) || (imp2T724 > 0 && imp1T724 == 0)){
			resultado = dialogo("100R249", RECHAZO);
			correcto = false;
		}
		
		/********/
		/* 100P196 */
		/********/
		if (!cacD.equalsIgnoreCase("09") && !cacD.equalsIgnoreCase("13") && !cacC.equalsIgnoreCase("09") && !cacC.equalsIgnoreCase("13")) {
			Double sup33 = 0.33 * (imp1T724 + imp2T724) + 0.5;
			Double inf33 = 0.33 * (imp1T724 + imp2T724) - 0.5;
			Double sup15 = 0.15 * (imp1T724 + imp2T724) + 0.5;
			Double inf15 = 0.15 * (imp1T724 + imp2T724) - 0.5;
			// IMP2T724 must lie strictly within ±0.5 of 33% or of 15% of the sum, for example
			// IMP1T724=200 and IMP2T724=98.5 give a sum of 298.5, 33% is 98.505, and the band
			// 98.005 to 99.005 holds 98.5; the bounds are strict here, unlike the inclusive ones
			// in validaN_IDemoraP2.
			if (!((imp2T724 < sup33 && imp2T724 > inf33) || (imp2T724 < sup15 && imp2T724 > inf15))) {				
				resultado = dialogo("100P196", VERIFICACION);
				if (resultado == CORREGIR) {
					correcto = false;
				}
			}
		}
		
		/********/
		/* 100R350 */
		/********/
		if (imp2T724 > imp1T724){
			resultado = dialogo("100R350", RECHAZO);
			correcto = false;
		}
			
		return correcto;
	}
	
	/**
	 * <b>Comprobaciones Fiscales</b>
	 * <p/>
	 */
	
	public static boolean validaN_IDemoraP2() {
		
		// Same structure as validaN_IDemoraP, applied to VALE1T725 and VALA1T725 with codes
		// 100R250, 100P197 and 100R355.
		boolean correcto=true;
		int resultado;
		IMotor motorReglas = Aplicacion.motorReglas;
				
		Double vale1T725 = Double.parseDouble(motorReglas.obtenerPartidaString("VALE1T725"));
		Double vala1T725 = Double.parseDouble(motorReglas.obtenerPartidaString("VALA1T725"));
		String cacD = motorReglas.obtenerPartidaString("CAC_D");
		String cacC = motorReglas.obtenerPartidaString("CAC_C");
		
		if ((vale1T725 == 0) && (vala1T725 == 0))
			return true;
		
		/********/
		/* 100R250 */
		/********/
		if ((vale1T725 > 0 && vala1T725 == 0) || (vala1T725 > 0 && vale1T725 == 0)){
			resultado = dialogo("100R250", RECHAZO);
			correcto = false;
		}
		
		/********/
		/* 100P197 */
		/********/
		if (!cacD.equalsIgnoreCase("09") && !cacD.equalsIgnoreCase("13") && !cacC.equalsIgnoreCase("09") && !cacC.equalsIgnoreCase("13")) {
			// Inclusive bounds (<= and >=): a value exactly 0.5 away from 33% or 15% of the sum
			// still passes.
			if (!((vala1T725 <= 0.33 * (vale1T725 + vala1T725) + 0.5 && vala1T725 >= 0.33 * (vale1T725 + vala1T725) - 0.5) || (vala1T725 <= 0.15 * (vale1T725 + vala1T725) + 0.5 && vala1T725 >= 0.15 * (vale1T725 + vala1T725) - 0.5))) {				
				resultado = dialogo("100P197", VERIFICACION);
				if (resultado == CORREGIR) {
					correcto = false;
				}
			}
		}
		
		/********/
		/* 100R355 */
		/********/
		if (vala1T725 > vale1T725){
			resultado = dialogo("100R355", RECHAZO);
			correcto = false;
		}
			
		return correcto;
	}
	
	/**
	 * <b>Comprobaciones Fiscales</b>
	 * <p/>
	 */
	
	public static boolean validaN_IntDemora(String sufijo) {
		
		// sufijo is appended to every partida name, so one method serves any group named
		// IMPn/FECHAn/FCALCULO plus that suffix.
		boolean correcto=true;
		int resultado;
		IMotor motorReglas = Aplicacion.motorReglas;
				
		String fecha="", fCalculo;
		
		Double imp1 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP1" + sufijo));
		Double imp2 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP2" + sufijo));
		Double imp3 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP3" + sufijo));
		Double imp4 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP4" + sufijo));
		Double imp5 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP5" + sufijo));
		Double imp6 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP6" + sufijo));
		Double imp7 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP7" + sufijo));
		Double imp8 = Double.parseDouble(motorReglas.obtenerPartidaString("IMP8" + sufijo));
		// The sum of the eight amounts is used only to decide whether a missing FCALCULO date is
		// acceptable.
		Double total = imp1 + imp2 + imp3 + imp4 + imp5 + imp6 + imp7 + imp8;
		
		fCalculo = motorReglas.obtenerPartidaString("FCALCULO" + sufijo);
		
		if (fCalculo.equals("") && total == 0) 
			return true;
		
		// Without a calculation date but with amounts, the method rejects with 100R361 and returns
		// at once, skipping the eight date checks.
		if (fCalculo.equals("") && total != 0) {
			resultado = dialogo("100R361", RECHAZO);
			return false;
		}
		
		/********/
		/* 100R327 */
		/********/
		fecha = motorReglas.obtenerPartidaString("FECHA1" + sufijo);
		// Each filled FECHAn is compared with FCALCULO on its own, with its own code from 100R327
		// to 100R334, and empty dates are skipped; several rejections can be shown in one call.
		if (!fecha.equals("")) {
			if (FuncionesRenta.Compara_Fechas(fecha, fCalculo) == 1) {
				resultado = dialogo("100R327", RECHAZO);
				correcto = false;
			}
		}
		
		/********/
		/* 100R328 */
		/********/
		fecha = motorReglas.obtenerPartidaString("FECHA2" + sufijo);
		if (!fecha.equals("")) {
			if (FuncionesRenta.Compara_Fechas(fecha, fCalculo) == 1) {
				resultado = dialogo("100R328", RECHAZO);
				correcto = false;
			}
		}
		
		/********/
		/* 100R329 */
		/********/
		fecha = motorReglas.obtenerPartidaString("FECHA3" + sufijo);
		if (!fecha.equals("")) {
			if (FuncionesRenta.Compara_Fechas(fecha, fCalculo) == 1) {
				resultado = dialogo("100R329", RECHAZO);
				correcto = false;
			}
		}
		
		/********/
		/* 100R330 */
		/********/
		fecha = motorReglas.obtenerPartidaString("FECHA4" + sufijo);
		if (!fecha.equals("")) {
			if (FuncionesRenta.Compara_Fechas(fecha, fCalculo) == 1) {
				resultado = dialogo("100R330", RECHAZO);
				correcto = false;
			}
		}
		
		/********/
		/* 100R331 */
		/********/
		fecha = motorReglas.obtenerPartidaString("FECHA5" + sufijo);
		if (!fecha.equals("")) {
			if (FuncionesRenta.Compara_Fechas(fecha, fCalculo) == 1) {
				resultado = dialogo("100R331", RECHAZO);
				correcto = false;
			}
		}
		
		/********/
		/* 100R332 */
		/********/
		fecha = motorReglas.obtenerPartidaString("FECHA6" + sufijo);
		if (!fecha.equals("")) {
			if (FuncionesRenta.Compara_Fechas(fecha, fCalculo) == 1) {
				resultado = dialogo("100R332", RECHAZO);
				correcto = false;
			}
		}
		
		/********/
		/* 100R333 */
		/********/
		fecha = motorReglas.obtenerPartidaString("FECHA7" + sufijo);
		if (!fecha.equals("")) {
			if (FuncionesRenta.Compara_Fechas(fecha, fCalculo) == 1) {
				resultado = dialogo("100R333", RECHAZO);
				correcto = false;
			}
		}
		
		/********/
		/* 100R334 */
		/********/
		fecha = motorReglas.obtenerPartidaString("FECHA8" + sufijo);
		if (!fecha.equals("")) {
			if (FuncionesRenta.Compara_Fechas(fecha, fCalculo) == 1) {
				resultado = dialogo("100R334", RECHAZO);
				correcto = false;
			}
		}
			
		return correcto;
	}
	
	/**
	 * Reads from the engine of the current declarant or spouse; every VERIFICACION answered with
	 * CORREGIR returns false at once, so later checks are not shown.
	 */
	public static boolean validaN_Maternidad() {
		
		int resultado = 0;
		String hombre = "";
		Declarantes decl = null;
		// If cualDeclaracion throws, the exception is logged, decl stays null, and hombre stays
		// "", so the 100P071 check below cannot fire.
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("",e);
		}
		IMotor motorReglas = FuncionesRenta.irDeclaracion2(decl);

		if (decl == Declarantes.Declarante) {
			hombre = motorReglas.obtenerPartidaString("HOMBRE_D");
		} else if (decl == Declarantes.Conyuge) {
			hombre = motorReglas.obtenerPartidaString("HOMBRE_C");
		}
		
		Double abonoT756 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("ABONOT756"));
		Double ded1T756 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("DED1T756"));
		Double ded2T756 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("DED2T756"));
		Double ded3T756 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("DED3T756"));
		Double ded4T756 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("DED4T756"));
		Double ded5T756 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("DED5T756"));
		Double ded6T756 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("DED6T756"));
		Double dedTotal = ded1T756 + ded2T756 + ded3T756 + ded4T756 + ded5T756 + ded6T756;
		
		// HOMBRE_* is compared with the literal text "true"; any other value skips this check.
		if (hombre.equals("true")){
			if (dedTotal + abonoT756 > 0){
				if (dialogo("100P071", VERIFICACION) == CORREGIR)
					return false;
			}
		}

		String mayT756 = motorReglas.obtenerPartidaString("MAYT756");
		String anualT756 = motorReglas.obtenerPartidaString("ANUALT756");

		// Scans months 1 to 6; the first month that matches shows 100P073 once, then either
		// returns false on CORREGIR or breaks, so the message never repeats.
		for (int e=1;e<=6;e++){
			String mesE = motorReglas.obtenerPartidaString("MES"+e+"T756");
			Double cotiE = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI"+e+"T756"));
			// The second alternative does not depend on MESeT756, so with ANUALT756 "true",
			// MAYT756 "false" and COTI1T756 equal to 0, the first iteration already matches.
			if ( (mesE.equals("true") && cotiE==0 && mayT756.equals("false") ) || (anualT756.equals("true") && mayT756.equals("false") && cotiE==0) ){
				if (dialogo("100P073", VERIFICACION) == CORREGIR)
					return false;
				else
					break;
			}
		}

		// 100P088 and 100P114 cover the two one-sided cases: deductions without the ABONOT756
		// amount, and that amount without deductions.
		if (dedTotal > 0 && abonoT756 == 0){
			if (dialogo("100P088", VERIFICACION) == CORREGIR)
				return false;
		}

		if (abonoT756 > 0 && dedTotal ==0){
			if (dialogo("100P114", VERIFICACION) == CORREGIR)
				return false;
		}

		// resultado is never reassigned after its initialisation to 0, so reaching this point
		// returns true.
		if (resultado == 0)
			return true;
		else
			return false;
	}
	
	public static boolean validaN_MatCoti() {
		
		boolean correcto = true;
		int resultado;
		IMotor motorReglas = Aplicacion.motorReglas;
		// MAYT756 equal to "true" exempts the return from the zero-contribution check below.
		String mayT756 = motorReglas.obtenerPartidaString("MAYT756");
		
		Double coti1 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI1T756"));
		Double coti2 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI2T756"));
		Double coti3 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI3T756"));
		Double coti4 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI4T756"));
		Double coti5 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI5T756"));
		Double coti6 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI6T756"));
		Double coti7 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI7T756"));
		Double coti8 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI8T756"));
		Double coti9 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI9T756"));
		Double coti10 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI10T756"));
		Double coti11 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI11T756"));
		Double coti12 = (Double)Double.parseDouble(motorReglas.obtenerPartidaString("COTI12T756"));
		
		// Sums the twelve COTInT756 amounts; all twelve must parse as numbers.
		Double TotalCoti = coti1+coti2+coti3+coti4+coti5+coti6+coti7+coti8+coti9+coti10+coti11+coti12;
		
		/********/
		/* 100R171 */
		/********/
		if (!mayT756.equals("true")){
			if (TotalCoti == 0){
				// Although its code starts with R, this message is raised as VERIFICACION, so only
				// a CORREGIR answer makes the method return false.
				resultado = dialogo("100R171", VERIFICACION);
				if (resultado == CORREGIR) 
					return false;
			}
		}
		
		return correcto;
	}
	
	
	/**
	 * Checks NUMBEBE and IMPBEBE against the children who qualify, counted from the
	 * DESCENDIENTES/HIJO table plus up to two extra children.
	 */
	public static boolean validaN_ChequeBebe() {
		
		boolean correcto=true;
		int resultado;
		IMotor motorReglas = Aplicacion.motorReglas;
		String hombre = "";
		int hijosConyuge=0;
		int hijosDerecho=0;
		
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("",e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(decl);
		if (decl == Declarantes.Declarante) {
			hombre = motor.obtenerPartidaString("HOMBRE_D");
		} else if (decl == Declarantes.Conyuge) {
			hombre = motor.obtenerPartidaString("HOMBRE_C");
		}
		
		// Integer.parseInt rejects empty or decimal text, so NUMBEBE must hold a whole number.
		int numBebes = Integer.parseInt(motor.obtenerPartidaString("NUMBEBE"));
		
		/********/
		/* 100P226 */
		/********/
		if (hombre.equals("true") && numBebes > 0){
			resultado = dialogo("100P226", VERIFICACION);
			if (resultado == CORREGIR) 
				return false;
		}
		
		/********/
		/* 100P221 */
		/********/
		Double impBebe = Double.parseDouble(motor.obtenerPartidaString("IMPBEBE"));
		// An IMPBEBE amount without any NUMBEBE is a rejection, but checking continues so that
		// later messages can still appear.
		if (impBebe > 0 && numBebes == 0){
			resultado = dialogo("100P221", RECHAZO);
			correcto = false;
		}
		
		long posInicial;
		// tabla is an inherited field; assigning it here also changes its value for any other code
		// in the class hierarchy that reads it.
		tabla = "DESCENDIENTES/HIJO";
		// The cursor position is saved first because move() below walks every record of the table.
		posInicial = motor.getPosicion(tabla);
		
		long hijos = motor.recordCount(tabla);
		// Records are visited with 1-based positions 1..hijos; a table with zero records skips the
		// loop.
		for (int i=0;i<hijos;i++){
			motor.move(tabla, i+1);
			String fnac = motor.obtenerPartidaString("FNACDLG");
			String fadop = motor.obtenerPartidaString("FADOPDLG");
			String otrs = motor.obtenerPartidaString("OTRSDLG");
			String vincu = motor.obtenerPartidaString("VINCUDLG");
			// A child qualifies when its birth or adoption date gives 1 from Compara_Fechas
			// against "31/12/2008" and OTRSDLG is not "1"; link A counts for both parents, B and D
			// for the declarant, C and E for the spouse.
			if ((FuncionesRenta.Compara_Fechas(fnac, "31/12/2008") == 1 || FuncionesRenta.Compara_Fechas(fadop, "31/12/2008") == 1) && !otrs.equals("1")){
				if (vincu.equalsIgnoreCase("A") || vincu.equalsIgnoreCase("B") || vincu.equalsIgnoreCase("D")){
					hijosDerecho++;
				}
			}
			if ((FuncionesRenta.Compara_Fechas(fnac, "31/12/2008") == 1 || FuncionesRenta.Compara_Fechas(fadop, "31/12/2008") == 1) && !otrs.equals("1")){
				if (vincu.equalsIgnoreCase("A") || vincu.equalsIgnoreCase("C") || vincu.equalsIgnoreCase("E")){
					hijosConyuge++;
				}
			}
		}
		
		// Extra children H1 and H2 are counted with the same rule; H2 is read only when bHijo1 is
		// also set.
		if (Irpf2009.bHijo1){
			String fnacH1 = motor.obtenerPartidaString("FNACDLGNOMH_H1");
			String fadopH1 = motor.obtenerPartidaString("FADOPDLGNOMH_H1");
			String otrsH1 = motor.obtenerPartidaString("OTRSDLGNOMH_H1");
			String vincuH1 = motor.obtenerPartidaString("VINCUDLGNOMH_H1");
			if ((FuncionesRenta.Compara_Fechas(fnacH1, "31/12/2008") == 1 || FuncionesRenta.Compara_Fechas(fadopH1, "31/12/2008") == 1) && !otrsH1.equals("1")){
				if (vincuH1.equalsIgnoreCase("A") || vincuH1.equalsIgnoreCase("B") || vincuH1.equalsIgnoreCase("D")){
					hijosDerecho++;
				}
			}
			if ((FuncionesRenta.Compara_Fechas(fnacH1, "31/12/2008") == 1 || FuncionesRenta.Compara_Fechas(fadopH1, "31/12/2008") == 1) && !otrsH1.equals("1")){
				if (vincuH1.equalsIgnoreCase("A") || vincuH1.equalsIgnoreCase("C") || vincuH1.equalsIgnoreCase("E")){
					hijosConyuge++;
				}
			}
			
			if (Irpf2009.bHijo2){
				String fnacH2 = motor.obtenerPartidaString("FNACDLGNOMH_H2");
				String fadopH2 = motor.obtenerPartidaString("FADOPDLGNOMH_H2");
				String otrsH2 = motor.obtenerPartidaString("OTRSDLGNOMH_H2");
				String vincuH2 = motor.obtenerPartidaString("VINCUDLGNOMH_H2");
				if ((FuncionesRenta.Compara_Fechas(fnacH2, "31/12/2008") == 1 || FuncionesRenta.Compara_Fechas(fadopH2, "31/12/2008") == 1) && !otrsH2.equals("1")){
					if (vincuH2.equalsIgnoreCase("A") || vincuH2.equalsIgnoreCase("B") || vincuH2.equalsIgnoreCase("D")){
						hijosDerecho++;
					}
				}
				if ((FuncionesRenta.Compara_Fechas(fnacH2, "31/12/2008") == 1 || FuncionesRenta.Compara_Fechas(fadopH2, "31/12/2008") == 1) && !otrsH2.equals("1")){
					if (vincuH2.equalsIgnoreCase("A") || vincuH2.equalsIgnoreCase("C") || vincuH2.equalsIgnoreCase("E")){
						hijosConyuge++;
					}
				}
			}
		}
		
		// The requested number of NUMBEBE must not exceed the qualifying children of whoever is
		// being checked; with a null decl neither branch runs.
		if (decl == Declarantes.Declarante) {
			if (numBebes > hijosDerecho){
				resultado = dialogo("100P223", VERIFICACION);
				if (resultado == CORREGIR) 
					return false;
			}
		}
		else if (decl == Declarantes.Conyuge) {
			if (numBebes > hijosConyuge){
				resultado = dialogo("100P223", VERIFICACION);
				if (resultado == CORREGIR) 
					return false;
			}
		}
		
		/********/
		/* 100R290 */
		/********/
		if ((impBebe != 0 && impBebe % 2500 != 0) || impBebe > 2500 * numBebes){
			resultado = dialogo("100R290", RECHAZO);
			correcto = false;
		}
		
		// The saved position is restored only on the failing path, and only when the cursor has
		// moved.
		if (!correcto && motor.getPosicion(tabla) != posInicial)
			motor.move(tabla, posInicial);
		
		return correcto;
	}
	
	/**
	 * Maps param[0], a year given as text, to a fixed date string; the "0" prefix lets empty text
	 * parse as 0, and years outside 1994–2008 yield "".
	 */
	public static String rellFechaDemora (Object[] param) {
		int ejercicio = Integer.valueOf("0"+(String)param[0]);
		String fecha="";
		
		switch (ejercicio) {
		case 1994: fecha = "20/06/1995"; break;
		case 1995: fecha = "20/06/1996"; break;
		case 1996: fecha = "20/06/1997"; break;
		case 1997: fecha = "22/06/1998"; break;
		case 1998: fecha = "21/06/1999"; break;
		case 1999: fecha = "20/06/2000"; break;
		case 2000: fecha = "20/06/2001"; break;
		case 2001: fecha = "01/07/2002"; break;
		case 2002: fecha = "30/06/2003"; break;
		case 2003: fecha = "01/07/2004"; break;
		case 2004: fecha = "30/06/2005"; break;
		case 2005: fecha = "30/06/2006"; break;
		case 2006: fecha = "02/07/2007"; break;
		case 2007: fecha = "30/06/2008"; break;
		case 2008: fecha = "30/06/2009"; break;
		}
		
		return fecha;
	}
	
	/**
	 * partida must start with "FECHA"; for "FECHA3T724" the suffix is "3T724", so ID3T724 and
	 * EJER3T724 are read, and FCALCULOT724 because the suffix's first character is dropped.
	 */
	public static boolean validaN_FechaDemora(String partida) {
		
		boolean correcto = false;
		String sufijo = partida.substring("FECHA".length());
		
		IMotor con = AEAT_gestor_con_motor.DameMotorGeneral();		
        String fecha = con.obtenerPartidaString(partida);
        String id_nogen = con.obtenerPartidaString("ID"+sufijo);
        
        // An empty date, or an ID of "I", is accepted without any range check.
        if (fecha.equals("") || id_nogen.equals("I")) 
        	return true;
        
        String ej_nogen = con.obtenerPartidaString("EJER"+sufijo);
        int comparafecha = 0;
        
        String fCalculo = con.obtenerPartidaString("FCALCULO"+sufijo.substring(1));
        
        // With no calculation date, the fixed "31/12/2010" is used as the upper bound.
        if (fCalculo.equals("")) fCalculo = "31/12/2010";
        // Accepted only when entre_Fechas returns 0 or 1 for the date between the year's start
        // date from dameFechaInicio and fCalculo; any other result returns false.
        comparafecha = FuncionesRenta.entre_Fechas(dameFechaInicio(ej_nogen), fecha, fCalculo);
        if (comparafecha == 0 || comparafecha == 1)
        	correcto = true;
        
		return correcto;
	}
	
	/**
	 * Same naming scheme as validaN_FechaDemora, but keyed on an "EJER..." partida; after the year
	 * changes, it rechecks the existing FECHA value against the new range.
	 */
	public static void validaN_CompruebaCambioEjercicio(String partida) {
		
		String sufijo = partida.substring("EJER".length());
		
		IMotor con = AEAT_gestor_con_motor.DameMotorGeneral();		
        String id_nogen = con.obtenerPartidaString("ID"+sufijo);
        String fecha = con.obtenerPartidaString("FECHA"+sufijo);
        
        if (fecha.equals("") || id_nogen.equals("I")) 
        	return;
        
        String Fechaip_nogen = con.obtenerPartidaString(partida);
        int comparafecha = 0;
        
        String fCalculo = con.obtenerPartidaString("FCALCULO"+sufijo.substring(1));
        
        if (fCalculo.equals("")) fCalculo = "31/12/2010";
        comparafecha = FuncionesRenta.entre_Fechas(dameFechaInicio(Fechaip_nogen), fecha, fCalculo);
        // A date now outside the range raises WIN005 and is cleared through partidaModificada, so
        // the user has to enter it again.
        if (comparafecha != 0 && comparafecha != 1){
        	dialogo("WIN005", RECHAZO);
        	con.partidaModificada("FECHA"+sufijo, "");
        }
	}
	
	
	/**
	 * The first three characters of partida are dropped to form the suffix shared by the RTEXVRBG,
	 * RAEEXVRBG and ORBGEXVRBG partidas.
	 */
	public static boolean calculaDobleImpInt(String partida) {
		
		String sufijo = partida.substring(3);
		
		IMotor con = AEAT_gestor_con_motor.DameMotorGeneral();		
        // The "0" prefix makes an empty selector parse as 0, which matches neither branch, so only
        // CalculosN.DobleImpInt runs.
        int pos = Integer.parseInt("0" + con.obtenerPartidaString(partida));
		Double rte = Double.parseDouble(con.obtenerPartidaString("RTEXVRBG" + sufijo));
		Double rae = Double.parseDouble(con.obtenerPartidaString("RAEEXVRBG" + sufijo));
		Double orbg = Double.parseDouble(con.obtenerPartidaString("ORBGEXVRBG" + sufijo));
		
		// Option 2 zeroes the two amounts before setting their states, so the calculation below
		// sees zeros.
		if (pos == 2){
			con.establecerPartida("RTEXVRBG" + sufijo, "0");
			con.establecerPartida("RAEEXVRBG" + sufijo, "0");
			con.establecerEstado("RTEXVRBG" + sufijo, 254);
			con.establecerEstado("RAEEXVRBG" + sufijo, 254);
			con.establecerEstado("ORBGEXVRBG" + sufijo, 255);
		}
		else{
			if (pos == 1){
				// The three amounts were read before any change; they are used only on the option
				// 1 path, where all three summing to zero resets the two states.
				if (rae + rte + orbg == 0){
					con.establecerEstado("RTEXVRBG" + sufijo, 255);
					con.establecerEstado("RAEEXVRBG" + sufijo, 255);
				}
			}
		}
		
		// Runs for every selector value, after the states are adjusted; the method always returns
		// true.
		CalculosN.DobleImpInt (pos);
		
		return true;
	}

	
	/**
	 * Start date of the allowed range for each year from 1994 to 2008; other years, and empty
	 * input (parsed as 0 through the prefix), give "".
	 */
	public static String dameFechaInicio(String ej ){
		int ejercicio = Integer.valueOf("0"+ej).intValue();
		String fecha = "";
		
		switch (ejercicio) {
	    case 1994: fecha = "21/06/1995"; break;
	    case 1995: fecha = "21/06/1996"; break;
	    case 1996: fecha = "21/06/1997"; break;
	    case 1997: fecha = "01/05/1998"; break;
	    case 1998: fecha = "01/05/1999"; break;
	    case 1999: fecha = "01/03/2000"; break;
	    case 2000: fecha = "01/03/2001"; break;
	    case 2001: fecha = "01/03/2002"; break;
	    case 2002: fecha = "01/03/2003"; break;
	    case 2003: fecha = "01/03/2004"; break;
	    case 2004: fecha = "01/03/2005"; break;
	    case 2005: fecha = "01/03/2006"; break;
	    case 2006: fecha = "01/03/2007"; break;
	    case 2007: fecha = "01/04/2008"; break;
	    case 2008: fecha = "01/04/2009"; break;
	  }
		return fecha;
	}

}
