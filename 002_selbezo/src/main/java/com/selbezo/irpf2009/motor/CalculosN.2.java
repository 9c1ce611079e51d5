package com.selbezo.irpf2009.motor;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Static-only calculation of section N of the return, working on the motor chosen for each
 * declarant.
 */
public class CalculosN {

  //Variables globales necesarias para el calculo de la deduccion por maternidad para la unidad familiar
  private static double dT758D = 0.0;
  private static double dT758C = 0.0;
  private static double dT759D = 0.0;
  private static double dT759C = 0.0;

  /**
   * Calculates section N for one motor: 0 is the family unit, 1 the declarant, 2 the spouse, 3 and
   * 4 the children. It reads the deductions and writes the liquid cuotas, the autoliquidation, the
   * payments and RESULTADO. The unit run depends on the static maternity values set by earlier
   * runs for 1 and 2. The method always returns "true"; parse failures surface as exceptions.
   */
  public static String calculaN_SegundaParte(int nNumDecl) {
    Declarantes Declaracion = null;
    try {
      Declaracion = FuncionesRenta.cualDeclaracion();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // For nNumDecl outside 0..4 the motor of the current declaration is kept; no CAC item is read
    // and codigoCA stays 0.
    IMotor motor = FuncionesRenta.irDeclaracion2(Declaracion);

    // Seleccionamos el motor segun el declarante
    switch (nNumDecl) {
      case 0: // Unidad familiar
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
        break;
      case 1:
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        break;
      case 2:
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        break;
      case 3:
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        break;
      case 4:
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        break;
      default:
        break;
    }

    String sCAC = "";

    if (nNumDecl == 1) {
      sCAC = motor.obtenerPartidaString("CAC_D");
    } else if (nNumDecl == 2) {
      sCAC = motor.obtenerPartidaString("CAC_C");
    } else if (nNumDecl == 3) {
      sCAC = motor.obtenerPartidaString("CAC_H1");
    } else if (nNumDecl == 4) {
      sCAC = motor.obtenerPartidaString("CAC_H2");
    } else if (nNumDecl == 0) {
      sCAC = motor.obtenerPartidaString("CAOC");
    }

    int codigoCA = 0;
    // An empty or missing community code leaves codigoCA at 0. Non-numeric text throws
    // NumberFormatException.
    if (sCAC != null && !sCAC.equalsIgnoreCase("")) {
      codigoCA = Integer.parseInt(sCAC);
    }

    // Only the declarant's run recalculates the family limits and general deductions, before any
    // item below is read.
    if (nNumDecl == 1) {
      CalculosAnxC.LimitesAF();
      CalculosAnxC.DeduccionesGenerales();
    }

    // Importe IMPBICOCA del declarante o, en la unidad familiar, suma del de todos los declarantes
    double ddeclarante = 0;
    String sDatoBicoca = "";
    // For a single member this is their own IMPBICOCA. For the unit it is the declarant's plus
    // that of each member flagged present, and afterwards motor is set back to the unit.
    if (nNumDecl > 0) {
      sDatoBicoca = motor.obtenerPartidaString("IMPBICOCA");
      if (sDatoBicoca != null && !sDatoBicoca.equalsIgnoreCase("")) {
        ddeclarante = Double.parseDouble(sDatoBicoca);
      }
    } else {
      IMotor mdecla = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      String sBicocaDecla = "";
      sBicocaDecla = mdecla.obtenerPartidaString("IMPBICOCA");
      if (sBicocaDecla != null && !sBicocaDecla.equalsIgnoreCase("")) {
        ddeclarante += Double.parseDouble(sBicocaDecla);
      }
      if (Irpf2009.bConyuge == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        sBicocaDecla = "";
        sBicocaDecla = mFamiliar.obtenerPartidaString("IMPBICOCA");
        if (sBicocaDecla != null && !sBicocaDecla.equalsIgnoreCase("")) {
          ddeclarante += Double.parseDouble(sBicocaDecla);
        }
      }
      if (Irpf2009.bHijo1 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        sBicocaDecla = "";
        sBicocaDecla = mFamiliar.obtenerPartidaString("IMPBICOCA");
        if (sBicocaDecla != null && !sBicocaDecla.equalsIgnoreCase("")) {
          ddeclarante += Double.parseDouble(sBicocaDecla);
        }
      }
      if (Irpf2009.bHijo2 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        sBicocaDecla = "";
        sBicocaDecla = mFamiliar.obtenerPartidaString("IMPBICOCA");
        if (sBicocaDecla != null && !sBicocaDecla.equalsIgnoreCase("")) {
          ddeclarante += Double.parseDouble(sBicocaDecla);
        }
      }
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
    }

    double dt454 = 0;
    double dt448 = 0;
    double dded5an = 0;
    double dded5ee = 0;
    double dded5ac = 0;

    String sItem = "";
    // seccion 1
    sItem = motor.obtenerPartidaString("GPGRALH");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt454 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("SUMARDTO");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt448 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("T454");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded5an += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("DED5E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded5ee += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("DED5A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded5ac += Double.parseDouble(sItem);
    }

    // seccion 2
    double dcigest = 0;
    double dcigaut = 0;
    double dded8a = 0;
    sItem = motor.obtenerPartidaString("CIGEST");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dcigest += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("CIGAUT");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dcigaut += Double.parseDouble(sItem);
    }

    double dded6ee;
    double dded6ac;
    double bparcial;
    // Parte de la cuota integra proporcional al importe IMPBICOCA, repartida entre estatal y autonomica
    if ((((dt448 + dt454) - dded5an) <= 0) || ddeclarante == 0) {
      dded6ee = 0;
      dded6ac = 0;
      bparcial = 0;

    } else {
      // Share of the net cuota in the ratio IMPBICOCA / base. For example cuotas 3000, IMPBICOCA
      // 2000 and base 10000 give 600. DED6E is then 0.67 × 300 = 201 and DED6A is 0.33 × 300 = 99,
      // so the two add up to half of bparcial.
      bparcial = (dcigest + dcigaut - dded5ee - dded5ac) * ddeclarante / ((dt448 + dt454) - dded5an);
      bparcial = CalculosRenta.Redondea(bparcial, 2);
      // The share is kept between 0 and the net cuota itself, so IMPBICOCA above the base cannot
      // take out more than the cuota.
      if (bparcial > (dcigest + dcigaut - dded5ee - dded5ac)) {
        bparcial = (dcigest + dcigaut - dded5ee - dded5ac);
      }
      if (bparcial < 0) {
        bparcial = 0;
      }
      dded6ee = bparcial * 0.50;
      dded6ee = CalculosRenta.Redondea(0.67 * dded6ee, 2);
      dded6ac = bparcial * 0.50;
      dded6ac = CalculosRenta.Redondea(0.33 * dded6ac, 2);
    }

    // In a joint return calculaBicoca runs only for the unit; in separate returns it runs only for
    // the declarant and the spouse, never for the children. It runs before DED6E and DED6A are
    // written below.
    if (Irpf2009.bConjunta == true) {
      if (nNumDecl == 0) {
        calculaBicoca();
      }

    } // Fin if bconjunta==true
    else {
      if ((nNumDecl == 1) || (nNumDecl == 2)) {
        calculaBicoca();
      }
    } // fin else

    // The zero branch writes "0" because double + "" would give "0.0". Other values keep Java's
    // double text, for example "201.0".
    if (dded6ee == 0) {
      motor.establecerPartida("DED6E", "0");
    } else {
      motor.establecerPartida("DED6E", dded6ee + "");
    }

    if (dded6ac == 0) {
      motor.establecerPartida("DED6A", "0");
    } else {
      motor.establecerPartida("DED6A", dded6ac + "");
    }

    double dded1ee = 0;
    double dded1ac = 0;
    double dded2ee = 0;
    double dded2ac = 0;
    double dded3ee = 0;
    double dded3ac = 0;
    double dded4ee = 0;
    double dded4ac = 0;
    double dded7ee = 0;
    double dded7ac = 0;
    double dded8ee = 0;

    double dded9ee = 0;

    double dt717 = 0;

    // Definimos cada uno de los datos de la pantalla N
    sItem = "";
    sItem = motor.obtenerPartidaString("DED1E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded1ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED1A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded1ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED2E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded2ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED2A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded2ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED3E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded3ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED3A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded3ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED4E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded4ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED4A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded4ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED7E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded7ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED7A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded7ac += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED8E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded8ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED8A");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded8a += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("DED9E");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dded9ee += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("T717");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt717 += Double.parseDouble(sItem);
    }

