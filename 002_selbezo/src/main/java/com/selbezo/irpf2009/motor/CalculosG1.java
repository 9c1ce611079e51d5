/*
 * Computes the prize and patrimonial-transfer boxes of the declaration and the withholding total
 * T749, reading and writing string-valued boxes through the IMotor that
 * FuncionesRenta.irDeclaracion2 returns for a declarant. Each calculation first asks
 * FuncionesRenta.cualDeclaracion which declarant is current and works on that declarant's boxes.
 * When Irpf2009.bConjunta is set, it also adds the same boxes of the declarant and of each member
 * whose flag (bConyuge, bHijo1, bHijo2) is set into the Unidad_familiar declaration. Null or empty
 * boxes count as zero, and results are stored as the text of a double. calculos_G1 and
 * calculos_G1Total chain these steps with the G5 compensation, and calculos_G1 goes on to the A,
 * E1 and liquidation calculations.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Has no fields of its own; the state its static methods share lives in the per-declarant engines
 * and in the static flags of Irpf2009 and CalculosE1.
 */
public class CalculosG1 {

  /**
   * Writes G1RT4 as V01I1 plus V01I2 on the current declarant's engine; e.g. V01I1 "1200.5" and an
   * empty V01I2 give 1200.5 + 0 = "1200.5". Returns "true" whenever it completes; a non-numeric
   * box makes Double.parseDouble throw NumberFormatException, which is not caught here.
   */
  public static String calculaG1_PremiosMetalico(){
    Declarantes declarantes = null;
    try{
      // If the lookup throws, the error is logged as fatal and declarantes stays null, and that
      // null is what irDeclaracion2 receives below; every method in this class starts the same
      // way.
      declarantes = FuncionesRenta.cualDeclaracion();
    }catch (Exception e){
      AEAT_logger.getLogger().fatal(e);
    }

    IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

    String casilla = "";

    double valor1 = 0;
    double valor2 = 0;
    double valorA = 0;

    // A box counts only when it is non-null and not the empty string, otherwise the else branch
    // sets zero; the StringBuilder wrapping passes the same text on to parseDouble.
    if(motor.obtenerPartidaString("V01I1") != null && !motor.obtenerPartidaString("V01I1").equals("")) {
      valor1 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V01I1").toString()).toString());
    }else{
      valor1 = Double.parseDouble("0");
    }

    valorA = valorA + valor1;

    if(motor.obtenerPartidaString("V01I2") != null && !motor.obtenerPartidaString("V01I2").equals("")) {
      valor2 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V01I2").toString()).toString());
    }else{
      valor2 = Double.parseDouble("0");
    }

    valorA = valorA + valor2;
    casilla = "G1RT4";
    // StringBuilder.append(double) uses Double.toString, so a whole sum is stored with a trailing
    // ".0", e.g. 1200 becomes "1200.0", which the other methods read back with parseDouble.
    motor.establecerPartida(casilla,new StringBuilder().append(valorA).toString());
    return "true";
  }









