/*
 * Static arithmetic and comparison helpers for rule evaluation, every method reached through the
 * class without instances or shared state. The Object entry points (sumar, restar, multiplicar,
 * dividir) dispatch on the runtime type of the first operand and cast the second operand to that
 * same type. Double and BigDecimal work is done in BigDecimal and rounded HALF_UP to the requested
 * decimals. EvaluarOperacion compares two values using one-letter operator codes ('!', '=', 'L',
 * 'G', 'M', 'H', plus 'Y' and 'O' for booleans); its Object form first picks a common type with
 * OperadoresComparables and then calls a typed overload. Most failures are reported through
 * FuncionesUtiles.muestraError and turned into null, zero or false instead of being thrown.
 */
package com.selbezo.ProcesadorReglas;

import com.selbezo.Utilidades.Formatear;
import com.selbezo.Utilidades.FuncionesUtiles;

import java.math.BigDecimal;

/**
 * Clase estatica que engloba todas las posibles operaciones que se pueden
 * hacer
 */
public class Operaciones {

    
	/**
	 * The type is chosen from operador1 alone, and operador2 is cast to that type, so a mismatch
	 * such as Integer plus Long raises ClassCastException, which is reported and yields null.
	 * Integer and Long sums wrap on overflow, Float sums are not rounded, and only the Double and
	 * BigDecimal branches use decimales. Example: Double 1.005 plus 2.0 with 2 decimals goes
	 * through realizarSumaDobles as the text "1.005" plus "2.0" = 3.005, which rounds HALF_UP to
	 * 3.01.
	 */
	public static Object sumar(Object operador1, Object operador2,int decimales){
		try{
            if (operador1 instanceof Integer) {
                return new Integer(((Integer) operador1).intValue() + ((Integer) operador2).intValue());
            } else if (operador1 instanceof Long) {
                return new Long(((Long) operador1).longValue() + ((Long) operador2).longValue());
            } else if (operador1 instanceof Double) {
                return new Double(realizarSumaDobles(((Double) operador1).doubleValue(), ((Double) operador2).doubleValue(),decimales));
            } else if (operador1 instanceof BigDecimal) {
                return realizarSumaBigDecimal((BigDecimal) operador1, (BigDecimal) operador2,decimales);
            } else if (operador1 instanceof Float) {
                return new Float(((Float) operador1).floatValue() + ((Float) operador2).floatValue());
            } else if (operador1 instanceof String) {
                // Only sumar accepts String operands, as plain concatenation; restar, multiplicar
                // and dividir have no String branch and return null for them.
                return ((String) operador1) + ((String) operador2);
            }
		}catch(Exception ex){
            FuncionesUtiles.muestraError(ex);
		}
		// Reached both when operador1 has a type that no branch handles (for example Short) and
		// after a caught exception, so callers must expect null.
		return null;
	}
	/**
	 * Adds exactly, then rounds the sum HALF_UP to decimales. For example, 1.234 + 1 = 2.234
	 * becomes 2.23. A null operand throws NullPointerException, which is reported, and BigDecimal
	 * zero at scale 0 is returned.
	 */
	public static BigDecimal realizarSumaBigDecimal(BigDecimal primero,BigDecimal segundo,int decimales){
		try{
			return primero.add(segundo).setScale(decimales,BigDecimal.ROUND_HALF_UP );
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return new BigDecimal(0);    	
		}
	}
	/**
	 * The sum is not rounded, so its scale is the larger of the two input scales; for example, 1.5
	 * + 2.25 = 3.75 at scale 2.
	 */
	public static BigDecimal realizarSumaBigDecimal(BigDecimal primero,BigDecimal segundo){
		try{
			return primero.add(segundo);
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return new BigDecimal(0);    	
		}
	}
	/**
	 * Any operand that is not already a BigDecimal is parsed from its toString by
	 * convierteABigDecimal, and text that cannot be parsed counts as zero. Example: Integer 5 plus
	 * "2.5" gives 7.5.
	 */
	public static BigDecimal realizarSumaBigDecimal(Object primero,Object segundo){
		if(!(primero instanceof BigDecimal)) primero = convierteABigDecimal(primero);
		if(!(segundo instanceof BigDecimal)) segundo = convierteABigDecimal(segundo);
		return realizarSumaBigDecimal((BigDecimal)primero,(BigDecimal)segundo);
	}
	public static BigDecimal realizarSumaBigDecimal(Object primero,Object segundo,int decimales){
		if(!(primero instanceof BigDecimal)) primero = convierteABigDecimal(primero);
		if(!(segundo instanceof BigDecimal)) segundo = convierteABigDecimal(segundo);
		return realizarSumaBigDecimal((BigDecimal)primero,(BigDecimal)segundo,decimales);
	}
	/**
	 * Returns the larger scale of the two operands, but turns 0 into 2. For example, 1.5 and 2.125
	 * give 3, and 3 and 4 (both scale 0) give 2. Padding whole numbers to scale 2 does not change
	 * how they compare.
	 */
	private static int getScale(BigDecimal primero,BigDecimal segundo){
		int escalaInicial = 0;
		if(primero.scale()>=segundo.scale())
			escalaInicial = primero.scale();
		else
			escalaInicial = segundo.scale();
		if(escalaInicial==0) escalaInicial = 2;
		return escalaInicial;
	}	
	/**
	 * Se encarga de sumar 2 operandos
	 */
	public static int sumar(int operador1, int operador2){
		return operador1 + operador2;
	}
	/**
	 * Se encarga de sumar 2 operandos
	 */
	public static long sumar(long operador1, long operador2){
		return operador1 + operador2;
	}
	/**
	 * Se encarga de sumar 2 operandos
	 */
	public static float sumar(float operador1, float operador2, int dec){
		return operador1 + operador2;
	}
	/**
	 * Se encarga de sumar 2 operandos
	 */
	public static double sumar(double operador1, double operador2,int decimales){
		// Goes through the BigDecimal path, so the result is rounded to decimales instead of being
		// a plain double sum.
		return realizarSumaDobles(operador1, operador2, decimales);
	}
	
	
	
	
	
