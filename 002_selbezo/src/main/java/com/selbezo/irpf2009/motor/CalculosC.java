/*
 * Computes the C block of a declaration (property records in "INMUEBLES/DATO" and their leases in
 * "ARRENDAMIENTO"). It reads and writes named values through the IMotor rules engine of whichever
 * declarant FuncionesRenta.cualDeclaracion reports as current. calcularC_Arrendamiento works out
 * the per-lease results, calcularC_IIC sums them into the property, and calcularC_Totales sums
 * again over all properties, also refreshing the family-unit copy in a joint declaration;
 * calcularC_RII feeds the same totals from its own inputs. The engine's record cursors are shared
 * state, so the looping methods save their positions and move back when done. calculos_C,
 * calculos_CTotal and the borrar methods rerun these steps after edits or deletions, and
 * calculos_C then triggers the A, E1 and liquidation calculations.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * All methods are static; the calcular and calculos methods that return String return "true" on
 * every path that ends normally.
 */
public class CalculosC {
	static String m_indiceC;
	/**
	 * Makes sure the current property record has an IND_C index, taking the next number from
	 * INDICE_GENERAL when it has none, and writes the upper-cased menu label of the current
	 * declarant into TIT_C, returning that label. A declarant other than the four handled here
	 * leaves the label empty, so TIT_C is cleared.
	 */
	public static String ponerTitular() {

		// Nos colocamos en el fichero de DATOS ECONOMICOS C
		Declarantes	m_cAcual = null;
		// If cualDeclaracion throws, the error is logged as fatal and the method carries on with
		// m_cAcual still null; every method here repeats this lookup.
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);
		int e=0;

		// Ponemos el registro de datos económicos C actual
		String m_fields = "IND_C";
		String m_valores = "0";

		m_valores = m_motor.obtenerPartidaString(m_fields);
		// IND_C counts as unassigned when null, "" or "0". Example: IND_C empty and INDICE_GENERAL
		// "4" give e = 5, and both fields become "5", so the next property to get an index
		// receives 6. INDICE_GENERAL must hold integer text or parseInt throws.
		if (m_valores == null || m_valores.equals("0") || m_valores.equals(""))
		{
			// Tomamos el siguiente número disponible del índice general
			e = Integer.parseInt(m_motor.obtenerPartidaString("INDICE_GENERAL"));
			e++;
			m_motor.establecerPartida(m_fields,String.valueOf(e));
			m_motor.establecerPartida("INDICE_GENERAL",String.valueOf(e));
		}
		else
			e=Integer.parseInt(m_valores);

		// Ponemos el titular según la declaración actual
		m_fields="TIT_C";
		String m_texto = "";
		// TIT_C is written through this second lookup of the current declarant's engine, after the
		// index step above.
		IMotor m_imotor = FuncionesRenta.irDeclaracion2(m_cAcual);
	
		if (m_cAcual.equals(Declarantes.Declarante))
			m_texto = Aplicacion.m_resource.getString("menu.declarante").toUpperCase();
		else if (m_cAcual.equals(Declarantes.Conyuge))
			m_texto = Aplicacion.m_resource.getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
		else if (m_cAcual.equals(Declarantes.Hijo1))
			m_texto = Aplicacion.m_resource.getString("menu.hijo1").toUpperCase();
		else if (m_cAcual.equals(Declarantes.Hijo2))
			m_texto = Aplicacion.m_resource.getString("menu.hijo2").toUpperCase();
		
