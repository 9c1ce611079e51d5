package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {
    /**
     * C&aacute;lculo CM1: Deducci&oacute;n por nacimiento o adopci&oacute;n
     * de hijos en el ejercicio 2009
     */
    public static String CastillaLaMancha_CM1(boolean recalcular) {

        Declarantes decl = null;
        try {
            decl = FuncionesRenta.cualDeclaracion();
        } catch (Exception e1) {
            AEAT_logger.getLogger().fatal(e1);
        }

        IMotor oMotor = FuncionesRenta.irDeclaracion2(decl);
        String txtAux = "";

        int cac = 0;
        if (decl.equals(Declarantes.Conyuge)) {
            txtAux = oMotor.obtenerPartidaString("CAC_C");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }
        if (decl.equals(Declarantes.Declarante)) {
            txtAux = oMotor.obtenerPartidaString("CAC_D");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }


        // Each collected child takes one slot, filled in order: the Hijo1 form, then the Hijo2
        // form, then each descendant record. Together they must not exceed 12.
        String[] vinculo = new String[12];
        String[] otras = new String[12];
        String[] r8000 = new String[12];
        String[] fallecido = new String[12];
        String[] devol = new String[12];
        int[] anioNacimiento = new int[12];
        int[] anioFadop = new int[12];
        int[] rentaAlta = new int[12];

        int numHijos = 0;
        String txtFecha = "";

        //Primero recojo los datos de los dos formularios de hijo
        if (Irpf2009.bHijo1) {
            if (CalculosRenta.RentasHijos(1) > 1800) {
                rentaAlta[numHijos] = 1;
            } else {
                rentaAlta[numHijos] = 0;
            }
            txtAux = oMotor.obtenerPartidaString("FADOPDLGNOMH_H1");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    // Characters 6 to 9 of the date give the year, so "15/03/2009" yields 2009. An
                    // empty or missing date leaves 0, which never matches 2009.
                    anioFadop[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioFadop[numHijos] = 0;
                }
            } else {
                anioFadop[numHijos] = 0;
            }

            txtFecha = "";
            txtAux = oMotor.obtenerPartidaString("FNAC_H1");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioNacimiento[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioNacimiento[numHijos] = 0;
                }
            } else {
                anioNacimiento[numHijos] = 0;
            }

            vinculo[numHijos] = oMotor.obtenerPartidaString("VINCU_H1");
            // The child forms carry no deceased flag, so these children are treated as alive.
            fallecido[numHijos] = "false";
            otras[numHijos] = oMotor.obtenerPartidaString("OTRS_H1");
            r8000[numHijos] = oMotor.obtenerPartidaString("R8000_H1");
            devol[numHijos] = oMotor.obtenerPartidaString("DEVOL_H1");
            numHijos++;
        }

        if (Irpf2009.bHijo2) {
            if (CalculosRenta.RentasHijos(2) > 1800) {
                rentaAlta[numHijos] = 1;
            } else {
                rentaAlta[numHijos] = 0;
            }
            txtAux = oMotor.obtenerPartidaString("FADOPDLGNOMH_H2");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioFadop[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioFadop[numHijos] = 0;
                }
            } else {
                anioFadop[numHijos] = 0;
            }

            txtFecha = "";
            txtAux = oMotor.obtenerPartidaString("FNAC_H2");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioNacimiento[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioNacimiento[numHijos] = 0;
                }
            } else {
                anioNacimiento[numHijos] = 0;
            }

            vinculo[numHijos] = oMotor.obtenerPartidaString("VINCU_H2");
            fallecido[numHijos] = "false";
            otras[numHijos] = oMotor.obtenerPartidaString("OTRS_H2");
            r8000[numHijos] = oMotor.obtenerPartidaString("R8000_H2");
            devol[numHijos] = oMotor.obtenerPartidaString("DEVOL_H2");
            numHijos++;
        }

        //A continuaci&oacute;n los de los hijos
        long lCont = 0;
        // Walks the DESCENDIENTES/HIJO records. lCont holds the last position read. moveNext is
        // called only while that position differs from recordCount, so at the last record the
        // position stops changing and the loop ends. When moveFirst returns 0, the body never
        // runs.
        long lMoveFirst = oMotor.moveFirst("DESCENDIENTES/HIJO");
        long lRecordCount = oMotor.recordCount("DESCENDIENTES/HIJO");

        while (lCont != lMoveFirst) {
            txtFecha = "";

            // Descendant records never count as having income above 1800.
            rentaAlta[numHijos] = 0;

            txtAux = oMotor.obtenerPartidaString("FADOPDLG");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioFadop[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioFadop[numHijos] = 0;
                }
            } else {
                anioFadop[numHijos] = 0;
            }

            txtFecha = "";
            txtAux = oMotor.obtenerPartidaString("FNAC");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioNacimiento[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioNacimiento[numHijos] = 0;
                }
            } else {
                anioNacimiento[numHijos] = 0;
            }

            vinculo[numHijos] = oMotor.obtenerPartidaString("VINCU");
            fallecido[numHijos] = oMotor.obtenerPartidaString("BFALLH");
            otras[numHijos] = oMotor.obtenerPartidaString("OTRS");
            // Descendant records have no R8000 or DEVOL fields. Setting them to "false" lets these
            // children pass both filters, so they always count in the dev totals.
            r8000[numHijos] = "false";
            devol[numHijos] = "false";
            numHijos++;

            lCont = lMoveFirst;
            if (lMoveFirst != lRecordCount) {
                lMoveFirst = oMotor.moveNext("DESCENDIENTES/HIJO");
            }
        }

        int devA = 0, devB = 0, devC = 0, devD = 0, devE = 0;
        int todosA = 0, todosB = 0, todosC = 0, todosD = 0, todosE = 0;
        int mayor12 = 0, menor13 = 0;
        int vOtras;
        int i = 0;

        for (i = 0; i < numHijos; i++) {
            // An empty or missing OTRS counts as 0.
            if (otras[i] == null || otras[i].equals("")) {
                vOtras = 0;
            } else {
                vOtras = Integer.parseInt(otras[i]);
            }

            if (anioNacimiento[i] == 2009
                    || anioFadop[i] == 2009) {
                if (vOtras != 1) {
                    if (r8000[i].equalsIgnoreCase("false")) {
                        if (vinculo[i].equalsIgnoreCase("A")) {
                            todosA++;
                        }
                        if (vinculo[i].equalsIgnoreCase("B")) {
                            todosB++;
                        }
                        if (vinculo[i].equalsIgnoreCase("C")) {
                            todosC++;
                        }
                        if (vinculo[i].equalsIgnoreCase("D")) {
                            todosD++;
                        }
                        if (vinculo[i].equalsIgnoreCase("E")) {
                            todosE++;
                        }

                        // For a D or E child whose flag is "true" or "false", exactly one of
                        // mayor12 and menor13 grows. A deceased child, or one with income not
                        // above 1800, goes to mayor12; a living child with higher income goes to
                        // menor13.
                        if ((vinculo[i].equalsIgnoreCase("D") || vinculo[i].equalsIgnoreCase("E")) && (fallecido[i].equalsIgnoreCase("true") || rentaAlta[i] == 0)) {
                            mayor12++;
                        }

                        if ((vinculo[i].equalsIgnoreCase("D") || vinculo[i].equalsIgnoreCase("E")) && (fallecido[i].equalsIgnoreCase("false")) && rentaAlta[i] == 1) {
                            menor13++;
                        }

                        if (devol[i].equalsIgnoreCase("false")) {
                            if (vinculo[i].equalsIgnoreCase("A")) {
                                devA++;
                            }
                            if (vinculo[i].equalsIgnoreCase("B")) {
                                devB++;
                            }
                            if (vinculo[i].equalsIgnoreCase("C")) {
                                devC++;
                            }
                            if (vinculo[i].equalsIgnoreCase("D")) {
                                devD++;
                            }
                            if (vinculo[i].equalsIgnoreCase("E")) {
                                devE++;
                            }
                        }
                    }
                }
            }
        }

        double resultado = 0;
        if (decl.equals(Declarantes.Declarante)) {
            if (CalculosRenta.OtrasRentas(decl) <= 36000) {//Requisito rentas
                // For the declarant, each B counts 100 and each A or D counts 50. With devA=1 and
                // devB=1: 100*(1+0.5)=150. The spouse formula uses C in place of B and E in place
                // of D.
                resultado = CalculosRenta.Redondea((100 * (devB + 0.5 * (devA + devD))), 2);
            }
        }
        if (decl.equals(Declarantes.Conyuge)) {
            if (CalculosRenta.OtrasRentas(decl) <= 36000) {//Requisito rentas
                resultado = CalculosRenta.Redondea((100 * (devC + 0.5 * (devA + devE))), 2);
            }
        }

        // The amount is stored only when CAC is 7; any other value, including an unset one, stores
        // "0". For Hijo1 or Hijo2 declarations CAC is never read here, so CM1 is always "0" for
        // them.
        if (cac == 7) {
            oMotor.establecerPartida("CM1", "" + resultado);
        } else {
            oMotor.establecerPartida("CM1", "0");
        }
        // Totals are recomputed right after CM1 is written so they include the new value.
        CalculosTotalesCastillaLaMancha();
        CalculosTotalesAutonomicas();

        int caoc = 0;

        txtAux = "";
        // CAOC is read from the current declaration's engine, not the family unit's, and it gates
        // both the joint amount and its recalculation.
        txtAux = oMotor.obtenerPartidaString("CAOC");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                caoc = Integer.parseInt(txtAux);
            }
        }
        double resultado_conj = 0;
        if (Irpf2009.bConjunta) {
            IMotor oMotorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            if (CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar) <= 36000) { //Requisito rentas
                String confal = oMotorUF.obtenerPartidaString("CONFAL");
                if (confal.equalsIgnoreCase("true")) {
                    resultado_conj = CalculosRenta.Redondea((100 * (todosA + todosB + todosC) + 50 * (todosD + todosE)), 2);
                } else {
                    resultado_conj = CalculosRenta.Redondea((100 * (todosA + todosB + todosC + menor13) + 50 * (mayor12)), 2);
                }
            }
            if (caoc == 7) {
                oMotorUF.establecerPartida("CM1", "" + resultado_conj);
            } else {
                oMotorUF.establecerPartida("CM1", "0");
            }
            CalculosTotalesCastillaLaMancha();
            CalculosTotalesAutonomicas();
        }

        // Re-obtains the engine for decl after the joint branch worked on the family-unit one.
        oMotor = FuncionesRenta.irDeclaracion2(decl);
        // Declarations 1 and 2 are recalculated in the order N second part, O, P. The joint one
        // (0) is recalculated only when filing jointly and CAOC is 7. Hijo1 and Hijo2 trigger no
        // recalculation of their own.
        if (recalcular) {
            if (decl.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (decl.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if (Irpf2009.bConjunta && caoc == 7) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            oMotor = FuncionesRenta.irDeclaracion2(decl);
        }

        // Always returns "true"; the computed amounts are passed back only through the stored
        // fields.
        return "true";

    }

    /**
     * C&aacute;lculo CM2: Deducci&oacute;n por discapacidad del contribuyente
     * (grado de minusval&iacute;a 3)
     */
    public static String CastillaLaMancha_CM2(boolean recalcular) {
        Declarantes decl = null;
        try {
            decl = FuncionesRenta.cualDeclaracion();
        } catch (Exception e1) {
            AEAT_logger.getLogger().fatal(e1);
        }
        IMotor oMotor = FuncionesRenta.irDeclaracion2(decl);
        String txtAux = "";
        int cac = 0, dpgmin_d = 0, dpgmin_c = 0, minus_h1 = 0, minus_h2 = 0;

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("DPGMIN_D");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                dpgmin_d = Integer.parseInt(txtAux);
            }
        }

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("DPGMIN_C");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                dpgmin_c = Integer.parseInt(txtAux);
            }
        }

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("MINUS_H1");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                minus_h1 = Integer.parseInt(txtAux);
            }
        }

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("MINUS_H2");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                minus_h2 = Integer.parseInt(txtAux);
            }
        }

        int minusPropio = 0;

        // Unlike CM1, CM2 also covers Hijo1 and Hijo2 declarations, each using its own grade
        // field.
        if (decl.equals(Declarantes.Declarante)) {
            minusPropio = dpgmin_d;
        }
        if (decl.equals(Declarantes.Conyuge)) {
            minusPropio = dpgmin_c;
        }
        if (decl.equals(Declarantes.Hijo1)) {
            minusPropio = minus_h1;
        }
        if (decl.equals(Declarantes.Hijo2)) {
            minusPropio = minus_h2;
        }

        double resultado = 0;

        // Only grade value 3 earns the 300, and only when other income is at most 36000.
        if (minusPropio == 3) {
            if (CalculosRenta.OtrasRentas(decl) <= 36000) {
                resultado += 300;
            }
        }

        txtAux = "";

        if (decl.equals(Declarantes.Declarante)) {
            txtAux = oMotor.obtenerPartidaString("CAC_D");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }

        if (decl.equals(Declarantes.Conyuge)) {
            txtAux = oMotor.obtenerPartidaString("CAC_C");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }

        if (decl.equals(Declarantes.Hijo1)) {
            txtAux = oMotor.obtenerPartidaString("CAC_H1");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }

        if (decl.equals(Declarantes.Hijo2)) {
            txtAux = oMotor.obtenerPartidaString("CAC_H2");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }

        if (cac == 7) {
            oMotor.establecerPartida("CM2", "" + resultado);
        } else {
            oMotor.establecerPartida("CM2", "0");
        }
        CalculosTotalesCastillaLaMancha();
        CalculosTotalesAutonomicas();

        int caoc = 0;

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("CAOC");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                caoc = Integer.parseInt(txtAux);
            }
        }

        double resultado_conj = 0;

        if (Irpf2009.bConjunta) {
            IMotor oMotorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            if (CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar) <= 36000) {
                // In a joint return, each spouse with grade 3 adds 300, for at most 600.
                // Children's grades are not added.
                if (dpgmin_d == 3) {
                    resultado_conj += 300;
                }
                if (dpgmin_c == 3) {
                    resultado_conj += 300;
                }
            }
            if (caoc == 7) {
                oMotorUF.establecerPartida("CM2", "" + resultado_conj);
            } else {
                oMotorUF.establecerPartida("CM2", "0");
            }
            CalculosTotalesCastillaLaMancha();
            CalculosTotalesAutonomicas();
        }

        oMotor = FuncionesRenta.irDeclaracion2(decl);
        if (recalcular) {
            if (decl.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (decl.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if (Irpf2009.bConjunta && caoc == 7) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            oMotor = FuncionesRenta.irDeclaracion2(decl);
        }

        return "true";
    }

}
