package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Computes the Extremadura deductions E2, E3 and E4 for each person in the declaration and for the
 * joint unit. Each method leaves the engine set to the person who was active on entry.
 */
public class CalculosAnxB_P3 {

    /**
     * Calculos deducción Extremadura E2
     * @param recalcular si se vuelven a calcular los apartados N, O y P
     * @return "true"
     */
    public static String Extremadura_E2(boolean recalcular)  {

        // If cualDeclaracion fails, the error is only logged and declarante stays null, so the
        // later declarante.equals calls would throw NullPointerException.
        Declarantes declarante = null;
        try {
            declarante = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

            // Obtenemos el objeto motor de turno
            IMotor motor = FuncionesRenta.irDeclaracion2(declarante);

            String cadena = "";
            int Parametro1 = 0;
            int Parametro2 = 0;
            int Parametro3 = 0;
            int Parametro4 = 0;
            int Parametro5 = 0;

            // The CAC_C, CAC_D, CAC_H1 and CAC_H2 flags are all read from the entry person's
            // engine before it is switched. A non-numeric value throws NumberFormatException, and
            // an empty or null value leaves the flag at 0.
            cadena = (String)motor.obtenerPartidaString("CAC_C");
            if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                    // Si se ha especificado comprobar si se tiene derecho a la deducción
                Parametro1 = Integer.parseInt(cadena);

            cadena = (String)motor.obtenerPartidaString("CAC_D");
            if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                    // Si se ha especificado comprobar si se tiene derecho a la deducción
                Parametro2 = Integer.parseInt(cadena);

            cadena = (String)motor.obtenerPartidaString("CAC_H1");
            if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                    // Si se ha especificado comprobar si se tiene derecho a la deducción
                Parametro3 = Integer.parseInt(cadena);

            cadena = (String)motor.obtenerPartidaString("CAC_H2");
            if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                    // Si se ha especificado comprobar si se tiene derecho a la deducción
                Parametro4 = Integer.parseInt(cadena);

        // From here on, each person is handled in the fixed order declarant, spouse, first child,
        // second child. The engine is repointed before each person's figures are read, because
        // Calculos_E2_1 and Calculos_E2_2 work on the current engine.
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

        double PROV1 = 0;

            double PROVT1 = Calculos_E2_1();
            double PROVT2 = Calculos_E2_2();

            // A person qualifies for the flat 120 only when the first figure is in (0, 15000] and
            // the second is at most 600. For example, 14000 and 500 give 120, while 0 or 15001
            // give nothing.
            if (PROVT1 > 0 && PROVT1 <= 15000 && PROVT2 <= 600)
                PROV1 = 120;

            // The amount is stored only when the declarant's CAC_D flag equals 10; any other
            // value, including a missing one that stays 0, stores "0". The totals are recomputed
            // right after each store, so they always match the new E2.
            if (Parametro2 == 10)
                motor.establecerPartida("E2", PROV1 + "");
            else
                motor.establecerPartida("E2", "0");

            CalculosTotalesExtremadura();

            CalculosTotalesAutonomicas();

        double PROV21 = 0;
        double PROV22 = 0;
        double PROV23 = 0;

            if (Irpf2009.bConyuge){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                PROV21 = Calculos_E2_1();
                PROV22 = Calculos_E2_2();

                if (PROV21 > 0 && PROV21 <= 15000 && PROV22 <= 600)
                    PROV23 = 120;

                if (Parametro1 == 10)
                    motor.establecerPartida("E2", PROV23 + "");
                else
                    motor.establecerPartida("E2", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

        double PROV31 = 0;
        double PROV32 = 0;
        double PROV33 = 0;

            if (Irpf2009.bHijo1){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
                PROV31 = Calculos_E2_1();
                PROV32 = Calculos_E2_2();

                if (PROV31 > 0 && PROV31 <= 15000 && PROV32 <= 600)
                    PROV33 = 120;

                if (Parametro3 == 10)
                    motor.establecerPartida("E2", PROV33 + "");
                else
                    motor.establecerPartida("E2", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

        double PROV41 = 0;
        double PROV42 = 0;
        double PROV43 = 0;

            if (Irpf2009.bHijo2){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
                PROV41 = Calculos_E2_1();
                PROV42 = Calculos_E2_2();

                if (PROV41 > 0 && PROV41 <= 15000 && PROV42 <= 600)
                    PROV43 = 120;

                if (Parametro4 == 10)
                    motor.establecerPartida("E2", PROV43 + "");
                else
                    motor.establecerPartida("E2", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

       // Recuperar partida que indica si la opción conjunta es manifiesta
       String cadena5 = "";
       // Read from whichever engine was selected last, which is the last person present among
       // spouse, first child and second child, or the declarant. That person's CAOC decides the
       // joint result.
       cadena5 = (String)motor.obtenerPartidaString("CAOC");
       if (cadena5 != null && !cadena5.equalsIgnoreCase(""))
                                              // Si se ha especificado comprobar si se tiene derecho a la deducción
           Parametro5 = Integer.parseInt(cadena5);

        double PROVF = 0;

        if (Irpf2009.bConjunta) {
            // Almacenaje en el motor
            motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            // The joint amount is 120 for each person whose own test passed, so four qualifying
            // persons give 480. Persons not present keep 0 in their PROV variables and fail the ">
            // 0" test, so they add nothing.
            if (PROVT1 > 0 && PROVT1 <= 15000 && PROVT2 <= 600)
               PROVF += 120;
            if (PROV21 > 0 && PROV21 <= 15000 && PROV22 <= 600)
               PROVF += 120;
            if (PROV31 > 0 && PROV31 <= 15000 && PROV32 <= 600)
               PROVF += 120;
            if (PROV41 > 0 && PROV41 <= 15000 && PROV42 <= 600)
               PROVF += 120;

           if (Parametro5 == 10)
               motor.establecerPartida("E2", PROVF + "");
           else
               motor.establecerPartida("E2", "0");

            CalculosTotalesExtremadura();

            CalculosTotalesAutonomicas();
        }

        // Switches the engine back to the person who was active on entry. The later recalculation
        // and the caller both depend on that context; the return value is ignored.
        FuncionesRenta.irDeclaracion2(declarante);

        if (recalcular) {
           if (declarante.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (declarante.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }

            if (Irpf2009.bConjunta && Parametro5 == 10) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }

           FuncionesRenta.irDeclaracion2(declarante);
        }
        return "true";
    }

    /**
     * Calculos deducción Extremadura E3
     * @param recalcular si se vuelven a calcular E4 y los apartados N, O y P
     * @return "true"
     */
    public static String Extremadura_E3(boolean recalcular)  {

        Declarantes declarante = null;
        try {
            declarante = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

            // Obtenemos el objeto motor de turno
            IMotor motor = FuncionesRenta.irDeclaracion2(declarante);

            String cadena = "";
            int Parametro1 = 0;

            if (declarante.equals(Declarantes.Conyuge)){
                    cadena = (String)motor.obtenerPartidaString("CAC_C");
                    if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                            // Si se ha especificado comprobar si se tiene derecho a la deducción
                        Parametro1 = Integer.parseInt(cadena);
            }
            if (declarante.equals(Declarantes.Declarante)){
                    cadena = (String)motor.obtenerPartidaString("CAC_D");
                    if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                            // Si se ha especificado comprobar si se tiene derecho a la deducción
                        Parametro1 = Integer.parseInt(cadena);
            }

        double resultado = 0;
        String cadena2 = "";
        double llevaranexoB = 0;

            cadena2 = (String)motor.obtenerPartidaString("VAL31E3");

            if (cadena2 != null && !cadena2.equals(""))
                llevaranexoB = Double.parseDouble(cadena2 + "");
            else
                llevaranexoB = Double.parseDouble("0");

           // E3 is 10% of VAL31E3, rounded to 2 decimals and capped at 300. For example, 2500
           // gives 250, and 4000 gives 400, which is capped to 300.
           resultado = (llevaranexoB * 0.1);
           resultado = CalculosRenta.Redondea(resultado, 2);

           if (resultado > 300)
               resultado = 300;

            if (Parametro1 == 10)
                motor.establecerPartida("E3", resultado + "");
            else
                motor.establecerPartida("E3", "0");

            CalculosTotalesExtremadura();

            CalculosTotalesAutonomicas();

            int parte = 0;

            // Otra persona de la declaración a chequear
            if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                parte = 1;
            } else if (declarante.equals(Declarantes.Conyuge)) {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                parte = 1;
            }

        double llevaranexoB2 = 0;

             if (parte != 0) {
                cadena = "";
                cadena = (String)motor.obtenerPartidaString("VAL31E3");
                if (cadena != null && !cadena.equals(""))
                    llevaranexoB2 = Double.parseDouble(cadena + "");
                else
                    llevaranexoB2 = Double.parseDouble("0");
             }

            // Recuperar partida que indica si la opción conjunta es manifiesta
           int Parametro2 = 0;
           String cadena3 = "";
           // The CAOC value comes from the other person's engine when one was selected, and
           // otherwise from the entry person's.
           cadena3 = (String)motor.obtenerPartidaString("CAOC");
           if (cadena3 != null && !cadena3.equalsIgnoreCase(""))
                                                  // Si se ha especificado comprobar si se tiene derecho a la deducción
               Parametro2 = Integer.parseInt(cadena3);

        double resultado2 = 0;

            if (Irpf2009.bConjunta) {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

                // The joint E3 uses the combined bases of both persons with the same 10% rate and
                // 300 cap. For example, 1800 + 1500 gives 330, which is capped to 300.
                resultado2 = ((llevaranexoB + llevaranexoB2) * 0.1);
                resultado2 = CalculosRenta.Redondea(resultado2, 2);

                if (resultado2 > 300)
                    resultado2 = 300;

                if (Parametro2 == 10)
                    motor.establecerPartida("E3", resultado2 + "");
                else
                    motor.establecerPartida("E3", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

        FuncionesRenta.irDeclaracion2(declarante);

        if (recalcular) {
            // Volver a calcular E4 antes de calcular N
            Extremadura_E4(false);

            if (declarante.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (declarante.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }

            if (Irpf2009.bConjunta && Parametro2 == 10) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }

            FuncionesRenta.irDeclaracion2(declarante);
        }
        return "true";
    }

    /**
     * Calculos deducción Extremadura E4
     * @param recalcular si se vuelven a calcular los apartados N, O y P
     * @return "true"
     */
    public static String Extremadura_E4(boolean recalcular)  {

        Declarantes declarante = null;
        try {
            declarante = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

            // Obtenemos el objeto motor de turno
            IMotor motor = FuncionesRenta.irDeclaracion2(declarante);

            String cadena = "";
            int Parametro1 = 0;

            if (declarante.equals(Declarantes.Conyuge)){
                    cadena = (String)motor.obtenerPartidaString("CAC_C");
                    if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                            // Si se ha especificado comprobar si se tiene derecho a la deducción
                        Parametro1 = Integer.parseInt(cadena);
            }
            if (declarante.equals(Declarantes.Declarante)){
                    cadena = (String)motor.obtenerPartidaString("CAC_D");
                    if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                            // Si se ha especificado comprobar si se tiene derecho a la deducción
                        Parametro1 = Integer.parseInt(cadena);
            }

        double resultado = 0;
        String cadena2 = "";
        double llevaranexoB = 0;

            cadena2 = (String)motor.obtenerPartidaString("VAL31E4");

            if (cadena2 != null && !cadena2.equals(""))
                llevaranexoB = Double.parseDouble(cadena2 + "");
            else
                llevaranexoB = Double.parseDouble("0");

        double llevaranexoB2 = 0;
        double resultado1;
        cadena = "";

            // Reads the E3 already stored for this person. E3 must therefore be up to date before
            // E4 runs.
            cadena = (String)motor.obtenerPartidaString("E3");
            if (cadena != null && !cadena.equals(""))
                resultado1 = Double.parseDouble(cadena + "");
            else
                resultado1 = Double.parseDouble("0");

            // E4 is 5% of VAL31E4, limited so that E3 plus E4 stays at or below 300, and never
            // below 0. For example, with E3 = 250 and a base of 2000, the 5% gives 100, which is
            // limited to 50.
            resultado = (llevaranexoB * 0.05);
            resultado = CalculosRenta.Redondea(resultado, 2);

            // E3 y E4 juntas no superan 300
            if (resultado > 300 - resultado1)
                resultado = 300 - resultado1;

            if (resultado < 0)
                resultado = 0;

            if (Parametro1 == 10)
                motor.establecerPartida("E4", resultado + "");
            else
                motor.establecerPartida("E4", "0");

            CalculosTotalesExtremadura();

            CalculosTotalesAutonomicas();

            int parte = 0;

            // Otra persona de la declaración a chequear
            if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                parte = 1;
            } else if (declarante.equals(Declarantes.Conyuge)) {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                parte = 1;
            }

             if (parte != 0) {
                cadena = "";
                cadena2 = "";
                cadena2 = (String)motor.obtenerPartidaString("VAL31E4");
                if (cadena2 != null && !cadena2.equals(""))
                    llevaranexoB2 = Double.parseDouble(cadena2 + "");
                else
                    llevaranexoB2 = Double.parseDouble("0");
             }

            // Recuperar partida que indica si la opción conjunta es manifiesta
           int Parametro2 = 0;
           String cadena3 = "";
           cadena3 = (String)motor.obtenerPartidaString("CAOC");
           if (cadena3 != null && !cadena3.equalsIgnoreCase(""))
                                                  // Si se ha especificado comprobar si se tiene derecho a la deducción
               Parametro2 = Integer.parseInt(cadena3);

        double resultado2 = 0;

            double PROV2 =0;

            if (Irpf2009.bConjunta) {
                cadena = "";
                cadena2 = "";
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

                // The joint E4 is limited by the E3 stored on the family unit, not by either
                // person's own E3.
                cadena2 = (String)motor.obtenerPartidaString("E3");
                if (cadena2 != null && !cadena2.equals(""))
                    PROV2 = Double.parseDouble(cadena2 + "");
                else
                    PROV2 = Double.parseDouble("0");

                // For example, combined bases of 3000 + 1000 give 200. With a joint E3 of 300, the
                // result drops to 0.
                resultado2 = ((llevaranexoB + llevaranexoB2) * 0.05);
                resultado2 = CalculosRenta.Redondea(resultado2, 2);

                if (resultado2 > 300 - PROV2)
                    resultado2 = 300 - PROV2;

                if (resultado2 < 0)
                    resultado2 = 0;

                if (Parametro2 == 10)
                    motor.establecerPartida("E4", resultado2 + "");
                else
                    motor.establecerPartida("E4", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

        FuncionesRenta.irDeclaracion2(declarante);

        if (recalcular) {
            if (declarante.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (declarante.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }

            if (Irpf2009.bConjunta && Parametro2 == 10) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }

            FuncionesRenta.irDeclaracion2(declarante);
        }
        return "true";
    }
}
