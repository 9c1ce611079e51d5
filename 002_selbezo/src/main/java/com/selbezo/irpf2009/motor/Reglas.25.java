package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each reglaNNNNN method is one rule: it reads fields through refMotor, calls named functions
 * through refProcesadorReglas.ejecutarFuncion, and returns true when the rule passes. Any
 * exception, including a failed cast, an unboxed null or an unparsable number, goes to
 * mostrarError with the rule's name, and the rule returns false.
 */
public class Reglas implements IReglas
{
  /**
   * Both references must be set before any rule runs. While either is null, every rule throws on
   * its first call and so returns false.
   */
  private IMotor refMotor = null;
  private IValidador refProcesadorReglas = null;


  public boolean regla18144() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      Double dValor;

      // llamada a la funcion setst
      strCampos = "IMP5CB25;IMP5DB25";
      bCadena = new Boolean(false);
      // The match is exact. Only "2" takes this branch; any other value, including "", leaves both
      // fields as they are and the rule passes.
      String strBoole = refMotor.obtenerPartidaString("TIPDB25");
      if (strBoole.equals("2")) {
        // regla18146 also fires on "2", but its list has the IMP4 pair instead of IMP5. Under "2"
        // the IMP5 pair gets setst false here, while the other four pairs get setst true there.
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        return true;
      }


