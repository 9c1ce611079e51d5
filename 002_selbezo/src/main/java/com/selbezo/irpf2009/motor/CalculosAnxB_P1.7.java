package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {
	
	// suma las casillas A1 a A12 de la declaracion en curso y deja el total en T717A
		public static String CalculosTotalesAndalucia() {
			Declarantes declaracion = null;
			try {
				declaracion = FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			IMotor m = null;
			String tmp = "";
			double total = 0.00;
			m = FuncionesRenta.irDeclaracion2(declaracion);
			tmp = m.obtenerPartidaString("A1");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A2");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A3");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A4");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A5");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A6");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A7");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A8");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A9");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A10");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A11");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			tmp = m.obtenerPartidaString("A12");
			if (tmp != null && !tmp.equalsIgnoreCase(""))
				total += Double.parseDouble(tmp);
			m.establecerPartida("T717A", total + "");
			
			
			return "true";
		}

	
	public static String Andalucia_A12(boolean todoslosanexos) {

		Declarantes declaracion = null;
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor m1 = null;
		int cacc = 0;
		IMotor m = null;
		m = FuncionesRenta.irDeclaracion2(declaracion);
		String tmp1 = "";
		String campo_cac = ""; 
		
			// Only the Andalusian box flag of the active declaration is read, so A12 for a person
			// depends on that person's own flag.
			if(declaracion.equals(Declarantes.Conyuge)){
				campo_cac = "CAC_C";
				tmp1 = m.obtenerPartidaString(campo_cac);
				if (tmp1 != null && !tmp1.equalsIgnoreCase("")) {	
					cacc = Integer.parseInt(tmp1);
				}
			}
			if (declaracion.equals(Declarantes.Declarante)){ 
				campo_cac = "CAC_D"; 
				tmp1 = m.obtenerPartidaString(campo_cac);
				if (tmp1 != null && !tmp1.equalsIgnoreCase("")) {
					cacc = Integer.parseInt(tmp1);
				}
			}
		
			
		// rentas del declarante
		m1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		
		double val31A12_d=0,val31A12_c=0;
		double total_p1=0;
		String val31_a12="";
		
		if (m1.obtenerPartidaString("T001") != null && !m1.obtenerPartidaString("T001").equals(""))
			total_p1 += Double.parseDouble(m1.obtenerPartidaString("T001") + "");		
		else
			total_p1 += Double.parseDouble("0");	
		
		if (m1.obtenerPartidaString("T005") != null && !m1.obtenerPartidaString("T005").equals(""))
			total_p1 += Double.parseDouble(m1.obtenerPartidaString("T005") + "");		
		else
			total_p1 += Double.parseDouble("0");	
		
		if (m1.obtenerPartidaString("T006") != null && !m1.obtenerPartidaString("T006").equals(""))
			total_p1 += Double.parseDouble(m1.obtenerPartidaString("T006") + "");		
		else
			total_p1 += Double.parseDouble("0");	
		
		if (m1.obtenerPartidaString("T007") != null && !m1.obtenerPartidaString("T007").equals(""))
			total_p1 += Double.parseDouble(m1.obtenerPartidaString("T007") + "");		
		else
			total_p1 += Double.parseDouble("0");	
		
		// Each block walks every record of one list and then restores the cursor, so the caller's
		// record position is unchanged after the sum.
		long posreal = m1.getPosicion("E1REGESTDIR/DATO");
		long prox = m1.moveFirst("E1REGESTDIR/DATO");
		long act = 0;
		long uneg = m1.recordCount("E1REGESTDIR/DATO");

		// Positions are taken as running from 1 up to recordCount: the loop moves on until the
		// position equals that count. If moveFirst returns 0, as with an empty list, nothing is
		// added.
		while (act != prox) {
			if (m1.obtenerPartidaString("T109") != null && !m1.obtenerPartidaString("T109").equals(""))
				total_p1 += Double.parseDouble(m1.obtenerPartidaString("T109") + "");
			else
				total_p1 += Double.parseDouble("0");

			act = prox;
			// Once the last record is reached, prox is not advanced, so it equals act and the loop
			// ends after that record has been added.
			if (prox != uneg)
				prox = m1.moveNext("E1REGESTDIR/DATO");
		}

		// Restoring the saved position must happen before the next list is walked, because every
		// block reuses posreal, prox, act and uneg.
		m1.move("E1REGESTDIR/DATO", posreal);
		
		posreal = m1.getPosicion("E2REGESTOBJ/DATO");
		prox = m1.moveFirst("E2REGESTOBJ/DATO");
		act = 0;
		uneg = m1.recordCount("E2REGESTOBJ/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("E4AA") != null && !m1.obtenerPartidaString("E4AA").equals(""))
				total_p1 += Double.parseDouble(m1.obtenerPartidaString("E4AA") + "");
			else
				total_p1 += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E2REGESTOBJ/DATO");
		}

		m1.move("E2REGESTOBJ/DATO", posreal);

		posreal = m1.getPosicion("E3REGESTAGR/DATO");
		prox = m1.moveFirst("E3REGESTAGR/DATO");
		act = 0;
		uneg = m1.recordCount("E3REGESTAGR/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("E5AA") != null && !m1.obtenerPartidaString("E5AA").equals(""))
				total_p1 += Double.parseDouble(m1.obtenerPartidaString("E5AA") + "");
			else
				total_p1 += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E3REGESTAGR/DATO");
		}

		m1.move("E3REGESTAGR/DATO", posreal);

		posreal = m1.getPosicion("FREATRENTAS/DATO");
		prox = m1.moveFirst("FREATRENTAS/DATO");
		act = 0;
		uneg = m1.recordCount("FREATRENTAS/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("F1EH") != null && !m1.obtenerPartidaString("F1EH").equals(""))
				total_p1 += Double.parseDouble(m1.obtenerPartidaString("F1EH") + "");
			else
				total_p1 += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("FREATRENTAS/DATO");
		}

		m1.move("FREATRENTAS/DATO", posreal);

		// The declarant's total only decides whether he counts as having income. The amount itself
		// comes from VAL31A12.
		double total_declarante = total_p1;
		
		
			val31_a12 = m1.obtenerPartidaString("VAL31A12");
			if (val31_a12 != null && !val31_a12.equals(""))
				val31A12_d = Double.parseDouble(val31_a12 + "");			
			else
				val31A12_d = Double.parseDouble("0");
			
			// From here val31_a12 holds the VCCC1A12 text rather than the VAL31A12 amount. That
			// text is what is copied into CCCAND2 later.
			val31_a12 = m1.obtenerPartidaString("VCCC1A12");					
		
						
		// rentas del conyuge
			String ccc2_c="";
			double total_conyuge = 0.00;
				
		// Without a spouse, total_conyuge and val31A12_c stay 0. For a married couple filing
		// jointly this makes tributantes 0 further down.
		if (Irpf2009.bConyuge) {
			
			
			m1 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			
			String val31_a12_c = m1.obtenerPartidaString("VAL31A12");
			if (val31_a12_c != null && !val31_a12_c.equals(""))
				val31A12_c = Double.parseDouble(val31_a12_c + "");
			else
				val31A12_c = Double.parseDouble("0");
		
		ccc2_c = m1.obtenerPartidaString("VCCC1A12");
			
		if (m1.obtenerPartidaString("T001") != null && !m1.obtenerPartidaString("T001").equals(""))
			total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T001") + "");
		else
			total_conyuge += Double.parseDouble("0");	
	
		if (m1.obtenerPartidaString("T005") != null && !m1.obtenerPartidaString("T005").equals(""))
			total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T005") + "");
		else
			total_conyuge += Double.parseDouble("0");	
	
		if (m1.obtenerPartidaString("T006") != null && !m1.obtenerPartidaString("T006").equals(""))
			total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T006") + "");
		else
			total_conyuge += Double.parseDouble("0");	
	
		if (m1.obtenerPartidaString("T007") != null && !m1.obtenerPartidaString("T007").equals(""))
			total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T007") + "");
		else
			total_conyuge += Double.parseDouble("0");	
		
		posreal = m1.getPosicion("E1REGESTDIR/DATO");
		prox = m1.moveFirst("E1REGESTDIR/DATO");
		act = 0;
		uneg = m1.recordCount("E1REGESTDIR/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("T109") != null && !m1.obtenerPartidaString("T109").equals(""))
				total_conyuge += Double.parseDouble(m1.obtenerPartidaString("T109") + "");
			else
				total_conyuge += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E1REGESTDIR/DATO");
		}

		m1.move("E1REGESTDIR/DATO", posreal);

		posreal = m1.getPosicion("E2REGESTOBJ/DATO");
		prox = m1.moveFirst("E2REGESTOBJ/DATO");
		act = 0;
		uneg = m1.recordCount("E2REGESTOBJ/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("E4AA") != null && !m1.obtenerPartidaString("E4AA").equals(""))
				total_conyuge += Double.parseDouble(m1.obtenerPartidaString("E4AA") + "");
			else
				total_conyuge += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E2REGESTOBJ/DATO");
		}

		m1.move("E2REGESTOBJ/DATO", posreal);

		posreal = m1.getPosicion("E3REGESTAGR/DATO");
		prox = m1.moveFirst("E3REGESTAGR/DATO");
		act = 0;
		uneg = m1.recordCount("E3REGESTAGR/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("E5AA") != null && !m1.obtenerPartidaString("E5AA").equals(""))
				total_conyuge += Double.parseDouble(m1.obtenerPartidaString("E5AA") + "");
			else
				total_conyuge += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("E3REGESTAGR/DATO");
		}

		m1.move("E3REGESTAGR/DATO", posreal);

		posreal = m1.getPosicion("FREATRENTAS/DATO");
		prox = m1.moveFirst("FREATRENTAS/DATO");
		act = 0;
		uneg = m1.recordCount("FREATRENTAS/DATO");

		while (act != prox) {
			if (m1.obtenerPartidaString("F1EH") != null && !m1.obtenerPartidaString("F1EH").equals(""))
				total_conyuge += Double.parseDouble(m1.obtenerPartidaString("F1EH") + "");
			else
				total_conyuge += Double.parseDouble("0");

			act = prox;
			if (prox != uneg)
				prox = m1.moveNext("FREATRENTAS/DATO");
		}

		m1.move("FREATRENTAS/DATO", posreal);

		}
		IMotor m_conjunta = FuncionesRenta.irDeclaracion2(declaracion);
		
		// casados sin declaracion individual: ambos han de tener rentas
		int tributantes=0;
		// For married people who do not file individually, both spouses must have a nonzero income
		// total. In every other case, the declarant's income alone decides.
		if (!m_conjunta.obtenerPartidaString("INDV").equalsIgnoreCase("true")
				&& m_conjunta.obtenerPartidaString("CASADO").equalsIgnoreCase("true"))
		{
			if (total_declarante != 0 && total_conyuge != 0)
				tributantes=1;
		}
		else if (total_declarante != 0)
			tributantes=1;
		
		double importe_a12_individual=0.00;
		
		if (declaracion.equals(Declarantes.Declarante) && tributantes==1)
		{
			// The box is 15% of VAL31A12, rounded to 2 decimals; for example, 0.15 * 800 = 120.00.
			importe_a12_individual = CalculosRenta.Redondea(0.15 * val31A12_d, 2);
			m_conjunta.establecerPartida("CCCAND2", val31_a12);
		}
		
		if (declaracion.equals(Declarantes.Conyuge) && tributantes==1)
		{
			importe_a12_individual = CalculosRenta.Redondea(0.15 * val31A12_c, 2);
			m_conjunta.establecerPartida("CCCAND2", ccc2_c);
		}
		
		// A12 is kept only when the box flag is 1. Otherwise A12 becomes "0" and the reference in
		// CCCAND2 is cleared. It is cleared too when the computed amount is zero.
		if (cacc == 1) {
			m_conjunta.establecerPartida("A12", importe_a12_individual + "");
			if (importe_a12_individual == 0.00)
				m_conjunta.establecerPartida("CCCAND2", "");
		} else {
			m_conjunta.establecerPartida("A12", "0");
			m_conjunta.establecerPartida("CCCAND2", "");
		}
	
		// The totals have to be recomputed after A12 is written, because T717A includes A12.
		CalculosTotalesAndalucia();
		
		CalculosTotalesAutonomicas();
		
		
		//////////////// TRIBUTACION CONJUNTA
		
		String tmp = "";
		int cac = 0;
		
		tmp = m_conjunta.obtenerPartidaString("CAOC");
		if (tmp != null && !tmp.equalsIgnoreCase(""))
			cac = Integer.parseInt(tmp);
			

			double importe_a12=0.00;

			if (Irpf2009.bConjunta){
				IMotor m_unidad_familiar= FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
				double importe_hijos_temp=0.00;
				
				// For the joint return, the two spouses' amounts are added before the 15% is
				// applied; for example, 0.15 * (600 + 400) = 150.00.
				importe_hijos_temp = 0.15 * (val31A12_d+val31A12_c);
				
				importe_a12 = CalculosRenta.Redondea(importe_hijos_temp, 2);
				 
				if (importe_a12>0)
				{
					// The declarant's reference is used first, and the spouse's only when the
					// declarant's is blank.
					if (val31_a12!=null && !val31_a12.equals(""))
						m_unidad_familiar.establecerPartida("CCCAND2", val31_a12+ "");	
					else if (ccc2_c!=null && !ccc2_c.equals(""))
						m_unidad_familiar.establecerPartida("CCCAND2", ccc2_c+ "");	
					else
						m_unidad_familiar.establecerPartida("CCCAND2", "");	
				}
				else
					m_unidad_familiar.establecerPartida("CCCAND2", "");	
					
				// Joint A12 needs the joint box flag CAOC and the same income test as before.
				// Otherwise it is zeroed and its reference cleared.
				if ((cac == 1) && (tributantes==1))
				{
						 m_unidad_familiar.establecerPartida("A12", importe_a12 + "");		
						
				} else {

					m_unidad_familiar.establecerPartida("A12", "0");
					m_unidad_familiar.establecerPartida("CCCAND2", "");
				}
				
				// Calculo los totales andalucia
				CalculosTotalesAndalucia();
				CalculosTotalesAutonomicas();
				
			}

		// Earlier calls switched to other declarations, so the active one is selected again before
		// the rest of the work.
		FuncionesRenta.irDeclaracion2(declaracion);

		// The other annexes are recomputed after A12 has changed, with 1 for the declarant, 2 for
		// the spouse and 0 for the joint return. The joint recompute runs only when CAOC is 1.
		if (todoslosanexos) {
			if (declaracion.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);				
				CalculosP.calculaP(1);           				
			}
			if (declaracion.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);				
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && cac==1) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);                
			}
			m = FuncionesRenta.irDeclaracion2(declaracion);
		}
		
		
		
		return "true";
	}
	
	
}
