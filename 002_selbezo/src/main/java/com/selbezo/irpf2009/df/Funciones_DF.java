/*
 * Prepares the XML declaration document and the linked rule engines for each holder of a tax
 * return, moves fiscal data between those engines, and turns stored short codes into display text.
 * initMotoresyXML must run first: it adds the IRPF2009 node for the chosen holder to the general
 * engine's document and then builds one engine per holder from motorReglasD's document, each
 * positioned on that holder's node. The miMotor field is the shared state. CopiarViviendaAConjunta
 * and FundirArraysVivienda point it at other holders' engines and reset it to the Declarante
 * engine when they finish. The child, NIF and counter methods read and write whichever engine
 * miMotor holds at that moment. Most remaining methods are pure code-to-text mappings, plus two
 * reads from local database tables.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.datos.AccesoDec;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import net.sf.saxon.trans.XPathException;

import org.w3c.dom.Document;

/**
 * Holds no per-call state apart from miMotor and m_accesoLocal, so one instance can serve a whole
 * dialog; every other value it touches lives in Aplicacion, Irpf2009 or the engines.
 */
public class Funciones_DF {
    
    static final long serialVersionUID = 0;
    /**
     * Starts on the general engine. CopiarViviendaAConjunta and FundirArraysVivienda reassign it
     * and always end by pointing it back at the Declarante engine. QuitarH1, QuitarH2, PasarH2aH1,
     * DecrementarHijRen and HayNifRepetidos act on whatever engine it holds when they are called.
     */
    private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
    /**
     * Connection helper used only by DameComunidadAutonomaString, which recreates it if it has
     * been set to null.
     */
    private AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
    
    
    public void initMotoresyXML (int indice) {
        //"maquillar el documento", es decir, crearle los nodos IRPF2009 que sean necesarios
        Document m_DocMod = AEAT_gestor_con_motor.DameMotorGeneral().obtenerDocumento();
        
        try
        {
            if (indice == 0)
            {
                // A negative result from localizacionNodoIRPFConTitular means no IRPF2009 node
                // carries this Titular yet.
                if (AEAT_Herramientas.localizacionNodoIRPFConTitular(m_DocMod, "Declarante")<0)
                {
                    AEAT_Herramientas.crea_y_da_valor(m_DocMod,
                            "/DECLARACIONES/IRPF2009[" + AEAT_Herramientas.siguienteIndiceIRPF(m_DocMod) + "]" +
                            "/@Titular", "Declarante");
                }
            }
            else if (indice == 1)
            {
               if (AEAT_Herramientas.localizacionNodoIRPFConTitular(m_DocMod, "Conyuge")<0)
                {
                    AEAT_Herramientas.crea_y_da_valor(m_DocMod,
                            "/DECLARACIONES/IRPF2009[" + AEAT_Herramientas.siguienteIndiceIRPF(m_DocMod) + "]" +
                            "/@Titular", "Conyuge");
                } 
            }
            else if (indice == 2)
            {
                 if (AEAT_Herramientas.localizacionNodoIRPFConTitular(m_DocMod, "Hijo1")<0)
                {
                    AEAT_Herramientas.crea_y_da_valor(m_DocMod,
                            "/DECLARACIONES/IRPF2009[" + AEAT_Herramientas.siguienteIndiceIRPF(m_DocMod) + "]" +
                            "/@Titular", "Hijo1");
                } 
            }
            else if (indice == 3)
            {
                if (AEAT_Herramientas.localizacionNodoIRPFConTitular(m_DocMod, "Hijo2")<0)
                {
                    AEAT_Herramientas.crea_y_da_valor(m_DocMod,
                            "/DECLARACIONES/IRPF2009[" + AEAT_Herramientas.siguienteIndiceIRPF(m_DocMod) + "]" +
                            "/@Titular", "Hijo2");
                } 
            }
            
            // Only the spouse and children trigger the family-unit node, and only when bConjunta
            // is false. It is created after the holder's own node, so it takes the next free index
            // after that one.
            if ((indice == 1 || indice == 2 || indice == 3) && !Irpf2009.bConjunta)
            {
                // The negated ">= 0" is the same "not found" test used above.
                if(!(AEAT_Herramientas.localizacionNodoIRPFConTitular(m_DocMod, "Unidad familiar")>=0))
                {
                    AEAT_Herramientas.crea_y_da_valor(m_DocMod,
                            "/DECLARACIONES/IRPF2009[" + AEAT_Herramientas.siguienteIndiceIRPF(m_DocMod) + "]" +
                            "/@Titular", "Unidad familiar");
                }
            }
            
        }
        catch(XPathException xe)
        {
            // An XPath failure is only printed. Execution then continues, so the engines are still
            // built from whatever the document now contains.
            xe.printStackTrace();
        }
        // Runs on every call, even when no node was added or an XPath error occurred.
        initMotoresDesdeDF();
    }
    
    /**
     * Builds the spouse, child 1, child 2 and family-unit engines from motorReglasD's document and
     * links all five engines together. With the grid enabled, existing engines are first discarded
     * so that each one is recreated. Otherwise only engines that are still null are created, and
     * existing ones are kept.
     */
    private void initMotoresDesdeDF(){
        int pos;
        boolean valor;

        if (FactoriaMotor.isGridEnabled())
        {
            // The cache flag is switched off and straight back to its saved value, so its setting
            // ends as it started before the engines are freed.
            valor = FactoriaMotor.isCacheEnabled();
            FactoriaMotor.setCacheEnabled(false);
            FactoriaMotor.setCacheEnabled(valor);

            // Each engine is released and set to null so that the null checks below recreate it.
            if (Aplicacion.motorReglasCy != null)
            {                
                Aplicacion.motorReglasCy.borrarMotor();
                Aplicacion.motorReglasCy = null;
            }

            if (Aplicacion.motorReglasH1 != null)
            {
                Aplicacion.motorReglasH1.borrarMotor();
                Aplicacion.motorReglasH1 = null;
            }

            if (Aplicacion.motorReglasH2 != null)
            {
                Aplicacion.motorReglasH2.borrarMotor();
                Aplicacion.motorReglasH2 = null;
            }

            if (Aplicacion.motorReglasCJ != null)
            {
                Aplicacion.motorReglasCJ.borrarMotor();
                Aplicacion.motorReglasCJ = null;
            }
            // Called once, after all four secondary engines have been released.
            FactoriaMotor.liberarMemoria();
        }

        if (Aplicacion.motorReglasCy == null)
        {
            // Creo el motor para la declaracion del conyuge
            Aplicacion.motorReglasCy = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(),Aplicacion.motorReglasD.obtenerDocumento());            
            // A result of -1 means the document has no node for this holder. The new engine is
            // then left at the position crearMotor gave it.
            pos = AEAT_Herramientas.posicionNodoIRPFConTitular(Aplicacion.motorReglasD.obtenerDocumento(), "Conyuge");
            if(pos!=-1){
                Aplicacion.motorReglasCy.move("IRPF2009", pos);
            }
        }

