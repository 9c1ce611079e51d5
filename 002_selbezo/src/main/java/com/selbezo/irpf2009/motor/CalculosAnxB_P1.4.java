package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Calculations for the A6 item of the Andalusian part of the declaration, computed for the active
 * declaration and, when filing jointly, for the whole family unit.
 */
public class CalculosAnxB_P1 {



  /**
   * Returns "true" after every normal path. recalcular only controls whether sections N, O and P
   * are recomputed at the end. If cualDeclaracion throws, quien stays null and the first
   * quien.equals call throws NullPointerException, because the catch block only logs the error.
   */
  public static String Andalucia_A6(boolean recalcular) {
		Declarantes quien = null;
		try {
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(quien);
		
		String valorAuxiliar = "false";

		int CAC_A6_C = 0;
		int CAC_A6_D = 0;
		int CAC_A6_H1 = 0;
		int CAC_A6_H2 = 0;


		// Only the flag of the active person is read. The other three stay 0, so the check at line
		// 218 effectively tests the active person's flag alone.
		if (quien.equals(Declarantes.Conyuge)) {
			// CAC_A6_C
			valorAuxiliar = motor.obtenerPartidaString("CAC_C");
			if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
				valorAuxiliar = "0";
			}
			// Integer.parseInt throws on any value that is not blank and not an integer. Only the
			// value 1 counts later, when deciding whether A6 is stored.
			CAC_A6_C = Integer.parseInt(valorAuxiliar);
		}

		if (quien.equals(Declarantes.Declarante)) {
			// CAC_A6_D
			valorAuxiliar = motor.obtenerPartidaString("CAC_D");
			if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
				valorAuxiliar = "0";
			}
			CAC_A6_D = Integer.parseInt(valorAuxiliar);
		}

