package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.ValidacionesE;

/**
 * Módulo cuya cantidad puede cambiar durante el año: la de cada período con sus días de 2009
 * (V4D01 a V4D04 + sufijo E4AU i). La unidad de medida llega en m_sUnidades después de construir
 * la ventana y se pone en los textos al traducirla. Las unidades del módulo las calcula la regla
 * del módulo (CalculosE4.calculosVMOD04).
 */
public class JDlgVMOD04 extends JDlgVMOD01 {
  private static final long serialVersionUID = 1L;

  /** Unidad de medida del módulo. */
  public String m_sUnidades;

  public JDlgVMOD04(String ruta, String titulo) {
    super("@JDlgVMOD04", ruta, titulo, new String[][] {
        {"V4D01", "Primer período: cantidad"},
        {"V4D02", "Primer período: número de días en 2009"},
        {"V4D03", "Segundo período (si la cantidad cambió durante el año): cantidad"},
        {"V4D04", "Segundo período: número de días en 2009"}});
  }

  public void traducirEspecial() {
    super.traducirEspecial();
    // Without a unit, the texts keep the wording given at construction.
    if (m_sUnidades != null) {
      // textos[1] and textos[3] label V4D01 and V4D03, because textos[0] is the title. Reordering
      // the rows means changing these indices.
      textos[1].setText("Primer período: cantidad (" + m_sUnidades + ")");
      textos[3].setText("Segundo período (si la cantidad cambió durante el año): cantidad (" + m_sUnidades + ")");
    }
  }

  protected boolean validar() {
    return ValidacionesE.validarDiasVMod("V4D02" + m_sSufijo)
        && ValidacionesE.validarDiasVMod("V4D04" + m_sSufijo);
  }

  protected String unidades() {
    return null;
  }
}
