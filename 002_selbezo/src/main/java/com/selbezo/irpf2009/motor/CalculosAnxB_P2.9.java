package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * <p/>
 * - Titulo: CalculosAnxB_P2.java
 * - Descripion: Calculos del Anexo B ( Cálculos Página 2 ) de la declaración de la Renta
 */

public class CalculosAnxB_P2 {

    /**
     * Shared with calculosPreviosCanarias_Y_CastillaLeon: ind and the three arrays below are read
     * only after that call fills them, so ind must not exceed 12.
     */
    private static int ind;
    private static String[] sMinus = new String[12];
    private static String[] sRSUP = new String[12];
    private static String[] sDECOM = new String[12];


    // Página 2 ==============================================================================================

    ///////////////////////////////////
    /// BLOQUE CANARIAS (Pág. 2) ////
    /////////////////////////////////

    /**
     * Deducción CAN10 de Canarias
     *
     * @param bCalcularHijas si se recalculan CAN11, CAN12, CAN13 y los apartados N, O y P
     * @return siempre "true"
     */
    public static String Canarias_CAN10(boolean bCalcularHijas) {
        IMotor m;
        String cat1, cat2, cat1t, cat2t, numeroCan;
        double irpf, cac, cacConyuge, fiscm, deduc, cint = 0;
        Declarantes declarante = null;

        // Obtener la tributación conjunta o individual y el motor adecuado
        try {
            declarante = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);

        // CAC del que NO declara, útil cuando se ha seleccionado declaración individual y en el cálculo de los hijos
        if (declarante.equals(Declarantes.Conyuge)) {

            String sCac = m.obtenerPartidaString("CAC_D");
            // A missing or empty CAC counts as 0, which never enables CAN10. Non-numeric text
            // makes Integer.parseInt throw.
            if (sCac != null && !sCac.equalsIgnoreCase(""))
                cacConyuge = Integer.parseInt(sCac);
            else
                cacConyuge = 0;

            // CAC del conyuge que declara, útil cuando se ha seleccionado declaración individual y en el cálculo de los hijos
            sCac = m.obtenerPartidaString("CAC_C");
            if (sCac != null && !sCac.equalsIgnoreCase(""))
                cac = Integer.parseInt(sCac);
            else
                cac = 0;
        } else {

            if (declarante.equals(Declarantes.Declarante)) {
                // CAC del que NO declara, útil cuando se ha seleccionado declaración individual y en el cálculo de los hijos
                String sCac = m.obtenerPartidaString("CAC_C");
                if (sCac != null && !sCac.equalsIgnoreCase(""))
                    cacConyuge = Integer.parseInt(sCac);
                else
                    cacConyuge = 0;

                // CAC del que declara, útil cuando se ha seleccionado declaración individual y en el cálculo de los hijos
                sCac = m.obtenerPartidaString("CAC_D");
                if (sCac != null && !sCac.equalsIgnoreCase(""))
                    cac = Integer.parseInt(sCac);
                else
                    cac = 0;
            } else {
                // For any other selection, such as the family unit, both CAC values are 0, so
                // every CAN10 written for the individual declarations is "0".
                cac = 0;
                cacConyuge = 0;
            }
        }

        deduc = 0;
        cat1 = "";
        cat2 = "";
        numeroCan = "";
        cint = 0;
        // irpf is a counter that starts at 1, so irpf > 1 means at least one qualifying child. For
        // example, two such children leave it at 3.
        irpf = 1;
        fiscm = 1;
        // Marcas de la deducción CAN10 y divisor NUMCAN10
        cat1 = m.obtenerPartidaString("CAT1CAN10");
        cat2 = m.obtenerPartidaString("CAT2CAN10");
        cat1t = m.obtenerPartidaString("CAT1TCAN10");
        cat2t = m.obtenerPartidaString("CAT2TCAN10");
        numeroCan = m.obtenerPartidaString("NUMCAN10");

        // A missing, empty or "0" NUMCAN10 gives a divisor of 1, which keeps the later divisions
        // finite. Non-numeric text makes Integer.parseInt throw NumberFormatException.
        if (numeroCan != null && !numeroCan.equals("") && !numeroCan.equals("0"))
            fiscm = Integer.parseInt(numeroCan + "");
        else
            fiscm = Integer.parseInt("1");

        // Averiguamos los valores de discapacidad para los hijos
        calculosPreviosCanarias_Y_CastillaLeon();

        // Contar los hijos con discapacidad de código 3 sin RSUP ni DECOM
        int minusHijo = 0;
        for (int o = 0; o < ind; o++) {
            // A missing or empty disability code for a child counts as 0.
            if (sMinus[o] != null && !sMinus[o].equals(""))
                minusHijo = Integer.parseInt(sMinus[o]);
            else
                minusHijo = 0;

            // Entries below ind in sRSUP and sDECOM must be non-null, because they are compared
            // directly. A child counts only when its code is 3 and both flags are the text
            // "false".
            if (minusHijo == 3 && sRSUP[o].equalsIgnoreCase("false") && sDECOM[o].equalsIgnoreCase("false"))
                irpf = irpf + 1;
        }

        int porcminus, porcminusc;
        // Calcular el porcentaje de discapacidad para el declarante y el cónyuge.
        String pDiscapacidad;
        porcminus = 0;
        porcminusc = 0;
        pDiscapacidad = "";

        // A missing or empty disability value leaves the percentage at 0, so it cannot raise the
        // amount.
        pDiscapacidad = m.obtenerPartidaString("DPGMIN_D");
        if (pDiscapacidad != null && !pDiscapacidad.equalsIgnoreCase(""))
            porcminus = Integer.parseInt(pDiscapacidad);

        pDiscapacidad = m.obtenerPartidaString("DPGMIN_C");
        if (pDiscapacidad != null && !pDiscapacidad.equalsIgnoreCase(""))
            porcminusc = Integer.parseInt(pDiscapacidad);

        // Averiguamos, en función del número de hijos, si tienen una minusvalia de 3 grado y
        // documentamos el importe que da cada nivel de deducción
        double impDed1 = 0;
        double impDed2 = 0;
        if (cat1.equalsIgnoreCase("true") || cat2.equalsIgnoreCase("true") ||
                cat1t.equalsIgnoreCase("true") || cat2t.equalsIgnoreCase("true")) {
            // The higher amounts apply if the declarant, the spouse or any counted child has
            // disability code 3.
            if (porcminus == 3 || porcminusc == 3 || irpf > 1) {
                impDed1 = 500;
                impDed2 = 1000;
            } else {
                impDed1 = 200;
                impDed2 = 400;
            }

            // The marks are checked in this order and each match overwrites deduc, so cat2t beats
            // cat1t, which beats cat2, which beats cat1. For example, with no disability, cat2
            // gives 0.5 * 400 = 200, and cat2t with NUMCAN10 "2" gives 400 / 2 = 200.
            if (cat1.equalsIgnoreCase("true")) {
                deduc = 0.5 * impDed1;
            }

            if (cat2.equalsIgnoreCase("true")) {
                deduc = 0.5 * impDed2;
            }

            if (cat1t.equalsIgnoreCase("true")) {
                deduc = impDed1 / fiscm;
            }

            if (cat2t.equalsIgnoreCase("true")) {
                deduc = impDed2 / fiscm;
            }
        }


        //CINTAUT
        cint = 0.0D;
        // A missing or empty CINTAUT counts as 0. The same rule applies to CAN1 through CAN9
        // below.
        if ((m.obtenerPartidaString("CINTAUT") != null) && !m.obtenerPartidaString("CINTAUT").equals("")) {
            cint = (double) Double.parseDouble("" + m.obtenerPartidaString("CINTAUT"));
        } else {
            cint = (double) Double.parseDouble("0");
        }
        //CAN1
        double can1 = 0.0D;
        String partida = "";
        partida = m.obtenerPartidaString("CAN1");
        if ((partida != null) && !partida.equals("")) {
            can1 = (double) Double.parseDouble("" + partida);
        } else {
            can1 = (double) Double.parseDouble("0");
        }
        //CAN2
        double can2 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN2");
        if ((partida != null) && !partida.equals("")) {
            can2 = (double) Double.parseDouble("" + partida);
        } else {
            can2 = (double) Double.parseDouble("0");
        }
        //CAN3
        double can3 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN3");
        if ((partida != null) && !partida.equals("")) {
            can3 = (double) Double.parseDouble("" + partida);
        } else {
            can3 = (double) Double.parseDouble("0");
        }
        //CAN4
        double can4 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN4");
        if ((partida != null) && !partida.equals("")) {
            can4 = (double) Double.parseDouble("" + partida);
        } else {
            can4 = (double) Double.parseDouble("0");
        }
        //CAN5
        double can5 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN5");
        if ((partida != null) && !partida.equals("")) {
            can5 = (double) Double.parseDouble("" + partida);
        } else {
            can5 = (double) Double.parseDouble("0");
        }
        //CAN6
        double can6 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN6");
        if ((partida != null) && !partida.equals("")) {
            can6 = (double) Double.parseDouble("" + partida);
        } else {
            can6 = (double) Double.parseDouble("0");
        }
        //CAN7
        double can7 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN7");
        if ((partida != null) && !partida.equals("")) {
            can7 = (double) Double.parseDouble("" + partida);
        } else {
            can7 = (double) Double.parseDouble("0");
        }
        //CAN8
        double can8 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN8");
        if ((partida != null) && !partida.equals("")) {
            can8 = (double) Double.parseDouble("" + partida);
        } else {
            can8 = (double) Double.parseDouble("0");
        }
        //CAN9
        double can9 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN9");
        if ((partida != null) && !partida.equals("")) {
            can9 = (double) Double.parseDouble("" + partida);
        } else {
            can9 = (double) Double.parseDouble("0");
        }
        // CAN10 es el mínimo entre la deducción y la cuota íntegra (menos lo obtenido en las anteriores deducciones)
        if (deduc > cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9) {
            deduc = cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9;
        }
        // CAN10 gets the capped deduction only when the CAC of the selected declarant equals 5. In
        // every other case it is written as "0".
        if (cac == 5) {
            m.establecerPartida("CAN10", deduc + "");
        } else
            m.establecerPartida("CAN10", "0");


        // These run right after CAN10 is written, while this declaration is still selected, so its
        // totals include the new value before m moves to another declaration.
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();

        boolean bOtroDecl = false;

        // The Declarante switches to the spouse's declaration only when a spouse exists. A
        // selected Conyuge always switches back to the Declarante.
        if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            bOtroDecl = true;
        } else {
            if (declarante.equals(Declarantes.Conyuge)) {
                m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                bOtroDecl = true;
            }
        }

