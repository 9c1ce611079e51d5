/*
 * Upper-cases text going to the engine and hands the way back to the parent, which blanks
 * zero-valued text only while printing is on.
 */
package com.selbezo.formateador;

import java.util.HashMap;

/**
 * <p>FormateadorCadenaMayusculas class.</p>
 *
 */
public class FormateadorCadenaMayusculas extends Formateador {

    /** {@inheritDoc} */
    public Object formatearHaciaMotor(String s) {
        
        // Ponemos todas las letras en mayusculas
        Object oso = s.toUpperCase();
        
        return oso;
    }

    public void constructor(HashMap<?, ?> lineaXML) {
        
    }
    
    public Object formatearDesdeMotor(String s) {
       
        return super.formatearDesdeMotor(s);
    }

}
