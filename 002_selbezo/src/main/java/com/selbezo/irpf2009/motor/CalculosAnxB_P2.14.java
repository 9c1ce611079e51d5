package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {
	
	/**
	 * Computes CANT1 for the current taxpayer, then for the other spouse and the joint declaration
	 * when present. It always returns "true".
	 */
	public static String Cantabria_CANT1(boolean bActualizarDinamicos)
	{
		Declarantes dActual = null;
		
		// Obtiene con quien estoy calculando
		try {
			dActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(dActual);
		
		String sTemp = "";
		int iCAC = 0;
		
		
		// If the current taxpayer is neither Declarante nor Conyuge, iCAC stays 0 and CANT1 is
		// written as 0.
		if (dActual.equals(Declarantes.Conyuge))
        {
			sTemp = motor.obtenerPartidaString("CAC_C");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC =  Integer.parseInt(sTemp);
				
        }
			
		
		if (dActual.equals(Declarantes.Declarante))
        {
			sTemp = motor.obtenerPartidaString("CAC_D");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC =  Integer.parseInt(sTemp);
        }
		
		int iDPGMIN_D = 0;
		int iDPGMIN_C = 0;
		int iDPGMIN_actual = 0;
		
		int iEDAD_D = 0;
		int iEDAD_C = 0;
		int iEDAD_actual = 0;
		
		
		sTemp = ""; 
		sTemp = motor.obtenerPartidaString("DPGMIN_D");
		
		if (sTemp != null && sTemp.equalsIgnoreCase("") == false)
			iDPGMIN_D = Integer.parseInt(sTemp);
		
		sTemp = motor.obtenerPartidaString("DPGMIN_C");
		
		if (sTemp != null && sTemp.equalsIgnoreCase("") == false)
			iDPGMIN_C = Integer.parseInt(sTemp);
		
		if (dActual.equals(Declarantes.Declarante)) iDPGMIN_actual = iDPGMIN_D;
		if (dActual.equals(Declarantes.Conyuge)) iDPGMIN_actual = iDPGMIN_C;
		

		
		sTemp = ""; 
		sTemp = motor.obtenerPartidaString("EDADD");
		
		if (sTemp != null && sTemp.equalsIgnoreCase("") == false)
			iEDAD_D = Integer.parseInt(sTemp);
		
		
		sTemp = motor.obtenerPartidaString("EDADC");
		
		if (sTemp != null && sTemp.equalsIgnoreCase("") == false)
			iEDAD_C = Integer.parseInt(sTemp);
		
		
		//Obtenemos la edad del contribuyente que estamos calculando
        if (dActual.equals(Declarantes.Declarante)) iEDAD_actual = iEDAD_D; 
        else if (dActual.equals(Declarantes.Conyuge)) iEDAD_actual = iEDAD_C;  
        
		
		
		
		
		double CANT1 = 0;
		double IMP1CANT1 = 0;
		
		double BIGRALH; 
		double BIAHOH; 
		
		sTemp = "";
		
		// A null or empty field counts as 0. Text that is not a number throws
		// NumberFormatException.
		if (motor.obtenerPartidaString("BIGRALH") != null && (! motor.obtenerPartidaString("BIGRALH").equals("")))
			BIGRALH = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
		else
			BIGRALH = Double.parseDouble("0");

		if (motor.obtenerPartidaString("BIAHOH") != null && (! motor.obtenerPartidaString("BIAHOH").equals("")))
			BIAHOH = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
		else
			BIAHOH = Double.parseDouble("0");
		
		sTemp = motor.obtenerPartidaString("IMP1CANT1");
           
		if (sTemp != null && ! sTemp.equals(""))
          IMP1CANT1 =  Double.parseDouble(sTemp+"");
		else
    	  IMP1CANT1 = 	Double.parseDouble("0");
		
		
		// The deduction applies only when the taxpayer is under 35 or over 64 (or DPGMIN is 3),
		// and BIGRALH plus BIAHOH is below 22000. Example: bases 20000 and IMP1CANT1 2400 exceed
		// 2000, so CANT1 is 240; with IMP1CANT1 4000 it would be 400, capped to 300.
		if ((iEDAD_actual < 35 || iEDAD_actual > 64 || iDPGMIN_actual == 3) && ((BIGRALH+BIAHOH) < 22000))
		{
			if (IMP1CANT1 > (0.1*(BIGRALH+BIAHOH)))
			{
				// Rounded to 2 decimals before the cap is applied.
				CANT1 = CalculosRenta.Redondea((0.1*IMP1CANT1),2);
				
				if (CANT1 > 300)
					CANT1 = 300.0;
			}
			else
				CANT1 = 0.0;
				
		}
        
		String sNIF1CANT1 = motor.obtenerPartidaString("NIF1CANT1");
		
		// Results are written only when the code is 6. Otherwise the fields are cleared, so stale
		// values do not stay.
		if (iCAC == 6)
		{
			motor.establecerPartida("CANT1", CANT1+"");
			
			if (CANT1 > 0)
				motor.establecerPartida("NIFCANT", sNIF1CANT1);
			else
				motor.establecerPartida("NIFCANT", "");
		}
		else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria
		{
			motor.establecerPartida("CANT1", "0");
			motor.establecerPartida("NIFCANT", "");
		}
		
		// Totals are recalculated after CANT1 is written, so they include the new value.
		CalculosTotalesCantabria();
		CalculosTotalesAutonomicas();
		
		
		//Ahora con el cónyuge o declarante o conjunta dependiendo de si quien queriamos calcular al principio es el cónyuge o el declarante
	
		
		double IMP1CANT1_cony = 0.0;
		String sNIF1CANT1_cony = "";
		
		double BIGRALH_cony = 0.0;
		double BIAHOH_cony =  0.0;
		
		double CANT1_conj = 0.0;
		
		boolean bOtroDecl = false;
		
		// A Declarante is paired with a spouse only when Irpf2009.bConyuge is set. A Conyuge
		// always has a Declarante.
		if (dActual.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bOtroDecl = true;
		}
		else if (dActual.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bOtroDecl = true;
		}
		
		// Los valores "_actual" quedan con los datos del declarante y los "_cony" con los del cónyuge
		double IMP1CANT1_actual = IMP1CANT1;
		String sNIF1CANT1_actual = sNIF1CANT1;
		
		
		double BIGRALH_actual = BIGRALH;
		double BIAHOH_actual = BIAHOH;
		
		if (bOtroDecl)
		{
			sTemp = motor.obtenerPartidaString("IMP1CANT1");
			if (sTemp != null && ! sTemp.equals(""))
				IMP1CANT1_cony = Double.parseDouble(sTemp+"");
			else
            	IMP1CANT1_cony = Double.parseDouble("0");


			sNIF1CANT1_cony = motor.obtenerPartidaString("NIF1CANT1"); 
						
			if (motor.obtenerPartidaString("BIGRALH") != null && (! motor.obtenerPartidaString("BIGRALH").equals("")))
				BIGRALH_cony = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
			else
				BIGRALH_cony = Double.parseDouble("0");
			
			if (motor.obtenerPartidaString("BIAHOH") != null && (! motor.obtenerPartidaString("BIAHOH").equals("")))
				BIAHOH_cony = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
			else
				BIAHOH_cony = Double.parseDouble("0");
			
			// After this swap the "_actual" values are always the declarant's and the "_cony"
			// values the spouse's, which is what the joint test pairs with iEDAD_D and iEDAD_C.
			if (dActual.equals(Declarantes.Conyuge))
			{
				IMP1CANT1_actual = IMP1CANT1_cony;
				sNIF1CANT1_actual = sNIF1CANT1_cony;
				BIGRALH_actual = BIGRALH_cony;
				BIAHOH_actual = BIAHOH_cony;
				
				IMP1CANT1_cony = IMP1CANT1;
				sNIF1CANT1_cony = sNIF1CANT1;
				BIGRALH_cony = BIGRALH;
				BIAHOH_cony = BIAHOH;
			}
		}

		
		int iCAOC = 0;
		
		sTemp = "";
		
		// At this point motor may point to the other taxpayer's declaration, so CAOC is read from
		// there when bOtroDecl is set.
		sTemp = motor.obtenerPartidaString("CAOC");
           
		if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
		   iCAOC =  Integer.parseInt(sTemp);
		
		if (Irpf2009.bConjunta)
		{
			double BIGRALH_conj;
			double BIAHOH_conj;
			
			// From here on, reads and writes go to the joint declaration.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			if (motor.obtenerPartidaString("BIGRALH") != null && (! motor.obtenerPartidaString("BIGRALH").equals("")))
				BIGRALH_conj = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
			else
				BIGRALH_conj = Double.parseDouble("0");
			
			if (motor.obtenerPartidaString("BIAHOH") != null && (! motor.obtenerPartidaString("BIAHOH").equals("")))
				BIAHOH_conj = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
			else
				BIAHOH_conj = Double.parseDouble("0");
			
			// Joint case: at least one spouse must meet the age or DPGMIN test and have an
			// IMP1CANT1 above 10% of their own bases, and the household bases must be below 31000.
			// Example: 3000 and 4000 give 700, capped to 600.
			if ((((iEDAD_D < 35 || iEDAD_D > 64 || iDPGMIN_D == 3) && IMP1CANT1_actual > (0.1 * (BIGRALH_actual + BIAHOH_actual))) || ((iEDAD_C < 35 || iEDAD_C > 64 || iDPGMIN_C == 3) && IMP1CANT1_cony > (0.1 * (BIGRALH_cony+BIAHOH_cony))))
				&& ((BIGRALH_conj+BIAHOH_conj) < 31000))
			{
				CANT1_conj = CalculosRenta.Redondea(0.1*(IMP1CANT1_actual+IMP1CANT1_cony),2);
				
				
				if (CANT1_conj > 600)
					CANT1_conj = 600;
			}
			
			
			
			if (CANT1_conj > 0)
			{
				// The NIF of whoever has the larger IMP1CANT1 is used; on a tie the "_actual" one
				// wins.
				if (IMP1CANT1_actual >= IMP1CANT1_cony)
					motor.establecerPartida("NIFCANT", sNIF1CANT1_actual);
				else
					motor.establecerPartida("NIFCANT", sNIF1CANT1_cony);
			}
			else //CANT1 = 0
				motor.establecerPartida("NIFCANT", "");
				
			if (iCAOC == 6)
			{
				motor.establecerPartida("CANT1", CANT1_conj+"");
				
				if (CANT1_conj > 0)
				{
					if (IMP1CANT1_actual >= IMP1CANT1_cony)
						motor.establecerPartida("NIFCANT", sNIF1CANT1_actual);
					else
						motor.establecerPartida("NIFCANT", sNIF1CANT1_cony);
				}
				else
					motor.establecerPartida("NIFCANT", "");
			}
			else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria
			{
				motor.establecerPartida("CANT1", "0");
				motor.establecerPartida("NIFCANT", "");
			}
			
			CalculosTotalesCantabria();
			CalculosTotalesAutonomicas();
		}
		
		// Earlier calls switched the active declaration, so it is set back to the current
		// taxpayer.
		motor = FuncionesRenta.irDeclaracion2(dActual);
		
		
		if (bActualizarDinamicos)
		{
			//Recalcular partidas de las pestañas
			
			if (dActual.equals(Declarantes.Declarante))
			{
				// Recalculation index 1 is the declarant, 2 the spouse and 0 the joint
				// declaration.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (dActual.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			
			// The joint tabs are recalculated only when its code is 6.
			if (Irpf2009.bConjunta)
				if (iCAOC == 6)
				{
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			
			
			
			// Returns to the current declaration after the tab recalculations.
			FuncionesRenta.irDeclaracion2(dActual);
		}
		
		return "true";
	}
	
	/**
	 * Computes CANT2 at 100 per unit of the D01/D02 amounts, for the current taxpayer, the other
	 * spouse and the joint declaration. It always returns "true".
	 */
	public static String Cantabria_CANT2(boolean bActualizarDinamicos)
	{
		Declarantes dActual = null;
		
		// Obtiene con quien estoy calculando
		try {
			dActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(dActual);
		
		String sTemp = "";
		// Both CAC_D and CAC_C are read from the current declaration, so the other taxpayer's
		// value comes from here too.
		int iCAC_otro = 0;
		int iCAC_actual = 0;
		
		if (dActual.equals(Declarantes.Conyuge))
        {
			sTemp = motor.obtenerPartidaString("CAC_D");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC_otro =  Integer.parseInt(sTemp);
			
			sTemp = motor.obtenerPartidaString("CAC_C");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC_actual =  Integer.parseInt(sTemp);
        }
			
		
		if (dActual.equals(Declarantes.Declarante))
        {
			sTemp = motor.obtenerPartidaString("CAC_C");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC_otro =  Integer.parseInt(sTemp);
			
			sTemp = motor.obtenerPartidaString("CAC_D");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC_actual =  Integer.parseInt(sTemp);
        }
		
		double CANT2 = 0.0;
		
		
		double D01SCANT2 = 0;
		double D01CCANT2 = 0;
		double D02SCANT2 = 0;
		double D02CCANT2 = 0;
		String DECOCANT2 = "";

		sTemp = motor.obtenerPartidaString("D01SCANT2");
		if (sTemp != null && !sTemp.equals(""))
			D01SCANT2 = Double.parseDouble(sTemp+"");
		else
			D01SCANT2 = Double.parseDouble("0");

		sTemp = motor.obtenerPartidaString("D01CCANT2");
		if (sTemp != null && !sTemp.equals(""))
			D01CCANT2 = Double.parseDouble(sTemp+"");
		else
			D01CCANT2 = Double.parseDouble("0");
		
		sTemp = motor.obtenerPartidaString("D02SCANT2");
		if (sTemp != null && !sTemp.equals(""))
			D02SCANT2 = Double.parseDouble(sTemp+"");
		else
			D02SCANT2 = Double.parseDouble("0");
        
		sTemp = motor.obtenerPartidaString("D02CCANT2");
		if (sTemp != null && !sTemp.equals(""))
			D02CCANT2 = Double.parseDouble(sTemp+"");
		else
			D02CCANT2 = Double.parseDouble("0");

		DECOCANT2 = motor.obtenerPartidaString("DECOCANT2");
		
		{
			//Si hay obligación de declarar o DECOCANT2 = true, CANT2 = 100 * (D01SCANT2 + D01CCANT2 + D02SCANT2 + D02CCANT2)
			if (CalculosRenta.ObligacionDeclarar(dActual) || DECOCANT2.equalsIgnoreCase("true"))
				CANT2 = CalculosRenta.Redondea(100.0*(D01SCANT2 + D01CCANT2 + D02SCANT2 + D02CCANT2),2);  		
		}
			
		
		
		// Only a code of 6 keeps the computed value. Any other code writes 0.
		if (iCAC_actual == 6)
			motor.establecerPartida("CANT2", CANT2+"");
		else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria en la pestaña
			motor.establecerPartida("CANT2", "0");
		
		// Totals must follow the write so they reflect this CANT2.
		CalculosTotalesCantabria();
		CalculosTotalesAutonomicas();
		
		
		//Ahora con el cónyuge o declarante o conjunta dependiendo de si quien queriamos calcular al principio es el cónyuge o el declarante
		
		
		boolean bOtroDecl = false;
		Declarantes dCalculo = null;
		double D02SCANT2_conj = 0.0;
		double D02CCANT2_conj = 0.0;
		String DECOCANT2_conj = "";
		
		if (dActual.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bOtroDecl = true;
			dCalculo = Declarantes.Conyuge;
			
		}
		else if (dActual.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bOtroDecl = true;
			dCalculo = Declarantes.Declarante;
		}
		
		if (bOtroDecl)
		{
			sTemp = motor.obtenerPartidaString("D02SCANT2");
			if (sTemp != null && !sTemp.equals(""))
				D02SCANT2_conj = Double.parseDouble(sTemp+"");
			else
				D02SCANT2_conj = Double.parseDouble("0");

			sTemp = motor.obtenerPartidaString("D02CCANT2");
			if (sTemp != null && !sTemp.equals(""))
				D02CCANT2_conj = Double.parseDouble(sTemp+"");
			else
				D02CCANT2_conj = Double.parseDouble("0");

			DECOCANT2_conj = motor.obtenerPartidaString("DECOCANT2");  	
			
			//Mismo cálculo para el otro contribuyente, con sus D02SCANT2 y D02CCANT2
			if (CalculosRenta.ObligacionDeclarar(dCalculo) || DECOCANT2_conj.equalsIgnoreCase("true"))
				CANT2 = CalculosRenta.Redondea(100.0*(D01SCANT2 + D01CCANT2 + D02SCANT2_conj + D02CCANT2_conj),2);
			else
				CANT2 = 0.0;
			
			// Whether the other taxpayer's CANT2 is kept depends on their own code, read earlier
			// from the current declaration.
			if (iCAC_otro == 6)
				motor.establecerPartida("CANT2", CANT2+"");
				
			else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria
				motor.establecerPartida("CANT2", "0");
			
			CalculosTotalesCantabria();
			CalculosTotalesAutonomicas();
		}
		
		
		int iCAOC = 0;
		
		sTemp = "";
		
		sTemp = motor.obtenerPartidaString("CAOC");
           
		if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
		   iCAOC =  Integer.parseInt(sTemp);
		
		if (Irpf2009.bConjunta)
		{
			double CANT2_conj = 0.0;
			
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			//En conjunta D01SCANT2 y D01CCANT2 cuentan el doble
			if (CalculosRenta.ObligacionDeclarar(Declarantes.Unidad_familiar) || DECOCANT2.equalsIgnoreCase("true") || DECOCANT2_conj.equalsIgnoreCase("true"))
				CANT2_conj = CalculosRenta.Redondea(200.0*(D01SCANT2+D01CCANT2) + 100.0*(D02SCANT2+D02CCANT2) + 100.0*(D02SCANT2_conj+D02CCANT2_conj), 2);
			
			if (iCAOC == 6)
				motor.establecerPartida("CANT2", CANT2_conj+"");
			else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria
				motor.establecerPartida("CANT2", "0");
			
			CalculosTotalesCantabria();
			CalculosTotalesAutonomicas();
		}
		
		// Restores the current taxpayer's declaration after the switches above.
		motor = FuncionesRenta.irDeclaracion2(dActual);
		
		
		if (bActualizarDinamicos)
		{
			//Recalcular partidas de las pestañas
			
			if (dActual.equals(Declarantes.Declarante))
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (dActual.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			
			if (Irpf2009.bConjunta)
				if (iCAOC == 6)
				{
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			
			
			
			FuncionesRenta.irDeclaracion2(dActual);
		}
		return "true";
	}
}
