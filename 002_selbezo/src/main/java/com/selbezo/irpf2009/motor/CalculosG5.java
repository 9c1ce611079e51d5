/*
 * Reads the income and loss amounts of the current declaration and nets them into two balances, a
 * general one and a savings one. Each balance ends up as either a net gain or a negative balance,
 * with the other value set to zero. The gross sums are written back with partidaModificada and the
 * results with establecerPartida. Every input comes from the same engine the results are written
 * to, so the fields it reads must already be filled for the current declaration.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosG5 {

	public CalculosG5() {
	}
	public static String calculaG5_Compensacion() {

		Declarantes personaSuj = null;
		try {
			personaSuj = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor lnkMotor = FuncionesRenta.irDeclaracion2(personaSuj);
		
		// Each variable is named after the engine field it is read from, in lower case. Locals
		// that no field fills keep their initial 0.
		double f1ar1, f1ar2, f1ar3, f1ar4; 
		double t310, t311, t312, t313;
		double g1rt4, g1rt5;
		double g2dt0, g2dt1, g2dt2, g2at0, g2at1, g2bt0, g2bt1, g4t1, g4t2, g4t3,g4t4, g4t5;
		double sumagg, sumapg, gpgralg, saldopg;
		double sumaga, sumapa, gpahog, saldopa;
		
		f1ar1 = f1ar2 = f1ar3 = f1ar4 = 0;
		t310 = t311 = t312 = t313 = 0;
		g1rt4 = g1rt5 = 0;
		g2at0 = g2at1 = g2bt0 = g2bt1 = 0;
		g4t1 = g4t2 = g4t3 = g4t4 = g4t5 =0;
		g2dt0 = g2dt1 = g2dt2 = 0;
		sumagg = sumapg = gpgralg = saldopg = 0;
		sumaga = sumapa = gpahog = saldopa = 0;

		// Each field read follows the same pattern. A null or empty string counts as 0, and
		// otherwise a "0" is prefixed before parsing. For example, "2500" becomes "02500", which
		// parses to 2500.0.
		if((lnkMotor.obtenerPartidaString("F1AR1") != null) && !lnkMotor.obtenerPartidaString("F1AR1").equals(""))
			f1ar1 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("F1AR1").toString()).toString());
		else
			f1ar1 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("F1AR2") != null) && !lnkMotor.obtenerPartidaString("F1AR2").equals(""))
			f1ar2 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("F1AR2").toString()).toString());
		else
			f1ar2 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("F1AR3") != null) && !lnkMotor.obtenerPartidaString("F1AR3").equals(""))
			f1ar3 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("F1AR3").toString()).toString());
		else
			f1ar3 = Double.parseDouble("0");	

		if((lnkMotor.obtenerPartidaString("F1AR4") != null) && !lnkMotor.obtenerPartidaString("F1AR4").equals(""))
			f1ar4 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("F1AR4").toString()).toString());
		else
			f1ar4 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("T310") != null) && !lnkMotor.obtenerPartidaString("T310").equals(""))
			t310 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("T310").toString()).toString());
		else
			t310 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("T311") != null) && !lnkMotor.obtenerPartidaString("T311").equals(""))
			t311 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("T311").toString()).toString());
		else
			t311 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("T312") != null) && !lnkMotor.obtenerPartidaString("T312").equals(""))
			t312 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("T312").toString()).toString());
		else
			t312 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("T313") != null) && !lnkMotor.obtenerPartidaString("T313").equals(""))
			t313 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("T313").toString()).toString());
		else
			t313 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("G1RT4") != null) && !lnkMotor.obtenerPartidaString("G1RT4").equals(""))
			g1rt4 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G1RT4").toString()).toString());
		else
			g1rt4 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("G1RT5") != null) && !lnkMotor.obtenerPartidaString("G1RT5").equals(""))
			g1rt5 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G1RT5").toString()).toString());
		else
			g1rt5 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("G2A_RT0") != null) && !lnkMotor.obtenerPartidaString("G2A_RT0").equals(""))
			g2at0 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G2A_RT0").toString()).toString());
		else
			g2at0 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("G2A_RT1") != null) && !lnkMotor.obtenerPartidaString("G2A_RT1").equals(""))
			g2at1 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G2A_RT1").toString()).toString());
		else
			g2at1 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("G2B_RT0") != null) && !lnkMotor.obtenerPartidaString("G2B_RT0").equals(""))
			g2bt0 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G2B_RT0").toString()).toString());
		else
			g2bt0 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("G2B_RT1") != null) && !lnkMotor.obtenerPartidaString("G2B_RT1").equals(""))
			g2bt1 = Double.parseDouble(new StringBuilder( "" ).append(lnkMotor.obtenerPartidaString("G2B_RT1").toString()).toString());
		else
			g2bt1 = Double.parseDouble("0");		
		
		if((lnkMotor.obtenerPartidaString("G4T3") != null) && !lnkMotor.obtenerPartidaString("G4T3").equals(""))
			g4t3 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G4T3").toString()).toString());
		else
			g4t3 = Double.parseDouble("0");	

		if((lnkMotor.obtenerPartidaString("G4T4") != null) && !lnkMotor.obtenerPartidaString("G4T4").equals(""))
			g4t4 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G4T4").toString()).toString());
		else
			g4t4 = Double.parseDouble("0");	

		if((lnkMotor.obtenerPartidaString("G4T5") != null) && !lnkMotor.obtenerPartidaString("G4T5").equals(""))
			g4t5 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G4T5").toString()).toString());	
		else
			g4t5 = Double.parseDouble("0");	

		if((lnkMotor.obtenerPartidaString("G2D_T0") != null) && !lnkMotor.obtenerPartidaString("G2D_T0").equals(""))
			g2dt0 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G2D_T0").toString()).toString());
		else
			g2dt0 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("G2D_T1") != null) && !lnkMotor.obtenerPartidaString("G2D_T1").equals(""))
			g2dt1 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G2D_T1").toString()).toString());
		else
			g2dt1 = Double.parseDouble("0");

		if((lnkMotor.obtenerPartidaString("G2D_T2") != null) && !lnkMotor.obtenerPartidaString("G2D_T2").equals(""))
			g2dt2 = Double.parseDouble(new StringBuilder( "0" ).append(lnkMotor.obtenerPartidaString("G2D_T2").toString()).toString());
		else
			g2dt2 = Double.parseDouble("0");

		// The general gains add the F1AR1 amount, three T31x fields, G1RT4, G1RT5 and G2D_T2. The
		// general losses are only F1AR2 and T313.
		sumagg = f1ar1+t310+t311+t312+g1rt4+g1rt5+g2dt2;
		sumapg = f1ar2+t313;
		// When the sums are equal the else branch runs and both results are 0. For example, with
		// sumagg 1000 and sumapg 1500, GPGRALG is 0 and SALDOPG is 500.
		if (sumagg > sumapg) {
			gpgralg = sumagg - sumapg;
			saldopg = 0;
		}
		else {
			gpgralg = 0;
			saldopg = sumapg - sumagg;
		}
		
		// Values are written in Double.toString form, so 500 becomes "500.0", and amounts of ten
		// million or more appear in exponent form, such as "1.0E7".
		lnkMotor.partidaModificada("SUMAGG", new StringBuilder().append(sumagg).toString());
		lnkMotor.partidaModificada("SUMAPG", new StringBuilder().append(sumapg).toString());
		lnkMotor.establecerPartida("GPGRALG", new StringBuilder().append(gpgralg).toString());
		lnkMotor.establecerPartida("SALDOPG", new StringBuilder().append(saldopg).toString());

		// The savings side takes three G2D fields in different roles: G2D_T0 is added to the gains
		// and G2D_T1 to the losses. G2D_T2 is counted only in the general balance above.
		sumaga = f1ar3+g2at0+g2bt0+g4t4+g4t5+g2dt0;
		sumapa = f1ar4+g2at1+g2bt1+g4t3+g2dt1;
		// The same split applies here. With sumaga 800 and sumapa 300, GPAHOG is 500 and SALDOPA
		// is 0, and with equal sums both are 0.
		if (sumaga > sumapa) {
			gpahog = sumaga - sumapa;
			saldopa = 0;
		}
		else {
			saldopa = sumapa - sumaga;
			gpahog = 0; 
		}

		lnkMotor.partidaModificada("SUMAGA", new StringBuilder().append(sumaga).toString());
		lnkMotor.partidaModificada("SUMAPA", new StringBuilder().append(sumapa).toString());
		lnkMotor.establecerPartida("GPAHOG", new StringBuilder().append(gpahog).toString());
		lnkMotor.establecerPartida("SALDOPA", new StringBuilder().append(saldopa).toString());

		// The method always returns "true", including when every input field is empty and all
		// outputs are 0.
		return "true";
	}
}
