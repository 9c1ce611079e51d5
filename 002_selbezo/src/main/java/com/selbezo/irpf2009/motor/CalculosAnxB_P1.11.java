package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {
	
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
			sCACconyuge = (String) imotor.obtenerPartidaString("CAC_C");
			if (sCACconyuge != null && !sCACconyuge.equalsIgnoreCase(""))
				cac_local = Integer.parseInt(sCACconyuge);		
		}
		if (declaranteActual.equals(Declarantes.Declarante))
		{
			String sCACdeclarante;			
			sCACdeclarante = (String) imotor.obtenerPartidaString("CAC_D");			
			if (sCACdeclarante != null && !sCACdeclarante.equalsIgnoreCase(""))
				cac_local = Integer.parseInt(sCACdeclarante);			
		}
		
		
		//Obtención del campo VAL31AR5
		double val31ar5 = 0.0;
		double val31ar5Otro = 0.0;
		String sVal31ar5 = (String) imotor.obtenerPartidaString("VAL31AR5");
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
			sVal31Otro = (String) imotor.obtenerPartidaString("VAL31AR5");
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
		aux_cac = (String)  imotor.obtenerPartidaString("CAOC");			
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
		
		aux_sumando = (String) imotor.obtenerPartidaString("AR1");
		if (aux_sumando != null  && !aux_sumando.equalsIgnoreCase(""))
		{sumandoAuxiliar = Double.parseDouble(new StringBuilder().append(aux_sumando).toString());
		 suma = suma + sumandoAuxiliar;
		}
			
		aux_sumando = "";
		aux_sumando = (String) imotor.obtenerPartidaString("AR2");
		if (aux_sumando != null && !aux_sumando.equalsIgnoreCase(""))
		{sumandoAuxiliar = Double.parseDouble(new StringBuilder().append(aux_sumando).toString());
		 suma = suma + sumandoAuxiliar;
		}
		
		aux_sumando = "";
		aux_sumando = (String) imotor.obtenerPartidaString("AR3");
		if (aux_sumando != null && !aux_sumando.equalsIgnoreCase(""))
		{sumandoAuxiliar = Double.parseDouble(new StringBuilder().append(aux_sumando).toString());
		 suma = suma + sumandoAuxiliar;
		}
		
		aux_sumando = "";
		aux_sumando = (String) imotor.obtenerPartidaString("AR4");
		if (aux_sumando != null && !aux_sumando.equalsIgnoreCase(""))
		{sumandoAuxiliar = Double.parseDouble(new StringBuilder().append(aux_sumando).toString());
		 suma = suma + sumandoAuxiliar;
		}
		
		aux_sumando = "";
		aux_sumando = (String) imotor.obtenerPartidaString("AR5");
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
			sCacDeclarante = (String) imotor.obtenerPartidaString("CAC_D");
			if(null != sCacDeclarante && !sCacDeclarante.equalsIgnoreCase(""))
			{
				cac_declarante_comp = Integer.parseInt(sCacDeclarante);
			}
			sCacConyuge = (String) imotor.obtenerPartidaString("CAC_C");
			if(null != sCacConyuge && !sCacConyuge.equalsIgnoreCase(""))
			{
				cac_conyuge_comp = Integer.parseInt(sCacConyuge);
			}
		}
		// For the Declarante, the variables are swapped: cac_declarante_comp holds CAC_C and
		// cac_conyuge_comp holds CAC_D. So line 371 tests CAC_D for the current declaration and
		// line 430 tests CAC_C for the other one.
		if (declaranteActual.equals(Declarantes.Declarante)){
			sCacDeclarante = (String) imotor.obtenerPartidaString("CAC_C");
			if(null != sCacDeclarante && !sCacDeclarante.equalsIgnoreCase(""))
			{
				cac_declarante_comp = Integer.parseInt(sCacDeclarante);
			}
			sCacConyuge = (String) imotor.obtenerPartidaString("CAC_D");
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
		
		sC01PA1 = (String) imotor.obtenerPartidaString("C01PA1");
		if(sC01PA1 == null || sC01PA1.equals("")) {C01PA1 = Double.parseDouble("0");}
		else {C01PA1 = Double.parseDouble(""+sC01PA1);}
		
		sC02PA1 = (String) imotor.obtenerPartidaString("C02PA1");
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
			sNUM1PA1 = (String) imotor.obtenerPartidaString("NUM1PA1");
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
			sC02PA1 = (String) imotor.obtenerPartidaString("C02PA1");
			if(sC02PA1 == null || sC02PA1.equals("")) {C02PA1_Otro = Double.parseDouble("0");}
			else {C02PA1_Otro = Double.parseDouble(""+sC02PA1);}

			if (C02PA1_Otro == 0)
			{
				NUM1PA1_Otro = 1;
			} 
			else 
			{
				sNUM1PA1 = (String) imotor.obtenerPartidaString("NUM1PA1");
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
		aux_cac = (String)  imotor.obtenerPartidaString("CAOC");			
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
			sCacConyuge = (String) imotor.obtenerPartidaString("CAC_C");
			if(null != sCacConyuge && !sCacConyuge.equalsIgnoreCase(""))
			{
				cac_local = Integer.parseInt(sCacConyuge);
			}
		}
		if (declaranteActual.equals(Declarantes.Declarante)){
			sCacDeclarante = (String) imotor.obtenerPartidaString("CAC_D");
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
		dpgminDeclAux = (String) imotor.obtenerPartidaString("DPGMIN_D");
		if (dpgminDeclAux != null && !dpgminDeclAux.equalsIgnoreCase("")){dpgminDeclarante = Integer.parseInt(dpgminDeclAux);}
		dpgminConyAux = (String) imotor.obtenerPartidaString("DPGMIN_C");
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
		aux_cac = (String)  imotor.obtenerPartidaString("CAC_D");			
		if (aux_cac != null && !aux_cac.equalsIgnoreCase("")){cac_declarante = Integer.parseInt(aux_cac);}
		aux_cac = "";
		aux_cac = (String)  imotor.obtenerPartidaString("CAC_C");			
		if (aux_cac != null && !aux_cac.equalsIgnoreCase("")){cac_conyuge = Integer.parseInt(aux_cac);}
		aux_cac = "";
		aux_cac = (String)  imotor.obtenerPartidaString("CAOC");
		if (aux_cac != null && !aux_cac.equalsIgnoreCase("")){cac_otro = Integer.parseInt(aux_cac);}
		
		//obtener campo VAL31PA2 
		double val31pa2 = 0.0;
		double val31pa2_Otro = 0.0;
		double valorCalculo_Declarante_o_Conyuge = 0.0;
		if(dpgmin == 3)
		{
			String sVal31 = (String) imotor.obtenerPartidaString("VAL31PA2");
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
			sVal31_Otro = (String) imotor.obtenerPartidaString("VAL31PA2");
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
	
}
