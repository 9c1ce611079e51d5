/*
 * Defines the string keys of a formatter settings map; the padding formatter reads LONGITUD from
 * such a map as an Integer.
 */
package com.selbezo.formateador;

/**
 * <p>Description: Propiedades necesarias para cada formateador</p>
 */
public class PropiedadesFormateadores
{
	public final static String LONGITUD = "LONGITUD";
    public final static String TIPO_CAMPO = "TIPO_CAMPO";
    public final static String NUMERO_DECIMALES = "NUMERO_DECIMALES";
    public final static String APLICAR_FORMATEO = "APLICAR_FORMATEO";
}
