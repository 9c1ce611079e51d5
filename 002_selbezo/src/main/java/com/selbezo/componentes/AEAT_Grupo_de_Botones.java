package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import javax.swing.ButtonGroup;

/**************************************************************************************
 * Clase para representar un grupo de componentes ButtonGroup.
 */

public class AEAT_Grupo_de_Botones extends ButtonGroup {

	private static final long serialVersionUID = 1L;				// serialización unica.
	
	/**
	 * The engine argument is not stored.
	 */
	public AEAT_Grupo_de_Botones (IMotor pMotor){	}
}