	/**
	 * Uses the same dispatch as sumar: the type comes from operador1 and operador2 must match it.
	 * Integer and Long differences wrap on overflow, and Float is not rounded.
	 */
	public static Object restar(Object operador1, Object operador2, int decimales){
		try{
            if (operador1 instanceof Integer) {
                return new Integer(((Integer) operador1).intValue() - ((Integer) operador2).intValue());
            } else if (operador1 instanceof Long) {
                return new Long(((Long) operador1).longValue() - ((Long) operador2).longValue());
            } else if (operador1 instanceof Double) {
                // Example: 0.3 - 0.1 as plain doubles gives 0.19999999999999998, but going through
                // realizarRestaDobles with 2 decimals gives 0.2.
                return new Double(realizarRestaDobles(((Double) operador1).doubleValue(), ((Double) operador2).doubleValue(),decimales));
            } else if (operador1 instanceof BigDecimal) {
                return realizarRestaBigDecimal((BigDecimal) operador1, (BigDecimal) operador2,decimales);
            } else if (operador1 instanceof Float) {
                return new Float(((Float) operador1).floatValue() - ((Float) operador2).floatValue());
            }
		}catch(Exception ex){
            FuncionesUtiles.muestraError(ex);
		}
		return null;
	}
	
	/**
	 * Se encarga de restar 2 operandos
	 */
	public static int restar(int operador1, int operador2){
		return operador1 - operador2;
	}
	/**
	 * Se encarga de restar 2 operandos
	 */
	public static long restar(long operador1, long operador2){
		return operador1 - operador2;
	}
	public static double restar(double operador1, double operador2,int decimales){
		// Goes through the BigDecimal path, so the result is rounded to decimales.
		return realizarRestaDobles(operador1, operador2,decimales);
	}
	/**
	 * Se encarna de restar 2 operandos
	 */
	public static float restar(float operador1, float operador2){
		return operador1 - operador2;
	}

	
	
	
	
	
	/**
	 * Uses the same dispatch as sumar, without a String branch. In the BigDecimal branch the exact
	 * product is rounded, so 1.25 × 1.25 = 1.5625 with 2 decimals becomes 1.56, because the
	 * dropped digits 25 are below half.
	 */
	public static Object multiplicar(Object operador1, Object operador2,int decimales){
		try{
            if (operador1 instanceof Integer) {
                return new Integer(((Integer) operador1).intValue() * ((Integer) operador2).intValue());
            } else if (operador1 instanceof Long) {
                return new Long(((Long) operador1).longValue() * ((Long) operador2).longValue());
            } else if (operador1 instanceof Double) {
                return new Double(realizarMultiplicacionDobles(((Double) operador1).doubleValue(), ((Double) operador2).doubleValue(),decimales));
            } else if (operador1 instanceof BigDecimal) {
                return realizarMultiplicacionBigDecimal((BigDecimal) operador1, (BigDecimal) operador2,decimales);
            } else if (operador1 instanceof Float) {
                return new Float(((Float) operador1).floatValue() * ((Float) operador2).floatValue());
            }
		}catch(Exception ex){
            FuncionesUtiles.muestraError(ex);
		}
		return null;
	}
	/**
	 * Realoza la multiplicacion de BigDecimal's
	 */
	public static BigDecimal realizarMultiplicacionBigDecimal(BigDecimal primero,BigDecimal segundo,int decimales){
		try{
			// The rounding happens after the exact product is formed, so digits are lost only
			// once.
			return primero.multiply(segundo).setScale(decimales,BigDecimal.ROUND_HALF_UP);
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return new BigDecimal(0);    	
		}
	}
	/**
	 * Realoza la multiplicacion de BigDecimal's
	 */
	public static BigDecimal realizarMultiplicacionBigDecimal(BigDecimal primero,BigDecimal segundo){
		try{
			// Not rounded, so the product's scale is the sum of the input scales; 1.25 × 1.25
			// gives 1.5625 at scale 4.
			return primero.multiply(segundo);
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return new BigDecimal(0);    	
		}
	}
	/**
	 * Operands that are not BigDecimal are parsed from toString first; text that cannot be parsed
	 * becomes zero, and so does the product.
	 */
	public static BigDecimal realizarMultiplicacionBigDecimal(Object primero,Object segundo){
		if(!(primero instanceof BigDecimal)) primero = convierteABigDecimal(primero);
		if(!(segundo instanceof BigDecimal)) segundo = convierteABigDecimal(segundo);
		return realizarMultiplicacionBigDecimal((BigDecimal)primero,(BigDecimal)segundo);
	}
	public static BigDecimal realizarMultiplicacionBigDecimal(Object primero,Object segundo,int decimales){
		if(!(primero instanceof BigDecimal)) primero = convierteABigDecimal(primero);
		if(!(segundo instanceof BigDecimal)) segundo = convierteABigDecimal(segundo);
		return realizarMultiplicacionBigDecimal((BigDecimal)primero,(BigDecimal)segundo,decimales);
	}
	/**
	 * Se encarga de multiplicar 2 operandos
	 */
	public static int multiplicar(int operador1, int operador2){
		// Overflow wraps silently; for example, 65536 × 65536 gives 0.
		return  operador1 * operador2;
	}
	public static long multiplicar(long operador1, long operador2){
		return operador1 * operador2;
	}
	public static double multiplicar(double operador1, double operador2,int decimales){
		return realizarMultiplicacionDobles(operador1, operador2,decimales);
	}
	public static float multiplicar(float operador1, float operador2){
		return operador1 * operador2;
	}
	

	
	
	
	
	
	/**
	 * A zero divisor gives a zero of the dividend's type instead of an exception. Integer and Long
	 * division truncates toward zero (7/2 = 3, -7/2 = -3), Float is not rounded, and Double and
	 * BigDecimal results are rounded HALF_UP to decimales.
	 */
	public static Object dividir(Object operador1, Object operador2, int decimales){
		try{
            if (operador1 instanceof Integer) {
            	if(((Integer) operador2).intValue()==0)
            		return new Integer(0);
            	else
            		return new Integer(((Integer) operador1).intValue() / ((Integer) operador2).intValue());
            } else if (operador1 instanceof Long) {
            	if(((Long) operador2).longValue()==0)
            		return new Long(0);
            	else	
            		return new Long(((Long) operador1).longValue() / ((Long) operador2).longValue());
            } else if (operador1 instanceof Double) {
            	if(((Double) operador2).doubleValue()==0.0)
            		return new Double(0.0);
            	else
            		return new Double(realizarDivisionDobles(((Double) operador1).doubleValue(), ((Double) operador2).doubleValue(),decimales));
            } else if (operador1 instanceof BigDecimal) {
            	// The BigDecimal zero returned here has scale 0, not scale decimales.
            	if(((BigDecimal) operador2).doubleValue()==0.0)
            		return new BigDecimal(0);
            	else
            		return realizarDivisionBigDecimal((BigDecimal) operador1, (BigDecimal) operador2,decimales);
            } else if (operador1 instanceof Float) {
            	if(((Float) operador2).floatValue()==0.0f)
            		return new Float(0.0f);
            	else
            		return new Float(((Float) operador1).floatValue() / ((Float) operador2).floatValue());
            }
		}catch(Exception ex){
            FuncionesUtiles.muestraError(ex);
		}
		return null;
	}
	
