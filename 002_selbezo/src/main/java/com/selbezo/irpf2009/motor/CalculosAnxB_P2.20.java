package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {
	private static int ind;
	private static String[] sVincu = new String[12], sOTRS = new String[12], sRSUP = new String[12], sDECOM = new String[12];
	private static int[] anyoNac = new int[12], anyoAdop = new int[12];
	private static String[] FNac = new String[12], FAdop = new String[12];
	private static int[] iCalculo = new int[12];
	
	public static String CastillaLeon_CL2(boolean lanza) {
		Declarantes declarant = null;
		try 
		{
			declarant = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e) {AEAT_logger.getLogger().fatal(e);}		
		IMotor motorR = FuncionesRenta.irDeclaracion2(declarant);
		
		// Las casillas CAC_C y CAC_D se leen a la inversa según quien declara
		String a = "";
		int c542_d = 0, c542_c = 0;
		// c542_c ends up holding the box of the return being processed and c542_d the box of the
		// other spouse, because CAC_C and CAC_D are read swapped for the Declarante. Lines 218 and
		// 295 depend on this.
		if (declarant.equals(Declarantes.Conyuge)) {
			a = motorR.obtenerPartidaString("CAC_D");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_d = Integer.parseInt(a);
			a = motorR.obtenerPartidaString("CAC_C");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_c = Integer.parseInt(a);
		}		
		if (declarant.equals(Declarantes.Declarante)) {
			a = motorR.obtenerPartidaString("CAC_C");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_d = Integer.parseInt(a);
			a = motorR.obtenerPartidaString("CAC_D");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_c = Integer.parseInt(a);			
		}		
	   
		double total = 0;
		int c542 = 0, c542_uf = 0, uf = 0;
		a = "";
		a = motorR.obtenerPartidaString("CAC_D");	
		if (a != null && !a.equalsIgnoreCase(""))
			c542 = Integer.parseInt(a);
		a = "";
		a = motorR.obtenerPartidaString("CAC_C");	
		if (a != null && !a.equalsIgnoreCase(""))
			c542_uf = Integer.parseInt(a);
        a = "";
		a = motorR.obtenerPartidaString("CAOC");	
		if (a != null && !a.equalsIgnoreCase(""))
			uf = Integer.parseInt(a);
	
		// no aplicables:
		int o_aplicables = 0;
		
		// This array and the static ones hold 12 entries, so ind must not exceed 12.
		boolean ct2009[] = new boolean[12];
				
	   // Créditos fiscales aplicables:
		//       - que alguna casilla 542 esté marcada
	   //       - que el crédito haya nacido o se haya adoptado en 2009
		
		calculosPreviosCastillaLeon();
		
		// Variables auxiliares con los créditos de 2009, que luego se ordenan por fecha
		String[] sFecha = new String[ind], sVincu2 = new String[ind], sOTRS2 = new String[ind], sRSUP2 = new String[ind], sDECOM2 = new String[ind];
		int[] iCalculo2 = new int[ind];
		int c2009 = 0, orden1 = 0, orden2 = 0, orden3 = 0;
		int[] ordenNacimiento = new int[ind];
		int[] creditos = new int[ind];
		int cont = 0; 
		// Nothing is computed unless one of the three boxes equals 8. In that case c2009 stays 0
		// and CL2 gets 0.
		if (c542 == 8 || c542_uf == 8 || uf == 8) {
			for (int con = 0; con < ind; con++) {
				ct2009[con] = false;
				int nac = anyoNac[con], adop = anyoAdop[con];
				int sotrs = 0;
				if (sOTRS[con] != null && !sOTRS[con].equals(""))
					sotrs = Integer.parseInt(sOTRS[con]);
				// A credit with OTRS equal to 1 is neither counted as earlier nor taken as a 2009
				// credit.
				if ((sotrs != 1) && (nac != 2009 && adop != 2009)) {
					o_aplicables++;
				}
				if ((nac == 2009 || adop == 2009) && sotrs != 1) {
					ct2009[con] = true;
				}
				if (ct2009[con]) {
					c2009++;			
					
					// The adoption date is used for sorting when the adoption happened in 2009,
					// otherwise the birth date.
					if (adop == 2009)
						sFecha[cont] = FAdop[con];
					else
						sFecha[cont] = FNac[con];
					sVincu2[cont] = sVincu[con];
					sOTRS2[cont] = sOTRS[con];
					sRSUP2[cont] = sRSUP[con];
					sDECOM2[cont] = sDECOM[con];
					iCalculo2[cont] = iCalculo[con];
					cont++;			
				}				
			}			
			// The first 2009 credit is ranked after all earlier applicable ones. For example, two
			// older children make the first 2009 child number 3. With no 2009 credits the order is
			// 0.
			orden1 = o_aplicables + 1;
			if (c2009 == 0)
				orden1 = 0;
			
			// Ahora ordenamos por fecha para enviar el orden de nacimiento.		
			String tmp = "";
			int Status = 0;
			String cVincu = "", cOTRS = "", cRSUP = "", cDECOM = "", c_fecha = "";
			int c_calculo = 0;
			// This exchange sort puts the 2009 credits in ascending date order. Every parallel
			// array is swapped together so each row stays consistent, and any new per-credit array
			// must be swapped here too.
			for (int rec1 = 0; rec1 < c2009; rec1++) {
				for (int rec2 = rec1 + 1; rec2 < c2009; rec2++)
				{
					Status = FuncionesRenta.Compara_Fechas(sFecha[rec1], sFecha[rec2]);
					if (Status == 1)
					{
						cVincu = sVincu2[rec2]; cOTRS = sOTRS2[rec2]; cRSUP = sRSUP2[rec2]; cDECOM = sDECOM2[rec2]; c_calculo = iCalculo2[rec2]; c_fecha = sFecha[rec2];
						sVincu2[rec2] = sVincu2[rec1]; sOTRS2[rec2] = sOTRS2[rec1]; sRSUP2[rec2] = sRSUP2[rec1]; sDECOM2[rec2] = sDECOM2[rec1]; iCalculo2[rec2] = iCalculo2[rec1]; sFecha[rec2] = sFecha[rec1];
						sVincu2[rec1] = cVincu; sOTRS2[rec1] = cOTRS; sRSUP2[rec1] = cRSUP; sDECOM2[rec1] = cDECOM; iCalculo2[rec1] = c_calculo; sFecha[rec1] = c_fecha;
					}
				}
			}
			
			String aux = "";
			// A non-zero ORDENMCL2 overrides the computed order. An empty value or 0 falls back to
			// orden1. ORDENCL2 still stores orden1.
			String strO1 = motorR.obtenerPartidaString("ORDENMCL2");	
			if (strO1 != null && !strO1.equalsIgnoreCase(""))
				orden2 = Integer.parseInt(strO1);
			if (orden2 == 0)
				orden2 = orden1;
			
			orden3 = orden2;
			
			// Orders are consecutive from orden2, so orden2 = 3 with two 2009 credits gives 3 and
			// 4.
			for (int rec = 0; rec < c2009; rec++) {
				ordenNacimiento[rec] = orden3;
				orden3++;			
			}						
		}
		
		 // Importe de cada crédito según su orden de nacimiento
		
		for (int rec = 0; rec < c2009; rec++) {
			if (ordenNacimiento[rec] == 1) {
				if (sRSUP2[rec].equalsIgnoreCase("false") && sDECOM2[rec].equalsIgnoreCase("false")) {
					creditos[rec] = 110;							
				} else 
					creditos[rec] = 0;				
			} else if (ordenNacimiento[rec] == 2) {
				if (sRSUP2[rec].equalsIgnoreCase("false") && sDECOM2[rec].equalsIgnoreCase("false")) {
					creditos[rec] = 274;							
				} else 
					creditos[rec] = 0;				
			} else if (ordenNacimiento[rec] >= 3) {
				if (sRSUP2[rec].equalsIgnoreCase("false") && sDECOM2[rec].equalsIgnoreCase("false")) {
					creditos[rec] = 548;							
				} else 
					creditos[rec] = 0;				
			}
		} 			        			 
		String DficAL = "", DficDCL = ""; 
	    DficAL = motorR.obtenerPartidaString("CADIFACL2");				    
	    DficDCL = motorR.obtenerPartidaString("CADIFDCL2");
		
	    // Situación si eres declarante

	    double[] imputa = new double[c2009];
	    if (declarant.equals(Declarantes.Declarante)) {
	    	for (int rec = 0; rec < c2009; rec++) {
	    		if (sVincu2[rec].equalsIgnoreCase("A")) {
	    			// A is charged in full only when the joint box is not 8 and either INDV is not
	    			// "true" or CADIFACL2 is not "false". Otherwise it is halved.
	    			if (c542_uf != 8 && (!motorR.obtenerPartidaString("INDV").equalsIgnoreCase("true") || !DficAL.equalsIgnoreCase("false")))
	    				imputa[rec] = 1;
	    			else
	    				imputa[rec] = 0.5;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("B")) {
	    			imputa[rec] = 1;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("D")) {
	    			if (DficDCL.equalsIgnoreCase("false"))
	    				imputa[rec] = 0.5;
	    			else
	    				imputa[rec] = 1;
	    		}
	    		// C and E belong to the spouse and give nothing here. The spouse branch mirrors
	    		// this with B and D.
	    		if (sVincu2[rec].equalsIgnoreCase("C") || sVincu2[rec].equalsIgnoreCase("E"))
	    			imputa[rec] = 0;
	    		
	    		total += creditos[rec]*imputa[rec];
	    	}
	    }
		 // Situación si eres cónyuge
		 
	    if (declarant.equals(Declarantes.Conyuge)) {
	    	for (int rec = 0; rec < c2009; rec++) {
	    		if (sVincu2[rec].equalsIgnoreCase("A")) {
	    			if (c542 == 8)
	    				imputa[rec] = 0.5;
	    			else
	    				imputa[rec] = 1;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("C")) {
	    			imputa[rec] = 1;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("E")) {
	    			if (DficDCL.equalsIgnoreCase("false"))
	    				imputa[rec] = 0.5;
	    			else
	    				imputa[rec] = 1;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("B") || sVincu2[rec].equalsIgnoreCase("D"))
	    			imputa[rec] = 0;
	    		
	    		total += creditos[rec]*imputa[rec];
	    	}
	    }
	    
	    if (c542_c == 8)
	    	motorR.establecerPartida("CL2", total+"");		
	    else
	    	motorR.establecerPartida("CL2", "0");
	    
	    motorR.establecerPartida("ORDENCL2", orden1+"");	
	    
		// The totals are recomputed on whichever return motorR currently points to, so they must
		// follow each CL2 write.
		CalculosTotalesCastillaLeon();
		CalculosTotalesAutonomicas();
		 
	    /**** A PARTIR DE AQUÍ CASO DEL OTRO CÓNYUGE ****/
		boolean hay_leer_conyuge = false;
		if (declarant.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);	
			hay_leer_conyuge = true;
		}
		else
			if (declarant.equals(Declarantes.Conyuge)) {
				motorR = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				hay_leer_conyuge = true;
			}

		String DFCL = "";
		 
		if (hay_leer_conyuge)
		{
			DFCL = motorR.obtenerPartidaString("CADIFDCL2");
			total = 0;
			
			// When the current return is the Conyuge's, the other return is the Declarante's, so
			// the Declarante rules apply. They use the other return's INDV and CADIFDCL2, but
			// CADIFACL2 from the current return.
			if (declarant.equals(Declarantes.Conyuge)) {
			    for (int rec = 0; rec < c2009; rec++) {
			    	if (sVincu2[rec].equalsIgnoreCase("A")) {
			    		if (c542_uf != 8 && (!motorR.obtenerPartidaString("INDV").equalsIgnoreCase("true") || !DficAL.equalsIgnoreCase("false")))
			    			imputa[rec] = 1;
			    		else
			    			imputa[rec] = 0.5;
			    	}
			    	if (sVincu2[rec].equalsIgnoreCase("B")) {
			    		imputa[rec] = 1;
			    	}
			    	if (sVincu2[rec].equalsIgnoreCase("D")) {
			    		if (DFCL.equalsIgnoreCase("false"))
			    			imputa[rec] = 0.5;
			    		else
			    			imputa[rec] = 1;
			    	}
		    		if (sVincu2[rec].equalsIgnoreCase("C") || sVincu2[rec].equalsIgnoreCase("E"))
		    			imputa[rec] = 0;
			    	
			    	total += creditos[rec]*imputa[rec];
			    }
		    }
		    
		    if (declarant.equals(Declarantes.Declarante)) {
			    for (int rec = 0; rec < c2009; rec++) {
			    	if (sVincu2[rec].equalsIgnoreCase("A")) {
			    		if (c542 == 8)
			    			imputa[rec] = 0.5;
			    		else
			    			imputa[rec] = 1;
			    	}
			    	if (sVincu2[rec].equalsIgnoreCase("C")) {
			    		imputa[rec] = 1;
			    	}
			    	if (sVincu2[rec].equalsIgnoreCase("E")) {
			    		if (DFCL.equalsIgnoreCase("false"))
			    			imputa[rec] = 0.5;
			    		else
			    			imputa[rec] = 1;
			    	}
		    		if (sVincu2[rec].equalsIgnoreCase("B") || sVincu2[rec].equalsIgnoreCase("D"))
		    			imputa[rec] = 0;
		    		
			    	total += creditos[rec]*imputa[rec];
			    }
		    }
		    
		    if (c542_d == 8)
		    	motorR.establecerPartida("CL2", total + "");
		    else
		    	motorR.establecerPartida("CL2", "0");
		    
			CalculosTotalesCastillaLeon(); 
			CalculosTotalesAutonomicas();
			
			// Si declara el cónyuge se intercambian los valores de ambas declaraciones
			if (!declarant.equals(Declarantes.Declarante)) {
				String propio = DficDCL;
				DficDCL = DFCL;
				DFCL = propio;
			}
		} 
		
		// Caso de conjunta
		total = 0;	   	    
		if (Irpf2009.bConjunta) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
			// In the joint return only RSUP can cancel a credit. DECOM is ignored.
			for (int rec = 0; rec < c2009; rec++) {
				if (ordenNacimiento[rec] == 1) {
					if (sRSUP2[rec].equalsIgnoreCase("false")) {
						creditos[rec] = 110;							
					} else 
						creditos[rec] = 0;				
				} else if (ordenNacimiento[rec] == 2) {
					if (sRSUP2[rec].equalsIgnoreCase("false")) {
						creditos[rec] = 274;							
					} else 
						creditos[rec] = 0;				
				} else if (ordenNacimiento[rec] >= 3) {
					if (sRSUP2[rec].equalsIgnoreCase("false")) {
						creditos[rec] = 548;							
					} else 
						creditos[rec] = 0;				
				}
			} 
		
			String conf_a_l = motorR.obtenerPartidaString("CONFAL");	
	    
			// In the joint return A, B and C count in full. D and E count in full when the
			// matching CADIFDCL2 is "true", or when it is "false" and iCalculo is 1; for D, CONFAL
			// must also be "false". Anything else is halved.
			for (int rec = 0; rec < c2009; rec++) {
				if (sVincu2[rec].equalsIgnoreCase("A"))
					imputa[rec] = 1;
				else if (sVincu2[rec].equalsIgnoreCase("B"))
					imputa[rec] = 1;
				else if (sVincu2[rec].equalsIgnoreCase("C"))
					imputa[rec] = 1;
				else if (sVincu2[rec].equalsIgnoreCase("D") && DficDCL.equalsIgnoreCase("true"))
					imputa[rec] = 1;
				else if (sVincu2[rec].equalsIgnoreCase("E") && DFCL.equalsIgnoreCase("true"))
					imputa[rec] = 1;				
				else if (sVincu2[rec].equalsIgnoreCase("D") && DficDCL.equalsIgnoreCase("false") && conf_a_l.equalsIgnoreCase("false") && iCalculo2[rec] == 1)
					imputa[rec] = 1;				
				else if (sVincu2[rec].equalsIgnoreCase("E") && DFCL.equalsIgnoreCase("false") && iCalculo2[rec] == 1)
			    	imputa[rec] = 1;
				else
					imputa[rec] = 0.5;
					
				total += creditos[rec]*imputa[rec];		
			}

			if (uf == 8)
				motorR.establecerPartida("CL2", total + "");
			else
				motorR.establecerPartida("CL2", "0");
			
			CalculosTotalesCastillaLeon();
			CalculosTotalesAutonomicas();
		}		
		
		// This returns to the original return so that later work runs on it.
		FuncionesRenta.irDeclaracion2(declarant);
		
		if (lanza)
		{
			if (declarant.equals(Declarantes.Declarante)) {			
				CalculosN.calculaN_SegundaParte(1);	
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarant.equals(Declarantes.Conyuge)) {			
				CalculosN.calculaN_SegundaParte(2);	
				CalculosO.calculaO(2);		
				CalculosP.calculaP(2);
			}
			// Calculation index 1 is the Declarante, 2 the Conyuge and 0 the joint return. The
			// joint one runs only when its box is 8.
			if (Irpf2009.bConjunta && uf == 8) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);		
				CalculosP.calculaP(0);			
			}
			FuncionesRenta.irDeclaracion2(declarant);
		}		
	    return "true";
	}
 
	public static String CastillaLeon_CL3(boolean lanza) {		
		Declarantes declarant = null;
		try 
		{
			declarant = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e) {AEAT_logger.getLogger().fatal(e);}		
		IMotor motorR = FuncionesRenta.irDeclaracion2(declarant);
		
		// Las casillas CAC_C y CAC_D se leen a la inversa según quien declara
		String a = "";
		int c542_d = 0, c542_c = 0;
		if (declarant.equals(Declarantes.Conyuge)) {
			a = motorR.obtenerPartidaString("CAC_D");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_d = Integer.parseInt(a);
			a = motorR.obtenerPartidaString("CAC_C");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_c = Integer.parseInt(a);
		}		
		if (declarant.equals(Declarantes.Declarante)) {
			a = motorR.obtenerPartidaString("CAC_C");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_d = Integer.parseInt(a);
			a = motorR.obtenerPartidaString("CAC_D");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_c = Integer.parseInt(a);			
		}		
	   
		double total = 0, aux_total = 0, total_anual = 0;
		int uf = 1;
		a = motorR.obtenerPartidaString("C01CL3");	
		double valor_1 = 0, valor_2 = 0;
		int valor_4 = 1;
		if (a != null && !a.equals(""))
			valor_1 = Double.parseDouble(a+"");
		a = motorR.obtenerPartidaString("C02CL3");	
		if (a != null && !a.equals(""))
			valor_2 = Double.parseDouble(a+"");
		else
			valor_2 = Double.parseDouble("0");
		// The divisor stays 1 when C02CL3 is 0 or NUM1CL3 is empty or "0", so the division never
		// uses zero.
		if (valor_2 == 0) 
			valor_4 = 1;
		else {
			a = motorR.obtenerPartidaString("NUM1CL3");	
			if (a != null && !a.equals("") && !a.equals("0"))
				valor_4 = Integer.parseInt(a+"");
			else
				valor_4 = Integer.parseInt("1");
		}
				
		// For example, C01CL3 = 2, C02CL3 = 3 and NUM1CL3 = 3 give 625 × (1 + 1) = 1250.
		total = 625 * (valor_1*0.5 + valor_2/valor_4);
		total = CalculosRenta.Redondea(total, 2);
		if (c542_c == 8)
			motorR.establecerPartida("CL3", total+"");		
		else
			motorR.establecerPartida("CL3", "0");
		
		CalculosTotalesCastillaLeon();	
		CalculosTotalesAutonomicas();
		
		boolean hay_leer_conyuge = false;
		if (declarant.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);	
			hay_leer_conyuge = true;
		}
		else if (declarant.equals(Declarantes.Conyuge)) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hay_leer_conyuge = true;
		}
			
		double valor_2_aux = 0;
		int valor_5_aux = 1;
		if (hay_leer_conyuge)
		{
			a = motorR.obtenerPartidaString("C02CL3");	
			if (a != null && !a.equals(""))
				valor_2_aux = Double.parseDouble(a+"");
			else
				valor_2_aux = Double.parseDouble("0");
			if (valor_2_aux == 0) {
				valor_5_aux = 1;
			} else {
				a = motorR.obtenerPartidaString("NUM1CL3");	
				if (a != null && !a.equals("") && !a.equals("0"))
					valor_5_aux = Integer.parseInt(a+"");
				else
					valor_5_aux = Integer.parseInt("1");
			}
		
			total_anual = 0;
			// The other spouse uses its own C02CL3 and NUM1CL3 but the current return's C01CL3.
			aux_total = 625 * (valor_1*0.5 + valor_2_aux/valor_5_aux); 
			aux_total = CalculosRenta.Redondea(aux_total, 2);
			if (c542_d == 8)
				motorR.establecerPartida("CL3", aux_total+"");		
			else
				motorR.establecerPartida("CL3", "0");
		
			CalculosTotalesCastillaLeon();	
			CalculosTotalesAutonomicas();		
		}
		
		// A PARTIR DE AQUÍ CASO DE CONJUNTA
		int caoc = 0;
		// CAOC is read from whichever return motorR points to now. That is the other spouse's
		// return when one was read, else the current one.
		a = motorR.obtenerPartidaString("CAOC");	
		if (a != null && !a.equalsIgnoreCase(""))
			caoc = Integer.parseInt(a);		
		
		if (Irpf2009.bConjunta) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// The joint return takes C01CL3 in full plus both spouses' quotients. For example, 2,
			// 3/3 and 0/1 give 625 × 3 = 1875. Without a spouse pass the spouse quotient is 0/1.
			total_anual = 625 * (valor_2/valor_4 + valor_2_aux/valor_5_aux + valor_1);
			total_anual = CalculosRenta.Redondea(total_anual, 2);			
			if (caoc == 8)
				motorR.establecerPartida("CL3", total_anual+"");		
			else
				motorR.establecerPartida("CL3", "0");
			
			CalculosTotalesCastillaLeon();	
			CalculosTotalesAutonomicas();		
		}
		
		FuncionesRenta.irDeclaracion2(declarant);
		
		if (lanza)
		{
			if (declarant.equals(Declarantes.Declarante)) {	
				CalculosN.calculaN_SegundaParte(1);	
				CalculosO.calculaO(1);		
				CalculosP.calculaP(1);		
			}
			if (declarant.equals(Declarantes.Conyuge)) {			
				CalculosN.calculaN_SegundaParte(2);	
				CalculosO.calculaO(2);		
				CalculosP.calculaP(2);		
			}
			if (Irpf2009.bConjunta && caoc == 8) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);		
				CalculosP.calculaP(0);		
			}
			FuncionesRenta.irDeclaracion2(declarant);
		}		
	    return "true";
	}
	
}
