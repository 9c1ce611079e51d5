/*
 * Validates an income-tax return inside a rule engine: the engine calls constructor once with its
 * motor, then calls ejecutarFuncion by name, which either runs a private check on that motor or,
 * through ejecutaFuncionSegunDeclaracion and reflection, runs a public (IMotor, String, IMotor)
 * rule on the motor of each member. The members are the declarant, the spouse, two children and
 * the joint return, and their motors are held in static Aplicacion fields.
 * calcularSumatoriosyContadores has to run before the rules that read its results: it walks each
 * motor's record groups into per-member sum and counter maps and sets the shared child and
 * ascendant counters that the regional deduction rules read. Rules report through
 * addError_o_Warning and AND its result into their own, so a message of type "E", a message with
 * no configuration, or a failure turns the rule false. Rules that move record cursors hold a
 * FreezerMotor freeze for the whole walk and release it in a finally block.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.datos.AccesoDatVias;
import com.selbezo.irpf2009.datos.AccesoModulos;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.util.HashMap;
import java.lang.reflect.Method;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.Configuracion.RegError;
import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Funciones de validacion de Renta 2009 programadas directamente en Java.
 */
public class FuncionesRentaComprobacionDeclaracion implements IValidador {

    AccesoModulos acceso = new AccesoModulos();
    /**
     * Helper for the street and province tables; compruebaProvincia connects it on each call and
     * disconnects it in a finally block, so no connection stays open between checks.
     */
    AccesoDatVias accesoVias = new AccesoDatVias();
    /**
     * Motor received in constructor; messages are recorded on it, and switchMotor(miMotor) tells
     * the private checks which member is being validated. It stays null until constructor runs, so
     * every other entry point needs that call first.
     */
    private IMotor miMotor = null;
    Object o = new Object();
    /**
     * Per-member sums keyed by field name (E4AA, T109, F1EH and others), one map per switchMotor
     * number from 0 to 4. calcularSumatoriosyContadores rewrites them and
     * obtenerSumatorioHashMapDeMotor reads them; a key that was never written reads as null, and
     * adding that to a double stops the rule, so the sums must be computed first.
     */
    private HashMap<String, Double> sumatoriosDeclarante = new HashMap<String, Double>();
    private HashMap<String, Double> sumatoriosConyuge = new HashMap<String, Double>();
    private HashMap<String, Double> sumatoriosHijo1 = new HashMap<String, Double>();
    private HashMap<String, Double> sumatoriosHijo2 = new HashMap<String, Double>();
    private HashMap<String, Double> sumatoriosConjunta = new HashMap<String, Double>();

    /**
     * Per-member counts keyed by field name (DECHI, DECHIM, NUMEROT, the number of T109 records,
     * T109especial). calcularSumatoriosyContadores writes them through the Integer overload of
     * establecePropiedadHashMapDeMotor.
     */
    private HashMap<String, Integer> contadoresDeclarante = new HashMap<String, Integer>();
    private HashMap<String, Integer> contadoresConyuge = new HashMap<String, Integer>();
    private HashMap<String, Integer> contadoresHijo1 = new HashMap<String, Integer>();
    private HashMap<String, Integer> contadoresHijo2 = new HashMap<String, Integer>();
    private HashMap<String, Integer> contadoresConjunta = new HashMap<String, Integer>();

    /**
     * Child counters shared by the regional rules. getHijosDerechoReduccion zeroes and recounts
     * them on every call, so they hold the figures of the last motor it processed, which is the
     * spouse's when both the declarant and spouse motors exist.
     */
    private int contadorRegla80047 = 0;
    private int contadorHijosRegla80047 = 0;
    /**
     * Number of ascendants aged 1 to 74, recounted by calcularAscendientes for each motor it is
     * given; the Andalusian rule reads it for message 754.
     */
    private int numAscendientesMenores75Regla80047 = 0;
    private int contadorHIJORegla80050 = 0;
    private int contadorHijosRegla80054yRegla80055 = 0;
    /**
     * Counted by getHijosDerechoReduccion: children under 18 not marked OTRS 1, plus older
     * children marked OTRS 2 or 4. The Madrid education rule adds it to its per-household
     * allowance.
     */
    private int UFhiRegla80063 = 0;
    /**
     * Sums of 1/CONVAS over ascendants older than 74 whose PCTMINAS is not 3, split by VINAS D or
     * C. Each call of calcularAscendientes rewrites both, and the Castilla-La Mancha rule compares
     * C01CM5 against them.
     */
    private double Calculo_d = 0.0;
    private double Calculo_c = 0.0;
    /**
     * Children that qualify for the Valencian rule 80066, counted separately for the declarant
     * (reduccion true) and the spouse (reduccion false). Each is reset only by the matching call
     * of getHijosDerechoReduccion, so both values survive the two-member pass.
     */
    int dechvfParaRegla80066 = 0;
    int conhvfParaRegla80066 = 0;

    /**
     * Engine hook that runs once before any function; it stores the motor on which all later
     * messages are recorded.
     */
    @Override
    public void constructor(IMotor miMotor) {
        this.miMotor = miMotor;
    }

    // Método que recibe el nombre de la función y la lista de parametros que se le pasan.
    // A partir del nombre debe "switchear" a la función correspondiente
    @Override
    public Object ejecutarFuncion(String Funcion, Object[] lista_parametros) {
        // Names are matched ignoring case, with one if per function. Each branch converts its own
        // parameters, so lista_parametros must hold as many entries as the branch reads: two for
        // compruebaProvincia and for ejecutaFuncionSegunDeclaracion.
        if (Funcion.equalsIgnoreCase("compruebaProvincia")) {
            return compruebaProvincia(lista_parametros[0].toString(), lista_parametros[1].toString());
        }

        if (Funcion.equalsIgnoreCase("dameEdad")) {
            return dameEdad(lista_parametros[0].toString());
        }

        if (Funcion.equalsIgnoreCase("dameDeclaracionActual")) {
            return dameDeclaracionActual();
        }

        // The first parameter names a public rule method of this class; the second lists the
        // letters of the members (D, C, 1, 2, J) to run it for under a joint return.
        if (Funcion.equalsIgnoreCase("ejecutaFuncionSegunDeclaracion")) {
            return ejecutaFuncionSegunDeclaracion(lista_parametros[0].toString(), lista_parametros[1].toString());
        }

        if (Funcion.equalsIgnoreCase("compruebaDerechosImagen")) {
            return compruebaDerechosImagen();
        }

        // Fills the sum and counter maps and the shared counters that many rules read, so it has
        // to be called before those rules.
        if (Funcion.equalsIgnoreCase("calcularSumatoriosyContadores")) {
            return calcularSumatoriosyContadores();
        }

        if (Funcion.equalsIgnoreCase("compruebaCAutonoma")) {
            return compruebaCAutonoma();
        }

        if (Funcion.equalsIgnoreCase("validarCoherenciaCCAAyMuni")) {
            return validarCoherenciaCCAAyMuni();
        }

        if (Funcion.equalsIgnoreCase("validarControlRentasH1")) {
            return validarControlRentasH1();
        }

        if (Funcion.equalsIgnoreCase("validarControlRentasH2")) {
            return validarControlRentasH2();
        }

        if (Funcion.equalsIgnoreCase("validarObligacionDeclararHijos")) {
            return validarObligacionDeclararHijos();
        }

        if (Funcion.equalsIgnoreCase("validacionesVariasH1H2")) {
            return validacionesVariasH1H2();
        }

        if (Funcion.equalsIgnoreCase("validacionesComplementaria")) {
            return validacionesComplementaria();
        }

        if (Funcion.equalsIgnoreCase("validacionesID")) {
            return validacionesID();
        }

        if (Funcion.equalsIgnoreCase("validacionEspecialDomicilio")) {
            return validacionEspecialDomicilio();
        }

        // The only branch that receives a motor instead of text: its first parameter is cast
        // straight to IMotor.
        if (Funcion.equalsIgnoreCase("comprobarFormaPagoParaImpresion")) {
            return comprobarFormaPagoParaImpresion((IMotor) lista_parametros[0]);
        }

        // No branch matched: the name is logged as fatal and the engine receives null instead of a
        // Boolean.
        AEAT_logger.getLogger().fatal("FUNCION " + Funcion + " NO ENCONTRADA EN VALIDADOR");
        return null;
    }

    /**
     * Comprobaciones de la deducción A9 de Andalucía.
     *
     * @param motor
     * @param declarante
     * @param motorPadre
     * @return resultado de la prueba
     */
    public boolean deduccionMonoparentalAndalucia(IMotor motor, String declarante, IMotor motorPadre) {
        // Only the declarant's return or the joint return is examined (switchMotor 0 or 4); spouse
        // and children pass at once.
        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 0 && DeclaracionActual != 4) {
            return true;
        }

        boolean res = true;

        // CAC_D holds the region code; any value other than "01" after trimming means the
        // Andalusian rules do not apply, and the method returns true.
        String CAC = motor.obtenerPartidaString("CAC_D");
        String CAC_trim = CAC.trim();

        // Comprobamos si tiene la CA de Andalucia
        if (!CAC_trim.equals("01")) {
            return res;
        }

        if (motor != null) {
            // REQA9 is a "true"/"false" flag. Together with the shared counters from
            // getHijosDerechoReduccion it drives 752 (flag set while contadorRegla80047 is zero)
            // and 754 (flag set while other children or ascendants under 75 were counted).
            boolean tieneA9 = motor.obtenerPartidaString("REQA9").equalsIgnoreCase("true");
            if ((contadorRegla80047 == 0) && tieneA9) {
                res &= addError_o_Warning(miMotor, "752", "A9(" + declarante + ")");
            }

            // NUMA9 must not exceed the number of ascendant records: NUMA9 3 with two
            // ASCENDIENTES/ASCENDIENTE records raises 753. A blank or non-numeric NUMA9 makes
            // parseInt throw; ejecutarMetodo logs that and the rule counts as false.
            String NumA9_trim = motor.obtenerPartidaString("NUMA9").trim();
            int NUMA9 = Integer.parseInt(NumA9_trim);
            int numVeces = (int) motor.recordCount("ASCENDIENTES/ASCENDIENTE");
            if (NUMA9 > numVeces) {
                res &= addError_o_Warning(miMotor, "753", "A9(" + declarante + ")");
            }

            if ((contadorHijosRegla80047 + numAscendientesMenores75Regla80047) > 0 && tieneA9) {
                res &= addError_o_Warning(miMotor, "754", "A9(" + declarante + ")");
            }
        }

