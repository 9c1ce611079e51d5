/*
 * Combines the exempt-income fields of the declarant and, when there is a spouse, of the spouse
 * into the Unidad_familiar declaration. A second method shows or hides the COMUN mark for those
 * fields. calculaM reads T686, T687, T688 and T682 from each person's engine and writes each
 * pair's sum to the family engine. ocultarNoComunTit3Dat1 sets the state of COMUN686 or COMUN687
 * on the current declaration's engine.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosM {

	public CalculosM() {
	}
	/**
	 * The sums are always written to the Unidad_familiar engine, whichever declaration is current
	 * when the method is called.
	 */
	public static String calculaM(int TipoDif) {
		Declarantes personaSuj = null;
		try {
			personaSuj = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor lnkMotor = FuncionesRenta.irDeclaracion2(personaSuj);
		
		double aux1 = 0;
		double aux2 = 0;
		double aux3 = 0;
		
		double acum1 = 0;
		double acum2 = 0;
		double acum3 = 0;
		double acum4 = 0;
		double aux = 0;
		// The declarant's engine is fetched directly, so the declarant's amounts are included in
		// every call.
		IMotor lnkMotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);	
		// Unlike the other calculations, no "0" is prefixed here, so the string is parsed as it
		// stands. A null or empty field leaves the auxiliary at its initial 0.
		if((lnkMotor2.obtenerPartidaString("T686") != null) && !lnkMotor2.obtenerPartidaString("T686").equals(""))
	    	aux1 = Double.parseDouble(new StringBuilder().append(lnkMotor2.obtenerPartidaString("T686")).toString());
		acum1 = acum1 + aux1;
		
		if((lnkMotor2.obtenerPartidaString("T687") != null) && !lnkMotor2.obtenerPartidaString("T687").equals(""))
	    	aux2 = Double.parseDouble(new StringBuilder().append(lnkMotor2.obtenerPartidaString("T687")).toString());
		acum2 = acum2 + aux2;
		
		if((lnkMotor2.obtenerPartidaString("T688") != null) && !lnkMotor2.obtenerPartidaString("T688").equals(""))
	    	aux3 = Double.parseDouble(new StringBuilder().append(lnkMotor2.obtenerPartidaString("T688")).toString());
		acum3 = acum3 + aux3;
		
		if((lnkMotor2.obtenerPartidaString("T682") != null) && !lnkMotor2.obtenerPartidaString("T682").equals(""))
	    	aux = Double.parseDouble(new StringBuilder().append(lnkMotor2.obtenerPartidaString("T682")).toString());
		acum4 = acum4 + aux;
		
		// The spouse's amounts use separate locals that start at 0. A field missing for the spouse
		// therefore adds nothing, rather than repeating the declarant's value.
		if(Irpf2009.bConyuge)
		{
			double aux1C = 0;
			double aux2C = 0;
			double aux3C = 0;
			double auxC = 0;
			IMotor lnkMotor3 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			if((lnkMotor3.obtenerPartidaString("T686") != null) && !lnkMotor3.obtenerPartidaString("T686").equals(""))
		    	aux1C = Double.parseDouble(new StringBuilder().append(lnkMotor3.obtenerPartidaString("T686")).toString());
			acum1 = acum1 + aux1C;
			
			if((lnkMotor3.obtenerPartidaString("T687") != null) && !lnkMotor3.obtenerPartidaString("T687").equals(""))
		    	aux2C = Double.parseDouble(new StringBuilder().append(lnkMotor3.obtenerPartidaString("T687")).toString());
			acum2 = acum2 + aux2C;
			
			if((lnkMotor3.obtenerPartidaString("T688") != null) && !lnkMotor3.obtenerPartidaString("T688").equals(""))
		    	aux3C = Double.parseDouble(new StringBuilder().append(lnkMotor3.obtenerPartidaString("T688")).toString());
			acum3 = acum3 + aux3C;
			
			if((lnkMotor3.obtenerPartidaString("T682") != null) && !lnkMotor3.obtenerPartidaString("T682").equals(""))
		    	auxC = Double.parseDouble(new StringBuilder().append(lnkMotor3.obtenerPartidaString("T682")).toString());
			acum4 = acum4 + auxC;
		}
		IMotor lnkMotor4 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		// A zero sum is written as the literal "0" rather than "0.0". For example, T686 values of
		// 1200 and 300 are written as "1500.0", while two empty fields give "0".
		if(acum1 == 0)
			lnkMotor4.establecerPartida("T686", "0");
		else
			lnkMotor4.establecerPartida("T686", new StringBuilder().append(acum1).toString());
		
		if(acum2 == 0)
			lnkMotor4.establecerPartida("T687", "0");
		else
			lnkMotor4.establecerPartida("T687",new StringBuilder().append(acum2).toString());
		
		if(acum3 == 0)
			lnkMotor4.establecerPartida("T688", "0");
		else
			lnkMotor4.establecerPartida("T688", new StringBuilder().append(acum3).toString());
		
		if(acum4 == 0)
			lnkMotor4.establecerPartida("T682", "0");
		else
			lnkMotor4.establecerPartida("T682", new StringBuilder().append(acum4).toString());
		
		return "true";
	}

	/**
	 * Marca COMUN de las rentas exentas 686 y 687 (sTipo). Sin cónyuge, o fuera de la declaración
	 * del declarante y del cónyuge, no hay importes comunes: la marca se oculta (estado 253, como
	 * en CalculosB.HacerMitades) y se devuelve "false". En otro caso se muestra y se devuelve el
	 * valor recibido, que la regla vuelve a escribir en COMUN686 o COMUN687.
	 */
	public static String ocultarNoComunTit3Dat1(String sValor, String sTipo) {
		Declarantes personaSuj = null;
		try {
			personaSuj = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor lnkMotor = FuncionesRenta.irDeclaracion2(personaSuj);

		// If cualDeclaracion threw, personaSuj stays null and fails both comparisons, so the mark
		// is hidden and "false" is returned.
		if (!Irpf2009.bConyuge || (personaSuj != Declarantes.Declarante && personaSuj != Declarantes.Conyuge)) {
			lnkMotor.establecerEstado("COMUN" + sTipo, 253);
			return "false";
		}
		// State 255 is set on every path that reaches this line, so a mark hidden by an earlier
		// call becomes visible again once a spouse exists and the current declaration belongs to
		// the declarant or the spouse.
		lnkMotor.establecerEstado("COMUN" + sTipo, 255);
		return sValor;
	}
}
