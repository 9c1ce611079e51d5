package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {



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
			deduc = CalculosRenta.Redondea((double)(deduc/elindice),2);
			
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
	
}
