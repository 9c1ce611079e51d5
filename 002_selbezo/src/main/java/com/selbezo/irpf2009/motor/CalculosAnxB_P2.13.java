package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * CalculosAnxB_P2
 * 
 * Cálculos del anexo B, deducciones autonómicas.
 */
public class CalculosAnxB_P2 {

  // Calculo CAN15 (Canarias)
  public static String Canarias_CAN15(boolean recalcular)
  {
    // A lookup failure is only logged, and execution continues with declarante null.
    Declarantes declarante = null;
    try {
      declarante = FuncionesRenta.cualDeclaracion();
    } catch (Exception e) {
      AEAT_logger.getLogger().fatal(e);
    }

    IMotor mot = FuncionesRenta.irDeclaracion2(declarante);
    // valorcasilla5 stays 0 when the member has no CAC value, which forces CAN15 to 0 below.
    // Non-integer text makes parseInt throw.
    String aux = "";
    int valorcasilla5 = 0;

    //Se obtiene el valor de CAC del declarante actual
    if (declarante.equals(Declarantes.Conyuge)) {
      aux = mot.obtenerPartidaString("CAC_C");
      if (aux != null && !aux.equalsIgnoreCase(""))
        valorcasilla5 = Integer.parseInt(aux);
    }
    if (declarante.equals(Declarantes.Declarante)) {
      aux = mot.obtenerPartidaString("CAC_D");
      if (aux != null && !aux.equalsIgnoreCase(""))
        valorcasilla5 = Integer.parseInt(aux);
    }
    if (declarante.equals(Declarantes.Hijo1)) {
      aux = mot.obtenerPartidaString("CAC_H1");
      if (aux != null && !aux.equalsIgnoreCase(""))
        valorcasilla5 = Integer.parseInt(aux);
    }
    if (declarante.equals(Declarantes.Hijo2)) {
      aux = mot.obtenerPartidaString("CAC_H2");
      if (aux != null && !aux.equalsIgnoreCase(""))
        valorcasilla5 = Integer.parseInt(aux);
    }


    // CANARIAS
    double valorCAN15 = 0;

    // Suma de T001, T005, T006 y T007
    double suma1 = 0;
    // A missing or empty item counts as 0. Any other value is parsed as a double, and non-numeric
    // text throws NumberFormatException.
    if ((mot.obtenerPartidaString("T001")) != null && !(mot.obtenerPartidaString("T001").equals("")))
      suma1 = suma1 + Double.parseDouble(mot.obtenerPartidaString("T001") + "");
    else suma1 = suma1 + Double.parseDouble("0");

    if ((mot.obtenerPartidaString("T005")) != null && !(mot.obtenerPartidaString("T005").equals("")))
      suma1 = suma1 + Double.parseDouble(mot.obtenerPartidaString("T005") + "");
    else suma1 = suma1 + Double.parseDouble("0");

    if ((mot.obtenerPartidaString("T006")) != null && !(mot.obtenerPartidaString("T006").equals("")))
      suma1 = suma1 + Double.parseDouble(mot.obtenerPartidaString("T006") + "");
    else suma1 = suma1 + Double.parseDouble("0");

    if ((mot.obtenerPartidaString("T007")) != null && !(mot.obtenerPartidaString("T007").equals("")))
      suma1 = suma1 + Double.parseDouble(mot.obtenerPartidaString("T007") + "");
    else suma1 = suma1 + Double.parseDouble("0");

    // Suma de BIGRALH y BIAHOH
    double sumaAT = 0;
    if ((mot.obtenerPartidaString("BIGRALH")) != null && !(mot.obtenerPartidaString("BIGRALH").equals("")))
      sumaAT = sumaAT + Double.parseDouble(mot.obtenerPartidaString("BIGRALH") + "");
    else sumaAT = sumaAT + Double.parseDouble("0");

    if ((mot.obtenerPartidaString("BIAHOH")) != null && !(mot.obtenerPartidaString("BIAHOH").equals("")))
      sumaAT = sumaAT + Double.parseDouble(mot.obtenerPartidaString("BIAHOH") + "");
    else sumaAT = sumaAT + Double.parseDouble("0");

    // La suma anterior menos T021
    double sumaBT = sumaAT;
    // sumaBT = BIGRALH + BIAHOH - T021. For example, 1000 + 900 - 400 = 1500, which is within the
    // 1600 limit.
    if ((mot.obtenerPartidaString("T021")) != null && !(mot.obtenerPartidaString("T021").equals("")))
      sumaBT = sumaBT - Double.parseDouble(mot.obtenerPartidaString("T021") + "");
    else sumaBT = sumaBT - Double.parseDouble("0");

    //Si DECCAN15 está marcada comprobamos las restricciones
    if (mot.obtenerPartidaString("DECCAN15").equalsIgnoreCase("true"))
    {
      // The lower bound is exclusive and the upper one inclusive. A suma1 of 11200 gets nothing,
      // while 22000 qualifies.
      if (suma1 <= 22000 && suma1 > 11200)
      {
        // A negative sumaBT (T021 greater than sumaAT) also passes this limit.
        if (sumaBT <= 1600)
        {
          valorCAN15 = 100;
        }
      }
    }
    // Without a CAC of 5 the result is 0, even when DECCAN15 is marked. The amount is stored as a
    // double string, e.g. "100.0".
    if (valorcasilla5 == 5)
      mot.establecerPartida("CAN15", valorCAN15 + "");
    else
      mot.establecerPartida("CAN15", "0");


    // Se actualiza T717CAN
    CalculosTotalesCanarias();

    //Se actualizan los totales autonómicos
    CalculosTotalesAutonomicas();

    // Comprobación de deduccion para la base imponible conjunta
    // Se obtienen los campos para la comprobacion y el calculo
    IMotor mot_pdcnyg = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
    // The Declarante flag is always read. The others stay "" when that member is absent, and ""
    // never matches "true".
    String comp_dcrte = mot_pdcnyg.obtenerPartidaString("DECCAN15");
    String comp_dcnte = "";
    String comp_dh1 = "";
    String comp_dh2 = "";
    double importe_cc = 0;

    if (Irpf2009.bConyuge)
    {
      mot_pdcnyg = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
      comp_dcnte = mot_pdcnyg.obtenerPartidaString("DECCAN15");
    }
    if (Irpf2009.bHijo1)
    {
      mot_pdcnyg = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
      comp_dh1 = mot_pdcnyg.obtenerPartidaString("DECCAN15");
    }
    if (Irpf2009.bHijo2)
    {
      mot_pdcnyg = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
      comp_dh2 = mot_pdcnyg.obtenerPartidaString("DECCAN15");;
    }

    //Se obtiene el valor de CAOC
    valorcasilla5 = 0;
    aux = "";
    // CAOC is read from whichever engine mot_pdcnyg was last switched to: Hijo2 if present, else
    // Hijo1, else Conyuge, else Declarante.
    aux = mot_pdcnyg.obtenerPartidaString("CAOC");
    if (aux != null && !aux.equalsIgnoreCase(""))
      valorcasilla5 = Integer.parseInt(aux);


    if (Irpf2009.bConjunta)
    {
      // irDeclaracion2 also makes Unidad_familiar the current perceptor, so the total
      // recalculations below run on the joint declaration. That is why the original member is
      // restored afterwards.
      IMotor mot_cc = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      // The joint totals are reset and rebuilt from the Unidad_familiar engine, using the same
      // limits as an individual declaration.
      suma1 = 0;
      if ((mot_cc.obtenerPartidaString("T001")) != null && !(mot_cc.obtenerPartidaString("T001").equals(""))) 
        suma1 = suma1 + Double.parseDouble(mot_cc.obtenerPartidaString("T001") + "");
      else suma1 = suma1 + Double.parseDouble("0");

      if ((mot_cc.obtenerPartidaString("T005")) != null && !(mot_cc.obtenerPartidaString("T005").equals("")))
        suma1 = suma1 + Double.parseDouble(mot_cc.obtenerPartidaString("T005") + "");
      else suma1 = suma1 + Double.parseDouble("0");

      if ((mot_cc.obtenerPartidaString("T006")) != null && !(mot_cc.obtenerPartidaString("T006").equals("")))
        suma1 = suma1 + Double.parseDouble(mot_cc.obtenerPartidaString("T006") + "");
      else suma1 = suma1 + Double.parseDouble("0");



      if ((mot_cc.obtenerPartidaString("T007")) != null && !(mot_cc.obtenerPartidaString("T007").equals("")))
        suma1 = suma1 + Double.parseDouble(mot_cc.obtenerPartidaString("T007") + "");
      else suma1 = suma1 + Double.parseDouble("0");


      // Suma de BIGRALH y BIAHOH
      sumaAT = 0;
      if ((mot_cc.obtenerPartidaString("BIGRALH")) != null && !(mot_cc.obtenerPartidaString("BIGRALH").equals("")))
        sumaAT = sumaAT + Double.parseDouble(mot_cc.obtenerPartidaString("BIGRALH") + "");
      else sumaAT = sumaAT + Double.parseDouble("0");

      if ((mot_cc.obtenerPartidaString("BIAHOH")) != null && !(mot_cc.obtenerPartidaString("BIAHOH").equals(""))) 
        sumaAT = sumaAT + Double.parseDouble(mot_cc.obtenerPartidaString("BIAHOH") + "");
      else sumaAT = sumaAT + Double.parseDouble("0");

      // La suma anterior menos T021
      sumaBT = sumaAT;
      if ((mot_cc.obtenerPartidaString("T021")) != null && !(mot_cc.obtenerPartidaString("T021").equals("")))
        sumaBT = sumaBT - Double.parseDouble(mot_cc.obtenerPartidaString("T021") + "");
      else sumaBT = sumaBT - Double.parseDouble("0");

      //Se comprueban los límites y se suma 100 por cada miembro con DECCAN15 marcada
      if (suma1 <= 22000 && suma1 > 11200)
      {
        if (sumaBT<= 1600)
        {
          // Each member whose DECCAN15 is "true" adds 100. With Declarante and Conyuge marked this
          // gives 200.
          if (comp_dcrte.equalsIgnoreCase("true"))
            importe_cc = 100;
          if (comp_dcnte.equalsIgnoreCase("true"))
            importe_cc = importe_cc+100;
          if (comp_dh1.equalsIgnoreCase("true"))
            importe_cc = importe_cc+100;
          if (comp_dh2.equalsIgnoreCase("true"))
            importe_cc = importe_cc+100;
        }
      }

      if (valorcasilla5 == 5)
        mot_cc.establecerPartida("CAN15", importe_cc + "");
      else
        mot_cc.establecerPartida("CAN15", "0");


      // Se actualiza T717CAN
      CalculosTotalesCanarias();

      //Se actualizan los totales autonómicos
      CalculosTotalesAutonomicas();
    }

    //Volvemos a poner al perceptor actual como currentPerceptor.
    FuncionesRenta.irDeclaracion2(declarante);


    //Si hay que volver a recalcular N, O y P
    if (recalcular)
    {
      // Only Declarante (1) and Conyuge (2) trigger an individual recalculation of N, O and P.
      // Hijo1 and Hijo2 never do; 0 is the joint declaration.
      if (declarante.equals(Declarantes.Declarante))
      {
        CalculosN.calculaN_SegundaParte(1);
        CalculosO.calculaO(1);
        CalculosP.calculaP(1);
      }
      if (declarante.equals(Declarantes.Conyuge))
      {
        CalculosN.calculaN_SegundaParte(2);
        CalculosO.calculaO(2);
        CalculosP.calculaP(2);
      }
      // This joint check uses the CAOC value read above, not the member's own CAC.
      if (Irpf2009.bConjunta && valorcasilla5 == 5)
      {
        CalculosN.calculaN_SegundaParte(0);
        CalculosO.calculaO(0);
        CalculosP.calculaP(0);
      }
      //Volvemos a poner al perceptor actual como currentPerceptor.
      FuncionesRenta.irDeclaracion2(declarante);
    }

    // The result is always "true" and carries no status.
    return "true";
  }

