package com.selbezo.irpf2009.motor;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.util.ArrayList;
import java.util.HashMap;

public class FuncionesRentaComprobacionDeclaracion implements IValidador
{
    private HashMap<String,Double> sumatoriosDeclarante = new HashMap<String,Double>();
    private HashMap<String,Double> sumatoriosConyuge = new HashMap<String,Double>();
    private HashMap<String,Double> sumatoriosHijo1 = new HashMap<String,Double>();
    private HashMap<String,Double> sumatoriosHijo2 = new HashMap<String,Double>();
    private HashMap<String,Double> sumatoriosConjunta = new HashMap<String,Double>();
    private HashMap<String,Integer> contadoresDeclarante = new HashMap<String,Integer>();
    private HashMap<String,Integer> contadoresConyuge = new HashMap<String,Integer>();
    private HashMap<String,Integer> contadoresHijo1 = new HashMap<String,Integer>();
    private HashMap<String,Integer> contadoresHijo2 = new HashMap<String,Integer>();
    private HashMap<String,Integer> contadoresConjunta = new HashMap<String,Integer>();
    private int contadorRegla80047=0;
    private int contadorHijosRegla80047=0;
    private int contadorHIJORegla80050=0;
    private int contadorHijosRegla80054yRegla80055=0;
    private int UFhiRegla80063=0;
    int dechvfParaRegla80066=0, conhvfParaRegla80066=0;


    /**
     * Maps the engine name, ignoring case, to the index 0-4 used by the per-person maps; any other
     * name gives -1.
     */
    public static int switchMotor(IMotor Motor) {
        if (Motor.getName().equalsIgnoreCase("Declarante")){
            return 0;
        }else if (Motor.getName().equalsIgnoreCase("Conyuge")){
            return 1;
        }else if (Motor.getName().equalsIgnoreCase("Hijo1")){
            return 2;
        }else if (Motor.getName().equalsIgnoreCase("Hijo2")){
            return 3;
        }else if (Motor.getName().equalsIgnoreCase("Conjunta")){
            return 4;
        }
        return -1;
    }

    /**
     * Same name mapping as switchMotor but giving the Declarantes value; unknown names give null,
     * and "Conjunta" maps to Unidad_familiar.
     */
    public static Declarantes switchMotorDeclarantes(IMotor Motor) {
        if (Motor.getName().equalsIgnoreCase("Declarante")){
            return Declarantes.Declarante;
        }else if (Motor.getName().equalsIgnoreCase("Conyuge")){
            return Declarantes.Conyuge;
        }else if (Motor.getName().equalsIgnoreCase("Hijo1")){
            return Declarantes.Hijo1;
        }else if (Motor.getName().equalsIgnoreCase("Hijo2")){
            return Declarantes.Hijo2;
        }else if (Motor.getName().equalsIgnoreCase("Conjunta")){
            return Declarantes.Unidad_familiar;
        }
        return null;
    }

    /**
     * Inverse of switchMotor: index 0-4 to the application engine; any other value gives null.
     */
    private IMotor switchOrdinalMotor(int ordinalValue) {
        switch (ordinalValue){
            case 0:
                return Aplicacion.motorReglasD;
            case 1:
                return Aplicacion.motorReglasCy;
            case 2:
                return Aplicacion.motorReglasH1;
            case 3:
                return Aplicacion.motorReglasH2;
            case 4:
                return Aplicacion.motorReglasCJ;
        }
        return null;
    }

    /**
     * Returns null when the key is missing in a known engine's map, and 0 only for an engine with
     * an unknown name.
     */
    private Integer obtenerContadorHashMapDeMotor(IMotor Motor, String propiedadN)
    {
        switch(switchMotor(Motor)){
            case 0:
                return contadoresDeclarante.get(propiedadN);
            case 1:
                return contadoresConyuge.get(propiedadN);
            case 2:
                return contadoresHijo1.get(propiedadN);
            case 3:
                return contadoresHijo2.get(propiedadN);
            case 4:
                return contadoresConjunta.get(propiedadN);
        }
        return 0;
    }

    /**
     * Returns null when the key is missing in a known engine's map, and 0.0 only for an engine
     * with an unknown name.
     */
    private Double obtenerSumatorioHashMapDeMotor(IMotor Motor, String propiedadN)
    {
        switch(switchMotor(Motor))
        {
            case 0:
                return sumatoriosDeclarante.get(propiedadN);
            case 1:
                return sumatoriosConyuge.get(propiedadN);
            case 2:
                return sumatoriosHijo1.get(propiedadN);
            case 3:
                return sumatoriosHijo2.get(propiedadN);
            case 4:
                return sumatoriosConjunta.get(propiedadN);
        }
        return 0.0;
    }

