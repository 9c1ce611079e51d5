package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Rule set run against a store of named fields ("partidas"). Each reglaNNNNN method reads fields
 * as text through refMotor, may call named functions through refProcesadorReglas, and writes
 * results back with establecerPartida. A method returns true when it does not apply or when it
 * finishes. It returns false as soon as a write is refused or a called function yields false. It
 * also returns false when any exception is thrown, after passing the rule name and the exception
 * to mostrarError.
 */
public class Reglas implements IReglas {

        /**
         * Both references start as null. A rule run before they are assigned throws inside its try
         * block, so it returns false through mostrarError instead of propagating the exception.
         */
        private IMotor refMotor = null;
        private IValidador refProcesadorReglas = null;

        /**
         * Applies only when VARCL is "3" or "4" and VARRC is not empty. In that case it calls the
         * "error" function and then empties VARRC. In every other case it returns true with no
         * side effects.
         */
        public boolean regla17271(){
            boolean res = true;
            try{
            Object valorExpr = null;
            Double valInt0 = new Double(174);
            String texto = "";
            int opAnd0 = 0;
            int opOr0 = 0;
            // If obtenerPartidaString returned null, the equals call would throw, and the catch
            // would turn that into false.
            boolean opLog0 = refMotor.obtenerPartidaString("VARCL").equals("3") || refMotor.obtenerPartidaString("VARCL").equals("4");
            boolean opLog1 = opLog0 && !refMotor.obtenerPartidaString("VARRC").equals("");
            opAnd0 = (opLog1)?1:0;
            // opAnd0 and opOr0 only carry opLog1 as 0 or 1. Zero means the rule does not apply.
            opOr0 = (opAnd0 == 0)?0:1;
            if (opOr0 == 0)
              return res;
            // "error" is called with 174 and two empty texts. Its result must be a Boolean, or the
            // cast throws and the rule returns false. The returned value itself does not change
            // res.
            Boolean tempResult0 = new Boolean(((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{valInt0, texto, texto})).booleanValue());
            String valExpr = "";
            if (valExpr != null)
            {
              // This runs only after the error call has returned, so if that call throws, VARRC
              // keeps its text.
              res = res && refMotor.establecerPartida("VARRC", valExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17271", e);
                    return false;
            }
            return res;
        }


        /**
         * Mirror of regla17295 with VALOBJ and VALDIR swapped. new Boolean(String) is true only
         * for "true" in any letter case. Empty, null or any other text reads as false.
         */
        public boolean regla17290(){
            boolean res = true;
            try{
            Boolean valorExpr = null;
            String primerArg = "VALDIR";
            Boolean valInt0 = new Boolean(false);
            Boolean valInt1 = new Boolean(true);
            boolean opLog0 = new Boolean(refMotor.obtenerPartidaString("VALOBJ"));
            // When VALOBJ is true, "setst" gets VALDIR with false and VALDIR itself is written as
            // false. Otherwise "setst" gets true and VALDIR is left as it is.
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
              valorExpr = new Boolean(false);
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("VALDIR", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17290", e);
                    return false;
            }
            return res;
        }


        /**
         * Same shape as regla17290 with the two fields swapped: a true VALDIR forces VALOBJ to
         * false. Whichever of the two rules runs first with its trigger field true overwrites the
         * other field.
         */
        public boolean regla17295(){
            boolean res = true;
            try{
            Boolean valorExpr = null;
            String primerArg = "VALOBJ";
            Boolean valInt0 = new Boolean(false);
            Boolean valInt1 = new Boolean(true);
            boolean opLog0 = new Boolean(refMotor.obtenerPartidaString("VALDIR"));
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
              valorExpr = new Boolean(false);
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("VALOBJ", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17295", e);
                    return false;
            }
            return res;
        }


        /**
         * The flag runs the opposite way from regla17290. A true VALDIR passes true to "setst" and
         * writes nothing. Any other VALDIR passes false and zeroes F1EH and F1EI.
         */
        public boolean regla17300(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F1EH;F1EI";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            boolean opLog0 = new Boolean(refMotor.obtenerPartidaString("VALDIR"));
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = new Double(0.0);
            }
            if (valorExpr != null)
            {
                // "setst" receives the whole semicolon list as one argument, but values are
                // written field by field. Example: "F1EH;F1EI" splits into F1EH and F1EI. The loop
                // stops at the first refused write, so later fields in the list are left
                // unwritten.
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla17300", e);
                    return false;
            }
            return res;
        }


        /**
         * Same as regla17300 but keyed on VALOBJ.
         */
        public boolean regla17305(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F1EH;F1EI";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            boolean opLog0 = new Boolean(refMotor.obtenerPartidaString("VALOBJ"));
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = new Double(0.0);
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla17305", e);
                    return false;
            }
            return res;
        }


        /**
         * Complement of regla17410: this rule applies when F2PIMP or F2EN is not empty.
         */
        public boolean regla17400(){
            boolean res = true;
            try{
            Object valorExpr = null;
            String primerArg = "F2EA;F2EB;F2EC;F2EE;F2EG;F2ED";
            Boolean valInt0 = new Boolean(true);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F2PIMP").equals("");
            boolean opAnd1 = refMotor.obtenerPartidaString("F2EN").equals("");
            // && binds tighter than ?:, so this reads as (opLog0 && opAnd1) ? 0 : 1. The result is
            // 0 only when both fields are empty.
            opOr0 = (opLog0)&&(opAnd1)?0:1;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              // This rule changes no field values. Its only effect is passing the six names to
              // "setst" with true.
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla17400", e);
                    return false;
            }
            return res;
        }


        /**
         * Runs when F2PIMP and F2EN are both empty. It passes false for the six fields to "setst"
         * and writes 0.0 into each. Together with regla17400, exactly one of the two applies for
         * any pair of values.
         */
        public boolean regla17410(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F2EA;F2EB;F2EC;F2EE;F2EG;F2ED";
            Boolean valInt0 = new Boolean(false);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F2PIMP").equals("");
            boolean opAnd1 = refMotor.obtenerPartidaString("F2EN").equals("");
            // Same precedence as in regla17400, with 1 and 0 swapped.
            opOr0 = (opLog0)&&(opAnd1)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
              valorExpr = new Double(0.0);
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla17410", e);
                    return false;
            }
            return res;
        }


        /**
         * When F2PIMP or F2EN is not empty, F2ET takes the text returned by "ponTitular". That
         * result must be a String or null. Null leaves F2ET unchanged; any other type throws and
         * the rule returns false.
         */
        public boolean regla17420(){
            boolean res = true;
            try{
            String valorExpr = null;
            String primerArg = "F2ET";
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F2PIMP").equals("");
            boolean opAnd1 = refMotor.obtenerPartidaString("F2EN").equals("");
            opOr0 = (opLog0)&&(opAnd1)?0:1;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("ponTitular", new Object[]{});
              valorExpr = (String)tempResult0;
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida(primerArg, valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17420", e);
                    return false;
            }
            return res;
        }


        /**
         * When F2PIMP and F2EN are both empty, this calls "calculoRenta0" with "ValidacionesF" and
         * "borrarF2".
         */
        public boolean regla17421(){
            boolean res = true;
            try{
            String modClase = "ValidacionesF";
            String metodo = "borrarF2";
            String tempResultFun0;
            Boolean booleano0;
            int opAnd1 = 0;
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F2PIMP").equals("");
            boolean opLog1 = refMotor.obtenerPartidaString("F2EN").equals("");
            opAnd1 = (opLog0)&&(opLog1)?1:0;
            opOr0 = opAnd1;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{modClase, metodo});
              tempResultFun0 = (String)tempResult0;
              // The returned text counts as success only if it is "true" in any letter case. Null
              // or any other text makes the rule return false without an exception, so
              // mostrarError is not called.
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17421", e);
                    return false;
            }
            return res;
        }


        /**
         * When F3ED or F3CLA is not empty, this passes F3EA with true to "setst". No field value
         * is written.
         */
        public boolean regla17540(){
            boolean res = true;
            try{
            Object valorExpr = null;
            String primerArg = "F3EA";
            Boolean valInt0 = new Boolean(true);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("F3ED").equals("");
            boolean opAnd1 = refMotor.obtenerPartidaString("F3CLA").equals("");
            opOr0 = (opLog0)&&(opAnd1)?0:1;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("F3EA", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17540", e);
                    return false;
            }
            return res;
        }


        /**
         * F3EA must hold numeric text. new Double throws on empty or non-numeric text, and the
         * rule then returns false without writing T255.
         */
        public boolean regla17600(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F3EA";
            String modClase = "FRETrFisInt/Dato";
            Double operadorDob;
            Double valFuncion0;
            Double valInt2 = new Double(0);
            operadorDob = new Double(refMotor.obtenerPartidaString("F3EA"));
            // EvaluarOperacion must return a Boolean here, or the cast throws and the rule returns
            // false.
            Boolean tempResult0 = (Boolean)Operaciones.EvaluarOperacion(operadorDob, valInt2, "!",2);
            boolean opLog0 = tempResult0.booleanValue();
            if (opLog0)
            {
              Object tempResult1 = (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[]{primerArg, modClase});
              valFuncion0 = (Double)tempResult1;
            }
            else
            {
              Object tempResult2 = (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[]{primerArg, modClase});
              valFuncion0 = (Double)tempResult2;
            }
            // A null result from "sumaPartidas" leaves T255 unchanged.
            if (valFuncion0 != null)
            {
              res = res && refMotor.establecerPartida("T255", valFuncion0);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17600", e);
                    return false;
            }
            return res;
        }


        /**
         * Same as regla17600, but for F5EA with "FREParFiscal/Dato", writing T275. An empty or
         * non-numeric F5EA makes the rule return false.
         */
        public boolean regla17700(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "F5EA";
            String modClase = "FREParFiscal/Dato";
            Double operadorDob;
            Double valFuncion0;
            Double valInt2 = new Double(0);
            operadorDob = new Double(refMotor.obtenerPartidaString("F5EA"));
            Boolean tempResult0 = (Boolean)Operaciones.EvaluarOperacion(operadorDob, valInt2, "!",2);
            boolean opLog0 = tempResult0.booleanValue();
            if (opLog0)
            {
              Object tempResult1 = (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[]{primerArg, modClase});
              valFuncion0 = (Double)tempResult1;
            }
            else
            {
              Object tempResult2 = (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[]{primerArg, modClase});
              valFuncion0 = (Double)tempResult2;
            }
            if (valFuncion0 != null)
            {
              res = res && refMotor.establecerPartida("T275", valFuncion0);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla17700", e);
                    return false;
            }
            return res;
        }


        /**
         * Child 1 fields stay active when HIJREN is "1" or "2". Any other value, including empty,
         * passes false to "setst" and writes false into DPMG_H1, BORR_H1 and BORRDAT_H1.
         */
        public boolean regla18113(){
            boolean res = true;
            try{
            Boolean valorExpr = null;
            String primerArg = "DPMG_H1;BORR_H1;BORRDAT_H1";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("HIJREN").equals("1");
            boolean opOr1 = refMotor.obtenerPartidaString("HIJREN").equals("2");
            opOr0 = (opLog0)||(opOr1)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = new Boolean(false);
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18113", e);
                    return false;
            }
            return res;
        }


        /**
         * Child 2 fields need HIJREN to be exactly "2". With "1", they are switched off and set to
         * false, while regla18113 keeps the child 1 fields.
         */
        public boolean regla18114(){
            boolean res = true;
            try{
            Boolean valorExpr = null;
            String primerArg = "DPMG_H2;BORR_H2;BORRDAT_H2";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            boolean opLog0 = refMotor.obtenerPartidaString("HIJREN").equals("2");
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = new Boolean(false);
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18114", e);
                    return false;
            }
            return res;
        }


        /**
         * Same condition as regla18113, but DPTAD_H1 and MOVIL_H1 are cleared to the empty string
         * instead of false.
         */
        public boolean regla18115(){
            boolean res = true;
            try{
            String valorExpr = null;
            String primerArg = "DPTAD_H1;MOVIL_H1";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            int opOr0 = 0;
            boolean opLog0 = refMotor.obtenerPartidaString("HIJREN").equals("1");
            boolean opOr1 = refMotor.obtenerPartidaString("HIJREN").equals("2");
            opOr0 = (opLog0)||(opOr1)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = "";
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18115", e);
                    return false;
            }
            return res;
        }


        /**
         * Same condition as regla18114, for DPTAD_H2 and MOVIL_H2, cleared to the empty string.
         */
        public boolean regla18116(){
            boolean res = true;
            try{
            String valorExpr = null;
            String primerArg = "DPTAD_H2;MOVIL_H2";
            Boolean valInt0 = new Boolean(true);
            Boolean valInt1 = new Boolean(false);
            boolean opLog0 = refMotor.obtenerPartidaString("HIJREN").equals("2");
            if (opLog0)
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            }
            else
            {
              refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt1});
              valorExpr = "";
            }
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18116", e);
                    return false;
            }
            return res;
        }


        /**
         * When TACT is not empty, IAE, CLAVE and DESCRIPCION are set to the empty string. When
         * TACT is empty, nothing changes.
         */
        public boolean regla18117(){
            boolean res = true;
            try{
            Object valorExpr = null;
            String primerArg = "IAE;CLAVE;DESCRIPCION";
            String valExpr = null;
            int opOr0 = 0;
            boolean opLog0 = !refMotor.obtenerPartidaString("TACT").equals("");
            opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              valExpr = "";
            }
            if (valExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18117", e);
                    return false;
            }
            return res;
        }


        /**
         * Always applies. B1II becomes the chained result of realizarSumaDobles over B11 through
         * B17, taken left to right, with 2 passed at every step.
         */
        public boolean regla18118(){
            boolean res = true;
            try{
            Double valorExpr = null;
            Double valorOperacion = null;
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              // Each of B11 to B17 must be numeric text. An empty or non-numeric one throws, the
              // rule returns false and B1II keeps its previous value. These are the same names
              // passed as alias to "calculoRenta1" in regla18124 to regla18135. This rule reads
              // whatever those fields hold when it runs.
              Double operadorDob = new Double(refMotor.obtenerPartidaString("B11"));
              Double operadorDob2 = new Double(refMotor.obtenerPartidaString("B12"));
              Double tempResult0 = Operaciones.realizarSumaDobles(operadorDob, operadorDob2, 2);
              operadorDob = tempResult0;
              Double operadorDob3 = new Double(refMotor.obtenerPartidaString("B13"));
              Double tempResult1 = Operaciones.realizarSumaDobles(operadorDob, operadorDob3, 2);
              operadorDob = tempResult1;
              Double operadorDob4 = new Double(refMotor.obtenerPartidaString("B14"));
              Double tempResult2 = Operaciones.realizarSumaDobles(operadorDob, operadorDob4, 2);
              operadorDob = tempResult2;
              Double operadorDob5 = new Double(refMotor.obtenerPartidaString("B15"));
              Double tempResult3 = Operaciones.realizarSumaDobles(operadorDob, operadorDob5, 2);
              operadorDob = tempResult3;
              Double operadorDob6 = new Double(refMotor.obtenerPartidaString("B16"));
              Double tempResult4 = Operaciones.realizarSumaDobles(operadorDob, operadorDob6, 2);
              operadorDob = tempResult4;
              Double operadorDob7 = new Double(refMotor.obtenerPartidaString("B17"));
              Double tempResult5 = Operaciones.realizarSumaDobles(operadorDob, operadorDob7, 2);
              operadorDob = tempResult5;
              valorOperacion = operadorDob;
              valorExpr = valorOperacion;
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("B1II", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18118", e);
                    return false;
            }
            return res;
        }


        /**
         * Always applies. B1RN is B1II minus B1GD through realizarRestaDobles, so it sees the B1II
         * written by regla18118 only if that rule ran first. Both fields must be numeric text, or
         * the rule returns false.
         */
        public boolean regla18119(){
            boolean res = true;
            try{
            Double valorExpr = null;
            Double valorOperacion = null;
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Double operadorDob = new Double(refMotor.obtenerPartidaString("B1II"));
              Double operadorDob8 = new Double(refMotor.obtenerPartidaString("B1GD"));
              Double tempResult6 = Operaciones.realizarRestaDobles(operadorDob, operadorDob8, 2);
              operadorDob = tempResult6;
              valorOperacion = operadorDob;
              valorExpr = valorOperacion;
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("B1RN", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18119", e);
                    return false;
            }
            return res;
        }


        /**
         * Writes B1RN minus B1RED to T035 only when EvaluarOperacion with "H" against 0 returns
         * true. Otherwise T035 keeps its previous value. An empty or non-numeric B1RN or B1RED
         * makes the rule return false.
         */
        public boolean regla18120(){
            boolean res = true;
            try{
            Double valorExpr = null;
            Double valorOperacion = null;
            Double operadorDob = new Double(refMotor.obtenerPartidaString("B1RN"));
            Double operadorDob9 = new Double(refMotor.obtenerPartidaString("B1RED"));
            Double tempResult7 = Operaciones.realizarRestaDobles(operadorDob, operadorDob9, 2);
            operadorDob = tempResult7;
            Double valInt0 = new Double(0);
            Boolean tempResult8 = (Boolean)Operaciones.EvaluarOperacion(operadorDob, valInt0, "H",2);
            boolean opLog0 = tempResult8.booleanValue();
            int opAnd0 = (opLog0)?1:0;
            int opOr0 = opAnd0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Double operadorDob10 = new Double(refMotor.obtenerPartidaString("B1RN"));
              Double operadorDob11 = new Double(refMotor.obtenerPartidaString("B1RED"));
              Double tempResult9 = Operaciones.realizarRestaDobles(operadorDob10, operadorDob11, 2);
              operadorDob10 = tempResult9;
              valorOperacion = operadorDob10;
              valorExpr = valorOperacion;
            }
            if (valorExpr != null)
            {
              res = res && refMotor.establecerPartida("T035", valorExpr);
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18120", e);
                    return false;
            }
            return res;
        }


        /**
         * Always calls "calculoRenta1" with "CalculosB", a sub-name and an alias field. The rule
         * passes only when the returned text is "true" in any letter case. Null or other text
         * returns false without mostrarError. A non-String result throws and returns false through
         * mostrarError.
         */
        public boolean regla18124(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat4";
            String alias = "B12";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18124", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124; only the sub-name and alias differ.
         */
        public boolean regla18126(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B16";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18126", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124, with alias B11.
         */
        public boolean regla18127(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B11";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18127", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124, with "preparaIndiceTit10Dat2" and alias B17.
         */
        public boolean regla18128(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat2";
            String alias = "B17";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18128", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124, with "preparaIndiceDividendos" and alias B13.
         */
        public boolean regla18133(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceDividendos";
            String alias = "B13";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18133", e);
                    return false;
            }
            return res;
        }


        public boolean regla18134(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B15";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18134", e);
                    return false;
            }
            return res;
        }


        public boolean regla18135(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat1";
            String alias = "B14";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18135", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124. The aliases B21 to B25 used here and in the next rules are
         * not among the fields summed by regla18118.
         */
        public boolean regla18136(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat4";
            String alias = "B21";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18136", e);
                    return false;
            }
            return res;
        }


        public boolean regla18137(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat4";
            String alias = "B22";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18137", e);
                    return false;
            }
            return res;
        }


        public boolean regla18138(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B23";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18138", e);
                    return false;
            }
            return res;
        }


        public boolean regla18139(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat3";
            String alias = "B24";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano0 = tempResult2;
              res = booleano0.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18139", e);
                    return false;
            }
            return res;
        }


        /**
         * Same pattern as regla18124, with "preparaIndiceTit10Dat6" and alias B25.
         */
        public boolean regla18140(){
            boolean res = true;
            try{
            String modPluginClass = "CalculosB";
            String subModPluginClass = "preparaIndiceTit10Dat6";
            String alias = "B25";
            boolean opLog0 = true;
            int opOr0 = (opLog0)?1:0;
            opOr0 = (opOr0 == 0)?0:1;
            if (opOr0 != 0)
            {
              Object tempResult0 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{modPluginClass, subModPluginClass, alias});
              String tempResultFun0 = (String)tempResult0;
              Boolean tempResult2 = new Boolean(((Boolean)new Boolean(tempResultFun0)).booleanValue());
              Boolean booleano = tempResult2;
              res = booleano.booleanValue();
              if (!res)
                return res;
            }
            }catch(Exception e){
                    this.mostrarError("regla18140", e);
                    return false;
            }
            return res;
        }


        /**
         * When TIPDB25 is "1", this passes false for IMP4DB25 and IMP4CB25 to "setst" and writes
         * 0.0 into both. Any other value, including empty, returns true at once with nothing
         * changed.
         */
        public boolean regla18143(){
            boolean res = true;
            try{
            Double valorExpr = null;
            String primerArg = "IMP4DB25;IMP4CB25";
            Boolean valInt0 = new Boolean(false);
            boolean opLog0 = refMotor.obtenerPartidaString("TIPDB25").equals("1");
            if (!opLog0)
              return res;
            refProcesadorReglas.ejecutarFuncion("setst", new Object[]{primerArg, valInt0});
            valorExpr = new Double(0.0);
            if (valorExpr != null)
            {
                String[] tokens0 = new String(primerArg).split(";");
                for(int i = 0; i < tokens0.length; i++)
                 {
              res = res && refMotor.establecerPartida(tokens0[i], valorExpr);
              if (!res)
                return res;
                 }
            }
            }catch(Exception e){
                    this.mostrarError("regla18143", e);
                    return false;
            }
            return res;
        }


}
