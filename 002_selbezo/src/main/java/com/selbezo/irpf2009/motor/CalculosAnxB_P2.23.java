package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {
	/**
	 * Computes CL8 for the current member and, in a joint return, for the unit. Results are
	 * written to each engine, totals are recalculated after each write, and the method always
	 * returns "true".
	 */
	public static String CastillaLeon_CL8(boolean calculoTotales) {
		Declarantes dec = null;

		try {
			dec = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);

		String CACstr = "";
		int CAC = 0;

		// Cogemos por declarante el valor de las preguntas que nos indican si la CCAA es la correcta para calcular la
		// declaracion
		if (dec.equals(Declarantes.Conyuge)) {
			CACstr = motor.obtenerPartidaString("CAC_C");
			if (CACstr != null && !CACstr.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(CACstr);
			}
		}
		if (dec.equals(Declarantes.Declarante)) {
			CACstr = motor.obtenerPartidaString("CAC_D");
			if (CACstr != null && !CACstr.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(CACstr);
			}
		}

		double CL81 = 0;
		String red8titcasp = "";
		double base9 = 0;
		String ovalp1 = motor.obtenerPartidaString("VAL31CL8");

		if (ovalp1 != null && !ovalp1.equals("")) {
			base9 = Double.parseDouble(ovalp1 + "");
		} else {
			base9 = Double.parseDouble("0");
		}

		double BIGRALC = 0;
		double BIAHOH = 0;
		double basedespl = 0;

		if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals("")) {
			BIGRALC = Double.parseDouble(motor.obtenerPartidaString("BLGRAL") + "");
		} else {
			BIGRALC = Double.parseDouble("0");
		}

		if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals("")) {
			BIAHOH = Double.parseDouble(motor.obtenerPartidaString("BLAHOJ") + "");
		} else {
			BIAHOH = Double.parseDouble("0");
		}

		if (motor.obtenerPartidaString("BASEDCL7") != null && !motor.obtenerPartidaString("BASEDCL7").equals("")) {
			basedespl = Double.parseDouble(motor.obtenerPartidaString("BASEDCL7") + "");
		} else {
			basedespl = Double.parseDouble("0");
		}

		double IBSC = 0;

		// INICIO CALCULOS
		// Se limita una copia: la base sin limitar se suma despues en la unidad familiar
		double base9lim = base9;
		// The base is capped at 10% of (BLGRAL + BLAHOJ) minus BASEDCL7, rounded to 2 decimals.
		// For example, 0.1 * (30000 + 2000) - 1000 = 2200, so a base of 3000 becomes 2200 and CL8
		// = 0.15 * 2200 = 330.
		if (base9lim > CalculosRenta.Redondea(0.1 * (BIGRALC + BIAHOH) - basedespl, 2)) {
			base9lim = CalculosRenta.Redondea(0.1 * (BIGRALC + BIAHOH) - basedespl, 2);
		}

		// If BASEDCL7 exceeds the 10% figure, the cap is negative, and the base is floored at 0.
		if (base9lim < 0) {
			base9lim = 0;
		}

		CL81 = CalculosRenta.Redondea(0.15 * base9lim, 2);

		// The deduction is written only when CAC is 8; otherwise CL8 is set to "0" to clear any
		// earlier value.
		if (CAC == 8) {
			motor.establecerPartida("CL8", CL81 + "");
		} else {
			motor.establecerPartida("CL8", "0");
		}

		// Volvemos a calcular los totales de Castilla y Leon y los autonomicos
		CalculosAnxB_P2.CalculosTotalesCastillaLeon();
		CalculosAnxB_P2.CalculosTotalesAutonomicas();

		// Pasamos a la declaracion del otro miembro, si lo hay
		boolean haycambio = false;
		if (dec.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			haycambio = true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			haycambio = true;
		}

		double base9c = 0;

		// base9c stays 0 when there is no other member.
		if (haycambio) {
			String red8titcaspc = "";

			String ovalp2 = motor.obtenerPartidaString("VAL31CL8");

			if (ovalp2 != null && !ovalp2.equals("")) {
				base9c = Double.parseDouble(ovalp2 + "");
			} else {
				base9c = Double.parseDouble("0");
			}
		}

		int CAOC = 0;
		String CAOCstr = "";
		// motor now belongs to the other member when haycambio is true, so CAOC comes from that
		// declaration.
		CAOCstr = motor.obtenerPartidaString("CAOC");

		if (CAOCstr != null && !CAOCstr.equalsIgnoreCase("")) {
			CAOC = Integer.parseInt(CAOCstr);
		}

		// Si es unidad familiar
		double CL82 = 0;

		if (Irpf2009.bConjunta) {
			double BIGRALC_u = 0;
			double BIAHOH_u = 0;
			double basedespl_u = 0;
			double base9_u = 0;

			IMotor motorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			if (motorUF.obtenerPartidaString("BLGRAL") != null && !motorUF.obtenerPartidaString("BLGRAL").equals("")) {
				BIGRALC_u = Double.parseDouble(motorUF.obtenerPartidaString("BLGRAL") + "");
			} else {
				BIGRALC_u = Double.parseDouble("0");
			}

			if (motorUF.obtenerPartidaString("BLAHOJ") != null && !motorUF.obtenerPartidaString("BLAHOJ").equals("")) {
				BIAHOH_u = Double.parseDouble(motorUF.obtenerPartidaString("BLAHOJ") + "");
			} else {
				BIAHOH_u = Double.parseDouble("0");
			}

			if (motorUF.obtenerPartidaString("BASEDCL7") != null && !motorUF.obtenerPartidaString("BASEDCL7").equals("")) {
				basedespl_u = Double.parseDouble(motorUF.obtenerPartidaString("BASEDCL7") + "");
			} else {
				basedespl_u = Double.parseDouble("0");
			}

			double IBSC_u = 0;
			// INICIO CALCULOS

			base9_u = base9 + base9c;

			if (base9_u > CalculosRenta.Redondea(0.1 * (BIGRALC_u + BIAHOH_u) - basedespl_u, 2)) {
				base9_u = CalculosRenta.Redondea(0.1 * (BIGRALC_u + BIAHOH_u) - basedespl_u, 2);
			}

			if (base9_u < 0) {
				base9_u = 0;
			}

			CL82 = CalculosRenta.Redondea(0.15 * base9_u, 2);
			if (CAOC == 8) {
				motorUF.establecerPartida("CL8", CL82 + "");
			} else {
				motorUF.establecerPartida("CL8", "0");
			}

			// Volvemos a calcular los totales de Castilla y Leon y los autonomicos
			CalculosAnxB_P2.CalculosTotalesCastillaLeon();
			CalculosAnxB_P2.CalculosTotalesAutonomicas();
		}

		// Volvemos a la declaracion anterior
		FuncionesRenta.irDeclaracion2(dec);

		// The quotas are recalculated for the current member (1 or 2), and for the unit (0) only
		// when it is joint and CAOC is 8.
		if (calculoTotales) {
			// Hacemos los calculos de las cuotas
			if (dec.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (dec.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta) {
				if (CAOC == 8) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}
			// This returns to dec after the quota calculations, so the caller continues on the
			// same declaration.
			FuncionesRenta.irDeclaracion2(dec);
		}
		return "true";
	}

	/**
	 * Computes CL9 and NIFCL for the current member and, in a joint return, for the unit, using
	 * the same caps at both levels. The method always returns "true".
	 */
	public static String CastillaLeon_CL9(boolean calculoTotales) {
		Declarantes dec = null;

		try {
			dec = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);

		String CACstr = "";
		int CAC = 0;
		double CL91 = 0;

		// Cogemos por declarante el valor de las preguntas que nos indican si la CCAA es la correcta para calcular la
		// declaracion
		if (dec.equals(Declarantes.Conyuge)) {
			CACstr = motor.obtenerPartidaString("CAC_C");
			if (CACstr != null && !CACstr.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(CACstr);
			}
		}
		if (dec.equals(Declarantes.Declarante)) {
			CACstr = motor.obtenerPartidaString("CAC_D");
			if (CACstr != null && !CACstr.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(CACstr);
			}
		}

		String impre1123casp = "";
		double impre1 = 0;
		double impre2 = 0;
		String c1 = motor.obtenerPartidaString("IMP1CL9");

		if (c1 != null && !c1.equals("")) {
			impre1 = Double.parseDouble(c1 + "");
		} else {
			impre1 = Double.parseDouble("0");
		}

		String impre2123casp = "";
		String c2 = motor.obtenerPartidaString("IMP2CL9");

		if (c2 != null && !c2.equals("")) {
			impre2 = Double.parseDouble(c2 + "");
		} else {
			impre2 = Double.parseDouble("0");
		}

		String NIF1 = "";
		String NIF2 = "";

		NIF1 = motor.obtenerPartidaString("NIF1CL9");
		NIF2 = motor.obtenerPartidaString("NIF2CL9");

		String cobimponible = "";
		int cob1 = 0;
		int cob2 = 0;
		int C1 = 0;
		int C2 = 0;
		String c3 = motor.obtenerPartidaString("MR1CL9");

		if (c3 != null && !c3.equals("")) {
			cob1 = Integer.parseInt(c3 + "");
		} else {
			cob1 = Integer.parseInt("0");
		}

		String cobimponible2 = "";
		String c4 = motor.obtenerPartidaString("MR2CL9");

		if (c4 != null && !c4.equals("")) {
			cob2 = Integer.parseInt(c4 + "");
		} else {
			cob2 = Integer.parseInt("0");
		}

		int edad_d = 0;
		String N25aa = "";
		N25aa = motor.obtenerPartidaString("EDADD");
		if (N25aa != null && !N25aa.equalsIgnoreCase("")) {
			edad_d = Integer.parseInt(N25aa);
		}

		int edad_c = 0;
		String N25ac = "";
		N25ac = motor.obtenerPartidaString("EDADC");
		if (N25ac != null && !N25ac.equalsIgnoreCase("")) {
			edad_c = Integer.parseInt(N25ac);
		}

		int edad = 0;
		if (dec.equals(Declarantes.Declarante)) {
			edad = edad_d;
		} else if (dec.equals(Declarantes.Conyuge)) {
			edad = edad_c;
		}

		double BIGRAL = 0;
		double BIAHO = 0;
		double mperfa = 0;

		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals("")) {
			BIGRAL = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		} else {
			BIGRAL = Double.parseDouble("0");
		}

		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals("")) {
			BIAHO = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		} else {
			BIAHO = Double.parseDouble("0");
		}

		if (motor.obtenerPartidaString("MPERFA") != null && !motor.obtenerPartidaString("MPERFA").equals("")) {
			mperfa = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
		} else {
			mperfa = Double.parseDouble("0");
		}

		double cuota1 = 0;
		double cuota2 = 0;
		double cuota3 = 0;
		String NIF = "";

		// The deduction applies only when BIGRAL + BIAHO - mperfa is at most 18900 and the age is
		// under 36. Otherwise CL91 stays 0 and the NIF stays empty.
		if (BIGRAL + BIAHO - mperfa <= 18900 && edad < 36) {
			if (cob1 == 1) {
				C1 = 1;
			}
			if (cob1 == 2) {
				C1 = 0;
			}
			if (cob2 == 1) {
				C2 = 1;
			}
			if (cob2 == 2) {
				C2 = 0;
			}

			// Amounts whose code is 1 go at 15%, capped at 459. Any other code sends them to the
			// 20% part, capped at 612, and the total is capped at 612 as well. For example, 2000
			// at code 1 and 2000 at code 2 give 300 + 400 = 700, which becomes 612.
			cuota1 = 0.15 * (impre1 * C1 + impre2 * C2);
			if (cuota1 > 459) {
				cuota1 = 459;
			}
			cuota2 = 0.2 * (impre1 + impre2 - (impre1 * C1 + impre2 * C2));
			if (cuota2 > 612) {
				cuota2 = 612;
			}
			cuota3 = cuota1 + cuota2;
			if (cuota3 > 612) {
				cuota3 = 612;
			}
			CL91 = cuota3;
			if (CL91 > 0) {
				// The NIF of the larger amount is kept, and a tie goes to NIF1.
				if (impre1 >= impre2) {
					NIF = NIF1;
				} else {
					NIF = NIF2;
				}
			} else {
				NIF = "";
			}
		}

		// The values are written only when CAC is 8; otherwise CL9 and NIFCL are reset so earlier
		// values do not remain.
		if (CAC == 8) {
			motor.establecerPartida("CL9", CL91 + "");
			motor.establecerPartida("NIFCL", NIF);
		} else {
			motor.establecerPartida("CL9", "0");
			motor.establecerPartida("NIFCL", "");
		}

		// Volvemos a calcular los totales de Castilla y Leon y los autonomicos
		CalculosAnxB_P2.CalculosTotalesCastillaLeon();
		CalculosAnxB_P2.CalculosTotalesAutonomicas();

		// Pasamos a la declaracion del otro miembro, si lo hay
		boolean haycambio = false;

		if (dec.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			haycambio = true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			haycambio = true;
		}

		double impre2_1c = 0;
		double impre2_2c = 0;
		String NIF1c = "";
		String NIF2c = "";
		int cob1c = 0;
		int cob2c = 0;
		int C1c = 0;
		int C2c = 0;
		double C1cimp = 0;
		double C2cimp = 0;
		int cob1cimp2 = 0;
		int cob2cimp2 = 0;
		double impre1c;
		double impre2c;
		int cob1cimp;
		int cob2cimp;
		String NIF1cimp;
		String NIF2cimp;

		if (haycambio) {
			String impre2_1 = "";
			String caux2 = motor.obtenerPartidaString("IMP1CL9");

			if (caux2 != null && !caux2.equals("")) {
				impre2_1c = Double.parseDouble(caux2 + "");
			} else {
				impre2_1c = Double.parseDouble("0");
			}

			String impre2_2 = "";
			String caux3 = motor.obtenerPartidaString("IMP2CL9");

			if (caux3 != null && !caux3.equals("")) {
				impre2_2c = Double.parseDouble(caux3 + "");
			} else {
				impre2_2c = Double.parseDouble("0");
			}

			NIF1c = motor.obtenerPartidaString("NIF1CL9");
			NIF2c = motor.obtenerPartidaString("NIF2CL9");

			String cobimponible_c = "";
			String caux4 = motor.obtenerPartidaString("MR1CL9");

			if (caux4 != null && !caux4.equals("")) {
				cob1c = Integer.parseInt(caux4 + "");
			} else {
				cob1c = Integer.parseInt("0");
			}

			String cobimponible2_c = "";
			String caux5 = motor.obtenerPartidaString("MR2CL9");

			if (caux5 != null && !caux5.equals("")) {
				cob2c = Integer.parseInt(caux5 + "");
			} else {
				cob2c = Integer.parseInt("0");
			}

			if (cob1c == 1) {
				C1c = 1;
			}
			if (cob1c == 2) {
				C1c = 0;
			}
			if (cob2c == 1) {
				C2c = 1;
			}
			if (cob2c == 2) {
				C2c = 0;
			}

			// Los datos del declarante quedan en impre1c..NIF2cimp y los del conyuge en impre2_1c..NIF2c
			if (dec.equals(Declarantes.Declarante)) {
				impre1c = impre1;
				impre2c = impre2;
				cob1cimp = cob1;
				cob2cimp = cob2;
				NIF1cimp = NIF1;
				NIF2cimp = NIF2;

			} else {
				impre1c = impre2_1c;
				impre2c = impre2_2c;
				cob1cimp = cob1c;
				cob2cimp = cob2c;
				NIF1cimp = NIF1c;
				NIF2cimp = NIF2c;
				// The current member is the conyuge here, so its own values move into the conyuge
				// slots and the other member's go into the declarante slots.
				impre2_1c = impre1;
				impre2_2c = impre2;
				cob1c = cob1;
				cob2c = cob2;
				NIF1c = NIF1;
				NIF2c = NIF2;

			}
		} else {
			// With no other member, the conyuge slots stay at zero and empty strings, so they add
			// nothing to the joint figures.
			impre1c = impre1;
			impre2c = impre2;
			cob1cimp = cob1;
			cob2cimp = cob2;
			NIF1cimp = NIF1;
			NIF2cimp = NIF2;
		}

		// Si es unidad familiar
		double CL92 = 0;
		int CAOC = 0;
		String CAOCstr = "";
		// After the switch, motor belongs to the other member, so CAOC is read from that
		// declaration when there is one.
		CAOCstr = motor.obtenerPartidaString("CAOC");

		if (CAOCstr != null && !CAOCstr.equalsIgnoreCase("")) {
			CAOC = Integer.parseInt(CAOCstr);
		}

		if (Irpf2009.bConjunta) {
			IMotor motorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			double cuota1_u = 0;
			double cuota3_u1 = 0;
			double cuota3_u2 = 0;
			double impre12u = 0;
			double impre22u = 0;
			double BIGRALC_u = 0;
			double BIAHOH_u = 0;
			double basedespl_u = 0;
			double cuota3_u = 0;
			double cuota1_u1 = 0;
			double cuota2_u1 = 0;
			double cuota1_u2 = 0;
			double cuota2_u2 = 0;
			double cuota1_u3 = 0;
			double cuota2_u3 = 0;
			int c12u = 0;
			int c22u = 0;
			String NIFu1 = "";

			if (motorUF.obtenerPartidaString("BIGRALH") != null && !motorUF.obtenerPartidaString("BIGRALH").equals("")) {
				BIGRALC_u = Double.parseDouble(motorUF.obtenerPartidaString("BIGRALH") + "");
			} else {
				BIGRALC_u = Double.parseDouble("0");
			}

			if (motorUF.obtenerPartidaString("BIAHOH") != null && !motorUF.obtenerPartidaString("BIAHOH").equals("")) {
				BIAHOH_u = Double.parseDouble(motorUF.obtenerPartidaString("BIAHOH") + "");
			} else {
				BIAHOH_u = Double.parseDouble("0");
			}

			if (motorUF.obtenerPartidaString("MPERFA") != null && !motorUF.obtenerPartidaString("MPERFA").equals("")) {
				basedespl_u = Double.parseDouble(motorUF.obtenerPartidaString("MPERFA") + "");
			} else {
				basedespl_u = Double.parseDouble("0");
			}

			// The joint test uses a 31500 limit on the unit's figures. Age is checked separately
			// for each member below, with edad_d for the declarante's amounts and edad_c for the
			// conyuge's.
			if (BIGRALC_u + BIAHOH_u - basedespl_u <= 31500) {
				if (cob1cimp == 1) {
					c12u = 1;
				}
				if (cob1cimp == 2) {
					c12u = 0;
				}
				if (cob2cimp == 1) {
					c22u = 1;
				}
				if (cob2cimp == 2) {
					c22u = 0;
				}
				if (edad_d < 36) {
					cuota1_u1 = 0.15 * (impre1c * c12u + impre2c * c22u);
					cuota2_u1 = 0.2 * (impre1c + impre2c - (impre1c * c12u + impre2c * c22u));
				}
				// cob1c and cob2c may have been swapped above, so C1c and C2c are worked out again
				// here rather than reused from the earlier step.
				if (cob1c == 1) {
					C1c = 1;
				}
				if (cob1c == 2) {
					C1c = 0;
				}
				if (cob2c == 1) {
					C2c = 1;
				}
				if (cob2c == 2) {
					C2c = 0;
				}
				if (edad_c < 36) {
					cuota1_u2 = 0.15 * (impre2_1c * C1c + impre2_2c * C2c);
					cuota2_u2 = 0.2 * (impre2_1c + impre2_2c - (impre2_1c * C1c + impre2_2c * C2c));
				}
				// The caps apply to the summed parts of both members, so the unit gets one 459 and
				// one 612 limit, not one per member. For example, two 15% parts of 300 each give
				// 600, which is cut to 459.
				cuota1_u3 = cuota1_u1 + cuota1_u2;
				if (cuota1_u3 > 459) {
					cuota1_u3 = 459;
				}
				cuota2_u3 = cuota2_u1 + cuota2_u2;
				if (cuota2_u3 > 612) {
					cuota2_u3 = 612;
				}
				cuota3_u = cuota1_u3 + cuota2_u3;
				if (cuota3_u > 612) {
					cuota3_u = 612;
				}
				if (cuota3_u > 0) {
					// When both members contribute, the NIF of the largest of the four amounts is
					// taken. Because the comparisons are strict, a tie keeps the earlier one in
					// the order declarante 1, declarante 2, conyuge 1, conyuge 2.
					if (cuota1_u1 + cuota2_u1 > 0 && cuota1_u2 + cuota2_u2 > 0) {
						// NIF del mayor de los cuatro importes
						double impre2u = impre1c;
						NIFu1 = NIF1cimp;
						if (impre2c > impre2u) {
							impre2u = impre2c;
							NIFu1 = NIF2cimp;
						}
						if (impre2_1c > impre2u) {
							impre2u = impre2_1c;
							NIFu1 = NIF1c;
						}
						if (impre2_2c > impre2u) {
							impre2u = impre2_2c;
							NIFu1 = NIF2c;
						}
					} else if (cuota1_u1 + cuota2_u1 > 0) {
						if (impre1c >= impre2c) {
							NIFu1 = NIF1cimp;
						} else {
							NIFu1 = NIF2cimp;
						}
					} else {
						if (impre2_1c >= impre2_2c) {
							NIFu1 = NIF1c;
						} else {
							NIFu1 = NIF2c;
						}
					}
				} else {
					NIFu1 = "";
				}
			}
			CL92 = cuota3_u;
			if (CAOC == 8) {
				motorUF.establecerPartida("CL9", CL92 + "");
				motorUF.establecerPartida("NIFCL", NIFu1);

			} else {
				motorUF.establecerPartida("CL9", "0");
				motorUF.establecerPartida("NIFCL", "");

			}
			// Volvemos a calcular los totales de Castilla y Leon y los autonomicos
			CalculosAnxB_P2.CalculosTotalesCastillaLeon();
			CalculosAnxB_P2.CalculosTotalesAutonomicas();
		}

		// Volvemos a la declaracion anterior
		FuncionesRenta.irDeclaracion2(dec);
		if (calculoTotales) {
			// Hacemos los calculos de las cuotas
			if (dec.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (dec.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta) {
				if (CAOC == 8) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}

			FuncionesRenta.irDeclaracion2(dec);
		}
		return "true";
	}
}