	/**
	 * Se encarga de dividir 2 operandos
	 */
	public static int dividir(int operador1, int operador2){
		// The zero check comes before dividing, so a zero divisor gives 0 instead of an
		// ArithmeticException. Integer.MIN_VALUE / -1 still wraps to Integer.MIN_VALUE without
		// throwing.
		try{
	        if(operador2 == 0) return 0;
	        return operador1 / operador2;
		}catch(Exception ex){
            FuncionesUtiles.muestraError(ex);
            return 0;
		}
    }
	/**
	 * Se encarga de dividir 2 operandos
	 */
	public static long dividir(long operador1, long operador2){
		try{
	        if(operador2 == 0) return 0;
	        return operador1 / operador2;
		}catch(Exception ex){
            FuncionesUtiles.muestraError(ex);
            return 0;
		}
    }
	/**
	 * Se encarga de dividir 2 operandos
	 */
	public static float dividir(float operador1, float operador2){
		try{
	        // -0.0f also equals 0, so a negative zero divisor gives 0 as well, not an infinity.
	        if(operador2 == 0) return 0;
	        return operador1 / operador2;
		}catch(Exception ex){
            FuncionesUtiles.muestraError(ex);
            return 0;
		}
    }
	/**
	 * Se encarga de dividir 2 operandos
	 */
	public static double dividir(double operador1, double operador2, int decimales){
		try{
	        // Without this check the BigDecimal divide would throw for a zero divisor; that would
	        // be caught and give 0 anyway, but with an error report.
	        if(operador2 == 0) return 0;
	        return realizarDivisionDobles(operador1, operador2,decimales);
		}catch(Exception ex){
            FuncionesUtiles.muestraError(ex);
            return 0;
		}
    }
	/**
	 * Metodo que hace la suma de 2 numeros
	 */
	public static Double realizarSumaDobles(Double operando1,Double operando2){
		// Unboxing happens outside any try, so a null argument throws NullPointerException to the
		// caller.
		return new Double(realizarSumaDobles(operando1.doubleValue(), operando2.doubleValue()));
	}
	/**
	 * Metodo que hace la suma de 2 numeros con formato
	 */
	public static Double realizarSumaDobles(Double operando1,Double operando2,int decimales){
		return new Double(realizarSumaDobles(operando1.doubleValue(), operando2.doubleValue(),decimales));
    }
    /**
     * Se encarga de realizar sumas con formato 
     * @param operador1 - Primer operado
     * @param operador2 - Segundo operador
     * @param decimales - Numero de decimales que se desean
     */
    public static double realizarSumaDobles(double operador1, double operador2,int decimales) {
    	double total = 0;
    	try{
        BigDecimal primero = new BigDecimal(String.valueOf(operador1));
        BigDecimal segundo = new BigDecimal(String.valueOf(operador2));
        total = primero.add(segundo).setScale(decimales,BigDecimal.ROUND_HALF_UP ).doubleValue();
        total = Formatear.FormatoDoble(total,decimales);
    	}catch(Exception ex){
    		FuncionesUtiles.muestraError(ex);
    		total = 0;
    	}
        return total;
    }
    /**
     * Hace operaciones con los 2 operandos no les aplica formato
     */
    public static double realizarSumaDobles(double operador1, double operador2) {
    	double total = 0;
    	try{
        BigDecimal primero = new BigDecimal(String.valueOf(operador1));
        BigDecimal segundo = new BigDecimal(String.valueOf(operador2));
        total = primero.add(segundo).doubleValue();
    	}catch(Exception ex){
    		FuncionesUtiles.muestraError(ex);
    	}
        return total;
    }
    
