package com.selbezo.irpf2009.motor;

import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * All members shown are static and hold no state. Address blanking writes empty strings through
 * the IMotor passed in, and each pre-calculation forwards to a CalculosAnxB_P class.
 */
public class FuncionesRenta implements IValidador {

  /**
   * Blanquea los datos tipicos de domicilio nacional.<br/><br/>
   * 
   * @param motor
   *          IMotor
   * @param sufijo
   *          String
   */
  public static void blanqueaDomNac(IMotor motor, String sufijo) {
    // Each field name is a fixed prefix plus sufijo, so the suffix picks which address block is
    // cleared. The prefixes must match the engine's field names exactly, or that field is silently
    // left with its old value.
    motor.establecerPartida("ZVIAP" + sufijo, "");
    motor.establecerPartida("ZTIPNUM" + sufijo, "");
    motor.establecerPartida("ZNUM" + sufijo, "");
    motor.establecerPartida("ZCALNUM" + sufijo, "");
    motor.establecerPartida("ZBLOQUE" + sufijo, "");
    motor.establecerPartida("ZPORT" + sufijo, "");
    motor.establecerPartida("ZES" + sufijo, "");
    motor.establecerPartida("ZPI" + sufijo, "");
    motor.establecerPartida("ZPRT" + sufijo, "");
    motor.establecerPartida("ZCOMPDOM" + sufijo, "");
    motor.establecerPartida("ZPOBLA" + sufijo, "");
    motor.establecerPartida("ZCODP" + sufijo, "");
    motor.establecerPartida("ZMUNI" + sufijo, "");
    motor.establecerPartida("ZTELE" + sufijo, "");
    motor.establecerPartida("ZFAX" + sufijo, "");
    // Unlike the others, this prefix has no leading Z. It must be kept as written so it still
    // matches the engine's field name.
    motor.establecerPartida("CALLE" + sufijo, "");
    motor.establecerPartida("ZPROV" + sufijo, "");
  }// FuncionesRenta.blanqueaDomNac

  /**
   * Blanquea los datos tipicos de domicilio nacional.<br/><br/>
   * 
   * @param motor
   *          IMotor
   */
  public static void blanqueaDomNacDlg(IMotor motor) {
    // These seventeen names equal the blanqueaDomNac prefixes with the suffix "DLG_D" appended,
    // for example "ZVIAP" + "DLG_D" gives "ZVIAPDLG_D". A field added to or removed from one list
    // must be mirrored in the other, or the two ways of clearing the block will differ.
    motor.establecerPartida("ZVIAPDLG_D", "");
    motor.establecerPartida("ZTIPNUMDLG_D", "");
    motor.establecerPartida("ZNUMDLG_D", "");
    motor.establecerPartida("ZCALNUMDLG_D", "");
    motor.establecerPartida("ZBLOQUEDLG_D", "");
    motor.establecerPartida("ZPORTDLG_D", "");
    motor.establecerPartida("ZESDLG_D", "");
    motor.establecerPartida("ZPIDLG_D", "");
    motor.establecerPartida("ZPRTDLG_D", "");
    motor.establecerPartida("ZCOMPDOMDLG_D", "");
    motor.establecerPartida("ZPOBLADLG_D", "");
    motor.establecerPartida("ZCODPDLG_D", "");
    motor.establecerPartida("ZMUNIDLG_D", "");
    motor.establecerPartida("ZTELEDLG_D", "");
    motor.establecerPartida("ZFAXDLG_D", "");
    motor.establecerPartida("CALLEDLG_D", "");
    motor.establecerPartida("ZPROVDLG_D", "");
  }// FuncionesRenta.blanqueaDomNacDlg

  /**
   * Blanquea los datos tipicos de domicilio extranjero.<br/><br/>
   * 
   * @param motor
   *          IMotor
   * @param sufijo
   *          String
   */
  public static void blanqueaDomExt(IMotor motor, String sufijo) {
    // This clears the foreign-address fields, prefix plus sufijo, as blanqueaDomNac does for the
    // national block. The two sets share no prefix, so clearing one block leaves the other
    // untouched.
    motor.establecerPartida("ZDOM1E" + sufijo, "");
    motor.establecerPartida("ZDOM2E" + sufijo, "");
    motor.establecerPartida("ZPOBLAE" + sufijo, "");
    motor.establecerPartida("ZEMAILE" + sufijo, "");
    motor.establecerPartida("ZCODPE" + sufijo, "");
    motor.establecerPartida("ZPROVE" + sufijo, "");
    motor.establecerPartida("ZPAISE" + sufijo, "");
    motor.establecerPartida("ZCPRE" + sufijo, "");
    motor.establecerPartida("ZTELEE" + sufijo, "");
    motor.establecerPartida("ZTELEME" + sufijo, "");
    motor.establecerPartida("ZFAXE" + sufijo, "");
  }// FuncionesRenta.blanqueaDomExt

