package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2{

/**
 * Computes CAN6 for the current return from three values and their grades, limited to what remains
 * of CINTAUT after CAN1 to CAN5. When the return belongs to a couple, it also computes the joint
 * unit's CAN6. Always returns "true".
 */
public static String Canarias_CAN6(boolean recalcula){
	Declarantes declarante = null;
	try {
		declarante = FuncionesRenta.cualDeclaracion();
	} catch (Exception e) {
		AEAT_logger.getLogger().fatal(e);
	}
	IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
	String resultado = "";
	int CAC = 0;
	
	// CAC comes from CAC_C or CAC_D depending on whose return this is. For any other declarant it
	// stays 0.
	if(declarante.equals(Declarantes.Conyuge)) {
		String sCAC = motor.obtenerPartidaString("CAC_C");
		if (sCAC != null && !sCAC.equalsIgnoreCase(""))	{
			CAC = Integer.parseInt(sCAC);
		}
	}
	if(declarante.equals(Declarantes.Declarante)) {
		String sCAC = motor.obtenerPartidaString("CAC_D");
		if (sCAC != null && !sCAC.equalsIgnoreCase(""))	{
			CAC = Integer.parseInt(sCAC);
		}
	}
	
	double A = 0;
	double B = 0;
	
	double C = 0;			//variable local --> C=CINTAUT
	if(motor.obtenerPartidaString("CINTAUT") != null && !motor.obtenerPartidaString("CINTAUT").equals(""))
	{
		// A missing or empty value counts as 0, while a non-numeric one throws
		// NumberFormatException.
		C = Double.parseDouble(""+motor.obtenerPartidaString("CINTAUT"));
	}
	else
	{
		C=Double.parseDouble("0");
	}
	
	String anxB10 = "";
	String anxB12 = "";
	String anxB14 = "";
	
	double D10 = 0;			//variable local para las otras Cajas D10,D12 y D14
	double D12 = 0;
	double D14 = 0;
	
	double D11 = 0;			//variable local para las otras Cajas D11,D13 y D15
	double D13 = 0;
	double D15 = 0;
	
	String anxB30 = "";		
	
	double val1 = 0;		//variable local para la caja VAL1CAN6	-->	val1=VAL1CAN6
	if(motor.obtenerPartidaString("VAL1CAN6") != null && !motor.obtenerPartidaString("VAL1CAN6").equals(""))
	{
		val1 = Double.parseDouble(""+motor.obtenerPartidaString("VAL1CAN6"));
	}
	else
	{
		val1=Double.parseDouble("0");
	}
	
	String grado1 = motor.obtenerPartidaString("GRADO1CAN6");		//variable local para la caja GRADO1CAN6 --> grado1=GRADO1CAN6
	
	// Grade "1" gives 2% capped at 480, grade "2" gives 3% capped at 720, and no grade gives 1%
	// capped at 240. Any other non-empty grade leaves D10 at 0. With val1 = 30000, grade 1 gives
	// 600, capped to 480.
	if(grado1 != null && !grado1.equals("")) {
		
		if(grado1.equals("1"))
			{D10=(CalculosRenta.Redondea(val1*0.02,2));
			if(D10>480) D10=480;
			}
		else if(grado1.equals("2"))
			{D10=(CalculosRenta.Redondea(val1*0.03,2));
			if(D10>720) 
			D10=720;
			}
	}
	else 
	{
		String E1="";
		D10=(CalculosRenta.Redondea(val1*0.01,2));
		if(D10>240) D10=240;
	}
	
	double val2 = 0;		//variable local para la caja VAL2CAN6 --> val2=VAL2CAN6
	if(motor.obtenerPartidaString("VAL2CAN6") != null && !motor.obtenerPartidaString("VAL2CAN6").equals(""))
	{
		val2 = Double.parseDouble(""+motor.obtenerPartidaString("VAL2CAN6"));
	}
	else
	{
		val2=Double.parseDouble("0");
	}
	
	String grado2 = motor.obtenerPartidaString("GRADO2CAN6");		//variable local para la caja GRADO2CAN6 --> grado2=GRADO2CAN6
	
	if(grado2 != null && !grado2.equals("")) 
	{
	
		if(grado2.equals("1")) 
			{D12=(CalculosRenta.Redondea(val2*0.02,2));
			if(D12>480) 
			D12=480;
			}
		else if(grado2.equals("2"))
			{D12=(CalculosRenta.Redondea(val2*0.03,2));
			if(D12>720) 
			D12=720;
			}
	}
	else 
	{
		D12=(CalculosRenta.Redondea(val2*0.01,2));
		if(D12>240) 
		D12=240;
	}
	
	double val3 = 0;		//variable local para la caja VAL3CAN6 --> val3=VAL3CAN6
	if(motor.obtenerPartidaString("VAL3CAN6") != null && !motor.obtenerPartidaString("VAL3CAN6").equals(""))
	{
		val3 = Double.parseDouble(""+motor.obtenerPartidaString("VAL3CAN6"));
	}
	else
	{
		val3=Double.parseDouble("0");
	}
	
	String grado3 = motor.obtenerPartidaString("GRADO3CAN6");		//variable local para la caja GRADO3CAN6 --> grado3=GRADO3CAN6
	if(grado3 != null && !grado3.equals("")) {
	
		if(grado3.equals("1")) 
			{D14=(CalculosRenta.Redondea(val3*0.02,2));
			if(D14>480) 
			D14=480;
			}
		else if(grado3.equals("2"))
			{D14=(CalculosRenta.Redondea(val3*0.03,2));
			if(D14>720) 
			D14=720;
			}
	}
	else 
	{
		D14=(CalculosRenta.Redondea(val3*0.01,2));
		if(D14>240) 
		D14=240;
	}
	
	D11=D10+D12+D14;	//calculo de la variable local D11
	
	//Variables locales para las partidas CAN1,CAN2,CAN3,CAN4,CAN5.
	
	double CAN1 = 0;
	if(motor.obtenerPartidaString("CAN1") != null && !motor.obtenerPartidaString("CAN1").equals(""))
	{
		CAN1 = Double.parseDouble(""+motor.obtenerPartidaString("CAN1"));
	}
	else
	{
		CAN1=Double.parseDouble("0");
	}
	
	double CAN2 = 0;
	if(motor.obtenerPartidaString("CAN2") != null && !motor.obtenerPartidaString("CAN2").equals(""))
	{
		CAN2 = Double.parseDouble(""+motor.obtenerPartidaString("CAN2"));
	}
	else
	{
		CAN2=Double.parseDouble("0");
	}
	
	double CAN3 = 0;
	if(motor.obtenerPartidaString("CAN3") != null && !motor.obtenerPartidaString("CAN3").equals(""))
	{
		CAN3 = Double.parseDouble(""+motor.obtenerPartidaString("CAN3"));
	}
	else
	{
		CAN3=Double.parseDouble("0");
	}
	
	double CAN4 = 0;
	if(motor.obtenerPartidaString("CAN4") != null && !motor.obtenerPartidaString("CAN4").equals(""))
	{
		CAN4 = Double.parseDouble(""+motor.obtenerPartidaString("CAN4"));
	}
	else
	{
		CAN4=Double.parseDouble("0");
	}
	
	double CAN5 = 0;
	if(motor.obtenerPartidaString("CAN5") != null && !motor.obtenerPartidaString("CAN5").equals(""))
	{
		CAN5 = Double.parseDouble(""+motor.obtenerPartidaString("CAN5"));
	}
	else
	{
		CAN5=Double.parseDouble("0");
	}
	
	String anxB40="";
	
	// Limits the sum to CINTAUT less the earlier boxes. For example, with C = 1000, CAN1 to CAN5
	// adding up to 700 and D11 = 900, D11 becomes 300.
	if(D11>(C-CAN1-CAN2-CAN3-CAN4-CAN5)) D11=((C-CAN1-CAN2-CAN3-CAN4-CAN5));
	
	// CAN6 keeps the computed amount only when CAC is 5. Any other value, including the 0 left
	// when CAC is missing, stores "0".
	if(CAC == 5){
		motor.establecerPartida("CAN6", ""+D11);
		
	}
	else{
		anxB40="0";
		motor.establecerPartida("CAN6", anxB40);
	}
	
	// Totals are recomputed straight after CAN6 is stored, before the motor moves to another
	// return.
	CalculosTotalesCanarias();
	CalculosTotalesAutonomicas();
	
	int conyugeSN = 0;
	
	
	// Switches to the other spouse's return. For the declarant this happens only when
	// Irpf2009.bConyuge is set, while a spouse's return always has a declarant.
	if(declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		conyugeSN = 1;
	}
	else if(declarante.equals(Declarantes.Conyuge)){
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		conyugeSN = 1;
	}
	
	// These stay 0 when there is no other spouse, so the joint sum then holds only this return's
	// amounts.
	double D10C = 0;			//variable local para las otras Cajas D10,D12 y D14 del otro conyuge
	double D12C = 0;
	double D14C = 0;
	
	if(conyugeSN == 1){
		String anxB10C = "";
		String anxB12C = "";
		String anxB14C = "";
	
		double val1C = 0;		//variable local para la caja VAL1CAN6	-->	val1=VAL1CAN6
		if(motor.obtenerPartidaString("VAL1CAN6") != null && !motor.obtenerPartidaString("VAL1CAN6").equals(""))
		{
			val1C = Double.parseDouble(""+motor.obtenerPartidaString("VAL1CAN6"));
		}
		else
		{
			val1C=Double.parseDouble("0");
		}
		
		String grado1C = motor.obtenerPartidaString("GRADO1CAN6");		//variable local para la caja GRADO1CAN6 --> grado1=GRADO1CAN6
		if(grado1C != null && !grado1C.equals("")){
			if(grado1C.equals("1"))
				{D10C=(CalculosRenta.Redondea(val1C*0.02,2));
				if(D10C>480) D10C=480;
				}
			else if(grado1C.equals("2"))
				{D10C=(CalculosRenta.Redondea(val1C*0.03,2));
				if(D10C>720) D10C=720;
				}
		}
		else {
			String E1C="";
			D10C=(CalculosRenta.Redondea(val1C*0.01,2));
			if(D10C>240) D10C=240;
		}
		
		double val2C = 0;		//variable local para la caja VAL2CAN6 --> val2=VAL2CAN6
		if(motor.obtenerPartidaString("VAL2CAN6") != null && !motor.obtenerPartidaString("VAL2CAN6").equals(""))
		{
			val2C = Double.parseDouble(""+motor.obtenerPartidaString("VAL2CAN6"));
		}
		else
		{
			val2C=Double.parseDouble("0");
		}
		
		String grado2C = motor.obtenerPartidaString("GRADO2CAN6");		//variable local para la caja GRADO2CAN6 --> grado2=GRADO2CAN6
		if(grado2C != null && !grado2C.equals("")){
			if(grado2C.equals("1")) 
				{D12C=(CalculosRenta.Redondea(val2C*0.02,2));
				if(D12C>480) D12C=480;
				}
			else if(grado2C.equals("2"))
				{D12C=(CalculosRenta.Redondea(val2C*0.03,2));
				if(D12C>720) D12C=720;
				}
		}
		else {
			D12C=(CalculosRenta.Redondea(val2C*0.01,2));
			if(D12C>240) D12C=240;
		}
		
		double val3C = 0;		//variable local para la caja VAL3CAN6 --> val3=VAL3CAN6
		if(motor.obtenerPartidaString("VAL3CAN6") != null && !motor.obtenerPartidaString("VAL3CAN6").equals(""))
		{
			val3C = Double.parseDouble(""+motor.obtenerPartidaString("VAL3CAN6"));
		}
		else
		{
			val3C=Double.parseDouble("0");
		}
		
		
		String grado3C = motor.obtenerPartidaString("GRADO3CAN6");		//variable local para la caja GRADO3CAN6 --> grado3=GRADO3CAN6
		if(grado3C != null && !grado3C.equals(""))
		{
			if(grado3C.equals("1")) 
				{D14C=(CalculosRenta.Redondea(val3C*0.02,2));
				if(D14C>480) D14C=480;
				}
			else if(grado3C.equals("2"))
				{D14C=(CalculosRenta.Redondea(val3C*0.03,2));
				if(D14C>720) D14C=720;
				}
		}
		else {
			D14C=(CalculosRenta.Redondea(val3C*0.01,2));
			if(D14C>240) D14C=240;
		}
	}
	
	// Read from whichever return motor now points to, which is the other spouse's when a switch
	// happened above.
	int CAOC = 0;
	String sCAOC;
	sCAOC = motor.obtenerPartidaString("CAOC");
	if (sCAOC != null && !sCAOC.equalsIgnoreCase("")){
		CAOC = Integer.parseInt(sCAOC);
	}
	
	
	double D01=0;
	
	// The joint amount adds both spouses' values and is limited by the unit's own CINTAUT and CAN1
	// to CAN5. It is stored in the unit's CAN6 only when CAOC is 5.
	if (Irpf2009.bConjunta){
		IMotor motor_unidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
	
		double C1=0;			//variable local --> C1=CINTAUT
		if(motor_unidad.obtenerPartidaString("CINTAUT") != null && !motor_unidad.obtenerPartidaString("CINTAUT").equals(""))
		{
			C1 = Double.parseDouble(""+motor_unidad.obtenerPartidaString("CINTAUT"));
		}
		else
		{
			C1=Double.parseDouble("0");
		}
		
		String CAN11 = "";
		if(motor_unidad.obtenerPartidaString("CAN1") != null && !motor_unidad.obtenerPartidaString("CAN1").equals(""))
		{
			CAN11 = ""+motor_unidad.obtenerPartidaString("CAN1");
		}
		else
		{
			CAN11="0";
		}
		double cAN11 = Double.parseDouble(CAN11);
		
		String CAN21 = "";
		if(motor_unidad.obtenerPartidaString("CAN2") != null && !motor_unidad.obtenerPartidaString("CAN2").equals(""))
		{
			CAN21 = ""+motor_unidad.obtenerPartidaString("CAN2");
		}
		else
		{
			CAN21="0";
		}
		double cAN21 = Double.parseDouble(CAN21);
		
		String CAN31 = "";
		if(motor_unidad.obtenerPartidaString("CAN3") != null && !motor_unidad.obtenerPartidaString("CAN3").equals(""))
		{
			CAN31 = ""+motor_unidad.obtenerPartidaString("CAN3");
		}
		else
		{
			CAN31="0";
		}
		double cAN31 = Double.parseDouble(CAN31);
		
		String CAN41 = "";
		if(motor_unidad.obtenerPartidaString("CAN4") != null && !motor_unidad.obtenerPartidaString("CAN4").equals(""))
		{
			CAN41 = ""+motor_unidad.obtenerPartidaString("CAN4");
		}
		else
		{
			CAN41="0";
		}
		double cAN41 = Double.parseDouble(CAN41);
		
		String CAN51 = "";
		if(motor_unidad.obtenerPartidaString("CAN5") != null && !motor_unidad.obtenerPartidaString("CAN5").equals(""))
		{
			CAN51 = ""+motor_unidad.obtenerPartidaString("CAN5");
		}
		else
		{
			CAN51="0";
		}
		double cAN51 = Double.parseDouble(CAN51);
		
		D01 = D10 + D12 + D14 + D10C + D12C + D14C;
		
		// For example, with C1 = 2000, unit boxes adding up to 1500 and D01 = 800, D01 becomes
		// 500.
		if(D01>(C1-cAN11-cAN21-cAN31-cAN41-cAN51)) D01=((C1-cAN11-cAN21-cAN31-cAN41-cAN51));
		
		if(CAOC == 5){
			motor_unidad.establecerPartida("CAN6", ""+D01);
			
		}
		else{
			anxB40="0";
			motor_unidad.establecerPartida("CAN6", anxB40);
		}
		
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();	
	}
	
	// Points motor back at the current return, so the follow-up steps start from it.
	motor = FuncionesRenta.irDeclaracion2(declarante);
	
	// The later boxes are run with false, and the N, O and P calculations run only after every
	// CAN6 has been stored.
	if(recalcula){
	
	Canarias_CAN7(false);
	Canarias_CAN8(false);
	Canarias_CAN9(false);
	Canarias_CAN10(false);
	Canarias_CAN11(false);
	Canarias_CAN12(false);
	Canarias_CAN13(false);
	

		if(declarante.equals(Declarantes.Declarante)){

			// 1 selects the declarant, 2 the spouse and 0 the joint unit.
			CalculosN.calculaN_SegundaParte(1);
			CalculosO.calculaO(1);
			CalculosP.calculaP(1);
		}

		if(declarante.equals(Declarantes.Conyuge)){
			CalculosN.calculaN_SegundaParte(2);
			CalculosO.calculaO(2);			
			CalculosP.calculaP(2);
		}
		

		// The joint unit is recalculated only when it took part in CAN6 through CAOC being 5.
		if(Irpf2009.bConjunta && CAOC == 5){
			CalculosN.calculaN_SegundaParte(0);
			CalculosO.calculaO(0);
			CalculosP.calculaP(0);
		}
		
		
		motor = FuncionesRenta.irDeclaracion2(declarante);
}
	
	return "true" ;
}



}
