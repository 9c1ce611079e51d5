package com.selbezo.formateador;

import java.util.HashMap;

/**
 * <p>Description: Formatea cadenas de texto rellenándolas por la derecha con un carácter definido hasta la longitud indicada.</p>
 */
public class FormateadorRellenarCadenaConCaracterDefinido extends Formateador
{
	protected char caracterRelleno;


    public FormateadorRellenarCadenaConCaracterDefinido()
	{
    }


	public FormateadorRellenarCadenaConCaracterDefinido(char caracterRelleno, int tamañoCadena)
	{
		super(tamañoCadena);

		this.caracterRelleno = caracterRelleno;
	}


    /**
     * constructor
     */
    public void constructor(HashMap<?, ?> infoFormateador)
    {
        // Only the length is read from the map; the pad character is left unchanged. Throws
        // NullPointerException if LONGITUD is absent and ClassCastException if it is not an
        // Integer.
        this.tamañoCadena = ((Integer)infoFormateador.get(PropiedadesFormateadores.LONGITUD)).intValue();
    }


    /**
     * formatearHaciaMotor
     * Ojo el formateo depende del tipo original de dato y se asume (no se comprueba) que es carácter o carácter editado
     * @param cadenaAFormatear String
     * @return Object formateado como String
     */
    public Object formatearHaciaMotor(String cadenaAFormatear)
    {
		// Input is upper-cased before padding, so "abc" with '*' and size 5 gives "ABC**". A null
		// input throws NullPointerException.
		return (Object)rellenarCadenaConCaracterDefinido(cadenaAFormatear.toUpperCase(), caracterRelleno, tamañoCadena);
    }


	/**
	 * formatearHaciaMotor
	 * Ojo el formateo depende del tipo original de dato y se asume (no se comprueba) que es carácter o carácter editado
	 * @param cadenaAFormatear String
	 * @param caracterRelleno char
	 * @param tamañoCadena int
	 * @return Object formateado como String
	 */
	public Object formatearHaciaMotor(String cadenaAFormatear, char caracterRelleno, int tamañoCadena)
	{
		// Uses the arguments given here, not the instance fields, so the stored pad character and
		// size are ignored.
		return (Object)rellenarCadenaConCaracterDefinido(cadenaAFormatear.toUpperCase(), caracterRelleno, tamañoCadena);
	}


	/**
	 * rellenarCadenaConCaracterDefinido
	 * @param cadena String
	 * @param caracterRelleno char
	 * @param tamañoCadena int
	 * @return String formateado
	 */
	protected String rellenarCadenaConCaracterDefinido(String cadena, char caracterRelleno, int tamañoCadena)
	{
		// Leading and trailing whitespace is trimmed first, so " ab " with size 4 and '0' gives
		// "ab00". Longer strings are never truncated, and a size at or below the trimmed length
		// leaves the string unchanged.
		String cadenaFormateada = cadena.trim();
        int cantidadRelleno = tamañoCadena - cadenaFormateada.length();
		int i;

        // Padding is added one character at a time, building a new String on each pass; the cost
        // grows with the padding amount.
        for(i=0;i < cantidadRelleno;++i) cadenaFormateada = cadenaFormateada + caracterRelleno;

        return cadenaFormateada;
	}

}
