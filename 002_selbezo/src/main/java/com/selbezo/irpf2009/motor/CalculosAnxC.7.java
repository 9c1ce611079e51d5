package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Holds the running state shared by the annex C calculations in static fields: the remaining quota
 * dCUOTA, the 35% base dCL and the amounts already applied. Each method reads what earlier ones
 * stored and updates dCUOTA, so call order matters. The shared static state also means the
 * calculations cannot run concurrently for two returns.
 */
public class CalculosAnxC {
	private static double dCL;
	private static double dCUOTA;
	private static double dLIMITECA;
	
	/**
	 * Scratch value recomputed in each method, so nothing should rely on it between calls.
	 */
	private static double dLIMITE;
	
	
	private static double dM22ICS;
	private static double dM21RGA;
	private static double dM21REA;
	private static double dM21ICA;
	private static double dM21TIA;
	private static double dM21AEA;
	private static double dM21A38A;
	private static double dM21MAA;
	private static double dM21FPA;
	private static double dM21CEA;
	private static double dM21PPA;
	private static double dM21A8A;
	private static double dM21BWA;
	private static double dM21CAA;
	private static double dM21RHA;
	private static double dM21BIA;
	private static double dM21LOA;
	private static double dM21AXA;
	private static double dM21STA;
	private static double dM21CJA;
	private static double dM21AZA;
	private static double dM21HRA;
	private static double dM21CBA;
	private static double dM2190A;
	private static double dM22ICA;
	/**
	 * Funcion para el calculo de la partida M21HRS, M21HRA, M21HRP
	 */
	public static void AnxC_M21HRS() {
		// determinamos que declarante es
		Declarantes declaracion = null;
		// If the declarant lookup fails, the exception is only logged, declaracion stays null, and
		// the equals calls below throw NullPointerException.
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// defino si es con conyugue o no para obtener el valor correspondiente de la partida M21HRS
		double M21HRS = 0, M21HRP = 0;
		
		
		// determinamos lo que se tiene que declarar cada uno
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("DED1M21HRS") != null
					&& !motor.obtenerPartidaString("DED1M21HRS").equals("")) {
				// The motor values are plain strings. A non-numeric value makes parseDouble throw
				// NumberFormatException. A missing or empty value counts as 0.
				M21HRS = Double.parseDouble(""
						+ motor.obtenerPartidaString("DED1M21HRS"));
			} else {
				M21HRS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1M21HRS") != null
					&& !motor.obtenerPartidaString("IMP1M21HRS").equals("")) {
				dM21HRA = Double.parseDouble(""
						+ motor.obtenerPartidaString("IMP1M21HRS"));
			} else {
				dM21HRA = Double.parseDouble("0");
			}
			
		} else if ((Irpf2009.bConjunta) && (declaracion.equals(Declarantes.Unidad_familiar))) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			if (motor1.obtenerPartidaString("DED1M21HRS") != null
					&& !motor1.obtenerPartidaString("DED1M21HRS").equals("")) {
				M21HRS = Double.parseDouble(""
						+ motor1.obtenerPartidaString("DED1M21HRS"));
			} else {
				M21HRS = Double.parseDouble("0");
			}
			if (motor1.obtenerPartidaString("IMP1M21HRS") != null
					&& !motor1.obtenerPartidaString("IMP1M21HRS").equals("")) {
				dM21HRA = Double.parseDouble(""
						+ motor1.obtenerPartidaString("IMP1M21HRS"));
			} else {
				dM21HRA = Double.parseDouble("0");
			}
			
			// The spouse's amounts are added only when a spouse exists. Otherwise the total is the
			// declarant's alone.
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("DED1M21HRS") != null
						&& !motor2.obtenerPartidaString("DED1M21HRS").equals(
								"")) {
					M21HRS += Double.parseDouble(""
							+ motor2.obtenerPartidaString("DED1M21HRS"));
				} else {
					M21HRS += Double.parseDouble("0");
				}
				if (motor2.obtenerPartidaString("IMP1M21HRS") != null
						&& !motor2.obtenerPartidaString("IMP1M21HRS").equals("")) {
					dM21HRA += Double.parseDouble(""
							+ motor2.obtenerPartidaString("IMP1M21HRS"));
				} else {
					dM21HRA += Double.parseDouble("0");
				}
				
			}
			// recupero el motor de declaracion nuevamente
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}
		
		 	// The cap for this deduction is 35% of dCL minus every deduction applied before it,
		 	// rounded to 2 decimals. Example: dCL=10000 and earlier deductions totalling 1200 give
		 	// 3500-1200 = 2300. Each later method subtracts one more term (dM21HRA, then dM21CBA),
		 	// so these methods must run in the order HRS, CBS, 90S.
		 	dLIMITE=CalculosRenta.Redondea((0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21TIA-dM21AEA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21PPA-dM21A8A-dM21BWA-dM21CAA-dM21RHA-dM21BIA-dM21LOA-dM21AXA-dM21STA-dM21CJA-dM21AZA),2);
		 	if (dLIMITE<0) dLIMITE=0;
		 	// The cap is also bounded by the remaining quota, so the applied amount can never
		 	// drive dCUOTA below zero. Example: cap 2300 with dCUOTA 900 leaves a cap of 900.
		 	if (dLIMITE>dCUOTA) dLIMITE=dCUOTA;
		 	// Only the applied amount is capped. M21HRS keeps the full declared figure, and the
		 	// excess shows up in M21HRP.
		 	if (dM21HRA>dLIMITE) dM21HRA=dLIMITE;
		 	// M21HRP is the part of the declared amount that was not applied. Example: M21HRS=1500
		 	// and an applied 900 give M21HRP=600.
		 	M21HRP=M21HRS-dM21HRA;
		 	// actualizar cuota
		 	dCUOTA=dCUOTA-dM21HRA; 	
		// utlizo las partidas de dialogo que se utilizaran mas adelante
		motor.establecerPartida("M21HRS", M21HRS + "");
		motor.establecerPartida("M21HRA",dM21HRA + "");
		motor.establecerPartida("M21HRP", M21HRP + "");
	}
	/**
	 * Funcion para el calculo de la partida M21CBS, M21CBA, M21CBP
	 */
	public static void AnxC_M21CBS() {
		// determinamos que declarante es
		Declarantes declaracion = null;
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// defino si es con conyugue o no para obtener el valor correspondiente de la partida M21CBS
		double M21CBS = 0, M21CBP = 0;
		
		// determinamos lo que se tiene que declarar cada uno
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("DED1M21CBS") != null
					&& !motor.obtenerPartidaString("DED1M21CBS").equals("")) {
				M21CBS = Double.parseDouble(""
						+ motor.obtenerPartidaString("DED1M21CBS"));
			} else {
				M21CBS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1M21CBS") != null
					&& !motor.obtenerPartidaString("IMP1M21CBS").equals("")) {
				dM21CBA = Double.parseDouble(""
						+ motor.obtenerPartidaString("IMP1M21CBS"));
			} else {
				dM21CBA = Double.parseDouble("0");
			}
			
		} else if ((Irpf2009.bConjunta) && (declaracion.equals(Declarantes.Unidad_familiar))) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			if (motor1.obtenerPartidaString("DED1M21CBS") != null
					&& !motor1.obtenerPartidaString("DED1M21CBS").equals("")) {
				M21CBS = Double.parseDouble(""
						+ motor1.obtenerPartidaString("DED1M21CBS"));
			} else {
				M21CBS = Double.parseDouble("0");
			}
			if (motor1.obtenerPartidaString("IMP1M21CBS") != null
					&& !motor1.obtenerPartidaString("IMP1M21CBS").equals("")) {
				dM21CBA = Double.parseDouble(""
						+ motor1.obtenerPartidaString("IMP1M21CBS"));
			} else {
				dM21CBA = Double.parseDouble("0");
			}
			
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("DED1M21CBS") != null
						&& !motor2.obtenerPartidaString("DED1M21CBS").equals(
								"")) {
					M21CBS += Double.parseDouble(""
							+ motor2.obtenerPartidaString("DED1M21CBS"));
				} else {
					M21CBS += Double.parseDouble("0");
				}
				if (motor2.obtenerPartidaString("IMP1M21CBS") != null
						&& !motor2.obtenerPartidaString("IMP1M21CBS").equals("")) {
					dM21CBA += Double.parseDouble(""
							+ motor2.obtenerPartidaString("IMP1M21CBS"));
				} else {
					dM21CBA += Double.parseDouble("0");
				}
				
			}
			// recupero el motor de declaracion nuevamente
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}
		
		 	// Like the M21HRS cap, but it also subtracts dM21HRA, so AnxC_M21HRS must run first.
		 	dLIMITE=CalculosRenta.Redondea((0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21TIA-dM21AEA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21PPA-dM21A8A-dM21BWA-dM21CAA-dM21RHA-dM21BIA-dM21LOA-dM21AXA-dM21STA-dM21CJA-dM21AZA-dM21HRA),2);
		 	if (dLIMITE<0) dLIMITE=0;
		 	if (dLIMITE>dCUOTA) dLIMITE=dCUOTA;
		 	if (dM21CBA>dLIMITE) dM21CBA=dLIMITE;
		 	M21CBP=M21CBS-dM21CBA;
		 	// actualizar cuota
		 	dCUOTA=dCUOTA-dM21CBA; 	
		// utlizo las partidas de dialogo que se utilizaran mas adelante
		motor.establecerPartida("M21CBS", M21CBS + "");
		motor.establecerPartida("M21CBA",dM21CBA + "");
		motor.establecerPartida("M21CBP", M21CBP + "");
	}
	/**
	 * Funcion para el calculo de la partida M2190S, M2190A, M2190P
	 */
	public static void AnxC_M2190S() {
		// determinamos que declarante es
		Declarantes declaracion = null;
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// defino si es con conyugue o no para obtener el valor correspondiente de la partida M2190S
		double M2190S = 0, M2190P = 0;
		
		// determinamos lo que se tiene que declarar cada uno
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("DED1M2190S") != null
					&& !motor.obtenerPartidaString("DED1M2190S").equals("")) {
				M2190S = Double.parseDouble(""
						+ motor.obtenerPartidaString("DED1M2190S"));
			} else {
				M2190S = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1M2190S") != null
					&& !motor.obtenerPartidaString("IMP1M2190S").equals("")) {
				dM2190A = Double.parseDouble(""
						+ motor.obtenerPartidaString("IMP1M2190S"));
			} else {
				dM2190A = Double.parseDouble("0");
			}
			
		} else if ((Irpf2009.bConjunta) && (declaracion.equals(Declarantes.Unidad_familiar))) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			if (motor1.obtenerPartidaString("DED1M2190S") != null
					&& !motor1.obtenerPartidaString("DED1M2190S").equals("")) {
				M2190S = Double.parseDouble(""
						+ motor1.obtenerPartidaString("DED1M2190S"));
			} else {
				M2190S = Double.parseDouble("0");
			}
			if (motor1.obtenerPartidaString("IMP1M2190S") != null
					&& !motor1.obtenerPartidaString("IMP1M2190S").equals("")) {
				dM2190A = Double.parseDouble(""
						+ motor1.obtenerPartidaString("IMP1M2190S"));
			} else {
				dM2190A = Double.parseDouble("0");
			}
			
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("DED1M2190S") != null
						&& !motor2.obtenerPartidaString("DED1M2190S").equals(
								"")) {
					M2190S += Double.parseDouble(""
							+ motor2.obtenerPartidaString("DED1M2190S"));
				} else {
					M2190S += Double.parseDouble("0");
				}
				if (motor2.obtenerPartidaString("IMP1M2190S") != null
						&& !motor2.obtenerPartidaString("IMP1M2190S").equals("")) {
					dM2190A += Double.parseDouble(""
							+ motor2.obtenerPartidaString("IMP1M2190S"));
				} else {
					dM2190A += Double.parseDouble("0");
				}
				
			}
			// recupero el motor de declaracion nuevamente
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}
		
		 	// Also subtracts dM21CBA, so AnxC_M21CBS must run before this.
		 	dLIMITE=CalculosRenta.Redondea((0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21TIA-dM21AEA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21PPA-dM21A8A-dM21BWA-dM21CAA-dM21RHA-dM21BIA-dM21LOA-dM21AXA-dM21STA-dM21CJA-dM21AZA-dM21HRA-dM21CBA),2);
		 	if (dLIMITE<0) dLIMITE=0;
		 	if (dLIMITE>dCUOTA) dLIMITE=dCUOTA;
		 	if (dM2190A>dLIMITE) dM2190A=dLIMITE;
		 	M2190P=M2190S-dM2190A;
		 	// actualizar cuota
		 	dCUOTA=dCUOTA-dM2190A; 	
		// utlizo las partidas de dialogo que se utilizaran mas adelante
		motor.establecerPartida("M2190S", M2190S + "");
		motor.establecerPartida("M2190A",dM2190A + "");
		motor.establecerPartida("M2190P", M2190P + "");
	}
	/**
	 * Funcion para el calculo de la partida M22ICS_A
	 */
	public static void AnxC_M22ICS_A() {
		// determinamos que declarante es
		Declarantes declaracion = null;
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		
		// determinamos lo que se tiene que declarar cada uno
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("DED1M22ICS") != null
					&& !motor.obtenerPartidaString("DED1M22ICS").equals("")) {
				dM22ICS = Double.parseDouble(""
						+ motor.obtenerPartidaString("DED1M22ICS"));
			} else {
				dM22ICS = Double.parseDouble("0");
			}
			
		} else if (declaracion.equals(Declarantes.Unidad_familiar)) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			if (motor1.obtenerPartidaString("DED1M22ICS") != null
					&& !motor1.obtenerPartidaString("DED1M22ICS").equals("")) {
				dM22ICS = Double.parseDouble(""
						+ motor1.obtenerPartidaString("DED1M22ICS"));
			} else {
				dM22ICS = Double.parseDouble("0");
			}
			
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("DED1M22ICS") != null
						&& !motor2.obtenerPartidaString("DED1M22ICS").equals(
								"")) {
					dM22ICS += Double.parseDouble(""
							+ motor2.obtenerPartidaString("DED1M22ICS"));
				} else {
					dM22ICS += Double.parseDouble("0");
				}
				
			}
		}
		
		// recupero el motor de declaracion nuevamente
		FuncionesRenta.irDeclaracion2(declaracion);
	}
	/**
	 * Funcion para el calculo de la partida M22ICS, M22ICA, M22ICP
	 */
	public static void AnxC_M22ICS_B() 
	{
		// determinamos que declarante es
		Declarantes declaracion = null;
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		
		// determinamos lo que se tiene que declarar cada uno
		if(dLIMITECA>dCUOTA) dLIMITECA=dCUOTA;
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("IMP1M22ICS") != null
					&& !motor.obtenerPartidaString("IMP1M22ICS").equals("")) {
				dM22ICA = Double.parseDouble(""
						+ motor.obtenerPartidaString("IMP1M22ICS"));
			} else {
				dM22ICA = Double.parseDouble("0");
			}
			
		} else if (declaracion.equals(Declarantes.Unidad_familiar)) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			if (motor1.obtenerPartidaString("IMP1M22ICS") != null
					&& !motor1.obtenerPartidaString("IMP1M22ICS").equals("")) {
				dM22ICA = Double.parseDouble(""
						+ motor1.obtenerPartidaString("IMP1M22ICS"));
			} else {
				dM22ICA = Double.parseDouble("0");
			}
			
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("IMP1M22ICS") != null
						&& !motor2.obtenerPartidaString("IMP1M22ICS").equals(
								"")) {
					dM22ICA += Double.parseDouble(""
							+ motor2.obtenerPartidaString("IMP1M22ICS"));
				} else {
					dM22ICA += Double.parseDouble("0");
				}
				
			}
			
		}
		
		//recupero el motor de salida
		IMotor motorSalida = FuncionesRenta.irDeclaracion2(declaracion);
		// The applied amount is capped by dLIMITECA, not by the 35% formula used for the M21
		// deductions.
		if(dM22ICA>dLIMITECA) dM22ICA=dLIMITECA;
		double M22ICP = dM22ICS - dM22ICA;
		
		// actualizo cuota
		dCUOTA -= dM22ICA;
		// Applied amounts use up the shared limit, and the limit is capped again by the reduced
		// quota. Example: limit 500, quota 800, applied 300 give a limit of 200 and a quota of
		// 500.
		dLIMITECA-=dM22ICA;
		if(dLIMITECA>dCUOTA) 
			dLIMITECA=dCUOTA;
		// utlizo las partidas de dialogo que se utilizaran mas adelante
		motorSalida.establecerPartida("M22ICS", dM22ICS + "");
		motorSalida.establecerPartida("M22ICA", dM22ICA + "");
		motorSalida.establecerPartida("M22ICP", M22ICP + "");
		
	}

	
}
