/*
 * Computes group [I] of the preliminary income-tax calculations. It covers contribution reductions
 * for welfare schemes, the spouse contribution reduction, disability-scheme reductions,
 * protected-assets reductions, compensatory pensions, athletes' contributions and the joint-filing
 * field T470. Each method reads fields from the rule engine for one declaration (declarant,
 * spouse, children or family unit), caps them against fixed limits and writes the results back.
 * The engine has one active declaration, switched by irDeclaracion2, so methods save it with
 * cualDeclaracion and restore it after visiting others. Under joint filing, results are also
 * copied or totalled into the family unit from values other members stored earlier, which is why
 * calculos_I fixes the call order.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Holds no state of its own: every method is static, works only through the engine and the
 * Irpf2009 flags, and returns the string "true", except calculaI_AporPrevSocial_RegMin, which
 * returns "false" for an empty record.
 */
public class CalculosI {

	/**
	 * Esta función se encarga del cálculo del campo T470 de la unidad familiar, que es aplicable
	 * si se produce la Tributación conjunta. Si existe cónyuge el campo T470 será 3400. En otro caso
	 * será 0 cuando Hijo1, Hijo2 o algún descendiente no fallecido sea menor de 18 años con OTRS
	 * igual a 3, o tenga OTRS igual a 4; si no, será 2150.
	 * Siempre retorna "true".
	 * @return String
	 */
	public static String calculaI_TributacionConjunta(){
		long posicionHijo = 0;
		String edadHijo= "";
		String otrosHijos= "";
		int edad=0;
		int otros=0;
		// The value -1 in resultado means no rule has fixed T470 yet; each later check runs only
		// while it is still -1, and the fallback 2150 is applied at the end.
		double resultado = -1;
		Declarantes EnQueDeclaracion = null;
		IMotor motorReglas = Aplicacion.motorReglas;
		// Without joint filing nothing is read or written and the method just returns "true".
		if (Irpf2009.bConjunta)
		{
			try{
				// The active declaration is saved so it can be made active again once T470 has
				// been written in the family unit; a failure here is only logged, leaving
				// EnQueDeclaracion null.
				EnQueDeclaracion = FuncionesRenta.cualDeclaracion();
			}catch(Exception e){
				AEAT_logger.getLogger().fatal(e);
			}
			// All child fields read below and the T470 result belong to the family-unit
			// declaration, so the engine is switched there before any read.
			motorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			edadHijo="";
			otrosHijos="";
			// With a spouse the result is 3400 whatever the children's data, and none of the child
			// checks run.
			if (Irpf2009.bConyuge ) {
				resultado=3400;
			}
			else
			{
				if (Irpf2009.bHijo1){
					// Comprobar si el hijo1 cumple condiciones para resultado=0
					edad=0;
					otros=0;
					// An empty or null age or OTRS counts as 0, so a child with OTRS 3 and no age
					// on record passes the under-18 test; a non-numeric value makes
					// Integer.parseInt throw NumberFormatException out of the method.
					edadHijo = motorReglas.obtenerPartidaString("EDADH1");
					if (edadHijo != null && !edadHijo.equalsIgnoreCase(""))
						edad= Integer.parseInt(edadHijo);
					otrosHijos = motorReglas.obtenerPartidaString("OTRS_H1");
					if (otrosHijos != null && !otrosHijos.equalsIgnoreCase(""))
						otros= Integer.parseInt(otrosHijos);
					// Example: EDADH1 12 with OTRS_H1 3 gives 0; age 20 with OTRS 3 does not
					// qualify; OTRS 4 gives 0 at any age.
					if ((edad<18 && otros==3) || otros==4)
						resultado=0;
				}
				// Hijo2 is checked only when Hijo1 did not already fix the result, using the same
				// rule on the H2 fields.
				if (resultado == -1 && Irpf2009.bHijo2){
					// Comprobar si el hijo2 cumple condiciones para resultado=0
					edad=0;
					otros=0;
					edadHijo = motorReglas.obtenerPartidaString("EDADH2");
					if (edadHijo != null && !edadHijo.equalsIgnoreCase(""))
						edad= Integer.parseInt(edadHijo);
					otrosHijos = motorReglas.obtenerPartidaString("OTRS_H2");
					if (otrosHijos != null && !otrosHijos.equalsIgnoreCase(""))
						otros= Integer.parseInt(otrosHijos);
					if ((edad<18 && otros==3) || otros==4)
						resultado=0;
				}
				// The descendant table is walked only when neither named child decided the result.
				if (resultado == -1 ) {
					// recorrer los hijos y comprobar si alguno está en las condiciones para resultado=0
					int FallecID = 0;
					String Fallecido = "";
					long posicion_anterior= 0;
					// The active record key is saved before the cursor moves and restored after
					// the walk, so a caller positioned on a descendant record is left where it
					// was, even after the break below.
					posicionHijo = motorReglas.obtenerClaveActiva("DESCENDIENTES/HIJO");
					long posicion_actual= motorReglas.moveFirst("DESCENDIENTES/HIJO");
					long ultima_posicion = motorReglas.recordCount("DESCENDIENTES/HIJO");
					// Positions are taken to run from moveFirst up to recordCount: at the last
					// record the cursor is not advanced, so posicion_actual equals
					// posicion_anterior and the loop stops; if moveFirst returns 0 the body never
					// runs, since posicion_anterior starts at 0.
					while (posicion_anterior != posicion_actual){
						edad= 0;
						edadHijo = "";
						Fallecido = "";
						otrosHijos = "";
						FallecID = 0;
						otros= 0;
						// Every per-record value is reset just above, so a field missing in this
						// record cannot inherit the previous record's value.
						edadHijo = motorReglas.obtenerPartidaString("EDADH");
						if (edadHijo != null && !edadHijo.equalsIgnoreCase(""))
							edad= Integer.parseInt(edadHijo);
						// Any non-empty FALLDLG marks the descendant as deceased, which excludes
						// them from both conditions below.
						Fallecido = motorReglas.obtenerPartidaString("FALLDLG");
						if (Fallecido != null && !Fallecido.equalsIgnoreCase(""))
							FallecID = 1;
						otrosHijos = motorReglas.obtenerPartidaString("OTRS");
						if (otrosHijos != null && !otrosHijos.equalsIgnoreCase(""))
							otros= Integer.parseInt(otrosHijos);
						// The first living descendant that is under 18 with OTRS 3, or has OTRS 4,
						// ends the walk with result 0.
						if ((FallecID==0 && edad<18 && otros==3) || (FallecID==0 && otros==4))
						{
							resultado=0;
							break;
						}
						posicion_anterior = posicion_actual;
						if (posicion_actual != ultima_posicion)
							posicion_actual = motorReglas.moveNext("DESCENDIENTES/HIJO");
					}//fin del while
					motorReglas.move("DESCENDIENTES/HIJO", posicionHijo);
				}
			}
			// Only cases no rule matched get 2150, for example no spouse and no qualifying child
			// or descendant.
			if (resultado==-1)resultado= 2150;
			// T470 is written through the double overload while the family unit is active; the
			// saved declaration is then made active again.
			motorReglas.establecerPartida("T470", resultado);
			motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
		}
		return "true";
	}

