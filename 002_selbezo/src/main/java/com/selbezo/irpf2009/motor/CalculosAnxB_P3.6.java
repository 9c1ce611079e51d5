package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

// This file is an excerpt of a larger class. It holds the Extremadura E5 calculation, which works out
// the deduction for each declarant and spouse, records the results in the motor, and recalculates
// the totals. The members it uses from the rest of the class are listed below.
//   public static String CalculosTotalesExtremadura()
//   public static String CalculosTotalesAutonomicas()
public class CalculosAnxB_P3 {

	/**
	 * Computes the Extremadura E5 deduction for the current declaration. When joint taxation
	 * applies it also computes it for the joint declaration and refreshes the totals. When
	 * recalcular is true it reruns the N, O and P calculations for the affected declarations. It
	 * always returns "true".
	 */
	public static String Extremadura_E5(boolean recalcular) {
		
		//Declarantes.Declarante:    Declarante
		//Declarantes.Conyuge:    Conyuge
		//Declarantes.Unidad_familiar:    Conjunta
		
		//Vbles comunes (0)
		String sTemp = "";
		//CAC_C Contador año de aplicación Rec. Autonómicas en Conyuge
		//CAC_D Contador año de aplicación Rec. Autonómicas en Declarante
		//CAOC Contador año de aplicación Rec. Autonómicas en Conjunta
		int CAC = 0;
		int CAOC = 0;
		Declarantes declarantes = null;
		IMotor miMotor = null;
		
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		// Every read below comes from the motor of the declaration being edited, until miMotor is
		// switched further down.
		miMotor=FuncionesRenta.irDeclaracion2(declarantes);
		
		if (declarantes.equals(Declarantes.Conyuge)) {
			sTemp = miMotor.obtenerPartidaString("CAC_C");
			if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
				CAC = Integer.parseInt(sTemp);
		}
		
		if (declarantes.equals(Declarantes.Declarante)) {
			sTemp = miMotor.obtenerPartidaString("CAC_D");
			if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
				CAC = Integer.parseInt(sTemp);			
		}		
			
	 
		//------------------------
		//Vbles para guardar
		double dE5=0;
		String sNIFE="";
		
		//------------------------
		int DPGMIN_D=0;
		int DPGMIN_C=0;
		sTemp = miMotor.obtenerPartidaString("DPGMIN_D");
		if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
			DPGMIN_D=Integer.parseInt(sTemp);
		sTemp = miMotor.obtenerPartidaString("DPGMIN_C");
		if (sTemp != null && !sTemp.equalsIgnoreCase(""))
			DPGMIN_C=Integer.parseInt(sTemp);
		
		int DPGMIN=0;
		if (declarantes.equals(Declarantes.Declarante)) DPGMIN=DPGMIN_D;
		if (declarantes.equals(Declarantes.Conyuge)) DPGMIN=DPGMIN_C;
		
		//------------------------
		int EDADD=0;
		int EDADC=0;
		sTemp = miMotor.obtenerPartidaString("EDADD");
		if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
			EDADD=Integer.parseInt(sTemp);
		sTemp = miMotor.obtenerPartidaString("EDADC");
		if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
			EDADC=Integer.parseInt(sTemp);
		
		int EDAD=0;
		if (declarantes.equals(Declarantes.Declarante)) EDAD=EDADD;
		else if (declarantes.equals(Declarantes.Conyuge)) EDAD=EDADC;
		
		//------------------------
		double importe1;
		int num1;
		double importe_max1;
		double importe2;
		int num2;
		double importe_max2;
		String nif1;
		String nif2;
		String nif_max1;
		String nif_max2;
		
		sTemp = "";	
		double temp_dato;
		
//		----------------------------------
		sTemp = "";
		importe1=0;
		sTemp = miMotor.obtenerPartidaString("IMP1E5");
		if (sTemp != null && !sTemp.equals("")) 
			importe1= Double.parseDouble(sTemp+"");	
		else	
			importe1= Double.parseDouble("0");	

		sTemp = "";
		// A zero amount forces the divisor to 1. A missing or "0" NUM1E5 also falls back to 1, so
		// 300.0/num1 never divides by zero.
		num1=1;
		if (importe1==0) num1=1;
		else{
			sTemp = miMotor.obtenerPartidaString("NUM1E5");
			if (sTemp != null && !sTemp.equals("") && !sTemp.equals("0")) 
				num1= Integer.parseInt(sTemp+"");
			else	
				num1= Integer.parseInt("1");
		}

		sTemp = "";
		nif1=miMotor.obtenerPartidaString("NIF1E5");
		
//		----------------------------------
		sTemp = "";
		importe2=0;
		sTemp = miMotor.obtenerPartidaString("IMP2E5");
		if (sTemp != null && !sTemp.equals("")) 
			importe2= Double.parseDouble(sTemp+"");	
		else	
			importe2= Double.parseDouble("0");	

		sTemp = "";
		// Same divisor rule as num1: it is 1 when the amount is zero or NUM2E5 is empty or "0".
		num2=1;
		if (importe2==0) num2=1;
		else{
			sTemp = miMotor.obtenerPartidaString("NUM2E5");
			if (sTemp != null && !sTemp.equals("") && !sTemp.equals("0")) 
				num2= Integer.parseInt(sTemp+"");
			else	
				num2= Integer.parseInt("1");
		}

		sTemp = "";
		nif2=miMotor.obtenerPartidaString("NIF2E5");
		
//		----------------------------------
		String titularidad=miMotor.obtenerPartidaString("TITAE5");

//		----------------------------------
		double BIGRALH=0;
		double BIAHOH=0;

		if (miMotor.obtenerPartidaString("BIGRALH") != null && !miMotor.obtenerPartidaString("BIGRALH").equals("")) 
				BIGRALH= Double.parseDouble(miMotor.obtenerPartidaString("BIGRALH")+"");
		else BIGRALH= Double.parseDouble("0");
		
		if (miMotor.obtenerPartidaString("BIAHOH") != null && !miMotor.obtenerPartidaString("BIAHOH").equals("")) 
			BIAHOH= Double.parseDouble(miMotor.obtenerPartidaString("BIAHOH")+"");
		else BIAHOH= Double.parseDouble("0");

//		----------------------------------
		double E1=0;
		double ADQ_E=0;
		double CONS_E=0;
		double DIS_E=0;
		
		sTemp="";
		sTemp = miMotor.obtenerPartidaString("E1");
		if (sTemp != null && !sTemp.equals("")) 
			E1= Double.parseDouble(sTemp+"");
		else E1= Double.parseDouble("0");
		sTemp="";
		sTemp = miMotor.obtenerPartidaString("ADQ_E");
		if (sTemp != null && !sTemp.equals("")) 
			ADQ_E= Double.parseDouble(sTemp+"");
		else ADQ_E= Double.parseDouble("0");
		sTemp="";
		sTemp = miMotor.obtenerPartidaString("CONS_E");
		if (sTemp != null && !sTemp.equals("")) 
			CONS_E= Double.parseDouble(sTemp+"");
		else CONS_E= Double.parseDouble("0");
		sTemp="";
		sTemp = miMotor.obtenerPartidaString("DIS_E");
		if (sTemp != null && !sTemp.equals("")) 
			DIS_E= Double.parseDouble(sTemp+"");
		else DIS_E= Double.parseDouble("0");
		
		
//		**********************************
		if (((EDAD >= 35)&&(!titularidad.equalsIgnoreCase("true"))&&(DPGMIN !=3))||(E1 !=0)||(ADQ_E !=0)||(CONS_E !=0)||(DIS_E !=0)||!(BIGRALH+BIAHOH <=19000)){
			// No cumple los requisitos para deducir
			temp_dato=0;
		}else{
			//Cumple los requisitos
			double d10Inv1  = CalculosRenta.Redondea((importe1*0.10),2);
			// Each amount gives 10%, capped at 300 split by its divisor. For example,
			// importe1=2000 with num1=2 gives min(200.00, 150.00) = 150.00.
			double d300Inv1  = CalculosRenta.Redondea((300.0/num1),2);
			double d10Inv2  = CalculosRenta.Redondea((importe2*0.10),2);
			double d300Inv2  = CalculosRenta.Redondea((300.0/num2),2);
			
			if (d10Inv1>d300Inv1) d10Inv1=d300Inv1;
			if (d10Inv2>d300Inv2) d10Inv2=d300Inv2;		

			temp_dato=d10Inv1+d10Inv2;
			// The sum of both items is capped at 300 overall. For example, 150 + 250 becomes 300.
			if (temp_dato>300) temp_dato=300;
			
			// Both max slots receive the same NIF and amount. sNIFE therefore ends as the NIF of
			// the larger amount, and nif1 wins a tie.
			if (temp_dato>0){ //Se queda con el que tenga la mayor inversión
				nif_max1=nif1;
				importe_max1=importe1;
				nif_max2=nif1;
				importe_max2=importe1;
				//
				if (importe2>importe1){
					nif_max1=nif2;
					importe_max1=importe2;
					nif_max2=nif2;
					importe_max2=importe2;
				}
				if (importe_max1>importe_max2){ //El de máxima inversión es nif_max1 y el resto nif_max2
					sNIFE = nif_max1;
									}else{
					sNIFE = nif_max2;
				}
			}
		}

		//CALCULO FINAL
		if (CAC == 10){
			// The result and NIFE are only stored when CAC is 10. Otherwise E5 is forced to 0, and
			// NIFE is cleared whenever the stored E5 is 0.
			dE5=temp_dato;
			miMotor.establecerPartida("E5", dE5+"");
			if (dE5!=0) miMotor.establecerPartida("NIFE", sNIFE);
			else miMotor.establecerPartida("NIFE", "");
		}else{
			miMotor.establecerPartida("E5", "0");
			miMotor.establecerPartida("NIFE", "");
		}
		// The totals must run after E5 is written, because they read it from the current motor.
		CalculosTotalesExtremadura();
		CalculosTotalesAutonomicas();

		////////////////////////////////VEMOS SI HAY QUE GUARDAR INFO DE OTROS
		int guardaOtros=0;
		// From here miMotor points at the other spouse's declaration, if there is one. Without a
		// spouse it stays on the original declaration.
		if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			guardaOtros=1; //guardo en un calculo separado
		}else{
			if (declarantes.equals(Declarantes.Conyuge)){ 
				miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				guardaOtros=1; //guardo en un calculo separado
			}
		}

