/*
 * Binds a JComboBox selection to the motor partida named by the inherited campo. aComponente
 * selects the item that matches the stored value, and aMotor stores the selected item's
 * toString().
 */
package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class AEATcomboMotor extends AEAT_comunes_motor {

	private JComboBox m_componente = null;

	public void estado(String est) {
		estado(m_componente, est);
	}

	public String estado() {
		return estado(m_componente);
	}

	public Object valorAct() {
		return m_componente.getSelectedItem().toString();
	}

	public AEATcomboMotor(JComboBox com) {
		super();
		m_componente = com;
	}

	public boolean aComponente(IMotor motor) throws AEAT_ExcepcionCon {
		ActionListener[] lis = null;

		try {
			// Listeners are detached so that the programmatic selection below fires no action
			// events. The finally block re-adds them in their original order, even when an
			// exception occurs.
			lis = m_componente.getActionListeners();
			for (int j = 0; j < lis.length; j++) {
				ActionListener uno = lis[j];
				m_componente.removeActionListener(uno);
			}

			String strPartida = motor.obtenerPartidaString(campo);
			if (strPartida == null) {
				// A missing partida is treated as empty, so the comparisons below never see null.
				strPartida = "";
			}
			String str_valor = strPartida;
			int est = motor.obtenerEstadoPartida(campo);

			if (est == 255) {
				estado("nm");
			}
			else if (est == 254) {
				estado("sl");
			}
			else if (est == 253) {
				estado("nv");
			}

			// Only the current selection's type is checked, and every item is then cast to
			// ObjetoCombo. If no key matches, the previous selection stays.
			if ( m_componente.getSelectedItem() instanceof ObjetoCombo ) {
				for (int i=0; i<m_componente.getItemCount(); i++) {
					ObjetoCombo obj = (ObjetoCombo)m_componente.getItemAt(i);
					if (obj.DameClave().equals(str_valor)) {
						m_componente.setSelectedItem(obj);
						break;
					}
				}
			}
			else {
				m_componente.setSelectedItem(str_valor);
			}

			// Returns true only when the motor held a non-empty value, whether or not a matching
			// item was found.
			if (!str_valor.equals("")) {
				return true;
			}

		}
		catch (Exception e) {
			throw new AEAT_ExcepcionCon(e);
		}
		finally {
			for (int j = 0; j < lis.length; j++) {
				ActionListener uno = lis[j];
				m_componente.addActionListener(uno);
			}

		}

		return false;
	}

	public void aMotor(IMotor motor) throws AEAT_ExcepcionCon {
		try {
			String valor = m_componente.getSelectedItem().toString();

			motor.establecerDatoPartida( campo, valor );

		}
		catch (Exception e) {
			throw new AEAT_ExcepcionCon(e);
		}
	}

	public String nombre() {
		return m_componente.getName();
	}
}
