/*
 * A base modal dialog with default behaviour for AEAT_AccionesDialogo: most actions do nothing,
 * accionAceptar returns false and accionCancelarValidando returns true. The two-argument
 * constructor finds the current declaration through FuncionesRenta and attaches its engine. The
 * no-argument one uses the application window as modal owner and leaves miMotor null. The static
 * fields are shared by every dialog.
 */
package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

public class JDialogo extends JDialog implements AEAT_AccionesDialogo
{
	public static String sSufijo;
	public static boolean bCambiarTitulo=true;
	static final long serialVersionUID = 0;
	public static Color ColorDialogo;
	public IMotor miMotor;
	public static String HTMAyuda = "";
	
	public IMotor getMiMotor() {
		return miMotor;
	}

	public void setMiMotor(IMotor miMotor) {
		this.miMotor = miMotor;
	}

	public void RestaurarValoresIniciales()
	{
		
	}

	public void restaurarValoresIniciales()
	{
		
	}
	
	public void traducirEspecial()
	{
		
	}
	
	/**
	 * After this call, getMiMotor returns null until an engine is set again.
	 */
	public void eliminarMotor(){
		miMotor = null;
	}

	public JDialogo() 
	{
		super(Aplicacion.getInstancia(), true);		
		// Static, so this resets the title flag for every dialog.
		bCambiarTitulo=true;
	}
	
	public void constructor()
	{
		Declarantes declarantes=null;
		try
		{
			declarantes=FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			// The failure is only logged, so miMotor stays null and callers must handle a dialog
			// without an engine.
			AEAT_logger.getLogger().fatal("No se puede obtener la declaración. "+ e);
		}

		if(declarantes!=null)
			miMotor=FuncionesRenta.irDeclaracion2(declarantes);
		
		bCambiarTitulo=true;
	}

	public JDialogo(Frame parent, boolean modal) 
	{
		super(parent, modal);
		constructor();
	
	}
	
	public void PulsaTAB(KeyEvent e) {
	}

	public void PulsaSHIFTTAB(KeyEvent e) {
	}

	public void PulsaCTRLTAB(KeyEvent e) 
	{
	}
	 
	public static JButton jBBoton1;
	public static JButton jBBoton2;
	/**
	 * Field initialisers run before the constructor body, so Aplicacion.m_resource must be loaded
	 * before any dialog is created.
	 */
	public String textoAceptar = Aplicacion.m_resource.getString("boton.aceptar");

	public boolean accionCancelarValidando()
	{
		 return true;
	}
	
	public boolean accionAceptar() {	
		return false;
	}

	public void accionCalculadora() 
	{
		
	}	

	public void accionCancelar() 
	{
		
	}
	
	public void accionConsulta() {
	}
	
	public void accionQuintoBoton() {
	}

	public boolean isVisibleCalculadora = true;
	public boolean isVisibleAyuda = true;
	public boolean isVisibleCancelar = true;
	public boolean isVisibleOtroboton = false;

	public String textoBoton5="";


}
