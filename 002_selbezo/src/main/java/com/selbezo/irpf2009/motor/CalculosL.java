/*
 * Computes the personal and family minimum items (the L1–L12 items named in the comments) for a
 * return, using IMotor declarations reached through FuncionesRenta. All state is static and shared
 * by every caller, so calls must run in order: InicializaValores clears the tables, then
 * calculosPrevios fills them. calculosPrevios reads ages and disability grades from the
 * declarant's declaration and stores one slot per descendant in three parallel views: declarant
 * (D), spouse (C) and whole unit (O). For Hijo1 and Hijo2 it also calls calculaRentasHijo, which
 * sums the child's income and sets an over-1800 flag. Afterwards calculaL_Ind or calculaL_Conj
 * reads these tables and writes MPER, MASC, MDIS, MPERFA, MBGRAL and MBAHO, plus MDES in some
 * cases, into the chosen declaration.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Every member is static, so the descendant tables and counters below belong to the class rather
 * than to any one computation. Each call of calculosPrevios appends to whatever an earlier call
 * left behind unless InicializaValores runs first.
 */
public class CalculosL {
	
	/**
	 * Ages of the declarant, the spouse, child 1 and child 2, parsed by calculosPrevios from
	 * EDADD, EDADC, EDADH1 and EDADH2. Each is 0 when its item is empty.
	 */
	private static int edad_D;
	private static int edad_C;
	private static int edad_H1;
	private static int edad_H2;
	/**
	 * Disability grades parsed by calculosPrevios. The calculation methods map only the values 1,
	 * 2 and 3 to amounts, and any other value adds nothing.
	 */
	private static int minus_D;
	private static int minus_C;
	private static int minus_H1;
	private static int minus_H2;
	
	/**
	 * Link code per descendant slot in the declarant, spouse and unit views, derived from the
	 * letters A to E in calculosPrevios. In the D and C views "-1" marks a slot that does not
	 * belong to that person, because calculaL_Ind accepts only "0", "1" and "3".
	 */
	private static String[] sVincuD = new String[12];
	private static String[] sVincuC = new String[12];
	private static String[] sVincuO = new String[12];
	
	/**
	 * Age per descendant slot. calculosPrevios writes the same value into all three views at the
	 * same index.
	 */
	private static int[] edadH_D = new int[12];
	private static int[] edadH_C = new int[12];
	private static int[] edadH_O = new int[12];
	
	/**
	 * Raw disability item per slot, either MINUS_H1, MINUS_H2 or the list item MINUS. An empty or
	 * null value means no disability was entered.
	 */
	private static String[] sMinuD = new String[12];
	private static String[] sMinuC = new String[12];
	private static String[] sMinuO = new String[12];
	
	/**
	 * Raw R8000_H1 or R8000_H2 value for the two fixed children, and the string "false" for list
	 * children. A slot counts toward the minimums only while this equals "false", ignoring case.
	 */
	private static String[] sRSUPD = new String[12];
	private static String[] sRSUPC = new String[12];
	private static String[] sRSUPO = new String[12];
	
	/**
	 * Raw DEVOL_H1 or DEVOL_H2 value, and "false" for list children. It is tested against "false"
	 * in the same way as the arrays above.
	 */
	private static String[] sDECOMD = new String[12];
	private static String[] sDECOMC = new String[12];
	private static String[] sDECOMO = new String[12];
	
	/**
	 * FALLDLG value for list children and an empty string for Hijo1 and Hijo2. A non-empty value
	 * takes the slot out of the age ranking and gives it a fixed amount.
	 */
	private static String[] sFALLHD = new String[12];
	private static String[] sFALLHC = new String[12];
	private static String[] sFALLHO = new String[12];
	
	/**
	 * OTRS value per slot, kept only in the unit view. In calculaL_Conj the values "1", "2" and
	 * "4" override the age test when a descendant is classed as adult or minor.
	 */
	private static String[] sOTRSUO = new String[12];
	
	/**
	 * Year taken from characters 6 to 9 of the adoption date, or 0 when the date is empty. A year
	 * above 2006 triggers the extra descendant amount.
	 */
	private static int[] anyoADopD = new int[12];
	private static int[] anyoADopC = new int[12];
	private static int[] anyoADopO = new int[12];
	
	/**
	 * Income flags: index 0 becomes 1 when Hijo1's summed income exceeds 1800, and index 1 does
	 * the same for Hijo2. calculaL_Conj reads the flag at each descendant's own slot index.
	 */
	private static int[] CalculoRentas = new int[12];
	/**
	 * Next free slot in each view. calculosPrevios always advances all three together, so they
	 * stay equal and bound every descendant loop. At most 12 slots fit; a 13th descendant would
	 * raise ArrayIndexOutOfBoundsException.
	 */
	private static int iD;
	private static int iC;
	private static int iO;
	
	/**
	 * Must run before calculosPrevios. It zeroes the counters so the next fill starts at slot 0,
	 * and it resets every slot to its neutral value.
	 */
	public static void InicializaValores()
	{
		iD = 0;
		iC = 0;
		iO = 0;
		
		for(int cont = 0; cont < 12; cont++)
		{
			sVincuD[cont] = "";
			sVincuC[cont] = "";
			sVincuO[cont] = "";
			
			edadH_D[cont] = 0;
			edadH_C[cont] = 0;
			edadH_O[cont] = 0;
			
			sMinuD[cont] = "";
			sMinuC[cont] = "";
			sMinuO[cont] = "";
			
			// The exclusion flags reset to "false", not to "", so a reset slot reads as not
			// excluded by the equalsIgnoreCase("false") tests.
			sRSUPD[cont] = "false";
			sRSUPC[cont] = "false";
			sRSUPO[cont] = "false";
			
			sDECOMD[cont] = "false";
			sDECOMC[cont] = "false";
			sDECOMO[cont] = "false";
			
			sFALLHD[cont] = "";
			sFALLHC[cont] = "";
			sFALLHO[cont] = "";
			
			sOTRSUO[cont] = "";
			
			anyoADopD[cont] = 0;
			anyoADopC[cont] = 0;
			anyoADopO[cont] = 0;
			
			CalculoRentas[cont] = 0;
		}
	}
	
	// Calcula las rentas del hijo (3 = Hijo1, 4 = Hijo2) y marca si superan 1800 euros.
	public static void calculaRentasHijo(int declaracion)
	{	
		// Saves the currently active declaration, switches to the child's declaration and sums the
		// income items. It then writes RENTAS_H1 or RENTAS_H2, sets the matching CalculoRentas
		// flag and switches back to the saved declaration.
		IMotor in_motor = null;
		Declarantes motor = null;
		
		// A failure here is only printed, and execution continues with motor still null.
		try {
			motor = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The switch to the saved declaration is overwritten for 3 and 4. Any other argument
		// leaves in_motor on the current declaration, and nothing is written.
		in_motor = FuncionesRenta.irDeclaracion2(motor);
		
		if (declaracion == 3) {
			in_motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
		} else if (declaracion == 4) {
			in_motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
		}
		
		String sDatoXML = "";
		double rendimientotrabajo = 0, rendimientotrabajo01 = 0;
		double imprendimiento = 0, imprendimiento01 = 0, red1 = 0, red101 = 0, rendimientosemp1 = 0, rendimientosemp101 = 0, rendimientosemp2 = 0, rendimientosemp201 = 0, b1rn = 0, b1rn01 = 0, b1red = 0, b1red01 = 0, b2rn = 0, b2rn01 = 0;
		double irim = 0, irim01 = 0, gananciap = 0, gananciap01 = 0, perdidasp = 0, perdidasp01 = 0, sumagg = 0, sumagg01 = 0, sumapg = 0, sumapg01 = 0, sumaga = 0, sumaga01 = 0, sumapa = 0, sumapa01 = 0, t245 = 0, t245_01 = 0, t255 = 0, t255_01 = 0, t265 = 0, t265_01 = 0, t275 = 0, t275_01 = 0;
		
		// Each single item follows this pattern: a null or empty value counts as 0, and otherwise
		// the item is read again and parsed. A non-numeric value throws NumberFormatException to
		// the caller. The *01 copies always equal the summed value.
		sDatoXML = in_motor.obtenerPartidaString("T015");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			rendimientotrabajo += Double.parseDouble(in_motor.obtenerPartidaString("T015"));
		}
		rendimientotrabajo01 = rendimientotrabajo;
		
		sDatoXML = in_motor.obtenerPartidaString("B1RN");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			b1rn += Double.parseDouble(in_motor.obtenerPartidaString("B1RN"));
		}
		b1rn01 = b1rn;
		
