package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Computes the Aragon AR2 amount for the active declarant, the other spouse and, in a joint
 * return, the family unit, then recalculates the dependent totals for each one.
 */
public class CalculosAnxB_P1 {

    public static String Aragon_AR2(boolean calcularSegundaParte) {
        Declarantes declarante_Activo = null;
        try {
            declarante_Activo = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        // If cualDeclaracion threw, declarante_Activo stays null and the equals calls below throw
        // NullPointerException.
        IMotor motor_Activo = FuncionesRenta.irDeclaracion2(declarante_Activo);
        // cacOtro: casilla del otro conyuge; cacActivo: casilla del declarante activo
        int cacOtro = 0;
        int cacActivo = 0;
        // The spouse casillas are read from the active return. The "other" one is CAC_D when the
        // spouse is active and CAC_C when the declarant is active, so the two branches swap the
        // keys.
        if (declarante_Activo.equals(Declarantes.Conyuge)) {
            String auxcaoC;
            String auxcaoD = motor_Activo.obtenerPartidaString("CAC_D");
            if (auxcaoD != null && !auxcaoD.equalsIgnoreCase("")) {
                cacOtro = Integer.parseInt(auxcaoD);
            }
            if ((auxcaoC = motor_Activo.obtenerPartidaString("CAC_C")) != null && !auxcaoC.equalsIgnoreCase("")) {
                cacActivo = Integer.parseInt(auxcaoC);
            }
        }
        if (declarante_Activo.equals(Declarantes.Declarante)) {
            String auxcaoC;
            auxcaoC = motor_Activo.obtenerPartidaString("CAC_C");
            if (auxcaoC != null && !auxcaoC.equalsIgnoreCase("")) {
                cacOtro = Integer.parseInt(auxcaoC);
            }
            if ((auxcaoC = motor_Activo.obtenerPartidaString("CAC_D")) != null && !auxcaoC.equalsIgnoreCase("")) {
                cacActivo = Integer.parseInt(auxcaoC);
            }
        }
        IMotor motor_Calculo = FuncionesRenta.irDeclaracion2(declarante_Activo);
        String cocara_DATDSVALR2 = "";
        double co2_C = 0.0;
        double co2_NC = 0.0;
        double auxCo1 = 0.0;
        cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CO1AR2");
        if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
            auxCo1 = Double.parseDouble(String.valueOf(cocara_DATDSVALR2));
        } else {
            cocara_DATDSVALR2 = "0";
            auxCo1 = Double.parseDouble(cocara_DATDSVALR2);
        }
        cocara_DATDSVALR2 = "";
        cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CO2AR2");
        if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
            co2_NC = Double.parseDouble(String.valueOf(cocara_DATDSVALR2));
        } else {
            cocara_DATDSVALR2 = "0";
            co2_NC = Double.parseDouble(cocara_DATDSVALR2);
        }
        int convenio;
        cocara_DATDSVALR2 = "";
        cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CONVAR2");
        if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
            convenio = Integer.parseInt(String.valueOf(cocara_DATDSVALR2));
        } else {
            cocara_DATDSVALR2 = "0";
            convenio = Integer.parseInt(cocara_DATDSVALR2);
        }
        // With CONVAR2 equal to 1 the CO2AR2 count is halved. For example CO1AR2=2, CO2AR2=1 and
        // convenio 1 give 600*(0.5*2+1/2)=900.00.
        int cociente = 1;
        if (convenio == 1) {
            cociente = 2;
        }
        // Only half of CO1AR2 counts here because the other spouse's AR2 adds the other half. The
        // joint figure on line 132 uses the whole value.
        double AR2D = CalculosRenta.Redondea(600.0 * (0.5 * auxCo1 + co2_NC / cociente), 2);
        // AR2 is kept only when the active casilla equals 2. Any other value, including an empty
        // entry, writes "0".
        if (cacActivo == 2) {
            motor_Calculo.establecerPartida("AR2", String.valueOf(AR2D));
        } else {
            motor_Calculo.establecerPartida("AR2", "0");
        }
        // Totals are recomputed right after each AR2 write, while the matching return is current.
        CalculosTotalesAragon();
        CalculosTotalesAutonomicas();

        // irDeclaracion2 switches the current return to the other spouse. From here on
        // motor_Calculo refers to that spouse's data.
        boolean hayOtroConyuge = false;
        if (declarante_Activo.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            motor_Calculo = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            hayOtroConyuge = true;
        } else if (declarante_Activo.equals(Declarantes.Conyuge)) {
            motor_Calculo = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            hayOtroConyuge = true;
        }
        int cociente_conyuge = 1;
        if (hayOtroConyuge) {
            cocara_DATDSVALR2 = "";
            cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CO2AR2");
            if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
                co2_C = Double.parseDouble(String.valueOf(cocara_DATDSVALR2));
            } else {
                cocara_DATDSVALR2 = "0";
                co2_C = Double.parseDouble(cocara_DATDSVALR2);
            }
            int convenioC;
            cocara_DATDSVALR2 = "";
            cocara_DATDSVALR2 = motor_Calculo.obtenerPartidaString("CONVAR2");
            if (cocara_DATDSVALR2 != null && !cocara_DATDSVALR2.equals("")) {
                convenioC = Integer.parseInt(String.valueOf(cocara_DATDSVALR2));
            } else {
                cocara_DATDSVALR2 = "0";
                convenioC = Integer.parseInt(cocara_DATDSVALR2);
            }
            if (convenioC == 1) {
                cociente_conyuge = 2;
            } else {
                cociente_conyuge = 1;
            }
            // auxCo1 still comes from the active return, so both spouses share the same CO1AR2
            // value.
            double AR2C = CalculosRenta.Redondea(600.0 * (0.5 * auxCo1 + co2_C / cociente_conyuge), 2);
            if (cacOtro == 2) {
                motor_Calculo.establecerPartida("AR2", String.valueOf(AR2C));
            } else {
                motor_Calculo.establecerPartida("AR2", "0");
            }
            CalculosTotalesAragon();
            CalculosTotalesAutonomicas();
        }
        int caoc = 0;
        // CAOC is read through motor_Calculo. That is the other spouse's return if there is one,
        // and the active return otherwise.
        String caocStr = motor_Calculo.obtenerPartidaString("CAOC");
        if (caocStr != null && !caocStr.equalsIgnoreCase("")) {
            caoc = Integer.parseInt(caocStr);
        }
        if (Irpf2009.bConjunta) {
            IMotor motor_Unidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            // If there is no other spouse, co2_C stays 0 and cociente_conyuge stays 1, so only the
            // active CO2AR2 counts.
            double AR2 = CalculosRenta.Redondea(600.0 * (auxCo1 + co2_NC / cociente + co2_C / cociente_conyuge), 2);
            if (caoc == 2) {
                motor_Unidad.establecerPartida("AR2", String.valueOf(AR2));
            } else {
                motor_Unidad.establecerPartida("AR2", "0");
            }
            CalculosTotalesAragon();
            CalculosTotalesAutonomicas();
        }

        // This restores the active return as current before the second part and before returning.
        FuncionesRenta.irDeclaracion2(declarante_Activo);
        if (calcularSegundaParte) {
            if (declarante_Activo.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (declarante_Activo.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            // The second-part calculations for the unit (code 0) run only when CAOC equals 2,
            // which mirrors the AR2 condition above.
            if (Irpf2009.bConjunta && caoc == 2) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            FuncionesRenta.irDeclaracion2(declarante_Activo);
        }
        return "true";
    }
}
