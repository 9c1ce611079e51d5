package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.ValidacionesE;

/**
 * Datos adicionales de la actividad para el epígrafe de IDIAE 174: el índice depende del tramo de
 * población del municipio (ME0, de 1 a 5).
 */
public class JDlgMIRA03 extends JDlgMIRA01 {
  private static final long serialVersionUID = 1L;

  public JDlgMIRA03() {
    super("@JDlgMIRA03", new String[] {"TM0", "NDIAS0", "RL0", "IN1", "IP0", "ME0"});
  }

  /**
   * This is the same call as in the general dialog, with the opening IP0, NDIAS0 and TM0, but
   * validaMira03 does the checks.
   */
  protected boolean validar(double ip0, double ndias0, double tm0) {
    return ValidacionesE.validaMira03(false, ip0, ndias0, tm0);
  }
}
