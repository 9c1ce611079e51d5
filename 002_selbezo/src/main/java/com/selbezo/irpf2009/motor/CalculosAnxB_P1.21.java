package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Sets the Balearic IB9 amount for the current member, the other spouse's data and the joint
 * return, then refreshes totals and optionally N, O and P.
 */
public class CalculosAnxB_P1 {

	/**
	 * Calcula parte IB9 de Baleares
	 * 
	 * @param recalcula
	 *            si se vuelven a calcular N, O y P tras establecer IB9
	 * @return "true"
	 */
	public static String Baleares_IB9 (boolean recalcula) 
	{ 
		// If cualDeclaracion throws, current stays null and the equals calls below throw
		// NullPointerException, since the error is only logged.
		Declarantes current = null; 
		try 
		{ 
			// Obtener el motor actual... 
			current = FuncionesRenta.cualDeclaracion(); 
		} 
		catch (Exception e) 
		{ 
			AEAT_logger.getLogger().fatal(e); 
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(current);

		// Solo se calcula si el cac == 4
		int cac = 0;
		// When current is neither Declarante nor Conyuge, cac stays 0 and IB9 is written as "0".
		if (current.equals(Declarantes.Conyuge)) {
			String strCAC = motor.obtenerPartidaString("CAC_C");

			if ((null != strCAC) && (!strCAC.equalsIgnoreCase("")))
				cac = Integer.parseInt(strCAC);
		}

		if (current.equals(Declarantes.Declarante)) {
			String strCAC = motor.obtenerPartidaString("CAC_D");
			if ((null != strCAC) && (!strCAC.equalsIgnoreCase("")))
				cac = Integer.parseInt(strCAC);
		}

		String strTPOIB9 = motor.obtenerPartidaString("TPOIB9");
		double dTPOIB9;
		if ((null != strTPOIB9) && (!strTPOIB9.equals("")))
			dTPOIB9 = Double.parseDouble("" + strTPOIB9);
		else
			dTPOIB9 = Double.parseDouble("0");

		String strAJDIB9 = "";
		strAJDIB9 = motor.obtenerPartidaString("AJDIB9");
		double dAJDIB9;
		if ((null != strAJDIB9) && (!strAJDIB9.equals("")))
			dAJDIB9 = Double.parseDouble("" + strAJDIB9);
		else
			dAJDIB9 = Double.parseDouble("0");

		// CALCULO DE CASILLA IB9
		// IB9 = (TPOIB9+AJDIB9) * 0,75

		double dIB9 = CalculosRenta.Redondea((dTPOIB9 + dAJDIB9) * 0.75, 2);

		// Establecer campo IB9
		if (cac == 4) {
			motor.establecerPartida("IB9", dIB9 + "");
		} else
			motor.establecerPartida("IB9", "0");

		
		// Totals are refreshed right after IB9 changes so the later joint figures and N, O, P see
		// the new value.
		CalculosTotalesBaleares(); 
		CalculosTotalesAutonomicas();
		
		// marcar si tenemos que hacer IB9 de conyuge
		boolean entrar_conyuge = false;

		// pasar al motor del otro miembro de la pareja
		if (current.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			// The other spouse is visited only when Irpf2009.bConyuge is set; from Conyuge the
			// Declarante is always visited.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			entrar_conyuge = true;
		} else if (current.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			entrar_conyuge = true;
		}

		
		double conyTPOIB9 = 0;
		double conyAJDIB9 = 0;

		// Hacemos lo mismo pero para el conyuge
		if (entrar_conyuge) {
			String strCONYTPOIB9 = "";
			strCONYTPOIB9 = motor.obtenerPartidaString("TPOIB9");
			if ((null != strCONYTPOIB9) && (!strCONYTPOIB9.equals("")))
				conyTPOIB9 = Double.parseDouble("" + strCONYTPOIB9);
			else
				conyTPOIB9 = Double.parseDouble("0");

			String strCONYAJDIB9 = "";
			strCONYAJDIB9 = motor.obtenerPartidaString("AJDIB9");
			if ((null != strCONYAJDIB9) && (!strCONYAJDIB9.equals("")))
				conyAJDIB9 = Double.parseDouble("" + strCONYAJDIB9);
			else
				conyAJDIB9 = Double.parseDouble("0");
		}

		// CALCULO DE CASILLA IB9 SI ES UNA DECLARACION EN CONJUNTO
		int CAOC = 0;
		String strCAOC = "";
		// Read from whichever engine motor points at now: the other spouse's when entrar_conyuge
		// is set, otherwise the current one.
		strCAOC = motor.obtenerPartidaString("CAOC");
		if ((null != strCAOC) && (!strCAOC.equalsIgnoreCase("")))
			CAOC = Integer.parseInt(strCAOC);

		double dIB9Conjunta = 0.0;
		if (Irpf2009.bConjunta) {
			IMotor t = FuncionesRenta
					.irDeclaracion2(Declarantes.Unidad_familiar);
			// Combines both members' bases, e.g. (100 + 20 + 60 + 20) * 0.75 = 150.00; the spouse
			// terms are 0 when no spouse was read.
			dIB9Conjunta = CalculosRenta.Redondea((dTPOIB9 + dAJDIB9 + (conyTPOIB9 + conyAJDIB9)) * 0.75, 2);

			// Establecer campo IB9 en conjunta
			if (CAOC == 4) {
				t.establecerPartida("IB9", dIB9Conjunta + "");
			} else
				t.establecerPartida("IB9", "0");

			// Volver a calcular los totales
			CalculosTotalesBaleares(); 
			CalculosTotalesAutonomicas(); 
		}

		// volver a dejar motor en estado original
		motor = FuncionesRenta.irDeclaracion2(current);

		/********************************************************
		 * RECALCULAMOS N, O y P (en conjunta solo si CAOC == 4)
		 *******************************************************/
		if (recalcula) 
		{ 
			// Declarante
			if (current.equals(Declarantes.Declarante)) 
			{ 
				CalculosN.calculaN_SegundaParte(1); 
				CalculosO.calculaO(1); 
				CalculosP.calculaP(1); 
			}

			// Conyuge
			if (current.equals(Declarantes.Conyuge)) 
			{ 
				CalculosN.calculaN_SegundaParte(2); 
				CalculosO.calculaO(2); 
				CalculosP.calculaP(2); 
			}

			// The joint N, O and P are recalculated only when CAOC == 4, matching when a nonzero
			// joint IB9 was written.
			if (Irpf2009.bConjunta && CAOC == 4) 
			{ 
				CalculosN.calculaN_SegundaParte(0); 
				CalculosO.calculaO(0); 
				CalculosP.calculaP(0); 
			}
			
			// Volver a dejar los valores en el motor
			motor = FuncionesRenta.irDeclaracion2(current);
		}

		return "true";
	}

}