    double dt750_1 = 0;
    double dt750_2 = 0;

    // The state total adds DED9E, and the autonomic total adds T717 in that slot.
    dt750_1 += dded1ee + dded2ee + dded3ee + dded4ee + dded5ee + dded6ee + dded7ee + dded8ee + dded9ee;
    dt750_2 += dded1ac + dded2ac + dded3ac + dded4ac + dded5ac + dded6ac + dded7ac + dded8a + dt717;

    double dt750_5 = 0;
    double dt750_6 = 0;

    sItem = "";
    sItem = motor.obtenerPartidaString("CINTEST");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt750_5 += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("CINTAUT");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt750_6 += Double.parseDouble(sItem);
    }
    // The state and autonomic liquid cuotas are each floored at 0 on their own, so a surplus in
    // one does not lower the other.
    double dcliqest = dt750_5 - dt750_1;
    if (dcliqest < 0) {
      dcliqest = 0;
    }
    double dcliqaut = dt750_6 - dt750_2;
    if (dcliqaut < 0) {
      dcliqaut = 0;
    }
    if (dcliqest == 0) {
      motor.establecerPartida("CLIQEST", "0");
    } else {
      motor.establecerPartida("CLIQEST", dcliqest + "");
    }

    if (dcliqaut == 0) {
      motor.establecerPartida("CLIQAUT", "0");
    } else {
      motor.establecerPartida("CLIQAUT", dcliqaut + "");
    }

    // Partidas que se suman a las cuotas liquidas y que se restan de ellas
    double dt722 = 0;
    double dt723 = 0;
    double dt724 = 0;
    double dt725 = 0;
    double dt726 = 0;
    double dt727 = 0;
    double dt728 = 0;
    double dt729 = 0;

    double dt733 = 0;
    double dt734 = 0;
    double dt736 = 0;
    double dt737 = 0;
    double dt738 = 0;

    double drct1 = 0;
    double dred = 0;
    double dred1 = 0;
    double drseg = 0;
    double dted11 = 0;
    double dted12 = 0;
    double dted13 = 0;

    // Only the declarant and the spouse fill T723-T727 and T729 from their source items. T726 is
    // fed from IMP2T724, while T722 and T728 are only read.
    if ((nNumDecl == 1) || (nNumDecl == 2)) {

      sItem = motor.obtenerPartidaString("T722");
      if (sItem != null && !sItem.equals("")) {
        dt722 = Double.parseDouble(motor.obtenerPartidaString("T722") + "");
      }
      sItem = "";
      sItem = motor.obtenerPartidaString("VAL1T723");
      if (sItem != null && !sItem.equals("")) {
        dt723 = Double.parseDouble(motor.obtenerPartidaString("VAL1T723") + "");
      }
      motor.establecerPartida("T723", dt723 + "");

      sItem = "";
      sItem = motor.obtenerPartidaString("IMP1T724");
      if (sItem != null && !sItem.equals("")) {
        dt724 = Double.parseDouble(motor.obtenerPartidaString("IMP1T724") + "");
      }
      motor.establecerPartida("T724", dt724 + "");

      sItem = "";
      sItem = motor.obtenerPartidaString("VALE1T725");
      if (sItem != null && !sItem.equals("")) {
        dt725 = Double.parseDouble(motor.obtenerPartidaString("VALE1T725") + "");
      }
      motor.establecerPartida("T725", dt725 + "");

      sItem = "";
      sItem = motor.obtenerPartidaString("IMP2T724");
      if (sItem != null && !sItem.equals("")) {
        dt726 = Double.parseDouble(motor.obtenerPartidaString("IMP2T724") + "");
      }
      motor.establecerPartida("T726", dt726 + "");

      sItem = "";
      sItem = motor.obtenerPartidaString("VALA1T725");
      if (sItem != null && !sItem.equals("")) {
        dt727 = Double.parseDouble(motor.obtenerPartidaString("VALA1T725") + "");
      }
      motor.establecerPartida("T727", dt727 + "");

      sItem = motor.obtenerPartidaString("T728");
      if (sItem != null && !sItem.equals("")) {
        dt728 = Double.parseDouble(motor.obtenerPartidaString("T728") + "");
      }

      sItem = motor.obtenerPartidaString("VAL1T729");
      if (sItem != null && !sItem.equals("")) {
        dt729 = Double.parseDouble(motor.obtenerPartidaString("VAL1T729") + "");
      }
      motor.establecerPartida("T729", dt729 + "");

      sItem = motor.obtenerPartidaString("VAL31T736");
      if (sItem != null && !sItem.equals("")) {
        dt736 = Double.parseDouble(motor.obtenerPartidaString("VAL31T736") + "");
      }

    }
    // Children run this block too, so their T733 and RCT1/RED/RSEG terms count, but they have no
    // T722-T729.
    if (nNumDecl > 0) {
      sItem = motor.obtenerPartidaString("VAL31T733");
      if (sItem != null && !sItem.equals("")) {
        dt733 = Double.parseDouble(motor.obtenerPartidaString("VAL31T733") + "");
      }

      sItem = motor.obtenerPartidaString("RCT1");
      if (sItem != null && !sItem.equals("")) {
        drct1 = Double.parseDouble(motor.obtenerPartidaString("RCT1") + "");
      }
      sItem = motor.obtenerPartidaString("RED11");
      if (sItem != null && !sItem.equals("")) {
        dred = Double.parseDouble(motor.obtenerPartidaString("RED11") + "");
      }
      sItem = motor.obtenerPartidaString("RSEG1");
      if (sItem != null && !sItem.equals("")) {
        drseg = Double.parseDouble(motor.obtenerPartidaString("RSEG1") + "");
      }

      sItem = motor.obtenerPartidaString("RED21");
      if (sItem != null && !sItem.equals("")) {
        dred1 = Double.parseDouble(motor.obtenerPartidaString("RED21") + "");
      }

      // dted12 and dted13 are built from the same terms in a different order, so both hold RCT1 +
      // RED21 - RED11.
      dted11 = drct1 + drseg;
      dted12 = drct1 + dred1 - dred;
      dted13 = drct1 - dred + dred1;
    }

    double dgravamen1 = 0;
    double dgravamen2 = 0;
    sItem = "";
    sItem = motor.obtenerPartidaString("BLGGRAV");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dgravamen1 = Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("T687");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dgravamen2 = Double.parseDouble(sItem);
    }

    // Si es la unidad familiar sumamos las partidas de cada declarante.
    if (nNumDecl == 0) {

      IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

      sItem = motor1.obtenerPartidaString("T722");
      if (sItem != null && !sItem.equals("")) {
        dt722 += Double.parseDouble(motor1.obtenerPartidaString("T722") + "");
      }
      sItem = "";
      sItem = motor1.obtenerPartidaString("T723");
      if (sItem != null && !sItem.equals("")) {
        dt723 += Double.parseDouble(motor1.obtenerPartidaString("T723") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T724");
      if (sItem != null && !sItem.equals("")) {
        dt724 += Double.parseDouble(motor1.obtenerPartidaString("T724") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T725");
      if (sItem != null && !sItem.equals("")) {
        dt725 += Double.parseDouble(motor1.obtenerPartidaString("T725") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T726");
      if (sItem != null && !sItem.equals("")) {
        dt726 += Double.parseDouble(motor1.obtenerPartidaString("T726") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T727");
      if (sItem != null && !sItem.equals("")) {
        dt727 += Double.parseDouble(motor1.obtenerPartidaString("T727") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T728");
      if (sItem != null && !sItem.equals("")) {
        dt728 += Double.parseDouble(motor1.obtenerPartidaString("T728") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("T729");
      if (sItem != null && !sItem.equals("")) {
        dt729 += Double.parseDouble(motor1.obtenerPartidaString("VAL1T729") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("VAL31T733");
      if (sItem != null && !sItem.equals("")) {
        dt733 += Double.parseDouble(motor1.obtenerPartidaString("VAL31T733") + "");
      }

      sItem = "";
      sItem = motor1.obtenerPartidaString("VAL31T736");
      if (sItem != null && !sItem.equals("")) {
        dt736 += Double.parseDouble(motor1.obtenerPartidaString("VAL31T736") + "");
      }

      sItem = motor1.obtenerPartidaString("RCT1");
      if (sItem != null && !sItem.equals("")) {
        drct1 = Double.parseDouble(motor1.obtenerPartidaString("RCT1") + "");
      }

      sItem = motor1.obtenerPartidaString("RED11");

      if (sItem != null && !sItem.equals("")) {
        dred = Double.parseDouble(motor1.obtenerPartidaString("RED11") + "");
      }

      sItem = motor1.obtenerPartidaString("RSEG1");
      if (sItem != null && !sItem.equals("")) {
        drseg = Double.parseDouble(motor1.obtenerPartidaString("RSEG1") + "");
      }
      sItem = motor1.obtenerPartidaString("RED21");

      if (sItem != null && !sItem.equals("")) {
        dred1 = Double.parseDouble(motor1.obtenerPartidaString("RED21") + "");
      }
      // drct1, dred, drseg and dred1 are assigned per member rather than added; the running totals
      // are dted11, dted12 and dted13.
      dted11 += drct1 + drseg;
      dted12 += drct1 + dred1 - dred;
      dted13 += drct1 - dred + dred1;
      if (Irpf2009.bConyuge == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T722");
        if (sItem != null && !sItem.equals("")) {
          dt722 += Double.parseDouble(mFamiliar.obtenerPartidaString("T722") + "");
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T723");
        if (sItem != null && !sItem.equals("")) {
          dt723 += Double.parseDouble(mFamiliar.obtenerPartidaString("T723") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T724");
        if (sItem != null && !sItem.equals("")) {
          dt724 += Double.parseDouble(mFamiliar.obtenerPartidaString("T724") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T725");
        if (sItem != null && !sItem.equals("")) {
          dt725 += Double.parseDouble(mFamiliar.obtenerPartidaString("T725") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T726");
        if (sItem != null && !sItem.equals("")) {
          dt726 += Double.parseDouble(mFamiliar.obtenerPartidaString("T726") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T727");
        if (sItem != null && !sItem.equals("")) {
          dt727 += Double.parseDouble(mFamiliar.obtenerPartidaString("T727") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T728");
        if (sItem != null && !sItem.equals("")) {
          dt728 += Double.parseDouble(mFamiliar.obtenerPartidaString("T728") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T729");
        if (sItem != null && !sItem.equals("")) {
          dt729 += Double.parseDouble(mFamiliar.obtenerPartidaString("VAL1T729") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("VAL31T733");
        if (sItem != null && !sItem.equals("")) {
          dt733 += Double.parseDouble(mFamiliar.obtenerPartidaString("VAL31T733") + "");
        }

        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("VAL31T736");
        if (sItem != null && !sItem.equals("")) {
          dt736 += Double.parseDouble(mFamiliar.obtenerPartidaString("VAL31T736") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RCT1");
        if (sItem != null && !sItem.equals("")) {
          drct1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RCT1") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RED11");

        if (sItem != null && !sItem.equals("")) {
          dred = Double.parseDouble(mFamiliar.obtenerPartidaString("RED11") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RSEG1");
        if (sItem != null && !sItem.equals("")) {
          drseg = Double.parseDouble(mFamiliar.obtenerPartidaString("RSEG1") + "");
        }
        sItem = mFamiliar.obtenerPartidaString("RED21");

        if (sItem != null && !sItem.equals("")) {
          dred1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RED21") + "");
        }
        dted11 += drct1 + drseg;
        dted12 += drct1 + dred1 - dred;
        dted13 += drct1 - dred + dred1;

      }

      if (Irpf2009.bHijo1 == true) {

        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("VAL31T733");
        if (sItem != null && !sItem.equals("")) {
          dt733 += Double.parseDouble(mFamiliar.obtenerPartidaString("VAL31T733") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RCT1");
        if (sItem != null && !sItem.equals("")) {
          drct1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RCT1") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RED11");
        if (sItem != null && !sItem.equals("")) {
          dred = Double.parseDouble(mFamiliar.obtenerPartidaString("RED11") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RSEG1");
        if (sItem != null && !sItem.equals("")) {
          drseg = Double.parseDouble(mFamiliar.obtenerPartidaString("RSEG1") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RED21");
        if (sItem != null && !sItem.equals("")) {
          dred1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RED21") + "");
        }
        dted11 += drct1 + drseg;
        dted12 += drct1 + dred1 - dred;
        dted13 += drct1 - dred + dred1;
      }
      if (Irpf2009.bHijo2 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("VAL31T733");
        if (sItem != null && !sItem.equals("")) {
          dt733 += Double.parseDouble(mFamiliar.obtenerPartidaString("VAL31T733") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RCT1");
        if (sItem != null && !sItem.equals("")) {
          drct1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RCT1") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RED11");

        if (sItem != null && !sItem.equals("")) {
          dred = Double.parseDouble(mFamiliar.obtenerPartidaString("RED11") + "");
        }

        sItem = mFamiliar.obtenerPartidaString("RSEG1");
        if (sItem != null && !sItem.equals("")) {
          drseg = Double.parseDouble(mFamiliar.obtenerPartidaString("RSEG1") + "");
        }
        sItem = mFamiliar.obtenerPartidaString("RED21");

        if (sItem != null && !sItem.equals("")) {
          dred1 = Double.parseDouble(mFamiliar.obtenerPartidaString("RED21") + "");
        }
        dted11 += drct1 + drseg;
        dted12 += drct1 + dred1 - dred;
        dted13 += drct1 - dred + dred1;
      }

      // The unit motor is fetched again before the summed items are written, so the totals land in
      // the unit and not in a member's declaration.
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

      if (dt722 == 0) {
        motor.establecerPartida("T722", "0");
      } else {
        motor.establecerPartida("T722", dt722 + "");
      }
      if (dt723 == 0) {
        motor.establecerPartida("T723", "0");
      } else {
        motor.establecerPartida("T723", dt723 + "");
      }
      if (dt724 == 0) {
        motor.establecerPartida("T724", "0");
      } else {
        motor.establecerPartida("T724", dt724 + "");
      }
      if (dt725 == 0) {
        motor.establecerPartida("T725", "0");
      } else {
        motor.establecerPartida("T725", dt725 + "");
      }
      if (dt726 == 0) {
        motor.establecerPartida("T726", "0");
      } else {
        motor.establecerPartida("T726", dt726 + "");
      }
      if (dt727 == 0) {
        motor.establecerPartida("T727", "0");
      } else {
        motor.establecerPartida("T727", dt727 + "");
      }
      if (dt728 == 0) {
        motor.establecerPartida("T728", "0");
      } else {
        motor.establecerPartida("T728", dt728 + "");
      }
      if (dt729 == 0) {
        motor.establecerPartida("T729", "0");
      } else {
        motor.establecerPartida("T729", dt729 + "");
      }

    } // fin if nNumdecl=0

    double dt735 = dcliqest + dt722 + dt723 + dt724 + dt725;

    double dt735a = dcliqaut + dt726 + dt727 + dt728 + dt729;

    double dcliqt = dt735 + dt735a;

    // T733 no puede superar la suma de las cuotas liquidas
    if (dt733 > dcliqt) {
      dt733 = dcliqt;
    }
    if (dt733 == 0) {
      motor.establecerPartida("T733", "0");
    } else {
      motor.establecerPartida("T733", dt733 + "");
    }

    // T734 is read only after DobleImpInt(0), so it reflects that call. The argument is 0 whatever
    // nNumDecl is.
    DobleImpInt(0);
    sItem = "";
    sItem = motor.obtenerPartidaString("T734");
    if (sItem != null && !sItem.equals("")) {
      dt734 = Double.parseDouble(motor.obtenerPartidaString("T734") + "");
    }

    double dIVA = ObtRendTrabyActEco(nNumDecl);

    if (dt736 == 0) {
      motor.establecerPartida("T736", "0");
    } else {
      motor.establecerPartida("T736", dt736 + "");
    }

    sItem = "";
    sItem = motor.obtenerPartidaString("T737");
    if (sItem != null && !sItem.equals("")) {
      dt737 = Double.parseDouble(motor.obtenerPartidaString("T737") + "");
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("T738");
    if (sItem != null && !sItem.equals("")) {
      dt738 = Double.parseDouble(motor.obtenerPartidaString("T738") + "");
    }

    // The aux names do not match their items: dt689aux comes from T682, dt691aux from T689 and
    // dt692aux from T690.
    double dt688aux = 0;
    double dt689aux = 0;
    double dt691aux = 0;
    double dt692aux = 0;

    sItem = "";
    sItem = motor.obtenerPartidaString("T688");
    if (sItem != null && !sItem.equals("")) {
      dt688aux = Double.parseDouble(motor.obtenerPartidaString("T688") + "");
    }

    sItem = "";
    sItem = motor.obtenerPartidaString("T682");
    if (sItem != null && !sItem.equals("")) {
      dt689aux = Double.parseDouble(motor.obtenerPartidaString("T682") + "");
    }

    sItem = "";
    sItem = motor.obtenerPartidaString("T689");
    if (sItem != null && !sItem.equals("")) {
      dt691aux = Double.parseDouble(motor.obtenerPartidaString("T689") + "");
    }

    sItem = "";
    sItem = motor.obtenerPartidaString("T690");
    if (sItem != null && !sItem.equals("")) {
      dt692aux = Double.parseDouble(motor.obtenerPartidaString("T690") + "");
    }

    // 18% of RCT1 + RSEG1, so dted11 = 5000 gives 900.
    double dt743test = 0.18 * dted11;

    if (dt743test < 0) {
      dt743test = 0;
    }
    //gravamenes y cuotas
    double dbgravest = 0;
    double dbgravaut = 0;

    double dcuota1 = 0;
    double dcuota1aut = 0;
    double dcuota1integra = 0;

    // The same base, BLGGRAV plus dted12, feeds both the state and the autonomic scale. A negative
    // base, or dted13 of 0 or less, leaves the cuota at 0.
    dbgravest = dgravamen1;
    dbgravest += dted12;
    dbgravaut = dbgravest;

    if (dbgravest < 0) {
      dcuota1 = 0;
      dcuota1aut = 0;

    } else if (dted13 <= 0) {
      dcuota1 = 0;
      dcuota1aut = 0;
    } else {
      dcuota1integra = CalculosRenta.Redondea(CuotaIntegra(dbgravest), 2);

      dcuota1aut = CalculosRenta.Redondea(CuotaIntegraAutonomica(dbgravaut, codigoCA), 2);
      // When BLGGRAV is the only base (T687, T688 and T682 all 0), T689 and T690 are taken off the
      // full cuota.
      if ((dgravamen2 + dt688aux + dt689aux) == 0) {

        dcuota1 = dcuota1integra + dcuota1aut - dt691aux - dt692aux;

        if (dcuota1 < 0) {
          dcuota1 = 0;
        }

      } else {
        // Se descuenta la cuota que corresponde solo a la base BLGGRAV
        dcuota1 = dcuota1integra + dcuota1aut - CalculosRenta.Redondea(CuotaIntegra(dgravamen1), 2)
            - CalculosRenta.Redondea(CuotaIntegraAutonomica(dgravamen1, codigoCA), 2);

        if (dcuota1 < 0) {
          dcuota1 = 0;
        }

      }

    }

    // T739 is the 18% figure less the cuota from above, floored at 0. For example 900 - 650 = 250,
    // and 900 - 1200 = 0.
    double dt741a = (dt743test - dcuota1);
    if (dt741a < 0) {
      dt741a = 0;
    }

    motor.establecerPartida("T739", dt741a + "");

    // The same three figures are also kept under a suffix for each member (O, D, C, H1, H2), so
    // the unit and each member keep their own copy.
    if (nNumDecl == 0) {
      motor.establecerPartida("CALCULO1O", dt743test + "");
      motor.establecerPartida("ITCIO", dcuota1 + "");
      motor.establecerPartida("T739O", dt741a + "");

    } else if (nNumDecl == 1) {
      motor.establecerPartida("CALCULO1D", dt743test + "");
      motor.establecerPartida("ITCID", dcuota1 + "");
      motor.establecerPartida("T739D", dt741a + "");
    } else if (nNumDecl == 2) {
      motor.establecerPartida("CALCULO1C", dt743test + "");
      motor.establecerPartida("ITCIC", dcuota1 + "");
      motor.establecerPartida("T739C", dt741a + "");
    } else if (nNumDecl == 3) {
      motor.establecerPartida("CALCULO1H1", dt743test + "");
      motor.establecerPartida("ITCIH1", dcuota1 + "");
      motor.establecerPartida("T739H1", dt741a + "");
    } else if (nNumDecl == 4) {
      motor.establecerPartida("CALCULO1H2", dt743test + "");
      motor.establecerPartida("ITCIH2", dcuota1 + "");
      motor.establecerPartida("T739H2", dt741a + "");
    }

    String sReferencia = "B_B25/DATO";
    double dt747_1 = 0;
    long l_clave_origen_b25 = 0;
    long l_anterior_b25 = 0;
    long l_nif_b25 = 0;
    long l_final_b25 = 0;

    l_clave_origen_b25 = motor.obtenerClaveActiva(sReferencia);
    l_nif_b25 = motor.moveFirst(sReferencia);
    l_final_b25 = motor.recordCount(sReferencia);

    // Walks every B_B25 record: moveFirst gives the first key, and the loop ends when the key
    // stops changing. At the record whose key equals recordCount the key is left as is, so this
    // relies on keys running 1..n. If moveFirst returns 0, the body never runs, because
    // l_anterior_b25 also starts at 0.
    while (l_anterior_b25 != l_nif_b25) {
      double dimp4db25;
      double dimp3db25;
      if (motor.obtenerPartidaString("IMP4DB25") == "") {
        dimp4db25 = Double.parseDouble("0");
      } else {
        dimp4db25 = Double.parseDouble(motor.obtenerPartidaString("IMP4DB25") + "");
      }
      if (motor.obtenerPartidaString("IMP3DB25") == "") {
        dimp3db25 = Double.parseDouble("0");
      } else {
        dimp3db25 = Double.parseDouble(motor.obtenerPartidaString("IMP3DB25") + "");
      }
      // Only B_B25 records with a positive IMP4DB25 count, each adding IMP4DB25 - IMP3DB25. For
      // example 800 and 300 add 500, and a record with IMP4DB25 = 0 adds nothing.
      if (dimp4db25 > 0) {
        dt747_1 += dimp4db25 - dimp3db25;
      }
      l_anterior_b25 = l_nif_b25;
      if (l_final_b25 == l_nif_b25) {
        l_nif_b25 = l_anterior_b25;
      } else {
        l_nif_b25 = motor.moveNext(sReferencia);
      }
    }
    // Restores the record that was active before the walk, so later reads of B_B25 items see the
    // same record as before this method ran.
    motor.move(sReferencia, l_clave_origen_b25);

    sReferencia = "B_B12/DATO";
    double dted16 = 0;
    long l_clave_origen_b12 = 0;
    long l_anterior_b12 = 0;
    long l_nif_b12 = 0;
    long l_final_b12 = 0;

    l_clave_origen_b12 = motor.obtenerClaveActiva(sReferencia);
    l_nif_b12 = motor.moveFirst(sReferencia);
    l_final_b12 = motor.recordCount(sReferencia);

    // Same walk as for B_B25, but every B_B12 record adds IMP3DB12 - IMP2DB12, so negative
    // differences lower the total.
    while (l_anterior_b12 != l_nif_b12) {
      double dimp2db12;
      double dimp3db12;
      if (motor.obtenerPartidaString("IMP2DB12") == "") {
        dimp2db12 = Double.parseDouble("0");
      } else {
        dimp2db12 = Double.parseDouble(motor.obtenerPartidaString("IMP2DB12") + "");
      }
      if (motor.obtenerPartidaString("IMP3DB12") == "") {
        dimp3db12 = Double.parseDouble("0");
      } else {
        dimp3db12 = Double.parseDouble(motor.obtenerPartidaString("IMP3DB12") + "");
      }
      dted16 += dimp3db12 - dimp2db12;
      l_anterior_b12 = l_nif_b12;
      if (l_final_b12 == l_nif_b12) {
        l_nif_b12 = l_anterior_b12;
      } else {
        l_nif_b12 = motor.moveNext(sReferencia);
      }
    }
    // The active B_B12 record is put back after the walk.
    motor.move(sReferencia, l_clave_origen_b12);

    sReferencia = "FREATRENTAS/DATO";
    double dt746_1 = 0;
    long l_clave_origen_frea = 0;
    long l_anterior_frea = 0;
    long l_nif_frea = 0;
    long l_final_frea = 0;

    l_clave_origen_frea = motor.obtenerClaveActiva(sReferencia);
    l_nif_frea = motor.moveFirst(sReferencia);
    l_final_frea = motor.recordCount(sReferencia);

    // Same walk over FREATRENTAS, adding RETEAD - RETEAE per record.
    while (l_anterior_frea != l_nif_frea) {
      double dretead;
      double dreteae;
      if (motor.obtenerPartidaString("RETEAD") == "") {
        dretead = Double.parseDouble("0");
      } else {
        dretead = Double.parseDouble(motor.obtenerPartidaString("RETEAD") + "");
      }
      if (motor.obtenerPartidaString("RETEAE") == "") {
        dreteae = Double.parseDouble("0");
      } else {
        dreteae = Double.parseDouble(motor.obtenerPartidaString("RETEAE") + "");
      }
      dt746_1 += dretead - dreteae;
      l_anterior_frea = l_nif_frea;
      if (l_final_frea == l_nif_frea) {
        l_nif_frea = l_anterior_frea;
      } else {
        l_nif_frea = motor.moveNext(sReferencia);
      }
    }
    // The active FREATRENTAS record is put back after the walk.
    motor.move(sReferencia, l_clave_origen_frea);

    // Negative parts may offset each other, but the stored T740 is never below 0. For example -200
    // + 150 + 0 gives -50, which is stored as 0.
    double dt746t = dted16 + dt746_1 + dt747_1;
    if (dt746t < 0) {
      dt746t = 0;
    }

    motor.establecerPartida("T740", dt746t + "");

    // Cuota resultante de la autoliquidacion
    double dcdif = dcliqt - dt733 - dt734 - dIVA - dt736 - dt737 - dt738 - dt741a - dt746t;

    if (dcdif < 0) {
      dcdif = 0;
    }

    // Cuotas liquidas
    if (dt735 == 0) {
      motor.establecerPartida("CLEIN", "0");
    } else {
      motor.establecerPartida("CLEIN", dt735 + "");
    }

    if (dt735a == 0) {
      motor.establecerPartida("CLAIN", "0");
    } else {
      motor.establecerPartida("CLAIN", dt735a + "");
    }

    if (dcliqt == 0) {
      motor.establecerPartida("CLIQT", "0");
    } else {
      motor.establecerPartida("CLIQT", dcliqt + "");
    }

    if (dcdif == 0) {
      motor.establecerPartida("CAUTLIQ", "0");
    } else {
      motor.establecerPartida("CAUTLIQ", dcdif + "");
    }

// calculo de los pagos
    double dt742 = 0;
    double dt743 = 0;
    double dt744 = 0;
    double dt745 = 0;
    double dt746 = 0;
    double dt747 = 0;
    double dt748 = 0;
    double dt749 = 0;
    double dt750 = 0;
    double dt751 = 0;
    double dt752 = 0;

    sItem = "";
    sItem = motor.obtenerPartidaString("T742");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt742 += Double.parseDouble(sItem);
    }
    sItem = "";
    sItem = motor.obtenerPartidaString("T743");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt743 += Double.parseDouble(sItem);
    }

    // A single member's T744 is IMP1T744 plus RET1T744. For the unit, T744, T745 and T750-T752 are
    // summed over the declarant and every member present.
    if (nNumDecl > 0) {
      sItem = motor.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 = Double.parseDouble(motor.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = motor.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(motor.obtenerPartidaString("RET1T744") + "");
      }

      sItem = motor.obtenerPartidaString("T745");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt745 = Double.parseDouble(sItem);
      }
      sItem = motor.obtenerPartidaString("T750");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt750 = Double.parseDouble(sItem);
      }
      sItem = motor.obtenerPartidaString("T751");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt751 = Double.parseDouble(motor.obtenerPartidaString("T751") + "");
      }
      sItem = motor.obtenerPartidaString("T752");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt752 = Double.parseDouble(motor.obtenerPartidaString("T752") + "");
      }
    } else if (nNumDecl == 0) {
      IMotor mdeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
//Obtenemos los datos del declarante
      sItem = mdeclarante.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mdeclarante.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = mdeclarante.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mdeclarante.obtenerPartidaString("RET1T744") + "");
      }
      sItem = mdeclarante.obtenerPartidaString("T745");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt745 += Double.parseDouble(sItem);
      }
      sItem = mdeclarante.obtenerPartidaString("T750");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt750 += Double.parseDouble(sItem);
      }
      sItem = mdeclarante.obtenerPartidaString("T751");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt751 += Double.parseDouble(mdeclarante.obtenerPartidaString("T751") + "");
      }
      sItem = mdeclarante.obtenerPartidaString("T752");
      if (sItem != null && !sItem.equalsIgnoreCase("")) {
        dt752 += Double.parseDouble(mdeclarante.obtenerPartidaString("T752") + "");
      }

      if (Irpf2009.bConyuge == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
//Obtenemos los datos del conyuge
        sItem = mFamiliar.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = mFamiliar.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("RET1T744") + "");
      }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T745");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt745 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T750");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt750 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T751");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt751 += Double.parseDouble(mFamiliar.obtenerPartidaString("T751") + "");
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T752");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt752 += Double.parseDouble(mFamiliar.obtenerPartidaString("T752") + "");
        }
      }

      if (Irpf2009.bHijo1 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
//Obtenemos los datos del hijo1
        sItem = mFamiliar.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = mFamiliar.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("RET1T744") + "");
      }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T745");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt745 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T750");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt750 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T751");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt751 += Double.parseDouble(mFamiliar.obtenerPartidaString("T751") + "");
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T752");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt752 += Double.parseDouble(mFamiliar.obtenerPartidaString("T752") + "");
        }
      }

      if (Irpf2009.bHijo2 == true) {
        IMotor mFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
//Obtenemos los datos del hijo2
        sItem = mFamiliar.obtenerPartidaString("IMP1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("IMP1T744") + "");
      }
      sItem = "";
      sItem = mFamiliar.obtenerPartidaString("RET1T744");
      if (sItem != null && !sItem.equals("")) {
        dt744 += Double.parseDouble(mFamiliar.obtenerPartidaString("RET1T744") + "");
      }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T745");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt745 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T750");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt750 += Double.parseDouble(sItem);
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T751");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt751 += Double.parseDouble(mFamiliar.obtenerPartidaString("T751") + "");
        }
        sItem = "";
        sItem = mFamiliar.obtenerPartidaString("T752");
        if (sItem != null && !sItem.equalsIgnoreCase("")) {
          dt752 += Double.parseDouble(mFamiliar.obtenerPartidaString("T752") + "");
        }
      }
       // Only the unit branch writes T745 and T750-T752 back; T744 is written for every nNumDecl
       // below.
       motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
       motor.establecerPartida("T745", dt745 + "");
       motor.establecerPartida("T750", dt750 + "");
       motor.establecerPartida("T751", dt751 + "");
       motor.establecerPartida("T752", dt752 + "");
    } // fin nNumdecl=0

    motor.establecerPartida("T744", dt744 + "");

    // T742, T743 and T746-T749 are always read from the current motor, even for the unit, and are
    // not summed over members.
    sItem = motor.obtenerPartidaString("T746");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt746 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("T747");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt747 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("T748");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt748 += Double.parseDouble(sItem);
    }
    sItem = motor.obtenerPartidaString("T749");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt749 += Double.parseDouble(sItem);
    }

    double dt771 = dt742 + dt743 + dt744 + dt745 + dt746 + dt747 + dt748 + dt749 + dt750 + dt751 + dt752;
    // The payments come off after the floor, so CDIF can be negative. For example CAUTLIQ 300 with
    // payments 1000 gives -700.
    dcdif = dcdif - dt771;

    if (dt771 == 0) {
      motor.establecerPartida("PAGOS", "0");
    } else {
      motor.establecerPartida("PAGOS", dt771 + "");
    }
    if (dcdif == 0) {
      motor.establecerPartida("CDIF", "0");
    } else {
      motor.establecerPartida("CDIF", dcdif + "");
    }

    // Variables asociadas a la maternidad
    double dt756 = 0;
    double dt757 = 0;
    double numBebes = 0;
    double dt759 = 0;

    // Maternidad runs only for the unit, the declarant and the spouse, before T756, T757, NUMBEBE
    // and IMPBEBE are read. The children's runs read those items as they stand.
    if (nNumDecl <= 2) {
      Maternidad();
    }

    sItem = motor.obtenerPartidaString("T756");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt756 = Double.parseDouble(sItem);
    }

    sItem = motor.obtenerPartidaString("T757");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt757 = Double.parseDouble(sItem);
    }

    sItem = motor.obtenerPartidaString("NUMBEBE");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      numBebes = Double.parseDouble(sItem);
    }
    // 2500 per entry of NUMBEBE, so NUMBEBE = 2 gives T758 = 5000.
    double dt758 = numBebes * 2500;

    sItem = motor.obtenerPartidaString("IMPBEBE");
    if (sItem != null && !sItem.equalsIgnoreCase("")) {
      dt759 = Double.parseDouble(sItem);
    }

    // These are stored after the maternity items are read, for the later unit run to use.
    if (nNumDecl == 1) {
      dT758D = dt758;
      dT759D = dt759;
    }
    if (nNumDecl == 2) {
      dT758C = dt758;
      dT759C = dt759;
    }

    // In the unit, the spouse's figure replaces the declarant's when both are positive; the two
    // are not added. With D = 2500 and C = 5000, T758 is 5000. When both are 0 the unit keeps its
    // own NUMBEBE and IMPBEBE values.
    if (nNumDecl == 0) {
      if (dT758D > 0) {
        dt758 = dT758D;
      }
      if (dT758C > 0) {
        dt758 = dT758C;
      }
      if (dT759D > 0) {
        dt759 = dT759D;
      }
      if (dT759C > 0) {
        dt759 = dT759C;
      }
    }

    motor.establecerPartida("T758", dt758 + "");
    motor.establecerPartida("T759", dt759 + "");

    // Worked example: CDIF 400, T756 100, T757 0, T758 2500 and T759 0 give -2200. The sum is
    // rounded to 2 decimals before it is written.
    double dresutad = dcdif - dt756 + dt757 - dt758 + dt759;
    dresutad = CalculosRenta.Redondea(dresutad, 2);
    if (dresutad == 0) {
      motor.partidaModificada("RESULTADO", "0");

    } else {
      motor.partidaModificada("RESULTADO", dresutad + "");
    }
    return "true";
  }
}
