package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each reglaNNNN method reads partidas through refMotor and calls named functions through
 * refProcesadorReglas. Any exception, including a failed cast or number parse, is passed to
 * mostrarError and makes the rule return false. Otherwise a rule returns true unless
 * establecerPartida or the "error" function returns false.
 */
public class Reglas implements IReglas {

    /**
     * Both references start as null. A rule run before they are assigned throws inside its try
     * block and returns false, without writing anything.
     */
    private IMotor refMotor = null;
    private IValidador refProcesadorReglas = null;

    /**
     * <p>Regla 9020 : <BR>
     * Observaciones: Ejecuta calculoRenta1 para la hoja CalculosG1, casilla calculos_G1.<BR>
     * </p>
     */
    public boolean regla9020() {
        boolean bRetorno = true;
        try {
            bRetorno = true;

            String sInicializado = "false";
            String valor;

            String sSheet = "CalculosG1";
            String sRegla = "calculos_G1";

            if (false) {
                return bRetorno;
            }

            // calculoRenta1 takes three positional arguments: sheet, casilla, and an initialised
            // flag passed as the string "false". Their order must match what the function expects.
            Object[] arrayParam = new Object[3];
            arrayParam[0] = sSheet;   // Hoja del motor
            arrayParam[1] = sRegla;   //Casilla
            arrayParam[2] = sInicializado;
            valor = (String) refProcesadorReglas.ejecutarFuncion("calculoRenta1", arrayParam);


            // new Boolean(String) is true only for "true" in any letter case. A null or any other
            // text gives false, so an unexpected result is treated as rule failure. A non-String
            // result has already thrown ClassCastException.
            bRetorno = new Boolean(valor);


        } catch (Exception e) {
            mostrarError("regla9020", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9021 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Si G2A_NIF está informado, valida el tipo de NIF y el NIF; si no es correcto, error 10.<BR>
     * </p>
     */
    public boolean regla9021() {
        boolean bRetorno = true;
        try {


            Double iError = 10.0;
            String sCasillaI = "";
            String sCasillaF = "";


            String sNIF = refMotor.obtenerPartidaString("G2A_NIF");
            // If ajustaNIF returns null, new String throws NullPointerException, and the rule
            // returns false without raising error 10.
            String sNIFAjustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{sNIF}));
            // Parsed as: informed AND (type test on the adjusted NIF OR NOT esNIFBueno).
            // dameTipoNif receives the adjusted NIF, but esNIFBueno receives the value as read
            // from G2A_NIF. An empty G2A_NIF short-circuits, so neither function is evaluated.
            Boolean bCondicion = ((refMotor.obtenerPartidaString("G2A_NIF").equals("")) != true)
                    && (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{sNIFAjustado}), 19.0, "L", 2)).booleanValue() || (((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{sNIF}))).booleanValue() != true);


