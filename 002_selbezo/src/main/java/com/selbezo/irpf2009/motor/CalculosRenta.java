/*
 * Runs the calculation passes for a return made of up to four individual declarations (Declarante,
 * Conyuge, Hijo1, Hijo2) and a joint Unidad_familiar declaration. The static flags of Irpf2009
 * decide which of these exist. Each pass selects a declaration through
 * FuncionesRenta.irDeclaracion2 and then calls the Calculos* stages in a fixed order; those stages
 * receive at most a person number. calculaRenta runs the first part for every declaration before
 * any second part, while calculaLiquidacion repeats only the liquidation steps. The summing and
 * checking methods read engine fields, walk record lists, and then put back the list positions and
 * the starting declaration.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Utilidades.Formatear;

import java.awt.Cursor;
import java.util.Date;

/**
 * Holds no fields and every member is static, so the state the steps share lives in the
 * rule-engine declarations and in the Irpf2009 flags. Callers reach the full calculation through
 * calculaRenta and the shorter rerun through calculaLiquidacion.
 */
public class CalculosRenta {

    // Para calcular la renta del cliente tanto individual como conjunta
    public static String calculaRenta() {
        // Returns the String "true" when the body completes and "false" when any exception reaches
        // the outer catch. A "true" result covers the case where cualDeclaracion failed: dIni then
        // stays null, every calculation step is skipped, and only the timing is logged. The person
        // numbers 1 to 4 used throughout stand for Declarante, Conyuge, Hijo1 and Hijo2. Every
        // individual block follows the same order: B lines, B totals, C, E4, E5, G1, G2, A, the
        // REQ_137 check, E1, and then the liquidation.
        IMotor dmV2;
        Cursor ocursor = null;
        try {
            // Swapping to the wait cursor is best effort. If the frame cannot be read, ocursor
            // stays null and the finally block leaves the cursor alone instead of setting a null
            // cursor.
            ocursor = aeat100j.frame.getCursor();
            aeat100j.frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        } catch (Exception e) {
            // No se hace nada, pues no es importante.
        }
        try {

            // Each flag becomes true for its person when REQ_137 is 0 or condicionREDTEE fails for
            // that person. A flag stays false when its person is absent (bConyuge, bHijo1 or
            // bHijo2 false). All four flags are passed together to calculaE1_Conj in the joint
            // pass.
            boolean bNoRedteeDec = false;
            boolean bNoRedteeCon = false;
            boolean bNoRedteeHi1 = false;
            boolean bNoRedteeHi2 = false;

            // Despite the b prefix this is an int. It holds the parsed REQ_137 value of the person
            // being processed, and 0 means the field was empty.
            int bREQ_137 = 0;
            String sReq_137 = "";

            AEAT_logger.getLogger().info("Hace CalculosRenta");
            Date dFechaInicio = new Date();
            // Date.getTime gives milliseconds, so the difference logged at the end is a duration
            // in milliseconds.
            long lNanos1 = dFechaInicio.getTime();
            Declarantes dIni = null;
            try {
                // When cualDeclaracion throws, the error is logged at fatal level, dIni stays
                // null, and the whole calculation block below is skipped.
                dIni = FuncionesRenta.cualDeclaracion();
            } catch (Exception e) {
                AEAT_logger.getLogger().fatal(e);
            }
            if (dIni != null) {
                // The A and B initialisers run once, before the declarant's stages. The later
                // persons and the joint pass reuse the same A and B state without another reset.
                CalculosA.InicializaValores();
                CalculosB.InicializaValores();
                // The declarant is selected before the first stage calls. Those calls carry only a
                // person number or no argument at all, so this selection ties them to the
                // Declarante declaration.
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

                // PRIMERA PARTE DEL CALCULO.
                CalculosB.calculaB_Ind("B11", 1);
                // calculaB_Ind is called for lines B11 to B17 and then B21 to B25, each with
                // person 1. The two calculaB_Totales calls come only after all twelve lines,
                // because each total follows the lines of its group. The same sequence repeats
                // below for persons 2, 3 and 4 with their own number.
                CalculosB.calculaB_Ind("B12", 1);
                CalculosB.calculaB_Ind("B13", 1);
                CalculosB.calculaB_Ind("B14", 1);
                CalculosB.calculaB_Ind("B15", 1);
                CalculosB.calculaB_Ind("B16", 1);
                CalculosB.calculaB_Ind("B17", 1);
                CalculosB.calculaB_Ind("B21", 1);
                CalculosB.calculaB_Ind("B22", 1);
                CalculosB.calculaB_Ind("B23", 1);
                CalculosB.calculaB_Ind("B24", 1);
                CalculosB.calculaB_Ind("B25", 1);
                CalculosB.calculaB_Totales("B11");
                CalculosB.calculaB_Totales("B21");
                // calculos_E4Total receives a key that differs for each person: DPGMIN_D here, and
                // DPGMIN_C, MINUSDLGNOMH_H1 and MINUSDLGNOMH_H2 in the blocks below. If you copy a
                // block for a new person, change this key as well as the person number.
                CalculosC.calculos_CTotal();
                CalculosE4.calculos_E4Total("DPGMIN_D");
                CalculosE5.calculos_E5Total();
                CalculosG1.calculos_G1Total();
                CalculosG2.calculos_G2FondosTotal();
                CalculosA.calculaA_Ind(1);
                // Only the declarant's pass calls CalculosE1.InicializaValores. The spouse and
                // children reach calculaE1_Ind without another reset.
                CalculosE1.InicializaValores();
                // An empty REQ_137 (null, "" or a single space) leaves bREQ_137 at 0. Any other
                // text must parse as an int; for example "2" gives 2. Text such as "x" throws
                // NumberFormatException, which reaches the outer catch, so the method returns
                // "false".
                sReq_137 = dmV2.obtenerPartidaString("REQ_137");
                if (sReq_137 != null && !sReq_137.equalsIgnoreCase("") && !sReq_137.equalsIgnoreCase(" ")) {
                    bREQ_137 = Integer.parseInt(sReq_137);
                }
                // Because || short-circuits, condicionREDTEE is only evaluated when REQ_137 is
                // non-zero. With REQ_137 = 0 the flag is set without consulting it.
                if (bREQ_137 == 0 || CalculosE1.condicionREDTEE(Declarantes.Declarante) == false) {
                    bNoRedteeDec = true;
                }
                // calculaE1_Ind always runs with the calculaREDTEE result, whatever the flag says.
                // The flag only affects the joint E1 calculation later on.
                CalculosE1.calculaE1_Ind(CalculosE1.calculaREDTEE());

                // The L initialisation and calculosPrevios run once, between the declarant's E1
                // stage and the first liquidation. The spouse's and children's liquidations reuse
                // that preparation.
                CalculosL.InicializaValores();
                CalculosL.calculosPrevios();

                // Only the person whose declaration cualDeclaracion reported gets true as the
                // second argument. For example, if Hijo1 was active, the declarant is liquidated
                // with false and person 3 with true.
                if (dIni.equals(Declarantes.Declarante)) {
                    calculaLiquidacion_Ind(1, true);

                } else {
                    calculaLiquidacion_Ind(1, false);
                }

                // The spouse pass repeats the declarant's sequence with person 2 and its own E4
                // key. It does not call CalculosE1.InicializaValores again.
                if (Irpf2009.bConyuge) {
                    dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                    CalculosB.calculaB_Ind("B11", 2);
                    CalculosB.calculaB_Ind("B12", 2);
                    CalculosB.calculaB_Ind("B13", 2);
                    CalculosB.calculaB_Ind("B14", 2);
                    CalculosB.calculaB_Ind("B15", 2);
                    CalculosB.calculaB_Ind("B16", 2);
                    CalculosB.calculaB_Ind("B17", 2);
                    CalculosB.calculaB_Ind("B21", 2);
                    CalculosB.calculaB_Ind("B22", 2);
                    CalculosB.calculaB_Ind("B23", 2);
                    CalculosB.calculaB_Ind("B24", 2);
                    CalculosB.calculaB_Ind("B25", 2);
                    CalculosB.calculaB_Totales("B11");
                    CalculosB.calculaB_Totales("B21");

                    CalculosC.calculos_CTotal();
                    CalculosE4.calculos_E4Total("DPGMIN_C");
                    CalculosE5.calculos_E5Total();
                    CalculosG1.calculos_G1Total();
                    CalculosG2.calculos_G2FondosTotal();
                    CalculosA.calculaA_Ind(2);
                    sReq_137 = dmV2.obtenerPartidaString("REQ_137");
                    // bREQ_137 is reset before each parse so the previous person's value cannot
                    // carry over. Without the reset, a declarant with REQ_137 "1" and a spouse
                    // with an empty field would leave the spouse at 1, and bNoRedteeCon would stay
                    // false.
                    bREQ_137 = 0;
                    if (sReq_137 != null && !sReq_137.equalsIgnoreCase("") && !sReq_137.equalsIgnoreCase(" ")) {
                        bREQ_137 = Integer.parseInt(sReq_137);
                    }
                    if (bREQ_137 == 0 || CalculosE1.condicionREDTEE(Declarantes.Conyuge) == false) {
                        bNoRedteeCon = true;
                    }
                    CalculosE1.calculaE1_Ind(CalculosE1.calculaREDTEE());
                    if (dIni.equals(Declarantes.Conyuge)) {
                        calculaLiquidacion_Ind(2, true);
                    } else {
                        calculaLiquidacion_Ind(2, false);
                    }
                }

                // The first child's pass is the spouse block with person 3, the MINUSDLGNOMH_H1
                // key and the bNoRedteeHi1 flag.
                if (Irpf2009.bHijo1) {
                    dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
                    CalculosB.calculaB_Ind("B11", 3);
                    CalculosB.calculaB_Ind("B12", 3);
                    CalculosB.calculaB_Ind("B13", 3);
                    CalculosB.calculaB_Ind("B14", 3);
                    CalculosB.calculaB_Ind("B15", 3);
                    CalculosB.calculaB_Ind("B16", 3);
                    CalculosB.calculaB_Ind("B17", 3);
                    CalculosB.calculaB_Ind("B21", 3);
                    CalculosB.calculaB_Ind("B22", 3);
                    CalculosB.calculaB_Ind("B23", 3);
                    CalculosB.calculaB_Ind("B24", 3);
                    CalculosB.calculaB_Ind("B25", 3);
                    CalculosB.calculaB_Totales("B11");
                    CalculosB.calculaB_Totales("B21");

                    CalculosC.calculos_CTotal();
                    CalculosE4.calculos_E4Total("MINUSDLGNOMH_H1");
                    CalculosE5.calculos_E5Total();
                    CalculosG1.calculos_G1Total();
                    CalculosG2.calculos_G2FondosTotal();
                    CalculosA.calculaA_Ind(3);
                    sReq_137 = dmV2.obtenerPartidaString("REQ_137");
                    bREQ_137 = 0;
                    if (sReq_137 != null && !sReq_137.equalsIgnoreCase("") && !sReq_137.equalsIgnoreCase(" ")) {
                        bREQ_137 = Integer.parseInt(sReq_137);
                    }
                    if (bREQ_137 == 0 || CalculosE1.condicionREDTEE(Declarantes.Hijo1) == false) {
                        bNoRedteeHi1 = true;
                    }
                    CalculosE1.calculaE1_Ind(CalculosE1.calculaREDTEE());
                    if (dIni.equals(Declarantes.Hijo1)) {
                        calculaLiquidacion_Ind(3, true);
                    } else {
                        calculaLiquidacion_Ind(3, false);
                    }
                }
                // The second child's pass is the same block with person 4, the MINUSDLGNOMH_H2 key
                // and the bNoRedteeHi2 flag.
                if (Irpf2009.bHijo2) {
                    dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
                    CalculosB.calculaB_Ind("B11", 4);
                    CalculosB.calculaB_Ind("B12", 4);
                    CalculosB.calculaB_Ind("B13", 4);
                    CalculosB.calculaB_Ind("B14", 4);
                    CalculosB.calculaB_Ind("B15", 4);
                    CalculosB.calculaB_Ind("B16", 4);
                    CalculosB.calculaB_Ind("B17", 4);
                    CalculosB.calculaB_Ind("B21", 4);
                    CalculosB.calculaB_Ind("B22", 4);
                    CalculosB.calculaB_Ind("B23", 4);
                    CalculosB.calculaB_Ind("B24", 4);
                    CalculosB.calculaB_Ind("B25", 4);
                    CalculosB.calculaB_Totales("B11");
                    CalculosB.calculaB_Totales("B21");

                    CalculosC.calculos_CTotal();
                    CalculosE4.calculos_E4Total("MINUSDLGNOMH_H2");
                    CalculosE5.calculos_E5Total();
                    CalculosG1.calculos_G1Total();
                    CalculosG2.calculos_G2FondosTotal();
                    CalculosA.calculaA_Ind(4);
                    sReq_137 = dmV2.obtenerPartidaString("REQ_137");
                    bREQ_137 = 0;
                    if (sReq_137 != null && !sReq_137.equalsIgnoreCase("") && !sReq_137.equalsIgnoreCase(" ")) {
                        bREQ_137 = Integer.parseInt(sReq_137);
                    }
                    if (bREQ_137 == 0 || CalculosE1.condicionREDTEE(Declarantes.Hijo2) == false) {
                        bNoRedteeHi2 = true;
                    }
                    CalculosE1.calculaE1_Ind(CalculosE1.calculaREDTEE());
                    if (dIni.equals(Declarantes.Hijo2)) {
                        calculaLiquidacion_Ind(4, true);
                    } else {
                        calculaLiquidacion_Ind(4, false);
                    }
                }
                // The joint pass runs after every individual first part. It uses the calculaB_Conj
                // variants without a person number and then the same two totals. It calls no C,
                // E4, E5 or G stages, and its E1 step is driven by the four REDTEE flags collected
                // above.
                if (Irpf2009.bConjunta) {
                    dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
                    CalculosB.calculaB_Conj("B11");
                    CalculosB.calculaB_Conj("B12");
                    CalculosB.calculaB_Conj("B13");
                    CalculosB.calculaB_Conj("B14");
                    CalculosB.calculaB_Conj("B15");
                    CalculosB.calculaB_Conj("B16");
                    CalculosB.calculaB_Conj("B17");
                    CalculosB.calculaB_Conj("B21");
                    CalculosB.calculaB_Conj("B22");
                    CalculosB.calculaB_Conj("B23");
                    CalculosB.calculaB_Conj("B24");
                    CalculosB.calculaB_Conj("B25");
                    CalculosB.calculaB_Totales("B11");
                    CalculosB.calculaB_Totales("B21");
                    CalculosA.calculaA_Conj();
                    // The flags go in the order declarant, spouse, first child, second child. A
                    // person who is absent contributes false.
                    CalculosE1.calculaE1_Conj(bNoRedteeDec, bNoRedteeCon, bNoRedteeHi1, bNoRedteeHi2);
                    calculaLiquidacion_Conj();
                }
                // The declarant is selected again because the joint pass left Unidad_familiar
                // active. The second part then visits the persons in the same 1-to-4 order as the
                // first part.
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

                // SEGUNDA PARTE DEL CALCULO.
                if (Irpf2009.bVengoDeDatosPersonales == true) {
                    calculaLiquidacion2_Ind_DP(1);
                } else {
                    calculaLiquidacion2_Ind(1);
                }
                if (Irpf2009.bConyuge) {
                    dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                    if (Irpf2009.bVengoDeDatosPersonales == true) {
                        calculaLiquidacion2_Ind_DP(2);
                    } else {
                        calculaLiquidacion2_Ind(2);
                    }
                }
                if (Irpf2009.bHijo1) {
                    dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
                    if (Irpf2009.bVengoDeDatosPersonales == true) {
                        calculaLiquidacion2_Ind_DP(3);
                    } else {
                        calculaLiquidacion2_Ind(3);
                    }
                }
                if (Irpf2009.bHijo2) {
                    dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
                    if (Irpf2009.bVengoDeDatosPersonales == true) {
                        calculaLiquidacion2_Ind_DP(4);
                    } else {
                        calculaLiquidacion2_Ind(4);
                    }
                }
                // The joint second part runs only after every individual second part, mirroring
                // the order of the first part.
                if (Irpf2009.bConjunta) {
                    dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
                    calculaLiquidacion2_Conj();
                }
                // dIni is selected before CuotasCeutaMel, so that call runs with the declaration
                // that was active on entry. The selection after it leaves that same declaration
                // active for the caller.
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);

                com.selbezo.irpf2009.motor.CalculosAnxA.CuotasCeutaMel();

                // FIN DEL CALCULO
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);
            }
            Date dFechaFin = new Date();
            long lNanos2 = dFechaFin.getTime();
            // The value logged is in milliseconds, taken between the start of the body and this
            // point.
            AEAT_logger.getLogger().info("Tarda en CalculaRenta : " + (lNanos2 - lNanos1));

        } catch (Exception e) {
            // Any exception from a stage, a parse or an engine call ends here and is shown through
            // muestraError. Results written by stages that ran before the failure are not undone
            // by this method.
            FuncionesUtiles.muestraError(e);

            return (String.valueOf(false));
        } finally {
            // The finally block puts back the cursor on success and on failure, but only when the
            // original cursor was captured at the start.
            if (ocursor != null) {
                aeat100j.frame.setCursor(ocursor);
            }
        }
        // The success value is the String "true", not a boolean.
        return (String.valueOf(true));
    }

    /**
     * Selects the declaration for person nVecesLlamado (1 Declarante, 2 Conyuge, 3 Hijo1, 4 Hijo2)
     * and runs the liquidation stages H, I, J, K and L in that order. calculaRenta calls this once
     * per present person, and calculaLiquidacion calls it only for the active side.
     */
    public static void calculaLiquidacion_Ind(int nVecesLlamado, boolean bDeclAFormular) {
        // The engine starts as Aplicacion.motorReglas only as a default. For a number outside 1 to
        // 4 no declaration is selected, and the stages run on whatever was selected before.
        IMotor dmV2 = Aplicacion.motorReglas;
        if (nVecesLlamado == 1) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        } else if (nVecesLlamado == 2) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        } else if (nVecesLlamado == 3) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        } else if (nVecesLlamado == 4) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        }
        // CALCULO.
        CalculosH.calculaH_Ind();
        CalculosI.calculos_I(bDeclAFormular);
        CalculosJ.calculaJ_Ind();
        CalculosK.calculos_K();
        // calculaL_Ind is the only stage here that needs to know which person it is processing.
        CalculosL.calculaL_Ind(nVecesLlamado);
    }

    /**
     * Runs the second part for person dClave when the caller came from personal data. It runs N's
     * first part, then annex A and optionally annex C, then the regional calls, and finally N's
     * second part with O and P. For persons 1 and 2, every regional call runs whatever the CAC
     * codes say. Persons 3 and 4 get a fixed subset.
     */
    public static void calculaLiquidacion2_Ind_DP(int dClave) {
        IMotor dmV2 = Aplicacion.motorReglas;

        if (dClave == 1) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        } else if (dClave == 2) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        } else if (dClave == 3) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        } else if (dClave == 4) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        }

        // CALCULO.
        CalculosN.calculaN_PrimeraParte(dClave);
        // AQUI CALCULO LOS ANEXOS A CEUTA Y MELILLA
        if (dClave == 1 || dClave == 2) {
            // Persons 1 and 2 take the full annex A calculation, plus annex C when CBANEXOC holds
            // "true".
            CalculosAnxA.calculosAnxA();
            // The comparison ignores case, so "TRUE" also enables annex C. Any other text,
            // including an empty string, skips it.
            if (dmV2.obtenerPartidaString("CBANEXOC").equalsIgnoreCase("true")) {
                CalculosAnxC.calculos_AnxC();
            }

        } else if (dClave == 3 || dClave == 4) {
            // Children get only calculaAnxA_CeutaMelilla, not the full calculosAnxA.
            CalculosAnxA.calculaAnxA_CeutaMelilla();
        }
        // With a joint return, N's first part also runs for key 0, which is the key this file uses
        // for the joint declaration. The person's declaration is then selected again, so the
        // regional calls below work on it rather than on whatever the key-0 call left active.
        if (Irpf2009.bConjunta) {
            CalculosN.calculaN_PrimeraParte(0);
            if (dClave == 1) {
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            } else if (dClave == 2) {
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            } else if (dClave == 3) {
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
            } else if (dClave == 4) {
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
            }

        }
        // For persons 1 and 2 every regional group runs, from Andalucia to Valencia, in the listed
        // order. Within that order A6 runs before A5 and LR3 before LR2, and
        // calculaLiquidacion2_Ind keeps the same order, so keep the two lists aligned when
        // editing.
        if ((dClave == 1) || (dClave == 2)) {
            CalculosAnxB_P1.Andalucia_A1(false);
            CalculosAnxB_P1.Andalucia_A2(false);
            CalculosAnxB_P1.Andalucia_A3(false);
            CalculosAnxB_P1.Andalucia_A4(false);
            CalculosAnxB_P1.Andalucia_A6(false);
            CalculosAnxB_P1.Andalucia_A5(false);
            CalculosAnxB_P1.Andalucia_A7(false);
            // Andalucia_A9 is the only regional call that takes a String; it is passed "false"
            // rather than a boolean.
            CalculosAnxB_P1.Andalucia_A9("false");
            CalculosAnxB_P1.Andalucia_A11(false);
            CalculosAnxB_P1.Andalucia_A12(false);
            CalculosAnxB_P1.Aragon_AR1(false);
            CalculosAnxB_P1.Aragon_AR2(false);
            CalculosAnxB_P1.Aragon_AR3(false);
            CalculosAnxB_P1.Aragon_AR4(false);
            CalculosAnxB_P1.Aragon_AR5(false);
            CalculosAnxB_P1.Asturias_PA1(false);
            CalculosAnxB_P1.Asturias_PA2(false);
            CalculosAnxB_P1.Asturias_PA3(false);
            CalculosAnxB_P1.Asturias_PA4(false);
            CalculosAnxB_P1.Asturias_PA5(false);
            CalculosAnxB_P1.Asturias_PA6(false);
            CalculosAnxB_P1.Asturias_PA7(false);
            CalculosAnxB_P1.Asturias_PA8(false);
            CalculosAnxB_P1.Asturias_PA9(false);
            CalculosAnxB_P1.Asturias_PA10(false);
            CalculosAnxB_P1.Asturias_PA11(false);
            CalculosAnxB_P1.Asturias_PA12(false);
            CalculosAnxB_P1.Baleares_IB1(false);
            CalculosAnxB_P1.Baleares_IB2(false);
            CalculosAnxB_P1.Baleares_IB3(false);
            CalculosAnxB_P1.Baleares_IB4(false);
            CalculosAnxB_P1.Baleares_IB5(false);
            CalculosAnxB_P1.Baleares_IB6(false);
            CalculosAnxB_P1.Baleares_IB7(false);
            CalculosAnxB_P1.Baleares_IB8(false);
            CalculosAnxB_P1.Baleares_IB9(false);
            CalculosAnxB_P1.Baleares_IB10(false);
            CalculosAnxB_P2.Canarias_CAN1(false);
            CalculosAnxB_P2.Canarias_CAN2(false);
            CalculosAnxB_P2.Canarias_CAN3(false);
            CalculosAnxB_P2.Canarias_CAN4(false);
            CalculosAnxB_P2.Canarias_CAN5(false);
            CalculosAnxB_P2.Canarias_CAN6(false);
            CalculosAnxB_P2.Canarias_CAN7(false);
            CalculosAnxB_P2.Canarias_CAN8(false);
            CalculosAnxB_P2.Canarias_CAN9(false);
            CalculosAnxB_P2.Canarias_CAN10(false);
            CalculosAnxB_P2.Canarias_CAN11(false);
            CalculosAnxB_P2.Canarias_CAN12(false);
            CalculosAnxB_P2.Canarias_CAN13(false);
            CalculosAnxB_P2.Canarias_CAN14(false);
            CalculosAnxB_P2.Canarias_CAN15(false);
            CalculosAnxB_P2.Cantabria_CANT1(false);
            CalculosAnxB_P2.Cantabria_CANT2(false);
            CalculosAnxB_P2.Cantabria_CANT3(false);
            CalculosAnxB_P2.Cantabria_CANT4(false);
            CalculosAnxB_P2.Cantabria_CANT5(false);
            CalculosAnxB_P2.CastillaLaMancha_CM1(false);
            CalculosAnxB_P2.CastillaLaMancha_CM2(false);
            CalculosAnxB_P2.CastillaLaMancha_CM3(false);
            CalculosAnxB_P2.CastillaLaMancha_CM4(false);
            CalculosAnxB_P2.CastillaLaMancha_CM5(false);
            CalculosAnxB_P2.CastillaLaMancha_CM6(false);
            CalculosAnxB_P2.CastillaLaMancha_CM7(false);
            CalculosAnxB_P2.CastillaLeon_CL1(false);
            CalculosAnxB_P2.CastillaLeon_CL2(false);
            CalculosAnxB_P2.CastillaLeon_CL3(false);
            CalculosAnxB_P2.CastillaLeon_CL4(false);
            CalculosAnxB_P2.CastillaLeon_CL5(false);
            CalculosAnxB_P2.CastillaLeon_CL6(false);
            CalculosAnxB_P2.CastillaLeon_CL7(false);
            CalculosAnxB_P2.CastillaLeon_CL8(false);
            CalculosAnxB_P2.CastillaLeon_CL9(false);
            CalculosAnxB_P2.CastillaLeon_CL10(false);
            CalculosAnxB_P3.Cataluña_CT1(false);
            CalculosAnxB_P3.Cataluña_CT2(false);
            CalculosAnxB_P3.Cataluña_CT3(false);
            CalculosAnxB_P3.Cataluña_CT4(false);
            CalculosAnxB_P3.Cataluña_CT5(false);
            CalculosAnxB_P3.Cataluña_CT6(false);
            CalculosAnxB_P3.Cataluña_CT7(false);
            CalculosAnxB_P3.Cataluña_CT8(false);
            CalculosAnxB_P3.Extremadura_E1(false);
            CalculosAnxB_P3.Extremadura_E3(false);
            CalculosAnxB_P3.Extremadura_E4(false);
            CalculosAnxB_P3.Extremadura_E5(false);
            CalculosAnxB_P3.Extremadura_E6(false);
            CalculosAnxB_P3.Extremadura_E7(false);
            CalculosAnxB_P3.Galicia_GA1(false);
            CalculosAnxB_P3.Galicia_GA2(false);
            CalculosAnxB_P3.Galicia_GA3(false);
            CalculosAnxB_P3.Galicia_GA4(false);
            CalculosAnxB_P3.Galicia_GA5(false);
            CalculosAnxB_P3.Galicia_GA6(false);
            CalculosAnxB_P3.Galicia_GA7(false);
            CalculosAnxB_P3.Madrid_M1(false);
            CalculosAnxB_P3.Madrid_M2(false);
            CalculosAnxB_P3.Madrid_M3(false);
            CalculosAnxB_P3.Madrid_M4(false);
            CalculosAnxB_P3.Madrid_M5(false);
            CalculosAnxB_P3.Madrid_M6(false);
            CalculosAnxB_P3.Madrid_M7(false);
            CalculosAnxB_P3.Madrid_M8(false);
            CalculosAnxB_P3.Madrid_M9(false);
            CalculosAnxB_P4.Murcia_MU1(false);
            CalculosAnxB_P4.Murcia_MU2(false);
            CalculosAnxB_P4.Murcia_MU3(false);
            CalculosAnxB_P4.Murcia_MU4(false);
            CalculosAnxB_P4.Murcia_MU5(false);
            CalculosAnxB_P4.LaRioja_LR1(false);
            // LR3 comes before LR2 here and in calculaLiquidacion2_Ind, so the La Rioja order is
            // not simply numeric.
            CalculosAnxB_P4.LaRioja_LR3(false);
            CalculosAnxB_P4.LaRioja_LR2(false);
            CalculosAnxB_P4.LaRioja_LR4(false);
            CalculosAnxB_P4.LaRioja_LR5(false);

            CalculosAnxB_P4.Valencia_VA1(false);
            CalculosAnxB_P4.Valencia_VA2(false);
            CalculosAnxB_P4.Valencia_VA3(false);
            CalculosAnxB_P4.Valencia_VA4(false);
            CalculosAnxB_P4.Valencia_VA5(false);
            CalculosAnxB_P4.Valencia_VA6(false);
            CalculosAnxB_P4.Valencia_VA7(false);
            CalculosAnxB_P4.Valencia_VA8(false);
            CalculosAnxB_P4.Valencia_VA9(false);
            CalculosAnxB_P4.Valencia_VA10(false);
            CalculosAnxB_P4.Valencia_VA11(false);
            CalculosAnxB_P4.Valencia_VA12(false);
            CalculosAnxB_P4.Valencia_VA13(false);
            CalculosAnxB_P4.Valencia_VA14(false);
            CalculosAnxB_P4.Valencia_VA15(false);
            CalculosAnxB_P4.Valencia_VA16(false);
            CalculosAnxB_P4.Valencia_VA17(false);
            CalculosAnxB_P4.Valencia_VA18(false);
            CalculosAnxB_P4.Valencia_VA19(false);
            CalculosAnxB_P4.Valencia_VA20(false);
            CalculosAnxB_P4.Valencia_VA21(false);
            CalculosAnxB_P4.Valencia_VA22(false);

        }

        if ((dClave == 3) || (dClave == 4)) {
            // Children get eleven regional calls: A6, A5, PA6, PA7, IB5, IB10, CAN8, CAN15, CM2,
            // CL10 and GA7. These are the same eleven that calculaLiquidacion2_Ind gates by code
            // for persons 3 and 4.
            CalculosAnxB_P1.Andalucia_A6(false);
            CalculosAnxB_P1.Andalucia_A5(false);
            CalculosAnxB_P1.Asturias_PA6(false);
            CalculosAnxB_P1.Asturias_PA7(false);
            CalculosAnxB_P1.Baleares_IB5(false);
            CalculosAnxB_P1.Baleares_IB10(false);
            CalculosAnxB_P2.Canarias_CAN8(false);
            CalculosAnxB_P2.Canarias_CAN15(false);
            CalculosAnxB_P2.CastillaLaMancha_CM2(false);
            CalculosAnxB_P2.CastillaLeon_CL10(false);
            CalculosAnxB_P3.Galicia_GA7(false);
        }
        // In this variant only the declarant gets A8, A10 and Extremadura_E2.
        // calculaLiquidacion2_Ind instead runs them for persons 1, 3 and 4 when a matching code is
        // present.
        if (dClave == 1) {
            CalculosAnxB_P1.Andalucia_A8();
            CalculosAnxB_P1.Andalucia_A10();
            CalculosAnxB_P3.Extremadura_E2(false);
        }
        // N's second part, then O, then P run last with the person number, after all regional
        // results for that person exist.
        CalculosN.calculaN_SegundaParte(dClave);
        CalculosO.calculaO(dClave);
        CalculosP.calculaP(dClave);
    }

    /**
     * Runs the second part for person dClave, with the regional calls chosen by the four CAC
     * codes. It follows the same sequence as calculaLiquidacion2_Ind_DP: N first part, annexes,
     * optional joint N(0), regional groups, then N second part with O and P. A regional group runs
     * only when its code value appears in the codes relevant to the person.
     */
    public static void calculaLiquidacion2_Ind(int dClave) {
        IMotor dmV2 = Aplicacion.motorReglas;
        if (dClave == 1) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        } else if (dClave == 2) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        } else if (dClave == 3) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        } else if (dClave == 4) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        }
        // All four codes are read from the selected person's declaration on every call, whichever
        // person dClave is. The dependent blocks can then also match on a parent's code.
        int dCACD = 0;
        int dCACC = 0;
        int dCACH1 = 0;
        int dCACH2 = 0;
        String sCAC = "";
        // A null or empty code stays 0, which matches no regional group. Any other text must parse
        // as an int, or a NumberFormatException leaves the method.
        sCAC = dmV2.obtenerPartidaString("CAC_D");
        if (sCAC != null && !sCAC.equalsIgnoreCase("")) {
            dCACD = Integer.parseInt(sCAC);
        }
        sCAC = "";
        sCAC = dmV2.obtenerPartidaString("CAC_C");
        if (sCAC != null && !sCAC.equalsIgnoreCase("")) {
            dCACC = Integer.parseInt(sCAC);
        }
        sCAC = "";
        sCAC = dmV2.obtenerPartidaString("CAC_H1");
        if (sCAC != null && !sCAC.equalsIgnoreCase("")) {
            dCACH1 = Integer.parseInt(sCAC);
        }
        sCAC = "";
        sCAC = dmV2.obtenerPartidaString("CAC_H2");
        if (sCAC != null && !sCAC.equalsIgnoreCase("")) {
            dCACH2 = Integer.parseInt(sCAC);
        }
        // CALCULO.
        CalculosN.calculaN_PrimeraParte(dClave);
        // AQUI CALCULO LOS ANEXOS A CEUTA Y MELILLA
        if (dClave == 1 || dClave == 2) {
            // The annex handling is identical to calculaLiquidacion2_Ind_DP: the full annex A for
            // persons 1 and 2, plus annex C when CBANEXOC is "true", and only the Ceuta/Melilla
            // part for children.
            CalculosAnxA.calculosAnxA();
            if (dmV2.obtenerPartidaString("CBANEXOC").equalsIgnoreCase("true")) {
                CalculosAnxC.calculos_AnxC();
            }

        } else if (dClave == 3 || dClave == 4) {
            CalculosAnxA.calculaAnxA_CeutaMelilla();
        }
        // As in the _DP variant, the joint N first part is followed by selecting the person again.
        if (Irpf2009.bConjunta) {
            CalculosN.calculaN_PrimeraParte(0);
            if (dClave == 1) {
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            } else if (dClave == 2) {
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            } else if (dClave == 3) {
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
            } else if (dClave == 4) {
                dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
            }

        }
        if ((dClave == 1) || (dClave == 2)) {
            // Inside this block dClave is already 1 or 2, so each condition reduces to CAC_D or
            // CAC_C equal to the group's value. For example, with dClave 2, CAC_D 9 and CAC_C 1,
            // both the Andalucia group (value 1) and the Cataluña group (value 9) run for the
            // spouse.
            if (((dClave == 1) && ((dCACD == 1) || (dCACC == 1))) || ((dClave == 2) && ((dCACD == 1) || (dCACC == 1)))) {
                CalculosAnxB_P1.Andalucia_A1(false);
                CalculosAnxB_P1.Andalucia_A2(false);
                CalculosAnxB_P1.Andalucia_A3(false);
                CalculosAnxB_P1.Andalucia_A4(false);
                CalculosAnxB_P1.Andalucia_A6(false);
                CalculosAnxB_P1.Andalucia_A5(false);
                CalculosAnxB_P1.Andalucia_A7(false);
                CalculosAnxB_P1.Andalucia_A9("false");
                CalculosAnxB_P1.Andalucia_A11(false);
                CalculosAnxB_P1.Andalucia_A12(false);
            }
            // Each following block pairs one code value with one regional group: 2 Aragon, 3
            // Asturias, 4 Baleares, 5 Canarias, 6 Cantabria, 7 Castilla-La Mancha, 8 Castilla y
            // Leon, 9 Cataluña, 10 Extremadura, 11 Galicia, 12 Madrid, 13 Murcia.
            if (((dClave == 1) && ((dCACD == 2) || (dCACC == 2))) || ((dClave == 2) && ((dCACD == 2) || (dCACC == 2)))) {
                CalculosAnxB_P1.Aragon_AR1(false);
                CalculosAnxB_P1.Aragon_AR2(false);
                CalculosAnxB_P1.Aragon_AR3(false);
                CalculosAnxB_P1.Aragon_AR4(false);
                CalculosAnxB_P1.Aragon_AR5(false);
            }
            if (((dClave == 1) && ((dCACD == 3) || (dCACC == 3))) || ((dClave == 2) && ((dCACD == 3) || (dCACC == 3)))) {
                CalculosAnxB_P1.Asturias_PA1(false);
                CalculosAnxB_P1.Asturias_PA2(false);
                CalculosAnxB_P1.Asturias_PA3(false);
                CalculosAnxB_P1.Asturias_PA4(false);
                CalculosAnxB_P1.Asturias_PA5(false);
                CalculosAnxB_P1.Asturias_PA6(false);
                CalculosAnxB_P1.Asturias_PA7(false);
                CalculosAnxB_P1.Asturias_PA8(false);
                CalculosAnxB_P1.Asturias_PA9(false);
                CalculosAnxB_P1.Asturias_PA10(false);
                CalculosAnxB_P1.Asturias_PA11(false);
                CalculosAnxB_P1.Asturias_PA12(false);
            }
            if (((dClave == 1) && ((dCACD == 4) || (dCACC == 4))) || ((dClave == 2) && ((dCACD == 4) || (dCACC == 4)))) {
                CalculosAnxB_P1.Baleares_IB1(false);
                CalculosAnxB_P1.Baleares_IB2(false);
                CalculosAnxB_P1.Baleares_IB3(false);
                CalculosAnxB_P1.Baleares_IB4(false);
                CalculosAnxB_P1.Baleares_IB5(false);
                CalculosAnxB_P1.Baleares_IB6(false);
                CalculosAnxB_P1.Baleares_IB7(false);
                CalculosAnxB_P1.Baleares_IB8(false);
                CalculosAnxB_P1.Baleares_IB9(false);
                CalculosAnxB_P1.Baleares_IB10(false);
            }
            if (((dClave == 1) && ((dCACD == 5) || (dCACC == 5))) || ((dClave == 2) && ((dCACD == 5) || (dCACC == 5)))) {
                CalculosAnxB_P2.Canarias_CAN1(false);
                CalculosAnxB_P2.Canarias_CAN2(false);
                CalculosAnxB_P2.Canarias_CAN3(false);
                CalculosAnxB_P2.Canarias_CAN4(false);
                CalculosAnxB_P2.Canarias_CAN5(false);
                CalculosAnxB_P2.Canarias_CAN6(false);
                CalculosAnxB_P2.Canarias_CAN7(false);
                CalculosAnxB_P2.Canarias_CAN8(false);
                CalculosAnxB_P2.Canarias_CAN9(false);
                CalculosAnxB_P2.Canarias_CAN10(false);
                CalculosAnxB_P2.Canarias_CAN11(false);
                CalculosAnxB_P2.Canarias_CAN12(false);
                CalculosAnxB_P2.Canarias_CAN13(false);
                CalculosAnxB_P2.Canarias_CAN14(false);
                CalculosAnxB_P2.Canarias_CAN15(false);
            }
            if (((dClave == 1) && ((dCACD == 6) || (dCACC == 6))) || ((dClave == 2) && ((dCACD == 6) || (dCACC == 6)))) {
                CalculosAnxB_P2.Cantabria_CANT1(false);
                CalculosAnxB_P2.Cantabria_CANT2(false);
                CalculosAnxB_P2.Cantabria_CANT3(false);
                CalculosAnxB_P2.Cantabria_CANT4(false);
                CalculosAnxB_P2.Cantabria_CANT5(false);
            }
            if (((dClave == 1) && ((dCACD == 7) || (dCACC == 7))) || ((dClave == 2) && ((dCACD == 7) || (dCACC == 7)))) {
                CalculosAnxB_P2.CastillaLaMancha_CM1(false);
                CalculosAnxB_P2.CastillaLaMancha_CM2(false);
                CalculosAnxB_P2.CastillaLaMancha_CM3(false);
                CalculosAnxB_P2.CastillaLaMancha_CM4(false);
                CalculosAnxB_P2.CastillaLaMancha_CM5(false);
                CalculosAnxB_P2.CastillaLaMancha_CM6(false);
                CalculosAnxB_P2.CastillaLaMancha_CM7(false);
            }
            if (((dClave == 1) && ((dCACD == 8) || (dCACC == 8))) || ((dClave == 2) && ((dCACD == 8) || (dCACC == 8)))) {
                CalculosAnxB_P2.CastillaLeon_CL1(false);
                CalculosAnxB_P2.CastillaLeon_CL2(false);
                CalculosAnxB_P2.CastillaLeon_CL3(false);
                CalculosAnxB_P2.CastillaLeon_CL4(false);
                CalculosAnxB_P2.CastillaLeon_CL5(false);
                CalculosAnxB_P2.CastillaLeon_CL6(false);
                CalculosAnxB_P2.CastillaLeon_CL7(false);
                CalculosAnxB_P2.CastillaLeon_CL8(false);
                CalculosAnxB_P2.CastillaLeon_CL9(false);
                CalculosAnxB_P2.CastillaLeon_CL10(false);
            }
            if (((dClave == 1) && ((dCACD == 9) || (dCACC == 9))) || ((dClave == 2) && ((dCACD == 9) || (dCACC == 9)))) {
                CalculosAnxB_P3.Cataluña_CT1(false);
                CalculosAnxB_P3.Cataluña_CT2(false);
                CalculosAnxB_P3.Cataluña_CT3(false);
                CalculosAnxB_P3.Cataluña_CT4(false);
                CalculosAnxB_P3.Cataluña_CT5(false);
                CalculosAnxB_P3.Cataluña_CT6(false);
                CalculosAnxB_P3.Cataluña_CT7(false);
                CalculosAnxB_P3.Cataluña_CT8(false);
            }
            if (((dClave == 1) && ((dCACD == 10) || (dCACC == 10))) || ((dClave == 2) && ((dCACD == 10) || (dCACC == 10)))) {
                CalculosAnxB_P3.Extremadura_E1(false);
                CalculosAnxB_P3.Extremadura_E3(false);
                CalculosAnxB_P3.Extremadura_E4(false);
                CalculosAnxB_P3.Extremadura_E5(false);
                CalculosAnxB_P3.Extremadura_E6(false);
                CalculosAnxB_P3.Extremadura_E7(false);
            }
            if (((dClave == 1) && ((dCACD == 11) || (dCACC == 11))) || ((dClave == 2) && ((dCACD == 11) || (dCACC == 11)))) {
                CalculosAnxB_P3.Galicia_GA1(false);
                CalculosAnxB_P3.Galicia_GA2(false);
                CalculosAnxB_P3.Galicia_GA3(false);
                CalculosAnxB_P3.Galicia_GA4(false);
                CalculosAnxB_P3.Galicia_GA5(false);
                CalculosAnxB_P3.Galicia_GA6(false);
                CalculosAnxB_P3.Galicia_GA7(false);
            }
            if (((dClave == 1) && ((dCACD == 12) || (dCACC == 12))) || ((dClave == 2) && ((dCACD == 12) || (dCACC == 12)))) {
                CalculosAnxB_P3.Madrid_M1(false);
                CalculosAnxB_P3.Madrid_M2(false);
                CalculosAnxB_P3.Madrid_M3(false);
                CalculosAnxB_P3.Madrid_M4(false);
                CalculosAnxB_P3.Madrid_M5(false);
                CalculosAnxB_P3.Madrid_M6(false);
                CalculosAnxB_P3.Madrid_M7(false);
                CalculosAnxB_P3.Madrid_M8(false);
                CalculosAnxB_P3.Madrid_M9(false);
            }
            if (((dClave == 1) && ((dCACD == 13) || (dCACC == 13))) || ((dClave == 2) && ((dCACD == 13) || (dCACC == 13)))) {
                CalculosAnxB_P4.Murcia_MU1(false);
                CalculosAnxB_P4.Murcia_MU2(false);
                CalculosAnxB_P4.Murcia_MU3(false);
                CalculosAnxB_P4.Murcia_MU4(false);
                CalculosAnxB_P4.Murcia_MU5(false);
            }
            // The values jump from 13 to 16. Codes 14 and 15, 0, and anything above 17 run no
            // regional group for persons 1 and 2.
            if (((dClave == 1) && ((dCACD == 16) || (dCACC == 16))) || ((dClave == 2) && ((dCACD == 16) || (dCACC == 16)))) {
                CalculosAnxB_P4.LaRioja_LR1(false);
                CalculosAnxB_P4.LaRioja_LR3(false);
                CalculosAnxB_P4.LaRioja_LR2(false);
                CalculosAnxB_P4.LaRioja_LR4(false);
                CalculosAnxB_P4.LaRioja_LR5(false);
            }

            // Value 17 selects the twenty-two Valencia calls, the largest group.
            if (((dClave == 1) && ((dCACD == 17) || (dCACC == 17))) || ((dClave == 2) && ((dCACD == 17) || (dCACC == 17)))) {
                CalculosAnxB_P4.Valencia_VA1(false);
                CalculosAnxB_P4.Valencia_VA2(false);
                CalculosAnxB_P4.Valencia_VA3(false);
                CalculosAnxB_P4.Valencia_VA4(false);
                CalculosAnxB_P4.Valencia_VA5(false);
                CalculosAnxB_P4.Valencia_VA6(false);
                CalculosAnxB_P4.Valencia_VA7(false);
                CalculosAnxB_P4.Valencia_VA8(false);
                CalculosAnxB_P4.Valencia_VA9(false);
                CalculosAnxB_P4.Valencia_VA10(false);
                CalculosAnxB_P4.Valencia_VA11(false);
                CalculosAnxB_P4.Valencia_VA12(false);
                CalculosAnxB_P4.Valencia_VA13(false);
                CalculosAnxB_P4.Valencia_VA14(false);
                CalculosAnxB_P4.Valencia_VA15(false);
                CalculosAnxB_P4.Valencia_VA16(false);
                CalculosAnxB_P4.Valencia_VA17(false);
                CalculosAnxB_P4.Valencia_VA18(false);
                CalculosAnxB_P4.Valencia_VA19(false);
                CalculosAnxB_P4.Valencia_VA20(false);
                CalculosAnxB_P4.Valencia_VA21(false);
                CalculosAnxB_P4.Valencia_VA22(false);
            }
        }

        // Dependientes
        if ((((dClave == 3) && ((dCACH1 == 1) || (dCACD == 1) || (dCACC == 1))) || ((dClave == 4) && ((dCACH2 == 1) || (dCACD == 1) || (dCACC == 1))))) {
            // For a child, the group runs when the child's own code (CAC_H1 for person 3, CAC_H2
            // for person 4) or either parent's code matches. For example, with dClave 3, CAC_H1 0
            // and CAC_D 1, A6 and A5 run for the first child.
            CalculosAnxB_P1.Andalucia_A6(false);
            CalculosAnxB_P1.Andalucia_A5(false);
        }

        if ((((dClave == 3) && ((dCACH1 == 3) || (dCACD == 3) || (dCACC == 3))) || ((dClave == 4) && ((dCACH2 == 3) || (dCACD == 3) || (dCACC == 3))))) {
            // Value 3 gives the child PA6 and PA7, the same pair the _DP variant always runs for
            // children.
            CalculosAnxB_P1.Asturias_PA6(false);
            CalculosAnxB_P1.Asturias_PA7(false);
        }

        if ((((dClave == 3) && ((dCACH1 == 4) || (dCACD == 4) || (dCACC == 4))) || ((dClave == 4) && ((dCACH2 == 4) || (dCACD == 4) || (dCACC == 4))))) {
            // Value 4 gives the child IB5 and IB10.
            CalculosAnxB_P1.Baleares_IB5(false);
            CalculosAnxB_P1.Baleares_IB10(false);
        }

        if ((((dClave == 3) && ((dCACH1 == 5) || (dCACD == 5) || (dCACC == 5))) || ((dClave == 4) && ((dCACH2 == 5) || (dCACD == 5) || (dCACC == 5))))) {
            // Value 5 runs N's first part for the child a second time before CAN8 and CAN15. So
            // for a child linked to code 5, calculaN_PrimeraParte runs twice with the same key.
            CalculosN.calculaN_PrimeraParte(dClave);
            CalculosAnxB_P2.Canarias_CAN8(false);
            CalculosAnxB_P2.Canarias_CAN15(false);
        }

        if ((((dClave == 3) && ((dCACH1 == 7) || (dCACD == 7) || (dCACC == 7))) || ((dClave == 4) && ((dCACH2 == 7) || (dCACD == 7) || (dCACC == 7))))) {
            // Only codes 5, 7, 8 and 11, together with 1, 3 and 4 above, have a dependent block. A
            // child whose only codes are, for example, 9 or 12 gets no regional call here.
            CalculosAnxB_P2.CastillaLaMancha_CM2(false);
        }

        if ((((dClave == 3) && ((dCACH1 == 8) || (dCACD == 8) || (dCACC == 8))) || ((dClave == 4) && ((dCACH2 == 8) || (dCACD == 8) || (dCACC == 8))))) {
            CalculosAnxB_P2.CastillaLeon_CL10(false);
        }

        if ((((dClave == 3) && ((dCACH1 == 11) || (dCACD == 11) || (dCACC == 11))) || ((dClave == 4) && ((dCACH2 == 11) || (dCACD == 11) || (dCACC == 11))))) {
            CalculosAnxB_P3.Galicia_GA7(false);
        }

        if ((dClave == 1) || (dClave == 3) || (dClave == 4)) {
            // This block runs for persons 1, 3 and 4 but not for 2. It checks all four codes, so a
            // child's code of 1 also triggers A8 and A10 while the declarant's declaration is
            // being processed. For example, with dClave 1, CAC_D 12 and CAC_H1 1, A8 and A10 run.
            if ((dCACD == 1) || (dCACC == 1) || (dCACH1 == 1) || (dCACH2 == 1)) {
                CalculosAnxB_P1.Andalucia_A8();
                CalculosAnxB_P1.Andalucia_A10();
            }
            // Value 10 in any of the four codes triggers Extremadura_E2 for persons 1, 3 and 4.
            if ((dCACD == 10) || (dCACC == 10) || (dCACH1 == 10) || (dCACH2 == 10)) {
                CalculosAnxB_P3.Extremadura_E2(false);
            }
        }

        // The closing steps match the _DP variant: N second part, O and P with the person number.
        CalculosN.calculaN_SegundaParte(dClave);
        CalculosO.calculaO(dClave);
        CalculosP.calculaP(dClave);
    }

    public static void calculaLiquidacion_Conj() {

        // The engine returned by irDeclaracion2 is not kept; the call is made only for its
        // selection of the joint declaration.
        com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
        // CALCULO.
        CalculosH.calculaH_Conj();
        // calculaI_TributacionConjunta runs before the general calculos_I, which here always
        // receives false as its formulation flag.
        CalculosI.calculaI_TributacionConjunta();
        CalculosI.calculos_I(false);
        CalculosJ.calculaJ_Conj();
        CalculosK.calculos_K();
        CalculosL.calculaL_Conj();
        // calculaM appears only in this joint pass, always with key 0.
        CalculosM.calculaM(0);
    }

    /**
     * Recomputes a subset of the regional calls chosen by the CAOC code of the declarant's
     * declaration, then selects again the declaration active on entry. calculaLiquidacion calls it
     * after a child's second part. If cualDeclaracion fails, the stack trace is printed and dIni
     * stays null.
     */
    public static void calculaAutonomicasConj() {
        Declarantes dIni = null;
        try {
            dIni = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // CAOC is always read from the Declarante declaration, whichever declaration was active.
        // The regional calls below run with the declarant selected.
        IMotor dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        int iCAO = 0;
        String sWork = "";
        sWork = dmV2.obtenerPartidaString("CAOC");
        // An empty or null CAOC leaves iCAO at 0, which matches no group. Non-numeric text throws
        // NumberFormatException out of the method.
        if (sWork != null && !sWork.equalsIgnoreCase("")) {
            iCAO = Integer.parseInt(sWork);
        }
        // Each code runs only part of its region's calls. For example, iCAO 9 runs CT2, CT3, CT4,
        // CT6 and CT8 but not CT1, CT5 or CT7. Codes 14, 15, 0 and values above 17 run nothing.
        if (iCAO == 1) {
            CalculosAnxB_P1.Andalucia_A3(false);
            CalculosAnxB_P1.Andalucia_A4(false);
            CalculosAnxB_P1.Andalucia_A7(false);
            CalculosAnxB_P1.Andalucia_A9("false");
            CalculosAnxB_P1.Andalucia_A11(false);
        }
        if (iCAO == 2) {
            CalculosAnxB_P1.Aragon_AR1(false);
            CalculosAnxB_P1.Aragon_AR3(false);
            CalculosAnxB_P1.Aragon_AR4(false);
        }
        if (iCAO == 3) {
            CalculosAnxB_P1.Asturias_PA1(false);
            CalculosAnxB_P1.Asturias_PA5(false);
            CalculosAnxB_P1.Asturias_PA8(false);
            CalculosAnxB_P1.Asturias_PA11(false);
            CalculosAnxB_P1.Asturias_PA12(false);
        }
        if (iCAO == 4) {
            CalculosAnxB_P1.Baleares_IB1(false);
            CalculosAnxB_P1.Baleares_IB2(false);
            CalculosAnxB_P1.Baleares_IB3(false);
            CalculosAnxB_P1.Baleares_IB4(false);
            CalculosAnxB_P1.Baleares_IB7(false);
        }
        if (iCAO == 5) {
            CalculosAnxB_P2.Canarias_CAN1(false);
            CalculosAnxB_P2.Canarias_CAN2(false);
            CalculosAnxB_P2.Canarias_CAN3(false);
            CalculosAnxB_P2.Canarias_CAN4(false);
            CalculosAnxB_P2.Canarias_CAN5(false);
            CalculosAnxB_P2.Canarias_CAN6(false);
            CalculosAnxB_P2.Canarias_CAN7(false);
            CalculosAnxB_P2.Canarias_CAN9(false);
            CalculosAnxB_P2.Canarias_CAN10(false);
            CalculosAnxB_P2.Canarias_CAN11(false);
            CalculosAnxB_P2.Canarias_CAN12(false);
            CalculosAnxB_P2.Canarias_CAN13(false);
            CalculosAnxB_P2.Canarias_CAN14(false);
        }
        if (iCAO == 6) {
            CalculosAnxB_P2.Cantabria_CANT1(false);
            CalculosAnxB_P2.Cantabria_CANT2(false);
            CalculosAnxB_P2.Cantabria_CANT3(false);
            CalculosAnxB_P2.Cantabria_CANT4(false);
        }
        if (iCAO == 7) {
            CalculosAnxB_P2.CastillaLaMancha_CM1(false);
            CalculosAnxB_P2.CastillaLaMancha_CM3(false);
            CalculosAnxB_P2.CastillaLaMancha_CM4(false);
            CalculosAnxB_P2.CastillaLaMancha_CM5(false);
            CalculosAnxB_P2.CastillaLaMancha_CM7(false);
        }
        if (iCAO == 8) {
            CalculosAnxB_P2.CastillaLeon_CL1(false);
            CalculosAnxB_P2.CastillaLeon_CL2(false);
            CalculosAnxB_P2.CastillaLeon_CL4(false);
            CalculosAnxB_P2.CastillaLeon_CL5(false);
            CalculosAnxB_P2.CastillaLeon_CL6(false);
            CalculosAnxB_P2.CastillaLeon_CL7(false);
            CalculosAnxB_P2.CastillaLeon_CL8(false);
            CalculosAnxB_P2.CastillaLeon_CL9(false);
        }
        if (iCAO == 9) {
            CalculosAnxB_P3.Cataluña_CT2(false);
            CalculosAnxB_P3.Cataluña_CT3(false);
            CalculosAnxB_P3.Cataluña_CT4(false);
            CalculosAnxB_P3.Cataluña_CT6(false);
            CalculosAnxB_P3.Cataluña_CT8(false);
        }
        if (iCAO == 10) {
            CalculosAnxB_P3.Extremadura_E1(false);
            CalculosAnxB_P3.Extremadura_E5(false);
            CalculosAnxB_P3.Extremadura_E6(false);
        }
        if (iCAO == 11) {
            CalculosAnxB_P3.Galicia_GA1(false);
            CalculosAnxB_P3.Galicia_GA2(false);
            CalculosAnxB_P3.Galicia_GA3(false);
            CalculosAnxB_P3.Galicia_GA4(false);
            CalculosAnxB_P3.Galicia_GA6(false);
        }
        if (iCAO == 12) {
            CalculosAnxB_P3.Madrid_M1(false);
            CalculosAnxB_P3.Madrid_M3(false);
            CalculosAnxB_P3.Madrid_M4(false);
            CalculosAnxB_P3.Madrid_M5(false);
            CalculosAnxB_P3.Madrid_M6(false);
            CalculosAnxB_P3.Madrid_M8(false);
        }
        if (iCAO == 13) {
            CalculosAnxB_P4.Murcia_MU1(false);
            CalculosAnxB_P4.Murcia_MU2(false);
            CalculosAnxB_P4.Murcia_MU3(false);
        }
        if (iCAO == 16) {
            CalculosAnxB_P4.LaRioja_LR2(false);
            CalculosAnxB_P4.LaRioja_LR3(false);
            CalculosAnxB_P4.LaRioja_LR5(false);
        }
        if (iCAO == 17) {
            CalculosAnxB_P4.Valencia_VA1(false);
            CalculosAnxB_P4.Valencia_VA5(false);
            CalculosAnxB_P4.Valencia_VA8(false);
            CalculosAnxB_P4.Valencia_VA9(false);
            CalculosAnxB_P4.Valencia_VA11(false);
            CalculosAnxB_P4.Valencia_VA12(false);
            CalculosAnxB_P4.Valencia_VA14(false);
            CalculosAnxB_P4.Valencia_VA15(false);
        }
        // The declaration captured on entry is selected again, so the caller keeps working on the
        // declaration it had.
        com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);
    }

    /**
     * Runs the joint second part: it selects Unidad_familiar and runs N's second part, O and P,
     * each with key 0.
     */
    public static void calculaLiquidacion2_Conj() {
        com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
        CalculosN.calculaN_SegundaParte(0);
        CalculosO.calculaO(0);
        CalculosP.calculaP(0);
    }

    // Recalcula la liquidacion de la declaracion activa, individual y conjunta
    public static String calculaLiquidacion() {
        // Recomputes only the liquidation and second part for the side of the return that is
        // active, plus the joint declaration when there is one. Unlike calculaRenta, it does not
        // rerun the B to G stages. It always returns the String "true".
        IMotor dmV2Ind;
        String sTexto = "Hace CalculoLiquidacion";
        Date dFechaInicio = new Date();
        // getTime gives milliseconds, so the logged duration is in milliseconds.
        long lNanos1 = dFechaInicio.getTime();
        Date dFechaFin = new Date();

        long lNanos2 = dFechaFin.getTime();
        Declarantes dIni = null;
        try {
            dIni = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        IMotor dmV1 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);
        // The IRDISCAPACIDAD/DATO position of the active declaration is saved here. Each joint
        // pass below is followed by moving that list back to this position.
        long lRecIni = dmV1.getPosicion("IRDISCAPACIDAD/DATO");

        if (dIni != null) {
            // The L preparation runs once before any individual liquidation, as it does in
            // calculaRenta.
            CalculosL.InicializaValores();
            CalculosL.calculosPrevios();
            // When either the declarant or the spouse is active, both are recomputed (the spouse
            // only if bConyuge) and both receive true as the formulation flag. calculaRenta gives
            // true only to the active person.
            if (dIni.equals(Declarantes.Declarante) || dIni.equals(Declarantes.Conyuge)) {
                calculaLiquidacion_Ind(1, true);
                if (Irpf2009.bConyuge) {
                    calculaLiquidacion_Ind(2, true);
                }
            }
            // A child's declaration recomputes only that child. The declarant and spouse keep
            // their earlier results.
            if (dIni.equals(Declarantes.Hijo1)) {
                calculaLiquidacion_Ind(3, true);
            }
            if (dIni.equals(Declarantes.Hijo2)) {
                calculaLiquidacion_Ind(4, true);
            }

            // The joint liquidation runs after the individual ones. The active declaration is then
            // selected again and its IRDISCAPACIDAD/DATO list returned to the saved position.
            if (Irpf2009.bConjunta) {
                dmV2Ind = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
                calculaLiquidacion_Conj();
                dmV1 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);
                dmV1.move("IRDISCAPACIDAD/DATO", lRecIni);
            }
            // The second part follows the same person choice as the liquidation above. It always
            // uses calculaLiquidacion2_Ind, never the _DP variant.
            if (dIni.equals(Declarantes.Declarante) || dIni.equals(Declarantes.Conyuge)) {
                dmV2Ind = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                calculaLiquidacion2_Ind(1);
                if (Irpf2009.bConyuge) {
                    dmV2Ind = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                    calculaLiquidacion2_Ind(2);
                }
            }
            // After a child's second part, calculaAutonomicasConj reruns the declarant's regional
            // subset. This happens only when Hijo1 or Hijo2 is the active declaration.
            if (dIni.equals(Declarantes.Hijo1)) {
                dmV2Ind = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
                calculaLiquidacion2_Ind(3);
                calculaAutonomicasConj();
            }
            if (dIni.equals(Declarantes.Hijo2)) {
                dmV2Ind = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
                calculaLiquidacion2_Ind(4);
                calculaAutonomicasConj();
            }
            // The joint second part is again followed by selecting the active declaration and
            // restoring the saved IRDISCAPACIDAD/DATO position.
            if (Irpf2009.bConjunta) {
                dmV2Ind = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
                calculaLiquidacion2_Conj();
                dmV1 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);
                dmV1.move("IRDISCAPACIDAD/DATO", lRecIni);
            }
        }
        // CuotasCeutaMel runs with the active declaration selected, outside the dIni null check,
        // so it runs whether or not the block above ran.
        com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);
        com.selbezo.irpf2009.motor.CalculosAnxA.CuotasCeutaMel();
        com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);
        dFechaFin = new Date();

        lNanos2 = dFechaFin.getTime();
        AEAT_logger.getLogger().info("Tarda en Liquidacion : " + (lNanos2 - lNanos1));
        return (String.valueOf(true));
    }

    /**
     * Redondea un valor a n decimales.
     * @param daNumero el numero a redondear.
     * @param dDecimales los decimales a redondear.
     * @return daNumero redondeado a dDecimales decimales.
     */
    public static double Redondea(double daNumero, int dDecimales) {
        // The cast requires Formatear.redondea to return a Double at run time; auto-unboxing then
        // gives the primitive result.
        return (Double) Formatear.redondea(daNumero, dDecimales);
    }

    /**
     * Trunca un valor a n decimales; los valores en notacion exponencial se devuelven sin cambios.
     * @param daNumero el numero a truncar.
     * @param dDecimales los decimales que se conservan.
     * @return daNumero truncado a dDecimales decimales.
     */
    public static double Trunca(double daNumero, int dDecimales) {
        // The truncation works on the decimal text of the number. For example, 12.3456 with 2
        // decimals gives "12.3456"; the point is at index 2, and 2+2+1 = 5 is below the length 7,
        // so the text is cut to "12.34". A negative value such as -1.239 with 1 decimal becomes
        // "-1.2", so it moves toward zero.
        String sTemp = daNumero + "";
        // Double.toString uses the E form for magnitudes below 10^-3 or from 10^7 upward. Numbers
        // such as 0.0005 or 12345678.9 therefore come back untruncated.
        if (sTemp.indexOf("E") > 0) {
            return daNumero;
        }
        int dIndex = sTemp.indexOf(".");
        // The cut is made only when there are more digits than requested. For example, 1.5 with 2
        // decimals has 1+2+1 = 4, which is not below the length 3, so the value is returned as is.
        if (dIndex > -1 && dIndex + dDecimales + 1 < sTemp.length()) {
            sTemp = sTemp.substring(0, dIndex + dDecimales + 1);
        }
        // With 0 decimals the text keeps a trailing point, for example "7." from 7.9. Double
        // parses that as 7.0.
        return new Double(sTemp).doubleValue();
    }

    /**
     * Sums a child's income figures from its declaration: dClave 1 means Hijo1 and any other value
     * means Hijo2. The sum adds T015, B1RN, B2RN and IRIM and subtracts B1RED. It adds one amount
     * per property, the E1, E2 and E3 list totals, the four FREATRENTAS fields and T245 to T275.
     * Finally it adds SUMAGG and SUMAGA and subtracts SUMAPG and SUMAPA. The declaration active on
     * entry is selected again before returning.
     */
    public static double RentasHijos(int dClave) {
        IMotor dmV2;
        Declarantes dIni = null;
        try {
            dIni = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        double dTotalImp = 0;
        // Only 1 is tested, so 0, 2 or any other number reads the second child.
        if (dClave == 1) {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        } else {
            dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        }
        // Each scalar field counts as 0 when null or empty. Non-numeric text throws
        // NumberFormatException out of the method before the declaration active on entry is
        // selected again.
        if (dmV2.obtenerPartidaString("T015") != null && !dmV2.obtenerPartidaString("T015").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T015") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("B1RN") != null && !dmV2.obtenerPartidaString("B1RN").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("B1RN") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("B1RED") != null && !dmV2.obtenerPartidaString("B1RED").equals("")) {
            dTotalImp -= Double.parseDouble(dmV2.obtenerPartidaString("B1RED") + "");
        } else {
            dTotalImp -= Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("B2RN") != null && !dmV2.obtenerPartidaString("B2RN").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("B2RN") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("IRIM") != null && !dmV2.obtenerPartidaString("IRIM").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("IRIM") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        // The INMUEBLES position is saved with obtenerClaveActiva, whereas the other lists use
        // getPosicion. Both values are later handed back to move.
        long lPosic2 = dmV2.obtenerClaveActiva("INMUEBLES/DATO");
        long lMovIni = 0;
        long lPosare = dmV2.moveFirst("INMUEBLES/DATO");

        String sCampo;
        double dC_RMC = 0;
        double dC_RN = 0;
        double dC_REDARR = 0;
        double dC_REDIRR = 0;
        long lUltimo = dmV2.recordCount("INMUEBLES/DATO");

        // The loop stops when a pass ends without the position changing. This happens once lPosare
        // reaches recordCount, because no further moveNext is made. For example, with moveFirst
        // returning 1 and three records, the body runs at positions 1, 2 and 3. If moveFirst
        // returns 0, the body never runs.
        while (lMovIni != lPosare) {
            dC_RMC = 0;
            dC_RN = 0;
            dC_REDARR = 0;
            dC_REDIRR = 0;
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_RMC");
            // The C_ values are reset for each property, so a field left empty counts as 0.
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_RMC = Double.parseDouble(dmV2.obtenerPartidaString("C_RMC"));
            }
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_RN");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_RN = Double.parseDouble(dmV2.obtenerPartidaString("C_RN"));
            }
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_REDARR");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_REDARR = Double.parseDouble(dmV2.obtenerPartidaString("C_REDARR"));
            }
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_REDIRR");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_REDIRR = Double.parseDouble(dmV2.obtenerPartidaString("C_REDIRR"));
            }

            // Rentas Inmuebles !!!
            // En esta comprobacion incluimos el caso de que: Rendimiento Neto Minimo y Rendimiento Neto
            // sean 0 ó bien Rendimiento Neto Minimo = Rendimiento Neto
            if (dC_RMC > 0 && (dC_RN - dC_REDARR - dC_REDIRR) < dC_RMC) {
                // When C_RMC is positive and C_RN minus both reductions falls below it, C_RMC is
                // added; otherwise the unreduced C_RN is added. For example, C_RMC 500, C_RN 600
                // and C_REDARR 150 give 450 < 500, so 500 is added. C_RMC 500, C_RN 800 and
                // C_REDARR 100 give 700, so 800 is added.
                dTotalImp += dC_RMC;
            } else {
                dTotalImp += dC_RN;
            }
            // Recording the current position before advancing is what ends the loop. At the last
            // record lPosare is not moved, so the next test finds both values equal.
            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("INMUEBLES/DATO");
            }
        }
        // Moving back to the saved key leaves the INMUEBLES list where the caller had it.
        dmV2.move("INMUEBLES/DATO", lPosic2);

        long lPosicIni = dmV2.getPosicion("E1REGESTDIR/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E1REGESTDIR/DATO");
        lUltimo = dmV2.recordCount("E1REGESTDIR/DATO");
        while (lMovIni != lPosare) {
            // T131 is added from every E1REGESTDIR record with its sign, so negative values lower
            // the total.
            if (dmV2.obtenerPartidaString("T131") != null && !dmV2.obtenerPartidaString("T131").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T131") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E1REGESTDIR/DATO");
            }
        }
        dmV2.move("E1REGESTDIR/DATO", lPosicIni);

        //-----------------------------------
        lPosicIni = dmV2.getPosicion("E2REGESTOBJ/DATO");
        // The E2REGESTOBJ walk adds E4AL from each record with the same loop pattern and restores
        // its position afterwards.
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E2REGESTOBJ/DATO");
        lUltimo = dmV2.recordCount("E2REGESTOBJ/DATO");
        while (lMovIni != lPosare) {
            if (dmV2.obtenerPartidaString("E4AL") != null && !dmV2.obtenerPartidaString("E4AL").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("E4AL") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E2REGESTOBJ/DATO");
            }
        }
        dmV2.move("E2REGESTOBJ/DATO", lPosicIni);

        //-----------------------------------
        lPosicIni = dmV2.getPosicion("E3REGESTAGR/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E3REGESTAGR/DATO");
        lUltimo = dmV2.recordCount("E3REGESTAGR/DATO");
        while (lMovIni != lPosare) {
            // The E3REGESTAGR walk adds E5AK from each record, with its sign.
            if (dmV2.obtenerPartidaString("E5AK") != null && !dmV2.obtenerPartidaString("E5AK").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("E5AK") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E3REGESTAGR/DATO");
            }
        }
        dmV2.move("E3REGESTAGR/DATO", lPosicIni);

        //------------------------------------------
        lPosicIni = dmV2.getPosicion("FREATRENTAS/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("FREATRENTAS/DATO");
        lUltimo = dmV2.recordCount("FREATRENTAS/DATO");
        while (lMovIni != lPosare) {

            // All four FREATRENTAS fields are added with their sign from each record.
            // RentasPositivas and ObligacionDeclarar take only the positive parts of some of these
            // fields.
            if (dmV2.obtenerPartidaString("F1EA") != null && !dmV2.obtenerPartidaString("F1EA").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1EA") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }
            if (dmV2.obtenerPartidaString("F1ED") != null && !dmV2.obtenerPartidaString("F1ED").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1ED") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }
            if (dmV2.obtenerPartidaString("F1EE") != null && !dmV2.obtenerPartidaString("F1EE").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1EE") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }
            if (dmV2.obtenerPartidaString("F1EH") != null && !dmV2.obtenerPartidaString("F1EH").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1EH") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("FREATRENTAS/DATO");
            }
        }
        dmV2.move("FREATRENTAS/DATO", lPosicIni);

        //-----------------------------------------------
        if (dmV2.obtenerPartidaString("T245") != null && !dmV2.obtenerPartidaString("T245").equals("")) {
            // T245 to T275 are added only in this method and in RentasPositivas (from T255 on).
            // OtrasRentas and OtrasRentasCataluña leave them out.
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T245") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        if (dmV2.obtenerPartidaString("T255") != null && !dmV2.obtenerPartidaString("T255").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T255") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        if (dmV2.obtenerPartidaString("T265") != null && !dmV2.obtenerPartidaString("T265").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T265") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        if (dmV2.obtenerPartidaString("T275") != null && !dmV2.obtenerPartidaString("T275").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T275") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        if (dmV2.obtenerPartidaString("SUMAGG") != null && !dmV2.obtenerPartidaString("SUMAGG").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("SUMAGG") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("SUMAPG") != null && !dmV2.obtenerPartidaString("SUMAPG").equals("")) {
            // SUMAPG and SUMAPA are subtracted while SUMAGG and SUMAGA are added. For example,
            // 1000 and 300 on the added pair with 200 and 100 on the subtracted pair adds 1000 to
            // the total.
            dTotalImp -= Double.parseDouble(dmV2.obtenerPartidaString("SUMAPG") + "");
        } else {
            dTotalImp -= Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("SUMAGA") != null && !dmV2.obtenerPartidaString("SUMAGA").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("SUMAGA") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("SUMAPA") != null && !dmV2.obtenerPartidaString("SUMAPA").equals("")) {
            dTotalImp -= Double.parseDouble(dmV2.obtenerPartidaString("SUMAPA") + "");
        } else {
            dTotalImp -= Double.parseDouble("0");
        }

        // Selecting the entry declaration again undoes the switch to the child's declaration made
        // at the start.
        com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);

        return dTotalImp;
    }

    /**
     * Sums income figures for the declaration dDec. It matches RentasHijos except that it leaves
     * out IRIM and the T245 to T275 fields. It still adds SUMAGG and SUMAGA and subtracts SUMAPG
     * and SUMAPA, and it selects the entry declaration again before returning.
     */
    public static double OtrasRentas(Declarantes dDec) {
        IMotor dmV2;
        Declarantes dIni = null;
        try {
            dIni = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        double dTotalImp = 0;
        // dDec is selected explicitly, so the sum does not depend on which declaration was active;
        // that one is restored at the end.
        dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dDec);
        if (dmV2.obtenerPartidaString("T015") != null && !dmV2.obtenerPartidaString("T015").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T015") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("B1RN") != null && !dmV2.obtenerPartidaString("B1RN").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("B1RN") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("B1RED") != null && !dmV2.obtenerPartidaString("B1RED").equals("")) {
            dTotalImp -= Double.parseDouble(dmV2.obtenerPartidaString("B1RED") + "");
        } else {
            dTotalImp -= Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("B2RN") != null && !dmV2.obtenerPartidaString("B2RN").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("B2RN") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        // Properties use the same rule as RentasHijos: C_RMC when it is positive and exceeds C_RN
        // less both reductions, otherwise C_RN.
        long lPosic2 = dmV2.obtenerClaveActiva("INMUEBLES/DATO");
        long lMovIni = 0;
        long lPosare = dmV2.moveFirst("INMUEBLES/DATO");

        String sCampo;
        double dC_RMC = 0;
        double dC_RN = 0;
        double dC_REDARR = 0;
        double dC_REDIRR = 0;
        long lUltimo = dmV2.recordCount("INMUEBLES/DATO");

        while (lMovIni != lPosare) {
            dC_RMC = 0;
            dC_RN = 0;
            dC_REDARR = 0;
            dC_REDIRR = 0;
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_RMC");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_RMC = Double.parseDouble(dmV2.obtenerPartidaString("C_RMC"));
            }
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_RN");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_RN = Double.parseDouble(dmV2.obtenerPartidaString("C_RN"));
            }
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_REDARR");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_REDARR = Double.parseDouble(dmV2.obtenerPartidaString("C_REDARR"));
            }
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_REDIRR");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_REDIRR = Double.parseDouble(dmV2.obtenerPartidaString("C_REDIRR"));
            }

            // Rentas Inmuebles !!!
            // En esta comprobacion incluimos el caso de que: Rendimiento Neto Minimo y Rendimiento Neto
            // sean 0 ó bien Rendimiento Neto Minimo = Rendimiento Neto
            if (dC_RMC > 0 && (dC_RN - dC_REDARR - dC_REDIRR) < dC_RMC) {
                // For example, C_RMC 0 and C_RN -200 fail the positive test, so -200 is added and
                // lowers the total.
                dTotalImp += dC_RMC;
            } else {
                dTotalImp += dC_RN;
            }
            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("INMUEBLES/DATO");
            }
        }
        dmV2.move("INMUEBLES/DATO", lPosic2);

        long lPosicIni = dmV2.getPosicion("E1REGESTDIR/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E1REGESTDIR/DATO");
        lUltimo = dmV2.recordCount("E1REGESTDIR/DATO");
        while (lMovIni != lPosare) {
            if (dmV2.obtenerPartidaString("T131") != null && !dmV2.obtenerPartidaString("T131").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T131") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E1REGESTDIR/DATO");
            }
        }
        dmV2.move("E1REGESTDIR/DATO", lPosicIni);

        //-----------------------------------
        lPosicIni = dmV2.getPosicion("E2REGESTOBJ/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E2REGESTOBJ/DATO");
        lUltimo = dmV2.recordCount("E2REGESTOBJ/DATO");
        while (lMovIni != lPosare) {
            if (dmV2.obtenerPartidaString("E4AL") != null && !dmV2.obtenerPartidaString("E4AL").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("E4AL") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E2REGESTOBJ/DATO");
            }
        }
        dmV2.move("E2REGESTOBJ/DATO", lPosicIni);

        //-----------------------------------
        lPosicIni = dmV2.getPosicion("E3REGESTAGR/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E3REGESTAGR/DATO");
        lUltimo = dmV2.recordCount("E3REGESTAGR/DATO");
        while (lMovIni != lPosare) {
            if (dmV2.obtenerPartidaString("E5AK") != null && !dmV2.obtenerPartidaString("E5AK").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("E5AK") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E3REGESTAGR/DATO");
            }
        }
        dmV2.move("E3REGESTAGR/DATO", lPosicIni);

        //------------------------------------------
        lPosicIni = dmV2.getPosicion("FREATRENTAS/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("FREATRENTAS/DATO");
        lUltimo = dmV2.recordCount("FREATRENTAS/DATO");
        while (lMovIni != lPosare) {

            // FREATRENTAS fields are summed with their sign, the same as in RentasHijos.
            if (dmV2.obtenerPartidaString("F1EA") != null && !dmV2.obtenerPartidaString("F1EA").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1EA") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }
            if (dmV2.obtenerPartidaString("F1ED") != null && !dmV2.obtenerPartidaString("F1ED").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1ED") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }
            if (dmV2.obtenerPartidaString("F1EE") != null && !dmV2.obtenerPartidaString("F1EE").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1EE") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }
            if (dmV2.obtenerPartidaString("F1EH") != null && !dmV2.obtenerPartidaString("F1EH").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1EH") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("FREATRENTAS/DATO");
            }
        }
        dmV2.move("FREATRENTAS/DATO", lPosicIni);

        // The SUMA terms close the sum. They are what separates this method from
        // OtrasRentasCataluña.
        if (dmV2.obtenerPartidaString("SUMAGG") != null && !dmV2.obtenerPartidaString("SUMAGG").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("SUMAGG") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("SUMAPG") != null && !dmV2.obtenerPartidaString("SUMAPG").equals("")) {
            dTotalImp -= Double.parseDouble(dmV2.obtenerPartidaString("SUMAPG") + "");
        } else {
            dTotalImp -= Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("SUMAGA") != null && !dmV2.obtenerPartidaString("SUMAGA").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("SUMAGA") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("SUMAPA") != null && !dmV2.obtenerPartidaString("SUMAPA").equals("")) {
            dTotalImp -= Double.parseDouble(dmV2.obtenerPartidaString("SUMAPA") + "");
        } else {
            dTotalImp -= Double.parseDouble("0");
        }

        // The entry declaration is selected again on normal return.
        com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);

        return dTotalImp;
    }

    /**
     * Sums the same figures as OtrasRentas for dDec but stops after the FREATRENTAS list. It adds
     * none of the SUMAGG, SUMAGA, SUMAPG or SUMAPA terms and no T245 to T275 fields.
     */
    public static double OtrasRentasCataluña(Declarantes dDec) {
        IMotor dmV2;
        Declarantes dIni = null;
        try {
            dIni = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        double dTotalImp = 0;
        // The engine for dDec is selected here; the entry declaration is selected again before
        // returning.
        dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dDec);
        if (dmV2.obtenerPartidaString("T015") != null && !dmV2.obtenerPartidaString("T015").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T015") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("B1RN") != null && !dmV2.obtenerPartidaString("B1RN").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("B1RN") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("B1RED") != null && !dmV2.obtenerPartidaString("B1RED").equals("")) {
            dTotalImp -= Double.parseDouble(dmV2.obtenerPartidaString("B1RED") + "");
        } else {
            dTotalImp -= Double.parseDouble("0");
        }
        if (dmV2.obtenerPartidaString("B2RN") != null && !dmV2.obtenerPartidaString("B2RN").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("B2RN") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        long lPosic2 = dmV2.obtenerClaveActiva("INMUEBLES/DATO");
        long lMovIni = 0;
        long lPosare = dmV2.moveFirst("INMUEBLES/DATO");

        String sCampo;
        double dC_RMC = 0;
        double dC_RN = 0;
        double dC_REDARR = 0;
        double dC_REDIRR = 0;
        long lUltimo = dmV2.recordCount("INMUEBLES/DATO");

        while (lMovIni != lPosare) {
            dC_RMC = 0;
            dC_RN = 0;
            dC_REDARR = 0;
            dC_REDIRR = 0;
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_RMC");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_RMC = Double.parseDouble(dmV2.obtenerPartidaString("C_RMC"));
            }
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_RN");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_RN = Double.parseDouble(dmV2.obtenerPartidaString("C_RN"));
            }
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_REDARR");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_REDARR = Double.parseDouble(dmV2.obtenerPartidaString("C_REDARR"));
            }
            sCampo = "";
            sCampo = dmV2.obtenerPartidaString("C_REDIRR");
            if (sCampo != null && !sCampo.equalsIgnoreCase("")) {
                dC_REDIRR = Double.parseDouble(dmV2.obtenerPartidaString("C_REDIRR"));
            }

            // Rentas Inmuebles !!!
            // En esta comprobacion incluimos el caso de que: Rendimiento Neto Minimo y Rendimiento Neto
            // sean 0 ó bien Rendimiento Neto Minimo = Rendimiento Neto
            if (dC_RMC > 0 && (dC_RN - dC_REDARR - dC_REDIRR) < dC_RMC) {
                // The property rule is the same as in OtrasRentas; a property with C_RMC 300, C_RN
                // 250 and no reductions adds 300.
                dTotalImp += dC_RMC;
            } else {
                dTotalImp += dC_RN;
            }
            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("INMUEBLES/DATO");
            }
        }
        dmV2.move("INMUEBLES/DATO", lPosic2);

        long lPosicIni = dmV2.getPosicion("E1REGESTDIR/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E1REGESTDIR/DATO");
        lUltimo = dmV2.recordCount("E1REGESTDIR/DATO");
        while (lMovIni != lPosare) {
            if (dmV2.obtenerPartidaString("T131") != null && !dmV2.obtenerPartidaString("T131").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T131") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E1REGESTDIR/DATO");
            }
        }
        dmV2.move("E1REGESTDIR/DATO", lPosicIni);

        //-----------------------------------
        lPosicIni = dmV2.getPosicion("E2REGESTOBJ/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E2REGESTOBJ/DATO");
        lUltimo = dmV2.recordCount("E2REGESTOBJ/DATO");
        while (lMovIni != lPosare) {
            if (dmV2.obtenerPartidaString("E4AL") != null && !dmV2.obtenerPartidaString("E4AL").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("E4AL") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E2REGESTOBJ/DATO");
            }
        }
        dmV2.move("E2REGESTOBJ/DATO", lPosicIni);

        //-----------------------------------
        lPosicIni = dmV2.getPosicion("E3REGESTAGR/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E3REGESTAGR/DATO");
        lUltimo = dmV2.recordCount("E3REGESTAGR/DATO");
        while (lMovIni != lPosare) {
            if (dmV2.obtenerPartidaString("E5AK") != null && !dmV2.obtenerPartidaString("E5AK").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("E5AK") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E3REGESTAGR/DATO");
            }
        }
        dmV2.move("E3REGESTAGR/DATO", lPosicIni);

        //------------------------------------------
        lPosicIni = dmV2.getPosicion("FREATRENTAS/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("FREATRENTAS/DATO");
        lUltimo = dmV2.recordCount("FREATRENTAS/DATO");
        while (lMovIni != lPosare) {

            if (dmV2.obtenerPartidaString("F1EA") != null && !dmV2.obtenerPartidaString("F1EA").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1EA") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }
            if (dmV2.obtenerPartidaString("F1ED") != null && !dmV2.obtenerPartidaString("F1ED").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1ED") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }
            if (dmV2.obtenerPartidaString("F1EE") != null && !dmV2.obtenerPartidaString("F1EE").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1EE") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }
            if (dmV2.obtenerPartidaString("F1EH") != null && !dmV2.obtenerPartidaString("F1EH").equals("")) {
                dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("F1EH") + "");
            } else {
                dTotalImp += Double.parseDouble("0");
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("FREATRENTAS/DATO");
            }
        }
        dmV2.move("FREATRENTAS/DATO", lPosicIni);

        // Selecting the entry declaration again leaves the active declaration unchanged for the
        // caller.
        com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);

        return dTotalImp;
    }

    /**
     * Sums figures of the active declaration, mostly keeping only positive amounts. It takes T021,
     * T050, C_RNR, T135, E4AR, T5AM, the FREATRENTAS fields F1EC, F1EG and F1EJ, and F2EA only
     * when each value is above zero. IRIM, T255, T265, T275 and SUMAGG are added with their sign,
     * and T137, T138, T169 and T196 are subtracted. The method works on the declaration already
     * active, so there is no switch back at the end.
     */
    public static double RentasPositivas() {
        IMotor dmV2;
        Declarantes dIni = null;
        try {
            dIni = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        double dTotalImp = 0;
        dmV2 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);
        String sVal = "";
        double dVal = 0;

        // T021 is added only when positive. For example, T021 -400 adds nothing, while 400 adds
        // 400. T050 follows the same rule.
        sVal = dmV2.obtenerPartidaString("T021");
        if (sVal != null && !sVal.equals("")) {
            dVal = Double.parseDouble(sVal);
        } else {
            dVal = Double.parseDouble("0");
        }
        if (dVal > 0.000) {
            dTotalImp += dVal;
        }
        dVal = 0;
        sVal = "";
        sVal = dmV2.obtenerPartidaString("T050");
        if (sVal != null && !sVal.equals("")) {
            dVal = Double.parseDouble(sVal);
        } else {
            dVal = Double.parseDouble("0");
        }
        if (dVal > 0.000) {
            dTotalImp += dVal;
        }
        dVal = 0;
        sVal = "";
        sVal = dmV2.obtenerPartidaString("IRIM");
        if (sVal != null && !sVal.equals("")) {
            dVal = Double.parseDouble(sVal);
        } else {
            dVal = Double.parseDouble("0");
        }
        // Unlike the fields around it, IRIM is added with its sign.
        dTotalImp += dVal;
        dVal = 0;

        //------------------------------------------------------------
        long lPosic2 = dmV2.obtenerClaveActiva("INMUEBLES/DATO");
        long lMovIni = 0;
        long lPosare = dmV2.moveFirst("INMUEBLES/DATO");

        long lUltimo = dmV2.recordCount("INMUEBLES/DATO");
        while (lMovIni != lPosare) {
            dVal = 0;
            sVal = "";
            // C_RNR is taken per property and only when positive. This method does not use the
            // C_RMC/C_RN rule of the other sums.
            sVal = dmV2.obtenerPartidaString("C_RNR");
            if (sVal != null && !sVal.equalsIgnoreCase("")) {
                dVal = Double.parseDouble(sVal);
            }
            if (dVal > 0.000) {
                dTotalImp += dVal;
            }
            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("INMUEBLES/DATO");
            }
        }
        dmV2.move("INMUEBLES/DATO", lPosic2);

        //------------------------------------------------------------
        long lPosicIni = dmV2.getPosicion("E1REGESTDIR/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E1REGESTDIR/DATO");
        lUltimo = dmV2.recordCount("E1REGESTDIR/DATO");
        while (lMovIni != lPosare) {
            dVal = 0;
            sVal = "";
            // Only positive T135 values count. For example, records with 300 and -100 add 300.
            sVal = dmV2.obtenerPartidaString("T135");
            if (sVal != null && !sVal.equals("")) {
                dVal = Double.parseDouble(sVal);
            } else {
                dVal = Double.parseDouble("0");
            }
            if (dVal > 0.000) {
                dTotalImp += dVal;
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E1REGESTDIR/DATO");
            }
        }
        dmV2.move("E1REGESTDIR/DATO", lPosicIni);

        sVal = "";
        dVal = 0;
        // T137 and T138 are read once after the list is restored and are subtracted whatever their
        // sign.
        sVal = dmV2.obtenerPartidaString("T137");
        if (sVal != null && !sVal.equals("")) {
            dVal = Double.parseDouble(sVal);
        } else {
            dVal = Double.parseDouble("0");
        }
        dTotalImp -= dVal;

        sVal = "";
        dVal = 0;
        sVal = dmV2.obtenerPartidaString("T138");
        if (sVal != null && !sVal.equals("")) {
            dVal = Double.parseDouble(sVal);
        } else {
            dVal = Double.parseDouble("0");
        }
        dTotalImp -= dVal;

        //------------------------------------------------------------
        lPosicIni = dmV2.getPosicion("E2REGESTOBJ/DATO");
        lMovIni = 0;
        lPosare = dmV2.moveFirst("E2REGESTOBJ/DATO");
        lUltimo = dmV2.recordCount("E2REGESTOBJ/DATO");
        while (lMovIni != lPosare) {
            sVal = "";
            dVal = 0;
            // Positive E4AR values are summed over E2REGESTOBJ; T169 is then subtracted once after
            // the walk.
            sVal = dmV2.obtenerPartidaString("E4AR");
            if (sVal != null && !sVal.equals("")) {
                dVal = Double.parseDouble(sVal);
            } else {
                dVal = Double.parseDouble("0");
            }
            if (dVal > 0.000) {
                dTotalImp += dVal;
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E2REGESTOBJ/DATO");
            }
        }
        dmV2.move("E2REGESTOBJ/DATO", lPosicIni);

        sVal = "";
        dVal = 0;
        sVal = dmV2.obtenerPartidaString("T169");
        if (sVal != null && !sVal.equals("")) {
            dVal = Double.parseDouble(sVal);
        } else {
            dVal = Double.parseDouble("0");
        }
        dTotalImp -= dVal;

        //------------------------------------------------------------
        lPosicIni = dmV2.getPosicion("E3REGESTAGR/DATO");

        lMovIni = 0;
        lPosare = dmV2.moveFirst("E3REGESTAGR/DATO");
        lUltimo = dmV2.recordCount("E3REGESTAGR/DATO");
        while (lMovIni != lPosare) {
            sVal = "";
            dVal = 0;
            // Positive T5AM values are summed over E3REGESTAGR; T196 is then subtracted once after
            // the walk.
            sVal = dmV2.obtenerPartidaString("T5AM");
            if (sVal != null && !sVal.equals("")) {
                dVal = Double.parseDouble(sVal);
            } else {
                dVal = Double.parseDouble("0");
            }
            if (dVal > 0.000) {
                dTotalImp += dVal;
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("E3REGESTAGR/DATO");
            }
        }
        dmV2.move("E3REGESTAGR/DATO", lPosicIni);

        sVal = "";
        dVal = 0;
        sVal = dmV2.obtenerPartidaString("T196");
        if (sVal != null && !sVal.equals("")) {
            dVal = Double.parseDouble(sVal);
        } else {
            dVal = Double.parseDouble("0");
        }

        dTotalImp -= dVal;
        //------------------------------------------------------------
        long lPosicConf = dmV2.getPosicion("FREATRENTAS/DATO");

        lMovIni = 0;
        lPosare = dmV2.moveFirst("FREATRENTAS/DATO");

        lUltimo = dmV2.recordCount("FREATRENTAS/DATO");
        while (lMovIni != lPosare) {
            dVal = 0;
            sVal = "";
            // Each FREATRENTAS record contributes F1EC, F1EG and F1EJ, each only when positive.
            // For example, 100, -50 and 20 add 120.
            sVal = dmV2.obtenerPartidaString("F1EC");
            if (sVal != null && !sVal.equals("")) {
                dVal = Double.parseDouble(sVal);
            } else {
                dVal = Double.parseDouble("0");
            }
            if (dVal > 0.000) {
                dTotalImp += dVal;
            }

            //------------------------------------------
            dVal = 0;
            sVal = "";
            sVal = dmV2.obtenerPartidaString("F1EG");
            if (sVal != null && !sVal.equals("")) {
                dVal = Double.parseDouble(sVal);
            } else {
                dVal = Double.parseDouble("0");
            }
            if (dVal > 0.000) {
                dTotalImp += dVal;
            }

            //-------------------------------------------
            dVal = 0;
            sVal = "";
            sVal = dmV2.obtenerPartidaString("F1EJ");
            if (sVal != null && !sVal.equals("")) {
                dVal = Double.parseDouble(sVal);
            } else {
                dVal = Double.parseDouble("0");
            }
            if (dVal > 0.000) {
                dTotalImp += dVal;
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("FREATRENTAS/DATO");
            }
        }
        dmV2.move("FREATRENTAS/DATO", lPosicConf);

        //------------------------------------------------------------
        lPosicConf = dmV2.getPosicion("FRETRFISCAL/DATO");

        lMovIni = 0;
        lPosare = dmV2.moveFirst("FRETRFISCAL/DATO");

        lUltimo = dmV2.recordCount("FRETRFISCAL/DATO");
        while (lMovIni != lPosare) {
            dVal = 0;
            sVal = "";
            // FRETRFISCAL is walked only in this method; each positive F2EA is added.
            sVal = dmV2.obtenerPartidaString("F2EA");
            if (sVal != null && !sVal.equals("")) {
                dVal = Double.parseDouble(sVal);
            } else {
                dVal = Double.parseDouble("0");
            }
            if (dVal > 0.000) {
                dTotalImp += dVal;
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV2.moveNext("FRETRFISCAL/DATO");
            }
        }
        dmV2.move("FRETRFISCAL/DATO", lPosicConf);

        //------------------------------------------------------------
        if (dmV2.obtenerPartidaString("T255") != null && !dmV2.obtenerPartidaString("T255").equals("")) {
            // T255, T265, T275 and SUMAGG are added with their sign. T245 is not included, and
            // none of the SUMAP fields are subtracted here.
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T255") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        //------------------------------------------------------------
        if (dmV2.obtenerPartidaString("T265") != null && !dmV2.obtenerPartidaString("T265").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T265") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        if (dmV2.obtenerPartidaString("T275") != null && !dmV2.obtenerPartidaString("T275").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("T275") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        //------------------------------------------------------------
        if (dmV2.obtenerPartidaString("SUMAGG") != null && !dmV2.obtenerPartidaString("SUMAGG").equals("")) {
            dTotalImp += Double.parseDouble(dmV2.obtenerPartidaString("SUMAGG") + "");
        } else {
            dTotalImp += Double.parseDouble("0");
        }

        //------------------------------------------------------------
        return dTotalImp;
    }

    /**
     * Returns the sum of three parts read from the active declaration, each part kept at zero or
     * above. The first part is B11+B12+B13+B14+B15+B17 less B1GD. The second part is B16 less
     * B1RED. The third part is the total of the positive F1ED values over FREATRENTAS.
     */
    public static double CalculoRCMBA() {
        Declarantes dIni = null;
        try {
            dIni = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The active declaration is read directly, and no other declaration is selected.
        IMotor dmV1 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);
        double dB11 = 0;
        double dB12 = 0;
        double dB13 = 0;
        double dB14 = 0;
        double dB1REDTEE = 0;
        double dB1 = 0;
        double dB2 = 0;
        double dB2RN = 0;
        double dIrim = 0;
        double dF1ED = 0;

        String sCampoWork = "";
        double dWork = 0;

        // The variables do not follow the field names: B15 goes into dB1, B16 into dB2, B17 into
        // dB2RN, B1GD into dB1REDTEE and B1RED into dIrim. Any empty field counts as 0.
        sCampoWork  = dmV1.obtenerPartidaString("B11");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB11 = Double.parseDouble(sCampoWork);
        } else {
            dB11 = Double.parseDouble("0");
        }

        sCampoWork  = dmV1.obtenerPartidaString("B12");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB12 = Double.parseDouble(sCampoWork);
        } else {
            dB12 = Double.parseDouble("0");
        }

        sCampoWork  = dmV1.obtenerPartidaString("B13");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB13 = Double.parseDouble(sCampoWork);
        } else {
            dB13 = Double.parseDouble("0");
        }

        sCampoWork  = dmV1.obtenerPartidaString("B14");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB14 = Double.parseDouble(sCampoWork);
        } else {
            dB14 = Double.parseDouble("0");
        }

        sCampoWork  = dmV1.obtenerPartidaString("B15");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB1 = Double.parseDouble(sCampoWork);
        } else {
            dB1 = Double.parseDouble("0");
        }

        sCampoWork  = dmV1.obtenerPartidaString("B16");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB2 = Double.parseDouble(sCampoWork);
        } else {
            dB2 = Double.parseDouble("0");
        }

        sCampoWork  = dmV1.obtenerPartidaString("B17");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB2RN = Double.parseDouble(sCampoWork);
        } else {
            dB2RN = Double.parseDouble("0");
        }

        sCampoWork  = dmV1.obtenerPartidaString("B1GD");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB1REDTEE = Double.parseDouble(sCampoWork);
        } else {
            dB1REDTEE = Double.parseDouble("0");
        }

        sCampoWork  = dmV1.obtenerPartidaString("B1RED");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dIrim = Double.parseDouble(sCampoWork);
        } else {
            dIrim = Double.parseDouble("0");
        }

        long lPosicConf = dmV1.getPosicion("FREATRENTAS/DATO");

        long lMovIni = 0;
        long lPosare = dmV1.moveFirst("FREATRENTAS/DATO");

        long lUltimo = dmV1.recordCount("FREATRENTAS/DATO");
        while (lMovIni != lPosare) {
            dWork = 0;
            sCampoWork = "";
            // Only positive F1ED values are summed, so a record with -20 does not reduce the
            // result.
            sCampoWork = dmV1.obtenerPartidaString("F1ED");
            if (sCampoWork != null && !sCampoWork.equals("")) {
                dWork = Double.parseDouble(sCampoWork);
            } else {
                dWork = Double.parseDouble("0");
            }
            if (dWork > 0.000) {
                dF1ED += dWork;
            }

            lMovIni = lPosare;
            if (lPosare != lUltimo) {
                lPosare = dmV1.moveNext("FREATRENTAS/DATO");
            }
        }
        dmV1.move("FREATRENTAS/DATO", lPosicConf);
        //------------------------------

        double dB1Total = 0;
        // Negative totals are clamped to 0. For example, B11 100, B15 50, B17 20 and B1GD 200 give
        // -30, which becomes 0.
        dB1Total = dB11 + dB12 + dB13 + dB14 + dB1 + dB2RN - dB1REDTEE;
        if (dB1Total < 0) {
            dB1Total = 0;
        }
        double dB2Total = 0;
        // This is B16 minus B1RED, clamped the same way. For example, 400 and 150 give 250.
        dB2Total = dB2 - dIrim;
        if (dB2Total < 0) {
            dB2Total = 0;
        }
        // Continuing the example with positive F1ED values of 80, the result is 80 + 0 + 250 =
        // 330.
        return (dF1ED + dB1Total + dB2Total);
    }

    /**
     * Tests the declaration dDec against several independent conditions and returns true when any
     * one of them holds. There is no early return, so every field and list is still read after a
     * condition has matched. Every list position is restored and the entry declaration is selected
     * again at the end. The thresholds are fixed in the code: 22000, 1600, 1000 (used twice),
     * above 0, non-zero tests, and 500.
     */
    public static boolean ObligacionDeclarar(Declarantes dDec) {
        Declarantes dIni = null;
        try {
            dIni = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // dDec is selected for reading; the entry declaration is selected again before returning.
        IMotor dmV1 = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dDec);
        // The flag only ever changes from false to true, so the order of the tests below does not
        // change the result.
        boolean bObligado = false;
        double dT001 = 0;
        double dT005 = 0;
        double dT006 = 0;
        double dT007 = 0;

        double dB11 = 0;
        double dB12 = 0;
        double dB13 = 0;
        double dB14 = 0;
        double dB15 = 0;
        double dB16 = 0;
        double dB17 = 0;

        double dB21 = 0;
        double dB22 = 0;
        double dB23 = 0;
        double dB24 = 0;
        double dB25 = 0;

        double dIrim = 0;

        double dF1EA = 0;
        double dF1ED = 0;
        double dF1EE = 0;
        double dF1EH = 0;
        double dF1EH_POS = 0;
        double dT109 = 0;
        double dE4AA = 0;
        double dE5II = 0;
        double dG2a_RT0 = 0;
        double dG1_RT4 = 0;
        double dG1_PEVA = 0;
        double dG1_PEIA = 0;
        double dG1_PEIR = 0;
        double dIiC = 0;
        double dImp_C = 0;

        double dASUMAGG = 0;
        double dASUMAGA = 0;
        double dASUMAPG = 0;
        double dASUMAPA = 0;

        double dG2b_RT0 = 0;
        double dG4t4 = 0;
        double dG4t5 = 0;
        double dG2d_T0 = 0;
        double dG2d_T2 = 0;
        double dT311 = 0;
        double dT312 = 0;

        double dB1RED = 0;
        double dF1AR1 = 0;
        double dF1AR3 = 0;

        double dT500 = 0;
        double dT505 = 0;
        double dT530 = 0;
        double dT560 = 0;
        double dT600 = 0;
        double dDED1E = 0;
        double dDED8E = 0;
        double dT734 = 0;

        double dT245 = 0;
        double dT255 = 0;
        double dT265 = 0;
        double dT275 = 0;

        String sCampoWork = "";
        double dWork = 0;

        // TRABAJO.
        sCampoWork = dmV1.obtenerPartidaString("T001");
        // The four T fields are summed and compared with 22000.00 strictly. A total of exactly
        // 22000.00 does not set the flag, while 22000.01 does.
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT001 += Double.parseDouble(sCampoWork);
        } else {
            dT001 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T005");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT005 += Double.parseDouble(sCampoWork);
        } else {
            dT005 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T006");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT006 += Double.parseDouble(sCampoWork);
        } else {
            dT006 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T007");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT007 += Double.parseDouble(sCampoWork);
        } else {
            dT007 += Double.parseDouble("0");
        }///----------------------------------------------------
        if ((dT001 + dT005 + dT006 + dT007) > 22000.00) {
            bObligado = true;

        }
        // RENDIMIENTOS (B14 se lee mas adelante).
        sCampoWork = dmV1.obtenerPartidaString("B11");
        // B14 is left out here because the next test uses only the other B lines. It is read later
        // for the property-based tests.
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB11 += Double.parseDouble(sCampoWork);
        } else {
            dB11 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B12");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB12 += Double.parseDouble(sCampoWork);
        } else {
            dB12 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B13");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB13 += Double.parseDouble(sCampoWork);
        } else {
            dB13 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B15");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB15 += Double.parseDouble(sCampoWork);
        } else {
            dB15 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B16");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB16 += Double.parseDouble(sCampoWork);
        } else {
            dB16 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B17");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB17 += Double.parseDouble(sCampoWork);
        } else {
            dB17 += Double.parseDouble("0");
        }///----------------------------------------------------

        sCampoWork = dmV1.obtenerPartidaString("B21");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB21 += Double.parseDouble(sCampoWork);
        } else {
            dB21 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B22");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB22 += Double.parseDouble(sCampoWork);
        } else {
            dB22 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B23");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB23 += Double.parseDouble(sCampoWork);
        } else {
            dB23 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B24");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB24 += Double.parseDouble(sCampoWork);
        } else {
            dB24 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B25");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB25 += Double.parseDouble(sCampoWork);
        } else {
            dB25 += Double.parseDouble("0");
        }///----------------------------------------------------

        //-----------------------------------------------------------------------------
        // FREATRENTAS:
        long lPosicfre = dmV1.getPosicion("FREATRENTAS/DATO");

        long lMovInife = 0;
        long lPosarefre = dmV1.moveFirst("FREATRENTAS/DATO");

        long lUltimofre = dmV1.recordCount("FREATRENTAS/DATO");
        while (lMovInife != lPosarefre) {
            sCampoWork = "";
            dWork = 0;

            // F1EA and F1ED are summed only from positive record values. F1EE is summed with its
            // sign.
            sCampoWork = dmV1.obtenerPartidaString("F1EA");
            if (sCampoWork != null && !sCampoWork.equals("")) {
                dWork = Double.parseDouble(sCampoWork);
            } else {
                dWork = Double.parseDouble("0");
            }
            if (dWork > 0.000) {
                dF1EA += dWork;
            }///----------------------------------------------------

            sCampoWork = "";
            dWork = 0;
            sCampoWork = dmV1.obtenerPartidaString("F1ED");
            if (sCampoWork != null && !sCampoWork.equals("")) {
                dWork = Double.parseDouble(sCampoWork);
            } else {
                dWork = Double.parseDouble("0");
            }
            if (dWork > 0.000) {
                dF1ED += dWork;
            }///----------------------------------------------------

            sCampoWork = "";
            dWork = 0;
            sCampoWork = dmV1.obtenerPartidaString("F1EE");
            if (sCampoWork != null && !sCampoWork.equals("")) {
                dWork = Double.parseDouble(sCampoWork);
            } else {
                dWork = Double.parseDouble("0");
            }
            dF1EE += dWork;

            sCampoWork = "";
            dWork = 0;
            sCampoWork = dmV1.obtenerPartidaString("F1EH");
            if (sCampoWork != null && !sCampoWork.equals("")) {
                dWork = Double.parseDouble(sCampoWork);
            } else {
                dWork = Double.parseDouble("0");
            }
            // F1EH is kept twice: dF1EH has the signed total, used in the non-zero test, and
            // dF1EH_POS has only the positive values, used in the 1000 test. For example, records
            // with 50 and -80 give -30 and 50.
            dF1EH += dWork;
            if (dWork > 0.000) {
                dF1EH_POS += dWork;
            }///----------------------------------------------------


            lMovInife = lPosarefre;
            if (lPosarefre != lUltimofre) {
                lPosarefre = dmV1.moveNext("FREATRENTAS/DATO");
            }
        }
        dmV1.move("FREATRENTAS/DATO", lPosicfre);

        // G2A_RT0, G1RT4, G1PEVA, G1PEIA, G1PEIR, T311 and B1RED are single values used by the
        // next two threshold tests.
        sCampoWork = dmV1.obtenerPartidaString("G2A_RT0");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG2a_RT0 += Double.parseDouble(sCampoWork);
        } else {
            dG2a_RT0 += Double.parseDouble("0");
        }///----------------------------------------------------

        sCampoWork = dmV1.obtenerPartidaString("G1RT4");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG1_RT4 += Double.parseDouble(sCampoWork);
        } else {
            dG1_RT4 += Double.parseDouble("0");
        }///----------------------------------------------------

        sCampoWork = dmV1.obtenerPartidaString("G1PEVA");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG1_PEVA += Double.parseDouble(sCampoWork);
        } else {
            dG1_PEVA += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("G1PEIA");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG1_PEIA += Double.parseDouble(sCampoWork);
        } else {
            dG1_PEIA += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("G1PEIR");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG1_PEIR += Double.parseDouble(sCampoWork);
        } else {
            dG1_PEIR += Double.parseDouble("0");
        }///----------------------------------------------------

        sCampoWork = dmV1.obtenerPartidaString("T311");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT311 += Double.parseDouble(sCampoWork);
        } else {
            dT311 += Double.parseDouble("0");
        }///----------------------------------------------------

        sCampoWork = dmV1.obtenerPartidaString("B1RED");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB1RED += Double.parseDouble(sCampoWork);
        } else {
            dB1RED += Double.parseDouble("0");
        }///----------------------------------------------------

        // Suma de los rendimientos positivos, sin B14.
        double dSumaRend = 0;
        // Only positive B lines count, and B14 is skipped. For example, B11 900 and B12 -200
        // contribute 900.
        if (dB11 > 0) {
            dSumaRend += dB11;
        }
        if (dB12 > 0) {
            dSumaRend += dB12;
        }
        if (dB13 > 0) {
            dSumaRend += dB13;
        }
        if (dB15 > 0) {
            dSumaRend += dB15;
        }
        if (dB16 > 0) {
            dSumaRend += dB16;
        }
        if (dB17 > 0) {
            dSumaRend += dB17;
        }
        if (dB21 > 0) {
            dSumaRend += dB21;
        }
        if (dB22 > 0) {
            dSumaRend += dB22;
        }
        if (dB23 > 0) {
            dSumaRend += dB23;
        }
        if (dB24 > 0) {
            dSumaRend += dB24;
        }
        if (dB25 > 0) {
            dSumaRend += dB25;
        }

        double dSumaAggBase = 0;
        // The sum must exceed 1600.00. For example, positive B lines totalling 1200, F1EA 300 and
        // B1RED 100, with the rest 0, give 1400, which does not set the flag.
        dSumaAggBase = dSumaRend + dF1EA + dF1ED + dG2a_RT0 + dG1_RT4 + dG1_PEVA + dG1_PEIA - dG1_PEIR + dT311 - dB1RED;
        if (dSumaAggBase > 1600.00) {
            bObligado = true;

        }

        //-----------------------------------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("B14");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dB14 += Double.parseDouble(sCampoWork);
        } else {
            dB14 += Double.parseDouble("0");
        }///----------------------------------------------------

        sCampoWork = dmV1.obtenerPartidaString("IRIM");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dIrim += Double.parseDouble(sCampoWork);
        } else {
            dIrim += Double.parseDouble("0");
        }///----------------------------------------------------

        // IRIM is added with its sign and B14 only when positive. For example, IRIM 800 and B14
        // 300 give 1100, which exceeds 1000 and sets the flag. With B14 -300 the sum stays 800.
        double dBienesInm = dIrim;
        if (dB14 > 0) {
            dBienesInm += dB14;
        }

        if (dBienesInm > 1000.00) {
            bObligado = true;

        }

        //-----------------------------------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T500");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT500 += Double.parseDouble(sCampoWork);
        } else {
            dT500 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T505");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT505 += Double.parseDouble(sCampoWork);
        } else {
            dT505 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T530");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT530 += Double.parseDouble(sCampoWork);
        } else {
            dT530 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T560");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT560 += Double.parseDouble(sCampoWork);
        } else {
            dT560 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T600");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT600 += Double.parseDouble(sCampoWork);
        } else {
            dT600 += Double.parseDouble("0");
        }///----------------------------------------------------

        sCampoWork = dmV1.obtenerPartidaString("DED1E");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dDED1E += Double.parseDouble(sCampoWork);
        } else {
            dDED1E += Double.parseDouble("0");
        }///----------------------------------------------------

        sCampoWork = dmV1.obtenerPartidaString("DED8E");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dDED8E += Double.parseDouble(sCampoWork);
        } else {
            dDED8E += Double.parseDouble("0");
        }///----------------------------------------------------

        sCampoWork = dmV1.obtenerPartidaString("T734");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT734 += Double.parseDouble(sCampoWork);
        } else {
            dT734 += Double.parseDouble("0");
        }///----------------------------------------------------
        // Any positive total of these eight fields sets the flag, however small.
        double dRetenciones = dT500 + dT505 + dT530 + dT560 + dT600 + dDED1E + dDED8E + dT734;
        if (dRetenciones > 0) {
            bObligado = true;

        }
        //-----------------------------------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T245");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT245 += Double.parseDouble(sCampoWork);
        } else {
            dT245 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T255");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT255 += Double.parseDouble(sCampoWork);
        } else {
            dT255 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T265");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT265 += Double.parseDouble(sCampoWork);
        } else {
            dT265 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T275");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT275 += Double.parseDouble(sCampoWork);
        } else {
            dT275 += Double.parseDouble("0");
        }///----------------------------------------------------
        // Any positive sum of T245 to T275 sets the flag.
        if (dT245 + dT255 + dT265 + dT275 > 0) {
            bObligado = true;
        }

        //-----------------------------------------------------------------------------
        long lPosicInm = dmV1.obtenerClaveActiva("INMUEBLES/DATO");

        long lRecInme = dmV1.moveFirst("INMUEBLES/DATO");
        long lMovIniInm = 0;

        String sCampoInm = "";
        long lUltimoInme = dmV1.recordCount("INMUEBLES/DATO");

        while (lMovIniInm != lRecInme) {
            sCampoInm = "";
            // C_IIC is summed with its sign over every property, and an empty value adds nothing.
            sCampoInm = dmV1.obtenerPartidaString("C_IIC");
            if (sCampoInm != null && !sCampoInm.equalsIgnoreCase("")) {
                dIiC += Double.parseDouble(dmV1.obtenerPartidaString("C_IIC"));
            }

            lMovIniInm = lRecInme;
            if (lRecInme != lUltimoInme) {
                lRecInme = dmV1.moveNext("INMUEBLES/DATO");
            }
        }
        while (lRecInme != lMovIniInm) {
        }
        dmV1.move("INMUEBLES/DATO", lPosicInm);

        //-----------------------------------------------------------------------------
        long lPosicDir = dmV1.getPosicion("E1REGESTDIR/DATO");

        lMovInife = 0;
        lPosarefre = dmV1.moveFirst("E1REGESTDIR/DATO");

        long lUltimoDIR = dmV1.recordCount("E1REGESTDIR/DATO");
        while (lMovInife != lPosarefre) {
            // T109, E4AA and E5II are summed with their sign over their three lists, restoring
            // each list's position after its walk.
            sCampoWork = dmV1.obtenerPartidaString("T109");
            if (sCampoWork != null && !sCampoWork.equals("")) {
                dT109 += Double.parseDouble(dmV1.obtenerPartidaString("T109") + "");
            } else {
                dT109 += Double.parseDouble("0");
            }

            lMovInife = lPosarefre;
            if (lPosarefre != lUltimoDIR) {
                lPosarefre = dmV1.moveNext("E1REGESTDIR/DATO");
            }
        }
        dmV1.move("E1REGESTDIR/DATO", lPosicDir);

        long lPosicObjE = dmV1.getPosicion("E2REGESTOBJ/DATO");

        lMovInife = 0;
        lPosarefre = dmV1.moveFirst("E2REGESTOBJ/DATO");

        long lUltimoOBJ = dmV1.recordCount("E2REGESTOBJ/DATO");
        while (lMovInife != lPosarefre) {
            sCampoWork = dmV1.obtenerPartidaString("E4AA");
            if (sCampoWork != null && !sCampoWork.equals("")) {
                dE4AA += Double.parseDouble(dmV1.obtenerPartidaString("E4AA") + "");
            } else {
                dE4AA += Double.parseDouble("0");
            }

            lMovInife = lPosarefre;
            if (lPosarefre != lUltimoOBJ) {
                lPosarefre = dmV1.moveNext("E2REGESTOBJ/DATO");
            }
        }
        dmV1.move("E2REGESTOBJ/DATO", lPosicObjE);

        long lPosicAgreg = dmV1.getPosicion("E3REGESTAGR/DATO");

        lMovInife = 0;
        lPosarefre = dmV1.moveFirst("E3REGESTAGR/DATO");

        long lUltimoAgreg = dmV1.recordCount("E3REGESTAGR/DATO");
        while (lMovInife != lPosarefre) {
            sCampoWork = dmV1.obtenerPartidaString("E5II");
            if (sCampoWork != null && !sCampoWork.equals("")) {
                dE5II += Double.parseDouble(dmV1.obtenerPartidaString("E5II") + "");
            } else {
                dE5II += Double.parseDouble("0");
            }

            lMovInife = lPosarefre;
            if (lPosarefre != lUltimoAgreg) {
                lPosarefre = dmV1.moveNext("E3REGESTAGR/DATO");
            }
        }
        dmV1.move("E3REGESTAGR/DATO", lPosicAgreg);

        //-----------------------------------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("SUMAGG");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dASUMAGG += Double.parseDouble(sCampoWork);
        } else {
            dASUMAGG += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("SUMAGA");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dASUMAGA += Double.parseDouble(sCampoWork);
        } else {
            dASUMAGA += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("SUMAPG");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dASUMAPG += Double.parseDouble(sCampoWork);
        } else {
            dASUMAPG += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("SUMAPA");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dASUMAPA += Double.parseDouble(sCampoWork);
        } else {
            dASUMAPA += Double.parseDouble("0");
        }///----------------------------------------------------

        // Trabajo mas todos los rendimientos positivos, incluido B14.
        double dSumaAgreg = dT001 + dT005 + dT006 + dT007;
        // This total starts from the four T fields and adds every positive B line, including B14
        // this time.
        if (dB11 > 0) {
            dSumaAgreg += dB11;
        }
        if (dB12 > 0) {
            dSumaAgreg += dB12;
        }
        if (dB13 > 0) {
            dSumaAgreg += dB13;
        }
        if (dB14 > 0) {
            dSumaAgreg += dB14;
        }
        if (dB15 > 0) {
            dSumaAgreg += dB15;
        }
        if (dB16 > 0) {
            dSumaAgreg += dB16;
        }
        if (dB17 > 0) {
            dSumaAgreg += dB17;
        }
        if (dB21 > 0) {
            dSumaAgreg += dB21;
        }
        if (dB22 > 0) {
            dSumaAgreg += dB22;
        }
        if (dB23 > 0) {
            dSumaAgreg += dB23;
        }
        if (dB24 > 0) {
            dSumaAgreg += dB24;
        }
        if (dB25 > 0) {
            dSumaAgreg += dB25;
        }
        // Two things must both hold: the first sum exceeds 1000.00, and the second is not exactly
        // 0. For example, the T fields at 900, C_IIC 200 and the rest 0 give 1100 and 200, so the
        // flag is set. The T fields at 1500 alone give a second sum of 0, so this test does not
        // set it.
        if (dSumaAgreg + dF1EA + dF1ED + dIiC + dF1EE + dT109 + dF1EH_POS + dE4AA + dE5II + dASUMAGG + dASUMAGA - dB1RED > 1000.00
                && (dIiC + dF1EE + dT109 + dE4AA + dE5II + dF1EH + dASUMAGG - dT311 + dASUMAGA - dG2a_RT0 - dG1_RT4
                        - dG1_PEVA - dG1_PEIA + dG1_PEIR + dASUMAPG + dASUMAPA) != 0) {
            bObligado = true;

        }

        //-----------------------------------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("F1AR1");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dF1AR1 += Double.parseDouble(sCampoWork);
        } else {
            dF1AR1 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("F1AR3");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dF1AR3 += Double.parseDouble(sCampoWork);
        } else {
            dF1AR3 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("G2B_RT0");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG2b_RT0 += Double.parseDouble(sCampoWork);
        } else {
            dG2b_RT0 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("G4T4");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG4t4 += Double.parseDouble(sCampoWork);
        } else {
            dG4t4 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("G4T5");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG4t5 += Double.parseDouble(sCampoWork);
        } else {
            dG4t5 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("G2D_T0");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG2d_T0 += Double.parseDouble(sCampoWork);
        } else {
            dG2d_T0 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("G2D_T2");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dG2d_T2 += Double.parseDouble(sCampoWork);
        } else {
            dG2d_T2 += Double.parseDouble("0");
        }///----------------------------------------------------
        sCampoWork = dmV1.obtenerPartidaString("T312");
        if (sCampoWork != null && !sCampoWork.equals("")) {
            dT312 += Double.parseDouble(sCampoWork);
        } else {
            dT312 += Double.parseDouble("0");
        }///----------------------------------------------------

        // IRIM must be positive and the listed sum non-zero. For example, IRIM 50 with T312 10
        // sets the flag, while IRIM 50 with every listed field at 0 does not.
        if (dIrim > 0 && (dIiC + dF1EE + dT109 + dE4AA + dE5II + dF1EH + dF1AR1 + dF1AR3 + dG2b_RT0 + dG4t4 + dG4t5
                + dG2d_T0 + dG2d_T2 + dT312 + dASUMAPG + dASUMAPA) != 0) {
            bObligado = true;

        }

        //-----------------------------------------------------------------------------
        long lPosicOtros = dmV1.getPosicion("G2GPOTROS/DATO");

        lMovInife = 0;
        lPosarefre = dmV1.moveFirst("G2GPOTROS/DATO");

        long lUltimoOtros = dmV1.recordCount("G2GPOTROS/DATO");
        while (lMovInife != lPosarefre) {
            // IMP_C is summed with its sign over G2GPOTROS, and any positive total sets the flag.
            sCampoWork = dmV1.obtenerPartidaString("IMP_C");
            if (sCampoWork != null && !sCampoWork.equals("")) {
                dImp_C += Double.parseDouble(dmV1.obtenerPartidaString("IMP_C") + "");
            } else {
                dImp_C += Double.parseDouble("0");
            }

            lMovInife = lPosarefre;
            if (lPosarefre != lUltimoOtros) {
                lPosarefre = dmV1.moveNext("G2GPOTROS/DATO");
            }
        }
        dmV1.move("G2GPOTROS/DATO", lPosicOtros);
        if (dImp_C > 0) {
            bObligado = true;
        }

        // Here equality counts: SUMAPG 300 plus SUMAPA 200 gives exactly 500.00, which sets the
        // flag.
        if ((dASUMAPG + dASUMAPA) >= 500.00) {
            bObligado = true;

        }

        // The declaration active on entry is selected again so the switch to dDec does not leak to
        // the caller.
        com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(dIni);

        // The result is true if at least one of the tests above matched, and false otherwise.
        return bObligado;
    }

}
