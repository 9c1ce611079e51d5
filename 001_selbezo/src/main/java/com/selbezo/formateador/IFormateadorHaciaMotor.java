package com.selbezo.formateador;

import java.util.HashMap;

/**
 * Converts text from the view into the value the engine expects; constructor(HashMap) is the setup
 * step, taking keys from PropiedadesFormateadores.
 */
public interface IFormateadorHaciaMotor
{
    /**
     * constructor
     */
    public void constructor(HashMap<?,?> infoFormateador);

    /**
     *
     * @param cadenaAFormatear String
     * @return Object
     */
    public Object formatearHaciaMotor(String cadenaAFormatear);


    /**
     * setTamañoCadena
     * @param    tamaño        int
     */
    public void setTamañoCadena(int tamaño);


    /**
     * getTamañoCadena
     *
     */
    public int getTamañoCadena();
	
	/**
	 * getMascaraFechaEnControlVisualizacion
	 *
	 */
	public int getMascaraFechaEnControlVisualizacion();


	/**
	 * setMascaraFechaEnControlVisualizacion
	 * @param    mask        int
	 */
	public void setMascaraFechaEnControlVisualizacion(int mask);


	/**
	* getSeparadorFechas
	* @return String
	*/
	public String getSeparadorFechas();


	/**
	 * setSeparadorFechas
	 * @param    sep        String
	 */
	public void setSeparadorFechas(String sep);	
}
