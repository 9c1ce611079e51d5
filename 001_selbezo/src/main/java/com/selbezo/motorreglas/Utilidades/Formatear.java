package com.selbezo.motorreglas.Utilidades;

import com.selbezo.Utilidades.FuncionesUtiles;

import java.math.BigDecimal;

/**
 * Funciones para el manejo de datos
 *
 */

public class Formatear extends com.selbezo.Utilidades.Formatear{

  /**
   * Shared static flag, reset at the start of each rounding call and read by redondeaExponencial
   * straight after its own nested call to redondea; concurrent callers would overwrite each
   * other's result.
   */
  private static boolean HuboAcarreo = false;

  public static Object redondea(Object valor, Object decimales) {
    try {
      HuboAcarreo = false;
      int _decimales = new Double(decimales.toString()).intValue();

      /*
       * Se trata como exponencial si el valor esta en notacion cientifica o si
       * al pasarlo a Float no coincide con su valor como Double.
       */
      boolean esExponencial = false;
      if (valor.toString().indexOf("E") != -1) esExponencial = true;
      else if (!(new Float(valor.toString()).toString().equalsIgnoreCase(new Double(valor.toString()).toString()))) {
        esExponencial = true;
      }

      /*
       * Si redondeaExponencial no puede tratar el valor (devuelve null)
       * se sigue con el redondeo normal
       */
      if (esExponencial) {
        Object exponencial = redondeaExponencial(valor,decimales);
        if (exponencial!=null) {
          return exponencial;
        }
      }

      int puntovalor = valor.toString().indexOf(".");

      // The value goes through Float first, so only about seven significant digits survive; larger
      // or more precise values are meant to leave through the exponential branch before reaching
      // here.
      Float d1 = new Float(valor.toString());
      BigDecimal bd1 = new BigDecimal(d1.toString());
      // setScale returns a new BigDecimal and leaves bd1 unchanged, so this call has no effect;
      // the scale and rounding actually applied come from the divide below.
      bd1.setScale(_decimales, BigDecimal.ROUND_HALF_UP);
      BigDecimal bd2 = new BigDecimal(1.0);
      bd2.setScale(_decimales, BigDecimal.ROUND_HALF_UP);
      // dividimos
      BigDecimal bdresult = bd1.divide(bd2, _decimales, BigDecimal.ROUND_HALF_UP);

      // Dividing by one with scale _decimales and HALF_UP is what rounds: 2.345 with 2 decimals
      // gives 2.35, and -2.345 gives -2.35, since HALF_UP rounds away from zero.
      double aux = bdresult.doubleValue();

      // The decimal point moving right means the integer part gained a digit: 9.996 rounded to 2
      // decimals gives 10.00, with the point at index 2 instead of 1.
      int puntorresult = bdresult.toString().indexOf(".");

      /*
       * Si el punto decimal se ha desplazado a la derecha, el redondeo
       * ha acarreado a la parte entera.
       */
      if (puntovalor != puntorresult) {
        puntovalor = valor.toString().indexOf(".");
        puntorresult = bdresult.toString().indexOf(".");
        if (puntorresult == -1) puntorresult = bdresult.toString().length();

        if (puntovalor < puntorresult) {
          HuboAcarreo = true;
        }
      }

      return new Double(aux);
    }
    catch (Exception e) {
      FuncionesUtiles.muestraError("Utilidades::redondea " + e.getMessage());
      // On any failure, such as a value that cannot be parsed, the input is returned unchanged and
      // the error is only reported.
      return valor;
    }
  }

