package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {

	//-----------------------------------------------------------------------------------------------------
	// Minoración IB10 de Baleares
	// - Recalcula N,O,P.
	// - El importe de la minoración es 250 o 300.
	//-----------------------------------------------------------------------------------------------------
	public static String Baleares_IB10(boolean recalcular){
		IMotor motorAux;
		double ib10D=0,ib10C=0;
		double sumE1, sumE2, sumE3, sumF, sumE1C, sumE2C, sumE3C, sumFC, sumE1H1, sumE2H1, sumE3H1, sumFH1, sumE1H2, sumE2H2, sumE3H2, sumFH2;
		String decIb10D="",decIb10C="", decIb10H1="", decIb10H2="", caocT="",caoc="", decFal="", edadT="", mujerDT="",mujerCT="", mujerH1T="", mujerH2T="",mujerT="";
		int edadD,edadC,edadH1,edadH2, edad,cac=0;
		double totT139D,totT139C,totT139H1,totT139H2, totT210D,totT210C=0,totT210H1=0,totT210H2=0, dedD,dedC=0,dedH1=0,dedH2=0, deoD,deoC=0,deoH1=0,deoH2=0, daoD,daoC=0,daoH1=0,daoH2=0;
		String mensajeLite="";

		Declarantes declaracion = null;
		try {declaracion = FuncionesRenta.cualDeclaracion();}
	      catch(Exception e ){AEAT_logger.getLogger().fatal(e);}
	      IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);


		// The CAC code is read from the field of whichever member is being edited. An empty or
		// missing value counts as 0, so IB10 is written as "0" below. Any other value must be a
		// whole number, or Integer.parseInt throws.
		if (declaracion.equals(Declarantes.Conyuge)) {

			caocT = (String) motor.obtenerPartidaString("CAC_C");
			if (caocT != null && !caocT.equalsIgnoreCase(""))
				cac = Integer.parseInt(caocT);
			else
				cac = 0;
		}
		if (declaracion.equals(Declarantes.Declarante)) {

			caocT =  (String)motor.obtenerPartidaString("CAC_D");
			if (caocT != null && !caocT.equalsIgnoreCase(""))
				cac = Integer.parseInt(caocT);
			else
				cac = 0;
		}

		if (declaracion.equals(Declarantes.Hijo1)){

			caocT =  (String)motor.obtenerPartidaString("CAC_H1");
			if (caocT != null && !caocT.equalsIgnoreCase(""))
				cac = Integer.parseInt(caocT);
			else
				cac = 0;
		}

		if (declaracion.equals(Declarantes.Hijo2)){

			caocT =  (String)motor.obtenerPartidaString("CAC_H2");
			if (caocT != null && !caocT.equalsIgnoreCase(""))
				cac = Integer.parseInt(caocT);
			else
				cac = 0;
		}

		ib10D = 0;
		mensajeLite = "";
		decIb10D = (String)motor.obtenerPartidaString("DECIB10");
		mensajeLite = "";
		mujerDT =  (String)motor.obtenerPartidaString("MUJER_D");
		mensajeLite = "";
		mujerCT =  (String)motor.obtenerPartidaString("MUJER_C");
		mensajeLite = "";
		mujerH1T =  (String)motor.obtenerPartidaString("MUJERDLGNOMH_H1");
		mensajeLite = "";
		mujerH2T =  (String)motor.obtenerPartidaString("MUJERDLGNOMH_H2");
		mensajeLite = "";
		// The flags for all four members are read from the active declaration. Only the one
		// matching the current member is used for the individual check.
		if (declaracion.equals(Declarantes.Declarante))	mujerT=mujerDT;
		else if (declaracion.equals(Declarantes.Conyuge)) mujerT=mujerCT;
		else if (declaracion.equals(Declarantes.Hijo1)) mujerT=mujerH1T;
		else if (declaracion.equals(Declarantes.Hijo2)) mujerT=mujerH2T;

		mensajeLite = "";

		// Each missing or empty age stays 0, which passes the under-36 test. A non-numeric age
		// makes Integer.parseInt throw.
		edadD = 0;
		edadT =  (String)motor.obtenerPartidaString("EDADD");
		if (edadT != null && !edadT.equalsIgnoreCase("")) edadD = Integer.parseInt(edadT);

		edadC = 0;
		edadT =  (String)motor.obtenerPartidaString("EDADC");
		if (edadT != null && !edadT.equalsIgnoreCase("")) edadC = Integer.parseInt(edadT);

		edadH1 = 0;
		edadT =  (String)motor.obtenerPartidaString("EDADH1");
		if (edadT != null && !edadT.equalsIgnoreCase("")) edadH1 = Integer.parseInt(edadT);

		edadH2 = 0;
		edadT =  (String)motor.obtenerPartidaString("EDADH2");
		if (edadT != null && !edadT.equalsIgnoreCase("")) edadH2 = Integer.parseInt(edadT);

		edad=0;
		if (declaracion.equals(Declarantes.Declarante)) edad=edadD;
		else if (declaracion.equals(Declarantes.Conyuge)) edad=edadC;
		else if (declaracion.equals(Declarantes.Hijo1))   edad=edadH1;
		else if (declaracion.equals(Declarantes.Hijo2))   edad=edadH2;

		// The same walk is used for every list. moveFirst gives the first position, and lb
		// remembers the previous one. The loop ends once moveNext is no longer called (lg reached
		// rc) and lb catches up with lg. If moveFirst returns 0, the body never runs and the sum
		// stays 0. Empty amounts add 0.
		sumE1 = 0;
		long tmpLg  = motor.getPosicion("E1REGESTDIR/DATO");
		long lg = motor.moveFirst("E1REGESTDIR/DATO");
		long lb = 0;
		long rc = motor.recordCount("E1REGESTDIR/DATO");
			while(lb != lg){
				if(motor.obtenerPartidaString("T109") != null && !motor.obtenerPartidaString("T109").equals("")){
					sumE1+=Double.parseDouble(motor.obtenerPartidaString("T109")+"");
				}else{
					sumE1+=Double.parseDouble("0");
				}

				lb = lg;
				if (lg != rc){
					lg  = motor.moveNext("E1REGESTDIR/DATO");
				}
			}
		// This restores the cursor saved in tmpLg, so later calculations on this list start where
		// they were before.
		motor.move("E1REGESTDIR/DATO", tmpLg);

		sumE2 = 0;
		tmpLg  = motor.getPosicion("E2REGESTOBJ/DATO");
		lg = motor.moveFirst("E2REGESTOBJ/DATO");
		lb = 0;
		rc = motor.recordCount("E2REGESTOBJ/DATO");
			while(lb != lg){
				if(motor.obtenerPartidaString("E4AA") != null && !motor.obtenerPartidaString("E4AA").equals("")){
					sumE2+=Double.parseDouble(motor.obtenerPartidaString("E4AA")+"");
				}else{
					sumE2+=Double.parseDouble("0");
				}

				lb = lg;
				if (lg != rc){
					lg  = motor.moveNext("E2REGESTOBJ/DATO");
				}
			}
		motor.move("E2REGESTOBJ/DATO", tmpLg);

		sumE3 = 0;
		tmpLg  = motor.getPosicion("E3REGESTAGR/DATO");
		lg = motor.moveFirst("E3REGESTAGR/DATO");
		lb = 0;
		rc = motor.recordCount("E3REGESTAGR/DATO");
			while(lb != lg){
				if(motor.obtenerPartidaString("E5II") != null && !motor.obtenerPartidaString("E5II").equals("")){
					sumE3+=Double.parseDouble(motor.obtenerPartidaString("E5II")+"");
				}else{
					sumE3+=Double.parseDouble("0");
				}

				lb = lg;
				if (lg != rc){
					lg  = motor.moveNext("E3REGESTAGR/DATO");
				}
			}
		motor.move("E3REGESTAGR/DATO", tmpLg);

		sumF = 0;
		tmpLg  = motor.getPosicion("FREATRENTAS/DATO");
		lg = motor.moveFirst("FREATRENTAS/DATO");
		lb = 0;
		rc = motor.recordCount("FREATRENTAS/DATO");
			while(lb != lg){
				if(motor.obtenerPartidaString("F1EH") != null && !motor.obtenerPartidaString("F1EH").equals("")){
					sumF+=Double.parseDouble(motor.obtenerPartidaString("F1EH")+"");
				}else{
					sumF+=Double.parseDouble("0");
				}

				lb = lg;
				if (lg != rc){
					lg  = motor.moveNext("FREATRENTAS/DATO");
				}
			}
		motor.move("FREATRENTAS/DATO", tmpLg);

		// These four totals are parsed without an empty check, so each must hold a number or
		// parseDouble throws. Only their sum being positive matters.
		totT139D=Double.parseDouble(motor.obtenerPartidaString("T140"));
		totT139C=Double.parseDouble(motor.obtenerPartidaString("T170"));
		totT139H1=Double.parseDouble(motor.obtenerPartidaString("T197"));
		totT139H2=Double.parseDouble(motor.obtenerPartidaString("T223"));

		decFal = (String) motor.obtenerPartidaString("DECFAL");

		// For the Declarante, the 100000 ceiling leaves out sumE2. For any other member it
		// includes all four sums. Only the Declarante is subject to the DECFAL date test: it
		// passes when the field is empty or when Compara_Fechas returns 1 against 03032009.
		if(declaracion.equals(Declarantes.Declarante)){

			if(decIb10D.equalsIgnoreCase("true") && (edad < 36 || mujerT.equalsIgnoreCase("true"))
					&& (sumE1 + sumE2 + sumE3 + sumF)>0 && (sumE1 + sumE3 + sumF)<100000
					&& (decFal==null || decFal.equals("") || FuncionesRenta.Compara_Fechas(decFal,"03032009")==1)
					&& (totT139D + totT139C + totT139H1 + totT139H2) > 0) {

				// The amount is 300 when the woman flag is "true" and 250 otherwise. The flag also
				// lets a person aged 36 or over qualify.
				if(mujerT.equalsIgnoreCase("true")) ib10D=300;
				else ib10D=250;
			}

		}
		else{

			if(decIb10D.equalsIgnoreCase("true") && (edad < 36 || mujerT.equalsIgnoreCase("true"))
					&& (sumE1 + sumE2 + sumE3 + sumF)>0 && (sumE1 + sumE2 + sumE3 + sumF)<100000  &&
					(totT139D + totT139C + totT139H1 + totT139H2) > 0) {

				if(mujerT.equalsIgnoreCase("true")) ib10D=300;
				else ib10D=250;
			}
		}

		// IB10 is written only when CAC is 4. Any other code stores "0" even if the conditions
		// above were met.
		if (cac == 4 ){
			motor.establecerPartida("IB10", ib10D+"");
		} else {
			motor.establecerPartida("IB10", "0");
		}

		// Suma totales de Baleares y autonómicas
		CalculosTotalesBaleares();
		CalculosTotalesAutonomicas();

		//----------------------------------------

		// Compruebo si la unidad familiar tiene derecho a minoración de la IB10
		// y cuál es el importe

		// Declarante------------------------------------------------------------------------------
		motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		// All sums are reset here because the first pass left the current member's totals in
		// sumE1..sumF. The Declarante sums below must start from 0.
		sumE1 = 0; sumE2 = 0; sumE3 = 0; sumF = 0;sumE1C=0; sumE2C=0; sumE3C=0; sumFC=0; sumE1H1=0; sumE2H1=0; sumE3H1=0; sumFH1=0; sumE1H2=0; sumE2H2=0; sumE3H2=0; sumFH2=0;
		double tRDTD=0, tGDTD=0, Desc_IOD=0, minoP_IOD=0;
		double tRDTC=0, tGDTC=0, Desc_IOC=0, minoP_IOC=0;
		double tRDTH1=0, tGDTH1=0, Desc_IOH1=0, minoP_IOH1=0;
		double tRDTH2=0, tGDTH2=0, Desc_IOH2=0, minoP_IOH2=0;

		decIb10D = (String)motorAux.obtenerPartidaString("DECIB10");

		tmpLg  = motorAux.getPosicion("E1REGESTDIR/DATO");
		lg = motorAux.moveFirst("E1REGESTDIR/DATO");
		lb = 0;
		rc = motorAux.recordCount("E1REGESTDIR/DATO");
			// Besides the eligibility sums, each walk also adds a second field per record (T135,
			// E4AR, T5AM, F1EJ). These make up the member's quota in the joint test. Those fields
			// are parsed without an empty check.
			while(lb != lg ){
				if(motorAux.obtenerPartidaString("T109") != null && !motorAux.obtenerPartidaString("T109").equals("")){
					sumE1+=Double.parseDouble(motorAux.obtenerPartidaString("T109")+"");
				}else{
					sumE1+=Double.parseDouble("0");
				}
				tRDTD+=Double.parseDouble(motorAux.obtenerPartidaString("T135"));

				lb = lg;
				if (lg != rc){
					lg  = motorAux.moveNext("E1REGESTDIR/DATO");
				}
			}
		motorAux.move("E1REGESTDIR/DATO", tmpLg);

		tmpLg  = motorAux.getPosicion("E2REGESTOBJ/DATO");
		lg = motorAux.moveFirst("E2REGESTOBJ/DATO");
		lb = 0;
		rc = motorAux.recordCount("E2REGESTOBJ/DATO");
			while(lb != lg){
				if(motorAux.obtenerPartidaString("E4AA") != null && !motorAux.obtenerPartidaString("E4AA").equals("")){
					sumE2+=Double.parseDouble(motorAux.obtenerPartidaString("E4AA")+"");
				}else{
					sumE2+=Double.parseDouble("0");
				}
				tGDTD+=Double.parseDouble(motorAux.obtenerPartidaString("E4AR"));

				lb = lg;
				if (lg != rc){
					lg  = motorAux.moveNext("E2REGESTOBJ/DATO");
				}
			}
		motorAux.move("E2REGESTOBJ/DATO", tmpLg);

		tmpLg  = motorAux.getPosicion("E3REGESTAGR/DATO");
		lg = motorAux.moveFirst("E3REGESTAGR/DATO");
		lb = 0;
		rc = motorAux.recordCount("E3REGESTAGR/DATO");
			while(lb != lg){
				if(motorAux.obtenerPartidaString("E5II") != null && !motorAux.obtenerPartidaString("E5II").equals("")){
					sumE3+=Double.parseDouble(motorAux.obtenerPartidaString("E5II")+"");
				}else{
					sumE3+=Double.parseDouble("0");
				}
				Desc_IOD+=Double.parseDouble(motorAux.obtenerPartidaString("T5AM"));

				lb = lg;
				if (lg != rc){
					lg  = motorAux.moveNext("E3REGESTAGR/DATO");
				}
			}
		motorAux.move("E3REGESTAGR/DATO", tmpLg);

		tmpLg  = motorAux.getPosicion("FREATRENTAS/DATO");
		lg = motorAux.moveFirst("FREATRENTAS/DATO");
		lb = 0;
		rc = motorAux.recordCount("FREATRENTAS/DATO");
			while(lb != lg){
				if(motorAux.obtenerPartidaString("F1EH") != null && !motorAux.obtenerPartidaString("F1EH").equals("")){
					sumF+=Double.parseDouble(motorAux.obtenerPartidaString("F1EH")+"");
				}else{
					sumF+=Double.parseDouble("0");
				}
				minoP_IOD+=Double.parseDouble(motorAux.obtenerPartidaString("F1EJ"));

				lb = lg;
				if (lg != rc){
					lg  = motorAux.moveNext("FREATRENTAS/DATO");
				}
			}
		motorAux.move("FREATRENTAS/DATO", tmpLg);



		// These must be numeric, or parseDouble throws. Together they are subtracted from the
		// summed quota in the joint test.
		totT210D=Double.parseDouble(motorAux.obtenerPartidaString("T137_D"));
		dedD=Double.parseDouble(motorAux.obtenerPartidaString("DED_D"));
		deoD=Double.parseDouble(motorAux.obtenerPartidaString("DEO_D"));
		daoD=Double.parseDouble(motorAux.obtenerPartidaString("DAO_D"));


		// Conyuge------------------------------------------------------------------------------
		if (Irpf2009.bConyuge){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

			decIb10C = (String)motorAux.obtenerPartidaString("DECIB10");

			tmpLg  = motorAux.getPosicion("E1REGESTDIR/DATO");
			lg = motorAux.moveFirst("E1REGESTDIR/DATO");
			lb = 0;
			rc = motorAux.recordCount("E1REGESTDIR/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("T109") != null && !motorAux.obtenerPartidaString("T109").equals("")){
						sumE1C+=Double.parseDouble(motorAux.obtenerPartidaString("T109")+"");
					}else{
						sumE1C+=Double.parseDouble("0");
					}
					tRDTC+=Double.parseDouble(motorAux.obtenerPartidaString("T135"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("E1REGESTDIR/DATO");
					}
				}
			while(lb != lg);
			motorAux.move("E1REGESTDIR/DATO", tmpLg);

			tmpLg  = motorAux.getPosicion("E2REGESTOBJ/DATO");
			lg = motorAux.moveFirst("E2REGESTOBJ/DATO");
			lb = 0;
			rc = motorAux.recordCount("E2REGESTOBJ/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("E4AA") != null && !motorAux.obtenerPartidaString("E4AA").equals("")){
						sumE2C+=Double.parseDouble(motorAux.obtenerPartidaString("E4AA")+"");
					}else{
						sumE2C+=Double.parseDouble("0");
					}
					tGDTC+=Double.parseDouble(motorAux.obtenerPartidaString("E4AR"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("E2REGESTOBJ/DATO");
					}
				}
			motorAux.move("E2REGESTOBJ/DATO", tmpLg);

			tmpLg  = motorAux.getPosicion("E3REGESTAGR/DATO");
			lg = motorAux.moveFirst("E3REGESTAGR/DATO");
			lb = 0;
			rc = motorAux.recordCount("E3REGESTAGR/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("E5II") != null && !motorAux.obtenerPartidaString("E5II").equals("")){
						sumE3C+=Double.parseDouble(motorAux.obtenerPartidaString("E5II")+"");
					}else{
						sumE3C+=Double.parseDouble("0");
					}
					Desc_IOC+=Double.parseDouble(motorAux.obtenerPartidaString("T5AM"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("E3REGESTAGR/DATO");
					}
				}
			motorAux.move("E3REGESTAGR/DATO", tmpLg);

			tmpLg  = motorAux.getPosicion("FREATRENTAS/DATO");
			lg = motorAux.moveFirst("FREATRENTAS/DATO");
			lb = 0;
			rc = motorAux.recordCount("FREATRENTAS/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("F1EH") != null && !motorAux.obtenerPartidaString("F1EH").equals("")){
						sumFC+=Double.parseDouble(motorAux.obtenerPartidaString("F1EH")+"");
					}else{
						sumFC+=Double.parseDouble("0");
					}
					minoP_IOC+=Double.parseDouble(motorAux.obtenerPartidaString("F1EJ"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("FREATRENTAS/DATO");
					}
				}
			motorAux.move("FREATRENTAS/DATO", tmpLg);

			totT210C=Double.parseDouble(motorAux.obtenerPartidaString("T137_C"));
			dedC=Double.parseDouble(motorAux.obtenerPartidaString("DED_C"));
			deoC=Double.parseDouble(motorAux.obtenerPartidaString("DEO_C"));
			daoC=Double.parseDouble(motorAux.obtenerPartidaString("DAO_C"));
		}

		// Hijo1------------------------------------------------------------------------------
		if (Irpf2009.bHijo1){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);

			decIb10H1 = (String)motorAux.obtenerPartidaString("DECIB10");

			tmpLg  = motorAux.getPosicion("E1REGESTDIR/DATO");
			lg = motorAux.moveFirst("E1REGESTDIR/DATO");
			lb = 0;
			rc = motorAux.recordCount("E1REGESTDIR/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("T109") != null && !motorAux.obtenerPartidaString("T109").equals("")){
						sumE1H1+=Double.parseDouble(motorAux.obtenerPartidaString("T109")+"");
					}else{
						sumE1H1+=Double.parseDouble("0");
					}
					tRDTH1+=Double.parseDouble(motorAux.obtenerPartidaString("T135"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("E1REGESTDIR/DATO");
					}
				}
			motorAux.move("E1REGESTDIR/DATO", tmpLg);

			tmpLg  = motorAux.getPosicion("E2REGESTOBJ/DATO");
			lg = motorAux.moveFirst("E2REGESTOBJ/DATO");
			lb = 0;
			rc = motorAux.recordCount("E2REGESTOBJ/DATO");
				while(lb != lg ){
					if(motorAux.obtenerPartidaString("E4AA") != null && !motorAux.obtenerPartidaString("E4AA").equals("")){
						sumE2H1+=Double.parseDouble(motorAux.obtenerPartidaString("E4AA")+"");
					}else{
						sumE2H1+=Double.parseDouble("0");
					}
					tGDTH1+=Double.parseDouble(motorAux.obtenerPartidaString("E4AR"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("E2REGESTOBJ/DATO");
					}
				}
			motorAux.move("E2REGESTOBJ/DATO", tmpLg);

			tmpLg  = motorAux.getPosicion("E3REGESTAGR/DATO");
			lg = motorAux.moveFirst("E3REGESTAGR/DATO");
			lb = 0;
			rc = motorAux.recordCount("E3REGESTAGR/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("E5II") != null && !motorAux.obtenerPartidaString("E5II").equals("")){
						sumE3H1+=Double.parseDouble(motorAux.obtenerPartidaString("E5II")+"");
					}else{
						sumE3H1+=Double.parseDouble("0");
					}
					Desc_IOH1+=Double.parseDouble(motorAux.obtenerPartidaString("T5AM"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("E3REGESTAGR/DATO");
					}
				}
			motorAux.move("E3REGESTAGR/DATO", tmpLg);

			tmpLg  = motorAux.getPosicion("FREATRENTAS/DATO");
			lg = motorAux.moveFirst("FREATRENTAS/DATO");
			lb = 0;
			rc = motorAux.recordCount("FREATRENTAS/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("F1EH") != null && !motorAux.obtenerPartidaString("F1EH").equals("")){
						sumFH1+=Double.parseDouble(motorAux.obtenerPartidaString("F1EH")+"");
					}else{
						sumFH1+=Double.parseDouble("0");
					}
					minoP_IOH1+=Double.parseDouble(motorAux.obtenerPartidaString("F1EJ"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("FREATRENTAS/DATO");
					}
				}
			motorAux.move("FREATRENTAS/DATO", tmpLg);

			// This re-reads the flag from the child's own declaration, replacing the value read
			// earlier from the active one.
			mujerH1T =  (String)motorAux.obtenerPartidaString("MUJERDLGNOMH_H1");
			totT210H1=Double.parseDouble(motorAux.obtenerPartidaString("T137_H1"));
			dedH1=Double.parseDouble(motorAux.obtenerPartidaString("DED_H1"));
			deoH1=Double.parseDouble(motorAux.obtenerPartidaString("DEO_H1"));
			daoH1=Double.parseDouble(motorAux.obtenerPartidaString("DAO_H1"));
		}

		// Hijo2------------------------------------------------------------------------------
		if (Irpf2009.bHijo2){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);

			decIb10H2 = (String)motorAux.obtenerPartidaString("DECIB10");

			tmpLg  = motorAux.getPosicion("E1REGESTDIR/DATO");
			lg = motorAux.moveFirst("E1REGESTDIR/DATO");
			lb = 0;
			rc = motorAux.recordCount("E1REGESTDIR/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("T109") != null && !motorAux.obtenerPartidaString("T109").equals("")){
						sumE1H2+=Double.parseDouble(motorAux.obtenerPartidaString("T109")+"");
					}else{
						sumE1H2+=Double.parseDouble("0");
					}
					tRDTH2+=Double.parseDouble(motorAux.obtenerPartidaString("T135"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("E1REGESTDIR/DATO");
					}
				}
			motorAux.move("E1REGESTDIR/DATO", tmpLg);

			tmpLg  = motorAux.getPosicion("E2REGESTOBJ/DATO");
			lg = motorAux.moveFirst("E2REGESTOBJ/DATO");
			lb = 0;
			rc = motorAux.recordCount("E2REGESTOBJ/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("E4AA") != null && !motorAux.obtenerPartidaString("E4AA").equals("")){
						sumE2H2+=Double.parseDouble(motorAux.obtenerPartidaString("E4AA")+"");
					}else{
						sumE2H2+=Double.parseDouble("0");
					}
					tGDTH2+=Double.parseDouble(motorAux.obtenerPartidaString("E4AR"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("E2REGESTOBJ/DATO");
					}
				}
			motorAux.move("E2REGESTOBJ/DATO", tmpLg);

			tmpLg  = motorAux.getPosicion("E3REGESTAGR/DATO");
			lg = motorAux.moveFirst("E3REGESTAGR/DATO");
			lb = 0;
			rc = motorAux.recordCount("E3REGESTAGR/DATO");
				while(lb != lg){
					if(motorAux.obtenerPartidaString("E5II") != null && !motorAux.obtenerPartidaString("E5II").equals("")){
						sumE3H2+=Double.parseDouble(motorAux.obtenerPartidaString("E5II")+"");
					}else{
						sumE3H2+=Double.parseDouble("0");
					}
					Desc_IOH2+=Double.parseDouble(motorAux.obtenerPartidaString("T5AM"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("E3REGESTAGR/DATO");
					}
				}
			while(lb != lg);
			motorAux.move("E3REGESTAGR/DATO", tmpLg);

			tmpLg  = motorAux.getPosicion("FREATRENTAS/DATO");
			lg = motorAux.moveFirst("FREATRENTAS/DATO");
			lb = 0;
			rc = motorAux.recordCount("FREATRENTAS/DATO");
				while(lb != lg ){
					if(motorAux.obtenerPartidaString("F1EH") != null && !motorAux.obtenerPartidaString("F1EH").equals("")){
						sumFH2+=Double.parseDouble(motorAux.obtenerPartidaString("F1EH")+"");
					}else{
						sumFH2+=Double.parseDouble("0");
					}
					minoP_IOH2+=Double.parseDouble(motorAux.obtenerPartidaString("F1EJ"));

					lb = lg;
					if (lg != rc){
						lg  = motorAux.moveNext("FREATRENTAS/DATO");
					}
				}
			motorAux.move("FREATRENTAS/DATO", tmpLg);

			mujerH2T =  (String)motorAux.obtenerPartidaString("MUJERDLGNOMH_H2");
			totT210H2=Double.parseDouble(motorAux.obtenerPartidaString("T137_H2"));
			dedH2=Double.parseDouble(motorAux.obtenerPartidaString("DED_H2"));
			deoH2=Double.parseDouble(motorAux.obtenerPartidaString("DEO_H2"));
			daoH2=Double.parseDouble(motorAux.obtenerPartidaString("DAO_H2"));
		}

		// CAOC is read from whichever declaration was selected last above: Hijo2 if present, else
		// Hijo1, else Conyuge, else Declarante. An empty value leaves caoc as "", which fails the
		// "4" check below.
		caoc="";
		caocT =  (String)motorAux.obtenerPartidaString("CAOC");
		if (caocT != null && !caocT.equalsIgnoreCase("")) caoc = Integer.parseInt(caocT)+"";

		// Conjunta------------------------------------------------------------------------------

		if (Irpf2009.bConjunta){
			// ib10C is cleared because it becomes the running family total. ib10D is cleared so
			// the individual result from above is not carried over.
			ib10D = 0; ib10C=0;

			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			if(decIb10D.equalsIgnoreCase("true") && (edadD < 36 || mujerDT.equalsIgnoreCase("true"))
					&& (sumE1 + sumE2 + sumE3 + sumF)>0 && (sumE1 + sumE3 + sumF)<100000  &&
					((tRDTD + tGDTD + Desc_IOD + minoP_IOD) - totT210D - dedD - deoD - daoD)>0) {
				if(mujerDT.equalsIgnoreCase("true")) ib10D=300;
				else ib10D=250;
				// The Declarante amount is added into ib10C so that ib10C holds the whole unit.
				ib10C = ib10C + ib10D;
			}
			if(decIb10C.equalsIgnoreCase("true") && (edadC < 36 || mujerCT.equalsIgnoreCase("true"))
					&& (sumE1C + sumE2C + sumE3C + sumFC)>0 && (sumE1C + sumE3C + sumFC)<100000 &&
					((tRDTC + tGDTC + Desc_IOC + minoP_IOC) - totT210C - dedC - deoC - daoC)>0) {
				if(mujerCT.equalsIgnoreCase("true")) ib10C=ib10C+300;
				else ib10C=ib10C+250;
			}
			if(decIb10H1.equalsIgnoreCase("true") && (edadH1 < 36 || mujerH1T.equalsIgnoreCase("true"))
					&& (sumE1H1 + sumE2H1 + sumE3H1 + sumFH1)>0 && (sumE1H1 + sumE3H1 + sumFH1)<100000 &&
					((tRDTH1 + tGDTH1 + Desc_IOH1 + minoP_IOH1) - totT210H1 - dedH1 - deoH1 - daoH1)>0) {
				if(mujerH1T.equalsIgnoreCase("true")) ib10C=ib10C+300;
				else ib10C=ib10C+250;
			}
			if(decIb10H2.equalsIgnoreCase("true") && (edadH2 < 36 || mujerH2T.equalsIgnoreCase("true"))
					&& (sumE1H2 + sumE2H2 + sumE3H2 + sumFH2)>0 && (sumE1H2 + sumE3H2 + sumFH2)<100000 &&
					((tRDTH2 + tGDTH2 + Desc_IOH2 + minoP_IOH2) - totT210H2 - dedH2 - deoH2 - daoH2)>0) {
				if(mujerH2T.equalsIgnoreCase("true")) ib10C=ib10C+300;
				else ib10C=ib10C+250;
			}

			// The unit IB10 is stored only when CAOC is 4. Otherwise it is "0".
			if (caoc.equalsIgnoreCase("4")){
				motorAux.establecerPartida("IB10", ib10C+"");
			} else {
				motorAux.establecerPartida("IB10", "0");
			}
			// The totals are rerun after the unit IB10 is set, so the joint figures include it.
			CalculosTotalesBaleares();

			// Suma totales autonómicas
			CalculosTotalesAutonomicas();
		}

		// This switches back to the member being edited, because the loops above left the last
		// processed declaration active.
		FuncionesRenta.irDeclaracion2(declaracion);
		// The argument to N, O and P picks the declaration: 1 Declarante, 2 Conyuge, 3 Hijo1, 4
		// Hijo2, 0 the joint unit.
		if (recalcular){
			//Se recalculan N,O,P
			if (declaracion.equals(Declarantes.Declarante)){
				//N
				CalculosN.calculaN_SegundaParte(1);
				// O
				CalculosO.calculaO(1);
				// P
				CalculosP.calculaP(1);
			}
			if (declaracion.equals(Declarantes.Conyuge)){
				//N
				CalculosN.calculaN_SegundaParte(2);

				// O
				CalculosO.calculaO(2);

				// P
				CalculosP.calculaP(2);
			}

			if (declaracion.equals(Declarantes.Hijo1)){
				//N
				CalculosN.calculaN_SegundaParte(3);

				// O
				CalculosO.calculaO(3);

				// P
				CalculosP.calculaP(3);
			}

			if (declaracion.equals(Declarantes.Hijo2)){
				//N
				CalculosN.calculaN_SegundaParte(4);

				// O
				CalculosO.calculaO(4);

				// P
				CalculosP.calculaP(4);
			}

			if (Irpf2009.bConjunta){
				// The joint N, O and P are recalculated only when CAOC is 4, the same case in
				// which the unit IB10 was stored.
				if(caoc.equalsIgnoreCase("4")){
					//N
					CalculosN.calculaN_SegundaParte(0);

					// O
					CalculosO.calculaO(0);

					// P
					CalculosP.calculaP(0);
				}
			}
			// This reselects the edited member after the joint recalculation, so the caller gets
			// the declaration that was active on entry.
			FuncionesRenta.irDeclaracion2(declaracion);
		}
		return "true";
	}
}