    //Establece propiedad
    private void establecePropiedadHashMapDeMotor(int numeroTipo, String nombrePropiedad, Double valorPropiedad)
    {
        // numeroTipo uses the indexes from switchMotor; any other value stores nothing.
        switch(numeroTipo)
        {
            case 0:
                sumatoriosDeclarante.put(nombrePropiedad, valorPropiedad);
                break;
            case 1:
                sumatoriosConyuge.put(nombrePropiedad, valorPropiedad);
                break;
            case 2:
                sumatoriosHijo1.put(nombrePropiedad, valorPropiedad);
                break;
            case 3:
                sumatoriosHijo2.put(nombrePropiedad, valorPropiedad);
                break;
            case 4:
                sumatoriosConjunta.put(nombrePropiedad, valorPropiedad);
                break;
        }
    }

    //Establece propiedad
    private void establecePropiedadHashMapDeMotor(int numeroTipo, String nombrePropiedad, Integer valorPropiedad)
    {
        // numeroTipo uses the indexes from switchMotor; any other value stores nothing.
        switch(numeroTipo)
        {
            case 0:
                contadoresDeclarante.put(nombrePropiedad, valorPropiedad);
                break;
            case 1:
                contadoresConyuge.put(nombrePropiedad, valorPropiedad);
                break;
            case 2:
                contadoresHijo1.put(nombrePropiedad, valorPropiedad);
                break;
            case 3:
                contadoresHijo2.put(nombrePropiedad, valorPropiedad);
                break;
            case 4:
                contadoresConjunta.put(nombrePropiedad, valorPropiedad);
                break;
        }
    }

    /**
     * Returns false only when every field is empty and the age is 0; one filled field is enough to
     * count as a described child.
     */
    private boolean descendienteConDatos(String fadop, String fnac, String vinculo, String otrs, int edad, String nombre, String ape1, String ape2, String nif) {
        // The placeholder forms of an empty date are normalised to "" so an unset date does not
        // count as data.
        if(fadop.equalsIgnoreCase("00000000") || fadop.equalsIgnoreCase("00-00-0000") || fadop.equalsIgnoreCase("00/00/0000") || fadop.equalsIgnoreCase(" - - -") || fadop.equalsIgnoreCase(" / / /")){
            fadop = "";
        }
        if(fnac.equalsIgnoreCase("00000000") || fnac.equalsIgnoreCase("00-00-0000") || fnac.equalsIgnoreCase("00/00/0000") || fnac.equalsIgnoreCase(" - - -") || fnac.equalsIgnoreCase(" / / /")){
            fnac = "";
        }
        if(fadop.length() == 0 &&
           fnac.length() == 0 &&
           vinculo.length() == 0 &&
           otrs.length() == 0 &&
           edad == 0 &&
           nombre.length() == 0 &&
           ape1.length() == 0 &&
           ape2.length() == 0 &&
           nif.length() == 0){
            return false;
        }

        return true;
    }

