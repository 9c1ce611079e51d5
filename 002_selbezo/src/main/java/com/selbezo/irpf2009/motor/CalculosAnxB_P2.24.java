package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {

	//Funcion que se encarga de los importes de CASTILLA LEON
	public static String CastillaLeon_CL10(boolean recalcular) {

		// Computes CL10 for the person whose declaration is current. When the return is joint, it
		// also computes CL10 for the family unit. Afterwards it refreshes the regional totals and,
		// if asked, recalculates. It always returns "true".
		Declarantes declarantes = null;

		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// This selects the current person's engine, and every value up to line 122 is read from
		// it.
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

		String cadena = "";
		int cac = 0;
		String cadAux="";

		// cac stays 0 for any other Declarantes value, such as Unidad_familiar, or when the field
		// is empty. Because CL10 is written only when cac is 8, such persons get "0".
		if (declarantes.equals(Declarantes.Conyuge)) {

			cadAux = motor.obtenerPartidaString("CAC_C");
			if (cadAux != null && !cadAux.equalsIgnoreCase("")){
				cac = Integer.parseInt(cadAux);
			}
		}
		if (declarantes.equals(Declarantes.Declarante)) {
			cadAux = motor.obtenerPartidaString("CAC_D");
			if (cadAux != null && !cadAux.equalsIgnoreCase("")){
				cac = Integer.parseInt(cadAux);
			}

		}
		if (declarantes.equals(Declarantes.Hijo1)) {
			cadAux = motor.obtenerPartidaString("CAC_H1");
			if (cadAux != null && !cadAux.equalsIgnoreCase("")){
				cac = Integer.parseInt(cadAux);
			}

		}
		if (declarantes.equals(Declarantes.Hijo2)) {
			cadAux = motor.obtenerPartidaString("CAC_H2");
			if (cadAux != null && !cadAux.equalsIgnoreCase("")){
				cac = Integer.parseInt(cadAux);
			}

		}

		// A missing or empty age stays 0. Since 0 is under 36, a person with no age entered meets
		// the age condition.
		double importe = 0.0;
		int edadD = 0;
		cadAux = motor.obtenerPartidaString("EDADD");
		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			edadD = Integer.parseInt(cadAux);
		int edadC = 0;
		cadAux =  motor.obtenerPartidaString("EDADC");
		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			edadC = Integer.parseInt(cadAux);
		
		int edadH1 = 0;
		cadAux =  motor.obtenerPartidaString("EDADH1");
		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			edadH1 = Integer.parseInt(cadAux);
		
		int edadH2 = 0;
		cadAux =  motor.obtenerPartidaString("EDADH2");
		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			edadH2 = Integer.parseInt(cadAux);

		String mujerD="";
		int edad = 0;

		if (declarantes.equals(Declarantes.Declarante)) {
			edad = edadD;
		} else if (declarantes.equals(Declarantes.Conyuge)) {
			edad = edadC;
		} else if (declarantes.equals(Declarantes.Hijo1)) {
			edad = edadH1;
		} else if (declarantes.equals(Declarantes.Hijo2)) {
			edad = edadH2;
		}

		mujerD = motor.obtenerPartidaString("MUJER_D");
		String mujerC = motor.obtenerPartidaString("MUJER_C");
		String mujerH1 = motor.obtenerPartidaString("MUJERDLGNOMH_H1");
		String mujerH2 = motor.obtenerPartidaString("MUJERDLGNOMH_H2");
		int disca = 0;
		String discap = "";
		
		// condicion de mujer del declarante en curso
		if (declarantes.equals(Declarantes.Declarante))
			discap = mujerD;
		else if (declarantes.equals(Declarantes.Conyuge))
			discap = mujerC;
		else if (declarantes.equals(Declarantes.Hijo1))
			discap = mujerH1;
		else if (declarantes.equals(Declarantes.Hijo2))
			discap = mujerH2;

		cadena = motor.obtenerPartidaString("DECCL10");

		cadAux = motor.obtenerPartidaString("HABDCL10");

		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			disca = Integer.parseInt(cadAux);
		if (cadena.equalsIgnoreCase("true")) {
			// A person qualifies when under 36 or when their MUJER flag is "true". A HABDCL10
			// value of exactly 1 halves the amount to 510, and any other value gives 1020.
			if (edad<36 || discap.equalsIgnoreCase("true")){
				if (disca == 1) {
					importe = 510;
				} else {
					importe = 1020;
				}
			}
		}
		
		// Each member's DECCL10 and HABDCL10 are reread from that member's own engine. Ages and
		// MUJER flags were already read from the current engine above.
		IMotor motorD = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		String CL10D = motorD.obtenerPartidaString("DECCL10");
		String CL10C = "";
		String CL10H1 = "";
		String CL10H2 = "";
		int discD=0;
		int discC=0;
		int discH1=0;
		int discH2=0;

		cadAux = motorD.obtenerPartidaString("HABDCL10");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) discD = Integer.parseInt(cadAux);
		// Members that are not present keep "" and 0 here, so the joint sum below skips them.
		if (Irpf2009.bConyuge){
			IMotor motorC = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			CL10C = motorC.obtenerPartidaString("DECCL10");
			cadAux = motorC.obtenerPartidaString("HABDCL10");
			if (cadAux!=null && !cadAux.equalsIgnoreCase("")) discC = Integer.parseInt(cadAux);
		}
		if (Irpf2009.bHijo1) {
			IMotor motorH1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			CL10H1 = motorH1.obtenerPartidaString("DECCL10");
			cadAux = motorH1.obtenerPartidaString("HABDCL10");
			if (cadAux!=null && !cadAux.equalsIgnoreCase("")) discH1 = Integer.parseInt(cadAux);
		}
		if (Irpf2009.bHijo2) {
			IMotor motorH2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			CL10H2 = motorH2.obtenerPartidaString("DECCL10");
			cadAux = motorH2.obtenerPartidaString("HABDCL10");
			if (cadAux!=null && !cadAux.equalsIgnoreCase("")) discH2 = Integer.parseInt(cadAux);
		}
		// This goes back to the current person's engine, because the irDeclaracion2 calls above
		// switched it.
		IMotor motor2 = FuncionesRenta.irDeclaracion2(declarantes);

		if (cac==8) {
			// The double is written with a decimal part, so 510 is stored as "510.0".
			motor2.establecerPartida("CL10", importe+"");
		} else {
			motor2.establecerPartida("CL10", "0");
		}
		//llamo a los totales para que me escriba el total de Castilla y León (T717CL)
		CalculosTotalesCastillaLeon();
		// This runs after the Castilla y León total, so T717 picks up the new T717CL.
		CalculosTotalesAutonomicas();

		String valorcadena = "";
		int caoc = 0;
		// CAOC is read from the current person's engine. It decides whether the family unit gets
		// an amount and whether it is recalculated.
		valorcadena = motor2.obtenerPartidaString("CAOC");
		if (valorcadena!=null && !valorcadena.equalsIgnoreCase("")) caoc = Integer.parseInt(valorcadena);
		
		double importeC=0;
		// The family-unit amount is the sum of each member's own amount. For example, if the
		// declarante qualifies with HABDCL10 1 and the cónyuge qualifies without it, the sum is
		// 510 + 1020 = 1530.
		if (Irpf2009.bConjunta){
			//escribo también en el motor de la unidad familiar
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			if (CL10D.equalsIgnoreCase("true")) {
				if (edadD<36 || mujerD.equalsIgnoreCase("true")){
					if (discD == 1) {
						importeC = 510;
					} else {
						importeC = 1020;
					}
				}
			}
			if (CL10C.equalsIgnoreCase("true")) {
				if (edadC<36 || mujerC.equalsIgnoreCase("true")){
					if (discC == 1) {
						importeC += 510;
					} else {
						importeC += 1020;
					}
				}
			}
			if (CL10H1.equalsIgnoreCase("true")) {
				if (edadH1<36 || mujerH1.equalsIgnoreCase("true")){
					if (discH1 == 1) {
						importeC += 510;
					} else {
						importeC += 1020;
					}
				}
			}
			if (CL10H2.equalsIgnoreCase("true")) {
				if (edadH2<36 || mujerH2.equalsIgnoreCase("true")){
					if (discH2 == 1) {
						importeC += 510;
					} else {
						importeC += 1020;
					}
				}
			}
			if (caoc==8) {
				motor1.establecerPartida("CL10", importeC+"");
			} else {
				motor1.establecerPartida("CL10", "0");
			}
			// These totals run after the family-unit engine was selected at line 171.
			CalculosTotalesCastillaLeon();
			CalculosTotalesAutonomicas();
		}

		// This restores the current person's engine before the optional recalculation.
		FuncionesRenta.irDeclaracion2(declarantes);

		// The code passed is 1 for the declarante, 2 for the cónyuge and 0 for the family unit.
		// Hijo1 and Hijo2 trigger no recalculation. Within each block, N runs first, then O, then
		// P.
		if (recalcular) {

			if (declarantes.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
	
			if (declarantes.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && caoc==8) {
				//para que también lo realice la unidad familiar
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			//lo dejo de nuevo en el motor que estaba antes de llamar a recalcular
			FuncionesRenta.irDeclaracion2(declarantes);
		}
		return "true";
	}

	//CALCULOS DE CASTILLA LEON
	public static String CalculosTotalesCastillaLeon() {

		// Sums CL1 to CL10 of the current engine into T717CL. Empty or missing fields add nothing,
		// while a non-numeric field makes Double.parseDouble throw.
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

		double total=0;
		String cadAux = "";
		cadAux = motor.obtenerPartidaString("CL1");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL2");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL3");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL4");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL5");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL6");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL7");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL8");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL9");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL10");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		//AQUI SE GRABA EL TOTAL GENERAL DE CASTILLA LEON
		motor.establecerPartida("T717CL", total+"");

		return "true";
	}

	//CALCULOS DE AUTONOMICAS
	public static String CalculosTotalesAutonomicas() {

		// Sums every regional total T717xx of the current engine into T717. It must run after the
		// regional total it depends on has been written.
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

		double total=0;
		String cadAux="";
		cadAux = motor.obtenerPartidaString("T717A");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717AR");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717PA");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717IB");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CAN");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CANT");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CM");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CL");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CT");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717E");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717GA");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717M");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717MU");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717LR");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717VA");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		//AQUI SE GRABA EL TOTAL AUTONOMICAS (T717)
		motor.establecerPartida("T717", total+"");

		return "true";
	}

}
