package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * CalculosAnxB_P4
 * 
 * Cálculos del anexo B, deducciones autonómicas de 2009 de la Región de Murcia (MU1 a MU5,
 * comunidad 13), La Rioja (LR1 a LR5, comunidad 16) y la Comunitat Valenciana (VA1 a VA22,
 * comunidad 17).
 * Como en CalculosAnxB_P1 a P3, cada deducción se calcula para la declaración activa, para la del
 * otro cónyuge cuando depende de datos comunes a ambos, y para la unidad familiar en conjunta. Cada
 * importe se graba sólo si la comunidad de esa declaración (CAC_D, CAC_C o CAOC) es la de la
 * deducción; si no, se graba 0. Después se rehacen los totales (T717MU, T717LR, T717VA y T717) de
 * la declaración escrita y, si se pide, las partes N, O y P. Al terminar queda activa la
 * declaración de partida.
 */
public class CalculosAnxB_P4 {

	/**
	 * Community codes compared against CAC_D, CAC_C and CAOC.
	 */
	private static final int MURCIA = 13;
	private static final int LA_RIOJA = 16;
	private static final int VALENCIA = 17;

	/** Base máxima de la deducción estatal por inversión en vivienda habitual. */
	private static final double BASE_VIVIENDA = 9015.0;
	/** Dos veces el IPREM anual de 2009 (7.381,33 euros). */
	private static final double DOBLE_IPREM = 14762.66;

	/**
	 * T717 is the sum of these totals, so a region left out of this list would drop out of T717.
	 */
	private static final String[] TOTALES_AUTONOMICOS = { "T717A", "T717AR", "T717PA", "T717IB", "T717CAN", "T717CANT",
			"T717CM", "T717CL", "T717CT", "T717E", "T717GA", "T717M", "T717MU", "T717LR", "T717VA" };

	/** Gastos de guardería por hijo (primero a tercero): por ambos cónyuges y por el titular. */
	private static final String[] MU3_COMUN = { "VAL1OMU3", "VAL20MU3", "VAL30MU3" };
	/**
	 * Same child order as MU3_COMUN: index 0 is the first child.
	 */
	private static final String[] MU3_TITULAR = { "VAL1DMU3", "VAL2DMU3", "VAL3DMU3" };

	/** Donativos valencianos, en el orden en que consumen el límite del 20% de la base liquidable. */
	private static final String[] DONATIVOS_VA = { "VA17", "VA18", "VA19", "VA20", "VA21" };
	/**
	 * Parallel to DONATIVOS_VA: the rate at index k applies to the donation at index k.
	 */
	private static final double[] TIPOS_DONATIVOS_VA = { 0.20, 0.10, 0.10, 0.05, 0.10 };

	// ************************************************************************************************
	// Región de Murcia
	// ************************************************************************************************

	/**
	 * MU1. Inversión en vivienda habitual. Cada línea (IMP1MU1/IMP2MU1) lleva su clave VP1MU1/VP2MU1:
	 * 1 = régimen transitorio (vivienda con deducción autonómica en 1998, 1999 o 2000), 2 = jóvenes
	 * de 35 años o menos. Jóvenes: 5%; transitorio: 3%, o 2% si no se cumplen las bases; base máxima
	 * conjunta de 9.015 euros por contribuyente. Bases: general inferior a 24.200 euros y del ahorro
	 * no superior a 1.800 euros.
	 */
	public static String Murcia_MU1(boolean recalcular) {
		return deduccionIndividual("MU1", MURCIA, 0, recalcular);
	}

	/**
	 * MU2. Donativos para la protección del patrimonio histórico de la Región de Murcia: 30% de
	 * VAL31MU2, con base limitada al 10% de la base liquidable general y del ahorro.
	 */
	public static String Murcia_MU2(boolean recalcular) {
		return deduccionDonativos("MU2", MURCIA, recalcular);
	}

	/**
	 * MU3. Gastos de guardería de hijos menores de tres años: 15% de lo satisfecho por cada hijo,
	 * hasta 330 euros por hijo en individual y 660 en conjunta. Lo pagado por ambos cónyuges
	 * (VAL1OMU3, VAL20MU3, VAL30MU3, importe total de ambos) cuenta por mitad en cada individual y
	 * entero en la conjunta; lo pagado por el titular (VALnDMU3) sólo en su declaración y en la
	 * conjunta. Requiere base imponible general menos el mínimo por descendientes inferior a 19.360
	 * euros (33.880 en conjunta; 44.000 si es familia numerosa, FAMNMU3) y base del ahorro no
	 * superior a 1.800 euros.
	 */
	public static String Murcia_MU3(boolean recalcular) {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		// CAOC is read once, before switching declarations, and decides both the joint amount and
		// whether termina recalculates the joint return.
		int iCAOC = dameComunidad(motor, Declarantes.Unidad_familiar);
		boolean bNumerosa = dameMarca(motor, "FAMNMU3");
		double[] dComun = new double[3];
		for (int i = 0; i < 3; i++)
			dComun[i] = dameImporte(motor, MU3_COMUN[i]);

		// Individual return: half the shared spending plus its own, tested against its own bases.
		// Example: 1,000 shared and 200 own for child 1 gives 700 × 15% = 105, under the 330 cap.
		grabaDeduccion(motor, "MU3", guarderiaMU3(motor, null, dComun, 0.5, bNumerosa, motor, 19360, 330),
				dameComunidad(motor, dec) == MURCIA);

		IMotor mOtro = null;
		Declarantes otro = dameOtro(dec);
		if (otro != null) {
			mOtro = FuncionesRenta.irDeclaracion2(otro);
			grabaDeduccion(mOtro, "MU3", guarderiaMU3(mOtro, null, dComun, 0.5, bNumerosa, mOtro, 19360, 330),
					dameComunidad(mOtro, otro) == MURCIA);
		}
		if (Irpf2009.bConjunta) {
			IMotor mConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Joint return: the whole shared amount plus both holders' own spending, with the
			// unit's bases and the 33,880 / 660 limits. With no other spouse, mOtro is null and
			// only the active holder's spending counts.
			grabaDeduccion(mConjunta, "MU3", guarderiaMU3(motor, mOtro, dComun, 1.0, bNumerosa, mConjunta, 33880, 660),
					iCAOC == MURCIA);
		}
		return termina(dec, iCAOC, MURCIA, recalcular);
	}

	/**
	 * Suma por hijo del 15% de lo pagado por el titular (o por los dos titulares en conjunta) más la
	 * parte dCoef de lo pagado por ambos, con el límite dLimiteHijo; 0 si mRentas no cumple las
	 * bases (dLimiteBase, o 44.000 euros con familia numerosa).
	 */
	private static double guarderiaMU3(IMotor m, IMotor mOtro, double[] dComun, double dCoef, boolean bNumerosa,
			IMotor mRentas, double dLimiteBase, double dLimiteHijo) {
		double dBase = dameImporte(mRentas, "BIGRALH") - dameImporte(mRentas, "MDES");
		// Strict "less than" on the general base and "at most" 1,800 on savings. With a large
		// family, 44,000 replaces both 19,360 and 33,880.
		if (dBase >= (bNumerosa ? 44000.0 : dLimiteBase) || dameImporte(mRentas, "BIAHOH") > 1800.0)
			return 0;
		double dDeduccion = 0;
		for (int i = 0; i < 3; i++) {
			double dGasto = dCoef * dComun[i] + dameImporte(m, MU3_TITULAR[i]);
			if (mOtro != null)
				dGasto += dameImporte(mOtro, MU3_TITULAR[i]);
			// Rounded per child before capping. The cap applies per child, not to the total.
			dDeduccion += Math.min(CalculosRenta.Redondea(0.15 * dGasto, 2), dLimiteHijo);
		}
		return dDeduccion;
	}

