package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Esta clase implementa las reglas de validación y cálculo del modelo.
 */
public class Reglas implements IReglas
{
    /**
     * Referencia al motor de datos del modelo actual.
     */
    private IMotor refMotor = null;

    /**
     * Referencia al procesador de reglas que usa este motor de reglas.
     */
    private IValidador refProcesadorReglas = null;

    /**
     * Regla 7025: Si alguna de las partidas V01XR1E5AU01, V01XR2E5AU01, V01XR3E5AU01,
     * V01XA1E5AU01, V01XA2E5AU01 ó V01XA3E5AU01 cumple la condición "H" con 1,
     * se muestra el error 468.
     */
    public boolean regla7025()
    {
      try {
       // The same empty string is passed as both the second and the third argument of error.
       // regla8011 passes a partida name in the third position instead.
       Double aux0 = new Double(468);
       String aux1 = "";
    
        // The && chain stops at the first partida that satisfies "H" with 1, so later partidas are
        // not read or parsed. Error 468 is raised only in that case, and its Boolean result
        // becomes the rule's result. Each partida read is parsed with new Double, so a non-numeric
        // value, including an empty string, ends in the catch with false.
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR1E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR2E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR3E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA1E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA2E5AU01")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA3E5AU01")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           // Any exception, such as a parse failure or a failed cast of a function result, is
           // handled here, and the rule then returns false.
           mostrarError("regla7025", e);
           }
           return false;
    }

    /**
     * Regla 7026: Si alguna de las partidas V01XR1E5AU03, V01XR2E5AU03, V01XR3E5AU03,
     * V01XA1E5AU03, V01XA2E5AU03 ó V01XA3E5AU03 cumple la condición "H" con 1,
     * se muestra el error 468.
     */
    public boolean regla7026()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        // Same short-circuit as regla7025, applied to the six AU03 partidas.
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR1E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR2E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XR3E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA1E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA2E5AU03")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01XA3E5AU03")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7026", e);
           }
           return false;
    }

    /**
     * Regla 7027: Si alguna de las partidas V02X1E5AU09, V02X2E5AU09 ó V02X3E5AU09
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7027()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        // Same short-circuit as regla7025, applied to three partidas. The V02 rules that follow
        // differ only in the partida suffix.
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU09")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU09")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU09")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7027", e);
           }
           return false;
    }

    /**
     * Regla 7028: Si alguna de las partidas V02X1E5AU07, V02X2E5AU07 ó V02X3E5AU07
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7028()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU07")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU07")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU07")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7028", e);
           }
           return false;
    }

    /**
     * Regla 7029: Si alguna de las partidas V02X1E5AU12, V02X2E5AU12 ó V02X3E5AU12
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7029()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU12")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU12")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU12")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7029", e);
           }
           return false;
    }

    /**
     * Regla 7030: Si alguna de las partidas V02X1E5AU13, V02X2E5AU13 ó V02X3E5AU13
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7030()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU13")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU13")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU13")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7030", e);
           }
           return false;
    }

    /**
     * Regla 7031: Si alguna de las partidas V02X1E5AU04, V02X2E5AU04 ó V02X3E5AU04
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7031()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU04")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU04")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU04")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7031", e);
           }
           return false;
    }

    /**
     * Regla 7032: Si alguna de las partidas V02X1E5AU06, V02X2E5AU06 ó V02X3E5AU06
     * cumple la condición "H" con 1, se muestra el error 468.
     */
    public boolean regla7032()
    {
      try {
       Double aux0 = new Double(468);
       String aux1 = "";
    
        return ((
                     !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X1E5AU06")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X2E5AU06")), new Double(1), "H", 2))).booleanValue() 
                     && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V02X3E5AU06")), new Double(1), "H", 2))).booleanValue()
                    )) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux1})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7032", e);
           }
           return false;
    }

    /**
     * Regla 7040: Si E5ADE no está vacío entonces setst(“E5ACI”, true), si no setst(“E5ACI”, false)
     */
    public boolean regla7040()
    {
      try {
       Object aux0 = null;
       String aux = "E5ACI";
       Boolean uno = new Boolean(true);
       Boolean cero = new Boolean(false);
    
       int dif = 0;


       // Se comprueba que la partida no está vacía

       dif = (refMotor.obtenerPartidaString("E5ADE").equals("")) ? 0 : 1; 

       // Any non-empty text, including "0", counts as filled in and sets the E5ACI flag to true.
       if (dif != 0)
       {
           // Ejecuta la función con los parámetros correspondientes
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {aux, uno});
       }
       else
       {
        // Ejecuta la función con los parámetros correspondientes
        refProcesadorReglas.ejecutarFuncion("setst", new Object[] {aux, cero});
       }

        // Si hay un nuevo valor se asigna a la partida
        boolean seguir = true;
        if (aux0 != null) seguir = refMotor.establecerPartida("E5ACI", aux0);


        return seguir;
       } catch (Exception e) {
           mostrarError("regla7040", e);
           }
           return false;
    }

    /**
     * Regla 7100: Si RL0=2008 ó RL0=2009
     * Llamada a función: “validaMiraRL0()”
     */
    public boolean regla7100()
    {
      try {
       // RL0 is parsed with new Integer, so an empty value or one with decimals throws, and the
       // rule returns false. Both comparisons pass that Integer together with a Double year.
       boolean acum = 
           (Boolean)(Operaciones.EvaluarOperacion (new Integer (refMotor.obtenerPartidaString("RL0")), new Double(2008), "=", 2)) || 
           (Boolean)(Operaciones.EvaluarOperacion (new Integer (refMotor.obtenerPartidaString("RL0")), new Double(2009), "=", 2));


        // When RL0 matches neither year, the rule passes without calling validaMiraRL0.
        if (acum == false)
        {
         return true;
        }

    
        // Se ejecuta la función correspondiente
         refProcesadorReglas.ejecutarFuncion("validaMiraRL0", new Object[] {});


        // acum is true here. The value returned by validaMiraRL0 is not used, so the rule's result
        // depends only on RL0.
        return acum;
       } catch (Exception e) {
           mostrarError("regla7100", e);
           }
           return false;
    }

    /**
     * Regla 7110: Si TM0 = 0 entonces setst(“NDIAS0”), sino NDIAS0 = 0
     */
    public boolean regla7110()
    {
      try {
       Integer aux0 = null;
       String aux = "NDIAS0";
       Boolean uno = new Boolean(true);
       Boolean cero = new Boolean(false);
    
       boolean igual = false;


       // Se comprueba si la partida vale 0 y se asigna el resultado a la variable correspondiente

       igual = (Boolean) (Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("TM0")), new Double(0), "=", 2));


        // When TM0 is 0, only the NDIAS0 flag is set and the partida keeps its value. Otherwise
        // the flag is cleared and NDIAS0 is written as 0.
        if (igual != false)
        {
           // Ejecuta la función con los parámetros correspondientes
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {aux, uno});
        }
        else
        {
         // Ejecuta la función con los parámetros correspondientes
         refProcesadorReglas.ejecutarFuncion("setst", new Object[] {aux, cero});
         aux0 = new Integer(0);
        }


        // Si hay un nuevo valor se asigna a la partida
        boolean seguir = true;
        // The result of establecerPartida becomes the rule's result, so a rejected write makes the
        // rule fail.
        if (aux0 != null) seguir = refMotor.establecerPartida("NDIAS0", aux0);


        return seguir;
       } catch (Exception e) {
           mostrarError("regla7110", e);
           }
           return false;
    }

    /**
     * Regla 7150: Si E5AL<>0 y ABS(E5AL)>0,4*ABS(E5AK)+0,5
     * se pide confirmar el mensaje 100P025
     */
    public boolean regla7150()
    {
      try {
       // Both values are parsed before any test, so a non-numeric E5AL or E5AK throws
       // NumberFormatException, and the rule returns false from the catch.
       Double aux1 = new Double(refMotor.obtenerPartidaString("E5AL"));
    
       Double aux2 = new Double(refMotor.obtenerPartidaString("E5AK"));
       String aux3 = "100P025";
       String aux4 = "";
    
        // Confirmation is requested only when E5AL passes "!" with 0 and |E5AL| passes "G" against
        // 0.4*|E5AK|+0.5. For example, E5AK = -10 gives a limit of 0.4*10+0.5 = 4.5.
        return !(
                 ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AL")), new Double(0), "!", 2))).booleanValue() 
                 && ((Boolean)(Operaciones.EvaluarOperacion(((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux1})),  Operaciones.realizarSumaDobles(Operaciones.realizarMultiplicacionDobles(new Double(0.4), ((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux2})), 2), new Double(0.5), 2), "G", 2 ))).booleanValue()
                ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux3, aux4})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7150", e);
           }
           return false;
    }

    /**
     * Regla 7155: Si (E5AL>0 Y E5AK<0) Ó
     * (E5AL<0 Y E5AK>0)
     * se pide confirmar el mensaje 100P026
     */
    public boolean regla7155()
    {
      try {
        String aux1 = "100P026";
        String aux2 = "";

       // Confirmation is requested only when one of the two "G"/"L" pairs against 0 holds. Each
       // pair tests E5AL and E5AK in opposite directions.
       return !(
                (
                 ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AL")), new Double(0), "G", 2))).booleanValue() 
                 && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AK")), new Double(0), "L", 2))).booleanValue()
                )
                || 
                (
                 ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AL")), new Double(0), "L", 2))).booleanValue() 
                 && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("E5AK")), new Double(0), "G", 2))).booleanValue()
                )
               ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux1, aux2})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla7155", e);
           }
           return false;
    }

    /**
     * Regla 8000: Si F1EB<>0 y (|F1EB|>0,5+0,4*|F1EA| ó F1EB y F1EA tienen signos opuestos)
     * se pide confirmar el mensaje 100P035 sobre F1EB
     */
    public boolean regla8000()
    {
      try {
        String aux1 = "100P035";
        String aux2 = "F1EB";

        // F1EB and F1EA are parsed here, before any test, so a non-numeric value in either one
        // ends in the catch with false.
        Double aux0 = new Double(refMotor.obtenerPartidaString("F1EB"));
        Double aux3 = new Double(refMotor.obtenerPartidaString("F1EA"));
        // The rule passes when F1EB fails "!" with 0. It also passes when |F1EB| fails "G" against
        // 0.5+0.4*|F1EA| and neither opposite-sign pair holds. Otherwise confirmar is called with
        // F1EB as the partida. For example, F1EA = 20 gives a limit of 0.5+0.4*20 = 8.5.
        return (
                 ( 
                   !((Boolean)(Operaciones.EvaluarOperacion(((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux0})), Operaciones.realizarSumaDobles (new Double(0.5), Operaciones.realizarMultiplicacionDobles(new Double(0.4), ((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux3})), 2), 2  ), "G", 2 ))).booleanValue() 
                   &&
                   (
                    !(((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EB")), new Double(0), "G", 2))).booleanValue()  && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EA")), new Double(0), "L", 2))).booleanValue())
                    && !(((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EB")), new Double(0), "L", 2))).booleanValue() && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EA")), new Double(0), "G", 2))).booleanValue())
                   )
                 )
                 ||
                 (
                  !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EB")), new Double(0), "!", 2))).booleanValue()
                 )
                ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux1, aux2})).booleanValue();
       } catch (Exception e) {
           mostrarError("regla8000", e);
           }
           return false;
    }

    /**
     * Regla 8010: Si F1EI<>0 y (|F1EI|>0,5+0,4*|F1EH| ó F1EI y F1EH tienen signos opuestos)
     * se pide confirmar el mensaje 100P037 sobre F1EI
     */
    public boolean regla8010()
    {
      try {
        String aux1 = "100P037";
        String aux2 = "F1EI";

        Double aux0 = new Double(refMotor.obtenerPartidaString("F1EI"));
        Double aux3 = new Double(refMotor.obtenerPartidaString("F1EH"));
  
         // Same structure as regla8000, with F1EI checked against F1EH. For example, F1EH = -5
         // gives a limit of 0.5+0.4*5 = 2.5. confirmar receives F1EI as the partida.
         return (
                  ( 
                    !((Boolean)(Operaciones.EvaluarOperacion(((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux0})), Operaciones.realizarSumaDobles (new Double(0.5), Operaciones.realizarMultiplicacionDobles(new Double(0.4), ((Double) refProcesadorReglas.ejecutarFuncion("abs", new Object[] {aux3})), 2), 2  ), "G", 2 ))).booleanValue() 
                    &&
                    (
                     !(((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EI")), new Double(0), "G", 2))).booleanValue()  && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EH")), new Double(0), "L", 2))).booleanValue())
                     && !(((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EI")), new Double(0), "L", 2))).booleanValue() && ((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EH")), new Double(0), "G", 2))).booleanValue())
                    )
                  )
                  ||
                  (
                   !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1EI")), new Double(0), "!", 2))).booleanValue()
                  )
                 ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux1, aux2})).booleanValue();
    
       } catch (Exception e) {
           mostrarError("regla8010", e);
           }
           return false;
    }

    /**
     * Regla 8011: Si VARPC cumple la condición "M" con 0 ó VARPC>100
     * se muestra el error 622 sobre VARPC.
     */
    public boolean regla8011()
    {
      try {
       Double aux0 = new Double(622);
       String aux1 = "";
       String aux2 = "VARPC";
    
         // Error 622 is raised when VARPC satisfies "M" with 0 or "G" with 100. The third argument
         // carries the partida name VARPC instead of an empty string.
         return ((
                      !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VARPC")), new Double(0), "M", 2))).booleanValue()
                       && !((Boolean)(Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VARPC")), new Double(100), "G", 2))).booleanValue()
                     )) || ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux0, aux1, aux2})).booleanValue();
    
        } catch (Exception e) {
            mostrarError("regla8011", e);
            }
            return false;
    }

    /**
     * Regla 8015: Si VARCL=1, VARRC<>vacío y VARRC no es una referencia catastral correcta
     * (esCorrRefCat), se pide confirmar el mensaje 100R209 sobre VARRC.
     */
    public boolean regla8015()
    {
      try {
        String aux2 = refMotor.obtenerPartidaString("VARRC");

        String aux0 = "100R209";
        String aux1 = "VARRC";
    
          // The && chain runs esCorrRefCat before the emptiness test, so when VARCL is "1" it is
          // called even for an empty VARRC. VARCL must be exactly the text "1"; no numeric
          // comparison is made.
          return !(
                   (refMotor.obtenerPartidaString("VARCL").equals("1"))                       
                   && 
                   !((Boolean) (refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[] {aux2}))).booleanValue()
                   && 
                   !(refMotor.obtenerPartidaString("VARRC").equals(""))
                  ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux0, aux1})).booleanValue();
    
        } catch (Exception e) {
            mostrarError("regla8015", e);
            }
            return false;
    }

    /**
     * Regla 8016: Si F1NIFAR no está vacío y (dameTipoNif(ajustaNIF(F1NIFAR))<19
     * ó F1NIFAR no es un NIF bueno ó no es un NIF de comunidad de bienes)
     * se muestra el error 10.
     */
    public boolean regla8016()
    {
      try {
       String aux3 = refMotor.obtenerPartidaString("F1NIFAR");
       // ajustaNIF runs before the emptiness test, so it is called even when F1NIFAR is empty. A
       // null result makes the String copy throw, and the rule then returns false from the catch.
       String aux0 = new String( (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] {aux3}) );
         Double aux1 = new Double(10);
         String aux2 = "";
         // dameTipoNif receives the adjusted NIF, while esNIFBueno and esNIFComBienes receive the
         // raw value of F1NIFAR. An empty F1NIFAR makes the rule pass before any of the three
         // checks runs.
         return !(
                  !(refMotor.obtenerPartidaString("F1NIFAR").equals("")) && (((Boolean)(Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] {aux0}),new Double(19),"L",2))).booleanValue()
                   || !((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[] {aux3})).booleanValue()
                   || !((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[] {aux3})).booleanValue())
                 ) || ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {aux1, aux2, aux2})).booleanValue();
    
        } catch (Exception e) {
            mostrarError("regla8016", e);
            }
            return false;
    }

    /**
     * Regla 8017: Si F1NIFAR no está vacío, setstring(F1NIFAR, ajustaNIF(F1NIFAR))
     */
    public boolean regla8017()
    {
      try {
       Object aux0 = null;
    
       String aux2 = "";


        // Se comprueba que la partida no está vacía

        aux2 = refMotor.obtenerPartidaString("F1NIFAR");

        // An empty F1NIFAR is left untouched, and the rule passes.
        if (!aux2.equals(""))
        {


        String aux3 = (String)(refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] {aux2}));

        // A null from ajustaNIF leaves F1NIFAR unchanged here. In regla8016 the same null makes
        // the rule fail.
        if (aux3 != null)
        {
        aux0 = aux3;
        }
        }

        // Si hay un NIF ajustado se asigna a la partida
        boolean seguir = true;
        // Only an adjusted value is written, and the outcome of establecerPartida decides the
        // rule.
        if (aux0 != null) seguir = refMotor.establecerPartida("F1NIFAR", aux0);


        return seguir;
       } catch (Exception e) {
           mostrarError("regla8017", e);
           }
       return false;
    }

    /**
     * Regla 8018: Si avisarCambioClave(VARCL, VARRC) lo indica, se pide confirmar el mensaje 100P122.
     */
    public boolean regla8018()
    {
      try {
        String aux1 = "VARCL";
        String aux2 = "VARRC";
        String aux0 = "100P122";
    
        // avisarCambioClave receives the partida names, not their values. When it returns false,
        // no confirmation is requested and the rule passes.
        if ( ((Boolean) refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[] {aux1, aux2})).booleanValue() == false) 
        return true;
    

        // confirmar receives "VARCL" in the position where other rules pass the partida the
        // message refers to, even though VARRC is also involved.
        return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {aux0, aux1})).booleanValue();
    
        } catch (Exception e) {
            mostrarError("regla8018", e);
            }
            return false;
    }

    /**
     * Regla 8030: CALCULOS FICHERO F3
     * Se ejecuta siempre la llamada a función calculoRenta1 con los cálculos de F3
     */
    public boolean regla8030()
    {
      try {
       String aux0 = "CalculosF3";
       String aux1 = "calculos_F3";
       // dosPartes goes to calculoRenta1 as the text "false", not as a Boolean.
       String dosPartes = "false";
    
       boolean cambioPagina3 = true;
    
       if (cambioPagina3 == false)
         return true;
    
       // The (String) cast throws if calculoRenta1 returns another type. A null result becomes
       // "null" through the concatenation, and Boolean(String) yields true only for "true" in any
       // letter case, so every other result makes the rule fail.
       return new Boolean( (String) refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[] {aux0, aux1, dosPartes }) + "").booleanValue();
      } catch (Exception e) {
           mostrarError("regla8030", e);
           }
           return false;
    }

    /**
     * Regla 8031: CALCULOS FICHERO F5
     * Si F5ED no está vacío
     * Se realizan los cálculos
     * Si no no se realizan cálculos
     */
    public boolean regla8031()
    {
      try {
       String aux0 = "CalculosF5";
       String aux1 = "calculos_F5";
       String dosPartes = "false";
    
       int cambioPagina5 = 0;
       // Se comprueba si F5ED está cumplimentada para hacer los cálculos del motor

       cambioPagina5 = (refMotor.obtenerPartidaString("F5ED").equals("")) ? 0 : 1; 

       // With F5ED empty, no calculation runs and the rule passes.
       if (cambioPagina5 == 0)
           return true;
    
       // Same conversion as in regla8030: only a "true" text result, in any letter case, lets the
       // rule pass. A null result or any other text gives false.
       return new Boolean( (String) refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[] {aux0, aux1, dosPartes }) + "").booleanValue();
      } catch (Exception e) {
           mostrarError("regla8031", e);
           }
           return false;
    }

    /**
     * Regla 8032: CALCULOS FICHERO F5
     * Si (F5EA= 0) y (F5ED vacío)
     * Borrar el fichero F5
     * Si no no se realizan cálculos
     */
    public boolean regla8032()
    {
      try {
       String aux0 = "ValidacionesF";
       String aux1 = "borrarF5";
    
         int cambioVenta1 = 0;

        // Se comprueba si F5EA vale 0 y F5ED está vacía para borrar el fichero F5

         boolean auxBool = (Boolean) (Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F5EA")), new Double(0), "=", 2));
         // F5 is deleted only when F5EA satisfies "=" with 0 and F5ED is empty. F5EA is parsed
         // first, so a non-numeric F5EA ends in the catch with false, whatever F5ED holds.
         cambioVenta1 = ((auxBool && refMotor.obtenerPartidaString("F5ED").equals("")) ? 1 : 0); 

       // In every other case the rule passes without calling calculoRenta0.
       if (cambioVenta1 == 0)
           return true;
    
       // Same conversion as in regla8030: only a "true" text result from calculoRenta0 passes. A
       // null result or any other text gives false.
       return new Boolean( (String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {aux0, aux1}) + "").booleanValue();
      } catch (Exception e) {
           mostrarError("regla8032", e);
           }
           return false;
    }

}
