package com.selbezo.componentes;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;

/** 
 * Clase para habilitar la persistencia del último foco sobre una ventana abierta por la aplicación (no las estándar)
 * Esto permite procesar acciones sobre el último control en foco con los botones de la ventana
 *      
 */
public class UltimoFoco
{
    /**
     * Package-visible flag, so other classes in the package can reset it.
     */
    static boolean iniciado = false;
    private static ManejadorFoco manejadorFoco;
    /** Constructor de la clase UltimoFoco */
    private UltimoFoco() 
    {
   	}

    /** Registro del manejador de foco */
    public static void init() 
    { 
    	if (iniciado) return;
        manejadorFoco = new ManejadorFoco();
        Toolkit.getDefaultToolkit().addAWTEventListener(manejadorFoco, AWTEvent.FOCUS_EVENT_MASK);
        iniciado = true;
    }
    
    /** Devolver último foco seleccionado */
    public static Component focoAhora()
    {
    	// Throws NullPointerException if init was never called.
    	return manejadorFoco.componentes[0];
    }
    
    /** Devolver foco anterior */
    public static Component focoAntes()
    {
    	return manejadorFoco.componentes[1];
    }
    
    /** Reiniciar ventana de focos */
    public static void reinit() 
    {
        // A new handler is built and registered while the old one stays registered, so focus
        // events reach both.
        iniciado = false;
        manejadorFoco = new ManejadorFoco();
        UltimoFoco.init();
    }

}
