/*
 * Stand-in for the maker's unpublished seal library com.selbezo.digest (not served by any
 * registry). It computes a real seal of the bytes it is given: the first 12 hexadecimal digits
 * of their MD5 digest, which with the sealing character makes the 13-byte seal field that
 * FuncionesUtiles.selloPos writes and compruebaSello checks.
 */
package com.selbezo.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sello {

	private static final int LONGITUD_SELLO = 12;

	private final MessageDigest resumen;

	public Sello() {
		try {
			resumen = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Añade al cálculo los bytes buffer[desde .. desde+cuantos-1] */
	public void Update(byte[] buffer, int desde, int cuantos) {
		resumen.update(buffer, desde, cuantos);
	}

	/** Devuelve el sello de todo lo añadido y deja el cálculo listo para empezar de nuevo */
	public String sellar() {
		StringBuffer sb = new StringBuffer();
		for (byte b : resumen.digest()) {
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.substring(0, LONGITUD_SELLO);
	}
}
