package com.selbezo.irpf2009.motor;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.util.ArrayList;

public class FuncionesRentaComprobacionDeclaracion implements IValidador {
  private int numAscendientesMenores75Regla80047 = 0;
  private double Calculo_d = 0;
  private double Calculo_c = 0;

  /**
   * Returns false when any field cannot be parsed as a number; totals already written for earlier
   * motors stay in place.
   */
  private boolean calcularSumatoriosyContadores() {
    try {
      // Variables y objetos de empleo local
      IMotor motor = null;
      double clave_E4AA = 0;
      double clave_E5II = 0;
      double clave_E5AA = 0;
      double clave_F1EH = 0;
      double clave_F1EHporVALORD = 0;
      double clave_F1EHporVALORO = 0;
      double clave_T109 = 0;
      double clave_T135 = 0;
      double clave_F2EA = 0;
      double clave_E5AA_H = 0;
      int clave_NUMEROT = 0;
      int clave_T109especial = 0;

      // Bucle para motores
      for (int m = 0; m <= 4; m++) { // 5 Motores
        // Recoger el motor correspondiente
        motor = switchOrdinalMotor(m);

        if (motor != null) {
          // Se congela el motor mientras dura la operación
          FreezerMotor f = new FreezerMotor(motor);
          // The freeze is always released and the freezer cleared in the finally block, even when
          // reading a record throws.
          f.freeze();

          try {
            // Every key is reset to zero before reading, so a motor that fails midway does not
            // keep totals from an earlier run.
            establecePropiedadHashMapDeMotor(m, "E4AA", new Double(0));
            establecePropiedadHashMapDeMotor(m, "E5II", new Double(0));
            establecePropiedadHashMapDeMotor(m, "E5AA", new Double(0));
            establecePropiedadHashMapDeMotor(m, "F1EH", new Double(0));
            establecePropiedadHashMapDeMotor(m, "F1EHporVALORD", new Double(0));
            establecePropiedadHashMapDeMotor(m, "F1EHporVALORO", new Double(0));
            establecePropiedadHashMapDeMotor(m, "T109", new Integer(0));
            establecePropiedadHashMapDeMotor(m, "T109", new Double(0));
            establecePropiedadHashMapDeMotor(m, "T135", new Double(0));
            establecePropiedadHashMapDeMotor(m, "T109especial", new Double(0));
            establecePropiedadHashMapDeMotor(m, "DECHI", new Integer(0));
            establecePropiedadHashMapDeMotor(m, "DECHIM", new Integer(0));
            establecePropiedadHashMapDeMotor(m, "F2EA", new Double(0));
            establecePropiedadHashMapDeMotor(m, "NUMEROT", new Integer(0));

            // Movernos por los registros que correspondan
            if (motor != null) {

              // Dependent children and ascendants are only evaluated for motors 0 and 1;
              // getHijosDerechoReduccion is called twice, once for each list element.
              if ((m == 0) || (m == 1)) {
                establecePropiedadHashMapDeMotor(m,"DECHI",(Integer) getHijosDerechoReduccion(motor,(m==0)).get(0));
                establecePropiedadHashMapDeMotor(m,"DECHIM",(Integer) getHijosDerechoReduccion(motor,(m==0)).get(1));                
                // calcularAscendientes overwrites the shared fields Calculo_d, Calculo_c and
                // numAscendientesMenores75Regla80047, so after the loop they hold the values of
                // motor 1.
                calcularAscendientes(motor);
              }
              
              // Inicialización de sumatorios, contadores y banderas de Valoración.
              clave_E4AA = 0;
              clave_E5II = 0;
              clave_E5AA = 0;
              clave_F1EH = 0;
              clave_F1EHporVALORD = 0;
              clave_F1EHporVALORO = 0;
              clave_T109 = 0;
              clave_T135 = 0;
              clave_T109especial = 0;
              clave_F2EA = 0;
              clave_NUMEROT = 0;
              int contador_T109 = 0;
              int numeroT = 0;

              // E3
              long ultimo = 0;
              // The loop stops when moveNext returns the same record number as the previous pass
              // (no further movement) or once the record equal to recordCount has been processed;
              // an empty block makes moveFirst return 0, which equals ultimo, so the body never
              // runs.
              for (long numRegistros = motor.recordCount("E3REGESTAGR/DATO"),registro = motor.moveFirst("E3REGESTAGR/DATO"); (registro != ultimo); registro = motor.moveNext("E3REGESTAGR/DATO")) {
                clave_E5II += Double.parseDouble(motor.obtenerPartidaString("E5II").trim());
                clave_E5AA += Double.parseDouble(motor.obtenerPartidaString("E5AA").trim());
                ultimo = registro;
                if (registro == numRegistros) break;
              }

              // E2
              ultimo = 0;
              for (long numRegistros = motor.recordCount("E2REGESTOBJ/DATO"),registro = motor.moveFirst("E2REGESTOBJ/DATO"); (registro != ultimo); registro = motor.moveNext("E2REGESTOBJ/DATO")) {
                clave_E4AA += Double.parseDouble(motor.obtenerPartidaString("E4AA").trim());
                ultimo = registro;
                if (registro == numRegistros) break;
              }

              // E1
              ultimo = 0;
              for (long numRegistros = motor.recordCount("E1REGESTDIR/DATO"),registro = motor.moveFirst("E1REGESTDIR/DATO"); (registro != ultimo); registro = motor.moveNext("E1REGESTDIR/DATO")) {

                if (Double.parseDouble(motor.obtenerPartidaString("T109").trim()) != 0) {
                  contador_T109++;
                  clave_T109 += Double.parseDouble(motor.obtenerPartidaString("T109").trim());
                  int tact=0;
                  try {
                    tact = Integer.parseInt(motor.obtenerPartidaString("TACT").trim());
                  } catch (Exception e) {}
                  if (tact == 2 || tact == 4 || tact == 5) {
                    // Only activity types 2, 4 and 5 count here; an unreadable TACT is left at 0
                    // and therefore excluded.
                    clave_T109especial = (int) (clave_T109especial + Double.parseDouble(motor.obtenerPartidaString("T109").trim()));
                  }
                }
                if (Double.parseDouble(motor.obtenerPartidaString("T135").trim()) != 0) {
                  clave_T135 += Double.parseDouble(motor.obtenerPartidaString("T135").trim());
                }

                ultimo = registro;
                if (registro == numRegistros) break;
              }

              // FREATRENTAS
              ultimo = 0;
              for (long numRegistros = motor.recordCount("FREATRENTAS/DATO"),registro = motor.moveFirst("FREATRENTAS/DATO"); (registro != ultimo); registro = motor.moveNext("FREATRENTAS/DATO")) {
                double vF1EH = Double.parseDouble(motor.obtenerPartidaString("F1EH").trim());
                clave_F1EH += vF1EH;
                double vVALDIR = 0;
                // VALDIR and VALOBJ act as 0/1 factors, so F1EH is added to each partial sum only
                // when the flag reads "true" in any case.
                if (motor.obtenerPartidaString("VALDIR").trim().equalsIgnoreCase("true")) {
                  vVALDIR = 1;
                }
                clave_F1EHporVALORD += vF1EH * vVALDIR;
                double vVALOBJ = 0;
                if (motor.obtenerPartidaString("VALOBJ").trim().equalsIgnoreCase("true")) {
                  vVALOBJ = 1;
                }
                clave_F1EHporVALORO += vF1EH * vVALOBJ;
                ultimo = registro;
                if (registro == numRegistros) break;
              }

              // FRETRFISCAL
              ultimo = 0;
              for (long numRegistros = motor.recordCount("FRETRFISCAL/DATO"),registro = motor.moveFirst("FRETRFISCAL/DATO"); (registro != ultimo); registro = motor.moveNext("FRETRFISCAL/DATO")) {
                clave_F2EA += Double.parseDouble(motor.obtenerPartidaString("F2EA").trim());
                ultimo = registro;
                if (registro == numRegistros) break;
              }
              
              // IRDISCAPACIDAD, sin analizar el motor 4
              ultimo = 0;
              // The m != 4 condition is checked before every pass, so for motor 4 the body never
              // runs and NUMEROT stays 0 for it.
              for (long numRegistros = motor.recordCount("IRDISCAPACIDAD/DATO"),registro = motor.moveFirst("IRDISCAPACIDAD/DATO"); (registro != ultimo) & (m != 4) ; registro = motor.moveNext("IRDISCAPACIDAD/DATO")) {
                if(Double.parseDouble(motor.obtenerPartidaString("IPPMIEX").trim()) + Double.parseDouble(motor.obtenerPartidaString("IPPMIMI").trim()) + 
                 Double.parseDouble(motor.obtenerPartidaString("IPPMIPA").trim())>0){
                    numeroT = numeroT + 1;                   
                }
                ultimo = registro;
                if (registro == numRegistros) break;
              }              

              // Escribir los datos recogidos en el HashMap del motor
              establecePropiedadHashMapDeMotor(m, "E4AA", new Double(clave_E4AA));
              establecePropiedadHashMapDeMotor(m, "E5II", new Double(clave_E5II));
              establecePropiedadHashMapDeMotor(m, "E5AA", new Double(clave_E5AA));
              establecePropiedadHashMapDeMotor(m, "F1EH", new Double(clave_F1EH));
              establecePropiedadHashMapDeMotor(m, "F1EHporVALORD", new Double(clave_F1EHporVALORD));
              establecePropiedadHashMapDeMotor(m, "F1EHporVALORO", new Double(clave_F1EHporVALORO));
              // Both writes use the key "T109", so the Double sum written next replaces the record
              // count; only the sum remains in the map.
              establecePropiedadHashMapDeMotor(m, "T109", new Integer(contador_T109));
              establecePropiedadHashMapDeMotor(m, "T109", new Double(clave_T109));
              establecePropiedadHashMapDeMotor(m, "T135", new Double(clave_T135));
              // The int cast on each addition drops the fraction of every amount, so 10.7 + 5.6
              // accumulates as 10 + 15 = 15.
              establecePropiedadHashMapDeMotor(m, "T109especial", new Integer(clave_T109especial));
              establecePropiedadHashMapDeMotor(m, "F2EA", new Double(clave_F2EA));
              establecePropiedadHashMapDeMotor(m, "NUMEROT", new Integer(numeroT));
            }

          } catch (Exception ex) {
            // The exception is rethrown so the outer handler logs it and returns false; any motor
            // not yet processed is skipped.
            throw ex;
          } finally {
            // Liberar al motor del freeze
            if (f != null && f.isFreezed()) f.unfreeze();
            if (f != null) {
               f.borrar();
               f = null;
            }
          }
        }
      }
      return true;
    } catch (Exception e) {
      AEAT_logger.getLogger().fatal(e.toString());
      return false;
    }
  } //### fin calcularSumatoriosyContadores

