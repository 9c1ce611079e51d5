package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P3 {

	/**   
	 * Cálculo de la deducción autonómica de Galicia GA5: el 30% de IMP1GA5, con el límite
	 * de 100 entre NUM1GA5, para el declarante actual y, en conjunta, para la unidad familiar.
	 * @param bDefinitivo: si es true se recalculan también los apartados N, O y P.
	 * @return String "true".
	 */
	public static String Galicia_GA5(boolean bDefinitivo){
		Declarantes iEnvioConyu = null;
		try {
			// If cualDeclaracion fails, the error is only logged and iEnvioConyu stays null, so
			// the equals call below throws NullPointerException.
			iEnvioConyu = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}			
		IMotor motorAux = FuncionesRenta.irDeclaracion2(iEnvioConyu);
		
		String sCAC = "";
		int iCAC = 0;
		
		if (iEnvioConyu.equals(Declarantes.Conyuge)){
			sCAC= motorAux.obtenerPartidaString("CAC_C");
			if (sCAC!= null && !sCAC.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCAC);
		}
		if (iEnvioConyu.equals(Declarantes.Declarante)){
			sCAC= motorAux.obtenerPartidaString("CAC_D");
			if (sCAC!= null && !sCAC.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCAC);
		}
		
		double dGasEscolares =  0.0;
		String sIMP1GA5 = "";
		String sNUM1GA5 = "";
		
		double dIMP1GA5 = 0;
		int iNUM1GA5 = 1;
		sIMP1GA5= motorAux.obtenerPartidaString("IMP1GA5");
		if(sIMP1GA5!= null && !sIMP1GA5.equals(""))
			dIMP1GA5 = Double.parseDouble(sIMP1GA5 + "");
		else
			dIMP1GA5 = Double.parseDouble("0");
		
		if (dIMP1GA5 == 0)
			iNUM1GA5 = 1;
		else{
			sNUM1GA5= motorAux.obtenerPartidaString("NUM1GA5");
			if(sNUM1GA5!= null && !sNUM1GA5.equals("") && !sNUM1GA5.equals("0"))
				iNUM1GA5 = Integer.parseInt(sNUM1GA5 + "");
			else
				iNUM1GA5= Integer.parseInt("1");
		}
		dGasEscolares = CalculosRenta.Redondea(0.30 * dIMP1GA5, 2);
		
		// The cap is split by NUM1GA5; for example IMP1GA5 = 500 and NUM1GA5 = 2 give 150.00,
		// capped to 50.00. NUM1GA5 falls back to 1 when empty or "0" to avoid dividing by zero.
		if (dGasEscolares > CalculosRenta.Redondea(100.0 / iNUM1GA5, 2))
			dGasEscolares =  CalculosRenta.Redondea(100.0 / iNUM1GA5, 2);
		
		/* Solo metemos en el desplegable los que soy titular sino blanqueo el campo GA5 */
		if (iCAC == 11)
			motorAux.establecerPartida("GA5", dGasEscolares + "");
		else
			motorAux.establecerPartida("GA5", "0");
		
		/* Calculo de totales y autonómicas */
		CalculosTotalesGalicia();
		CalculosTotalesAutonomicas();
		
		/* Hacemos lo mismo con el otro declarante si lo hubiere */
		boolean bOtro = false;
		// The other declarant's return is visited only when there is a spouse; when the current
		// one is the spouse, the declarant always exists.
		if (iEnvioConyu.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bOtro = true;
		}
		else if (iEnvioConyu.equals(Declarantes.Conyuge)){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bOtro = true;
		}
		
		double dIMP1GA5_Otro = 0;
		int iNUM1GA5_Otro = 1;
		
		
		if (bOtro){
			
			sIMP1GA5= motorAux.obtenerPartidaString("IMP1GA5");
			if(sIMP1GA5!= null && !sIMP1GA5.equals(""))
				dIMP1GA5_Otro = Double.parseDouble(sIMP1GA5 + "");
			else
				dIMP1GA5_Otro = Double.parseDouble("0");
			
			if (dIMP1GA5_Otro == 0)
				iNUM1GA5_Otro = 1;
			else{
				sNUM1GA5= motorAux.obtenerPartidaString("NUM1GA5");
				if(sNUM1GA5!= null && !sNUM1GA5.equals("") && !sNUM1GA5.equals("0"))
					iNUM1GA5_Otro = Integer.parseInt(sNUM1GA5 + "");
				else
					iNUM1GA5_Otro= Integer.parseInt("0");
					
			}
		}		
		
		/* Comprobamos si se hace la declaración conjunta */
		String sCAOC= "";
		int iCAOC = 0;
		// CAOC is read from whichever return motorAux points to at this moment, which is the other
		// declarant's if there is one and the current one otherwise; its value 11 decides whether
		// the joint GA5 is written and whether part 0 is recalculated.
		sCAOC= motorAux.obtenerPartidaString("CAOC");
		if (sCAOC!= null && !sCAOC.equalsIgnoreCase(""))
			iCAOC = Integer.parseInt(sCAOC);
			
		/* Si estamos en conjunta hacemos la suma del desplegable de ambos */
		double dConjunta = 0.0;
		if(Irpf2009.bConjunta){
			motorAux= FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			double dAux1 = 0;
			dAux1 = CalculosRenta.Redondea(0.30 * dIMP1GA5, 2);
			if (dAux1 > CalculosRenta.Redondea(100.0 / iNUM1GA5, 2))
				dAux1 =  CalculosRenta.Redondea(100.0 / iNUM1GA5, 2);
			
			double dAux2 = 0;
			dAux2 = CalculosRenta.Redondea(0.30 * dIMP1GA5_Otro, 2);
			if (dAux2 > CalculosRenta.Redondea(100.0 / iNUM1GA5_Otro, 2))
				dAux2 =  CalculosRenta.Redondea(100.0 / iNUM1GA5_Otro, 2);
			
			dConjunta = dAux1 + dAux2;
			// Each declarant's share is capped separately first, and then the sum is capped at
			// 100; for example 80 + 50 gives 100.
			if (dConjunta > 100)
				dConjunta = 100;
				
			/* Grabo en conjunta el campo calculado en el desplegable */
			if (iCAOC == 11)
				motorAux.establecerPartida("GA5", dConjunta + "");
			else
				motorAux.establecerPartida("GA5", "0");
				
			/* Calculo de totales y autonómicas */
			CalculosTotalesGalicia();
			CalculosTotalesAutonomicas();
		}

		// This goes back to the current declarant's return, because the steps above left motorAux
		// on the other or the joint return.
		motorAux = FuncionesRenta.irDeclaracion2(iEnvioConyu);
			
		if (bDefinitivo){
			/* Grabamos para el que seamos titulares */
			if (iEnvioConyu.equals(Declarantes.Declarante)){
				// Parts N, O and P are recalculated with 1 for the declarant, 2 for the spouse and
				// 0 for the joint return.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (iEnvioConyu.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && iCAOC == 11){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			/* Recargamos la declaración si no hubiera cambiado */
			FuncionesRenta.irDeclaracion2(iEnvioConyu);
			
		}
		
		return "true";
	}
	
	/**   
	 * Cálculo de la deducción autonómica de Galicia GA6: el 10% de IMP12GA6, IMP22GA6 e
	 * IMP32GA6, cada uno con el límite de 300 entre IMP11GA6, IMP21GA6 e IMP31GA6, hasta un
	 * máximo de 300, para menores de 36 años con BIGRALH + BIAHOH no superior a 22000.
	 * En NIFGAL se graba el NIF del mayor importe.
	 * @param bDefinitivo: si es true se recalculan también los apartados N, O y P.
	 * @return String "true".
	 */
	public static String Galicia_GA6(boolean bDefinitivo){
		
		Declarantes iEnvioConyu = null;
		try {
			iEnvioConyu = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}			
		IMotor motorAux = FuncionesRenta.irDeclaracion2(iEnvioConyu);
		
		String sCAC = "";
		int iCAC = 0;
		
		if (iEnvioConyu.equals(Declarantes.Conyuge)){
			sCAC= motorAux.obtenerPartidaString("CAC_C");
			if (sCAC!= null && !sCAC.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCAC);
		}
		if (iEnvioConyu.equals(Declarantes.Declarante)){
			sCAC= motorAux.obtenerPartidaString("CAC_D");
			if (sCAC!= null && !sCAC.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCAC);
		}
		
		String sEDADD = "";
		int iEDADD = 0;
		sEDADD= motorAux.obtenerPartidaString("EDADD");
		if (sEDADD!= null && !sEDADD.equalsIgnoreCase(""))
			iEDADD = Integer.parseInt(sEDADD);
		
		String sEDADC = "";
		int iEDADC = 0;
		sEDADC= motorAux.obtenerPartidaString("EDADC");
		if (sEDADC!= null && !sEDADC.equalsIgnoreCase(""))
			iEDADC = Integer.parseInt(sEDADC);
		
		int iEDADX = 0;
		
		if (iEnvioConyu.equals(Declarantes.Declarante))
			iEDADX = iEDADD;
		else if (iEnvioConyu.equals(Declarantes.Conyuge))
			iEDADX = iEDADC;
		
		
		/* Comienzo con el 1 */
		String sIMP12GA6 = "";
		String sIMP11GA6 = "";
		
		double dIMP12GA6 = 0;
		int iIMP11GA6 = 1;
		sIMP12GA6= motorAux.obtenerPartidaString("IMP12GA6");
		if(sIMP12GA6!= null && !sIMP12GA6.equals(""))
			dIMP12GA6 = Double.parseDouble(sIMP12GA6 + "");
		else
			dIMP12GA6 = Double.parseDouble("0");
		
		if (dIMP12GA6 == 0)
			iIMP11GA6 = 1;
		else{
			sIMP11GA6= motorAux.obtenerPartidaString("IMP11GA6");
			// Unlike NUM1GA5, a divisor of "0" is not replaced by 1, so 300.0 / 0 gives infinity
			// and the cap on that amount has no effect.
			if(sIMP11GA6!= null && !sIMP11GA6.equals(""))
				iIMP11GA6 = Integer.parseInt(sIMP11GA6 + "");
			else
				iIMP11GA6= Integer.parseInt("1");
		}
		
		
		/* Sigo con el 2 */
		String sIMP22GA6 = "";
		String sIMP21GA6 = "";
		
		double dIMP22GA6 = 0.0;
		int iIMP21GA6 = 1;
		sIMP22GA6= motorAux.obtenerPartidaString("IMP22GA6");
		if(sIMP22GA6!= null && !sIMP22GA6.equals(""))
			dIMP22GA6 = Double.parseDouble(sIMP22GA6 + "");
		else
			dIMP22GA6 = Double.parseDouble("0");
		
		if (dIMP22GA6 == 0)
			iIMP21GA6 = 1;
		else{
			sIMP21GA6= motorAux.obtenerPartidaString("IMP21GA6");
			if(sIMP21GA6!= null && !sIMP21GA6.equals(""))
				iIMP21GA6 = Integer.parseInt(sIMP21GA6 + "");
			else
				iIMP21GA6= Integer.parseInt("1");
		}	
		
		/* Sigo con el 3 */
		String sIMP32GA6 = "";
		String sIMP31GA6 = "";
		
		double dIMP32GA6 = 0;
		int iIMP31GA6 = 1;
		sIMP32GA6= motorAux.obtenerPartidaString("IMP32GA6");
		if(sIMP32GA6!= null && !sIMP32GA6.equals(""))
			dIMP32GA6 = Double.parseDouble(sIMP32GA6 + "");
		else
			dIMP32GA6 = Double.parseDouble("0");
		
		if (dIMP32GA6 == 0)
			iIMP31GA6 = 1;
		else{
			sIMP31GA6= motorAux.obtenerPartidaString("IMP31GA6");
			if(sIMP31GA6!= null && !sIMP31GA6.equals(""))
				iIMP31GA6 = Integer.parseInt(sIMP31GA6 + "");
			else
				iIMP31GA6 = Integer.parseInt("1");
		}
		
		/* Cojo a casito los imp13, 23, 33 */
		String sIMP13GA6 = "";
		String sIMP23GA6 = "";
		String sIMP33GA6 = "";
		
		/* BIGRALH */
		double dBIGRALH = 0;
		if (motorAux.obtenerPartidaString("BIGRALH")!= null && !motorAux.obtenerPartidaString("BIGRALH").equals(""))
			dBIGRALH = Double.parseDouble("" + motorAux.obtenerPartidaString("BIGRALH"));
		else
			dBIGRALH = Double.parseDouble("0");
					

		/* BIAHOH */
		double dBIAHOH = 0;
		if (motorAux.obtenerPartidaString("BIAHOH")!= null && !motorAux.obtenerPartidaString("BIAHOH").equals(""))
			dBIAHOH = Double.parseDouble("" + motorAux.obtenerPartidaString("BIAHOH"));
		else
			dBIAHOH = Double.parseDouble("0");			
		
		
		double dTotal = 0;
		double dB1 = 0;
		double dB2 = 0;
		double dB3 = 0;
		
		double dNumRes = 0;
		double dNumRes1 = 0;
		double dNumRes2 = 0;
		double dNumRes3 = 0;		
		
		/* NIF del mayor importe propio */
		String sNIFGAL = "";
		
		sIMP13GA6= motorAux.obtenerPartidaString("IMP13GA6");
		sIMP23GA6= motorAux.obtenerPartidaString("IMP23GA6");
		sIMP33GA6= motorAux.obtenerPartidaString("IMP33GA6");
		
		
		/* Calculos PROPIOS */
		if (iEDADX < 36 && (dBIGRALH + dBIAHOH)<= 22000){
		
			// For example IMP12GA6 = 4000 with IMP11GA6 = 2 gives 400, capped to 150; the three
			// amounts together are then capped at 300.
			dB1 = 0.10 * (dIMP12GA6);
			dNumRes1 = (300.0 / iIMP11GA6);
			if (dB1 > dNumRes1)
				dB1 = dNumRes1;
			
			dB2 = 0.10 * (dIMP22GA6);
			dNumRes2 = (300.0 / iIMP21GA6);
			if (dB2 > dNumRes2)
				dB2 = dNumRes2;
			
			dB3 = 0.10 * (dIMP32GA6);
			dNumRes3 = (300.0 / iIMP31GA6);
			if (dB3 > dNumRes3)
				dB3 = dNumRes3;		
			
			dNumRes = 300;			
			dTotal = dB1 + dB2 + dB3;
			
			if (dTotal > dNumRes)
				dTotal = dNumRes;	
			
			/* Vamos a por el nifGAL */
			if (dTotal > 0){
				// NIFGAL takes the NIF paired with the largest amount; on a tie the earlier amount
				// wins, because only a strictly greater amount replaces it.
				double dAux1 = dIMP12GA6;
				sNIFGAL= sIMP13GA6;
				
				if (dIMP22GA6 > dAux1){
					dAux1 = dIMP22GA6;
					sNIFGAL= sIMP23GA6;
				}
				
				if (dIMP32GA6 > dAux1){
					sNIFGAL= sIMP33GA6;
				}
			}
		}
		
		if (iCAC == 11){
			motorAux.establecerPartida("GA6", dTotal + "");
			// The NIF is written only when there is a deduction; otherwise it is cleared, so a
			// previously stored NIF is not left behind.
			if (dTotal != 0)
				motorAux.establecerPartida("NIFGAL", sNIFGAL);
			else
				motorAux.establecerPartida("NIFGAL", "");
		}
		else{
			motorAux.establecerPartida("GA6", "0");
			motorAux.establecerPartida("NIFGAL", "");
		}
		
		
		/* Calculo de totales y autonómicas */
		CalculosTotalesGalicia();
		CalculosTotalesAutonomicas();
		
		/* Hacemos lo mismo con el otro declarante si lo hubiere */
		boolean bOtro = false;
		if (iEnvioConyu.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bOtro = true;
		}
		else if (iEnvioConyu.equals(Declarantes.Conyuge)){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bOtro = true;
		}
		
		/* Comienzo con el 1 */
		String sIMP12GA6_Otro = "";
		String sIMP11GA6_Otro = "";
		
		double dIMP12GA6_Otro = 0;
		int iIMP11GA6_Otro = 1;
		
		/* Sigo con el 2 */
		String sIMP22GA6_Otro = "";
		String sIMP21GA6_Otro = "";
		
		double dIMP22GA6_Otro = 0.0;
		int iIMP21GA6_Otro = 1;
		
		/* Sigo con el 3 */
		String sIMP32GA6_Otro = "";
		String sIMP31GA6_Otro = "";
		
		double dIMP32GA6_Otro = 0;
		int iIMP31GA6_Otro = 1;
		
		/* Cojo a casito los imp13, 23, 33 */
		String sIMP13GA6_Otro = "";
		String sIMP23GA6_Otro = "";
		String sIMP33GA6_Otro = "";
		
		/* Importes, divisores y NIF del declarante; los _Otro quedan para el cónyuge */
		double dD1;
		double dD2;
		double dD3;
		int iDivD1;
		int iDivD2;
		int iDivD3;
		String sNifD1;
		String sNifD2;
		String sNifD3;
		
		if (bOtro){
			
			/* Comienzo con el 1 */
			
			sIMP12GA6_Otro= motorAux.obtenerPartidaString("IMP12GA6");
			if(sIMP12GA6_Otro!= null && !sIMP12GA6_Otro.equals(""))
				dIMP12GA6_Otro = Double.parseDouble(sIMP12GA6_Otro + "");
			else
				dIMP12GA6_Otro = Double.parseDouble("0");
			
			if (dIMP12GA6_Otro == 0)
				iIMP11GA6_Otro = 1;
			else{
				sIMP11GA6_Otro= motorAux.obtenerPartidaString("IMP11GA6");
				if(sIMP11GA6_Otro!= null && !sIMP11GA6_Otro.equals(""))
					iIMP11GA6_Otro = Integer.parseInt(sIMP11GA6_Otro + "");
				else
					iIMP11GA6_Otro= Integer.parseInt("1");				
			}
			
			
			/* Sigo con el 2 */
			sIMP22GA6_Otro= motorAux.obtenerPartidaString("IMP22GA6");
			if(sIMP22GA6_Otro!= null && !sIMP22GA6_Otro.equals(""))
				dIMP22GA6_Otro = Double.parseDouble(sIMP22GA6_Otro + "");
			else
				dIMP22GA6_Otro = Double.parseDouble("0");
			
			if (dIMP22GA6_Otro == 0)
				iIMP21GA6_Otro = 1;
			else{
				sIMP21GA6_Otro= motorAux.obtenerPartidaString("IMP21GA6");
				if(sIMP21GA6_Otro!= null && !sIMP21GA6_Otro.equals(""))
					iIMP21GA6_Otro = Integer.parseInt(sIMP21GA6_Otro + "");
				else
					iIMP21GA6_Otro= Integer.parseInt("1");				
			}			
			
			
			
			/* Sigo con el 3 */
			sIMP32GA6_Otro= motorAux.obtenerPartidaString("IMP32GA6");
			if(sIMP32GA6_Otro!= null && !sIMP32GA6_Otro.equals(""))
				dIMP32GA6_Otro = Double.parseDouble(sIMP32GA6_Otro + "");
			else
				dIMP32GA6_Otro = Double.parseDouble("0");
			
			if (dIMP32GA6_Otro == 0)
				iIMP31GA6_Otro = 1;
			else{
				sIMP31GA6_Otro= motorAux.obtenerPartidaString("IMP31GA6");
				if(sIMP31GA6_Otro!= null && !sIMP31GA6_Otro.equals(""))
					iIMP31GA6_Otro = Integer.parseInt(sIMP31GA6_Otro + "");
				else
					iIMP31GA6_Otro= Integer.parseInt("1");				
			}			
			
			
			sIMP13GA6_Otro= motorAux.obtenerPartidaString("IMP13GA6");
			sIMP23GA6_Otro= motorAux.obtenerPartidaString("IMP23GA6");
			sIMP33GA6_Otro= motorAux.obtenerPartidaString("IMP33GA6");
			
			/* Cambiamos los imp */
			
			if (iEnvioConyu.equals(Declarantes.Declarante)){
				dD1 = dIMP12GA6;
				dD2 = dIMP22GA6;
				dD3 = dIMP32GA6;	
				
				iDivD1 = iIMP11GA6;				
				iDivD2 = iIMP21GA6;
				iDivD3 = iIMP31GA6;	
				
				sNifD1 = sIMP13GA6;
				sNifD2 = sIMP23GA6;
				sNifD3 = sIMP33GA6;
				
			}
			else{
				dD1 = dIMP12GA6_Otro;
				dD2 = dIMP22GA6_Otro;
				dD3 = dIMP32GA6_Otro;				
				
				iDivD1 = iIMP11GA6_Otro;				
				iDivD2 = iIMP21GA6_Otro;
				iDivD3 = iIMP31GA6_Otro;					
				
				sNifD1 = sIMP13GA6_Otro;
				sNifD2 = sIMP23GA6_Otro;
				sNifD3 = sIMP33GA6_Otro;
				
				// When the current return is the spouse's, the D values are swapped to the other
				// return's figures and the _Otro values become the current one's, so that dD1..dD3
				// always hold the declarant's amounts and the _Otro ones the spouse's in the joint
				// calculation below.
				dIMP12GA6_Otro = dIMP12GA6;				
				dIMP22GA6_Otro = dIMP22GA6;			
				dIMP32GA6_Otro = dIMP32GA6;	
				
				iIMP11GA6_Otro = iIMP11GA6;			
				iIMP21GA6_Otro = iIMP21GA6;		
				iIMP31GA6_Otro = iIMP31GA6;	
				
				sIMP13GA6_Otro = sIMP13GA6;
				sIMP23GA6_Otro = sIMP23GA6;
				sIMP33GA6_Otro = sIMP33GA6;			
				
			}
		}
		else{
			dD1 = dIMP12GA6;
			dD2 = dIMP22GA6;
			dD3 = dIMP32GA6;	
			
			iDivD1 = iIMP11GA6;				
			iDivD2 = iIMP21GA6;
			iDivD3 = iIMP31GA6;	
			
			sNifD1 = sIMP13GA6;
			sNifD2 = sIMP23GA6;
			sNifD3 = sIMP33GA6;
		}
		
		
		/* Comprobamos si se hace la declaración conjunta */
		String sCAOC= "";
		int iCAOC = 0;
		// As in GA5, CAOC comes from the return motorAux is on now, the other declarant's when
		// bOtro is true.
		sCAOC= motorAux.obtenerPartidaString("CAOC");
		if (sCAOC!= null && !sCAOC.equalsIgnoreCase(""))
			iCAOC = Integer.parseInt(sCAOC);
		
		/* Si estamos en conjunta hacemos la suma del desplegable de ambos */
		double dConjunta = 0.0;
		if(Irpf2009.bConjunta){
			motorAux= FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			String sIMP13GA6_Conjunta = "";
			
			double dAux1 = 0;
			double dAux2 = 0;
			double dTotal_D = 0;
			double dTotal_Otro = 0;
			String CASADO = "";
			CASADO= motorAux.obtenerPartidaString("CASADO");
			
			
			// In joint filing the age test passes if the declarant is under 36, or CASADO is
			// "true" and the spouse is under 36; CASADO is compared without a null check, so the
			// joint return must supply it. The income limit still uses the BIGRALH and BIAHOH read
			// from the current return, not the joint one.
			if (((iEDADD < 36) || ((CASADO.equalsIgnoreCase("true")) && (iEDADC < 36))) && (dBIGRALH + dBIAHOH)<= 22000){
				double dC1 = 0.10 * (dD1);
				dAux2 = (300.0 / iDivD1);
				if (dC1 > dAux2)
					dC1 = dAux2;
				
				double dC2 = 0.10 * (dD2);
				dAux2 = (300.0 / iDivD2);
				if (dC2 > dAux2)
					dC2 = dAux2;
				
				double dC3 = 0.10 * (dD3);
				dAux2 = (300.0 / iDivD3);
				if (dC3 > dAux2)
					dC3 = dAux2;
				
				dTotal_D = dC1 + dC2 + dC3;
				// Each spouse's total is capped at 300 before they are added, and the sum is then
				// capped at 300 again at line 658.
				if (dTotal_D > 300)
					dTotal_D = 300;
				
				
				dAux1 = 0.10 * (dIMP12GA6_Otro);
				dAux2 = (300.0 / iIMP11GA6_Otro);
				if (dAux1 > dAux2)
					dAux1 = dAux2;
				dTotal_Otro = dAux1;
				
				dAux1 = 0.10 * (dIMP22GA6_Otro);
				dAux2 = (300.0 / iIMP21GA6_Otro);
				if (dAux1 > dAux2)
					dAux1 = dAux2;
				dTotal_Otro += dAux1;
				
				dAux1 = 0.10 * (dIMP32GA6_Otro);
				dAux2 = (300.0 / iIMP31GA6_Otro);
				if (dAux1 > dAux2)
					dAux1 = dAux2;
				dTotal_Otro += dAux1;
				
				if (dTotal_Otro > 300)
					dTotal_Otro = 300;				
				
				
				/* Vamos a por el nifGAL */
				if (dTotal_D + dTotal_Otro > 0){
					// The largest of the six amounts chooses the joint NIF, with the declarant's
					// amounts checked first so that they win ties.
					double dAux3 = dD1;
					sIMP13GA6_Conjunta= sNifD1;
					
					if (dD2 > dAux3){
						dAux3 = dD2;
						sIMP13GA6_Conjunta= sNifD2;
					}
					
					if (dD3 > dAux3){
						dAux3 = dD3;
						sIMP13GA6_Conjunta= sNifD3;
					}
					
					if (dIMP12GA6_Otro > dAux3){
						dAux3 = dIMP12GA6_Otro;
						sIMP13GA6_Conjunta= sIMP13GA6_Otro;
					}
					
					if (dIMP22GA6_Otro > dAux3){
						dAux3 = dIMP22GA6_Otro;
						sIMP13GA6_Conjunta= sIMP23GA6_Otro;
					}
					
					if (dIMP32GA6_Otro > dAux3){
						sIMP13GA6_Conjunta= sIMP33GA6_Otro;
					}				
					
					
				}
			}
			
			
			dConjunta = dTotal_D + dTotal_Otro;
			if (dConjunta > 300)
				dConjunta = 300;
				
			/* Grabo en conjunta el campo calculado en el desplegable */
			if (iCAOC == 11){
				motorAux.establecerPartida("GA6", dConjunta + "");
				// sIMP13GA6_Conjunta stays "" when the conditions fail or the total is 0, so in
				// that case the NIF is written empty.
				motorAux.establecerPartida("NIFGAL", sIMP13GA6_Conjunta);
			}
			else{
				motorAux.establecerPartida("GA6", "0");
				motorAux.establecerPartida("NIFGAL", "");
			}
				
			/* Calculo de totales y autonómicas */
			CalculosTotalesGalicia();
			CalculosTotalesAutonomicas();
		}

		motorAux = FuncionesRenta.irDeclaracion2(iEnvioConyu);
			
		if (bDefinitivo){
			/* Grabamos para el que seamos titulares */
			if (iEnvioConyu.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (iEnvioConyu.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && iCAOC == 11){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			/* Recargamos la declaración si no hubiera cambiado */
			FuncionesRenta.irDeclaracion2(iEnvioConyu);
			
		}
		
		return "true";
	}
}
