/*
 * Applies one named transformation to a field value, given an expression of the form name or
 * parameter:name. Most results carry the prefix "1:" on the changed value; some branches return
 * the input as it was with no prefix, and MAYUSCULASACENTUADAS uses "0:" when nothing changed. The
 * three formatters are built once in the constructor and reused across calls. Any failure,
 * including an unknown name or a null value where none is checked, is reported and gives null.
 */
package com.selbezo.GestionFicheros.Importacion;

import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.StringUtility;
import com.selbezo.Utilidades.Validaciones;
import com.selbezo.formateador.FormateadorCadena;
import com.selbezo.formateador.FormateadorNIF;
import com.selbezo.formateador.FormateadorRellenarCadenaConCaracterDefinido;

public class transformaciones {
	private FormateadorCadena FormatCad=null;
	private FormateadorRellenarCadenaConCaracterDefinido Relleno=null;
	private FormateadorNIF FormatNif=null;
	public transformaciones() {
		FormatCad = new FormateadorCadena();
		Relleno = new FormateadorRellenarCadenaConCaracterDefinido(' ',0);
		FormatNif = new FormateadorNIF();
	}
	public String ejecutarTransformacion(String Valor, String TipoDeExpresion){
		try {
			//sacar parametros tipo:xxxxx
			String Parametro = "";
			// With "DDMMYYYY:CDATE" the parameter is DDMMYYYY and the name is CDATE; any pieces
			// after the second are ignored.
			String[] lista = StringUtility.split(TipoDeExpresion,":");
			if (lista.length > 1) {
				Parametro = lista[0];
				TipoDeExpresion = lista[1];
			}

			if (TipoDeExpresion.equalsIgnoreCase("CDATE"))
			{
				if (Valor.toString().trim().length()>0){
					// The value is read as YYYY-MM-DD with any trailer on the day piece. DDMMYYYY
					// keeps the first two characters of that piece and joins day, month and year;
					// YYYYMMDD joins them in their original order without the trailer. Any other
					// parameter returns the whole value, still marked "1:".
					String[] tmpFecha = Valor.split("-");
					String fecha = Valor;
					if (Parametro.equalsIgnoreCase("DDMMYYYY")){
						fecha = tmpFecha[2].substring(0,2);
						fecha = fecha + tmpFecha[1];
						fecha = fecha + tmpFecha[0];
					}else if (Parametro.equalsIgnoreCase("YYYYMMDD")){
						fecha = tmpFecha[0];
						fecha = fecha + tmpFecha[1];
						fecha = fecha + tmpFecha[2].substring(0,2);
					}
					return "1:" + fecha;
				}
				return Valor;
			}else if (TipoDeExpresion.equalsIgnoreCase("CDATE/"))
			{
				// intern() makes the != test compare content, so "00000000" is returned unmarked
				// like a blank value. With YYYYMMDD, DD/MM/YYYY becomes YYYYMMDD.
				if (Valor.toString().trim().length()>0 && Valor.toString().intern() != "00000000"){
					String[] tmpFecha = Valor.split("/");
					String fecha = Valor;
					if (Parametro.equalsIgnoreCase("YYYYMMDD")){
						fecha = tmpFecha[2].substring(0,4);
						fecha = fecha + tmpFecha[1];
						fecha = fecha + tmpFecha[0];
					}
					return "1:" + fecha;
				}
				return Valor;
			}else if (Parametro.equalsIgnoreCase("SIVACIO") || Parametro.equalsIgnoreCase("SICERO")){
				Parametro = lista[1];
				TipoDeExpresion = lista[0];
			}if (TipoDeExpresion.equalsIgnoreCase("SIVACIO")){
				if (Valor != null && Valor.toString().trim().length() != 0){
					return Valor;
				}else{
					return "1:" + Parametro;
				}
			}else if(TipoDeExpresion.equalsIgnoreCase("SICERO")){
				// Only a value that trims to exactly "0" is replaced; "00" or "0.0" are returned
				// as they came.
				if (Valor != null && Valor.toString().trim().equalsIgnoreCase("0")){
					return "1:" + Parametro;
				}else{
					return Valor;
				}
			}else if (TipoDeExpresion.equalsIgnoreCase("RELLENAIZQUIERDA") ||
					TipoDeExpresion.equalsIgnoreCase("RELLENADERECHA"))
			{
				// las expr son relleno,longitud (p.ej. 0,50)
				String[] lStrs = Parametro.split(",");
				if (lStrs.length != 2){
					throw new Exception("Los parámetros de la transformación " + TipoDeExpresion + " no tiene el formato esperado");
				}
				int longitud = new Integer(lStrs[1]).intValue();
				if (Valor.length()>=longitud){
					return Valor;
				}else{
					// A fill of more than one character is cut back to the length; an empty fill
					// is rejected.
					if (lStrs[0].length() == 0){
						throw new Exception("Los parámetros de la transformación " + TipoDeExpresion + " no tiene el formato esperado");
					}
					// With "0,5" on "42" the left fill gives "00042". The final cut to longitud
					// matters only for longer fills: "ab,5" on "xy" grows to "ababxy" and keeps
					// "babxy".
					while (Valor.length()<longitud){
						if (TipoDeExpresion.equalsIgnoreCase("RELLENAIZQUIERDA")){
							Valor = lStrs[0].toString() + Valor;
						}else{
							Valor = Valor + lStrs[0].toString();
						}
					}
					if (TipoDeExpresion.equalsIgnoreCase("RELLENAIZQUIERDA")){
						Valor = Valor.substring(Valor.length()-longitud);
					}else{
						Valor = Valor.substring(0,longitud);
					}
					return "1:" + Valor;
				}
			}else if (TipoDeExpresion.equalsIgnoreCase("MAYUSCULAS")){
				// A given parameter replaces the "1:" prefix and is prepended exactly as written.
				if (Parametro.length() == 0) {Parametro = "1:";}
				return Parametro + Valor.toUpperCase();
			}else if (TipoDeExpresion.equalsIgnoreCase("LONGITUDREGISTRO")){
				if (Parametro.length() == 0) {Parametro = "1:";}
				return Parametro + Valor;
			}
			else if (TipoDeExpresion.equalsIgnoreCase("AJUSTARNOMBRE")){
				int lpt01 = Valor.length();
				String Baja = FormatCad.formatearHaciaMotor(Valor).toString();
				if (Baja == null){return null;}
				// The formatted name is padded with spaces to the original value's length.
				String Lpt01 = Relleno.formatearHaciaMotor(Baja,' ',lpt01).toString();
				if (Lpt01 == null){return null;}
				if (Parametro.length() == 0) {Parametro = "1:";}
				return Parametro + Lpt01;
			}else if (TipoDeExpresion.equalsIgnoreCase("AJUSTARNIF")){
				String nif = FormatNif.formatearHaciaMotor(Valor).toString();
				if (nif == null){return null;}
				nif = nif.replaceAll(" ", "0");
				if (Parametro.length() == 0) {Parametro = "1:";}
				return Parametro + nif;
			}else if (TipoDeExpresion.equalsIgnoreCase("MAYUSCULASACENTUADAS")){
				String Original =Valor;
				char c[] = Valor.toCharArray();
			    char d;
			    // Only the listed accented vowels change, each to its plain capital; other letters
			    // keep their case, so "canción" gives "1:canciOn".
			    for (int ix=0;ix<Valor.length();ix++){
			      d=c[ix];
			      switch (d){
			        case 'Á': case 'á':
			          c[ix]='A';
			          break;
			        case 'É': case 'é':
			          c[ix]='E';
			          break;
			        case 'Í': case 'í':
			          c[ix]='I';
			          break;
			        case 'Ó': case 'ó':
			          c[ix]='O';
			          break;
			        case 'Ú': case 'Ü': case 'ú': case 'ü':
			          c[ix]='U';
			          break;
			        default:
			          break;
			      }
			    }
			    Valor=String.valueOf(c);
			    if (Original.equals(Valor)) {
			    	return "0:"+Valor;			    	
			    } else {
			    	return "1:"+Valor;			    	
			    }
			}
			// CARACTERESNOALFANUM
			else if (TipoDeExpresion.equalsIgnoreCase("CARACTERESNOALFANUM")){
				char cx;
				int ns = Valor.length();
				// Each rejected character is replaced everywhere in the value at once. The length
				// stays the same, so ns remains a valid bound.
				for (int i=0;i<ns;i++){
					cx = Valor.charAt(i);
					if (!Validaciones.esAlfanumericaAEAT(cx)){
						Valor = Valor.replace(cx,' ');
					}
				}
				return "1:" + Valor;				
			}
			// CARACTERESNOALFABETICOS
			else if (TipoDeExpresion.equalsIgnoreCase("CARACTERESNOALFABETICOS")){
				char cx;
				int ns = Valor.length();
				for (int i=0;i<ns;i++){
					cx = Valor.charAt(i);
					if (!Validaciones.esAlfabeticoAEAT(cx)){
						Valor = Valor.replace(cx,' ');
					}
				}
				return "1:" + Valor;				
			}else if (TipoDeExpresion.equalsIgnoreCase("CTE")){
				// The parameter is returned as a constant, and the input value is ignored.
				return "1:"+Parametro;
			}
			else
			{
				throw new Exception("Función " + TipoDeExpresion + " no esperada");
			}
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}
}
