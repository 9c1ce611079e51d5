package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {

	/*INICIO CALCULOS CASILLAS TOTALES*/
	
	public static String CalculosTotalesBaleares() {
		Declarantes declaran = null;
		try {
			// If looking up the declaration fails, the error is only logged and declaran stays
			// null, which is still passed on to irDeclaracion2.
			declaran = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaran);

		//Total baleares= IB1 + IB2 + IB3 + IB4 + IB5 + IB6 + IB7 + IB8 + IB9 + IB10
		double total = 0;
		String IB1 = "";
		IB1 = motor.obtenerPartidaString("IB1");
		// A null or empty partida counts as zero, but any other text that is not a number makes
		// Double.parseDouble throw NumberFormatException and nothing is stored.
		if (IB1 != null && !IB1.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB1);
		}
		
		String IB2 = "";
		IB2 = motor.obtenerPartidaString("IB2");
		if (IB2 != null && !IB2.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB2);
		}
		
		String IB3 = "";
		IB3 = motor.obtenerPartidaString("IB3");
		if (IB3 != null && !IB3.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB3);
		}
		
		String IB4 = "";
		IB4 = motor.obtenerPartidaString("IB4");
		if (IB4 != null && !IB4.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB4);
		}
		
		String IB5 = "";
		IB5 = motor.obtenerPartidaString("IB5");
		if (IB5 != null && !IB5.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB5);
		}
		
		String IB6 = "";
		IB6 = motor.obtenerPartidaString("IB6");
		if (IB6 != null && !IB6.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB6);
		}
		
		String IB7 = "";
		IB7 = motor.obtenerPartidaString("IB7");
		if (IB7 != null && !IB7.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB7);
		}
		
		String IB8 = "";
		IB8 = motor.obtenerPartidaString("IB8");
		if (IB8 != null && !IB8.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB8);
		}
		
		String IB9 = "";
		IB9 = motor.obtenerPartidaString("IB9");
		if (IB9 != null && !IB9.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB9);
		}
		
		String IB10 = "";
		IB10 = motor.obtenerPartidaString("IB10");
		if (IB10 != null && !IB10.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB10);
		}
	
		
		// Stored via String.valueOf(double), so even a whole total is written with a decimal part,
		// e.g. 100 + 50 gives "150.0". An empty or all-missing set of partidas still writes "0.0".
		motor.establecerPartida("T717IB", String.valueOf(total));
		
		return "true";
	}

	/**
	 * Sums the regional totals into T717, following the same blank-is-zero rule as the Balearic
	 * total. Returns "true" whenever it finishes; a failure shows up as an exception instead.
	 */
	public static String CalculosTotalesAutonomicas() {
		
		Declarantes declaran = null;
		try {
			declaran = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaran);
				
		double total = 0;
			
		//T717 = T717A + T717AR + T717PA + T717IB + T717CAN + T717CANT + T717CM + T717CL
		//     + T717CT + T717E + T717GA + T717M + T717MU + T717LR + T717VA
		String T717A = "";
		T717A = motor.obtenerPartidaString("T717A");
		if (T717A != null && !T717A.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717A);
		}
		
		String T717AR = "";
		T717AR = motor.obtenerPartidaString("T717AR");
		if (T717AR != null && !T717AR.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717AR);
		}
		
		String T717PA = "";
		T717PA = motor.obtenerPartidaString("T717PA");
		if (T717PA != null && !T717PA.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717PA);
		}
		
		String T717IB = "";
		// This value is the one CalculosTotalesBaleares writes, so calling the two methods in the
		// reverse order sums a stale Balearic total.
		T717IB = motor.obtenerPartidaString("T717IB");
		if (T717IB != null && !T717IB.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717IB);
		}
		
		String T717CAN = "";
		T717CAN = motor.obtenerPartidaString("T717CAN");
		if (T717CAN != null && !T717CAN.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CAN);
		}
		
		String T717CANT = "";
		T717CANT = motor.obtenerPartidaString("T717CANT");
		if (T717CANT != null && !T717CANT.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CANT);
		}
		
		String T717CM = "";
		T717CM = motor.obtenerPartidaString("T717CM");
		if (T717CM != null && !T717CM.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CM);
		}
		
		String T717CL = "";
		T717CL = motor.obtenerPartidaString("T717CL");
		if (T717CL != null && !T717CL.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CL);
		}
		
		String T717CT = "";
		T717CT = motor.obtenerPartidaString("T717CT");
		if (T717CT != null && !T717CT.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CT);
		}
	
		String T717E = "";
		T717E = motor.obtenerPartidaString("T717E");
		if (T717E != null && !T717E.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717E);
		}
			
		String T717GA = "";
		T717GA = motor.obtenerPartidaString("T717GA");
		if (T717GA !=null && !T717GA.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717GA);
		}
		
		String T717M = "";
		T717M = motor.obtenerPartidaString("T717M");
		if (T717M !=null && !T717M.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717M);
		}
	
		String T717MU = "";
		T717MU = motor.obtenerPartidaString("T717MU");
		if (T717MU != null && !T717MU.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717MU);
		}
		
		String T717LR = "";
		T717LR = motor.obtenerPartidaString("T717LR");
		if (T717LR != null && !T717LR.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717LR);
		}
		
		String T717VA = "";
		T717VA = motor.obtenerPartidaString("T717VA");
		if (T717VA != null && !T717VA.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717VA);
		}
		
		// Runs after CalculosTotalesBaleares only if T717IB is to be current; this method reads
		// T717IB as stored and does not recompute it.
		motor.establecerPartida("T717", String.valueOf(total));
		return "true";	
	}
	
}
