package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P3 {

	public static String Extremadura_E6(boolean All) {

		int i_CAC_D = 0;
		int i_CAC_C = 0;

		Declarantes cual = null;
		try {
			cual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor Declaracion = FuncionesRenta.irDeclaracion2(cual);
		
		boolean bCalculadoOtra = false;
		
		String s_CAC_D = "";
		String s_CAC_C = "";
		// i_CAC_C always ends up holding the flag that gates this filer's own E6, and i_CAC_D the
		// flag that gates the other spouse's E6. For the Conyuge the fields map straight across.
		// For the Declarante they are read crosswise: CAC_C goes into i_CAC_D and CAC_D into
		// i_CAC_C.
		if (cual.equals(Declarantes.Conyuge)) {
			s_CAC_D = Declaracion.obtenerPartidaString("CAC_D");
			if (!((s_CAC_D == null) || s_CAC_D.equalsIgnoreCase(""))) {
				i_CAC_D = Integer.parseInt(s_CAC_D);
			}
			s_CAC_C = Declaracion.obtenerPartidaString("CAC_C");
			if (!((s_CAC_C == null) || s_CAC_C.equalsIgnoreCase(""))) {
				i_CAC_C = Integer.parseInt(s_CAC_C);
			}
		}
		if (cual.equals(Declarantes.Declarante)) {
			s_CAC_C = Declaracion.obtenerPartidaString("CAC_C");
			if (!((s_CAC_C == null) || s_CAC_C.equalsIgnoreCase(""))) {
				i_CAC_D = Integer.parseInt(s_CAC_C);
			}
			s_CAC_D = Declaracion.obtenerPartidaString("CAC_D");
			if (!((s_CAC_D == null) || s_CAC_D.equalsIgnoreCase(""))) {
				i_CAC_C = Integer.parseInt(s_CAC_D);
			}
		}
		
		// Empty or null amounts count as zero. Any other text goes to Double.parseDouble and
		// throws if it is not numeric.
		double d_totcon_C01E6 = 0;
		double d_totcon_C02E6 = 0;
		String s_totcon_C01E6 = "";
		String s_totcon_C02E6 = "";
		
		s_totcon_C01E6 = Declaracion.obtenerPartidaString("C01E6");
		if ((s_totcon_C01E6 == null) || s_totcon_C01E6.equals("")) {
			d_totcon_C01E6 = Double.parseDouble("0");
		} else {
			d_totcon_C01E6 = Double.parseDouble(s_totcon_C01E6 + "");
		}		
		s_totcon_C02E6 = Declaracion.obtenerPartidaString("C02E6");
		if ((s_totcon_C02E6 == null) || s_totcon_C02E6.equals("")) {
			d_totcon_C02E6 = Double.parseDouble("0");
		} else {
			d_totcon_C02E6 = Double.parseDouble(s_totcon_C02E6 + "");
		}
				
		// The divisor for C02E6 is never zero. It stays 1 when C02E6 is zero, or when NUM1E6 is
		// null, empty or "0". Example: C02E6 = 3 with NUM1E6 = 3 gives 3 / 3 = 1.
		int i_numhijos = 1;
		if (d_totcon_C02E6 == 0){
			i_numhijos = 1;
			
		} else {
			String sae_Num_Hijos = "";
			sae_Num_Hijos = Declaracion.obtenerPartidaString("NUM1E6");
			
			if ((sae_Num_Hijos == null) || sae_Num_Hijos.equals("") || sae_Num_Hijos.equals("0")) {
				i_numhijos = Integer.parseInt("1");
			} else {
				i_numhijos = Integer.parseInt(sae_Num_Hijos + "");
			}
		}
		
		
		// Income test base is BIGRALH plus BIAHOH of this filer. Both are read again on every
		// access, and null or empty counts as 0.
		double d_PINtotaladeclara = 0;
		double d_PRHtotaladeclara = 0;
		if (Declaracion.obtenerPartidaString("BIGRALH")==null || Declaracion.obtenerPartidaString("BIGRALH").equals("")){
			d_PINtotaladeclara = Double.parseDouble("0");
		} else {
			d_PINtotaladeclara = Double.parseDouble(Declaracion.obtenerPartidaString("BIGRALH") + "");
		}		
		if (Declaracion.obtenerPartidaString("BIAHOH")==null || Declaracion.obtenerPartidaString("BIAHOH").equals("")){
			d_PRHtotaladeclara = Double.parseDouble("0");
		} else {
			d_PRHtotaladeclara = Double.parseDouble(Declaracion.obtenerPartidaString("BIAHOH") + "");
		}
		
		
		// Only set when there is a second declaration. That is the Conyuge of a Declarante when
		// Irpf2009.bConyuge is set, or the Declarante when this is the Conyuge. DeclaOtra is
		// dereferenced only under bCalculadoOtra.
		IMotor DeclaOtra = null;
		
		if (cual.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			DeclaOtra = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bCalculadoOtra = true;
		} else if (cual.equals(Declarantes.Conyuge)) {
			DeclaOtra = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bCalculadoOtra = true;
		}
		
		// Data of the other spouse, also needed for the own and the joint deduction
		double d_PINtotalD = 0;
		double d_PRHtotalD = 0;
		double d_totconTERR = 0;
		int i_numhijosotro = 1;
		if (bCalculadoOtra){
			
			if (DeclaOtra.obtenerPartidaString("BIGRALH")==null || DeclaOtra.obtenerPartidaString("BIGRALH").equals("")){
				d_PINtotalD = Double.parseDouble("0");
			} else {
				d_PINtotalD = Double.parseDouble(DeclaOtra.obtenerPartidaString("BIGRALH") + "");
			}		
			if (DeclaOtra.obtenerPartidaString("BIAHOH")==null || DeclaOtra.obtenerPartidaString("BIAHOH").equals("")){
				d_PRHtotalD = Double.parseDouble("0");
			} else {
				d_PRHtotalD = Double.parseDouble(DeclaOtra.obtenerPartidaString("BIAHOH") + "");
			}
			
			
			String s_totconTERR = "";
			
			s_totconTERR = DeclaOtra.obtenerPartidaString("C02E6");
			if ((s_totconTERR == null) || s_totconTERR.equals("")) {
				d_totconTERR = Double.parseDouble("0");
			} else {
				d_totconTERR = Double.parseDouble(s_totconTERR + "");
			}
			
			if (d_totconTERR == 0){
				i_numhijosotro = 1;
			} else {
				String sae_Num_Hijos = "";
				sae_Num_Hijos = DeclaOtra.obtenerPartidaString("NUM1E6");
				
				if ((sae_Num_Hijos == null) || sae_Num_Hijos.equals("") || sae_Num_Hijos.equals("0")) {
					i_numhijosotro = Integer.parseInt("1");
				} else {
					i_numhijosotro = Integer.parseInt(sae_Num_Hijos + "");
				}
			}

			// The other spouse's E6 is zero if their own income exceeds 19000. If only this filer
			// exceeds it, the other takes the full C01E6 instead of half. Example: C01E6 = 2,
			// C02E6 = 3, NUM1E6 = 3 and both under the limit give 150 * (0.5 * 2 + 3 / 3) =
			// 300.00.
			double d_deducfamille = 0;
			if ( (d_PINtotalD + d_PRHtotalD ) <= 19000.0){
				if ( (d_PINtotaladeclara + d_PRHtotaladeclara) <= 19000.0){
					d_deducfamille = CalculosRenta.Redondea(150 * (0.5 * d_totcon_C01E6 + d_totconTERR / i_numhijosotro),2);
				} else {
					d_deducfamille = CalculosRenta.Redondea(150 * (d_totcon_C01E6 + d_totconTERR / i_numhijosotro),2);
				}
			} else {
				d_deducfamille = 0;
			}			
				// E6 is written on the other spouse only when their flag equals 10. Any other
				// value writes "0".
				if (i_CAC_D == 10) {
					DeclaOtra.establecerPartida("E6", d_deducfamille + "");
				} else {
					DeclaOtra.establecerPartida("E6", "0");
				}
			
			// Totals are recomputed right after E6 changes so that T717E and the regional totals
			// reflect the new value.
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
		}
		
		// Repositions on this filer's declaration after the other spouse's was opened. The own E6
		// must be written there.
		Declaracion = FuncionesRenta.irDeclaracion2(cual);
		double d_deducfamillemotivoAA = 0;
		// Mirrors the rule above with the roles swapped. Half of C01E6 applies only when both
		// incomes are at or below 19000.
		if ( (d_PINtotaladeclara + d_PRHtotaladeclara) <= 19000.0){
			if ( (d_PINtotalD + d_PRHtotalD) <= 19000.0){
				d_deducfamillemotivoAA = CalculosRenta.Redondea(150 * (0.5 * d_totcon_C01E6 + d_totcon_C02E6 / i_numhijos),2);
			} else {
				d_deducfamillemotivoAA = CalculosRenta.Redondea(150 * (d_totcon_C01E6 + d_totcon_C02E6 / i_numhijos),2);
			}
		} else {
			d_deducfamillemotivoAA = 0;			
		}
			if (i_CAC_C == 10) {
				Declaracion.establecerPartida("E6", d_deducfamillemotivoAA + "");
			} else {
				Declaracion.establecerPartida("E6", "0");
			}
		
		CalculosTotalesExtremadura();
		CalculosTotalesAutonomicas();
		
		
		int i_CAOC = 0;
		String sdeduc_CAOC = "";
		
		sdeduc_CAOC = Declaracion.obtenerPartidaString("CAOC");
		if (!((sdeduc_CAOC == null) || sdeduc_CAOC.equalsIgnoreCase(""))) {
			i_CAOC = Integer.parseInt(sdeduc_CAOC);
		}
		
		
		// The joint E6 uses a higher 24000 limit on the household BIGRALH + BIAHOH. It takes full
		// C01E6 plus each spouse's C02E6 share, each divided by that spouse's own child count.
		double d_deducfamille = 0;
		if (Irpf2009.bConjunta){
			IMotor motorcjta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
			double d_PIN = 0;
			double d_PRH = 0;
			if (motorcjta.obtenerPartidaString("BIGRALH")==null || motorcjta.obtenerPartidaString("BIGRALH").equals("")){
				d_PIN = Double.parseDouble("0");
			} else {
				d_PIN = Double.parseDouble(motorcjta.obtenerPartidaString("BIGRALH") + "");
			}		
			if (motorcjta.obtenerPartidaString("BIAHOH")==null || motorcjta.obtenerPartidaString("BIAHOH").equals("")){
				d_PRH = Double.parseDouble("0");
			} else {
				d_PRH = Double.parseDouble(motorcjta.obtenerPartidaString("BIAHOH") + "");
			}
			
				if (d_PIN + d_PRH <= 24000.0){
				d_deducfamille = CalculosRenta.Redondea(150 * (d_totcon_C01E6 + d_totcon_C02E6 / i_numhijos + d_totconTERR / i_numhijosotro),2);
			} else {
				d_deducfamille = 0;
			}
			if (i_CAOC == 10) {
				motorcjta.establecerPartida("E6", d_deducfamille + "");
		    } else {
		    	motorcjta.establecerPartida("E6", "0");
		    }
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
		}
		
		// Repositions on this filer before the follow-on N, O and P passes. Index 1 is the
		// Declarante, 2 the Conyuge and 0 the joint return.
		Declaracion = FuncionesRenta.irDeclaracion2(cual);
		if (All) {
			if (cual.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (cual.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
		
			// The joint N, O and P passes run only when CAOC equals 10. This holds even when the
			// joint E6 was written as "0".
			if (Irpf2009.bConjunta) {
				if (i_CAOC == 10) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}
			Declaracion = FuncionesRenta.irDeclaracion2(cual);	
			
		}
		return ("true");
	}
	
	/**
	 * Works like Extremadura_E6 for box E7, but with no income limit. The own E7 is written first,
	 * then the other spouse's, then the joint one.
	 */
	public static String Extremadura_E7(boolean All) {
		int i_CAC_D = 0;
		int i_CAC_C = 0;

		Declarantes cual = null;
		try {
			cual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor Declaracion = FuncionesRenta.irDeclaracion2(cual);
		
		boolean bCalculadoOtra = false;
		
		String sCAC_D = "";
		String sCAC_C = "";		
		if (cual.equals(Declarantes.Conyuge)) {
			sCAC_D = Declaracion.obtenerPartidaString("CAC_D");
			if (!((sCAC_D == null) || sCAC_D.equalsIgnoreCase(""))) {
				i_CAC_D = Integer.parseInt(sCAC_D);
			}
			sCAC_C = Declaracion.obtenerPartidaString("CAC_C");
			if (!((sCAC_C == null) || sCAC_C.equalsIgnoreCase(""))) {
				i_CAC_C = Integer.parseInt(sCAC_C);
			}
		}
		if (cual.equals(Declarantes.Declarante)) {
			sCAC_C = Declaracion.obtenerPartidaString("CAC_C");
			if (!((sCAC_C == null) || sCAC_C.equalsIgnoreCase(""))) {
				i_CAC_D = Integer.parseInt(sCAC_C);
			}
			sCAC_D = Declaracion.obtenerPartidaString("CAC_D");
			if (!((sCAC_D == null) || sCAC_D.equalsIgnoreCase(""))) {
				i_CAC_C = Integer.parseInt(sCAC_D);
			}
		}
		
		// The MENORCJE7 and HIJOSCJE7 amounts are read only from this filer's declaration. The
		// other spouse's E7 and the joint E7 reuse them.
		double d_totcon_special_C01E7 = 0;
		double d_totcon_special_C02E7 = 0;
		double d_totcon_hijodiscapacidad = 0;
		double d_totcon_nohijodiscapacidad = 0;

		double d_totcon_hijodiscapacidad_conjunta = 0;
		double d_totcon_nohijodiscapacidad_conjunta = 0;
		
		String s_totcon_special_C01E7 = "";
		String s_totcon_special_C02E7 = "";
		String s_totcon_hijodiscapacidad = "";
		String s_totcon_nohijodiscapacidad = "";

		String s_totcon_hijodiscapacidad_conjunta = ""; 
		String s_totcon_nohijodiscapacidad_conjunta = "";		

		s_totcon_special_C01E7 = Declaracion.obtenerPartidaString("MENORCJE7");
		if ((s_totcon_special_C01E7 == null) || s_totcon_special_C01E7.equals("")) {
			d_totcon_special_C01E7 = Double.parseDouble("0");
		} else {
			d_totcon_special_C01E7 = Double.parseDouble(s_totcon_special_C01E7 + "");
		}
		s_totcon_special_C02E7 = Declaracion.obtenerPartidaString("HIJOSCJE7");
		if ((s_totcon_special_C02E7 == null) || s_totcon_special_C02E7.equals("")) {
			d_totcon_special_C02E7 = Double.parseDouble("0");
		} else {
			d_totcon_special_C02E7 = Double.parseDouble(s_totcon_special_C02E7 + "");
		}
		s_totcon_hijodiscapacidad = Declaracion.obtenerPartidaString("MENORDE7");
		if ((s_totcon_hijodiscapacidad == null) || s_totcon_hijodiscapacidad.equals("")) {
			d_totcon_hijodiscapacidad = Double.parseDouble("0");
		} else {
			d_totcon_hijodiscapacidad = Double.parseDouble(s_totcon_hijodiscapacidad + "");
		}
		s_totcon_nohijodiscapacidad = Declaracion.obtenerPartidaString("HIJOSDE7");
		if ((s_totcon_nohijodiscapacidad == null) || s_totcon_nohijodiscapacidad.equals("")) {
			d_totcon_nohijodiscapacidad = Double.parseDouble("0");
		} else {
			d_totcon_nohijodiscapacidad = Double.parseDouble(s_totcon_nohijodiscapacidad + "");
		}
			
		// The divisor NUM1E7 is forced to at least 1, as in E6. It applies to both MENORDE7 and
		// HIJOSDE7.
		int i_numhijos = 1;
		if ((d_totcon_hijodiscapacidad + d_totcon_nohijodiscapacidad) == 0){
			i_numhijos = 1;
		} else {
			String sae_Num_Hijos = "";
			sae_Num_Hijos = Declaracion.obtenerPartidaString("NUM1E7");
			
			if ((sae_Num_Hijos == null) || sae_Num_Hijos.equals("") || sae_Num_Hijos.equals("0")) {
				i_numhijos = Integer.parseInt("1");
			} else {
				i_numhijos = Integer.parseInt(sae_Num_Hijos + "");
			}
		}
		double d_deducfamille = 0;
		// Two rates, each rounded separately before adding. Example: MENORDE7 = 2, MENORCJE7 = 1,
		// NUM1E7 = 2 give 250 * (2 / 2 + 0.5 * 1) = 375.00. HIJOSDE7 = 2, HIJOSCJE7 = 0 give 125 *
		// (2 / 2 + 0) = 125.00, for a total of 500.00.
		d_deducfamille = CalculosRenta.Redondea(250.0 * (d_totcon_hijodiscapacidad / i_numhijos +0.5 * d_totcon_special_C01E7),2) + CalculosRenta.Redondea(125.0 * (d_totcon_nohijodiscapacidad / i_numhijos  + 0.5 * d_totcon_special_C02E7),2);
		if (i_CAC_C == 10) {
			Declaracion.establecerPartida("E7", d_deducfamille + "");
		} else {
			Declaracion.establecerPartida("E7", "0");
		}
		CalculosTotalesExtremadura();
		CalculosTotalesAutonomicas();
			
		// From here on Declaracion points at the other spouse, when there is one. The CAOC read
		// below comes from whichever declaration it points at.
		if (cual.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			Declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bCalculadoOtra = true;
		} else if (cual.equals(Declarantes.Conyuge)) {
			Declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bCalculadoOtra = true;
		}
		
		int i_numhijosotro = 1;
		if (bCalculadoOtra){
			s_totcon_nohijodiscapacidad_conjunta = Declaracion.obtenerPartidaString("HIJOSDE7");
			if ((s_totcon_nohijodiscapacidad_conjunta == null) || s_totcon_nohijodiscapacidad_conjunta.equals("")) {
				d_totcon_nohijodiscapacidad_conjunta = Double.parseDouble("0");
			} else {
				d_totcon_nohijodiscapacidad_conjunta = Double.parseDouble(s_totcon_nohijodiscapacidad_conjunta + "");
			}

			s_totcon_hijodiscapacidad_conjunta = Declaracion.obtenerPartidaString("MENORDE7");
			if ((s_totcon_hijodiscapacidad_conjunta == null) || s_totcon_hijodiscapacidad_conjunta.equals("")) {
				d_totcon_hijodiscapacidad_conjunta = Double.parseDouble("0");
			} else {
				d_totcon_hijodiscapacidad_conjunta = Double.parseDouble(s_totcon_hijodiscapacidad_conjunta + "");
			}
			
			if ((d_totcon_hijodiscapacidad_conjunta + d_totcon_nohijodiscapacidad_conjunta) == 0){
				i_numhijosotro = 1;
			} else {
				String sae_Num_Hijos = "";
				sae_Num_Hijos = Declaracion.obtenerPartidaString("NUM1E7");
				
				if ((sae_Num_Hijos == null) || sae_Num_Hijos.equals("") || sae_Num_Hijos.equals("0")) {
					i_numhijosotro = Integer.parseInt("1");
				} else {
					i_numhijosotro = Integer.parseInt(sae_Num_Hijos + "");
				}
			}
							
			// Same two-rate formula, using the other spouse's counts and divisor with this filer's
			// MENORCJE7 and HIJOSCJE7.
			d_deducfamille = CalculosRenta.Redondea(250.0 * (d_totcon_hijodiscapacidad_conjunta / i_numhijosotro +0.5 * d_totcon_special_C01E7),2) + CalculosRenta.Redondea(125.0 * (d_totcon_nohijodiscapacidad_conjunta / i_numhijosotro  + 0.5 * d_totcon_special_C02E7),2);
			if (i_CAC_D == 10) {
				Declaracion.establecerPartida("E7", d_deducfamille + "");
			} else {
				Declaracion.establecerPartida("E7", "0");
			}
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
		}
		
		
		int i_CAOC = 0;
		String sdeduc_CAOC = "";
		
		sdeduc_CAOC = Declaracion.obtenerPartidaString("CAOC");
		if (!((sdeduc_CAOC == null) || sdeduc_CAOC.equalsIgnoreCase(""))) {
			i_CAOC = Integer.parseInt(sdeduc_CAOC);
		}
		
		// Resets the amount so that a non-joint return leaves no stale value. Only the bConjunta
		// branch uses it.
		d_deducfamille = 0;
		if (Irpf2009.bConjunta){
			
			IMotor motorcjta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Joint E7 takes the full MENORCJE7 and HIJOSCJE7, not halves, plus each spouse's
			// per-child shares.
			d_deducfamille = CalculosRenta.Redondea(250.0 * (d_totcon_special_C01E7 + d_totcon_hijodiscapacidad / i_numhijos + d_totcon_hijodiscapacidad_conjunta / i_numhijosotro),2) + CalculosRenta.Redondea(125.0 * (d_totcon_special_C02E7 + d_totcon_nohijodiscapacidad / i_numhijos + d_totcon_nohijodiscapacidad_conjunta / i_numhijosotro),2);
			
			if (i_CAOC == 10) {
				motorcjta.establecerPartida("E7", d_deducfamille + "");
		    } else {
		    	motorcjta.establecerPartida("E7", "0");
		    }
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
		}
		
		Declaracion = FuncionesRenta.irDeclaracion2(cual);
		if (All) {
			if (cual.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (cual.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
		
			if (Irpf2009.bConjunta) {
				if (i_CAOC == 10) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}
			Declaracion = FuncionesRenta.irDeclaracion2(cual);
		}
		return ("true");
	}
	
	/**
	 * Sums E1 through E7 of the current declaration into T717E. Empty or null boxes count as 0,
	 * and non-numeric text throws. It always acts on the declaration returned by cualDeclaracion,
	 * not on the one just written.
	 */
	public static String CalculosTotalesExtremadura() {
		Declarantes cual = null;
		try {
			cual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor Declaracion = FuncionesRenta.irDeclaracion2(cual);
		
		double d_SUMA_EXTREMADURA = 0;
		String s_SUMA_EXTREMADURA = "";
		
		String sE1 = "";
		String sE2 = "";
		String sE3 = "";
		String sE4 = "";
		String sE5 = "";
		String sE6 = "";
		String sE7 = "";
		
		
		
		sE1 = Declaracion.obtenerPartidaString("E1");
		if(!((sE1==null) || sE1.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE1);
		}
		sE2 = Declaracion.obtenerPartidaString("E2");
		if(!((sE2==null) || sE2.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE2);
		}
		sE3 = Declaracion.obtenerPartidaString("E3");
		if(!((sE3==null) || sE3.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE3);
		}
		sE4 = Declaracion.obtenerPartidaString("E4");
		if(!((sE4==null) || sE4.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE4);
		}
		sE5 = Declaracion.obtenerPartidaString("E5");
		if(!((sE5==null) || sE5.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE5);
		}
		sE6 = Declaracion.obtenerPartidaString("E6");
		if(!((sE6==null) || sE6.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE6);
		}
		sE7 = Declaracion.obtenerPartidaString("E7");
		if(!((sE7==null) || sE7.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE7);
		}
		
		Declaracion.establecerPartida("T717E", d_SUMA_EXTREMADURA + "");
			
		return ("true");
	}

}
