package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.ValidacionesE;

/**
 * Personal no asalariado (V6D01, V6D02 + sufijo E4AU i): horas trabajadas en 2009 por el titular
 * y por otras personas no asalariadas, ninguna de las dos cifras por encima de 1.800. Las
 * unidades del módulo (1.800 horas son una persona) las calcula CalculosE4 con los datos del
 * titular.
 */
public class JDlgVMOD06 extends JDlgVMOD01 {
  private static final long serialVersionUID = 1L;

  public JDlgVMOD06(String titulo) {
    super("@JDlgVMOD06", null, titulo, new String[][] {
        {"V6D01", "Número de horas trabajadas en 2009 por el titular de la actividad"},
        {"V6D02", "Número de horas trabajadas en 2009 por otras personas no asalariadas"}});
  }

  protected boolean validar() {
    // Each figure is checked on its own. When V6D01 fails, && skips V6D02.
    return ValidacionesE.validarPersonalNOAsalariado("V6D01" + m_sSufijo)
        && ValidacionesE.validarPersonalNOAsalariado("V6D02" + m_sSufijo);
  }

  protected String unidades() {
    // Null means nothing is written to E4AU i here, and CalculosE4 sets the units.
    return null;
  }
}
