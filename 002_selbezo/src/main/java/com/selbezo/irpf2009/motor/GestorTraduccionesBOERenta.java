/*
 * Adds income-tax field types to the base BOE validator. validaCampo reads the field's LONGITUD
 * and TIPODATO from the map, runs a check for each type it knows, and hands every other case to
 * the base class. Most checks collect texts from errorChrValidos into a list that is empty when
 * the value passes. The Dame_Inicio_Vector type does not validate anything: it stores the text
 * between the VECTOR tags in a static field shared by all instances. IAE codes are looked up in
 * the EPIGRAFE.tab resource through buscaEnEpigrafe.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.GestionFicheros.GestorTraducciones.BOE.GestorTraduccionesBOE;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.componentes.AEAT_logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

public class GestorTraduccionesBOERenta extends GestorTraduccionesBOE {
	/**
	 * The constructor only switches on the two base-class options, before any validation runs;
	 * everything else is inherited.
	 */
	public GestorTraduccionesBOERenta() {
		super();
		super.setEsNumeroPositivoCon0(true);
		super.setAdmitoN00000000(true);
	}

	/**
	 * Filled by the Dame_Inicio_Vector branch and reset on each such call. Because the field is
	 * static, the last value read is visible to every instance and caller.
	 */
	static public String vectorPaginasLeidoDelFichero = "";

	/**
	 * Valida los datos en cuanto al un formateo básico, no contra el aeat.
	 * @param mapCampo Parametros conocidos del campo a validad.
	 * @param cadValor Valor del campo a validar
	 * @return arrayList con mensajes de error, vacio si el campo es correcto
	 */
	public ArrayList<String> validaCampo(HashMap<String, String> mapCampo,
			String cadValor) {
		// Any exception thrown below, including the errors for badly built De_ and DeB_ types, is
		// shown through muestraError. The value is then validated by the base class instead.
		try {

			char[] chars;
			String valorTrim;
			ArrayList<String>retorno = new ArrayList<String>();

			if (mapCampo != null) {
				// Primero el comportamiento normal
				Object oLongitud = mapCampo.get("LONGITUD");
				if (oLongitud != null) {
					// A length of 0 ends validation with no errors, skipping both the type checks
					// and the base class.
					if (oLongitud.toString().equals("0")) {
						return retorno;
					}
					
					// Solo buscamos la longitud en tipos fijos (numéricos)
					if (FuncionesUtiles.esNumerico(oLongitud.toString()) && cadValor.length() > new Integer(oLongitud.toString())){
						retorno.add("El dato supera la longitud máxima");
					}
				}

				Object oTs = mapCampo.get("TIPODATO");
				if (oTs != null) {
					if (oTs.toString().trim().equalsIgnoreCase("An")
							|| oTs.toString().trim().equalsIgnoreCase(
									"IdCliente")) {
						// A value that is not all blanks may not begin with a space. An all-blank
						// value goes on to the character check.
						valorTrim = cadValor;
						if ((valorTrim.trim().length() > 0)
								&& (valorTrim.startsWith(" "))) {
							retorno.add(errorChrValidos(mapCampo));
							return retorno;
						}
						// The allowed characters are the ALFA and ALFANUM sets of the CHARVALIDOS
						// bundle. The first character outside them ends the check with a single
						// error.
						String validos = ResourceBundle.getBundle(
								"com.selbezo.componentes.CHARVALIDOS").getString(
								"ALFA").concat(
								ResourceBundle.getBundle(
										"com.selbezo.componentes.CHARVALIDOS")
										.getString("ALFANUM"));
						chars = valorTrim.toCharArray();
						for (int i = 0; i < valorTrim.length(); i++) {
							if (validos.indexOf(chars[i]) == -1) {
								retorno.add(errorChrValidos(mapCampo));
								return retorno;
							}
						}
						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase("A")) {
						valorTrim = cadValor;

						if ((valorTrim.trim().length() > 0)
								&& (valorTrim.startsWith(" "))) {
							retorno.add(errorChrValidos(mapCampo));
							return retorno;
						}
						// Type A accepts only the ALFA set, without ALFANUM.
						String validos = ResourceBundle.getBundle(
								"com.selbezo.componentes.CHARVALIDOS").getString(
								"ALFA");

						chars = valorTrim.toCharArray();
						for (int i = 0; i < valorTrim.length(); i++) {
							if (validos.indexOf(chars[i]) == -1) {
								retorno.add(errorChrValidos(mapCampo));
								return retorno;
							}
						}
						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase("Email")) {
						// Caracteres válidos para una cuenta de correo
						// electrónico
						// Esto no es completamente correcto.
						valorTrim = cadValor.trim();
						if ((valorTrim.trim().length() > 0)
								&& (valorTrim.startsWith(" "))) {
							retorno.add(errorChrValidos(mapCampo));
							return retorno;
						}
						String validos = ResourceBundle.getBundle(
								"com.selbezo.componentes.CHARVALIDOS").getString(
								"EMAIL").concat(
								ResourceBundle.getBundle(
										"com.selbezo.componentes.CHARVALIDOS")
										.getString("ALFANUM"));

						// The value is upper-cased before the lookup, so a lower-case letter
						// passes when its upper-case form is in the EMAIL or ALFANUM set.
						chars = valorTrim.toUpperCase().toCharArray();
						for (int i = 0; i < valorTrim.length(); i++) {
							if (validos.indexOf(chars[i]) == -1) {
								retorno.add(errorChrValidos(mapCampo));
								return retorno;
							}
						}
						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase(
							"Dame_Inicio_Vector")) {
						int i = cadValor.indexOf("<VECTOR>");
						
						// Puede que no exista, en cuyo caso lo abandonamos.
						// Si existe el LimitePosterior debe ser mayor.
						int iLimitePosterior = cadValor.indexOf("</VECTOR>");
						// Cleared first, so a value from an earlier call never survives a call
						// whose tags are missing.
						vectorPaginasLeidoDelFichero = "";
						
						if (i < iLimitePosterior) {
							// Adding 8 skips the opening tag. For "x<VECTOR>12</VECTOR>", the
							// start index is 1, so the text is taken from 9 up to 11, which gives
							// "12".
							vectorPaginasLeidoDelFichero = cadValor.substring(
									i + 8, iLimitePosterior);
						}
						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase(
							"DAME_FIRMA")
							|| oTs.toString().trim().equalsIgnoreCase(
									"SistemaOperativo")
							|| oTs.toString().toUpperCase().trim()
									.startsWith("DAMEHIJORELACIONADOCONJUNTA")
							|| oTs
									.toString().trim().equalsIgnoreCase(
											"2primeroschrs")) {
						// These types have no format rule here and always pass.
						return retorno;
					} else if (oTs.toString().trim().toUpperCase().startsWith(
							"ESTIMA_SEXO_")) {
						// Only the first character is checked, and H, M or a blank pass. An empty
						// value makes charAt throw, which lands in the catch below.
						switch (cadValor.charAt(0)) {
						case 'H':
						case 'M':
						case ' ':
							break;
						default:
							retorno.add(errorChrValidos(mapCampo));
						}
						return retorno;
					} else if (oTs.toString().trim().toUpperCase().startsWith(
							"ESTIMA_ESTADO_CIVIL_")) {
						switch (cadValor.charAt(0)) {
						case '1':
						case '2':
						case '3':
						case '4':
							break;
						default:
							retorno.add(errorChrValidos(mapCampo));
						}
						return retorno;
					}else if (oTs.toString().trim().equalsIgnoreCase(
							"0SIESNEGATIVO")
							|| oTs.toString().trim().equalsIgnoreCase(
									"0SIESPOSITIVO")){
						// Se valida como un numérico con signo
						String tsBackup = oTs.toString();
						// TIPODATO is changed to NumSigno only for the base call and put back
						// afterwards, so the caller's map keeps its original type.
						mapCampo.put("TIPODATO", "NumSigno");
						ArrayList<String> retornoAux = super.validaCampo(mapCampo, cadValor);
						mapCampo.put("TIPODATO", tsBackup);
						return retornoAux;
					} else if (oTs.toString().toUpperCase().trim().endsWith(
							"TIT")  || oTs.toString().trim().equalsIgnoreCase(
							"EspecialPiensos")) {
						// Numérico
						String tsBackup = oTs.toString();
						// Types ending in TIT, and EspecialPiensos, are checked by the base class
						// as plain Num in the same way.
						mapCampo.put("TIPODATO", "Num");
						ArrayList<String> retornoAux = super.validaCampo(mapCampo, cadValor);
						mapCampo.put("TIPODATO", tsBackup);
						return retornoAux;
					} else if (oTs.toString().trim().equalsIgnoreCase(
							"CADNUM2")) {
						// Un cadnum sin dc
						if ((!esNumericaAEAT(cadValor))
								&& (cadValor.trim().length() > 0)) {
							retorno.add(errorChrValidos(mapCampo));
							return retorno;
						}
						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase(
							"FECHA_SIN_FORMATO")
							|| oTs.toString().trim().equalsIgnoreCase(
									"DAMEMUNICIPIOINE")
							|| oTs.toString().trim().equalsIgnoreCase(
									"DAMEPROVINCIAINE")
							|| oTs.toString().trim().equalsIgnoreCase(
									"DAMECODIGOPROVINCIA")
							|| oTs.toString().trim().equalsIgnoreCase(
									"DAMEHIJOSFALLECIDOS")
							|| oTs.toString().trim().equalsIgnoreCase(
									"MAX_RECORD_COUNT")
							|| oTs.toString().trim().equalsIgnoreCase("TIT")
							|| oTs.toString().trim().equalsIgnoreCase(
									"CUENTABANCARIA")
							|| oTs.toString().trim().equalsIgnoreCase("CADNUM")
							|| oTs.toString().trim()
									.equalsIgnoreCase("DAMEVIAINE")) {
						// Numéricos sin dc
						if (!esNumericaAEAT(cadValor)) {
							retorno.add(errorChrValidos(mapCampo));
							return retorno;
						}
						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase(
							"FECHA_SIN_FORMATO2")) {
						// Numéricos sin dc
						if (!((cadValor.trim().length() > 0) && (!esNumericaAEAT(cadValor)))) {
							return retorno;
						}
						retorno.add(errorChrValidos(mapCampo));
						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase(
							"1_A_TRUE")) {
						switch (cadValor.charAt(0)) {
						case '0':
						case '1':
							break;
						default:
							retorno.add(errorChrValidos(mapCampo));
						}
						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase(
							"X_A_TRUE")) {
						switch (cadValor.charAt(0)) {
						case ' ':
						case 'X':
							break;
						default:
							retorno.add(errorChrValidos(mapCampo));
						}
						return retorno;
					} else if (oTs.toString().toUpperCase().trim().startsWith(
							"ORDINALCASILLAS_")) {
						if ((!esNumericaAEAT(cadValor))) {
							retorno.add(errorChrValidos(mapCampo));
							return retorno;
						}

						// The part after the 16-character prefix is a comma list whose item count
						// is the upper bound. For OrdinalCasillas_a,b,c, the value may be 0 to 3.
						int ival = Integer.parseInt(cadValor);
						if (ival < 0
								| ival > oTs.toString().trim().substring(16)
										.toUpperCase().split(",").length) {
							retorno.add(errorChrValidos(mapCampo));
						}

						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase(
							"FORMATOIAE")) {
						// Un epígrafe de la tabla de epígrafes de iae
						if (cadValor.trim().length() > 3 && cadValor
								.indexOf(".") != 3) {
							// Si es más largo de 3 debe estar el punto
							retorno.add(errorChrValidos(mapCampo));							
						}

						// Any non-blank code must also be found in the EPIGRAFE table.
						if (cadValor.trim().length() > 0 && buscaEnEpigrafe(cadValor) == null) {
							// Debe estar el epígrafe si es más largo de 0
							// posiciones
							retorno.add(errorChrValidos(mapCampo));
						}

						return retorno;
					} else if (oTs.toString().trim().toUpperCase().startsWith(
							"SIVALOR_")) {
						// Formato para valores que tienen valores
						// concretos
						// ej SiValor_A_B_C_AD_asd_pepe
						// Separar con _

						String[] tokens = oTs.toString().substring(8)
								.toUpperCase().split("_");

						for (int i = 0; i < tokens.length; i++) {
							if (cadValor.equalsIgnoreCase(tokens[i]))
								return retorno;
						}
						retorno.add(errorChrValidos(mapCampo));
						return retorno;
					} else if (oTs.toString().trim().toUpperCase().startsWith(
							"DE_")) {
						int i = 0;
						int j = 0;
						// The bounds come from De_XaY. For De_1a12, the text after De_ is 1A12 and
						// the A sits at offset 1, so i becomes 4. j then parses 1, and i is reused
						// to parse 12, so numeric values from 1 to 12 pass.
						i = oTs.toString().toUpperCase().substring(3).indexOf(
								"A");
						if (i == -1) {
							throw new Exception(
									"Tipo de dato De_XaY mal construido");
						}
						i += 3;

						j = Integer.parseInt(oTs.toString().toUpperCase()
								.substring(3, i));
						i = Integer
								.parseInt(oTs.toString().toUpperCase().substring(
										i + 1));

						if ((this.esNumericaAEAT(cadValor))
								&& Integer.valueOf(cadValor).intValue() >= j
								&& Integer.valueOf(cadValor).intValue() <= i) {
							return retorno;
						}
						retorno.add(errorChrValidos(mapCampo));

						return retorno;

					} else if (oTs.toString().trim().toUpperCase().startsWith(
							"DEB_")) {
						int i = 0;
						int j = 0;
						i = oTs.toString().toUpperCase().substring(4).indexOf(
								"A");
						if (i == -1) {
							throw new Exception(
									"Tipo de dato DeB_XaY mal construido");
						}
						i += 4;
						// Blank values pass here, before the bounds are parsed. That is the only
						// way DeB_ differs from De_.
						if (cadValor.trim().length() == 0) {
							return retorno;
						}

						j = Integer.parseInt(oTs.toString().toUpperCase()
								.substring(4, i));
						i = Integer
								.parseInt(oTs.toString().toUpperCase().substring(
										i + 1));

						if ((this.esNumericaAEAT(cadValor))
								&& Integer.valueOf(cadValor).intValue() >= j
								&& Integer.valueOf(cadValor).intValue() <= i) {
							return retorno;
						}
						retorno.add(errorChrValidos(mapCampo));

						return retorno;

					} else if (oTs.toString().trim().toUpperCase().startsWith(
							"RENUNPAG1")) {
						// Un 0 o un 1
						if (!(cadValor.equals("0") || cadValor.equals("1"))) {
							retorno.add(errorChrValidos(mapCampo));
						}
						return retorno;
					} else if (oTs.toString().trim().equalsIgnoreCase(
							"ResultadoDeclaracion")) {
						// Se valida como numérico con signo de 13 posiciones y 2 decimales
						HashMap<String, String> mapCampoAux = new HashMap<String, String>();
						mapCampoAux.put("LITERAL", 
								"Resultado de la declaracion 770 pag 1");
						mapCampoAux.put("TIPODATO", "NumSigno");
						mapCampoAux.put("LONGITUD", "13");
						mapCampoAux.put("DECIMALES", "2");
						mapCampoAux.put("ERRORVC", mapCampo.get("ERRORVC"));
						return super.validaCampo(mapCampoAux, cadValor);
					}
					
					
					
				}
			}
			// Null maps, maps without TIPODATO and types not matched above are validated by the
			// base class alone.
			return super.validaCampo(mapCampo, cadValor);
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}

		return super.validaCampo(mapCampo, cadValor);

	}

	protected String buscaEnEpigrafe(String cadena) {
		BufferedReader bis = null;

		try {
			// EPIGRAFE.tab is resolved relative to this class's package.
			InputStream istream = this.getClass().getResourceAsStream(
					"EPIGRAFE.tab");
			bis = new BufferedReader(new InputStreamReader(istream));
			String cad = bis.readLine();
			// Dots are removed before the comparison, so 123.4 is looked up as 1234.
			String epigrafe = cadena.trim().replace(".", "");
			while (null != cad) {
				// Each line holds the code in columns 1 to 4 and the description from column 5 on.
				// The first line whose trimmed code matches returns its trimmed description; null
				// means no line matched.
				if (cad.substring(1, 5).trim().equals(epigrafe)) {
					return (cad.substring(5).trim());
				}
				cad = bis.readLine();
			}
		} catch (IOException ex) {
			// A read error is logged and reported as not found.
			AEAT_logger.getLogger().fatal("Error leyendo la tabla EPIGRAFE");
			return null;
		}

		return null;
	}
}
