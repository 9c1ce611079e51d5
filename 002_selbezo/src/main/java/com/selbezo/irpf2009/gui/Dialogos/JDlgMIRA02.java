package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.ValidacionesE;

/**
 * Datos adicionales de la actividad para el epígrafe de IDIAE 173: el índice depende del número
 * de vehículos (NV0), que no puede ser 0.
 */
public class JDlgMIRA02 extends JDlgMIRA01 {
  private static final long serialVersionUID = 1L;

  public JDlgMIRA02() {
    super("@JDlgMIRA02", new String[] {"TM0", "NDIAS0", "RL0", "IN1", "IP0", "NV0"});
  }

  /**
   * Called from accionAceptar with the opening IP0, NDIAS0 and TM0; it applies validaMira02
   * instead of validaMira01.
   */
  protected boolean validar(double ip0, double ndias0, double tm0) {
    return ValidacionesE.validaMira02(false, ip0, ndias0, tm0);
  }
}