        if (Aplicacion.motorReglasH1 == null)
        {
            // Creo el motor para la declaracion del hijo 1
            Aplicacion.motorReglasH1 = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(),Aplicacion.motorReglasD.obtenerDocumento());
            pos = AEAT_Herramientas.posicionNodoIRPFConTitular(Aplicacion.motorReglasD.obtenerDocumento(), "Hijo1");
            if(pos!=-1){
                Aplicacion.motorReglasH1.move("IRPF2009", pos);
            }
        }

        if (Aplicacion.motorReglasH2 == null)
        {
            // Creo el motor para la declaracion del hijo 2
            Aplicacion.motorReglasH2 = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(),Aplicacion.motorReglasD.obtenerDocumento());
            pos = AEAT_Herramientas.posicionNodoIRPFConTitular(Aplicacion.motorReglasD.obtenerDocumento(), "Hijo2");
            if(pos!=-1){
                Aplicacion.motorReglasH2.move("IRPF2009", pos);
            }
        }

        if (Aplicacion.motorReglasCJ == null)
        {
            // Creo el motor para la declaracion de la unidad familiar
            Aplicacion.motorReglasCJ = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(),Aplicacion.motorReglasD.obtenerDocumento());
            pos = AEAT_Herramientas.posicionNodoIRPFConTitular(Aplicacion.motorReglasD.obtenerDocumento(), "Unidad familiar");
            if(pos!=-1){
                Aplicacion.motorReglasCJ.move("IRPF2009", pos);
            }
        }

        // Enlazo los motores
        ArrayList<IMotor> motores = new ArrayList<IMotor>();
        motores.add(Aplicacion.motorReglasD);
        motores.add(Aplicacion.motorReglasCy);
        motores.add(Aplicacion.motorReglasH1);
        motores.add(Aplicacion.motorReglasH2);
        motores.add(Aplicacion.motorReglasCJ);
        String titulares[] = new String[5];
        titulares[0] = "Declarante";
        titulares[1] = "Conyuge";
        titulares[2] = "Hijo1";
        titulares[3] = "Hijo2";
        titulares[4] = "Conjunta";
        FactoriaMotor.enlazarMotores(motores, titulares);
        
        IMotor mlocal= null;
        
        // The cache is forced on after linking, whatever the value saved at the start was.
        FactoriaMotor.setCacheEnabled(true);
        if (Aplicacion.motorReglasD !=null) {
            // Each non-null engine is told to show cache errors; the checks cover motorReglasD,
            // which this method never creates.
            Aplicacion.motorReglasD.setMuestraErroresCache(true);
        }
        if (Aplicacion.motorReglasCy !=null) {
            Aplicacion.motorReglasCy.setMuestraErroresCache(true);
        }
        if (Aplicacion.motorReglasH1 !=null) {
            Aplicacion.motorReglasH1.setMuestraErroresCache(true);
        }
        if (Aplicacion.motorReglasH2 !=null) {
            Aplicacion.motorReglasH2.setMuestraErroresCache(true);
        }
        if (Aplicacion.motorReglasCJ !=null) {
            Aplicacion.motorReglasCJ.setMuestraErroresCache(true);
        }
    }

 //Metodos de tratamiento de datos
    
    public String ComprobarVacioNumeroEntero(String cadena){
        // Only null or the empty string becomes "0". Whitespace or other text is returned
        // unchanged.
        if(cadena==null || cadena.length() <= 0 ) cadena="0";
        return cadena;
    }
    
  public String ComprobarVacioNumeroDecimal(String cadena){
        // Same rule as the integer version, with "0.0" as the default.
        if(cadena==null || cadena.length() <= 0 ) cadena="0.0";
        return cadena;
    }
  
    public String ComprobarVacioCadena(String cadena){
        // Turns null into "" and returns any other string, including the empty string, unchanged.
        if(cadena==null || cadena.length() <= 0 ) cadena="";
        return cadena;
    }
    
    public String ComprobarVacioNIF(String cadena){
        // The first line guarantees a non-null string before the equality and trim checks. After
        // that, "000000000" and all-blank values such as "   " are also turned into "".
        if(cadena==null || cadena.length() <= 0 ) cadena = "";
        if(cadena.equalsIgnoreCase("000000000") || cadena.trim().equals("")) cadena = "";
            
        return cadena;
    }
    
    /**
     * A null cell yields "". Otherwise the cell object's toString is returned.
     */
    public String ComprobarVacioCadena(DefaultTableModel modelo,int fila,int col){
        String cadena="";
        if(modelo.getValueAt(fila, col)!=null){
            cadena = modelo.getValueAt(fila, col).toString();
            if(cadena==null || cadena.length() <= 0 ) {
                cadena="";
            }
        }
        return cadena;
    }
    
    public String ComprobarVacioFecha(String cadena){
        // The null test comes first so that indexOf below never runs on null. A single space also
        // counts as empty.
        if(cadena==null || cadena.equalsIgnoreCase(" ")|| cadena.length() <= 0 ) cadena="";
        //Los campos con fecha si puede estar llenos pero con algun espacio
        if(cadena.indexOf("  /")!=-1) cadena="";
            
        return cadena;
    }
    
    /**
     * Derives the short data-type key from a record: "1..." gives "DI", "2RTA..." gives "RTA"
     * (characters 1 to 3), and any other first character gives the first three characters, cut to
     * two when the third is a digit. Examples: "DG1234658D" gives "DG" and "DOM..." gives "DOM".
     * The "2"/"3" branch needs at least 4 characters and the last branch at least 3. Shorter input
     * throws StringIndexOutOfBoundsException, which is not caught here.
     */
    public String obtenerClave(String campo){
         String clave="";
         if(campo==null || campo.length()< 1) return clave;
        
         //si empieza por 1 es DI
         if(campo.substring(0,1).equalsIgnoreCase("1")) return "DI";
         //si empieza por 2 o por 3 el formato es el siguiente
         //por ejemplo: 2RTA -> nos quedamos con los 3 caracteres a partir del segundo
         else if(campo.substring(0,1).equalsIgnoreCase("2") || campo.substring(0,1).equalsIgnoreCase("3"))    { 
             clave = campo.substring(1,4);
         }
        else{
             //los que ni son DI, ni anteriores anteriores, formato siguiente:
             //Ejemplos: DG1234658D , DE1442523Z, 
            //Hay que quedarse con los dos o tres primeros caracteres  
            String tres = campo.substring(0,3);
            //es un entero?
            try{
                // parseInt succeeds only when the third character is a digit, and only then is the
                // key cut to two letters. A letter there throws, and the catch keeps all three
                // characters.
                int tresInt = Integer.parseInt(tres.substring(2,3));
                clave = tres.substring(0,2);
            }catch(NumberFormatException nfex){
                 clave = tres;
            }
        } 
         
        return clave;
    }

    
    /** Copia las 4 viviendas del declarante a la declaraci&oacute;n de la unidad familiar */
    public void CopiarViviendaAConjunta (String [][] vivComun){
        // Does nothing unless the current declaration is the declarant's. If cualDeclaracion
        // throws, fn stays null and the method also returns. For dwellings 1 to 4, it reads five
        // fields from the Declarante engine and writes them into the family-unit engine. The
        // vivComun argument is not read.
        Declarantes fn = null;
        try {
            fn = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        if(fn!=Declarantes.Declarante) return;
        
        miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        
        String vivTitRety = "0";
        // Rows are dwellings 1 to 4. Columns are ZT, PORD, PORC, SIT and RFC, in that order, each
        // read under its name with the "DLG" suffix.
        String vivTit[][]= new String[4][5]; //numero de viviendas en dg, y numero de parametros
        for(int i = 0; i<4; i++){
            String suf =""+(i+1);
            vivTit [i][0]= miMotor.obtenerPartidaString("ZT"+suf+"DLG");
            vivTit [i][1]= miMotor.obtenerPartidaString("PORD"+suf+"DLG");
            vivTit [i][2]= miMotor.obtenerPartidaString("PORC"+suf+"DLG");
            vivTit [i][3]= miMotor.obtenerPartidaString("SIT"+suf+"DLG");
            vivTit [i][4]= miMotor.obtenerPartidaString("RFC"+suf+"DLG");
        }
        
        // From here on, writes go to the family-unit engine.
        miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
        for(int i = 0; i<4; i++){
            String suf = ""+(i+1);
            miMotor.partidaModificada("ZT"+suf+"DLG", vivTit [i][0]);
            // Each value is stored twice, under the "DLG" name and under the bare name, for
            // example ZT1DLG and ZT1.
            miMotor.partidaModificada("ZT"+suf, vivTit [i][0]);
            
            miMotor.partidaModificada("PORD"+suf+"DLG", vivTit [i][1]);
            miMotor.partidaModificada("PORD"+suf, vivTit [i][1]);
            
            miMotor.partidaModificada("PORC"+suf+"DLG", vivTit [i][2]);
            miMotor.partidaModificada("PORC"+suf, vivTit [i][2]);
            
            miMotor.partidaModificada("SIT"+suf+"DLG", vivTit [i][3]);
            miMotor.partidaModificada("SIT"+suf, vivTit [i][3]);
            
            miMotor.partidaModificada("RFC"+suf+"DLG", vivTit [i][4]);
            miMotor.partidaModificada("RFC"+suf, vivTit [i][4]);
        }
        
        // Restores miMotor so later calls on this object act on the declarant again.
        miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
    }
    
  
    
    //Traducir los dialogos de los datos o cualquier otra clase que herede desde Panel
    public void TraducirDialogoDF (String cn, JPanel panel){
        // cn is a class name; only the part after the last dot is passed on, for example
        // "a.b.PanelDatos" becomes "PanelDatos". A name with no dot is kept whole, because
        // lastIndexOf returns -1 and substring then starts at 0. The shared static m_indComponente
        // is reset to 0 before each translation. Any exception is only printed.
        try {
            cn=cn.substring(cn.lastIndexOf(".")+1);
            AEAT_Herramientas.m_indComponente=0;
            AEAT_Herramientas.traducirDlg(panel,cn, Aplicacion.m_resource);
            
        } 
        catch (Exception ee) {
            ee.printStackTrace();
        }
    }
    
    /**
     * Same as TraducirDialogoDF, but calls AEAT_Herramientas.traducir instead of traducirDlg.
     */
    public void TraducirPanelDF (String cn, JPanel panel){
        try {
            cn=cn.substring(cn.lastIndexOf(".")+1);
            AEAT_Herramientas.m_indComponente=0;
            AEAT_Herramientas.traducir(panel,cn, Aplicacion.m_resource);
        } 
        catch (Exception ee) {
            ee.printStackTrace();
        }
    }
    
    /**
     * Each row holds a percentage as Spanish-formatted text in column 0 and a dwelling key in
     * column 1. When a row of the first array and a row of the second share a key (ignoring case),
     * each side's PORC field receives the other side's percentage. The declarant is written first,
     * then the spouse. The field number is the row position plus 1 in the array of the holder
     * being written. Returns early on a null array or when the current declaration is not the
     * declarant's.
     */
    public void FundirArraysVivienda (String [][]m_arrayViviendas,  String [][]m_arrayViviendas_2 ){
       
        if (m_arrayViviendas==null|| m_arrayViviendas_2==null) return;
        try{
            
        Declarantes fn = null;
        try {
            fn = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        if(fn!=Declarantes.Declarante) return;
            
        miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            
        //primero en el declarante
        for (int i=0; i< m_arrayViviendas.length;i++){
            for (int j=0; j< m_arrayViviendas_2.length;j++){
                // Rows whose key is null are skipped. If several rows of the other array match,
                // the last match wins.
                if(m_arrayViviendas[i][1]!=null && m_arrayViviendas_2[j][1]!=null)
                    //misma vivienda en ambos
                    if(m_arrayViviendas[i][1].equalsIgnoreCase(m_arrayViviendas_2[j][1])){
                        String ii = ""+(1+i);
                        // Converts Spanish number text to a double. Example: "1.234,50" loses its
                        // dots to give "1234,50", then the comma becomes a dot to give "1234.50",
                        // which parses as 1234.5. A null or unparsable percentage throws, and the
                        // outer catch handles it.
                        Double valor_a_pasar = Double.parseDouble(m_arrayViviendas_2[j][0].replaceAll("\\.", "").replaceAll(",", "\\."));
                        miMotor.partidaModificada("PORC"+ii+"DLG",valor_a_pasar);
                        miMotor.partidaModificada("PORC"+ii,valor_a_pasar);
                    }
            }
        }
        
        // Second pass: the spouse engine now receives the declarant's percentages, numbered by the
        // spouse's own row index.
        miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        
        //despues en el conyuge
        for (int i=0; i< m_arrayViviendas_2.length;i++){
            for (int j=0; j< m_arrayViviendas.length;j++){
                if(m_arrayViviendas[j][1]!=null && m_arrayViviendas_2[i][1]!=null)
                    //misma vivienda en ambos
                    if(m_arrayViviendas_2[i][1].equalsIgnoreCase(m_arrayViviendas[j][1])){
                        String ii = ""+(1+i);
                        Double valor_a_pasar = Double.parseDouble(m_arrayViviendas[j][0].replaceAll("\\.", "").replaceAll(",", "\\."));
                        miMotor.partidaModificada("PORC"+ii+"DLG",valor_a_pasar);
                        miMotor.partidaModificada("PORC"+ii,valor_a_pasar);
                    }
            }
        }
        miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        }
        catch(Exception ee){
            // On any failure, the error is logged, miMotor is set back to the declarant, and no
            // values are rolled back. Fields already written stay written.
            AEAT_logger.getLogger().debug("Fallo en FundirArraysVivienda: \n");
            miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            ee.printStackTrace();
        }
    }
    
    /**
     * fecha must be yyyymmdd with at least 8 characters. Example: "19850317" is rearranged to
     * "17031985" and compared with "3112" followed by m_ejercicio.
     * FuncionesRenta.diferencia_en_anios computes the years between the two dates. A null or
     * shorter string throws.
     */
    public int CalculaEdad(String fecha){
        int anio=0;
        String dia = fecha.substring(6, 8);
        String mes=fecha.substring(4, 6);
        String fecha_con_formato= dia+mes+fecha.substring(0, 4); 
        String fecha_final_ejercicio = "31"+"12"+Aplicacion.m_ejercicio;
        anio = FuncionesRenta.diferencia_en_anios(fecha_con_formato, fecha_final_ejercicio);
        return anio;
    }
    
    /**
     * Returns true unless edad is above 17 and parentesco is neither "2" nor "4" and discapacidad
     * is not "3". Example: edad 20, parentesco "1", discapacidad "0" gives false. Changing
     * parentesco to "2", or using edad 17, gives true.
     */
    public boolean ValidaHR (int edad,String parentesco, String discapacidad){
        boolean fallo=true;
        if(edad>17){
            if(!(parentesco.equalsIgnoreCase("2")|| parentesco.equalsIgnoreCase("4") || discapacidad.equalsIgnoreCase("3")))
                fallo=false;
            
        }
        return fallo;
    }
    
    /**
     * Starts at true. Each rule that applies can only set the result to false, never back to true.
     * edad 25 or more with a blank, empty or "0" discapacidad fails. When renta is strictly above
     * 1800, tiene_hj fails, and so does the same age and relationship test as ValidaHR. Example:
     * edad 19, renta 2000, parentesco "1", discapacidad "0", no tiene_hj gives false. With renta
     * exactly 1800, the same case gives true.
     */
    public boolean ValidaHSR ( int edad,String parentesco, String discapacidad,double renta, boolean tiene_hj){
        boolean fallo=true;
        if(edad>=25 ){
            if(discapacidad.equalsIgnoreCase("0") || discapacidad.equalsIgnoreCase(" ") ||discapacidad.equalsIgnoreCase(""))
                fallo=false;
        }
        if(renta>1800.0){
            if(tiene_hj)
                fallo=false;
            if(edad>17){
                if(!(parentesco.equalsIgnoreCase("2")|| parentesco.equalsIgnoreCase("4") || discapacidad.equalsIgnoreCase("3")))
                    fallo=false;
            }
        }
        
        return fallo;
    }
    
        
    public void QuitarH2(){
        // Clears the second child's entries on the current miMotor: sets state 254 on its NIF and
        // on DF_TRATA_B4, sets its sex flags to false and empties SEXO_STR_H2, then lowers the
        // child count by one.
        miMotor.establecerEstado("DF_NIF_H2",254);
        miMotor.establecerEstado("DF_TRATA_B4",254);
        
        miMotor.establecerPartida("DF_MUJER_H2", false);
        miMotor.establecerPartida("DF_HOMBRE_H2",false);
        miMotor.establecerPartida("HOMBREDLGNOMH_H2",false);
        miMotor.establecerPartida("MUJERDLGNOMH_H2",false);
        miMotor.establecerPartida("SEXO_STR_H2","");
                
        DecrementarHijRen();
    }

    
    
    public void QuitarH1(){
        // Same as QuitarH2, but for the first child, with DF_TRATA_B3. It does not move the second
        // child into the first slot; PasarH2aH1 does that.
        miMotor.establecerEstado("DF_NIF_H1",254);
        miMotor.establecerEstado("DF_TRATA_B3",254);
        
        miMotor.establecerPartida("DF_MUJER_H1", false);
        miMotor.establecerPartida("DF_HOMBRE_H1",false);
        miMotor.establecerPartida("HOMBREDLGNOMH_H1",false);
        miMotor.establecerPartida("MUJERDLGNOMH_H1",false);
        miMotor.establecerPartida("SEXO_STR_H1","");
                
        DecrementarHijRen();
    }
    
    public void DecrementarHijRen(){
        // HIJREN_DF must parse as an integer; empty or non-numeric text throws
        // NumberFormatException, which is not caught. Example: "2" writes 1 to both HIJREN_DF and
        // HIJREN. There is no lower bound, so "0" writes -1.
        int num = Integer.parseInt(miMotor.obtenerPartidaString("HIJREN_DF"));
        miMotor.partidaModificada("HIJREN_DF", num-1);
        miMotor.partidaModificada("HIJREN", num-1);
    }
    
    public void PasarH2aH1(){
        // The second child's NIF and sex flags are read here, before they are cleared below, so
        // this order must be kept. HOMBREDLGNOMH, MUJERDLGNOMH and SEXO_STR are only cleared for
        // the second child, not copied to the first.
        miMotor.partidaModificada("DF_NIF_H1", miMotor.obtenerPartidaString("DF_NIF_H2"));
        miMotor.partidaModificada("DF_MUJER_H1",miMotor.obtenerPartidaString("DF_MUJER_H2"));
        miMotor.partidaModificada("DF_HOMBRE_H1", miMotor.obtenerPartidaString("DF_HOMBRE_H2"));       

        miMotor.partidaModificada("DF_MUJER_H2", false);
        miMotor.partidaModificada("DF_HOMBRE_H2", false);
        
        miMotor.establecerEstado("DF_NIF_H1",254);
        miMotor.partidaModificada("DF_NIF_H2", ""); 
        miMotor.establecerPartida("HOMBREDLGNOMH_H2",false);
        miMotor.establecerPartida("MUJERDLGNOMH_H2",false);
        miMotor.establecerPartida("SEXO_STR_H2","");
               
        miMotor.partidaModificada("DF_TRAS_H2", false);
        miMotor.partidaModificada("DF_TRAS_H1", true);
        miMotor.establecerEstado("DF_TRATA_B3", 255);
        miMotor.establecerEstado("DF_TRATA_B4", 254);
        
        // Sets the count to exactly 1 rather than decrementing it, because only one child remains
        // after the move.
        miMotor.partidaModificada("HIJREN_DF", 1);
        miMotor.partidaModificada("HIJREN", 1);
    }
    
    /** Devuelve el c&oacute;digo usado en el resumen: los tres primeros caracteres, o solo los dos primeros
     * si el tercero es una tabulaci&oacute;n o un d&iacute;gito
     * @param cadena
     * @return
     */
    public String obtenerClaveResumen (String cadena){
        // The input needs at least 3 characters, or substring throws. ultimo_chat and
        // ultimo_caracter_origen both hold the third character. Examples: "DG1..." and "DG\t..."
        // give "DG", and "DOMxx" gives "DOM".
        String clave = "";
        String clave_3 = cadena.substring(0, 3);//la clave en tres carcacteres
        
        String clave_3_anterior = "";
        String ultimo_chat = clave_3.substring(2, 3);
        Character ultimo_caracter_origen = cadena.toCharArray()[2];
        //si el tercer caracter es tabulacion o es un digito nos quedamos con los dos primeros
        if (ultimo_chat.indexOf("\t") != -1 || Character.isDigit(ultimo_caracter_origen)){
            clave = clave_3.substring(0, 2);
        }else{
            clave = clave_3;
        }
        return clave;
    }
    
    public String DameTipoCB (String cadena){
        String figura = "";
        
        // Codes "1" to "6" get their account-type label. Any other code gives "", and null throws.
        if (cadena.equals("1"))
            figura = "1. Cuenta corriente";
        else if (cadena.equals("2"))
            figura = "2. Cuenta ahorro";
        else if (cadena.equals("3"))
            figura = "3. Impos. a plazo";
        else if (cadena.equals("4"))
            figura = "4. Cuenta financ.";
        else if (cadena.equals("5"))
            figura = "5. Cuenta crédito";
        else if (cadena.equals("6"))
            figura = "6. Contr. Financ. antip.";
        
        return figura;
    }
    
    public String DameMobGeo_y_VidLabo (String cadena){
        // Only the exact string "1" gives "Sí"; anything else, including "", gives "No".
        String figura = "No";
        
        if (cadena.equals("1"))
            figura = "Sí";
        
        return figura;
    }
    
    public String DameClaveREA_String (String clave){
        
        String salida = "";
        // Uses contains-matching, so the code may appear anywhere in clave, and the first match in
        // the order listed wins. Example: "XA03" gives "A03.-Dividendo". A string containing both
        // "A01" and "B02" gives the A01 label. No match gives "".
        if(clave.indexOf("A01")!=-1)
            salida = "A01.-Prima A. J.";
        else if(clave.indexOf("A02")!=-1)
            salida = "A02.-Dividendo";
        else if(clave.indexOf("A03")!=-1)
            salida = "A03.-Dividendo";
        else if(clave.indexOf("A04")!=-1)
            salida = "A04.-Dividendo";
        else if(clave.indexOf("A07")!=-1)
            salida = "A07.-Dividendo";
        else if(clave.indexOf("A05")!=-1)
            salida = "A05.-Otros";
        else if(clave.indexOf("B06")!=-1)
            salida = "B06.-Otros";
        
        else if(clave.indexOf("B01")!=-1)
            salida = "B01.-Intereses";
        else if(clave.indexOf("B02")!=-1)
            salida = "B02.-Intereses";
        else if(clave.indexOf("B03")!=-1)
            salida = "B03.-Intereses";
        else if(clave.indexOf("B04")!=-1)
            salida = "B04.-I. Bonific.";
        else if(clave.indexOf("B05")!=-1)
            salida = "B05.-I. Cesión c.";
        else if(clave.indexOf("C05")!=-1)
            salida = "C05.-Rentas vit.";
        else if(clave.indexOf("GAS")!=-1)
            salida = "Gastos";
        
        return salida;
        
    }
    public String DameTipoREA_String (String cadena){
        String figura = "";
        // "1" and "2" map to the two payment types. Any other value gives "".
        if (cadena.equalsIgnoreCase("1")){
            figura = "Dineraria";
        }
        else if (cadena.equalsIgnoreCase("2")){
            figura = "En especie";
        }
        return figura;
    }
    
    public String DameEstadoCivilString (String cadena){
        String figura = "";
        // null or empty gives "". A code outside 1 to 4 is returned unchanged, for example "7"
        // stays "7".
        if (cadena==null || cadena.length() <= 0 ){
            return figura;
        }
        figura = cadena;
        if (cadena.equalsIgnoreCase("1"))
            figura = "Soltero";
        else if (cadena.equalsIgnoreCase("2"))
            figura = "Casado";
        else if (cadena.equalsIgnoreCase("3"))
            figura = "Viudo";
        else if (cadena.equalsIgnoreCase("4"))
            figura = "Divorciado/Separado";
        return figura;
    }
    
    public String DameConyugeNoResidente (String cadena){
        String figura = "No";
        // Only "x" or "X" gives "Sí". null and every other value give "No".
        if (cadena!=null){
            if (cadena.equalsIgnoreCase("x"))
                figura = "Sí";
        }
        return figura;
    }
    
    public String DameTipoPersonaDEC (String cadena){
        String figura = "";
        if (cadena==null || cadena.length() <= 0 ){
            return figura;
        }
        figura = cadena;
        // Matches T01, T02 and C01 ignoring case. Any other non-empty code is returned unchanged.
        if (cadena.toUpperCase().equalsIgnoreCase("T01"))
            figura = "Titular 1";
        else if (cadena.toUpperCase().equalsIgnoreCase("T02"))
            figura = "Cónyuge en declaración conjunta";
        else if (cadena.toUpperCase().equalsIgnoreCase("C01"))
            figura = "Cónyuge en declaración individual";
        return figura;
    }
    
    public String DameMinusvalia (String cadena){
        String figura = "";
        if (cadena==null || cadena.length() <= 0 ){
            return figura;
        }
        figura = cadena;
        
        // The first three tests check whether the code contains the digit, so "12" matches the "1"
        // label. The last test needs an exact "4". Unmatched codes are returned unchanged.
        if (cadena.indexOf("1")!= -1)
            figura = "Entre 33% y 65%";
        else if (cadena.indexOf("2")!= -1)
            figura = "Entre 33 y 65% con 3ª pers.";
        else if (cadena.indexOf("3")!= -1)
            figura = "Mayor del 65%";
        else if (cadena.equalsIgnoreCase("4"))
            figura = "Supuesta mujer";
        return figura;
    }
    
    public String DameSexoString (String cadena){
        String figura = "";
        if (cadena==null || cadena.length() <= 0 ){
            return figura;
        }
        figura = cadena;
        // Codes "1" to "4" map to their labels. Other non-empty codes are returned unchanged.
        if (cadena.equalsIgnoreCase("1"))
            figura = "Hombre";
        else if (cadena.equalsIgnoreCase("2"))
            figura = "Mujer";
        else if (cadena.equalsIgnoreCase("3"))
            figura = "Supuesto hombre";
        else if (cadena.equalsIgnoreCase("4"))
            figura = "Supuesta mujer";
        return figura;
    }
    
    /** Devuelve el número que sigue a la primera letra del campo. Por ejemplo, para D01 devolveria 1.
     * Si lo que sigue a la primera letra no es un número, devuelve una cadena vacía
     * */
    public String DameNumeroContador_AS_DE (String cadena){
        String numero = "";
        if (cadena==null || cadena.length() <= 0 ){
            return numero;
        }
        numero = "";
        
        // Drops the first character and parses the rest as an integer, which also removes leading
        // zeros. "D01" gives "1" and "A10" gives "10". "D" or "DX" fail to parse, log a debug line
        // and give "".
        String parte_entera = cadena.substring(1); //cogemos el valor numérico despues de la letra
        try {
                numero = String.valueOf(Integer.parseInt(parte_entera));
            } catch (Exception e) {
                AEAT_logger.getLogger().debug("Error en DameNumeroDescendiente con argumento: "+cadena);
            }
        
        return numero;
    }
    
    public String DameLetraVinculacion_DE (String cadena){
        String letra = "";
        if (cadena==null || cadena.length() <= 0 ){
            return letra;
        }
        letra = cadena;
        
        // "0" or a single space gives "A", and "1" to "4" give "B" to "E". Any other non-empty
        // value is returned unchanged.
        if (cadena.equalsIgnoreCase("0") || cadena.equalsIgnoreCase(" "))
            letra = "A";
        else if (cadena.equalsIgnoreCase("1"))
            letra = "B";
        else if (cadena.equalsIgnoreCase("2"))
            letra = "C";
        else if (cadena.equalsIgnoreCase("3"))
            letra = "D";
        else if (cadena.equalsIgnoreCase("4"))
            letra = "E";
        return letra;
    }
    
    public String DameLetraVinculacion_AS (String cadena){
        String letra = "";
        if (cadena==null || cadena.length() <= 0 ){
            return letra;
        }
        
        
        // Only "1" and "2" are mapped. Unlike the DE variant, any other value gives "" rather than
        // the input.
        if (cadena.equalsIgnoreCase("1"))
            letra = "B";
        else if (cadena.equalsIgnoreCase("2"))
            letra = "C";
        
        return letra;
    }
    
    /** Viene en formato de un dígito, devolviendo la cadena ya formateada*/
    public String DameVinculacionDEString (String cadena){
        // "0" or a single space gives "A ambos", and "1" to "4" give the texts below. Any other
        // non-empty value is returned unchanged.
        String salida = "";
        if (cadena==null || cadena.length() <= 0 ){
            return salida;
        }
        //Siempre viene 0-- A y 1 -- B, 2 -- C y 3 --D
        salida = cadena;
        if (cadena.equalsIgnoreCase("0") || cadena.equalsIgnoreCase(" ") )
            salida = "A ambos";
        else if (cadena.equalsIgnoreCase("1"))
            salida = "Sólo al contribuyente 1";
        else if (cadena.equalsIgnoreCase("2"))
            salida = "Sólo al contribuyente 2";
        else if (cadena.equalsIgnoreCase("3"))
            salida = "Sólo al contribuyente 1 y convive con ambos";
        else if (cadena.equalsIgnoreCase("4"))
            salida = "Sólo al contribuyente 2 y convive con ambos";
       
        return salida;
    }
    
    public String DameVinculacionASCString (String cadena){
        String salida = "";
        if (cadena==null || cadena.length() <= 0 ){
            return salida;
        }
        //Siempre viene 1 -- B y 2 -- C
        salida = cadena;
        // Only "1" and "2" are translated. Any other non-empty value is returned unchanged.
        if (cadena.equalsIgnoreCase("1"))
            salida = "Contribuyente 1";
        else if (cadena.equalsIgnoreCase("2"))
            salida = "Contribuyente 2";
       
        return salida;
    }
    
    
    public String DameSiNoUnidadFamiliar (String cadena){
        String figura = "";
        // The checks are case-sensitive and "S" is tested first, so "S " gives "Sí". A value
        // containing only a space gives "No", "s" gives "", and null throws.
        if (cadena.indexOf("S")!= -1)
            figura = "Sí";
        else if (cadena.indexOf(" ")!= -1)
            figura = "No";
        
        return figura;
    }
    
    public String DameTipoDN (String cadena){
        String figura = "";
        // Needs exactly one space for "Dineraria", or "X"/"x" for "En especie". The empty string
        // and other values give "".
        if (cadena.equalsIgnoreCase(" "))
            figura = "Dineraria";
        else
            if (cadena.equalsIgnoreCase("X"))
                figura = "En especie";
        
        return figura;
    }
    
    public String DameClaveDN (String cadena){
        String figura = "";
        // A single space, "A", "B" and "C" are mapped, ignoring case. Anything else gives "".
        if (cadena.equalsIgnoreCase(" "))
            figura = "-Donativo";
        else if (cadena.equalsIgnoreCase("A"))
            figura = "A.-Donativo";
        else if (cadena.equalsIgnoreCase("B"))
            figura = "B.-Donativo";
        else if (cadena.equalsIgnoreCase("C"))
            figura = "C.-Aport. patr. discapacitados";
        
        return figura;
    }
    
    public String DameTrabajadorActivoMinusvalido (String cadena){
        String figura = "";
        // A single space, and "0" to "3", are mapped. Any other value gives "".
        if (cadena.equalsIgnoreCase(" "))
            figura = "No evaluado";
        else if (cadena.equalsIgnoreCase("0"))
            figura = "No";
        else if (cadena.equalsIgnoreCase("1"))
            figura = "< 65%";
        else if (cadena.equalsIgnoreCase("2"))
            figura = "< 65% con ayuda 3ª per.";
        else if (cadena.equalsIgnoreCase("3"))
            figura = "> 65%";
        return figura;
    }
    
    public String DameComunidadAutonomaString (String cadena){
        // "--" is returned for null or empty input, when the connection fails, when no row
        // matches, and when an error occurs. Otherwise the method scans COMAUTOE ordered by CLAVE
        // and returns the DESCRIPC of the first row whose CLAVE equals the input, ignoring case.
        String figura = "--";
        if (cadena==null || cadena.length() <= 0 ){
            return figura;
        }
        try{
            String clave = "";
            String descripcion = "";
            if(m_accesoLocal==null)
                m_accesoLocal = new AccesoDatLocal();
            if(m_accesoLocal.Conectar()==true){
                ResultSet  rs = m_accesoLocal.DameTabla("COMAUTOE", "", "CLAVE ASC");
               
                
                while(rs.next()){
                    clave = rs.getString("CLAVE");
                    descripcion = rs.getString("DESCRIPC");
                    // Stops at the first match, so a duplicate CLAVE further on is never read.
                    if(clave.equalsIgnoreCase(cadena)){
                        figura= descripcion;
                        break;
                    }
                }
                
            }//if de si se conecta o no
           
        }
        catch(Exception ee){
            AEAT_logger.getLogger().fatal(ee);
        }  //Los datos me los como
        
        return figura;
    }
    
    public String DameProvinciaNombreOK (String cadena){
        
        String nuevo = cadena;
        // Normalises province names by substring, and the first match wins. Example: "LA CORUÑA"
        // contains "CORU" and becomes "CORUÑA, A". Other names are returned unchanged, and null
        // throws.
        if (cadena.indexOf("CORU")!= -1)
            nuevo = "CORUÑA, A";
        else if (cadena.indexOf("PALMAS")!= -1)
            nuevo = "PALMAS, LAS";
        else if (cadena.indexOf("RIOJA")!= -1)
            nuevo = "RIOJA, LA";
        else if (cadena.indexOf("TENERIFE")!= -1)
            nuevo = "S. C. TENERIFE";
        else if (cadena.indexOf("BALEAR")!= -1)
            nuevo = "ILLES BALEARS";
       
        return nuevo;
            
    }
    
    public String DameOtrasSituacionesString (String cadena){
        String figura = "";
        if (cadena==null || cadena.length() <= 0 ){
            return figura;
        }
        figura = cadena;
        
        // "0" to "4" are mapped. Other non-empty values are returned unchanged.
        if (cadena.equalsIgnoreCase("0"))
            figura = "No hay otras situaciones";
        else if (cadena.equalsIgnoreCase("1"))
            figura = "Distinto de hijo";
        else if (cadena.equalsIgnoreCase("2"))
            figura = "Mayor de edad incapacitado";
        else if (cadena.equalsIgnoreCase("3"))
            figura = "Padres no casados";
        else if (cadena.equalsIgnoreCase("4"))
            figura = "Mayor de edad incapacitado y padres no casados";
        return figura;
    }
    
    /** Añade el símbolo % a un porcentaje entero.
     * Formato necesario el mismo que el arcivo .dat. Por ejmplo 100 o 010 */
    public String FormateaPorcentaje(String porcentaje){
        // null or empty input, a value already containing "%", and text that does not parse as an
        // integer are all returned unchanged. Parsing removes leading zeros: "010" becomes "10%"
        // and "100" becomes "100%". "12,5" fails to parse and is returned as is.
        String salida = porcentaje;
        if(porcentaje!=null && porcentaje.length()>0){
            //no formateamos los que ya tiene formateo
            if(porcentaje.indexOf("%")!=-1)
                return salida;
            else{
                //si no es un entero se devuelve tal cual
                int mienterox = -1;
                try {
                    mienterox = Integer.parseInt(porcentaje);
                    salida = String.valueOf(mienterox)+"%";
                } catch (Exception e) {
                }
                
                return salida;
            }
            
        }
        return salida;
    }
    
    public String CalculaGradoMinusvalia(String grado){
        // Only null or empty becomes "0"; any other value, including blanks, is returned
        // unchanged.
        if(grado==null || grado.length()<=0) return "0";
        return grado;
    }
    
    // Devuelve el indice asociado a cada codigo de datos fiscales, o -1 si no se conoce
    public int DameIndiceCodigo (String campo){
        // 34 codes map to indices 0 to 33 in the order listed, ignoring case. Example: "RTA" gives
        // 6. An unknown code gives -1, and null throws.
        int indice = -1;
        if(campo.equalsIgnoreCase("DI"))
            indice = 0;
        else if(campo.equalsIgnoreCase("DG"))
            indice = 1;
        else if(campo.equalsIgnoreCase("TI"))
            indice = 2;
        else if(campo.equalsIgnoreCase("DE"))
            indice  = 3;
        else if(campo.equalsIgnoreCase("AS"))
            indice = 4;
        else if(campo.equalsIgnoreCase("DOM"))
            indice = 5;
        else if(campo.equalsIgnoreCase("RTA"))
            indice  = 6;
        else if(campo.equalsIgnoreCase("RTD"))
            indice = 7;
        else if(campo.equalsIgnoreCase("RTB"))
            indice = 8;
        else if(campo.equalsIgnoreCase("RTC"))
            indice  = 9;
        else if(campo.equalsIgnoreCase("PP"))
            indice = 10;
        else if(campo.equalsIgnoreCase("AG"))
            indice = 11;
        else if(campo.equalsIgnoreCase("IP"))
            indice  = 12;
        else if(campo.equalsIgnoreCase("EV"))
            indice = 13;
        else if(campo.equalsIgnoreCase("CB"))
            indice = 14;
        else if(campo.equalsIgnoreCase("LT"))
            indice  = 15;
        else if(campo.equalsIgnoreCase("FIE"))
            indice = 16;
        else if(campo.equalsIgnoreCase("FIC"))
            indice = 17;
        else if(campo.equalsIgnoreCase("TV"))
            indice  = 18;
        else if(campo.equalsIgnoreCase("REA"))
            indice = 19;
        else if(campo.equalsIgnoreCase("REG"))
            indice = 20;
        else if(campo.equalsIgnoreCase("RI"))
            indice  = 21;
        else if(campo.equalsIgnoreCase("SG"))
            indice = 22;
        else if(campo.equalsIgnoreCase("AR"))
            indice = 23;
        else if(campo.equalsIgnoreCase("DN"))
            indice  = 24;
        else if(campo.equalsIgnoreCase("PH"))
            indice = 25;
        else if(campo.equalsIgnoreCase("PF"))
            indice = 26;
        else if(campo.equalsIgnoreCase("CT"))
            indice  = 27;
        else if(campo.equalsIgnoreCase("UR"))
            indice = 28;
        else if(campo.equalsIgnoreCase("NO"))
            indice = 29;
       else if(campo.equalsIgnoreCase("DM"))
            indice = 30;
       else if(campo.equalsIgnoreCase("SC"))
           indice = 31;
       else if(campo.equalsIgnoreCase("CC"))
           indice = 32;
       else if(campo.equalsIgnoreCase("CU"))
           indice = 33;
       return indice;
    }

    /**
     * Reads one DATOSFISC row for the current declaration key (Irpf2009.m_ClaveDec, trimmed) and
     * the given sujeto. Only the first matching row is read, and its DATOS_SI and DATOS_NO columns
     * go into the map, possibly as null values. If no row matches or any error occurs, an empty
     * map is returned and the error is only logged.
     */
    public Map<String, String> dameResultSet(int sujeto){
        ResultSet rs=null;
        
        Map<String, String> map = new HashMap<String, String>();
        AccesoDec acceso = null;
        try{
            acceso = new AccesoDec();
            acceso.Conectar();
            
            String consultaSQL = "SELECT * FROM DATOSFISC WHERE CLAVE=? AND SUJETO=?";
            PreparedStatement sentenciaQuery = acceso.m_conection.prepareStatement(consultaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            String clave  = Irpf2009.m_ClaveDec.trim();
            sentenciaQuery.setString(1, clave);
            sentenciaQuery.setInt(2, sujeto);
            rs = sentenciaQuery.executeQuery();
            if(rs.next()){
                map.put("DATOS_SI", rs.getString("DATOS_SI"));
                map.put("DATOS_NO", rs.getString("DATOS_NO"));
            }
            
        }
        catch(Exception ee){
            AEAT_logger.getLogger().fatal(ee);
        }    //Los datos me los como
        finally{
            // Closes the result set and disconnects on both the success and the failure path. A
            // close error is logged and does not change the map.
            try {
                    if (rs != null) {
                        rs.close();
                    }
                    if (acceso != null) {
                        acceso.Desconectar();
                    }

                } catch (SQLException sqle) {
                    AEAT_logger.getLogger().fatal(sqle);
                }
        }
        return map;
    }
    
      public String formateaNumeros(String originalS, int posDec) {
        String respuesta = "";
        try {
            // A leading "N" marks a negative value: "N12345" becomes "-12345" before parsing.
            if (originalS.substring(0, 1).equalsIgnoreCase("N")) {
                originalS = "-" + originalS.substring(1, originalS.length());
            }
            
            double original = Double.parseDouble(originalS);
            String pattern = "";
            String sColumna = "";
            Locale current = new Locale("es", "ES");
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(current);
            String m_saltos = "";
            
            // posDec gives the number of implied decimals in the stored integer, and the es-ES
            // symbols format the result with "." for thousands and "," for decimals. Example:
            // "123456" with posDec 2 gives 1234.56, shown as "1.234,56". posDec 3 divides by 1000
            // and shows three decimals. Any other posDec shows a whole number.
            if (posDec == 2) {
                original /= 100;
                pattern = "#,###,###,##0.00";
            } else if (posDec == 3) {
                original /= 1000;
                pattern = "#,###,###,##0.000";
            } else {
                pattern = "#,###,###,##0";
            }
            
            DecimalFormat dF = new DecimalFormat(pattern, dfs);
            respuesta = dF.format(original);
            
            return respuesta;
            
        } catch (Exception e) {
            // Empty input (the substring throws), null, or unparsable text all end here and return
            // the input, with any "N" already replaced by "-".
            respuesta = originalS;
        }
        return respuesta;
    }
      
      public String formateaPartidaDouble(String variable) {
        // Expects a dot followed by one or more decimals, as a double's string form gives. A
        // single decimal is padded to two. Example: "1234.5" becomes "1234.50", then dropping the
        // dot gives "123450", which formateaNumeros shows as "1.234,50".
        if (variable.substring(variable.indexOf(".") + 1, variable.length()).length() < 2) {
            variable = variable + "0";
        }
        return formateaNumeros(variable.replaceAll("\\.", ""), 2);
    }
      
      public String DameLetraDeclarante(int declarante) {
        String letraResultado = "D";
        
        // Uses the same holder numbering as initMotoresyXML: 0 declarant, 1 spouse, 2 and 3
        // children. Any other value falls back to "D".
        switch (declarante) {
            case 0:
                letraResultado = "D";
                break;
            case 1:
                letraResultado = "C";
                break;
            case 2:
                letraResultado = "H1";
                break;
            case 3:
                letraResultado = "H2";
                break;
            default:
                letraResultado = "D";
        }
        return letraResultado;
    }
    
     public String DameClaveUR(String cadena,String dgUrban) {
        String letra = "";
        // Rural property ("RU") always gives "Residencial", whatever cadena holds. Otherwise
        // single-letter codes are mapped, and a space or an unknown code gives "".
        if (dgUrban.equalsIgnoreCase("RU")){ letra="Residencial";return letra;}
        
        if (cadena.equalsIgnoreCase("A"))
            letra = "A.-Almacén";
        else if (cadena.equalsIgnoreCase("V"))
            letra = "V.-Residencial";
        else if (cadena.equalsIgnoreCase("I"))
            letra = "I.-Industrial";
        else if (cadena.equalsIgnoreCase("O"))
            letra = "O.-Oficinas";
        else if (cadena.equalsIgnoreCase("C"))
            letra = "C.-Comercial";
        else if (cadena.equalsIgnoreCase("K"))
            letra = "K.-Otros";
        else if (cadena.equalsIgnoreCase("T"))
            letra  = "T.-Otros";
        else if (cadena.equalsIgnoreCase("G"))
            letra = "G.-Otros";
        else if (cadena.equalsIgnoreCase("Y"))
            letra = "Y.-Otros";
        else if (cadena.equalsIgnoreCase("E"))
            letra = "E.-Otros";
        else if (cadena.equalsIgnoreCase("R"))
            letra = "R.-Otros";
        else if (cadena.equalsIgnoreCase("M"))
            letra = "M.-Solar";
        else if (cadena.equalsIgnoreCase("P"))
            letra = "P.-Edificio singular";
        else if (cadena.equalsIgnoreCase("B"))
            letra = "B.-Almacén agrario";
        else if (cadena.equalsIgnoreCase("J"))
            letra = "J.-Industrial agrario";
        else if (cadena.equalsIgnoreCase("Z"))
            letra = "Z.-Agrario";
        else if (cadena.equalsIgnoreCase(" "))
            letra = "";
        
        return letra;
    }
     
    public int DameIndiceSiguienteInmueble(){
        
        int indice=1;
        // Reads the four ZTnDLG fields from the general engine, not from miMotor.
        String campo1 = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("ZT1DLG") ;
        String campo2 = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("ZT2DLG") ;
        String campo3 = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("ZT3DLG") ;
        String campo4 = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("ZT4DLG") ;
        
        //validamos si la primera está vacía
        if(campo1.length()>0){
            indice = 2;
            if(campo2.length()>0){
                indice = 3;
                if(campo3.length()>0){
                    indice = 4;
                    if(campo4.length()>0){
                        indice = -1;
                    }
                }
            }
        }
        
        return indice;
    }
    
    public String DameClaseBienUR (String cadena){
        String clase = cadena;
        // "UR" and "RU" are translated, ignoring case. Other codes are returned unchanged.
        if (cadena.equalsIgnoreCase("UR"))
            clase = "Urbana";
        else if (cadena.equalsIgnoreCase("RU"))
            clase = "Rústica";
        
        return clase;
    }
    
    public String DameClasiAlmacen (String cadena){
        String figura = "";
        // "1" to "3" are mapped. Any other value gives "".
        if (cadena.equalsIgnoreCase("1"))
            figura = "Residencial garaje";
        else if (cadena.equalsIgnoreCase("2"))
            figura = "Industrial";
        else if (cadena.equalsIgnoreCase("3"))
            figura = "Residencial trastero";
        
        return figura;
    }
    
   
    public String DameRevisadoSiNoUR (String cadena){
        String clase = cadena;
        // "S" and "N" become "Sí" and "No", ignoring case. Other values are returned unchanged.
        if (cadena.equalsIgnoreCase("S"))
            clase = "Sí";
        else if (cadena.equalsIgnoreCase("N"))
            clase = "No";
        
        return clase;
    }
    
    public String DameMarcaUsoUR (String cadena){
        String clase = cadena;
        // H, A and C are mapped, and "O" is turned into "". Other values are returned unchanged.
        if (cadena.equalsIgnoreCase("H"))
            clase = "Vivienda habitual";
        else if (cadena.equalsIgnoreCase("A"))
            clase = "Arrendada";
        else if (cadena.equalsIgnoreCase("C"))
            clase = "Habitual y arrendada";
        else if (cadena.equalsIgnoreCase("O"))
            clase = "";
        
        return clase;
    }
    
    public String DameCodDerechoUR (String cadena){
        String clase = cadena;
        // Six two-letter right codes are mapped, ignoring case. Other values are returned
        // unchanged.
        if (cadena.equalsIgnoreCase("PR"))
            clase = "Propietario";
        else if (cadena.equalsIgnoreCase("US"))
            clase = "Usufructuario";
        else if (cadena.equalsIgnoreCase("CA"))
            clase = "Concesión administrativa";
        else if (cadena.equalsIgnoreCase("DS"))
            clase = "Derecho de superficie";
        else if (cadena.equalsIgnoreCase("NP"))
            clase = "Nuda propiedad";
        else if (cadena.equalsIgnoreCase("DF"))
            clase = "Disfrutador";
        
        return clase;
    }
    
    public String DameSituacionUR (String cadena){
        String clase = cadena;
        // "1" and "2" are mapped. Other values are returned unchanged.
        if (cadena.equalsIgnoreCase("1"))
            clase = "Territorio común";
        else if (cadena.equalsIgnoreCase("2"))
            clase = "Territorio foral";
        
        return clase;
    }
    
    

    /** Devuelve un array de objetos, con dos valores. Un Booleano y un entero. Como el metodo no puede devolver dos valores
     * por un array de dos elementos. Una es un booleano, que si lo encuentra con true, si no false,
     * y el segundo elemento es la posicion del elemento
     * @param items Object[][]
     * @param nifbuscado String
     * @return element Object[2]
     */
    public Object[] DamePosNif_FIE (Object [][]items,String nifbuscado){
        int pos=-1;
       //Vamos a devolver dos valores ouno es slave y otro int
        boolean slave=false;
        int control=0;
        Object [] element = new Object[2];
        
        // Scans column 0 and stops at the first row that is either "libre" or equal to nifbuscado
        // (ignoring case). Example: rows "A", "libre", "X" searched for "X" stop at index 1 and
        // give [false, 1]. A free row earlier in the array ends the search before later rows are
        // compared. With no match and no free row, the result is [false, -1].
        for(int i=0;i<items.length;i++){
            if(items[i][0].toString().equalsIgnoreCase("libre")){
                slave=false;
                control=1;
            }else if(items[i][0].toString().equalsIgnoreCase(nifbuscado)){
                slave=true;
                control=1;
            }
                if(control==1){
                    pos = i;
                    break;
                }
            
        }
        element[0] = new Boolean(slave);
        element[1] = new Integer(pos);
        
        return element;
    }
    
    
    /** Comprueba si una determinada fila está marcada o desmarcada */
    public boolean estaMarcado(DefaultTableModel m,int fila){
        boolean marcado=false;
        // A cell counts as marked when its text contains "true", as Boolean.TRUE's text does. A
        // null cell in column 0 throws.
        if(m.getValueAt(fila, 0).toString().indexOf("true")!=-1)
                marcado = true;
        
        return marcado;
    }
    
    /** Comprueba si hay NIF del declarante, conyuge o hijos iguales entre sí */
    public boolean HayNifRepetidos(){
        boolean hay = false;
        // Reads the four NIFs from the current miMotor. Each of the six pairs counts only when its
        // first value is non-null and non-empty and the two are equal, ignoring case. Two empty
        // NIFs are therefore never reported as repeated.
        String titularData = miMotor.obtenerPartidaString("DF_NIF_D");
        String conyugeData = miMotor.obtenerPartidaString("DF_NIF_C");
        String hijo1Data= miMotor.obtenerPartidaString("DF_NIF_H1");
        String hijo2Data= miMotor.obtenerPartidaString("DF_NIF_H2");
        
        //Ahora comparamos que no sean repetidos
        if((titularData!=null && !titularData.equalsIgnoreCase("") && titularData.equalsIgnoreCase(conyugeData))
                ||(titularData!=null && !titularData.equalsIgnoreCase("") && titularData.equalsIgnoreCase(hijo1Data))
                ||(titularData!=null && !titularData.equalsIgnoreCase("") && titularData.equalsIgnoreCase(hijo2Data))
                ||(conyugeData!=null && !conyugeData.equalsIgnoreCase("") && conyugeData.equalsIgnoreCase(hijo1Data))
                ||(conyugeData!=null && !conyugeData.equalsIgnoreCase("") && conyugeData.equalsIgnoreCase(hijo2Data))
                ||(hijo1Data!=null && !hijo1Data.equalsIgnoreCase("") && hijo1Data.equalsIgnoreCase(hijo2Data)))
        {
            
            hay=true;
        }
        return hay;
    }
    
    public boolean TrasladoPermitido(String codigo,int declarante){
        boolean permitido = true;
        // Both flags count as true only when the engine's text is "true", ignoring case; any other
        // text counts as false.
        boolean BoolDFP = Boolean.parseBoolean(AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("DFP_OK"));
        boolean BoolDomicilio = Boolean.parseBoolean(AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("DF_DOM_CHECK"));
        
        //Para los hijos no se trasladan CC ni CU
        if(declarante==2 || declarante==3){
            if(codigo.equalsIgnoreCase("CC")){
                permitido = false;
            }else if(codigo.equalsIgnoreCase("CU")){
                permitido = false;
            }
        }
    
                
        //Si no esta marcado DFP_OK no se trasladan DG, DE ni AS
        if(!BoolDFP){
            if(codigo.equalsIgnoreCase("DG") || codigo.equalsIgnoreCase("DE") || codigo.equalsIgnoreCase("AS") )
                permitido = false;
        }
        //Si no se ha marcaco que tiene domicilio y no es el declarante, no permitir trasladar
         if(codigo.equalsIgnoreCase("DOM")){
            if(BoolDomicilio==false && declarante!=0)
                permitido = false;
        }
         
        return permitido;
    }
    
    /** Comprueba si todas las filas estan marcadas, para que se haga el check del botón de todos
   */
    public boolean todasFilasMarcadas(DefaultTableModel m){
        boolean todas = true;
        // A row counts as unmarked only when column 0 contains "false". An empty table gives true.
        for (int i = 0; i< m.getDataVector().size(); i++){
            if(m.getValueAt(i, 0).toString().indexOf("false")!=-1){
                todas = false;
            }
        }    
        return todas;
    }
    
    /** Comprueba si todas las filas no estan marcadas para desmarcar el check
   */
    public boolean todasFilasDesMarcadas(DefaultTableModel m){
        boolean todas = true;
        // A row counts as marked when column 0 contains "true". An empty table gives true here
        // too, so it is reported as both all-marked and all-unmarked.
        for (int i = 0; i< m.getDataVector().size(); i++){
            if(m.getValueAt(i, 0).toString().indexOf("true")!=-1){
                todas = false;
            }
        }    
        return todas;
    }
    
    
    
    public boolean esTrasladable(String [][]datos,int fila){
        boolean salida = false;
        
        // Column 3 holds the transfer flag; only the exact text "1" makes a row transferable.
        if(datos[fila][3].toString().equals("1"))
            salida = true;
        
        
        return salida;
    }
    
    public boolean esAzul(String [][]datos,int fila){
        boolean salida = false;
        
        // Column 2 is compared with the four-letter text "null", not with a null reference, and a
        // null element throws. A row is blue when column 2 holds a value and the row is
        // transferable.
        if(!datos[fila][2].toString().equals("null"))
            if(esTrasladable(datos,fila)==true)
                salida = true;
        
        
        return salida;
    }
    
    public boolean esNegro(String [][]datos,int fila){
        boolean salida = false;
        
        // The opposite case of esAzul: column 2 holds the text "null" and the row is transferable.
        // A row that is not transferable is neither blue nor black.
        if(datos[fila][2].toString().equals("null"))
            if(esTrasladable(datos,fila)==true)
                salida = true;
        
        
        return salida;
    }
    
}//fin clase