    /**
	 * Metodo que hace la resta de 2 numeros - Resta objetos
	 */
	public static Double realizarRestaDobles(Double operando1,Double operando2){
		return new Double(realizarRestaDobles(operando1.doubleValue(), operando2.doubleValue()));
	}
	/**
	 * Metodo que hace la resta de 2 numeros con formato - Resta objetos
	 */
	public static Double realizarRestaDobles(Double operando1,Double operando2,int decimales){
		return new Double(realizarRestaDobles(operando1.doubleValue(), operando2.doubleValue(),decimales));
    }
    /**
     * Se encarga de realizar restas con formato
     * @param operador1 - Primer operado
     * @param operador2 - Segundo operador
     * @param decimales - Numero de decimales que se desean
     */
    public static double realizarRestaDobles(double operador1, double operador2,int decimales) {
    	double total = 0;
    	try{
        BigDecimal primero = new BigDecimal(String.valueOf(operador1));
        BigDecimal segundo = new BigDecimal(String.valueOf(operador2));
        total = primero.subtract(segundo).setScale(decimales,BigDecimal.ROUND_HALF_UP ).doubleValue();
        total = Formatear.FormatoDoble(total,decimales);
    	}catch(Exception ex){
    		FuncionesUtiles.muestraError(ex);
    		total = 0;
    	}
        return total;
    }
    /**
     * Hace operaciones con los 2 operandos no les aplica formato
     */
    public static double realizarRestaDobles(double operador1, double operador2) {
    	double total = 0;
    	try{
        BigDecimal primero = new BigDecimal(String.valueOf(operador1));
        BigDecimal segundo = new BigDecimal(String.valueOf(operador2));
        total = primero.subtract(segundo).doubleValue();
    	}catch(Exception ex){
    		FuncionesUtiles.muestraError(ex);
    	}
        return total;
    }
    
