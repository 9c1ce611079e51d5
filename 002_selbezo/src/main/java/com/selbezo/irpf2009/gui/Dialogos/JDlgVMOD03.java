package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.ValidacionesE;

/**
 * Módulo que se computa por elementos (hasta tres), cada uno con su cantidad y los días en que se
 * utilizó en 2009 (V3D01 a V3D06 + sufijo E4AU i). Las unidades del módulo las calcula la regla
 * del módulo (CalculosE4.calculosVMOD03).
 */
public class JDlgVMOD03 extends JDlgVMOD01 {
  private static final long serialVersionUID = 1L;

  /**
   * Here uds comes before titulo, unlike in JDlgVMOD02.
   */
  public JDlgVMOD03(String ruta, String uds, String titulo) {
    super("@JDlgVMOD03", ruta, titulo, new String[][] {
        {"V3D01", "Elemento 1: cantidad (" + uds + ")"},
        {"V3D02", "Elemento 1: número de días de utilización en 2009"},
        {"V3D03", "Elemento 2: cantidad (" + uds + ")"},
        {"V3D04", "Elemento 2: número de días de utilización en 2009"},
        {"V3D05", "Elemento 3: cantidad (" + uds + ")"},
        {"V3D06", "Elemento 3: número de días de utilización en 2009"}});
  }

  protected boolean validar() {
    // && stops at the first element whose days fail, so the elements after it are not checked in
    // that pass.
    return ValidacionesE.validarDiasVMod("V3D02" + m_sSufijo)
        && ValidacionesE.validarDiasVMod("V3D04" + m_sSufijo)
        && ValidacionesE.validarDiasVMod("V3D06" + m_sSufijo);
  }

  protected String unidades() {
    return null;
  }
}
