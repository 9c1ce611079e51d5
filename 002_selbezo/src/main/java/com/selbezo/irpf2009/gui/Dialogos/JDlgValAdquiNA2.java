package com.selbezo.irpf2009.gui.Dialogos;

/**
 * Valor de adquisición de un elemento patrimonial no afecto a actividades económicas (G4DB de 1 a
 * 5), abierto desde la casilla G4DF de la pantalla G2. Las amortizaciones hasta 1995 se dan por
 * períodos (la de 1994 con su fecha de dotación, FECHDO94) y las de 1996 a 2009 se detallan en
 * JDlgValadq96, que abre la casilla V07AMI4.
 */
public class JDlgValAdquiNA2 extends JDlgValAdquiA2 {
  /**
   * Set to 1, like the other panels.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each row is {text, first partida, second partida}, in the order shown on screen. The date rows
   * and the heading row have a null second partida, and the heading row has no first partida
   * either.
   */
  private static final String[][] FILAS = {
      {"Valor de adquisición", "V07ADQI", "V07ADQA"},
      {"Inversiones y mejoras: fecha", "F1", null},
      {"Inversiones y mejoras: importe", "V07GT1", "V07GTA1"},
      {"Otras inversiones y mejoras: fecha", "F2", null},
      {"Otras inversiones y mejoras: importe", "V07GT2", "V07GTA2"},
      {"Amortizaciones fiscalmente deducibles (inmuebles arrendados o cedidos) dotadas en:", null, null},
      {"1993 y anteriores", "V07AMI1", "V07AMA1"},
      {"1994: fecha de la dotación", "FECHDO94", null},
      {"1994", "V07AMI2", "V07AMA2"},
      {"1995", "V07AMI3", "V07AMA3"},
      {"1996 a 2009 (pulse para detallarlas)", "V07AMI4", "V07AMA4"}};

  public JDlgValAdquiNA2() {
    // The "@" name follows the other dialogs and panels.
    super("@JDlgValAdquiNA2", "Valor de adquisición (Bienes no afectos)", FILAS);
  }
}
