package com.selbezo.versprog;

import java.text.CharacterIterator;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.StringCharacterIterator;
import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * Utilidades.java
 *
 *
 */
public class Utilidades
{
	/**
	 * Variable que indica si se imprimen las excepciones
	 */
	static boolean debug = System.getProperty("versprog.debug") != null;
    
    // Cadenas de ceros y blancos usadas para rellenar.
    private final static String ceros = "0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
    /**
     * Padding is taken by substring, so size may not exceed these strings' lengths, or substring
     * throws.
     */
    private final static String blancos = "                                                                                                                                                                    ";

    private ModeloVersiones modelo;

    /**
     * Dado un String, elimina los caracteres blancos intermedios.
     */
    public static String quitaBlanInter (String vie) {
    	// Only the ASCII space is removed; tabs and other whitespace stay.
    	StringBuffer stB = new StringBuffer (vie.length ());
    	StringCharacterIterator sCI = new StringCharacterIterator (vie);

    	for (char car = sCI.first () ;
    		 car != CharacterIterator.DONE ;
    		 car = sCI.next ()) {

    			if (car != ' ')
				stB.append (car);
		}

    	return stB.toString ();

	}

    /**
     * Elimina todos los caracteres iguales al char del String que entra.
     * @param vie
     * @param carac
     * @return result
     */
    public static String quitaCaracter (String vie, char carac) {
    	StringBuffer stB = new StringBuffer (vie.length ());
    	StringCharacterIterator sCI = new StringCharacterIterator (vie);

    	for (char car = sCI.first () ;
    		 car != CharacterIterator.DONE ;
    		 car = sCI.next ()) {

    			if (car != carac)
				stB.append (car);
		}
    	return stB.toString ();
	}


    /**
     * Indica si existe el carácter car en el array de caracteres
     * arrCar.
     *
     * @param arrCar Array de caracteres donde se busca.
     * @param car Carácter buscado.
     *
     * @return boolean, si es verdadero existe la cadena.
     */
    public static boolean caracEnCad (char [] arrCar, char car) {
		int i;
		int tam;
		boolean esta = false;

		for (i = 0, tam = arrCar.length ; i < tam ; i++)
			 if (arrCar [i] == car) {
			 	 esta = true;
			 	 break;
			}

		return esta;
    }


    /**
     * Indica si existe el carácter car en la cadena.
     *
     * @param cad Cadena de texto donde se busca.
     * @param car Carácter buscado.
     *
     * @return boolean, si es verdadero existe la cadena.
     */
    public static boolean caracEnCad (String cad, char car) {
		boolean esta = false;
		StringCharacterIterator sCI = new StringCharacterIterator (cad);

		for (char carac = sCI.first () ;
    		 carac != CharacterIterator.DONE ;
    		 carac = sCI.next ()) {
			if (carac == car) {
				esta = true;
				break;
			}
		}

		return esta;
    }


	/**
		* Dada una cadena, devuelve una copia exacta excepto las comas (',')
		* que se cambian por puntos ('.').
		*
		* @param c Cadena de entrada.
		*
		* @return String cadena que se envía de vuelta.
		*/
	public static String cambComaPunto(String c) {
		return c.replace(',', '.');
	}

	/**
	* Rellena la cadena de entrada hasta 'size' espacios con ceros por
	* la izquierda.
	*
	* @param vie String con la cadena original.
	* @param size Tamano de la cadena final.
	*
	* @return String con el String ya rellenado.
	*/
	static String rellenaC (String vie, int size) {
		String result;
		int longVie;

		// "-1" is treated like a missing value and becomes all zeros.
		if (vie == null || vie.equals ("-1"))
			result = ceros.substring (0, size);
		else if ((longVie = vie.length ()) == 0)
			result = ceros.substring (0, size);
		else if (longVie == size)
			result = vie;
		else if (longVie >= size) {
			result = vie.substring (0, size);
		} else {
			// Example: "42" with size 6 gives "000042".
			String ceros2 = ceros.substring (0, size - longVie);
			StringBuffer str = new StringBuffer (ceros2);

			str.append (vie);
			result = str.toString ();
		}

		return result;
	}

	 /**
	  * Rellena con blancos a la derecha, un String de entrada
	  * hasta un tamaño determinado. Si el tamaño del String original
	  * es mayor que el que se pasa como parámetro, se trunca el
	  * String inicial el tamaño "size".
	  *
	  * @param vie String original.
	  * @param size Tamaño final del String.
	  *
	  * @return String con el String ya rellenado.
	  */
	String rellenaBl (String vie, int size) {
		String result;
		int longVie;

		if (vie == null)
			result = blancos.substring (0, size);
		else if ((longVie = vie.length ()) == 0)
			result = blancos.substring (0, size);
		else if (longVie == size)
			result = vie;
		else if (longVie >= size) {
			result = vie.substring (0, size);
		} else {
			StringBuffer buff = new StringBuffer (vie);
			String blanc2 = blancos.substring (0, size - longVie);
			buff.append (blanc2);
			result = buff.toString ();
		}

		return result;
	}

