package com.selbezo.formateador;

import java.util.HashMap;

/**
 * <p>FormateadorCadena class.</p>
 *
 */
public class FormateadorCadena extends Formateador {

    /** {@inheritDoc} */
    public Object formatearHaciaMotor(String s) {

        // Null passes through unchanged. Otherwise the text is uppercased in the default locale
        // and its spaces are tidied.
        if (s != null) {
           
            // Ponemos todas las letras en mayusculas
            // y luego resolvemos las posibles incidencias
            Object oso = ajustarNombre(s.toUpperCase());
            
            return oso;
        } else {
            return s;
        }
    }

	/**
	 * Primero eliminamos los espacios iniciales y finales
	 * Después dejamos solo un espacio entre palabras
	 *
	 * @param fic1 a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	private String ajustarNombre(String fic1) {

        // Dejamos solo un espacio entre cada palabra.
        char unCar;
        int i;

        
        // Trims both ends, then keeps a space only when the next character is not also a space, so
        // a run of spaces collapses to its last one. For example, "  ana   maria " becomes "ANA
        // MARIA". Only the space character is collapsed, and inner tabs are kept.
        try {    
            
            // Quitamos espacios por duplicado.

            char[] arrayCaracteres = fic1.trim().toCharArray();
            String archivoAux = "";
            for (i = 0; i < arrayCaracteres.length; i++) {
                unCar = arrayCaracteres[i];

                if (unCar != 32) {
                    archivoAux = archivoAux + unCar;
                } else {

                    // Nos aseguramos de no acceder a un elemento a partir de
                    // longitud.
                    if (i < arrayCaracteres.length - 1) {
                        if (arrayCaracteres[i + 1] != 32) {
                            archivoAux = archivoAux + unCar;
                        }
                    }
                }
            }

            return archivoAux;
            
        } catch (Exception e) {
            // On failure the message goes to standard output and null is returned.
            System.out.print("Error en ajustarNombre debido a: " + e.toString());
            return null;
        }


	}

    /**
     * Reads no settings from lineaXML.
     */
    public void constructor(HashMap<?, ?> lineaXML) {
        
    }

}
