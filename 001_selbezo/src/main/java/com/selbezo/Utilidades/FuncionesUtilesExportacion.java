package com.selbezo.Utilidades;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * Generacion del numero de justificante de exportacion
 */
public class FuncionesUtilesExportacion {

	
	/**
	 * Expects at least three items: NIF, session reference and fiscal year; fewer items end in an
	 * exception and an empty result.
	 */
	public static String generaNumeroJustificante(Object[] numerodereferencia){
		
		//colocamos en numerodereferencia la NIFAD, la referencia y el ejercicio fiscal
		return FuncionesUtilesExportacion.GeneraNumeroJustificante(numerodereferencia[0].toString(), numerodereferencia[1].toString(), numerodereferencia[2].toString());
	}
	
	private static String GeneraNumeroJustificante(String NIFAD,String geferencDelaSesion,String Ejerciciofiscal){
	try{	
		int iIteracion=0,
			cont=0;
		long longhoras,longminutos,
				longsegundos;
		String semilla="",
		       Recorte,
		       cadenafinal,baza="";
		Calendar cal = Calendar.getInstance();

		//Se toma el ejercicio menos cuatro y de la referencia
		//los 3 caracteres desde la posicion 6
		cadenafinal=NIFAD;
		int EjercicioFiscal=(new Integer(Ejerciciofiscal.toString())).intValue();
		//se restan cuatro anos al ejercicio fiscal
		EjercicioFiscal=EjercicioFiscal-4;
		//Se concatena el ultimo digito del ejercicio resultante
		baza=Integer.toString(EjercicioFiscal);
		// Takes the 4th character of year minus 4, so the year must be a 4-digit number; 2024
		// gives "2020" and appends "0".
		cadenafinal=cadenafinal+baza.substring(3,4);
		
		longhoras = (long)cal.get(Calendar.HOUR);
		longminutos = (long)cal.get(Calendar.MINUTE);
		longsegundos = (long)cal.get(Calendar.SECOND);

		if (geferencDelaSesion.length()==0)
			Recorte="000";
		else
			Recorte=geferencDelaSesion.substring(5,8);
		
		long inicial;
		inicial=longhoras*3600;
		inicial=inicial+(longminutos*60);
		inicial=inicial+(longsegundos);
		Random r =new Random(cal.get(Calendar.MILLISECOND));
		// Adds a value from 1 to 19999 derived from a Random seeded with the current millisecond.
		inicial=inicial+Math.abs(r.nextInt()%10000-10000) ;
		long basecienmillones=100000000;
		// Recorte concatenated with the seconds value is parsed as a number, so Recorte must be
		// digits; the distance from 100000000 is padded to 8 digits.
		long calcumillones= basecienmillones-Long.parseLong(Recorte+Long.toString(inicial));
		calcumillones=Math.abs(calcumillones);
		semilla=Long.toString(calcumillones);
		semilla=(new java.text.DecimalFormat("00000000")).format(calcumillones);
		cadenafinal=cadenafinal+semilla;
		//se añade el digito de control
		String digito = Integer.toString(Modulo7(cadenafinal)).substring(0,1);
		cadenafinal=cadenafinal+digito;
		
		return cadenafinal;
	}catch(Exception e){
		FuncionesUtiles.muestraError(e);
		return "";
		}
	}
	
	
	private static int Modulo7(String cadena){
	 	int resultado=0,sum=1, comprobar=0;

		for ( int i = 0; i < cadena.length( ); i++ ) 
	        {
			if (!cadena.substring( i, i+1 ).equals("."))
			{
	        		// Reads the string as a decimal number modulo 7, skipping dots; any non-digit,
	        		// such as a NIF letter, throws NumberFormatException.
	        		comprobar = ( (sum * resultado ) + Integer.parseInt( cadena.substring( i, i+1 ) ) ) ; 
				resultado= comprobar%7;
	        		sum=10;
			}
	    	}

	    // Returns the amount that makes the number plus it a multiple of 7, e.g. remainder 3 gives
	    // 4.
	    if(resultado!=0)return(7-resultado);
	    else return 0;
	}
}
