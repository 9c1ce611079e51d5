/*
 * Holds one static method that returns the constant Double value 122.
 */
package com.selbezo.irpf2009.motor;

public class CalculosActividadesEmpresariales 
{
	public static Double devuelve122()
	{
		return 122D;
	}	
}
// FIN_CLASE;
