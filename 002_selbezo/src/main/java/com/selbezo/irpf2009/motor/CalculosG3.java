/*
 * Sums per-record amounts from the list G2GPOTROS/DATO into the five totals G3T0 to G3T4 of one
 * declaration's engine. calculaG3_ExencionReinversion walks the list from its first record, reads
 * each record's amounts and stores the totals. calculos_G3 wraps that walk and saves and restores
 * list positions around it. The list cursor is shared engine state, so the walk must leave it
 * where it found it.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosG3 {

	public CalculosG3() {
	}

	public static String calculaG3_ExencionReinversion() {
		Declarantes personaSuj = null;
		try {
			personaSuj = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor lnkMotor = FuncionesRenta.irDeclaracion2(personaSuj);
		String sNombreLs = "G2GPOTROS/DATO";
		// The active key is saved before moveFirst repositions the list, so that the move call
		// after the loop can return the cursor to the caller's record.
		long esteId = lnkMotor.obtenerClaveActiva(sNombreLs);
		long nOldRecordId = (long) 0;
		long nRecordId;
		long lRecs;
		
		// The per-record reads below take no list name, so they depend on this cursor and on the
		// moveNext calls.
		nRecordId = lnkMotor.moveFirst(sNombreLs);
		double g3t0, g3t1, g3t2, g3t3, g3t4;
		g3t0 = g3t1 = g3t2 = g3t3 = g3t4 = 0;
		// aplica is recomputed for each record as 1 or 0 and multiplies the amounts, so a record
		// either counts in full toward G3T0 to G3T3 or not at all.
		double v01r1e, v01t1e, v01pre, g4dm, g4dn, g1pre,imp_r,imp_c,v01g1e,aplica=0;
		g1pre = 0;
		lRecs = lnkMotor.recordCount(sNombreLs);		
		// nOldRecordId starts at 0, so if moveFirst returns 0 the body never runs and all five
		// totals are written as 0.0. Otherwise the loop ends when the id equals recordCount, or
		// when moveNext returns the id it already held.
		while (nOldRecordId != nRecordId) {
			// A null or empty field counts as 0. Otherwise a "0" is prefixed before parsing, which
			// keeps the value of a plain number: "12.5" becomes "012.5", which parses to 12.5.
			if((lnkMotor.obtenerPartidaString("V01R1E") != null) && !lnkMotor.obtenerPartidaString("V01R1E").equals(""))
				v01r1e = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("V01R1E").toString()).toString());
			else
				v01r1e = Double.parseDouble("0");
			if((lnkMotor.obtenerPartidaString("V01T1E") != null) && !lnkMotor.obtenerPartidaString("V01T1E").equals(""))
				v01t1e = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("V01T1E").toString()).toString());
			else
				v01t1e = Double.parseDouble("0");
			if((lnkMotor.obtenerPartidaString("V01G1E") != null) && !lnkMotor.obtenerPartidaString("V01G1E").equals(""))
				v01g1e = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("V01G1E").toString()).toString());
			else
				v01g1e = Double.parseDouble("0");
			if((lnkMotor.obtenerPartidaString("V01PRE") != null) && !lnkMotor.obtenerPartidaString("V01PRE").equals(""))
				v01pre = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("V01PRE").toString()).toString());
			else
				v01pre = Double.parseDouble("0");
			
			if((lnkMotor.obtenerPartidaString("G4DM") != null) && !lnkMotor.obtenerPartidaString("G4DM").equals(""))
				g4dm = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G4DM").toString()).toString());
			else
				g4dm = Double.parseDouble("0");
			
			if((lnkMotor.obtenerPartidaString("G4DN") != null) && !lnkMotor.obtenerPartidaString("G4DN").equals(""))
				g4dn = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G4DN").toString()).toString());
			else
				g4dn = Double.parseDouble("0");
			
			if((lnkMotor.obtenerPartidaString("IMP_R") != null) && !lnkMotor.obtenerPartidaString("IMP_R").equals(""))
				imp_r = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("IMP_R").toString()).toString());
			else
				imp_r = Double.parseDouble("0");	
			
			if((lnkMotor.obtenerPartidaString("IMP_C") != null) && !lnkMotor.obtenerPartidaString("IMP_C").equals(""))
				imp_c = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("IMP_C").toString()).toString());
			else
				imp_c = Double.parseDouble("0");
			// A record counts only when both V01R1E and G4DM are strictly positive. A zero or
			// negative value in either one drops the record from G3T0 to G3T3.
			if(v01r1e > 0 && g4dm > 0)
				aplica = 1;
			else
				aplica = 0;
			// For example, with V01T1E 1000, V01G1E 200, V01PRE 300, V01R1E 50 and G4DM 400, G3T0
			// grows by 500 and G3T1 by 400.
			g3t0 = g3t0 + (v01t1e - v01g1e - v01pre) * aplica;
			g3t1 = g3t1 + g4dm * aplica;
			g3t2 = g3t2 + imp_r * aplica;
			g3t3 = g3t3 + imp_c * aplica;
			// G4DN is not multiplied by aplica, so G3T4 adds it up over every record visited.
			g3t4 = g3t4 + g4dn;
			nOldRecordId = nRecordId;
			if (nRecordId == lRecs)
				break;
			nRecordId = lnkMotor.moveNext(sNombreLs);

		}//while
		
		// This puts the cursor back on the key saved before the walk.
		lnkMotor.move(sNombreLs, esteId);
		
		// Totals are written in Double.toString form, so 500 is stored as "500.0".
		lnkMotor.establecerPartida("G3T0", new StringBuilder().append(g3t0).toString());
		lnkMotor.establecerPartida("G3T1", new StringBuilder().append(g3t1).toString());
		lnkMotor.establecerPartida("G3T2", new StringBuilder().append(g3t2).toString());
		lnkMotor.establecerPartida("G3T3", new StringBuilder().append(g3t3).toString());
		lnkMotor.establecerPartida("G3T4", new StringBuilder().append(g3t4).toString());

		return "true";
	}
	
	public static String calculos_G3() {
		Declarantes personaSuj = null;
		try {
			personaSuj = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor lnkMotor = FuncionesRenta.irDeclaracion2(personaSuj);
		String sNombreLs = "G2GPOTROS/DATO";
		// The position is taken before the calculation moves the cursor, and it is restored only
		// after every pass has finished.
		long nRecOld = lnkMotor.getPosicion(sNombreLs);
		calculaG3_ExencionReinversion();
		// In a joint return, the Unidad_familiar engine's list position is saved and restored
		// around a second run of the calculation.
		if(Irpf2009.bConjunta)
		{
			IMotor lnkMotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			long nRecOld2 = lnkMotor2.getPosicion(sNombreLs);
			calculaG3_ExencionReinversion();
			lnkMotor2.move(sNombreLs, nRecOld2);
		}
		// The declaration's engine is fetched again before restoring, so the move is applied to
		// personaSuj's engine.
		lnkMotor = FuncionesRenta.irDeclaracion2(personaSuj);
		lnkMotor.move(sNombreLs, nRecOld);
		return "true";
	}

}