      // Once setst has run, both IMP5 fields are set to 0.
      dValor = new Double(0);
      //Asigno el valor
      flag = true;
      if (dValor != null) {
        String strCampo2 = new String("IMP5CB25;IMP5DB25");
        String[] split = strCampo2.split(";");
        // Fields are written in list order, and the loop stops at the first write that fails. For
        // example, a failure on IMP5CB25 leaves IMP5DB25 as it was.
        for (int indice = 0; indice < split.length; indice++) {
          // Because of &&, once flag is false no further establecerPartida call is made.
          flag = flag && refMotor.establecerPartida(split[indice], dValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla18144", e);
      return false;
    }
  }

  public boolean regla18145() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      // llamada a la funcion setst
      strCampos = "IMP1DB25;IMP2DB25;IMP3DB25;IMP5DB25;IMP1CB25;IMP2CB25;IMP3CB25;IMP5CB25";
      bCadena = new Boolean(true);
      // Only "1" triggers setst true on all eight fields, the IMP5 pair included. regla18144 and
      // regla18146 handle "2".
      String strBoole = refMotor.obtenerPartidaString("TIPDB25");
      if (strBoole.equals("1")) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        return true;
      }
      //Asigno el valor
      flag = true;
      if (objValor != null) {
        String strCampo2 =
          new String("IMP1DB25;IMP2DB25;IMP3DB25;IMP5DB25;IMP1CB25;IMP2CB25;IMP3CB25;IMP5CB25");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla18145", e);
      return false;
    }
  }

  public boolean regla18146() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      // llamada a la funcion setst
      strCampos = "IMP1CB25;IMP1DB25;IMP2CB25;IMP2DB25;IMP3CB25;IMP3DB25;IMP4DB25;IMP4CB25";
      bCadena = new Boolean(true);
      // Exact match on "2", the same value that triggers regla18144. The two lists overlap only in
      // IMP1 to IMP3.
      String strBoole = refMotor.obtenerPartidaString("TIPDB25");
      if (strBoole.equals("2")) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        return true;
      }
      //Asigno el valor
      flag = true;
      if (objValor != null) {
        String strCampo2 =
          new String("IMP1CB25;IMP1DB25;IMP2CB25;IMP2DB25;IMP3CB25;IMP3DB25;IMP4DB25;IMP4CB25");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla18146", e);
      return false;
    }
  }


  public boolean regla18147() {
    try {
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      Double objValor = null;
      // parametros necesarios a pasar en las llamadas a las funciones:
      strCampos = "IMP1DB13;IMP2DB13;IMP3DB13";
      flag = true;
      bCadena = new Boolean(true);
      Boolean falso = new Boolean(false);

      // "1" and "2" give setst true and leave the three fields untouched. Anything else, including
      // "", gives setst false and writes 0 into all three. For example, TIPDB13 = "" ends with
      // IMP1DB13, IMP2DB13 and IMP3DB13 at 0.
      String strBoole = refMotor.obtenerPartidaString("TIPDB13");
      if (strBoole.equals("1") || strBoole.equals("2")) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos,
                                                                    bCadena });
      } else {
        // setst runs before the zeroing, so the state change stays even if a later write fails.
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos,
                                                                    falso });
        objValor = new Double(0);
      }


      if (objValor != null) {
        String strCampo2 = new String("IMP1DB13;IMP2DB13;IMP3DB13");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla18147", e);
      return false;
    }
  }

  public boolean regla18148() {
    try {
      Boolean flag = null;
      String strCampo, strCodigo, strParametros;
      Boolean bCumplido;
      Boolean bEsta = false;

      // parametros necesarios a pasar en las llamadas a las funciones:
      strCampo = "TIPDB13";
      strCodigo = "100P296";
      strParametros = "";

      //Esto es para asegurarme de que si el campo es "", antes no estaba vacio
      bEsta =
          (refMotor.obtenerPartidaString("TIPDB13").equals("") && !((Boolean)refProcesadorReglas.ejecutarFuncion("compCampAntVacio",
                                                                                                                 new Object[] { strCampo })).booleanValue());

      // Comprobamos si se cumple alguna de las condiciones y si es asi hacemos el confirmar que devolvera si cumple la regla o no
      if ((bEsta)) {

        // The rule's result is whatever confirmar returns for code "100P296" with empty
        // parameters. A non-Boolean result fails the cast and the rule returns false.
        bCumplido = (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar",
                                                                 new Object[] { strCodigo,
                                                                                strParametros });
        flag = bCumplido;
      } else {

        // Si no se cumple ningún caso se cumple la regla
        flag = true;
      }
      // Devolvemos el resultado
      return flag;
    } catch (Exception e) {
      mostrarError("regla18148", e);
      return false;
    }
  }

  public boolean regla19106() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;
      // llamada a la funcion setst
      strCampos =
          "COTI1VA6;COTI2VA6;COTI3VA6;COTI4VA6;COTI5VA6;COTI6VA6;COTI7VA6;COTI8VA6;COTI9VA6;COTI10VA6;COTI11VA6;COTI12VA6";
      bCadena = new Boolean(false);
      Boolean bCadena2 = new Boolean(true);
      // new Boolean(String) is true only for "true" in any letter case; "", null and "1" all count
      // as false. The mapping is inverted: MAYVA6 true gives setst false on the twelve COTI
      // fields, and false gives setst true.
      String strBoole = refMotor.obtenerPartidaString("MAYVA6");
      Boolean bool = new Boolean(strBoole);
      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena2 });
      }


      //Asigno el valor
      flag = true;
      if (objValor != null) {
        String strCampo2 =
          new String("COTI1VA6;COTI2VA6;COTI3VA6;COTI4VA6;COTI5VA6;COTI6VA6;COTI7VA6;COTI8VA6;COTI9VA6;COTI10VA6;COTI11VA6;COTI12VA6");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;

        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla19106", e);
      return false;
    }
  }

  public boolean regla19107() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      Boolean bCadena2;
      String strCampos;
      // llamada a la funcion setst
      strCampos = "MAYVA6";
      // Each COTI field is parsed with new Double, so an empty or non-numeric value throws and the
      // rule returns false. The || chain stops at the first field whose "G" comparison with 0
      // holds, so later fields are neither parsed nor able to throw.
      if ((((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI1VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI2VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI3VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI4VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI5VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI6VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI7VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI8VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI9VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI10VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI11VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue()) ||
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI12VA6")),
                                                  new Double(0),
                                                  "G",
                                                  2)).booleanValue())) {
        // If any COTI field passes the comparison, MAYVA6 gets setst false. Only when all twelve
        // fail does it get setst true. This runs the opposite way to regla19106, which sets the
        // COTI fields from MAYVA6.
        bCadena = new Boolean(false);
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        bCadena2 = new Boolean(true);
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena2 });
      }


      //Asigno el valor
      flag = true;
      if (objValor != null) {
        String strCampo2 = new String("MAYVA6");

        flag = flag && refMotor.establecerPartida(strCampo2, objValor);

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla19107", e);
      return false;
    }
  }

  public boolean regla19108() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Object objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      Boolean bCadena2;
      String strCampos;
      // llamada a la funcion setst
      Boolean valor2;
      strCampos =
          "MES1VA6;MES2VA6;MES3VA6;MES4VA6;MES5VA6;MES6VA6;MES7VA6;MES8VA6;MES9VA6;MES10VA6;MES11VA6;MES12VA6";
      bCadena = new Boolean(false);
      bCadena2 = new Boolean(true);
      // When ANUALVA6 is "true" in any case, the twelve MES fields get setst false and each is set
      // to true. Otherwise they get setst true and each is set to false. For example, ANUALVA6 =
      // "" writes false into MES1VA6 through MES12VA6.
      Boolean bool = new Boolean(refMotor.obtenerPartidaString("ANUALVA6"));
      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
        valor2 = true;
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena2 });
        valor2 = false;
      }
      //Asigno el valor
      flag = true;
      // valor2 is assigned on both branches, so the writes below always run.
      if (valor2 != null) {
        String strCampo2 =
          new String("MES1VA6;MES2VA6;MES3VA6;MES4VA6;MES5VA6;MES6VA6;MES7VA6;MES8VA6;MES9VA6;MES10VA6;MES11VA6;MES12VA6");
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {
          // Writes go in list order and stop at the first failure, leaving later MES fields
          // unchanged.
          flag = flag && refMotor.establecerPartida(split[indice], valor2);

          if (flag == false)
            return flag;

        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla19108", e);
      return false;
    }
  }


  public boolean regla20000() {
    try {
      //1.- Parametros necesarios
      String nombreClaseModif;
      String nombreClaseVac;
      Boolean bCumplido;

      nombreClaseModif = "CalculosAnxC";
      nombreClaseVac = "DeduccionesGenerales";

      if (1 == 1) {
        // The rule passes only if calculoRenta0 returns the text "true" in any letter case. Any
        // other text or null gives false, and a non-String result fails the cast.
        bCumplido =
            new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] { nombreClaseModif,
                                                                                                    nombreClaseVac }));


      } else
        bCumplido = true;

      return bCumplido;
    } catch (Exception e) {
      mostrarError("regla20000", e);
      return false;
    }
  }


  //------------------------------------------------------------------------------------
  public boolean regla21000() {
    try {
      //1.- Parametros necesarios
      String objValor = null;
      Boolean flag = null;
      String strCampoY41;
      String strCampoFPagoC;
      String strCampoFormdev;
      Boolean bCadena2 = null;
      Boolean bCadena = null;
      String strCampo2;

      strCampoY41 = refMotor.obtenerPartidaString("Y41");
      // The flag is true only when Y41 holds "true" in any letter case.
      Boolean bIngreso = new Boolean(strCampoY41);

      strCampoFPagoC = refMotor.obtenerPartidaString("FPAGOC");

      strCampoFormdev = refMotor.obtenerPartidaString("FORMADEVC");

      strCampo2 = "Y81";

      //3.- Invocar a la función que devuelve si se debe activar la cuenta bancaria o no.
      bCadena = true;
      bCadena2 = false;


      // activarCuentaBancaria receives the Y41 flag, FPAGOC and FORMADEVC in that order. A true
      // result gives Y81 setst true and keeps its value. False gives setst false and then clears
      // Y81 to "". A null result throws on unboxing and the rule returns false.
      if (((Boolean)refProcesadorReglas.ejecutarFuncion("activarCuentaBancaria",
                                                        new Object[] { bIngreso,
                                                                       strCampoFPagoC,
                                                                       strCampoFormdev })).booleanValue() == true) {
        //Se invoca al setst flag de interno
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena });
        //Se asigna el valor
        flag = true;
      } else {
        //Se invoca al setst flag de interno
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena2 });
        //Se dejan los campos relacionados con una cuenta bancaria vacios
        objValor = "";
        //Se asigna el valor
        flag = true;
      }

      if (objValor != null) {
        // Reached only on the false branch. The rule's result is then whether clearing Y81
        // succeeded.
        flag = flag && refMotor.establecerPartida("Y81", objValor);
      }

      return flag;
    } catch (Exception e) {
      mostrarError("regla21000", e);
      return false;
    }
  }

  //------------------------------------------------------------------------------------
  public boolean regla21010() {
    try {
      //1.- Parametros necesarios
      Boolean objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      Boolean bCadena2;
      String strCampo2 = "ZCOMPE";
      Boolean falso = new Boolean(false);
      Boolean verdad = new Boolean(true);

      //3.- Invocar a la función que devuelve si se debe activar ZCOMPE o no.
      bCadena = verdad;
      bCadena2 = falso;
      // True gives ZCOMPE setst true and keeps its value. False gives setst false and then writes
      // Boolean false into ZCOMPE. A null result throws on unboxing.
      if (((Boolean)refProcesadorReglas.ejecutarFuncion("activaZCompe", new Object[] {})).booleanValue() == true) {
        //Se invoca al setst flag de interno
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena });
        //Se asigna el valor
        flag = true;
      } else {
        //Se invoca al setst flag de interno
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena2 });
        objValor = new Boolean(falso);
        //Se asigna el valor
        flag = true;
      }


      if (objValor != null) {
        flag = flag && refMotor.establecerPartida("ZCOMPE", objValor);
      }

      return flag;
    } catch (Exception e) {
      mostrarError("regla21010", e);
      return false;
    }
  }

  //------------------------------------------------------------------------------------
  public boolean regla21020() {
    try {
      //1.- Parametros necesarios
      Boolean bCumplido;

      if (1 == 1) {
        bCumplido =
            (Boolean)refProcesadorReglas.ejecutarFuncion("compruebaZCompe", new Object[] {});

      } else
        bCumplido = true;

      return bCumplido;
    } catch (Exception e) {
      mostrarError("regla21020", e);
      return false;
    }
  }


  //------------------------------------------------------------------------------------

  public boolean regla21030() {
    try {

      //1.- Parametros necesarios
      Boolean flag;
      String cadena;

      //Inicializamos cadena
      cadena = refMotor.partidaQueHizoSaltarRegla(21030);
      flag = true;

      // llamada al interno
      if (flag == false) {
        return true;
      } else {

        refProcesadorReglas.ejecutarFuncion("calculaIngresoDevolucion", new Object[] { cadena });
      }


      return flag;

    } catch (Exception e) {
      mostrarError("regla21030", e);
      return false;
    }
  }

  public boolean regla21040() {
    try {
      Boolean flag = null;
      Double cError;
      String strCampo, strDescripcion;
      // parametros necesarios a pasar en las llamadas a las funciones:
      cError = new Double(317);
      strDescripcion = "";
      strCampo = "Y02";
      flag = true;


      // Error 317 is raised on Y02 only when both Y02 and Z8 hold "true" in any letter case. The
      // rule's result is then the return value of the error function.
      if ((new Boolean(refMotor.obtenerPartidaString("Y02")).booleanValue()) &&
          (new Boolean(refMotor.obtenerPartidaString("Z8")).booleanValue())) {

        flag =
            (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                         new Object[] { cError,
                                                                        strDescripcion,
                                                                        strCampo });
      } else
        flag = true;

      return flag.booleanValue();
    } catch (Exception e) {
      mostrarError("regla21040", e);
      return false;
    }


  }

  public boolean regla21050() {
    try {
      Boolean flag = null;
      Double valorMinimo, valorMaximo, cError;
      String strCampo, strCampo2, strDescripcion;
      // parametros necesarios a pasar en las llamadas a las funciones:
      valorMinimo = new Double(2010);
      valorMaximo = new Double(9999);
      // strCampo holds the field's value, used for the range check; strCampo2 holds its name, used
      // for the error.
      strCampo = refMotor.obtenerPartidaString("ADECLAR");
      cError = new Double(448);
      strDescripcion = "";
      strCampo2 = "ADECLAR";

      // An empty ADECLAR skips the check and passes. Otherwise valRango gets 2010, 9999 and the
      // field's text, and a false result raises error 448 on ADECLAR.
      if (!refMotor.obtenerPartidaString("ADECLAR").equals("") &&
          (!((Boolean)refProcesadorReglas.ejecutarFuncion("valRango",
                                                          new Object[] { valorMinimo,
                                                                         valorMaximo,
                                                                         strCampo })).booleanValue())) {

        flag =
            (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                         new Object[] { cError,
                                                                        strDescripcion,
                                                                        strCampo2 });
      } else
        flag = true;

      return flag.booleanValue();
    } catch (Exception e) {
      mostrarError("regla21050", e);
      return false;
    }


  }

  public boolean regla30000() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      Double objValor = null;
      Boolean flag = null;
      Boolean bCadena;
      String strCampos;

      // llamada a la funcion setst
      strCampos = "DF_SEGUROS_RDTO1;DF_SEGUROS_RDTO2";
      bCadena = new Boolean(true);
      Boolean bCadena2 = new Boolean(false);
      // DF_SEGUROS_CHECK = "true" in any case gives setst true on both DF_SEGUROS_RDTO fields and
      // keeps their values. Anything else gives setst false and writes 0 into both.
      String strBoole = refMotor.obtenerPartidaString("DF_SEGUROS_CHECK");
      Boolean bool = new Boolean(strBoole);
      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena });
      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampos, bCadena2 });
        objValor = new Double(0);
      }

      //Asigno el valor
      flag = true;
      if (objValor != null) {
        // The writes split the same list that was passed to setst, so the zeroed fields always
        // match the ones given setst false.
        String strCampo2 = new String(strCampos);
        String[] split = strCampo2.split(";");
        for (int indice = 0; indice < split.length; indice++) {

          flag = flag && refMotor.establecerPartida(split[indice], objValor);

          if (flag == false)
            return flag;
        }

      } else {
        return flag;
      }
      return flag;
    } catch (Exception e) {
      mostrarError("regla30000", e);
      return false;
    }
  }

  public boolean regla30001() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      String objValor = null;
      Boolean flag = null, flag2 = null, flag3 = null, flag4 = null;
      Double cError, dValor1, dValor2;
      String strCampos, strCadena, strDescrip;
      strCampos = "DF_SEGUROS_RDTO1";


      // Both values are parsed before any test. An empty or non-numeric DF_SEGUROS_RDTO1 or
      // DF_SEG_AUX throws, so the rule returns false without raising error 30000 or clearing the
      // field.
      dValor1 = new Double(refMotor.obtenerPartidaString(strCampos));
      dValor2 = new Double(refMotor.obtenerPartidaString("DF_SEG_AUX"));
      // flag compares the two absolute values obtained through abs. flag2 and flag3 compare each
      // value with 0 under opposite operators. If any one of the three holds, the error is raised.
      flag =
          (((Boolean)Operaciones.EvaluarOperacion((Double)refProcesadorReglas.ejecutarFuncion("abs",
                                                                                              new Object[] { dValor1 }),
                                                  (Double)refProcesadorReglas.ejecutarFuncion("abs",
                                                                                              new Object[] { dValor2 }),
                                                  "G",
                                                  2)).booleanValue());
      flag2 =
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEGUROS_RDTO1")),
                                                  new Double(0),
                                                  "H",
                                                  2)).booleanValue() &&
           ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEG_AUX")),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue());
      flag3 =
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEGUROS_RDTO1")),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue() &&
           ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEG_AUX")),
                                                  new Double(0),
                                                  "H",
                                                  2)).booleanValue());
      flag4 = flag || flag2 || flag3;
      //Si las cantidades no eran correctas, salto el error, dejamos la cantidad vacia
      if (flag4.booleanValue()) {
        cError = new Double(30000);
        strDescrip = "";
        strCadena = "";
        // The error result is kept in flag4 and not returned. The rule's result is whether
        // DF_SEGUROS_RDTO1 was cleared to "".
        flag4 =
            (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                         new Object[] { cError,
                                                                        strDescrip,
                                                                        strCadena });
        objValor = "";
        flag = true;
        if (objValor != null)
          flag = flag && refMotor.establecerPartida(strCampos, objValor);
        return flag;
      }
    } catch (Exception e) {
      mostrarError("regla30001", e);
      return false;
    }
    // Reached only when none of the three conditions holds, and the rule passes.
    return true;
  }

  public boolean regla30002() {
    // parametros necesarios a pasar en las llamadas a las funciones:
    String objValor = null;
    Boolean flag = null, flag2 = null, flag3 = null, flag4 = null;
    Double cError, dValor1, dValor2;
    String strCampos, strCadena, strDescrip;


    // The same checks as regla30001, applied to DF_SEGUROS_RDTO2 against the same DF_SEG_AUX
    // value.
    strCampos = "DF_SEGUROS_RDTO2";

    try {
      // The declarations sit outside the try, but every call is inside it, so a parse failure
      // still returns false.
      dValor1 = new Double(refMotor.obtenerPartidaString(strCampos));
      dValor2 = new Double(refMotor.obtenerPartidaString("DF_SEG_AUX"));
      flag =
          (((Boolean)Operaciones.EvaluarOperacion((Double)refProcesadorReglas.ejecutarFuncion("abs",
                                                                                              new Object[] { dValor1 }),
                                                  (Double)refProcesadorReglas.ejecutarFuncion("abs",
                                                                                              new Object[] { dValor2 }),
                                                  "G",
                                                  2)).booleanValue());
      flag2 =
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEGUROS_RDTO2")),
                                                  new Double(0),
                                                  "H",
                                                  2)).booleanValue() &&
           ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEG_AUX")),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue());
      flag3 =
          (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEGUROS_RDTO2")),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue() &&
           ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DF_SEG_AUX")),
                                                  new Double(0),
                                                  "H",
                                                  2)).booleanValue());
      flag4 = flag || flag2 || flag3;
      //Si las cantidades no eran correctas, salto el error, dejamos la cantidad vacia
      if (flag4.booleanValue()) {
        cError = new Double(30000);
        strDescrip = "";
        strCadena = "";
        // As in regla30001, the error's return value is not the rule's result; the result comes
        // from clearing DF_SEGUROS_RDTO2.
        flag4 =
            (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                         new Object[] { cError,
                                                                        strDescrip,
                                                                        strCadena });
        objValor = "";
        flag = true;
        if (objValor != null)
          flag = flag && refMotor.establecerPartida(strCampos, objValor);

        return flag;
      }
    } catch (Exception e) {
      mostrarError("regla30002", e);
      return false;
    }
    return true;
  }

  public boolean regla30003() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      String objValor = null;
      Boolean flag = null;
      String strCampo, strCampo2;
      Boolean bCadena;


      // llamada a la funcion setst
      strCampo = "DF_PH_FADQ";
      bCadena = new Boolean(true);
      Boolean bCadena3 = new Boolean(false);
      // DF_PH_ADQ = "true" in any case gives DF_PH_FADQ setst true and keeps its value. Anything
      // else gives setst false and clears it to "".
      strCampo2 = refMotor.obtenerPartidaString("DF_PH_ADQ");
      Boolean bool = new Boolean(strCampo2);
      flag = true;

      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo, bCadena });

      } else {

        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo, bCadena3 });
        objValor = "";
      }
      if (objValor != null)
        flag = flag && refMotor.establecerPartida("DF_PH_FADQ", objValor);

      return flag;
    } catch (Exception e) {
      mostrarError("regla30003", e);
      return false;
    }
  }

  public boolean regla30004() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      String objValor = null;
      Boolean flag = null;
      String strCampo, strCampo2, strCampo3;
      Boolean bCadena, flag2 = null;


      // llamada al interno
      strCampo = refMotor.obtenerPartidaString("DF_PH_FADQ");
      strCampo2 = "20012006";
      strCampo3 = "DF_PH_COMBO";
      bCadena = new Boolean(true);
      Boolean bCadena4 = new Boolean(false);


      //Invocamos a la funcion Compara Fechas
      flag2 =
          (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",
                                                                                               new Object[] { strCampo,
                                                                                                              strCampo2 }),
                                                  new Double(0),
                                                  "L",
                                                  2)).booleanValue());

      // A true test gives DF_PH_COMBO setst true and keeps its value. Otherwise DF_PH_COMBO gets
      // setst false and is cleared to "".
      if (flag2.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo3, bCadena });

      } else {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo3, bCadena4 });
        objValor = "";
      }
      flag = true;
      if (objValor != null)
        flag = flag && refMotor.establecerPartida("DF_PH_COMBO", objValor);

      return flag;
    } catch (Exception e) {
      mostrarError("regla30004", e);
      return false;
    }
  }

  public boolean regla30005() {
    try {
      // parametros necesarios a pasar en las llamadas a las funciones:
      String objValor = null;
      Boolean flag = null;
      String strCampo2;
      Boolean bCadena2;

      // llamada al interno
      strCampo2 = "DF_PH_COMBO";
      bCadena2 = new Boolean(false);

      // DF_PH_COMBO is touched only when DF_PH_ADQ is not "true": it gets setst false and is
      // cleared to "". Otherwise the rule passes without any change.
      Boolean bool =
        !(new Boolean(refMotor.obtenerPartidaString("DF_PH_ADQ"))).booleanValue();
      if (bool.booleanValue()) {
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo2, bCadena2 });


        objValor = "";
      } else {
        return true;
      }
      flag = true;
      if (objValor != null)
        flag = flag && refMotor.establecerPartida("DF_PH_COMBO", objValor);

      return flag;
    } catch (Exception e) {
      mostrarError("regla30005", e);
      return false;
    }
  }

  public boolean regla30006() {
    try {
      Boolean flag = null;
      Double cError;
      String strCampo, strNota;
      strCampo = refMotor.obtenerPartidaString("DF_NIF_D");
      // ajustaNIF runs before the emptiness check, so it is called even for an empty DF_NIF_D. A
      // null result makes new String throw, and the rule returns false.
      String aux =
        new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",
                                                               new Object[] { strCampo }));
      cError = new Double(10);
      strNota = "";
      // An empty DF_NIF_D passes with no checks.
      if (!refMotor.obtenerPartidaString("DF_NIF_D").equals("")) {
        // dameTipoNif gets the adjusted value, while esNIFBueno gets the raw field text. Error 10
        // is raised when the type compares to 1 under "L", to 19 under "G", or when esNIFBueno
        // returns false. dameTipoNif is called a second time unless the first comparison already
        // holds.
        flag =
            ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",
                                                                                                new Object[] { aux }),
                                                   new Double(1),
                                                   "L",
                                                   2)).booleanValue() ||
            ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",
                                                                                                new Object[] { aux }),
                                                   new Double(19),
                                                   "G",
                                                   2)).booleanValue() ||
            (!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",
                                                            new Object[] { strCampo })).booleanValue());


        if (flag.booleanValue())
          return (Boolean)refProcesadorReglas.ejecutarFuncion("error",
                                                              new Object[] { cError,
                                                                             strNota,
                                                                             strNota });
        else
          return true;
      }


    } catch (Exception e) {
      mostrarError("regla30006", e);
      return false;
    }
    return true;
  }

}