	/**
	 * Dado un long, rellena la cadena de entrada hasta 6 caracteres con
	 * ceros por la izquierda.
	 *
	 * @param vie long que se transforma.
	 *
	 * @return String El String ya rellenado.
	 */
	String rellenaN (long vie) {
		return rellenaC (Long.toString (vie), 6);
	}

	/**
	 * Dado un double, rellena la cadena de entrada hasta 13 caracteres con
	 * ceros por la izquierda.
	 * En la cadena de entrada, los posibles ceros por la derecha, no quitarlos.
	 *
	 * @param vie double que se transforma.
	 *
	 * @return String El String ya rellenado.
	 */
	String rellenaN (double vie) {
		String result;

		// Zero gives 13 zeros, not "0,00" without its comma.
		if (vie == 0)
			result = rellenaC ("", 13);
		else if (vie < 0) {
			result = rellenaNegat (vie);
		} else {
			String cad = formaQuitaPuntos (vie);
			// Example: 1234.5 becomes "1.234,50", then "1234,50", then "0000000123450".
			int pos = cad.indexOf (',');
			StringBuffer buff = new StringBuffer (cad);

			buff.deleteCharAt (pos);
			cad = buff.toString ();
			result = rellenaC (cad, 13);
		}

		return result;
	}

	/**
	 * Dado un numero negativo (double), rellena la cadena de entrada hasta
	 * 12 caracteres más 1 por el signo.
	 */
	String rellenaNegat (double vie) {
		vie *= -1;

		String cad = formaQuitaPuntos (vie);
		int pos = cad.indexOf (',');
		StringBuffer buff = new StringBuffer (cad);

		buff.deleteCharAt (pos);
		cad = buff.toString ();
		cad = rellenaC (cad, 13);
		buff = new StringBuffer (cad);
		// The sign replaces the first padding character, so the digits must fit in 12 places or
		// the leading digit is overwritten.
		buff.setCharAt (0, 'N');
		cad = buff.toString ();

		return cad;
	}

	/**
	 * Dado un double, rellena la cadena de entrada hasta 4 caracteres con
	 * ceros por la izquierda.
	 * En la cadena de entrada, los posibles ceros por la derecha, no quitarlos.
	 *
	 * @param vie double que se transforma.
	 *
	 * @return String El String ya rellenado.
	 */
	String rellenaPorC (double vie) {
		String result;

		if (vie == 0)
			result = "0000";
		else {
			String cad = formaQuitaPuntos (vie);
			int pos = cad.indexOf (',');
			StringBuffer buff = new StringBuffer (cad);

			buff.deleteCharAt (pos);
			cad = buff.toString ();

			result = rellenaC (cad, 4);
		}

		return result;
	}

	/**
	 * Dado un double y un número, rellena la cadena de entrada hasta "tam"
	 * caracteres con ceros por la izquierda.
	 * En la cadena de entrada, los posibles ceros por la derecha, no quitarlos.
	 *
	 * @param vie double que se transforma.
	 * @param tam int número de caracteres final.
	 *
	 * @return String El String ya rellenado.
	 */
	String rellenaNum (double vie, int tam) {
		String result;

		if (vie == 0)
			result = rellenaC ("", tam);
		else {
			String cad = formaQuitaPuntos (vie);
			int pos = cad.indexOf (',');
			StringBuffer buff = new StringBuffer (cad);

			buff.deleteCharAt (pos);
			cad = buff.toString ();

			result = rellenaC (cad, tam);
		}

		return result;
	}

	/**
	 * Dado un int y un número, rellena la cadena de entrada hasta "tam"
	 * caracteres con ceros por la izquierda.
	 *
	 * @param vie int que se transforma.
	 * @param tam int número de caracteres final.
	 *
	 * @return String El String ya rellenado.
	 */
	static String rellenaNum (int vie, int tam) {
		String result;

		if (vie == 0)
			result = rellenaC ("", tam);
		else {
		String cad = String.valueOf (vie);

		result = rellenaC (cad, tam);
		}

		return result;
	}

	/**
	 * Dado un double devuelve un String formateado y sin puntos.
	 *
	 * @param vie double que se transforma.
	 *
	 * @return String con el String formateado.
	 */
	static String formaQuitaPuntos (double vie) {
		return quitaPuntos (formatea (vie));
	}

	/**
	 * Dado un Double devuelve un String formateado y sin puntos.
	 *
	 * @param vie Double que se transforma.
	 *
	 * @return String con el String formateado.
	 */
	static String formaQuitaPuntos (Double vie) {
		return quitaPuntos (formatea (vie.doubleValue ()));
	}

	/**
	 * Dado un Double devuelve un String formateado, sin puntos de millar
	 * y con la coma decimal cambiada por un punto.
	 *
	 * @param vie Double que se transforma.
	 *
	 * @return String con el String formateado.
	 */
	static String formaQuitPunCom (Double vie) {
		return quitaPuntos (formatea (vie.doubleValue ())).replace(',', '.');
	}

	/**
	 * Dado un double devuelve un String formateado, sin puntos de millar
	 * y con la coma decimal cambiada por un punto.
	 *
	 * @param vie double que se transforma.
	 *
	 * @return String con el String formateado.
	 */
	static String formaQuitPunCom (double vie) {
		return quitaPuntos (formatea (vie)).replace(',', '.');
	}

