package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Validations for this annex. Each validaXxx method reads fields of the current declaration
 * through the rules engine, shows a RECHAZO or VERIFICACION dialog per rule, and returns true only
 * when nothing was rejected.
 */
public class ValidacionesAnx_B2 extends Validaciones
{
    public static boolean validaCAN4()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        // When the lookup fails, the exception is only logged and quien stays null. That null is
        // still passed on to irDeclaracion2.
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        // Appending "" turns the engine value into a String for parsing. A non-numeric or empty
        // value makes parseDouble/parseInt throw NumberFormatException, which is not caught here.
        double decCan4  = Double.parseDouble(motor.obtenerPartidaString("DECCAN4") + "");
        int    numCan4  = Integer.parseInt  (motor.obtenerPartidaString("NUM1CAN4") + "");
        
        // CAN4: (R 084)Existe declaración en el campo 03, falta el número de orden.

        if ((decCan4 > 0) &&
            (numCan4 == 0))
        {
            rechazados = true;
            dialogo("100R084", RECHAZO);
        }

        // The method returns true when the data passes. A rejection makes it return false.
        return !rechazados;
    }

    public static boolean validaCAN6()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        // These casts and the equals calls below assume that obtenerPartidaString returns a
        // non-null String.
        String grado1 = motor.obtenerPartidaString ("GRADO1CAN6");
        String grado2 = motor.obtenerPartidaString ("GRADO2CAN6");
        String grado3 = motor.obtenerPartidaString ("GRADO3CAN6");

        double val1 = Double.parseDouble(motor.obtenerPartidaString("VAL1CAN6") + "");
        double val2 = Double.parseDouble(motor.obtenerPartidaString("VAL2CAN6") + "");
        double val3 = Double.parseDouble(motor.obtenerPartidaString("VAL3CAN6") + "");

        // An empty grade and grades "1" and "2" each have their own ceiling. Any other grade value
        // is never checked. Each of the three rows is tested on its own, so up to three P098
        // dialogs can appear.
        if ((grado1.equals("") && val1 > 24040) ||
            (grado1.equals("1") && val1 > 25242)||
            (grado1.equals("2") && val1 > 26444))

        	if (dialogo("100P098", VERIFICACION) == CORREGIR) rechazados = true;

        if ((grado2.equals("") && val2 > 24040) ||
            (grado2.equals("1") && val2 > 25242)||
            (grado2.equals("2") && val2 > 26444))

        	if (dialogo("100P098", VERIFICACION) == CORREGIR) rechazados = true;

        if ((grado3.equals("") && val3 > 24040) ||
                (grado3.equals("1") && val3 > 25242)||
                (grado3.equals("2") && val3 > 26444))

            	if (dialogo("100P098", VERIFICACION) == CORREGIR) rechazados = true;

        return !rechazados;
    }

    public static boolean validaCAN7()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        double de1  = Double.parseDouble(motor.obtenerPartidaString("DE1CAN7")  + "");
        double de2  = Double.parseDouble(motor.obtenerPartidaString("DE2CAN7")  + "");
        double de3  = Double.parseDouble(motor.obtenerPartidaString("DE3CAN7")  + "");
        double de4  = Double.parseDouble(motor.obtenerPartidaString("DE4CAN7")  + "");
        double co1  = Double.parseDouble(motor.obtenerPartidaString("CO1CAN7")  + "");
        double co2  = Double.parseDouble(motor.obtenerPartidaString("CO2CAN7")  + "");
        double co3  = Double.parseDouble(motor.obtenerPartidaString("CO3CAN7")  + "");
        double co4  = Double.parseDouble(motor.obtenerPartidaString("CO4CAN7")  + "");
        double dco1 = Double.parseDouble(motor.obtenerPartidaString("DCO1CAN7") + "");
        double dco2 = Double.parseDouble(motor.obtenerPartidaString("DCO2CAN7") + "");
        double dde1 = Double.parseDouble(motor.obtenerPartidaString("DDE1CAN7") + "");
        double dde2 = Double.parseDouble(motor.obtenerPartidaString("DDE2CAN7") + "");

        int sino  = Integer.parseInt  (motor.obtenerPartidaString("SINOCAN7")  + "");
        int sino2 = Integer.parseInt  (motor.obtenerPartidaString("SINO2CAN7") + "");

        // CAN7: (R 085)Existe cantidad en el campo anterior y, sin embargo,
        //               no se ha consignado "S" en el campo 02 o en el 07.

        if (((de1 > 0) && (sino  == 0)) ||
            ((dde1 > 0) && (sino2  == 0)))
        {
            rechazados = true;
            dialogo("100R085", RECHAZO);
        }
        else if (((de2 > 0) && (sino  == 0)) ||
        		 ((dde2 > 0) && (sino2  == 0)))
        {
            rechazados = true;
            dialogo("100R085", RECHAZO);
        }
        else if ((de3 > 0) && (sino  == 0))
        {
            rechazados = true;
            dialogo("100R085", RECHAZO);
        }
        else if ((de4 > 0) && (sino  == 0))
        {
            rechazados = true;
            dialogo("100R085", RECHAZO);
        }

        // CAN7: (R 183)Existe más de un seguro de discapacidad y dependencia
        //               del contribuyente.
        if((co1 + de1)>2)
        {
        	rechazados = true;
        	dialogo("100R183", RECHAZO);
        }

        // CAN7: (R 184)Existe más de un seguro de discapacidad del cónyuge.
        if( (co2 + de2 > 1) || (co3 + de3 > 1) ) 
        {
        	rechazados = true;
        	dialogo("100R184", RECHAZO);
        }
        
        //(R 276)Existe más de un seguro de dependencia del contribuyente.
        if(dco1+dde1>2)
        {
        	rechazados = true;
        	dialogo("100R276", RECHAZO);
        }
        
        //(P225):Existen seguros del cónyuge/contribuyente que no tienen discapacidad
        if((dco1+dco2>co1+co2+co3+co4) || (dde1+dde2>de1+de2+de3+de4))
        {
        	// Only a CORREGIR answer counts as a rejection. Accepting the warning leaves the
        	// result unchanged.
        	if (dialogo("100P225", VERIFICACION) == CORREGIR) rechazados = true;
        }
        
        return !rechazados;
    }

    public static boolean validaCAN9()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        double val21   = Double.parseDouble (motor.obtenerPartidaString("VAL21CAN9") + "");
        double val22   = Double.parseDouble (motor.obtenerPartidaString("VAL22CAN9") + "");
        double val23   = Double.parseDouble (motor.obtenerPartidaString("VAL23CAN9") + "");

        int meses1     = Integer.parseInt   (motor.obtenerPartidaString("MESES1CAN9")  + "");
        int meses2     = Integer.parseInt   (motor.obtenerPartidaString("MESES2CAN9")  + "");
        int meses3     = Integer.parseInt   (motor.obtenerPartidaString("MESES3CAN9")  + "");
        int numd       = Integer.parseInt   (motor.obtenerPartidaString("NUMDCAN9")    + "");

        // CAN9: (R 084)Se han declarado ascendientes no pensionistas pero el
        //               campo "nº ascendiente" está vacío.

        if ((val21 + val22 + val23 > 0) &&
            (numd == 0))
        {
            rechazados = true;
            dialogo("100R084", RECHAZO);
            // An R084 here returns at once, so the month checks, P097 and P164 never run for a
            // declaration that lacks the ascendant count.
            return !rechazados; // Si hay rechazo, forzamos la salida
        }

        // CAN9: (R 220)El número de meses en el que los ascendientes son
        //               excluyentes de la declaración no puede exceder de 11.

        else if (meses1 > 11)
        {
            rechazados = true;
            dialogo("100R220", RECHAZO);
            return !rechazados;
        }

        else if (meses2 > 11)
        {
            rechazados = true;
            dialogo("100R220", RECHAZO);
            return !rechazados;
        }

        else if (meses3 > 11)
        {
            rechazados = true;
            dialogo("100R220", RECHAZO);
            return !rechazados;
        }

        // CAN9: (P097)El contribuyente ha consignado más de dos personas
        //             como ascendientes no pensionistas.
        else if (numd > 2)
        {
            // P097 only rejects when the user picks CORREGIR. Otherwise execution falls through to
            // the P164 check.
            if (dialogo("100P097", VERIFICACION) == CORREGIR)
            {
                rechazados = true;
                return !rechazados;
            }
        }

        // CAN9: (P164)Se consignan datos de ascendientes no pensionistas
        //              distintos.
        if(Irpf2009.bConyuge)
        {
            int numdOtro = 0;
            // If quien is null because cualDeclaracion threw, equals dereferences null here.
            if (quien.equals(Declarantes.Declarante)|| quien.equals(Declarantes.Conyuge))
            {
                if(quien.equals(Declarantes.Declarante)){
                    IMotor OtroMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                    numdOtro = Integer.parseInt   (OtroMotor.obtenerPartidaString("NUMDCAN9") + "");
                }
                else if(quien.equals(Declarantes.Conyuge)){
                    IMotor OtroMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                    numdOtro = Integer.parseInt   (OtroMotor.obtenerPartidaString("NUMDCAN9") + "");
                }

                // The warning fires when either side declares exactly one ascendant and the other
                // declares any. For example, 1 and 2 warn, 2 and 2 do not, and 1 and 0 do not.
                if( (numd == 1 && numdOtro > 0) || (numd > 0 && numdOtro == 1))
                {
                    if (dialogo("100P164", VERIFICACION) == CORREGIR){
                        rechazados = true;
                    }
                }
                // Volver a la declaración original
                FuncionesRenta.irDeclaracion2(quien);
            }
        }
        return !rechazados;
    }

    public static boolean validaCAN10()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        // Boolean.parseBoolean is true only for "true" in any case. Any other value, including
        // empty, counts as unticked.
        boolean cat1 = Boolean.parseBoolean(motor.obtenerPartidaString("CAT1TCAN10") + "");
        boolean cat2 = Boolean.parseBoolean(motor.obtenerPartidaString("CAT2TCAN10") + "");
        int  num = Integer.parseInt  (motor.obtenerPartidaString("NUMCAN10")   + "");

        // CAN10: (R 084)Se ha declarado que se es titular de una explotación
        //                agraria pero el número de orden está en blanco.

        if (cat1 || cat2)
        {
            if (num == 0)
            {
                rechazados = true;
                dialogo("100R084", RECHAZO);
            }
        }

        return !rechazados;
    }

    public static boolean validaCANT5()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        double co1  = Double.parseDouble(motor.obtenerPartidaString("CO1CANT5")  + "");
        double co2  = Double.parseDouble(motor.obtenerPartidaString("CO2CANT5")  + "");
        boolean dec  = Boolean.parseBoolean(motor.obtenerPartidaString("DECCANT5")  + "");
        
        
        int conv  = Integer.parseInt  (motor.obtenerPartidaString("CONVCANT5") + "");

        // CANT5: (R 246)Se han consignado trabajadores contratados por su
        //                hijo y sin embargo no se ha rellenado el campo convivencia.

        if ((co2 > 0 || dec) && (conv == 0))
        {
            rechazados = true;
            dialogo("100R246", RECHAZO);
        }

        // CANT5: (R 255)El nº de trabajadores contratados por el cónyuge,
        //               hijo o hijastro en el ámbito doméstico es uno.

        if ((co1 == 1) || (co2 == 1))
        {
            rechazados = true;
            dialogo("100R255", RECHAZO);
        }

        return !rechazados;
    }

    public static boolean validaCM7()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        double imp1    = Double.parseDouble(motor.obtenerPartidaString("IMP1CM7") + "");
        double imp2    = Double.parseDouble(motor.obtenerPartidaString("IMP2CM7") + "");
        // trim() means whitespace-only keys count as empty. The rule rejects a positive amount
        // whose key or account code is blank.
        String clave1  =                    motor.obtenerPartidaString("CLAVE1CM7").trim();
        String clave2  =                    motor.obtenerPartidaString("CLAVE2CM7").trim();
        String ccc1    =                    motor.obtenerPartidaString("CCC1CM7").trim();
        String ccc2    =                    motor.obtenerPartidaString("CCC2CM7").trim();

        // Only the first row's problem is reported when both rows fail, because of the else-if.
        if (imp1 > 0 && (clave1.equals("") || ccc1.equals("")))
        {
            rechazados = true;
            dialogo("100R353", RECHAZO);
        }
        else if (imp2 > 0 && (clave2.equals("") || ccc2.equals("")))
        {
            rechazados = true;
            dialogo("100R353", RECHAZO);
        }

        return !rechazados;
    }

    public static boolean validaCL1()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        int vf2 =  Integer.parseInt(motor.obtenerPartidaString("VF2CL1")  + "");
        int num =  Integer.parseInt(motor.obtenerPartidaString("NUMCL1") + "");

        // CANL1: (R 084)Se ha consignado reducción por viudedad pero el nº de
        //               orden está en blanco :

        if ((vf2 == 1) && (num == 0))
        {
            rechazados = true;
            dialogo("100R084", RECHAZO);
        }

        return !rechazados;
    }

    public static boolean validaCL3()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        double c02 =  Double.parseDouble(motor.obtenerPartidaString("C02CL3")  + "");
        int num1 =  Integer.parseInt  (motor.obtenerPartidaString("NUM1CL3") + "");

        // CANL3: (R 084)Se han consignado percepciones de instituciones de
        //               previsión y no el número de orden :

        if ((c02 > 0) &&
            (num1 == 0))
        {
            rechazados = true;
            dialogo("100R084", RECHAZO);
        }

        return !rechazados;
    }

    public static boolean validaCL4()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        double val3 =  Double.parseDouble(motor.obtenerPartidaString("VAL3CL4")  + "");
        int num =  Integer.parseInt  (motor.obtenerPartidaString("NUMCL4") + "");

        // CANL4: (R 084)Consta cantidad en el campo 02 pero el nº de orden
        //               está en blanco :

        if ((val3 > 0) &&
            (num == 0))
        {
            rechazados = true;
            dialogo("100R084", RECHAZO);
        }

        return !rechazados;
    }

    public static boolean validaCL9()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        double imp1 = Double.parseDouble(motor.obtenerPartidaString("IMP1CL9") + "");
        double imp2 = Double.parseDouble(motor.obtenerPartidaString("IMP2CL9") + "");
        // These values are not trimmed, unlike in validaCM7, so a blank-filled value is not seen
        // as empty.
        String mr1  =                    motor.obtenerPartidaString("MR1CL9");
        String mr2  =                    motor.obtenerPartidaString("MR2CL9");

        // CANL9: (R 248)Existe cantidad consignada sin que se hayan indicado
        //                los meses de residencia en Ceuta o Melilla :

        if ((imp1 > 0 && mr1.equals("")) ||
            (imp2 > 0 && mr2.equals("")))
        {
            rechazados = true;
            dialogo("100R248", RECHAZO);
        }

        return !rechazados;
    }

    public static boolean validaCL10()
    {
        boolean rechazados = false;

        // Obtener el declarante al que se hacen referencia los datos
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal("", ex);
        }

        IMotor motor = FuncionesRenta.irDeclaracion2(quien);

        // The activity description must be present only when the declaration box reads "true".
        boolean dec =  Boolean.parseBoolean(motor.obtenerPartidaString("DECCL10") + "");
        String habd  =                        motor.obtenerPartidaString("HABDCL10");

        // CANL10: (R 247)Se ha marcado declaración pero no se ha consignado
        //                 la actividad habitual para la bonificación por trabajo o actividad :

        if (dec && habd.equals(""))
        {
            rechazados = true;
            dialogo("100R247", RECHAZO);
        }

        return !rechazados;
    }
}