	/**
	 * MU4. Inversión en instalaciones de recursos energéticos renovables: 10% de VAL31MU4, base
	 * máxima 10.000 euros por contribuyente.
	 */
	public static String Murcia_MU4(boolean recalcular) {
		return deduccionIndividual("MU4", MURCIA, 0, recalcular);
	}

	/**
	 * MU5. Inversión en dispositivos domésticos de ahorro de agua: 20% de VAL31MU5, base máxima 300
	 * euros por contribuyente.
	 */
	public static String Murcia_MU5(boolean recalcular) {
		return deduccionIndividual("MU5", MURCIA, 0, recalcular);
	}

	/**
	 * MU3.a a MU3.c: al cambiar el gasto pagado por ambos cónyuges del hijo 1, 2 o 3 (VAL1OMU3,
	 * VAL20MU3, VAL30MU3) se copia en la declaración del otro cónyuge, que lleva el mismo importe
	 * total, y mientras haya importe común se bloquea (254) y anula el gasto del titular de ese hijo
	 * en las dos declaraciones; sin importe común se libera (255).
	 */
	public static void preCalcMU3_a() {
		preCalcMU3_comun(0);
	}

	public static void preCalcMU3_b() {
		preCalcMU3_comun(1);
	}

	public static void preCalcMU3_c() {
		preCalcMU3_comun(2);
	}

	/**
	 * MU3.d a MU3.f: al cambiar el gasto del titular del hijo 1, 2 o 3 (VAL1DMU3, VAL2DMU3,
	 * VAL3DMU3), si alguno de los cónyuges lo tiene se bloquea (254) y anula el gasto común de ese
	 * hijo en las dos declaraciones; si ninguno lo tiene se libera (255). Sin cónyuge no se toca,
	 * porque el gasto común sólo existe con declaración del cónyuge.
	 */
	public static void preCalcMU3_d() {
		preCalcMU3_titular(0);
	}

	public static void preCalcMU3_e() {
		preCalcMU3_titular(1);
	}

	public static void preCalcMU3_f() {
		preCalcMU3_titular(2);
	}

	private static void preCalcMU3_comun(int iHijo) {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		double dComun = dameImporte(motor, MU3_COMUN[iHijo]);
		// 254 blocks the field and writes "0" (fijaEstado writes only for 254); 255 just frees it.
		int iEstado = dComun > 0 ? 254 : 255;
		Declarantes otro = dameOtro(dec);
		if (otro != null) {
			IMotor mOtro = FuncionesRenta.irDeclaracion2(otro);
			// Both returns carry the same shared total, written as text such as "1000.0".
			mOtro.establecerPartida(MU3_COMUN[iHijo], dComun + "");
			fijaEstado(mOtro, MU3_TITULAR[iHijo], "0", iEstado);
		}
		// Switches back to the active return before writing its own field.
		motor = FuncionesRenta.irDeclaracion2(dec);
		fijaEstado(motor, MU3_TITULAR[iHijo], "0", iEstado);
	}

	private static void preCalcMU3_titular(int iHijo) {
		Declarantes dec = dameDeclaracion();
		Declarantes otro = dameOtro(dec);
		if (otro != null) {
			IMotor mOtro = FuncionesRenta.irDeclaracion2(otro);
			IMotor motor = FuncionesRenta.irDeclaracion2(dec);
			// Own spending by either spouse blocks the shared field in both returns.
			int iEstado = (dameImporte(motor, MU3_TITULAR[iHijo]) > 0 || dameImporte(mOtro, MU3_TITULAR[iHijo]) > 0) ? 254 : 255;
			fijaEstado(mOtro, MU3_COMUN[iHijo], "0", iEstado);
			fijaEstado(motor, MU3_COMUN[iHijo], "0", iEstado);
		}
		// Leaves the active return selected even though nothing was written.
		FuncionesRenta.irDeclaracion2(dec);
	}

	// ************************************************************************************************
	// La Rioja
	// ************************************************************************************************

	/**
	 * LR1. Nacimiento o adopción del segundo o ulterior hijo: 150 euros por el segundo, 180 por el
	 * tercero y siguientes, y 60 más por cada uno nacido en parto múltiple. Hijos comunes (VG11LR1,
	 * VG12LR1, PMOLR1): mitad en cada individual, entero en la conjunta. Hijos sólo del titular
	 * (VG21LR1, VG22LR1, PMDLR1): enteros, o la mitad si conviven con ambos padres (CONVLR1 = 1).
	 */
	public static String LaRioja_LR1(boolean recalcular) {
		return deduccionComun("LR1", LA_RIOJA, recalcular);
	}

	/**
	 * LR2. Inversión en vivienda habitual de jóvenes menores de 36 años: 3% de VAL31LR2, o 5% si la
	 * base liquidable general no supera 18.030 euros (30.050 en conjunta) y la del ahorro 1.800
	 * euros; base máxima 9.015 euros por contribuyente.
	 */
	public static String LaRioja_LR2(boolean recalcular) {
		return deduccionIndividual("LR2", LA_RIOJA, 0, recalcular);
	}

	/**
	 * LR3. Adquisición o rehabilitación de segunda vivienda en el medio rural: 7% de IMPLR3, hasta
	 * 450,76 euros por contribuyente, si consta el municipio (NCONLR3), que se lleva también a MUNLR
	 * para la página del anexo.
	 */
	public static String LaRioja_LR3(boolean recalcular) {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		String sMunicipio = motor.obtenerPartidaString("NCONLR3");
		// MUNLR is written even when LR3 does not apply; a null municipality is written as "".
		motor.establecerPartida("MUNLR", sMunicipio == null ? "" : sMunicipio);
		return deduccionIndividual("LR3", LA_RIOJA, 0, recalcular);
	}

	/**
	 * LR4. Inversión no empresarial en ordenadores personales: 30% de VAL31LR4, hasta 100 euros por
	 * declaración.
	 */
	public static String LaRioja_LR4(boolean recalcular) {
		// The 100 cap applies to the sum in the joint return as well, not to each spouse. Example:
		// 30% of 400 = 120 becomes 100.
		return deduccionIndividual("LR4", LA_RIOJA, 100.0, recalcular);
	}

	/**
	 * LR5. Inversión en rehabilitación de la vivienda habitual: 5% de VAL31LR5, base máxima 9.015
	 * euros por contribuyente.
	 */
	public static String LaRioja_LR5(boolean recalcular) {
		return deduccionIndividual("LR5", LA_RIOJA, 0, recalcular);
	}

	// ************************************************************************************************
	// Comunitat Valenciana
	// ************************************************************************************************

