package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {



	/**
	 * Computes partida PA6 for the current return, then for the joint return if there is one, then
	 * runs PA7, and, if recalcular is set, runs the N, O and P calculations again. It always
	 * returns "true"; the resultado value is never returned.
	 */
	public static String Asturias_PA6(boolean recalcular){

		// If cualDeclaracion throws, the error is only logged and creador stays null. The first
		// equals call on creador then throws a NullPointerException.
		Declarantes creador = null;
		try{
			creador = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor MotorReglas = FuncionesRenta.irDeclaracion2(creador);
		
		String resultado = "";
		
		int CAC = 0;
		double PA6 = 0;
		String PA6Cad = "";
		
		// Each member reads its own CAC partida. If creador is Unidad_familiar or any other value,
		// none of these branches match and CAC stays 0.
		if(creador.equals(Declarantes.Conyuge))
		{
			PA6Cad = MotorReglas.obtenerPartidaString("CAC_C");		
			if(PA6Cad!=null && !PA6Cad.equalsIgnoreCase(""))
				CAC = Integer.parseInt(PA6Cad);
		}
		
		if(creador.equals(Declarantes.Declarante))
		{
			PA6Cad = MotorReglas.obtenerPartidaString("CAC_D");
			if(PA6Cad!=null && !PA6Cad.equalsIgnoreCase(""))
				CAC = Integer.parseInt(PA6Cad);
		}
		
		if(creador.equals(Declarantes.Hijo1))
		{
			PA6Cad = MotorReglas.obtenerPartidaString("CAC_H1");
			if(PA6Cad!=null && !PA6Cad.equalsIgnoreCase(""))
				CAC = Integer.parseInt(PA6Cad);
		}
		
		if(creador.equals(Declarantes.Hijo2))
		{
			PA6Cad = MotorReglas.obtenerPartidaString("CAC_H2");
			if(PA6Cad!=null && !PA6Cad.equalsIgnoreCase(""))
				CAC = Integer.parseInt(PA6Cad);	
		}
		
		
		String DECPA6 = MotorReglas.obtenerPartidaString("DECPA6");		
		
		int Edad_D = 0;
		String EdadCad = "";
		EdadCad = MotorReglas.obtenerPartidaString("EDADD");
		if(EdadCad!=null && !EdadCad.equalsIgnoreCase(""))
			Edad_D = Integer.parseInt(EdadCad);
		
		int Edad_C = 0;
		EdadCad = MotorReglas.obtenerPartidaString("EDADC");
		if(EdadCad!=null && !EdadCad.equalsIgnoreCase(""))
			Edad_C = Integer.parseInt(EdadCad);
		
		int Edad_H1 = 0;
		EdadCad = MotorReglas.obtenerPartidaString("EDADH1");
		if(EdadCad!=null && !EdadCad.equalsIgnoreCase(""))
			Edad_H1 = Integer.parseInt(EdadCad);
		
		int Edad_H2 = 0;
		EdadCad = MotorReglas.obtenerPartidaString("EDADH2");
		if(EdadCad!=null && !EdadCad.equalsIgnoreCase(""))
			Edad_H2 = Integer.parseInt(EdadCad);
		
		
		int Edad = 0;
		if(creador.equals(Declarantes.Declarante))
			Edad = Edad_D;
		else if(creador.equals(Declarantes.Conyuge))
			Edad = Edad_C;
		else if(creador.equals(Declarantes.Hijo1))
			Edad = Edad_H1;
		else if(creador.equals(Declarantes.Hijo2))
			Edad = Edad_H2;
		
		String mujer = "";
		String Mujer_D = MotorReglas.obtenerPartidaString("MUJER_D"); 
		String Mujer_C = MotorReglas.obtenerPartidaString("MUJER_C");
		String Mujer_H1 = MotorReglas.obtenerPartidaString("MUJERDLGNOMH_H1");
		String Mujer_H2 = MotorReglas.obtenerPartidaString("MUJERDLGNOMH_H2");
		
		if(creador.equals(Declarantes.Declarante))
			mujer = Mujer_D;
		else if(creador.equals(Declarantes.Conyuge))
			mujer = Mujer_C;
		else if(creador.equals(Declarantes.Hijo1))
			mujer = Mujer_H1;
		else if(creador.equals(Declarantes.Hijo2))
			mujer = Mujer_H2;
		
		long actual,anterior;
		double actividades_D = 0;
		long posid = MotorReglas.getPosicion("E1REGESTDIR/DATO");
		anterior=0;
		actual = MotorReglas.moveFirst("E1REGESTDIR/DATO");
		long fin = MotorReglas.recordCount("E1REGESTDIR/DATO");					
		// This loop visits each record of the group once. It stops when moveNext returns the
		// position it already holds, or when the position equals recordCount. An empty group still
		// runs the body once at the first position.
		while(anterior != actual){
			if(MotorReglas.obtenerPartidaString("T109")!=null && !MotorReglas.obtenerPartidaString("T109").equals(""))
				actividades_D += Double.parseDouble(MotorReglas.obtenerPartidaString("T109")+"");
			else
				actividades_D += Double.parseDouble("0");
			// If actual is set equal to anterior, the loop ends on the next check. Once actual
			// reaches fin, moveNext is no longer called, so the last record is not read twice.
			anterior = actual;								  
			if(actual != fin)
				actual =  MotorReglas.moveNext("E1REGESTDIR/DATO");
		}
		// The group's cursor is put back where it was before the loop, so code that reads it
		// afterwards still sees the same record.
		MotorReglas.move("E1REGESTDIR/DATO", posid);
		
		double inmuebles_D = 0;
		posid = MotorReglas.getPosicion("E2REGESTOBJ/DATO");
		anterior=0;
		actual = MotorReglas.moveFirst("E2REGESTOBJ/DATO");
		fin = MotorReglas.recordCount("E2REGESTOBJ/DATO");					
		while(anterior != actual){
			if(MotorReglas.obtenerPartidaString("E4AA")!=null && !MotorReglas.obtenerPartidaString("E4AA").equals(""))
				inmuebles_D += Double.parseDouble(MotorReglas.obtenerPartidaString("E4AA")+"");
			else
				inmuebles_D += Double.parseDouble("0");
			anterior = actual;								  
			if(actual != fin)
				actual =  MotorReglas.moveNext("E2REGESTOBJ/DATO");
		}
		MotorReglas.move("E2REGESTOBJ/DATO", posid);
		
		double agricolas_D = 0;
		posid = MotorReglas.getPosicion("E3REGESTAGR/DATO");
		anterior=0;
		actual = MotorReglas.moveFirst("E3REGESTAGR/DATO");
		fin = MotorReglas.recordCount("E3REGESTAGR/DATO");					
		while(anterior != actual){
			if(MotorReglas.obtenerPartidaString("E5II")!=null && !MotorReglas.obtenerPartidaString("E5II").equals(""))
				agricolas_D += Double.parseDouble(MotorReglas.obtenerPartidaString("E5II")+"");
			else
				agricolas_D += Double.parseDouble("0");
			anterior = actual;								  
			if(actual != fin)
				actual =  MotorReglas.moveNext("E3REGESTAGR/DATO");
		}
		MotorReglas.move("E3REGESTAGR/DATO", posid);
		
		double rentas_D = 0;
		posid = MotorReglas.getPosicion("FREATRENTAS/DATO");
		anterior=0;
		actual = MotorReglas.moveFirst("FREATRENTAS/DATO");
		fin = MotorReglas.recordCount("FREATRENTAS/DATO");					
		while(anterior != actual){
			if(MotorReglas.obtenerPartidaString("F1EH")!=null && !MotorReglas.obtenerPartidaString("F1EH").equals(""))
				rentas_D += Double.parseDouble(MotorReglas.obtenerPartidaString("F1EH")+"");
			else
				rentas_D += Double.parseDouble("0");
			anterior = actual;								  
			if(actual != fin)
				actual =  MotorReglas.moveNext("FREATRENTAS/DATO");
		}
		MotorReglas.move("FREATRENTAS/DATO", posid);
		
		// The 170 is granted only if DECPA6 is "true", the member is under 30 or MUJER is "true",
		// and the four totals together are not zero. For example, age 25 with one T109 entry of
		// 1200 gives PA6 = 170. A null DECPA6 or null mujer would throw a NullPointerException
		// here.
		if(DECPA6.equalsIgnoreCase("true") && ((Edad < 30) || mujer.equalsIgnoreCase("true")) && (actividades_D + inmuebles_D + agricolas_D + rentas_D != 0))
			PA6 = 170;
		
		// PA6 is stored only when CAC is 3. Any other value, including a missing CAC read as 0,
		// stores "0", even when the conditions above were met.
		if(CAC == 3)
			MotorReglas.establecerPartida("PA6", PA6+"");
		else
			MotorReglas.establecerPartida("PA6", "0");
	
		
		// The totals are recomputed after PA6 is written, so they pick up the new value.
		resultado = CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();
		
		
		// From this point on, each member's return is opened in turn, and all four sums are read
		// again from that member's own groups. This is needed because MotorReglas points to a
		// single return at a time.
		MotorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		
		
		// These strings start out empty so that a member who does not exist fails the "true" test
		// in the joint sum. Values from the return come back from obtenerPartidaString and can be
		// null.
		String DECPA6_D = "", DECPA6_C = "", DECPA6_H1 = "", DECPA6_H2 = ""; 
		double ActividadesD = 0, InmueblesD = 0, AgricolasD = 0, RentasD = 0;
		double ActividadesC = 0, InmueblesC = 0, AgricolasC = 0, RentasC = 0;
		double ActividadesH1 = 0, InmueblesH1 = 0, AgricolasH1 = 0, RentasH1 = 0;
		double ActividadesH2 = 0, InmueblesH2 = 0, AgricolasH2 = 0, RentasH2 = 0;
		String CAOC_Cad = "";
		int CAC_Conjunta = 0;
		
		/** Obtenemos valor del C/B optativo */
		DECPA6_D = MotorReglas.obtenerPartidaString("DECPA6");
		
		/** Obtenemos actividades */
		long inicio, fint, actual_;
		anterior = 0;
		inicio = MotorReglas.getPosicion("E1REGESTDIR/DATO");
		actual_ = MotorReglas.moveFirst("E1REGESTDIR/DATO");
		fint = MotorReglas.recordCount("E1REGESTDIR/DATO");
		while (anterior != actual_) {
			if(MotorReglas.obtenerPartidaString("T109")!=null && !MotorReglas.obtenerPartidaString("T109").equals("")) {
				ActividadesD += Double.parseDouble(MotorReglas.obtenerPartidaString("T109") + "");
			} else {
				ActividadesD += Double.parseDouble("0");
			}
			anterior = actual_;
			if (actual_ != fint) {
				actual_ = MotorReglas.moveNext("E1REGESTDIR/DATO");
			}
		}
		MotorReglas.move("E1REGESTDIR/DATO", inicio);
		/** Obtenemos actividades */

		/** Obtenemos inmuebles */
		anterior = 0;
		inicio = MotorReglas.getPosicion("E2REGESTOBJ/DATO");
		actual_ = MotorReglas.moveFirst("E2REGESTOBJ/DATO");
		fint = MotorReglas.recordCount("E2REGESTOBJ/DATO");
		while (anterior != actual_) {
			if(MotorReglas.obtenerPartidaString("E4AA")!=null && !MotorReglas.obtenerPartidaString("E4AA").equals("")) {
				InmueblesD += Double.parseDouble(MotorReglas.obtenerPartidaString("E4AA") + "");
			} else {
				InmueblesD += Double.parseDouble("0");
			}
			anterior = actual_;
			if (actual_ != fint) {
				actual_ = MotorReglas.moveNext("E2REGESTOBJ/DATO");
			}
		}
		MotorReglas.move("E2REGESTOBJ/DATO", inicio);
		/** Obtenemos inmuebles */

		/** Obtenemos agricolas */
		anterior = 0;
		inicio = MotorReglas.getPosicion("E3REGESTAGR/DATO");
		actual_ = MotorReglas.moveFirst("E3REGESTAGR/DATO");
		fint = MotorReglas.recordCount("E3REGESTAGR/DATO");
		while (anterior != actual_) {
			if(MotorReglas.obtenerPartidaString("E5II")!=null && !MotorReglas.obtenerPartidaString("E5II").equals("")) {
				AgricolasD += Double.parseDouble(MotorReglas.obtenerPartidaString("E5II") + "");
			} else {
				AgricolasD += Double.parseDouble("0");
			}
			anterior = actual_;
			if (actual_ != fint) {
				actual_ = MotorReglas.moveNext("E3REGESTAGR/DATO");
			}
		}
		MotorReglas.move("E3REGESTAGR/DATO", inicio);
		/** Obtenemos agricolas */

		/** Obtenemos rentas */
		anterior = 0;
		inicio = MotorReglas.getPosicion("FREATRENTAS/DATO");
		actual_ = MotorReglas.moveFirst("FREATRENTAS/DATO");
		fint = MotorReglas.recordCount("FREATRENTAS/DATO");
		while (anterior != actual_) {
			if(MotorReglas.obtenerPartidaString("F1EH")!=null && !MotorReglas.obtenerPartidaString("F1EH").equals("")) {
				RentasD += Double.parseDouble(MotorReglas.obtenerPartidaString("F1EH") + "");
			} else {
				RentasD += Double.parseDouble("0");
			}
			anterior = actual_;
			if (actual_ != fint) {
				actual_ = MotorReglas.moveNext("FREATRENTAS/DATO");
			}
		}
		MotorReglas.move("FREATRENTAS/DATO", inicio);
		/** Obtenemos rentas */
		
		
		if (Irpf2009.bConyuge) {
			MotorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

			/** Obtenemos valor del C/B optativo */
			DECPA6_C = MotorReglas.obtenerPartidaString("DECPA6");
			
			/** Obtenemos actividades */
			anterior = 0;
			inicio = MotorReglas.getPosicion("E1REGESTDIR/DATO");
			actual_ = MotorReglas.moveFirst("E1REGESTDIR/DATO");
			fint = MotorReglas.recordCount("E1REGESTDIR/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("T109")!=null && !MotorReglas.obtenerPartidaString("T109").equals("")) {
					ActividadesC += Double.parseDouble(MotorReglas.obtenerPartidaString("T109") + "");
				} else {
					ActividadesC += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("E1REGESTDIR/DATO");
				}
			}
			MotorReglas.move("E1REGESTDIR/DATO", inicio);
			/** Obtenemos actividades */

			/** Obtenemos inmuebles */
			anterior = 0;
			inicio = MotorReglas.getPosicion("E2REGESTOBJ/DATO");
			actual_ = MotorReglas.moveFirst("E2REGESTOBJ/DATO");
			fint = MotorReglas.recordCount("E2REGESTOBJ/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("E4AA")!=null && !MotorReglas.obtenerPartidaString("E4AA").equals("")) {
					InmueblesC += Double.parseDouble(MotorReglas.obtenerPartidaString("E4AA") + "");
				} else {
					InmueblesC += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("E2REGESTOBJ/DATO");
				}
			}
			MotorReglas.move("E2REGESTOBJ/DATO", inicio);
			/** Obtenemos inmuebles */

			/** Obtenemos agricolas */
			anterior = 0;
			inicio = MotorReglas.getPosicion("E3REGESTAGR/DATO");
			actual_ = MotorReglas.moveFirst("E3REGESTAGR/DATO");
			fint = MotorReglas.recordCount("E3REGESTAGR/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("E5II")!=null && !MotorReglas.obtenerPartidaString("E5II").equals("")) {
					AgricolasC += Double.parseDouble(MotorReglas.obtenerPartidaString("E5II") + "");
				} else {
					AgricolasC += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("E3REGESTAGR/DATO");
				}
			}
			MotorReglas.move("E3REGESTAGR/DATO", inicio);
			/** Obtenemos agricolas */

			/** Obtenemos rentas */
			anterior = 0;
			inicio = MotorReglas.getPosicion("FREATRENTAS/DATO");
			actual_ = MotorReglas.moveFirst("FREATRENTAS/DATO");
			fint = MotorReglas.recordCount("FREATRENTAS/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("F1EH")!=null && !MotorReglas.obtenerPartidaString("F1EH").equals("")) {
					RentasC += Double.parseDouble(MotorReglas.obtenerPartidaString("F1EH") + "");
				} else {
					RentasC += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("FREATRENTAS/DATO");
				}
			}
			MotorReglas.move("FREATRENTAS/DATO", inicio);
			/** Obtenemos rentas */
		}

		if (Irpf2009.bHijo1) {
			MotorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);

			/** Obtenemos valor del C/B optativo */
			DECPA6_H1 = MotorReglas.obtenerPartidaString("DECPA6");
			
			/** Obtenemos actividades */
			anterior = 0;
			inicio = MotorReglas.getPosicion("E1REGESTDIR/DATO");
			actual_ = MotorReglas.moveFirst("E1REGESTDIR/DATO");
			fint = MotorReglas.recordCount("E1REGESTDIR/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("T109")!=null && !MotorReglas.obtenerPartidaString("T109").equals("")) {
					ActividadesH1 += Double.parseDouble(MotorReglas.obtenerPartidaString("T109") + "");
				} else {
					ActividadesH1 += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("E1REGESTDIR/DATO");
				}
			}
			MotorReglas.move("E1REGESTDIR/DATO", inicio);
			/** Obtenemos actividades */

			/** Obtenemos inmuebles */
			anterior = 0;
			inicio = MotorReglas.getPosicion("E2REGESTOBJ/DATO");
			actual_ = MotorReglas.moveFirst("E2REGESTOBJ/DATO");
			fint = MotorReglas.recordCount("E2REGESTOBJ/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("E4AA")!=null && !MotorReglas.obtenerPartidaString("E4AA").equals("")) {
					InmueblesH1 += Double.parseDouble(MotorReglas.obtenerPartidaString("E4AA") + "");
				} else {
					InmueblesH1 += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("E2REGESTOBJ/DATO");
				}
			}
			MotorReglas.move("E2REGESTOBJ/DATO", inicio);
			/** Obtenemos inmuebles */

			/** Obtenemos agricolas */
			anterior = 0;
			inicio = MotorReglas.getPosicion("E3REGESTAGR/DATO");
			actual_ = MotorReglas.moveFirst("E3REGESTAGR/DATO");
			fint = MotorReglas.recordCount("E3REGESTAGR/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("E5II")!=null && !MotorReglas.obtenerPartidaString("E5II").equals("")) {
					AgricolasH1 += Double.parseDouble(MotorReglas.obtenerPartidaString("E5II") + "");
				} else {
					AgricolasH1 += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("E3REGESTAGR/DATO");
				}
			}
			MotorReglas.move("E3REGESTAGR/DATO", inicio);
			/** Obtenemos agricolas */

			/** Obtenemos rentas */
			anterior = 0;
			inicio = MotorReglas.getPosicion("FREATRENTAS/DATO");
			actual_ = MotorReglas.moveFirst("FREATRENTAS/DATO");
			fint = MotorReglas.recordCount("FREATRENTAS/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("F1EH")!=null && !MotorReglas.obtenerPartidaString("F1EH").equals("")) {
					RentasH1 += Double.parseDouble(MotorReglas.obtenerPartidaString("F1EH") + "");
				} else {
					RentasH1 += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("FREATRENTAS/DATO");
				}
			}
			MotorReglas.move("FREATRENTAS/DATO", inicio);
			/** Obtenemos rentas */
		}

		if(Irpf2009.bHijo2) {
			MotorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);

			/** Obtenemos valor del C/B optativo */
			DECPA6_H2 = MotorReglas.obtenerPartidaString("DECPA6");
			
			/** Obtenemos actividades */
			anterior = 0;
			inicio = MotorReglas.getPosicion("E1REGESTDIR/DATO");
			actual_ = MotorReglas.moveFirst("E1REGESTDIR/DATO");
			fint = MotorReglas.recordCount("E1REGESTDIR/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("T109")!=null && !MotorReglas.obtenerPartidaString("T109").equals("")) {
					ActividadesH2 += Double.parseDouble(MotorReglas.obtenerPartidaString("T109") + "");
				} else {
					ActividadesH2 += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("E1REGESTDIR/DATO");
				}
			}
			MotorReglas.move("E1REGESTDIR/DATO", inicio);
			/** Obtenemos actividades */

			/** Obtenemos inmuebles */
			anterior = 0;
			inicio = MotorReglas.getPosicion("E2REGESTOBJ/DATO");
			actual_ = MotorReglas.moveFirst("E2REGESTOBJ/DATO");
			fint = MotorReglas.recordCount("E2REGESTOBJ/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("E4AA")!=null && !MotorReglas.obtenerPartidaString("E4AA").equals("")) {
					InmueblesH2 += Double.parseDouble(MotorReglas.obtenerPartidaString("E4AA") + "");
				} else {
					InmueblesH2 += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("E2REGESTOBJ/DATO");
				}
			}
			MotorReglas.move("E2REGESTOBJ/DATO", inicio);
			/** Obtenemos inmuebles */

			/** Obtenemos agricolas */
			anterior = 0;
			inicio = MotorReglas.getPosicion("E3REGESTAGR/DATO");
			actual_ = MotorReglas.moveFirst("E3REGESTAGR/DATO");
			fint = MotorReglas.recordCount("E3REGESTAGR/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("E5II")!=null && !MotorReglas.obtenerPartidaString("E5II").equals("")) {
					AgricolasH2 += Double.parseDouble(MotorReglas.obtenerPartidaString("E5II") + "");
				} else {
					AgricolasH2 += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("E3REGESTAGR/DATO");
				}
			}
			MotorReglas.move("E3REGESTAGR/DATO", inicio);
			/** Obtenemos agricolas */

			/** Obtenemos rentas */
			anterior = 0;
			inicio = MotorReglas.getPosicion("FREATRENTAS/DATO");
			actual_ = MotorReglas.moveFirst("FREATRENTAS/DATO");
			fint = MotorReglas.recordCount("FREATRENTAS/DATO");
			while (anterior != actual_) {
				if(MotorReglas.obtenerPartidaString("F1EH")!=null && !MotorReglas.obtenerPartidaString("F1EH").equals("")) {
					RentasH2 += Double.parseDouble(MotorReglas.obtenerPartidaString("F1EH") + "");
				} else {
					RentasH2 += Double.parseDouble("0");
				}
				anterior = actual_;
				if (actual_ != fint) {
					actual_ = MotorReglas.moveNext("FREATRENTAS/DATO");
				}
			}
			MotorReglas.move("FREATRENTAS/DATO", inicio);
			/** Obtenemos rentas */				
		}
		
		
		/** Obtenemos CAOC */
		CAOC_Cad = MotorReglas.obtenerPartidaString("CAOC");		
		if(CAOC_Cad!=null && !CAOC_Cad.equalsIgnoreCase(""))
			CAC_Conjunta = Integer.parseInt(CAOC_Cad);
		
		double PAOC = 0;
		
		// The joint PA6 adds 170 for each member who qualifies, using the same test as the single
		// return. For example, if the declarante and the spouse both qualify, PAOC = 340. Mujer_D
		// and the other flags are used without a null check here.
		if (Irpf2009.bConjunta) {
			MotorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);


			// This line assigns with = rather than +=. It works only because PAOC is always 0 at
			// this point.
			if(DECPA6_D.equalsIgnoreCase("true") && ((Edad_D < 30) || Mujer_D.equalsIgnoreCase("true")) && (ActividadesD + InmueblesD + AgricolasD + RentasD != 0))
				PAOC = 170;
	
			if(DECPA6_C.equalsIgnoreCase("true") && ((Edad_C < 30) || Mujer_C.equalsIgnoreCase("true")) && (ActividadesC + InmueblesC + AgricolasC + RentasC != 0))
				PAOC += 170;
			
			if(DECPA6_H1.equalsIgnoreCase("true") && ((Edad_H1 < 30) || Mujer_H1.equalsIgnoreCase("true")) && (ActividadesH1 + InmueblesH1 + AgricolasH1 + RentasH1 != 0))
				PAOC += 170;
	
			if(DECPA6_H2.equalsIgnoreCase("true") && ((Edad_H2 < 30) || Mujer_H2.equalsIgnoreCase("true")) && (ActividadesH2 + InmueblesH2 + AgricolasH2 + RentasH2 != 0))
				PAOC += 170;
			
			// As with a single return, the joint PA6 is written only when CAOC is 3; otherwise it
			// is set to "0".
			if(CAC_Conjunta == 3)
				MotorReglas.establecerPartida("PA6", PAOC+"");
			else
				MotorReglas.establecerPartida("PA6", "0");
			
			/** Totales de la declaracion conjunta */
			resultado = CalculosTotalesAndalucia();
			
			CalculosTotalesAutonomicas();
			
		}

		// The return for creador is opened again so that Asturias_PA7 and the recalculation below
		// work on the return this call started from.
		MotorReglas = FuncionesRenta.irDeclaracion2(creador);
		
		
		/**Funcion que realiza el calculo PA7 de autonomicas*/
		Asturias_PA7(false);

		/* Recalculo de las declaraciones si se pide */
		if (recalcular)
		{
			// The numbers 1 to 4 passed to the N, O and P calculations stand for Declarante,
			// Conyuge, Hijo1 and Hijo2, following the order of these branches. The joint return
			// uses 0. N runs first, then O, then P.
			if (creador.equals(Declarantes.Declarante)) 
			{ 
				CalculosN.calculaN_SegundaParte(1); 
				CalculosO.calculaO(1); 
				CalculosP.calculaP(1); 
			}
			if (creador.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2); 
				CalculosO.calculaO(2); 
				CalculosP.calculaP(2); 
			}
			if (creador.equals(Declarantes.Hijo1))
			{ 
				CalculosN.calculaN_SegundaParte(3);
				CalculosO.calculaO(3);
				CalculosP.calculaP(3); 
			}
			if (creador.equals(Declarantes.Hijo2))
			{ 
				CalculosN.calculaN_SegundaParte(4); 
				CalculosO.calculaO(4); 
				CalculosP.calculaP(4); 
			}
			/** Recalculo de la declaracion conjunta */
			if (Irpf2009.bConjunta && (CAC_Conjunta == 3))
			{
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			// The return for creador is opened once more, because the recalculations may have left
			// a different return open.
			FuncionesRenta.irDeclaracion2(creador);	
		}
		
		return "true";
	}
	

}