  private void calcularAscendientes(IMotor motor) {
    FreezerMotor f = new FreezerMotor(motor);
    f.freeze();

    try {
      // Variables locales a la función
      String vID_ASCENDIENTE = "";
      double vEDADASC_TRIB = 0;
      String vCONVASC_TRIB = "";
      int vMINUSVALIA_TRIB = 0;

      numAscendientesMenores75Regla80047 = 0;
      ArrayList valores_D = new ArrayList();
      ArrayList valores_C = new ArrayList();
      valores_C.clear();
      valores_D.clear();

      // Guardar la posición actual del registro de ascendientes
      long posicionRegistroAsc = motor.getPosicion("ASCENDIENTES/ASCENDIENTE");

      // Varios registros
      long cuenta = motor.recordCount("ASCENDIENTES/ASCENDIENTE");
      long i = motor.moveFirst("ASCENDIENTES/ASCENDIENTE");
      long ultimoRegistro=0;
      while (i != ultimoRegistro) {
       
         // A non-numeric EDADA throws here, which ends the loop and skips restoring the record
         // position at the end.
         int edad = Integer.parseInt(motor.obtenerPartidaString("EDADA").trim());
        // Counts ascendants with a known age between 1 and 74; an age of 0 is excluded.
        if ((edad > 0)&&(edad < 75)) { numAscendientesMenores75Regla80047++; }
           
        String conv = motor.obtenerPartidaString("CONVAS").trim();
        double pAsc = 0;
        try {
          // PCTMINAS is parsed without trim; any parse failure leaves pAsc at 0.
          pAsc = Double.parseDouble(motor.obtenerPartidaString("PCTMINAS"));
        } catch (Exception e) {}
        String VinAsc = motor.obtenerPartidaString("VINAS").trim();
        

        // Only ascendants older than 74 whose PCTMINAS is not 3 add a share; any other record adds
        // 0.0 to both lists, which leaves the sums unchanged.
        if ((edad > 74) && (pAsc != 3)) {
          int consimple = 0;
          if (conv.length() == 0) {
            consimple = 1;
          } else {
            try {
              consimple = Integer.parseInt(conv);
            } catch (Exception convEx) {
              consimple = 0;
            }
          }

          if (VinAsc.equals("D")) {
            // With consimple 0 (CONVAS not numeric) this is 1.0 / 0 in doubles, giving Infinity
            // rather than an exception; with CONVAS empty the share is 1.0, and with "2" each
            // record adds 0.5.
            valores_D.add(1.0 / consimple);
          }
          if (VinAsc.equals("C")) {
            valores_C.add(1.0 / consimple);
          }
        } else {
          valores_D.add(0.0);
          valores_C.add(0.0);
        }
        ultimoRegistro = i;
        // The check runs before moveNext, so the cursor is never advanced past the last counted
        // record.
        if (i == cuenta) break;
        i = motor.moveNext("ASCENDIENTES/ASCENDIENTE");
      }

      Calculo_d = sumarArray(valores_D);
      Calculo_c = sumarArray(valores_C);
      motor.move("ASCENDIENTES/ASCENDIENTE", posicionRegistroAsc);
      
    } catch (Exception ex) {
      AEAT_logger.getLogger().fatal(ex.toString());
    } finally {
      if (f != null && f.isFreezed()) f.unfreeze();
      if (f != null) {
         f.borrar();
         f = null;
      }
    }
  } //calcularAscendientes

  /**
   * Returns 0 for a null or empty list; each element is converted with toString before being
   * summed.
   */
  private double sumarArray(ArrayList<Double> arrayList) {
    double total = 0;
    if (arrayList != null) {
      for (int i = 0; i < arrayList.size(); i++) {
        total += Double.parseDouble(arrayList.get(i).toString());
      }
      return total;
    } else {
      return total;
    }
  }

}
