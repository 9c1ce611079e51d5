package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Annex validations: each static method reads fields of the current return through IMotor, shows
 * the matching message through dialogo and returns true only when no rejection or confirmed
 * correction was raised.
 */
public class ValidacionesAnx_B4 extends Validaciones {
	/**
	 * <p>Validaciones de los muebles urbanos (MU.1)</p>
	 * 	<p>No puede consignarse importe de minoración/mejora y dejarse en blanco el valor originario de adquisición.</p>
	 * <p>Si concurren ambos condiciones se avisa de posible error.</p>
	 */
	public static boolean validaMU1() {
		int iError = 0;     // 0-> sin error; 1-> error

		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion=FuncionesRenta.irDeclaracion2(ddPersona);
		// Appending "" turns a null field into the string "null", which makes parseDouble throw
		// instead of getting a null argument; an empty field throws as well.
		double dIMP1 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP1MU1") + "");
		double dIMP2 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP2MU1") + "");
		int dVP1 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("VP1MU1"));
		int dVP2 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("VP2MU1"));
		
		// A minoration or improvement amount without its original value is rejected, and this is
		// checked separately for each of the two rows.
		if ( (dIMP1 != 0 && dVP1 == 0) || (dIMP2 != 0 && dVP2 == 0) ) {
			iError = 1;
			dialogo("100R351", Validaciones.RECHAZO);
		}
		
		// When both rows have amounts but different VP values, only a confirmation dialog is
		// shown; the result fails only if the user chooses to correct.
		if (dIMP1 != 0 && dIMP2 != 0 && dVP1 != dVP2) {
			if ( dialogo("100P229", Validaciones.VERIFICACION) == Validaciones.CORREGIR) {
				iError = 1;
			}
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de la liquidación por removción terrenos (LR.1)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>Si el valor de adquisición ó mejoras es distinto de cero, deberá consignarse el porcentaje de titularidad de quien transmite.</li>
	 * <li>Si los porcentajes de titularidad tanto de quien transmite como de quien adquiere suman más de 100 (un 1 de argumento) hay error.<li>
	 * <li>Si alguno de los porcentajes de amortización supera la suma de los porcentajes de titularidad de quien transmite hay error.</li>
	 */
	public static boolean validaLR1() {
		int iError = 0;
		
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion=FuncionesRenta.irDeclaracion2(ddPersona);
		double dVG11LR = Double.parseDouble(mtDeclaracion.obtenerPartidaString("VG11LR1") + "");
		double dVG12LR = Double.parseDouble(mtDeclaracion.obtenerPartidaString("VG12LR1") + "");
		double dVG21LR = Double.parseDouble(mtDeclaracion.obtenerPartidaString("VG21LR1") + "");
		double dVG22LR = Double.parseDouble(mtDeclaracion.obtenerPartidaString("VG22LR1") + "");
		double dPMOLR = Double.parseDouble(mtDeclaracion.obtenerPartidaString("PMOLR1") + "");
		double dPMDLR = Double.parseDouble(mtDeclaracion.obtenerPartidaString("PMDLR1") + "");
		int dCONVLR1 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("CONVLR1"));

		// The sum is taken over the acquirer's two percentages VG21 and VG22, and CONVLR1 must be
		// non-zero whenever that sum is positive.
		if ((dVG21LR + dVG22LR > 0) && dCONVLR1 == 0) {
			iError = 1;
			dialogo("100R357", Validaciones.RECHAZO);
		}
		// The percentages are fractions where 1 means 100 %, so 0.6 + 0.5 = 1.1 is rejected.
		if (dVG11LR + dVG21LR > 1) {
			iError = 1;
			dialogo("100R121", Validaciones.RECHAZO);
		}
		// Each amortization percentage is capped by the sum of its own side's holding percentages;
		// for example PMO 0.8 against VG11 0.5 plus VG12 0.2, which is 0.7, is rejected.
		if (dPMOLR > (dVG11LR + dVG12LR) || dPMDLR > (dVG21LR + dVG22LR)) {
			iError = 1;
			dialogo("100R185", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de la liquidación por removción terrenos (LR.3)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>Si consta importe del coeficiente de actualización por edificaciones, es preciso consignar el nº de edificaciones (no en blanco).</li>
	 */
	public static boolean validaLR3(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);
		
		double dIMPLR = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMPLR3") + "");
		String sNCON = mtDeclaracion.obtenerPartidaString("NCONLR3");
		
		// Here only an empty string counts as blank, so "0" is accepted; a null from the engine
		// would throw here.
		if (dIMPLR > 0 && sNCON.equals("")) {
			iError = 1;
			dialogo("100R339", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de la deducción por obtención de rendimientos procedentes del trabajo personal, plan de pensiones y otros sistemas de previsión social (VA.1)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>Se la cantidad inicial ó específica es distinta de cero, es obligatorio consignar el número de descendientes/ascendientes.</li>
	 */
	public static boolean validaVA1(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);
		
		double dIMEN = Double.parseDouble(mtDeclaracion.obtenerPartidaString("MENORDVA1") + "");
		double dIHIJ = Double.parseDouble(mtDeclaracion.obtenerPartidaString("HIJOSDVA1") + "");
		int dNUM = Integer.parseInt(mtDeclaracion.obtenerPartidaString("NUM1VA1"));
		
		if ( ((dIMEN + dIHIJ) > 0)  && dNUM== 0) {
			iError = 1;
			dialogo("100R084", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de la deducción por máximo de rendimientos íntegros del trabajo (VA.2)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>Si está marcada la casilla DEC1VA2, CONVVA2 debe ser distinto de cero.</li>
	 */
	public static boolean validaVA2() {
		int iError = 0;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);

		boolean FrentaDec1VA2 = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("DEC1VA2"));
		int FrentaConVA2 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("CONVVA2") + "");

		if (FrentaDec1VA2 && FrentaConVA2 == 0) {
			iError = 1;
			dialogo("100R357", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de la deducción por máximo de rendimientos íntegros del trabajo (VA.3)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>Si los importes MENORDVA3 e HIJOSDVA3 suman más de cero es obligatorio indicar el nº de descendientes (distinto de cero).</li>
	 * <li>La suma de los menores de 33 años desempleados, mayores de 45 años desempleados y el de los descendientes no puede ser mayor que la unidad (1)</li>
	 */
	public static boolean validaVA3(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);
		
		double dIMEN33 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("MENORCJVA3") + "");
		// dIMAY45 is always 0.0, so the limit of 1 is applied only to MENORCJVA3 plus MENORDVA3.
		double dIMAY45 = 0.0;
		double dIHIJ = Double.parseDouble(mtDeclaracion.obtenerPartidaString("MENORDVA3") + "");
		double dIASC = Double.parseDouble(mtDeclaracion.obtenerPartidaString("HIJOSDVA3") + "");
		int dNUM = Integer.parseInt(mtDeclaracion.obtenerPartidaString("NUM1VA3"));
		
		if ( ((dIHIJ + dIASC) > 0)  && dNUM== 0) {
			iError = 1;
			dialogo("100R084", Validaciones.RECHAZO);
		}

		if ( dIMEN33 + dIMAY45 + dIHIJ > 1) {
			iError = 1;
			dialogo("100R121", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	/**
	 * <p>Validaciones de la deducción por máximo de rendimientos íntegros del trabajo (VA.4)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>Si alguna actividad desarrollada en el extranjero, el nº de incorporación de desempleados debe ser distinto de cero y blanco
	 */
	public static boolean validaVA4(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);

		boolean FrentaCatTVA4 = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("CAT1TVA4"));
		boolean FrentaCatGVA4 = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("CAT2TVA4"));
		int FrentaNVA4 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("NUMVA4") + "");

		if ( (FrentaCatTVA4||FrentaCatGVA4)  && FrentaNVA4== 0) {
			iError = 1;
			dialogo("100R084", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de la deducción por máximo de rendimientos íntegros del trabajo (VA.5)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>El nº de días debe ser menor o igual al nº de días del ejercicio (o del periodo si consta DECFAL)
	 */
	public static boolean validaVA5(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);

		String FrentaDEC = mtDeclaracion.obtenerPartidaString("DECFAL");
		// An empty or null DECFAL means DECFAL is not set.
		boolean esDecConocimiento = FrentaDEC != null && !FrentaDEC.equals("");
		int FrentaNM1VA5 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("MESES1VA5") + "");
		int FrentaNM2VA5 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("MESES2VA5") + "");
		int FrentaNM3VA5 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("MESES3VA5") + "");
		int FrentaNDVA5 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("DIASPERIODO") + "");
		
		// Without DECFAL each of the three values may be at most 365; with DECFAL each is capped
		// by DIASPERIODO instead, for example 200 when DIASPERIODO is 180.
		if ( (esDecConocimiento==false && (FrentaNM1VA5>365||FrentaNM2VA5>365||FrentaNM3VA5>365)) ||
				(esDecConocimiento && (FrentaNM1VA5>FrentaNDVA5||FrentaNM2VA5>FrentaNDVA5||FrentaNM3VA5>FrentaNDVA5)) ) {
			iError = 1;
			dialogo("100R295", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	public static void comprobarMaternidadValencia() {
		
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// This always opens the declarant's return, whatever cualDeclaracion returned, because the
		// CAC_D, CAC_C and sex fields are read from it; ddPersona is used only to restore the
		// active return at the end.
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

  		String codProv = mtDeclaracion.obtenerPartidaString("CAC_D"); 
		String codProvC =  mtDeclaracion.obtenerPartidaString("CAC_C");
		
		// VA6 is only rebalanced when both the declarant's and the spouse's CAC codes are "17"; in
		// every other case the method just restores the original return.
		if (codProv.equals("17") && codProvC.equals("17")){
	
			if ( Irpf2009.bConyuge ) {
		
				// The HOMBRE_D and HOMBRE_C strings are compared ignoring case, so "true" and
				// "TRUE" count as the same sex.
				boolean esIgualSexo = mtDeclaracion.obtenerPartidaString("HOMBRE_D").equalsIgnoreCase(mtDeclaracion.obtenerPartidaString("HOMBRE_C")); // mismo sexo
				
				if (esIgualSexo == false) { 
					
					double importeVA6D = Double.parseDouble(mtDeclaracion.obtenerPartidaString("VA6"));
					double importeVA6C = 0;
					
					//estados de origen
					int iCampoMarcaD=255;
					int iCampoMarcaC=255;
					
					// Only one holder keeps VA6: if the declarant has an amount, the spouse's VA6
					// is marked 254; otherwise, if the spouse has an amount, the declarant's is
					// marked 254. When neither has an amount both markers stay at 255 and nothing
					// is changed.
					if (importeVA6D>0) {
						iCampoMarcaC = 254;
					}
					else {
						mtDeclaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
						importeVA6C = Double.parseDouble(mtDeclaracion.obtenerPartidaString("VA6"));
						if (importeVA6C>0) {
							iCampoMarcaD=254;
						}
					}
					
					// se marca el estado de VA6 en la otra declaración
	
					if (iCampoMarcaC==254) {
						// The irDeclaracion2 call chosen here also leaves mtDeclaracion on the
						// return whose VA6 was marked 254, and the reset loop below then clears
						// that same return.
						mtDeclaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
						mtDeclaracion.establecerEstado("VA6",iCampoMarcaC);
					}
					else if (iCampoMarcaD==254) {
						mtDeclaracion=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
						mtDeclaracion.establecerEstado("VA6",iCampoMarcaD);
					}
					
					if (iCampoMarcaC==254||iCampoMarcaD==254) {
						// MES and COTI run over the twelve months, whereas PERSONAS only goes up
						// to 6, which is why the i<=6 guard is there.
						for (int i=1;i<=12;i++) {
							if (i<=6) mtDeclaracion.establecerPartida("PERSONAS"+i+"VA6", "0");
							mtDeclaracion.establecerPartida("MES"+i+"VA6", "false");
							mtDeclaracion.establecerEstado("MES"+i+"VA6",255);
							mtDeclaracion.establecerPartida("COTI"+i+"VA6", "0");
							mtDeclaracion.establecerEstado("COTI"+i+"VA6",255);
						}
						mtDeclaracion.establecerPartida("MAYVA6", "false");
						mtDeclaracion.establecerPartida("ANUALVA6", "false");
						// The VA6 calculation is rerun after the fields are cleared so that the
						// derived amounts follow the emptied inputs.
						CalculosAnxB_P4.Valencia_VA6(true);
					}  
				}
				else{
					// With partners of the same sex both VA6 states are set back to 255, the
					// declarant's first and then the spouse's.
					mtDeclaracion.establecerEstado("VA6",255);
					mtDeclaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					mtDeclaracion.establecerEstado("VA6",255);
				}
			}
			// This restores the return that was active on entry, because the calls above leave the
			// spouse's or the declarant's return active.
			FuncionesRenta.irDeclaracion2(ddPersona);
		}
		else{
			FuncionesRenta.irDeclaracion2(ddPersona);
		}
	}
	
	/**
	 * <p>Validaciones de la deducción VA.6</p>
	 * <p>Avisa con 100P215 si hay deducción con una combinación de sexos no esperada y con 100P073 si algún mes marcado no tiene cotización.</p>
	 */
	public static boolean validaVA6() {
		int iError = 0;     // 0-> sin error; 1-> error
				Declarantes ddPersona = null;
				try {
					ddPersona = FuncionesRenta.cualDeclaracion();
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal("", e);
				}
				IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);

				
				boolean esHombreD = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("HOMBRE_D"));
				boolean esHombreC = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("HOMBRE_C"));
				boolean esMujerD = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("MUJER_D"));
				boolean esMujerC = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("MUJER_C"));
				
				double dDed1D = 0.0;
				double dDed1C = 0.0;
				double dDed2D = 0.0;
				double dDed2C = 0.0;
				double dDed3D = 0.0;
				double dDed3C = 0.0;
				double dDed4D = 0.0;
				double dDed4C = 0.0;
				double dDed5D = 0.0;
				double dDed5C = 0.0;
				double dDed6D = 0.0;
				double dDed6C = 0.0;
				
				// Both returns are read by switching the active return with irDeclaracion2, so the
				// active return must be restored afterwards; the spouse's DED amounts stay 0.0
				// unless Irpf2009.bConyuge is true.
				if(ddPersona == Declarantes.Declarante){
					if(Irpf2009.bConyuge){
						mtDeclaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
						
						dDed1C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED1VA6") + "");
						dDed2C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED2VA6") + "");
						dDed3C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED3VA6") + "");
						dDed4C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED4VA6") + "");
						dDed5C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED5VA6") + "");
						dDed6C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED6VA6") + "");
					}
					mtDeclaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

					dDed1D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED1VA6") + "");
					dDed2D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED2VA6") + "");
					dDed3D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED3VA6") + "");
					dDed4D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED4VA6") + "");
					dDed5D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED5VA6") + "");
					dDed6D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED6VA6") + "");
				}else{
					if(Irpf2009.bConyuge){
						mtDeclaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
						
						dDed1C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED1VA6") + "");
						dDed2C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED2VA6") + "");
						dDed3C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED3VA6") + "");
						dDed4C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED4VA6") + "");
						dDed5C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED5VA6") + "");
						dDed6C = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED6VA6") + "");
					}else{
						mtDeclaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

						dDed1D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED1VA6") + "");
						dDed2D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED2VA6") + "");
						dDed3D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED3VA6") + "");
						dDed4D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED4VA6") + "");
						dDed5D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED5VA6") + "");
						dDed6D = Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("DED6VA6") + "");
					}
				}
				
				// This switches back to the return the method started on, so the MAYVA6, ANUALVA6
				// and COTI fields below come from the current person.
				mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);

				double dtotD = dDed1D + dDed2D + dDed3D + dDed4D + dDed5D + dDed6D;
				double dtotC = dDed1C + dDed2C + dDed3C + dDed4C + dDed5C + dDed6C;

				boolean FrentaV4 = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("MAYVA6") + "");
				boolean FrentaV5 = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("ANUALVA6") + "");
				double dCoti = 0.0;
				double dCotiTotal = 0.0;

				// dCotiTotal is accumulated here but no later check reads it.
				for (int n = 1; n <= 12; n++){
					// Prefixing "0" lets an empty field parse as 0.0 instead of throwing
					// NumberFormatException; for example "" becomes "0" and "12.5" becomes
					// "012.5", which is still 12.5.
					dCoti=Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("COTI" + n + "VA6") + "");
					dCotiTotal=dCotiTotal+dCoti;
				}

				// The warning is raised when a man claims a non-zero VA6 total while the other
				// holder is a woman, in either direction; it is a verification, so iError is set
				// only if the user chooses to correct.
				if ( (esHombreD && dtotD > 0 && esMujerC)
						|| (esHombreC && dtotC > 0 && esMujerD)) {
					if (dialogo("100P215", Validaciones.VERIFICACION) == Validaciones.CORREGIR) {
						iError = 1;
					}
				}

				if (!FrentaV4){
					
					boolean dError100P073 = false;
					boolean bCotizado = false;

					for (int n = 1; n <= 12; n++) {
						
						dCoti=Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("COTI" + n + "VA6") + "");
						
						// Despite its name, bCotizado becomes true when at least one of the twelve
						// months has a zero contribution; it is only consulted together with
						// FrentaV4, which is false inside this block, so it never changes the
						// outcome here.
						bCotizado |= dCoti == 0;// algún mes con cotización cero
						
						// A month whose MESnVA6 box is true while its COTInVA6 amount is zero
						// triggers 100P073; a month that is unticked but has zero contribution
						// does not.
						dError100P073 |= dCoti == 0 && Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("MES" + n + "VA6")); // una sit. famliar con un mes en que no ha cotizado --> error
					}
					
					if ( dError100P073 || // una sit. famliar con un mes en que no ha cotizado --> omisión
							( FrentaV5 && FrentaV4 && bCotizado) 
						) {
							if (dialogo("100P073", Validaciones.VERIFICACION) == Validaciones.CORREGIR) {
								iError = 1;
							}
					}
				}
				
				return iError == 0 ? true : false;
	}
	/**
	 * <p>Validaciones de la deducción por máximo de rendimientos íntegros del trabajo (VA.6)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>Si no está marcada la casilla MAYVA6, las cotizaciones no pueden ser todas cero.
	 */
	public static boolean validaVA6_MatCoti(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);
		
		int numMeses = 0;
		double dCoti = 0.0;
		double dtotD = 0.0;
		
		boolean FrentaV4 = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("MAYVA6") + "");

		// numMeses runs from 1 to 12 so the fields COTI1VA6 to COTI12VA6 are read; a total of
		// exactly 0 without MAYVA6 leads to the confirmation.
		for (int n = 0; n < 12; n++){
			numMeses++;
			dCoti=Double.parseDouble("0"+mtDeclaracion.obtenerPartidaString("COTI" + numMeses + "VA6") + "");
			dtotD=dtotD+dCoti;
		}

		if (dtotD == 0 && !FrentaV4){
			if (dialogo("100R171", Validaciones.VERIFICACION) == Validaciones.CORREGIR) {
				iError = 1;
			}
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de la deducción por máximo de rendimientos íntegros del trabajo (VA.8)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>Si la cantidad adicional a la deducción VA7 es distinta de cero, el número de ascendientes tiene que ser mayor de 0.
	 */
	public static boolean validaVA8(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);
		
		double dIC02 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("C02VA8")+"");
		int iNum1VA8 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("NUM1VA8"));

		if ( dIC02 > 0 && iNum1VA8 == 0){
			iError = 1;
			dialogo("100R084", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de la Deducción por autónomos económicamente dependientes (VA.10)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>El importe consignado debe ser menor o igual al pagado.
	 */
	public static boolean validaVA10(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);
		
		double dIMP1 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP1VA10")+"");
		double dIMP2 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP2VA10")+"");

		if (dIMP2 > dIMP1) {
			iError = 1;
			dialogo("100R307", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de la Deducción por autónomos económicamente dependientes (VA.13)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>si la celda "DEC (Deducción del conocimiento)" está marcada, se ha de indicar el nº de días en alta (VA 13)".
	 */
	public static boolean validaVA13(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);
		
		boolean esDEC = Boolean.parseBoolean(mtDeclaracion.obtenerPartidaString("DECVA13")+"");
		String FrentaNumVa13 = mtDeclaracion.obtenerPartidaString("NUMVA13");
		
		// Both "" and "0" are treated as missing days, but a value such as "00" passes this check.
		if ( esDEC && (FrentaNumVa13.equals("") || FrentaNumVa13.equals("0"))){
			iError = 1;
			dialogo("100R376", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de las Deducciones por inversión en vivienda y otras situaciones (VA.14)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>si el importe es mayor que cero, el número de meses no puede ser cero ni la clave estar en blanco</li>
	 * <li>la suma del número de meses no puede superar 365 (ni el número de días del periodo si consta DECFAL)</li>
	 */
	public static boolean validaVA14(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);
		
		double dIMP1 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP1VA14")+"");
		double dIMP2 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP2VA14")+"");
		double dIMP3 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP3VA14")+"");
		int iMeses1 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("MESES1VA14")+"");
		int iMeses2 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("MESES2VA14")+"");
		int iMeses3 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("MESES3VA14")+"");
		String sClave1 = mtDeclaracion.obtenerPartidaString("CLAVE1VA14");
		String sClave2 = mtDeclaracion.obtenerPartidaString("CLAVE2VA14");
		String sClave3 = mtDeclaracion.obtenerPartidaString("CLAVE3VA14");
		String sDEC = mtDeclaracion.obtenerPartidaString("DECFAL");
		boolean esDEC = sDEC != null && !sDEC.equals("");
		
		// Each row is checked on its own: a positive amount needs non-zero months and a non-empty
		// key, and any failing row gives one 100R337.
		if ( (dIMP1 > 0 && (iMeses1 == 0 || sClave1.equals(""))) ||
				(dIMP2 > 0 && (iMeses2 == 0 || sClave2.equals(""))) ||
				(dIMP3 > 0 && (iMeses3 == 0 || sClave3.equals("")))) {
			iError = 1;
			dialogo("100R337", Validaciones.RECHAZO);
		}

		int iNDIAS = Integer.parseInt(mtDeclaracion.obtenerPartidaString("DIASPERIODO"));

		// The limit applies to the sum of the three rows, for example 200 + 100 + 70 = 370 > 365;
		// DIASPERIODO is parsed even when DECFAL is empty, so it has to hold an integer.
		if ( (iMeses1 + iMeses2 + iMeses3) > 365 || ( esDEC && (iMeses1 + iMeses2 + iMeses3) > iNDIAS)){
			iError = 1;
			dialogo("100R338", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
	
	/**
	 * <p>Validaciones de las Deducciones por inversión en vivienda y otras situaciones (VA.15)</p>
	 * <p>Comprobaciones:
	 * <ul>
	 * <li>En cada una de las formas de adquisición, si el importe es mayor que cero el período no puede estar en blanco o ser cero.</li>
	 * <li> En cada una de las formas de adquisición, el período debe ser menor o igual a 365 (y al número de días del periodo si consta DECFAL).</li>
	 */
	public static boolean validaVA15(){
		int iError = 0; // 0-> sin error; 1-> error;
		Declarantes ddPersona = null;
		try {
			ddPersona = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor mtDeclaracion = FuncionesRenta.irDeclaracion2(ddPersona);
		
		double dIMP1 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP11VA15")+"");
		double dIMP2 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP21VA15")+"");
		double dIMP3 = Double.parseDouble(mtDeclaracion.obtenerPartidaString("IMP31VA15")+"");
		int iNUM1 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("IMP12VA15")+"");
		int iNUM2 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("IMP22VA15")+"");
		int iNUM3 = Integer.parseInt(mtDeclaracion.obtenerPartidaString("IMP32VA15")+"");
		String sDEC = mtDeclaracion.obtenerPartidaString("DECFAL");
		boolean esDEC = sDEC != null && !sDEC.equals("");
		
		if ( (dIMP1 > 0 && iNUM1 == 0) || (dIMP2 > 0 && iNUM2 == 0) || (dIMP3 > 0 && iNUM3 == 0) ){
			iError = 1;
			dialogo("100R281", Validaciones.RECHAZO);
		}

		int iNDIAS = Integer.parseInt(mtDeclaracion.obtenerPartidaString("DIASPERIODO"));

		// Unlike VA14, each row's period is limited separately, not their sum.
		if ( iNUM1 > 365 || iNUM2 > 365 || iNUM3 > 365 ||
				( esDEC && (iNUM1 > iNDIAS || iNUM2 > iNDIAS || iNUM3 > iNDIAS)) ) {
			iError = 1;
			dialogo("100R295", Validaciones.RECHAZO);
		}

		return iError == 0 ? true : false;
	}
}
