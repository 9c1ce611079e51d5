package com.selbezo.formateador;

import java.util.HashMap;

/**
 * Formatters that uppercase and trim text, then left-pad it with caracterRelleno up to
 * tamañoCadena.
 */
public abstract class FormateadorCadenaConCaracterDefinidoPorDelante extends Formateador {

	protected char caracterRelleno;

	//  Constructor heredado
	/**
	 * <p>Constructor for FormateadorCadenaConCaracterDefinidoPorDelante.</p>
	 *
	 * @param caracterRelleno_csda a char.
	 * @param tamañoCadena_csda a int.
	 */
	public FormateadorCadenaConCaracterDefinidoPorDelante(char caracterRelleno_csda, int tamañoCadena_csda) {
		super(tamañoCadena_csda);
		this.caracterRelleno = caracterRelleno_csda;

	}

	/**
	 * <p>Constructor for FormateadorCadenaConCaracterDefinidoPorDelante.</p>
	 */
	public FormateadorCadenaConCaracterDefinidoPorDelante() {

	}
    
    /** {@inheritDoc} */
    public Object formatearHaciaMotor(String s) {
        
        // Rellenamos por delante con el carácter definido
        Object oso = rellenarCadenaConCaracterDefinido(s.toUpperCase());
        
        return oso;
    }



	/**
	 * <p>rellenarCadenaConCaracterDefinido.</p>
	 *
	 * @param cadena a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	protected String rellenarCadenaConCaracterDefinido(String cadena) {
		int i = 0;
		String resultado = cadena.trim();
		// A value already at or over the size gets no padding and is not cut. With size 5 and '0',
		// " 12 " becomes "00012". Null input throws NullPointerException in formatearHaciaMotor.
		int cuantos = this.tamañoCadena - resultado.length();
		// Rellenamos con el carácter definido.
		for (i = 0; i < cuantos; i++) {
			resultado = this.caracterRelleno + resultado;
		}
		return resultado;
	}

    /**
     * <p>constructor.</p>
     *
     * @param lineaXML a {@link java.util.HashMap} object.
     */
    abstract public void constructor(HashMap<?, ?> lineaXML);

    /**
     * Returns the engine value as is, so the print-time blanking of zeros in Formateador does not
     * apply.
     */
    public Object formatearDesdeMotor(String s) {
        
        return s;
    }

}