		sDatoXML = in_motor.obtenerPartidaString("B1RED");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			b1red += Double.parseDouble(in_motor.obtenerPartidaString("B1RED"));
		}
		b1red01 = b1red;
		
		sDatoXML = in_motor.obtenerPartidaString("B2RN");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			b2rn += Double.parseDouble(in_motor.obtenerPartidaString("B2RN"));
		}
		b2rn01 = b2rn;
		
		sDatoXML = in_motor.obtenerPartidaString("IRIM");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			irim += Double.parseDouble(in_motor.obtenerPartidaString("IRIM"));
		}
		irim01 = irim;
		
		double subtotalinmuebles = 0;
		// The active keys of both lists are saved here and restored after the property loop, so
		// walking the records does not change which record other code sees as active.
		long C_CONTBAK = in_motor.obtenerClaveActiva("E1REGESTDIR/DATO");
		long C_CONTBAK_ANT = 0;
		double subtotalinmuebles_02 = 0, subtotalinmuebles_02_01 = 0, subtotalinmuebles_02_02 = 0, subtotalinmuebles_02_03 = 0, subtotalinmuebles_02_04 = 0, fsig_NDG = 0, demup_NDG = 0, ksumadoNDG = 0, ksumadoNDG_01 = 0;
		long C_CONTBAK_ACT = in_motor.obtenerClaveActiva("INMUEBLES/DATO");
		// Cursor loop: it starts at the first record and stops when an iteration leaves the key
		// unchanged. That happens when the key equals recordCount, so moveNext is skipped, or when
		// moveNext returns the same key. If moveFirst returns 0, the body never runs.
		long C_CONTBAK_ANTERIOR = in_motor.moveFirst("INMUEBLES/DATO");
		long C_CONTBAK_ULTIMO = in_motor.recordCount("INMUEBLES/DATO");
		while(C_CONTBAK_ANT != C_CONTBAK_ANTERIOR)
		{
			// For each property, C_RMC, C_RN, C_REDARR and C_REDIRR are read, with empty values
			// treated as 0.
			ksumadoNDG = 0;
			sDatoXML = "";
			try {
				sDatoXML = in_motor.obtenerPartidaString("C_RMC");
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
				ksumadoNDG += Double.parseDouble(in_motor.obtenerPartidaString("C_RMC"));
			}
			fsig_NDG = ksumadoNDG;
			
			subtotalinmuebles_02 = 0;
			sDatoXML = "";
			try {
				sDatoXML = in_motor.obtenerPartidaString("C_RN");
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
				subtotalinmuebles_02 += Double.parseDouble(in_motor.obtenerPartidaString("C_RN"));
			}
			subtotalinmuebles_02_01 = subtotalinmuebles_02;
			
			subtotalinmuebles_02_02 = 0;
			sDatoXML = "";
			try {
				sDatoXML = in_motor.obtenerPartidaString("C_REDARR");
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
				subtotalinmuebles_02_02 += Double.parseDouble(in_motor.obtenerPartidaString("C_REDARR"));
			}
			subtotalinmuebles_02_03 = subtotalinmuebles_02_02;
			
			ksumadoNDG = 0;
			
			sDatoXML = "";
			try {
				sDatoXML = in_motor.obtenerPartidaString("C_REDIRR");
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
				ksumadoNDG += Double.parseDouble(in_motor.obtenerPartidaString("C_REDIRR"));
			}
			demup_NDG = ksumadoNDG;
			
			// When C_RMC is positive and C_RN minus C_REDARR minus C_REDIRR falls below it, C_RMC
			// is added. Otherwise the gross C_RN is added, not the net figure. Example: C_RMC 500,
			// C_RN 1000, C_REDARR 600, C_REDIRR 0 gives 400 < 500, so 500 is added.
			if ((fsig_NDG > 0) && (((subtotalinmuebles_02 - subtotalinmuebles_02_03) - demup_NDG) < fsig_NDG)) {
				subtotalinmuebles += fsig_NDG;
			} else {
				subtotalinmuebles += subtotalinmuebles_02;
			}
			
			// The key is remembered before moving, so the while test can tell whether this step
			// advanced.
			C_CONTBAK_ANT = C_CONTBAK_ANTERIOR;
			if (C_CONTBAK_ANTERIOR != C_CONTBAK_ULTIMO)
				C_CONTBAK_ANTERIOR = in_motor
						.moveNext("INMUEBLES/DATO");
		}
		// This restores the active records saved before the loop.
		in_motor.move("INMUEBLES/DATO", C_CONTBAK_ACT);
		in_motor.move("E1REGESTDIR/DATO", C_CONTBAK);
		
		// These totals come from FuncionesRenta.sumaPartidas, called with an item name and the
		// list it belongs to.
		double subtotalrendimientosmu01 = FuncionesRenta.sumaPartidas(new Object[] { "T131", "E1REGESTDIR/DATO" });
		
		double subtotalactgan01 = FuncionesRenta.sumaPartidas(new Object[] { "E4AL", "E2REGESTOBJ/DATO" });
		
		double subtotalactper01 = FuncionesRenta.sumaPartidas(new Object[] { "E5AK", "E3REGESTAGR/DATO" });
		
		double subtotalactif01 = FuncionesRenta.sumaPartidas(new Object[] { "F1EA", "FREATRENTAS/DATO" });
		
		double subtotalremus01 = FuncionesRenta.sumaPartidas(new Object[] { "F1ED", "FREATRENTAS/DATO" });
		
		double subtotalactsh101 = FuncionesRenta.sumaPartidas(new Object[] { "F1EE", "FREATRENTAS/DATO" });
		
		double subtotalforrep01 = FuncionesRenta.sumaPartidas(new Object[] { "F1EH", "FREATRENTAS/DATO" });
		
		// The T245–T275 and SUMAGG/SUMAPG/SUMAGA/SUMAPA items are read with the same empty-is-zero
		// pattern.
		sDatoXML = in_motor.obtenerPartidaString("T245");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			t245 += Double.parseDouble(in_motor.obtenerPartidaString("T245"));
		}
		t245_01 = t245;
		
		sDatoXML = in_motor.obtenerPartidaString("T255");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			t255 += Double.parseDouble(in_motor.obtenerPartidaString("T255"));
		}
		t255_01 = t255;
		
		sDatoXML = in_motor.obtenerPartidaString("T265");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			t265 += Double.parseDouble(in_motor.obtenerPartidaString("T265"));
		}
		t265_01 = t265;
		
		sDatoXML = in_motor.obtenerPartidaString("T275");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			t275 += Double.parseDouble(in_motor.obtenerPartidaString("T275"));
		}
		t275_01 = t275;
		
		sDatoXML = in_motor.obtenerPartidaString("SUMAGG");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			sumagg += Double.parseDouble(in_motor.obtenerPartidaString("SUMAGG"));
		}
		sumagg01 = sumagg;
		
		sDatoXML = in_motor.obtenerPartidaString("SUMAPG");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			sumapg += Double.parseDouble(in_motor.obtenerPartidaString("SUMAPG"));
		}
		sumapg01 = sumapg;
		
		sDatoXML = in_motor.obtenerPartidaString("SUMAGA");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			sumaga += Double.parseDouble(in_motor.obtenerPartidaString("SUMAGA"));
		}
		sumaga01 = sumaga;
		
		sDatoXML = in_motor.obtenerPartidaString("SUMAPA");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			sumapa += Double.parseDouble(in_motor.obtenerPartidaString("SUMAPA"));
		}
		sumapa01 = sumapa;
		
		double valor = 0;
		String nombre = "";
		if (declaracion == 3) {
			nombre = "H1";
			// B1RED, SUMAPG and SUMAPA are subtracted, and every other term is added. Example:
			// T015 1000, B1RN 500, B1RED 200 and all else 0 gives 1300. That does not exceed 1800,
			// so the flag stays 0.
			valor = rendimientotrabajo01 + b1rn01 - b1red01 + b2rn01
					+ irim01 + subtotalinmuebles + subtotalrendimientosmu01
					+ subtotalactgan01 + subtotalactper01 + subtotalactif01
					+ subtotalremus01 + subtotalactsh101 + subtotalforrep01
					+ t245_01 + t255_01 + t265_01 + t275_01 + sumagg01
					- sumapg01 + sumaga01 - sumapa01;
			
			in_motor.establecerPartida("RENTAS_" + nombre, valor);
			// The test is strict, so exactly 1800 does not set the flag. The flag is only ever set
			// here; InicializaValores is what clears it.
			if (valor > 1800)
				CalculoRentas[0] = 1;
		} else if (declaracion == 4) {
			// The formula is the same as for child 1, but the result goes to RENTAS_H2 and flag
			// index 1.
			nombre = "H2";
			valor = rendimientotrabajo01 + b1rn01 - b1red01 + b2rn01
					+ irim01 + subtotalinmuebles + subtotalrendimientosmu01
					+ subtotalactgan01 + subtotalactper01 + subtotalactif01
					+ subtotalremus01 + subtotalactsh101 + subtotalforrep01
					+ t245_01 + t255_01 + t265_01 + t275_01 + sumagg01
					- sumapg01 + sumaga01 - sumapa01;
			in_motor.establecerPartida("RENTAS_" + nombre, valor);
			if (valor > 1800)
				CalculoRentas[1] = 1;
		}

		// Returns to the declaration that was active on entry.
		FuncionesRenta.irDeclaracion2(motor);
	}
	
	// Carga edades, discapacidades y datos de los descendientes del declarante, del cónyuge y de la unidad familiar.
	public static void calculosPrevios()
	{		
		String sDatoXML = "";
		// All inputs, including the child 1 and child 2 items and the DESCENDIENTES list, come
		// from the declarant's declaration. Slots are filled in the order child 1, child 2, then
		// list records, starting at the current counters.
		IMotor in_motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		edad_D = 0;
		sDatoXML = in_motor.obtenerPartidaString("EDADD");
		// Each age or grade is 0 when its item is empty. A non-integer value throws
		// NumberFormatException.
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) edad_D = Integer.parseInt(sDatoXML);
		
		minus_D = 0;
		sDatoXML = in_motor.obtenerPartidaString("DPGMIN_D");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) minus_D = Integer.parseInt(sDatoXML);
		
		edad_C = 0;
		sDatoXML = in_motor.obtenerPartidaString("EDADC");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) edad_C = Integer.parseInt(sDatoXML);
		
		minus_C = 0;
		sDatoXML = in_motor.obtenerPartidaString("DPGMIN_C");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) minus_C = Integer.parseInt(sDatoXML);
		
		edad_H1 = 0;
		sDatoXML = in_motor.obtenerPartidaString("EDADH1");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) edad_H1 = Integer.parseInt(sDatoXML);
		
		minus_H1 = 0;
		sDatoXML = in_motor.obtenerPartidaString("MINUS_H1");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) minus_H1 = Integer.parseInt(sDatoXML);
		
		edad_H2 = 0;
		sDatoXML = in_motor.obtenerPartidaString("EDADH2");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) edad_H2 = Integer.parseInt(sDatoXML);
		
		minus_H2 = 0;
		sDatoXML = in_motor.obtenerPartidaString("MINUS_H2");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) minus_H2 = Integer.parseInt(sDatoXML);
		
		// Child 1 takes a slot only when Irpf2009.bHijo1 is set. Its link, age, adoption year,
		// disability, exclusion items and OTRS are stored.
		if (Irpf2009.bHijo1) {
			sDatoXML = "";
			sDatoXML = in_motor.obtenerPartidaString("VINCU_H1");
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
				// Letter-to-code table for each view: A gives 0/0/0, B gives 1/-1/1, C gives
				// -1/1/2, D gives 3/-1/3 and E gives -1/3/4. Any other letter, or an empty value,
				// leaves the slot's link as it was.
				if (sDatoXML.equalsIgnoreCase("A")) {
					sVincuD[iD] = "0";
					sVincuC[iC] = "0";
					sVincuO[iO] = "0";
				} else if (sDatoXML.equalsIgnoreCase("B")) {
					sVincuD[iD] = "1";
					sVincuC[iC] = "-1";
					sVincuO[iO] = "1";
				} else if (sDatoXML.equalsIgnoreCase("C")) {
					sVincuD[iD] = "-1";
					sVincuC[iC] = "1";
					sVincuO[iO] = "2";
				} else if (sDatoXML.equalsIgnoreCase("D")) {
					sVincuD[iD] = "3";
					sVincuC[iC] = "-1";
					sVincuO[iO] = "3";
				} else if (sDatoXML.equalsIgnoreCase("E")) {
					sVincuD[iD] = "-1";
					sVincuC[iC] = "3";
					sVincuO[iO] = "4";
				}
			}
			// The age is stored even when VINCU_H1 is empty, so the slot is always consumed while
			// bHijo1 is set.
			edadH_D[iD] = edad_H1;
			edadH_C[iC] = edad_H1;
			edadH_O[iO] = edad_H1;

			sDatoXML = "";
			sDatoXML = in_motor.obtenerPartidaString("FADOP_H1");
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
				// substring(6, 10) needs at least 10 characters. A shorter non-empty date throws
				// StringIndexOutOfBoundsException, and a non-numeric year throws
				// NumberFormatException.
				anyoADopD[iD] = Integer.parseInt(sDatoXML.substring(6, 10));
				anyoADopC[iC] = Integer.parseInt(sDatoXML.substring(6, 10));
				anyoADopO[iO] = Integer.parseInt(sDatoXML.substring(6, 10));
			} else {
				anyoADopD[iD] = 0;
				anyoADopC[iC] = 0;
				anyoADopO[iO] = 0;
			}
			// The disability item is kept here as the raw string, separately from the parsed
			// minus_H1.
			sMinuD[iD] = in_motor.obtenerPartidaString("MINUS_H1");
			sMinuC[iC] = in_motor.obtenerPartidaString("MINUS_H1");
			sMinuO[iO] = in_motor.obtenerPartidaString("MINUS_H1");
			sRSUPD[iD] = in_motor.obtenerPartidaString("R8000_H1");
			sRSUPC[iC] = in_motor.obtenerPartidaString("R8000_H1");
			sRSUPO[iO] = in_motor.obtenerPartidaString("R8000_H1");
			sDECOMD[iD] = in_motor.obtenerPartidaString("DEVOL_H1");
			sDECOMC[iC] = in_motor.obtenerPartidaString("DEVOL_H1");
			sDECOMO[iO] = in_motor.obtenerPartidaString("DEVOL_H1");
			// The fixed children are never marked as deceased.
			sFALLHD[iD] = "";
			sFALLHC[iC] = "";
			sFALLHO[iO] = "";
			// OTRS is stored only in the unit view, because only calculaL_Conj reads it.
			sOTRSUO[iO] = in_motor.obtenerPartidaString("OTRS_H1");

			// Called before the counters advance. The income flag it sets goes to CalculoRentas
			// index 0, not to slot iD.
			calculaRentasHijo(3);
			iD++;iC++;iO++;
		}
		
		// Child 2 goes through the same steps with the _H2 items and calculaRentasHijo(4), which
		// sets flag index 1.
		if (Irpf2009.bHijo2) {
			sDatoXML = "";
			sDatoXML = in_motor.obtenerPartidaString("VINCU_H2");
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
				if (sDatoXML.equalsIgnoreCase("A")) {
					sVincuD[iD] = "0";
					sVincuC[iC] = "0";
					sVincuO[iO] = "0";
				} else if (sDatoXML.equalsIgnoreCase("B")) {
					sVincuD[iD] = "1";
					sVincuC[iC] = "-1";
					sVincuO[iO] = "1";
				} else if (sDatoXML.equalsIgnoreCase("C")) {
					sVincuD[iD] = "-1";
					sVincuC[iC] = "1";
					sVincuO[iO] = "2";
				} else if (sDatoXML.equalsIgnoreCase("D")) {
					sVincuD[iD] = "3";
					sVincuC[iC] = "-1";
					sVincuO[iO] = "3";
				} else if (sDatoXML.equalsIgnoreCase("E")) {
					sVincuD[iD] = "-1";
					sVincuC[iC] = "3";
					sVincuO[iO] = "4";
				}
			}
			edadH_D[iD] = edad_H2;
			edadH_C[iC] = edad_H2;
			edadH_O[iO] = edad_H2;

			sDatoXML = "";
			sDatoXML = in_motor.obtenerPartidaString("FADOP_H2");
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
				anyoADopD[iD] = Integer.parseInt(sDatoXML.substring(6, 10));
				anyoADopC[iC] = Integer.parseInt(sDatoXML.substring(6, 10));
				anyoADopO[iO] = Integer.parseInt(sDatoXML.substring(6, 10));
			} else {
				anyoADopD[iD] = 0;
				anyoADopC[iC] = 0;
				anyoADopO[iO] = 0;
			}
			sMinuD[iD] = in_motor.obtenerPartidaString("MINUS_H2");
			sMinuC[iC] = in_motor.obtenerPartidaString("MINUS_H2");
			sMinuO[iO] = in_motor.obtenerPartidaString("MINUS_H2");
			sRSUPD[iD] = in_motor.obtenerPartidaString("R8000_H2");
			sRSUPC[iC] = in_motor.obtenerPartidaString("R8000_H2");
			sRSUPO[iO] = in_motor.obtenerPartidaString("R8000_H2");
			sDECOMD[iD] = in_motor.obtenerPartidaString("DEVOL_H2");
			sDECOMC[iC] = in_motor.obtenerPartidaString("DEVOL_H2");
			sDECOMO[iO] = in_motor.obtenerPartidaString("DEVOL_H2");
			sFALLHD[iD] = "";
			sFALLHC[iC] = "";
			sFALLHO[iO] = "";
			sOTRSUO[iO] = in_motor.obtenerPartidaString("OTRS_H2");

			calculaRentasHijo(4);
			iD++;iC++;iO++;
		}
		
		long C_Hijo = 0;
		// The active DESCENDIENTES/HIJO key is saved and restored after the walk, which uses the
		// same cursor loop as the property list.
		C_Hijo = in_motor.obtenerClaveActiva("DESCENDIENTES/HIJO");
		long C_Hijo_ANT = 0;
		long C_Hijo_ANTERIOR = in_motor.moveFirst("DESCENDIENTES/HIJO");
		long C_Hijo_ULTIMO = in_motor.recordCount("DESCENDIENTES/HIJO");
		while (C_Hijo_ANT != C_Hijo_ANTERIOR)
		{
			sDatoXML = "";
			try {
				sDatoXML = in_motor.obtenerPartidaString("VINCU");
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			// A record with an empty VINCU is skipped entirely and uses no slot, because the
			// counters advance only inside this branch.
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase("")))
			{
				if (sDatoXML.equalsIgnoreCase("A")) {
					sVincuD[iD] = "0";
					sVincuC[iC] = "0";
					sVincuO[iO] = "0";
				} else if (sDatoXML.equalsIgnoreCase("B")) {
					sVincuD[iD] = "1";
					sVincuC[iC] = "-1";
					sVincuO[iO] = "1";
				} else if (sDatoXML.equalsIgnoreCase("C")) {
					sVincuD[iD] = "-1";
					sVincuC[iC] = "1";
					sVincuO[iO] = "2";
				} else if (sDatoXML.equalsIgnoreCase("D")) {
					sVincuD[iD] = "3";
					sVincuC[iC] = "-1";
					sVincuO[iO] = "3";
				} else if (sDatoXML.equalsIgnoreCase("E")) {
					sVincuD[iD] = "-1";
					sVincuC[iC] = "3";
					sVincuO[iO] = "4";
				}

				sDatoXML = "";
				sDatoXML = in_motor.obtenerPartidaString("EDADH");
				// An empty EDADH leaves the slot's age as it was.
				if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
					edadH_D[iD] = Integer.parseInt(sDatoXML);
					edadH_C[iC] = Integer.parseInt(sDatoXML);
					edadH_O[iO] = Integer.parseInt(sDatoXML);
				}

				sDatoXML = "";
				sDatoXML = in_motor.obtenerPartidaString("FADOP");
				if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
					anyoADopD[iD] = Integer.parseInt(sDatoXML.substring(6, 10));
					anyoADopC[iC] = Integer.parseInt(sDatoXML.substring(6, 10));
					anyoADopO[iO] = Integer.parseInt(sDatoXML.substring(6, 10));
				} else {
					anyoADopD[iD] = 0;
					anyoADopC[iC] = 0;
					anyoADopO[iO] = 0;
				}
				
				sMinuD[iD] = in_motor.obtenerPartidaString("MINUS");
				sMinuC[iC] = in_motor.obtenerPartidaString("MINUS");
				sMinuO[iO] = in_motor.obtenerPartidaString("MINUS");
				// List children are never excluded by the R8000/DEVOL tests. Their eligibility
				// depends on link, age, disability, OTRS and FALLDLG.
				sRSUPD[iD] = "false";
				sRSUPC[iC] = "false";
				sRSUPO[iO] = "false";
				sDECOMD[iD] = "false";
				sDECOMC[iC] = "false";
				sDECOMO[iO] = "false";
				sFALLHD[iD] = in_motor.obtenerPartidaString("FALLDLG");
				sFALLHC[iC] = in_motor.obtenerPartidaString("FALLDLG");
				sFALLHO[iO] = in_motor.obtenerPartidaString("FALLDLG");
				sOTRSUO[iO] = in_motor.obtenerPartidaString("OTRS");

				iD++;iC++;iO++;
			}
			C_Hijo_ANT = C_Hijo_ANTERIOR;
			if (C_Hijo_ANTERIOR != C_Hijo_ULTIMO)
				C_Hijo_ANTERIOR = in_motor.moveNext("DESCENDIENTES/HIJO");
		}
		// The child record that was active before the walk becomes active again.
		in_motor.move("DESCENDIENTES/HIJO", C_Hijo);
	}
	
	// Calcula los mínimos personal y familiar en declaración individual
	// (0 = unidad familiar, 1 = declarante, 2 = cónyuge, 3 = Hijo1, 4 = Hijo2).
	public static String calculaL_Ind(int declaracion)
	{
		// The result is written into the declaration chosen by the argument. The method reads the
		// static tables filled by calculosPrevios and always returns "true"; parse failures
		// surface as exceptions.
		int cont; int cont1; int cont2;
		String sDatoXML = "";
		double hijos = 0;
		double ascendientes = 0;
		
		// INICIALIZANDO EL MOTOR
		IMotor in_motor = null;
		Declarantes motor = null;
		
		// As in calculaRentasHijo, a failure is only printed, and motor may stay null.
		try {
			motor = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		in_motor = FuncionesRenta.irDeclaracion2(motor);
		
		// Values outside 0–4 keep the declaration that cualDeclaracion reported.
		switch(declaracion)
		{
			case 0:
				in_motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				break;
			case 1:
				in_motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				break;
			case 2:
				in_motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				break;
			case 3:
				in_motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
				break;
			case 4:
				in_motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
				break;
		}
		// Declaration 0 has no age or grade of its own here, so both stay 0 and only the base
		// amounts apply.
		int aux_edad = 0;
		switch (declaracion) {
		case 1: aux_edad = edad_D; break;
		case 2: aux_edad = edad_C; break;
		case 3: aux_edad = edad_H1; break;
		case 4: aux_edad = edad_H2; break;
		}
		// Cálculo del mínimo personal y familiar (L1-L3).
		double mpersonal = 5151;
		// The second test overrides the first. Age 80 passes both and ends at 7191, age 70 ends at
		// 6069, and age 40 keeps 5151.
		if (aux_edad >= 65) mpersonal = 6069;
		if (aux_edad >= 75) mpersonal = 7191;
			
		// Every item is written as "0" when its value is zero, and otherwise as the double's
		// string form, so 5151 is written as "5151.0".
		if(mpersonal == 0){
			in_motor.establecerPartida("MPER", "0");
		}else{
			in_motor.establecerPartida("MPER", mpersonal+"");
		}
		
		// Cálculo del mínimo por descendientes (L4).
		double mdescendientes = 0;
		// These vectors collect living, qualifying descendants for the age ranking. The variable i
		// holds the last filled index, and -1 means none.
		int[] edad_vector = new int[iD];
		String[] vincu_vector = new String[iD];
		int i = -1;
		// The descendant minimum is computed only for the declarant (1) and the spouse (2). For
		// other declarations mdescendientes stays 0 and MDES is not written.
		if (declaracion == 1) {
			for(cont = 0; cont < iD; cont++) {
				vincu_vector[cont] = "-1";
				// A slot qualifies when its link is 0, 1 or 3, when it is under 25 or has any
				// disability entry, and when both exclusion flags read "false".
				if ((sVincuD[cont].equalsIgnoreCase("0") || sVincuD[cont].equalsIgnoreCase("1") || sVincuD[cont].equalsIgnoreCase("3")) &&
						((edadH_D[cont] < 25) || (sMinuD[cont] != null && !sMinuD[cont].equalsIgnoreCase(""))) &&
						sRSUPD[cont].equalsIgnoreCase("false") && sDECOMD[cont].equalsIgnoreCase("false")) {
					// A deceased descendant gets a flat 918 (links 0 and 3) or 1836 (link 1) and
					// is left out of the ranking.
					if (sFALLHD[cont] != null && !sFALLHD[cont].equalsIgnoreCase("")) {
						if (sVincuD[cont].equalsIgnoreCase("0") || sVincuD[cont].equalsIgnoreCase("3")) {
							mdescendientes += 918;
						} else {
							mdescendientes += 1836;
						}
					} else {
						i++;
						edad_vector[i] = edadH_D[cont];
						vincu_vector[i] = sVincuD[cont];
					}
					// The extra amount applies to every qualifying slot, deceased or not, when the
					// child was not adopted and is under 3, or was adopted after 2006. It is 1122
					// for links 0 and 3 and 2244 for link 1.
					if (((anyoADopD[cont] == 0 && edadH_D[cont] < 3) || anyoADopD[cont] > 2006)
							&& sRSUPD[cont].equalsIgnoreCase("false") && sDECOMD[cont].equalsIgnoreCase("false")) {
						if (sVincuD[cont].equalsIgnoreCase("0") || sVincuD[cont].equalsIgnoreCase("3")) {
							mdescendientes += 1122;
						} else {
							mdescendientes += 2244;
						}						
					}
				}
			}
			
			// Ordena los descendientes por edad de mayor a menor.
			for(cont1 = 0; cont1 <= i; cont1++) {
				// Exchange sort ordering the vectors by age, oldest first. Equal ages are not
				// swapped, and each swap moves the link with its age.
				for(cont2 = cont1 + 1; cont2 <= i; cont2++) {
					if (edad_vector[cont1] < edad_vector[cont2]) {
						int t = edad_vector[cont2];
					    edad_vector[cont2] = edad_vector[cont1];
					    edad_vector[cont1] = t;
					    String tc = vincu_vector[cont2];
					    vincu_vector[cont2] = vincu_vector[cont1];
					    vincu_vector[cont1] = tc;
					}
				}
			}
			// The rank decides the amount. First: 918 or 1836. Second: 1020 or 2040. Third: 1836
			// or 3672. Fourth and later: 2091 or 4182 each. Example: three link-1 children aged
			// 10, 5 and 1, none adopted, give 1836+2040+3672 = 7548, plus 2244 for the 1-year-old,
			// for 9792.
			if (i >= 0) {
				if (vincu_vector[0].equalsIgnoreCase("0") || vincu_vector[0].equalsIgnoreCase("3")) mdescendientes += 918;
				else mdescendientes += 1836;
				if (i >= 1) {
					if (vincu_vector[1].equalsIgnoreCase("0") || vincu_vector[1].equalsIgnoreCase("3")) mdescendientes += 1020;
					else mdescendientes += 2040;
					if (i >= 2) {
						if (vincu_vector[2].equalsIgnoreCase("0") || vincu_vector[2].equalsIgnoreCase("3")) mdescendientes += 1836;
						else mdescendientes += 3672;
						if (i >= 3) {
							for(cont2 = 3; cont2 <= i; cont2++) {
								if (vincu_vector[cont2].equalsIgnoreCase("0") || vincu_vector[cont2].equalsIgnoreCase("3")) mdescendientes += 2091;
								else mdescendientes += 4182;
							}
						}
					}
				}
			}
		
			if(mdescendientes == 0){
				in_motor.establecerPartida("MDES", "0");
			}else{
				in_motor.establecerPartida("MDES", mdescendientes+"");
			}
		} else if (declaracion == 2) {
			// The spouse branch repeats the declarant's steps over the spouse view. Slots whose
			// spouse link is "-1" never qualify.
			mdescendientes = 0;
			int[] edad_vector2 = new int[iC];
			String[] vincu_vector2 = new String[iC];
			int i2 = -1;
			for(cont = 0; cont < iC; cont++)
			{
				vincu_vector2[cont] = "-1";
				// The eligibility test has the same shape as the declarant's: link 0, 1 or 3,
				// under 25 or with a disability entry, and not excluded.
				if ((sVincuC[cont].equalsIgnoreCase("0") || sVincuC[cont].equalsIgnoreCase("1") || sVincuC[cont].equalsIgnoreCase("3")) &&
						((edadH_C[cont] < 25) || (sMinuD[cont] != null && !sMinuD[cont].equalsIgnoreCase(""))) &&
						sRSUPC[cont].equalsIgnoreCase("false") && sDECOMC[cont].equalsIgnoreCase("false")) {
					if (sFALLHC[cont] != null && !sFALLHC[cont].equalsIgnoreCase("")) {
						if (sVincuC[cont].equalsIgnoreCase("0") || sVincuC[cont].equalsIgnoreCase("3")) {
							mdescendientes += 918;
						} else {
							mdescendientes += 1836;
						}
					} else {
						i2++;
						edad_vector2[i2] = edadH_C[cont];
						vincu_vector2[i2] = sVincuC[cont];
					}
					if (((anyoADopC[cont] == 0 && edadH_C[cont] < 3) || anyoADopC[cont] > 2006)
							&& sRSUPC[cont].equalsIgnoreCase("false") && sDECOMC[cont].equalsIgnoreCase("false")) {
						if (sVincuC[cont].equalsIgnoreCase("0") || sVincuC[cont].equalsIgnoreCase("3")) {
							mdescendientes += 1122;
						} else {
							mdescendientes += 2244;
						}						
					}
				}
			}
			// Same oldest-first exchange sort as in the declarant branch.
			for(cont1 = 0; cont1 <= i2; cont1++)
			{
				for(cont2 = cont1 + 1; cont2 <= i2; cont2++)
				{
					if (edad_vector2[cont1] < edad_vector2[cont2])
					{
						int t = edad_vector2[cont2];
					    edad_vector2[cont2] = edad_vector2[cont1];
					    edad_vector2[cont1] = t;
					    String tc = vincu_vector2[cont2];
					    vincu_vector2[cont2] = vincu_vector2[cont1];
					    vincu_vector2[cont1] = tc;
					}
				}
			}
			// The rank amounts are the same as for the declarant.
			if (i2 >= 0) {
				if (vincu_vector2[0].equalsIgnoreCase("0") || vincu_vector2[0].equalsIgnoreCase("3")) mdescendientes += 918;
				else mdescendientes += 1836;
				if (i2 >= 1) {
					if (vincu_vector2[1].equalsIgnoreCase("0") || vincu_vector2[1].equalsIgnoreCase("3")) mdescendientes += 1020;
					else mdescendientes += 2040;
					if (i2 >= 2) {
						if (vincu_vector2[2].equalsIgnoreCase("0") || vincu_vector2[2].equalsIgnoreCase("3")) mdescendientes += 1836;
						else mdescendientes += 3672;
						if (i2 >= 3) {
							for(cont2 = 3; cont2 <= i2; cont2++)
							{
								if (vincu_vector2[cont2].equalsIgnoreCase("0") || vincu_vector2[cont2].equalsIgnoreCase("3")) mdescendientes += 2091;
								else mdescendientes += 4182;
							}
						}
					}
				}
			}
			if(mdescendientes == 0)
			{
				in_motor.establecerPartida("MDES", "0");
			}
			else
			{
				in_motor.establecerPartida("MDES", mdescendientes+"");
			}
		}
		
		// Cálculo del mínimo por ascendientes (L5), con independencia de su grado de discapacidad si lo hubiere.
		// Cálculo del mínimo por ascendientes con discapacidad (L6).
		double mascendientes = 0;
		// The ascendant base amounts go to MASC. The ascendant disability amounts are collected
		// separately and feed MDIS.
		double mascendientesdis = 0;
		int ascendiente = 0;
		
		long C_ASCENDIEN_ANT = 0;
		// The active ascendant record is saved and restored, and the walk uses the same cursor
		// loop as above.
		long C_ASCENDIEN_ACT = in_motor.obtenerClaveActiva("ASCENDIENTES/ASCENDIENTE");
		long C_ASCENDIEN_ANTERIOR = in_motor.moveFirst("ASCENDIENTES/ASCENDIENTE");
		long C_ASCENDIEN_ULTIMO = in_motor.recordCount("ASCENDIENTES/ASCENDIENTE");
		while (C_ASCENDIEN_ANT != C_ASCENDIEN_ANTERIOR)
		{
			sDatoXML = "";
			try {
				sDatoXML = in_motor.obtenerPartidaString("VINAS");
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
				// VINAS "D" belongs to the declarant and "C" to the spouse. The value 1 marks the
				// ascendant as belonging to the declaration being computed. For declarations 0, 3
				// and 4 it never becomes 1, so no ascendant amount is added.
				if (declaracion == 1) {
					if (sDatoXML.equalsIgnoreCase("D")) {
						ascendiente = 1;
					} else if (sDatoXML.equalsIgnoreCase("C")) {
						ascendiente = 2;
					}
				} else if (declaracion == 2) {
					if (sDatoXML.equalsIgnoreCase("D")) {
						ascendiente = 2;
					} else if (sDatoXML.equalsIgnoreCase("C")) {
						ascendiente = 1;
					}
				}
				
				// Cálculo del mínimo por ascendientes (L5), con independencia de su grado de discapacidad si lo hubiere.
				double masce_vinc = 0;
				sDatoXML = in_motor.obtenerPartidaString("CONVAS");
				// The ascendant's amounts are divided by CONVAS. A value of "0", empty or 1 counts
				// as a single share.
				int convivencia = 1;
				if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase("")) && !sDatoXML.equalsIgnoreCase("0")) convivencia = Integer.parseInt(sDatoXML);
				sDatoXML = "";
				int edad_masce_vinc = 0;
				sDatoXML = in_motor.obtenerPartidaString("EDADA");
				if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) edad_masce_vinc = Integer.parseInt(sDatoXML);
				// Over 74 the base is 2040, otherwise 918, divided by CONVAS when it is 2 or more.
				// Example: age 80 with CONVAS 2 gives 1020.
				if (ascendiente == 1) {
					if (edad_masce_vinc > 74) {
						if (convivencia < 2) masce_vinc = 2040;
						else masce_vinc = 2040.0 / convivencia;
					} else {
						if (convivencia < 2) masce_vinc = 918;
						else masce_vinc = 918.0 / convivencia;
					}
				}
				mascendientes += masce_vinc;
				
				// Cálculo del mínimo por ascendientes con discapacidad (L6).
				double ldiscapasce_vinc = 0;
				sDatoXML = in_motor.obtenerPartidaString("PCTMINAS");
				int pctminas = 0;
				if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) pctminas = Integer.parseInt(sDatoXML);
				// Grades 1, 2 and 3 give 2316, 4632 and 9354 before division. Any other grade adds
				// nothing.
				if (ascendiente == 1) {
					if (pctminas == 1) {
						if (convivencia < 2) ldiscapasce_vinc = 2316;
						else ldiscapasce_vinc = 2316.0 / convivencia;
					} else if (pctminas == 2) {
						if (convivencia < 2) ldiscapasce_vinc = 4632;
						else ldiscapasce_vinc = 4632.0 / convivencia;
					} else if (pctminas == 3) {
						if (convivencia < 2) ldiscapasce_vinc = 9354;
						else ldiscapasce_vinc = 9354.0 / convivencia;
					}
				}
				mascendientesdis += ldiscapasce_vinc;
			}
			C_ASCENDIEN_ANT = C_ASCENDIEN_ANTERIOR;
			if (C_ASCENDIEN_ANTERIOR != C_ASCENDIEN_ULTIMO)
				C_ASCENDIEN_ANTERIOR = in_motor
						.moveNext("ASCENDIENTES/ASCENDIENTE");
		}
		// The ascendant record that was active on entry becomes active again.
		in_motor.move("ASCENDIENTES/ASCENDIENTE", C_ASCENDIEN_ACT);
		
		if(mascendientes == 0)
		{
			in_motor.establecerPartida("MASC", "0");
		}
		else
		{
			in_motor.establecerPartida("MASC", mascendientes+"");
		}
		
		// Cálculo de los mínimos por discapacidad L7 + L8 + L9.
		// Para discapacidad del contribuyente (L7).
		double ldiscapacidadcont = 0;
		int minus = 0;
		// The taxpayer's own grade maps to 2316, 4632 or 9354. Declaration 0 has grade 0 and gets
		// nothing.
		switch (declaracion) {
		case 1: minus = minus_D; break;
		case 2: minus = minus_C; break;
		case 3: minus = minus_H1; break;
		case 4: minus = minus_H2; break;
		}		

		if (minus == 1) {
			ldiscapacidadcont = 2316;
		} else if (minus == 2) {
			ldiscapacidadcont = 4632;
		} else if (minus == 3) {
			ldiscapacidadcont = 9354;
		}
		
		// Para discapacidad de descendientes (L8).
		double capadiscapacidad = 0;
		// Unlike the descendant minimum, this needs no age test, only a disability entry and no
		// exclusion. Link 1 gets 2316, 4632 or 9354, and links 0 and 3 get 1158, 2316 or 4677.
		if (declaracion == 1) {
			for(cont = 0; cont < iD; cont++) {
				if ((sVincuD[cont].equalsIgnoreCase("0") || sVincuD[cont].equalsIgnoreCase("1") || sVincuD[cont].equalsIgnoreCase("3")) &&
						(sMinuD[cont] != null && !sMinuD[cont].equalsIgnoreCase("")) &&
						sRSUPD[cont].equalsIgnoreCase("false") && sDECOMD[cont].equalsIgnoreCase("false"))
				{
					if (sVincuD[cont].equalsIgnoreCase("1")) {
						if (sMinuD[cont].equalsIgnoreCase("1")) {
							capadiscapacidad += 2316;
						} else if (sMinuD[cont].equalsIgnoreCase("2")) {
							capadiscapacidad += 4632;
						} else if (sMinuD[cont].equalsIgnoreCase("3")) {
							capadiscapacidad += 9354;
						}
					} else if (sVincuD[cont].equalsIgnoreCase("0") || sVincuD[cont].equalsIgnoreCase("3")) {
						if (sMinuD[cont].equalsIgnoreCase("1")) {
							capadiscapacidad += 1158;
						} else if (sMinuD[cont].equalsIgnoreCase("2")) {
							capadiscapacidad += 2316;
						} else if (sMinuD[cont].equalsIgnoreCase("3")) {
							capadiscapacidad += 4677;
						}
					}
				}
			}
		} else if (declaracion == 2) {
			// The spouse uses the same rule over the spouse view.
			for(cont = 0; cont < iC; cont++) {
				if ((sVincuC[cont].equalsIgnoreCase("0") || sVincuC[cont].equalsIgnoreCase("1") || sVincuC[cont].equalsIgnoreCase("3")) &&
						(sMinuC[cont] != null && !sMinuC[cont].equalsIgnoreCase("")) &&
						sRSUPC[cont].equalsIgnoreCase("false") && sDECOMC[cont].equalsIgnoreCase("false"))
				{
					if (sVincuC[cont].equalsIgnoreCase("1")) {
						if (sMinuC[cont].equalsIgnoreCase("1")) {
							capadiscapacidad += 2316;
						} else if (sMinuC[cont].equalsIgnoreCase("2")) {
							capadiscapacidad += 4632;
						} else if (sMinuC[cont].equalsIgnoreCase("3")) {
							capadiscapacidad += 9354;
						}
					} else if (sVincuC[cont].equalsIgnoreCase("0") || sVincuC[cont].equalsIgnoreCase("3")) {
						if (sMinuC[cont].equalsIgnoreCase("1")) {
							capadiscapacidad += 1158;
						} else if (sMinuC[cont].equalsIgnoreCase("2")) {
							capadiscapacidad += 2316;
						} else if (sMinuC[cont].equalsIgnoreCase("3")) {
							capadiscapacidad += 4677;
						}
					}
				}
			}
		}
		
		// Total mínimos por discapacidad (L9).
		double mdiscapacidad = ldiscapacidadcont + mascendientesdis + capadiscapacidad;
		// MDIS adds the taxpayer's own amount, the ascendant disability amounts and the descendant
		// disability amounts.
		if (mdiscapacidad == 0) {
			in_motor.establecerPartida("MDIS", "0");
		} else {
			in_motor.establecerPartida("MDIS", mdiscapacidad+"");
		}
		
		// Total mínimos por descendientes, ascendientes y discapacidad (Suma L1-L10).
		double mpersfamdiscapacidad = mpersonal + mdescendientes + mascendientes + mdiscapacidad;
		// For declaration 0 only the personal amount remains, so the total is 5151.
		if (mpersfamdiscapacidad == 0) {
			in_motor.establecerPartida("MPERFA", "0");
		} else {
			in_motor.establecerPartida("MPERFA", mpersfamdiscapacidad+"");
		}
		
		// Cálculo del mínimo computable para mínimo general (L11) y del ahorro (L12).
		double bgravamen = 0;
		double bgraval = 0;
		double b_lggrav = 0;
		double b_lahoj = 0;

		sDatoXML = "";
		// The general base BLGGRAV and the savings base BLAHOJ are read from the same declaration,
		// and an empty value counts as 0.
		sDatoXML = in_motor.obtenerPartidaString("BLGGRAV");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			bgravamen += Double.parseDouble(sDatoXML);
		}
		b_lggrav = bgravamen;

		sDatoXML = "";
		sDatoXML = in_motor.obtenerPartidaString("BLAHOJ");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			bgraval = Double.parseDouble(sDatoXML);
		}
		b_lahoj += bgraval;

		double mbgeneral = 0;
		double mbahorro = 0;
		// The total minimum goes to the general base first. Any remainder goes to the savings
		// base, capped at BLAHOJ. Example: total 9000, BLGGRAV 6000 and BLAHOJ 1000 give MBGRAL
		// 6000 and a remainder of 3000, capped to MBAHO 1000. With BLGGRAV at 0 or below,
		// everything goes to savings, capped the same way.
		if (b_lggrav <= 0) {
			mbgeneral = 0;
			mbahorro = mpersfamdiscapacidad;
			if (mbahorro > b_lahoj) mbahorro = b_lahoj;
		} else {
			if (mpersfamdiscapacidad > b_lggrav) {
				mbgeneral = b_lggrav;
				mbahorro = mpersfamdiscapacidad - mbgeneral;
				if (mbahorro > b_lahoj) mbahorro = b_lahoj;
			} else {
				mbgeneral = mpersfamdiscapacidad;
				mbahorro = 0;
			}
		}			
			
		if(mbgeneral == 0)
		{
			in_motor.establecerPartida("MBGRAL", "0");
		}
		else 
		{
			in_motor.establecerPartida("MBGRAL", mbgeneral+"");
		}
		
		if(mbahorro == 0)
		{
			in_motor.establecerPartida("MBAHO", "0");
		}
		else
		{
			in_motor.establecerPartida("MBAHO", mbahorro+"");
		}
		
		// The method always returns "true"; errors end it earlier with an exception instead.
		return "true";
		
	}
	
	// Calcula los mínimos personal y familiar en declaración conjunta.
	public static String calculaL_Conj()
	{
		// Computes every item for the family unit declaration from the unit view, using the
		// declarant's and the spouse's ages and grades. Like calculaL_Ind, it always returns
		// "true".
		int cont; int cont1; int cont2;
		String sDatoXML = "";
		
		IMotor in_motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		// Cálculo del mínimo personal y familiar (L1-L3).
		double edaddecl = 0, edadconyuge = 0;
			
		// Each spouse adds 918 from 65 and 2040 from 75; the later test overrides the earlier one.
		// An age of 0, such as a missing spouse, adds nothing.
		if (edad_D >= 65) {
			edaddecl = 918;
		} 
		
		if (edad_D >= 75) { 
			edaddecl = 2040;
		}
		
		if (edad_C >= 65) {
			edadconyuge = 918;
		} 
		
		if (edad_C >= 75) {
			edadconyuge = 2040;
		}	
		
		// Example: declarant 70 and spouse 78 give 5151+918+2040 = 8109.
		double mpersconcentaconj = 5151 + edaddecl + edadconyuge;
		
		if(mpersconcentaconj == 0){
			in_motor.establecerPartida("MPER", "0");
		}else{
			in_motor.establecerPartida("MPER", mpersconcentaconj+"");
		}
		
		// Cálculo del mínimo por descendientes (L4).
		double mdesconcuentaconj = 0;
		// Parallel vectors for the age ranking. ind3, ind5 and ind6 are filled at the ranked index
		// i2, while ind2 and ind4 stay at the slot index.
		int[] edad_vector2 = new int[iO];
		String[] vincu_vector2 = new String[iO];
		int i2 = -1;
		boolean[] ind2 = new boolean[iO];
		boolean[] ind4 = new boolean[iO];
		boolean[] ind3 = new boolean[iO];
		boolean[] ind5 = new boolean[iO];
		int[] ind6 = new int[iO];

		// CONFAL is compared with "true" and "false" in the amount rules below.
		String ssumhtr =  in_motor.obtenerPartidaString("CONFAL");
		
		for(cont = 0; cont < iO; cont++) {
			vincu_vector2[cont] = "-1";
			ind2[cont] = false; // cumple las condiciones como mayor de edad o fallecido
			ind4[cont] = false; // cumple las condiciones como menor de edad
			ind3[cont] = false; // ind2 de los registros ordenados por edad
			ind5[cont] = false; // ind4 de los registros ordenados por edad
			ind6[cont] = -1; // indica si las rentas del registro son <=1800 euros (0) o >1800 euros (1)
			
			// ind2 (adult or deceased): over 17 with OTRS other than "2" or "4", or OTRS "1", or a
			// death mark, provided neither exclusion flag is set.
			if ((((edadH_O[cont] > 17) && (!sOTRSUO[cont].equalsIgnoreCase("2")) && (!sOTRSUO[cont].equalsIgnoreCase("4")))
					|| (sOTRSUO[cont].equalsIgnoreCase("1")) || (sFALLHO[cont] != null && !sFALLHO[cont].equalsIgnoreCase(""))) &&
				(sRSUPO[cont].equalsIgnoreCase("false")) &&
				(sDECOMO[cont].equalsIgnoreCase("false"))) {
				  ind2[cont] = true;
			  }
			// ind4 (minor): && binds before ||, so this reads as under 18 without OTRS "1", or
			// OTRS "2" or "4". It also needs R8000 not set and no death mark. The DEVOL flag is
			// not tested here.
			if (((edadH_O[cont] < 18) && (!sOTRSUO[cont].equalsIgnoreCase("1")) || (sOTRSUO[cont].equalsIgnoreCase("2")) || (sOTRSUO[cont].equalsIgnoreCase("4"))) &&
				(sRSUPO[cont].equalsIgnoreCase("false")) &&
				(sFALLHO[cont] == null || sFALLHO[cont].equalsIgnoreCase(""))) {
					ind4[cont] = true; 
				}
			if (ind2[cont] || ind4[cont]) {
				// A deceased entry has ind4 false, so of the ind4 terms below only the ind2 ones
				// can apply. It gets a flat amount outside the ranking.
				if (sFALLHO[cont] != null && !sFALLHO[cont].equalsIgnoreCase("")) {
					// Descendiente fallecido: se computa sin ordenar por edad.
					if ((sVincuO[cont].equalsIgnoreCase("0")) || (sVincuO[cont].equalsIgnoreCase("1")) || (sVincuO[cont].equalsIgnoreCase("2")) ||
							(ind4[cont] && ((sVincuO[cont].equalsIgnoreCase("3") && (CalculoRentas[cont] == 1) && (ssumhtr.equalsIgnoreCase("false"))) ||
											(sVincuO[cont].equalsIgnoreCase("4") && (CalculoRentas[cont] == 1)))))
					{
						mdesconcuentaconj += 1836;
					}
					// Lower amount: an adult with link 3 or 4, or a minor with link 3 and CONFAL
					// "true". It also applies to a minor with link 3, CONFAL "false" and flag 0,
					// or a minor with link 4 and flag 0.
					if ((ind2[cont] && ((sVincuO[cont].equalsIgnoreCase("3")) || (sVincuO[cont].equalsIgnoreCase("4")))) ||
							(ind4[cont] && (((sVincuO[cont].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("true"))) ||
											((sVincuO[cont].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("false")) && (CalculoRentas[cont] == 0)) ||
											((sVincuO[cont].equalsIgnoreCase("4")) && (CalculoRentas[cont] == 0)))))
					{
						mdesconcuentaconj += 918;
					}
				} else {
					// Living qualifying entries are ranked with their adult/minor marks and income
					// flag, so the same tests can be repeated after sorting.
					i2++;
					edad_vector2[i2] = edadH_O[cont];
					vincu_vector2[i2] = sVincuO[cont];
					ind3[i2] = ind2[cont];
					ind5[i2] = ind4[cont];
					ind6[i2] = CalculoRentas[cont];
				}
			}
		}
		
		// Ordena los descendientes por edad de mayor a menor junto con sus indicadores.
		for(cont1 = 0; cont1 <= i2; cont1++)
		{
			// Exchange sort, oldest first. It swaps the age, link, both marks and the flag
			// together so they stay aligned.
			for(cont2 = cont1 + 1; cont2 <= i2; cont2++)
			{
				if (edad_vector2[cont1] < edad_vector2[cont2])
				{
					int t = edad_vector2[cont2];
					edad_vector2[cont2] = edad_vector2[cont1];
					edad_vector2[cont1] = t;
					String tc = vincu_vector2[cont2];
					vincu_vector2[cont2] = vincu_vector2[cont1];
					vincu_vector2[cont1] = tc;
					
			    	boolean tb = ind3[cont2];
				    ind3[cont2] = ind3[cont1];
				    ind3[cont1] = tb;

				    boolean tb3 = ind5[cont2];
				    ind5[cont2] = ind5[cont1];
				    ind5[cont1] = tb3;

				    int ti = ind6[cont2];
				    ind6[cont2] = ind6[cont1];
				    ind6[cont1] = ti;
				}
			}
		}
		// Each ranked entry uses the same higher/lower tests as the deceased case, with rank
		// amounts. First: 1836 or 918. Second: 2040 or 1020. Third: 3672 or 1836. Fourth and
		// later: 4182 or 2091.
		if (i2 >= 0) {
			if (ind3[0] || ind5[0]) {
				if ((vincu_vector2[0].equalsIgnoreCase("0")) || (vincu_vector2[0].equalsIgnoreCase("1")) || (vincu_vector2[0].equalsIgnoreCase("2")) || 
						(ind5[0] && ((vincu_vector2[0].equalsIgnoreCase("3") && (ind6[0] == 1) && (ssumhtr.equalsIgnoreCase("false"))) || 
										(vincu_vector2[0].equalsIgnoreCase("4") && (ind6[0] == 1))))) 
				{
					mdesconcuentaconj += 1836;
				}
				if ((ind3[0] && ((vincu_vector2[0].equalsIgnoreCase("3")) || (vincu_vector2[0].equalsIgnoreCase("4")))) ||
						(ind5[0] && (((vincu_vector2[0].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("true"))) ||
										((vincu_vector2[0].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("false")) && (ind6[0] == 0)) ||
										((vincu_vector2[0].equalsIgnoreCase("4")) && (ind6[0] == 0)))))
				{
					mdesconcuentaconj += 918;
				}
			}
			if (i2 >= 1) {
				if (ind3[1] || ind5[1]) {
					if ((vincu_vector2[1].equalsIgnoreCase("0")) || (vincu_vector2[1].equalsIgnoreCase("1")) || (vincu_vector2[1].equalsIgnoreCase("2")) || 
							(ind5[1] && ((vincu_vector2[1].equalsIgnoreCase("3") && (ind6[1] == 1) && (ssumhtr.equalsIgnoreCase("false"))) || 
											(vincu_vector2[1].equalsIgnoreCase("4") && (ind6[1] == 1))))) 
					{
						mdesconcuentaconj += 2040;
					}
					if ((ind3[1] && ((vincu_vector2[1].equalsIgnoreCase("3")) || (vincu_vector2[1].equalsIgnoreCase("4")))) ||
							(ind5[1] && (((vincu_vector2[1].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("true"))) ||
											((vincu_vector2[1].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("false")) && (ind6[1] == 0)) ||
											((vincu_vector2[1].equalsIgnoreCase("4")) && (ind6[1] == 0)))))
					{
						mdesconcuentaconj += 1020;
					}
				}
				if (i2 >= 2) {
					if (ind3[2] || ind5[2]) {
						if ((vincu_vector2[2].equalsIgnoreCase("0")) || (vincu_vector2[2].equalsIgnoreCase("1")) || (vincu_vector2[2].equalsIgnoreCase("2")) || 
								(ind5[2] && ((vincu_vector2[2].equalsIgnoreCase("3") && (ind6[2] == 1) && (ssumhtr.equalsIgnoreCase("false"))) || 
												(vincu_vector2[2].equalsIgnoreCase("4") && (ind6[2] == 1))))) 
						{
							mdesconcuentaconj += 3672;
						}
						if ((ind3[2] && ((vincu_vector2[2].equalsIgnoreCase("3")) || (vincu_vector2[2].equalsIgnoreCase("4")))) ||
								(ind5[2] && (((vincu_vector2[2].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("true"))) ||
												((vincu_vector2[2].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("false")) && (ind6[2] == 0)) ||
												((vincu_vector2[2].equalsIgnoreCase("4")) && (ind6[2] == 0)))))
						{
							mdesconcuentaconj += 1836;
						}
					}
					if (i2 >= 3) {
						for(cont2 = 3; cont2 <= i2; cont2++)
						{
							if (ind3[cont2] || ind5[cont2]) {
								if ((vincu_vector2[cont2].equalsIgnoreCase("0")) || (vincu_vector2[cont2].equalsIgnoreCase("1")) || (vincu_vector2[cont2].equalsIgnoreCase("2")) || 
										(ind5[cont2] && ((vincu_vector2[cont2].equalsIgnoreCase("3") && (ind6[cont2] == 1) && (ssumhtr.equalsIgnoreCase("false"))) || 
														(vincu_vector2[cont2].equalsIgnoreCase("4") && (ind6[cont2] == 1))))) 
								{
									mdesconcuentaconj += 4182;
								}
								if ((ind3[cont2] && ((vincu_vector2[cont2].equalsIgnoreCase("3")) || (vincu_vector2[cont2].equalsIgnoreCase("4")))) ||
										(ind5[cont2] && (((vincu_vector2[cont2].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("true"))) ||
														((vincu_vector2[cont2].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("false")) && (ind6[cont2] == 0)) ||
														((vincu_vector2[cont2].equalsIgnoreCase("4")) && (ind6[cont2] == 0)))))
								{
									mdesconcuentaconj += 2091;
								}
							}
						}
					}
				}
			}
		}
		// Incremento por descendientes menores de tres años o adoptados.
		for(cont2 = 0; cont2 < iO; cont2++)
		{
			// Every slot is checked for the extra amount, including deceased ones. Any of the
			// three marks adds it once.
			int marca1 = 0;
			int marca2 = 0;
			int marca3 = 0;
			
			// First mark: not adopted, under 3 and R8000 not set. DEVOL must be "false" only when
			// OTRS is "1".
			if ((anyoADopO[cont2] == 0 && edadH_O[cont2] < 3) && (sRSUPO[cont2].equalsIgnoreCase("false")) &&
					(((sOTRSUO[cont2].equalsIgnoreCase("1")) && (sDECOMO[cont2].equalsIgnoreCase("false"))) ||
							(!sOTRSUO[cont2].equalsIgnoreCase("1"))))
			{
				marca1 = 1;
			}
			// Second mark: adopted after 2006, classed as minor by age or OTRS "2"/"4", OTRS not
			// "1", and R8000 not set.
			if ((anyoADopO[cont2] > 2006) && ((edadH_O[cont2] < 18) || (sOTRSUO[cont2].equalsIgnoreCase("2")) || (sOTRSUO[cont2].equalsIgnoreCase("4"))) && (!sOTRSUO[cont2].equalsIgnoreCase("1")) &&
					(sRSUPO[cont2].equalsIgnoreCase("false")))
			{
				marca2 = 1;
			}
			// Third mark: adopted after 2006, classed as adult by age or OTRS "1", and neither
			// exclusion flag set.
			if ((anyoADopC[cont2] > 2006) && (((edadH_O[cont2] > 17) && (!sOTRSUO[cont2].equalsIgnoreCase("2")) && (!sOTRSUO[cont2].equalsIgnoreCase("4"))) || (sOTRSUO[cont2].equalsIgnoreCase("1"))) &&
					(sRSUPO[cont2].equalsIgnoreCase("false")) &&
					(sDECOMO[cont2].equalsIgnoreCase("false")))
			{
				marca3 = 1;
			}	
			if (marca1 != 0 || marca2 != 0 || marca3 != 0)
			{
				// The higher amount, 2244, applies for links 0, 1 and 2, or a living minor with
				// link 3, CONFAL "false" and flag 1, or a living minor with link 4 and flag 1.
				// Every other marked slot gets 1122.
				if ((sVincuO[cont2].equalsIgnoreCase("0")) || (sVincuO[cont2].equalsIgnoreCase("1")) || (sVincuO[cont2].equalsIgnoreCase("2"))
					|| (((edadH_O[cont2] < 18) || (sOTRSUO[cont2].equalsIgnoreCase("2")) || (sOTRSUO[cont2].equalsIgnoreCase("4"))) && (sVincuO[cont2].equalsIgnoreCase("3")) && (!sOTRSUO[cont2].equalsIgnoreCase("1")) && (ssumhtr.equalsIgnoreCase("false")) && (sFALLHO[cont2] == null || sFALLHO[cont2].equalsIgnoreCase(""))
														&& (CalculoRentas[cont2] == 1))
					|| (((edadH_O[cont2] < 18) || (sOTRSUO[cont2].equalsIgnoreCase("2")) || (sOTRSUO[cont2].equalsIgnoreCase("4"))) && (sVincuO[cont2].equalsIgnoreCase("4")) && (!sOTRSUO[cont2].equalsIgnoreCase("1")) && (sFALLHO[cont2] == null || sFALLHO[cont2].equalsIgnoreCase(""))
														&& (CalculoRentas[cont2] == 1)))
				{
					mdesconcuentaconj += 2244;
				}
				else 
				{
					mdesconcuentaconj += 1122;
				}
			}
		}
		
		if(mdesconcuentaconj == 0)
		{
			in_motor.establecerPartida("MDES", "0");
		}
		else
		{
			in_motor.establecerPartida("MDES", mdesconcuentaconj+"");
		}
		
		// Cálculo del mínimo por ascendientes (L5), con independencia de su grado de discapacidad si lo hubiere.
		// Cálculo del mínimo por ascendientes con discapacidad (L6).
		double mascendientesconj = 0;
		double mascendientesdisconj = 0;
		
		long C_ASCENDIEN_ANT_2 = 0;
		long C_ASCENDIEN2_ACT = in_motor.obtenerClaveActiva("ASCENDIENTES/ASCENDIENTE");
		long C_ASCENDIEN_ANTERIOR_2 = in_motor.moveFirst("ASCENDIENTES/ASCENDIENTE");
		long C_ASCENDIEN_ULTIMO_2 = in_motor.recordCount("ASCENDIENTES/ASCENDIENTE");
		// Unlike calculaL_Ind, every ascendant record of the unit counts here, without any VINAS
		// filter.
		while (C_ASCENDIEN_ANT_2 != C_ASCENDIEN_ANTERIOR_2)
		{
			// Cálculo del mínimo por ascendientes (L5), con independencia de su grado de discapacidad si lo hubiere.
			double masce_vinculo = 0;
			int convivencia = 1;
			sDatoXML = in_motor.obtenerPartidaString("CONVAS");
			// A CONVAS of "0" parses to 0, which is below 2, so the full amount applies.
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) convivencia = Integer.parseInt(sDatoXML);
			sDatoXML = "";
			int edad_masce_vinculo = 0;
			sDatoXML = in_motor.obtenerPartidaString("EDADA");
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) edad_masce_vinculo = Integer.parseInt(sDatoXML);
			// An ascendant with age 0 or an empty age gets no base amount, but its disability
			// amount is still added below.
			if (edad_masce_vinculo != 0) {
				if (edad_masce_vinculo > 74) {
					if (convivencia < 2) masce_vinculo = 2040;
					else masce_vinculo = 2040.0 / convivencia;
				} else {
					if (convivencia < 2) masce_vinculo = 918;
					else masce_vinculo = 918.0 / convivencia;
				}
			}
			mascendientesconj += masce_vinculo;
				
			// Cálculo del mínimo por ascendientes con discapacidad (L6).
			double ldiscapasce_vinculo = 0;
			sDatoXML = in_motor.obtenerPartidaString("PCTMINAS");
			int pctminas = 0;
			if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) pctminas = Integer.parseInt(sDatoXML);
			// Grades 1, 2 and 3 give 2316, 4632 and 9354, divided by CONVAS when it is 2 or more.
			if (pctminas == 1) {
				if (convivencia < 2) ldiscapasce_vinculo = 2316;
				else ldiscapasce_vinculo = 2316.0 / convivencia;
			} else if (pctminas == 2) {
				if (convivencia < 2) ldiscapasce_vinculo = 4632;
				else ldiscapasce_vinculo = 4632.0 / convivencia;
			} else if (pctminas == 3) {
				if (convivencia < 2) ldiscapasce_vinculo = 9354;
				else ldiscapasce_vinculo = 9354.0 / convivencia;
			}
			mascendientesdisconj += ldiscapasce_vinculo;
			
			C_ASCENDIEN_ANT_2 = C_ASCENDIEN_ANTERIOR_2;
			if (C_ASCENDIEN_ANTERIOR_2 != C_ASCENDIEN_ULTIMO_2)
				C_ASCENDIEN_ANTERIOR_2 = in_motor
						.moveNext("ASCENDIENTES/ASCENDIENTE");
		}
		// The ascendant record that was active before the walk becomes active again.
		in_motor.move("ASCENDIENTES/ASCENDIENTE", C_ASCENDIEN2_ACT);
		
		if(mascendientesconj == 0)
		{
			in_motor.establecerPartida("MASC", "0");
		}
		else
		{
			in_motor.establecerPartida("MASC", mascendientesconj+"");
		}
		
		// Cálculo de los mínimos por discapacidad L7 + L8 + L9.
		// Para discapacidad del contribuyente (L7).
		double ldiscapacidadconc = 0;

		// Both spouses' own grades are added. Example: grade 2 for the declarant and grade 1 for
		// the spouse give 4632+2316 = 6948.
		int minus = 0;
		minus = minus_D;
		if (minus == 1) {
			ldiscapacidadconc += 2316;
		} else if (minus == 2) {
			ldiscapacidadconc += 4632;
		} else if (minus == 3) {
			ldiscapacidadconc += 9354;
		}
		minus = 0;
		minus = minus_C;
		if (minus == 1) {
			ldiscapacidadconc += 2316;
		} else if (minus == 2) {
			ldiscapacidadconc += 4632;
		} else if (minus == 3) {
			ldiscapacidadconc += 9354;
		}

		// Para discapacidad de descendientes (L8).
		double discapacidadcapdisconj = 0;
		// ind2 and ind4 are recomputed per slot with the same conditions as above, reusing the
		// arrays.
		for(cont2 = 0; cont2 < iO; cont2++)
		{
			ind2[cont2] = false;
			ind4[cont2] = false;

			if ((((edadH_O[cont2] > 17) && (!sOTRSUO[cont2].equalsIgnoreCase("2")) &&  (!sOTRSUO[cont2].equalsIgnoreCase("4"))) || (sOTRSUO[cont2].equalsIgnoreCase("1"))
					|| (sFALLHO[cont2] != null && !sFALLHO[cont2].equalsIgnoreCase(""))) &&
					(sRSUPO[cont2].equalsIgnoreCase("false")) &&
					(sDECOMO[cont2].equalsIgnoreCase("false")))
			{
				ind2[cont2] = true;
			}
			if ((((edadH_O[cont2] < 18) && (!sOTRSUO[cont2].equalsIgnoreCase("1"))) || (sOTRSUO[cont2].equalsIgnoreCase("2"))|| (sOTRSUO[cont2].equalsIgnoreCase("4"))) &&
					(sRSUPO[cont2].equalsIgnoreCase("false"))  &&
					(sFALLHO[cont2] == null || sFALLHO[cont2].equalsIgnoreCase("")))
			{
				ind4[cont2] = true; 
			}
		
			// Only grades "1", "2" and "3" count. The link and income rules then choose between
			// the higher amounts (2316, 4632, 9354) and the lower ones (1158, 2316, 4677).
			if ((ind2[cont2] || ind4[cont2]) &&
					(sMinuO[cont2].equalsIgnoreCase("1") || sMinuO[cont2].equalsIgnoreCase("2") || sMinuO[cont2].equalsIgnoreCase("3")))
			{
				if ((sVincuO[cont2].equalsIgnoreCase("0"))  || (sVincuO[cont2].equalsIgnoreCase("1")) || (sVincuO[cont2].equalsIgnoreCase("2")) ||
					   (ind4[cont2] && (((sVincuO[cont2].equalsIgnoreCase("3") && (CalculoRentas[cont2] == 1) && (ssumhtr.equalsIgnoreCase("false")))) ||
							((sVincuO[cont2].equalsIgnoreCase("4")) && (CalculoRentas[cont2] == 1)))))
				{
					if (sMinuO[cont2].equalsIgnoreCase("1")) {
						discapacidadcapdisconj += 2316;
					} else if (sMinuO[cont2].equalsIgnoreCase("2")) {
						discapacidadcapdisconj += 4632;
					} else if (sMinuO[cont2].equalsIgnoreCase("3")) {
						discapacidadcapdisconj += 9354;
					}
				}
				
				if ((ind2[cont2] && (sVincuO[cont2].equalsIgnoreCase("3") || sVincuO[cont2].equalsIgnoreCase("4"))) ||
					   (ind4[cont2] && (((sVincuO[cont2].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("true"))) ||
							((sVincuO[cont2].equalsIgnoreCase("3")) && (ssumhtr.equalsIgnoreCase("false")) && (CalculoRentas[cont2] == 0)) ||
							((sVincuO[cont2].equalsIgnoreCase("4")) && (CalculoRentas[cont2] == 0)))))
				{
					if (sMinuO[cont2].equalsIgnoreCase("1")) {
						discapacidadcapdisconj += 1158;
					} else if (sMinuO[cont2].equalsIgnoreCase("2")) {
						discapacidadcapdisconj += 2316;
					} else if (sMinuO[cont2].equalsIgnoreCase("3")) {
						discapacidadcapdisconj += 4677;
					}
				}
			}
		}
		
		// Total mínimos por discapacidad (L9).
		double mdiscapacidadconj = ldiscapacidadconc + mascendientesdisconj + discapacidadcapdisconj;
		// MDIS adds both spouses' own amounts, the ascendant disability amounts and the descendant
		// disability amounts.
		if (mdiscapacidadconj == 0) {
			in_motor.establecerPartida("MDIS", "0");
		} else {
			in_motor.establecerPartida("MDIS", mdiscapacidadconj+"");
		}
			
		// Total mínimos por descendientes, ascendientes y discapacidad (Suma L1-L10).
		double mpersfamdiscconj = mpersconcentaconj + mdesconcuentaconj + mascendientesconj + mdiscapacidadconj;
		// MPERFA is the sum of the personal, descendant, ascendant and disability totals.
		if(mpersfamdiscconj == 0)
		{
			in_motor.establecerPartida("MPERFA", "0");
		}
		else
		{
			in_motor.establecerPartida("MPERFA", mpersfamdiscconj+"");
		}
		
		// Cálculo del mínimo computable para mínimo general (L11) y del ahorro (L12).
		double bgravamendecl = 0, bgravamenconyuge = 0;
		double bgraval = 0;
		double b_lggrav = 0;
		double b_lahoj = 0;

		sDatoXML = "";
		// Both bases are read from the unit declaration, with empty values counting as 0.
		sDatoXML = in_motor.obtenerPartidaString("BLGGRAV");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			bgravamendecl += Double.parseDouble(sDatoXML);
		}
		b_lggrav += bgravamendecl;

		sDatoXML = "";
		sDatoXML = in_motor.obtenerPartidaString("BLAHOJ");
		if ((sDatoXML != null) && !(sDatoXML.equalsIgnoreCase(""))) {
			bgraval += Double.parseDouble(sDatoXML);
		}
		b_lahoj += bgraval;			
			
		double mbgeneral = 0;
		double mbahorro = 0;
		// The split into general and savings parts works as in calculaL_Ind: the general base is
		// filled first, and the remainder goes to savings, capped at BLAHOJ.
		if (b_lggrav <= 0) {
			mbgeneral = 0;
			mbahorro = mpersfamdiscconj;
			if (mbahorro > b_lahoj) mbahorro = b_lahoj;
		} else {
			if (mpersfamdiscconj > b_lggrav) {
				mbgeneral = b_lggrav;
				mbahorro = mpersfamdiscconj - mbgeneral;
				if (mbahorro > b_lahoj) mbahorro = b_lahoj;
			} else {
				mbgeneral = mpersfamdiscconj;
				mbahorro = 0;
			}
		}
			
		if(mbgeneral == 0)
		{
			in_motor.establecerPartida("MBGRAL", "0");
		}
		else
		{
			in_motor.establecerPartida("MBGRAL", mbgeneral+"");
		}
		
		if(mbahorro == 0)
		{
			in_motor.establecerPartida("MBAHO", "0");
		}
		else
		{
			in_motor.establecerPartida("MBAHO", mbahorro+"");
		}
		
		return "true";		
	}
}
