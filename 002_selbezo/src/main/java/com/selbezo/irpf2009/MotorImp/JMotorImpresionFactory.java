package com.selbezo.irpf2009.MotorImp;

public class JMotorImpresionFactory
{
    /**
     * Always builds the iText-based engine; the modelo, ejercicio and print-definition resource
     * arguments are forwarded unchanged.
     */
    public static JMotorImpresion getMotorImpresionInstance(String modelo, int ejercicio, String file_definicion) throws JMotorImpresionException
    {
        return new MotorImpresion_iText(modelo,ejercicio,file_definicion);
    }

    public static JMotorImpresion.Parametros getParametrosInstance()
    {
        // Hands out the nested Parametros implementation of MotorImpresion_iText, so parameters
        // match the engine this factory returns.
        return new MotorImpresion_iText.Parametros();
    }
}