  private static Object redondeaExponencial(Object valor, Object decimales) {
    try {
      String result = "";

      String exponencial = FuncionesUtiles.doubleToString(new Double(valor.toString()));

      int puntovalor = exponencial.indexOf(".");
      // A point at index 1 leaves nothing to split off in front of the final digit, so null tells
      // the caller to use normal rounding.
      if (puntovalor == 1) {
        return null;
      }

      // Splits off the final digit before the point so the nested rounding handles only that digit
      // plus the decimals; every digit in front of it stays in parteexponencial.
      String parteexponencial = exponencial.substring(0, puntovalor - 1);
      String parteentera = exponencial.substring(puntovalor - 1);

      String parteentera_redondeada = redondea(parteentera, decimales).toString();
      // On a carry the nested result starts with "10", so one is added to the front part and the
      // leading "1" is dropped.
      if (HuboAcarreo) {
        Integer entera = new Integer(parteexponencial);
        entera = new Integer(entera.intValue() + (parteexponencial.startsWith("-") ? -1 : 1));
        parteexponencial = String.valueOf(entera);
        parteentera_redondeada = parteentera_redondeada.substring(1);
      }

      result = parteexponencial + parteentera_redondeada;
      return new Double(result);
    }
    catch (Exception e) {
      FuncionesUtiles.muestraError("Utilidades::redondeaExponencial " + e.getMessage());
      return valor;
    }
  }


  public static double FormatoDoble(double valor, int decimales) {
    try {
      Object oValor = new Double(valor);
      
      Object oRedondeo = redondea(oValor, new Integer(decimales));
      return new Double(oRedondeo.toString()).doubleValue();
    }
    catch (Exception e) {
      FuncionesUtiles.muestraError("Formatear::FormatoDoble : " + e.toString());
      return valor;
    }
  }

  public static double FormatoDoble(double valor) {
    return redondeadouble(valor);
  }


  /**
   * Always rounds to two decimals with HALF_UP and otherwise follows the same steps as redondea.
   */
  public static double redondeadouble(double valor) {
    try {
      HuboAcarreo = false;
      int _decimales = 2;

      /*
       * Se trata como exponencial si el valor esta en notacion cientifica o si
       * al pasarlo a Float no coincide con su representacion como double.
       */
      boolean esExponencial = false;
      if (String.valueOf(valor).indexOf("E") != -1) esExponencial = true;

      else if (!(new Float(String.valueOf(valor)).toString().equalsIgnoreCase(String.valueOf(valor)))) {
        esExponencial = true;
      }

      /*
       * Si redondeaExponencial no puede tratar el valor (devuelve null)
       * se sigue con el redondeo normal
       */
      if (esExponencial) {
        Object exponencial = redondeaExponencial(new Double(valor),new Integer(_decimales));
        if (exponencial!=null) {
          return new Double(exponencial.toString()).doubleValue();
        }
      }

      int puntovalor = String.valueOf(valor).indexOf(".");

      Float d1 = new Float(valor);
      BigDecimal bd1 = new BigDecimal(d1.toString());
      bd1.setScale(_decimales, BigDecimal.ROUND_HALF_UP);
      BigDecimal bd2 = new BigDecimal(1.0);
      bd2.setScale(_decimales, BigDecimal.ROUND_HALF_UP);
      // dividimos
      BigDecimal bdresult = bd1.divide(bd2, _decimales, BigDecimal.ROUND_HALF_UP);

      int puntorresult = bdresult.toString().indexOf(".");

      /*
       * Si el punto decimal se ha desplazado a la derecha, el redondeo
       * ha acarreado a la parte entera.
       */
      if (puntovalor < puntorresult) {
        HuboAcarreo = true;
      }


      return bdresult.doubleValue();
    }
    catch (Exception e) {
      FuncionesUtiles.muestraError("Utilidades::redondeadouble " + e.getMessage());
      return valor;
    }
  }


  /**
   * Cuts off, without rounding, every digit after the second decimal of the text from
   * doubleToString: 3.789 becomes 3.78.
   */
  public static double truncadouble(double valor){
    try{
      int _decimales = 2;
      String buffer = FuncionesUtiles.doubleToString(valor);

      int posPuntoDecimal = buffer.indexOf(".");

      // quita los caracteres que siguen a los decimales conservados
      if(posPuntoDecimal>-1 && posPuntoDecimal+_decimales+1<buffer.length())
        buffer = buffer.substring(0,posPuntoDecimal+_decimales+1);

      return new Double(buffer).doubleValue();
    }
    catch(Exception e){
      FuncionesUtiles.muestraError("Utilidades::truncadouble " + e.getMessage());
      return valor;
    }
  }
}
