/*
 * Computes the later sections of an income tax return kept in a rule engine. Each method reads
 * named items from an engine view obtained through FuncionesRenta.irDeclaracion2, works on them as
 * doubles and writes results back with establecerPartida or partidaModificada.
 * calculaN_PrimeraParte produces the general and savings quotas and their average rates.
 * calculaN_SegundaParte reads those to build deductions, liquid quotas, payments and RESULTADO,
 * calling calculaBicoca, DobleImpInt, ObtRendTrabyActEco and Maternidad along the way. There are
 * views for the declarant, the spouse, two children and the family unit, chosen by the codes 0 to
 * 4 or by Declarantes values, and several methods switch back at the end to the declaration that
 * was active on entry. Static fields carry state between calls (the maternity child arrays, the
 * T734 partial sums, and the T758/T759 values kept from the declarant and spouse runs), so the
 * order of calls decides the results.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.componentes.AEAT_logger;

public class CalculosN {
	
	/**
	 * T758/T759 values remembered by calculaN_SegundaParte: the D pair on the declarant run (code
	 * 1) and the C pair on the spouse run (code 2). A later family-unit run (code 0) takes them in
	 * place of its own figures when they are positive, so the member runs must come first. Nothing
	 * here resets them, so they keep their values from one calculation to the next.
	 */
	private static double dT758D = 0.0;
	private static double dT758C = 0.0;
	private static double dT759D = 0.0;
	private static double dT759C = 0.0;
	/**
	 * Double-taxation deduction parts: G for the general base and E for the savings base, each for
	 * the declarant (D), spouse (C) and family unit (O). DobleImpInt zeroes all six,
	 * DobleImpIntBaseGeneral and DobleImpIntBaseAhorro fill them, and DobleImpInt then writes each
	 * G+E pair to T734 of the matching view.
	 */
	private static double dT734GD;
	private static double dT734GC;
	private static double dT734GO;
	private static double dT734ED;
	private static double dT734EC;
	private static double dT734EO;
	/**
	 * Number of children loaded by the latest calculosPreviosMaternidad call; it is the count of
	 * used slots in the parallel arrays below and sizes the flag arrays in Maternidad.
	 */
	private static int ind;
	/**
	 * Parallel per-child arrays with 12 slots, indexed by ind. Each slot holds the strings read
	 * for one child (VINCU, MINUS, FALLDLG, OTRS, R8000, DEVOL and the birth and adoption dates)
	 * and the year and month parsed from those dates, with 0 meaning no date.
	 */
	private static String[] sVincu = new String[12];
	private static String[] sMinus = new String[12];
	private static String[] sFALLH = new String[12];
	private static String[] sOTRS = new String[12];
	private static String[] sRSUP = new String[12];
	private static String[] sDECOM = new String[12];
	private static String[] sFNAC = new String[12];
	private static int[] anyoNac = new int[12];
	private static int[] mesNac = new int[12];
	private static String[] sFADOP = new String[12];
	private static int[] anyoAdop = new int[12];
	private static int[] mesAdop = new int[12];
	/**
	 * 1 when RentasHijos for that child declaration is above 1800, 0 otherwise; descendant records
	 * always get 0.
	 */
	private static int[] iCalculo = new int[12];
	
 /**
  * Reloads the per-child arrays: ind is reset to 0, then one slot is added for each child
  * declaration flagged in Irpf2009 (items with _H1 and _H2 suffixes) and one for each
  * DESCENDIENTES/HIJO record of the current view that has a birth date. Maternidad calls this
  * first and then reads slots 0 to ind-1; slots at ind and above keep whatever an earlier call
  * left there.
  */
 public static void calculosPreviosMaternidad() {
		
		// If cualDeclaracion throws, the stack trace is printed and declarantes stays null, and
		// that value is what irDeclaracion2 then receives.
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			
			e.printStackTrace();
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		// Slot counter starts again from the first slot on every call, so earlier children are
		// overwritten rather than added to.
		ind=0;
		String sValor="";
		if (Irpf2009.bHijo1){
			// Strictly greater: child income of exactly 1800.00 gives 0.
			if (CalculosRenta.RentasHijos(1) > (new Double(1800.00)).doubleValue())
				iCalculo[ind]=1;
			else
				iCalculo[ind]=0;
			
			sFNAC[ind]=motor.obtenerPartidaString("FNAC_H1");
			// A missing or empty date gives year and month 0. Otherwise the string is read as
			// dd/mm/yyyy, characters 6-9 giving the year and 3-4 the month, so a date in March
			// gives month 3. A shorter string throws StringIndexOutOfBoundsException and a
			// non-numeric one NumberFormatException.
			if ((sFNAC[ind]==null) || (sFNAC[ind].equalsIgnoreCase(""))){
				anyoNac[ind]=0;
				mesNac[ind]=0;
			}
			else {
				anyoNac[ind]=Integer.parseInt(sFNAC[ind].substring(6,10));
				mesNac[ind]=Integer.parseInt(sFNAC[ind].substring(3,5));
			}
			// Adoption date parsed the same way; an adoption year of 0 makes Maternidad fall back
			// to the birth date.
			sFADOP[ind]=motor.obtenerPartidaString("FADOP_H1");
			if ((sFADOP[ind]==null) || (sFADOP[ind].equalsIgnoreCase(""))){
				anyoAdop[ind]=0;
				mesAdop[ind]=0;
			}
			else {
				anyoAdop[ind]=Integer.parseInt(sFADOP[ind].substring(6,10));
				mesAdop[ind]=Integer.parseInt(sFADOP[ind].substring(3,5));
			}
			// VINCU decides in Maternidad whose deduction the child counts for: A, B or D for the
			// declarant, A, C or E for the spouse.
			sVincu[ind]=motor.obtenerPartidaString("VINCU_H1");
			sMinus[ind]=motor.obtenerPartidaString("MINUS_H1");
			// Children filed through their own declaration have no death date here, so Maternidad
			// never shortens their period for that reason.
			sFALLH[ind]="";
			sOTRS[ind]=motor.obtenerPartidaString("OTRS_H1");
			// Maternidad accepts a child only when R8000 is the text false in any case, and,
			// outside the family unit, only when DEVOL is false too.
			sRSUP[ind]=motor.obtenerPartidaString("R8000_H1");
			sDECOM[ind]=motor.obtenerPartidaString("DEVOL_H1");
			// ind moves only inside this branch, so slot numbers depend on which children are
			// present.
			ind++;
		}
		if (Irpf2009.bHijo2){
			// Second child declaration, handled exactly like the first and placed in the next free
			// slot.
			if (CalculosRenta.RentasHijos(2) > (new Double(1800.00)).doubleValue())
				iCalculo[ind]=1;
			else
				iCalculo[ind]=0;
			// Same date parsing as for the first child, with the _H2 items.
			sFNAC[ind]=motor.obtenerPartidaString("FNAC_H2");
			if ((sFNAC[ind]==null) || (sFNAC[ind].equalsIgnoreCase(""))){
				anyoNac[ind]=0;
				mesNac[ind]=0;
			}
			else {
				anyoNac[ind]=Integer.parseInt(sFNAC[ind].substring(6,10));
				mesNac[ind]=Integer.parseInt(sFNAC[ind].substring(3,5));
			}
			sFADOP[ind]=motor.obtenerPartidaString("FADOP_H2");
			if ((sFADOP[ind]==null) || (sFADOP[ind].equalsIgnoreCase(""))){
				anyoAdop[ind]=0;
				mesAdop[ind]=0;
			}
			else {
				anyoAdop[ind]=Integer.parseInt(sFADOP[ind].substring(6,10));
				mesAdop[ind]=Integer.parseInt(sFADOP[ind].substring(3,5));
			}
			sVincu[ind]=motor.obtenerPartidaString("VINCU_H2");
			sMinus[ind]=motor.obtenerPartidaString("MINUS_H2");
			sFALLH[ind]="";
			sOTRS[ind]=motor.obtenerPartidaString("OTRS_H2");
			sRSUP[ind]=motor.obtenerPartidaString("R8000_H2");
			sDECOM[ind]=motor.obtenerPartidaString("DEVOL_H2");
			ind++;
		}
		
		// Walk over DESCENDIENTES/HIJO records. The active key is saved so the position can be
		// restored at the end, and the record count serves as the key of the last record: the loop
		// stops when the key just handled equals the count, or when moveNext hands back the key
		// already seen.
		long ultimoDescendenteAnterior = 0;
		long claveActiva = motor.obtenerClaveActiva("DESCENDIENTES/HIJO");
		// nos situamos en el primer DESCENDIENTE/HIJO
		long descendienteActual = motor.moveFirst("DESCENDIENTES/HIJO");
		long total_descendientes = motor.recordCount("DESCENDIENTES/HIJO");
		while (ultimoDescendenteAnterior!=descendienteActual){
			sValor="";
			// Descendant records never carry the RentasHijos check, so iCalculo is 0 for them.
			iCalculo[ind]=0;
			sFNAC[ind]=motor.obtenerPartidaString("FNAC");
			if ((sFNAC[ind]==null)||(sFNAC[ind].equalsIgnoreCase(""))){
				anyoNac[ind]=0;
				mesNac[ind]=0;
			}
			else {
				anyoNac[ind]=Integer.parseInt(sFNAC[ind].substring(6,10));
				mesNac[ind]=Integer.parseInt(sFNAC[ind].substring(3,5));
			}
			// Only records with a birth year get a slot. A record without FNAC is skipped and ind
			// does not move, so its other fields are not read.
			if (anyoNac[ind]>0){
				sFADOP[ind]=motor.obtenerPartidaString("FADOP");
				if ((sFADOP[ind]==null)||(sFADOP[ind].equalsIgnoreCase(""))){
					anyoAdop[ind]=0;
					mesAdop[ind]=0;
				}
				else{
					anyoAdop[ind]=Integer.parseInt(sFADOP[ind].substring(6,10));
					mesAdop[ind]=Integer.parseInt(sFADOP[ind].substring(3,5));
				}
				sVincu[ind]=motor.obtenerPartidaString("VINCU");
				sMinus[ind]=motor.obtenerPartidaString("MINUS");
				// Descendant records supply their own FALLDLG date, which Maternidad compares with
				// the computed end of the period.
				sFALLH[ind]=motor.obtenerPartidaString("FALLDLG");
				sOTRS[ind]=motor.obtenerPartidaString("OTRS");
				// Fixed to false so that descendant records always pass the R8000 and DEVOL checks
				// in Maternidad.
				sRSUP[ind]="false";
				sDECOM[ind]="false";
				ind++;
			}
			
			// The key just handled is remembered before moving; if moveNext returns it again the
			// while condition fails and the walk ends.
			ultimoDescendenteAnterior = descendienteActual;
			if (total_descendientes==ultimoDescendenteAnterior){
				break;
			}
			descendienteActual = motor.moveNext("DESCENDIENTES/HIJO");
		}
		
		// se restaura el registro activo inicial
		motor.move("DESCENDIENTES/HIJO", claveActiva);
		return;
	}
 /**
  * Computes, for the view chosen by valor (0 family unit, 1 declarant, 2 spouse, 3 and 4 the child
  * declarations), the general quotas T689-T692, CIGEST and CIGAUT, the average rates TME and TMA,
  * the savings quotas CIEEST and CIEAUT, the totals CINTEST and CINTAUT, and T695. It writes them
  * all to that view and switches back to the declaration active on entry. calculaN_SegundaParte
  * reads CIGEST, CIGAUT, CINTEST, CINTAUT, T689 and T690, so it depends on this having run for the
  * same view. Always returns "true".
  */
 public static String calculaN_PrimeraParte(int valor){
		
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			
			e.printStackTrace();
		}
		// Starts from the current declaration. The switch replaces it for valor 0 to 4; any other
		// valor keeps the current view and reads no region code, so cadena stays 0.
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		switch (valor) {
				case 0:
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
						
					break;
					
				case 1:
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
						
					break;
					
				case 2:
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					break;
					
				case 3:
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
					break;
					
				case 4:
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
					break;
					
				default:
					break;
			}
		
		// Every input defaults to 0 and is only increased from a non-empty item, so a missing item
		// behaves as zero.
		double minimoGral = 0,blgGrav=0;
		double cigEst=0,cigAut=0;
		double mbAho = 0;
		double blAho=0;
		double mPerfa = 0;
		double diffAho=0;
		double cieEst=0,cieAut=0,cintEst=0,cintAut=0;
		double t686=0,t687=0,t688=0,t689=0,t690=0,t691=0,t692=0,t682=0;
		
		String txt="";
		String autonomica="";
	    
	    // Each view has its own region-code item; the code picks the regional bracket table in
	    // CuotaIntegraAutonomica.
	    if (valor == 1)
			autonomica = motor.obtenerPartidaString("CAC_D");
	    else if (valor == 2)
			autonomica = motor.obtenerPartidaString("CAC_C");
	    else if (valor == 3)
			autonomica = motor.obtenerPartidaString("CAC_H1");
	    else if (valor == 4)
			autonomica = motor.obtenerPartidaString("CAC_H2");
	    else if (valor == 0)
			autonomica = motor.obtenerPartidaString("CAOC");
	    // An empty or missing code leaves 0, which selects the default regional table; a
	    // non-numeric code throws NumberFormatException.
	    int cadena = 0;
	    if ((autonomica!=null) && !(autonomica.equalsIgnoreCase("")) )
			cadena = Integer.parseInt(autonomica);
		
	    txt="";
		// BLGGRAV is the general base; MBGRAL, T686, T687, T688 and T682 are read the same way
		// below.
		txt = motor.obtenerPartidaString("BLGGRAV");
		if ((txt != null) && !(txt.equalsIgnoreCase("")))
			blgGrav += Double.parseDouble(txt);
			
		txt="";
		txt = motor.obtenerPartidaString("MBGRAL");
		if ((txt != null) && !(txt.equalsIgnoreCase("")))
			minimoGral += Double.parseDouble(txt);
			
		txt="";
		txt = motor.obtenerPartidaString("T686");
		if ((txt != null) && !(txt.equalsIgnoreCase("")))
			t686 += Double.parseDouble(txt);	
		txt="";
		txt = motor.obtenerPartidaString("T687");
		if ((txt != null) && !(txt.equalsIgnoreCase("")))
			t687 += Double.parseDouble(txt);
		txt="";
		txt = motor.obtenerPartidaString("T688");
		if ((txt != null) && !(txt.equalsIgnoreCase("")))
			t688 += Double.parseDouble(txt);
		txt="";
		txt = motor.obtenerPartidaString("T682");
		if ((txt != null) && !(txt.equalsIgnoreCase("")))
			t682 += Double.parseDouble(txt);
		
		
					
					// Holders for the three ways of computing the quota; only the branch taken
					// fills its own set.
					double baseGravable = 0;
					double minRentas = 0;
					double aux3 = 0;
					
					double cuota_total_estatal = 0;
					double cuota_total_autonomica = 0;
					double cuota_minimo_estatal = 0;
					double cuota_minimo_autonomica = 0;
					
					double cuota_a_estatal = 0;
					double cuota_a_autonomica = 0;
					double cuota_b_estatal = 0;
					double cuota_b_autonomica = 0;
					double cuota_c_estatal = 0;
					double cuota_c_autonomica = 0;
					
					// Average rates in percent, stored later as TME and TMA and read by
					// ObtRendTrabyActEco.
					double TME = 0;
					double TMA = 0;
					
			        // A general base of zero or less zeroes every general output, rates included,
			        // whatever T687, T688 and T682 hold.
			        if (blgGrav <= 0) {
			           
   						TME = 0;
   						TMA = 0;
   						
   						cigEst = 0; 
   						cigAut = 0;	
   						
   						t692=0;
   						t691=0;
   						t690=0;
   						t689=0;
			        } 
			        else {
			            
			            // One scale over the whole base when T688 and T682 are both 0, or when
			            // their sum rounded to cents reaches the rounded base BLGGRAV+T687.
			            // Example: BLGGRAV 20000 with T687, T688 and T682 all 0 takes this branch;
			            // the same base with T688 5000 goes to the split branch.
			            if ((t688 == 0 & t682 == 0) ||
			               CalculosRenta.Redondea(t688 + t682,2) >= 
			               CalculosRenta.Redondea(blgGrav + t687,2)) {
				             // Quotas on the whole base, rounded to cents. For 20000 the state
				             // scale gives 2772.95 + (20000 - 17707.20) * 18.27% = 3191.84 and the
				             // default regional scale 1476.78 + 2292.80 * 9.73% = 1699.87.
				             baseGravable = CalculosRenta.Redondea(blgGrav + t687,2);				             
				             cuota_total_estatal = CalculosRenta.Redondea(CuotaIntegra(baseGravable),2);
				             cuota_total_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(baseGravable,cadena),2);
					
				             // Without T687 the quotas on the base become T689/T690 directly and
				             // the quotas on the minimum MBGRAL become T691/T692.
				             if (t687 == 0) {
				                t689 = cuota_total_estatal;
				                
				                t690 = cuota_total_autonomica;
				                
				                // Quota on the minimum, on the same scale as the base; MBGRAL 5151
				                // gives 5151 * 15.66% = 806.65.
				                minRentas = CalculosRenta.Redondea(CuotaIntegra(minimoGral),2);
				                
				                t691 = minRentas;
				                
				                minRentas = CalculosRenta.Redondea(CuotaIntegraAutonomica(minimoGral,cadena),2);
				                
				                t692 = minRentas;
				                
				                
				                // The quota on the minimum may not exceed the quota on the base,
				                // so CIGEST and CIGAUT cannot go below 0.
				                if(t691 > t689) {
				                	t691 = t689;
				                }
				                
				                if(t692 > t690) {
				                	t692 = t690;
				                }
				                
				                // CIGEST is the base quota less the minimum quota: 3191.84 -
				                // 806.65 = 2385.19 in the running example.
				                aux3 = t689 - t691;
				                cigEst = aux3;				                
				                
				                aux3 = t690 - t692;
				                cigAut = aux3;		
				              
				                // Rate over BLGGRAV, which is positive in this branch, in percent
				                // truncated to two decimals: 2385.19 / 20000 * 100 = 11.92595,
				                // stored as 11.92.
				                TME = cigEst/(blgGrav);
				                TME = TME * 100;
				                TME = CalculosRenta.Trunca(TME,2);
				                
				                
				                TMA = cigAut/(blgGrav);
				                TMA = TMA * 100;
				                TMA = CalculosRenta.Trunca(TMA,2);
	
				             } 
				             else {
					                // With T687 present, T689-T692 are left at 0. The quotas are
					                // turned into rates over BLGGRAV+T687 and applied back to
					                // BLGGRAV alone, so the T687 part stays out of CIGEST and
					                // CIGAUT.
					                cuota_minimo_estatal = CalculosRenta.Redondea(CuotaIntegra(minimoGral),2);
					                
					                cuota_minimo_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(minimoGral,cadena),2);
	                
					                // Same cap as above: the minimum quota is limited to the base
					                // quota.
					                if(cuota_minimo_estatal > cuota_total_estatal) {
					                	cuota_minimo_estatal = cuota_total_estatal;
					                }
					                
					                if(cuota_minimo_autonomica > cuota_total_autonomica) {
					                	cuota_minimo_autonomica = cuota_total_autonomica;
					                }
					                
					                
					                aux3 = cuota_total_estatal - cuota_minimo_estatal;
					                // Example: BLGGRAV 20000 and T687 1000 give a base of 21000,
					                // state quota 3374.54 and minimum quota 806.65; (3374.54 -
					                // 806.65) / 21000 * 100 = 12.228..., truncated to 12.22.
					                TME = aux3/(baseGravable);
					                TME = TME * 100;
					                TME = CalculosRenta.Trunca(TME,2);
					                
					                aux3 = cuota_total_autonomica - cuota_minimo_autonomica;
					                
					                TMA = aux3/(baseGravable);
					                TMA = TMA * 100;
					                TMA = CalculosRenta.Trunca(TMA,2);
	
	                
					                // The truncated rate is applied to BLGGRAV alone: 20000 *
					                // 12.22 / 100 = 2444.00. Truncating first can leave CIGEST a
					                // few cents below the exact share.
					                cigEst = CalculosRenta.Redondea((blgGrav * TME/100),2);
					               
					                cigAut = CalculosRenta.Redondea((blgGrav * TMA/100),2);
					               
					             }
			            } 
			            else {
				             // se calcula la cuota por tramos de rentas
	                
				             double rentas_a = t688;
				             
				             double rentas_b = t682;
				             
				             // The remainder after T688 and T682. Each of the three parts is taxed
				             // from the bottom of the scale, so their sum is lower than a single
				             // quota on the whole base. Example: base 21000 with T688 5000 and
				             // T682 0 gives parts 5000, 0 and 16000, quotas 783.00 + 0 + 2505.60 =
				             // 3288.60.
				             double rentas_c = blgGrav + t687 - rentas_a - rentas_b;
				             
				             // Each part is rounded to cents before the parts are added.
				             cuota_a_estatal = CalculosRenta.Redondea(CuotaIntegra(rentas_a),2);
				            
				             cuota_b_estatal = CalculosRenta.Redondea(CuotaIntegra(rentas_b),2);
				             
				             cuota_c_estatal = CalculosRenta.Redondea(CuotaIntegra(rentas_c),2);
				             
				             cuota_a_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(rentas_a,cadena),2);
				             cuota_b_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(rentas_b,cadena),2);
				             cuota_c_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(rentas_c,cadena),2);
					                
					
					             // Without T687 the summed part quotas feed T689/T690 directly, as
					             // in the single-scale branch.
					             if (t687 == 0){
					                t689 = cuota_a_estatal+cuota_b_estatal+cuota_c_estatal;
					               
					                t690 = cuota_a_autonomica+cuota_b_autonomica+cuota_c_autonomica;
					                
					                // With a positive T688 the minimum is raised by 1600 before
					                // its quota is taken: MBGRAL 5151 becomes 6751.
					                minRentas = (t688 > 0? minimoGral+1600: minimoGral);
					                
					                t691 = CalculosRenta.Redondea(CuotaIntegra(minRentas),2);
					                
					                t692 = CalculosRenta.Redondea(CuotaIntegraAutonomica(minRentas,cadena),2);
					               
					                
					                // Minimum quota capped at the base quota so the difference
					                // stays at or above 0.
					                if(t691 > t689) {
					                	
					                	t691 = t689;
					                	
					                }
					                
					                
					                if(t692 > t690) {
					                	
					                	t692 = t690;
					                	
					                }
					                
					                // CIGEST and CIGAUT are the summed part quotas less the capped
					                // minimum quotas.
					                aux3 = t689 - t691;
					                cigEst = aux3;
					                
					                aux3 = t690 - t692;
					                cigAut = aux3;
	
					                // Rates here are taken over BLGGRAV alone, like the
					                // single-scale branch without T687.
					                TME = cigEst/(blgGrav);
					                TME = TME * 100;
					                TME = CalculosRenta.Trunca(TME,2);
					               
					                TMA = cigAut/(blgGrav);
					                TMA = TMA * 100;
					                TMA = CalculosRenta.Trunca(TMA,2);
					                
					             } 
					             else {
					                
					                // With T687, T689-T692 stay 0; the part quotas give a rate
					                // over BLGGRAV+T687 that is applied back to BLGGRAV alone.
					                cuota_total_estatal = cuota_a_estatal+cuota_b_estatal+cuota_c_estatal;
					                
					                cuota_total_autonomica = cuota_a_autonomica+cuota_b_autonomica+cuota_c_autonomica;
					                
					                minRentas = (t688 > 0? minimoGral+1600: minimoGral);
					                
					                cuota_minimo_estatal = CalculosRenta.Redondea(CuotaIntegra(minRentas),2);
					                
					                cuota_minimo_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(minRentas,cadena),2);
					                
					                if(cuota_minimo_estatal > cuota_total_estatal) {
					                	
					                	cuota_minimo_estatal = cuota_total_estatal;
					                	
					                }
					                
					                if(cuota_minimo_autonomica > cuota_total_autonomica) {
					                	
					                	cuota_minimo_autonomica = cuota_total_autonomica;
					                	
					                }
					                
					                aux3 = cuota_total_estatal - cuota_minimo_estatal;
					                
					                // Rate denominator is the full base including T687, while the
					                // rate is applied only to BLGGRAV below.
					                TME = aux3/(blgGrav + t687);
					                TME = TME * 100;
					                TME = CalculosRenta.Trunca(TME,2);
					                
					                
					                aux3 = cuota_total_autonomica - cuota_minimo_autonomica;
					                
					                TMA = aux3/(blgGrav + t687);
					                TMA = TMA * 100;
					                TMA = CalculosRenta.Trunca(TMA,2);
	                
					                cigEst = CalculosRenta.Redondea((blgGrav * TME/100),2);
					                
					                cigAut = CalculosRenta.Redondea((blgGrav * TMA/100),2);
					                
					              }
	            
		            }
		        }
		        
		        // base liquidable del ahorro
		        
		        blAho=0;
				// Savings base BLAHOJ, savings minimum MBAHO and MPERFA; missing items count as 0.
				txt="";
				txt = motor.obtenerPartidaString("BLAHOJ");
				if ((txt != null) && !(txt.equalsIgnoreCase("")))
					blAho += Double.parseDouble(txt);
				mbAho=0;
				txt="";
				txt = motor.obtenerPartidaString("MBAHO");
				if ((txt != null) && !(txt.equalsIgnoreCase("")))
					mbAho += Double.parseDouble(txt);
				mPerfa=0;
				txt="";
				txt = motor.obtenerPartidaString("MPERFA");
				if ((txt != null) && !(txt.equalsIgnoreCase("")))
					mPerfa += Double.parseDouble(txt);
		        
		        // Savings base less its minimum; stored as T695 and taxed at flat rates unless the
		        // special case below applies.
		        diffAho = blAho - mbAho;
		        
		        // Special case when T686 and MBAHO are both non-zero: the amount taxed is BLAHOJ +
		        // T686 less the part of MPERFA above MBGRAL, floored at 0, and the quota is spread
		        // over BLAHOJ + T686 as a truncated rate applied to BLAHOJ alone.
		        if (t686 != 0 && mbAho != 0) {
		        				        
		          double aux4 = blAho + t686 - (mPerfa - minimoGral);
		          
		          // Floor at 0 so a large MPERFA cannot give a negative taxed amount.
		          if (aux4 < 0) aux4 = 0;
		          
		          double aux5 = 0;
		          double aux6 = 0;
		          
		          // The region-code string 20 takes a single 18% state rate with no regional part;
		          // any other code, empty included, is split 11.1% state and 6.9% regional.
		          // Example: 10000 gives 1110.00 and 690.00 in the ordinary case, 1800.00 and 0
		          // for code 20.
		          if(!autonomica.equalsIgnoreCase("20")) {
		             aux5 = CalculosRenta.Redondea((0.111 * aux4),2);
		             aux6 = CalculosRenta.Redondea((0.069 * aux4),2);
		          } 
		          else {
		             aux5 = CalculosRenta.Redondea((0.18 * aux4),2);
		             aux6 = 0;
		          }
		          
		          // Example: BLAHOJ 8000, T686 2000 and a taxed amount of 10000 give 100 * 1110 /
		          // 10000 = 11.10 state and 6.90 regional, so CIEEST is 888.00 and CIEAUT 552.00.
		          double tipoEst = CalculosRenta.Trunca((100 * aux5)/(blAho + t686),2);
		          double tipoAut = CalculosRenta.Trunca((100 * aux6)/(blAho + t686),2);
		          cieEst = CalculosRenta.Redondea((blAho * tipoEst/100),2);
		          cieAut = CalculosRenta.Redondea((blAho * tipoAut/100),2);
		        } 
		        else {
		                 
		          // Ordinary case: flat rates on BLAHOJ less MBAHO. No floor applies here, so a
		          // MBAHO above BLAHOJ gives negative savings quotas.
		          if(!autonomica.equalsIgnoreCase("20")) {
		             cieEst = CalculosRenta.Redondea((0.111 * diffAho),2);
		             cieAut = CalculosRenta.Redondea((0.069 * diffAho),2);
		          } 
		          else {
		             cieEst = CalculosRenta.Redondea((0.18 * diffAho),2);
		             cieAut = 0;
		          }
		        }
		        
		        

		        // Total quota for each level: general part plus savings part.
		        cintEst = cigEst + cieEst;
		        cintAut = cigAut + cieAut;
		
		        // Each result is written as the string 0 when exactly zero and through
		        // String.valueOf otherwise, so non-zero values keep full double precision.
		        if(t689==0) {
		        	motor.establecerPartida("T689","0");
		        }
		        else {
		        	motor.establecerPartida("T689",String.valueOf(t689));
		        }
		        if(t690==0) {
		        	motor.establecerPartida("T690","0");
		        }
		        else {
		        	motor.establecerPartida("T690",String.valueOf(t690));
		        }
		        if(t691==0) {
		        	motor.establecerPartida("T691","0");
		        }
		        else {
		        	motor.establecerPartida("T691",String.valueOf(t691));
		        }
		        if(t692==0) {
		        	motor.establecerPartida("T692","0");	
		        }
		        else {
		        	motor.establecerPartida("T692",String.valueOf(t692));
		        }
		        if(cigEst==0) {
		        	motor.establecerPartida("CIGEST","0");	
		        }
		        else {
		        	motor.establecerPartida("CIGEST",String.valueOf(cigEst));	
		        }
		        if(cigAut==0) {
		        	motor.establecerPartida("CIGAUT","0");	
		        }
		        else {
		        	motor.establecerPartida("CIGAUT",String.valueOf(cigAut));	
		        }
		        if(TME==0) {
		        	motor.establecerPartida("TME","0");	
		        }
		        else {
		        	motor.establecerPartida("TME",String.valueOf(TME));
		        }
		        if(TMA==0) {
		        	motor.establecerPartida("TMA","0");
		        }
		        else {
		        	motor.establecerPartida("TMA",String.valueOf(TMA));
		        }
		        if(diffAho==0) {
		        	motor.establecerPartida("T695","0");
		        }
		        else {
		        	motor.establecerPartida("T695",String.valueOf(diffAho));
		        }
		        if(cieEst==0) {
		        	motor.establecerPartida("CIEEST","0");
		        }
		        else {
		        	motor.establecerPartida("CIEEST",String.valueOf(cieEst));
		        }
		        if(cieAut==0) {
		        	motor.establecerPartida("CIEAUT","0");
		        }
		        else {
		        	motor.establecerPartida("CIEAUT",String.valueOf(cieAut));
		        }
		        if(cintEst==0) {
		        	motor.establecerPartida("CINTEST","0");	
		        }
		        else {
		        	motor.establecerPartida("CINTEST",String.valueOf(cintEst));	
		        }
		        if(cintAut==0) {
		        	motor.establecerPartida("CINTAUT","0");
		        }
		        else {
		        	motor.establecerPartida("CINTAUT",String.valueOf(cintAut));	
		        }
		        // Switches back to the declaration active on entry; the view chosen by valor is no
		        // longer used after this.
		        FuncionesRenta.irDeclaracion2(declarantes);
		
		return "true";
	}
	


  //Variables globales necesarias para el calculo de la deduccion por maternidad para la unidad familiar

  public static String calculaN_SegundaParte(int nNumDecl) {
    // Second stage for the view chosen by nNumDecl (same codes 0-4 as calculaN_PrimeraParte). It
    // works out DED6E/DED6A, the liquid quotas, the additions T722-T729, the capped T733, T734 and
    // T735 through helper methods, T739, T740, the self-assessed quota, the payments, CDIF, the
    // maternity items T756-T759 and RESULTADO. For the family unit (0) most inputs are summed from
    // member views, which reads items the member runs wrote, so the member runs must come first.
    // Returns "true".
    Declarantes Declaracion = null;
    try {
      Declaracion = FuncionesRenta.cualDeclaracion();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The switch repeats the view selection of calculaN_PrimeraParte; other codes keep the current
    // declaration.
    IMotor motor = FuncionesRenta.irDeclaracion2(Declaracion);

    // Seleccionamos el motor segun el declarante
    switch (nNumDecl) {
      case 0: // Unidad familiar
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
        break;
      case 1:
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        break;
      case 2:
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        break;
      case 3:
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        break;
      case 4:
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        break;
      default:
        break;
    }

    // Region code for the regional scale used in the T739 step further down.
    String sCAC = "";

    if (nNumDecl == 1) {
      sCAC = motor.obtenerPartidaString("CAC_D");
    } else if (nNumDecl == 2) {
      sCAC = motor.obtenerPartidaString("CAC_C");
    } else if (nNumDecl == 3) {
      sCAC = motor.obtenerPartidaString("CAC_H1");
    } else if (nNumDecl == 4) {
      sCAC = motor.obtenerPartidaString("CAC_H2");
    } else if (nNumDecl == 0) {
      sCAC = motor.obtenerPartidaString("CAOC");
    }

    // Empty code leaves 0 and the default regional table.
    int codigoCA = 0;
    if (sCAC != null && !sCAC.equalsIgnoreCase("")) {
      codigoCA = Integer.parseInt(sCAC);
    }

    // Only the declarant run calls these two CalculosAnxC steps, and it does so before any DED
    // item is read below.
    if (nNumDecl == 1) {
      CalculosAnxC.LimitesAF();
      CalculosAnxC.DeduccionesGenerales();
    }

    // Importe IMPBICOCA del declarante o, en la unidad familiar, suma del de todos los declarantes
    double ddeclarante = 0;
    // Individual runs read IMPBICOCA from their own view; the family unit adds up the declarant's
    // and those of each member flagged present in Irpf2009.
    String sDatoBicoca = "";
    if (nNumDecl > 0) {
      sDatoBicoca = motor.obtenerPartidaString("IMPBICOCA");
      if (sDatoBicoca != null && !sDatoBicoca.equalsIgnoreCase("")) {
        ddeclarante = Double.parseDouble(sDatoBicoca);
      }
    } else {
      IMotor mdecla = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      String sBicocaDecla = "";
      sBicocaDecla = mdecla.obtenerPartidaString("IMPBICOCA");
      if (sBicocaDecla != null && !sBicocaDecla.equalsIgnoreCase("")) {
        ddeclarante += Double.parseDouble(sBicocaDecla);
      }
      // Member views are visited only when Irpf2009 marks them present; absent members add
      // nothing.
      if (Irpf2009.bConyuge == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        sBicocaDecla = "";
        sBicocaDecla = mFamiliar.obtenerPartidaString("IMPBICOCA");
        if (sBicocaDecla != null && !sBicocaDecla.equalsIgnoreCase("")) {
          ddeclarante += Double.parseDouble(sBicocaDecla);
        }
      }
      if (Irpf2009.bHijo1 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        sBicocaDecla = "";
        sBicocaDecla = mFamiliar.obtenerPartidaString("IMPBICOCA");
        if (sBicocaDecla != null && !sBicocaDecla.equalsIgnoreCase("")) {
          ddeclarante += Double.parseDouble(sBicocaDecla);
        }
      }
      if (Irpf2009.bHijo2 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        sBicocaDecla = "";
        sBicocaDecla = mFamiliar.obtenerPartidaString("IMPBICOCA");
        if (sBicocaDecla != null && !sBicocaDecla.equalsIgnoreCase("")) {
          ddeclarante += Double.parseDouble(sBicocaDecla);
        }
      }
      // Gathering member values moved between views, so motor is pointed at the family unit again
      // before the reads below.
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
    }

    // The local names do not follow the items: dt454 holds GPGRALH, dt448 SUMARDTO and dded5an
    // T454.
    double dt454 = 0;
    double dt448 = 0;
    double dded5an = 0;
    double dded5ee = 0;
    double dded5ac = 0;

    String sItem = "";
    // seccion 1
    sItem = motor.obtenerPartidaString("GPGRALH");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt454 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("SUMARDTO");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt448 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("T454");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded5an += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("DED5E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded5ee += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("DED5A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded5ac += Double.parseDouble(sItem);
    }

    // seccion 2
    double dcigest = 0;
    // dcigest and dcigaut read CIGEST and CIGAUT as written by calculaN_PrimeraParte.
    double dcigaut = 0;
    double dded8a = 0;
    sItem = motor.obtenerPartidaString("CIGEST");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dcigest += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("CIGAUT");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dcigaut += Double.parseDouble(sItem);
    }

    // Share of the general quota proportional to IMPBICOCA: (CIGEST + CIGAUT - DED5E - DED5A) *
    // IMPBICOCA / (SUMARDTO + GPGRALH - T454). It is 0 when that base is not positive or IMPBICOCA
    // is 0.
    double dded6ee;
    double dded6ac;
    double bparcial;
    // Parte de la cuota integra proporcional al importe IMPBICOCA, repartida entre estatal y autonomica
    if ((((dt448 + dt454) - dded5an) <= 0) || ddeclarante == 0) {
      dded6ee = 0;
      dded6ac = 0;
      bparcial = 0;

    } else {
      // Example: quotas 3000 + 1500 with no DED5, IMPBICOCA 2000 and a base of 20000 give 4500 *
      // 2000 / 20000 = 450.00.
      bparcial = (dcigest + dcigaut - dded5ee - dded5ac) * ddeclarante / ((dt448 + dt454) - dded5an);
      bparcial = CalculosRenta.Redondea(bparcial, 2);
      // Cap at the numerator and floor at 0 keep the share between 0 and the net quota.
      if (bparcial > (dcigest + dcigaut - dded5ee - dded5ac)) {
        bparcial = (dcigest + dcigaut - dded5ee - dded5ac);
      }
      if (bparcial < 0) {
        bparcial = 0;
      }
      // Half the share goes to each level, then the state half is scaled by 0.67 and the regional
      // half by 0.33: 450.00 gives DED6E 150.75 and DED6A 74.25.
      dded6ee = bparcial * 0.50;
      dded6ee = CalculosRenta.Redondea(0.67 * dded6ee, 2);
      dded6ac = bparcial * 0.50;
      dded6ac = CalculosRenta.Redondea(0.33 * dded6ac, 2);
    }

    // calculaBicoca writes PCCD, PCCC and PCCO. On a joint return it runs on the family-unit pass;
    // otherwise on both the declarant and spouse passes.
    if (Irpf2009.bConjunta == true) {
      if (nNumDecl == 0) {
        calculaBicoca();
      }

    } // Fin if bconjunta==true
    else {
      if ((nNumDecl == 1) || (nNumDecl == 2)) {
        calculaBicoca();
      }
    } // fin else

    // Zero is stored as the string 0, anything else as the double turned into text.
    if (dded6ee == 0) {
      motor.establecerPartida("DED6E", "0");
    } else {
      motor.establecerPartida("DED6E", dded6ee + "");
    }

    if (dded6ac == 0) {
      motor.establecerPartida("DED6A", "0");
    } else {
      motor.establecerPartida("DED6A", dded6ac + "");
    }

    // Deductions DED1-DED9 are read as stored; DED5 and DED6 use the locals above. DED9 has no
    // regional counterpart, and T717 takes its place in the regional sum.
    double dded1ee = 0;
    double dded1ac = 0;
    double dded2ee = 0;
    double dded2ac = 0;
    double dded3ee = 0;
    double dded3ac = 0;
    double dded4ee = 0;
    double dded4ac = 0;
    double dded7ee = 0;
    double dded7ac = 0;
    double dded8ee = 0;

    double dded9ee = 0;

    double dt717 = 0;

    // Definimos cada uno de los datos de la pantalla N
    sItem = "";
    sItem = motor.obtenerPartidaString("DED1E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded1ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED1A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded1ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED2E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded2ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED2A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded2ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED3E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded3ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED3A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded3ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED4E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded4ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED4A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded4ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED7E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded7ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED7A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded7ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED8E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded8ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED8A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded8a += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED9E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded9ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("T717");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt717 += Double.parseDouble(sItem);
    }

    double dt750_1 = 0;
    double dt750_2 = 0;

    // State deductions DED1E to DED9E; regional deductions DED1A to DED8A plus T717.
    dt750_1 += dded1ee + dded2ee + dded3ee + dded4ee + dded5ee + dded6ee + dded7ee + dded8ee + dded9ee;
    dt750_2 += dded1ac + dded2ac + dded3ac + dded4ac + dded5ac + dded6ac + dded7ac + dded8a + dt717;

    double dt750_5 = 0;
    double dt750_6 = 0;

    sItem = "";
    sItem = motor.obtenerPartidaString("CINTEST");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt750_5 += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("CINTAUT");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt750_6 += Double.parseDouble(sItem);
    }
    // Liquid quotas are the totals from calculaN_PrimeraParte less the deductions, floored at 0;
    // CINTEST 3000 with deductions of 3200 gives 0.
    double dcliqest = dt750_5 - dt750_1;
    if (dcliqest < 0) {
      dcliqest = 0;
    }
    double dcliqaut = dt750_6 - dt750_2;
    if (dcliqaut < 0) {
      dcliqaut = 0;
    }
    if (dcliqest == 0) {
      motor.establecerPartida("CLIQEST", "0");
    } else {
      motor.establecerPartida("CLIQEST", dcliqest + "");
    }

    if (dcliqaut == 0) {
      motor.establecerPartida("CLIQAUT", "0");
    } else {
      motor.establecerPartida("CLIQAUT", dcliqaut + "");
    }

    // Partidas que se suman a las cuotas liquidas y que se restan de ellas
    double dt722 = 0;
    double dt723 = 0;
    double dt724 = 0;
    double dt725 = 0;
    double dt726 = 0;
    double dt727 = 0;
    double dt728 = 0;
    double dt729 = 0;

    double dt733 = 0;
    double dt734 = 0;
    double dt736 = 0;
    double dt737 = 0;
    double dt738 = 0;

    double drct1 = 0;
    double dred = 0;
    double dred1 = 0;
    double drseg = 0;
    double dted11 = 0;
    double dted12 = 0;
    double dted13 = 0;

    // Declarant and spouse runs only. T723-T727 and T729 are copied from their source items and
    // written back, so the family-unit run can add them up later from each member. T726 takes its
    // value from IMP2T724. T722 and T728 are read as stored, and VAL31T736 is kept for T736.
    if ((nNumDecl == 1) || (nNumDecl == 2)) {

      sItem = motor.obtenerPartidaString("T722");
      if (sItem != null && !sItem.equals("")) {
        dt722 = Double.parseDouble(motor.obtenerPartidaString("T722") + "");
      }
      sItem = "";
      sItem = motor.obtenerPartidaString("VAL1T723");
      if (sItem != null && !sItem.equals("")) {
        dt723 = Double.parseDouble(motor.obtenerPartidaString("VAL1T723") + "");
      }
      motor.establecerPartida("T723", dt723 + "");

      sItem = "";
      sItem = motor.obtenerPartidaString("IMP1T724");
      if (sItem != null && !sItem.equals("")) {
        dt724 = Double.parseDouble(motor.obtenerPartidaString("IMP1T724") + "");
      }
      motor.establecerPartida("T724", dt724 + "");

      sItem = "";
      sItem = motor.obtenerPartidaString("VALE1T725");
      if (sItem != null && !sItem.equals("")) {
        dt725 = Double.parseDouble(motor.obtenerPartidaString("VALE1T725") + "");
      }
      motor.establecerPartida("T725", dt725 + "");

      sItem = "";
      sItem = motor.obtenerPartidaString("IMP2T724");
      if (sItem != null && !sItem.equals("")) {
        dt726 = Double.parseDouble(motor.obtenerPartidaString("IMP2T724") + "");
      }
      motor.establecerPartida("T726", dt726 + "");

      sItem = "";
      sItem = motor.obtenerPartidaString("VALA1T725");
      if (sItem != null && !sItem.equals("")) {
        dt727 = Double.parseDouble(motor.obtenerPartidaString("VALA1T725") + "");
      }
      motor.establecerPartida("T727", dt727 + "");

      sItem = motor.obtenerPartidaString("T728");
      if (sItem != null && !sItem.equals("")) {
        dt728 = Double.parseDouble(motor.obtenerPartidaString("T728") + "");
      }

      sItem = motor.obtenerPartidaString("VAL1T729");
      if (sItem != null && !sItem.equals("")) {
        dt729 = Double.parseDouble(motor.obtenerPartidaString("VAL1T729") + "");
      }
      motor.establecerPartida("T729", dt729 + "");

      sItem = motor.obtenerPartidaString("VAL31T736");
      if (sItem != null && !sItem.equals("")) {
        dt736 = Double.parseDouble(motor.obtenerPartidaString("VAL31T736") + "");
      }

    }
    // Every individual run (1-4) takes T733 from VAL31T733 and reads the four items behind the
    // sums used for T739: dted11 feeds the 18% figure, dted12 shifts the general base and dted13
    // decides whether the added quota is computed. dted12 and dted13 come out equal.
    if (nNumDecl > 0) {
      sItem = motor.obtenerPartidaString("VAL31T733");
      if (sItem != null && !sItem.equals("")) {
        dt733 = Double.parseDouble(motor.obtenerPartidaString("VAL31T733") + "");
      }

      sItem = motor.obtenerPartidaString("RCT1");
      if (sItem != null && !sItem.equals("")) {
        drct1 = Double.parseDouble(motor.obtenerPartidaString("RCT1") + "");
      }
      sItem = motor.obtenerPartidaString("RED11");
      if (sItem != null && !sItem.equals("")) {
        dred = Double.parseDouble(motor.obtenerPartidaString("RED11") + "");
      }
      sItem = motor.obtenerPartidaString("RSEG1");
      if (sItem != null && !sItem.equals("")) {
        drseg = Double.parseDouble(motor.obtenerPartidaString("RSEG1") + "");
      }

      sItem = motor.obtenerPartidaString("RED21");
      if (sItem != null && !sItem.equals("")) {
        dred1 = Double.parseDouble(motor.obtenerPartidaString("RED21") + "");
      }

      dted11 = drct1 + drseg;
      dted12 = drct1 + dred1 - dred;
      dted13 = drct1 - dred + dred1;
    }

    // BLGGRAV and T687 of this view, used in the T739 step.
    double dgravamen1 = 0;
    double dgravamen2 = 0;
    sItem = "";
    sItem = motor.obtenerPartidaString("BLGGRAV");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dgravamen1 = Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("T687");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dgravamen2 = Double.parseDouble(sItem);
    }

    // Si es la unidad familiar sumamos las partidas de cada declarante.
    if (nNumDecl == 0) {

      // Family unit: the locals are still 0 here, since both blocks above are skipped for code 0.
      // T722-T729 and T736 are summed from the declarant and, when present, the spouse; T733 and
      // the three sums also take in the child declarations.
      IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

      sItem = motor1.obtenerPartidaString("T722");
      if (sItem != null && !sItem.equals("")) {
        dt722 += Double.parseDouble(motor1.obtenerPartidaString("T722") + "");
      }
      sItem = "";
      sItem = motor1.obtenerPartidaString("T723");
      if (sItem != null && !sItem.equals("")) {
        dt723 += Double.parseDouble(motor1.obtenerPartidaString("T723") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T724");
      if (sItem != null && !sItem.equals("")) {
        dt724 += Double.parseDouble(motor1.obtenerPartidaString("T724") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T725");
      if (sItem != null && !sItem.equals("")) {
        dt725 += Double.parseDouble(motor1.obtenerPartidaString("T725") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T726");
      if (sItem != null && !sItem.equals("")) {
        dt726 += Double.parseDouble(motor1.obtenerPartidaString("T726") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T727");
      if (sItem != null && !sItem.equals("")) {
        dt727 += Double.parseDouble(motor1.obtenerPartidaString("T727") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T728");
      if (sItem != null && !sItem.equals("")) {
        dt728 += Double.parseDouble(motor1.obtenerPartidaString("T728") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T729");
      if (sItem != null && !sItem.equals("")) {
        dt729 += Double.parseDouble(sItem);
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("VAL31T733");
      if (sItem != null && !sItem.equals("")) {
        dt733 += Double.parseDouble(motor1.obtenerPartidaString("VAL31T733") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("VAL31T736");
      if (sItem != null && !sItem.equals("")) {
        dt736 += Double.parseDouble(motor1.obtenerPartidaString("VAL31T736") + "");
      }

      // Each member's four items replace the previous member's values only when non-empty, before
      // being added to the sums.
      sItem = motor1.obtenerPartidaString("RCT1");
      if (sItem != null && !sItem.equals("")) {
        drct1 = Double.parseDouble(motor1.obtenerPartidaString("RCT1") + "");
      }

      sItem = motor1.obtenerPartidaString("RED11");

      if (sItem != null && !sItem.equals("")) {
        dred = Double.parseDouble(motor1.obtenerPartidaString("RED11") + "");
      }

      sItem = motor1.obtenerPartidaString("RSEG1");
      if (sItem != null && !sItem.equals("")) {
        drseg = Double.parseDouble(motor1.obtenerPartidaString("RSEG1") + "");
      }
      sItem = motor1.obtenerPartidaString("RED21");

      if (sItem != null && !sItem.equals("")) {
        dred1 = Double.parseDouble(motor1.obtenerPartidaString("RED21") + "");
      }
      dted11 += drct1 + drseg;
      dted12 += drct1 + dred1 - dred;
      dted13 += drct1 - dred + dred1;
      if (Irpf2009.bConyuge == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T722");
        if (sItem != null && !sItem.equals("")) {
          dt722 += Double.parseDouble(mFamiliar.obtenerPartidaString("T722") + "");
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T723");
        if (sItem != null && !sItem.equals("")) {
          dt723 += Double.parseDouble(mFamiliar.obtenerPartidaString("T723") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T724");
        if (sItem != null && !sItem.equals("")) {
          dt724 += Double.parseDouble(mFamiliar.obtenerPartidaString("T724") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T725");
        if (sItem != null && !sItem.equals("")) {
          dt725 += Double.parseDouble(mFamiliar.obtenerPartidaString("T725") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T726");
        if (sItem != null && !sItem.equals("")) {
          dt726 += Double.parseDouble(mFamiliar.obtenerPartidaString("T726") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T727");
        if (sItem != null && !sItem.equals("")) {
          dt727 += Double.parseDouble(mFamiliar.obtenerPartidaString("T727") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T728");
        if (sItem != null && !sItem.equals("")) {
          dt728 += Double.parseDouble(mFamiliar.obtenerPartidaString("T728") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T729");
        if (sItem != null && !sItem.equals("")) {
          dt729 += Double.parseDouble(sItem);
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("VAL31T733");
        if (sItem != null && !sItem.equals("")) {
          dt733 += Double.parseDouble(mFamiliar.obtenerPartidaString("VAL31T733") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("VAL31T736");
        if (sItem != null && !sItem.equals("")) {
          dt736 += Double.parseDouble(mFamiliar.obtenerPartidaString("VAL31T736") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RCT1");
        if (sItem != null && !sItem.equals("")) {
          drct1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RCT1") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RED11");

        if (sItem != null && !sItem.equals("")) {
          dred = Double.parseDouble(mFamiliar.obtenerPartidaString("RED11") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RSEG1");
        if (sItem != null && !sItem.equals("")) {
          drseg = Double.parseDouble(mFamiliar.obtenerPartidaString("RSEG1") + "");
        }
        sItem = mFamiliar.obtenerPartidaString("RED21");

        if (sItem != null && !sItem.equals("")) {
          dred1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RED21") + "");
        }
        dted11 += drct1 + drseg;
        dted12 += drct1 + dred1 - dred;
        dted13 += drct1 - dred + dred1;

      }

      if (Irpf2009.bHijo1 == true) {

        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("VAL31T733");
        if (sItem != null && !sItem.equals("")) {
          dt733 += Double.parseDouble(mFamiliar.obtenerPartidaString("VAL31T733") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RCT1");
        if (sItem != null && !sItem.equals("")) {
          drct1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RCT1") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RED11");
        if (sItem != null && !sItem.equals("")) {
          dred = Double.parseDouble(mFamiliar.obtenerPartidaString("RED11") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RSEG1");
        if (sItem != null && !sItem.equals("")) {
          drseg = Double.parseDouble(mFamiliar.obtenerPartidaString("RSEG1") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RED21");
        if (sItem != null && !sItem.equals("")) {
          dred1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RED21") + "");
        }
        dted11 += drct1 + drseg;
        dted12 += drct1 + dred1 - dred;
        dted13 += drct1 - dred + dred1;
      }
      if (Irpf2009.bHijo2 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("VAL31T733");
        if (sItem != null && !sItem.equals("")) {
          dt733 += Double.parseDouble(mFamiliar.obtenerPartidaString("VAL31T733") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RCT1");
        if (sItem != null && !sItem.equals("")) {
          drct1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RCT1") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RED11");

        if (sItem != null && !sItem.equals("")) {
          dred = Double.parseDouble(mFamiliar.obtenerPartidaString("RED11") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RSEG1");
        if (sItem != null && !sItem.equals("")) {
          drseg = Double.parseDouble(mFamiliar.obtenerPartidaString("RSEG1") + "");
        }
        sItem = mFamiliar.obtenerPartidaString("RED21");

        if (sItem != null && !sItem.equals("")) {
          dred1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RED21") + "");
        }
        dted11 += drct1 + drseg;
        dted12 += drct1 + dred1 - dred;
        dted13 += drct1 - dred + dred1;
      }

      // The sums are written to the family unit view, which motor points at again.
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

      if (dt722 == 0) {
        motor.establecerPartida("T722", "0");
      } else {
        motor.establecerPartida("T722", dt722 + "");
      }
      if (dt723 == 0) {
        motor.establecerPartida("T723", "0");
      } else {
        motor.establecerPartida("T723", dt723 + "");
      }
      if (dt724 == 0) {
        motor.establecerPartida("T724", "0");
      } else {
        motor.establecerPartida("T724", dt724 + "");
      }
      if (dt725 == 0) {
        motor.establecerPartida("T725", "0");
      } else {
        motor.establecerPartida("T725", dt725 + "");
      }
      if (dt726 == 0) {
        motor.establecerPartida("T726", "0");
      } else {
        motor.establecerPartida("T726", dt726 + "");
      }
      if (dt727 == 0) {
        motor.establecerPartida("T727", "0");
      } else {
        motor.establecerPartida("T727", dt727 + "");
      }
      if (dt728 == 0) {
        motor.establecerPartida("T728", "0");
      } else {
        motor.establecerPartida("T728", dt728 + "");
      }
      if (dt729 == 0) {
        motor.establecerPartida("T729", "0");
      } else {
        motor.establecerPartida("T729", dt729 + "");
      }

    } // fin if nNumdecl=0

    // State liquid quota plus T722-T725, and regional liquid quota plus T726-T729; they are stored
    // as CLEIN and CLAIN, and their sum as CLIQT.
    double dt735 = dcliqest + dt722 + dt723 + dt724 + dt725;

    double dt735a = dcliqaut + dt726 + dt727 + dt728 + dt729;

    // The sum of both liquid quotas is also the cap for T733.
    double dcliqt = dt735 + dt735a;

    // T733 no puede superar la suma de las cuotas liquidas
    if (dt733 > dcliqt) {
      dt733 = dcliqt;
    }
    if (dt733 == 0) {
      motor.establecerPartida("T733", "0");
    } else {
      motor.establecerPartida("T733", dt733 + "");
    }

    // DobleImpInt recalculates and writes T734 for the declarant, the spouse and the family unit,
    // whatever view this run is for; the value is then read back from this view.
    DobleImpInt(0);
    sItem = "";
    sItem = motor.obtenerPartidaString("T734");
    if (sItem != null && !sItem.equals("")) {
      dt734 = Double.parseDouble(motor.obtenerPartidaString("T734") + "");
    }

    // ObtRendTrabyActEco works on the current declaration, writes T735 and returns it; the
    // returned value enters the final quota here.
    double dIVA = ObtRendTrabyActEco(nNumDecl);

    // T736 keeps the VAL31T736 value or the family sum; it is not limited.
    if (dt736 == 0) {
      motor.establecerPartida("T736", "0");
    } else {
      motor.establecerPartida("T736", dt736 + "");
    }

    // T737 and T738 are taken as stored.
    sItem = "";
    sItem = motor.obtenerPartidaString("T737");
    if (sItem != null && !sItem.equals("")) {
      dt737 = Double.parseDouble(motor.obtenerPartidaString("T737") + "");
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("T738");
    if (sItem != null && !sItem.equals("")) {
      dt738 = Double.parseDouble(motor.obtenerPartidaString("T738") + "");
    }

    // The local names are shifted: dt689aux holds T682, dt691aux T689 and dt692aux T690.
    double dt688aux = 0;
    double dt689aux = 0;
    double dt691aux = 0;
    double dt692aux = 0;

    sItem = "";
    sItem = motor.obtenerPartidaString("T688");
    if (sItem != null && !sItem.equals("")) {
      dt688aux = Double.parseDouble(motor.obtenerPartidaString("T688") + "");
    }

    sItem = "";
    sItem = motor.obtenerPartidaString("T682");
    if (sItem != null && !sItem.equals("")) {
      dt689aux = Double.parseDouble(motor.obtenerPartidaString("T682") + "");
    }

    sItem = "";
    sItem = motor.obtenerPartidaString("T689");
    if (sItem != null && !sItem.equals("")) {
      dt691aux = Double.parseDouble(motor.obtenerPartidaString("T689") + "");
    }

    sItem = "";
    sItem = motor.obtenerPartidaString("T690");
    if (sItem != null && !sItem.equals("")) {
      dt692aux = Double.parseDouble(motor.obtenerPartidaString("T690") + "");
    }

    // 18% of RCT1 + RSEG1 (summed over members for the family unit), floored at 0; RCT1 10000 and
    // RSEG1 0 give 1800.
    double dt743test = 0.18 * dted11;

    if (dt743test < 0) {
      dt743test = 0;
    }
    //gravamenes y cuotas
    double dbgravest = 0;
    double dbgravaut = 0;

    double dcuota1 = 0;
    double dcuota1aut = 0;
    double dcuota1integra = 0;

    // Base for the added quota: BLGGRAV shifted by dted12, with the same value for the state and
    // regional scales.
    dbgravest = dgravamen1;
    dbgravest += dted12;
    dbgravaut = dbgravest;

    // No added quota when the shifted base is negative or dted13 is not positive.
    if (dbgravest < 0) {
      dcuota1 = 0;
      dcuota1aut = 0;

    } else if (dted13 <= 0) {
      dcuota1 = 0;
      dcuota1aut = 0;
    } else {
      dcuota1integra = CalculosRenta.Redondea(CuotaIntegra(dbgravest), 2);

      dcuota1aut = CalculosRenta.Redondea(CuotaIntegraAutonomica(dbgravaut, codigoCA), 2);
      // Without T687, T688 or T682 the increase is measured against the stored T689 and T690;
      // otherwise against the scales applied to BLGGRAV alone. Example: BLGGRAV 20000 and dted12
      // 10000 give quotas 5018.84 and 2672.87 on 30000; minus T689 3191.84 and T690 1699.87 that
      // is 2800.00.
      if ((dgravamen2 + dt688aux + dt689aux) == 0) {

        dcuota1 = dcuota1integra + dcuota1aut - dt691aux - dt692aux;

        if (dcuota1 < 0) {
          dcuota1 = 0;
        }

      } else {
        // Se descuenta la cuota que corresponde solo a la base BLGGRAV
        dcuota1 = dcuota1integra + dcuota1aut - CalculosRenta.Redondea(CuotaIntegra(dgravamen1), 2)
            - CalculosRenta.Redondea(CuotaIntegraAutonomica(dgravamen1, codigoCA), 2);

        if (dcuota1 < 0) {
          dcuota1 = 0;
        }

      }

    }

    // T739 is the 18% figure less the added quota, floored at 0: 1800 - 2800 gives 0.
    double dt741a = (dt743test - dcuota1);
    if (dt741a < 0) {
      dt741a = 0;
    }

    motor.establecerPartida("T739", dt741a + "");

    // The three figures are also stored under suffixed names for this view: O, D, C, H1 or H2.
    if (nNumDecl == 0) {
      motor.establecerPartida("CALCULO1O", dt743test + "");
      motor.establecerPartida("ITCIO", dcuota1 + "");
      motor.establecerPartida("T739O", dt741a + "");

    } else if (nNumDecl == 1) {
      motor.establecerPartida("CALCULO1D", dt743test + "");
      motor.establecerPartida("ITCID", dcuota1 + "");
      motor.establecerPartida("T739D", dt741a + "");
    } else if (nNumDecl == 2) {
      motor.establecerPartida("CALCULO1C", dt743test + "");
      motor.establecerPartida("ITCIC", dcuota1 + "");
      motor.establecerPartida("T739C", dt741a + "");
    } else if (nNumDecl == 3) {
      motor.establecerPartida("CALCULO1H1", dt743test + "");
      motor.establecerPartida("ITCIH1", dcuota1 + "");
      motor.establecerPartida("T739H1", dt741a + "");
    } else if (nNumDecl == 4) {
      motor.establecerPartida("CALCULO1H2", dt743test + "");
      motor.establecerPartida("ITCIH2", dcuota1 + "");
      motor.establecerPartida("T739H2", dt741a + "");
    }

    // Three record walks follow, each saving the active key, stopping on the key equal to the
    // record count and restoring the key. This one adds IMP4DB25 - IMP3DB25 over B_B25 records
    // whose IMP4DB25 is positive.
    String sReferencia = "B_B25/DATO";
    double dt747_1 = 0;
    long l_clave_origen_b25 = 0;
    long l_anterior_b25 = 0;
    long l_nif_b25 = 0;
    long l_final_b25 = 0;

    l_clave_origen_b25 = motor.obtenerClaveActiva(sReferencia);
    l_nif_b25 = motor.moveFirst(sReferencia);
    l_final_b25 = motor.recordCount(sReferencia);

    while (l_anterior_b25 != l_nif_b25) {
      double dimp4db25;
      double dimp3db25;
      // Empty items count as 0.
      if (motor.obtenerPartidaString("IMP4DB25").equals("")) {
        dimp4db25 = Double.parseDouble("0");
      } else {
        dimp4db25 = Double.parseDouble(motor.obtenerPartidaString("IMP4DB25") + "");
      }
      if (motor.obtenerPartidaString("IMP3DB25").equals("")) {
        dimp3db25 = Double.parseDouble("0");
      } else {
        dimp3db25 = Double.parseDouble(motor.obtenerPartidaString("IMP3DB25") + "");
      }
      if (dimp4db25 > 0) {
        dt747_1 += dimp4db25 - dimp3db25;
      }
      // On the last record the key is left as it is, so the while condition ends the loop.
      l_anterior_b25 = l_nif_b25;
      if (l_final_b25 == l_nif_b25) {
        l_nif_b25 = l_anterior_b25;
      } else {
        l_nif_b25 = motor.moveNext(sReferencia);
      }
    }
    motor.move(sReferencia, l_clave_origen_b25);

    // B_B12 adds IMP3DB12 - IMP2DB12 for every record, with no sign check, so a record can lower
    // the total.
    sReferencia = "B_B12/DATO";
    double dted16 = 0;
    long l_clave_origen_b12 = 0;
    long l_anterior_b12 = 0;
    long l_nif_b12 = 0;
    long l_final_b12 = 0;

    l_clave_origen_b12 = motor.obtenerClaveActiva(sReferencia);
    l_nif_b12 = motor.moveFirst(sReferencia);
    l_final_b12 = motor.recordCount(sReferencia);

    while (l_anterior_b12 != l_nif_b12) {
      double dimp2db12;
      double dimp3db12;
      if (motor.obtenerPartidaString("IMP2DB12").equals("")) {
        dimp2db12 = Double.parseDouble("0");
      } else {
        dimp2db12 = Double.parseDouble(motor.obtenerPartidaString("IMP2DB12") + "");
      }
      if (motor.obtenerPartidaString("IMP3DB12").equals("")) {
        dimp3db12 = Double.parseDouble("0");
      } else {
        dimp3db12 = Double.parseDouble(motor.obtenerPartidaString("IMP3DB12") + "");
      }
      dted16 += dimp3db12 - dimp2db12;
      l_anterior_b12 = l_nif_b12;
      if (l_final_b12 == l_nif_b12) {
        l_nif_b12 = l_anterior_b12;
      } else {
        l_nif_b12 = motor.moveNext(sReferencia);
      }
    }
    motor.move(sReferencia, l_clave_origen_b12);

    // FREATRENTAS adds RETEAD - RETEAE for every record.
    sReferencia = "FREATRENTAS/DATO";
    double dt746_1 = 0;
    long l_clave_origen_frea = 0;
    long l_anterior_frea = 0;
    long l_nif_frea = 0;
    long l_final_frea = 0;

    l_clave_origen_frea = motor.obtenerClaveActiva(sReferencia);
    l_nif_frea = motor.moveFirst(sReferencia);
    l_final_frea = motor.recordCount(sReferencia);

    while (l_anterior_frea != l_nif_frea) {
      double dretead;
      double dreteae;
      if (motor.obtenerPartidaString("RETEAD").equals("")) {
        dretead = Double.parseDouble("0");
      } else {
        dretead = Double.parseDouble(motor.obtenerPartidaString("RETEAD") + "");
      }
      if (motor.obtenerPartidaString("RETEAE").equals("")) {
        dreteae = Double.parseDouble("0");
      } else {
        dreteae = Double.parseDouble(motor.obtenerPartidaString("RETEAE") + "");
      }
      dt746_1 += dretead - dreteae;
      l_anterior_frea = l_nif_frea;
      if (l_final_frea == l_nif_frea) {
        l_nif_frea = l_anterior_frea;
      } else {
        l_nif_frea = motor.moveNext(sReferencia);
      }
    }
    motor.move(sReferencia, l_clave_origen_frea);

    // T740 is the sum of the three walks, floored only as a whole, so a negative walk offsets the
    // others: -100, 300 and 0 give 200.
    double dt746t = dted16 + dt746_1 + dt747_1;
    if (dt746t < 0) {
      dt746t = 0;
    }

    motor.establecerPartida("T740", dt746t + "");

    // Cuota resultante de la autoliquidacion
    double dcdif = dcliqt - dt733 - dt734 - dIVA - dt736 - dt737 - dt738 - dt741a - dt746t;

    // The self-assessed quota (CLIQT less T733, T734, T735, T736, T737, T738, T739 and T740) is
    // floored at 0.
    if (dcdif < 0) {
      dcdif = 0;
    }

    // Cuotas liquidas
    if (dt735 == 0) {
      motor.establecerPartida("CLEIN", "0");
    } else {
      motor.establecerPartida("CLEIN", dt735 + "");
    }

    if (dt735a == 0) {
      motor.establecerPartida("CLAIN", "0");
    } else {
      motor.establecerPartida("CLAIN", dt735a + "");
    }

    if (dcliqt == 0) {
      motor.establecerPartida("CLIQT", "0");
    } else {
      motor.establecerPartida("CLIQT", dcliqt + "");
    }

    if (dcdif == 0) {
      motor.establecerPartida("CAUTLIQ", "0");
    } else {
      motor.establecerPartida("CAUTLIQ", dcdif + "");
    }

// calculo de los pagos
    double dt742 = 0;
    // Payment items T742-T752; their sum is stored as PAGOS.
    double dt743 = 0;
    double dt744 = 0;
    double dt745 = 0;
    double dt746 = 0;
    double dt747 = 0;
    double dt748 = 0;
    double dt749 = 0;
    double dt750 = 0;
    double dt751 = 0;
    double dt752 = 0;

    // T742 and T743 come from the chosen view for every run, the family unit included.
    sItem = "";
    sItem = motor.obtenerPartidaString("T742");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt742 += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("T743");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt743 += Double.parseDouble(sItem);
    }

    // Individual runs: T744 is IMP1T744 + RET1T744; T745 and T750-T752 are read as stored.
    if (nNumDecl > 0) {
      sItem = motor.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 = Double.parseDouble(motor.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = motor.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(motor.obtenerPartidaString("RET1T744") + "");
      }

      sItem = motor.obtenerPartidaString("T745");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt745 = Double.parseDouble(sItem);
      }
      sItem = motor.obtenerPartidaString("T750");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt750 = Double.parseDouble(sItem);
      }
      sItem = motor.obtenerPartidaString("T751");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt751 = Double.parseDouble(motor.obtenerPartidaString("T751") + "");
      }
      sItem = motor.obtenerPartidaString("T752");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt752 = Double.parseDouble(motor.obtenerPartidaString("T752") + "");
      }
    } else if (nNumDecl == 0) {
      // Family unit: T744, T745 and T750-T752 are summed over present members and written to the
      // family unit view; T742, T743 and T746-T749 are the family unit's own.
      IMotor mdeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
//Obtenemos los datos del declarante
      sItem = mdeclarante.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mdeclarante.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = mdeclarante.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mdeclarante.obtenerPartidaString("RET1T744") + "");
      }
      sItem = mdeclarante.obtenerPartidaString("T745");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt745 += Double.parseDouble(sItem);
      }
      sItem = mdeclarante.obtenerPartidaString("T750");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt750 += Double.parseDouble(sItem);
      }
      sItem = mdeclarante.obtenerPartidaString("T751");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt751 += Double.parseDouble(mdeclarante.obtenerPartidaString("T751") + "");
      }
      sItem = mdeclarante.obtenerPartidaString("T752");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt752 += Double.parseDouble(mdeclarante.obtenerPartidaString("T752") + "");
      }

      if (Irpf2009.bConyuge == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
//Obtenemos los datos del conyuge
        sItem = mFamiliar.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = mFamiliar.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("RET1T744") + "");
      }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T745");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt745 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T750");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt750 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T751");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt751 += Double.parseDouble(mFamiliar.obtenerPartidaString("T751") + "");
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T752");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt752 += Double.parseDouble(mFamiliar.obtenerPartidaString("T752") + "");
        }
      }

      if (Irpf2009.bHijo1 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
//Obtenemos los datos del hijo1
        sItem = mFamiliar.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = mFamiliar.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("RET1T744") + "");
      }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T745");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt745 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T750");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt750 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T751");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt751 += Double.parseDouble(mFamiliar.obtenerPartidaString("T751") + "");
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T752");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt752 += Double.parseDouble(mFamiliar.obtenerPartidaString("T752") + "");
        }
      }

      if (Irpf2009.bHijo2 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
//Obtenemos los datos del hijo2
        sItem = mFamiliar.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = mFamiliar.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("RET1T744") + "");
      }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T745");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt745 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T750");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt750 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T751");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt751 += Double.parseDouble(mFamiliar.obtenerPartidaString("T751") + "");
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T752");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt752 += Double.parseDouble(mFamiliar.obtenerPartidaString("T752") + "");
        }
      }
       // Back to the family unit view before writing the sums.
       motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
       motor.establecerPartida("T745", dt745 + "");
       motor.establecerPartida("T750", dt750 + "");
       motor.establecerPartida("T751", dt751 + "");
       motor.establecerPartida("T752", dt752 + "");
    } // fin nNumdecl=0

    // T744 is written for every run.
    motor.establecerPartida("T744", dt744 + "");

    sItem = motor.obtenerPartidaString("T746");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt746 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("T747");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt747 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("T748");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt748 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("T749");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt749 += Double.parseDouble(sItem);
    }

    // CDIF is the self-assessed quota less PAGOS and, unlike that quota, is not floored: 1200 with
    // payments of 1500 gives -300.
    double dt771 = dt742 + dt743 + dt744 + dt745 + dt746 + dt747 + dt748 + dt749 + dt750 + dt751 + dt752;
    dcdif = dcdif - dt771;

    if (dt771 == 0) {
      motor.establecerPartida("PAGOS", "0");
    } else {
      motor.establecerPartida("PAGOS", dt771 + "");
    }
    if (dcdif == 0) {
      motor.establecerPartida("CDIF", "0");
    } else {
      motor.establecerPartida("CDIF", dcdif + "");
    }

    // Variables asociadas a la maternidad
    double dt756 = 0;
    double dt757 = 0;
    double numBebes = 0;
    double dt759 = 0;

    // Maternidad runs for codes 0 to 2; for the child declarations T756 and T757 are read as
    // already stored.
    if (nNumDecl <= 2) {
      Maternidad();
    }

    sItem = motor.obtenerPartidaString("T756");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt756 = Double.parseDouble(sItem);
    }

    sItem = motor.obtenerPartidaString("T757");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt757 = Double.parseDouble(sItem);
    }

    sItem = motor.obtenerPartidaString("NUMBEBE");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      numBebes = Double.parseDouble(sItem);
    }
    // 2500 per NUMBEBE: 2 gives 5000.
    double dt758 = numBebes * 2500;

    sItem = motor.obtenerPartidaString("IMPBEBE");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt759 = Double.parseDouble(sItem);
    }

    // Declarant and spouse runs keep their T758/T759 in static fields for the family-unit run.
    if (nNumDecl == 1) {
      dT758D = dt758;
      dT759D = dt759;
    }
    if (nNumDecl == 2) {
      dT758C = dt758;
      dT759C = dt759;
    }

    // Family unit: a positive saved value replaces the local one, declarant first and then spouse,
    // so the spouse's value wins when both are positive.
    if (nNumDecl == 0) {
      if (dT758D > 0) {
        dt758 = dT758D;
      }
      if (dT758C > 0) {
        dt758 = dT758C;
      }
      if (dT759D > 0) {
        dt759 = dT759D;
      }
      if (dT759C > 0) {
        dt759 = dT759C;
      }
    }

    motor.establecerPartida("T758", dt758 + "");
    motor.establecerPartida("T759", dt759 + "");

    // RESULTADO = CDIF - T756 + T757 - T758 + T759, rounded to cents: CDIF -300, T756 1200, T757
    // 1200 and no T758/T759 give -300.00. It is set through partidaModificada, unlike the other
    // results.
    double dresutad = dcdif - dt756 + dt757 - dt758 + dt759;
    dresutad = CalculosRenta.Redondea(dresutad, 2);
    if (dresutad == 0) {
      motor.partidaModificada("RESULTADO", "0");

    } else {
      motor.partidaModificada("RESULTADO", dresutad + "");
    }
    return "true";
  }


	
  
	/**
	 * One row of the late-payment interest table used by calculaInteresesDemora: the interval
	 * start and end as ddmmyyyy strings, the annual rate as a fraction, the day divisor, and the
	 * days the interval counts when fully covered.
	 */
	public static class DatosAnyos
	{
		String Fecha_Ingresar,
				Fecha_Devolver,
				Fecha_inicial,
				Fecha_final;
		
		double Interes;
		
		int DivDias, TotDias;
		
		/**
		 * Arguments map in order to the fields: F1-F4 the four dates, F5 the rate, F6 the divisor,
		 * F7 the days.
		 */
		public DatosAnyos( String F1,
							String F2,
							String F3,
							String F4,
							double F5,
							int F6,
							int F7)
		{
			this.Fecha_Ingresar=F1;
			this.Fecha_Devolver=F2;
			this.Fecha_inicial=F3;
			this.Fecha_final=F4;
			
			this.Interes=F5;
			this.DivDias=F6;
			this.TotDias=F7;
		}
		
	}
	
	//Calculo de la cuota integrada estatal
	
	static double CuotaIntegra(double BaseImpo)
	{		
		//Limite inferior del tramo, tipo (%), cuota acumulada hasta el limite
		double[][] tiposEstatales = {{53407.20,27.13,10492.82},  
								  { 33007.20,24.14,5568.26},   
								  { 17707.20,18.27,2772.95},   
								  {0.00,15.66,0.00}};
		
		// State scale. Rows run from the highest lower limit down, so the loop stops at the first
		// row the base reaches; the result is that row's accumulated quota plus its rate on the
		// excess. Example: 40000 gives 5568.26 + (40000 - 33007.20) * 24.14% = 7256.32. A negative
		// base reaches no row and returns 0. Results are not rounded; callers round them.
		double dCuotaIntg = 0.0;
		
		for (int i=0;i<4;i++)
			if (BaseImpo>=tiposEstatales[i][0])
			{
				dCuotaIntg = tiposEstatales[i][2] + (BaseImpo - tiposEstatales[i][0])*tiposEstatales[i][1]/100;
				break;
			}
		
		return dCuotaIntg;	
		
	}
	
	//Calculo de la cuota integrada por comunidad autonoma
	
	static double CuotaIntegraAutonomica(double BaseImpo,int iCodCCAA)
	{
		//Limite inferior del tramo, tipo (%), cuota acumulada hasta el limite
		final double[][] tiposAutonom = {{53407.20,15.87,5588.91}, 
								{ 33007.20,12.86,2965.47},
								{ 17707.20,9.73 ,1476.78}, 
								{0.00,     8.34 ,0.00}};
		
		// Each table lists lower limit, rate in percent and accumulated quota, highest limit
		// first.
		final double[][] tiposAutonomValencia = {{53407.20,15.77,5431.38},
								{ 33007.20,12.66,2848.74}, 
								{ 17707.20,9.43 ,1405.95},
								{0.00,     7.94 ,0.00}};
		
		final double[][] tiposAutonomGalicia = {{53407.20,15.85,5548.76},  
								{ 33007.20,12.81,2935.52},
								{ 17707.20,9.65 ,1459.07},
								{0.00,    8.24 ,0.00}};
		
		final double[][] tiposAutonomCurva = {{54475.34,15.85,5659.73},  
								{ 33667.34,12.81,2994.23},
								{ 18061.34,9.65 ,1488.25},
								{0.00,    8.24 ,0.00}};
		
		// Same lookup as CuotaIntegra over a table chosen by iCodCCAA: 12 and 16 take
		// tiposAutonomValencia, 13 tiposAutonomGalicia, 17 tiposAutonomCurva (whose limits are
		// higher), and every other code, 0 included, the default table. Example with the default
		// table: 40000 gives 2965.47 + 6992.80 * 12.86% = 3864.74.
		double dCuotaIntegAuton = 0.0D;
		double[][] tipos;
	   
		if(iCodCCAA==12||iCodCCAA==13||iCodCCAA==16||iCodCCAA==17)
			if(iCodCCAA==12||iCodCCAA==16)
				tipos = tiposAutonomValencia;
			else if(iCodCCAA==13)
				tipos = tiposAutonomGalicia;
			else
				tipos = tiposAutonomCurva;		
		else
			tipos = tiposAutonom;
		
		for (int i=0;i<4;i++)
			if (BaseImpo>=tipos[i][0])
			{
				dCuotaIntegAuton = tipos[i][2] + (BaseImpo - tipos[i][0])*tipos[i][1]/100;
				break;
			}
		
		return dCuotaIntegAuton;
	}
	 
	 
	 //****************************************************************************
	 //                   CALCULO DE LA BICOCA (PCCD, PCCC Y PCCO)
	 //****************************************************************************
	 public static String calculaBicoca()
	 {
		 // Writes PCCD to the declarant view, PCCC to the spouse view when a spouse is present,
		 // and PCCO to the family unit on a joint return. Each is (CIGEST + CIGAUT - DED5E -
		 // DED5A) * IMPBICOCA / (GPGRALH + SUMARDTO - T454), rounded, capped at the numerator and
		 // floored at 0; it is 0 when the base is not positive or the amount is 0. The view active
		 // on entry is reselected at the end. Returns "true".
		 Declarantes DecActualT = null;
		 try {
			 DecActualT =  FuncionesRenta.cualDeclaracion();
		 } catch (Exception e) {
		 	// A failure is logged as fatal and processing continues.
		 	AEAT_logger.getLogger().fatal(e);
		 }
		 FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		 IMotor Declara_actual = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		 double Minoracion = 0.0;
		 double A =0.0; 
		 double B =0.0; 
		 double C =0.0; 
		 double D =0.0;
		 double F =0.0;
		 double E =0.0;
		 double bicocaimp=0.0;
		 double  bicoca = 0.0;
		 double ded_bicoca = 0.0;
	
		 
		 // Missing or empty items count as 0; A to F, Minoracion and bicocaimp take the
		 // declarant's items.
		 if(Declara_actual.obtenerPartidaString("GPGRALH")==null||(Declara_actual.obtenerPartidaString("GPGRALH").equalsIgnoreCase("")))
			{
				A=0;
			}
		else 
				A = Double.parseDouble(Declara_actual.obtenerPartidaString("GPGRALH"));
		
		if(Declara_actual.obtenerPartidaString("SUMARDTO")==null||(Declara_actual.obtenerPartidaString("SUMARDTO").equalsIgnoreCase("")))
		{
			B=0;
		}
		else 
			B = Double.parseDouble(Declara_actual.obtenerPartidaString("SUMARDTO"));
				
		if(Declara_actual.obtenerPartidaString("T454")==null||(Declara_actual.obtenerPartidaString("T454").equalsIgnoreCase("")))
		{
			C=0;
		}
		else 
			C = Double.parseDouble(Declara_actual.obtenerPartidaString("T454"));
		
		if(Declara_actual.obtenerPartidaString("CIGEST")==null||(Declara_actual.obtenerPartidaString("CIGEST").equalsIgnoreCase("")))
		{
			D=0;
		}
		else 
			D = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGEST"));
		
		if(Declara_actual.obtenerPartidaString("CIGAUT")==null||(Declara_actual.obtenerPartidaString("CIGAUT").equalsIgnoreCase("")))
		{
			E=0;
		}
		else 
			E = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGAUT"));
		
		if(Declara_actual.obtenerPartidaString("DED5E")==null||(Declara_actual.obtenerPartidaString("DED5E").equalsIgnoreCase("")))
		{
			F=0;
		}
		else 
			F = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5E"));
		if(Declara_actual.obtenerPartidaString("DED5A")==null||(Declara_actual.obtenerPartidaString("DED5A").equalsIgnoreCase("")))
		{
			Minoracion = 0;
		}
		else 
			Minoracion = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5A"));
		
		if(Declara_actual.obtenerPartidaString("IMPBICOCA")==null||(Declara_actual.obtenerPartidaString("IMPBICOCA").equalsIgnoreCase("")))
		{
			bicocaimp=0;
		}
		else 
			bicocaimp = Double.parseDouble(Declara_actual.obtenerPartidaString("IMPBICOCA"));
			
		//Importe de bicoca acumulado, usado luego en la declaracion conjunta
		bicoca		+=bicocaimp;
		
		//Parte de la cuota (CIGEST+CIGAUT-DED5E-DED5A) proporcional al importe de bicoca sobre la base
		if(!(A+B-C<=0) && bicocaimp!=0)
		{
			// Example: quotas 4500 with no DED5, IMPBICOCA 2000 and a base of 20000 give 450.00.
			ded_bicoca = CalculosRenta.Redondea((D+E-F-Minoracion)*bicocaimp/(A+B-C),2);
			if(ded_bicoca > D+E-F-Minoracion)
				ded_bicoca = D+E-F-Minoracion;
			if(ded_bicoca < 0)
				ded_bicoca = 0;
		}
		else
			ded_bicoca = 0;
		
			if (ded_bicoca==0)
				Declara_actual.establecerPartida("PCCD", "0");
			else 
				Declara_actual.establecerPartida("PCCD", ""+ded_bicoca);
			
			// The spouse's share uses only the spouse's items and IMPBICOCA.
			if(Irpf2009.bConyuge)
			{
				double bicocaConyugeImp=0.0;
				double Minoracion_C = 0.0;
				double F_C=0.0;
				double bicoca_C=0.0;
				double E_C=0.0;
				double D_C=0.0;
				double C_C=0.0;
				double B_C=0.0;
				double A_C=0.0;
				
				Declara_actual = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				
				 if(Declara_actual.obtenerPartidaString("GPGRALH")==null||(Declara_actual.obtenerPartidaString("GPGRALH").equalsIgnoreCase("")))
					{
						A_C=0;
					}
				else 
						A_C = Double.parseDouble(Declara_actual.obtenerPartidaString("GPGRALH"));
				
				if(Declara_actual.obtenerPartidaString("SUMARDTO")==null||(Declara_actual.obtenerPartidaString("SUMARDTO").equalsIgnoreCase("")))
				{
					B_C=0;
				}
				else 
					B_C = Double.parseDouble(Declara_actual.obtenerPartidaString("SUMARDTO"));
						
				if(Declara_actual.obtenerPartidaString("T454")==null||(Declara_actual.obtenerPartidaString("T454").equalsIgnoreCase("")))
				{
					C_C=0;
				}
				else 
					C_C = Double.parseDouble(Declara_actual.obtenerPartidaString("T454"));
				
				if(Declara_actual.obtenerPartidaString("CIGEST")==null||(Declara_actual.obtenerPartidaString("CIGEST").equalsIgnoreCase("")))
				{
					D_C=0;
				}
				else 
					D_C = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGEST"));
				
				if(Declara_actual.obtenerPartidaString("CIGAUT")==null||(Declara_actual.obtenerPartidaString("CIGAUT").equalsIgnoreCase("")))
				{
					E_C=0;
				}
				else 
					E_C = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGAUT"));
				
				if(Declara_actual.obtenerPartidaString("DED5E")==null||(Declara_actual.obtenerPartidaString("DED5E").equalsIgnoreCase("")))
				{
					F_C=0;
				}
				else 
					F_C = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5E"));
				if(Declara_actual.obtenerPartidaString("DED5A")==null||(Declara_actual.obtenerPartidaString("DED5A").equalsIgnoreCase("")))
				{
					Minoracion_C = 0;
				}
				else 
					Minoracion_C = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5A"));
				
				if(Declara_actual.obtenerPartidaString("IMPBICOCA")==null||(Declara_actual.obtenerPartidaString("IMPBICOCA").equalsIgnoreCase("")))
				{
					bicocaConyugeImp=0;
				}
				else 
					bicocaConyugeImp = Double.parseDouble(Declara_actual.obtenerPartidaString("IMPBICOCA"));
				
				// The spouse's IMPBICOCA joins the running total that the family unit uses.
				bicoca     =bicoca+bicocaConyugeImp;
				if(!(A_C+B_C-C_C<=0) && bicocaConyugeImp!=0)
				{
					bicoca_C = CalculosRenta.Redondea((D_C+E_C-F_C-Minoracion_C)*bicocaConyugeImp/(A_C+B_C-C_C),2);
					if(bicoca_C > D_C+E_C-F_C-Minoracion_C)
						bicoca_C = D_C+E_C-F_C-Minoracion_C;
					if(bicoca_C < 0)
						bicoca_C = 0;
				}
				else
					bicoca_C = 0;
				
				if (bicoca_C==0)
					Declara_actual.establecerPartida("PCCC", "0");
				else 
					Declara_actual.establecerPartida("PCCC", ""+bicoca_C);
				
			}
			
			if(Irpf2009.bConjunta)
			{
				double ded_bicoca_U = 0.0;
				
				// The family unit's own quotas and base are read into the same variables,
				// replacing the declarant's values.
				Declara_actual = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
				 if(Declara_actual.obtenerPartidaString("GPGRALH")==null||(Declara_actual.obtenerPartidaString("GPGRALH").equalsIgnoreCase("")))
					{
						A=0;
					}
				else 
						A = Double.parseDouble(Declara_actual.obtenerPartidaString("GPGRALH"));
				
				if(Declara_actual.obtenerPartidaString("SUMARDTO")==null||(Declara_actual.obtenerPartidaString("SUMARDTO").equalsIgnoreCase("")))
				{
					B=0;
				}
				else 
					B = Double.parseDouble(Declara_actual.obtenerPartidaString("SUMARDTO"));
						
				if(Declara_actual.obtenerPartidaString("T454")==null||(Declara_actual.obtenerPartidaString("T454").equalsIgnoreCase("")))
				{
					C=0;
				}
				else 
					C = Double.parseDouble(Declara_actual.obtenerPartidaString("T454"));
				
				if(Declara_actual.obtenerPartidaString("CIGEST")==null||(Declara_actual.obtenerPartidaString("CIGEST").equalsIgnoreCase("")))
				{
					D=0;
				}
				else 
					D = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGEST"));
				
				if(Declara_actual.obtenerPartidaString("CIGAUT")==null||(Declara_actual.obtenerPartidaString("CIGAUT").equalsIgnoreCase("")))
				{
					E=0;
				}
				else 
					E = Double.parseDouble(Declara_actual.obtenerPartidaString("CIGAUT"));
				
				if(Declara_actual.obtenerPartidaString("DED5E")==null||(Declara_actual.obtenerPartidaString("DED5E").equalsIgnoreCase("")))
				{
					F=0;
				}
				else 
					F = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5E"));
				if(Declara_actual.obtenerPartidaString("DED5A")==null||(Declara_actual.obtenerPartidaString("DED5A").equalsIgnoreCase("")))
				{
					Minoracion = 0;
				}
				else 
					Minoracion = Double.parseDouble(Declara_actual.obtenerPartidaString("DED5A"));
				
				//En conjunta se usa el importe de bicoca acumulado de declarante y conyuge
				if(!(A+B-C<=0) && bicoca!=0)
				{
					// The family unit uses the IMPBICOCA of declarant and spouse only; child
					// declarations are not included.
					ded_bicoca_U = CalculosRenta.Redondea((D+E-F-Minoracion)*bicoca/(A+B-C),2);
					if(ded_bicoca_U > D+E-F-Minoracion)
						ded_bicoca_U = D+E-F-Minoracion;
					if(ded_bicoca_U < 0)
						ded_bicoca_U = 0;
				}
				else
					ded_bicoca_U = 0;
				
				if (ded_bicoca_U==0)
					Declara_actual.establecerPartida("PCCO", "0");
				else 
					Declara_actual.establecerPartida("PCCO", ""+ded_bicoca_U);
			}
			// Reselects the view active on entry.
			FuncionesRenta.irDeclaracion2(DecActualT);
			 return "true";
	 }

	 //Fin del procedimiento de calculo de la bicoca
	 
	 
	//Calculo de los intereses de demora
		//**************************************************************************************************
		//                PROCEDIMIENTO PRINCIPAL PARA EL CALCULO DE LOS INTERESES DE DEMORA				 
		//**************************************************************************************************
		//Rellena los campos INT y DIAS de la casilla indicada y llama al calculo del total  
		//de intereses de demora.
		//**************************************************************************************************
		//PARAMETROS:				IN: cCasilla=La casilla a la que se quiere acceder
		//**************************************************************************************************
		public static void calculaInteresesDemora(String cCasilla){
			// cCasilla is the suffix of the FECHA, IMP, INT and DIAS items; without its first
			// character it names the FCALCULO item and the totals passed to CalculaTotalIntereses.
			// Example: suffix 35 reads FECHA35 and IMP35, writes INT35 and DIAS35, and leads to
			// FCALCULO5 and the total items for 5.
			Declarantes DecActualT = null;
			try {
				DecActualT =  FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			IMotor Declara_actual = FuncionesRenta.irDeclaracion2(DecActualT);
			// 18 intervals in date order with rate, divisor and days; index 17 is used only for
			// the last stretch up to the calculation date.
			DatosAnyos anjos[] = new DatosAnyos[18]; //Creamos el array para guardar los datos del intervalo
								
													//Fecha Ingres, Fecha Devol, Fecha Ini, Fecha Fin , Xint,Divs,Dif
			anjos[0] = new DatosAnyos("20061995","21061995","","",0.11,365,365);
			anjos[1] = new DatosAnyos("20061996","21061996","01011995","31121995",0.11,365,365);
			anjos[2] = new DatosAnyos("20061997","21061997","01011996","31121996",0.11,366,366);
			anjos[3] = new DatosAnyos("22061998","01051998","01011997","31121997",0.095,365,365);
			anjos[4] = new DatosAnyos("21061999","01051999","01011998","31121998",0.075,365,365);
			anjos[5] = new DatosAnyos("20062000","01032000","01011999","31121999",0.055,365,365);
			anjos[6] = new DatosAnyos("20062001","01032001","01012000","31122000",0.055,366,366);
			anjos[7] = new DatosAnyos("01072002","01032002","01012001","31122001",0.065,365,365);
			anjos[8] = new DatosAnyos("30062003","01032003","01012002","31122002",0.055,365,365);
			anjos[9] = new DatosAnyos("01072004","01032004","01012003","31122003",0.055,365,365);
			anjos[10] = new DatosAnyos("30062005","01032005","01012004","31122004",0.0475,366,366);
			anjos[11] = new DatosAnyos("30062006","01032006","01012005","31122005",0.05,365,365);
			anjos[12] = new DatosAnyos("02072007","01032007","01012006","31122006",0.05,365,365);
			anjos[13] = new DatosAnyos("30062008","01042008","01012007","31122007",0.0625,365,365);
			anjos[14] = new DatosAnyos("30062009","01042009","01012008","31122008",0.07,366,366);
			anjos[15] = new DatosAnyos("","","01012009","31032009",0.07,365,90);
			anjos[16] = new DatosAnyos("","","01042009","31122009",0.05,365,275);
			anjos[17] = new DatosAnyos("","","01012010","31122010",0.05,365,365);
		
			// Payment date and amount for this entry; an empty amount counts as 0.
			String sFechaPag = Declara_actual.obtenerPartidaString("FECHA"+cCasilla);
			double dImpPag = 0.0;
			String sImpPag = Declara_actual.obtenerPartidaString("IMP"+cCasilla);
			if(sImpPag!=null && !sImpPag.equals(""))
				dImpPag = Double.parseDouble(sImpPag);
			
			int i;
				
			double dInteres = 0.0;
			double dAct = 0.0;
			int iDias = 0;
			int iDiasAct = 0;
			// Calculation date shared by every entry with the same suffix tail.
			String sFechaCalc = Declara_actual.obtenerPartidaString("FCALCULO"+cCasilla.subSequence(1,cCasilla.length()));
			// Without a calculation date the entry's interest and days are both set to 0.
			if(sFechaCalc.equals("")){
	  			Declara_actual.establecerPartida("INT"+cCasilla, ""+0.0);
	  			Declara_actual.establecerPartida("DIAS"+cCasilla, ""+0);
			}else
			{
				// A non-zero amount and a payment date are both needed; otherwise the entry gets
				// zeros.
				if(dImpPag!=0  && sFechaPag != null && !sFechaPag.equals("")){
					boolean dias1 = false;
					i = 0;				
					//Desde el tramo que contiene la fecha de pago se suman los tramos completos hasta el penultimo
					do
					{
						// Walks intervals 0 to 16. Nothing accrues until the interval holding the
						// payment date is found; that one counts the days from the payment date to
						// its end, and each later interval adds its full TotDias. Each amount is
						// days * amount * rate / DivDias, rounded to cents. Example: 1000 with 30
						// days left in interval 15 (7%, divisor 365) gives 5.75, then interval 16
						// adds 275 * 1000 * 0.05 / 365 = 37.67.
						iDiasAct = anjos[i].TotDias;						
						if(dias1){
							if(anjos[i].DivDias!=0)
								dAct = CalculosRenta.Redondea((iDiasAct*dImpPag*anjos[i].Interes)/anjos[i].DivDias,2);
							else
								dAct = 0.0;
							dInteres += dAct;
							iDias += iDiasAct;
						}else{							
							// A non-negative result from entre_Fechas marks the interval that
							// holds the payment date; from then on dias1 makes the loop add whole
							// intervals.
							if(FuncionesRenta.entre_Fechas(anjos[i].Fecha_inicial,sFechaPag,anjos[i].Fecha_final)>=0){
								iDias = (int)FuncionesRenta.TotalDias(sFechaPag,anjos[i].Fecha_final);
								if(anjos[i].DivDias!=0)
									dInteres = CalculosRenta.Redondea((iDias*dImpPag*anjos[i].Interes)/anjos[i].DivDias,2);
								else
									dInteres = 0.0;
								dias1 = true;
							}
						}
						i++;
					}while(i<17);
						
					//Ultimo tramo, hasta la fecha de calculo
					if(FuncionesRenta.entre_Fechas(anjos[i].Fecha_inicial,sFechaPag,sFechaCalc)>=0){
						// After the loop i is 17. When the payment date lies between that
						// interval's start and the calculation date, days run from the payment
						// date; otherwise from the interval start, with one day added to the
						// count.
						iDiasAct = (int)FuncionesRenta.TotalDias(sFechaPag,sFechaCalc);
						if(anjos[i].DivDias!=0)
							dAct = CalculosRenta.Redondea(((iDiasAct*dImpPag*anjos[i].Interes))/anjos[i].DivDias,2);
						else
							dAct = 0.0;
					}else{
						iDiasAct = (int)FuncionesRenta.TotalDias(anjos[i].Fecha_inicial,sFechaCalc)+1;
						if(anjos[i].DivDias!=0)
							dAct = CalculosRenta.Redondea(((iDiasAct*dImpPag*anjos[i].Interes))/anjos[i].DivDias,2);
						else
							dAct = 0.0;
						
					}
					// The last stretch is added to the totals built in the loop.
					dInteres += dAct;
					iDias += iDiasAct;
					
					Declara_actual.establecerPartida("INT"+cCasilla, ""+dInteres);
		  			Declara_actual.establecerPartida("DIAS"+cCasilla, ""+iDias);					
				}else{
		  			Declara_actual.establecerPartida("INT"+cCasilla, ""+0.0);
		  			Declara_actual.establecerPartida("DIAS"+cCasilla, ""+0);		  		
		  		}
			}
			// The total for the suffix tail is rebuilt whether or not this entry accrued anything.
			CalculaTotalIntereses(cCasilla.substring( 1,cCasilla.length()));
		}
	  //Fin de Procedimiento de intereses de demora
		







	/**
	 * Calcula suma de los intereses
	 */
	private static void CalculaTotalIntereses(String sTotal) {
		// Sums INT1 to INT8 followed by the suffix in the current view, skipping empty items, and
		// writes the sum both to TOTINT plus suffix and to the item named by the suffix alone.
		// Example: suffix 5 with INT15 5.75 and INT25 37.67 writes 43.42 to TOTINT5 and to 5.
		Declarantes Declarante = null;
		try {
			Declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(Declarante);
		String sCampo;
		double dCampo;
		double dTotal = 0.0;

		sCampo = motor.obtenerPartidaString("INT1" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}

		sCampo = motor.obtenerPartidaString("INT2" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT3" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT4" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT5" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT6" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT7" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT8" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal += dCampo;
		} // fin si

		motor.establecerPartida("TOTINT" + sTotal, dTotal + "");
		motor.establecerPartida(sTotal, dTotal + "");

	}

	// iDeclarante 0: unidad familiar (partidas con sufijo O)
	// iDeclarante 1: declarante (partidas con sufijo D)
	// iDeclarante 2: conyuge (partidas con sufijo C)
	public static double ObtRendTrabyActEco(int iDeclarante) {
		// Works out T735 for the current declaration. It takes (T021 + T140 + T170 + T197 + the
		// F1EJ sum - the imputed amount) * (TME + TMA) / 100, limited to 400 and floored at 0.
		// This applies only when T009 plus the record sums is positive or the F1EH sum is
		// non-zero; otherwise 0. iDeclarante picks how the imputed amount is built, and the result
		// is written to the last view selected and returned.
		String sKDecl;
		String sCampo;
		long nClave;
		double dCampo;
		double dAux;
		int iNumBienes;
		IMotor motor;

		Declarantes Declarante = null;
		try {
			Declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		motor = FuncionesRenta.irDeclaracion2(Declarante);

		// sKDecl and iNumBienes's sibling locals are set up here; only the items read below enter
		// the result.
		sKDecl = "";

		// TRABAJO
		double tsdns = 0;
		// Each single item is read from the current view and counts as 0 when missing or empty.
		sCampo = motor.obtenerPartidaString("T009");
		if (sCampo != null && !sCampo.equals("")) {
			tsdns = Double.parseDouble(sCampo);
		}
		// TRABAJO ACCIONES
		double ta = 0;
		sCampo = motor.obtenerPartidaString("T021");
		if (sCampo != null && !sCampo.equals("")) {
			ta = Double.parseDouble(sCampo);
		}
		// GASTOS ADQ.
		double ga = 0;
		sCampo = motor.obtenerPartidaString("T140");
		if (sCampo != null && !sCampo.equals("")) {
			ga = Double.parseDouble(sCampo);
		}
		// COTIZACIONES PAG. A CLASES ACTIVAS...
		double cpa = 0;
		sCampo = motor.obtenerPartidaString("T170");
		if (sCampo != null && !sCampo.equals("")) {
			cpa = Double.parseDouble(sCampo);
		}
		// CONT. AMP. MODALIDAD PRE.
		double camp = 0;
		sCampo = motor.obtenerPartidaString("T197");
		if (sCampo != null && !sCampo.equals("")) {
			camp = Double.parseDouble(sCampo);
		}
		// ACTIVIDADES ECONOMICAS :
		// ACTIVIDADES DIRECTAS
		double ad = 0;
		// Four record walks follow, summing T109 over E1REGESTDIR, E4AA over E2REGESTOBJ, E5II
		// over E3REGESTAGR, and F1EH and F1EJ over FREATRENTAS, each restoring the active record
		// afterwards.
		sCampo = "";
		String sClave = "E1REGESTDIR/DATO";
		nClave = 0;
		long nClaveActiva;
		long nClavePrimero;
		long nClaveUltimo;

		// *Para cada registro
		nClaveActiva = motor.obtenerClaveActiva(sClave);
		nClavePrimero = motor.moveFirst(sClave);
		nClaveUltimo = motor.recordCount(sClave);
		while (nClavePrimero != nClave) {
			sCampo = motor.obtenerPartidaString("T109");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				ad = ad + dAux;
			}
			nClave = nClavePrimero;
			if (nClaveUltimo == nClave) {
				break;
			}
			nClavePrimero = motor.moveNext(sClave);
		} // fin para cada
		motor.move(sClave, nClaveActiva);

		// Suma de E4AA de cada registro de E2REGESTOBJ
		double eti = 0;
		sCampo = "";
		sClave = "E2REGESTOBJ/DATO";
		nClave = 0;
		// *Para cada registro
		nClaveActiva = motor.obtenerClaveActiva(sClave);
		nClavePrimero = motor.moveFirst(sClave);
		nClaveUltimo = motor.recordCount(sClave);
		while (nClavePrimero != nClave) {
			sCampo = motor.obtenerPartidaString("E4AA");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				eti = eti + dAux;
			}// fin si

			nClave = nClavePrimero;
			if (nClaveUltimo == nClave) {
				break; // fin del bucle para
			}
			nClavePrimero = motor.moveNext(sClave); // siguiente
		} // fin para cada
		motor.move(sClave, nClaveActiva);

		// Suma de E5II de cada registro de E3REGESTAGR
		double eo = 0;
		sCampo = "";
		sClave = "E3REGESTAGR/DATO";
		nClave = 0;
		// *Para cada registro
		nClaveActiva = motor.obtenerClaveActiva(sClave);
		nClavePrimero = motor.moveFirst(sClave);
		nClaveUltimo = motor.recordCount(sClave);
		while (nClavePrimero != nClave) {
			sCampo = motor.obtenerPartidaString("E5II");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				eo = eo + dAux;
			}// fin si
			nClave = nClavePrimero;
			if (nClaveUltimo == nClave) {
				break; // fin del bucle para
			}
			nClavePrimero = motor.moveNext(sClave); // siguiente
		} // fin para cada
		motor.move(sClave, nClaveActiva);

		// Sumas de F1EH y F1EJ de cada registro de FREATRENTAS
		double pat = 0;
		double gravPat = 0;
		sCampo = "";

		sClave = "FREATRENTAS/DATO";
		nClave = 0;
		// *Para cada registro
		nClaveActiva = motor.obtenerClaveActiva(sClave);
		nClavePrimero = motor.moveFirst(sClave);
		nClaveUltimo = motor.recordCount(sClave);
		while (nClavePrimero != nClave) {
			sCampo = motor.obtenerPartidaString("F1EH");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				pat = pat + dAux;
			}// fin si

			sCampo = "";
			sCampo = motor.obtenerPartidaString("F1EJ");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				gravPat = gravPat + dAux;
			}// fin si

			nClave = nClavePrimero;
			if (nClaveUltimo == nClave) {
				break; // fin del bucle para
			}
			nClavePrimero = motor.moveNext(sClave); // siguiente
		} // fin para cada
		motor.move(sClave, nClaveActiva);

		// Average rates written by calculaN_PrimeraParte, in percent.
		double dA725 = 0;
		sCampo = motor.obtenerPartidaString("TME");
		if (sCampo != null && !sCampo.equals("")) {
			dA725 = Double.parseDouble(sCampo);
		}

		double dA725A = 0;
		sCampo = motor.obtenerPartidaString("TMA");
		if (sCampo != null && !sCampo.equals("")) {
			dA725A = Double.parseDouble(sCampo);
		}

		String sTotInt;
		double dTotInt = 0.0;
		double dDifTilde = 0.0;
		// Three goods per person; the family unit holds six, the declarant's in slots 0-2 and the
		// spouse's in 3-5.
		iNumBienes = 3; // bienes de un solo declarante
		if (iDeclarante == 0)
			iNumBienes = 6; // declaracion conjunta
		int[] aTip = new int[iNumBienes];
		double[] aVrbg = new double[iNumBienes];
		double[] aPbg = new double[iNumBienes];
		double[] aIe = new double[iNumBienes];
		double[] dImputado = new double[iNumBienes];
		double[] dProporcion = new double[iNumBienes];

		// Declarant or spouse: TIP, VRBG, IE and the share PBGn with a D or C suffix come from the
		// current view, together with the rate TBGD or TBGC. CalculoDeduccionGen writes the share
		// and the rate.
		if (iDeclarante == 1 || iDeclarante == 2) {
			for (int i = 0; i < iNumBienes; i++) {
				aTip[i] = 0;
				sCampo = motor.obtenerPartidaString("TIP" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aTip[i] = Integer.parseInt(sCampo);
				}// fin si

				aVrbg[i] = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("VRBG" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aVrbg[i] = Double.parseDouble(sCampo);
				}

				aPbg[i] = 0;
				dCampo = 0;
				sCampo = "";

				sClave = "PBG" + (i + 1);

				if (iDeclarante == 1) {
					sClave = sClave + "D";
				} else {
					if (iDeclarante == 2) {
						sClave = sClave + "C";
					}
				}
				sCampo = motor.obtenerPartidaString(sClave);
				if (sCampo != null && !sCampo.equals("")) {
					aPbg[i] = Double.parseDouble(sCampo);
				}// fin si

				sCampo = "";
				sClave = "TBG";

				if (iDeclarante == 1) {
					sClave = sClave + "D";
				} else {
					if (iDeclarante == 2) {
						sClave = sClave + "C";
					}
				}

				sCampo = motor.obtenerPartidaString(sClave);
				if (sCampo != null && !sCampo.equals("")) {
					dCampo = Double.parseDouble(sCampo);
				}// fin si

				// -'Importe Integro por la titularidad de bienes
				aIe[i] = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("IE" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aIe[i] = Double.parseDouble(sCampo);
				}
				// 'Segun la regla de tres simple se averigua el importe
				// imputado a cada
				// 'bien sin superar el importe integro por la titularidad
				dImputado[i] = 0;
				dProporcion[i] = 0;
				// Only goods with TIP 1 impute anything. When the rounded share times the rate
				// fits within IE, the whole VRBG counts; otherwise VRBG is scaled by IE over that
				// product. Example: VRBG 1000, share 2000 and rate 10 give 200; with IE 150 the
				// imputed amount is 1000 * 0.75 = 750.
				if (aTip[i] == 1) {
					if (CalculosRenta.Redondea((aPbg[i] * dCampo / 100), 2) <= aIe[i]) {
						dImputado[i] = aVrbg[i];
					} else {
						dProporcion[i] = aIe[i] / (aPbg[i] * dCampo / 100);
						dImputado[i] = aVrbg[i] * dProporcion[i];
					}// fin si

				} else {
					dImputado[i] = 0;
				} // fin si
					// -Acumulamos el total de imputación en todos los bienes
				dTotInt = dTotInt + dImputado[i];

			} // next
		} else if (iDeclarante == 0) {
			// Declaración individual declarante
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			// Se obtienen los datos del declarante de cada bien
			for (int i = 0; i < 3; i++) {
				// Family unit: TIP, VRBG and IE come from the declarant for slots 0-2 and, when
				// present, from the spouse for slots 3-5. Without a spouse those slots keep TIP 0
				// and impute nothing.
				aTip[i] = 0;
				sCampo = motor.obtenerPartidaString("TIP" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aTip[i] = Integer.parseInt(sCampo);
				}// fin si

				aVrbg[i] = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("VRBG" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aVrbg[i] = Double.parseDouble(sCampo);
				}

				aIe[i] = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("IE" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aIe[i] = Double.parseDouble(sCampo);
				}

			}// fin bloque para
			// ¿Hay conyuge?
			if (Irpf2009.bConyuge) {
				// Declaración individual conyuge
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				for (int i = 0; i < 3; i++) {
					aTip[i + 3] = 0;
					sCampo = motor.obtenerPartidaString("TIP" + (i + 1));
					if (sCampo != null && !sCampo.equals("")) {
						aTip[i + 3] = Integer.parseInt(sCampo);
					}// fin si

					aVrbg[i + 3] = 0;
					sCampo = "";
					sCampo = motor.obtenerPartidaString("VRBG" + (i + 1));
					if (sCampo != null && !sCampo.equals("")) {
						aVrbg[i + 3] = Double.parseDouble(sCampo);
					}

					aIe[i + 3] = 0;
					sCampo = "";
					sCampo = motor.obtenerPartidaString("IE" + (i + 1));
					if (sCampo != null && !sCampo.equals("")) {
						aIe[i + 3] = Double.parseDouble(sCampo);
					}

				}// fin bloque para
			}// fin si
			// Cargamos ficha de la unidad familiar
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Se obtienen los datos de la unidad familiar de cada bien
			for (int i = 0; i < iNumBienes; i++) {
				// Shares PBG1O to PBG6O and the rate TBGO come from the family unit view, which is
				// also where T735 is written.
				aPbg[i] = 0;
				sCampo = motor.obtenerPartidaString("PBG" + (i + 1) + "O");
				if (sCampo != null && !sCampo.equals("")) {
					aPbg[i] = Double.parseDouble(sCampo);
				} // fin si

				dCampo = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("TBGO");
				if (sCampo != null && !sCampo.equals("")) {
					dCampo = Double.parseDouble(sCampo);
				} // fin si

				// /Según la regla de tres simple se averigua el importe
				// imputado a cada
				// bien sin superar el importe integro por la titularidad
				dImputado[i] = 0;
				dProporcion[i] = 0;
				if (aTip[i] == 1) {
					if (CalculosRenta.Redondea((aPbg[i] * dCampo / 100), 2) <= aIe[i]) {
						dImputado[i] = aVrbg[i];
					} else {
						dProporcion[i] = aIe[i] / (aPbg[i] * dCampo / 100);
						dImputado[i] = aVrbg[i] * dProporcion[i];
					} // fin si
				} else {
					dImputado[i] = 0;
				} // fin si
				dTotInt = dTotInt + dImputado[i];
			} // next
		}

		double tir = 0;
		// Example: a deductible sum of 5000 with TME 11.92 and TMA 6.50 gives 921.00, so T735 is
		// held at 400.
		if ((tsdns + ad + eti + eo > 0)
				|| (pat != 0)) {
			tir = 400.0;

			dAux = (ta + ga + cpa + camp + gravPat - dTotInt) * (dA725 + dA725A)
					/ 100;
			if (dAux < tir) {
				tir = (ta + ga + cpa + camp + gravPat - dTotInt)
						* (dA725 + dA725A) / 100;
			}// fin si
			// ¿Negativo?
			if (tir < 0) {
				tir = 0;
			}// fin si

		} // fin si

		motor.establecerPartida("T735", tir + "");
		return tir;

	} // fin funcion
	/**
	 * DobleImpInt (Wrapper de las dos funciones DobleImpIntBaseGeneral y
	 * DobleImpIntBaseAhorro) Calcula la deduccion por doble imposicion de
	 * intereses
	 */
	public static void DobleImpInt(int iNumDeclaracion) {
		// 'Inicializamos las variables: acumulaciones generales
		dT734GD = 0;
		// All six static sums are zeroed first so that views not recalculated (no spouse, not
		// joint) contribute 0. The two base methods must then run before the sums are written
		// below.
		dT734GC = 0;
		dT734GO = 0;
		// 'Acumulaciones de ahorro
		dT734ED = 0;
		dT734EC = 0;
		dT734EO = 0;
		DobleImpIntBaseGeneral(); // Llamada a la funcion
		DobleImpIntBaseAhorro(); // Llamada a la funcion
		Declarantes Declarante = null;
		try {
			Declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		double dTotal = 0;

		// The declarant's T734 is always written; the spouse's only with a spouse, the family
		// unit's only on a joint return. The view active on entry is reselected at the end.
		dTotal = dT734GD + dT734ED;
		motor.establecerPartida("T734", dTotal + "");

		if (Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			dTotal = dT734GC + dT734EC;
			motor.establecerPartida("T734", dTotal + "");
		} // fin si
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			dTotal = dT734GO + dT734EO;
			motor.establecerPartida("T734", dTotal + "");
		} // fin si
		FuncionesRenta.irDeclaracion2(Declarante);

	} // fin funcion




	/**
	 * Builds the general-base income VRBG and IE per good, writes VRBG1-3 and IE1-3 to the
	 * declarant and spouse views, and hands six-slot arrays to CalculoDeduccionGen to fill
	 * dT734GD, dT734GC and, on joint returns, dT734GO. VRBG is ORBG plus work income and business
	 * income, each less its share of reductions. Slots 0-2 hold the declarant's goods and 3-5 the
	 * spouse's. The view active on entry is reselected at the end.
	 */
	public static void DobleImpIntBaseGeneral() {	

			/* Declarante */
			double orbg[] = new double[6];
			double rtex[] = new double[6];
			double raee[] = new double[6];
			double iex[] = new double[6];
			
			long indiceActivoE1=0;
		    long indiceTopeE1=0;
		    long indiceE1=0;
		    long indiceUltimoE1=0;

		    double REDT= 0, REDPAL= 0, REDMO= 0, REDDTA= 0, T015= 0, T016= 0;
		    double T137=0, T138=0, T135=0, auxDouble=0, aux1=0, aux2=0, aux3=0;
		    
		    Declarantes der = null;
		     
		    try{
				der = FuncionesRenta.cualDeclaracion();
			}catch(Exception e){
				e.printStackTrace();
			}

			IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
			T015=0;T016=0;
			
			if (motorDeclarante.obtenerPartidaString("T015")!=null && !(motorDeclarante.obtenerPartidaString("T015").equals("")))
				T015+=Double.parseDouble(motorDeclarante.obtenerPartidaString("T015") + "");
			
			if (motorDeclarante.obtenerPartidaString("T016")!=null && !(motorDeclarante.obtenerPartidaString("T016").equals("")))
				T016+=Double.parseDouble(motorDeclarante.obtenerPartidaString("T016") + "");
			
			REDT = 0;REDPAL = 0;REDMO = 0;REDDTA = 0;
			
			if ((motorDeclarante.obtenerPartidaString("REDT")!=null) && !(motorDeclarante.obtenerPartidaString("REDT").equals("")))
				REDT += Double.parseDouble(motorDeclarante.obtenerPartidaString("REDT") + "");
			
			if ((motorDeclarante.obtenerPartidaString("REDPAL")!=null) && !(motorDeclarante.obtenerPartidaString("REDPAL").equals("")))
				REDPAL += Double.parseDouble(motorDeclarante.obtenerPartidaString("REDPAL") + "");
			
			if ((motorDeclarante.obtenerPartidaString("REDMO")!=null) && !(motorDeclarante.obtenerPartidaString("REDMO").equals("")))
				REDMO += Double.parseDouble(motorDeclarante.obtenerPartidaString("REDMO") + "");
			
			if ((motorDeclarante.obtenerPartidaString("REDDTA")!=null) && !(motorDeclarante.obtenerPartidaString("REDDTA").equals("")))
				REDDTA += Double.parseDouble(motorDeclarante.obtenerPartidaString("REDDTA") + "");
			
					
			T135=0;
			
					// Sums T135 over all E1REGESTDIR records of the declarant, then restores the
					// active record.
					indiceTopeE1=0;
					indiceActivoE1=motorDeclarante.obtenerClaveActiva("E1REGESTDIR/DATO");
					indiceE1=motorDeclarante.moveFirst("E1REGESTDIR/DATO");			
					indiceUltimoE1=motorDeclarante.recordCount("E1REGESTDIR/DATO");
					
					// Bucle para cada una de los segmentos 
					while (indiceTopeE1!=indiceE1){
						
						if (motorDeclarante.obtenerPartidaString("T135").equals("")) {
							T135 += Double.parseDouble("0");
						} else {
							T135 += Double.parseDouble(motorDeclarante.obtenerPartidaString("T135") + "");
						}
						
						indiceTopeE1=indiceE1;
						if (indiceUltimoE1==indiceTopeE1)
							break;
						
						indiceE1=motorDeclarante.moveNext("E1REGESTDIR/DATO");
					}
					motorDeclarante.move("E1REGESTDIR/DATO",indiceActivoE1);
								
			T137=0;
			if ((motorDeclarante.obtenerPartidaString("T137")!=null) && !(motorDeclarante.obtenerPartidaString("T137").equals("")))
				T137 += Double.parseDouble(motorDeclarante.obtenerPartidaString("T137") + "");
			
			T138=0;
			if ((motorDeclarante.obtenerPartidaString("T138")!=null) && !(motorDeclarante.obtenerPartidaString("T138").equals("")))
				T138 += Double.parseDouble(motorDeclarante.obtenerPartidaString("T138") + "");
			
			// The four input arrays start at 0; slots 3-5 are filled only in the spouse pass.
			for (int i = 0; i < 6; i++)
				rtex[i] = 0;

			for (int i = 0; i < 6; i++)
				raee[i] = 0;

			for (int i = 0; i < 6; i++)
				orbg[i] = 0;

			for (int i = 0; i < 6; i++)
				iex[i] = 0;

			String fuente = "";
			
			aux1 = 0;
			fuente = motorDeclarante.obtenerPartidaString("VRBE1");
			if (fuente != null && (!fuente.equals("")))
				aux1 = Double.parseDouble(fuente.toString());

			// A good whose VRBE item is non-zero contributes nothing here; only goods with VRBE
			// empty or 0 read their RTEX, RAEE, ORBG and IEXG parts.
			if (aux1 == 0)
			{
				if ((motorDeclarante.obtenerPartidaString("RTEXVRBG1")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RTEXVRBG1").equals("")))
					rtex[0] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RTEXVRBG1") + "");
				if ((motorDeclarante.obtenerPartidaString("RAEEXVRBG1")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RAEEXVRBG1").equals("")))
					raee[0] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RAEEXVRBG1") + "");
				if ((motorDeclarante.obtenerPartidaString("ORBGEXVRBG1")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"ORBGEXVRBG1").equals("")))
					orbg[0] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("ORBGEXVRBG1") + "");
				if ((motorDeclarante.obtenerPartidaString("IEXGVRBG1")!=null)
						&& !(motorDeclarante.obtenerPartidaString("IEXGVRBG1")
								.equals("")))
					iex[0] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("IEXGVRBG1") + "");
			}

			fuente = "";
			aux2 = 0;
			fuente = motorDeclarante.obtenerPartidaString("VRBE2");
			if (fuente != null && (!fuente.equals("")))
				aux2 = Double.parseDouble(fuente.toString());
			if (aux2 == 0)
			{
				if ((motorDeclarante.obtenerPartidaString("RTEXVRBG2")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RTEXVRBG2").equals("")))
					rtex[1] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RTEXVRBG2") + "");
				if ((motorDeclarante.obtenerPartidaString("RAEEXVRBG2")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RAEEXVRBG2").equals("")))
					raee[1] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RAEEXVRBG2") + "");
				if ((motorDeclarante.obtenerPartidaString("ORBGEXVRBG2")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"ORBGEXVRBG2").equals("")))
					orbg[1] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("ORBGEXVRBG2") + "");
				if ((motorDeclarante.obtenerPartidaString("IEXGVRBG2")!=null)
						&& !(motorDeclarante.obtenerPartidaString("IEXGVRBG2")
								.equals("")))
					iex[1] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("IEXGVRBG2") + "");
			}

			fuente = "";
			aux3 = 0;
			fuente = motorDeclarante.obtenerPartidaString("VRBE3");
			if (fuente != null && (!fuente.equals("")))
				aux3 = Double.parseDouble(fuente.toString());
			if (aux3 == 0)
			{
				if ((motorDeclarante.obtenerPartidaString("RTEXVRBG3")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RTEXVRBG3").equals("")))
					rtex[2] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RTEXVRBG3") + "");
				if ((motorDeclarante.obtenerPartidaString("RAEEXVRBG3")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RAEEXVRBG3").equals("")))
					raee[2] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RAEEXVRBG3") + "");
				if ((motorDeclarante.obtenerPartidaString("ORBGEXVRBG3")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"ORBGEXVRBG3").equals("")))
					orbg[2] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("ORBGEXVRBG3") + "");
				if ((motorDeclarante.obtenerPartidaString("IEXGVRBG3")!=null)
						&& !(motorDeclarante.obtenerPartidaString("IEXGVRBG3")
								.equals("")))
					iex[2] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("IEXGVRBG3") + "");
			}
			
			
			// DED_D is used only in the joint pass further down.
			auxDouble = 0;
			if ((motorDeclarante.obtenerPartidaString("DED_D") != null)
					&& !(motorDeclarante.obtenerPartidaString("DED_D").equals("")))
				auxDouble += Double.parseDouble(motorDeclarante.obtenerPartidaString("DED_D") + "");

			double VRBG[] = new double[6];
			for (int i = 0; i < 6; i++)
				VRBG[i] = 0;
			
			double IE[] = new double[6];
			for (int i = 0; i < 6; i++)
				IE[i] = 0;
			
			double auxR = 0;
			double aux4 = 0;
			double auxIT = 0;
			double auxIN = 0;
			double aux8 = 0;

			// la parte de la declaración
			for (int i = 0; i < 3; i++) {
				// Work part: auxR is the total reductions REDT + REDPAL + REDMO + REDDTA scaled by
				// rtex over T015 - T016, capped at the total. Example: reductions 2000, rtex 5000
				// and T015 - T016 of 10000 give 1000, leaving 4000.
				if (T015 - T016 > 0) {
					auxR = CalculosRenta.Redondea(((REDT + REDPAL + REDMO + REDDTA) * rtex[i])/ (T015 - T016), 2);
					if (auxR > (REDT + REDPAL + REDMO + REDDTA))
						auxR = (REDT + REDPAL + REDMO + REDDTA);
				}

				// Net work part floored at 0.
				if ((rtex[i] - auxR) < 0) {
					aux4 = 0;
				} else {
					aux4 = rtex[i] - auxR;
				}
				
				// Business part: auxIT is T137 scaled by raee over T135 and capped at T137; auxIN
				// is T138 scaled the same way and capped at T135 - T137.
				if (T135 > 0) {
					auxIT = CalculosRenta.Redondea(T137 * raee[i] / T135, 2);
					if (auxIT > T137)
						auxIT = T137;
				}

				if ((T135 - T137) > 0) {
					auxIN = (T138 * raee[i]) / T135;
					if (auxIN > (T135 - T137))
						auxIN = (T135 - T137);
				}

				// Net business part floored at 0.
				if ((raee[i] - auxIT - auxIN) < 0) {
					aux8 = 0;
				} else {
					aux8 = raee[i] - auxIT - auxIN;
				}

				VRBG[i] = orbg[i] + aux4 + aux8;
				IE[i] = iex[i];
				
				// VRBG is set through partidaModificada and IE through establecerPartida, in the
				// declarant view.
				motorDeclarante.partidaModificada("VRBG" + (i + 1), VRBG[i] + "");
				motorDeclarante.establecerPartida("IE" + (i + 1),	IE[i] + "");
			}

			dT734GD = CalculoDeduccionGen(VRBG, IE);

			/** ************ PARTE CONYUGE **************** */
			double T135_c=0, auxR_c=0, aux4_c=0;
			double auxIT_c=0, auxIN_c=0, aux8_c=0;
			double auxDouble_c=0, VRBG_c[]=new double[6], IE_c[]=new double[6];
			double REDT_c=0, REDPAL_c=0, REDMO_c=0, REDDTA_c=0;
			double T015_c=0, T016_c=0, T138_c=0, T137_c=0;
			double aux1_c=0, aux2_c=0, aux3_c=0;


			// Spouse pass: the same steps with the spouse's items fill slots 3-5 and write
			// VRBG1-3/IE1-3 to the spouse view, with slot i mapped to good i - 2.
			if (Irpf2009.bConyuge) {
				
				IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				T015_c=0;T016_c=0;

				if (motorConyuge.obtenerPartidaString("T015")!=null && !(motorConyuge.obtenerPartidaString("T015").equals("")))
					T015_c+=Double.parseDouble(motorConyuge.obtenerPartidaString("T015") + "");
				
				if (motorConyuge.obtenerPartidaString("T016")!=null && !(motorConyuge.obtenerPartidaString("T016").equals("")))
					T016_c+=Double.parseDouble(motorConyuge.obtenerPartidaString("T016") + "");
				
				REDT_c = 0;REDPAL_c = 0;REDMO_c = 0;REDDTA_c = 0;
				
				if ((motorConyuge.obtenerPartidaString("REDT")!=null) && !(motorConyuge.obtenerPartidaString("REDT").equals("")))
					REDT_c += Double.parseDouble(motorConyuge.obtenerPartidaString("REDT") + "");
				
				if ((motorConyuge.obtenerPartidaString("REDPAL")!=null) && !(motorConyuge.obtenerPartidaString("REDPAL").equals("")))
					REDPAL_c += Double.parseDouble(motorConyuge.obtenerPartidaString("REDPAL") + "");
				
				if ((motorConyuge.obtenerPartidaString("REDMO")!=null) && !(motorConyuge.obtenerPartidaString("REDMO").equals("")))
					REDMO_c += Double.parseDouble(motorConyuge.obtenerPartidaString("REDMO") + "");
				
				if ((motorConyuge.obtenerPartidaString("REDDTA")!=null) && !(motorConyuge.obtenerPartidaString("REDDTA").equals("")))
					REDDTA_c += Double.parseDouble(motorConyuge.obtenerPartidaString("REDDTA") + "");
				
				T135_c=0;

				indiceTopeE1=0;
				indiceActivoE1=motorConyuge.obtenerClaveActiva("E1REGESTDIR/DATO");
				indiceE1=motorConyuge.moveFirst("E1REGESTDIR/DATO");			
				indiceUltimoE1=motorConyuge.recordCount("E1REGESTDIR/DATO");
				
				// Bucle para cada una de los segmentos 
				while (indiceTopeE1!=indiceE1){
					
					if (motorConyuge.obtenerPartidaString("T135").equals("")) {
						T135_c += Double.parseDouble("0");
					} else {
						T135_c += Double.parseDouble(motorConyuge.obtenerPartidaString("T135") + "");
					}
					
					indiceTopeE1=indiceE1;
					if (indiceUltimoE1==indiceTopeE1)
						break;
					
					indiceE1=motorConyuge.moveNext("E1REGESTDIR/DATO");
				}
				motorConyuge.move("E1REGESTDIR/DATO",indiceActivoE1);

				T137_c=0;
				if ((motorConyuge.obtenerPartidaString("T137")!=null) && !(motorConyuge.obtenerPartidaString("T137").equals("")))
					T137_c += Double.parseDouble(motorConyuge.obtenerPartidaString("T137") + "");
				
				if ((motorConyuge.obtenerPartidaString("T138")!=null) && !(motorConyuge.obtenerPartidaString("T138").equals("")))
					T138_c += Double.parseDouble(motorConyuge.obtenerPartidaString("T138") + "");

				fuente = "";
				aux1_c = 0;
				fuente = motorConyuge.obtenerPartidaString("VRBE1");
				if (fuente != null && (!fuente.equals("")))
					aux1_c = Double.parseDouble(fuente.toString());
				
				if (aux1_c == 0)
				{
					if ((motorConyuge.obtenerPartidaString("RTEXVRBG1")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RTEXVRBG1").equals("")))
						rtex[3] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RTEXVRBG1") + "");
					if ((motorConyuge.obtenerPartidaString("RAEEXVRBG1")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RAEEXVRBG1").equals("")))
						raee[3] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RAEEXVRBG1") + "");
					if ((motorConyuge.obtenerPartidaString("ORBGEXVRBG1")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"ORBGEXVRBG1").equals("")))
						orbg[3] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("ORBGEXVRBG1") + "");
					if ((motorConyuge.obtenerPartidaString("IEXGVRBG1")!=null)
							&& !(motorConyuge.obtenerPartidaString("IEXGVRBG1")
									.equals("")))
						iex[3] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("IEXGVRBG1") + "");
				}

				fuente = "";
				aux2_c = 0;
				fuente = motorConyuge.obtenerPartidaString("VRBE2");
				if (fuente != null && (!fuente.equals("")))
					aux2_c = Double.parseDouble(fuente.toString());
				if (aux2_c == 0)
				{
					if ((motorConyuge.obtenerPartidaString("RTEXVRBG2")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RTEXVRBG2").equals("")))
						rtex[4] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RTEXVRBG2") + "");
					if ((motorConyuge.obtenerPartidaString("RAEEXVRBG2")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RAEEXVRBG2").equals("")))
						raee[4] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RAEEXVRBG2") + "");
					if ((motorConyuge.obtenerPartidaString("ORBGEXVRBG2")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"ORBGEXVRBG2").equals("")))
						orbg[4] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("ORBGEXVRBG2") + "");
					if ((motorConyuge.obtenerPartidaString("IEXGVRBG2")!=null)
							&& !(motorConyuge.obtenerPartidaString("IEXGVRBG2")
									.equals("")))
						iex[4] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("IEXGVRBG2") + "");
				}

				fuente = "";
				aux3_c = 0;
				fuente = motorConyuge.obtenerPartidaString("VRBE3");
				if (fuente != null && (!fuente.equals("")))
					aux3_c = Double.parseDouble(fuente.toString());
				if (aux3_c == 0)
				{
					if ((motorConyuge.obtenerPartidaString("RTEXVRBG3")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RTEXVRBG3").equals("")))
						rtex[5] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RTEXVRBG3") + "");
					if ((motorConyuge.obtenerPartidaString("RAEEXVRBG3")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RAEEXVRBG3").equals("")))
						raee[5] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RAEEXVRBG3") + "");
					if ((motorConyuge.obtenerPartidaString("ORBGEXVRBG3")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"ORBGEXVRBG3").equals("")))
						orbg[5] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("ORBGEXVRBG3") + "");
					if ((motorConyuge.obtenerPartidaString("IEXGVRBG3")!=null)
							&& !(motorConyuge.obtenerPartidaString("IEXGVRBG3")
									.equals("")))
						iex[5] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("IEXGVRBG3") + "");
				}
				
				// DED_C is used only in the joint pass further down.
				auxDouble_c = 0;
				if ((motorConyuge.obtenerPartidaString("DED_C") != null)
						&& !(motorConyuge.obtenerPartidaString("DED_C").equals(""))) {
					auxDouble_c += Double.parseDouble(motorConyuge
							.obtenerPartidaString("DED_C") + "");
				}

				auxR_c = 0;
				aux2_c = 0;
				auxIT_c = 0;
				auxIN_c = 0;
				aux3_c = 0;

				for (int i = 0; i < 6; i++)
					VRBG_c[i] = 0;
				for (int i = 0; i < 6; i++)
					IE_c[i] = 0;

				// la parte de la declaración
				for (int i = 3; i < 6; i++) {
					if (T015_c - T016_c > 0) {
						auxR_c = CalculosRenta.Redondea(((REDT_c + REDPAL_c + REDMO_c + REDDTA_c) * rtex[i]) / (T015_c - T016_c), 2);
						if (auxR_c > (REDT_c + REDPAL_c + REDMO_c + REDDTA_c))
							auxR_c = (REDT_c + REDPAL_c + REDMO_c + REDDTA_c);
					}

					if ((rtex[i] - auxR_c) < 0) {
						aux4_c = 0;
					} else {
						aux4_c = rtex[i] - auxR_c;
					}

					if (T135_c > 0) {
						auxIT_c = CalculosRenta.Redondea((T137_c * raee[i]) / T135_c, 2);
						if (auxIT_c > T137_c)
							auxIT_c = T137_c;
					}

					if ((T135_c - T137_c) > 0) {
						auxIN_c = (T138_c * raee[i]) / T135_c;
						if (auxIN_c > (T135_c - T137_c))
							auxIN_c = (T135_c - T137_c);
					}

					if ((raee[i] - auxIT_c - auxIN_c) < 0) {
						aux8_c = 0;
					} else {
						aux8_c = raee[i] - auxIT_c - auxIN_c;
					}

					VRBG_c[i] = orbg[i] + aux4_c + aux8_c;
					IE_c[i] = iex[i];
					
					motorConyuge.partidaModificada("VRBG" + (i - 2), VRBG_c[i] + "");
					motorConyuge.establecerPartida("IE" + (i - 2), IE_c[i] + "");
				}

				dT734GC = CalculoDeduccionGen(VRBG_c, IE_c);
			}

		// Joint return: the reductions, T015/T016 and T138 come from the family unit view and are
		// applied to all six slots. Each member's business part uses a share of the family T137 in
		// proportion to that member's T135 over the positive T136 items.
		if (Irpf2009.bConjunta) {
			IMotor motorUnidadFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			T015=0;T016=0;

			if (motorUnidadFamiliar.obtenerPartidaString("T015")!=null && !(motorUnidadFamiliar.obtenerPartidaString("T015").equals("")))
				T015+=Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T015") + "");
			
			if (motorUnidadFamiliar.obtenerPartidaString("T016")!=null && !(motorUnidadFamiliar.obtenerPartidaString("T016").equals("")))
				T016+=Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T016") + "");

			REDT = 0;REDPAL = 0;REDMO = 0;REDDTA = 0;
			
			if ((motorUnidadFamiliar.obtenerPartidaString("REDT")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("REDT").equals("")))
				REDT += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("REDT") + "");

			if ((motorUnidadFamiliar.obtenerPartidaString("REDPAL")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("REDPAL").equals("")))
				REDPAL += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("REDPAL") + "");
			
			if ((motorUnidadFamiliar.obtenerPartidaString("REDMO")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("REDMO").equals("")))
				REDMO += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("REDMO") + "");
			
			if ((motorUnidadFamiliar.obtenerPartidaString("REDDTA")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("REDDTA").equals("")))
				REDDTA += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("REDDTA") + "");

			T138=0;
			if ((motorUnidadFamiliar.obtenerPartidaString("T138")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("T138").equals("")))
				T138 += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T138") + "");

			
			//de la T136 hay que sacar la parte correspondiente al declarante y a cada conyuge
			double dRVTI=0; 
			double dAuxDeclarante=0;
			double dAuxConyuge=0;
			double T135_uf=0;
			
			T135_uf=0;
					
					indiceTopeE1=0;
					motorUnidadFamiliar.obtenerClaveActiva("E1REGESTDIR/DATO");
					indiceE1=motorUnidadFamiliar.moveFirst("E1REGESTDIR/DATO");			
					indiceUltimoE1=motorUnidadFamiliar.recordCount("E1REGESTDIR/DATO");
					
					// Bucle para cada una de los segmentos 
					while (indiceTopeE1!=indiceE1){
						
						if (motorUnidadFamiliar.obtenerPartidaString("T135").equals("")) {
							T135_uf += Double.parseDouble("0");
						} else {
							T135_uf += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T135") + "");
						}
						
						indiceTopeE1=indiceE1;
						if (indiceUltimoE1==indiceTopeE1)
							break;
						
						indiceE1=motorUnidadFamiliar.moveNext("E1REGESTDIR/DATO");
					}

			T137=0;
			if ((motorUnidadFamiliar.obtenerPartidaString("T137")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("T137").equals("")))
				T137 += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T137") + "");

			aux1 = 0;
			aux2 = 0;
			aux3 = 0;
			aux4 = 0;

			if (motorUnidadFamiliar.obtenerPartidaString("T136_D") != null
					&& !(motorUnidadFamiliar.obtenerPartidaString("T136_D")
							.equals("")))
				aux1 = Double.parseDouble(motorUnidadFamiliar
						.obtenerPartidaString("T136_D") + "");

			if (motorUnidadFamiliar.obtenerPartidaString("T136_C") != null
					&& !(motorUnidadFamiliar.obtenerPartidaString("T136_C")
							.equals("")))
				aux2 = Double.parseDouble(motorUnidadFamiliar
						.obtenerPartidaString("T136_C") + "");

			if (motorUnidadFamiliar.obtenerPartidaString("T136_H1") != null
					&& !(motorUnidadFamiliar.obtenerPartidaString("T136_H1")
							.equals("")))
				aux3 = Double.parseDouble(motorUnidadFamiliar
						.obtenerPartidaString("T136_H1") + "");

			if (motorUnidadFamiliar.obtenerPartidaString("T136_H2") != null
					&& !(motorUnidadFamiliar.obtenerPartidaString("T136_H2")
							.equals("")))
				aux4 = Double.parseDouble(motorUnidadFamiliar
						.obtenerPartidaString("T136_H2") + "");

			// dRVTI adds only the positive T136_D, T136_C, T136_H1 and T136_H2 values.
			dRVTI = 0;
			if (aux1 > 0)
				dRVTI += aux1;
			if (aux2 > 0)
				dRVTI += aux2;
			if (aux3 > 0)
				dRVTI += aux3;
			if (aux4 > 0)
				dRVTI += aux4;

			dAuxDeclarante = 0;
			dAuxConyuge = 0;
			// dAuxDeclarante is T137 * the declarant's T135 / dRVTI, rounded, capped at T135 and
			// floored at 0; dAuxConyuge does the same with the spouse's T135. Example: family T137
			// 600, declarant T135 2000 and dRVTI 3000 give 400.
			if (dRVTI != 0)
				dAuxDeclarante = CalculosRenta.Redondea((T137 * T135) / dRVTI, 2);
			if (dAuxDeclarante > T135)
				dAuxDeclarante = T135;
			if (dAuxDeclarante < 0)
				dAuxDeclarante = 0;
			if (dRVTI != 0)
				dAuxConyuge = CalculosRenta.Redondea((T137 * T135_c) / dRVTI, 2);
			if (dAuxConyuge > T135_c)
				dAuxConyuge = T135_c;
			if (dAuxConyuge < 0)
				dAuxConyuge = 0;
			// la parte de la declaración
						
			double apetextoUF[] = new double[6];
			for (int i = 0; i < 6; i++)
				apetextoUF[i] = 0;

			double apeuoUF[] = new double[6];
			for (int i = 0; i < 6; i++)
				apeuoUF[i] = 0;
			
			auxR=0;
			auxIT = 0;
			auxIN = 0;
			aux8 = 0;
			aux4 = 0;

			for (int i = 0; i < 6; i++) {
				if (T015 - T016 > 0) {
					auxR = CalculosRenta.Redondea(((REDT + REDPAL + REDMO + REDDTA) * rtex[i])/ (T015 - T016), 2);
					if (auxR > (REDT + REDPAL + REDMO + REDDTA))
						auxR = (REDT + REDPAL + REDMO + REDDTA);
				}

				if ((rtex[i] - auxR) < 0) {
					aux4 = 0;
				} else {
					aux4 = rtex[i] - auxR;
				}

				// Slots 0-2 use the declarant's T135, share and DED_D; slots 3-5 the spouse's. In
				// this pass the second deduction scales DED rather than T138.
				if (i < 3) {
					if (T135 > 0) {
						auxIT = CalculosRenta.Redondea((dAuxDeclarante * raee[i]) / T135, 2);
						if (auxIT > dAuxDeclarante)
							auxIT = dAuxDeclarante;
					}

					if ((T135 - dAuxDeclarante) > 0) {
						auxIN = CalculosRenta.Redondea((auxDouble * raee[i]) / T135, 2);
						if (auxIN > (T135 - dAuxDeclarante))
							auxIN = (T135 - dAuxDeclarante);
					}
				} else {
					if (T135_c > 0) {
						auxIT = CalculosRenta.Redondea((dAuxConyuge * raee[i])/ T135_c, 2);
						if (auxIT > dAuxConyuge)
							auxIT = dAuxConyuge;
					}

					if ((T135_c - dAuxConyuge) > 0) {
						auxIN = CalculosRenta.Redondea((auxDouble_c * raee[i]) / T135_c, 2);
						if (auxIN > (T135_c - dAuxConyuge))
							auxIN = T135_c - dAuxConyuge;
					}
				}

				if ((raee[i] - auxIT - auxIN) < 0) {
					aux8 = 0;
				} else {
					aux8 = raee[i] - auxIT - auxIN;
				}

				apetextoUF[i] = orbg[i] + aux4 + aux8;
				apeuoUF[i] = iex[i];
			}

			// The joint arrays go to CalculoDeduccionGen while the family unit is the selected
			// view.
			dT734GO = CalculoDeduccionGen(apetextoUF, apeuoUF);
		}
    	
    	FuncionesRenta.irDeclaracion2(der);
	}	


	/**
	 * Returns (CIGEST + CIGAUT) / (CINTEST + CINTAUT) for the current declaration, or 0 when the
	 * denominator is 0; only those four items enter the result. Example: 2400 over 3000 gives 0.8.
	 */
	public static double CalculoPCG() {
		Declarantes quien = null;
		
		try {
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		
        double pcg = 0;
        double cigest = 0;// Cuota Íntegra General. Estatal no residente.
        double cigaut = 0;// Cuota Íntegra General.  Autonómica.
        double cieest = 0;// Cuota Íntegra del Ahorro. Estatal no residente.
        double cieaut = 0;// Cuota Íntegra del Ahorro. Autonómica.
        double cintest = 0;// Cuota íntegra General sin incremento de mínimo por descendientes
        double cintaut = 0;
        double cliqest = 0;// Cuota Líquida General o Estatal no residente.
        double cliqaut = 0;
        double blggrav = 0;// Base liquidable general gravada
        double blahoj = 0;// Base liquidable del Ahorro sin GF.
        
        IMotor motorRenta = FuncionesRenta.irDeclaracion2(quien);
        
        String partida = "";
        double valor = 0.;
        
    	partida  = "CIGEST";
    	valor = 0.0 ;
    	String SCIGEST = motorRenta.obtenerPartidaString(partida);
    	if (SCIGEST != null && !SCIGEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIGEST);

        cigest += valor;
        
    	partida  = "CIGAUT";
    	valor = 0.0 ;
    	String SCIGAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCIGAUT != null && !SCIGAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIGAUT);

        cigaut += valor;
        
    	partida  = "CIEEST";
    	valor = 0.0 ;
    	String SCIEEST = motorRenta.obtenerPartidaString(partida);
    	if (SCIEEST != null && !SCIEEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIEEST);

        cieest += valor;
        
    	partida  = "CIEAUT";
    	valor = 0.0 ;
    	String SCIEAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCIEAUT != null && !SCIEAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIEAUT);

        cieaut += valor;
        
    	partida  = "CINTEST";
    	valor = 0.0 ;
    	String SCINTEST = motorRenta.obtenerPartidaString(partida);
    	if (SCINTEST != null && !SCINTEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCINTEST);

        cintest += valor;
        
    	partida  = "CINTAUT";
    	valor = 0. ;
    	String SCINTAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCINTAUT != null && !SCINTAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCINTAUT);

        cintaut += valor;
        
    	partida  = "CLIQEST";
    	valor = 0. ;
    	String SCLIQEST = motorRenta.obtenerPartidaString(partida);
    	if (SCLIQEST != null && !SCLIQEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCLIQEST);

        cliqest += valor;
        
    	partida  = "CLIQAUT";
    	valor = 0. ;
    	String SCLIQAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCLIQAUT != null && !SCLIQAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCLIQAUT);

        cliqaut += valor;
        
    	partida  = "BLGGRAV";
    	valor = 0. ;
    	String SBLGGRAV = motorRenta.obtenerPartidaString(partida);
    	if (SBLGGRAV != null && !SBLGGRAV.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SBLGGRAV);

        blggrav += valor;
        
    	partida  = "BLAHOJ";
    	valor = 0. ;
    	String SBLAHOJ = motorRenta.obtenerPartidaString(partida);
    	if (SBLAHOJ != null && !SBLAHOJ.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SBLAHOJ);

        blahoj += valor;
        
        if ((cintest+cintaut) != 0) pcg = (cigest+cigaut)/(cintest+cintaut);

        return pcg;
	}
		
	/**
	 * Limits the general-base deduction for six goods of the current view. pcg is the liquid quota
	 * times the general share of the total quota, over BLGGRAV, truncated to four decimals. Each
	 * good's base share is mintGene * BLGGRAV / RentasPositivas, rounded and held within 0 and
	 * BLGGRAV; its deduction is share * pcg, capped by Dmaxg. The sum is capped at the liquid
	 * quota times the unrounded general share. Writes the PBG and TBG items and returns the capped
	 * sum.
	 */
	public static double CalculoDeduccionGen(double[] mintGene, double[] Dmaxg) {
		
		Declarantes quien = null;
		try {
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception e){
			e.printStackTrace();
		}

        double blggrav = 0;
        double pcg = 0;
        double pcgSinRedondear = 0;
        double cigest = 0;// Cuota Íntegra General. Estatal no residente.
        double cigaut = 0;// Cuota Íntegra General.  Autonómica.
        double cintest = 0;// Cuota íntegra General sin incremento de mínimo por descendientes
        double cintaut = 0;
        double cliq = 0;// Cuota líquida general
        double pbg[] = {0,0,0,0,0,0};
        double wbg[] = {0,0,0,0,0,0};
        double mbg[] = {0,0,0,0,0,0};
        double total = 0;

        IMotor motorRenta = FuncionesRenta.irDeclaracion2(quien);
        double rentasPositivas = CalculosRenta.RentasPositivas();

        String partida = "";
        double valor = 0.;
        
    	partida  = "BLGGRAV";
    	valor = 0.0 ;
    	String SBLGGRAV = motorRenta.obtenerPartidaString(partida);
    	if (SBLGGRAV != null && !SBLGGRAV.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SBLGGRAV);

        blggrav += valor;
        
    	partida  = "CIGEST";
    	valor = 0. ;
    	String SCIGEST = motorRenta.obtenerPartidaString(partida);
    	if (SCIGEST != null && !SCIGEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIGEST);

        cigest += valor;
        
    	partida  = "CIGAUT";
    	valor = 0. ;
    	String SCIGAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCIGAUT != null && !SCIGAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIGAUT);

        cigaut += valor;
        
    	partida  = "CINTEST";
    	valor = 0.0 ;
    	String SCINTEST = motorRenta.obtenerPartidaString(partida);
    	if (SCINTEST != null && !SCINTEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCINTEST);

        cintest += valor;
        
    	partida  = "CINTAUT";
    	valor = 0.0 ;
    	String SCINTAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCINTAUT != null && !SCINTAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCINTAUT);

        cintaut += valor;
        
        // With no total quota the rate is 0, and so is every deduction and the overall cap.
        if((cintest + cintaut) == 0){
            pcgSinRedondear = 0;
            pcg = 0.;
        }else{
        	pcgSinRedondear = (cigest + cigaut) / (cintest + cintaut);
        	cliq = 0;
        	partida  = "CLIQEST";
        	valor = 0. ;
        	String SCLIQEST = motorRenta.obtenerPartidaString(partida);
        	if (SCLIQEST != null && !SCLIQEST.equalsIgnoreCase(""))
        		valor = Double.parseDouble(SCLIQEST);

	        cliq += valor;
	        
        	partida  = "CLIQAUT";
        	valor = 0. ;
        	String SCLIQAUT = motorRenta.obtenerPartidaString(partida);
        	if (SCLIQAUT != null && !SCLIQAUT.equalsIgnoreCase(""))
        		valor = Double.parseDouble(SCLIQAUT);

	        cliq += valor;
	        
            // Liquid quota floored at 0.
            if((cliq) < 0) cliq = 0;

            // With no positive general base the rate is 0.
            if(blggrav <= 0){
                pcg = 0;
            }else{
                // Tipo medio truncado a 4 decimales
                pcg = CalculosRenta.Trunca((cliq * pcgSinRedondear)/blggrav,4);
            }
        }
        
  		total = 0;
  		double totalDos = 0;
    	double result = 0;
    	double result2 = 0;

        for (int i=0;i<6;i++){
		
	        // With no positive income every share is 0.
	        if(rentasPositivas <= 0){
	        	pbg[i]=0;
	        }else{
	        	// Example: mintGene 5000, BLGGRAV 20000 and RentasPositivas 25000 give a share of
	        	// 4000; with pcg 0.1 the deduction is 400 unless Dmaxg is lower.
	        	pbg[i] = CalculosRenta.Redondea((mintGene[i]*blggrav)/rentasPositivas,2);//Base liquidable general correspondiente a la renta positiva
	        	pbg[i] = pbg[i] > blggrav ? blggrav : pbg[i];
	  	        pbg[i] = pbg[i] < 0 ? 0 : pbg[i];
	        }
	        // The declarant keeps slots 0-2 as PBG1D-PBG3D, the spouse slots 3-5 as PBG1C-PBG3C,
	        // the family unit all six as PBG1O-PBG6O.
	        if (quien.equals(Declarantes.Declarante) && i<3)
	        	motorRenta.establecerPartida("PBG" + (i+1) + "D" , pbg[i] + "");
	        if (quien.equals(Declarantes.Conyuge) && i>=3)
	        	motorRenta.establecerPartida("PBG" + (i-2) + "C" , pbg[i] + "");
	        if (quien.equals(Declarantes.Unidad_familiar))
	        	motorRenta.establecerPartida("PBG" + (i+1) + "O" , pbg[i] + "");
	        wbg[i] = CalculosRenta.Redondea(pbg[i]*pcg,2);
	        mbg[i] = wbg[i] > Dmaxg[i] ? Dmaxg[i]:wbg[i];
	        
	      	result = mbg[i];
	        total += result;
		}
		
        // Overall cap uses the unrounded general share: liquid quota 3000 and share 0.8 give 2400.
        totalDos = CalculosRenta.Redondea(cliq*pcgSinRedondear,2);
        result2 = total > totalDos ? totalDos : total;
		
        // TBG items are stored in percent, so pcg 0.1 becomes 10.
        if (quien.equals(Declarantes.Declarante))
        	motorRenta.establecerPartida("TBGD" ,(pcg*100)+ "");
        if (quien.equals(Declarantes.Conyuge))
        	motorRenta.establecerPartida("TBGC" ,(pcg*100) + "");
        if (quien.equals(Declarantes.Unidad_familiar))
        	motorRenta.establecerPartida("TBGO" ,(pcg*100) + "");

        return result2;
        }
		



  /**
   * Savings-base counterpart of DobleImpIntBaseGeneral. Per good, VRBE is other savings income +
   * dividends - expenses - a slice of 1500 in proportion to the dividends, floored at 0. It writes
   * VRBE1-3 and IE1-3 to the declarant and spouse views and passes the arrays to
   * CalculoDeduccionAh for dT734ED, dT734EC and, on joint returns, dT734EO. Child declarations
   * only add to the combined bases of the joint pass. The view active on entry is reselected at
   * the end.
   */
  public static void DobleImpIntBaseAhorro() {
    Declarantes oldDeclarante = null;
    try {
      oldDeclarante = FuncionesRenta.cualDeclaracion();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    IMotor declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
    int cuantos = 0;
    double totDividendos = 0.0;
    String campo = "", campoTIP = "";
    String tabla = "B_B13/DATO";
    double numero = 0.0;
    double totBaseAhorro = 0.0;
    //Sumo base imponible del ahorro
    long anterior = 0;
    //Posicion original.
    long actual = declaracion.obtenerClaveActiva(tabla);
    //Colocamos el registro en la primera aparicion.
    long registro = declaracion.moveFirst(tabla);
    long total = declaracion.recordCount(tabla);
    // Walk over B_B13 records of the declarant, ending on the key equal to the record count;
    // cuantos and totDividendos are accumulated but only the type-1 amounts enter the base.
    while (anterior != registro) {
      campoTIP = declaracion.obtenerPartidaString("TIPDB13");
      if ("".equals(campoTIP)) {
        cuantos += Integer.parseInt("0");
      }
      else {
        cuantos += Integer.parseInt(campoTIP + "");
      }

      campo = declaracion.obtenerPartidaString("IMP1DB13");
      if ("".equals(campo)) {
        totDividendos += Double.parseDouble("0");
      }
      else {
        totDividendos += Double.parseDouble(campo + "");
      }

      // Only the dividends of type 1 (with right to the exemption) make up this base: each such
      // record adds its own IMP1DB13. Example: TIPDB13 of 1, 2 and 1, with IMP1DB13 of 100, 50 and
      // 30, gives 130.
      if ("1".equals(campoTIP)) {
        totBaseAhorro += Double.parseDouble(campo);
      }
      anterior = registro;

      if (total == registro) {
        break;
      }
      //Saltamos al siguiente registro.
      registro = declaracion.moveNext(tabla);
    }

    //Volver al registro original
    declaracion.move(tabla, actual);

    // Base for the slice: B_B13 type-1 amounts plus the DIVEX sum over FREATRENTAS.
    double dBaseAhorrobImp = totBaseAhorro;

    //Vamos con los dividendos
    tabla = "FREATRENTAS/DATO";
    totDividendos = 0.0;
    numero = 0.0;
    anterior = 0;
    actual = declaracion.obtenerClaveActiva(tabla);
    registro = declaracion.moveFirst(tabla);
    total = declaracion.recordCount(tabla);
    while (anterior != registro) {

      campo = declaracion.obtenerPartidaString("DIVEX");
      if ("".equals(campo)) {
        totDividendos += Double.parseDouble("0");
      }
      else {
        totDividendos += Double.parseDouble(campo + "");
      }
      //Cambiamos de registro
      anterior = registro;

      if (total == anterior) {
        break;
      }
      registro = declaracion.moveNext(tabla);
    }

    //Volver al registro original
    declaracion.move(tabla, actual);

    double dBaseDivbImp = totDividendos;
    double totBase = dBaseAhorrobImp + dBaseDivbImp;

    // 6 posiciones: 0..2 del declarante y 3..5 del conyuge
    double[] vDiv = new double[6];
    for (int ii = 0; ii < 6; ii++) {
      vDiv[ii] = 0.0;
    }

    double[] vGas = new double[6];
    for (int ii = 0; ii < 6; ii++) {
      vGas[ii] = 0.0;
    }

    double[] vOrba = new double[6];
    for (int ii = 0; ii < 6; ii++) {
      vOrba[ii] = 0.0;
    }

    double[] vIexa = new double[6];
    for (int ii = 0; ii < 6; ii++) {
      vIexa[ii] = 0.0;
    }

    // Primer vector
    campo = "";
    double valordouble = 0.0;
    String valor = declaracion.obtenerPartidaString("VRBG1");
    if (valor == null || valor.equals("")) {
      valor = "";
      valordouble = 0.0;
    }
    else {
      valordouble = Double.parseDouble(valor);
    }
    // A good with a non-zero VRBG keeps all its parts at 0, and its vIexa is set to -1 as a marker
    // to keep the IE already stored for it.
    if (valordouble == 0.0) {
      //Dividendo
      if (declaracion.obtenerPartidaString("DIVVRBE1") != null &&
          !declaracion.obtenerPartidaString("DIVVRBE1").equals("")) {
        vDiv[0] =
            vDiv[0] +
            Double.parseDouble(declaracion.obtenerPartidaString("DIVVRBE1") +
                               "");
      }
      //Gastos
      if (declaracion.obtenerPartidaString("GASVRBE1") != null &&
          !declaracion.obtenerPartidaString("GASVRBE1").equals("")) {
        vGas[0] =
            vGas[0] +
            Double.parseDouble(declaracion.obtenerPartidaString("GASVRBE1") +
                               "");
      }
      //Otros rendimientos
      if (declaracion.obtenerPartidaString("ORBAHVRBE1") != null &&
          !declaracion.obtenerPartidaString("ORBAHVRBE1").equals("")) {
        vOrba[0] =
            vOrba[0] +
            Double.parseDouble(declaracion.obtenerPartidaString("ORBAHVRBE1") +
                               "");
      }
      //ie1
      if (declaracion.obtenerPartidaString("IEXAHVRBE1") != null &&
          !declaracion.obtenerPartidaString("IEXAHVRBE1").equals("")) {
        vIexa[0] =
            vIexa[0] +
            Double.parseDouble(declaracion.obtenerPartidaString("IEXAHVRBE1") +
                               "");
      }
    }
    else {
      vIexa[0] = -1.0;
    }

    // Segundo vector
    campo = "";
    valordouble = 0.0;
    valor = declaracion.obtenerPartidaString("VRBG2");
    if (valor == null || valor.equals("")) {
      valor = "";
      valordouble = 0.0;
    }
    else {
      valordouble = Double.parseDouble(valor);
    }

    if (valordouble == 0.0) {
      //Dividendo
      if (declaracion.obtenerPartidaString("DIVVRBE2") != null &&
          !declaracion.obtenerPartidaString("DIVVRBE2").equals("")) {
        vDiv[1] =
            vDiv[1] +
            Double.parseDouble(declaracion.obtenerPartidaString("DIVVRBE2") +
                               "");
      }
      //Gastos
      if (declaracion.obtenerPartidaString("GASVRBE2") != null &&
          !declaracion.obtenerPartidaString("GASVRBE2").equals("")) {
        vGas[1] =
            vGas[1] +
            Double.parseDouble(declaracion.obtenerPartidaString("GASVRBE2") +
                               "");
      }
      //Otros rendimientos
      if (declaracion.obtenerPartidaString("ORBAHVRBE2") != null &&
          !declaracion.obtenerPartidaString("ORBAHVRBE2").equals("")) {
        vOrba[1] =
            vOrba[1] +
            Double.parseDouble(declaracion.obtenerPartidaString("ORBAHVRBE2") +
                               "");
      }
      //ie2
      if (declaracion.obtenerPartidaString("IEXAHVRBE2") != null &&
          !declaracion.obtenerPartidaString("IEXAHVRBE2").equals("")) {
        vIexa[1] =
            vIexa[1] +
            Double.parseDouble(declaracion.obtenerPartidaString("IEXAHVRBE2") +
                               "");
      }
    }
    else {
      vIexa[1] = -1.0;
    }

    // Tercer vector
    campo = "";
    valordouble = 0.0;
    valor = declaracion.obtenerPartidaString("VRBG3");
    if (valor == null || valor.equals("")) {
      valor = "";
      valordouble = 0.0;
    }
    else {
      valordouble = Double.parseDouble(valor);
    }

    if (valordouble == 0.0) {
      //Dividendo
      if (declaracion.obtenerPartidaString("DIVVRBE3") != null &&
          !declaracion.obtenerPartidaString("DIVVRBE3").equals("")) {
        vDiv[2] =
            vDiv[2] +
            Double.parseDouble(declaracion.obtenerPartidaString("DIVVRBE3") +
                               "");
      }
      //Gastos
      if (declaracion.obtenerPartidaString("GASVRBE3") != null &&
          !declaracion.obtenerPartidaString("GASVRBE3").equals("")) {
        vGas[2] =
            vGas[2] +
            Double.parseDouble(declaracion.obtenerPartidaString("GASVRBE3") +
                               "");
      }
      //Otros rendimientos
      if (declaracion.obtenerPartidaString("ORBAHVRBE3") != null &&
          !declaracion.obtenerPartidaString("ORBAHVRBE3").equals("")) {
        vOrba[2] =
            vOrba[2] +
            Double.parseDouble(declaracion.obtenerPartidaString("ORBAHVRBE3") +
                               "");
      }
      //ie3
      if (declaracion.obtenerPartidaString("IEXAHVRBE3") != null &&
          !declaracion.obtenerPartidaString("IEXAHVRBE3").equals("")) {
        vIexa[2] =
            vIexa[2] +
            Double.parseDouble(declaracion.obtenerPartidaString("IEXAHVRBE3") +
                               "");
      }
    }
    else {
      vIexa[2] = -1.0;
    }

    double[] vrb = new double[6];
    for (int ee = 0; ee < 6; ee++) {
      vrb[ee] = 0.0;
    }

    double[] vIE = new double[6];
    for (int ee = 0; ee < 6; ee++) {
      vIE[ee] = 0.0;
    }

    for (int jj = 0; jj < 3; jj++) {
      double Cociente = 0.0;
      if (totBase != 0.0) {
        // Slice of 1500 in proportion to the good's dividends, capped at 1500. Example: dividends
        // 3000 with a base of 6000 give 750; with a base of 2000 the 2250 is capped at 1500. Other
        // income 500, expenses 100 and a slice of 750 leave VRBE 2650.
        Cociente = 1500.0 * vDiv[jj] / totBase;
        if (Cociente > 1500.0) {
          Cociente = 1500.0;
        }
      }

      vrb[jj] = vOrba[jj] + vDiv[jj] - vGas[jj] - Cociente;
      if (vrb[jj] < 0.0) {
        vrb[jj] = 0.0;
      }
      // For marked goods IE is read back from the view instead of being overwritten.
      if (vIexa[jj] != -1.0)
        vIE[jj] = vIexa[jj];
      else
        vIE[jj] = Double.parseDouble(declaracion.obtenerPartidaString("IE" +
          (jj + 1)));

      // VRBE goes through partidaModificada; IE is written only for goods that were not marked.
      declaracion.partidaModificada( ("VRBE"+(jj+1)) +"",
              ""+vrb[jj]);
      if (vIexa[jj] != -1.0) {
        declaracion.establecerPartida("IE" + (jj + 1), vIE[jj] + "");
      }
    }

    dT734ED = CalculoDeduccionAh(vrb, vIE);

    // Y vuelta del conyuge
    if (Irpf2009.bConyuge) {
      IMotor conyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

      cuantos = 0;
      totDividendos = 0.0;
      tabla = "B_B13/DATO";
      totBaseAhorro = 0.0;
      //Sumo base imponible del ahorro del conyuge
      anterior = 0;
      //Posicion original.
      actual = conyuge.obtenerClaveActiva(tabla);

      //Colocamos el registro en la primera aparicion.
      registro = conyuge.moveFirst(tabla);
      long primero = conyuge.recordCount(tabla);

      while (anterior != registro) {

        campoTIP = conyuge.obtenerPartidaString("TIPDB13");
        if ("".equals(campoTIP)) {
          cuantos += Integer.parseInt("0");
        }
        else {
          cuantos += Integer.parseInt(campoTIP + "");
        }

        campo = conyuge.obtenerPartidaString("IMP1DB13");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        if ("1".equals(campoTIP)) {
          totBaseAhorro += Double.parseDouble(campo);
        }
        anterior = registro;

        if (registro == primero) {
          break;
        }
        //Saltamos al siguiente registro.
        registro = conyuge.moveNext(tabla);
      }

      conyuge.move(tabla, actual);

      // The spouse's amounts are added to the combined bases for the joint pass.
      dBaseAhorrobImp += totBaseAhorro;

      //Vamos con los dividendos
      tabla = "FREATRENTAS/DATO";
      double totDivConyuge = 0.0;
      anterior = 0;
      actual = conyuge.obtenerClaveActiva(tabla);
      registro = conyuge.moveFirst(tabla);

      total = conyuge.recordCount(tabla);
      while (anterior != registro) {

        campo = conyuge.obtenerPartidaString("DIVEX");
        if ("".equals(campo)) {
          totDivConyuge += Double.parseDouble("0");
        }
        else {
          totDivConyuge += Double.parseDouble(campo + "");
        }

        //Cambiamos de registro
        anterior = registro;
        if (total == anterior) {
          break;
        }
        registro = conyuge.moveNext(tabla);
      }
      //Volver al registro original
      conyuge.move(tabla, actual);
      dBaseDivbImp += totDivConyuge;

      // Base propia del conyuge
      totBase = totBaseAhorro + totDivConyuge;

      // Primer vector
      campo = "";
      valordouble = 0.0;
      valor = conyuge.obtenerPartidaString("VRBG1");
      if (valor == null || valor.equals("")) {
        valor = "";
        valordouble = 0.0;
      }
      else {
        valordouble = Double.parseDouble(valor);
      }
      if (valordouble == 0.0) {
        //Dividendo
        if (conyuge.obtenerPartidaString("DIVVRBE1") != null &&
            !conyuge.obtenerPartidaString("DIVVRBE1").equals("")) {
          vDiv[3] =
              vDiv[3] +
              Double.parseDouble(conyuge.obtenerPartidaString("DIVVRBE1") +
                                 "");
        }
        //Gastos
        if (conyuge.obtenerPartidaString("GASVRBE1") != null &&
            !conyuge.obtenerPartidaString("GASVRBE1").equals("")) {
          vGas[3] =
              vGas[3] + Double.parseDouble(conyuge.obtenerPartidaString("GASVRBE1") +
                                           "");
        }
        //Otros rendimientos
        if (conyuge.obtenerPartidaString("ORBAHVRBE1") != null &&
            !conyuge.obtenerPartidaString("ORBAHVRBE1").equals("")) {
          vOrba[3] =
              vOrba[3] +
              Double.parseDouble(conyuge.obtenerPartidaString("ORBAHVRBE1") +
                                 "");
        }
        //ie1
        if (conyuge.obtenerPartidaString("IEXAHVRBE1") != null &&
            !conyuge.obtenerPartidaString("IEXAHVRBE1").equals("")) {
          vIexa[3] =
              vIexa[3] +
              Double.parseDouble(conyuge.obtenerPartidaString("IEXAHVRBE1") +
                                 "");
        }
      }
      else {
        vIexa[3] = -1.0;
      }

      // Segundo vector
      campo = "";
      valordouble = 0.0;
      valor = conyuge.obtenerPartidaString("VRBG2");
      if (valor == null || valor.equals("")) {
        valor = "";
        valordouble = 0.0;
      }
      else {
        valordouble = Double.parseDouble(valor);
      }

      if (valordouble == 0.0) {
        //Dividendo
        if (conyuge.obtenerPartidaString("DIVVRBE2") != null &&
            !conyuge.obtenerPartidaString("DIVVRBE2").equals("")) {
          vDiv[4] =
              vDiv[4] +
              Double.parseDouble(conyuge.obtenerPartidaString("DIVVRBE2") +
                                 "");
        }
        //Gastos
        if (conyuge.obtenerPartidaString("GASVRBE2") != null &&
            !conyuge.obtenerPartidaString("GASVRBE2").equals("")) {
          vGas[4] =
              vGas[4] + Double.parseDouble(conyuge.obtenerPartidaString("GASVRBE2") +
                                           "");
        }
        //Otros rendimientos
        if (conyuge.obtenerPartidaString("ORBAHVRBE2") != null &&
            !conyuge.obtenerPartidaString("ORBAHVRBE2").equals("")) {
          vOrba[4] =
              vOrba[4] +
              Double.parseDouble(conyuge.obtenerPartidaString("ORBAHVRBE2") +
                                 "");
        }
        //ie2
        if (conyuge.obtenerPartidaString("IEXAHVRBE2") != null &&
            !conyuge.obtenerPartidaString("IEXAHVRBE2").equals("")) {
          vIexa[4] =
              vIexa[4] +
              Double.parseDouble(conyuge.obtenerPartidaString("IEXAHVRBE2") +
                                 "");
        }
      }
      else {
        vIexa[4] = -1.0;
      }

      // Tercer vector
      campo = "";
      valordouble = 0.0;
      valor = conyuge.obtenerPartidaString("VRBG3");
      if (valor == null || valor.equals("")) {
        valor = "";
        valordouble = 0.0;
      }
      else {
        valordouble = Double.parseDouble(valor);
      }

      if (valordouble == 0.0) {
        //Dividendo
        if (conyuge.obtenerPartidaString("DIVVRBE3") != null &&
            !conyuge.obtenerPartidaString("DIVVRBE3").equals("")) {
          vDiv[5] =
              vDiv[5] +
              Double.parseDouble(conyuge.obtenerPartidaString("DIVVRBE3") +
                                 "");
        }
        //Gastos
        if (conyuge.obtenerPartidaString("GASVRBE3") != null &&
            !conyuge.obtenerPartidaString("GASVRBE3").equals("")) {
          vGas[5] =
              vGas[5] + Double.parseDouble(conyuge.obtenerPartidaString("GASVRBE3") +
                                           "");
        }
        //Otros rendimientos
        if (conyuge.obtenerPartidaString("ORBAHVRBE3") != null &&
            !conyuge.obtenerPartidaString("ORBAHVRBE3").equals("")) {
          vOrba[5] =
              vOrba[5] +
              Double.parseDouble(conyuge.obtenerPartidaString("ORBAHVRBE3") +
                                 "");
        }
        //ie3
        if (conyuge.obtenerPartidaString("IEXAHVRBE3") != null &&
            !conyuge.obtenerPartidaString("IEXAHVRBE3").equals("")) {
          vIexa[5] =
              vIexa[5] +
              Double.parseDouble(conyuge.obtenerPartidaString("IEXAHVRBE3") +
                                 "");
        }
      }
      else {
        vIexa[5] = -1.0;
      }

      double[] vrc = new double[6];
      for (int i = 0; i < 6; i++) {
        vrc[i] = 0.0;
      }
      double[] vICon = new double[6];
      for (int i = 0; i < 6; i++) {
        vICon[i] = 0.0;
      }

      // The spouse's slice uses the spouse's own base set just above.
      for (int jjj = 3; jjj < 6; jjj++) {
        double Cociente = 0.0;
        if (totBase != 0.0) {
          Cociente = 1500.0 * vDiv[jjj] / totBase;
          if (Cociente > 1500.0) {
            Cociente = 1500.0;
          }
        }

        vrc[jjj] = vOrba[jjj] + vDiv[jjj] - vGas[jjj] - Cociente;
        if (vrc[jjj] < 0.0) {
          vrc[jjj] = 0.0;
        }
        if (vIexa[jjj] != -1.0)
          vICon[jjj] = vIexa[jjj];
        else
          vICon[jjj] = Double.parseDouble(conyuge.obtenerPartidaString("IE" +
              (jjj - 2)));
        // The spouse's IE values are copied into vIE so the joint pass can use them for marked
        // goods.
        vIE[jjj] = vICon[jjj];

        conyuge.partidaModificada(("VRBE"+(jjj-2))+"",
                ""+vrc[jjj]);
        if (vIexa[jjj] != -1.0) {
          conyuge.establecerPartida("IE" + (jjj - 2), vICon[jjj] + "");
        }
      }
      dT734EC= CalculoDeduccionAh(vrc, vICon);
    } //Cierre bConyuge

    //Y vuelta de los hijos
    if (Irpf2009.bHijo1) {
      //Hijo1
      IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);

      // Child declarations have no goods slots; they only add their B_B13 type-1 amounts and DIVEX
      // sums to the combined bases.
      cuantos = 0;
      totDividendos = 0.0;
      tabla = "B_B13/DATO";
      totBaseAhorro = 0.0;
      //Sumo base imponible del ahorro del hijo1
      anterior = 0;
      //Posicion original.
      actual = motor1.obtenerClaveActiva(tabla);

      //Colocamos el registro en la primera aparicion.
      registro = motor1.moveFirst(tabla);
      long primero = motor1.recordCount(tabla);

      while (anterior != registro) {

        campoTIP = motor1.obtenerPartidaString("TIPDB13");
        if ("".equals(campoTIP)) {
          cuantos += Integer.parseInt("0");
        }
        else {
          cuantos += Integer.parseInt(campoTIP + "");
        }

        campo = motor1.obtenerPartidaString("IMP1DB13");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        if ("1".equals(campoTIP)) {
          totBaseAhorro += Double.parseDouble(campo);
        }
        anterior = registro;

        if (registro == primero) {
          break;
        }
        //Saltamos al siguiente registro.
        registro = motor1.moveNext(tabla);
      }

      //Volver al registro original
      motor1.move(tabla, actual);
      dBaseAhorrobImp = dBaseAhorrobImp + totBaseAhorro;

      //Vamos con los dividendos
      tabla = "FREATRENTAS/DATO";
      totDividendos = 0.0;
      anterior = 0;
      actual = motor1.obtenerClaveActiva(tabla);
      registro = motor1.moveFirst(tabla);
      total = motor1.recordCount(tabla);
      while (anterior != registro) {

        campo = motor1.obtenerPartidaString("DIVEX");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        //Cambiamos de registro
        anterior = registro;

        if (total == anterior) {
          break;
        }
        registro = motor1.moveNext(tabla);
      }
      //Volver al registro original
      motor1.move(tabla, actual);
      dBaseDivbImp = dBaseDivbImp + totDividendos;

      //Solo calculo la BI del ahorro...
    }

    if (Irpf2009.bHijo2) {
      //Hijo2
      IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);

      cuantos = 0;
      totDividendos = 0.0;
      tabla = "B_B13/DATO";
      totBaseAhorro = 0.0;
      //Sumo base imponible del ahorro del hijo2
      anterior = 0;
      //Posicion original.
      actual = motor2.obtenerClaveActiva(tabla);

      //Colocamos el registro en la primera aparicion.
      registro = motor2.moveFirst(tabla);
      long primero = motor2.recordCount(tabla);

      while (anterior != registro) {

        campoTIP = motor2.obtenerPartidaString("TIPDB13");
        if ("".equals(campoTIP)) {
          cuantos += Integer.parseInt("0");
        }
        else {
          cuantos += Integer.parseInt(campoTIP + "");
        }

        campo = motor2.obtenerPartidaString("IMP1DB13");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        if ("1".equals(campoTIP)) {
          totBaseAhorro += Double.parseDouble(campo);
        }
        anterior = registro;

        if (registro == primero) {
          break;
        }
        //Saltamos al siguiente registro.
        registro = motor2.moveNext(tabla);
      }

      //Volver al registro original
      motor2.move(tabla, actual);
      dBaseAhorrobImp = dBaseAhorrobImp + totBaseAhorro;

      //Vamos con los dividendos
      tabla = "FREATRENTAS/DATO";
      totDividendos = 0.0;
      anterior = 0;
      actual = motor2.obtenerClaveActiva(tabla);
      registro = motor2.moveFirst(tabla);
      total = motor2.recordCount(tabla);

      while (anterior != registro) {
        campo = motor2.obtenerPartidaString("DIVEX");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        //Cambiamos de registro
        anterior = registro;

        if (total == anterior) {
          break;
        }
        registro = motor2.moveNext(tabla);
      }
      //Volver al registro original
      motor2.move(tabla, actual);
      dBaseDivbImp = dBaseDivbImp + totDividendos;

      //Solo calculo la BI del ahorro...
    }

    //Calculamos la unidad familiar con la B.I. DEL AHORRO de todos
    if (Irpf2009.bConjunta) {
      FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      // Joint pass: the slice is worked out again over the combined base of every member, so each
      // slice is smaller than in the individual passes; dividends of 3000 over a combined 12000
      // give 375.
      double Totaldos = dBaseAhorrobImp + dBaseDivbImp;
      double[] vrbO = new double[6];
      for (int ee = 0; ee < 6; ee++) {
        vrbO[ee] = 0.0;
      }
      double[] vIO = new double[6];
      for (int ee = 0; ee < 6; ee++) {
        vIO[ee] = 0.0;
      }

      for (int ii = 0; ii < 6; ii++) {
        double Cociente = 0.0;
        if (Totaldos != 0.0) {
          Cociente = 1500.0 * vDiv[ii] / Totaldos;
          if (Cociente > 1500.0) {
            Cociente = 1500.0;
          }
        }

        vrbO[ii] = vOrba[ii] + vDiv[ii] - vGas[ii] - Cociente;
        if (vrbO[ii] < 0.0) {
          vrbO[ii] = 0.0;
        }
        // IE comes from vIexa or, for marked goods, from the value kept in vIE.
        if (vIexa[ii] != -1.0)
          vIO[ii] = vIexa[ii];
        else if (ii < 3)
          vIO[ii] = vIE[ii];
        else
          vIO[ii] = vIE[ii];
      }
      dT734EO = CalculoDeduccionAh(vrbO, vIO);
    }
    FuncionesRenta.irDeclaracion2(oldDeclarante);
  }


/** Calcula la proporcion de la cuota estatal
 * <br> (CIEEST + CIEAUT) / (CINTEST + CINTAUT), 0 si el divisor es 0
* @return Result of the calculation
 * */

public static double CalculoPCE(){

	// Reads the current declaration's items; only CIEEST, CIEAUT, CINTEST and CINTAUT enter the
	// result. Example: 600 + 400 over 4000 gives 0.25.
	Declarantes declarantes = null;
	try {
		declarantes = FuncionesRenta.cualDeclaracion();
	} catch (Exception e) {
		e.printStackTrace();
	}
	IMotor motorRegla= FuncionesRenta.irDeclaracion2(declarantes);
	// Pasar valores de las partidas-referencias a double
	// -----------------------------------------------------
	String sT031 = "";
	double T031 = 0.00;
	sT031=motorRegla.obtenerPartidaString("CIGEST");
	if(sT031!=null && !sT031.equalsIgnoreCase(""))
		T031=T031+ Double.parseDouble(sT031);

	String sT032 = "";
	double T032 = 0.00;
	sT032=motorRegla.obtenerPartidaString("CIGAUT");
	if(sT032!=null && !sT032.equalsIgnoreCase(""))
		T032=T032+ Double.parseDouble(sT032);


	String sT033 = "";
	double T033 = 0.00;
	sT033 =motorRegla.obtenerPartidaString("CIEEST");
	if(sT033!=null && !sT033.equalsIgnoreCase(""))
		T033=T033+ Double.parseDouble(sT033);


	String sT034 = "";
	double T034 = 0.00;
	sT034 =motorRegla.obtenerPartidaString("CIEAUT");
	if(sT034!=null && !sT034.equalsIgnoreCase(""))
		T034=T034+ Double.parseDouble(sT034);


	String sT035 = "";
	double T035 = 0.00;
	sT035 =motorRegla.obtenerPartidaString("CINTEST");
	if(sT035!=null && !sT035.equalsIgnoreCase(""))
		T035=T035+ Double.parseDouble(sT035);


	String sT036 = "";
	double T036 = 0.00;
	sT036 =motorRegla.obtenerPartidaString("CINTAUT");
	if(sT036!=null && !sT036.equalsIgnoreCase(""))
		T036=T036+ Double.parseDouble(sT036);


	String sT037 = "";
	double T037 = 0.00;
	sT037 =motorRegla.obtenerPartidaString("CLIQEST");
	if(sT037!=null && !sT037.equalsIgnoreCase(""))
		T037=T037+ Double.parseDouble(sT037);


	String sT038 = "";
	double T038 = 0.00;
	sT038 =motorRegla.obtenerPartidaString("CLIQAUT");
	if(sT038!=null && !sT038.equalsIgnoreCase(""))
		T038=T038+ Double.parseDouble(sT038);


	String sT039 = "";
	double T039 = 0.00;
	sT039 =motorRegla.obtenerPartidaString("BLGGRAV");
	if(sT039!=null && !sT039.equalsIgnoreCase(""))
		T039=T039+ Double.parseDouble(sT039);


	String sT040 = "";
	double T040 = 0.00;
	sT040 =motorRegla.obtenerPartidaString("BLAHOJ");
	if(sT040!=null && !sT040.equalsIgnoreCase(""))
		T040=T040+Double.parseDouble(sT040);


	// (CIEEST + CIEAUT) / (CINTEST + CINTAUT)
	// -------------------------------------
	double PORESTAT=0.0;
	if (T035+ T036==0)
		PORESTAT=0;
	else
		PORESTAT=(T033 + T034) / (T035 + T036);

	return PORESTAT;
}



/** Calcula la deduccion a partir de los importes de P1, limitando cada
 * <br> tramo por S96 y el total por la cuota liquida por la proporcion estatal
 * @return Result of the calculation
 * */


	public static double CalculoDeduccionAh(double P1[], double S96[]){

		// Savings-base counterpart of CalculoDeduccionGen for the current view. STR047 is the
		// liquid quota, floored at 0, times the savings share POREST over BLAHOJ, truncated to
		// four decimals. Each good's base share is P1 * BLAHOJ / (SUMAGA + CalculoRCMBA), rounded
		// and capped at BLAHOJ. Its deduction is share * STR047, rounded, capped by S96, and the
		// sum is capped at the liquid quota times POREST.
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		IMotor motorRegla= FuncionesRenta.irDeclaracion2(declarantes);
		// Pasar valores de las partidas-referencias a double
		// -----------------------------------------------------
		
		double STR048=0.00;
		
		double T036=CalculosRenta.CalculoRCMBA();
		String sT037 = "";
		double T037=0; 
		sT037=motorRegla.obtenerPartidaString("BLAHOJ");
		if(sT037!=null && !sT037.equalsIgnoreCase(""))
			T037=T037+ Double.parseDouble(sT037);
		double POREST= 0.00;
		// Cuota liquida (CLIQEST + CLIQAUT), minimo 0
		double T040=0;
		double STR047=0.00;		
		String sT031= "";
		double T031=0.00; 
		sT031=motorRegla.obtenerPartidaString("CIEEST");
		if(sT031!=null && !sT031.equalsIgnoreCase(""))
			T031=T031+ Double.parseDouble(sT031);
		
		String sT032= "";
		double T032= 0.00; 
		sT032=motorRegla.obtenerPartidaString("CIEAUT");
		if(sT032!=null && !sT032.equalsIgnoreCase(""))
			T032=T032+ Double.parseDouble(sT032);
		
		String sT033= "";
		double T033= 0.00; 
		sT033=motorRegla.obtenerPartidaString("CINTEST");
		if(sT033!=null && !sT033.equalsIgnoreCase(""))
			T033=T033+ Double.parseDouble(sT033);
		
		String sT034= "";
		double  T034= 0.00; 
		sT034=motorRegla.obtenerPartidaString("CINTAUT");
		if(sT034!=null && !sT034.equalsIgnoreCase(""))
			T034=T034+ Double.parseDouble(sT034);
		// With no total quota POREST, STR047 and the liquid quota stay 0, so every deduction and
		// the cap are 0.
		if (T033+ T034==0)
			POREST=0;
		else{
			POREST=(T031 + T032) / (T033 + T034);
			String sT035= "";
			double T035= 0.00; 
			sT035=motorRegla.obtenerPartidaString("CLIQEST");
			if(sT035!=null && !sT035.equalsIgnoreCase(""))
				T035=T035+ Double.parseDouble(sT035);
			
			String sT036= "";
			double T036L= 0.00; 
			sT036=motorRegla.obtenerPartidaString("CLIQAUT");
			if(sT036!=null && !sT036.equalsIgnoreCase(""))
				T036L=T036L+ Double.parseDouble(sT036);
			T040=T035 + T036L;
			if(T040<0)
				T040=0;
			// With BLAHOJ 0 the rate is 0 instead of a division by zero.
			if(T037==0)
				STR047=0.00;
			else
				STR047=CalculosRenta.Trunca(T040*POREST/ T037, 4);
			
		}
		
		String sT038= "";
		double T038=0; 
		sT038=motorRegla.obtenerPartidaString("SUMAGA");
		if(sT038!=null && !sT038.equalsIgnoreCase(""))
			T038=T038+ Double.parseDouble(sT038);
		
		double T039=0.00;
		
		for (int i=0; i<6;i++){
			// Parte de BLAHOJ que corresponde a P1[i], como maximo BLAHOJ

			if(T038+T036<=0)
				T039=0;
			else{
				// Example: P1 2000, BLAHOJ 8000 and SUMAGA + CalculoRCMBA of 10000 give a share of
				// 1600; with STR047 0.05 the deduction is 80 unless S96 is lower.
				T039=CalculosRenta.Redondea(P1[i]* T037/(T038+T036),2);
				if(T039>T037)
					T039=T037;
			}

			double STR051= 0;

			// The declarant keeps slots 0-2 as PBE1D-PBE3D, the spouse slots 3-5 as PBE1C-PBE3C,
			// the family unit all six as PBE1O-PBE6O.
			if(declarantes.equals(Declarantes.Declarante) && i<3){
				motorRegla.establecerPartida("PBE"+(i+1)+"D",T039+"");
			}
			if(declarantes.equals(Declarantes.Conyuge)&& i>=3){
				motorRegla.establecerPartida("PBE"+(i-2)+"C",T039+"");
			}
			if(declarantes.equals(Declarantes.Unidad_familiar)){
				motorRegla.establecerPartida("PBE"+(i+1)+"O",T039+"");
			}
			// When the cap applies, S96 is taken as is, without rounding.
			if((T039 * STR047)>S96[i])
			{
				STR051=S96[i];
			}
			else{
				STR051=CalculosRenta.Redondea(T039 * STR047,2);
			}

			STR048= STR048 + STR051;
		}

		// TBE items are stored in percent.
		if(declarantes.equals(Declarantes.Declarante)){
			motorRegla.establecerPartida("TBED",STR047 * 100+"");
		}
		if(declarantes.equals(Declarantes.Conyuge)){
			motorRegla.establecerPartida("TBEC",STR047 * 100+"");
		}
		if(declarantes.equals(Declarantes.Unidad_familiar)){
			motorRegla.establecerPartida("TBEO",STR047 * 100+"");
		}
		
		if(STR048>CalculosRenta.Redondea(T040 * POREST,2)){
			STR048=CalculosRenta.Redondea(T040 * POREST,2); 
		}
		
		return STR048;
	}













    //...............................................
    //    M A T E R N I D A D --- M A T E R N I D A D
    //...............................................

    public static String Maternidad() {

        // Computes the T756 deduction and the T757 advance for the current declaration. It reloads
        // the children, flags those that qualify, and for each of the first six candidates counts
        // the months marked in MESnT756 within the child's period and sums COTInT756, or 100 a
        // month when MAYT756 is true. The slot deduction is 100 a month divided by PERSONASnT756,
        // capped by the contributions, and goes to MESESnT756, COTnT756 and DEDnT756. Returns
        // "true".
        Declarantes eDecl = null;
        try{
            eDecl=FuncionesRenta.cualDeclaracion();
        }catch(Exception e){
            e.printStackTrace();
        }

        // iDecl stays 0 for any declaration other than declarant or spouse, so those take the
        // family-unit path.
        int iDecl=0;
        if (eDecl.equals(Declarantes.Declarante)) iDecl  = 1;
        if (eDecl.equals(Declarantes.Conyuge)) iDecl  = 2;
        if (eDecl.equals(Declarantes.Unidad_familiar)) iDecl  = 0;

        IMotor motor = FuncionesRenta.irDeclaracion2 ( eDecl );

        int i,j,k;
        double dDeduccion, aAbonar;

        //total de la deduccion y abono anticipado
        dDeduccion = aAbonar = 0;

        // The per-child arrays must be current before ind sizes the flag arrays below.
        calculosPreviosMaternidad ();

        //almacenar los datos de cada hijo que cumple unas condiciones
        boolean[] bHijo = new boolean[ind];
        boolean[] bHijoPrevio = new boolean[ind];

        // A child is a candidate (bHijoPrevio) when born after the first month of the year in the
        // condition with OTRS not 1, or adopted after that month, and R8000 is false with VINCU A,
        // B or D for the declarant, or A, C or E for the spouse; the family unit accepts either
        // set. It applies (bHijo) when DEVOL is also false, a check the family unit skips. &&
        // binds tighter than ||, so OTRS limits only the birth test.
        for ( i=0; i<ind; i++){

            //Comprobamos cuales son aplicables y cuales candidatos
            if ( ( iDecl==1 || iDecl==0 ) ) {
                if( ( anyoNac[i]>2006 || (anyoNac[i]==2006 && mesNac[i]>1) )

                   && !sOTRS[i].equalsIgnoreCase("1")
                  || anyoAdop[i]>2006|| (anyoAdop[i]==2006 && mesAdop[i]>1) ){

                    if ( ( sVincu[i].equalsIgnoreCase("A")
                          || sVincu[i].equalsIgnoreCase("B")
                          || sVincu[i].equalsIgnoreCase("D") ) &&
                          (sRSUP[i].equalsIgnoreCase("false"))) {
                              if (iDecl==0){
                                  bHijo[i]=true;
                              }else if ( sDECOM[i].equalsIgnoreCase("false")) bHijo[i]=true;
                              bHijoPrevio[i]=true;
                    }
                }
            }
            if ( ( iDecl==2 || iDecl==0 ) ){
                if( ( anyoNac[i]>2006 || (anyoNac[i]==2006 && mesNac[i]>1) )
                && !sOTRS[i].equalsIgnoreCase("1")
                || anyoAdop[i]>2006|| (anyoAdop[i]==2006 && mesAdop[i]>1) ){

                    if( (sVincu[i].equalsIgnoreCase("A")
                       || sVincu[i].equalsIgnoreCase("C")
                       || sVincu[i].equalsIgnoreCase("E")) &&
                       (sRSUP[i].equalsIgnoreCase("false"))) {
                              if (iDecl==0){
                                  bHijo[i]=true;
                              }else if ( sDECOM[i].equalsIgnoreCase("false")) bHijo[i]=true;
                              bHijoPrevio[i]=true;
                    }
                }
            }
        }

        // Multipliers per slot: iNPers starts at 1 and takes PERSONASnT756 when that is a non-zero
        // number; bPersonas marks slots whose value is exactly 1.
        int[] iNPers=new int[6];
        boolean[] bPersonas=new boolean[6];

        int[] iPersDeclarante = new int[6];     //el declarante tendrá algun multiplicador
        int[] iPersConyuge = new int[6];        //el conyuge tendrá algun multiplicador

        String sTmp="";

        int iEntra =0;

        //vemos si tiene programados multiplicadores y los guardo por si se me fuesen
        if( iDecl==0) { motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Declarante ); }

        // For the family unit these values are read from the declarant's view and kept in
        // iPersDeclarante.
        for( int z=0;z<6;z++ ){
            iNPers[z]=1;
            iPersDeclarante[z]=1;
            iPersConyuge[z]=1;
            bPersonas[z]=false;
            sTmp = "";

            sTmp=motor.obtenerPartidaString("PERSONAS" + (z+1) + "T756");
            if( sTmp!=null && !sTmp.equals("") && !sTmp.equals("0") ) {
                iNPers[z]=Integer.parseInt(sTmp);

                if( iDecl==0 ){
                    iPersDeclarante[z]=iNPers[z];
                }
            }

            if ( sTmp.equals("1") ) {
                bPersonas[z]=true;
            }
        }

        // Family unit with a spouse: the spouse's values go to iPersConyuge, and a 1 there also
        // sets bPersonas.
        if( iDecl==0 && Irpf2009.bConyuge ) {

            IMotor mConyuge = FuncionesRenta.irDeclaracion2 ( Declarantes.Conyuge );

            for( int z=0;z<6;z++ ){
                iNPers[z]=1;
                sTmp = "";

                sTmp=mConyuge.obtenerPartidaString("PERSONAS" + (z+1) + "T756");
                if( sTmp!=null && !sTmp.equals("") && !sTmp.equals("0") ) {
                    iNPers[z]=Integer.parseInt(sTmp);
                    if(iDecl==0) iPersConyuge[z]=iNPers[z];
                }

                if(sTmp.equals("1")){
                    bPersonas[z]=true;
                }
            }

        }

        motor = FuncionesRenta.irDeclaracion2 ( eDecl );
        // j numbers candidates from 1, so output slot n belongs to the n-th candidate; a candidate
        // that does not apply gets zeros in its slot.
        for ( i=0,j=0; i<ind; i++){

            if ( bHijoPrevio[i] ){
                j++;

                if (bHijo[i]){

                    // Start of the period is the adoption date when there is one, else the birth
                    // date, moved up to the first month of the year in the code when earlier.
                    int iAnyoComp =0;
                    int iMesComp =0;

                    //Obtenemos las fechas de nacimiento/adopción
                    if( anyoAdop[i]==0){
                        sTmp = sFNAC[i];
                        iAnyoComp=anyoNac[i];
                        iMesComp =mesNac[i];

                    }else{
                        sTmp = sFADOP[i];
                        iAnyoComp =anyoAdop[i];
                        iMesComp = mesAdop[i];
                    }

                    //Minimo a 2009
                    if ( iAnyoComp < 2009) {
                        iAnyoComp=2009;
                        iMesComp=1;
                        sTmp = "01/01/2009";
                    }

                    //calculamos la fecha de finalización del cobro 36 meses
                    int iAnyoFin=0, iMesFin=0;
                    // End of the period is the same date three years later, built as the dd/mm/
                    // part of the date followed by the new year.
                    if( anyoAdop[i]==0){
                        sTmp = sFNAC[i];
                        iAnyoFin=anyoNac[i] + 3;
                        iMesFin =mesNac[i];

                    }else{
                        sTmp = sFADOP[i];
                        iAnyoFin =anyoAdop[i] + 3;
                        iMesFin = mesAdop[i];
                    }

                    sTmp = sTmp.substring( 0,6 ) + iAnyoFin;

                    //Si es bisiesto y sólo habia sumado 36 meses al 29 de febrero..
                    if ( FuncionesRenta.esBisiesto( iAnyoFin ) ){
                        int iDiaBis = 0;

                        iDiaBis = Integer.parseInt( sTmp.substring(0,2) );
                        if ( iMesFin == 2 && iDiaBis == 29){
                            sTmp.replaceFirst("9","8");
                        }
                    }

                    // The end is then moved back to DECFAL and to the child's FALLDLG when these
                    // are earlier. Each time Compara_Fechas(kFin, other) returns 1, the other date
                    // replaces kFin and the end year and month are parsed again. With neither
                    // date, an end after the year in the code becomes the first month of the
                    // following year.
                    String kFin=sTmp;

                    //DEFUNCION DEL DECLARANTE....
                    sTmp = motor.obtenerPartidaString("DECFAL");
                    if (sTmp!=null && !sTmp.equals("")){
                        if( sFALLH[i]!=null && !sFALLH[i].equals("") ){
                            if ( FuncionesRenta.Compara_Fechas( kFin , sTmp )==1){

                                kFin = sTmp;

                                iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                iMesFin  = Integer.parseInt(kFin.substring(3,5));

                                if ( FuncionesRenta.Compara_Fechas( sTmp , sFALLH[i] )==1){

                                    kFin=sFALLH[i];

                                    iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                    iMesFin  = Integer.parseInt(kFin.substring(3,5));
                                 }
                            }else{

                                if ( FuncionesRenta.Compara_Fechas( kFin , sFALLH[i] ) == 1){

                                    kFin=sFALLH[i];

                                    iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                    iMesFin  = Integer.parseInt(kFin.substring(3,5));
                                }
                            }

                        //No tiene defuncion el niño, miramos por la fecha de la
                        //declaracion...
                        }else{
                            if ( FuncionesRenta.Compara_Fechas( kFin , sTmp )==1){

                                kFin = sTmp;

                                iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                iMesFin  = Integer.parseInt(kFin.substring(3,5));
                            }
                        }

                    }else{
                        if(sFALLH[i]!=null && !sFALLH[i].equals("")){
                            if ( FuncionesRenta.Compara_Fechas( kFin ,sFALLH[i])==1){

                                kFin=sFALLH[i];

                                iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                iMesFin  = Integer.parseInt(kFin.substring(3,5));
                            }
                        }else{
                            if (iAnyoFin>2009) {
                                iAnyoFin = 2010;
                                iMesFin  = 1;
                                kFin="01/01/2010";
                            }
                        }
                    }

                    //iAnyoFin, iMesFin    fecha fin
                    //iAnyoComp,iMesComp   fecha inicio
                    String sMes[] =new String[12];
                    int iMeses1[] =new int[12];
                    double dCotiz[]=new double[12];

                    //CALCULAMOS A APLICAR AL NIÑO i
                    //DEBEMOS PREVIAMENTE CAMBIAR A LA DE DECLARANTE
                    if( iDecl==0 ) motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Declarante );

                    // For the family unit the months and contributions are taken from the
                    // declarant's view first.
                    String sEspecial=motor.obtenerPartidaString ( "MAYT756" );

                    int iMeses=0;                   //suma de los meses
                    double dCotizado=0;             //suma de las cotizaciones de los meses
                    double aDeducir=0;
                    double dMeses=0;                //suma de 100 por cada mes

                    //Si es el mismo año.. todo a cero
                    if( (--iMesFin)==0 && iAnyoComp!=iAnyoFin ) iMesFin = 12;

                    // Before this loop the end month is reduced by one, so it is not counted; if
                    // that gives 0 and the years differ it becomes 12. Example: start month 1 with
                    // the end in January of a later year counts months 1-12, while an end in month
                    // 7 of the start year counts months 1-6.
                    for (int iMes=1;iMes<13;iMes++){

                        //Marcar cada mes a true si tiene q aplicarlo para ese mes
                        sMes[iMes-1] = motor.obtenerPartidaString("MES" + iMes + "T756");

                        // A month counts when MESnT756 is true and it lies within the window;
                        // iEntra records that the declarant has data.
                        if ( sMes[iMes-1].equalsIgnoreCase("true") ){

                            if (iMes >= iMesComp && iMes <= iMesFin ) iMeses1[iMes-1]= 1;
                            else iMeses1[iMes-1]= 0;

                            iEntra =1;

                            if( iDecl==0 ) iNPers=iPersDeclarante;
                        }

                        else {
                            iMeses1[iMes-1]= 0;
                        }
                        iMeses   = iMeses+iMeses1[iMes-1];

                        // With MAYT756 true every month is valued at 100, whatever COTInT756
                        // holds.
                        if ( sEspecial.equalsIgnoreCase("true") ){
                            dCotiz[iMes-1]=100;
                            iEntra =1;

                            if( iDecl==0 ) iNPers=iPersDeclarante;
                        }
                        else{
                            sTmp = motor.obtenerPartidaString("COTI" + iMes + "T756");
                            // The text 0.0 counts as no contribution, as does an empty item.
                            if ( sTmp!=null && !sTmp.equals("") && !sTmp.equals("0.0") ){
                                dCotiz[iMes-1]=Double.parseDouble(sTmp + "");
                                iEntra =1;

                                if( iDecl==0 ) iNPers=iPersDeclarante;
                            }else{
                                dCotiz[iMes-1]=Double.parseDouble("0");
                            }
                        }

                        //SI ES EL DECLARANTE EL OBLIGADO A DECLARAR, ENVIAMOS LOS DATOS
                        //DIRECTAMENTE A LA DECLARACION DE LA UNIDAD FAMILIAR
                        //CAMBIANDO EL NUMERO DE PERSONAS

                        if( iDecl==0 && iEntra!=0){

                           // Family unit: the slot's PERSONAS item in the family unit view is set
                           // from the declarant's multiplier, to 1 when flagged, else to 0, and
                           // the declarant view is selected again.
                           IMotor m = FuncionesRenta.irDeclaracion2 ( Declarantes.Unidad_familiar );

                           if ( j<7 ){

                               if(iNPers[j-1]>1)
                                   m.establecerPartida("PERSONAS" + j + "T756",iNPers[j-1]);

                               else if ( bPersonas[j-1] )
                                   m.establecerPartida("PERSONAS" + j + "T756","1");

                               else
                                   m.establecerPartida("PERSONAS" + j + "T756","0");
                            }

                            motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Declarante );
                        }

                        // Example: months 1-6 counted with contributions of 250 each give
                        // dCotizado 1500 and dMeses 600.
                        dCotizado = dCotizado + CalculosRenta.Redondea(dCotiz[iMes-1]*iMeses1[iMes-1],2);
                        dMeses = dMeses + CalculosRenta.Redondea(100*iMeses1[iMes-1],2);
                    }



                    //SI EL CONYUGE YA TIENE DEDUCCION CALCULADA, O EL DECLARANTE NO TIENE
                    //IMPORTES, SE CALCULA CON LOS DATOS DEL CONYUGE
                    if (iDecl==0 && iEntra!=0 && Irpf2009.bConyuge){

                        // The declarant's figures are dropped when the spouse already has a T756
                        // or the declarant has neither months nor contributions; the spouse's data
                        // is then used.
                        IMotor mConyuge = FuncionesRenta.irDeclaracion2 ( Declarantes.Conyuge );

                        double dMinusValida = 0;

                        sTmp=mConyuge.obtenerPartidaString("T756");
                        if (sTmp!=null && !sTmp.equals("") && !sTmp.equals("0.0")){
                            dMinusValida=Double.parseDouble( sTmp + "" );
                        }else{
                            dMinusValida =Double.parseDouble( "0" );
                        }

                        //El conyuge ya tiene deduccion
                        if(dMinusValida!=0) iEntra=0;

                        //El declarante no tiene meses ni cotizaciones
                        if ( iEntra!=0 ){
                            if(dCotizado==0 && dMeses==0) iEntra=0;
                        }

                    }

                    //Se recalcula con los datos del conyuge
                    if ( iDecl==0 && iEntra == 0 && Irpf2009.bConyuge){

                        //ponemos los datos de la unidad familiar
                        if( iDecl==0 ){
                            // The family unit's PERSONAS item is rewritten from the spouse's
                            // multipliers.
                            IMotor m = FuncionesRenta.irDeclaracion2 ( Declarantes.Unidad_familiar );
                            iNPers=iPersConyuge;

                           if ( j<7 ){

                               if(iNPers[j-1]>1) m.establecerPartida("PERSONAS" + j + "T756",iNPers[j-1]);
                               else if ( bPersonas[j-1] ) m.establecerPartida("PERSONAS" + j + "T756","1");
                               else m.establecerPartida("PERSONAS" + j + "T756","0");
                            }
                        }

                        IMotor mConyuge = FuncionesRenta.irDeclaracion2 ( Declarantes.Conyuge );
                        sEspecial=mConyuge.obtenerPartidaString("MAYT756");

                        // Totals start again from 0 and are rebuilt from the spouse's months and
                        // contributions with the same window.
                        iMeses=0;
                        dCotizado=0;
                        aDeducir=0;
                        dMeses=0;

                        for (int iMes=1;iMes<13;iMes++){

                            //Marcar cada mes a true si tiene q aplicarlo para ese mes
                            sMes[iMes-1] = mConyuge.obtenerPartidaString("MES" + iMes + "T756");

                            if ( sMes[iMes-1].equalsIgnoreCase("true") ){
                                if (iMes >= iMesComp && iMes <= iMesFin ) iMeses1[iMes-1]=1;
                                else iMeses1[iMes-1]=0;
                            }
                            else {
                                iMeses1[iMes-1]= 0;
                            }

                            iMeses   = iMeses+iMeses1[iMes-1];

                            if ( sEspecial.equalsIgnoreCase("true") ){
                                dCotiz[iMes-1]=100;
                            }
                            else{
                                sTmp = mConyuge.obtenerPartidaString("COTI" + iMes + "T756");
                                if ( sTmp!=null && !sTmp.equals("") ){
                                    dCotiz[iMes-1]=Double.parseDouble(sTmp + "");
                                }else{
                                    dCotiz[iMes-1]=Double.parseDouble("0");
                                }

                            }

                            dCotizado = dCotizado + CalculosRenta.Redondea(dCotiz[iMes-1]*iMeses1[iMes-1],2);
                            dMeses = dMeses + CalculosRenta.Redondea(100*iMeses1[iMes-1],2);
                        }
                    }

                    // Results go to the view active on entry.
                    motor = FuncionesRenta.irDeclaracion2 ( eDecl );

                    // Only the first six candidates get a slot: 600 with PERSONAS 2 gives 300,
                    // below the 1500 contributed.
                    if ( j<7 ){

                        double dTmp;

                        //la deduccion no supera lo cotizado
                        dTmp = dMeses/iNPers[j-1];

                        if (dTmp > dCotizado){
                            dTmp = dCotizado;
                        }

                        motor.partidaModificada("MESES" + j + "T756", iMeses+"");
                        // COTnT756 is left untouched when MAYT756 is true.
                        if ( !sEspecial.equalsIgnoreCase("true") ){
                            motor.establecerPartida("COT" + j + "T756", dCotizado+"");
                        }
                        motor.establecerPartida("DED" + j + "T756", dTmp+"");

                        dDeduccion = dDeduccion + dTmp ;
                    }

                }

                else {
                    //sino lo cumple a cero
                    motor.partidaModificada("MESES"+j+"T756","0");
                    // Non-applicable candidates still use their slot, with months, contributions
                    // and deduction set to 0.
                    motor.establecerPartida ( "COT"+j+"T756", "0" );
                    motor.establecerPartida ( "DED"+j+"T756", "0" );
                }
            }
        }
        // Slots after the last candidate up to six are cleared, PERSONAS included; with six or
        // more candidates nothing is cleared.
        for ( k=j+1; k<=6; k++){
            motor.partidaModificada("MESES"+k+"T756","0");
            motor.establecerPartida ( "COT"+k+"T756", "0" );
            motor.establecerPartida ( "DED"+k+"T756", "0" );
            motor.establecerPartida ( "PERSONAS"+k+"T756","0");
        }

        //Solo Declarante o Conyuge.
        if( iDecl > 0 ){

            // Individual runs take the advance straight from their own ABONOT756.
            String sVar= "";
            sTmp=motor.obtenerPartidaString("ABONOT756");
            if(sTmp!=null && !sTmp.equalsIgnoreCase("")){
                aAbonar = Double.parseDouble(sTmp);
            }
        }

        //Unidad familiar: se toma el abono del declarante o, si no lo tiene, del conyuge
        if(iDecl==0){

            motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Declarante );

            int iCalc=0;
            sTmp="";
            sTmp=motor.obtenerPartidaString("ABONOT756");
            // A declarant value of 0 counts as absent, so the spouse's value is used instead.
            if(sTmp!=null && !sTmp.equals("") && !sTmp.equals("0")){
                aAbonar = Double.parseDouble(sTmp);
                iCalc=1;
            }

            if ( iCalc==0 && Irpf2009.bConyuge ){

                motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Conyuge );
                sTmp="";
                sTmp=motor.obtenerPartidaString("ABONOT756");
                if(sTmp!=null && !sTmp.equalsIgnoreCase("")){
                    aAbonar = Double.parseDouble(sTmp);
                }
            }

            motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Unidad_familiar );
            motor.establecerPartida("ABONOT756" , aAbonar);

        }

        // Results go to the view selected last: the family unit for code 0, the run's own view
        // otherwise.
        motor.establecerPartida ( "T756", dDeduccion + "" );
        motor.establecerPartida ( "T757", aAbonar + "" );
        return "true";
    }



    /**
     * Computes the integrated and autonomic tax figures for the current
     * declarant and, when the return is joint, for the family unit, and
     * stores the results back into the engine.
     */
    public static void ConsuCoFi()
    {
        // Works out the CALCULO1, ITCI and T739 items for the current declaration with the same
        // formulas as the T739 step of calculaN_SegundaParte, and again for the family unit on
        // joint returns from the summed member items. The family unit declaration itself reads no
        // region code and gets no items from the first part.
        double Calculo1 = 0;
        double BaseLiLa = 0;
        double CuotaIntegra = 0;
        double CuotaIntAutonomica = 0;
        double CuotaIniciaRed = 0;
        double RestoCuotaIniciaRed = 0;
        double ITC = 0;
        
        Declarantes decla = null;
        
        IMotor motor;
        String stCAC;       //CAC_D/CAC_C/CAC_H1/CAC_H2 Segun decla Código de Comunidad Autónoma
        int iCAC;
        double dConsuCuotaIntegradelRendimientoDelaBaseLa;
        double dConsuCuotaIntegradelRendimientoDelaCuotaLi;
        double dRCT;
        double dRED11;
        double dRSEG1;
        double dRED21;
        double dBLGGRAV;
        double dT682;
        double dT689;
        double dT690;

        double dBaseLiLa = 0;
        double dBaseLiLb = 0;
        double dBaseLiLc = 0;
        double dMENOSDIF11 = 0;
        double dMENOSDIF12 = 0;
        double dMENOSDIF13 = 0;
        try {
            decla = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Region code per member view; empty leaves 0 and the default regional table.
        motor = FuncionesRenta.irDeclaracion2(decla);
        stCAC = "";
        if (decla.equals(Declarantes.Declarante)){
            stCAC = motor.obtenerPartidaString("CAC_D");
        } else if (decla.equals(Declarantes.Conyuge)){
            stCAC = motor.obtenerPartidaString("CAC_C");
        } else if (decla.equals(Declarantes.Hijo1)){
            stCAC = motor.obtenerPartidaString("CAC_H1");
        } else if (decla.equals(Declarantes.Hijo2)){
            stCAC = motor.obtenerPartidaString("CAC_H2");
        }
        
        iCAC = 0;
        if (stCAC != null && !stCAC.equalsIgnoreCase(""))
            iCAC = Integer.parseInt(stCAC);
        
        // T687, T688, T682, T689, T690 and BLGGRAV decide which branch measures the added quota
        // and what it is measured against.
        dConsuCuotaIntegradelRendimientoDelaBaseLa = 0;
        if (motor.obtenerPartidaString("T687")!=null && !motor.obtenerPartidaString("T687").equals(""))
            dConsuCuotaIntegradelRendimientoDelaBaseLa = Double.parseDouble(motor.obtenerPartidaString("T687")+"");
        
        dConsuCuotaIntegradelRendimientoDelaCuotaLi = 0;        
        if (motor.obtenerPartidaString("T688") !=null && !motor.obtenerPartidaString("T688").equals(""))
            dConsuCuotaIntegradelRendimientoDelaCuotaLi = Double.parseDouble(motor.obtenerPartidaString("T688")+ "");
        
        dT682 = 0;        
        if (motor.obtenerPartidaString("T682") !=null && !motor.obtenerPartidaString("T682").equals(""))
            dT682 = Double.parseDouble(motor.obtenerPartidaString("T682") + "");
        
        dT689 = 0;
        if (motor.obtenerPartidaString("T689")!=null && !motor.obtenerPartidaString("T689").equals(""))
            dT689 = Double.parseDouble(motor.obtenerPartidaString("T689")+ "");
        
        dT690 = 0;
        if (motor.obtenerPartidaString("T690") !=null && !motor.obtenerPartidaString("T690").equals(""))
            dT690 = Double.parseDouble(motor.obtenerPartidaString("T690")+ "");

        dRCT = 0;
        dRED11 = 0;
        dRSEG1 = 0;
        dRED21 = 0;
        if (motor.obtenerPartidaString("RCT1") !=null && !motor.obtenerPartidaString("RCT1").equals(""))
            dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1") + "");
        if (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
            dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11") + "");
        if (motor.obtenerPartidaString("RSEG1")!=null && !motor.obtenerPartidaString("RSEG1").equals(""))
            dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
        if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
            dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
        
        // dBaseLiLa feeds the 18% figure, dBaseLiLb shifts BLGGRAV, and dBaseLiLc decides whether
        // the quota is computed.
        dBaseLiLa = dRCT + dRSEG1;
        dBaseLiLb = dRCT + dRED21 - dRED11;
        dBaseLiLc = dRCT - dRED11 + dRED21;

        dMENOSDIF11 = 0 + (dRCT + dRSEG1);
        dMENOSDIF12 = 0 + (dRCT + dRED21 - dRED11);
        dMENOSDIF13 = 0 + (dRCT - dRED11 + dRED21);
        
        dBLGGRAV = 0;
        
        if (motor.obtenerPartidaString("BLGGRAV")!=null && !motor.obtenerPartidaString("BLGGRAV").equals(""))
            dBLGGRAV = Double.parseDouble(motor.obtenerPartidaString("BLGGRAV")+ "");
        
        // 18% of RCT1 + RSEG1, floored at 0: RCT1 10000 and RSEG1 0 give 1800.
        Calculo1 = 0.18*dBaseLiLa;
        Calculo1 = (Calculo1<0) ? 0 : Calculo1;
        BaseLiLa = dBLGGRAV + dBaseLiLb;
        CuotaIntegra = 0;
        CuotaIntAutonomica = 0;
        CuotaIniciaRed = 0;
        RestoCuotaIniciaRed = 0;
        ITC = 0;
        // No added quota when the shifted base is negative or dBaseLiLc is not positive.
        if (BaseLiLa < 0)
        {
            ITC = 0;
        }
        else if (dBaseLiLc <= 0)
        {
            ITC = 0;
        }
        else
        {
            CuotaIntegra = CalculosRenta.Redondea(CuotaIntegra(BaseLiLa),2);
            CuotaIntAutonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(BaseLiLa, iCAC),2);
            CuotaIniciaRed = 0;
            RestoCuotaIniciaRed = 0;
            // Without T687, T688 or T682 the increase is measured against T689 + T690; otherwise
            // against the scales applied to BLGGRAV alone.
            if (dConsuCuotaIntegradelRendimientoDelaBaseLa + dConsuCuotaIntegradelRendimientoDelaCuotaLi + dT682 == 0)
            {
                ITC = (CuotaIntegra + CuotaIntAutonomica) - dT689 - dT690;
                if (ITC < 0)
                {
                    ITC = 0;
                }
            }
            else
            {
                CuotaIniciaRed = CuotaIntegra(dBLGGRAV);
                CuotaIniciaRed = CalculosRenta.Redondea(CuotaIniciaRed, 2);
                RestoCuotaIniciaRed = CuotaIntegraAutonomica(dBLGGRAV,iCAC);
                RestoCuotaIniciaRed = CalculosRenta.Redondea(RestoCuotaIniciaRed, 2);
                ITC = (CuotaIntegra + CuotaIntAutonomica) - CuotaIniciaRed - RestoCuotaIniciaRed;
                if (ITC < 0)
                {
                    ITC = 0;
                }
            }
        }
        // T739 is Calculo1 less the added quota, floored at 0.
        RestoCuotaIniciaRed = Calculo1 - ITC;
        if (RestoCuotaIniciaRed < 0)
        {
            RestoCuotaIniciaRed = 0;
        }
        // Items are suffixed by the declaration: D, C, H1 or H2.
        if (decla.equals(Declarantes.Declarante))
        {
            motor.establecerPartida("CALCULO1D",Calculo1 + "");        
            motor.establecerPartida("ITCID",ITC + "");      
            motor.establecerPartida("T739D",RestoCuotaIniciaRed + "");
        }
        else if (decla.equals(Declarantes.Conyuge))
        {
            motor.establecerPartida("CALCULO1C",Calculo1 + "");      
            motor.establecerPartida("ITCIC",ITC + "");       
            motor.establecerPartida("T739C",RestoCuotaIniciaRed + "");
        }
        else if (decla.equals(Declarantes.Hijo1))
        {
            motor.establecerPartida("CALCULO1H1",Calculo1 + "");        
            motor.establecerPartida("ITCIH1",ITC + "");        
            motor.establecerPartida("T739H1",RestoCuotaIniciaRed + "");
        }
        else if (decla.equals(Declarantes.Hijo2))
        {
            motor.establecerPartida("CALCULO1H2",Calculo1 + "");       
            motor.establecerPartida("ITCIH2",ITC + "");       
            motor.establecerPartida("T739H2",RestoCuotaIniciaRed + "");
        }
        
    
        // Joint return: the region code comes from CAOC of the family unit, the three sums add up
        // the declarant and each present member, and the quota inputs come from the family unit
        // view.
        if (Irpf2009.bConjunta)
        {
            String strCAO = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar).obtenerPartidaString("CAOC");
            int iCAO =0;
            if (strCAO!=null && !strCAO.equalsIgnoreCase(""))
                iCAO=Integer.parseInt(strCAO);
            
            // Sumo los importes del declarante y de los demás miembros
            motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            dBaseLiLa = 0;
            dBaseLiLb = 0;
            dBaseLiLc = 0;
            dRCT = 0;
            dRED11 = 0;
            dRSEG1 = 0;
            dRED21 = 0;
            if (motor.obtenerPartidaString("RCT1")!=null && !motor.obtenerPartidaString("RCT1").equals(""))
                dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1")+ "");
            if  (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
                dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11")+ "");
            if (motor.obtenerPartidaString("RSEG1")!=null && !motor.obtenerPartidaString("RSEG1").equals(""))
                dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
            if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
                dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
            dBaseLiLa = dBaseLiLa + (dRCT + dRSEG1);
            dBaseLiLb = dBaseLiLb + (dRCT + dRED21 - dRED11);
            dBaseLiLc = dBaseLiLc + (dRCT - dRED11 + dRED21);
            
            // Si hay conyuge, lo calculo
            if (Irpf2009.bConyuge)
            {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                dRCT = 0;
                dRED11 = 0;
                dRSEG1 = 0;
                dRED21 = 0;
                if (motor.obtenerPartidaString("RCT1")!= null && !motor.obtenerPartidaString("RCT1").equals(""))
                    dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1")+ "");
                if (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
                    dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11")+ "");
                if (motor.obtenerPartidaString("RSEG1")!=null && !motor.obtenerPartidaString("RSEG1").equals(""))
                    dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
                if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
                    dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
                dBaseLiLa = dBaseLiLa + (dRCT + dRSEG1);
                dBaseLiLb = dBaseLiLb + (dRCT + dRED21 - dRED11);
                dBaseLiLc = dBaseLiLc + (dRCT - dRED11 + dRED21);
                
            }
            // Si hay hijo1, lo calculo
            if (Irpf2009.bHijo1)
            {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
                dRCT = 0;
                dRED11 = 0;
                dRSEG1 = 0;
                dRED21 = 0;
                if (motor.obtenerPartidaString("RCT1")!=null && !motor.obtenerPartidaString("RCT1").equals(""))
                    dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1")+ "");
                if (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
                    dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11")+ "");
                if (motor.obtenerPartidaString("RSEG1")!=null && !motor.obtenerPartidaString("RSEG1").equals(""))
                    dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
                if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
                    dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
                dBaseLiLa = dBaseLiLa + (dRCT + dRSEG1);
                dBaseLiLb = dBaseLiLb + (dRCT + dRED21 - dRED11);
                dBaseLiLc = dBaseLiLc + (dRCT - dRED11 + dRED21);
                
                
            }
            
            // Si hay hijo2, lo calculo
            if (Irpf2009.bHijo2)
            {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
                dRCT = 0;
                dRED11 = 0;
                dRSEG1 = 0;
                dRED21 = 0;
                if (motor.obtenerPartidaString("RCT1")!=null && !motor.obtenerPartidaString("RCT1").equals(""))
                    dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1")+ "");
                if (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
                    dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11")+ "");
                if (motor.obtenerPartidaString("RSEG1")!=null &&!motor.obtenerPartidaString("RSEG1").equals(""))
                    dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
                if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
                    dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
                dBaseLiLa = dBaseLiLa + (dRCT + dRSEG1);
                dBaseLiLb = dBaseLiLb + (dRCT + dRED21 - dRED11);
                dBaseLiLc = dBaseLiLc + (dRCT - dRED11 + dRED21);
            }
            
            // Saco datos de unidad familiar
            
            motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            dConsuCuotaIntegradelRendimientoDelaBaseLa = 0;
            if (motor.obtenerPartidaString("T687")!=null && !motor.obtenerPartidaString("T687").equals(""))
                dConsuCuotaIntegradelRendimientoDelaBaseLa = Double.parseDouble(motor.obtenerPartidaString("T687")+ "");
            dConsuCuotaIntegradelRendimientoDelaCuotaLi = 0;
            if (motor.obtenerPartidaString("T688")!=null && !motor.obtenerPartidaString("T688").equals(""))
                dConsuCuotaIntegradelRendimientoDelaCuotaLi = Double.parseDouble(motor.obtenerPartidaString("T688")+ "");
            dT682 = 0;
            if (motor.obtenerPartidaString("T682")!=null && !motor.obtenerPartidaString("T682").equals(""))
                dT682 = Double.parseDouble(motor.obtenerPartidaString("T682")+ "");
            dT689 = 0;
            if (motor.obtenerPartidaString("T689")!=null && !motor.obtenerPartidaString("T689").equals(""))
                dT689 = Double.parseDouble(motor.obtenerPartidaString("T689")+ "");
            dT690 = 0;
            if (motor.obtenerPartidaString("T690")!=null && !motor.obtenerPartidaString("T690").equals(""))
                dT690 = Double.parseDouble(motor.obtenerPartidaString("T690")+ "");
            dBLGGRAV = 0;
            if (motor.obtenerPartidaString("BLGGRAV")!=null && !motor.obtenerPartidaString("BLGGRAV").equals(""))
                dBLGGRAV = Double.parseDouble(motor.obtenerPartidaString("BLGGRAV")+ "");
            Calculo1 = 0.18*dBaseLiLa;
            Calculo1 = (Calculo1<0) ? 0 : Calculo1;
            BaseLiLa = dBLGGRAV + dBaseLiLb;
            
            CuotaIntegra = 0;
            CuotaIntAutonomica = 0;
            CuotaIniciaRed = 0;
            RestoCuotaIniciaRed = 0;
            ITC = 0;
            
            
            if (BaseLiLa < 0)
            {
                ITC = 0;
            }
            else if (dBaseLiLc <= 0)
            {
                ITC = 0;
            }
            else
            {
                CuotaIntegra = CalculosRenta.Redondea(CuotaIntegra(BaseLiLa),2);
                CuotaIntAutonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(BaseLiLa, iCAO),2);
                CuotaIniciaRed = 0;
                if (dConsuCuotaIntegradelRendimientoDelaBaseLa+dConsuCuotaIntegradelRendimientoDelaCuotaLi+dT682 == 0)
                {
                    ITC = (CuotaIntegra + CuotaIntAutonomica) - dT689 - dT690;
                    if (ITC < 0)
                    {
                        ITC = 0;
                    }
                }
                else
                {
                    CuotaIniciaRed = CuotaIntegra(dBLGGRAV);
                    CuotaIniciaRed = CalculosRenta.Redondea(CuotaIniciaRed,2);
                    RestoCuotaIniciaRed= CuotaIntegraAutonomica(dBLGGRAV, iCAO);
                    RestoCuotaIniciaRed=CalculosRenta.Redondea(RestoCuotaIniciaRed,2);
                    ITC = (CuotaIntegra + CuotaIntAutonomica) - CuotaIniciaRed - RestoCuotaIniciaRed;
                    if (ITC < 0)
                    {
                        ITC = 0;
                    }
                }
            }
            
            RestoCuotaIniciaRed = Calculo1 - ITC;
            if (RestoCuotaIniciaRed < 0)
            {
                RestoCuotaIniciaRed = 0;
            }
            
            // Results for the family unit carry the O suffix.
            motor.establecerPartida("CALCULO1O",Calculo1 + "");
            motor.establecerPartida("ITCIO",ITC + "");
            motor.establecerPartida("T739O",RestoCuotaIniciaRed + "");
        }
        
        // Vuelvo a cojer la declaracion
        
        motor = FuncionesRenta.irDeclaracion2(decla);
    }
}
