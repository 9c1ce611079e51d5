/*
 * Two-state yes/no text field that keeps its motor partida in step with what the user types. Typed
 * input is mapped to the codes 1, -1 and 0, and each code is stored in the general motor under the
 * field's name. When the motor reports a change, or the stored value differs from the new code,
 * every enclosing AEATcontenedores is reloaded.
 */
package com.selbezo.componentes;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class AEAT_sinoedit extends JTextField {

	static final long serialVersionUID = 0;

	public AEAT_sinoedit() {

		// Two columns are enough to show "SI" or "NO".
		setColumns(2);

		addKeyListener(new KeyAdapter() {

				public void keyPressed(KeyEvent e) {

					if ( (e.getKeyCode() == KeyEvent.VK_DELETE) || (e.getKeyCode() == KeyEvent.VK_BACK_SPACE)) {
						setText("");
						// partidaModificada always runs first and stores 0. The stored string is
						// only re-read when that call returns false.
						if ( (AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(getName(),
								new Integer(0))) ||
								(!AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString( ( (Component)e.
								getSource()).getName()).equalsIgnoreCase(new Integer(0).toString()))) {
							Actualizar();
						}
					}
				}
			});

	}

	public void Actualizar() {
		// Walks up to the top-level container, so nested containers each reload, innermost first.
		Container cc = this.getParent();

		// Recarga todos los contenedores antecesores
		while (cc != null) {
			if (AEATcontenedores.class.isAssignableFrom(cc.getClass())) {
				((AEATcontenedores)cc).cargar();
			}
			cc = cc.getParent();
		}

	}

	/**
	 * Typed text does not go into the field directly. It is mapped instead: "s" or "1" gives "SI"
	 * and stores 1, "n" or "-1" gives "NO" and stores -1, and "0", "" or null clears the field and
	 * stores 0. Any other key changes nothing.
	 */
	public void replaceSelection(String strNombreCampo) {
		if ( (strNombreCampo == null) || (strNombreCampo.equals("0")) || (strNombreCampo.equals(""))) {
			super.setText("");
			if ( (AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(getName(), new Integer(0))) ||
				(!AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString(this.getName()).equalsIgnoreCase(new Integer(0).toString()))
				) {
				Actualizar();
			}
			return;
		}
		if (strNombreCampo.equalsIgnoreCase("1") || strNombreCampo.equalsIgnoreCase("S")) {
			super.setText("SI");
			if ( (AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(getName(), new Integer(1))) ||
				(!AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString(this.getName()).equalsIgnoreCase(new Integer(1).toString()))
				) {
				Actualizar();
			}
			return;
		}
		if (strNombreCampo.equalsIgnoreCase("-1") || strNombreCampo.equalsIgnoreCase("N")) {
			super.setText("NO");
			if ( (AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(getName(), new Integer(-1))) ||
				(!AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString(this.getName()).equalsIgnoreCase(new Integer(-1).toString()))
				) {
				Actualizar();
			}
			return;
		}
	}

	/**
	 * Formats a value without touching the motor. A value outside the six listed ones leaves the
	 * current text in place.
	 */
	public void setText(String strNombreCampo) {
		if (strNombreCampo.equalsIgnoreCase("1") || strNombreCampo.equalsIgnoreCase("S")) {
			super.setText("SI");
		}
		else if (strNombreCampo.equalsIgnoreCase("-1") || strNombreCampo.equalsIgnoreCase("N")) {
			super.setText("NO");
		}
		else if ( (strNombreCampo.equalsIgnoreCase("0")) || (strNombreCampo.equalsIgnoreCase("")) ) {
			super.setText("");
		}
	}

	/**
	 * Shows the string exactly as given, skipping the yes/no mapping.
	 */
	public void setTextPartida(String strNombreCampo) {
		super.setText(strNombreCampo);
	}

}
