package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1{
	
	//******************************************************************************
    //	ARAGON_AR3
    //******************************************************************************

    public static String Aragon_AR3(boolean todasDeclaracion) {

        Declarantes declarantes = null; // variable del dec. en cuestion

        try {
            declarantes = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(declarantes); // motor de calculo que se usara

    	// opcion de la declaracion en curso (cacPropio) y de la del otro conyuge (cacOtro)
    	int cacOtro = 0;
    	int cacPropio = 0;
    	// The spouse options are swapped by role. In the spouse's declaration CAC_C is its own
    	// option and CAC_D the other's. In the declarant's declaration it is the reverse. Only an
    	// option equal to 2 lets a computed amount be written; any other value writes "0".
    	if(declarantes.equals(Declarantes.Conyuge)){

    		// accedemos al valor de la casilla CAC_D
    		String v = motor.obtenerPartidaString("CAC_D");

    		// comprobamos si es nulo
    		if(v!=null && !v.equalsIgnoreCase(""))	cacOtro = Integer.parseInt(v);

    		// accedemos al valor de la casilla CAC_C
    		v = motor.obtenerPartidaString("CAC_C");

    		if(v!=null && !v.equalsIgnoreCase(""))	cacPropio = Integer.parseInt(v);
    	}

    	if(declarantes.equals(Declarantes.Declarante)){

    		// accedemos al valor de la casilla CAC_C
    		String v = motor.obtenerPartidaString("CAC_C");

    		// comprobamos si es nulo
    		if(v!=null && !v.equalsIgnoreCase(""))	cacOtro = Integer.parseInt(v);

    		// accedemos al valor de la casilla CAC_D
    		v = motor.obtenerPartidaString("CAC_D");

    		if(v!=null && !v.equalsIgnoreCase(""))	cacPropio = Integer.parseInt(v);
    	}

        double campoN = 0;

        String valorCO1 = motor.obtenerPartidaString("CO1AR3");
        double casilla13;
        if (valorCO1 != null && !valorCO1.equals("")) {
        	casilla13 = Double.parseDouble(valorCO1 + "");
        } else {
        	casilla13 = Double.parseDouble("0");
        }

//    	Rendimiento del declarante

    	IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

    	// These stay 0 when the member is absent, so the 35000 threshold below only adds up
    	// members who exist.
    	double Conyuge_RendAnualNetoConyuge = 0.0;
    	double Hijo1_RendAnualNetoHijo1 = 0.0;
    	double Hijo2_RendAnualNetoHijo2 = 0.0;

    	double Declr_BIGRALH;
    	if (motorDeclarante.obtenerPartidaString("BIGRALH") != null && !motorDeclarante.obtenerPartidaString("BIGRALH").equals("")) {
    		Declr_BIGRALH = Double.parseDouble(motorDeclarante.obtenerPartidaString("BIGRALH") + "");
    	} else {
    		Declr_BIGRALH = Double.parseDouble("0");
    	}

    	double Declr_BIAHOH;
    	if (motorDeclarante.obtenerPartidaString("BIAHOH") != null && !motorDeclarante.obtenerPartidaString("BIAHOH").equals("")) {
    		Declr_BIAHOH = Double.parseDouble(motorDeclarante.obtenerPartidaString("BIAHOH") + "");
    	} else {
    		Declr_BIAHOH = Double.parseDouble("0");
    	}

    	double Declr_RendAnualNetoDeclr;

    	// A negative combined base is kept as it is, without subtracting MPER and MDES, so it can
    	// lower the family total below zero. Otherwise MPER and MDES are subtracted and the result
    	// is floored at 0. For example, 20000 + 1000 - 5000 - 0 = 16000, but -2000 + 500 gives
    	// -1500.
    	if (Declr_BIGRALH + Declr_BIAHOH < 0.0){

    		Declr_RendAnualNetoDeclr = Declr_BIGRALH + Declr_BIAHOH;

    	} else {

            double valor_MPER;
            if (motorDeclarante.obtenerPartidaString("MPER") != null && !motorDeclarante.obtenerPartidaString("MPER").equals("")) {
            	valor_MPER = Double.parseDouble(motorDeclarante.obtenerPartidaString("MPER") + "");
            } else {
            	valor_MPER = Double.parseDouble("0");
            }

            double valor_MDES;
            if (motorDeclarante.obtenerPartidaString("MDES") != null && !motorDeclarante.obtenerPartidaString("MDES").equals("")) {
            	valor_MDES = Double.parseDouble(motorDeclarante.obtenerPartidaString("MDES") + "");
            } else {
            	valor_MDES = Double.parseDouble("0");
            }

            Declr_RendAnualNetoDeclr = Declr_BIGRALH + Declr_BIAHOH - valor_MPER - valor_MDES;

            if (Declr_RendAnualNetoDeclr < 0.0) {
            	Declr_RendAnualNetoDeclr = 0.0;
            }
    	}

//    	Rendimiento del conyuge

    	if (Irpf2009.bConyuge) {

    		IMotor motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

    		double Conyuge_BIGRALH;
    		if (motorAux.obtenerPartidaString("BIGRALH") != null && !motorAux.obtenerPartidaString("BIGRALH").equals("")) {
    			Conyuge_BIGRALH = Double.parseDouble(motorAux.obtenerPartidaString("BIGRALH") + "");
    		} else {
    			Conyuge_BIGRALH = Double.parseDouble("0");
    		}

    		double Conyuge_BIAHOH;
    		if (motorAux.obtenerPartidaString("BIAHOH") != null && !motorAux.obtenerPartidaString("BIAHOH").equals("")) {
    			Conyuge_BIAHOH = Double.parseDouble(motorAux.obtenerPartidaString("BIAHOH") + "");
    		} else {
    			Conyuge_BIAHOH = Double.parseDouble("0");
    		}

    		if (Conyuge_BIGRALH + Conyuge_BIAHOH < 0.0){

    			Conyuge_RendAnualNetoConyuge = Conyuge_BIGRALH + Conyuge_BIAHOH;

    		} else {

    			double valor_MPER;
    			if (motorAux.obtenerPartidaString("MPER") != null && !motorAux.obtenerPartidaString("MPER").equals("")) {
    				valor_MPER = Double.parseDouble(motorAux.obtenerPartidaString("MPER") + "");
    			} else {
    				valor_MPER = Double.parseDouble("0");
    			}

    			double valor_MDES;
    			if (motorAux.obtenerPartidaString("MDES") != null && !motorAux.obtenerPartidaString("MDES").equals("")) {
    				valor_MDES = Double.parseDouble(motorAux.obtenerPartidaString("MDES") + "");
    			} else {
    				valor_MDES = Double.parseDouble("0");
    			}

    			Conyuge_RendAnualNetoConyuge = Conyuge_BIGRALH + Conyuge_BIAHOH - valor_MPER - valor_MDES;

    			if (Conyuge_RendAnualNetoConyuge < 0.0) {
    				Conyuge_RendAnualNetoConyuge = 0.0;
    			}
    		}
    	}

//    	Rendimiento del hijo1

    	if (Irpf2009.bHijo1) {

    		IMotor motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);

    		double Hijo1_BIGRALH;
    		if (motorAux.obtenerPartidaString("BIGRALH") != null && !motorAux.obtenerPartidaString("BIGRALH").equals("")) {
    			Hijo1_BIGRALH = Double.parseDouble(motorAux.obtenerPartidaString("BIGRALH") + "");
    		} else {
    			Hijo1_BIGRALH = Double.parseDouble("0");
    		}

    		double Hijo1_BIAHOH;
    		if (motorAux.obtenerPartidaString("BIAHOH") != null && !motorAux.obtenerPartidaString("BIAHOH").equals("")) {
    			Hijo1_BIAHOH = Double.parseDouble(motorAux.obtenerPartidaString("BIAHOH") + "");
    		} else {
    			Hijo1_BIAHOH = Double.parseDouble("0");
    		}

    		if (Hijo1_BIGRALH + Hijo1_BIAHOH < 0.0){

    			Hijo1_RendAnualNetoHijo1 = Hijo1_BIGRALH + Hijo1_BIAHOH;

    		} else {

    			double valorHijo1_MPER;
    			if (motorAux.obtenerPartidaString("MPER") != null && !motorAux.obtenerPartidaString("MPER").equals("")) {
    				valorHijo1_MPER = Double.parseDouble(motorAux.obtenerPartidaString("MPER") + "");
    			} else {
    				valorHijo1_MPER = Double.parseDouble("0");
    			}

    			double valorHijo1_MDES;
    			if (motorAux.obtenerPartidaString("MDES") != null && !motorAux.obtenerPartidaString("MDES").equals("")) {
    				valorHijo1_MDES = Double.parseDouble(motorAux.obtenerPartidaString("MDES") + "");
    			} else {
    				valorHijo1_MDES = Double.parseDouble("0");
    			}

    			Hijo1_RendAnualNetoHijo1 = Hijo1_BIGRALH + Hijo1_BIAHOH - valorHijo1_MPER - valorHijo1_MDES;

    			if (Hijo1_RendAnualNetoHijo1 < 0.0) {
    				Hijo1_RendAnualNetoHijo1 = 0.0;
    			}
    		}
    	}

//    	Rendimiento del hijo2

    	if (Irpf2009.bHijo2) {

    		IMotor motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);

    		double Hijo2_BIGRALH;
    		if (motorAux.obtenerPartidaString("BIGRALH") != null && !motorAux.obtenerPartidaString("BIGRALH").equals("")) {
    			Hijo2_BIGRALH = Double.parseDouble(motorAux.obtenerPartidaString("BIGRALH") + "");
    		} else {
    			Hijo2_BIGRALH = Double.parseDouble("0");
    		}

    		double Hijo2_BIAHOH;
    		if (motorAux.obtenerPartidaString("BIAHOH") != null && !motorAux.obtenerPartidaString("BIAHOH").equals("")) {
    			Hijo2_BIAHOH = Double.parseDouble(motorAux.obtenerPartidaString("BIAHOH") + "");
    		} else {
    			Hijo2_BIAHOH = Double.parseDouble("0");
    		}

    		if (Hijo2_BIGRALH + Hijo2_BIAHOH < 0.0){

    			Hijo2_RendAnualNetoHijo2 = Hijo2_BIGRALH + Hijo2_BIAHOH;

    		} else {

    			double valorHijo2_MPER;
    			if (motorAux.obtenerPartidaString("MPER") != null && !motorAux.obtenerPartidaString("MPER").equals("")) {
    				valorHijo2_MPER = Double.parseDouble(motorAux.obtenerPartidaString("MPER") + "");
    			} else {
    				valorHijo2_MPER = Double.parseDouble("0");
    			}

    			double valorHijo2_MDES;
    			if (motorAux.obtenerPartidaString("MDES") != null && !motorAux.obtenerPartidaString("MDES").equals("")) {
    				valorHijo2_MDES = Double.parseDouble(motorAux.obtenerPartidaString("MDES") + "");
    			} else {
    				valorHijo2_MDES = Double.parseDouble("0");
    			}

    			Hijo2_RendAnualNetoHijo2 = Hijo2_BIGRALH + Hijo2_BIAHOH - valorHijo2_MPER - valorHijo2_MDES;

    			if (Hijo2_RendAnualNetoHijo2 < 0.0) {
    				Hijo2_RendAnualNetoHijo2 = 0.0;
    			}
    		}
    	}

    	// The member loops above switch the active declaration through irDeclaracion2, so the
    	// current one must be selected again before reading CO2AR3 and writing AR3.
    	motor = FuncionesRenta.irDeclaracion2(declarantes);

        String cadena = motor.obtenerPartidaString("CO2AR3");
        double valor_CO2AR3;
        if (cadena != null && !cadena.equals("")) {
        	valor_CO2AR3 = Double.parseDouble(cadena + "");
        } else {
        	valor_CO2AR3 = Double.parseDouble("0");
        }

        // This is the divisor for CO2AR3. It is read from NUM1AR3 only when CO2AR3 is non-zero.
        // Empty or zero becomes 1, so the division never divides by zero.
        int casilla18;
        if (valor_CO2AR3 == 0.0) {
        	casilla18 = 1;
        } else {
        	cadena = motor.obtenerPartidaString("NUM1AR3");
        	if (cadena != null && !cadena.equals("")) {
        		casilla18 = Integer.parseInt(cadena + "");
        	} else {
        		casilla18 = Integer.parseInt("1");
        	}

        	// evita dividir entre 0
        	if (casilla18 == 0) {
        		casilla18 = 1;
        	}
        }

        // calculo de la cuota del declarante en curso
        if (declarantes.equals(Declarantes.Declarante)
        		&& Declr_RendAnualNetoDeclr + Conyuge_RendAnualNetoConyuge + Hijo1_RendAnualNetoHijo1 + Hijo2_RendAnualNetoHijo2 <= 35000.0
        		&& motor.obtenerPartidaString("BIUFAR3").equalsIgnoreCase("false")) {
        	// The declarant gets half of CO1AR3 plus its share of CO2AR3, times 150. For example,
        	// casilla13 = 2, CO2AR3 = 3 and NUM1AR3 = 2 give (1 + 1.5) * 150 = 375.00. The BIUFAR3
        	// flag must be "false" here; the spouse branch below does not check it.
        	campoN = CalculosRenta.Redondea((0.5 * casilla13 + valor_CO2AR3 / casilla18) * 150.0, 2);
        }

        if (declarantes.equals(Declarantes.Conyuge)
        		&& Declr_RendAnualNetoDeclr + Conyuge_RendAnualNetoConyuge + Hijo1_RendAnualNetoHijo1 + Hijo2_RendAnualNetoHijo2 <= 35000.0) {
        	campoN = CalculosRenta.Redondea((0.5 * casilla13 + valor_CO2AR3 / casilla18) * 150.0, 2);
        }

        if (cacPropio == 2) {
        	motor.establecerPartida("AR3", campoN + "");
        } else {
        	motor.establecerPartida("AR3", "0");
        }
        // The Aragon and regional totals are recomputed right after each AR3 write, while that
        // declaration is still active.
        CalculosTotalesAragon();
        CalculosTotalesAutonomicas();

        // se pasa a la declaracion del otro conyuge, si la hay
        int otroDeclarante = 0;
        if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            otroDeclarante = 1;
        } else if (declarantes.equals(Declarantes.Conyuge)) {
        	motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        	otroDeclarante = 1;
        }

        // These defaults (0 and 1) make the other spouse's share add 0 to the joint amount when
        // there is no other declaration.
        double valor_CO2AR3_otro = 0.0;
        int casilla18_otro = 1;

        if (otroDeclarante != 0) {

        	cadena = motor.obtenerPartidaString("CO2AR3");
        	if (cadena != null && !cadena.equals("")) {
        		valor_CO2AR3_otro = Double.parseDouble(cadena + "");
        	} else {
        		valor_CO2AR3_otro = Double.parseDouble("0");
        	}

        	if (valor_CO2AR3_otro == 0.0) {
        		casilla18_otro = 1;
        	} else {
        		cadena = motor.obtenerPartidaString("NUM1AR3");
        		if (cadena != null && !cadena.equals("")) {
        			casilla18_otro = Integer.parseInt(cadena + "");
        		} else {
        			casilla18_otro = Integer.parseInt("1");
        		}

        		if (casilla18_otro == 0) {
        			casilla18_otro = 1;
        		}
        	}

        	double campoN2 = 0.0;

        	// The motor now points to the other spouse, so BIUFAR3 is read from that declaration.
        	// casilla13 still comes from the current declaration; only the CO2AR3 share is the
        	// other spouse's.
        	if (declarantes.equals(Declarantes.Conyuge)
        			&& Declr_RendAnualNetoDeclr + Conyuge_RendAnualNetoConyuge + Hijo1_RendAnualNetoHijo1 + Hijo2_RendAnualNetoHijo2 <= 35000.0
        			&& motor.obtenerPartidaString("BIUFAR3").equalsIgnoreCase("false")) {
        		campoN2 = CalculosRenta.Redondea((0.5 * casilla13 + valor_CO2AR3_otro / casilla18_otro) * 150.0, 2);
        	}

        	if (declarantes.equals(Declarantes.Declarante)
        			&& Declr_RendAnualNetoDeclr + Conyuge_RendAnualNetoConyuge + Hijo1_RendAnualNetoHijo1 + Hijo2_RendAnualNetoHijo2 <= 35000.0) {
        		campoN2 = CalculosRenta.Redondea((0.5 * casilla13 + valor_CO2AR3_otro / casilla18_otro) * 150.0, 2);
        	}

        	if (cacOtro == 2) {
        		motor.establecerPartida("AR3", campoN2 + "");
        	} else {
        		motor.establecerPartida("AR3", "0");
        	}
        	CalculosTotalesAragon();
        	CalculosTotalesAutonomicas();
        }

        // opcion de la declaracion conjunta
        int CAOC = 0;
        // CAOC is read from whichever declaration motor points to now, which is the other spouse's
        // one when there is one.
        cadena = motor.obtenerPartidaString("CAOC");
        if (cadena != null && !cadena.equalsIgnoreCase("")) {
        	CAOC = Integer.parseInt(cadena);
        }

        double campoConjunta = 0.0;

        if (Irpf2009.bConjunta) {

        	IMotor motorUnidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

        	double Unidad_BIGRALH;
        	if (motorUnidad.obtenerPartidaString("BIGRALH") != null && !motorUnidad.obtenerPartidaString("BIGRALH").equals("")) {
        		Unidad_BIGRALH = Double.parseDouble(motorUnidad.obtenerPartidaString("BIGRALH") + "");
        	} else {
        		Unidad_BIGRALH = Double.parseDouble("0");
        	}

        	double Unidad_BIAHOH;
        	if (motorUnidad.obtenerPartidaString("BIAHOH") != null && !motorUnidad.obtenerPartidaString("BIAHOH").equals("")) {
        		Unidad_BIAHOH = Double.parseDouble(motorUnidad.obtenerPartidaString("BIAHOH") + "");
        	} else {
        		Unidad_BIAHOH = Double.parseDouble("0");
        	}

        	double Unidad_MPER;
        	if (motorUnidad.obtenerPartidaString("MPER") != null && !motorUnidad.obtenerPartidaString("MPER").equals("")) {
        		Unidad_MPER = Double.parseDouble(motorUnidad.obtenerPartidaString("MPER") + "");
        	} else {
        		Unidad_MPER = Double.parseDouble("0");
        	}

        	double Unidad_MDES;
        	if (motorUnidad.obtenerPartidaString("MDES") != null && !motorUnidad.obtenerPartidaString("MDES").equals("")) {
        		Unidad_MDES = Double.parseDouble(motorUnidad.obtenerPartidaString("MDES") + "");
        	} else {
        		Unidad_MDES = Double.parseDouble("0");
        	}

        	// The joint threshold uses the unit's own base minus MPER and MDES, with no floor at
        	// zero, unlike the per-member figures above.
        	if (Unidad_BIGRALH + Unidad_BIAHOH - Unidad_MPER - Unidad_MDES <= 35000.0) {
        		// The joint amount uses the whole of CO1AR3 plus both spouses' CO2AR3 shares. For
        		// example, casilla13 = 2, 3/2 and 4/1 give (2 + 1.5 + 4) * 150 = 1125.00.
        		campoConjunta = CalculosRenta.Redondea((casilla13 + valor_CO2AR3 / casilla18 + valor_CO2AR3_otro / casilla18_otro) * 150.0, 2);
        	}

        	if (CAOC == 2) {
        		motorUnidad.establecerPartida("AR3", campoConjunta + "");
        	} else {
        		motorUnidad.establecerPartida("AR3", "0");
        	}
        	CalculosTotalesAragon();
        	CalculosTotalesAutonomicas();
        }

        // The original declaration is reactivated before any recalculation.
        FuncionesRenta.irDeclaracion2(declarantes);

        //Tendria que recalcular los afectados ejecutando N y OP
        if (todasDeclaracion) {

        	// The recalculation indices are 1 for the declarant, 2 for the spouse and 0 for the
        	// joint declaration. Each runs N's second part, then O, then P, in that order.
        	if(declarantes.equals(Declarantes.Declarante))
        	{
        		CalculosN.calculaN_SegundaParte(1); //recalcula declarante
        		CalculosO.calculaO(1);
        		CalculosP.calculaP(1);
        	}

        	if(declarantes.equals(Declarantes.Conyuge))
        	{
        		CalculosN.calculaN_SegundaParte(2); //recalcula conyuge
        		CalculosO.calculaO(2);
        		CalculosP.calculaP(2);
        	}

        	// The joint declaration is recalculated only when joint option CAOC is 2, the same
        	// condition that allows a non-zero joint AR3.
        	if(Irpf2009.bConjunta && CAOC==2){

        		CalculosN.calculaN_SegundaParte(0); //recalcula la conjunta
        		CalculosO.calculaO(0);
        		CalculosP.calculaP(0);
        	}

        	// The N/O/P calls can change the active declaration, so the caller's declaration is
        	// selected again.
        	FuncionesRenta.irDeclaracion2(declarantes);
        }

       	return "true";
    }

	//******************************************************************************
    //	ARAGON_AR4
    //******************************************************************************

    public static String Aragon_AR4(boolean todasDeclaracion) {

        Declarantes declarantes = null; // variable del dec. en cuestion

        try {
            declarantes = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

    	// opcion de la declaracion en curso
    	int cacPropio = 0;
    	// Unlike AR3, only the declaration's own option is needed: CAC_C for the spouse and CAC_D
    	// for the declarant.
    	if(declarantes.equals(Declarantes.Conyuge)){
    		String v = motor.obtenerPartidaString("CAC_C");
    		if(v!=null && !v.equalsIgnoreCase(""))	cacPropio = Integer.parseInt(v);
    	}

    	if(declarantes.equals(Declarantes.Declarante)){
    		String v = motor.obtenerPartidaString("CAC_D");
    		if(v!=null && !v.equalsIgnoreCase(""))	cacPropio = Integer.parseInt(v);
    	}

    	double valor_CINTAUT;
    	if (motor.obtenerPartidaString("CINTAUT") != null && !motor.obtenerPartidaString("CINTAUT").equals("")) {
    		valor_CINTAUT = Double.parseDouble(motor.obtenerPartidaString("CINTAUT") + "");
    	} else {
    		valor_CINTAUT = Double.parseDouble("0");
    	}

    	String cadena = motor.obtenerPartidaString("VAL31AR4");
    	double valor_VAL31AR4;
    	if (cadena != null && !cadena.equals("")) {
    		valor_VAL31AR4 = Double.parseDouble(cadena + "");
    	} else {
    		valor_VAL31AR4 = Double.parseDouble("0");
    	}

    	// 15% del importe, con el limite del 10% de la cuota integra autonomica
    	double deduccion = CalculosRenta.Redondea(0.15 * valor_VAL31AR4, 2);
    	// The cap is compared after both sides are rounded to 2 decimals. For example, VAL31AR4 =
    	// 1000 gives 150.00, and CINTAUT = 1200 caps it at 120.00.
    	if (deduccion > CalculosRenta.Redondea(0.1 * valor_CINTAUT, 2)) {
    		deduccion = CalculosRenta.Redondea(0.1 * valor_CINTAUT, 2);
    	}

    	if (cacPropio == 2) {
    		motor.establecerPartida("AR4", deduccion + "");
    	} else {
    		motor.establecerPartida("AR4", "0");
    	}
    	// The totals are refreshed before switching to the other declaration, because they apply
    	// to the active one.
    	CalculosTotalesAragon();
    	CalculosTotalesAutonomicas();

    	// se pasa a la declaracion del otro conyuge, si la hay
    	int otroDeclarante = 0;
    	// This stays 0 when there is no other spouse, so the joint base then holds only the
    	// current declaration's amount.
    	double valor_VAL31AR4_otro = 0.0;
    	if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
    		motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
    		otroDeclarante = 1;
    	} else if (declarantes.equals(Declarantes.Conyuge)) {
    		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
    		otroDeclarante = 1;
    	}

    	if (otroDeclarante != 0) {
    		cadena = motor.obtenerPartidaString("VAL31AR4");
    		if (cadena != null && !cadena.equals("")) {
    			valor_VAL31AR4_otro = Double.parseDouble(cadena + "");
    		} else {
    			valor_VAL31AR4_otro = Double.parseDouble("0");
    		}
    	}

    	// opcion de la declaracion conjunta
    	int CAOC = 0;
    	// As in AR3, CAOC comes from the declaration now active, which is the other spouse's when
    	// one exists.
    	cadena = motor.obtenerPartidaString("CAOC");
    	if (cadena != null && !cadena.equalsIgnoreCase("")) {
    		CAOC = Integer.parseInt(cadena);
    	}

    	if (Irpf2009.bConjunta) {

    		IMotor motorUnidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

    		double Unidad_CINTAUT;
    		if (motorUnidad.obtenerPartidaString("CINTAUT") != null && !motorUnidad.obtenerPartidaString("CINTAUT").equals("")) {
    			Unidad_CINTAUT = Double.parseDouble(motorUnidad.obtenerPartidaString("CINTAUT") + "");
    		} else {
    			Unidad_CINTAUT = Double.parseDouble("0");
    		}

    		// The joint deduction applies 15% to both spouses' amounts together and is capped by
    		// the unit's CINTAUT, not by each spouse's own. For example, 1000 + 600 gives 240.00,
    		// capped at 10% of the unit's CINTAUT.
    		double deduccionUnidad = CalculosRenta.Redondea(0.15 * (valor_VAL31AR4 + valor_VAL31AR4_otro), 2);
    		if (deduccionUnidad > CalculosRenta.Redondea(0.1 * Unidad_CINTAUT, 2)) {
    			deduccionUnidad = CalculosRenta.Redondea(0.1 * Unidad_CINTAUT, 2);
    		}

    		if (CAOC == 2) {
    			motorUnidad.establecerPartida("AR4", deduccionUnidad + "");
    		} else {
    			motorUnidad.establecerPartida("AR4", "0");
    		}
    		CalculosTotalesAragon();
    		CalculosTotalesAutonomicas();
    	}

    	// The original declaration is restored before the optional N/O/P recalculation.
    	FuncionesRenta.irDeclaracion2(declarantes);

    	if (todasDeclaracion) {

    		if(declarantes.equals(Declarantes.Declarante))
    		{
    			CalculosN.calculaN_SegundaParte(1); //recalcula declarante
    			CalculosO.calculaO(1);
    			CalculosP.calculaP(1);
    		}

    		if(declarantes.equals(Declarantes.Conyuge))
    		{
    			CalculosN.calculaN_SegundaParte(2); //recalcula conyuge
    			CalculosO.calculaO(2);
    			CalculosP.calculaP(2);
    		}

    		// As in AR3, the joint declaration is recalculated only when its option CAOC is 2.
    		if(Irpf2009.bConjunta && CAOC==2){

    			CalculosN.calculaN_SegundaParte(0); //recalcula la conjunta
    			CalculosO.calculaO(0);
    			CalculosP.calculaP(0);
    		}

    		FuncionesRenta.irDeclaracion2(declarantes);
    	}

    	return "true";
    }

}
