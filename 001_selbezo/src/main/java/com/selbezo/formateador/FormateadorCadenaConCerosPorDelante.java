/*
 * Left-pads text with '0' up to tamañoCadena. The parent upper-cases and trims the text, then
 * prepends zeros, so with length 5, " ab " becomes "000AB". Text that is already that long stays
 * unchanged.
 */
package com.selbezo.formateador;

import java.util.HashMap;

/**
 * <p>FormateadorCadenaConCerosPorDelante class.</p>
 *
 */
public class FormateadorCadenaConCerosPorDelante extends FormateadorCadenaConCaracterDefinidoPorDelante {
    
    /**
     * <p>Constructor for FormateadorCadenaConCerosPorDelante.</p>
     *
     * @param tamañoCadena_csca a int.
     */
    public FormateadorCadenaConCerosPorDelante(int tamañoCadena_csca){
		super('0',tamañoCadena_csca);
		
	}
	
    /**
     * <p>Constructor for FormateadorCadenaConCerosPorDelante.</p>
     */
    public FormateadorCadenaConCerosPorDelante(){
		super();
            
	}

    public void constructor(HashMap<?, ?> lineaXML) {
        tamañoCadena = (Integer) lineaXML.get("LONGITUD");
        caracterRelleno = '0';
        
    }

}
