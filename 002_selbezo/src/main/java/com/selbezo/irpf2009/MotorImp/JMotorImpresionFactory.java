package com.selbezo.irpf2009.MotorImp;

public class JMotorImpresionFactory
{
    /**
     * Always builds the iText-based engine; the ejercicio, modelo and idioma arguments are
     * forwarded unchanged.
     */
    public static JMotorImpresion getMotorImpresionInstance(String ejercicio, int modelo, String idioma) throws JMotorImpresionException
    {
        return new MotorImpresion_iText(ejercicio,modelo,idioma);
    }

    public static JMotorImpresion.Parametros getParametrosInstance()
    {
        // Hands out the nested Parametros implementation of MotorImpresion_iText, so parameters
        // match the engine this factory returns.
        return new MotorImpresion_iText.Parametros();
    }
}
