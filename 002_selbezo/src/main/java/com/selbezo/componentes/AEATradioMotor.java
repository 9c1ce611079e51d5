/*
 * Binds a `JRadioButton` to one engine field through the inherited `campo`. `aComponente` selects
 * the button only when the engine value is exactly "true", case-sensitive, and returns true in
 * that case. `aMotor` writes back "true" or "false" from the selection. Only state codes 255 and
 * 254 change the component state here. Engine errors in both directions are wrapped in
 * `AEAT_ExcepcionCon`.
 */
package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import javax.swing.JRadioButton;

public class AEATradioMotor extends AEAT_comunes_motor {
    private JRadioButton m_componente = null;

    @Override
    public void estado(String state) {
        this.estado(m_componente, state);
    }

    @Override
    public String estado() {
        return estado(m_componente);
    }

    /**
     * Returns a `Boolean` of the current selection, independent of the engine value.
     */
    @Override
    public Object valorAct() {
        if (m_componente.isSelected())
            return new Boolean(true);
        else
            return new Boolean(false);
    }

    public AEATradioMotor(JRadioButton componente) {
        m_componente = componente;
    }

    @Override
    public boolean aComponente(IMotor consulta) throws AEAT_ExcepcionCon {
        try {
            String dato = consulta.obtenerPartidaString(campo);
            int nEstado = consulta.obtenerEstadoPartida(campo);

            if (nEstado == 255)
                estado("nm");
            else if (nEstado == 254)
                estado("sl");

            // A null value, "TRUE" or any other text deselects the button and the method returns
            // false.
            if (dato != null && dato.equals("true")) {
                m_componente.setSelected(true);
                return true;
            } else {
                m_componente.setSelected(false);
            }
        } catch (Exception ex) {
            throw new AEAT_ExcepcionCon(ex);
        }
        return false;
    }

    @Override
    public void aMotor(IMotor consulta) throws AEAT_ExcepcionCon {
        try {
            if (m_componente.isSelected())
                consulta.establecerDatoPartida(campo, "true");
            else
                consulta.establecerDatoPartida(campo, "false");
        } catch (Exception ex) {
            throw new com.selbezo.componentes.AEAT_ExcepcionCon(ex);
        }
    }

    @Override
    public String nombre() {
        return m_componente.getName();
    }
}
