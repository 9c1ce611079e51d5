package com.selbezo.Utilidades;

/**
 * Static helpers over String. Most delegate to the String method of the same name, so a null first
 * argument throws NullPointerException from that call.
 */
public class StringUtility {

	/**
	 * doubleToString.
	 *
	 * @param sAux
	 *            a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	public static String doubleToString(String sAux) {
		@SuppressWarnings("unused")
		boolean	eliminamosMenos=false;
		String sFinal = "";
		String sEnteras = "";
		String sDecimales = "";

		// Expands the scientific notation of Double.toString into plain digits with a point. A
		// string without 'E', including an empty one, is returned unchanged. For example, "1.5E7"
		// gives "15000000.00", "1.23456789E7" gives "12345678.90" and "1.0028E-4" gives
		// "0.00010028".
		int posE =sAux.lastIndexOf('E');
		// The index arithmetic below assumes exactly one point in the mantissa, placed before the
		// 'E'.
		int posPunto = sAux.lastIndexOf('.');

		// Resultado es un número escrito como 1.0028E-4.
		String sExp = "";
		if (posE != -1) {
			sExp = sAux.substring(posE + 1, sAux.length());
			// A non-numeric exponent throws NumberFormatException to the caller of this overload.
			int exp = Integer.parseInt(sExp);
			//Quitamos puntos
			sAux = sAux.replaceAll("\\.", "");
			// Once the single point is removed, the 'E' sits at posE - 1, so substring(0, posE -
			// 1) is the whole mantissa without its point. For exp >= 0 the point moves exp digits
			// to the right.
			if (exp >= 0) {
				// The digits left after the point moves become the decimals. A single digit gets a
				// trailing zero, more than two are kept as they are, and none yields "00".
				if (exp + posPunto < posE - 1) {
					sDecimales = sAux.substring(posPunto + exp, posE - 1);
					if (sDecimales.length() == 1){
						sDecimales = sDecimales + "0";
					}
				} else
					sDecimales = "00";
				// Extraer parte entera.
				if (posPunto + exp < posE - 1)
					sEnteras = sAux.substring(0, posPunto + exp);
				else {
					sEnteras = sAux.substring(0, posE - 1);
				}
				// posE - posPunto - 1 is the number of mantissa digits after the point. One zero
				// is added for each exponent step those digits cannot cover, so "1.5E7" gets 7 - 1
				// = 6 zeros after "15".
				while (exp + 1 > posE - posPunto) {
					sEnteras += "0";
					exp--;
				}
				sFinal = sEnteras + ".";
				sFinal = sFinal + sDecimales;

			} else {
				// For a negative exponent the mantissa follows "0." and -exp - 1 zeros, so exp =
				// -4 gives three zeros.
				sFinal = sAux.startsWith("-") ? "-0." : "0.";

				for (int i = 1; i < (-1) * exp; i++) {
					sFinal += "0";
				}
				sFinal += sAux.substring(sAux.startsWith("-") ? 1 : 0, posE - 1);
			}
		} else
			sFinal=sAux;

		return sFinal;
	}

	/**
	 * <p>doubleToString.</p>
	 *
	 * @param dOut a {@link java.lang.Double} object.
	 * @return a {@link java.lang.String} object.
	 */
	public static String doubleToString( Double dOut ) {	    
		// A null Double throws NullPointerException on unboxing.
		return doubleToString( dOut.doubleValue() );
	}

	/**
	 * <p>doubleToString.</p>
	 *
	 * @param dOut a double.
	 * @return a {@link java.lang.String} object.
	 */
	public static String doubleToString( double dOut ) {	    		
        try {

            // String.valueOf uses E notation only when the magnitude is below 10^-3 or at least
            // 10^7, so most values pass through unchanged.
            return doubleToString( String.valueOf( dOut ) );
				
        } catch (Exception e) {
            // On any failure the error is shown and the plain String.valueOf text is returned
            // instead, possibly still in E notation.
            FuncionesUtiles.muestraError(e);
        }

        return String.valueOf( dOut );
	}

	/**
	 * Implementación del método charAt.
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param iPos
	 *            Posición de la cadena original
	 * @return Un carácter
	 */
	public static char charAt(final String sValue, final int iPos) {
		return sValue.charAt(iPos);
	}

