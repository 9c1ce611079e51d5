package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {
	
	private static int ind;
	
	//Datos de los hijos recogidos en los calculos previos
	private static int[] anyoNac = new int[12];
	private static int[] anyoAdop = new int[12];
	private static int[] iCalculo = new int[12];
	
	private static String[] sVincu = new String[12];
	private static String[] sMinus = new String[12];
	private static String[] sFALLH = new String[12];
	private static String[] sOTRS = new String[12];
	private static String[] sRSUP = new String[12];
	private static String[] sDECOM = new String[12];
	
	/**
	 * Fills the per-child arrays starting at slot 0 for this calculation: the first two fixed
	 * children, then every listed descendant that has a birth date. The arrays hold 12 slots, so
	 * more than 12 counted children overflow.
	 */
	public static void calculosPreviosAndalucia() {
		String individuo;
		String iCAC, sTotHijAux;
		long lPos, lFin, lUltimo;

		Declarantes ocupante = null;
		try {
			ocupante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(ocupante);
		
		ind=0;
		iCAC="";
		if(Irpf2009.bHijo1) {
			var _tif0 = CalculosRenta.RentasHijos(1);
			// Incomes above 1800 mark the child with iCalculo 1. Listed descendants always get 0.
			if(_tif0 > 1800.0) {
				iCalculo[ind] = 1;
			} else {
				iCalculo[ind] = 0;
			}
			individuo = motor.obtenerPartidaString("FNAC_H1");
			if(individuo==null || individuo.equalsIgnoreCase("")) {
				anyoNac[ind]=0;
			}
			else {
				// The date is expected as dd/mm/yyyy-style text, so characters 6 to 9 hold the
				// year. A shorter value throws.
				anyoNac[ind]=Integer.parseInt(individuo.substring(6,10));
			}
			sVincu[ind] = motor.obtenerPartidaString("VINCU_H1");
			sMinus[ind] = motor.obtenerPartidaString("MINUS_H1");
			// The fixed children have no BFALLH entry, so "false" is stored. Listed descendants
			// have no R8000 or DEVOL entry, so they get "false" instead.
			sFALLH[ind] = "false";
			sOTRS[ind] = motor.obtenerPartidaString("OTRS_H1");
			sRSUP[ind] = motor.obtenerPartidaString("R8000_H1");
			sDECOM[ind] = motor.obtenerPartidaString("DEVOL_H1");
			ind++;
		}
		if(Irpf2009.bHijo2) {
			var _tif0 = CalculosRenta.RentasHijos(2);
			if(_tif0 > 1800.0) {
				iCalculo[ind] = 1;
			} else {
				iCalculo[ind] = 0;
			}
			individuo = motor.obtenerPartidaString("FNAC_H2");
			if(individuo==null || individuo.equalsIgnoreCase("")) {
				anyoNac[ind]=0;
			}
			else {
				anyoNac[ind]=Integer.parseInt(individuo.substring(6,10));
			}
			sVincu[ind] = motor.obtenerPartidaString("VINCU_H2");
			sMinus[ind] = motor.obtenerPartidaString("MINUS_H2");
			sFALLH[ind] = "false";
			sOTRS[ind] = motor.obtenerPartidaString("OTRS_H2");
			sRSUP[ind] = motor.obtenerPartidaString("R8000_H2");
			sDECOM[ind] = motor.obtenerPartidaString("DEVOL_H2");
			ind++;
		}

		lPos = 0;
		lFin = motor.moveFirst("DESCENDIENTES/HIJO");
		lUltimo = motor.recordCount("DESCENDIENTES/HIJO");
		// Iteration ends when moveNext returns the same position as the last step. Once lFin
		// reaches recordCount, no further move is made, so the loop exits.
		while (lPos != lFin) {
			sTotHijAux="";
			iCalculo[ind] = 0;
			individuo = motor.obtenerPartidaString("FNAC");
			if(individuo==null || individuo.equalsIgnoreCase("")) {
				anyoNac[ind]=0;
			}
			else {
				anyoNac[ind]=Integer.parseInt(individuo.substring(6,10));
			}
			//Si no tengo fecha nacimiento la fila es basura y no se cuenta
			if(anyoNac[ind]>0) {
				sVincu[ind] = motor.obtenerPartidaString("VINCU");
				sMinus[ind] = motor.obtenerPartidaString("MINUS");
				sFALLH[ind] = motor.obtenerPartidaString("BFALLH");
				sOTRS[ind] = motor.obtenerPartidaString("OTRS");
				sRSUP[ind] = "false";
				sDECOM[ind] = "false";
				ind++;
			}
			lPos = lFin;
			if (lFin != lUltimo)
				lFin = motor.moveNext("DESCENDIENTES/HIJO");
		}
	}	//public static void calculosPreviosAndalucia() {

	/**
	 * Same walk as for Andalucia, but it stores adoption years and leaves sMinus and sFALLH
	 * untouched from earlier runs.
	 */
	public static void calculosPreviosBaleares() {
		String individuo;
		String iCAC, sTotHijAux;
		long lPos, lFin, lUltimo;

		Declarantes ocupante = null;
		try {
			ocupante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(ocupante);
		
		ind=0;
		iCAC="";
		if(Irpf2009.bHijo1) {
			var _tif0 = CalculosRenta.RentasHijos(1);
			if(_tif0 > 1800.0) {
				iCalculo[ind] = 1;
			} else {
				iCalculo[ind] = 0;
			}
			individuo = motor.obtenerPartidaString("FADOPDLGNOMH_H1");
			if(individuo==null || individuo.equalsIgnoreCase("")) {
				anyoAdop[ind]=0;
			}
			else {
				anyoAdop[ind]=Integer.parseInt(individuo.substring(6,10));
			}
			sVincu[ind] = motor.obtenerPartidaString("VINCU_H1");
			sOTRS[ind] = motor.obtenerPartidaString("OTRS_H1");
			sRSUP[ind] = motor.obtenerPartidaString("R8000_H1");
			sDECOM[ind] = motor.obtenerPartidaString("DEVOL_H1");
			ind++;
		}
		if(Irpf2009.bHijo2) {
			var _tif0 = CalculosRenta.RentasHijos(2);
			if(_tif0 > 1800.0) {
				iCalculo[ind] = 1;
			} else {
				iCalculo[ind] = 0;
			}
			individuo = motor.obtenerPartidaString("FADOPDLGNOMH_H2");
			if(individuo==null || individuo.equalsIgnoreCase("")) {
				anyoAdop[ind]=0;
			}
			else {
				anyoAdop[ind]=Integer.parseInt(individuo.substring(6,10));
			}
			sVincu[ind] = motor.obtenerPartidaString("VINCU_H2");
			sOTRS[ind] = motor.obtenerPartidaString("OTRS_H2");
			sRSUP[ind] = motor.obtenerPartidaString("R8000_H2");
			sDECOM[ind] = motor.obtenerPartidaString("DEVOL_H2");
			ind++;
		}

		lPos = 0;
		lFin = motor.moveFirst("DESCENDIENTES/HIJO");
		lUltimo = motor.recordCount("DESCENDIENTES/HIJO");
		while (lPos != lFin) {
			sTotHijAux="";
			iCalculo[ind] = 0;
			individuo = motor.obtenerPartidaString("FNAC");
			if(individuo==null || individuo.equalsIgnoreCase("")) {
				anyoNac[ind]=0;
			}
			else {
				anyoNac[ind]=Integer.parseInt(individuo.substring(6,10));
			}
			//Si no tengo fecha nacimiento la fila es basura y no se cuenta
			if(anyoNac[ind]>0) {
				individuo = motor.obtenerPartidaString("FADOPDLG");
				if(individuo==null || individuo.equalsIgnoreCase("")) {
					anyoAdop[ind]=0;
				}
				else {
					anyoAdop[ind]=Integer.parseInt(individuo.substring(6,10));
				}
				sVincu[ind] = motor.obtenerPartidaString("VINCU");
				sOTRS[ind] = motor.obtenerPartidaString("OTRS");
				sRSUP[ind] = "false";
				sDECOM[ind] = "false";
				ind++;
			}
			lPos = lFin;
			if (lFin != lUltimo)
				lFin = motor.moveNext("DESCENDIENTES/HIJO");
		}
	}	//public static void calculosPreviosBaleares() {

	public static String Andalucia_A1(boolean bActualizar) {
		IMotor motorAux;
		double dMenA1, dMinA1, dMenCja, dHijA1, dHijMin, dHijCja, dNAux;
		double dNMax1, dNMax2, dNMin1, dNMin2;
		double dVA1, dA1D, dA1C, dA1U;
		//iCAC_D: declaracion activa; iCAC_U: declaracion del otro conyuge
		int iCAC, iCAC_D, iCAC_U;
		String sMenA1, sMenCjaA1, sHijA1, sHijCjaA1, sNHA1, sNHMinA1, sCAC, scaoc;

		Declarantes ocupante = null;
		try {
			ocupante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(ocupante);
		
		iCAC_D = iCAC_U = 0;

		//A1D
		if(ocupante.equals(Declarantes.Conyuge)) {
			sCAC = motor.obtenerPartidaString("CAC_D");
			if(sCAC!=null && !sCAC.equalsIgnoreCase("")) {
				iCAC_U = Integer.parseInt(sCAC);
			}
			sCAC = motor.obtenerPartidaString("CAC_C");
			if(sCAC!=null && !sCAC.equalsIgnoreCase("")) {
				iCAC_D = Integer.parseInt(sCAC);
			}
		}
		if(ocupante.equals(Declarantes.Declarante)) {
			sCAC = motor.obtenerPartidaString("CAC_C");
			if(sCAC!=null && !sCAC.equalsIgnoreCase("")) {
				iCAC_U = Integer.parseInt(sCAC);
			}
			sCAC = motor.obtenerPartidaString("CAC_D");
			if(sCAC!=null && !sCAC.equalsIgnoreCase("")) {
				iCAC_D = Integer.parseInt(sCAC);
			}
		}
		
		// The second assignment overwrites most of these values. Only dMinA1, dHijMin and dNAux
		// keep 1.0, and dMinA1 and dHijMin are reset before use.
		dMenA1 = dMinA1 = dMenCja = dHijA1 = dHijMin = dHijCja = dNAux = 1.0;
		dMenA1 = dMenCja = dHijA1 = dHijCja = dVA1 = 0.0;
		dA1D = 0.0;
		
		sMenA1 = motor.obtenerPartidaString("MENORA1");
		if(sMenA1!=null && !sMenA1.equals("")) {
			dMenA1 = Double.parseDouble(sMenA1+"");
		} else {
			dMenA1 = Double.parseDouble("0");
		}

		sMenCjaA1 = "";
		sMenCjaA1 = motor.obtenerPartidaString("MENORCJA1");
		if(sMenCjaA1!=null && !sMenCjaA1.equals("")) {
			dMenCja = Double.parseDouble(sMenCjaA1+"");
		} else {
			dMenCja = Double.parseDouble("0");
		}
		
		sHijA1 = "";
		sHijA1 = motor.obtenerPartidaString("HIJOSA1");
		if(sHijA1!=null && !sHijA1.equals("")) {
			dHijA1 = Double.parseDouble(sHijA1+"");
		} else {
			dHijA1 = Double.parseDouble("0");
		}
		
		sHijCjaA1 = "";
		sHijCjaA1 = motor.obtenerPartidaString("HIJOSCJA1");
		if(sHijCjaA1!=null && !sHijCjaA1.equals("")) {
			dHijCja = Double.parseDouble(sHijCjaA1+"");
		} else {
			dHijCja = Double.parseDouble("0");
		}

					//Número de hijos menores/adoptados de 0-2 años
					if(dMenA1==0)	dNMax1=1.0;
					else				{
					sNHA1 = motor.obtenerPartidaString("NUM1A1");
					if(sNHA1!=null && !sNHA1.equals("")) {
					dNMax1 = Double.parseDouble(sNHA1+"");
					} else {
					dNMax1 = Double.parseDouble("1");
					}

								if(dNMax1==0)	dNMax1=1.0;
							}
					//Número de hijos menores/adoptados de 0-2 años con gran discapacidad con a1 superiores a 100 por cien		
					if(dHijA1==0)	dNMax2=1.0;
					else				{
					sNHMinA1 = motor.obtenerPartidaString("NUM2A1");
					if(sNHMinA1!=null && !sNHMinA1.equals("")) {
					dNMax2 = Double.parseDouble(sNHMinA1+"");
					} else {
					dNMax2 = Double.parseDouble("1");
					}

								if(dNMax2==0)	dNMax2=1.0;
							}
		dA1C = 0;
					// Each own count is divided by its NUM1A1/NUM2A1 share and half of each shared
					// count is added, at 50 per unit. Example: MENORA1=2, NUM1A1=2, MENORCJA1=1
					// gives (2/2+0.5*1)*50 = 75.
					dA1D = (dMenA1/dNMax1+0.5*dMenCja)*50.0+(dHijA1/dNMax2+0.5*dHijCja)*50;
					dA1D = CalculosRenta.Redondea(dA1D,2);
			
			if(iCAC_D==1)		motor.establecerPartida("A1",dA1D+"");
			else						motor.establecerPartida("A1","0");

		// The totals are recomputed after each A1 write, so later reads see the updated figure for
		// that declaration.
		CalculosTotalesAndalucia();
		CalculosTotalesAutonomicas();

		//A1C
		dMinA1 = dHijMin = dVA1 = 0.0;
		dNMin1 = dNMin2 = 1.0;
		motorAux = null;
		// A declarant only gets a counterpart when a spouse exists. For a spouse the counterpart
		// is always the declarant. With no counterpart, the A1C step is skipped and dMinA1 and
		// dHijMin stay 0 for the joint sum.
		if(ocupante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motorAux=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		}
		else if(ocupante.equals(Declarantes.Conyuge)) {
			motorAux=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		}

		dA1U = 0;
		if(motorAux!=null) {
			sMenA1 = motorAux.obtenerPartidaString("MENORA1");
		if(sMenA1!=null && !sMenA1.equals("")) {
			dMinA1 = Double.parseDouble(sMenA1+"");
		} else {
			dMinA1 = Double.parseDouble("0");
		}

			sHijA1 = motorAux.obtenerPartidaString("HIJOSA1");
		if(sHijA1!=null && !sHijA1.equals("")) {
			dHijMin = Double.parseDouble(sHijA1+"");
		} else {
			dHijMin = Double.parseDouble("0");
		}

							//Número de hijos menores/adoptados de 0-2 años
						if(dMinA1==0)	dNMin1=1.0;
						else			{
				sNHA1 = motorAux.obtenerPartidaString("NUM1A1");
				if(sNHA1!=null && !sNHA1.equals("")) {
					dNMin1 = Double.parseDouble(sNHA1+"");
				} else {
				dNMin1 = Double.parseDouble("1");
				}

										if(dNMin1==0)	dNMin1=1.0;
									}
							
							//Número de hijos menores/adoptados de 0-2 años con gran discapacidad con a1 superiores a 100 por cien		
						if(dHijMin==0)	dNMin2=1.0;
						else			{
				sNHMinA1 = motorAux.obtenerPartidaString("NUM2A1");
				if(sNHMinA1!=null && !sNHMinA1.equals("")) {
					dNMin2 = Double.parseDouble(sNHMinA1+"");
				} else {
				dNMin2 = Double.parseDouble("1");
				}

										if(dNMin2==0)	dNMin2=1.0;
									}
									
			// The other spouse's amount reuses dMenCja and dHijCja read from the active
			// declaration, not from motorAux.
			dA1U = (dMinA1/dNMin1+0.5*dMenCja)*50.0 + (dHijMin/dNMin2+0.5*dHijCja)*50.0;
			dA1U = CalculosRenta.Redondea(dA1U,2);
			if(iCAC_U==1)		motorAux.establecerPartida("A1",dA1U+"");	
			else				motorAux.establecerPartida("A1","0");

			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();
	}	//if(motorAux!=null) {
		
		//Conjunta
scaoc="";
		//CAOC se lee de la ultima declaracion activada
		scaoc = (motorAux!=null ? motorAux : motor).obtenerPartidaString("CAOC");
		if(scaoc!=null && !scaoc.equalsIgnoreCase("")) {
			iCAC = Integer.parseInt(scaoc);
		} else {
		iCAC = 0;
	}
	dA1U = 0.0;

	if(Irpf2009.bConjunta) {
		motorAux=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					// The joint amount adds both spouses' divided counts and the whole shared
					// counts, not halves. Example: 1/1 + 1/1 + 1 minors gives 3*50 = 150.
					dA1U = (dMenA1/dNMax1+dMinA1/dNMin1+dMenCja)*50.0 + (dHijA1/dNMax2+dHijMin/dNMin2+dHijCja)*50.0;
					dA1U = CalculosRenta.Redondea(dA1U,2);
					if(iCAC==1)		motorAux.establecerPartida("A1",dA1U+"");
					else					motorAux.establecerPartida("A1","0");

		CalculosTotalesAndalucia();
		CalculosTotalesAutonomicas();
	}
	
	// Switching back leaves the active declaration as the current one before any recalculation of
	// N, O and P.
	motorAux=FuncionesRenta.irDeclaracion2(ocupante);
	
	// N, O and P are recalculated only on request: 1 for the declarant, 2 for the spouse, and 0
	// for the joint return when CAOC is 1.
	if(bActualizar) {

		if(ocupante.equals(Declarantes.Declarante))	{
			CalculosN.calculaN_SegundaParte(1);
			CalculosO.calculaO(1);
			CalculosP.calculaP(1);
		}

		if(ocupante.equals(Declarantes.Conyuge)) {
			CalculosN.calculaN_SegundaParte(2);
			CalculosO.calculaO(2);
			CalculosP.calculaP(2);
		}
	
		if(Irpf2009.bConjunta) {
			if(iCAC==1) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
		}

motorAux=FuncionesRenta.irDeclaracion2(ocupante);
	}

		return "true";
	}	//public static String Andalucia_A1 {

	public static String Andalucia_A2(boolean bActualizar) {
		IMotor motorAux;
		double dAux;
		double dA2D, dA2U;
		int iCAC, iCAC_D;
		String sDeca2D, sDeca2C, sCAC, scaoc;

		Declarantes ocupante = null;
		try {
			ocupante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(ocupante);
		
		iCAC_D = 0;
		dAux = 30.0;

		//A2D
sCAC ="";
			sDeca2D ="";
		if(ocupante.equals(Declarantes.Conyuge)) {
		sCAC = motor.obtenerPartidaString("CAC_C");
		if(sCAC!=null && !sCAC.equalsIgnoreCase("")) {
			iCAC_D = Integer.parseInt(sCAC);
		}
 }
		if(ocupante.equals(Declarantes.Declarante)) {
		sCAC = motor.obtenerPartidaString("CAC_D");
		if(sCAC!=null && !sCAC.equalsIgnoreCase("")) {
			iCAC_D = Integer.parseInt(sCAC);
		}
 }
			dA2D = 0.0;
			sDeca2D = motor.obtenerPartidaString("DECA2");
			// If DECA2 is missing, this call fails on null, since it has no null check.
			if(sDeca2D.equalsIgnoreCase("true")) {
	// A2 is a fixed 30 whenever the flag is "true", whatever the number of children.
	dA2D = dAux;
  }

	if(iCAC_D==1) {
		motor.establecerPartida("A2",dA2D+"");
	}
	else {
		motor.establecerPartida("A2","0");
	}

     	CalculosTotalesAndalucia();
 	CalculosTotalesAutonomicas();

		motorAux=null;
        sDeca2C="";
        // sDeca2C stays "" with no counterpart, so only the active spouse's flag can trigger the
        // joint A2.
        if(ocupante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
         	motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		sDeca2C = motorAux.obtenerPartidaString("DECA2");
     }
	else if(ocupante.equals(Declarantes.Conyuge)) {
     		motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		sDeca2C = motorAux.obtenerPartidaString("DECA2");
     }

	scaoc="";
		//CAOC se lee de la ultima declaracion activada
		scaoc = (motorAux!=null ? motorAux : motor).obtenerPartidaString("CAOC");
		if(scaoc!=null && !scaoc.equalsIgnoreCase("")) {
			iCAC = Integer.parseInt(scaoc);
		} else {
		iCAC = 0;
	}

		//Conjunta
	if (Irpf2009.bConjunta) {
	motorAux=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					dA2U = 0.0;
					// The joint A2 is the same fixed 30, granted once when either spouse's flag is
					// set, never doubled.
					if(sDeca2D.equalsIgnoreCase("true") || sDeca2C.equalsIgnoreCase("true"))	{
							dA2U = dAux;
					}
					if(iCAC==1)	{
					motorAux.establecerPartida("A2",dA2U+"");
				}	//if(iCAC==1) {
					else	{
					motorAux.establecerPartida("A2","0");
				}

		CalculosTotalesAndalucia();
		CalculosTotalesAutonomicas();
	 }	//if(Irpf2009.bConjunta) {
    
	motorAux=FuncionesRenta.irDeclaracion2(ocupante);

	if(bActualizar) {
	if(ocupante.equals(Declarantes.Declarante))	{
			CalculosN.calculaN_SegundaParte(1);
			CalculosO.calculaO(1);
			CalculosP.calculaP(1);
		}

		if(ocupante.equals(Declarantes.Conyuge)) {
			CalculosN.calculaN_SegundaParte(2);
			CalculosO.calculaO(2);
			CalculosP.calculaP(2);
		}
	
		if(Irpf2009.bConjunta) {
			if(iCAC==1) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
		}

motorAux=FuncionesRenta.irDeclaracion2(ocupante);
	}

	return "true";
}	//public static String Andalucia_A2 {

}
