/*
 * Defines a fixed set of declaration identities, each holding an int code: 10, 20, 30 and 40 for
 * the members, 50 for the family unit and 0 for Vacio. Each identity has a localized label and can
 * be parsed from a plain name. The constructors are private, so the six constants are the only
 * instances built here.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;

public class Declarantes {

	private int dec;

	private Declarantes() {

	}

	private Declarantes(int v) { 
		dec = v;
	}

	public static final Declarantes Declarante = new Declarantes(10);
	public static final Declarantes Conyuge = new Declarantes(20);
	public static final Declarantes Hijo1 = new Declarantes(30);
	public static final Declarantes Hijo2 = new Declarantes(40);
	public static final Declarantes Unidad_familiar = new Declarantes(50);
	public static final Declarantes Vacio = new Declarantes(0);
	
	public int toInt() {
		return dec;
	}

	/**
	 * Labels come from Aplicacion.m_resource, keyed by code. Vacio, or any other code, gives the
	 * literal Error.
	 */
	@Override
	public String toString() {
		String sReturn;

		switch (dec) {
		case 10:
			sReturn = Aplicacion.m_resource.getString("menu.declarante");
			break;
		case 20:
			sReturn = Aplicacion.m_resource.getString("menu.conyuge");
			break;
		case 30:
			sReturn = Aplicacion.m_resource.getString("menu.hijo1");
			break;
		case 40:
			sReturn = Aplicacion.m_resource.getString("menu.hijo2");
			break;
		case 50:
			sReturn = Aplicacion.m_resource.getString("menu.unidadf");
			break;

		default:
			sReturn = "Error";
			break;
		}
		return sReturn;
	}

	/**
	 * Matching is exact and case-sensitive, and both spellings of Conyuge map to the same
	 * constant. Any other text, such as lowercase declarante, yields Vacio rather than null, and a
	 * null argument throws NullPointerException.
	 */
	public static Declarantes parseString(String s) {
		if (s.equals("Declarante")) return Declarante;
		if (s.equals("Conyuge")) return Conyuge;
		if (s.equals("Cónyuge")) return Conyuge;
		if (s.equals("Hijo1")) return Hijo1;
		if (s.equals("Hijo2")) return Hijo2;
		if (s.equals("Unidad familiar")) return Unidad_familiar;
		return Vacio;
	}
	
}