    /**
     * Subtracts exactly and then rounds HALF_UP to decimales. A null operand is reported and gives
     * BigDecimal zero.
     */
    public static BigDecimal realizarRestaBigDecimal(BigDecimal primero,  BigDecimal segundo,int decimales){
		try{
			return primero.subtract(segundo).setScale(decimales,BigDecimal.ROUND_HALF_UP);
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return new BigDecimal(0);    	
		}
	}
    public static BigDecimal realizarRestaBigDecimal(BigDecimal primero,  BigDecimal segundo){
		try{
			return primero.subtract(segundo);
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return new BigDecimal(0);    	
		}
	}
    /**
     * Operands that are not BigDecimal are parsed from toString; text that cannot be parsed counts
     * as zero.
     */
    public static BigDecimal realizarRestaBigDecimal(Object primero,Object segundo){
		if(!(primero instanceof BigDecimal)) primero = convierteABigDecimal(primero);
		if(!(segundo instanceof BigDecimal)) segundo = convierteABigDecimal(segundo);
		return realizarRestaBigDecimal((BigDecimal)primero,(BigDecimal)segundo);
	}
    public static BigDecimal realizarRestaBigDecimal(Object primero,  Object segundo,int decimales){
		if(!(primero instanceof BigDecimal)) primero = convierteABigDecimal(primero);
		if(!(segundo instanceof BigDecimal)) segundo = convierteABigDecimal(segundo);
		return realizarRestaBigDecimal((BigDecimal)primero,(BigDecimal)segundo,decimales);
	}
    /**
	 * Metodo que hace la multiplicacion de 2 numeros - Multiplica objetos
	 */
	public static Double realizarMultiplicacionDobles(Double operando1,Double operando2){
		return new Double(realizarMultiplicacionDobles(operando1.doubleValue(), operando2.doubleValue()));
	}
	/**
	 * Metodo que hace la multiplicacion de 2 numeros con formato - Multiplica objetos
	 */
	public static Double realizarMultiplicacionDobles(Double operando1,Double operando2,int decimales){
		return new Double(realizarMultiplicacionDobles(operando1.doubleValue(), operando2.doubleValue(),decimales));
    }
    /**
     * Se encarga de realizar multiplicacionoes con formato
     * @param operador1 - Primer operado
     * @param operador2 - Segundo operador
     * @param decimales - Numero de decimales que se desean
     */
    public static double realizarMultiplicacionDobles(double operador1, double operador2,int decimales) {
    	double total = 0;
    	try{
        BigDecimal primero = new BigDecimal(String.valueOf(operador1));
        BigDecimal segundo = new BigDecimal(String.valueOf(operador2));
        total = primero.multiply(segundo).setScale(decimales,BigDecimal.ROUND_HALF_UP ).doubleValue();
        total =  Formatear.FormatoDoble(total,decimales);
    	}catch(Exception ex){
    		FuncionesUtiles.muestraError(ex);
    		total = 0;
    	}
        return total;
    }
    /**
     * Se encarga de realizar multiplicaciones sin formato
     */
    public static double realizarMultiplicacionDobles(double operador1, double operador2) {
    	double subTotal = 0;
    	try{
        BigDecimal primero = new BigDecimal(String.valueOf(operador1));
        BigDecimal segundo = new BigDecimal(String.valueOf(operador2));
        subTotal = primero.multiply(segundo).doubleValue();
    	}catch(Exception ex){
    		FuncionesUtiles.muestraError(ex);
    	}
        return subTotal;
    }
    /**
	 * Metodo que hace la division de 2 numeros
	 */
	public static Double realizarDivisionDobles(Double operador1,Double operador2){
		return new Double(realizarDivisionDobles(operador1.doubleValue(), operador2.doubleValue()));
	}
	/**
	 * Metodo que hace la division de 2 numeros con formato
	 */
	public static Double realizarDivisionDobles(Double operador1,Double operador2,int decimales){
		return new Double(realizarDivisionDobles(operador1.doubleValue(), operador2.doubleValue(),decimales));
    }
    /**
     * Realiza la divison con formato.
     * @param operador1 Operador 1
     * @param operador2 Operador 2
     * @param decimales Decimales que se desean.
     * @return Valor de la operacion
     */
    public static double realizarDivisionDobles(double operador1, double operador2,int decimales) {
    	double total = 0;
    	try{
        BigDecimal primero = new BigDecimal(String.valueOf(operador1));
        BigDecimal segundo = new BigDecimal(String.valueOf(operador2));
        total = primero.divide(segundo,decimales,BigDecimal.ROUND_HALF_UP ).doubleValue();
        total = Formatear.FormatoDoble(total,decimales);
    	}catch(Exception ex){
    		FuncionesUtiles.muestraError(ex);
    		total = 0;
    	}
        return total;
    }
   /**
    * divide without a scale throws ArithmeticException when the quotient does not terminate, such
    * as 1/3. Here that is reported and gives 0, while
    * realizarDivisionBigDecimal(BigDecimal,BigDecimal) retries with 8 decimals instead.
    */
   public static double realizarDivisionDobles(double operador1, double operador2) {
	   double total = 0;
	   	try{
	       BigDecimal primero = new BigDecimal(String.valueOf(operador1));
	       BigDecimal segundo = new BigDecimal(String.valueOf(operador2));
	       total = primero.divide(segundo).doubleValue();
	   	}catch(Exception ex){
	   		FuncionesUtiles.muestraError(ex);
	   	}
	   	return total;
	   }
    /**
     * The scale is fixed at decimales with HALF_UP rounding; division by zero is reported and
     * gives BigDecimal zero.
     */
    public static BigDecimal realizarDivisionBigDecimal(BigDecimal primero,BigDecimal segundo, int decimales){
		try{
			return primero.divide(segundo,decimales,BigDecimal.ROUND_HALF_UP );
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return new BigDecimal(0);    	
		}
	}
    /**
     * Tries exact division first, so 1/4 gives 0.25; 1/3 falls back and gives 0.33333333. A zero
     * divisor also throws ArithmeticException here, then throws again in the fallback, where it is
     * reported and gives zero.
     */
    public static BigDecimal realizarDivisionBigDecimal(BigDecimal primero,BigDecimal segundo){
		BigDecimal devuelvo = null;
		try{
			 devuelvo = primero.divide(segundo);
		}catch(ArithmeticException ex){
			// Division sin expansion decimal exacta: se limita a 8 decimales
			return realizarDivisionBigDecimal(primero, segundo, 8);
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return new BigDecimal(0);    	
		}
		return devuelvo;
	}
    /**
     * Operands that are not BigDecimal are parsed from toString; a divisor that cannot be parsed
     * becomes zero and follows the zero-divisor path above.
     */
    public static BigDecimal realizarDivisionBigDecimal(Object primero,Object segundo){
		if(!(primero instanceof BigDecimal)) primero = convierteABigDecimal(primero);
		if(!(segundo instanceof BigDecimal)) segundo = convierteABigDecimal(segundo);
		return realizarDivisionBigDecimal((BigDecimal)primero,(BigDecimal)segundo);
	}
    public static BigDecimal realizarDivisionBigDecimal(Object primero,  Object segundo,int decimales){
		if(!(primero instanceof BigDecimal)) primero = convierteABigDecimal(primero);
		if(!(segundo instanceof BigDecimal)) segundo = convierteABigDecimal(segundo);
		return realizarDivisionBigDecimal((BigDecimal)primero,(BigDecimal)segundo,decimales);
	}
    
    
	