	/**
	 * Implementación del método compareTo.
	 * 
	 * <p>
	 * Compara dos cadenas lexicográficamente.
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param obj
	 *            Objecto sobre el que se quiere comparar
	 * @return the value <code>0</code> if the argument string is equal to this
	 *         string; a value less than <code>0</code> if this string is
	 *         lexicographically less than the string argument; and a value
	 *         greater than <code>0</code> if this string is lexicographically
	 *         greater than the string argument.
	 */
	public static int compareTo(final String sValue, final Object obj) {
		// Throws ClassCastException when obj is not a String.
		return sValue.compareTo((String) obj);
	}

	/**
	 * Implementación del método compareTo.
	 * 
	 * <p>
	 * Compara dos cadenas lexicográficamente.
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param str
	 *            Cadena sobre la que se quiere comparar
	 * @return the value <code>0</code> if the argument string is equal to this
	 *         string; a value less than <code>0</code> if this string is
	 *         lexicographically less than the string argument; and a value
	 *         greater than <code>0</code> if this string is lexicographically
	 *         greater than the string argument.
	 */
	public static int compareTo(final String sValue, final String str) {
		return sValue.compareTo(str);
	}

	/**
	 * Implementación del método compareTo.
	 * 
	 * <p>
	 * Compara dos cadenas lexicograficamente ignorando caso.
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param str
	 *            Cadena sobre la que se quiere comparar
	 * @return a negative integer, zero, or a positive integer as the specified
	 *         String is greater than, equal to, or less than this String,
	 *         ignoring case considerations.
	 */
	public static int compareToIgnoreCase(final String sValue, final String str) {
		return sValue.compareToIgnoreCase(str);
	}

	/**
	 * Implementación del método concat.
	 * 
	 * <p>
	 * Método que concatena una cadena sobre otra
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param str
	 *            Cadena sobre la que se quiere concatenar
	 * @return One String that represents the calling String with the other
	 *         String appended to it
	 */
	public static String concat(final String sValue, final String str) {
		return sValue.concat(str);
	}

	/**
	 * Implementación del método endsWith.
	 * 
	 * <p>
	 * Método que comprueba si una cadena termina por otra
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param suffix
	 *            Cadena sobre la que comprobar si está al final
	 * @return <code>true</code> if the argument is a suffix of this; otherwise
	 *         <code>false</code>
	 */
	public static boolean endsWith(final String sValue, final String suffix) {
		return sValue.endsWith(suffix);
	}

	/**
	 * Implementación del método equals.
	 * 
	 * <p>
	 * Método que comprueba la igualdad de la cadena con otro Objeto
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param obj
	 *            Objeto con el que comparar
	 * @return <code>true</code> if the argument is not <code>null</code> and
	 *         represents the same sequence of characters as the receiver;
	 *         <code>false</code> otherwise
	 */
	public static boolean equals(final String sValue, final Object obj) {
		// Returns false when obj is null or is not a String. sValue must not be null.
		return sValue.equals(obj);
	}

	/**
	 * Implementación del método equalsIgnoreCase.
	 * 
	 * <p>
	 * Método que compara si dos cadenas son iguales ignorando may/min
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param anotherString
	 *            Objeto con el que comparar
	 * @return <code>true</code> if the argument is not <code>null</code> and is
	 *         a <code>String</code> whose contents are the same as this
	 *         <code>String</code>, ignoring case considerations;
	 *         <code>false</code> otherwise
	 */
	public static boolean equalsIgnoreCase(final String sValue, final String anotherString) {
		return sValue.equalsIgnoreCase(anotherString);
	}

	
	/**
	 * Encodes with the platform default charset, so the bytes can differ between machines.
	 */
	public static byte[] getBytes(String sValue) {
		return sValue.getBytes();
	}