		//VbleS DEL BLOQUE DE OTROS
		double importe1_o;
		int num1_o;
		double importe2_o;
		int num2_o;
		String nif1_o;
		String nif2_o;
		String titularidad_o;
		 		//
		importe1_o=0;
		num1_o=1;
		nif1_o="";
		importe2_o=0;
		num2_o=1;
		nif2_o="";
		titularidad_o="";
		//
		importe_max1=0;
		nif_max1="";
		importe_max2=0;
		nif_max2="";
				
		if (guardaOtros==1){
			//	----------------------------------
			sTemp = "";
			importe1_o= 0;
			sTemp = miMotor.obtenerPartidaString("IMP1E5");
			if (sTemp != null && !sTemp.equals("")) 
				importe1_o= Double.parseDouble(sTemp+"");	
			else	
				importe1_o= Double.parseDouble("0");	

			sTemp = "";
			num1_o=1;
			if (importe1_o==0) num1_o=1;
			else{
				sTemp = miMotor.obtenerPartidaString("NUM1E5");
				if (sTemp != null && !sTemp.equals("") && !sTemp.equals("0")) 
					num1_o= Integer.parseInt(sTemp+"");
				else	
					num1_o= Integer.parseInt("1");
			}

			sTemp = "";
			nif1_o=miMotor.obtenerPartidaString("NIF1E5");

			//	----------------------------------
			sTemp = "";
			importe2_o= 0;
			sTemp = miMotor.obtenerPartidaString("IMP2E5");
			if (sTemp != null && !sTemp.equals("")) 
				importe2_o= Double.parseDouble(sTemp+"");	
			else	
				importe2_o= Double.parseDouble("0");	

			sTemp = "";
			num2_o=1;
			if (importe2_o==0) num2_o=1;
			else{
				sTemp = miMotor.obtenerPartidaString("NUM2E5");
				if (sTemp != null && !sTemp.equals("") && !sTemp.equals("0")) 
					num2_o= Integer.parseInt(sTemp+"");
				else	
					num2_o= Integer.parseInt("1");
			}

			sTemp = "";
			nif2_o=miMotor.obtenerPartidaString("NIF2E5");

			titularidad_o= miMotor.obtenerPartidaString("TITAE5");


			//Los datos del declarante quedan siempre en importe1.., y los del conyuge en importe1_o..
			if (!declarantes.equals(Declarantes.Declarante)){ // Yo soy el conyuge: intercambio con los del declarante
				double importe_aux=importe1;
				int num_aux=num1;
				String nif_aux=nif1;
				importe1=importe1_o;
				num1=num1_o;
				nif1=nif1_o;
				importe1_o=importe_aux;
				num1_o=num_aux;
				nif1_o=nif_aux;

				importe_aux=importe2;
				num_aux=num2;
				nif_aux=nif2;
				importe2=importe2_o;
				num2=num2_o;
				nif2=nif2_o;
				importe2_o=importe_aux;
				num2_o=num_aux;
				nif2_o=nif_aux;

				String titularidad_aux=titularidad;
				titularidad=titularidad_o;
				titularidad_o=titularidad_aux;
			}
		}//--> solo leo y copio los datos cuando son de otro.
		///////////////////////////////** INICIO CALCULO CAOC
		sTemp ="";
		CAOC=0;
		// CAOC is read from whichever motor is current at this point: the other spouse's, or the
		// original when guardaOtros is 0.
		sTemp = miMotor.obtenerPartidaString("CAOC");
		if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
			CAOC=Integer.parseInt(sTemp);
		double EXEC5_oConjunta=0;
		String sNIFE_oConjunta="";

