package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each rule reads form fields through refMotor, calls named functions through refProcesadorReglas
 * and writes results back through refMotor. If anything inside a rule throws, the rule passes its
 * name and the exception to mostrarError and returns false. So a false result can mean either a
 * failed check or a runtime error.
 */
public class Reglas implements IReglas {
  /**
   * Starts null. Any rule run before both references are assigned throws a NullPointerException,
   * and its catch turns that into false.
   */
  private IMotor refMotor = null;
  private IValidador refProcesadorReglas = null;

  /**
   *	Método: REGLA 16100
   *	Fórmula: SI({MENORA1}=0; SETST([NUM1A1];FALSO) Y [NUM1A1]=0; SETST([NUM1A1];VERDADERO))
   *	Resultado: [NUM1A1] (Numérico)
   *	Campos Formulario: [MENORA1] (Numérico)
   *	Campos Destino: [NUM1A1] (Numérico)
   */
  public boolean regla16100() {
    // When MENORA1 is 0, NUM1A1 is disabled and reset to 0. Any other value enables NUM1A1 and
    // keeps its current content. For example, MENORA1 = 0 leaves NUM1A1 disabled at 0, and MENORA1
    // = 3 leaves it enabled and untouched.
    try {
      Boolean booleano1032 = null;
      Integer numero1032 = null;
      String sCampoDestino1032 = new String("NUM1A1");
      // new Double throws NumberFormatException on empty or non-numeric text. A blank MENORA1
      // therefore makes the rule return false through the catch, with NUM1A1 neither re-flagged
      // nor written.
      Double vMENORA1 = new Double(refMotor.obtenerPartidaString("MENORA1"));

      booleano1032 = (Boolean)Operaciones.EvaluarOperacion(vMENORA1, new Double("0"), "=", 2);

      if(booleano1032.booleanValue()){
        // The status is changed before the value is written, so it stands even when
        // establecerPartida below returns false.
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1032, new Boolean(false)});
        numero1032 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1032, new Boolean(true)});
      }

      boolean bRetorno = true;

      // Only the disabled branch sets a value. In the enabled case nothing is written and the rule
      // returns true.
      if (numero1032 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1032, numero1032);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16100", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16101
   *	Fórmula: SI({HIJOSA1}=0; SETST([NUM2A1];FALSO) Y [NUM2A1]=0; SETST([NUM2A1];VERDADERO))
   *	Resultado: [NUM2A1] (Numérico)
   *	Campos Formulario: [HIJOSA1] (Numérico)
   *	Campos Destino: [NUM2A1] (Numérico)
   */
  public boolean regla16101() {
    // Same pattern as regla16100, with HIJOSA1 as the source and NUM2A1 as the destination. A
    // blank HIJOSA1 fails the Double parse and returns false.
    try {
      Boolean booleano1060 = null;
      Integer numero1060 = null;
      String sCampoDestino1060 = new String("NUM2A1");
      Double vHIJOSA1 = new Double(refMotor.obtenerPartidaString("HIJOSA1"));

      booleano1060 = (Boolean)Operaciones.EvaluarOperacion(vHIJOSA1, new Double("0"), "=", 2);

      if(booleano1060.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1060, new Boolean(false)});
        numero1060 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1060, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1060 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1060, numero1060);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16101", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16102
   *	Fórmula: SI({C02A7}=0; SETST([NUM1A7];FALSO) Y [NUM1A7]=0; SETST([NUM1A7];VERDADERO))
   *	Resultado: [NUM1A7] (Numérico)
   *	Campos Formulario: [C02A7] (Numérico)
   *	Campos Destino: [NUM1A7] (Numérico)
   */
  public boolean regla16102() {
    // Same pattern as regla16100, with C02A7 as the source and NUM1A7 as the destination.
    try {
      Boolean booleano1100 = null;
      Integer numero1100 = null;
      String sCampoDestino1100 = new String("NUM1A7");
      Double vC02A7 = new Double(refMotor.obtenerPartidaString("C02A7"));

      booleano1100 = (Boolean)Operaciones.EvaluarOperacion(vC02A7, new Double("0"), "=", 2);

      if(booleano1100.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1100, new Boolean(false)});
        numero1100 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1100, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1100 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1100, numero1100);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16102", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16103
   *	Fórmula: SI({REQA9}; 
   *                calculoRenta1('CalculosAnxB_P1'; 'Andalucia_A9'; 'false'); 
   *                0)
   *	Resultado: [ASCA9] ({Numérico})
   *	Campos Formulario: [REQA9] ({Booleano})
   *	Campos Destino: [ASCA9] ({Numérico})
   */
  public boolean regla16103() {
    // ASCA9 is written on both branches: the calculoRenta1 result when REQA9 is true, otherwise 0.
    try {
      Integer numero1110 = null;
      String sCampoDestino1110 = new String("ASCA9");
      // new Boolean(String) is true only for "true" in any letter case. Empty, null or any other
      // text counts as false, which sends ASCA9 to 0.
      Boolean vREQA9 = new Boolean(refMotor.obtenerPartidaString("REQA9"));

      if(vREQA9.booleanValue()){
        String parametro0enteroCalculoRenta = new String("CalculosAnxB_P1");
        String parametro1enteroCalculoRenta = new String("Andalucia_A9");
        String parametro2enteroCalculoRenta = new String("false");

        // The result must be a String holding a whole number. Text such as "12.5" or "" makes new
        // Integer throw, and a non-String result makes the cast throw. Either way the rule returns
        // false with ASCA9 unchanged.
        numero1110  = new Integer((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{parametro0enteroCalculoRenta, parametro1enteroCalculoRenta, parametro2enteroCalculoRenta}));
      }else{
        numero1110= new Integer(("0"));
      }

      boolean bRetorno = true;

      if (numero1110 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1110, numero1110);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16103", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16105
   *	Fórmula: SI({IMP1A3}=0; SETST([VP1A3];FALSO) Y [VP1A3]=0; SETST([VP1A3];VERDADERO))
   *	Resultado: [VP1A3] (Numérico)
   *	Campos Formulario: [IMP1A3] (Numérico)
   *	Campos Destino: [VP1A3] (Numérico)
   */
  public boolean regla16105() {
    // Same pattern as regla16100, with IMP1A3 as the source and VP1A3 as the destination.
    try {
      Boolean booleano1140 = null;
      Integer numero1140 = null;
      String sCampoDestino1140 = new String("VP1A3");
      Double vIMP1A3 = new Double(refMotor.obtenerPartidaString("IMP1A3"));

      booleano1140 = (Boolean)Operaciones.EvaluarOperacion(vIMP1A3, new Double("0"), "=", 2);

      if(booleano1140.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1140, new Boolean(false)});
        numero1140 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1140, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1140 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1140, numero1140);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16105", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16106
   *	Fórmula: SI({IMP2A3}=0; SETST([VP2A3];FALSO) Y [VP2A3]=0; SETST([VP2A3];VERDADERO))
   *	Resultado: [VP2A3] (Numérico)
   *	Campos Formulario: [IMP2A3] (Numérico)
   *	Campos Destino: [VP2A3] (Numérico)
   */
  public boolean regla16106() {
    // Same pattern as regla16100, with IMP2A3 as the source and VP2A3 as the destination.
    try {
      Boolean booleano1162 = null;
      Integer numero1162 = null;
      String sCampoDestino1162 = new String("VP2A3");
      Double vIMP2A3 = new Double(refMotor.obtenerPartidaString("IMP2A3"));

      booleano1162 = (Boolean)Operaciones.EvaluarOperacion(vIMP2A3, new Double("0"), "=", 2);

      if(booleano1162.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1162, new Boolean(false)});
        numero1162 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1162, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1162 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1162, numero1162);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16106", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16107
   *	Fórmula: 
   *      SI(({HIJOSCJA1}>0 Y {HIJOSCJA1}<2) O ({HIJOSA1}>0 Y {HIJOSA1}<2);
   *              error(373; ;);
   *              VERDADERO)
   *	Resultado: ({Logico} por defecto verdadero)
   *	Campos Formulario: [HIJOSCJA1] ({Numérico}), [HIJOSA1] ({Numérico})
   *	Campos Destino: 
   */
  public boolean regla16107() {
    // Validation only; no field is written. Error 373 is raised when either count is above 0 and
    // below 2, matching the formula's > and <. For example, HIJOSCJA1 = 1 or HIJOSA1 = 1 triggers
    // it, 0 or 2 do not, and a fractional 1.5 also triggers it. The rule's result is whatever the
    // error function returns, called with an empty message and code.
    try {
      Double numero1190 = new Double(("373"));
      String mensaje1190 = new String("");
      String codigo1190 = new String("");
      boolean bRetorno = false;
      Double vHIJOSCJA1 = new Double(refMotor.obtenerPartidaString("HIJOSCJA1"));

      // HIJOSA1 is only read when the HIJOSCJA1 part does not hold
      if ((((Boolean)Operaciones.EvaluarOperacion(vHIJOSCJA1, new Double("0"), "G", 2)).booleanValue()
            && ((Boolean)Operaciones.EvaluarOperacion(vHIJOSCJA1, new Double("2"), "L", 2)).booleanValue())
          || (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("HIJOSA1")), new Double("0"), "G", 2)).booleanValue()
            && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("HIJOSA1")), new Double("2"), "L", 2)).booleanValue()))
        bRetorno = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{numero1190, mensaje1190, codigo1190})).booleanValue();
      else
        bRetorno = true;
      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16107", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16108
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([MENORCJA1;HIJOSCJA1];VERDADERO); 
   *                SETST([MENORCJA1;HIJOSCJA1];FALSO) Y 
   *                MENORCJA1=0 Y HIJOSCJA1=0)
   *	 Resultado: [MENORCJA1] (Numérico), [HIJOSCJA1] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [MENORCJA1] (Numérico), [HIJOSCJA1] (Numérico)
   */
  public boolean regla16108() {
    // When INDV is false and CASADO is true, both spouse fields are enabled and keep their values.
    // Otherwise both are disabled and set to 0.
    try {
      Double numero1250 = null;
      String campos1250 = new String("MENORCJA1;HIJOSCJA1");
      Boolean bcierto1250 = new Boolean(true);
      Boolean bfalso1250 = new Boolean(false);
      // A blank or missing INDV reads as false here, so it counts as not INDV.
      Boolean propCampoInhibido1250 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1250.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1250, bcierto1250});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1250, bfalso1250});
        // The zero is written as a Double, unlike the Integer zero used by the single-field rules.
        numero1250 = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1250 != null) {
        String[] p = null;
        // The ';'-separated list gives two names here, MENORCJA1 then HIJOSCJA1. With a single
        // name, as in regla16125, the loop runs once.
        p = new String(campos1250).split(";");
        int i;

        for (i = 0; i < p.length; i++){
          bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1250);

          // The loop stops at the first failed write. If MENORCJA1 fails, HIJOSCJA1 is never
          // written, although its status was already set above.
          if (bRetorno == false){
            return bRetorno;
          }
        }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16108", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16109
   *	Fórmula: 
   *  SI({NIF1A4}="" O (dameTipoNif(ajustaNIF({NIF1A4})) H 1 Y esNIFBueno({NIF1A4}));
   *       VERDADERO;
   *       error(10; ;))
   *	Resultado: ({Logico} por defecto verdadero)
   *	Campos Formulario: [NIF1A4] (Cadena)
   *	Campos Destino: 
   */
  public boolean regla16109() {
    // Validation only. An empty NIF1A4 passes. A non-empty one passes only when dameTipoNif of the
    // adjusted NIF satisfies the "H" comparison with 1 and esNIFBueno accepts the unadjusted
    // value. Every other case raises error 10 and returns what error returns.
    try {		
      String nif1284 = null;
      String nifCorrecto1284 = null;
      Integer tipoNif1284 = null; 		
      Double nError1284 = new Double("10");
      String sMensaje1284 = new String("");
      String sCodigo1284 = new String("");
      boolean bRetorno = false;
      Boolean bExpresionCorrecta = new Boolean(false);
      nif1284 = refMotor.obtenerPartidaString("NIF1A4");
      // ajustaNIF is called before the emptiness test, so it also runs on an empty NIF1A4. A
      // non-String result makes the cast throw and the rule returns false.
      nifCorrecto1284 = new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{nif1284}));

      if (!refMotor.obtenerPartidaString("NIF1A4").equals("")) {
        tipoNif1284  = (Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{nifCorrecto1284});
        // esNIFBueno is only reached when the type comparison holds, because of the short-circuit
        // &&.
        if (((Boolean)Operaciones.EvaluarOperacion(tipoNif1284, new Double(1), "H", 2)).booleanValue() && 
            ((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{nif1284})).booleanValue()) {
          bExpresionCorrecta = new Boolean(true);
        }
      } else {
        bExpresionCorrecta = new Boolean(true);
      }

      if (bExpresionCorrecta.booleanValue()) {
        bRetorno = true;
      } else 
        bRetorno = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{nError1284, sMensaje1284, sCodigo1284})).booleanValue();

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16109", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16110
   *	Fórmula: SI({CO2AR1}=0; SETST([NUM1AR1];FALSO) Y [NUM1AR1]=0; SETST([NUM1AR1];VERDADERO))
   *	Resultado: [NUM1AR1] (Numérico)
   *	Campos Formulario: [CO2AR1] (Numérico)
   *	Campos Destino: [NUM1AR1] (Numérico)
   */
  public boolean regla16110() {
    // Same pattern as regla16100, with CO2AR1 as the source and NUM1AR1 as the destination.
    try {
      Boolean booleano1333 = null;
      Integer numero1333 = null;
      String sCampoDestino1333 = new String("NUM1AR1");
      Double vCO2AR1 = new Double(refMotor.obtenerPartidaString("CO2AR1"));

      booleano1333 = (Boolean)Operaciones.EvaluarOperacion(vCO2AR1, new Double("0"), "=", 2);

      if(booleano1333.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1333, new Boolean(false)});
        numero1333 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1333, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1333 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1333, numero1333);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16110", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16111
   *	Fórmula: SI({INDV} Y {DECFAL}=""; SETST([BIUFAR1];VERDADERO); SETST([BIUFAR1];FALSO) Y [BIUFAR1]=FALSO)
   *	Resultado: [BIUFAR1] (Booleano)
   *	Campos Formulario: [INDV], [DECFAL]
   *	Campos Destino: [BIUFAR1]
   */
  public boolean regla16111() {
    // BIUFAR1 is enabled only when INDV reads "true" and DECFAL is exactly empty. In every other
    // case it is disabled and set to false. A DECFAL holding only spaces counts as filled.
    try {
      Boolean booleano42115 = null;
      String campo42115 = new String("BIUFAR1");
      Boolean bcierto42115 = new Boolean(true);
      Boolean bfalso42115 = new Boolean(false);
      Boolean propCampoInhibido42115 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      String  propCampoInhibido42116 = refMotor.obtenerPartidaString("DECFAL");

      if (propCampoInhibido42115.booleanValue() && propCampoInhibido42116.equals("")){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo42115, bcierto42115});
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo42115, bfalso42115});
        // Boolean false is the value written to BIUFAR1, not a number.
        booleano42115 = new Boolean((false));
      }

      boolean bRetorno = true;

      if (booleano42115 != null){
        bRetorno = refMotor.establecerPartida(campo42115, booleano42115);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16111", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16113
   *	Fórmula: SI({CO2AR3}=0; SETST([NUM1AR3];FALSO) Y [NUM1AR3]=0; SETST([NUM1AR3];VERDADERO))
   *	Resultado: [NUM1AR3] (Numérico)
   *	Campos Formulario: [CO2AR3] (Numérico)
   *	Campos Destino: [NUM1AR3] (Numérico)
   */
  public boolean regla16113() {
    // Same pattern as regla16100, with CO2AR3 as the source and NUM1AR3 as the destination.
    try {
      Boolean booleano1361 = null;
      Integer numero1361 = null;
      String sCampoDestino1361 = new String("NUM1AR3");
      Double vCO2AR3 = new Double(refMotor.obtenerPartidaString("CO2AR3"));

      booleano1361 = (Boolean)Operaciones.EvaluarOperacion(vCO2AR3, new Double("0"), "=", 2);

      if(booleano1361.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1361, new Boolean(false)});
        numero1361 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1361, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1361 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1361, numero1361);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16113", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16114
   *	Fórmula: SI({INDV} Y {DECFAL}=""; SETST([BIUFAR3];VERDADERO); SETST([BIUFAR3];FALSO) Y [BIUFAR3]=FALSO)
   *	Resultado: [BIUFAR3] (Booleano)
   *	Campos Formulario: [INDV], [DECFAL]
   *	Campos Destino: [BIUFAR3]
   */
  public boolean regla16114() {
    // Same rule as regla16111 applied to BIUFAR3: INDV true and an exactly empty DECFAL enable it,
    // and anything else disables it and writes false.
    try {
      Boolean booleano1403 = null;
      String campo1403 = new String("BIUFAR3");
      Boolean bcierto1403 = new Boolean(true);
      Boolean bfalso1403 = new Boolean(false);
      Boolean propCampoInhibido1403 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      String  propCampoInhibido1404 = refMotor.obtenerPartidaString("DECFAL");

      if (propCampoInhibido1403.booleanValue() && propCampoInhibido1404.equals("")){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo1403, bcierto1403});
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo1403, bfalso1403});
        booleano1403 = new Boolean((false));
      }

      boolean bRetorno = true;

      if (booleano1403 != null){
        bRetorno = refMotor.establecerPartida(campo1403, booleano1403);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16114", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16115
   *	Fórmula: 
   *  si({NIF1A4}<>"";
   *             ajustaNIF({NIF1A4});
   *             X
   *  )
   *	Resultado: [NIF1A4] (Cadena)
   *	Campos Formulario: [NIF1A4] (Cadena)
   *	Campos Destino: [NIF1A4] (Cadena)
   */
  public boolean regla16115() {
    // Normalises NIF1A4 in place. An empty value returns true at once, without calling ajustaNIF
    // or writing anything.
    try {
      String cadena1432 = null;
      String campo1432 = new String("NIF1A4");
      // Campo1432 is only a flag for emptiness: "0" means empty and "1" means filled.
      String Campo1432 = refMotor.obtenerPartidaString("NIF1A4").equals("")?"0":"1";
      Boolean CondicionExpresion1432 = new Boolean(!Campo1432.equals("0"));

      if (CondicionExpresion1432.booleanValue()){
        String parametro0AjustaNif1432 = refMotor.obtenerPartidaString("NIF1A4");
        cadena1432 = (String)refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{parametro0AjustaNif1432});
      }else{
        return true;
      }

      boolean bRetorno = true;

      // If ajustaNIF returns null, nothing is written and the rule still returns true.
      if (cadena1432 != null){
        bRetorno = refMotor.establecerPartida(campo1432, cadena1432);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16115", e);
      return false;
    }
  }


  /**
   *	Método: REGLA 16120
   *	Fórmula: SI({IMP1A4}=0; SETST([NIF1A4];FALSO) Y [NIF1A4]=""; SETST([NIF1A4];VERDADERO))
   *	Resultado: [NIF1A4] (Cadena)
   *	Campos Formulario: [IMP1A4] (Numérico)
   *	Campos Destino: [NIF1A4] (Cadena)
   */
  public boolean regla16120() {
    // String variant of the zero pattern. When IMP1A4 is 0, NIF1A4 is disabled and cleared to "".
    // Otherwise NIF1A4 is enabled and keeps its text. A cleared NIF1A4 is the empty value that
    // regla16109 accepts and regla16115 skips.
    try {
      Boolean booleano1449 = null;
      String cadena1449 = null;
      String sCampoDestino1449 = new String("NIF1A4");
      Double vIMP1A4 = new Double(refMotor.obtenerPartidaString("IMP1A4"));

      booleano1449 = (Boolean)Operaciones.EvaluarOperacion(vIMP1A4, new Double("0"), "=", 2);

      if(booleano1449.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1449, new Boolean(false)});
        cadena1449 = new String("");
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1449, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (cadena1449 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1449, cadena1449);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16120", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16125
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([C01A7];VERDADERO); 
   *                SETST([C01A7];FALSO) Y
   *                C01A7=0)
   *	 Resultado: [C01A7] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [C01A7] (Numérico)
   */
  public boolean regla16125() {
    // Single-field form of regla16108: C01A7 is enabled only when INDV is false and CASADO is
    // true. Otherwise it is disabled and set to Double 0.
    try {
      Double numero1513 = null;
      String campos1513 = new String("C01A7");
      Boolean bcierto1513 = new Boolean(true);
      Boolean bfalso1513 = new Boolean(false);
      Boolean propCampoInhibido1513 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1513.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1513, bcierto1513});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1513, bfalso1513});
        numero1513  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1513 != null) {
        String[] p = null;
          // Splitting "C01A7" on ';' yields one name, so the loop runs exactly once.
          p = new String(campos1513).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1513);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16125", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16210
   *	Fórmula: SI({C02A7}=0; SETST([NUM1A7];FALSO) Y [NUM1A7]=0; SETST([NUM1A7];VERDADERO))
   *	Resultado: [NUM1A7] (Numérico)
   *	Campos Formulario: [C02A7] (Numérico)
   *	Campos Destino: [NUM1A7] (Numérico)
   */
  public boolean regla16210() {
    // Same source, destination and effect as regla16102: C02A7 = 0 disables NUM1A7 and writes 0.
    try {
      Boolean booleano1546 = null;
      Integer numero1546 = null;
      String sCampoDestino1546 = new String("NUM1A7");
      Double vC02A7 = new Double(refMotor.obtenerPartidaString("C02A7"));

      booleano1546 = (Boolean)Operaciones.EvaluarOperacion(vC02A7, new Double("0"), "=", 2);

      if(booleano1546.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1546, new Boolean(false)});
        numero1546 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1546, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1546 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1546, numero1546);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16210", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16215
   *	Fórmula: SI({CASADO}; SETST([REQA9];FALSO) Y REQA9=FALSO; SETST([REQA9];VERDADERO))
   *	Resultado: [REQA9] (Booleano)
   *	Campos Formulario: [CASADO]
   *	Campos Destino: [REQA9]
   */
  public boolean regla16215() {
    // The pattern is inverted here. CASADO true disables REQA9 and writes false. Otherwise REQA9
    // is enabled and keeps its value. Since REQA9 false makes regla16103 write 0 to ASCA9, a
    // married filing ends with ASCA9 = 0 when both rules run.
    try {
      Boolean booleano16215 = null;
      String campo16215 = new String("REQA9");
      // bcierto16215 holds false and bfalso16215 holds true, so the CASADO branch disables REQA9
      // as the formula states.
      Boolean bcierto16215 = new Boolean(false);
      Boolean bfalso16215 = new Boolean(true);
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo16215, bcierto16215});
        booleano16215 = new Boolean((false));
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campo16215, bfalso16215});
      }

      boolean bRetorno = true;

      if (booleano16215 != null){
        bRetorno = refMotor.establecerPartida(campo16215, booleano16215);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16215", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16220
   *	Fórmula: SI( {VAL31A12}> 2000; confirmar(100P275; ); VERDADERO)
   *	Resultado: ({Logico} por defecto verdadero)
   *	Campos Formulario: [VAL31A12] (Numérico)
   *	Campos Destino: 
   */
  public boolean regla16220() {
    // Asks for confirmation only when VAL31A12 is strictly above 2000. For example, 2000 returns
    // true without asking, while 2000.5 asks, and the rule then returns confirmar's answer. A
    // blank VAL31A12 fails the parse and returns false.
    try {
      String mensaje1624 = new String("100P275");
      String codigo1624 = new String("");
      Double vVAL31A12 = new Double(refMotor.obtenerPartidaString("VAL31A12"));
      Boolean evaluacion1624 = (Boolean)Operaciones.EvaluarOperacion(vVAL31A12, new Double("2000"), "G", 2);

      if (!evaluacion1624.booleanValue()) {
        return true;
      }

      return ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{mensaje1624, codigo1624})).booleanValue();
    } catch (Exception e) {
      mostrarError("regla16220", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16225
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([CO1AR1];VERDADERO); 
   *                SETST([CO1AR1];FALSO) Y
   *                CO1AR1=0)
   *	 Resultado: [CO1AR1] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [CO1AR1] (Numérico)
   */
  public boolean regla16225() {
    // Same as regla16125 for CO1AR1: it is enabled only when INDV is false and CASADO is true.
    // Otherwise it is disabled and set to 0.
    try {
      Double numero1650 = null;
      String campos1650 = new String("CO1AR1");
      Boolean bcierto1650 = new Boolean(true);
      Boolean bfalso1650 = new Boolean(false);
      Boolean propCampoInhibido1650 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1650.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1650, bcierto1650});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1650, bfalso1650});
        numero1650  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1650 != null) {
        String[] p = null;
          p = new String(campos1650).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1650);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16225", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16230
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([CO1AR2];VERDADERO); 
   *                SETST([CO1AR2];FALSO) Y
   *                CO1AR2=0)
   *	 Resultado: [CO1AR2] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [CO1AR2] (Numérico)
   */
  public boolean regla16230() {
    // Same as regla16125 for CO1AR2: it is enabled only when INDV is false and CASADO is true.
    // Otherwise it is disabled and set to 0.
    try {
      Double numero1685 = null;
      String campos1685 = new String("CO1AR2");
      Boolean bcierto1685 = new Boolean(true);
      Boolean bfalso1685 = new Boolean(false);
      Boolean propCampoInhibido1685 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1685.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1685, bcierto1685});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1685, bfalso1685});
        numero1685  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1685 != null) {
        String[] p = null;
          p = new String(campos1685).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1685);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16230", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16235
   *	Fórmula: SI({CO2AR2}=0; SETST([CONVAR2];FALSO) Y [CONVAR2]=0; SETST([CONVAR2];VERDADERO))
   *	Resultado: [CONVAR2] (Numérico)
   *	Campos Formulario: [CO2AR2] (Numérico)
   *	Campos Destino: [CONVAR2] (Numérico)
   */
  public boolean regla16235() {
    // Same pattern as regla16100, with CO2AR2 as the source and CONVAR2 as the destination.
    try {
      Boolean booleano1722 = null;
      Integer numero1722 = null;
      String sCampoDestino1722 = new String("CONVAR2");
      Double vCO2AR2 = new Double(refMotor.obtenerPartidaString("CO2AR2"));

      booleano1722 = (Boolean)Operaciones.EvaluarOperacion(vCO2AR2, new Double("0"), "=", 2);

      if(booleano1722.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1722, new Boolean(false)});
        numero1722 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1722, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1722 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1722, numero1722);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16235", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16240
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([CO1AR3];VERDADERO); 
   *                SETST([CO1AR3];FALSO) Y
   *                CO1AR3=0)
   *	 Resultado: [CO1AR3] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [CO1AR3] (Numérico)
   */
  public boolean regla16240() {
    // Same as regla16125 for CO1AR3: it is enabled only when INDV is false and CASADO is true.
    // Otherwise it is disabled and set to 0.
    try {
      Double numero1755 = null;
      String campos1755 = new String("CO1AR3");
      Boolean bcierto1755 = new Boolean(true);
      Boolean bfalso1755 = new Boolean(false);
      Boolean propCampoInhibido1755 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1755.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1755, bcierto1755});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1755, bfalso1755});
        numero1755  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1755 != null) {
        String[] p = null;
          p = new String(campos1755).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1755);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16240", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16245
   *	Fórmula: SI(!{INDV} Y {CASADO}; 
   *                SETST([C01PA1];VERDADERO); 
   *                SETST([C01PA1];FALSO) Y
   *                C01PA1=0)
   *	 Resultado: [C01PA1] (Numérico)
   *	Campos Formulario: [INDV]({Booleano}), [CASADO] (Booleano)
   *	Campos Destino: [C01PA1] (Numérico)
   */
  public boolean regla16245() {
    // Same as regla16125 for C01PA1: it is enabled only when INDV is false and CASADO is true.
    // Otherwise it is disabled and set to 0.
    try {
      Double numero1786 = null;
      String campos1786 = new String("C01PA1");
      Boolean bcierto1786 = new Boolean(true);
      Boolean bfalso1786 = new Boolean(false);
      Boolean propCampoInhibido1786 = new Boolean(refMotor.obtenerPartidaString("INDV"));
      Boolean CASADO = new Boolean(refMotor.obtenerPartidaString("CASADO"));
      if (!propCampoInhibido1786.booleanValue() && CASADO.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1786, bcierto1786});
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campos1786, bfalso1786});
        numero1786  = new Double(("0"));
      }
      boolean bRetorno = true;

      if (numero1786 != null) {
        String[] p = null;
          p = new String(campos1786).split(";");
          int i;

          for (i = 0; i < p.length; i++){
            bRetorno = bRetorno && refMotor.establecerPartida(p[i], numero1786);

            if (bRetorno == false){
              return bRetorno;
            }
          }
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16245", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16250
   *	Fórmula: SI({C02PA1}=0; SETST([NUM1PA1];FALSO) Y [NUM1PA1]=0; SETST([NUM1PA1];VERDADERO))
   *	Resultado: [NUM1PA1] (Numérico)
   *	Campos Formulario: [C02PA1] (Numérico)
   *	Campos Destino: [NUM1PA1] (Numérico)
   */
  public boolean regla16250() {
    // Same pattern as regla16100, with C02PA1 as the source and NUM1PA1 as the destination.
    try {
      Boolean booleano1816 = null;
      Integer numero1816 = null;
      String sCampoDestino1816 = new String("NUM1PA1");
      Double vC02PA1 = new Double(refMotor.obtenerPartidaString("C02PA1"));

      booleano1816 = (Boolean)Operaciones.EvaluarOperacion(vC02PA1, new Double("0"), "=", 2);

      if(booleano1816.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1816, new Boolean(false)});
        numero1816 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1816, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero1816 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1816, numero1816);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16250", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16255
   *	Fórmula: SI(!{DECPA4}; SETST([PORPA4];FALSO) Y [PORPA4]=0; SETST([PORPA4];VERDADERO))
   *	Resultado: [PORPA4] (Numérico)
   *	Campos Formulario: [DECPA4]
   *	Campos Destino: [PORPA4]
   */
  public boolean regla16255() {
    // When DECPA4 does not read "true", including when it is empty, PORPA4 is disabled and set to
    // 0. Otherwise PORPA4 is enabled and keeps its value. No numeric parse happens here, so a
    // blank source cannot make this rule fail.
    try {
      Boolean booleano42669 = null;
      Integer numero42669 = null;
      String sCampoDestino42669 = new String("PORPA4");
      Boolean vDECPA4 = new Boolean(refMotor.obtenerPartidaString("DECPA4"));

      booleano42669 = new Boolean(!vDECPA4.booleanValue());

      if(booleano42669.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino42669, new Boolean(false)});
        numero42669 = new Integer(("0"));
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino42669, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (numero42669 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino42669, numero42669);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16255", e);
      return false;
    }
  }

  /**
   *	Método: REGLA 16260
   *	Fórmula: SI({IMP1PA5}=0; SETST([NIF1PA5];FALSO) Y [NIF1PA5]=""; SETST([NIF1PA5];VERDADERO))
   *	Resultado: [NIF1PA5] (Cadena)
   *	Campos Formulario: [IMP1PA5] (Numérico)
   *	Campos Destino: [NIF1PA5] (Cadena)
   */
  public boolean regla16260() {
    // String variant of the zero pattern, like regla16120. When IMP1PA5 is 0, NIF1PA5 is disabled
    // and cleared to "". Otherwise NIF1PA5 is enabled and kept. A blank IMP1PA5 fails the Double
    // parse and returns false.
    try {
      Boolean booleano1860 = null;
      String cadena1860 = null;
      String sCampoDestino1860 = new String("NIF1PA5");
      Double vIMP1PA5 = new Double(refMotor.obtenerPartidaString("IMP1PA5"));

      booleano1860 = (Boolean)Operaciones.EvaluarOperacion(vIMP1PA5, new Double("0"), "=", 2);

      if(booleano1860.booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1860, new Boolean(false)});
        cadena1860 = new String("");
      }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sCampoDestino1860, new Boolean(true)});
      }

      boolean bRetorno = true;

      if (cadena1860 != null){
        bRetorno = refMotor.establecerPartida(sCampoDestino1860, cadena1860);
      }

      return bRetorno;
    } catch (Exception e) {
      mostrarError("regla16260", e);
      return false;
    }
  }
}
