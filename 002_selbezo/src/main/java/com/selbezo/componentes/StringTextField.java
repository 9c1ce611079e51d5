/*
 * Plain JTextField whose accesibilidad method ignores its argument and does nothing.
 */
package com.selbezo.componentes;

import javax.swing.JTextField;

/**
 * 
 * campo de texto
 */
public class StringTextField extends JTextField 
{

	
	public void accesibilidad(String LongMinimo)
	{
	}
	
}