	/**
	 * If operador2 counts as whole per esEntero, it is parsed as an Integer; the int-int call with
	 * decimales then widens to the double overload and compares through BigDecimal at decimales.
	 * Otherwise operador1 is boxed as a Double and the generic Object overload is used. There is
	 * no try here, so text without a dot that is not an integer, or a null, throws to the caller.
	 */
	public static Object EvaluarOperacion(int operador1,Object operador2,String operacion,int decimales){
		if(esEntero(operador2))
			return EvaluarOperacion(operador1,new Integer(operador2.toString()).intValue(),operacion,decimales);
			else
				return EvaluarOperacion(new Double(operador1),operador2,operacion,decimales);
	}
	/**
	 * Mirror of the overload above with the sides swapped: an operador1 that counts as whole is
	 * parsed as an int and both values widen to the double comparison; otherwise operador2 is
	 * boxed as a Double.
	 */
	public static Object EvaluarOperacion(Object operador1,int operador2,String operacion,int decimales){
		if(esEntero(operador1))
			return EvaluarOperacion(new Integer(operador1.toString()).intValue(),operador2,operacion,decimales);
			else
				return EvaluarOperacion(operador1,new Double(operador2),operacion,decimales);
	}
	/**
	 * Codes: '!' not equal, '=' equal, 'L' less, 'G' greater, 'M' at most, 'H' at least; only the
	 * first character is read. Any other code, an empty string (index error) or null (caught)
	 * gives false.
	 */
	public static Object EvaluarOperacion(int operador1,int operador2,String operacion){
		Boolean devuelvo = new Boolean("false");
		try{
			char[] operadores = operacion.toCharArray();
			switch(operadores[0]){
			case '!':return new Boolean(operador1 != operador2);                        
			case '=':return new Boolean(operador1 == operador2);
			case 'L':return new Boolean(operador1 < operador2);
			case 'G':return new Boolean(operador1 > operador2);
			case 'M':return new Boolean(operador1 <= operador2);
			case 'H':return new Boolean(operador1 >= operador2);
			}
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
		}
		return devuelvo;
	}
	public static Object EvaluarOperacion(double operador1,double operador2,String operacion,int decimales){
		// new BigDecimal(double) keeps the exact binary value before rounding. So
		// 0.30000000000000004 and 0.3 both become 0.30 and compare equal, while 1.005 is really
		// 1.00499… and rounds to 1.00. NaN or infinity throws here, outside the try.
		BigDecimal op1 = new BigDecimal(operador1).setScale(decimales,BigDecimal.ROUND_HALF_UP );
		BigDecimal op2 = new BigDecimal(operador2).setScale(decimales,BigDecimal.ROUND_HALF_UP );
		try{
			char[] operadores = operacion.toCharArray();
			switch(operadores[0]){
			case '!':return new Boolean(op1.compareTo(op2) != 0);                        
			case '=':return new Boolean(op1.compareTo(op2) == 0);
			case 'L':return new Boolean(op1.compareTo(op2) < 0);
			case 'G':return new Boolean(op1.compareTo(op2) > 0);
			case 'M':return new Boolean(op1.compareTo(op2) <= 0);
			case 'H':return new Boolean(op1.compareTo(op2) >= 0);
			}
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
		}
		return new Boolean(false);
	}
	public static Object EvaluarOperacion(BigDecimal operador1,BigDecimal operador2,String operacion){
		// The comparison scale comes from getScale: the larger operand scale, or 2 when both are
		// whole numbers.
		return EvaluarOperacion(operador1, operador2, operacion,getScale(operador1, operador2));
	}
	public static Object EvaluarOperacion(BigDecimal operador1,BigDecimal operador2,String operacion,int decimales){
		// Each operand is rebuilt from its text and rounded HALF_UP before comparing, so 2.345 and
		// 2.35 at 2 decimals both become 2.35 and are equal. A null operand throws here, before
		// the try.
		operador1 = new BigDecimal(operador1.toString()).setScale(decimales,BigDecimal.ROUND_HALF_UP );
		operador2 = new BigDecimal(operador2.toString()).setScale(decimales,BigDecimal.ROUND_HALF_UP );
		try{
			char[] operadores = operacion.toCharArray();
			switch(operadores[0]){
			case '!':return new Boolean(operador1.compareTo(operador2) != 0);                        
			case '=':return new Boolean(operador1.compareTo(operador2) == 0);
			case 'L':return new Boolean(operador1.compareTo(operador2) < 0);
			case 'G':return new Boolean(operador1.compareTo(operador2) > 0);
			case 'M':return new Boolean(operador1.compareTo(operador2) <= 0);
			case 'H':return new Boolean(operador1.compareTo(operador2) >= 0);
			}
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
		}
		return new Boolean(false);
	}
	/**
	 * Comparison ignores case, so "abc" '=' "ABC" is true. Ordering is lexicographic, not numeric,
	 * so "10" 'L' "9" is true.
	 */
	public static Object EvaluarOperacion(String operador1,String operador2,String operacion){
		try{
			char[] operadores = operacion.toCharArray();
			switch(operadores[0]){
			case '!':return new Boolean(!operador1.equalsIgnoreCase(operador2));                        
			case '=':return new Boolean(operador1.equalsIgnoreCase(operador2));
			case 'L':return new Boolean(operador1.compareToIgnoreCase(operador2) < 0);
			case 'G':return new Boolean(operador1.compareToIgnoreCase(operador2) > 0);
			case 'M':return new Boolean(operador1.compareToIgnoreCase(operador2) <= 0);
			case 'H':return new Boolean(operador1.compareToIgnoreCase(operador2) >= 0);
			}
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
		}
		return new Boolean(false);
	}	
	/**
	 * '!' is exclusive or, 'Y' is and, 'O' is or; ordering codes such as 'L' fall through to
	 * false.
	 */
	public static Object EvaluarOperacion(boolean operador1,boolean operador2,String operacion){
		try{
			char[] operadores = operacion.toCharArray();
			switch(operadores[0]){
			case '!':return (operador1 ^ operador2);
			case '=':return (operador1 == operador2 ? true:false);
			case 'Y':return (operador1 && operador2 ? true:false);
			case 'O':return (operador1 || operador2 ? true:false);
			}
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
		}
		return new Boolean(false);
	}
	/**
	 * Comprueba si puede comparar un obketo cin otro devuelve la clase para castear si no devuelve cadena vacia
	 */
	public static String OperadoresComparables(Object primero,Object segundo){
		try{
			//Si son iguales no hay problema
			if(primero.getClass().toString().equalsIgnoreCase(segundo.getClass().toString()))
				return primero.getClass().toString();
			//Si los dos son numeros no hay problema
			if(OperadorNumerico(primero) && OperadorNumerico(segundo)){
				//Si alguno es un BigDecimal comparamos como si fueran BigDecimal
				if(primero instanceof BigDecimal || segundo instanceof BigDecimal)
					return BigDecimal.class.toString();
				else if(primero instanceof Double || segundo instanceof Double)
					return Double.class.toString();
				else if(primero instanceof Float || segundo instanceof Float)
					return Float.class.toString();
				//Si alguno es entero comparamos como si fueran numeros enteros
				else if(primero instanceof Integer || segundo instanceof Integer)
					return Integer.class.toString();
				else
					return "";
			}else{
				return "";
			}
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return "";
		}
	}
	 /**
     * Se dedica a validar si el objeto es un numero
     * @param numero
     * @return boolean - si es numero true  si no false
     */
    public static boolean OperadorNumerico(Object numero){
    	try{
    		if(numero instanceof Integer || numero instanceof Double || numero instanceof Long || numero instanceof Float || numero instanceof BigDecimal)
    			return true;
    		else
    			return false;
    	}catch(Exception ex){
    		FuncionesUtiles.muestraError(ex);
    		return false;
    	}
    }
	/**
	 * Evalua una operacion de 2 objetos que no se sabe que operadores son
	 */
	public static Object EvaluarOperacion(Object operador1,Object operador2,String operacion){
		// -1 marks that no decimals were given, so the called overload chooses its own scale for
		// each type.
		return EvaluarOperacion(operador1,operador2,operacion,-1);
	}
	
