package com.selbezo.formateador;

import java.util.HashMap;

/**
 * <p>FormateadorCuentaBancaria class.</p>
 *
 */
public class FormateadorCuentaBancaria extends Formateador {
	
	/**
	 * <p>Constructor for FormateadorCuentaBancaria.</p>
	 */
	public FormateadorCuentaBancaria(){
		// Hacemos que este formateador no tenga un tamaño definido
	}

    /** {@inheritDoc} */
    public Object formatearHaciaMotor(String s) {
        
        // Elimina los espacios entremedias
        Object oso = s.replaceAll(" ","");
        // Removes only the space character, not tabs or other whitespace.
        return oso;
    }

    public void constructor(HashMap<?, ?> lineaXML) {
        
    }
    
    public Object formatearDesdeMotor(String s) {
        
        // Pone los espacios entremedias
        String sAux = "";
        
        // Only a 20-character value is grouped as 4-4-2-10, so "12345678901234567890" becomes
        // "1234 5678 90 1234567890". Any other length yields "".
        if(s.trim() != "" && s.length() == 20){
           sAux += s.substring(0, 4) + " ";
           sAux += s.substring(4, 8) + " ";
           sAux += s.substring(8, 10) + " ";
           sAux += s.substring(10);
        }
        Object oso = sAux;
        return oso;
    }


}
