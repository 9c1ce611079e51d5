/*
 * Computes and keeps up the F1 entries of a declaration held in an IMotor engine: one row per
 * record in table FREATRENTAS/DATO, with linked rows in INMATRENTAS. Each public method resolves
 * the current declarant with FuncionesRenta.cualDeclaracion, gets its engine through
 * irDeclaracion2, and reads and writes named fields on the selected rows. calculaF1_Columna
 * derives one record's columns and, in joint mode, copies the record into the Unidad_familiar
 * declaration. calculaF1_Ind and calculaF1_Conj spread a 1500 allowance over the rows' DIVEX into
 * F1ED and sum the columns into totals such as T220 to T223 and T746. calculos_F1 drives the full
 * pass, and ponTitular and borraAtRentas call it after labelling or clearing a record; the static
 * flag bVienedeA changes what calculos_F1 does for one call and is reset at its end.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosF1 {

    /**
     * Table holding one row per F1 record; every method here walks or sums it, and INMATRENTAS
     * rows point back to a row here through INDICE_F1.
     */
    static String tabla="FREATRENTAS/DATO";

    /**
     * When true, calculos_F1 skips the current record's own column pass and the final
     * calculaLiquidacion; calculos_F1 sets it back to false before returning, so it must be set
     * right before the one call it is meant for.
     */
    public static boolean bVienedeA = false;


    /**
     * Labels the current F1 record with its holder or, when it has neither F1NIFAR nor a nonzero
     * F1PCT, treats it as empty: the label is cleared, BorrarBorrandoEnConjunta runs keyed by
     * INDICE_F1, and calculos_F1 is rerun with "true".
     */
    public static void ponTitular(){

        Declarantes declara=null;
        try {
            declara=FuncionesRenta.cualDeclaracion();
        } catch (Exception e3) {
            AEAT_logger.getLogger().fatal(e3);
        }
        // If cualDeclaracion throws, the exception is only logged and declara is passed on as
        // null; every method in this class follows the same pattern.
        IMotor ir = FuncionesRenta.irDeclaracion2(declara);

        // An empty F1PCT counts as 0.
        String NIF=ir.obtenerPartidaString("F1NIFAR").toString();
        // NIF mirrors F1NIFAR on every call, including when it is empty.
        ir.establecerPartida("NIF",NIF);
        double campoPct=CalculosAnxB_P4.dameImporte(ir, "F1PCT");
        if(NIF.equals("")&&campoPct==0)
        {
            ir.establecerPartida("F1ETI","");
            Validaciones.BorrarBorrandoEnConjunta(declara,"INDICE_F1",tabla);
            // calculos_F1 reads F1NIFAR and F1PCT again, so while they stay empty and zero it
            // skips calculaF1_Columna and only reruns the declaration-wide totals and later
            // sections.
            calculos_F1("true");

        }
        else
        {
            // Only the four named declarants get a label; any other declarant, such as
            // Unidad_familiar, writes an empty F1ETI.
            String Titular="";
            if (declara==Declarantes.Declarante){
                Titular=Aplicacion.m_resource.getString("menu.declarante").toUpperCase();
            }else if (declara==Declarantes.Conyuge){
                // Only the spouse label has Ó and Ò turned into O after upper-casing.
                Titular=Aplicacion.m_resource.getString("menu.conyuge").toUpperCase().replaceAll("Ó","O").replaceAll("Ò","O");
            }else if (declara==Declarantes.Hijo1){
                Titular=Aplicacion.m_resource.getString("menu.hijo1").toUpperCase();
            } else if (declara==Declarantes.Hijo2){
                Titular=Aplicacion.m_resource.getString("menu.hijo2").toUpperCase();
            }

            ir.establecerPartida("F1ETI",Titular);
        }
    }



    /**
     * Mirrors one INMATRENTAS row into the joint declaration. The engine is positioned at
     * posActiva in the F1 table and posactivaIN in INMATRENTAS, and only in joint mode are
     * INDICE_F1IN and the VAR fields copied to Unidad_familiar. It returns "true" whenever it
     * completes, joint or not.
     */
    public static String calculaF1IN(long posActiva, long posactivaIN){


        // Local copy that shadows the static field of the same name and value.
        String tabla = "FREATRENTAS/DATO";
        String tablaIN = "INMATRENTAS";
        Declarantes declara = null;
        try {
            declara = FuncionesRenta.cualDeclaracion();
        } catch (Exception e3) {
            AEAT_logger.getLogger().fatal(e3);
        }
        IMotor ir = FuncionesRenta.irDeclaracion2(declara);


        // Both tables are positioned before any read, because the reads below take only a field
        // name and so depend on these positions.
        ir.move(tabla,posActiva);
        ir.move(tablaIN,posactivaIN);


        String dest ="";
        String destFinal="true";

        if (Irpf2009.bConjunta) {

            // dest holds the field names and aux the values, both separated by ';' and kept in the
            // same order, so the n-th name matches the n-th value.
            dest = "INDICE_F1IN;VART;VARPC;VARNAT;VARCL";
            int acumulado = 5;

            String aux="";
            String aux2="";
            int j=0;
            String aux4="";
            String aux5="";
            String aux6="";
            String aux7="";
            String aux8="";
            String aux9="";

            String VART=ir.obtenerPartidaString("VART").toString();
            // INDICE_F1IN must hold integer text; an empty or non-numeric value makes parseInt
            // throw NumberFormatException.
            int INDICE_F1=Integer.parseInt(ir.obtenerPartidaString("INDICE_F1IN"));
            String VARPC=ir.obtenerPartidaString("VARPC").toString();
            String VARNAT=ir.obtenerPartidaString("VARNAT").toString();
            String VARCL=ir.obtenerPartidaString("VARCL").toString();
            String VARRC=ir.obtenerPartidaString("VARRC").toString();


            aux=INDICE_F1+";"+VART+";"+VARPC+";"+VARNAT+";"+VARCL+";";

            // Both branches append VARRC to the name list so the two lists keep the same length;
            // an empty VARRC is sent as a single space.
            if (VARRC!=null && !VARRC.equals("")){

                dest+=(";VARRC");
                aux+=(VARRC+";");
                acumulado++;
            }
            else {
                dest+=(";VARRC");
                aux+=(" ;");
                acumulado++;
            }



            // The F1 row's own index, passed with INDICE_F1IN as the keys of the copy into
            // Unidad_familiar.
            String INDICE_F1General=ir.obtenerPartidaString("INDICE_F1");

            // Replica el inmueble en la declaración conjunta
            FuncionesRenta.copiarPartidas2(dest,
                    aux,
                    Declarantes.Unidad_familiar,
                    "INDICE_F1IN",
                    ""+INDICE_F1,
                    tablaIN,
                    "INDICE_F1",
                    INDICE_F1General,
                    tabla);

            // After the copy, the engine for the original declaration is fetched again and
            // INMATRENTAS is put back at posactivaIN, leaving the caller where it started.
            ir = FuncionesRenta.irDeclaracion2(declara);
            ir.move(tablaIN,posactivaIN);
        }

        return destFinal;
    }

    /**
     * Recalculates the current F1 record and the declaration totals. Unless nuevoregistro is
     * "true" in any case, it gives the record an index, derives F1EC, F1EE to F1EG, F1EJ and F1EO,
     * spreads the allowance into F1ED and, in joint mode, copies the record to Unidad_familiar and
     * redoes the spread and totals there. Totals are rewritten on every call, and it returns
     * "true".
     */
    public static String calculaF1_Columna(String nuevoregistro){
        Declarantes declara=null;
        try {
            declara=FuncionesRenta.cualDeclaracion();
        } catch (Exception e3) {
            AEAT_logger.getLogger().fatal(e3);
        }
        IMotor ir = FuncionesRenta.irDeclaracion2(declara);

        int nuevo =0;
        if (nuevoregistro.equalsIgnoreCase("true"))
            nuevo=1;

        int ordenF1 = 0;


        String destQ="";
        // Saved so the edited record can be restored after the spread loop has walked the whole
        // table.
        long posactivaFREATRENTAS = ir.getPosicion(tabla);
        ir.move(tabla,posactivaFREATRENTAS);



        double F1EA = 0,
                F1EB = 0,
                F1EC = 0,
                F1ED = 0,
                F1EE = 0,
                F1EF = 0,
                F1EG = 0,
                F1EH = 0,
                F1EI = 0,
                F1EJ = 0,
                PCT  = 0,
                exencionAgregada = 0,
                exencionOtras    = 0;

        if (nuevo==0){
            String indiceF1DatoAuxiliar=ir.obtenerPartidaString("INDICE_F1").toString();
            // A record with no index yet takes INDICE_GENERAL plus one and advances that counter.
            // For example, INDICE_GENERAL "4" gives INDICE_F1 "5" and INDICE_GENERAL "5";
            // INDICE_GENERAL must parse as an integer.
            if (indiceF1DatoAuxiliar==null||indiceF1DatoAuxiliar.equals("")||indiceF1DatoAuxiliar.equals("0")){
                indiceF1DatoAuxiliar=ir.obtenerPartidaString("INDICE_GENERAL").toString();

                ordenF1=Integer.parseInt(indiceF1DatoAuxiliar);
                ordenF1++;
                ir.establecerPartida("INDICE_F1",""+ordenF1);
                ir.establecerPartida("INDICE_GENERAL",""+ordenF1);
            }else{
                ordenF1=Integer.parseInt(indiceF1DatoAuxiliar);
            }


            // The allowance already used is read from a different field for each declarant (EXEND,
            // EXENC, EXENH1 or EXENH2); any other declarant keeps 0, which leaves the full 1500 to
            // spread.
            if (declara== Declarantes.Declarante){
                if (ir.obtenerPartidaString("EXEND").toString()=="")
                    exencionAgregada=Double.parseDouble("0");
                else
                    exencionAgregada=Double.parseDouble(""+ir.obtenerPartidaString("EXEND").toString());
            }else if (declara == Declarantes.Conyuge ){
                if (ir.obtenerPartidaString("EXENC").toString()=="")
                    exencionAgregada=Double.parseDouble("0");
                else
                    exencionAgregada=Double.parseDouble(""+ir.obtenerPartidaString("EXENC").toString());
            }else if (declara == Declarantes.Hijo1 ){
                if (ir.obtenerPartidaString("EXENH1").toString()=="")
                    exencionAgregada=Double.parseDouble("0");
                else
                    exencionAgregada=Double.parseDouble(""+ir.obtenerPartidaString("EXENH1").toString());
            }else if (declara == Declarantes.Hijo2 ){
                if (ir.obtenerPartidaString("EXENH2").toString()=="")
                    exencionAgregada=Double.parseDouble("0");
                else
                    exencionAgregada=Double.parseDouble(""+ir.obtenerPartidaString("EXENH2").toString());
            }

            // EXENO feeds only the joint spread below; when nuevoregistro is "true" it stays 0, so
            // the joint spread then starts from the full 1500.
            if (ir.obtenerPartidaString("EXENO").toString()=="")
                exencionOtras=Double.parseDouble("0");
            else
                exencionOtras=Double.parseDouble(""+ir.obtenerPartidaString("EXENO").toString());


            if (ir.obtenerPartidaString("F1EA").toString()=="")
                F1EA=Double.parseDouble("0");
            else
                F1EA=Double.parseDouble(""+ir.obtenerPartidaString("F1EA").toString());
            if (ir.obtenerPartidaString("F1EB").toString()=="")
                F1EB=Double.parseDouble("0");
            else
                F1EB=Double.parseDouble(""+ir.obtenerPartidaString("F1EB").toString());

            // For example, F1EA 1000 and F1EB 250 give F1EC 750; the result may be negative.
            F1EC=F1EA-F1EB;


            ir.establecerPartida("F1EC",""+F1EC);

            // Reparte la exención de 1500 entre los dividendos de los registros
            double ga=1500-exencionAgregada;
            // What is left of 1500 is floored at zero. For example, a used amount of 1800 leaves
            // 0, and every row then passes its full DIVEX to F1ED.
            if (ga<0)
                ga=0;

            // Walks the rows from first to last: k trails reg1, and once the row at position
            // recordCount is processed reg1 is not advanced, so k catches up and the loop ends.
            // Each row's DIVEX first uses up what remains of the allowance, and only the excess
            // counts.
            long k=0, reg1=ir.moveFirst(tabla);
            long reg2=0;
            double divex3=0;

            reg2=ir.recordCount(tabla);
            while (k!=reg1){

                if (ir.obtenerPartidaString("DIVEX").toString()=="")
                    divex3=Double.parseDouble("0");
                else
                    divex3=Double.parseDouble(""+ir.obtenerPartidaString("DIVEX").toString());
                double divex2=0;
                // Example with 1100 left and DIVEX 600, 800 and 300: row 1 absorbs 600 (500 left,
                // excess 0); row 2 absorbs the last 500 (excess 300, 0 left); row 3 keeps all 300.
                if (divex3>=ga){
                    divex2=divex3-ga;
                    ga=0;
                    if (divex2<0)
                        divex2=0;
                }else{
                    ga=ga-divex3;
                    divex2=0;

                }
                double aux, aux2=0;
                if (ir.obtenerPartidaString("ORBO").toString()=="")
                    aux2=Double.parseDouble("0");
                else
                    aux2=Double.parseDouble(""+ir.obtenerPartidaString("ORBO").toString());
                // F1ED is the excess plus ORBO; for example, excess 300 and ORBO 50 give 350.
                ir.establecerPartida("F1ED",divex2+aux2);



                k=reg1;
                if (reg1!=reg2)
                    reg1 = ir.moveNext(tabla);
            }
            // Returns to the record being edited, because the loop leaves the engine on the last
            // row.
            ir.move(tabla,posactivaFREATRENTAS);

            ir.establecerPartida("NIF",ir.obtenerPartidaString("F1NIFAR").toString());


            // vtpag and vt2 are reused for three pairs: IMP1 and IMP2 go into F1EE and F1EF with
            // their difference in F1EG, F1EH minus F1EI goes into F1EJ, and RETEA plus RETEAE goes
            // into F1EO.
            double  vtpag, vt2;

            if (ir.obtenerPartidaString("IMP1").toString()=="")
                vtpag=Double.parseDouble("0");
            else
                vtpag=Double.parseDouble(""+ir.obtenerPartidaString("IMP1").toString());
            if (ir.obtenerPartidaString("IMP2").toString()=="")
                vt2=Double.parseDouble("0");
            else
                vt2=Double.parseDouble(""+ir.obtenerPartidaString("IMP2").toString());
            double vt2p=0;
            F1EG=(vtpag-vt2);

            ir.establecerPartida("F1EE",vtpag);
            ir.establecerPartida("F1EF",vt2);
            ir.establecerPartida("F1EG",F1EG);
            if (ir.obtenerPartidaString("F1EH").toString()=="")
                vtpag=Double.parseDouble("0");
            else
                vtpag=Double.parseDouble(""+ir.obtenerPartidaString("F1EH").toString());
            if (ir.obtenerPartidaString("F1EI").toString()=="")
                vt2=Double.parseDouble("0");
            else
                vt2=Double.parseDouble(""+ir.obtenerPartidaString("F1EI").toString());
            ir.establecerPartida("F1EJ",vtpag-vt2);


            if (ir.obtenerPartidaString("RETEA").toString()=="")
                vtpag=Double.parseDouble("0");
            else
                vtpag=Double.parseDouble(""+ir.obtenerPartidaString("RETEA").toString());
            if (ir.obtenerPartidaString("RETEAE").toString()=="")
                vt2=Double.parseDouble("0");
            else
                vt2=Double.parseDouble(""+ir.obtenerPartidaString("RETEAE").toString());
            // Unlike the two differences above, F1EO is a sum; for example, RETEA 120 and RETEAE
            // 30 give 150.
            ir.establecerPartida("F1EO",""+(vtpag+vt2));
        }



        if(Irpf2009.bConjunta)
        {
            String destConjunta = "";
            String valoresConjunta="";
            // The record is copied only after its own columns have been computed; a new record
            // (nuevoregistro "true") is not copied.
            if (nuevo==0) {

                // There are 26 names, matched one for one with the values built below. F1ED is not
                // among them, because the joint spread below writes it there.
                destConjunta="INDICE_F1;F1ETI;F1NIFAR;NIF;F1PCT;F1EA;F1EB;F1EC;F1EE;F1EF;F1EG;F1EH;F1EI;F1EJ;F1EK;F1EL;F1EM;F1EN;F1EO;DIVEX;ORBO;VALDIR;VALOBJ;RETEA;RETEAE;RETEAD";
                String VALDIR="";
                String VALOBJ="";
                String AD1="";
                String AD2="";
                String AR1="";
                String AR2="";
                String AR3="";
                String RETEAR="";

                String F1ETI =ir.obtenerPartidaString("F1ETI").toString();
                String F1NIFAR =ir.obtenerPartidaString("F1NIFAR").toString();
                String NIF = ir.obtenerPartidaString("NIF").toString();
                String F1PCT =ir.obtenerPartidaString("F1PCT").toString();
                String strF1EA =ir.obtenerPartidaString("F1EA").toString();
                String strF1EB =ir.obtenerPartidaString("F1EB").toString();
                String strF1EC =ir.obtenerPartidaString("F1EC").toString();
                String strF1EE =ir.obtenerPartidaString("F1EE").toString();
                String strF1EF =ir.obtenerPartidaString("F1EF").toString();
                String strF1EG =ir.obtenerPartidaString("F1EG").toString();
                String strF1EH =ir.obtenerPartidaString("F1EH").toString();
                String strF1EI =ir.obtenerPartidaString("F1EI").toString();
                String strF1EJ =ir.obtenerPartidaString("F1EJ").toString();
                String F1EK =ir.obtenerPartidaString("F1EK").toString();
                String F1EL =ir.obtenerPartidaString("F1EL").toString();
                String F1EM =ir.obtenerPartidaString("F1EM").toString();
                String F1EN =ir.obtenerPartidaString("F1EN").toString();
                String F1EO =ir.obtenerPartidaString("F1EO").toString();
                String DIVEX =ir.obtenerPartidaString("DIVEX").toString();
                String ORBO =ir.obtenerPartidaString("ORBO").toString();
                String valDir =ir.obtenerPartidaString("VALDIR").toString();
                String valObj = ir.obtenerPartidaString("VALOBJ").toString();
                String RETEA=ir.obtenerPartidaString("RETEA").toString();
                String RETEAE=ir.obtenerPartidaString("RETEAE").toString();
                String RETEAD=ir.obtenerPartidaString("RETEAD").toString();
                String aux;
                // The index sent is ordenF1, as settled above, not a fresh read of INDICE_F1.
                aux=ordenF1+";";
                aux+=F1ETI+";";
                aux+=F1NIFAR+";";
                aux+=NIF+";";
                aux+=F1PCT+";";
                aux+=strF1EA+";";
                aux+=strF1EB+";";
                aux+=strF1EC+";";
                aux+=strF1EE+";";
                aux+=strF1EF+";";
                aux+=strF1EG+";";
                aux+=strF1EH+";";
                aux+=strF1EI+";";
                aux+=strF1EJ+";";
                aux+=F1EK+";";
                aux+=F1EL+";";
                aux+=F1EM+";";
                aux+=F1EN+";";
                aux+=F1EO+";";
                aux+=DIVEX+";";
                aux+=ORBO+";";
                aux+=valDir+";";
                aux+=valObj+";";
                aux+=RETEA+";";
                aux+=RETEAE+";";
                aux+=RETEAD+";";

                valoresConjunta=aux;
            }

            // Engine for the joint declaration; the joint spread and totals below are written
            // through it.
            IMotor irA=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            double T220=0;
            if (nuevo==0) {

                // The copy is keyed by INDICE_F1 equal to ordenF1 in the same table.
                FuncionesRenta.copiarPartidas(destConjunta,
                        valoresConjunta,
                        Declarantes.Unidad_familiar,
                        "INDICE_F1",
                        ""+ordenF1,
                        tabla);

            }

            // The joint spread counts only EXENO as the amount already used.
            double ga=1500-exencionOtras;
            if (ga<0)
                ga=0;

            long k=0, posicionActual=0, reg1=0, reg2;
            double divex3=0;

            posicionActual=irA.obtenerClaveActiva(tabla);
            reg1=irA.moveFirst(tabla);
            reg2=irA.recordCount(tabla);
            while (k!=reg1){
                if (irA.obtenerPartidaString("DIVEX").toString()=="")
                    divex3=Double.parseDouble("0");
                else
                    divex3=Double.parseDouble(""+irA.obtenerPartidaString("DIVEX").toString());
                double divex2=0;
                if (divex3>=ga){
                    divex2=divex3-ga;

                    ga=0;
                    if (divex2<=0)
                    {divex2=0;}
                }else{
                    ga=ga-divex3;
                    divex2=0;

                }
                double aux, aux2=0;
                if (irA.obtenerPartidaString("ORBO").toString()=="")
                    aux2=Double.parseDouble("0");
                else
                    aux2=Double.parseDouble(""+irA.obtenerPartidaString("ORBO").toString());
                irA.establecerPartida("F1ED",divex2+aux2);

                k=reg1;
                if (reg1!=reg2)
                    reg1 = irA.moveNext(tabla);
            }
            // posicionActual was read before moveFirst, so the joint declaration goes back to the
            // row it was on.
            irA.move(tabla,posicionActual);

            // Joint totals are sums over the table: T220 from F1EC, T221 from F1ED, T222 from
            // F1EG, F1AR1 to F1AR4 from F1EK to F1EN, T746 from F1EO and T223 from F1EJ.
            double aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EC",tabla});
            irA.establecerPartida("T220",""+aux22);
            aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1ED",tabla});
            irA.establecerPartida("T221",""+aux22);
            aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EG",tabla});
            irA.establecerPartida("T222",""+aux22);

            aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EK",tabla});
            irA.establecerPartida("F1AR1",""+aux22);
            aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EL",tabla});
            irA.establecerPartida("F1AR2",""+aux22);
            aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EM",tabla});
            irA.establecerPartida("F1AR3",""+aux22);
            aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EN",tabla});
            irA.establecerPartida("F1AR4",""+aux22);
            aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EO",tabla});
            irA.establecerPartida("T746",""+aux22);
            aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EJ",tabla});
            irA.establecerPartida("T223",""+aux22);

            // Switches back to the edited declaration and record so that the totals below are
            // stored on it.
            ir = FuncionesRenta.irDeclaracion2(declara);
            ir.move(tabla,posactivaFREATRENTAS);
        }

        // These totals are written whether or not the record is new and whether or not the return
        // is joint.
        double aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EC",tabla});
        ir.establecerPartida("T220",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1ED",tabla});
        ir.establecerPartida("T221",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EG",tabla});
        ir.establecerPartida("T222",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EK",tabla});
        ir.establecerPartida("F1AR1",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EL",tabla});
        ir.establecerPartida("F1AR2",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EM",tabla});
        ir.establecerPartida("F1AR3",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EN",tabla});
        ir.establecerPartida("F1AR4",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EO",tabla});
        ir.establecerPartida("T746",""+aux22);

        // The current record's F1ED, as left by the spread, is passed through partidaModificada;
        // T223 below also goes through partidaModificada instead of establecerPartida.
        if (ir.obtenerPartidaString("F1ED").toString()=="")
        {aux22=Double.parseDouble("0");}
        else
        {aux22=Double.parseDouble(""+ir.obtenerPartidaString("F1ED").toString());}
        ir.partidaModificada("F1ED",aux22);



        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EJ",tabla});
        ir.partidaModificada("T223",""+aux22);

        return "true";
    }



    /**
     * Redoes the allowance spread and the column totals for one declaration. Decla selects the
     * used-allowance field: 1 EXEND, 2 EXENC, 3 EXENH1, 4 EXENH2; any other value leaves 0 and the
     * full 1500. The engine comes from cualDeclaracion, not from Decla, so Decla must name the
     * declarant that cualDeclaracion returns. Returns "true".
     */
    public static String calculaF1_Ind(int Decla){

        Declarantes declara=null;
        try {
            declara=FuncionesRenta.cualDeclaracion();
        } catch (Exception e3) {
            AEAT_logger.getLogger().fatal(e3);
        }
        IMotor ir = FuncionesRenta.irDeclaracion2(declara);



        long posactivaFREATRENTAS = ir.getPosicion(tabla);

        double  Cta1020=0;
        double exencionAgregada=0;

        if (Decla==1){
            if (ir.obtenerPartidaString("EXEND").toString()=="")
                exencionAgregada=Double.parseDouble("0");
            else
                exencionAgregada=Double.parseDouble(""+ir.obtenerPartidaString("EXEND").toString());
        }else if (Decla==2){
            if (ir.obtenerPartidaString("EXENC").toString()=="")
                exencionAgregada=Double.parseDouble("0");
            else
                exencionAgregada=Double.parseDouble(""+ir.obtenerPartidaString("EXENC").toString());
        }
        else if (Decla==3){
            if (ir.obtenerPartidaString("EXENH1").toString()=="")
                exencionAgregada=Double.parseDouble("0");
            else
                exencionAgregada=Double.parseDouble(""+ir.obtenerPartidaString("EXENH1").toString());
        }else if (Decla==4){
            if (ir.obtenerPartidaString("EXENH2").toString()=="")
                exencionAgregada=Double.parseDouble("0");
            else
                exencionAgregada=Double.parseDouble(""+ir.obtenerPartidaString("EXENH2").toString());
        }




        // Same spread as in calculaF1_Columna: row by row, DIVEX absorbs 1500 minus the used
        // amount (floored at 0), and F1ED gets the excess plus ORBO.
        double ga=1500-exencionAgregada;
        if (ga<0)
            ga=0;

        long k=0, posicionActual=0, reg1=0, reg2;
        posicionActual=ir.obtenerClaveActiva(tabla);
        reg1=ir.moveFirst(tabla);
        reg2=0;
        double divex3=0;

        reg2=ir.recordCount(tabla);
        while (k!=reg1){
            if (ir.obtenerPartidaString("DIVEX").toString()=="")
                divex3=Double.parseDouble("0");
            else
                divex3=Double.parseDouble(""+ir.obtenerPartidaString("DIVEX").toString());
            double divex2=0;
            if (divex3>=ga){
                divex2=divex3-ga;

                ga=0;
                if (divex2<=0)
                {divex2=0;}
            }else{
                ga=ga-divex3;
                divex2=0;

            }
            double aux, aux2=0;
            if (ir.obtenerPartidaString("ORBO").toString()=="")
                aux2=Double.parseDouble("0");
            else
                aux2=Double.parseDouble(""+ir.obtenerPartidaString("ORBO").toString());
            ir.establecerPartida("F1ED",divex2+aux2);

            k=reg1;
            if (reg1!=reg2)
                reg1 = ir.moveNext(tabla);
        }
        ir.move(tabla,posicionActual);
        double aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EC",tabla});
        ir.establecerPartida("T220",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1ED",tabla});
        ir.establecerPartida("T221",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EG",tabla});
        ir.establecerPartida("T222",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EK",tabla});
        ir.establecerPartida("F1AR1",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EL",tabla});
        ir.establecerPartida("F1AR2",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EM",tabla});
        ir.establecerPartida("F1AR3",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EN",tabla});
        ir.establecerPartida("F1AR4",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EO",tabla});
        ir.establecerPartida("T746",""+aux22);



        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EJ",tabla});
        ir.establecerPartida("T223",""+aux22);

        // Final move to the position read by getPosicion at the start.
        ir.move(tabla,posactivaFREATRENTAS);

        return "true";

    }



    /**
     * Same spread and totals as calculaF1_Ind, applied to the declaration that cualDeclaracion
     * returns, with EXENO as the used amount; calculos_F1 calls it after selecting
     * Unidad_familiar.
     */
    public static String calculaF1_Conj(){

        Declarantes declara=null;
        try {
            declara=FuncionesRenta.cualDeclaracion();
        } catch (Exception e3) {
            AEAT_logger.getLogger().fatal(e3);
        }
        IMotor ir = FuncionesRenta.irDeclaracion2(declara);


        double  Cta1020=0;
        double exencionOtras=0;
        double exencionAgregada=0;


        // An empty EXENO leaves 0, so the full 1500 is spread.
        if (ir.obtenerPartidaString("EXENO").toString()=="")
            exencionOtras=0;
        else
            exencionOtras=Double.parseDouble(""+ir.obtenerPartidaString("EXENO").toString());



        double ga=1500-exencionOtras;
        if (ga<0)
            ga=0;


        long k=0, posicionActual=0, reg1=0, reg2;
        posicionActual=ir.obtenerClaveActiva(tabla);
        reg1=ir.moveFirst(tabla);
        reg2=0;
        double divex3=0;

        reg2=ir.recordCount(tabla);
        while (k!=reg1){
            if (ir.obtenerPartidaString("DIVEX").toString()=="")
                divex3=Double.parseDouble("0");
            else
                divex3=Double.parseDouble(""+ir.obtenerPartidaString("DIVEX").toString());
            double divex2=0;
            if (divex3>=ga){
                divex2=divex3-ga;

                ga=0;
                if (divex2<=0)
                {divex2=0;}
            }else{
                ga=ga-divex3;
                divex2=0;

            }
            double aux, aux2=0;
            if (ir.obtenerPartidaString("ORBO").toString()=="")
                aux2=Double.parseDouble("0");
            else
                aux2=Double.parseDouble(""+ir.obtenerPartidaString("ORBO").toString());
            ir.establecerPartida("F1ED",divex2+aux2);
            k=reg1;
            if (reg1!=reg2)
                reg1 = ir.moveNext(tabla);
        }
        ir.move(tabla,posicionActual);

        double aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EC",tabla});
        ir.establecerPartida("T220",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1ED",tabla});
        ir.establecerPartida("T221",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EG",tabla});
        ir.establecerPartida("T222",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EK",tabla});
        ir.establecerPartida("F1AR1",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EL",tabla});
        ir.establecerPartida("F1AR2",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EM",tabla});
        ir.establecerPartida("F1AR3",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EN",tabla});
        ir.establecerPartida("F1AR4",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EO",tabla});
        ir.establecerPartida("T746",""+aux22);
        aux22=FuncionesRenta.sumaPartidas(new Object[] {"F1EJ",tabla});
        ir.establecerPartida("T223",""+aux22);


        return " true";
    }




    /**
     * Full F1 recalculation. Unless bVienedeA is set, the current record's columns are redone when
     * it has F1NIFAR or a nonzero F1PCT. Then each active declaration's spread and totals are
     * redone, followed by sections A and E1 and, if not flagged, the settlement. nuevo is passed
     * unchanged to calculaF1_Columna. Returns "true".
     */
    public static String calculos_F1(String nuevo){
        Declarantes declara=null;
        try {
            declara=FuncionesRenta.cualDeclaracion();
        } catch (Exception e3) {
            AEAT_logger.getLogger().fatal(e3);
        }
        IMotor ir = FuncionesRenta.irDeclaracion2(declara);

        if (bVienedeA == false){
            String NIF=ir.obtenerPartidaString("F1NIFAR").toString();
            ir.establecerPartida("NIF",NIF);
            double campoPct=CalculosAnxB_P4.dameImporte(ir, "F1PCT");
            // A record with neither a NIF nor a percentage gets no column pass; only the
            // declaration-wide steps below run.
            if(NIF.equals("")&&campoPct==0){


            }else{
                calculaF1_Columna(nuevo);
            }
        }



        // When declara is null because cualDeclaracion failed, all the recalculation below is
        // skipped, but bVienedeA is still reset.
        if (declara!=null){

            // Recalcula cada declaración individual y, si procede, la conjunta
            FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            calculaF1_Ind(1);
            // Each declaration's spread is followed by calculaG5_Compensacion before the next
            // declaration is handled.
            CalculosG5.calculaG5_Compensacion();

            // The spouse and the children are recalculated only when their Irpf2009 flags are set;
            // the main declarant always is.
            if (Irpf2009.bConyuge) {
                FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                calculaF1_Ind(2);
                CalculosG5.calculaG5_Compensacion();
            }


            if (Irpf2009.bHijo1) {
                FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
                calculaF1_Ind(3);
                CalculosG5.calculaG5_Compensacion();
            }

            if (Irpf2009.bHijo2) {
                FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
                calculaF1_Ind(4);
                CalculosG5.calculaG5_Compensacion();

            }


            if(Irpf2009.bConjunta)
            {
                FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
                calculaF1_Conj();
                CalculosG5.calculaG5_Compensacion();
            }

            // Back on the edited declaration: calculos_A runs before calculos_E1, and both run
            // after every F1 total has been rewritten.
            FuncionesRenta.irDeclaracion2(declara);
            CalculosA.calculos_A("false");

            // CalculosE1's own flag is set immediately before calling it.
            CalculosE1.bVienedeA = true;
            CalculosE1.calculos_E1("false");
            // The settlement runs only when this call was not flagged through bVienedeA.
            if (bVienedeA == false){
                CalculosRenta.calculaLiquidacion();
            }

            FuncionesRenta.irDeclaracion2(declara);

        }
        // Reset so that the flag applies to this call only.
        bVienedeA = false;
        return "true";
    }


    /**
     * Clears the current F1 record after confirmation; a CORREGIR answer to dialog 100P293 returns
     * "false" with nothing changed. Otherwise it blanks the record's amount fields, deletes its
     * INMATRENTAS rows and their joint copies, reruns calculos_F1 with "false" and returns "true".
     */
    public static String borraAtRentas(){

        Declarantes declara=null;
        try {
            declara=FuncionesRenta.cualDeclaracion();
        } catch (Exception e3) {
            AEAT_logger.getLogger().fatal(e3);
        }
        IMotor ir = FuncionesRenta.irDeclaracion2(declara);



        int res=0;
        res=Validaciones.dialogo("100P293",Validaciones.VERIFICACION);
        if (res==Validaciones.CORREGIR)
        {
            return "false";
        }


        // F1NIFAR and F1PCT are kept, so calculos_F1 at the end still runs calculaF1_Columna on
        // this record when either of them is set.
        ir.establecerPartida("F1EA","");
        ir.establecerPartida("F1EB","");
        ir.establecerPartida("F1ED","");
        ir.establecerPartida("F1EE","");
        ir.establecerPartida("F1EF","");
        ir.establecerPartida("F1EK","");
        ir.establecerPartida("F1EL","");
        ir.establecerPartida("F1EM","");
        ir.establecerPartida("F1EN","");
        ir.establecerPartida("F1EO","");
        ir.establecerPartida("DIVEX","");
        ir.establecerPartida("ORBO","");
        // These two flags are set to the text "false" rather than blanked.
        ir.establecerPartida("VALDIR","false");
        ir.establecerPartida("VALOBJ","false");
        ir.establecerPartida("F1EH","");
        ir.establecerPartida("F1EI","");
        ir.establecerPartida("F1EJ","");

        ir.establecerEstado("F1EH",254);
        ir.establecerEstado("F1EI",254);

        ir.establecerPartida("RETEA","");
        ir.establecerPartida("RETEAE","");
        ir.establecerPartida("RETEAD","");
        ir.establecerPartida("IMP1","");
        ir.establecerPartida("IMP2","");




        String ind_tablaIN2="INMATRENTAS";

        long posicion=ir.getPosicion(tabla);

        // Each linked INMATRENTAS row is deleted. When the declaration is joint, the matching row
        // found by INDICE_F1 and INDICE_F1IN is also deleted there. Rows are deleted from the last
        // position down, so a deletion does not shift the rows still to be visited.
        for (long i=ir.recordCount(ind_tablaIN2);i>=1;i--){
            ir.move(ind_tablaIN2,i);
            // The "0" prefix makes an empty index read as 0; for example, "" becomes "0" and "12"
            // becomes "012", which parses as 12.
            int indF1=Integer.parseInt("0"+ir.obtenerPartidaString("INDICE_F1"));
            int indF1IN=Integer.parseInt("0"+ir.obtenerPartidaString("INDICE_F1IN"));
            // Both indices are read before the delete because they are needed afterwards to find
            // the joint copy.
            ir.borrarRegistro(ind_tablaIN2);



            if (Irpf2009.bConjunta){
                // ir points at the joint declaration here and is returned to the original
                // declaration and record before the next iteration.
                ir=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
                // The joint row is deleted only if both lookups succeed: first the F1 row by
                // INDICE_F1, then the INMATRENTAS row by INDICE_F1IN.
                if (FuncionesRenta.colocaMotorDeTablaEnPosicion(ir,tabla,"INDICE_F1",String.valueOf(indF1))){
                    if (FuncionesRenta.colocaMotorDeTablaEnPosicion(ir,ind_tablaIN2,"INDICE_F1IN",String.valueOf(indF1IN))) {
                        ir.borrarRegistro(ind_tablaIN2);
                    }
                }
                ir=FuncionesRenta.irDeclaracion2(declara);
                ir.move(tabla,posicion);
            }
        }




        // Selects the original declaration and F1 record again, which also covers the non-joint
        // path where the engine was never switched.
        ir=FuncionesRenta.irDeclaracion2(declara);
        ir.move(tabla,posicion);

        // With "false", calculaF1_Columna, when reached, treats the record as existing and redoes
        // its columns from the blanked fields.
        calculos_F1("false");
        return "true";

    }
}
