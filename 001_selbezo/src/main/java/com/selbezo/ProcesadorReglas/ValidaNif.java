package com.selbezo.ProcesadorReglas;

import com.selbezo.componentes.AEAT_ControlCuenta;

/**
 * Comprobación de NIF y de cuentas bancarias.
 * checkNif devuelve el tipo de NIF, o 0 si el NIF no es válido:
 * de 1 a 19 personas físicas, de 20 a 23 personas jurídicas y entidades.
 */
public class ValidaNif {

	/** DNI: ocho cifras y letra de control */
	public static final int NIF_DNI = 1;
	/** NIF K: españoles menores de 14 años */
	public static final int NIF_K = 2;
	/** NIF L: españoles residentes en el extranjero */
	public static final int NIF_L = 3;
	/** NIF M: extranjeros sin NIE */
	public static final int NIF_M = 4;
	/** NIE: X, Y, Z */
	public static final int NIF_X = 5;
	public static final int NIF_Y = 6;
	public static final int NIF_Z = 7;
	/** Sociedades anónimas y limitadas: A, B */
	public static final int NIF_SOCIEDAD = 20;
	/** Otras personas jurídicas: C, D, F, G, N, P, Q, R, S, U, V, W */
	public static final int NIF_OTRAS_JURIDICAS = 21;
	/** Comunidades de propietarios: H */
	public static final int NIF_COMUNIDAD_PROPIETARIOS = 22;
	/** Entidades en régimen de atribución de rentas: E, J */
	public static final int NIF_ATRIBUCION_RENTAS = 23;

	private static final String LETRAS_DNI = "TRWAGMYFPDXBNJZSQVHLCKE";
	private static final String LETRAS_CONTROL_JURIDICAS = "JABCDEFGHI";

	/**
	 * Tipo del NIF de 9 posiciones (letra inicial, si la tiene, y ceros a la izquierda)
	 * @param nif NIF formateado
	 * @return el tipo de NIF, 0 si no es válido
	 */
	public int checkNif(String nif) {
		if (nif == null) return 0;
		nif = nif.trim().toUpperCase();
		// Exactly 9 characters after trimming. Shorter input must go through checkNifSinFormatear.
		if (nif.length() != 9) return 0;
		char primero = nif.charAt(0);
		char control = nif.charAt(8);
		// Seven digits, positions 1 to 7.
		String cuerpo = nif.substring(1, 8);
		if (Character.isDigit(primero)) {
			if (!esNumero(nif.substring(0, 8))) return 0;
			// The letter is LETRAS_DNI at (number % 23): 12345678 % 23 = 14, which gives 'Z'.
			return (control == letraDni(Long.parseLong(nif.substring(0, 8)))) ? NIF_DNI : 0;
		}
		if (!esNumero(cuerpo)) return 0;
		switch (primero) {
		case 'X': case 'Y': case 'Z':
			// X, Y and Z become 0, 1 and 2 in front of the seven digits: Y1234567 is checked as
			// 11234567.
			long numero = Long.parseLong("XYZ".indexOf(primero) + cuerpo);
			if (control != letraDni(numero)) return 0;
			return primero == 'X' ? NIF_X : (primero == 'Y' ? NIF_Y : NIF_Z);
		case 'K': case 'L': case 'M':
			if (control != letraDni(Long.parseLong(cuerpo))) return 0;
			return primero == 'K' ? NIF_K : (primero == 'L' ? NIF_L : NIF_M);
		default:
			// Any other initial letter is invalid.
			if ("ABCDEFGHJNPQRSUVW".indexOf(primero) < 0) return 0;
			int digito = digitoControlJuridica(cuerpo);
			char letra = LETRAS_CONTROL_JURIDICAS.charAt(digito);
			boolean bien;
			// K, P, Q, S, N and W need the letter control. A, B, E and H need the digit control.
			// The rest accept either.
			if ("KPQSNW".indexOf(primero) >= 0) bien = control == letra;
			else if ("ABEH".indexOf(primero) >= 0) bien = control == (char) ('0' + digito);
			else bien = control == letra || control == (char) ('0' + digito);
			if (!bien) return 0;
			if (primero == 'A' || primero == 'B') return NIF_SOCIEDAD;
			if (primero == 'H') return NIF_COMUNIDAD_PROPIETARIOS;
			if (primero == 'E' || primero == 'J') return NIF_ATRIBUCION_RENTAS;
			return NIF_OTRAS_JURIDICAS;
		}
	}

	/**
	 * Tipo del NIF tal como lo teclea el usuario: se completa con ceros hasta 9 posiciones,
	 * detrás de la letra inicial si la hay
	 * @param nif NIF sin formatear
	 * @return el tipo de NIF, 0 si no es válido
	 */
	public int checkNifSinFormatear(String nif) {
		if (nif == null) return 0;
		nif = nif.trim().toUpperCase();
		// Empty input and input longer than 9 characters are invalid.
		if (nif.length() == 0 || nif.length() > 9) return 0;
		StringBuffer sb = new StringBuffer();
		int desde = 0;
		if (Character.isLetter(nif.charAt(0))) {
			sb.append(nif.charAt(0));
			desde = 1;
		}
		// 9 minus the input length zeros are inserted after the initial letter: "B123" becomes
		// "B00000123" and "1234567Z" becomes "01234567Z".
		for (int i = nif.length(); i < 9; i++) sb.append('0');
		sb.append(nif.substring(desde));
		return checkNif(sb.toString());
	}

	/**
	 * Comprueba los dígitos de control de una cuenta de 20 posiciones
	 * @return 0 si la cuenta es correcta
	 */
	public int controlaCuenta(String cuenta) {
		return AEAT_ControlCuenta.controlaCuenta(cuenta);
	}

	private static char letraDni(long numero) {
		// The number comes from digits only, so the index is always 0 to 22.
		return LETRAS_DNI.charAt((int) (numero % 23));
	}

	private static int digitoControlJuridica(String siete) {
		int suma = 0;
		for (int i = 0; i < 7; i++) {
			int d = siete.charAt(i) - '0';
			// Positions 0, 2, 4 and 6 are doubled and their digits added: 7 gives 14, which adds 1
			// + 4 = 5.
			if (i % 2 == 0) {
				d = d * 2;
				suma += d / 10 + d % 10;
			} else {
				suma += d;
			}
		}
		// Always 0 to 9: a sum that is a multiple of 10 gives 0, not 10.
		return (10 - suma % 10) % 10;
	}

	private static boolean esNumero(String s) {
		for (int i = 0; i < s.length(); i++)
			if (!Character.isDigit(s.charAt(i))) return false;
		// The empty string is not a number.
		return s.length() > 0;
	}
}