	 /**
	  * Dado un String devuelve otro sin puntos.
	  *
	  * @param vie String que se transforma.
	  *
	  * @return String con el String formateado.
	  */
	static String quitaPuntos (String vie) {
		// buff is edited in place while result is recomputed from it, so each index found refers
		// to the current string.
		String result = new String (vie);
		int pos;
		StringBuffer buff = new StringBuffer (vie);

		while ((pos = result.indexOf ('.')) != -1) {
			buff.deleteCharAt (pos);
			result = buff.toString ();
		}
		return result;
	}

	 /**
	  * Formatea el long de entrada y lo pone con puntos de millar.
	  *
	  * @param vie long de entrada.
	  *
	  * @return result String formateado.
	  */
	static String formatea (long vie) {
    	String result = "";

    	if (vie != 0)
			result = NumberFormat.getInstance ().format (vie);

		return result;
	}

	 /**
	  * Formatea el double de entrada y lo pone con puntos de millar
	  * y dos digitos tras la coma.
	  *
	  * @param vie double de entrada.
	  *
	  * @return result String formateado.
	  */
	static String formatea (double vie) {
    	String result = "";
    	int pos;
    	NumberFormat nf;

    	if (vie != 0) {
		nf = NumberFormat.getInstance (new Locale ("es", "ES"));
		nf.setMaximumFractionDigits (2);
		result = nf.format (vie);

		// Rounded to at most two decimals, then padded to two: "3,5" becomes "3,50", "3"
		// becomes "3,00", and 1234.567 gives "1.234,57".
		if ((pos = result.lastIndexOf (',')) != -1) {
	    	if ((result.length () - pos) == 2)
				result += "0";

		} else
	    	result += ",00";
	}

    return result;
	}

	 /**
	  * Convierte el String de entrada en un long.
	  *
	  * @param vie String de entrada.
	  *
	  * @return result long obtenido.
	  */
	static long formateaLong (String vie) {
    	long result = 0;
    	NumberFormat  nf;
    	Number num;

    	// Null, empty or unparsable input gives 0; parse stops at the first invalid character, so
    	// "12abc" gives 12.
    	if ((vie != null) && (!vie.equals (""))) {
			nf = NumberFormat.getInstance ();

			try {
	    		num = nf.parse(vie);
	    		result = num.longValue();

			} catch  (ParseException e) {
	    		System.err.println("Error proceso numeros\n" + e);
			}

		}

		return result;
	}

	 /**
	  * Convierte el String de entrada en un double.
	  *
	  * @param vie String de entrada.
	  *
	  * @return result double obtenido.
	  */
	static double formateaDoble (String vie) {
    	double result = 0.00;
    	NumberFormat  nf;
    	Number num;

    	if ((vie != null) && (!vie.equals (""))) {
			nf = NumberFormat.getInstance ();

			try {
	    		num = nf.parse(vie);
	    		result = num.doubleValue ();

			} catch  (ParseException e) {
	    		System.err.println("Error proceso numeros\n" + e);
			}
		}

		return result;
	}

	 /**
	  * Formatea el Double de entrada y lo convierte en un String.
	  *
	  * @param vie Double de entrada.
	  *
	  * @return result String formateado.
	  */
	static String formateaDoble (Double vie) {
    	String result;
		result = formatea (vie.doubleValue ());

		return result;
	}

	 /**
	  * Método para poner el error que se produce en cualquier método del
	  * paquete.
	  *
	  * @param principal Texto principal descriptivo del error.
	  * @param cad String con la descripción del error.
	  */
	public static void ponError (String principal, String cad )
		{
				System.err.println ("\nError =" + cad);
			    StringBuffer sBuff = new StringBuffer ();
			    sBuff.append (principal);
			    sBuff.append ("\n");
			    sBuff.append ("\nError: ");
			    sBuff.append (cad);

			    // Modal dialog: blocks until the user closes it, so calling it from a static
			    // initialiser or a background thread stops that thread.
			    JOptionPane.showMessageDialog (null, sBuff, "Error -", 0);// JOptionPane.ERROR_MESSAGE
	}
				
	/**
	  * Método para poner el error que se produce en cualquier método del
	  * paquete.
	  *
	  * @param principal Texto principal descriptivo del error.
	  * @param e Excepción que ha producido el error.
	  */
	public static void ponError (String principal, Exception e )
		{
			if (debug) {
				System.err.println ("\nError =" + e);
				e.printStackTrace ();
			}
			
				StringBuffer sBuff = new StringBuffer ();
				sBuff.append (principal);
				sBuff.append ("\n");
				
				// The exception text is shown only when it has a message; cad-style detail is
				// printed to stderr only in debug mode.
				if (e.getMessage () == null)
					sBuff.append ("Error indeterminado");
				else
					sBuff.append (e.getMessage ());
				
				JOptionPane.showMessageDialog (null, sBuff, "Error -", 0);// JOptionPane.ERROR_MESSAGE
	}

	} // Utilidades
