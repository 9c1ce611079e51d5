package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxC {

	

	/********************************************************************************
	 * General deduction of the active declaration, split 67% state and 33%		*
	 * regional																		*
	 ********************************************************************************/
		
	public static void DeduccionesGeneralesDecl() {
		
		Declarantes declaracionactiva = null;
		try {
			declaracionactiva = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracionactiva);

		double GPGRALH = 0.0d;
		double SUMARDTO = 0.0d;
		double T454 = 0.0d;
		double ded5e = 0.0d;
		double ded5a = 0.0d;
		double TME = 0.0d;
		double TMA = 0.0d;
		double TMCA = 0.0d;
		
		double CIGEST = 0.0d;
		double CIGAUT = 0.0d;
		double ALQNOTRIB = 0.0d;
		
		// A missing or empty item is read as 0. A non-numeric value makes parseDouble throw.
		if ((motor.obtenerPartidaString("GPGRALH") != null) && !(motor.obtenerPartidaString("GPGRALH").equals(""))) {
			GPGRALH = Double.parseDouble(""+motor.obtenerPartidaString("GPGRALH"));
		} else {
			GPGRALH = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("SUMARDTO") != null) && !(motor.obtenerPartidaString("SUMARDTO").equals(""))) {
			SUMARDTO = Double.parseDouble(""+motor.obtenerPartidaString("SUMARDTO"));
		} else {
			SUMARDTO = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("T454") != null) && !(motor.obtenerPartidaString("T454").equals(""))) {
			T454 = Double.parseDouble(""+motor.obtenerPartidaString("T454"));
		} else {
			T454 = Double.parseDouble("0");
		}
		
		if ((motor.obtenerPartidaString("TME") != null) && !(motor.obtenerPartidaString("TME").equals(""))) {
			TME = Double.parseDouble(""+motor.obtenerPartidaString("TME"));
		} else {
			TME = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("TMA") != null) && !(motor.obtenerPartidaString("TMA").equals(""))) {
			TMA = Double.parseDouble(""+motor.obtenerPartidaString("TMA"));
		} else {
			TMA = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("CIGEST") != null) && !(motor.obtenerPartidaString("CIGEST").equals(""))) {
			CIGEST = Double.parseDouble(""+motor.obtenerPartidaString("CIGEST"));
		} else {
			CIGEST = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("CIGAUT") != null) && !(motor.obtenerPartidaString("CIGAUT").equals(""))) {
			CIGAUT = Double.parseDouble(""+motor.obtenerPartidaString("CIGAUT"));
		} else {
			CIGAUT = Double.parseDouble("0");
		}
		
		//individual declaration (declarante or conyuge)
		if( !(declaracionactiva.equals(Declarantes.Unidad_familiar)) ){
			
			double SA1M2409S = 0.0d;
			double MA1M2409S = 0.0d;
			
			double TMGDM2409S = 0.0d;
			double DTDM2409S = 0.0d;
			double LDDM2409S = 0.0d;
			double DED2409SE = 0.0d;
			double DED2409SA = 0.0d;
			
			double DDM2409S = 0.0d;
			
			if ((motor.obtenerPartidaString("V01SA1M2409S") != null) && !(motor.obtenerPartidaString("V01SA1M2409S").equals(""))) {
				SA1M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01SA1M2409S"));
			} else {
				SA1M2409S = Double.parseDouble("0");
			}
						
			// The positive-base test also keeps the division on line 110 from dividing by zero or
			// a negative amount. When either test fails, ded5e and ded5a stay 0, and zeros are
			// still written at the end.
			if( ((GPGRALH+SUMARDTO-T454) > 0) && (SA1M2409S != 0) ){
				

				if ((motor.obtenerPartidaString("V01MA1M2409S") != null) && !(motor.obtenerPartidaString("V01MA1M2409S").equals(""))) {
					MA1M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01MA1M2409S"));
				} else {
					MA1M2409S = Double.parseDouble("0");
				}
				
				TMGDM2409S = TME+TMA;
				// The rate TME+TMA is a percentage applied to SA1M2409S. For example, 10 on 3000
				// gives 300.00.
				DTDM2409S = CalculosRenta.Redondea(((TMGDM2409S/100.00)*(SA1M2409S)), 2);
				// The limit is 80% of CIGEST+CIGAUT, scaled by MA1M2409S over the base. For
				// example, 0.8*1000*500/2000 gives 200.
				LDDM2409S = CalculosRenta.Redondea((0.8*(CIGEST + CIGAUT)*MA1M2409S) /(GPGRALH+SUMARDTO-T454), 2);
				// The scaled limit can never exceed the full 80% of CIGEST+CIGAUT. For example,
				// with a sum of 1000 it is capped at 800.
				if (LDDM2409S > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT),2)){
					LDDM2409S = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT) ,2);
				}
				
				// The deduction is the lesser of the computed amount and its limit.
				if (DTDM2409S > LDDM2409S){
					DDM2409S = LDDM2409S;
				} else {
					DDM2409S = DTDM2409S;
				}
				
				// The 67/33 split is not rounded here.
				DED2409SE = DDM2409S*0.67;
				DED2409SA = DDM2409S*0.33;
				
				ded5e = DED2409SE;
				ded5a = DED2409SA;
				
			} 
			// Any active declaration other than Declarante writes under the conyuge item names.
			if (  declaracionactiva.equals(Declarantes.Declarante) ){

				motor.establecerPartida("TMGDM2409S", ""+TMGDM2409S);
				motor.establecerPartida("DTDM2409S", ""+DTDM2409S);
				motor.establecerPartida("LDDM2409S", ""+LDDM2409S);
				
			}else {

				motor.establecerPartida("TMGCM2409S", ""+TMGDM2409S);
				motor.establecerPartida("DTCM2409S", ""+DTDM2409S);
				motor.establecerPartida("LDCM2409S", ""+LDDM2409S);

			}
	
		}else{
			
			double SA1M2409S = 0.0d;
			double MA1M2409S = 0.0d;
			double SA2M2409S = 0.0d;
			double MA2M2409S = 0.0d;
			double TMGOM2409S = 0.0d;
			double DT01M2409S = 0.0d;
			double LD01M2409S = 0.0d;
			double DT02M2409S = 0.0d;
			double LD02M2409S = 0.0d;
	
			double DDT01M2409S = 0.0d;
			double DDT02M2409S = 0.0d;
			double DDM2409S = 0.0d;
			double DED2409SE = 0.0d;
			double DED2409SA = 0.0d;
			
			
			//declarante values
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			if ((motor.obtenerPartidaString("V01SA1M2409S") != null) && !(motor.obtenerPartidaString("V01SA1M2409S").equals(""))) {
				SA1M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01SA1M2409S"));
			} else {
				SA1M2409S = Double.parseDouble("0");
			}
			if ((motor.obtenerPartidaString("V01MA1M2409S") != null) && !(motor.obtenerPartidaString("V01MA1M2409S").equals(""))) {
				MA1M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01MA1M2409S"));
			} else {
				MA1M2409S = Double.parseDouble("0");
			}
			//conyuge values
			if(Irpf2009.bConyuge){
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				
				if ((motor.obtenerPartidaString("V01SA1M2409S") != null) && !(motor.obtenerPartidaString("V01SA1M2409S").equals(""))) {
					SA2M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01SA1M2409S"));
				} else {
					SA2M2409S = Double.parseDouble("0");
				}
				if ((motor.obtenerPartidaString("V01MA1M2409S") != null) && !(motor.obtenerPartidaString("V01MA1M2409S").equals(""))) {
					MA2M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01MA1M2409S"));
				} else {
					MA2M2409S = Double.parseDouble("0");
				}
				
			}
			
			
			//if conjunta
			if(Irpf2009.bConjunta){
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
				// Both members' SA amounts are added for the test. Each member is then computed
				// only when their own amount is positive.
				if( ((GPGRALH+SUMARDTO-T454) > 0) && ((SA1M2409S + SA2M2409S != 0)) ){
					
					TMGOM2409S= TME+TMA;
					if(SA1M2409S>0){
						DT01M2409S= CalculosRenta.Redondea(((TMGOM2409S/100.00)*SA1M2409S),2);
						// Each member gets their own limit from their own MA amount over the
						// shared base. Each is capped separately at 80%.
						LD01M2409S= CalculosRenta.Redondea((0.8*(CIGEST + CIGAUT)*MA1M2409S) /(GPGRALH+SUMARDTO-T454), 2);
						if (LD01M2409S > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT),2)){
							LD01M2409S = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT) ,2);
						}
						
						if (DT01M2409S > LD01M2409S){
							DDT01M2409S = LD01M2409S;
						} else {
							DDT01M2409S = DT01M2409S;
						}
					}
					if(SA2M2409S>0){
						DT02M2409S= CalculosRenta.Redondea(((TMGOM2409S/100.00)*SA2M2409S),2);
						LD02M2409S= CalculosRenta.Redondea((0.8*(CIGEST + CIGAUT)*MA2M2409S) /(GPGRALH+SUMARDTO-T454), 2);	
						if (LD02M2409S > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT),2)){
							LD02M2409S = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT) ,2);
						}
						
						if (DT02M2409S > LD02M2409S){
							DDT02M2409S = LD02M2409S;
						} else {
							DDT02M2409S = DT02M2409S;
						}
					
					}
					
					DDM2409S = DDT01M2409S + DDT02M2409S;
				
					DED2409SE = DDM2409S*0.67;
					// In the joint declaration, the summed state share is capped again at 67% of
					// the 80% limit. This keeps two members from exceeding one household limit
					// together.
					if(DED2409SE > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT)*0.67,2) ){
						DED2409SE = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT)*0.67,2);
					}
					
					DED2409SA = DDM2409S*0.33;
					// The regional share gets the same cap, at 33% of the 80% limit.
					if(DED2409SA > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT)*0.33,2) ){
						DED2409SA = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT)*0.33,2);
					}
					
					ded5e = DED2409SE;
					ded5a = DED2409SA;
				}
				
				
				// These items are written even when the test fails. In that case they hold zeros.
				motor.establecerPartida("TMGOM2409S", ""+TMGOM2409S);
				motor.establecerPartida("DT01M2409S", ""+DT01M2409S);
				motor.establecerPartida("LD01M2409S", ""+LD01M2409S);
				motor.establecerPartida("DT02M2409S", ""+DT02M2409S);
				motor.establecerPartida("LD02M2409S", ""+LD02M2409S);
				
			}
		}

		// DED2009 is the sum of the state and regional shares.
		motor.establecerPartida("DED5E", ""+ded5e);
		motor.establecerPartida("DED5A", ""+ded5a);
		motor.establecerPartida("DED2009", ""+(ded5e+ded5a));
	}
	
	public static String DeduccionesGenerales(){
		Declarantes declaracionactiva = null;
		try {
			declaracionactiva = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// DeduccionesGeneralesDecl reads the active declaration itself, so the switch must come
		// first. Each call computes and writes for that member only.
		FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		DeduccionesGeneralesDecl();
		if(Irpf2009.bConyuge){
			FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			DeduccionesGeneralesDecl();
		}
		// The joint calculation runs last, after the individual members have been processed.
		if(Irpf2009.bConjunta){
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			DeduccionesGeneralesDecl();
		}
		
		// The declaration that was active on entry is restored.
		FuncionesRenta.irDeclaracion2(declaracionactiva);
		return "true";
	}

	public static String calculos_AnxC() {
		Declarantes declaracionactiva = null;
		try {
			declaracionactiva = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// The annex C steps run in this order for the active declaration. When bConjunta is set,
		// they run again for the household.
		FuncionesRenta.irDeclaracion2(declaracionactiva);
		AnxC_Limites();
		AnxC_CalculosPendientesAnteriores();
		AnxC_CalculosPendientes2009();
		AnxC_Deducciones();
		AnxC_Canarias();
		if(Irpf2009.bConjunta){
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			AnxC_Limites();
			AnxC_CalculosPendientesAnteriores();
			AnxC_CalculosPendientes2009();
			AnxC_Deducciones();
			AnxC_Canarias();
		}
		// The general deductions run after all annex C steps. They cover every member, and the
		// joint declaration when bConjunta is set.
		DeduccionesGenerales();
		// DeduccionesGenerales leaves the declaration it found on entry active, which may not be
		// the original one. This call restores the declaration that was active when calculos_AnxC
		// began.
		FuncionesRenta.irDeclaracion2(declaracionactiva);
		return "true";
	}


}