		if (Irpf2009.bConjunta){
			// The joint E1, ADQ_E, CONS_E, DIS_E and income figures come from the Unidad_familiar
			// declaration. Age, DPGMIN and the investments come from the individual ones.
			miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			//Vbles
			double BIGRALH_Conjunta=0;
			double BIAHOH_Conjunta=0;
			double E1_Conjunta=0;
			double ADQ_E_Conjunta=0;
			double CONS_E_Conjunta=0;
			double DIS_E_Conjunta=0;
			
			if (miMotor.obtenerPartidaString("BIGRALH") != null && !miMotor.obtenerPartidaString("BIGRALH").equals("")) 
				BIGRALH_Conjunta= Double.parseDouble(miMotor.obtenerPartidaString("BIGRALH")+"");
			else BIGRALH_Conjunta= Double.parseDouble("0");

			if (miMotor.obtenerPartidaString("BIAHOH") != null && !miMotor.obtenerPartidaString("BIAHOH").equals("")) 
				BIAHOH_Conjunta= Double.parseDouble(miMotor.obtenerPartidaString("BIAHOH")+"");
			else BIAHOH_Conjunta= Double.parseDouble("0");
	
			//---------------	
			sTemp="";
			sTemp = miMotor.obtenerPartidaString("E1");
			if (sTemp != null && !sTemp.equals("")) 
				E1_Conjunta= Double.parseDouble(sTemp+"");
			else E1_Conjunta= Double.parseDouble("0");
			sTemp="";
			sTemp = miMotor.obtenerPartidaString("ADQ_E");
			if (sTemp != null && !sTemp.equals("")) 
				ADQ_E_Conjunta= Double.parseDouble(sTemp+"");
			else ADQ_E_Conjunta= Double.parseDouble("0");
			sTemp="";
			sTemp = miMotor.obtenerPartidaString("CONS_E");
			if (sTemp != null && !sTemp.equals("")) 
				CONS_E_Conjunta= Double.parseDouble(sTemp+"");
			else CONS_E_Conjunta= Double.parseDouble("0");
			sTemp="";
			sTemp = miMotor.obtenerPartidaString("DIS_E");
			if (sTemp != null && !sTemp.equals("")) 
				DIS_E_Conjunta= Double.parseDouble(sTemp+"");
			else DIS_E_Conjunta= Double.parseDouble("0");

			//	**********************************
			//Calculos comunes
			if (((EDADD >= 35)&&(EDADC >=35)&&(!titularidad.equalsIgnoreCase("true"))&&(!titularidad_o.equalsIgnoreCase("true"))&&(DPGMIN_D !=3)&&(DPGMIN_C !=3))||
			    (E1_Conjunta !=0)||(ADQ_E_Conjunta !=0)||(CONS_E_Conjunta !=0)||(DIS_E_Conjunta !=0)||!(BIGRALH_Conjunta+BIAHOH_Conjunta <=24000)){
				// No cumple los requisitos para deducir
				temp_dato=0;
			}else{

				//Cumple los requisitos
				//PRIMER TITULAR
				double d10Inv1  = CalculosRenta.Redondea((importe1*0.10),2);
				double d300Inv1  = CalculosRenta.Redondea((300.0/num1),2);
				double d10Inv2  = CalculosRenta.Redondea((importe2*0.10),2);
				double d300Inv2  = CalculosRenta.Redondea((300.0/num2),2);	
				if (d10Inv1>d300Inv1) d10Inv1=d300Inv1;
				if (d10Inv2>d300Inv2) d10Inv2=d300Inv2;		
				temp_dato=d10Inv1+d10Inv2;
				double aux_EXEC1=temp_dato;
				//Segundo titular 
				d10Inv1  = CalculosRenta.Redondea((importe1_o*0.10),2);
				d300Inv1  = CalculosRenta.Redondea((300.0/num1_o),2);
				d10Inv2  = CalculosRenta.Redondea((importe2_o*0.10),2);
				d300Inv2  = CalculosRenta.Redondea((300.0/num2_o),2);		
				if (d10Inv1>d300Inv1) d10Inv1=d300Inv1;
				if (d10Inv2>d300Inv2) d10Inv2=d300Inv2;		
				temp_dato=d10Inv1+d10Inv2;
				double aux_EXEC2=temp_dato;
				// Each spouse's items are capped per item, then the joint total is capped at 300.
				// For example, 200 + 150 gives 300.
				temp_dato=aux_EXEC1+aux_EXEC2;
				if (temp_dato >300) temp_dato=300;
				
				if (temp_dato>0){ //Hay inversiones que genera el derecho a deducir
					nif_max1=nif1;
					importe_max1=importe1;
					nif_max2=nif1;
					importe_max2=importe1;
					//
					if (importe2>importe1){
						nif_max1=nif2;
						importe_max1=importe2;
						nif_max2=nif2;
						importe_max2=importe2;
					}
					//Ahora las del otro
					if (importe1_o>importe_max1){
						nif_max1=nif1_o;
						importe_max1=importe1_o;
					}
					if (importe2_o>importe_max1){
						nif_max1=nif2_o;
						importe_max1=importe2_o;
					}
				}
			}
			//CALCULO FINAL
			if (CAOC == 10){
				// Joint values are only stored when CAOC is 10. Otherwise E5 is set to 0 and NIFE
				// is cleared.
				EXEC5_oConjunta = temp_dato;
				sNIFE_oConjunta=nif_max1;
				miMotor.establecerPartida("E5", EXEC5_oConjunta+"");
				miMotor.establecerPartida("NIFE", sNIFE_oConjunta);
	
			} else {
				miMotor.establecerPartida("E5", "0");
				miMotor.establecerPartida("NIFE", "");
			}
			
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
			
		}
		//Volvemos a la declaracion de partida
		miMotor = FuncionesRenta.irDeclaracion2(declarantes);
		
		if (recalcular) {
			if (declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarantes.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// The joint declaration is only recalculated when joint taxation applies and CAOC is
			// 10. Here 0 selects the joint declaration, 1 the declarant and 2 the spouse.
			if (Irpf2009.bConjunta && CAOC == 10){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			// This re-enters the original declaration after the recalculations, which run against
			// other declarations.
			miMotor = FuncionesRenta.irDeclaracion2(declarantes);
		}	
		return "true";
	}// final de la funcion Extremadura_E5
}