		if (quien.equals(Declarantes.Hijo1)) {
			// CAC_A6_H1
			valorAuxiliar = motor.obtenerPartidaString("CAC_H1");
			if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
				valorAuxiliar = "0";
			}
			CAC_A6_H1 = Integer.parseInt(valorAuxiliar);
		}

		if (quien.equals(Declarantes.Hijo2)) {
			// CAC_A6_H2
			valorAuxiliar = motor.obtenerPartidaString("CAC_H2");
			if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
				valorAuxiliar = "0";
			}
			CAC_A6_H2 = Integer.parseInt(valorAuxiliar);
		}


		double A6 = 0;

		String A6_CAC = "";

		A6_CAC = motor.obtenerPartidaString("DECA6");

		String CAD_A6_D = "";
		String CAD_A6_C = "";
		String CAD_A6_H1 = "";
		String CAD_A6_H2 = "";
		String CAD_A6 = "";
		
		CAD_A6_D = motor.obtenerPartidaString("MUJER_D");
		CAD_A6_C = motor.obtenerPartidaString("MUJER_C");
		CAD_A6_H1 = motor.obtenerPartidaString("MUJERDLGNOMH_H1");
		CAD_A6_H2 = motor.obtenerPartidaString("MUJERDLGNOMH_H2");
		CAD_A6 = "";
		// Valor de la persona cuya declaracion esta activa
		if (quien.equals(Declarantes.Declarante)) {
			CAD_A6 = CAD_A6_D;
		} else {
			if (quien.equals(Declarantes.Conyuge)) {
				CAD_A6 = CAD_A6_C;
			} else {
				if (quien.equals(Declarantes.Hijo1)) {
					CAD_A6 = CAD_A6_H1;
				} else {
					if (quien.equals(Declarantes.Hijo2)) {
						CAD_A6 = CAD_A6_H2;
					}
				}
			}
		}
		double E1REGESTDIR_DATO_T109 = 0;

		long posE1REGESTDIR_DATO24 = motor.getPosicion("E1REGESTDIR/DATO");

		long dgE1REGESTDIR_DATO24 = motor.moveFirst("E1REGESTDIR/DATO");
		// Recorro la tabla
		long lastE1REGESTDIR_DATO24 = 0;

		// Numero de registros de una ocurrencia
		long recordCount_24 = motor.recordCount("E1REGESTDIR/DATO");

		// The table is walked until moveNext stops changing the cursor. dg stops advancing once it
		// equals recordCount, so the next pass sees last == dg and the loop ends. This relies on
		// moveFirst returning a value other than 0. If it returns 0 for an empty table, the loop
		// body never runs and the sum stays 0.
		while (lastE1REGESTDIR_DATO24 != dgE1REGESTDIR_DATO24) {
			// T109 Tipo Numerico
			if (motor.obtenerPartidaString("T109") == null ||
					motor.obtenerPartidaString("T109").equals("")) {
				// A blank or null T109 adds 0. Any other value that is not numeric makes
				// Double.parseDouble throw NumberFormatException and aborts the whole calculation.
				E1REGESTDIR_DATO_T109 = E1REGESTDIR_DATO_T109 + Double.parseDouble("0");
			} else {
				E1REGESTDIR_DATO_T109 = E1REGESTDIR_DATO_T109 + Double.parseDouble(motor.obtenerPartidaString("T109") + "");
			}

			lastE1REGESTDIR_DATO24 = dgE1REGESTDIR_DATO24;

			if (dgE1REGESTDIR_DATO24 != recordCount_24) {
				dgE1REGESTDIR_DATO24 = motor.moveNext("E1REGESTDIR/DATO");
			}
		}

		// Put the cursor back where it was before the loop, so code that reads this table after
		// this method sees the same current record.
		motor.move("E1REGESTDIR/DATO", posE1REGESTDIR_DATO24);
		double E2REGESTOBJ_DATO_E4AA = 0;

		long posE2REGESTOBJ_DATO25 = motor.getPosicion("E2REGESTOBJ/DATO");

		long dgE2REGESTOBJ_DATO25 = motor.moveFirst("E2REGESTOBJ/DATO");
		// Recorro la tabla
		long lastE2REGESTOBJ_DATO25 = 0;

		// Numero de registros de una ocurrencia
		long recordCount_25 = motor.recordCount("E2REGESTOBJ/DATO");

		while (lastE2REGESTOBJ_DATO25 != dgE2REGESTOBJ_DATO25) {
			// E4AA Tipo Numerico
			if (motor.obtenerPartidaString("E4AA") == null ||
					motor.obtenerPartidaString("E4AA").equals("")) {
				E2REGESTOBJ_DATO_E4AA = E2REGESTOBJ_DATO_E4AA + Double.parseDouble("0");
			} else {
				E2REGESTOBJ_DATO_E4AA = E2REGESTOBJ_DATO_E4AA + Double.parseDouble(motor.obtenerPartidaString("E4AA") + "");
			}

			lastE2REGESTOBJ_DATO25 = dgE2REGESTOBJ_DATO25;

			if (dgE2REGESTOBJ_DATO25 != recordCount_25) {
				dgE2REGESTOBJ_DATO25 = motor.moveNext("E2REGESTOBJ/DATO");
			}
		}

		motor.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25);
		double E3REGESTAGR_DATO_E5II = 0;

		long posE3REGESTAGR_DATO26 = motor.getPosicion("E3REGESTAGR/DATO");

		long dgE3REGESTAGR_DATO26 = motor.moveFirst("E3REGESTAGR/DATO");
		// Recorro la tabla
		long lastE3REGESTAGR_DATO26 = 0;

		// Numero de registros de una ocurrencia
		long recordCount_26 = motor.recordCount("E3REGESTAGR/DATO");

		while (lastE3REGESTAGR_DATO26 != dgE3REGESTAGR_DATO26) {
			// E5II Tipo Numerico
			if (motor.obtenerPartidaString("E5II") == null ||
					motor.obtenerPartidaString("E5II").equals("")) {
				E3REGESTAGR_DATO_E5II = E3REGESTAGR_DATO_E5II + Double.parseDouble("0");
			} else {
				E3REGESTAGR_DATO_E5II = E3REGESTAGR_DATO_E5II + Double.parseDouble(motor.obtenerPartidaString("E5II") + "");
			}

			lastE3REGESTAGR_DATO26 = dgE3REGESTAGR_DATO26;

			if (dgE3REGESTAGR_DATO26 != recordCount_26) {
				dgE3REGESTAGR_DATO26 = motor.moveNext("E3REGESTAGR/DATO");
			}
		}

		motor.move("E3REGESTAGR/DATO", posE3REGESTAGR_DATO26);
		double FREATRENTAS_DATO_F1EH = 0;

		long posFREATRENTAS_DATO27 = motor.getPosicion("FREATRENTAS/DATO");

		long dgFREATRENTAS_DATO27 = motor.moveFirst("FREATRENTAS/DATO");
		// Recorro la tabla
		long lastFREATRENTAS_DATO27 = 0;

		// Numero de registros de una ocurrencia
		long recordCount_27 = motor.recordCount("FREATRENTAS/DATO");

		while (lastFREATRENTAS_DATO27 != dgFREATRENTAS_DATO27) {
			// F1EH Tipo Numerico
			if (motor.obtenerPartidaString("F1EH") == null ||
					motor.obtenerPartidaString("F1EH").equals("")) {
				FREATRENTAS_DATO_F1EH = FREATRENTAS_DATO_F1EH + Double.parseDouble("0");
			} else {
				FREATRENTAS_DATO_F1EH = FREATRENTAS_DATO_F1EH + Double.parseDouble(motor.obtenerPartidaString("F1EH") + "");
			}

			lastFREATRENTAS_DATO27 = dgFREATRENTAS_DATO27;

			if (dgFREATRENTAS_DATO27 != recordCount_27) {
				dgFREATRENTAS_DATO27 = motor.moveNext("FREATRENTAS/DATO");
			}
		}

		motor.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27);
		// A6 is a flat 300 only when DECA6 and the person's own flag are both "true" (case
		// ignored) and the four table sums together are non-zero. Example: T109 sums to 500 and
		// the others to 0, so 500 != 0 and A6 = 300. Sums of 200 and -200 give 0, so A6 stays 0.
		// A6_CAC and CAD_A6 come straight from obtenerPartidaString, so a null there throws
		// NullPointerException.
		if (
				(A6_CAC.equalsIgnoreCase("true") && ((CAD_A6.equalsIgnoreCase("true")) &&
				// La suma de los cuatro importes debe ser distinta de 0
				((E1REGESTDIR_DATO_T109 + E2REGESTOBJ_DATO_E4AA + E3REGESTAGR_DATO_E5II + FREATRENTAS_DATO_F1EH) != 0)))) {
			A6 = 300;

		}
		// The computed A6 is written only when the active person's CAC flag is 1; otherwise "0" is
		// written, even if the 300 condition held.
		if (CAC_A6_D == 1 || CAC_A6_C == 1 || CAC_A6_H1 == 1 || CAC_A6_H2 == 1) {
			motor.establecerPartida("A6", A6 + "");
		} else {
			motor.establecerPartida("A6", "0");
		}

	// The totals are recomputed straight after A6 is written, so they include the new individual
	// value before the family unit step below.
	CalculosTotalesAndalucia();
	CalculosTotalesAutonomicas();

	// INICIO PASO 2
	// OBTENGO LOS DATOS DE LOS DISTINTOS MIEMBROS DE LA UNIDAD FAMILIAR 
	String A6_CAC_UNI = "";
	String A6_CAC_C = "";
	String A6_CAC_H1 = "";
	String A6_CAC_H2 = "";
	double E1REGESTDIR_DATO_T109_UNI = 0;
	double E1REGESTDIR_DATO_T109_C = 0;
	double E1REGESTDIR_DATO_T109_H1 = 0;
	double E1REGESTDIR_DATO_T109_H2 = 0;
	double E2REGESTOBJ_DATO_E4AA_UNI = 0;
	double E2REGESTOBJ_DATO_E4AA_C = 0;
	double E2REGESTOBJ_DATO_E4AA_H1 = 0;
	double E2REGESTOBJ_DATO_E4AA_H2 = 0;
	double E3REGESTAGR_DATO_E5II_UNI = 0;
	double E3REGESTAGR_DATO_E5II_C = 0;
	double E3REGESTAGR_DATO_E5II_H1 = 0;
	double E3REGESTAGR_DATO_E5II_H2 = 0;
	double FREATRENTAS_DATO_F1EH_UNI = 0;
	double FREATRENTAS_DATO_F1EH_C = 0;
	double FREATRENTAS_DATO_F1EH_H1 = 0;
	double FREATRENTAS_DATO_F1EH_H2 = 0;

	// Step 2 reads each member's declaration through its own engine. The declarant is always read;
	// the other members are read only when their Irpf2009 flags are set. A member that is not read
	// keeps "" and 0 sums, and adds nothing to the joint total.
	IMotor motorAuxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	A6_CAC_UNI = motorAuxiliar.obtenerPartidaString("DECA6");

	long posE1REGESTDIR_DATO24_UNI = motorAuxiliar.getPosicion("E1REGESTDIR/DATO");
	long dgE1REGESTDIR_DATO24_UNI = motorAuxiliar.moveFirst("E1REGESTDIR/DATO");
	// Recorro la tabla
	long lastE1REGESTDIR_DATO24_UNI = 0;
	long recordCount_241_UNI = motorAuxiliar.recordCount("E1REGESTDIR/DATO");

	while (lastE1REGESTDIR_DATO24_UNI != dgE1REGESTDIR_DATO24_UNI) {
		// T109 Tipo Numerico
		if (motorAuxiliar.obtenerPartidaString("T109") == null ||
				motorAuxiliar.obtenerPartidaString("T109").equals("")) {
			E1REGESTDIR_DATO_T109_UNI = E1REGESTDIR_DATO_T109_UNI + Double.parseDouble("0");
		} else {
			E1REGESTDIR_DATO_T109_UNI = E1REGESTDIR_DATO_T109_UNI + Double.parseDouble(motorAuxiliar.obtenerPartidaString("T109")+""); 
		}

	  lastE1REGESTDIR_DATO24_UNI = dgE1REGESTDIR_DATO24_UNI;
	  if (dgE1REGESTDIR_DATO24_UNI != recordCount_241_UNI) {
		  dgE1REGESTDIR_DATO24_UNI = motorAuxiliar.moveNext("E1REGESTDIR/DATO");
		}
	}

	motorAuxiliar.move("E1REGESTDIR/DATO", posE1REGESTDIR_DATO24_UNI);

	long posE2REGESTOBJ_DATO25_UNI = motorAuxiliar.getPosicion("E2REGESTOBJ/DATO");
	long dgE2REGESTOBJ_DATO25_UNI = motorAuxiliar.moveFirst("E2REGESTOBJ/DATO");
	// Recorro la tabla
	long lastE2REGESTOBJ_DATO25_UNI = 0;

	// Numero de registros de una ocurrencia
	long recordCount_252_UNI = motorAuxiliar.recordCount("E2REGESTOBJ/DATO");

	while (lastE2REGESTOBJ_DATO25_UNI != dgE2REGESTOBJ_DATO25_UNI) {
	  // E4AA Tipo Numerico
	  if (motorAuxiliar.obtenerPartidaString("E4AA") == null ||
			  motorAuxiliar.obtenerPartidaString("E4AA").equals("")) {
		  E2REGESTOBJ_DATO_E4AA_UNI = E2REGESTOBJ_DATO_E4AA_UNI + Double.parseDouble("0");
	  } else {
		  E2REGESTOBJ_DATO_E4AA_UNI = E2REGESTOBJ_DATO_E4AA_UNI + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E4AA")+""); 
	  }

	  lastE2REGESTOBJ_DATO25_UNI = dgE2REGESTOBJ_DATO25_UNI;

		if (dgE2REGESTOBJ_DATO25_UNI != recordCount_252_UNI) {
			  dgE2REGESTOBJ_DATO25_UNI = motorAuxiliar.moveNext("E2REGESTOBJ/DATO");
		  }

	  }

	  motorAuxiliar.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25_UNI);

	  long posE3REGESTAGR_DATO26_UNI = motorAuxiliar.getPosicion("E3REGESTAGR/DATO");

	  long dgE3REGESTAGR_DATO26_UNI = motorAuxiliar.moveFirst("E3REGESTAGR/DATO");
	  // Recorro la tabla
	  long lastE3REGESTAGR_DATO26_UNI = 0;

	  // Numero de registros de una ocurrencia
	  long recordCount_263_UNI = motorAuxiliar.recordCount("E3REGESTAGR/DATO");

		while(lastE3REGESTAGR_DATO26_UNI != dgE3REGESTAGR_DATO26_UNI) {
			// E5II Tipo Numerico
			if (motorAuxiliar.obtenerPartidaString("E5II") == null ||
					motorAuxiliar.obtenerPartidaString("E5II").equals("")) {
				E3REGESTAGR_DATO_E5II_UNI = E3REGESTAGR_DATO_E5II_UNI + Double.parseDouble("0");
			} else {
				E3REGESTAGR_DATO_E5II_UNI = E3REGESTAGR_DATO_E5II_UNI + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E5II")+""); 
			}
			
			lastE3REGESTAGR_DATO26_UNI = dgE3REGESTAGR_DATO26_UNI;
			if (dgE3REGESTAGR_DATO26_UNI != recordCount_263_UNI) {
				dgE3REGESTAGR_DATO26_UNI = motorAuxiliar.moveNext("E3REGESTAGR/DATO");
			}
		}

		motorAuxiliar.move("E3REGESTAGR/DATO",posE3REGESTAGR_DATO26_UNI);

		long posFREATRENTAS_DATO27_UNI = motorAuxiliar.getPosicion("FREATRENTAS/DATO");

		long dgFREATRENTAS_DATO27_UNI = motorAuxiliar.moveFirst("FREATRENTAS/DATO");
		// Recorro la tabla
		long lastFREATRENTAS_DATO27_UNI = 0;
		// Numero de registros de una ocurrencia
		long recordCount_274_UNI = motorAuxiliar.recordCount("FREATRENTAS/DATO");
		while(lastFREATRENTAS_DATO27_UNI != dgFREATRENTAS_DATO27_UNI) {
		  // F1EH Tipo Numerico
		  if (motorAuxiliar.obtenerPartidaString("F1EH") == null ||
				  motorAuxiliar.obtenerPartidaString("F1EH").equals("")) {
			  FREATRENTAS_DATO_F1EH_UNI = FREATRENTAS_DATO_F1EH_UNI + Double.parseDouble("0");
		  } else {
			  FREATRENTAS_DATO_F1EH_UNI = FREATRENTAS_DATO_F1EH_UNI + Double.parseDouble(motorAuxiliar.obtenerPartidaString("F1EH")+""); 
		  }

		  lastFREATRENTAS_DATO27_UNI = dgFREATRENTAS_DATO27_UNI;
		  if (dgFREATRENTAS_DATO27_UNI != recordCount_274_UNI) {
			  dgFREATRENTAS_DATO27_UNI = motorAuxiliar.moveNext("FREATRENTAS/DATO");
		  }
		}

		motorAuxiliar.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27_UNI);


	/**
	 * CONYUGE
	 */
	if (Irpf2009.bConyuge) {
			/**
			 * Cambiar la declaracion
			 */
			motorAuxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge); // <-- paso a
			// nivel de
			// cambio de
			// declaracion

			A6_CAC_C = motorAuxiliar.obtenerPartidaString("DECA6");

			long posE1REGESTDIR_DATO24_UNI1 = motorAuxiliar.getPosicion("E1REGESTDIR/DATO");

			long dgE1REGESTDIR_DATO24_UNI1 = motorAuxiliar.moveFirst("E1REGESTDIR/DATO");
			// Recorro la tabla
			long lastE1REGESTDIR_DATO24_UNI1 = 0;

			// Numero de registros de una ocurrencia
			long recordCount1231_UNI = motorAuxiliar.recordCount("E1REGESTDIR/DATO");

			while (lastE1REGESTDIR_DATO24_UNI1 != dgE1REGESTDIR_DATO24_UNI1) {
				// T109 Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("T109") == null ||
						motorAuxiliar.obtenerPartidaString("T109").equals("")) {
					E1REGESTDIR_DATO_T109_C = E1REGESTDIR_DATO_T109_C + Double.parseDouble("0");
				} else {
					E1REGESTDIR_DATO_T109_C = E1REGESTDIR_DATO_T109_C + Double.parseDouble(motorAuxiliar.obtenerPartidaString("T109")+""); 
				}

				lastE1REGESTDIR_DATO24_UNI1 = dgE1REGESTDIR_DATO24_UNI1;
				if (dgE1REGESTDIR_DATO24_UNI1 != recordCount1231_UNI) {
					dgE1REGESTDIR_DATO24_UNI1 = motorAuxiliar.moveNext("E1REGESTDIR/DATO");
				}
			}
			motorAuxiliar.move("E1REGESTDIR/DATO", posE1REGESTDIR_DATO24_UNI1);

			long posE2REGESTOBJ_DATO25_UNI1 = motorAuxiliar.getPosicion("E2REGESTOBJ/DATO");

			long dgE2REGESTOBJ_DATO25_UNI1 = motorAuxiliar.moveFirst("E2REGESTOBJ/DATO");
			// Recorro la tabla
			long lastE2REGESTOBJ_DATO25_UNI1 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2521_UNI = motorAuxiliar.recordCount("E2REGESTOBJ/DATO");

			while (lastE2REGESTOBJ_DATO25_UNI1 != dgE2REGESTOBJ_DATO25_UNI1) {
				// E4AA Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("E4AA") == null ||
						motorAuxiliar.obtenerPartidaString("E4AA").equals("")) {
					E2REGESTOBJ_DATO_E4AA_C = E2REGESTOBJ_DATO_E4AA_C + Double.parseDouble("0");
				} else {
					E2REGESTOBJ_DATO_E4AA_C = E2REGESTOBJ_DATO_E4AA_C + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E4AA")+""); 
				}

				lastE2REGESTOBJ_DATO25_UNI1 = dgE2REGESTOBJ_DATO25_UNI1;
				if (dgE2REGESTOBJ_DATO25_UNI1 != recordCount2521_UNI) {
					dgE2REGESTOBJ_DATO25_UNI1 = motorAuxiliar.moveNext("E2REGESTOBJ/DATO");
				}
			}
			motorAuxiliar.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25_UNI1);

		  long posE3REGESTAGR_DATO26_UNI1 = motorAuxiliar.getPosicion("E3REGESTAGR/DATO");

	  	  long dgE3REGESTAGR_DATO26_UNI1 = motorAuxiliar.moveFirst("E3REGESTAGR/DATO");
		  // Recorro la tabla
		  long lastE3REGESTAGR_DATO26_UNI1 = 0;
		  // Numero de registros de una ocurrencia
		  long recordCount2631_UNI = motorAuxiliar.recordCount("E3REGESTAGR/DATO");

			while (lastE3REGESTAGR_DATO26_UNI1 != dgE3REGESTAGR_DATO26_UNI1) {
				// E5II Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("E5II") == null ||
						motorAuxiliar.obtenerPartidaString("E5II").equals("")) {
					E3REGESTAGR_DATO_E5II_C = E3REGESTAGR_DATO_E5II_C + Double.parseDouble("0");
				} else {
					E3REGESTAGR_DATO_E5II_C = E3REGESTAGR_DATO_E5II_C + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E5II")+""); 
				}

				lastE3REGESTAGR_DATO26_UNI1 = dgE3REGESTAGR_DATO26_UNI1;
				if (dgE3REGESTAGR_DATO26_UNI1 != recordCount2631_UNI) {
					dgE3REGESTAGR_DATO26_UNI1 = motorAuxiliar.moveNext("E3REGESTAGR/DATO");
				}
			}
			motorAuxiliar.move("E3REGESTAGR/DATO", posE3REGESTAGR_DATO26_UNI1);

			long posFREATRENTAS_DATO27_UNI1 = motorAuxiliar.getPosicion("FREATRENTAS/DATO");

			long dgFREATRENTAS_DATO27_UNI1 = motorAuxiliar.moveFirst("FREATRENTAS/DATO");
			// Recorro la tabla
			long lastFREATRENTAS_DATO27_UNI1 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2741_UNI = motorAuxiliar.recordCount("FREATRENTAS/DATO");

			while (lastFREATRENTAS_DATO27_UNI1 != dgFREATRENTAS_DATO27_UNI1) {
				// F1EH Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("F1EH") == null ||
						motorAuxiliar.obtenerPartidaString("F1EH").equals("")) {
					FREATRENTAS_DATO_F1EH_C = FREATRENTAS_DATO_F1EH_C + Double.parseDouble("0");
				} else {
					FREATRENTAS_DATO_F1EH_C = FREATRENTAS_DATO_F1EH_C + Double.parseDouble(motorAuxiliar.obtenerPartidaString("F1EH")+""); 
				}

				lastFREATRENTAS_DATO27_UNI1 = dgFREATRENTAS_DATO27_UNI1;
				if (dgFREATRENTAS_DATO27_UNI1 != recordCount2741_UNI) {
					dgFREATRENTAS_DATO27_UNI1 = motorAuxiliar.moveNext("FREATRENTAS/DATO");
				}
			}
			motorAuxiliar.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27_UNI1);

		}

		/**
		 * HIJO 1
		 */

		if (Irpf2009.bHijo1) {
			/**
			 * Cambiar la declaracion
			 */
			motorAuxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1); // <-- paso a
			// nivel de
			// cambio de
			// declaracion

			A6_CAC_H1 = motorAuxiliar.obtenerPartidaString("DECA6");

			long posE1REGESTDIR_DATO24_UNI2 = motorAuxiliar.getPosicion("E1REGESTDIR/DATO");

			long dgE1REGESTDIR_DATO24_UNI2 = motorAuxiliar.moveFirst("E1REGESTDIR/DATO");
			// Recorro la tabla
			long lastE1REGESTDIR_DATO24_UNI2 = 0;

			long recordCount2421_UNI = motorAuxiliar.recordCount("E1REGESTDIR/DATO");

			while (lastE1REGESTDIR_DATO24_UNI2 != dgE1REGESTDIR_DATO24_UNI2) {
				// T109 Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("T109") == null ||
						motorAuxiliar.obtenerPartidaString("T109").equals("")) {
					E1REGESTDIR_DATO_T109_H1 = E1REGESTDIR_DATO_T109_H1 + Double.parseDouble("0");
				} else {
					E1REGESTDIR_DATO_T109_H1 = E1REGESTDIR_DATO_T109_H1 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("T109")+""); 
				}

	  	      lastE1REGESTDIR_DATO24_UNI2 = dgE1REGESTDIR_DATO24_UNI2;
	  	      if (dgE1REGESTDIR_DATO24_UNI2 != recordCount2421_UNI) {
	  	  	      dgE1REGESTDIR_DATO24_UNI2 = motorAuxiliar.moveNext("E1REGESTDIR/DATO");
	  	  	    }
	  	    }

			motorAuxiliar.move("E1REGESTDIR/DATO",posE1REGESTDIR_DATO24_UNI2);

			long posE2REGESTOBJ_DATO25_UNI2 = motorAuxiliar.getPosicion("E2REGESTOBJ/DATO");

			long dgE2REGESTOBJ_DATO25_UNI2 = motorAuxiliar.moveFirst("E2REGESTOBJ/DATO");
			// Recorro la tabla
			long lastE2REGESTOBJ_DATO25_UNI2 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2522_UNI = motorAuxiliar.recordCount("E2REGESTOBJ/DATO");

	  	  	while (lastE2REGESTOBJ_DATO25_UNI2 != dgE2REGESTOBJ_DATO25_UNI2){
	  	  		// E4AA Tipo Numerico
	  	  		if (motorAuxiliar.obtenerPartidaString("E4AA") == null ||
	  	  			motorAuxiliar.obtenerPartidaString("E4AA").equals("")) {
	  	  			E2REGESTOBJ_DATO_E4AA_H1 = E2REGESTOBJ_DATO_E4AA_H1 + Double.parseDouble("0");
	  	  		} else {
	  	  			E2REGESTOBJ_DATO_E4AA_H1 = E2REGESTOBJ_DATO_E4AA_H1 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E4AA")+""); 
	  	  		}
	  	  		lastE2REGESTOBJ_DATO25_UNI2 = dgE2REGESTOBJ_DATO25_UNI2;
	  	  	    if (dgE2REGESTOBJ_DATO25_UNI2 != recordCount2522_UNI) {
	  	  	    	dgE2REGESTOBJ_DATO25_UNI2 = motorAuxiliar.moveNext("E2REGESTOBJ/DATO");
	  	  	    }
		    }
		  	 motorAuxiliar.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25_UNI2);

		  	long posE3REGESTAGR_DATO26_UNI2 = motorAuxiliar.getPosicion("E3REGESTAGR/DATO");

		  	long dgE3REGESTAGR_DATO26_UNI2 = motorAuxiliar.moveFirst("E3REGESTAGR/DATO");
		  	// Recorro la tabla
		  	long lastE3REGESTAGR_DATO26_UNI2 = 0;

		  	// Numero de registros de una ocurrencia
		  	long recordCount2632_UNI = motorAuxiliar.recordCount("E3REGESTAGR/DATO");

		  	while (lastE3REGESTAGR_DATO26_UNI2 != dgE3REGESTAGR_DATO26_UNI2){
		  		// E5II Tipo Numerico
		  		if (motorAuxiliar.obtenerPartidaString("E5II") == null ||
		  			motorAuxiliar.obtenerPartidaString("E5II").equals("")) {
		  			E3REGESTAGR_DATO_E5II_H1 = E3REGESTAGR_DATO_E5II_H1 + Double.parseDouble("0");
		  		} else {
		  			E3REGESTAGR_DATO_E5II_H1 = E3REGESTAGR_DATO_E5II_H1 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E5II")+""); 
		  		}
		  		lastE3REGESTAGR_DATO26_UNI2 = dgE3REGESTAGR_DATO26_UNI2;
		  	    if (dgE3REGESTAGR_DATO26_UNI2 != recordCount2632_UNI) {
		  	    	dgE3REGESTAGR_DATO26_UNI2 = motorAuxiliar.moveNext("E3REGESTAGR/DATO");
		  	    }
		  	}

				motorAuxiliar.move("E3REGESTAGR/DATO",posE3REGESTAGR_DATO26_UNI2);

				long posFREATRENTAS_DATO27_UNI2 = motorAuxiliar.getPosicion("FREATRENTAS/DATO");

				long dgFREATRENTAS_DATO27_UNI2 = motorAuxiliar.moveFirst("FREATRENTAS/DATO");
				// Recorro la tabla
				long lastFREATRENTAS_DATO27_UNI2 = 0;

				// Numero de registros de una ocurrencia
				long recordCount2742_UNI = motorAuxiliar.recordCount("FREATRENTAS/DATO");

				while (lastFREATRENTAS_DATO27_UNI2 != dgFREATRENTAS_DATO27_UNI2) {
					// F1EH Tipo Numerico
					if (motorAuxiliar.obtenerPartidaString("F1EH") == null ||
							motorAuxiliar.obtenerPartidaString("F1EH").equals("")) {
						FREATRENTAS_DATO_F1EH_H1 = FREATRENTAS_DATO_F1EH_H1 + Double.parseDouble("0");
					} else {
						FREATRENTAS_DATO_F1EH_H1 = FREATRENTAS_DATO_F1EH_H1 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("F1EH")+""); 
					}

					lastFREATRENTAS_DATO27_UNI2 = dgFREATRENTAS_DATO27_UNI2;
					if (dgFREATRENTAS_DATO27_UNI2 != recordCount2742_UNI) {
						dgFREATRENTAS_DATO27_UNI2 = motorAuxiliar.moveNext("FREATRENTAS/DATO");
					}
				}

				motorAuxiliar.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27_UNI2);

		}

		/**
		 * HIJO 2
		 */

		if (Irpf2009.bHijo2) {
			/**
			 * Cambiar la declaracion
			 */
			motorAuxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2); // <-- paso a
			// nivel de
			// cambio de
			// declaracion

			A6_CAC_H2 = motorAuxiliar.obtenerPartidaString("DECA6");

			long posE1REGESTDIR_DATO24_UNI3 = motorAuxiliar.getPosicion("E1REGESTDIR/DATO");

			long dgE1REGESTDIR_DATO24_UNI3 = motorAuxiliar.moveFirst("E1REGESTDIR/DATO");
			long lastE1REGESTDIR_DATO24_UNI3 = 0;

			long recordCount2431_UNI = motorAuxiliar.recordCount("E1REGESTDIR/DATO");

			while (lastE1REGESTDIR_DATO24_UNI3 != dgE1REGESTDIR_DATO24_UNI3) {
				// T109 Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("T109") == null ||
						motorAuxiliar.obtenerPartidaString("T109").equals("")) {
					E1REGESTDIR_DATO_T109_H2 = E1REGESTDIR_DATO_T109_H2 + Double.parseDouble("0");
				} else {
					E1REGESTDIR_DATO_T109_H2 = E1REGESTDIR_DATO_T109_H2 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("T109")+""); 
				}
				lastE1REGESTDIR_DATO24_UNI3 = dgE1REGESTDIR_DATO24_UNI3;
				if (dgE1REGESTDIR_DATO24_UNI3 != recordCount2431_UNI) {
					dgE1REGESTDIR_DATO24_UNI3 = motorAuxiliar.moveNext("E1REGESTDIR/DATO");
				}
			}

			motorAuxiliar.move("E1REGESTDIR/DATO", posE1REGESTDIR_DATO24_UNI3);

			long posE2REGESTOBJ_DATO25_UNI3 = motorAuxiliar.getPosicion("E2REGESTOBJ/DATO");

			long dgE2REGESTOBJ_DATO25_UNI3 = motorAuxiliar.moveFirst("E2REGESTOBJ/DATO");
			// Recorro la tabla
			long lastE2REGESTOBJ_DATO25_UNI3 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2523_UNI = motorAuxiliar.recordCount("E2REGESTOBJ/DATO");

			while (lastE2REGESTOBJ_DATO25_UNI3 != dgE2REGESTOBJ_DATO25_UNI3) {
				// E4AA Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("E4AA") == null ||
						motorAuxiliar.obtenerPartidaString("E4AA").equals("")) {
					E2REGESTOBJ_DATO_E4AA_H2 = E2REGESTOBJ_DATO_E4AA_H2 + Double.parseDouble("0");
				} else {
					E2REGESTOBJ_DATO_E4AA_H2 = E2REGESTOBJ_DATO_E4AA_H2 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E4AA")+""); 
				}
				lastE2REGESTOBJ_DATO25_UNI3 = dgE2REGESTOBJ_DATO25_UNI3;
				if (dgE2REGESTOBJ_DATO25_UNI3 != recordCount2523_UNI) {
					dgE2REGESTOBJ_DATO25_UNI3 = motorAuxiliar.moveNext("E2REGESTOBJ/DATO");
				}
			}

			motorAuxiliar.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25_UNI3);

			long posE3REGESTAGR_DATO26_UNI3 = motorAuxiliar.getPosicion("E3REGESTAGR/DATO");
			long dgE3REGESTAGR_DATO26_UNI3 = motorAuxiliar.moveFirst("E3REGESTAGR/DATO");
			// Recorro la tabla
			long lastE3REGESTAGR_DATO26_UNI3 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2633_UNI = motorAuxiliar.recordCount("E3REGESTAGR/DATO");

			while (lastE3REGESTAGR_DATO26_UNI3 != dgE3REGESTAGR_DATO26_UNI3) {
				// E5II Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("E5II") == null ||
						motorAuxiliar.obtenerPartidaString("E5II").equals("")) {
					E3REGESTAGR_DATO_E5II_H2 = E3REGESTAGR_DATO_E5II_H2 + Double.parseDouble("0");
				} else {
					E3REGESTAGR_DATO_E5II_H2 = E3REGESTAGR_DATO_E5II_H2 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E5II")+""); 
				}
				lastE3REGESTAGR_DATO26_UNI3 = dgE3REGESTAGR_DATO26_UNI3;
				if (dgE3REGESTAGR_DATO26_UNI3 != recordCount2633_UNI) {
					dgE3REGESTAGR_DATO26_UNI3 = motorAuxiliar.moveNext("E3REGESTAGR/DATO");
				}
			}

			motorAuxiliar.move("E3REGESTAGR/DATO", posE3REGESTAGR_DATO26_UNI3);

			long posFREATRENTAS_DATO27_UNI3 = motorAuxiliar.getPosicion("FREATRENTAS/DATO");

			long dgFREATRENTAS_DATO27_UNI3 = motorAuxiliar.moveFirst("FREATRENTAS/DATO");
			// Recorro la tabla
			long lastFREATRENTAS_DATO27_UNI3 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2743_UNI = motorAuxiliar.recordCount("FREATRENTAS/DATO");

			while (lastFREATRENTAS_DATO27_UNI3 != dgFREATRENTAS_DATO27_UNI3) {
				// F1EH Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("F1EH") == null ||
						motorAuxiliar.obtenerPartidaString("F1EH").equals("")) {
					FREATRENTAS_DATO_F1EH_H2 = FREATRENTAS_DATO_F1EH_H2 + Double.parseDouble("0");
				} else {
					FREATRENTAS_DATO_F1EH_H2 = FREATRENTAS_DATO_F1EH_H2 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("F1EH")+""); 
				}

				lastFREATRENTAS_DATO27_UNI3 = dgFREATRENTAS_DATO27_UNI3;
				if (dgFREATRENTAS_DATO27_UNI3 != recordCount2743_UNI) {
					dgFREATRENTAS_DATO27_UNI3 = motorAuxiliar.moveNext("FREATRENTAS/DATO");
				}
			}

			motorAuxiliar.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27_UNI3);
		}

		/**
		 * UNIDAD FAMILIAR
		 **/
		int CAOC = 0;

		// CAOC is read from the engine of the last member switched to above (Hijo2, Hijo1, Conyuge
		// or the declarant, in that order of preference), not from the joint declaration.
		valorAuxiliar = motorAuxiliar.obtenerPartidaString("CAOC");

		if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
			valorAuxiliar = "0";
		}

		CAOC = Integer.parseInt(valorAuxiliar);
		A6 = 0;
		// Joint filing adds 300 for each member who meets the same three conditions as the
		// individual case. Example: the declarant and one child qualify, so A6 = 600. CAD_A6_*
		// were read from the active declaration at lines 78-81, not from each member's own
		// declaration.
		if (Irpf2009.bConjunta) {
			IMotor motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			if (
					// CALCULO DE LA DEDUCCION POR EL DECLARANTE 
					(A6_CAC_UNI.equalsIgnoreCase("true") && ((CAD_A6_D.equalsIgnoreCase("true")) &&
							(( ( ( E1REGESTDIR_DATO_T109_UNI + E2REGESTOBJ_DATO_E4AA_UNI ) + 
								E3REGESTAGR_DATO_E5II_UNI ) + FREATRENTAS_DATO_F1EH_UNI ) !=
								0)))
								) {
				A6 = A6 + 300;
			}
			if (
					// CALCULO DE LA DEDUCCION POR EL CONYUGE 
					(A6_CAC_C.equalsIgnoreCase("true") && ((CAD_A6_C.equalsIgnoreCase("true")) &&
							(( ( ( E1REGESTDIR_DATO_T109_C + E2REGESTOBJ_DATO_E4AA_C ) +
								E3REGESTAGR_DATO_E5II_C ) + FREATRENTAS_DATO_F1EH_C )
								!= 0)))
								) {
				A6 = A6 + 300;
			}
			if (
					// CALCULO DE LA DEDUCCION POR EL HIJO 1 
					(A6_CAC_H1.equalsIgnoreCase("true") && ((CAD_A6_H1.equalsIgnoreCase("true")) &&
							(( ( ( E1REGESTDIR_DATO_T109_H1 + E2REGESTOBJ_DATO_E4AA_H1 ) + 
								E3REGESTAGR_DATO_E5II_H1 ) + FREATRENTAS_DATO_F1EH_H1 ) 
								!= 0)))
								) {
				A6 = A6 + 300;
			}
			if (
					// CALCULO DE LA DEDUCCION POR EL HIJO 2 
					(A6_CAC_H2.equalsIgnoreCase("true") && ((CAD_A6_H2.equalsIgnoreCase("true")) &&
							(( ( ( E1REGESTDIR_DATO_T109_H2 + E2REGESTOBJ_DATO_E4AA_H2 ) +
								E3REGESTAGR_DATO_E5II_H2 ) + FREATRENTAS_DATO_F1EH_H2 )
								!= 0)))
								) {
				A6 = A6 + 300;
			}

			// A joint A6 greater than 0 sets A5 to "0", so the two items are not both claimed.
			// This is done only when CAOC is 1; otherwise the joint A6 is forced to "0".
			if (CAOC == 1) {
				motorConjunta.establecerPartida("A6", A6 + "");
				if (A6 > 0) {
					motorConjunta.establecerPartida("A5", "0");

				}
			} else {
				motorConjunta.establecerPartida("A6", "0");
			}
			// The totals are recomputed again after the joint A6 and A5 have changed.
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		}

		// FIN PASO 2

		FuncionesRenta.irDeclaracion2(quien);

    // Andalucia_A5 runs after A6 is settled, because a joint A6 can have reset A5 just above.
    Andalucia_A5(false);

	/**
	 * Recalcular los apartados N, O y P
	 */
	if (recalcular) {
		/**
		 * Identificar la declaracion
		 */

		if (quien.equals(Declarantes.Declarante)) {
			// The code passed to sections N, O and P matches the role: 1 declarant, 2 spouse, 3
			// child 1, 4 child 2, 0 family unit.
			CalculosN.calculaN_SegundaParte(1);
      CalculosO.calculaO(1);
      CalculosP.calculaP(1);
		}

		if (quien.equals(Declarantes.Conyuge)) {
      CalculosN.calculaN_SegundaParte(2);
      CalculosO.calculaO(2);
      CalculosP.calculaP(2);
		}

		if (quien.equals(Declarantes.Hijo1)) {
      CalculosN.calculaN_SegundaParte(3);
      CalculosO.calculaO(3);
      CalculosP.calculaP(3);
		}

		if (quien.equals(Declarantes.Hijo2)) {
      CalculosN.calculaN_SegundaParte(4);
      CalculosO.calculaO(4);
      CalculosP.calculaP(4);
		}

		// The joint recalculation runs only under joint filing with CAOC == 1, the same condition
		// that let the joint A6 be written.
		if (Irpf2009.bConjunta) {
			if (CAOC == 1) {
        CalculosN.calculaN_SegundaParte(0);
        CalculosO.calculaO(0);
        CalculosP.calculaP(0);
			}
		}

		// Restore the active declaration, because the recalculations above may leave another one
		// current.
		FuncionesRenta.irDeclaracion2(quien);

	}

	return "true";

}

}
