package com.selbezo.Utilidades;

/**
 * Juegos de caracteres de los ficheros de la AEAT.
 * Alfabético: letras mayúsculas de la A a la Z, Ñ, Ç y el blanco.
 * Alfanumérico: lo alfabético, las cifras y los signos . , - / &amp; ' ( ) º ª
 * Numérico: sólo cifras; con signo: admite además un signo inicial (+, - o la N de negativo).
 */
public class Validaciones {

	private static final String SIGNOS_ALFANUMERICOS = ".,-/&'()ºª";

	public static boolean esAlfabeticoAEAT(char c) {
		// Upper case only. Lower-case letters and accented vowels fail.
		return (c >= 'A' && c <= 'Z') || c == 'Ñ' || c == 'Ç' || c == ' ';
	}

	public static boolean esAlfabeticoAEAT(String sCadena) {
		for (int i = 0; i < sCadena.length(); i++)
			if (!esAlfabeticoAEAT(sCadena.charAt(i))) return false;
		// The empty string passes here, unlike in esNumericaAEAT.
		return true;
	}

	public static boolean esAlfanumericaAEAT(char c) {
		return esAlfabeticoAEAT(c) || (c >= '0' && c <= '9') || SIGNOS_ALFANUMERICOS.indexOf(c) >= 0;
	}

	public static boolean esAlfanumericaAEAT(String sCadena) {
		for (int i = 0; i < sCadena.length(); i++)
			if (!esAlfanumericaAEAT(sCadena.charAt(i))) return false;
		return true;
	}

	public static boolean esNumericaAEAT(String sCadena) {
		// Empty input is not numeric.
		if (sCadena.length() == 0) return false;
		for (int i = 0; i < sCadena.length(); i++)
			if (sCadena.charAt(i) < '0' || sCadena.charAt(i) > '9') return false;
		return true;
	}

	public static boolean esnumericaConSignoAEAT(String sCadena) {
		// Only one leading sign is removed. "N125" passes, while "-" alone becomes "" and fails.
		if (sCadena.length() > 0 && "+-N".indexOf(sCadena.charAt(0)) >= 0)
			sCadena = sCadena.substring(1);
		return esNumericaAEAT(sCadena);
	}
}
