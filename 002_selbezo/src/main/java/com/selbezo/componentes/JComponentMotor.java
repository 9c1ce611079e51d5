/*
 * Links a Swing component to the rules engine: aComponente and aMotor read the state code of the
 * partida named by the inherited campo. Code 255 makes the component visible and enabled ("nm"),
 * and 254 makes it visible but disabled ("sl"). Any other code leaves it unchanged. Engine
 * failures are rethrown wrapped in AEAT_ExcepcionCon.
 */
package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;

import javax.swing.JComponent;


public class JComponentMotor extends AEAT_comunes_motor 
{
	private JComponent m_componente = null;
	
	public JComponentMotor(JComponent componente)
	{
		m_componente=componente;
	}
	
	
    public boolean aComponente(IMotor modelo) throws AEAT_ExcepcionCon
    {
    	try
    	{
    		modelo.obtenerPartidaString(this.campo);
       		int estado = modelo.obtenerEstadoPartida(this.campo);
       		if ( estado == 255 )
       			estado( "nm" );
       		else if (estado == 254)
      			estado( "sl" );
     		// Always reports false after applying the state.
     		return false;
    	}
    	catch(Exception e)
    	{	
    		throw new AEAT_ExcepcionCon(e);
    	}
    }


    public void aMotor(IMotor modelo)  throws AEAT_ExcepcionCon
    {
    	try
    	{
    		modelo.obtenerPartidaString(this.campo);
       		int estado = modelo.obtenerEstadoPartida( this.campo );
       		if ( estado == 255 )
       			estado( "nm" );
       		else if (estado == 254)
       			estado( "sl" );
     	}
    	catch(Exception e)
    	{
    		throw new AEAT_ExcepcionCon(e);
    	}
    }


   public void estado(String estado)
   {
       estado(m_componente,estado);
   }

   public String estado()
   {
       return estado(m_componente);
   }

   public String nombre()
   {
       return m_componente.getName();
   }

    /**
     * "nv" hides the component, and unknown codes do nothing; a null state throws a
     * NullPointerException from equals.
     */
    protected void  estado(Component componente, String estado)
   {
    	if (estado.equals("nv"))
           componente.setVisible(false);
        else if(estado.equals("sl"))
        {
           componente.setVisible(true);
           componente.setEnabled(false);                
        }
        else if(estado.equals("nm"))
        {
           componente.setVisible(true);
           componente.setEnabled(true);                
        }
   }

}
