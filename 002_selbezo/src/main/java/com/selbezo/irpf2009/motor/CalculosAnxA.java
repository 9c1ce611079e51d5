package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Clase que contiene las funciones para realizar los cálculos del Anexo A
 */
public class CalculosAnxA {
	/**
	 * Importes de las deducciones por vivienda habitual del contribuyente y, con sufijo O,
	 * de la unidad familiar.
	 */
	private static double ADQE = 0;
	private static double ADQEO = 0;
	private static double CONSE = 0;
	private static double CONSEO = 0;
	private static double CVE = 0;
	private static double CVEO = 0;
	private static double DISE = 0;
	private static double DISEO = 0;
	private static double ADQA = 0;
	private static double ADQAO = 0;
	private static double CONSA = 0;
	private static double CONSAO = 0;
	private static double CVA = 0;
	private static double CVAO = 0;
	private static double DISA = 0;
	private static double DISAO = 0;
	/**
	 * These hold the housing investment of the declarante (INVERD) and conyuge (INVERC) and are
	 * set in calculosPrevios. Compensacion on the unidad familiar reads them to decide who
	 * invested, so calculosPrevios must run first.
	 */
	private static double INVERD = 0;
	private static double INVERC = 0;
	/**
	 * MURC1 of each spouse as a "true"/"false" string. They are only assigned in calculosPrevios,
	 * and MURCC only when there is a conyuge.
	 */
	private static String MURCD;
	private static String MURCC;
	/**
	 * Variables para la edad y el grado de minusvalía de los contribuyentes
	 */
	private static int edad_D = 0;
	private static int edad_C = 0;
	private static int edad_H1 = 0;
	private static int edad_H2 = 0;
	private static int minus_D = 0;
	private static int minus_C = 0;
	/**
	 * Comunidades autónomas de los contribuyentes y número de hijos.
	 */
	private static int CCAA_D = 0;
	private static int CCAA_C = 0;
	private static int CCAA_O = 0;
	private static int iNumHijos = 0;
	/**
	 * Variables boolean que indican si los contribuyentes cumplen la condición para la deducción
	 * para la adquisición de vivienda habitual.
	 */
	public static boolean bCondicion_D = false;
	public static boolean bCondicion_C = false;
	public static boolean bCondicion_O = false;