  /**
   * Fills three pair sums on the current declarant: G1PEVA = V02V1 + V02V2, G1PEIA = V02C1 +
   * V02C2, G1PEIR = V02R1 + V02R2, then G1RT5 = G1PEVA + G1PEIA - G1PEIR. Example: 1000 and 500,
   * 200 and empty, 300 and empty give 1500.0, 200.0, 300.0 and G1RT5 1400.0. calculaG_Retenciones
   * later reads the G1PEIA written here, so this must run before it.
   */
  public static String calculaG1_PremiosEspecie(){

    Declarantes declarantes = null;
    try{
      declarantes = FuncionesRenta.cualDeclaracion();
    }catch (Exception e){
      AEAT_logger.getLogger().fatal(e);
    }

    IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

    String casilla = "";

    double valor1 = 0;
    double valor2 = 0;
    double valorA4 = 0;

    if(motor.obtenerPartidaString("V02V1") != null && !motor.obtenerPartidaString("V02V1").equals("")) {
      valor1 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V02V1").toString()).toString());
    }else{
      valor1 = Double.parseDouble("0");
    }

    valorA4 = valorA4 + valor1;

    if(motor.obtenerPartidaString("V02V2") != null && !motor.obtenerPartidaString("V02V2").equals("")) {
      valor2 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V02V2").toString()).toString());
    }else{
      valor2 = Double.parseDouble("0");
    }

    valorA4 = valorA4 + valor2;
    casilla = "G1PEVA";
    motor.establecerPartida(casilla,new StringBuilder().append(valorA4).toString());
    
    double valor3 = 0;
    double valor4 = 0;
    double valorA1 = 0;

    if(motor.obtenerPartidaString("V02C1") != null && !motor.obtenerPartidaString("V02C1").equals("")) {
      valor3 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V02C1").toString()).toString());
    }else{
      valor3 = Double.parseDouble("0");
    }

    valorA1 = valorA1 + valor3;

    if(motor.obtenerPartidaString("V02C2") != null && !motor.obtenerPartidaString("V02C2").equals("")) {
      valor4 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V02C2").toString()).toString());
    }else{
      valor4 = Double.parseDouble("0");
    }

    valorA1 = valorA1 + valor4;
    casilla = "G1PEIA";
    motor.establecerPartida(casilla,new StringBuilder().append(valorA1).toString());
    
    double valor5 = 0;
    double valor6 = 0;
    double valorA2 = 0;

    if(motor.obtenerPartidaString("V02R1") != null && !motor.obtenerPartidaString("V02R1").equals("")) {
      valor5 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V02R1").toString()).toString());
    }else{
      valor5 = Double.parseDouble("0");
    }

    valorA2 = valorA2 + valor5;

    if(motor.obtenerPartidaString("V02R2") != null && !motor.obtenerPartidaString("V02R2").equals("")) {
      valor6 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V02R2").toString()).toString());
    }else{
      valor6 = Double.parseDouble("0");
    }

    valorA2 = valorA2 + valor6;
    casilla = "G1PEIR";
    motor.establecerPartida(casilla,new StringBuilder().append(valorA2).toString());
    
    // Uses the local totals instead of re-reading the boxes just written, so G1RT5 matches the
    // three stored values; when G1PEIR exceeds the other two the negative result is stored as is.
    motor.establecerPartida("G1RT5",new StringBuilder().append(valorA4+valorA1-valorA2).toString());
    return "true";
  }
  