		m_imotor.establecerPartida(m_fields, m_texto);
		return m_texto;

	}
	
	/**
	 * Computes RII for the current property from the rate selector V01R, V01VC, the day count
	 * V01D, PCDLG and V01PCD, and stores it together with DIAS and PCT. It then reruns
	 * calcularC_Totales with the same flag, so the property totals pick up the new C_RII.
	 */
	public static String calcularC_RII(String analizarORDENC) {
		// Nos colocamos en el fichero de DATOS ECONOMICOS C

		Declarantes	m_cAcual = null;
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);

		// Cálculo del RII
		double RII=0;
		double prcnIncremento=0;
		// V01R "1" selects 0.011 and "-1" selects 0.02; any other value leaves the rate at 0,
		// which makes RII 0 whatever the other inputs are.
		if (m_motor.obtenerPartidaString("V01R").equalsIgnoreCase("1"))
			prcnIncremento = 0.011;
			
		if (m_motor.obtenerPartidaString("V01R").equalsIgnoreCase("-1"))
			prcnIncremento = 0.02;

		double VcLgv = 0;
		if (m_motor.obtenerPartidaString("V01VC").equals(""))
			VcLgv= Double.parseDouble("0");
		else
			VcLgv = Double.parseDouble(m_motor.obtenerPartidaString("V01VC")+"");
		
		int Di = 0;
		if (m_motor.obtenerPartidaString("V01D").equals(""))
			Di= Integer.parseInt("0");
		else
			Di= Integer.parseInt(m_motor.obtenerPartidaString("V01D"));
		
		if (Di==0) 
			m_motor.establecerPartida("DIAS",String.valueOf(0));
		else 
			m_motor.establecerPartida("DIAS",String.valueOf(Di));

		double PcdLg = 0;
		if (m_motor.obtenerPartidaString("PCDLG").equals(""))
			PcdLg= Double.parseDouble("0");
		else
			PcdLg = Double.parseDouble(m_motor.obtenerPartidaString("PCDLG")+"");
		

		double PCD = 0;
		double P   = 0;
		if (m_motor.obtenerPartidaString("V01PCD").equals(""))
			P= Double.parseDouble("0");
		else
			P = Double.parseDouble(m_motor.obtenerPartidaString("V01PCD")+"");

		// uso stays 0 when USODLG is null, empty or "0"; any other text must parse as an integer.
		Integer uso = 0;
		String datoUso = m_motor.obtenerPartidaString("USODLG");
		if(datoUso!=null&&!datoUso.equals("")&&!datoUso.equals("0"))
			uso = Integer.parseInt(datoUso);
	
		// RII is the product of the five factors divided by 3650000, rounded to 2 decimals.
		// Example: rate 0.011, V01VC 100000, V01D 365, V01PCD 100 and PCDLG 100 give 0.011 *
		// 100000 * 365 * 100 * 100 / 3650000 = 1100.00.
		RII = CalculosRenta.Redondea(prcnIncremento*VcLgv *Di*P *PcdLg/3650000, 2);

		// PCT receives V01PCD only when that value is nonzero and uso is 2, 3 or 5; in every other
		// case it is 0.
		if (P==0)
		{
			m_motor.establecerPartida("PCT",String.valueOf(0));
		}
		else
		{
			if (uso!=2&&uso!=3&&uso!=5)
				m_motor.establecerPartida("PCT",String.valueOf(0));
			else
			{
				m_motor.establecerPartida("PCT",String.valueOf(P));
			}
		}
		// Zero is written as the integer text "0" rather than String.valueOf(0.0), which gives
		// "0.0", while nonzero amounts go in double form such as "1100.0". Since -0.0 == 0 is
		// true, a negative zero is also stored as "0"; this split recurs across the file. In the
		// nonzero case, C_RIIDLG and C_RII are set through partidaModificada, not
		// establecerPartida.
		if (RII==0)
		{	
			m_motor.establecerPartida("V01RI",String.valueOf(0));
			m_motor.establecerPartida("C_RIIDLG",String.valueOf(0));
			m_motor.establecerPartida("C_RII",String.valueOf(0));
		}
		else
		{
			m_motor.establecerPartida("V01RI",String.valueOf(RII));
			m_motor.partidaModificada("C_RIIDLG",String.valueOf(RII));
			m_motor.partidaModificada("C_RII",String.valueOf(RII));
		}
		
		calcularC_Totales(analizarORDENC);

		return "true";
		

	}

	/**
	 * For each lease record in turn, works out its share of V02GEA (GASTO1) and of the V02IN
	 * amounts (GASTO2), its net V02RN, the V02RDV/V02RNR split and RTOPRE, and writes them into
	 * that record. It then restores the lease cursor and lets calcularC_IIC total the leases. Each
	 * record's figures depend on the V02II and V02IN of every lease, so all of them are recomputed
	 * together.
	 */
	public static String calcularC_Arrendamiento()
	{
		// Nos colocamos en INMUEBLES C
		Declarantes	m_cAcual = null;
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);

	    // Vemos si hay algo que procesar: si existen ARRENDAMIENTOS
	    long posActualINMUEBLES=m_motor.getPosicion("ARRENDAMIENTO");
	    // Records are addressed by 1-based position up to recordCount; with no leases the loop
	    // does nothing, and only the restore and calcularC_IIC run.
	    int x = (int)m_motor.recordCount("ARRENDAMIENTO");
	    	
	    for (int i=1; i<=x; i++)
		{
	    	m_motor.move("ARRENDAMIENTO", i);
	    	

	    	// The accumulators are reset for each record i, so nothing carries over between
	    	// leases. GD first collects the apportioned V02GEA total and is later overwritten with
	    	// this record's GASTO2.
	    	double II=0;
			double GEA=0;
			double GEB=0;
			double GD=0;
			double IN=0;
			double INAux=0;
			double OG=0;
			double TIP=0;
			double RMF=0;
			double RIR=0;
			double RN=0;
			double RDV=0;
			double RNR=0;


			String m_campo="";
			String s="";
			// Sumamos los ingresos íntegros y los ingresos totales de todos los arrendamientos
			for(int z=1; z<=x; z++)
			{
				// II and IN are totals over every lease, record i included.
				m_motor.move(
						"ARRENDAMIENTO",
						z);
				
				// Obtenemos el importe de los ingresos íntegros
				m_campo = "V02II";
				s = m_motor.obtenerPartidaString(m_campo);
				if (s!=null && !s.equalsIgnoreCase(""))
				{
					II += Double.parseDouble(s);
				}
				// Obtenemos el importe de los ingresos Totales
				m_campo = "V02IN";
				s = m_motor.obtenerPartidaString(m_campo);
				if (s!=null && !s.equalsIgnoreCase(""))
					IN += Double.parseDouble(s);
			}
			
			// Obtenemos lo del registro actual
			m_motor.move(
					"ARRENDAMIENTO",
					i);
			// Obtenemos el importe del gasto efectivo anual
			m_campo = "V02GEA";
			// The summing loop left the cursor on the last lease, which is why record i is
			// selected again just above before its own V02GEA is read.
			s = m_motor.obtenerPartidaString(m_campo);
			if (s!=null && !s.equalsIgnoreCase(""))
				GEA = Double.parseDouble(s);
			
			// Repartimos el gasto efectivo entre todos los arrendamientos
			for(int z=1; z<=x; z++)
			{
				m_motor.move(
						"ARRENDAMIENTO",
						z);
				// Obtenemos el importe de los ingresos íntegros
				double IIAux=0;
				m_campo = "V02II";
				s = m_motor.obtenerPartidaString(m_campo);
				if (s!=null && !s.equalsIgnoreCase(""))
				{
					IIAux = Double.parseDouble(s);
				}
			
				// Record i's V02GEA is split across the leases in proportion to their V02II, but
				// when it exceeds the total II each lease takes its whole V02II. With II == 0 and
				// GEA not above it, GEB keeps its previous value. Example: V02II 6000 and 4000
				// with GEA 2000 give shares 1200 and 800, so GD = 2000.
				if (GEA > II)
					GEB =  CalculosRenta.Redondea(IIAux,2);
				else if (II!=0)
					GEB =  CalculosRenta.Redondea(GEA*IIAux/II,2);
				GD +=  GEB;
				
			}
			
			m_motor.move(
					"ARRENDAMIENTO",
					i);			
			
			
			// Obtenemos el importe de los ingresos íntegros
			m_campo = "V02II";
			double II1=0;
			s = m_motor.obtenerPartidaString(m_campo);
			if (s!=null && !s.equalsIgnoreCase(""))
			{
				II1 = Double.parseDouble(s);
			}
			
			// Obtenemos el importe de los ingresos totales
			m_campo = "V02IN";
			s = m_motor.obtenerPartidaString(m_campo);
			if (s!=null && !s.equalsIgnoreCase(""))
				INAux = Double.parseDouble(s);
			
			// Obtenemos el importe de los otros gastos
			m_campo = "V02OG";
			s = m_motor.obtenerPartidaString(m_campo);
			if (s!=null && !s.equalsIgnoreCase(""))
				OG = Double.parseDouble(s);

			// Obtenemos el importe del tipo de tributación
			m_campo = "V02TIP";
			s = m_motor.obtenerPartidaString(m_campo);
			if (s!=null && !s.equalsIgnoreCase(""))
				TIP = Double.parseDouble(s);
			
			// Obtenemos el importe de RMF
			m_campo = "V02RMF";
			s = m_motor.obtenerPartidaString(m_campo);
			if (s!=null && !s.equalsIgnoreCase(""))
				RMF = Double.parseDouble(s);
		
			// Obtenemos el importe de reducción RIR
			m_campo = "V02RIR";
			s = m_motor.obtenerPartidaString(m_campo);
			if (s!=null && !s.equalsIgnoreCase(""))
				RIR = Double.parseDouble(s);

			// Ingresos íntegros que quedan tras el gasto repartido
			double dAux = II-GD;
			// dAux is the total V02II left after the apportioned expense, floored at 0. When the
			// total V02IN exceeds it, this record's V02IN is scaled by dAux / IN; otherwise it is
			// taken whole. Example: dAux 8000, IN 12000 and V02IN 3000 give GD = 3000 * 8000 /
			// 12000 = 2000.00; with IN 5000, GD would be 3000.
			if (dAux<0)
				dAux=0;
			
			// GASTO2 limitado en proporción a los ingresos que quedan
			if (IN>dAux)
				GD = CalculosRenta.Redondea(INAux*dAux/IN,2);
			else
				GD = INAux;

			// Applies the apportioning rule to record i's own V02II, giving this lease's GASTO1;
			// continuing the example, the lease with V02II 6000 gets 2000 * 6000 / 10000 = 1200.
			if (GEA>II)
				GEB =  CalculosRenta.Redondea(II1,2);
			else if (II!=0)
				GEB =  CalculosRenta.Redondea(GEA*II1/II,2);


			// Calculamos el RN = II - OG - (GASTO1 + GASTO2)
			RN = II1 - OG - (GEB + GD);
			
			// RN is this lease's V02II minus V02OG minus GASTO1 and GASTO2; with V02OG 0, that is
			// 6000 - (1200 + 3000) = 1800. V02TIP 3 gives RDV 0; V02TIP 1 or a negative RN gives
			// half of RN rounded; anything else gives all of RN. RNR is the remainder, so with TIP
			// 1, RDV = RNR = 900.
			if (TIP==3)
				RDV = 0;
			else if (TIP==1 || RN<0)
				RDV =  CalculosRenta.Redondea(0.5*RN,2);
			else
				RDV = RN;
			
			// RNR = RN - RDV
			RNR = RN-RDV;
			// RTO is RNR minus V02RIR, but a positive V02RMF acts as a floor: RNR 900, RIR 0 and
			// RMF 1000 give 1000, while RMF 0 leaves 900.
			double RTO=0;
			if (RMF>0)
			{
				if (RMF>RNR-RIR)
					RTO=RMF;
				else
					RTO = RNR-RIR;
			}
			else
				RTO = RNR-RIR;
			
			// El gasto1 es GEB
			if (GEB==0)
			{
				// GEB is stored both as GASTO1, which calcularC_IIC sums, and as V02GEB.
				m_motor.establecerPartida("GASTO1",String.valueOf(0));
				m_motor.establecerPartida("V02GEB",String.valueOf(0));
			}
			else
			{
				m_motor.establecerPartida("GASTO1",String.valueOf(GEB));
				m_motor.establecerPartida("V02GEB",String.valueOf(GEB));
			}
			
			// el GASTO2 es GD
			if (GD==0)
				m_motor.establecerPartida("GASTO2",String.valueOf(0));
			else
				m_motor.establecerPartida("GASTO2",String.valueOf(GD));


			// RTOPRE is what calcularC_IIC adds up into C_RNR and C_IICDLG.
			if (RTO==0)
				m_motor.establecerPartida("RTOPRE",String.valueOf(0));
			else
				m_motor.establecerPartida("RTOPRE",String.valueOf(RTO));
	
			if (RN==0)
				m_motor.establecerPartida("V02RN",String.valueOf(0));
			else
				m_motor.establecerPartida("V02RN",String.valueOf(RN));

			if (RDV==0)
				m_motor.establecerPartida("V02RDV",String.valueOf(0));
			else
				m_motor.establecerPartida("V02RDV",String.valueOf(RDV));
			
				
			if (RNR==0)				
				m_motor.establecerPartida("V02RNR",String.valueOf(0));
			else
				m_motor.establecerPartida("V02RNR",String.valueOf(RNR));
			

	}
			    
			    	// The inner loops leave the cursor on some lease, so the position saved before
			    	// the loop is restored. calcularC_IIC then totals with "false", which makes
			    	// calcularC_Totales set the titular and, in a joint declaration, copy the
			    	// property.
			    	m_motor.move		(
			    			"ARRENDAMIENTO",
			    			posActualINMUEBLES);

			    	// Total a arrendamiento y a rentas
			    	calcularC_IIC("false");
				return "true";
	}
	
