package com.selbezo.formateador;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormateaSegunTipoNumero {
	
	/**
	 * Parses and reformats with Spanish symbols, where '.' groups thousands and ',' marks
	 * decimals, so input must already use a comma decimal. For example, "1234,5" with 2 decimals
	 * gives "1.234,50". Unparseable text or null gives "".
	 */
	public static String formateaSegunTipoNumerico(String valor, int numeroDecimales ){

		// Declaramos los decimales.
		int n;

		// Formateamos a la español
		Locale l=new Locale("es","ES");

		DecimalFormatSymbols symbols = new DecimalFormatSymbols(l);

		// Define un patron.
		String dp = null;
		dp = "#,##0";
		for(n=1;n<=numeroDecimales;n++){
			if(n==1) dp += ".";
			dp += "0";
		}

		// Aplicamos el patron.
		DecimalFormat df = new DecimalFormat(dp, symbols);

		// Aplicamos el formateo sin mas.
		// Tenemos excepcion por si el dato de entrada no es ni siquiera un numero.
		try{
			valor = df.format(df.parse(valor));
		}
		catch(Exception pe){
			valor = "";
		}

		return valor;

	}
	
	public static String formateaSegunTipoNumerico(String valor){

		// Formateamos a la español
		Locale l=new Locale("es","ES");

		DecimalFormatSymbols symbols = new DecimalFormatSymbols(l);

		// Define un patron.
		String dp = null;
		// With no decimal digits, fractions are rounded half-even, so "1234,56" gives "1.235".
		dp = "#,###";

		// Aplicamos el patron.
		DecimalFormat df = new DecimalFormat(dp, symbols);

		// Aplicamos el formateo sin mas.
		// Tenemos excepcion por si el dato de entrada no es ni siquiera un numero.
		try{
			valor = df.format(df.parse(valor));
		}
		catch(Exception pe){
			valor = "";
		}

		return valor;

	}

}
