/*
 * Computes section H of the income-tax return: it reads amounts (partidas) by key from rule-engine
 * motors, derives the general and savings taxable bases with their capped reductions, and writes
 * each result back as a string. calculaH_Ind reads and writes one motor, the one FuncionesRenta
 * returns for the declaration reported by cualDeclaracion. calculaH_Conj first totals the T451,
 * T458 and T461 amounts of the declarant, and of the spouse and two children when the Irpf2009
 * flags are set. It then runs the same section H steps on the family-unit motor. Keys such as
 * GPGRALG, GPAHOG, SALDOPG and the fourteen reduction keys come from earlier stages, and a null or
 * empty value counts as zero.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Clase CalculosH. Con los m?todos necesarios para la realizaci?n de las operaciones
 * de cuota.
 * 
 */
public class CalculosH {

	/**
	 * M?todo para calcular los valores del apartado H para declaraciones individuales.
	 * 
	 */
	public static String calculaH_Ind(){
	    // Stays null if cualDeclaracion throws, because the exception is only logged and execution
	    // continues.
	    Declarantes declaranteCalculo = null;

		double t451, t451comp1, t451comp2, t453, t456, bigralH, gpgralH;
		double a, suma, t050, t140, t170, t197, irim, rncit;
		double t021, t035, t221, t459, t460, biahoH, gpahogH;
		double t458, t461, saldoPG;
		double imp1t458comp1, imp2t458comp2;
		double imp1t461comp1, imp2t461comp2;
		double t454; 
		double t220, t222, t223, t245, t255, t265, t275;
		IMotor motor;
		try {
			declaranteCalculo = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// Every read and write in this method goes through this single motor, so the results land
		// in whichever declaration cualDeclaracion reported.
		motor = FuncionesRenta.irDeclaracion2(declaranteCalculo);
		
		//SECCI?N H. Rentas exentas y reducci?n primer paso
		//Importes Exentos
		a = 0;		//reducido
		gpgralH = 0;	//total exento
		{
			// Each read below uses the same pattern: a null or empty string leaves the value at 0,
			// otherwise Double.parseDouble converts it, and a non-numeric string would throw
			// NumberFormatException out of the method.
			String gpgralG = motor.obtenerPartidaString("GPGRALG");
			if ((gpgralG != null) && (!gpgralG.equalsIgnoreCase("")))
				a += Double.parseDouble(gpgralG);
		}
		// GPGRALH is a copy of GPGRALG, and it serves as the ceiling for the T451 reduction below.
		gpgralH = a;
		// Writing "0" explicitly stores the text "0" rather than the "0.0" that concatenating a
		// double would give; every write in both methods follows this pattern.
		if (gpgralH == 0.0)
			motor.establecerPartida("GPGRALH", "0");
		else motor.establecerPartida("GPGRALH", gpgralH +"");
		a = 0;

		//Reducci?n por InversionEmpresas Individuales
		t451comp1 = 0;		
		t451comp2 = 0;
		{ //T451comp1
			String imp1t451 = motor.obtenerPartidaString("IMP1T451");
			if ((imp1t451 != null) && (!imp1t451.equalsIgnoreCase("")))
				t451comp1 += Double.parseDouble(imp1t451);
		}
		{ //T451comp2
			String imp2t451 = motor.obtenerPartidaString("IMP2T451");
			if ((imp2t451 != null) && (!imp2t451.equalsIgnoreCase("")))
				t451comp2 += Double.parseDouble(imp2t451);
		}
		
		// T451 is the smaller of IMP1T451+IMP2T451 and GPGRALH; for example, 800 + 500 = 1300
		// against a GPGRALH of 1000 gives T451 = 1000.
		if ((t451comp1+t451comp2) > gpgralH)
			a = gpgralH; //T451
		else
			a = t451comp1+t451comp2;
		t451 = a;
		if (a == 0)
			motor.establecerPartida("T451", "0");
		else
			motor.establecerPartida("T451", a +"");
		//Calculo del a complementario de la suma T451comp1+comp2
		a = (t451comp1 + t451comp2);
		// a now holds the part of the T451 amounts that did not fit under GPGRALH (300 in the
		// example), and it becomes the candidate for the additional reduction T453.
		if (gpgralH < a)
			a = a - gpgralH;
		else
			a = 0;
		
		//Base liquidable no ahorro
		t021 = 0;	//T021
		{
			String _t021 = motor.obtenerPartidaString("T021");
			if ((_t021 != null) && (!_t021.equalsIgnoreCase("")))
				t021 += Double.parseDouble(_t021);
		}
		t220 = 0;	//Disminuciones mutuas
		{
			String _t220 = motor.obtenerPartidaString("T220");
			if ((_t220 != null) && (!_t220.equalsIgnoreCase("")))
				t220 += Double.parseDouble(_t220);
		}
		t050 = 0;
		{
			String _t050 = motor.obtenerPartidaString("T050");
			if ((_t050 != null) && (!_t050.equalsIgnoreCase("")))
				t050 += Double.parseDouble(_t050);
		}
		irim = 0;
		{
			String _irim = motor.obtenerPartidaString("IRIM");
			if ((_irim != null) && (!_irim.equalsIgnoreCase("")))
				irim += Double.parseDouble(_irim);
		}
		rncit = 0;
		{
			String _rncit = motor.obtenerPartidaString("RNCIT");
			if ((_rncit != null) && (!_rncit.equalsIgnoreCase("")))
				rncit += Double.parseDouble(_rncit);
		}
		t140 = 0;
		{
			String _t140 = motor.obtenerPartidaString("T140");
			if ((_t140 != null) && (!_t140.equalsIgnoreCase("")))
				t140 += Double.parseDouble(_t140);
		}
		t170 = 0;
		{
			String _t170 = motor.obtenerPartidaString("T170");
			if ((_t170 != null) && (!_t170.equalsIgnoreCase("")))
				t170 += Double.parseDouble(_t170);
		}
		t197 = 0;
		{
			String _t197 = motor.obtenerPartidaString("T197");
			if ((_t197 != null) && (!_t197.equalsIgnoreCase("")))
				t197 += Double.parseDouble(_t197);
		}
		t222 = 0;
		{
			String _t222 = motor.obtenerPartidaString("T222");
			if ((_t222 != null) && (!_t222.equalsIgnoreCase("")))
				t222 += Double.parseDouble(_t222);
		}
		t223 = 0;
		{
			String _t223 = motor.obtenerPartidaString("T223");
			if ((_t223 != null) && (!_t223.equalsIgnoreCase("")))
				t223 += Double.parseDouble(_t223);
		}
		t245 = 0;
		{
			String _t245 = motor.obtenerPartidaString("T245");
			if ((_t245 != null) && (!_t245.equalsIgnoreCase("")))
				t245 += Double.parseDouble(_t245);
		}
		t255 = 0;
		{
			String _t255 = motor.obtenerPartidaString("T255");
			if ((_t255 != null) && (!_t255.equalsIgnoreCase("")))
				t255 += Double.parseDouble(_t255);
		}
		t265 = 0;
		{
			String _t265 = motor.obtenerPartidaString("T265");
			if ((_t265 != null) && (!_t265.equalsIgnoreCase("")))
				t265 += Double.parseDouble(_t265);
		}
		t275 = 0;
		{
			String _t275 = motor.obtenerPartidaString("T275");
			if ((_t275 != null) && (!_t275.equalsIgnoreCase("")))
				t275 += Double.parseDouble(_t275);
		}
		
		//SumaReducciones
		suma = 0;	//T021 + T050 + IRIM + RNCIT + T140 + T170 + T197 + T220 + T222+ T223 + T245+ T255+T265+T275
		// The fourteen values are summed into suma, which is written as SUMARDTO, is added into
		// BIGRALH, and sets the 25% cap shared by T453 and T454.
		suma = t021 + t050 + irim + rncit + t140 + t170 + t197 + t220 + t222 + t223 + t245 + t255 + t265 + t275;
		
		if (suma == 0)
			motor.establecerPartida("SUMARDTO", "0");
		else motor.establecerPartida("SUMARDTO", suma +"");
		
		//Parte final de la secci?n H
		t453 = 0;	//No hay reducci?n adicional
		// These zeros are the results used when suma is not positive.
		t456 = 0;
		t454 = 0;
		saldoPG = 0;
		//Calculando los valores de las reducciones t453(adicional) y t456(plan gancia empresa)
		if (suma > 0)
		{
			
			//Reducci?n adicional
			if (a > CalculosRenta.Redondea((suma * 0.25), 2))
				a = CalculosRenta.Redondea((suma * 0.25), 2);
			// T453 is the leftover a capped at 25% of suma, rounded to 2 decimals; with suma 800
			// the cap is 200, so a leftover of 300 gives T453 = 200.
			t453 = a;

			
			//Reducci?n plan de empresa
			{
				// SALDOPG is read only in this branch, so it is ignored when suma is not positive.
				String _saldoPG = motor.obtenerPartidaString("SALDOPG");
				if ((_saldoPG != null) && (!_saldoPG.equalsIgnoreCase("")))
					saldoPG += Double.parseDouble(_saldoPG);
			}
			
			t454 = saldoPG;
			// T454 takes SALDOPG only up to what remains of the same 25% cap after T453, so T453 +
			// T454 stays within it; in the example 200 - 200 leaves 0, so T454 = 0 for any
			// positive SALDOPG.
			if (t454 > (CalculosRenta.Redondea((suma * 0.25), 2) - a))
				t454 = CalculosRenta.Redondea((suma * 0.25), 2) - a;
			// T456 is the part of SALDOPG not applied here (all 150 of a SALDOPG of 150 in the
			// example); it is stored but not subtracted from BIGRALH.
			t456 = saldoPG - t454;
			
		}
		else
		{
			// With suma zero or negative, none of the three reductions applies.
			t454 = 0;
			t456 = 0;
			t453 = 0;
		}
		
		if (t453 == 0)
			motor.establecerPartida("T453", "0");
		else motor.establecerPartida("T453", t453 +"");
		if (t454 == 0)
			motor.establecerPartida("T454", "0");
		else motor.establecerPartida("T454", t454 +"");
		if (t456 == 0)
			motor.establecerPartida("T456", "0");
		else motor.establecerPartida("T456", t456 +"");
		
		//BIGRALH
		bigralH = 0;	//Base imponible general
		// Continuing the example: 1000 - 1000 + 800 - 200 - 0 = 600. T456 does not enter this
		// formula.
		bigralH = gpgralH - t451 + suma - t453 - t454;
				
		if (bigralH == 0)
			motor.establecerPartida("BIGRALH", "0");
		else motor.establecerPartida("BIGRALH", bigralH +"");
		
		//Pr?ximas etapas
				
		//Reducci?n base imponible ahorro
		t458 = 0;
		t459 = 0;
		t461 = 0;
		t460 = 0;
		gpahogH = 0;
		imp1t458comp1 = 0;
		imp2t458comp2 = 0;
		imp1t461comp1 = 0;
		imp2t461comp2 = 0;
		biahoH = 0;	//Base imponible ahorro
		//Importes Exentos
		{
			// GPAHOG is copied to GPAHOH, which caps T458 in the same way that GPGRALH caps T451.
			String gpahog = motor.obtenerPartidaString("GPAHOG");
			if ((gpahog != null) && (!gpahog.equalsIgnoreCase("")))
				gpahogH += Double.parseDouble(gpahog);
		}
		
		if (gpahogH == 0.0)
			motor.establecerPartida("GPAHOH", "0");
		else
			motor.establecerPartida("GPAHOH", gpahogH +"");
		//T458: Reducci?n por inversiones en empresas de reci?n creaci?n
		{ //T458comp1
			String imp1t458 = motor.obtenerPartidaString("IMP1T458");
			if ((imp1t458 != null) && (!imp1t458.equalsIgnoreCase("")))
				imp1t458comp1 += Double.parseDouble(imp1t458);
		}
		{ //T458comp2
			String imp2t458 = motor.obtenerPartidaString("IMP2T458");
			if ((imp2t458 != null) && (!imp2t458.equalsIgnoreCase("")))
				imp2t458comp2 += Double.parseDouble(imp2t458);
		}
		// T458 is the smaller of IMP1T458+IMP2T458 and GPAHOH; unlike T451, any excess is not
		// carried into another reduction.
		if ((imp1t458comp1+imp2t458comp2) > gpahogH)
			t458 = gpahogH;	//T458
		else
			t458 = imp1t458comp1+imp2t458comp2;
		if (t458 == 0.0)
			motor.establecerPartida("T458", "0");
		else
			motor.establecerPartida("T458", t458 +"");
		
		//T459 / T460 a partir de T035 + T221
			t035 = 0;
			t221 = 0;
			{
				String _t035 = motor.obtenerPartidaString("T035");
				if ((_t035 != null) && (!_t035.equalsIgnoreCase("")))
					t035 += Double.parseDouble(_t035);
			}
			{
				String _t221 = motor.obtenerPartidaString("T221");
				if ((_t221 != null) && (!_t221.equalsIgnoreCase("")))
					t221 += Double.parseDouble(_t221);
			}
			// The sign of T035+T221 decides which line is filled: a positive sum goes to T460,
			// otherwise its negation goes to T459. For example, T035 = -400 and T221 = 100 give
			// T459 = 300 and T460 = 0, and a zero sum leaves both at zero.
			if ((t035 + t221) > 0)
				t460 = t035 + t221;
			else
				t459 = -(t035 + t221);

		//T461: Reducci?n por inversiones en empresas innovadoras
		{ //T461comp1
			String imp1t461 = motor.obtenerPartidaString("IMP1T461");
			if ((imp1t461 != null) && (!imp1t461.equalsIgnoreCase("")))
				imp1t461comp1 += Double.parseDouble(imp1t461);
		}
		{ //T461comp2
			String imp2t461 = motor.obtenerPartidaString("IMP2T461");
			if ((imp2t461 != null) && (!imp2t461.equalsIgnoreCase("")))
				imp2t461comp2 += Double.parseDouble(imp2t461);
		}
		// T461 is capped at T460, so with non-negative inputs T461 is 0 whenever T035+T221 is not
		// positive.
		if ((imp1t461comp1+imp2t461comp2) > t460)
			t461 = t460;
		else
			t461 = imp1t461comp1+imp2t461comp2;
		if (t459 == 0)
			motor.establecerPartida("T459", "0");
		else
			motor.establecerPartida("T459", t459 +"");
		if (t460 == 0)
			motor.establecerPartida("T460", "0");
		else
			motor.establecerPartida("T460", t460 +"");
		if (t461 == 0)
			motor.establecerPartida("T461", "0");
		else
			motor.establecerPartida("T461", t461 +"");
						
		//biahoh
		biahoH = gpahogH - t458 + t460 - t461;
		// BIAHOH = GPAHOH - T458 + T460 - T461, and T459 does not enter it; for example, 500 - 200
		// + 300 - 100 = 500.
		if (biahoH == 0)
			motor.establecerPartida("BIAHOH", "0");
		else
			motor.establecerPartida("BIAHOH", biahoH +"");
			
		// The method returns the constant "true" on every path that completes.
		return "true";	
	}

	/**
	 * M?todo para calcular los valores del apartado H para declaraciones conjuntas.
	 * 
	 */
	public static String calculaH_Conj(){
	    // Here the declarant found by cualDeclaracion is not used for the calculation; it is
	    // passed to irDeclaracion2 again at the end of the method.
	    Declarantes declaranteCalculo = null;

		double t451, t451total, t453, t456, bigralH, gpgralH;
		double imp1t451dec, imp2t451dec, a, suma, t050, t140, t170, t197, irim, rncit;
		double imp1t451conj, imp2t451conj, imp1t451hij1, imp2t451hij1, imp1t451hij2, imp2t451hij2;
		double t021, t035, t221, t459, t460, biahH, gpahH;
		double t458total, t461total, imp1t458dec, imp2t458dec;
		double imp1t458conj, imp1t458hij1, imp1t458hij2, imp2t458conj, imp2t458hij1, imp2t458hij2;
		double imp1t461dec, imp2t461dec;
		double imp1t461conj, imp1t461hij1, imp1t461hij2, imp2t461conj, imp2t461hij1, imp2t461hij2;
		double t454, saldoPG;
		double t220, t222, t223, t245, t255, t265, t275;
		IMotor motor;
		try {
			declaranteCalculo = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// GPGRALG and GPGRALH are read and written on the family-unit motor, whatever
		// cualDeclaracion returned.
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		
		//SECCI?N H. Rentas exentas y reducci?n primer paso
		a = 0;		//reducido
		gpgralH = 0;	//total exento
		//Importes Exentos
		{
			String gpgralG = motor.obtenerPartidaString("GPGRALG");
			if ((gpgralG != null) && (!gpgralG.equalsIgnoreCase("")))
				a+= Double.parseDouble(gpgralG);
		}
		// As in calculaH_Ind, GPGRALH is a copy of GPGRALG and caps T451.
		gpgralH = a;
		if (gpgralH == 0.0)
			motor.establecerPartida("GPGRALH", "0");
		else motor.establecerPartida("GPGRALH", gpgralH +"");
		a = 0;
			
		//Reducci?n por InversionEmpresas Individuales
		t451total = 0;		//T451
		// One pair of amounts per member; each pair stays 0 unless that member's motor is read and
		// holds a non-empty value.
		imp1t451dec = 0;	//Declarante
		imp2t451dec = 0;
		imp1t451conj = 0;	//C?nyuge
		imp2t451conj = 0;
		imp1t451hij1 = 0;	//Hijo1
		imp2t451hij1 = 0;
		imp1t451hij2 = 0;	//Hijo2
		imp2t451hij2 = 0;
		
		
		/*Declarante*/
		IMotor motorDecl = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		{ //Declarante
			// The declarant's T451 amounts are always included. These reads assign rather than
			// add, which gives the same result because each variable starts at 0.
			String imp1t451 = motorDecl.obtenerPartidaString("IMP1T451");
			if ((imp1t451 != null) && (!imp1t451.equalsIgnoreCase("")))
				imp1t451dec = Double.parseDouble(imp1t451);
		}
		{
			String imp2t451 = motorDecl.obtenerPartidaString("IMP2T451");
			if ((imp2t451 != null) && (!imp2t451.equalsIgnoreCase("")))
				imp2t451dec = Double.parseDouble(imp2t451);
		}
		
		//Total reduccion
		t451total += imp1t451dec + imp2t451dec; 

		
		//--------------------------------------------------------------------------------------------------
		//Reducciones T458 y T461
		t458total = 0;		
		// T458 and T461 are collected in the same pass, and each total is capped only later
		// against the family-unit values.
		t461total = 0;
		imp1t458dec = 0;	//Declarante
		imp2t458dec = 0;
		imp1t458conj = 0;	//C?nyuge
		imp2t458conj = 0;
		imp1t458hij1 = 0;	//Hijo1
		imp2t458hij1 = 0;
		imp1t458hij2 = 0;	//Hijo2
		imp2t458hij2 = 0;
		imp1t461dec = 0;	//Declarante
		imp2t461dec = 0;
		imp1t461conj = 0;	//C?nyuge
		imp2t461conj = 0;
		imp1t461hij1 = 0;	//hijo1
		imp2t461hij1 = 0;
		imp1t461hij2 = 0;	//hijo2
		imp2t461hij2 = 0;

		{ //Declarante
			// The declarant's T458 and T461 amounts come from the same motorDecl used for T451.
			String imp1t458 = motorDecl.obtenerPartidaString("IMP1T458");
			if ((imp1t458 != null) && (!imp1t458.equalsIgnoreCase("")))
				imp1t458dec = Double.parseDouble(imp1t458);
		}
		{
			String imp2t458 = motorDecl.obtenerPartidaString("IMP2T458");
			if ((imp2t458 != null) && (!imp2t458.equalsIgnoreCase("")))
				imp2t458dec = Double.parseDouble(imp2t458);
		}		
		{	//Declarante
			String imp1t461 = motorDecl.obtenerPartidaString("IMP1T461");
			if ((imp1t461 != null) && (!imp1t461.equalsIgnoreCase("")))
				imp1t461dec = Double.parseDouble(imp1t461);
		}
		{
			String imp2t461 = motorDecl.obtenerPartidaString("IMP2T461");
			if ((imp2t461 != null) && (!imp2t461.equalsIgnoreCase("")))
				imp2t461dec = Double.parseDouble(imp2t461);
		}
		
		//Total reduccion
		t458total += imp1t458dec + imp2t458dec; 

		// At this point each total holds only the declarant's IMP1 + IMP2 amounts.
		t461total += imp1t461dec + imp2t461dec; 

		
		//--------------------------------------------------------------------------------------------------
		//Incluimos en el total los casos conyuge/hijos
		if (Irpf2009.bConyuge)
		{
			// The spouse is included only when Irpf2009.bConyuge is set, and its IMP1 and IMP2
			// amounts are added to all three totals.
			IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			{ //Conyuge
				String imp1t451 = motorConyuge.obtenerPartidaString("IMP1T451");
				if ((imp1t451 != null) && (!imp1t451.equalsIgnoreCase("")))
					imp1t451conj  = Double.parseDouble(imp1t451);
			}
			{
				String imp2t451 = motorConyuge.obtenerPartidaString("IMP2T451");
				if ((imp2t451 != null) && (!imp2t451.equalsIgnoreCase("")))
					imp2t451conj = Double.parseDouble(imp2t451);
			}		

			{ //Conyuge 458
				String imp1t458 = motorConyuge.obtenerPartidaString("IMP1T458");
				if ((imp1t458 != null) && (!imp1t458.equalsIgnoreCase("")))
					imp1t458conj =   Double.parseDouble(imp1t458);
			}
			{
				String imp2t458 = motorConyuge.obtenerPartidaString("IMP2T458");
				if ((imp2t458 != null) && (!imp2t458.equalsIgnoreCase("")))
					imp2t458conj =   Double.parseDouble(imp2t458);
			}		
			{ //Conyuge 461
				String imp1t461 = motorConyuge.obtenerPartidaString("IMP1T461");
				if ((imp1t461 != null) && (!imp1t461.equalsIgnoreCase("")))
					imp1t461conj =   Double.parseDouble(imp1t461);
			}
			{
				String imp2t461 = motorConyuge.obtenerPartidaString("IMP2T461");
				if ((imp2t461 != null) && (!imp2t461.equalsIgnoreCase("")))
					imp2t461conj =   Double.parseDouble(imp2t461);
			}		

			
			t451total += imp1t451conj + imp2t451conj;
			t458total += imp1t458conj + imp2t458conj;

			t461total += imp1t461conj + imp2t461conj;
		}
		if (Irpf2009.bHijo1)
		{
			// The first child is included only when Irpf2009.bHijo1 is set, with the same six keys
			// read as for the spouse.
			IMotor motorHijo1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			{ //Hijo 1
				String imp1t451 = motorHijo1.obtenerPartidaString("IMP1T451");
				if ((imp1t451 != null) && (!imp1t451.equalsIgnoreCase("")))
					imp1t451hij1  = Double.parseDouble(imp1t451);
			}
			{
				String imp2t451 = motorHijo1.obtenerPartidaString("IMP2T451");
				if ((imp2t451 != null) && (!imp2t451.equalsIgnoreCase("")))
					imp2t451hij1 = Double.parseDouble(imp2t451);
			}		

			
			{ //Hijo 1 458
				String imp1t458 = motorHijo1.obtenerPartidaString("IMP1T458");
				if ((imp1t458 != null) && (!imp1t458.equalsIgnoreCase("")))
					imp1t458hij1 =   Double.parseDouble(imp1t458);
			}
			{
				String imp2t458 = motorHijo1.obtenerPartidaString("IMP2T458");
				if ((imp2t458 != null) && (!imp2t458.equalsIgnoreCase("")))
					imp2t458hij1 =   Double.parseDouble(imp2t458);
			}
			{ //Hijo 1 461
				String imp1t461 = motorHijo1.obtenerPartidaString("IMP1T461");
				if ((imp1t461 != null) && (!imp1t461.equalsIgnoreCase("")))
					imp1t461hij1 =   Double.parseDouble(imp1t461);
			}
			{
				String imp2t461 = motorHijo1.obtenerPartidaString("IMP2T461");
				if ((imp2t461 != null) && (!imp2t461.equalsIgnoreCase("")))
					imp2t461hij1 =   Double.parseDouble(imp2t461);
			}		

			
			t451total += imp1t451hij1 + imp2t451hij1;

			t458total += imp1t458hij1 + imp2t458hij1;

			t461total += imp1t461hij1 + imp2t461hij1;

		}
		if (Irpf2009.bHijo2)
		{
			// The second child is included only when Irpf2009.bHijo2 is set, and it is handled the
			// same way.
			IMotor motorHijo2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			{ //Hijo 2
				String imp1t451 = motorHijo2.obtenerPartidaString("IMP1T451");
				if ((imp1t451 != null) && (!imp1t451.equalsIgnoreCase("")))
					imp1t451hij2  = Double.parseDouble(imp1t451);
			}
			{
				String imp2t451 = motorHijo2.obtenerPartidaString("IMP2T451");
				if ((imp2t451 != null) && (!imp2t451.equalsIgnoreCase("")))
					imp2t451hij2 = Double.parseDouble(imp2t451);
			}		
			
			{ //Hijo 2 458
				String imp1t458 = motorHijo2.obtenerPartidaString("IMP1T458");
				if ((imp1t458 != null) && (!imp1t458.equalsIgnoreCase("")))
					imp1t458hij2 =   Double.parseDouble(imp1t458);
			}
			{
				String imp2t458 = motorHijo2.obtenerPartidaString("IMP2T458");
				if ((imp2t458 != null) && (!imp2t458.equalsIgnoreCase("")))
					imp2t458hij2 =   Double.parseDouble(imp2t458);
			}		

			{ //Hijo 2 461
				String imp1t461 = motorHijo2.obtenerPartidaString("IMP1T461");
				if ((imp1t461 != null) && (!imp1t461.equalsIgnoreCase("")))
					imp1t461hij2 =   Double.parseDouble(imp1t461);
			}
			{
				String imp2t461 = motorHijo2.obtenerPartidaString("IMP2T461");
				if ((imp2t461 != null) && (!imp2t461.equalsIgnoreCase("")))
					imp2t461hij2 =   Double.parseDouble(imp2t461);
			}		

			
			t451total += imp1t451hij2 + imp2t451hij2;
			t458total += imp1t458hij2 + imp2t458hij2;

			t461total += imp1t461hij2 + imp2t461hij2;
		}
		
		//Asignación a la declaración conjunta del total
		{
			// From here the steps match calculaH_Ind on the family-unit motor, with the member
			// totals in place of one motor's IMP amounts.
			IMotor motorConj = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		
			{
				// T451 is the smaller of the member total and GPGRALH; for example, declarant 600
				// + spouse 400 against a GPGRALH of 700 gives T451 = 700, leaving a = 300.
				if (t451total > gpgralH)
					a = gpgralH; //T451
				else
					a = t451total;
				t451 = a;
				if (a == 0)
					motorConj.establecerPartida("T451", "0");
				else
					motorConj.establecerPartida("T451", a +"");
				//Calculo del a complementario de la suma T451comp1+comp2
				a = t451total;
				if (gpgralH < a)
					a = a - gpgralH;
				else
					a = 0;
			
				
				//Base liquidable no ahorro
				t021 = 0;	//T021
				{
					// The reduction keys are read only from the family-unit motor, not summed per
					// member.
					String _t021 = motorConj.obtenerPartidaString("T021");
					if ((_t021 != null) && (!_t021.equalsIgnoreCase("")))
						t021 = Double.parseDouble(_t021);
				}
				t220 = 0;	//t220: Disminuciones mutuas
				{
					String _t220 = motorConj.obtenerPartidaString("T220");
					if ((_t220 != null) && (!_t220.equalsIgnoreCase("")))
						t220 = Double.parseDouble(_t220);
				}
				t050 = 0;
				{
					String _t050 = motorConj.obtenerPartidaString("T050");
					if ((_t050 != null) && (!_t050.equalsIgnoreCase("")))
						t050 = Double.parseDouble(_t050);
				}
				irim = 0;
				{
					String _irim = motorConj.obtenerPartidaString("IRIM");
					if ((_irim != null) && (!_irim.equalsIgnoreCase("")))
						irim = Double.parseDouble(_irim);
				}
				rncit = 0;
				{
					String _rncit = motorConj.obtenerPartidaString("RNCIT");
					if ((_rncit != null) && (!_rncit.equalsIgnoreCase("")))
						rncit = Double.parseDouble(_rncit);
				}
				t140 = 0;
				{
					String _t140 = motorConj.obtenerPartidaString("T140");
					if ((_t140 != null) && (!_t140.equalsIgnoreCase("")))
						t140 = Double.parseDouble(_t140);
				}
				t170 = 0;
				{
					String _t170 = motorConj.obtenerPartidaString("T170");
					if ((_t170 != null) && (!_t170.equalsIgnoreCase("")))
						t170 = Double.parseDouble(_t170);
				}
				t197 = 0;
				{
					String _t197 = motorConj.obtenerPartidaString("T197");
					if ((_t197 != null) && (!_t197.equalsIgnoreCase("")))
						t197 = Double.parseDouble(_t197);
				}
				t222 = 0;
				{
					String _t222 = motorConj.obtenerPartidaString("T222");
					if ((_t222 != null) && (!_t222.equalsIgnoreCase("")))
						t222 = Double.parseDouble(_t222);
				}
				t223 = 0;
				{
					String _t223 = motorConj.obtenerPartidaString("T223");
					if ((_t223 != null) && (!_t223.equalsIgnoreCase("")))
						t223 = Double.parseDouble(_t223);
				}
				t245 = 0;
				{
					String _t245 = motorConj.obtenerPartidaString("T245");
					if ((_t245 != null) && (!_t245.equalsIgnoreCase("")))
						t245 = Double.parseDouble(_t245);
				}
				t255 = 0;
				{
					String _t255 = motorConj.obtenerPartidaString("T255");
					if ((_t255 != null) && (!_t255.equalsIgnoreCase("")))
						t255 = Double.parseDouble(_t255);
				}
				t265 = 0;
				{
					String _t265 = motorConj.obtenerPartidaString("T265");
					if ((_t265 != null) && (!_t265.equalsIgnoreCase("")))
						t265 = Double.parseDouble(_t265);
				}
				t275 = 0;
				{
					String _t275 = motorConj.obtenerPartidaString("T275");
					if ((_t275 != null) && (!_t275.equalsIgnoreCase("")))
						t275 = Double.parseDouble(_t275);
				}
				
				//SumaReducciones
				suma = 0;	//T021 + T050 + IRIM + RNCIT + t140 + T170 + T197 + t220 + t222 + t223 + t245 + t255 + t265 + t275;
				// The same fourteen-term sum as in calculaH_Ind; it sets SUMARDTO and the 25% cap.
				suma = t021 + t050 + irim + rncit + t140 +t170 + t197 + t220 + t222 + t223 + t245 + t255 + t265 + t275;
				
				
				if (suma == 0)
					motorConj.establecerPartida("SUMARDTO", "0");
				else motorConj.establecerPartida("SUMARDTO", suma +"");
				
				//Parte final de la sección H
				t453 = 0;	//No hay reducción adicional
				t456 = 0;
				t454 = 0;
				saldoPG = 0;
				//Calculando los valores de las reducciones t453(adicional) y t456(plan gancia empresa)
				if (suma > 0)
				{
					
					//Reducción adicional
					if (a > CalculosRenta.Redondea((suma * 0.25), 2))
						a = CalculosRenta.Redondea((suma * 0.25), 2);
					// The leftover from the member T451 total is capped at 25% of suma; with a =
					// 300 and suma 1000 the cap is 250, so T453 = 250.
					t453 = a;
			
					
					//Reducción plan de empresa
					{
						String _saldoPG = motorConj.obtenerPartidaString("SALDOPG");
						if ((_saldoPG != null) && (!_saldoPG.equalsIgnoreCase("")))
							saldoPG += Double.parseDouble(_saldoPG);
					}
					
					t454 = saldoPG;
					// T454 gets the rest of that cap after T453 (0 in that example), and the
					// unused SALDOPG goes to T456.
					if (t454 > (CalculosRenta.Redondea((suma * 0.25), 2) - a))
						t454 = CalculosRenta.Redondea((suma * 0.25), 2) - a;
					t456 = saldoPG - t454;
					
				}
				else
				{
					t454 = 0;
					t456 = 0;
					t453 = 0;
				}
				
				if (t453 == 0)
					motorConj.establecerPartida("T453", "0");
				else motorConj.establecerPartida("T453", t453 +"");
				if (t454 == 0)
					motorConj.establecerPartida("T454", "0");
				else motorConj.establecerPartida("T454", t454 +"");
				if (t456 == 0)
					motorConj.establecerPartida("T456", "0");
				else motorConj.establecerPartida("T456", t456 +"");
				
				//BIGRALH
				bigralH = 0;	//Base imponible general
				// Same formula as the individual case; with the figures above and T454 = 0: 700 -
				// 700 + 1000 - 250 - 0 = 750.
				bigralH = gpgralH - t451 + suma - t453 - t454;
						
				if (bigralH == 0)
					motorConj.establecerPartida("BIGRALH", "0");
				else motorConj.establecerPartida("BIGRALH", bigralH +"");
				
				//Próximas etapas
						
				//Reducción base imponible ahorro
				t459 = 0;
				t460 = 0;
				gpahH = 0;
				
				biahH = 0;	//Base imponible ahorro
				//Importes Exentos
				{
					// GPAHOG from the family-unit motor becomes GPAHOH and caps the member T458
					// total.
					String gpahog = motorConj.obtenerPartidaString("GPAHOG");
					if ((gpahog != null) && (!gpahog.equalsIgnoreCase("")))
						gpahH = Double.parseDouble(gpahog);
				}
				if (gpahH == 0.0)
					motorConj.establecerPartida("GPAHOH", "0");
				else
					motorConj.establecerPartida("GPAHOH", gpahH +"");
				//T458: Reducción por inversiones en empresas de recién creación

				
				if (t458total > gpahH)
					t458total = gpahH;	//T458
				// t458total has just been overwritten with its capped value, so from here on it no
				// longer holds the uncapped member sum.
				if (t458total == 0.0)
					motorConj.establecerPartida("T458", "0");
				else
					motorConj.establecerPartida("T458", t458total +"");
				
			
				
				//T459 / T460 a partir de T035 + T221
					t035 = 0;
					t221 = 0;
					{
						String _t035 = motorConj.obtenerPartidaString("T035");
						if ((_t035 != null) && (!_t035.equalsIgnoreCase("")))
							t035 = Double.parseDouble(_t035);
					}
					{
						String _t221 = motorConj.obtenerPartidaString("T221");
						if ((_t221 != null) && (!_t221.equalsIgnoreCase("")))
							t221 = Double.parseDouble(_t221);
					}
					// Same sign split as the individual case: a positive T035+T221 goes to T460,
					// otherwise its negation goes to T459.
					if ((t035 + t221) > 0)
						t460 = t035 + t221;
					else
						t459 = -(t035 + t221);

				
				//T461: Reducción por inversiones en empresas innovadora
				
				if (t461total > t460)
					t461total= t460;
				// t461total was likewise capped in place at T460 just above, so the value written
				// and used in BIAHOH is the capped one.
				if (t459 == 0)
					motorConj.establecerPartida("T459", "0");
				else
					motorConj.establecerPartida("T459", t459 +"");
				if (t460 == 0)
					motorConj.establecerPartida("T460", "0");
				else
					motorConj.establecerPartida("T460", t460 +"");
				if (t461total == 0)
					motorConj.establecerPartida("T461", "0");
				else
					motorConj.establecerPartida("T461", t461total +"");
		
				
				//biahoh
				biahH = gpahH - t458total + t460 - t461total;
				// BIAHOH = GPAHOH - T458 + T460 - T461 using the capped totals; for example, 500 -
				// 200 + 300 - 100 = 500.
				if (biahH == 0)
					motorConj.establecerPartida("BIAHOH", "0");
				else
					motorConj.establecerPartida("BIAHOH", biahH +"");
			}
			
			
		}
	    // irDeclaracion2 is called again with the declarant found at the start, after the
	    // per-member motors were fetched; the motor it returns is discarded.
	    FuncionesRenta.irDeclaracion2(declaranteCalculo);	
	    // As in calculaH_Ind, the constant "true" is returned.
	    return "true";
	}	
}
