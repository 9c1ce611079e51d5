package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {

	/**
	 * Dimensionado del Campo CAN12
	 * 1. El importe es el 0,75 % de VH_DIS (como máximo 12.020), limitado a
	 *	 CINTAUT menos las deducciones CAN1 a CAN11.
	 * 2. El dimensionado se lleva a efecto para el declarante en curso y, en 
	 * 	  declaración conjunta, también para la unidad familiar.
	 * @param bRealizaCalculoPorCambioCasilla 
	 * 			Si es true se recalculan además CAN13 y los apartados N, O y P.
	 */	
	public static String Canarias_CAN12(boolean bRealizaCalculoPorCambioCasilla) {
		Declarantes declar = null;
		//Obtenemos quien es el declarante para el que se realiza el tratamiento 
		try {
			declar = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor datos = FuncionesRenta.irDeclaracion2(declar);
		//Obtenemos la escala del declarante en curso (CAC_C o CAC_D)
		int escala_CAOC = 0;
		String texto = "";
		// A declarant that is neither Conyuge nor Declarante leaves the scale at 0, so CAN12 is
		// stored as "0". A non-numeric CAC_C or CAC_D makes Integer.parseInt throw.
		if (declar.equals(Declarantes.Conyuge)){
			texto = datos.obtenerPartidaString("CAC_C");
			if (texto != null && !texto.equalsIgnoreCase(""))
				escala_CAOC =Integer.parseInt(texto);
		}
		
		if (declar.equals(Declarantes.Declarante)){
			texto = datos.obtenerPartidaString("CAC_D");
			if (texto != null && !texto.equalsIgnoreCase(""))
				escala_CAOC =Integer.parseInt(texto);		
				}
		
		/*
		** Cálculo del importe de CAN12 **
		*/
		
		//* I. VH_DIS
		double VH_DIS;
		String V_DIS = "";
		// A null or empty partida counts as 0. Any other non-numeric text makes Double.parseDouble
		// throw.
		V_DIS = datos.obtenerPartidaString("VH_DIS");
		if (V_DIS != null && !V_DIS.equals(""))
			VH_DIS = Double.parseDouble (""+ V_DIS);
		else
			VH_DIS = Double.parseDouble ("0");
			
		double CINTAUT = 0;
			
		double CAN1, CAN2, CAN3, CAN4, CAN5, CAN6, CAN7, CAN8, CAN9, CAN10, CAN11;
		
		//* II. CAN12
		double CAN12 = 0;
		
		//* BASE a utilizar cuando hay VH --> max. 12.020
		double DIS = VH_DIS;
		// The base is capped before the percentage. VH_DIS 20000 gives DIS 12020 and CAN12 90.15;
		// VH_DIS 5000 gives 37.5.
		if(DIS > 12020) DIS = 12020;
		
		//* 0,75 % de DIS redondeado a dos decimales
		CAN12 = 0.75 * DIS; //* -> 0,75 * DIS
		CAN12 = CAN12/100; //* -> 0,0075 * DIS
		// Rounding is applied before the limit, so a value taken from the remaining quota is not
		// rounded again.
		CAN12 = CalculosRenta.Redondea(CAN12,2);
			
			
		//* Límite:
		//* CAN12 MAYOR QUE (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11)
		//* CAN12 <-- (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11)
		
		double CINTAUTString = 0;
									
		if (datos.obtenerPartidaString("CINTAUT") != null && !datos.obtenerPartidaString("CINTAUT").equals(""))
			CINTAUT = Double.parseDouble (datos.obtenerPartidaString("CINTAUT")+ "");
		else
			CINTAUT = Double.parseDouble ("0");
		
		double CAN1Sting = 0;
		if (datos.obtenerPartidaString("CAN1") != null && !datos.obtenerPartidaString("CAN1").equals(""))
			CAN1 = Double.parseDouble (datos.obtenerPartidaString("CAN1")+ "");
		else
			CAN1 = Double.parseDouble ("0");

		
		double CAN2String = 0;
		if (datos.obtenerPartidaString("CAN2") != null && !datos.obtenerPartidaString("CAN2").equals(""))
			CAN2 = Double.parseDouble (datos.obtenerPartidaString("CAN2")+ "");
		else
			CAN2 = Double.parseDouble ("0");

		
		double CAN3String = 0;
		if (datos.obtenerPartidaString("CAN3") != null && !datos.obtenerPartidaString("CAN3").equals(""))
			CAN3 = Double.parseDouble (datos.obtenerPartidaString("CAN3")+ "");
		else
			CAN3 = Double.parseDouble ("0");

		
		double CAN4String = 0;
		if (datos.obtenerPartidaString("CAN4") != null && !datos.obtenerPartidaString("CAN4").equals(""))
			CAN4 = Double.parseDouble (datos.obtenerPartidaString("CAN4")+ "");
		else
			CAN4 = Double.parseDouble ("0");

		
		double CAN5String = 0;
		if (datos.obtenerPartidaString("CAN5") != null && !datos.obtenerPartidaString("CAN5").equals(""))
			CAN5 = Double.parseDouble (datos.obtenerPartidaString("CAN5")+ "");
		else
			CAN5 = Double.parseDouble ("0");

		
		double CAN6String = 0;
		if (datos.obtenerPartidaString("CAN6") != null && !datos.obtenerPartidaString("CAN6").equals(""))
			CAN6 = Double.parseDouble (datos.obtenerPartidaString("CAN6")+ "");
		else
			CAN6 = Double.parseDouble ("0");

		
		double CAN7String = 0;
		if (datos.obtenerPartidaString("CAN7") != null && !datos.obtenerPartidaString("CAN7").equals(""))
			CAN7 = Double.parseDouble (datos.obtenerPartidaString("CAN7")+ "");
		else
			CAN7 = Double.parseDouble ("0");
					
		
		double CAN8String = 0;
		if (datos.obtenerPartidaString("CAN8") != null && !datos.obtenerPartidaString("CAN8").equals(""))
			CAN8 = Double.parseDouble (datos.obtenerPartidaString("CAN8")+ "");
		else
			CAN8 = Double.parseDouble ("0");

		
		double CAN9String = 0;
		if (datos.obtenerPartidaString("CAN9") != null && !datos.obtenerPartidaString("CAN9").equals(""))
			CAN9 = Double.parseDouble (datos.obtenerPartidaString("CAN9")+ "");
		else
			CAN9 = Double.parseDouble ("0");

		
		double CAN10String = 0;
		if (datos.obtenerPartidaString("CAN10") != null && !datos.obtenerPartidaString("CAN10").equals(""))
			CAN10 = Double.parseDouble (datos.obtenerPartidaString("CAN10")+ "");
		else
			CAN10 = Double.parseDouble ("0");

		double CAN11String = 0;
		if (datos.obtenerPartidaString("CAN11") != null && !datos.obtenerPartidaString("CAN11").equals(""))
			CAN11 = Double.parseDouble (datos.obtenerPartidaString("CAN11")+ "");
		else
			CAN11 = Double.parseDouble ("0");

		// The limit is CINTAUT minus the other deductions. CAN12 90.15, CINTAUT 100 and CAN1 to
		// CAN11 summing 40 give 60. If those deductions exceed CINTAUT, the remainder is negative
		// and CAN12 takes it.
		if (CAN12 > (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11))
			CAN12 = (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11);
		
		if (escala_CAOC == 5){
		datos.establecerPartida("CAN12",""+CAN12);
		}
		else {
		datos.establecerPartida("CAN12",""+ "0");
		}
		// The totals run after CAN12 is stored so that they include the new value.
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();
		
		int escala_CAOCC = 0;
		String texto1 = "";
		// CAOC is read from the declaration in curso (datos), not from datos2, yet it decides both
		// the unidad familiar write below and its N, O and P recalculation.
		texto1 = datos.obtenerPartidaString("CAOC");
		if (texto1 != null && !texto1.equalsIgnoreCase(""))
					escala_CAOCC =Integer.parseInt(texto1);
		
		/* DEDUCCIÓN DECLARACIÓN 'UNIDAD FAMILIAR' */				
		double CINTAUT1 = 0;
		// Only a joint declaration repeats the calculation with the unidad familiar's own VH_DIS,
		// CINTAUT and CAN1 to CAN11. It reuses DIS, CAN12 and the CAN variables.
		if (Irpf2009.bConjunta)
		{
			IMotor datos2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			//* I. VH_DIS de la unidad familiar
			double VC_DISC;
			String VC_DIS1 = "";
			VC_DIS1 = datos2.obtenerPartidaString("VH_DIS");
		
			if (VC_DIS1 != null && !VC_DIS1.equals(""))
				VC_DISC = Double.parseDouble (""+ VC_DIS1);
			else
				VC_DISC = Double.parseDouble ("0");

			//* BASE a utilizar cuando hay VH --> max. 12.020
			DIS = VC_DISC;
			// Same cap and 0,75 % as for the declarant: VH_DIS 15000 in the unidad familiar gives
			// 90.15.
			if(DIS > 12020) DIS = 12020;
	
			//* 0,75 % de DIS redondeado a dos decimales
			CAN12 = 0.75 * DIS; //* -> 0,75 * DIS
			CAN12 = CAN12/100; //* -> 0,0075 * DIS
			CAN12 = CalculosRenta.Redondea(CAN12,2);
		
			//* Límite:
			//* CAN12 MAYOR QUE (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11)
			//* CAN12 <-- (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11)
			
			CINTAUT1 = 0;
										
			if (datos2.obtenerPartidaString("CINTAUT") != null && !datos2.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUT1 = Double.parseDouble (datos2.obtenerPartidaString("CINTAUT")+ "");
			else
				CINTAUT1 = Double.parseDouble ("0");
			
			CAN1 = 0;
			if (datos2.obtenerPartidaString("CAN1") != null && !datos2.obtenerPartidaString("CAN1").equals(""))
				CAN1 = Double.parseDouble (datos2.obtenerPartidaString("CAN1")+ "");
			else
				CAN1 = Double.parseDouble ("0");
			
			CAN2 = 0;
			if (datos2.obtenerPartidaString("CAN2") != null && !datos2.obtenerPartidaString("CAN2").equals(""))
				CAN2 = Double.parseDouble (datos2.obtenerPartidaString("CAN2")+ "");
			else
				CAN2 = Double.parseDouble ("0");
	
			CAN3 = 0;
			if (datos2.obtenerPartidaString("CAN3") != null && !datos2.obtenerPartidaString("CAN3").equals(""))
				CAN3 = Double.parseDouble (datos2.obtenerPartidaString("CAN3")+ "");
			else
				CAN3 = Double.parseDouble ("0");

			CAN4 = 0;
			if (datos2.obtenerPartidaString("CAN4") != null && !datos2.obtenerPartidaString("CAN4").equals(""))
				CAN4 = Double.parseDouble (datos2.obtenerPartidaString("CAN4")+ "");
			else
				CAN4 = Double.parseDouble ("0");
	
			CAN5 = 0;
			if (datos2.obtenerPartidaString("CAN5") != null && !datos2.obtenerPartidaString("CAN5").equals(""))
				CAN5 = Double.parseDouble (datos2.obtenerPartidaString("CAN5")+ "");
			else
				CAN5 = Double.parseDouble ("0");

			CAN6 = 0;
			if (datos2.obtenerPartidaString("CAN6") != null && !datos2.obtenerPartidaString("CAN6").equals(""))
				CAN6 = Double.parseDouble (datos2.obtenerPartidaString("CAN6")+ "");
			else
				CAN6 = Double.parseDouble ("0");
	
			CAN7 = 0;
			if (datos2.obtenerPartidaString("CAN7") != null && !datos2.obtenerPartidaString("CAN7").equals(""))
				CAN7 = Double.parseDouble (datos2.obtenerPartidaString("CAN7")+ "");
			else
				CAN7 = Double.parseDouble ("0");
						
			CAN8 = 0;
			if (datos2.obtenerPartidaString("CAN8") != null && !datos2.obtenerPartidaString("CAN8").equals(""))
				CAN8 = Double.parseDouble (datos2.obtenerPartidaString("CAN8")+ "");
			else
				CAN8 = Double.parseDouble ("0");

			CAN9 = 0;
			if (datos2.obtenerPartidaString("CAN9") != null && !datos2.obtenerPartidaString("CAN9").equals(""))
				CAN9 = Double.parseDouble (datos2.obtenerPartidaString("CAN9")+ "");
			else
				CAN9 = Double.parseDouble ("0");

			CAN10 = 0;
			if (datos2.obtenerPartidaString("CAN10") != null && !datos2.obtenerPartidaString("CAN10").equals(""))
				CAN10 = Double.parseDouble (datos2.obtenerPartidaString("CAN10")+ "");
			else
				CAN10 = Double.parseDouble ("0");

			CAN11 = 0;
			if (datos2.obtenerPartidaString("CAN11") != null && !datos2.obtenerPartidaString("CAN11").equals(""))
				CAN11 = Double.parseDouble (datos2.obtenerPartidaString("CAN11")+ "");
			else
				CAN11 = Double.parseDouble ("0");
			
			if (CAN12 > (CINTAUT1 - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11))
				CAN12 = (CINTAUT1 - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11);

			if (escala_CAOCC == 5){
			datos2.establecerPartida("CAN12",""+CAN12);
			}
			else {
			datos2.establecerPartida("CAN12",""+ "0");
			}
			// The totals are run again so that they take in the CAN12 just written for the unidad
			// familiar.
			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();
		}
		// The declarant's declaration is selected again after the block above moved to the unidad
		// familiar.
		FuncionesRenta.irDeclaracion2(declar);
		//Si el cálculo se debe a un cambio de casilla se recalculan CAN13 y los apartados N, O y P afectados.
		if (bRealizaCalculoPorCambioCasilla==true)
			{
			Canarias_CAN13(false);
			if (declar.equals(Declarantes.Declarante)){
				// Codes 1, 2 and 0 match Declarante, Conyuge and the unidad familiar, as the
				// branches show.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declar.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// The unidad familiar is recalculated only in a joint declaration whose CAOC scale is
			// 5.
			if(Irpf2009.bConjunta && escala_CAOCC==5){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			// The declarant's declaration is selected again after the recalculations.
			FuncionesRenta.irDeclaracion2(declar);
			}
						
		// The result is always "true". A parse error propagates as an exception instead.
		return ("true");
	}

}
