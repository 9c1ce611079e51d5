package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {

	//---------------------------------------------------------
	// Anexo B - Canarias - Página 2
	//---------------------------------------------------------
	// Calcula la partida CAN3 del anexo B de Canarias
	public static String Canarias_CAN3(boolean bRecalcular)
	{
		Declarantes pers = null;
		
		try{
			pers=FuncionesRenta.cualDeclaracion();
		}catch(Exception e){ AEAT_logger.getLogger().fatal(e); }
		IMotor m = FuncionesRenta.irDeclaracion2(pers);

		double CINTAUT=0;
		
		double VAL31CAN3=0,VAL31CAN3CONYUGE=0,CAN3=0;
		int CAC=0;
		String str="";

		if (pers.equals(Declarantes.Conyuge)) {
			str=m.obtenerPartidaString("CAC_C");
			if (str!=null && !str.equalsIgnoreCase("")) CAC=Integer.parseInt(str);
		}
		if (pers.equals(Declarantes.Declarante)) {
			str=m.obtenerPartidaString("CAC_D");
			if (str!=null && !str.equalsIgnoreCase("")) CAC=Integer.parseInt(str);
		}

		if (m.obtenerPartidaString("CINTAUT")!=null && !m.obtenerPartidaString("CINTAUT").equals(""))
			CINTAUT= Double.parseDouble(m.obtenerPartidaString("CINTAUT")+"");
		else
			CINTAUT= Double.parseDouble("0");

		str=m.obtenerPartidaString("VAL31CAN3");
		if (str!=null && !str.equals(""))
			VAL31CAN3= Double.parseDouble(str+"");
		else
			VAL31CAN3= Double.parseDouble("0");

		// For example, VAL31CAN3=2000 and CINTAUT=1500 give 200, capped to 150.
		CAN3=CalculosRenta.Redondea(0.1*VAL31CAN3,2);
		if (CAN3>CalculosRenta.Redondea(0.1*CINTAUT,2))
			CAN3=CalculosRenta.Redondea(0.1*CINTAUT,2);

		// The amount is stored only when the person's CAC code is 5; any other code stores "0".
		if (CAC==5)
			m.establecerPartida("CAN3", CAN3+"");
		else
			m.establecerPartida("CAN3", "0");

		// Totals are refreshed right after each CAN3 write, Canarias first and then autonomic.
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();

		boolean bComprobarConyuge=false;
		// The other spouse's VAL31CAN3 is needed only for the joint sum; it stays 0 when there is
		// no spouse.
		if (pers.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			m=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge); bComprobarConyuge=true;
		}
		else if (pers.equals(Declarantes.Conyuge)) {
			m=FuncionesRenta.irDeclaracion2(Declarantes.Declarante); bComprobarConyuge=true;
		}

		if (bComprobarConyuge) {
			str=m.obtenerPartidaString("VAL31CAN3");
			if (str!=null && !str.equals(""))
				VAL31CAN3CONYUGE= Double.parseDouble(str+"");
			else
				VAL31CAN3CONYUGE= Double.parseDouble("0");
		}

		int CAOC=0;
		// This reads CAOC from whichever declaration m points to here, which is the other spouse's
		// when one exists.
		str=m.obtenerPartidaString("CAOC");
		if (str!=null && !str.equalsIgnoreCase(""))
			CAOC= Integer.parseInt(str);

		if (Irpf2009.bConjunta )//se suman los importes de ambos cónyuges
		{
			IMotor m3=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CINTAUT=0;
			if (m3.obtenerPartidaString("CINTAUT")!=null && !m3.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUT= Double.parseDouble(m3.obtenerPartidaString("CINTAUT")+"");
			else
				CINTAUT= Double.parseDouble("0");
			// The joint base adds both spouses' VAL31CAN3 but is capped by the family unit's own
			// CINTAUT.
			CAN3=CalculosRenta.Redondea(0.1*(VAL31CAN3+VAL31CAN3CONYUGE),2);
			if (CAN3>CalculosRenta.Redondea(0.1*CINTAUT,2))
				CAN3=CalculosRenta.Redondea(0.1*CINTAUT,2);

			if (CAOC==5)
				m3.establecerPartida("CAN3", CAN3+"");
			else
				m3.establecerPartida("CAN3", "0");

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();
		}
		// Returns to the caller's own declaration after visiting the spouse and the family unit.
		m=FuncionesRenta.irDeclaracion2(pers);

		if (bRecalcular)
		{
			// Dependent items are recomputed with false so that they do not start this
			// recalculation chain again.
			Canarias_CAN5(false);
			Canarias_CAN6(false);
			Canarias_CAN7(false);
			Canarias_CAN8(false);
			Canarias_CAN9(false);
			Canarias_CAN10(false);
			Canarias_CAN11(false);
			Canarias_CAN12(false);
			Canarias_CAN13(false);

			if (pers.equals(Declarantes.Declarante))
			{
				// Argument 1 is used for the declarant, 2 for the spouse and 0 for the joint
				// family unit.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (pers.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && CAOC==5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			m=FuncionesRenta.irDeclaracion2(pers);
		}
		return "true";
	}

	// Calcula la partida CAN4 del anexo B de Canarias
	public static String Canarias_CAN4(boolean bRecalcular)
	{
		final double DEDINV=1500;
		Declarantes pers = null;
		
		try{
			pers=FuncionesRenta.cualDeclaracion();
		}catch(Exception e){ AEAT_logger.getLogger().fatal(e); }
		IMotor m = FuncionesRenta.irDeclaracion2(pers);
		
		double BIGRALH1=0;
		double CINTAUT=0;
		int CAC_D=0,CAC_C=0;
		String str="";

		// After these blocks CAC_C holds the current person's code and CAC_D the other spouse's,
		// whichever of the two is current.
		if (pers.equals(Declarantes.Conyuge)) {
			str=m.obtenerPartidaString("CAC_D");
			if (str!=null && !str.equalsIgnoreCase("")) CAC_D=Integer.parseInt(str);
			str=m.obtenerPartidaString("CAC_C");
			if (str!=null && !str.equalsIgnoreCase("")) CAC_C=Integer.parseInt(str);
		}
		if (pers.equals(Declarantes.Declarante)) {
			str=m.obtenerPartidaString("CAC_C");
			if (str!=null && !str.equalsIgnoreCase("")) CAC_D=Integer.parseInt(str);
			str=m.obtenerPartidaString("CAC_D");
			if (str!=null && !str.equalsIgnoreCase("")) CAC_C=Integer.parseInt(str);
		}
		
		if (m.obtenerPartidaString("CINTAUT")!=null && !m.obtenerPartidaString("CINTAUT").equals(""))
			CINTAUT= Double.parseDouble(m.obtenerPartidaString("CINTAUT")+"");
		else
			CINTAUT= Double.parseDouble("0");
		
		if (m.obtenerPartidaString("BIGRALH")!=null && !m.obtenerPartidaString("BIGRALH").equals(""))
			BIGRALH1= Double.parseDouble(m.obtenerPartidaString("BIGRALH")+"");
		else
			BIGRALH1= Double.parseDouble("0");

		double CONCAN4=0,DECCANDED=0,NUM1CAN4=1,CAN4=0;

		str=m.obtenerPartidaString("CONCAN4");
		if (str!=null && !str.equals(""))
			CONCAN4= Double.parseDouble(str+"");
		else
			CONCAN4= Double.parseDouble("0");
		str=m.obtenerPartidaString("DECCAN4");
		if (str!=null && !str.equals(""))
			DECCANDED= Double.parseDouble(str+"");
		else
			DECCANDED= Double.parseDouble("0");
		// NUM1CAN4 is a divisor, so it falls back to 1 when DECCAN4 is zero or NUM1CAN4 is empty
		// or "0".
		if (DECCANDED==0)
			NUM1CAN4=1;
		else
		{
			str=m.obtenerPartidaString("NUM1CAN4");
			if (str!=null && !str.equals("") && !str.equals("0"))
				NUM1CAN4= Double.parseDouble(str+"");
			else
				NUM1CAN4= Double.parseDouble("1");
		}

		  //CALCULOS CONYUGE
		boolean bComprobarConyuge=false;
		if (pers.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			m=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge); bComprobarConyuge=true;
		}
		else if (pers.equals(Declarantes.Conyuge)) {
			m=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);bComprobarConyuge=true;
		}
		double BIGRALH1CONYUGE=0,DECCANDEDCONYUGE=0,NUM1CAN4CONYUGE=1;
		if (bComprobarConyuge) {
			double CINTAUTCONYUGE=0;
			if (m.obtenerPartidaString("CINTAUT")!=null && !m.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUTCONYUGE= Double.parseDouble(m.obtenerPartidaString("CINTAUT")+"");
			else
				CINTAUTCONYUGE= Double.parseDouble("0");

			if (m.obtenerPartidaString("BIGRALH")!=null && !m.obtenerPartidaString("BIGRALH").equals(""))
				BIGRALH1CONYUGE= Double.parseDouble(m.obtenerPartidaString("BIGRALH")+"");
			else
				BIGRALH1CONYUGE= Double.parseDouble("0");

			str=m.obtenerPartidaString("DECCAN4");
			if (str!=null && !str.equals(""))
				DECCANDEDCONYUGE= Double.parseDouble(str+"");
			else
				DECCANDEDCONYUGE= Double.parseDouble("0");

			if (DECCANDEDCONYUGE==0)
				NUM1CAN4CONYUGE=1;
			else
			{
				str=m.obtenerPartidaString("NUM1CAN4");
				if (str!=null && !str.equals("") && !str.equals("0"))
					NUM1CAN4CONYUGE= Double.parseDouble(str+"");
				else
					NUM1CAN4CONYUGE= Double.parseDouble("1");
			}

			double CAN4CONYUGE=0;
			// A person whose BIGRALH exceeds 60000 gets no CAN4. When both are within the limit,
			// CONCAN4 counts at half, for example 1500*(1/2+0.5*1)=1500, capped to 1200 if CINTAUT
			// is 3000.
			if (BIGRALH1CONYUGE<=60000)
			{
				if (BIGRALH1<=60000)
					CAN4CONYUGE=CalculosRenta.Redondea(DEDINV*(DECCANDEDCONYUGE/NUM1CAN4CONYUGE+0.5*CONCAN4),2);
				else
					CAN4CONYUGE=CalculosRenta.Redondea(DEDINV*(DECCANDEDCONYUGE/NUM1CAN4CONYUGE+CONCAN4),2);
				if (CAN4CONYUGE>CalculosRenta.Redondea(0.4*CINTAUTCONYUGE,2))
					CAN4CONYUGE=CalculosRenta.Redondea(0.4*CINTAUTCONYUGE,2);
			}

			if (CAC_D==5)
				m.establecerPartida("CAN4", CAN4CONYUGE+"");
			else
				m.establecerPartida("CAN4", "0");

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();
		}

		m=FuncionesRenta.irDeclaracion2(pers);

		// Without a spouse BIGRALH1CONYUGE stays 0, so the half share of CONCAN4 applies.
		if (BIGRALH1<=60000)
		{
			if (BIGRALH1CONYUGE<=60000)
				CAN4=CalculosRenta.Redondea(DEDINV*(DECCANDED/NUM1CAN4+0.5*CONCAN4),2);
			else
				CAN4=CalculosRenta.Redondea(DEDINV*(DECCANDED/NUM1CAN4+CONCAN4),2);
			if (CAN4>CalculosRenta.Redondea(0.4*CINTAUT,2))
				CAN4=CalculosRenta.Redondea(0.4*CINTAUT,2);
		}

		if (CAC_C==5)
			m.establecerPartida("CAN4", CAN4+"");
		else
			m.establecerPartida("CAN4", "0");

		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();

		int CAOC = 0;
		str=m.obtenerPartidaString("CAOC");
		if (str!=null && !str.equalsIgnoreCase("")) CAOC= Integer.parseInt(str);
		
		double CINTAUTCON=0,BIGRALH1CON=0;
		// Reset so the family unit stores 0 when its BIGRALH exceeds 80000.
		CAN4=0;

		if (Irpf2009.bConjunta)//se suman las cantidades de ambos cónyuges
		{ IMotor m3=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CINTAUTCON=0;BIGRALH1CON=0;
			if (m3.obtenerPartidaString("CINTAUT")!=null && !m3.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUTCON= Double.parseDouble(m3.obtenerPartidaString("CINTAUT")+"");
			else
				CINTAUTCON= Double.parseDouble("0");

			if (m3.obtenerPartidaString("BIGRALH")!=null && !m3.obtenerPartidaString("BIGRALH").equals(""))
				BIGRALH1CON= Double.parseDouble(m3.obtenerPartidaString("BIGRALH")+"");
			else
				BIGRALH1CON= Double.parseDouble("0");
			if (BIGRALH1CON<=80000) {
				// The joint amount takes CONCAN4 in full plus both spouses' DECCAN4/NUM1CAN4
				// shares.
				CAN4=CalculosRenta.Redondea(DEDINV*(CONCAN4+DECCANDED/NUM1CAN4+DECCANDEDCONYUGE/NUM1CAN4CONYUGE),2);
				if (CAN4>CalculosRenta.Redondea(0.4*CINTAUTCON,2))
					CAN4=CalculosRenta.Redondea(0.4*CINTAUTCON,2);
			}
			if (CAOC==5)
				m3.establecerPartida("CAN4", CAN4+"");
			else
				m3.establecerPartida("CAN4", "0");

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();
		}

		m=FuncionesRenta.irDeclaracion2(pers);

		if (bRecalcular)
		{
			Canarias_CAN5(false);
			Canarias_CAN6(false);
			Canarias_CAN7(false);
			Canarias_CAN8(false);
			Canarias_CAN9(false);
			Canarias_CAN10(false);
			Canarias_CAN11(false);
			Canarias_CAN12(false);
			Canarias_CAN13(false);
			if (pers.equals(Declarantes.Declarante))
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (pers.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && CAOC==5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			m=FuncionesRenta.irDeclaracion2(pers);
		}
		return "true";
	}

} // fin de la clase
