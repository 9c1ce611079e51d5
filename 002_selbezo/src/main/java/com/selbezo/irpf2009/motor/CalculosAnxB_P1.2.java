package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {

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
		double cuotaA3 = (double) CalculosRenta.Redondea((((double)0.03 * (double)baseCapEhorro1) + (0.02 * (double)RestoBase)),2);
		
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
			cuotaA3_U = (double) CalculosRenta.Redondea((((double)0.03 * (double)baseCapEhorro1) + (0.02 * (double)RestoBase)),2);
			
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
	
}//FIN clase CalculosAnxB_P1
