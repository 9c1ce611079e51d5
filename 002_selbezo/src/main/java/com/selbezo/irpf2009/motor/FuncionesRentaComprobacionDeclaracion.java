package com.selbezo.irpf2009.motor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.datos.AccesoDatVias;
import com.selbezo.irpf2009.datos.AccesoModulos;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.util.HashMap;

/**
 * Validator called by the rule engine by function name. The counters and sums kept as fields
 * (contadorRegla80047, Calculo_d, the HashMaps and so on) carry state between calls, so the order
 * in which the engine calls the functions matters.
 */
public class FuncionesRentaComprobacionDeclaracion implements IValidador {

    AccesoModulos acceso = new AccesoModulos();
    AccesoDatVias accesoVias = new AccesoDatVias();
    private IMotor miMotor;
    Object o = new Object();
    private HashMap<String, Double> sumatoriosDeclarante = new HashMap<String, Double>();
    private HashMap<String, Double> sumatoriosConyuge = new HashMap<String, Double>();
    private HashMap<String, Double> sumatoriosHijo1 = new HashMap<String, Double>();
    private HashMap<String, Double> sumatoriosHijo2 = new HashMap<String, Double>();
    private HashMap<String, Double> sumatoriosConjunta = new HashMap<String, Double>();

    private HashMap<String, Integer> contadoresDeclarante = new HashMap<String, Integer>();
    private HashMap<String, Integer> contadoresConyuge = new HashMap<String, Integer>();
    private HashMap<String, Integer> contadoresHijo1 = new HashMap<String, Integer>();
    private HashMap<String, Integer> contadoresHijo2 = new HashMap<String, Integer>();
    private HashMap<String, Integer> contadoresConjunta = new HashMap<String, Integer>();

    private int contadorRegla80047 = 0;
    private int contadorHijosRegla80047 = 0;
    private int numAscendientesMenores75Regla80047 = 0;
    private int contadorHIJORegla80050 = 0;
    private int contadorHijosRegla80054yRegla80055 = 0;
    private int UFhiRegla80063 = 0;
    private double Calculo_d = 0.0;
    private double Calculo_c = 0.0;
    int dechvfParaRegla80066 = 0;
    int conhvfParaRegla80066 = 0;

    @Override
    public void constructor(IMotor miMotor) {
        this.miMotor = miMotor;
    }