        // Datos del otro declarante, usados también en la tributación conjunta
        String cat1tOtro = "";
        String cat2tOtro = "";
        double fiscmOtro = 1;

        // The other declarant's pass repeats the same steps on its own engine, with its own
        // CINTAUT and CAN1 to CAN9.
        if (bOtroDecl) {
            // CÁLCULOS PARA EL OTRO DECLARANTE
            cac = 0;
            deduc = 0;
            numeroCan = "";
            cint = 0;

            // Marcas de la deducción CAN10 y divisor NUMCAN10 del otro declarante
            cat1tOtro = m.obtenerPartidaString("CAT1TCAN10");
            cat2tOtro = m.obtenerPartidaString("CAT2TCAN10");
            numeroCan = m.obtenerPartidaString("NUMCAN10");

            if (numeroCan != null && !numeroCan.equals("") && !numeroCan.equals("0"))
                fiscmOtro = Integer.parseInt(numeroCan + "");
            else
                fiscmOtro = Integer.parseInt("1");

            // cat1, cat2, porcminus, porcminusc and irpf are kept from the first declarant. Only
            // the T marks and NUMCAN10 are read again from the other declarant.
            if (cat1.equalsIgnoreCase("true") || cat2.equalsIgnoreCase("true") ||
                    cat1tOtro.equalsIgnoreCase("true") || cat2tOtro.equalsIgnoreCase("true")) {
                if (porcminus == 3 || porcminusc == 3 || irpf > 1) {
                    impDed1 = 500;
                    impDed2 = 1000;
                } else {
                    impDed1 = 200;
                    impDed2 = 400;
                }

                if (cat1.equalsIgnoreCase("true")) {
                    deduc = 0.5 * impDed1;
                }

                if (cat2.equalsIgnoreCase("true")) {
                    deduc = 0.5 * impDed2;
                }

                if (cat1tOtro.equalsIgnoreCase("true")) {
                    deduc = impDed1 / fiscmOtro;
                }

                if (cat2tOtro.equalsIgnoreCase("true")) {
                    deduc = impDed2 / fiscmOtro;
                }
            }


            //CINTAUT
            cint = 0.0D;
            if ((m.obtenerPartidaString("CINTAUT") != null) && !m.obtenerPartidaString("CINTAUT").equals("")) {
                cint = (double) Double.parseDouble("" + m.obtenerPartidaString("CINTAUT"));
            } else {
                cint = (double) Double.parseDouble("0");
            }
            //CAN1
            can1 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN1");
            if ((partida != null) && !partida.equals("")) {
                can1 = (double) Double.parseDouble("" + partida);
            } else {
                can1 = (double) Double.parseDouble("0");
            }
            //CAN2
            can2 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN2");
            if ((partida != null) && !partida.equals("")) {
                can2 = (double) Double.parseDouble("" + partida);
            } else {
                can2 = (double) Double.parseDouble("0");
            }
            //CAN3
            can3 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN3");
            if ((partida != null) && !partida.equals("")) {
                can3 = (double) Double.parseDouble("" + partida);
            } else {
                can3 = (double) Double.parseDouble("0");
            }
            //CAN4
            can4 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN4");
            if ((partida != null) && !partida.equals("")) {
                can4 = (double) Double.parseDouble("" + partida);
            } else {
                can4 = (double) Double.parseDouble("0");
            }
            //CAN5
            can5 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN5");
            if ((partida != null) && !partida.equals("")) {
                can5 = (double) Double.parseDouble("" + partida);
            } else {
                can5 = (double) Double.parseDouble("0");
            }
            //CAN6
            can6 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN6");
            if ((partida != null) && !partida.equals("")) {
                can6 = (double) Double.parseDouble("" + partida);
            } else {
                can6 = (double) Double.parseDouble("0");
            }
            //CAN7
            can7 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN7");
            if ((partida != null) && !partida.equals("")) {
                can7 = (double) Double.parseDouble("" + partida);
            } else {
                can7 = (double) Double.parseDouble("0");
            }
            //CAN8
            can8 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN8");
            if ((partida != null) && !partida.equals("")) {
                can8 = (double) Double.parseDouble("" + partida);
            } else {
                can8 = (double) Double.parseDouble("0");
            }
            //CAN9
            can9 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN9");
            if ((partida != null) && !partida.equals("")) {
                can9 = (double) Double.parseDouble("" + partida);
            } else {
                can9 = (double) Double.parseDouble("0");
            }
            // CAN10 es el mínimo entre la deducción y la cuota íntegra (menos lo obtenido en las anteriores deducciones)
            if (deduc > cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9) {
                deduc = cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9;
            }
            // The other declarant is gated by cacConyuge, which was read from the first
            // declarant's engine at entry.
            if (cacConyuge == 5) {
                m.establecerPartida("CAN10", deduc + "");
            } else
                m.establecerPartida("CAN10", "0");

            CalculosTotalesCanarias();
            CalculosTotalesAutonomicas();
        }

