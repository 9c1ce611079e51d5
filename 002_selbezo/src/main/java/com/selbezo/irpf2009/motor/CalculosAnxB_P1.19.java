package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

//Deducciones autonómicas de Baleares: IB4 e IB5
public class CalculosAnxB_P1 {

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
	
}
