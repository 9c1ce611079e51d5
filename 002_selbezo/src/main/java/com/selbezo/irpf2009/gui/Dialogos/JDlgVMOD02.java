package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.ValidacionesE;

/**
 * Módulo con una cantidad y los días en que se utilizó en 2009 (V2D01, V2D02 + sufijo E4AU i).
 * Las unidades del módulo las calcula la regla del módulo (CalculosE4.calculosVMOD02).
 */
public class JDlgVMOD02 extends JDlgVMOD01 {
  private static final long serialVersionUID = 1L;

  public JDlgVMOD02(String ruta, String titulo, String uds) {
    super("@JDlgVMOD02", ruta, titulo, new String[][] {
        {"V2D01", "Cantidad (" + uds + ")"},
        {"V2D02", "Número de días de utilización en 2009"}});
  }

  protected boolean validar() {
    // Only the days field is checked; the quantity is taken as entered.
    return ValidacionesE.validarDiasVMod("V2D02" + m_sSufijo);
  }

  protected String unidades() {
    // Null means accepting writes nothing to E4AU i, and the module rule sets the units.
    return null;
  }
}
