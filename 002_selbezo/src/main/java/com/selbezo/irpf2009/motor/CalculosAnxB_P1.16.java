package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {

	//
	// Asturias (PA11)
	//

	public static void preCalcPA11_b(){

				String valorCAT2PA11;
				IMotor motorDeclaracion2;
				boolean bresultCAT2PA11;


				Declarantes aD = null;

				try{
					aD = FuncionesRenta.cualDeclaracion();
				}catch(Exception e){}


				motorDeclaracion2 = FuncionesRenta.irDeclaracion2(aD);
				valorCAT2PA11 = motorDeclaracion2.obtenerPartidaString("CAT2PA11");

				bresultCAT2PA11 = Boolean.parseBoolean(valorCAT2PA11);


				// The other spouse's declaration exists only when the current one is the declarant
				// and bConyuge is true, or when the current one is the spouse.
				if (aD == Declarantes.Declarante){
					if (Irpf2009.bConyuge == true){

						motorDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

						if (bresultCAT2PA11 == true){

							try{

								motorDeclaracion2.establecerPartida("CAT1TPA11",  "0");
								motorDeclaracion2.establecerEstado("CAT1TPA11", 254);

								motorDeclaracion2.establecerPartida("CAT2TPA11",  "0");
								motorDeclaracion2.establecerEstado("CAT2TPA11", 254);

								motorDeclaracion2.establecerPartida("NUMPA11",  "0");
								motorDeclaracion2.establecerEstado("NUMPA11", 254);

							}catch (Exception e){
								AEAT_logger.getLogger().fatal(e.getCause());
							}

						}else{
							try{

								motorDeclaracion2.establecerPartida("CAT1TPA11",  "0");
								motorDeclaracion2.establecerEstado("CAT1TPA11", 255);

								motorDeclaracion2.establecerPartida("CAT2TPA11",  "0");
								motorDeclaracion2.establecerEstado("CAT2TPA11", 255);

								motorDeclaracion2.establecerPartida("NUMPA11",  "0");
								motorDeclaracion2.establecerEstado("NUMPA11", 254);

							}catch (Exception e){
								AEAT_logger.getLogger().fatal(e.getCause());
							}
						}
					}
				}else if (aD == Declarantes.Conyuge){

					motorDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

					if (bresultCAT2PA11 == true){

						try{

							motorDeclaracion2.establecerPartida("CAT1TPA11",  "0");
							motorDeclaracion2.establecerEstado("CAT1TPA11", 254);

							motorDeclaracion2.establecerPartida("CAT2TPA11",  "0");
							motorDeclaracion2.establecerEstado("CAT2TPA11", 254);

							motorDeclaracion2.establecerPartida("NUMPA11",  "0");
							motorDeclaracion2.establecerEstado("NUMPA11", 254);
						}catch (Exception e){
							AEAT_logger.getLogger().fatal(e.getCause());
						}

					}else{
						try{

							motorDeclaracion2.establecerPartida("CAT1TPA11",  "0");
							motorDeclaracion2.establecerEstado("CAT1TPA11", 255);

							motorDeclaracion2.establecerPartida("CAT2TPA11",  "0");
							motorDeclaracion2.establecerEstado("CAT2TPA11", 255);

							motorDeclaracion2.establecerPartida("NUMPA11",  "0");
							motorDeclaracion2.establecerEstado("NUMPA11", 254);

						}catch (Exception e){
							AEAT_logger.getLogger().fatal(e.getCause());
						}
					}
				}


				// The current declaration is reselected after any spouse update, so the writes
				// below land on it and also clear CAT1PA11.
				motorDeclaracion2 = FuncionesRenta.irDeclaracion2(aD);

				if (bresultCAT2PA11 == true){

					motorDeclaracion2.establecerPartida("CAT1TPA11",  "0");
					motorDeclaracion2.establecerEstado("CAT1TPA11", 254);

					motorDeclaracion2.establecerPartida("CAT2TPA11",  "0");
					motorDeclaracion2.establecerEstado("CAT2TPA11", 254);

					motorDeclaracion2.establecerPartida("CAT1PA11",  "0");
					motorDeclaracion2.establecerEstado("CAT1PA11", 254);

					motorDeclaracion2.establecerPartida("NUMPA11",  "0");
					motorDeclaracion2.establecerEstado("NUMPA11", 254);

				}else{

					motorDeclaracion2.establecerPartida("CAT1TPA11",  "0");
					motorDeclaracion2.establecerEstado("CAT1TPA11", 255);

					motorDeclaracion2.establecerPartida("CAT2TPA11",  "0");
					motorDeclaracion2.establecerEstado("CAT2TPA11", 255);

					motorDeclaracion2.establecerPartida("CAT1PA11",  "0");
					motorDeclaracion2.establecerEstado("CAT1PA11", 255);

					motorDeclaracion2.establecerPartida("NUMPA11",  "0");
					motorDeclaracion2.establecerEstado("NUMPA11", 254);
				}
	}

	/**
	 * CAT1TPA11 and CAT2TPA11 exclude each other: setting one clears the other, clears
	 * CAT1PA11/CAT2PA11 and leaves NUMPA11 at state 255. With neither set, the TPA11 fields go
	 * back to state 255.
	 */
	public static void preCalcPA11_c(){

		IMotor oIMotor;
		String valorCAT1TPA11;
		String valorCAT2TPA11;
		boolean bresultCAT1TPA11;
		boolean bresultCAT2TPA11;

		Declarantes aD = null;

		try{
			aD = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){}

		oIMotor = null;

		oIMotor = FuncionesRenta.irDeclaracion2(aD);
		valorCAT1TPA11=oIMotor.obtenerPartidaString("CAT1TPA11");
		valorCAT2TPA11=oIMotor.obtenerPartidaString("CAT2TPA11");

		bresultCAT1TPA11 = Boolean.parseBoolean(valorCAT1TPA11);
		bresultCAT2TPA11 = Boolean.parseBoolean(valorCAT2TPA11);

		if (bresultCAT1TPA11 == true){
			oIMotor.establecerPartida("CAT2TPA11",  "0");
			oIMotor.establecerEstado("CAT2TPA11", 254);

			oIMotor.establecerPartida("NUMPA11",  "0");
			oIMotor.establecerEstado("NUMPA11", 255);

			oIMotor.establecerPartida("CAT1PA11",  "0");
			oIMotor.establecerEstado("CAT1PA11", 254);

			oIMotor.establecerPartida("CAT2PA11",  "0");
			oIMotor.establecerEstado("CAT2PA11", 254);
		}else if (bresultCAT2TPA11 == true){
			oIMotor.establecerPartida("CAT1TPA11",  "0");
			oIMotor.establecerEstado("CAT1TPA11", 254);

			oIMotor.establecerPartida("NUMPA11",  "0");
			oIMotor.establecerEstado("NUMPA11", 255);

			oIMotor.establecerPartida("CAT1PA11",  "0");
			oIMotor.establecerEstado("CAT1PA11", 254);

			oIMotor.establecerPartida("CAT2PA11",  "0");
			oIMotor.establecerEstado("CAT2PA11", 254);

		}else{
			oIMotor.establecerPartida("CAT1TPA11",  "0");
			oIMotor.establecerEstado("CAT1TPA11", 255);

			oIMotor.establecerPartida("CAT2TPA11",  "0");
			oIMotor.establecerEstado("CAT2TPA11", 255);

			oIMotor.establecerPartida("NUMPA11",  "0");
			oIMotor.establecerEstado("NUMPA11", 254);

			if (aD == Declarantes.Declarante){
				if (Irpf2009.bConyuge == true){
					IMotor oIMotorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					String valorBCAT1TPA11=oIMotorConyuge.obtenerPartidaString("CAT1TPA11");
					String valorBCAT2TPA11=oIMotorConyuge.obtenerPartidaString("CAT2TPA11");
					boolean bresultBCAT1TPA11 = Boolean.parseBoolean(valorBCAT1TPA11);
					boolean bresultBCAT2TPA11 = Boolean.parseBoolean(valorBCAT2TPA11);
					// When the other spouse has no shared flag either, that spouse's
					// CAT1PA11/CAT2PA11 are reset to 255 before recalculating. Asturias_PA11(true)
					// runs in both branches.
					if (!(bresultBCAT1TPA11 == true || bresultBCAT2TPA11 == true)){
						oIMotorConyuge.establecerPartida("CAT1PA11",  "0");
						oIMotorConyuge.establecerEstado("CAT1PA11", 255);

						oIMotorConyuge.establecerPartida("CAT2PA11",  "0");
						oIMotorConyuge.establecerEstado("CAT2PA11", 255);

						Asturias_PA11(true);

					}else{
						Asturias_PA11(true);
					}
				}
			}else if (aD == Declarantes.Conyuge){
				IMotor oIMotorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				String valorADCAT1TPA11=oIMotorDeclarante.obtenerPartidaString("CAT1TPA11");
				String valorADCAT2TPA11=oIMotorDeclarante.obtenerPartidaString("CAT2TPA11");
				boolean bresultADCAT1TPA11 = Boolean.parseBoolean(valorADCAT1TPA11);
				boolean bresultADCAT2TPA11 = Boolean.parseBoolean(valorADCAT2TPA11);
				if (!(bresultADCAT1TPA11 == true || bresultADCAT2TPA11 == true)){
					oIMotorDeclarante.establecerPartida("CAT1PA11",  "0");
					oIMotorDeclarante.establecerEstado("CAT1PA11", 255);

					oIMotorDeclarante.establecerPartida("CAT2PA11",  "0");
					oIMotorDeclarante.establecerEstado("CAT2PA11", 255);

					Asturias_PA11(true);
				}else{
					Asturias_PA11(true);
				}

			}

		}

		oIMotor = null;

		oIMotor = FuncionesRenta.irDeclaracion2(aD);
	}

	/**
	 * Same steps as preCalcPA11_c.
	 */
	public static void preCalcPA11_d(){

		IMotor oIMotor;
		String valorCAT1TPA11;
		String valorCAT2TPA11;
		boolean bresultCAT1TPA11;
		boolean bresultCAT2TPA11;

		Declarantes aD = null;

		try{
			aD = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){}

		oIMotor = null;

		oIMotor = FuncionesRenta.irDeclaracion2(aD);
		valorCAT1TPA11=oIMotor.obtenerPartidaString("CAT1TPA11");
		valorCAT2TPA11=oIMotor.obtenerPartidaString("CAT2TPA11");

		bresultCAT1TPA11 = Boolean.parseBoolean(valorCAT1TPA11);
		bresultCAT2TPA11 = Boolean.parseBoolean(valorCAT2TPA11);

		if (bresultCAT1TPA11 == true){
			oIMotor.establecerPartida("CAT2TPA11",  "0");
			oIMotor.establecerEstado("CAT2TPA11", 254);

			oIMotor.establecerPartida("NUMPA11",  "0");
			oIMotor.establecerEstado("NUMPA11", 255);

			oIMotor.establecerPartida("CAT1PA11",  "0");
			oIMotor.establecerEstado("CAT1PA11", 254);

			oIMotor.establecerPartida("CAT2PA11",  "0");
			oIMotor.establecerEstado("CAT2PA11", 254);
		}else if (bresultCAT2TPA11 == true){
			oIMotor.establecerPartida("CAT1TPA11",  "0");
			oIMotor.establecerEstado("CAT1TPA11", 254);

			oIMotor.establecerPartida("NUMPA11",  "0");
			oIMotor.establecerEstado("NUMPA11", 255);

			oIMotor.establecerPartida("CAT1PA11",  "0");
			oIMotor.establecerEstado("CAT1PA11", 254);

			oIMotor.establecerPartida("CAT2PA11",  "0");
			oIMotor.establecerEstado("CAT2PA11", 254);

		}else{
			oIMotor.establecerPartida("CAT1TPA11",  "0");
			oIMotor.establecerEstado("CAT1TPA11", 255);

			oIMotor.establecerPartida("CAT2TPA11",  "0");
			oIMotor.establecerEstado("CAT2TPA11", 255);

			oIMotor.establecerPartida("NUMPA11",  "0");
			oIMotor.establecerEstado("NUMPA11", 254);

			if (aD == Declarantes.Declarante){
				if (Irpf2009.bConyuge == true){
					IMotor oIMotorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					String valorBCAT1TPA11=oIMotorConyuge.obtenerPartidaString("CAT1TPA11");
					String valorBCAT2TPA11=oIMotorConyuge.obtenerPartidaString("CAT2TPA11");
					boolean bresultBCAT1TPA11 = Boolean.parseBoolean(valorBCAT1TPA11);
					boolean bresultBCAT2TPA11 = Boolean.parseBoolean(valorBCAT2TPA11);
					if (!(bresultBCAT1TPA11 == true || bresultBCAT2TPA11 == true)){
						oIMotorConyuge.establecerPartida("CAT1PA11",  "0");
						oIMotorConyuge.establecerEstado("CAT1PA11", 255);

						oIMotorConyuge.establecerPartida("CAT2PA11",  "0");
						oIMotorConyuge.establecerEstado("CAT2PA11", 255);

						Asturias_PA11(true);

					}else{
						Asturias_PA11(true);
					}
				}
			}else if (aD == Declarantes.Conyuge){
				IMotor oIMotorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				String valorADCAT1TPA11=oIMotorDeclarante.obtenerPartidaString("CAT1TPA11");
				String valorADCAT2TPA11=oIMotorDeclarante.obtenerPartidaString("CAT2TPA11");
				boolean bresultADCAT1TPA11 = Boolean.parseBoolean(valorADCAT1TPA11);
				boolean bresultADCAT2TPA11 = Boolean.parseBoolean(valorADCAT2TPA11);
				if (!(bresultADCAT1TPA11 == true || bresultADCAT2TPA11 == true)){
					oIMotorDeclarante.establecerPartida("CAT1PA11",  "0");
					oIMotorDeclarante.establecerEstado("CAT1PA11", 255);

					oIMotorDeclarante.establecerPartida("CAT2PA11",  "0");
					oIMotorDeclarante.establecerEstado("CAT2PA11", 255);

					Asturias_PA11(true);
				}else{
					Asturias_PA11(true);
				}

			}

		}

		oIMotor = null;

		oIMotor = FuncionesRenta.irDeclaracion2(aD);
	}

	/**
	 * @param calculaAnexos Variable booleana para indicar si se deben o no calcular los anexos.
	 * @return Devolvemos un true una vez realizados todos los cálculos
	 */
	public static String Asturias_PA11(boolean calculaAnexos)
	{

		String valorCAT1PA11;
		String valorCAT2PA11;
		String valorCAT1TPA11;
		String valorCAT2TPA11;
		double iN_PA11=0;
		int caC;
		int cacPropia = 0;
		int cacConyuge = 0;
		Declarantes cualdeclarante;
		boolean hayConyuge = false;
		IMotor motorDeclaracionPropia;
		IMotor motorDeclaracionConyuge;
		double tC_PA11 = 0;
		int nPAs_PA11;
		int nPAs_PA11Conyuge = 1;
		double tC_PA11Conyuge = 0;

		double bIGRALH;
		double bIAHOH;

		motorDeclaracionPropia = null;
		motorDeclaracionConyuge = null;

		cualdeclarante = null;

		// Primero se calcula el PA11 de la declaración actual, después el del otro cónyuge
		// si lo hay y finalmente el de la Unidad Familiar si la tributación es conjunta

		try{
			cualdeclarante = FuncionesRenta.cualDeclaracion();
		}catch (Exception e){
			AEAT_logger.getLogger().fatal(e);
		}

		motorDeclaracionPropia = FuncionesRenta.irDeclaracion2(cualdeclarante);

		// CAC_D se aplica a la declaración del declarante y CAC_C a la del cónyuge
		if (cualdeclarante.equals(Declarantes.Conyuge))
		{
			String valorCAC_D = motorDeclaracionPropia.obtenerPartidaString("CAC_D");
			if (valorCAC_D!=null && !valorCAC_D.equalsIgnoreCase(""))
				cacConyuge = Integer.parseInt(valorCAC_D);
			String valorCAC_C = motorDeclaracionPropia.obtenerPartidaString("CAC_C");
			if (valorCAC_C!=null && !valorCAC_C.equalsIgnoreCase(""))
				cacPropia = Integer.parseInt(valorCAC_C);
		}
		if (cualdeclarante.equals(Declarantes.Declarante))
		{
			String valorCAC_C = motorDeclaracionPropia.obtenerPartidaString("CAC_C");
			if (valorCAC_C!=null && !valorCAC_C.equalsIgnoreCase(""))
				cacConyuge = Integer.parseInt(valorCAC_C);
			String valorCAC_D = motorDeclaracionPropia.obtenerPartidaString("CAC_D");
			if (valorCAC_D!=null && !valorCAC_D.equalsIgnoreCase(""))
				cacPropia = Integer.parseInt(valorCAC_D);
		}

		valorCAT1PA11 = motorDeclaracionPropia.obtenerPartidaString("CAT1PA11");
		valorCAT2PA11 = motorDeclaracionPropia.obtenerPartidaString("CAT2PA11");
		valorCAT1TPA11 = motorDeclaracionPropia.obtenerPartidaString("CAT1TPA11");
		valorCAT2TPA11 = motorDeclaracionPropia.obtenerPartidaString("CAT2TPA11");

		String valorCAT1TPA11Conyuge = "";
		String valorCAT2TPA11Conyuge = "";

		nPAs_PA11 = 1;

		String strNPAs_PA11 = motorDeclaracionPropia.obtenerPartidaString("NUMPA11");
		// Empty, missing or "0" NUMPA11 becomes 1, so the divisions below never divide by zero.
		if (strNPAs_PA11==null || strNPAs_PA11.equals("") || strNPAs_PA11.equals("0"))
			nPAs_PA11 = Integer.parseInt("" + 1);
		else
			nPAs_PA11 = Integer.parseInt("" + strNPAs_PA11);

		if (motorDeclaracionPropia.obtenerPartidaString("BIGRALH")==null || motorDeclaracionPropia.obtenerPartidaString("BIGRALH").equals(""))
			bIGRALH = Double.parseDouble("" + 0);
		else
			bIGRALH = Double.parseDouble("" + motorDeclaracionPropia.obtenerPartidaString("BIGRALH"));

		if (motorDeclaracionPropia.obtenerPartidaString("BIAHOH")==null || motorDeclaracionPropia.obtenerPartidaString("BIAHOH").equals(""))
			bIAHOH = Double.parseDouble("" + 0);
		else
			bIAHOH = Double.parseDouble("" + motorDeclaracionPropia.obtenerPartidaString("BIAHOH"));

		tC_PA11 = 0;

		// Eligibility needs at least one CAT flag set to "true" and BIGRALH + BIAHOH at or below
		// 24761; otherwise PA11 stays 0. Each later true flag overwrites tC_PA11, so the priority
		// runs CAT2TPA11 > CAT1TPA11 > CAT2PA11 > CAT1PA11.
		if ((valorCAT1PA11.equalsIgnoreCase("true") || valorCAT2PA11.equalsIgnoreCase("true") || valorCAT1TPA11.equalsIgnoreCase("true") || valorCAT2TPA11.equalsIgnoreCase("true"))
				&& bIGRALH + bIAHOH <= 24761)
		{

			if (valorCAT1PA11.equalsIgnoreCase("true"))
			{
				tC_PA11 = 250;
			}
			if (valorCAT2PA11.equalsIgnoreCase("true"))
			{
				tC_PA11 = 500;
			}
			if (valorCAT1TPA11.equalsIgnoreCase("true"))
			{
				// The shared amounts are split by NUMPA11, which is never below 1 here. For
				// example, with NUMPA11 = 3, 500.0 / 3 gives about 166.67 and 1000.0 / 3 gives
				// about 333.33.
				tC_PA11 = 500.0 / nPAs_PA11;
			}
			if (valorCAT2TPA11.equalsIgnoreCase("true"))
			{
				tC_PA11 = 1000.0 / nPAs_PA11;
			}
		}


		// PA11 is written only when the community code is 3; any other value forces 0 even if the
		// declaration is eligible.
		if (cacPropia == 3)
		{

			motorDeclaracionPropia.establecerPartida("PA11", "" + tC_PA11);

		}else
		{

			motorDeclaracionPropia.establecerPartida("PA11", "" + 0);
		}

		// Totals are recomputed after each PA11 write so that the totals of every declaration
		// reflect the new value.
		CalculosAnxB_P1.CalculosTotalesAsturias();
		CalculosAnxB_P1.CalculosTotalesAutonomicas();


		if (cualdeclarante == Declarantes.Declarante)
		{
			if (Irpf2009.bConyuge == true)
			{
				hayConyuge = true;
			}
		}else if (cualdeclarante == Declarantes.Conyuge)
		{
			hayConyuge = true;
		}else
		{
			hayConyuge = false;
		}


		if (hayConyuge==true)
		{


			if (cualdeclarante == Declarantes.Declarante)
			{

				motorDeclaracionConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

			}else
			{

				motorDeclaracionConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			}

			valorCAT1TPA11Conyuge = motorDeclaracionConyuge.obtenerPartidaString("CAT1TPA11");
			valorCAT2TPA11Conyuge = motorDeclaracionConyuge.obtenerPartidaString("CAT2TPA11");

			String valorNPAs_PA11Conyuge = motorDeclaracionConyuge.obtenerPartidaString("NUMPA11");

			nPAs_PA11Conyuge = 1;
			if (valorNPAs_PA11Conyuge==null || valorNPAs_PA11Conyuge.equals("") || valorNPAs_PA11Conyuge.equals("0"))
				nPAs_PA11Conyuge = Integer.parseInt("" + 1);
			else
				nPAs_PA11Conyuge = Integer.parseInt("" + valorNPAs_PA11Conyuge);

			if (motorDeclaracionConyuge.obtenerPartidaString("BIGRALH")==null || motorDeclaracionConyuge.obtenerPartidaString("BIGRALH").equals(""))
				bIGRALH = Double.parseDouble("" + 0);
			else
				bIGRALH = Double.parseDouble("" + motorDeclaracionConyuge.obtenerPartidaString("BIGRALH"));

			if (motorDeclaracionConyuge.obtenerPartidaString("BIAHOH")==null || motorDeclaracionConyuge.obtenerPartidaString("BIAHOH").equals(""))
				bIAHOH = Double.parseDouble("" + 0);
			else
				bIAHOH = Double.parseDouble("" + motorDeclaracionConyuge.obtenerPartidaString("BIAHOH"));

			tC_PA11Conyuge = 0;

			// The spouse's amount is tested against the CAT1PA11/CAT2PA11 flags read from the
			// current declaration, not the spouse's own, combined with the spouse's
			// CAT1TPA11/CAT2TPA11 flags and the spouse's income limit.
			if ((valorCAT1PA11.equalsIgnoreCase("true") || valorCAT2PA11.equalsIgnoreCase("true") || valorCAT1TPA11Conyuge.equalsIgnoreCase("true") || valorCAT2TPA11Conyuge.equalsIgnoreCase("true"))
					&& bIGRALH + bIAHOH <= 24761)
			{

				if (valorCAT1PA11.equalsIgnoreCase("true"))
				{
					tC_PA11Conyuge = 250;
				}
				if (valorCAT2PA11.equalsIgnoreCase("true"))
				{
					tC_PA11Conyuge = 500;
				}
				if (valorCAT1TPA11Conyuge.equalsIgnoreCase("true"))
				{
					tC_PA11Conyuge = 500.0 / nPAs_PA11Conyuge;
				}
				if (valorCAT2TPA11Conyuge.equalsIgnoreCase("true"))
				{
					tC_PA11Conyuge = 1000.0 / nPAs_PA11Conyuge;
				}
			}


			if (cacConyuge == 3)
			{

				motorDeclaracionConyuge.establecerPartida("PA11", "" + tC_PA11Conyuge);

			}else
			{
				motorDeclaracionConyuge.establecerPartida("PA11", "" + 0);
			}
			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		IMotor motorDeclaracionUnidadFamiliar = null;
		// CAOC se lee de la última declaración consultada: la del otro cónyuge si lo hay
		IMotor motorCAOC = hayConyuge ? motorDeclaracionConyuge : motorDeclaracionPropia;
		String valorCONJASTUCOM = motorCAOC.obtenerPartidaString("CAOC");

		// An empty or missing CAOC counts as 0, which keeps the unit's PA11 at 0 and skips the
		// anexo recalculation for the unit.
		if (valorCONJASTUCOM!=null && !valorCONJASTUCOM.equalsIgnoreCase(""))
			caC = Integer.parseInt(valorCONJASTUCOM);
		else
			caC = 0;


		if (Irpf2009.bConjunta == true)
		{
			motorDeclaracionUnidadFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			iN_PA11 = 0;

			if (motorDeclaracionUnidadFamiliar.obtenerPartidaString("BIGRALH")==null || motorDeclaracionUnidadFamiliar.obtenerPartidaString("BIGRALH").equals(""))
				bIGRALH = Double.parseDouble("" + 0);
			else
				bIGRALH = Double.parseDouble("" + motorDeclaracionUnidadFamiliar.obtenerPartidaString("BIGRALH"));

			if (motorDeclaracionUnidadFamiliar.obtenerPartidaString("BIAHOH")==null || motorDeclaracionUnidadFamiliar.obtenerPartidaString("BIAHOH").equals(""))
				bIAHOH = Double.parseDouble("" + 0);
			else
				bIAHOH = Double.parseDouble("" + motorDeclaracionUnidadFamiliar.obtenerPartidaString("BIAHOH"));

			// In joint filing the unit is eligible when any flag of either spouse is set, and the
			// limit rises to 34891 on the unit's own BIGRALH + BIAHOH.
			if ((valorCAT1PA11.equalsIgnoreCase("true") || valorCAT2PA11.equalsIgnoreCase("true") || valorCAT1TPA11.equalsIgnoreCase("true") || valorCAT2TPA11.equalsIgnoreCase("true") || valorCAT1TPA11Conyuge.equalsIgnoreCase("true") || valorCAT2TPA11Conyuge.equalsIgnoreCase("true"))
					&& bIGRALH + bIAHOH <= 34891)
			{
				// When neither CAT1PA11 nor CAT2PA11 is set, the shared amounts of both spouses
				// are added together. For example, CAT2TPA11 with NUMPA11 2 plus the spouse's
				// CAT1TPA11 with NUMPA11 1 gives 500 + 500 = 1000.
				if (valorCAT1PA11.equalsIgnoreCase("true") == false && valorCAT2PA11.equalsIgnoreCase("true") == false)
				{
					if (valorCAT1TPA11.equalsIgnoreCase("true"))
					{
						iN_PA11 = 500.0 / nPAs_PA11;
					}
					if (valorCAT2TPA11.equalsIgnoreCase("true"))
					{
						iN_PA11 = 1000.0 / nPAs_PA11;
					}
					if (valorCAT1TPA11Conyuge.equalsIgnoreCase("true"))
					{
						iN_PA11 += 500.0 / nPAs_PA11Conyuge;
					}
					if (valorCAT2TPA11Conyuge.equalsIgnoreCase("true"))
					{
						iN_PA11 += 1000.0 / nPAs_PA11Conyuge;
					}
				}else
				{
					// With CAT1PA11 or CAT2PA11 set, the unit receives a fixed 500 or 1000, double
					// the individual 250/500, and the spouses' shared flags are ignored.
					if (valorCAT1PA11.equalsIgnoreCase("true"))
					{
						iN_PA11 = 500;
					}
					if (valorCAT2PA11.equalsIgnoreCase("true"))
					{
						iN_PA11 = 1000;
					}
				}
			}

			if (caC == 3)
			{

				motorDeclaracionUnidadFamiliar.establecerPartida("PA11", "" + iN_PA11);

			}else
			{
				motorDeclaracionUnidadFamiliar.establecerPartida("PA11",  "" + 0);

			}
			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}



		// Navigation is returned to the declaration that started the call, because irDeclaracion2
		// switches the active engine.
		FuncionesRenta.irDeclaracion2(cualdeclarante);

		//Se calculan los anexos si así se ha indicado
		if (calculaAnexos){
			if (cualdeclarante == Declarantes.Declarante)
			{
				// The arguments 1, 2 and 0 select the declarant, the spouse and the family unit
				// respectively, matching the declaration being recalculated.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}

			if (cualdeclarante == Declarantes.Conyuge)
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta)
			{
				if (caC == 3)
				{
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}

			FuncionesRenta.irDeclaracion2(cualdeclarante);
		}

		return "true";

	}
}