    // Método que recibe el nombre de la función y la lista de parametros que se le pasan.
    // A partir del nombre debe "switchear" a la función correspondiente
    @Override
    public Object ejecutarFuncion(String Funcion, Object[] lista_parametros) {
        // Names are compared ignoring case. Arguments go through toString(), so a null parameter
        // throws here before the target function is reached.
        if (Funcion.equalsIgnoreCase("compruebaProvincia")) {
            return compruebaProvincia((String) lista_parametros[0].toString(), (String) lista_parametros[1].toString());
        }

        if (Funcion.equalsIgnoreCase("dameEdad")) {
            return dameEdad((String) lista_parametros[0].toString());
        }

        if (Funcion.equalsIgnoreCase("dameDeclaracionActual")) {
            return dameDeclaracionActual();
        }

        if (Funcion.equalsIgnoreCase("ejecutaFuncionSegunDeclaracion")) {
            return ejecutaFuncionSegunDeclaracion((String) lista_parametros[0].toString(), (String) lista_parametros[1].toString());
        }

        if (Funcion.equalsIgnoreCase("compruebaDerechosImagen")) {
            return compruebaDerechosImagen();
        }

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

        if (Funcion.equalsIgnoreCase("comprobarFormaPagoParaImpresion")) {
            // This is the only dispatch that passes an engine object instead of strings.
            return comprobarFormaPagoParaImpresion((IMotor) lista_parametros[0]);
        }

        // An unknown name is logged as fatal and returns null instead of throwing, so the caller
        // must handle a null result.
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
        // Only declarations with code 0 or 4 are checked. Every other code passes as true.
        int DeclaracionActual = switchMotor(motor);

        if (DeclaracionActual != 0 && DeclaracionActual != 4) {
            return true;
        }

        boolean res = true;

        // CAC_D is trimmed before the comparison, so " 01" with padding still counts as Andalusia.
        String CAC = motor.obtenerPartidaString("CAC_D");
        String CAC_trim = CAC.trim();

        // Comprobamos si tiene la CA de Andalucia
        if (!CAC_trim.equals("01")) {
            return res;
        }

        if (motor != null) {
            boolean tieneA9 = motor.obtenerPartidaString("REQA9").equalsIgnoreCase("true");
            // contadorRegla80047 and the counters in line 155 come from an earlier step. If that
            // step has not run, they are still 0 and error 752 fires whenever REQA9 is true.
            if ((contadorRegla80047 == 0) && tieneA9) {
                res &= addError_o_Warning(miMotor, "752", "A9(" + declarante + ")");
            }

            String NumA9_trim = motor.obtenerPartidaString("NUMA9").trim();
            // NUMA9 must hold an integer. An empty or non-numeric value throws
            // NumberFormatException, which is not caught here.
            int NUMA9 = Integer.parseInt(NumA9_trim);
            int numVeces = motor.recordCount("ASCENDIENTES/ASCENDIENTE");
            // Error 753 is raised when more A9 items are declared than ASCENDIENTES/ASCENDIENTE
            // records exist. For example, NUMA9=3 with 2 records raises it.
            if (NUMA9 > numVeces) {
                res &= addError_o_Warning(miMotor, "753", "A9(" + declarante + ")");
            }

            // Any counted child or ascendant under 75 rules out A9 when REQA9 is set.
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
        // This count is read before the region test and is not used in the checks below.
        int numVeces = motor.recordCount("DESCENDIENTES/HIJO");

        // Comprobamos si tiene la CA de Asturias
        if (!CAC_trim.equals("03")) {
            return res;
        }

        if (motor != null) {
            boolean reqPA12 = motor.obtenerPartidaString("REQPA12").equalsIgnoreCase("true");
            // PA12 requires at least one child counted by the rule 80050 step.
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
        int DeclaracionActual = switchMotor(motor);

        // Codes 0, 1 and 4 are checked. The test reads the global declarant and spouse engines, so
        // it only runs when both exist.
        if (DeclaracionActual != 0 && DeclaracionActual != 1 && DeclaracionActual != 4) {
            return true;
        }

        boolean res = true;
        IMotor motorReglasCy = Aplicacion.motorReglasCy;
        IMotor motorReglasD = Aplicacion.motorReglasD;

        if ((motorReglasD != null) && (motorReglasCy != null)) {
            double PA4D = Double.parseDouble(motorReglasD.obtenerPartidaString("PA4"));

            // The spouse's PA4 is parsed only when the declarant's PA4 is positive, so a bad
            // spouse value goes unnoticed in that case.
            if ((PA4D > 0) && (Double.parseDouble(motorReglasCy.obtenerPartidaString("PA4")) > 0)) {
                double PORPA4D = Double.parseDouble(motorReglasD.obtenerPartidaString("PORPA4"));
                // Comparison is on the parsed double, so "1", "1.0" and "1.00" all count as 1.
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
                    // For a joint declaration (parent code 4), the error is tied to whichever
                    // member has NUM1PA3 equal to 1. The declarant wins when both have it.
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
        int DeclaracionActual = switchMotor(motor);

        // Only joint declarations (code 4) are checked, because the sums need both members.
        if (DeclaracionActual != 4) {
            return true;
        }

        boolean res = true;
        IMotor motorReglasCy = Aplicacion.motorReglasCy;
        IMotor motorReglasD = Aplicacion.motorReglasD;

        if ((motorReglasD != null) && (motorReglasCy != null)) {
            double UF1IB5Periodo = 0;
            try {
                // A missing or non-numeric UF1IB5 counts as 0, so it never raises 758. The COM
                // amounts have no such guard and throw on bad input.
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

            // The child amount may not exceed what both members declared together. For example,
            // UF1IB5=600 with COM1IB5 of 200 and 300 gives 600 > 500, which raises 758. The
            // message always names D.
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

        // If the date cannot be formatted, FNAC stays "00000000", and the age test compares
        // against that value.
        String FNAC = "00000000";
        IMotor motorReglasCJ = Aplicacion.motorReglasCJ;

        if (motor != null) {
            try {
                FNAC = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("ZFNAC_D"));
            } catch (Exception e) {
            }
            String ZGMIN = motor.obtenerPartidaString("ZGMIN_D");

            // The person must be born after 1 January of the year given by anioAnterior(36), must
            // not have disability grade 3, and must have fewer than two children counted by rules
            // 80054/80055.
            if ((FuncionesRenta.Compara_Fechas(FNAC, "0101" + anioAnterior(36)) < 0) && (!ZGMIN.equals("3")) && contadorHijosRegla80054yRegla80055 < 2) {
                menorEdTE = true;
            }

            double IB8 = Double.parseDouble(motor.obtenerPartidaString("IB8"));
            // Under a joint parent the amount is taken from the joint engine, and the message
            // names J instead of the member.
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
                // Note the precedence. Each member's sum is compared with != 0 before the &&, so
                // one member at zero makes tieneImportes false.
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
                declarante = "J";
            }

            // The deduction is flagged if either member claims it while no qualifying income was
            // found.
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

            return true;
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

        // The stored limit depends on the member: Calculo_d for code 0, Calculo_c for code 1.
        // Under code 4 it stays 0, so any positive C01CM5 exceeds it.
        if (DeclaracionActual == 0) {
            Calculo = Calculo_d;

            try {
                // A region code that cannot be parsed leaves CAC or CAOC at 0, which never matches
                // 7.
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

        try {
            CAOC = Integer.parseInt(motor.obtenerPartidaString("CAOC").trim());
        } catch (Exception e) {
        }


        if (motor != null) {
            // Under a joint parent, 767 is raised only if the joint engine also has CM5 above 0.
            if (Double.parseDouble(motor.obtenerPartidaString("C01CM5")) > Calculo) {
                if (switchMotor(motorPadre) == 4) {
                    aplica_CM5 = Double.parseDouble(motorReglasCJ.obtenerPartidaString("CM5")) > 0;
                }
                if (aplica_CM5) {
                    res &= addError_o_Warning(miMotor, "767", "CM5(" + declarante + ")");
                }
            }

            // Joint returns test the CAOC region. Individual returns use CAC. Region 7 with a
            // positive limit and no C01CM5 raises 768.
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

            // Each deduction is checked on its own, and either one can raise its error. E5II is
            // summed here, where the nursery check uses E5AA.
            if (Double.parseDouble(motor.obtenerPartidaString("CL10")) > 0) {
                double T109	= obtenerSumatorioHashMapDeMotor(motor, "T109");
                double T110_E4AA = obtenerSumatorioHashMapDeMotor(motor, "E4AA");
                double E5_II = obtenerSumatorioHashMapDeMotor(motor, "E5II");
                double E7_EH = obtenerSumatorioHashMapDeMotor(motor, "F1EH");
                // The sums are compared exactly with 0, so only a total of zero across all four
                // sources triggers the error.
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
}
