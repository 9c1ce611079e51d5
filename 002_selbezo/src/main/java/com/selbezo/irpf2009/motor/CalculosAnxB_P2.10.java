package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/*
 * Canarias calculation for annex B: CAN11 and the related recalculation
 * of the following parts.
 */
public class CalculosAnxB_P2 {

    /**
     * This method computes CAN11 for the current declaration from VHADQ, VHCONS, VHCV, BIGRALH,
     * CINTAUT and CAN1 to CAN10, writes it, and refreshes the Canarias and autonomic totals. For a
     * joint declaration it does the same on Unidad_familiar, and when RecalculaTodo is true it
     * recalculates the parts that follow.
     */
    public static String Canarias_CAN11(boolean RecalculaTodo){

        /* +----------------------+ *
         * |                      | *
         * |  Nodos de Entrada    | *
         * |                      | *
         * +----------------------+ */
    	
        Declarantes cualDeclaracion = null;

        try {

            cualDeclaracion = FuncionesRenta.cualDeclaracion();

        } catch (Exception ex) {

            AEAT_logger log = AEAT_logger.getLogger();
            // The failure is logged as fatal and not rethrown, so execution carries on with
            // cualDeclaracion still null.
            log.fatal(ex);
        }

        IMotor simulacion2 = null;
        // Every read and write below goes through this engine until the joint branch reassigns it.
        simulacion2 = FuncionesRenta.irDeclaracion2(cualDeclaracion);

        String CAN11 = "";
        // CAC stays 0 when its field is missing or empty, or when the declaration is neither
        // Declarante nor Conyuge. In that case CAN11 is written as 0.
        int CAC = 0;  //si es 5 hay que calcular las siguientes casillas


        // The spouse reads CAC_C and the declarant reads CAC_D. parseInt throws
        // NumberFormatException on text that is not an integer, and it is not caught here.
        if (cualDeclaracion.equals(Declarantes.Conyuge))
        {
            if ((simulacion2.obtenerPartidaString( "CAC_C" ) != null)
                             && (!simulacion2.obtenerPartidaString( "CAC_C" ).equalsIgnoreCase(""))){
                CAC = Integer.parseInt(simulacion2.obtenerPartidaString("CAC_C"));
            }
        }
        if (cualDeclaracion.equals(Declarantes.Declarante))
        {
            if ((simulacion2.obtenerPartidaString( "CAC_D" ) != null)
                             && (!simulacion2.obtenerPartidaString( "CAC_D" ).equalsIgnoreCase(""))){
                CAC = Integer.parseInt(simulacion2.obtenerPartidaString( "CAC_D" ));
            }
        }

        double coef = 0.0;
        double VHADQ = 0.0, VHCONS = 0.0, VHCV = 0.0, TOTMINORA = 0.0;

        double CINTAUT = 0.0;
        double CAN1 = 0.0, CAN2 = 0.0, CAN3 = 0.0, CAN4 = 0.0, CAN5 = 0.0;
        double CAN6 = 0.0, CAN7 = 0.0, CAN8 = 0.0, CAN9 = 0.0, CAN10 = 0.0;
        double BIGRALH = 0.0;
        double valorCAN11 = 0.0;

        
        //============================================================================
        // VHADQ
        //============================================================================
        String sVHADQ = "";
        // Each input follows the same rule: null or empty reads as 0, and anything else goes
        // through Double.parseDouble, which throws NumberFormatException on non-numeric text.
        if (simulacion2.obtenerPartidaString( "VHADQ" ) != null && !simulacion2.obtenerPartidaString( "VHADQ" ).equals("")) {
            sVHADQ = simulacion2.obtenerPartidaString( "VHADQ" );
            VHADQ = Double.parseDouble(sVHADQ + "");
        } else {
            sVHADQ = "";
            VHADQ = Double.parseDouble("0");
        }

        //============================================================================
        // VHCONS
        //============================================================================
        String sVHCONS = "";
        if (simulacion2.obtenerPartidaString( "VHCONS" ) != null && !simulacion2.obtenerPartidaString( "VHCONS" ).equals("")) {
            sVHCONS = simulacion2.obtenerPartidaString( "VHCONS" );
            VHCONS = Double.parseDouble(sVHCONS + "");
        } else {
            sVHCONS = "";
            VHCONS = Double.parseDouble("0");
        }

        //============================================================================
        // VHCV
        //============================================================================
        String sVHCV = "";
        if (simulacion2.obtenerPartidaString( "VHCV" ) != null && !simulacion2.obtenerPartidaString( "VHCV" ).equals("")) {
            sVHCV = simulacion2.obtenerPartidaString( "VHCV" );
            VHCV = Double.parseDouble(sVHCV + "");
        } else {
            sVHCV = "";
            VHCV = Double.parseDouble("0");
        }

        //============================================================================
        // BIGRALH
        //============================================================================
	
        if (simulacion2.obtenerPartidaString( "BIGRALH" ) != null && !simulacion2.obtenerPartidaString( "BIGRALH" ).equals("")) {
            BIGRALH = Double.parseDouble(simulacion2.obtenerPartidaString( "BIGRALH" ) + "");
        } else {
            BIGRALH = Double.parseDouble("0");
        }

        //============================================================================
        // CINTAUT
        //============================================================================
        if (simulacion2.obtenerPartidaString( "CINTAUT" ) != null && !simulacion2.obtenerPartidaString( "CINTAUT" ).equals("")) {
            CINTAUT = Double.parseDouble(simulacion2.obtenerPartidaString( "CINTAUT" ) + "");
        } else {
            CINTAUT = Double.parseDouble("0");
        }

        //============================================================================
        // CAN1
        //============================================================================
        String sCAN1 = "";
        if (simulacion2.obtenerPartidaString( "CAN1" ) != null && !simulacion2.obtenerPartidaString( "CAN1" ).equals("")) {
            sCAN1 = simulacion2.obtenerPartidaString( "CAN1" );
            CAN1 = Double.parseDouble(sCAN1 + "");
        } else {
            sCAN1 = "";
            CAN1 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN2
        //============================================================================
        String sCAN2 = "";
        if (simulacion2.obtenerPartidaString( "CAN2" ) != null && !simulacion2.obtenerPartidaString( "CAN2" ).equals("")) {
            sCAN2 = simulacion2.obtenerPartidaString( "CAN2" );
            CAN2 = Double.parseDouble(sCAN2 + "");
        } else {
            sCAN2 = "";
            CAN2 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN3
        //============================================================================
        String sCAN3 = "";
        if (simulacion2.obtenerPartidaString( "CAN3" ) != null && !simulacion2.obtenerPartidaString( "CAN3" ).equals("")) {
            sCAN3 = simulacion2.obtenerPartidaString( "CAN3" );
            CAN3 = Double.parseDouble(sCAN3 + "");
        } else {
            sCAN3 = "";
            CAN3 = Double.parseDouble("0");
        }

         //============================================================================
        // CAN4
        //============================================================================
        String sCAN4 = "";
        if (simulacion2.obtenerPartidaString( "CAN4" ) != null && !simulacion2.obtenerPartidaString( "CAN4" ).equals("")) {
            sCAN4 = simulacion2.obtenerPartidaString( "CAN4" );
            CAN4 = Double.parseDouble(sCAN4 + "");
        } else {
            sCAN4 = "";
            CAN4 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN5
        //============================================================================
        String sCAN5 = "";
        if (simulacion2.obtenerPartidaString( "CAN5" ) != null && !simulacion2.obtenerPartidaString( "CAN5" ).equals("")) {
            sCAN5 = simulacion2.obtenerPartidaString( "CAN5" );
            CAN5 = Double.parseDouble(sCAN5 + "");
        } else {
            sCAN5 = "";
            CAN5 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN6
        //============================================================================
        String sCAN6 = "";
        if (simulacion2.obtenerPartidaString( "CAN6" ) != null && !simulacion2.obtenerPartidaString( "CAN6" ).equals("")) {
            sCAN6 = simulacion2.obtenerPartidaString( "CAN6" );
            CAN6 = Double.parseDouble(sCAN6 + "");
        } else {
            sCAN6 = "";
            CAN6 = Double.parseDouble("0");
        }

         //============================================================================
        // CAN7
        //============================================================================
        String sCAN7 = "";
        if (simulacion2.obtenerPartidaString( "CAN7" ) != null && !simulacion2.obtenerPartidaString( "CAN7" ).equals("")) {
            sCAN7 = simulacion2.obtenerPartidaString( "CAN7" );
            CAN7 = Double.parseDouble(sCAN7 + "");
        } else {
            sCAN7 = "";
            CAN7 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN8
        //============================================================================
        String sCAN8 = "";
        if (simulacion2.obtenerPartidaString( "CAN8" ) != null && !simulacion2.obtenerPartidaString( "CAN8" ).equals("")) {
            sCAN8 = simulacion2.obtenerPartidaString( "CAN8" );
            CAN8 = Double.parseDouble(sCAN8 + "");
        } else {
            sCAN8 = "";
            CAN8 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN9
        //============================================================================
        String sCAN9 = "";
        if (simulacion2.obtenerPartidaString( "CAN9" ) != null && !simulacion2.obtenerPartidaString( "CAN9" ).equals("")) {
            sCAN9 = simulacion2.obtenerPartidaString( "CAN9" );
            CAN9 = Double.parseDouble(sCAN9 + "");
        } else {
            sCAN9 = "";
            CAN9 = Double.parseDouble("0");
        }

         //============================================================================
        // CAN10
        //============================================================================
        String sCAN10 = "";
        if (simulacion2.obtenerPartidaString( "CAN10" ) != null && !simulacion2.obtenerPartidaString( "CAN10" ).equals("")) {
            sCAN10 = simulacion2.obtenerPartidaString( "CAN10" );
            CAN10 = Double.parseDouble(sCAN10 + "");
        } else {
            sCAN10 = "";
            CAN10 = Double.parseDouble("0");
        }

         //============================================================================
        // CALCULOS

        if(BIGRALH<60000)
        {
           // The coefficient depends on BIGRALH: below 12000 it is 1.75, below 30000 it is 1.55,
           // and otherwise 1.15. At 60000 or more the whole block is skipped and valorCAN11 stays
           // 0.
           if(BIGRALH<12000)
           {
               coef=1.75;
           }
           else if (BIGRALH>=12 && BIGRALH<30000)
           {
               coef=1.55;
           }
           else
           {
               coef=1.15;
           }

           // The three values are added and capped at 9015 before the coefficient is applied.
           TOTMINORA = VHADQ + VHCONS + VHCV;

           if (TOTMINORA > 9015)
           {
               TOTMINORA = 9015;
           }
           // For example, with VHADQ + VHCONS + VHCV = 10000 and BIGRALH = 8000, the sum is capped
           // at 9015 and coef is 1.75, giving 1.75 * 9015 / 100 = 157.7625, which is passed to
           // Redondea with 2 places.
           valorCAN11 = CalculosRenta.Redondea((coef*TOTMINORA)/100,2);
        }

       // Limitado a la cuota autonómica que queda tras CAN1..CAN10
       if (valorCAN11 > (CINTAUT - CAN1-CAN2-CAN3-CAN4-CAN5-CAN6-CAN7-CAN8-CAN9-CAN10))
       {
           valorCAN11 = CINTAUT - CAN1-CAN2-CAN3-CAN4-CAN5-CAN6-CAN7-CAN8-CAN9-CAN10;
       }

       // CAN11 is overwritten on every call, with either the computed value or "0", so an earlier
       // result never remains after CAC changes.
       if (CAC == 5)
       {
           simulacion2.establecerPartida( "CAN11", valorCAN11 +"");
       }
       else
       {
           simulacion2.establecerPartida( "CAN11", "0");
       }

//       Totales Canarias
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();

        // CAOC is read before the joint branch changes simulacion2. It stays 0 when the field is
        // missing or empty, and then neither the joint CAN11 nor the joint recalculation of N, O
        // and P happens.
        int CAOC = 0;
        String AUX = "";

        if ((simulacion2.obtenerPartidaString( "CAOC" ) != null)
                             && (!simulacion2.obtenerPartidaString( "CAOC" ).equalsIgnoreCase(""))){
                CAOC = Integer.parseInt(simulacion2.obtenerPartidaString("CAOC"));
            }

        /* +----------------------------------------------+ *
         * |                                              | *
         * |  Si es DECLARACION CONJUNTA                  | *
         * |                                              | *
         * +----------------------------------------------+ */
       double AUX_CAN11 = 0.0;
        // In a joint declaration the same calculation is repeated on the Unidad_familiar engine.
        // Every input is read again from that engine, so no value from the first pass carries
        // over, and the result goes to AUX_CAN11 so valorCAN11 is left untouched.
        if (Irpf2009.bConjunta)
        {
            // From here on, all reads and writes go to the Unidad_familiar engine until the
            // current declaration is selected again after this block.
            simulacion2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

        //   =========================================================
        //    VHADQ
        //   =========================================================
            if(simulacion2.obtenerPartidaString( "VHADQ" ) != null && !simulacion2.obtenerPartidaString( "VHADQ" ).equals("")) {
                sVHADQ = simulacion2.obtenerPartidaString( "VHADQ" );
                VHADQ = Double.parseDouble(sVHADQ + "");
            } else {
                sVHADQ = "";
                VHADQ = Double.parseDouble("0");
            }
        //   =========================================================
        //   VHCONS
        //   =========================================================
            if(simulacion2.obtenerPartidaString( "VHCONS" ) != null && !simulacion2.obtenerPartidaString( "VHCONS" ).equals("")) {
                sVHCONS = simulacion2.obtenerPartidaString( "VHCONS" );
                VHCONS = Double.parseDouble(sVHCONS + "");
            } else {
                sVHCONS = "";
                VHCONS = Double.parseDouble("0");
            }
        //   =========================================================
        //   VHCV
        //   =========================================================
            if(simulacion2.obtenerPartidaString( "VHCV" ) != null && !simulacion2.obtenerPartidaString( "VHCV" ).equals("")) {
                sVHCV = simulacion2.obtenerPartidaString( "VHCV" );
                VHCV = Double.parseDouble(sVHCV + "");
            } else {
                sVHCV = "";
                VHCV = Double.parseDouble("0");
            }
            //============================================================================
        // BIGRALH
        //============================================================================

       if (simulacion2.obtenerPartidaString( "BIGRALH" ) != null && !simulacion2.obtenerPartidaString( "BIGRALH" ).equals("")) {
            BIGRALH = Double.parseDouble(simulacion2.obtenerPartidaString( "BIGRALH" ) + "");
        } else {
            BIGRALH = Double.parseDouble("0");
        }
         //=======================================================================
        //    CINTAUT
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CINTAUT" ) != null && !simulacion2.obtenerPartidaString( "CINTAUT" ).equals("")) {
            CINTAUT = Double.parseDouble(simulacion2.obtenerPartidaString( "CINTAUT" ) + "");
        } else {
            CINTAUT = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN1
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN1" ) != null && !simulacion2.obtenerPartidaString( "CAN1" ).equals("")) {
            sCAN1 = simulacion2.obtenerPartidaString( "CAN1" );
            CAN1 = Double.parseDouble(sCAN1 + "");
        } else {
            sCAN1 = "";
            CAN1 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN2
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN2" ) != null && !simulacion2.obtenerPartidaString( "CAN2" ).equals("")) {
            sCAN2 = simulacion2.obtenerPartidaString( "CAN2" );
            CAN2 = Double.parseDouble(sCAN2 + "");
        } else {
            sCAN2 = "";
            CAN2 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN3
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN3" ) != null && !simulacion2.obtenerPartidaString( "CAN3" ).equals("")) {
            sCAN3 = simulacion2.obtenerPartidaString( "CAN3" );
            CAN3 = Double.parseDouble(sCAN3 + "");
        } else {
            sCAN3 = "";
            CAN3 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN4
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN4" ) != null && !simulacion2.obtenerPartidaString( "CAN4" ).equals("")) {
            sCAN4 = simulacion2.obtenerPartidaString( "CAN4" );
            CAN4 = Double.parseDouble(sCAN4 + "");
        } else {
            sCAN4 = "";
            CAN4 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN5
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN5" ) != null && !simulacion2.obtenerPartidaString( "CAN5" ).equals("")) {
            sCAN5 = simulacion2.obtenerPartidaString( "CAN5" );
            CAN5 = Double.parseDouble(sCAN5 + "");
        } else {
            sCAN5 = "";
            CAN5 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN6
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN6" ) != null && !simulacion2.obtenerPartidaString( "CAN6" ).equals("")) {
            sCAN6 = simulacion2.obtenerPartidaString( "CAN6" );
            CAN6 = Double.parseDouble(sCAN6 + "");
        } else {
            sCAN6 = "";
            CAN6 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN7
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN7" ) != null && !simulacion2.obtenerPartidaString( "CAN7" ).equals("")) {
            sCAN7 = simulacion2.obtenerPartidaString( "CAN7" );
            CAN7 = Double.parseDouble(sCAN7 + "");
        } else {
            sCAN7 = "";
            CAN7 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN8
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN8" ) != null && !simulacion2.obtenerPartidaString( "CAN8" ).equals("")) {
            sCAN8 = simulacion2.obtenerPartidaString( "CAN8" );
            CAN8 = Double.parseDouble(sCAN8 + "");
        } else {
            sCAN8 = "";
            CAN8 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN9
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN9" ) != null && !simulacion2.obtenerPartidaString( "CAN9" ).equals("")) {
            sCAN9 = simulacion2.obtenerPartidaString( "CAN9" );
            CAN9 = Double.parseDouble(sCAN9 + "");
        } else {
            sCAN9 = "";
            CAN9 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN10
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN10" ) != null && !simulacion2.obtenerPartidaString( "CAN10" ).equals("")) {
            sCAN10 = simulacion2.obtenerPartidaString( "CAN10" );
            CAN10 = Double.parseDouble(sCAN10 + "");
        } else {
            sCAN10 = "";
            CAN10 = Double.parseDouble("0");
        }

        //=======================================================================
        //            C Á L C U L O S
        //=======================================================================
        if(BIGRALH<60000)
        {
           if(BIGRALH<12000)
           {
               coef=1.75;
           }
           else if (BIGRALH>=12 && BIGRALH<30000)
           {
               coef=1.55;
           }
           else
           {
               coef=1.15;
           }

           TOTMINORA = VHADQ + VHCONS + VHCV;

           if (TOTMINORA > 9015)
           {
               TOTMINORA = 9015;
           }
           AUX_CAN11 = CalculosRenta.Redondea((coef*TOTMINORA)/100,2);
        }

       // The joint value is capped by the CINTAUT and CAN1 to CAN10 read from Unidad_familiar,
       // just as in the individual pass.
       if (AUX_CAN11 > (CINTAUT - CAN1-CAN2-CAN3-CAN4-CAN5-CAN6-CAN7-CAN8-CAN9-CAN10))
       {
           AUX_CAN11 = CINTAUT - CAN1-CAN2-CAN3-CAN4-CAN5-CAN6-CAN7-CAN8-CAN9-CAN10;
       }
       // The joint CAN11 is gated by CAOC, which was read from the individual declaration before
       // the switch, not by CAC and not by any field of Unidad_familiar.
       if (CAOC==5){
           simulacion2.establecerPartida( "CAN11", AUX_CAN11 + "");
       }else{
           simulacion2.establecerPartida( "CAN11", "0");
       }
             //       Totales Canarias
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();
     }



   //-------------------------------------------------------------------------
   // Vuelvo al cliente actual.
        simulacion2 = FuncionesRenta.irDeclaracion2(cualDeclaracion);
        // All recalculation happens only when RecalculaTodo is true. CAN12 and CAN13 are
        // recalculated before the N, O and P parts.
        if (RecalculaTodo){
              //Hay que recalcular todo
                 Canarias_CAN12(false);
                 Canarias_CAN13(false);
      
          if (cualDeclaracion.equals(Declarantes.Declarante))
          {
             // The index passed is 1 for the declarant, 2 for the spouse, and 0 for the joint unit
             // below.
             CalculosN.calculaN_SegundaParte(1);
             CalculosO.calculaO(1);
             CalculosP.calculaP(1);
          }

          if (cualDeclaracion.equals(Declarantes.Conyuge))
          {
             CalculosN.calculaN_SegundaParte(2);
             CalculosO.calculaO(2);
             CalculosP.calculaP(2);
          }

          //Declaración Conjunta con CAOC igual a 5
          if (Irpf2009.bConjunta && (CAOC==5))
          {

             CalculosN.calculaN_SegundaParte(0);
             CalculosO.calculaO(0);
             CalculosP.calculaP(0);

          }
      //vuelvo al cliente principal
          simulacion2 = FuncionesRenta.irDeclaracion2(cualDeclaracion);
 }
        // This method always returns "true". Parse failures reach the caller as exceptions
        // instead.
        return "true";
    }

}
