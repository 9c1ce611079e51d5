package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {
    /**
     * Calcula la partida PA7 de la declaración seleccionada y, si la declaración es conjunta,
     * la de la unidad familiar. Si recalcular es true, rehace después los cálculos N, O y P.
     */
    public static String Asturias_PA7(boolean recalcular) {
        //VEMOS QUE DECLARACION ESTA SELECCIONADA Y APUNTAMOS EN UNDOMOTOR EN QUÉ POSICIÓN ESTAMOS
        Declarantes declarante = null;
				// If cualDeclaracion fails, the exception is only logged and declarante stays
				// null, so the later equals calls depend on this lookup succeeding.
				try {
					declarante = FuncionesRenta.cualDeclaracion();
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal(e);
				}           
        //SELECCIONAMOS LA DECLARACION 

        IMotor Undomotor = FuncionesRenta.irDeclaracion2(declarante);  

        String strvalor = "";
        // iCaoc keeps 0 unless the CAC item for the selected member holds a number. Only the value
        // 3 lets a computed PA7 be stored at line 173.
        int iCaoc = 0;
        // Exactly one of these four branches matches a member return. For any other Declarantes
        // value, iCaoc stays 0 and PA7 is set to "0".
        if (declarante.equals(Declarantes.Conyuge)){
            strvalor = Undomotor.obtenerPartidaString("CAC_C");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            	iCaoc = Integer.parseInt(strvalor);
            }
        }

        if (declarante.equals(Declarantes.Declarante)){
            strvalor = Undomotor.obtenerPartidaString("CAC_D");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            	iCaoc = Integer.parseInt(strvalor);
            }
        }

        if (declarante.equals(Declarantes.Hijo1)){
            strvalor = Undomotor.obtenerPartidaString("CAC_H1");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            	iCaoc = Integer.parseInt(strvalor);
            }
        }

        if (declarante.equals(Declarantes.Hijo2)){
            strvalor = Undomotor.obtenerPartidaString("CAC_H2");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            	iCaoc = Integer.parseInt(strvalor);
            }
        }


        String strTipoVivienda = "";
        // DECPA7 is compared with "true" ignoring case at line 167. Any other text, including an
        // empty value, disqualifies the deduction.
        String decla = Undomotor.obtenerPartidaString("DECPA7");

        //PA6
        double dPa6 = 0;
        strvalor = Undomotor.obtenerPartidaString("PA6");

        if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            dPa6 = Double.parseDouble(strvalor);
        }

        //Bases Liquidables

        double base1 = 0;
        double base2 = 0;
        // An empty or missing base counts as 0, so a return with no bases passes the income limit
        // at line 167.
        if (Undomotor.obtenerPartidaString("BIGRALH") != null && !Undomotor.obtenerPartidaString("BIGRALH").equals(""))
            base1 = Double.parseDouble(Undomotor.obtenerPartidaString("BIGRALH") + "");
        else
            base1 = Double.parseDouble("0");

        if (Undomotor.obtenerPartidaString("BIAHOH") != null && !Undomotor.obtenerPartidaString("BIAHOH").equals(""))
            base2 = Double.parseDouble(Undomotor.obtenerPartidaString("BIAHOH") + "");
        else
            base2 = Double.parseDouble("0");

        //Empezamos a sumar los importes para ver si hay inmuebles
        //INMUEBLES--------------------------------------------------------------
        double importesuma = 0;

        // Each record-set walk saves the current cursor and puts it back when the sum is done, so
        // the caller and later steps see the same record as before.
        long pos_actual = Undomotor.getPosicion("E1REGESTDIR/DATO");
        // moveFirst returns the position of the first record. The loop stops once a pass leaves
        // the position unchanged, and that happens after the last record is read. The body runs
        // only if moveFirst returns a non-zero position, because anterior starts at 0.
        long ultimo = Undomotor.moveFirst("E1REGESTDIR/DATO");
        long anterior = 0;
        long contador = Undomotor.recordCount("E1REGESTDIR/DATO");
        while (anterior != ultimo) {
            if (Undomotor.obtenerPartidaString("T109") != null && !Undomotor.obtenerPartidaString("T109").equals(""))
                importesuma = importesuma + Double.parseDouble(Undomotor.obtenerPartidaString("T109") + "");
            else
                importesuma = importesuma + Double.parseDouble("0");
            anterior = ultimo;
            // Calling moveNext only while the position differs from recordCount keeps the walk
            // from moving past the last record. On that record, ultimo stays put and the loop
            // ends. For example, with 3 records the positions go 1, 2, 3, 3 and the loop stops.
            if (ultimo != contador)
                ultimo = Undomotor.moveNext("E1REGESTDIR/DATO");
        }
        Undomotor.move("E1REGESTDIR/DATO", pos_actual);


        //OBJETOS ASOCIADOS--------------------------------------------------------------

        pos_actual = Undomotor.getPosicion("E2REGESTOBJ/DATO");
        // The same walk is repeated for associated objects (E4AA), farm plots (E5II) and rents
        // (F1EH). All four amounts go into one importesuma, and only its being non-zero matters
        // below.
        ultimo = Undomotor.moveFirst("E2REGESTOBJ/DATO");
        anterior = 0;
        contador = Undomotor.recordCount("E2REGESTOBJ/DATO");

        while (anterior != ultimo) {
            if (Undomotor.obtenerPartidaString("E4AA") != null && !Undomotor.obtenerPartidaString("E4AA").equals(""))
                importesuma = importesuma + Double.parseDouble(Undomotor.obtenerPartidaString("E4AA") + "");
            else
                importesuma = importesuma + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor.moveNext("E2REGESTOBJ/DATO");
        }

        while (anterior != ultimo){

        }

        Undomotor.move("E2REGESTOBJ/DATO", pos_actual);


        //--------------------------------------------------------------

        pos_actual = Undomotor.getPosicion("E3REGESTAGR/DATO");
        ultimo = Undomotor.moveFirst("E3REGESTAGR/DATO");
        anterior = 0;
        contador = Undomotor.recordCount("E3REGESTAGR/DATO");

        while (anterior != ultimo) {
            if (Undomotor.obtenerPartidaString("E5II") != null && !Undomotor.obtenerPartidaString("E5II").equals(""))
                importesuma = importesuma + Double.parseDouble(Undomotor.obtenerPartidaString("E5II") + "");
            else
                importesuma = importesuma + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor.moveNext("E3REGESTAGR/DATO");
        }

        Undomotor.move("E3REGESTAGR/DATO", pos_actual);

        //RENTAS--------------------------------------------------------------

        pos_actual = Undomotor.getPosicion("FREATRENTAS/DATO");
        ultimo = Undomotor.moveFirst("FREATRENTAS/DATO");
        anterior = 0;
        contador = Undomotor.recordCount("FREATRENTAS/DATO");

        while (anterior != ultimo) {
            if (Undomotor.obtenerPartidaString("F1EH") != null && !Undomotor.obtenerPartidaString("F1EH").equals(""))
                importesuma = importesuma + Double.parseDouble(Undomotor.obtenerPartidaString("F1EH") + "");
            else
                importesuma = importesuma + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor.moveNext("FREATRENTAS/DATO");
        }

        Undomotor.move("FREATRENTAS/DATO", pos_actual);
        double CasillaP = 0;
        // PA7 is 68 only when PA6 is 0, DECPA7 is true, the two bases sum to no more than 24761,
        // and at least one amount was found. For example, bases of 20000 and 4000 give 24000,
        // which is within the limit, so the value is 68. Bases of 20000 and 5000 give 25000, so
        // the value is 0.
        if ((dPa6 == 0) && decla.equalsIgnoreCase("true") && (((base1) + (base2)) <= 24761) && (importesuma != 0)) {
            CasillaP = 68.0;
        }


        // A value other than 3 in the CAC item forces PA7 to "0" even when the conditions above
        // were met.
        if (iCaoc == 3) {
            Undomotor.establecerPartida("PA7", CasillaP + "");
        } else {
            Undomotor.establecerPartida("PA7", "0");
        }

        // Recalculamos totales
        CalculosTotalesAsturias();

        CalculosTotalesAutonomicas();

        // For the joint calculation, each member's own return is read separately. The amounts and
        // the DECPA7 and DECPA6 flags are taken from that member's own return, not from the
        // selected one.
        IMotor Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        String strvalor2 = "";
        double importesuma2DECLARANTE = 0;
        double importesuma2CONYUGE = 0;
        double importesuma2HIJO1 = 0;
        double importesuma2HIJO2 = 0;

        String decla2 = "";
        String declaP6 = "";

        //DECLARANTE-----     

        String decla2DECLARANTE = Undomotor2.obtenerPartidaString("DECPA7");
        String declaP62DECLARANTE = Undomotor2.obtenerPartidaString("DECPA6");
        // Members not present keep "" in these flags. Because "" never equals "true", an absent
        // member never adds to the joint PA7.
        String decla2CONYUGE = "";
        String declaP62CONYUGE = "";

        //Buscamos inmuebles

        pos_actual = Undomotor2.getPosicion("E1REGESTDIR/DATO");
        ultimo = Undomotor2.moveFirst("E1REGESTDIR/DATO");
        anterior = 0;
        contador = Undomotor2.recordCount("E1REGESTDIR/DATO");

        while (anterior != ultimo) {
            if (Undomotor2.obtenerPartidaString("T109") != null && !Undomotor2.obtenerPartidaString("T109").equals(""))
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble(Undomotor2.obtenerPartidaString("T109") + "");
            else
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor2.moveNext("E1REGESTDIR/DATO");
        }
        Undomotor2.move("E1REGESTDIR/DATO", pos_actual);

        //OBJETOS ASOCIADOS--------------------------------------------------------------

        pos_actual = Undomotor2.getPosicion("E2REGESTOBJ/DATO");
        ultimo = Undomotor2.moveFirst("E2REGESTOBJ/DATO");
        anterior = 0;
        contador = Undomotor2.recordCount("E2REGESTOBJ/DATO");

        while (anterior != ultimo) {
            if (Undomotor2.obtenerPartidaString("E4AA") != null && !Undomotor2.obtenerPartidaString("E4AA").equals(""))
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble(Undomotor2.obtenerPartidaString("E4AA") + "");
            else
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor2.moveNext("E2REGESTOBJ/DATO");
        }
        Undomotor2.move("E2REGESTOBJ/DATO", pos_actual);

        //--------------------------------------------------------------

        pos_actual = Undomotor2.getPosicion("E3REGESTAGR/DATO");
        ultimo = Undomotor2.moveFirst("E3REGESTAGR/DATO");
        anterior = 0;
        contador = Undomotor2.recordCount("E3REGESTAGR/DATO");

        while (anterior != ultimo) {
            if (Undomotor2.obtenerPartidaString("E5II") != null && !Undomotor2.obtenerPartidaString("E5II").equals(""))
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble(Undomotor2.obtenerPartidaString("E5II") + "");
            else
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor2.moveNext("E3REGESTAGR/DATO");
        }
        Undomotor2.move("E3REGESTAGR/DATO", pos_actual);

        //RENTAS--------------------------------------------------------------

        pos_actual = Undomotor2.getPosicion("FREATRENTAS/DATO");
        ultimo = Undomotor2.moveFirst("FREATRENTAS/DATO");
        anterior = 0;
        contador = Undomotor2.recordCount("FREATRENTAS/DATO");

        while (anterior != ultimo) {
            if (Undomotor2.obtenerPartidaString("F1EH") != null && !Undomotor2.obtenerPartidaString("F1EH").equals(""))
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble(Undomotor2.obtenerPartidaString("F1EH") + "");
            else
                importesuma2DECLARANTE = importesuma2DECLARANTE + Double.parseDouble("0");
            anterior = ultimo;
            if (ultimo != contador)
                ultimo = Undomotor2.moveNext("FREATRENTAS/DATO");
        }
        Undomotor2.move("FREATRENTAS/DATO", pos_actual);

        // The spouse is visited only when Irpf2009.bConyuge is set. The same holds for the
        // children with bHijo1 and bHijo2.
        if(Irpf2009.bConyuge){
            // CONYUGE-----
            Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

            decla2CONYUGE = Undomotor2.obtenerPartidaString("DECPA7");
            declaP62CONYUGE = Undomotor2.obtenerPartidaString("DECPA6");

            //Buscamos inmuebles

            pos_actual = Undomotor2.getPosicion("E1REGESTDIR/DATO");
            ultimo = Undomotor2.moveFirst("E1REGESTDIR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E1REGESTDIR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("T109") != null && !Undomotor2.obtenerPartidaString("T109").equals(""))
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble(Undomotor2.obtenerPartidaString("T109") + "");
                else
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E1REGESTDIR/DATO");
            }
            Undomotor2.move("E1REGESTDIR/DATO", pos_actual);

            //OBJETOS ASOCIADOS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E2REGESTOBJ/DATO");
            ultimo = Undomotor2.moveFirst("E2REGESTOBJ/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E2REGESTOBJ/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E4AA") != null && !Undomotor2.obtenerPartidaString("E4AA").equals(""))
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble(Undomotor2.obtenerPartidaString("E4AA") + "");
                else
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E2REGESTOBJ/DATO");
            }
            Undomotor2.move("E2REGESTOBJ/DATO", pos_actual);

            //--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E3REGESTAGR/DATO");
            ultimo = Undomotor2.moveFirst("E3REGESTAGR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E3REGESTAGR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E5II") != null && !Undomotor2.obtenerPartidaString("E5II").equals(""))
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble(Undomotor2.obtenerPartidaString("E5II") + "");
                else
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E3REGESTAGR/DATO");
            }
            Undomotor2.move("E3REGESTAGR/DATO", pos_actual);

            //RENTAS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("FREATRENTAS/DATO");
            ultimo = Undomotor2.moveFirst("FREATRENTAS/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("FREATRENTAS/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("F1EH") != null && !Undomotor2.obtenerPartidaString("F1EH").equals(""))
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble(Undomotor2.obtenerPartidaString("F1EH") + "");
                else
                    importesuma2CONYUGE = importesuma2CONYUGE + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("FREATRENTAS/DATO");
            }
            Undomotor2.move("FREATRENTAS/DATO", pos_actual);
        }
        //-----------

        String decla2HIJO1 = "";
        String declaP62HIJO1 = "";

        if (Irpf2009.bHijo1) {
            // HIJO1-----
            Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
            decla2HIJO1 = Undomotor2.obtenerPartidaString("DECPA7");
            declaP62HIJO1 = Undomotor2.obtenerPartidaString("DECPA6");

            //Buscamos inmuebles

            pos_actual = Undomotor2.getPosicion("E1REGESTDIR/DATO");
            ultimo = Undomotor2.moveFirst("E1REGESTDIR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E1REGESTDIR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("T109") != null && !Undomotor2.obtenerPartidaString("T109").equals(""))
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble(Undomotor2.obtenerPartidaString("T109") + "");
                else
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E1REGESTDIR/DATO");
            }
            Undomotor2.move("E1REGESTDIR/DATO", pos_actual);

            //OBJETOS ASOCIADOS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E2REGESTOBJ/DATO");
            ultimo = Undomotor2.moveFirst("E2REGESTOBJ/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E2REGESTOBJ/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E4AA") != null && !Undomotor2.obtenerPartidaString("E4AA").equals(""))
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble(Undomotor2.obtenerPartidaString("E4AA") + "");
                else
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E2REGESTOBJ/DATO");
            }
            Undomotor2.move("E2REGESTOBJ/DATO", pos_actual);

            //--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E3REGESTAGR/DATO");
            ultimo = Undomotor2.moveFirst("E3REGESTAGR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E3REGESTAGR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E5II") != null && !Undomotor2.obtenerPartidaString("E5II").equals(""))
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble(Undomotor2.obtenerPartidaString("E5II") + "");
                else
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E3REGESTAGR/DATO");
            }
            Undomotor2.move("E3REGESTAGR/DATO", pos_actual);

            //RENTAS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("FREATRENTAS/DATO");
            ultimo = Undomotor2.moveFirst("FREATRENTAS/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("FREATRENTAS/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("F1EH") != null && !Undomotor2.obtenerPartidaString("F1EH").equals(""))
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble(Undomotor2.obtenerPartidaString("F1EH") + "");
                else
                    importesuma2HIJO1 = importesuma2HIJO1 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("FREATRENTAS/DATO");
            }
            Undomotor2.move("FREATRENTAS/DATO", pos_actual);
        }

        //-----------

        String decla2HIJO2 = "";
        String declaP62HIJO2 = "";

        if (Irpf2009.bHijo2) {
            // HIJO2-----
            Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
            decla2HIJO2 = Undomotor2.obtenerPartidaString("DECPA7");
            declaP62HIJO2 = Undomotor2.obtenerPartidaString("DECPA6");

            //Buscamos inmuebles

            pos_actual = Undomotor2.getPosicion("E1REGESTDIR/DATO");
            ultimo = Undomotor2.moveFirst("E1REGESTDIR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E1REGESTDIR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("T109") != null && !Undomotor2.obtenerPartidaString("T109").equals(""))
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble(Undomotor2.obtenerPartidaString("T109") + "");
                else
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E1REGESTDIR/DATO");
            }
            Undomotor2.move("E1REGESTDIR/DATO", pos_actual);

            //OBJETOS ASOCIADOS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E2REGESTOBJ/DATO");
            ultimo = Undomotor2.moveFirst("E2REGESTOBJ/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E2REGESTOBJ/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E4AA") != null && !Undomotor2.obtenerPartidaString("E4AA").equals(""))
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble(Undomotor2.obtenerPartidaString("E4AA") + "");
                else
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E2REGESTOBJ/DATO");
            }
            Undomotor2.move("E2REGESTOBJ/DATO", pos_actual);

            //--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("E3REGESTAGR/DATO");
            ultimo = Undomotor2.moveFirst("E3REGESTAGR/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("E3REGESTAGR/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("E5II") != null && !Undomotor2.obtenerPartidaString("E5II").equals(""))
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble(Undomotor2.obtenerPartidaString("E5II") + "");
                else
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("E3REGESTAGR/DATO");
            }
            Undomotor2.move("E3REGESTAGR/DATO", pos_actual);

            //RENTAS--------------------------------------------------------------

            pos_actual = Undomotor2.getPosicion("FREATRENTAS/DATO");
            ultimo = Undomotor2.moveFirst("FREATRENTAS/DATO");
            anterior = 0;
            contador = Undomotor2.recordCount("FREATRENTAS/DATO");

            while (anterior != ultimo) {
                if (Undomotor2.obtenerPartidaString("F1EH") != null && !Undomotor2.obtenerPartidaString("F1EH").equals(""))
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble(Undomotor2.obtenerPartidaString("F1EH") + "");
                else
                    importesuma2HIJO2 = importesuma2HIJO2 + Double.parseDouble("0");
                anterior = ultimo;
                if (ultimo != contador)
                    ultimo = Undomotor2.moveNext("FREATRENTAS/DATO");
            }
            Undomotor2.move("FREATRENTAS/DATO", pos_actual);
        }

        //---------

        // CAOC de la última declaración seleccionada
        int iCaocConjunta = 0;
        // This CAOC comes from whichever return was visited last. That is the second child if
        // present, otherwise the first child, the spouse, or the declarant, in that order.
        strvalor = Undomotor2.obtenerPartidaString("CAOC");

        if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
            iCaocConjunta = Integer.parseInt(strvalor);
        }


        //CONJUNTAS

        CasillaP = 0;

        // The joint return is handled only when Irpf2009.bConjunta is set. Its PA7 is written to
        // the family-unit return.
        if (Irpf2009.bConjunta) {
            // CODIGO PARA CALCULAR PA7 EN LA DECLARACIÓN CONJUNTA
            Undomotor2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);


            // Ages missing from the family-unit return count as 0, so a member without an age can
            // qualify only through DECPA6 being "false".
            int iEdadDECLARANTE = 0;
            strvalor = Undomotor2.obtenerPartidaString("EDADD");
            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
                iEdadDECLARANTE = Integer.parseInt(strvalor);
            }

            int iEdadCONYUGE = 0;
            strvalor = Undomotor2.obtenerPartidaString("EDADC");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
                iEdadCONYUGE = Integer.parseInt(strvalor);
            }

            int iEdadHIJO1 = 0;
            strvalor = Undomotor2.obtenerPartidaString("EDADH1");
            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
                iEdadHIJO1 = Integer.parseInt(strvalor);
            }

            int iEdadHIJO2 = 0;
            strvalor = Undomotor2.obtenerPartidaString("EDADH2");

            if (strvalor != null && !strvalor.equalsIgnoreCase("")) {
                iEdadHIJO2 = Integer.parseInt(strvalor);
            }

            // The MUJER values are compared with "false", so only an explicit "false" satisfies
            // the age-30 route at line 588.
            String mujerDECLARANTE =  Undomotor2.obtenerPartidaString("MUJER_D");
            String mujerCONYUGE = Undomotor2.obtenerPartidaString("MUJER_C");
            String mujerHIJO1 = Undomotor2.obtenerPartidaString("MUJERDLGNOMH_H1");
            String mujerHIJO2 = Undomotor2.obtenerPartidaString("MUJERDLGNOMH_H2");

            double base1tempconjuntas = 0;
            double base2tempconjuntas = 0;

            if (Undomotor2.obtenerPartidaString("BIGRALH") != null && !Undomotor2.obtenerPartidaString("BIGRALH").equals("")){
                base1tempconjuntas = Double.parseDouble(Undomotor2.obtenerPartidaString("BIGRALH") + "");
            } else {
                base1tempconjuntas = Double.parseDouble("0");
            }

            if (Undomotor2.obtenerPartidaString("BIAHOH") != null && !Undomotor2.obtenerPartidaString("BIAHOH").equals("")){
                base2tempconjuntas = Double.parseDouble(Undomotor2.obtenerPartidaString("BIAHOH") + "");
            } else {
                base2tempconjuntas = Double.parseDouble("0");
            }

            // The joint limit is 34891 on the family unit's summed bases. When it is exceeded, the
            // joint PA7 is 0 no matter what each member has.
            if ( (base1tempconjuntas + base2tempconjuntas) <= 34891){

                // A member qualifies when DECPA7 is true, and either DECPA6 is false or the member
                // is at least 30 with MUJER false, and the member's own amounts are non-zero.
                if (decla2DECLARANTE.equalsIgnoreCase("true")){
                    if ( declaP62DECLARANTE.equalsIgnoreCase("false") || ( (iEdadDECLARANTE >= 30) && (mujerDECLARANTE.equalsIgnoreCase("false")) ) ) {
                        // Assignment here is the same as adding, because CasillaP was reset to 0
                        // at line 532. Each qualifying member then adds 68. For example, a
                        // qualifying declarant and spouse give 136, and all four members give 272.
                        if (importesuma2DECLARANTE != 0) CasillaP = 68;
                    }

                }

                if (decla2CONYUGE.equalsIgnoreCase("true")) {
                    if (declaP62CONYUGE.equalsIgnoreCase("false") || ((iEdadCONYUGE >= 30) && (mujerCONYUGE.equalsIgnoreCase("false")))) {
                        if (importesuma2CONYUGE != 0) CasillaP += 68;
                    }
                }

                if (decla2HIJO1.equalsIgnoreCase("true")) {
                    if (declaP62HIJO1.equalsIgnoreCase("false") || ((iEdadHIJO1 >= 30) && (mujerHIJO1.equalsIgnoreCase("false")))) {
                        if (importesuma2HIJO1 != 0) CasillaP += 68;
                    }
                }

                if (decla2HIJO2.equalsIgnoreCase("true")) {
                    if (declaP62HIJO2.equalsIgnoreCase("false") || ((iEdadHIJO2 >= 30) && (mujerHIJO2.equalsIgnoreCase("false")))) {
                        if (importesuma2HIJO2 != 0) CasillaP += 68;
                    }
                }
            }

            // As for individual returns, the joint PA7 is stored only when the CAOC read at line
            // 523 is 3. Otherwise it is set to "0".
            if (iCaocConjunta == 3) {
                Undomotor2.establecerPartida("PA7", CasillaP + "");
            } else {
                Undomotor2.establecerPartida("PA7", "0");
            }

            // Recalculamos totales
            CalculosTotalesAsturias();
            // The totals are recalculated again while the family-unit return is selected, so the
            // joint totals include the new PA7.
            CalculosTotalesAutonomicas();

        }

        //Volvemos a la declaración original
        FuncionesRenta.irDeclaracion2(declarante);
        // The N, O and P calculations that follow are given codes: 1 for the declarant, 2 for the
        // spouse, 3 for the first child, 4 for the second child, and 0 for the family unit.
        if(recalcular){
            if(declarante.equals(Declarantes.Declarante)){
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if(declarante.equals(Declarantes.Conyuge)){
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if(declarante.equals(Declarantes.Hijo1)){
                CalculosN.calculaN_SegundaParte(3);
                CalculosO.calculaO(3);
                CalculosP.calculaP(3);
            }
            if(declarante.equals(Declarantes.Hijo2)){
                CalculosN.calculaN_SegundaParte(4);
                CalculosO.calculaO(4);
                CalculosP.calculaP(4);
            }
            // The family unit is recalculated only when a joint return exists and its CAOC value
            // is 3, which is the same condition that allowed a non-zero joint PA7.
            if (Irpf2009.bConjunta  && iCaocConjunta == 3) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            // The selected return is reselected after the recalculations, so the caller finds the
            // same return active as on entry.
            FuncionesRenta.irDeclaracion2(declarante);
        }

        return "true";
    }
}
