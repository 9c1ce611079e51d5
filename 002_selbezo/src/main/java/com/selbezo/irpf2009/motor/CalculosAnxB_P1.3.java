package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {

    public static String Andalucia_A5(boolean recalcular) {
		
		Declarantes tDeclarante = null;
		try {
			tDeclarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);			
		}
		
		// If cualDeclaracion failed, the exception is only logged and tDeclarante stays null, so
		// the equals calls below throw NullPointerException.
		IMotor mFrom = FuncionesRenta.irDeclaracion2(tDeclarante);

		
		String strCAC = "";
		int intCAC = 0;
		// The CAC box is chosen by the declaration currently open: CAC_C, CAC_D, CAC_H1 or CAC_H2.
		// An empty or null value leaves intCAC at 0, and a non-numeric value throws
		// NumberFormatException.
		if (tDeclarante.equals(Declarantes.Conyuge)) {
			strCAC = mFrom.obtenerPartidaString("CAC_C");
			if (strCAC != null && (strCAC.equalsIgnoreCase("") == false)) {
				intCAC = Integer.parseInt(strCAC);
			}
		}
		if (tDeclarante.equals(Declarantes.Declarante)) {
			strCAC = mFrom.obtenerPartidaString("CAC_D");
			if (strCAC != null && (strCAC.equalsIgnoreCase("") == false)) {
				intCAC = Integer.parseInt(strCAC);
			}
		}
		if (tDeclarante.equals(Declarantes.Hijo1)) {
			strCAC = mFrom.obtenerPartidaString("CAC_H1");
			if (strCAC != null && (strCAC.equalsIgnoreCase("") == false)) {
				intCAC = Integer.parseInt(strCAC);
			}
		}
		if (tDeclarante.equals(Declarantes.Hijo2)) {
			strCAC = mFrom.obtenerPartidaString("CAC_H2");
			if (strCAC != null && (strCAC.equalsIgnoreCase("") == false)) {
				intCAC = Integer.parseInt(strCAC);
			}
		}

		
		double doubleA5 = 0.0;
		String strA5 = "";
		
		String strDecA5 = mFrom.obtenerPartidaString("DECA5");
		int intEdadD = 0;
		// All four ages are read from the current motor because the joint calculation further down
		// uses each member's age, not only the age of the open declaration. An empty age counts as
		// 0, so it passes the under-35 test.
		String strEdadD = mFrom.obtenerPartidaString("EDADD");
		if (strEdadD != null && (strEdadD.equalsIgnoreCase("") == false)) {
			intEdadD = Integer.parseInt(strEdadD);
		};
		
		int intEdadC = 0;
		String strEdadC = mFrom.obtenerPartidaString("EDADC");
		if (strEdadC != null && (strEdadC.equalsIgnoreCase("") == false)) {
			intEdadC = Integer.parseInt(strEdadC);
		};
		
		int intEdadH1 = 0;
		String strEdadH1 = mFrom.obtenerPartidaString("EDADH1");
		if (strEdadH1 != null && (strEdadH1.equalsIgnoreCase("") == false)) {
			intEdadH1 = Integer.parseInt(strEdadH1);
		};
		
		int intEdadH2 = 0;
		String strEdadH2 = mFrom.obtenerPartidaString("EDADH2");
		if (strEdadH2 != null && (strEdadH2.equalsIgnoreCase("") == false)) {
			intEdadH2 = Integer.parseInt(strEdadH2);
		};
		
		// intEdad stays 0 when tDeclarante is none of the four members.
		int intEdad = 0;
		if (tDeclarante.equals(Declarantes.Declarante)) {
			intEdad = intEdadD;
		} else if (tDeclarante.equals(Declarantes.Conyuge)) {
			intEdad = intEdadC;
		} else if (tDeclarante.equals(Declarantes.Hijo1)) {
			intEdad = intEdadH1;
		} else if (tDeclarante.equals(Declarantes.Hijo2)) {
			intEdad = intEdadH2;
		};
		
		double doubleA6 = 0.0;
		String strA6 = mFrom.obtenerPartidaString("A6");
		if (strA6 != null && (strA6.equalsIgnoreCase("") == false)) {
			doubleA6 = Double.parseDouble(strA6);
		};
		
		long posicion_t109,empiezo_t109,ultima_t5;
		double acumula_t109 = 0;
		// The current cursor position is saved first so it can be restored with move afterwards;
		// other calculations read the current record of this list.
		posicion_t109 = mFrom.getPosicion("E1REGESTDIR/DATO");
		empiezo_t109 = mFrom.moveFirst("E1REGESTDIR/DATO");
		ultima_t5 = 0;
		long donde_estoy_t5 = 0;
		donde_estoy_t5 = mFrom.recordCount("E1REGESTDIR/DATO");
		// Walks every record of the list: the loop ends when moveNext returns the same position as
		// the previous pass, which happens once the cursor reaches recordCount. On an empty list
		// moveFirst returns 0, so the body never runs and the sum stays 0.
		while (ultima_t5 != empiezo_t109) {
			if ((mFrom.obtenerPartidaString("T109") == null)
					|| (mFrom.obtenerPartidaString("T109").equals(""))) {
				acumula_t109 += Double.parseDouble("" + "0");
				;
			} else {
				acumula_t109 += Double.parseDouble(mFrom
						.obtenerPartidaString("T109")
						+ "");
			}
			ultima_t5 = empiezo_t109;
			if (empiezo_t109 != donde_estoy_t5) {
				empiezo_t109 = mFrom.moveNext("E1REGESTDIR/DATO");
			}
		}
		// Restores the cursor saved before the walk, so the summing leaves the record selection as
		// it was.
		mFrom.move("E1REGESTDIR/DATO", posicion_t109);
		long posicion_t4 = 0, empiezo_t4 = 0, ultima_t4 = 0;
		double acumula_t4 = 0;
		posicion_t4 = mFrom.getPosicion("E2REGESTOBJ/DATO");
		empiezo_t4 = mFrom.moveFirst("E2REGESTOBJ/DATO");
		ultima_t4 = 0;
		long donde_estoy_t4 = 0;
		donde_estoy_t4 = mFrom.recordCount("E2REGESTOBJ/DATO");
		while (ultima_t4 != empiezo_t4) {
			if ((mFrom.obtenerPartidaString("E4AA") == null)
					|| (mFrom.obtenerPartidaString("E4AA").equals(""))) {
				acumula_t4 += Double.parseDouble("" + "0");
				;
			} else {
				acumula_t4 += Double.parseDouble(mFrom
						.obtenerPartidaString("E4AA")
						+ "");
			}
			ultima_t4 = empiezo_t4;
			if (empiezo_t4 != donde_estoy_t4) {
				empiezo_t4 = mFrom.moveNext("E2REGESTOBJ/DATO");
			}
		}
		mFrom.move("E2REGESTOBJ/DATO", posicion_t4);
		long posicion_t331 = 0, empiezo_t331 = 0, ultima_t331 = 0;
		double acumula_t331 = 0;
		posicion_t331 = mFrom.getPosicion("E3REGESTAGR/DATO");
		empiezo_t331 = mFrom.moveFirst("E3REGESTAGR/DATO");
		ultima_t331 = 0;
		long donde_estoy_t = 0;
		donde_estoy_t = mFrom.recordCount("E3REGESTAGR/DATO");
		while (ultima_t331 != empiezo_t331) {
			if ((mFrom.obtenerPartidaString("E5II") == null)
					|| (mFrom.obtenerPartidaString("E5II").equals(""))) {
				acumula_t331 += Double.parseDouble("" + "0");
				;
			} else {
				acumula_t331 += Double.parseDouble(mFrom
						.obtenerPartidaString("E5II")
						+ "");
			}
			ultima_t331 = empiezo_t331;
			if (empiezo_t331 != donde_estoy_t) {
				empiezo_t331 = mFrom.moveNext("E3REGESTAGR/DATO");
			}
		}
		mFrom.move("E3REGESTAGR/DATO", posicion_t331);
		long posicion_t462 = 0, empiezo_t462 = 0, ultima_t462 = 0;
		double acumula_t462 = 0;
		posicion_t462 = mFrom.getPosicion("FREATRENTAS/DATO");
		empiezo_t462 = mFrom.moveFirst("FREATRENTAS/DATO");
		ultima_t462 = 0;
		donde_estoy_t = 0;
		donde_estoy_t = mFrom.recordCount("FREATRENTAS/DATO");
		while (ultima_t462 != empiezo_t462) {
			if ((mFrom.obtenerPartidaString("F1EH") == null)
					|| (mFrom.obtenerPartidaString("F1EH").equals(""))) {
				acumula_t462 += Double.parseDouble("" + "0");
				;
			} else {
				acumula_t462 += Double.parseDouble(mFrom
						.obtenerPartidaString("F1EH")
						+ "");
			}
			ultima_t462 = empiezo_t462;
			if (empiezo_t462 != donde_estoy_t) {
				empiezo_t462 = mFrom.moveNext("FREATRENTAS/DATO");
			}
		}
		mFrom.move("FREATRENTAS/DATO", posicion_t462);
		
		// A5 is 150 only when the age is under 35, DECA5 is "true", A6 is zero and at least one of
		// the four list sums is non-zero; the else branch sets 0 when the first condition fails.
		// strDecA5 must not be null here.
		if ((intEdad < 35) && (strDecA5.equalsIgnoreCase("true")) && (doubleA6 == 0)) {
			// The four sums are compared together, so positive and negative amounts that cancel
			// out give 0, e.g. 100 + (-100) + 0 + 0 leaves A5 at 0.
			if (acumula_t109 + acumula_t4 + acumula_t331 + acumula_t462 != 0) {
				doubleA5 = 150;
			}
		}
		else {
			doubleA5 = 0;
		}
		
		// The computed amount is written only when CAC equals 1; any other value, including a
		// missing CAC (parsed as 0), stores "0".
		if (intCAC == 1) {
			mFrom.establecerPartida("A5", "" + doubleA5);
		} 
		else {
			mFrom.establecerPartida("A5", "0");
		}
		
		// Totals are recomputed right after A5 is written so they include the new value;
		// CalculosTotalesAutonomicas runs after the Andalucia totals.
		CalculosTotalesAndalucia();
		
		CalculosTotalesAutonomicas();
				
		String strDecA5T = "";
		String strDecA6T = "";
		double acumula_t109T = 0;
		double acumula_t4T = 0;
		String strA5C = "";
		String strA5HION = "";
		
		
		
		// From here on each member's own declaration is opened in turn so the same four lists can
		// be summed per person for the joint A5.
		Declarantes tT = Declarantes.Declarante;
		IMotor mT = FuncionesRenta.irDeclaracion2(tT);
		// CAOC se lee del ultimo motor consultado
		IMotor mH = mT;
		strDecA5T = mT.obtenerPartidaString("DECA5");
		String strT_ANDA = "";
		long posicion_t109T,empiezo_t109T,ultima_t5T;
		posicion_t109T = mT.getPosicion("E1REGESTDIR/DATO");
		empiezo_t109T = mT.moveFirst("E1REGESTDIR/DATO");
		ultima_t5T = 0;
		long donde_estoy_t5T = 0;
		donde_estoy_t5T = mT.recordCount("E1REGESTDIR/DATO");
		while (ultima_t5T != empiezo_t109T) {
			if ((mT.obtenerPartidaString("T109") == null)
					|| (mT.obtenerPartidaString("T109").equals(""))) {
				acumula_t109T += Double.parseDouble("" + "0");
				;
			} else {
				acumula_t109T += Double.parseDouble(mT
						.obtenerPartidaString("T109")
						+ "");
			}
			ultima_t5T = empiezo_t109T;
			if (empiezo_t109T != donde_estoy_t5T) {
				empiezo_t109T = mT.moveNext("E1REGESTDIR/DATO");
			}
		}
		mT.move("E1REGESTDIR/DATO", posicion_t109T);
		long posicion_t4T = 0, empiezo_t4T = 0, ultima_t4T = 0;
		posicion_t4T = mT.getPosicion("E2REGESTOBJ/DATO");
		empiezo_t4T = mT.moveFirst("E2REGESTOBJ/DATO");
		ultima_t4T = 0;
		long donde_estoy_t4T = 0;
		donde_estoy_t4T = mT.recordCount("E2REGESTOBJ/DATO");
		while (ultima_t4T != empiezo_t4T) {
			if ((mT.obtenerPartidaString("E4AA") == null)
					|| (mT.obtenerPartidaString("E4AA").equals(""))) {
				acumula_t4T += Double.parseDouble("" + "0");
				;
			} else {
				acumula_t4T += Double.parseDouble(mT
						.obtenerPartidaString("E4AA")
						+ "");
			}
			ultima_t4T = empiezo_t4T;
			if (empiezo_t4T != donde_estoy_t4T) {
				empiezo_t4T = mT.moveNext("E2REGESTOBJ/DATO");
			}
		}
		mT.move("E2REGESTOBJ/DATO", posicion_t4T);
		long posicion_t331T = 0, empiezo_t331T = 0, ultima_t331T = 0;
		double acumula_t331T = 0;
		posicion_t331T = mT.getPosicion("E3REGESTAGR/DATO");
		empiezo_t331T = mT.moveFirst("E3REGESTAGR/DATO");
		ultima_t331T = 0;
		donde_estoy_t= 0;
		donde_estoy_t = mT.recordCount("E3REGESTAGR/DATO");
		while (ultima_t331T != empiezo_t331T) {
			if ((mT.obtenerPartidaString("E5II") == null)
					|| (mT.obtenerPartidaString("E5II").equals(""))) {
				acumula_t331T += Double.parseDouble("" + "0");
				;
			} else {
				acumula_t331T += Double.parseDouble(mT
						.obtenerPartidaString("E5II")
						+ "");
			}
			ultima_t331T = empiezo_t331T;
			if (empiezo_t331T != donde_estoy_t) {
				empiezo_t331T = mT.moveNext("E3REGESTAGR/DATO");
			}
		}
		mT.move("E3REGESTAGR/DATO", posicion_t331T);
		long posicion_t462T = 0, empiezo_t462T = 0, ultima_t462T = 0;
		double acumula_t462T = 0;
		posicion_t462T = mT.getPosicion("FREATRENTAS/DATO");
		empiezo_t462T = mT.moveFirst("FREATRENTAS/DATO");
		ultima_t462T = 0;
		donde_estoy_t = 0;
		donde_estoy_t = mT.recordCount("FREATRENTAS/DATO");
		while (ultima_t462T != empiezo_t462T) {
			if ((mT.obtenerPartidaString("F1EH") == null)
					|| (mT.obtenerPartidaString("F1EH").equals(""))) {
				acumula_t462T += Double.parseDouble("" + "0");
				;
			} else {
				acumula_t462T += Double.parseDouble(mT
						.obtenerPartidaString("F1EH")
						+ "");
			}
			ultima_t462T = empiezo_t462T;
			if (empiezo_t462T != donde_estoy_t) {
				empiezo_t462T = mT.moveNext("FREATRENTAS/DATO");
			}
		}
		mT.move("FREATRENTAS/DATO", posicion_t462T);
		// DECA6 is read after the list walks have restored the cursors.
		strDecA6T = mT.obtenerPartidaString("DECA6");
		
		String strDecA5C = "";
		String strDecA6C = "";
		double acumula_t109C = 0;
		double acumula_t4C = 0;
		double acumula_t331C = 0;
		double acumula_t462C = 0;
		// The spouse and children blocks run only when those members exist; otherwise their DECA5
		// and DECA6 stay "" and their sums stay 0.
		if (Irpf2009.bConyuge) {
			Declarantes tC = Declarantes.Conyuge;
			IMotor mC = FuncionesRenta.irDeclaracion2(tC);
			mH = mC;
			strDecA5C = mC.obtenerPartidaString("DECA5");
			String strC_ANDA = "";
			long posicion_t109C,empiezo_t109C,ultima_t5C;
			posicion_t109C = mC.getPosicion("E1REGESTDIR/DATO");
			empiezo_t109C = mC.moveFirst("E1REGESTDIR/DATO");
			ultima_t5C = 0;
			long donde_estoy_t5C = 0;
			donde_estoy_t5C = mC.recordCount("E1REGESTDIR/DATO");
			while (ultima_t5C != empiezo_t109C) {
				if ((mC.obtenerPartidaString("T109") == null)
						|| (mC.obtenerPartidaString("T109").equals(""))) {
					acumula_t109C += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t109C += Double.parseDouble(mC
							.obtenerPartidaString("T109")
							+ "");
				}
				ultima_t5C = empiezo_t109C;
				if (empiezo_t109C != donde_estoy_t5C) {
					empiezo_t109C = mC.moveNext("E1REGESTDIR/DATO");
				}
			}
			mC.move("E1REGESTDIR/DATO", posicion_t109C);
			long posicion_t4C = 0, empiezo_t4C = 0, ultima_t4C = 0;
			posicion_t4C = mC.getPosicion("E2REGESTOBJ/DATO");
			empiezo_t4C = mC.moveFirst("E2REGESTOBJ/DATO");
			ultima_t4C = 0;
			long donde_estoy_t4C = 0;
			donde_estoy_t4C = mC.recordCount("E2REGESTOBJ/DATO");
			while (ultima_t4C != empiezo_t4C) {
				if ((mC.obtenerPartidaString("E4AA") == null)
						|| (mC.obtenerPartidaString("E4AA").equals(""))) {
					acumula_t4C += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t4C += Double.parseDouble(mC
							.obtenerPartidaString("E4AA")
							+ "");
				}
				ultima_t4C = empiezo_t4C;
				if (empiezo_t4C != donde_estoy_t4C) {
					empiezo_t4C = mC.moveNext("E2REGESTOBJ/DATO");
				}
			}
			mC.move("E2REGESTOBJ/DATO", posicion_t4C);
			long posicion_t331C = 0, empiezo_t331C = 0, ultima_t331C = 0;
			posicion_t331C = mC.getPosicion("E3REGESTAGR/DATO");
			empiezo_t331C = mC.moveFirst("E3REGESTAGR/DATO");
			ultima_t331C = 0;
			donde_estoy_t= 0;
			donde_estoy_t = mC.recordCount("E3REGESTAGR/DATO");
			while (ultima_t331C != empiezo_t331C) {
				if ((mC.obtenerPartidaString("E5II") == null)
						|| (mC.obtenerPartidaString("E5II").equals(""))) {
					acumula_t331C += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t331C += Double.parseDouble(mC
							.obtenerPartidaString("E5II")
							+ "");
				}
				ultima_t331C = empiezo_t331C;
				if (empiezo_t331C != donde_estoy_t) {
					empiezo_t331C = mC.moveNext("E3REGESTAGR/DATO");
				}
			}
			mC.move("E3REGESTAGR/DATO", posicion_t331C);
			long posicion_t462C = 0, empiezo_t462C = 0, ultima_t462C = 0;
			posicion_t462C = mC.getPosicion("FREATRENTAS/DATO");
			empiezo_t462C = mC.moveFirst("FREATRENTAS/DATO");
			ultima_t462C = 0;
			donde_estoy_t = 0;
			donde_estoy_t = mC.recordCount("FREATRENTAS/DATO");
			while (ultima_t462C != empiezo_t462C) {
				if ((mC.obtenerPartidaString("F1EH") == null)
						|| (mC.obtenerPartidaString("F1EH").equals(""))) {
					acumula_t462C += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t462C += Double.parseDouble(mC
							.obtenerPartidaString("F1EH")
							+ "");
				}
				ultima_t462C = empiezo_t462C;
				if (empiezo_t462C != donde_estoy_t) {
					empiezo_t462C = mC.moveNext("FREATRENTAS/DATO");
				}
			}
			mC.move("FREATRENTAS/DATO", posicion_t462C);
			strDecA6C = mC.obtenerPartidaString("DECA6");
			
		}
		
		String strDecA5H1 = "";
		String strDecA6H1 = "";
		double acumula_t109H1 = 0;
		double acumula_t4H1 = 0;
		double acumula_t331H1 = 0;
		double acumula_t462H1 = 0;
		if (Irpf2009.bHijo1) {
			Declarantes tH1 = Declarantes.Hijo1;
			IMotor mH1 = FuncionesRenta.irDeclaracion2(tH1);
			mH = mH1;
			strDecA5H1 = mH1.obtenerPartidaString("DECA5");
			String strH1_ANDA = "";
			long posicion_t109H1,empiezo_t109H1,ultima_t5H1;
			posicion_t109H1 = mH1.getPosicion("E1REGESTDIR/DATO");
			empiezo_t109H1 = mH1.moveFirst("E1REGESTDIR/DATO");
			ultima_t5H1 = 0;
			long donde_estoy_t5H1 = 0;
			donde_estoy_t5H1 = mH1.recordCount("E1REGESTDIR/DATO");
			while (ultima_t5H1 != empiezo_t109H1) {
				if ((mH1.obtenerPartidaString("T109") == null)
						|| (mH1.obtenerPartidaString("T109").equals(""))) {
					acumula_t109H1 += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t109H1 += Double.parseDouble(mH1
							.obtenerPartidaString("T109")
							+ "");
				}
				ultima_t5H1 = empiezo_t109H1;
				if (empiezo_t109H1 != donde_estoy_t5H1) {
					empiezo_t109H1 = mH1.moveNext("E1REGESTDIR/DATO");
				}
			}
			mH1.move("E1REGESTDIR/DATO", posicion_t109H1);
			long posicion_t4H1 = 0, empiezo_t4H1 = 0, ultima_t4H1 = 0;
			posicion_t4H1 = mH1.getPosicion("E2REGESTOBJ/DATO");
			empiezo_t4H1 = mH1.moveFirst("E2REGESTOBJ/DATO");
			ultima_t4H1 = 0;
			long donde_estoy_t4H1 = 0;
			donde_estoy_t4H1 = mH1.recordCount("E2REGESTOBJ/DATO");
			while (ultima_t4H1 != empiezo_t4H1) {
				if ((mH1.obtenerPartidaString("E4AA") == null)
						|| (mH1.obtenerPartidaString("E4AA").equals(""))) {
					acumula_t4H1 += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t4H1 += Double.parseDouble(mH1
							.obtenerPartidaString("E4AA")
							+ "");
				}
				ultima_t4H1 = empiezo_t4H1;
				if (empiezo_t4H1 != donde_estoy_t4H1) {
					empiezo_t4H1 = mH1.moveNext("E2REGESTOBJ/DATO");
				}
			}
			mH1.move("E2REGESTOBJ/DATO", posicion_t4H1);
			long posicion_t331H1 = 0, empiezo_t331H1 = 0, ultima_t331H1 = 0;
			posicion_t331H1 = mH1.getPosicion("E3REGESTAGR/DATO");
			empiezo_t331H1 = mH1.moveFirst("E3REGESTAGR/DATO");
			ultima_t331H1 = 0;
			donde_estoy_t= 0;
			donde_estoy_t = mH1.recordCount("E3REGESTAGR/DATO");
			while (ultima_t331H1 != empiezo_t331H1) {
				if ((mH1.obtenerPartidaString("E5II") == null)
						|| (mH1.obtenerPartidaString("E5II").equals(""))) {
					acumula_t331H1 += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t331H1 += Double.parseDouble(mH1
							.obtenerPartidaString("E5II")
							+ "");
				}
				ultima_t331H1 = empiezo_t331H1;
				if (empiezo_t331H1 != donde_estoy_t) {
					empiezo_t331H1 = mH1.moveNext("E3REGESTAGR/DATO");
				}
			}
			mH1.move("E3REGESTAGR/DATO", posicion_t331H1);
			long posicion_t462H1 = 0, empiezo_t462H1 = 0, ultima_t462H1 = 0;
			posicion_t462H1 = mH1.getPosicion("FREATRENTAS/DATO");
			empiezo_t462H1 = mH1.moveFirst("FREATRENTAS/DATO");
			ultima_t462H1 = 0;
			donde_estoy_t = 0;
			donde_estoy_t = mH1.recordCount("FREATRENTAS/DATO");
			while (ultima_t462H1 != empiezo_t462H1) {
				if ((mH1.obtenerPartidaString("F1EH") == null)
						|| (mH1.obtenerPartidaString("F1EH").equals(""))) {
					acumula_t462H1 += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t462H1 += Double.parseDouble(mH1
							.obtenerPartidaString("F1EH")
							+ "");
				}
				ultima_t462H1 = empiezo_t462H1;
				if (empiezo_t462H1 != donde_estoy_t) {
					empiezo_t462H1 = mH1.moveNext("FREATRENTAS/DATO");
				}
			}
			mH1.move("FREATRENTAS/DATO", posicion_t462H1);
			strDecA6H1 = mH1.obtenerPartidaString("DECA6");
				
		}
		
		String strDecA5H2 = "";
		String strDecA6H2 = "";
		double acumula_t109H2 = 0;
		double acumula_t4H2 = 0;
		double acumula_t331H2 = 0;
		double acumula_t462H2 = 0;
		if (Irpf2009.bHijo2) {
			Declarantes tH2 = Declarantes.Hijo2;
			IMotor mH2 = FuncionesRenta.irDeclaracion2(tH2);
			mH = mH2;
			strDecA5H2 = mH2.obtenerPartidaString("DECA5");
			String strH2_ANDA = "";
			long posicion_t109H2,empiezo_t109H2,ultima_t5H2;
			posicion_t109H2 = mH2.getPosicion("E1REGESTDIR/DATO");
			empiezo_t109H2 = mH2.moveFirst("E1REGESTDIR/DATO");
			ultima_t5H2 = 0;
			long donde_estoy_t5H2 = 0;
			donde_estoy_t5H2 = mH2.recordCount("E1REGESTDIR/DATO");
			while (ultima_t5H2 != empiezo_t109H2) {
				if ((mH2.obtenerPartidaString("T109") == null)
						|| (mH2.obtenerPartidaString("T109").equals(""))) {
					acumula_t109H2 += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t109H2 += Double.parseDouble(mH2
							.obtenerPartidaString("T109")
							+ "");
				}
				ultima_t5H2 = empiezo_t109H2;
				if (empiezo_t109H2 != donde_estoy_t5H2) {
					empiezo_t109H2 = mH2.moveNext("E1REGESTDIR/DATO");
				}
			}
			mH2.move("E1REGESTDIR/DATO", posicion_t109H2);
			long posicion_t4H2 = 0, empiezo_t4H2 = 0, ultima_t4H2 = 0;
			posicion_t4H2 = mH2.getPosicion("E2REGESTOBJ/DATO");
			empiezo_t4H2 = mH2.moveFirst("E2REGESTOBJ/DATO");
			ultima_t4H2 = 0;
			long donde_estoy_t4H2 = 0;
			donde_estoy_t4H2 = mH2.recordCount("E2REGESTOBJ/DATO");
			while (ultima_t4H2 != empiezo_t4H2) {
				if ((mH2.obtenerPartidaString("E4AA") == null)
						|| (mH2.obtenerPartidaString("E4AA").equals(""))) {
					acumula_t4H2 += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t4H2 += Double.parseDouble(mH2
							.obtenerPartidaString("E4AA")
							+ "");
				}
				ultima_t4H2 = empiezo_t4H2;
				if (empiezo_t4H2 != donde_estoy_t4H2) {
					empiezo_t4H2 = mH2.moveNext("E2REGESTOBJ/DATO");
				}
			}
			mH2.move("E2REGESTOBJ/DATO", posicion_t4H2);
			long posicion_t331H2 = 0, empiezo_t331H2 = 0, ultima_t331H2 = 0;
			posicion_t331H2 = mH2.getPosicion("E3REGESTAGR/DATO");
			empiezo_t331H2 = mH2.moveFirst("E3REGESTAGR/DATO");
			ultima_t331H2 = 0;
			donde_estoy_t= 0;
			donde_estoy_t = mH2.recordCount("E3REGESTAGR/DATO");
			while (ultima_t331H2 != empiezo_t331H2) {
				if ((mH2.obtenerPartidaString("E5II") == null)
						|| (mH2.obtenerPartidaString("E5II").equals(""))) {
					acumula_t331H2 += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t331H2 += Double.parseDouble(mH2
							.obtenerPartidaString("E5II")
							+ "");
				}
				ultima_t331H2 = empiezo_t331H2;
				if (empiezo_t331H2 != donde_estoy_t) {
					empiezo_t331H2 = mH2.moveNext("E3REGESTAGR/DATO");
				}
			}
			mH2.move("E3REGESTAGR/DATO", posicion_t331H2);
			long posicion_t462H2 = 0, empiezo_t462H2 = 0, ultima_t462H2 = 0;
			posicion_t462H2 = mH2.getPosicion("FREATRENTAS/DATO");
			empiezo_t462H2 = mH2.moveFirst("FREATRENTAS/DATO");
			ultima_t462H2 = 0;
			donde_estoy_t = 0;
			donde_estoy_t = mH2.recordCount("FREATRENTAS/DATO");
			while (ultima_t462H2 != empiezo_t462H2) {
				if ((mH2.obtenerPartidaString("F1EH") == null)
						|| (mH2.obtenerPartidaString("F1EH").equals(""))) {
					acumula_t462H2 += Double.parseDouble("" + "0");
					;
				} else {
					acumula_t462H2 += Double.parseDouble(mH2
							.obtenerPartidaString("F1EH")
							+ "");
				}
				ultima_t462H2 = empiezo_t462H2;
				if (empiezo_t462H2 != donde_estoy_t) {
					empiezo_t462H2 = mH2.moveNext("FREATRENTAS/DATO");
				}
			}
			mH2.move("FREATRENTAS/DATO", posicion_t462H2);
			strDecA6H2 = mH2.obtenerPartidaString("DECA6");			
		}
		
	
		
		int intCAOC = 0;
		String strA5U = "";
		String strCAOC = mH.obtenerPartidaString("CAOC");
		if (strCAOC != null && (strCAOC.equalsIgnoreCase("") == false)) {
			intCAOC = Integer.parseInt(strCAOC);
		}
		
		double mUA5 = 0;
		
		// In a joint return, the family unit A5 is 150 for each member who qualifies. Each member
		// is under 35, has DECA5 "true", has DECA6 "false" or a HOMBRE flag "true", and has a
		// non-zero sum of the four lists. For example, a declarant and a spouse who both qualify
		// give 300.
		if (Irpf2009.bConjunta) {
			Declarantes tUF_ANDA = Declarantes.Unidad_familiar;
			IMotor mUF = FuncionesRenta.irDeclaracion2(tUF_ANDA);
			
			double sumaA5 = 0.0;
			
			String strHOMBRE_D = mUF.obtenerPartidaString("HOMBRE_D");
			String strHOMBRE_C = mUF.obtenerPartidaString("HOMBRE_C");
			String strHOMBREDLGNOMH_H1 = mUF.obtenerPartidaString("HOMBREDLGNOMH_H1");
			String strHOMBREDLGNOMH_H2 = mUF.obtenerPartidaString("HOMBREDLGNOMH_H2");
			
			// These checks use strDecA6T and not A6 as in the individual case. strDecA6T and the
			// HOMBRE flags must be non-null or equalsIgnoreCase throws.
			if ((strDecA5T.equalsIgnoreCase("true")) && (intEdadD < 35) && ((strDecA6T.equalsIgnoreCase("false")) || (strHOMBRE_D.equalsIgnoreCase("true")))) {
				if (acumula_t109T + acumula_t4T + acumula_t331T + acumula_t462T != 0) {
					sumaA5 += 150;
				}				
			}
						
			if (Irpf2009.bConyuge) {
				if ((strDecA5C.equalsIgnoreCase("true")) && (intEdadC < 35) && ((strDecA6C.equalsIgnoreCase("false")) || (strHOMBRE_C.equalsIgnoreCase("true")))) {
					if (acumula_t109C + acumula_t4C + acumula_t331C + acumula_t462C != 0) {
						sumaA5 += 150;
					}
				}
				
			}
			
			if (Irpf2009.bHijo1) {
				if ((strDecA5H1.equalsIgnoreCase("true")) && (intEdadH1 < 35) && ((strDecA6H1.equalsIgnoreCase("false")) || (strHOMBREDLGNOMH_H1.equalsIgnoreCase("true")))) {
					if (acumula_t109H1 + acumula_t4H1 + acumula_t331H1 + acumula_t462H1 != 0) {
						sumaA5 += 150;
					}
				}
				
			}
			
			if (Irpf2009.bHijo2) {
				if ((strDecA5H2.equalsIgnoreCase("true")) && (intEdadH2 < 35) && ((strDecA6H2.equalsIgnoreCase("false")) || (strHOMBREDLGNOMH_H2.equalsIgnoreCase("true")))) {
					if (acumula_t109H2 + acumula_t4H2 + acumula_t331H2 + acumula_t462H2 != 0) {
						sumaA5 += 150;
					}
				}
				
			}
			
			
			// As with CAC, the family total is stored only when CAOC equals 1; otherwise "0".
			if (intCAOC == 1) {
				mUF.establecerPartida("A5", "" + sumaA5);
			} 
			else {
				mUF.establecerPartida("A5", "0");
			}
			
			// The totals are recomputed again so the family unit figures include its new A5.
			CalculosTotalesAndalucia();
			
			
			CalculosTotalesAutonomicas();
		}
		
		// Reopens the declaration that was current on entry, because the calls above left another
		// member's motor active.
		FuncionesRenta.irDeclaracion2(tDeclarante);
		
		// Only when recalcular is set are the later sections recomputed. The codes 1 to 4 match
		// declarant, spouse, first child and second child, and 0 is the family unit.
		if (recalcular) {
			if (tDeclarante.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (tDeclarante.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			
			if (tDeclarante.equals(Declarantes.Hijo1)) {
				CalculosN.calculaN_SegundaParte(3);
				CalculosO.calculaO(3);
				CalculosP.calculaP(3);
			}
			
			if (tDeclarante.equals(Declarantes.Hijo2)) {
				CalculosN.calculaN_SegundaParte(4);
				CalculosO.calculaO(4);
				CalculosP.calculaP(4);
			}
			
			// The family unit is recomputed only for a joint return with CAOC equal to 1, the same
			// condition that lets a non-zero A5 be stored.
			if ((Irpf2009.bConjunta) && (intCAOC == 1)) {
				
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			
			
			
			// The recalculations can switch the active declaration, so the original one is opened
			// once more before returning.
			FuncionesRenta.irDeclaracion2(tDeclarante);
		}
		
		// The result is always the string "true"; failures appear only as exceptions.
		return "true";		

    }

}
