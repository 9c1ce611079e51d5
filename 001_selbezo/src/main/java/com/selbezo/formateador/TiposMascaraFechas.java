package com.selbezo.formateador;

/**
 * <p>Description: Tipos posibles de máscaras para fechas.</p>
 */
public class TiposMascaraFechas
{
    /**
     * Integer codes passed to setMascaraFechaEnControlVisualizacion.
     */
    public final static int msk_DD_MM_AAAA = 1;
	public final static int msk_AAAA_DD_MM = 2;


    public TiposMascaraFechas()
	{
    }
}
