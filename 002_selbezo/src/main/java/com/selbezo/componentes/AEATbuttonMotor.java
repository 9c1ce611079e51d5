/*
 * Binds a JButton's selected flag to the motor partida named by the inherited campo, storing it as
 * the string "true" or "false". aComponente copies the value and state from the motor into the
 * button, and aMotor writes the button's state back. Any failure is rethrown as AEAT_ExcepcionCon.
 */
package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import javax.swing.JButton;

public class AEATbuttonMotor extends AEAT_comunes_motor {

	private JButton m_componente = null;

	public void estado(String est) {
		estado(m_componente, est);
	}

	public String estado() {
		return estado(m_componente);
	}

	public Object valorAct() {
		if (m_componente.isSelected()) {
			return new Boolean(true);
		}
		return new Boolean(false);
	}

	public AEATbuttonMotor(JButton com) {
		super();
		m_componente = com;
	}

	public boolean aComponente(IMotor motor) throws AEAT_ExcepcionCon {
		try {
			String str_valor = motor.obtenerPartidaString(campo);
			int est = motor.obtenerEstadoPartida(campo);
			// The state codes map to the AEATconectores constants: 255 gives normal, 254 gives
			// read-only and 253 gives not visible. Any other code leaves the state unchanged.
			if (est == 255) {
				estado("nm");
			}
			else if (est == 254) {
				estado("sl");
			}
			else if (est == 253) {
				estado("nv");
			}

			// Only the exact string "true" selects the button. A null value, "TRUE" or "1" all
			// deselect it.
			if (str_valor != null && str_valor.equals("true")) {
				m_componente.setSelected(true);
			}
			else {
				m_componente.setSelected(false);
			}
		}
		catch (Exception e) {
			throw new AEAT_ExcepcionCon(e);
		}
		return false;
	}

	public void aMotor(IMotor motor) throws AEAT_ExcepcionCon {
		try {
			if (m_componente.isSelected()) {
				motor.establecerDatoPartida(campo, "true");
			}
			else {
				motor.establecerDatoPartida(campo, "false");
			}

		}
		catch (Exception e) {
			throw new AEAT_ExcepcionCon(e);
		}
	}

	public String nombre() {
		return m_componente.getName();
	}
}
