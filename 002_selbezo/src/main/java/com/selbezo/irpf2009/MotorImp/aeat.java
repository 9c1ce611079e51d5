package com.selbezo.irpf2009.MotorImp;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Funciones de la definición de impresión: un campo cuyo nombre es "aeat1:funcion(argumentos)" se
 * imprime con lo que devuelve la función estática de ese nombre, que recibe el valor de cada
 * argumento ya leído (null si su nodo no existe).
 */
public class aeat
{
	/** Importe con separador de miles y dos decimales ("1.234,56"); vacío si es cero o no hay */
	public static String importe(String valor)
	{
		return formatea(valor, "#,##0.00");
	}

	/** Número entero ("12"); vacío si es cero o no hay */
	public static String numero(String valor)
	{
		return formatea(valor, "#0");
	}

	/** "X" si la casilla está marcada; vacío si no */
	public static String marca(String valor)
	{
		// Null gives "".
		return "true".equalsIgnoreCase(valor) ? "X" : "";
	}

	private static String formatea(String valor, String patron)
	{
		try
		{
			// A null valor throws here and ends up as ""; surrounding spaces are allowed.
			BigDecimal numero = new BigDecimal(valor.trim());
			// Any zero, e.g. "0.00", prints empty.
			if (numero.signum() == 0) return "";
			// Uses Spanish symbols and DecimalFormat's default HALF_EVEN rounding, e.g. "1234.5"
			// gives "1.234,50" and "12.5" with "#0" gives "12".
			return new DecimalFormat(patron, new DecimalFormatSymbols(new Locale("es", "ES"))).format(numero);
		}
		catch (Exception e)
		{
			// Sin valor o no numérico: se imprime tal cual
			return valor == null ? "" : valor;
		}
	}
}
