/*
 * Engine-bound function runner: constructor takes the IMotor, and ejecutarFuncion invokes a named
 * method with arguments.
 */
package com.selbezo.motorreglas.Motor;

public interface IValidador {
	public void constructor(IMotor  motor);
	public Object ejecutarFuncion(String metodo,Object[] parametros);
}
