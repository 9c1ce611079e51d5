package com.selbezo.irpf2009.motor;

import java.util.ArrayList;

/**
 * Datos que la generación de líneas del fichero BOE aparta para la impresión.
 */
public class EstructuraDatosParaImpresion {

	/**
	 * Valores de las partidas E4MASEPI (epígrafes adicionales de estimación objetiva) que no se
	 * exportan; GeneradorLineas_BOE los va añadiendo, recortados, en el orden en que los recorre.
	 */
	public static ArrayList<String> listadoE4MASEPI = new ArrayList<String>();
}
