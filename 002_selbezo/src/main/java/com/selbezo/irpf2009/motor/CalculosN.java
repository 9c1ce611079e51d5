package com.selbezo.irpf2009.motor;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Holds per-child data in static parallel arrays shared by every caller, so only one calculation
 * can use them at a time. Slot i of each array describes the same child, and ind is the number of
 * slots filled.
 */
public class CalculosN {
	
	private static double dT758D;
	private static double dT758C;
	private static double dT759D;
	private static double dT759C;
	private static double dT734GD;
	private static double dT734GC;
	private static double dT734GO;
	private static double dT734ED;
	private static double dT734EC;
	private static double dT734EO;
	private static int ind;
	/**
	 * Every array has 12 slots. All the children written in one run must fit in these slots.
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
	private static int[] iCalculo = new int[12];
	
 /**
  * Rebuilds the child arrays from the current declaration. It writes up to two entries from the
  * fixed H1/H2 fields first, then one entry per DESCENDIENTES/HIJO record that has a birth date.
  */
 public static void calculosPreviosMaternidad() {
		
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			
			e.printStackTrace();
		}
		// If cualDeclaracion throws, declarantes stays null and is still passed on here.
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		ind=0;
		String sValor="";
		if (Irpf2009.bHijo1){
			// The flag is 1 only when the child's income is strictly above 1800.00. Exactly
			// 1800.00 gives 0.
			if (CalculosRenta.RentasHijos(1) > (new Double(1800.00)).doubleValue())
				iCalculo[ind]=1;
			else
				iCalculo[ind]=0;
			
			sFNAC[ind]=motor.obtenerPartidaString("FNAC_H1");
			if ((sFNAC[ind]==null) || (sFNAC[ind].equalsIgnoreCase(""))){
				anyoNac[ind]=0;
				mesNac[ind]=0;
			}
			else {
				// Dates are read by fixed position as dd?mm?yyyy. For example, "15/03/2009" gives
				// year 2009 and month 3. A shorter string throws StringIndexOutOfBoundsException,
				// and non-digits throw NumberFormatException. A null or empty date becomes 0/0.
				anyoNac[ind]=Integer.parseInt(sFNAC[ind].substring(6,10));
				mesNac[ind]=Integer.parseInt(sFNAC[ind].substring(3,5));
			}
			sFADOP[ind]=motor.obtenerPartidaString("FADOP_H1");
			if ((sFADOP[ind]==null) || (sFADOP[ind].equalsIgnoreCase(""))){
				anyoAdop[ind]=0;
				mesAdop[ind]=0;
			}
			else {
				anyoAdop[ind]=Integer.parseInt(sFADOP[ind].substring(6,10));
				mesAdop[ind]=Integer.parseInt(sFADOP[ind].substring(3,5));
			}
			sVincu[ind]=motor.obtenerPartidaString("VINCU_H1");
			sMinus[ind]=motor.obtenerPartidaString("MINUS_H1");
			// The fixed H1/H2 entries have no FALLDLG field, so this slot is left empty. Only the
			// record-based entries read FALLDLG.
			sFALLH[ind]="";
			sOTRS[ind]=motor.obtenerPartidaString("OTRS_H1");
			sRSUP[ind]=motor.obtenerPartidaString("R8000_H1");
			sDECOM[ind]=motor.obtenerPartidaString("DEVOL_H1");
			ind++;
		}
		if (Irpf2009.bHijo2){
			if (CalculosRenta.RentasHijos(2) > (new Double(1800.00)).doubleValue())
				iCalculo[ind]=1;
			else
				iCalculo[ind]=0;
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
		
		// Starts at 0 so the loop runs on the first record. If moveFirst also returns 0, no record
		// is read.
		long ultimoDescendenteAnterior = 0;
		// The active record is saved here because the loop moves the cursor. It is restored before
		// returning.
		long claveActiva = motor.obtenerClaveActiva("DESCENDIENTES/HIJO");
		// nos situamos en el primer DESCENDIENTE/HIJO
		long descendienteActual = motor.moveFirst("DESCENDIENTES/HIJO");
		long total_descendientes = motor.recordCount("DESCENDIENTES/HIJO");
		// Stops when moveNext returns the key just processed, or when the break below sees that
		// the key equals the record count.
		while (ultimoDescendenteAnterior!=descendienteActual){
			sValor="";
			// This slot is only kept if ind advances below. A record with no birth year leaves ind
			// unchanged, and the next record overwrites the slot.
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
				sFALLH[ind]=motor.obtenerPartidaString("FALLDLG");
				sOTRS[ind]=motor.obtenerPartidaString("OTRS");
				// Records from DESCENDIENTES/HIJO have no R8000 or DEVOL field, so these flags are
				// always the string "false".
				sRSUP[ind]="false";
				sDECOM[ind]="false";
				ind++;
			}
			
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
  * Computes the general and savings quotas for the declaration chosen by valor: 0 is the family
  * unit, 1 the declarant, 2 the spouse, 3 child 1, 4 child 2. It writes the results into that
  * declaration and then switches back to the one active on entry. Any other valor keeps the
  * current declaration. Always returns "true".
  */
 public static String calculaN_PrimeraParte(int valor){
		
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			
			e.printStackTrace();
		}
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
	    
	    // A valor outside 0-4 leaves autonomica as "", so cadena stays 0.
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
	    int cadena = 0;
	    // A non-numeric code throws NumberFormatException here.
	    if ((autonomica!=null) && !(autonomica.equalsIgnoreCase("")) )
			cadena = Integer.parseInt(autonomica);
		
	    txt="";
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
					
					double TME = 0;
					double TMA = 0;
					
			        // A zero or negative base gives zero rates and quotas. This also keeps the
			        // divisions by blgGrav further down from running with a zero divisor.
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
			            
			            // The whole base blgGrav + t687 goes through the scale in one piece when
			            // there are no T688/T682 amounts, or when they cover the whole base.
			            // Otherwise the base is split into three parts.
			            if ((t688 == 0 & t682 == 0) ||
			               CalculosRenta.Redondea(t688 + t682,2) >= 
			               CalculosRenta.Redondea(blgGrav + t687,2)) {
				             baseGravable = CalculosRenta.Redondea(blgGrav + t687,2);				             
				             cuota_total_estatal = CalculosRenta.Redondea(CuotaIntegra(baseGravable),2);
				             cuota_total_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(baseGravable,cadena),2);
					
				             // With no T687, quotas T689-T692 are stored and the general quota is
				             // the scale quota less the quota on the minimum.
				             if (t687 == 0) {
				                t689 = cuota_total_estatal;
				                
				                t690 = cuota_total_autonomica;
				                
				                minRentas = CalculosRenta.Redondea(CuotaIntegra(minimoGral),2);
				                
				                t691 = minRentas;
				                
				                minRentas = CalculosRenta.Redondea(CuotaIntegraAutonomica(minimoGral,cadena),2);
				                
				                t692 = minRentas;
				                
				                
				                // The minimum's quota is capped at the total, so cigEst and cigAut
				                // never go negative.
				                if(t691 > t689) {
				                	t691 = t689;
				                }
				                
				                if(t692 > t690) {
				                	t692 = t690;
				                }
				                
				                aux3 = t689 - t691;
				                cigEst = aux3;				                
				                
				                aux3 = t690 - t692;
				                cigAut = aux3;		
				              
				                // The mean rate is a percentage truncated to 2 decimals. For
				                // example, 1500 / 10000 gives 15.00.
				                TME = cigEst/(blgGrav);
				                TME = TME * 100;
				                TME = CalculosRenta.Trunca(TME,2);
				                
				                
				                TMA = cigAut/(blgGrav);
				                TMA = TMA * 100;
				                TMA = CalculosRenta.Trunca(TMA,2);
	
				             } 
				             else {
					                // With T687 present, the rate is taken over blgGrav + t687 but
					                // applied only to blgGrav. For example, 1800 over 12000 gives
					                // 15.00%, and on a blgGrav of 10000 that gives 1500.00.
					                // T689-T692 stay 0 on this path.
					                cuota_minimo_estatal = CalculosRenta.Redondea(CuotaIntegra(minimoGral),2);
					                
					                cuota_minimo_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(minimoGral,cadena),2);
	                
					                if(cuota_minimo_estatal > cuota_total_estatal) {
					                	cuota_minimo_estatal = cuota_total_estatal;
					                }
					                
					                if(cuota_minimo_autonomica > cuota_total_autonomica) {
					                	cuota_minimo_autonomica = cuota_total_autonomica;
					                }
					                
					                
					                aux3 = cuota_total_estatal - cuota_minimo_estatal;
					                TME = aux3/(baseGravable);
					                TME = TME * 100;
					                TME = CalculosRenta.Trunca(TME,2);
					                
					                aux3 = cuota_total_autonomica - cuota_minimo_autonomica;
					                
					                TMA = aux3/(baseGravable);
					                TMA = TMA * 100;
					                TMA = CalculosRenta.Trunca(TMA,2);
	
	                
					                cigEst = CalculosRenta.Redondea((blgGrav * TME/100),2);
					               
					                cigAut = CalculosRenta.Redondea((blgGrav * TMA/100),2);
					               
					             }
			            } 
			            else {
				             // se calcula la cuota por tramos de rentas
	                
				             double rentas_a = t688;
				             
				             double rentas_b = t682;
				             
				             // The remaining part is what is left after T688 and T682. Each part
				             // goes through the scale separately and the quotas are added.
				             double rentas_c = blgGrav + t687 - rentas_a - rentas_b;
				             
				             cuota_a_estatal = CalculosRenta.Redondea(CuotaIntegra(rentas_a),2);
				            
				             cuota_b_estatal = CalculosRenta.Redondea(CuotaIntegra(rentas_b),2);
				             
				             cuota_c_estatal = CalculosRenta.Redondea(CuotaIntegra(rentas_c),2);
				             
				             cuota_a_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(rentas_a,cadena),2);
				             cuota_b_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(rentas_b,cadena),2);
				             cuota_c_autonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(rentas_c,cadena),2);
					                
					
					             if (t687 == 0){
					                t689 = cuota_a_estatal+cuota_b_estatal+cuota_c_estatal;
					               
					                t690 = cuota_a_autonomica+cuota_b_autonomica+cuota_c_autonomica;
					                
					                // The minimum is raised by 1600 only when there is a T688
					                // amount.
					                minRentas = (t688 > 0? minimoGral+1600: minimoGral);
					                
					                t691 = CalculosRenta.Redondea(CuotaIntegra(minRentas),2);
					                
					                t692 = CalculosRenta.Redondea(CuotaIntegraAutonomica(minRentas,cadena),2);
					               
					                
					                if(t691 > t689) {
					                	
					                	t691 = t689;
					                	
					                }
					                
					                
					                if(t692 > t690) {
					                	
					                	t692 = t690;
					                	
					                }
					                
					                aux3 = t689 - t691;
					                cigEst = aux3;
					                
					                aux3 = t690 - t692;
					                cigAut = aux3;
	
					                TME = cigEst/(blgGrav);
					                TME = TME * 100;
					                TME = CalculosRenta.Trunca(TME,2);
					               
					                TMA = cigAut/(blgGrav);
					                TMA = TMA * 100;
					                TMA = CalculosRenta.Trunca(TMA,2);
					                
					             } 
					             else {
					                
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
					                
					                // Unlike the single-base path with no T687, this divides by
					                // blgGrav + t687, and the resulting rate is then applied to
					                // blgGrav alone.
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
		        
		        // Savings base less its minimum. This is stored as T695 and taxed directly when
		        // the branch below is not taken.
		        diffAho = blAho - mbAho;
		        
		        // When both T686 and MBAHO are non-zero, the savings rate comes from aux4 over
		        // blAho + t686. For example, aux4 = 10000 gives 1110.00 state and 690.00 regional.
		        // That rate is then applied to blAho.
		        if (t686 != 0 && mbAho != 0) {
		        				        
		          // A negative result is clamped to 0, which gives zero savings rates.
		          double aux4 = blAho + t686 - (mPerfa - minimoGral);
		          
		          if (aux4 < 0) aux4 = 0;
		          
		          double aux5 = 0;
		          double aux6 = 0;
		          
		          // Community code "20" puts the whole 18% into the state share and 0 into the
		          // regional share. Every other code splits 11.1% state and 6.9% regional.
		          if(!autonomica.equalsIgnoreCase("20")) {
		             aux5 = CalculosRenta.Redondea((0.111 * aux4),2);
		             aux6 = CalculosRenta.Redondea((0.069 * aux4),2);
		          } 
		          else {
		             aux5 = CalculosRenta.Redondea((0.18 * aux4),2);
		             aux6 = 0;
		          }
		          
		          double tipoEst = CalculosRenta.Trunca((100 * aux5)/(blAho + t686),2);
		          double tipoAut = CalculosRenta.Trunca((100 * aux6)/(blAho + t686),2);
		          cieEst = CalculosRenta.Redondea((blAho * tipoEst/100),2);
		          cieAut = CalculosRenta.Redondea((blAho * tipoAut/100),2);
		        } 
		        else {
		                 
		          if(!autonomica.equalsIgnoreCase("20")) {
		             cieEst = CalculosRenta.Redondea((0.111 * diffAho),2);
		             cieAut = CalculosRenta.Redondea((0.069 * diffAho),2);
		          } 
		          else {
		             cieEst = CalculosRenta.Redondea((0.18 * diffAho),2);
		             cieAut = 0;
		          }
		        }
		        
		        

		        // Total integral quota is the general quota plus the savings quota for each share.
		        cintEst = cigEst + cieEst;
		        cintAut = cigAut + cieAut;
		
		        // Zero is written as "0" because String.valueOf(0.0) would give "0.0".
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
		        // Must run after all the writes above, so the results land in the declaration
		        // selected by valor before the active declaration is switched back.
		        FuncionesRenta.irDeclaracion2(declarantes);
		
		return "true";
	}
	
}
