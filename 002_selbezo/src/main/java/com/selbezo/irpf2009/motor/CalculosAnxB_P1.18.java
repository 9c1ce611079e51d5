package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Balearic regional deduction calculations for boxes IB2 and IB3. Each reads the entries of the
 * current return, writes the deduction, recomputes the regional totals, and repeats the work for
 * the joint family unit when the return is joint.
 */
public class CalculosAnxB_P1 { 
	/**
	 * Works out IB2 from the age of the declarant or spouse and a base built from four entries.
	 * When realizaPaso7 is true it also reruns the N, O and P stages, so their results reflect the
	 * new IB2.
	 */
	public static String Baleares_IB2(boolean realizaPaso7) { 
		Declarantes declarantes = null;
		try {
			declarantes=FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		// Both this call and the next one return the engine for the person being filed. The status
		// code is read here and the amounts are read from m.
		IMotor motorEntrada = FuncionesRenta.irDeclaracion2(declarantes);
		
		String enParentesis="";
		// Stays 0 when the entry is blank or absent, so IB2 is then written as 0.
		int causaEstObl=0;
		String sCausaEstObl;
		if(declarantes.equals(Declarantes.Conyuge)) {
			sCausaEstObl=motorEntrada.obtenerPartidaString("CAC_C");			
			if((sCausaEstObl!=null)&&(!sCausaEstObl.equalsIgnoreCase(""))) 
				causaEstObl=Integer.parseInt(sCausaEstObl);
		}
		if(declarantes.equals(Declarantes.Declarante)) {
			sCausaEstObl=motorEntrada.obtenerPartidaString("CAC_D");			
			if((sCausaEstObl!=null)&&(!sCausaEstObl.equalsIgnoreCase(""))) 
				causaEstObl=Integer.parseInt(sCausaEstObl);
		}
		
		double resultado=0.0;
		
		
		IMotor m=FuncionesRenta.irDeclaracion2(declarantes);
		
		
		
		//Condicion 1
		String buf;
		 
		 double bigralh;
		if(m.obtenerPartidaString("BIGRALH")!=null&&!m.obtenerPartidaString("BIGRALH").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("BIGRALH") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		 bigralh= Double.parseDouble (buf);;
		
		double biahoh;
		if(m.obtenerPartidaString("BIAHOH")!=null&&!m.obtenerPartidaString("BIAHOH").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("BIAHOH") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		biahoh= Double.parseDouble (buf);
		 
		 double mper;
		if(m.obtenerPartidaString("MPER")!=null&&!m.obtenerPartidaString("MPER").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("MPER") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		mper= Double.parseDouble (buf);
		
		double mdes;
		if(m.obtenerPartidaString("MDES")!=null&&!m.obtenerPartidaString("MDES").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("MDES") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		mdes= Double.parseDouble (buf);
		
		// Income base for the limits below. Blank entries count as 0, so the base can be negative.
		double condicion1=bigralh + biahoh - mper - mdes;
		
		//Condicion II
		String condicion2="";
		
		int edadD=0;
		String edadD_s=m.obtenerPartidaString("EDADD");
		if((edadD_s!=null)&&(!edadD_s.equalsIgnoreCase(""))) 
			edadD=Integer.parseInt(edadD_s);
			
		int edadC=0;
		String edadC_s=m.obtenerPartidaString("EDADC");
		if((edadC_s!=null)&&(!edadC_s.equalsIgnoreCase(""))) 
				edadC=Integer.parseInt(edadC_s);
		
		// Only the declarant's own return checks the declarant's age. Every other case, including
		// the declarant under 65, falls through to the spouse's age.
		if(declarantes.equals(Declarantes.Declarante) && (edadD >= 65)){
				String fecha= m.obtenerPartidaString("DECFAL");
				// If DECFAL holds a date and Compara_Fechas against the fixed date gives anything
				// but 1, the lower limit and amount apply (12000 and 36). Otherwise they are 12500
				// and 50.
				if (fecha != null && !fecha.equals("") && FuncionesRenta.Compara_Fechas(fecha, "03032009") != 1){
					if (condicion1 <= 12000){
						resultado=36;
					}
				}
				else{
					if (condicion1 <= 12500){
						resultado=50;
					}
				}
		}
		else{
			if (edadC >= 65){
				if (condicion1 <= 12500){
					resultado=50;
				}
			}
		}
		// Only status 4 stores the computed amount. Any other value stores 0, even when the
		// conditions were met.
		if (causaEstObl==4){
			m.establecerPartida("IB2",resultado+"");
		}
		else{
			m.establecerPartida("IB2","0");;
		}
		
		// Totals are recomputed straight after IB2 is written, so the later stages read the
		// updated figures.
		CalculosAnxB_P1.CalculosTotalesBaleares();
		CalculosAnxB_P1.CalculosTotalesAutonomicas();
		
		//Declaracion conjunta
		int causaEstOblUF=0;
		String causaEstOblUF_s="";
		causaEstOblUF_s=m.obtenerPartidaString("CAOC");
		if((causaEstOblUF_s!=null)&&(!causaEstOblUF_s.equalsIgnoreCase(""))) 
			causaEstOblUF=Integer.parseInt(causaEstOblUF_s);

		double resultadoUF=0;
		
		if(Irpf2009.bConjunta){

			// From here on, m points at the family-unit return, and the entries below come from
			// that return.
			m=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			
//			 Condicion 1
			 double bigralhUF;
			 if(m.obtenerPartidaString("BIGRALH")!=null&&!m.obtenerPartidaString("BIGRALH").equals(""))
				 bigralhUF=Double.parseDouble(m.obtenerPartidaString("BIGRALH") + "") ;
			 else
				 bigralhUF=Double.parseDouble("0") ;

			 double biahohUF;
			 if(m.obtenerPartidaString("BIAHOH")!=null&&!m.obtenerPartidaString("BIAHOH").equals(""))
				 biahohUF=Double.parseDouble(m.obtenerPartidaString("BIAHOH") + "") ;
			 else
				 biahohUF=Double.parseDouble("0") ;

			 double merUF;
			if(m.obtenerPartidaString("MPER")!=null&&!m.obtenerPartidaString("MPER").equals(""))
				merUF=Double.parseDouble(m.obtenerPartidaString("MPER") + "") ;
			else
				merUF=Double.parseDouble("0") ;

			 double mdesUF;
			if(m.obtenerPartidaString("MDES")!=null&&!m.obtenerPartidaString("MDES").equals(""))
				mdesUF=Double.parseDouble(m.obtenerPartidaString("MDES") + "") ;
			else
				mdesUF=Double.parseDouble("0") ;

			 double condicion1UF=bigralhUF + biahohUF - merUF - mdesUF;
			
			//Condicion II
			 if(condicion1UF <= 25000){
				if (edadD >= 65){
					resultadoUF=50;
				}
				if(edadC >= 65){
					resultadoUF+=50;
				}
			}
			
			if(causaEstOblUF==4){
				m.establecerPartida("IB2",resultadoUF+"");
			}
			
			else{
				m.establecerPartida("IB2","0");;
			}
			CalculosAnxB_P1.CalculosTotalesBaleares();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}
		
		// Switches back to the person being filed, so later code starts from that return and not
		// from the family unit.
		FuncionesRenta.irDeclaracion2(declarantes);
		
		if(realizaPaso7){
			if(declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1); 
			}
			if(declarantes.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2); 
			}
			
			// The family-unit stages (argument 0) run only for a joint return whose unit status is
			// 4.
			if (Irpf2009.bConjunta && (causaEstOblUF == 4) ){
				
				CalculosN.calculaN_SegundaParte(0);			
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			FuncionesRenta.irDeclaracion2(declarantes);	
		}
		
		
		return "true";	
	}

	/**
	 * Works out IB3 as 6.5% of VAL31IB3, capped by a limit minus VHADQ, VHCONS and VHCV. The age
	 * must be under 36 and the base at most 18000 (30000 for the joint unit). It ends by
	 * recomputing IB4.
	 */
	public static String Baleares_IB3(boolean realizaPaso7) { 
		Declarantes declarantes = null;
		try {
			declarantes=FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motorEntrada = FuncionesRenta.irDeclaracion2(declarantes);
		
		String enParentesis="";
		int causaEstObl=0;
		String sCausaEstObl;
		if(declarantes.equals(Declarantes.Conyuge)) {
			sCausaEstObl=motorEntrada.obtenerPartidaString("CAC_C");			
			if((sCausaEstObl!=null)&&(!sCausaEstObl.equalsIgnoreCase(""))) 
					causaEstObl=Integer.parseInt(sCausaEstObl);
		}
		if(declarantes.equals(Declarantes.Declarante)) {
			sCausaEstObl=motorEntrada.obtenerPartidaString("CAC_D");			
			if((sCausaEstObl!=null)&&(!sCausaEstObl.equalsIgnoreCase(""))) 
				causaEstObl=Integer.parseInt(sCausaEstObl);
		}
		
		double resultado=0.0;
		
		
		IMotor m=FuncionesRenta.irDeclaracion2(declarantes);
		
		
		
		//Condicion 1
		String buf;
		 
		 double bigralh;
		if(m.obtenerPartidaString("BIGRALH")!=null&&!m.obtenerPartidaString("BIGRALH").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("BIGRALH") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		 bigralh= Double.parseDouble (buf);;
		
		double biahoh;
		if(m.obtenerPartidaString("BIAHOH")!=null&&!m.obtenerPartidaString("BIAHOH").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("BIAHOH") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		biahoh= Double.parseDouble (buf);
		 
		 double mer;
		if(m.obtenerPartidaString("MPER")!=null&&!m.obtenerPartidaString("MPER").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("MPER") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		mer= Double.parseDouble (buf);
		
		double mdes;
		if(m.obtenerPartidaString("MDES")!=null&&!m.obtenerPartidaString("MDES").equals(""))
			buf=Double.parseDouble(m.obtenerPartidaString("MDES") + "") + "";
		else
			buf=Double.parseDouble("0")+ "";
		mdes= Double.parseDouble (buf);
		
		double condicion1=bigralh + biahoh - mer - mdes;
		
		//Condicion II
		
		
		double eel;
		double eil;
		double evc;
		String condicionC="";
		 if(m.obtenerPartidaString("VHADQ")!=null&&!m.obtenerPartidaString("VHADQ").equals(""))
			 buf=Double.parseDouble(m.obtenerPartidaString("VHADQ") + "") + "";
		 else
			 buf=Double.parseDouble("0")+ "";
		 eel= Double.parseDouble (buf);
		 
		 String condicionD="";
		 if(m.obtenerPartidaString("VHCONS")!=null&&!m.obtenerPartidaString("VHCONS").equals(""))
			 buf=Double.parseDouble(m.obtenerPartidaString("VHCONS") + "") + "";
		 else
			 buf=Double.parseDouble("0")+ "";
		 eil= Double.parseDouble (buf);

		 String condicionE="";
		 if(m.obtenerPartidaString("VHCV")!=null&&!m.obtenerPartidaString("VHCV").equals(""))
			 buf=Double.parseDouble(m.obtenerPartidaString("VHCV") + "") + "";
		 else
			 buf=Double.parseDouble("0")+ "";
		 evc= Double.parseDouble (buf);
		 
		 int edadD=0;
		String edadD_s=m.obtenerPartidaString("EDADD");
		if((edadD_s!=null)&&(!edadD_s.equalsIgnoreCase(""))) 
				edadD=Integer.parseInt(edadD_s);
		
		int edadC=0;
		String edadC_s=m.obtenerPartidaString("EDADC");
		if((edadC_s!=null)&&(!edadC_s.equalsIgnoreCase(""))) 
				edadC=Integer.parseInt(edadC_s);
		
		
		String condicionF="";
		 double val31;
		 String val31_S=m.obtenerPartidaString("VAL31IB3");
		 if(val31_S!=null&&!val31_S.equals(""))
				buf=Double.parseDouble(val31_S + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
		 val31= Double.parseDouble (buf);
		 
		 double importe=0.0, limite=0;
		 if (declarantes.equals(Declarantes.Declarante)){
			if (edadD < 36){
				if (condicion1 <= 18000){
					importe=val31;
					String fecha= m.obtenerPartidaString("DECFAL");
					// Only the declarant's limit depends on the date comparison (9000 or 11000).
					// The spouse always uses 11000.
					if (fecha != null && !fecha.equals("") && FuncionesRenta.Compara_Fechas(fecha, "03032009") != 1){
						limite=9000;
					}
					else{
						limite=11000;
					}
					// Worked case: val31 10000, limit 11000, eel 2000 gives a cap of 9000, so the
					// amount is 9000 and the result is 585.00. If the three entries add up to more
					// than the limit, the amount is clamped to 0.
					if (importe > limite - eel - eil - evc ) importe=limite - eel - eil - evc ;
					if (importe < 0) importe=0;
					resultado=CalculosRenta.Redondea(importe*0.065, 2);
				}
			}
		 }
		 else if (declarantes.equals(Declarantes.Conyuge)){
			if (edadC < 36){
				if (condicion1 <= 18000){
					importe=val31;
					if (importe > 11000 - eel - eil - evc ) importe=11000 - eel - eil - evc ;
					if (importe < 0) importe=0;
					resultado=CalculosRenta.Redondea(importe*0.065, 2);
				}
			}
		 }
		
		
		if (causaEstObl==4){
			m.establecerPartida("IB3",resultado+"");
		}
		else{
			m.establecerPartida("IB3","0");;
		}
		
		CalculosAnxB_P1.CalculosTotalesBaleares();
		CalculosAnxB_P1.CalculosTotalesAutonomicas();
		
		
		// vd and vc always end up holding the declarant's and the spouse's VAL31IB3, whichever of
		// the two is being filed, so the joint calculation can add them correctly.
		double vd=0;double vc=0;
		boolean Conyuge_determinado=false;
		// The declarant reads the spouse's return only when a spouse exists. Without one, vc stays
		// 0.
		if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			Conyuge_determinado=true;
		}
		else{
			if(declarantes.equals(Declarantes.Conyuge)){
				m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				Conyuge_determinado=true;
			}
		}
		
		if (Conyuge_determinado){
			
			if(m.obtenerPartidaString("VAL31IB3")!=null&&!m.obtenerPartidaString("VAL31IB3").equals(""))
				vc=Double.parseDouble(m.obtenerPartidaString("VAL31IB3") + "") ;
			else
				vc=Double.parseDouble("0");

			if (declarantes.equals(Declarantes.Declarante)){
				vd=val31;
			}
			else{
				// When filing as spouse, m holds the declarant's return, so the two values are
				// swapped into place.
				vd=vc;
				vc=val31;
			}
		}
		else{
			vd=val31;
		}
		
		// These codes are read from whichever return m points at after the switch above. That is
		// the other person's return when one was selected, and the current one otherwise.
		int causaEstOblD=0;
		int causaEstOblC=0;
		String causaEstObl_sD=m.obtenerPartidaString("CAC_D");			
		if((causaEstObl_sD!=null)&&(!causaEstObl_sD.equalsIgnoreCase(""))) 
				causaEstOblD=Integer.parseInt(causaEstObl_sD);
		
		String causaEstObl_sC=m.obtenerPartidaString("CAC_C");			
		if((causaEstObl_sC!=null)&&(!causaEstObl_sC.equalsIgnoreCase(""))) 
				causaEstOblC=Integer.parseInt(causaEstObl_sC);
		
		int causaEstOblUF=0;
		String causaEstOblUF_s=m.obtenerPartidaString("CAOC");
		if((causaEstOblUF_s!=null)&&(!causaEstOblUF_s.equalsIgnoreCase(""))) 
				causaEstOblUF=Integer.parseInt(causaEstOblUF_s);
		
//		Declaracion conjunta
		
		if(Irpf2009.bConjunta){
			double resultadoUF=0.0;
			m=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			//Condicion 1
			double bigralhUF;
			if(m.obtenerPartidaString("BIGRALH")!=null&&!m.obtenerPartidaString("BIGRALH").equals(""))
				buf=Double.parseDouble(m.obtenerPartidaString("BIGRALH") + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
			bigralhUF= Double.parseDouble (buf);
			
			double biahohUF;
			if(m.obtenerPartidaString("BIAHOH")!=null&&!m.obtenerPartidaString("BIAHOH").equals(""))
				buf=Double.parseDouble(m.obtenerPartidaString("BIAHOH") + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
			biahohUF= Double.parseDouble (buf);
			 
			 double merUF;
			if(m.obtenerPartidaString("MPER")!=null&&!m.obtenerPartidaString("MPER").equals(""))
				buf=Double.parseDouble(m.obtenerPartidaString("MPER") + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
			merUF= Double.parseDouble (buf);
			
			double mdesUF;
			if(m.obtenerPartidaString("MDES")!=null&&!m.obtenerPartidaString("MDES").equals(""))
				buf=Double.parseDouble(m.obtenerPartidaString("MDES") + "") + "";
			else
				buf=Double.parseDouble("0")+ "";
			mdesUF= Double.parseDouble (buf);
			
			double condicion1UF=bigralhUF + biahohUF - merUF - mdesUF;
			
			//Condicion II
			double eelUF;
			double eilUF;
			double evcUF;
			 if(m.obtenerPartidaString("VHADQ")!=null&&!m.obtenerPartidaString("VHADQ").equals(""))
				 buf=Double.parseDouble(m.obtenerPartidaString("VHADQ") + "") + "";
			 else
				 buf=Double.parseDouble("0")+ "";
			 eelUF= Double.parseDouble (buf);
			 if(m.obtenerPartidaString("VHCONS")!=null&&!m.obtenerPartidaString("VHCONS").equals(""))
				 buf=Double.parseDouble(m.obtenerPartidaString("VHCONS") + "") + "";
			 else
				 buf=Double.parseDouble("0")+ "";
			 eilUF= Double.parseDouble (buf);

			 if(m.obtenerPartidaString("VHCV")!=null&&!m.obtenerPartidaString("VHCV").equals(""))
				 buf=Double.parseDouble(m.obtenerPartidaString("VHCV") + "") + "";
			 else
				 buf=Double.parseDouble("0")+ "";
			 evcUF= Double.parseDouble (buf);
			 
			// Each spouse's amount counts only if that spouse is under 36 and has status 4. A
			// single 11000 limit applies to the sum.
			if (condicion1UF <= 30000){
				double importeUF=0.0;
				if (edadD < 36 && causaEstOblD == 4){
					importeUF=vd;
				}
				if (edadC < 36 && causaEstOblC == 4){
					importeUF+=vc;
				}
				// For example, vd 6000 and vc 7000 with no other entries are capped at 11000,
				// giving 715.00.
				if (importeUF > 11000 - eelUF - eilUF - evcUF) importeUF=11000 - eelUF - eilUF - evcUF;
				if (importeUF < 0) importeUF=0;
				resultadoUF=CalculosRenta.Redondea(importeUF*0.065, 2);
			}
			if(causaEstOblUF==4){
				m.establecerPartida("IB3",resultadoUF+"");
			}
			else{
				m.establecerPartida("IB3","0");;
			}
			
			CalculosAnxB_P1.CalculosTotalesBaleares();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}
		
		FuncionesRenta.irDeclaracion2(declarantes);
		
			// IB4 is always recomputed here, without its own N, O, P pass, because the stages
			// below cover it when realizaPaso7 is true.
			CalculosAnxB_P1.Baleares_IB4(false);
		if(realizaPaso7){
			if(declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1); 
			}
			if(declarantes.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2); 
			}
			
			if (Irpf2009.bConjunta && (causaEstOblUF == 4) ){
				
				// These run after the switch back to the person being filed. The last line
				// restores that return once more, because the stages leave a different return
				// selected.
				CalculosN.calculaN_SegundaParte(0);			
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			FuncionesRenta.irDeclaracion2(declarantes);	
		}
		
		
		
		return "true";	

	}

}