        // TRIBUTACIÓN CONJUNTA
        cac = 0;
        String partidaTemp = "";

        // CAOC is read from the engine m points to at this moment. That is the other declarant's
        // engine when one was processed, and otherwise the selected declaration's. The value is
        // also used by the joint-return check near the end, even when no joint return is
        // calculated.
        partidaTemp = m.obtenerPartidaString("CAOC");
        if (partidaTemp != null && !partidaTemp.equalsIgnoreCase(""))
            cac = Integer.parseInt(partidaTemp);

        // The joint pass writes to the family unit's engine and caps the deduction with that
        // engine's CINTAUT and CAN1 to CAN9.
        if (Irpf2009.bConjunta) {
            deduc = 0;
            m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            if (cat1.equalsIgnoreCase("true") || cat2.equalsIgnoreCase("true") ||
                    cat1t.equalsIgnoreCase("true") || cat2t.equalsIgnoreCase("true") ||
                    cat1tOtro.equalsIgnoreCase("true") || cat2tOtro.equalsIgnoreCase("true")) {
                if (porcminus == 3 || porcminusc == 3 || irpf > 1) {
                    impDed1 = 500;
                    impDed2 = 1000;
                } else {
                    impDed1 = 200;
                    impDed2 = 400;
                }

                double deducDecl, deducOtro;
                deducDecl = 0;
                deducOtro = 0;
                // With cat1 or cat2, each spouse adds half, so the joint total is the full level
                // amount; for example, 200 + 200 = 400. Otherwise each T mark is divided by its
                // own NUMCAN10. For example, with the higher amounts, cat1t over 2 plus cat2tOtro
                // over 1 gives 250 + 1000 = 1250.
                if (cat1.equalsIgnoreCase("true") || cat2.equalsIgnoreCase("true")) {

                    if (cat1.equalsIgnoreCase("true")) {
                        deducDecl = 0.5 * impDed1;
                        deducOtro = 0.5 * impDed1;
                    }

                    if (cat2.equalsIgnoreCase("true")) {
                        deducDecl = 0.5 * impDed2;
                        deducOtro = 0.5 * impDed2;
                    }

                } else {
                    if (cat1t.equalsIgnoreCase("true")) {
                        deducDecl = impDed1 / fiscm;
                    }

                    if (cat2t.equalsIgnoreCase("true")) {
                        deducDecl = impDed2 / fiscm;
                    }

                    if (cat1tOtro.equalsIgnoreCase("true")) {
                        deducOtro = impDed1 / fiscmOtro;
                    }

                    if (cat2tOtro.equalsIgnoreCase("true")) {
                        deducOtro = impDed2 / fiscmOtro;
                    }
                }
                deduc = deducDecl + deducOtro;
            }

            //CINTAUT
            cint = 0.0D;
            if ((m.obtenerPartidaString("CINTAUT") != null) && !m.obtenerPartidaString("CINTAUT").equals("")) {
                cint = (double) Double.parseDouble("" + m.obtenerPartidaString("CINTAUT"));
            } else {
                cint = (double) Double.parseDouble("0");
            }

            //CAN1
            can1 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN1");
            if ((partida != null) && !partida.equals("")) {
                can1 = (double) Double.parseDouble("" + partida);
            } else {
                can1 = (double) Double.parseDouble("0");
            }
            //CAN2
            can2 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN2");
            if ((partida != null) && !partida.equals("")) {
                can2 = (double) Double.parseDouble("" + partida);
            } else {
                can2 = (double) Double.parseDouble("0");
            }
            //CAN3
            can3 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN3");
            if ((partida != null) && !partida.equals("")) {
                can3 = (double) Double.parseDouble("" + partida);
            } else {
                can3 = (double) Double.parseDouble("0");
            }
            //CAN4
            can4 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN4");
            if ((partida != null) && !partida.equals("")) {
                can4 = (double) Double.parseDouble("" + partida);
            } else {
                can4 = (double) Double.parseDouble("0");
            }
            //CAN5
            can5 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN5");
            if ((partida != null) && !partida.equals("")) {
                can5 = (double) Double.parseDouble("" + partida);
            } else {
                can5 = (double) Double.parseDouble("0");
            }
            //CAN6
            can6 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN6");
            if ((partida != null) && !partida.equals("")) {
                can6 = (double) Double.parseDouble("" + partida);
            } else {
                can6 = (double) Double.parseDouble("0");
            }
            //CAN7
            can7 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN7");
            if ((partida != null) && !partida.equals("")) {
                can7 = (double) Double.parseDouble("" + partida);
            } else {
                can7 = (double) Double.parseDouble("0");
            }
            //CAN8
            can8 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN8");
            if ((partida != null) && !partida.equals("")) {
                can8 = (double) Double.parseDouble("" + partida);
            } else {
                can8 = (double) Double.parseDouble("0");
            }
            //CAN9
            can9 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN9");
            if ((partida != null) && !partida.equals("")) {
                can9 = (double) Double.parseDouble("" + partida);
            } else {
                can9 = (double) Double.parseDouble("0");
            }
            // CAN10 es el mínimo entre la deducción y la cuota íntegra (menos lo obtenido en las anteriores deducciones)
            if (deduc > cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9) {
                deduc = cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9;
            }
            if (cac == 5) {
                m.establecerPartida("CAN10", deduc + "");
            } else
                m.establecerPartida("CAN10", "0");

            CalculosTotalesCanarias();
            CalculosTotalesAutonomicas();
        }

        // Dejar el motor con la declaración seleccionada por defecto
        FuncionesRenta.irDeclaracion2(declarante);
        // The dependent calculations run only when the caller asks for them. The argument 1 stands
        // for the declarant, 2 for the spouse and 0 for the joint return, following the branches
        // below.
        if (bCalcularHijas) {
            // Recalcular CAN11/CAN12/CAN13 y los apartados N, O y P
            Canarias_CAN11(false);
            Canarias_CAN12(false);
            Canarias_CAN13(false);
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
            // The joint-return parts depend on the CAOC value read above, not on the selected
            // declarant's CAC.
            if (Irpf2009.bConjunta && cac == 5) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }

            // Reselects the declaration chosen at entry once the recalculations have run.
            FuncionesRenta.irDeclaracion2(declarante);

        }

        // Returns "true" on every path that reaches here.
        return "true";
    }

}