	/**
	 * Función para el cálculo de la deducción por bienes de interés cultural (campo VAL31MDIC).
	 * La base se limita al 10% de la suma de BLGRAL y BLAHOJ; si ese límite es negativo se toma 0.
	 * La deducción T797 es el 15% de la base, repartida en un 67% estatal (DED2E) y un 33%
	 * autonómica (DED2A). En conjunta se repite el cálculo para la unidad familiar.
	 */
	public static String calculaAnxA_BienesInteresCultural() {
		IMotor motor = null;
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// Tomamos el campo VAL 31 del contribuyente.
		double val31 = 0, aux3 = 0, aux4 = 0;
		String sAux = "";
		if (motor.obtenerPartidaString("VAL31MDIC") != null && !motor.obtenerPartidaString("VAL31MDIC").equals("")) {
			// Empty or missing fields count as 0. Any other text must be a number, or parseDouble
			// throws.
			val31 += Double.parseDouble(sAux + motor.obtenerPartidaString("VAL31MDIC"));
		} else {
			val31 += Double.parseDouble("0");
		}
		// Importe sin limitar, para la unidad familiar
		double sumaVal31 = val31;

		// Calculamos la base máxima de las deducciones.
		double valBLGRAL = 0, valBLAHOJ = 0;
		if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals("")) {
			valBLGRAL = Double.parseDouble(sAux + motor.obtenerPartidaString("BLGRAL"));
		} else {
			valBLGRAL = Double.parseDouble("0");
		}
		if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals("")) {
			valBLAHOJ = Double.parseDouble(sAux + motor.obtenerPartidaString("BLAHOJ"));
		} else {
			valBLAHOJ = Double.parseDouble("0");
		}
		double aux2 = 0.1 * (valBLGRAL + valBLAHOJ);
		double valTOTAL = CalculosRenta.Redondea(aux2, 2);
		// Si negativa, se anota 0;
		if (valTOTAL < 0)
			valTOTAL = 0;

		// Si el importe supera la base máxima, se limita a ella
		if (val31 > valTOTAL) {
			val31 = valTOTAL;
		}

		// calculamos la T797 - deducción
		double aux5 = 0.15 * val31;
		double T797 = CalculosRenta.Redondea(aux5, 2);

		// calculamos las deduciones E_A
		aux5 = 0.67 * T797;
		double ded2e = CalculosRenta.Redondea(aux5, 2);
		aux5 = 0.33 * T797;
		double ded2a = CalculosRenta.Redondea(aux5, 2);
		motor.establecerPartida("MDIC", sAux + val31);
		motor.establecerPartida("T797", sAux + T797);
		motor.establecerPartida("DED2E", sAux + ded2e);
		motor.establecerPartida("DED2A", sAux + ded2a);

		// 1- Si es conjunta, pasamos a hacer el conyuge.
		if (Irpf2009.bConjunta) {
			// 2 - Si hay conyuge vamos con el siguiente contribuyente
			if (Irpf2009.bConyuge) {
				// apuntamos el otro contribuyente
				if (declarante.equals(Declarantes.Declarante))
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				else
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// Sumamos el campo VAL 31 del otro contribuyente.
				if (motor.obtenerPartidaString("VAL31MDIC") != null && !motor.obtenerPartidaString("VAL31MDIC").equals("")) {
					sumaVal31 += Double.parseDouble(sAux + motor.obtenerPartidaString("VAL31MDIC"));
				} else {
					sumaVal31 += Double.parseDouble("0");
				}
			}
			// 3 - Se toman los datos de la Unidad
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Calculamos la base máxima de las deducciones.
			double valBLGRAL2 = 0, valBLAHOJ2 = 0;
			if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals("")) {
				valBLGRAL2 = Double.parseDouble(sAux + motor.obtenerPartidaString("BLGRAL"));
			} else {
				valBLGRAL2 = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals("")) {
				valBLAHOJ2 = Double.parseDouble(sAux + motor.obtenerPartidaString("BLAHOJ"));
			} else {
				valBLAHOJ2 = Double.parseDouble("0");
			}
			double aux7 = 0.1 * (valBLGRAL2 + valBLAHOJ2);
			double valTOTAL2 = CalculosRenta.Redondea(aux7, 2);
			// Si negativa, se anota 0;
			if (valTOTAL2 < 0)
				valTOTAL2 = 0;
			// Si el importe supera la base máxima, se limita a ella
			if (sumaVal31 > valTOTAL2) {
				sumaVal31 = valTOTAL2;
			}
			// calculamos la T797 - deducción
			aux7 = 0.15 * sumaVal31;
			double T797_2 = CalculosRenta.Redondea(aux7, 2);

			// calculamos las deduciones E_A
			aux7 = 0.67 * T797_2;
			double ded2e2 = CalculosRenta.Redondea(aux7, 2);
			aux7 = 0.33 * T797_2;
			double ded2a2 = CalculosRenta.Redondea(aux7, 2);
			motor.establecerPartida("MDIC", sAux + sumaVal31);
			motor.establecerPartida("T797", sAux + T797_2);
			motor.establecerPartida("DED2E", sAux + ded2e2);
			motor.establecerPartida("DED2A", sAux + ded2a2);
		}
		// This returns to the starting contribuyente, because the conjunta branch leaves the
		// unidad familiar selected.
		FuncionesRenta.irDeclaracion2(declarante);
		return "true";
	}


	/**
	 * Función para el cálculo de la deducción por donativos con deducción del 30%
	 * (campo VAL31MICD1).
	 * La base se limita al 15% de la suma de BLGRAL y BLAHOJ y no puede ser negativa.
	 * La deducción T795 se suma a la T796 y se reparte en un 67% estatal (DED3E) y un
	 * 33% autonómica (DED3A). En conjunta se repite el cálculo para la unidad familiar.
	 */
	public static String calculaAnxA_Donativos15() {
		IMotor motor = null;

		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// Tomamos el importe de los donativos del contribuyente.
		double val30 = 0, aux3 = 0, aux4 = 0;
		String sAux = "";
		if (motor.obtenerPartidaString("VAL31MICD1") != null && !motor.obtenerPartidaString("VAL31MICD1").equals(""))
			val30 += Double.parseDouble(sAux + motor.obtenerPartidaString("VAL31MICD1"));
		else
			val30 += Double.parseDouble("0");
		// Importe sin limitar, para la unidad familiar
		double sumaVal30 = val30;
		// Calculamos la base máxima de las deducciones.
		double valBLGRAL = 0, valBLAHOJ = 0;
		if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals(""))
			valBLGRAL = Double.parseDouble(sAux + motor.obtenerPartidaString("BLGRAL"));
		else
			valBLGRAL = Double.parseDouble("0");
		if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals(""))
			valBLAHOJ = Double.parseDouble(sAux + motor.obtenerPartidaString("BLAHOJ"));
		else
			valBLAHOJ = Double.parseDouble("0");
		double aux2 = 0.15 * (valBLGRAL + valBLAHOJ);
		double valTOTAL = CalculosRenta.Redondea(aux2, 2);
		// Si el importe supera la base máxima, se limita a ella
		if (val30 > valTOTAL)
			val30 = valTOTAL;
		// Si el valor obtenido es menor que 0, se anota 0
		if (val30 < 0)
			val30 = 0;
		// calculamos la deducción T795
		double aux5 = 0.3 * val30;
		double t795 = CalculosRenta.Redondea(aux5, 2);

		motor.establecerPartida("MICD1", sAux + val30);
		motor.establecerPartida("T795", sAux + t795);
		// Añadimos la deducción de donativos T796
		double val31 = 0;
		if (motor.obtenerPartidaString("T796") != null && !motor.obtenerPartidaString("T796").equals(""))
			val31 = Double.parseDouble(sAux + motor.obtenerPartidaString("T796"));
		else
			val31 = Double.parseDouble("0");
		aux5 = 0.67 * (t795 + val31);
		double ded3e = CalculosRenta.Redondea(aux5, 2);
		aux5 = 0.33 * (t795 + val31);
		double ded3a = CalculosRenta.Redondea(aux5, 2);

		motor.establecerPartida("DED3E", sAux + ded3e);
		motor.establecerPartida("DED3A", sAux + ded3a);
		// 1- Si es conjunta, pasamos a hacer el conyuge.
		if (Irpf2009.bConjunta) {
			// 2 - Si hay conyuge vamos con el siguiente contribuyente
			if (Irpf2009.bConyuge) {
				// apuntamos el otro contribuyente
				if (declarante.equals(Declarantes.Declarante))
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				else
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// Sumamos los donativos del otro contribuyente.
				if (motor.obtenerPartidaString("VAL31MICD1") != null && !motor.obtenerPartidaString("VAL31MICD1").equals(""))
					sumaVal30 += Double.parseDouble(sAux + motor.obtenerPartidaString("VAL31MICD1"));
				else
					sumaVal30 += Double.parseDouble("0");
			}
			// 3 - Se toman los datos de la Unidad
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Calculamos la base máxima de las deducciones.
			double valBLGRAL2 = 0, valBLAHOJ2 = 0;
			if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals(""))
				valBLGRAL2 = Double.parseDouble(sAux + motor.obtenerPartidaString("BLGRAL"));
			else
				valBLGRAL2 = Double.parseDouble("0");
			if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals(""))
				valBLAHOJ2 = Double.parseDouble(sAux + motor.obtenerPartidaString("BLAHOJ"));
			else
				valBLAHOJ2 = Double.parseDouble("0");
			double aux7 = 0.15 * (valBLGRAL2 + valBLAHOJ2);
			double valTOTAL2 = CalculosRenta.Redondea(aux7, 2);
			// Si el importe supera la base máxima, se limita a ella
			if (sumaVal30 > valTOTAL2)
				sumaVal30 = valTOTAL2;
			// Si el valor obtenido es menor que 0, se anota 0
			if (sumaVal30 < 0)
				sumaVal30 = 0;
			// calculamos la deducción T795
			aux7 = 0.3 * sumaVal30;
			double t795_2 = CalculosRenta.Redondea(aux7, 2);
			motor.establecerPartida("MICD1", sAux + sumaVal30);
			motor.establecerPartida("T795", sAux + t795_2);
			// Añadimos la deducción de donativos T796
			double val31_2 = 0;
			if (motor.obtenerPartidaString("T796") != null && !motor.obtenerPartidaString("T796").equals(""))
				val31_2 = Double.parseDouble(sAux + motor.obtenerPartidaString("T796"));
			else
				val31_2 = Double.parseDouble("0");
			aux7 = 0.67 * (t795_2 + val31_2);
			double ded3e_2 = CalculosRenta.Redondea(aux7, 2);
			aux7 = 0.33 * (t795_2 + val31_2);
			double ded3a_2 = CalculosRenta.Redondea(aux7, 2);
			motor.establecerPartida("DED3E", sAux + ded3e_2);
			motor.establecerPartida("DED3A", sAux + ded3a_2);
		}
		FuncionesRenta.irDeclaracion2(declarante);
		return "true";
	}



	/**
	 * Función para el cálculo de la deducción por donativos (campos IMP1MDCD, importe,
	 * y RET1MDCD, retribución del trabajo cedido).
	 * La base máxima es el 10% de la suma de BLGRAL y BLAHOJ menos MICD1; si es negativa
	 * se toma 0. Se aplica un 25% al importe y un 10% a la retribución (T796), y la suma
	 * con la T795 se reparte en un 67% estatal (DED3E) y un 33% autonómica (DED3A).
	 * En conjunta se repite el cálculo para la unidad familiar.
	 */
	public static String calculaAnxA_Donativos10() {
		IMotor motor = null;

		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// Tomamos los campos IMP 1MDCD (importe) y RET 1MDCD (retribución trabajo cedido) del contribuyente.
		double imp = 0, ret = 0, aux5 = 0, aux6 = 0, aux7 = 0;
		String sAux = "";
		if (motor.obtenerPartidaString("IMP1MDCD") != null && !motor.obtenerPartidaString("IMP1MDCD").equals(""))
			imp += Double.parseDouble(sAux + motor.obtenerPartidaString("IMP1MDCD"));
		else
			imp += Double.parseDouble("0");
		if (motor.obtenerPartidaString("RET1MDCD") != null && !motor.obtenerPartidaString("RET1MDCD").equals(""))
			ret += Double.parseDouble(sAux + motor.obtenerPartidaString("RET1MDCD"));
		else
			ret += Double.parseDouble("0");
		// Importes sin limitar, para la unidad familiar
		double sumaImp = imp, sumaRet = ret;
		// Calculamos la base máxima de las deducciones.
		double valBLGRAL = 0, valBLAHOJ = 0;
		if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals(""))
			valBLGRAL = Double.parseDouble(sAux + motor.obtenerPartidaString("BLGRAL"));
		else
			valBLGRAL = Double.parseDouble("0");
		if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals(""))
			valBLAHOJ = Double.parseDouble(sAux + motor.obtenerPartidaString("BLAHOJ"));
		else
			valBLAHOJ = Double.parseDouble("0");
		// Base ya aplicada en los donativos MICD1
		if (motor.obtenerPartidaString("MICD1") != null && !motor.obtenerPartidaString("MICD1").equals(""))
			aux7 = Double.parseDouble(sAux + motor.obtenerPartidaString("MICD1"));
		else
			aux7 = Double.parseDouble("0");
		double valTOTAL = CalculosRenta.Redondea(0.1 * (valBLGRAL + valBLAHOJ) - aux7, 2);
		// Si negativa, se anota 0; el importe se limita a la base
		if (valTOTAL < 0)
			valTOTAL = 0;
		if (imp > valTOTAL)
			imp = valTOTAL;
		// calculamos las deduciones donativo importe
		aux5 = 0.25 * imp;
		double t796_importe = CalculosRenta.Redondea(aux5, 2);
		// Restamos las base máxima restantes
		aux6 = valTOTAL - imp;
		if (aux6 < 0)
			aux6 = 0;
		if (ret > aux6)
			ret = aux6;
		// calculamos las deduciones retribución
		aux5 = 0.10 * ret;
		double t796_ret = CalculosRenta.Redondea(aux5, 2);

		double valMDCD = ret + imp;
		double valT796 = t796_importe + t796_ret;


		motor.establecerPartida("MDCD", sAux + valMDCD);
		motor.establecerPartida("T796", sAux + valT796);
		// Añadimos la deducción de donativos T795
		double val31 = 0;
		if (motor.obtenerPartidaString("T795") != null && !motor.obtenerPartidaString("T795").equals(""))
			val31 = Double.parseDouble(sAux + motor.obtenerPartidaString("T795"));
		else
			val31 = Double.parseDouble("0");
		aux5 = 0.67 * (val31 + valT796);
		double ded3e = CalculosRenta.Redondea(aux5, 2);
		aux5 = 0.33 * (val31 + valT796);
		double ded3a = CalculosRenta.Redondea(aux5, 2);

		motor.establecerPartida("DED3E", sAux + ded3e);
		motor.establecerPartida("DED3A", sAux + ded3a);
		// 1- Si es conjunta, pasamos a hacer el conyuge.
		if (Irpf2009.bConjunta) {
			// 2 - Si hay conyuge vamos con el siguiente contribuyente
			if (Irpf2009.bConyuge) {
				// apuntamos el otro contribuyente
				if (declarante.equals(Declarantes.Declarante))
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				else
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// Sumamos los campos IMP 1MDCD y RET 1MDCD del otro contribuyente.
				if (motor.obtenerPartidaString("IMP1MDCD") != null && !motor.obtenerPartidaString("IMP1MDCD").equals(""))
					sumaImp += Double.parseDouble(sAux + motor.obtenerPartidaString("IMP1MDCD"));
				else
					sumaImp += Double.parseDouble("0");
				if (motor.obtenerPartidaString("RET1MDCD") != null && !motor.obtenerPartidaString("RET1MDCD").equals(""))
					sumaRet += Double.parseDouble(sAux + motor.obtenerPartidaString("RET1MDCD"));
				else
					sumaRet += Double.parseDouble("0");
			}
			// 3 - Se toman los datos de la Unidad
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Calculamos la base máxima de las deducciones.
			double valBLGRAL2 = 0, valBLAHOJ2 = 0, aux10 = 0;
			if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals("")) {
				valBLGRAL2 = Double.parseDouble(sAux + motor.obtenerPartidaString("BLGRAL"));
			} else
				valBLGRAL2 = Double.parseDouble("0");
			if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals("")) {
				valBLAHOJ2 = Double.parseDouble(sAux + motor.obtenerPartidaString("BLAHOJ"));
			} else
				valBLAHOJ2 = Double.parseDouble("0");
			// Base ya aplicada en los donativos MICD1
			if (motor.obtenerPartidaString("MICD1") != null && !motor.obtenerPartidaString("MICD1").equals("")) {
				aux10 = Double.parseDouble(sAux + motor.obtenerPartidaString("MICD1"));
			} else
				aux10 = Double.parseDouble("0");
			double valTOTAL2 = CalculosRenta.Redondea(0.1 * (valBLGRAL2 + valBLAHOJ2) - aux10, 2);
			// Si negativa, se anota 0;
			if (valTOTAL2 < 0)
				valTOTAL2 = 0;
			// Si el importe supera la base máxima, se limita a ella
			if (sumaImp > valTOTAL2)
				sumaImp = valTOTAL2;
			// calculamos las deduciones donativo importe
			aux10 = 0.25 * sumaImp;
			double t796_importe2 = CalculosRenta.Redondea(aux10, 2);
			// Restamos las base máxima restantes
			aux7 = valTOTAL2 - sumaImp;
			if (aux7 < 0)
				aux7 = 0;
			if (sumaRet > aux7)
				sumaRet = aux7;
			// calculamos las deduciones retribución
			aux10 = 0.10 * sumaRet;
			double t796_ret2 = CalculosRenta.Redondea(aux10, 2);

			double valMDCD2 = sumaRet + sumaImp;
			double valT796_2 = t796_importe2 + t796_ret2;

			motor.establecerPartida("MDCD", sAux + valMDCD2);
			motor.establecerPartida("T796", sAux + valT796_2);
			// Añadimos la deducción de donativos T795
			double val31_2 = 0;
			if (motor.obtenerPartidaString("T795") != null && !motor.obtenerPartidaString("T795").equals(""))
				val31_2 = Double.parseDouble(sAux + motor.obtenerPartidaString("T795"));
			else
				val31_2 = Double.parseDouble("0");
			aux10 = 0.67 * (val31_2 + valT796_2);
			double ded3e_2 = CalculosRenta.Redondea(aux10, 2);
			aux10 = 0.33 * (val31_2 + valT796_2);
			double ded3a_2 = CalculosRenta.Redondea(aux10, 2);
			motor.establecerPartida("DED3E", sAux + ded3e_2);
			motor.establecerPartida("DED3A", sAux + ded3a_2);
		}
		FuncionesRenta.irDeclaracion2(declarante);
		return "true";
	}


	/**
	 * Función para hacer los cálculos previos necesarios para el anexo A, calificando a los
	 * contribuyentes y asignando los valores necesarios.
	 */
	public static void calculosPrevios() {
		IMotor motor = null;
		motor = Aplicacion.motorReglas;
		Declarantes declarante;
		declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);

		// Inicializamos las variables
		edad_D = 0;
		edad_C = 0;
		edad_H1 = 0;
		edad_H2 = 0;
		minus_D = 0;
		minus_C = 0;
		CCAA_D = 0;
		CCAA_C = 0;
		CCAA_O = 0;
		iNumHijos = 0;
		String fnac, fallec, otrs, edadH;
		fnac = fallec = otrs = edadH = "";

		edadH = motor.obtenerPartidaString("EDADD");
		if (edadH != null && !edadH.equalsIgnoreCase(""))
			edad_D = Integer.parseInt(edadH);
		edadH = motor.obtenerPartidaString("DPGMIN_D");
		if (edadH != null && !edadH.equalsIgnoreCase(""))
			minus_D = Integer.parseInt(edadH);

		edadH = motor.obtenerPartidaString("EDADC");
		if (edadH != null && !edadH.equalsIgnoreCase(""))
			edad_C = Integer.parseInt(edadH);
		edadH = motor.obtenerPartidaString("DPGMIN_C");
		if (edadH != null && !edadH.equalsIgnoreCase(""))
			minus_C = Integer.parseInt(edadH);

		edadH = motor.obtenerPartidaString("EDADH1");
		if (edadH != null && !edadH.equalsIgnoreCase(""))
			edad_H1 = Integer.parseInt(edadH);
		edadH = motor.obtenerPartidaString("EDADH2");
		if (edadH != null && !edadH.equalsIgnoreCase(""))
			edad_H2 = Integer.parseInt(edadH);

		edadH = motor.obtenerPartidaString("CAC_D");
		if (edadH != null && !edadH.equalsIgnoreCase(""))
			CCAA_D = Integer.parseInt(edadH);

		edadH = motor.obtenerPartidaString("CAC_C");
		if (edadH != null && !edadH.equalsIgnoreCase(""))
			CCAA_C = Integer.parseInt(edadH);

		edadH = motor.obtenerPartidaString("CAOC");
		if (edadH != null && !edadH.equalsIgnoreCase(""))
			CCAA_O = Integer.parseInt(edadH);

		// A child counts when under 18 unless OTRS is "1", or when 18 or older with OTRS "2" or
		// "4". Children with no birth date, or with a death date, are skipped.
		if (Irpf2009.bHijo1) {
			fnac = motor.obtenerPartidaString("FNAC_H1");
			if (fnac != null && !fnac.equalsIgnoreCase("")) { // Comprobar nacimiento
				fallec = motor.obtenerPartidaString("FALLDLGNOMH_H1");
				if (fallec == null || fallec.equals("")) { // Comprobar fallecido
					otrs = motor.obtenerPartidaString("OTRS_H1");
					// OTRS_H1 is compared without a null check, so a child with a birth date needs
					// that field filled.
					if ((edad_H1 < 18 && !otrs.equals("1")) || (edad_H1 > 17 &&
							(otrs.equals("2") || otrs.equals("4")))) { // Comprobar menores de edad y otros
						iNumHijos++;
					}
				}
			}
		}
		if (Irpf2009.bHijo2) {
			fnac = motor.obtenerPartidaString("FNAC_H2");
			if (fnac != null && !fnac.equalsIgnoreCase("")) { // Comprobar nacimiento
				fallec = motor.obtenerPartidaString("FALLDLGNOMH_H2");
				if (fallec == null || fallec.equals("")) { // Comprobar fallecido
					otrs = motor.obtenerPartidaString("OTRS_H2");
					if ((edad_H2 < 18 && !otrs.equals("1")) || (edad_H2 > 17 &&
							(otrs.equals("2") || otrs.equals("4")))) { // Comprobar menores de edad y otros
						iNumHijos++;
					}
				}
			}
		}
		// Ahora recorremos el resto de hijos; se termina cuando el registro ya no avanza.
		long numRegAnterior = 0, numReg = 0, numReg1 = 0;
		numReg1 = motor.moveFirst("DESCENDIENTES/HIJO");
		numReg = motor.recordCount("DESCENDIENTES/HIJO");
		while (numRegAnterior != numReg1) {
			fnac = motor.obtenerPartidaString("FNAC");
			if (fnac != null && !fnac.equalsIgnoreCase("")) { // Comprobar nacimiento
				fallec = motor.obtenerPartidaString("FALLDLG");
				if (fallec == null || fallec.equals("")) { // Comprobar fallecido
					String edad = motor.obtenerPartidaString("EDADH");
					int edadH1 = 0;
					if (edad != null && !edad.equalsIgnoreCase(""))
						edadH1 = Integer.parseInt(edad);
					otrs = motor.obtenerPartidaString("OTRS");
					if ((edadH1 < 18 && !otrs.equals("1")) || (edadH1 > 17 &&
							(otrs.equals("2") || otrs.equals("4")))) { // Comprobar menores de edad y otros
						iNumHijos++;
					}
				}
			}
			// This must be set before advancing. Otherwise the loop would never see "no progress"
			// and would not end.
			numRegAnterior = numReg1;
			if (numReg1 != numReg)
				numReg1 = motor.moveNext("DESCENDIENTES/HIJO");
		}
		// Movernos al declarante
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		// Datos del declarante
		bCondicion_D = false;
		double aux1 = 0, aux2 = 0, aux3 = 0, aux4 = 0;
		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
			aux1 = Double.parseDouble(motor.obtenerPartidaString("BIGRALH").toString());
		else
			aux1 = Double.parseDouble("0");
		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
			aux2 = Double.parseDouble(motor.obtenerPartidaString("BIAHOH").toString());
		else
			aux2 = Double.parseDouble("0");
		if (motor.obtenerPartidaString("MPERFA") != null && !motor.obtenerPartidaString("MPERFA").equals(""))
			aux3 = Double.parseDouble(motor.obtenerPartidaString("MPERFA").toString());
		else
			aux3 = Double.parseDouble("0");

		// The MPERFA amount is only subtracted when BIGRALH + BIAHOH is not negative, and the
		// result is floored at 0. This aux4 is used only for the joint condition, while the
		// individual test below uses the raw aux1 + aux2 - aux3.
		if (aux1 + aux2 < 0)
			aux4 = aux1 + aux2;
		else
			aux4 = aux1 + aux2 - aux3;

		if (aux4 < 0)
			aux4 = 0;
		// Igualar a 0.
		INVERD = 0;
		INVERC = 0;
		double BASER = 0;
		// Suma de las inversiones en vivienda del declarante
		if (motor.obtenerPartidaString("BASE1") != null && !motor.obtenerPartidaString("BASE1").equals(""))
			BASER += Double.parseDouble(motor.obtenerPartidaString("BASE1").toString());
		else
			BASER += Double.parseDouble("0");
		if (motor.obtenerPartidaString("BASE2") != null && !motor.obtenerPartidaString("BASE2").equals(""))
			BASER += Double.parseDouble(motor.obtenerPartidaString("BASE2").toString());
		else
			BASER += Double.parseDouble("0");
		if (motor.obtenerPartidaString("CON1") != null && !motor.obtenerPartidaString("CON1").equals(""))
			BASER += Double.parseDouble(motor.obtenerPartidaString("CON1").toString());
		else
			BASER += Double.parseDouble("0");
		if (motor.obtenerPartidaString("CCV1") != null && !motor.obtenerPartidaString("CCV1").equals(""))
			BASER += Double.parseDouble(motor.obtenerPartidaString("CCV1").toString());
		else
			BASER += Double.parseDouble("0");
		INVERD = BASER;
		// Datos de discapacidad y fallecimiento del declarante
		String DISC_D = "false";
		String decfal = "";
		DISC_D = motor.obtenerPartidaString("CAT1");
		decfal = motor.obtenerPartidaString("DECFAL");
		// Condición del declarante: menor de 33 años con base neta hasta 30.000 euros,
		// discapacidad, grado de minusvalía 3 o hijos
		if ((edad_D < 33 && aux1 + aux2 - aux3 <= 30000) || DISC_D.equalsIgnoreCase("true")
				|| minus_D == 3 || iNumHijos > 0 &&
				(decfal == null || decfal.equals(""))) {
			bCondicion_D = true;
		}
		// This is read on the declarante record, so MURCD always describes the declarante,
		// whichever contribuyente started the pass.
		MURCD = motor.obtenerPartidaString("MURC1");
		// Movernos al conyuge, si existe.
		String DISCC = "false";
		double INVER = 0;
		double netoC = 0;
		if (Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bCondicion_C = false;
			if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
				aux1 = Double.parseDouble(motor.obtenerPartidaString("BIGRALH").toString());
			else
				aux1 = Double.parseDouble("0");
			if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
				aux2 = Double.parseDouble(motor.obtenerPartidaString("BIAHOH").toString());
			else
				aux2 = Double.parseDouble("0");
			if (motor.obtenerPartidaString("MPERFA") != null && !motor.obtenerPartidaString("MPERFA").equals(""))
				aux3 = Double.parseDouble(motor.obtenerPartidaString("MPERFA").toString());
			else
				aux3 = Double.parseDouble("0");

			if (aux1 + aux2 < 0)
				netoC = aux1 + aux2;
			else
				netoC = aux1 + aux2 - aux3;

			if (netoC < 0)
				netoC = 0;
			// Suma de las inversiones en vivienda del conyuge
			if (motor.obtenerPartidaString("BASE1") != null && !motor.obtenerPartidaString("BASE1").equals(""))
				INVER += Double.parseDouble(motor.obtenerPartidaString("BASE1").toString());
			else
				INVER += Double.parseDouble("0");
			if (motor.obtenerPartidaString("BASE2") != null && !motor.obtenerPartidaString("BASE2").equals(""))
				INVER += Double.parseDouble(motor.obtenerPartidaString("BASE2").toString());
			else
				INVER += Double.parseDouble("0");
			if (motor.obtenerPartidaString("CON1") != null && !motor.obtenerPartidaString("CON1").equals(""))
				INVER += Double.parseDouble(motor.obtenerPartidaString("CON1").toString());
			else
				INVER += Double.parseDouble("0");
			if (motor.obtenerPartidaString("CCV1") != null && !motor.obtenerPartidaString("CCV1").equals(""))
				INVER += Double.parseDouble(motor.obtenerPartidaString("CCV1").toString());
			else
				INVER += Double.parseDouble("0");

			DISCC = motor.obtenerPartidaString("CAT1");
			// Condición del conyuge: menor de 33 años con base neta hasta 30.000 euros,
			// discapacidad, grado de minusvalía 3 o hijos
			if ((edad_C < 33 && aux1 + aux2 - aux3 <= 30000) || DISCC.equalsIgnoreCase("true")
					|| minus_C == 3 || iNumHijos > 0) {
				bCondicion_C = true;
			}
			INVERC = INVER;
			MURCC = motor.obtenerPartidaString("MURC1");
		}

		// Condición para la declaración conjunta
		bCondicion_O = false;

		if ((BASER > 0 && (DISC_D.equals("true") || minus_D == 3 || iNumHijos > 0)) ||
				(INVER > 0 && (DISCC.equals("true") || minus_C == 3 || iNumHijos > 0)) ||
				(BASER > 0 && INVER == 0 && edad_D < 33 && aux4 <= 30000) ||
				(INVER > 0 && BASER == 0 && edad_C < 33 && netoC <= 30000) ||
				(BASER > 0 && INVER > 0 && (aux4 <= 30000 && edad_D < 33 || netoC <= 30000 && edad_C < 33) &&
						aux4 + netoC <= 60000)) {
			bCondicion_O = true;
		}
		FuncionesRenta.irDeclaracion2(declarante);
		return;
	}

	/**
	 * Función para el cálculo de la deducción por adquisición de vivienda habitual.
	 * Suma las bases de adquisición (BASE1, BASE2), construcción (CON1) y cuentas
	 * vivienda (CCV1) y calcula la deducción del contribuyente y, en conjunta, la de
	 * la unidad familiar.
	 */
	public static String calculaAnxA_Adquisicion() {
		IMotor motor = null;

		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;

		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// Sacamos los datos del declarante
		motor = FuncionesRenta.irDeclaracion2(declarante);

		// Sumamos el campo BASE Base de todos los perceptores o satisfactores.
		double sumaBASE = 0, aux3 = 0, aux4 = 0;
		String sAux = "";
		if (motor.obtenerPartidaString("BASE1") != null && !motor.obtenerPartidaString("BASE1").equals(""))
			sumaBASE += Double.parseDouble(sAux + motor.obtenerPartidaString("BASE1"));
		else
			sumaBASE += Double.parseDouble("0");
		if (motor.obtenerPartidaString("BASE2") != null && !motor.obtenerPartidaString("BASE2").equals(""))
			sumaBASE += Double.parseDouble(sAux + motor.obtenerPartidaString("BASE2"));
		else
			sumaBASE += Double.parseDouble("0");
		// Sumamos el campo CON de construcción.
		double sumaCONS = 0, aux5 = 0, aux6 = 0;
		if (motor.obtenerPartidaString("CON1") != null && !motor.obtenerPartidaString("CON1").equals(""))
			sumaCONS += Double.parseDouble(sAux + motor.obtenerPartidaString("CON1"));
		else
			sumaCONS += Double.parseDouble("0");
		// Sumamos el campo CCV de cuentas vivienda.
		double sumaCV = 0, aux7 = 0, aux8 = 0;
		if (motor.obtenerPartidaString("CCV1") != null && !motor.obtenerPartidaString("CCV1").equals(""))
			sumaCV += Double.parseDouble(sAux + motor.obtenerPartidaString("CCV1"));
		else
			sumaCV += Double.parseDouble("0");
		// Redondeamos los valores
		int auxCCAA = 0;
		double auxBASE = 0, auxCONS = 0, auxCV = 0;
		boolean bNeto = false;
		// aux3 to aux8 are always 0 here, so these lines only round the sums to 2 decimals.
		auxBASE = CalculosRenta.Redondea(sumaBASE - aux3 - aux4, 2);
		auxCONS = CalculosRenta.Redondea(sumaCONS - aux5 - aux6, 2);
		auxCV = CalculosRenta.Redondea(sumaCV - aux7 - aux8, 2);

		// Without a conyuge, the current record is treated as the declarante for CCAA and
		// eligibility.
		if (Irpf2009.bConyuge) {
			if (declarante.equals(Declarantes.Declarante)) {
				auxCCAA = CCAA_D;
				bNeto = bCondicion_D;
			} else {
				auxCCAA = CCAA_C;
				bNeto = bCondicion_C;
			}
		} else {
			auxCCAA = CCAA_D;
			bNeto = bCondicion_D;
		}
		// Se calcula la deducción del contribuyente y se anota en el anexo.
		Adquisicion(motor, auxCCAA, auxBASE, auxCONS, auxCV, bNeto);

		// 1- Si es conjunta, pasamos a hacer el conyuge.
		if (Irpf2009.bConjunta) {
			// 2 - Si hay conyuge vamos con el siguiente contribuyente
			if (Irpf2009.bConyuge) {
				// apuntamos el otro contribuyente
				if (declarante.equals(Declarantes.Declarante)) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				} else {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				}

				// Sumamos el campo BASE del otro contribuyente.
				if (motor.obtenerPartidaString("BASE1") != null && !motor.obtenerPartidaString("BASE1").equals(""))
					sumaBASE += Double.parseDouble(sAux + motor.obtenerPartidaString("BASE1"));
				else
					sumaBASE += Double.parseDouble("0");
				if (motor.obtenerPartidaString("BASE2") != null && !motor.obtenerPartidaString("BASE2").equals(""))
					sumaBASE += Double.parseDouble(sAux + motor.obtenerPartidaString("BASE2"));
				else
					sumaBASE += Double.parseDouble("0");
				// Sumamos el campo CON del otro contribuyente.
				if (motor.obtenerPartidaString("CON1") != null && !motor.obtenerPartidaString("CON1").equals(""))
					sumaCONS += Double.parseDouble(sAux + motor.obtenerPartidaString("CON1"));
				else
					sumaCONS += Double.parseDouble("0");
				// Sumamos el campo CCV del otro contribuyente.
				if (motor.obtenerPartidaString("CCV1") != null && !motor.obtenerPartidaString("CCV1").equals(""))
					sumaCV += Double.parseDouble(sAux + motor.obtenerPartidaString("CCV1"));
				else
					sumaCV += Double.parseDouble("0");
			} else {
				auxCCAA = CCAA_D;
				bNeto = bCondicion_D;
			}
			// 3 - Se toman los datos de la Unidad
			auxCCAA = CCAA_O;
			double double1, double2, double3;
			// Redondeamos los valores
			double1 = CalculosRenta.Redondea(sumaBASE - aux3 - aux4, 2);
			double2 = CalculosRenta.Redondea(sumaCONS - aux5 - aux6, 2);
			double3 = CalculosRenta.Redondea(sumaCV - aux7 - aux8, 2);
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Se hace el cálculo de los datos totales y se almacena en el anexo A.
			Adquisicion(motor, auxCCAA, double1, double2, double3, bCondicion_O);
			FuncionesRenta.irDeclaracion2(declarante);
		}
		return "true";
	}

	/**
	 * Función que realiza los cálculos de adquisición de vivienda habitual teniendo
	 * en cuenta los tipos estatal y autonómico según la comunidad autónoma.
	 */
	public static String Adquisicion(IMotor motor, int auxCCAA,
			double auxBASE, double auxCONS,
			double auxCV, boolean bNeto) {
		// La base máxima conjunta de adquisición, construcción y cuentas vivienda es 9.015
		if (auxBASE > 9015)
			auxBASE = 9015;
		if (auxCONS > (9015 - auxBASE))
			auxCONS = (9015 - auxBASE);
		if (auxCV > (9015 - auxBASE - auxCONS))
			auxCV = (9015 - auxBASE - auxCONS);

		double adqE = 0, consE = 0, cvE = 0, adqA = 0, consA = 0, cvA = 0;
		// Primero la parte estatal.
		double aux1 = 0.1005;
		adqE = CalculosRenta.Redondea(aux1 * auxBASE, 2);
		consE = CalculosRenta.Redondea(aux1 * auxCONS, 2);
		cvE = CalculosRenta.Redondea(aux1 * auxCV, 2);
		// Segundo, la parte autonómica.
		double aux2 = 0, aux3 = 0, aux4 = 0;
		// CCAA 9 has a rate that depends on bNeto: 6.45% if the contribuyente qualifies, 3.45% if
		// not. All other codes use 4.95%.
		if (auxCCAA != 9) {
			aux2 = 0.0495;
			adqA = CalculosRenta.Redondea(aux2 * auxBASE, 2);
			consA = CalculosRenta.Redondea(aux2 * auxCONS, 2);
			cvA = CalculosRenta.Redondea(aux2 * auxCV, 2);
		} else {
			if (bNeto) {
				aux2 = 0.0645;
				adqA = CalculosRenta.Redondea(aux2 * auxBASE, 2);
				consA = CalculosRenta.Redondea(aux2 * auxCONS, 2);
				cvA = CalculosRenta.Redondea(aux2 * auxCV, 2);
			} else {
				aux2 = 0.0345;
				adqA = CalculosRenta.Redondea(aux2 * auxBASE, 2);
				consA = CalculosRenta.Redondea(aux2 * auxCONS, 2);
				cvA = CalculosRenta.Redondea(aux2 * auxCV, 2);
			}
		}
		motor.establecerPartida("VHADQ", String.valueOf(auxBASE));
		motor.establecerPartida("VHCONS", String.valueOf(auxCONS));
		motor.establecerPartida("VHCV", String.valueOf(auxCV));
		motor.establecerPartida("ADQ_E", String.valueOf(adqE));
		motor.establecerPartida("CONS_E", String.valueOf(consE));
		motor.establecerPartida("CV_E", String.valueOf(cvE));
		motor.establecerPartida("ADQ_A", String.valueOf(adqA));
		motor.establecerPartida("CONS_A", String.valueOf(consA));
		motor.establecerPartida("CV_A", String.valueOf(cvA));

		// Almacenamos las variables globales por declarante
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		if (declarante.equals(Declarantes.Unidad_familiar)) {
			ADQEO = adqE;
			CONSEO = consE;
			CVEO = cvE;
			ADQAO = adqA;
			CONSAO = consA;
			CVAO = cvA;
		} else {
			ADQE = adqE;
			CONSE = consE;
			CVE = cvE;
			ADQA = adqA;
			CONSA = consA;
			CVA = cvA;
		}
		return "true";
	}

	/**
	 * Función para calcular los importes adicionales de la vivienda habitual: pagos y NIF
	 * (PAGOSPRO, NIFPRO), fecha de adquisición (VIVFA) y NIF y porcentaje de la vivienda
	 * (VIVNIPH, VIVPORC), para cada contribuyente y la unidad familiar.
	 */
	public static String calculaAnxA_Adicionales() {
		IMotor motor = null;
		String aux5 = "", aux6 = "";
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// Sumamos el campo PAGOS1.
		double sumaPAGOS1 = 0, aux1 = 0;
		String sAux, sAux2;
		sAux = sAux2 = "";
		if (motor.obtenerPartidaString("PAGOS1") != null && !motor.obtenerPartidaString("PAGOS1").equals("")) {
			sumaPAGOS1 += Double.parseDouble(sAux + motor.obtenerPartidaString("PAGOS1"));
		} else {
			sumaPAGOS1 += Double.parseDouble("0");
		}
		// Buscamos el máximo entre los dos contribuyentes.
		double maxPAGOS1 = sumaPAGOS1;
		// NIF1 is converted with toString, so it must be present whenever this runs.
		sAux = motor.obtenerPartidaString("NIF1").toString();
		// Apuntamos el NIF
		aux5 = sAux;

		motor.establecerPartida("PAGOSPRO", String.valueOf(sumaPAGOS1));
		motor.establecerPartida("NIFPRO", aux5);

		// 1- Si es conjunta, pasamos a hacer el conyuge.
		if (Irpf2009.bConjunta) {
			// 2 - Si hay conyuge vamos con el siguiente contribuyente
			if (Irpf2009.bConyuge) {
				// apuntamos el otro contribuyente
				if (declarante.equals(Declarantes.Declarante))
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				else
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// Tomamos el campo PAGOS1.
				if (motor.obtenerPartidaString("PAGOS1") != null && !motor.obtenerPartidaString("PAGOS1").equals("")) {
					aux1 = Double.parseDouble(motor.obtenerPartidaString("PAGOS1"));
				} else {
					aux1 = Double.parseDouble("0");
				}
				// Apuntamos el NIF
				sAux2 = motor.obtenerPartidaString("NIF1").toString();
				aux6 = sAux2;
				motor.establecerPartida("PAGOSPRO", String.valueOf(aux1));
				motor.establecerPartida("NIFPRO", aux6);
				// If both spouses give the same lender NIF, their payments are added. Otherwise
				// the larger payment and its NIF win, and on a tie the conyuge's NIF is used only
				// when the conyuge started the pass.
				if (aux5.equals(aux6))
					maxPAGOS1 = maxPAGOS1 + aux1;
				else if (maxPAGOS1 < aux1) {
					maxPAGOS1 = aux1;
					aux5 = motor.obtenerPartidaString("NIF1");
				} else if (maxPAGOS1 == aux1) {
					if (declarante.equals(Declarantes.Conyuge)) {
						maxPAGOS1 = aux1;
						if (motor.obtenerPartidaString("NIF1") != null && !motor.obtenerPartidaString("NIF1").equals("")) {
							aux5 = motor.obtenerPartidaString("NIF1");
						}
					}
				}
			}
			// 3 - Se toman los datos de la Unidad
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			motor.establecerPartida("PAGOSPRO", String.valueOf(maxPAGOS1));
			motor.establecerPartida("NIFPRO", aux5);
		}
		// Volvemos al contribuyente
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// Fecha de adquisición de la vivienda habitual (VIVFA)
		int auxNumViviendas = 0;
		String auxFecha = "", auxFecha2 = "";
		String fecha1 = motor.obtenerPartidaString("VFA1");
		boolean bFecha1 = false;
		if (fecha1 != null && !fecha1.equals("")) {
			bFecha1 = true;
			auxNumViviendas++;
		}
		String fecha2 = motor.obtenerPartidaString("VFA2");
		if (fecha2 != null && !fecha2.equals("") && bFecha1) {
			auxNumViviendas++;
			// fecha1 is kept when TotalDias(fecha1, fecha2) is positive, and fecha2 is kept
			// otherwise. Dates are passed as the text strings stored in the record.
			if (FuncionesRenta.TotalDias(fecha1, fecha2) > 0)
				motor.establecerPartida("VIVFA", fecha1);
			else
				motor.establecerPartida("VIVFA", fecha2);
		} else if (bFecha1) {
			motor.establecerPartida("VIVFA", fecha1);
		} else if (fecha2 != null && !fecha2.equals("")) {
			motor.establecerPartida("VIVFA", fecha2);
			auxNumViviendas++;
		} else
			motor.establecerPartida("VIVFA", "");

		if (Irpf2009.bConjunta) {
			// auxNumViviendas counts the dates the starting contribuyente has. With none, the
			// unit's VIVFA comes only from the other spouse's two dates.
			if (auxNumViviendas >= 1) {
				auxFecha = motor.obtenerPartidaString("VIVFA");
				auxFecha2 = auxFecha;
				if (Irpf2009.bConyuge) {
					if (declarante.equals(Declarantes.Declarante))
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					else
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
					String fechaC1 = motor.obtenerPartidaString("VFA1");
					String fechaC2 = motor.obtenerPartidaString("VFA2");
					if (fechaC1 != null && !fechaC1.equals("")) {
						if (fechaC2 != null && !fechaC2.equals("")) {
							if (FuncionesRenta.TotalDias(fechaC1, fechaC2) > 0)
								auxFecha2 = fechaC1;
							else
								auxFecha2 = fechaC2;
						} else
							auxFecha2 = fechaC1;
					} else if (fechaC2 != null && !fechaC2.equals("")) {
						auxFecha2 = fechaC2;
					}
				}
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				// If the other spouse has no dates, auxFecha2 equals auxFecha, and the starting
				// contribuyente's date is kept.
				if (FuncionesRenta.TotalDias(auxFecha, auxFecha2) > 0)
					motor.establecerPartida("VIVFA", auxFecha);
				else
					motor.establecerPartida("VIVFA", auxFecha2);
			} else {
				if (Irpf2009.bConyuge) {
					if (declarante.equals(Declarantes.Declarante))
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					else
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
					fecha1 = motor.obtenerPartidaString("VFA1");
					bFecha1 = false;
					if (fecha1 != null && !fecha1.equals("")) {
						bFecha1 = true;
					}
					fecha2 = motor.obtenerPartidaString("VFA2");
				}
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				if (fecha2 != null && !fecha2.equals("") && bFecha1) {
					if (FuncionesRenta.TotalDias(fecha1, fecha2) > 0)
						motor.establecerPartida("VIVFA", fecha1);
					else
						motor.establecerPartida("VIVFA", fecha2);
				} else if (bFecha1) {
					motor.establecerPartida("VIVFA", fecha1);
				} else if (fecha2 != null && !fecha2.equals("")) {
					motor.establecerPartida("VIVFA", fecha2);
				} else
					motor.establecerPartida("VIVFA", "");
			}
		}
		// Calculo Porcentaje de vivienda del declarante
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		double porcentajevivienda = 0;
		int rNIF1 = 0;
		boolean bNif1 = false;
		String vni1 = motor.obtenerPartidaString("VNI1");
		if (vni1 != null && !vni1.equals("")) {
			bNif1 = true;
			rNIF1++;
		}
		String vni2 = motor.obtenerPartidaString("VNI2");
		// Two different NIFs mean no single dwelling can be reported, so the NIF is cleared and
		// the percentage is set to 0.
		if (vni2 != null && !vni2.equals("") && !vni2.equals(vni1) && bNif1) {
			rNIF1++;
			motor.establecerPartida("VIVNIPH", "");
			motor.establecerPartida("VIVPORC", "0");
		} else if (bNif1) {
			motor.establecerPartida("VIVNIPH", vni1);
			motor.establecerPartida("VIVPORC", "" + motor.obtenerPartidaString("TPC1"));
		} else if (vni2 != null && !vni2.equals("")) {
			motor.establecerPartida("VIVNIPH", vni2);
			motor.establecerPartida("VIVPORC", "" + motor.obtenerPartidaString("TPC2"));
			rNIF1++;
		} else {
			motor.establecerPartida("VIVNIPH", "");
			motor.establecerPartida("VIVPORC", "0");
		}

		// In conjunta, the unit reports a dwelling only when the spouses' NIFs point to one
		// dwelling. If the declarante has two, or the conyuge has one that differs, the unit gets
		// an empty NIF and 0.
		if (Irpf2009.bConjunta) {
			if (rNIF1 > 1) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				motor.establecerPartida("VIVNIPH", "");
				motor.establecerPartida("VIVPORC", "0");
				if (Irpf2009.bConyuge) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					String vniC1 = motor.obtenerPartidaString("VNI1");
					boolean bNifC1 = false;
					if (vniC1 != null && !vniC1.equals(""))
						bNifC1 = true;
					String vniC2 = motor.obtenerPartidaString("VNI2");
					if (vniC2 != null && !vniC2.equals("") && !vniC2.equals(vniC1) && bNifC1) {
						motor.establecerPartida("VIVNIPH", "");
						motor.establecerPartida("VIVPORC", "0");
					} else if (bNifC1) {
						motor.establecerPartida("VIVNIPH", vniC1);
						motor.establecerPartida("VIVPORC", "" + motor.obtenerPartidaString("TPC1"));
					} else if (vniC2 != null && !vniC2.equals("")) {
						motor.establecerPartida("VIVNIPH", vniC2);
						motor.establecerPartida("VIVPORC", "" + motor.obtenerPartidaString("TPC2"));
					} else {
						motor.establecerPartida("VIVNIPH", "");
						motor.establecerPartida("VIVPORC", "0");
					}
				}
			} else if (Irpf2009.bConyuge) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if (rNIF1 == 0) {
					String vniC1 = motor.obtenerPartidaString("VNI1");
					boolean bNifC1 = false;
					if (vniC1 != null && !vniC1.equals(""))
						bNifC1 = true;
					String vniC2 = motor.obtenerPartidaString("VNI2");
					if (vniC2 != null && !vniC2.equals("") && !vniC2.equals(vniC1) && bNifC1) {
						motor.establecerPartida("VIVNIPH", "");
						motor.establecerPartida("VIVPORC", "0");
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
						motor.establecerPartida("VIVNIPH", "");
						motor.establecerPartida("VIVPORC", "0");
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					} else if (bNifC1) {
						motor.establecerPartida("VIVNIPH", vniC1);
						// TPC1/TPC2 must hold a number here, or parseDouble throws.
						porcentajevivienda = Double.parseDouble(motor.obtenerPartidaString("TPC1"));
						motor.establecerPartida("VIVPORC", String.valueOf(porcentajevivienda));
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
						motor.establecerPartida("VIVNIPH", vniC1);
						motor.establecerPartida("VIVPORC", String.valueOf(porcentajevivienda));
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					} else if (vniC2 != null && !vniC2.equals("")) {
						motor.establecerPartida("VIVNIPH", vniC2);
						porcentajevivienda = Double.parseDouble(motor.obtenerPartidaString("TPC2"));
						motor.establecerPartida("VIVPORC", String.valueOf(porcentajevivienda));
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
						motor.establecerPartida("VIVNIPH", vniC2);
						motor.establecerPartida("VIVPORC", String.valueOf(porcentajevivienda));
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					} else {
						motor.establecerPartida("VIVNIPH", "");
						motor.establecerPartida("VIVPORC", "0");
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
						motor.establecerPartida("VIVNIPH", "");
						motor.establecerPartida("VIVPORC", "0");
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					}
				} else {
					String vniC1 = motor.obtenerPartidaString("VNI1");
					if (vniC1 != null && !vniC1.equals("") && !vniC1.equals(vni1) && !vniC1.equals(vni2)) {
						// El conyuge informa una vivienda distinta
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
						motor.establecerPartida("VIVNIPH", "");
						motor.establecerPartida("VIVPORC", "0");
						motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
						String vniC2 = motor.obtenerPartidaString("VNI2");
						if (vniC2 != null && !vniC2.equals("") && !vniC2.equals(vniC1)) {
							motor.establecerPartida("VIVNIPH", "");
							motor.establecerPartida("VIVPORC", "0");
						} else {
							motor.establecerPartida("VIVNIPH", vniC1);
							motor.establecerPartida("VIVPORC", "" + motor.obtenerPartidaString("TPC1"));
						}
					} else {
						String vniC2 = motor.obtenerPartidaString("VNI2");
						if (vniC2 != null && !vniC2.equals("") && !vniC2.equals(vni1) && !vniC2.equals(vni2)) {
							motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
							motor.establecerPartida("VIVNIPH", "");
							motor.establecerPartida("VIVPORC", "0");
							motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
							String vniC1b = motor.obtenerPartidaString("VNI1");
							if (vniC1b != null && !vniC1b.equals("") && !vniC1b.equals(vniC2)) {
								motor.establecerPartida("VIVNIPH", "");
								motor.establecerPartida("VIVPORC", "0");
							} else {
								motor.establecerPartida("VIVNIPH", vniC2);
								motor.establecerPartida("VIVPORC", "" + motor.obtenerPartidaString("TPC2"));
							}
						} else {
							// Misma vivienda: la unidad familiar toma los datos del declarante
							motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
							String nifViv = motor.obtenerPartidaString("VIVNIPH");
							String porcViv = motor.obtenerPartidaString("VIVPORC");
							motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
							motor.establecerPartida("VIVNIPH", nifViv);
							motor.establecerPartida("VIVPORC", porcViv);
							motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
							if (vniC1 != null && !vniC1.equals("")) {
								motor.establecerPartida("VIVNIPH", vniC1);
								motor.establecerPartida("VIVPORC", "" + motor.obtenerPartidaString("TPC1"));
							} else if (vniC2 != null && !vniC2.equals("")) {
								motor.establecerPartida("VIVNIPH", vniC2);
								motor.establecerPartida("VIVPORC", "" + motor.obtenerPartidaString("TPC2"));
							} else {
								motor.establecerPartida("VIVNIPH", "");
								motor.establecerPartida("VIVPORC", "0");
							}
						}
					}
				}
			} else { // Sino hay conyuge
				motor = FuncionesRenta.irDeclaracion2(declarante);
				String nifViv = motor.obtenerPartidaString("VIVNIPH");
				// VIVPORC was written above and is always set to a number or "0".
				porcentajevivienda = Double.parseDouble(motor.obtenerPartidaString("VIVPORC"));
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				motor.establecerPartida("VIVNIPH", nifViv);
				motor.establecerPartida("VIVPORC", String.valueOf(porcentajevivienda));
			}
		}
		FuncionesRenta.irDeclaracion2(declarante);
		return "true";
	}

	/**
	 * Función para calcular la deducción por obras de adecuación de la vivienda por
	 * discapacidad (campo VAL31VH_DIS), del contribuyente y, en conjunta, de la unidad familiar.
	 */
	public static String calculaAnxA_Adecuacion() {
		IMotor motor = null;
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// Tomamos el campo VAL31VH_DIS (importe).
		double sumaVH_DIS = 0, aux1 = 0;
		String sAux = "";
		if (motor.obtenerPartidaString("VAL31VH_DIS") != null && !motor.obtenerPartidaString("VAL31VH_DIS").equals("")) {
			sumaVH_DIS += Double.parseDouble(sAux + motor.obtenerPartidaString("VAL31VH_DIS"));
		} else {
			sumaVH_DIS += Double.parseDouble("0");
		}
		int ccaaDIS = 0;
		if (Irpf2009.bConyuge) {
			if (declarante.equals(Declarantes.Declarante)) {
				ccaaDIS = CCAA_D;
			} else {
				ccaaDIS = CCAA_C;
			}
		} else {
			ccaaDIS = CCAA_D;
		}
		Adecuacion(motor, ccaaDIS, sumaVH_DIS);
		// 1- Si es conjunta, pasamos a hacer el conyuge.
		if (Irpf2009.bConjunta) {
			// 2 - Si hay conyuge vamos con el siguiente contribuyente
			if (Irpf2009.bConyuge) {
				// apuntamos el otro contribuyente
				if (declarante.equals(Declarantes.Declarante)) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				} else {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				}
				// Sumamos el campo VAL31VH_DIS (importe).
				if (motor.obtenerPartidaString("VAL31VH_DIS") != null && !motor.obtenerPartidaString("VAL31VH_DIS").equals("")) {
					sumaVH_DIS += Double.parseDouble(sAux + motor.obtenerPartidaString("VAL31VH_DIS"));
				} else {
					sumaVH_DIS += Double.parseDouble("0");
				}
				FuncionesRenta.irDeclaracion2(declarante);
				// Redondeamos los valores
				sumaVH_DIS = CalculosRenta.Redondea(sumaVH_DIS, 2);
			}

			// 3 - Se toman los datos de la Unidad
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Se hace el cálculo de los datos totales y se almacena en el anexo A.
			Adecuacion(motor, CCAA_O, sumaVH_DIS);

			FuncionesRenta.irDeclaracion2(declarante);
		}
		return "true";
	}

	/**
	 * Función para realizar el cálculo de la deducción por adecuación de la vivienda
	 * habitual por discapacidad, con el tipo autonómico según la comunidad.
	 */
	public static String Adecuacion(IMotor motor, int auxCCAA2, double auxVH_DIS) {
		if (auxVH_DIS > 12020)
			auxVH_DIS = 12020;
		double disE = 0, disA = 0;
		// Primero la parte estatal.
		double aux1 = 0.134;
		disE = CalculosRenta.Redondea(aux1 * auxVH_DIS, 2);
		// Segundo, la parte autonómica.
		double aux2 = 0, aux3 = 0, aux4 = 0;
		if (auxCCAA2 == 9 || auxCCAA2 == 4) {
			if (auxCCAA2 == 9)
				aux2 = 0.086;
			else
				aux2 = 0.099;
			disA = CalculosRenta.Redondea(aux2 * auxVH_DIS, 2);
		} else {
			aux2 = 0.066;
			disA = CalculosRenta.Redondea(aux2 * auxVH_DIS, 2);
		}
		motor.establecerPartida("VH_DIS", String.valueOf(auxVH_DIS));
		motor.establecerPartida("DIS_E", String.valueOf(disE));
		motor.establecerPartida("DIS_A", String.valueOf(disA));

		// Almacenamos las variables globales por declarante
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		if (declarante.equals(Declarantes.Unidad_familiar)) {
			DISEO = disE;
			DISAO = disA;
		} else {
			DISE = disE;
			DISA = disA;
		}
		return "true";
	}

	/**
	 * Función para realizar el traspaso de los datos de la cuenta vivienda al anexo A.
	 */
	public static void TrasladarDatosCuenVivi() {
		// Para trasladar los datos al anexo
		IMotor motor = null;
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// Inicializamos;
		String aux5 = "", aux6 = "", aux6_1 = "";

		aux6 = motor.obtenerPartidaString("F11CCV1");
		aux6_1 = motor.obtenerPartidaString("C11CCV1");
		// An empty or missing IMP1CCV1 counts as 0.
		Double importe = CalculosAnxB_P4.dameImporte(motor, "IMP1CCV1");
		// Hay algún dato de las cuentas de la vivienda
		if (aux6 != null && !aux6.equals("") && importe > 0) {
			if (declarante.equals(Declarantes.Declarante)) {
				aux5 = Aplicacion.m_resource.getString("menu.declarante").toUpperCase();
				motor.establecerPartida("M2T1", aux5);
				motor.establecerPartida("M21", aux6);
				motor.establecerPartida("M2C1", aux6_1);
				if (Irpf2009.bConjunta) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					motor.establecerPartida("M2T1", aux5);
					motor.establecerPartida("M21", aux6);
					motor.establecerPartida("M2C1", aux6_1);
				}
			} else {
				aux5 = Aplicacion.m_resource.getString("menu.conyuge").toUpperCase();
				// Accented capital O is replaced by a plain O in the conyuge label.
				aux5 = aux5.replaceAll("\u00d3", "O");
				aux5 = aux5.replaceAll("\u00d2", "O");
				motor.establecerPartida("M2T2", aux5);
				motor.establecerPartida("M24", aux6);
				motor.establecerPartida("M2C2", aux6_1);
				if (Irpf2009.bConjunta) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					motor.establecerPartida("M2T2", aux5);
					motor.establecerPartida("M24", aux6);
					motor.establecerPartida("M2C2", aux6_1);
				}
			}
		} else {
			if (declarante.equals(Declarantes.Declarante)) {
				motor.establecerPartida("M2T1", "");
				motor.establecerPartida("M21", "");
				motor.establecerPartida("M2C1", "");
				if (Irpf2009.bConjunta) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					motor.establecerPartida("M2T1", "");
					motor.establecerPartida("M21", "");
					motor.establecerPartida("M2C1", "");
				}
			} else {
				motor.establecerPartida("M2T2", "");
				motor.establecerPartida("M24", "");
				motor.establecerPartida("M2C2", "");
				if (Irpf2009.bConjunta) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					motor.establecerPartida("M2T2", "");
					motor.establecerPartida("M24", "");
					motor.establecerPartida("M2C2", "");
				}
			}
		}
		FuncionesRenta.irDeclaracion2(declarante);
	}

	/**
	 * Función para transferir el importe de la cuenta vivienda (IMP1CCV1) al campo CCV1.
	 */
	public static String TrasladarImporteCuenVivi() {
		// Suma los importes y los traspasa al anexo.
		IMotor motor = null;
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		double sumaCCT = 0;
		String valorCCV = null;
		// Tomamos el campo IMP1CCV1 de la cuenta vivienda.
		if (motor.obtenerPartidaString("IMP1CCV1") != null && !motor.obtenerPartidaString("IMP1CCV1").equals(""))
			sumaCCT += Double.parseDouble(motor.obtenerPartidaString("IMP1CCV1").toString());
		else
			sumaCCT += Double.parseDouble("0");
		double valorCCT = sumaCCT;
		motor.establecerPartida("CCV1", String.valueOf(valorCCT));
		valorCCV = String.valueOf(valorCCT);
		return valorCCV;
	}

	/**
	 * Función para calcular los importes de la vivienda habitual.
	 * Realiza los cálculos previos, el traspaso de la cuenta vivienda, la adquisición,
	 * los datos adicionales, la adecuación y la compensación fiscal, y anota en DED1E y
	 * DED1A la suma de las partes estatal y autonómica del contribuyente y, en conjunta,
	 * de la unidad familiar.
	 */
	public static String calculaAnxA_ViviendaHabitual() {
		IMotor motor = null;

		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// Inicializo los importes parte estatal
		ADQE = 0;
		ADQEO = 0;
		CONSE = 0;
		CONSEO = 0;
		CVE = 0;
		CVEO = 0;
		DISE = 0;
		DISEO = 0;
		// Inicializo los importes parte autonómica
		ADQA = 0;
		ADQAO = 0;
		CONSA = 0;
		CONSAO = 0;
		CVA = 0;
		CVAO = 0;
		DISA = 0;
		DISAO = 0;
		// Realizamos los cálculos previos
		calculosPrevios();
		// Traspasamos los datos de la cuenta vivienda
		TrasladarDatosCuenVivi();
		// Cálculos de la Adquisición
		calculaAnxA_Adquisicion();
		// Cálculos de los importes adicionales y requisito de porcentaje ocupación e informativos
		calculaAnxA_Adicionales();
		// Cálculos de las obras de adecuación por discapacidad
		calculaAnxA_Adecuacion();
		// Cálculo de la compensación fiscal
		calculaAnxA_CompensacionFiscal();
		// Ahora sumo las deducciones estatales y autonómicas
		double valDEDE = 0;
		double valDEDEO = 0;
		double valDEDA = 0;
		double valDEDAO = 0;
		valDEDE = ADQE + CONSE + CVE + DISE;
		valDEDEO = ADQEO + CONSEO + CVEO + DISEO;
		valDEDA = ADQA + CONSA + CVA + DISA;
		valDEDAO = ADQAO + CONSAO + CVAO + DISAO;
		motor.establecerPartida("DED1E", String.valueOf(valDEDE));
		motor.establecerPartida("DED1A", String.valueOf(valDEDA));

		// Si es conjunta, se anotan los importes de la unidad familiar.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			motor.establecerPartida("DED1E", String.valueOf(valDEDEO));
			motor.establecerPartida("DED1A", String.valueOf(valDEDAO));
			FuncionesRenta.irDeclaracion2(declarante);
		}
		FuncionesRenta.irDeclaracion2(declarante);
		return "true";
	}

	/**
	 * Función para calcular la compensación fiscal por adquisición de vivienda habitual.
	 * Se toman las bases BASE1 y BASE2 con financiación ajena (FINAJENA1, FINAJENA2)
	 * según su fecha de adquisición respecto al 20/01/2006, para el contribuyente y,
	 * en conjunta, para la unidad familiar.
	 */
	public static String calculaAnxA_CompensacionFiscal() {
		IMotor motor = null;
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// This runs calculosPrevios a second time so the flags and CCAA codes are current even
		// when the method is called alone.
		calculosPrevios();
		double BASE1 = 0;
		double BASE2 = 0;
		String sAux = "";
		// Primera vivienda: financiación ajena y fecha de adquisición
		String finAjena1 = motor.obtenerPartidaString("FINAJENA1");
		long dias1 = FuncionesRenta.TotalDias(motor.obtenerPartidaString("VFA1"), "20012006");
		// FINAJENA1 is compared without a null check, and BASE1 is parsed without an empty check
		// once the condition holds.
		if (finAjena1.equalsIgnoreCase("true") && dias1 > 0)
			BASE1 = Double.parseDouble(sAux + motor.obtenerPartidaString("BASE1"));
		else
			BASE1 = 0;
		// Segunda vivienda: financiación ajena y fecha de adquisición
		String finAjena2 = motor.obtenerPartidaString("FINAJENA2");
		long dias2 = FuncionesRenta.TotalDias(motor.obtenerPartidaString("VFA2"), "20012006");
		if (finAjena2.equalsIgnoreCase("true") && dias2 > 0)
			BASE2 = Double.parseDouble(sAux + motor.obtenerPartidaString("BASE2"));
		else
			BASE2 = 0;
		double COMP = BASE1 + BASE2;

		int auxCCAA = 0;
		boolean bCondicion = false;
		if (Irpf2009.bConyuge) {
			if (declarante.equals(Declarantes.Declarante)) {
				auxCCAA = CCAA_D;
				bCondicion = bCondicion_D;
			} else {
				auxCCAA = CCAA_C;
				bCondicion = bCondicion_C;
			}
		} else {
			auxCCAA = CCAA_D;
			bCondicion = bCondicion_D;
		}
		Compensacion(auxCCAA, COMP, bCondicion);

		if (Irpf2009.bConjunta) {
			// Se suman las bases del otro contribuyente
			if (Irpf2009.bConyuge) {
				if (declarante.equals(Declarantes.Declarante)) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				} else {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				}
				finAjena1 = motor.obtenerPartidaString("FINAJENA1");
				dias1 = FuncionesRenta.TotalDias(motor.obtenerPartidaString("VFA1"), "20012006");
				if (finAjena1.equalsIgnoreCase("true") && dias1 > 0)
					BASE1 = Double.parseDouble(motor.obtenerPartidaString("BASE1"));
				else
					BASE1 = 0;
				finAjena2 = motor.obtenerPartidaString("FINAJENA2");
				dias2 = FuncionesRenta.TotalDias(motor.obtenerPartidaString("VFA2"), "20012006");
				if (finAjena2.equalsIgnoreCase("true") && dias2 > 0)
					BASE2 = Double.parseDouble(motor.obtenerPartidaString("BASE2"));
				else
					BASE2 = 0;
				COMP += BASE1 + BASE2;
			}
			// Compensacion reads the selected record itself, so the unidad familiar must be
			// selected before this call.
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			Compensacion(CCAA_O, COMP, bCondicion_O);
			FuncionesRenta.irDeclaracion2(declarante);
		}
		return "true";
	}

	/**
	 * Función para realizar el cálculo de la compensación fiscal por adquisición de vivienda
	 * habitual del contribuyente actual o de la unidad familiar.
	 */
	public static String Compensacion(int auxCCAA3, double auxCOMP, boolean bCondicion_D_Aux) {
		IMotor motor = null;
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		double BASE = auxCOMP;
		// Contribuyente individual
		if (!declarante.equals(Declarantes.Unidad_familiar)) {
			// Comprobamos tope para hacer el cálculo
			double valTOPE = 9015.18;
			if (auxCOMP > valTOPE)
				auxCOMP = valTOPE;
			double aux1 = 0, aux2 = 0, AutoComp = 0, EstatalComp = 0;

			if (auxCOMP > 4507.59) {
				// Hay parte proporcional
				EstatalComp = CalculosRenta.Redondea(604.02 + 0.1005 * (auxCOMP - 4507.59), 2);
				if (auxCCAA3 != 9 && auxCCAA3 != 13)
					AutoComp = CalculosRenta.Redondea(297.5 + 0.0495 * (auxCOMP - 4507.59), 2);
				else {
					if (auxCCAA3 == 9) {
						if (bCondicion_D_Aux)
							AutoComp = CalculosRenta.Redondea(365.11 + 0.0645 * (auxCOMP - 4507.59), 2);
						else
							AutoComp = CalculosRenta.Redondea(229.89 + 0.0345 * (auxCOMP - 4507.59), 2);
					} else {
						// CCAA 13 depends on MURC1 of the selected record, which must be "true" or
						// "false".
						if (motor.obtenerPartidaString("MURC1").equalsIgnoreCase("false")) {
							AutoComp = CalculosRenta.Redondea(297.5 + 0.0495 * (auxCOMP - 4507.59), 2);
						} else {
							AutoComp = CalculosRenta.Redondea(432.73 + 0.0495 * (auxCOMP - 4507.59), 2);
						}
					}
				}
			} else { // No hay parte proporcional.
				EstatalComp = CalculosRenta.Redondea(0.134 * auxCOMP, 2);
				if (auxCCAA3 != 9 && auxCCAA3 != 13)
					AutoComp = CalculosRenta.Redondea(0.066 * auxCOMP, 2);
				else {
					if (auxCCAA3 == 9) {
						if (bCondicion_D_Aux)
							AutoComp = CalculosRenta.Redondea(0.081 * auxCOMP, 2);
						else
							AutoComp = CalculosRenta.Redondea(0.051 * auxCOMP, 2);
					} else {
						if (motor.obtenerPartidaString("MURC1").equalsIgnoreCase("false"))
							AutoComp = CalculosRenta.Redondea(0.066 * auxCOMP, 2);
						else
							AutoComp = CalculosRenta.Redondea(0.096 * auxCOMP, 2);
					}
				}
			}
			// Tipos de la deducción ordinaria
			aux1 = 0.1005;
			if (auxCCAA3 != 9 && auxCCAA3 != 13)
				aux2 = 0.0495;
			else {
				if (auxCCAA3 == 9) {
					if (bCondicion_D_Aux) {
						aux2 = 0.0645;
					} else {
						aux2 = 0.0345;
					}
				} else if (motor.obtenerPartidaString("MURC1").equalsIgnoreCase("false")) {
					aux2 = 0.0495;
				} else
					aux2 = 0.0695;
			}
			if (auxCOMP > 9015)
				auxCOMP = 9015;
			// Deducción ordinaria sobre la base
			double compE = aux1 * auxCOMP;
			double COMPE = CalculosRenta.Redondea(compE, 2);
			double compA = aux2 * auxCOMP;
			double COMPA = CalculosRenta.Redondea(compA, 2);

			// Calculo compensación fiscal
			double valCOMP1 = 0, valCOMP2 = 0, valCOMPTOTAL1 = 0;
			// Example outside CCAA 9/13 with a base of 9015: EstatalComp = 604.02 + 0.1005 ×
			// 4507.41 = 1057.01, and COMPE = 906.01, so the state compensation is 150.99.
			valCOMP1 = AutoComp - COMPA;
			if (valCOMP1 < 0)
				valCOMP1 = 0;
			valCOMP2 = EstatalComp - COMPE;
			if (valCOMP2 < 0)
				valCOMP2 = 0;
			valCOMPTOTAL1 = valCOMP2 + valCOMP1;
			// The individual result goes both to the D or C fields and to T738 of the current
			// record.
			if (declarante.equals(Declarantes.Declarante)) {
				motor.establecerPartida("T738D", String.valueOf(valCOMPTOTAL1));
				motor.establecerPartida("COMPED", String.valueOf(valCOMP2));
				motor.establecerPartida("COMPAD", String.valueOf(valCOMP1));
			} else {
				motor.establecerPartida("T738C", String.valueOf(valCOMPTOTAL1));
				motor.establecerPartida("COMPEC", String.valueOf(valCOMP2));
				motor.establecerPartida("COMPAC", String.valueOf(valCOMP1));
			}
			motor.establecerPartida("T738", String.valueOf(valCOMPTOTAL1));
		} else { // Unidad familiar
			// Contribuyentes con inversión: ambos (O), declarante (D) o conyuge (C)
			String inversor = "";
			if (INVERD > 0 && INVERC > 0)
				inversor = "O";
			if (INVERD > 0 && INVERC == 0)
				inversor = "D";
			if (INVERD == 0 && INVERC > 0)
				inversor = "C";
			double aux1 = 0, aux2 = 0;
			double AutoComp = 0, EstatalComp = 0;
			// Comprobamos tope para hacer el cálculo
			double valTOPE = 9015.18;
			if (auxCOMP > valTOPE)
				auxCOMP = valTOPE;
			if (auxCCAA3 != 9 && auxCCAA3 != 13 ||
					(auxCCAA3 == 13 && inversor.equals("O") && (MURCD.equalsIgnoreCase("false")
							|| MURCC.equalsIgnoreCase("false"))) ||
					(auxCCAA3 == 13 && inversor.equals("D") && MURCD.equalsIgnoreCase("false")) ||
					(auxCCAA3 == 13 && inversor.equals("C") && MURCC.equalsIgnoreCase("false"))) {
				if (auxCOMP > 4507.59) {
					// Hay parte proporcional
					EstatalComp = CalculosRenta.Redondea(604.02 + 0.1005 * (auxCOMP - 4507.59), 2);
					AutoComp = CalculosRenta.Redondea(297.5 + 0.0495 * (auxCOMP - 4507.59), 2);
				} else { // No hay parte proporcional.
					EstatalComp = CalculosRenta.Redondea(0.134 * auxCOMP, 2);
					AutoComp = CalculosRenta.Redondea(0.066 * auxCOMP, 2);
				}
			} else {
				if (auxCCAA3 == 9) {
					if (auxCOMP > 4507.59) {
						EstatalComp = CalculosRenta.Redondea(604.02 + 0.1005 * (auxCOMP - 4507.59), 2);
						if (bCondicion_D_Aux)
							AutoComp = CalculosRenta.Redondea(365.11 + 0.0645 * (auxCOMP - 4507.59), 2);
						else
							AutoComp = CalculosRenta.Redondea(229.89 + 0.0345 * (auxCOMP - 4507.59), 2);
					} else {
						EstatalComp = CalculosRenta.Redondea(0.134 * auxCOMP, 2);
						if (bCondicion_D_Aux)
							AutoComp = CalculosRenta.Redondea(0.081 * auxCOMP, 2);
						else
							AutoComp = CalculosRenta.Redondea(0.051 * auxCOMP, 2);
					}
				}
			}
			if (auxCCAA3 == 13 && inversor.equals("O") && MURCD.equalsIgnoreCase("true") && MURCC.equalsIgnoreCase("true")
					|| (auxCCAA3 == 13 && inversor.equals("D") && MURCD.equalsIgnoreCase("true")) ||
					(auxCCAA3 == 13 && inversor.equals("C") && MURCC.equalsIgnoreCase("true"))) {
				if (auxCOMP > 4507.59) {
					// Hay parte proporcional
					EstatalComp = CalculosRenta.Redondea(604.02 + 0.1005 * (auxCOMP - 4507.59), 2);
					AutoComp = CalculosRenta.Redondea(432.73 + 0.0495 * (auxCOMP - 4507.59), 2);
				} else { // No hay parte proporcional.
					EstatalComp = CalculosRenta.Redondea(0.134 * auxCOMP, 2);
					AutoComp = CalculosRenta.Redondea(0.096 * auxCOMP, 2);
				}
			}
			// Tipos de la deducción ordinaria
			aux1 = 0.1005;
			if (auxCCAA3 != 9 && auxCCAA3 != 13)
				aux2 = 0.0495;
			else {
				if (auxCCAA3 == 9) {
					if (bCondicion_D_Aux) {
						aux2 = 0.0645;
					} else {
						aux2 = 0.0345;
					}
				} else {
					if (inversor.equals("O") && MURCD.equalsIgnoreCase("true") && MURCC.equalsIgnoreCase("true") ||
							(inversor.equals("D") && MURCD.equalsIgnoreCase("true")) ||
							(inversor.equals("C") && MURCC.equalsIgnoreCase("true")))
						aux2 = 0.0695;
					else
						aux2 = 0.0495;
				}
			}
			if (auxCOMP > 9015)
				auxCOMP = 9015;
			// Deducción ordinaria sobre la base
			double compE = aux1 * auxCOMP;
			double COMPE = CalculosRenta.Redondea(compE, 2);
			double compA = aux2 * auxCOMP;
			double COMPA = CalculosRenta.Redondea(compA, 2);

			// Calculo compensación fiscal
			double valCOMP1 = 0, valCOMP2 = 0, valCOMPTOTAL2 = 0;
			valCOMP1 = AutoComp - COMPA;
			if (valCOMP1 < 0)
				valCOMP1 = 0;
			valCOMP2 = EstatalComp - COMPE;
			if (valCOMP2 < 0)
				valCOMP2 = 0;
			valCOMPTOTAL2 = valCOMP2 + valCOMP1;
			motor.establecerPartida("T738", String.valueOf(valCOMPTOTAL2));
			motor.establecerPartida("T738O", String.valueOf(valCOMPTOTAL2));
			motor.establecerPartida("COMPEO", String.valueOf(valCOMP2));
			motor.establecerPartida("COMPAO", String.valueOf(valCOMP1));
		}
		return "true";
	}

	/**
	 * Función para el cálculo de la deducción por rentas obtenidas en Ceuta y Melilla
	 * con los rendimientos RBG1 y RBE1 del contribuyente y, en conjunta, RBG7 y RBE7
	 * de la unidad familiar.
	 */
	public static String calculaAnxA_CeutaMelilla() {
		IMotor motor = null;
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);

		// Tomamos el campo RBG1.
		double sumaRBG1 = 0, aux1 = 0;
		String sAux = "";
		if (motor.obtenerPartidaString("RBG1") != null && !motor.obtenerPartidaString("RBG1").equals(""))
			sumaRBG1 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBG1"));
		else
			sumaRBG1 += Double.parseDouble("0");
		// Tomamos el campo RBE1.
		double sumaRBE1 = 0, aux2 = 0;
		if (motor.obtenerPartidaString("RBE1") != null && !motor.obtenerPartidaString("RBE1").equals(""))
			sumaRBE1 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBE1"));
		else
			sumaRBE1 += Double.parseDouble("0");
		// Realizamos el cálculo del contribuyente
		CeutaMel(motor, sumaRBG1, sumaRBE1);
		// Si es conjunta, se calcula la unidad familiar.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Tomamos el campo RBG7.
			if (motor.obtenerPartidaString("RBG7") != null && !motor.obtenerPartidaString("RBG7").equals(""))
				sumaRBG1 = Double.parseDouble(sAux + motor.obtenerPartidaString("RBG7"));
			else
				sumaRBG1 = Double.parseDouble("0");
			// Tomamos el campo RBE7.
			if (motor.obtenerPartidaString("RBE7") != null && !motor.obtenerPartidaString("RBE7").equals(""))
				sumaRBE1 = Double.parseDouble(sAux + motor.obtenerPartidaString("RBE7"));
			else
				sumaRBE1 = Double.parseDouble("0");
			CeutaMel(motor, sumaRBG1, sumaRBE1);
			FuncionesRenta.irDeclaracion2(declarante);
		}
		return "true";
	}

	/**
	 * Función para el cálculo de la deducción por rentas obtenidas en Ceuta y Melilla
	 * para todos los contribuyentes y la unidad familiar.
	 */
	public static String CuotasCeutaMel() {
		IMotor motor = null;
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		double sumaRBG7 = 0, aux1 = 0;
		double sumaRBE7 = 0, aux2 = 0;
		String sAux = "";
		// Si es conjunta, se calcula la unidad familiar.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Tomamos el campo RBG7.
			if (motor.obtenerPartidaString("RBG7") != null && !motor.obtenerPartidaString("RBG7").equals(""))
				sumaRBG7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBG7"));
			else
				sumaRBG7 += Double.parseDouble("0");
			// Tomamos el campo RBE7.
			if (motor.obtenerPartidaString("RBE7") != null && !motor.obtenerPartidaString("RBE7").equals(""))
				sumaRBE7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBE7"));
			else
				sumaRBE7 += Double.parseDouble("0");
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CeutaMel(motor, sumaRBG7, sumaRBE7);
		}
		// Declarante
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		sumaRBG7 = 0;
		sumaRBE7 = 0;
		if (motor.obtenerPartidaString("RBG1") != null && !motor.obtenerPartidaString("RBG1").equals(""))
			sumaRBG7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBG1"));
		else
			sumaRBG7 += Double.parseDouble("0");
		// Tomamos el campo RBE1.
		if (motor.obtenerPartidaString("RBE1") != null && !motor.obtenerPartidaString("RBE1").equals(""))
			sumaRBE7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBE1"));
		else
			sumaRBE7 += Double.parseDouble("0");
		CeutaMel(motor, sumaRBG7, sumaRBE7);

		// Si hay conyuge vamos con el siguiente contribuyente
		if (Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			sumaRBG7 = 0;
			sumaRBE7 = 0;
			if (motor.obtenerPartidaString("RBG1") != null && !motor.obtenerPartidaString("RBG1").equals(""))
				sumaRBG7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBG1"));
			else
				sumaRBG7 += Double.parseDouble("0");
			// Tomamos el campo RBE1.
			if (motor.obtenerPartidaString("RBE1") != null && !motor.obtenerPartidaString("RBE1").equals(""))
				sumaRBE7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBE1"));
			else
				sumaRBE7 += Double.parseDouble("0");
			CeutaMel(motor, sumaRBG7, sumaRBE7);
		}
		// Si hay hijos vamos con el siguiente contribuyente
		if (Irpf2009.bHijo1) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			sumaRBG7 = 0;
			sumaRBE7 = 0;
			if (motor.obtenerPartidaString("RBG1") != null && !motor.obtenerPartidaString("RBG1").equals(""))
				sumaRBG7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBG1"));
			else
				sumaRBG7 += Double.parseDouble("0");
			// Tomamos el campo RBE1.
			if (motor.obtenerPartidaString("RBE1") != null && !motor.obtenerPartidaString("RBE1").equals(""))
				sumaRBE7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBE1"));
			else
				sumaRBE7 += Double.parseDouble("0");
			CeutaMel(motor, sumaRBG7, sumaRBE7);
		}
		// Si hay hijos vamos con el siguiente contribuyente
		if (Irpf2009.bHijo2) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			sumaRBG7 = 0;
			sumaRBE7 = 0;
			if (motor.obtenerPartidaString("RBG1") != null && !motor.obtenerPartidaString("RBG1").equals(""))
				sumaRBG7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBG1"));
			else
				sumaRBG7 += Double.parseDouble("0");
			// Tomamos el campo RBE1.
			if (motor.obtenerPartidaString("RBE1") != null && !motor.obtenerPartidaString("RBE1").equals(""))
				sumaRBE7 += Double.parseDouble(sAux + motor.obtenerPartidaString("RBE1"));
			else
				sumaRBE7 += Double.parseDouble("0");
			CeutaMel(motor, sumaRBG7, sumaRBE7);
		}
		FuncionesRenta.irDeclaracion2(declarante);
		return "true";
	}

	/**
	 * Función que realiza el cálculo de la deducción por rentas obtenidas en Ceuta y Melilla,
	 * guardando los datos correspondientes en los campos del interface.
	 */
	public static String CeutaMel(IMotor motor, double RBG7, double RBE7) {
		double aux2 = 0, aux3 = 0, aux4 = 0, aux5 = 0, aux6 = 0;
		// Bases imponibles general y del ahorro
		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
			aux2 = Double.parseDouble(motor.obtenerPartidaString("BIGRALH").toString());
		else
			aux2 = Double.parseDouble("0");
		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
			aux3 = Double.parseDouble(motor.obtenerPartidaString("BIAHOH").toString());
		else
			aux3 = Double.parseDouble("0");


		// A base or income of zero or below gives 0 and avoids dividing by a zero base.
		if (aux2 <= 0 || RBG7 <= 0) {
			aux4 = 0;
		} else {
			// Cuotas íntegras estatal y autonómica de la base general
			double cuotaGEst = 0, cuotaGAut = 0;
			if (motor.obtenerPartidaString("CIGEST") != null && !motor.obtenerPartidaString("CIGEST").equals(""))
				cuotaGEst = Double.parseDouble(motor.obtenerPartidaString("CIGEST").toString());
			else
				cuotaGEst = Double.parseDouble("0");
			if (motor.obtenerPartidaString("CIGAUT") != null && !motor.obtenerPartidaString("CIGAUT").equals(""))
				cuotaGAut = Double.parseDouble(motor.obtenerPartidaString("CIGAUT").toString());
			else
				cuotaGAut = Double.parseDouble("0");
			if (aux2 > 0)
				aux4 = CalculosRenta.Redondea((cuotaGEst + cuotaGAut) / aux2 * RBG7, 2);
			// Comprobar no superar el total de la cuota
			if (aux4 > cuotaGEst + cuotaGAut)
				aux4 = cuotaGEst + cuotaGAut;
		}

		if (aux3 <= 0 || RBE7 <= 0) {
			aux6 = 0;
		} else {
			// Cuotas íntegras estatal y autonómica de la base del ahorro
			double cuotaEEst = 0, cuotaEAut = 0;
			if (motor.obtenerPartidaString("CIEEST") != null && !motor.obtenerPartidaString("CIEEST").equals(""))
				cuotaEEst = Double.parseDouble(motor.obtenerPartidaString("CIEEST").toString());
			else
				cuotaEEst = Double.parseDouble("0");
			if (motor.obtenerPartidaString("CIEAUT") != null && !motor.obtenerPartidaString("CIEAUT").equals(""))
				cuotaEAut = Double.parseDouble(motor.obtenerPartidaString("CIEAUT").toString());
			else
				cuotaEAut = Double.parseDouble("0");
			if (aux3 > 0)
				aux6 = CalculosRenta.Redondea((cuotaEEst + cuotaEAut) / aux3 * RBE7, 2);
			// Comprobar no superar el total de la cuota
			if (aux6 > cuotaEEst + cuotaEAut)
				aux6 = cuotaEEst + cuotaEAut;
		}
		// Deducción total: 50% de las cuotas proporcionales
		aux5 = CalculosRenta.Redondea(0.5 * aux4 + 0.5 * aux6, 2);
		motor.establecerPartida("T798", String.valueOf(aux5));
		// Hago el cálculo a E y A
		double aux8 = aux5 * 0.67;
		double aux9 = CalculosRenta.Redondea(aux8, 2);
		aux8 = aux5 * 0.33;
		double aux10 = CalculosRenta.Redondea(aux8, 2);
		motor.establecerPartida("DED7E", String.valueOf(aux9));
		motor.establecerPartida("DED7A", String.valueOf(aux10));
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// The result fields are chosen by the selected record, so callers must select the right
		// contribuyente before calling.
		if (declarante.equals(Declarantes.Unidad_familiar)) {
			motor.establecerPartida("BG0", String.valueOf(aux4));
			motor.establecerPartida("BEO", String.valueOf(aux6));
		} else if (declarante.equals(Declarantes.Declarante)) {
			motor.establecerPartida("BGD", String.valueOf(aux4));
			motor.establecerPartida("BED", String.valueOf(aux6));
		} else if (declarante.equals(Declarantes.Conyuge)) {
			motor.establecerPartida("BGC", String.valueOf(aux4));
			motor.establecerPartida("BEC", String.valueOf(aux6));
		} else if (declarante.equals(Declarantes.Hijo1)) {
			motor.establecerPartida("BG1", String.valueOf(aux4));
			motor.establecerPartida("BE1", String.valueOf(aux6));
		} else if (declarante.equals(Declarantes.Hijo2)) {
			motor.establecerPartida("BG2", String.valueOf(aux4));
			motor.establecerPartida("BE2", String.valueOf(aux6));
		}
		return "true";
	}

	/**
	 * Función para el cálculo de la deducción por cuenta ahorro empresa: traslada los
	 * datos de la cuenta al anexo y calcula la deducción del contribuyente y, en conjunta,
	 * de la unidad familiar. Devuelve la base del contribuyente.
	 */
	public static String calculaAnxA_AhorroEmpresa() {
		IMotor motor = null;
		String aux5, aux6, aux6_1;
		// Movernos al declarante correspondiente.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		aux5 = aux6 = aux6_1 = "";
		// Traspaso de los datos al anexo A.
		aux6 = motor.obtenerPartidaString("F11CAHOE");
		aux6_1 = motor.obtenerPartidaString("C11CAHOE");
		// An empty or missing IMP1CAHOE counts as 0.
		Double importe = CalculosAnxB_P4.dameImporte(motor, "IMP1CAHOE");
		// Hay algún dato de la cuenta ahorro empresa
		if (aux6 != null && !aux6.equals("") && importe > 0) {
			if (declarante.equals(Declarantes.Declarante)) {
				aux5 = Aplicacion.m_resource.getString("menu.declarante").toUpperCase();
				motor.establecerPartida("M3T1", aux5);
				motor.establecerPartida("M31", aux6);
				motor.establecerPartida("M3C1", aux6_1);
				if (Irpf2009.bConjunta) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					motor.establecerPartida("M3T1", aux5);
					motor.establecerPartida("M31", aux6);
					motor.establecerPartida("M3C1", aux6_1);
				}
			} else {
				aux5 = Aplicacion.m_resource.getString("menu.conyuge").toUpperCase();
				aux5 = aux5.replaceAll("\u00d3", "O");
				aux5 = aux5.replaceAll("\u00d2", "O");
				motor.establecerPartida("M4T1", aux5);
				motor.establecerPartida("M41", aux6);
				motor.establecerPartida("M4C1", aux6_1);
				if (Irpf2009.bConjunta) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					motor.establecerPartida("M4T1", aux5);
					motor.establecerPartida("M41", aux6);
					motor.establecerPartida("M4C1", aux6_1);
				}
			}
		} else {
			if (declarante.equals(Declarantes.Declarante)) {
				motor.establecerPartida("M3T1", "");
				motor.establecerPartida("M31", "");
				motor.establecerPartida("M3C1", "");
				if (Irpf2009.bConjunta) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					motor.establecerPartida("M3T1", "");
					motor.establecerPartida("M31", "");
					motor.establecerPartida("M3C1", "");
				}
			} else {
				motor.establecerPartida("M4T1", "");
				motor.establecerPartida("M41", "");
				motor.establecerPartida("M4C1", "");
				if (Irpf2009.bConjunta) {
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					motor.establecerPartida("M4T1", "");
					motor.establecerPartida("M41", "");
					motor.establecerPartida("M4C1", "");
				}
			}
		}
		// Cálculo de la cuenta propia.
		motor = FuncionesRenta.irDeclaracion2(declarante);
		double val31 = 0;
		if (motor.obtenerPartidaString("IMP1CAHOE") != null && !motor.obtenerPartidaString("IMP1CAHOE").equals(""))
			val31 = Double.parseDouble(motor.obtenerPartidaString("IMP1CAHOE").toString());
		else
			val31 = Double.parseDouble("0");
		double CAHOE = AhorroEmpresa(motor, val31);
		motor.establecerPartida("CAHOE", String.valueOf(CAHOE));
		// 1- Si es conjunta, pasamos a hacer el conyuge.
		if (Irpf2009.bConjunta) {
			// 2 - Si hay conyuge vamos con el siguiente contribuyente
			if (Irpf2009.bConyuge) {
				// apuntamos el otro contribuyente
				if (declarante.equals(Declarantes.Declarante))
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				else
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// Sumamos el importe de la cuenta del otro contribuyente.
				if (motor.obtenerPartidaString("IMP1CAHOE") != null && !motor.obtenerPartidaString("IMP1CAHOE").equals(""))
					val31 += Double.parseDouble(motor.obtenerPartidaString("IMP1CAHOE").toString());
				else
					val31 += Double.parseDouble("0");
			}
			// 3 - Se toman los datos de la Unidad
			if (Irpf2009.bConjunta) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				double CAHOE2 = AhorroEmpresa(motor, val31);
				motor.establecerPartida("CAHOE", String.valueOf(CAHOE2));
			}
			FuncionesRenta.irDeclaracion2(declarante);
		}
		// The returned value is the contribuyente's capped base, not the unit's, even in conjunta.
		return String.valueOf(CAHOE);
	}

	/**
	 * Función que realiza el cálculo de la deducción de la cuenta ahorro empresa,
	 * limitando la base a 9.000. Devuelve la base aplicada.
	 */
	public static double AhorroEmpresa(IMotor motor, double VAL) {
		double aux1 = 0, aux2 = 0, aux3;
		if (VAL > 9000)
			VAL = 9000;
		aux1 = VAL * 0.15;
		double aux4 = 0;
		aux3 = CalculosRenta.Redondea(aux1, 2);
		motor.establecerPartida("T799", String.valueOf(aux3));
		aux1 = aux3 * 0.67;
		aux2 = CalculosRenta.Redondea(aux1, 2);
		aux1 = aux3 * 0.33;
		aux3 = CalculosRenta.Redondea(aux1, 2);
		motor.establecerPartida("DED8E", String.valueOf(aux2));
		motor.establecerPartida("DED8A", String.valueOf(aux3));
		aux4 = VAL;
		return aux4;
	}

	/**
	 * Función para el cálculo de la deducción por alquiler de vivienda habitual.
	 * Suma los importes IMP1IMPAL e IMP2IMPAL del contribuyente y, en conjunta, los de
	 * ambos cónyuges para la unidad familiar.
	 */
	public static String calculaAnxA_Alquiler() {
		IMotor motor = null;
		// Movernos al declarante correspondiente
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// Sumamos los importes del alquiler del contribuyente.
		double val31 = 0;
		String sAux = "";
		if (motor.obtenerPartidaString("IMP1IMPAL") != null && !motor.obtenerPartidaString("IMP1IMPAL").equals(""))
			val31 += Double.parseDouble(sAux + motor.obtenerPartidaString("IMP1IMPAL"));
		else
			val31 += Double.parseDouble("0");
		if (motor.obtenerPartidaString("IMP2IMPAL") != null && !motor.obtenerPartidaString("IMP2IMPAL").equals(""))
			val31 += Double.parseDouble(sAux + motor.obtenerPartidaString("IMP2IMPAL"));
		else
			val31 += Double.parseDouble("0");
		double sumaAlquiler = val31;
		Alquiler(motor, val31);
		// 1- Si es conjunta, pasamos a hacer el conyuge.
		if (Irpf2009.bConjunta) {
			if (Irpf2009.bConyuge) {
				// apuntamos el otro contribuyente
				if (declarante.equals(Declarantes.Declarante))
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				else
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if (motor.obtenerPartidaString("IMP1IMPAL") != null && !motor.obtenerPartidaString("IMP1IMPAL").equals(""))
					sumaAlquiler += Double.parseDouble(sAux + motor.obtenerPartidaString("IMP1IMPAL"));
				else
					sumaAlquiler += Double.parseDouble("0");
				if (motor.obtenerPartidaString("IMP2IMPAL") != null && !motor.obtenerPartidaString("IMP2IMPAL").equals(""))
					sumaAlquiler += Double.parseDouble(sAux + motor.obtenerPartidaString("IMP2IMPAL"));
				else
					sumaAlquiler += Double.parseDouble("0");
			}
			// 3 - Se toman los datos de la Unidad
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			Alquiler(motor, sumaAlquiler);
			FuncionesRenta.irDeclaracion2(declarante);
		}
		return "true";
	}

	/**
	 * Función que calcula la deducción por alquiler (IMPAL, DED9E) y anota el NIF del
	 * arrendador con mayor importe (NIFAL) y su porcentaje (PORCAL).
	 */
	public static String Alquiler(IMotor motor, double importeAlquiler) {
		double aux2 = 0, aux5 = 0, aux6 = 0;
		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
			aux2 = Double.parseDouble(motor.obtenerPartidaString("BIGRALH"));
		else
			aux2 = Double.parseDouble("0");
		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
			aux5 = Double.parseDouble(motor.obtenerPartidaString("BIAHOH"));
		else
			aux5 = Double.parseDouble("0");
		// Comprobar la base imponible para aplicar el tope correspondiente de alquileres.
		aux6 = aux2 + aux5;
		double valTOTAL7 = 0;
		// Si la base es inferior a 24.020 se hace el cálculo.
		if (aux6 < 24020) {
			valTOTAL7 = importeAlquiler;
			double valBASE7 = 9015;
			// A partir de 12.000 el límite se reduce proporcionalmente.
			if (aux6 >= 12000) {
				valBASE7 = CalculosRenta.Redondea(9015 - 0.75 * (aux6 - 12000), 2);
			}
			// Base máxima limitada.
			if (valTOTAL7 > valBASE7)
				valTOTAL7 = valBASE7;
		}
		motor.establecerPartida("IMPAL", String.valueOf(valTOTAL7));

		// calculamos la deducción estatal
		double aux8 = 0.1005 * valTOTAL7;
		double DED9 = CalculosRenta.Redondea(aux8, 2);
		motor.establecerPartida("DED9E", String.valueOf(DED9));

		Declarantes declarante2 = null;
		try {
			declarante2 = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// Contribuyente individual
		if (!declarante2.equals(Declarantes.Unidad_familiar)) {
			// La deducción es mayor a 0.
			if (DED9 > 0) {
				// Relleno los datos sobre quien tiene mayor importe de los dos arrendadores
				aux2 = aux5 = 0;
				if (motor.obtenerPartidaString("IMP1IMPAL") != null && !motor.obtenerPartidaString("IMP1IMPAL").equals(""))
					aux2 = Double.parseDouble(motor.obtenerPartidaString("IMP1IMPAL").toString());
				else
					aux2 = Double.parseDouble("0");
				if (motor.obtenerPartidaString("IMP2IMPAL") != null && !motor.obtenerPartidaString("IMP2IMPAL").equals(""))
					aux5 = aux5 + Double.parseDouble(motor.obtenerPartidaString("IMP2IMPAL").toString());
				else
					aux5 += Double.parseDouble("0");
				double aux7 = 0;
				if (aux2 >= aux5) {
					motor.establecerPartida("NIFAL", motor.obtenerPartidaString("NIF1IMPAL"));
					// PORCAL is the share of the largest landlord in the deductible amount. It is
					// left empty when it reaches 100% or more, and valTOTAL7 is positive here
					// because DED9 > 0.
					aux7 = 100 * aux2 / valTOTAL7;
				} else {
					motor.establecerPartida("NIFAL", motor.obtenerPartidaString("NIF2IMPAL"));
					aux7 = 100 * aux5 / valTOTAL7;
				}
				// If both landlords have the same NIF, the share covers both amounts.
				if (motor.obtenerPartidaString("NIF1IMPAL").equals(motor.obtenerPartidaString("NIF2IMPAL"))) {
					aux7 = 100 * (aux2 + aux5) / valTOTAL7;
				}
				if (aux7 < 100)
					motor.establecerPartida("PORCAL", String.valueOf(aux7));
				else
					motor.establecerPartida("PORCAL", "");
			} else {
				motor.establecerPartida("NIFAL", "");
				motor.establecerPartida("PORCAL", "");
			}
		} else if (DED9 > 0) { // Unidad_Familiar
			// Relleno los datos sobre quien tiene mayor importe de los arrendadores
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			double aux3 = 0, aux4 = 0;
			aux2 = aux5 = 0;
			if (motor.obtenerPartidaString("IMP1IMPAL") != null && !motor.obtenerPartidaString("IMP1IMPAL").equals(""))
				aux2 = Double.parseDouble(motor.obtenerPartidaString("IMP1IMPAL").toString());
			else
				aux2 = Double.parseDouble("0");
			if (motor.obtenerPartidaString("IMP2IMPAL") != null && !motor.obtenerPartidaString("IMP2IMPAL").equals(""))
				aux5 = Double.parseDouble(motor.obtenerPartidaString("IMP2IMPAL").toString());
			else
				aux5 = Double.parseDouble("0");
			String nif1 = motor.obtenerPartidaString("NIF1IMPAL");
			String nif2 = motor.obtenerPartidaString("NIF2IMPAL");
			String nifMax;
			if (Irpf2009.bConyuge) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if (motor.obtenerPartidaString("IMP1IMPAL") != null && !motor.obtenerPartidaString("IMP1IMPAL").equals(""))
					aux3 = Double.parseDouble(motor.obtenerPartidaString("IMP1IMPAL").toString());
				else
					aux3 = Double.parseDouble("0");
				if (motor.obtenerPartidaString("IMP2IMPAL") != null && !motor.obtenerPartidaString("IMP2IMPAL").equals(""))
					aux4 = Double.parseDouble(motor.obtenerPartidaString("IMP2IMPAL").toString());
				else
					aux4 = Double.parseDouble("0");
				String nif3 = motor.obtenerPartidaString("NIF1IMPAL");
				String nif4 = motor.obtenerPartidaString("NIF2IMPAL");
				// Se acumulan los importes de un mismo arrendador
				if (aux2 > 0) {
					if (nif1.equalsIgnoreCase(nif2)) {
						aux2 = aux2 + aux5;
						aux5 = 0;
					}
					if (nif1.equalsIgnoreCase(nif3)) {
						aux2 = aux2 + aux3;
						aux3 = 0;
					}
					if (nif1.equalsIgnoreCase(nif4)) {
						aux2 = aux2 + aux4;
						aux4 = 0;
					}
				}
				if (aux5 > 0) {
					if (nif2.equalsIgnoreCase(nif3)) {
						aux5 = aux5 + aux3;
						aux3 = 0;
					}
					if (nif2.equalsIgnoreCase(nif4)) {
						aux5 = aux5 + aux4;
						aux4 = 0;
					}
				}
				if (aux3 > 0) {
					if (nif3.equalsIgnoreCase(nif4)) {
						aux3 = aux3 + aux4;
						aux4 = 0;
					}
				}
				if (aux2 >= aux5) {
					aux6 = aux2;
					nifMax = nif1;
				} else {
					aux6 = aux5;
					nifMax = nif2;
				}
				if (aux6 < aux3) {
					aux6 = aux3;
					nifMax = nif3;
				}
				if (aux6 < aux4) {
					aux6 = aux4;
					nifMax = nif4;
				}
			} else {
				// Se acumulan los importes de un mismo arrendador
				if (aux2 > 0)
					if (nif1.equalsIgnoreCase(nif2)) {
						aux2 = aux2 + aux5;
						aux5 = 0;
					}
				if (aux2 >= aux5) {
					aux6 = aux2;
					nifMax = nif1;
				} else {
					aux6 = aux5;
					nifMax = nif2;
				}
			}
			// The unidad familiar is selected again because the lines above moved to the
			// declarante and conyuge records.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			double aux7 = 0;
			aux7 = 100 * aux6 / valTOTAL7;
			motor.establecerPartida("NIFAL", nifMax);
			if (aux7 < 100)
				motor.establecerPartida("PORCAL", String.valueOf(aux7));
			else
				motor.establecerPartida("PORCAL", "");
		} else {
			motor.establecerPartida("NIFAL", "");
			motor.establecerPartida("PORCAL", "");
		}
		return "true";
	}

	/**
	 * Función 'principal' para el cálculo de todos los datos relacionados con el anexo A, usada
	 * por el interface.
	 */
	public static String calculosAnxA() {
		IMotor motor = null;
		// En el caso de que el interface contenga un contribuyente activo, acceder a sus datos.
		motor = Aplicacion.motorReglas;
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declarante);
		// 1. Cálculos de los datos de Vivienda habitual.
		calculaAnxA_ViviendaHabitual();
		// 2. Cálculo de la deducción por bienes de interés cultural
		calculaAnxA_BienesInteresCultural();
		// 3. Cálculo de la deducción por donativos (MICD1)
		calculaAnxA_Donativos15();
		// 4. Cálculo de la deducción por donativos (MDCD)
		calculaAnxA_Donativos10();
		// 5. Cálculo de la deducción por importe de alquiler.
		calculaAnxA_Alquiler();
		// 6. Cálculo de la deducción por cuentas ahorro empresa
		calculaAnxA_AhorroEmpresa();
		// 7. Cálculo de la deducción por rentas obtenidas en Ceuta y Melilla
		calculaAnxA_CeutaMelilla();

		FuncionesRenta.irDeclaracion2(declarante);
		return "true";
	}
}