	public static Object EvaluarOperacion(Object primero,double segundo,String operador){
		// The double is boxed so the generic Object comparison runs with the -1 "no decimals"
		// marker.
		return EvaluarOperacion(primero,new Double(segundo),operador,-1);
	}
	public static Object EvaluarOperacion(Object primero,double segundo,String operador,int decimales){
		return EvaluarOperacion(primero,new Double(segundo),operador,decimales);
	}
	public static Object EvaluarOperacion(double primero,Object segundo,String operador){
		// Same as the overload above with the double on the left.
		return EvaluarOperacion(new Double(primero),segundo,operador,-1);
	}
	public static Object EvaluarOperacion(double primero,Object segundo,String operador,int decimales){
		return EvaluarOperacion(new Double(primero),segundo,operador,decimales);
	}
	/**
	 * The common type decides the path. BigDecimal compares at decimales, or at getScale when -1.
	 * Double and Float default to 2 decimals. Integer and Long compare as BigDecimal at 2 by
	 * default. Booleans and Strings use their own overloads. Example: Integer 3 against Double 3.0
	 * is resolved as Double and compared as 3.00 = 3.00, so true.
	 */
	public static Object EvaluarOperacion(Object primero,Object segundo,String operador,int decimales){
		Object oDatos;
		Object devuelvo = new Boolean("false");
		String sClase = "";
		try{
			// Swapping the arguments does not change the outcome, because the type checks look at
			// both operands.
			sClase = OperadoresComparables(segundo,primero);
			if(sClase.length()>0){
				if(sClase.equals(BigDecimal.class.toString())){
					// Operands are rebuilt from their toString, so a Double 0.1 enters as exactly
					// 0.1 here.
					if(decimales==-1)
						oDatos = EvaluarOperacion(new BigDecimal(primero.toString()),new BigDecimal(segundo.toString()),operador);
					else
						oDatos = EvaluarOperacion(new BigDecimal(primero.toString()),new BigDecimal(segundo.toString()),operador,decimales);
					return oDatos;
				}else if(sClase.equals(Double.class.toString()) || sClase.equals(Float.class.toString())){
					if(decimales==-1) decimales = 2;
					// Values are parsed back from toString into doubles; the double overload then
					// compares their exact binary values after rounding to decimales.
					oDatos = EvaluarOperacion(new Double(primero.toString()).doubleValue(),new Double(segundo.toString()).doubleValue(),operador,decimales);
					return oDatos;
				}else if(sClase.equals(Boolean.class.toString())){
					oDatos = EvaluarOperacion(new Boolean(primero.toString()).booleanValue(),new Boolean(segundo.toString()).booleanValue(),operador);
					return oDatos;
				}else if(sClase.equals(String.class.toString())){
					oDatos = EvaluarOperacion(primero.toString(),segundo.toString(),operador);
					return oDatos;
				}else if(sClase.equals(Integer.class.toString()) || sClase.equals(Long.class.toString())){
					if(decimales==-1) decimales = 2;
					oDatos = EvaluarOperacion(new BigDecimal(primero.toString()),new BigDecimal(segundo.toString()),operador,decimales);
					return oDatos;					
				}else{
					// Reached when both operands share a class with no branch here, such as two
					// Dates; the exception is reported and the result stays false.
					throw new Exception("No se que tipo es");
				}
			}else if(operador.toCharArray()[0]=='='){
				return new Boolean(primero.toString().compareTo(segundo.toString())==0);
			}
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
		}
		return devuelvo;
	}
	/**
	 * BigDecimal and Double never count as whole, even 2.0. For anything else the test is just
	 * whether the toString has no dot, so Long 5 and String "12" pass, while Float 2.0 ("2.0")
	 * does not.
	 */
	private static boolean esEntero(Object valor){
		if(valor instanceof BigDecimal || valor instanceof Double)
			return false;
		else if(valor.toString().indexOf(".")==-1)
			return true;
		else
			return false;
	}	
	/**
	 * Parses the value's toString; text that cannot be parsed, or a null, is reported and gives
	 * BigDecimal zero. A Double 0.1 becomes exactly 0.1 because its text is "0.1".
	 */
	private static Object convierteABigDecimal(Object dato){
		try{
			return new BigDecimal(dato.toString());
		}catch(Exception e){
			FuncionesUtiles.muestraError(e);
			return new BigDecimal(0);
		}
	}
	
}
