package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P3
{


	/**
	 * Computes deduction M4 for the member being worked on, then for the other member if there is
	 * one, then for the joint return. Each result is written as "M4" into that member's engine, or
	 * "0" unless the authorisation code is 12. Always returns "true".
	 */
	public static String Madrid_M4(boolean bo_calculos_individuales)
	{
		//Obtenemos la declaración con la que estamos trabajando.
		Declarantes tipo_declaracion = null;
		// A failure here is only logged, so tipo_declaracion stays null and the equals calls below
		// run on it.
		try
		{
			tipo_declaracion = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception exception)
		{
			AEAT_logger.getLogger().fatal(exception);
		}		

		//Nos cargamos el motor con la que estamos trabajando
		IMotor motor =  FuncionesRenta.irDeclaracion2(tipo_declaracion);
		
		
		//Miramos que autorización de datos existe.
		//cab_autorizacion_c es la autorización de la persona con la que estamos trabajando
		//y cab_autorizacion_d la del otro miembro.
		String s_aux = "";
		
		int cab_autorizacion_d=0;
		int cab_autorizacion_c=0;
		// Only Conyuge and Declarante read authorisations here. For any other type both stay 0, so
		// every M4 written below is "0".
		if (tipo_declaracion.equals(Declarantes.Conyuge)) {
			
			//Cogemos la autorización de CAD (declarante).
			s_aux = motor.obtenerPartidaString("CAC_D");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				// Integer.parseInt throws NumberFormatException on any non-numeric text. Only null
				// and "" fall back to 0.
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}
			
			//Cogemos la autorización de CAC (conyuge).
			s_aux = motor.obtenerPartidaString("CAC_C");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_c = Integer.parseInt(s_aux);
			}
			
		}		
		// In this branch the two fields are read the other way round: cab_autorizacion_c holds
		// CAC_D and cab_autorizacion_d holds CAC_C. Line 140 gates the current member on
		// cab_autorizacion_c, and line 220 gates the other member on cab_autorizacion_d.
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			
			//Cogemos la autorización de CAC (conyuge).
			s_aux = motor.obtenerPartidaString("CAC_C");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}			
			
			//Cogemos la autorización de CAD (declarante).
			s_aux = motor.obtenerPartidaString("CAC_D");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_c = Integer.parseInt(s_aux);
			}
			
		}


		//Declaramos variables.
		double dM4 = 0;
		String stmp = "";
		double ca01m4 = 0.0;
		String stm = "";
		double Ca02m4 = 0.0;
		String sm = "";
		int N1m4 = 1;
		double bi01m4 = 0.0;
		double bi02m4 = 0.0;
		
		//CALCULAMOS C01 - COMIENZO-
		stmp = motor.obtenerPartidaString("C01M4");
		if(stmp!= null && !stmp.equals("")){
				ca01m4 = Double.parseDouble(""+stmp);
		}else{
			ca01m4 = Double.parseDouble("0");	
		}
		//CALCULAMOS C01 - FIN-
		
		//CALCULAMOS C02 - COMIENZO-
		stm = motor.obtenerPartidaString("C02M4");
		if(stm!= null && !stm.equals("")){
			Ca02m4 = Double.parseDouble(""+stm);
		}else{
			Ca02m4 = Double.parseDouble("0");	
		}		
		//CALCULAMOS C02 - FIN-
		
		//CALCULAMOS N1 - COMIENZO-
		if(Ca02m4==0){
			N1m4 = 1;	
		}else{
			sm = motor.obtenerPartidaString("NUM1M4");
			if(sm!= null && !sm.equals("") && !sm.equals("0")){
					N1m4 = Integer.parseInt(""+sm);
			}else{
				N1m4 = Integer.parseInt("1");	
			}	
		}
		//CALCULAMOS N1 - FIN-
		
		//Obtenemos ahora los parametros de bi01m4 y bi02m4.
		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals("")) {
			bi01m4 = Double.parseDouble(""+motor.obtenerPartidaString("BIGRALH"));
		}
		else {
			bi01m4 = Double.parseDouble("0");
		}
		
		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals("")) {
			bi02m4 =  Double.parseDouble(""+motor.obtenerPartidaString("BIAHOH"));
		}
		else {
			bi02m4 = Double.parseDouble("0");
		}
		
		//Formula M.4 SI ((Bi + Bi) <= 25.620,00; 900,00 X (C.02 / N.1 + (0,5 X C.01)))
		//Si la base imponible general más la del ahorro es <= 25620,00.
		if ( (bi01m4+bi02m4) <= 25620.00 )
		{
			// Worked example: C.02 = 2, N.1 = 2, C.01 = 1 gives 900 × (1 + 0.5) = 1350.00. Above a
			// combined base of 25,620.00 dM4 stays 0.
			dM4 = (900 * ((Ca02m4 / N1m4) + (0.5 * (ca01m4))));
			
			//Redondeamos a 2 decimales
			dM4 = CalculosRenta.Redondea(dM4, 2);			
			
		}//Fin si.
		
		// The amount is computed regardless of authorisation. Only code 12 lets it be stored.
		if (cab_autorizacion_c==12) {		
			motor.establecerPartida("M4", ""+dM4 );//Cantidad.
		}else
		{
			motor.establecerPartida("M4", "0" );//Cantidad.
			
		}		
		
		//calculamos totales de la autonomica
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		
		//A partir de aquí el motor pasa a ser el del otro miembro, si lo hay.
		boolean hay_actualizacion = false;
		// From here on, motor points at the other member's engine. For a Declarante this happens
		// only when Irpf2009.bConyuge is set. For a Conyuge it always happens.
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			//Cogemos el motor del conyuge.
			if(Irpf2009.bConyuge){		
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				hay_actualizacion = true;
			}
		}
		else if(tipo_declaracion.equals(Declarantes.Conyuge)){
			//Cogemos el motor del declarante.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hay_actualizacion = true;
		}
		
		// These stay at 0 and 1 when there is no other member, so the joint formula then adds 0
		// for that side.
		double Ca02m4_otro = 0.0;
		int N1m4_otro = 1;
		if(hay_actualizacion)
		{
			//CALCULAMOS C02 - COMIENZO-
			stm = motor.obtenerPartidaString("C02M4");
			if(stm!= null && !stm.equals("")){
				Ca02m4_otro = Double.parseDouble(""+stm);
			}else{
				Ca02m4_otro = Double.parseDouble("0");	
			}		
			//CALCULAMOS C02 - FIN-
			
			//CALCULAMOS N1 - COMIENZO-
			if(Ca02m4_otro==0){
				N1m4_otro = 1;	
			}else{
				sm = motor.obtenerPartidaString("NUM1M4");
				if(sm!= null && !sm.equals("") && !sm.equals("0")){
						N1m4_otro = Integer.parseInt(""+sm);
				}else{
					N1m4_otro = Integer.parseInt("1");	
				}	
			}
			//CALCULAMOS N1 - FIN-

			//Obtenemos ahora los parametros de bi01m4 y bi02m4.
			if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals("")) {
				bi01m4 = Double.parseDouble(""+motor.obtenerPartidaString("BIGRALH"));
			}
			else {
				bi01m4 = Double.parseDouble("0");
			}
			
			if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals("")) {
				bi02m4 =  Double.parseDouble(""+motor.obtenerPartidaString("BIAHOH"));
			}
			else {
				bi02m4 = Double.parseDouble("0");
			}			
			
			//Formula M.4 SI ((Bi + Bi) <= 25.620,00; 900,00 X (C.02 / N.1 + (0,5 X C.01)))
			double dM4_otro = 0;
			if ( (bi01m4+bi02m4) <= 25620.00 )
			{
				// C.01 here is still ca01m4, the value read from the first member's engine. Only
				// C.02, N.1 and the bases are re-read from the other member.
				dM4_otro = (900 * ((Ca02m4_otro / N1m4_otro) + (0.5 * (ca01m4))));
				
				//Redondeamos a 2 decimales
				dM4_otro = CalculosRenta.Redondea(dM4_otro, 2);			
				
			}//Fin si.
			
			//Grabamos ahora la cantidad del otro miembro, si autoriza.
			if (cab_autorizacion_d==12) {		
				motor.establecerPartida("M4", ""+dM4_otro );//Cantidad.	
			}else
			{
				motor.establecerPartida("M4", "0" );//Cantidad.
				
			}		
			
			//calculamos totales de la autonomica
			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
			
			
		}//Fin si.			
		
		//Autorización para la declaración conjunta.
		int autorizacion2 = 0;
		// This is read from whichever engine motor holds now. That is the other member's engine
		// when one was switched to, otherwise the current one.
		s_aux = motor.obtenerPartidaString("CAOC");
		if (s_aux != null && !s_aux.equalsIgnoreCase(""))
		{
			autorizacion2 = Integer.parseInt(s_aux);
		}
		
		if (Irpf2009.bConjunta)
		{
			//Recogemos el motor de la declaración conjunta para este caso.
			IMotor motor_auxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			//Obtenemos ahora los parametros de bi01m4 y bi02m4.
			if (motor_auxiliar.obtenerPartidaString("BIGRALH") != null && !motor_auxiliar.obtenerPartidaString("BIGRALH").equals("")) {
				bi01m4 = Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BIGRALH"));
			}
			else {
				bi01m4 = Double.parseDouble("0");
			}
			
			if (motor_auxiliar.obtenerPartidaString("BIAHOH") != null && !motor_auxiliar.obtenerPartidaString("BIAHOH").equals("")) {
				bi02m4 =  Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BIAHOH"));
			}
			else {
				bi02m4 = Double.parseDouble("0");
			}			
			
			//Formula M.4 conjunta SI ((Bi + Bi) <= 36.200,00; 900,00 X (C.02 / N.1 + C.02 / N.1 + C.01))
			double dM4_conjunta = 0;
			// The joint threshold is 36,200 and uses the family unit's bases. Example: C.02/N.1 =
			// 1 and 0.5 for the two members, C.01 = 1, gives 900 × 2.5 = 2250.00.
			if ( (bi01m4+bi02m4) <= 36200 )
			{
				dM4_conjunta = 900 * ((Ca02m4 / N1m4) + (Ca02m4_otro / N1m4_otro) + ca01m4);
				
				//Redondeamos la cifra que resulta a 2 decimales
				dM4_conjunta = CalculosRenta.Redondea(dM4_conjunta, 2);
				
			}//Fin si.
			
			//Grabamos ahora la cantidad de la conjunta, si autoriza.
			if (autorizacion2==12)
			{		
				motor_auxiliar.establecerPartida("M4", ""+dM4_conjunta );//Cantidad.
			}else
			{
				motor_auxiliar.establecerPartida("M4", "0" );//Cantidad.
			}
		
			//calculamos totales de la autonomica
			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
			
		}//Fin si.
		
		
		//Ahora nos cargamos el motor con el que estábamos trabajando.	
		FuncionesRenta.irDeclaracion2(tipo_declaracion);
		
		// The N, O and P recalculations take 1 for the declarant, 2 for the spouse and 0 for the
		// joint return. The joint one runs only when the joint authorisation is 12.
		if(bo_calculos_individuales){
			//C.ONSOLIDACION DE LA DIFERENCIA MAXIMA-
			if(tipo_declaracion.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);		
			}
			if(tipo_declaracion.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);		
			}
			if(Irpf2009.bConjunta && autorizacion2==12){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);					
			}
			
			//Volvemos a cargar el motor.
			FuncionesRenta.irDeclaracion2(tipo_declaracion);			
		}
	
		return "true";
	}
	
	
	
	/**
	 * Computes deduction M5 (20% of IMP1M5, capped at 840) for the current member and for the
	 * joint return. It also records in NIFMAD the NIF the deduction applies to. Always returns
	 * "true".
	 */
	public static String Madrid_M5(boolean bo_calculos_individuales)
	{	
		//Obtenemos la declaración con la que estamos trabajando.
		Declarantes tipo_declaracion = null;
		try
		{
			tipo_declaracion = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception exception)
		{
			AEAT_logger.getLogger().fatal(exception);
		}		
		
		//Nos cargamos el motor con la que estamos trabajando
		IMotor motor =  FuncionesRenta.irDeclaracion2(tipo_declaracion);

		//Miramos que autorización de datos existe.
		String autorizacion = "";
		
		String s_aux = "";
		
		int cab_autorizacion_d=0;
		// autorizacion keeps the key name that was read. It stays "" for other declaration types,
		// which makes lines 492-496 write zeros.
		if (tipo_declaracion.equals(Declarantes.Conyuge)) {
			
			//Cogemos la autorización de CAC (conyuge).
			autorizacion = "CAC_C";
			s_aux = motor.obtenerPartidaString(autorizacion);
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}
			
		}		
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			
			//Cogemos la autorización de CAD (declarante).
			autorizacion = "CAC_D";
			s_aux = motor.obtenerPartidaString(autorizacion);
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}			
			
		}		

		//Declaramos variables.
		double dM5 = 0;
		String stmp = "";
		
		//Obtenemos la edad del declarante y del conyuge.
		String st_edad_declarante = null;
		String st_edad_conyuge = null;
		int i_edad_cogida = 0;

		// Both ages are read from the current engine. The joint block later uses these same two
		// values.
		int edad_declarante = 0;
		int edad_conyuge = 0;
		
		//Recuperamos la edad del declarante.
		st_edad_declarante = motor.obtenerPartidaString("EDADD");
		if (st_edad_declarante != null && !st_edad_declarante.equalsIgnoreCase("")) {
			edad_declarante = Integer.parseInt(st_edad_declarante);
		}
		
		//Recuperamos la edad del conyuge.
		st_edad_conyuge = motor.obtenerPartidaString("EDADC");
		if (st_edad_conyuge != null && !st_edad_conyuge.equalsIgnoreCase("")) {
			edad_conyuge = Integer.parseInt(st_edad_conyuge);
		}
		
		
		//La edad que utilizaremos será la de la persona con la que estamos trabajando.
		if(tipo_declaracion.equals(Declarantes.Declarante)){
			i_edad_cogida = edad_declarante;
		}
		else if(tipo_declaracion.equals(Declarantes.Conyuge)){
			i_edad_cogida = edad_conyuge;
		}		
		
		//CALCULAMOS C01 - COMIENZO-
		double ca01m5;
		stmp = motor.obtenerPartidaString("IMP1M5");
		if(stmp!= null && !stmp.equals("")){
			//Parseamos la el resultado obtenido.
				ca01m5 = Double.parseDouble(""+stmp);
		}else{
			//Si la cadena viene vacía, ponemos 0.
			ca01m5 = Double.parseDouble("0");	
		}
		//CALCULAMOS C01 - FIN-			
		
		//Obtenemos ahora los parametros de bi01m5 y bi02m5.
		double bi01m5 = 0.0;
		double bi02m5 = 0.0;
		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals("")) {
			bi01m5 = Double.parseDouble(""+motor.obtenerPartidaString("BIGRALH"));
		}
		else {
			bi01m5 = Double.parseDouble("0");
		}
		
		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals("")) {
			bi02m5 =  Double.parseDouble(""+motor.obtenerPartidaString("BIAHOH"));
		}
		else {
			bi02m5 = Double.parseDouble("0");
		}
		
		//La suma de la base general más la del ahorro debe ser <= 25620€.
		//EL contribuyente debe tener menos de 35 años.
		//El importe de la persona con la que estamos trabajando debe ser superior al 10% de la suma de la base general más la del ahorro.	
		if ( i_edad_cogida < 35 && ca01m5 > (0.1 * (bi01m5+bi02m5)) && (bi01m5+bi02m5) <= 25620 )			
		{
			//La cantidad será el 20% del importe, hasta un máximo de 840€.
			double maximo_cUOTA = 840;
			dM5 = 0.20 * ca01m5; 
			
			//Redondeamos la cuota a 2 decimales
			dM5 = CalculosRenta.Redondea(dM5, 2);
			
			// The cap is applied after rounding, so the stored value is at most 840.0.
			if(dM5>maximo_cUOTA){
				dM5 = maximo_cUOTA;
			}			
		}		
		
		//GUARDAMOS EL N.I.F DE LA PERSONA A LA QUE SE LE HA APLICADO LA DEDUCCION (Solo en caso de que se le aplique una deducción).
		String st_nif = motor.obtenerPartidaString("NIF1M5");
		// The NIF is stored only when the authorisation is 12 and the amount is non-zero.
		// Otherwise NIFMAD is cleared.
		if (autorizacion!=null && autorizacion.equalsIgnoreCase("CAC_C"))//Autorización del conyuge.
		{
			if (cab_autorizacion_d==12)
			{
				motor.establecerPartida("M5", ""+dM5 );//Cantidad.
			
				if(dM5!=0)
				{
					motor.establecerPartida("NIFMAD", st_nif);//NIF de la persona a la que se aplica la deducción.
				}
				else
				{
					motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
				}
			}
			else
			{
				motor.establecerPartida("M5", "0");//Cantidad.
				motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
			}
		}
		else
		{
			if (autorizacion!=null && autorizacion.equalsIgnoreCase("CAC_D"))//Autorización del declarante.
			{
				if (cab_autorizacion_d==12)
				{
					motor.establecerPartida("M5", ""+dM5 );//Cantidad.
					
					if(dM5!=0)
					{
						motor.establecerPartida("NIFMAD", st_nif);//NIF de la persona a la que se aplica la deducción.
					}
					else
					{
						motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
					}
				}
				else
				{
					motor.establecerPartida("M5", "0");//Cantidad.
					motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
				}	
			}
		}			
		//Colocamos el valor por defecto en el caso de que no se apliquen ni declarante ni conyuge la autorizacion
		if(autorizacion!=null && autorizacion.equalsIgnoreCase(""))
		{
			motor.establecerPartida("M5", "0");//Cantidad.
			motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
		}
		//calculamos totales de la autonomica
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		
		//A partir de aquí el motor pasa a ser el del otro miembro, si lo hay.
		boolean hay_actualizacion_conyuge = false;
				
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			//Cogemos el motor del conyuge.
			if(Irpf2009.bConyuge){		
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				hay_actualizacion_conyuge = true;
			}
		}
		else if(tipo_declaracion.equals(Declarantes.Conyuge)){
			//Cogemos el motor del declarante.
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				hay_actualizacion_conyuge = true;			
		}		
		
		//Importe y N.I.F. del declarante (nif1) y del conyuge (nif2).
		double ca01m5_nif1;
		double ca01m5_nif2 = 0;
		String  nif1;
		String  nif2 = "";
		
		//Comprobamos si se ha producido alguna actualización con relación al conyuge.
		if(hay_actualizacion_conyuge){
			//Recuperamos el importe del otro miembro.
			double ca01m5_otro;
			stmp = motor.obtenerPartidaString("IMP1M5");
			if(stmp!= null && !stmp.equals("")){
				ca01m5_otro = Double.parseDouble(""+stmp);
			}else{
				ca01m5_otro = Double.parseDouble("0");	
			}
			
			//Recuperamos el N.I.F del otro miembro.
			String st_nif_otro = motor.obtenerPartidaString("NIF1M5");
			
			if(tipo_declaracion.equals(Declarantes.Declarante)){
				ca01m5_nif1 = ca01m5;
				nif1 = st_nif;
				ca01m5_nif2 = ca01m5_otro;
				nif2 = st_nif_otro;
			}
			else{
				ca01m5_nif1 = ca01m5_otro;
				nif1 = st_nif_otro;
				ca01m5_nif2 = ca01m5;
				nif2 = st_nif;
			}
		}
		else
		{
			ca01m5_nif1 = ca01m5;
			nif1 = st_nif;
		}//Fin si.		
		
		//Autorización para la declaración conjunta.
		int autorizacion2 = 0;
		s_aux = motor.obtenerPartidaString("CAOC");
		if (s_aux != null && !s_aux.equalsIgnoreCase(""))
		{
			autorizacion2 = Integer.parseInt(s_aux);
		}
		
		double x_dM5_conjunta = 0;
		if (Irpf2009.bConjunta)
		{
			//Recogemos el motor de la declaración conjunta para este caso.
			IMotor motor_auxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			//Obtenemos ahora los parametros de bi01m5 y bi02m5.
			double bi01m5_conjunta = 0.0;
			double bi02m5_conjunta = 0.0;

			if (motor_auxiliar.obtenerPartidaString("BIGRALH") != null && !motor_auxiliar.obtenerPartidaString("BIGRALH").equals("")) {
				bi01m5_conjunta= Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BIGRALH"));
			}
			else {
				bi01m5_conjunta = Double.parseDouble("0");
			}
			
			if (motor_auxiliar.obtenerPartidaString("BIAHOH") != null && !motor_auxiliar.obtenerPartidaString("BIAHOH").equals("")) {
				bi02m5_conjunta =  Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BIAHOH"));
			}
			else {
				bi02m5_conjunta = Double.parseDouble("0");
			}									
			
			String x_nif_cabeza_conjunta = "";
			
			//Alguno de los dos debe tener menos de 35 años, la suma de importes debe superar el 10% de la base
			//y la base general más la del ahorro debe ser <= 36200€.
			if ((edad_declarante<35 || edad_conyuge<35) && (ca01m5_nif1+ca01m5_nif2) > (0.1 * (bi01m5_conjunta+bi02m5_conjunta)) && (bi01m5_conjunta+bi02m5_conjunta) <= 36200)
			{		
				//Solo cuentan los importes de quienes tengan menos de 35 años.
				double ca01m5_declarante_es35 = 0;
				double ca01m5_conyuge_es35 = 0;
				
				if(edad_declarante<35)
					ca01m5_declarante_es35 = ca01m5_nif1;

				if(edad_conyuge<35)
					ca01m5_conyuge_es35 = ca01m5_nif2;
				
				x_dM5_conjunta = 0.20 * (ca01m5_declarante_es35 + ca01m5_conyuge_es35);
				
				//Redondeamos la cifra final.
				x_dM5_conjunta = CalculosRenta.Redondea(x_dM5_conjunta, 2);
				
				// The joint result is also capped at 840 after rounding.
				if(x_dM5_conjunta>840)
				{
					x_dM5_conjunta = 840;
					
				}//Fin si.
				
				//El N.I.F. será el de quien aporta el mayor importe.
				if(x_dM5_conjunta>0)
				{
					// When both under-35 amounts are positive, the larger one picks the NIF, and
					// ties go to the declarant. If neither is positive, the result is 0 and the
					// NIF stays "".
					if(ca01m5_declarante_es35>0 && ca01m5_conyuge_es35>0)
					{
						if(ca01m5_nif1>=ca01m5_nif2){
							x_nif_cabeza_conjunta = nif1;
						}
						else{
							x_nif_cabeza_conjunta = nif2;
						}
					}
					else if(ca01m5_declarante_es35>0)
					{
						x_nif_cabeza_conjunta = nif1;
					}
					else
					{
						x_nif_cabeza_conjunta = nif2;
					}
				}//Fin si.
				
			}//Fin si.						
			
			//Grabamos ahora la cantidad de la conjunta, si autoriza.
			if (autorizacion2==12)
			{	
				motor_auxiliar.establecerPartida("M5", ""+x_dM5_conjunta);//Cantidad.
				motor_auxiliar.establecerPartida("NIFMAD", x_nif_cabeza_conjunta);//N.I.F. de la persona a la que se aplica la deducción.
			}	
			else
			{
				motor_auxiliar.establecerPartida("M5", "0");//Cantidad.
				motor_auxiliar.establecerPartida("NIFMAD", "");//N.I.F. de la persona a la que se aplica la deducción.
			}
		
			//calculamos totales de la autonomica
			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
				
		}//Fin si.				

		//Ahora nos cargamos el motor con el que estábamos trabajando.	
		FuncionesRenta.irDeclaracion2(tipo_declaracion);		
	
			// The N, O and P recalculations take 1 for the declarant, 2 for the spouse and 0 for
			// the joint return, then the current engine is loaded again.
			if(bo_calculos_individuales){
				//C.ONSOLIDACION DE LA DIFERENCIA MAXIMA-
				if(tipo_declaracion.equals(Declarantes.Declarante)){
					CalculosN.calculaN_SegundaParte(1);
					CalculosO.calculaO(1);
					CalculosP.calculaP(1);		
				}
				if(tipo_declaracion.equals(Declarantes.Conyuge)){
					CalculosN.calculaN_SegundaParte(2);
					CalculosO.calculaO(2);
					CalculosP.calculaP(2);		
				}
				if(Irpf2009.bConjunta && autorizacion2==12){
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);					
				}
				
				//Volvemos a cargar el motor.
				FuncionesRenta.irDeclaracion2(tipo_declaracion);
			}		
	
		return "true";
	}
	
	
	
	/**
	 * Computes deduction M6 as 15% of VAL31M6, limited to 10% of the liquid general plus savings
	 * base (BLGRAL, BLAHOJ) and floored at 0. It does this for the current member and for the
	 * joint return. Always returns "true".
	 */
	public static String Madrid_M6(boolean bo_calculos_individuales)
	{	
		//Obtenemos la declaración con la que estamos trabajando.
		Declarantes tipo_declaracion = null;
		try
		{
			tipo_declaracion = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception exception)
		{
			AEAT_logger.getLogger().fatal(exception);
		}		
		
		//Nos cargamos el motor con la que estamos trabajando
		IMotor motor =  FuncionesRenta.irDeclaracion2(tipo_declaracion);

		//Miramos que autorización de datos existe.
		String s_aux = "";
		
		int cab_autorizacion_d=0;
		if (tipo_declaracion.equals(Declarantes.Conyuge)) {
			
			//Cogemos la autorización de CAC (conyuge).
			s_aux = motor.obtenerPartidaString("CAC_C");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}
			
		}		
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			
			//Cogemos la autorización de CAD (declarante).
			s_aux = motor.obtenerPartidaString("CAC_D");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}			
			
		}		

		//Declaramos variables.
		double dM6 = 0;
		String stmp = "";
		

		//CALCULAMOS C01 - COMIENZO-
		double ca01m6 = 0.0;
		stmp = motor.obtenerPartidaString("VAL31M6");
		if(stmp!= null && !stmp.equals("")){
			//Parseamos la el resultado obtenido.
				ca01m6 = Double.parseDouble(""+stmp);
		}else{
			//Si la cadena viene vacía, ponemos 0.
			ca01m6 = Double.parseDouble("0");	
		}
		//CALCULAMOS C01 - FIN-			
		
		//Obtenemos ahora los parametros de bi01m6 y bi02m6.
		double bi01m6 = 0.0;
		double bi02m6 = 0.0;
		if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals("")) {
			bi01m6 = Double.parseDouble(""+motor.obtenerPartidaString("BLGRAL"));
		}
		else {
			bi01m6 = Double.parseDouble("0");
		}
		
		if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals("")) {
			bi02m6 =  Double.parseDouble(""+motor.obtenerPartidaString("BLAHOJ"));
		}
		else {
			bi02m6 = Double.parseDouble("0");
		}			
		
		//EL importe no podra superar el 10% de la base liquidable general más la del ahorro.
		double base_imponible = (bi01m6+bi02m6);
		double importe = ca01m6;
		// The limit is rounded before comparing. Example: base 30,000 gives a limit of 3,000.00.
		// An amount of 4,000 becomes 3,000, and 15% of that is 450.00.
		if(importe > CalculosRenta.Redondea(0.1 * base_imponible, 2))
		{
			importe = CalculosRenta.Redondea(0.1 * base_imponible, 2);
		}
		
		//El importe no podra ser inferior a 0.
		if(importe<0)
		{
			importe = 0;
		}
		
		//A dM6 le aplicamos la fórmula de la deducción (15%) y redondeamos a 2 decimales.
		dM6 = CalculosRenta.Redondea(0.15 * importe, 2);

		if (cab_autorizacion_d==12)
		{		
			motor.establecerPartida("M6", ""+dM6 );//Cantidad.
		}
		else
		{
			motor.establecerPartida("M6", "0" );//Cantidad.
			
		}					
		
		//calculamos totales de la autonomica
		CalculosTotalesMadrid();	
		CalculosTotalesAutonomicas();
		
		//A partir de aquí el motor pasa a ser el del otro miembro, si lo hay.
		boolean hay_actualizacion = false;
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			//Cogemos el motor del conyuge.
			if(Irpf2009.bConyuge){		
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				hay_actualizacion = true;
			}
		}
		else if(tipo_declaracion.equals(Declarantes.Conyuge)){
			//Cogemos el motor del declarante.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hay_actualizacion = true;
		}
		
		// val31 stays 0 when there is no other member, so the joint base is then only the current
		// member's amount.
		double val31 = 0.0;
		if(hay_actualizacion){

			//CALCULAMOS VAL31 - COMIENZO-
			stmp = motor.obtenerPartidaString("VAL31M6");
			if(stmp!= null && !stmp.equals("")){
					val31 = Double.parseDouble(""+stmp);
			}else{
				val31 = Double.parseDouble("0");	
			}				
			//CALCULAMOS VAL31 - FIN-	
		}
		
		//Autorización para la declaración conjunta.
		int autorizacion2 = 0;
		// As in M4, this reads CAOC from the engine currently loaded, which may be the other
		// member's.
		s_aux = motor.obtenerPartidaString("CAOC");
		if (s_aux != null && !s_aux.equalsIgnoreCase(""))
		{
			autorizacion2 = Integer.parseInt(s_aux);
		}
			
		if (Irpf2009.bConjunta)
		{
			//Recogemos el motor de la declaración conjunta para este caso.
			IMotor motor_auxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			//Obtenemos ahora los parametros de bi01m6 y bi02m6.
			double bi01m6_conjunta = 0.0;
			double bi02m6_conjunta = 0.0;
			
			if (motor_auxiliar.obtenerPartidaString("BLGRAL") != null && !motor_auxiliar.obtenerPartidaString("BLGRAL").equals("")) {
				bi01m6_conjunta = Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BLGRAL"));
			}
			else {
				bi01m6_conjunta = Double.parseDouble("0");
			}
			
			if (motor_auxiliar.obtenerPartidaString("BLAHOJ") != null && !motor_auxiliar.obtenerPartidaString("BLAHOJ").equals("")) {
				bi02m6_conjunta =  Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BLAHOJ"));
			}
			else {
				bi02m6_conjunta = Double.parseDouble("0");
			}						
			
			//La base conjunta es la suma de los importes de ambos.
			double base_conjunta = ca01m6 + val31;
			
			//EL importe no podra superar el 10% de la base liquidable general más la del ahorro.
			if(base_conjunta > CalculosRenta.Redondea(0.1 * (bi01m6_conjunta+bi02m6_conjunta), 2))
			{
				base_conjunta = CalculosRenta.Redondea(0.1 * (bi01m6_conjunta+bi02m6_conjunta), 2);
			}
			
			//El importe no podra ser inferior a 0.
			if(base_conjunta<0)
			{
				base_conjunta = 0;
			}

			//por último le aplicamos la formula del 15% y redondeamos.
			double dM6_conjunta = CalculosRenta.Redondea(0.15 * base_conjunta, 2);
			
			//Por último metemos la cantidad, si autoriza para esto.
			if (autorizacion2==12)
			{		
				motor_auxiliar.establecerPartida("M6", ""+dM6_conjunta );//Cantidad.
			}
			else
			{
				motor_auxiliar.establecerPartida("M6", "0" );//Cantidad.
				
			}				
			
			//calculamos totales de la autonomica
			CalculosTotalesMadrid();	
			CalculosTotalesAutonomicas();
			
		}//Fin si.
		
		//Ahora nos cargamos el motor con el que estábamos trabajando.	
		FuncionesRenta.irDeclaracion2(tipo_declaracion);		
		
		// The N, O and P recalculations take 1 for the declarant, 2 for the spouse and 0 for the
		// joint return. The joint one runs only with a joint authorisation of 12.
		if(bo_calculos_individuales){
			//C.ONSOLIDACION DE LA DIFERENCIA MAXIMA-
			if(tipo_declaracion.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);	
			}
			
			if(tipo_declaracion.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);	
			}
					
			if(Irpf2009.bConjunta && autorizacion2==12){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);	
			}
			
			//Volvemos a cargar el motor.
			FuncionesRenta.irDeclaracion2(tipo_declaracion);
		}		
	
		return "true";
	}	

}
