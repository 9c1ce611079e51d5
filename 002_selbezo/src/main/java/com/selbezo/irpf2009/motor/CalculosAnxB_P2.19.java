package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {

    private static int ind;
    private static String[] sMinus = new String[12];
    private static String[] sRSUP = new String[12];
    private static String[] sDECOM = new String[12];

    /**
     * Computes CM6 for the current declaration, for the other spouse when present, and for the
     * family unit under joint filing, then refreshes the totals. It always returns "true".
     */
    public static String CastillaLaMancha_CM6 (boolean bFlush){
        Declarantes D = null;
        try{
            D = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){AEAT_logger.getLogger().fatal(ex);}

        IMotor declaracion = FuncionesRenta.irDeclaracion2(D);

        String sAux = "";
        int iAux = 0;

        if(D.equals(Declarantes.Conyuge)){
            sAux = declaracion.obtenerPartidaString("CAC_C");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))){ iAux = Integer.parseInt(sAux);   }
        }
        if(D.equals(Declarantes.Declarante)){
            sAux = declaracion.obtenerPartidaString("CAC_D");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))){ iAux = Integer.parseInt(sAux);   }
        }

        double descCAH=0;
        double descCAD=0;
        double descCAopc=0;

        double dCM6=0;
        String sCasilla31C = "";
        double dCasilla31C = 0;

        sCasilla31C = declaracion.obtenerPartidaString("VAL31CM6");
        if (!(sCasilla31C == null || sCasilla31C.equals(""))) {
            dCasilla31C = Double.parseDouble("" + sCasilla31C);
        } else {
            dCasilla31C = Double.parseDouble("0");
        }

        // CM6 is 15% of VAL31CM6, for example 1000 gives 150.00. It is only stored when the
        // declarant's code is 7; otherwise CM6 is forced to "0".
        dCM6=CalculosRenta.Redondea((15/100.0)*(dCasilla31C),2);

        // The totals below read CM6 back from the declaration, so CM6 has to be written before
        // they run.
        if(iAux == 7){ declaracion.establecerPartida("CM6", "" + dCM6);}
        else{ declaracion.establecerPartida("CM6", "0");}

        // The regional total has to be refreshed before the autonomous total, which is computed
        // after it in every block.
        CalculosTotalesCastillaLaMancha();
        CalculosTotalesAutonomicas();

        //Conyuge
        boolean bConyuge=false;
        double dCasilla31C2 = 0;

        // The other declaration is only visited when the declarant has a spouse, or when the
        // current one is the spouse. Otherwise bConyuge stays false and the spouse's value is 0.
        if(D.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            bConyuge=true;
        }
        else if(D.equals(Declarantes.Conyuge)){
            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            bConyuge=true;
        }
        if(bConyuge){
            sCasilla31C = declaracion.obtenerPartidaString("VAL31CM6");
            if (!(sCasilla31C == null || sCasilla31C.equals(""))) {
                dCasilla31C2 = Double.parseDouble("" + sCasilla31C);
            } else {
                dCasilla31C2 = Double.parseDouble("0");
            }
        }

        //Unidad Familiar
        String sC = "";
        int C = 0;

        sC = declaracion.obtenerPartidaString("CAOC");
        if (!(sC == null || sC.equalsIgnoreCase(""))) {
            C = Integer.parseInt(sC);
        }

        double dCM6unidadFamiliar=0;
        // Tributación conjunta
        if(Irpf2009.bConjunta){

            // The joint base adds both spouses' VAL31CM6 values. dCasilla31C2 stays 0 when there
            // is no other declaration to read.
            double dCasilla31CFamilia= dCasilla31C + dCasilla31C2;

            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            dCM6unidadFamiliar=CalculosRenta.Redondea((15/100.0)*(dCasilla31CFamilia),2);
            if(C == 7) declaracion.establecerPartida("CM6", "" + dCM6unidadFamiliar);
            else declaracion.establecerPartida("CM6", "0");

            CalculosTotalesCastillaLaMancha();
            CalculosTotalesAutonomicas();
        }

        //restablecer la declaracion actual

        declaracion=FuncionesRenta.irDeclaracion2(D);

        // N, O and P are recomputed with index 1 for the declarant and 2 for the spouse. Index 0,
        // for the joint declaration, is only recomputed when the joint code is 7.
        if(bFlush){
            if(D.equals(Declarantes.Declarante)){
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if(D.equals(Declarantes.Conyuge)){
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            // The joint recomputation depends on C, the code read from the last selected
            // declaration.
            if(Irpf2009.bConjunta && C == 7){
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            // The current declaration is selected again because the N, O and P recalculations may
            // leave another one selected.
            declaracion=FuncionesRenta.irDeclaracion2(D);
        }
        return "true";
    }
    /**
     * Computes CM7 and the account field CCC_CM for the current declaration and, under joint
     * filing, for the family unit. The other spouse's keys and amounts are read only to feed the
     * joint figure and its account.
     */
    public static String CastillaLaMancha_CM7(boolean bFlush){
        Declarantes D=null;
        try{
            D = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){AEAT_logger.getLogger().fatal(ex);}

        IMotor declaracion = FuncionesRenta.irDeclaracion2(D);

        String sAux = "";
        int iAux = 0;


        if(D.equals(Declarantes.Conyuge)){
            sAux = declaracion.obtenerPartidaString("CAC_C");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux = Integer.parseInt(sAux);
        }

        if(D.equals(Declarantes.Declarante)){
            sAux = declaracion.obtenerPartidaString("CAC_D");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux = Integer.parseInt(sAux);
        }

        double dCM7 = 0;
        String sAux2 = "";
        String CCC = "";

        int iClaveCasilla44 = 0;
        int iClaveCasilla46 = 0;
        double dImpCasilla44 = 0;
        double dImpCasilla46 = 0;
        double dImpCasilla48A = 0;
        double dImpCasilla48B = 0;


            // The deduction is only computed when OtrasRentas for this declarant is at most 50000.
            // Otherwise CM7 stays 0 and no account is chosen.
            if(CalculosRenta.OtrasRentas(D) <= 50000){
                    sAux = declaracion.obtenerPartidaString("CLAVE1CM7");
                    if(sAux.equals("1")) iClaveCasilla44 = 1;

                    sAux2 = declaracion.obtenerPartidaString("IMP1CM7");
                    if (!(sAux2 == null || sAux2.equals(""))) {
                        dImpCasilla44 = Double.parseDouble(sAux2);
                    } else {
                        dImpCasilla44 = Double.parseDouble("0");
                    }

                    sAux = declaracion.obtenerPartidaString("CLAVE2CM7");
                    if(sAux.equals("1")) iClaveCasilla46 = 1;

                    sAux2 = declaracion.obtenerPartidaString("IMP2CM7");
                    if (!(sAux2 == null || sAux2.equals(""))) {
                        dImpCasilla46 = Double.parseDouble(sAux2);
                    } else {
                        dImpCasilla46 = Double.parseDouble("0");
                    }

                    // Amounts whose key is "1" go to the first bucket, capped at 9015, and all the
                    // rest go to the second, capped at 12020. For example, IMP1 10000 with key 1
                    // and IMP2 5000 with key 0 give 9015 + 5000, so CM7 = 140.15.
                    dImpCasilla48A = dImpCasilla44 * iClaveCasilla44 + dImpCasilla46 * iClaveCasilla46;
                    dImpCasilla48B = dImpCasilla44 + dImpCasilla46 - dImpCasilla48A;

                    if(dImpCasilla48A > 9015) dImpCasilla48A = 9015;
                    if(dImpCasilla48B > 12020) dImpCasilla48B = 12020;

                    dCM7 = CalculosRenta.Redondea((1/100.0)*(dImpCasilla48A + dImpCasilla48B), 2);
                    // The account number is taken from the line with the larger amount, and
                    // CCC1CM7 wins a tie.
                    if(dCM7 > 0) if(dImpCasilla44 >= dImpCasilla46) {
                                        CCC = declaracion.obtenerPartidaString("CCC1CM7");
                                 }
                                 else{  CCC = declaracion.obtenerPartidaString("CCC2CM7");   }

            }
        if(iAux == 7){
            declaracion.establecerPartida("CM7", "" + dCM7);
            declaracion.establecerPartida("CCC_CM", CCC);
        }
        else{
            declaracion.establecerPartida("CM1", "0");
            declaracion.establecerPartida("CCC_CM", "");
        }

        CalculosTotalesCastillaLaMancha();
        CalculosTotalesAutonomicas();

        //Conyuge
        boolean bConyuge=false;

        int iClaveCasilla44C = 0;
        int iClaveCasilla46C = 0;
        double dImpCasilla44C = 0;
        double dImpCasilla46C = 0;

        String CCCConyuge = "";

        if(D.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            bConyuge=true;
        }
        else if(D.equals(Declarantes.Conyuge)){
            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            bConyuge=true;
        }
        // The other spouse's account is chosen by the same rule, larger amount with CCC1CM7 on a
        // tie, but no CM7 is stored in that declaration here.
        if(bConyuge){
            sAux = declaracion.obtenerPartidaString("CLAVE1CM7");
            if(sAux.equals("1")) iClaveCasilla44C = 1;

           sAux = declaracion.obtenerPartidaString("CLAVE2CM7");
            if(sAux.equals("1")) iClaveCasilla46C = 1;

            sAux2 = "";
            sAux2 = declaracion.obtenerPartidaString("IMP1CM7");
            if (!(sAux2 == null || sAux2.equals(""))) {
                dImpCasilla44C = Double.parseDouble(sAux2);
            } else {
                dImpCasilla44C = Double.parseDouble("0");
            }

            sAux2 = "";
            sAux2 = declaracion.obtenerPartidaString("IMP2CM7");
            if (!(sAux2 == null || sAux2.equals(""))) {
                dImpCasilla46C = Double.parseDouble(sAux2);
            } else {
                dImpCasilla46C = Double.parseDouble("0");
            }
            if(dImpCasilla44C >= dImpCasilla46C) {
                CCCConyuge = declaracion.obtenerPartidaString("CCC1CM7");
            }
            else{ CCCConyuge = declaracion.obtenerPartidaString("CCC2CM7");
                }
        }

        String sC = "";
        int C = 0;

        sC = declaracion.obtenerPartidaString("CAOC");
        if (!(sC == null || sC.equalsIgnoreCase(""))) {
            C = Integer.parseInt(sC);
        }
        double dImpCasilla3 = 0;
        double dCM7UF = 0;

        // Tributación conjunta
        if(Irpf2009.bConjunta){

            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            dCM7UF=0;
            String CCCUF = "";

            if(CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar) <= 50000){
                // The joint bucket sums are recomputed from the amounts read for both
                // declarations, and the same 9015 and 12020 caps then apply to the combined
                // totals.
                dImpCasilla48A = dImpCasilla44*iClaveCasilla44 + dImpCasilla44C * iClaveCasilla44C + dImpCasilla46 * iClaveCasilla46 + dImpCasilla46C * iClaveCasilla46C;
                dImpCasilla48B = dImpCasilla44 + dImpCasilla44C + dImpCasilla46 + dImpCasilla46C - dImpCasilla48A;

                if(dImpCasilla48A > 9015) dImpCasilla48A = 9015;
                if(dImpCasilla48B > 12020) dImpCasilla48B = 12020;

                dCM7UF = CalculosRenta.Redondea((1/100.0)*(dImpCasilla48A + dImpCasilla48B), 2);

                // Across the four amounts, the account of the largest one wins. The comparisons
                // are strict, so on a tie the current declaration's account is kept.
                if(dCM7UF > 0) {
                    dImpCasilla3=0;
                    if(dImpCasilla44 >= dImpCasilla46) dImpCasilla3 = dImpCasilla44;
                    else dImpCasilla3 = dImpCasilla46;
                    CCCUF = CCC;
                    if(dImpCasilla44C > dImpCasilla3){
                            dImpCasilla3 = dImpCasilla44C;
                            CCCUF = CCCConyuge;
                    }
                    if(dImpCasilla46C > dImpCasilla3){
                            dImpCasilla3 = dImpCasilla46C;
                            CCCUF = CCCConyuge;
                    }
                }
            }
            if(C == 7){
                declaracion.establecerPartida("CM7", "" + dCM7UF);
                declaracion.establecerPartida("CCC_CM", CCCUF);
            }
            else{
                declaracion.establecerPartida("CM1", "0");
                declaracion.establecerPartida("CCC_CM", "");
            }
            CalculosTotalesCastillaLaMancha();
            // The family unit's totals are refreshed while its declaration is still selected.
            CalculosTotalesAutonomicas();
        }

        declaracion=FuncionesRenta.irDeclaracion2(D);

        if(bFlush){
            if(D.equals(Declarantes.Declarante)){
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if(D.equals(Declarantes.Conyuge)){
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if(Irpf2009.bConjunta && C == 7){
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            declaracion=FuncionesRenta.irDeclaracion2(D);
        }
        return "true";
    }

    /**
     * Adds CM1 through CM7 of the declaration that cualDeclaracion reports at call time into
     * T717CM, counting null or empty entries as zero. Callers must select the declaration they
     * want before calling it.
     */
    public static String CalculosTotalesCastillaLaMancha(){


        Declarantes D = null;
        try{
            D = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){AEAT_logger.getLogger().fatal(ex);}

        IMotor declaracion = FuncionesRenta.irDeclaracion2(D);

        double dT717CM = 0;
        String sAux = "";

        sAux = declaracion.obtenerPartidaString("CM1");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM2");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM3");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM4");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM5");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM6");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM7");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        declaracion.establecerPartida("T717CM", "" + dT717CM);

        return "true";
    }

    /**
     * Computes CL1 for the current declaration, for the other spouse and for the family unit. The
     * joint figure is gated by code 8 read from CAOC.
     */
    public static String CastillaLeon_CL1(boolean bFlush){

        Declarantes D = null;
        try{
            D = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){AEAT_logger.getLogger().fatal(ex);}

        IMotor declaracion = FuncionesRenta.irDeclaracion2(D);

        String sAux = "";
        int iAux = 0;
        int iAux2 = 0;

        // The two codes are crossed: iAux2 always holds the code of the current declaration and
        // gates CL1 here, while iAux holds the other spouse's code and gates CL1 in the spouse
        // block.
        if(D.equals(Declarantes.Conyuge)){
            sAux = declaracion.obtenerPartidaString("CAC_D");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux = Integer.parseInt(sAux);

            sAux = declaracion.obtenerPartidaString("CAC_C");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux2 = Integer.parseInt(sAux);
        }

        if(D.equals(Declarantes.Declarante)){
            sAux = declaracion.obtenerPartidaString("CAC_C");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux = Integer.parseInt(sAux);

            sAux = declaracion.obtenerPartidaString("CAC_D");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux2 = Integer.parseInt(sAux);
        }

        double dCL1 = 0;
        int iVF1 = 0;
        int iComprobar = 0;
        int iNUM = 0;
        String sAux_ = "";


            sAux_ = declaracion.obtenerPartidaString("VF1CL1");
            if (!(sAux_ == null || sAux_.equals(""))) {
                iVF1 = Integer.parseInt("" + sAux_);
            } else {
                iVF1 = Integer.parseInt("0");
            }

            sAux_ = declaracion.obtenerPartidaString("VF2CL1");
            if (!(sAux_== null || sAux_.equals(""))) { iComprobar=Integer.parseInt(""+sAux_); }
            else {
                iComprobar=Integer.parseInt("0");
            }

            // An empty value or "0" becomes 1, so the division by iNUM never divides by zero.
            sAux_= declaracion.obtenerPartidaString("NUMCL1");
            if (!(sAux_== null || sAux_.equals("") || sAux_.equals("0"))) {
                iNUM=Integer.parseInt(""+sAux_);
            } else {
                iNUM=Integer.parseInt("1");
            }

            // This call must come before the counting loop. The loop reads the static arrays
            // sMinus, sRSUP and sDECOM and the static ind, which this class shares across calls.
            calculosPreviosCanarias_Y_CastillaLeon();

            int iMinusPlus = 0;
            int iSumaR0D0 =0;
            int iMinusPlusRsup0 = 0;
            int iSumaRsup0 =0;

            // Recuento sobre los elementos cargados en sMinus, sRSUP y sDECOM
            for (int i = 0; i < ind; i++) {
                int iMinusAux = 0;
                if (!(sMinus[i] == null || sMinus[i].equals(""))) {
                    iMinusAux = Integer.parseInt(sMinus[i]);
                }

                // Each entry below ind must have non-null sRSUP and sDECOM values, and ind can be
                // at most 12, the array size. The joint count only needs RSUP false, while the
                // individual count also needs DECOM false, so iSumaRsup0 is never smaller than
                // iSumaR0D0.
                if (sRSUP[i].equalsIgnoreCase("false") && sDECOM[i].equalsIgnoreCase("false")) {
                    iSumaR0D0 = iSumaR0D0 + 1;
                    if (iMinusAux == 3) iMinusPlus = iMinusPlus + 1;
                }
                if (sRSUP[i].equalsIgnoreCase("false")) {
                    iSumaRsup0 = iSumaRsup0 + 1;
                    if (iMinusAux == 3) iMinusPlusRsup0 = iMinusPlusRsup0 + 1;
                }
            }

            String sMinus1D = "";
            int iMinus1D = 0;

            String sMinus1C = "";
            int iMinus1C = 0;

            sMinus1D = declaracion.obtenerPartidaString("DPGMIN_D");
            if (!(sMinus1D == null || sMinus1D.equalsIgnoreCase(""))) iMinus1D = Integer.parseInt(sMinus1D);

            sMinus1C = declaracion.obtenerPartidaString("DPGMIN_C");
            if (!(sMinus1C == null || sMinus1C.equalsIgnoreCase(""))) iMinus1C = Integer.parseInt(sMinus1C);

        double dCuantiaTotal = 0;
        double dCuantiaMaxima = 0;
        double dAddicional = 0;

        // Base 246, or 492 if either DPGMIN value or any counted entry is 3, plus 110 for each
        // counted entry beyond three. For example, 5 entries and no 3 give 246 + 110*2 = 466. VF1
        // halves this to 233.00, and VF2 with NUMCL1 = 2 also gives 233.00.
        if (iVF1 == 1 || iComprobar == 1) {
            if (iMinus1D == 3 || iMinus1C == 3||iMinusPlus>0) {
                dCuantiaTotal = 492;
            } else {
                dCuantiaTotal = 246;
            }
            if (iSumaR0D0 > 3) {
                dAddicional = CalculosRenta.Redondea((110 * (iSumaR0D0 - 3)), 2);
            }
            if (iVF1 == 1) {
                dCL1 = CalculosRenta.Redondea(0.5* (dCuantiaTotal+ dAddicional), 2);
            }
            // This runs after the VF1 branch, so when both VF1 and VF2 are 1 the division by iNUM
            // replaces the halved amount.
            if (iComprobar == 1) {
                dCL1 = CalculosRenta.Redondea((dCuantiaTotal + dAddicional) / iNUM, 2);
            }
        }
            if(iAux2 == 8){
                declaracion.establecerPartida("CL1", "" + dCL1);
            }
            else{
                declaracion.establecerPartida("CL1", "0");
            }

        CalculosTotalesCastillaLeon();
        CalculosTotalesAutonomicas();

        //Conyuge
        boolean bConyuge=false;
        double dCL1C = 0;
        double dCuantiaTotalC = 0;
        double dAddicionalC = 0;
        int iNUMC = 1;
        int iComprobarC =0;

        if(D.equals(Declarantes.Declarante) && Irpf2009.bConyuge) { declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            bConyuge = true;
        }
        else if(D.equals(Declarantes.Conyuge)){
            declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                    bConyuge = true;
        }
        if(bConyuge){

            sAux_ = declaracion.obtenerPartidaString("VF2CL1");
            if (!(sAux_== null || sAux_.equals(""))) {
                iComprobarC=Integer.parseInt(""+sAux_);
            } else {
                iComprobarC=Integer.parseInt("0");
            }
            sAux_= "";
            sAux_= declaracion.obtenerPartidaString("NUMCL1");
            if (!(sAux_== null || sAux_.equals("") || sAux_.equals("0"))) {
                iNUMC=Integer.parseInt(""+sAux_);
            } else {
                iNUMC=Integer.parseInt("1");
            }

            dAddicionalC = 0;
            dCuantiaTotalC= 0;
            dCL1C = 0;
            // The spouse's amount reuses the current declaration's VF1 flag, DPGMIN values and
            // counts; only VF2CL1 and NUMCL1 are read from the spouse.
            if (iVF1 == 1 || iComprobar == 1) {
                if (iMinus1D == 3 || iMinus1C == 3||iMinusPlus>0) {
                    dCuantiaTotalC = 492;
                } else {
                    dCuantiaTotalC = 246;
                }
                if (iSumaR0D0 > 3) {
                    dAddicionalC = CalculosRenta.Redondea((110 * (iSumaR0D0 - 3)), 2);
                }
                if (iVF1 == 1) {
                    dCL1C = CalculosRenta.Redondea(0.5* (dCuantiaTotalC+ dAddicionalC), 2);
                }
                if (iComprobarC == 1) {
                    dCL1C = CalculosRenta.Redondea((dCuantiaTotalC + dAddicionalC) / iNUMC, 2);
                }
            }
                if (iAux == 8) {
                    declaracion.establecerPartida("CL1", "" + dCL1C);
                } else {
                    declaracion.establecerPartida("CL1", "0");
                }
                CalculosTotalesCastillaLeon();
                CalculosTotalesAutonomicas();
        }

        //Unidad Familiar
        String sC = "";
        int C = 0;

        // CAOC is read from whichever declaration was selected last, which is the other spouse's
        // declaration when one exists.
        sC = declaracion.obtenerPartidaString("CAOC");
        if (!(sC == null || sC.equalsIgnoreCase(""))) {
            C = Integer.parseInt(sC);
        }

        double dCL1UF = 0;
        double dCl1ufD = 0;
        double dCl1ufC = 0;

        // Tributación conjunta
        if(Irpf2009.bConjunta){

            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            // Each spouse's half is computed on its own and the two are added. With VF1 both
            // halves are 0.5 of the amount, so the sum is the full amount; VF2 on either side
            // replaces only that side's half with the amount divided by its NUMCL1.
            if (iVF1 == 1 || iComprobar == 1 || iComprobarC == 1) {

                if (iMinus1D == 3 || iMinus1C == 3||iMinusPlusRsup0>0) {
                    dCuantiaTotal = 492;
                } else {
                    dCuantiaTotal = 246;
                }
                // dAddicional can only still hold a value from the individual calculation when
                // iSumaR0D0 was above 3, and in that case iSumaRsup0 is too, so this assignment
                // replaces it.
                if (iSumaRsup0 > 3) {
                    dAddicional = CalculosRenta.Redondea((110 * (iSumaRsup0 - 3)), 2);
                }
                dCl1ufD = 0;
                dCl1ufC = 0;
                if (iVF1 == 1) {
                    dCl1ufD = CalculosRenta.Redondea(0.5* (dCuantiaTotal+ dAddicional), 2);
                    dCl1ufC = CalculosRenta.Redondea(0.5* (dCuantiaTotal+ dAddicional), 2);
                }
                if (iComprobar == 1) {
                    dCl1ufD = CalculosRenta.Redondea((dCuantiaTotal + dAddicional) / iNUM, 2);
                }
                if (iComprobarC == 1) {
                    dCl1ufC = CalculosRenta.Redondea((dCuantiaTotal + dAddicional) / iNUMC, 2);
                }
                dCL1UF = dCl1ufD + dCl1ufC;

            }
                if(C == 8){
                    declaracion.establecerPartida("CL1", "" + dCL1UF);
                }
                else{
                    declaracion.establecerPartida("CL1", "0");
                }
                CalculosTotalesCastillaLeon();
                CalculosTotalesAutonomicas();
            }

        //restablecer la declaracion actual

        declaracion=FuncionesRenta.irDeclaracion2(D);

        if(bFlush){
            if(D.equals(Declarantes.Declarante)){
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if(D.equals(Declarantes.Conyuge)){
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if(Irpf2009.bConjunta && C == 8){
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            declaracion=FuncionesRenta.irDeclaracion2(D);
        }
        return "true";
    }

}
