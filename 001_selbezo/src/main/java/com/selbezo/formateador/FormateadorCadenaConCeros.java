/*
 * Sets up a parent formatter with '0' as the fill character and a target length, which comes
 * either from the constructor or from the LONGITUD entry of a map.
 */
package com.selbezo.formateador;

import java.util.HashMap;

/**
 * <p>FormateadorCadenaConCeros class.</p>
 *
 */
public class FormateadorCadenaConCeros extends FormateadorRellenarCadenaConCaracterDefinido {
    
    /**
     * <p>Constructor for FormateadorCadenaConCeros.</p>
     *
     * @param tamañoCadena_csca a int.
     */
    public FormateadorCadenaConCeros(int tamañoCadena_csca){
		
		super('0',tamañoCadena_csca);
	}
	
    /**
     * <p>Constructor for FormateadorCadenaConCeros.</p>
     */
    public FormateadorCadenaConCeros(){
		super();
		
	}

    public void constructor(HashMap<?, ?> lineaXML) {
        
        // LONGITUD must hold an Integer; if the key is missing, unboxing null throws.
        tamañoCadena = (Integer) lineaXML.get("LONGITUD");
        caracterRelleno = '0'; 
        
        return;
        
    }

}