            if (bCondicion) {
                // The result of "error" becomes the return value, so raising error 10 can turn the
                // rule's result to false.
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }


        } catch (Exception e) {
            mostrarError("regla9021", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9022 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Si G2A_NIF está informado, se guarda ajustado.<BR>
     * </p>
     */
    public boolean regla9022() {
        boolean bRetorno = true;
        try {
            String oValor = null;


            // Only a non-empty G2A_NIF is rewritten. A null from ajustaNIF leaves the stored value
            // as it is.
            String sNIF = refMotor.obtenerPartidaString("G2A_NIF");

            Boolean bCondicion = (refMotor.obtenerPartidaString("G2A_NIF").equals("")) ? false : true;
            if (bCondicion) {
                oValor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{sNIF});

                if (oValor != null) {
                    bRetorno = refMotor.establecerPartida("G2A_NIF", oValor);
                }
            }

        } catch (Exception e) {
            mostrarError("regla9022", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9023 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa VTX1 según T1/T2, IA1 e IT1; si no se activa, VTX1 pasa a false.<BR>
     * </p>
     */
    public boolean regla9023() {
        boolean bRetorno = true;
        try {
            // Common pattern for the Estado rules that follow: when the condition holds, setst
            // marks the variable true and oValor stays null, so the stored value is left
            // untouched. When it fails, setst marks it false and a reset value is written.
            Boolean oValor = null;

            String sVariableLocal = "VTX1";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // The T1/T2 test is evaluated first. If neither reads "true", IA1 and IT1 are never
            // parsed, so empty amounts cannot throw. Once that test passes, an empty or
            // non-numeric IA1 or IT1 makes new Double throw. The rule then returns false, and
            // neither setst nor establecerPartida runs.
            Boolean bCondicion = ((new Boolean(refMotor.obtenerPartidaString("T1")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T2")).booleanValue()))
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA1")), new Double(refMotor.obtenerPartidaString("IT1")), "H", 2)).booleanValue())
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA1")), 0.0, "!", 2)).booleanValue());

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                // VTX1, VTX2, VTX3 and V01TX are reset to Boolean false. The V01..., V07... and
                // V07AMI... variables are reset to Double 0.0. Keep each variable's type when
                // editing.
                oValor = bNoCumple;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("VTX1", oValor);
            }


        } catch (Exception e) {
            mostrarError("regla9023", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9024 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa VTX2 según T1/T2, IA2 e IT2; si no se activa, VTX2 pasa a false.<BR>
     * </p>
     */
    public boolean regla9024() {
        boolean bRetorno = true;
        try {
            Boolean oValor = null;

            String sVariableLocal = "VTX2";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Same structure as regla9023, applied to IA2 and IT2. T1/T2 are shared across VTX1,
            // VTX2 and VTX3, so changing them affects all three.
            Boolean bCondicion = ((new Boolean(refMotor.obtenerPartidaString("T1")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T2")).booleanValue()))
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA2")), new Double(refMotor.obtenerPartidaString("IT2")), "H", 2)).booleanValue())
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA2")), 0.0, "!", 2)).booleanValue());

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = bNoCumple;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("VTX2", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9024", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9025 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa VTX3 según T1/T2, IA3 e IT3; si no se activa, VTX3 pasa a false.<BR>
     * </p>
     */
    public boolean regla9025() {
        boolean bRetorno = true;
        try {
            Boolean oValor = null;

            String sVariableLocal = "VTX3";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Same structure as regla9023, applied to IA3 and IT3.
            Boolean bCondicion = ((new Boolean(refMotor.obtenerPartidaString("T1")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T2")).booleanValue()))
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA3")), new Double(refMotor.obtenerPartidaString("IT3")), "H", 2)).booleanValue())
                    && (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IA3")), 0.0, "!", 2)).booleanValue());

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = bNoCumple;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("VTX3", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9025", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9028 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01C1E si V01OPX está marcada; si no, V01C1E pasa a 0.<BR>
     * </p>
     */
    public boolean regla9028() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V01C1E";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = new Boolean(refMotor.obtenerPartidaString("V01OPX"));

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01C1E", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9028", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9029 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01VIP si G4DB es 4 o COT está marcada; si no, V01VIP pasa a 0.<BR>
     * </p>
     */
    public boolean regla9029() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V01VIP";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = (refMotor.obtenerPartidaString("G4DB").equals("4") || new Boolean(refMotor.obtenerPartidaString("COT")).booleanValue()) ? true : false;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01VIP", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9029", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9030 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01R1E si G4DB es 1; si no, V01R1E pasa a 0.<BR>
     * </p>
     */
    public boolean regla9030() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V01R1E";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = (refMotor.obtenerPartidaString("G4DB").equals("1")) ? true : false;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01R1E", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9030", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9031 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: V01R1E = IMP_R + IMP_C.<BR>
     * </p>
     */
    public boolean regla9031() {
        boolean bRetorno = true;
        try {
            Double oValor = null;


            // The condition is constant, so this rule always overwrites V01R1E with the sum. That
            // includes the 0.0 stored by regla9030 when G4DB is not "1". For example, IMP_R
            // "120.50" and IMP_C "30.25" give 150.75. An empty amount throws, and V01R1E keeps its
            // previous value.
            Boolean bCondicion = true;

            if (bCondicion) {
                oValor = Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("IMP_R")), new Double(refMotor.obtenerPartidaString("IMP_C")), 2);
            }


            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01R1E", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9031", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9032 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01PRE según V01R1E; si no se activa, V01PRE pasa a 0.<BR>
     * </p>
     */
    public boolean regla9032() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V01PRE";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V01R1E")), 0.0, "G", 2);

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }


            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01PRE", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9032", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9033 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V01TX si G4DB es 7; si no, V01TX pasa a false.<BR>
     * </p>
     */
    public boolean regla9033() {
        boolean bRetorno = true;
        try {
            Boolean oValor = null;

            String sVariableLocal = "V01TX";
            Boolean bVariable = true;
            Boolean bNoCumple = false;

            //condicion
            Boolean bCondicion = (refMotor.obtenerPartidaString("G4DB").equals("7")) ? true : false;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = bNoCumple;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V01TX", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9033", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9034 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Compara las fechas G4DD y F1; error 625 sobre F1.<BR>
     * </p>
     */
    public boolean regla9034() {
        boolean bRetorno = true;
        try {

            Double iError = 625.0;
            String sCasillaI = "";
            String sCasillaF = "F1";


            String sFecha = refMotor.obtenerPartidaString("G4DD");
            String sFecha2 = refMotor.obtenerPartidaString("F1");

            // Error 625 is raised on F1 only when Compara_Fechas(G4DD, F1) returns exactly 1.
            // Argument order matters. A non-Integer result throws ClassCastException, and the rule
            // returns false without the error.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFecha, sFecha2}), 1.0, "=", 2);

            if (bCondicion) {
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }

        } catch (Exception e) {
            mostrarError("regla9034", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9035 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Compara las fechas G4DD y F2; error 625 sobre F2.<BR>
     * </p>
     */
    public boolean regla9035() {
        boolean bRetorno = true;
        try {

            Double iError = 625.0;
            String sCasillaI = "";
            String sCasillaF = "F2";

            String sFecha = refMotor.obtenerPartidaString("G4DD");
            String sFecha2 = refMotor.obtenerPartidaString("F2");

            // Same check as regla9034, with F2 in place of F1.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFecha, sFecha2}), 1.0, "=", 2);

            if (bCondicion) {
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }


        } catch (Exception e) {
            mostrarError("regla9035", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9036 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Compara las fechas F1 y G4DC; error 627 sobre F1.<BR>
     * </p>
     */
    public boolean regla9036() {
        boolean bRetorno = true;
        try {

            Double iError = 627.0;
            String sCasillaI = "";
            String sCasillaF = "F1";

            String sFecha = refMotor.obtenerPartidaString("F1");
            String sFecha2 = refMotor.obtenerPartidaString("G4DC");

            // Here the flagged field F1 is the first argument and G4DC the second. This order is
            // the reverse of regla9034's, where G4DD comes first.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFecha, sFecha2}), 1.0, "=", 2);

            if (bCondicion) {
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }

        } catch (Exception e) {
            mostrarError("regla9036", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9037 : <BR>
     * Tipo: Errores<BR>
     * Observaciones: Compara las fechas F2 y G4DC; error 627 sobre F2.<BR>
     * </p>
     */
    public boolean regla9037() {
        boolean bRetorno = true;
        try {

            Double iError = 627.0;
            String sCasillaI = "";
            String sCasillaF = "F2";
            String sFecha = refMotor.obtenerPartidaString("F2");
            String sFecha2 = refMotor.obtenerPartidaString("G4DC");

            // Same check as regla9036, with F2 in place of F1.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFecha, sFecha2}), 1.0, "=", 2);
            if (bCondicion) {
                bRetorno = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{iError, sCasillaI, sCasillaF});
            }

        } catch (Exception e) {
            mostrarError("regla9037", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9038 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Si 'F1' esta rellena se activa V07GT1; si no, V07GT1 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9038() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V07GT1";

            String sFecha = refMotor.obtenerPartidaString("F1");

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Only an empty F1 counts as unfilled. If F1 were read as null, equals would throw,
            // and the rule would return false without touching V07GT1.
            Boolean bCondicion = (sFecha.equals("")) ? false : true;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07GT1", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9038", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9039 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Si 'F2' esta rellena se activa V07GT2; si no, V07GT2 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9039() {
        boolean bRetorno = true;
        try {
            Double oValor = null;
            String sVariableLocal = "V07GT2";

            String sFecha = refMotor.obtenerPartidaString("F2");

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            Boolean bCondicion = (sFecha.equals("")) ? false : true;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07GT2", oValor);
            }
        } catch (Exception e) {
            mostrarError("regla9039", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9040 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V07AMI1 según la fecha G4DD frente a 01011994 cuando G4DB no es 3 ni 4; si no, V07AMI1 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9040() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sFechaMenorA = "01011994";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sVariableLocal = "V07AMI1";

            Boolean bVariable = true;
            Boolean bNoCumple = false;


            // Compara_Fechas is always called, even when G4DB is "3" or "4". A failure there makes
            // the rule return false, whatever G4DB holds.
            Boolean bCondicion = (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "=", 2)).booleanValue())
                    && ((refMotor.obtenerPartidaString("G4DB").equals("3")) != true)
                    && ((refMotor.obtenerPartidaString("G4DB").equals("4")) != true);

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07AMI1", oValor);
            }


        } catch (Exception e) {
            mostrarError("regla9040", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9041 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V07AMI2 según la fecha G4DD frente a 01011995 y 01011996 y el valor de G4DB,
     * cuando G4DB no es 3 ni 4; si no, V07AMI2 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9041() {
        boolean bRetorno = true;

        try {
            Double oValor = null;

            String sFechaMenorA = "01011995";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sFechaMenorA2 = "01011996";

            String sVariableLocal = "V07AMI2";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Parsed as ((date vs 01011995 AND G4DB test with "6") OR (date vs 01011996 AND G4DB
            // test with "5")) AND G4DB not "3" AND not "4". The parentheses make the 3/4
            // exclusions apply to both alternatives. G4DB is passed to EvaluarOperacion as a
            // string, not as a number.
            Boolean bCondicion = (((((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "=", 2)).booleanValue()) && (((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "6", "L", 2)).booleanValue()))
                    || (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA2, sFechaComparada}), 1.0, "=", 2)).booleanValue()) && (((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "5", "G", 2)).booleanValue()))
                    && ((refMotor.obtenerPartidaString("G4DB").equals("3")) != true)
                    && ((refMotor.obtenerPartidaString("G4DB").equals("4")) != true);

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07AMI2", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9041", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9042 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Según la fecha G4DD, G4DB y V07AMI2, desactiva FECHDO94 y la deja vacía.<BR>
     * </p>
     */
    public boolean regla9042() {
        boolean bRetorno = true;

        try {
            String oValor = null;

            String sFechaMenorA = "01011995";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sVariableLocal = "FECHDO94";

            Boolean bNoCumple = false;

            // Parsed as (date test against 01011995) OR (G4DB test with "6" AND V07AMI2 test
            // against 0). V07AMI2 is parsed as a number, so an empty value reaching that branch
            // throws, and FECHDO94 is not cleared.
            Boolean bCondicion = ((((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "!", 2)).booleanValue())
                    || (((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "6", "H", 2)).booleanValue() && ((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07AMI2")), 0.0, "M", 2)).booleanValue()));

            // There is no else branch. When the condition fails, neither setst nor
            // establecerPartida runs, and FECHDO94 keeps its current value and state.
            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = "";
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("FECHDO94", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9042", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9043 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V07AMI3 según la fecha G4DD frente a 01011996 y el valor de G4DB,
     * cuando G4DB no es 3 ni 4; si no, V07AMI3 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9043() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sFechaMenorA = "01011996";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sVariableLocal = "V07AMI3";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            Boolean bCondicion = ((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "=", 2)).booleanValue()
                    && ((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "6", "L", 2)).booleanValue()
                    && (refMotor.obtenerPartidaString("G4DB").equals("3")) != true
                    && (refMotor.obtenerPartidaString("G4DB").equals("4")) != true;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07AMI3", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9043", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9044 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Según la fecha G4DD, G4DB y V07AMI2, si FECHDO94 está vacía se activa y se pone a 31/12/1994.<BR>
     * </p>
     */
    public boolean regla9044() {
        boolean bRetorno = true;
        try {
            String oValor = null;

            String sFechaMenorA = "01011995";
            String sFechaComparada = refMotor.obtenerPartidaString("G4DD");

            String sVariableLocal = "FECHDO94";

            Boolean bVariable = true;

            // FECHDO94 is filled only while it is empty, so a date already present is never
            // replaced. The date and G4DB tests mirror the first alternative of regla9041. V07AMI2
            // must parse as a number, or the rule returns false.
            Boolean bCondicion = (((((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{sFechaMenorA, sFechaComparada}), 1.0, "=", 2)).booleanValue()) && (((Boolean) Operaciones.EvaluarOperacion(refMotor.obtenerPartidaString("G4DB"), "6", "L", 2)).booleanValue()))
                    && ((((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07AMI2")), 0.0, "G", 2)).booleanValue()) && (((refMotor.obtenerPartidaString("FECHDO94")).equals("")) == true)));

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                // The stored value uses dd/MM/yyyy with slashes, unlike the eight-digit literals
                // passed to Compara_Fechas.
                oValor = "31/12/1994";
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("FECHDO94", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9044", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9045 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Si V07AMI2 es 0, se desactiva FECHDO94 y se le asigna 0.<BR>
     * </p>
     */
    public boolean regla9045() {
        boolean bRetorno = true;
        try {
            Integer oValor = null;

            String sVariableLocal = "FECHDO94";

            Boolean bVariable = false;


            // This reads the V07AMI2 value written by regla9041. An empty value makes new Double
            // throw, and FECHDO94 is left unchanged.
            Boolean bCondicion = (Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07AMI2")), 0.0, "=", 2);

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                // This stores an Integer 0, whereas regla9042 and regla9044 store strings in the
                // same partida.
                oValor = 0;
            }


            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("FECHDO94", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9045", e);

            bRetorno = false;
        }
        return bRetorno;
    }

    /**
     * <p>Regla 9046 : <BR>
     * Tipo: Estado<BR>
     * Observaciones: Activa V07AMI4 si G4DB no es 3 ni 4; si no, V07AMI4 pasa a 0.<BR>
     * </p>
     */
    public boolean regla9046() {
        boolean bRetorno = true;
        try {
            Double oValor = null;

            String sVariableLocal = "V07AMI4";

            Boolean bVariable = true;
            Boolean bNoCumple = false;

            // Only the exact strings "3" and "4" deactivate V07AMI4. Any other G4DB, including
            // empty, activates it and leaves its value as it is.
            Boolean bCondicion = (refMotor.obtenerPartidaString("G4DB").equals("3")) != true
                    && (refMotor.obtenerPartidaString("G4DB").equals("4")) != true;

            if (bCondicion) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bVariable});
                oValor = null;
            } else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{sVariableLocal, bNoCumple});
                oValor = 0.0;
            }

            if (oValor != null) {
                bRetorno = refMotor.establecerPartida("V07AMI4", oValor);
            }

        } catch (Exception e) {
            mostrarError("regla9046", e);

            bRetorno = false;
        }
        return bRetorno;
    }

}