/**
 * Sums, over every lease, the per-lease values left by calcularC_Arrendamiento (GASTO1, GASTO2,
 * V02RN, V02RDV, RTOPRE) and the entered ones (V02II, V02IN, V02OG, V02RIR, V02RMF). It writes the
 * totals into the property-level C_ fields, restores the lease cursor and reruns calcularC_Totales
 * with the given flag. It has to run after calcularC_Arrendamiento, or the derived per-lease
 * fields it sums are out of date.
 */
public static String calcularC_IIC(String analizarORDENC) {

		// Nos colocamos en el fichero de DATOS ECONOMICOS C
		Declarantes	m_cAcual = null;
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);

		// Calculo de IIC
		// Recorrer todos los registros de ARRENDAMIENTOS y sumar los GASTOS y operar	
		
	    // Vemos si hay algo que procesar: si existen ARRENDAMIENTOS
		long posActualINMUEBLES = m_motor.getPosicion("ARRENDAMIENTO");
		int e = (int)m_motor.recordCount("ARRENDAMIENTO");
		
		double IICn=0;
		double IIC=0;
		double GEA=0;
		double GDP=0;
		double GD=0;
		double RNRn=0;
		double OGn=0;
		double RNn=0;
		double RMFn=0;
		double RMF=0;
		double RIRn=0;
		String c_campo="";
		
		for (int i=1 ; i<=e ; i++)
		{
			m_motor.move("ARRENDAMIENTO", i);

			c_campo = "V02II";
			String anAux = m_motor.obtenerPartidaString(c_campo);
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{
				// Each field is read once for the empty test and again for the value; a null or
				// empty value adds nothing.
				IIC+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}

			c_campo = "GASTO1";
			anAux = m_motor.obtenerPartidaString(c_campo);
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{
				GEA+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}

			c_campo = "GASTO2";
			anAux = m_motor.obtenerPartidaString(c_campo);		
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{
				GD+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}
		
			c_campo = "V02IN";
			anAux = m_motor.obtenerPartidaString(c_campo);
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{
				IICn+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}

			c_campo = "V02OG";
			anAux = m_motor.obtenerPartidaString(c_campo);
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{
				OGn+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}

			c_campo = "V02RN";
			anAux = m_motor.obtenerPartidaString(c_campo);
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{	
				RNn+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}

			c_campo = "V02RDV";
			anAux = m_motor.obtenerPartidaString(c_campo);
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{
				// V02RDV is summed into RMFn, which ends in C_REDARR, while V02RMF goes into RMF
				// and ends in C_RMC; the accumulator names don't follow the source fields.
				RMFn+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}
			
			c_campo = "V02RIR";
			anAux = m_motor.obtenerPartidaString(c_campo);
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{
				RIRn+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}
			
			c_campo = "V02RMF";
			anAux = m_motor.obtenerPartidaString(c_campo);
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{
					RMF+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}
			
			c_campo = "RTOPRE";
			anAux = m_motor.obtenerPartidaString(c_campo);
			if (anAux!=null && !anAux.equalsIgnoreCase(""))
			{
				RNRn+=Double.parseDouble(m_motor.obtenerPartidaString(c_campo)+"");
			}
			
		}

	    // Ingresos totales menos el GASTO2 acumulado
		GDP = IICn-GD;
	    
	    // Total a arrendamiento y a rentas
		if (RNRn == 0)
	    	m_motor.establecerPartida("C_IICDLG",String.valueOf(0));
		else      	
	    	m_motor.establecerPartida("C_IICDLG",String.valueOf(RNRn));
	    
		if (IIC==0)
			m_motor.establecerPartida("C_IIC",String.valueOf(0));
		else
			m_motor.establecerPartida("C_IIC",String.valueOf(IIC));

		if (GEA==0)
			m_motor.establecerPartida("C_GEA",String.valueOf(0));
		else
	    	m_motor.establecerPartida("C_GEA",String.valueOf(GEA));
	    
		if (GD==0)	
	    	m_motor.establecerPartida("C_GD",String.valueOf(0));
		else
	    	m_motor.establecerPartida("C_GD",String.valueOf(GD));

		// C_GDP is the summed V02IN minus the summed GASTO2, e.g. 5000 - 4200 = 800; it is 0 when
		// every lease got its full V02IN as GASTO2.
		if (GDP==0)
	    	m_motor.establecerPartida("C_GDP",String.valueOf(0));
		else
	    	m_motor.establecerPartida("C_GDP",String.valueOf(GDP));

		if (OGn==0)
	    	m_motor.establecerPartida("C_OGD",String.valueOf(0));
		else
	    	m_motor.establecerPartida("C_OGD",String.valueOf(OGn));

		if (RNn==0)
	    	m_motor.establecerPartida("C_RN",String.valueOf(0));
		else
	    	m_motor.establecerPartida("C_RN",String.valueOf(RNn));


		if (RMFn==0)
	    	m_motor.establecerPartida("C_REDARR",String.valueOf(0));
		else
	    	m_motor.establecerPartida("C_REDARR",String.valueOf(RMFn));
	    
		if (RIRn==0)
	    	m_motor.establecerPartida("C_REDIRR",String.valueOf(0));
		else
	    	m_motor.establecerPartida("C_REDIRR",String.valueOf(RIRn));
	    
		if (RMF==0)
	    	m_motor.establecerPartida("C_RMC",String.valueOf(0));
		else
	    	m_motor.establecerPartida("C_RMC",String.valueOf(RMF));    
		
		// C_RNR holds the same RTOPRE total as C_IICDLG, and calcularC_Totales sums this field
		// into RNCIT.
		if (RNRn == 0)
			m_motor.establecerPartida("C_RNR",String.valueOf(0));		
		else
			m_motor.establecerPartida("C_RNR",String.valueOf(RNRn));
		
		// Restored before calcularC_Totales, which walks the lease cursor itself.
		m_motor.move("ARRENDAMIENTO", posActualINMUEBLES);
		
		calcularC_Totales(analizarORDENC);
		
		return "true";
		
	    }


	
	/**
	 * Sums C_RII into IRIM and C_RNR into RNCIT over every property record, and sums V02RET over
	 * the leases seen at each property into IMP1T744. Both cursors are restored before the results
	 * are written. With analizarORDENC "false", it then runs ponerTitular and, for a joint
	 * declaration, copies the current property to the family unit; in a joint declaration it
	 * recomputes the family-unit totals last.
	 */
	public static String calcularC_Totales(String analizarORDENC) {

		// Nos colocamos en el fichero de DATOS ECONOMICOS C
		Declarantes	m_cAcual = null;
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);

		double riim=0;
		double gastoRn=0;
		double auxx=0;
		String s = "";


		// Recorrer todos los registros de INMUEBLES y sumar los RII y operar con el total
		
		int nInmuebles = (int)m_motor.recordCount("INMUEBLES/DATO");
		long posInmuebles = m_motor.getPosicion("INMUEBLES/DATO");
		long posArrendamiento = m_motor.getPosicion("ARRENDAMIENTO");
	    // moveFirst and moveNext return the new position; the loop ends after nInmuebles passes or
	    // as soon as a equals nInmuebles, so moveNext is never called from the last record.
	    long a=m_motor.moveFirst("INMUEBLES/DATO");
	    
	    
	    for(int c=1; c<=nInmuebles; c++)
	    {
		    // The lease count and position are read again on every property pass and the cursor is
		    // put back at the end of the pass, so the lease walk does not carry over to later
		    // passes.
		    int x = (int)m_motor.recordCount("ARRENDAMIENTO");
		    long posArrendamiento2 = m_motor.getPosicion("ARRENDAMIENTO");
	    	
	    	long b=0;
		        
	    	s = m_motor.obtenerPartidaString("C_RII");
	    	if (s!=null && !s.equalsIgnoreCase(""))
	    	{
	    		riim += Double.parseDouble(s);
	    	}
	    	
	    	s = m_motor.obtenerPartidaString("C_RNR");
	    	if (s!=null && !s.equalsIgnoreCase(""))
	    	{
	    		gastoRn += Double.parseDouble(s);
	    	}


	    	// Sumamos V02RET de todos los ARRENDAMIENTOS
	    	b=m_motor.moveFirst("ARRENDAMIENTO");

	    	for (int z=1; z<=x; z++)
	    	{
	    		s = m_motor.obtenerPartidaString("V02RET");
	    		if (s!=null && !s.equalsIgnoreCase(""))
	    		{
	    			auxx+= Double.parseDouble(s);
	    		}
	    			
	    		// After the record at position x is added, the walk stops instead of stepping past
	    		// it; with 3 leases, positions 1, 2 and 3 are added and moveNext is called twice.
	    		if (b==x) break;
	    		b=m_motor.moveNext("ARRENDAMIENTO");

	    	}

		    m_motor.move("ARRENDAMIENTO", posArrendamiento2);
		    
			if (a==nInmuebles) break;

			a=m_motor.moveNext("INMUEBLES/DATO");

	    }
	    // Both cursors go back to where they were on entry, so the totals below are written at the
	    // caller's position.
	    m_motor.move("INMUEBLES/DATO", posInmuebles);
	    m_motor.move("ARRENDAMIENTO", posArrendamiento);

	    
	    // grabar el auxx en IMP1T744
 		if (auxx==0)
			m_motor.establecerPartida("IMP1T744",String.valueOf(0));
		else
			m_motor.establecerPartida("IMP1T744",String.valueOf(auxx));

	    // grabar el riim en IRIM
 		if (riim==0)
			m_motor.establecerPartida("IRIM",String.valueOf(0));
		else
			m_motor.establecerPartida("IRIM",String.valueOf(riim));

	    // grabar el gasto en RNCIT
 		if (gastoRn==0)
			m_motor.establecerPartida("RNCIT",String.valueOf(0));
		else
			m_motor.establecerPartida("RNCIT",String.valueOf(gastoRn));


 		// Only the text "false", in any case, runs this step; borrarRendimientos and borrarRII
 		// pass "true", and any other text also skips it.
 		if (analizarORDENC.equalsIgnoreCase("false"))
 		{
 			ponerTitular();
 			if (Irpf2009.bConjunta)
 				CopiarRegistrosAConjunta();
 		}

 		// calcularC_TotalesConjunta finds its engine through cualDeclaracion, so the call that
 		// goes to the family unit comes first, and the call after it goes back to m_cAcual.
 		if (Irpf2009.bConjunta)
 		{
	 		FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
	 		calcularC_TotalesConjunta();
	 		FuncionesRenta.irDeclaracion2(m_cAcual);
 		}
 		
 		
		return "true";
		

	    }



	/**
	 * Makes the same IRIM and RNCIT sums as calcularC_Totales over the property records of the
	 * current declaration, without the V02RET total, the lease cursor or any further calls; it is
	 * called while the family unit is selected.
	 */
	public static String calcularC_TotalesConjunta() {

		// Nos colocamos en el fichero de DATOS ECONOMICOS C
		Declarantes	m_cAcual = null;
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);

		double riim=0;
		double gastoRn=0;
		String s = "";


		// Recorrer todos los registros de INMUEBLES y sumar los RII y operar con el total
		
		int nInmuebles = (int)m_motor.recordCount("INMUEBLES/DATO");
		long posInmuebles = m_motor.getPosicion("INMUEBLES/DATO");
	    long a=m_motor.moveFirst("INMUEBLES/DATO");
	    
	    
	    for(int c=1; c<=nInmuebles; c++)
	    {
	    	s = m_motor.obtenerPartidaString("C_RII");
	    	if (s!=null && !s.equalsIgnoreCase(""))
	    	{
	    		riim += Double.parseDouble(s);
	    	}
	    	
	    	s = m_motor.obtenerPartidaString("C_RNR");
	    	if (s!=null && !s.equalsIgnoreCase(""))
	    	{
	    		gastoRn += Double.parseDouble(s);
	    	}

			if (a==nInmuebles) break;

			a=m_motor.moveNext("INMUEBLES/DATO");

	    }
	    m_motor.move("INMUEBLES/DATO", posInmuebles);

	    // grabar el riim en IRIM
 		if (riim==0)
			m_motor.establecerPartida("IRIM",String.valueOf(0));
		else
			m_motor.establecerPartida("IRIM",String.valueOf(riim));

	    // grabar el gasto en RNCIT
 		if (gastoRn==0)
			m_motor.establecerPartida("RNCIT",String.valueOf(0));
		else
			m_motor.establecerPartida("RNCIT",String.valueOf(gastoRn));

 		return "true";

	}
	

	/**
	 * Deletes the selected property record of the current declarant. In a joint declaration it
	 * first deletes the family-unit record with the same IND_C. It then recomputes the totals with
	 * "true" and runs calculos_C("false"). IND_C on the selected record and on each family-unit
	 * record checked must be integer text, or parseInt throws.
	 */
	public static void borrarRendimientos() {
		
		Declarantes	m_cAcual = null;
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);

		long pinmuebles = m_motor.getPosicion("INMUEBLES/DATO");
		int nInd_C = Integer.parseInt(m_motor.obtenerPartidaString("IND_C"));		
		
		if (Irpf2009.bConjunta)
		{
			IMotor motor = FuncionesRenta.irDeclaracion2(
					Declarantes.Unidad_familiar);
			for (int c =1; c<=motor.recordCount("INMUEBLES/DATO"); c++)
			{
				motor.move("INMUEBLES/DATO", c);
				// Only the first matching record is deleted, and the break also stops the loop
				// before it goes on with a count that has just shrunk.
				if (nInd_C == Integer.parseInt(
						motor.obtenerPartidaString("IND_C")))
				{
					motor.borrarRegistro("INMUEBLES/DATO");
					break;
				}
			}
		}
			
		
		// The current declarant's engine is fetched again and the saved property position selected
		// before the delete, since the joint branch went through the family-unit engine.
		IMotor m_motor2 = FuncionesRenta.irDeclaracion2 (m_cAcual);
		m_motor2.move("INMUEBLES/DATO",pinmuebles);
		
		m_motor2.borrarRegistro("INMUEBLES/DATO");

 		// With "true", calcularC_Totales skips ponerTitular and the joint copy after the delete;
 		// calculos_C then updates whatever record the cursor is now on and reruns the dependent
 		// calculations.
 		CalculosC.calcularC_Totales("true");
		CalculosC.calculos_C("false");
	
		
	}
	
