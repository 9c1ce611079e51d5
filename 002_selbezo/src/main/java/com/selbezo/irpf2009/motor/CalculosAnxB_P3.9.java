package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Galicia GA2/GA3 precalculation and computation for the declarant, the spouse and the joint
 * return. All state is static and kept in the engine instances returned by
 * FuncionesRenta.irDeclaracion2, which also switches the current return, so every method ends by
 * switching back to the original member.
 */
public class CalculosAnxB_P3 {

    /**
     * Count of valid entries in sMinus, sRSUP and sDECOM. Galicia_GA2 reads only indexes below
     * ind, after calculosPreviosGalicia has run.
     */
    private static int ind = 0;

    /**
     * Parallel arrays indexed together. Entry i of sMinus, sRSUP and sDECOM describes the same
     * item, and at most 12 entries fit.
     */
    private static String[] sMinus = new String[12];
    private static String[] sRSUP = new String[12];
    private static String[] sDECOM = new String[12];

    /**
     * Precalculo de las partidas de GA2 del miembro actual. Si tiene marcado CAT1TGA2 o
     * CAT2TGA2 se condicionan las demas partidas de GA2; si no, se liberan y se revisan
     * las del otro miembro antes de recalcular GA2.
     */
    public static void preCalcGA2_c() {
        // If cualDeclaracion throws, d stays null and the exception is swallowed.
        // irDeclaracion2(null) then decides which return is used.
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        IMotor m = null;
        m = FuncionesRenta.irDeclaracion2(d);

        boolean bCAT1TGA2 = false;
        boolean bCAT2TGA2 = false;
        bCAT1TGA2 = Boolean.parseBoolean(m.obtenerPartidaString("CAT1TGA2"));
        bCAT2TGA2 = Boolean.parseBoolean(m.obtenerPartidaString("CAT2TGA2"));

        // Si este ya ha marcado una GA2, se condicionan las demas partidas de GA2
        if (bCAT1TGA2) {
            m.establecerPartida("CAT2TGA2", "0");
            // The state codes are written as sums: 9 + 245 is 254 and 9 + 246 is 255. When one GA2
            // box is ticked, the rival boxes get 254 and NUMGA2 gets 255, while the else branch
            // swaps these codes.
            m.establecerEstado("CAT2TGA2", 9 + 245);
            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 246);
            m.establecerPartida("CAT1GA2", "0");
            m.establecerEstado("CAT1GA2", 9 + 245);
            m.establecerPartida("CAT2GA2", "0");
            m.establecerEstado("CAT2GA2", 9 + 245);
        } else if (bCAT2TGA2) {
            m.establecerPartida("CAT1TGA2", "0");
            m.establecerEstado("CAT1TGA2", 9 + 245);
            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 246);
            m.establecerPartida("CAT1GA2", "0");
            m.establecerEstado("CAT1GA2", 9 + 245);
            m.establecerPartida("CAT2GA2", "0");
            m.establecerEstado("CAT2GA2", 9 + 245);
        } else {
            // Ninguna marcada: se revisan tambien las partidas del otro miembro
            m.establecerPartida("CAT1TGA2", "0");
            m.establecerEstado("CAT1TGA2", 9 + 246);
            m.establecerPartida("CAT2TGA2", "0");
            m.establecerEstado("CAT2TGA2", 9 + 246);

            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 245);
            // Only the declarant looks at the spouse, and only when a spouse exists. For a spouse,
            // the declarant's return always exists.
            if (d == Declarantes.Declarante) {
                if (Irpf2009.bConyuge) {
                    IMotor mCo = FuncionesRenta
                            .irDeclaracion2(Declarantes.Conyuge);
                    boolean bCAT1TGA2Co = false;
                    boolean bCAT2TGA2Co = false;
                    bCAT1TGA2Co = Boolean.parseBoolean(mCo
                            .obtenerPartidaString("CAT1TGA2"));
                    bCAT2TGA2Co = Boolean.parseBoolean(mCo
                            .obtenerPartidaString("CAT2TGA2"));
                    // The other member's CAT1GA2/CAT2GA2 are cleared only when that member has
                    // ticked neither total box. GA2 is recalculated in both cases.
                    if (!bCAT1TGA2Co && !bCAT2TGA2Co) {
                        mCo.establecerPartida("CAT1GA2", "0");
                        mCo.establecerEstado("CAT1GA2", 255);
                        mCo.establecerPartida("CAT2GA2", "0");
                        mCo.establecerEstado("CAT2GA2", 255);
                        // Galicia_GA2 runs while the engine may still point at the other member's
                        // return. It re-reads the current member through cualDeclaracion, so it
                        // must not depend on the return left active here.
                        Galicia_GA2(true);
                    } else {
                        Galicia_GA2(true);
                    }

                }
            } else if (d == Declarantes.Conyuge) {
                IMotor mDe = FuncionesRenta
                        .irDeclaracion2(Declarantes.Declarante);
                boolean bCAT1TGA2Co = false;
                boolean bCAT2TGA2Co = false;
                bCAT1TGA2Co = Boolean.parseBoolean(mDe
                        .obtenerPartidaString("CAT1TGA2"));
                bCAT2TGA2Co = Boolean.parseBoolean(mDe
                        .obtenerPartidaString("CAT2TGA2"));
                if (!bCAT1TGA2Co && !bCAT2TGA2Co) {
                    mDe.establecerPartida("CAT1GA2", "0");
                    mDe.establecerEstado("CAT1GA2", 255);
                    mDe.establecerPartida("CAT2GA2", "0");
                    mDe.establecerEstado("CAT2GA2", 255);
                    Galicia_GA2(true);
                } else {
                    Galicia_GA2(true);
                }
            }
        }

        // Switches back to the member's own return after visiting the other member. The assignment
        // to m is not used afterwards.
        m = FuncionesRenta.irDeclaracion2(d);

    }

    /**
     * Same steps as preCalcGA2_c, for the other trigger of the GA2 section. Any change to one must
     * be mirrored in the other.
     */
    public static void preCalcGA2_d() {
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        IMotor m = null;
        m = FuncionesRenta.irDeclaracion2(d);

        boolean bCAT1TGA2 = false;
        boolean bCAT2TGA2 = false;
        bCAT1TGA2 = Boolean.parseBoolean(m.obtenerPartidaString("CAT1TGA2"));
        bCAT2TGA2 = Boolean.parseBoolean(m.obtenerPartidaString("CAT2TGA2"));

        // Si este ya ha marcado una GA2, se condicionan las demas partidas de GA2
        if (bCAT1TGA2) {
            m.establecerPartida("CAT2TGA2", "0");
            m.establecerEstado("CAT2TGA2", 9 + 245);
            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 246);
            m.establecerPartida("CAT1GA2", "0");
            m.establecerEstado("CAT1GA2", 9 + 245);
            m.establecerPartida("CAT2GA2", "0");
            m.establecerEstado("CAT2GA2", 9 + 245);
        } else if (bCAT2TGA2) {
            m.establecerPartida("CAT1TGA2", "0");
            m.establecerEstado("CAT1TGA2", 9 + 245);
            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 246);
            m.establecerPartida("CAT1GA2", "0");
            m.establecerEstado("CAT1GA2", 9 + 245);
            m.establecerPartida("CAT2GA2", "0");
            m.establecerEstado("CAT2GA2", 9 + 245);
        } else {
            // Ninguna marcada: se revisan tambien las partidas del otro miembro
            m.establecerPartida("CAT1TGA2", "0");
            m.establecerEstado("CAT1TGA2", 9 + 246);
            m.establecerPartida("CAT2TGA2", "0");
            m.establecerEstado("CAT2TGA2", 9 + 246);

            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 245);
            if (d == Declarantes.Declarante) {
                if (Irpf2009.bConyuge) {
                    IMotor mCo = FuncionesRenta
                            .irDeclaracion2(Declarantes.Conyuge);
                    boolean bCAT1TGA2Co = false;
                    boolean bCAT2TGA2Co = false;
                    bCAT1TGA2Co = Boolean.parseBoolean(mCo
                            .obtenerPartidaString("CAT1TGA2"));
                    bCAT2TGA2Co = Boolean.parseBoolean(mCo
                            .obtenerPartidaString("CAT2TGA2"));
                    if (!bCAT1TGA2Co && !bCAT2TGA2Co) {
                        mCo.establecerPartida("CAT1GA2", "0");
                        mCo.establecerEstado("CAT1GA2", 255);
                        mCo.establecerPartida("CAT2GA2", "0");
                        mCo.establecerEstado("CAT2GA2", 255);
                        Galicia_GA2(true);
                    } else {
                        Galicia_GA2(true);
                    }

                }
            } else if (d == Declarantes.Conyuge) {
                IMotor mDe = FuncionesRenta
                        .irDeclaracion2(Declarantes.Declarante);
                boolean bCAT1TGA2Co = false;
                boolean bCAT2TGA2Co = false;
                bCAT1TGA2Co = Boolean.parseBoolean(mDe
                        .obtenerPartidaString("CAT1TGA2"));
                bCAT2TGA2Co = Boolean.parseBoolean(mDe
                        .obtenerPartidaString("CAT2TGA2"));
                if (!bCAT1TGA2Co && !bCAT2TGA2Co) {
                    mDe.establecerPartida("CAT1GA2", "0");
                    mDe.establecerEstado("CAT1GA2", 255);
                    mDe.establecerPartida("CAT2GA2", "0");
                    mDe.establecerEstado("CAT2GA2", 255);
                    Galicia_GA2(true);
                } else {
                    Galicia_GA2(true);
                }
            }
        }

        m = FuncionesRenta.irDeclaracion2(d);

    }

    /**
     * Computes GA2 for the current member, then for the other member, then for the joint return.
     * When RECALCULAR is true, it re-runs sections N, O and P for each affected return. It always
     * returns "true".
     */
    public static String Galicia_GA2(boolean RECALCULAR) {
        IMotor m = null;
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        m = FuncionesRenta.irDeclaracion2(d);
        String cad = "";

        // La CAC es numerica
        int CAC_D = 0;
        int CAC_C = 0;

        // The CAC_D and CAC_C values are swapped for the declarant. After this block, CAC_C always
        // holds the current member's code and CAC_D the other member's code, which is what the
        // later checks against 11 rely on. Integer.parseInt throws on non-numeric text.
        if (d.equals(Declarantes.Conyuge)) {
            cad = m.obtenerPartidaString("CAC_D");
            if (cad != null && !cad.equalsIgnoreCase("")) {
                CAC_D = Integer.parseInt(cad);
            }

            cad = m.obtenerPartidaString("CAC_C");
            if (cad != null && !cad.equalsIgnoreCase("")) {
                CAC_C = Integer.parseInt(cad);
            }
        }

        if (d.equals(Declarantes.Declarante)) {
            cad = m.obtenerPartidaString("CAC_C");
            if (cad != null && !cad.equalsIgnoreCase("")) {
                CAC_D = Integer.parseInt(cad);
            }

            cad = m.obtenerPartidaString("CAC_D");
            if (cad != null && !cad.equalsIgnoreCase("")) {
                CAC_C = Integer.parseInt(cad);
            }
        }

        double GA2 = 0.0;
        String sCAOC = "";
        String sCAT1TGA2 = "";
        String sCAT2TGA2 = "";
        String sCAT1GA2 = "";
        String sCAT2GA2 = "";

        int NUMGA2 = 1;
        String sNUMGA2 = "";

        sCAT1GA2 = m.obtenerPartidaString("CAT1GA2");
        sCAT2GA2 = m.obtenerPartidaString("CAT2GA2");
        sCAT1TGA2 = m.obtenerPartidaString("CAT1TGA2");
        sCAT2TGA2 = m.obtenerPartidaString("CAT2TGA2");
        sNUMGA2 = m.obtenerPartidaString("NUMGA2");

        // A missing, empty or zero NUMGA2 is treated as 1, so the later divisions by NUMGA2 never
        // divide by zero. A negative value would still be used as given.
        if (sNUMGA2 == null || sNUMGA2.equals("") || sNUMGA2.equals("0")) {
            NUMGA2 = Integer.parseInt("1");
        } else {
            NUMGA2 = Integer.parseInt("" + sNUMGA2);
        }
        int decomspospued = 0;
        int decomconspospued = 0;

        // This call must run before the loop below, because it fills sMinus, sRSUP, sDECOM and
        // ind.
        calculosPreviosGalicia();

        // Recuento de los valores 3 de sMinus sin RSUP, y de ellos los que tampoco tienen DECOM
        for (int i = 0; i < ind; i++) {
            int minus = 0;
            if ((sMinus[i] != null) && !(sMinus[i].equals(""))) {
                minus = Integer.parseInt("" + sMinus[i]);
            }
            if (minus == 3) {
                if (sRSUP[i].equalsIgnoreCase("false")) {
                    decomconspospued++;
                    if (sDECOM[i].equalsIgnoreCase("false")) {
                        decomspospued++;
                    }
                }
            }

        }

        int DPGMIN_D = 0;
        int DPGMIN_C = 0;

        String cad1 = "";
        cad1 = m.obtenerPartidaString("DPGMIN_D");
        if (cad1 != null && !cad1.equalsIgnoreCase("")) {
            DPGMIN_D = Integer.parseInt(cad1);
        }
        cad1 = m.obtenerPartidaString("DPGMIN_C");
        if (cad1 != null && !cad1.equalsIgnoreCase("")) {
            DPGMIN_C = Integer.parseInt(cad1);
        }

        double ProrrataD = 0.0D;
        double ProrrataC = 0.0D;
        // These checks fail with an exception if any of the four entries read back as null.
        if (sCAT1GA2.equalsIgnoreCase("true")
                || sCAT2GA2.equalsIgnoreCase("true")
                || sCAT1TGA2.equalsIgnoreCase("true")
                || sCAT2TGA2.equalsIgnoreCase("true")) {

            double Cantidad_A = 250D;
            double Cantidad_B = 400D;

            // The amounts are doubled from 250/400 to 500/800 when either DPGMIN is 3 or there is
            // at least one entry counted in decomspospued.
            if (DPGMIN_D == 3 || DPGMIN_C == 3 || decomspospued > 0) {
                Cantidad_A = 500D;
                Cantidad_B = 800D;
            }

            // Later true flags overwrite earlier ones, so the total-box cases win over the shared
            // ones. Shared boxes take half the amount, for example 400 / 2 = 200. Total boxes
            // divide by NUMGA2, for example 800 / 3 = 266.67 after rounding to 2 decimals.
            if (sCAT1GA2.equalsIgnoreCase("true")) {
                GA2 = (Cantidad_A * 1.0D) / 2.0D;
            }
            if (sCAT2GA2.equalsIgnoreCase("true")) {
                GA2 = (Cantidad_B * 1.0D) / 2.0D;
            }
            if (sCAT1TGA2.equalsIgnoreCase("true")) {
                ProrrataD = 1.0D;
                GA2 = CalculosRenta.Redondea((Cantidad_A * ProrrataD) / NUMGA2,
                        2);
            }
            if (sCAT2TGA2.equalsIgnoreCase("true")) {
                ProrrataD = 1.0D;
                GA2 = CalculosRenta.Redondea((Cantidad_B * ProrrataD) / NUMGA2,
                        2);
            }

        }
        // GA2 is stored only when the current member's code is 11; otherwise it is 0.
        if (CAC_C == 11) {
            m.establecerPartida("GA2", "" + GA2);
        } else {
            m.establecerPartida("GA2", "0");
        }

        // Totals must be recomputed right after GA2 is written, while m still points at this
        // member's return.
        CalculosTotalesGalicia();
        CalculosTotalesAutonomicas();

        boolean bBB = false;// indica si se ha pasado a la declaracion del otro miembro
        String sCAT1TGA2Co = "";
        String sCAT2TGA2Co = "";
        int NUMGA2_Co = 1;

        // From here on, m is the other member's return. The shared CAT1GA2/CAT2GA2 flags come from
        // the current member, while the total-box flags and NUMGA2 come from the other member.
        if (d.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            bBB = true;
            m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        } else if (d.equals(Declarantes.Conyuge)) {
            bBB = true;
            m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        }
        if (bBB) {

            sCAT1TGA2Co = m.obtenerPartidaString("CAT1TGA2");
            sCAT2TGA2Co = m.obtenerPartidaString("CAT2TGA2");
            String cadena = m.obtenerPartidaString("NUMGA2");

            if (cadena == null || cadena.equals("") || cadena.equals("0")) {
                NUMGA2_Co = Integer.parseInt("1");
            } else {
                NUMGA2_Co = Integer.parseInt("" + cadena);
            }

            // Reset so that the other member does not inherit the current member's amount when
            // none of its flags are set.
            GA2 = 0.0;

            if (sCAT1GA2.equalsIgnoreCase("true")
                    || sCAT2GA2.equalsIgnoreCase("true")
                    || sCAT1TGA2Co.equalsIgnoreCase("true")
                    || sCAT2TGA2Co.equalsIgnoreCase("true")) {

                double Cantidad_A = 250D;
                double Cantidad_B = 400D;

                // The same threshold as above uses decomspospued, which is based on the current
                // member's data.
                if (DPGMIN_D == 3 || DPGMIN_C == 3 || decomspospued > 0) {
                    Cantidad_A = 500D;
                    Cantidad_B = 800D;
                }

                if (sCAT1GA2.equalsIgnoreCase("true")) {
                    GA2 = (Cantidad_A * 1.0D) / 2.0D;
                }
                if (sCAT2GA2.equalsIgnoreCase("true")) {
                    GA2 = (Cantidad_B * 1.0D) / 2.0D;
                }
                if (sCAT1TGA2Co.equalsIgnoreCase("true")) {
                    ProrrataC = 1.0D;
                    GA2 = CalculosRenta.Redondea(
                            (Cantidad_A * ProrrataC) / NUMGA2_Co, 2);
                }
                if (sCAT2TGA2Co.equalsIgnoreCase("true")) {
                    ProrrataC = 1.0;
                    GA2 = CalculosRenta.Redondea(
                            (Cantidad_B * ProrrataC) / NUMGA2_Co, 2);
                }

            }
            // CAC_D holds the other member's code at this point, after the swap at the top.
            if (CAC_D == 11) {
                m.establecerPartida("GA2", "" + GA2);
            } else {
                m.establecerPartida("GA2", "0");
            }

            CalculosTotalesGalicia();

            CalculosTotalesAutonomicas();
        }
        String cadena = "";

        // CAOC is read from whichever return m points to at this moment, which is the other
        // member's return when one exists.
        int CAOC = 0;
        String cad3 = "";
        cad3 = m.obtenerPartidaString("CAOC");
        if (cad3 != null && !cad3.equalsIgnoreCase("")) {
            CAOC = Integer.parseInt(cad3);
        }

        // For the joint return, the pieces are added together. Shared boxes give half plus half,
        // for example 250 / 2 + 250 / 2 = 250. Otherwise each member's total box is prorated by
        // that member's own NUMGA2, for example 800 / 2 + 0 = 400.
        if (Irpf2009.bConjunta) {
            double GA_conj = 0.0D;

            IMotor mCj = FuncionesRenta
                    .irDeclaracion2(Declarantes.Unidad_familiar);

            if (sCAT1GA2.equalsIgnoreCase("true")
                    || sCAT2GA2.equalsIgnoreCase("true")
                    || sCAT1TGA2.equalsIgnoreCase("true")
                    || sCAT2TGA2.equalsIgnoreCase("true")
                    || sCAT1TGA2Co.equalsIgnoreCase("true")
                    || sCAT2TGA2Co.equalsIgnoreCase("true")) {

                double Cantidad_A = 250D;
                double Cantidad_B = 400D;

                // Unlike the individual amounts, the joint amount doubles when there is any entry
                // with value 3 and no RSUP, whatever its DECOM.
                if (DPGMIN_D == 3 || DPGMIN_C == 3 || decomconspospued > 0) {
                    Cantidad_A = 500D;
                    Cantidad_B = 800D;
                }

                // tengo que tener en cuenta el NUMGA2 de cada uno
                double Prorrata1 = 0.0D;
                double Prorrata2 = 0.0D;
                if (sCAT1GA2.equalsIgnoreCase("true")
                        || sCAT2GA2.equalsIgnoreCase("true")) {
                    if (sCAT1GA2.equalsIgnoreCase("true")) {
                        Prorrata1 = (Cantidad_A * 1.0D) / 2.0D;
                        Prorrata2 = (Cantidad_A * 1.0D) / 2.0D;
                    }
                    if (sCAT2GA2.equalsIgnoreCase("true")) {
                        Prorrata1 = (Cantidad_B * 1.0D) / 2.0D;
                        Prorrata2 = (Cantidad_B * 1.0D) / 2.0D;
                    }
                } else {
                    double ImpD = 0.0D;
                    double ImpC = 0.0D;
                    // los dos tiene su prorrateo indepdiente
                    if (sCAT1TGA2.equalsIgnoreCase("true")) {

                        ImpD = CalculosRenta.Redondea((Cantidad_A) / NUMGA2, 2);
                    }
                    if (sCAT2TGA2.equalsIgnoreCase("true")) {

                        ImpD = CalculosRenta.Redondea((Cantidad_B) / NUMGA2, 2);
                    }

                    if (sCAT1TGA2Co.equalsIgnoreCase("true")) {

                        ImpC = CalculosRenta.Redondea(
                                (Cantidad_A) / NUMGA2_Co, 2);
                    }
                    if (sCAT2TGA2Co.equalsIgnoreCase("true")) {

                        ImpC = CalculosRenta.Redondea(
                                (Cantidad_B) / NUMGA2_Co, 2);
                    }

                    Prorrata1 = ImpD;
                    Prorrata2 = ImpC;
                }

                GA_conj = Prorrata1 + Prorrata2;
            }
            // GA_conj is written to the family-unit return only when CAOC is 11; otherwise GA2 is
            // set to 0 there.
            if (CAOC == 11) {
                mCj.establecerPartida("GA2", "" + GA_conj);
            } else {
                mCj.establecerPartida("GA2", "0");
            }

            CalculosTotalesGalicia();

            CalculosTotalesAutonomicas();
        }

        // Switches back to the current member's return before recalculating.
        m = FuncionesRenta.irDeclaracion2(d);

        if (RECALCULAR) {

            if (d.equals(Declarantes.Declarante)) {
                // Sections N, O and P are recalculated in that order for the current member, using
                // 1 for the declarant and 2 for the spouse. Section 0 is recalculated for the
                // joint return when CAOC is 11.
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (d.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }

            if (Irpf2009.bConjunta && CAOC == 11) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            m = FuncionesRenta.irDeclaracion2(d);

        }

        return "true";

    }

    /**
     * GA3 precalculation for IMP12GA3 and NUM1GA3. The other member's entries are cleared with
     * state 254 first. The current member's entries are then set to 0 with the same state, and the
     * current member's return is left active at the end.
     */
    public static void preCalcGA3_a() {
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        FuncionesRenta.irDeclaracion2(d);
        if (d == Declarantes.Declarante) {
            if (Irpf2009.bConyuge) {
                IMotor mCo = FuncionesRenta
                        .irDeclaracion2(Declarantes.Conyuge);
                try {
                    mCo.establecerPartida("IMP12GA3", "0");
                    mCo.establecerEstado("IMP12GA3", 254);

                    mCo.establecerPartida("NUM1GA3", "0");
                    mCo.establecerEstado("NUM1GA3", 254);
                } catch (Exception ex) {
                    // Only the cause is logged. A failure here does not stop the reset of the
                    // current member's entries.
                    AEAT_logger.getLogger().fatal(ex.getCause());
                }
            }
        } else if (d == Declarantes.Conyuge) {
            IMotor mDe = FuncionesRenta
                    .irDeclaracion2(Declarantes.Declarante);
            try {
                mDe.establecerPartida("IMP12GA3", "0");
                mDe.establecerEstado("IMP12GA3", 254);

                mDe.establecerPartida("NUM1GA3", "0");
                mDe.establecerEstado("NUM1GA3", 254);
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal(ex.getCause());
            }
        }

        IMotor m = FuncionesRenta.irDeclaracion2(d);
        m.establecerPartida("IMP12GA3", "0");
        m.establecerEstado("IMP12GA3", 9 + 245);
        m.establecerPartida("NUM1GA3", "0");
        m.establecerEstado("NUM1GA3", 9 + 245);

    }

    /**
     * Clears IMP11GA3 in the other member's return and the current one. It sets NUM1GA3 to state
     * 255 without changing its value.
     */
    public static void preCalcGA3_b() {
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        FuncionesRenta.irDeclaracion2(d);
        if (d == Declarantes.Declarante) {
            if (Irpf2009.bConyuge) {
                IMotor mCo = FuncionesRenta
                        .irDeclaracion2(Declarantes.Conyuge);
                try {
                    mCo.establecerPartida("IMP11GA3", "0");
                    mCo.establecerEstado("IMP11GA3", 254);
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal(ex.getCause());
                }
            }
        } else if (d == Declarantes.Conyuge) {
            IMotor mDe = FuncionesRenta
                    .irDeclaracion2(Declarantes.Declarante);
            try {
                mDe.establecerPartida("IMP11GA3", "0");
                mDe.establecerEstado("IMP11GA3", 254);
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal(ex.getCause());
            }
        }

        IMotor m = FuncionesRenta.irDeclaracion2(d);
        m.establecerPartida("IMP11GA3", "0");
        m.establecerEstado("IMP11GA3", 9 + 245);
        m.establecerEstado("NUM1GA3", 9 + 246);

    }

    /**
     * Clears the other member's IMP12GA3, using state 255, and recalculates GA3 while that return
     * is active. The current member is then set to the same state. When d is the declarant and
     * there is no spouse, Galicia_GA3 is not called here.
     */
    public static void preCalcGA3_c() {
        Declarantes d = null;

        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        FuncionesRenta.irDeclaracion2(d);
        if (d == Declarantes.Declarante) {
            if (Irpf2009.bConyuge) {
                IMotor mCo = FuncionesRenta
                        .irDeclaracion2(Declarantes.Conyuge);
                try {
                    mCo.establecerPartida("IMP12GA3", "0");
                    mCo.establecerEstado("IMP12GA3", 9 + 246);
                    Galicia_GA3(true);
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal(ex.getCause());
                }
            }
        } else if (d == Declarantes.Conyuge) {
            IMotor mDe = FuncionesRenta
                    .irDeclaracion2(Declarantes.Declarante);
            try {
                mDe.establecerPartida("IMP12GA3", "0");
                mDe.establecerEstado("IMP12GA3", 9 + 246);
                Galicia_GA3(true);
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal(ex.getCause());
            }
        }

        IMotor m = FuncionesRenta.irDeclaracion2(d);
        m.establecerPartida("IMP12GA3", "0");
        m.establecerEstado("IMP12GA3", 9 + 246);

    }

}
