package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P3
{	
	/**
	 * DESCRIPCION: DEDUCCIÓN POR CUOTA ÍNTEGRA AUTONÓMICA
	 *		Deducción equivalente al 3 por ciento de la cuota íntegra (IMP1E1),
	 *		con el límite de 270,45 euros, para quien tenga menos de treinta y seis años
	 *		(o NCONE1 a "true") y una base imponible general y del ahorro no superior a 19.000 euros.
	 *		En conjunta se suman las deducciones de ambos miembros, con el mismo límite.
	 **/
	public static String Extremadura_E1(boolean primeraVez)
	{
		//Situar en la declaracion padre
		Declarantes dec = null;
  		// If the current declaration cannot be determined, dec stays null and the following calls
  		// fail; the error is only logged.
  		try {
  			dec = FuncionesRenta.cualDeclaracion();
  		} catch (Exception e2) {
  			AEAT_logger.getLogger().fatal(e2);
  		}  			
  		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
  		
  		//informamos el CAC en funcion de la declaracion
  		String eCAC = "";
  		int CAC = 0;
   		if (dec.equals(Declarantes.Conyuge))
  		{
  			eCAC = motor.obtenerPartidaString("CAC_C");
			if ((eCAC != null) && (!eCAC.equalsIgnoreCase("")))
				CAC = Integer.parseInt(eCAC);
  		}
		if (dec.equals(Declarantes.Declarante))
  		{
  			eCAC = motor.obtenerPartidaString("CAC_D");
			if ((eCAC != null) && (!eCAC.equalsIgnoreCase("")))
				CAC = Integer.parseInt(eCAC);
  		}
 		
 		//Calculos E1
		double E1 = 0; //deduccion por cuota integra autonomica
 		String eEDAD = "";
 		//Informamos la edad del declarante
 		int edadDeclarante = 0;
  		eEDAD = motor.obtenerPartidaString("EDADD");
		if ((eEDAD != null) && (!eEDAD.equalsIgnoreCase("")))
			edadDeclarante = Integer.parseInt(eEDAD);
 		
 		//Informamos la edad del conyuge
 		int edadConyuge = 0;
  		eEDAD = motor.obtenerPartidaString("EDADC");
		if ((eEDAD != null) && (!eEDAD.equalsIgnoreCase("")))
			edadConyuge = Integer.parseInt(eEDAD);
		
		// If dec is neither Declarante nor Conyuge, edad stays 0, which meets the age condition
		// below.
		int edad = 0;//edad del titular
		if (dec.equals(Declarantes.Declarante))
  			edad = edadDeclarante;
		else if (dec.equals(Declarantes.Conyuge))
			edad = edadConyuge;
  		
		String importe = "";
  		double IMP1E1 = 0; //Cuota integra IRPF
  		importe = motor.obtenerPartidaString("IMP1E1");
		if ((importe != null) && (!importe.equals("")))
			IMP1E1 = Double.parseDouble("" + importe);
		else
			IMP1E1 = Double.parseDouble("0");
 		String se_considera_mayor_iprem = motor.obtenerPartidaString("NCONE1");
 		
 		double h = 0;//Base imponible general y del ahorro
 		//Extraemos de la declaracion
  		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
  			h += Double.parseDouble("" + motor.obtenerPartidaString("BIGRALH"));
  		else
  			h += Double.parseDouble("0");
  		
  		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
  			h += Double.parseDouble("" + motor.obtenerPartidaString("BIAHOH"));
  		else
  			h += Double.parseDouble("0");
  		
  		// NCONE1 is dereferenced without a null check, so the item must be present in the
  		// declaration for this condition to evaluate.
  		if ((edad < 36 || se_considera_mayor_iprem.equalsIgnoreCase("true")) && h <= 19000)
  		{
  			E1 = CalculosRenta.Redondea(0.03 * IMP1E1, 2);
			// The cap is 270,45 euros; for example a gross quota of 10.000 gives 300,00, which is
			// cut to 270,45.
			double maxRedondeado = CalculosRenta.Redondea(270.45, 2);
			if (E1 > maxRedondeado)
				E1 = maxRedondeado;
  		}
  		
  		// The computed deduction is stored only when CAC is 10; any other value, including a
  		// missing CAC read as 0, stores 0.
  		if (CAC == 10)  		
  			motor.establecerPartida("E1", "" + E1);
  		else
  			motor.establecerPartida("E1", "0");
  		
  		CalculosTotalesExtremadura();
  
  		CalculosTotalesAutonomicas();
  		
  		//nos situamos en el otro declarante
		boolean declaracion04 = false;
		// The other member is visited only if a spouse exists, or if the current declaration
		// already is the spouse's.
		if (dec.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			declaracion04 = true;
		}
		else if (dec.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			declaracion04 = true;
		}

  		double IMP1E1_2 = 0; //Cuota integra IRPF del otro declarante
 		String se_considera_mayor_iprem_2 = "";
  		if (declaracion04)
  		{
  			importe = motor.obtenerPartidaString("IMP1E1");
  			if ((importe != null) && (!importe.equals("")))
  				IMP1E1_2 = Double.parseDouble("" + importe);
  			else
  				IMP1E1_2 = Double.parseDouble("0");
  			se_considera_mayor_iprem_2 = motor.obtenerPartidaString("NCONE1");

  			//IMP1E1 queda con los datos del declarante e IMP1E1_2 con los del conyuge
  			if (!dec.equals(Declarantes.Declarante))//dec == tipoconyuge
  			{
  				double auxIMP = IMP1E1_2;
  				String auxStr = se_considera_mayor_iprem_2;
  				IMP1E1_2 = IMP1E1;
  				se_considera_mayor_iprem_2 = se_considera_mayor_iprem;

  				IMP1E1 = auxIMP;
  				se_considera_mayor_iprem = auxStr;
  			}
  		}
		
  		//informamos el CAC del declarante
 		String eCAC_D = "";
 		int CAC_D = 0;
  		// These reads use the motor now positioned on the other member's declaration, or on the
  		// original one when there is no other member.
  		eCAC_D = motor.obtenerPartidaString("CAC_D");
		if ((eCAC_D != null) && (!eCAC_D.equalsIgnoreCase("")))
			CAC_D = Integer.parseInt(eCAC_D);
		
  		//informamos el CAC del conyuge
 		String eCAC_C = "";
 		int CAC_C = 0;
  		eCAC_C = motor.obtenerPartidaString("CAC_C");
		if ((eCAC_C != null) && (!eCAC_C.equalsIgnoreCase("")))
			CAC_C = Integer.parseInt(eCAC_C);
  		
  		//informamos el CAOC
 		String eCAOC = "";
 		int CAOC = 0;//La unica que interesa sea 10
  		eCAOC = motor.obtenerPartidaString("CAOC");
		if ((eCAOC != null) && (!eCAOC.equalsIgnoreCase("")))
			CAOC = Integer.parseInt(eCAOC);
  		
  		//Conjunta
  		if (Irpf2009.bConjunta)
  		{
  			double h_C = 0;//Base imponible general y del ahorro de la unidad familiar
  			
  			//situar en la pestaña conjunta
  			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
  	  		
 	  		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
 	  			h_C += Double.parseDouble("" + motor.obtenerPartidaString("BIGRALH"));
 	  		else
 	  			h_C += Double.parseDouble("0");
 	  		
 	  		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
 	  			h_C += Double.parseDouble("" + motor.obtenerPartidaString("BIAHOH"));
 	  		else
 	  			h_C += Double.parseDouble("0");
 	  		
 	  		//conjunta
 	 		double E1D = 0;//deduccion del declarante
 	 		double E1C = 0;//deduccion del conyuge
 	 		double E1U = 0;//deduccion de la unidad familiar
		
 	  		// In joint filing the 19.000 limit is applied to the family unit's combined base,
 	  		// while age, NCONE1 and CAC are still checked per member.
 	  		if (h_C <= 19000)
 			{
 	  			if ((edadDeclarante < 36 || se_considera_mayor_iprem.equalsIgnoreCase("true")) && CAC_D == 10)
 	  				E1D = CalculosRenta.Redondea(0.03 * IMP1E1, 2);

 	  			if ((edadConyuge < 36 || se_considera_mayor_iprem_2.equalsIgnoreCase("true")) && CAC_C == 10)
 	  				E1C = CalculosRenta.Redondea(0.03 * IMP1E1_2, 2);
 	 			
 	  			// The single 270,45 limit applies to the sum; for example 150,00 plus 200,00 is
 	  			// capped to 270,45 for the unit.
 	  			E1U = E1D + E1C;
 				
 				double maxRedondeado = CalculosRenta.Redondea(270.45, 2);
 				if (E1U > maxRedondeado)
 					E1U = maxRedondeado;
 			}
 	  		
 			// CAOC must be 10 for the joint deduction to be written; otherwise E1 in the family
 			// unit is set to 0.
 			if (CAOC == 10)//La unica que interesa sea 10
 	  			motor.establecerPartida("E1", "" + E1U);
 	  		else
 	  			motor.establecerPartida("E1", "0");
   	  		
 	  		// Totals are recalculated right after E1 is written so the regional and autonomous
 	  		// totals include the new value.
 	  		CalculosTotalesExtremadura();
 
	  		CalculosTotalesAutonomicas();
  		}
  		
  		//restablezco
  		motor = FuncionesRenta.irDeclaracion2(dec);
  		
  		//solo en la primera llamada se recalcula el resto
		if (primeraVez)
		{
			Extremadura_E5(false);
			
	  		//Recalculo de las partidas afectadas
	   		if (dec.equals(Declarantes.Declarante))
	  		{
	  			CalculosN.calculaN_SegundaParte(1);
	  			CalculosO.calculaO(1);
	  			CalculosP.calculaP(1);
	  		}
	   		if (dec.equals(Declarantes.Conyuge))
	  		{
	  			CalculosN.calculaN_SegundaParte(2);
	  			CalculosO.calculaO(2);
	  			CalculosP.calculaP(2);
	  		}

	  		if (Irpf2009.bConjunta && CAOC == 10)
	  		{
	  			CalculosN.calculaN_SegundaParte(0);
	  			CalculosO.calculaO(0);
	  			CalculosP.calculaP(0);
	  		}
				
	  		// The position is restored again because the recalculations above may leave the engine
	  		// on another declaration.
	  		motor = FuncionesRenta.irDeclaracion2(dec);
	 	}
		return "true";
	}
	
	/**
	 * Returns T001 + T005 + T006 + T007 of the current declaration, counting empty or missing
	 * items as 0.
	 */
	public static double Calculos_E2_1() {
		//Situar en la declaracion padre
		Declarantes dec = null;
  		try {
  			dec = FuncionesRenta.cualDeclaracion();
  		} catch (Exception e2) {
  			AEAT_logger.getLogger().fatal(e2);
  		}  			
  		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
  		
		double total = 0.0;
		double t001 = 0.0;
		double t005 = 0.0;
		double t006 = 0.0;
		double t007 = 0.0;

  		
  		if (motor.obtenerPartidaString("T001") != null &&!motor.obtenerPartidaString("T001").equals(""))
  			t001 += Double.parseDouble(""+ motor.obtenerPartidaString("T001"));
		else
			t001 += Double.parseDouble("" + 0);//Numérico

  		if (motor.obtenerPartidaString("T005") != null &&!motor.obtenerPartidaString("T005").equals(""))
  			t005 += Double.parseDouble(""+ motor.obtenerPartidaString("T005"));
		else
			t005 += Double.parseDouble("" + 0);//Numérico
		
  		if (motor.obtenerPartidaString("T006") != null &&!motor.obtenerPartidaString("T006").equals(""))
  			t006 += Double.parseDouble(""+ motor.obtenerPartidaString("T006"));
		else
			t006 += Double.parseDouble("" + 0);//Numérico
		
  		if (motor.obtenerPartidaString("T007") != null &&!motor.obtenerPartidaString("T007").equals(""))
  			t007 += Double.parseDouble(""+ motor.obtenerPartidaString("T007"));
		else
			t007 += Double.parseDouble("" + 0);//Numérico
  		
		total = t001 + t005 + t006 + t007;
		return total;
	}
	
	/**
	 * Returns an aggregate built from single items and from sums over the repeating blocks of the
	 * current declaration; empty or missing items count as 0.
	 */
	public static double Calculos_E2_2() {
		//Situar en la declaracion padre
		Declarantes dec = null;
  		try {
  			dec = FuncionesRenta.cualDeclaracion();
  		} catch (Exception e2) {
  			AEAT_logger.getLogger().fatal(e2);
  		}  			
  		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
  		
  		double total = 0.0;
  		double b1ii = 0.0;
  		double b1red = 0.0;
  		double b2ii = 0.0;
  		double irim = 0.0;
  		double eC_IIC = 0.0;
  		double eC_RMC = 0.0;
  		double t109 = 0.0;
  		double e4aa = 0.0;
  		double e5ii = 0.0;
  		double f1ea = 0.0;
  		double f1ed = 0.0;
  		double f1ee = 0.0;
  		double f1eh = 0.0;
  		double t245 = 0.0;
  		double t255 = 0.0;
  		double t265 = 0.0;
  		double t275 = 0.0;
  		double sumae = 0.0;
  		double sumaf1 = 0.0;
  		double agg = 0.0;
  		double apg = 0.0;
		
		//B1II
  		if (motor.obtenerPartidaString("B1II") != null &&!motor.obtenerPartidaString("B1II").equals(""))
  			b1ii += Double.parseDouble(""+ motor.obtenerPartidaString("B1II"));
		else
			b1ii = Double.parseDouble("" + 0);//Numérico
		//B1RED
  		if (motor.obtenerPartidaString("B1RED") != null &&!motor.obtenerPartidaString("B1RED").equals(""))
  			b1red += Double.parseDouble(""+ motor.obtenerPartidaString("B1RED"));
		else
			b1red = Double.parseDouble("" + 0);//Numérico
		
  		//B2II
  		if (motor.obtenerPartidaString("B2II") != null &&!motor.obtenerPartidaString("B2II").equals(""))
  			b2ii += Double.parseDouble(""+ motor.obtenerPartidaString("B2II"));
		else
			b2ii = Double.parseDouble("" + 0);//Numérico
  		
  		//IRIM
  		if (motor.obtenerPartidaString("IRIM") != null &&!motor.obtenerPartidaString("IRIM").equals(""))
  			irim += Double.parseDouble(""+ motor.obtenerPartidaString("IRIM"));
		else
			irim = Double.parseDouble("" + 0);//Numérico
  		
		//INMUEBLES
  		long claveActiva = motor.obtenerClaveActiva("INMUEBLES/DATO");
  		long posActual = motor.moveFirst("INMUEBLES/DATO");
  		// The cursor on INMUEBLES/DATO is moved while summing, so the active record key is saved
  		// first and restored after the loop; callers then see the same record they had selected.
  		long aux = 0;
  		long tope = motor.recordCount("INMUEBLES/DATO");
  		// moveNext is taken to return the same position when no further record exists, so the loop
  		// stops once the position stops changing; the check against recordCount avoids the extra
  		// move on the last record.
  		while (aux != posActual)
  		{
  			aux = posActual;
  			String operador = "";
  			operador = motor.obtenerPartidaString("C_IIC");
  			// C_IIC and C_RMC are assigned only when present, so an empty field keeps the value
  			// read from the previous record rather than resetting to zero.
  			if ((operador != null) && (!operador.equalsIgnoreCase("")))
  				eC_IIC = Double.parseDouble(""+motor.obtenerPartidaString("C_IIC"));
  			operador = motor.obtenerPartidaString("C_RMC");
  			if ((operador != null) && (!operador.equalsIgnoreCase("")))
  				eC_RMC = Double.parseDouble(""+motor.obtenerPartidaString("C_RMC"));
  			
  			// Per record the larger of C_RMC and C_IIC is added, but C_RMC is used only when
  			// positive; for example C_IIC 300 and C_RMC 500 adds 500, while C_IIC 300 and C_RMC 0
  			// adds 300.
  			if (eC_RMC > 0 && eC_IIC < eC_RMC)
  	  			total += eC_RMC;
  			else
  	  			total += eC_IIC;
  			
  			if (posActual != tope)
  				posActual = motor.moveNext("INMUEBLES/DATO");
  		}
  		
  		motor.move("INMUEBLES/DATO", claveActiva);
  			

  		// The same save, iterate and restore pattern is used for each repeating block, so the
  		// engine's current position is left unchanged after the sum.
  		long posE1Dat = motor.getPosicion("E1REGESTDIR/DATO");
  		long regE1Dat = motor.moveFirst("E1REGESTDIR/DATO");
  		long tope2 = motor.recordCount("E1REGESTDIR/DATO");
  		aux = 0;
  		
  		while (aux != regE1Dat)
  		{
  			aux = regE1Dat;
  			if (motor.obtenerPartidaString("T109") != null &&!motor.obtenerPartidaString("T109").equals(""))
  	  			t109 += Double.parseDouble(""+ motor.obtenerPartidaString("T109"));
  			else
  				t109 += Double.parseDouble("" + 0);//Numérico
  			
  			if (regE1Dat != tope2)
  				regE1Dat = motor.moveNext("E1REGESTDIR/DATO");
  		}
  		
  		motor.move("E1REGESTDIR/DATO", posE1Dat);
  		
  		long posE2Dat = motor.getPosicion("E2REGESTOBJ/DATO");
  		long regE2Dat = motor.moveFirst("E2REGESTOBJ/DATO");
  		long tope3 = motor.recordCount("E2REGESTOBJ/DATO");
  		aux = 0;
  		
  		while (aux != regE2Dat)
  		{
  			aux = regE2Dat;
  			if (motor.obtenerPartidaString("E4AA") != null &&!motor.obtenerPartidaString("E4AA").equals(""))
  	  			e4aa += Double.parseDouble(""+ motor.obtenerPartidaString("E4AA"));
  			else
  				e4aa += Double.parseDouble("" + 0);//Numérico
  			
  			if (regE2Dat != tope3)
  				regE2Dat = motor.moveNext("E2REGESTOBJ/DATO");
  		}
  		
  		motor.move("E2REGESTOBJ/DATO", posE2Dat);
  		
  		long posE3Dat = motor.getPosicion("E3REGESTAGR/DATO");
  		long regE3Dat = motor.moveFirst("E3REGESTAGR/DATO");
  		long tope4 = motor.recordCount("E3REGESTAGR/DATO");
  		aux = 0;
  		
  		while (aux != regE3Dat)
  		{
  			aux = regE3Dat;
  			if (motor.obtenerPartidaString("E5II") != null &&!motor.obtenerPartidaString("E5II").equals(""))
  	  			e5ii += Double.parseDouble(""+ motor.obtenerPartidaString("E5II"));
  			else
  				e5ii += Double.parseDouble("" + 0);//Numérico
  			
  			if (regE3Dat != tope4)
  				regE3Dat = motor.moveNext("E3REGESTAGR/DATO");
  		}
  		
  		motor.move("E3REGESTAGR/DATO", posE3Dat);
  		
  		long posFDat = motor.getPosicion("FREATRENTAS/DATO");
  		long regFDat = motor.moveFirst("FREATRENTAS/DATO");
  		long tope5 = motor.recordCount("FREATRENTAS/DATO");
  		aux = 0;
  		
  		while (aux != regFDat)
  		{
  			aux = regFDat;
  			if (motor.obtenerPartidaString("F1EA") != null &&!motor.obtenerPartidaString("F1EA").equals(""))
  	  			f1ea += Double.parseDouble(""+ motor.obtenerPartidaString("F1EA"));
  			else
  				f1ea += Double.parseDouble("" + 0);//Numérico
  			
  			if (motor.obtenerPartidaString("F1ED") != null &&!motor.obtenerPartidaString("F1ED").equals(""))
  	  			f1ed += Double.parseDouble(""+ motor.obtenerPartidaString("F1ED"));
  			else
  				f1ed += Double.parseDouble("" + 0);//Numérico
  			
  			if (motor.obtenerPartidaString("F1EE") != null &&!motor.obtenerPartidaString("F1EE").equals(""))
  	  			f1ee += Double.parseDouble(""+ motor.obtenerPartidaString("F1EE"));
  			else
  				f1ee += Double.parseDouble("" + 0);//Numérico
  			
  			if (motor.obtenerPartidaString("F1EH") != null &&!motor.obtenerPartidaString("F1EH").equals(""))
  	  			f1eh += Double.parseDouble(""+ motor.obtenerPartidaString("F1EH"));
  			else
  				f1eh += Double.parseDouble("" + 0);//Numérico
  			
  			if (regFDat != tope5)
  				regFDat = motor.moveNext("FREATRENTAS/DATO");
  		}
  		
  		motor.move("FREATRENTAS/DATO", posFDat);
  		
  		//T245
  		if (motor.obtenerPartidaString("T245") != null &&!motor.obtenerPartidaString("T245").equals(""))
  			t245 += Double.parseDouble(""+ motor.obtenerPartidaString("T245"));
		else
			t245 += Double.parseDouble("" + 0);//Numérico
  		
  		//T255
  		if (motor.obtenerPartidaString("T255") != null &&!motor.obtenerPartidaString("T255").equals(""))
  			t255 += Double.parseDouble(""+ motor.obtenerPartidaString("T255"));
		else
			t255 += Double.parseDouble("" + 0);//Numérico
  		
  		//T265
  		if (motor.obtenerPartidaString("T265") != null &&!motor.obtenerPartidaString("T265").equals(""))
  			t265 += Double.parseDouble(""+ motor.obtenerPartidaString("T265"));
		else
			t265 += Double.parseDouble("" + 0);//Numérico
  		
  		//T275
  		if (motor.obtenerPartidaString("T275") != null &&!motor.obtenerPartidaString("T275").equals(""))
  			t275 += Double.parseDouble(""+ motor.obtenerPartidaString("T275"));
		else
			t275 += Double.parseDouble("" + 0);//Numérico
  		
  		//SUMAGG
  		if (motor.obtenerPartidaString("SUMAGG") != null &&!motor.obtenerPartidaString("SUMAGG").equals(""))
  			sumae += Double.parseDouble(""+ motor.obtenerPartidaString("SUMAGG"));
		else
			sumae += Double.parseDouble("" + 0);//Numérico
  		
  		//SUMAGA
  		if (motor.obtenerPartidaString("SUMAGA") != null &&!motor.obtenerPartidaString("SUMAGA").equals(""))
  			agg += Double.parseDouble(""+ motor.obtenerPartidaString("SUMAGA"));
		else
			agg += Double.parseDouble("" + 0);//Numérico
		
  		//SUMAPG
  		if (motor.obtenerPartidaString("SUMAPG") != null &&!motor.obtenerPartidaString("SUMAPG").equals(""))
  			sumaf1 += Double.parseDouble(""+ motor.obtenerPartidaString("SUMAPG"));
		else
			sumaf1 += Double.parseDouble("" + 0);//Numérico
  		
  		//SUMAPA
  		if (motor.obtenerPartidaString("SUMAPA") != null &&!motor.obtenerPartidaString("SUMAPA").equals(""))
  			apg += Double.parseDouble(""+ motor.obtenerPartidaString("SUMAPA"));
		else
			apg += Double.parseDouble("" + 0);//Numérico
  		
		// The running total from the property loop is folded in here together with the other sums;
		// SUMAPG and SUMAPA are subtracted and SUMAGG and SUMAGA are added, as is B1RED subtracted
		// from B1II.
		total = b1ii - b1red + b2ii + irim + total + t109 + e4aa + e5ii + f1ea + f1ed + f1ee + f1eh + t245 + t255 + t265 + t275 + sumae - sumaf1 + agg - apg; 
		
		return total;
	}
	
}