	/**
	 * VA1. Nacimiento o adopción: 270 euros por hijo nacido o adoptado en 2009 (MENOR) o en 2007 y
	 * 2008 (HIJOS). Hijos comunes (CJ): mitad en cada individual, entero en la conjunta; del
	 * titular (D): divididos entre las personas con derecho (NUM1VA1).
	 */
	public static String Valencia_VA1(boolean recalcular) {
		return deduccionComun("VA1", VALENCIA, recalcular);
	}

	/**
	 * VA2. Nacimiento o adopción múltiples en 2009: 213 euros. Común (COM1VA2): mitad en cada
	 * individual, entero en la conjunta; del titular (DEC1VA2): entero, o la mitad si los hijos
	 * conviven con ambos padres (CONVVA2 = 1).
	 */
	public static String Valencia_VA2(boolean recalcular) {
		return deduccionComun("VA2", VALENCIA, recalcular);
	}

	/**
	 * VA3. Nacimiento o adopción en 2009 de hijos discapacitados: 224 euros por hijo, con el mismo
	 * reparto que VA1 (MENOR y HIJOS: los dos grados de discapacidad que dan derecho).
	 */
	public static String Valencia_VA3(boolean recalcular) {
		return deduccionComun("VA3", VALENCIA, recalcular);
	}

	/**
	 * VA4. Familia numerosa: 192 euros de categoría general, 438 de especial. Título común
	 * (CAT1VA4/CAT2VA4): mitad en cada individual; título del titular (CAT1TVA4/CAT2TVA4): dividido
	 * entre los contribuyentes con derecho (NUMVA4).
	 */
	public static String Valencia_VA4(boolean recalcular) {
		return deduccionComun("VA4", VALENCIA, recalcular);
	}

	/**
	 * VA5. Custodia de hijos menores de tres años en guarderías: 15% de lo pagado por cada hijo
	 * (VAL21VA5 a VAL23VA5), hasta 270 euros por hijo divididos entre las personas con derecho
	 * (NUMDVA5) y prorrateados por los días del año en que el hijo es menor de tres años
	 * (MESES1VA5 a MESES3VA5; en blanco, el año entero).
	 */
	public static String Valencia_VA5(boolean recalcular) {
		return deduccionIndividual("VA5", VALENCIA, 0, recalcular);
	}

