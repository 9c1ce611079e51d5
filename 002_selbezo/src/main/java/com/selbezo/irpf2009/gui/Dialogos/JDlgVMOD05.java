package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.CalculosRenta;

/**
 * Personal asalariado cuando ha aumentado la plantilla respecto de 2008 (IP0 = 1): las horas de
 * 2009, como en VMOD01, y las de 2008 (V5D01, V5D02, V5D04, V5D05 + sufijo E4AU i). Las unidades
 * del módulo se calculan con las horas de 2009.
 */
public class JDlgVMOD05 extends JDlgVMOD01 {
  private static final long serialVersionUID = 1L;

  public JDlgVMOD05(String titulo) {
    // No ruta is passed, so raiz() returns null for this window.
    super("@JDlgVMOD05", null, titulo, new String[][] {
        {"V5D01", "Número de horas trabajadas en 2009 por el personal asalariado (excepto el de la línea siguiente)"},
        {"V5D02", "Número de horas trabajadas en 2009 por asalariados menores de 19 años o con contrato de aprendizaje o para la formación"},
        {"V5D04", "Número de horas trabajadas en 2008 por el personal asalariado (excepto el de la línea siguiente)"},
        {"V5D05", "Número de horas trabajadas en 2008 por asalariados menores de 19 años o con contrato de aprendizaje o para la formación"}});
  }

  protected String unidades() {
    // Only the 2009 hours make the units; V5D04 and V5D05 are not used here. For example, 1,800 +
    // 900 hours count as 1,800 + 540 = 2,340, and 2,340 / 1800 = 1.30.
    double horas = valor("V5D01") + valor("V5D02") * 0.6;
    return String.valueOf(CalculosRenta.Redondea(horas / 1800, 2));
  }
}
