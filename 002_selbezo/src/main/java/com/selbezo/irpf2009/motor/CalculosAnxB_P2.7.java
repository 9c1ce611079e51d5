package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {
/**
 * Computes CAN9 for the current individual declaration and, in joint filing, for the family unit.
 * When moviendoN is true it also reruns CAN10 to CAN13 and the N, O and P calculations. It always
 * returns "true". Non-numeric text in any field read here escapes as NumberFormatException.
 */
public static String Canarias_CAN9(boolean moviendoN) {
		//Datos específicos desde los que se van a hacer los cálculos, se realiza la conversión directa con las validaciones nulas.
		//Principales
		Declarantes miDeclaranteG=null;
		try{
			miDeclaranteG= FuncionesRenta.cualDeclaracion();
		}catch(Exception ex){
			AEAT_logger.getLogger().fatal(ex);
		}
		IMotor miIMotor=(IMotor)FuncionesRenta.irDeclaracion2(miDeclaranteG);
		// iCAC stays 0 if the field is empty or the declaration is neither Conyuge nor Declarante.
		// In either case CAN9 is written as "0".
		int iCAC = 0;
		String sCACaux="";
		String sCAC="";
		//-----------------------------------------------------------------------
		// Validamos si se va a calcular para el cónyuge
		//-----------------------------------------------------------------------
		if (miDeclaranteG.equals(Declarantes.Conyuge)){
			sCACaux=miIMotor.obtenerPartidaString("CAC_C");
			if((sCACaux!= null) && (!sCACaux.equalsIgnoreCase("")))
				iCAC =  Integer.parseInt(sCACaux);
		}
		//-----------------------------------------------------------------------
		// Validamos si se va a calcular para el declarante
		//-----------------------------------------------------------------------
		if((miDeclaranteG.equals(Declarantes.Declarante))){
			sCACaux=miIMotor.obtenerPartidaString("CAC_D");
			if((sCACaux!= null) && (!sCACaux.equalsIgnoreCase("")))
				iCAC =  Integer.parseInt(sCACaux);
		}
		
		sCAC="";
		double ddeducComunMfami = 0;
		double ddeduc_especifica = 0;
		
		double dInteresesRendCapMCap = 0;
		double ddCINTAUT = 0;
		
		
		// A missing or empty CINTAUT counts as 0 for the cap below.
		if((miIMotor.obtenerPartidaString("CINTAUT")!= null) && (!miIMotor.obtenerPartidaString("CINTAUT").equals("")))
			ddCINTAUT = Double.parseDouble(miIMotor.obtenerPartidaString("CINTAUT") +"");
		else
			ddCINTAUT = Double.parseDouble("0");

		double ddBIGBASE=0;
		if((miIMotor.obtenerPartidaString("BIGRALH")!= null) && (!miIMotor.obtenerPartidaString("BIGRALH").equals("")))
			ddBIGBASE = Double.parseDouble(miIMotor.obtenerPartidaString("BIGRALH") +"");
		else
			ddBIGBASE = Double.parseDouble("0");


		double dIngComDed = 0;
		double dIngComNoDed = 0;
		double dingInmueble = 0;
	
		// These defaults of 1 descendant and 12 months apply whenever the field is missing, empty
		// or "0".
		int iNumDescend = 1;
		int iNHijosMes = 12;
		int iNHijosVen = 12;
		int iNHijosAc = 12;
		double ddedcOrdinEst = 0;
		
		double dCanMinorDed = 0;
		double dDedNuevaInv = 0;
		
		double dVAL21=0;
		double dVAL22=0;
		double dVAL23=0;
		String sVAL21="";
		String sVAL22="";
		String sVAL23="";
		String sNUMD="";
		String sMES1="";
		String sMES2="";
		String sMES3="";
		
		
		//OBTENEMOS LOS DATOS DE VAL21,VAL22,VAL23
		sVAL21=miIMotor.obtenerPartidaString("VAL21CAN9");
		if((sVAL21!=null)&&(!sVAL21.equals("")))
			dVAL21 = Double.parseDouble(sVAL21+"");
		else
			dVAL21=Double.parseDouble("0");
		
		sVAL22=miIMotor.obtenerPartidaString("VAL22CAN9");
			
		if((sVAL22!=null)&&(!sVAL22.equals("")))
			dVAL22 =Double.parseDouble(sVAL22+"");
		else
			dVAL22=Double.parseDouble("0");
		
		sVAL23=miIMotor.obtenerPartidaString("VAL23CAN9");
			
		if((sVAL23!=null)&&(!sVAL23.equals("")))
			dVAL23 = Double.parseDouble(sVAL23+"");
		else
			dVAL23=Double.parseDouble("0");
		
			
		//OBTENEMOS EL Nº DE DESCENDIENTES	
		sNUMD=miIMotor.obtenerPartidaString("NUMDCAN9");
			
		// A value of "0" is treated like an empty one and falls back to 1. This keeps the 400 /
		// descendants divisor from being zero.
		if((sNUMD!=null)&&(!sNUMD.equals("")&&(!sNUMD.equals("0"))))
			iNumDescend = Integer.parseInt(sNUMD+"");
		else
			iNumDescend=Integer.parseInt("1");
		
		//OBTENEMOS LOS MESES
		sMES1=miIMotor.obtenerPartidaString("MESES1CAN9");
		
		// A value of "0" months falls back to 12, the full-year amount, not to a zero cap.
		if((sMES1!=null)&&(!sMES1.equals("")&&(!sMES1.equals("0"))))
			iNHijosMes = Integer.parseInt(sMES1+"");
		else
			iNHijosMes=12;
		
		sMES2=miIMotor.obtenerPartidaString("MESES2CAN9");
		
		if((sMES2!=null)&&(!sMES2.equals("")&&(!sMES2.equals("0"))))
			iNHijosVen = Integer.parseInt(sMES2+"");
		else
			iNHijosVen=12;
		
		sMES3=miIMotor.obtenerPartidaString("MESES3CAN9");
		
		if((sMES3!=null)&&(!sMES3.equals("")&&(!sMES3.equals("0"))))
			iNHijosAc = Integer.parseInt(sMES3+"");
		else
			iNHijosAc=12;
	
	
		//Dependientes especificos de la unidad familiar (conyugue)
		double ddBIGBASEC = 0;
		// These keep 0 and the 1-descendant, 12-month defaults when there is no other spouse. The
		// 60000 test then only depends on the own base, and the joint sum gets nothing extra from
		// the spouse.
		double dVAL21C=0;
		double dVAL22C=0;
		double dVAL23C=0;

		int iNumDescendC = 1;
		int iNHijosMesC = 12;
		int iNHijosVenC = 12;
		int iNHijosAcC = 12;
		
		String sVAL21C="";
		String sVAL22C="";
		String sVAL23C="";
		//OBTENEMOS LOS DATOS DE LA DECLARACION DEL CONYUGE PARA SUMARLOS CON LOS DEL DECLARANTE (DEDUCCIONES FAMILIARES)
		boolean bExisteConyugue=false;
		// The spouse's data is read by pointing miIMotor at the other declaration. For the
		// declarante this happens only when Irpf2009.bConyuge is set. The motor must be switched
		// back before CAN9 is written.
		if((miDeclaranteG.equals(Declarantes.Declarante))&&(Irpf2009.bConyuge))
		{
			miIMotor= (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);;
			bExisteConyugue=true;
		}
		else{
			if (miDeclaranteG.equals(Declarantes.Conyuge)){
				miIMotor= (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				bExisteConyugue=true;
			}
		}
		if(bExisteConyugue){
			if((miIMotor.obtenerPartidaString("BIGRALH")!= null) && (!miIMotor.obtenerPartidaString("BIGRALH").equals("")))
			ddBIGBASEC = Double.parseDouble(miIMotor.obtenerPartidaString("BIGRALH") +"");
			else
				ddBIGBASEC = Double.parseDouble("0");
		
			sVAL21C=miIMotor.obtenerPartidaString("VAL21CAN9");
			if((sVAL21C!=null)&&(!sVAL21C.equals("")))
				dVAL21C = Double.parseDouble(sVAL21C+"");
			else
				dVAL21C=Double.parseDouble("0");
			
			sVAL22C=miIMotor.obtenerPartidaString("VAL22CAN9");
				
			if((sVAL22C!=null)&&(!sVAL22C.equals("")))
				dVAL22C =Double.parseDouble(sVAL22C+"");
			else
				dVAL22C=Double.parseDouble("0");
			
			sVAL23C=miIMotor.obtenerPartidaString("VAL23CAN9");
				
			if((sVAL23C!=null)&&(!sVAL23C.equals("")))
				dVAL23C = Double.parseDouble(sVAL23C+"");
			else
				dVAL23C=Double.parseDouble("0");
				
			//OBTENEMOS EL Nº DE DESCENDIENTES	
			sNUMD=miIMotor.obtenerPartidaString("NUMDCAN9");
				
			if((sNUMD!=null)&&(!sNUMD.equals("")&&(!sNUMD.equals("0"))))
				iNumDescendC = Integer.parseInt(sNUMD+"");
			else
				iNumDescendC=Integer.parseInt("1");
			
			//OBTENEMOS LOS MESES
			sMES1=miIMotor.obtenerPartidaString("MESES1CAN9");
			
			if((sMES1!=null)&&(!sMES1.equals("")&&(!sMES1.equals("0"))))
				iNHijosMesC = Integer.parseInt(sMES1+"");
			else
				iNHijosMesC=12;
			
			sMES2=miIMotor.obtenerPartidaString("MESES2CAN9");
			
			if((sMES2!=null)&&(!sMES2.equals("")&&(!sMES2.equals("0"))))
				iNHijosVenC = Integer.parseInt(sMES2+"");
			else
				iNHijosVenC=12;
			
			sMES3=miIMotor.obtenerPartidaString("MESES3CAN9");
			
			if((sMES3!=null)&&(!sMES3.equals("")&&(!sMES3.equals("0"))))
				iNHijosAcC = Integer.parseInt(sMES3+"");
			else
				iNHijosAcC=12;
		
		}

		// volvemos a obtener el IMotor principal
		miIMotor= (IMotor)FuncionesRenta.irDeclaracion2(miDeclaranteG);	
			
		// -----------------------------------------------------------------------------------
		// DEDUCCIONES GENERAL: CALCULOS DE LA DEDUCCION POR MATERNIDAD O PATERNIDAD
		// Y POR FAMILIA NUMEROSA EN UNA DECLARACION INDIVIDUAL
		// -----------------------------------------------------------------------------------			
		
		
		if((ddBIGBASE <= 60000)&&(ddBIGBASEC <= 60000)){
			//Declarante  POR MATERNIDAD O PATERNIDAD
			double dDecMate1 = CalculosRenta.Redondea(dVAL21 * (0.15), 2);
			// Each of the three amounts is 15% of its base, rounded to 2 decimals before the cap
			// is applied.
			double dDecMate2 = CalculosRenta.Redondea(dVAL22 * (0.15), 2);
			double dDecMate3 = CalculosRenta.Redondea(dVAL23 * (0.15), 2);
			// Cada importe se limita a 400 / nº de descendientes * meses / 12
			if(iNumDescend>0){
				// Each cap is rounded to 2 decimals before comparing. Example: 2 descendants and 6
				// months give 400 / 2 * 6 / 12 = 100.00, so a VAL21 of 1000 (150.00 at 15%) is cut
				// to 100.00.
				if(dDecMate1>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosMes/12.0),2)))
					dDecMate1=CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosMes/12.0),2);
				if(dDecMate2>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosVen/12.0),2)))
					dDecMate2=CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosVen/12.0),2);
				if(dDecMate3>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosAc/12.0),2)))
					dDecMate3=CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosAc/12.0),2);
			}
			// This is only reached when both bases are at most 60000. Otherwise the individual
			// deduction stays 0.
			ddeducComunMfami = dDecMate1 + dDecMate2 + dDecMate3;
		}
			
		
		//VARIABLE AUX
		double auxCan0=0;

		// This stays 0 when the family-unit base exceeds 72000. In that case the joint CAN9
		// becomes 0 or the CINTAUT remainder, whichever is lower.
		double deducAuxCanarias = 0;
		
		String sCAN1 = "";
		double dCAN1 = 0;
		sCAN1 = miIMotor.obtenerPartidaString("CAN1");
		if ((sCAN1 != null) && (!sCAN1.equals("")))
			dCAN1 = Double.parseDouble(sCAN1+"");
		else
			dCAN1 = Double.parseDouble("0");

		//VARIABLE AUX
		double auxCan0b=0;
		
		String sCAN2 = "";
		double dCAN2 = 0;
		sCAN2 = miIMotor.obtenerPartidaString("CAN2");
		if ((sCAN2 != null) && (!sCAN2.equals("")))
			dCAN2 = Double.parseDouble(sCAN2+"");
		else
			dCAN2 = Double.parseDouble("0");

		//VARIABLE AUX
		double auxCan0c=0;
		
		String sCAN3 = "";
		double dCAN3 = 0;
		sCAN3 = miIMotor.obtenerPartidaString("CAN3");
		if ((sCAN3 != null) && (!sCAN3.equals("")))
			dCAN3 = Double.parseDouble(sCAN3+"");
		else
			dCAN3 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0d=0;
		
		String sCAN4 = "";
		double dCAN4 = 0;
		sCAN4 = miIMotor.obtenerPartidaString("CAN4");
		if ((sCAN4 != null) && (!sCAN4.equals("")))
			dCAN4 = Double.parseDouble(sCAN4+"");
		else
			dCAN4 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0e=0;
		
		String sCAN5 = "";
		double dCAN5 = 0;
		sCAN5 = miIMotor.obtenerPartidaString("CAN5");
		if ((sCAN5 != null) && (!sCAN5.equals("")))
			dCAN5 = Double.parseDouble(sCAN5+"");
		else
			dCAN5 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0f=0;
		
		String sCAN6 = "";
		double dCAN6 = 0;
		sCAN6 = miIMotor.obtenerPartidaString("CAN6");
		if ((sCAN6 != null) && (!sCAN6.equals("")))
			dCAN6 = Double.parseDouble(sCAN6+"");
		else
			dCAN6 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0g=0;
		
		String sCAN7 = "";
		double dCAN7 = 0;
		sCAN7 = miIMotor.obtenerPartidaString("CAN7");
		if ((sCAN7 != null) && (!sCAN7.equals("")))
			dCAN7 = Double.parseDouble(sCAN7+"");
		else
			dCAN7 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0h=0;
		
		String sCAN8 = "";
		double dCAN8 = 0;
		sCAN8 = miIMotor.obtenerPartidaString("CAN8");
		if ((sCAN8 != null) && (!sCAN8.equals("")))
			dCAN8 = Double.parseDouble(sCAN8+"");
		else
			dCAN8 = Double.parseDouble("0");
		
		
		//Se limita para que no exceda de CINTAUT menos las deducciones CAN1 a CAN8
		
		if (ddeducComunMfami > (ddCINTAUT - dCAN1 - dCAN2 - dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7 - dCAN8))
			ddeducComunMfami = (ddCINTAUT - dCAN1 - dCAN2 -  dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7 - dCAN8);
		
		// CAN9 is only filled when CAC is 5. Otherwise it is written as "0" so that an earlier
		// result does not remain.
		if (iCAC==5){
			miIMotor.establecerPartida("CAN9", ddeducComunMfami + ""); 
		}
		else{
			miIMotor.establecerPartida("CAN9", "0"); 
		}
			
		// The totals must run after CAN9 is stored so that they include the new value.
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();
		
		// CAOC is read from the individual declaration, because miIMotor still points to it here.
		// The same value decides both the joint CAN9 write and the joint N, O and P rerun below.
		int iCAOC = 0;
		String sCAO="";
		String sCAOC="";
		sCAO="";
		
		sCAOC=miIMotor.obtenerPartidaString("CAOC");
		if((sCAOC!= null) && (!sCAOC.equalsIgnoreCase("")))
			iCAOC =  Integer.parseInt(sCAOC);
		
		// -----------------------------------------------------------------------------------
		// DEDUCCIONES GENERAL: CALCULOS DE LA DEDUCCION POR MATERNIDAD O PATERNIDAD
		// Y POR FAMILIA NUMEROSA EN UNA DECLARACION CONJUNTA 
		// -----------------------------------------------------------------------------------	
		
		if (Irpf2009.bConjunta){
			// From here CINTAUT, BIGRALH and CAN1 to CAN8 come from the family unit. The VAL,
			// NUMDCAN9 and MESES figures still come from the two individual declarations read
			// earlier.
			miIMotor = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		
			dInteresesRendCapMCap = 0;
			ddCINTAUT = 0;
			
			if((miIMotor.obtenerPartidaString("CINTAUT")!= null) && (!miIMotor.obtenerPartidaString("CINTAUT").equals("")))
				ddCINTAUT = Double.parseDouble(miIMotor.obtenerPartidaString("CINTAUT") +"");
			else
				ddCINTAUT = Double.parseDouble("0");

			ddBIGBASE=0;
			if((miIMotor.obtenerPartidaString("BIGRALH")!= null) && (!miIMotor.obtenerPartidaString("BIGRALH").equals("")))
				ddBIGBASE = Double.parseDouble(miIMotor.obtenerPartidaString("BIGRALH") +"");
			else
				ddBIGBASE = Double.parseDouble("0");

			
			//Para poder aplicar esta deducción es necesario que la base imponible de la declaración del contribuyente no sea superior a 72.000,00 euros.
			if (ddBIGBASE <= 72000){
				double dDeduMaterConjunta = 0;
				// The own-declaration figures are reused here with the same 15% rate and the same
				// caps as the individual case.
				double dDecMate1Conj = CalculosRenta.Redondea((dVAL21 * (0.15)), 2);
				double dDecMate2Conj = CalculosRenta.Redondea((dVAL22 * (0.15)), 2);
				double dDecMate3Conj = CalculosRenta.Redondea((dVAL23 * (0.15)), 2);
				// Cada importe se limita a 400 / nº de descendientes * meses / 12
				if(iNumDescend>0){
					if(dDecMate1Conj>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosMes/12.0),2)))
						dDecMate1Conj=(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosMes/12.0),2));
					if(dDecMate2Conj>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosVen/12.0),2)))
						dDecMate2Conj=(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosVen/12.0),2));
					if(dDecMate3Conj>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosAc/12.0),2)))
						dDecMate3Conj=(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosAc/12.0),2));
				}
				dDeduMaterConjunta = dDecMate1Conj + dDecMate2Conj + dDecMate3Conj;
			
				// Importes del otro cónyuge
				double dDeduMaterConjunta1 = 0;
				double dDecMate1Conj1 = CalculosRenta.Redondea(dVAL21C * (0.15), 2);
				double dDecMate2Conj1 = CalculosRenta.Redondea(dVAL22C * (0.15), 2);
				double dDecMate3Conj1 = CalculosRenta.Redondea(dVAL23C * (0.15), 2);
				// Cada importe se limita a 400 / nº de descendientes * meses / 12
				if(iNumDescendC>0){
					if(dDecMate1Conj1>(CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosMesC/12.0),2)))
						dDecMate1Conj1=CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosMesC/12.0),2);
					if(dDecMate2Conj1>(CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosVenC/12.0),2)))
						dDecMate2Conj1=CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosVenC/12.0),2);
					if(dDecMate3Conj1>(CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosAcC/12.0),2)))
						dDecMate3Conj1=CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosAcC/12.0),2);
				}
				dDeduMaterConjunta1 = dDecMate1Conj1 + dDecMate2Conj1 + dDecMate3Conj1;
				
				// Each spouse's amount is capped with that spouse's own descendants and months
				// before the two are added.
				deducAuxCanarias = dDeduMaterConjunta + dDeduMaterConjunta1;
			}
				
				// CAN1 to CAN8 are re-read from the family unit even when the 72000 test failed,
				// since the cap below always runs.
				sCAN1 = "";
				dCAN1 = 0;
				sCAN1 = miIMotor.obtenerPartidaString("CAN1");
				if ((sCAN1 != null) && (!sCAN1.equals("")))
					dCAN1 = Double.parseDouble(sCAN1+"");
				else
					dCAN1 = Double.parseDouble("0");
				
				auxCan0b=0;
				sCAN2 = "";
				dCAN2 = 0;
				sCAN2 = miIMotor.obtenerPartidaString("CAN2");
				if ((sCAN2 != null) && (!sCAN2.equals("")))
					dCAN2 = Double.parseDouble(sCAN2+"");
				else
					dCAN2 = Double.parseDouble("0");

				auxCan0c=0;
				sCAN3 = "";
				dCAN3 = 0;
				sCAN3 = miIMotor.obtenerPartidaString("CAN3");
				if ((sCAN3 != null) && (!sCAN3.equals("")))
					dCAN3 = Double.parseDouble(sCAN3+"");
				else
					dCAN3 = Double.parseDouble("0");
				
				auxCan0d=0;
				sCAN4 = "";
				dCAN4 = 0;
				sCAN4 = miIMotor.obtenerPartidaString("CAN4");
				if ((sCAN4 != null) && (!sCAN4.equals("")))
					dCAN4 = Double.parseDouble(sCAN4+"");
				else
					dCAN4 = Double.parseDouble("0");
				
				auxCan0e=0;
				sCAN5 = "";
				dCAN5 = 0;
				sCAN5 = miIMotor.obtenerPartidaString("CAN5");
				if ((sCAN5 != null) && (!sCAN5.equals("")))
					dCAN5 = Double.parseDouble(sCAN5+"");
				else
					dCAN5 = Double.parseDouble("0");
				
				auxCan0f=0;
				sCAN6 = "";
				dCAN6 = 0;
				sCAN6 = miIMotor.obtenerPartidaString("CAN6");
				if ((sCAN6 != null) && (!sCAN6.equals("")))
					dCAN6 = Double.parseDouble(sCAN6+"");
				else
					dCAN6 = Double.parseDouble("0");
				
				auxCan0g=0;
				sCAN7 = "";
				dCAN7 = 0;
				sCAN7 = miIMotor.obtenerPartidaString("CAN7");
				if ((sCAN7 != null) && (!sCAN7.equals("")))
					dCAN7 = Double.parseDouble(sCAN7+"");
				else
					dCAN7 = Double.parseDouble("0");

				auxCan0h=0;
				sCAN8 = "";
				dCAN8 = 0;
				sCAN8 = miIMotor.obtenerPartidaString("CAN8");
				if ((sCAN8 != null) && (!sCAN8.equals("")))
					dCAN8 = Double.parseDouble(sCAN8+"");
				else
					dCAN8 = Double.parseDouble("0");							

				//Se limita para que no exceda de CINTAUT menos las deducciones CAN1 a CAN8
				if (deducAuxCanarias > (ddCINTAUT - dCAN1 - dCAN2 -  dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7 - dCAN8))
					deducAuxCanarias = (ddCINTAUT - dCAN1 - dCAN2 -  dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7 - dCAN8);
				
				
				
				if (iCAOC==5){
					miIMotor.establecerPartida("CAN9", deducAuxCanarias + "");
				}
				else{
					miIMotor.establecerPartida("CAN9", "0");
				
				}
					
				// The joint totals are recomputed after the family-unit CAN9 is set.
				CalculosTotalesCanarias();
				CalculosTotalesAutonomicas();
		}
		
		// miIMotor is restored to the declaration being edited before the follow-up calculations.
		miIMotor = (IMotor)FuncionesRenta.irDeclaracion2(miDeclaranteG);
		if (moviendoN){
			// Each is called with false, so only a call with true reaches this block.
			Canarias_CAN10(false);
			Canarias_CAN11(false);
			Canarias_CAN12(false);
			Canarias_CAN13(false);
			if (miDeclaranteG.equals(Declarantes.Declarante)){
				// Argument 1 is used for the declarante, 2 for the cónyuge and 0 for the joint
				// declaration.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (miDeclaranteG.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta){
				// The joint N, O and P are only recalculated when CAOC is 5, the same condition
				// that allows a non-zero joint CAN9.
				if (iCAOC==5){
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);	
				}
			}
			miIMotor = (IMotor)FuncionesRenta.irDeclaracion2(miDeclaranteG);
		}
		
		// This value is fixed and does not reflect whether CAN9 was set to a non-zero amount.
		return "true";
	}

}
