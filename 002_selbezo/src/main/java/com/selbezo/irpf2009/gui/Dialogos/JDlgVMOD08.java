package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.ValidacionesE;

/**
 * Módulo de superficie: metros cuadrados y días de utilización en 2009 (V8D01, V8D02 + sufijo
 * E4AU i). Las unidades del módulo las calcula la regla del módulo (CalculosE4.calculosVMOD08).
 */
public class JDlgVMOD08 extends JDlgVMOD01 {
  private static final long serialVersionUID = 1L;

  public JDlgVMOD08(String titulo, double idmod) {
    super("@JDlgVMOD08", null, titulo, new String[][] {
        {"V8D01", "Superficie (metros cuadrados)"},
        {"V8D02", "Número de días de utilización en 2009"}});
  }

  protected boolean validar() {
    // Only the days are checked; the surface is taken as entered.
    return ValidacionesE.validarDiasVMod("V8D02" + m_sSufijo);
  }

  protected String unidades() {
    // Null leaves the units to the module rule.
    return null;
  }
}