  /**
   * Builds the family-unit values of G1RT4, G1PEVA, G1PEIA, G1PEIR and G1RT5 by adding each
   * member's stored box: the declarant always, the spouse and the two children only when their
   * Irpf2009 flag is set. It reads whatever calculaG1_PremiosMetalico and calculaG1_PremiosEspecie
   * last stored for each member, and the last engine it fetches is the family unit's.
   */
  public static String calculaG1_Premios_Conjunta(){
    Declarantes declarantes = null;
    try{
      declarantes = FuncionesRenta.cualDeclaracion();
    }catch (Exception e){
      AEAT_logger.getLogger().fatal(e);
    }
    // This engine is replaced below before any box is read.
    IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
    String casilla = "";

    double valorA1 = 0;
    double valorA2 = 0;
    double valorA7 = 0;
    double valorA8 = 0;
    double valorA9 = 0;

    // Sum the prize boxes of every member of the family unit
    motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

    if(motor.obtenerPartidaString("G1RT4") != null && !motor.obtenerPartidaString("G1RT4").equals("")) {
      valorA1 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1RT4").toString()).toString());
    }
    if(motor.obtenerPartidaString("G1PEVA") != null && !motor.obtenerPartidaString("G1PEVA").equals("")) {
      valorA2 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEVA").toString()).toString());
    }
    if(motor.obtenerPartidaString("G1PEIA") != null && !motor.obtenerPartidaString("G1PEIA").equals("")) {
      valorA7 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEIA").toString()).toString());
    }
    if(motor.obtenerPartidaString("G1PEIR") != null && !motor.obtenerPartidaString("G1PEIR").equals("")) {
      valorA8 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEIR").toString()).toString());
    }
    if(motor.obtenerPartidaString("G1RT5") != null && !motor.obtenerPartidaString("G1RT5").equals("")) {
      valorA9 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1RT5").toString()).toString());
    }

    // Each member block repeats the declarant's five reads; e.g. G1RT4 of 1000 for the declarant
    // and 250 for the spouse, with bConyuge set, gives "1250.0" on the family unit.
    if(Irpf2009.bConyuge) {
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
      if(motor.obtenerPartidaString("G1RT4") != null && !motor.obtenerPartidaString("G1RT4").equals("")) {
        valorA1 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1RT4").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1PEVA") != null && !motor.obtenerPartidaString("G1PEVA").equals("")) {
        valorA2 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEVA").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1PEIA") != null && !motor.obtenerPartidaString("G1PEIA").equals("")) {
        valorA7 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEIA").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1PEIR") != null && !motor.obtenerPartidaString("G1PEIR").equals("")) {
        valorA8 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEIR").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1RT5") != null && !motor.obtenerPartidaString("G1RT5").equals("")) {
        valorA9 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1RT5").toString()).toString());
      }
    }
    if(Irpf2009.bHijo1) {
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
      if(motor.obtenerPartidaString("G1RT4") != null && !motor.obtenerPartidaString("G1RT4").equals("")) {
        valorA1 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1RT4").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1PEVA") != null && !motor.obtenerPartidaString("G1PEVA").equals("")) {
        valorA2 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEVA").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1PEIA") != null && !motor.obtenerPartidaString("G1PEIA").equals("")) {
        valorA7 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEIA").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1PEIR") != null && !motor.obtenerPartidaString("G1PEIR").equals("")) {
        valorA8 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEIR").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1RT5") != null && !motor.obtenerPartidaString("G1RT5").equals("")) {
        valorA9 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1RT5").toString()).toString());
      }
    }
    if(Irpf2009.bHijo2) {
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
      if(motor.obtenerPartidaString("G1RT4") != null && !motor.obtenerPartidaString("G1RT4").equals("")) {
        valorA1 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1RT4").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1PEVA") != null && !motor.obtenerPartidaString("G1PEVA").equals("")) {
        valorA2 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEVA").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1PEIA") != null && !motor.obtenerPartidaString("G1PEIA").equals("")) {
        valorA7 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEIA").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1PEIR") != null && !motor.obtenerPartidaString("G1PEIR").equals("")) {
        valorA8 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEIR").toString()).toString());
      }
      if(motor.obtenerPartidaString("G1RT5") != null && !motor.obtenerPartidaString("G1RT5").equals("")) {
        valorA9 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1RT5").toString()).toString());
      }
    }
    // Totals are written only after every member is read, and they overwrite the family-unit
    // boxes, so repeated runs do not accumulate.
    motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
    casilla = "G1RT4";
    motor.establecerPartida(casilla,new StringBuilder().append(valorA1).toString());
    casilla = "G1PEVA";
    motor.establecerPartida(casilla,new StringBuilder().append(valorA2).toString());
    casilla = "G1PEIA";
    motor.establecerPartida(casilla,new StringBuilder().append(valorA7).toString());
    casilla = "G1PEIR";
    motor.establecerPartida(casilla,new StringBuilder().append(valorA8).toString());
    casilla = "G1RT5";
    motor.establecerPartida(casilla,new StringBuilder().append(valorA9).toString());
    return "true";
  }










  /**
   * Runs the prize steps in the order they depend on: cash prizes, prizes in kind (which sets
   * G1PEIA), then calculaG_Retenciones, which reads G1PEIA into T749. In a joint return it then
   * builds the family-unit prize totals and recomputes the withholdings after them.
   */
  public static String calculaG1_Premios(){

    Declarantes declarantes = null;
    try{
      declarantes = FuncionesRenta.cualDeclaracion();
    }catch (Exception e){
      AEAT_logger.getLogger().fatal(e);
    }
    // The returned engine is not kept; each method called below fetches its own.
    FuncionesRenta.irDeclaracion2(declarantes);

    calculaG1_PremiosMetalico();

    calculaG1_PremiosEspecie();

    calculaG_Retenciones();

    if (Irpf2009.bConjunta){
      calculaG1_Premios_Conjunta();
      calculaG_Retenciones();
      // calculaG1_Premios_Conjunta last fetches the family unit's engine, so irDeclaracion2 is
      // called again with the declarant read on entry.
      FuncionesRenta.irDeclaracion2(declarantes);
    }

    return "true";
  }







  /**
   * Copies IMP1T311 into T311 on the current declarant, e.g. "850" gives "850.0" and an empty box
   * gives "0.0", then recomputes T749, which includes RET1T311. In a joint return it also sums
   * T310 to T313 over the members into the family unit and recomputes T749 again.
   */
  public static String calculaG1_TrPatrimoniales(){
    Declarantes declarantes = null;
    try{
      declarantes = FuncionesRenta.cualDeclaracion();
    }catch (Exception e){
      AEAT_logger.getLogger().fatal(e);
    }
    IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
    String casilla = "";

    double valor7 = 0;
    double valorB3 = 0;

    if(motor.obtenerPartidaString("IMP1T311") != null && !motor.obtenerPartidaString("IMP1T311").equals("")) {
      valor7 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("IMP1T311").toString()).toString());
    }else{
      valor7 = Double.parseDouble("0");
    }

    valorB3 = valorB3 + valor7;
    casilla = "T311";

    // T311 has to be written before calculaG1_TrPatrimoniales_Conjunta reads it from each member.
    motor.establecerPartida(casilla,new StringBuilder().append(valorB3).toString());

    calculaG_Retenciones();

    if (Irpf2009.bConjunta){
      calculaG1_TrPatrimoniales_Conjunta();
      calculaG_Retenciones();
      FuncionesRenta.irDeclaracion2(declarantes);
    }

      return "true";

  }






  /**
   * Sums T310, T311, T312 and T313 over the declarant and each member whose Irpf2009 flag is set
   * and writes the four totals to the family unit. Each member has its own zero-initialised
   * locals, so a box missing on one member adds zero rather than another member's value. Of these
   * four boxes, only T311 is set in this class; the others are read as stored.
   */
  public static String calculaG1_TrPatrimoniales_Conjunta(){
    Declarantes declarantes = null;
    try{
      declarantes = FuncionesRenta.cualDeclaracion();
    }catch (Exception e){
      AEAT_logger.getLogger().fatal(e);
    }
    IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
    String casilla = "";

    double valor7 = 0;
    double valor8 = 0;
    double valor9 = 0;
    double valor10 = 0;
    double valor7con = 0;
    double valor8con = 0;
    double valor9con = 0;
    double valor10con = 0;
    double valor7h1 = 0;
    double valor8h1 = 0;
    double valor9h1 = 0;
    double valor10h1 = 0;
    double valor7h2 = 0;
    double valor8h2 = 0;
    double valor9h2 = 0;
    double valor10h2 = 0;

    double valorB1 = 0;
    double valorB2 = 0;
    double valorB3 = 0;
    double valorB4 = 0;

    // Sum the boxes T310-T313 of every member of the family unit
    motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

    if(motor.obtenerPartidaString("T310") != null && !motor.obtenerPartidaString("T310").equals("")) {
      valor7 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("T310").toString()).toString());
    }
    // Each value is added to its total right after its read, even when it stayed zero; e.g. T310
    // of 400 here and 100 for Hijo1 gives valorB1 = 500.0.
    valorB1 = valorB1 + valor7;
    if(motor.obtenerPartidaString("T311") != null && !motor.obtenerPartidaString("T311").equals("")) {
      valor8 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("T311").toString()).toString());
    }
    valorB2 = valorB2 + valor8;
    if(motor.obtenerPartidaString("T312") != null && !motor.obtenerPartidaString("T312").equals("")) {
      valor9 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("T312").toString()).toString());
    }
    valorB3 = valorB3 + valor9;
    if(motor.obtenerPartidaString("T313") != null && !motor.obtenerPartidaString("T313").equals("")) {
      valor10 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("T313").toString()).toString());
    }
    valorB4 = valorB4 + valor10;

    if(Irpf2009.bConyuge) {
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
      if(motor.obtenerPartidaString("T310") != null && !motor.obtenerPartidaString("T310").equals("")) {
        valor7con = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T310").toString()).toString());
      }
      valorB1 = valorB1 + valor7con;
      if(motor.obtenerPartidaString("T311") != null && !motor.obtenerPartidaString("T311").equals("")) {
        valor8con = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T311").toString()).toString());
      }
      valorB2 = valorB2 + valor8con;
      if(motor.obtenerPartidaString("T312") != null && !motor.obtenerPartidaString("T312").equals("")) {
        valor9con = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T312").toString()).toString());
      }
      valorB3 = valorB3 + valor9con;
      if(motor.obtenerPartidaString("T313") != null && !motor.obtenerPartidaString("T313").equals("")) {
        valor10con = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T313").toString()).toString());
      }
      valorB4 = valorB4 + valor10con;
    }
    if(Irpf2009.bHijo1) {
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
      if(motor.obtenerPartidaString("T310") != null && !motor.obtenerPartidaString("T310").equals("")) {
        valor7h1 = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T310").toString()).toString());
      }
      valorB1 = valorB1 + valor7h1;
      if(motor.obtenerPartidaString("T311") != null && !motor.obtenerPartidaString("T311").equals("")) {
        valor8h1 = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T311").toString()).toString());
      }
      valorB2 = valorB2 + valor8h1;
      if(motor.obtenerPartidaString("T312") != null && !motor.obtenerPartidaString("T312").equals("")) {
        valor9h1 = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T312").toString()).toString());
      }
      valorB3 = valorB3 + valor9h1;
      if(motor.obtenerPartidaString("T313") != null && !motor.obtenerPartidaString("T313").equals("")) {
        valor10h1 = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T313").toString()).toString());
      }
      valorB4 = valorB4 + valor10h1;
    }
    if(Irpf2009.bHijo2) {
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
      if(motor.obtenerPartidaString("T310") != null && !motor.obtenerPartidaString("T310").equals("")) {
        valor7h2 = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T310").toString()).toString());
      }
      valorB1 = valorB1 + valor7h2;
      if(motor.obtenerPartidaString("T311") != null && !motor.obtenerPartidaString("T311").equals("")) {
        valor8h2 = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T311").toString()).toString());
      }
      valorB2 = valorB2 + valor8h2;
      if(motor.obtenerPartidaString("T312") != null && !motor.obtenerPartidaString("T312").equals("")) {
        valor9h2 = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T312").toString()).toString());
      }
      valorB3 = valorB3 + valor9h2;
      if(motor.obtenerPartidaString("T313") != null && !motor.obtenerPartidaString("T313").equals("")) {
        valor10h2 = Double.parseDouble(
            new StringBuilder().append(motor.obtenerPartidaString("T313").toString()).toString());
      }
      valorB4 = valorB4 + valor10h2;
    }
    // The four totals replace any earlier family-unit values, so a second run does not double
    // them.
    motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
    casilla = "T310";
    motor.establecerPartida(casilla,new StringBuilder().append(valorB1).toString());
    casilla = "T311";
    motor.establecerPartida(casilla,new StringBuilder().append(valorB2).toString());
    casilla = "T312";
    motor.establecerPartida(casilla,new StringBuilder().append(valorB3).toString());
    casilla = "T313";
    motor.establecerPartida(casilla,new StringBuilder().append(valorB4).toString());

    return "true";

  }







  /**
   * On a member declaration, sets T749 = G1PEIA + V01C1 + V01C2 + sumaPartidas over "RET" and
   * "G2GPFONDOS/DATO" + RET1T311, with empty boxes as zero; e.g. 200 + 50 + 0 + 30 + 10 gives
   * "290.0". In a joint return it then sums T749 of the declarant and each flagged member into the
   * family unit.
   */
  public static String calculaG_Retenciones(){
    Declarantes declarantes = null;
    try{
      declarantes = FuncionesRenta.cualDeclaracion();
    }catch (Exception e){
      AEAT_logger.getLogger().fatal(e);
    }
    IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
    String casilla = "";

    double valorA25 = 0;
    double valorV01C = 0;
    double valorA26 = 0;
    double valorA27 = 0;

    // The family unit only gets the sum of its members' withholdings
    if(!declarantes.equals(Declarantes.Unidad_familiar)){
      if(motor.obtenerPartidaString("G1PEIA") != null && !motor.obtenerPartidaString("G1PEIA").equals("")) {
        valorA25 = Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("G1PEIA").toString()).toString());
      }

      if(motor.obtenerPartidaString("V01C1") != null && !motor.obtenerPartidaString("V01C1").equals("")) {
        valorV01C += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V01C1").toString()).toString());
      }
      if(motor.obtenerPartidaString("V01C2") != null && !motor.obtenerPartidaString("V01C2").equals("")) {
        valorV01C += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("V01C2").toString()).toString());
      }
      // sumaPartidas gets both keys in one Object array, and its double result is added without
      // the null or empty checks used for the single-box reads.
      double valorRET = FuncionesRenta.sumaPartidas(new Object[]{"RET","G2GPFONDOS/DATO"});

      if(motor.obtenerPartidaString("RET1T311") != null && !motor.obtenerPartidaString("RET1T311").equals("")) {
        valorA27 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("RET1T311").toString()).toString());
      }

    // valorRET is declared inside this branch, so the total and its write to T749 have to stay
    // inside it as well.
    valorA26 = valorA25 + valorV01C + valorRET + valorA27;
    casilla = "T749";
    motor.establecerPartida(casilla,new StringBuilder().append(valorA26).toString());
    }

    // Runs whatever the current declaration is, so each call in a joint return rebuilds the
    // family-unit T749 from the members' values; e.g. 290 for the declarant and 120 for the spouse
    // give "410.0".
    if (Irpf2009.bConjunta) {
      double valorA28 = 0;
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      if(motor.obtenerPartidaString("T749") != null && !motor.obtenerPartidaString("T749").equals("")) {
        valorA28 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("T749").toString()).toString());
      }
      if (Irpf2009.bConyuge) {
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        if(motor.obtenerPartidaString("T749") != null && !motor.obtenerPartidaString("T749").equals("")) {
          valorA28 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("T749").toString()).toString());
        }
      }
      if (Irpf2009.bHijo1) {
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        if(motor.obtenerPartidaString("T749") != null && !motor.obtenerPartidaString("T749").equals("")) {
          valorA28 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("T749").toString()).toString());
        }
      }
      if (Irpf2009.bHijo2) {
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        if(motor.obtenerPartidaString("T749") != null && !motor.obtenerPartidaString("T749").equals("")) {
          valorA28 += Double.parseDouble(new StringBuilder().append(motor.obtenerPartidaString("T749").toString()).toString());
        }
      }
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      casilla = "T749";
      motor.establecerPartida(casilla,new StringBuilder().append(valorA28).toString());
      // Goes back to the declaration read on entry, since the block above last fetched the family
      // unit.
      FuncionesRenta.irDeclaracion2(declarantes);
    }

    return "true";
  }







  /**
   * Full recalculation chain for this group: prizes, patrimonial transfers, the G5 compensation
   * for the current declaration and, in a joint return, for the family unit, then calculos_A and
   * calculos_E1 with "false" and the liquidation.
   */
  public static String calculos_G1(String parent){
    Declarantes declarantes = null;
    try{
      declarantes = FuncionesRenta.cualDeclaracion();
    }catch (Exception e){
      AEAT_logger.getLogger().fatal(e);
    }
    FuncionesRenta.irDeclaracion2(declarantes);

    calculaG1_Premios();
    calculaG1_TrPatrimoniales();
    CalculosG5.calculaG5_Compensacion();
    if (Irpf2009.bConjunta){
      // calculaG5_Compensacion takes no declarant argument, so the family unit's engine is fetched
      // before the second call.
      FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      CalculosG5.calculaG5_Compensacion();
    }
    // Goes back to the starting declaration before the A, E1 and liquidation steps.
    FuncionesRenta.irDeclaracion2(declarantes);

    CalculosA.calculos_A("false");
    // bVienedeA is set just before calculos_E1 and is not reset in this class.
    CalculosE1.bVienedeA = true;
    CalculosE1.calculos_E1("false");
    CalculosRenta.calculaLiquidacion();
    // Selects the starting declaration again once the liquidation has run.
    FuncionesRenta.irDeclaracion2(declarantes);

      return "true";

  }

  
  
  /**
   * Runs the same first half as calculos_G1 (prizes, patrimonial transfers and the G5
   * compensation, also for the family unit in a joint return) but skips the A, E1 and liquidation
   * steps, and returns with the starting declaration selected again.
   */
  public static String calculos_G1Total(){

	    Declarantes declarantes = null;
	    try{
	      declarantes = FuncionesRenta.cualDeclaracion();
	    }catch (Exception e){
	      AEAT_logger.getLogger().fatal(e);
	    }
	    FuncionesRenta.irDeclaracion2(declarantes);

	    calculaG1_Premios();
	    calculaG1_TrPatrimoniales();
	    CalculosG5.calculaG5_Compensacion();
	    if (Irpf2009.bConjunta){
	      FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
	      CalculosG5.calculaG5_Compensacion();
	    }
	    FuncionesRenta.irDeclaracion2(declarantes);

	      return "true";
	}
	
	
  
  
}
