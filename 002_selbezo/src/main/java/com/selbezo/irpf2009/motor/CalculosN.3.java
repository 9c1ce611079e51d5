package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosN {

	
  
	/**
	 * One interest period. Dates are ddMMyyyy strings, and Interes is the annual rate as a
	 * fraction. DivDias is the day count the rate is divided by, and TotDias is the days a fully
	 * elapsed period contributes.
	 */
	public static class DatosAnyos
	{
		String Fecha_Ingresar,
				Fecha_Devolver,
				Fecha_inicial,
				Fecha_final;
		
		double Interes;
		
		int DivDias, TotDias;
		
		public DatosAnyos( String F1,
							String F2,
							String F3,
							String F4,
							double F5,
							int F6,
							int F7)
		{
			this.Fecha_Ingresar=F1;
			this.Fecha_Devolver=F2;
			this.Fecha_inicial=F3;
			this.Fecha_final=F4;
			
			this.Interes=F5;
			this.DivDias=F6;
			this.TotDias=F7;
		}
		
	}
	
	//Calculo de la cuota integrada estatal
	
	static double CuotaIntegra(double BaseImpo)
	{		
		//Limite inferior del tramo, tipo (%), cuota acumulada hasta el limite
		double[][] tiposEstatales = {{53407.20,27.13,10492.82},  
								  { 33007.20,24.14,5568.26},   
								  { 17707.20,18.27,2772.95},   
								  {0.00,15.66,0.00}};
		
		double dCuotaIntg = 0.0;
		
		for (int i=0;i<4;i++)
			if (BaseImpo>=tiposEstatales[i][0])
			{
				// Rows run from the highest lower limit down, so the first row the base reaches is
				// its bracket; reordering them would pick a lower bracket. A base of 20000 gives
				// 2772.95 + (20000 - 17707.20) * 18.27 / 100 = 3191.84. A negative base matches no
				// row and stays 0.0.
				dCuotaIntg = tiposEstatales[i][2] + (BaseImpo - tiposEstatales[i][0])*tiposEstatales[i][1]/100;
				break;
			}
		
		return dCuotaIntg;	
		
	}
	
	//Calculo de la cuota integrada por comunidad autonoma
	
	static double CuotaIntegraAutonomica(double BaseImpo,int iCodCCAA)
	{
		//Limite inferior del tramo, tipo (%), cuota acumulada hasta el limite
		final double[][] tiposAutonom = {{53407.20,15.87,5588.91}, 
								{ 33007.20,12.86,2965.47},
								{ 17707.20,9.73 ,1476.78}, 
								{0.00,     8.34 ,0.00}};
		
		final double[][] tiposAutonomValencia = {{53407.20,15.77,5431.38},
								{ 33007.20,12.66,2848.74}, 
								{ 17707.20,9.43 ,1405.95},
								{0.00,     7.94 ,0.00}};
		
		final double[][] tiposAutonomGalicia = {{53407.20,15.85,5548.76},  
								{ 33007.20,12.81,2935.52},
								{ 17707.20,9.65 ,1459.07},
								{0.00,    8.24 ,0.00}};
		
		final double[][] tiposAutonomCurva = {{54475.34,15.85,5659.73},  
								{ 33667.34,12.81,2994.23},
								{ 18061.34,9.65 ,1488.25},
								{0.00,    8.24 ,0.00}};
		
		double dCuotaIntegAuton = 0.0D;
		double[][] tipos;
	   
		// Codes 12 and 16 share one table, 13 uses another and 17 uses the table with higher
		// limits. Every other code, including unknown ones, gets tiposAutonom.
		if(iCodCCAA==12||iCodCCAA==13||iCodCCAA==16||iCodCCAA==17)
			if(iCodCCAA==12||iCodCCAA==16)
				tipos = tiposAutonomValencia;
			else if(iCodCCAA==13)
				tipos = tiposAutonomGalicia;
			else
				tipos = tiposAutonomCurva;		
		else
			tipos = tiposAutonom;
		
		for (int i=0;i<4;i++)
			if (BaseImpo>=tipos[i][0])
			{
				// Same descending bracket search as the state quota. With tiposAutonom a base of
				// 20000 gives 1476.78 + 2292.80 * 8.34 / 100 = 1668.00.
				dCuotaIntegAuton = tipos[i][2] + (BaseImpo - tipos[i][0])*tipos[i][1]/100;
				break;
			}
		
		return dCuotaIntegAuton;
	}
	 
	 
	 //****************************************************************************
	 //                   CALCULO DE LA BICOCA (PCCD, PCCC Y PCCO)
	 //****************************************************************************
	 public static String calculaBicoca()
	 {
		 Declarantes DecActualT = null;
		 try {
			 DecActualT =  FuncionesRenta.cualDeclaracion();
		 } catch (Exception e) {
		 	AEAT_logger.getLogger().fatal(e);
		 }
		 FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		 IMotor Declara_actual = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		 double Minoracion = 0.0;
		 double A =0.0; 
		 double B =0.0; 
		 double C =0.0; 
		 double D =0.0;
		 double F =0.0;
		 double E =0.0;
		 double bicocaimp=0.0;
		 double  bicoca = 0.0;
		 double ded_bicoca = 0.0;
	
		 
		 // A missing or empty entry counts as 0. Any other non-numeric text makes parseDouble
		 // throw NumberFormatException, which this method does not catch.
		 if(Declara_actual.obtenerPartidaString("GPGRALH")==null||(Declara_actual.obtenerPartidaString("GPGRALH").equalsIgnoreCase("")))
			{
				A=0;
			}
		else 
				A = Double.parseDouble(Declara_actual.obtenerPartidaString("GPGRALH"));
		
		if(Declara_actual.obtenerPartidaString("SUMARDTO")==null||(Declara_actual.obtenerPartidaString("SUMARDTO").equalsIgnoreCase("")))
		{
			B=0;
		}
		else 
			B = Double.parseDouble(Declara_actual.obtenerPartidaString("SUMARDTO"));
				
		if(Declara_actual.obtenerPartidaString("T454")==null||(Declara_actual.obtenerPartidaString("T454").equalsIgnoreCase("")))
		{
			C=0;
		}
		else 
			C = Double.parseDouble(Declara_actual.obtenerPartidaString("T454"));
		
		if(Declara_actual.obtenerPartidaString("CIGEST")==null||(Declara_actual.obtenerPartidaString("CIGEST").equalsIgnoreCase("")))
		{
			D=0;
		}
		else 
			D = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGEST"));
		
		if(Declara_actual.obtenerPartidaString("CIGAUT")==null||(Declara_actual.obtenerPartidaString("CIGAUT").equalsIgnoreCase("")))
		{
			E=0;
		}
		else 
			E = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGAUT"));
		
		if(Declara_actual.obtenerPartidaString("DED5E")==null||(Declara_actual.obtenerPartidaString("DED5E").equalsIgnoreCase("")))
		{
			F=0;
		}
		else 
			F = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5E"));
		if(Declara_actual.obtenerPartidaString("DED5A")==null||(Declara_actual.obtenerPartidaString("DED5A").equalsIgnoreCase("")))
		{
			Minoracion = 0;
		}
		else 
			Minoracion = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5A"));
		
		if(Declara_actual.obtenerPartidaString("IMPBICOCA")==null||(Declara_actual.obtenerPartidaString("IMPBICOCA").equalsIgnoreCase("")))
		{
			bicocaimp=0;
		}
		else 
			bicocaimp = Double.parseDouble(Declara_actual.obtenerPartidaString("IMPBICOCA"));
			
		//Importe de bicoca acumulado, usado luego en la declaracion conjunta
		bicoca		+=bicocaimp;
		
		//Parte de la cuota (CIGEST+CIGAUT-DED5E-DED5A) proporcional al importe de bicoca sobre la base
		if(!(A+B-C<=0) && bicocaimp!=0)
		{
			// The share is the quota net of DED5E and DED5A, times IMPBICOCA, over the base A+B-C.
			// It is rounded to cents and then clamped to between 0 and the net quota. A net quota
			// of 3000, IMPBICOCA 5000 and a base of 20000 give 750.00. The guard above keeps the
			// divisor positive.
			ded_bicoca = CalculosRenta.Redondea((D+E-F-Minoracion)*bicocaimp/(A+B-C),2);
			if(ded_bicoca > D+E-F-Minoracion)
				ded_bicoca = D+E-F-Minoracion;
			if(ded_bicoca < 0)
				ded_bicoca = 0;
		}
		else
			ded_bicoca = 0;
		
			// A zero result is stored as "0" rather than "0.0".
			if (ded_bicoca==0)
				Declara_actual.establecerPartida("PCCD", "0");
			else 
				Declara_actual.establecerPartida("PCCD", ""+ded_bicoca);
			
			if(Irpf2009.bConyuge)
			{
				double bicocaConyugeImp=0.0;
				double Minoracion_C = 0.0;
				double F_C=0.0;
				double bicoca_C=0.0;
				double E_C=0.0;
				double D_C=0.0;
				double C_C=0.0;
				double B_C=0.0;
				double A_C=0.0;
				
				Declara_actual = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				
				 if(Declara_actual.obtenerPartidaString("GPGRALH")==null||(Declara_actual.obtenerPartidaString("GPGRALH").equalsIgnoreCase("")))
					{
						A_C=0;
					}
				else 
						A_C = Double.parseDouble(Declara_actual.obtenerPartidaString("GPGRALH"));
				
				if(Declara_actual.obtenerPartidaString("SUMARDTO")==null||(Declara_actual.obtenerPartidaString("SUMARDTO").equalsIgnoreCase("")))
				{
					B_C=0;
				}
				else 
					B_C = Double.parseDouble(Declara_actual.obtenerPartidaString("SUMARDTO"));
						
				if(Declara_actual.obtenerPartidaString("T454")==null||(Declara_actual.obtenerPartidaString("T454").equalsIgnoreCase("")))
				{
					C_C=0;
				}
				else 
					C_C = Double.parseDouble(Declara_actual.obtenerPartidaString("T454"));
				
				if(Declara_actual.obtenerPartidaString("CIGEST")==null||(Declara_actual.obtenerPartidaString("CIGEST").equalsIgnoreCase("")))
				{
					D_C=0;
				}
				else 
					D_C = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGEST"));
				
				if(Declara_actual.obtenerPartidaString("CIGAUT")==null||(Declara_actual.obtenerPartidaString("CIGAUT").equalsIgnoreCase("")))
				{
					E_C=0;
				}
				else 
					E_C = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGAUT"));
				
				if(Declara_actual.obtenerPartidaString("DED5E")==null||(Declara_actual.obtenerPartidaString("DED5E").equalsIgnoreCase("")))
				{
					F_C=0;
				}
				else 
					F_C = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5E"));
				if(Declara_actual.obtenerPartidaString("DED5A")==null||(Declara_actual.obtenerPartidaString("DED5A").equalsIgnoreCase("")))
				{
					Minoracion_C = 0;
				}
				else 
					Minoracion_C = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5A"));
				
				if(Declara_actual.obtenerPartidaString("IMPBICOCA")==null||(Declara_actual.obtenerPartidaString("IMPBICOCA").equalsIgnoreCase("")))
				{
					bicocaConyugeImp=0;
				}
				else 
					bicocaConyugeImp = Double.parseDouble(Declara_actual.obtenerPartidaString("IMPBICOCA"));
				
				// The conjunta block below reads this running total, so this block must run before
				// it. Without a spouse only the declarant's amount counts.
				bicoca     =bicoca+bicocaConyugeImp;
				if(!(A_C+B_C-C_C<=0) && bicocaConyugeImp!=0)
				{
					bicoca_C = CalculosRenta.Redondea((D_C+E_C-F_C-Minoracion_C)*bicocaConyugeImp/(A_C+B_C-C_C),2);
					if(bicoca_C > D_C+E_C-F_C-Minoracion_C)
						bicoca_C = D_C+E_C-F_C-Minoracion_C;
					if(bicoca_C < 0)
						bicoca_C = 0;
				}
				else
					bicoca_C = 0;
				
				if (bicoca_C==0)
					Declara_actual.establecerPartida("PCCC", "0");
				else 
					Declara_actual.establecerPartida("PCCC", ""+bicoca_C);
				
			}
			
			if(Irpf2009.bConjunta)
			{
				double ded_bicoca_U = 0.0;
				
				// A to Minoracion are overwritten here with the unit's figures. The declarant's
				// values are no longer needed once PCCD is stored.
				Declara_actual = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
				 if(Declara_actual.obtenerPartidaString("GPGRALH")==null||(Declara_actual.obtenerPartidaString("GPGRALH").equalsIgnoreCase("")))
					{
						A=0;
					}
				else 
						A = Double.parseDouble(Declara_actual.obtenerPartidaString("GPGRALH"));
				
				if(Declara_actual.obtenerPartidaString("SUMARDTO")==null||(Declara_actual.obtenerPartidaString("SUMARDTO").equalsIgnoreCase("")))
				{
					B=0;
				}
				else 
					B = Double.parseDouble(Declara_actual.obtenerPartidaString("SUMARDTO"));
						
				if(Declara_actual.obtenerPartidaString("T454")==null||(Declara_actual.obtenerPartidaString("T454").equalsIgnoreCase("")))
				{
					C=0;
				}
				else 
					C = Double.parseDouble(Declara_actual.obtenerPartidaString("T454"));
				
				if(Declara_actual.obtenerPartidaString("CIGEST")==null||(Declara_actual.obtenerPartidaString("CIGEST").equalsIgnoreCase("")))
				{
					D=0;
				}
				else 
					D = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGEST"));
				
				if(Declara_actual.obtenerPartidaString("CIGAUT")==null||(Declara_actual.obtenerPartidaString("CIGAUT").equalsIgnoreCase("")))
				{
					E=0;
				}
				else 
					E = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGAUT"));
				
				if(Declara_actual.obtenerPartidaString("DED5E")==null||(Declara_actual.obtenerPartidaString("DED5E").equalsIgnoreCase("")))
				{
					F=0;
				}
				else 
					F = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5E"));
				if(Declara_actual.obtenerPartidaString("DED5A")==null||(Declara_actual.obtenerPartidaString("DED5A").equalsIgnoreCase("")))
				{
					Minoracion = 0;
				}
				else 
					Minoracion = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5A"));
				
				//En conjunta se usa el importe de bicoca acumulado de declarante y conyuge
				if(!(A+B-C<=0) && bicoca!=0)
				{
					ded_bicoca_U = CalculosRenta.Redondea((D+E-F-Minoracion)*bicoca/(A+B-C),2);
					if(ded_bicoca_U > D+E-F-Minoracion)
						ded_bicoca_U = D+E-F-Minoracion;
					if(ded_bicoca_U < 0)
						ded_bicoca_U = 0;
				}
				else
					ded_bicoca_U = 0;
				
				if (ded_bicoca_U==0)
					Declara_actual.establecerPartida("PCCO", "0");
				else 
					Declara_actual.establecerPartida("PCCO", ""+ded_bicoca_U);
			}
			// Returns the engine to the declaration that was current on entry, since the steps
			// above switch it to the declarant, the spouse and the unit.
			FuncionesRenta.irDeclaracion2(DecActualT);
			 // Always returns "true"; failures surface only as exceptions.
			 return "true";
	 }

	 //Fin del procedimiento de calculo de la bicoca
	 
	 
	//Calculo de los intereses de demora
		//**************************************************************************************************
		//                PROCEDIMIENTO PRINCIPAL PARA EL CALCULO DE LOS INTERESES DE DEMORA				 
		//**************************************************************************************************
		//Rellena los campos INT y DIAS de la casilla indicada y llama al calculo del total  
		//de intereses de demora.
		//**************************************************************************************************
		//PARAMETROS:				IN: cCasilla=La casilla a la que se quiere acceder
		//**************************************************************************************************
		public static void calculaInteresesDemora(String cCasilla){
			Declarantes DecActualT = null;
			try {
				DecActualT =  FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			IMotor Declara_actual = FuncionesRenta.irDeclaracion2(DecActualT);
			// Indexes 0 to 16 are scanned in the loop and 17 is handled after it, so the array
			// size and the loop bound must change together.
			DatosAnyos anjos[] = new DatosAnyos[18]; //Creamos el array para guardar los datos del intervalo
								
													//Fecha Ingres, Fecha Devol, Fecha Ini, Fecha Fin , Xint,Divs,Dif
			anjos[0] = new DatosAnyos("20061995","21061995","","",0.11,365,365);
			anjos[1] = new DatosAnyos("20061996","21061996","01011995","31121995",0.11,365,365);
			anjos[2] = new DatosAnyos("20061997","21061997","01011996","31121996",0.11,366,366);
			anjos[3] = new DatosAnyos("22061998","01051998","01011997","31121997",0.095,365,365);
			anjos[4] = new DatosAnyos("21061999","01051999","01011998","31121998",0.075,365,365);
			anjos[5] = new DatosAnyos("20062000","01032000","01011999","31121999",0.055,365,365);
			anjos[6] = new DatosAnyos("20062001","01032001","01012000","31122000",0.055,366,366);
			anjos[7] = new DatosAnyos("01072002","01032002","01012001","31122001",0.065,365,365);
			anjos[8] = new DatosAnyos("30062003","01032003","01012002","31122002",0.055,365,365);
			anjos[9] = new DatosAnyos("01072004","01032004","01012003","31122003",0.055,365,365);
			anjos[10] = new DatosAnyos("30062005","01032005","01012004","31122004",0.0475,366,366);
			anjos[11] = new DatosAnyos("30062006","01032006","01012005","31122005",0.05,365,365);
			anjos[12] = new DatosAnyos("02072007","01032007","01012006","31122006",0.05,365,365);
			anjos[13] = new DatosAnyos("30062008","01042008","01012007","31122007",0.0625,365,365);
			anjos[14] = new DatosAnyos("30062009","01042009","01012008","31122008",0.07,366,366);
			// 2009 is split at 1 April into two periods with different rates; TotDias of 90 and
			// 275 add up to 365.
			anjos[15] = new DatosAnyos("","","01012009","31032009",0.07,365,90);
			anjos[16] = new DatosAnyos("","","01042009","31122009",0.05,365,275);
			anjos[17] = new DatosAnyos("","","01012010","31122010",0.05,365,365);
		
			String sFechaPag = Declara_actual.obtenerPartidaString("FECHA"+cCasilla);
			double dImpPag = 0.0;
			String sImpPag = Declara_actual.obtenerPartidaString("IMP"+cCasilla);
			if(sImpPag!=null && !sImpPag.equals(""))
				dImpPag = Double.parseDouble(sImpPag);
			
			int i;
				
			double dInteres = 0.0;
			double dAct = 0.0;
			int iDias = 0;
			int iDiasAct = 0;
			// The calculation date key drops the first character of cCasilla, as does the total at
			// the end, so cCasilla must be at least one character long.
			String sFechaCalc = Declara_actual.obtenerPartidaString("FCALCULO"+cCasilla.subSequence(1,cCasilla.length()));
			// An empty calculation date zeroes INT and DIAS regardless of the amount or payment
			// date.
			if(sFechaCalc.equals("")){
	  			Declara_actual.establecerPartida("INT"+cCasilla, ""+0.0);
	  			Declara_actual.establecerPartida("DIAS"+cCasilla, ""+0);
			}else
			{
				if(dImpPag!=0  && sFechaPag != null && !sFechaPag.equals("")){
					boolean dias1 = false;
					i = 0;				
					//Desde el tramo que contiene la fecha de pago se suman los tramos completos hasta el penultimo
					do
					{
						// Each period's interest is days * amount * rate / DivDias, rounded to
						// cents before summing, so the total can differ by cents from a single
						// unrounded sum. For 1000 over the 90-day period at 0.07 this gives 17.26.
						iDiasAct = anjos[i].TotDias;						
						if(dias1){
							if(anjos[i].DivDias!=0)
								dAct = CalculosRenta.Redondea((iDiasAct*dImpPag*anjos[i].Interes)/anjos[i].DivDias,2);
							else
								dAct = 0.0;
							dInteres += dAct;
							iDias += iDiasAct;
						}else{							
							// Periods before the first one for which entre_Fechas on the payment
							// date is non-negative accrue nothing. That period counts from the
							// payment date to its end, and dias1 then makes every later period
							// count in full.
							if(FuncionesRenta.entre_Fechas(anjos[i].Fecha_inicial,sFechaPag,anjos[i].Fecha_final)>=0){
								iDias = (int)FuncionesRenta.TotalDias(sFechaPag,anjos[i].Fecha_final);
								if(anjos[i].DivDias!=0)
									dInteres = CalculosRenta.Redondea((iDias*dImpPag*anjos[i].Interes)/anjos[i].DivDias,2);
								else
									dInteres = 0.0;
								dias1 = true;
							}
						}
						i++;
					}while(i<17);
						
					//Ultimo tramo, hasta la fecha de calculo
					if(FuncionesRenta.entre_Fechas(anjos[i].Fecha_inicial,sFechaPag,sFechaCalc)>=0){
						iDiasAct = (int)FuncionesRenta.TotalDias(sFechaPag,sFechaCalc);
						if(anjos[i].DivDias!=0)
							dAct = CalculosRenta.Redondea(((iDiasAct*dImpPag*anjos[i].Interes))/anjos[i].DivDias,2);
						else
							dAct = 0.0;
					}else{
						// When payment fell before this period, counting starts on its first day,
						// and the +1 includes that day.
						iDiasAct = (int)FuncionesRenta.TotalDias(anjos[i].Fecha_inicial,sFechaCalc)+1;
						if(anjos[i].DivDias!=0)
							dAct = CalculosRenta.Redondea(((iDiasAct*dImpPag*anjos[i].Interes))/anjos[i].DivDias,2);
						else
							dAct = 0.0;
						
					}
					dInteres += dAct;
					iDias += iDiasAct;
					
					Declara_actual.establecerPartida("INT"+cCasilla, ""+dInteres);
		  			Declara_actual.establecerPartida("DIAS"+cCasilla, ""+iDias);					
				}else{
		  			Declara_actual.establecerPartida("INT"+cCasilla, ""+0.0);
		  			Declara_actual.establecerPartida("DIAS"+cCasilla, ""+0);		  		
		  		}
			}
			// Runs on every path, including the zeroed ones, so the total always reflects the
			// values just written.
			CalculaTotalIntereses(cCasilla.substring( 1,cCasilla.length()));
		}
	  //Fin de Procedimiento de intereses de demora
		
}