  // Calcula T717CAN como suma de CAN1 a CAN15
  public static String CalculosTotalesCanarias()
  {
    // A lookup failure is only logged, and execution continues with declarante null.
    Declarantes declarante = null;
    try {
      declarante = FuncionesRenta.cualDeclaracion();
    } catch (Exception e) {
      AEAT_logger.getLogger().fatal(e);
    }

    IMotor mot = FuncionesRenta.irDeclaracion2(declarante);
    // T717CAN is the sum of CAN1..CAN15 for the current perceptor, with missing or empty items
    // skipped. For example, CAN3=50 and CAN15=100 give "150.0".
    double sumaCAN = 0;
    // CAN1+CAN2+CAN3+CAN4+CAN5+CAN6+CAN7+CAN8+CAN9+CAN10+CAN11+CAN12+CAN13+CAN14+CAN15
    String aux1 = "";
    aux1 = mot.obtenerPartidaString("CAN1");
    if (aux1 != null && !aux1.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux1 + "");

    String aux2 = "";
    aux2 = mot.obtenerPartidaString("CAN2");
    if (aux2 != null && !aux2.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux2 + "");

    String aux3 = "";
    aux3 = mot.obtenerPartidaString("CAN3");
    if (aux3 != null && !aux3.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux3 + "");

    String aux4 = "";
    aux4 = mot.obtenerPartidaString("CAN4");
    if (aux4 != null && !aux4.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux4 + "");

    String aux5 = "";
    aux5 = mot.obtenerPartidaString("CAN5");
    if (aux5 != null && !aux5.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux5 + "");

    String aux6 = "";
    aux6 = mot.obtenerPartidaString("CAN6");
    if (aux6 != null && !aux6.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux6 + "");

    String aux7 = "";
    aux7 = mot.obtenerPartidaString("CAN7");
    if (aux7 != null && !aux7.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux7 + "");

    String aux8 = "";
    aux8 = mot.obtenerPartidaString("CAN8");
    if (aux8 != null && !aux8.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux8 + "");

    String aux9 = "";
    aux9 = mot.obtenerPartidaString("CAN9");
    if (aux9 != null && !aux9.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux9 + "");

    String aux10 = "";
    aux10 = mot.obtenerPartidaString("CAN10");
    if (aux10 != null && !aux10.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux10 + "");

    String aux11 = "";
    aux11 = mot.obtenerPartidaString("CAN11");
    if (aux11 != null && !aux11.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux11 + "");

    String aux12 = "";
    aux12 = mot.obtenerPartidaString("CAN12");
    if (aux12 != null && !aux12.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux12 + "");

    String aux13 = "";
    aux13 = mot.obtenerPartidaString("CAN13");
    if (aux13 != null && !aux13.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux13 + "");

    String aux14 = "";
    aux14 = mot.obtenerPartidaString("CAN14");
    if (aux14 != null && !aux14.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux14 + "");

    String aux15 = "";
    aux15 = mot.obtenerPartidaString("CAN15");
    if (aux15 != null && !aux15.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux15 + "");


    // Each call overwrites T717CAN, so repeated calls give the same total.
    mot.establecerPartida("T717CAN",sumaCAN + "");
    return "true";
  }

}
