/*
 * Only in a joint return, copies G4RE1 from the declarant's engine and G4RE2 from the spouse's
 * engine into the Unidad_familiar engine. Alongside them it stores the markers G4T1 and G4T2,
 * which are 2 or 3 when the matching amount is positive and 0 otherwise. Outside a joint return
 * nothing is written and the method just returns "true".
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosG4 {

	public CalculosG4() {
	}
	public static String calculaG4() {

		Declarantes personaSuj = null;
		try {
			personaSuj = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		double g4re1 = 0;
		double g4re2 = 0;
		double g4t1 = 0;
		double g4t2 = 0;
		double marca_declarante =0;
		double marca_conyuge = 0;
		if (Irpf2009.bConjunta) {
			IMotor lnkMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			// A missing or empty G4RE1 counts as 0. Otherwise "0" is prefixed, so "150" is parsed
			// from "0150" as 150.0 and marca_declarante becomes 2.
			if((lnkMotor.obtenerPartidaString("G4RE1") != null) && !lnkMotor.obtenerPartidaString("G4RE1").equals(""))
		    	g4re1 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G4RE1").toString()).toString());
			else 
				g4re1 = Double.parseDouble("0");
			if(g4re1 > 0)
				marca_declarante = 2;
			else 
				marca_declarante = 0;
			// Without a spouse, g4re2 and marca_conyuge keep their initial 0, so G4RE2 and G4T2
			// are written as "0.0".
			if(Irpf2009.bConyuge)
			{
				IMotor lnkMotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if((lnkMotor2.obtenerPartidaString("G4RE2") != null) && !lnkMotor2.obtenerPartidaString("G4RE2").equals(""))
			    	g4re2 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor2.obtenerPartidaString("G4RE2").toString()).toString());
				else 
					g4re2 = Double.parseDouble("0");
				if(g4re2 > 0)
					marca_conyuge = 3;
				else 
					marca_conyuge = 0;				
			}
			IMotor lnkMotor3 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// All four values go out through Double.toString, so a marker of 2 is stored as "2.0".
			lnkMotor3.establecerPartida("G4RE1", new StringBuilder().append(g4re1).toString());
			lnkMotor3.establecerPartida("G4RE2", new StringBuilder().append(g4re2).toString());
			lnkMotor3.establecerPartida("G4T1", new StringBuilder().append(marca_declarante).toString());
			lnkMotor3.establecerPartida("G4T2", new StringBuilder().append(marca_conyuge).toString());
		}
		IMotor lnkMotor = FuncionesRenta.irDeclaracion2(personaSuj);
		return "true";
	}
}
