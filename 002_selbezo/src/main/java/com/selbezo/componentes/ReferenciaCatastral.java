package com.selbezo.componentes;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * 
 * Herramienta para manejar referencias catastrales
 * <b>
 * Validar el digito de control de una referencia catastral (nuevo Modelo)
 *      
 */
public class ReferenciaCatastral
{

	/**
	 * Comprueba si una referencia catastral es correcta
	 * @param strReferencia
	 * @return verdadero si es correcta
	 */
	public static boolean esCorrectaReferenciaCatastral(String strReferencia)
	{
		String strReferenciaCopia = strReferencia;

		String strpt1Recuperado = "";
		String strpt2Recuperado = "";
		char[] calculoDigito1 = new char[1];
		char[] calculoDigito2 = new char[1];

		// descompone la referencia catastral en sus partes (solo si tiene 20 posiciones)

		int nRes = 2;
		// Only a 20-character reference is split and checked; any other length keeps nRes at 2 and
		// returns false. A null reference throws here.
		if(strReferenciaCopia.length() == 20)
		{
			// Layout: chars 0-6 first part, 7-13 second part, 14-17 the four-digit order number,
			// 18 and 19 the two control letters.
			strpt1Recuperado = strReferenciaCopia.substring(0,7);
			strpt2Recuperado = strReferenciaCopia.substring(7,14);
			String strpt3Recuperado = strReferenciaCopia.substring(14,18);
			calculoDigito1 = strReferenciaCopia.substring(18,19).toCharArray();
			calculoDigito2 = strReferenciaCopia.substring(19,20).toCharArray();

			// valida la referencia catastral
			nRes = VRef(strpt1Recuperado,strpt2Recuperado,strpt3Recuperado,calculoDigito1,calculoDigito2);
		}
		// Both 0 (wrong control letter) and 2 (bad data) map to false, so callers cannot tell them
		// apart.
		if (nRes == 1)
		{
			return true;
		}
		return false;
	}

	/**
	 * Validar el digito de control de una referencia catastral
	 * @param str1
	 * @param str2
	 * @param str3
	 * @param dig1
	 * @param dig2
	 * @return 1 si es correcta, 0 si no es correcta, 2 si hay error en los datos
	 */
	private static int VRef(String str1, String str2, String str3, char[] dig1, char[] dig2)
	{

		// comprueba el numero de Orden y lo convierte en entero
		if ((!esNumerico(str3)) || str1.length() != 7 || str2.length() != 7 || (new Integer(str3.toString()).intValue() < 0 || new Integer(str3.toString()).intValue() > 9999))
		{
			// A non-numeric or empty order number, or part lengths other than 7, are rejected
			// before any digit is computed.
			return 2; // Error en datos
		}
		//comprobar el primer digito
		if (obtener_digito_control(str1+str3)!= dig1[0])
		{
			// Each control letter covers its own seven characters plus the shared order number, so
			// a changed order number alters both letters.
			return 0;
		}
		//comprobar el segundo digito
		if (obtener_digito_control(str2+str3)!=dig2[0])
		{
			return 0;
		}
		// la referencia catastral es correcta
		return 1;
	}

	/**
	 * Calcula el digito de control de una referencia catastral
	 * @param str
	 * @return letra
	 */
	private static char obtener_digito_control(String str)
	{
		char[] letras1 = { 'M', 'Q', 'W', 'E', 'R', 'T', 'Y', 'U', 'I', 'O', 'P', 'A', 'S', 'D', 'F', 'G', 'H', 'J', 'K', 'L', 'B', 'Z', 'X', 'C', 'V', 'Ñ', 'N' };
		char[] letras2 = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'Ñ', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };

		char[] cr = new char[11];
		int posicion = 0;
		int total = 0;
		int res = 0;
		double suma = 0;
		double valCaracter=0,valCaracter1=0,valCaracter2=0;
		char digcontrol=' ';
		char[] cadena;


		cadena = str.toCharArray();
		for(char ch : cadena)
		{
			posicion++;
			if ((ch >= 'A' && ch <= 'Z') || ch == 'Ñ')
			{
				// Letters weigh their 1-based position in letras2, so 'A' is 1 and 'Ñ' is 15;
				// other characters weigh 0.
				valCaracter = v_caracter(ch,letras2);
			}
			else if (ch > 47 && ch < 58)
			{
				// Digit characters weigh their numeric value, e.g. '7' gives 7.0.
				valCaracter = Double.valueOf((ch)+"");
			}
			else
			{
				valCaracter = 0;
			}
			// Weights run from 7^10 for the first of the 11 characters down to 7^0 for the last;
			// an input longer than 11 would give a negative exponent and make pow throw.
			valCaracter2 = potencia(7,11-posicion);
			suma += valCaracter * valCaracter2;
		}
		// The remainder modulo 23 indexes letras1, so only its first 23 letters can ever be
		// returned.
		res = SuperMod(suma,23);
		digcontrol = letras1[res];
		return digcontrol;
	}

	/**
	 * Valor de un caracter
	 * @param c
	 * @param letras
	 * @return posicion (desde 1) del caracter en la tabla de letras
	 */
	private static int v_caracter(char c, char[] letras)
	{

		int i=0;
		do
		{
			// There is no blank in the tables, so a character not in letras would run past the end
			// and throw; callers only pass letters found in letras2.
			if (letras[i] == ' ')
			{
				return 0;
			}
			else
				if (c == letras[i++]) return i ;
		}
		while (true);
	}

	/**
	 * 
	 * @param base
	 * @param exponente
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	private static long potencia(int base, int exponente)
	{
		BigInteger e;
		e = new java.math.BigInteger(Integer.toString(base));
		return e.pow(exponente).longValue();
	}

	/**
	 * 
	 * @param dividendo
	 * @param divisor
	 * @return
	 */
	private static int SuperMod(double dividendo, int divisor)
	{
		// The quotient is truncated toward zero, so the result is the remainder of the division,
		// e.g. 50 over 23 gives quotient 2 and remainder 4.
		BigDecimal cociente = new BigDecimal(dividendo/divisor).setScale(0,BigDecimal.ROUND_DOWN) ;
		return new BigDecimal(dividendo).subtract(new BigDecimal(divisor).multiply(cociente)).intValue();
	}

	/**
	 * 
	 * @param str
	 * @return true if number is entered
	 */
	public static boolean esNumerico(String str)
	{
		// An empty string counts as numeric here.
		for (int i = 0; i < str.length(); i++)
		{
			if (!esNumerico(str.charAt(i))) return false;
		}
		return true;
	}

	/**
	 * 
	 * @param c
	 * @return
	 */
	public static boolean esNumerico(char c)
	{
		String digitos = "0123456789";
		// Upper-casing does not change digits, so only '0' to '9' count as numeric.
		if (!(digitos.indexOf(String.valueOf(c).toUpperCase()) > -1))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * 
	 * @param args
	 */
	public static void main(String[] args)
	{   
		String strReferencia = "";

		strReferencia = "0434118DF3803C0006IE";

		if (esCorrectaReferenciaCatastral(strReferencia))
			System.out.println("Correcto");
		else
			System.out.println("Incorrecto");

	}

}
