/*
 * User-interface callbacks for the engine. They ask the user to pick a correct, continue or
 * optional choice, returned as a String, and show messages or RegError errors.
 */
package com.selbezo.motorreglas.Motor;

import com.selbezo.Configuracion.RegError;

public interface IInterfazUsuarioSociedades extends IInterfazUsuario {
	public String selecionarOpcionCorregirContinuar(String msg,String OpcionCorregir, String OpcionCortinuar,String [] OpcionOptional);
	public void mostrarMensaje(String msg);
	public void mostrarError(RegError error);
	public void AplicarCaracteres(String caracteres);
	
	
}