        return res;
    }

    public boolean deduccionMonoparentalAsturias(IMotor motor, String declarante, IMotor motorPadre) {
        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 0 && DeclaracionActual != 4) {
            return true;
        }

        boolean res = true;

        String CAC = motor.obtenerPartidaString("CAC_D");
        String CAC_trim = CAC.trim();
        int numVeces = (int) motor.recordCount("DESCENDIENTES/HIJO");

        // Comprobamos si tiene la CA de Asturias
        if (!CAC_trim.equals("03")) {
            return res;
        }

        // Message 755 when REQPA12 is "true" yet contadorHIJORegla80050, as left by
        // getHijosDerechoReduccion, counted no child.
        if (motor != null) {
            boolean reqPA12 = motor.obtenerPartidaString("REQPA12").equalsIgnoreCase("true");
            if (reqPA12 && (contadorHIJORegla80050 == 0)) {
                res &= addError_o_Warning(miMotor, "755", "PA12(" + declarante + ")");
            }
        }

        return res;
    }

    /* Aviso cuando declarante y cónyuge tienen importe en PA4 y alguno de ellos
     * indica PORPA4 igual a 1.
     */
    public boolean deduccionViviendaHabitualProtegidaAsturias(IMotor motor, String declarante, IMotor motorPadre) {
        // Runs for declarant, spouse or joint. The comparison reads both members' motors from
        // Aplicacion rather than from motor, so the same pair is checked whichever member is being
        // validated, and nothing is checked while either motor is missing.
        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 0 && DeclaracionActual != 1 && DeclaracionActual != 4) {
            return true;
        }

        boolean res = true;
        IMotor motorReglasCy = Aplicacion.motorReglasCy;
        IMotor motorReglasD = Aplicacion.motorReglasD;

        if ((motorReglasD != null) && (motorReglasCy != null)) {
            double PA4D = Double.parseDouble(motorReglasD.obtenerPartidaString("PA4"));

            // Both members claim PA4 and at least one has PORPA4 exactly 1: PA4 500 for each, with
            // PORPA4 1 for the declarant, raises 756.
            if ((PA4D > 0) && (Double.parseDouble(motorReglasCy.obtenerPartidaString("PA4")) > 0)) {
                double PORPA4D = Double.parseDouble(motorReglasD.obtenerPartidaString("PORPA4"));
                if (PORPA4D == 1 || Double.parseDouble(motorReglasCy.obtenerPartidaString("PORPA4")) == 1) {
                    res &= addError_o_Warning(miMotor, "756", "PA4(" + declarante + ")");
                }
            }
        }

        return res;
    }

    public boolean deduccionViviendaHabitualAsturiasConMinusvalidos(IMotor motor, String declarante, IMotor motorPadre) {
        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 0 && DeclaracionActual != 1 && DeclaracionActual != 4) {
            return true;
        }

        boolean res = true;
        IMotor motorReglasCy = Aplicacion.motorReglasCy;
        IMotor motorReglasD = Aplicacion.motorReglasD;

        if ((motorReglasD != null) && (motorReglasCy != null)) {
            double PA3D = Double.parseDouble(motorReglasD.obtenerPartidaString("PA3"));

            if ((PA3D > 0) && (Double.parseDouble(motorReglasCy.obtenerPartidaString("PA3")) > 0)) {
                double NUM1PA3D = Double.parseDouble(motorReglasD.obtenerPartidaString("NUM1PA3"));
                if (NUM1PA3D == 1 || Double.parseDouble(motorReglasCy.obtenerPartidaString("NUM1PA3")) == 1) {
                    // For a joint run the label names the member whose NUM1PA3 is 1, the declarant
                    // when both are; otherwise the caller's suffix is used.
                    int padre = switchMotor(motorPadre);
                    //Si el motorPadre no es DC se muestra el declarante recibido.
                    if (padre != 4) {
                        res &= addError_o_Warning(miMotor, "757", "PA3(" + declarante + ")");
                    } else {
                        //Como es DC, el NUM1PA3 con 1 es de declarante o conyuge
                        if (NUM1PA3D == 1) {
                            res &= addError_o_Warning(miMotor, "757", "PA3(D)");
                        } else {
                            res &= addError_o_Warning(miMotor, "757", "PA3(C)");
                        }
                    }
                }
            }
        }

        return res;
    }

    // Se comprueban las partidas UF1IB5 y UF2IB5 contra las COM1IB5 y COM2IB5 de declarante y conyuge
    public boolean deduccionBalearesMinusvaliaODescendientes(IMotor motor, String declarante, IMotor motorPadre) {
        // Only the joint return is checked, since the limits add up the COM values of both
        // members.
        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 4) {
            return true;
        }

        boolean res = true;
        IMotor motorReglasCy = Aplicacion.motorReglasCy;
        IMotor motorReglasD = Aplicacion.motorReglasD;

        if ((motorReglasD != null) && (motorReglasCy != null)) {
            double UF1IB5Periodo = 0;
            // UF1IB5 and UF2IB5 fall back to 0 when they cannot be parsed; the COM fields have no
            // such fallback, and a bad COM value ends the rule through its exception.
            try {
                UF1IB5Periodo = Double.parseDouble(motorReglasD.obtenerPartidaString("UF1IB5"));
            } catch (Exception e) {
            }

            //hay que comprobar el declarante y cy contra el hijo1
            double COM1IB5D = Double.parseDouble(motorReglasD.obtenerPartidaString("COM1IB5"));
            double COM1IB5C = Double.parseDouble(motorReglasCy.obtenerPartidaString("COM1IB5"));

            //hay que comprobar el declarante y cy contra el hijo2
            double UF2IB5Periodo = 0;
            try {
                UF2IB5Periodo = Double.parseDouble(motorReglasD.obtenerPartidaString("UF2IB5"));
            } catch (Exception e) {
            }
            double COM2IB5D = Double.parseDouble(motorReglasD.obtenerPartidaString("COM2IB5"));
            double COM2IB5C = Double.parseDouble(motorReglasCy.obtenerPartidaString("COM2IB5"));

            // Message 758 when either period exceeds the two members' combined COM values: UF1IB5
            // 10 against COM1IB5 4 + 5 = 9 raises it.
            if (UF1IB5Periodo > (COM1IB5D + COM1IB5C) || UF2IB5Periodo > (COM2IB5D + COM2IB5C)) {
                res &= addError_o_Warning(miMotor, "758", "IB5(D)");
            }
        }

        return res;
    }

    /*
     * Comprobaciones de las partidas IB8 e IB9 según la fecha de nacimiento y minusvalía del declarante
     */
    public boolean deduccionBalearesITPyAJDVivienda(IMotor motor, String declarante, IMotor motorPadre) {
        boolean res = true;
        boolean menorEdTE = false;

        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 0 && DeclaracionActual != 1 && DeclaracionActual != 4) {
            return true;
        }

        // Default used when formateaFecha fails, so the date test below then runs on all zeros.
        String FNAC = "00000000";
        IMotor motorReglasCJ = Aplicacion.motorReglasCJ;

        if (motor != null) {
            try {
                FNAC = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("ZFNAC_D"));
            } catch (Exception e) {
            }
            String ZGMIN = motor.obtenerPartidaString("ZGMIN_D");

            // menorEdTE is set when Compara_Fechas of the birth date against 1 January of year
            // m_ejercicio-36 is negative, the disability grade is not 3, and fewer than two
            // children were counted for rules 80054/80055.
            if ((FuncionesRenta.Compara_Fechas(FNAC, "0101" + anioAnterior(36)) < 0) && (!ZGMIN.equals("3")) && contadorHijosRegla80054yRegla80055 < 2) {
                menorEdTE = true;
            }

            double IB8 = Double.parseDouble(motor.obtenerPartidaString("IB8"));
            // Under a joint run the amounts come from the joint motor and the message is labelled
            // J; otherwise the member's own IB8 and IB9 are used.
            if (switchMotor(motorPadre) == 4) {
                IB8 = Double.parseDouble(motorReglasCJ.obtenerPartidaString("IB8"));
            }
            if (menorEdTE == true && IB8 > 0) {
                // Motor Padre == DC.
                if (switchMotor(motorPadre) == 4) {
                    res &= addError_o_Warning(miMotor, "759", "IB8(J)");
                } else {
                    res &= addError_o_Warning(miMotor, "759", "IB8(" + declarante + ")");
                }
            }

            double IB9 = Double.parseDouble(motor.obtenerPartidaString("IB9"));
            if (switchMotor(motorPadre) == 4) {
                IB9 = Double.parseDouble(motorReglasCJ.obtenerPartidaString("IB9"));
            }
            if (menorEdTE == true && IB9 > 0) {
                if (switchMotor(motorPadre) == 4) {
                    res &= addError_o_Warning(miMotor, "759", "IB9(J)");
                } else {
                    res &= addError_o_Warning(miMotor, "759", "IB9(" + declarante + ")");
                }
            }
        }

        return res;
    }

    /**
     * Las deducciones CAN9, CL4 y GA3 requieren importes en T001, T109, E4AA,
     * E5AA o F1EH. ERROR 764-765-766
     *
     * @param motor
     * @param declarante
     * @param motorPadre
     * @return resultado de la prueba
     */
    public boolean deduccionGuarderiaVariasComunidades(IMotor motor, String declarante, IMotor motorPadre) {
        boolean res = true;
        boolean tieneImportes;

        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 0 && DeclaracionActual != 1 && DeclaracionActual != 4) {
            return true;
        }

        IMotor motorReglasCy = Aplicacion.motorReglasCy;
        IMotor motorReglasD = Aplicacion.motorReglasD;

        if ((motorReglasD != null) && (motorReglasCy != null)) {

            // En conjunta de casados ambos miembros de la pareja deben tener importes
            if ((motorReglasD.obtenerPartidaString("INDV").equalsIgnoreCase("false"))
                    && (motorReglasD.obtenerPartidaString("CASADO").equalsIgnoreCase("true"))) {
                // A married joint return (INDV "false", CASADO "true") needs a nonzero income
                // total for both members; any other case checks only the declarant. Each total is
                // T001 plus the T109, E4AA, E5AA and F1EH sums from the sum maps, so
                // calcularSumatoriosyContadores must have run, or the null sums stop the rule.
                tieneImportes = Double.parseDouble(motorReglasD.obtenerPartidaString("T001"))
                        + obtenerSumatorioHashMapDeMotor(motorReglasD, "T109") + obtenerSumatorioHashMapDeMotor(motorReglasD, "E4AA")
                        + obtenerSumatorioHashMapDeMotor(motorReglasD, "E5AA") + obtenerSumatorioHashMapDeMotor(motorReglasD, "F1EH") != 0
                        && Double.parseDouble(motorReglasCy.obtenerPartidaString("T001"))
                        + obtenerSumatorioHashMapDeMotor(motorReglasCy, "T109") + obtenerSumatorioHashMapDeMotor(motorReglasCy, "E4AA")
                        + obtenerSumatorioHashMapDeMotor(motorReglasCy, "E5AA") + obtenerSumatorioHashMapDeMotor(motorReglasCy, "F1EH") != 0;
            } else {
                tieneImportes =
                        Double.parseDouble(motorReglasD.obtenerPartidaString("T001"))
                        + obtenerSumatorioHashMapDeMotor(motorReglasD, "T109")
                        + obtenerSumatorioHashMapDeMotor(motorReglasD, "E4AA")
                        + obtenerSumatorioHashMapDeMotor(motorReglasD, "E5AA")
                        + obtenerSumatorioHashMapDeMotor(motorReglasD, "F1EH") != 0;
            }

            // Si el motor padre es DC el error se asigna a la declaracion conjunta
            if (switchMotor(motorPadre) == 4) {
                // Under a joint run the label becomes J. Messages in this rule are recorded on
                // motorPadre, not on miMotor.
                declarante = "J";
            }

            // Each deduction (CAN9 764, CL4 765, GA3 766) is flagged when either member claims it
            // and the income test above found no amounts.
            if ((Double.parseDouble(motorReglasD.obtenerPartidaString("CAN9")) > 0
                    || Double.parseDouble(motorReglasCy.obtenerPartidaString("CAN9")) > 0) && !tieneImportes) {
                res &= addError_o_Warning(motorPadre, "764", "CAN9(" + declarante + ")");
            }

            if ((Double.parseDouble(motorReglasD.obtenerPartidaString("CL4")) > 0
                    || Double.parseDouble(motorReglasCy.obtenerPartidaString("CL4")) > 0) && !tieneImportes) {
                res &= addError_o_Warning(motorPadre, "765", "CL4(" + declarante + ")");
            }

            if ((Double.parseDouble(motorReglasD.obtenerPartidaString("GA3")) > 0
                    || Double.parseDouble(motorReglasCy.obtenerPartidaString("GA3")) > 0) && !tieneImportes) {
                res &= addError_o_Warning(motorPadre, "766", "GA3(" + declarante + ")");
            }

            return res;
        }

        return res;

    }

    /*
     * Deduccion Castilla-La Mancha para mayores de 75: aviso cuando el importe C01CM5
     * es mayor que el calculo guardado para el declarante o conyuge
     */
    public boolean deduccionCastillaManchaMayores75(IMotor motor, String declarante, IMotor motorPadre) {
        boolean res = true;
        boolean aplica_CM5 = true;
        int CAC = 0;
        int CAOC = 0;

        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 0 && DeclaracionActual != 1 && DeclaracionActual != 4) {
            return true;
        }

        double Calculo = 0;
        IMotor motorReglasCJ = Aplicacion.motorReglasCJ;

        // Calculo takes the ascendant sum of the member being checked. For the joint motor it
        // stays 0, so message 767 there fires for any positive C01CM5 when the joint CM5 is also
        // positive.
        if (DeclaracionActual == 0) {
            Calculo = Calculo_d;

            try {
                CAC = Integer.parseInt(motor.obtenerPartidaString("CAC_D").trim());
            } catch (Exception e) {
            }
        }

        if (DeclaracionActual == 1) {
            Calculo = Calculo_c;

            try {
                CAC = Integer.parseInt(motor.obtenerPartidaString("CAC_C").trim());
            } catch (Exception e) {
            }
        }

        // CAOC is the region chosen for the joint return and CAC is the member's own region; an
        // unparsable value leaves 0, which matches no region code.
        try {
            CAOC = Integer.parseInt(motor.obtenerPartidaString("CAOC").trim());
        } catch (Exception e) {
        }


        if (motor != null) {
            // Two ascendants over 74 living with the declarant, with CONVAS 2 and blank, give
            // Calculo_d 0.5 + 1 = 1.5; C01CM5 2 then exceeds it and raises 767. Under a joint run
            // this needs the joint CM5 to be positive as well.
            if (Double.parseDouble(motor.obtenerPartidaString("C01CM5")) > Calculo) {
                if (switchMotor(motorPadre) == 4) {
                    aplica_CM5 = Double.parseDouble(motorReglasCJ.obtenerPartidaString("CM5")) > 0;
                }
                if (aplica_CM5) {
                    res &= addError_o_Warning(miMotor, "767", "CM5(" + declarante + ")");
                }
            }

            // Message 768 when the region is 7 (the joint CAOC under a joint run, the member's CAC
            // otherwise), ascendants qualify (Calculo > 0) but C01CM5 is 0.
            if (switchMotor(motorPadre) == 4) {
                if (CAOC == 7 && Calculo > 0 && (Double.parseDouble(motor.obtenerPartidaString("C01CM5")) == 0)) {
                    res &= addError_o_Warning(miMotor, "768", "CM5(" + declarante + ")");
                }
            } else {
                if (CAC == 7 && Calculo > 0 && (Double.parseDouble(motor.obtenerPartidaString("C01CM5")) == 0)) {
                    res &= addError_o_Warning(miMotor, "768", "CM5(" + declarante + ")");
                }
            }

            // Aviso si el declarante tiene mas de 74 años, no tiene minusvalia de grado 3
            // y no ha marcado DECCM4
            int Dedad = FuncionesRenta.diferencia_en_anios(miMotor.obtenerPartidaString("ZFNAC_D"), "3112" + Aplicacion.m_ejercicio);
            String ZGMIN_D = motor.obtenerPartidaString("ZGMIN_D").trim();

            if (switchMotor(motorPadre) == 4) {
                if (CAOC == 7 && (Dedad > 74) && (!ZGMIN_D.equals("3")) && motor.obtenerPartidaString("DECCM4").equalsIgnoreCase("false")) {
                    res &= addError_o_Warning(miMotor, "769", "CM4(" + declarante + ")");
                }
            } else {
                if (CAC == 7 && (Dedad > 74) && (!ZGMIN_D.equals("3")) && motor.obtenerPartidaString("DECCM4").equalsIgnoreCase("false")) {
                    res &= addError_o_Warning(miMotor, "769", "CM4(" + declarante + ")");
                }
            }
        }

        return res;
    }

    /**
     * Comprobación de la deducción por fomento del autoempleo
     * de Castilla y Leon (CL10) y Galicia (GA7): requiere importes en T109,
     * E4AA, E5II o F1EH
     *
     * @param motor
     * @param declarante
     * @param motorPadre
     * @return resultado de la prueba
     */
    public boolean deduccionCastillaLeonGaliciaFomentoAutoempleo(IMotor motor, String declarante, IMotor motorPadre) {
        boolean res = true;

        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 0 && DeclaracionActual != 1 && DeclaracionActual != 4) {
            return true;
        }

        if (motor != null) {

            // CL10 (message 770) and GA7 (message 771) are checked independently on the same motor
            // against the same activity sums T109, E4AA, E5II and F1EH; a zero total raises the
            // message.
            if (Double.parseDouble(motor.obtenerPartidaString("CL10")) > 0) {
                double T109	= obtenerSumatorioHashMapDeMotor(motor, "T109");
                double T110_E4AA = obtenerSumatorioHashMapDeMotor(motor, "E4AA");
                double E5_II = obtenerSumatorioHashMapDeMotor(motor, "E5II");
                double E7_EH = obtenerSumatorioHashMapDeMotor(motor, "F1EH");
                if (T109 + T110_E4AA + E5_II + E7_EH == 0) {
                    res &= addError_o_Warning(miMotor, "770", "CL10(" + declarante + ")");
                }
            }

            if (Double.parseDouble(motor.obtenerPartidaString("GA7")) > 0) {
                double T109	= obtenerSumatorioHashMapDeMotor(motor, "T109");
                double T110_E4AA = obtenerSumatorioHashMapDeMotor(motor, "E4AA");
                double E5_II = obtenerSumatorioHashMapDeMotor(motor, "E5II");
                double E7_EH = obtenerSumatorioHashMapDeMotor(motor, "F1EH");
                if (T109 + T110_E4AA + E5_II + E7_EH == 0) {
                    res &= addError_o_Warning(miMotor, "771", "GA7(" + declarante + ")");
                }
            }
        }

        return res;
    }



	
	public boolean deduccionAlquilerCatalunya(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		// Runs for declarant, spouse or joint motors; any other motor passes.
		int maux = switchMotor(motor);
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}

		IMotor motorReglas = Aplicacion.motorReglasCy;
		IMotor motorReglasCJ = Aplicacion.motorReglasCJ;
		IMotor motorReglasD = Aplicacion.motorReglasD;
		// Message 187 outside a joint run: some NUM?CT4 slot is "2", exactly one member has CT4 >
		// 0, and FAMNUMCT4 is "true". Declarant CT4 300, spouse CT4 0 and NUM1CT4 "2" raise it.
		if ( motorReglasD != null && motorReglas != null && switchMotor(m_init) != 4 && 
			( motor.obtenerPartidaString("NUM1CT4").equals("2")
			|| motor.obtenerPartidaString("NUM2CT4").equals("2")
			|| motor.obtenerPartidaString("NUM3CT4").equals("2") ) && 
			( ( Double.parseDouble(motorReglasD.obtenerPartidaString("CT4")) > 0 && Double.parseDouble(motorReglas.obtenerPartidaString("CT4")) == 0 )
			|| ( Double.parseDouble(motorReglas.obtenerPartidaString("CT4")) > 0 && Double.parseDouble(motorReglasD.obtenerPartidaString("CT4")) == 0 ) ) 
			&& motor.obtenerPartidaString("FAMNUMCT4").equalsIgnoreCase("true") 
			) {
			ok &= addError_o_Warning(miMotor, "187", "CT4("+suf+")");
		}
		if ( motorReglasD != null && motorReglas != null && motorReglasCJ != null ) {
			// Message 772 on the motor being checked when a slot is "1", FAMNUMCT4 is set and both
			// members have CT4; this block also needs the joint motor to exist.
			if ( ( motor.obtenerPartidaString("NUM1CT4").equals("1")
					|| motor.obtenerPartidaString("NUM2CT4").equals("1")
					|| motor.obtenerPartidaString("NUM3CT4").equals("1") ) 
					&& motor.obtenerPartidaString("FAMNUMCT4").equalsIgnoreCase("true") && 
					Double.parseDouble(motorReglasD.obtenerPartidaString("CT4")) > 0 && 
					Double.parseDouble(motorReglas.obtenerPartidaString("CT4")) > 0  ) {
				ok &= addError_o_Warning(miMotor, "772", "CT4("+suf+")");
			}
			// Joint run: the outer test holds as soon as the declarant has a slot "1", with no
			// further amount checks. It also holds when the spouse has one together with FAMNUMCT4
			// and positive CT4 in both members and in the joint motor. The label is D when the
			// declarant has the slot, else C.
			if ( switchMotor(m_init) == 4 && motorReglasD != null && motorReglas != null ) {
				if ( motorReglasD.obtenerPartidaString("NUM1CT4").equals("1")
					|| motorReglasD.obtenerPartidaString("NUM2CT4").equals("1")
					|| motorReglasD.obtenerPartidaString("NUM3CT4").equals("1")
					|| ( ( motorReglas.obtenerPartidaString("NUM1CT4").equals("1")
						|| motorReglas.obtenerPartidaString("NUM2CT4").equals("1")
						|| motorReglas.obtenerPartidaString("NUM3CT4").equals("1") )
	 					&& ( motorReglasD.obtenerPartidaString("FAMNUMCT4").equalsIgnoreCase("true")
    				 			|| motorReglas.obtenerPartidaString("FAMNUMCT4").equalsIgnoreCase("true") )
						&& Double.parseDouble(motorReglasD.obtenerPartidaString("CT4")) > 0 && 
						Double.parseDouble(motorReglas.obtenerPartidaString("CT4")) > 0 && 
						Double.parseDouble(m_init.obtenerPartidaString("CT4")) > 0 )  ) { 
						if ( motorReglasD.obtenerPartidaString("NUM1CT4").equals("1")
							|| motorReglasD.obtenerPartidaString("NUM2CT4").equals("1")
							|| motorReglasD.obtenerPartidaString("NUM3CT4").equals("1") ) 
							ok &= addError_o_Warning(miMotor, "772", "CT4(D)");
						else
							ok &= addError_o_Warning(miMotor, "772", "CT4(C)");
				}
			}
		}

		return ok;
	}

	public boolean deduccionViudosCatalunya(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int maux = switchMotor(motor);
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}

		IMotor motorReglas = Aplicacion.motorReglasCy;
		IMotor motorReglasD = Aplicacion.motorReglasD;
		// Message 760 when both members claim CT6, for any of the three run types.
		if ( motorReglasD != null && motorReglas != null && 
				Double.parseDouble(motorReglasD.obtenerPartidaString("CT6")) > 0 && 
				Double.parseDouble(motorReglas.obtenerPartidaString("CT6")) > 0 ) {
				ok &= addError_o_Warning(miMotor, "760", "CT6("+suf+")");
		}

		return ok;
	}

	public boolean deduccionAlquilerExtremadura(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int maux = switchMotor(motor);
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}

		IMotor motorReglas = Aplicacion.motorReglasCy;
		IMotor motorReglasCJ = Aplicacion.motorReglasCJ;
		IMotor motorReglasD = Aplicacion.motorReglasD;
		// The single & evaluates switchMotor(m_init) even when the spouse motor is null; the block
		// runs only outside a joint run.
		if ( motorReglasD != null && (motorReglas != null & switchMotor(m_init) != 4 )) {
			// Message 761 when a NUM?E5 slot is "2" and exactly one member claims E5, and again
			// when a slot is "1" and both members claim it.
			if ( ( motor.obtenerPartidaString("NUM1E5").equals("2")
					|| motor.obtenerPartidaString("NUM2E5").equals("2") ) && 
					( ( Double.parseDouble(motorReglasD.obtenerPartidaString("E5")) > 0 && Double.parseDouble(motorReglas.obtenerPartidaString("E5")) == 0 )
					|| ( Double.parseDouble(motorReglas.obtenerPartidaString("E5")) > 0 && Double.parseDouble(motorReglasD.obtenerPartidaString("E5")) == 0 ) ) 
					) {
					ok &= addError_o_Warning(miMotor, "761", "E5("+suf+")");
			}
			  
			if ( ( motor.obtenerPartidaString("NUM1E5").equals("1")
				|| motor.obtenerPartidaString("NUM2E5").equals("1")  ) 
				&& Double.parseDouble(motorReglasD.obtenerPartidaString("E5")) > 0 && 
				Double.parseDouble(motorReglas.obtenerPartidaString("E5")) > 0 ) {
				ok &= addError_o_Warning(miMotor, "761", "E5("+suf+")");
			}

		}
		
		// Joint run: the test holds when the declarant has a slot "1", or when the spouse has one
		// while E5 is positive in the joint motor and in both member motors. The label is D if the
		// declarant has the slot, else C.
		if ( switchMotor(m_init) == 4 && motorReglasD != null && motorReglas != null ) {
			if ( motorReglasD.obtenerPartidaString("NUM1E5").equals("1")
				|| motorReglasD.obtenerPartidaString("NUM2E5").equals("1")
				|| ( ( motorReglas.obtenerPartidaString("NUM1E5").equals("1")
					|| motorReglas.obtenerPartidaString("NUM2E5").equals("1") )
					&& Double.parseDouble(motorReglasCJ.obtenerPartidaString("E5")) > 0 
					&& Double.parseDouble(motorReglasD.obtenerPartidaString("E5")) > 0
					&& Double.parseDouble(motorReglas.obtenerPartidaString("E5")) > 0
					) ) { 
				if ( motorReglasD.obtenerPartidaString("NUM1E5").equals("1")
					|| motorReglasD.obtenerPartidaString("NUM2E5").equals("1") ) 
					ok &= addError_o_Warning(miMotor, "761", "E5(D)");
				else 
					ok &= addError_o_Warning(miMotor, "761", "E5(C)");
			}
		}

		return ok;
	}

	public boolean deduccionAlquilerGalicia(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int maux = switchMotor(motor);
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}

		IMotor motorReglas = Aplicacion.motorReglasCy;
		IMotor motorReglasCJ = Aplicacion.motorReglasCJ;
		IMotor motorReglasD = Aplicacion.motorReglasD;
		// Outside a joint run: 188 when an IMP?1GA6 slot is "2" and exactly one member claims GA6;
		// 774 when a slot is "1" and both members claim it.
		if ( motorReglasD != null && (motorReglas != null & switchMotor(m_init) != 4 )) {
			if ((motor.obtenerPartidaString("IMP11GA6").equals("2")
			|| motor.obtenerPartidaString("IMP21GA6").equals("2")
			|| motor.obtenerPartidaString("IMP31GA6").equals("2") ) && 
			( (Double.parseDouble(motorReglasD.obtenerPartidaString("GA6")) > 0 && Double.parseDouble(motorReglas.obtenerPartidaString("GA6")) == 0 )
			|| (Double.parseDouble(motorReglas.obtenerPartidaString("GA6")) > 0 && Double.parseDouble(motorReglasD.obtenerPartidaString("GA6")) == 0  ) ) 
			) {
			ok &= addError_o_Warning(miMotor, "188", "GA6("+suf+")");
			}
			if ( (motor.obtenerPartidaString("IMP11GA6").equals("1")
			|| motor.obtenerPartidaString("IMP21GA6").equals("1")
			|| motor.obtenerPartidaString("IMP31GA6").equals("1")) && 
				Double.parseDouble(motorReglasD.obtenerPartidaString("GA6")) > 0 && 
				Double.parseDouble(motorReglas.obtenerPartidaString("GA6")) > 0  ) {
				ok &= addError_o_Warning(miMotor, "774", "GA6("+suf+")");
			}
		}
		// Joint run: a slot "1" in either member, plus GA6 in both members and in the joint motor,
		// gives 775, labelled D when the declarant holds the slot.
		if ( switchMotor(m_init) == 4 && motorReglasD != null && motorReglas != null ) {
			if ( motorReglasD.obtenerPartidaString("IMP11GA6").equals("1")
				|| motorReglasD.obtenerPartidaString("IMP21GA6").equals("1")
				|| motorReglasD.obtenerPartidaString("IMP31GA6").equals("1")
				|| motorReglas.obtenerPartidaString("IMP11GA6").equals("1")
				|| motorReglas.obtenerPartidaString("IMP21GA6").equals("1")
				|| motorReglas.obtenerPartidaString("IMP31GA6").equals("1") 
				) { 
				if ( Double.parseDouble(motorReglasD.obtenerPartidaString("GA6")) > 0 && 
						Double.parseDouble(motorReglas.obtenerPartidaString("GA6")) > 0 && 
						Double.parseDouble(motorReglasCJ.obtenerPartidaString("GA6")) > 0 ) {
					if ( motorReglasD.obtenerPartidaString("IMP11GA6").equals("1")
						|| motorReglasD.obtenerPartidaString("IMP21GA6").equals("1")
						|| motorReglasD.obtenerPartidaString("IMP31GA6").equals("1") ) 
						ok &= addError_o_Warning(miMotor, "775", "GA6(D)");
					else
						ok &= addError_o_Warning(miMotor, "775", "GA6(C)");
				}
			}
		}
		return ok;
	}


	public boolean deduccionGastosEducativosMadrid(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int maux = switchMotor(motor);
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}
		int numHijosM9 = 0;
		
		if(motor != null){
			
			// NUMEROM8 must parse. The limit is 2 for a married motor and 1 otherwise, plus
			// UFhiRegla80063: married with one counted child gives 3, so NUMEROM8 4 raises 762.
			numHijosM9 = Integer.parseInt(motor.obtenerPartidaString("NUMEROM8").trim());

            int modulus =0;
            if ( motor.obtenerPartidaString("CASADO").equalsIgnoreCase("true") ) {
            	modulus = 2;
            }
            else {
            	modulus = 1;
            }

			// Individual members compare their own count; the joint motor reads both members'
			// counts.
			if ( maux == 0 || maux == 1 ) {
				if(numHijosM9 > (modulus+UFhiRegla80063)) { 
					ok &= addError_o_Warning(miMotor, "762", "M8("+suf+")");
				}
			} else 	{
				String CAOC = motor.obtenerPartidaString("CAOC");
				int num1 = Integer.parseInt(Aplicacion.motorReglasD.obtenerPartidaString("NUMEROM8"));
				int num2 = Integer.parseInt(Aplicacion.motorReglasCy.obtenerPartidaString("NUMEROM8"));
				// The check applies when the joint region CAOC is "12" and the declarant exceeds
				// the limit, or when the spouse exceeds it whatever the region. The label is D
				// whenever the declarant exceeds, else C.
				if ( ( CAOC.equalsIgnoreCase("12") && num1 > (modulus+UFhiRegla80063) )
                    || num2 > (modulus+UFhiRegla80063) ) {
					if ( num1 > (modulus+UFhiRegla80063) ) {
						ok &= addError_o_Warning(miMotor, "762", "M8(D)");
					}
					else { 
						ok &= addError_o_Warning(miMotor, "762", "M8(C)");
					}
				}
			}
		}
		
		return ok;
	}
	/**
	 * Counts the loan rows (IMP1MU1/VP1MU1 and IMP2MU1/VP2MU1) that have a positive amount and the
	 * flag "1", giving 0, 1 or 2; a null motor gives 0.
	 */
	private int getRT(IMotor motor) {
		if(motor==null) return 0;
		int rt=0;
		double imp1 = Double.parseDouble( motor.obtenerPartidaString("IMP1MU1") );
		double imp2 = Double.parseDouble( motor.obtenerPartidaString("IMP2MU1") );
		if( imp1>0 && motor.obtenerPartidaString("VP1MU1").trim().equalsIgnoreCase("1")){
			rt++;
		}
		if( imp2>0 && motor.obtenerPartidaString("VP2MU1").trim().equalsIgnoreCase("1")){
			rt++;
		}
		return rt;
	}
	/**
	 * Counts the VFA1 and VFA2 dates that are set (not "00000000") and whose Compara_Fechas result
	 * is not negative against 1 January of m_ejercicio-11 and negative against 1 January of
	 * m_ejercicio-8. A date formateaFecha cannot handle counts as unset.
	 */
	private int getVFA(IMotor motor) {
		if(motor==null) return 0;
		String v_vfa1 = "00000000";
		String v_vfa2 = "00000000";
		try {
			v_vfa1 = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("VFA1"));
		} catch (Exception e) {}
		try {
			v_vfa2 = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("VFA2"));
		} catch (Exception e) {}
		int vfa_num=0; 
		if(!v_vfa1.equalsIgnoreCase("00000000")&&FuncionesRenta.Compara_Fechas(v_vfa1, "0101"+anioAnterior(11))>=0&&FuncionesRenta.Compara_Fechas(v_vfa1, "0101"+anioAnterior(8))<0){
			vfa_num++;
		}
		if(!v_vfa2.equalsIgnoreCase("00000000")&&FuncionesRenta.Compara_Fechas(v_vfa2, "0101"+anioAnterior(11))>=0&&FuncionesRenta.Compara_Fechas(v_vfa2, "0101"+anioAnterior(8))<0){
			vfa_num++;
		}
		return vfa_num;
	}
	
	/**
	 * Same count as getVFA, but the lower bound is a positive comparison with 31 December of
	 * m_ejercicio-12, and each date also needs its FINAJENA1 or FINAJENA2 flag set to "true".
	 */
	private int getVFASegundo(IMotor motor) {
		if(motor==null) return 0;
		String v_vfa1 = "00000000";
		String v_vfa2 = "00000000";
		try {
			v_vfa1 = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("VFA1"));
		} catch (Exception e) {}
		try {
			v_vfa2 = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("VFA2"));
		} catch (Exception e) {}
		int vfa_num=0;
		if(!v_vfa1.equalsIgnoreCase("00000000")&&FuncionesRenta.Compara_Fechas(v_vfa1, "3112"+anioAnterior(12))>0&&FuncionesRenta.Compara_Fechas(v_vfa1, "0101"+anioAnterior(8))<0&& motor.obtenerPartidaString("FINAJENA1" ).equalsIgnoreCase("true")){
			vfa_num++;
		}
		if(!v_vfa2.equalsIgnoreCase("00000000")&&FuncionesRenta.Compara_Fechas(v_vfa2, "3112"+anioAnterior(12))>0&&FuncionesRenta.Compara_Fechas(v_vfa2, "0101"+anioAnterior(8))<0&& motor.obtenerPartidaString("FINAJENA2" ).equalsIgnoreCase("true")){
			vfa_num++;
		}
		return vfa_num;
	}
	
	public boolean controlRegimenTransitorioMurcia(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int mdec = switchMotor (motor);
		// Only declarant and spouse runs are checked; joint and children's runs pass.
		if (mdec != 0 && mdec != 1 )
			return true;
		IMotor motorCy = Aplicacion.motorReglasCy;
		IMotor motorD = Aplicacion.motorReglasD;
		double imp_mu1_D = 0;
		double imp_mu1_C = 0;
		int v_rt_D = 0;
		int v_rt_C = 0;
			
		// Declarant branch: message 763 when no VFA date falls in the getVFA window, exactly one
		// loan row qualifies, and MU1 is positive on the motor being checked.
		if(mdec == 0 && motorD !=null){
			v_rt_D = this.getRT(motorD);
			int v_vfa = this.getVFA(motorD);	
			// all three conditions are always evaluated
			if( v_vfa == 0 & v_rt_D == 1 & Double.parseDouble(motor.obtenerPartidaString("MU1"))>0 ){
				ok &= addError_o_Warning(miMotor, "763", "MU1(D)");
			}
		}
		// Spouse branch: the same test, with the loan rows and dates read from the spouse motor.
		if(mdec == 1 && motorCy !=null){
			v_rt_C = this.getRT(motorCy);
			int v_vfa = this.getVFA(motorCy);	
			double valor_mu1 = Double.parseDouble(motor.obtenerPartidaString("MU1"));
			if( v_vfa == 0 && v_rt_C == 1 && valor_mu1 >0 ){
				ok = ok && addError_o_Warning(miMotor, "763", "MU1(C)");
			}
	    }
		return ok;
	}


	public boolean regimenTransitorioMurcia(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		IMotor motorCy = Aplicacion.motorReglasCy;
		IMotor motorD = Aplicacion.motorReglasD;
		int mdec = switchMotor (motor);
		// Joint motors pass this guard, but work is done only in the declarant and spouse
		// branches, so a joint run returns true.
		if (mdec != 0 && mdec != 1 && mdec != 4)
			return true;
		double imp_mu1_D = 0,imp_hadQ_D=0,imp_prov_D=0,imp_regenh_D=0;
		double imp_mu1_C = 0,imp_hadQ_C=0,imp_prov_C=0,imp_regenh_C=0;
		int v_rt_D = 0,v_k4_D=0,v_chana2j_D=0,v_chaj_D=0;
		int v_rt_C = 0,v_k4_C=0,v_chana2j_C=0,v_chaj_C=0;
		String cac_D = "",cac_C = "";
			
		// Declarant branch. 776: MURC1 set and MU1 positive but no loan row qualifies (getRT 0).
		// 783: region 13, MURC1 unset, and getVFASegundo finds a date. 784: a loan row qualifies,
		// MURC1 unset, and MU1 positive.
		if(mdec == 0 && motorD !=null){
			v_rt_D = this.getRT(motorD);
			imp_mu1_D = Double.parseDouble(motorD.obtenerPartidaString("MU1"));
			boolean fVPMU1 = motorD.obtenerPartidaString("MURC1").equalsIgnoreCase("true");
			int vfa_num = this.getVFASegundo(motorD);
			cac_D = motor.obtenerPartidaString("CAC_D").trim();
			if ( v_rt_D == 0 ) {
				if ( fVPMU1 && (imp_mu1_D>0)  ) {
					ok &= addError_o_Warning(miMotor, "776", "MU1(D)");
				}
			}
			if ( ( cac_D.equals("13") && !fVPMU1 && vfa_num >= 1 ) ) {
				ok &= addError_o_Warning(miMotor, "783", "VHADQ(D)");
			}
			if ( v_rt_D >= 1.0 ) {
				if ( !fVPMU1 && (imp_mu1_D>0) ) {
					ok &= addError_o_Warning(miMotor, "784", "VHADQ(D)");
				}
			}
		}
		// Spouse branch: the same three checks on the spouse motor, with the region taken from
		// CAC_C.
		if(mdec == 1 && motorCy !=null){
			v_rt_C = this.getRT(motorCy);
			imp_mu1_C = Double.parseDouble(motorCy.obtenerPartidaString("MU1"));
			boolean fVPMU1 = motorCy.obtenerPartidaString("MURC1").equalsIgnoreCase("true");
			int vfa_num = this.getVFASegundo(motorCy);
			cac_C =  motor.obtenerPartidaString("CAC_C").trim();
			if ( v_rt_C == 0 ) {
				if (fVPMU1 && (imp_mu1_C>0) ) {
					ok &= addError_o_Warning(miMotor, "776", "MU1(C)");
				}
			}
			if ( ( cac_C.equals("13") && !fVPMU1 && vfa_num >= 1 ) ) {
				ok &= addError_o_Warning(miMotor, "783", "VHADQ(C)");
			} 
			if ( v_rt_C >= 1.0 ) {
				if (!fVPMU1 && (imp_mu1_C>0) ) {
					ok &= addError_o_Warning(miMotor, "784", "VHADQ(C)");
				}
			}
		}

		return ok;
	}
	


	


	/** 
	 * Comprobaciones de las deducciones autonómicas (partidas VA*) de declarante y cónyuge.
	 * Genera los avisos 777, 778, 630, 779, 780, 781, 190 y 782.
	 */
