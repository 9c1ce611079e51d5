package com.selbezo.irpf2009.datos.ecr;

/**
 * Código de la entidad colaboradora (entrada CODDEF de ecr.cfg): 16 caracteres hexadecimales.
 * Posiciones 0-3: tipo de entidad; 4-9: código de presentación telemática (PT);
 * 10-13: código de obtención de datos fiscales (DF); 14-15: marca de la entidad.
 * Un código ausente o mal formado da 0 en los tres valores.
 */
public class CodDef {

	private int codigoTipoEntidad = 0;
	private int codigoPT = 0;
	private int codigoDF = 0;

	public CodDef(String codigo) {
		try {
			// Example: "0001000002000300" gives type 1, PT 2 and DF 3. Characters 14-15 are not
			// read. A null code, or one shorter than 14 characters, throws.
			codigoTipoEntidad = Integer.parseInt(codigo.substring(0, 4), 16);
			codigoPT = Integer.parseInt(codigo.substring(4, 10), 16);
			codigoDF = Integer.parseInt(codigo.substring(10, 14), 16);
		} catch (Exception e) {
			// All three are reset, so a failed later parse never leaves an earlier value set.
			codigoTipoEntidad = codigoPT = codigoDF = 0;
		}
	}

	public int getCodigoTipoEntidad() {
		return codigoTipoEntidad;
	}

	public int getCodigoPT() {
		return codigoPT;
	}

	public int getCodigoDF() {
		return codigoDF;
	}
}