	/**
	 * VA6. Conciliación del trabajo con la vida familiar: 418 euros anuales por cada hijo mayor de
	 * tres años y menor de cinco, a razón de un doceavo por cada mes de 2009 en esa edad en que se
	 * trabaja (MESnVA6), dividido entre las personas con derecho (PERSONASjVA6) y con el límite de
	 * las cotizaciones de esos meses (COTInVA6), salvo que todas superen el importe (MAYVA6). Los
	 * hijos, hasta seis, son los que muestra JDlgMaternidad; por cada uno se graban MESESjVA6,
	 * COTjVA6 y DEDjVA6.
	 */
	public static String Valencia_VA6(boolean recalcular) {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		int iCAOC = dameComunidad(motor, Declarantes.Unidad_familiar);

		// The joint amount is simply the sum of the two individual amounts, each with its own
		// months and contributions.
		double dPropia = conciliacionVA6(motor, dec);
		grabaDeduccion(motor, "VA6", dPropia, dameComunidad(motor, dec) == VALENCIA);

		double dOtra = 0;
		Declarantes otro = dameOtro(dec);
		if (otro != null) {
			IMotor mOtro = FuncionesRenta.irDeclaracion2(otro);
			dOtra = conciliacionVA6(mOtro, otro);
			grabaDeduccion(mOtro, "VA6", dOtra, dameComunidad(mOtro, otro) == VALENCIA);
		}
		if (Irpf2009.bConjunta)
			grabaDeduccion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar), "VA6", dPropia + dOtra,
					iCAOC == VALENCIA);
		return termina(dec, iCAOC, VALENCIA, recalcular);
	}

	private static double conciliacionVA6(IMotor m, Declarantes dec) {
		String[] sFechas = hijosVA6(m, dec);
		boolean bMayores = dameMarca(m, "MAYVA6");
		double dTotal = 0;
		for (int j = 1; j <= 6; j++) {
			int iMeses = 0;
			double dCotizado = 0;
			double dDeduccion = 0;
			if (sFechas[j - 1] != null) {
				// Expects the month at positions 3–4 and the year at 6–9, as in "15/03/2005";
				// fechaHijoVA6 only returns strings of 10 or more characters.
				int iAnyo = Integer.parseInt(sFechas[j - 1].substring(6, 10));
				int iMes = Integer.parseInt(sFechas[j - 1].substring(3, 5));
				// Del mes en que cumple tres años (enero si ya los tenía) al anterior al que cumple cinco
				int iDesde = (iAnyo + 3 < 2009) ? 1 : iMes;
				int iHasta = (iAnyo + 5 > 2009) ? 12 : iMes - 1;
				for (int iM = iDesde; iM <= iHasta; iM++) {
					if (dameMarca(m, "MES" + iM + "VA6")) {
						iMeses++;
						dCotizado += dameImporte(m, "COTI" + iM + "VA6");
					}
				}
				int iPersonas = (int) dameImporte(m, "PERSONAS" + j + "VA6");
				if (iPersonas < 1)
					iPersonas = 1;
				// Example: 10 months, one person gives 418 × 10 / 12 = 348.33; with two people,
				// 174.17.
				dDeduccion = CalculosRenta.Redondea(418.0 * iMeses / 12.0 / iPersonas, 2);
				if (!bMayores && dDeduccion > dCotizado)
					dDeduccion = CalculosRenta.Redondea(dCotizado, 2);
			}
			// All six slots are written, as 0 when there is no child, so earlier results for a
			// child no longer listed are cleared.
			m.establecerPartida("MESES" + j + "VA6", iMeses + "");
			m.establecerPartida("COT" + j + "VA6", CalculosRenta.Redondea(dCotizado, 2) + "");
			m.establecerPartida("DED" + j + "VA6", dDeduccion + "");
			dTotal += dDeduccion;
		}
		return dTotal;
	}

	/**
	 * Fecha de adopción, o de nacimiento si no la hay, de los hijos (como mucho seis) nacidos o
	 * adoptados entre el 31/01/2004 y el 01/01/2007, con vínculo A, B o D para el declarante y A, C
	 * o E para el cónyuge, sin OTRS 1 y, los dos primeros, sin R8000: los mismos y en el mismo orden
	 * que las columnas de JDlgMaternidad.
	 */
	private static String[] hijosVA6(IMotor m, Declarantes dec) {
		String[] sFechas = new String[6];
		int iHijos = 0;
		// The assignment fills slot iHijos even with null; only a found date advances the index,
		// so the next candidate reuses that slot.
		if (Irpf2009.bHijo1 && !dameMarca(m, "R8000_H1") && (sFechas[iHijos] = fechaHijoVA6(m, dec, "_H1")) != null)
			iHijos++;
		if (Irpf2009.bHijo2 && !dameMarca(m, "R8000_H2") && (sFechas[iHijos] = fechaHijoVA6(m, dec, "_H2")) != null)
			iHijos++;

		// The active row is saved and restored because moveFirst and moveNext change which row the
		// HIJO fields read. The end is reached when moveNext returns the same key again.
		long lClaveActiva = m.obtenerClaveActiva("DESCENDIENTES/HIJO");
		long lAnterior = 0;
		long lActual = m.moveFirst("DESCENDIENTES/HIJO");
		while (lActual != lAnterior && iHijos < 6) {
			if ((sFechas[iHijos] = fechaHijoVA6(m, dec, "")) != null)
				iHijos++;
			lAnterior = lActual;
			lActual = m.moveNext("DESCENDIENTES/HIJO");
		}
		m.move("DESCENDIENTES/HIJO", lClaveActiva);
		return sFechas;
	}

	private static String fechaHijoVA6(IMotor m, Declarantes dec, String sSufijo) {
		String sVinculo = m.obtenerPartidaString("VINCU" + sSufijo);
		// A is valid for both spouses; B and D only for the declarant, C and E only for the
		// spouse.
		boolean bVinculo = "A".equals(sVinculo)
				|| (dec == Declarantes.Declarante && ("B".equals(sVinculo) || "D".equals(sVinculo)))
				|| (dec == Declarantes.Conyuge && ("C".equals(sVinculo) || "E".equals(sVinculo)));
		if (!bVinculo || "1".equals(m.obtenerPartidaString("OTRS" + sSufijo)))
			return null;
		String sFecha = m.obtenerPartidaString("FADOP" + sSufijo);
		if (sFecha == null || sFecha.equals(""))
			sFecha = m.obtenerPartidaString("FNAC" + sSufijo);
		// Only dates for which entre_Fechas returns 1 are kept; a date shorter than 10 characters
		// is dropped before the call.
		if (sFecha == null || sFecha.length() < 10 || FuncionesRenta.entre_Fechas("31012004", sFecha, "01012007") != 1)
			return null;
		return sFecha;
	}

	/**
	 * VA7. Contribuyentes discapacitados de 65 o más años: 179 euros si consta DECVA7.
	 */
	public static String Valencia_VA7(boolean recalcular) {
		return deduccionIndividual("VA7", VALENCIA, 0, recalcular);
	}

	/**
	 * VA8. Ascendientes mayores de 75 años, o de 65 discapacitados: 179 euros por ascendiente.
	 * Comunes (C01VA8): mitad en cada individual, enteros en la conjunta; del titular (C02VA8):
	 * divididos entre las personas con derecho (NUM1VA8).
	 */
	public static String Valencia_VA8(boolean recalcular) {
		return deduccionComun("VA8", VALENCIA, recalcular);
	}

	/**
	 * VA9. Labores no remuneradas en el hogar de uno de los cónyuges: 153 euros, sólo en la
	 * declaración conjunta, cuando sólo uno de los cónyuges tiene rendimientos del trabajo o de
	 * actividades económicas, la base liquidable general y del ahorro de la unidad no supera dos
	 * veces el IPREM y hay dos o más descendientes. En las individuales queda a 0.
	 */
	public static String Valencia_VA9(boolean recalcular) {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		int iCAOC = dameComunidad(motor, Declarantes.Unidad_familiar);
		// Individual returns always get 0. The call still rebuilds their T717VA and T717.
		grabaDeduccion(motor, "VA9", 0, false);
		Declarantes otro = dameOtro(dec);
		if (otro != null)
			grabaDeduccion(FuncionesRenta.irDeclaracion2(otro), "VA9", 0, false);

		if (Irpf2009.bConjunta) {
			boolean bRentasD = rendimientosTrabajoActividades(FuncionesRenta.irDeclaracion2(Declarantes.Declarante)) != 0;
			boolean bRentasC = Irpf2009.bConyuge
					&& rendimientosTrabajoActividades(FuncionesRenta.irDeclaracion2(Declarantes.Conyuge)) != 0;
			IMotor mConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Descendants are the table rows plus the H1 and H2 rows that exist.
			long lDescendientes = mConjunta.recordCount("DESCENDIENTES/HIJO") + (Irpf2009.bHijo1 ? 1 : 0)
					+ (Irpf2009.bHijo2 ? 1 : 0);
			// Exactly one spouse must have work or activity income (bRentasD != bRentasC), and
			// there must be a spouse.
			boolean bCumple = Irpf2009.bConyuge && (bRentasD != bRentasC) && lDescendientes >= 2
					&& baseLiquidable(mConjunta) <= DOBLE_IPREM;
			grabaDeduccion(mConjunta, "VA9", 153.0, bCumple && iCAOC == VALENCIA);
		}
		return termina(dec, iCAOC, VALENCIA, recalcular);
	}

	/** Rendimientos íntegros del trabajo (T001) y de actividades (E1, E2, E3 y atribución). */
	private static double rendimientosTrabajoActividades(IMotor m) {
		// Each table is summed over all its rows; see sumaTabla.
		return dameImporte(m, "T001") + sumaTabla(m, "E1REGESTDIR/DATO", "T109") + sumaTabla(m, "E2REGESTOBJ/DATO", "E4AA")
				+ sumaTabla(m, "E3REGESTAGR/DATO", "E5AA") + sumaTabla(m, "FREATRENTAS/DATO", "F1EH");
	}

	/**
	 * VA10. Adquisición o rehabilitación de vivienda habitual con financiación ajena (desde el
	 * 20/01/2006): 3,3% de lo pagado en los dos años siguientes a la adquisición (IMP2VA10) y 1,65%
	 * del resto de lo invertido (IMP1VA10), base máxima 9.015 euros por contribuyente.
	 */
	public static String Valencia_VA10(boolean recalcular) {
		return deduccionIndividual("VA10", VALENCIA, 0, recalcular);
	}

	/**
	 * VA11. Primera adquisición de vivienda habitual por contribuyentes de 35 años o menos: 3,3% de
	 * VAL31VA11, base máxima 9.015 euros, si la base liquidable general y del ahorro no supera dos
	 * veces el IPREM.
	 */
	public static String Valencia_VA11(boolean recalcular) {
		return deduccionIndividual("VA11", VALENCIA, 0, recalcular);
	}

	/**
	 * VA12. Adquisición de vivienda habitual por discapacitados: 5,5% de VAL31VA12, base máxima
	 * 9.015 euros, si la base liquidable general y del ahorro no supera dos veces el IPREM.
	 */
	public static String Valencia_VA12(boolean recalcular) {
		return deduccionIndividual("VA12", VALENCIA, 0, recalcular);
	}

	/**
	 * VA13. Vivienda habitual con ayudas públicas de la Generalitat (DECVA13): 102 euros por
	 * contribuyente, repartidos entre los ejercicios en que se imputa la ayuda (NUMVA13).
	 */
	public static String Valencia_VA13(boolean recalcular) {
		return deduccionIndividual("VA13", VALENCIA, 0, recalcular);
	}

	/**
	 * VA14. Arrendamiento de la vivienda habitual, hasta tres contratos (IMPnVA14 pagado, MESESnVA14
	 * días, CLAVEnVA14): clave 1, 15% con límite de 459 euros; clave 2 (35 años o menos, o
	 * discapacitado), 20% y 612; clave 3 (las dos cosas), 25% y 765. El límite se prorratea por los
	 * días de cada contrato. Requiere base liquidable general y del ahorro no superior a dos veces el
	 * IPREM.
	 */
	public static String Valencia_VA14(boolean recalcular) {
		return deduccionIndividual("VA14", VALENCIA, 0, recalcular);
	}

	/**
	 * VA15. Arrendamiento de vivienda por actividad en otro municipio, hasta tres (IMPn1VA15 pagado,
	 * IMPn2VA15 días): 10%, con límite de 204 euros prorrateado por los días y 204 en total por
	 * contribuyente.
	 */
	public static String Valencia_VA15(boolean recalcular) {
		return deduccionIndividual("VA15", VALENCIA, 0, recalcular);
	}

	/**
	 * VA16. Aprovechamiento de energías renovables en la vivienda habitual: 5% de VAL31VA16, base
	 * máxima 4.100 euros por contribuyente.
	 */
	public static String Valencia_VA16(boolean recalcular) {
		return deduccionIndividual("VA16", VALENCIA, 0, recalcular);
	}

	/**
	 * VA17 a VA21. Donaciones: ecológicas 20% (VA17), de bienes del Patrimonio Cultural Valenciano
	 * 10% (VA18), dinerarias para su conservación 10% (VA19), de los titulares para su conservación
	 * 5% (VA20) y para el fomento de la lengua valenciana 10% (VA21), sobre VAL31VAnn. Las cinco
	 * bases juntas no pasan del 20% de la base liquidable general y del ahorro, que se consume en
	 * ese orden.
	 */
	public static String Valencia_VA17(boolean recalcular) {
		return deduccionDonativos("VA17", VALENCIA, recalcular);
	}

	public static String Valencia_VA18(boolean recalcular) {
		return deduccionDonativos("VA18", VALENCIA, recalcular);
	}

	public static String Valencia_VA19(boolean recalcular) {
		return deduccionDonativos("VA19", VALENCIA, recalcular);
	}

	public static String Valencia_VA20(boolean recalcular) {
		return deduccionDonativos("VA20", VALENCIA, recalcular);
	}

	public static String Valencia_VA21(boolean recalcular) {
		return deduccionDonativos("VA21", VALENCIA, recalcular);
	}

	/**
	 * VA22. Incremento de los costes de la financiación ajena de la vivienda habitual: a los
	 * intereses satisfechos (VAL1VA22) menos las rentas netas de los instrumentos de cobertura
	 * (VAL2VA22), con base máxima de 9.015 euros, se aplica el porcentaje de 2009 de la clave
	 * elegida (CLVA22), que se lee, como la propia lista de claves de JDlgAutonom_VA, de la tabla
	 * DEDECO_E (columna PORCENTAJE).
	 */
	public static String Valencia_VA22(boolean recalcular) {
		return deduccionIndividual("VA22", VALENCIA, 0, recalcular);
	}

	/**
	 * VA2.a: al cambiar la marca común COM1VA2 se lleva a la declaración del otro cónyuge y, si está
	 * marcada, se anulan y bloquean (254) en las dos la marca del titular (DEC1VA2) y su convivencia
	 * (CONVVA2); si no, se libera DEC1VA2 (255).
	 */
	public static void preCalcVA2_a() {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		boolean bComun = dameMarca(motor, "COM1VA2");
		Declarantes otro = dameOtro(dec);
		if (otro != null) {
			IMotor mOtro = FuncionesRenta.irDeclaracion2(otro);
			// Written as "true" or "false", the form dameMarca reads back.
			mOtro.establecerPartida("COM1VA2", bComun + "");
			marcaTitularVA2(mOtro, bComun);
		}
		motor = FuncionesRenta.irDeclaracion2(dec);
		marcaTitularVA2(motor, bComun);
	}

	private static void marcaTitularVA2(IMotor m, boolean bComun) {
		if (bComun) {
			fijaEstado(m, "DEC1VA2", "false", 254);
			fijaEstado(m, "CONVVA2", "0", 254);
		} else
			m.establecerEstado("DEC1VA2", 255);
	}

	/**
	 * VA4.a y VA4.b: según la categoría común marcada (CAT1VA4 general, CAT2VA4 especial) se bloquean
	 * (254) o liberan (255) las marcas del titular (CAT1TVA4, CAT2TVA4) en las dos declaraciones y
	 * la otra categoría común en la actual; el número de contribuyentes (NUMVA4) queda bloqueado.
	 * Como preCalcGA2_a y _b.
	 */
	public static void preCalcVA4_a() {
		preCalcVA4_comun("CAT1VA4", "CAT2VA4");
	}

	public static void preCalcVA4_b() {
		preCalcVA4_comun("CAT2VA4", "CAT1VA4");
	}

	/**
	 * VA4.c y VA4.d: si el titular marca una categoría propia (CAT1TVA4 o CAT2TVA4) se bloquean la
	 * otra y las comunes y se libera NUMVA4; si no marca ninguna se liberan las suyas, se bloquea
	 * NUMVA4 y, con cónyuge, se liberan las comunes en las declaraciones sin categoría propia. Como
	 * preCalcGA2_c y _d.
	 */
	public static void preCalcVA4_c() {
		preCalcVA4_titular();
	}

	public static void preCalcVA4_d() {
		preCalcVA4_titular();
	}

	private static void preCalcVA4_comun(String sMarca, String sOtraMarca) {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		int iEstado = dameMarca(motor, sMarca) ? 254 : 255;
		Declarantes otro = dameOtro(dec);
		if (otro != null) {
			IMotor mOtro = FuncionesRenta.irDeclaracion2(otro);
			fijaEstado(mOtro, "CAT1TVA4", "false", iEstado);
			fijaEstado(mOtro, "CAT2TVA4", "false", iEstado);
			// NUMVA4 is zeroed and blocked whatever the common mark.
			fijaEstado(mOtro, "NUMVA4", "0", 254);
		}
		motor = FuncionesRenta.irDeclaracion2(dec);
		fijaEstado(motor, "CAT1TVA4", "false", iEstado);
		fijaEstado(motor, "CAT2TVA4", "false", iEstado);
		fijaEstado(motor, sOtraMarca, "false", iEstado);
		fijaEstado(motor, "NUMVA4", "0", 254);
	}

	private static void preCalcVA4_titular() {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		boolean bGeneral = dameMarca(motor, "CAT1TVA4");
		boolean bEspecial = dameMarca(motor, "CAT2TVA4");
		if (bGeneral || bEspecial) {
			fijaEstado(motor, bGeneral ? "CAT2TVA4" : "CAT1TVA4", "false", 254);
			motor.establecerEstado("NUMVA4", 255);
			fijaEstado(motor, "CAT1VA4", "false", 254);
			fijaEstado(motor, "CAT2VA4", "false", 254);
		} else {
			fijaEstado(motor, "CAT1TVA4", "false", 255);
			fijaEstado(motor, "CAT2TVA4", "false", 255);
			fijaEstado(motor, "NUMVA4", "0", 254);
			Declarantes otro = dameOtro(dec);
			if (otro != null) {
				IMotor mOtro = FuncionesRenta.irDeclaracion2(otro);
				if (!dameMarca(mOtro, "CAT1TVA4") && !dameMarca(mOtro, "CAT2TVA4")) {
					fijaEstado(mOtro, "CAT1VA4", "false", 255);
					fijaEstado(mOtro, "CAT2VA4", "false", 255);
					// Only the state changes here; 255 never writes a value.
					motor.establecerEstado("CAT1VA4", 255);
					motor.establecerEstado("CAT2VA4", 255);
				}
			}
		}
		FuncionesRenta.irDeclaracion2(dec);
	}

	// ************************************************************************************************
	// Cálculos comunes
	// ************************************************************************************************

	/**
	 * Deducciones que cada contribuyente calcula con sus propios datos: la del miembro activo con sus
	 * bases y, en conjunta, la suma de las de los dos cónyuges con las bases de la unidad familiar,
	 * con el límite por declaración dLimiteDeclaracion (0 = sin límite).
	 */
	private static String deduccionIndividual(String sPartida, int iComunidad, double dLimiteDeclaracion, boolean recalcular) {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		int iCAOC = dameComunidad(motor, Declarantes.Unidad_familiar);
		// Individual amount, using its own return's bases (bConjunta false).
		double dPropia = importeMiembro(sPartida, motor, dec, motor, false);
		grabaDeduccion(motor, sPartida, limita(dPropia, dLimiteDeclaracion), dameComunidad(motor, dec) == iComunidad);

		if (Irpf2009.bConjunta) {
			Declarantes otro = dameOtro(dec);
			IMotor mOtro = (otro != null) ? FuncionesRenta.irDeclaracion2(otro) : null;
			IMotor mConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Joint amount: each spouse's own data against the unit's bases. Per-taxpayer caps
			// such as the 9,015 base apply to each spouse separately; dLimiteDeclaracion applies
			// to the sum.
			double dConjunta = importeMiembro(sPartida, motor, dec, mConjunta, true);
			if (mOtro != null)
				dConjunta += importeMiembro(sPartida, mOtro, otro, mConjunta, true);
			grabaDeduccion(mConjunta, sPartida, limita(dConjunta, dLimiteDeclaracion), iCAOC == iComunidad);
		}
		return termina(dec, iCAOC, iComunidad, recalcular);
	}

	/**
	 * Importe de la deducción sPartida del miembro cuyos datos están en m, con las bases de mRentas
	 * (su propia declaración o la conjunta).
	 */
	private static double importeMiembro(String sPartida, IMotor m, Declarantes dec, IMotor mRentas, boolean bConjunta) {
		double dBIG = dameImporte(mRentas, "BIGRALH");
		double dBIA = dameImporte(mRentas, "BIAHOH");
		double dEdad = dameImporte(m, dec == Declarantes.Conyuge ? "EDADC" : "EDADD");
		// Sólo estas deducciones tienen casilla VAL31; el motor no lee partidas que no existen
		double dImporte = sPartida.matches("MU4|MU5|LR2|LR4|LR5|VA11|VA12|VA16") ? dameImporte(m, "VAL31" + sPartida) : 0;

		if (sPartida.equals("MU1")) {
			boolean bBases = dBIG < 24200.0 && dBIA <= 1800.0;
			double dJovenes = 0;
			double dTransitorio = 0;
			for (int i = 1; i <= 2; i++) {
				int iClave = (int) dameImporte(m, "VP" + i + "MU1");
				if (iClave == 2)
					dJovenes += dameImporte(m, "IMP" + i + "MU1");
				if (iClave == 1)
					dTransitorio += dameImporte(m, "IMP" + i + "MU1");
			}
			// An over-35 or bases failure drops the youth amount entirely; it does not move to the
			// transitional line.
			if (dEdad > 35 || !bBases)
				dJovenes = 0;
			dJovenes = Math.min(dJovenes, BASE_VIVIENDA);
			// The youth line uses the 9,015 base first. Example: 6,000 youth and 5,000
			// transitional with bases met give 300 + 3% × 3,015 = 390.45.
			dTransitorio = Math.min(dTransitorio, BASE_VIVIENDA - dJovenes);
			return 0.05 * dJovenes + (bBases ? 0.03 : 0.02) * dTransitorio;
		}
		if (sPartida.equals("MU4"))
			return 0.10 * Math.min(dImporte, 10000.0);
		if (sPartida.equals("MU5"))
			return 0.20 * Math.min(dImporte, 300.0);
		if (sPartida.equals("LR2")) {
			if (dEdad >= 36)
				return 0;
			// Uses liquidable bases (BLGRAL, BLAHOJ), whereas MU1 and MU3 use taxable ones
			// (BIGRALH, BIAHOH).
			boolean bBases = dameImporte(mRentas, "BLGRAL") <= (bConjunta ? 30050.0 : 18030.0) && dameImporte(mRentas, "BLAHOJ") <= 1800.0;
			return (bBases ? 0.05 : 0.03) * Math.min(dImporte, BASE_VIVIENDA);
		}
		if (sPartida.equals("LR3")) {
			String sMunicipio = m.obtenerPartidaString("NCONLR3");
			if (sMunicipio == null || sMunicipio.trim().equals(""))
				return 0;
			return Math.min(0.07 * dameImporte(m, "IMPLR3"), 450.76);
		}
		if (sPartida.equals("LR4"))
			return 0.30 * dImporte;
		if (sPartida.equals("LR5"))
			return 0.05 * Math.min(dImporte, BASE_VIVIENDA);
		if (sPartida.equals("VA5")) {
			double dPersonas = dameImporte(m, "NUMDVA5");
			if (dPersonas < 1)
				dPersonas = 1;
			double dDeduccion = 0;
			for (int i = 1; i <= 3; i++) {
				double dDias = dameImporte(m, "MESES" + i + "VA5");
				// Blank or zero days count as a full year. Example: 2,000 paid, one person, 180
				// days gives min(300, 270 × 180 / 365 = 133.15) = 133.15.
				if (dDias <= 0)
					dDias = 365;
				dDeduccion += Math.min(0.15 * dameImporte(m, "VAL2" + i + "VA5"), 270.0 / dPersonas * dDias / 365.0);
			}
			return dDeduccion;
		}
		if (sPartida.equals("VA7"))
			return dameMarca(m, "DECVA7") ? 179.0 : 0;
		if (sPartida.equals("VA10")) {
			double dInvertido = Math.min(dameImporte(m, "IMP1VA10"), BASE_VIVIENDA);
			// The two-year part cannot exceed the capped investment. Example: 10,000 invested and
			// 4,000 in two years gives 3.3% × 4,000 + 1.65% × 5,015 = 214.75.
			double dDosAnyos = Math.min(dameImporte(m, "IMP2VA10"), dInvertido);
			return 0.033 * dDosAnyos + 0.0165 * (dInvertido - dDosAnyos);
		}
		if (sPartida.equals("VA11"))
			return (dEdad <= 35 && baseLiquidable(mRentas) <= DOBLE_IPREM) ? 0.033 * Math.min(dImporte, BASE_VIVIENDA) : 0;
		if (sPartida.equals("VA12"))
			return baseLiquidable(mRentas) <= DOBLE_IPREM ? 0.055 * Math.min(dImporte, BASE_VIVIENDA) : 0;
		if (sPartida.equals("VA13")) {
			double dEjercicios = dameImporte(m, "NUMVA13");
			// A blank or zero number of years counts as 1.
			return dameMarca(m, "DECVA13") ? 102.0 / Math.max(dEjercicios, 1) : 0;
		}
		if (sPartida.equals("VA14")) {
			if (baseLiquidable(mRentas) > DOBLE_IPREM)
				return 0;
			double dDeduccion = 0;
			for (int i = 1; i <= 3; i++) {
				int iClave = (int) dameImporte(m, "CLAVE" + i + "VA14");
				// A key outside 1–3, including a blank one, skips the contract. Blank days make
				// the cap, and so that contract's deduction, 0.
				if (iClave < 1 || iClave > 3)
					continue;
				double dTipo = new double[] { 0.15, 0.20, 0.25 }[iClave - 1];
				double dLimite = new double[] { 459.0, 612.0, 765.0 }[iClave - 1];
				dDeduccion += Math.min(dTipo * dameImporte(m, "IMP" + i + "VA14"), dLimite * dameImporte(m, "MESES" + i + "VA14") / 365.0);
			}
			return dDeduccion;
		}
		if (sPartida.equals("VA15")) {
			double dDeduccion = 0;
			for (int i = 1; i <= 3; i++)
				dDeduccion += Math.min(0.10 * dameImporte(m, "IMP" + i + "1VA15"), 204.0 * dameImporte(m, "IMP" + i + "2VA15") / 365.0);
			// Each contract is capped by its days, then the whole amount by 204.
			return Math.min(dDeduccion, 204.0);
		}
		if (sPartida.equals("VA16"))
			return 0.05 * Math.min(dImporte, 4100.0);
		if (sPartida.equals("VA22")) {
			String sClave = m.obtenerPartidaString("CLVA22");
			if (sClave == null || sClave.trim().equals(""))
				return 0;
			// Net interest below zero counts as 0.
			double dBase = Math.min(Math.max(dameImporte(m, "VAL1VA22") - dameImporte(m, "VAL2VA22"), 0), BASE_VIVIENDA);
			// A zero base returns before the percentage is looked up in the database.
			return dBase == 0 ? 0 : dBase * porcentajeVA22(sClave.trim()) / 100.0;
		}
		return 0;
	}

	/** Porcentaje de 2009 de la clave de VA22 en la tabla DEDECO_E; 0 si no se puede leer. */
	private static double porcentajeVA22(String sClave) {
		double dPorcentaje = 0;
		AccesoDatLocal acceso = new AccesoDatLocal();
		// If the connection fails, the result is 0. The stored value is a percentage, so it is
		// divided by 100 by the caller.
		if (acceso.Conectar()) {
			String sValor = acceso.DameCampo("DEDECO_E", sClave, "CLAVE", "PORCENTAJE");
			if (sValor != null && !sValor.trim().equals(""))
				dPorcentaje = Double.parseDouble(sValor.trim());
			acceso.Desconectar();
		}
		return dPorcentaje;
	}

	/**
	 * Deducciones con una parte común a los cónyuges, tomada de la declaración activa, y otra del
	 * titular: cada individual lleva la mitad de la común más la suya, y la conjunta la común
	 * entera más las de los dos titulares.
	 */
	private static String deduccionComun(String sPartida, int iComunidad, boolean recalcular) {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		int iCAOC = dameComunidad(motor, Declarantes.Unidad_familiar);
		// The common part comes only from the active return. The preCalc methods keep the other
		// spouse's common fields equal to it.
		double dComun = importeComun(sPartida, motor);
		double dTitular = importeTitular(sPartida, motor);
		grabaDeduccion(motor, sPartida, 0.5 * dComun + dTitular, dameComunidad(motor, dec) == iComunidad);

		double dTitularOtro = 0;
		Declarantes otro = dameOtro(dec);
		if (otro != null) {
			IMotor mOtro = FuncionesRenta.irDeclaracion2(otro);
			dTitularOtro = importeTitular(sPartida, mOtro);
			// The other spouse gets the same half of the common part plus its own holder part.
			grabaDeduccion(mOtro, sPartida, 0.5 * dComun + dTitularOtro, dameComunidad(mOtro, otro) == iComunidad);
		}
		if (Irpf2009.bConjunta)
			grabaDeduccion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar), sPartida, dComun + dTitular + dTitularOtro,
					iCAOC == iComunidad);
		return termina(dec, iCAOC, iComunidad, recalcular);
	}

	/** Importe entero de la parte común de sPartida. */
	private static double importeComun(String sPartida, IMotor m) {
		if (sPartida.equals("LR1"))
			return 150.0 * dameImporte(m, "VG11LR1") + 180.0 * dameImporte(m, "VG12LR1") + 60.0 * dameImporte(m, "PMOLR1");
		if (sPartida.equals("VA1") || sPartida.equals("VA3"))
			return importeHijoVA(sPartida) * (dameImporte(m, "MENORCJ" + sPartida) + dameImporte(m, "HIJOSCJ" + sPartida));
		if (sPartida.equals("VA2"))
			return dameMarca(m, "COM1VA2") ? 213.0 : 0;
		if (sPartida.equals("VA4"))
			return dameMarca(m, "CAT2VA4") ? 438.0 : (dameMarca(m, "CAT1VA4") ? 192.0 : 0);
		if (sPartida.equals("VA8"))
			return 179.0 * dameImporte(m, "C01VA8");
		return 0;
	}

	/** Parte del titular de sPartida, ya repartida entre quienes tienen derecho. */
	private static double importeTitular(String sPartida, IMotor m) {
		if (sPartida.equals("LR1")) {
			double dHijos = 150.0 * dameImporte(m, "VG21LR1") + 180.0 * dameImporte(m, "VG22LR1") + 60.0 * dameImporte(m, "PMDLR1");
			return ((int) dameImporte(m, "CONVLR1") == 1) ? dHijos / 2 : dHijos;
		}
		if (sPartida.equals("VA1") || sPartida.equals("VA3"))
			return importeHijoVA(sPartida) * (dameImporte(m, "MENORD" + sPartida) + dameImporte(m, "HIJOSD" + sPartida))
					/ dameDivisor(m, "NUM1" + sPartida);
		if (sPartida.equals("VA2")) {
			if (!dameMarca(m, "DEC1VA2"))
				return 0;
			return ((int) dameImporte(m, "CONVVA2") == 1) ? 213.0 / 2 : 213.0;
		}
		if (sPartida.equals("VA4"))
			return (dameMarca(m, "CAT2TVA4") ? 438.0 : (dameMarca(m, "CAT1TVA4") ? 192.0 : 0)) / dameDivisor(m, "NUMVA4");
		if (sPartida.equals("VA8"))
			return 179.0 * dameImporte(m, "C02VA8") / dameDivisor(m, "NUM1VA8");
		return 0;
	}

	private static double importeHijoVA(String sPartida) {
		return sPartida.equals("VA1") ? 270.0 : 224.0;
	}

	/**
	 * Donativos de Murcia (MU2: 30%, base hasta el 10% de la base liquidable) y de Valencia (VA17 a
	 * VA21, bases juntas hasta el 20%). En conjunta se suman los donativos de los dos cónyuges y el
	 * límite se toma de la base liquidable de la unidad familiar.
	 */
	private static String deduccionDonativos(String sPartida, int iComunidad, boolean recalcular) {
		Declarantes dec = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		int iCAOC = dameComunidad(motor, Declarantes.Unidad_familiar);
		grabaDeduccion(motor, sPartida, importeDonativo(sPartida, new IMotor[] { motor }, motor),
				dameComunidad(motor, dec) == iComunidad);

		if (Irpf2009.bConjunta) {
			IMotor[] miembros = new IMotor[] { motor };
			Declarantes otro = dameOtro(dec);
			if (otro != null)
				miembros = new IMotor[] { motor, FuncionesRenta.irDeclaracion2(otro) };
			IMotor mConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			grabaDeduccion(mConjunta, sPartida, importeDonativo(sPartida, miembros, mConjunta), iCAOC == iComunidad);
		}
		return termina(dec, iCAOC, iComunidad, recalcular);
	}

	private static double importeDonativo(String sPartida, IMotor[] miembros, IMotor mRentas) {
		String[] partidas = DONATIVOS_VA;
		double[] tipos = TIPOS_DONATIVOS_VA;
		// Valencian default: 20% of the liquidable base; MU2 replaces the list, rate and limit
		// below.
		double dDisponible = 0.20 * baseLiquidable(mRentas);
		if (sPartida.equals("MU2")) {
			partidas = new String[] { "MU2" };
			tipos = new double[] { 0.30 };
			dDisponible = 0.10 * baseLiquidable(mRentas);
		}
		for (int k = 0; k < partidas.length; k++) {
			double dBase = 0;
			for (int i = 0; i < miembros.length; i++)
				dBase += dameImporte(miembros[i], "VAL31" + partidas[k]);
			// The limit is consumed in list order. Example: a base of 10,000 leaves 2,000. VA17 of
			// 1,500 gives 300, VA18 of 800 is cut to 500 and gives 50, and VA19 gets 0. A negative
			// remainder is treated as 0.
			dBase = Math.min(dBase, Math.max(dDisponible, 0));
			dDisponible -= dBase;
			// Returns at sPartida, so only earlier donations reduce its limit.
			if (partidas[k].equals(sPartida))
				return tipos[k] * dBase;
		}
		return 0;
	}

	// ************************************************************************************************
	// Utilidades
	// ************************************************************************************************

	private static Declarantes dameDeclaracion() {
		Declarantes dec = null;
		try {
			// On failure, the error is logged and null is returned.
			dec = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return dec;
	}

	/** Declaración del otro cónyuge, o null si no la hay. */
	private static Declarantes dameOtro(Declarantes dec) {
		// The declarant has another return only with a spouse. The spouse always has the
		// declarant. The family unit has none.
		if (dec == Declarantes.Declarante && Irpf2009.bConyuge)
			return Declarantes.Conyuge;
		if (dec == Declarantes.Conyuge)
			return Declarantes.Declarante;
		return null;
	}

	/** Comunidad de dec: CAC_D del declarante, CAC_C del cónyuge o CAOC de la unidad familiar. */
	private static int dameComunidad(IMotor m, Declarantes dec) {
		if (dec == Declarantes.Declarante)
			return (int) dameImporte(m, "CAC_D");
		if (dec == Declarantes.Conyuge)
			return (int) dameImporte(m, "CAC_C");
		if (dec == Declarantes.Unidad_familiar)
			return (int) dameImporte(m, "CAOC");
		// 0 never equals 13, 16 or 17, so the deduction is then written as 0.
		return 0;
	}

	/** Valor numérico de la partida; en blanco o nula vale 0. */
	static double dameImporte(IMotor m, String sPartida) {
		String s = m.obtenerPartidaString(sPartida);
		if (s == null || s.trim().equals(""))
			return 0;
		// A value that is not a number throws NumberFormatException.
		return Double.parseDouble(s.trim());
	}

	/** Número de personas entre las que se reparte: en blanco o 0 vale 1. */
	private static double dameDivisor(IMotor m, String sPartida) {
		double d = dameImporte(m, sPartida);
		// Any value below 1, for example 0.5, also counts as 1.
		return d < 1 ? 1 : d;
	}

	private static boolean dameMarca(IMotor m, String sPartida) {
		// Only "true", in any case, is true; null or blank is false.
		return Boolean.parseBoolean(m.obtenerPartidaString(sPartida));
	}

	private static double baseLiquidable(IMotor m) {
		return dameImporte(m, "BLGRAL") + dameImporte(m, "BLAHOJ");
	}

	private static double limita(double dImporte, double dLimite) {
		// A limit of 0 or less means no limit.
		return (dLimite > 0 && dImporte > dLimite) ? dLimite : dImporte;
	}

	private static double sumaTabla(IMotor m, String sTabla, String sPartida) {
		double dSuma = 0;
		long lClaveActiva = m.obtenerClaveActiva(sTabla);
		long lAnterior = 0;
		long lActual = m.moveFirst(sTabla);
		// A first key of 0 counts as an empty table, and the loop does not run.
		while (lActual != lAnterior) {
			dSuma += dameImporte(m, sPartida);
			lAnterior = lActual;
			lActual = m.moveNext(sTabla);
		}
		// Restores the row that was active before the sum.
		m.move(sTabla, lClaveActiva);
		return dSuma;
	}

	private static void fijaEstado(IMotor m, String sPartida, String sValor, int iEstado) {
		// Only blocking (254) forces the value; freeing (255) keeps what the field holds.
		if (iEstado == 254)
			m.establecerPartida(sPartida, sValor);
		m.establecerEstado(sPartida, iEstado);
	}

	/**
	 * Graba el importe, redondeado a 2 decimales, o 0 si no procede, y rehace en esa misma
	 * declaración el total de la comunidad y el total T717.
	 */
	private static void grabaDeduccion(IMotor m, String sPartida, double dImporte, boolean bProcede) {
		// Negative or zero amounts are written as "0", like deductions that do not apply.
		if (bProcede && dImporte > 0)
			m.establecerPartida(sPartida, CalculosRenta.Redondea(dImporte, 2) + "");
		else
			m.establecerPartida(sPartida, "0");

		// The first two letters pick the region: "VA17" sums VA1 to VA22 into T717VA; MU and LR
		// sum 1 to 5.
		String sRegion = sPartida.substring(0, 2);
		int iNumero = sRegion.equals("VA") ? 22 : 5;
		double dSuma = 0;
		for (int i = 1; i <= iNumero; i++)
			dSuma += dameImporte(m, sRegion + i);
		m.establecerPartida("T717" + sRegion, CalculosRenta.Redondea(dSuma, 2) + "");

		dSuma = 0;
		// T717 is rebuilt from every region's total, so it stays right whichever region changed.
		for (int i = 0; i < TOTALES_AUTONOMICOS.length; i++)
			dSuma += dameImporte(m, TOTALES_AUTONOMICOS[i]);
		m.establecerPartida("T717", CalculosRenta.Redondea(dSuma, 2) + "");
	}

	/**
	 * Vuelve a la declaración de partida y, si se pide, recalcula N, O y P del miembro (1 declarante,
	 * 2 cónyuge) y de la conjunta (0) cuando su comunidad es la de la deducción.
	 */
	private static String termina(Declarantes dec, int iCAOC, int iComunidad, boolean recalcular) {
		// The calculations above leave another return active, so the starting one is selected
		// again before the recalculation.
		FuncionesRenta.irDeclaracion2(dec);
		if (recalcular) {
			if (dec == Declarantes.Declarante) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (dec == Declarantes.Conyuge) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// Individual returns are recalculated whatever their community; the joint return only
			// when CAOC is this deduction's community.
			if (Irpf2009.bConjunta && iCAOC == iComunidad) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			// The recalculations may switch returns, so the starting one is selected again.
			FuncionesRenta.irDeclaracion2(dec);
		}
		// Always "true", whatever was written.
		return "true";
	}
}
