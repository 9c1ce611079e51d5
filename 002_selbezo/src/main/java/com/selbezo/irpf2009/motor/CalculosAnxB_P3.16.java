package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P3 {

	/**
	 * Computes box M9 for the active declaration and, when a joint return exists, for the joint
	 * hypothesis; it also refreshes the Madrid and regional totals. When bPegandoUnVistazo is
	 * true, annexes N, O and P are recalculated too. It always returns "true".
	 */
	public static String Madrid_M9(boolean bPegandoUnVistazo) {

		Declarantes fDeclaracion = null;

		try {
			fDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// Recoger la hipotesis que me ha llegado
		IMotor ffeFc503 = FuncionesRenta.irDeclaracion2(fDeclaracion);

		String s = "";
		int CAC = 0;

		// For Unidad_familiar, neither CAC branch runs, so CAC stays 0 and M9 is written as 0.
		if (fDeclaracion.equals(Declarantes.Conyuge)) {
			s = ffeFc503.obtenerPartidaString("CAC_C");
			if (s != null && !s.equalsIgnoreCase(""))
				CAC = Integer.parseInt(s);
		}
		if (fDeclaracion.equals(Declarantes.Declarante)) {
			s = ffeFc503.obtenerPartidaString("CAC_D");
			if (s != null && !s.equalsIgnoreCase(""))
				CAC = Integer.parseInt(s);
		}

		double VAL31M9 = 0;
		double VAL31M9_C = 0;
		double VAL31M9_D = 0;

		s = ffeFc503.obtenerPartidaString("VAL31M9");
		if (s != null && !s.equals(""))
			VAL31M9 = Double.parseDouble("" + s);
		else
			VAL31M9 = Double.parseDouble("" + "0");

		if (fDeclaracion.equals(Declarantes.Declarante)) {
			String sFecha = ffeFc503.obtenerPartidaString("DECFAL");
			// The declarant's amount counts only when DECFAL is empty, or when Compara_Fechas
			// returns 1. In every other case VAL31M9_D stays 0.
			if ((sFecha == null) || sFecha.equals(""))
				VAL31M9_D = VAL31M9;
			else if (FuncionesRenta.Compara_Fechas(sFecha, "28072009") == 1)
				VAL31M9_D = VAL31M9;
		} else if (fDeclaracion.equals(Declarantes.Conyuge)) {
			VAL31M9_C = VAL31M9;
		}

		double VAL31M9_Total = VAL31M9_C + VAL31M9_D;

		// The base is clamped to the range 0 to 9015 before 1% is taken. For example, a base of
		// 12000 becomes 9015, which gives 90.15; a base of 5000 gives 50.00.
		if (VAL31M9_Total > 9015)
			VAL31M9_Total = 9015;
		if (VAL31M9_Total < 0)
			VAL31M9_Total = 0;

		double d = 0.01 * VAL31M9_Total;
		double d3 = CalculosRenta.Redondea(d, 2);

		if (CAC == 12)
			ffeFc503.establecerPartida("M9", "" + d3);
		else
			ffeFc503.establecerPartida("M9", "" + 0);

		// T717M must be rebuilt before CalculosTotalesAutonomicas, because T717 adds T717M;
		// calling them in the other order would leave T717 holding the old M9.
		CalculosTotalesMadrid();

		CalculosTotalesAutonomicas();

		boolean bSiConyuge = false;

		if (fDeclaracion.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			bSiConyuge = true;

			ffeFc503 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

		} else if (fDeclaracion.equals(Declarantes.Conyuge)) {
			bSiConyuge = true;

			ffeFc503 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

		}

		// Importe del otro miembro de la pareja
		double VAL31M9_Otro = 0;
		if (bSiConyuge) {
			s = ffeFc503.obtenerPartidaString("VAL31M9");
			if (s != null && !s.equals(""))
				VAL31M9_Otro = Double.parseDouble("" + s);
			else
				VAL31M9_Otro = Double.parseDouble("" + "0");

		}

		// CAC is reused here and read as CAOC from whichever engine is now selected, which may
		// belong to the other member. This value gates both the joint M9 and the joint
		// recalculation further down.
		CAC = 0;
		s = ffeFc503.obtenerPartidaString("CAOC");
		if (s != null && !s.equalsIgnoreCase(""))
			CAC = Integer.parseInt(s);

		// Si se hace la conjunta....
		if (Irpf2009.bConjunta) {
			// Esto es la hipotesis conjunta
			IMotor ffeFc503Conjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// The joint base adds the raw VAL31M9 of the current declaration. The DECFAL filter
			// applied to VAL31M9_D above plays no part here.
			double VAL31M9_Conjunta = VAL31M9 + VAL31M9_Otro;

			if (VAL31M9_Conjunta > 9015)
				VAL31M9_Conjunta = 9015;
			if (VAL31M9_Conjunta < 0)
				VAL31M9_Conjunta = 0;

			double d2 = 0.01 * VAL31M9_Conjunta;
			d2 = CalculosRenta.Redondea(d2, 2);
			if (CAC == 12)
				ffeFc503Conjunta.establecerPartida("M9", "" + d2);
			else
				ffeFc503Conjunta.establecerPartida("M9", "" + 0);

			CalculosTotalesMadrid();

			CalculosTotalesAutonomicas();
		}

		// The branches above may have switched the engine to the other spouse or to the joint
		// unit, so this switches back to the declaration that was active on entry.
		FuncionesRenta.irDeclaracion2(fDeclaracion);

		if (bPegandoUnVistazo) {

			// Recalcular los anexos N, O y P
			if (fDeclaracion.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (fDeclaracion.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// The joint annexes are recalculated only under the same CAC gate that set the joint
			// M9.
			if (Irpf2009.bConjunta && (CAC == 12)) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			// Dejamos la situacion como estaba
			FuncionesRenta.irDeclaracion2(fDeclaracion);
		}

		return "true";

	}

	/**
	 * Adds M1 through M9 of the active declaration into T717M. A null or empty box counts as zero,
	 * but a non-numeric value throws NumberFormatException.
	 */
	public static String CalculosTotalesMadrid() {
		Declarantes fDeclaracion = null;

		try {
			fDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor ffeFc503 = FuncionesRenta.irDeclaracion2(fDeclaracion);

		double Suma = 0, d;

		String s = "";

		s = ffeFc503.obtenerPartidaString("M1");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M2");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M3");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M4");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M5");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M6");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M7");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M8");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M9");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		ffeFc503.establecerPartida("T717M", "" + Suma);

		return "true";
	}

	/**
	 * Adds the regional subtotals, T717M among them, into T717. A null or empty box counts as
	 * zero.
	 */
	public static String CalculosTotalesAutonomicas() {
		Declarantes fDeclaracion = null;

		try {
			fDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor ffeFc503 = FuncionesRenta.irDeclaracion2(fDeclaracion);

		double Suma = 0, d;

		String s = "";

		s = ffeFc503.obtenerPartidaString("T717A");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717AR");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717PA");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717IB");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CAN");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CANT");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CM");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CL");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CT");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717E");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717GA");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717M");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717MU");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717LR");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717VA");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		ffeFc503.establecerPartida("T717", "" + Suma);

		return "true";
	}

}