/**
 * Copies the dialog values PCDLG, CLDLG, NATDLG, RCDLG and USODLG into PC, CL, NAT, RC and USO of
 * the current property. If the property has an IND_C, it then sends its 21 C fields to the
 * family-unit declaration through FuncionesRenta.copiarPartidas, matched by IND_C in
 * "INMUEBLES/DATO". On both exits the cursor goes back to the saved property position.
 */
static void CopiarRegistrosAConjunta() {
	
		// Nos colocamos en el fichero de DATOS ECONOMICOS C
		Declarantes	m_cAcual = null;
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);
		// m_claves lists the target fields in the exact order in which m_datos is built below; a
		// value added, dropped or moved there must change here too, or values land in the wrong
		// fields.
		String m_claves="IND_C;TIT_C;PC;NAT;USO;CL;RC;PCT;DIAS;C_RII;C_IIC;C_GEA;C_GD;C_GDP;C_OGD;C_RN;C_REDARR;C_REDIRR;C_RMC;C_RNR;ORDEN_C";
		String m_datos="";
		String m_valores="";
		String m_id="0";
		String m_field="";


		//Mover las x-%: PC
		m_field ="PCDLG";
		m_motor.establecerPartida("PC",
					m_motor.obtenerPartidaString(m_field));

		//Clave catastral: CL
		m_field ="CLDLG";
		m_motor.establecerPartida("CL",
					m_motor.obtenerPartidaString(m_field));
		//Naturaleza: NATURALEZA COMUN.	
		m_field ="NATDLG";
			m_motor.establecerPartida("NAT",
					m_motor.obtenerPartidaString(m_field));
		//Referencia Catastral: RC
		m_field ="RCDLG";
		m_motor.establecerPartida("RC",
					m_motor.obtenerPartidaString(m_field));
		//Uso: USO
		m_field ="USODLG";
		m_motor.establecerPartida("USO",
					m_motor.obtenerPartidaString(m_field));
		

		long posInmuebles = m_motor.getPosicion("INMUEBLES/DATO");	

		m_field="IND_C";
		m_valores = m_motor.obtenerPartidaString(m_field);
		// With no IND_C (null, "" or "0") nothing is copied, although PC, CL, NAT, RC and USO were
		// already updated above.
		if (m_valores==null || m_valores.equalsIgnoreCase("") || m_valores.equalsIgnoreCase("0"))
		{
			FuncionesRenta.irDeclaracion2(m_cAcual).move("INMUEBLES/DATO", posInmuebles);
			return;
		}
		m_datos="";
		// Clave del registro a copiar
		m_id = m_valores;
				
		//Indice datos económicos
		m_valores = m_motor.obtenerPartidaString(m_field)+";";
		m_datos+= m_valores;
		
		//Persona: PERSONA
		m_field ="TIT_C";
		m_valores = m_motor.obtenerPartidaString(m_field).toString();
		m_datos+=m_valores+";";
		
	
		//Mover las x-%: PC
		m_field ="PC";
		// Numbers are normalised through parse and valueOf: PC "50" becomes "50.0" and an empty PC
		// becomes "0.0", while integer fields such as NAT, USO, CL and DIAS become "0" when empty.
		// Text that does not parse throws NumberFormatException.
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";
		
		//Naturaleza: NATURALEZA COMUN.	
		m_field ="NAT";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0);
		else
			m_valores = Integer.parseInt(m_motor.obtenerPartidaString(m_field))+"";
		m_datos+= m_valores+";";
			
		//Uso: USO
		m_field ="USO";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0);
		else
			m_valores = Integer.parseInt(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";

		//Clave catastral: CL
		m_field ="CL";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0);
		else
			m_valores = Integer.parseInt(m_motor.obtenerPartidaString(m_field))+"";
		m_datos+= m_valores+";";
		
		//Referencia Catastral: RC
		m_field ="RC";
		// RC is copied as text, and null becomes an empty value.
		if (m_motor.obtenerPartidaString(m_field)==null)
			m_valores = "";
		else
			m_valores = m_motor.obtenerPartidaString(m_field)+"";
		m_datos+= m_valores+";";
		
		//Mover las x-%: PCT
		m_field ="PCT";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";
		
		//Dias: 
		m_field ="DIAS";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0);
		else
			m_valores = Integer.parseInt(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";
		
		
		
		//Indice RII
		m_field ="C_RII";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";
		
		//Ingresos íntegros de los arrendamientos
		m_field ="C_IIC";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";
		
		//Gasto 1
		m_field ="C_GEA";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";

				
		//Gasto 2
		m_field ="C_GD";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";

		m_field ="C_GDP";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";

		//Otros Gastos
		m_field ="C_OGD";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";
		
		//Indice RN
		m_field ="C_RN";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";		

		
		m_field ="C_REDARR";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";

		
		m_field ="C_REDIRR";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";

		m_field ="C_RMC";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";

		
		m_field ="C_RNR";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";

		

		m_field ="ORDEN_C";
		if (m_motor.obtenerPartidaString(m_field)==null || m_motor.obtenerPartidaString(m_field).equalsIgnoreCase(""))
			m_valores = String.valueOf(0.0);
		else
			m_valores = Double.parseDouble(m_motor.obtenerPartidaString(m_field)+"")+"";
		m_datos+= m_valores+";";

		
		// m_datos ends with a trailing ";" after the ORDEN_C value.
		FuncionesRenta.copiarPartidas(m_claves,m_datos, Declarantes.Unidad_familiar,"IND_C", m_id,"INMUEBLES/DATO");
		
		FuncionesRenta.irDeclaracion2(m_cAcual).move("INMUEBLES/DATO", posInmuebles);
	}
	/**
	 * When a property record is selected (position not 0), copies its dialog fields into the
	 * stored ones, normalises DIAS and PCT, takes C_RII from C_RIIDLG and sets ORDEN_C. Either
	 * way, it then reruns the property totals, calculos_A, calculos_E1 and calculaLiquidacion, and
	 * finally reselects the saved position.
	 */
	public static String calculos_C (String analizarORDENC)
	{

	
		Declarantes	m_cAcual = null;
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);
		
		long pos =m_motor.getPosicion("INMUEBLES/DATO");
		
		// Sólo se actualiza el registro si hay un inmueble seleccionado
		if (pos != 0)
		{
			//Mover las x-%: PC
			m_motor.establecerPartida("PC",
						m_motor.obtenerPartidaString("PCDLG"));

			//Clave catastral: CL
			m_motor.establecerPartida("CL",
						m_motor.obtenerPartidaString("CLDLG"));
			//Naturaleza: NATURALEZA COMUN.	
			m_motor.establecerPartida("NAT",
						m_motor.obtenerPartidaString("NATDLG"));
			//Referencia Catastral: RC
			m_motor.establecerPartida("RC",
						m_motor.obtenerPartidaString("RCDLG"));
			//Uso: USO
			m_motor.establecerPartida("USO",
						m_motor.obtenerPartidaString("USODLG"));
		
			int Di = 0;
			// DIAS first gets V01D as entered and then its parsed value, so "090" ends as "90" and
			// an empty entry as "0".
			m_motor.establecerPartida("DIAS", 				
						m_motor.obtenerPartidaString("V01D"));
			if (m_motor.obtenerPartidaString("V01D").equals(""))
				Di= Integer.parseInt("0");
			else
				Di= Integer.parseInt(m_motor.obtenerPartidaString("V01D"));
			
			if (Di==0) 
				m_motor.establecerPartida("DIAS",String.valueOf(0));
			else 
				m_motor.establecerPartida("DIAS",String.valueOf(Di));
			
			double PCD = 0;
			if (m_motor.obtenerPartidaString("V01PCD").equals(""))
				PCD= Double.parseDouble("0");
			else
				PCD = Double.parseDouble(m_motor.obtenerPartidaString("V01PCD")+"");
			

			Integer uso = 0;
			String datoUso = m_motor.obtenerPartidaString("USODLG");
			if(datoUso!=null&&!datoUso.equals("")&&!datoUso.equals("0"))
				uso = Integer.parseInt(datoUso);

			
			if (PCD==0)
			{
				m_motor.establecerPartida("PCT",String.valueOf(0));
			}
			else
			{
				if (uso!=2&&uso!=3&&uso!=5)
					m_motor.establecerPartida("PCT",String.valueOf(0));
				else
				{
					// Unlike calcularC_RII, which writes the parsed value (e.g. "100.0"), PCT here
					// gets V01PCD's own text.
					m_motor.establecerPartida("PCT",m_motor.obtenerPartidaString("V01PCD"));
				}
			}

			
			m_motor.establecerPartida("C_RII",
					m_motor.obtenerPartidaString("C_RIIDLG"));

			// ORDEN_C = C_RII + C_RNR, and both must hold numeric text because an empty value
			// makes parseDouble throw; "1100.0" and "900.0" give "2000.0".
			double ORDEN = Double.parseDouble(m_motor.obtenerPartidaString("C_RII"))+Double.parseDouble(m_motor.obtenerPartidaString("C_RNR"));
			m_motor.establecerPartida("ORDEN_C", String.valueOf(ORDEN));
		}
		
		calcularC_Totales(analizarORDENC);
		
		// The later calculations run only after the C totals are written. CalculosE1.bVienedeA is
		// set true just before calculos_E1 and is not reset here.
		CalculosA.calculos_A("false");
		CalculosE1.bVienedeA=true;
		CalculosE1.calculos_E1("false");
		CalculosRenta.calculaLiquidacion();
		FuncionesRenta.irDeclaracion2(m_cAcual).move("INMUEBLES/DATO", pos);
		
		return "true";
		

	}
	

	/**
	 * Walks every property record from the first and updates those that have a TIT_C the same way
	 * calculos_C updates the selected one, copying each to the family unit in a joint declaration.
	 * Then, if there was a first record, it runs calcularC_Totales("false") and leaves the cursor
	 * on the first record.
	 */
	public static String calculos_CTotal ()
	{

	
		Declarantes	m_cAcual = null;
		try {
			m_cAcual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor m_motor = FuncionesRenta.irDeclaracion2 (m_cAcual);
		
		long i=0;
		long pos =m_motor.moveFirst("INMUEBLES/DATO");
		long pos1 =m_motor.moveFirst("INMUEBLES/DATO");
		long pos2 = m_motor.recordCount("INMUEBLES/DATO");
		
	    
	    // i trails pos: each pass handles the current record, sets i to its position and steps
	    // forward only while pos differs from the count. With 3 records, positions 1, 2 and 3 are
	    // processed, then i = pos = 3 ends the loop. If moveFirst returns 0, the body never runs
	    // and the totals below are skipped.
	    while (i!=pos)
	    {

		String s = m_motor.obtenerPartidaString("TIT_C");
		// Sólo se procesan los inmuebles con titular
		if (s!= null && !s.equalsIgnoreCase(""))
		{
			//Mover las x-%: PC
			m_motor.establecerPartida("PC",
						m_motor.obtenerPartidaString("PCDLG"));

			//Clave catastral: CL
			m_motor.establecerPartida("CL",
						m_motor.obtenerPartidaString("CLDLG"));
			//Naturaleza: NATURALEZA COMUN.	
			m_motor.establecerPartida("NAT",
						m_motor.obtenerPartidaString("NATDLG"));
			//Referencia Catastral: RC
			m_motor.establecerPartida("RC",
						m_motor.obtenerPartidaString("RCDLG"));
			//Uso: USO
			m_motor.establecerPartida("USO",
						m_motor.obtenerPartidaString("USODLG"));
		
			int Di = 0;
			m_motor.establecerPartida("DIAS", 				
						m_motor.obtenerPartidaString("V01D"));
			if (m_motor.obtenerPartidaString("V01D").equals(""))
				Di= Integer.parseInt("0");
			else
				Di= Integer.parseInt(m_motor.obtenerPartidaString("V01D"));
			
			if (Di==0) 
				m_motor.establecerPartida("DIAS",String.valueOf(0));
			else 
				m_motor.establecerPartida("DIAS",String.valueOf(Di));
		
			double PCD = 0;
			if (m_motor.obtenerPartidaString("V01PCD").equals(""))
				PCD= Double.parseDouble("0");
			else
				PCD = Double.parseDouble(m_motor.obtenerPartidaString("V01PCD")+"");
			

			Integer uso = 0;
			String datoUso = m_motor.obtenerPartidaString("USODLG");
			if(datoUso!=null&&!datoUso.equals("")&&!datoUso.equals("0"))
				uso = Integer.parseInt(datoUso);

			
			if (PCD==0)
			{
				m_motor.establecerPartida("PCT",String.valueOf(0));
			}
			else
			{
				if (uso!=2&&uso!=3&&uso!=5)
					m_motor.establecerPartida("PCT",String.valueOf(0));
				else
				{
					m_motor.establecerPartida("PCT",m_motor.obtenerPartidaString("V01PCD"));
				}
			}

			
			m_motor.establecerPartida("C_RII",
					m_motor.obtenerPartidaString("C_RIIDLG"));

			double ORDEN = Double.parseDouble(m_motor.obtenerPartidaString("C_RII"))+Double.parseDouble(m_motor.obtenerPartidaString("C_RNR"));
			m_motor.establecerPartida("ORDEN_C", String.valueOf(ORDEN));

			
			if (Irpf2009.bConjunta)
				CopiarRegistrosAConjunta();
		}
		
		i=pos;
		if (pos!=pos2)
			pos=m_motor.moveNext("INMUEBLES/DATO");

	    }
	    
	    if (pos1>0)
	    {
			// This runs with the cursor where the walk ended, so its ponerTitular step acts on
			// that record; the move to pos1 afterwards leaves the cursor on the first record, not
			// on the one selected on entry.
			calcularC_Totales("false");
			m_motor.move("INMUEBLES/DATO", pos1);
	    }
	    
		FuncionesRenta.irDeclaracion2(m_cAcual);

		return "true";
	}

	/**
	 * Reacts to a change of USODLG during a rule run: when the value before the rule was 2, 3 or 5
	 * and it now differs, clears the RII inputs and result and reruns calcularC_RII("true"). A
	 * change from "3" to "1" clears them; a change from "1" to "3" does nothing. It reads through
	 * the general engine, while calcularC_RII looks up the current declarant's engine.
	 */
	public static void borrarRII()
	{
		IMotor m_motor = AEAT_gestor_con_motor.DameMotorGeneral();

		String usoAnt = m_motor.obtenerPartidaString("USODLG");
		String usoPrevio = m_motor.obtenerPartidaAnteriorDuranteReglaString("USODLG");


		if(!usoAnt.equalsIgnoreCase(usoPrevio))
		{
			if (usoPrevio.equalsIgnoreCase("2")||usoPrevio.equalsIgnoreCase("3")||usoPrevio.equalsIgnoreCase("5"))
			{

				m_motor.establecerPartida("V01PC",String.valueOf(0));
				m_motor.establecerPartida("V01PCD",String.valueOf(0));
				m_motor.establecerPartida("V01VC",String.valueOf(0));
				m_motor.establecerPartida("V01D",String.valueOf(0));
				
				m_motor.establecerPartida("V01RI",String.valueOf(0));
				// V01R 0 makes the rate 0 in calcularC_RII, and V01PCD 0 makes P 0, so RII, V01RI,
				// C_RII and PCT all come out as 0.
				m_motor.establecerPartida("V01R",String.valueOf(0));
				CalculosC.calcularC_RII("true");
			}


		}
	}
	/**
	 * When USODLG changed during a rule run away from a previous value of 1 or 3, deletes every
	 * lease, zeroes V02GEA with engine state 254 and reruns calcularC_Arrendamiento, so the lease
	 * totals are recomputed.
	 */
	public static void borrarRNR()
	{
		IMotor m_motor = AEAT_gestor_con_motor.DameMotorGeneral();

		String usoAnt = m_motor.obtenerPartidaString("USODLG");
		String usoPrevio = m_motor.obtenerPartidaAnteriorDuranteReglaString("USODLG");


		if(!usoAnt.equalsIgnoreCase(usoPrevio))
		{
			if (usoPrevio.equalsIgnoreCase("1")||usoPrevio.equalsIgnoreCase("3"))
			{
				//Borrar los registros de arrendamiento
				String sFichero = "ARRENDAMIENTO";
				m_motor.getPosicion(sFichero);
				long x = m_motor.recordCount(sFichero);
				
				// x is taken before any delete, so the shrinking count does not cut the loop
				// short; each pass removes whatever record is at position 1.
				for (int y=1; y<=x; y++)
				{
					m_motor.move(sFichero,1L);
					m_motor.borrarRegistro(sFichero);
				}
					
				// Ponemos a cero el gasto efectivo anual
				m_motor.establecerPartida("V02GEA",String.valueOf(0));
				m_motor.establecerEstado("V02GEA", 254);
				CalculosC.calcularC_Arrendamiento();
				return;
			}
		}
	}
}
