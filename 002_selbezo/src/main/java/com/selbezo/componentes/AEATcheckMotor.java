package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import javax.swing.JCheckBox;

/**
 * class AEATcheckMotor esta relacionado con una partida de motor
 * por medio del nombre del campo de la clase AEAT_comunes_motor
 *
 * Se hereda de la clase AEAT_comunes_motor
 *
 */
public class AEATcheckMotor extends AEAT_comunes_motor {

    /**
     * Unlike the button version, aComponente here reports whether the item is "true".
     */
    private JCheckBox m_componente = null;

    public void estado(String est) {
        estado(m_componente, est);
    }

    public String estado() {
        return estado(m_componente);
    }

    public Object valorAct() {
        if ( m_componente.isSelected() ) {
            return new Boolean(true);
        }
        return new Boolean(false);
    }

    public AEATcheckMotor(JCheckBox com) {
        super();
        m_componente = com;
    }

    /**
     * A componente se utiliza para cambiar el valor del componente
     * por el valor que tiene la partida en el motor
     *
     * @param motor IMotor con el motor de reglas utilizado
     *
     * @return boolean: true si la partida consultada vale "true" y false en otro caso
     *
     * @throws AEAT_ExcepcionCon
     */
    public boolean aComponente(IMotor motor) throws AEAT_ExcepcionCon {
        try {
            String str_valor = motor.obtenerPartidaString( campo );
            int est = motor.obtenerEstadoPartida( campo );

            // Same state codes as the other bindings: 255 normal, 254 read-only, 253 not visible.
            if ( est == 255 ) {
                estado("nm");
            } else if (est == 254) {
                estado("sl");
            } else if (est == 253) {
                estado("nv");
            }

            // Only the exact lowercase text "true" selects the box; null or any other value clears
            // it.
            if ( str_valor != null && str_valor.equals("true")) {
                m_componente.setSelected(true);
                return true;
            } else {
                m_componente.setSelected(false);
            }
        } catch ( Exception e ) {
            throw new AEAT_ExcepcionCon(e);
        }
        return false;
    }

    /**
     * Writes the literal strings "true" or "false", matching what aComponente reads back.
     */
    public void aMotor(IMotor motor) throws AEAT_ExcepcionCon {
        try {
            if ( m_componente.isSelected() ) {
                motor.establecerDatoPartida(campo, "true");
            } else {
                motor.establecerDatoPartida(campo, "false");
            }
        } catch (Exception e) {
            throw new AEAT_ExcepcionCon(e);
        }
    }

    public String nombre() {
        return m_componente.getName();
    }
}
