package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {
	private static int ind = 0;
	private static String[] sVincu = new String[12];
	private static String[] sMinus = new String[12];
	private static String[] sFALLH = new String[12];
	private static String[] sOTRS = new String[12];
	private static String[] sRSUP = new String[12];
	private static String[] sDECOM = new String[12];
	private static int[] anyoNac = new int[12];
	private static int[] iCalculo = new int[12]; // la forma de cálculo (0 ó 1)

    public static String Andalucia_A9(String SVentaPrestamos) {
        int CalculaConyuge = 0;
        if (SVentaPrestamos.equalsIgnoreCase("true")) {
            CalculaConyuge = 1;
        }

        Declarantes decl = null;
        try {
            decl = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        IMotor piMotor = FuncionesRenta.irDeclaracion2(decl);

        double a9 = 0.0;
        String sContri65 = "";
        int CAC = 0;
        
        // decl stays null if cualDeclaracion threw, and this call then fails with a
        // NullPointerException.
        if (decl.equals(Declarantes.Conyuge)) {
            sContri65 = piMotor.obtenerPartidaString("CAC_C");
            if (sContri65 != null  && !sContri65.equalsIgnoreCase("")) {
                CAC = Integer.parseInt(sContri65);
            }
        }
        if (decl.equals(Declarantes.Declarante)) {
            sContri65 = piMotor.obtenerPartidaString("CAC_D");
            if (sContri65 != null && !sContri65.equalsIgnoreCase("") ) {
                CAC = Integer.parseInt(sContri65);
            }
        }
        String hayAscendiente = piMotor.obtenerPartidaString("REQA9");
        String sNumA9 = piMotor.obtenerPartidaString("NUMA9");
        int NumA9 = 0;
        if ( sNumA9 == null || sNumA9.equals("")) {
            sNumA9 = "0";
        }
        NumA9 = Integer.parseInt(sNumA9 + "");
        int a9mayores74 = 0;
        if (hayAscendiente.equalsIgnoreCase("true")) {
            long anterior = 0;
            long pos = piMotor.moveFirst("ASCENDIENTES/ASCENDIENTE");
            long tam = piMotor.recordCount("ASCENDIENTES/ASCENDIENTE");
            // se recorre hasta que la posición deja de avanzar
            while (anterior != pos) {
                int edad = 0;
                String sEdad = piMotor.obtenerPartidaString("EDADA");
                if (sEdad == null || sEdad.equalsIgnoreCase("")) {
                    sEdad = "0";
                }
                edad = Integer.parseInt(sEdad);
                if (edad > 74) {
                    a9mayores74++;
                }
                anterior = pos;
                if (pos != tam) {
                    pos = piMotor.moveNext("ASCENDIENTES/ASCENDIENTE");
                }
            }
    		piMotor.establecerPartida("ASCA9", a9mayores74+"");
    		// Each ascendant over 74 is worth 100, except NumA9 of them, which are worth 50, plus
    		// a fixed 100. For example, 3 over 74 with NumA9=1 gives 100+200+50=350. If NumA9
    		// exceeds the count, the formula would go below 100, so it is pinned to 100.
    		a9 = 100+100*(a9mayores74-NumA9)+50*NumA9;
    		if ( NumA9 > a9mayores74 ) {
    			a9 = 100;
    		}
        }
        // A9 is only stored when CAC is 1; otherwise the individual return gets 0 even if a9 was
        // computed.
        if (CAC == 1) {
            piMotor.establecerPartida("A9", a9 + "");
        } else {
            piMotor.establecerPartida("A9", 0 + "");
        }
        CalculosTotalesAndalucia();
        CalculosTotalesAutonomicas();
        // declaración conjunta
        int iCAOC = 0;
        String sCAOC = "";
        sCAOC = piMotor.obtenerPartidaString("CAOC");
        if (sCAOC != null && !sCAOC.equalsIgnoreCase("")) {
            iCAOC = Integer.parseInt(sCAOC);
        }
        // For a joint return, the same a9 is written to the family unit, gated by CAOC instead of
        // CAC, and the totals are recalculated while that declaration is active.
        if (Irpf2009.bConjunta) {
            IMotor pi = FuncionesRenta
                    .irDeclaracion2(Declarantes.Unidad_familiar);
            if (iCAOC == 1) {
                pi.establecerPartida("A9", a9 + "");
            } else {
                pi.establecerPartida("A9", "0");
            }
            CalculosTotalesAndalucia();
            CalculosTotalesAutonomicas();
        }
        // fin declaración conjunta
        FuncionesRenta.irDeclaracion2(decl);
        // recálculos
        if (CalculaConyuge == 1) {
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
            if (Irpf2009.bConjunta) {
                // Cálculo para declaración conjunta
                if (iCAOC == 1) {
                    CalculosN.calculaN_SegundaParte(0);
                    CalculosO.calculaO(0);
                    CalculosP.calculaP(0);
                }
            }
            FuncionesRenta.irDeclaracion2(decl);
        }
        // Returns the number of ascendants over 74 as text, not the amount stored in A9.
        return a9mayores74 + "";
    } // fin A9

	public static String Andalucia_A10() {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor piMotor = FuncionesRenta.irDeclaracion2(decl);
		double A10 = 0.0;
		calculosPreviosAndalucia();
		String sMasDesc = "";
        int PA = 0;
        int PB = 0;
        int PC = 0;
        int PD = 0;
        int PE = 0;
        int iFallecidoPE = 0;
        int iFallecidoPAD = 0;
        // Only the first ind entries of the static arrays are read; entries past ind may hold
        // values from earlier runs. The arrays hold 12 entries, so ind must not exceed 12.
        for (int i = 0; i < ind; i++) {
            int iMenos = 0;
            if (sMinus[i] != null && !sMinus[i].equals("")) {
                iMenos = Integer.parseInt(sMinus[i]);
            }
            int a = anyoNac[i];
            int ot = 0;
            if (sOTRS[i] != null && !sOTRS[i].equals("")) {
                ot = Integer.parseInt(sOTRS[i]);
            }
            int iCalc = iCalculo[i]; // la forma de cálculo 0 ó 1
            // The individual count excludes entries flagged in sRSUP or sDECOM. The joint recount
            // below drops the sDECOM condition.
            if (iMenos > 0
                    && sRSUP[i].equalsIgnoreCase("false")
                    && sDECOM[i].equalsIgnoreCase("false")) {
                // contadores por vinculación
                if (sVincu[i].equalsIgnoreCase("A")) {
                    PA = PA + 1;
                }
                if (sVincu[i].equalsIgnoreCase("B")) {
                    PB = PB + 1;
                }
                if (sVincu[i].equalsIgnoreCase("C")) {
                    PC = PC + 1;
                }
                if (sVincu[i].equalsIgnoreCase("D")) {
                    PD = PD + 1;
                }
                if (sVincu[i].equalsIgnoreCase("E")) {
                    PE = PE + 1;
                }
                // For a D or E entry, this test and the next one are complementary as long as
                // iCalc is 0 or 1 and sFALLH is "true" or "false". Each such entry lands in
                // exactly one of iFallecidoPE (weighted 50) or iFallecidoPAD (weighted 100) in the
                // joint amount.
                if ((sVincu[i].equalsIgnoreCase("E") || sVincu[i]
                        .equalsIgnoreCase("D"))
                        && (sFALLH[i].equalsIgnoreCase("true") || ot == 1
                                || (a < 1992 && (ot != 2 && ot != 4)) || iCalc == 0)) {
                    iFallecidoPE += 1;
                }
                if ((sVincu[i].equalsIgnoreCase("E") || sVincu[i].equalsIgnoreCase("D"))
                        && iCalc == 1
                        && sFALLH[i].equalsIgnoreCase("false")
                        && ((a > 1991 && (ot != 1)) || (ot == 2 || ot == 4))) {
                    iFallecidoPAD += 1;
                }
            }
        }
        // Ascendientes
        double base = 100.0;
        double iNumPad = 0.0;
        double sMasAsc2 = 0.0;
        long anterior = 0;
        long pos = piMotor.moveFirst("ASCENDIENTES/ASCENDIENTE");
        long tam = piMotor.recordCount("ASCENDIENTES/ASCENDIENTE");
        // se recorre hasta que la posición deja de avanzar
        while (anterior != pos) {
            String sAsc = "";
            String a65 = piMotor.obtenerPartidaString("PCTMINAS");
            if (a65 != null && !a65.equalsIgnoreCase("")) {
                String divide = piMotor.obtenerPartidaString("CONVAS");
                double div = 0.0;
                if (divide != null && !divide.equals("")) {
                    div = Double.parseDouble(divide);
                } else {
                    div = 1;
                }
                // An empty or zero CONVAS is treated as 1 so each ascendant adds a share instead
                // of dividing by zero. For example, CONVAS=2 adds 0.5.
                if (div == 0) {
                    div = 1;
                }
                String sVa = piMotor.obtenerPartidaString("VINAS");
                // Ascendants with vinculación D feed the declarant's share and those with C feed
                // the spouse's; other values add nothing.
                if (sVa.equalsIgnoreCase("D")) {
                    iNumPad += 1 / div;
                }
                if (sVa.equalsIgnoreCase("C")) {
                    sMasAsc2 += 1 / div;
                }
            }
            anterior = pos;
            if (pos != tam) {
                pos = piMotor.moveNext("ASCENDIENTES/ASCENDIENTE");
            }
        }
        int iContrib = 0;
        int iContyu = 0;
        int iCAOC = 0;
        String sContrib = "";
        String sContyu = "";
        String sCAOC = "";
        sContrib = piMotor.obtenerPartidaString("CAC_D");
        sContyu = piMotor.obtenerPartidaString("CAC_C");
        sCAOC = piMotor.obtenerPartidaString("CAOC");
        if (sContrib != null && !sContrib.equalsIgnoreCase("")) {
            iContrib = Integer.parseInt(sContrib);
        }
        if (sContyu != null && !sContyu.equalsIgnoreCase("")) {
            iContyu = Integer.parseInt(sContyu);
        }
        if (sCAOC != null && !sCAOC.equalsIgnoreCase("")) {
            iCAOC = Integer.parseInt(sCAOC);
        }
        // From here A10 is written to the declarant and then the spouse explicitly, whichever
        // declaration was active on entry.
        IMotor pi = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        // Full units count 1 and shared ones (A, D) count 0.5. For example, PB=1, iNumPad=0.5,
        // PA=1, PD=1 gives 2.5, or 250 after multiplying by base.
        double A10C1 = PB + iNumPad + 0.5 * (PA + PD);
        A10C1 = CalculosRenta.Redondea(base * A10C1, 2);
        if (iContrib == 1) {
            pi.establecerPartida("A10", A10C1 + "");
        } else {
            pi.establecerPartida("A10", "0");
        }
        CalculosTotalesAndalucia();
        CalculosTotalesAutonomicas();
        if (Irpf2009.bConyuge) {
            pi = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            // The spouse side mirrors the declarant: C entries are full, ascendants from sMasAsc2
            // are added, and A and E count half.
            double A10C6 = PC + sMasAsc2 + 0.5 * (PA + PE);
            A10C6 = CalculosRenta.Redondea(base * A10C6, 2);
            if (iContyu == 1) {
                pi.establecerPartida("A10", A10C6 + "");
            } else {
                pi.establecerPartida("A10", "0");
            }
            CalculosTotalesAndalucia();
            CalculosTotalesAutonomicas();
        }// fin cónyuge
        // recuento para la declaración conjunta
        PA = 0;
        PB = 0;
        PC = 0;
        PD = 0;
        PE = 0;
        iFallecidoPE = 0;
        iFallecidoPAD = 0;
        for (int i = 0; i < ind; i++) {
            int iMenos = 0;
            if (sMinus[i] != null && !sMinus[i].equals("")) {
                iMenos = Integer.parseInt(sMinus[i]);
            }
            int a = anyoNac[i];
            int ot = 0;
            if (sOTRS[i] != null && !sOTRS[i].equals("")) {
                ot = Integer.parseInt(sOTRS[i]);
            }
            int iCalc = iCalculo[i]; // la forma de cálculo 0 ó 1
            if (iMenos > 0 && sRSUP[i].equalsIgnoreCase("false")) {
                
                if (sVincu[i].equalsIgnoreCase("A")) {
                    PA = PA + 1;
                }
                if (sVincu[i].equalsIgnoreCase("B")) {
                    PB = PB + 1;
                }
                if (sVincu[i].equalsIgnoreCase("C")) {
                    PC = PC + 1;
                }
                if (sVincu[i].equalsIgnoreCase("D")) {
                    PD = PD + 1;
                }
                if (sVincu[i].equalsIgnoreCase("E")) {
                    PE = PE + 1;
                }
                if ((sVincu[i].equalsIgnoreCase("E") || sVincu[i]
                        .equalsIgnoreCase("D"))
                        && (sFALLH[i].equalsIgnoreCase("true") || ot == 1
                                || (a < 1992 && (ot != 2 && ot != 4)) || iCalc == 0)) {
                    iFallecidoPE += 1;
                }
                if ((sVincu[i].equalsIgnoreCase("E") || sVincu[i].equalsIgnoreCase("D"))
                        && iCalc == 1
                        && sFALLH[i].equalsIgnoreCase("false")
                        && ((a > 1991 && (ot != 1)) || (ot == 2 || ot == 4))) {
                    iFallecidoPAD += 1;
                }
            }
        }
        if (Irpf2009.bConjunta) {
            pi = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            String sCONFAL = pi.obtenerPartidaString("CONFAL");
            // With CONFAL set, every D and E entry counts 50. Otherwise, only those counted in
            // iFallecidoPE do, and the rest count the full 100.
            if (sCONFAL.equalsIgnoreCase("true")) {
                double dd = (PA + PB + PC + iNumPad + sMasAsc2) * 100.0
                        + (PD + PE) * 50;
                A10 = CalculosRenta.Redondea(dd, 2);
            } else {
                double dd = (PA + PB + PC + iFallecidoPAD + iNumPad + sMasAsc2) * 100.0
                        + iFallecidoPE * 50;
                A10 = CalculosRenta.Redondea(dd, 2);
            }
            if (iCAOC == 1) {
                pi.establecerPartida("A10", A10 + "");
            } else {
                pi.establecerPartida("A10", "0");
            }
            CalculosTotalesAndalucia();
            CalculosTotalesAutonomicas();
        } // fin bConjunta
        // Leaves the declaration that was active on entry as the current one.
        FuncionesRenta.irDeclaracion2(decl);
        return "true";
    }// fin A10

    public static String Andalucia_A11(boolean SVentaPrestamos) {
        Declarantes decl = null;
		try {
		      decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
        IMotor piMotor = FuncionesRenta.irDeclaracion2(decl);
        double A11 = 0.0;
        calculosPreviosAndalucia();
        int iContri65 = 0;
        String sContri65 = "";
        if (decl.equals(Declarantes.Conyuge)) {
            sContri65 = piMotor.obtenerPartidaString("CAC_C");
            if (sContri65 != null && !sContri65.equalsIgnoreCase("") ) {
                iContri65 = Integer.parseInt(sContri65);
            }
        }
        if (decl.equals(Declarantes.Declarante)) {
            sContri65 = piMotor.obtenerPartidaString("CAC_D");
            if (sContri65 != null && !sContri65.equalsIgnoreCase("") ) {
                iContri65 = Integer.parseInt(sContri65);
            }
        }
        double val31 = 0.0;
        String sVal31 = "";
        sVal31 = piMotor.obtenerPartidaString("VAL31A11");
        if (sVal31 == null || sVal31.equals("")) {
            val31 = Double.parseDouble("0");
        } else {
            val31 = Double.parseDouble(sVal31 + "");
        }
        // ascendientes con PCTMINAS 2 o 3, según vinculación D o C
        long totalD = 0;
        long totalC = 0;
        long anterior = 0;
        long pos = piMotor.moveFirst("ASCENDIENTES/ASCENDIENTE");
        long tam = piMotor.recordCount("ASCENDIENTES/ASCENDIENTE");
        // se recorre hasta que la posición deja de avanzar
        while (anterior != pos) {
            // Only PCTMINAS values 2 or 3 qualify. An empty value counts as 0 and is skipped.
            int mayor36 = 0;
            String sAlg = "";
            sAlg = piMotor.obtenerPartidaString("PCTMINAS");
            if (sAlg != null && !sAlg.equalsIgnoreCase("")) {
                mayor36 = Integer.parseInt(sAlg);
            } 
            if (mayor36 == 2 || mayor36 == 3) {
                String sVi = "";
                sVi = piMotor.obtenerPartidaString("VINAS");
                if (sVi.equalsIgnoreCase("D")) {
                    // These are presence flags, not counts: one qualifying ascendant or descendant
                    // is enough.
                    totalD = 1;
                }
                if (sVi.equalsIgnoreCase("C")) {
                    totalC = 1;
                }
            }
            anterior = pos;
            if (pos != tam) {
                pos = piMotor.moveNext("ASCENDIENTES/ASCENDIENTE");
            }
        }
        // descendientes con grado 2 o 3
        long totalDescD = 0;
        long totalDescC = 0;
        for (int i = 0; i < ind; i++) {
            int izero = 0;
            if (sMinus[i] != null && !sMinus[i].equals("")) {
                izero = Integer.parseInt(sMinus[i]);
            } 
            // A descendant can set both flags; A qualifies for both declarant and spouse.
            if (izero == 2 || izero == 3) {
                if ((sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("B") || sVincu[i]
                        .equalsIgnoreCase("D"))
                        && sRSUP[i].equalsIgnoreCase("false") && sDECOM[i].equalsIgnoreCase("false")) {
                    totalDescD = 1;
                }
                if ((sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("C") || sVincu[i]
                        .equalsIgnoreCase("E"))
                        && sRSUP[i].equalsIgnoreCase("false") && sDECOM[i].equalsIgnoreCase("false")) {
                    totalDescC = 1;
                }
            }
        }
        String sCodCCCA = piMotor.obtenerPartidaString("VCCC1A11");
        if (decl.equals(Declarantes.Declarante)) {
            if (totalD != 0 || totalDescD != 0) {
                // The deduction is 15% of VAL31A11 capped at 500. For example, 4000 gives 600,
                // which is cut to 500.
                A11 = 0.15 * val31;
            }
        }
        if (decl.equals(Declarantes.Conyuge)) {
            if (totalC != 0 || totalDescC != 0) {
                A11 = 0.15 * val31;
            }
        }
        if (A11 > 500) {
            A11 = 500;
        }
        // The CCCAND1 code is copied only when an amount is actually granted, so a zero A11 never
        // carries a code.
        if (iContri65 == 1) {
            piMotor.establecerPartida("A11", A11 + "");
    		if ( A11 > 0 ) {
                piMotor.establecerPartida("CCCAND1", sCodCCCA);    			
    		}
    		else {
                piMotor.establecerPartida("CCCAND1", "");
    		}
        } else {
            piMotor.establecerPartida("A11", "0");
            piMotor.establecerPartida("CCCAND1", "");
        }
        CalculosTotalesAndalucia();
        CalculosTotalesAutonomicas();
        // Conyuge?
        boolean bConyu = false;
        // piMotor is switched to the other spouse here, so the reads below, CAOC included, come
        // from that declaration, not from decl.
        if (decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            bConyu = true;
            piMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        } else if (decl.equals(Declarantes.Conyuge)) {
            bConyu = true;
            piMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        }
        // importes y códigos del declarante y del cónyuge
        double dValConyu = 0.0;
        String sCccConyu = "";
        double dValDecl;
        String sCccDecl;
        if (bConyu) {
            String sValA = piMotor.obtenerPartidaString("VAL31A11");
            if (sValA != null && !sValA.equals("")) {
                dValConyu = Double.parseDouble(sValA + "");
            } else {
                dValConyu = Double.parseDouble("0");
            }
            sCccConyu = piMotor.obtenerPartidaString("VCCC1A11");
            // After this, dValDecl and sCccDecl always hold the declarant's values and
            // dValConyu/sCccConyu the spouse's, whichever one was active on entry.
            if (decl.equals(Declarantes.Declarante)) {
                dValDecl = val31;
                sCccDecl = sCodCCCA;
            } else {
                dValDecl = dValConyu;
                sCccDecl = sCccConyu;
                dValConyu = val31;
                sCccConyu = sCodCCCA;
            }
        } else {
            dValDecl = val31;
            sCccDecl = sCodCCCA;
        }
		
        String sCAOC = "";
        int iCAOC = 0;
        sCAOC = piMotor.obtenerPartidaString("CAOC");
        if (sCAOC != null && !sCAOC.equalsIgnoreCase("")) {
            iCAOC = Integer.parseInt(sCAOC);
        }
        // declaración conjunta
        double dSumaA11C7 = 0.0;
        if (Irpf2009.bConjunta) {
            double A11C1 = 0.0;
            double A11C2 = 0.0;
            IMotor pi = FuncionesRenta
                    .irDeclaracion2(Declarantes.Unidad_familiar);
            // In a joint return each spouse is capped separately, so the sum can reach 1000.
            if (totalD != 0 || totalDescD != 0) {
                A11C1 = 0.15 * dValDecl;

                if (A11C1 > 500) {
                    A11C1 = 500;
                }
            }
            if (totalC != 0 || totalDescC != 0) {
                A11C2 = 0.15 * dValConyu;

                if (A11C2 > 500) {
                    A11C2 = 500;
                }
            }
            dSumaA11C7 = A11C1 + A11C2;
            // If both spouses qualify, the declarant's code is the one stored.
            if ( A11C1 > 0 ) {
                pi.establecerPartida("CCCAND1", sCccDecl);
            }
            else {
            	if ( A11C2 > 0 ) {
                    pi.establecerPartida("CCCAND1", sCccConyu);
            	}
            	else {
                    pi.establecerPartida("CCCAND1", "");
            	}
            }
            	
            // Without CAOC the family unit gets 0 and the code is cleared, even if a code was set
            // just above.
            if (iCAOC == 1) {
                pi.establecerPartida("A11", dSumaA11C7 + "");
            } else {
                pi.establecerPartida("A11", "0");
                pi.establecerPartida("CCCAND1", "");
            }
            CalculosTotalesAndalucia();
            CalculosTotalesAutonomicas();
        }// fin declaración conjunta
        // Switches back to the declaration active on entry before the recalculations, which run on
        // the current declaration.
        FuncionesRenta.irDeclaracion2(decl);
        // recálculos
        if (SVentaPrestamos) {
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
            if (Irpf2009.bConjunta) {
                // Cálculo para declaración conjunta
                if (iCAOC == 1) {
                    CalculosN.calculaN_SegundaParte(0);
                    CalculosO.calculaO(0);
                    CalculosP.calculaP(0);
                }
            }
            FuncionesRenta.irDeclaracion2(decl);
        }
        return "true";
    }// fin A11
    
}
