package com.selbezo.Puente;

/**
 *
 *
 * Clase de Excepción del Origen de Datos
 */
public class GestionDatosException extends Exception {

    /**
     * Serialization version of this exception. Changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor principal de la clase
     *
     * @param ex  Excepción capturada en origen
    */
    public GestionDatosException(Exception ex) {
    }

    /**
     * Constructor principal de la clase
     *
     * @param mensaje Mensaje de excepción
    */
    public GestionDatosException(String mensaje) {
        // Only this constructor keeps a message. The Exception constructor records nothing from
        // its argument.
        super(mensaje);
    }
}
