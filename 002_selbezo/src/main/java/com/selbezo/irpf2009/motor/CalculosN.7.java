package com.selbezo.irpf2009.motor;

import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosN {

  /**
   * These are written by the declarant, spouse and joint-return passes respectively. Being static,
   * each keeps its value until a later run overwrites it.
   */
  private static double dT734ED, dT734EC, dT734EO;

  /**
   * Nets each savings entry of the declarant and spouse against a share of 1500 proportional to
   * its dividends. Writes VRBEn, and IEn where the entry was read, back into each declaration.
   * Stores the results of CalculoDeduccionAh in the static fields.
   */
  public static void DobleImpIntBaseAhorro() {
    // Saved so the declaration active on entry can be restored at the end. If reading it fails,
    // the trace is printed and the method carries on with null.
    Declarantes oldDeclarante = null;
    try {
      oldDeclarante = FuncionesRenta.cualDeclaracion();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    IMotor declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
    int cuantos = 0;
    double totDividendos = 0.0;
    String campo = "", campoTIP = "";
    String tabla = "B_B13/DATO";
    double numero = 0.0;
    double totBaseAhorro = 0.0;
    //Sumo base imponible del ahorro
    long anterior = 0;
    //Posicion original.
    long actual = declaracion.obtenerClaveActiva(tabla);
    //Colocamos el registro en la primera aparicion.
    long registro = declaracion.moveFirst(tabla);
    long total = declaracion.recordCount(tabla);
    // The walk ends when moveNext returns the key it was already on, or when the key equals the
    // record count. If moveFirst returns 0, the body never runs and the totals stay 0.
    while (anterior != registro) {
      campoTIP = declaracion.obtenerPartidaString("TIPDB13");
      // Only the empty string counts as zero. Null or non-numeric text makes parseInt throw
      // NumberFormatException, which propagates out of this method.
      if ("".equals(campoTIP)) {
        cuantos += Integer.parseInt("0");
      }
      else {
        cuantos += Integer.parseInt(campoTIP + "");
      }

      campo = declaracion.obtenerPartidaString("IMP1DB13");
      if ("".equals(campo)) {
        totDividendos += Double.parseDouble("0");
      }
      else {
        totDividendos += Double.parseDouble(campo + "");
      }

      // cuantos adds up TIPDB13 over the records and totDividendos is a running total, so while
      // the count is exactly 1 the whole running total is added again. Example: TIPDB13 of 1 then
      // 0, with IMP1DB13 of 100 then 50, gives 100 + 150 = 250. Once the count passes 1, nothing
      // more is added.
      if (cuantos == 1) {
        totBaseAhorro += totDividendos;
      }
      anterior = registro;

      if (total == registro) {
        break;
      }
      //Saltamos al siguiente registro.
      registro = declaracion.moveNext(tabla);
    }

    //Volver al registro original
    declaracion.move(tabla, actual);

    double dBaseAhorrobImp = totBaseAhorro;

    //Vamos con los dividendos
    tabla = "FREATRENTAS/DATO";
    totDividendos = 0.0;
    numero = 0.0;
    anterior = 0;
    actual = declaracion.obtenerClaveActiva(tabla);
    registro = declaracion.moveFirst(tabla);
    total = declaracion.recordCount(tabla);
    while (anterior != registro) {

      campo = declaracion.obtenerPartidaString("DIVEX");
      if ("".equals(campo)) {
        totDividendos += Double.parseDouble("0");
      }
      else {
        totDividendos += Double.parseDouble(campo + "");
      }
      //Cambiamos de registro
      anterior = registro;

      if (total == anterior) {
        break;
      }
      registro = declaracion.moveNext(tabla);
    }

    //Volver al registro original
    declaracion.move(tabla, actual);

    double dBaseDivbImp = totDividendos;
    // This is the declarant's own base: the B_B13 sum plus DIVEX from FREATRENTAS. It is the
    // divisor for the dividend shares of slots 0..2.
    double totBase = dBaseAhorrobImp + dBaseDivbImp;

    // 6 posiciones: 0..2 del declarante y 3..5 del conyuge
    double[] vDiv = new double[6];
    for (int ii = 0; ii < 6; ii++) {
      vDiv[ii] = 0.0;
    }

    double[] vGas = new double[6];
    for (int ii = 0; ii < 6; ii++) {
      vGas[ii] = 0.0;
    }

    double[] vOrba = new double[6];
    for (int ii = 0; ii < 6; ii++) {
      vOrba[ii] = 0.0;
    }

    double[] vIexa = new double[6];
    for (int ii = 0; ii < 6; ii++) {
      vIexa[ii] = 0.0;
    }

    // Primer vector
    campo = "";
    double valordouble = 0.0;
    String valor = declaracion.obtenerPartidaString("VRBG1");
    if (valor == null || valor.equals("")) {
      valor = "";
      valordouble = 0.0;
    }
    else {
      valordouble = Double.parseDouble(valor);
    }
    // A non-zero VRBG1 leaves all four amounts of this slot at 0 and flags its IE with -1.0
    // instead.
    if (valordouble == 0.0) {
      //Dividendo
      if (declaracion.obtenerPartidaString("DIVVRBE1") != null &&
          !declaracion.obtenerPartidaString("DIVVRBE1").equals("")) {
        vDiv[0] =
            vDiv[0] +
            Double.parseDouble(declaracion.obtenerPartidaString("DIVVRBE1") +
                               "");
      }
      //Gastos
      if (declaracion.obtenerPartidaString("GASVRBE1") != null &&
          !declaracion.obtenerPartidaString("GASVRBE1").equals("")) {
        vGas[0] =
            vGas[0] +
            Double.parseDouble(declaracion.obtenerPartidaString("GASVRBE1") +
                               "");
      }
      //Otros rendimientos
      if (declaracion.obtenerPartidaString("ORBAHVRBE1") != null &&
          !declaracion.obtenerPartidaString("ORBAHVRBE1").equals("")) {
        vOrba[0] =
            vOrba[0] +
            Double.parseDouble(declaracion.obtenerPartidaString("ORBAHVRBE1") +
                               "");
      }
      //ie1
      if (declaracion.obtenerPartidaString("IEXAHVRBE1") != null &&
          !declaracion.obtenerPartidaString("IEXAHVRBE1").equals("")) {
        vIexa[0] =
            vIexa[0] +
            Double.parseDouble(declaracion.obtenerPartidaString("IEXAHVRBE1") +
                               "");
      }
    }
    else {
      vIexa[0] = -1.0;
    }

    // Segundo vector
    campo = "";
    valordouble = 0.0;
    valor = declaracion.obtenerPartidaString("VRBG2");
    if (valor == null || valor.equals("")) {
      valor = "";
      valordouble = 0.0;
    }
    else {
      valordouble = Double.parseDouble(valor);
    }

    if (valordouble == 0.0) {
      //Dividendo
      if (declaracion.obtenerPartidaString("DIVVRBE2") != null &&
          !declaracion.obtenerPartidaString("DIVVRBE2").equals("")) {
        vDiv[1] =
            vDiv[1] +
            Double.parseDouble(declaracion.obtenerPartidaString("DIVVRBE2") +
                               "");
      }
      //Gastos
      if (declaracion.obtenerPartidaString("GASVRBE2") != null &&
          !declaracion.obtenerPartidaString("GASVRBE2").equals("")) {
        vGas[1] =
            vGas[1] +
            Double.parseDouble(declaracion.obtenerPartidaString("GASVRBE2") +
                               "");
      }
      //Otros rendimientos
      if (declaracion.obtenerPartidaString("ORBAHVRBE2") != null &&
          !declaracion.obtenerPartidaString("ORBAHVRBE2").equals("")) {
        vOrba[1] =
            vOrba[1] +
            Double.parseDouble(declaracion.obtenerPartidaString("ORBAHVRBE2") +
                               "");
      }
      //ie2
      if (declaracion.obtenerPartidaString("IEXAHVRBE2") != null &&
          !declaracion.obtenerPartidaString("IEXAHVRBE2").equals("")) {
        vIexa[1] =
            vIexa[1] +
            Double.parseDouble(declaracion.obtenerPartidaString("IEXAHVRBE2") +
                               "");
      }
    }
    else {
      vIexa[1] = -1.0;
    }

    // Tercer vector
    campo = "";
    valordouble = 0.0;
    valor = declaracion.obtenerPartidaString("VRBG3");
    if (valor == null || valor.equals("")) {
      valor = "";
      valordouble = 0.0;
    }
    else {
      valordouble = Double.parseDouble(valor);
    }

    if (valordouble == 0.0) {
      //Dividendo
      if (declaracion.obtenerPartidaString("DIVVRBE3") != null &&
          !declaracion.obtenerPartidaString("DIVVRBE3").equals("")) {
        vDiv[2] =
            vDiv[2] +
            Double.parseDouble(declaracion.obtenerPartidaString("DIVVRBE3") +
                               "");
      }
      //Gastos
      if (declaracion.obtenerPartidaString("GASVRBE3") != null &&
          !declaracion.obtenerPartidaString("GASVRBE3").equals("")) {
        vGas[2] =
            vGas[2] +
            Double.parseDouble(declaracion.obtenerPartidaString("GASVRBE3") +
                               "");
      }
      //Otros rendimientos
      if (declaracion.obtenerPartidaString("ORBAHVRBE3") != null &&
          !declaracion.obtenerPartidaString("ORBAHVRBE3").equals("")) {
        vOrba[2] =
            vOrba[2] +
            Double.parseDouble(declaracion.obtenerPartidaString("ORBAHVRBE3") +
                               "");
      }
      //ie3
      if (declaracion.obtenerPartidaString("IEXAHVRBE3") != null &&
          !declaracion.obtenerPartidaString("IEXAHVRBE3").equals("")) {
        vIexa[2] =
            vIexa[2] +
            Double.parseDouble(declaracion.obtenerPartidaString("IEXAHVRBE3") +
                               "");
      }
    }
    else {
      vIexa[2] = -1.0;
    }

    double[] vrb = new double[6];
    for (int ee = 0; ee < 6; ee++) {
      vrb[ee] = 0.0;
    }

    double[] vIE = new double[6];
    for (int ee = 0; ee < 6; ee++) {
      vIE[ee] = 0.0;
    }

    // Slots 0..2 are the declarant's three entries, with field suffix jj+1, so slot 0 writes VRBE1
    // and IE1.
    for (int jj = 0; jj < 3; jj++) {
      double Cociente = 0.0;
      if (totBase != 0.0) {
        // The dividend's share of the 1500 is proportional to its weight in the declarant's own
        // savings base. Example: 3000 of dividends over a base of 6000 gives 750. A dividend
        // larger than the base would give more than 1500, so it is capped. With a zero base the
        // share stays 0, so no Infinity or NaN reaches vrb.
        Cociente = 1500.0 * vDiv[jj] / totBase;
        if (Cociente > 1500.0) {
          Cociente = 1500.0;
        }
      }

      vrb[jj] = vOrba[jj] + vDiv[jj] - vGas[jj] - Cociente;
      // Negative net yields are floored at 0 before being written back.
      if (vrb[jj] < 0.0) {
        vrb[jj] = 0.0;
      }
      // -1.0 is the flag set when VRBGn was non-zero. The slot's amounts were never read, so IE
      // comes from the stored IEn field, and that field is not written below. An entered
      // IEXAHVRBEn of exactly -1 takes the same path. An empty IEn makes parseDouble throw
      // NumberFormatException, and a null one throws NullPointerException.
      if (vIexa[jj] != -1.0)
        vIE[jj] = vIexa[jj];
      else
        vIE[jj] = Double.parseDouble(declaracion.obtenerPartidaString("IE" +
          (jj + 1)));

      declaracion.partidaModificada( ("VRBE"+(jj+1)) +"",
              ""+vrb[jj]);
      if (vIexa[jj] != -1.0) {
        declaracion.establecerPartida("IE" + (jj + 1), vIE[jj] + "");
      }
    }

    // The result goes to a static field, so it outlives this call.
    dT734ED = CalculoDeduccionAh(vrb, vIE);

    // Y vuelta del conyuge
    if (Irpf2009.bConyuge) {
      IMotor conyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

      cuantos = 0;
      totDividendos = 0.0;
      tabla = "B_B13/DATO";
      totBaseAhorro = 0.0;
      //Sumo base imponible del ahorro del conyuge
      anterior = 0;
      //Posicion original.
      actual = conyuge.obtenerClaveActiva(tabla);

      //Colocamos el registro en la primera aparicion.
      registro = conyuge.moveFirst(tabla);
      long primero = conyuge.moveFirst(tabla);

      while (anterior != registro) {

        campoTIP = conyuge.obtenerPartidaString("TIPDB13");
        if ("".equals(campoTIP)) {
          cuantos += Integer.parseInt("0");
        }
        else {
          cuantos += Integer.parseInt(campoTIP + "");
        }

        campo = conyuge.obtenerPartidaString("IMP1DB13");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        if (cuantos == 1) {
          totBaseAhorro += totDividendos;
        }
        anterior = registro;

        if (registro == primero) {
          break;
        }
        //Saltamos al siguiente registro.
        registro = conyuge.moveNext(tabla);
      }

      conyuge.move(tabla, actual);

      // From here on, dBaseAhorrobImp and dBaseDivbImp gather the bases of every member included,
      // for the joint calculation. totBase is reset below to the spouse's own bases.
      dBaseAhorrobImp += totBaseAhorro;

      //Vamos con los dividendos
      tabla = "FREATRENTAS/DATO";
      double totDivConyuge = 0.0;
      anterior = 0;
      actual = conyuge.obtenerClaveActiva(tabla);
      registro = conyuge.moveFirst(tabla);

      total = conyuge.recordCount(tabla);
      while (anterior != registro) {

        campo = conyuge.obtenerPartidaString("DIVEX");
        if ("".equals(campo)) {
          totDivConyuge += Double.parseDouble("0");
        }
        else {
          totDivConyuge += Double.parseDouble(campo + "");
        }

        //Cambiamos de registro
        anterior = registro;
        if (total == anterior) {
          break;
        }
        registro = conyuge.moveNext(tabla);
      }
      //Volver al registro original
      conyuge.move(tabla, actual);
      dBaseDivbImp += totDivConyuge;

      // Base propia del conyuge
      totBase = totBaseAhorro + totDivConyuge;

      // Primer vector
      campo = "";
      valordouble = 0.0;
      valor = conyuge.obtenerPartidaString("VRBG1");
      if (valor == null || valor.equals("")) {
        valor = "";
        valordouble = 0.0;
      }
      else {
        valordouble = Double.parseDouble(valor);
      }
      if (valordouble == 0.0) {
        //Dividendo
        if (conyuge.obtenerPartidaString("DIVVRBE1") != null &&
            !conyuge.obtenerPartidaString("DIVVRBE1").equals("")) {
          vDiv[3] =
              vDiv[3] +
              Double.parseDouble(conyuge.obtenerPartidaString("DIVVRBE1") +
                                 "");
        }
        //Gastos
        if (conyuge.obtenerPartidaString("GASVRBE1") != null &&
            !conyuge.obtenerPartidaString("GASVRBE1").equals("")) {
          vGas[3] =
              vGas[3] + Double.parseDouble(conyuge.obtenerPartidaString("GASVRBE1") +
                                           "");
        }
        //Otros rendimientos
        if (conyuge.obtenerPartidaString("ORBAHVRBE1") != null &&
            !conyuge.obtenerPartidaString("ORBAHVRBE1").equals("")) {
          vOrba[3] =
              vOrba[3] +
              Double.parseDouble(conyuge.obtenerPartidaString("ORBAHVRBE1") +
                                 "");
        }
        //ie1
        if (conyuge.obtenerPartidaString("IEXAHVRBE1") != null &&
            !conyuge.obtenerPartidaString("IEXAHVRBE1").equals("")) {
          vIexa[3] =
              vIexa[3] +
              Double.parseDouble(conyuge.obtenerPartidaString("IEXAHVRBE1") +
                                 "");
        }
      }
      else {
        vIexa[3] = -1.0;
      }

      // Segundo vector
      campo = "";
      valordouble = 0.0;
      valor = conyuge.obtenerPartidaString("VRBG2");
      if (valor == null || valor.equals("")) {
        valor = "";
        valordouble = 0.0;
      }
      else {
        valordouble = Double.parseDouble(valor);
      }

      if (valordouble == 0.0) {
        //Dividendo
        if (conyuge.obtenerPartidaString("DIVVRBE2") != null &&
            !conyuge.obtenerPartidaString("DIVVRBE2").equals("")) {
          vDiv[4] =
              vDiv[4] +
              Double.parseDouble(conyuge.obtenerPartidaString("DIVVRBE2") +
                                 "");
        }
        //Gastos
        if (conyuge.obtenerPartidaString("GASVRBE2") != null &&
            !conyuge.obtenerPartidaString("GASVRBE2").equals("")) {
          vGas[4] =
              vGas[4] + Double.parseDouble(conyuge.obtenerPartidaString("GASVRBE2") +
                                           "");
        }
        //Otros rendimientos
        if (conyuge.obtenerPartidaString("ORBAHVRBE2") != null &&
            !conyuge.obtenerPartidaString("ORBAHVRBE2").equals("")) {
          vOrba[4] =
              vOrba[4] +
              Double.parseDouble(conyuge.obtenerPartidaString("ORBAHVRBE2") +
                                 "");
        }
        //ie2
        if (conyuge.obtenerPartidaString("IEXAHVRBE2") != null &&
            !conyuge.obtenerPartidaString("IEXAHVRBE2").equals("")) {
          vIexa[4] =
              vIexa[4] +
              Double.parseDouble(conyuge.obtenerPartidaString("IEXAHVRBE2") +
                                 "");
        }
      }
      else {
        vIexa[4] = -1.0;
      }

      // Tercer vector
      campo = "";
      valordouble = 0.0;
      valor = conyuge.obtenerPartidaString("VRBG3");
      if (valor == null || valor.equals("")) {
        valor = "";
        valordouble = 0.0;
      }
      else {
        valordouble = Double.parseDouble(valor);
      }

      if (valordouble == 0.0) {
        //Dividendo
        if (conyuge.obtenerPartidaString("DIVVRBE3") != null &&
            !conyuge.obtenerPartidaString("DIVVRBE3").equals("")) {
          vDiv[5] =
              vDiv[5] +
              Double.parseDouble(conyuge.obtenerPartidaString("DIVVRBE3") +
                                 "");
        }
        //Gastos
        if (conyuge.obtenerPartidaString("GASVRBE3") != null &&
            !conyuge.obtenerPartidaString("GASVRBE3").equals("")) {
          vGas[5] =
              vGas[5] + Double.parseDouble(conyuge.obtenerPartidaString("GASVRBE3") +
                                           "");
        }
        //Otros rendimientos
        if (conyuge.obtenerPartidaString("ORBAHVRBE3") != null &&
            !conyuge.obtenerPartidaString("ORBAHVRBE3").equals("")) {
          vOrba[5] =
              vOrba[5] +
              Double.parseDouble(conyuge.obtenerPartidaString("ORBAHVRBE3") +
                                 "");
        }
        //ie3
        if (conyuge.obtenerPartidaString("IEXAHVRBE3") != null &&
            !conyuge.obtenerPartidaString("IEXAHVRBE3").equals("")) {
          vIexa[5] =
              vIexa[5] +
              Double.parseDouble(conyuge.obtenerPartidaString("IEXAHVRBE3") +
                                 "");
        }
      }
      else {
        vIexa[5] = -1.0;
      }

      double[] vrc = new double[6];
      for (int i = 0; i < 6; i++) {
        vrc[i] = 0.0;
      }
      double[] vICon = new double[6];
      for (int i = 0; i < 6; i++) {
        vICon[i] = 0.0;
      }

      // Spouse slots 3..5 use field suffix jjj-2. For example, slot 4 reads and writes VRBE2 and
      // IE2 in the spouse's declaration.
      for (int jjj = 3; jjj < 6; jjj++) {
        double Cociente = 0.0;
        if (totBase != 0.0) {
          Cociente = 1500.0 * vDiv[jjj] / totBase;
          if (Cociente > 1500.0) {
            Cociente = 1500.0;
          }
        }

        vrc[jjj] = vOrba[jjj] + vDiv[jjj] - vGas[jjj] - Cociente;
        if (vrc[jjj] < 0.0) {
          vrc[jjj] = 0.0;
        }
        if (vIexa[jjj] != -1.0)
          vICon[jjj] = vIexa[jjj];
        else
          vICon[jjj] = Double.parseDouble(conyuge.obtenerPartidaString("IE" +
              (jjj - 2)));

        conyuge.partidaModificada(("VRBE"+(jjj-2))+"",
                ""+vrc[jjj]);
        if (vIexa[jjj] != -1.0) {
          conyuge.establecerPartida("IE" + (jjj - 2), vICon[jjj] + "");
        }
      }
      dT734EC= CalculoDeduccionAh(vrc, vICon);
    } //Cierre bConyuge

    //Y vuelta de los hijos
    if (Irpf2009.bHijo1) {
      //Hijo1
      IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);

      // Children only add their bases to the family totals. No slots or deduction are computed for
      // them.
      cuantos = 0;
      totDividendos = 0.0;
      tabla = "B_B13/DATO";
      totBaseAhorro = 0.0;
      //Sumo base imponible del ahorro del hijo1
      anterior = 0;
      //Posicion original.
      actual = motor1.obtenerClaveActiva(tabla);

      //Colocamos el registro en la primera aparicion.
      registro = motor1.moveFirst(tabla);
      long primero = motor1.moveFirst(tabla);

      while (anterior != registro) {

        campoTIP = motor1.obtenerPartidaString("TIPDB13");
        if ("".equals(campoTIP)) {
          cuantos += Integer.parseInt("0");
        }
        else {
          cuantos += Integer.parseInt(campoTIP + "");
        }

        campo = motor1.obtenerPartidaString("IMP1DB13");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        if (cuantos == 1) {
          totBaseAhorro += totDividendos;
        }
        anterior = registro;

        if (registro == primero) {
          break;
        }
        //Saltamos al siguiente registro.
        registro = motor1.moveNext(tabla);
      }

      //Volver al registro original
      motor1.move(tabla, actual);
      dBaseAhorrobImp = dBaseAhorrobImp + totBaseAhorro;

      //Vamos con los dividendos
      tabla = "FREATRENTAS/DATO";
      totDividendos = 0.0;
      anterior = 0;
      actual = motor1.obtenerClaveActiva(tabla);
      registro = motor1.moveFirst(tabla);
      total = motor1.recordCount(tabla);
      while (anterior != registro) {

        campo = motor1.obtenerPartidaString("DIVEX");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        //Cambiamos de registro
        anterior = registro;

        if (total == anterior) {
          break;
        }
        registro = motor1.moveNext(tabla);
      }
      //Volver al registro original
      motor1.move(tabla, actual);
      dBaseDivbImp = dBaseDivbImp + totDividendos;

      //Solo calculo la BI del ahorro...
    }

    if (Irpf2009.bHijo2) {
      //Hijo2
      IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);

      cuantos = 0;
      totDividendos = 0.0;
      tabla = "B_B13/DATO";
      totBaseAhorro = 0.0;
      //Sumo base imponible del ahorro del hijo2
      anterior = 0;
      //Posicion original.
      actual = motor2.obtenerClaveActiva(tabla);

      //Colocamos el registro en la primera aparicion.
      registro = motor2.moveFirst(tabla);
      long primero = motor2.moveFirst(tabla);

      while (anterior != registro) {

        campoTIP = motor2.obtenerPartidaString("TIPDB13");
        if ("".equals(campoTIP)) {
          cuantos += Integer.parseInt("0");
        }
        else {
          cuantos += Integer.parseInt(campoTIP + "");
        }

        campo = motor2.obtenerPartidaString("IMP1DB13");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        if (cuantos == 1) {
          totBaseAhorro += totDividendos;
        }
        anterior = registro;

        if (registro == primero) {
          break;
        }
        //Saltamos al siguiente registro.
        registro = motor2.moveNext(tabla);
      }

      //Volver al registro original
      motor2.move(tabla, actual);
      dBaseAhorrobImp = dBaseAhorrobImp + totBaseAhorro;

      //Vamos con los dividendos
      tabla = "FREATRENTAS/DATO";
      totDividendos = 0.0;
      anterior = 0;
      actual = motor2.obtenerClaveActiva(tabla);
      registro = motor2.moveFirst(tabla);
      total = motor2.recordCount(tabla);

      while (anterior != registro) {
        campo = motor2.obtenerPartidaString("DIVEX");
        if ("".equals(campo)) {
          totDividendos += Double.parseDouble("0");
        }
        else {
          totDividendos += Double.parseDouble(campo + "");
        }

        //Cambiamos de registro
        anterior = registro;

        if (total == anterior) {
          break;
        }
        registro = motor2.moveNext(tabla);
      }
      //Volver al registro original
      motor2.move(tabla, actual);
      dBaseDivbImp = dBaseDivbImp + totDividendos;

      //Solo calculo la BI del ahorro...
    }

    //Calculamos la unidad familiar con la B.I. DEL AHORRO de todos
    if (Irpf2009.bConjunta) {
      // When bConjunta is false, dT734EO is not written here and keeps its previous value.
      FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      // The joint pass divides by the summed bases of everyone included above, so each slot's
      // share of the 1500 is smaller than in the individual passes. All six slots are recomputed
      // from the same vDiv, vGas and vOrba.
      double Totaldos = dBaseAhorrobImp + dBaseDivbImp;
      double[] vrbO = new double[6];
      for (int ee = 0; ee < 6; ee++) {
        vrbO[ee] = 0.0;
      }
      double[] vIO = new double[6];
      for (int ee = 0; ee < 6; ee++) {
        vIO[ee] = 0.0;
      }

      for (int ii = 0; ii < 6; ii++) {
        double Cociente = 0.0;
        if (Totaldos != 0.0) {
          Cociente = 1500.0 * vDiv[ii] / Totaldos;
          if (Cociente > 1500.0) {
            Cociente = 1500.0;
          }
        }

        vrbO[ii] = vOrba[ii] + vDiv[ii] - vGas[ii] - Cociente;
        if (vrbO[ii] < 0.0) {
          vrbO[ii] = 0.0;
        }
        if (vIexa[ii] != -1.0)
          vIO[ii] = vIexa[ii];
        else if (ii < 3)
          vIO[ii] = vIE[ii];
        else
          vIO[ii] = vIE[ii - 3];
      }
      dT734EO = CalculoDeduccionAh(vrbO, vIO);
    }
    // Switches back to the declaration that was active on entry. If cualDeclaracion threw,
    // oldDeclarante is still null here.
    FuncionesRenta.irDeclaracion2(oldDeclarante);
  }
}