public boolean deduccionPlanConciliaValencia(IMotor motor, String sufProg, IMotor Cy){	  
	    
	   boolean ret=true;	   
	   IMotor motorCJ=null;
	   IMotor motorCy=null;
	   IMotor motorD=null;
	   String para="";
	   
	   int motor_ = switchMotor(motor);  		 				    
	   // Runs for declarant, spouse and joint; the checks read both member motors and need both to
	   // exist.
	   if (motor_==0 || 
			   motor_==1 ||
			   motor_==4)
		   {    
	     		   motorCJ=Aplicacion.motorReglasCJ;
	   			   motorCy=Aplicacion.motorReglasCy;
	   			   motorD=Aplicacion.motorReglasD;
	   			   
		        if (motorD!=null && motorCy!=null)
		        {	
		        	double va6D= Double.parseDouble(motorD.obtenerPartidaString("VA6"));
		        	double va6C= Double.parseDouble(motorCy.obtenerPartidaString("VA6"));
		        	boolean hijosCasilla1D=true;
		        	boolean hijosCasilla1Cy=true;
		        	// A member's hijosCasilla1 flag turns false when any of its twelve
		        	// PERSONAS?T756 / PERSONAS?VA6 slots is "2".
		        	if( (motorD.obtenerPartidaString("PERSONAS1T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS1VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS2T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS2VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS3T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS3VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS4T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS4VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS5T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS5VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS6T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS6VA6").equals("2"))){
		        		hijosCasilla1D=false;		        		
		        	}
		        	
		        	if( (motorCy.obtenerPartidaString("PERSONAS1T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS1VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS2T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS2VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS3T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS3VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS4T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS4VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS5T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS5VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS6T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS6VA6").equals("2"))){
		        		hijosCasilla1Cy=false;		   
		        	}	        	
		        	
		        	// Message 777 when both members claim VA6 and neither has a slot "2". Inside
		        	// this branch hijosCasilla1D is true, so a joint run labels the message D.
		        	if(va6D>0 && va6C>0 && hijosCasilla1D && hijosCasilla1Cy){
		        		if (switchMotor(Cy) == 4){
		        			if (hijosCasilla1D) {
			        			para="D";
			        		} else {
			        			para="C";
			        		}
		        		}else {
		        			para=sufProg;
		        		}		   
		        		ret&=addError_o_Warning(miMotor,"777", "VA6("+ para +")");		   
		        	}
		        	
		        	// Message 778 for the declarant needs all of these: children counted in
		        	// dechvfParaRegla80066, a nonzero activity total (T009 plus the T109, E4AA,
		        	// E5II and F1EH sums), MUJER_D "true", no VA6, and a run that is not for the
		        	// spouse.
		        	int numHijDatPer = dechvfParaRegla80066;
		        	double T_auxD = 0;
		        	// The total is computed only when children were counted; otherwise it stays 0
		        	// and 778 cannot fire.
		        	if (numHijDatPer>0) {
		        		T_auxD = Double.parseDouble(motorD.obtenerPartidaString("T009"))
		    		+ obtenerSumatorioHashMapDeMotor(motorD, "T109").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorD, "E4AA").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorD, "E5II").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorD, "F1EH").doubleValue();	
		        	}
		        	
		        	if(numHijDatPer>0 && T_auxD!=0 && motorD.obtenerPartidaString("MUJER_D").equalsIgnoreCase("true")
		        		&& va6D==0 && switchMotor(Cy) != 1){
		        		ret&=addError_o_Warning(miMotor,"778", "VA6(D)");
		        	}
		        	
		        	// The same test for the spouse, using conhvfParaRegla80066 and MUJER_C, and
		        	// skipped on the declarant's run.
		        	numHijDatPer=conhvfParaRegla80066;
		        	double T_auxC = 0;
		        	if (numHijDatPer>0) {
		        		T_auxC = Double.parseDouble(motorCy.obtenerPartidaString("T009"))
		    		+ obtenerSumatorioHashMapDeMotor(motorCy, "T109").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorCy, "E4AA").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorCy, "E5II").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorCy, "F1EH").doubleValue();	
		        	}
		        	
		        	if(numHijDatPer>0 && T_auxC!=0 && motorCy.obtenerPartidaString("MUJER_C").equalsIgnoreCase("true")
		        		&& va6C==0 && switchMotor(Cy) != 0){
		        		ret&=addError_o_Warning(miMotor,"778", "VA6(C)");
		        	}
		        	
		        	// Ambos con VA6 y declarante y cónyuge de distinto sexo
		        	if(Double.parseDouble(motorD.obtenerPartidaString("VA6"))>0 && Double.parseDouble(motorCy.obtenerPartidaString("VA6"))>0
		        		&& ((motorD.obtenerPartidaString("MUJER_D").equalsIgnoreCase("true")
		        		&& motorD.obtenerPartidaString("HOMBRE_C").equalsIgnoreCase("true")) 
		        		|| (motorD.obtenerPartidaString("MUJER_C").equalsIgnoreCase("true")
		        		&& motorD.obtenerPartidaString("HOMBRE_D").equalsIgnoreCase("true")))){
		        		
		        		ret&=addError_o_Warning(miMotor,"630", "VA6("+sufProg+")");
		        	}	        	
		        
		       // Message 779 when VA13 is claimed on the motor being checked but T310 is 0;
		       // labelled J under a joint run.
		       double euT= Double.parseDouble(motor.obtenerPartidaString("VA13"));
		       double re= Double.parseDouble(motor.obtenerPartidaString("T310"));
		        if (euT>0 && re==0 ){
		        	if (switchMotor(Cy) == 4){
		        		ret&=addError_o_Warning(miMotor,"779", "T310(J)");
		        	}else {
		        		ret&=addError_o_Warning(miMotor,"779", "T310("+ sufProg +")");
		        	}
		        }	
		        
		  		// Edad a 31 de diciembre del ejercicio
		  		String nacimiento=motor.obtenerPartidaString("ZFNAC_D");
		  		// Age at 31 December of m_ejercicio from the motor's ZFNAC_D; ha is the trimmed
		  		// disability grade, where empty means none.
		  		String finEjercicio="3112"+String.valueOf(Aplicacion.m_ejercicio);	        
		  		int edadHiJoPersona=FuncionesRenta.diferencia_en_anios(nacimiento,finEjercicio);
		  		String ha= motor.obtenerPartidaString("ZGMIN_D").trim();	   
		  				  		
		  		double e158F=Double.parseDouble(motor.obtenerPartidaString("VA14"));
		  		// Under a joint run the VA14 amount comes from the joint motor, while the keys
		  		// below still come from the motor being checked.
		  		if (switchMotor(Cy) == 4){
		  		    e158F=Double.parseDouble(motorCJ.obtenerPartidaString("VA14"));  // Se toma el importe de la declaración conjunta
		  		}		  		
		  		  		   		  	
		  		// bJ1: any of the three CLAVE?VA14 slots is "1". bJ2: any slot is "2" or "3". bJ3:
		  		// any slot is "3".
		  		boolean bJ1=(motor.obtenerPartidaString("CLAVE1VA14").equalsIgnoreCase("1") 
			  			||motor.obtenerPartidaString("CLAVE2VA14").equalsIgnoreCase("1") 
				  		||motor.obtenerPartidaString("CLAVE3VA14").equalsIgnoreCase("1") );		
		  		
		  		boolean bJ2=(motor.obtenerPartidaString("CLAVE1VA14").equalsIgnoreCase("2") 
	  				||motor.obtenerPartidaString("CLAVE2VA14").equalsIgnoreCase("2") 
	  				||motor.obtenerPartidaString("CLAVE3VA14").equalsIgnoreCase("2") ||
	  				   motor.obtenerPartidaString("CLAVE1VA14").equalsIgnoreCase("3") 
		  			||motor.obtenerPartidaString("CLAVE2VA14").equalsIgnoreCase("3") 
		  			||motor.obtenerPartidaString("CLAVE3VA14").equalsIgnoreCase("3") );
		  		
		  		boolean bJ3=(motor.obtenerPartidaString("CLAVE1VA14").equalsIgnoreCase("3") 
	  				||motor.obtenerPartidaString("CLAVE2VA14").equalsIgnoreCase("3") 
	  				||motor.obtenerPartidaString("CLAVE3VA14").equalsIgnoreCase("3") );

		  		boolean g=false;
		  		
		  		// g holds when the person is under 36 with a key 1, over 35 with no disability and
		  		// a key 2 or 3, or without disability with a key 3 at any age. Message 780 needs g
		  		// and a positive VA14: age 40, ha "", CLAVE1VA14 "2" and VA14 100 raise it.
		  		if ((edadHiJoPersona<36 && bJ1) || (edadHiJoPersona>35 && ha.equals("") && bJ2)|| ( ha.equals("") && bJ3)) {
		  			g=true;
		  		}
		      		      	  	
		  		if ( g && e158F>0) {	        		
		  			ret&=addError_o_Warning(miMotor,"780", "VA14("+sufProg+")");
		  		}
		  		
		  		// Número de fechas VFA1 y VFA2 posteriores a la fecha límite
		        int numeroPrestamos=0;
		        	
		        // The loan dates come from the declarant motor whichever member is being checked;
		        // a date formateaFecha cannot handle keeps "00000000".
		        String fechaMarca1="00000000";
		        try{
		        	fechaMarca1=GeneradorLineas_BOE.formateaFecha(motorD.obtenerPartidaString("VFA1"));
		        }
		        catch(Exception e){}
		        
		        String fechaMarca2="00000000";
		        try{
		        	fechaMarca2=GeneradorLineas_BOE.formateaFecha(motorD.obtenerPartidaString("VFA2"));
		        }
		        catch(Exception e){}
		        
		        // Each date whose Compara_Fechas result against 19 January of m_ejercicio-3 is
		        // positive adds one loan, giving 0 to 2.
		        if(FuncionesRenta.Compara_Fechas(fechaMarca1, "1901" + anioAnterior(3))>0)
		        		numeroPrestamos++;        	        	
		        
		        if(FuncionesRenta.Compara_Fechas(fechaMarca2, "1901" + anioAnterior(3))>0)
		        		numeroPrestamos++;        	        
		                		   		    		            
		        double I1T=Double.parseDouble(motor.obtenerPartidaString("BASE1"));
		        double I2T=Double.parseDouble(motor.obtenerPartidaString("BASE2"));
		        double a=Double.parseDouble(motor.obtenerPartidaString("CON1"));
		        double b=Double.parseDouble(motor.obtenerPartidaString("IMP1VA10"));
		        // Message 781 when CON1 is 0 and IMP1VA10 exceeds (BASE1 + BASE2) times the loan
		        // count. BASE1 100, BASE2 50 and one loan give 150, so IMP1VA10 200 raises it;
		        // with no loans any positive IMP1VA10 does. Under a joint run the joint VA10 must
		        // also be positive.
		        if (a==0 && b>(I1T+I2T)*numeroPrestamos){
		        	boolean ejecuta=true;
		        	
		        	if (switchMotor(Cy) == 4){
		        		double va10Formato14=Double.parseDouble(motorCJ.obtenerPartidaString("VA10"));
		        		if (va10Formato14>0){		        			
		        			ejecuta=true;
		        		}else {
		        			ejecuta=false;
		        		}
		        		
		        	}
		        	
		        	if (ejecuta){
		        		ret&=addError_o_Warning(miMotor,"781", "VA10("+sufProg+")");
		        	}	        	
		        }
		        double d=Double.parseDouble(motor.obtenerPartidaString("MENORCJVA3"));
		        double e=Double.parseDouble(motor.obtenerPartidaString("HIJOSCJVA3"));
		        double f=Double.parseDouble(motor.obtenerPartidaString("MENORCJVA1"));
		        double g1=Double.parseDouble(motor.obtenerPartidaString("MENORDVA3"));
		        double h=Double.parseDouble(motor.obtenerPartidaString("HIJOSDVA3"));
		        double i=Double.parseDouble(motor.obtenerPartidaString("MENORDVA1"));
		        
		        // Message 190 when the minors-plus-children figures for VA3 exceed the VA1 minors
		        // figure, for either the CJ set or the D set.
		        if ( (d+e)>f || (g1+h)>i){
		        	ret&=addError_o_Warning(miMotor,"190","VA3("+sufProg+")");
		        }
		  	
		        // Message 782 when COM1VA2 or DEC1VA2 is ticked but the matching VA1 minors count
		        // is below 2.
		        if ( (motor.obtenerPartidaString("COM1VA2").equalsIgnoreCase("true") && Double.parseDouble(motor.obtenerPartidaString("MENORCJVA1")) <2) ||
		        	 (motor.obtenerPartidaString("DEC1VA2").equalsIgnoreCase("true") && Double.parseDouble(motor.obtenerPartidaString("MENORDVA1"))  <2) 	 )
		        {
			        	ret&=addError_o_Warning(miMotor,"782", "VA2("+sufProg+")");
			       
		        }
		        }
		       
		   }
	   return ret;	   
}	
	
/**
 * Name of miMotor, the same text switchMotor matches on.
 */
private String dameDeclaracionActual(){
	return miMotor.getName();
} 

/**
 * Year text for m_ejercicio + 1 - nAnios: for exercise year E, anioParaMenoresDe(18) gives E-17,
 * used as 1 January E-17 in the under-18 tests.
 */
private String anioParaMenoresDe(int nAnios){
	return String.valueOf(Aplicacion.m_ejercicio + 1 - nAnios);
}

/**
 * Year text for m_ejercicio - a: for exercise year E, anioAnterior(3) gives E-3.
 */
private String anioAnterior(int a){
		return String.valueOf(Aplicacion.m_ejercicio- a);
} 	


