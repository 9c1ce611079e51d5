package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Calculations for the A6 item of the Andalusian part of the declaration, computed for the active
 * declaration and, when filing jointly, for the whole family unit.
 */
/**
 * Andalusian regional deductions A7 and A8. Each method writes the item into every declaration it
 * touches and reruns the Andalusian and regional totals after each write, so every declaration's
 * totals reflect its own A7 or A8 before the next one is switched to.
 */
//------------------------------------------------------------------------------
/**
 * Computes the Aragon AR2 amount for the active declarant, the other spouse and, in a joint
 * return, the family unit, then recalculates the dependent totals for each one.
 */
/**
 * Balearic regional deduction calculations for boxes IB2 and IB3. Each reads the entries of the
 * current return, writes the deduction, recomputes the regional totals, and repeats the work for
 * the joint family unit when the return is joint.
 */
//Deducciones autonómicas de Baleares: IB4 e IB5
/**
 * Sets the Balearic IB9 amount for the current member, the other spouse's data and the joint
 * return, then refreshes totals and optionally N, O and P.
 */
public class CalculosAnxB_P1 {
	
	/**
	 * Number of valid entries in sMinus, sFALLH, sOTRS and anyoNac; only indexes below ind are
	 * read, and the arrays hold at most 12 entries.
	 */
	private static int ind = 0;
	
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



	// ************************************************************************************************
	// Andalucía_A3
	// Casilla A3. Cuota Andalucía
	// ************************************************************************************************
	public static String Andalucia_A3(boolean recalcular) {
		
		String salida = "";
		//1.- Qué declaración se va a tratar
		Declarantes cualContribuyente = null;
		try {
			// If this fails, cualContribuyente stays null and the first equals call below throws a
			// NullPointerException. The logged error does not stop the flow.
			cualContribuyente = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			//Controlamos Excepcion
			AEAT_logger.getLogger().fatal(e);
		}
		
		//2.- Iniciamos datos y estructuras
		IMotor motor = FuncionesRenta.irDeclaracion2(cualContribuyente);
		String dato ="";
		
		//Tengo que saber la casilla CAC para trabajar con ella despues
		int valorCAC = 0;
		String resultadoCAC1 = "";
		// CAC_C applies to the spouse and CAC_D to the declarant. For any other declaration
		// valorCAC stays 0, so the individual A3 and A4 are written as "0".
		if (cualContribuyente.equals(Declarantes.Conyuge)) {
			resultadoCAC1 = motor.obtenerPartidaString("CAC_C");
			if (resultadoCAC1!=null && !resultadoCAC1.equalsIgnoreCase(""))
				valorCAC = Integer.parseInt(resultadoCAC1);
		}
		if (cualContribuyente.equals(Declarantes.Declarante)) {
			resultadoCAC1 = motor.obtenerPartidaString("CAC_D");
			if (resultadoCAC1!=null && !resultadoCAC1.equalsIgnoreCase(""))
				valorCAC = Integer.parseInt(resultadoCAC1);
		}
		
		//Variables auxiliares ----------------------------------------------
		int vp1 = 0;
		double imp1 = 0.0;
		int vp2 = 0;
		double imp2 = 0.0;
		int casado = 0;
		double bigralh = 0.0;
		double biahoh = 0.0;
		int edad = 0;
		int edad1 = 0;
		int edad2 = 0;
		double RestoBase = 0.0;
		double baseCapEhorro1 = 0.0;
		double baseCapEhorro2 = 0.0;
		//Fin Variables auxiliares ---------------------------------------------
		
		//IMP1A3
		dato = "";
		dato = motor.obtenerPartidaString("IMP1A3");
		if (dato!=null && !dato.equals(""))
			imp1 = Double.parseDouble(dato+"");
		else imp1 = Double.parseDouble("0");

		//VP1A3
		dato = "";
		dato = motor.obtenerPartidaString("VP1A3");
		if (dato!=null && !dato.equals(""))
			vp1 = Integer.parseInt(dato+"");
		else vp1 = Integer.parseInt("0");

		//IMP2A3
		dato = "";
		dato = motor.obtenerPartidaString("IMP2A3");
		if (dato!=null && !dato.equals(""))
			imp2 = Double.parseDouble(dato+"");
		else imp2 = Double.parseDouble("0");

		//VP2A3
		dato = "";
		dato = motor.obtenerPartidaString("VP2A3");
		if (dato!=null && !dato.equals(""))
			vp2 = Integer.parseInt(dato+"");
		else vp2 = Integer.parseInt("0");

		//EDADD
		dato = "";
		dato = motor.obtenerPartidaString("EDADD");
		// Empty ages stay 0, which counts as under 35 in the age tests below.
		if (dato!=null && !dato.equalsIgnoreCase(""))
			edad1 = Integer.parseInt(dato);

		//EDADC
		dato = "";
		dato = motor.obtenerPartidaString("EDADC");
		if (dato!=null && !dato.equalsIgnoreCase(""))
			edad2 = Integer.parseInt(dato);

		//Edad
		if (cualContribuyente.equals(Declarantes.Declarante)){edad=edad1;}
		else if (cualContribuyente.equals(Declarantes.Conyuge)){edad=edad2;}

		//BIGRALH
		dato = "0";
		dato = motor.obtenerPartidaString("BIGRALH");
		if (dato!=null && !dato.equals(""))
			bigralh = Double.parseDouble(dato+"");
		else bigralh = Double.parseDouble("0");

		//BIAHOH
		dato = "0";
		dato = motor.obtenerPartidaString("BIAHOH");
		if (dato!=null && !dato.equals(""))
			biahoh = Double.parseDouble(dato+"");
		else biahoh = Double.parseDouble("0");

		//Menores de 35 con base hasta 19000: todo al 3%; si no, solo lo marcado en VP al 2%
		if ((edad < 35) && ((bigralh + biahoh) <= 19000.0)) {
			baseCapEhorro1 = CalculosRenta.Redondea((imp1 + imp2),2);
			RestoBase = 0.0;
			if (baseCapEhorro1 > 9015.0) {
				baseCapEhorro1 =9015.0;
			}
		}else{
			// A VP value of exactly 1 includes the amount; any other value, including an empty
			// field read as 0, leaves it out.
			if (vp1 == 1) {
				RestoBase += imp1;
			}
			if (vp2 == 1) {
				RestoBase += imp2;
			}
		}
		// Caps the remainder so base plus remainder never exceeds 9015. Example: base 6000 and
		// flagged remainder 5000 gives a remainder of 3015, so the quota is 0.03*6000 + 0.02*3015
		// = 180 + 60.30 = 240.30.
		if (RestoBase > (9015.0-baseCapEhorro1)){
			RestoBase = (9015.0-baseCapEhorro1);
		}
		double cuotaA3 = CalculosRenta.Redondea(((0.03 * baseCapEhorro1) + (0.02 * RestoBase)),2);
		
		// CAC must be exactly 1 for A3 to keep the computed quota; otherwise A3 is stored as "0".
		// A missing CAC field counts as 0.
		if (valorCAC==1)
			motor.establecerPartida("A3",cuotaA3+"");
		else
			motor.establecerPartida("A3","0");
		
		//recalculo las cuotas de Andalucia y totales autonomicas
		dato = CalculosTotalesAndalucia();
		dato = CalculosTotalesAutonomicas();
		
		//Paso a la otra declaración de la unidad, si la hay
		boolean estadoCasado = false;
		boolean segundeclaUnidadDatos=false;
		// The switch happens only when the current taxpayer is the declarant and a spouse exists,
		// or when the current taxpayer is the spouse. Otherwise the _b amounts stay 0 and add
		// nothing to the joint sums.
		if ((cualContribuyente.equals(Declarantes.Declarante)) && Irpf2009.bConyuge){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			segundeclaUnidadDatos=true;
		}else if(cualContribuyente.equals(Declarantes.Conyuge)){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			segundeclaUnidadDatos=true;
		}
		
		//Importes de la otra declaración
		int vp1_b = 0;
		double imp1_b = 0.0;
		double baseCapEhorro1_b = 0.0;
		int vp2_b = 0;
		double imp2_b = 0.0;
		// This starting value is never read. RestoBase_b and the other _b bases go unused, and
		// only imp1_b, imp2_b, vp1_b and vp2_b feed the joint calculation.
		double RestoBase_b = 9015.0;
		double baseCapEhorro2_b = 0.0;
		
		if (segundeclaUnidadDatos){
			//IMP1A3
			dato = "";
			dato = motor.obtenerPartidaString("IMP1A3");
			if (dato!=null && !dato.equals(""))
				imp1_b = Double.parseDouble(dato+"");
			else imp1_b = Double.parseDouble("0");
			//VP1A3
			dato = "";
			dato = motor.obtenerPartidaString("VP1A3");
			if (dato!=null && !dato.equals(""))
				vp1_b = Integer.parseInt(dato+"");
			else vp1_b = Integer.parseInt("0");
			//IMP2A3
			dato = "";
			dato = motor.obtenerPartidaString("IMP2A3");
			if (dato!=null && !dato.equals(""))
				imp2_b = Double.parseDouble(dato+"");
			else imp2_b = Double.parseDouble("0");
			//VP2A3
			dato = "";
			dato = motor.obtenerPartidaString("VP2A3");
			if (dato!=null && !dato.equals(""))
				vp2_b = Integer.parseInt(dato+"");
			else vp2_b = Integer.parseInt("0");
		}//Fin if (segundeclaUnidadDatos)
		
		//CAOC
		dato = "";
		// motor points at the other declaration when one exists, so CAOC is read there. Without a
		// partner, motor is still the current one. Either way valorCAC is overwritten here, and
		// from this point it gates the joint A3 and the joint recalculation, not the individual
		// ones.
		dato = motor.obtenerPartidaString("CAOC");
		if (dato!=null && !dato.equalsIgnoreCase(""))
			valorCAC = Integer.parseInt(dato);
		else valorCAC = 0;
		
		if (Irpf2009.bConjunta){
			//Tengo que hacer tambien la conjunta porsiaca
			double cuotaA3_U = 0.0;
			
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			dato = "";
			dato = motor1.obtenerPartidaString("CASADO");
			// dato is used without a null check, so a missing CASADO value in the family unit
			// throws here. estadoCasado ends up true whenever EDADD is under 35, or whenever the
			// unit is married and EDADC is under 35.
			if (dato.equalsIgnoreCase("false") && (edad1 >= 35)){
				estadoCasado = false;
			}
			else if (dato.equalsIgnoreCase("true") && (edad1 >= 35) && (edad2 >= 35)){
				estadoCasado = false;
			}else estadoCasado = true;
			
			//BIGRALH
			dato = "0";
			dato = motor1.obtenerPartidaString("BIGRALH");
			if (dato!=null && !dato.equals(""))
				bigralh = Double.parseDouble(dato+"");
			else bigralh = Double.parseDouble("0");

			//BIAHOH
			dato = "0";
			dato = motor1.obtenerPartidaString("BIAHOH");
			if (dato!=null && !dato.equals(""))
				biahoh = Double.parseDouble(dato+"");
			else biahoh = Double.parseDouble("0");
				
			// Both accumulators are reset because they still hold the individual result, which
			// must not leak into the joint quota.
			baseCapEhorro1 = 0.0;
			RestoBase = 0.0;
			// The joint case uses a 24000 income limit on the unit's figures instead of 19000.
			// When the unit does not qualify, only VP-flagged amounts from both declarations
			// count, at 2%.
			if (!estadoCasado || ((bigralh + biahoh)> 24000.0)) {
				//Declaración propia
				if (vp1 == 1) {
					RestoBase += imp1;
				}
				if (vp2 == 1) {
					RestoBase += imp2;
				}
				//Otra declaración
				if (vp1_b == 1) {
					RestoBase += imp1_b;
				}
				if (vp2_b == 1) {
					RestoBase += imp2_b;
				}
			} else {
				//Todo en base
				baseCapEhorro1 = (imp1 + imp2 + imp1_b + imp2_b);
				RestoBase = 0.0;
			}
			
			//BASE
			if (baseCapEhorro1 > 9015.0) {
				baseCapEhorro1 = 9015.0;
			}
			//RESTO BASE
			if (RestoBase > (9015.0-baseCapEhorro1)) {
				RestoBase = (9015.0-baseCapEhorro1);
			}
			//CUOTA
			cuotaA3_U = CalculosRenta.Redondea(((0.03 * baseCapEhorro1) + (0.02 * RestoBase)),2);
			
			if (valorCAC==1)
				motor1.establecerPartida("A3",cuotaA3_U+"");
			else
				motor1.establecerPartida("A3","0");
			
			dato = CalculosTotalesAndalucia();
			dato = CalculosTotalesAutonomicas();
		}//Fin if (Irpf2009.bConjunta)
		
		// The other-declaration and family-unit calls change the active declaration, so the
		// current one is selected again before returning or recalculating.
		motor = FuncionesRenta.irDeclaracion2(cualContribuyente);
		
		//Si se pide, recalculo las principales
		if (recalcular){
			// Codes 1 and 2 recalculate the declarant and the spouse. Code 0, used for the joint
			// unit, runs only when CAOC read above is 1.
			if (cualContribuyente.equals(Declarantes.Declarante)){
				//N.
				CalculosN.calculaN_SegundaParte(1);	
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}if(cualContribuyente.equals(Declarantes.Conyuge)){
				//N.
				CalculosN.calculaN_SegundaParte(2);	
				CalculosO.calculaO(2);	
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && valorCAC == 1){
				CalculosN.calculaN_SegundaParte(0);	
				CalculosO.calculaO(0);	
				CalculosP.calculaP(0);
			}
			motor = FuncionesRenta.irDeclaracion2(cualContribuyente);
		}
		salida = "true";
		return salida;
	}//Fin Andalucia_A3
	
	
	// ************************************************************************************************
	// Andalucía_A4
	// Casilla A4. Cuota Andalucía 
	// ************************************************************************************************
	public static String Andalucia_A4(boolean recalcular) {
		
		String salida = "";
		//1.- Qué declaración se va a tratar
		Declarantes cualContribuyente = null;
		try {
			cualContribuyente = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			//Controlamos Excepcion
			AEAT_logger.getLogger().fatal(e);
		}
		
		//2.- Iniciamos datos y estructuras
		IMotor motor = FuncionesRenta.irDeclaracion2(cualContribuyente);
		String dato ="";
		
		//Tengo que saber la casilla CAC para trabajar con ella despues
		int valorCAC = 0;
		String resultadoCAC1 = "";
		if (cualContribuyente.equals(Declarantes.Conyuge)) {
			resultadoCAC1 = motor.obtenerPartidaString("CAC_C");
			if (resultadoCAC1!=null && !resultadoCAC1.equalsIgnoreCase(""))
				valorCAC = Integer.parseInt(resultadoCAC1);
		}
		if (cualContribuyente.equals(Declarantes.Declarante)) {
			resultadoCAC1 = motor.obtenerPartidaString("CAC_D");
			if (resultadoCAC1!=null && !resultadoCAC1.equalsIgnoreCase(""))
				valorCAC = Integer.parseInt(resultadoCAC1);
		}
		
		//Variables auxiliares ----------------------------------------------
		double cuotaA4 = 0.0;
		double imp1 = 0.0;
		String NIF1 = "";
		int edad = 0;
		int edad1 = 0;
		int edad2 = 0;
		double bigralh = 0.0;
		double biahoh = 0.0;
		//Fin Variables auxiliares ---------------------------------------------
		
		//IMP1A4
		dato = "";
		dato = motor.obtenerPartidaString("IMP1A4");
		if (dato!=null && !dato.equals(""))
			imp1 = Double.parseDouble(dato+"");
		else imp1 = Double.parseDouble("0");
		//NIF1A4
		NIF1 = motor.obtenerPartidaString("NIF1A4");
	
		//EDADD
		dato = "";
		dato = motor.obtenerPartidaString("EDADD");
		if (dato!=null && !dato.equalsIgnoreCase(""))
			edad1 = Integer.parseInt(dato);
		//EDADC
		dato = "";
		dato = motor.obtenerPartidaString("EDADC");
		if (dato!=null && !dato.equalsIgnoreCase(""))
			edad2 = Integer.parseInt(dato);
		
		//Edad
		if (cualContribuyente.equals(Declarantes.Declarante)){edad=edad1;}
		else if (cualContribuyente.equals(Declarantes.Conyuge)){edad=edad2;}
		
		//BIGRALH
		dato = "0";
		dato = motor.obtenerPartidaString("BIGRALH");
		if (dato!=null && !dato.equals(""))
			bigralh = Double.parseDouble(dato+"");
		else bigralh = Double.parseDouble("0");

		//BIAHOH
		dato = "0";
		dato = motor.obtenerPartidaString("BIAHOH");
		if (dato!=null && !dato.equals(""))
			biahoh = Double.parseDouble(dato+"");
		else biahoh = Double.parseDouble("0");
		
		//Solo menores de 35 con base hasta 19000: 15% con tope de 500
		if ((edad < 35) && ((bigralh + biahoh) <= 19000.0)) {
			// 15% with a ceiling of 500. Example: 4000 gives 600, which is capped to 500. NIFAND
			// is set only when the credit is positive, so a zero amount leaves it empty.
			cuotaA4 = CalculosRenta.Redondea((0.15D * imp1),2);
			if (cuotaA4 > 500.0D) {
				cuotaA4 = 500.0D;
			}
			if (cuotaA4 > 0.0) {
				motor.establecerPartida("NIFAND",NIF1);
			}else{
				motor.establecerPartida("NIFAND","");
			}
		}else{
			motor.establecerPartida("NIFAND","");
		}
		
		if (valorCAC==1){
			motor.establecerPartida("A4",cuotaA4+"");
		}else{
			// NIFAND is cleared whenever the credit is not kept, so no NIF stays behind without an
			// A4 amount.
			motor.establecerPartida("A4","0");
			motor.establecerPartida("NIFAND","");
		}
		
		//recalculo las cuotas de Andalucia y totales autonomicas
		dato = CalculosTotalesAndalucia();
		dato = CalculosTotalesAutonomicas();
		
		//Paso a la otra declaración de la unidad, si la hay
		boolean estadoCasado = false;
		boolean segundeclaUnidadDatos=false;
		if ((cualContribuyente.equals(Declarantes.Declarante)) && Irpf2009.bConyuge){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			segundeclaUnidadDatos=true;
		}else if(cualContribuyente.equals(Declarantes.Conyuge)){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			segundeclaUnidadDatos=true;
		}
		
		//Importes de la otra declaración
		double imp1_b = 0.0;
		String NIF2 = "";
		if (segundeclaUnidadDatos){
			//IMP1A4
			dato = "";
			dato = motor.obtenerPartidaString("IMP1A4");
			if (dato!=null && !dato.equals(""))
				imp1_b = Double.parseDouble(dato+"");
			else imp1_b = Double.parseDouble("0");
			//NIF1A4
			NIF2 = motor.obtenerPartidaString("NIF1A4");
			
		}//Fin if (segundeclaUnidadDatos)
		//CAOC
		dato = "";
		dato = motor.obtenerPartidaString("CAOC");
		if (dato!=null && !dato.equalsIgnoreCase(""))
			valorCAC = Integer.parseInt(dato);
		else valorCAC = 0;
		
		if (Irpf2009.bConjunta){
			//Tengo que hacer tambien la conjunta porsiaca
			double cuotaA4_U = 0.0;
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			dato = "";
			dato = motor1.obtenerPartidaString("CASADO");
			//estadoCasado a false cuando nadie de la unidad es menor de 35
			if ((edad1 >= 35) && !dato.equalsIgnoreCase("true")){
				estadoCasado = false;
			}
			else if ((edad1 >= 35) && dato.equalsIgnoreCase("true") && (edad2 >= 35)){
				estadoCasado = false;
			}else estadoCasado = true;

			//BIGRALH
			dato = "0";
			dato = motor1.obtenerPartidaString("BIGRALH");
			if (dato!=null && !dato.equals(""))
				bigralh = Double.parseDouble(dato+"");
			else bigralh = Double.parseDouble("0");

			//BIAHOH
			dato = "0";
			dato = motor1.obtenerPartidaString("BIAHOH");
			if (dato!=null && !dato.equals(""))
				biahoh = Double.parseDouble(dato+"");
			else biahoh = Double.parseDouble("0");
				
			// The joint credit is 15% of both IMP1A4 amounts together, capped at 500. Example:
			// 2000 + 2000 gives 600, which is capped to 500.
			if (estadoCasado && ((bigralh + biahoh) <= 24000.0)) {
				cuotaA4_U = CalculosRenta.Redondea((0.15D * (imp1 + imp1_b)),2);
				if (cuotaA4_U > 500.0D) {
					cuotaA4_U = 500.0D;
				}
				if (cuotaA4_U > 0.0) {
					// The NIF of the larger amount is reported. On a tie, or when the current
					// amount is smaller, NIF2 from the other declaration is used.
					if (imp1 > imp1_b){
						motor1.establecerPartida("NIFAND",NIF1);	
					}else{
						motor1.establecerPartida("NIFAND",NIF2);
					}
				}else{
					motor1.establecerPartida("NIFAND","");
				}
			} else {
				//No se puede desgravar
				motor1.establecerPartida("NIFAND","");
			}
				
			if (valorCAC==1){
				motor1.establecerPartida("A4",cuotaA4_U+"");
			}else{
				motor1.establecerPartida("A4","0");
				motor1.establecerPartida("NIFAND","");
			}
			
			dato = CalculosTotalesAndalucia();
			dato = CalculosTotalesAutonomicas();
		}//Fin if (Irpf2009.bConjunta)
		
		motor = FuncionesRenta.irDeclaracion2(cualContribuyente);
		
		//Si se pide, recalculo las principales
		if (recalcular){
			if (cualContribuyente.equals(Declarantes.Declarante)){
				//N.
				CalculosN.calculaN_SegundaParte(1);	
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}if(cualContribuyente.equals(Declarantes.Conyuge)){
				//N.
				CalculosN.calculaN_SegundaParte(2);	
				CalculosO.calculaO(2);	
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && valorCAC == 1){
				CalculosN.calculaN_SegundaParte(0);	
				CalculosO.calculaO(0);	
				CalculosP.calculaP(0);
			}
			motor = FuncionesRenta.irDeclaracion2(cualContribuyente);
		}
		salida = "true";
		return salida;
	}//FIN Andalucia_A4
	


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





  /**
   * Returns "true" after every normal path. recalcular only controls whether sections N, O and P
   * are recomputed at the end. If cualDeclaracion throws, quien stays null and the first
   * quien.equals call throws NullPointerException, because the catch block only logs the error.
   */
  public static String Andalucia_A6(boolean recalcular) {
		Declarantes quien = null;
		try {
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(quien);
		
		String valorAuxiliar = "false";

		int CAC_A6_C = 0;
		int CAC_A6_D = 0;
		int CAC_A6_H1 = 0;
		int CAC_A6_H2 = 0;


		// Only the flag of the active person is read. The other three stay 0, so the check at line
		// 218 effectively tests the active person's flag alone.
		if (quien.equals(Declarantes.Conyuge)) {
			// CAC_A6_C
			valorAuxiliar = motor.obtenerPartidaString("CAC_C");
			if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
				valorAuxiliar = "0";
			}
			// Integer.parseInt throws on any value that is not blank and not an integer. Only the
			// value 1 counts later, when deciding whether A6 is stored.
			CAC_A6_C = Integer.parseInt(valorAuxiliar);
		}

		if (quien.equals(Declarantes.Declarante)) {
			// CAC_A6_D
			valorAuxiliar = motor.obtenerPartidaString("CAC_D");
			if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
				valorAuxiliar = "0";
			}
			CAC_A6_D = Integer.parseInt(valorAuxiliar);
		}

		if (quien.equals(Declarantes.Hijo1)) {
			// CAC_A6_H1
			valorAuxiliar = motor.obtenerPartidaString("CAC_H1");
			if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
				valorAuxiliar = "0";
			}
			CAC_A6_H1 = Integer.parseInt(valorAuxiliar);
		}

		if (quien.equals(Declarantes.Hijo2)) {
			// CAC_A6_H2
			valorAuxiliar = motor.obtenerPartidaString("CAC_H2");
			if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
				valorAuxiliar = "0";
			}
			CAC_A6_H2 = Integer.parseInt(valorAuxiliar);
		}


		double A6 = 0;

		String A6_CAC = "";

		A6_CAC = motor.obtenerPartidaString("DECA6");

		String CAD_A6_D = "";
		String CAD_A6_C = "";
		String CAD_A6_H1 = "";
		String CAD_A6_H2 = "";
		String CAD_A6 = "";
		
		CAD_A6_D = motor.obtenerPartidaString("MUJER_D");
		CAD_A6_C = motor.obtenerPartidaString("MUJER_C");
		CAD_A6_H1 = motor.obtenerPartidaString("MUJERDLGNOMH_H1");
		CAD_A6_H2 = motor.obtenerPartidaString("MUJERDLGNOMH_H2");
		CAD_A6 = "";
		// Valor de la persona cuya declaracion esta activa
		if (quien.equals(Declarantes.Declarante)) {
			CAD_A6 = CAD_A6_D;
		} else {
			if (quien.equals(Declarantes.Conyuge)) {
				CAD_A6 = CAD_A6_C;
			} else {
				if (quien.equals(Declarantes.Hijo1)) {
					CAD_A6 = CAD_A6_H1;
				} else {
					if (quien.equals(Declarantes.Hijo2)) {
						CAD_A6 = CAD_A6_H2;
					}
				}
			}
		}
		double E1REGESTDIR_DATO_T109 = 0;

		long posE1REGESTDIR_DATO24 = motor.getPosicion("E1REGESTDIR/DATO");

		long dgE1REGESTDIR_DATO24 = motor.moveFirst("E1REGESTDIR/DATO");
		// Recorro la tabla
		long lastE1REGESTDIR_DATO24 = 0;

		// Numero de registros de una ocurrencia
		long recordCount_24 = motor.recordCount("E1REGESTDIR/DATO");

		// The table is walked until moveNext stops changing the cursor. dg stops advancing once it
		// equals recordCount, so the next pass sees last == dg and the loop ends. This relies on
		// moveFirst returning a value other than 0. If it returns 0 for an empty table, the loop
		// body never runs and the sum stays 0.
		while (lastE1REGESTDIR_DATO24 != dgE1REGESTDIR_DATO24) {
			// T109 Tipo Numerico
			if (motor.obtenerPartidaString("T109") == null ||
					motor.obtenerPartidaString("T109").equals("")) {
				// A blank or null T109 adds 0. Any other value that is not numeric makes
				// Double.parseDouble throw NumberFormatException and aborts the whole calculation.
				E1REGESTDIR_DATO_T109 = E1REGESTDIR_DATO_T109 + Double.parseDouble("0");
			} else {
				E1REGESTDIR_DATO_T109 = E1REGESTDIR_DATO_T109 + Double.parseDouble(motor.obtenerPartidaString("T109") + "");
			}

			lastE1REGESTDIR_DATO24 = dgE1REGESTDIR_DATO24;

			if (dgE1REGESTDIR_DATO24 != recordCount_24) {
				dgE1REGESTDIR_DATO24 = motor.moveNext("E1REGESTDIR/DATO");
			}
		}

		// Put the cursor back where it was before the loop, so code that reads this table after
		// this method sees the same current record.
		motor.move("E1REGESTDIR/DATO", posE1REGESTDIR_DATO24);
		double E2REGESTOBJ_DATO_E4AA = 0;

		long posE2REGESTOBJ_DATO25 = motor.getPosicion("E2REGESTOBJ/DATO");

		long dgE2REGESTOBJ_DATO25 = motor.moveFirst("E2REGESTOBJ/DATO");
		// Recorro la tabla
		long lastE2REGESTOBJ_DATO25 = 0;

		// Numero de registros de una ocurrencia
		long recordCount_25 = motor.recordCount("E2REGESTOBJ/DATO");

		while (lastE2REGESTOBJ_DATO25 != dgE2REGESTOBJ_DATO25) {
			// E4AA Tipo Numerico
			if (motor.obtenerPartidaString("E4AA") == null ||
					motor.obtenerPartidaString("E4AA").equals("")) {
				E2REGESTOBJ_DATO_E4AA = E2REGESTOBJ_DATO_E4AA + Double.parseDouble("0");
			} else {
				E2REGESTOBJ_DATO_E4AA = E2REGESTOBJ_DATO_E4AA + Double.parseDouble(motor.obtenerPartidaString("E4AA") + "");
			}

			lastE2REGESTOBJ_DATO25 = dgE2REGESTOBJ_DATO25;

			if (dgE2REGESTOBJ_DATO25 != recordCount_25) {
				dgE2REGESTOBJ_DATO25 = motor.moveNext("E2REGESTOBJ/DATO");
			}
		}

		motor.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25);
		double E3REGESTAGR_DATO_E5II = 0;

		long posE3REGESTAGR_DATO26 = motor.getPosicion("E3REGESTAGR/DATO");

		long dgE3REGESTAGR_DATO26 = motor.moveFirst("E3REGESTAGR/DATO");
		// Recorro la tabla
		long lastE3REGESTAGR_DATO26 = 0;

		// Numero de registros de una ocurrencia
		long recordCount_26 = motor.recordCount("E3REGESTAGR/DATO");

		while (lastE3REGESTAGR_DATO26 != dgE3REGESTAGR_DATO26) {
			// E5II Tipo Numerico
			if (motor.obtenerPartidaString("E5II") == null ||
					motor.obtenerPartidaString("E5II").equals("")) {
				E3REGESTAGR_DATO_E5II = E3REGESTAGR_DATO_E5II + Double.parseDouble("0");
			} else {
				E3REGESTAGR_DATO_E5II = E3REGESTAGR_DATO_E5II + Double.parseDouble(motor.obtenerPartidaString("E5II") + "");
			}

			lastE3REGESTAGR_DATO26 = dgE3REGESTAGR_DATO26;

			if (dgE3REGESTAGR_DATO26 != recordCount_26) {
				dgE3REGESTAGR_DATO26 = motor.moveNext("E3REGESTAGR/DATO");
			}
		}

		motor.move("E3REGESTAGR/DATO", posE3REGESTAGR_DATO26);
		double FREATRENTAS_DATO_F1EH = 0;

		long posFREATRENTAS_DATO27 = motor.getPosicion("FREATRENTAS/DATO");

		long dgFREATRENTAS_DATO27 = motor.moveFirst("FREATRENTAS/DATO");
		// Recorro la tabla
		long lastFREATRENTAS_DATO27 = 0;

		// Numero de registros de una ocurrencia
		long recordCount_27 = motor.recordCount("FREATRENTAS/DATO");

		while (lastFREATRENTAS_DATO27 != dgFREATRENTAS_DATO27) {
			// F1EH Tipo Numerico
			if (motor.obtenerPartidaString("F1EH") == null ||
					motor.obtenerPartidaString("F1EH").equals("")) {
				FREATRENTAS_DATO_F1EH = FREATRENTAS_DATO_F1EH + Double.parseDouble("0");
			} else {
				FREATRENTAS_DATO_F1EH = FREATRENTAS_DATO_F1EH + Double.parseDouble(motor.obtenerPartidaString("F1EH") + "");
			}

			lastFREATRENTAS_DATO27 = dgFREATRENTAS_DATO27;

			if (dgFREATRENTAS_DATO27 != recordCount_27) {
				dgFREATRENTAS_DATO27 = motor.moveNext("FREATRENTAS/DATO");
			}
		}

		motor.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27);
		// A6 is a flat 300 only when DECA6 and the person's own flag are both "true" (case
		// ignored) and the four table sums together are non-zero. Example: T109 sums to 500 and
		// the others to 0, so 500 != 0 and A6 = 300. Sums of 200 and -200 give 0, so A6 stays 0.
		// A6_CAC and CAD_A6 come straight from obtenerPartidaString, so a null there throws
		// NullPointerException.
		if (
				(A6_CAC.equalsIgnoreCase("true") && ((CAD_A6.equalsIgnoreCase("true")) &&
				// La suma de los cuatro importes debe ser distinta de 0
				((E1REGESTDIR_DATO_T109 + E2REGESTOBJ_DATO_E4AA + E3REGESTAGR_DATO_E5II + FREATRENTAS_DATO_F1EH) != 0)))) {
			A6 = 300;

		}
		// The computed A6 is written only when the active person's CAC flag is 1; otherwise "0" is
		// written, even if the 300 condition held.
		if (CAC_A6_D == 1 || CAC_A6_C == 1 || CAC_A6_H1 == 1 || CAC_A6_H2 == 1) {
			motor.establecerPartida("A6", A6 + "");
		} else {
			motor.establecerPartida("A6", "0");
		}

	// The totals are recomputed straight after A6 is written, so they include the new individual
	// value before the family unit step below.
	CalculosTotalesAndalucia();
	CalculosTotalesAutonomicas();

	// INICIO PASO 2
	// OBTENGO LOS DATOS DE LOS DISTINTOS MIEMBROS DE LA UNIDAD FAMILIAR 
	String A6_CAC_UNI = "";
	String A6_CAC_C = "";
	String A6_CAC_H1 = "";
	String A6_CAC_H2 = "";
	double E1REGESTDIR_DATO_T109_UNI = 0;
	double E1REGESTDIR_DATO_T109_C = 0;
	double E1REGESTDIR_DATO_T109_H1 = 0;
	double E1REGESTDIR_DATO_T109_H2 = 0;
	double E2REGESTOBJ_DATO_E4AA_UNI = 0;
	double E2REGESTOBJ_DATO_E4AA_C = 0;
	double E2REGESTOBJ_DATO_E4AA_H1 = 0;
	double E2REGESTOBJ_DATO_E4AA_H2 = 0;
	double E3REGESTAGR_DATO_E5II_UNI = 0;
	double E3REGESTAGR_DATO_E5II_C = 0;
	double E3REGESTAGR_DATO_E5II_H1 = 0;
	double E3REGESTAGR_DATO_E5II_H2 = 0;
	double FREATRENTAS_DATO_F1EH_UNI = 0;
	double FREATRENTAS_DATO_F1EH_C = 0;
	double FREATRENTAS_DATO_F1EH_H1 = 0;
	double FREATRENTAS_DATO_F1EH_H2 = 0;

	// Step 2 reads each member's declaration through its own engine. The declarant is always read;
	// the other members are read only when their Irpf2009 flags are set. A member that is not read
	// keeps "" and 0 sums, and adds nothing to the joint total.
	IMotor motorAuxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	A6_CAC_UNI = motorAuxiliar.obtenerPartidaString("DECA6");

	long posE1REGESTDIR_DATO24_UNI = motorAuxiliar.getPosicion("E1REGESTDIR/DATO");
	long dgE1REGESTDIR_DATO24_UNI = motorAuxiliar.moveFirst("E1REGESTDIR/DATO");
	// Recorro la tabla
	long lastE1REGESTDIR_DATO24_UNI = 0;
	long recordCount_241_UNI = motorAuxiliar.recordCount("E1REGESTDIR/DATO");

	while (lastE1REGESTDIR_DATO24_UNI != dgE1REGESTDIR_DATO24_UNI) {
		// T109 Tipo Numerico
		if (motorAuxiliar.obtenerPartidaString("T109") == null ||
				motorAuxiliar.obtenerPartidaString("T109").equals("")) {
			E1REGESTDIR_DATO_T109_UNI = E1REGESTDIR_DATO_T109_UNI + Double.parseDouble("0");
		} else {
			E1REGESTDIR_DATO_T109_UNI = E1REGESTDIR_DATO_T109_UNI + Double.parseDouble(motorAuxiliar.obtenerPartidaString("T109")+""); 
		}

	  lastE1REGESTDIR_DATO24_UNI = dgE1REGESTDIR_DATO24_UNI;
	  if (dgE1REGESTDIR_DATO24_UNI != recordCount_241_UNI) {
		  dgE1REGESTDIR_DATO24_UNI = motorAuxiliar.moveNext("E1REGESTDIR/DATO");
		}
	}

	motorAuxiliar.move("E1REGESTDIR/DATO", posE1REGESTDIR_DATO24_UNI);

	long posE2REGESTOBJ_DATO25_UNI = motorAuxiliar.getPosicion("E2REGESTOBJ/DATO");
	long dgE2REGESTOBJ_DATO25_UNI = motorAuxiliar.moveFirst("E2REGESTOBJ/DATO");
	// Recorro la tabla
	long lastE2REGESTOBJ_DATO25_UNI = 0;

	// Numero de registros de una ocurrencia
	long recordCount_252_UNI = motorAuxiliar.recordCount("E2REGESTOBJ/DATO");

	while (lastE2REGESTOBJ_DATO25_UNI != dgE2REGESTOBJ_DATO25_UNI) {
	  // E4AA Tipo Numerico
	  if (motorAuxiliar.obtenerPartidaString("E4AA") == null ||
			  motorAuxiliar.obtenerPartidaString("E4AA").equals("")) {
		  E2REGESTOBJ_DATO_E4AA_UNI = E2REGESTOBJ_DATO_E4AA_UNI + Double.parseDouble("0");
	  } else {
		  E2REGESTOBJ_DATO_E4AA_UNI = E2REGESTOBJ_DATO_E4AA_UNI + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E4AA")+""); 
	  }

	  lastE2REGESTOBJ_DATO25_UNI = dgE2REGESTOBJ_DATO25_UNI;

		if (dgE2REGESTOBJ_DATO25_UNI != recordCount_252_UNI) {
			  dgE2REGESTOBJ_DATO25_UNI = motorAuxiliar.moveNext("E2REGESTOBJ/DATO");
		  }

	  }

	  motorAuxiliar.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25_UNI);

	  long posE3REGESTAGR_DATO26_UNI = motorAuxiliar.getPosicion("E3REGESTAGR/DATO");

	  long dgE3REGESTAGR_DATO26_UNI = motorAuxiliar.moveFirst("E3REGESTAGR/DATO");
	  // Recorro la tabla
	  long lastE3REGESTAGR_DATO26_UNI = 0;

	  // Numero de registros de una ocurrencia
	  long recordCount_263_UNI = motorAuxiliar.recordCount("E3REGESTAGR/DATO");

		while(lastE3REGESTAGR_DATO26_UNI != dgE3REGESTAGR_DATO26_UNI) {
			// E5II Tipo Numerico
			if (motorAuxiliar.obtenerPartidaString("E5II") == null ||
					motorAuxiliar.obtenerPartidaString("E5II").equals("")) {
				E3REGESTAGR_DATO_E5II_UNI = E3REGESTAGR_DATO_E5II_UNI + Double.parseDouble("0");
			} else {
				E3REGESTAGR_DATO_E5II_UNI = E3REGESTAGR_DATO_E5II_UNI + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E5II")+""); 
			}
			
			lastE3REGESTAGR_DATO26_UNI = dgE3REGESTAGR_DATO26_UNI;
			if (dgE3REGESTAGR_DATO26_UNI != recordCount_263_UNI) {
				dgE3REGESTAGR_DATO26_UNI = motorAuxiliar.moveNext("E3REGESTAGR/DATO");
			}
		}

		motorAuxiliar.move("E3REGESTAGR/DATO",posE3REGESTAGR_DATO26_UNI);

		long posFREATRENTAS_DATO27_UNI = motorAuxiliar.getPosicion("FREATRENTAS/DATO");

		long dgFREATRENTAS_DATO27_UNI = motorAuxiliar.moveFirst("FREATRENTAS/DATO");
		// Recorro la tabla
		long lastFREATRENTAS_DATO27_UNI = 0;
		// Numero de registros de una ocurrencia
		long recordCount_274_UNI = motorAuxiliar.recordCount("FREATRENTAS/DATO");
		while(lastFREATRENTAS_DATO27_UNI != dgFREATRENTAS_DATO27_UNI) {
		  // F1EH Tipo Numerico
		  if (motorAuxiliar.obtenerPartidaString("F1EH") == null ||
				  motorAuxiliar.obtenerPartidaString("F1EH").equals("")) {
			  FREATRENTAS_DATO_F1EH_UNI = FREATRENTAS_DATO_F1EH_UNI + Double.parseDouble("0");
		  } else {
			  FREATRENTAS_DATO_F1EH_UNI = FREATRENTAS_DATO_F1EH_UNI + Double.parseDouble(motorAuxiliar.obtenerPartidaString("F1EH")+""); 
		  }

		  lastFREATRENTAS_DATO27_UNI = dgFREATRENTAS_DATO27_UNI;
		  if (dgFREATRENTAS_DATO27_UNI != recordCount_274_UNI) {
			  dgFREATRENTAS_DATO27_UNI = motorAuxiliar.moveNext("FREATRENTAS/DATO");
		  }
		}

		motorAuxiliar.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27_UNI);


	/**
	 * CONYUGE
	 */
	if (Irpf2009.bConyuge) {
			/**
			 * Cambiar la declaracion
			 */
			motorAuxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge); // <-- paso a
			// nivel de
			// cambio de
			// declaracion

			A6_CAC_C = motorAuxiliar.obtenerPartidaString("DECA6");

			long posE1REGESTDIR_DATO24_UNI1 = motorAuxiliar.getPosicion("E1REGESTDIR/DATO");

			long dgE1REGESTDIR_DATO24_UNI1 = motorAuxiliar.moveFirst("E1REGESTDIR/DATO");
			// Recorro la tabla
			long lastE1REGESTDIR_DATO24_UNI1 = 0;

			// Numero de registros de una ocurrencia
			long recordCount1231_UNI = motorAuxiliar.recordCount("E1REGESTDIR/DATO");

			while (lastE1REGESTDIR_DATO24_UNI1 != dgE1REGESTDIR_DATO24_UNI1) {
				// T109 Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("T109") == null ||
						motorAuxiliar.obtenerPartidaString("T109").equals("")) {
					E1REGESTDIR_DATO_T109_C = E1REGESTDIR_DATO_T109_C + Double.parseDouble("0");
				} else {
					E1REGESTDIR_DATO_T109_C = E1REGESTDIR_DATO_T109_C + Double.parseDouble(motorAuxiliar.obtenerPartidaString("T109")+""); 
				}

				lastE1REGESTDIR_DATO24_UNI1 = dgE1REGESTDIR_DATO24_UNI1;
				if (dgE1REGESTDIR_DATO24_UNI1 != recordCount1231_UNI) {
					dgE1REGESTDIR_DATO24_UNI1 = motorAuxiliar.moveNext("E1REGESTDIR/DATO");
				}
			}
			motorAuxiliar.move("E1REGESTDIR/DATO", posE1REGESTDIR_DATO24_UNI1);

			long posE2REGESTOBJ_DATO25_UNI1 = motorAuxiliar.getPosicion("E2REGESTOBJ/DATO");

			long dgE2REGESTOBJ_DATO25_UNI1 = motorAuxiliar.moveFirst("E2REGESTOBJ/DATO");
			// Recorro la tabla
			long lastE2REGESTOBJ_DATO25_UNI1 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2521_UNI = motorAuxiliar.recordCount("E2REGESTOBJ/DATO");

			while (lastE2REGESTOBJ_DATO25_UNI1 != dgE2REGESTOBJ_DATO25_UNI1) {
				// E4AA Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("E4AA") == null ||
						motorAuxiliar.obtenerPartidaString("E4AA").equals("")) {
					E2REGESTOBJ_DATO_E4AA_C = E2REGESTOBJ_DATO_E4AA_C + Double.parseDouble("0");
				} else {
					E2REGESTOBJ_DATO_E4AA_C = E2REGESTOBJ_DATO_E4AA_C + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E4AA")+""); 
				}

				lastE2REGESTOBJ_DATO25_UNI1 = dgE2REGESTOBJ_DATO25_UNI1;
				if (dgE2REGESTOBJ_DATO25_UNI1 != recordCount2521_UNI) {
					dgE2REGESTOBJ_DATO25_UNI1 = motorAuxiliar.moveNext("E2REGESTOBJ/DATO");
				}
			}
			motorAuxiliar.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25_UNI1);

		  long posE3REGESTAGR_DATO26_UNI1 = motorAuxiliar.getPosicion("E3REGESTAGR/DATO");

	  	  long dgE3REGESTAGR_DATO26_UNI1 = motorAuxiliar.moveFirst("E3REGESTAGR/DATO");
		  // Recorro la tabla
		  long lastE3REGESTAGR_DATO26_UNI1 = 0;
		  // Numero de registros de una ocurrencia
		  long recordCount2631_UNI = motorAuxiliar.recordCount("E3REGESTAGR/DATO");

			while (lastE3REGESTAGR_DATO26_UNI1 != dgE3REGESTAGR_DATO26_UNI1) {
				// E5II Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("E5II") == null ||
						motorAuxiliar.obtenerPartidaString("E5II").equals("")) {
					E3REGESTAGR_DATO_E5II_C = E3REGESTAGR_DATO_E5II_C + Double.parseDouble("0");
				} else {
					E3REGESTAGR_DATO_E5II_C = E3REGESTAGR_DATO_E5II_C + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E5II")+""); 
				}

				lastE3REGESTAGR_DATO26_UNI1 = dgE3REGESTAGR_DATO26_UNI1;
				if (dgE3REGESTAGR_DATO26_UNI1 != recordCount2631_UNI) {
					dgE3REGESTAGR_DATO26_UNI1 = motorAuxiliar.moveNext("E3REGESTAGR/DATO");
				}
			}
			motorAuxiliar.move("E3REGESTAGR/DATO", posE3REGESTAGR_DATO26_UNI1);

			long posFREATRENTAS_DATO27_UNI1 = motorAuxiliar.getPosicion("FREATRENTAS/DATO");

			long dgFREATRENTAS_DATO27_UNI1 = motorAuxiliar.moveFirst("FREATRENTAS/DATO");
			// Recorro la tabla
			long lastFREATRENTAS_DATO27_UNI1 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2741_UNI = motorAuxiliar.recordCount("FREATRENTAS/DATO");

			while (lastFREATRENTAS_DATO27_UNI1 != dgFREATRENTAS_DATO27_UNI1) {
				// F1EH Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("F1EH") == null ||
						motorAuxiliar.obtenerPartidaString("F1EH").equals("")) {
					FREATRENTAS_DATO_F1EH_C = FREATRENTAS_DATO_F1EH_C + Double.parseDouble("0");
				} else {
					FREATRENTAS_DATO_F1EH_C = FREATRENTAS_DATO_F1EH_C + Double.parseDouble(motorAuxiliar.obtenerPartidaString("F1EH")+""); 
				}

				lastFREATRENTAS_DATO27_UNI1 = dgFREATRENTAS_DATO27_UNI1;
				if (dgFREATRENTAS_DATO27_UNI1 != recordCount2741_UNI) {
					dgFREATRENTAS_DATO27_UNI1 = motorAuxiliar.moveNext("FREATRENTAS/DATO");
				}
			}
			motorAuxiliar.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27_UNI1);

		}

		/**
		 * HIJO 1
		 */

		if (Irpf2009.bHijo1) {
			/**
			 * Cambiar la declaracion
			 */
			motorAuxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1); // <-- paso a
			// nivel de
			// cambio de
			// declaracion

			A6_CAC_H1 = motorAuxiliar.obtenerPartidaString("DECA6");

			long posE1REGESTDIR_DATO24_UNI2 = motorAuxiliar.getPosicion("E1REGESTDIR/DATO");

			long dgE1REGESTDIR_DATO24_UNI2 = motorAuxiliar.moveFirst("E1REGESTDIR/DATO");
			// Recorro la tabla
			long lastE1REGESTDIR_DATO24_UNI2 = 0;

			long recordCount2421_UNI = motorAuxiliar.recordCount("E1REGESTDIR/DATO");

			while (lastE1REGESTDIR_DATO24_UNI2 != dgE1REGESTDIR_DATO24_UNI2) {
				// T109 Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("T109") == null ||
						motorAuxiliar.obtenerPartidaString("T109").equals("")) {
					E1REGESTDIR_DATO_T109_H1 = E1REGESTDIR_DATO_T109_H1 + Double.parseDouble("0");
				} else {
					E1REGESTDIR_DATO_T109_H1 = E1REGESTDIR_DATO_T109_H1 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("T109")+""); 
				}

	  	      lastE1REGESTDIR_DATO24_UNI2 = dgE1REGESTDIR_DATO24_UNI2;
	  	      if (dgE1REGESTDIR_DATO24_UNI2 != recordCount2421_UNI) {
	  	  	      dgE1REGESTDIR_DATO24_UNI2 = motorAuxiliar.moveNext("E1REGESTDIR/DATO");
	  	  	    }
	  	    }

			motorAuxiliar.move("E1REGESTDIR/DATO",posE1REGESTDIR_DATO24_UNI2);

			long posE2REGESTOBJ_DATO25_UNI2 = motorAuxiliar.getPosicion("E2REGESTOBJ/DATO");

			long dgE2REGESTOBJ_DATO25_UNI2 = motorAuxiliar.moveFirst("E2REGESTOBJ/DATO");
			// Recorro la tabla
			long lastE2REGESTOBJ_DATO25_UNI2 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2522_UNI = motorAuxiliar.recordCount("E2REGESTOBJ/DATO");

	  	  	while (lastE2REGESTOBJ_DATO25_UNI2 != dgE2REGESTOBJ_DATO25_UNI2){
	  	  		// E4AA Tipo Numerico
	  	  		if (motorAuxiliar.obtenerPartidaString("E4AA") == null ||
	  	  			motorAuxiliar.obtenerPartidaString("E4AA").equals("")) {
	  	  			E2REGESTOBJ_DATO_E4AA_H1 = E2REGESTOBJ_DATO_E4AA_H1 + Double.parseDouble("0");
	  	  		} else {
	  	  			E2REGESTOBJ_DATO_E4AA_H1 = E2REGESTOBJ_DATO_E4AA_H1 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E4AA")+""); 
	  	  		}
	  	  		lastE2REGESTOBJ_DATO25_UNI2 = dgE2REGESTOBJ_DATO25_UNI2;
	  	  	    if (dgE2REGESTOBJ_DATO25_UNI2 != recordCount2522_UNI) {
	  	  	    	dgE2REGESTOBJ_DATO25_UNI2 = motorAuxiliar.moveNext("E2REGESTOBJ/DATO");
	  	  	    }
		    }
		  	 motorAuxiliar.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25_UNI2);

		  	long posE3REGESTAGR_DATO26_UNI2 = motorAuxiliar.getPosicion("E3REGESTAGR/DATO");

		  	long dgE3REGESTAGR_DATO26_UNI2 = motorAuxiliar.moveFirst("E3REGESTAGR/DATO");
		  	// Recorro la tabla
		  	long lastE3REGESTAGR_DATO26_UNI2 = 0;

		  	// Numero de registros de una ocurrencia
		  	long recordCount2632_UNI = motorAuxiliar.recordCount("E3REGESTAGR/DATO");

		  	while (lastE3REGESTAGR_DATO26_UNI2 != dgE3REGESTAGR_DATO26_UNI2){
		  		// E5II Tipo Numerico
		  		if (motorAuxiliar.obtenerPartidaString("E5II") == null ||
		  			motorAuxiliar.obtenerPartidaString("E5II").equals("")) {
		  			E3REGESTAGR_DATO_E5II_H1 = E3REGESTAGR_DATO_E5II_H1 + Double.parseDouble("0");
		  		} else {
		  			E3REGESTAGR_DATO_E5II_H1 = E3REGESTAGR_DATO_E5II_H1 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E5II")+""); 
		  		}
		  		lastE3REGESTAGR_DATO26_UNI2 = dgE3REGESTAGR_DATO26_UNI2;
		  	    if (dgE3REGESTAGR_DATO26_UNI2 != recordCount2632_UNI) {
		  	    	dgE3REGESTAGR_DATO26_UNI2 = motorAuxiliar.moveNext("E3REGESTAGR/DATO");
		  	    }
		  	}

				motorAuxiliar.move("E3REGESTAGR/DATO",posE3REGESTAGR_DATO26_UNI2);

				long posFREATRENTAS_DATO27_UNI2 = motorAuxiliar.getPosicion("FREATRENTAS/DATO");

				long dgFREATRENTAS_DATO27_UNI2 = motorAuxiliar.moveFirst("FREATRENTAS/DATO");
				// Recorro la tabla
				long lastFREATRENTAS_DATO27_UNI2 = 0;

				// Numero de registros de una ocurrencia
				long recordCount2742_UNI = motorAuxiliar.recordCount("FREATRENTAS/DATO");

				while (lastFREATRENTAS_DATO27_UNI2 != dgFREATRENTAS_DATO27_UNI2) {
					// F1EH Tipo Numerico
					if (motorAuxiliar.obtenerPartidaString("F1EH") == null ||
							motorAuxiliar.obtenerPartidaString("F1EH").equals("")) {
						FREATRENTAS_DATO_F1EH_H1 = FREATRENTAS_DATO_F1EH_H1 + Double.parseDouble("0");
					} else {
						FREATRENTAS_DATO_F1EH_H1 = FREATRENTAS_DATO_F1EH_H1 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("F1EH")+""); 
					}

					lastFREATRENTAS_DATO27_UNI2 = dgFREATRENTAS_DATO27_UNI2;
					if (dgFREATRENTAS_DATO27_UNI2 != recordCount2742_UNI) {
						dgFREATRENTAS_DATO27_UNI2 = motorAuxiliar.moveNext("FREATRENTAS/DATO");
					}
				}

				motorAuxiliar.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27_UNI2);

		}

		/**
		 * HIJO 2
		 */

		if (Irpf2009.bHijo2) {
			/**
			 * Cambiar la declaracion
			 */
			motorAuxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2); // <-- paso a
			// nivel de
			// cambio de
			// declaracion

			A6_CAC_H2 = motorAuxiliar.obtenerPartidaString("DECA6");

			long posE1REGESTDIR_DATO24_UNI3 = motorAuxiliar.getPosicion("E1REGESTDIR/DATO");

			long dgE1REGESTDIR_DATO24_UNI3 = motorAuxiliar.moveFirst("E1REGESTDIR/DATO");
			long lastE1REGESTDIR_DATO24_UNI3 = 0;

			long recordCount2431_UNI = motorAuxiliar.recordCount("E1REGESTDIR/DATO");

			while (lastE1REGESTDIR_DATO24_UNI3 != dgE1REGESTDIR_DATO24_UNI3) {
				// T109 Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("T109") == null ||
						motorAuxiliar.obtenerPartidaString("T109").equals("")) {
					E1REGESTDIR_DATO_T109_H2 = E1REGESTDIR_DATO_T109_H2 + Double.parseDouble("0");
				} else {
					E1REGESTDIR_DATO_T109_H2 = E1REGESTDIR_DATO_T109_H2 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("T109")+""); 
				}
				lastE1REGESTDIR_DATO24_UNI3 = dgE1REGESTDIR_DATO24_UNI3;
				if (dgE1REGESTDIR_DATO24_UNI3 != recordCount2431_UNI) {
					dgE1REGESTDIR_DATO24_UNI3 = motorAuxiliar.moveNext("E1REGESTDIR/DATO");
				}
			}

			motorAuxiliar.move("E1REGESTDIR/DATO", posE1REGESTDIR_DATO24_UNI3);

			long posE2REGESTOBJ_DATO25_UNI3 = motorAuxiliar.getPosicion("E2REGESTOBJ/DATO");

			long dgE2REGESTOBJ_DATO25_UNI3 = motorAuxiliar.moveFirst("E2REGESTOBJ/DATO");
			// Recorro la tabla
			long lastE2REGESTOBJ_DATO25_UNI3 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2523_UNI = motorAuxiliar.recordCount("E2REGESTOBJ/DATO");

			while (lastE2REGESTOBJ_DATO25_UNI3 != dgE2REGESTOBJ_DATO25_UNI3) {
				// E4AA Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("E4AA") == null ||
						motorAuxiliar.obtenerPartidaString("E4AA").equals("")) {
					E2REGESTOBJ_DATO_E4AA_H2 = E2REGESTOBJ_DATO_E4AA_H2 + Double.parseDouble("0");
				} else {
					E2REGESTOBJ_DATO_E4AA_H2 = E2REGESTOBJ_DATO_E4AA_H2 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E4AA")+""); 
				}
				lastE2REGESTOBJ_DATO25_UNI3 = dgE2REGESTOBJ_DATO25_UNI3;
				if (dgE2REGESTOBJ_DATO25_UNI3 != recordCount2523_UNI) {
					dgE2REGESTOBJ_DATO25_UNI3 = motorAuxiliar.moveNext("E2REGESTOBJ/DATO");
				}
			}

			motorAuxiliar.move("E2REGESTOBJ/DATO", posE2REGESTOBJ_DATO25_UNI3);

			long posE3REGESTAGR_DATO26_UNI3 = motorAuxiliar.getPosicion("E3REGESTAGR/DATO");
			long dgE3REGESTAGR_DATO26_UNI3 = motorAuxiliar.moveFirst("E3REGESTAGR/DATO");
			// Recorro la tabla
			long lastE3REGESTAGR_DATO26_UNI3 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2633_UNI = motorAuxiliar.recordCount("E3REGESTAGR/DATO");

			while (lastE3REGESTAGR_DATO26_UNI3 != dgE3REGESTAGR_DATO26_UNI3) {
				// E5II Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("E5II") == null ||
						motorAuxiliar.obtenerPartidaString("E5II").equals("")) {
					E3REGESTAGR_DATO_E5II_H2 = E3REGESTAGR_DATO_E5II_H2 + Double.parseDouble("0");
				} else {
					E3REGESTAGR_DATO_E5II_H2 = E3REGESTAGR_DATO_E5II_H2 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("E5II")+""); 
				}
				lastE3REGESTAGR_DATO26_UNI3 = dgE3REGESTAGR_DATO26_UNI3;
				if (dgE3REGESTAGR_DATO26_UNI3 != recordCount2633_UNI) {
					dgE3REGESTAGR_DATO26_UNI3 = motorAuxiliar.moveNext("E3REGESTAGR/DATO");
				}
			}

			motorAuxiliar.move("E3REGESTAGR/DATO", posE3REGESTAGR_DATO26_UNI3);

			long posFREATRENTAS_DATO27_UNI3 = motorAuxiliar.getPosicion("FREATRENTAS/DATO");

			long dgFREATRENTAS_DATO27_UNI3 = motorAuxiliar.moveFirst("FREATRENTAS/DATO");
			// Recorro la tabla
			long lastFREATRENTAS_DATO27_UNI3 = 0;

			// Numero de registros de una ocurrencia
			long recordCount2743_UNI = motorAuxiliar.recordCount("FREATRENTAS/DATO");

			while (lastFREATRENTAS_DATO27_UNI3 != dgFREATRENTAS_DATO27_UNI3) {
				// F1EH Tipo Numerico
				if (motorAuxiliar.obtenerPartidaString("F1EH") == null ||
						motorAuxiliar.obtenerPartidaString("F1EH").equals("")) {
					FREATRENTAS_DATO_F1EH_H2 = FREATRENTAS_DATO_F1EH_H2 + Double.parseDouble("0");
				} else {
					FREATRENTAS_DATO_F1EH_H2 = FREATRENTAS_DATO_F1EH_H2 + Double.parseDouble(motorAuxiliar.obtenerPartidaString("F1EH")+""); 
				}

				lastFREATRENTAS_DATO27_UNI3 = dgFREATRENTAS_DATO27_UNI3;
				if (dgFREATRENTAS_DATO27_UNI3 != recordCount2743_UNI) {
					dgFREATRENTAS_DATO27_UNI3 = motorAuxiliar.moveNext("FREATRENTAS/DATO");
				}
			}

			motorAuxiliar.move("FREATRENTAS/DATO", posFREATRENTAS_DATO27_UNI3);
		}

		/**
		 * UNIDAD FAMILIAR
		 **/
		int CAOC = 0;

		// CAOC is read from the engine of the last member switched to above (Hijo2, Hijo1, Conyuge
		// or the declarant, in that order of preference), not from the joint declaration.
		valorAuxiliar = motorAuxiliar.obtenerPartidaString("CAOC");

		if (valorAuxiliar == null || valorAuxiliar.equalsIgnoreCase("")) {
			valorAuxiliar = "0";
		}

		CAOC = Integer.parseInt(valorAuxiliar);
		A6 = 0;
		// Joint filing adds 300 for each member who meets the same three conditions as the
		// individual case. Example: the declarant and one child qualify, so A6 = 600. CAD_A6_*
		// were read from the active declaration at lines 78-81, not from each member's own
		// declaration.
		if (Irpf2009.bConjunta) {
			IMotor motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			if (
					// CALCULO DE LA DEDUCCION POR EL DECLARANTE 
					(A6_CAC_UNI.equalsIgnoreCase("true") && ((CAD_A6_D.equalsIgnoreCase("true")) &&
							(( ( ( E1REGESTDIR_DATO_T109_UNI + E2REGESTOBJ_DATO_E4AA_UNI ) + 
								E3REGESTAGR_DATO_E5II_UNI ) + FREATRENTAS_DATO_F1EH_UNI ) !=
								0)))
								) {
				A6 = A6 + 300;
			}
			if (
					// CALCULO DE LA DEDUCCION POR EL CONYUGE 
					(A6_CAC_C.equalsIgnoreCase("true") && ((CAD_A6_C.equalsIgnoreCase("true")) &&
							(( ( ( E1REGESTDIR_DATO_T109_C + E2REGESTOBJ_DATO_E4AA_C ) +
								E3REGESTAGR_DATO_E5II_C ) + FREATRENTAS_DATO_F1EH_C )
								!= 0)))
								) {
				A6 = A6 + 300;
			}
			if (
					// CALCULO DE LA DEDUCCION POR EL HIJO 1 
					(A6_CAC_H1.equalsIgnoreCase("true") && ((CAD_A6_H1.equalsIgnoreCase("true")) &&
							(( ( ( E1REGESTDIR_DATO_T109_H1 + E2REGESTOBJ_DATO_E4AA_H1 ) + 
								E3REGESTAGR_DATO_E5II_H1 ) + FREATRENTAS_DATO_F1EH_H1 ) 
								!= 0)))
								) {
				A6 = A6 + 300;
			}
			if (
					// CALCULO DE LA DEDUCCION POR EL HIJO 2 
					(A6_CAC_H2.equalsIgnoreCase("true") && ((CAD_A6_H2.equalsIgnoreCase("true")) &&
							(( ( ( E1REGESTDIR_DATO_T109_H2 + E2REGESTOBJ_DATO_E4AA_H2 ) +
								E3REGESTAGR_DATO_E5II_H2 ) + FREATRENTAS_DATO_F1EH_H2 )
								!= 0)))
								) {
				A6 = A6 + 300;
			}

			// A joint A6 greater than 0 sets A5 to "0", so the two items are not both claimed.
			// This is done only when CAOC is 1; otherwise the joint A6 is forced to "0".
			if (CAOC == 1) {
				motorConjunta.establecerPartida("A6", A6 + "");
				if (A6 > 0) {
					motorConjunta.establecerPartida("A5", "0");

				}
			} else {
				motorConjunta.establecerPartida("A6", "0");
			}
			// The totals are recomputed again after the joint A6 and A5 have changed.
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		}

		// FIN PASO 2

		FuncionesRenta.irDeclaracion2(quien);

    // Andalucia_A5 runs after A6 is settled, because a joint A6 can have reset A5 just above.
    Andalucia_A5(false);

	/**
	 * Recalcular los apartados N, O y P
	 */
	if (recalcular) {
		/**
		 * Identificar la declaracion
		 */

		if (quien.equals(Declarantes.Declarante)) {
			// The code passed to sections N, O and P matches the role: 1 declarant, 2 spouse, 3
			// child 1, 4 child 2, 0 family unit.
			CalculosN.calculaN_SegundaParte(1);
      CalculosO.calculaO(1);
      CalculosP.calculaP(1);
		}

		if (quien.equals(Declarantes.Conyuge)) {
      CalculosN.calculaN_SegundaParte(2);
      CalculosO.calculaO(2);
      CalculosP.calculaP(2);
		}

		if (quien.equals(Declarantes.Hijo1)) {
      CalculosN.calculaN_SegundaParte(3);
      CalculosO.calculaO(3);
      CalculosP.calculaP(3);
		}

		if (quien.equals(Declarantes.Hijo2)) {
      CalculosN.calculaN_SegundaParte(4);
      CalculosO.calculaO(4);
      CalculosP.calculaP(4);
		}

		// The joint recalculation runs only under joint filing with CAOC == 1, the same condition
		// that let the joint A6 be written.
		if (Irpf2009.bConjunta) {
			if (CAOC == 1) {
        CalculosN.calculaN_SegundaParte(0);
        CalculosO.calculaO(0);
        CalculosP.calculaP(0);
			}
		}

		// Restore the active declaration, because the recalculations above may leave another one
		// current.
		FuncionesRenta.irDeclaracion2(quien);

	}

	return "true";

}




	// Cálculos para Andalucia A7 - No Hace falta CalculosPrevios

	public static String Andalucia_A7(boolean pintarAutonomicas) {
		Declarantes vista = null;
		try {
			// If the current view cannot be determined, vista stays null and the first
			// vista.equals call below throws NullPointerException.
			vista = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(vista);
		String sFormula = "";

		// caoc: marca del otro cónyuge; caoc_subirA7: marca de la declaración actual
		int caoc_subirA7 = 0, caoc = 0;

		// The CAC_D and CAC_C marks swap roles with the view: caoc always ends up as the other
		// spouse's mark and caoc_subirA7 as the current declaration's.
		if (vista.equals(Declarantes.Conyuge)) {
			sFormula = motor.obtenerPartidaString("CAC_D");
			if (sFormula != null && !sFormula.equalsIgnoreCase(""))
				caoc = Integer.parseInt(sFormula);

			sFormula = motor.obtenerPartidaString("CAC_C");
			if (sFormula != null && !sFormula.equalsIgnoreCase(""))
				caoc_subirA7 = Integer.parseInt(sFormula);

		}

		if (vista.equals(Declarantes.Declarante)) {
			sFormula = motor.obtenerPartidaString("CAC_C");
			if (sFormula != null && !sFormula.equalsIgnoreCase(""))
				caoc = Integer.parseInt(sFormula);

			sFormula = motor.obtenerPartidaString("CAC_D");
			if (sFormula != null && !sFormula.equalsIgnoreCase(""))
				caoc_subirA7 = Integer.parseInt(sFormula);

		}

		double c01 = 0;

		sFormula = motor.obtenerPartidaString("C01A7");
		if (sFormula != null && !sFormula.equals("")) {
			c01 = Double.parseDouble(sFormula + "");
		} else
			c01 = Double.parseDouble("0");

		sFormula = "";
		double c02 = 0;
		sFormula = motor.obtenerPartidaString("C02A7");
		if (sFormula != null && !sFormula.equals("")) {
			c02 = Double.parseDouble(sFormula + "");
		} else
			c02 = Double.parseDouble("0");

		int num1 = 1;
		if (c02 == 0) {
			num1 = 1;
		} else {

			sFormula = motor.obtenerPartidaString("NUM1A7");
			if (sFormula != null && !sFormula.equals("")) {
				num1 = Integer.parseInt(sFormula + "");
			} else
				num1 = Integer.parseInt("1");

		}
		// A zero divisor falls back to 1, so c02 / num1 never divides by zero; with c02 = 0 the
		// divisor is not read at all.
		if (num1 == 0)
			num1 = 1;

		double bigralh = 0;
		double biahoh = 0;

		if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
			bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		else
			bigralh = Double.parseDouble("0");

		if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
			biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		else
			biahoh = Double.parseDouble("0");

		double c02_yo = 0;
		int num1_yo = 1;
		double bigralh_yo = 0;
		double biahoh_yo = 0;

		// The other spouse's A7 is worked out first, because the current declaration's halving
		// rule needs that spouse's bases (bigralh_yo, biahoh_yo). These stay 0 when there is no
		// other spouse, which counts as being within the limit.
		if ((vista.equals(Declarantes.Declarante)) && Irpf2009.bConyuge) {

			// *******************CALCULOS PARA CONYUGE
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			double importe_final_yo = 0;

			sFormula = "";
			sFormula = motor.obtenerPartidaString("C02A7");
			if (sFormula != null && !sFormula.equals("")) {
				c02_yo = Double.parseDouble(sFormula + "");
			} else
				c02_yo = Double.parseDouble("0");

			if (c02_yo == 0) {
				num1_yo = 1;
			} else {
				sFormula = motor.obtenerPartidaString("NUM1A7");
				if (sFormula != null && !sFormula.equals("")) {
					num1_yo = Integer.parseInt(sFormula + "");
				} else
					num1_yo = Integer.parseInt("1");

				if (num1_yo == 0)
					num1_yo = 1;
			}

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals(""))) {
				bigralh_yo = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			} else
				bigralh_yo = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals(""))) {
				biahoh_yo = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			} else
				biahoh_yo = Double.parseDouble("0");

			// ************** FIN
			if ((bigralh_yo + biahoh_yo) <= 39000) {
				// c01 is split only when both spouses are within 39000 and the other side carries
				// the mark. For example, with c02_yo = 2, num1_yo = 2 and c01 = 1: 600 * (1 + 0.5)
				// = 900 when split, 600 * (1 + 1) = 1200 otherwise.
				if (((bigralh + biahoh) <= 39000) && (caoc_subirA7 == 1)) {
					importe_final_yo = (600 * ((c02_yo / num1_yo) + (0.5 * c01)));
				} else
					importe_final_yo = (600 * ((c02_yo / num1_yo) + c01));
			}
			importe_final_yo = CalculosRenta.Redondea(importe_final_yo, 2);

			// The other spouse's A7 is written only if that spouse's own mark (caoc) is 1;
			// otherwise it is forced to "0".
			if (caoc == 1)
				motor.establecerPartida("A7", importe_final_yo + "");
			else
				motor.establecerPartida("A7", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		} else if (vista.equals(Declarantes.Conyuge)) {

			// *******************CALCULOS PARA DECLARANTE
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			double importe_final_yo = 0;

			sFormula = "";
			sFormula = motor.obtenerPartidaString("C02A7");
			if (sFormula != null && !sFormula.equals("")) {
				c02_yo = Double.parseDouble(sFormula + "");
			} else
				c02_yo = Double.parseDouble("0");

			if (c02_yo == 0) {
				num1_yo = 1;
			} else {
				sFormula = motor.obtenerPartidaString("NUM1A7");
				if (sFormula != null && !sFormula.equals("")) {
					num1_yo = Integer.parseInt(sFormula + "");
				} else
					num1_yo = Integer.parseInt("1");

				if (num1_yo == 0)
					num1_yo = 1;
			}

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals(""))) {
				bigralh_yo = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			} else
				bigralh_yo = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals(""))) {
				biahoh_yo = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			} else
				biahoh_yo = Double.parseDouble("0");

			// ************** FIN
			if ((bigralh_yo + biahoh_yo) <= 39000) {
				if (((bigralh + biahoh) <= 39000) && (caoc_subirA7 == 1)) {
					importe_final_yo = (600 * ((c02_yo / num1_yo) + (0.5 * c01)));
				} else {
					importe_final_yo = (600 * ((c02_yo / num1_yo) + c01));
				}
			}
			importe_final_yo = CalculosRenta.Redondea(importe_final_yo, 2);

			if (caoc == 1)
				motor.establecerPartida("A7", importe_final_yo + "");
			else
				motor.establecerPartida("A7", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		}

		// Back to the current view. The split condition mirrors the one above with the roles
		// swapped, so when both spouses are within the limit and both marks are set, each spouse
		// gets half of c01.
		motor = FuncionesRenta.irDeclaracion2(vista);
		double importe_final = 0;
		if ((bigralh + biahoh) <= 39000) {
			if (((bigralh_yo + biahoh_yo) <= 39000) && (caoc == 1)) {
				importe_final = (600 * ((c02 / num1) + (0.5 * c01)));
			} else
				importe_final = (600 * ((c02 / num1) + c01));
		}

		importe_final = CalculosRenta.Redondea(importe_final, 2);
		if (caoc_subirA7 == 1)
			motor.establecerPartida("A7", importe_final + "");
		else
			motor.establecerPartida("A7", "0");
		CalculosTotalesAndalucia();
		CalculosTotalesAutonomicas();

		int caoc_uf = 0;
		sFormula = motor.obtenerPartidaString("CAOC");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_uf = Integer.parseInt(sFormula);

		// ********** CALCULOS PARA UNIDAD FAMILIAR
		if (Irpf2009.bConjunta) {
			// ************** DATOS UNIDAD FAMILAR ***************************
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double bigralh_uf = 0;
			double biahoh_uf = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh_uf = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh_uf = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh_uf = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh_uf = Double.parseDouble("0");

			// ********************** FIN CALCULOS UNIDAD FAMILIAR
			if ((bigralh_uf + biahoh_uf) <= 48000) {
				// c02_yo and num1_yo keep their defaults of 0 and 1 when no spouse was read, so
				// only the current declaration's share counts.
				importe_final = (600 * ((c02 / num1) + (c02_yo / num1_yo) + c01));
			} else
				importe_final = 0;

			importe_final = CalculosRenta.Redondea(importe_final, 2);

			if (caoc_uf == 1)
				motor.establecerPartida("A7", importe_final + "");
			else
				motor.establecerPartida("A7", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();
		}

		motor = FuncionesRenta.irDeclaracion2(vista);

		// Rates N, O and P are rerun only for the declaration that is being viewed, plus the
		// family unit when its joint mark is set; the other spouse's are left as they are.
		if (pintarAutonomicas) {
			// ****************************************************************************
			if (vista.equals(Declarantes.Declarante)) {
				// Recalculamos N1
				CalculosN.calculaN_SegundaParte(1);

				// Recalculamos O1
				CalculosO.calculaO(1);

				// Recalculamos P1
				CalculosP.calculaP(1);

			}

			if (vista.equals(Declarantes.Conyuge)) {
				// Recalculamos N2
				CalculosN.calculaN_SegundaParte(2);

				// Recalculamos O2
				CalculosO.calculaO(2);

				// Recalculamos P2
				CalculosP.calculaP(2);

			}

			if (Irpf2009.bConjunta && (caoc_uf == 1)) {

				// Recalculamos N de la unidad familiar
				CalculosN.calculaN_SegundaParte(0);

				// Recalculamos O de la unidad familiar
				CalculosO.calculaO(0);

				// Recalculamos P de la unidad familiar
				CalculosP.calculaP(0);

			}
			// Every branch ends by switching back to vista, so whoever called this method finds
			// the engine on the same declaration as before.
			motor = FuncionesRenta.irDeclaracion2(vista);
		}
		// Always returns "true"; no failure is reported through the result.
		return "true";
	}

	// Calculos particulares Andalucía A8
	public static String Andalucia_A8() {
		Declarantes vista = null;
		try {
			vista = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(vista);
		String sFormula = "";
		// Flat 100 per qualifying person. Declarant, spouse, Hijo1 and Hijo2 each need total bases
		// at or below 19000 plus their own flag above 0.
		double tarifa_uni_common = 100;
		int necesitado1 = 0;
		int necesitado2 = 0;
		int minus1_adulto = 0, minus2_adulto = 0, caoc = 0, caoc_yo = 0, caoc_tu = 0, caoc_h1 = 0, caoc_h2 = 0;

		sFormula = "";
		// All flags and CAC marks are read from the view that is current on entry, before the
		// engine is switched to each declaration.
		sFormula = motor.obtenerPartidaString("DPGMIN_D");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			necesitado1 = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("DPGMIN_C");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			necesitado2 = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("MINUS_H1");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			minus1_adulto = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("MINUS_H2");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			minus2_adulto = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAC_D");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_yo = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAC_C");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_tu = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAC_H1");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_h1 = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAC_H2");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_h2 = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAOC");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc = Integer.parseInt(sFormula);

		//************************* DECLARANTE *************************
		// Recuperamos datos pertenecientes al declarante
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		double bigralh = 0;
		double biahoh = 0;
		if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
			bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		else
			bigralh = Double.parseDouble("0");

		if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
			biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		else
			biahoh = Double.parseDouble("0");

		if (((bigralh + biahoh) <= 19000) && (necesitado1 > 0))
			tarifa_uni_common = 100;
		else
			tarifa_uni_common = 0;

		if (caoc_yo == 1)
			motor.establecerPartida("A8", tarifa_uni_common + "");
		else
			motor.establecerPartida("A8", "0");
		CalculosTotalesAndalucia();
		CalculosTotalesAutonomicas();

		//************************* CONYUGE *************************
		// Recuperamos datos pertenecientes al cónyuge

		double tarifa_uni_esposo = 0;
		// Each later section runs only when its declaration exists; otherwise nothing is written
		// to it.
		if (Irpf2009.bConyuge) {

			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bigralh = 0;
			biahoh = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			if (((bigralh + biahoh) <= 19000) && (necesitado2 > 0))
				tarifa_uni_esposo = 100;
			else
				tarifa_uni_esposo = 0;

			if (caoc_tu == 1)
				motor.establecerPartida("A8", (tarifa_uni_esposo) + "");
			else
				motor.establecerPartida("A8", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();
		}

		//************************* HIJO1 *************************
		// Recuperamos datos pertenecientes al Hijo1
		double tarifa_uni_h1 = 0;
		if (Irpf2009.bHijo1) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			bigralh = 0;
			biahoh = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			if (((bigralh + biahoh) <= 19000) && (minus1_adulto > 0))
				tarifa_uni_h1 = 100;
			else
				tarifa_uni_h1 = 0;

			if (caoc_h1 == 1)
				motor.establecerPartida("A8", (tarifa_uni_h1) + "");
			else
				motor.establecerPartida("A8", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();
		}

		//************************* HIJO2 *************************
		// Recuperamos datos pertenecientes al Hijo2
		double tarifa_uni_h2 = 0;
		if (Irpf2009.bHijo2) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			bigralh = 0;
			biahoh = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			if (((bigralh + biahoh) <= 19000) && (minus2_adulto > 0))
				tarifa_uni_h2 = 100;
			else
				tarifa_uni_h2 = 0;

			if (caoc_h2 == 1)
				motor.establecerPartida("A8", (tarifa_uni_h2) + "");
			else
				motor.establecerPartida("A8", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		}

		//************************* CONJUNTA *************************
		// Recuperamos datos pertenecientes a la Unidad Familiar
		double tarifa_uni_minus = 0;
		if (Irpf2009.bConjunta) {

			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			bigralh = 0;
			biahoh = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			// The joint return adds 100 for each needy spouse and 100 for each qualifying entry in
			// the per-person arrays, and all of this applies only when the family bases are at or
			// below 24000. Above that limit A8 is 0.
			if (((bigralh + biahoh) <= 24000)) {
				// Comprobamos necesitados de declarante y conyuge
				if (necesitado1 > 0)
					tarifa_uni_minus += 100;
				if (necesitado2 > 0)
					tarifa_uni_minus += 100;

				// This fills ind and the per-person arrays and must run before the loop; the
				// arrays are static, so they carry the results of the last call.
				calculosPreviosAndalucia();

				for (int i = 0; i < ind; i++) {
					int minus = 0;
					if (sMinus[i] != null && !sMinus[i].equals(""))
						minus = Integer.parseInt(sMinus[i]);

					int anyoNac = CalculosAnxB_P1.anyoNac[i];
					int OTRS = 0;
					if (sOTRS[i] != null && !sOTRS[i].equals(""))
						OTRS = Integer.parseInt(sOTRS[i]);

					int fallecido = 0;
					// sFALLH[i] is dereferenced without a null check, so calculosPreviosAndalucia
					// has to fill it for every index below ind.
					if (sFALLH[i].equals("true"))
						fallecido = 1;

					if (minus > 0) {
						// An entry counts when minus > 0 and it is not deceased, and either its
						// birth year is after 1991 with OTRS not equal to 1, or OTRS is 2 or 4
						// whatever the year.
						if ((anyoNac > 1991 && OTRS != 1) || OTRS == 2 || OTRS == 4) {
							if (fallecido == 0) { // si no ha fallecido
								tarifa_uni_minus += 100;
							}
						}
					}
				}
			}

			if (caoc == 1)
				motor.establecerPartida("A8", tarifa_uni_minus + "");
			else
				motor.establecerPartida("A8", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		}

		// The engine is restored to the view that was current on entry.
		motor = FuncionesRenta.irDeclaracion2(vista);
		return "true";

	}



    public static String Andalucia_A9(String SVentaPrestamos) {
        int CalculaConyuge = 0;
        if (SVentaPrestamos.equalsIgnoreCase("true")) {
            CalculaConyuge = 1;
        }

        Declarantes decl = null;
        try {
            decl = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        IMotor piMotor = FuncionesRenta.irDeclaracion2(decl);

        double a9 = 0.0;
        String sContri65 = "";
        int CAC = 0;
        
        // decl stays null if cualDeclaracion threw, and this call then fails with a
        // NullPointerException.
        if (decl.equals(Declarantes.Conyuge)) {
            sContri65 = piMotor.obtenerPartidaString("CAC_C");
            if (sContri65 != null  && !sContri65.equalsIgnoreCase("")) {
                CAC = Integer.parseInt(sContri65);
            }
        }
        if (decl.equals(Declarantes.Declarante)) {
            sContri65 = piMotor.obtenerPartidaString("CAC_D");
            if (sContri65 != null && !sContri65.equalsIgnoreCase("") ) {
                CAC = Integer.parseInt(sContri65);
            }
        }
        String hayAscendiente = piMotor.obtenerPartidaString("REQA9");
        String sNumA9 = piMotor.obtenerPartidaString("NUMA9");
        int NumA9 = 0;
        if ( sNumA9 == null || sNumA9.equals("")) {
            sNumA9 = "0";
        }
        NumA9 = Integer.parseInt(sNumA9 + "");
        int a9mayores74 = 0;
        if (hayAscendiente.equalsIgnoreCase("true")) {
            long anterior = 0;
            long pos = piMotor.moveFirst("ASCENDIENTES/ASCENDIENTE");
            long tam = piMotor.recordCount("ASCENDIENTES/ASCENDIENTE");
            // se recorre hasta que la posición deja de avanzar
            while (anterior != pos) {
                int edad = 0;
                String sEdad = piMotor.obtenerPartidaString("EDADA");
                if (sEdad == null || sEdad.equalsIgnoreCase("")) {
                    sEdad = "0";
                }
                edad = Integer.parseInt(sEdad);
                if (edad > 74) {
                    a9mayores74++;
                }
                anterior = pos;
                if (pos != tam) {
                    pos = piMotor.moveNext("ASCENDIENTES/ASCENDIENTE");
                }
            }
    		piMotor.establecerPartida("ASCA9", a9mayores74+"");
    		// Each ascendant over 74 is worth 100, except NumA9 of them, which are worth 50, plus
    		// a fixed 100. For example, 3 over 74 with NumA9=1 gives 100+200+50=350. If NumA9
    		// exceeds the count, the formula would go below 100, so it is pinned to 100.
    		a9 = 100+100*(a9mayores74-NumA9)+50*NumA9;
    		if ( NumA9 > a9mayores74 ) {
    			a9 = 100;
    		}
        }
        // A9 is only stored when CAC is 1; otherwise the individual return gets 0 even if a9 was
        // computed.
        if (CAC == 1) {
            piMotor.establecerPartida("A9", a9 + "");
        } else {
            piMotor.establecerPartida("A9", 0 + "");
        }
        CalculosTotalesAndalucia();
        CalculosTotalesAutonomicas();
        // declaración conjunta
        int iCAOC = 0;
        String sCAOC = "";
        sCAOC = piMotor.obtenerPartidaString("CAOC");
        if (sCAOC != null && !sCAOC.equalsIgnoreCase("")) {
            iCAOC = Integer.parseInt(sCAOC);
        }
        // For a joint return, the same a9 is written to the family unit, gated by CAOC instead of
        // CAC, and the totals are recalculated while that declaration is active.
        if (Irpf2009.bConjunta) {
            IMotor pi = FuncionesRenta
                    .irDeclaracion2(Declarantes.Unidad_familiar);
            if (iCAOC == 1) {
                pi.establecerPartida("A9", a9 + "");
            } else {
                pi.establecerPartida("A9", "0");
            }
            CalculosTotalesAndalucia();
            CalculosTotalesAutonomicas();
        }
        // fin declaración conjunta
        FuncionesRenta.irDeclaracion2(decl);
        // recálculos
        if (CalculaConyuge == 1) {
            if (decl.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (decl.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if (Irpf2009.bConjunta) {
                // Cálculo para declaración conjunta
                if (iCAOC == 1) {
                    CalculosN.calculaN_SegundaParte(0);
                    CalculosO.calculaO(0);
                    CalculosP.calculaP(0);
                }
            }
            FuncionesRenta.irDeclaracion2(decl);
        }
        // Returns the number of ascendants over 74 as text, not the amount stored in A9.
        return a9mayores74 + "";
    } // fin A9

	public static String Andalucia_A10() {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor piMotor = FuncionesRenta.irDeclaracion2(decl);
		double A10 = 0.0;
		calculosPreviosAndalucia();
		String sMasDesc = "";
        int PA = 0;
        int PB = 0;
        int PC = 0;
        int PD = 0;
        int PE = 0;
        int iFallecidoPE = 0;
        int iFallecidoPAD = 0;
        // Only the first ind entries of the static arrays are read; entries past ind may hold
        // values from earlier runs. The arrays hold 12 entries, so ind must not exceed 12.
        for (int i = 0; i < ind; i++) {
            int iMenos = 0;
            if (sMinus[i] != null && !sMinus[i].equals("")) {
                iMenos = Integer.parseInt(sMinus[i]);
            }
            int a = anyoNac[i];
            int ot = 0;
            if (sOTRS[i] != null && !sOTRS[i].equals("")) {
                ot = Integer.parseInt(sOTRS[i]);
            }
            int iCalc = iCalculo[i]; // la forma de cálculo 0 ó 1
            // The individual count excludes entries flagged in sRSUP or sDECOM. The joint recount
            // below drops the sDECOM condition.
            if (iMenos > 0
                    && sRSUP[i].equalsIgnoreCase("false")
                    && sDECOM[i].equalsIgnoreCase("false")) {
                // contadores por vinculación
                if (sVincu[i].equalsIgnoreCase("A")) {
                    PA = PA + 1;
                }
                if (sVincu[i].equalsIgnoreCase("B")) {
                    PB = PB + 1;
                }
                if (sVincu[i].equalsIgnoreCase("C")) {
                    PC = PC + 1;
                }
                if (sVincu[i].equalsIgnoreCase("D")) {
                    PD = PD + 1;
                }
                if (sVincu[i].equalsIgnoreCase("E")) {
                    PE = PE + 1;
                }
                // For a D or E entry, this test and the next one are complementary as long as
                // iCalc is 0 or 1 and sFALLH is "true" or "false". Each such entry lands in
                // exactly one of iFallecidoPE (weighted 50) or iFallecidoPAD (weighted 100) in the
                // joint amount.
                if ((sVincu[i].equalsIgnoreCase("E") || sVincu[i]
                        .equalsIgnoreCase("D"))
                        && (sFALLH[i].equalsIgnoreCase("true") || ot == 1
                                || (a < 1992 && (ot != 2 && ot != 4)) || iCalc == 0)) {
                    iFallecidoPE += 1;
                }
                if ((sVincu[i].equalsIgnoreCase("E") || sVincu[i].equalsIgnoreCase("D"))
                        && iCalc == 1
                        && sFALLH[i].equalsIgnoreCase("false")
                        && ((a > 1991 && (ot != 1)) || (ot == 2 || ot == 4))) {
                    iFallecidoPAD += 1;
                }
            }
        }
        // Ascendientes
        double base = 100.0;
        double iNumPad = 0.0;
        double sMasAsc2 = 0.0;
        long anterior = 0;
        long pos = piMotor.moveFirst("ASCENDIENTES/ASCENDIENTE");
        long tam = piMotor.recordCount("ASCENDIENTES/ASCENDIENTE");
        // se recorre hasta que la posición deja de avanzar
        while (anterior != pos) {
            String sAsc = "";
            String a65 = piMotor.obtenerPartidaString("PCTMINAS");
            if (a65 != null && !a65.equalsIgnoreCase("")) {
                String divide = piMotor.obtenerPartidaString("CONVAS");
                double div = 0.0;
                if (divide != null && !divide.equals("")) {
                    div = Double.parseDouble(divide);
                } else {
                    div = 1;
                }
                // An empty or zero CONVAS is treated as 1 so each ascendant adds a share instead
                // of dividing by zero. For example, CONVAS=2 adds 0.5.
                if (div == 0) {
                    div = 1;
                }
                String sVa = piMotor.obtenerPartidaString("VINAS");
                // Ascendants with vinculación D feed the declarant's share and those with C feed
                // the spouse's; other values add nothing.
                if (sVa.equalsIgnoreCase("D")) {
                    iNumPad += 1 / div;
                }
                if (sVa.equalsIgnoreCase("C")) {
                    sMasAsc2 += 1 / div;
                }
            }
            anterior = pos;
            if (pos != tam) {
                pos = piMotor.moveNext("ASCENDIENTES/ASCENDIENTE");
            }
        }
        int iContrib = 0;
        int iContyu = 0;
        int iCAOC = 0;
        String sContrib = "";
        String sContyu = "";
        String sCAOC = "";
        sContrib = piMotor.obtenerPartidaString("CAC_D");
        sContyu = piMotor.obtenerPartidaString("CAC_C");
        sCAOC = piMotor.obtenerPartidaString("CAOC");
        if (sContrib != null && !sContrib.equalsIgnoreCase("")) {
            iContrib = Integer.parseInt(sContrib);
        }
        if (sContyu != null && !sContyu.equalsIgnoreCase("")) {
            iContyu = Integer.parseInt(sContyu);
        }
        if (sCAOC != null && !sCAOC.equalsIgnoreCase("")) {
            iCAOC = Integer.parseInt(sCAOC);
        }
        // From here A10 is written to the declarant and then the spouse explicitly, whichever
        // declaration was active on entry.
        IMotor pi = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        // Full units count 1 and shared ones (A, D) count 0.5. For example, PB=1, iNumPad=0.5,
        // PA=1, PD=1 gives 2.5, or 250 after multiplying by base.
        double A10C1 = PB + iNumPad + 0.5 * (PA + PD);
        A10C1 = CalculosRenta.Redondea(base * A10C1, 2);
        if (iContrib == 1) {
            pi.establecerPartida("A10", A10C1 + "");
        } else {
            pi.establecerPartida("A10", "0");
        }
        CalculosTotalesAndalucia();
        CalculosTotalesAutonomicas();
        if (Irpf2009.bConyuge) {
            pi = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            // The spouse side mirrors the declarant: C entries are full, ascendants from sMasAsc2
            // are added, and A and E count half.
            double A10C6 = PC + sMasAsc2 + 0.5 * (PA + PE);
            A10C6 = CalculosRenta.Redondea(base * A10C6, 2);
            if (iContyu == 1) {
                pi.establecerPartida("A10", A10C6 + "");
            } else {
                pi.establecerPartida("A10", "0");
            }
            CalculosTotalesAndalucia();
            CalculosTotalesAutonomicas();
        }// fin cónyuge
        // recuento para la declaración conjunta
        PA = 0;
        PB = 0;
        PC = 0;
        PD = 0;
        PE = 0;
        iFallecidoPE = 0;
        iFallecidoPAD = 0;
        for (int i = 0; i < ind; i++) {
            int iMenos = 0;
            if (sMinus[i] != null && !sMinus[i].equals("")) {
                iMenos = Integer.parseInt(sMinus[i]);
            }
            int a = anyoNac[i];
            int ot = 0;
            if (sOTRS[i] != null && !sOTRS[i].equals("")) {
                ot = Integer.parseInt(sOTRS[i]);
            }
            int iCalc = iCalculo[i]; // la forma de cálculo 0 ó 1
            if (iMenos > 0 && sRSUP[i].equalsIgnoreCase("false")) {
                
                if (sVincu[i].equalsIgnoreCase("A")) {
                    PA = PA + 1;
                }
                if (sVincu[i].equalsIgnoreCase("B")) {
                    PB = PB + 1;
                }
                if (sVincu[i].equalsIgnoreCase("C")) {
                    PC = PC + 1;
                }
                if (sVincu[i].equalsIgnoreCase("D")) {
                    PD = PD + 1;
                }
                if (sVincu[i].equalsIgnoreCase("E")) {
                    PE = PE + 1;
                }
                if ((sVincu[i].equalsIgnoreCase("E") || sVincu[i]
                        .equalsIgnoreCase("D"))
                        && (sFALLH[i].equalsIgnoreCase("true") || ot == 1
                                || (a < 1992 && (ot != 2 && ot != 4)) || iCalc == 0)) {
                    iFallecidoPE += 1;
                }
                if ((sVincu[i].equalsIgnoreCase("E") || sVincu[i].equalsIgnoreCase("D"))
                        && iCalc == 1
                        && sFALLH[i].equalsIgnoreCase("false")
                        && ((a > 1991 && (ot != 1)) || (ot == 2 || ot == 4))) {
                    iFallecidoPAD += 1;
                }
            }
        }
        if (Irpf2009.bConjunta) {
            pi = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            String sCONFAL = pi.obtenerPartidaString("CONFAL");
            // With CONFAL set, every D and E entry counts 50. Otherwise, only those counted in
            // iFallecidoPE do, and the rest count the full 100.
            if (sCONFAL.equalsIgnoreCase("true")) {
                double dd = (PA + PB + PC + iNumPad + sMasAsc2) * 100.0
                        + (PD + PE) * 50;
                A10 = CalculosRenta.Redondea(dd, 2);
            } else {
                double dd = (PA + PB + PC + iFallecidoPAD + iNumPad + sMasAsc2) * 100.0
                        + iFallecidoPE * 50;
                A10 = CalculosRenta.Redondea(dd, 2);
            }
            if (iCAOC == 1) {
                pi.establecerPartida("A10", A10 + "");
            } else {
                pi.establecerPartida("A10", "0");
            }
            CalculosTotalesAndalucia();
            CalculosTotalesAutonomicas();
        } // fin bConjunta
        // Leaves the declaration that was active on entry as the current one.
        FuncionesRenta.irDeclaracion2(decl);
        return "true";
    }// fin A10

    public static String Andalucia_A11(boolean SVentaPrestamos) {
        Declarantes decl = null;
		try {
		      decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
        IMotor piMotor = FuncionesRenta.irDeclaracion2(decl);
        double A11 = 0.0;
        calculosPreviosAndalucia();
        int iContri65 = 0;
        String sContri65 = "";
        if (decl.equals(Declarantes.Conyuge)) {
            sContri65 = piMotor.obtenerPartidaString("CAC_C");
            if (sContri65 != null && !sContri65.equalsIgnoreCase("") ) {
                iContri65 = Integer.parseInt(sContri65);
            }
        }
        if (decl.equals(Declarantes.Declarante)) {
            sContri65 = piMotor.obtenerPartidaString("CAC_D");
            if (sContri65 != null && !sContri65.equalsIgnoreCase("") ) {
                iContri65 = Integer.parseInt(sContri65);
            }
        }
        double val31 = 0.0;
        String sVal31 = "";
        sVal31 = piMotor.obtenerPartidaString("VAL31A11");
        if (sVal31 == null || sVal31.equals("")) {
            val31 = Double.parseDouble("0");
        } else {
            val31 = Double.parseDouble(sVal31 + "");
        }
        // ascendientes con PCTMINAS 2 o 3, según vinculación D o C
        long totalD = 0;
        long totalC = 0;
        long anterior = 0;
        long pos = piMotor.moveFirst("ASCENDIENTES/ASCENDIENTE");
        long tam = piMotor.recordCount("ASCENDIENTES/ASCENDIENTE");
        // se recorre hasta que la posición deja de avanzar
        while (anterior != pos) {
            // Only PCTMINAS values 2 or 3 qualify. An empty value counts as 0 and is skipped.
            int mayor36 = 0;
            String sAlg = "";
            sAlg = piMotor.obtenerPartidaString("PCTMINAS");
            if (sAlg != null && !sAlg.equalsIgnoreCase("")) {
                mayor36 = Integer.parseInt(sAlg);
            } 
            if (mayor36 == 2 || mayor36 == 3) {
                String sVi = "";
                sVi = piMotor.obtenerPartidaString("VINAS");
                if (sVi.equalsIgnoreCase("D")) {
                    // These are presence flags, not counts: one qualifying ascendant or descendant
                    // is enough.
                    totalD = 1;
                }
                if (sVi.equalsIgnoreCase("C")) {
                    totalC = 1;
                }
            }
            anterior = pos;
            if (pos != tam) {
                pos = piMotor.moveNext("ASCENDIENTES/ASCENDIENTE");
            }
        }
        // descendientes con grado 2 o 3
        long totalDescD = 0;
        long totalDescC = 0;
        for (int i = 0; i < ind; i++) {
            int izero = 0;
            if (sMinus[i] != null && !sMinus[i].equals("")) {
                izero = Integer.parseInt(sMinus[i]);
            } 
            // A descendant can set both flags; A qualifies for both declarant and spouse.
            if (izero == 2 || izero == 3) {
                if ((sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("B") || sVincu[i]
                        .equalsIgnoreCase("D"))
                        && sRSUP[i].equalsIgnoreCase("false") && sDECOM[i].equalsIgnoreCase("false")) {
                    totalDescD = 1;
                }
                if ((sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("C") || sVincu[i]
                        .equalsIgnoreCase("E"))
                        && sRSUP[i].equalsIgnoreCase("false") && sDECOM[i].equalsIgnoreCase("false")) {
                    totalDescC = 1;
                }
            }
        }
        String sCodCCCA = piMotor.obtenerPartidaString("VCCC1A11");
        if (decl.equals(Declarantes.Declarante)) {
            if (totalD != 0 || totalDescD != 0) {
                // The deduction is 15% of VAL31A11 capped at 500. For example, 4000 gives 600,
                // which is cut to 500.
                A11 = 0.15 * val31;
            }
        }
        if (decl.equals(Declarantes.Conyuge)) {
            if (totalC != 0 || totalDescC != 0) {
                A11 = 0.15 * val31;
            }
        }
        if (A11 > 500) {
            A11 = 500;
        }
        // The CCCAND1 code is copied only when an amount is actually granted, so a zero A11 never
        // carries a code.
        if (iContri65 == 1) {
            piMotor.establecerPartida("A11", A11 + "");
    		if ( A11 > 0 ) {
                piMotor.establecerPartida("CCCAND1", sCodCCCA);    			
    		}
    		else {
                piMotor.establecerPartida("CCCAND1", "");
    		}
        } else {
            piMotor.establecerPartida("A11", "0");
            piMotor.establecerPartida("CCCAND1", "");
        }
        CalculosTotalesAndalucia();
        CalculosTotalesAutonomicas();
        // Conyuge?
        boolean bConyu = false;
        // piMotor is switched to the other spouse here, so the reads below, CAOC included, come
        // from that declaration, not from decl.
        if (decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            bConyu = true;
            piMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        } else if (decl.equals(Declarantes.Conyuge)) {
            bConyu = true;
            piMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        }
        // importes y códigos del declarante y del cónyuge
        double dValConyu = 0.0;
        String sCccConyu = "";
        double dValDecl;
        String sCccDecl;
        if (bConyu) {
            String sValA = piMotor.obtenerPartidaString("VAL31A11");
            if (sValA != null && !sValA.equals("")) {
                dValConyu = Double.parseDouble(sValA + "");
            } else {
                dValConyu = Double.parseDouble("0");
            }
            sCccConyu = piMotor.obtenerPartidaString("VCCC1A11");
            // After this, dValDecl and sCccDecl always hold the declarant's values and
            // dValConyu/sCccConyu the spouse's, whichever one was active on entry.
            if (decl.equals(Declarantes.Declarante)) {
                dValDecl = val31;
                sCccDecl = sCodCCCA;
            } else {
                dValDecl = dValConyu;
                sCccDecl = sCccConyu;
                dValConyu = val31;
                sCccConyu = sCodCCCA;
            }
        } else {
            dValDecl = val31;
            sCccDecl = sCodCCCA;
        }
		
        String sCAOC = "";
        int iCAOC = 0;
        sCAOC = piMotor.obtenerPartidaString("CAOC");
        if (sCAOC != null && !sCAOC.equalsIgnoreCase("")) {
            iCAOC = Integer.parseInt(sCAOC);
        }
        // declaración conjunta
        double dSumaA11C7 = 0.0;
        if (Irpf2009.bConjunta) {
            double A11C1 = 0.0;
            double A11C2 = 0.0;
            IMotor pi = FuncionesRenta
                    .irDeclaracion2(Declarantes.Unidad_familiar);
            // In a joint return each spouse is capped separately, so the sum can reach 1000.
            if (totalD != 0 || totalDescD != 0) {
                A11C1 = 0.15 * dValDecl;

                if (A11C1 > 500) {
                    A11C1 = 500;
                }
            }
            if (totalC != 0 || totalDescC != 0) {
                A11C2 = 0.15 * dValConyu;

                if (A11C2 > 500) {
                    A11C2 = 500;
                }
            }
            dSumaA11C7 = A11C1 + A11C2;
            // If both spouses qualify, the declarant's code is the one stored.
            if ( A11C1 > 0 ) {
                pi.establecerPartida("CCCAND1", sCccDecl);
            }
            else {
            	if ( A11C2 > 0 ) {
                    pi.establecerPartida("CCCAND1", sCccConyu);
            	}
            	else {
                    pi.establecerPartida("CCCAND1", "");
            	}
            }
            	
            // Without CAOC the family unit gets 0 and the code is cleared, even if a code was set
            // just above.
            if (iCAOC == 1) {
                pi.establecerPartida("A11", dSumaA11C7 + "");
            } else {
                pi.establecerPartida("A11", "0");
                pi.establecerPartida("CCCAND1", "");
            }
            CalculosTotalesAndalucia();
            CalculosTotalesAutonomicas();
        }// fin declaración conjunta
        // Switches back to the declaration active on entry before the recalculations, which run on
        // the current declaration.
        FuncionesRenta.irDeclaracion2(decl);
        // recálculos
        if (SVentaPrestamos) {
            if (decl.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (decl.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if (Irpf2009.bConjunta) {
                // Cálculo para declaración conjunta
                if (iCAOC == 1) {
                    CalculosN.calculaN_SegundaParte(0);
                    CalculosO.calculaO(0);
                    CalculosP.calculaP(0);
                }
            }
            FuncionesRenta.irDeclaracion2(decl);
        }
        return "true";
    }// fin A11
    

	
	// suma las casillas A1 a A12 de la declaracion en curso y deja el total en T717A
		public static String CalculosTotalesAndalucia() {
			Declarantes declaracion = null;
			try {
				declaracion = FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			IMotor m = null;
			String tmp = "";
			double total = 0.00;
			m = FuncionesRenta.irDeclaracion2(declaracion);
			tmp = m.obtenerPartidaString("A1");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A2");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A3");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A4");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A5");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A6");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A7");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A8");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A9");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A10");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A11");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A12");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			m.establecerPartida("T717A", total + "");
			
			
			return "true";
		}

	
	public static String Andalucia_A12(boolean todoslosanexos) {

		Declarantes declaracion = null;
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor m1 = null;
		int cacc = 0;
		IMotor m = null;
		m = FuncionesRenta.irDeclaracion2(declaracion);
		String tmp1 = "";
		String campo_cac = ""; 
		
			// Only the Andalusian box flag of the active declaration is read, so A12 for a person
			// depends on that person's own flag.
			if(declaracion.equals(Declarantes.Conyuge)){
				campo_cac = "CAC_C";
				tmp1 = m.obtenerPartidaString(campo_cac);
				if (tmp1 != null && !tmp1.equalsIgnoreCase("")) {	
					cacc = Integer.parseInt(tmp1);
				}
			}
			if (declaracion.equals(Declarantes.Declarante)){ 
				campo_cac = "CAC_D"; 
				tmp1 = m.obtenerPartidaString(campo_cac);
				if (tmp1 != null && !tmp1.equalsIgnoreCase("")) {
					cacc = Integer.parseInt(tmp1);
				}
			}
		
			
		// rentas del declarante
		m1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		
		double val31A12_d=0,val31A12_c=0;
		double total_p1=0;
		String val31_a12="";
		
		if (m1.obtenerPartidaString("T001") != null && !m1.obtenerPartidaString("T001").equals(""))
			total_p1 += Double.parseDouble(m1.obtenerPartidaString("T001") + "");		
		else
			total_p1 += Double.parseDouble("0");	
		
		if (m1.obtenerPartidaString("T005") != null && !m1.obtenerPartidaString("T005").equals(""))
			total_p1 += Double.parseDouble(m1.obtenerPartidaString("T005") + "");		
		else
			total_p1 += Double.parseDouble("0");	
		
		if (m1.obtenerPartidaString("T006") != null && !m1.obtenerPartidaString("T006").equals(""))
			total_p1 += Double.parseDouble(m1.obtenerPartidaString("T006") + "");		
		else
			total_p1 += Double.parseDouble("0");	
		
		if (m1.obtenerPartidaString("T007") != null && !m1.obtenerPartidaString("T007").equals(""))
			total_p1 += Double.parseDouble(m1.obtenerPartidaString("T007") + "");		
		else
			total_p1 += Double.parseDouble("0");	
		
		// Each block walks every record of one list and then restores the cursor, so the caller's
		// record position is unchanged after the sum.
		long posreal = m1.getPosicion("E1REGESTDIR/DATO");
		long prox = m1.moveFirst("E1REGESTDIR/DATO");
		long act = 0;
		long uneg = m1.recordCount("E1REGESTDIR/DATO");

		// Positions are taken as running from 1 up to recordCount: the loop moves on until the
		// position equals that count. If moveFirst returns 0, as with an empty list, nothing is
		// added.
		while (act != prox) {
			if (m1.obtenerPartidaString("T109") != null && !m1.obtenerPartidaString("T109").equals(""))
				total_p1 += Double.parseDouble(m1.obtenerPartidaString("T109") + "");
			else
				total_p1 += Double.parseDouble("0");

			act = prox;
			// Once the last record is reached, prox is not advanced, so it equals act and the loop
			// ends after that record has been added.
			if (prox != uneg)
				prox = m1.moveNext("E1REGESTDIR/DATO");
		}

		// Restoring the saved position must happen before the next list is walked, because every
		// block reuses posreal, prox, act and uneg.
		m1.move("E1REGESTDIR/DATO", posreal);
		
		posreal = m1.getPosicion("E2REGESTOBJ/DATO");
		prox = m1.moveFirst("E2REGESTOBJ/DATO");
		act = 0;
		uneg = m1.recordCount("E2REGESTOBJ/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("E4AA") != null && !m1.obtenerPartidaString("E4AA").equals(""))
				total_p1 += Double.parseDouble(m1.obtenerPartidaString("E4AA") + "");
			else
				total_p1 += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E2REGESTOBJ/DATO");
		}

		m1.move("E2REGESTOBJ/DATO", posreal);

		posreal = m1.getPosicion("E3REGESTAGR/DATO");
		prox = m1.moveFirst("E3REGESTAGR/DATO");
		act = 0;
		uneg = m1.recordCount("E3REGESTAGR/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("E5AA") != null && !m1.obtenerPartidaString("E5AA").equals(""))
				total_p1 += Double.parseDouble(m1.obtenerPartidaString("E5AA") + "");
			else
				total_p1 += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E3REGESTAGR/DATO");
		}

		m1.move("E3REGESTAGR/DATO", posreal);

		posreal = m1.getPosicion("FREATRENTAS/DATO");
		prox = m1.moveFirst("FREATRENTAS/DATO");
		act = 0;
		uneg = m1.recordCount("FREATRENTAS/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("F1EH") != null && !m1.obtenerPartidaString("F1EH").equals(""))
				total_p1 += Double.parseDouble(m1.obtenerPartidaString("F1EH") + "");
			else
				total_p1 += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("FREATRENTAS/DATO");
		}

		m1.move("FREATRENTAS/DATO", posreal);

		// The declarant's total only decides whether he counts as having income. The amount itself
		// comes from VAL31A12.
		double total_declarante = total_p1;
		
		
			val31_a12 = m1.obtenerPartidaString("VAL31A12");
			if (val31_a12 != null && !val31_a12.equals(""))
				val31A12_d = Double.parseDouble(val31_a12 + "");			
			else
				val31A12_d = Double.parseDouble("0");
			
			// From here val31_a12 holds the VCCC1A12 text rather than the VAL31A12 amount. That
			// text is what is copied into CCCAND2 later.
			val31_a12 = m1.obtenerPartidaString("VCCC1A12");					
		
						
		// rentas del conyuge
			String ccc2_c="";
			double total_conyuge = 0.00;
				
		// Without a spouse, total_conyuge and val31A12_c stay 0. For a married couple filing
		// jointly this makes tributantes 0 further down.
		if (Irpf2009.bConyuge) {
			
			
			m1 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			
			String val31_a12_c = m1.obtenerPartidaString("VAL31A12");
			if (val31_a12_c != null && !val31_a12_c.equals(""))
				val31A12_c = Double.parseDouble(val31_a12_c + "");
			else
				val31A12_c = Double.parseDouble("0");
		
		ccc2_c = m1.obtenerPartidaString("VCCC1A12");
			
		if (m1.obtenerPartidaString("T001") != null && !m1.obtenerPartidaString("T001").equals(""))
			total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T001") + "");
		else
			total_conyuge += Double.parseDouble("0");	
	
		if (m1.obtenerPartidaString("T005") != null && !m1.obtenerPartidaString("T005").equals(""))
			total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T005") + "");
		else
			total_conyuge += Double.parseDouble("0");	
	
		if (m1.obtenerPartidaString("T006") != null && !m1.obtenerPartidaString("T006").equals(""))
			total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T006") + "");
		else
			total_conyuge += Double.parseDouble("0");	
	
		if (m1.obtenerPartidaString("T007") != null && !m1.obtenerPartidaString("T007").equals(""))
			total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T007") + "");
		else
			total_conyuge += Double.parseDouble("0");	
		
		posreal = m1.getPosicion("E1REGESTDIR/DATO");
		prox = m1.moveFirst("E1REGESTDIR/DATO");
		act = 0;
		uneg = m1.recordCount("E1REGESTDIR/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("T109") != null && !m1.obtenerPartidaString("T109").equals(""))
				total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T109") + "");
			else
				total_conyuge += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E1REGESTDIR/DATO");
		}

		m1.move("E1REGESTDIR/DATO", posreal);

		posreal = m1.getPosicion("E2REGESTOBJ/DATO");
		prox = m1.moveFirst("E2REGESTOBJ/DATO");
		act = 0;
		uneg = m1.recordCount("E2REGESTOBJ/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("E4AA") != null && !m1.obtenerPartidaString("E4AA").equals(""))
				total_conyuge += Double.parseDouble(m1.obtenerPartidaString("E4AA") + "");
			else
				total_conyuge += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E2REGESTOBJ/DATO");
		}

		m1.move("E2REGESTOBJ/DATO", posreal);

		posreal = m1.getPosicion("E3REGESTAGR/DATO");
		prox = m1.moveFirst("E3REGESTAGR/DATO");
		act = 0;
		uneg = m1.recordCount("E3REGESTAGR/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("E5AA") != null && !m1.obtenerPartidaString("E5AA").equals(""))
				total_conyuge += Double.parseDouble(m1.obtenerPartidaString("E5AA") + "");
			else
				total_conyuge += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E3REGESTAGR/DATO");
		}

		m1.move("E3REGESTAGR/DATO", posreal);

		posreal = m1.getPosicion("FREATRENTAS/DATO");
		prox = m1.moveFirst("FREATRENTAS/DATO");
		act = 0;
		uneg = m1.recordCount("FREATRENTAS/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("F1EH") != null && !m1.obtenerPartidaString("F1EH").equals(""))
				total_conyuge += Double.parseDouble(m1.obtenerPartidaString("F1EH") + "");
			else
				total_conyuge += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("FREATRENTAS/DATO");
		}

		m1.move("FREATRENTAS/DATO", posreal);

		}
		IMotor m_conjunta = FuncionesRenta.irDeclaracion2(declaracion);
		
		// casados sin declaracion individual: ambos han de tener rentas
		int tributantes=0;
		// For married people who do not file individually, both spouses must have a nonzero income
		// total. In every other case, the declarant's income alone decides.
		if (!m_conjunta.obtenerPartidaString("INDV").equalsIgnoreCase("true")
				&& m_conjunta.obtenerPartidaString("CASADO").equalsIgnoreCase("true"))
		{
			if (total_declarante != 0 && total_conyuge != 0)
				tributantes=1;
		}
		else if (total_declarante != 0)
			tributantes=1;
		
		double importe_a12_individual=0.00;
		
		if (declaracion.equals(Declarantes.Declarante) && tributantes==1)
		{
			// The box is 15% of VAL31A12, rounded to 2 decimals; for example, 0.15 * 800 = 120.00.
			importe_a12_individual = CalculosRenta.Redondea(0.15 * val31A12_d, 2);
			m_conjunta.establecerPartida("CCCAND2", val31_a12);
		}
		
		if (declaracion.equals(Declarantes.Conyuge) && tributantes==1)
		{
			importe_a12_individual = CalculosRenta.Redondea(0.15 * val31A12_c, 2);
			m_conjunta.establecerPartida("CCCAND2", ccc2_c);
		}
		
		// A12 is kept only when the box flag is 1. Otherwise A12 becomes "0" and the reference in
		// CCCAND2 is cleared. It is cleared too when the computed amount is zero.
		if (cacc == 1) {
			m_conjunta.establecerPartida("A12", importe_a12_individual + "");
			if (importe_a12_individual == 0.00)
				m_conjunta.establecerPartida("CCCAND2", "");
		} else {
			m_conjunta.establecerPartida("A12", "0");
			m_conjunta.establecerPartida("CCCAND2", "");
		}
	
		// The totals have to be recomputed after A12 is written, because T717A includes A12.
		CalculosTotalesAndalucia();
		
		CalculosTotalesAutonomicas();
		
		
		//////////////// TRIBUTACION CONJUNTA
		
		String tmp = "";
		int cac = 0;
		
		tmp = m_conjunta.obtenerPartidaString("CAOC");
		if (tmp != null && !tmp.equalsIgnoreCase(""))
			cac = Integer.parseInt(tmp);
			

			double importe_a12=0.00;

			if (Irpf2009.bConjunta){
				IMotor m_unidad_familiar= FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
				double importe_hijos_temp=0.00;
				
				// For the joint return, the two spouses' amounts are added before the 15% is
				// applied; for example, 0.15 * (600 + 400) = 150.00.
				importe_hijos_temp = 0.15 * (val31A12_d+val31A12_c);
				
				importe_a12 = CalculosRenta.Redondea(importe_hijos_temp, 2);
				 
				if (importe_a12>0)
				{
					// The declarant's reference is used first, and the spouse's only when the
					// declarant's is blank.
					if (val31_a12!=null && !val31_a12.equals(""))
						m_unidad_familiar.establecerPartida("CCCAND2", val31_a12+ "");	
					else if (ccc2_c!=null && !ccc2_c.equals(""))
						m_unidad_familiar.establecerPartida("CCCAND2", ccc2_c+ "");	
					else
						m_unidad_familiar.establecerPartida("CCCAND2", "");	
				}
				else
					m_unidad_familiar.establecerPartida("CCCAND2", "");	
					
				// Joint A12 needs the joint box flag CAOC and the same income test as before.
				// Otherwise it is zeroed and its reference cleared.
				if ((cac == 1) && (tributantes==1))
				{
						 m_unidad_familiar.establecerPartida("A12", importe_a12 + "");		
						
				} else {

					m_unidad_familiar.establecerPartida("A12", "0");
					m_unidad_familiar.establecerPartida("CCCAND2", "");
				}
				
				// Calculo los totales andalucia
				CalculosTotalesAndalucia();
				CalculosTotalesAutonomicas();
				
			}

		// Earlier calls switched to other declarations, so the active one is selected again before
		// the rest of the work.
		FuncionesRenta.irDeclaracion2(declaracion);

		// The other annexes are recomputed after A12 has changed, with 1 for the declarant, 2 for
		// the spouse and 0 for the joint return. The joint recompute runs only when CAOC is 1.
		if (todoslosanexos) {
			if (declaracion.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);				
				CalculosP.calculaP(1);           				
			}
			if (declaracion.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);				
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && cac==1) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);                
			}
			m = FuncionesRenta.irDeclaracion2(declaracion);
		}
		
		
		
		return "true";
	}
	
	


	/**
	 * Computes the Aragon AR1 amount for the current filer, then for the other spouse, then for
	 * the joint unit when Irpf2009.bConjunta is set, and always returns "true". Each result is
	 * stored only when that filer's assignment code is 2; otherwise "0" is stored.
	 */
	public static String Aragon_AR1(boolean ejecuta_2fase){	

	 	Declarantes DeclarantePadres = null;
	   	 
	 	try {
			// If this lookup throws, DeclarantePadres stays null and the equals call below throws
			// NullPointerException, so the logged exception does not stop that failure.
			DeclarantePadres = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {

			AEAT_logger.getLogger().fatal(e);
		}
	  
	 	IMotor altaDeclarante = FuncionesRenta.irDeclaracion2(DeclarantePadres); 
	   	int caco = 0;
	   	int caco_otro = 0;
	    String auxiliar="";
	   	   	   	
	   	// caco takes the current filer's own code and caco_otro the other spouse's, so which
	   	// partida feeds each depends on who is current: CAC_D then CAC_C for Conyuge, CAC_C then
	   	// CAC_D for Declarante.
	   	if (DeclarantePadres.equals(Declarantes.Conyuge)){
	   		
		    auxiliar = altaDeclarante.obtenerPartidaString("CAC_D");
		    if (auxiliar!= null && !auxiliar.equalsIgnoreCase(""))
		    	caco = Integer.parseInt(auxiliar);
		    
		    auxiliar = altaDeclarante.obtenerPartidaString("CAC_C");
		    if (auxiliar!= null && !auxiliar.equalsIgnoreCase(""))	
		    	caco_otro = Integer.parseInt(auxiliar);
		    
	   	}
	   	
	   	if (DeclarantePadres.equals(Declarantes.Declarante)){
	   		
		    auxiliar = altaDeclarante.obtenerPartidaString("CAC_C");
		    if (auxiliar!= null && !auxiliar.equalsIgnoreCase(""))
		    	caco = Integer.parseInt(auxiliar); 
		    
		    auxiliar = altaDeclarante.obtenerPartidaString("CAC_D");
		    if (auxiliar!= null && !auxiliar.equalsIgnoreCase(""))		    
		    	caco_otro = Integer.parseInt(auxiliar);
	   }
	   
		  
	    IMotor altaLocal = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	    double renta_decl=0, renta_conyuge=0, renta_hijo1=0, renta_hijo2=0, renta_total=0;
	    double renta_D = 0, renta_C =0,  AR1=0;
	    double perd=0,desc=0;
	    
	    auxiliar="";
	    // Each filer's base income is BIGRALH plus BIAHOH; a null or empty partida counts as 0,
	    // and a non-numeric one throws NumberFormatException.
	    if (altaLocal.obtenerPartidaString("BIGRALH")!= null && !altaLocal.obtenerPartidaString("BIGRALH").equals(""))
	    	renta_D = Double.parseDouble(altaLocal.obtenerPartidaString("BIGRALH")+"");
	    else
	    	renta_D = Double.parseDouble("0");
	    
	    if (altaLocal.obtenerPartidaString("BIAHOH")!= null && !altaLocal.obtenerPartidaString("BIAHOH").equals(""))
	    	renta_C = Double.parseDouble(altaLocal.obtenerPartidaString("BIAHOH")+"");
	    else
	    	renta_C = Double.parseDouble("0");
	    	
	    // A negative base is kept negative and MPER and MDES are not subtracted from it. A
	    // positive base has them subtracted and is floored at 0. For example, 10000 + 2000 - 500 -
	    // 300 gives 11200, while -800 stays -800.
	    if ((renta_D+renta_C) < 0)
	    	renta_decl = renta_D+renta_C;
	    else {			    	
	    	
		    if (altaLocal.obtenerPartidaString("MPER")!= null && !altaLocal.obtenerPartidaString("MPER").equals(""))
				perd = Double.parseDouble(altaLocal.obtenerPartidaString("MPER")+"");
		    else
			    perd=Double.parseDouble("0");
		    
		    if (altaLocal.obtenerPartidaString("MDES")!= null && !altaLocal.obtenerPartidaString("MDES").equals(""))
			  desc = Double.parseDouble(altaLocal.obtenerPartidaString("MDES")+""); 
		    else 
			  desc=Double.parseDouble("0");
	    
			renta_decl = renta_D+renta_C-perd-desc;
			
		    if (renta_decl<0)
		    	renta_decl=0;
	    }
  
		// The spouse and the two children are added to the family total only when their flags are
		// set; otherwise they count as 0.
		if (Irpf2009.bConyuge) {
			
			IMotor altaConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		    double perd2=0, desc2=0, renta_D2 = 0, renta_C2 =0;
		    
			if (altaConyuge.obtenerPartidaString("BIGRALH")!= null && !altaConyuge.obtenerPartidaString("BIGRALH").equals(""))
		    	renta_D2 = Double.parseDouble(altaConyuge.obtenerPartidaString("BIGRALH")+"");
		    else
		    	renta_D2 = Double.parseDouble("0");
		    
		    if (altaConyuge.obtenerPartidaString("BIAHOH")!= null && !altaConyuge.obtenerPartidaString("BIAHOH").equals(""))
		    	renta_C2 = Double.parseDouble(altaConyuge.obtenerPartidaString("BIAHOH")+"");
		    else
		    	renta_C2 = Double.parseDouble("0");
		    
			if ((renta_D2+renta_C2) < 0)
				renta_conyuge = renta_D2+renta_C2;
		   else {
			   
			    if (altaConyuge.obtenerPartidaString("MPER")!= null && !altaConyuge.obtenerPartidaString("MPER").equals(""))
			    	perd2 = Double.parseDouble(altaConyuge.obtenerPartidaString("MPER")+"");
			    else
			    	perd2 = Double.parseDouble("0");
			    
			    if (altaConyuge.obtenerPartidaString("MDES")!= null && !altaConyuge.obtenerPartidaString("MDES").equals(""))
				   desc2 = Double.parseDouble(altaConyuge.obtenerPartidaString("MDES")+"");
			    else
				   desc2=Double.parseDouble("0");
			    
				renta_conyuge = renta_D2+renta_C2-perd2-desc2;
				
				if (renta_conyuge<0)
					renta_conyuge=0;
			}
		}
		
		
		if (Irpf2009.bHijo1) {
			
			 IMotor altaHijo1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			 double perd_h1 = 0, desc_h1 = 0, renta_D_h1 = 0, renta_C_h1 = 0; 
			 
			if (altaHijo1.obtenerPartidaString("BIGRALH")!= null && !altaHijo1.obtenerPartidaString("BIGRALH").equals(""))
				renta_D_h1 = Double.parseDouble(altaHijo1.obtenerPartidaString("BIGRALH")+"");
			else
				renta_D_h1 = Double.parseDouble("0");
			
		    if (altaHijo1.obtenerPartidaString("BIAHOH")!= null && !altaHijo1.obtenerPartidaString("BIAHOH").equals(""))
		    	renta_C_h1 = Double.parseDouble(altaHijo1.obtenerPartidaString("BIAHOH")+"");
		    else
		    	renta_C_h1 = Double.parseDouble("0");
			
			if ((renta_D_h1+renta_C_h1) < 0)
				renta_hijo1 = renta_D_h1+renta_C_h1;
		   else {
			   
			    if (altaHijo1.obtenerPartidaString("MPER")!= null && !altaHijo1.obtenerPartidaString("MPER").equals(""))
			    	perd_h1 = Double.parseDouble(altaHijo1.obtenerPartidaString("MPER")+"");
			    else
			    	perd_h1 = Double.parseDouble("0");
			    
			    if (altaHijo1.obtenerPartidaString("MDES")!= null && !altaHijo1.obtenerPartidaString("MDES").equals(""))
			    	desc_h1 = Double.parseDouble(altaHijo1.obtenerPartidaString("MDES")+"");
			    else
			    	desc_h1=Double.parseDouble("0");
			    
				renta_hijo1 = renta_D_h1+renta_C_h1-perd_h1-desc_h1;
				
				if (renta_hijo1<0)
					renta_hijo1=0;
			}
		}
		
		if (Irpf2009.bHijo2) {
			
			 IMotor altaHijo2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			 
			 double perd_h2 = 0, desc_h2 = 0, renta_D_h2 = 0, renta_C_h2 = 0; 
			 
			if (altaHijo2.obtenerPartidaString("BIGRALH")!= null && !altaHijo2.obtenerPartidaString("BIGRALH").equals(""))
				renta_D_h2 = Double.parseDouble(altaHijo2.obtenerPartidaString("BIGRALH")+"");
			else
				renta_D_h2 = Double.parseDouble("0");
			
		    if (altaHijo2.obtenerPartidaString("BIAHOH")!= null && !altaHijo2.obtenerPartidaString("BIAHOH").equals(""))
		    	renta_C_h2 = Double.parseDouble(altaHijo2.obtenerPartidaString("BIAHOH")+"");
		    else
		    	renta_C_h2 = Double.parseDouble("0");
			
			if ((renta_D_h2+renta_C_h2) < 0)
				renta_hijo2 = renta_D_h2+renta_C_h2;
		   else {
			   
			    if (altaHijo2.obtenerPartidaString("MPER")!= null && !altaHijo2.obtenerPartidaString("MPER").equals(""))
			    	perd_h2 = Double.parseDouble(altaHijo2.obtenerPartidaString("MPER")+"");
			    else
			    	perd_h2 = Double.parseDouble("0");
			    
			    if (altaHijo2.obtenerPartidaString("MDES")!= null && !altaHijo2.obtenerPartidaString("MDES").equals(""))
			    	desc_h2 = Double.parseDouble(altaHijo2.obtenerPartidaString("MDES")+"");
			    else
			    	desc_h2=Double.parseDouble("0");
			    
				renta_hijo2 = renta_D_h2+renta_C_h2-perd_h2-desc_h2;
				
				if (renta_hijo2<0)
					renta_hijo2=0;
			}
		}
		
		// Retomamos al declarante actual
		altaDeclarante = FuncionesRenta.irDeclaracion2(DeclarantePadres);
		double hemos_atendido =1, co1 = 0, co2 =0, num1 = 1;
		String interp="";
		interp = altaDeclarante.obtenerPartidaString("CO1AR1");
		if (interp!= null && !interp.equals(""))
			co1 = Double.parseDouble(interp+""); 
		else
			co1 = Double.parseDouble("0");
		
		
		interp = "";
		interp = altaDeclarante.obtenerPartidaString("CO2AR1");			
		if (interp!= null && !interp.equals(""))
			co2 = Double.parseDouble(interp+""); 
		else
			co2 = Double.parseDouble("0");
		
		// When CO2AR1 is 0, the divisor NUM1AR1 is not read. A value of 0 is replaced by 1 so the
		// division never divides by zero.
		if (co2 == 0)
			num1 = 1;
		else {
			interp = "";
			
			interp = altaDeclarante.obtenerPartidaString("NUM1AR1");
			if (interp!= null && !interp.equals(""))
				num1 = Integer.parseInt(interp+""); 
			else
				num1 = Integer.parseInt("1");
			
			if (num1 == 0) num1 = 1;
		}
			
	
		// Condiciones para hacer el calculo
		if (DeclarantePadres.equals(Declarantes.Declarante)) { 
		 
		  // The 600 rate needs a family income of at most 32500. For the current Declarante it
		  // also needs BIUFAR1 to be "false"; a null BIUFAR1 throws here. Worked example: co1=2,
		  // co2=3 and num1=2 give (1 + 1.5) * 600 = 1500, or 1250 at the 500 rate.
		  if ((renta_decl+renta_conyuge+renta_hijo1+renta_hijo2) <=32500 && (altaDeclarante.obtenerPartidaString("BIUFAR1").equalsIgnoreCase("false")))
			AR1 = CalculosRenta.Redondea((0.5*co1 + (co2/num1))*600,2);
		  else
			AR1 = CalculosRenta.Redondea((0.5*co1 + (co2/num1))*500,2);
		  // Fin condiciones
		  
		 
		}
				
			
		if (DeclarantePadres.equals(Declarantes.Conyuge)) { 
			
			  // When the current filer is the Conyuge, BIUFAR1 is not checked at this point. It is
			  // checked instead in the pass for the other spouse further down.
			  if ((renta_decl+renta_conyuge+renta_hijo1+renta_hijo2) <=32500)
				AR1 = CalculosRenta.Redondea((0.5*co1 + (co2/num1))*600,2);
			  else
				AR1 = CalculosRenta.Redondea((0.5*co1 + (co2/num1))*500,2); 
			

		}	
					
			
			
			
		//Colocar AR1 PRIMERO EN DECLARANTE DE UNIÓN SI TENGO DERECHO
		if (caco_otro == 2)
			altaDeclarante.establecerPartida("AR1",AR1 +"");
		else
			altaDeclarante.establecerPartida("AR1","0");
		
		// Totals are recalculated after every AR1 write so that later reads see the updated
		// figures.
		CalculosTotalesAragon();
		CalculosTotalesAutonomicas();

	// Si soy casado, simulo el otro declarante
		int declara = 0;
		// When no spouse exists, altaDeclarante remains the current filer, and the CAOC read below
		// comes from it.
		if (DeclarantePadres.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			altaDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			declara = 1;
		}
		else if (DeclarantePadres.equals(Declarantes.Conyuge)) {
			altaDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);			 
			declara=1;
		}
		
		double co2_otro = 0, num1_otro = 1;
		if (declara !=0){
			double hemos_atendido_p =1;
			String interp_p="";
			interp_p = "";
			interp_p = altaDeclarante.obtenerPartidaString("CO2AR1");		
			
			if (interp_p!= null && !interp_p.equals(""))
				co2_otro = Double.parseDouble(interp_p+""); 
			else
				co2_otro = Double.parseDouble("0");
			
			if (co2_otro == 0)
				num1_otro = 1;
			else {
				interp_p = "";
				interp_p = altaDeclarante.obtenerPartidaString("NUM1AR1");
						
					if (interp_p!= null && !interp_p.equals(""))
						num1_otro = Integer.parseInt(interp_p+""); 
					else
						num1_otro = Integer.parseInt("1");
					
					if (num1_otro == 0) num1_otro = 1;
			}
				
				
				
			
			
			// This reuses the current filer's co1 but the other spouse's CO2AR1 and NUM1AR1, so
			// the gated value is written to the other spouse's unit using caco.
			if (DeclarantePadres.equals(Declarantes.Conyuge)) {
				
				  if ((renta_decl+renta_conyuge+renta_hijo1+renta_hijo2)<=32500 && (altaDeclarante.obtenerPartidaString("BIUFAR1").equalsIgnoreCase("false")))
					AR1 = CalculosRenta.Redondea((0.5*co1 + (co2_otro/num1_otro))*600,2);
				  else
					AR1 = CalculosRenta.Redondea((0.5*co1 + (co2_otro/num1_otro))*500,2);
			}
					
			if (DeclarantePadres.equals(Declarantes.Declarante)) {
				
				  if ((renta_decl+renta_conyuge+renta_hijo1+renta_hijo2)<=32500)
					AR1 = CalculosRenta.Redondea((0.5*co1 + (co2_otro/num1_otro))*600,2);
				  else
					AR1 = CalculosRenta.Redondea((0.5*co1 + (co2_otro/num1_otro))*500,2);
			}
			
			if (caco == 2)
				altaDeclarante.establecerPartida("AR1", (AR1 +""));
			else
				altaDeclarante.establecerPartida("AR1","0");
			
			CalculosTotalesAragon();
			CalculosTotalesAutonomicas();
		}
		
		// Si soy pareja voy a atender a los C.U.F 
		int cauf = 0; // CAOC
			
		interp="";
		// CAOC is read from whichever unit altaDeclarante points to at this moment: the other
		// spouse if one exists, otherwise the current filer.
		interp = altaDeclarante.obtenerPartidaString("CAOC");
		if (interp!= null && !interp.equalsIgnoreCase(""))
		  cauf = Integer.parseInt(interp);
			 
		if (Irpf2009.bConjunta) {
			

			IMotor altaUnidadFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			double renta_UF = 0, renta_D_UF = 0, renta_C_UF = 0;
			double perd_f=0, desc_f  =0;
			
			
			if (altaUnidadFamiliar.obtenerPartidaString("BIGRALH")!= null && !altaUnidadFamiliar.obtenerPartidaString("BIGRALH").equals(""))
				renta_D_UF = Double.parseDouble(altaUnidadFamiliar.obtenerPartidaString("BIGRALH")+"");
			else
				renta_D_UF = Double.parseDouble("0");
			
		    if (altaUnidadFamiliar.obtenerPartidaString("BIAHOH")!= null && !altaUnidadFamiliar.obtenerPartidaString("BIAHOH").equals(""))
		    	renta_C_UF = Double.parseDouble(altaUnidadFamiliar.obtenerPartidaString("BIAHOH")+"");
		    else
		    	renta_C_UF = Double.parseDouble("0");
			

			 
			interp = "";
			interp = altaUnidadFamiliar.obtenerPartidaString("MPER");								
			if (interp!= null && !interp.equals(""))
				perd_f = Double.parseDouble(interp+"");  
			else
			    perd_f=Double.parseDouble("0");
	
			interp = "";
			interp = altaUnidadFamiliar.obtenerPartidaString("MDES");			
			if (interp!= null && !interp.equals(""))
			    desc_f = Double.parseDouble(interp+""); 
			else 
			    desc_f=Double.parseDouble("0");
			
			// The joint income is not floored at 0, and its test has no BIUFAR1 condition. It adds
			// the full co1, rather than half, to both spouses' co2 shares.
			renta_UF = renta_D_UF+renta_C_UF-perd_f-desc_f;
			
			if (renta_UF<=32500)
				AR1 = CalculosRenta.Redondea((co1 + (co2/num1) + (co2_otro/num1_otro))*600,2);
			else
				AR1 = CalculosRenta.Redondea((co1 + (co2/num1) + (co2_otro/num1_otro))*500,2); 
			
			
			// Ahora tengo que actualizar al declarante propietario de los c.u.f
			if (cauf == 2)
				altaUnidadFamiliar.establecerPartida("AR1", AR1 +"");
			else
				altaUnidadFamiliar.establecerPartida("AR1","0");
				
		    	CalculosTotalesAragon();
		    	CalculosTotalesAutonomicas();
		    	
		}
		   
			
		// The unit is reset to the current filer before the second phase and again after it, so
		// callers find the engine positioned as it was on entry.
		altaDeclarante = FuncionesRenta.irDeclaracion2(DeclarantePadres);
		if (ejecuta_2fase) {	
		
			// CALCULAR SEGUNDA FASE DE APARTADO N (RC) Y O (DOBLES) ANTES DE CARGAR REGLA AUTONOMICA
			
			if (DeclarantePadres.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (DeclarantePadres.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			
			if (Irpf2009.bConjunta && (cauf==2)) {	
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			
			altaDeclarante = FuncionesRenta.irDeclaracion2(DeclarantePadres);
		}

		return "true";
	}



    public static String Aragon_AR2(boolean calcularSegundaParte) {
        Declarantes declarante_Activo = null;
        try {
            declarante_Activo = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        // If cualDeclaracion threw, declarante_Activo stays null and the equals calls below throw
        // NullPointerException.
        IMotor motor_Activo = FuncionesRenta.irDeclaracion2(declarante_Activo);
        // cacOtro: casilla del otro conyuge; cacActivo: casilla del declarante activo
        int cacOtro = 0;
        int cacActivo = 0;
        // The spouse casillas are read from the active return. The "other" one is CAC_D when the
        // spouse is active and CAC_C when the declarant is active, so the two branches swap the
        // keys.
        if (declarante_Activo.equals(Declarantes.Conyuge)) {
            String auxcaoC;
            String auxcaoD = motor_Activo.obtenerPartidaString("CAC_D");
            if (auxcaoD != null && !auxcaoD.equalsIgnoreCase("")) {
                cacOtro = Integer.parseInt(auxcaoD);
            }
            if ((auxcaoC = motor_Activo.obtenerPartidaString("CAC_C")) != null && !auxcaoC.equalsIgnoreCase("")) {
                cacActivo = Integer.parseInt(auxcaoC);
            }
        }
        if (declarante_Activo.equals(Declarantes.Declarante)) {
            String auxcaoC;
            auxcaoC = motor_Activo.obtenerPartidaString("CAC_C");
            if (auxcaoC != null && !auxcaoC.equalsIgnoreCase("")) {
                cacOtro = Integer.parseInt(auxcaoC);
            }
            if ((auxcaoC = motor_Activo.obtenerPartidaString("CAC_D")) != null && !auxcaoC.equalsIgnoreCase("")) {
                cacActivo = Integer.parseInt(auxcaoC);
            }
        }
        IMotor motor_Calculo = FuncionesRenta.irDeclaracion2(declarante_Activo);
        String cocara_DATDSVALR2 = "";
        double co2_C = 0.0;
        double co2_NC = 0.0;
        double auxCo1 = 0.0;
        cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CO1AR2");
        if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
            auxCo1 = Double.parseDouble(String.valueOf(cocara_DATDSVALR2));
        } else {
            cocara_DATDSVALR2 = "0";
            auxCo1 = Double.parseDouble(cocara_DATDSVALR2);
        }
        cocara_DATDSVALR2 = "";
        cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CO2AR2");
        if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
            co2_NC = Double.parseDouble(String.valueOf(cocara_DATDSVALR2));
        } else {
            cocara_DATDSVALR2 = "0";
            co2_NC = Double.parseDouble(cocara_DATDSVALR2);
        }
        int convenio;
        cocara_DATDSVALR2 = "";
        cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CONVAR2");
        if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
            convenio = Integer.parseInt(String.valueOf(cocara_DATDSVALR2));
        } else {
            cocara_DATDSVALR2 = "0";
            convenio = Integer.parseInt(cocara_DATDSVALR2);
        }
        // With CONVAR2 equal to 1 the CO2AR2 count is halved. For example CO1AR2=2, CO2AR2=1 and
        // convenio 1 give 600*(0.5*2+1/2)=900.00.
        int cociente = 1;
        if (convenio == 1) {
            cociente = 2;
        }
        // Only half of CO1AR2 counts here because the other spouse's AR2 adds the other half. The
        // joint figure on line 132 uses the whole value.
        double AR2D = CalculosRenta.Redondea(600.0 * (0.5 * auxCo1 + co2_NC / cociente), 2);
        // AR2 is kept only when the active casilla equals 2. Any other value, including an empty
        // entry, writes "0".
        if (cacActivo == 2) {
            motor_Calculo.establecerPartida("AR2", String.valueOf(AR2D));
        } else {
            motor_Calculo.establecerPartida("AR2", "0");
        }
        // Totals are recomputed right after each AR2 write, while the matching return is current.
        CalculosTotalesAragon();
        CalculosTotalesAutonomicas();

        // irDeclaracion2 switches the current return to the other spouse. From here on
        // motor_Calculo refers to that spouse's data.
        boolean hayOtroConyuge = false;
        if (declarante_Activo.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            motor_Calculo = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            hayOtroConyuge = true;
        } else if (declarante_Activo.equals(Declarantes.Conyuge)) {
            motor_Calculo = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            hayOtroConyuge = true;
        }
        int cociente_conyuge = 1;
        if (hayOtroConyuge) {
            cocara_DATDSVALR2 = "";
            cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CO2AR2");
            if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
                co2_C = Double.parseDouble(String.valueOf(cocara_DATDSVALR2));
            } else {
                cocara_DATDSVALR2 = "0";
                co2_C = Double.parseDouble(cocara_DATDSVALR2);
            }
            int convenioC;
            cocara_DATDSVALR2 = "";
            cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CONVAR2");
            if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
                convenioC = Integer.parseInt(String.valueOf(cocara_DATDSVALR2));
            } else {
                cocara_DATDSVALR2 = "0";
                convenioC = Integer.parseInt(cocara_DATDSVALR2);
            }
            if (convenioC == 1) {
                cociente_conyuge = 2;
            } else {
                cociente_conyuge = 1;
            }
            // auxCo1 still comes from the active return, so both spouses share the same CO1AR2
            // value.
            double AR2C = CalculosRenta.Redondea(600.0 * (0.5 * auxCo1 + co2_C / cociente_conyuge), 2);
            if (cacOtro == 2) {
                motor_Calculo.establecerPartida("AR2", String.valueOf(AR2C));
            } else {
                motor_Calculo.establecerPartida("AR2", "0");
            }
            CalculosTotalesAragon();
            CalculosTotalesAutonomicas();
        }
        int caoc = 0;
        // CAOC is read through motor_Calculo. That is the other spouse's return if there is one,
        // and the active return otherwise.
        String caocStr = motor_Calculo.obtenerPartidaString("CAOC");
        if (caocStr != null && !caocStr.equalsIgnoreCase("")) {
            caoc = Integer.parseInt(caocStr);
        }
        if (Irpf2009.bConjunta) {
            IMotor motor_Unidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            // If there is no other spouse, co2_C stays 0 and cociente_conyuge stays 1, so only the
            // active CO2AR2 counts.
            double AR2 = CalculosRenta.Redondea(600.0 * (auxCo1 + co2_NC / cociente + co2_C / cociente_conyuge), 2);
            if (caoc == 2) {
                motor_Unidad.establecerPartida("AR2", String.valueOf(AR2));
            } else {
                motor_Unidad.establecerPartida("AR2", "0");
            }
            CalculosTotalesAragon();
            CalculosTotalesAutonomicas();
        }

        // This restores the active return as current before the second part and before returning.
        FuncionesRenta.irDeclaracion2(declarante_Activo);
        if (calcularSegundaParte) {
            if (declarante_Activo.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (declarante_Activo.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            // The second-part calculations for the unit (code 0) run only when CAOC equals 2,
            // which mirrors the AR2 condition above.
            if (Irpf2009.bConjunta && caoc == 2) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            FuncionesRenta.irDeclaracion2(declarante_Activo);
        }
        return "true";
    }

	
	//******************************************************************************
    //	ARAGON_AR3
    //******************************************************************************

    public static String Aragon_AR3(boolean todasDeclaracion) {

        Declarantes declarantes = null; // variable del dec. en cuestion

        try {
            declarantes = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(declarantes); // motor de calculo que se usara

    	// opcion de la declaracion en curso (cacPropio) y de la del otro conyuge (cacOtro)
    	int cacOtro = 0;
    	int cacPropio = 0;
    	// The spouse options are swapped by role. In the spouse's declaration CAC_C is its own
    	// option and CAC_D the other's. In the declarant's declaration it is the reverse. Only an
    	// option equal to 2 lets a computed amount be written; any other value writes "0".
    	if(declarantes.equals(Declarantes.Conyuge)){

    		// accedemos al valor de la casilla CAC_D
    		String v = motor.obtenerPartidaString("CAC_D");

    		// comprobamos si es nulo
    		if(v!=null && !v.equalsIgnoreCase(""))	cacOtro = Integer.parseInt(v);

    		// accedemos al valor de la casilla CAC_C
    		v = motor.obtenerPartidaString("CAC_C");

    		if(v!=null && !v.equalsIgnoreCase(""))	cacPropio = Integer.parseInt(v);
    	}

    	if(declarantes.equals(Declarantes.Declarante)){

    		// accedemos al valor de la casilla CAC_C
    		String v = motor.obtenerPartidaString("CAC_C");

    		// comprobamos si es nulo
    		if(v!=null && !v.equalsIgnoreCase(""))	cacOtro = Integer.parseInt(v);

    		// accedemos al valor de la casilla CAC_D
    		v = motor.obtenerPartidaString("CAC_D");

    		if(v!=null && !v.equalsIgnoreCase(""))	cacPropio = Integer.parseInt(v);
    	}

        double campoN = 0;

        String valorCO1 = motor.obtenerPartidaString("CO1AR3");
        double casilla13;
        if (valorCO1 != null && !valorCO1.equals("")) {
        	casilla13 = Double.parseDouble(valorCO1 + "");
        } else {
        	casilla13 = Double.parseDouble("0");
        }

//    	Rendimiento del declarante

    	IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

    	// These stay 0 when the member is absent, so the 35000 threshold below only adds up
    	// members who exist.
    	double Conyuge_RendAnualNetoConyuge = 0.0;
    	double Hijo1_RendAnualNetoHijo1 = 0.0;
    	double Hijo2_RendAnualNetoHijo2 = 0.0;

    	double Declr_BIGRALH;
    	if (motorDeclarante.obtenerPartidaString("BIGRALH") != null && !motorDeclarante.obtenerPartidaString("BIGRALH").equals("")) {
    		Declr_BIGRALH = Double.parseDouble(motorDeclarante.obtenerPartidaString("BIGRALH") + "");
    	} else {
    		Declr_BIGRALH = Double.parseDouble("0");
    	}

    	double Declr_BIAHOH;
    	if (motorDeclarante.obtenerPartidaString("BIAHOH") != null && !motorDeclarante.obtenerPartidaString("BIAHOH").equals("")) {
    		Declr_BIAHOH = Double.parseDouble(motorDeclarante.obtenerPartidaString("BIAHOH") + "");
    	} else {
    		Declr_BIAHOH = Double.parseDouble("0");
    	}

    	double Declr_RendAnualNetoDeclr;

    	// A negative combined base is kept as it is, without subtracting MPER and MDES, so it can
    	// lower the family total below zero. Otherwise MPER and MDES are subtracted and the result
    	// is floored at 0. For example, 20000 + 1000 - 5000 - 0 = 16000, but -2000 + 500 gives
    	// -1500.
    	if (Declr_BIGRALH + Declr_BIAHOH < 0.0){

    		Declr_RendAnualNetoDeclr = Declr_BIGRALH + Declr_BIAHOH;

    	} else {

            double valor_MPER;
            if (motorDeclarante.obtenerPartidaString("MPER") != null && !motorDeclarante.obtenerPartidaString("MPER").equals("")) {
            	valor_MPER = Double.parseDouble(motorDeclarante.obtenerPartidaString("MPER") + "");
            } else {
            	valor_MPER = Double.parseDouble("0");
            }

            double valor_MDES;
            if (motorDeclarante.obtenerPartidaString("MDES") != null && !motorDeclarante.obtenerPartidaString("MDES").equals("")) {
            	valor_MDES = Double.parseDouble(motorDeclarante.obtenerPartidaString("MDES") + "");
            } else {
            	valor_MDES = Double.parseDouble("0");
            }

            Declr_RendAnualNetoDeclr = Declr_BIGRALH + Declr_BIAHOH - valor_MPER - valor_MDES;

            if (Declr_RendAnualNetoDeclr < 0.0) {
            	Declr_RendAnualNetoDeclr = 0.0;
            }
    	}

//    	Rendimiento del conyuge

    	if (Irpf2009.bConyuge) {

    		IMotor motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

    		double Conyuge_BIGRALH;
    		if (motorAux.obtenerPartidaString("BIGRALH") != null && !motorAux.obtenerPartidaString("BIGRALH").equals("")) {
    			Conyuge_BIGRALH = Double.parseDouble(motorAux.obtenerPartidaString("BIGRALH") + "");
    		} else {
    			Conyuge_BIGRALH = Double.parseDouble("0");
    		}

    		double Conyuge_BIAHOH;
    		if (motorAux.obtenerPartidaString("BIAHOH") != null && !motorAux.obtenerPartidaString("BIAHOH").equals("")) {
    			Conyuge_BIAHOH = Double.parseDouble(motorAux.obtenerPartidaString("BIAHOH") + "");
    		} else {
    			Conyuge_BIAHOH = Double.parseDouble("0");
    		}

    		if (Conyuge_BIGRALH + Conyuge_BIAHOH < 0.0){

    			Conyuge_RendAnualNetoConyuge = Conyuge_BIGRALH + Conyuge_BIAHOH;

    		} else {

    			double valor_MPER;
    			if (motorAux.obtenerPartidaString("MPER") != null && !motorAux.obtenerPartidaString("MPER").equals("")) {
    				valor_MPER = Double.parseDouble(motorAux.obtenerPartidaString("MPER") + "");
    			} else {
    				valor_MPER = Double.parseDouble("0");
    			}

    			double valor_MDES;
    			if (motorAux.obtenerPartidaString("MDES") != null && !motorAux.obtenerPartidaString("MDES").equals("")) {
    				valor_MDES = Double.parseDouble(motorAux.obtenerPartidaString("MDES") + "");
    			} else {
    				valor_MDES = Double.parseDouble("0");
    			}

    			Conyuge_RendAnualNetoConyuge = Conyuge_BIGRALH + Conyuge_BIAHOH - valor_MPER - valor_MDES;

    			if (Conyuge_RendAnualNetoConyuge < 0.0) {
    				Conyuge_RendAnualNetoConyuge = 0.0;
    			}
    		}
    	}

//    	Rendimiento del hijo1

    	if (Irpf2009.bHijo1) {

    		IMotor motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);

    		double Hijo1_BIGRALH;
    		if (motorAux.obtenerPartidaString("BIGRALH") != null && !motorAux.obtenerPartidaString("BIGRALH").equals("")) {
    			Hijo1_BIGRALH = Double.parseDouble(motorAux.obtenerPartidaString("BIGRALH") + "");
    		} else {
    			Hijo1_BIGRALH = Double.parseDouble("0");
    		}

    		double Hijo1_BIAHOH;
    		if (motorAux.obtenerPartidaString("BIAHOH") != null && !motorAux.obtenerPartidaString("BIAHOH").equals("")) {
    			Hijo1_BIAHOH = Double.parseDouble(motorAux.obtenerPartidaString("BIAHOH") + "");
    		} else {
    			Hijo1_BIAHOH = Double.parseDouble("0");
    		}

    		if (Hijo1_BIGRALH + Hijo1_BIAHOH < 0.0){

    			Hijo1_RendAnualNetoHijo1 = Hijo1_BIGRALH + Hijo1_BIAHOH;

    		} else {

    			double valorHijo1_MPER;
    			if (motorAux.obtenerPartidaString("MPER") != null && !motorAux.obtenerPartidaString("MPER").equals("")) {
    				valorHijo1_MPER = Double.parseDouble(motorAux.obtenerPartidaString("MPER") + "");
    			} else {
    				valorHijo1_MPER = Double.parseDouble("0");
    			}

    			double valorHijo1_MDES;
    			if (motorAux.obtenerPartidaString("MDES") != null && !motorAux.obtenerPartidaString("MDES").equals("")) {
    				valorHijo1_MDES = Double.parseDouble(motorAux.obtenerPartidaString("MDES") + "");
    			} else {
    				valorHijo1_MDES = Double.parseDouble("0");
    			}

    			Hijo1_RendAnualNetoHijo1 = Hijo1_BIGRALH + Hijo1_BIAHOH - valorHijo1_MPER - valorHijo1_MDES;

    			if (Hijo1_RendAnualNetoHijo1 < 0.0) {
    				Hijo1_RendAnualNetoHijo1 = 0.0;
    			}
    		}
    	}

//    	Rendimiento del hijo2

    	if (Irpf2009.bHijo2) {

    		IMotor motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);

    		double Hijo2_BIGRALH;
    		if (motorAux.obtenerPartidaString("BIGRALH") != null && !motorAux.obtenerPartidaString("BIGRALH").equals("")) {
    			Hijo2_BIGRALH = Double.parseDouble(motorAux.obtenerPartidaString("BIGRALH") + "");
    		} else {
    			Hijo2_BIGRALH = Double.parseDouble("0");
    		}

    		double Hijo2_BIAHOH;
    		if (motorAux.obtenerPartidaString("BIAHOH") != null && !motorAux.obtenerPartidaString("BIAHOH").equals("")) {
    			Hijo2_BIAHOH = Double.parseDouble(motorAux.obtenerPartidaString("BIAHOH") + "");
    		} else {
    			Hijo2_BIAHOH = Double.parseDouble("0");
    		}

    		if (Hijo2_BIGRALH + Hijo2_BIAHOH < 0.0){

    			Hijo2_RendAnualNetoHijo2 = Hijo2_BIGRALH + Hijo2_BIAHOH;

    		} else {

    			double valorHijo2_MPER;
    			if (motorAux.obtenerPartidaString("MPER") != null && !motorAux.obtenerPartidaString("MPER").equals("")) {
    				valorHijo2_MPER = Double.parseDouble(motorAux.obtenerPartidaString("MPER") + "");
    			} else {
    				valorHijo2_MPER = Double.parseDouble("0");
    			}

    			double valorHijo2_MDES;
    			if (motorAux.obtenerPartidaString("MDES") != null && !motorAux.obtenerPartidaString("MDES").equals("")) {
    				valorHijo2_MDES = Double.parseDouble(motorAux.obtenerPartidaString("MDES") + "");
    			} else {
    				valorHijo2_MDES = Double.parseDouble("0");
    			}

    			Hijo2_RendAnualNetoHijo2 = Hijo2_BIGRALH + Hijo2_BIAHOH - valorHijo2_MPER - valorHijo2_MDES;

    			if (Hijo2_RendAnualNetoHijo2 < 0.0) {
    				Hijo2_RendAnualNetoHijo2 = 0.0;
    			}
    		}
    	}

    	// The member loops above switch the active declaration through irDeclaracion2, so the
    	// current one must be selected again before reading CO2AR3 and writing AR3.
    	motor = FuncionesRenta.irDeclaracion2(declarantes);

        String cadena = motor.obtenerPartidaString("CO2AR3");
        double valor_CO2AR3;
        if (cadena != null && !cadena.equals("")) {
        	valor_CO2AR3 = Double.parseDouble(cadena + "");
        } else {
        	valor_CO2AR3 = Double.parseDouble("0");
        }

        // This is the divisor for CO2AR3. It is read from NUM1AR3 only when CO2AR3 is non-zero.
        // Empty or zero becomes 1, so the division never divides by zero.
        int casilla18;
        if (valor_CO2AR3 == 0.0) {
        	casilla18 = 1;
        } else {
        	cadena = motor.obtenerPartidaString("NUM1AR3");
        	if (cadena != null && !cadena.equals("")) {
        		casilla18 = Integer.parseInt(cadena + "");
        	} else {
        		casilla18 = Integer.parseInt("1");
        	}

        	// evita dividir entre 0
        	if (casilla18 == 0) {
        		casilla18 = 1;
        	}
        }

        // calculo de la cuota del declarante en curso
        if (declarantes.equals(Declarantes.Declarante)
        		&& Declr_RendAnualNetoDeclr + Conyuge_RendAnualNetoConyuge + Hijo1_RendAnualNetoHijo1 + Hijo2_RendAnualNetoHijo2 <= 35000.0
        		&& motor.obtenerPartidaString("BIUFAR3").equalsIgnoreCase("false")) {
        	// The declarant gets half of CO1AR3 plus its share of CO2AR3, times 150. For example,
        	// casilla13 = 2, CO2AR3 = 3 and NUM1AR3 = 2 give (1 + 1.5) * 150 = 375.00. The BIUFAR3
        	// flag must be "false" here; the spouse branch below does not check it.
        	campoN = CalculosRenta.Redondea((0.5 * casilla13 + valor_CO2AR3 / casilla18) * 150.0, 2);
        }

        if (declarantes.equals(Declarantes.Conyuge)
        		&& Declr_RendAnualNetoDeclr + Conyuge_RendAnualNetoConyuge + Hijo1_RendAnualNetoHijo1 + Hijo2_RendAnualNetoHijo2 <= 35000.0) {
        	campoN = CalculosRenta.Redondea((0.5 * casilla13 + valor_CO2AR3 / casilla18) * 150.0, 2);
        }

        if (cacPropio == 2) {
        	motor.establecerPartida("AR3", campoN + "");
        } else {
        	motor.establecerPartida("AR3", "0");
        }
        // The Aragon and regional totals are recomputed right after each AR3 write, while that
        // declaration is still active.
        CalculosTotalesAragon();
        CalculosTotalesAutonomicas();

        // se pasa a la declaracion del otro conyuge, si la hay
        int otroDeclarante = 0;
        if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            otroDeclarante = 1;
        } else if (declarantes.equals(Declarantes.Conyuge)) {
        	motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        	otroDeclarante = 1;
        }

        // These defaults (0 and 1) make the other spouse's share add 0 to the joint amount when
        // there is no other declaration.
        double valor_CO2AR3_otro = 0.0;
        int casilla18_otro = 1;

        if (otroDeclarante != 0) {

        	cadena = motor.obtenerPartidaString("CO2AR3");
        	if (cadena != null && !cadena.equals("")) {
        		valor_CO2AR3_otro = Double.parseDouble(cadena + "");
        	} else {
        		valor_CO2AR3_otro = Double.parseDouble("0");
        	}

        	if (valor_CO2AR3_otro == 0.0) {
        		casilla18_otro = 1;
        	} else {
        		cadena = motor.obtenerPartidaString("NUM1AR3");
        		if (cadena != null && !cadena.equals("")) {
        			casilla18_otro = Integer.parseInt(cadena + "");
        		} else {
        			casilla18_otro = Integer.parseInt("1");
        		}

        		if (casilla18_otro == 0) {
        			casilla18_otro = 1;
        		}
        	}

        	double campoN2 = 0.0;

        	// The motor now points to the other spouse, so BIUFAR3 is read from that declaration.
        	// casilla13 still comes from the current declaration; only the CO2AR3 share is the
        	// other spouse's.
        	if (declarantes.equals(Declarantes.Conyuge)
        			&& Declr_RendAnualNetoDeclr + Conyuge_RendAnualNetoConyuge + Hijo1_RendAnualNetoHijo1 + Hijo2_RendAnualNetoHijo2 <= 35000.0
        			&& motor.obtenerPartidaString("BIUFAR3").equalsIgnoreCase("false")) {
        		campoN2 = CalculosRenta.Redondea((0.5 * casilla13 + valor_CO2AR3_otro / casilla18_otro) * 150.0, 2);
        	}

        	if (declarantes.equals(Declarantes.Declarante)
        			&& Declr_RendAnualNetoDeclr + Conyuge_RendAnualNetoConyuge + Hijo1_RendAnualNetoHijo1 + Hijo2_RendAnualNetoHijo2 <= 35000.0) {
        		campoN2 = CalculosRenta.Redondea((0.5 * casilla13 + valor_CO2AR3_otro / casilla18_otro) * 150.0, 2);
        	}

        	if (cacOtro == 2) {
        		motor.establecerPartida("AR3", campoN2 + "");
        	} else {
        		motor.establecerPartida("AR3", "0");
        	}
        	CalculosTotalesAragon();
        	CalculosTotalesAutonomicas();
        }

        // opcion de la declaracion conjunta
        int CAOC = 0;
        // CAOC is read from whichever declaration motor points to now, which is the other spouse's
        // one when there is one.
        cadena = motor.obtenerPartidaString("CAOC");
        if (cadena != null && !cadena.equalsIgnoreCase("")) {
        	CAOC = Integer.parseInt(cadena);
        }

        double campoConjunta = 0.0;

        if (Irpf2009.bConjunta) {

        	IMotor motorUnidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

        	double Unidad_BIGRALH;
        	if (motorUnidad.obtenerPartidaString("BIGRALH") != null && !motorUnidad.obtenerPartidaString("BIGRALH").equals("")) {
        		Unidad_BIGRALH = Double.parseDouble(motorUnidad.obtenerPartidaString("BIGRALH") + "");
        	} else {
        		Unidad_BIGRALH = Double.parseDouble("0");
        	}

        	double Unidad_BIAHOH;
        	if (motorUnidad.obtenerPartidaString("BIAHOH") != null && !motorUnidad.obtenerPartidaString("BIAHOH").equals("")) {
        		Unidad_BIAHOH = Double.parseDouble(motorUnidad.obtenerPartidaString("BIAHOH") + "");
        	} else {
        		Unidad_BIAHOH = Double.parseDouble("0");
        	}

        	double Unidad_MPER;
        	if (motorUnidad.obtenerPartidaString("MPER") != null && !motorUnidad.obtenerPartidaString("MPER").equals("")) {
        		Unidad_MPER = Double.parseDouble(motorUnidad.obtenerPartidaString("MPER") + "");
        	} else {
        		Unidad_MPER = Double.parseDouble("0");
        	}

        	double Unidad_MDES;
        	if (motorUnidad.obtenerPartidaString("MDES") != null && !motorUnidad.obtenerPartidaString("MDES").equals("")) {
        		Unidad_MDES = Double.parseDouble(motorUnidad.obtenerPartidaString("MDES") + "");
        	} else {
        		Unidad_MDES = Double.parseDouble("0");
        	}

        	// The joint threshold uses the unit's own base minus MPER and MDES, with no floor at
        	// zero, unlike the per-member figures above.
        	if (Unidad_BIGRALH + Unidad_BIAHOH - Unidad_MPER - Unidad_MDES <= 35000.0) {
        		// The joint amount uses the whole of CO1AR3 plus both spouses' CO2AR3 shares. For
        		// example, casilla13 = 2, 3/2 and 4/1 give (2 + 1.5 + 4) * 150 = 1125.00.
        		campoConjunta = CalculosRenta.Redondea((casilla13 + valor_CO2AR3 / casilla18 + valor_CO2AR3_otro / casilla18_otro) * 150.0, 2);
        	}

        	if (CAOC == 2) {
        		motorUnidad.establecerPartida("AR3", campoConjunta + "");
        	} else {
        		motorUnidad.establecerPartida("AR3", "0");
        	}
        	CalculosTotalesAragon();
        	CalculosTotalesAutonomicas();
        }

        // The original declaration is reactivated before any recalculation.
        FuncionesRenta.irDeclaracion2(declarantes);

        //Tendria que recalcular los afectados ejecutando N y OP
        if (todasDeclaracion) {

        	// The recalculation indices are 1 for the declarant, 2 for the spouse and 0 for the
        	// joint declaration. Each runs N's second part, then O, then P, in that order.
        	if(declarantes.equals(Declarantes.Declarante))
        	{
        		CalculosN.calculaN_SegundaParte(1); //recalcula declarante
        		CalculosO.calculaO(1);
        		CalculosP.calculaP(1);
        	}

        	if(declarantes.equals(Declarantes.Conyuge))
        	{
        		CalculosN.calculaN_SegundaParte(2); //recalcula conyuge
        		CalculosO.calculaO(2);
        		CalculosP.calculaP(2);
        	}

        	// The joint declaration is recalculated only when joint option CAOC is 2, the same
        	// condition that allows a non-zero joint AR3.
        	if(Irpf2009.bConjunta && CAOC==2){

        		CalculosN.calculaN_SegundaParte(0); //recalcula la conjunta
        		CalculosO.calculaO(0);
        		CalculosP.calculaP(0);
        	}

        	// The N/O/P calls can change the active declaration, so the caller's declaration is
        	// selected again.
        	FuncionesRenta.irDeclaracion2(declarantes);
        }

       	return "true";
    }

	//******************************************************************************
    //	ARAGON_AR4
    //******************************************************************************

    public static String Aragon_AR4(boolean todasDeclaracion) {

        Declarantes declarantes = null; // variable del dec. en cuestion

        try {
            declarantes = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

    	// opcion de la declaracion en curso
    	int cacPropio = 0;
    	// Unlike AR3, only the declaration's own option is needed: CAC_C for the spouse and CAC_D
    	// for the declarant.
    	if(declarantes.equals(Declarantes.Conyuge)){
    		String v = motor.obtenerPartidaString("CAC_C");
    		if(v!=null && !v.equalsIgnoreCase(""))	cacPropio = Integer.parseInt(v);
    	}

    	if(declarantes.equals(Declarantes.Declarante)){
    		String v = motor.obtenerPartidaString("CAC_D");
    		if(v!=null && !v.equalsIgnoreCase(""))	cacPropio = Integer.parseInt(v);
    	}

    	double valor_CINTAUT;
    	if (motor.obtenerPartidaString("CINTAUT") != null && !motor.obtenerPartidaString("CINTAUT").equals("")) {
    		valor_CINTAUT = Double.parseDouble(motor.obtenerPartidaString("CINTAUT") + "");
    	} else {
    		valor_CINTAUT = Double.parseDouble("0");
    	}

    	String cadena = motor.obtenerPartidaString("VAL31AR4");
    	double valor_VAL31AR4;
    	if (cadena != null && !cadena.equals("")) {
    		valor_VAL31AR4 = Double.parseDouble(cadena + "");
    	} else {
    		valor_VAL31AR4 = Double.parseDouble("0");
    	}

    	// 15% del importe, con el limite del 10% de la cuota integra autonomica
    	double deduccion = CalculosRenta.Redondea(0.15 * valor_VAL31AR4, 2);
    	// The cap is compared after both sides are rounded to 2 decimals. For example, VAL31AR4 =
    	// 1000 gives 150.00, and CINTAUT = 1200 caps it at 120.00.
    	if (deduccion > CalculosRenta.Redondea(0.1 * valor_CINTAUT, 2)) {
    		deduccion = CalculosRenta.Redondea(0.1 * valor_CINTAUT, 2);
    	}

    	if (cacPropio == 2) {
    		motor.establecerPartida("AR4", deduccion + "");
    	} else {
    		motor.establecerPartida("AR4", "0");
    	}
    	// The totals are refreshed before switching to the other declaration, because they apply
    	// to the active one.
    	CalculosTotalesAragon();
    	CalculosTotalesAutonomicas();

    	// se pasa a la declaracion del otro conyuge, si la hay
    	int otroDeclarante = 0;
    	// This stays 0 when there is no other spouse, so the joint base then holds only the
    	// current declaration's amount.
    	double valor_VAL31AR4_otro = 0.0;
    	if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
    		motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
    		otroDeclarante = 1;
    	} else if (declarantes.equals(Declarantes.Conyuge)) {
    		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
    		otroDeclarante = 1;
    	}

    	if (otroDeclarante != 0) {
    		cadena = motor.obtenerPartidaString("VAL31AR4");
    		if (cadena != null && !cadena.equals("")) {
    			valor_VAL31AR4_otro = Double.parseDouble(cadena + "");
    		} else {
    			valor_VAL31AR4_otro = Double.parseDouble("0");
    		}
    	}

    	// opcion de la declaracion conjunta
    	int CAOC = 0;
    	// As in AR3, CAOC comes from the declaration now active, which is the other spouse's when
    	// one exists.
    	cadena = motor.obtenerPartidaString("CAOC");
    	if (cadena != null && !cadena.equalsIgnoreCase("")) {
    		CAOC = Integer.parseInt(cadena);
    	}

    	if (Irpf2009.bConjunta) {

    		IMotor motorUnidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

    		double Unidad_CINTAUT;
    		if (motorUnidad.obtenerPartidaString("CINTAUT") != null && !motorUnidad.obtenerPartidaString("CINTAUT").equals("")) {
    			Unidad_CINTAUT = Double.parseDouble(motorUnidad.obtenerPartidaString("CINTAUT") + "");
    		} else {
    			Unidad_CINTAUT = Double.parseDouble("0");
    		}

    		// The joint deduction applies 15% to both spouses' amounts together and is capped by
    		// the unit's CINTAUT, not by each spouse's own. For example, 1000 + 600 gives 240.00,
    		// capped at 10% of the unit's CINTAUT.
    		double deduccionUnidad = CalculosRenta.Redondea(0.15 * (valor_VAL31AR4 + valor_VAL31AR4_otro), 2);
    		if (deduccionUnidad > CalculosRenta.Redondea(0.1 * Unidad_CINTAUT, 2)) {
    			deduccionUnidad = CalculosRenta.Redondea(0.1 * Unidad_CINTAUT, 2);
    		}

    		if (CAOC == 2) {
    			motorUnidad.establecerPartida("AR4", deduccionUnidad + "");
    		} else {
    			motorUnidad.establecerPartida("AR4", "0");
    		}
    		CalculosTotalesAragon();
    		CalculosTotalesAutonomicas();
    	}

    	// The original declaration is restored before the optional N/O/P recalculation.
    	FuncionesRenta.irDeclaracion2(declarantes);

    	if (todasDeclaracion) {

    		if(declarantes.equals(Declarantes.Declarante))
    		{
    			CalculosN.calculaN_SegundaParte(1); //recalcula declarante
    			CalculosO.calculaO(1);
    			CalculosP.calculaP(1);
    		}

    		if(declarantes.equals(Declarantes.Conyuge))
    		{
    			CalculosN.calculaN_SegundaParte(2); //recalcula conyuge
    			CalculosO.calculaO(2);
    			CalculosP.calculaP(2);
    		}

    		// As in AR3, the joint declaration is recalculated only when its option CAOC is 2.
    		if(Irpf2009.bConjunta && CAOC==2){

    			CalculosN.calculaN_SegundaParte(0); //recalcula la conjunta
    			CalculosO.calculaO(0);
    			CalculosP.calculaP(0);
    		}

    		FuncionesRenta.irDeclaracion2(declarantes);
    	}

    	return "true";
    }


	
	/**
	 * Sets AR5 to 3% of VAL31AR5 (capped at 9015) on the current, the other individual and the
	 * joint declaration. Each is set only when its CAC or CAOC is 2, otherwise it is 0. It always
	 * returns "true". A failed lookup of the current declaration leaves it null, and the first
	 * equals call then throws.
	 */
	public static String Aragon_AR5(boolean bCalcularSegundaParte) {
		Declarantes declaranteActual = null;
		try {
			declaranteActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor imotor = FuncionesRenta.irDeclaracion2(declaranteActual);

		//Obtención del cac del declarante/conyuge según la declaración actual
		int cac_local = 0;
		// Si es conyuge
		if (declaranteActual.equals(Declarantes.Conyuge))
		{
			String sCACconyuge;
			sCACconyuge = imotor.obtenerPartidaString("CAC_C");
			if (sCACconyuge != null && !sCACconyuge.equalsIgnoreCase(""))
				cac_local = Integer.parseInt(sCACconyuge);		
		}
		if (declaranteActual.equals(Declarantes.Declarante))
		{
			String sCACdeclarante;			
			sCACdeclarante = imotor.obtenerPartidaString("CAC_D");			
			if (sCACdeclarante != null && !sCACdeclarante.equalsIgnoreCase(""))
				cac_local = Integer.parseInt(sCACdeclarante);			
		}
		
		
		//Obtención del campo VAL31AR5
		double val31ar5 = 0.0;
		double val31ar5Otro = 0.0;
		String sVal31ar5 = imotor.obtenerPartidaString("VAL31AR5");
		// si el campo no está definido o es nulo es que vale cero
		if(sVal31ar5 == null || sVal31ar5.equals(""))
		{
			val31ar5 = Double.parseDouble("0");
		}
		else
		{
			val31ar5 = Double.parseDouble(""+sVal31ar5);
		}		
		// el tope se aplica sólo al cálculo individual; la suma conjunta usa el valor sin limitar
		double val31ar5Tope = val31ar5;
		// The cap of 9015 applies only to this individual result. val31ar5 keeps the raw value
		// because the joint sum below needs it. Example: 12000 is capped to 9015, and 9015 * 0.03
		// = 270.45.
		if (val31ar5Tope > 9015.0) {val31ar5Tope = 9015.0;}

		//Aplicamos la fórmula para obtener el valor del campo AR5
		double valorCalculado = CalculosRenta.Redondea(val31ar5Tope * 0.03 ,2);
		
		//Si la casilla CAC tiene el valor 2 se procede a establecer el campo AR5 al valor calculado
		if(cac_local == 2)
		{		
			imotor.establecerPartida("AR5",""+valorCalculado);
		}		
		else //si no se establece a 0
		{
			imotor.establecerPartida("AR5","0");			
		}
				
		// The totals must be recalculated after AR5 is written, because T717AR sums AR1..AR5 from
		// the active declaration.
		CalculosTotalesAragon();
		CalculosTotalesAutonomicas();
		
		int esDeclaracionIndependiente = 0;
		// Si hay otra declaración individual (conyuge o declarante)
		if (declaranteActual.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
		{
			// cambio motor temporalmente
			imotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			esDeclaracionIndependiente = 1;
		}
		else if (declaranteActual.equals(Declarantes.Conyuge))
		{
			// cambio motor temporalmente
			imotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			esDeclaracionIndependiente = 1;
		}
		
		if (esDeclaracionIndependiente != 0){
			String sVal31Otro = "";
			sVal31Otro = imotor.obtenerPartidaString("VAL31AR5");
			// si el campo no está definido o es nulo es que vale cero
			if(sVal31Otro == null || sVal31Otro.equals(""))
			{
				val31ar5Otro = Double.parseDouble("0");
			}
			else
			{
				val31ar5Otro = Double.parseDouble(""+sVal31Otro);
			}						
		}
			
		int cac_Otro = 0;
		String aux_cac = "";
		// CAOC is read from whichever motor imotor holds at this point. That is the other
		// declaration when one exists, otherwise the current one, so cac_Otro depends on the
		// branch taken above.
		aux_cac = imotor.obtenerPartidaString("CAOC");			
		if (aux_cac != null && !aux_cac.equalsIgnoreCase("")){cac_Otro = Integer.parseInt(aux_cac);}

		
		//Si la declaración es conjunta suma de campos VAL31AR (AR5) de las dos declaraciones independientes
		double val31ar5Total = 0.0;
		double valorCalculado_total = 0.0;
		if (Irpf2009.bConjunta){ 
			//Declaracion Conjunta cambio a motor de conjunta
			imotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			// The joint sum adds the uncapped value of this declaration to the other one, then
			// caps at 9015. Example: 6000 + 5000 = 11000, capped to 9015, gives 270.45.
			val31ar5Total = val31ar5 + val31ar5Otro;
			if (val31ar5Total > 9015.0){val31ar5Total = 9015.0;}
			
			valorCalculado_total = CalculosRenta.Redondea(val31ar5Total * 0.03 ,2);
			
			if(cac_Otro == 2)
			{	
				//se establece el valor a total del campo
				imotor.establecerPartida("AR5",""+valorCalculado_total);
			}		
			else //si no se establece a 0
			{
				imotor.establecerPartida("AR5","0");
				
			}
			
			CalculosTotalesAragon();
			CalculosTotalesAutonomicas();
		}
		
		
		//se resetea al declarante seleccionado
		imotor = FuncionesRenta.irDeclaracion2(declaranteActual);
	
		if(bCalcularSegundaParte){
			//Calculos para la PARTE N /O /P
			if (declaranteActual.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declaranteActual.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// The joint N/O/P part (index 0) runs only when CAOC is 2. This is the same condition
			// that decides whether the joint AR5 was set to a nonzero value.
			if (Irpf2009.bConjunta && cac_Otro == 2){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			//ResetearDeclaracionActual			
			imotor = FuncionesRenta.irDeclaracion2(declaranteActual);
		}		
		return "true";
	}	
		
	
	
	/**
	 * Writes the sum of AR1..AR5 of the active declaration into T717AR. Null or empty items count
	 * as zero, and a non-numeric value makes parseDouble throw. Example: AR1=100 and AR5=270.45
	 * give "370.45".
	 */
	public static String CalculosTotalesAragon() {
		Declarantes declaranteActual = null;
		try {
			declaranteActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor imotor = FuncionesRenta.irDeclaracion2(declaranteActual);
		
		double suma = 0.0;
		double sumandoAuxiliar = 0.0;
		String aux_sumando = "";
		String camposT717 = "";
		
		aux_sumando = imotor.obtenerPartidaString("AR1");
		if (aux_sumando != null  && !aux_sumando.equalsIgnoreCase(""))
		{sumandoAuxiliar = Double.parseDouble(new StringBuilder().append(aux_sumando).toString());
		 suma = suma + sumandoAuxiliar;
		}
			
		aux_sumando = "";
		aux_sumando = imotor.obtenerPartidaString("AR2");
		if (aux_sumando != null && !aux_sumando.equalsIgnoreCase(""))
		{sumandoAuxiliar = Double.parseDouble(new StringBuilder().append(aux_sumando).toString());
		 suma = suma + sumandoAuxiliar;
		}
		
		aux_sumando = "";
		aux_sumando = imotor.obtenerPartidaString("AR3");
		if (aux_sumando != null && !aux_sumando.equalsIgnoreCase(""))
		{sumandoAuxiliar = Double.parseDouble(new StringBuilder().append(aux_sumando).toString());
		 suma = suma + sumandoAuxiliar;
		}
		
		aux_sumando = "";
		aux_sumando = imotor.obtenerPartidaString("AR4");
		if (aux_sumando != null && !aux_sumando.equalsIgnoreCase(""))
		{sumandoAuxiliar = Double.parseDouble(new StringBuilder().append(aux_sumando).toString());
		 suma = suma + sumandoAuxiliar;
		}
		
		aux_sumando = "";
		aux_sumando = imotor.obtenerPartidaString("AR5");
		if (aux_sumando != null && !aux_sumando.equalsIgnoreCase(""))
		{sumandoAuxiliar = Double.parseDouble(new StringBuilder().append(aux_sumando).toString());
		 suma = suma + sumandoAuxiliar;
		}
		
		camposT717 = "" + suma;
		imotor.establecerPartida("T717AR",camposT717);
		return "true";
	}

	
	/**
	 * Sets REQPA12 to "0" with state 254 on the other individual declaration, if there is one, and
	 * then on the current one. Exceptions are caught only around the other declaration.
	 */
	public static void preCalcPA12_a() { // REQPA12
		Declarantes declaranteActual = null;
		try {
			declaranteActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
		}
		// The return value is discarded; the call only makes the current declaration the active
		// one.
		FuncionesRenta.irDeclaracion2(declaranteActual);
		// The Declarante branch touches the cónyuge only when Irpf2009.bConyuge is set. The
		// Conyuge branch always has a declarante to reach.
		if (declaranteActual == Declarantes.Declarante) {
			if (Irpf2009.bConyuge){
				IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				try {
					otromotor.establecerPartida("REQPA12", "0");
					otromotor.establecerEstado("REQPA12", 254);	
					CalculosTotalesAsturias();
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal(e.getCause());
				}	
	    	}
		} else if (declaranteActual == Declarantes.Conyuge)	{
					IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
					try {
						otromotor.establecerPartida("REQPA12", "0");
						otromotor.establecerEstado("REQPA12", 254);		
						CalculosTotalesAsturias();
					} catch (Exception e) {
						AEAT_logger.getLogger().fatal(e.getCause());
					}	
		}	
	    
		// Switching back is needed because the branches above left the other declaration active.
		IMotor miMotor = FuncionesRenta.irDeclaracion2(declaranteActual);		
		miMotor.establecerPartida("REQPA12", "0");
		miMotor.establecerEstado("REQPA12", 254);
		return;
	}
	
	/**
	 * Same steps as preCalcPA12_a, applied to IMPPA12.
	 */
	public static void preCalcPA12_b() {  // IMPPA12
		Declarantes declaranteActual = null;
		try {
			declaranteActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
		}
		FuncionesRenta.irDeclaracion2(declaranteActual);
		if (declaranteActual == Declarantes.Declarante) {
			if (Irpf2009.bConyuge) {
				IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				try {
					otromotor.establecerPartida("IMPPA12", "0");
					otromotor.establecerEstado("IMPPA12", 254);
					CalculosTotalesAsturias();
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal(e.getCause());
				}
			 }
		} else if (declaranteActual == Declarantes.Conyuge)	{
					IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
					try {
						otromotor.establecerPartida("IMPPA12", "0");
						otromotor.establecerEstado("IMPPA12", 254);
						CalculosTotalesAsturias();
					} catch (Exception e) {
						AEAT_logger.getLogger().fatal(e.getCause());
					}
			 }
		IMotor miMotor = FuncionesRenta.irDeclaracion2(declaranteActual);		
		miMotor.establecerPartida("IMPPA12", "0");
		miMotor.establecerEstado("IMPPA12", 254);
		return;	
	}
	
	/**
	 * Calculates PA1 as 338 * (C02PA1/NUM1PA1 + 0.5*C01PA1) for each individual declaration. This
	 * applies only when BIGRALH+BIAHOH <= 24761, and the result is written only when the
	 * cross-read CAC is 3. The joint version uses the limit 34891 and checks CAOC.
	 */
	public static String Asturias_PA1(boolean bCalcularSegundaParte) {
		Declarantes declaranteActual = null;
		try {
			declaranteActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor imotor = FuncionesRenta.irDeclaracion2(declaranteActual);
		
		String sCacDeclarante;
		String sCacConyuge;
		int cac_declarante_comp = 0;
		int cac_conyuge_comp = 0;

		if (declaranteActual.equals(Declarantes.Conyuge)){
			sCacDeclarante = imotor.obtenerPartidaString("CAC_D");
			if(null != sCacDeclarante && !sCacDeclarante.equalsIgnoreCase(""))
			{
				cac_declarante_comp = Integer.parseInt(sCacDeclarante);
			}
			sCacConyuge = imotor.obtenerPartidaString("CAC_C");
			if(null != sCacConyuge && !sCacConyuge.equalsIgnoreCase(""))
			{
				cac_conyuge_comp = Integer.parseInt(sCacConyuge);
			}
		}
		// For the Declarante, the variables are swapped: cac_declarante_comp holds CAC_C and
		// cac_conyuge_comp holds CAC_D. So line 371 tests CAC_D for the current declaration and
		// line 430 tests CAC_C for the other one.
		if (declaranteActual.equals(Declarantes.Declarante)){
			sCacDeclarante = imotor.obtenerPartidaString("CAC_C");
			if(null != sCacDeclarante && !sCacDeclarante.equalsIgnoreCase(""))
			{
				cac_declarante_comp = Integer.parseInt(sCacDeclarante);
			}
			sCacConyuge = imotor.obtenerPartidaString("CAC_D");
			if(null != sCacConyuge && !sCacConyuge.equalsIgnoreCase(""))
			{
				cac_conyuge_comp = Integer.parseInt(sCacConyuge);
			}
		}
		
		//obtener los campos C01PA1 C02PA1 NUM1PA1
		String campo_aux = "";
		double C01PA1 = 0.0;
		double C02PA1 = 0.0;
		int NUM1PA1 = 1;
		double C01PA1_Otro = 0.0;
		double C02PA1_Otro = 0.0;
		int NUM1PA1_Otro = 1;
		
		String sC01PA1;
		String sC02PA1;
		String sNUM1PA1;
		
		sC01PA1 = imotor.obtenerPartidaString("C01PA1");
		if(sC01PA1 == null || sC01PA1.equals("")) {C01PA1 = Double.parseDouble("0");}
		else {C01PA1 = Double.parseDouble(""+sC01PA1);}
		
		sC02PA1 = imotor.obtenerPartidaString("C02PA1");
		if(sC02PA1 == null || sC02PA1.equals("")) {C02PA1 = Double.parseDouble("0");}
		else {C02PA1 = Double.parseDouble(""+sC02PA1);}

		// NUM1PA1 is a divisor. It is forced to 1 when C02PA1 is 0, or when NUM1PA1 is empty or
		// zero, so the division never divides by zero.
		if (C02PA1 == 0)
		{
			NUM1PA1 = 1;
		} 
		else 
		{
			sNUM1PA1 = imotor.obtenerPartidaString("NUM1PA1");
			if(sNUM1PA1 == null || sNUM1PA1.equals("")) {NUM1PA1 = Integer.parseInt("1");}
			else {NUM1PA1 = Integer.parseInt(""+sNUM1PA1);}
			if (NUM1PA1 == 0) { NUM1PA1 = 1; }
		}

		
		double BIGRALH = 0.0, BIAHOH = 0.0;
		
		if (imotor.obtenerPartidaString("BIGRALH") == null || imotor.obtenerPartidaString("BIGRALH").equals("")){BIGRALH = Double.parseDouble("0");}
		else {BIGRALH = Double.parseDouble(""+imotor.obtenerPartidaString("BIGRALH"));}
		
		if (imotor.obtenerPartidaString("BIAHOH") == null || imotor.obtenerPartidaString("BIAHOH").equals("")){BIAHOH = Double.parseDouble("0");}
		else {BIAHOH = Double.parseDouble(""+imotor.obtenerPartidaString("BIAHOH"));}
		
		double valorC = 0.0;
		if((BIGRALH+BIAHOH) <= 24761.0) {
			// Example: C02PA1=2, NUM1PA1=2, C01PA1=1 gives 338*(1+0.5) = 507.00.
			valorC = CalculosRenta.Redondea(338*( C02PA1/NUM1PA1 + 0.5 * C01PA1 ), 2);
		}
		
		if(cac_conyuge_comp == 3)
		{
		imotor.establecerPartida("PA1",""+valorC);
		}
		else
		{
		imotor.establecerPartida("PA1","0");
		}
		
		CalculosTotalesAsturias();
    CalculosTotalesAutonomicas();
		
		int cambioDeclaracion = 0;
	// Si hay otra declaración individual (conyuge o declarante):
		if (declaranteActual.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			imotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			cambioDeclaracion=1;
		} 
		else if (declaranteActual.equals(Declarantes.Conyuge)){		
			imotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			cambioDeclaracion=1;
		}
		
		if(cambioDeclaracion!=0){
			sC02PA1 = imotor.obtenerPartidaString("C02PA1");
			if(sC02PA1 == null || sC02PA1.equals("")) {C02PA1_Otro = Double.parseDouble("0");}
			else {C02PA1_Otro = Double.parseDouble(""+sC02PA1);}

			if (C02PA1_Otro == 0)
			{
				NUM1PA1_Otro = 1;
			} 
			else 
			{
				sNUM1PA1 = imotor.obtenerPartidaString("NUM1PA1");
				if(sNUM1PA1 == null || sNUM1PA1.equals("")) {NUM1PA1_Otro = Integer.parseInt("1");}
				else {NUM1PA1_Otro = Integer.parseInt(""+sNUM1PA1);}
				if (NUM1PA1_Otro == 0) { NUM1PA1_Otro = 1; }
			}

			if (imotor.obtenerPartidaString("BIGRALH") == null || imotor.obtenerPartidaString("BIGRALH").equals(""))
			{
				BIGRALH = Double.parseDouble("0");
			}
			else 
			{
				BIGRALH = Double.parseDouble(""+imotor.obtenerPartidaString("BIGRALH"));
			}
			if (imotor.obtenerPartidaString("BIAHOH") == null || imotor.obtenerPartidaString("BIAHOH").equals("")){
				BIAHOH = Double.parseDouble("0");
			} else {
				BIAHOH = Double.parseDouble(""+imotor.obtenerPartidaString("BIAHOH"));
			}

			double valorC_Otro = 0.0;
			if((BIGRALH+BIAHOH) <= 24761.0){
				// C01PA1 is the value read from the current declaration; no C01PA1 is read from
				// the other one.
				valorC_Otro = CalculosRenta.Redondea(338*( C02PA1_Otro/NUM1PA1_Otro + 0.5 * C01PA1 ), 2);
			}

			if(cac_declarante_comp  == 3)
			{
			imotor.establecerPartida("PA1",""+valorC_Otro);
			}
			else
			{
			imotor.establecerPartida("PA1","0");
			}

			CalculosTotalesAsturias();
	    CalculosTotalesAutonomicas();
		}	
	
	//Obtener el CAOC para la declaración conjunta:	
		int cac = 0;
		String aux_cac = "";
		// imotor now points to the other declaration when there is one, so CAOC comes from that
		// declaration.
		aux_cac = imotor.obtenerPartidaString("CAOC");			
		if (aux_cac != null && !aux_cac.equalsIgnoreCase("")){cac = Integer.parseInt(aux_cac);}
		
		double estaPA1 = 0.0;
		if (Irpf2009.bConjunta){
			IMotor imotorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			
			double BIGRALH_c = 0.0, BIAHOH_c = 0.0;
		                       
			if (imotorConjunta.obtenerPartidaString("BIGRALH") == null || imotorConjunta.obtenerPartidaString("BIGRALH").equals(""))
			{
				BIGRALH_c = Double.parseDouble("0");
			}
			else 
			{
				BIGRALH_c = Double.parseDouble(""+imotorConjunta.obtenerPartidaString("BIGRALH"));
			}
			if (imotorConjunta.obtenerPartidaString("BIAHOH") == null || imotorConjunta.obtenerPartidaString("BIAHOH").equals("")){
				BIAHOH_c = Double.parseDouble("0");
			} 
			else 
			{
				BIAHOH_c = Double.parseDouble(""+imotorConjunta.obtenerPartidaString("BIAHOH"));
			}

			if((BIGRALH_c+BIAHOH_c) <= 34891.0){
				// The joint formula uses the full C01PA1 rather than half, plus both per-member
				// quotients. Example: 338*(1+1+1) = 1014.00.
				estaPA1 = CalculosRenta.Redondea(338*((C02PA1/NUM1PA1)+(C02PA1_Otro/NUM1PA1_Otro)+C01PA1), 2);
			}
			if(cac == 3)
			{
			imotorConjunta.establecerPartida("PA1",""+estaPA1);
			}
			else
			{
			imotorConjunta.establecerPartida("PA1","0");
			}
			
			CalculosTotalesAsturias();
      CalculosTotalesAutonomicas();
		}

		//se resetea al declarante seleccionado
		imotor = FuncionesRenta.irDeclaracion2(declaranteActual);
		
		if(bCalcularSegundaParte){
			//Calculos para la PARTE N /O /P
			if (declaranteActual.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declaranteActual.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && cac == 3){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
		
			//ResetearDeclaracionActual			
			imotor = FuncionesRenta.irDeclaracion2(declaranteActual);
		}
		
		return "true";
	}

	/**
	 * Calculates PA2 as 3% of VAL31PA2 capped at 13529. The individual value is computed only when
	 * this declaration's DPGMIN is 3, and written only when its CAC is 3. The joint value sums the
	 * members that have both CAC 3 and DPGMIN 3, and is written only when CAOC is 3. Afterwards
	 * PA3 is recalculated.
	 */
	public static String Asturias_PA2(boolean bCalcularSegundaParte) {
		Declarantes declaranteActual = null;
		try {
			declaranteActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor imotor = FuncionesRenta.irDeclaracion2(declaranteActual);
		String sCacDeclarante;
		String sCacConyuge;
		int cac_local = 0;



      //Obtención del cac del declarante/conyuge según la declaración actual
		if (declaranteActual.equals(Declarantes.Conyuge)){
			sCacConyuge = imotor.obtenerPartidaString("CAC_C");
			if(null != sCacConyuge && !sCacConyuge.equalsIgnoreCase(""))
			{
				cac_local = Integer.parseInt(sCacConyuge);
			}
		}
		if (declaranteActual.equals(Declarantes.Declarante)){
			sCacDeclarante = imotor.obtenerPartidaString("CAC_D");
			if(null != sCacDeclarante && !sCacDeclarante.equalsIgnoreCase(""))
			{
				cac_local = Integer.parseInt(sCacDeclarante);
			}
		}
		
//		RECUPERAR DPGMIN del declarante/conyuge segun la declaracion actual
		int dpgminDeclarante = 0;
		int dpgminConyuge = 0;
		String dpgminDeclAux = "";
		String dpgminConyAux = "";
		// DPGMIN_D and DPGMIN_C are both read from the current declaration's motor. The joint test
		// at lines 653 and 658 relies on these values.
		dpgminDeclAux = imotor.obtenerPartidaString("DPGMIN_D");
		if (dpgminDeclAux != null && !dpgminDeclAux.equalsIgnoreCase("")){dpgminDeclarante = Integer.parseInt(dpgminDeclAux);}
		dpgminConyAux = imotor.obtenerPartidaString("DPGMIN_C");
		if (dpgminConyAux != null && !dpgminConyAux.equalsIgnoreCase("")){dpgminConyuge = Integer.parseInt(dpgminConyAux);}
		// se asigna el dato en función de la declaración actual
		int dpgmin = 0;
		if (declaranteActual.equals(Declarantes.Declarante)){dpgmin = dpgminDeclarante;}
		if (declaranteActual.equals(Declarantes.Conyuge)){dpgmin = dpgminConyuge;}
	
		//Obtencion de los campos CAC (Declarante/Conyuge) y CAOC
		int cac_declarante = 0;
		int cac_conyuge = 0;
		int cac_otro = 0;
		
		String aux_cac = "";
		aux_cac = imotor.obtenerPartidaString("CAC_D");			
		if (aux_cac != null && !aux_cac.equalsIgnoreCase("")){cac_declarante = Integer.parseInt(aux_cac);}
		aux_cac = "";
		aux_cac = imotor.obtenerPartidaString("CAC_C");			
		if (aux_cac != null && !aux_cac.equalsIgnoreCase("")){cac_conyuge = Integer.parseInt(aux_cac);}
		aux_cac = "";
		aux_cac = imotor.obtenerPartidaString("CAOC");
		if (aux_cac != null && !aux_cac.equalsIgnoreCase("")){cac_otro = Integer.parseInt(aux_cac);}
		
		//obtener campo VAL31PA2 
		double val31pa2 = 0.0;
		double val31pa2_Otro = 0.0;
		double valorCalculo_Declarante_o_Conyuge = 0.0;
		if(dpgmin == 3)
		{
			String sVal31 = imotor.obtenerPartidaString("VAL31PA2");
			// si el campo no está definido o es nulo es que vale cero
			if(sVal31 == null || sVal31.equals(""))
			{
				val31pa2 = Double.parseDouble("0");
			}
			else
			{
				val31pa2 = Double.parseDouble(""+sVal31);
			}
			// el tope se aplica sólo al cálculo individual; la suma conjunta usa el valor sin limitar
			double val31pa2Tope = val31pa2;
			// Example: 20000 is capped to 13529, giving 405.87.
			if (val31pa2Tope > 13529.0){val31pa2Tope = 13529.0;}
			valorCalculo_Declarante_o_Conyuge = CalculosRenta.Redondea(val31pa2Tope * 0.03, 2);
			
		}
		//Si la casilla CAC tiene el valor 3 se procede a establecer el campo PA2 del declarante/conyuge al valor calculado
		if(cac_local == 3)
		{		
			imotor.establecerPartida("PA2",""+valorCalculo_Declarante_o_Conyuge);
		}		
		else //si no se establece a 0
		{
			imotor.establecerPartida("PA2","0");			
		}	
		
		
		
		CalculosTotalesAsturias();
    CalculosTotalesAutonomicas();
    
    int cambioDeclaracion = 0;
    
		// Si hay otra declaración individual (conyuge o declarante)
		if (declaranteActual.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
		{
			// cambio motor temporalmente
			imotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			cambioDeclaracion = 1;
		}
		else if (declaranteActual.equals(Declarantes.Conyuge))
		{
			// cambio motor temporalmente
			imotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			cambioDeclaracion = 1;
		}
		
		if (cambioDeclaracion != 0){
			//Obtener campo val31pa2 de la otra declaración
			String sVal31_Otro = "";
			sVal31_Otro = imotor.obtenerPartidaString("VAL31PA2");
			// si el campo no está definido o es nulo es que vale cero
			if(sVal31_Otro == null || sVal31_Otro.equals(""))
			{
				val31pa2_Otro = Double.parseDouble("0");
			}
			else
			{
				val31pa2_Otro = Double.parseDouble(""+sVal31_Otro);
			}			
		}
		
		//Si la declaración es conjunta 
		//Se calcula la suma de VAL31PA2 de cada miembro con CAC = 3 y DPGMIN = 3
		// Se pone el valor en el PA2 conjunto (aplicando Valor=valor* 0.03
		double valTotal = 0.0;
		if (Irpf2009.bConjunta){ 
			//Declaracion Conjunta cambio a motor de conjunta
			IMotor imotorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			double valCalcTotal = 0.0;

			//comprobaciones condiciones (CAC = 3 && DPGMIN = 3)
			if(cac_declarante == 3 && dpgminDeclarante == 3)
			{
				// The current and other values map to declarante and cónyuge by which side is
				// current. When only the cónyuge qualifies, valCalcTotal starts from 0.
				if (declaranteActual.equals(Declarantes.Declarante)){valCalcTotal = val31pa2;}
				else {valCalcTotal = val31pa2_Otro;}
			}
			if(cac_conyuge == 3 && dpgminConyuge == 3)
			{
				if(declaranteActual.equals(Declarantes.Declarante)){valCalcTotal = valCalcTotal+ val31pa2_Otro;}
				else {valCalcTotal = valCalcTotal+val31pa2;}
			}
			// The cap is applied after summing the members' uncapped values.
			if (valCalcTotal > 13529.0){valCalcTotal = 13529.0;}
			valorCalculo_Declarante_o_Conyuge = CalculosRenta.Redondea(valCalcTotal * 0.03, 2);
			
			//Valor de la casilla CAOC	
			if(cac_otro == 3 )
			{	
			imotorConjunta.establecerPartida("PA2",""+valorCalculo_Declarante_o_Conyuge);
			}
			else
			{
			imotorConjunta.establecerPartida("PA2","0");
			}	
			CalculosTotalesAsturias();
      CalculosTotalesAutonomicas();
		}
    
		//se resetea al declarante seleccionado
		imotor = FuncionesRenta.irDeclaracion2(declaranteActual);
		// PA3 is recalculated with the current declaration restored and without its own N/O/P
		// pass. That pass runs once below.
		Asturias_PA3(false);
		if(bCalcularSegundaParte){
			//Calculos para la PARTE N /O /P
			if (declaranteActual.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declaranteActual.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && cac_otro == 3){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
		
			//ResetearDeclaracionActual			
			imotor = FuncionesRenta.irDeclaracion2(declaranteActual);
		}
		
		return "true";
	}
	




	/**
	 * Calcula la deduccion autonomica PA3 de Asturias
	 * 
	 * @param recalcular si se recalculan los apartados N, O y P
	 * @return "true"
	 */
	public static String Asturias_PA3(boolean recalcular) {
		Declarantes quien= null;
		try {
		// If the call throws, the exception is only logged and quien stays null.
		quien= FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor component0 = FuncionesRenta.irDeclaracion2(quien);
		
		String auxCac = "";
		int CAC = 0;
		if(quien.equals(Declarantes.Conyuge)) {
			auxCac = component0.obtenerPartidaString("CAC_C");
			if(auxCac!=null && !auxCac.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(auxCac);
			}
		}
		
		if(quien.equals(Declarantes.Declarante)) {
			auxCac = component0.obtenerPartidaString("CAC_D");
			if(auxCac!=null && !auxCac.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(auxCac);
			}
		}
		
		//código PA3
		double PA3 = 0.0;
		double base_deducdeclarante = 0.0;
		double base_deducconyuge = 0.0;
		int personas = 1;

		String a = "";
		a = FuncionesRenta.irDeclaracion2(Declarantes.Declarante).obtenerPartidaString("PA2");
		if(a!=null && !a.equalsIgnoreCase("")) {
			base_deducdeclarante = Double.parseDouble(a);
		}else{
			base_deducdeclarante = 0.0;
		}
	
		if(Irpf2009.bConyuge) {
			IMotor component1 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			String b = "";
			a = component1.obtenerPartidaString("PA2");
			if(a!=null && !a.equalsIgnoreCase("")) {
				base_deducconyuge = Double.parseDouble(a);
			}else{
				base_deducconyuge = 0.0;
			}
		}
		
		IMotor component= FuncionesRenta.irDeclaracion2(quien);
		double IMP1PA3 = 0.0;
		double base_deduc = 0.0;
		
		// The computation runs only when neither declarant already has a PA2 value. Otherwise PA3
		// stays 0 for this declarant.
		if(base_deducdeclarante == 0 && base_deducconyuge == 0){
			//entonces no es tan fácil, tendremos que calcular
			String IMP1 = "";
			IMP1 = component.obtenerPartidaString("IMP1PA3");
			if(IMP1!=null && !IMP1.equals("")){
				IMP1PA3 = Double.parseDouble("" + IMP1);
			}else{
				IMP1PA3 = Double.parseDouble("" + "0");
			}
			
			if(IMP1PA3 == 0){//entonces no tenemos ningún dato calculado, en realidad esto no se debería dar nunca si estamos formalizando los datos bien
				personas = 1;
			}else{
				String NUM1PA3 = "";
				NUM1PA3 = component.obtenerPartidaString("NUM1PA3");
				if(NUM1PA3!=null && !NUM1PA3.equals("")){
					personas = Integer.parseInt("" + NUM1PA3);
				}else{
					personas = Integer.parseInt("" + "1");
				}
				
				// A count of 0 is treated as 1 so that the division by personas below is never by
				// zero.
				if(personas ==0)
					personas = 1;
				
				base_deduc = IMP1PA3;
				// The base is capped at 13529 split among the people in NUM1PA3. For example, with
				// 2 people the cap is 6764.50, and 3% of that gives PA3 = 202.94.
				if(base_deduc > CalculosRenta.Redondea(13529.0/personas, 2))
					base_deduc = CalculosRenta.Redondea(13529.0/personas, 2);
				PA3 = CalculosRenta.Redondea((base_deduc * 0.03),2);			
			}
		}
		
		// The value is stored only when CAC is 3; any other value stores "0". The same rule is
		// applied with CAOC for the family unit.
		if(CAC == 3){
			component.establecerPartida("PA3",""+PA3);
		}else{
			component.establecerPartida("PA3","0");
		}
		
		// The totals are recalculated immediately after each write, so the next steps read
		// up-to-date Asturias and autonomic totals.
		CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();
		
		
		
		//cálculo de lo que debemos hacer con el otro cónyuge si procede.

		boolean haycambiodeclarante = false;
		double IMP1PA3_2 = 0.0;
		int num_2 = 1;
		
		if(quien.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			component = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			haycambiodeclarante = true;
		}else{
			if(quien.equals(Declarantes.Conyuge)){
				component = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				haycambiodeclarante = true;
			}
		}
		
		if(haycambiodeclarante){
			String IMP1 = "";
			IMP1 = component.obtenerPartidaString("IMP1PA3");
			if(IMP1!=null && !IMP1.equals("")){
				IMP1PA3_2 = Double.parseDouble("" + IMP1);
			}else{
				IMP1PA3_2 = Double.parseDouble("" + "0");
			}
			
			if(IMP1PA3_2 == 0){//entonces no tenemos ningún dato calculado, en realidad esto no se debería dar nunca si estamos formalizando los datos bien
				num_2 = 1;
			}else{
				String NUM1PA3 = "";
				NUM1PA3 = component.obtenerPartidaString("NUM1PA3");
				if(NUM1PA3!=null && !NUM1PA3.equals("")){
					num_2 = Integer.parseInt("" + NUM1PA3);
				}else{
					num_2 = Integer.parseInt("" + "0");
				}
				
				// Same guard as above, so the other spouse's count can be used as a divisor.
				if(num_2 ==0)
					num_2 = 1;
			}
		}
		
		//cogemos los valores de CAC de cada uno y el valor del CAOC y con eso empezamos a calcular
		int CAC_declarante = 0;
		int CAC_conyuge = 0;
		int CAOC = 0;

		String cacde = "";
		String cacdec = "";
		String caoc = "";
	
		// These values are read from component. After the switch above, that may be the other
		// spouse's return rather than the current one.
		cacde = component.obtenerPartidaString("CAC_D");
		if(cacde!=null && !cacde.equalsIgnoreCase("")) {
			CAC_declarante = Integer.parseInt(cacde);
		}
		
		cacdec = component.obtenerPartidaString("CAC_C");
		if(cacdec!=null && !cacdec.equalsIgnoreCase("")) {
			CAC_conyuge = Integer.parseInt(cacdec);
		}
		
		caoc = component.obtenerPartidaString("CAOC");
		if(caoc!=null && !caoc.equalsIgnoreCase("")) {
			CAOC = Integer.parseInt(caoc);
		}
			
		
		double deducDePA2 = 0.0;   
		double PA2_DE = 0.0;
		double PA2_DC = 0.0;
		double sumar = 0.0;
		
		if(Irpf2009.bConjunta){
			IMotor componentUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			PA2_DE = 0.0;
			PA2_DC = 0.0;
			String PA2 = "";
			PA2 = componentUF.obtenerPartidaString("PA2");
			if(PA2!=null && !PA2.equalsIgnoreCase("")) {
				deducDePA2 = Double.parseDouble(PA2);
			}else{
				deducDePA2 = 0.0;
			}
		
			
			// The joint base is rebuilt only when the family unit has no PA2 value. If it does,
			// base_deduc keeps the value from the individual computation.
			if(deducDePA2 == 0){
				if(CAC_declarante == 3){
					if(quien.equals(Declarantes.Declarante)){
						sumar = IMP1PA3;
					}else{
						sumar = IMP1PA3_2;
						// personas is overwritten with the other spouse's count. A later branch
						// that uses IMP1PA3 reuses this overwritten divisor.
						personas = num_2;
					}
					
					if(sumar > CalculosRenta.Redondea(13529.0/personas, 2))
						sumar = CalculosRenta.Redondea(13529.0/personas, 2);
					
					PA2_DE = sumar;
				}
				
				if(CAC_conyuge == 3){
					if(!quien.equals(Declarantes.Declarante)){
						sumar = IMP1PA3;
					}else{
						sumar = IMP1PA3_2;
						personas = num_2;
					}
					
					if(sumar > CalculosRenta.Redondea(13529.0/personas, 2))
						sumar = CalculosRenta.Redondea(13529.0/personas, 2);
					PA2_DC = sumar;
				}
				
				base_deduc = PA2_DE + PA2_DC;
				// The combined base of both spouses is capped again at 13529. For example, 10000 +
				// 6000 becomes 13529, and PA3 becomes 405.87.
				if(base_deduc > 13529)
					base_deduc = 13529;
			}
			
			PA3 = 0;
			PA3 = CalculosRenta.Redondea((base_deduc * 0.03),2);
			
			if(CAOC == 3){
				componentUF.establecerPartida("PA3",""+PA3);
			}else{
				componentUF.establecerPartida("PA3","0");
			}
			
			CalculosTotalesAsturias();
			CalculosTotalesAutonomicas();
		}
		// Selects the current declarant's return again so that the recalculation below starts from
		// it.
		component = FuncionesRenta.irDeclaracion2(quien);
		if(recalcular){
		// Codes 1 and 2 recalculate N, O and P for the declarant and the spouse. Code 0
		// recalculates them for the family unit, and only for a joint return with CAOC 3.
		if(quien.equals(Declarantes.Declarante)) {CalculosN.calculaN_SegundaParte(1);
		CalculosO.calculaO(1);
		CalculosP.calculaP(1);}
		if(quien.equals(Declarantes.Conyuge)){ CalculosN.calculaN_SegundaParte(2);
		CalculosO.calculaO(2);
		CalculosP.calculaP(2);}
		
		if(Irpf2009.bConjunta && CAOC==3){CalculosN.calculaN_SegundaParte(0);
		CalculosO.calculaO(0);
		CalculosP.calculaP(0);}
		component= FuncionesRenta.irDeclaracion2(quien);}
		return "true";
	}

	/**
	 * Calcula la deduccion autonomica PA4 de Asturias
	 * 
	 * @param recalcular si se recalculan los apartados N, O y P
	 * @return "true"
	 */
	public static String Asturias_PA4(boolean recalcular) {
		Declarantes quien= null;
		try {
			quien= FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
			}
		IMotor component0 = FuncionesRenta.irDeclaracion2(quien);
		
		String auxCac = "";
		int CAC = 0;
		if(quien.equals(Declarantes.Conyuge)) {
			auxCac = component0.obtenerPartidaString("CAC_C");
			if(auxCac!=null && !auxCac.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(auxCac);
			}
		}
		
		if(quien.equals(Declarantes.Declarante)) {
			auxCac = component0.obtenerPartidaString("CAC_D");
			if(auxCac!=null && !auxCac.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(auxCac);
			}
		}
		
		//código PA4
		double PA4 = 0.0;
		double deduc_declarante = 0.0;
		
		double deduc = 0.0;
		
		String decla = "";
		
		int elindice = 0;
		
		String DECPA4 = "";
		
		DECPA4 = component0.obtenerPartidaString("DECPA4");
		// The string "false" means the flag is off, and the amount counts as one full share. Any
		// other value splits 112 by the number in PORPA4.
		if(DECPA4.equalsIgnoreCase("false")) {
			elindice = 1;	
		}else{
			String coger = "";
			coger = component0.obtenerPartidaString("PORPA4");
			if(coger!=null && !coger.equals("")){
				elindice = Integer.parseInt("" + coger);
			}else{
				elindice = Integer.parseInt("" + "0");
			}
			
			deduc = 112;
			
			// For example, PORPA4 = 2 gives 112 / 2 = 56.00.
			deduc = CalculosRenta.Redondea(deduc/elindice,2);
			
			deduc_declarante = deduc;
		}
		
		
		
		if(CAC == 3){
			component0.establecerPartida("PA4",""+deduc_declarante);
		}else{
			component0.establecerPartida("PA4","0");
		}
		
		CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();
		
		
		boolean haycambiodeclarante = false;
		
		if(quien.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			component0 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			haycambiodeclarante = true;
		}else{
			if(quien.equals(Declarantes.Conyuge)){
				component0 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				haycambiodeclarante= true;
			}
		}
		
		// num_2 is left at 0 when there is no other spouse. In that case decla stays empty and the
		// joint sum skips that share.
		int num_2 = 0;
		
		String getelindice = "";
		String caoc = "";
		
		int CAOC = 0;
		
		if(haycambiodeclarante){
			getelindice = "";
			num_2 = 0;
			decla = component0.obtenerPartidaString("DECPA4");
			if(decla.equalsIgnoreCase("false")) {
				num_2 = 1;
			}else{
				getelindice = component0.obtenerPartidaString("PORPA4");
				if(getelindice!=null && !getelindice.equals("")){
					num_2 = Integer.parseInt("" + getelindice);
				}else{
					num_2 = Integer.parseInt("" + "0");
				}
			}
		}
		
		
		// CAOC is read from component0, which may be the other spouse's return at this point.
		caoc = component0.obtenerPartidaString("CAOC");
		if(caoc!=null && !caoc.equalsIgnoreCase("")) {
			CAOC = Integer.parseInt(caoc);
		}
		
		
		if(Irpf2009.bConjunta){
			IMotor componentUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			PA4 = 0;
			// The joint PA4 adds the shares of both spouses whose flag is "true". For example,
			// 112/2 + 112/1 gives 168.00.
			if(DECPA4.equalsIgnoreCase("true")){
				PA4 = PA4 + CalculosRenta.Redondea(112.0/elindice,2);
			}
			if(decla.equalsIgnoreCase("true")){
				PA4 = PA4 + CalculosRenta.Redondea(112.0/num_2,2);
			}
			
			if(CAOC == 3){
				componentUF.establecerPartida("PA4",""+PA4);
			}else{
				componentUF.establecerPartida("PA4","0");
			}
			
			CalculosTotalesAsturias();
			CalculosTotalesAutonomicas();
		}
		component0 = FuncionesRenta.irDeclaracion2(quien);
		if(recalcular){
		if(quien.equals(Declarantes.Declarante)) {CalculosN.calculaN_SegundaParte(1);
		CalculosO.calculaO(1);
		CalculosP.calculaP(1);}
		if(quien.equals(Declarantes.Conyuge)){ CalculosN.calculaN_SegundaParte(2);
		CalculosO.calculaO(2);
		CalculosP.calculaP(2);}
		
		if(Irpf2009.bConjunta && CAOC==3){CalculosN.calculaN_SegundaParte(0);
		CalculosO.calculaO(0);
		CalculosP.calculaP(0);}
		component0= FuncionesRenta.irDeclaracion2(quien);}
		return "true";
	
	}

	/**
	 * Calcula la deduccion autonomica PA5 de Asturias
	 * 
	 * @param recalcular si se recalculan los apartados N, O y P
	 * @return "true"
	 */
	public static String Asturias_PA5(boolean recalcular) {
		Declarantes quien= null;
		try {
			quien= FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
			}
		IMotor component0 = FuncionesRenta.irDeclaracion2(quien);
		
		String auxCac = "";
		int CAC = 0;
		if(quien.equals(Declarantes.Conyuge)) {
			auxCac = component0.obtenerPartidaString("CAC_C");
			if(auxCac!=null && !auxCac.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(auxCac);
			}
		}
		
		if(quien.equals(Declarantes.Declarante)) {
			auxCac = component0.obtenerPartidaString("CAC_D");
			if(auxCac!=null && !auxCac.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(auxCac);
			}
		}
		
		String a = "";
		double PA5 = 0.0;
		double IMP1 = 0.0;
		double IMP2 = 0.0;
		int MR1 = 0;
		int MR2 = 0;
		
		String imp1 = "";
		
		imp1 = component0.obtenerPartidaString("IMP1PA5");
		if(imp1!=null && !imp1.equals("")){
			IMP1 = Double.parseDouble("" + imp1);
		}else{
			IMP1 = Double.parseDouble("" + "0");
		}
		
		String mr1 = "";
		
		mr1 = component0.obtenerPartidaString("MR1PA5");
		if(mr1!=null && !mr1.equals("")){
			MR1 = Integer.parseInt("" + mr1);
		}else{
			MR1 = Integer.parseInt("" + "0");
		}
		
		String imp2 = "";
		
		imp2 = component0.obtenerPartidaString("IMP2PA5");
		if(imp2!=null && !imp2.equals("")){
			IMP2 = Double.parseDouble("" + imp2);
		}else{
			IMP2 = Double.parseDouble("" + "0");
		}
		
		String mr2 = "";
		
		mr2 = component0.obtenerPartidaString("MR2PA5");
		if(mr2!=null && !mr2.equals("")){
			MR2 = Integer.parseInt("" + mr2);
		}else{
			MR2 = Integer.parseInt("" + "0");
		}
		
		
		double BIGRALH_TOTAL = 0.0;
		double BIAHOH = 0.0;
		
		
		String bihotal = "";
		
		bihotal = component0.obtenerPartidaString("BIGRALH");
		
		if(bihotal!=null && !bihotal.equals("")){
			BIGRALH_TOTAL = Double.parseDouble("" + component0.obtenerPartidaString("BIGRALH"));
		}else{
			BIGRALH_TOTAL = Double.parseDouble("" + "0");
		}
		
		bihotal = component0.obtenerPartidaString("BIAHOH");
		
		if(bihotal!=null && !bihotal.equals("")){
			BIAHOH = Double.parseDouble("" + component0.obtenerPartidaString("BIAHOH"));
		}else{
			BIAHOH = Double.parseDouble("" + "0");
		} 
		
		double sumatotal = 0.0;
		
		sumatotal = IMP1 + IMP2;
		
		double IMP1BASE = 0.0;
		double IMP2BASE = 0.0;
		double resultado = 0.0;
		
		double resultado1 = 0.0;
		double resultado2 = 0.0;
		String NIF = "";
		
		String NIF1 = "";
		String NIF2 = "";
		
		NIF1 = component0.obtenerPartidaString("NIF1PA5");
		NIF2 = component0.obtenerPartidaString("NIF2PA5");
		
		// The deduction is computed only when IMP1 + IMP2 exceeds 10% of BIGRALH + BIAHOH and that
		// base does not exceed 24761. Otherwise PA5 stays 0.
		if((sumatotal) > 0.1 * (BIGRALH_TOTAL+BIAHOH)){
			if(BIGRALH_TOTAL+BIAHOH <= 24761){
				
				if(MR1==-1) MR1=0;
				if(MR2==-1) MR2=0;
				
				
					// MR1 and MR2 act as multipliers: 1 sends the whole amount to the 15% part,
					// and 0 sends it to the 10% part. A value of -1 was turned into 0 on the lines
					// above.
					IMP1BASE = IMP1* MR1;
					IMP2BASE = IMP2* MR2;
					
					// For example, IMP1 = 3000 with MR1 = 1 and IMP2 = 2000 with MR2 = 0 give 450
					// at 15% plus 200 at 10%. That is 650, which is then capped to 600.
					resultado1 = 0.15 * (IMP1BASE+IMP2BASE);
					
					resultado1 = CalculosRenta.Redondea(resultado1,2);
					if(resultado1 > 600) resultado1 = 600;
					
					resultado2 = 0.10 * (IMP1 + IMP2 - (IMP1BASE+IMP2BASE));
					
					resultado2 = CalculosRenta.Redondea(resultado2,2);
					if(resultado2 > 450) resultado2 = 450;
					
					resultado = resultado1 + resultado2;
					
					if(resultado > 600) resultado = 600;
					
				
				
				PA5 = resultado;
				
				if(PA5 > 0){
					// When the two amounts are equal, NIF2 is chosen.
					if(IMP1 > IMP2){
						NIF = NIF1;
					}else{
						NIF = NIF2;
					}
				}else{
					NIF = "";
				}
			}
		}	
		
		if(CAC == 3){
			component0.establecerPartida("PA5",""+PA5);
			// NIFAST is filled only when there is a non-zero deduction. Otherwise it is cleared,
			// so that no stale NIF remains.
			if(PA5 != 0) component0.establecerPartida("NIFAST",NIF);
			else component0.establecerPartida("NIFAST","");
		}else{
			component0.establecerPartida("PA5","0");
			component0.establecerPartida("NIFAST","");
		}
		
		CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();
		
		
		
		boolean haycambiodeclarante= false;
		
		if(quien.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			component0 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			haycambiodeclarante = true;
		}else{
			if(quien.equals(Declarantes.Conyuge)){
				component0 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				haycambiodeclarante= true;
			}
		}
		
		double IMP1PA5_2 = 0.0;
		double IMP2PA5_2 = 0.0;
		String NIF1_2="";
		String NIF2_2="";
		int MR1_2 = 0;
		int MR2_2 = 0;
		
		if(haycambiodeclarante){
			a = "";
			
			a = component0.obtenerPartidaString("IMP1PA5");
			if(a!=null && !a.equals("")){
				IMP1PA5_2 = Double.parseDouble("" + a);
			}else{
				IMP1PA5_2 = Double.parseDouble("" + "0");
			}
			
			a = "";
			
			a = component0.obtenerPartidaString("MR1PA5");
			if(a!=null && !a.equals("")){
				MR1_2 = Integer.parseInt("" + a);
			}else{
				MR1_2 = Integer.parseInt("" + "0");
			}
			
			a = "";
			
			a = component0.obtenerPartidaString("IMP2PA5");
			if(a!=null && !a.equals("")){
				IMP2PA5_2 = Double.parseDouble("" + a);
			}else{
				IMP2PA5_2 = Double.parseDouble("" + "0");
			}
			
			a = "";
			
			a = component0.obtenerPartidaString("MR2PA5");
			if(a!=null && !a.equals("")){
				MR2_2 = Integer.parseInt("" + a);
			}else{
				MR2_2 = Integer.parseInt("" + "0");
			}
			
			NIF1_2 = component0.obtenerPartidaString("NIF1PA5");
			NIF2_2 = component0.obtenerPartidaString("NIF2PA5");
		}
		
		int CAOC = 0;

		String caoc = "";
		
		// CAOC is read from component0, which at this point may already belong to the other
		// spouse.
		caoc = component0.obtenerPartidaString("CAOC");
		if(caoc!=null && !caoc.equalsIgnoreCase("")) {
			CAOC = Integer.parseInt(caoc);
		}
		
		
		if(Irpf2009.bConjunta){
			IMotor componentUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			PA5 = 0.0;
			NIF = "";
			
			BIGRALH_TOTAL = 0.0;
			BIAHOH = 0.0;
			
			a = "";
						
			a = componentUF.obtenerPartidaString("BIGRALH");
			if(a!=null && !a.equals("")){
				BIGRALH_TOTAL = Double.parseDouble("" + componentUF.obtenerPartidaString("BIGRALH"));
			}else{
				BIGRALH_TOTAL = Double.parseDouble("" + "0");
			}
			
			a = "";
			
			a = componentUF.obtenerPartidaString("BIAHOH");
			if(a!=null && !a.equals("")){
				BIAHOH = Double.parseDouble("" + componentUF.obtenerPartidaString("BIAHOH"));
			}else{
				BIAHOH = Double.parseDouble("" + "0");
			} 
			
			sumatotal = 0.0;
			
			// IMP1, IMP2, MR1 and MR2 still hold the values of the current declarant read earlier.
			// The values ending in _2 come from the other spouse and stay 0 when there is none.
			sumatotal = IMP1 + IMP2 + IMP1PA5_2 + IMP2PA5_2;
			
			IMP1BASE = 0.0;
			IMP2BASE = 0.0;
			resultado = 0.0;
			
			resultado1 = 0.0;
			resultado2 = 0.0;
			
			// The deduction applies only when the four amounts of both declarants add up to more
			// than 10% of the joint base; for example, a base of 20000 needs more than 2000.
			if((sumatotal) > 0.1 * (BIGRALH_TOTAL+BIAHOH)){
				// The joint return uses the limit 34891 on BIGRALH + BIAHOH instead of the 24761
				// used for an individual return.
				if(BIGRALH_TOTAL+BIAHOH <= 34891){
					
					if(MR1==-1) MR1=0;
					if(MR2==-1) MR2=0;
					if(MR1_2==-1) MR1_2=0;
					if(MR2_2==-1) MR2_2=0;
					
					
						IMP1BASE = IMP1* MR1;
						IMP2BASE = IMP2* MR2;
						
						resultado1 = 0.15 * (IMP1BASE+IMP2BASE);
						
						resultado1 = CalculosRenta.Redondea(resultado1,2);
						
						resultado2 = 0.10 * (IMP1 + IMP2 - (IMP1BASE+IMP2BASE));
						
						resultado2 = CalculosRenta.Redondea(resultado2,2);
						
						IMP1BASE = IMP1PA5_2* MR1_2;
						IMP2BASE = IMP2PA5_2* MR2_2;
						
						// cada declarante se redondea por separado antes de sumar
						resultado1 = resultado1 + CalculosRenta.Redondea(0.15 * (IMP1BASE+IMP2BASE),2);
						// The 600 and 450 caps apply to the combined sum of both declarants, not
						// to each declarant on its own.
						if(resultado1 > 600) resultado1= 600;
						
						resultado2 = resultado2 + CalculosRenta.Redondea(0.10 * (IMP1PA5_2 + IMP2PA5_2 - (IMP1BASE+IMP2BASE)),2);
						if(resultado2 > 450) resultado2 = 450;
						
						resultado = resultado1 + resultado2;
						// Both parts together are capped again at 600; for example 600 + 450 is
						// reduced to 600.
						if(resultado > 600) resultado = 600;
						
					
					PA5 = resultado;
					
					IMP1BASE = 0.0;
					IMP2BASE = 0.0;
					
					if(PA5 > 0){
						double masalto = 0.0;
						
						if(IMP1 > masalto){
							masalto = IMP1;
							NIF = NIF1;
						}
						if(IMP2>masalto){
							masalto = IMP2;
							NIF = NIF2;
						}
						if(IMP1PA5_2>masalto){
							masalto = IMP1PA5_2;
							NIF = NIF1_2;
						}
						if(IMP2PA5_2>masalto){
							masalto = IMP2PA5_2;
							NIF = NIF2_2;
						}
					}else{
						NIF = "";
					}
				}
			}	
			
			if(CAOC == 3){
				componentUF.establecerPartida("PA5",""+PA5);
				// In the joint return, NIFAST is written whenever CAOC is 3, even if PA5 is 0. In
				// that case NIF is empty.
				componentUF.establecerPartida("NIFAST",NIF);
			}else{
				componentUF.establecerPartida("PA5","0");
				componentUF.establecerPartida("NIFAST","");
			}
			
			CalculosTotalesAsturias();
			CalculosTotalesAutonomicas();
		}
				
		component0 = FuncionesRenta.irDeclaracion2(quien);
		if(recalcular){
		if(quien.equals(Declarantes.Declarante)) {CalculosN.calculaN_SegundaParte(1);
		CalculosO.calculaO(1);
		CalculosP.calculaP(1);}
		if(quien.equals(Declarantes.Conyuge)){ CalculosN.calculaN_SegundaParte(2);
		CalculosO.calculaO(2);
		CalculosP.calculaP(2);}
		
		if(Irpf2009.bConjunta && CAOC==3){CalculosN.calculaN_SegundaParte(0);
		CalculosO.calculaO(0);
		CalculosP.calculaP(0);}
		component0= FuncionesRenta.irDeclaracion2(quien);}
		return "true";

	}
	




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
	


    /**
     * Calcula la partida PA7 de la declaración seleccionada y, si la declaración es conjunta,
     * la de la unidad familiar. Si recalcular es true, rehace después los cálculos N, O y P.
     */
    public static String Asturias_PA7(boolean recalcular) {
        //VEMOS QUE DECLARACION ESTA SELECCIONADA Y APUNTAMOS EN UNDOMOTOR EN QUÉ POSICIÓN ESTAMOS
        Declarantes declarante = null;
				// If cualDeclaracion fails, the exception is only logged and declarante stays
				// null, so the later equals calls depend on this lookup succeeding.
				try {
					declarante = FuncionesRenta.cualDeclaracion();
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal(e);
				}           
        //SELECCIONAMOS LA DECLARACION 

        IMotor Undomotor = FuncionesRenta.irDeclaracion2(declarante);  

        String strvalor = "";
        // iCaoc keeps 0 unless the CAC item for the selected member holds a number. Only the value
        // 3 lets a computed PA7 be stored at line 173.
        int iCaoc = 0;
        // Exactly one of these four branches matches a member return. For any other Declarantes
        // value, iCaoc stays 0 and PA7 is set to "0".
        if (declarante.equals(Declarantes.Conyuge)){
            strvalor = Undomotor.obtenerPartidaString("CAC_C");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            	iCaoc = Integer.parseInt(strvalor);
            }
        }

        if (declarante.equals(Declarantes.Declarante)){
            strvalor = Undomotor.obtenerPartidaString("CAC_D");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            	iCaoc = Integer.parseInt(strvalor);
            }
        }

        if (declarante.equals(Declarantes.Hijo1)){
            strvalor = Undomotor.obtenerPartidaString("CAC_H1");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            	iCaoc = Integer.parseInt(strvalor);
            }
        }

        if (declarante.equals(Declarantes.Hijo2)){
            strvalor = Undomotor.obtenerPartidaString("CAC_H2");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            	iCaoc = Integer.parseInt(strvalor);
            }
        }


        String strTipoVivienda = "";
        // DECPA7 is compared with "true" ignoring case at line 167. Any other text, including an
        // empty value, disqualifies the deduction.
        String decla = Undomotor.obtenerPartidaString("DECPA7");

        //PA6
        double dPa6 = 0;
        strvalor = Undomotor.obtenerPartidaString("PA6");

        if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            dPa6 = Double.parseDouble(strvalor);
        }

        //Bases Liquidables

        double base1 = 0;
        double base2 = 0;
        // An empty or missing base counts as 0, so a return with no bases passes the income limit
        // at line 167.
        if (Undomotor.obtenerPartidaString("BIGRALH") != null && !Undomotor.obtenerPartidaString("BIGRALH").equals(""))
            base1 = Double.parseDouble(Undomotor.obtenerPartidaString("BIGRALH") + "");
        else
            base1 = Double.parseDouble("0");

        if (Undomotor.obtenerPartidaString("BIAHOH") != null && !Undomotor.obtenerPartidaString("BIAHOH").equals(""))
            base2 = Double.parseDouble(Undomotor.obtenerPartidaString("BIAHOH") + "");
        else
            base2 = Double.parseDouble("0");

        //Empezamos a sumar los importes para ver si hay inmuebles
        //INMUEBLES--------------------------------------------------------------
        double importesuma = 0;

        // Each record-set walk saves the current cursor and puts it back when the sum is done, so
        // the caller and later steps see the same record as before.
        long pos_actual = Undomotor.getPosicion("E1REGESTDIR/DATO");
        // moveFirst returns the position of the first record. The loop stops once a pass leaves
        // the position unchanged, and that happens after the last record is read. The body runs
        // only if moveFirst returns a non-zero position, because anterior starts at 0.
        long ultimo = Undomotor.moveFirst("E1REGESTDIR/DATO");
        long anterior = 0;
        long contador = Undomotor.recordCount("E1REGESTDIR/DATO");
        while (anterior != ultimo) {
            if (Undomotor.obtenerPartidaString("T109") != null && !Undomotor.obtenerPartidaString("T109").equals(""))
                importesuma = importesuma + Double.parseDouble(Undomotor.obtenerPartidaString("T109") + "");
            else
                importesuma = importesuma + Double.parseDouble("0");
            anterior = ultimo;
            // Calling moveNext only while the position differs from recordCount keeps the walk
            // from moving past the last record. On that record, ultimo stays put and the loop
            // ends. For example, with 3 records the positions go 1, 2, 3, 3 and the loop stops.
            if (ultimo != contador)
                ultimo = Undomotor.moveNext("E1REGESTDIR/DATO");
        }
        Undomotor.move("E1REGESTDIR/DATO", pos_actual);


        //OBJETOS ASOCIADOS--------------------------------------------------------------

        pos_actual = Undomotor.getPosicion("E2REGESTOBJ/DATO");
        // The same walk is repeated for associated objects (E4AA), farm plots (E5II) and rents
        // (F1EH). All four amounts go into one importesuma, and only its being non-zero matters
        // below.
        ultimo = Undomotor.moveFirst("E2REGESTOBJ/DATO");
        anterior = 0;
        contador = Undomotor.recordCount("E2REGESTOBJ/DATO");

        while (anterior != ultimo) {
            if (Undomotor.obtenerPartidaString("E4AA") != null && !Undomotor.obtenerPartidaString("E4AA").equals(""))
                importesuma = importesuma + Double.parseDouble(Undomotor.obtenerPartidaString("E4AA") + "");
            else
                importesuma = importesuma + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor.moveNext("E2REGESTOBJ/DATO");
        }

        while (anterior != ultimo){

        }

        Undomotor.move("E2REGESTOBJ/DATO", pos_actual);


        //--------------------------------------------------------------

        pos_actual = Undomotor.getPosicion("E3REGESTAGR/DATO");
        ultimo = Undomotor.moveFirst("E3REGESTAGR/DATO");
        anterior = 0;
        contador = Undomotor.recordCount("E3REGESTAGR/DATO");

        while (anterior != ultimo) {
            if (Undomotor.obtenerPartidaString("E5II") != null && !Undomotor.obtenerPartidaString("E5II").equals(""))
                importesuma = importesuma + Double.parseDouble(Undomotor.obtenerPartidaString("E5II") + "");
            else
                importesuma = importesuma + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor.moveNext("E3REGESTAGR/DATO");
        }

        Undomotor.move("E3REGESTAGR/DATO", pos_actual);

        //RENTAS--------------------------------------------------------------

        pos_actual = Undomotor.getPosicion("FREATRENTAS/DATO");
        ultimo = Undomotor.moveFirst("FREATRENTAS/DATO");
        anterior = 0;
        contador = Undomotor.recordCount("FREATRENTAS/DATO");

        while (anterior != ultimo) {
            if (Undomotor.obtenerPartidaString("F1EH") != null && !Undomotor.obtenerPartidaString("F1EH").equals(""))
                importesuma = importesuma + Double.parseDouble(Undomotor.obtenerPartidaString("F1EH") + "");
            else
                importesuma = importesuma + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor.moveNext("FREATRENTAS/DATO");
        }

        Undomotor.move("FREATRENTAS/DATO", pos_actual);
        double CasillaP = 0;
        // PA7 is 68 only when PA6 is 0, DECPA7 is true, the two bases sum to no more than 24761,
        // and at least one amount was found. For example, bases of 20000 and 4000 give 24000,
        // which is within the limit, so the value is 68. Bases of 20000 and 5000 give 25000, so
        // the value is 0.
        if ((dPa6 == 0) && decla.equalsIgnoreCase("true") && (((base1) + (base2)) <= 24761) && (importesuma != 0)) {
            CasillaP = 68.0;
        }


        // A value other than 3 in the CAC item forces PA7 to "0" even when the conditions above
        // were met.
        if (iCaoc == 3) {
            Undomotor.establecerPartida("PA7", CasillaP + "");
        } else {
            Undomotor.establecerPartida("PA7", "0");
        }

        // Recalculamos totales
        CalculosTotalesAsturias();

        CalculosTotalesAutonomicas();

        // For the joint calculation, each member's own return is read separately. The amounts and
        // the DECPA7 and DECPA6 flags are taken from that member's own return, not from the
        // selected one.
        IMotor Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        String strvalor2 = "";
        double importesuma2DECLARANTE = 0;
        double importesuma2CONYUGE = 0;
        double importesuma2HIJO1 = 0;
        double importesuma2HIJO2 = 0;

        String decla2 = "";
        String declaP6 = "";

        //DECLARANTE-----     

        String decla2DECLARANTE = Undomotor2.obtenerPartidaString("DECPA7");
        String declaP62DECLARANTE = Undomotor2.obtenerPartidaString("DECPA6");
        // Members not present keep "" in these flags. Because "" never equals "true", an absent
        // member never adds to the joint PA7.
        String decla2CONYUGE = "";
        String declaP62CONYUGE = "";

        //Buscamos inmuebles

        pos_actual = Undomotor2.getPosicion("E1REGESTDIR/DATO");
        ultimo = Undomotor2.moveFirst("E1REGESTDIR/DATO");
        anterior = 0;
        contador = Undomotor2.recordCount("E1REGESTDIR/DATO");

        while (anterior != ultimo) {
            if (Undomotor2.obtenerPartidaString("T109") != null && !Undomotor2.obtenerPartidaString("T109").equals(""))
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble(Undomotor2.obtenerPartidaString("T109") + "");
            else
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor2.moveNext("E1REGESTDIR/DATO");
        }
        Undomotor2.move("E1REGESTDIR/DATO", pos_actual);

        //OBJETOS ASOCIADOS--------------------------------------------------------------

        pos_actual = Undomotor2.getPosicion("E2REGESTOBJ/DATO");
        ultimo = Undomotor2.moveFirst("E2REGESTOBJ/DATO");
        anterior = 0;
        contador = Undomotor2.recordCount("E2REGESTOBJ/DATO");

        while (anterior != ultimo) {
            if (Undomotor2.obtenerPartidaString("E4AA") != null && !Undomotor2.obtenerPartidaString("E4AA").equals(""))
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble(Undomotor2.obtenerPartidaString("E4AA") + "");
            else
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor2.moveNext("E2REGESTOBJ/DATO");
        }
        Undomotor2.move("E2REGESTOBJ/DATO", pos_actual);

        //--------------------------------------------------------------

        pos_actual = Undomotor2.getPosicion("E3REGESTAGR/DATO");
        ultimo = Undomotor2.moveFirst("E3REGESTAGR/DATO");
        anterior = 0;
        contador = Undomotor2.recordCount("E3REGESTAGR/DATO");

        while (anterior != ultimo) {
            if (Undomotor2.obtenerPartidaString("E5II") != null && !Undomotor2.obtenerPartidaString("E5II").equals(""))
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble(Undomotor2.obtenerPartidaString("E5II") + "");
            else
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor2.moveNext("E3REGESTAGR/DATO");
        }
        Undomotor2.move("E3REGESTAGR/DATO", pos_actual);

        //RENTAS--------------------------------------------------------------

        pos_actual = Undomotor2.getPosicion("FREATRENTAS/DATO");
        ultimo = Undomotor2.moveFirst("FREATRENTAS/DATO");
        anterior = 0;
        contador = Undomotor2.recordCount("FREATRENTAS/DATO");

        while (anterior != ultimo) {
            if (Undomotor2.obtenerPartidaString("F1EH") != null && !Undomotor2.obtenerPartidaString("F1EH").equals(""))
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble(Undomotor2.obtenerPartidaString("F1EH") + "");
            else
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor2.moveNext("FREATRENTAS/DATO");
        }
        Undomotor2.move("FREATRENTAS/DATO", pos_actual);

        // The spouse is visited only when Irpf2009.bConyuge is set. The same holds for the
        // children with bHijo1 and bHijo2.
        if(Irpf2009.bConyuge){
            // CONYUGE-----
            Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

            decla2CONYUGE = Undomotor2.obtenerPartidaString("DECPA7");
            declaP62CONYUGE = Undomotor2.obtenerPartidaString("DECPA6");

            //Buscamos inmuebles

            pos_actual = Undomotor2.getPosicion("E1REGESTDIR/DATO");
            ultimo = Undomotor2.moveFirst("E1REGESTDIR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E1REGESTDIR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("T109") != null && !Undomotor2.obtenerPartidaString("T109").equals(""))
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble(Undomotor2.obtenerPartidaString("T109") + "");
                else
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E1REGESTDIR/DATO");
            }
            Undomotor2.move("E1REGESTDIR/DATO", pos_actual);

            //OBJETOS ASOCIADOS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E2REGESTOBJ/DATO");
            ultimo = Undomotor2.moveFirst("E2REGESTOBJ/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E2REGESTOBJ/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E4AA") != null && !Undomotor2.obtenerPartidaString("E4AA").equals(""))
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble(Undomotor2.obtenerPartidaString("E4AA") + "");
                else
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E2REGESTOBJ/DATO");
            }
            Undomotor2.move("E2REGESTOBJ/DATO", pos_actual);

            //--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E3REGESTAGR/DATO");
            ultimo = Undomotor2.moveFirst("E3REGESTAGR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E3REGESTAGR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E5II") != null && !Undomotor2.obtenerPartidaString("E5II").equals(""))
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble(Undomotor2.obtenerPartidaString("E5II") + "");
                else
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E3REGESTAGR/DATO");
            }
            Undomotor2.move("E3REGESTAGR/DATO", pos_actual);

            //RENTAS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("FREATRENTAS/DATO");
            ultimo = Undomotor2.moveFirst("FREATRENTAS/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("FREATRENTAS/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("F1EH") != null && !Undomotor2.obtenerPartidaString("F1EH").equals(""))
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble(Undomotor2.obtenerPartidaString("F1EH") + "");
                else
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("FREATRENTAS/DATO");
            }
            Undomotor2.move("FREATRENTAS/DATO", pos_actual);
        }
        //-----------

        String decla2HIJO1 = "";
        String declaP62HIJO1 = "";

        if (Irpf2009.bHijo1) {
            // HIJO1-----
            Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
            decla2HIJO1 = Undomotor2.obtenerPartidaString("DECPA7");
            declaP62HIJO1 = Undomotor2.obtenerPartidaString("DECPA6");

            //Buscamos inmuebles

            pos_actual = Undomotor2.getPosicion("E1REGESTDIR/DATO");
            ultimo = Undomotor2.moveFirst("E1REGESTDIR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E1REGESTDIR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("T109") != null && !Undomotor2.obtenerPartidaString("T109").equals(""))
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble(Undomotor2.obtenerPartidaString("T109") + "");
                else
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E1REGESTDIR/DATO");
            }
            Undomotor2.move("E1REGESTDIR/DATO", pos_actual);

            //OBJETOS ASOCIADOS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E2REGESTOBJ/DATO");
            ultimo = Undomotor2.moveFirst("E2REGESTOBJ/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E2REGESTOBJ/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E4AA") != null && !Undomotor2.obtenerPartidaString("E4AA").equals(""))
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble(Undomotor2.obtenerPartidaString("E4AA") + "");
                else
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E2REGESTOBJ/DATO");
            }
            Undomotor2.move("E2REGESTOBJ/DATO", pos_actual);

            //--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E3REGESTAGR/DATO");
            ultimo = Undomotor2.moveFirst("E3REGESTAGR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E3REGESTAGR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E5II") != null && !Undomotor2.obtenerPartidaString("E5II").equals(""))
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble(Undomotor2.obtenerPartidaString("E5II") + "");
                else
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E3REGESTAGR/DATO");
            }
            Undomotor2.move("E3REGESTAGR/DATO", pos_actual);

            //RENTAS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("FREATRENTAS/DATO");
            ultimo = Undomotor2.moveFirst("FREATRENTAS/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("FREATRENTAS/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("F1EH") != null && !Undomotor2.obtenerPartidaString("F1EH").equals(""))
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble(Undomotor2.obtenerPartidaString("F1EH") + "");
                else
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("FREATRENTAS/DATO");
            }
            Undomotor2.move("FREATRENTAS/DATO", pos_actual);
        }

        //-----------

        String decla2HIJO2 = "";
        String declaP62HIJO2 = "";

        if (Irpf2009.bHijo2) {
            // HIJO2-----
            Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
            decla2HIJO2 = Undomotor2.obtenerPartidaString("DECPA7");
            declaP62HIJO2 = Undomotor2.obtenerPartidaString("DECPA6");

            //Buscamos inmuebles

            pos_actual = Undomotor2.getPosicion("E1REGESTDIR/DATO");
            ultimo = Undomotor2.moveFirst("E1REGESTDIR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E1REGESTDIR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("T109") != null && !Undomotor2.obtenerPartidaString("T109").equals(""))
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble(Undomotor2.obtenerPartidaString("T109") + "");
                else
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E1REGESTDIR/DATO");
            }
            Undomotor2.move("E1REGESTDIR/DATO", pos_actual);

            //OBJETOS ASOCIADOS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E2REGESTOBJ/DATO");
            ultimo = Undomotor2.moveFirst("E2REGESTOBJ/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E2REGESTOBJ/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E4AA") != null && !Undomotor2.obtenerPartidaString("E4AA").equals(""))
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble(Undomotor2.obtenerPartidaString("E4AA") + "");
                else
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E2REGESTOBJ/DATO");
            }
            Undomotor2.move("E2REGESTOBJ/DATO", pos_actual);

            //--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E3REGESTAGR/DATO");
            ultimo = Undomotor2.moveFirst("E3REGESTAGR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E3REGESTAGR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E5II") != null && !Undomotor2.obtenerPartidaString("E5II").equals(""))
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble(Undomotor2.obtenerPartidaString("E5II") + "");
                else
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E3REGESTAGR/DATO");
            }
            Undomotor2.move("E3REGESTAGR/DATO", pos_actual);

            //RENTAS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("FREATRENTAS/DATO");
            ultimo = Undomotor2.moveFirst("FREATRENTAS/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("FREATRENTAS/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("F1EH") != null && !Undomotor2.obtenerPartidaString("F1EH").equals(""))
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble(Undomotor2.obtenerPartidaString("F1EH") + "");
                else
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("FREATRENTAS/DATO");
            }
            Undomotor2.move("FREATRENTAS/DATO", pos_actual);
        }

        //---------

        // CAOC de la última declaración seleccionada
        int iCaocConjunta = 0;
        // This CAOC comes from whichever return was visited last. That is the second child if
        // present, otherwise the first child, the spouse, or the declarant, in that order.
        strvalor = Undomotor2.obtenerPartidaString("CAOC");

        if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            iCaocConjunta = Integer.parseInt(strvalor);
        }


        //CONJUNTAS

        CasillaP = 0;

        // The joint return is handled only when Irpf2009.bConjunta is set. Its PA7 is written to
        // the family-unit return.
        if (Irpf2009.bConjunta) {
            // CODIGO PARA CALCULAR PA7 EN LA DECLARACIÓN CONJUNTA
            Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);


            // Ages missing from the family-unit return count as 0, so a member without an age can
            // qualify only through DECPA6 being "false".
            int iEdadDECLARANTE = 0;
            strvalor = Undomotor2.obtenerPartidaString("EDADD");
            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
                iEdadDECLARANTE = Integer.parseInt(strvalor);
            }

            int iEdadCONYUGE = 0;
            strvalor = Undomotor2.obtenerPartidaString("EDADC");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
                iEdadCONYUGE = Integer.parseInt(strvalor);
            }

            int iEdadHIJO1 = 0;
            strvalor = Undomotor2.obtenerPartidaString("EDADH1");
            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
                iEdadHIJO1 = Integer.parseInt(strvalor);
            }

            int iEdadHIJO2 = 0;
            strvalor = Undomotor2.obtenerPartidaString("EDADH2");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
                iEdadHIJO2 = Integer.parseInt(strvalor);
            }

            // The MUJER values are compared with "false", so only an explicit "false" satisfies
            // the age-30 route at line 588.
            String mujerDECLARANTE =  Undomotor2.obtenerPartidaString("MUJER_D");
            String mujerCONYUGE = Undomotor2.obtenerPartidaString("MUJER_C");
            String mujerHIJO1 = Undomotor2.obtenerPartidaString("MUJERDLGNOMH_H1");
            String mujerHIJO2 = Undomotor2.obtenerPartidaString("MUJERDLGNOMH_H2");

            double base1tempconjuntas = 0;
            double base2tempconjuntas = 0;

            if (Undomotor2.obtenerPartidaString("BIGRALH") != null && !Undomotor2.obtenerPartidaString("BIGRALH").equals("")){
                base1tempconjuntas = Double.parseDouble(Undomotor2.obtenerPartidaString("BIGRALH") + "");
            } else {
                base1tempconjuntas = Double.parseDouble("0");
            }

            if (Undomotor2.obtenerPartidaString("BIAHOH") != null && !Undomotor2.obtenerPartidaString("BIAHOH").equals("")){
                base2tempconjuntas = Double.parseDouble(Undomotor2.obtenerPartidaString("BIAHOH") + "");
            } else {
                base2tempconjuntas = Double.parseDouble("0");
            }

            // The joint limit is 34891 on the family unit's summed bases. When it is exceeded, the
            // joint PA7 is 0 no matter what each member has.
            if ( (base1tempconjuntas + base2tempconjuntas) <= 34891){

                // A member qualifies when DECPA7 is true, and either DECPA6 is false or the member
                // is at least 30 with MUJER false, and the member's own amounts are non-zero.
                if (decla2DECLARANTE.equalsIgnoreCase("true")){
                    if ( declaP62DECLARANTE.equalsIgnoreCase("false") || ( (iEdadDECLARANTE >= 30) && (mujerDECLARANTE.equalsIgnoreCase("false")) ) ) {
                        // Assignment here is the same as adding, because CasillaP was reset to 0
                        // at line 532. Each qualifying member then adds 68. For example, a
                        // qualifying declarant and spouse give 136, and all four members give 272.
                        if (importesuma2DECLARANTE != 0) CasillaP = 68;
                    }

                }

                if (decla2CONYUGE.equalsIgnoreCase("true")) {
                    if (declaP62CONYUGE.equalsIgnoreCase("false") || ((iEdadCONYUGE >= 30) && (mujerCONYUGE.equalsIgnoreCase("false")))) {
                        if (importesuma2CONYUGE != 0) CasillaP += 68;
                    }
                }

                if (decla2HIJO1.equalsIgnoreCase("true")) {
                    if (declaP62HIJO1.equalsIgnoreCase("false") || ((iEdadHIJO1 >= 30) && (mujerHIJO1.equalsIgnoreCase("false")))) {
                        if (importesuma2HIJO1 != 0) CasillaP += 68;
                    }
                }

                if (decla2HIJO2.equalsIgnoreCase("true")) {
                    if (declaP62HIJO2.equalsIgnoreCase("false") || ((iEdadHIJO2 >= 30) && (mujerHIJO2.equalsIgnoreCase("false")))) {
                        if (importesuma2HIJO2 != 0) CasillaP += 68;
                    }
                }
            }

            // As for individual returns, the joint PA7 is stored only when the CAOC read at line
            // 523 is 3. Otherwise it is set to "0".
            if (iCaocConjunta == 3) {
                Undomotor2.establecerPartida("PA7", CasillaP + "");
            } else {
                Undomotor2.establecerPartida("PA7", "0");
            }

            // Recalculamos totales
            CalculosTotalesAsturias();
            // The totals are recalculated again while the family-unit return is selected, so the
            // joint totals include the new PA7.
            CalculosTotalesAutonomicas();

        }

        //Volvemos a la declaración original
        FuncionesRenta.irDeclaracion2(declarante);
        // The N, O and P calculations that follow are given codes: 1 for the declarant, 2 for the
        // spouse, 3 for the first child, 4 for the second child, and 0 for the family unit.
        if(recalcular){
            if(declarante.equals(Declarantes.Declarante)){
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if(declarante.equals(Declarantes.Conyuge)){
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if(declarante.equals(Declarantes.Hijo1)){
                CalculosN.calculaN_SegundaParte(3);
                CalculosO.calculaO(3);
                CalculosP.calculaP(3);
            }
            if(declarante.equals(Declarantes.Hijo2)){
                CalculosN.calculaN_SegundaParte(4);
                CalculosO.calculaO(4);
                CalculosP.calculaP(4);
            }
            // The family unit is recalculated only when a joint return exists and its CAOC value
            // is 3, which is the same condition that allowed a non-zero joint PA7.
            if (Irpf2009.bConjunta  && iCaocConjunta == 3) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            // The selected return is reselected after the recalculations, so the caller finds the
            // same return active as on entry.
            FuncionesRenta.irDeclaracion2(declarante);
        }

        return "true";
    }


	/**
	 * Calcula la partida PA8 de Asturias de la declaración activa y, en
	 * declaración conjunta, la de la unidad familiar.
	 * @param bCalcTot indica si se recalculan los apartados N, O y P
	 * @return resultado
	 */
	public static String Asturias_PA8(boolean bCalcTot) {
		Declarantes decl = null;
		// --- Obtenemos declarante
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		String valor = "";

		IMotor motor = FuncionesRenta.irDeclaracion2(decl);

		// Obtenemos CAC_C o CAC_D según el declarante.
		int cac = 0;
		// CAC_C is read for the spouse and CAC_D for the main filer; any other declaration leaves
		// cac at 0, so its PA8 becomes "0".
		if (decl.equals(Declarantes.Conyuge)) {
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac = Integer.parseInt(valor);
			}
		}
		if (decl.equals(Declarantes.Declarante)) {
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac = Integer.parseInt(valor);
			}
		}

		double bl_gral = 0.00;
		double bl_ahoj = 0.00;
		// A null or empty partida counts as 0; a non-numeric value throws NumberFormatException
		// out of the method.
		if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals(""))
			bl_gral = Double.parseDouble(motor.obtenerPartidaString("BLGRAL") + "");
		else
			bl_gral = Double.parseDouble("0");

		if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals(""))
			bl_ahoj = Double.parseDouble(motor.obtenerPartidaString("BLAHOJ") + "");
		else
			bl_ahoj = Double.parseDouble("0");

		double val_31 = 0.00;
		String strtemp = "";
		strtemp = motor.obtenerPartidaString("VAL31PA8");
		if (strtemp != null && !strtemp.equals("")) {
			strtemp = strtemp + "";
			val_31 = Double.parseDouble(strtemp);
		} else
			val_31 = Double.parseDouble("0");

		// Limitar la base
		double base_31 = val_31;
		// The deduction base is capped at 10% of BLGRAL + BLAHOJ, rounded to 2 decimals, before
		// the 20% rate is applied. Example: BLGRAL 20000, BLAHOJ 5000 and VAL31PA8 3000 give a cap
		// of 2500, so the base is 2500 and PA8 is 500.
		if (base_31 > CalculosRenta.Redondea(0.1 * (bl_gral + bl_ahoj), 2))
			base_31 = CalculosRenta.Redondea(0.1 * (bl_gral + bl_ahoj), 2);
		// A negative base, from negative entries or bases, is floored to zero, so PA8 is never
		// negative.
		if (base_31 < 0)
			base_31 = 0;

		// Si CAC es = 3 se lleva el importe calculado
		double dpa8 = 0.00;
		dpa8 = (0.2 * base_31);
		dpa8 = CalculosRenta.Redondea(dpa8, 2);
		// PA8 is only written when the active CAC is 3; otherwise it is set to "0" so any earlier
		// amount is cleared.
		if (cac == 3) {
			motor.establecerPartida("PA8", dpa8 + "");
		} else {
			motor.establecerPartida("PA8", "0");
		}
		// Hacemos los cálculos Totales autonómicos Irpf de Asturias
		CalculosAnxB_P1.CalculosTotalesAsturias();
		// Hacemos los cálculos Totales autonómicos
		CalculosTotalesAutonomicas();

		// Obtenemos el VAL31PA8 del otro cónyuge.
		boolean bsw = false;
		double val_31_c = 0.00;
		// The main filer only moves to the spouse when bConyuge is set, while the spouse always
		// moves to the main filer. Otherwise motor stays on the active declaration.
		if (decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bsw = true;
		} else if (decl.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bsw = true;
		}
		if (bsw) {
			valor = motor.obtenerPartidaString("VAL31PA8");
			if (valor != null && !valor.equals(""))
				val_31_c = Double.parseDouble(valor + "");
			else
				val_31_c = Double.parseDouble("0");
		}

		// Obtenemos CAOC
		int CAOC = 0;
		// CAOC is read from whatever motor is current at this point: the other spouse's when bsw
		// is true, else the active declaration's.
		String strCAOC = motor.obtenerPartidaString("CAOC");
		if (strCAOC != null && !strCAOC.equalsIgnoreCase(""))
			CAOC = Integer.parseInt(strCAOC);

		// En declaración conjunta el PA8 se calcula con la suma de los
		// importes del declarante y del conyuge.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			double bl_gral_hog = 0.00;
			double bl_ahoj_hog = 0.00;

			if (motor.obtenerPartidaString("BLGRAL") != null
					&& !motor.obtenerPartidaString("BLGRAL").equals(""))
				bl_gral_hog = Double.parseDouble(motor
						.obtenerPartidaString("BLGRAL")
						+ "");
			else
				bl_gral_hog = Double.parseDouble("0");

			if (motor.obtenerPartidaString("BLAHOJ") != null
					&& !motor.obtenerPartidaString("BLAHOJ").equals(""))
				bl_ahoj_hog = Double.parseDouble(motor
						.obtenerPartidaString("BLAHOJ")
						+ "");
			else
				bl_ahoj_hog = Double.parseDouble("0");

			// The joint base adds both spouses' VAL31PA8 and is capped at 10% of the family unit's
			// own BLGRAL + BLAHOJ. Example: 1500 + 1000 against unit bases of 20000 gives a cap of
			// 2000, so PA8 is 400.
			double base_31_hog = val_31 + val_31_c;
			// Limitar la base
			if (base_31_hog > CalculosRenta.Redondea(0.1 * (bl_gral_hog +
					bl_ahoj_hog), 2)) base_31_hog = CalculosRenta.Redondea(0.1 * (bl_gral_hog +
					bl_ahoj_hog), 2);
			if (base_31_hog < 0)
				base_31_hog = 0.00;

			double dpa8_conj = 0.00;
			dpa8_conj = (0.2 * base_31_hog);
			dpa8_conj = CalculosRenta.Redondea(dpa8_conj, 2);

			// The family unit's PA8 depends on CAOC, not on either CAC.
			if (CAOC == 3)
				motor.establecerPartida("PA8", dpa8_conj + "");
			else
				motor.establecerPartida("PA8", "0");
			// Hacemos los cálculos Totales autonómicos Irpf de Asturias
			CalculosAnxB_P1.CalculosTotalesAsturias();
			// Hacemos los cálculos Totales autonómicos
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Volvemos a la ventana desde donde se llamó.
		FuncionesRenta.irDeclaracion2(decl);

		// The argument to the N, O and P calculations selects the declaration: 1 for the main
		// filer, 2 for the spouse and 0 for the family unit.
		if (bCalcTot) {
			// Se llama a los cálculos del resto de partidas
			if (decl.equals(Declarantes.Declarante)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}

			if (decl.equals(Declarantes.Conyuge)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			// The family unit's totals are only recalculated when CAOC is 3.
			if (Irpf2009.bConjunta && CAOC == 3) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			// The N, O and P calculations may change the current declaration, so the caller's one
			// is selected again.
			FuncionesRenta.irDeclaracion2(decl);
		}
		// Every path that returns gives "true".
		return "true";
	}

	/**
	 * Calcula la partida PA9 de Asturias de la declaración activa, la del otro
	 * cónyuge y, en declaración conjunta, la de la unidad familiar.
	 * @param bCalcTot indica si se recalculan los apartados N, O y P
	 * @return resultado
	 */
	public static String Asturias_PA9(boolean bCalcTot) {
		Declarantes decl = null;
		// --- Obtenemos declarante
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// ----------------------------------------------
		String valor = "";

		IMotor motor = FuncionesRenta.irDeclaracion2(decl);
		// cac_propio es la casilla de la declaración activa y cac_otro la del
		// otro cónyuge.
		int cac_otro = 0;
		int cac_propio = 0;
		// The active filer's CAC becomes cac_propio and the other spouse's becomes cac_otro, both
		// read from the active declaration's motor.
		if (decl.equals(Declarantes.Conyuge)) {
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_otro = Integer.parseInt(valor);
			}
			// Obtenemos CAC_C.
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_propio = Integer.parseInt(valor);
			}
		}
		if (decl.equals(Declarantes.Declarante)) {
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_otro = Integer.parseInt(valor);
			}
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_propio = Integer.parseInt(valor);
			}
		}

		double importe_total = 0.00;
		int numero_hijos = 1;
		double importe_primer_hijo = 0.00;
		double importe_demas_hijos = 0.00;
		// Obtenemos los valores de los getter y calculamos
		motor = FuncionesRenta.irDeclaracion2(decl);

		// Obtenemos C01
		valor = "";
		valor = motor.obtenerPartidaString("C01PA9");
		if (valor != null && !valor.equals(""))
			importe_primer_hijo = Double.parseDouble(valor + "");
		else
			importe_primer_hijo = Double.parseDouble("0");
		valor = "";
		// Obtenemos C02
		valor = motor.obtenerPartidaString("C02PA9");
		if (valor != null && !valor.equals(""))
			importe_demas_hijos = Double.parseDouble(valor + "");
		else
			importe_demas_hijos = Double.parseDouble("0");
		valor = "";
		// Obtenemos NUM1
		if (importe_demas_hijos == 0)
			numero_hijos = 1;
		else {
			// NUM1PA9 is only read when C02PA9 is nonzero; otherwise the divisor stays 1.
			valor = motor.obtenerPartidaString("NUM1PA9");
			if (valor != null && !valor.equals(""))
				numero_hijos = Integer.parseInt(valor + "");
			else
				numero_hijos = Integer.parseInt("1");

			// A zero child count is raised to 1 so the division below cannot divide by zero.
			if (numero_hijos == 0)
				numero_hijos = 1;
		}

		// Realizar el cálculo importe_total de esta casilla y meterlo en la
		// casilla
		importe_total = (importe_primer_hijo * 0.5)
				+ (importe_demas_hijos / numero_hijos);
		// Example: C01PA9 1, C02PA9 2 and NUM1PA9 2 give 0.5 + 1 = 1.5, times 1000 = 1500.
		importe_total = CalculosRenta.Redondea(importe_total * 1000, 2);

		if (cac_propio == 3) {
			motor.establecerPartida("PA9", importe_total + "");
		} else {
			motor.establecerPartida("PA9", "0");
		}

		// Hacemos los cálculos Totales autonómicos Irpf de Asturias
		CalculosAnxB_P1.CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();

		// Y ahora el otro cónyuge.
		boolean bsw = false;
		if (decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bsw = true;
		} else if (decl.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bsw = true;
		}
		// These stay 0 and 1 when there is no other spouse, so the joint sum below then adds
		// nothing for that spouse.
		double aux_importe_demas_hijos_c = 0.00;
		int numero_hijos_c = 1;
		if (bsw) {
			valor = "";
			// Obtenemos C02
			valor = motor.obtenerPartidaString("C02PA9");
			if (valor != null && !valor.equals(""))
				aux_importe_demas_hijos_c = Double.parseDouble(valor
						+ "");
			else
				aux_importe_demas_hijos_c = Double.parseDouble("0");

			valor = "";
			// Obtenemos NUM1
			if (aux_importe_demas_hijos_c == 0)
				numero_hijos_c = 1;
			else {
				valor = motor.obtenerPartidaString("NUM1PA9");
				if (valor != null && !valor.equals(""))
					numero_hijos_c = Integer.parseInt(valor + "");
				else
					numero_hijos_c = Integer.parseInt("1");

				if (numero_hijos_c == 0)
					numero_hijos_c = 1;
			}

			// Realizar el cálculo importe_total de esta casilla y meterlo en
			// la casilla
			importe_total = (importe_primer_hijo * 0.5) + (aux_importe_demas_hijos_c / numero_hijos_c);
			// The other spouse's amount combines the active declaration's C01PA9 with the other
			// spouse's own C02PA9 and NUM1PA9.
			importe_total = CalculosRenta.Redondea(importe_total * 1000, 2);

			// The other spouse's PA9 follows cac_otro, which was read before the declaration was
			// switched.
			if (cac_otro == 3) {
				motor.establecerPartida("PA9", importe_total + "");
			} else {
				motor.establecerPartida("PA9", "0");
			}

			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Se comprueba si se esta aplicando CAOC
		int CAOC = 0;
		// CAOC comes from the current motor, which is the other spouse's if one was visited.
		String strCAOC = motor.obtenerPartidaString("CAOC");
		if (strCAOC != null && !strCAOC.equalsIgnoreCase(""))
			CAOC = Integer.parseInt(strCAOC);

		// En declaración conjunta se suman los importes del declarante y del
		// conyuge.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// The joint amount adds C01PA9 in full plus both spouses' per-child ratios. Example: 1
			// + 2/2 + 1/1 = 3, times 1000 = 3000.
			importe_total = importe_primer_hijo + importe_demas_hijos / numero_hijos + aux_importe_demas_hijos_c / numero_hijos_c;
			importe_total = CalculosRenta.Redondea(importe_total * 1000, 2);

			if (CAOC == 3) {
				motor.establecerPartida("PA9", importe_total + "");
			} else
				motor.establecerPartida("PA9", "0");
			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Volvemos a la ventana desde donde se llamó.
		FuncionesRenta.irDeclaracion2(decl);

		if (bCalcTot) {
			// Se llama a los cálculos del resto de partidas
			if (decl.equals(Declarantes.Declarante)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}

			if (decl.equals(Declarantes.Conyuge)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta && CAOC == 3) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			FuncionesRenta.irDeclaracion2(decl);
		}
		return "true";

	}

	/**
	 * Calcula la partida PA10 de Asturias de la declaración activa, la del otro
	 * cónyuge y, en declaración conjunta, la de la unidad familiar.
	 * @param bCalcTot indica si se recalculan los apartados N, O y P
	 * @return resultado
	 */
	public static String Asturias_PA10(boolean bCalcTot) {
		Declarantes decl = null;
		// --- Obtenemos declarante
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// ----------------------------------------------
		String valor = "";
		IMotor motor = FuncionesRenta.irDeclaracion2(decl);
		// cac_propio es la casilla de la declaración activa y cac_otro la del
		// otro cónyuge.
		int cac_otro = 0;
		int cac_propio = 0;
		if (decl.equals(Declarantes.Conyuge)) {
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_otro = Integer.parseInt(valor);
			}

			// Obtenemos CAC_C.
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_propio = Integer.parseInt(valor);
			}
		}
		if (decl.equals(Declarantes.Declarante)) {
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_otro = Integer.parseInt(valor);
			}
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_propio = Integer.parseInt(valor);
			}
		}

		double importe_total = 0.00;
		int numero_hijos = 1;
		double importe_primer_hijo = 0.00;
		double importe_demas_hijos = 0.00;
		// Obtenemos los valores de los getter y calculamos
		motor = FuncionesRenta.irDeclaracion2(decl);
		// Obtenemos C01
		valor = "";
		valor = motor.obtenerPartidaString("C01PA10");
		if (valor != null && !valor.equals(""))
			importe_primer_hijo = Double.parseDouble(valor + "");
		else
			importe_primer_hijo = Double.parseDouble("0");
		valor = "";
		// Obtenemos C02
		valor = motor.obtenerPartidaString("C02PA10");
		if (valor != null && !valor.equals(""))
			importe_demas_hijos = Double.parseDouble(valor + "");
		else
			importe_demas_hijos = Double.parseDouble("0");
		valor = "";
		// Obtenemos NUM1
		if (importe_demas_hijos == 0)
			numero_hijos = 1;
		else {
			valor = motor.obtenerPartidaString("NUM1PA10");
			if (valor != null && !valor.equals(""))
				numero_hijos = Integer.parseInt(valor + "");
			else
				numero_hijos = Integer.parseInt("1");

			// A zero count is raised to 1 to keep the divisor nonzero.
			if (numero_hijos == 0)
				numero_hijos = 1;
		}

		// Realizar el cálculo importe_total de esta casilla y meterlo en la
		// casilla
		importe_total = ((importe_primer_hijo * 0.5) + (importe_demas_hijos) / (numero_hijos));
		// PA10 uses a factor of 500 instead of PA9's 1000. Example: C01PA10 1, C02PA10 2 and
		// NUM1PA10 1 give 0.5 + 2 = 2.5, times 500 = 1250.
		importe_total = CalculosRenta.Redondea(importe_total * 500, 2);

		if (cac_propio == 3) {
			motor.establecerPartida("PA10", importe_total + "");
		} else {
			motor.establecerPartida("PA10", "0");
		}

		// Hacemos los cálculos Totales autonómicos Irpf de Asturias
		CalculosAnxB_P1.CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();

		// Y ahora el otro cónyuge.
		boolean bsw = false;
		if (decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bsw = true;
		} else if (decl.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bsw = true;
		}
		double aux_importe_demas_hijos_c = 0.00;
		int numero_hijos_c = 1;
		if (bsw) {
			valor = "";
			// Obtenemos C02
			valor = motor.obtenerPartidaString("C02PA10");
			if (valor != null && !valor.equals(""))
				aux_importe_demas_hijos_c = Double.parseDouble(valor + "");
			else
				aux_importe_demas_hijos_c = Double.parseDouble("0");

			valor = "";
			// Obtenemos NUM1
			if (aux_importe_demas_hijos_c == 0)
				numero_hijos_c = 1;
			else {
				valor = motor.obtenerPartidaString("NUM1PA10");

				if (valor != null && !valor.equals(""))
					numero_hijos_c = Integer.parseInt(valor + "");
				else
					numero_hijos_c = Integer.parseInt("1");

				if (numero_hijos_c == 0)
					numero_hijos_c = 1;
			}

			// As in PA9, the active declaration's first-child amount is reused with the other
			// spouse's C02PA10 and NUM1PA10.
			importe_total = ((importe_primer_hijo * 0.5) + (aux_importe_demas_hijos_c) / (numero_hijos_c));
			importe_total = CalculosRenta.Redondea(importe_total * 500, 2);

			if (cac_otro == 3) {
				motor.establecerPartida("PA10", importe_total + "");
			} else
				motor.establecerPartida("PA10", "0");
			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Se comprueba si se esta aplicando CAOC
		int CAOC = 0;
		// CAOC is read from the current motor, as in PA9.
		String strCAOC = motor.obtenerPartidaString("CAOC");
		if (strCAOC != null && !strCAOC.equalsIgnoreCase(""))
			CAOC = Integer.parseInt(strCAOC);

		// En declaración conjunta se suman los importes del declarante y del
		// conyuge.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Example: 1 + 2/2 + 0/1 = 2, times 500 = 1000.
			importe_total = importe_primer_hijo + importe_demas_hijos / numero_hijos + aux_importe_demas_hijos_c / numero_hijos_c;
			importe_total = CalculosRenta.Redondea(importe_total * 500, 2);

			if (CAOC == 3) {
				motor.establecerPartida("PA10", importe_total + "");
			} else
				motor.establecerPartida("PA10", "0");
			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Volvemos a la ventana desde donde se llamó.
		FuncionesRenta.irDeclaracion2(decl);

		if (bCalcTot) {
			// Se llama a los cálculos del resto de partidas
			if (decl.equals(Declarantes.Declarante)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}

			if (decl.equals(Declarantes.Conyuge)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta && CAOC == 3) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			FuncionesRenta.irDeclaracion2(decl);
		}
		return "true";

	}

	// Pone a cero las casillas del PA11 en la declaración activa y en la del
	// otro cónyuge; el estado (254 o 255) depende de CAT1PA11.
	public static void preCalcPA11_a(){
		Declarantes decl = null;
		try{
			decl = FuncionesRenta.cualDeclaracion();
		}catch (Exception e) {
		}

		// Boolean.parseBoolean is true only for "true" in any case; null, empty or any other text
		// gives false.
		boolean Tiene3Hijos = Boolean.parseBoolean(FuncionesRenta.irDeclaracion2(decl).obtenerPartidaString("CAT1PA11"));

		// Only the main filer's path checks bConyuge; the spouse's path always touches the main
		// filer's declaration.
		if(decl == Declarantes.Declarante){
			if(Irpf2009.bConyuge){
				IMotor cuenta = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if(Tiene3Hijos){
					try{
						// The other spouse's CAT1TPA11, CAT2TPA11 and NUMPA11 are zeroed. The two
						// CAT fields take state 254 when CAT1PA11 is true and 255 otherwise, while
						// NUMPA11 is always 254.
						cuenta.establecerPartida("CAT1TPA11", "0");
						cuenta.establecerEstado("CAT1TPA11", 254);

						cuenta.establecerPartida("CAT2TPA11", "0");
						cuenta.establecerEstado("CAT2TPA11", 254);

						cuenta.establecerPartida("NUMPA11", "0");
						cuenta.establecerEstado("NUMPA11", 254);
					}catch (Exception e) {
						// Only the exception's cause is logged, and that cause may be null.
						AEAT_logger.getLogger().fatal(e.getCause());
					}

				}else{
					try{
						cuenta.establecerPartida("CAT1TPA11", "0");
						cuenta.establecerEstado("CAT1TPA11", 255);

						cuenta.establecerPartida("CAT2TPA11", "0");
						cuenta.establecerEstado("CAT2TPA11", 255);

						cuenta.establecerPartida("NUMPA11", "0");
						cuenta.establecerEstado("NUMPA11", 254);
					}catch (Exception e) {
						AEAT_logger.getLogger().fatal(e.getCause());
					}

				}

			}
		}else if(decl == Declarantes.Conyuge){
				IMotor cuenta = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if(Tiene3Hijos){
					try{
						cuenta.establecerPartida("CAT1TPA11", "0");
						cuenta.establecerEstado("CAT1TPA11", 254);

						cuenta.establecerPartida("CAT2TPA11", "0");
						cuenta.establecerEstado("CAT2TPA11", 254);

						cuenta.establecerPartida("NUMPA11", "0");
						cuenta.establecerEstado("NUMPA11", 254);
					}catch (Exception e) {
						AEAT_logger.getLogger().fatal(e.getCause());
					}

				}else{
					try{
						cuenta.establecerPartida("CAT1TPA11", "0");
						cuenta.establecerEstado("CAT1TPA11", 255);

						cuenta.establecerPartida("CAT2TPA11", "0");
						cuenta.establecerEstado("CAT2TPA11", 255);

						cuenta.establecerPartida("NUMPA11", "0");
						cuenta.establecerEstado("NUMPA11", 254);
					}catch (Exception e) {
						AEAT_logger.getLogger().fatal(e.getCause());
					}

				}
		}

		// The active declaration is selected last, so it stays current when the method returns.
		IMotor cuenta = FuncionesRenta.irDeclaracion2(decl);
		if(Tiene3Hijos){
			cuenta.establecerPartida("CAT1TPA11", "0");
			cuenta.establecerEstado("CAT1TPA11", 254);

			cuenta.establecerPartida("CAT2TPA11", "0");
			cuenta.establecerEstado("CAT2TPA11", 254);

			// Unlike the other spouse's declaration, the active one also has CAT2PA11 zeroed, with
			// the same 254/255 state rule.
			cuenta.establecerPartida("CAT2PA11", "0");
			cuenta.establecerEstado("CAT2PA11", 254);

			cuenta.establecerPartida("NUMPA11", "0");
			cuenta.establecerEstado("NUMPA11", 254);
		}else{
			cuenta.establecerPartida("CAT1TPA11", "0");
			cuenta.establecerEstado("CAT1TPA11", 255);

			cuenta.establecerPartida("CAT2TPA11", "0");
			cuenta.establecerEstado("CAT2TPA11", 255);

			cuenta.establecerPartida("CAT2PA11", "0");
			cuenta.establecerEstado("CAT2PA11", 255);

			cuenta.establecerPartida("NUMPA11", "0");
			// NUMPA11 gets state 254 in both branches.
			cuenta.establecerEstado("NUMPA11", 254);
		}
	}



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


	// ***************************************************************************************************
	// ****
	// **** Asturias_PA12 ::: cálculo de la partida PA12 de Asturias
	// ****
	// ***************************************************************************************************

	public static String Asturias_PA12(boolean recalcular) {
		// If cualDeclaracion throws, the error is logged and aQuien stays null. The first equals
		// call on it below will then throw.
		Declarantes aQuien = null;

		try {
			// The active return is fetched again here, so these totals always apply to whichever
			// return is current at call time.
			aQuien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		// Selects the active return; later reads and writes in this method go to the engine
		// returned here.
		IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(aQuien);

		// Se obtienen las partidas necesarias para calcular PA12
		String cadenaIntermedia = "";
		// CAC_D stays 0 unless the active return is the declarant's, so for the spouse PA12 is
		// always written as "0".
		int CAC_D = 0;
		String REQPA12 = "";
		if (aQuien.equals(Declarantes.Declarante)) {
			cadenaIntermedia = motorDeclarante.obtenerPartidaString("CAC_D");
			if ((cadenaIntermedia != null) && !(cadenaIntermedia.equalsIgnoreCase(""))) {
				CAC_D = Integer.parseInt(cadenaIntermedia);
			}
		}
		double PA12 = 0.0;

		// Calculamos PA12
		IMotor motoraux_tre = FuncionesRenta.irDeclaracion2(aQuien);
		double IMPPA12 = 0.0;
		double BIGRALH = 0.0;
		double BIAHOH = 0.0;
		if (aQuien.equals(Declarantes.Declarante)) {
			cadenaIntermedia = motoraux_tre.obtenerPartidaString("IMPPA12");
			if (cadenaIntermedia != null && !cadenaIntermedia.equals("")) {
				IMPPA12 = Double.parseDouble(cadenaIntermedia + "");
			} else {
				IMPPA12 = Double.parseDouble("0");
			}
			REQPA12 = motoraux_tre.obtenerPartidaString("REQPA12");

			if (motoraux_tre.obtenerPartidaString("BIGRALH") != null
					&& !motoraux_tre.obtenerPartidaString("BIGRALH").equals("")) {
				BIGRALH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIGRALH") + "");
			} else {
				BIGRALH = Double.parseDouble("0");
			}
			if (motoraux_tre.obtenerPartidaString("BIAHOH") != null
					&& !motoraux_tre.obtenerPartidaString("BIAHOH").equals("")) {
				BIAHOH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIAHOH") + "");
			} else {
				BIAHOH = Double.parseDouble("0");
			}

			// The 300 amount applies only when REQPA12 reads "true" (case ignored) and the sum of
			// the three bases is at most 34891. For example, 20000 + 10000 + 4891 = 34891 still
			// qualifies; one more unit does not.
			if ((REQPA12.equalsIgnoreCase("true")) && ((BIGRALH + BIAHOH + IMPPA12) <= 34891.0)) {
				PA12 = 300.0;
			}
		} else {
			PA12 = 0.0;
		}

		// PA12 is stored only when CAC_D equals 3; for any other value the item is forced to "0",
		// so the amount computed above is discarded.
		if (CAC_D == 3) {
			motoraux_tre.establecerPartida("PA12", PA12 + "");
		} else {
			motoraux_tre.establecerPartida("PA12", "0");
		}

		// The Asturias totals and then the regional totals are recomputed right after PA12 is
		// written. The regional totals must come second because they read the T717PA sum produced
		// by CalculosTotalesAsturias.
		CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();

		int CAOC = 0;
		String CAOCIntermedio = "";
		cadenaIntermedia = motoraux_tre.obtenerPartidaString("CAOC");
		if ((cadenaIntermedia != null) && !(cadenaIntermedia.equalsIgnoreCase(""))) {
			CAOC = Integer.parseInt(cadenaIntermedia);
		}
		double PA12UNIDAD = 0.0;

		if (Irpf2009.bConjunta != false) {
			IMotor motorauxTre = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double bigralh = 0.0;
			double biahoh = 0.0;

			if (motorauxTre.obtenerPartidaString("BIGRALH") != null
					&& !motorauxTre.obtenerPartidaString("BIGRALH").equals("")) {
				bigralh = Double.parseDouble(motorauxTre.obtenerPartidaString("BIGRALH") + "");
			} else {
				bigralh = Double.parseDouble("0");
			}
			if (motorauxTre.obtenerPartidaString("BIAHOH") != null
					&& !motorauxTre.obtenerPartidaString("BIAHOH").equals("")) {
				biahoh = Double.parseDouble(motorauxTre.obtenerPartidaString("BIAHOH") + "");
			} else {
				biahoh = Double.parseDouble("0");
			}

			// The joint return reuses the IMPPA12 and REQPA12 read from the current return and
			// combines them with the family unit's own BIGRALH and BIAHOH.
			if ((REQPA12.equalsIgnoreCase("true")) && ((bigralh + biahoh + IMPPA12) <= 34891.0)) {
				PA12UNIDAD = 300.0;
			}

			// The family unit's PA12 depends on CAOC, not CAC_D. CAOC was read from the active
			// return before switching to the family unit.
			if (CAOC == 3) {
				motorauxTre.establecerPartida("PA12", PA12UNIDAD + "");
			} else {
				motorauxTre.establecerPartida("PA12", "0");
			}
			CalculosTotalesAsturias();
			CalculosTotalesAutonomicas();
		}
		// Switches the active return back to the one that was current on entry, because the
		// family-unit branch moved it.
		FuncionesRenta.irDeclaracion2(aQuien);

		// The second-part N, O and P calculations are rerun only on request. The numeric argument
		// picks the return: 1 for the declarant, 2 for the spouse and 0 for the family unit.
		if (recalcular) {
			/******************************************************************/
			///// Caso de que sea declarante al que se le cambian los datos
			/******************************************************************/
			if (aQuien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
				// Cálculos declaración individual
			}

			/******************************************************************/
			///// Caso de que sea conyuge al que se le cambian los datos
			/******************************************************************/
			if (aQuien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
				// Cálculos declaración individual CONYUGE
			}
			/******************************************************************/
			///// Caso de que sea la unidad familiar a la que se le cambian los datos
			/******************************************************************/
			if (Irpf2009.bConjunta != false) {
				// The family unit is recalculated only when CAOC is 3, the same condition that
				// allows a non-zero PA12 to be stored.
				if (CAOC == 3) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
					// Cálculos declaración UNIDAD FAMILIAR
				}
			}
			// Restores the return that was active on entry, because the N, O and P calls may have
			// changed it.
			FuncionesRenta.irDeclaracion2(aQuien);
		}
		return "true";
	}

	/**
	 * Adds PA1 through PA12 of the active return into T717PA. Missing or empty items count as
	 * zero, and the sum is stored as the text of a double, for example "300.0".
	 */
	public static String CalculosTotalesAsturias() {

		Declarantes aQuien = null;
		try {
			aQuien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(aQuien);

		double sumaves = 0.0;
		String acumulador = "";
		acumulador = motorDeclarante.obtenerPartidaString("PA1");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA2");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA3");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA4");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA5");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA6");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA7");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA8");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA9");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA10");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA11");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA12");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador += sumaves;
		motorDeclarante.establecerPartida("T717PA", acumulador + "");

		return "true";
	}

	// ***************************************************************************************************
	// ****
	// **** Baleares_IB1 ::: cálculo de la partida IB1 de Baleares
	// ****
	// ***************************************************************************************************

	public static String Baleares_IB1(boolean recalcular) {
		// Computes IB1 for the current return, then for the other spouse when there is one, then
		// for the family unit in a joint filing. The individual and joint totals are refreshed
		// after each write.
		Declarantes aQuien = null;

		try {
			aQuien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(aQuien);

		// Se obtienen las partidas necesarias para calcular IB1
		String cadenaintermedia = "";
		int CAC_D = 0;
		int CAC_C = 0;
		// Both community codes are read from the active return. Which item fills CAC_D and which
		// fills CAC_C depends on who is declaring, and CAC_C controls the first write below while
		// CAC_D controls the second.
		if (aQuien.equals(Declarantes.Conyuge)) {
			cadenaintermedia = motorDeclarante.obtenerPartidaString("CAC_D");
			if ((cadenaintermedia != null) && !(cadenaintermedia.equalsIgnoreCase("")))
				CAC_D = Integer.parseInt(cadenaintermedia);

			cadenaintermedia = motorDeclarante.obtenerPartidaString("CAC_C");
			if ((cadenaintermedia != null) && !(cadenaintermedia.equalsIgnoreCase("")))
				CAC_C = Integer.parseInt(cadenaintermedia);
		}
		if (aQuien.equals(Declarantes.Declarante)) {
			cadenaintermedia = motorDeclarante.obtenerPartidaString("CAC_C");
			if ((cadenaintermedia != null) && !(cadenaintermedia.equalsIgnoreCase("")))
				CAC_D = Integer.parseInt(cadenaintermedia);

			cadenaintermedia = motorDeclarante.obtenerPartidaString("CAC_D");
			if ((cadenaintermedia != null) && !(cadenaintermedia.equalsIgnoreCase("")))
				CAC_C = Integer.parseInt(cadenaintermedia);

		}
		double IB1 = 0.0;

		// DECLARANTE =====================================================================================

		IMotor motoraux_tre = FuncionesRenta.irDeclaracion2(aQuien);
		double IMP1IB1 = 0.0;
		int Num2IB1 = 0;
		int Num1IB1 = 0;
		double BIGRALH = 0.0;
		double BIAHOH = 0.0;
		double MPER = 0.0;
		double MDES = 0.0;
		double GIR = 0.0;

		if (motoraux_tre.obtenerPartidaString("BIGRALH") != null
				&& !motoraux_tre.obtenerPartidaString("BIGRALH").equals("")) {
			BIGRALH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIGRALH") + "");
		} else {
			BIGRALH = Double.parseDouble("0");
		}
		if (motoraux_tre.obtenerPartidaString("BIAHOH") != null
				&& !motoraux_tre.obtenerPartidaString("BIAHOH").equals("")) {
			BIAHOH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIAHOH") + "");
		} else {
			BIAHOH = Double.parseDouble("0");
		}
		if (motoraux_tre.obtenerPartidaString("MPER") != null
				&& !motoraux_tre.obtenerPartidaString("MPER").equals("")) {
			MPER = Double.parseDouble(motoraux_tre.obtenerPartidaString("MPER") + "");
		} else {
			MPER = Double.parseDouble("0");
		}
		if (motoraux_tre.obtenerPartidaString("MDES") != null
				&& !motoraux_tre.obtenerPartidaString("MDES").equals("")) {
			MDES = Double.parseDouble(motoraux_tre.obtenerPartidaString("MDES") + "");
		} else {
			MDES = Double.parseDouble("0");
		}

		// GIR is the general and savings bases minus MPER and MDES. For example, 9000 + 1000 - 500
		// - 500 gives 9000, which falls in the middle band.
		GIR = BIGRALH + BIAHOH - MPER - MDES;
		double por1GIR = 0.0;
		int Por2GIR = 0;
		double por3GIR = 0.0;
		String decfal = "";
		double deduccionis = 0.0;
		String cadenaintermedio = "";
		cadenaintermedio = motoraux_tre.obtenerPartidaString("IMP1IB1");
		if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
			IMP1IB1 = Double.parseDouble(cadenaintermedio + "");
		} else {
			IMP1IB1 = Double.parseDouble("0");
		}
		cadenaintermedio = motoraux_tre.obtenerPartidaString("NUM1IB1");
		if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
			Num1IB1 = Integer.parseInt(cadenaintermedio + "");
		} else {
			Num1IB1 = Integer.parseInt("0");
		}
		cadenaintermedio = motoraux_tre.obtenerPartidaString("NUM2IB1");
		if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
			Num2IB1 = Integer.parseInt(cadenaintermedio + "");
		} else {
			Num2IB1 = Integer.parseInt("0");
		}

		if (aQuien.equals(Declarantes.Declarante)) {
			decfal = motoraux_tre.obtenerPartidaString("DECFAL");

			// Con DECFAL informada y no posterior al 03/03/2009 se aplican los tramos reducidos
			if ((decfal != null) && !(decfal.equals("")) && FuncionesRenta.Compara_Fechas(decfal, "03032009") != 1) {
				if (GIR <= 12000.0) {
					deduccionis = IMP1IB1;
					if (GIR <= 4500.0)
						por3GIR = 50 * (Num1IB1 + Num2IB1);

					if ((GIR > 4500.0) && (GIR <= 9000.0))
						por3GIR = 25 * (Num1IB1 + Num2IB1);

					if ((GIR > 9000.0) && (GIR <= 12000.0))
						por3GIR = 18 * (Num1IB1 + Num2IB1);

					// The deduction is the lower of the declared amount IMP1IB1 and the band cap.
					if (deduccionis > por3GIR)
						deduccionis = por3GIR;
				}
			} else {
				if (GIR <= 12500.0) {
					deduccionis = IMP1IB1;
					if (GIR <= 6500.0)
						por3GIR = 100 * (Num1IB1 + Num2IB1);

					if ((GIR > 6500.0) && (GIR <= 10000.0))
						por3GIR = 75 * (Num1IB1 + Num2IB1);

					if ((GIR > 10000.0) && (GIR <= 12500.0))
						por3GIR = 50 * (Num1IB1 + Num2IB1);

					if (deduccionis > por3GIR)
						deduccionis = por3GIR;
				}
			}
		} else {
			if (GIR <= 12500.0) {
				deduccionis = IMP1IB1;
				if (GIR <= 6500.0)
					por3GIR = 100 * (Num1IB1 + Num2IB1);

				if ((GIR > 6500.0) && (GIR <= 10000.0))
					por3GIR = 75 * (Num1IB1 + Num2IB1);

				if ((GIR > 10000.0) && (GIR <= 12500.0))
					por3GIR = 50 * (Num1IB1 + Num2IB1);

				if (deduccionis > por3GIR)
					deduccionis = por3GIR;
			}
		}

		// IB1 for the current return is written only when CAC_C equals 4; otherwise it is set to
		// "0".
		if (CAC_C == 4) {
			motoraux_tre.establecerPartida("IB1", deduccionis + "");
		} else {
			motoraux_tre.establecerPartida("IB1", "0");
		}

		CalculosTotalesBaleares();
		CalculosTotalesAutonomicas();

		// CONYUGE ==============================================================================

		boolean bImprimir = false;
		IMotor motoraux_aux;
		// A second return is processed only for a declarant with a spouse, or when the spouse is
		// active. Otherwise motoraux_aux points to the same return, and the CAOC read below comes
		// from it.
		if ((aQuien.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge != false)) {
			motoraux_aux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bImprimir = true;
		} else {
			if (aQuien.equals(Declarantes.Conyuge)) {
				motoraux_aux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				bImprimir = true;
			} else
				motoraux_aux = motoraux_tre;
		}
		double IMP1IB1_CONYUGE = 0.0;
		int Num2IB1_CONYUGE = 0;
		if (bImprimir) {
			// Working values are reset so that figures from the first return do not carry over
			// into the other spouse's calculation.
			deduccionis = 0.0;
			motoraux_tre = motoraux_aux;
			BIGRALH = 0.0;
			BIAHOH = 0.0;
			MPER = 0.0;
			MDES = 0.0;
			GIR = 0.0;
			por1GIR = 0.0;
			Por2GIR = 0;
			por3GIR = 0;
			decfal = "";
			cadenaintermedio = "";
			if (motoraux_tre.obtenerPartidaString("BIGRALH") != null
					&& !motoraux_tre.obtenerPartidaString("BIGRALH").equals("")) {
				BIGRALH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIGRALH") + "");
			} else {
				BIGRALH = Double.parseDouble("0");
			}
			if (motoraux_tre.obtenerPartidaString("BIAHOH") != null
					&& !motoraux_tre.obtenerPartidaString("BIAHOH").equals("")) {
				BIAHOH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIAHOH") + "");
			} else {
				BIAHOH = Double.parseDouble("0");
			}
			if (motoraux_tre.obtenerPartidaString("MPER") != null
					&& !motoraux_tre.obtenerPartidaString("MPER").equals("")) {
				MPER = Double.parseDouble(motoraux_tre.obtenerPartidaString("MPER") + "");
			} else {
				MPER = Double.parseDouble("0");
			}
			if (motoraux_tre.obtenerPartidaString("MDES") != null
					&& !motoraux_tre.obtenerPartidaString("MDES").equals("")) {
				MDES = Double.parseDouble(motoraux_tre.obtenerPartidaString("MDES") + "");
			} else {
				MDES = Double.parseDouble("0");
			}

			GIR = BIGRALH + BIAHOH - MPER - MDES;

			cadenaintermedio = motoraux_tre.obtenerPartidaString("IMP1IB1");
			if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
				IMP1IB1_CONYUGE = Double.parseDouble(cadenaintermedio + "");
			} else {
				IMP1IB1_CONYUGE = Double.parseDouble("0");
			}

			cadenaintermedio = motoraux_tre.obtenerPartidaString("NUM2IB1");
			if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
				Num2IB1_CONYUGE = Integer.parseInt(cadenaintermedio + "");
			} else {
				Num2IB1_CONYUGE = Integer.parseInt("0");
			}

			if (aQuien.equals(Declarantes.Conyuge)) {
				decfal = motoraux_tre.obtenerPartidaString("DECFAL");

				if ((decfal != null) && !(decfal.equals("")) && FuncionesRenta.Compara_Fechas(decfal, "03032009") != 1) {
					if (GIR <= 12000.0) {
						deduccionis = IMP1IB1_CONYUGE;
						if (GIR <= 4500.0)
							por3GIR = 50 * (Num1IB1 + Num2IB1_CONYUGE);

						if ((GIR > 4500.0) && (GIR <= 9000.0))
							por3GIR = 25 * (Num1IB1 + Num2IB1_CONYUGE);

						if ((GIR > 9000.0) && (GIR <= 12000.0))
							por3GIR = 18 * (Num1IB1 + Num2IB1_CONYUGE);

						if (deduccionis > por3GIR)
							deduccionis = por3GIR;
					}
				} else {
					if (GIR <= 12500.0) {
						deduccionis = IMP1IB1_CONYUGE;
						if (GIR <= 6500.0)
							por3GIR = 100 * (Num1IB1 + Num2IB1_CONYUGE);

						if ((GIR > 6500.0) && (GIR <= 10000.0))
							por3GIR = 75 * (Num1IB1 + Num2IB1_CONYUGE);

						if ((GIR > 10000.0) && (GIR <= 12500.0))
							por3GIR = 50 * (Num1IB1 + Num2IB1_CONYUGE);

						if (deduccionis > por3GIR)
							deduccionis = por3GIR;
					}
				}
			} else {
				if (GIR <= 12500.0) {
					deduccionis = IMP1IB1_CONYUGE;
					if (GIR <= 6500.0)
						por3GIR = 100 * (Num1IB1 + Num2IB1_CONYUGE);

					if ((GIR > 6500.0) && (GIR <= 10000.0))
						por3GIR = 75 * (Num1IB1 + Num2IB1_CONYUGE);

					if ((GIR > 10000.0) && (GIR <= 12500.0))
						por3GIR = 50 * (Num1IB1 + Num2IB1_CONYUGE);

					if (deduccionis > por3GIR)
						deduccionis = por3GIR;
				}
			}

			// The other spouse's IB1 depends on CAC_D and is written to motoraux_aux.
			if (CAC_D == 4) {
				motoraux_aux.establecerPartida("IB1", deduccionis + "");
			} else {
				motoraux_aux.establecerPartida("IB1", "0");
			}

			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();
		}

		// UNIDAD FAMILIAR =====================================================================================

		int CAOC = 0;
		String CAOCIntermedio = "";
		// CAOC is read from motoraux_aux, which may be the other spouse's return rather than the
		// current one.
		cadenaintermedio = motoraux_aux.obtenerPartidaString("CAOC");
		if ((cadenaintermedio != null) && !(cadenaintermedio.equalsIgnoreCase(""))) {
			CAOC = Integer.parseInt(cadenaintermedio);
		}
		double deduccionUNIDAD = 0.0;

		if (Irpf2009.bConjunta != false) {
			IMotor motoraux_tres = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double GIRUNIDAD = 0.0;
			double BIGRALH_UNIDAD = 0.0;
			double BIAHOH_UNIDAD = 0.0;
			double MPER_UNIDAD = 0.0;
			double MDES_UNIDAD = 0.0;

			if (motoraux_tres.obtenerPartidaString("BIGRALH") != null
					&& !motoraux_tres.obtenerPartidaString("BIGRALH").equals("")) {
				BIGRALH_UNIDAD = Double.parseDouble(motoraux_tres.obtenerPartidaString("BIGRALH") + "");
			} else {
				BIGRALH_UNIDAD = Double.parseDouble("0");
			}
			if (motoraux_tres.obtenerPartidaString("BIAHOH") != null
					&& !motoraux_tres.obtenerPartidaString("BIAHOH").equals("")) {
				BIAHOH_UNIDAD = Double.parseDouble(motoraux_tres.obtenerPartidaString("BIAHOH") + "");
			} else {
				BIAHOH_UNIDAD = Double.parseDouble("0");
			}

			if (motoraux_tres.obtenerPartidaString("MPER") != null
					&& !motoraux_tres.obtenerPartidaString("MPER").equals("")) {
				MPER_UNIDAD = Double.parseDouble(motoraux_tres.obtenerPartidaString("MPER") + "");
			} else {
				MPER_UNIDAD = Double.parseDouble("0");
			}

			if (motoraux_tres.obtenerPartidaString("MDES") != null
					&& !motoraux_tres.obtenerPartidaString("MDES").equals("")) {
				MDES_UNIDAD = Double.parseDouble(motoraux_tres.obtenerPartidaString("MDES") + "");
			} else {
				MDES_UNIDAD = Double.parseDouble("0");
			}

			GIRUNIDAD = BIGRALH_UNIDAD + BIAHOH_UNIDAD - MPER_UNIDAD - MDES_UNIDAD;

			// The joint limits are wider. The declared amount is the sum of both spouses' IMP1IB1,
			// and the count adds Num1IB1 and both NUM2IB1 values. For example, a GIRUNIDAD of
			// 15000 with a total of 3 caps the deduction at 100 * 3 = 300.
			if (GIRUNIDAD <= 25000.0) {
				deduccionUNIDAD = IMP1IB1 + IMP1IB1_CONYUGE;
				if (GIRUNIDAD <= 10000.0)
					por3GIR = 200 * (Num1IB1 + Num2IB1 + Num2IB1_CONYUGE);

				if ((GIRUNIDAD > 10000.0) && (GIRUNIDAD <= 20000.0))
					por3GIR = 100 * (Num1IB1 + Num2IB1 + Num2IB1_CONYUGE);

				if ((GIRUNIDAD > 20000.0) && (GIRUNIDAD <= 25000.0))
					por3GIR = 75 * (Num1IB1 + Num2IB1 + Num2IB1_CONYUGE);
				if (deduccionUNIDAD > por3GIR)
					deduccionUNIDAD = por3GIR;
			}

			// The family unit's IB1 is stored only when CAOC is 4.
			if (CAOC == 4) {
				motoraux_tres.establecerPartida("IB1", deduccionUNIDAD + "");
			} else {
				motoraux_tres.establecerPartida("IB1", "0");
			}
			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();
		}
		// Cálculos finales

		FuncionesRenta.irDeclaracion2(aQuien);

		if (recalcular) {
			/******************************************************************/
			///// Caso de que sea declarante al que se le cambian los datos
			/******************************************************************/
			if (aQuien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
				// Cálculos declaración individual
			}

			/******************************************************************/
			///// Caso de que sea conyuge al que se le cambian los datos
			/******************************************************************/
			if (aQuien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
				// Cálculos declaración individual CONYUGE
			}
			/******************************************************************/
			///// Caso de que sea la unidad familiar a la que se le cambian los datos
			/******************************************************************/
			if (Irpf2009.bConjunta != false) {
				// The family unit is recalculated only when CAOC is 4, matching the condition for
				// storing its IB1.
				if (CAOC == 4) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
					// Cálculos declaración UNIDAD FAMILIAR
				}
			}
			FuncionesRenta.irDeclaracion2(aQuien);
		}
		return "true";
	}


	/**
	 * Works out IB2 from the age of the declarant or spouse and a base built from four entries.
	 * When realizaPaso7 is true it also reruns the N, O and P stages, so their results reflect the
	 * new IB2.
	 */
	public static String Baleares_IB2(boolean realizaPaso7) { 
		Declarantes declarantes = null;
		try {
			declarantes=FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		// Both this call and the next one return the engine for the person being filed. The status
		// code is read here and the amounts are read from m.
		IMotor motorEntrada = FuncionesRenta.irDeclaracion2(declarantes);
		
		String enParentesis="";
		// Stays 0 when the entry is blank or absent, so IB2 is then written as 0.
		int causaEstObl=0;
		String sCausaEstObl;
		if(declarantes.equals(Declarantes.Conyuge)) {
			sCausaEstObl=motorEntrada.obtenerPartidaString("CAC_C");			
			if((sCausaEstObl!=null)&&(!sCausaEstObl.equalsIgnoreCase(""))) 
				causaEstObl=Integer.parseInt(sCausaEstObl);
		}
		if(declarantes.equals(Declarantes.Declarante)) {
			sCausaEstObl=motorEntrada.obtenerPartidaString("CAC_D");			
			if((sCausaEstObl!=null)&&(!sCausaEstObl.equalsIgnoreCase(""))) 
				causaEstObl=Integer.parseInt(sCausaEstObl);
		}
		
		double resultado=0.0;
		
		
		IMotor m=FuncionesRenta.irDeclaracion2(declarantes);
		
		
		
		//Condicion 1
		String buf;
		 
		 double bigralh;
		if(m.obtenerPartidaString("BIGRALH")!=null&&!m.obtenerPartidaString("BIGRALH").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("BIGRALH") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		 bigralh= Double.parseDouble (buf);;
		
		double biahoh;
		if(m.obtenerPartidaString("BIAHOH")!=null&&!m.obtenerPartidaString("BIAHOH").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("BIAHOH") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		biahoh= Double.parseDouble (buf);
		 
		 double mper;
		if(m.obtenerPartidaString("MPER")!=null&&!m.obtenerPartidaString("MPER").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("MPER") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		mper= Double.parseDouble (buf);
		
		double mdes;
		if(m.obtenerPartidaString("MDES")!=null&&!m.obtenerPartidaString("MDES").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("MDES") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		mdes= Double.parseDouble (buf);
		
		// Income base for the limits below. Blank entries count as 0, so the base can be negative.
		double condicion1=bigralh + biahoh - mper - mdes;
		
		//Condicion II
		String condicion2="";
		
		int edadD=0;
		String edadD_s=m.obtenerPartidaString("EDADD");
		if((edadD_s!=null)&&(!edadD_s.equalsIgnoreCase(""))) 
			edadD=Integer.parseInt(edadD_s);
			
		int edadC=0;
		String edadC_s=m.obtenerPartidaString("EDADC");
		if((edadC_s!=null)&&(!edadC_s.equalsIgnoreCase(""))) 
				edadC=Integer.parseInt(edadC_s);
		
		// Only the declarant's own return checks the declarant's age. Every other case, including
		// the declarant under 65, falls through to the spouse's age.
		if(declarantes.equals(Declarantes.Declarante) && (edadD >= 65)){
				String fecha= m.obtenerPartidaString("DECFAL");
				// If DECFAL holds a date and Compara_Fechas against the fixed date gives anything
				// but 1, the lower limit and amount apply (12000 and 36). Otherwise they are 12500
				// and 50.
				if (fecha != null && !fecha.equals("") && FuncionesRenta.Compara_Fechas(fecha, "03032009") != 1){
					if (condicion1 <= 12000){
						resultado=36;
					}
				}
				else{
					if (condicion1 <= 12500){
						resultado=50;
					}
				}
		}
		else{
			if (edadC >= 65){
				if (condicion1 <= 12500){
					resultado=50;
				}
			}
		}
		// Only status 4 stores the computed amount. Any other value stores 0, even when the
		// conditions were met.
		if (causaEstObl==4){
			m.establecerPartida("IB2",resultado+"");
		}
		else{
			m.establecerPartida("IB2","0");;
		}
		
		// Totals are recomputed straight after IB2 is written, so the later stages read the
		// updated figures.
		CalculosAnxB_P1.CalculosTotalesBaleares();
		CalculosAnxB_P1.CalculosTotalesAutonomicas();
		
		//Declaracion conjunta
		int causaEstOblUF=0;
		String causaEstOblUF_s="";
		causaEstOblUF_s=m.obtenerPartidaString("CAOC");
		if((causaEstOblUF_s!=null)&&(!causaEstOblUF_s.equalsIgnoreCase(""))) 
			causaEstOblUF=Integer.parseInt(causaEstOblUF_s);

		double resultadoUF=0;
		
		if(Irpf2009.bConjunta){

			// From here on, m points at the family-unit return, and the entries below come from
			// that return.
			m=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			
//			 Condicion 1
			 double bigralhUF;
			 if(m.obtenerPartidaString("BIGRALH")!=null&&!m.obtenerPartidaString("BIGRALH").equals(""))
				 bigralhUF=Double.parseDouble(m.obtenerPartidaString("BIGRALH") + "") ;
			 else
				 bigralhUF=Double.parseDouble("0") ;

			 double biahohUF;
			 if(m.obtenerPartidaString("BIAHOH")!=null&&!m.obtenerPartidaString("BIAHOH").equals(""))
				 biahohUF=Double.parseDouble(m.obtenerPartidaString("BIAHOH") + "") ;
			 else
				 biahohUF=Double.parseDouble("0") ;

			 double merUF;
			if(m.obtenerPartidaString("MPER")!=null&&!m.obtenerPartidaString("MPER").equals(""))
				merUF=Double.parseDouble(m.obtenerPartidaString("MPER") + "") ;
			else
				merUF=Double.parseDouble("0") ;

			 double mdesUF;
			if(m.obtenerPartidaString("MDES")!=null&&!m.obtenerPartidaString("MDES").equals(""))
				mdesUF=Double.parseDouble(m.obtenerPartidaString("MDES") + "") ;
			else
				mdesUF=Double.parseDouble("0") ;

			 double condicion1UF=bigralhUF + biahohUF - merUF - mdesUF;
			
			//Condicion II
			 if(condicion1UF <= 25000){
				if (edadD >= 65){
					resultadoUF=50;
				}
				if(edadC >= 65){
					resultadoUF+=50;
				}
			}
			
			if(causaEstOblUF==4){
				m.establecerPartida("IB2",resultadoUF+"");
			}
			
			else{
				m.establecerPartida("IB2","0");;
			}
			CalculosAnxB_P1.CalculosTotalesBaleares();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}
		
		// Switches back to the person being filed, so later code starts from that return and not
		// from the family unit.
		FuncionesRenta.irDeclaracion2(declarantes);
		
		if(realizaPaso7){
			if(declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1); 
			}
			if(declarantes.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2); 
			}
			
			// The family-unit stages (argument 0) run only for a joint return whose unit status is
			// 4.
			if (Irpf2009.bConjunta && (causaEstOblUF == 4) ){
				
				CalculosN.calculaN_SegundaParte(0);			
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			FuncionesRenta.irDeclaracion2(declarantes);	
		}
		
		
		return "true";	
	}

	/**
	 * Works out IB3 as 6.5% of VAL31IB3, capped by a limit minus VHADQ, VHCONS and VHCV. The age
	 * must be under 36 and the base at most 18000 (30000 for the joint unit). It ends by
	 * recomputing IB4.
	 */
	public static String Baleares_IB3(boolean realizaPaso7) { 
		Declarantes declarantes = null;
		try {
			declarantes=FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motorEntrada = FuncionesRenta.irDeclaracion2(declarantes);
		
		String enParentesis="";
		int causaEstObl=0;
		String sCausaEstObl;
		if(declarantes.equals(Declarantes.Conyuge)) {
			sCausaEstObl=motorEntrada.obtenerPartidaString("CAC_C");			
			if((sCausaEstObl!=null)&&(!sCausaEstObl.equalsIgnoreCase(""))) 
					causaEstObl=Integer.parseInt(sCausaEstObl);
		}
		if(declarantes.equals(Declarantes.Declarante)) {
			sCausaEstObl=motorEntrada.obtenerPartidaString("CAC_D");			
			if((sCausaEstObl!=null)&&(!sCausaEstObl.equalsIgnoreCase(""))) 
				causaEstObl=Integer.parseInt(sCausaEstObl);
		}
		
		double resultado=0.0;
		
		
		IMotor m=FuncionesRenta.irDeclaracion2(declarantes);
		
		
		
		//Condicion 1
		String buf;
		 
		 double bigralh;
		if(m.obtenerPartidaString("BIGRALH")!=null&&!m.obtenerPartidaString("BIGRALH").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("BIGRALH") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		 bigralh= Double.parseDouble (buf);;
		
		double biahoh;
		if(m.obtenerPartidaString("BIAHOH")!=null&&!m.obtenerPartidaString("BIAHOH").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("BIAHOH") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		biahoh= Double.parseDouble (buf);
		 
		 double mer;
		if(m.obtenerPartidaString("MPER")!=null&&!m.obtenerPartidaString("MPER").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("MPER") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		mer= Double.parseDouble (buf);
		
		double mdes;
		if(m.obtenerPartidaString("MDES")!=null&&!m.obtenerPartidaString("MDES").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("MDES") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		mdes= Double.parseDouble (buf);
		
		double condicion1=bigralh + biahoh - mer - mdes;
		
		//Condicion II
		
		
		double eel;
		double eil;
		double evc;
		String condicionC="";
		 if(m.obtenerPartidaString("VHADQ")!=null&&!m.obtenerPartidaString("VHADQ").equals(""))
			 buf=Double.parseDouble(m.obtenerPartidaString("VHADQ") + "") + "";
		 else
			 buf=Double.parseDouble("0")+ "";
		 eel= Double.parseDouble (buf);
		 
		 String condicionD="";
		 if(m.obtenerPartidaString("VHCONS")!=null&&!m.obtenerPartidaString("VHCONS").equals(""))
			 buf=Double.parseDouble(m.obtenerPartidaString("VHCONS") + "") + "";
		 else
			 buf=Double.parseDouble("0")+ "";
		 eil= Double.parseDouble (buf);

		 String condicionE="";
		 if(m.obtenerPartidaString("VHCV")!=null&&!m.obtenerPartidaString("VHCV").equals(""))
			 buf=Double.parseDouble(m.obtenerPartidaString("VHCV") + "") + "";
		 else
			 buf=Double.parseDouble("0")+ "";
		 evc= Double.parseDouble (buf);
		 
		 int edadD=0;
		String edadD_s=m.obtenerPartidaString("EDADD");
		if((edadD_s!=null)&&(!edadD_s.equalsIgnoreCase(""))) 
				edadD=Integer.parseInt(edadD_s);
		
		int edadC=0;
		String edadC_s=m.obtenerPartidaString("EDADC");
		if((edadC_s!=null)&&(!edadC_s.equalsIgnoreCase(""))) 
				edadC=Integer.parseInt(edadC_s);
		
		
		String condicionF="";
		 double val31;
		 String val31_S=m.obtenerPartidaString("VAL31IB3");
		 if(val31_S!=null&&!val31_S.equals(""))
				buf=Double.parseDouble(val31_S + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
		 val31= Double.parseDouble (buf);
		 
		 double importe=0.0, limite=0;
		 if (declarantes.equals(Declarantes.Declarante)){
			if (edadD < 36){
				if (condicion1 <= 18000){
					importe=val31;
					String fecha= m.obtenerPartidaString("DECFAL");
					// Only the declarant's limit depends on the date comparison (9000 or 11000).
					// The spouse always uses 11000.
					if (fecha != null && !fecha.equals("") && FuncionesRenta.Compara_Fechas(fecha, "03032009") != 1){
						limite=9000;
					}
					else{
						limite=11000;
					}
					// Worked case: val31 10000, limit 11000, eel 2000 gives a cap of 9000, so the
					// amount is 9000 and the result is 585.00. If the three entries add up to more
					// than the limit, the amount is clamped to 0.
					if (importe > limite - eel - eil - evc ) importe=limite - eel - eil - evc ;
					if (importe < 0) importe=0;
					resultado=CalculosRenta.Redondea(importe*0.065, 2);
				}
			}
		 }
		 else if (declarantes.equals(Declarantes.Conyuge)){
			if (edadC < 36){
				if (condicion1 <= 18000){
					importe=val31;
					if (importe > 11000 - eel - eil - evc ) importe=11000 - eel - eil - evc ;
					if (importe < 0) importe=0;
					resultado=CalculosRenta.Redondea(importe*0.065, 2);
				}
			}
		 }
		
		
		if (causaEstObl==4){
			m.establecerPartida("IB3",resultado+"");
		}
		else{
			m.establecerPartida("IB3","0");;
		}
		
		CalculosAnxB_P1.CalculosTotalesBaleares();
		CalculosAnxB_P1.CalculosTotalesAutonomicas();
		
		
		// vd and vc always end up holding the declarant's and the spouse's VAL31IB3, whichever of
		// the two is being filed, so the joint calculation can add them correctly.
		double vd=0;double vc=0;
		boolean Conyuge_determinado=false;
		// The declarant reads the spouse's return only when a spouse exists. Without one, vc stays
		// 0.
		if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			Conyuge_determinado=true;
		}
		else{
			if(declarantes.equals(Declarantes.Conyuge)){
				m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				Conyuge_determinado=true;
			}
		}
		
		if (Conyuge_determinado){
			
			if(m.obtenerPartidaString("VAL31IB3")!=null&&!m.obtenerPartidaString("VAL31IB3").equals(""))
				vc=Double.parseDouble(m.obtenerPartidaString("VAL31IB3") + "") ;
			else
				vc=Double.parseDouble("0");

			if (declarantes.equals(Declarantes.Declarante)){
				vd=val31;
			}
			else{
				// When filing as spouse, m holds the declarant's return, so the two values are
				// swapped into place.
				vd=vc;
				vc=val31;
			}
		}
		else{
			vd=val31;
		}
		
		// These codes are read from whichever return m points at after the switch above. That is
		// the other person's return when one was selected, and the current one otherwise.
		int causaEstOblD=0;
		int causaEstOblC=0;
		String causaEstObl_sD=m.obtenerPartidaString("CAC_D");			
		if((causaEstObl_sD!=null)&&(!causaEstObl_sD.equalsIgnoreCase(""))) 
				causaEstOblD=Integer.parseInt(causaEstObl_sD);
		
		String causaEstObl_sC=m.obtenerPartidaString("CAC_C");			
		if((causaEstObl_sC!=null)&&(!causaEstObl_sC.equalsIgnoreCase(""))) 
				causaEstOblC=Integer.parseInt(causaEstObl_sC);
		
		int causaEstOblUF=0;
		String causaEstOblUF_s=m.obtenerPartidaString("CAOC");
		if((causaEstOblUF_s!=null)&&(!causaEstOblUF_s.equalsIgnoreCase(""))) 
				causaEstOblUF=Integer.parseInt(causaEstOblUF_s);
		
//		Declaracion conjunta
		
		if(Irpf2009.bConjunta){
			double resultadoUF=0.0;
			m=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			//Condicion 1
			double bigralhUF;
			if(m.obtenerPartidaString("BIGRALH")!=null&&!m.obtenerPartidaString("BIGRALH").equals(""))
				buf=Double.parseDouble(m.obtenerPartidaString("BIGRALH") + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
			bigralhUF= Double.parseDouble (buf);
			
			double biahohUF;
			if(m.obtenerPartidaString("BIAHOH")!=null&&!m.obtenerPartidaString("BIAHOH").equals(""))
				buf=Double.parseDouble(m.obtenerPartidaString("BIAHOH") + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
			biahohUF= Double.parseDouble (buf);
			 
			 double merUF;
			if(m.obtenerPartidaString("MPER")!=null&&!m.obtenerPartidaString("MPER").equals(""))
				buf=Double.parseDouble(m.obtenerPartidaString("MPER") + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
			merUF= Double.parseDouble (buf);
			
			double mdesUF;
			if(m.obtenerPartidaString("MDES")!=null&&!m.obtenerPartidaString("MDES").equals(""))
				buf=Double.parseDouble(m.obtenerPartidaString("MDES") + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
			mdesUF= Double.parseDouble (buf);
			
			double condicion1UF=bigralhUF + biahohUF - merUF - mdesUF;
			
			//Condicion II
			double eelUF;
			double eilUF;
			double evcUF;
			 if(m.obtenerPartidaString("VHADQ")!=null&&!m.obtenerPartidaString("VHADQ").equals(""))
				 buf=Double.parseDouble(m.obtenerPartidaString("VHADQ") + "") + "";
			 else
				 buf=Double.parseDouble("0")+ "";
			 eelUF= Double.parseDouble (buf);
			 if(m.obtenerPartidaString("VHCONS")!=null&&!m.obtenerPartidaString("VHCONS").equals(""))
				 buf=Double.parseDouble(m.obtenerPartidaString("VHCONS") + "") + "";
			 else
				 buf=Double.parseDouble("0")+ "";
			 eilUF= Double.parseDouble (buf);

			 if(m.obtenerPartidaString("VHCV")!=null&&!m.obtenerPartidaString("VHCV").equals(""))
				 buf=Double.parseDouble(m.obtenerPartidaString("VHCV") + "") + "";
			 else
				 buf=Double.parseDouble("0")+ "";
			 evcUF= Double.parseDouble (buf);
			 
			// Each spouse's amount counts only if that spouse is under 36 and has status 4. A
			// single 11000 limit applies to the sum.
			if (condicion1UF <= 30000){
				double importeUF=0.0;
				if (edadD < 36 && causaEstOblD == 4){
					importeUF=vd;
				}
				if (edadC < 36 && causaEstOblC == 4){
					importeUF+=vc;
				}
				// For example, vd 6000 and vc 7000 with no other entries are capped at 11000,
				// giving 715.00.
				if (importeUF > 11000 - eelUF - eilUF - evcUF) importeUF=11000 - eelUF - eilUF - evcUF;
				if (importeUF < 0) importeUF=0;
				resultadoUF=CalculosRenta.Redondea(importeUF*0.065, 2);
			}
			if(causaEstOblUF==4){
				m.establecerPartida("IB3",resultadoUF+"");
			}
			else{
				m.establecerPartida("IB3","0");;
			}
			
			CalculosAnxB_P1.CalculosTotalesBaleares();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}
		
		FuncionesRenta.irDeclaracion2(declarantes);
		
			// IB4 is always recomputed here, without its own N, O, P pass, because the stages
			// below cover it when realizaPaso7 is true.
			CalculosAnxB_P1.Baleares_IB4(false);
		if(realizaPaso7){
			if(declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1); 
			}
			if(declarantes.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2); 
			}
			
			if (Irpf2009.bConjunta && (causaEstOblUF == 4) ){
				
				// These run after the switch back to the person being filed. The last line
				// restores that return once more, because the stages leave a different return
				// selected.
				CalculosN.calculaN_SegundaParte(0);			
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			FuncionesRenta.irDeclaracion2(declarantes);	
		}
		
		
		
		return "true";	

	}



	/**
	 * Computes the Baleares IB4 deduction for the current declaration and, in joint filing, for
	 * the family unit. It then refreshes the regional totals and, if bRecursivo is set,
	 * recalculates sections N, O and P. It always returns "true".
	 */
	public static String Baleares_IB4(boolean bRecursivo){
		Declarantes dec = null;
		try {
			dec = FuncionesRenta.cualDeclaracion();			
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		String data = "";
		int caca = 0;
		//Código CAC del declarante en curso
		if (dec.equals(Declarantes.Conyuge)){
			data = motor.obtenerPartidaString("CAC_C");
			if (data!=null && !data.equalsIgnoreCase("")) caca = Integer.parseInt(data);
		}
		if (dec.equals(Declarantes.Declarante)){
			data = motor.obtenerPartidaString("CAC_D");
			if (data!=null && !data.equalsIgnoreCase("")) caca = Integer.parseInt(data);
		}
		motor=FuncionesRenta.irDeclaracion2(dec);
		double RA = 0;
		double RAC = 0;
		double DA = 0;
		double IMPA = 0;
		double MINORACION1 = 0;
		double MINORACION2 = 0;
		double BASECUOTA = 0;
		// Empty or missing values count as 0. Text that is not numeric throws
		// NumberFormatException.
		RA = motor.obtenerPartidaString("BIGRALH")!=null && !motor.obtenerPartidaString("BIGRALH").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("BIGRALH")): Double.parseDouble("0");
		RAC = motor.obtenerPartidaString("BIAHOH")!=null && !motor.obtenerPartidaString("BIAHOH").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("BIAHOH")): Double.parseDouble("0");
		double DAR = motor.obtenerPartidaString("MPER")!=null && !motor.obtenerPartidaString("MPER").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("MPER")): Double.parseDouble("0");
		double DR = motor.obtenerPartidaString("MDES")!=null && !motor.obtenerPartidaString("MDES").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("MDES")): Double.parseDouble("0");
		// Net base is BIGRALH + BIAHOH - MPER - MDES.
		RA = RA + RAC - DAR - DR;
		double GASTO = 0;
		double APORTACION = 0;
		data = "";
		GASTO = motor.obtenerPartidaString("ADQ_E")!=null && !motor.obtenerPartidaString("ADQ_E").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("ADQ_E")): Double.parseDouble("0");
		data = "";
		APORTACION = motor.obtenerPartidaString("CONS_E")!=null && !motor.obtenerPartidaString("CONS_E").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("CONS_E")): Double.parseDouble("0");	
		data = "";
		double IB3 = 0;
		IB3 = motor.obtenerPartidaString("IB3")!=null && !motor.obtenerPartidaString("IB3").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("IB3")): Double.parseDouble("0");
		data = "";
		String ID = "";	
		
		data = "";
		int edad_declarante = 0;
		data = motor.obtenerPartidaString("EDADD");
		if (data!=null && !data.equalsIgnoreCase("")) edad_declarante = Integer.parseInt(data);
		data = "";
		data = motor.obtenerPartidaString("EDADC");
		int edad_conyuge = 0;
		if (data!=null && !data.equalsIgnoreCase("")) edad_conyuge = Integer.parseInt(data);
		data = "";
		
		int grado_dis_declarante = 0;
		int grado_dis_conyuge = 0;
		data = motor.obtenerPartidaString("DPGMIN_D");
		if (data!=null && !data.equalsIgnoreCase("")) grado_dis_declarante = Integer.parseInt(data);
		data = motor.obtenerPartidaString("DPGMIN_C");
		if (data!=null && !data.equalsIgnoreCase("")) grado_dis_conyuge = Integer.parseInt(data);
				
		int I5 = 0;
		int I6 = 0;
		int edad_prev = 0;
		int grado_dis_prev = 0;
		if (dec.equals(Declarantes.Declarante)){
			edad_prev = edad_declarante;
			grado_dis_prev = grado_dis_declarante;
		}
		else{
			edad_prev = edad_conyuge;
			grado_dis_prev = grado_dis_conyuge;
		}
		double IMP1IB4 = 0;		
		data = "";
		IMP1IB4 = motor.obtenerPartidaString("IMP1IB4")!=null && !motor.obtenerPartidaString("IMP1IB4").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("IMP1IB4")): Double.parseDouble("0");
		data = "";
		String FANIB4 = "";
		FANIB4 = motor.obtenerPartidaString("FANIB4");
		data = "";
		String NIF1 = "";
		NIF1 = motor.obtenerPartidaString("NIFIB4");
		data = "";		
		double IB4 = 0;
		String NIFIB = "";
		// The deduction applies only if the person is under 36, has disability grade 3, or FANIB4
		// is "true", and only if IB3, ADQ_E and CONS_E sum to zero. If FANIB4 is neither "true"
		// nor "false", IB4 stays 0.
		if ((edad_prev < 36 || grado_dis_prev == 3 || FANIB4.equalsIgnoreCase("true")) && IB3+GASTO+APORTACION==0){
			//Se cumple primer bloque
			if ((FANIB4.equalsIgnoreCase("false") && RA <= 18000)||(FANIB4.equalsIgnoreCase("true") && RA <= 24000)) IB4 = IMP1IB4;
		}
		// The deduction is 15% of IMP1IB4, rounded to 2 decimals and capped at 300. For example,
		// 1000 gives 150, and 2500 gives 375, which is capped to 300.
		IB4 = CalculosRenta.Redondea(IB4 * 0.15,2);
		IB4 = IB4>300? 300 : IB4;
		//Si IB4 es mayor que 0 se asigna el NIF
		if (IB4>0) NIFIB = NIF1;
		// IB4 is stored only when the CAC code is 4. Any other code writes IB4 as 0 and clears
		// NIFIB, so a value from an earlier run never stays behind.
		if (caca==4){
			motor.establecerPartida("IB4",""+IB4);
			if (IB4!=0){
				motor.establecerPartida("NIFIB",NIFIB);
			}
			else{
				motor.establecerPartida("NIFIB","");
			}
		}
		else{
			motor.establecerPartida("IB4",""+0);
			motor.establecerPartida("NIFIB","");
		}
		//Se actualizan los totales autonómicos
		CalculosTotalesBaleares();
		// Totals are recalculated after IB4 is written so they include the new value.
		CalculosTotalesAutonomicas();
		
		// isConyuge means the other spouse's declaration exists. The motor now points to that
		// declaration, so the reads that follow (IMP1IB4, FANIB4, NIFIB4 and CAOC) come from it.
		boolean isConyuge = false;
		if (dec.equals(Declarantes.Declarante)){
			if (Irpf2009.bConyuge){ 
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				isConyuge = true;
			}
		}
		else if (dec.equals(Declarantes.Conyuge)){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			isConyuge = true;
		}
		
		double I6C = 0;
		String FANIB4_C=""; 		
		String NIF_F = "";
		if(isConyuge==true){
			data = "";
			//Datos IB4 del otro declarante
			I6C = motor.obtenerPartidaString("IMP1IB4")!=null && !motor.obtenerPartidaString("IMP1IB4").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("IMP1IB4")): Double.parseDouble("0");
			FANIB4_C = motor.obtenerPartidaString("FANIB4");
			NIF_F = motor.obtenerPartidaString("NIFIB4");
		}
		data = "";
		int CAOA = 0;
		// CAOC is read from whichever declaration the motor points to at this point: the other
		// spouse's if there is one, otherwise the current one.
		CAOA = Integer.parseInt(motor.obtenerPartidaString("CAOC")!=null && !motor.obtenerPartidaString("CAOC").equals("") ?  motor.obtenerPartidaString("CAOC"): "0");
		
		double IB4Conj = 0;			
		//Si tributación conjunta
		if (Irpf2009.bConjunta){
			motor=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);			
			RA = motor.obtenerPartidaString("BIGRALH")!=null && !motor.obtenerPartidaString("BIGRALH").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("BIGRALH")): Double.parseDouble("0");
			RAC = motor.obtenerPartidaString("BIAHOH")!=null && !motor.obtenerPartidaString("BIAHOH").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("BIAHOH")): Double.parseDouble("0");
			DAR = motor.obtenerPartidaString("MPER")!=null && !motor.obtenerPartidaString("MPER").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("MPER")): Double.parseDouble("0");
			DR = motor.obtenerPartidaString("MDES")!=null && !motor.obtenerPartidaString("MDES").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("MDES")): Double.parseDouble("0");
			// RAC is reused here as the family unit's net base. The individual RA computed earlier
			// is not used again.
			RAC = RAC + RA - DAR - DR;
			GASTO = 0; APORTACION = 0; 
			GASTO = motor.obtenerPartidaString("ADQ_E")!=null && !motor.obtenerPartidaString("ADQ_E").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("ADQ_E")): Double.parseDouble("0");
			data = "";
			APORTACION = motor.obtenerPartidaString("CONS_E")!=null && !motor.obtenerPartidaString("CONS_E").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("CONS_E")): Double.parseDouble("0");
			data = "";
			IB3 = 0;
			IB3 = motor.obtenerPartidaString("IB3")!=null && !motor.obtenerPartidaString("IB3").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("IB3")): Double.parseDouble("0");
			data = "";			
			//X5 y FANIB4/NIF1 son del declarante; X6 y FANIB4_C/NIF_F del cónyuge
			double X5 = 0; 
			double X6 = 0;
			if (dec.equals(Declarantes.Declarante)){
				X5 = IMP1IB4;
				X6 = I6C;
			}
			else{	
				X5 = I6C;
				X6 = IMP1IB4;
				// When the current declaration is the spouse's, the flags and NIFs are swapped.
				// This keeps FANIB4 paired with edad_declarante and FANIB4_C paired with
				// edad_conyuge in the tests below.
				String FANIB4_prev = FANIB4;
				FANIB4 = FANIB4_C;
				FANIB4_C = FANIB4_prev;
				String NIF_prev = NIF1;
				NIF1 = NIF_F;
				NIF_F = NIF_prev;
			}			
			IB4Conj = 0;
			// The joint limits are 30000, or 36000 when the flag is "true". Each spouse qualifies
			// on their own age, disability and flag, but both are checked against the unit's net
			// base RAC and the unit's IB3, ADQ_E and CONS_E.
			if ((edad_declarante < 36 || grado_dis_declarante == 3 || FANIB4.equalsIgnoreCase("true")) && IB3+GASTO+APORTACION==0){
				//Se cumple primer bloque
				if ((FANIB4.equalsIgnoreCase("false") && RAC <= 30000)||(FANIB4.equalsIgnoreCase("true") && RAC <= 36000)) IB4Conj = IB4Conj + X5;
			}
			if ((edad_conyuge < 36 || grado_dis_conyuge == 3 || FANIB4_C.equalsIgnoreCase("true")) && IB3+GASTO+APORTACION==0){
				//Se cumple segundo bloque
				if ((FANIB4_C.equalsIgnoreCase("false") && RAC <= 30000)||(FANIB4_C.equalsIgnoreCase("true") && RAC <= 36000)) IB4Conj = IB4Conj + X6;
			}
			// The 15% and the 300 cap are applied once to the summed amounts, not per spouse. For
			// example, X5 = 1200 and X6 = 800 gives 2000 × 0.15 = 300, which is exactly the cap.
			IB4Conj = CalculosRenta.Redondea(IB4Conj * 0.15,2);
			IB4Conj = IB4Conj > 300? 300 : IB4Conj;
			if (IB4Conj > 0){
				// NIFIB takes the NIF of the spouse with the larger amount. If X5 equals X6, the
				// spouse's NIF_F is used.
				if (X5 > 0 && X6 > 0){
					if (X5 > X6){
						NIFIB = NIF1;
					}
					else{
						NIFIB = NIF_F;
					}
				}
				else if (X5 > 0){
					NIFIB = NIF1;
				}
				else{
					NIFIB = NIF_F;
				}
			}
			else{
				NIFIB = "";
			}
			// The joint IB4 is stored only when CAOA is 4; otherwise it is zeroed and NIFIB is
			// cleared.
			if (CAOA==4){
				motor.establecerPartida("IB4",""+IB4Conj);
				motor.establecerPartida("NIFIB",NIFIB);
			}
			else{
				motor.establecerPartida("IB4",""+0);
				motor.establecerPartida("NIFIB","");
			}
			//Se actualizan los totales autonómicos
			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();
		}
		// The motor is pointed back at the current declaration so that the recalculation below and
		// any later caller work on it.
		motor = FuncionesRenta.irDeclaracion2(dec);
		
		//Recálculo de los apartados N, O y P
		if(bRecursivo){
			if (dec.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (dec.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && CAOA==4){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}	
			motor=FuncionesRenta.irDeclaracion2(dec);
		}
		return "true";
	}
	
	
	
	//IB5
	public static String Baleares_IB5(boolean bRecursivo){

		// Computes the Baleares IB5 deduction for the current declaration, which may be the
		// declarant, spouse, Hijo1 or Hijo2, and for the family unit in joint filing. For any
		// other declaration type the CAC code stays 0, so IB5 is stored as 0. It always returns
		// "true".
		Declarantes dec = null;
		try {
			dec = FuncionesRenta.cualDeclaracion();			
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		String data = "";
		int caca = 0;
		//Código CAC del declarante en curso
		if (dec.equals(Declarantes.Conyuge)){
			data = motor.obtenerPartidaString("CAC_C");
			if (data!=null && !data.equalsIgnoreCase("")) caca = Integer.parseInt(data);
		}
		if (dec.equals(Declarantes.Declarante)){
			data = motor.obtenerPartidaString("CAC_D");
			if (data!=null && !data.equalsIgnoreCase("")) caca = Integer.parseInt(data);
		}
		if (dec.equals(Declarantes.Hijo1)){
			data = motor.obtenerPartidaString("CAC_H1");
			if (data!=null && !data.equalsIgnoreCase("")) caca = Integer.parseInt(data);
		}
		if (dec.equals(Declarantes.Hijo2)){
			data = motor.obtenerPartidaString("CAC_H2");
			if (data!=null && !data.equalsIgnoreCase("")) caca = Integer.parseInt(data);
		}
		
		double RAH = 0;
		double RAC2 = 0;
		double DAR2 = 0;
		double DR2 = 0;
		double RN2 = 0;
		RAH = motor.obtenerPartidaString("BIGRALH")!=null && !motor.obtenerPartidaString("BIGRALH").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("BIGRALH")): Double.parseDouble("0");
		RAC2 = motor.obtenerPartidaString("BIAHOH")!=null && !motor.obtenerPartidaString("BIAHOH").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("BIAHOH")): Double.parseDouble("0");
		DAR2 = motor.obtenerPartidaString("MPER")!=null && !motor.obtenerPartidaString("MPER").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("MPER")): Double.parseDouble("0");
		DR2 = motor.obtenerPartidaString("MDES")!=null && !motor.obtenerPartidaString("MDES").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("MDES")): Double.parseDouble("0");
		RN2 = RAH + RAC2 - DAR2 - DR2;
		
		double CUOTA41 = 0;
		double ACUMULADO = 0;
		data = "";
		CUOTA41 = motor.obtenerPartidaString("COM1IB5")!=null && !motor.obtenerPartidaString("COM1IB5").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("COM1IB5")): Double.parseDouble("0");
		data = "";
		ACUMULADO = motor.obtenerPartidaString("COM2IB5")!=null && !motor.obtenerPartidaString("COM2IB5").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("COM2IB5")): Double.parseDouble("0");		
		data = "";
		double CUOTA44 = 0;
		CUOTA44 = motor.obtenerPartidaString("UF1IB5")!=null && !motor.obtenerPartidaString("UF1IB5").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("UF1IB5")): Double.parseDouble("0");
		data = "";
		
		double ACUMULADO2 = 0;
		ACUMULADO2 = motor.obtenerPartidaString("UF2IB5")!=null && !motor.obtenerPartidaString("UF2IB5").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("UF2IB5")): Double.parseDouble("0");
		data = "";
		double IB5 = 0;
		// The individual limit is a net base of 12000. IB5 is 80 per COM1IB5 unit plus 150 per
		// COM2IB5 unit. For example, 2 and 1 give 310.
		if(RN2 <= 12000){
			IB5 = 80 * CUOTA41 + 150 * ACUMULADO;
			IB5 = CalculosRenta.Redondea(IB5,2);			
		}
		
		// As with IB4, only CAC code 4 keeps the computed value; any other code stores 0.
		if (caca==4){
			motor.establecerPartida("IB5",""+IB5);
		}
		else{
			motor.establecerPartida("IB5",""+0);
		}
		//Se actualizan los totales autonómicos
		CalculosTotalesBaleares();
		CalculosTotalesAutonomicas();
		
		
		// CAOC is read from the current declaration before the motor switches to the family unit.
		int CAOA = 0;
		data = motor.obtenerPartidaString("CAOC");
		if (data!=null && !data.equalsIgnoreCase("")) CAOA = Integer.parseInt(data);
				
		// IB5 is reset so the joint result starts from 0 and does not reuse the individual amount.
		IB5 = 0;
		//Si tributación conjunta
		if (Irpf2009.bConjunta){
			motor=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);			
			RAH = motor.obtenerPartidaString("BIGRALH")!=null && !motor.obtenerPartidaString("BIGRALH").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("BIGRALH")): Double.parseDouble("0");
			RAC2 = motor.obtenerPartidaString("BIAHOH")!=null && !motor.obtenerPartidaString("BIAHOH").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("BIAHOH")): Double.parseDouble("0");
			DAR2 = motor.obtenerPartidaString("MPER")!=null && !motor.obtenerPartidaString("MPER").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("MPER")): Double.parseDouble("0");
			DR2 = motor.obtenerPartidaString("MDES")!=null && !motor.obtenerPartidaString("MDES").equals("") ?  Double.parseDouble(""+ motor.obtenerPartidaString("MDES")): Double.parseDouble("0");
			RN2 = RAH + RAC2 - DAR2 - DR2;
			
			// The joint limit is 24000, and the amounts come from UF1IB5 and UF2IB5, which were
			// read earlier from the current declaration, not from the unit.
			if(RN2 <= 24000){
				IB5 = 80 * CUOTA44 + 150 * ACUMULADO2;
				IB5 = CalculosRenta.Redondea(IB5,2);
			}
			
			if (CAOA==4){
				motor.establecerPartida("IB5",""+IB5);
			}
			else{
				motor.establecerPartida("IB5",""+0);
			}
			//Se actualizan los totales autonómicos
			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();			
		}
		motor = FuncionesRenta.irDeclaracion2(dec);
		//Recálculo de los apartados N, O y P
		if(bRecursivo){
			if (dec.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (dec.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && CAOA==4){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			motor=FuncionesRenta.irDeclaracion2(dec);
		}
		return "true";	
	}
	

	
	// Variables utilizadas

	public static String Baleares_IB6(boolean recalcular) {
		
		double importe;
		double importe2 = 0;
		double importeB1b = 0;
		double importeB1c = 0;
		double importeB2b = 0;
		double importeB2c = 0;
		double importeB3 = 0;

		IMotor motor = null;
		String cadena = "";
		String cadenaEn = "";
		String cadenaEnC = "";
		Declarantes quien= null;
		
		try {
			// If cualDeclaracion fails, the exception is only logged, quien stays null, and the
			// quien.equals calls below throw NullPointerException.
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		motor = FuncionesRenta.irDeclaracion2(quien);
		int cac = 0;

		// Obtenemos los datos necesarios.

		// CAC_?
		if (quien.equals(Declarantes.Conyuge)) {
			cadena = motor.obtenerPartidaString("CAC_C");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				cac = Integer.parseInt(cadena);
		}
		if (quien.equals(Declarantes.Declarante)) {
			cadena = motor.obtenerPartidaString("CAC_D");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				cac = Integer.parseInt(cadena);
		}

		cadenaEn = motor.obtenerPartidaString("ENIB6");
		double EnIB6 = 0;
		cadena = motor.obtenerPartidaString("NHEIB6");
		double IB6NHE;
		if ((cadena == null) || cadena.equals(""))
			cadena = "0";
		IB6NHE = Double.parseDouble(cadena + "");
		double IB6IBI;
		cadena = motor.obtenerPartidaString("IBIIB6");
		if ((cadena == null) || cadena.equals(""))
			cadena = "0";
		IB6IBI = Double.parseDouble(cadena + "");
		double IB6IGA;
		cadena = motor.obtenerPartidaString("IGAIB6");
		if ((cadena == null) || cadena.equals(""))
			cadena = "0";
		IB6IGA = Double.parseDouble(cadena + "");
	
		// Se ha de calcular el mayor de 2 importes:

		// Calculamos la importe a mostrar en la declaración.
		if (cadenaEn.equalsIgnoreCase("true")) {
			// When ENIB6 is "true", the candidate is the larger of 25×NHEIB6 and 3×IBIIB6;
			// otherwise it is the larger of 12×NHEIB6 and IBIIB6 as entered. The result is then
			// capped at half of IGAIB6. Example: NHEIB6=10, IBIIB6=100, IGAIB6=300 with ENIB6 true
			// gives max(250, 300)=300 and half of 300 is 150, so IB6=150.
			importe = CalculosRenta.Redondea(25 * IB6NHE, 2);
			importe2 = CalculosRenta.Redondea(3 * IB6IBI, 2);
		} else {
			importe = CalculosRenta.Redondea(12 * IB6NHE, 2);
			importe2 = IB6IBI;
		}
		if (importe < importe2)
			importe = importe2;
		// La mitad de IGAIB6, sin superar el mayor de los dos importes
		importe2 = CalculosRenta.Redondea(1.0 / 2.0 * IB6IGA, 2);
		if (importe2 > importe)
			importe2 = importe;
		EnIB6 = importe2;
		// The amount is stored only when the individual community code is 4; any other value
		// writes "0", so a stale amount never remains.
		if (cac == 4) {
			motor.establecerPartida("IB6", (EnIB6 + ""));
		} else {
			motor.establecerPartida("IB6", "0");
		}

		// Cálculos derivados.
		CalculosTotalesBaleares();
		CalculosTotalesAutonomicas();

		// Bloque conyuge
		int existeconyuge = 0;
		// The other spouse's inputs are read only when the declarant has a spouse, or when the
		// current declaration is the spouse's own. Otherwise the C_ values stay at 0 and add
		// nothing to the joint amount.
		if (quien.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			existeconyuge = 1;
		} else if (quien.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			existeconyuge = 1;
		}

		double C_IB6NHE = 0;
		double C_IB6IBI = 0;
		double C_IB6IGA = 0;
		if (existeconyuge != 0) {

			cadenaEnC = motor.obtenerPartidaString("ENIB6");
			cadena = motor.obtenerPartidaString("NHEIB6");
			if ((cadena == null) || cadena.equals(""))
				cadena = "0";
			C_IB6NHE = Double.parseDouble(cadena + "");
			cadena = motor.obtenerPartidaString("IBIIB6");
			if ((cadena == null) || cadena.equals(""))
				cadena = "0";
			C_IB6IBI = Double.parseDouble(cadena + "");
			cadena = motor.obtenerPartidaString("IGAIB6");
			if ((cadena == null) || cadena.equals(""))
				cadena = "0";
			C_IB6IGA = Double.parseDouble(cadena + "");
		}

		// CAOC
		int existecaoc = 0;
		// CAOC is read from whichever declaration motor points at here. That is the other spouse's
		// declaration when one exists, and the current one otherwise.
		cadena = motor.obtenerPartidaString("CAOC");
		if (!((cadena == null) || cadena.equalsIgnoreCase("")))
			existecaoc = Integer.parseInt(cadena);

		// In a joint return each spouse's amount is computed and capped separately with their own
		// ENIB6 flag, then summed. Adding the inputs first would give a different cap.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Calculamos el importe propio

			// Se ha de calcular el mayor de 2 importes:

			// Calculamos la importe a mostrar en la declaración.
			if (cadenaEn.equalsIgnoreCase("true")) {
				importeB1b = CalculosRenta.Redondea(25 * IB6NHE, 2);
				importeB2b = CalculosRenta.Redondea(3 * IB6IBI, 2);
			} else {
				importeB1b = CalculosRenta.Redondea(12 * IB6NHE, 2);
				importeB2b = IB6IBI;
			}
			if (importeB1b < importeB2b)
				importeB1b = importeB2b;
			importeB2b = CalculosRenta.Redondea(1.0 / 2.0 * IB6IGA, 2);
			if (importeB2b > importeB1b)
				importeB2b = importeB1b;
			importeB1b = importeB2b;

			// Calculamos el importe del otro conyuge

			// Se ha de calcular el mayor de 2 importes:

			// Calculamos la importe a mostrar en la declaración.
			if (cadenaEnC.equalsIgnoreCase("true")) {
				importeB1c = CalculosRenta.Redondea(25 * C_IB6NHE, 2);
				importeB2c = CalculosRenta.Redondea(3 * C_IB6IBI, 2);
			} else {
				importeB1c = CalculosRenta.Redondea(12 * C_IB6NHE, 2);
				importeB2c = C_IB6IBI;
			}
			if (importeB1c < importeB2c)
				importeB1c = importeB2c;
			importeB2c = CalculosRenta.Redondea(1.0 / 2.0 * C_IB6IGA, 2);
			if (importeB2c > importeB1c)
				importeB2c = importeB1c;
			importeB1c = importeB2c;

			importeB3 = importeB1b + importeB1c;

			if (existecaoc == 4)
				motor.establecerPartida("IB6", importeB3 + "");
			else
				motor.establecerPartida("IB6", "0");

			// Cálculos derivados.
			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();
		}

		// motor must point back at the current declaration before returning, because the steps
		// above left it on the spouse's or the family unit's declaration.
		motor = FuncionesRenta.irDeclaracion2(quien);

		// Ahora hay que autoliquidar en caso necesario.
		if (recalcular) {
			if (quien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (quien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// Declaración conjunta
			if (Irpf2009.bConjunta && existecaoc == 4) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			motor = FuncionesRenta.irDeclaracion2(quien);
		}
		return "true";
	}

	public static String Baleares_IB7(boolean recalcular) {
		int caoc = 0;
		String cadena = "";
		double puntos = 0;
		double cantidad = 0;
		int calculo = 0;
		int otrs = 0;

		double importe1 = 0;
		Declarantes quien= null;
		
		try {
			quien= FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		
		IMotor motor = null;
		motor= FuncionesRenta.irDeclaracion2(quien);

		// Obtenemos los datos necesarios.

		// CAC_?
		if (quien.equals(Declarantes.Conyuge)) {
			cadena = motor.obtenerPartidaString("CAC_C");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				caoc = Integer.parseInt(cadena);
		}
		if (quien.equals(Declarantes.Declarante)) {
			cadena = motor.obtenerPartidaString("CAC_D");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				caoc = Integer.parseInt(cadena);
		}

		// Ahora calculamos el importe que se mostrará en la casilla.
		double importe = 0;

		motor =  FuncionesRenta.irDeclaracion2(quien);
		
		// Averiguamos los puntos que ha obtenido.
		calculosPreviosBaleares();
		puntos = 0;
		// Only rows with year 2009, OTRS not 1, RSUP "false" and DECOM "false" score. For the
		// declarant, links B and D count, with B worth 1 point and A or D worth 0.5.
		for (int j = 0; j < ind; j++) {
			// Solo son ciertos para el 2009.
			otrs = Integer.parseInt("0");
			if (!((sOTRS[j] == null) || (sOTRS[j].equals(""))))
				otrs = Integer.parseInt(sOTRS[j]);
			if (quien.equals(Declarantes.Declarante)) {

				// Para el primer declarante
				if ((sVincu[j].equalsIgnoreCase("A")
						|| sVincu[j].equalsIgnoreCase("B") || sVincu[j]
						.equalsIgnoreCase("D"))
						&& (otrs != 1)
						&& (anyoAdop[j] == 2009)
						&& sRSUP[j].equalsIgnoreCase("false")
						&& sDECOM[j].equalsIgnoreCase("false")) {
					if (sVincu[j].equalsIgnoreCase("A")
							|| sVincu[j].equalsIgnoreCase("D"))
						puntos = puntos + 0.5;
					if (sVincu[j].equalsIgnoreCase("B"))
						puntos = puntos + 1;
				}
			} else if (quien.equals(Declarantes.Conyuge)) {
					// Para el segundo declarante
				if ((sVincu[j].equalsIgnoreCase("A")
							|| sVincu[j].equalsIgnoreCase("C") || sVincu[j]
							.equalsIgnoreCase("E"))
							&& (otrs != 1)
							&& (anyoAdop[j] == 2009)
							&& sRSUP[j].equalsIgnoreCase("false")
							&& sDECOM[j].equalsIgnoreCase("false")) {
					if (sVincu[j].equalsIgnoreCase("A")
								|| sVincu[j].equalsIgnoreCase("E"))
						puntos = puntos + 0.5;
					if (sVincu[j].equalsIgnoreCase("C"))
						puntos = puntos + 1;
				}
			}
		}

		double cant = 0;
		if (quien.equals(Declarantes.Declarante)) {
			// If DECFAL holds a date and Compara_Fechas does not return 1 against 03032009, the
			// amount is 400 per point; otherwise it is 600. Example: 1.5 points at 400 gives 600.
			cadena = motor.obtenerPartidaString("DECFAL");
			if (cadena != null && !cadena.equals("")
					&& FuncionesRenta.Compara_Fechas(cadena, "03032009") != 1)
				cant = 400;
			else
				cant = 600;
		     cantidad=cant;
		     importe = cantidad * puntos;
		} else if (quien.equals(Declarantes.Conyuge)) {
			// The spouse always uses 600 per point.
			cantidad = 600;
			importe = cantidad * puntos;
		}

		if (caoc == 4)
			motor.establecerPartida("IB7", (importe ) + "");
		else
			motor.establecerPartida("IB7", "0");

		// Cálculos derivados.
		CalculosTotalesBaleares();
		CalculosTotalesAutonomicas();

			// CAOC
			int existecaoc = 0;
			// CAOC is read from the current declaration, since motor was not moved after line 253.
			cadena = motor.obtenerPartidaString("CAOC");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				existecaoc = Integer.parseInt(cadena);

			if (Irpf2009.bConjunta) {
				motor =  FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				puntos = 0;
				for (int j = 0; j < ind; j++) {
					otrs = Integer.parseInt("0");
					if (!((sOTRS[j] == null) || (sOTRS[j].equals(""))))
						otrs = Integer.parseInt(sOTRS[j]);
					calculo = iCalculo[j];

					// Para la unidad familiar
					if ((anyoAdop[j] == 2009) && (otrs != 1)
							&& sRSUP[j].equalsIgnoreCase("false")) {
						// This assumes CONFAL is never null on the family-unit declaration; a null
						// value would throw here.
						if (motor.obtenerPartidaString("CONFAL")
								.equalsIgnoreCase("false")) {
							if ((sVincu[j].equalsIgnoreCase("A")
									|| sVincu[j].equalsIgnoreCase("B")
									|| sVincu[j].equalsIgnoreCase("C") || ((sVincu[j]
									.equalsIgnoreCase("D") || sVincu[j]
									.equalsIgnoreCase("E")) && (calculo == 1))))
								puntos = puntos + 1;
							else
								puntos = puntos + 0.5;
						} else {
							if ((sVincu[j].equalsIgnoreCase("A")
									|| sVincu[j].equalsIgnoreCase("B") || sVincu[j]
									.equalsIgnoreCase("C")))
								puntos = puntos + 1;
							else
								puntos = puntos + 0.5;
						}
					} else
						puntos = puntos + 0;
				}
				// The family unit always uses 600 per point, with no DECFAL date rule.
				importe1 = 600 * puntos;
				if (existecaoc == 4)
					motor.establecerPartida("IB7", importe1 + "");
				else
					motor.establecerPartida("IB7", "0");

				// Cálculos derivados.
				CalculosTotalesBaleares();
				CalculosTotalesAutonomicas();
			}
		
		motor = FuncionesRenta.irDeclaracion2(quien);

		// Ahora hay que autoliquidar en caso necesario.
		if (recalcular) {
			if (quien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (quien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// Declaración conjunta
			if (Irpf2009.bConjunta && existecaoc == 4) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			motor = FuncionesRenta.irDeclaracion2(quien);
		}
		return "true";
	}

	public static String Baleares_IB8(boolean recalcular) {
		double importe = 0;

		double importeB3 = 0;

		IMotor motor = null;
		String cadenaC = "";
		double decl_IB8TPO = 0;
		double decl_IB8AJD = 0;
		double conyu_IB8TPO = 0;
		double conyu_IB8AJD = 0;
		boolean existeconyuge = false;

		Declarantes quien= null;
		
		try {
			quien=FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		motor = FuncionesRenta.irDeclaracion2(quien);
		
		int caoc = 0;
		// CAC_?
		if (quien.equals(Declarantes.Conyuge)) {
			cadenaC = motor.obtenerPartidaString("CAC_C");
			if (!((cadenaC == null) || cadenaC.equalsIgnoreCase("")))
				caoc = Integer.parseInt(cadenaC);
		}
		if (quien.equals(Declarantes.Declarante)) {
			cadenaC = motor.obtenerPartidaString("CAC_D");
			if (!((cadenaC == null) || cadenaC.equalsIgnoreCase("")))
				caoc = Integer.parseInt(cadenaC);
		}
		
		decl_IB8TPO = 0;
		decl_IB8AJD = 0;
		 		
		cadenaC = motor.obtenerPartidaString("TPOIB8");
		if (cadenaC == null || cadenaC.equals(""))
			cadenaC = "0";
		decl_IB8TPO = Double.parseDouble(cadenaC + "");
		cadenaC = motor.obtenerPartidaString("AJDIB8");
		if (cadenaC == null || cadenaC.equals(""))
			cadenaC = "0";
		decl_IB8AJD = Double.parseDouble(cadenaC + "");
		// IB8 is half the sum of TPOIB8 and AJDIB8, rounded to 2 decimals. Example: 300+101 gives
		// 200.5.
		importe = CalculosRenta.Redondea(0.5 * (decl_IB8TPO + decl_IB8AJD), 2);
		
		if (caoc == 4)
			motor.establecerPartida("IB8", importe + "");
		else
			motor.establecerPartida("IB8", "0");

			// Cálculos derivados.
			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();

			// Bloque conyuge
			existeconyuge =false;
			if ((quien.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
				motor =  FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				existeconyuge=true;
			} else if (quien.equals(Declarantes.Conyuge)) {
				motor =  FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				existeconyuge=true;
				}

			if (existeconyuge==true) {
				cadenaC = "";
				conyu_IB8AJD = 0;
				conyu_IB8TPO = 0;
				
				cadenaC = motor.obtenerPartidaString("TPOIB8");
				if (cadenaC == null || cadenaC.equals(""))
					cadenaC = "0";
				conyu_IB8TPO = Double.parseDouble(cadenaC + "");
				cadenaC = motor.obtenerPartidaString("AJDIB8");
				if (cadenaC == null || cadenaC.equals(""))
					cadenaC = "0";
				conyu_IB8AJD = Double.parseDouble(cadenaC + "");
				}
			// CAOC
			int existecaoc = 0;
			// CAOC comes from the spouse's declaration when one exists. This value also controls
			// the joint recalculation at line 509.
			cadenaC = motor.obtenerPartidaString("CAOC");
			if (!((cadenaC == null) || cadenaC.equalsIgnoreCase("")))
				existecaoc = Integer.parseInt(cadenaC);
			if (Irpf2009.bConjunta) {
				motor =  FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				// The joint amount halves the combined inputs of both spouses. A missing spouse
				// contributes 0.
				importeB3=CalculosRenta.Redondea(0.5*(decl_IB8TPO+decl_IB8AJD+(conyu_IB8TPO+conyu_IB8AJD)), 2);
				if (existecaoc==4)
					motor.establecerPartida("IB8", importeB3+"");
				else
					motor.establecerPartida("IB8", "0");

				// Cálculos derivados.
				CalculosTotalesBaleares();
				CalculosTotalesAutonomicas();
			} 
		motor =  FuncionesRenta.irDeclaracion2(quien);

		// Ahora hay que autoliquidar en caso necesario.
		if (recalcular) {
			if (quien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (quien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// Declaración conjunta
			if (Irpf2009.bConjunta && existecaoc == 4) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			motor = FuncionesRenta.irDeclaracion2(quien);
		}
		return "true";
	}


	/**
	 * Calcula parte IB9 de Baleares
	 * 
	 * @param recalcula
	 *            si se vuelven a calcular N, O y P tras establecer IB9
	 * @return "true"
	 */
	public static String Baleares_IB9 (boolean recalcula) 
	{ 
		// If cualDeclaracion throws, current stays null and the equals calls below throw
		// NullPointerException, since the error is only logged.
		Declarantes current = null; 
		try 
		{ 
			// Obtener el motor actual... 
			current = FuncionesRenta.cualDeclaracion(); 
		} 
		catch (Exception e) 
		{ 
			AEAT_logger.getLogger().fatal(e); 
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(current);

		// Solo se calcula si el cac == 4
		int cac = 0;
		// When current is neither Declarante nor Conyuge, cac stays 0 and IB9 is written as "0".
		if (current.equals(Declarantes.Conyuge)) {
			String strCAC = motor.obtenerPartidaString("CAC_C");

			if ((null != strCAC) && (!strCAC.equalsIgnoreCase("")))
				cac = Integer.parseInt(strCAC);
		}

		if (current.equals(Declarantes.Declarante)) {
			String strCAC = motor.obtenerPartidaString("CAC_D");
			if ((null != strCAC) && (!strCAC.equalsIgnoreCase("")))
				cac = Integer.parseInt(strCAC);
		}

		String strTPOIB9 = motor.obtenerPartidaString("TPOIB9");
		double dTPOIB9;
		if ((null != strTPOIB9) && (!strTPOIB9.equals("")))
			dTPOIB9 = Double.parseDouble("" + strTPOIB9);
		else
			dTPOIB9 = Double.parseDouble("0");

		String strAJDIB9 = "";
		strAJDIB9 = motor.obtenerPartidaString("AJDIB9");
		double dAJDIB9;
		if ((null != strAJDIB9) && (!strAJDIB9.equals("")))
			dAJDIB9 = Double.parseDouble("" + strAJDIB9);
		else
			dAJDIB9 = Double.parseDouble("0");

		// CALCULO DE CASILLA IB9
		// IB9 = (TPOIB9+AJDIB9) * 0,75

		double dIB9 = CalculosRenta.Redondea((dTPOIB9 + dAJDIB9) * 0.75, 2);

		// Establecer campo IB9
		if (cac == 4) {
			motor.establecerPartida("IB9", dIB9 + "");
		} else
			motor.establecerPartida("IB9", "0");

		
		// Totals are refreshed right after IB9 changes so the later joint figures and N, O, P see
		// the new value.
		CalculosTotalesBaleares(); 
		CalculosTotalesAutonomicas();
		
		// marcar si tenemos que hacer IB9 de conyuge
		boolean entrar_conyuge = false;

		// pasar al motor del otro miembro de la pareja
		if (current.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			// The other spouse is visited only when Irpf2009.bConyuge is set; from Conyuge the
			// Declarante is always visited.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			entrar_conyuge = true;
		} else if (current.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			entrar_conyuge = true;
		}

		
		double conyTPOIB9 = 0;
		double conyAJDIB9 = 0;

		// Hacemos lo mismo pero para el conyuge
		if (entrar_conyuge) {
			String strCONYTPOIB9 = "";
			strCONYTPOIB9 = motor.obtenerPartidaString("TPOIB9");
			if ((null != strCONYTPOIB9) && (!strCONYTPOIB9.equals("")))
				conyTPOIB9 = Double.parseDouble("" + strCONYTPOIB9);
			else
				conyTPOIB9 = Double.parseDouble("0");

			String strCONYAJDIB9 = "";
			strCONYAJDIB9 = motor.obtenerPartidaString("AJDIB9");
			if ((null != strCONYAJDIB9) && (!strCONYAJDIB9.equals("")))
				conyAJDIB9 = Double.parseDouble("" + strCONYAJDIB9);
			else
				conyAJDIB9 = Double.parseDouble("0");
		}

		// CALCULO DE CASILLA IB9 SI ES UNA DECLARACION EN CONJUNTO
		int CAOC = 0;
		String strCAOC = "";
		// Read from whichever engine motor points at now: the other spouse's when entrar_conyuge
		// is set, otherwise the current one.
		strCAOC = motor.obtenerPartidaString("CAOC");
		if ((null != strCAOC) && (!strCAOC.equalsIgnoreCase("")))
			CAOC = Integer.parseInt(strCAOC);

		double dIB9Conjunta = 0.0;
		if (Irpf2009.bConjunta) {
			IMotor t = FuncionesRenta
					.irDeclaracion2(Declarantes.Unidad_familiar);
			// Combines both members' bases, e.g. (100 + 20 + 60 + 20) * 0.75 = 150.00; the spouse
			// terms are 0 when no spouse was read.
			dIB9Conjunta = CalculosRenta.Redondea((dTPOIB9 + dAJDIB9 + (conyTPOIB9 + conyAJDIB9)) * 0.75, 2);

			// Establecer campo IB9 en conjunta
			if (CAOC == 4) {
				t.establecerPartida("IB9", dIB9Conjunta + "");
			} else
				t.establecerPartida("IB9", "0");

			// Volver a calcular los totales
			CalculosTotalesBaleares(); 
			CalculosTotalesAutonomicas(); 
		}

		// volver a dejar motor en estado original
		motor = FuncionesRenta.irDeclaracion2(current);

		/********************************************************
		 * RECALCULAMOS N, O y P (en conjunta solo si CAOC == 4)
		 *******************************************************/
		if (recalcula) 
		{ 
			// Declarante
			if (current.equals(Declarantes.Declarante)) 
			{ 
				CalculosN.calculaN_SegundaParte(1); 
				CalculosO.calculaO(1); 
				CalculosP.calculaP(1); 
			}

			// Conyuge
			if (current.equals(Declarantes.Conyuge)) 
			{ 
				CalculosN.calculaN_SegundaParte(2); 
				CalculosO.calculaO(2); 
				CalculosP.calculaP(2); 
			}

			// The joint N, O and P are recalculated only when CAOC == 4, matching when a nonzero
			// joint IB9 was written.
			if (Irpf2009.bConjunta && CAOC == 4) 
			{ 
				CalculosN.calculaN_SegundaParte(0); 
				CalculosO.calculaO(0); 
				CalculosP.calculaP(0); 
			}
			
			// Volver a dejar los valores en el motor
			motor = FuncionesRenta.irDeclaracion2(current);
		}

		return "true";
	}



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

			caocT = motor.obtenerPartidaString("CAC_C");
			if (caocT != null && !caocT.equalsIgnoreCase(""))
				cac = Integer.parseInt(caocT);
			else
				cac = 0;
		}
		if (declaracion.equals(Declarantes.Declarante)) {

			caocT =  motor.obtenerPartidaString("CAC_D");
			if (caocT != null && !caocT.equalsIgnoreCase(""))
				cac = Integer.parseInt(caocT);
			else
				cac = 0;
		}

		if (declaracion.equals(Declarantes.Hijo1)){

			caocT =  motor.obtenerPartidaString("CAC_H1");
			if (caocT != null && !caocT.equalsIgnoreCase(""))
				cac = Integer.parseInt(caocT);
			else
				cac = 0;
		}

		if (declaracion.equals(Declarantes.Hijo2)){

			caocT =  motor.obtenerPartidaString("CAC_H2");
			if (caocT != null && !caocT.equalsIgnoreCase(""))
				cac = Integer.parseInt(caocT);
			else
				cac = 0;
		}

		ib10D = 0;
		mensajeLite = "";
		decIb10D = motor.obtenerPartidaString("DECIB10");
		mensajeLite = "";
		mujerDT =  motor.obtenerPartidaString("MUJER_D");
		mensajeLite = "";
		mujerCT =  motor.obtenerPartidaString("MUJER_C");
		mensajeLite = "";
		mujerH1T =  motor.obtenerPartidaString("MUJERDLGNOMH_H1");
		mensajeLite = "";
		mujerH2T =  motor.obtenerPartidaString("MUJERDLGNOMH_H2");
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
		edadT =  motor.obtenerPartidaString("EDADD");
		if (edadT != null && !edadT.equalsIgnoreCase("")) edadD = Integer.parseInt(edadT);

		edadC = 0;
		edadT =  motor.obtenerPartidaString("EDADC");
		if (edadT != null && !edadT.equalsIgnoreCase("")) edadC = Integer.parseInt(edadT);

		edadH1 = 0;
		edadT =  motor.obtenerPartidaString("EDADH1");
		if (edadT != null && !edadT.equalsIgnoreCase("")) edadH1 = Integer.parseInt(edadT);

		edadH2 = 0;
		edadT =  motor.obtenerPartidaString("EDADH2");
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

		decFal = motor.obtenerPartidaString("DECFAL");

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

		decIb10D = motorAux.obtenerPartidaString("DECIB10");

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

			decIb10C = motorAux.obtenerPartidaString("DECIB10");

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

			decIb10H1 = motorAux.obtenerPartidaString("DECIB10");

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
			mujerH1T =  motorAux.obtenerPartidaString("MUJERDLGNOMH_H1");
			totT210H1=Double.parseDouble(motorAux.obtenerPartidaString("T137_H1"));
			dedH1=Double.parseDouble(motorAux.obtenerPartidaString("DED_H1"));
			deoH1=Double.parseDouble(motorAux.obtenerPartidaString("DEO_H1"));
			daoH1=Double.parseDouble(motorAux.obtenerPartidaString("DAO_H1"));
		}

		// Hijo2------------------------------------------------------------------------------
		if (Irpf2009.bHijo2){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);

			decIb10H2 = motorAux.obtenerPartidaString("DECIB10");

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

			mujerH2T =  motorAux.obtenerPartidaString("MUJERDLGNOMH_H2");
			totT210H2=Double.parseDouble(motorAux.obtenerPartidaString("T137_H2"));
			dedH2=Double.parseDouble(motorAux.obtenerPartidaString("DED_H2"));
			deoH2=Double.parseDouble(motorAux.obtenerPartidaString("DEO_H2"));
			daoH2=Double.parseDouble(motorAux.obtenerPartidaString("DAO_H2"));
		}

		// CAOC is read from whichever declaration was selected last above: Hijo2 if present, else
		// Hijo1, else Conyuge, else Declarante. An empty value leaves caoc as "", which fails the
		// "4" check below.
		caoc="";
		caocT =  motorAux.obtenerPartidaString("CAOC");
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


	/*INICIO CALCULOS CASILLAS TOTALES*/
	
	public static String CalculosTotalesBaleares() {
		Declarantes declaran = null;
		try {
			// If looking up the declaration fails, the error is only logged and declaran stays
			// null, which is still passed on to irDeclaracion2.
			declaran = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaran);

		//Total baleares= IB1 + IB2 + IB3 + IB4 + IB5 + IB6 + IB7 + IB8 + IB9 + IB10
		double total = 0;
		String IB1 = "";
		IB1 = motor.obtenerPartidaString("IB1");
		// A null or empty partida counts as zero, but any other text that is not a number makes
		// Double.parseDouble throw NumberFormatException and nothing is stored.
		if (IB1 != null && !IB1.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB1);
		}
		
		String IB2 = "";
		IB2 = motor.obtenerPartidaString("IB2");
		if (IB2 != null && !IB2.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB2);
		}
		
		String IB3 = "";
		IB3 = motor.obtenerPartidaString("IB3");
		if (IB3 != null && !IB3.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB3);
		}
		
		String IB4 = "";
		IB4 = motor.obtenerPartidaString("IB4");
		if (IB4 != null && !IB4.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB4);
		}
		
		String IB5 = "";
		IB5 = motor.obtenerPartidaString("IB5");
		if (IB5 != null && !IB5.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB5);
		}
		
		String IB6 = "";
		IB6 = motor.obtenerPartidaString("IB6");
		if (IB6 != null && !IB6.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB6);
		}
		
		String IB7 = "";
		IB7 = motor.obtenerPartidaString("IB7");
		if (IB7 != null && !IB7.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB7);
		}
		
		String IB8 = "";
		IB8 = motor.obtenerPartidaString("IB8");
		if (IB8 != null && !IB8.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB8);
		}
		
		String IB9 = "";
		IB9 = motor.obtenerPartidaString("IB9");
		if (IB9 != null && !IB9.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB9);
		}
		
		String IB10 = "";
		IB10 = motor.obtenerPartidaString("IB10");
		if (IB10 != null && !IB10.equalsIgnoreCase("")) {
			total += Double.parseDouble(IB10);
		}
	
		
		// Stored via String.valueOf(double), so even a whole total is written with a decimal part,
		// e.g. 100 + 50 gives "150.0". An empty or all-missing set of partidas still writes "0.0".
		motor.establecerPartida("T717IB", String.valueOf(total));
		
		return "true";
	}

	/**
	 * Sums the regional totals into T717, following the same blank-is-zero rule as the Balearic
	 * total. Returns "true" whenever it finishes; a failure shows up as an exception instead.
	 */
	public static String CalculosTotalesAutonomicas() {
		
		Declarantes declaran = null;
		try {
			declaran = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaran);
				
		double total = 0;
			
		//T717 = T717A + T717AR + T717PA + T717IB + T717CAN + T717CANT + T717CM + T717CL
		//     + T717CT + T717E + T717GA + T717M + T717MU + T717LR + T717VA
		String T717A = "";
		T717A = motor.obtenerPartidaString("T717A");
		if (T717A != null && !T717A.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717A);
		}
		
		String T717AR = "";
		T717AR = motor.obtenerPartidaString("T717AR");
		if (T717AR != null && !T717AR.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717AR);
		}
		
		String T717PA = "";
		T717PA = motor.obtenerPartidaString("T717PA");
		if (T717PA != null && !T717PA.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717PA);
		}
		
		String T717IB = "";
		// This value is the one CalculosTotalesBaleares writes, so calling the two methods in the
		// reverse order sums a stale Balearic total.
		T717IB = motor.obtenerPartidaString("T717IB");
		if (T717IB != null && !T717IB.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717IB);
		}
		
		String T717CAN = "";
		T717CAN = motor.obtenerPartidaString("T717CAN");
		if (T717CAN != null && !T717CAN.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CAN);
		}
		
		String T717CANT = "";
		T717CANT = motor.obtenerPartidaString("T717CANT");
		if (T717CANT != null && !T717CANT.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CANT);
		}
		
		String T717CM = "";
		T717CM = motor.obtenerPartidaString("T717CM");
		if (T717CM != null && !T717CM.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CM);
		}
		
		String T717CL = "";
		T717CL = motor.obtenerPartidaString("T717CL");
		if (T717CL != null && !T717CL.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CL);
		}
		
		String T717CT = "";
		T717CT = motor.obtenerPartidaString("T717CT");
		if (T717CT != null && !T717CT.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717CT);
		}
	
		String T717E = "";
		T717E = motor.obtenerPartidaString("T717E");
		if (T717E != null && !T717E.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717E);
		}
			
		String T717GA = "";
		T717GA = motor.obtenerPartidaString("T717GA");
		if (T717GA !=null && !T717GA.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717GA);
		}
		
		String T717M = "";
		T717M = motor.obtenerPartidaString("T717M");
		if (T717M !=null && !T717M.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717M);
		}
	
		String T717MU = "";
		T717MU = motor.obtenerPartidaString("T717MU");
		if (T717MU != null && !T717MU.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717MU);
		}
		
		String T717LR = "";
		T717LR = motor.obtenerPartidaString("T717LR");
		if (T717LR != null && !T717LR.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717LR);
		}
		
		String T717VA = "";
		T717VA = motor.obtenerPartidaString("T717VA");
		if (T717VA != null && !T717VA.equalsIgnoreCase("")) {
			total += Double.parseDouble(T717VA);
		}
		
		// Runs after CalculosTotalesBaleares only if T717IB is to be current; this method reads
		// T717IB as stored and does not recompute it.
		motor.establecerPartida("T717", String.valueOf(total));
		return "true";	
	}
	
}
