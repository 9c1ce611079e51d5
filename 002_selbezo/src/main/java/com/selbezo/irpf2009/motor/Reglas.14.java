package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Implementación de la interfaz IReglas donde se incluyen todas las
 * reglas de cada programa particular
 */
public class Reglas implements IReglas {

    /**
     *  Referencia al motor que contiene este procesador de reglas
     */

    private IMotor refMotor = null;
        /**
     Referencia al procesador de reglas
     */
    private IValidador refProcesadorReglas = null;
    /**
     *
     * Implementación de la regla 13252
     *
     * @return  true si todo va bien
     */
    public boolean regla13252() {
        // Confirmation rule: when TIP3 is empty and either VRBE3 or VRBG3 passes the "G"
        // comparison against 0, calls confirmar with error partida 100P257. refMotor and
        // refProcesadorReglas both start null. A rule run while either is still null throws
        // NullPointerException inside its try and returns false.
        try {
            String vpar = "100P257";                             // Partida de Error
            String idioma = "TIP3";
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals(""))  {
                // Reached only when TIP3 is empty. VRBE3 is parsed first, and VRBG3 is parsed only
                // when the VRBE3 comparison is false. If either value fails new Double, or
                // obtenerPartidaString returns null, the exception goes to the catch and the rule
                // returns false without asking for confirmation.
                if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE3")), new Double(0), "G", 2)).booleanValue() || ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG3")), new Double(0), "G", 2)).booleanValue()) {
                    
                entro = true;
                }
            }
            // A rule whose condition does not hold counts as passed.
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            // The Boolean from confirmar becomes the rule result. A null or non-Boolean return
            // throws inside the try and gives false. idioma holds the partida name TIP3 and is
            // passed as the second argument, with the error partida first.
            return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{vpar, idioma})).booleanValue();
        }
        catch(Exception e) {
            // Any exception, including a number that cannot be parsed, is passed to mostrarError
            // with the rule name and turns into false. The caller gets a failed rule, not an
            // exception.
            this.mostrarError("regla13252", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13254
     *
     * @return  true si todo va bien
     */
    public boolean regla13254() {
        // Same shape as regla13254's siblings: confirms with 100P257 only when TIP1 is exactly "1"
        // and VRBE1 passes the "G" comparison against 0.
        try {
            String vpar = "100P257";                             // Partida de Error
            String idioma = "TIP1";
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // TIP1 is tested first, so VRBE1 is parsed only when TIP1 is "1". An empty TIP1
            // returns true even if VRBE1 is not numeric.
            if ( (refMotor.obtenerPartidaString("TIP1").equals("1")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE1")), new Double(0), "G", 2)).booleanValue()) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{vpar, idioma})).booleanValue();
        }
        catch(Exception e) {
            this.mostrarError("regla13254", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13255
     *
     * @return  true si todo va bien
     */
    public boolean regla13255() {
        // As regla13254, but for TIP2 and VRBE2.
        try {
            String vpar = "100P257";                             // Partida de Error
            String idioma = "TIP2";
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if ( (refMotor.obtenerPartidaString("TIP2").equals("1")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE2")), new Double(0), "G", 2)).booleanValue()) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{vpar, idioma})).booleanValue();
        }
        catch(Exception e) {
            this.mostrarError("regla13255", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13256
     *
     * @return  true si todo va bien
     */
    public boolean regla13256() {
        // As regla13254, but for TIP3 and VRBE3. Rule 13252 also uses TIP3, but it fires on an
        // empty TIP3 and checks VRBG3 as well.
        try {
            String vpar = "100P257";                             // Partida de Error
            String idioma = "TIP3";
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if ( (refMotor.obtenerPartidaString("TIP3").equals("1")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE3")), new Double(0), "G", 2)).booleanValue()) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            return ((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{vpar, idioma})).booleanValue();
        }
        catch(Exception e) {
            this.mostrarError("regla13256", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13260
     * @return  true si todo va bien
     */
    public boolean regla13260() {
        // When TIP1 is empty, runs setst on VRBG1 and VRBE1 with false. Any other TIP1 returns
        // true without calling anything.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG1;VRBE1";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP1").equals("")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            // The value returned by setst is not read. Only an exception from it makes the rule
            // fail.
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            // valorFuncion is still null at this point, so the method returns true right after
            // setst.
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG1;VRBE1")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13260", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13261
     * @return  true si todo va bien
     */
    public boolean regla13261() {
        // When TIP1 is empty, writes 0.0 to VRBG1 and the five partidas listed with it. This has
        // the same trigger as regla13260, which runs setst on VRBG1 and VRBE1.
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP1").equals("")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            // valorFuncion is a fresh Double 0, so the null check below never returns early.
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            // Partidas are written in this order. The loop stops at the first establecerPartida
            // that returns false: earlier partidas are already 0, later ones are left as they
            // were, and the rule returns false.
            String[] listaPartidas = (new String("VRBG1;RTEXVRBG1;RAEEXVRBG1;ORBGEXVRBG1;IEXGVRBG1;IE1")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13261", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13262
     * @return  true si todo va bien
     */
    public boolean regla13262() {
        // Fires when TIP1 is empty or "1", which is wider than regla13261. For "1" the VRBE1 group
        // is zeroed and the VRBG1 group is left alone.
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // TIP1 is read twice. The second read happens only when the first value is not empty.
            if (refMotor.obtenerPartidaString("TIP1").equals("") || refMotor.obtenerPartidaString("TIP1").equals("1")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            // Same order and partial-write behavior as in regla13261: writing stops at the first
            // false.
            String[] listaPartidas = (new String("VRBE1;DIVVRBE1;GASVRBE1;ORBAHVRBE1;IEXAHVRBE1")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13262", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13263
     * @return  true si todo va bien
     */
    public boolean regla13263() {
        // As regla13260, but for TIP2, with setst on VRBG2 and VRBE2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG2;VRBE2";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP2").equals("")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG2;VRBE2")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13263", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13264
     * @return  true si todo va bien
     */
    public boolean regla13264() {
        // As regla13261, but for TIP2 and the VRBG2 group ending in IE2.
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP2").equals("")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG2;RTEXVRBG2;RAEEXVRBG2;ORBGEXVRBG2;IEXGVRBG2;IE2")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13264", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13265
     * @return  true si todo va bien
     */
    public boolean regla13265() {
        // As regla13262, but for TIP2 and the VRBE2 group. It fires on an empty TIP2 or "1".
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP2").equals("") || refMotor.obtenerPartidaString("TIP2").equals("1")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBE2;DIVVRBE2;GASVRBE2;ORBAHVRBE2;IEXAHVRBE2")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13265", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13266
     * @return  true si todo va bien
     */
    public boolean regla13266() {
        // As regla13260, but for TIP3, with setst on VRBG3 and VRBE3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG3;VRBE3";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals("")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG3;VRBE3")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13266", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13267
     * @return  true si todo va bien
     */
    public boolean regla13267() {
        // As regla13261, but for TIP3 and the VRBG3 group ending in IE3.
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals("")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBG3;RTEXVRBG3;RAEEXVRBG3;ORBGEXVRBG3;IEXGVRBG3;IE3")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13267", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13268
     * @return  true si todo va bien
     */
    public boolean regla13268() {
        // As regla13262, but for TIP3 and the VRBE3 group. It fires on an empty TIP3 or "1".
        try {
            Object valorFuncion = null;  // Pilla de la operacion (no tiene operacion)
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals("") || refMotor.obtenerPartidaString("TIP3").equals("1")) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            valorFuncion = new Double(0);
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("VRBE3;DIVVRBE3;GASVRBE3;ORBAHVRBE3;IEXAHVRBE3")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13268", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13272
     * @return  true si todo va bien
     */
    public boolean regla13272() {
        // The condition below is always true, so calculaDobleImpInt runs every time, with the
        // partida that triggered the rule. The number passed to partidaQueHizoSaltarRegla matches
        // this rule's own number.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String partida_fuente = refMotor.partidaQueHizoSaltarRegla(13272); // Devuelve la partida que ha hace saltar el trigger.
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (true == true)  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            // The result of calculaDobleImpInt is not read. valorFuncion is still null, so the
            // method returns true next.
            refProcesadorReglas.ejecutarFuncion("calculaDobleImpInt", new Object[]{partida_fuente});
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("NADA")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13272", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13280
     * @return  true si todo va bien
     */
    public boolean regla13280() {
        // When TIP1 is "1", runs setst on VRBE1 with false. Other values return true without a
        // call.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE1";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP1").equals("1")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13280", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13281
     * @return  true si todo va bien
     */
    public boolean regla13281() {
        // When TIP1 is "1" or "2", runs setst on VRBG1 with true. With regla13280, a TIP1 of "1"
        // gives VRBE1 false and VRBG1 true.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG1";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (( (refMotor.obtenerPartidaString("TIP1").equals("1")) || (refMotor.obtenerPartidaString("TIP1").equals("2")) ))  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13281", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13282
     * @return  true si todo va bien
     */
    public boolean regla13282() {
        // Only when TIP1 is "2" and VRBG1 passes the "=" comparison with 0, runs setst on VRBE1
        // with true. It never sets false; regla13293 covers both outcomes.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE1";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // TIP1 is tested first, so VRBG1 is converted to a number only when TIP1 is "2". Any
            // other TIP1 skips the parse, and the rule returns true without touching VRBE1.
            if ( (refMotor.obtenerPartidaString("TIP1").equals("2")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG1")), new Double(0), "=", 2)).booleanValue())  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13282", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13283
     * @return  true si todo va bien
     */
    public boolean regla13283() {
        // As regla13280, but for TIP2 and VRBE2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE2";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP2").equals("1")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13283", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13284
     * @return  true si todo va bien
     */
    public boolean regla13284() {
        // As regla13281, but for TIP2 and VRBG2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG2";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (( (refMotor.obtenerPartidaString("TIP2").equals("1")) || (refMotor.obtenerPartidaString("TIP2").equals("2")) ))  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13284", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13285
     * @return  true si todo va bien
     */
    public boolean regla13285() {
        // As regla13282, but for TIP2, with VRBG2 checked and VRBE2 set.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE2";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if ( (refMotor.obtenerPartidaString("TIP2").equals("2")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG2")), new Double(0), "=", 2)).booleanValue())  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13285", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13286
     * @return  true si todo va bien
     */
    public boolean regla13286() {
        // As regla13280, but for TIP3 and VRBE3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE3";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (refMotor.obtenerPartidaString("TIP3").equals("1")  ) {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13286", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13287
     * @return  true si todo va bien
     */
    public boolean regla13287() {
        // As regla13281, but for TIP3 and VRBG3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG3";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if (( (refMotor.obtenerPartidaString("TIP3").equals("1")) || (refMotor.obtenerPartidaString("TIP3").equals("2")) ))  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13287", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13288
     * @return  true si todo va bien
     */
    public boolean regla13288() {
        // As regla13282, but for TIP3, with VRBG3 checked and VRBE3 set.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE3";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            if ( (refMotor.obtenerPartidaString("TIP3").equals("2")) && ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG3")), new Double(0), "=", 2)).booleanValue())  {
                entro = true;
            }
            if(entro==false) return(true);  // Devuelve el control sin ejecutar la operacion
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13288", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13292
     * @return  true si todo va bien
     */
    public boolean regla13292() {
        // Unlike the earlier setst rules, this one always calls setst on VRBG1 and has no early
        // return. It passes false when VRBE1 passes "G" against 0 or TIP1 is empty, and true
        // otherwise.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG1";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            Boolean valorAlternativo = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // Evaluation order matters here. VRBE1 is parsed first, so a value new Double cannot
            // parse (such as an empty string) throws before TIP1 is read, and the rule returns
            // false even when TIP1 is empty. When the VRBE1 comparison is true, TIP1 is not read
            // at all.
            if (( (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE1")), new Double(0), "G", 2)).booleanValue()) || (refMotor.obtenerPartidaString("TIP1").equals(""))  )) {
                entro = true;
            }
            // Both branches call setst on the same partida. Only the Boolean differs.
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13292", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13293
     * @return  true si todo va bien
     */
    public boolean regla13293() {
        // Always calls setst on VRBE1. It passes true only when VRBG1 passes "=" with 0 and TIP1
        // is "2"; every other case passes false, including TIP1 values where regla13282 makes no
        // call.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE1";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            Boolean valorAlternativo = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // VRBG1 is parsed before TIP1 is tested, so a non-numeric VRBG1 makes this rule return
            // false whatever TIP1 holds. Rule 13282 tests TIP1 first and parses VRBG1 only when
            // TIP1 is "2".
            if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG1")), new Double(0), "=", 2)).booleanValue() && refMotor.obtenerPartidaString("TIP1").equals("2") )  {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE1", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13293", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13294
     * @return  true si todo va bien
     */
    public boolean regla13294() {
        // As regla13292, but for VRBE2, TIP2 and VRBG2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG2";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            Boolean valorAlternativo = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // Same evaluation order as regla13292: an unparsable VRBE2 throws before TIP2 is read.
            if (( (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE2")), new Double(0), "G", 2)).booleanValue()) || (refMotor.obtenerPartidaString("TIP2").equals(""))  )) {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13294", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13295
     * @return  true si todo va bien
     */
    public boolean regla13295() {
        // As regla13293, but for VRBG2, TIP2 and VRBE2.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE2";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            Boolean valorAlternativo = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // VRBG2 is parsed before TIP2 is tested, so a non-numeric VRBG2 fails the rule for any
            // TIP2.
            if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG2")), new Double(0), "=", 2)).booleanValue() && refMotor.obtenerPartidaString("TIP2").equals("2") )  {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE2", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13295", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13296
     * @return  true si todo va bien
     */
    public boolean regla13296() {
        // As regla13292, but for VRBE3, TIP3 and VRBG3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBG3";                             // Partida de destino
            Boolean valor = new Boolean(false);                                   // Criterio
            Boolean valorAlternativo = new Boolean(true);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // Same evaluation order as regla13292: an unparsable VRBE3 throws before TIP3 is read.
            if (( (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE3")), new Double(0), "G", 2)).booleanValue()) || (refMotor.obtenerPartidaString("TIP3").equals(""))  )) {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBG3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13296", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13297
     * @return  true si todo va bien
     */
    public boolean regla13297() {
        // As regla13293, but for VRBG3, TIP3 and VRBE3.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "VRBE3";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            Boolean valorAlternativo = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // VRBG3 is parsed before TIP3 is tested, so a non-numeric VRBG3 fails the rule for any
            // TIP3.
            if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG3")), new Double(0), "=", 2)).booleanValue() && refMotor.obtenerPartidaString("TIP3").equals("2") )  {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            if (valorFuncion == null) return(true);
            boolean result = true;
            result = refMotor.establecerPartida("VRBE3", valorFuncion);
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13297", e); return(false);
        }
    }

    /**
     *
     * Implementación de la regla 13300
     * @return  true si todo va bien
     */
    public boolean regla13300() {
        // Always calls setst on RAEEXVRBG1 and ORBGEXVRBG1 together. It passes true when RTEXVRBG1
        // passes "=" with 0, and false otherwise.
        try {
            Object valorFuncion = null;                          // Pila de la operacion 
            String vpartdas = "RAEEXVRBG1;ORBGEXVRBG1";                             // Partida de destino
            Boolean valor = new Boolean(true);                                   // Criterio
            Boolean valorAlternativo = new Boolean(false);                                   // Criterio
            boolean entro = false;                                  // false no pasamos por alto la ejecucion de la instruccion
            // If RTEXVRBG1 cannot be parsed, both setst calls are skipped and the rule returns
            // false. Neither partida is changed.
            if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RTEXVRBG1")), new Double(0), "=", 2)).booleanValue())  {
                entro = true;
            }
            if (entro) {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valor});
            }
            else {
                refProcesadorReglas.ejecutarFuncion("setst", new Object[]{vpartdas, valorAlternativo});
            }
            // valorFuncion is still null here, so the method returns true right after the setst
            // call.
            if (valorFuncion == null) return(true);
            String[] listaPartidas = (new String("RAEEXVRBG1;ORBGEXVRBG1")).split(";");
            boolean result = true;
            for (int i=0; i<listaPartidas.length; i++) {
                result = result && refMotor.establecerPartida(listaPartidas[i], valorFuncion);
                if (!result) return(result);
            }
            return(result);
        }
        catch(Exception e) {
            this.mostrarError("regla13300", e); return(false);
        }
    }

}