	/**
	 * <p>Se encarga el cálculo del grupo [I] de los Cálculos Previos. En esta función se van a
	 * calcular aportaciones y reducciones por aportaciones para el R.G. </p>
	 * @return String
	 */
	public static String calculaI_AporPrevSocial_RG(){
		// Working copies of the six contribution amounts; the spouse branch reads the fields
		// ending in 1 into these same variables, so the limit logic below is shared by both
		// members.
		double V01PP1RGEA0 = 0;
		double V01001ORGEA0 = 0;
		double V01PP1DRGEA0= 0;
		double V01PP2ORGEA0 = 0;
		double V01PP2DRGEA0 = 0;
		double V01PP3RGEA0 = 0;
		int EDAD = 0;
		Declarantes EnQueDeclaracion = null;
		IMotor motorReglas = Aplicacion.motorReglas;
		try{
			// The active declaration decides which member's fields are read and which result
			// fields are written.
			EnQueDeclaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		double LIMITE_ALI=0.0;
		double LIMITE_MIN=0.0;
		double RENDIM=0.0;
		double T131=0, E4AL= 0, E5AK= 0, F1EH= 0;
		// Only the declarant and spouse are handled; for any other active declaration every amount
		// stays 0, the limits below work on zeros and no field is written.
		if (EnQueDeclaracion.equals(Declarantes.Declarante))
		{
			motorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			// Each field is fetched once for the null check, once for the empty check and once for
			// parsing; empty or null reads as 0, and a non-numeric value throws
			// NumberFormatException.
			if ( motorReglas.obtenerPartidaString("V01PP1RGEA0")!= null && !motorReglas.obtenerPartidaString("V01PP1RGEA0").equals("")) {
				V01PP1RGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP1RGEA0").toString());
			}
			else
				V01PP1RGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01001ORGEA0")!= null && !motorReglas.obtenerPartidaString("V01001ORGEA0").equals("")) {
				V01001ORGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01001ORGEA0").toString());
			}
			else
				V01001ORGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01PP1DRGEA0")!= null && !motorReglas.obtenerPartidaString("V01PP1DRGEA0").equals("")) {
				V01PP1DRGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP1DRGEA0").toString());
			}
			else
				V01PP1DRGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01PP2ORGEA0")!= null && !motorReglas.obtenerPartidaString("V01PP2ORGEA0").equals("")) {
				V01PP2ORGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP2ORGEA0").toString());
			}
			else
				V01PP2ORGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01PP2DRGEA0")!= null && !motorReglas.obtenerPartidaString("V01PP2DRGEA0").equals("")) {
				V01PP2DRGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP2DRGEA0").toString());
			}
			else
				V01PP2DRGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01PP3RGEA0")!= null && !motorReglas.obtenerPartidaString("V01PP3RGEA0").equals("")) {
				V01PP3RGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP3RGEA0").toString());
			}
			else
				V01PP3RGEA0 =  Double.parseDouble("0");
			// The member's age only chooses between the two sets of limits below.
			if ( motorReglas.obtenerPartidaString("EDADD")!= null && !motorReglas.obtenerPartidaString("EDADD").equals("")) {
				EDAD =  Integer.parseInt(motorReglas.obtenerPartidaString("EDADD").toString());
			}
			else
				EDAD =  Integer.parseInt("0");
			// T015 plus the four sums computed next form the income base that LIMITE_MIN is a
			// share of.
			if ( motorReglas.obtenerPartidaString("T015")!= null && !motorReglas.obtenerPartidaString("T015").equals("")) {
				RENDIM =  Double.parseDouble(motorReglas.obtenerPartidaString("T015").toString());
			}
			else
				RENDIM =  Double.parseDouble("0");
			// se calculan las sumas para RENDIM
			T131=FuncionesRenta.sumaPartidas(new Object[] {"T131","E1REGESTDIR/DATO"});
			E4AL=FuncionesRenta.sumaPartidas(new Object[] {"E4AL","E2REGESTOBJ/DATO"});
			E5AK=FuncionesRenta.sumaPartidas(new Object[] {"E5AK","E3REGESTAGR/DATO"});
			F1EH=FuncionesRenta.sumaPartidas(new Object[] {"F1EH","FREATRENTAS/DATO"});

		}
		else if (EnQueDeclaracion.equals(Declarantes.Conyuge))
		{
			// Same reads as the declarant branch, from the spouse's declaration and with EDADC as
			// the age.
			motorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			if ( motorReglas.obtenerPartidaString("V01PP1RGEA1")!= null && !motorReglas.obtenerPartidaString("V01PP1RGEA1").equals("")) {
				V01PP1RGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP1RGEA1").toString());
			}
			else
				V01PP1RGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01001ORGEA1")!= null && !motorReglas.obtenerPartidaString("V01001ORGEA1").equals("")) {
				V01001ORGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01001ORGEA1").toString());
			}
			else
				V01001ORGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01PP1DRGEA1")!= null && !motorReglas.obtenerPartidaString("V01PP1DRGEA1").equals("")) {
				V01PP1DRGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP1DRGEA1").toString());
			}
			else
				V01PP1DRGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01PP2ORGEA1")!= null && !motorReglas.obtenerPartidaString("V01PP2ORGEA1").equals("")) {
				V01PP2ORGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP2ORGEA1").toString());
			}
			else
				V01PP2ORGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01PP2DRGEA1")!= null && !motorReglas.obtenerPartidaString("V01PP2DRGEA1").equals("")) {
				V01PP2DRGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP2DRGEA1").toString());
			}
			else
				V01PP2DRGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("V01PP3RGEA1")!= null && !motorReglas.obtenerPartidaString("V01PP3RGEA1").equals("")) {
				V01PP3RGEA0 =  Double.parseDouble(motorReglas.obtenerPartidaString("V01PP3RGEA1").toString());
			}
			else
				V01PP3RGEA0 =  Double.parseDouble("0");
			if ( motorReglas.obtenerPartidaString("EDADC")!= null && !motorReglas.obtenerPartidaString("EDADC").equals("")) {
				EDAD =  Integer.parseInt(motorReglas.obtenerPartidaString("EDADC").toString());
			}
			else
				EDAD =  Integer.parseInt("0");
			if ( motorReglas.obtenerPartidaString("T015")!= null && !motorReglas.obtenerPartidaString("T015").equals("")) {
				RENDIM =  Double.parseDouble(motorReglas.obtenerPartidaString("T015").toString());
			}
			else
				RENDIM =  Double.parseDouble("0");
			// se calculan las sumas para RENDIM
			T131=FuncionesRenta.sumaPartidas(new Object[] {"T131","E1REGESTDIR/DATO"});
			E4AL=FuncionesRenta.sumaPartidas(new Object[] {"E4AL","E2REGESTOBJ/DATO"});
			E5AK=FuncionesRenta.sumaPartidas(new Object[] {"E5AK","E3REGESTAGR/DATO"});
			F1EH=FuncionesRenta.sumaPartidas(new Object[] {"F1EH","FREATRENTAS/DATO"});
		}
		//calcular la suma de aportaciones
		double RGEA=V01PP1RGEA0+V01PP1DRGEA0+V01001ORGEA0;
		double RGEALI1=V01PP1RGEA0;
		double RGEALID=V01PP1DRGEA0;
		double RGEALIO=V01001ORGEA0;
		double RGAP=0;
		double RSUMAD=0;
		// calcular el límite para las aportaciones
		if (EDAD>49)
		{
			LIMITE_ALI=12500;
			//calcular el límite de aportaciones por rendimientos
			LIMITE_MIN = CalculosRenta.Redondea((0.50*(RENDIM+T131+E4AL+E5AK+F1EH)), 2);
			if (LIMITE_MIN < 0) LIMITE_MIN=0; //se asegura que no sea negativo
		}
		else
		{
			LIMITE_ALI=10000;
			//calcular el límite de aportaciones por rendimientos
			LIMITE_MIN = CalculosRenta.Redondea((0.30*(RENDIM+T131+E4AL+E5AK+F1EH)), 2);
			if (LIMITE_MIN < 0) LIMITE_MIN=0; //se asegura que no sea negativo
		}
		// tope1 and tope2 cap the second group: V01PP2DRGEA0 at 10000, and V01PP2ORGEA0 plus
		// V01PP3RGEA0 at what LIMITE_ALI leaves after tope1. RGAP is their sum, before any income
		// limit.
		double tope1=V01PP2DRGEA0;
		if (tope1> 10000)tope1=10000;
		double tope2=V01PP2ORGEA0+V01PP3RGEA0;
		if(tope2>(LIMITE_ALI-tope1))tope2=LIMITE_ALI-tope1;
		RGAP=tope2+tope1;
		// The first group is capped in order: RGEALI1 against LIMITE_ALI, RGEALIO against the room
		// RGEALI1 leaves and against LIMITE_MIN, RGEALID against 10000 and the LIMITE_MIN room
		// RGEALIO leaves, then all three against LIMITE_ALI. Reordering changes which amount
		// absorbs the cap.
		if(RGEALI1>LIMITE_ALI)RGEALI1=LIMITE_ALI;
		if(RGEALIO>LIMITE_ALI-RGEALI1)RGEALIO=LIMITE_ALI-RGEALI1;
		if(RGEALIO>LIMITE_MIN)RGEALIO=LIMITE_MIN;
		if (RGEALIO<0)RGEALIO=0;
		if (RGEALID> 10000)RGEALID=10000;
		if(RGEALID>LIMITE_MIN-RGEALIO)RGEALID=LIMITE_MIN-RGEALIO;
		if (RGEALID<0)RGEALID=0;
		// Example with LIMITE_ALI 12500 and LIMITE_MIN 10000: inputs 8000, 6000 and 3000 give
		// RGEALI1 8000, RGEALIO 4500 (12500 minus 8000) and RGEALID 3000 after the first checks,
		// then RGEALID 0 here because 8000+4500+3000 exceeds 12500.
		if (RGEALID+RGEALIO+RGEALI1>LIMITE_ALI)RGEALID=LIMITE_ALI-RGEALIO-RGEALI1;
		if (RGEALID<0)RGEALID=0;
		// margen restante por dependencia y por rendimientos
		double tope3=10000-RGEALID;
		if (tope3<0)tope3=0;
		double tope4=LIMITE_MIN-RGEALIO-RGEALID;
		if (tope4<0)tope4=0;
		double tope5;
		if(tope4<tope3)
			tope5=tope4;
		else
			tope5=tope3;
		// tope6 is the part of tope1 that fits both within tope5 and within what LIMITE_ALI leaves
		// after the first group.
		double tope6=tope1;
		if(tope6>tope5)tope6=tope5;
		if(tope6+RGEALI1+RGEALID+RGEALIO>LIMITE_ALI)tope6=LIMITE_ALI-RGEALI1-RGEALID-RGEALIO;
		// tope7 and tope8 are the LIMITE_ALI room and the income room left after tope6; tope10 is
		// the part of tope2 within the smaller of them.
		double tope7=LIMITE_ALI-RGEALI1-RGEALID-RGEALIO-tope6;
		if (tope7<0)tope7=0;
		double tope8=tope4-tope6;
		if (tope8<0)tope8=0;
		double tope9;
		if(tope8<tope7)
			tope9=tope8;
		else
			tope9=tope7;
		double tope10=tope2;
		if(tope10>tope9)tope10=tope9;

		// Because tope6 and tope10 only fill room left under LIMITE_ALI, RSUMAD never exceeds it.
		// Continuing the example, the first group already reaches 12500, so tope6 and tope10 are 0
		// and RSUMAD is 12500.
		RSUMAD=tope6+tope10+RGEALI1+RGEALID+RGEALIO;
		IMotor motorConjunta;
		if (EnQueDeclaracion.equals(Declarantes.Declarante)){
			// Results are stored as strings, while T500 below goes through the double overload.
			motorReglas.establecerPartida("RGEA0", ""+RGEA);
			motorReglas.establecerPartida("RGAP0", ""+RGAP);
			motorReglas.establecerPartida("RSUMAD0", ""+RSUMAD);
			// Cuando alguna de las aportaciones es distinta de cero, deberá especificarse a favor de quien se realizan
			if (RGEA+RGAP+RSUMAD>0)
				motorReglas.establecerPartida("TIT0", "DECLARANTE");
			else
				motorReglas.establecerPartida("TIT0", "");
			motorReglas.establecerPartida("RGEALI1", ""+RGEALI1);
			motorReglas.establecerPartida("RGEALID", ""+RGEALID);
			motorReglas.establecerPartida("RGEALIO", ""+RGEALIO);
			double T500=RSUMAD;
			motorReglas.establecerPartida("T500", T500);
			// Under joint filing the family unit receives this member's fields, and T500 is this
			// member's RSUMAD plus the T500 the spouse's declaration last stored, so the total is
			// only current once the spouse's calculation has also run.
			if (Irpf2009.bConjunta)
			{
				if (Irpf2009.bConyuge){
					motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if ( motorConjunta.obtenerPartidaString("T500") != null && !motorConjunta.obtenerPartidaString("T500").equals("")) {
						T500 += Double.parseDouble(motorConjunta.obtenerPartidaString("T500").toString());
					}
				}
				motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				motorConjunta.establecerPartida("RGEA0", ""+RGEA);
				motorConjunta.establecerPartida("RGAP0", ""+RGAP);
				motorConjunta.establecerPartida("RSUMAD0", ""+RSUMAD);
				// Cuando alguna de las aportaciones es distinta de cero, deberá especificarse a favor de quien se realizan
				if (RGEA+RGAP+RSUMAD>0)
					motorConjunta.establecerPartida("TIT0", "DECLARANTE");
				else
					motorConjunta.establecerPartida("TIT0", "");
				motorConjunta.establecerPartida("T500", ""+T500);
				// The engine is made to point at the starting declaration again after visiting the
				// spouse and the family unit.
				motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
			}
		}
		else if (EnQueDeclaracion.equals(Declarantes.Conyuge)){
			// Same results as the declarant branch, under the fields ending in 1 and with the
			// title CONYUGE.
			motorReglas.establecerPartida("RGEA1", ""+RGEA);
			motorReglas.establecerPartida("RGAP1", ""+RGAP);
			motorReglas.establecerPartida("RSUMAD1", ""+RSUMAD);
			// Cuando alguna de las aportaciones es distinta de cero, deberá especificarse a favor de quien se realizan
			if (RGEA+RGAP+RSUMAD>0)
				motorReglas.establecerPartida("TIT1", "CONYUGE");
			else
				motorReglas.establecerPartida("TIT1", "");
			motorReglas.establecerPartida("RGEALI1", ""+RGEALI1);
			motorReglas.establecerPartida("RGEALID", ""+RGEALID);
			motorReglas.establecerPartida("RGEALIO", ""+RGEALIO);
			double T500=RSUMAD;
			motorReglas.establecerPartida("T500", T500);
			if (Irpf2009.bConjunta)
			{
				// Unlike the declarant branch, the other member's stored T500 is read here without
				// a bConyuge check.
				motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if ( motorConjunta.obtenerPartidaString("T500") != null && !motorConjunta.obtenerPartidaString("T500").equals("")) {
					T500 += Double.parseDouble(motorConjunta.obtenerPartidaString("T500").toString());
				}
				motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				motorConjunta.establecerPartida("RGEA1", ""+RGEA);
				motorConjunta.establecerPartida("RGAP1", ""+RGAP);
				motorConjunta.establecerPartida("RSUMAD1", ""+RSUMAD);
				// Cuando alguna de las aportaciones es distinta de cero, deberá especificarse a favor de quien se realizan
				if (RGEA+RGAP+RSUMAD>0)
					motorConjunta.establecerPartida("TIT1", "CONYUGE");
				else
					motorConjunta.establecerPartida("TIT1", "");
				motorConjunta.establecerPartida("T500", ""+T500);
				motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
			}
		}
		return "true";
	}


	/**
	 * <p>Se encarga del cálculo del grupo [I] de los Calculos Previos. En esta función
	 * se va a calcular el valor de la partida T505, es decir la reducción por aportaciones
	 * a favor del cónyuge cuando este obtuvo rendimientos inferiores a 8.000 euros anuales.</p>
	 * @return String
	 */
	public static String calculaI_AporPrevSocial_CY (){
		Declarantes EnQueDeclaracion = null;
		IMotor motorReglas = Aplicacion.motorReglas;
		try{
			EnQueDeclaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		// ModificaCY gates all work: it is true when the spouse's declaration is active, or when
		// the declarant's CASADO, SEPARADO or VIUDO field reads "true" in any case, checked in
		// that order; otherwise the method returns "true" without writing.
		boolean ModificaCY = false;
		if (EnQueDeclaracion.equals(Declarantes.Declarante)){
			String ESTADOCIVIL=motorReglas.obtenerPartidaString("CASADO");
				if (ESTADOCIVIL.equalsIgnoreCase("true")){
				ModificaCY=true;
			}
			else{
				ESTADOCIVIL=motorReglas.obtenerPartidaString("SEPARADO");
				if (ESTADOCIVIL.equalsIgnoreCase("true")){
					ModificaCY=true;
					}
				else{
					ESTADOCIVIL=motorReglas.obtenerPartidaString("VIUDO");
					if (ESTADOCIVIL.equalsIgnoreCase("true"))
						ModificaCY=true;
				}
			}
		}
		else if (EnQueDeclaracion.equals(Declarantes.Conyuge)){
			ModificaCY=true;
		}

		if (ModificaCY){
		//Calcular los rendimientos netos del conyuge.
		double T015_1=0;
		double T131=0, E4AL= 0, E5AK= 0, F1EH= 0;
		double raocConyuge=0,T505=0,T505_previo=0,raocConyugeTot=0, raocpConyuge=0;
		double RAOC=0, RAOCP=0;
		double T015=0, LIMITE_MIN=0;
		// Without a spouse the spouse's income base stays 0, so the under-8000 test below always
		// passes and the declarant's reduction depends only on RAOC and RAOCP.
		if (Irpf2009.bConyuge)
		{
			//hay que obtener el rendimiento neto del cónyuge.
			IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			if ( motorConyuge.obtenerPartidaString("T015")!= null && !motorConyuge.obtenerPartidaString("T015").equals("")) {
				T015_1 =  Double.parseDouble(motorConyuge.obtenerPartidaString("T015").toString());
			}
			else
				T015_1 =  Double.parseDouble("0");
			//calcular los rendimientos neto reducidos del conyuge
			T131=FuncionesRenta.sumaPartidas(new Object[] {"T131","E1REGESTDIR/DATO"});
			E4AL=FuncionesRenta.sumaPartidas(new Object[] {"E4AL","E2REGESTOBJ/DATO"});
			E5AK=FuncionesRenta.sumaPartidas(new Object[] {"E5AK","E3REGESTAGR/DATO"});
			F1EH=FuncionesRenta.sumaPartidas(new Object[] {"F1EH","FREATRENTAS/DATO"});
		}

		//Reducción del declarante: depende de los rendimientos del cónyuge.
		IMotor Declarante=  FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		// rtmp is the spouse's income base; below 8000 the declarant's reduction is RAOC plus
		// RAOCP capped at 2000, otherwise 0. Example: RAOC 1500 and RAOCP 800 give 2300, capped to
		// 2000.
		double rtmp =T015_1+ T131+E4AL+E5AK+F1EH;
		if (rtmp<8000) {
			//Para saber si se tiene derecho a la reduccion, se parte del total de reducciones aportadas
			LIMITE_MIN=2000;
			if ( Declarante.obtenerPartidaString("RAOC")!= null && !Declarante.obtenerPartidaString("RAOC").equals("")) {
				RAOC =  Double.parseDouble(Declarante.obtenerPartidaString("RAOC").toString());
			}
			else
				RAOC =  Double.parseDouble("0");
			if ( Declarante.obtenerPartidaString("RAOCP")!= null && !Declarante.obtenerPartidaString("RAOCP").equals("")) {
				RAOCP =  Double.parseDouble(Declarante.obtenerPartidaString("RAOCP").toString());
			}
			else
				RAOCP =  Double.parseDouble("0");

			T505=RAOC+RAOCP;
			if (T505>LIMITE_MIN)T505=LIMITE_MIN;
		}
		else
			T505=0;
		// TITCY is only set when T505 is positive and is never cleared here; T505 itself is always
		// written, as a string.
		if (T505>0)
			Declarante.establecerPartida("TITCY", "DECLARANTE");
		Declarante.establecerPartida("T505", ""+T505);
		// With a spouse the same rule runs the other way: the declarant's income base decides
		// whether the spouse's RAOC and RAOCP count.
		if (Irpf2009.bConyuge){
				//Reducción del cónyuge: depende de los rendimientos del declarante.
				Declarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if ( Declarante.obtenerPartidaString("T015")!= null && !Declarante.obtenerPartidaString("T015").equals("")) {
					T015 =  Double.parseDouble(Declarante.obtenerPartidaString("T015").toString());
				}
				else
					T015 =  Double.parseDouble("0");
				// The four sums are taken right after switching to the declarant's declaration, so
				// they belong to the declarant.
				T131=FuncionesRenta.sumaPartidas(new Object[] {"T131","E1REGESTDIR/DATO"});
				E4AL=FuncionesRenta.sumaPartidas(new Object[] {"E4AL","E2REGESTOBJ/DATO"});
				E5AK=FuncionesRenta.sumaPartidas(new Object[] {"E5AK","E3REGESTAGR/DATO"});
				F1EH=FuncionesRenta.sumaPartidas(new Object[] {"F1EH","FREATRENTAS/DATO"});

				IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				rtmp=T015+ T131+E4AL+E5AK+F1EH;
				if (rtmp<8000)
				{
					if ( motorConyuge.obtenerPartidaString("RAOC")!= null && !motorConyuge.obtenerPartidaString("RAOC").equals("")) {
						raocConyuge =  Double.parseDouble(motorConyuge.obtenerPartidaString("RAOC").toString());
					}
					else
						raocConyuge =  Double.parseDouble("0");
					if ( motorConyuge.obtenerPartidaString("RAOCP")!= null && !motorConyuge.obtenerPartidaString("RAOCP").equals("")) {
						raocpConyuge =  Double.parseDouble(motorConyuge.obtenerPartidaString("RAOCP").toString());
					}
					else
						raocpConyuge =  Double.parseDouble("0");
					raocConyugeTot=raocConyuge+raocpConyuge;
					if (raocConyugeTot>2000)
						raocConyugeTot=2000;
					if (T505_previo>0)
						motorConyuge.establecerPartida("TITCY", "CONYUGE");
					motorConyuge.establecerPartida("T505", ""+T505_previo);
				}
				else
					raocConyugeTot=0;
				// Whatever the branch above wrote, the spouse's T505 ends as raocConyugeTot, which
				// is 0 when the declarant's income base is 8000 or more.
				if (raocConyugeTot>0)
					motorConyuge.establecerPartida("TITCY", "CONYUGE");
				motorConyuge.establecerPartida("T505", ""+raocConyugeTot);
			}
		// The family unit's T505 adds the two members' reductions and caps the total at 2000
		// again. Example: 2000 plus 1200 stores 2000.
		if (Irpf2009.bConjunta)
		{
			IMotor motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			double T505_CCYY = raocConyugeTot+T505;
			if(T505_CCYY> 2000)T505_CCYY=2000;
			motorConjunta.establecerPartida("T505", ""+T505_CCYY);
		}
		// The saved declaration is made active again; this only happens when ModificaCY was true,
		// the only case in which another declaration was visited.
		FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
		}
		return "true";
	}


	/**
	 * <b>[I]</b><br>
	 * Calcula las reducciones por aportaciones a sistemas de previsión social de personas con
	 * discapacidad (REDPMIN, REDPFAM y T530) a partir del registro actual de IRDISCAPACIDAD/DATO.
	 * Retorna "false" si el registro actual está vacío y aún no tiene índice.
	 *
	 * @param ipp_disc "true" si no deben recalcularse los datos del registro actual
	 * @return String
	 */
	public static String calculaI_AporPrevSocial_RegMin(String ipp_disc){
		double	IPPMIEX=0, IPPMIPA=0, IPPMIMI=0, PP0=0, PP1=0, PP2=0, PP3=0, PP4=0;
		String IPPMINIF="", INDICE="", tabla ="";
		long primero= 0, ultimo=0, posicion_actual=0, posicion_anterior=0;
		int BOOL_ipp_disc=0, Indice=0;
		Declarantes EnQueDeclaracion = null;
		IMotor motorReglas = Aplicacion.motorReglas;
		try{
			EnQueDeclaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		double REDPMIN=0, REDPFAM=0;
		// The engine is switched to the active declaration itself, which leaves it where it was.
		motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion );
		tabla="IRDISCAPACIDAD/DATO";
		if (ipp_disc.equalsIgnoreCase("true"))BOOL_ipp_disc=1;
		// primero is the current record of IRDISCAPACIDAD/DATO and is the record this call
		// computes; the cursor is returned to it before the record is written and again at the
		// end, so a caller walking the table stays in place.
		primero = motorReglas.getPosicion(tabla);
		motorReglas.move(tabla, primero);
		IPPMINIF =motorReglas.obtenerPartidaString("VNIF");
		// PP0 to PP4 come from the current record; empty or null reads as 0.
		if ( motorReglas.obtenerPartidaString("PP0")!= null && !motorReglas.obtenerPartidaString("PP0").equals("")) {
			PP0=Double.parseDouble(motorReglas.obtenerPartidaString("PP0").toString());
		}
		else
			PP0=Double.parseDouble("0");
		if ( motorReglas.obtenerPartidaString("PP1")!= null && !motorReglas.obtenerPartidaString("PP1").equals("")) {
			PP1=Double.parseDouble(motorReglas.obtenerPartidaString("PP1").toString());
		}
		else
			PP1=Double.parseDouble("0");
		if ( motorReglas.obtenerPartidaString("PP2")!= null && !motorReglas.obtenerPartidaString("PP2").equals("")) {
			PP2=Double.parseDouble(motorReglas.obtenerPartidaString("PP2").toString());
		}
		else
			PP2=Double.parseDouble("0");
		if ( motorReglas.obtenerPartidaString("PP3")!= null && !motorReglas.obtenerPartidaString("PP3").equals("")) {
			PP3=Double.parseDouble(motorReglas.obtenerPartidaString("PP3").toString());
		}
		else
			PP3=Double.parseDouble("0");
		if ( motorReglas.obtenerPartidaString("PP4")!= null && !motorReglas.obtenerPartidaString("PP4").equals("")) {
			PP4=Double.parseDouble(motorReglas.obtenerPartidaString("PP4").toString());
		}
		else
			PP4=Double.parseDouble("0");
		// Record fields are only computed when ipp_disc is not "true" and the family unit is not
		// active; otherwise the stored IPPMIEX, IPPMIMI and IPPMIPA of every record, the current
		// one included, are just summed.
		if (BOOL_ipp_disc==0 && !EnQueDeclaracion.equals(Declarantes.Unidad_familiar))
		{
			INDICE= motorReglas.obtenerPartidaString("INDICE_I").toString();
			// An INDICE_I that is empty or "0" marks a record that has no index yet.
			if(INDICE != null && !INDICE.equals("") && !INDICE.equals("0"))
				Indice= Integer.parseInt(INDICE);
			else
			{
				// registro vacío: no se calcula
				if (IPPMINIF.equalsIgnoreCase("") && PP0==0 && PP1==0 && PP2==0 && PP3==0 && PP4==0)
					return "false";
				// se asigna al registro el siguiente índice general
				Indice= Integer.parseInt(motorReglas.obtenerPartidaString("INDICE_GENERAL").toString());
				// Example: INDICE_GENERAL 3 gives this record INDICE_I 4, and 4 is then stored in
				// INDICE_GENERAL so the next new record gets 5. The early return for an empty
				// record happens before either write.
				Indice++;
				motorReglas.establecerPartida("INDICE_I", ""+Indice);
				// y se tiene en cuenta el incremento del indice general
				if (primero==0)primero=1;
				// INDICE_GENERAL is written after moving back to primero, with a primero of 0
				// taken as the first record.
				motorReglas.move(tabla, primero);
				motorReglas.establecerPartida("INDICE_GENERAL", ""+Indice);
			}
			if(IPPMINIF != null && !IPPMINIF.equals(""))
				motorReglas.establecerPartida("IPPMINIF", IPPMINIF);
			else
				motorReglas.establecerPartida("IPPMINIF", "");
			// IPPMIEX is PP0 plus PP1, IPPMIMI is PP2 plus PP4 capped at 24250, and IPPMIPA is
			// PP3, which is capped against LIMITE_PA before it is stored.
			IPPMIEX= PP0 + PP1;
			IPPMIMI= PP2 + PP4;
			IPPMIPA= PP3;
			if (IPPMIMI>24250)IPPMIMI=24250;
		}
		// suma de IPPMIPA de los registros anteriores al actual
		double IPPMIPA_anteriores=0;
		// The for loop visits positions 1 up to primero minus 1, taking each new position from
		// moveNext; when the current record is at position 1 or 0 it does not run and the sum
		// stays 0.
		motorReglas.moveFirst(tabla);
		for (long posicion=1; posicion<primero; posicion=motorReglas.moveNext(tabla)){
			if ( motorReglas.obtenerPartidaString("IPPMIPA")!= null && !motorReglas.obtenerPartidaString("IPPMIPA").equals("")) {
				IPPMIPA_anteriores=IPPMIPA_anteriores+Double.parseDouble(motorReglas.obtenerPartidaString("IPPMIPA").toString());
			}
		}
		// Example: earlier records with IPPMIPA 6000 and 3000 leave LIMITE_PA 1000, so a current
		// PP3 of 2500 is stored as IPPMIPA 1000.
		double LIMITE_PA=10000-IPPMIPA_anteriores;
		//Se calcula REDPFAM y REDPMIN
		posicion_anterior=0;
		posicion_actual = motorReglas.moveFirst(tabla);
		ultimo = motorReglas.recordCount(tabla);
		// Every record is visited; the current one contributes its freshly computed values, which
		// are only written back after the loop, and the others contribute their stored IPPMIPA,
		// PP1, IPPMIMI and PP0.
		while(posicion_anterior!=posicion_actual){
			if (posicion_actual==primero && BOOL_ipp_disc==0 && !EnQueDeclaracion.equals(Declarantes.Unidad_familiar) )
			{
				REDPFAM=REDPFAM+ (IPPMIPA+PP1);
				REDPMIN=REDPMIN+ (IPPMIMI+PP0);
			}
			else
			{
				if ( motorReglas.obtenerPartidaString("IPPMIPA")!= null && !motorReglas.obtenerPartidaString("IPPMIPA").equals("")) {
					REDPFAM=REDPFAM+Double.parseDouble(motorReglas.obtenerPartidaString("IPPMIPA").toString());
				}
				if ( motorReglas.obtenerPartidaString("PP1")!= null && !motorReglas.obtenerPartidaString("PP1").equals("")) {
					REDPFAM=REDPFAM+Double.parseDouble(motorReglas.obtenerPartidaString("PP1").toString());
				}
				if ( motorReglas.obtenerPartidaString("IPPMIMI")!= null && !motorReglas.obtenerPartidaString("IPPMIMI").equals("")) {
					REDPMIN=REDPMIN+Double.parseDouble(motorReglas.obtenerPartidaString("IPPMIMI").toString());
				}
				if ( motorReglas.obtenerPartidaString("PP0")!= null && !motorReglas.obtenerPartidaString("PP0").equals("")) {
					REDPMIN=REDPMIN+Double.parseDouble(motorReglas.obtenerPartidaString("PP0").toString());
				}
			}
			posicion_anterior=posicion_actual;
			// As in the other walks, not advancing at the last position makes the two positions
			// equal and ends the loop.
			if (posicion_actual!=ultimo)
				posicion_actual = motorReglas.moveNext(tabla);
		}//fin while
		// Moving back to primero first makes the writes below land on the current record.
		motorReglas.move(tabla, primero);
		if (BOOL_ipp_disc==0 && !EnQueDeclaracion.equals(Declarantes.Unidad_familiar)){
			// IPPMIPA no puede superar lo que queda hasta 10000 tras los registros anteriores
			if(IPPMIPA>LIMITE_PA)IPPMIPA=LIMITE_PA;
			motorReglas.establecerPartida("IPPMIEX", ""+IPPMIEX);
			motorReglas.establecerPartida("IPPMIMI", ""+IPPMIMI);
			motorReglas.establecerPartida("IPPMIPA", ""+IPPMIPA);
			// TIT2 is set only for a record with a NIF or a nonzero amount, naming the active
			// declaration; for the family unit or any other declaration it is left unchanged.
			if((IPPMINIF!= null && !IPPMINIF.equals("")) ||(PP0!=0 || PP1!=0 ||  PP2!=0 || PP3!=0 || PP4!=0))
			{
				if(EnQueDeclaracion== Declarantes.Declarante)
					motorReglas.establecerPartida("TIT2", "DECLARANTE");
				else if (EnQueDeclaracion== Declarantes.Conyuge)
					motorReglas.establecerPartida("TIT2", "CONYUGE");
				else if (EnQueDeclaracion== Declarantes.Hijo1)
					motorReglas.establecerPartida("TIT2", "HIJO1");
				else if (EnQueDeclaracion== Declarantes.Hijo2)
					motorReglas.establecerPartida("TIT2", "HIJO2");
			}
		}

		//Comprobar que los limites minimos y familiares no se sobrepasan
		if (REDPMIN>24250)
			REDPMIN=24250;

		// The caps apply to the totals over all records, not per record. Example: REDPMIN 30000
		// and REDPFAM 4000 become 24250 and 4000, so T530 is 28250.
		if (REDPFAM>10000)
			REDPFAM=10000;
		double T530=REDPMIN+REDPFAM;

		//establecer valores registros mínimo y familiar
		motorReglas.establecerPartida("REDPMIN", ""+REDPMIN);
		motorReglas.establecerPartida("REDPFAM", ""+REDPFAM);
		motorReglas.establecerPartida("T530", ""+T530);

		// Se calcula T530 en la Unidad Familiar y se guardan INDICE_I, TIT2, IPPMINIF, IPPMIEX, IPPMIMI e IPPMIPA
		if(Irpf2009.bConjunta){
			String PP_campos1="";
			String PP_valores1="";
			// Field names and values are joined into matching semicolon-terminated lists and
			// copied into the family-unit record that has the same INDICE_I, which is what links
			// the two copies.
			if (BOOL_ipp_disc==0)
			{
				PP_campos1="INDICE_I" + ";" + "TIT2" + ";" + "IPPMINIF" + ";" + "IPPMIEX" + ";" + "IPPMIMI" + ";" + "IPPMIPA" + ";";
				// TIT2 is read back from the current record, so the copy carries whatever title
				// the record holds, whether set above or in an earlier run.
				String titular = motorReglas.obtenerPartidaString("TIT2").toString();
				PP_valores1=Indice + ";" + titular + ";" + IPPMINIF + ";" + IPPMIEX + ";" + IPPMIMI + ";" + IPPMIPA + ";";
			}
			IMotor motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Copiar INDICE_I, TIT2, IPPMINIF, IPPMIEX, IPPMIMI e IPPMIPA en la unidad familiar
			if (BOOL_ipp_disc==0)
				FuncionesRenta.copiarPartidas(PP_campos1,PP_valores1,Declarantes.Unidad_familiar,"INDICE_I",""+Indice,tabla);
			// The family unit's T530 is rebuilt from the REDPMIN and REDPFAM that each member's
			// declaration last stored, so members not yet recalculated contribute their earlier
			// values.
			double T530_UF=0;
			motorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			if ( motorReglas.obtenerPartidaString("REDPMIN")!= null && !motorReglas.obtenerPartidaString("REDPMIN").equals("")) {
				T530_UF = T530_UF + Double.parseDouble(motorReglas.obtenerPartidaString("REDPMIN").toString());
			}
			if ( motorReglas.obtenerPartidaString("REDPFAM")!= null && !motorReglas.obtenerPartidaString("REDPFAM").equals("")) {
				T530_UF = T530_UF + Double.parseDouble(motorReglas.obtenerPartidaString("REDPFAM").toString());
			}
			if (Irpf2009.bConyuge){
				motorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if ( motorReglas.obtenerPartidaString("REDPMIN")!= null && !motorReglas.obtenerPartidaString("REDPMIN").equals("")) {
					T530_UF = T530_UF + Double.parseDouble(motorReglas.obtenerPartidaString("REDPMIN").toString());
				}
				if ( motorReglas.obtenerPartidaString("REDPFAM")!= null && !motorReglas.obtenerPartidaString("REDPFAM").equals("")) {
					T530_UF = T530_UF + Double.parseDouble(motorReglas.obtenerPartidaString("REDPFAM").toString());
				}
			}
			if (Irpf2009.bHijo1){
				motorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
				if ( motorReglas.obtenerPartidaString("REDPMIN")!= null && !motorReglas.obtenerPartidaString("REDPMIN").equals("")) {
					T530_UF = T530_UF + Double.parseDouble(motorReglas.obtenerPartidaString("REDPMIN").toString());
				}
				if ( motorReglas.obtenerPartidaString("REDPFAM")!= null && !motorReglas.obtenerPartidaString("REDPFAM").equals("")) {
					T530_UF = T530_UF + Double.parseDouble(motorReglas.obtenerPartidaString("REDPFAM").toString());
				}
			}
			if (Irpf2009.bHijo2){
				motorReglas = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
				if ( motorReglas.obtenerPartidaString("REDPMIN")!= null && !motorReglas.obtenerPartidaString("REDPMIN").equals("")) {
					T530_UF = T530_UF + Double.parseDouble(motorReglas.obtenerPartidaString("REDPMIN").toString());
				}
				if ( motorReglas.obtenerPartidaString("REDPFAM")!= null && !motorReglas.obtenerPartidaString("REDPFAM").equals("")) {
					T530_UF = T530_UF + Double.parseDouble(motorReglas.obtenerPartidaString("REDPFAM").toString());
				}
			}
			motorConjunta= FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			motorConjunta.establecerPartida("T530", ""+T530_UF);
			// The starting declaration and its current disability record are restored so the
			// caller's walk continues from the same record.
			motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
			motorReglas.move(tabla, primero);
		}
		return "true";
	}


	/**
	 *	Se encarga el cálculo del grupo [I] de los Cálculos Previos.
	 * En esta función  se va a calcular el valor de la partida T560, es decir el total de reducción por
	 * patrimonio protegido de personas con discapacidad.
	 *
	 * @return String
	 */
	public static String calculaI_PatriProtDiscap(){
		double T560=0, T560_CY=0, PPROE0_1=0, PPROA0_1=0, PPROE1_1=0, PPROA1_1=0, PPROE=0, PPROA=0, IMPORTE=0, DIFERENCIA=0, VALOR_EXXCC=0, VALOR_APORC1=0, VALOR_APORO1=0;
		String TITULAR0="", NIF0="", TITULAR1="", NIF1="", TITULAR="", NIF="";
		int contador= 0;
		Declarantes EnQueDeclaracion = null;
		IMotor motorReglas = Aplicacion.motorReglas;
		try{
			EnQueDeclaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		// The declarant's declaration is always processed first and the spouse's next, whatever
		// declaration is active, so the family-unit copy sees both.
		IMotor motor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		//EXXCAAPPROE0, APORC1PPROE0, APORO1PPROE0
		TITULAR= motor.obtenerPartidaString("PPTIT0");
		// Each declaration has two slots, 0 and 1; a slot counts only if its PPTIT field names the
		// declaration's owner, DECLARANTE here and CONYUGE in the spouse's declaration.
		if ( TITULAR != null && TITULAR.equalsIgnoreCase("DECLARANTE")){
			// The three amounts are parsed with an empty check. An empty or null field counts
			// as 0.
			VALOR_EXXCC=CalculosAnxB_P4.dameImporte(motor, "EXXCAAPPROE0");
			VALOR_APORC1=CalculosAnxB_P4.dameImporte(motor, "APORC1PPROE0");
			VALOR_APORO1=CalculosAnxB_P4.dameImporte(motor, "APORO1PPROE0");
			// Without APORO1 the amount is APORC1 plus EXXCC; otherwise that sum is capped at
			// 10000 and scaled by 24250 over APORO1. Example: 6000 plus 6000 is capped to 10000,
			// and with APORO1 50000 gives 10000*24250/50000 = 4850.
			if(VALOR_APORO1==0)
				IMPORTE=VALOR_APORC1+VALOR_EXXCC;
			else
			{
				DIFERENCIA=VALOR_APORC1+VALOR_EXXCC;
				if (DIFERENCIA>10000)DIFERENCIA=10000;
				IMPORTE = CalculosRenta.Redondea(DIFERENCIA*24250/VALOR_APORO1,2);
			}
			T560=T560+IMPORTE;

			PPROE=CalculosAnxB_P4.dameImporte(motor, "PPROE0");
			PPROA=CalculosAnxB_P4.dameImporte(motor, "PPROA0");
			if (motor.obtenerPartidaString("PPRONIF0")!=null &&  !motor.obtenerPartidaString("PPRONIF0").equals(""))
				NIF=motor.obtenerPartidaString("PPRONIF0");
			else
				NIF="";
			TITULAR0=TITULAR;
			NIF0=NIF;
			PPROE0_1=PPROE;
			PPROA0_1=PPROA;
			// contador counts qualifying slots across both declarations; the first goes to
			// family-unit slot 0 and every later one to slot 1, so a third or fourth qualifying
			// slot overwrites the second.
			contador=contador+1;
		}
		TITULAR= motor.obtenerPartidaString("PPTIT1");
		if ( TITULAR != null && TITULAR.equalsIgnoreCase("DECLARANTE")){
			VALOR_EXXCC=CalculosAnxB_P4.dameImporte(motor, "EXXCAAPPROE1");
			VALOR_APORC1=CalculosAnxB_P4.dameImporte(motor, "APORC1PPROE1");
			VALOR_APORO1=CalculosAnxB_P4.dameImporte(motor, "APORO1PPROE1");
			if(VALOR_APORO1==0)
				IMPORTE=VALOR_APORC1+VALOR_EXXCC;
			else
			{
				DIFERENCIA=VALOR_APORC1+VALOR_EXXCC;
				if (DIFERENCIA>10000)DIFERENCIA=10000;
				IMPORTE = CalculosRenta.Redondea(DIFERENCIA*24250/VALOR_APORO1,2);
			}
			T560=T560+IMPORTE;
			PPROE=CalculosAnxB_P4.dameImporte(motor, "PPROE1");
			PPROA=CalculosAnxB_P4.dameImporte(motor, "PPROA1");
			if (motor.obtenerPartidaString("PPRONIF1")!=null &&  !motor.obtenerPartidaString("PPRONIF1").equals(""))
				NIF=motor.obtenerPartidaString("PPRONIF1");
			else
				NIF="";
			if(contador==0)
			{
				TITULAR0=TITULAR;
				NIF0=NIF;
				PPROE0_1=PPROE;
				PPROA0_1=PPROA;
			}
			else
			{
				TITULAR1=TITULAR;
				NIF1=NIF;
				PPROE1_1=PPROE;
				PPROA1_1=PPROA;
			}

			contador=contador+1;
		}
		// Each declaration's T560 is capped at 10000 on its own; the family-unit value adds the
		// two capped totals, so it can reach 20000.
		if (T560>10000)
			T560=10000;

		motor.establecerPartida("T560", ""+T560);
		if (Irpf2009.bConyuge)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			TITULAR= motor.obtenerPartidaString("PPTIT0");
			if ( TITULAR != null && TITULAR.equalsIgnoreCase("CONYUGE")){
				VALOR_EXXCC=CalculosAnxB_P4.dameImporte(motor, "EXXCAAPPROE0");
				VALOR_APORC1=CalculosAnxB_P4.dameImporte(motor, "APORC1PPROE0");
				VALOR_APORO1=CalculosAnxB_P4.dameImporte(motor, "APORO1PPROE0");
				if(VALOR_APORO1==0)
					IMPORTE=VALOR_APORC1+VALOR_EXXCC;
				else
				{
					DIFERENCIA=VALOR_APORC1+VALOR_EXXCC;
					if (DIFERENCIA>10000)DIFERENCIA=10000;
					IMPORTE = CalculosRenta.Redondea(DIFERENCIA*24250/VALOR_APORO1,2);
				}
				T560_CY=T560_CY+IMPORTE;
				PPROE=CalculosAnxB_P4.dameImporte(motor, "PPROE0");
				PPROA=CalculosAnxB_P4.dameImporte(motor, "PPROA0");
				if (motor.obtenerPartidaString("PPRONIF0")!=null &&  !motor.obtenerPartidaString("PPRONIF0").equals(""))
					NIF=motor.obtenerPartidaString("PPRONIF0");
				else
					NIF="";
				if(contador==0)
				{
					TITULAR0=TITULAR;
					NIF0=NIF;
					PPROE0_1=PPROE;
					PPROA0_1=PPROA;
				}
				else
				{
					TITULAR1=TITULAR;
					NIF1=NIF;
					PPROE1_1=PPROE;
					PPROA1_1=PPROA;
				}

				contador=contador+1;
			}
			TITULAR= motor.obtenerPartidaString("PPTIT1");
			if ( TITULAR != null && TITULAR.equalsIgnoreCase("CONYUGE")){
				VALOR_EXXCC=CalculosAnxB_P4.dameImporte(motor, "EXXCAAPPROE1");
				VALOR_APORC1=CalculosAnxB_P4.dameImporte(motor, "APORC1PPROE1");
				VALOR_APORO1=CalculosAnxB_P4.dameImporte(motor, "APORO1PPROE1");
				if(VALOR_APORO1==0)
					IMPORTE=VALOR_APORC1+VALOR_EXXCC;
				else
				{
					DIFERENCIA=VALOR_APORC1+VALOR_EXXCC;
					if (DIFERENCIA>10000)DIFERENCIA=10000;
					IMPORTE = CalculosRenta.Redondea(DIFERENCIA*24250/VALOR_APORO1,2);
				}
				T560_CY=T560_CY+IMPORTE;
				PPROE=CalculosAnxB_P4.dameImporte(motor, "PPROE1");
				PPROA=CalculosAnxB_P4.dameImporte(motor, "PPROA1");
				if (motor.obtenerPartidaString("PPRONIF1")!=null &&  !motor.obtenerPartidaString("PPRONIF1").equals(""))
					NIF=motor.obtenerPartidaString("PPRONIF1");
				else
					NIF="";
				if(contador==0)
				{
					TITULAR0=TITULAR;
					NIF0=NIF;
					PPROE0_1=PPROE;
					PPROA0_1=PPROA;
				}
				else
				{
					TITULAR1=TITULAR;
					NIF1=NIF;
					PPROE1_1=PPROE;
					PPROA1_1=PPROA;
				}
				contador=contador+1;
			}

			if (T560_CY>10000)
				T560_CY=10000;

			motor.establecerPartida("T560", ""+T560_CY);
		}

		if(Irpf2009.bConjunta){
			IMotor motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// A family-unit slot with no title gets an empty name and NIF and zero amounts, so
			// values from an earlier run do not remain.
			if(TITULAR0!= null && !TITULAR0.equals("")){
				motorConjunta.establecerPartida("PPTIT0",TITULAR0);
				motorConjunta.establecerPartida("PPRONIF0",NIF0);
				motorConjunta.establecerPartida("PPROE0",""+PPROE0_1);
				motorConjunta.establecerPartida("PPROA0",""+PPROA0_1);
			}else{
				motorConjunta.establecerPartida("PPTIT0","");
				motorConjunta.establecerPartida("PPRONIF0","");
				motorConjunta.establecerPartida("PPROE0","0");
				motorConjunta.establecerPartida("PPROA0","0");
			}

			if(TITULAR1!= null && !TITULAR1.equals("")){
				motorConjunta.establecerPartida("PPTIT1",TITULAR1);
				motorConjunta.establecerPartida("PPRONIF1",NIF1);
				motorConjunta.establecerPartida("PPROE1",""+PPROE1_1);
				motorConjunta.establecerPartida("PPROA1",""+PPROA1_1);
			}else{
				motorConjunta.establecerPartida("PPTIT1","");
				motorConjunta.establecerPartida("PPRONIF1","");
				motorConjunta.establecerPartida("PPROE1","0");
				motorConjunta.establecerPartida("PPROA1","0");
			}
			motorConjunta.establecerPartida("T560", ""+(T560+T560_CY));
		}
		// The saved declaration is made active again after visiting the declarant, spouse and
		// family unit.
		motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
		return "true";
	}


	/**
	 * <p>Se encarga del cálculo del grupo [I] de los Cálculos Previos.
	 *En esta función  se va a calcular el valor de la partida T585, es decir el total de reducción por pensiones compensatorias a favor del cónyuge.
	 *Siempre retorna "true".
	 *@return String
	 */
	public static String calculaI_PensCompAlimentos(){
		double IMPORTE0_1=0, IMPORTE1_1=0, T585_1=0, T585_2=0, IMPORTE=0;
		String TITULAR0_1="", NIF0_1="", TITULAR1_1="", NIF1_1="", TITULAR="", NIF="";
		int contador= 0;
		Declarantes EnQueDeclaracion = null;
		IMotor motorReglas = Aplicacion.motorReglas;
		try{
			EnQueDeclaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		// Same pattern as the protected-assets calculation: slots 0 and 1 of the declarant's and
		// spouse's declarations count when IPCT names the owner, and their IPCIMP amounts add into
		// T585 with no cap.
		IMotor motor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		TITULAR= motor.obtenerPartidaString("IPCT0");
		if ( TITULAR != null && TITULAR.equalsIgnoreCase("DECLARANTE"))
		{
			// IPCIMP is parsed with an empty check. An empty or null field counts as 0.
			IMPORTE=CalculosAnxB_P4.dameImporte(motor, "IPCIMP0");
			if (motor.obtenerPartidaString("IPCNIF0")!=null &&  !motor.obtenerPartidaString("IPCNIF0").equals(""))
				NIF=motor.obtenerPartidaString("IPCNIF0");
			else
				NIF="";
			T585_1=T585_1+IMPORTE;
			TITULAR0_1=TITULAR;
			NIF0_1=NIF;
			IMPORTE0_1=IMPORTE;
			// contador sends the first qualifying slot to family-unit slot 0 and later ones to
			// slot 1.
			contador=contador+1;
		}
		TITULAR= motor.obtenerPartidaString("IPCT1");
		if ( TITULAR != null && TITULAR.equalsIgnoreCase("DECLARANTE")){
			IMPORTE=CalculosAnxB_P4.dameImporte(motor, "IPCIMP1");
			if (motor.obtenerPartidaString("IPCNIF1")!=null &&  !motor.obtenerPartidaString("IPCNIF1").equals(""))
				NIF=motor.obtenerPartidaString("IPCNIF1");
			else
				NIF="";
			T585_1=T585_1+IMPORTE;

			if(contador==0)
			{
				IMPORTE0_1=IMPORTE;
				NIF0_1=NIF;
				TITULAR0_1=TITULAR;
			}
			else
			{
				IMPORTE1_1=IMPORTE;
				NIF1_1=NIF;
				TITULAR1_1=TITULAR;
			}
			contador=contador+1;
		}
		// The declarant's T585 is written even when no slot qualifies, as 0.0, replacing any
		// earlier value.
		motor.establecerPartida("T585", ""+T585_1);
		if (Irpf2009.bConyuge)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			TITULAR= motor.obtenerPartidaString("IPCT0");
			if ( TITULAR != null && TITULAR.equalsIgnoreCase("CONYUGE")){
				IMPORTE=CalculosAnxB_P4.dameImporte(motor, "IPCIMP0");
				if (motor.obtenerPartidaString("IPCNIF0")!=null &&  !motor.obtenerPartidaString("IPCNIF0").equals(""))
					NIF=motor.obtenerPartidaString("IPCNIF0");
				else
					NIF="";
				T585_2=T585_2+IMPORTE;
				if(contador==0)
				{
					IMPORTE0_1=IMPORTE;
					NIF0_1=NIF;
					TITULAR0_1=TITULAR;
				}
				else
				{
					IMPORTE1_1=IMPORTE;
					NIF1_1=NIF;
					TITULAR1_1=TITULAR;
				}
				contador=contador+1;
			}
			TITULAR= motor.obtenerPartidaString("IPCT1");
			if ( TITULAR != null && TITULAR.equalsIgnoreCase("CONYUGE")){
				IMPORTE=CalculosAnxB_P4.dameImporte(motor, "IPCIMP1");
				if (motor.obtenerPartidaString("IPCNIF1")!=null &&  !motor.obtenerPartidaString("IPCNIF1").equals(""))
					NIF=motor.obtenerPartidaString("IPCNIF1");
				else
					NIF="";
				T585_2=T585_2+IMPORTE;
				if(contador==0)
				{
					IMPORTE0_1=IMPORTE;
					NIF0_1=NIF;
					TITULAR0_1=TITULAR;
				}
				else
				{
					IMPORTE1_1=IMPORTE;
					NIF1_1=NIF;
					TITULAR1_1=TITULAR;
				}
			}
			motor.establecerPartida("T585", ""+T585_2);
		}
		// The family unit gets the two chosen slots and the sum of both members' T585.
		if(Irpf2009.bConjunta){
			IMotor motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// A slot with no title is cleared to an empty name and NIF and amount 0.
			if(TITULAR0_1!= null && !TITULAR0_1.equals("")){
				motorConjunta.establecerPartida("IPCT0",TITULAR0_1);
				motorConjunta.establecerPartida("IPCNIF0",NIF0_1);
				motorConjunta.establecerPartida("IPCIMP0",""+IMPORTE0_1);
			}
			else{
				motorConjunta.establecerPartida("IPCT0","");
				motorConjunta.establecerPartida("IPCNIF0","");
				motorConjunta.establecerPartida("IPCIMP0","0");
			}

			if(TITULAR1_1!= null && !TITULAR1_1.equals("")){
				motorConjunta.establecerPartida("IPCT1",TITULAR1_1);
				motorConjunta.establecerPartida("IPCNIF1",NIF1_1);
				motorConjunta.establecerPartida("IPCIMP1",""+IMPORTE1_1);
			}
			else{
				motorConjunta.establecerPartida("IPCT1","");
				motorConjunta.establecerPartida("IPCNIF1","");
				motorConjunta.establecerPartida("IPCIMP1","0");
			}
			motorConjunta.establecerPartida("T585", ""+(T585_1 + T585_2));
		}
		// The saved declaration is made active again.
		motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
		return "true";
	}


	/**
	 *	<p>Se encarga el cálculo del grupo [I] de los Cálculos Previos. En esta función
	 * se va a calcular el valor de la partida T600, es decir el total de las cotizaciones y
	 * aportaciones de deportistas.</p>
	 *
	 * <b>Siempre retorna "true".</b>
	 * @return String
	 */
	public static String calculaI_Deportistas(){
		double DEP_IMP1MDEX=0, DEP_IMP3MDEX=0, DEP_IMP5MDEX=0, LIMITE=0;
		double MDEX=0, MDIMP=0, T015=0, T131=0, E4AL= 0, E5AK= 0, F1EH= 0, TOTAL=0;
		Declarantes EnQueDeclaracion = null;
		IMotor motorReglas = Aplicacion.motorReglas;
		try{
			EnQueDeclaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		// motor starts on the active declaration and is switched again below; for any declaration
		// other than the declarant's or the spouse's nothing is read and nothing is written.
		IMotor motor= FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
		//Calcular los rendimientos netos del declarante o del cónyuge.
		if (EnQueDeclaracion.equals(Declarantes.Declarante))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			// The declarant's amounts use fields ending in 0 and the spouse's fields ending in 1;
			// empty or null reads as 0.
			if ( motor.obtenerPartidaString("DEP_IMP1MDEX0")!= null && !motor.obtenerPartidaString("DEP_IMP1MDEX0").equals("")) {
				DEP_IMP1MDEX =  Double.parseDouble(motor.obtenerPartidaString("DEP_IMP1MDEX0").toString());
			}
			else
				DEP_IMP1MDEX =  Double.parseDouble("0");
			if ( motor.obtenerPartidaString("DEP_IMP3MDEX0")!= null && !motor.obtenerPartidaString("DEP_IMP3MDEX0").equals("")) {
				DEP_IMP3MDEX =  Double.parseDouble(motor.obtenerPartidaString("DEP_IMP3MDEX0").toString());
			}
			else
				DEP_IMP3MDEX =  Double.parseDouble("0");
			if ( motor.obtenerPartidaString("DEP_IMP5MDEX0")!= null && !motor.obtenerPartidaString("DEP_IMP5MDEX0").equals("")) {
				DEP_IMP5MDEX =  Double.parseDouble(motor.obtenerPartidaString("DEP_IMP5MDEX0").toString());
			}
			else
				DEP_IMP5MDEX =  Double.parseDouble("0");
			if ( motor.obtenerPartidaString("T015")!= null && !motor.obtenerPartidaString("T015").equals("")) {
				T015 =  Double.parseDouble(motor.obtenerPartidaString("T015").toString());
			}
			else
				T015 =  Double.parseDouble("0");
			// se calculan las sumas para RENDIM
			T131=FuncionesRenta.sumaPartidas(new Object[] {"T131","E1REGESTDIR/DATO"});
			E4AL=FuncionesRenta.sumaPartidas(new Object[] {"E4AL","E2REGESTOBJ/DATO"});
			E5AK=FuncionesRenta.sumaPartidas(new Object[] {"E5AK","E3REGESTAGR/DATO"});
			F1EH=FuncionesRenta.sumaPartidas(new Object[] {"F1EH","FREATRENTAS/DATO"});
		}
		else if (EnQueDeclaracion.equals(Declarantes.Conyuge)){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			if ( motor.obtenerPartidaString("DEP_IMP1MDEX1")!= null && !motor.obtenerPartidaString("DEP_IMP1MDEX1").equals("")) {
				DEP_IMP1MDEX =  Double.parseDouble(motor.obtenerPartidaString("DEP_IMP1MDEX1").toString());
			}
			else
				DEP_IMP1MDEX =  Double.parseDouble("0");
			if ( motor.obtenerPartidaString("DEP_IMP3MDEX1")!= null && !motor.obtenerPartidaString("DEP_IMP3MDEX1").equals("")) {
				DEP_IMP3MDEX =  Double.parseDouble(motor.obtenerPartidaString("DEP_IMP3MDEX1").toString());
			}
			else
				DEP_IMP3MDEX =  Double.parseDouble("0");
			if ( motor.obtenerPartidaString("DEP_IMP5MDEX1")!= null && !motor.obtenerPartidaString("DEP_IMP5MDEX1").equals("")) {
				DEP_IMP5MDEX =  Double.parseDouble(motor.obtenerPartidaString("DEP_IMP5MDEX1").toString());
			}
			else
				DEP_IMP5MDEX =  Double.parseDouble("0");
			if ( motor.obtenerPartidaString("T015")!= null && !motor.obtenerPartidaString("T015").equals("")) {
				T015 =  Double.parseDouble(motor.obtenerPartidaString("T015").toString());
			}
			else
				T015 =  Double.parseDouble("0");
			// se calculan las sumas para RENDIM
			T131=FuncionesRenta.sumaPartidas(new Object[] {"T131","E1REGESTDIR/DATO"});
			E4AL=FuncionesRenta.sumaPartidas(new Object[] {"E4AL","E2REGESTOBJ/DATO"});
			E5AK=FuncionesRenta.sumaPartidas(new Object[] {"E5AK","E3REGESTAGR/DATO"});
			F1EH=FuncionesRenta.sumaPartidas(new Object[] {"F1EH","FREATRENTAS/DATO"});
		}
		// MDEX is the fifth amount alone; MDIMP adds the first and third, capped at 24250. TOTAL
		// is then limited by the smaller of 24250 and the income base, floored at 0. Example:
		// 20000 and 8000 give MDIMP 24250, plus MDEX 3000 is 27250, and an income base of 18000
		// makes T600 18000.
		MDEX=DEP_IMP5MDEX;
		MDIMP=DEP_IMP1MDEX+DEP_IMP3MDEX;
		if (MDIMP > 24250) MDIMP=24250;
		LIMITE=24250;
		if (LIMITE>T015+ T131+E4AL+E5AK+F1EH)
		{
			LIMITE=T015+ T131+E4AL+E5AK+F1EH;
		}
		if (LIMITE<0)LIMITE=0;
		TOTAL=MDIMP+MDEX;
		if (TOTAL>LIMITE)
			TOTAL=LIMITE;

		IMotor motorConjunta;
		if (EnQueDeclaracion.equals(Declarantes.Declarante))
		{
			// MDEX0 and MDIMP0 are stored before the income limit is applied, so together they can
			// exceed T600.
			motor.establecerPartida("MDEX0",""+MDEX);
			motor.establecerPartida("MDIMP0",""+MDIMP);
			// Este campo sólo se cumplimentará si MDEX0 o MDIMP0 son distintos de cero En ese caso se cumplimentará con la palabra
			//DECLARANTE o CONYUGE, según corresponda.
			if (MDEX>0 || MDIMP>0 )
			{
				motor.establecerPartida("MDTIT0","DECLARANTE");
			}
			else if (MDEX==0 && MDIMP==0)
				motor.establecerPartida("MDTIT0","");
			//#Calculo de T600
			motor.establecerPartida("T600",""+TOTAL);
			// Under joint filing the family unit's T600 adds the T600 the spouse's declaration
			// last stored, so it is only current once the spouse's calculation has run.
			if (Irpf2009.bConjunta)
			{
				if (Irpf2009.bConyuge)
				{
					motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if ( motorConjunta.obtenerPartidaString("T600")!= null && !motorConjunta.obtenerPartidaString("T600").equals("")) {
						TOTAL =TOTAL+  Double.parseDouble(motorConjunta.obtenerPartidaString("T600").toString());
					}
				}
				motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				motorConjunta.establecerPartida("MDEX0",""+MDEX);
				motorConjunta.establecerPartida("MDIMP0",""+MDIMP);
				// Este campo sólo se cumplimentará si MDEX0 o MDIMP0 son distintos de cero En ese caso se cumplimentará con la palabra
				//DECLARANTE o CONYUGE, según corresponda.
				if (MDEX>0 || MDIMP>0 )
				{
					motorConjunta.establecerPartida("MDTIT0","DECLARANTE");
				}
				else if (MDEX==0 && MDIMP==0)
					motorConjunta.establecerPartida("MDTIT0","");
				motorConjunta.establecerPartida("T600", ""+TOTAL);
				motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
			}
		}
		else if (EnQueDeclaracion.equals(Declarantes.Conyuge)){
			motor.establecerPartida("MDEX1",""+MDEX);
			motor.establecerPartida("MDIMP1",""+MDIMP);
			if (MDEX>0 || MDIMP>0 )
			{
				motor.establecerPartida("MDTIT1","CONYUGE");
			}
			else if (MDEX==0 && MDIMP==0)
				motor.establecerPartida("MDTIT1","");

			//#Calculo de T600
			motor.establecerPartida("T600",""+TOTAL);
			if (Irpf2009.bConjunta)
			{
				// The spouse side reads the declarant's stored T600 without a bConyuge check.
				motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if ( motorConjunta.obtenerPartidaString("T600")!= null && !motorConjunta.obtenerPartidaString("T600").equals("")) {
					TOTAL =TOTAL+  Double.parseDouble(motorConjunta.obtenerPartidaString("T600").toString());
				}
				motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				motorConjunta.establecerPartida("MDEX1",""+MDEX);
				motorConjunta.establecerPartida("MDIMP1",""+MDIMP);
				// Este campo sólo se cumplimentará si MDEX1 o MDIMP1 son distintos de cero En ese caso se cumplimentará con la palabra
				//DECLARANTE o CONYUGE, según corresponda.
				if (MDEX>0 || MDIMP>0 )
				{
					motorConjunta.establecerPartida("MDTIT1","CONYUGE");
				}
				else if (MDEX==0 && MDIMP==0)
					motorConjunta.establecerPartida("MDTIT1","");
				motorConjunta.establecerPartida("T600", ""+TOTAL);
				motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
			}
		}
		return "true";
	}

	/**
	 * <p>Se encarga del cálculo del grupo [I] de los Cálculos Previos.
	 * Realiza una llamada a los métodos siguientes:</p>
	 *
	 * <b>[I]</b><br>
	 * calculaI_AporPrevSocial_RG()<br>
	 * calculaI_AporPrevSocial_CY()<br>
	 * calculaI_AporPrevSocial_RegMin("false")<br>
	 * calculaI_PatriProtDiscap()<br>
	 * calculaI_PensCompAlimentos()<br>
	 * calculaI_Deportistas()<br>
	 *
	 * @param Chec_Conjunta
	 * <p>
	 * indica si se calcula calculaI_AporPrevSocial_RegMin para cada registro de IRDISCAPACIDAD/DATO.
	 * </p>
	 * @return String
	 */
	public static String calculos_I(boolean Chec_Conjunta){

		// declaro las respectivas variables
		Declarantes EnQueDeclaracion= null;
		try{
			// The active declaration is read only to obtain its engine for walking the disability
			// table.
			EnQueDeclaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		// motorReglas is only used to move through IRDISCAPACIDAD/DATO of the active declaration.
		IMotor motorReglas = FuncionesRenta.irDeclaracion2(EnQueDeclaracion);
		// siempre se hacen calculaI_AporPrevSocial_RG y calculaI_AporPrevSocial_CY
		calculaI_AporPrevSocial_RG();
		// The contribution reduction runs before the spouse reduction, and the return values of
		// all called methods are ignored.
		calculaI_AporPrevSocial_CY();
		long primero=0, ultimo=0, posicion_actual=0, posicion_anterior=0;
		if(Chec_Conjunta)
		{
			// se recorren todos los registros de discapacidad y se vuelve al registro inicial
			primero=motorReglas.getPosicion("IRDISCAPACIDAD/DATO");
			// Each record becomes current in turn and calculaI_AporPrevSocial_RegMin recomputes it
			// as its own current record; that method moves the cursor back to the record it
			// started on, so moveNext here continues correctly. Its "false" for an empty record
			// does not stop the walk.
			posicion_actual=motorReglas.moveFirst("IRDISCAPACIDAD/DATO");
			ultimo=motorReglas.recordCount("IRDISCAPACIDAD/DATO");


			// The loop ends when the last position is reached and the cursor is not advanced, so
			// the two positions become equal.
			while(posicion_anterior!=posicion_actual){//while para el recorrido de tabla principal.

				// calcular el registro mínimo discapacidad del propio
				calculaI_AporPrevSocial_RegMin("false");

				// se avanza mientras la posición actual no sea la última
				posicion_anterior=posicion_actual;
				if (posicion_actual!=ultimo)
					posicion_actual = motorReglas.moveNext("IRDISCAPACIDAD/DATO");
				}//fin while
			// The record that was current before the walk is made current again.
			motorReglas.move("IRDISCAPACIDAD/DATO",primero);
		}

		// se calculan siempre
		calculaI_PatriProtDiscap();
		calculaI_PensCompAlimentos();
		// Runs last and, unlike the two calls before it, only updates the active member's fields
		// and the family unit.
		calculaI_Deportistas();
	return "true";
	}
}
