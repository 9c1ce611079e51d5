package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Computes the Canary Islands deduction CAN7 for the current declaration, the other spouse's
 * declaration and, under bConjunta, the joint declaration, and stores it in each.
 */
public class CalculosAnxB_P2 {


    /**
     * Returns the string "true" whenever it completes. With recalcula true it also reruns CAN8 to
     * CAN13 and the N, O and P calculations.
     */
    public static String Canarias_CAN7(boolean recalcula) {
        Declarantes ActuaAs = null;
        // A failure here is only logged, not rethrown.
        try{ActuaAs = FuncionesRenta.cualDeclaracion();}catch(Exception e){AEAT_logger.getLogger().fatal(e);}

        IMotor motorGlobal = FuncionesRenta.irDeclaracion2(ActuaAs);
        String error="";

        // Valor que rige la declaración actual y el que rige la del otro cónyuge
        int cacOtro=0;
        int cacPropio=0;

        // CAC_D and CAC_C swap roles depending on who is acting. As the spouse, CAC_C is the own
        // value; as the declarant, CAC_D is. Any other ActuaAs leaves both at 0, so CAN7 is then
        // stored as 0.
        if (ActuaAs.equals(Declarantes.Conyuge)) {
            String auxValue = (motorGlobal.obtenerPartidaString("CAC_D"));
            if (auxValue==null || auxValue.equalsIgnoreCase("")) auxValue = "0";
            // Null or empty counts as 0; any other non-numeric text makes parseInt throw.
            cacOtro=Integer.parseInt(auxValue);
            auxValue = (motorGlobal.obtenerPartidaString("CAC_C"));
            if (auxValue==null || auxValue.equalsIgnoreCase("")) auxValue = "0";
            cacPropio=Integer.parseInt(auxValue);
        }
        if (ActuaAs.equals(Declarantes.Declarante)) {
            String auxValue = (motorGlobal.obtenerPartidaString("CAC_C"));
            if (auxValue==null || auxValue.equalsIgnoreCase("")) auxValue = "0";
            cacOtro=Integer.parseInt(auxValue);
            auxValue = (motorGlobal.obtenerPartidaString("CAC_D"));
            if (auxValue==null || auxValue.equalsIgnoreCase("")) auxValue = "0";
            cacPropio=Integer.parseInt(auxValue);
        }

        double CINTAUT=0;
        double CAN7=0;
        if ((motorGlobal.obtenerPartidaString("CINTAUT")==null) || (motorGlobal.obtenerPartidaString("CINTAUT").equals("")))
             CINTAUT = Double.parseDouble("0");
        else
             CINTAUT = Double.parseDouble(""+(motorGlobal.obtenerPartidaString("CINTAUT")));

        int DE1CAN7 = 0;
        int DE2CAN7 = 0;
        int SINOCAN7 = 1;
        int SINO2CAN7 = 1;

            String temp = "";
            int numero = 0;
            // A stored flag of 1 sets the divisor to 2, halving the DE terms; any other value
            // keeps it at 1. SINO2CAN7 does the same for the DDE terms.
            if ((temp = motorGlobal.obtenerPartidaString("SINOCAN7"))==null || temp.equals("")) temp = "0";
            numero = Integer.parseInt(""+temp);
            if (numero==1) SINOCAN7=2;

            if ((temp = motorGlobal.obtenerPartidaString("SINO2CAN7"))==null || temp.equals("")) temp = "0";
            numero = Integer.parseInt(""+temp);
            if (numero==1) SINO2CAN7=2;

        double CO1CAN7=0;
        double CO2CAN7=0;
        double CO3CAN7=0;
        double CO4CAN7=0;
        double DE1CAN7V2=0;
        double DE2CAN7V2=0;
        double DE3CAN7V2=0;
        double DE4CAN7V2=0;
        double DCO1CAN7V2=0;
        double DCO2CAN7V2=0;
        double DDE1CAN7V2=0;
        double DDE2CAN7V2=0;
        double CORMEN=0;

 if ((temp = motorGlobal.obtenerPartidaString("CO1CAN7"))==null || temp.equals("")) temp = "0";
            CO1CAN7= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("CO2CAN7"))==null || temp.equals("")) temp = "0";
            CO2CAN7= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("CO3CAN7"))==null || temp.equals("")) temp = "0";
            CO3CAN7= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("CO4CAN7"))==null || temp.equals("")) temp = "0";
            CO4CAN7= Double.parseDouble(""+temp);

 if ((temp = motorGlobal.obtenerPartidaString("DE1CAN7"))==null || temp.equals("")) temp = "0";
           DE1CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DE2CAN7"))==null || temp.equals("")) temp = "0";
           DE2CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DE3CAN7"))==null || temp.equals("")) temp = "0";
           DE3CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DE4CAN7"))==null || temp.equals("")) temp = "0";
           DE4CAN7V2= Double.parseDouble(""+temp);

 if ((temp = motorGlobal.obtenerPartidaString("DCO1CAN7"))==null || temp.equals("")) temp = "0";
           DCO1CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DCO2CAN7"))==null || temp.equals("")) temp = "0";
           DCO2CAN7V2= Double.parseDouble(""+temp);

 if ((temp = motorGlobal.obtenerPartidaString("DDE1CAN7"))==null || temp.equals("")) temp = "0";
          DDE1CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DDE2CAN7"))==null || temp.equals("")) temp = "0";
          DDE2CAN7V2= Double.parseDouble(""+temp);

          // Each DE term is divided by its flag divisor and each CO term counts half. Example:
          // DE1CAN7=2 with SINOCAN7 flag 1 and CO2CAN7=1 gives 200*(2/2) + 400*(0.5*1) = 400,
          // rounded to 2 decimals.
          CAN7=CalculosRenta.Redondea((200*(DE1CAN7V2/SINOCAN7+0.5*CO1CAN7)+400*(DE2CAN7V2/SINOCAN7+0.5*CO2CAN7)+
                                       600*(DE3CAN7V2/SINOCAN7+0.5*CO3CAN7)+700*(DE4CAN7V2/SINOCAN7+0.5*CO4CAN7)+
                                       400*(DDE1CAN7V2/SINO2CAN7+0.5*DCO1CAN7V2)+800*(DDE2CAN7V2/SINO2CAN7+0.5*DCO2CAN7V2)), 2);

        double TCAN1_7=0;
        double CAN1=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN1"))==null || temp.equals("")) temp = "0";
            CAN1= Double.parseDouble(""+temp);
        double CAN2=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN2"))==null || temp.equals("")) temp = "0";
             CAN2= Double.parseDouble(""+temp);
        double CAN3=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN3"))==null || temp.equals("")) temp = "0";
            CAN3= Double.parseDouble(""+temp);
        double CAN4=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN4"))==null || temp.equals("")) temp = "0";
            CAN4= Double.parseDouble(""+temp);
        double CAN5=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN5"))==null || temp.equals("")) temp = "0";
            CAN5= Double.parseDouble(""+temp);
        double CAN6=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN6"))==null || temp.equals("")) temp = "0";
            CAN6= Double.parseDouble(""+temp);

        // Límite: CINTAUT menos las deducciones CAN1 a CAN6
        if (CAN7>(CINTAUT-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6)) {
            // Example: CINTAUT 1000 and CAN1 to CAN6 summing 700 cap CAN7 at 300.
            CAN7=CINTAUT-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6;
        }

        // CAN7 is stored only when the own value is 5. Otherwise 0 is stored, even though the
        // amount was computed.
        if (cacPropio==5) {
                 motorGlobal.establecerPartida("CAN7","" + CAN7);
        } else {
                 motorGlobal.establecerPartida("CAN7","" + 0);
        }

        // These run right after each CAN7 write, while motorGlobal still points at the declaration
        // just written.
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();

        boolean complementa=false;
        // The other spouse's declaration is handled only when the declarant acts and bConyuge is
        // set, or when the spouse acts.
        if (ActuaAs.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            motorGlobal = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            complementa=true;
        } else {
           if (ActuaAs.equals(Declarantes.Conyuge)) {
              motorGlobal = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
              complementa=true;
           }
        }

        // When complementa is false these keep their defaults (divisors 1, amounts 0). The joint
        // formula below then gets nothing from the other spouse.
        int DE1CAN7_2 = 0;
        int DE2CAN7_2 = 0;

        int SINOCAN7_2 = 1;
        int SINO2CAN7_2 = 1;

        double CO1CAN7_2=0;
        double CO2CAN7_2=0;
        double CO3CAN7_2=0;
        double CO4CAN7_2=0;
        double DE1CAN7V2_2=0;
        double DE2CAN7V2_2=0;
        double DE3CAN7V2_2=0;
        double DE4CAN7V2_2=0;
        double DCO1CAN7V2_2=0;
        double DCO2CAN7V2_2=0;
        double DDE1CAN7V2_2=0;
        double DDE2CAN7V2_2=0;
        double CORMEN_2=0;

            if (complementa) {
                if ((temp = motorGlobal.obtenerPartidaString("SINOCAN7"))==null || temp.equals("")) temp = "0";
                numero = Integer.parseInt(""+temp);
                if (numero==1) SINOCAN7_2=2;

                if ((temp = motorGlobal.obtenerPartidaString("SINO2CAN7"))==null || temp.equals("")) temp = "0";
                numero = Integer.parseInt(""+temp);
                if (numero==1) SINO2CAN7_2=2;

                if ((temp = motorGlobal.obtenerPartidaString("DE1CAN7"))==null || temp.equals("")) temp = "0";
                           DE1CAN7V2_2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("DE2CAN7"))==null || temp.equals("")) temp = "0";
                           DE2CAN7V2_2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("DE3CAN7"))==null || temp.equals("")) temp = "0";
                           DE3CAN7V2_2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("DE4CAN7"))==null || temp.equals("")) temp = "0";
                           DE4CAN7V2_2= Double.parseDouble(""+temp);

                if ((temp = motorGlobal.obtenerPartidaString("DDE1CAN7"))==null || temp.equals("")) temp = "0";
                          DDE1CAN7V2_2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("DDE2CAN7"))==null || temp.equals("")) temp = "0";
                          DDE2CAN7V2_2= Double.parseDouble(""+temp);

                CAN7=0;
                // Only the DE and DDE amounts and their divisors come from the other declaration.
                // The CO and DCO values are the ones read from the current declaration above.
                CAN7=CalculosRenta.Redondea((200*(DE1CAN7V2_2/SINOCAN7_2+0.5*CO1CAN7)+400*(DE2CAN7V2_2/SINOCAN7_2+0.5*CO2CAN7)+
                                       600*(DE3CAN7V2_2/SINOCAN7_2+0.5*CO3CAN7)+700*(DE4CAN7V2_2/SINOCAN7_2+0.5*CO4CAN7)+
                                       400*(DDE1CAN7V2_2/SINO2CAN7_2+0.5*DCO1CAN7V2)+800*(DDE2CAN7V2_2/SINO2CAN7_2+0.5*DCO2CAN7V2)), 2);

                // The cap uses the other declaration's own CINTAUT and CAN1 to CAN6, so each is
                // reset before it is read.
                CINTAUT=0;
                if ((motorGlobal.obtenerPartidaString("CINTAUT")==null) || (motorGlobal.obtenerPartidaString("CINTAUT").equals("")))
                       CINTAUT = Double.parseDouble("0");
                else
                       CINTAUT = Double.parseDouble(""+(motorGlobal.obtenerPartidaString("CINTAUT")));

                CAN1=0;
                CAN2=0;
                CAN3=0;
                CAN4=0;
                CAN5=0;
                CAN6=0;

                if ((temp = motorGlobal.obtenerPartidaString("CAN1"))==null || temp.equals("")) temp = "0";
                    CAN1= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN2"))==null || temp.equals("")) temp = "0";
                     CAN2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN3"))==null || temp.equals("")) temp = "0";
                    CAN3= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN4"))==null || temp.equals("")) temp = "0";
                    CAN4= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN5"))==null || temp.equals("")) temp = "0";
                    CAN5= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN6"))==null || temp.equals("")) temp = "0";
                    CAN6= Double.parseDouble(""+temp);
                if (CAN7>(CINTAUT-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6)) {
                    CAN7=CINTAUT-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6;
                }

                // Stored only when the other spouse's value, read at the start, is 5.
                if (cacOtro==5) {
                         motorGlobal.establecerPartida("CAN7","" + CAN7);
                } else {
                         motorGlobal.establecerPartida("CAN7","" + 0);
                }

                CalculosTotalesCanarias();
                CalculosTotalesAutonomicas();
            }

        // Switch back to the current declaration so CAOC is read from it, not from the other
        // spouse's.
        motorGlobal = FuncionesRenta.irDeclaracion2(ActuaAs);

        int CAOC = 0;

        String varia = "";

            // Null or empty leaves CAOC at 0, which stores 0 as the joint CAN7.
            varia  = motorGlobal.obtenerPartidaString("CAOC");
             if (varia != null && !varia.equalsIgnoreCase("")) {
                CAOC = Integer.parseInt("" + varia);
             }


        double CINTAUT2=0;
        if (Irpf2009.bConjunta) {
            IMotor motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

                CINTAUT2=0;
                if ((motorConjunta.obtenerPartidaString("CINTAUT")==null) || (motorConjunta.obtenerPartidaString("CINTAUT").equals("")))
                       CINTAUT2 = Double.parseDouble("0");
                else
                       CINTAUT2 = Double.parseDouble(""+(motorConjunta.obtenerPartidaString("CINTAUT")));

                TCAN1_7=0;
                CAN1=0;
                CAN2=0;
                CAN3=0;
                CAN4=0;
                CAN5=0;
                CAN6=0;

                if ((temp = motorConjunta.obtenerPartidaString("CAN1"))==null || temp.equals("")) temp = "0";
                    CAN1= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN2"))==null || temp.equals("")) temp = "0";
                     CAN2= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN3"))==null || temp.equals("")) temp = "0";
                    CAN3= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN4"))==null || temp.equals("")) temp = "0";
                    CAN4= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN5"))==null || temp.equals("")) temp = "0";
                    CAN5= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN6"))==null || temp.equals("")) temp = "0";
                    CAN6= Double.parseDouble(""+temp);


          CAN7=0;
          // In the joint formula, both spouses' DE amounts are added, each with its own divisor,
          // and CO counts in full rather than half. Example: DE1CAN7=1 in each declaration, both
          // flags 1, CO1CAN7=1 gives 200*(0.5+0.5+1) = 400.
          CAN7=CalculosRenta.Redondea((200*(DE1CAN7V2/SINOCAN7+DE1CAN7V2_2/SINOCAN7_2+CO1CAN7)+400*(DE2CAN7V2/SINOCAN7+DE2CAN7V2_2/SINOCAN7_2+CO2CAN7)+
                                       600*(DE3CAN7V2/SINOCAN7+DE3CAN7V2_2/SINOCAN7_2+CO3CAN7)+700*(DE4CAN7V2/SINOCAN7+DE4CAN7V2_2/SINOCAN7_2+CO4CAN7)+
                                       400*(DDE1CAN7V2/SINO2CAN7+DDE1CAN7V2_2/SINO2CAN7_2+DCO1CAN7V2)+800*(DDE2CAN7V2/SINO2CAN7+DDE2CAN7V2_2/SINO2CAN7_2+DCO2CAN7V2)), 2);

                // Capped against the joint CINTAUT and the joint CAN1 to CAN6, not the individual
                // ones.
                if (CAN7>(CINTAUT2-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6)) {
                    CAN7=CINTAUT2-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6;
                }

                if (CAOC==5) {
                         motorConjunta.establecerPartida("CAN7","" + CAN7);
                } else {
                         motorConjunta.establecerPartida("CAN7","" + 0);
                }

                CalculosTotalesCanarias();
                CalculosTotalesAutonomicas();

        }

        // Reset so the follow-on calls start from the current declaration.
        motorGlobal = FuncionesRenta.irDeclaracion2(ActuaAs);
        if (recalcula) {
            // These are passed false. The N, O and P recalculation below runs here, once for each
            // declaration involved.
            Canarias_CAN8(false);
            Canarias_CAN9(false);
            Canarias_CAN10(false);
            Canarias_CAN11(false);
            Canarias_CAN12(false);
            Canarias_CAN13(false);
            if (ActuaAs.equals(Declarantes.Declarante)) {
                 // The argument is 1 for the declarant, 2 for the spouse and 0 for the joint
                 // declaration.
                 CalculosN.calculaN_SegundaParte(1);
                 CalculosO.calculaO(1);
                 CalculosP.calculaP(1);
            }
            if (ActuaAs.equals(Declarantes.Conyuge)) {
                 CalculosN.calculaN_SegundaParte(2);
                 CalculosO.calculaO(2);
                 CalculosP.calculaP(2);
            }
            // The joint declaration is recalculated only when CAOC is 5, the same condition under
            // which its CAN7 was stored.
            if (Irpf2009.bConjunta && CAOC==5) {
                 CalculosN.calculaN_SegundaParte(0);
                 CalculosO.calculaO(0);
                 CalculosP.calculaP(0);
            }
            motorGlobal = FuncionesRenta.irDeclaracion2(ActuaAs);
       }

      return "true";
  }

}