    /**
     * Counts the children of the given engine for several rules. With reduccion true it counts for
     * the declarant (links A, B, D) and resets only dechvfParaRegla80066; with false it counts for
     * the spouse (links A, C, E) and resets only conhvfParaRegla80066. Returns [children with
     * right to reduction, children under 3], or null if any read or parse fails.
     */
    private ArrayList<Integer> getHijosDerechoReduccion(IMotor motor, boolean reduccion) {
        // The engine is frozen while it is read, and the finally block unfreezes and deletes the
        // freezer on every exit, including the exception path.
        FreezerMotor congelador = new FreezerMotor(motor);
        congelador.freeze();
        try
        {
            String fadop = "", fnac = "", vinculo = "", otrs = "", minus = "";
            String fechaDefuncion = "";
            String zccad = motor.obtenerPartidaString("ZCCAD");
            int edad = 0;
            boolean fall = false, r8000 = false;
            int contadorHijos=0, contadorHijosReduccion=0;

            //Órdenes de los descendientes que tienen fecha informada
            String fae = motor.obtenerPartidaString("FECHORD1");
            // Keys are the order numbers from ORD1/ORD2 whose FECHORD date is filled in; children
            // with these orders are left out of the 80066 counts. Integer.parseInt throws on a
            // non-numeric order, which ends in the catch and a null result.
            HashMap<Integer, String> descendientesProcedentes = new HashMap<Integer, String>();
            if(!fae.equalsIgnoreCase(""))
                descendientesProcedentes.put(Integer.parseInt(motor.obtenerPartidaString("ORD1")), "");

            fae = motor.obtenerPartidaString("FECHORD2");
            if(!fae.equalsIgnoreCase(""))
                descendientesProcedentes.put(Integer.parseInt(motor.obtenerPartidaString("ORD2")), "");

            // Procedimiento que calcula el número de hijos e hijos menores de 3 años
            contadorRegla80047=0;contadorHijosRegla80047=0;contadorHIJORegla80050=0;UFhiRegla80063=0;contadorHijosRegla80054yRegla80055=0;
            if (reduccion)
                dechvfParaRegla80066=0;
            else
                conhvfParaRegla80066=0;

            for (int i = 1; i <= 2; i++) {
                //Fecha acto adopción
                fadop = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("FADOPDLGNOMH_H" + String.valueOf(i)));
                //Vínculo de parentesco con contribuyente
                vinculo = motor.obtenerPartidaString("VINCUDLGNOMH_H" + String.valueOf(i));
                //Fecha nacimiento
                fnac = motor.obtenerPartidaString("FNACDLGNOMH_H" + String.valueOf(i));
                //Regla 8000
                r8000 = Boolean.parseBoolean(motor.obtenerPartidaString("R8000DLGNOMH_H" + String.valueOf(i)));
                //Otros
                otrs = motor.obtenerPartidaString("OTRS_H" + String.valueOf(i));
                //Minusvalia
                minus = motor.obtenerPartidaString("MINUSDLGNOMH_H" + String.valueOf(i));
                //Edad
                edad = Integer.parseInt(motor.obtenerPartidaString("EDADH" + String.valueOf(i)));
                //Descendiente fallecido
                fall = false;
                String faldlgnomh = motor.obtenerPartidaString("FALLDLGNOMH_H" + String.valueOf(i));
                if (faldlgnomh.equalsIgnoreCase("true"))
                {
                    fall = true;
                }
                //Fecha de defunción
                fechaDefuncion = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("DECFAL"));
                if (fechaDefuncion.length() == 0)
                    fechaDefuncion = "00000000";

                //Vínculo que da derecho, según se calcule para el declarante o para el cónyuge
                boolean vinculoDerecho = false;

                if (reduccion)
                    vinculoDerecho = vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B") || vinculo.equalsIgnoreCase("D") ? true : false;
                else
                    vinculoDerecho = vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C") || vinculo.equalsIgnoreCase("E") ? true : false;

                //Hijos con derecho a reducción
                if((FuncionesRenta.Compara_Fechas(fnac, "3112" + anioAnterior(1)) > 0 || FuncionesRenta.Compara_Fechas(fadop, "3112" + anioAnterior(1)) > 0) && !otrs.equalsIgnoreCase("1") && vinculoDerecho) {
                    contadorHijosReduccion++;
                }
                //Cálculo de regla 80063
                if(!fnac.equalsIgnoreCase("")) {
                    if((edad < 18 && !otrs.equalsIgnoreCase("1")) || (edad > 17 && (otrs.equalsIgnoreCase("2") || otrs.equalsIgnoreCase("4")))){
                        UFhiRegla80063++;
                    }
                }
                //Hijos menores de 3 años
                if(!fnac.equalsIgnoreCase("")) {
                    if(((FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(3)) > 0) && !otrs.equalsIgnoreCase("1")) || (FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(3)) > 0)) {
                        // For the spouse (reduccion false) a death date does not block the count;
                        // for the declarant it must be "00000000".
                        if (vinculoDerecho && !fall && (!reduccion || reduccion && fechaDefuncion.equalsIgnoreCase("00000000")))
                            contadorHijos++;
                    }
                }
                //Cálculo de regla 80050
                if(!fnac.equalsIgnoreCase("")) {
                    if(edad < 18 || (edad > 17 && minus.trim().length() > 0)) {
                        // Only the hidden children are filtered by R8000; the children in
                        // DESCENDIENTES/HIJO count toward 80050 whatever that flag says.
                        if(!r8000)
                            contadorHIJORegla80050++;
                    }
                }

                //Cálculo de regla 80047
                if((!fnac.equalsIgnoreCase("00000000") && (FuncionesRenta.Compara_Fechas(fnac, "0101" + anioParaMenoresDe(18)) > 0) && !otrs.equalsIgnoreCase("1")) ||
                    otrs.equalsIgnoreCase("2") ||
                    otrs.equalsIgnoreCase("4")) {
                    contadorRegla80047++;
                }

                //Cálculo de regla 80047
                if((!fnac.equalsIgnoreCase("00000000") && (FuncionesRenta.Compara_Fechas(fnac, "0101" + anioParaMenoresDe(18)) < 0) && !otrs.equalsIgnoreCase("2")) ||
                    otrs.equalsIgnoreCase("1")) {
                    contadorHijosRegla80047++;
                }

                //Cálculo de reglas 80054 y 80055
                if(!otrs.equalsIgnoreCase("1") && !fnac.equalsIgnoreCase("00000000"))
                        contadorHijosRegla80054yRegla80055++;

                //Cálculo de regla 80066 para el declarante
                if(reduccion)
                {
                    if(((FuncionesRenta.Compara_Fechas(fnac, "0101" + anioAnterior(2))< 0 && FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1")) ||
                            (FuncionesRenta.Compara_Fechas(fadop, "0101" + anioAnterior(2)) < 0 && FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1"))) &&
                            vinculoDerecho && zccad.equals("17") && fechaDefuncion.equalsIgnoreCase("00000000"))
                    {
                        if(!descendientesProcedentes.containsKey(i))
                            dechvfParaRegla80066++;
                    }
                // Para cónyuge
                }else{
                    if(((FuncionesRenta.Compara_Fechas(fnac, "0101" + anioAnterior(2))< 0 && FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1")) ||
                            (FuncionesRenta.Compara_Fechas(fadop, "0101" + anioAnterior(2)) < 0 && FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1"))) &&
                            vinculoDerecho && zccad.equals("17") && fechaDefuncion.equalsIgnoreCase("00000000"))
                    {
                        if(!descendientesProcedentes.containsKey(i))
                            conhvfParaRegla80066++;
                    }
                }
            }

            long nHijos = motor.recordCount("DESCENDIENTES/HIJO");// Recupera el numero de hijos
            long indice = motor.moveFirst("DESCENDIENTES/HIJO"); // Sitúa el motor en el primer hijo
            long anterior = 0;
            // Número de orden real del hijo en el motor teniendo en cuenta los 2 hijos ocultos
            int posicionHijoEnMotor = 2;

            // Termina si el motor no avanza de registro o tras el último hijo
            for (; indice != anterior; indice = motor.moveNext("DESCENDIENTES/HIJO")) {
                posicionHijoEnMotor++;

                //Fecha acto de adopción
                fadop = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("FADOPDLG"));
                //Vínculo de parentesco con contribuyente
                vinculo = motor.obtenerPartidaString("VINCUDLG");
                //Fecha nacimiento
                fnac = motor.obtenerPartidaString("FNAC");
                //Otros
                otrs = motor.obtenerPartidaString("OTRSDLG");
                //Edad
                edad = Integer.parseInt(motor.obtenerPartidaString("EDADH"));
                //Minusvalia
                minus = motor.obtenerPartidaString("MINUSDLG");
                //Descendiente fallecido
                fall = false;
                String bfallDescendiente = motor.obtenerPartidaString("BFALLH");
                if (bfallDescendiente.equalsIgnoreCase("true")) fall = true;

                //Fecha de defunción
                fechaDefuncion = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("DECFAL"));
                if (fechaDefuncion.length() == 0)
                    fechaDefuncion = "00000000";

                // The first child with every field empty ends the walk, so children after a blank
                // record are never counted.
                if(!descendienteConDatos(fadop, fnac, vinculo, otrs, edad, motor.obtenerPartidaString("NOMH"), motor.obtenerPartidaString("APE1DLG"), motor.obtenerPartidaString("APE2DLG"), motor.obtenerPartidaString("NIFH")))
                    break;

                //Vínculo que da derecho, según se calcule para el declarante o para el cónyuge
                boolean vinculoDerecho = false;

                if (reduccion)
                    vinculoDerecho = vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B") || vinculo.equalsIgnoreCase("D") ? true : false;
                else
                    vinculoDerecho = vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C") || vinculo.equalsIgnoreCase("E") ? true : false;

                //Hijos con derecho a reducción
                if((FuncionesRenta.Compara_Fechas(fnac, "3112" + anioAnterior(1)) > 0 || FuncionesRenta.Compara_Fechas(fadop, "3112" + anioAnterior(1)) > 0) && !otrs.equalsIgnoreCase("1") && vinculoDerecho) {
                    contadorHijosReduccion++;
                }
                //Cálculo de regla 80063
                if(!fnac.equalsIgnoreCase("")) {
                    if((edad < 18 && !otrs.equalsIgnoreCase("1")) || (edad > 17 && (otrs.equalsIgnoreCase("2") || otrs.equalsIgnoreCase("4")))) {
                        UFhiRegla80063++;
                    }
                }
                //Cálculo de regla 80050
                if(!fnac.equalsIgnoreCase("")) {
                    if(edad < 18 || (edad > 17 && minus.trim().length() > 0)) {
                        contadorHIJORegla80050++;
                    }
                }
                //Hijos menores de 3 años
                if(!fnac.equalsIgnoreCase("")) {
                    if(((FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(3)) > 0) && !otrs.equalsIgnoreCase("1")) || (FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(3)) > 0)) {
                        if (vinculoDerecho && !fall && (!reduccion || reduccion && fechaDefuncion.equalsIgnoreCase("00000000")))
                            contadorHijos++;
                    }
                }

                //Cálculo de regla 80047
                if((!fnac.equalsIgnoreCase("00000000") && (FuncionesRenta.Compara_Fechas(fnac, "0101" + anioParaMenoresDe(18)) > 0) && !otrs.equalsIgnoreCase("1")) ||
                    otrs.equalsIgnoreCase("2") ||
                    otrs.equalsIgnoreCase("4")) {
                    contadorRegla80047++;
                }

                //Cálculo de regla 80047
                if((!fnac.equalsIgnoreCase("00000000") && (FuncionesRenta.Compara_Fechas(fnac, "0101" + anioParaMenoresDe(18)) < 0) && !otrs.equalsIgnoreCase("2")) ||
                    otrs.equalsIgnoreCase("1")) {
                    contadorHijosRegla80047++;
                }

                //Cálculo de reglas 80054 y 80055
                if(!otrs.equalsIgnoreCase("1") && !fnac.equalsIgnoreCase("00000000")) {
                    contadorHijosRegla80054yRegla80055++;
                }

                //Cálculo de regla 80066 para el declarante
                if(reduccion)
                {
                    if(((FuncionesRenta.Compara_Fechas(fnac, "0101" + anioAnterior(2))< 0 && FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1")) ||
                            (FuncionesRenta.Compara_Fechas(fadop, "0101" + anioAnterior(2)) < 0 && FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1"))) &&
                            vinculoDerecho && zccad.equals("17") && fechaDefuncion.equalsIgnoreCase("00000000"))
                    {
                        if(!descendientesProcedentes.containsKey(posicionHijoEnMotor))
                            dechvfParaRegla80066++;
                    }
                // Para cónyuge
                }else{
                    if(((FuncionesRenta.Compara_Fechas(fnac, "0101" + anioAnterior(2))< 0 && FuncionesRenta.Compara_Fechas(fnac, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1")) ||
                            (FuncionesRenta.Compara_Fechas(fadop, "0101" + anioAnterior(2)) < 0 && FuncionesRenta.Compara_Fechas(fadop, "3101" + anioAnterior(5)) > 0 && !otrs.equalsIgnoreCase("1"))) &&
                            vinculoDerecho && zccad.equals("17") && fechaDefuncion.equalsIgnoreCase("00000000"))
                    {
                        if(!descendientesProcedentes.containsKey(posicionHijoEnMotor))
                            conhvfParaRegla80066++;
                    }
                }

                // Saved before moving on so the loop condition can tell that moveNext did not
                // advance.
                anterior = indice;

                // recordCount is compared with the 1-based index, so after the record at index
                // nHijos no further moveNext is attempted.
                if (indice == nHijos) break;
            }
            ArrayList<Integer> retorno = new ArrayList<Integer>();
            retorno.add(contadorHijosReduccion);
            retorno.add(contadorHijos);
            return retorno;
        }
        catch (Exception e) {
            // Any failure is logged and turned into a null result, so callers must check for null.
            AEAT_logger.getLogger().fatal(e.toString());
            return null;
        }
        finally
        {
            if (congelador != null && congelador.isFreezed())
                congelador.unfreeze();
            if (congelador != null)
            {
                congelador.borrar();
                congelador=null;
            }
        }
    }

}