private Boolean compruebaCAutonoma(){ 
	try{
		// Si existen datos autonómicos, la comunidad señalada (CAOC) debe ser la del motor con mayor base
		if (switchMotor(miMotor)==4){
			
			// Bases start at -1 and flags at false for the four member motors (ordinals 0 to 3);
			// the joint motor is not among them.
			double[] baseCA=new double[]{-1,-1,-1,-1};
			boolean[] deboComprobar= new boolean[]{false,false,false,false};
			FuncionesRenta sm = null;
			for (int i=0; i<4; i++)
			{															
				IMotor mot= switchOrdinalMotor(i);
				if (mot!=null){					
					// A member counts when any regional total (SUMARDTO, SUMAGG, SUMAPG, SUMAGA,
					// SUMAPA) is nonzero or T459/T460 is positive; its base is then BLGGRAV +
					// BLAHOJ.
					if ( Double.parseDouble(mot.obtenerPartidaString("SUMARDTO"))!=0 || 
							Double.parseDouble(mot.obtenerPartidaString("SUMAGG"))!=0  || 
								Double.parseDouble(mot.obtenerPartidaString("SUMAPG"))!=0  ||
									Double.parseDouble(mot.obtenerPartidaString("SUMAGA"))!=0  || 
									   Double.parseDouble(mot.obtenerPartidaString("SUMAPA"))!=0  ||
										 Double.parseDouble(mot.obtenerPartidaString("T459"))>0  ||
										   Double.parseDouble(mot.obtenerPartidaString("T460"))>0 ) { 								
						baseCA[i]=Double.parseDouble(mot.obtenerPartidaString("BLGGRAV"))+Double.parseDouble(mot.obtenerPartidaString("BLAHOJ"));											
						deboComprobar[i]=true;
					}
				}else{
					deboComprobar[i]=false;
					baseCA[i]=-1;
				}
			}			
			// Buscar la CA con mayor base	
			int indiceMayor=-1;
			// The search starts just below the declarant's base so that any checked base at least
			// that large wins, and the strict > keeps the first of equal rounded bases. Bases of
			// 800 for the declarant and 1200 for the spouse pick the spouse, whose ZCCAD must then
			// equal CAOC.
			double bActual=baseCA[0]-1;
			for(int i=0; i<4; i++){
				if(deboComprobar[i]==true){
					if (CalculosRenta.Redondea(baseCA[i], 2)>bActual){
						indiceMayor=i;
						bActual=CalculosRenta.Redondea(baseCA[i], 2);
					}	
				}
			}
			// When no member had regional data nothing is compared and the check passes.
			if (indiceMayor!=-1){
					// Comprobamos si coincide con esta
					if( ! miMotor.obtenerPartidaString("CAOC").trim().equalsIgnoreCase(switchOrdinalMotor(indiceMayor).obtenerPartidaString("ZCCAD").trim())){							
						return false;
					}
			}
		}									
		return true;
	}catch(Exception e1){
		// Any parse or motor failure is logged and counts as a failed check.
		AEAT_logger.getLogger().fatal(e1.toString());
		return false;
	}
}


	/**
	* 400.- Si hay pagos a promotores (PAGOSPRO) y no se ha consignado el NIF del promotor (NIFPRO) se genera el aviso.
	*/
	public boolean compruebaPromotores (IMotor mot, String sufProg, IMotor Cy)
	{
		boolean ret=true;
		
		try{
			// Unlike the other rules, a null motor makes this one fail.
			if (mot==null) return false;
			
			// Message 400 when PAGOSPRO is positive but NIFPRO is blank.
			if (mot.obtenerPartidaString("NIFPRO").trim().length()==0 &&
					Double.parseDouble(mot.obtenerPartidaString("PAGOSPRO").trim())>0){
				ret&=addError_o_Warning(miMotor,"400", "NIFPRO("+sufProg+")");
			}	
				
			return ret;
		}
		catch(Exception e){
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}	
	
	public boolean compruebaEstadoHijosyAscendientes(IMotor mot, String sufProg, IMotor Cy)
	{
		// miMotor is frozen for the whole check while the cursors of mot move; the finally block
		// unfreezes and releases the freezer.
		FreezerMotor freezer = new FreezerMotor(miMotor);
		freezer.freeze();
		try{								  
			boolean ret=true;
			int motor = switchMotor(mot);  	
			if (motor==0 || 
					motor==1 ||
					motor==4)
			{											   
				// 80.6.- Descendientes de 14 o más años sin NIF (NIFDLG), según el vínculo VINCUDLG
				long posActual=mot.moveFirst("DESCENDIENTES/HIJO");					
				long posFinal= mot.recordCount("DESCENDIENTES/HIJO");
				long posAnterior = 0;
				try{	
					while (posActual!=posAnterior) {
						int EDADH = Integer.parseInt(mot.obtenerPartidaString("EDADH"));
						String VINCUDLG = mot.obtenerPartidaString("VINCUDLG");
						String NIFDLG = mot.obtenerPartidaString("NIFDLG");
						if(NIFDLG.equalsIgnoreCase("") && motor==0 &&
								(VINCUDLG.equalsIgnoreCase("A") || VINCUDLG.equalsIgnoreCase("B") || VINCUDLG.equalsIgnoreCase("D"))
								&& EDADH>=14)
						{
							ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
						}
						if (NIFDLG.equalsIgnoreCase("") && motor==1 &&
								(VINCUDLG.equalsIgnoreCase("A") || VINCUDLG.equalsIgnoreCase("C") || VINCUDLG.equalsIgnoreCase("E"))
								&& EDADH>=14)
						{
							ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
						}
						
						if (NIFDLG.equalsIgnoreCase("") && motor==4
							&&EDADH>=14)
						{
							ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
						}
						posAnterior = posActual;
						if (posActual!=posFinal){
							posActual=mot.moveNext("DESCENDIENTES/HIJO");
						}else{
							
							break;
						}
					}
				} catch (Exception e) {						
					// A failure inside the walk is logged, and the remaining checks still run.
					AEAT_logger.getLogger().fatal("-------Error en 80.6");
				}
					
				// Idem para los hijos indicados en HIJREN
				int numHijosRes=0;
				// The same NIF test for the HIJREN children held in the numbered _H1, _H2 fields;
				// a non-numeric HIJREN means none. This loop has no joint-return branch.
				try{numHijosRes=Integer.valueOf(mot.obtenerPartidaString("HIJREN"));}catch(Exception e){}					
				String VINCUDLGNOMH_Hi="";
				String NIFDLGNOMH_Hi="";
				int EDAD_Hi=0;
				for (int i=1; i<=numHijosRes; i++){
					VINCUDLGNOMH_Hi = mot.obtenerPartidaString("VINCUDLGNOMH_H"+i);
					NIFDLGNOMH_Hi = mot.obtenerPartidaString("NIFDLGNOMH_H"+i);
					EDAD_Hi = Integer.parseInt(mot.obtenerPartidaString("EDADH"+i));
					if(NIFDLGNOMH_Hi.equalsIgnoreCase("") && motor==0 &&
							(VINCUDLGNOMH_Hi.equalsIgnoreCase("A") || VINCUDLGNOMH_Hi.equalsIgnoreCase("B") || VINCUDLGNOMH_Hi.equalsIgnoreCase("D"))
							&& EDAD_Hi>=14)
					{
						ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
					}
					if (NIFDLGNOMH_Hi.equalsIgnoreCase("") && motor==1 &&
							(VINCUDLGNOMH_Hi.equalsIgnoreCase("A") || VINCUDLGNOMH_Hi.equalsIgnoreCase("C") || VINCUDLGNOMH_Hi.equalsIgnoreCase("E"))
							&& EDAD_Hi>=14)
					{
						ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
					}					
				}
				
				// 532: se requiere ZDNIU para cada hijo de HIJREN
				if(switchMotor(Cy) == 4)
				{
					// Joint run: message 532 for the first numbered child that lacks ZDNIU,
					// recorded on mot, and then the loop stops.
					numHijosRes=0;
					try{numHijosRes=Integer.valueOf(mot.obtenerPartidaString("HIJREN"));}catch(Exception e){}					
					for (int i=1; i<=numHijosRes; i++){						
						if (mot.obtenerPartidaString("ZDNIU"+i).trim().length()==0)	{							
							ret&=addError_o_Warning(mot,"532","DATOSPERSONALES#2:NOMH_H"+i);
							break;
						}						
					}	
				}									
					
				// 257: ascendiente con ZANOAS consignado y sin ZDNIAS
				for(int i=1; i<=4; i++)	{
					// Message 257 for each of the four ascendant slots that has ZANOAS but no
					// ZDNIAS.
					if (mot.obtenerPartidaString("ZANOAS"+i).trim().length()!=0){
						if(mot.obtenerPartidaString("ZDNIAS"+i).trim().length()==0) {
							ret&=addError_o_Warning(mot,"257","DATOSPERSONALES#3:DNIAS");
						}
					}
				}			
			}			
			return ret;
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}finally{
			if (freezer!=null) 	if (freezer.isFreezed()) freezer.unfreeze();
			if (freezer!=null) {freezer.borrar(); freezer=null;}
		}
	}		
	
	
	private boolean ejecutarMetodo(String metodo,IMotor mot, String sufProg, IMotor Cy){
		@SuppressWarnings({ "unchecked", "unused" })
		Class[] params=(Class[])null;
		
		try{
			// Looks up a public method of this class taking (IMotor, String, IMotor). getMethod
			// finds only public methods, so a rule has to be public to be reachable by name. Any
			// failure in lookup or invocation, including an exception thrown by the rule, is
			// logged with its cause and returns false.
			Class[] params2=new Class[]{IMotor.class, String.class,IMotor.class};							
			Method objetoDelMetodo = this.getClass().getMethod(metodo,params2);		
			boolean ret=(Boolean)objetoDelMetodo.invoke(this, new Object[]{mot,sufProg,Cy});
			return ret;
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal("Error al invocar metodo " + metodo,e.getCause());			
		}
		return false;			
	}

	



	/**
	 * Ejecuta ejecutarMetodo sobre las declaraciones que correspondan al motor actual.
	 * @param ref referencia que se pasa a ejecutarMetodo
	 * @param declaracion declaraciones a tratar cuando el motor actual es el de la conjunta (D, C, 1, 2, J)
	 * @return false si alguna ejecución no es correcta o se produce una excepción
	 */
	private boolean ejecutaFuncionSegunDeclaracion(String ref, String declaracion)
	{
		try
		{
			boolean correcto = true;
			// An individual run calls the rule once on its own motor, passing that motor as the
			// third argument. A joint run calls it once per letter in declaracion whose motor
			// exists, always passing the joint motor third, which is how rules recognise a joint
			// run. Results are ANDed: "DC" runs D and C, and one false makes the result false.
			int TipoDeclaracionActual = switchMotor(miMotor);
			switch (TipoDeclaracionActual) {
	        case 0:
	        	correcto = ejecutarMetodo(ref,Aplicacion.motorReglasD,"D",Aplicacion.motorReglasD);
	        	break;
	        case 1:
	        	correcto = ejecutarMetodo(ref,Aplicacion.motorReglasCy,"C",Aplicacion.motorReglasCy);
	        	break;
	        case 2:
	        	correcto = ejecutarMetodo(ref,Aplicacion.motorReglasH1,"1",Aplicacion.motorReglasH1);
	        	break;
	        case 3:
	        	correcto = ejecutarMetodo(ref,Aplicacion.motorReglasH2,"2",Aplicacion.motorReglasH2);
	        	break;
	        case 4:
	        	if (declaracion.contains("D")){
	        		if (Aplicacion.motorReglasD!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasD,"D",Aplicacion.motorReglasCJ);
	        		}
	        	}
	        	if (declaracion.contains("C")){
	        		if (Aplicacion.motorReglasCy!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasCy,"C",Aplicacion.motorReglasCJ);
	        		}
	        	}
	        	if (declaracion.contains("1")){
	        		if (Aplicacion.motorReglasH1!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasH1,"1",Aplicacion.motorReglasCJ);	        			
	        		}
	        	}
	        	if (declaracion.contains("2")){
	        		if (Aplicacion.motorReglasH2!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasH2,"2",Aplicacion.motorReglasCJ);	        			
	        		}
	        	}
	        	if (declaracion.contains("J")){
	        		if (Aplicacion.motorReglasCJ!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasCJ,"J",Aplicacion.motorReglasCJ);
	        		}
	        	}
	        	break;
	        default: 
	        	// An unknown motor name reaches this point and ends as a logged false.
	        	throw new Exception("Tipo de declaración actual no esperada!!!!");
	        }
			return correcto;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
		}
		return false;
	}

	//Solo se comprueba cuando miDeclaracion es la conjunta
	public boolean validarRegDiscapacitados(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		if (declaracion == null) return true;
		// The check runs only when miDeclaracion is the joint motor; every other case passes.
		if (switchMotor(miDeclaracion) == 4) {

			FreezerMotor freeze = new FreezerMotor(declaracion);
			freeze.freeze();
			try {
				int numerot = 0;
				IMotor otros_motores = null;

				// Adds NUMEROT over all five motors. The joint motor's count is 0 because
				// calcularSumatoriosyContadores does not run its disability walk, so this is the
				// members' total.
				for (int i=0;i<=4;i++) {
					otros_motores = switchOrdinalMotor(i);
					if (otros_motores != null) numerot += obtenerContadorHashMapDeMotor(otros_motores, "NUMEROT").intValue();
				}

				// Walks the DLGTRABAJO records until moveNext returns the key it already had.
				long act = declaracion.moveFirst("DLGTRABAJO/DATO");
				long aux = 0;
				while(act != aux)
				{
					// Fails at the first record with positive IEIP, REGIMEN 2, no disability
					// records on this motor, and a members' total of exactly 4. No message is
					// recorded here.
					if ( (Double.parseDouble(declaracion.obtenerPartidaString("IEIP").trim()) > 0) &&
							(declaracion.obtenerPartidaString("REGIMEN").trim().equalsIgnoreCase("2")) && (obtenerContadorHashMapDeMotor(declaracion,"NUMEROT").intValue() == 0)
							&& (numerot == 4)){
						return false;
					}

					aux = act;
					act = declaracion.moveNext("DLGTRABAJO/DATO");
				}
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e.toString());
				return false;
			}
			finally
			{
				if (freeze != null){
					if (freeze.isFreezed()) freeze.unfreeze();
					freeze.borrar();
					freeze=null;
				}
			}
		}
		return true;
	}
	
	//Comprobaciones sobre los registros de actividades en estimación directa (E1REGESTDIR)
	public boolean validarActividadesEstimacionDirecta(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		if (declaracion == null) return true;
		FreezerMotor freeze = new FreezerMotor(declaracion);
		freeze.freeze();
		try {
			boolean ret = true;
			long tamanio = declaracion.recordCount("E1REGESTDIR/DATO");
			long act = declaracion.moveFirst("E1REGESTDIR/DATO");
			int tipoActividad;
			long aux = 0;
			double index_T131 = 0;
			double index_T132 = 0;
			double index_T133 = 0;
			double index_T134 = 0;
			// T105 is read once from the first record; each record must match it, and a differing
			// record raises 271 with that record's key.
			boolean t105Referencia = Boolean.parseBoolean(declaracion.obtenerPartidaString("T105"));
			while(act != aux)
			{
				// An unparsable TACT counts as 0, which is outside types 1, 4 and 5.
				try{
					tipoActividad = Integer.parseInt(declaracion.obtenerPartidaString("TACT").trim());
				}
				catch (Exception err)
				{
					tipoActividad = 0;
				}
				index_T131 = Double.parseDouble(declaracion.obtenerPartidaString("T131").trim());
				index_T132 = Double.parseDouble(declaracion.obtenerPartidaString("T132").trim());
				index_T133 = Double.parseDouble(declaracion.obtenerPartidaString("T133").trim());
				index_T134 = Double.parseDouble(declaracion.obtenerPartidaString("T134").trim());
				
				//Comprobación1
				if (((tipoActividad==1) ||
						(tipoActividad==4) ||
						(tipoActividad==5)) &&
						(declaracion.obtenerPartidaString("IAE").trim().length()==0))
				{
					// Message 45 when the activity type is 1, 4 or 5 and IAE is blank.
					ret &= addError_o_Warning(miMotor,"45","IAE("+ref_declaracion+")");
				}
				//Comprobación2
				if (Boolean.parseBoolean(declaracion.obtenerPartidaString("T105"))!=t105Referencia)
				{
					ret &= addError_o_Warning(miMotor,"271","T105("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				//Comprobación3
				if ((index_T134 > 0) && ((index_T134 > (0.65*index_T133 + 0.5))) || ((index_T133 < 0) && (index_T134 > 0)))
				{
					// Message 341 when T134 is positive and above 65% of T133 plus 0.5, or
					// positive while T133 is negative. T133 1000 gives a limit of 650.5, so T134
					// 700 raises it.
					ret &= addError_o_Warning(miMotor,"341","T134("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				//Comprobación4
				if (Math.abs(index_T132)>(Math.abs(0.4*index_T131)+0.5))
				{
					// Message 82 when |T132| exceeds |0.4 × T131| + 0.5: T131 1000 allows up to
					// 400.5.
					ret &= addError_o_Warning(miMotor,"82","T132("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				//Comprobación5
				if ( (index_T132 > 0) && (index_T131 < 0))
				{
					// Message 83 when T132 and T131 have opposite signs; a zero on either side
					// passes.
					ret &= addError_o_Warning(miMotor,"83","T132("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				if ( (index_T132 < 0) && (index_T131 > 0))
				{
					ret &= addError_o_Warning(miMotor,"83","T132("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				
				aux = act;
				// The walk ends after the record whose key equals recordCount, or when the cursor
				// stops moving.
				if (act == tamanio)
				{
					break;
				}
				else
				{
					act = declaracion.moveNext("E1REGESTDIR/DATO");
				}
			}
			return ret;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
			return false;
		}
		finally
		{
			if (freeze != null){
				if (freeze.isFreezed()) freeze.unfreeze();
				freeze.borrar();
				freeze=null;
			}
		}
	}

	//Devuelve 1 si T137 es positivo y hay importes en E4AA o E5II o más de un T109; 0 si no; -1 ante una excepción
	private int validacion_80_13_6(IMotor declaracion) {
		try{
			// Relies on calcularSumatoriosyContadores. The T109 count is the number of E1 records
			// with nonzero T109, so a positive T137 with no E4AA or E5II but two such records
			// gives 1.
			if (Double.parseDouble(declaracion.obtenerPartidaString("T137").trim()) > 0) {
				if ((obtenerSumatorioHashMapDeMotor(declaracion,"E4AA") + obtenerSumatorioHashMapDeMotor(declaracion,"E5II")) > 0) {
					return 1;
				}
				else{
					if (obtenerContadorHashMapDeMotor(declaracion,"T109").intValue() > 1) {
						return 1;
					}
				}
			}
		}
		catch (Exception err){
			AEAT_logger.getLogger().fatal(err.toString());
			return -1;
		}
		return 0;
	}
	
	//Sufijo de las etiquetas MINUS_ y DPGMIN_ que corresponde a la referencia de declaración
	private String dameDeclaracion(String Declaracion){
		// Maps "1" to H1, "2" to H2 and "J" to D; D, C and any other value come back unchanged.
		if (Declaracion.equalsIgnoreCase("1")){
			return "H1";
		}
		else if (Declaracion.equalsIgnoreCase("2")){
			return "H2";
		}
		else if (Declaracion.equalsIgnoreCase("J")){
			return "D";
		}

		return Declaracion;
	}
	
	//Comprueba los requisitos de la casilla REQ_137 (errores 536, 791 y 603)
	public boolean validarControlRequisitosCasilla137(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		boolean ret = true;
		if (declaracion == null) return true;
		FreezerMotor freeze = new FreezerMotor(declaracion);
		freeze.freeze();
		try {
			boolean tipopres_t_137_enero = false;
			// tipopres_t_137_enero marks a joint motor; the member-by-member branch runs only when
			// the motor itself is the joint one.
			if (switchMotor(declaracion) == 4){
				tipopres_t_137_enero = true;	
			}
			String tipopres = "";
			tipopres = declaracion.obtenerPartidaString("REQ_137").trim();
			// When the run is joint but the motor is a member, this branch does nothing, and 536
			// is not checked for that member.
			if ((tipopres_t_137_enero == true) || (switchMotor(miDeclaracion) == 4)) {
				if (switchMotor(declaracion)==4){
					if (Aplicacion.motorReglasD != null) {
						int tipoActividad;
						// Members are checked in the order D, C, 1, 2, each later one only while
						// ret is still true. Message 536 when validacion_80_13_6 gives 1 and
						// REQ_137 is filled.
						tipopres = Aplicacion.motorReglasD.obtenerPartidaString("REQ_137").trim();
						if ((validacion_80_13_6(Aplicacion.motorReglasD) == 1) && (tipopres.length()!=0)) ret &= addError_o_Warning(miMotor, "536", "REQ_137(D)");
						
						long aux = 0;
						tipoActividad = 0;
						
						// Walks E1REGESTDIR until a record has TACT 0 or an unparsable TACT; if
						// moveFirst returns 0 the loop does not run and tipoActividad stays 0.
						// Message 791 when REQ_137 is filled and the walk ended on type 0.
						long act = Aplicacion.motorReglasD.moveFirst("E1REGESTDIR/DATO");
						while(act != aux)
						{
							tipoActividad = 0;
							try{
								tipoActividad = Integer.parseInt(Aplicacion.motorReglasD.obtenerPartidaString("TACT").trim());
							}
							catch (Exception err)
							{
								tipoActividad = 0;
							}
							if (tipoActividad==0){
								break;
							}
							aux = act;
							act = Aplicacion.motorReglasD.moveNext("E1REGESTDIR/DATO");
						}
						if (!tipopres.equalsIgnoreCase("") && (tipoActividad == 0)){
							ret &= addError_o_Warning(miMotor,"791","REQ_137(D)");
						}

					}

					if (ret)
					{
						if (Aplicacion.motorReglasCy != null) {
							int tipoActividad;
							tipopres = Aplicacion.motorReglasCy.obtenerPartidaString("REQ_137").trim();
							if ((validacion_80_13_6(Aplicacion.motorReglasCy) == 1) && (tipopres.length()!=0)) ret &= addError_o_Warning(miMotor, "536", "REQ_137(C)");
							
							long aux = 0;
							tipoActividad = 0;
							long act = Aplicacion.motorReglasCy.moveFirst("E1REGESTDIR/DATO");
							while(act != aux)
							{
								tipoActividad = 0;
								try{
									tipoActividad = Integer.parseInt(Aplicacion.motorReglasCy.obtenerPartidaString("TACT").trim());
								}
								catch (Exception err)
								{
									tipoActividad = 0;
								}
								if (tipoActividad==0){
									break;
								}
								aux = act;
								act = Aplicacion.motorReglasCy.moveNext("E1REGESTDIR/DATO");
							}
							if (!tipopres.equalsIgnoreCase("") && (tipoActividad == 0)){
								ret &= addError_o_Warning(miMotor,"791","REQ_137(C)");
							}
						}
					}
					if (ret)
					{
						if (Aplicacion.motorReglasH1 != null) {
							int tipoActividad;
							tipopres = Aplicacion.motorReglasH1.obtenerPartidaString("REQ_137").trim();
							if ((validacion_80_13_6(Aplicacion.motorReglasH1) == 1) && (tipopres.length()!=0)) ret &= addError_o_Warning(miMotor, "536", "REQ_137(1)");
							
							long aux = 0;
							tipoActividad = 0;
							long act = Aplicacion.motorReglasH1.moveFirst("E1REGESTDIR/DATO");
							while(act != aux)
							{
								tipoActividad = 0;
								try{
									tipoActividad = Integer.parseInt(Aplicacion.motorReglasH1.obtenerPartidaString("TACT").trim());
								}
								catch (Exception err)
								{
									tipoActividad = 0;
								}
								if (tipoActividad==0){
									break;
								}
								aux = act;
								act = Aplicacion.motorReglasH1.moveNext("E1REGESTDIR/DATO");
							}
							if (!tipopres.equalsIgnoreCase("") && (tipoActividad == 0)){
								ret &= addError_o_Warning(miMotor,"791","REQ_137(1)");
							}
						}
					}
					if (ret)
					{
						if (Aplicacion.motorReglasH2 != null) {
							int tipoActividad;
							tipopres = Aplicacion.motorReglasH2.obtenerPartidaString("REQ_137").trim();
							if ((validacion_80_13_6(Aplicacion.motorReglasH2) == 1) && (tipopres.length()!=0)) ret &= addError_o_Warning(miMotor, "536", "REQ_137(2)");
							
							long aux = 0;
							tipoActividad = 0;
							long act = Aplicacion.motorReglasH2.moveFirst("E1REGESTDIR/DATO");
							while(act != aux)
							{
								tipoActividad = 0;
								try{
									tipoActividad = Integer.parseInt(Aplicacion.motorReglasH2.obtenerPartidaString("TACT").trim());
								}
								catch (Exception err)
								{
									tipoActividad = 0;
								}
								if (tipoActividad==0){
									break;
								}
								aux = act;
								act = Aplicacion.motorReglasH2.moveNext("E1REGESTDIR/DATO");
							}
							if (!tipopres.equalsIgnoreCase("") && (tipoActividad == 0)){
								ret &= addError_o_Warning(miMotor,"791","REQ_137(2)");
							}
						}
					}
				}
			}
			else {
				// Individual run: only the 536 test, on this motor.
				if (validacion_80_13_6(declaracion) == 1) ret &= addError_o_Warning(miMotor, "536", "REQ_137(" + ref_declaracion + ")");
			}
			//Según el valor de REQ_137:
			//Si es 1 entonces el mínimo (MINUS_ o DPGMIN_) deberá estar vacío
			//Si es 2 entonces, el mínimo tiene que ser "1"
			//Si es 3 entonces, el mínimo tiene que ser "2" o "3"
			String auxiliar_min = "";
			// Children's pages ("1", "2") read MINUS_H1 or MINUS_H2; the other pages read DPGMIN_
			// with the suffix from dameDeclaracion.
			if (ref_declaracion.toUpperCase().startsWith("1") || ref_declaracion.toUpperCase().startsWith("2")){
				auxiliar_min = declaracion.obtenerPartidaString("MINUS_" + dameDeclaracion(ref_declaracion)).trim();
			}
			else{
				auxiliar_min = declaracion.obtenerPartidaString("DPGMIN_" + dameDeclaracion(ref_declaracion)).trim();
			}
			// Message 603 applies only to member motors. REQ_137 "1" needs an empty minimum, "2"
			// needs "1", and "3" needs "2" or "3"; REQ_137 "3" with a minimum of "1" raises 603.
			if (switchMotor(declaracion)!=4){
				if ((tipopres.equalsIgnoreCase("1") && (auxiliar_min.length()!=0)) || 
						(tipopres.equalsIgnoreCase("2") && !auxiliar_min.equalsIgnoreCase("1")) ||
						(tipopres.equalsIgnoreCase("3") && (!auxiliar_min.equalsIgnoreCase("2") && !auxiliar_min.equalsIgnoreCase("3")))){
					ret &= addError_o_Warning(miMotor, "603", "REQ_137("+ ref_declaracion +")");
				}
			}
			return ret;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
			return false;
		}
		finally
		{
			if (freeze != null){
				if (freeze.isFreezed()) freeze.unfreeze();
				freeze.borrar();
				freeze=null;
			}
		}
	}
	
	//Error 604 si la suma de E5II y T109 alcanza cinco millones y hay importe en T138, T169 o T196
	public boolean validarControlRequisitosCasilla138(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		boolean ret = true;
		if (declaracion == null) return true;
		FreezerMotor freeze = new FreezerMotor(declaracion);
		freeze.freeze();
		try {
				double T138 = Double.parseDouble(declaracion.obtenerPartidaString("T138").trim());
				double T169 = Double.parseDouble(declaracion.obtenerPartidaString("T169").trim());
				double T196 = Double.parseDouble(declaracion.obtenerPartidaString("T196").trim());
				double E5II = 0;
				double T109 = 0;
				long act;
					long aux = 0;
					// Adds E5II over the E3REGESTAGR records and T109 over the E1REGESTDIR
					// records, reading the records directly rather than the sum maps.
					long total  = declaracion.recordCount("E3REGESTAGR/DATO");
					act = declaracion.moveFirst("E3REGESTAGR/DATO");
					while(act != aux)
					{
						E5II += Double.parseDouble(declaracion.obtenerPartidaString("E5II").trim());
						aux = act;
						if (total != act){
							act = declaracion.moveNext("E3REGESTAGR/DATO");
						}
						else{
							break;
						}
					}
					
					aux = 0;
					total  = declaracion.recordCount("E1REGESTDIR/DATO");
					act = declaracion.moveFirst("E1REGESTDIR/DATO");
					while(act != aux)
					{
						T109 += Double.parseDouble(declaracion.obtenerPartidaString("T109").trim());
						aux = act;
						if (total != act){
							act = declaracion.moveNext("E1REGESTDIR/DATO");
						}
						else{
							break;
						}
					}
				// Message 604 when the two totals reach 5,000,000 and any of T138, T169 or T196 is
				// positive.
				if (((T109 + E5II) >= 5E06) && ((T138 + T169 + T196) > 0)) 
					ret &= addError_o_Warning(miMotor, "604", "T138("+ ref_declaracion +")");
			return ret;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
			return false;
		}
		finally
		{
			if (freeze != null){
				if (freeze.isFreezed()) freeze.unfreeze();
				freeze.borrar();
				freeze=null;
			}
		}
	}
	
	//Comprobaciones sobre los registros de actividades en estimación objetiva (E2REGESTOBJ)
	public boolean actividadesEmpresarialesEstimacionObjetiva(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		boolean ret = true;
		if (declaracion == null) return true;
		FreezerMotor freeze = new FreezerMotor(declaracion);
		freeze.freeze();
		try {
				long act = declaracion.moveFirst("E2REGESTOBJ/DATO");
				long tamanio = declaracion.recordCount("E2REGESTOBJ/DATO");
				long totalPersonalAsalariado = 0;
				long aux = 0;
				
				double index_e4AL = 0;
				double index_in1 = 0;
				
				long totalE11 = 0;
				long totalE12 = 0;
				long totalOtras = 0;
				
				while(act != aux)
				{
					//E4AM no puede superar el 40% de E4AK (con 0,5 de margen)
					if (Double.parseDouble(declaracion.obtenerPartidaString("E4AM").trim()) > (0.4 * Double.parseDouble(declaracion.obtenerPartidaString("E4AK").trim()) + 0.5))
					{
						ret &= addError_o_Warning(miMotor,"82","E4AM("+ref_declaracion+")","%"+act+"$E2REGESTOBJ/DATO");
					}

					//Personal asalariado de los módulos del registro
					totalPersonalAsalariado = declaracion.recordCount("MODULOOBJ");
					// If moveFirst returns 0 there is no module: a nonzero IN1 raises 272, and the
					// break leaves the outer loop, so later E2 records are not checked.
					long actModulo = declaracion.moveFirst("MODULOOBJ");
					long auxModulo = 0;
					if (actModulo == auxModulo)
					{
						if (declaracion.obtenerPartidaString("IN1").equals("0") == false)
						{
							ret &= addError_o_Warning(miMotor,"272","E4AEP("+ref_declaracion+")","%"+act+"$E2REGESTOBJ/DATO");
							break;
						}
					}
					else
					{
						// Otherwise each MODULOOBJ record goes through
						// ValidacionesE.validarPersonalAsalariado; the first failure raises 272
						// and ends that record's module walk.
						while(actModulo != auxModulo)
						{
							if (!ValidacionesE.validarPersonalAsalariado(declaracion, true)){
								ret &= addError_o_Warning(miMotor,"272","E4AEP("+ref_declaracion+")","%"+act+"$E2REGESTOBJ/DATO");
								break;
							}
							auxModulo = actModulo;
							if (totalPersonalAsalariado != actModulo){
								actModulo = declaracion.moveNext("MODULOOBJ");
							}
							else{
								break;
							}
						}
					}
					
					aux = act;
					if (tamanio != act){
						act = declaracion.moveNext("E2REGESTOBJ/DATO");
					}
					else{
						break;
					}
				}
			return ret;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
			return false;
		}
		finally
		{
			if (freeze != null){
				if (freeze.isFreezed()) freeze.unfreeze();
				freeze.borrar();
				freeze=null;
			}
		}
	}



    
    /**
     * Validaciones de las actividades agrarias en estimacion objetiva (reglas 538, 275, 82, 83 y 537).
     */
    public boolean actividadesAgrariasEstimacionObjetiva(IMotor mMotor, String sRegla, IMotor mModTemp)   { 
        double dValor1 = 0, dValor2 = 0;
        long lRegistros1=0, lRegistros2=0;
        long j=0;
        boolean bOK=true;

        if (mMotor == null) return true;

		FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();

		try {
			lRegistros1 = mMotor.recordCount("E3REGESTAGR/DATO");
			lRegistros2 = mMotor.moveFirst("E3REGESTAGR/DATO"); j=0;
            // E5ACI and E5AG are taken from the first record as reference values for messages 275
            // and 537.
            String sValor1_ini = mMotor.obtenerPartidaString("E5ACI").trim();
		    double sValor1_G = Double.parseDouble(mMotor.obtenerPartidaString("E5AG").trim());
                		    
            while (lRegistros2 != j) {
                dValor1 = Double.parseDouble(mMotor.obtenerPartidaString("E5AL").trim());
                dValor2 = Double.parseDouble(mMotor.obtenerPartidaString("E5AK").trim());
                
                //Comprobaciones de los campos de MODULOAGR
				long lModulos = mMotor.recordCount("MODULOAGR");
				long lModulo = mMotor.moveFirst("MODULOAGR");
				long k=0;
				while (lModulo != k) {
					// Message 538 for the first module that fails any of the E5AM, E5AN or E5AB
					// checks, tagged with the fixed reference to record 1.
					if (ValidacionesE.validaE5(mMotor, "E5AM", true) == false || ValidacionesE.validaE5(mMotor, "E5AN", true) == false || ValidacionesE.validaE5(mMotor, "E5AB", true) == false) {
						bOK&=addError_o_Warning(miMotor, "538", "E5AM("+sRegla+")", "%1$E3REGESTAGR/DATO");
						break;
					}
					k=lModulo;
					if (lModulos == lModulo) break;
					lModulo = mMotor.moveNext("MODULOAGR");
				}
				
                String sValor1_act = mMotor.obtenerPartidaString("E5ACI").trim();

                // Message 275 for each record whose E5ACI differs from the first record's.
                if (!sValor1_act.equalsIgnoreCase(sValor1_ini)) {
                    bOK&=addError_o_Warning(miMotor, "275", "E5AC("+sRegla+")", "%1$E3REGESTAGR/DATO");
                }

                // Si E5AL es mayor que el 40% de E5AK, dar aviso.
                if ( dValor1 != 0 && ( Math.abs( dValor1 ) > 0.4*Math.abs( dValor2 ) + 0.5 ) ) {
                    // E5AK 1000 allows |E5AL| up to 400.5; 401 raises 82 with this record's key.
                    bOK&=addError_o_Warning(miMotor, "82", "E5AL("+sRegla+")", "%"+lRegistros2+"$E3REGESTAGR/DATO");
                }

                // Message 83 when E5AL and E5AK have opposite signs.
                if (dValor1 > 0 && dValor2 < 0 || dValor1 < 0 && dValor2 > 0) {
                    bOK&=addError_o_Warning(miMotor, "83", "E5AL("+sRegla+")", "%"+lRegistros2+"$E3REGESTAGR/DATO");
                }
                
                double dE5ADE = 0;
                try {
                    dE5ADE = Double.parseDouble(mMotor.obtenerPartidaString("E5ADE").trim());
                } catch (Exception e) {}
                double dE5AG = Double.parseDouble(mMotor.obtenerPartidaString("E5AG").trim());
                // Message 537 when E5ADE is positive and E5AG is zero in this record but not in
                // the first, or the other way round; an unparsable E5ADE counts as 0.
                if (dE5ADE > 0 && (sValor1_G == 0 && dE5AG != 0 || sValor1_G != 0 && dE5AG == 0)) {
                    bOK&=addError_o_Warning(miMotor, "537", "E5AL("+sRegla+")", "%1$E3REGESTAGR/DATO");
                }

                
                j=lRegistros2;
                if (lRegistros1 == lRegistros2) break;
                lRegistros2 = mMotor.moveNext("E3REGESTAGR/DATO");
            }

        } catch (Exception exc) {
            AEAT_logger.getLogger().fatal(exc.toString());
            return false;
        }
		finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}
		return bOK;
    } //FIN DE actividadesAgrariasEstimacionObjetiva
    
    
    

	/**
     * Reglas del regimen especial de atribucion de rentas: 46, 47, 539 y 792
     */
    public boolean regimenEspecialAtribucionRentas(IMotor mMotor, String sRegla, IMotor mModTemp)   
    { 
        boolean bOK=true;
		long l1=0, l2=0, l3=0;
		double dValor1 = 0;
		double dValor2 = 0;
		double dValor3 = 0;
		double dValor4 = 0;
		double dValor5 = 0;
		double dValor6 = 0;
		double dValor7 = 0;
		double dValor8 = 0;
		boolean bAvisado_sinEO = false;
		boolean bAvisado_1EO = false;
		boolean bAvisado_VARPC = false;
					
        
        if (mMotor == null) return true;

		FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();

		try {
			l1 = mMotor.recordCount("FREATRENTAS/DATO");
			l2 = mMotor.moveFirst("FREATRENTAS/DATO");
			
			long j=0;
			while (l2 != j) {

			    // Si Suma(F1EA,F1ED)>0 y Nula(F1EO); Si Nula(F1EA,F1ED,F1EE,F1EH,F1EK,F1EM) y No_Nula(F1EO)
			    dValor1 = Double.parseDouble(mMotor.obtenerPartidaString("F1EA").trim());
                dValor2 = Double.parseDouble(mMotor.obtenerPartidaString("F1ED").trim());
                dValor3 = Double.parseDouble(mMotor.obtenerPartidaString("F1EO").trim());
                dValor4 = Double.parseDouble(mMotor.obtenerPartidaString("F1EE").trim());
                dValor5 = Double.parseDouble(mMotor.obtenerPartidaString("F1EH").trim());
                dValor6 = Double.parseDouble(mMotor.obtenerPartidaString("F1EK").trim());
                dValor7 = Double.parseDouble(mMotor.obtenerPartidaString("F1EM").trim());
                dValor8 = Double.parseDouble(mMotor.obtenerPartidaString("F1PCT").trim());
                // Message 46 at most once per call, at the first record with F1EA + F1ED positive
                // but F1EO zero.
                if (!bAvisado_1EO && dValor1+dValor2>0 && dValor3==0) {
                    bAvisado_1EO = true;
                    bOK&=addError_o_Warning(miMotor, "46", "F1EO("+sRegla+")", "%"+l2+"$FREATRENTAS/DATO");
                }
                // Message 47 at most once, at the first record whose six income fields add up to 0
                // while F1EO is positive.
                if (!bAvisado_sinEO && dValor1+dValor2+dValor4+dValor5+dValor6+dValor7==0 && dValor3>0) {
                    bAvisado_sinEO = true;
                    bOK&=addError_o_Warning(miMotor, "47", "F1EO("+sRegla+")", "%"+l2+"$FREATRENTAS/DATO");
                }
                
                
                //Si VARPC>F1PCT, WARNING
                l3 = mMotor.recordCount("INMATRENTAS");
                long k=0;
                long m=mMotor.moveFirst("INMATRENTAS");
                while (m != k) {
                    // Message 539 once, at the first INMATRENTAS entry whose VARPC exceeds its
                    // entity's F1PCT. Message 792 is raised for every entry with VARCL 3, with no
                    // once-only flag.
                    if (!bAvisado_VARPC && Double.parseDouble(mMotor.obtenerPartidaString("VARPC").trim())>dValor8) {
                        bAvisado_VARPC = true;
                        bOK&=addError_o_Warning(miMotor, "539", "F1EE("+sRegla+")", "%"+l2+"$FREATRENTAS/DATO");
                    }
                    
                    if ( mMotor.obtenerPartidaString("VARCL").trim().equalsIgnoreCase("3"))
                    	bOK&=addError_o_Warning(miMotor, "792", "F1EE("+sRegla+")", "%"+l2+"$FREATRENTAS/DATO");
                    
                    k=m;
                    if (l3 == m) break;
                    m = mMotor.moveNext("INMATRENTAS");
                }   // FIN RECORDCOUNT INMATRENTAS
                
                
                j=l2;
                if (l1 == l2) break;
                l2 = mMotor.moveNext("FREATRENTAS/DATO");
            }

		} catch (Exception exc) {
			AEAT_logger.getLogger().fatal(exc.toString());
			return false;
		}
		finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}		
		return bOK;
    } //FIN DE regimenEspecialAtribucionRentas
    
    
    
    
    /**
     * Validaciones de minusvalia y trabajador en activo discapacitado (reglas 258, 533, 534, 72 y 535).
     */
    public boolean validarTrabajadorEnActivoDiscapacitado(IMotor mMotor, String sRegla, IMotor mModTemp)   { 
        if (mMotor == null) return true;
    	
    	
		int edad = 0;
		String MINUS_SILC = "";
		String FNAC = "";
        String DPMG = "";
        String DPTAD = "";
        String DPPAL = null;
        
		boolean bOK=true;
		FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();
		
		try {
			// Children's pages read MINUS_ and FNAC_; the others read DPGMIN_, DPFNAC_ and DPPAL_.
			// DPPAL stays null for children, so rule 72 applies only to the other pages.
			if (sRegla.toUpperCase().startsWith("1") || sRegla.toUpperCase().startsWith("2")) {
				MINUS_SILC = mMotor.obtenerPartidaString("MINUS_" + dameDeclaracion(sRegla)).trim();
	            FNAC = mMotor.obtenerPartidaString("FNAC_" + dameDeclaracion(sRegla)).trim();
	            
			} else {
				MINUS_SILC = mMotor.obtenerPartidaString("DPGMIN_" + dameDeclaracion(sRegla)).trim();
	            FNAC = mMotor.obtenerPartidaString("DPFNAC_" + dameDeclaracion(sRegla)).trim();
	            DPPAL = mMotor.obtenerPartidaString("DPPAL_" + dameDeclaracion(sRegla)).trim();
			}
            // dameEdad gives m_ejercicio minus the last four characters of the date, and 0 for a
            // blank date.
            edad = dameEdad(FNAC);
            DPMG = mMotor.obtenerPartidaString("DPMG_" + dameDeclaracion(sRegla)).trim();
            DPTAD = mMotor.obtenerPartidaString("DPTAD_" + dameDeclaracion(sRegla)).trim();
            
            double valor = Double.parseDouble(mMotor.obtenerPartidaString("T001").trim()) + Double.parseDouble(mMotor.obtenerPartidaString("AEVA").trim());
            // Message 258 when DPTAD is filled but T001 + AEVA is 0.
            if (mMotor.obtenerPartidaString("DPTAD_" + dameDeclaracion(sRegla)).trim().length() > 0 && Double.parseDouble(mMotor.obtenerPartidaString("T001")) + Double.parseDouble(mMotor.obtenerPartidaString("AEVA")) == 0)
                    bOK&=addError_o_Warning(miMotor, "258", "DATOSPERSONALES#4:DPTAD_"+ dameDeclaracion(sRegla));

            // Message 533 when a disability grade exists, DPTAD is blank, the age is under 65 and
            // T001 + AEVA is positive; the single & operators evaluate every part.
            if (!MINUS_SILC.equalsIgnoreCase("") && ((DPTAD.equalsIgnoreCase("")) & edad < 65 & valor > 0)) {
                bOK&=addError_o_Warning(miMotor, "533", "DATOSPERSONALES#4:DPTAD_"+ dameDeclaracion(sRegla));
            }
            
            //Comprobacion de coherencia entre minusvalia y DPTAD
            if ((MINUS_SILC.equalsIgnoreCase("1") && DPTAD.equalsIgnoreCase("2") || (MINUS_SILC.equalsIgnoreCase("2") || MINUS_SILC.equalsIgnoreCase("3")) && DPTAD.equalsIgnoreCase("1") || MINUS_SILC.equalsIgnoreCase("") && (DPTAD.equalsIgnoreCase("1") || DPTAD.equalsIgnoreCase("2")))) {
                // Message 534 when grade 1 pairs with DPTAD 2, grade 2 or 3 with DPTAD 1, or no
                // grade with any DPTAD value.
                bOK&=addError_o_Warning(miMotor, "534", "DATOSPERSONALES#4:DPTAD_"+ dameDeclaracion(sRegla));
            }

            // Message 72 when the person is older than 65 with DPTAD 1 or 2 but DPPAL is "false".
            if (DPPAL != null) {
	            if (edad > 65 && (DPTAD.equalsIgnoreCase("1") || DPTAD.equalsIgnoreCase("2"))) {
	               if (DPPAL.equalsIgnoreCase("false")) {
            	     bOK&=addError_o_Warning(miMotor, "72", "DATOSPERSONALES#4:DPPAL_"+ dameDeclaracion(sRegla));
	               }
	            }
            }
            
            if (DPPAL == null) DPPAL = "";
            // Message 535 when DPPAL or DPMG is "true" but T001 + T005 is 0.
            if (DPPAL.equalsIgnoreCase("true") || DPMG.equalsIgnoreCase("true")) {
                if (Double.parseDouble(mMotor.obtenerPartidaString("T001").trim()) + Double.parseDouble(mMotor.obtenerPartidaString("T005").trim()) == 0) {
                    bOK&=addError_o_Warning(miMotor, "535", "DATOSPERSONALES#4:DPMG_"+ dameDeclaracion(sRegla));
                }
            }   
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		} finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}
        return bOK;
    } // FIN DE validarTrabajadorEnActivoDiscapacitado
    
    
    
    /**
     * Regla 340: T016 no puede superar el 65% de T015.
     */
    public boolean validarRdtosTrabajo(IMotor mMotor, String sRegla, IMotor mModTemp)   { 
        if (mMotor == null) return true;
    	
		boolean bOK=true;
		
		Double valor = Double.parseDouble(mMotor.obtenerPartidaString("T016"));
        Double valor1 = Double.parseDouble(mMotor.obtenerPartidaString("T015"));
        // T015 1000 allows T016 up to 650.5, so 700 raises 340. Parse failures are not caught here
        // and reach ejecutarMetodo.
        if (valor > 0 && valor > (0.65 * valor1 + 0.5)) {
        	bOK&=addError_o_Warning(miMotor, "340", "T001("+sRegla+")");
        }
        return bOK;
    } //FIN validarRdtosTrabajo

    
    
    /**
     * Regla 793: los dias de uso del inmueble no pueden superar los dias del periodo.
     */
    public boolean validarUSOVivienda(IMotor mMotor, String sRegla, IMotor mModTemp)   
    { 
        int dias1=0, dias2=0;
        boolean avisado = false;
        boolean bOK=true;
		
        if (mMotor == null) return true;
        
        FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();

		try {
			long j = mMotor.moveFirst("INMUEBLES/DATO");
	        long l = mMotor.recordCount("INMUEBLES/DATO");
	        long i=0;
	        
	        while (j != i) {
	            
	            if (!avisado) {
	                dias1 = Integer.parseInt(mMotor.obtenerPartidaString("V01D"));
	                dias2 = Integer.parseInt(mMotor.obtenerPartidaString("DIASPERIODO"));
	                
	                // At most once per call: V01D above DIASPERIODO raises 793 unless the period
	                // is 365 days, so 200 use days in a 180-day period raise it.
	                if ( dias1 > dias2 && dias2!=365 ) {
	                    avisado = true;
	                    bOK&=addError_o_Warning(miMotor, "793", "PC("+sRegla+")", "%"+j+"$INMUEBLES/DATO");
	                }
	            }
	            
	            i=j;
	            if (l == j) break;
	            j = mMotor.moveNext("INMUEBLES/DATO");
	        }
		} catch (Exception e) {
            AEAT_logger.getLogger().fatal(e.toString());
            return false;
        }
		finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}
		return bOK;	
    } //FIN validarUSOVivienda
    
    
    
    /**
     * Reglas 280 y 281: datos obligatorios de las UTEs.
     */
    public boolean validarUTEs(IMotor mMotor, String sRegla, IMotor mModTemp)   { 
		long k=0;
		boolean bOK=true;
	    boolean avisoF2EN = false;
		boolean avisoF2PIMP = false;
		
        if (mMotor == null) return true;

		FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();

		try {
	        long l = mMotor.moveFirst("FRETRFISCAL/DATO");
	        long l2 = mMotor.recordCount("FRETRFISCAL/DATO");
	        
	        while (l !=k) {
	            // Messages 280 and 281 at most once each, at the first UTE row that has F2ET but
	            // no F2EN or no F2PIMP.
	            if (!avisoF2EN && (mMotor.obtenerPartidaString("F2ET").trim().length()>0 && mMotor.obtenerPartidaString("F2EN").trim().length()==0)) {
	                avisoF2EN = true;    
	                bOK&=addError_o_Warning(miMotor, "280", "F2EN("+sRegla+")", "%"+l+"$FRETRFISCAL/DATO");
	            }

	            if (!avisoF2PIMP && (mMotor.obtenerPartidaString("F2ET").trim().length()>0 && mMotor.obtenerPartidaString("F2PIMP").trim().length()==0)) {
	                avisoF2PIMP = true;    
	                bOK&=addError_o_Warning(miMotor, "281", "F2PIMP("+sRegla+")", "%"+l+"$FRETRFISCAL/DATO");
	            }
	            
	            k=l;
	            if (l2 == l) break;
	            l = mMotor.moveNext("FRETRFISCAL/DATO");
	        }
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
		finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}
		return bOK;
    } //FIN validarUTEs
    
    
    /**
     * Reglas 530 y 531: validacion del domicilio del declarante.
     */
    public boolean validarDomicilio(IMotor mMotor, String sRegla, IMotor mModTemp)    { 
        if (mMotor == null) return true;

		String sMensaje = "";
		String aPROV = "", aCODPOST = "";
		boolean bOK=true;

		try {
			String sValor1 = mMotor.obtenerPartidaString("ZPROV_D");
	        aPROV = sValor1.trim();

	        String sValor2 = mMotor.obtenerPartidaString("ZCODP_D");
	        aCODPOST = sValor2.trim();

	        //La provincia del domicilio debe corresponder con el codigo postal.
            if (sValor1.trim().length() != 0 && !compruebaProvincia(aPROV, aCODPOST)){
	        	// Message 530 when a province is given but compruebaProvincia finds no province
	        	// entry whose code starts the postcode.
	        	bOK&=addError_o_Warning(miMotor, "530", "CALLE_D("+sRegla+")");
	        }
            
	        String sValor3 = mMotor.obtenerPartidaString("NAC_D");
	        boolean validarNAC = sValor3.trim().equalsIgnoreCase("true");

	        //Comprobamos si hay que validar EXT
	        String sValorEXT = mMotor.obtenerPartidaString("EXT_D");
	        boolean validarEXT = sValorEXT.trim().equalsIgnoreCase("true");

	        // Ningún campo debe estar en blanco
	        if (validarNAC){
	            // Only the first blank field is reported. ZNUM_D may be blank when ZTIPNUM_D is
	            // S/N or OTR; otherwise its absence is reported against ZTIPNUM_D. National
	            // addresses (NAC_D) are checked in preference to foreign ones (EXT_D).
	            if (mMotor.obtenerPartidaString("CALLE_D").trim().length() == 0) {
	                sMensaje = "CALLE_D";	            
	            } else if (mMotor.obtenerPartidaString("ZVIAP_D").trim().length() == 0) {
	                sMensaje = "ZVIAP_D";                        	            
	            } else if (mMotor.obtenerPartidaString("ZTIPNUM_D").trim().length() == 0) {
	                sMensaje = "ZTIPNUM_D";
                } else if (mMotor.obtenerPartidaString("ZNUM_D").trim().length() == 0 && !mMotor.obtenerPartidaString("ZTIPNUM_D").trim().equalsIgnoreCase("S/N") && !mMotor.obtenerPartidaString("ZTIPNUM_D").trim().equalsIgnoreCase("OTR")) {
	                sMensaje = "ZTIPNUM_D";
	            } else if (mMotor.obtenerPartidaString("ZCODP_D").trim().length() == 0) {
	                sMensaje = "ZCODP_D";
	            } else if (mMotor.obtenerPartidaString("ZMUNI_D").trim().length() == 0) {
	                sMensaje = "ZMUNI_D";
	            } else if (mMotor.obtenerPartidaString("ZPROV_D").trim().length() == 0) {
	                sMensaje = "ZPROV_D";
	            }	            
	        } else if (validarEXT){
	            if (mMotor.obtenerPartidaString("ZDOM1E_D").trim().length() == 0) {
	                sMensaje = "ZDOM1E_D";	         
	            } else if (mMotor.obtenerPartidaString("ZPOBLAE_D").trim().length() == 0) {
	                sMensaje = "ZPOBLAE_D";
	            }	   	            
	        }
	        if (sMensaje.length()!=0) {
	        	bOK&=addError_o_Warning(miMotor, "531", sMensaje+"("+sRegla+")");
	        }
        
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
		return bOK;	
    } //FIN validarDomicilio

    
    

    /**
     * Regla para realizar la validacion de domicilio de CJ
     */
    private boolean validacionEspecialDomicilio() {
        boolean bOK=true;
		int errorCat = switchMotor(miMotor);
        
    	if (errorCat != 4) return true;  // Categoria no tratada por la regla
        
        
        try {
            IMotor mTemp1 = null;
            // Needs the spouse motor to exist. When the joint motor has DDCYDLG_D ticked, it must
            // hold a complete national or foreign address for C; a gap returns false without
            // recording a message.
            if (errorCat==4 && (Aplicacion.motorReglasCy!=null)) mTemp1 = Aplicacion.motorReglasCJ;
            else return true;
        	            
            // Si DDCYDLG_D esta marcado, el domicilio de CJ debe estar completo
            if (mTemp1.obtenerPartidaString("DDCYDLG_D").equalsIgnoreCase("true")) {
            	if ( (mTemp1.obtenerPartidaString("NAC_C").trim().equalsIgnoreCase("true") &&
                		(mTemp1.obtenerPartidaString("CALLE_C").trim().length() == 0 || 
			            mTemp1.obtenerPartidaString("ZVIAP_C").trim().length() == 0 || 
			            mTemp1.obtenerPartidaString("ZTIPNUM_C").trim().length() == 0 || 
			           (mTemp1.obtenerPartidaString("ZNUM_C").trim().length() == 0 && !mTemp1.obtenerPartidaString("ZTIPNUM_C").trim().equalsIgnoreCase("S/N") && !mTemp1.obtenerPartidaString("ZTIPNUM_C").trim().equalsIgnoreCase("OTR") ) ||
			            mTemp1.obtenerPartidaString("ZCODP_C").trim().length() == 0 || 
			            mTemp1.obtenerPartidaString("ZMUNI_C").trim().length() == 0 || 
			            mTemp1.obtenerPartidaString("ZPROV_C").trim().length() == 0)) 
            		// Domicilio extranjero de CJ
            		|| (mTemp1.obtenerPartidaString("EXT_C").trim().equalsIgnoreCase("true") && (mTemp1.obtenerPartidaString("ZDOM1E_C").trim().length() == 0 || mTemp1.obtenerPartidaString("ZPOBLAE_C").trim().length() == 0) )) bOK = false;
            }
            
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e.toString());
            return false;
        }
        return bOK;
    } //FIN validacionEspecialDomicilio


    /**
     * Añade el error o aviso sin referencia de registro
     */
	private boolean addError_o_Warning(IMotor mMotor, String sRegla, String sCampo) {
        return addError_o_Warning(mMotor, sRegla, sCampo, "");
    }
    
    
    


	
	
	/**
	 * Metodo que notifica el error indicado y determina si es de tipo "E"
	 * @param motor, motor
	 * @param codMensaje, código del mensaje
	 * @param cuadro, cuadro en el que pudiera sobrar o faltar datos 
	 * @param origen, referencia al registro que se añade al cuadro (vacía si no hay)
	 * @return true, si lo dejamos continuar
	 */
	private boolean addError_o_Warning (IMotor motor, String codMensaje,String cuadro, String origen)
	{
		try
		{
			// origen, a record reference such as "%3$INMUEBLES/DATO", is appended to the field
			// label.
			if (!origen.equals(""))
				cuadro=cuadro+origen;
			
			 // The message is recorded through the motor's own "error" function, with an empty
			 // second argument.
			 motor.getInterfazParaEjecutarFunciones().ejecutarFuncion("error", new Object[]{codMensaje, "", cuadro});
			 RegError re =  motor.getGestorConfiguracion().getError(codMensaje);
			 // Returns true only when the message is configured with a TIPO ERROR other than "E".
			 // A message with no configuration, or any failure, gives false, so callers that AND
			 // the result treat those cases as blocking.
			 if (re!=null && re.getPropiedad("TIPO ERROR") != null)
			 {
				 return !re.getPropiedad("TIPO ERROR").toString().trim().equals("E");
			 }
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			
		}
		return false;
	}
	
	/**
	 * Metodo que comprueba el apartado de Inmuebles
	 * @param motor, motor
	 * @param cuadroError, cuadro en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarInmuebles(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String uso="",naturaleza="";
			boolean uso_13=false,uso_45=false;	
			long totalDatos = motor.recordCount("INMUEBLES/DATO");
			long dato = motor.moveFirst("INMUEBLES/DATO");
			long anterior = 0;
			// se recorre hasta que la clave no cambia o se alcanza el último registro
			while (dato != anterior) {
				uso = motor.obtenerPartidaString("USO").trim();
				naturaleza = motor.obtenerPartidaString("NAT").trim();
				// uso_13 and uso_45 accumulate over all records for the 552 test after the loop.
				uso_13 = (uso_13 || uso.equalsIgnoreCase("1") || uso.equalsIgnoreCase("3"));
				uso_45 = (uso_45 || uso.equalsIgnoreCase("4") || uso.equalsIgnoreCase("5") );
			
				// Message 549 when the use is 1 or 3 and C_IIC + C_GEA + C_GD is 0.
				if ((uso.equalsIgnoreCase("1")||uso.equalsIgnoreCase("3") ) && 
				 (Double.parseDouble(motor.obtenerPartidaString("C_IIC").trim()) + Double.parseDouble(motor.obtenerPartidaString("C_GEA").trim()) + Double.parseDouble(motor.obtenerPartidaString("C_GD").trim())) == 0 )
				{
				    boolCont &= addError_o_Warning (miMotor,"549","PC("+cuadroError+")");
			    }
				
				if (motor.obtenerPartidaString("CL").trim().equalsIgnoreCase("3"))
				{
					boolCont &= addError_o_Warning (miMotor,"550","CL("+cuadroError+")");
				}
				
				// Message 553 when the use is 2, 3 or 5 and C_RII is 0; message 615 when such a
				// use has nature 2.
				if ((uso.equalsIgnoreCase("2")||uso.equalsIgnoreCase("3")||uso.equalsIgnoreCase("5")) &&
				    Double.parseDouble(motor.obtenerPartidaString("C_RII").trim()) == 0 )
				{
			        boolCont &= addError_o_Warning (miMotor,"553","PC("+cuadroError+")");
			    }
				
				if ((uso.equalsIgnoreCase("2")||uso.equalsIgnoreCase("3")||uso.equalsIgnoreCase("5")) &&
				 naturaleza.equalsIgnoreCase("2" ))
				{
					boolCont &= addError_o_Warning (miMotor,"615","PC("+cuadroError+")");
				}
				
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("INMUEBLES/DATO");
			}
			
			// Message 552 when some property has use 4 or 5 and none has use 1 or 3.
			if ( uso_45 && !uso_13) {
				boolCont &= addError_o_Warning (miMotor,"552","CL("+cuadroError+")");
			}
				
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	finally
		{
		if (fm != null && fm.isFreezed()) fm.unfreeze();
		if (fm != null) {fm.borrar();fm = null;}
		}
	}
	
	/**
	 * Metodo que comprueba la Vivienda Habitual
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarViviendaHabitual(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		try
		{
			boolean boolCont=true;			
			// Message 374 when all four ZT fields are blank.
			if (motor.obtenerPartidaString("ZT1").trim().length() == 0&&
			motor.obtenerPartidaString("ZT2").trim().length() == 0&&
			motor.obtenerPartidaString("ZT3").trim().length() == 0&&
			motor.obtenerPartidaString("ZT4").trim().length() == 0)
			{
			    boolCont &= addError_o_Warning (miMotor,"374","ZT1("+cuadroError+")");
				 
			}		
			return boolCont;
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}
	
	/**
	 * Metodo que comprueba el apartado de Fondos de Inversion de la página2 "Integración Renta Ahorro"
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarFondosDeInversion(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String origen="";
			long totalDatos = motor.recordCount("G2GPFONDOS/DATO");
			long dato = motor.moveFirst("G2GPFONDOS/DATO");
			long anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$G2GPFONDOS/DATO";
			
				// Returns at the first fund that has a holder but no NIF, so message 48 appears at
				// most once per call.
				if (motor.obtenerPartidaString("G2A_T").trim().length()>0 &&				
			    motor.obtenerPartidaString("G2A_NIF").trim().length()==0)
				{
	               boolCont &= addError_o_Warning (miMotor,"48","G2A_NIF("+cuadroError+")",origen);
				   return boolCont;
			    }
				
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("G2GPFONDOS/DATO");
			}
			
				
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	finally
		{
		if (fm != null && fm.isFreezed()) fm.unfreeze();
		if (fm != null) {fm.borrar();fm = null;}
		}
	}
	
	/**
     * Metodo que comprueba el apartado de Integración de Ganancias patrimoniales de la página2
     * @param motor, motor
     * @param cuadroError, cuadro en el en el que se produce el error
     * @param motorReglasD, motor de Declarante
     * @return true, en el caso de que pase la validación
     */
	public boolean validarIntegracionGananciasPatrimoniales(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String origen="";
			long totalDatos = motor.recordCount("G2GPIMPGAN/DATO");
			long dato = motor.moveFirst("G2GPIMPGAN/DATO");
			long anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$G2GPIMPGAN/DATO";
			
				// The same pattern: message 49 at the first record with a positive G2D_C2 and a
				// blank G2D_C3.
				if (Double.parseDouble(motor.obtenerPartidaString("G2D_C2")) > 0 &&				
			    motor.obtenerPartidaString("G2D_C3").trim().length()==0)
				{
	               boolCont &= addError_o_Warning (miMotor,"49","G2D_C3("+cuadroError+")",origen);
				   return boolCont;
			    }
				
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("G2GPIMPGAN/DATO");
			}
			
				
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
		finally
		{
			if (fm != null && fm.isFreezed()) fm.unfreeze();
			if (fm != null) {fm.borrar();fm = null;}
		}
	}
		
	/**
	 * Devuelve false cuando, con el motor de origen 4, declarante y cónyuge tienen T265 positivo
	 */
	private boolean compruebaDerechosImagen()
	{
		int origen = switchMotor(miMotor);
		try {
			if (origen == 4)
			{	 
			     // Joint run only: false when both members have a positive T265; no message is
			     // recorded.
			     if ((Aplicacion.motorReglasD != null && Aplicacion.motorReglasCy != null)&&
				 (Aplicacion.motorReglasD != null && Aplicacion.motorReglasCy != null)&&
				 (Double.parseDouble(Aplicacion.motorReglasD.obtenerPartidaString("T265")) > 0 &&			
				 Double.parseDouble(Aplicacion.motorReglasCy.obtenerPartidaString("T265")) > 0))
				 return false;
			}
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
		return true;
	}
	
	/**
	 * Metodo que comprueba el apartado de Sociedades (fondos) transparentes Fiscales Internacionales de la página 3
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarSocTransFiscalInter(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String origen="";
			long totalDatos = motor.recordCount("FRETRFISINT/DATO");
			long dato = motor.moveFirst("FRETRFISINT/DATO");
			long anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$FRETRFISINT/DATO";
			
				// Message 282 at the first FRETRFISINT record that has F3ET but no F3CLA.
				if (motor.obtenerPartidaString("F3ET").trim().length() > 0 &&				
				motor.obtenerPartidaString("F3CLA").trim().length()==0 )
				{
					boolCont &= addError_o_Warning (miMotor,"282","F3CLA("+cuadroError+")",origen);
					return boolCont;
			    }
				
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("FRETRFISINT/DATO");
			}
			
				
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	finally
		{
		if (fm != null && fm.isFreezed()) fm.unfreeze();
		if (fm != null) {fm.borrar();fm = null;}
		}
	}
	
	/**
     * Metodo que comprueba el apartado de "Aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad", de la página2 " Reducciones por aportaciones a sistemas de previsión socialde la página2
     * @param motor, motor
     * @param cuadroError, cuadro en el en el que se produce el error
     * @param motorReglasD, motor de Declarante
     * @return true, en el caso de que pase la validación
     */
	public boolean compruebaAportacionesPatrProtegidoDiscapacidad(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		
		try
		{
			boolean boolCont=true;			
			// The else-if gives at most one 348, for the first of the two slots that has an amount
			// but no NIF.
			if (Double.parseDouble(motor.obtenerPartidaString("PPROA0")) > 0 &&				
			    motor.obtenerPartidaString("PPRONIF0").trim().length()==0 )
			{
				boolCont &= addError_o_Warning (miMotor,"348","PPRONIF0("+cuadroError+")");
			}else if (Double.parseDouble(motor.obtenerPartidaString("PPROA1")) > 0 &&				
			    motor.obtenerPartidaString("PPRONIF1").trim().length()==0 )
			{
				boolCont &= addError_o_Warning (miMotor,"348","PPRONIF1("+cuadroError+")");
			}
	
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}
	
	/**
	 * Metodo que comprueba el apartado de Ganancias Patrimoniales e Imputaciones de renta inmobiliaria de la página2 y página3
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarGananciasPatrimoniales(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String origen="";
			long totalDatos = motor.recordCount("G2GPOTROS/DATO");
			long dato = motor.moveFirst("G2GPOTROS/DATO");
			long anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$G2GPOTROS/DATO";
				// Message 551 for each G2GPOTROS record with G4CL 3, then message 550 for each
				// INMAFECTO record with CLD 3.
				if (motor.obtenerPartidaString("G4CL").trim().equalsIgnoreCase("3"))
				{
				    boolCont &= addError_o_Warning (miMotor,"551","G4CL("+cuadroError+")",origen);
				}
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("G2GPOTROS/DATO");
			}
			
			totalDatos = motor.recordCount("INMAFECTO/DATO");
			dato = motor.moveFirst("INMAFECTO/DATO");
			anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$INMAFECTO/DATO";
				if (motor.obtenerPartidaString("CLD").trim().equalsIgnoreCase("3"))
				{
				   boolCont &= addError_o_Warning (miMotor,"550","CLD("+cuadroError+")",origen);			
			    }				
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("INMAFECTO/DATO");
			}
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
		finally
		{
		  if (fm != null && fm.isFreezed()) fm.unfreeze();
		  if (fm != null) {fm.borrar();fm = null;}
		}
	}
	
	/**
	 * Metodo que comprueba el apartado de "Deducciones por doble imposición internacional"
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarDeducDblImpInternacional(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		try
		{
			boolean boolCont=true;
			double correo2 = 0;
			double dWort1=0.0, dWort2=0.0, dWort3=0.0;

			dWort1=Double.parseDouble(motor.obtenerPartidaString("RTEXVRBG1"));
			dWort2=Double.parseDouble(motor.obtenerPartidaString("RTEXVRBG2"));
			dWort3=Double.parseDouble(motor.obtenerPartidaString("RTEXVRBG3"));
			// Message 616 when the three RTEXVRBG amounts add up to a nonzero total that exceeds
			// T015.
			if (((dWort1 + dWort2 + dWort3) != 0)
				&& ((dWort1 + dWort2 + dWort3) > Double.parseDouble(motor.obtenerPartidaString("T015")))){
				boolCont &= addError_o_Warning (miMotor,"616","T734("+cuadroError+")");
			}
			dWort1=Double.parseDouble(motor.obtenerPartidaString("RAEEXVRBG1"));
			dWort2=Double.parseDouble(motor.obtenerPartidaString("RAEEXVRBG2"));
			dWort3=Double.parseDouble(motor.obtenerPartidaString("RAEEXVRBG3"));			

			// Message 617 compares the RAEEXVRBG amounts with the T135 sum from
			// calcularSumatoriosyContadores.
			if (((dWort1 + dWort2 + dWort3) != 0)
				&& ((dWort1 + dWort2 + dWort3) > obtenerSumatorioHashMapDeMotor(motor,"T135"))){
				boolCont &= addError_o_Warning (miMotor,"617","T734("+cuadroError+")");				
			}

			int contRegB13=0;
			double sumImpB13 = 0;
			String campo="B_B13/DATO";
			double acumula=0;
			long dato = 0;
			long anterior = 0;
			// This method does not freeze the motor, so the active B_B13 key is saved here and
			// restored with motor.move after the walk.
			long claveB13 = motor.obtenerClaveActiva(campo);
			dato = motor.moveFirst(campo);
			long ultimo = motor.recordCount(campo);
			while (anterior != dato) {
				if (motor.obtenerPartidaString("TIPDB13")==""){
					contRegB13=contRegB13+Integer.parseInt("0");
				}else{
					contRegB13=contRegB13+Integer.parseInt(motor.obtenerPartidaString("TIPDB13")+"");
				}
				if (motor.obtenerPartidaString("IMP1DB13")==""){
					sumImpB13=sumImpB13+Double.parseDouble("0");
				}else{
					sumImpB13=sumImpB13+Double.parseDouble(motor.obtenerPartidaString("IMP1DB13")+"");
				}
				// Only the rows of type 1 (dividends with right to the exemption) add their own
				// amount to acumula. Example: rows (1, 100), (2, 50) and (1, 30) give 130.
				if ("1".equals(motor.obtenerPartidaString("TIPDB13"))){
					acumula=acumula+Double.parseDouble(motor.obtenerPartidaString("IMP1DB13"));
				}
				anterior = dato;
				if (ultimo == dato) break;
				 dato = motor.moveNext(campo);
			}
			motor.move(campo, claveB13);
			
			/*Rentas*/
			double sumImpDivEx = 0;
			String campoRentas="FREATRENTAS/DATO";
			anterior = 0;
			// The same save and restore for FREATRENTAS, while DIVEX is summed over its records.
			long claveRen = motor.obtenerClaveActiva(campoRentas);

			dato = motor.moveFirst(campoRentas);
			ultimo = motor.recordCount(campoRentas);			
			while (anterior != dato) {
				if (motor.obtenerPartidaString("DIVEX")==""){
					sumImpDivEx=sumImpDivEx+Double.parseDouble("0");
				}else{
					sumImpDivEx=sumImpDivEx+Double.parseDouble(motor.obtenerPartidaString("DIVEX")+"");
				}
				anterior = dato;
                if (ultimo == anterior) break;
				 dato = motor.moveNext(campoRentas);
			}
			motor.move(campoRentas, claveRen);
			
			// Message 618 when DIVVRBE1 to DIVVRBE3 exceed the type-1 B13 amounts plus DIVEX:
			// acumula 130 and DIVEX 20 give 150, so DIVVRBE totals of 200 raise it.
			correo2=acumula+sumImpDivEx;
			if ((Double.parseDouble(motor.obtenerPartidaString("DIVVRBE1").trim()) + Double.parseDouble(motor.obtenerPartidaString("DIVVRBE2").trim())+Double.parseDouble(motor.obtenerPartidaString("DIVVRBE3").trim())) > correo2){
				boolCont &= addError_o_Warning (miMotor,"618","T734("+cuadroError+")");
			} 

			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}

	public boolean validarDeduccionesAutonomicas(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		try
		{
			boolean boolCont=true;  
			// Message 293 for each regional deduction claimed without its NIF: VA15/NIFVAL2,
			// A4/NIFAND, PA5/NIFAST, IB4/NIFIB, CAN13/NIFCAN, CANT1/NIFCANT, CL9/NIFCL,
			// CT4/NIFCAT, E5/NIFE, GA6/NIFGAL, M5/NIFMAD and VA14/NIFVAL1.
			if (Double.parseDouble(motor.obtenerPartidaString("VA15")) > 0 &&				
			    motor.obtenerPartidaString("NIFVAL2").trim().length() == 0 )			
			{
			    boolCont &= addError_o_Warning (miMotor,"293","VA15("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("A4").trim()) > 0 &&				
				motor.obtenerPartidaString("NIFAND").trim().length() == 0 )		
			{
			     boolCont &= addError_o_Warning (miMotor,"293","A4("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("PA5").trim()) > 0 &&				
				motor.obtenerPartidaString("NIFAST").trim().length() == 0 )					
			{
				boolCont &= addError_o_Warning (miMotor,"293","PA5("+cuadroError+")");				
			}
									
			if (Double.parseDouble(motor.obtenerPartidaString("IB4").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFIB").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","IB4("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("CAN13").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFCAN").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","CAN13("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("CANT1").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFCANT").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","CANT1("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("CL9").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFCL").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","CL9("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("CT4").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFCAT").trim().length() == 0 )		
			{
			     boolCont &= addError_o_Warning (miMotor,"293","CT4("+cuadroError+")");				
			}
				
			if (Double.parseDouble(motor.obtenerPartidaString("E5").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFE").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","E5("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("GA6").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFGAL").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","GA6("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("M5").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFMAD").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","M5("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("VA14").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFVAL1").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","VA14("+cuadroError+")");				
			}
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}

	private String quitaLasTildes (String campo)
	{
		String dulcified = "";
		
		for(int i=0; i < campo.length(); i++){
			switch (campo.charAt(i)){
				case '\u00e1':
					dulcified = dulcified + "a";
					break;
				case '\u00e9':
					dulcified = dulcified + "e";
					break;
				case '\u00ed':
					dulcified = dulcified + "i";
					break;
				case '\u00f3':
					dulcified = dulcified + "o";
					break;
				case '\u00fa':
					dulcified = dulcified + "u";
					break;
				case '\u00c1':
					dulcified = dulcified + "A";
					break;
				case '\u00c9':
					dulcified = dulcified + "E";
					break;
				case '\u00cd':
					dulcified = dulcified + "I";
					break;
				case '\u00d3':
					dulcified = dulcified + "O";
					break;
				case '\u00da':
					dulcified = dulcified + "U";
					break;
				default:
					dulcified = dulcified + campo.charAt(i);
				 break;
			}
		}
		return dulcified;
		
	}
	




	

	/**
	 * Devuelve el codigo de CCAA que corresponde a la provincia del domicilio.
	 */
	private String dameCCAAdeProvincia(IMotor motor) {
		
		String lsProv = motor.obtenerPartidaString("ZPROV_D").trim();
		lsProv = quitaLasTildes(lsProv);
		String lsPais = motor.obtenerPartidaString("ZPAISE_D").trim();
		lsPais = quitaLasTildes(lsPais);

		// Province names are compared after accent removal. The equality tests ignore case, but
		// the contains tests (BALEARS, PALMAS, TENERIFE, CORUÑA, RIOJA) are case-sensitive and
		// also match names that carry extra words.
		if (lsProv.equalsIgnoreCase("ALMERIA") || lsProv.equalsIgnoreCase("CADIZ") || lsProv.equalsIgnoreCase("CORDOBA") || lsProv.equalsIgnoreCase("GRANADA") || lsProv.equalsIgnoreCase("HUELVA") || lsProv.equalsIgnoreCase("JAEN") || lsProv.equalsIgnoreCase("MALAGA") || lsProv.equalsIgnoreCase("SEVILLA"))
			return "01";

		if (lsProv.equalsIgnoreCase("HUESCA") || lsProv.equalsIgnoreCase("TERUEL") || lsProv.equalsIgnoreCase("ZARAGOZA"))
			return "02";				

		if (lsProv.equalsIgnoreCase("ASTURIAS"))
			return "03";

		if (lsProv.contains("BALEARS"))
			return "04";				

		if (lsProv.contains("PALMAS") || lsProv.contains("TENERIFE"))
			return "05";				

		if (lsProv.equalsIgnoreCase("CANTABRIA"))
			return "06";				

		if (lsProv.equalsIgnoreCase("ALBACETE") || lsProv.equalsIgnoreCase("CIUDAD REAL") || lsProv.equalsIgnoreCase("CUENCA") || lsProv.equalsIgnoreCase("GUADALAJARA") || lsProv.equalsIgnoreCase("TOLEDO"))
			return "07";				

		if (lsProv.equalsIgnoreCase("AVILA") || lsProv.equalsIgnoreCase("BURGOS") || lsProv.equalsIgnoreCase("LEON") || lsProv.equalsIgnoreCase("PALENCIA") || lsProv.equalsIgnoreCase("SALAMANCA") || lsProv.equalsIgnoreCase("SEGOVIA") || lsProv.equalsIgnoreCase("SORIA") || lsProv.equalsIgnoreCase("VALLADOLID") || lsProv.equalsIgnoreCase("ZAMORA"))
			return "08";				

		if (lsProv.equalsIgnoreCase("BARCELONA") || lsProv.equalsIgnoreCase("GIRONA") || lsProv.equalsIgnoreCase("LLEIDA") || lsProv.equalsIgnoreCase("TARRAGONA"))
			return "09";				

		if (lsProv.equalsIgnoreCase("BADAJOZ") || lsProv.equalsIgnoreCase("CACERES"))
			return "10";				

		if (lsProv.contains("CORU\u00d1A") || lsProv.equalsIgnoreCase("LUGO") || lsProv.equalsIgnoreCase("OURENSE") || lsProv.equalsIgnoreCase("PONTEVEDRA"))
			return "11";				

		if (lsProv.equalsIgnoreCase("MADRID"))
			return "12";				

		if (lsProv.equalsIgnoreCase("MURCIA"))
			return "13";				

		if (lsProv.contains("RIOJA"))
			return "16";

		if (lsProv.equalsIgnoreCase("ALICANTE") || lsProv.equalsIgnoreCase("CASTELLON") || lsProv.equalsIgnoreCase("VALENCIA"))
			return "17";				

		if (lsProv.equalsIgnoreCase("CEUTA"))
			return "18";		

		if (lsProv.equalsIgnoreCase("MELILLA"))
			return "19";		

		// When no province matched, a blank country gives "20"; otherwise the result is null,
		// which validarCoherenciaCCAAyMuni treats as nothing to compare.
		if (lsPais.length() == 0)
			return "20";
		
		if (lsProv.length() == 0 && lsPais.length() == 0)
			return "";
			
		return null;
	}
	
	
	private boolean validacionesVariasH1H2() {
		try {
			boolean retorno = true;

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1:
			case 4: {

				double lfRentasH1 = Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H1").trim());
				double lfRentasH2 = Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H2").trim());

				boolean lbDevolH1 = miMotor.obtenerPartidaString("DEVOL_H1").trim().equalsIgnoreCase("true");
				boolean lbDevolH2 = miMotor.obtenerPartidaString("DEVOL_H2").trim().equalsIgnoreCase("true");

				boolean lbR8000H1 = miMotor.obtenerPartidaString("R8000_H1").trim().equalsIgnoreCase("true");
				boolean lbR8000H2 = miMotor.obtenerPartidaString("R8000_H2").trim().equalsIgnoreCase("true");

				// Thresholds for individual runs only. Message 557 when a child's income is above
				// 1800 and at most 8000 without DEVOL: RENTAS_H1 5000 with DEVOL_H1 false raises
				// it. Messages 558 and 559 when DEVOL is ticked with an income of 1800 or less.
				if (tipoMotor != 4) {
					if ((lfRentasH1 <= 8000.00 && lfRentasH1 > 1800.00 && !lbDevolH1)
							|| (lfRentasH2 <= 8000.00 && lfRentasH2 > 1800.00 && !lbDevolH2))
						retorno &= addError_o_Warning(miMotor, "557", 
								"DATOSPERSONALES#2:NOMH_H1");	

					if (lbDevolH1 && lfRentasH1 <= 1800.00)
						retorno &= addError_o_Warning(miMotor, "558",
								"DATOSPERSONALES#2:NOMH_H1");		

					if (lbDevolH2 && lfRentasH2 <= 1800.00)
						retorno &= addError_o_Warning(miMotor, "559",
								"DATOSPERSONALES#2:NOMH_H2");		
				}

				// Messages 560 and 561 in every checked run when R8000 is ticked but the income is
				// 8000 or less.
				if (lbR8000H1 && lfRentasH1 <= 8000.00)
					retorno &= addError_o_Warning(miMotor, "560",
							"DATOSPERSONALES#2:NOMH_H1");		

				if (lbR8000H2 && lfRentasH2 <= 8000.00)
					retorno &= addError_o_Warning(miMotor, "561",
							"DATOSPERSONALES#2:NOMH_H2");		

				break;
			}
			}
			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}	
	
	
	private boolean validarObligacionDeclararHijos() {
		try {
			boolean retorno = true;

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1: {
				boolean lbRes = false;
				
				// Declarant and spouse runs only. Messages 195 and 196 when
				// CalculosRenta.ObligacionDeclarar says the child must file, the income exceeds
				// 1800 and DEVOL is "false". A failure inside ObligacionDeclarar is logged and
				// treated as no obligation.
				if (Aplicacion.motorReglasH1 != null) {
					try {
						lbRes = CalculosRenta.ObligacionDeclarar(Declarantes.Hijo1);
					} catch (Exception e) {
						AEAT_logger.getLogger().fatal(e);
					}
					if (lbRes && Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H1").trim()) > 1800.00 && miMotor.obtenerPartidaString("DEVOL_H1").trim().equalsIgnoreCase("false")) {
						retorno &= addError_o_Warning(miMotor, "195",
								"DATOSPERSONALES#2:NOMH_H1");		
					}
				}

				lbRes = false;
				if (Aplicacion.motorReglasH2 != null) {
					try {
						lbRes = CalculosRenta.ObligacionDeclarar(Declarantes.Hijo2);
					} catch (Exception e) {
						AEAT_logger.getLogger().fatal(e);
					}
					if (lbRes && Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H2").trim()) > 1800.00 && miMotor.obtenerPartidaString("DEVOL_H2").trim().equalsIgnoreCase("false")) {
						retorno &= addError_o_Warning(miMotor, "196",
								"DATOSPERSONALES#2:NOMH_H2");		
					}
				}
				break;
			}
			}
			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}	
	
		
	private boolean comprobarFormaPagoParaImpresion(IMotor iMotor) {
		return iMotor.obtenerPartidaString("FPAGOC").equalsIgnoreCase("3");
	}
	
	
	private boolean validacionesID() {
		try {

			boolean retorno = true;

			// Message 470 when the account Y81 is shorter than 23 characters while a refund by
			// transfer (FORMADEVC 1), Y41, or payment form 2 or 3 needs it.
			if (miMotor.obtenerPartidaString("Y81").trim().length() < 23 && 
					(miMotor.obtenerPartidaString("FORMADEVC").equalsIgnoreCase("1") || 
							miMotor.obtenerPartidaString("Y41").trim().equalsIgnoreCase("true") ||
							miMotor.obtenerPartidaString("FPAGOC").equalsIgnoreCase("2")||
							miMotor.obtenerPartidaString("FPAGOC").equalsIgnoreCase("3")
							))
				retorno &= addError_o_Warning(miMotor, "470",
						"Y81");		

			// Message 362 for an instalment Y1PLAZO with no payment form; message 470 again for a
			// refund YDEVOL with no refund form.
			if (Double.parseDouble(miMotor.obtenerPartidaString("Y1PLAZO").trim()) > 0.00
					&& miMotor.obtenerPartidaString("FPAGOC").trim().length() == 0)
				retorno &= addError_o_Warning(miMotor, "362",
						"FPAGO");		

			if (Double.parseDouble(miMotor.obtenerPartidaString("YDEVOL").trim()) > 0.00
					&& miMotor.obtenerPartidaString("FORMADEVC").trim().length() == 0)
				retorno &= addError_o_Warning(miMotor, "470",
						"Y81");		

			// Payment form 3 raises both 369 and 198.
			if (comprobarFormaPagoParaImpresion(miMotor)) {
				retorno &= addError_o_Warning(miMotor, "369",
						"FPAGO");		
				retorno &= addError_o_Warning(miMotor, "198",
						"FPAGO");		
			}

			// Message 563 when Y02 is ticked but neither Y40 nor Y41 is.
			if (miMotor.obtenerPartidaString("Y02").trim().equalsIgnoreCase("true") 
					&& miMotor.obtenerPartidaString("Y40").trim().equalsIgnoreCase("false")
					&& miMotor.obtenerPartidaString("Y41").trim().equalsIgnoreCase("false"))
				retorno &= addError_o_Warning(miMotor, "563",
						"Y40");		

			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}

		
	private boolean validacionesComplementaria() {
		try {

			boolean retorno = true;

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1: {

				// Declarant and spouse runs: returns false, without a message, for a negative
				// result with TCNN110 positive, TCNN112 zero and an account TCCC shorter than 23
				// characters.
				if (Double.parseDouble(miMotor.obtenerPartidaString("RESULTADO").trim()) < 0.00
						&& Double.parseDouble(miMotor.obtenerPartidaString("TCNN110").trim()) > 0.00
						&& Double.parseDouble(miMotor.obtenerPartidaString("TCNN112").trim()) == 0.00
						&& miMotor.obtenerPartidaString("TCCC").trim().length() < 23)
					retorno = false;
				break;
			}
			}

			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}
	

	private boolean validarControlRentasH1() {
		try {

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1:
			case 4: {
				// Returns false when the first child's income exceeds 8000 and R8000_H1 is
				// "false"; declarant, spouse and joint runs apply the same test.
				if (Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H1").trim()) > 8000.00)				
					if (miMotor.obtenerPartidaString("R8000_H1").trim().equalsIgnoreCase("false"))
						return false;
				break;
			}	
			}

			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}

	
	private boolean validarControlRentasH2() {
		try {

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1:
			case 4:
				if (Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H2").trim()) > 8000.00)				
					if (miMotor.obtenerPartidaString("R8000_H2").trim().equalsIgnoreCase("false"))
						return false;
				break;
			}
			
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}
	
	
	public boolean validarDeduccionViviendaHabitual(IMotor iMotor21, String sufijo, IMotor iMotor20) {
		if (iMotor21 == null) return true;
		
		boolean retorno = true;
		
		try {
			// Children's motors pass. For the others, message 554 when DED9E is positive and NIFAL
			// is blank, and the result of that message is returned.
			int tipoMotor = switchMotor(iMotor21);
			
			switch (tipoMotor) {
			case 2:
			case 3:
				return retorno;
			}
			
			if (Double.parseDouble(iMotor21.obtenerPartidaString("DED9E").trim()) > 0.00) 
				if (iMotor21.obtenerPartidaString("NIFAL").trim().length() == 0)	
					return addError_o_Warning(miMotor, "554",
							"IMPAL(" + sufijo + ")");		

			return retorno;
			
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}
	
	
	private boolean validarCoherenciaCCAAyMuni() {
		try {

			int tipoMotor = switchMotor(miMotor);
			String lsCCAA = "";
			
			// Joint run with both members: the region is that of the member with the larger
			// BLGGRAV + BLAHOJ, with the declarant's base read from Aplicacion.motorReglas. A
			// blank spouse province means there is no spouse data, and the declarant's region is
			// used.
			if (tipoMotor == 4 && Aplicacion.motorReglasD != null && Aplicacion.motorReglasCy != null) {
				String lsCCAAD = dameCCAAdeProvincia(Aplicacion.motorReglasD);
				String lsCCAACy = dameCCAAdeProvincia(Aplicacion.motorReglasCy);
									
				if (Aplicacion.motorReglasCy.obtenerPartidaString("ZPROV_D").trim().length() == 0) {
					//No hay cony
					lsCCAA = lsCCAAD;
				} else {
					double lfCuotaD = Double.parseDouble(Aplicacion.motorReglas.obtenerPartidaString("BLGGRAV").trim()) + Double.parseDouble(Aplicacion.motorReglas.obtenerPartidaString("BLAHOJ").trim());
					double lfCuotaCY = Double.parseDouble(Aplicacion.motorReglasCy.obtenerPartidaString("BLGGRAV").trim()) + Double.parseDouble(Aplicacion.motorReglasCy.obtenerPartidaString("BLAHOJ").trim());

					if (lfCuotaD > lfCuotaCY) 
						lsCCAA = lsCCAAD;
					
					if (lfCuotaD < lfCuotaCY) 
						lsCCAA = lsCCAACy;

					// On equal bases the two regions must agree with each other and with ZCCAD;
					// otherwise the check returns false.
					if (lfCuotaD == lfCuotaCY) {
						if (lsCCAAD.equalsIgnoreCase(lsCCAACy))
							if (lsCCAAD.equalsIgnoreCase(miMotor.obtenerPartidaString("ZCCAD").trim())) {
								//todo ok
								return true;
							}
						//no coinciden
						return false;
					}
				}
			} else {
				lsCCAA = dameCCAAdeProvincia(miMotor);
			}
			
			// A null or empty region (no recognised address) passes.
			if (lsCCAA == null || lsCCAA.length() <= 0)
				return true;
			
			if (miMotor.obtenerPartidaString("ZCCAD").trim().equalsIgnoreCase(lsCCAA)) 
				return true;

			return false;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}
	
	
	public boolean validarTfno(IMotor iMotor21, String sufijo, IMotor iMotor20) {
		if (iMotor21 == null) return true;

			// Message 44 when all four phone fields are "0"; the label takes its suffix from
			// dameDeclaracion.
			if (iMotor21.obtenerPartidaString("ZTELE_D").trim().equals("0") &&
					iMotor21.obtenerPartidaString("ZTELEM_D").trim().equals("0") &&
					iMotor21.obtenerPartidaString("ZTELEE_D").trim().equals("0") &&
					iMotor21.obtenerPartidaString("ZTELEME_D").trim().equals("0"))
				return addError_o_Warning(miMotor, "44",
						"DATOSPERSONALES#5:MOVIL_" + dameDeclaracion(sufijo) + "(" + sufijo + ")");		


		return true;
	}
	
	
	public boolean validarReducSistPrevisionSocialMinusvalidos(IMotor iMotor21, String sufijo, IMotor iMotor20) {
		if (iMotor21 == null) return true;
		
		FreezerMotor motorFreezado = new FreezerMotor(iMotor21);
		motorFreezado.freeze();
		
		try {
			boolean retorno = true;
			int lbMenusvalido = 0;
			int lbErrorMismaIF = 0;

			String lsMinusvalidoDPGMIN 	= "";
			// Children's pages read MINUS_; the other pages read DPGMIN_.
			if (sufijo.toUpperCase().startsWith("1") || sufijo.toUpperCase().startsWith("2"))
				lsMinusvalidoDPGMIN 	= iMotor21.obtenerPartidaString("MINUS_" + dameDeclaracion(sufijo)).trim();
			else
				lsMinusvalidoDPGMIN 	= iMotor21.obtenerPartidaString("DPGMIN_" + dameDeclaracion(sufijo)).trim();
			

			long nRecords = iMotor21.recordCount("IRDISCAPACIDAD/DATO");
			long iRecord = iMotor21.moveFirst("IRDISCAPACIDAD/DATO");
			long iRecordOld = 0;
			while (iRecord != iRecordOld) {
				// Message 104 once, at the first IRDISCAPACIDAD record with PP2 + PP4 positive
				// when there is no disability grade.
				if (lbMenusvalido == 0) {
					// Error 104 - F1. No hay minusvalido y está informado PPS
					if (lsMinusvalidoDPGMIN.length() == 0)
						if (Double.parseDouble(iMotor21.obtenerPartidaString("PP2").trim()) + Double.parseDouble(iMotor21.obtenerPartidaString("PP4").trim()) > 0.00) {
							retorno &= addError_o_Warning(miMotor, "104",
									"IPPMIMI(" + sufijo + ")", "%" + iRecord + "$IRDISCAPACIDAD/DATO");
							lbMenusvalido = 1;
						}
				}
				
				// Message 117 once, at the first record with IPPMIMI + IPPMIPA positive and a
				// blank IPPMINIF.
				if (lbErrorMismaIF == 0) {
					// Error 117: F3. No hay minusvalía por otras posibles deficiencias y 
					// está informado PPS para minusvalías de al menos el 65%
					if (iMotor21.obtenerPartidaString("IPPMINIF").trim().length() == 0)
						if (Double.parseDouble(iMotor21.obtenerPartidaString("IPPMIMI").trim()) + Double.parseDouble(iMotor21.obtenerPartidaString("IPPMIPA").trim()) > 0.00) {
							retorno &= addError_o_Warning(miMotor, "117",
									"IPPMINIF(" + sufijo + ")", "%" + iRecord + "$IRDISCAPACIDAD/DATO");
							lbErrorMismaIF = 1;
						}
				}
				
				iRecordOld = iRecord;
				if (iRecord == nRecords)
					break;
				iRecord = iMotor21.moveNext("IRDISCAPACIDAD/DATO");
			}

			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		} finally {
			if (motorFreezado != null && motorFreezado.isFreezed())
				motorFreezado.unfreeze();			
			motorFreezado.borrar();
			motorFreezado = null;
		}
	}

	
	public boolean validarReducSistPrevisionSocialMinusvalidos2(IMotor iMotor21, String sufijo, IMotor iMotor20) {
		if (iMotor21 == null) return true;
		
		FreezerMotor motorFreezado = new FreezerMotor(iMotor21);
		motorFreezado.freeze();
		
		try {
			boolean retorno = true;
			int lbMenusvalido = 0;

			// Running totals per entity (IPPMINIF) and the lowest priority code seen for it: 0
			// other or declarant, 1 spouse (TIT2 starting with C), 2 HIJO1, 3 HIJO2.
			HashMap ImportesPorIF = new HashMap();//IRDISCAPACIDAD/DATO
			HashMap PrioridadPorIF = new HashMap();//IRDISCAPACIDAD/DATO
			String IF_viejo = "";
			Double Importe=0.0;
			Integer Prioridad=-1;

			long nRecords = iMotor21.recordCount("IRDISCAPACIDAD/DATO");
			long iRecord = iMotor21.moveFirst("IRDISCAPACIDAD/DATO");
			long iRecordOld = 0;

			while (iRecord != iRecordOld) {
				if (lbMenusvalido == 0) {
					
					String Iif = iMotor21.obtenerPartidaString("IPPMINIF").trim();
					String TIT = iMotor21.obtenerPartidaString("TIT2").trim();
										
					if(TIT.startsWith("HIJO1")){Prioridad=2;}
					else if(TIT.startsWith("HIJO2")){Prioridad=3;}
					else if(TIT.startsWith("C")){Prioridad=1;}	
					else{Prioridad=0;}
						
					//Guardamos Prioridad
					if (PrioridadPorIF.get(Iif)== null || PrioridadPorIF.get(Iif).equals(""))
					{
						PrioridadPorIF.put(Iif, Prioridad);
					}
					
					//sumamos gastos por IF
					Double NuevoImpresionInv = Double.parseDouble(iMotor21.obtenerPartidaString("IPPMIMI").trim())+Double.parseDouble(iMotor21.obtenerPartidaString("IPPMIPA").trim()); 

					// Each record adds its IPPMIMI + IPPMIPA to its entity's total, starting from
					// 0.
					if (ImportesPorIF.get(Iif)== null){
						ImportesPorIF.put(Iif,new Double(Importe));
					}
					Double ImpresionInv = ((Double)ImportesPorIF.get(Iif)).doubleValue();
					
					ImpresionInv = ImpresionInv + NuevoImpresionInv;
					ImportesPorIF.put(Iif,ImpresionInv);

					//nos quedamos con el valor de Prioridad mas bajo
					if (PrioridadPorIF.get(Iif)!= null && !(PrioridadPorIF.get(Iif).equals("")))
					{
						if(((Integer)PrioridadPorIF.get(Iif)).intValue() > Prioridad.intValue())
						{
							PrioridadPorIF.put(Iif,Prioridad);
						}
					}else{
						PrioridadPorIF.put(Iif,Prioridad);
					}


					//Comprobamos si es superior a 24250
					if ((Double)ImportesPorIF.get(Iif) > 24250.00
							)
					{	String texto="";
					// Once an entity's total passes 24250, message 371 is raised once, labelled by
					// the lowest priority seen as 1, 2, C or D, and lbMenusvalido then stops
					// further checks. One entity with 20000 from the spouse and 5000 from HIJO1
					// totals 25000 and is labelled C.
					if(((Integer)PrioridadPorIF.get(Iif)).intValue() == 2){
						texto="1";}
					else if(((Integer)PrioridadPorIF.get(Iif)).intValue() == 3){
						texto="2";}
					else if(((Integer)PrioridadPorIF.get(Iif)).intValue() == 1){
						texto="C";}
					else{
						texto="D";}


					retorno &= addError_o_Warning(miMotor, "371",
							"IPPMINIF(" + texto + ")", "%" + iRecord + "$IRDISCAPACIDAD/DATO");
					lbMenusvalido = 1;
					}

				}
				iRecordOld = iRecord;
				if (iRecord == nRecords)
					break;
				iRecord = iMotor21.moveNext("IRDISCAPACIDAD/DATO");
			}

			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		} finally {
			if (motorFreezado != null && motorFreezado.isFreezed())
				motorFreezado.unfreeze();			
			motorFreezado.borrar();
			motorFreezado = null;
		}
	}
	


	public boolean validarComplementaria (IMotor miMotorC, String numPaginaC, IMotor miMotorCy) {
		boolean resultado = true;
		if (miMotorC == null) return true;
		
		//Z8: Indicar una rectificativa
		boolean iz8 = miMotorC.obtenerPartidaString("Z8").equalsIgnoreCase("true");
		// Message 547 when Z8 is ticked but RESCOMP is not positive; message 611 when Z11 is
		// ticked but RESULTADO is not negative.
		if (iz8 && Double.parseDouble(miMotorC.obtenerPartidaString("RESCOMP")) <= 0.00d) {
			resultado &= this.addError_o_Warning(miMotor, "547", "Z8("+numPaginaC+")");
		}

		//Z11: el resultado debe ser negativo
		boolean iz11 = miMotorC.obtenerPartidaString("Z11").equalsIgnoreCase("true");
		if (iz11 && Double.parseDouble(miMotorC.obtenerPartidaString("RESULTADO")) >= 0.00d) {
			resultado &= this.addError_o_Warning(miMotor, "611", "Z11("+numPaginaC+")");
		}
		return resultado;
	}
	
	public boolean validarIncompatibilidadT682 (IMotor miMotorC, String numPaginaC, IMotor miMotorCy) {
		double damelaA310T682, damelaA310T687, damelaA310T688;
		boolean resultado = true;
		if (miMotorC == null) return true;
		damelaA310T682 = Double.parseDouble(miMotorC.obtenerPartidaString("T682"));
		damelaA310T687 = Double.parseDouble(miMotorC.obtenerPartidaString("T687"));
		damelaA310T688 = Double.parseDouble(miMotorC.obtenerPartidaString("T688"));
		double lMensual = Double.parseDouble(miMotorC.obtenerPartidaString("BLGGRAV"));
		// Message 794 when T682 + T688, rounded, exceeds BLGGRAV + T687, both amounts are
		// positive, and at least one is below that limit. BLGGRAV 1000, T687 0, T682 600 and T688
		// 600 give 1200 > 1000 with 600 below it, so 794 is raised.
		if (CalculosRenta.Redondea(damelaA310T682 + damelaA310T688,2) > CalculosRenta.Redondea(lMensual  + damelaA310T687,2)) {
			if (damelaA310T682 >0 && damelaA310T688>0) {
				if (damelaA310T682<CalculosRenta.Redondea(lMensual  + damelaA310T687,2) || damelaA310T688<CalculosRenta.Redondea(lMensual  + damelaA310T687,2)){
					resultado &= this.addError_o_Warning(miMotor, "794", "T682("+numPaginaC+")");
				}
			}
		}

		return resultado;
	}
	
	public boolean validarVariosANivelDeDeclaracion (IMotor miMotorC, String numPaginaC, IMotor miMotorCy) {
		boolean resultado = true;
		if (miMotorC == null) return true;
		try {

			// Children's pages ("1", "2") skip the personal block below; the last six tests run
			// for every page.
			boolean esPaginaNumerica = numPaginaC.startsWith("1") || numPaginaC.startsWith("2");
			double T009 = Double.parseDouble(miMotorC.obtenerPartidaString("T009").trim());
			double hashT109 = obtenerSumatorioHashMapDeMotor(miMotorC, "T109");
			// T109especial is read from the counter map, where calcularSumatoriosyContadores
			// stores it as an Integer.
			double hashT109especial = obtenerContadorHashMapDeMotor(miMotorC, "T109especial").intValue(); 
			double hashE4AA = obtenerSumatorioHashMapDeMotor(miMotorC, "E4AA");
			double hasE5II = obtenerSumatorioHashMapDeMotor(miMotorC, "E5II");
			double hashF1EH = obtenerSumatorioHashMapDeMotor(miMotorC, "F1EH");
			// Sum of the six deduction fields DED1T756 to DED6T756.
			double damelaA310T756 = Double.parseDouble(miMotorC.obtenerPartidaString("DED1T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED2T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED3T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED4T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED5T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED6T756"));
			double damelaA310RENDINTNEGATIVO = Double.parseDouble(miMotorC.obtenerPartidaString("ABONOT756").trim());
			double tasaw43a = Double.parseDouble(miMotorC.obtenerPartidaString("T758").trim());
			double damelaA310T750 = Double.parseDouble(miMotorC.obtenerPartidaString("T750").trim());
			double damelaA310T745 = Double.parseDouble(miMotorC.obtenerPartidaString("T745").trim());
			int damelaA310NUMBEBE = 0;
			try {
				damelaA310NUMBEBE = Integer.valueOf(miMotorC.obtenerPartidaString("NUMBEBE"));
			}
			catch (Exception e) {}
			double M21TIS = Double.parseDouble(miMotorC.obtenerPartidaString("DED01M21TIS").trim());
			double M21TID = Double.parseDouble(miMotorC.obtenerPartidaString("DEDD1M21TIS").trim());
			boolean iMujer = false; 
			double damelaA310RSUMAD = 0.00d;
				// RSUMAD0 or RSUMAD1 is read only for declarant or spouse motors; other motors
				// keep 0. The RGAP label carries the switchMotor number.
				int miDeclaracion = switchMotor(miMotorC);
				switch (miDeclaracion){
				case 0:
				case 1:
					damelaA310RSUMAD = Double.parseDouble(miMotorC.obtenerPartidaString("RSUMAD"+miDeclaracion).trim());
					break;
				}
		
				if (!esPaginaNumerica) {
					iMujer = miMotorC.obtenerPartidaString("MUJER_"+dameDeclaracion(numPaginaC)).trim().equalsIgnoreCase("true");
					//Debe ser igual o inferior a 24.250
					if (Double.parseDouble(miMotorC.obtenerPartidaString("REDPMIN").trim()) + damelaA310RSUMAD > 24250.00d) {
						resultado &= this.addError_o_Warning(miMotor, "130", "RGAP"+miDeclaracion+"("+numPaginaC+")");
					}
					//Si hay importe en IPCIMP debe incluirse el NIF en IPCNIF
					for (int i = 0; i<=1; i++) {
						if (Double.parseDouble(miMotorC.obtenerPartidaString("IPCIMP"+i)) > 0 && miMotorC.obtenerPartidaString("IPCNIF"+i).trim().length() == 0) {
							resultado &= this.addError_o_Warning(miMotor, "309", "IPCNIF"+i+"("+numPaginaC+")");
							break;
						}
					}

					// Message 542 when a man reports NUMBEBE; message 543 when NUMBEBE exceeds the
					// DECHI children count.
					if (miMotorC.obtenerPartidaString("HOMBRE_"+dameDeclaracion(numPaginaC)).trim().equalsIgnoreCase("true") && Double.parseDouble(miMotorC.obtenerPartidaString("NUMBEBE"))>0) {
						resultado &= this.addError_o_Warning(miMotor, "542", "T758("+numPaginaC+")");
					}
					
					if (damelaA310NUMBEBE > obtenerContadorHashMapDeMotor(miMotorC, "DECHI")) {
						resultado &= this.addError_o_Warning(miMotor, "543", "T758("+numPaginaC+")");
					}
					 
					// Message 514 when DECHI children exist, there is activity income, the member
					// is a woman, and T758 is 0.
					if (obtenerContadorHashMapDeMotor(miMotorC, "DECHI")>0 && T009 + hashT109 + hashE4AA + hasE5II + hashF1EH != 0 && miMotorC.obtenerPartidaString("MUJER_"+dameDeclaracion(numPaginaC)).trim().equalsIgnoreCase("true") && tasaw43a==0) {
						resultado &= this.addError_o_Warning(miMotor, "514", "T758("+numPaginaC+")");
					}

					// Message 545 when T758 is claimed without any activity income.
					if (T009+hashT109+hashE4AA+hasE5II+hashF1EH == 0 && tasaw43a>0) {
						resultado &= this.addError_o_Warning(miMotor, "545", "T758("+numPaginaC+")");
					}
					
					// Message 546 when the DED?T756 sum is positive but ABONOT756 is 0; message
					// 126 when either is positive for a man; message 166 when ABONOT756 is
					// positive but the DED sum is 0.
					if (damelaA310RENDINTNEGATIVO==0 && damelaA310T756 > 0) {
						resultado &= this.addError_o_Warning(miMotor, "546", "T756("+numPaginaC+")");
					}
					
					if (damelaA310RENDINTNEGATIVO + damelaA310T756 > 0 && miMotorC.obtenerPartidaString("HOMBRE_"+dameDeclaracion(numPaginaC)).trim().equalsIgnoreCase("true")) {
						resultado &= this.addError_o_Warning(miMotor, "126", "T756("+numPaginaC+")");
					}
					if (damelaA310RENDINTNEGATIVO>0 && damelaA310T756 == 0) {
						resultado &= this.addError_o_Warning(miMotor, "166", "T756("+numPaginaC+")");
					}	
				
					// Message 614 when DECHIM children exist, there is activity income, the member
					// is a woman, and T756 is 0.
					if (obtenerContadorHashMapDeMotor(miMotorC, "DECHIM")>0 && T009+hashT109+hashE4AA+hasE5II+hashF1EH != 0 && iMujer && Double.parseDouble(miMotorC.obtenerPartidaString("T756").trim()) == 0) {
						resultado &= this.addError_o_Warning(miMotor, "614", "T756("+numPaginaC+")");
					}
					
					
					//Los dos importes de cada pareja deben informarse a la vez
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T722").trim())!=0 && Double.parseDouble(miMotorC.obtenerPartidaString("T723").trim())==0 ||
							Double.parseDouble(miMotorC.obtenerPartidaString("T722").trim())==0 && Double.parseDouble(miMotorC.obtenerPartidaString("T723").trim())!=0) {
						resultado &= this.addError_o_Warning(miMotor, "354", "T722("+numPaginaC+")");
					}
					
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T724").trim())!=0 && Double.parseDouble(miMotorC.obtenerPartidaString("T725").trim())==0 ||
							Double.parseDouble(miMotorC.obtenerPartidaString("T724").trim())==0 && Double.parseDouble(miMotorC.obtenerPartidaString("T725").trim())!=0) {
						resultado &= this.addError_o_Warning(miMotor, "354", "T724("+numPaginaC+")");
					}
				
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T726").trim())!=0 && Double.parseDouble(miMotorC.obtenerPartidaString("T727").trim())==0 ||
							Double.parseDouble(miMotorC.obtenerPartidaString("T726").trim())==0 && Double.parseDouble(miMotorC.obtenerPartidaString("T727").trim())!=0) {
						resultado &= this.addError_o_Warning(miMotor, "354", "T726("+numPaginaC+")");
					}
					
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T728").trim())!=0 && Double.parseDouble(miMotorC.obtenerPartidaString("T729").trim())==0 ||
							Double.parseDouble(miMotorC.obtenerPartidaString("T728").trim())==0 && Double.parseDouble(miMotorC.obtenerPartidaString("T729").trim())!=0) {
						resultado &= this.addError_o_Warning(miMotor, "354", "T728("+numPaginaC+")");
					}
					
					//Declarante y cónyuge deben coincidir en los valores FCALCULOVAL informados
					if (switchMotor(miMotorCy)==4 && switchMotor(miMotorC)==0 && Aplicacion.motorReglasD!= null && Aplicacion.motorReglasCy != null && Aplicacion.motorReglasD != null && Aplicacion.motorReglasCy != null) {
						// Checked only on the declarant's run inside a joint run; the first
						// FCALCULOVAL pair that is filled on both sides with different values
						// raises 613.
						if (Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVALA1T725").trim().length()!=0 && Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVALA1T725").trim().length()!=0 && !Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVALA1T725").trim().equalsIgnoreCase(Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVALA1T725").trim()))
							resultado &= this.addError_o_Warning(miMotor, "613", "T725("+numPaginaC+")");
						else if (Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVALE1T725").trim().length()!=0 && Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVALE1T725").trim().length()!=0 && !Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVALE1T725").trim().equalsIgnoreCase(Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVALE1T725").trim()))
							resultado &= this.addError_o_Warning(miMotor, "613", "T725("+numPaginaC+")");
						else if (Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVAL1T729").trim().length()!=0 && Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVAL1T729").trim().length()!=0 && !Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVAL1T729").trim().equalsIgnoreCase(Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVAL1T729").trim()))
							resultado &= this.addError_o_Warning(miMotor, "613", "T725("+numPaginaC+")");
					}
					
					// Message 50 when T979 exceeds M21TIA + M22TIA while the direct-estimate sums
					// (T109, F1EHporVALORD, F2EA) round to 0.
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T979").trim())>Double.parseDouble(miMotorC.obtenerPartidaString("M21TIA").trim())+Double.parseDouble(miMotorC.obtenerPartidaString("M22TIA").trim())
							&& CalculosRenta.Redondea(hashT109 + obtenerSumatorioHashMapDeMotor(miMotorC, "F1EHporVALORD") + obtenerSumatorioHashMapDeMotor(miMotorC, "F2EA"),2)==0) {
						resultado &= this.addError_o_Warning(miMotor, "50", "M21RGS("+numPaginaC+")");
					}
					
					//DED01M21TIS informado sin importes en E5AA, E4AA ni F1EHporVALORO
					if (M21TIS>0 && CalculosRenta.Redondea(obtenerSumatorioHashMapDeMotor(miMotorC, "E5AA") + obtenerSumatorioHashMapDeMotor(miMotorC, "E4AA") + obtenerSumatorioHashMapDeMotor(miMotorC, "F1EHporVALORO"),2)==0) {
						resultado &= this.addError_o_Warning(miMotor, "246", "M21RGS("+numPaginaC+")");
					}
					//DEDD1M21TIS informado sin importes en T109, F1EHporVALORD ni F2EA
					else if (M21TID>0 && CalculosRenta.Redondea(hashT109 + obtenerSumatorioHashMapDeMotor(miMotorC, "F1EHporVALORD") + obtenerSumatorioHashMapDeMotor(miMotorC, "F2EA"),2)==0) {
						resultado &= this.addError_o_Warning(miMotor, "247", "M21RGS("+numPaginaC+")");
					}
					
					// With those direct-estimate sums at 0, DED5E raises 51 and DED6E raises 52.
					if (CalculosRenta.Redondea(hashT109 + obtenerSumatorioHashMapDeMotor(miMotorC, "F1EHporVALORD") + obtenerSumatorioHashMapDeMotor(miMotorC, "F2EA"),2)==0) {
						if (Double.parseDouble(miMotorC.obtenerPartidaString("DED5E").trim())>0) {
							resultado &= this.addError_o_Warning(miMotor, "51", "M2409S("+numPaginaC+")");
						}
						
						if (Double.parseDouble(miMotorC.obtenerPartidaString("DED6E").trim())>0) {
							resultado &= this.addError_o_Warning(miMotor, "52", "DED6E("+numPaginaC+")");
						}
					}
				}
			// Message 540 when RSEG1 is positive and above B16 - B1RED; message 541 when RCT1 is
			// positive and above B11 + B15.
			if (Double.parseDouble(miMotorC.obtenerPartidaString("RSEG1").trim()) > 0 && Double.parseDouble(miMotorC.obtenerPartidaString("RSEG1").trim()) > Double.parseDouble(miMotorC.obtenerPartidaString("B16").trim())-Double.parseDouble(miMotorC.obtenerPartidaString("B1RED").trim())) {
				resultado &= this.addError_o_Warning(miMotor, "540", "T739("+numPaginaC+")");
			}
		
			if (Double.parseDouble(miMotorC.obtenerPartidaString("RCT1").trim()) > 0 && Double.parseDouble(miMotorC.obtenerPartidaString("RCT1").trim()) > Double.parseDouble(miMotorC.obtenerPartidaString("B11").trim())+Double.parseDouble(miMotorC.obtenerPartidaString("B15").trim())) {
				resultado &= this.addError_o_Warning(miMotor, "541", "T739("+numPaginaC+")");
			}
			
			// Messages 352 and 353 when T750 or T745 is claimed without activity; messages 182 and
			// 183 when there is activity but T750 or T745 is left at 0.
			if (hashT109+hashE4AA+hasE5II == 0 && hashF1EH == 0 && damelaA310T750 > 0) {
				resultado &= this.addError_o_Warning(miMotor, "352", "T750("+numPaginaC+")");
			}
			
			if (hashT109+hashE4AA+hasE5II == 0 && damelaA310T745 > 0) {
				resultado &= this.addError_o_Warning(miMotor, "353", "T745("+numPaginaC+")");
			}
			
			if (hashT109+hashE4AA+hasE5II+hashF1EH > 0 && damelaA310T750 == 0) {
				resultado &= this.addError_o_Warning(miMotor, "182", "T750("+numPaginaC+")");
			}
			
			if (hashT109especial+hasE5II > 0 && damelaA310T745 == 0) {
				resultado &= this.addError_o_Warning(miMotor, "183", "T745("+numPaginaC+")");
			}
		}
		catch (Exception e){
			AEAT_logger.getLogger().fatal(e.toString());
			resultado=false;
		}
		return resultado;
	}	

	private int dameEdad (final String fecha) {
		int edad = 0;
		try {
			// Blank or two-character dates give 0. Otherwise the age is m_ejercicio minus the last
			// four characters, so "15061950" gives E-1950; a non-numeric tail is logged and gives
			// -1.
			if (fecha.trim().length() == 0 || fecha.trim().length() == 2)
				return edad;
			edad = Aplicacion.m_ejercicio - Integer.parseInt(fecha.substring(fecha.length()-4,fecha.length()));
		}
		catch (Exception e){
			AEAT_logger.getLogger().fatal(e.toString());
			edad = -1;
		}
		return edad;
	}
	

	private Boolean compruebaProvincia (final String luga, final String provi) {
		ResultSet rs=null;
		try {
			// Returns false for a blank place or a postcode shorter than two characters.
			if (luga.trim().length()==0 || provi.trim().length()<2) return false;
			try {
				this.accesoVias.Conectar();
				//Se duplican las comillas simples para que el texto no altere la consulta
				rs = this.accesoVias.DameTabla("PROVINCIAS","DESCRIPC LIKE '%"+luga.trim().toUpperCase().replace("'", "''")+"'","");
				while (rs.next()) {
					// Returns true as soon as the postcode starts with the CLAVE of any province
					// whose description ends with the given name; any failure, including one in
					// the database, gives false.
					if (provi.startsWith(rs.getString("CLAVE").trim()))
						return true;
				}
				return false;
			}
			catch (Exception e){
				throw e;
			}
			finally {
				this.accesoVias.Desconectar();
			}
		}
		catch (Exception e){
			return false;
		}
	}
	

 	public boolean comprobarDeclaranteYConyuge (IMotor miMotorC, String numPaginaC, IMotor miMotorCy){
		try {
			int miDeclaracion = switchMotor(miMotorC);
			// On children's runs the child's own motor (Hijo1 for 2, Hijo2 for any other value)
			// needs SPNIF, ZNOM_D and ZAPE1_D, and the surname may not begin with three equal
			// characters. Each failure returns the message result at once.
			if (miDeclaracion!=0 && miDeclaracion!=1 && miDeclaracion!=4) {
				IMotor m_motorReglasR1 = null;
				if (miDeclaracion==2){
					m_motorReglasR1 = Aplicacion.motorReglasH1;
				}else{
					m_motorReglasR1 = Aplicacion.motorReglasH2;
				}
				
				if (m_motorReglasR1.obtenerPartidaString("SPNIF").trim().length()==0) {
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNIF_C");
				}
				if (m_motorReglasR1.obtenerPartidaString("ZNOM_D").trim().length()==0) {
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNOM_D");
				}
				String zape1 = m_motorReglasR1.obtenerPartidaString("ZAPE1_D").trim(); 
				if (zape1.length()==0) {
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_D");
				}else{
					if (zape1.length()>2 && zape1.charAt(0)==zape1.charAt(1) && zape1.charAt(1)==zape1.charAt(2)){
						return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_D");
					}
				}
			}
				
			// Then the declarant motor, if present, gets the same checks, plus the spouse surname
			// ZAPE1_C read from the declarant motor when a spouse motor exists.
			IMotor miMotorReglasD = Aplicacion.motorReglasD;
			IMotor miMotorReglasCy = Aplicacion.motorReglasCy;
			if (miMotorReglasD == null) 
				return true;
			
			if (miMotorReglasD.obtenerPartidaString("SPNIF").trim().length()==0) {
				return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNIF_C");
			}
			if (miMotorReglasD.obtenerPartidaString("ZNOM_D").trim().length()==0) {
				return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNOM_D");
			}
			String zape1 = miMotorReglasD.obtenerPartidaString("ZAPE1_D").trim(); 
			if (zape1.length()==0) {
				return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_D");
			}else{
				if (zape1.length()>2 && zape1.charAt(0)==zape1.charAt(1) && zape1.charAt(1)==zape1.charAt(2)){
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_D");
				}
			}
			if (miMotorReglasCy != null){
				zape1 = miMotorReglasD.obtenerPartidaString("ZAPE1_C").trim(); 
				if (zape1.length()>2 && zape1.charAt(0)==zape1.charAt(1) && zape1.charAt(1)==zape1.charAt(2)){
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_C");
				}
			}

			// Married (CASADO_D): a resident spouse needs ZNIF_C (message 544), and the spouse's
			// name and first surname are required (message 455).
			if (Boolean.valueOf(miMotorReglasD.obtenerPartidaString("CASADO_D"))){
				
				if (miMotorReglasD.obtenerPartidaString("ZNORESIDENTE_C").trim().equalsIgnoreCase("false")){
					if (miMotorReglasD.obtenerPartidaString("ZNIF_C").trim().length()==0) {
						return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNIF_C");
					}
				}
				if (miMotorReglasD.obtenerPartidaString("ZNOM_C").trim().length()==0) {
					return this.addError_o_Warning(miMotor, "455", "DATOSPERSONALES#1:DPNOM_C");
				}
				if (miMotorReglasD.obtenerPartidaString("ZAPE1_C").trim().length()==0) {
					return this.addError_o_Warning(miMotor, "455", "DATOSPERSONALES#1:DPAPE1_C");
				}
			}
		
			return true;
		}
		catch (Exception e) {
			// Failures are not logged here; the check simply fails.
			return false;
		}
	}

	



    /**
     * Maps the motor name, ignoring case, to 0 Declarante, 1 Conyuge, 2 Hijo1, 3 Hijo2, 4
     * Conjunta, or -1 for any other name. These numbers index every per-member map and switch in
     * this class.
     */
    public static int switchMotor(IMotor Motor) {
        if (Motor.getName().equalsIgnoreCase("Declarante")){
            return 0;
        }else if (Motor.getName().equalsIgnoreCase("Conyuge")){
            return 1;
        }else if (Motor.getName().equalsIgnoreCase("Hijo1")){
            return 2;
        }else if (Motor.getName().equalsIgnoreCase("Hijo2")){
            return 3;
        }else if (Motor.getName().equalsIgnoreCase("Conjunta")){
            return 4;
        }
        return -1;
    }

    /**
     * Same name matching as switchMotor; Conjunta maps to Unidad_familiar and an unknown name
     * gives null.
     */
    public static Declarantes switchMotorDeclarantes(IMotor Motor) {
        if (Motor.getName().equalsIgnoreCase("Declarante")){
            return Declarantes.Declarante;
        }else if (Motor.getName().equalsIgnoreCase("Conyuge")){
            return Declarantes.Conyuge;
        }else if (Motor.getName().equalsIgnoreCase("Hijo1")){
            return Declarantes.Hijo1;
        }else if (Motor.getName().equalsIgnoreCase("Hijo2")){
            return Declarantes.Hijo2;
        }else if (Motor.getName().equalsIgnoreCase("Conjunta")){
            return Declarantes.Unidad_familiar;
        }
        return null;
    }

    /**
     * Inverse of switchMotor: 0 to 4 give the declarant, spouse, first child, second child and
     * joint motors from Aplicacion; any other value gives null.
     */
    private IMotor switchOrdinalMotor(int ordinalValue) {
        switch (ordinalValue){
            case 0:
                return Aplicacion.motorReglasD;
            case 1:
                return Aplicacion.motorReglasCy;
            case 2:
                return Aplicacion.motorReglasH1;
            case 3:
                return Aplicacion.motorReglasH2;
            case 4:
                return Aplicacion.motorReglasCJ;
        }
        return null;
    }

    /**
     * Returns the member's stored count for the key (null if never set), or 0 for an unknown
     * motor.
     */
    private Integer obtenerContadorHashMapDeMotor(IMotor Motor, String propiedadN)
    {
        switch(switchMotor(Motor)){
            case 0:
                return contadoresDeclarante.get(propiedadN);
            case 1:
                return contadoresConyuge.get(propiedadN);
            case 2:
                return contadoresHijo1.get(propiedadN);
            case 3:
                return contadoresHijo2.get(propiedadN);
            case 4:
                return contadoresConjunta.get(propiedadN);
        }
        return 0;
    }

    /**
     * Returns the member's stored sum for the key (null if never set), or 0.0 for an unknown
     * motor.
     */
    private Double obtenerSumatorioHashMapDeMotor(IMotor Motor, String propiedadN)
    {
        switch(switchMotor(Motor))
        {
            case 0:
                return sumatoriosDeclarante.get(propiedadN);
            case 1:
                return sumatoriosConyuge.get(propiedadN);
            case 2:
                return sumatoriosHijo1.get(propiedadN);
            case 3:
                return sumatoriosHijo2.get(propiedadN);
            case 4:
                return sumatoriosConjunta.get(propiedadN);
        }
        return 0.0;
    }

    //Establece propiedad
    private void establecePropiedadHashMapDeMotor(int numeroTipo, String nombrePropiedad, Double valorPropiedad)
    {
        // The Double overload writes the sum maps and the Integer overload writes the counter
        // maps, so the boxed type of the value decides where a key lands; T109 is written once in
        // each.
        switch(numeroTipo)
        {
            case 0:
                sumatoriosDeclarante.put(nombrePropiedad, valorPropiedad);
                break;
            case 1:
                sumatoriosConyuge.put(nombrePropiedad, valorPropiedad);
                break;
            case 2:
                sumatoriosHijo1.put(nombrePropiedad, valorPropiedad);
                break;
            case 3:
                sumatoriosHijo2.put(nombrePropiedad, valorPropiedad);
                break;
            case 4:
                sumatoriosConjunta.put(nombrePropiedad, valorPropiedad);
                break;
        }
    }

    //Establece propiedad
    private void establecePropiedadHashMapDeMotor(int numeroTipo, String nombrePropiedad, Integer valorPropiedad)
    {
        switch(numeroTipo)
        {
            case 0:
                contadoresDeclarante.put(nombrePropiedad, valorPropiedad);
                break;
            case 1:
                contadoresConyuge.put(nombrePropiedad, valorPropiedad);
                break;
            case 2:
                contadoresHijo1.put(nombrePropiedad, valorPropiedad);
                break;
            case 3:
                contadoresHijo2.put(nombrePropiedad, valorPropiedad);
                break;
            case 4:
                contadoresConjunta.put(nombrePropiedad, valorPropiedad);
                break;
        }
    }

    /**
     * A descendant row counts as filled unless every field is blank and the age is 0; the all-zero
     * spellings of a date are first turned into blanks.
     */
    private boolean descendienteConDatos(String fadop, String fnac, String vinculo, String otrs, int edad, String nombre, String ape1, String ape2, String nif) {
        if(fadop.equalsIgnoreCase("00000000") || fadop.equalsIgnoreCase("00-00-0000") || fadop.equalsIgnoreCase("00/00/0000") || fadop.equalsIgnoreCase(" - - -") || fadop.equalsIgnoreCase(" / / /")){
            fadop = "";
        }
        if(fnac.equalsIgnoreCase("00000000") || fnac.equalsIgnoreCase("00-00-0000") || fnac.equalsIgnoreCase("00/00/0000") || fnac.equalsIgnoreCase(" - - -") || fnac.equalsIgnoreCase(" / / /")){
            fnac = "";
        }
        if(fadop.length() == 0 &&
           fnac.length() == 0 &&
           vinculo.length() == 0 &&
           otrs.length() == 0 &&
           edad == 0 &&
           nombre.length() == 0 &&
           ape1.length() == 0 &&
           ape2.length() == 0 &&
           nif.length() == 0){
            return false;
        }

        return true;
    }

    /**
     * Returns [children with a right to reduction, children under three] for the declarant
     * (reduccion true, links A, B, D) or the spouse (false, links A, C, E), and recounts the
     * shared rule counters as it goes. The first two children come from the numbered _H1/_H2
     * fields and the rest from DESCENDIENTES/HIJO records; a failure gives null.
     */
    private ArrayList<Integer> getHijosDerechoReduccion(IMotor motor, boolean reduccion) {
        FreezerMotor congelador = new FreezerMotor(motor);
        congelador.freeze();
        try
        {
            String fadop = "", fnac = "", vinculo = "", otrs = "", minus = "";
            String fechaDefuncion = "";
            String zccad = motor.obtenerPartidaString("ZCCAD");
            int edad = 0;
            boolean fall = false, r8000 = false;
            int contadorHijos=0, contadorHijosReduccion=0;

            //Órdenes de los descendientes que tienen fecha informada
            String fae = motor.obtenerPartidaString("FECHORD1");
            // ORD1 and ORD2 give the positions of descendants that have a FECHORD date; those
            // positions are left out of the Valencian 80066 counts.
            HashMap<Integer, String> descendientesProcedentes = new HashMap<Integer, String>();
            if(!fae.equalsIgnoreCase(""))
                descendientesProcedentes.put(Integer.parseInt(motor.obtenerPartidaString("ORD1")), "");

            fae = motor.obtenerPartidaString("FECHORD2");
            if(!fae.equalsIgnoreCase(""))
                descendientesProcedentes.put(Integer.parseInt(motor.obtenerPartidaString("ORD2")), "");

            // Procedimiento que calcula el número de hijos e hijos menores de 3 años
            contadorRegla80047=0;contadorHijosRegla80047=0;contadorHIJORegla80050=0;UFhiRegla80063=0;contadorHijosRegla80054yRegla80055=0;
            // These counters are shared with the other motor's pass, so whichever call runs last
            // leaves its values.
            if (reduccion)
                dechvfParaRegla80066=0;
            else
                conhvfParaRegla80066=0;

            for (int i = 1; i <= 2; i++) {
                //Fecha acto adopción
                fadop = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("FADOPDLGNOMH_H" + String.valueOf(i)));
                //Vínculo de parentesco con contribuyente
                vinculo = motor.obtenerPartidaString("VINCUDLGNOMH_H" + String.valueOf(i));
                //Fecha nacimiento
                fnac = motor.obtenerPartidaString("FNACDLGNOMH_H" + String.valueOf(i));
                //Regla 8000
                r8000 = Boolean.parseBoolean(motor.obtenerPartidaString("R8000DLGNOMH_H" + String.valueOf(i)));
                //Otros
                otrs = motor.obtenerPartidaString("OTRS_H" + String.valueOf(i));
                //Minusvalia
                minus = motor.obtenerPartidaString("MINUSDLGNOMH_H" + String.valueOf(i));
                //Edad
                edad = Integer.parseInt(motor.obtenerPartidaString("EDADH" + String.valueOf(i)));
                //Descendiente fallecido
                fall = false;
                String faldlgnomh = motor.obtenerPartidaString("FALLDLGNOMH_H" + String.valueOf(i));
                if (faldlgnomh.equalsIgnoreCase("true"))
                {
                    fall = true;
                }
                //Fecha de defunción
                fechaDefuncion = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("DECFAL"));
                if (fechaDefuncion.length() == 0)
                    fechaDefuncion = "00000000";

                //Vínculo que da derecho, según se calcule para el declarante o para el cónyuge
                boolean vinculoDerecho = false;

                if (reduccion)
                    vinculoDerecho = vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B") || vinculo.equalsIgnoreCase("D") ? true : false;
                else
                    vinculoDerecho = vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C") || vinculo.equalsIgnoreCase("E") ? true : false;

                //Hijos con derecho a reducción
                if((FuncionesRenta.Compara_Fechas(fnac, "3112" + anioAnterior(1)) > 0 || FuncionesRenta.Compara_Fechas(fadop, "3112" + anioAnterior(1)) > 0) && !otrs.equalsIgnoreCase("1") && vinculoDerecho) {
                    // A child counts for reduction when Compara_Fechas of its birth or adoption
                    // date against 31 December of m_ejercicio-1 is positive, OTRS is not 1, and
                    // the link qualifies.
                    contadorHijosReduccion++;
                }
                //Cálculo de regla 80063
                if(!fnac.equalsIgnoreCase("")) {
                    if((edad < 18 && !otrs.equalsIgnoreCase("1")) || (edad > 17 && (otrs.equalsIgnoreCase("2") || otrs.equalsIgnoreCase("4")))){
                        UFhiRegla80063++;
                    }
                }
                //Hijos menores de 3 años
                if(!fnac.equalsIgnoreCase("")) {
                    // Under-three count: the birth date compares positively with 31 January of
                    // m_ejercicio-3 and OTRS is not 1, or the adoption date does. The child must
                    // also be linked and not marked deceased, and for the declarant DECFAL must be
                    // empty.
                    if(((FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(3)) > 0) && !otrs.equalsIgnoreCase("1")) || (FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(3)) > 0)) {
                        if (vinculoDerecho && !fall && (!reduccion || reduccion && fechaDefuncion.equalsIgnoreCase("00000000")))
                            contadorHijos++;
                    }
                }
                //Cálculo de regla 80050
                if(!fnac.equalsIgnoreCase("")) {
                    // Rule 80050 counts children under 18, or older children with a disability; in
                    // this first loop only those not marked R8000 are counted.
                    if(edad < 18 || (edad > 17 && minus.trim().length() > 0)) {
                        if(!r8000)
                            contadorHIJORegla80050++;
                    }
                }

                //Cálculo de regla 80047
                if((!fnac.equalsIgnoreCase("00000000") && (FuncionesRenta.Compara_Fechas(fnac, "0101" + anioParaMenoresDe(18)) > 0) && !otrs.equalsIgnoreCase("1")) ||
                    otrs.equalsIgnoreCase("2") ||
                    otrs.equalsIgnoreCase("4")) {
                    // contadorRegla80047 counts children whose birth date compares positively with
                    // 1 January of anioParaMenoresDe(18) and whose OTRS is not 1, plus any child
                    // with OTRS 2 or 4.
                    contadorRegla80047++;
                }

                //Cálculo de regla 80047
                if((!fnac.equalsIgnoreCase("00000000") && (FuncionesRenta.Compara_Fechas(fnac, "0101" + anioParaMenoresDe(18)) < 0) && !otrs.equalsIgnoreCase("2")) ||
                    otrs.equalsIgnoreCase("1")) {
                    // contadorHijosRegla80047 counts the other group: birth date comparing
                    // negatively and OTRS not 2, or OTRS 1.
                    contadorHijosRegla80047++;
                }

                //Cálculo de reglas 80054 y 80055
                if(!otrs.equalsIgnoreCase("1") && !fnac.equalsIgnoreCase("00000000"))
                        contadorHijosRegla80054yRegla80055++;

                //Cálculo de regla 80066 para el declarante
                if(reduccion)
                {
                    // Rule 80066: the birth or adoption date compares negatively with 1 January of
                    // m_ejercicio-2 and positively with 31 January of m_ejercicio-5, OTRS is not
                    // 1, the link qualifies, ZCCAD is "17", there is no DECFAL, and the position
                    // is not listed in ORD1/ORD2.
                    if(((FuncionesRenta.Compara_Fechas(fnac, "0101" + anioAnterior(2))< 0 && FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1")) ||
                            (FuncionesRenta.Compara_Fechas(fadop, "0101" + anioAnterior(2)) < 0 && FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1"))) &&
                            vinculoDerecho && zccad.equals("17") && fechaDefuncion.equalsIgnoreCase("00000000"))
                    {
                        if(!descendientesProcedentes.containsKey(i))
                            dechvfParaRegla80066++;
                    }
                // Para cónyuge
                }else{
                    if(((FuncionesRenta.Compara_Fechas(fnac, "0101" + anioAnterior(2))< 0 && FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1")) ||
                            (FuncionesRenta.Compara_Fechas(fadop, "0101" + anioAnterior(2)) < 0 && FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1"))) &&
                            vinculoDerecho && zccad.equals("17") && fechaDefuncion.equalsIgnoreCase("00000000"))
                    {
                        if(!descendientesProcedentes.containsKey(i))
                            conhvfParaRegla80066++;
                    }
                }
            }

            long nHijos = motor.recordCount("DESCENDIENTES/HIJO");// Recupera el numero de hijos
            long indice = motor.moveFirst("DESCENDIENTES/HIJO"); // Sitúa el motor en el primer hijo
            long anterior = 0;
            // Número de orden real del hijo en el motor teniendo en cuenta los 2 hijos ocultos
            int posicionHijoEnMotor = 2;

            // Termina si el motor no avanza de registro o tras el último hijo
            for (; indice != anterior; indice = motor.moveNext("DESCENDIENTES/HIJO")) {
                // Record children are numbered from 3 because positions 1 and 2 belong to the
                // numbered fields handled above; this number is matched against the ORD1/ORD2
                // keys.
                posicionHijoEnMotor++;

                //Fecha acto de adopción
                fadop = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("FADOPDLG"));
                //Vínculo de parentesco con contribuyente
                vinculo = motor.obtenerPartidaString("VINCUDLG");
                //Fecha nacimiento
                fnac = motor.obtenerPartidaString("FNAC");
                //Otros
                otrs = motor.obtenerPartidaString("OTRSDLG");
                //Edad
                edad = Integer.parseInt(motor.obtenerPartidaString("EDADH"));
                //Minusvalia
                minus = motor.obtenerPartidaString("MINUSDLG");
                //Descendiente fallecido
                fall = false;
                String bfallDescendiente = motor.obtenerPartidaString("BFALLH");
                if (bfallDescendiente.equalsIgnoreCase("true")) fall = true;

                //Fecha de defunción
                fechaDefuncion = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("DECFAL"));
                if (fechaDefuncion.length() == 0)
                    fechaDefuncion = "00000000";

                // The walk stops at the first empty descendant record, so blank rows at the end
                // are ignored.
                if(!descendienteConDatos(fadop, fnac, vinculo, otrs, edad, motor.obtenerPartidaString("NOMH"), motor.obtenerPartidaString("APE1DLG"), motor.obtenerPartidaString("APE2DLG"), motor.obtenerPartidaString("NIFH")))
                    break;

                //Vínculo que da derecho, según se calcule para el declarante o para el cónyuge
                boolean vinculoDerecho = false;

                if (reduccion)
                    vinculoDerecho = vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B") || vinculo.equalsIgnoreCase("D") ? true : false;
                else
                    vinculoDerecho = vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C") || vinculo.equalsIgnoreCase("E") ? true : false;

                //Hijos con derecho a reducción
                if((FuncionesRenta.Compara_Fechas(fnac, "3112" + anioAnterior(1)) > 0 || FuncionesRenta.Compara_Fechas(fadop, "3112" + anioAnterior(1)) > 0) && !otrs.equalsIgnoreCase("1") && vinculoDerecho) {
                    contadorHijosReduccion++;
                }
                //Cálculo de regla 80063
                if(!fnac.equalsIgnoreCase("")) {
                    if((edad < 18 && !otrs.equalsIgnoreCase("1")) || (edad > 17 && (otrs.equalsIgnoreCase("2") || otrs.equalsIgnoreCase("4")))) {
                        UFhiRegla80063++;
                    }
                }
                //Cálculo de regla 80050
                if(!fnac.equalsIgnoreCase("")) {
                    if(edad < 18 || (edad > 17 && minus.trim().length() > 0)) {
                        // Unlike the first loop, record children count for 80050 without an R8000
                        // test.
                        contadorHIJORegla80050++;
                    }
                }
                //Hijos menores de 3 años
                if(!fnac.equalsIgnoreCase("")) {
                    if(((FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(3)) > 0) && !otrs.equalsIgnoreCase("1")) || (FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(3)) > 0)) {
                        if (vinculoDerecho && !fall && (!reduccion || reduccion && fechaDefuncion.equalsIgnoreCase("00000000")))
                            contadorHijos++;
                    }
                }

                //Cálculo de regla 80047
                if((!fnac.equalsIgnoreCase("00000000") && (FuncionesRenta.Compara_Fechas(fnac, "0101" + anioParaMenoresDe(18)) > 0) && !otrs.equalsIgnoreCase("1")) ||
                    otrs.equalsIgnoreCase("2") ||
                    otrs.equalsIgnoreCase("4")) {
                    contadorRegla80047++;
                }

                //Cálculo de regla 80047
                if((!fnac.equalsIgnoreCase("00000000") && (FuncionesRenta.Compara_Fechas(fnac, "0101" + anioParaMenoresDe(18)) < 0) && !otrs.equalsIgnoreCase("2")) ||
                    otrs.equalsIgnoreCase("1")) {
                    contadorHijosRegla80047++;
                }

                //Cálculo de reglas 80054 y 80055
                if(!otrs.equalsIgnoreCase("1") && !fnac.equalsIgnoreCase("00000000")) {
                    contadorHijosRegla80054yRegla80055++;
                }

                //Cálculo de regla 80066 para el declarante
                if(reduccion)
                {
                    if(((FuncionesRenta.Compara_Fechas(fnac, "0101" + anioAnterior(2))< 0 && FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1")) ||
                            (FuncionesRenta.Compara_Fechas(fadop, "0101" + anioAnterior(2)) < 0 && FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1"))) &&
                            vinculoDerecho && zccad.equals("17") && fechaDefuncion.equalsIgnoreCase("00000000"))
                    {
                        if(!descendientesProcedentes.containsKey(posicionHijoEnMotor))
                            dechvfParaRegla80066++;
                    }
                // Para cónyuge
                }else{
                    if(((FuncionesRenta.Compara_Fechas(fnac, "0101" + anioAnterior(2))< 0 && FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1")) ||
                            (FuncionesRenta.Compara_Fechas(fadop, "0101" + anioAnterior(2)) < 0 && FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1"))) &&
                            vinculoDerecho && zccad.equals("17") && fechaDefuncion.equalsIgnoreCase("00000000"))
                    {
                        if(!descendientesProcedentes.containsKey(posicionHijoEnMotor))
                            conhvfParaRegla80066++;
                    }
                }

                anterior = indice;

                // Stops after the record whose key equals recordCount; the for header also stops
                // when moveNext returns the same key.
                if (indice == nHijos) break;
            }
            ArrayList<Integer> retorno = new ArrayList<Integer>();
            retorno.add(contadorHijosReduccion);
            retorno.add(contadorHijos);
            return retorno;
        }
        catch (Exception e) {
            AEAT_logger.getLogger().fatal(e.toString());
            return null;
        }
        finally
        {
            if (congelador != null && congelador.isFreezed())
                congelador.unfreeze();
            if (congelador != null)
            {
                congelador.borrar();
                congelador=null;
            }
        }
    }



  private boolean calcularSumatoriosyContadores() {
    try {
      // Variables y objetos de empleo local
      IMotor motor = null;
      double clave_E4AA = 0;
      double clave_E5II = 0;
      double clave_E5AA = 0;
      double clave_F1EH = 0;
      double clave_F1EHporVALORD = 0;
      double clave_F1EHporVALORO = 0;
      double clave_T109 = 0;
      double clave_T135 = 0;
      double clave_F2EA = 0;
      double clave_E5AA_H = 0;
      int clave_NUMEROT = 0;
      int clave_T109especial = 0;

      // Bucle para motores
      for (int m = 0; m <= 4; m++) { // 5 Motores
        // Recoger el motor correspondiente
        motor = switchOrdinalMotor(m);

        // Motors 0 to 4 are processed in order; a missing motor is skipped and its maps keep their
        // previous contents.
        if (motor != null) {
          // Se congela el motor mientras dura la operación
          FreezerMotor f = new FreezerMotor(motor);
          f.freeze();

          try {
            // Every key is reset to zero first, so a failure later in the walk leaves zeros rather
            // than the figures of a previous run.
            establecePropiedadHashMapDeMotor(m, "E4AA", new Double(0));
            establecePropiedadHashMapDeMotor(m, "E5II", new Double(0));
            establecePropiedadHashMapDeMotor(m, "E5AA", new Double(0));
            establecePropiedadHashMapDeMotor(m, "F1EH", new Double(0));
            establecePropiedadHashMapDeMotor(m, "F1EHporVALORD", new Double(0));
            establecePropiedadHashMapDeMotor(m, "F1EHporVALORO", new Double(0));
            establecePropiedadHashMapDeMotor(m, "T109", new Integer(0));
            establecePropiedadHashMapDeMotor(m, "T109", new Double(0));
            establecePropiedadHashMapDeMotor(m, "T135", new Double(0));
            establecePropiedadHashMapDeMotor(m, "T109especial", new Double(0));
            establecePropiedadHashMapDeMotor(m, "DECHI", new Integer(0));
            establecePropiedadHashMapDeMotor(m, "DECHIM", new Integer(0));
            establecePropiedadHashMapDeMotor(m, "F2EA", new Double(0));
            establecePropiedadHashMapDeMotor(m, "NUMEROT", new Integer(0));

            // Movernos por los registros que correspondan
            if (motor != null) {

              // Declarant and spouse only. getHijosDerechoReduccion runs twice, once for each list
              // element, and each run resets and recounts the shared child counters.
              // calcularAscendientes then recomputes Calculo_d and Calculo_c from this motor.
              if ((m == 0) || (m == 1)) {
                establecePropiedadHashMapDeMotor(m,"DECHI",getHijosDerechoReduccion(motor,(m==0)).get(0));
                establecePropiedadHashMapDeMotor(m,"DECHIM",getHijosDerechoReduccion(motor,(m==0)).get(1));                
                calcularAscendientes(motor);
              }
              
              // Inicialización de sumatorios, contadores y banderas de Valoración.
              clave_E4AA = 0;
              clave_E5II = 0;
              clave_E5AA = 0;
              clave_F1EH = 0;
              clave_F1EHporVALORD = 0;
              clave_F1EHporVALORO = 0;
              clave_T109 = 0;
              clave_T135 = 0;
              clave_T109especial = 0;
              clave_F2EA = 0;
              clave_NUMEROT = 0;
              int contador_T109 = 0;
              int numeroT = 0;

              // E3
              long ultimo = 0;
              // E3 agrarian records: sums E5II and E5AA. Each of these loops ends on the record
              // whose key equals recordCount, or when the cursor stops moving.
              for (long numRegistros = motor.recordCount("E3REGESTAGR/DATO"),registro = motor.moveFirst("E3REGESTAGR/DATO"); (registro != ultimo); registro = motor.moveNext("E3REGESTAGR/DATO")) {
                clave_E5II += Double.parseDouble(motor.obtenerPartidaString("E5II").trim());
                clave_E5AA += Double.parseDouble(motor.obtenerPartidaString("E5AA").trim());
                ultimo = registro;
                if (registro == numRegistros) break;
              }

              // E2
              ultimo = 0;
              for (long numRegistros = motor.recordCount("E2REGESTOBJ/DATO"),registro = motor.moveFirst("E2REGESTOBJ/DATO"); (registro != ultimo); registro = motor.moveNext("E2REGESTOBJ/DATO")) {
                clave_E4AA += Double.parseDouble(motor.obtenerPartidaString("E4AA").trim());
                ultimo = registro;
                if (registro == numRegistros) break;
              }

              // E1
              ultimo = 0;
              // E1 direct-estimate records: counts and sums the nonzero T109 values, and sums
              // T135. T109 of TACT 2, 4 or 5 is also added into the integer T109especial,
              // truncating at each step, so 150.75 and then 10.5 give 150 and then 160.
              for (long numRegistros = motor.recordCount("E1REGESTDIR/DATO"),registro = motor.moveFirst("E1REGESTDIR/DATO"); (registro != ultimo); registro = motor.moveNext("E1REGESTDIR/DATO")) {

                if (Double.parseDouble(motor.obtenerPartidaString("T109").trim()) != 0) {
                  contador_T109++;
                  clave_T109 += Double.parseDouble(motor.obtenerPartidaString("T109").trim());
                  int tact=0;
                  try {
                    tact = Integer.parseInt(motor.obtenerPartidaString("TACT").trim());
                  } catch (Exception e) {}
                  if (tact == 2 || tact == 4 || tact == 5) {
                    clave_T109especial = (int) (clave_T109especial + Double.parseDouble(motor.obtenerPartidaString("T109").trim()));
                  }
                }
                if (Double.parseDouble(motor.obtenerPartidaString("T135").trim()) != 0) {
                  clave_T135 += Double.parseDouble(motor.obtenerPartidaString("T135").trim());
                }

                ultimo = registro;
                if (registro == numRegistros) break;
              }

              // FREATRENTAS
              ultimo = 0;
              // F1EH is summed in full and also split into the rows marked VALDIR and VALOBJ; a
              // row marked with both adds to both.
              for (long numRegistros = motor.recordCount("FREATRENTAS/DATO"),registro = motor.moveFirst("FREATRENTAS/DATO"); (registro != ultimo); registro = motor.moveNext("FREATRENTAS/DATO")) {
                double vF1EH = Double.parseDouble(motor.obtenerPartidaString("F1EH").trim());
                clave_F1EH += vF1EH;
                double vVALDIR = 0;
                if (motor.obtenerPartidaString("VALDIR").trim().equalsIgnoreCase("true")) {
                  vVALDIR = 1;
                }
                clave_F1EHporVALORD += vF1EH * vVALDIR;
                double vVALOBJ = 0;
                if (motor.obtenerPartidaString("VALOBJ").trim().equalsIgnoreCase("true")) {
                  vVALOBJ = 1;
                }
                clave_F1EHporVALORO += vF1EH * vVALOBJ;
                ultimo = registro;
                if (registro == numRegistros) break;
              }

              // FRETRFISCAL
              ultimo = 0;
              for (long numRegistros = motor.recordCount("FRETRFISCAL/DATO"),registro = motor.moveFirst("FRETRFISCAL/DATO"); (registro != ultimo); registro = motor.moveNext("FRETRFISCAL/DATO")) {
                clave_F2EA += Double.parseDouble(motor.obtenerPartidaString("F2EA").trim());
                ultimo = registro;
                if (registro == numRegistros) break;
              }
              
              // IRDISCAPACIDAD, sin analizar el motor 4
              ultimo = 0;
              // The single & keeps the joint motor out of the disability count: for m == 4 the
              // body never runs and NUMEROT stays 0. A record counts when IPPMIEX + IPPMIMI +
              // IPPMIPA is positive.
              for (long numRegistros = motor.recordCount("IRDISCAPACIDAD/DATO"),registro = motor.moveFirst("IRDISCAPACIDAD/DATO"); (registro != ultimo) & (m != 4) ; registro = motor.moveNext("IRDISCAPACIDAD/DATO")) {
                if(Double.parseDouble(motor.obtenerPartidaString("IPPMIEX").trim()) + Double.parseDouble(motor.obtenerPartidaString("IPPMIMI").trim()) + 
                 Double.parseDouble(motor.obtenerPartidaString("IPPMIPA").trim())>0){
                    numeroT = numeroT + 1;                   
                }
                ultimo = registro;
                if (registro == numRegistros) break;
              }              

              // Escribir los datos recogidos en el HashMap del motor
              establecePropiedadHashMapDeMotor(m, "E4AA", new Double(clave_E4AA));
              establecePropiedadHashMapDeMotor(m, "E5II", new Double(clave_E5II));
              establecePropiedadHashMapDeMotor(m, "E5AA", new Double(clave_E5AA));
              establecePropiedadHashMapDeMotor(m, "F1EH", new Double(clave_F1EH));
              establecePropiedadHashMapDeMotor(m, "F1EHporVALORD", new Double(clave_F1EHporVALORD));
              establecePropiedadHashMapDeMotor(m, "F1EHporVALORO", new Double(clave_F1EHporVALORO));
              // T109 goes to the counter map as the record count and to the sum map as the amount;
              // T109especial goes to the counter map.
              establecePropiedadHashMapDeMotor(m, "T109", new Integer(contador_T109));
              establecePropiedadHashMapDeMotor(m, "T109", new Double(clave_T109));
              establecePropiedadHashMapDeMotor(m, "T135", new Double(clave_T135));
              establecePropiedadHashMapDeMotor(m, "T109especial", new Integer(clave_T109especial));
              establecePropiedadHashMapDeMotor(m, "F2EA", new Double(clave_F2EA));
              establecePropiedadHashMapDeMotor(m, "NUMEROT", new Integer(numeroT));
            }

          } catch (Exception ex) {
            // Rethrown so that the outer catch logs it and returns false after this freezer is
            // released; motors after the failing one are not processed.
            throw ex;
          } finally {
            // Liberar al motor del freeze
            if (f != null && f.isFreezed()) f.unfreeze();
            if (f != null) {
               f.borrar();
               f = null;
            }
          }
        }
      }
      return true;
    } catch (Exception e) {
      AEAT_logger.getLogger().fatal(e.toString());
      return false;
    }
  } //### fin calcularSumatoriosyContadores

  private void calcularAscendientes(IMotor motor) {
    FreezerMotor f = new FreezerMotor(motor);
    f.freeze();

    try {
      // Variables locales a la función
      String vID_ASCENDIENTE = "";
      double vEDADASC_TRIB = 0;
      String vCONVASC_TRIB = "";
      int vMINUSVALIA_TRIB = 0;

      // Resets the under-75 count and both lists; the cursor position is saved here and restored
      // at the end.
      numAscendientesMenores75Regla80047 = 0;
      ArrayList valores_D = new ArrayList();
      ArrayList valores_C = new ArrayList();
      valores_C.clear();
      valores_D.clear();

      // Guardar la posición actual del registro de ascendientes
      long posicionRegistroAsc = motor.getPosicion("ASCENDIENTES/ASCENDIENTE");

      // Varios registros
      long cuenta = motor.recordCount("ASCENDIENTES/ASCENDIENTE");
      long i = motor.moveFirst("ASCENDIENTES/ASCENDIENTE");
      long ultimoRegistro=0;
      while (i != ultimoRegistro) {
       
         int edad = Integer.parseInt(motor.obtenerPartidaString("EDADA").trim());
        // Ascendants aged 1 to 74 count for Andalusian rule 754.
        if ((edad > 0)&&(edad < 75)) { numAscendientesMenores75Regla80047++; }
           
        String conv = motor.obtenerPartidaString("CONVAS").trim();
        double pAsc = 0;
        try {
          pAsc = Double.parseDouble(motor.obtenerPartidaString("PCTMINAS"));
        } catch (Exception e) {}
        String VinAsc = motor.obtenerPartidaString("VINAS").trim();
        

        // Ascendants over 74 whose PCTMINAS is not 3 add 1/CONVAS to the D or C list according to
        // VINAS, with a blank CONVAS counting as 1. CONVAS 2 with VINAS D adds 0.5 to Calculo_d.
        if ((edad > 74) && (pAsc != 3)) {
          int consimple = 0;
          if (conv.length() == 0) {
            consimple = 1;
          } else {
            try {
              consimple = Integer.parseInt(conv);
            } catch (Exception convEx) {
              consimple = 0;
            }
          }

          if (VinAsc.equals("D")) {
            valores_D.add(1.0 / consimple);
          }
          if (VinAsc.equals("C")) {
            valores_C.add(1.0 / consimple);
          }
        } else {
          // Other ascendants add 0 to both lists, which leaves the sums unchanged.
          valores_D.add(0.0);
          valores_C.add(0.0);
        }
        ultimoRegistro = i;
        if (i == cuenta) break;
        i = motor.moveNext("ASCENDIENTES/ASCENDIENTE");
      }

      Calculo_d = sumarArray(valores_D);
      Calculo_c = sumarArray(valores_C);
      motor.move("ASCENDIENTES/ASCENDIENTE", posicionRegistroAsc);
      
    } catch (Exception ex) {
      AEAT_logger.getLogger().fatal(ex.toString());
    } finally {
      if (f != null && f.isFreezed()) f.unfreeze();
      if (f != null) {
         f.borrar();
         f = null;
      }
    }
  } //calcularAscendientes

  /**
   * Adds up the list by parsing the text of each element; a null list gives 0.
   */
  private double sumarArray(ArrayList<Double> arrayList) {
    double total = 0;
    if (arrayList != null) {
      for (int i = 0; i < arrayList.size(); i++) {
        total += Double.parseDouble(arrayList.get(i).toString());
      }
      return total;
    } else {
      return total;
    }
  }

}