	public static byte[] getBytes(String sValue, final String charsetName) {
		try {
			// An unknown or null charset name yields null rather than an exception, so callers
			// must check the result.
			return sValue.getBytes(charsetName);
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * Implementación del método hashCode.
	 * 
	 * <p>
	 * Método que devuelve un valor hash de la cadena
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @return A hash code value for this object
	 */
	public static int hashCode(final String sValue) {
		return sValue.hashCode();
	}

	/**
	 * Implementación del método indexOf.
	 * 
	 * <p>
	 * Método que devuelve la posición de un carácter en una cadena a partir del
	 * comienzo o hasta el final.
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param ch
	 *            Carácter a buscar
	 * @return The position of the character in the String, or -1 if
	 *         <code>ch</code> does not occur.
	 */
	public static int indexOf(final String sValue, final int ch) {
		return sValue.indexOf(ch);
	}

	/**
	 * Implementación del método indexOf.
	 * 
	 * <p>
	 * Método que devuelve la posición de un carácter en una cadena a partir de
	 * una posición hasta el final
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param ch
	 *            Carácter a buscar
	 * @param fromIndex
	 *            Posición a partir de la cual buscar
	 * @return The position of the character in the String, or -1 if
	 *         <code>ch</code> does not occur.
	 */
	public static int indexOf(final String sValue, final int ch, final int fromIndex) {
		return sValue.indexOf(ch, fromIndex);
	}

	/**
	 * Implementación del método indexOf.
	 * 
	 * <p>
	 * Método que devuelve la posición de una cadena en otra a partir del
	 * comienzo o hasta el final.
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param str
	 *            Cadena de referencia
	 * @return The position of the substring, or -1 if there is no such
	 *         occurrence.
	 */
	public static int indexOf(final String sValue, final String str) {
		return sValue.indexOf(str);
	}

	/**
	 * Implementación del método indexOf.
	 * 
	 * <p>
	 * Método que devuelve la posición de una cadena a partir de una posición en
	 * otra hasta el final.
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param str
	 *            Cadena de referencia
	 * @param fromIndex
	 *            Posición a partir de la cual buscar
	 * @return The position of the substring, or -1 if there is no such
	 *         occurrence.
	 */
	public static int indexOf(final String sValue, final String str, final int fromIndex) {
		return sValue.indexOf(str, fromIndex);
	}

	/**
	 * Implementación del método intern.
	 * 
	 * <p>
	 * Método que devuelve una nueva cadena
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @return A string which is the same as this string, but is guaranteed to
	 *         be from a pool of unique strings.
	 */
	public static String intern(final String sValue) {
		return sValue.intern();
	}

	/**
	 * Implementación del método lastIndexOf.
	 * 
	 * <p>
	 * Método que devuelve la última posición del carácter ch en la cadena
	 * sValue
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param ch
	 *            Carácter a buscar
	 * @return The position of the character in the String, or -1 if
	 *         <code>ch</code> does not occur.
	 */
	public static int lastIndexOf(final String sValue, final int ch) {
		return sValue.lastIndexOf(ch);
	}

	/**
	 * Implementación del método lastIndexOf.
	 * 
	 * <p>
	 * Método que devuelve la última posición del carácter ch en la cadena
	 * sValue a partir de la posición fromIndex
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param ch
	 *            Carácter a buscar
	 * @param fromIndex
	 *            Posición a partir de la cual buscar
	 * @return The position of the character in the String, or -1 if
	 *         <code>ch</code> does not occur.
	 */
	public static int lastIndexOf(final String sValue, final int ch, final int fromIndex) {
		return sValue.lastIndexOf(ch, fromIndex);
	}

	/**
	 * Implementación del método lastIndexOf.
	 * 
	 * <p>
	 * Método que devuelve la última posición de la cadena str en la cadena
	 * sValue
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param str
	 *            Cadena a buscar
	 * @return The position of the substring, or -1 if there is no such
	 *         occurrence.
	 */
	public static int lastIndexOf(final String sValue, final String str) {
		return sValue.lastIndexOf(str);
	}

	/**
	 * Implementación del método lastIndexOf.
	 * 
	 * <p>
	 * Método que devuelve la última posición de la cadena str en la cadena
	 * sValue a partir de la posición fromIndex
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param str
	 *            Cadena a buscar
	 * @param fromIndex
	 *            Posición a partir de la cual buscar
	 * @return The position of the substring, or -1 if there is no such
	 *         occurrence.
	 */
	public static int lastIndexOf(final String sValue, final String str, final int fromIndex) {
		return sValue.lastIndexOf(str, fromIndex);
	}

	
	public static String replace(final String sValue, final char oldChar, char newChar) {
		return sValue.replace(oldChar, newChar);
	}

	
	/**
	 * Splits on a single-character separator, matched literally rather than as a regex. A
	 * multi-character sPattern never matches, so the whole string comes back as one part. Empty
	 * parts between adjacent separators and before a leading separator are kept, but one trailing
	 * separator adds no empty last part. For example, "a,,b," with "," gives "a", "", "b".
	 */
	public static String[] split(String sValue, final String sPattern) {
		try {

			// Comprueba ultimo
			boolean bUltimo = false;
			// Tamaño de strings
			int iTam = 1;
			// Contador
			int i;
			// Char array de la cadena
			char[] caCad;
			// Array de strings final
			String[] sParts;

			caCad = sValue.toCharArray();

			for (i = 0; i < sValue.length(); i++) {
				// A one-character string equals sPattern only when sPattern is that same single
				// character.
				if (String.valueOf(caCad[i]).compareTo(sPattern) == 0) {
					// A separator in the last position is remembered but opens no new part, so
					// sParts ends up with exactly one slot per piece.
					if (i != sValue.length() - 1)
						iTam++;
					else
						bUltimo = true;
				}
			}

			// No hay separador salvo, quizá, al final
			if (iTam == 1) {
				sParts = new String[iTam];
				if (bUltimo) {
					// The only separator is the last character, so it is dropped: "abc," gives
					// "abc" and "," gives "".
					sParts[0] = sValue.substring(0, sValue.length() - 1);
				} else {
					sParts[0] = sValue;
				}
				return sParts;
			} else {

				// inicializamos los strings internos.
				sParts = new String[iTam];
				for (i = 0; i < sParts.length; i++) {
					sParts[i] = "";
				}

				// troceamos con el separador
				if (iTam > 1) {
					int iPos = 0;
					int iAct = 0;
					int iOld = iAct;
					for (i = 0; i < sValue.length(); i++) {
						if (String.valueOf(caCad[i]).compareTo(sPattern) == 0) {
							iOld = iAct;
							// iOld is where the current piece starts, one past the previous
							// separator, and i is where it ends.
							iAct = i;
							sParts[iPos] = sValue.substring(iOld, iAct);
							iAct = i + 1;
							iPos++;
						}
					}

					// Último trozo, si el último separador no está al final
					if (iAct < sValue.length()) {
						// Text after the last separator fills the final slot. When the string ends
						// in a separator, the loop has already filled every slot.
						sParts[iPos] = sValue.substring(iAct);
					}
				}
				return sParts;
			}
		} catch (Exception e) {
			// Any failure, such as a null sValue, is shown and null is returned, so callers must
			// check the result.
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * Implementación del método length.
	 * 
	 * <p>
	 * Método que devuelve el tamaño de la cadena
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @return The length of the sequence of characters represented by this
	 *         object.
	 */
	public static int length(final String sValue) {
		return sValue.length();
	}

	/**
	 * Implementación del método substring.
	 * 
	 * <p>
	 * Método que devuelve una cadena a partir desde beginIndex y terminando en
	 * endIndex
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param beginIndex
	 *            posición de comienzo
	 * @param endIndex
	 *            posición de final
	 * @return Subtring desde beginIndex a endIndex
	 */
	public static String substring(final String sValue, final int beginIndex, final int endIndex) {
		return sValue.substring(beginIndex, endIndex);
	}

	/**
	 * Implementación del método replaceAll.
	 * 
	 * <p>
	 * Método que devuelve una cadena a partir de la cadena sValue resultante de
	 * reemplazar todas las apariciones del separador regex con replacement
	 * </p>
	 * 
	 * @param sValue
	 *            Cadena original
	 * @param regex
	 *            el carácter separador a buscar
	 * @param replacement
	 *            la secuencia de substitución
	 * @return la cadena con los reemplazos aplicados
	 */
	public static String replaceAll(String sValue, final String regex, final String replacement) {
		// regex goes to split, so it is matched as one literal character, not as a regular
		// expression. The pieces are rejoined with replacement between them. A trailing separator
		// is dropped rather than replaced, so "a,b," with "," and ";" gives "a;b".
		String[] subcadenas = split( sValue, regex );
		String result="";
		if(subcadenas.length>0){
			for(int i=0;i<subcadenas.length;i++){
				if(i != subcadenas.length-1) {
					result += subcadenas[i] + replacement;
				}
				else result += subcadenas[i];
			}
		}
		else result = sValue;
		
		return result;
	}

	public static String rTrim(String sCadena) {
		// Without flags, \s matches only ASCII whitespace (space, tab, line breaks, form feed,
		// vertical tab), so a trailing non-breaking space is kept.
		return sCadena.replaceAll("\\s+$", "");
	}

	public static String lTrim(String sCadena) {
		// The same rule applies at the start of the string.
		return sCadena.replaceAll("^\\s+", "");
	}
}
