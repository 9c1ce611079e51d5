/*
 * Checked exception for print-engine failures, wrapping either a cause or a message; only this
 * package can construct it.
 */
package com.selbezo.irpf2009.MotorImp;

public class JMotorImpresionException extends Exception
{
	private static final long serialVersionUID = 6926805189700519044L;

	JMotorImpresionException(Exception causa)
    {
        super(causa);
    }
    
    JMotorImpresionException(String mensaje)
    {
        super(mensaje);
    }
}