  /**
   * Blanquea los datos tipicos de domicilio extranjero.<br/><br/>
   * 
   * @param motor
   *          IMotor
   */
  public static void blanqueaDomExtDlg(IMotor motor) {
    // These eleven names equal the blanqueaDomExt prefixes with "DLG_D" appended, for example
    // "ZTELEME" + "DLG_D" gives "ZTELEMEDLG_D". Both lists must be kept in step.
    motor.establecerPartida("ZDOM1EDLG_D", "");
    motor.establecerPartida("ZDOM2EDLG_D", "");
    motor.establecerPartida("ZPOBLAEDLG_D", "");
    motor.establecerPartida("ZEMAILEDLG_D", "");
    motor.establecerPartida("ZCODPEDLG_D", "");
    motor.establecerPartida("ZPROVEDLG_D", "");
    motor.establecerPartida("ZPAISEDLG_D", "");
    motor.establecerPartida("ZCPREDLG_D", "");
    motor.establecerPartida("ZTELEEDLG_D", "");
    motor.establecerPartida("ZTELEMEDLG_D", "");
    motor.establecerPartida("ZFAXEDLG_D", "");
  }// FuncionesRenta.blanqueaDomExtDlg

  /**
   * Pre-calculo de GA3.a.<br/><br/>
   * 
   */
  public static void preCalcGA3_a() {
    // This only delegates. The GA3 and GA2 groups go to CalculosAnxB_P3, so the target class must
    // stay P3 if these are moved or renamed.
    CalculosAnxB_P3.preCalcGA3_a();
  }

  /**
   * Pre-calculo de GA3.b.<br/><br/>
   * 
   */
  public static void preCalcGA3_b() {
    CalculosAnxB_P3.preCalcGA3_b();
  }

  /**
   * Pre-calculo de GA3.c.<br/><br/>
   * 
   */
  public static void preCalcGA3_c() {
    CalculosAnxB_P3.preCalcGA3_c();
  }

  /**
   * Pre-calculo de GA3.d.<br/><br/>
   * 
   */
  public static void preCalcGA3_d() {
    CalculosAnxB_P3.preCalcGA3_d();
  }

  /**
   * Pre-calculo de CL4.a.<br/><br/>
   * 
   */
  public static void preCalcCL4_a() {
    // The CL4, CANT5 and CAN10 groups all delegate to CalculosAnxB_P2.
    CalculosAnxB_P2.preCalcCL4_a();
  }

  /**
   * Pre-calculo de CL4.b.<br/><br/>
   * 
   */
  public static void preCalcCL4_b() {
    CalculosAnxB_P2.preCalcCL4_b();
  }

  /**
   * Pre-calculo de CL4.c.<br/><br/>
   * 
   */
  public static void preCalcCL4_c() {
    CalculosAnxB_P2.preCalcCL4_c();
  }

  /**
   * Pre-calculo de CL4.d.<br/><br/>
   * 
   */
  public static void preCalcCL4_d() {
    CalculosAnxB_P2.preCalcCL4_d();
  }

  /**
   * Pre-calculo de PA11.a.<br/><br/>
   * 
   */
  public static void preCalcPA11_a() {
    // The PA11 and PA12 groups delegate to CalculosAnxB_P1.
    CalculosAnxB_P1.preCalcPA11_a();
  }

  /**
   * Pre-calculo de PA11.b.<br/><br/>
   * 
   */
  public static void preCalcPA11_b() {
    CalculosAnxB_P1.preCalcPA11_b();
  }

  /**
   * Pre-calculo de PA11.c.<br/><br/>
   * 
   */
  public static void preCalcPA11_c() {
    CalculosAnxB_P1.preCalcPA11_c();
  }

  /**
   * Pre-calculo de PA11.d.<br/><br/>
   * 
   */
  public static void preCalcPA11_d() {
    CalculosAnxB_P1.preCalcPA11_d();
  }

  /**
   * Pre-calculo de CANT5.a.<br/><br/>
   * 
   */
  public static void preCalcCANT5_a() {
    CalculosAnxB_P2.preCalcCANT5_a();
  }

  /**
   * Pre-calculo de CANT5.b.<br/><br/>
   * 
   */
  public static void preCalcCANT5_b() {
    CalculosAnxB_P2.preCalcCANT5_b();
  }

  /**
   * Pre-calculo de CANT5.c.<br/><br/>
   * 
   */
  public static void preCalcCANT5_c() {
    CalculosAnxB_P2.preCalcCANT5_c();
  }

