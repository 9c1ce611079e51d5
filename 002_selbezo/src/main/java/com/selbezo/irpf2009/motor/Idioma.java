/*
 * Holds four fixed language constants, each keyed by a one-letter code that toChar returns and
 * toString turns back into a display name.
 */
package com.selbezo.irpf2009.motor;

public class Idioma {
	private char id;
	public static final Idioma Español = new Idioma('e');
	public static final Idioma Valenciano = new Idioma('v');
	public static final Idioma Catalan = new Idioma('c');
	public static final Idioma Gallego = new Idioma('g');

	private Idioma()
	{}

	private Idioma(char id)
	{
		this.id = id;
	}

	public char toChar()
	{
		return id;
	}

	public String toString()
	{
		switch (id)
		{
		case 'e':
			return "Español";
		case 'g':
			return "Gallego";
		case 'v':
			return "Valenciano";
		case 'c':
			return "Catalan";
		default:
			return "Error";
		}

	}

	/**
	 * Unknown names, including a wrong case, fall back to Español. A null argument throws.
	 */
	public static Idioma parseString(String id)
	{
		if (id.equals("Español")) return Español;
		if (id.equals("Valenciano")) return Valenciano;
		if (id.equals("Catalan")) return Catalan;
		if (id.equals("Gallego")) return Gallego;

		return Español;

	}

}
