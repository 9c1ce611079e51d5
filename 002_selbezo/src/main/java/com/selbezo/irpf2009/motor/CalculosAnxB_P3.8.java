package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P3
{
	/**
	 * Computes deduction GA1 for the current declaration, for the other spouse's declaration when
	 * there is one, and for the joint unit when Irpf2009.bConjunta is set. It recalculates totals
	 * after each write and always returns "true".
	 */
	public static String Galicia_GA1(boolean bEsInt)
	{
/*
	GA1 Deducción por circunstancias personales y familiares
			##GA1=300*(D1/CONV1+0,5*O1)+60*(PMD/CONV1+0,5*PMO)+COEF*(D2/CONV2+0,5*O2)

			##Cada divisor vale 2 si la partida CONV1GA1 / CONV2GA1 es 1; en otro caso vale 1.
*/
		Declarantes D = null;
		try {
			D = FuncionesRenta.cualDeclaracion();			
		}
		catch(Exception ex) {
			AEAT_logger.getLogger().fatal(ex);				
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(D);
		

		String sTmpWarning;
		int iCAC_Propio = 0;
		int iCAC_Otro = 0;

		// The two CAC items swap roles by declaration. For the spouse, CAC_D is its own and CAC_C
		// the other's; for the declarant it is the reverse. A non-numeric value makes
		// Integer.parseInt throw.
		if(D.equals(Declarantes.Conyuge))
		{
			sTmpWarning=motor.obtenerPartidaString("CAC_D");
			if (sTmpWarning != null && !sTmpWarning.equalsIgnoreCase(""))
			{
				iCAC_Propio=Integer.parseInt(sTmpWarning);
			}

			sTmpWarning=motor.obtenerPartidaString("CAC_C");
			if (sTmpWarning != null && !sTmpWarning.equalsIgnoreCase(""))
			{
				iCAC_Otro=Integer.parseInt(sTmpWarning);
			}
		}

		if(D.equals(Declarantes.Declarante))
		{
			sTmpWarning=motor.obtenerPartidaString("CAC_C");
			if (sTmpWarning != null && !sTmpWarning.equalsIgnoreCase(""))
			{
				iCAC_Propio=Integer.parseInt(sTmpWarning);
			}

			sTmpWarning=motor.obtenerPartidaString("CAC_D");
			if (sTmpWarning != null && !sTmpWarning.equalsIgnoreCase(""))
			{
				iCAC_Otro=Integer.parseInt(sTmpWarning);
			}
		}


		// An empty or missing CONV item counts as 0, which gives divisor 1. Only the value 1
		// halves the D and PMD terms.
		int CONV1_D1=0;
		String sCONV1GA1="";
		sCONV1GA1=motor.obtenerPartidaString("CONV1GA1");
		if (sCONV1GA1 != null && !sCONV1GA1.equals(""))
			CONV1_D1 = Integer.parseInt(sCONV1GA1+"");
		else
			CONV1_D1 = Integer.parseInt("0");
		

		int CONV2_D1=0;
		String sCONV2GA1="";
		sCONV2GA1=motor.obtenerPartidaString("CONV2GA1");
		if (sCONV2GA1 != null && !sCONV2GA1.equals(""))
			CONV2_D1 = Integer.parseInt(sCONV2GA1+"");
		else
			CONV2_D1 = Integer.parseInt("0");
		int subcalc1=1;
		if(CONV1_D1==1) subcalc1=2; else subcalc1=1;
		int subcalc2=1;
		if(CONV2_D1==1) subcalc2=2; else subcalc2=1;

		
		double	sO1=0;
		String sO1GA1="";
		
		sO1GA1=motor.obtenerPartidaString("O1GA1");
		if (sO1GA1 != null && !sO1GA1.equals(""))
			sO1 = Double.parseDouble(sO1GA1+"");
		else
			sO1= Double.parseDouble("0");
		
		
		double	sD1=0;
		String sD1GA1="";
		
		sD1GA1=motor.obtenerPartidaString("D1GA1");
		if (sD1GA1 != null && !sD1GA1.equals(""))
			sD1 = Double.parseDouble(sD1GA1+"");
		else
			sD1= Double.parseDouble("0");
		

		double	sPMO=0;
		String sPMOGA1="";
		
		sPMOGA1=motor.obtenerPartidaString("PMOGA1");
		if (sPMOGA1 != null && !sPMOGA1.equals(""))
			sPMO = Double.parseDouble(sPMOGA1+"");
		else
			sPMO= Double.parseDouble("0");
		
		
		double	sPMD=0;
		String sPMDGA1="";
		
		sPMDGA1=motor.obtenerPartidaString("PMDGA1");
		if (sPMDGA1 != null && !sPMDGA1.equals(""))
			sPMD = Double.parseDouble(sPMDGA1+"");
		else
			sPMD= Double.parseDouble("0");
		
		
		double	sO2=0;
		String sO2GA1="";
		
		sO2GA1=motor.obtenerPartidaString("O2GA1");
		if (sO2GA1 != null && !sO2GA1.equals(""))
			sO2 = Double.parseDouble(sO2GA1+"");
		else
			sO2= Double.parseDouble("0");
		
		
		double	sD2=0;
		String sD2GA1="";
		
		sD2GA1=motor.obtenerPartidaString("D2GA1");
		if (sD2GA1 != null && !sD2GA1.equals(""))
			sD2 = Double.parseDouble(sD2GA1+"");
		else
			sD2= Double.parseDouble("0");


		double	sRALdeclarante=0;
		double	sAHOdeclarante=0;
		if( (motor.obtenerPartidaString("BIGRALH")!=null)	&&	(!motor.obtenerPartidaString("BIGRALH").equals("")))
			sRALdeclarante = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
		else
			sRALdeclarante= Double.parseDouble("0");
		
		if( (motor.obtenerPartidaString("BIAHOH")!=null)	&&	(!motor.obtenerPartidaString("BIAHOH").equals("")))
			sAHOdeclarante = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
		else
			sAHOdeclarante= Double.parseDouble("0");
		
		double	sold_RALyAHOdeclarante=0;
		if( (motor.obtenerPartidaString("MPERFA")!=null)	&&	(!motor.obtenerPartidaString("MPERFA").equals("")))
			sold_RALyAHOdeclarante = Double.parseDouble(motor.obtenerPartidaString("MPERFA")+"");
		else
			sold_RALyAHOdeclarante= Double.parseDouble("0");
		
		
		// Coeficiente según la base (BIGRALH + BIAHOH - MPERFA)
		double coef_GA1=0;
		// The band is chosen from BIGRALH + BIAHOH - MPERFA. Up to 22000 the coefficient is 360,
		// above 22000 up to 31000 it is 300, and above 31000 it is 0. For example, 20000 + 3000 -
		// 500 = 22500 gives 300.
		if(sRALdeclarante+sAHOdeclarante-sold_RALyAHOdeclarante<=22000)
			coef_GA1=360;
		if(sRALdeclarante+sAHOdeclarante-sold_RALyAHOdeclarante>22000 && sRALdeclarante+sAHOdeclarante-sold_RALyAHOdeclarante<=31000)
			coef_GA1=300;
		if(sRALdeclarante+sAHOdeclarante-sold_RALyAHOdeclarante>31000)
			coef_GA1=0;
		
		double	sCalcGA1=0;
		// Each of the three terms is rounded to 2 decimals before adding. For example, D1=1, O1=1
		// and CONV1GA1=1 give 300*(1/2+0.5*1) = 300.
		sCalcGA1=CalculosRenta.Redondea(300*(sD1/subcalc1+0.5*sO1),2)+
				CalculosRenta.Redondea(60*(sPMD/subcalc1+0.5*sPMO),2)+
				CalculosRenta.Redondea(coef_GA1*(sD2/subcalc2+0.5*sO2),2);
		


		// The current declaration's GA1 is kept only when the other member's CAC is 11; otherwise
		// it is forced to "0".
		if (iCAC_Otro==11)
			motor.establecerPartida("GA1",sCalcGA1+"");
		else
			motor.establecerPartida("GA1","0");


		// Totals are recomputed while the motor still points at this declaration, before it
		// switches to the other member.
		CalculosTotalesGalicia();		
		CalculosTotalesAutonomicas();


		// Pasa a la declaración del otro miembro, si lo hay
		boolean bPropio=false;
		// A declarant with no spouse leaves bPropio false. The motor then stays on the current
		// declaration, and the P values and divisors keep 0 and 1.
		if((D.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bPropio=true;
		}
		else if(D.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bPropio=true;
		}
		
		
		double coefPROPIO_GA1=0;		
		double VALOPROPIO__sRALPROPIO=0;
		double VALOPROPIO__sAHOPROPIO=0;
		double VALOPROPIO__sold_RALyAHOPROPIO=0;
		int divConv1=1;
		int divConv2=1;
		double sD1P=0;
		double sPMDP=0;
		double sD2P=0;
		double sCalcGA1P=0;

		
		if (bPropio)
		{
									
			int CONV1_D2=0;
			String    sCONV1GA1Warning="";
			sCONV1GA1Warning=motor.obtenerPartidaString("CONV1GA1");
			if (sCONV1GA1Warning != null && !sCONV1GA1Warning.equals(""))
				CONV1_D2 = Integer.parseInt(sCONV1GA1Warning+"");
			else
				CONV1_D2 = Integer.parseInt("0");

			int CONV2_D2=0;
			String    sCONV2GA1Warning="";
			sCONV2GA1Warning=motor.obtenerPartidaString("CONV2GA1");
			if (sCONV2GA1Warning != null && !sCONV2GA1Warning.equals(""))
				CONV2_D2 = Integer.parseInt(sCONV2GA1Warning+"");
			else
				CONV2_D2 = Integer.parseInt("0");

			if(CONV1_D2==1) divConv1=2; else divConv1=1;
			if(CONV2_D2==1) divConv2=2; else divConv2=1;

			
			String sD1PGA1Warning="";		
			sD1PGA1Warning=motor.obtenerPartidaString("D1GA1");
			if (sD1PGA1Warning != null && !sD1PGA1Warning.equals(""))
				sD1P = Double.parseDouble(sD1PGA1Warning+"");
			else
				sD1P= Double.parseDouble("0");		

			String sPMDPGA1Warning=""	;
			sPMDPGA1Warning=motor.obtenerPartidaString("PMDGA1");
			if (sPMDPGA1Warning != null && !sPMDPGA1Warning.equals(""))
				sPMDP = Double.parseDouble(sPMDPGA1Warning+"");
			else
				sPMDP= Double.parseDouble("0");

			String sD2PGA1Warning="";		
			sD2PGA1Warning=motor.obtenerPartidaString("D2GA1");
			if (sD2PGA1Warning != null && !sD2PGA1Warning.equals(""))
				sD2P = Double.parseDouble(sD2PGA1Warning+"");
			else
				sD2P= Double.parseDouble("0");


			if( (motor.obtenerPartidaString("BIGRALH")!=null)	&&	(!motor.obtenerPartidaString("BIGRALH").equals("")))
				VALOPROPIO__sRALPROPIO = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
			else
				VALOPROPIO__sRALPROPIO= Double.parseDouble("0");
			
			
			if( (motor.obtenerPartidaString("BIAHOH")!=null)	&&	(!motor.obtenerPartidaString("BIAHOH").equals("")))
				VALOPROPIO__sAHOPROPIO = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
			else
				VALOPROPIO__sAHOPROPIO= Double.parseDouble("0");
			
			
			if( (motor.obtenerPartidaString("MPERFA")!=null)	&&	(!motor.obtenerPartidaString("MPERFA").equals("")))
				VALOPROPIO__sold_RALyAHOPROPIO = Double.parseDouble(motor.obtenerPartidaString("MPERFA")+"");
			else
				VALOPROPIO__sold_RALyAHOPROPIO= Double.parseDouble("0");
			
			if(VALOPROPIO__sRALPROPIO+VALOPROPIO__sAHOPROPIO-VALOPROPIO__sold_RALyAHOPROPIO<=22000)
				coefPROPIO_GA1=360;
			if(VALOPROPIO__sRALPROPIO+VALOPROPIO__sAHOPROPIO-VALOPROPIO__sold_RALyAHOPROPIO>22000 && VALOPROPIO__sRALPROPIO+VALOPROPIO__sAHOPROPIO-VALOPROPIO__sold_RALyAHOPROPIO<=31000)
				coefPROPIO_GA1=300;
			if(VALOPROPIO__sRALPROPIO+VALOPROPIO__sAHOPROPIO-VALOPROPIO__sold_RALyAHOPROPIO>31000)
				coefPROPIO_GA1=0;
			

			// O1, PMO y O2 se toman de la declaración inicial
			sCalcGA1P=CalculosRenta.Redondea(300*(sD1P/divConv1+0.5*sO1),2)
					+CalculosRenta.Redondea(60*(sPMDP/divConv1+0.5*sPMO),2)
					+CalculosRenta.Redondea(coefPROPIO_GA1*(sD2P/divConv2+0.5*sO2),2);


			// The other declaration's GA1 depends on the current declaration's own CAC value,
			// mirroring the test above.
			if(iCAC_Propio==11)
				motor.establecerPartida("GA1",sCalcGA1P+"");
			else
				motor.establecerPartida("GA1","0");


			CalculosTotalesGalicia();			
			CalculosTotalesAutonomicas();
									
		}


		// CAOC is read from whichever declaration the motor points at now. That is the other
		// member's after a switch, and the current one otherwise.
		int iCAC_CA_OC=0;
		String   sCAOCWarning="";
		sCAOCWarning=motor.obtenerPartidaString("CAOC");
		if (sCAOCWarning != null && !sCAOCWarning.equalsIgnoreCase(""))
			iCAC_CA_OC=Integer.parseInt(sCAOCWarning);
		

		if (Irpf2009.bConjunta)
		{
			IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// The joint unit uses its own BIGRALH, BIAHOH and MPERFA, with the same 22000/31000
			// bands.
			double RALdeclarante_unidad=0;
			double AHOdeclarante_unidad=0;
			if( (motor2.obtenerPartidaString("BIGRALH")!=null)	&&	(!motor2.obtenerPartidaString("BIGRALH").equals("")))
				RALdeclarante_unidad = Double.parseDouble(motor2.obtenerPartidaString("BIGRALH")+"");
			else
				RALdeclarante_unidad= Double.parseDouble("0");
			
			if( (motor2.obtenerPartidaString("BIAHOH")!=null)	&&	(!motor2.obtenerPartidaString("BIAHOH").equals("")))
				AHOdeclarante_unidad = Double.parseDouble(motor2.obtenerPartidaString("BIAHOH")+"");
			else
				AHOdeclarante_unidad= Double.parseDouble("0");
		
			double	oldrYah=0;
			if( (motor2.obtenerPartidaString("MPERFA")!=null)	&&	(!motor2.obtenerPartidaString("MPERFA").equals("")))
				oldrYah = Double.parseDouble(motor2.obtenerPartidaString("MPERFA")+"");
			else
				oldrYah= Double.parseDouble("0");
			
			
			double coef_GA1unidadfam=0;
			if(RALdeclarante_unidad+AHOdeclarante_unidad-oldrYah<=22000)
				coef_GA1unidadfam=360;
			if(RALdeclarante_unidad+AHOdeclarante_unidad-oldrYah>22000 && RALdeclarante_unidad+AHOdeclarante_unidad-oldrYah<=31000)
				coef_GA1unidadfam=300;
			if(RALdeclarante_unidad+AHOdeclarante_unidad-oldrYah>31000)
				coef_GA1unidadfam=0;
			
			
			double sCalcGA1unidadfam=0;
			// Unlike the individual formulas, the O terms here are not halved. The D terms of both
			// members are summed, each with its own divisor. For example, D1=1 with divisor 2,
			// D1P=1 with divisor 2 and O1=0 give 300*(0.5+0.5) = 300.
			sCalcGA1unidadfam=CalculosRenta.Redondea(300*(sD1/subcalc1+sD1P/divConv1+sO1),2)
					+CalculosRenta.Redondea(60*(sPMD/subcalc1+sPMDP/divConv1+sPMO),2)
					+CalculosRenta.Redondea(coef_GA1unidadfam*(sD2/subcalc2+sD2P/divConv2+sO2),2);


			// The joint GA1 is kept only when CAOC is 11; otherwise it is set to "0".
			if (iCAC_CA_OC==11)
				motor2.establecerPartida("GA1",sCalcGA1unidadfam+"");
			else
				motor2.establecerPartida("GA1","0");
			
			CalculosTotalesGalicia();			
			CalculosTotalesAutonomicas();
			
		}

		// This returns the engine to the declaration that started the calculation, so the later
		// steps act on it.
		FuncionesRenta.irDeclaracion2(D);

		
		if(bEsInt)
		{
			// Sections N, O and P are recalculated with 1 for the declarant and 2 for the spouse.
			// The joint unit, 0, is recalculated only when it is joint and CAOC is 11.
			if (D.equals(Declarantes.Declarante))
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (D.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && iCAC_CA_OC==11)
			{
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			
			// This switches back again because the N, O and P recalculations may leave another
			// declaration active.
			FuncionesRenta.irDeclaracion2(D);
		}
		
		return "true";
	}



	/**
	 * GA2-a is checked when CAT1GA2 changes. It resets the other member's GA2 items and the
	 * current ones to "0", locking them (254) when the box is ticked and freeing them (255)
	 * otherwise. NUMGA2 stays at 254 in both cases.
	 */
	public static void preCalcGA2_a()
	{
		//******************GA2-a**************************
		// Según CAT1GA2 se bloquean (254) o se liberan (255) las partidas de GA2
		// en la otra declaración y en la actual


		Declarantes D = null;
		try {
			D = FuncionesRenta.cualDeclaracion();			
		}
		catch(Exception ex) {				
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(D);
		
		
		// Only the text "true", in any case, counts as ticked. An empty or missing value counts as
		// unticked.
		boolean bGA2a=Boolean.parseBoolean(motor.obtenerPartidaString("CAT1GA2"));
		
		
		// A declarant without a spouse has no other declaration to update, so only the current
		// items change.
		if(D==Declarantes.Declarante){
			if(Irpf2009.bConyuge){
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if(bGA2a){
					try {
						motor2.establecerPartida("CAT1TGA2", "0");
						motor2.establecerEstado("CAT1TGA2", 254);
						motor2.establecerPartida("CAT2TGA2", "0");
						motor2.establecerEstado("CAT2TGA2", 254);
						motor2.establecerPartida("NUMGA2", "0");
						motor2.establecerEstado("NUMGA2", 254);
					}
					catch(Exception ex){
						AEAT_logger.getLogger().fatal(ex.getCause());						
					}
				}
				else{
					try {
						motor2.establecerPartida("CAT1TGA2", "0");
						motor2.establecerEstado("CAT1TGA2", 255);
						motor2.establecerPartida("CAT2TGA2", "0");
						motor2.establecerEstado("CAT2TGA2", 255);
						motor2.establecerPartida("NUMGA2", "0");
						motor2.establecerEstado("NUMGA2", 254);
					}
					catch(Exception ex){
						AEAT_logger.getLogger().fatal(ex.getCause());						
					}
				}
			}
			
		}
		else if(D==Declarantes.Conyuge){
			IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			if(bGA2a){
				try {
					motor2.establecerPartida("CAT1TGA2", "0");
					motor2.establecerEstado("CAT1TGA2", 254);
					motor2.establecerPartida("CAT2TGA2", "0");
					motor2.establecerEstado("CAT2TGA2", 254);
					motor2.establecerPartida("NUMGA2", "0");
					motor2.establecerEstado("NUMGA2", 254);
				}
				catch(Exception ex){
					AEAT_logger.getLogger().fatal(ex.getCause());						
				}
			}
			else{
				try {
					motor2.establecerPartida("CAT1TGA2", "0");
					motor2.establecerEstado("CAT1TGA2", 255);
					motor2.establecerPartida("CAT2TGA2", "0");
					motor2.establecerEstado("CAT2TGA2", 255);
					motor2.establecerPartida("NUMGA2", "0");
					motor2.establecerEstado("NUMGA2", 254);
				}
				catch(Exception ex){
					AEAT_logger.getLogger().fatal(ex.getCause());						
				}
			}
			
		}
		
		
		// The engine must be pointed back at the current declaration before its own items are
		// written, because the previous step may have switched it.
		motor = FuncionesRenta.irDeclaracion2(D);
		if(bGA2a){
			motor.establecerPartida("CAT1TGA2", "0");
			motor.establecerEstado("CAT1TGA2", 254);
			motor.establecerPartida("CAT2TGA2", "0");
			motor.establecerEstado("CAT2TGA2", 254);
			// CAT2GA2 is reset together with the totals, so ticking CAT1GA2 clears and locks the
			// alternative box.
			motor.establecerPartida("CAT2GA2", "0");
			motor.establecerEstado("CAT2GA2", 254);			
			motor.establecerPartida("NUMGA2", "0");
			motor.establecerEstado("NUMGA2", 254);
		}
		else{
			motor.establecerPartida("CAT1TGA2", "0");
			motor.establecerEstado("CAT1TGA2", 255);
			motor.establecerPartida("CAT2TGA2", "0");
			motor.establecerEstado("CAT2TGA2", 255);
			motor.establecerPartida("CAT2GA2", "0");
			motor.establecerEstado("CAT2GA2", 255);
			motor.establecerPartida("NUMGA2", "0");
			motor.establecerEstado("NUMGA2", 254);
		}
	}



	/**
	 * This mirrors preCalcGA2_a, driven by CAT2GA2. In the current declaration it locks or frees
	 * CAT1GA2 instead of CAT2GA2.
	 */
	public static void preCalcGA2_b()
	{
		
		//******************GA2-b***************************
		// Según CAT2GA2 se bloquean (254) o se liberan (255) las partidas de GA2
		// en la otra declaración y en la actual

		Declarantes D = null;
		try {
			D = FuncionesRenta.cualDeclaracion();			
		}
		catch(Exception ex) {				
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(D);
		
		
		// The variable name is shared with GA2-a, but here it holds CAT2GA2. The same "true"-only
		// parsing applies.
		boolean bGA2a=Boolean.parseBoolean(motor.obtenerPartidaString("CAT2GA2"));
		
		
		if(D==Declarantes.Declarante){
			if(Irpf2009.bConyuge){
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if(bGA2a){
					try {
						motor2.establecerPartida("CAT1TGA2", "0");
						motor2.establecerEstado("CAT1TGA2", 254);
						motor2.establecerPartida("CAT2TGA2", "0");
						motor2.establecerEstado("CAT2TGA2", 254);
						motor2.establecerPartida("NUMGA2", "0");
						motor2.establecerEstado("NUMGA2", 254);
					}
					catch(Exception ex){
						AEAT_logger.getLogger().fatal(ex.getCause());						
					}
				}
				else{
					try {
						motor2.establecerPartida("CAT1TGA2", "0");
						motor2.establecerEstado("CAT1TGA2", 255);
						motor2.establecerPartida("CAT2TGA2", "0");
						motor2.establecerEstado("CAT2TGA2", 255);
						motor2.establecerPartida("NUMGA2", "0");
						motor2.establecerEstado("NUMGA2", 254);
					}
					catch(Exception ex){
						AEAT_logger.getLogger().fatal(ex.getCause());						
					}
				}
			}
			
		}
		else if(D==Declarantes.Conyuge){
			IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			if(bGA2a){
				try {
					motor2.establecerPartida("CAT1TGA2", "0");
					motor2.establecerEstado("CAT1TGA2", 254);
					motor2.establecerPartida("CAT2TGA2", "0");
					motor2.establecerEstado("CAT2TGA2", 254);
					motor2.establecerPartida("NUMGA2", "0");
					motor2.establecerEstado("NUMGA2", 254);
				}
				catch(Exception ex){
					AEAT_logger.getLogger().fatal(ex.getCause());						
				}
			}
			else{
				try {
					motor2.establecerPartida("CAT1TGA2", "0");
					motor2.establecerEstado("CAT1TGA2", 255);
					motor2.establecerPartida("CAT2TGA2", "0");
					motor2.establecerEstado("CAT2TGA2", 255);
					motor2.establecerPartida("NUMGA2", "0");
					motor2.establecerEstado("NUMGA2", 254);
				}
				catch(Exception ex){
					AEAT_logger.getLogger().fatal(ex.getCause());						
				}
			}
			
		}
		
		
		motor = FuncionesRenta.irDeclaracion2(D);
		if(bGA2a){
			motor.establecerPartida("CAT1TGA2", "0");
			motor.establecerEstado("CAT1TGA2", 254);
			motor.establecerPartida("CAT2TGA2", "0");
			motor.establecerEstado("CAT2TGA2", 254);
			// CAT1GA2 is cleared and locked when CAT2GA2 is ticked, so the two boxes stay mutually
			// exclusive.
			motor.establecerPartida("CAT1GA2", "0");
			motor.establecerEstado("CAT1GA2", 254);			
			motor.establecerPartida("NUMGA2", "0");
			motor.establecerEstado("NUMGA2", 254);
		}
		else{
			motor.establecerPartida("CAT1TGA2", "0");
			motor.establecerEstado("CAT1TGA2", 255);
			motor.establecerPartida("CAT2TGA2", "0");
			motor.establecerEstado("CAT2TGA2", 255);
			motor.establecerPartida("CAT1GA2", "0");
			motor.establecerEstado("CAT1GA2", 255);
			motor.establecerPartida("NUMGA2", "0");
			motor.establecerEstado("NUMGA2", 254);
		}
		
	}

}