  /**
   * Pre-calculo de CANT5.d.<br/><br/>
   * 
   */
  public static void preCalcCANT5_d() {
    CalculosAnxB_P2.preCalcCANT5_d();
  }

  /**
   * Pre-calculo de CAN10.a.<br/><br/>
   * 
   */
  public static void preCalcCAN10_a() {
    CalculosAnxB_P2.preCalcCAN10_a();
  }

  /**
   * Pre-calculo de CAN10.b.<br/><br/>
   * 
   */
  public static void preCalcCAN10_b() {
    CalculosAnxB_P2.preCalcCAN10_b();
  }

  /**
   * Pre-calculo de CAN10.c.<br/><br/>
   * 
   */
  public static void preCalcCAN10_c() {
    CalculosAnxB_P2.preCalcCAN10_c();
  }

  /**
   * Pre-calculo de CAN10.d.<br/><br/>
   * 
   */
  public static void preCalcCAN10_d() {
    CalculosAnxB_P2.preCalcCAN10_d();
  }

  /**
   * Pre-calculo de GA2.a.<br/><br/>
   * 
   */
  public static void preCalcGA2_a() {
    CalculosAnxB_P3.preCalcGA2_a();
  }

  /**
   * Pre-calculo de GA2.b.<br/><br/>
   * 
   */
  public static void preCalcGA2_b() {
    CalculosAnxB_P3.preCalcGA2_b();
  }

  /**
   * Pre-calculo de GA2.c.<br/><br/>
   * 
   */
  public static void preCalcGA2_c() {
    CalculosAnxB_P3.preCalcGA2_c();
  }

  /**
   * Pre-calculo de GA2.d.<br/><br/>
   * 
   */
  public static void preCalcGA2_d() {
    CalculosAnxB_P3.preCalcGA2_d();
  }

  /**
   * Pre-calculo de VA2.a.<br/><br/>
   * 
   */
  public static void preCalcVA2_a() {
    // VA2 has only an a variant here, while VA4 has a to d. Both delegate to CalculosAnxB_P4.
    CalculosAnxB_P4.preCalcVA2_a();
  }

  /**
   * Pre-calculo de VA4.a.<br/><br/>
   * 
   */
  public static void preCalcVA4_a() {
    CalculosAnxB_P4.preCalcVA4_a();
  }

  /**
   * Pre-calculo de VA4.b.<br/><br/>
   * 
   */
  public static void preCalcVA4_b() {
    CalculosAnxB_P4.preCalcVA4_b();
  }

  /**
   * Pre-calculo de VA4.c.<br/><br/>
   * 
   */
  public static void preCalcVA4_c() {
    CalculosAnxB_P4.preCalcVA4_c();
  }

  /**
   * Pre-calculo de VA4.d.<br/><br/>
   * 
   */
  public static void preCalcVA4_d() {
    CalculosAnxB_P4.preCalcVA4_d();
  }

  /**
   * Pre-calculo de MU3.a.<br/><br/>
   * 
   */
  public static void preCalcMU3_a() {
    // MU3 runs from a to f, two more variants than the other groups. All of them delegate to
    // CalculosAnxB_P4.
    CalculosAnxB_P4.preCalcMU3_a();
  }

  /**
   * Pre-calculo de MU3.b.<br/><br/>
   * 
   */
  public static void preCalcMU3_b() {
    CalculosAnxB_P4.preCalcMU3_b();
  }

  /**
   * Pre-calculo de MU3.c.<br/><br/>
   * 
   */
  public static void preCalcMU3_c() {
    CalculosAnxB_P4.preCalcMU3_c();
  }

  /**
   * Pre-calculo de MU3.d.<br/><br/>
   * 
   */
  public static void preCalcMU3_d() {
    CalculosAnxB_P4.preCalcMU3_d();
  }

  /**
   * Pre-calculo de MU3.e.<br/><br/>
   * 
   */
  public static void preCalcMU3_e() {
    CalculosAnxB_P4.preCalcMU3_e();
  }

  /**
   * Pre-calculo de MU3.f.<br/><br/>
   * 
   */
  public static void preCalcMU3_f() {
    CalculosAnxB_P4.preCalcMU3_f();
  }

  /**
   * Pre-calculo de PA12.a.<br/><br/>
   * 
   */
  public static void preCalcPA12_a() {
    CalculosAnxB_P1.preCalcPA12_a();
  }

  /**
   * Pre-calculo de PA12.b.<br/><br/>
   * 
   */
  public static void preCalcPA12_b() {
    CalculosAnxB_P1.preCalcPA12_b();
  }
}
