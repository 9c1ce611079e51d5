package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.ValidacionesE;

/**
 * Datos adicionales de la actividad para el epígrafe de IDIAE 227: tramo de población del
 * municipio (ME0, de 1 a 7).
 */
public class JDlgMIRA05 extends JDlgMIRA01 {
  private static final long serialVersionUID = 1L;

  public JDlgMIRA05() {
    // The six rows are the same as in JDlgMIRA03; only the validation rule, validaMira05, and the
    // dialog name differ.
    super("@JDlgMIRA05", new String[] {"TM0", "NDIAS0", "RL0", "IN1", "IP0", "ME0"});
  }

  protected boolean validar(double ip0, double ndias0, double tm0) {
    return ValidacionesE.validaMira05(false, ip0, ndias0, tm0);
  }
}
