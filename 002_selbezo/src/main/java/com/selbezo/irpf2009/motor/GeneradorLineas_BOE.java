package com.selbezo.irpf2009.motor;

import com.selbezo.Configuracion.GestorConfiguracionXML;
import com.selbezo.GestionFicheros.Exportacion.BOE.ExportacionBOE;
import com.selbezo.GestionFicheros.Exportacion.BOE.GeneradorLineas;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.irpf2009.datos.AccesoDatVias;

import java.util.ArrayList;
import java.util.HashMap;

public class GeneradorLineas_BOE extends GeneradorLineas {

  // Caso particular de Conjunta. Se guardan la lista de inmuebles ordenados
  // a campos concretos, para que salgan por pantalla ascendentemente
  protected ArrayList<Integer> ArrayOrdenadoINMUEBLES = null, ArrayOrdenadoG2GPOTROS = null, ArrayOrdenadoG2GPACCIONES = null, ArrayOrdenadoG2GPFONDOS = null;


  public GeneradorLineas_BOE(ExportacionBOE exp) {
    super(exp);
    m_accesoVias = new AccesoDatVias();
    m_accesoVias.Conectar();
    pdf100instance = new Pdf100();
    gconf = (GestorConfiguracionXML)this.getMotor(null).getGestorPrincipal().getClass("ClaseGestorConfiguracion");
    if (this.getMotor(null).getName().equalsIgnoreCase("CONJUNTA")) {
      cargarTablasOrdenadasParaImprimir();
    }
  }

  private AccesoDatVias m_accesoVias = null;
  protected Pdf100 pdf100instance = null;
  protected GestorConfiguracionXML gconf = null; 


   /**
    * Builds, once at construction, the display order of four tables for CONJUNTA. Each list maps
    * sorted order to 0-based record indexes. The lists are copied, so the temporary manager can be
    * dropped. If any step throws, the error is shown and the remaining lists stay null, so those
    * tables keep their physical order.
    */
   protected void cargarTablasOrdenadasParaImprimir(){
      //*****************
      // Cargar inmuebles
      //*****************
     try {
       // Preparar lista de inmuebles ordenados para cuando se seleccione MOVE en estas tablas
       AEAT_gestor_con_motor g=null;
       final String clave = "INMUEBLES/DATO";

       final String orden = "ORDEN_C";
       g = new AEAT_gestor_con_motor(clave);
       g.ordenar(this.getMotor(null), orden); // No es correcto obtener el motor directamente, pero en este caso no tengo manera de hacerlo
       ArrayOrdenadoINMUEBLES = (ArrayList<Integer>)g.getArrayOrdenadoANormal().clone();
       g = null;

       //*******************
       // Cargar G2GOTROS BIENES
       //*******************
       final String clave2 = "G2GPOTROS/DATO";
       final String orden2 = "ORDEN_G2_ELEMENTO";
       g = new AEAT_gestor_con_motor(clave2);
       g.ordenar(this.getMotor(null), orden2); // No es correcto obtener el motor directamente, pero en este caso no tengo manera de hacerlo
       ArrayOrdenadoG2GPOTROS = (ArrayList<Integer>)g.getArrayOrdenadoANormal().clone();
       g = null; 

       //*******************
       // Cargar G2GACCIONES
       //*******************
       final String clave3 = "G2GPACCIONES/DATO";
       final String orden3 = "ORDEN_G2_EMISORA";
       g = new AEAT_gestor_con_motor(clave3);
       g.ordenar(this.getMotor(null), orden3); // No es correcto obtener el motor directamente, pero en este caso no tengo manera de hacerlo
       ArrayOrdenadoG2GPACCIONES = (ArrayList<Integer>)g.getArrayOrdenadoANormal().clone();
       g = null;         

       //*****************
       // Cargar G2GFONDOS
       //*****************
       final String clave4 = "G2GPFONDOS/DATO";
       final String orden4 = "ORDEN_G2_FONDO";
       g = new AEAT_gestor_con_motor(clave4);
       g.ordenar(this.getMotor(null), orden4); // No es correcto obtener el motor directamente, pero en este caso no tengo manera de hacerlo
       ArrayOrdenadoG2GPFONDOS = (ArrayList<Integer>)g.getArrayOrdenadoANormal().clone();
       g = null;         

     } catch (Exception e) { 
       FuncionesUtiles.muestraError(e);
     }
     
  }

  protected String ultimosChrs(String s, int nchrs){

   // Throws if nchrs is greater than the string length.
   return s.substring(s.length()-nchrs,s.length());

  }

  /**
   * A set counts as empty only when VARPC, VARNAT and VARCL are "" or "0" and VARRC is "". A VARRC
   * of "0" is therefore non-empty. A missing key throws a NullPointerException, which dameCampo
   * catches.
   */
  private boolean vaciosInmuebles(HashMap map, char c) {

    if (((map.get("VARPC("+c+")").toString().length()>0) && 
        (!map.get("VARPC("+c+")").toString().equalsIgnoreCase("0")))) {

      return false;

    }
    if (((map.get("VARNAT("+c+")").toString().length()>0) && 
        (!map.get("VARNAT("+c+")").toString().equalsIgnoreCase("0")))) {

      return false;

    }
    if (((map.get("VARCL("+c+")").toString().length()>0) && 
        (!map.get("VARCL("+c+")").toString().equalsIgnoreCase("0")))) {

      return false;

    }
    if ((map.get("VARRC("+c+")").toString().length()>0)) {

      return false;

    }    
    
    return true;
  }
  
  /**
   * Combina los argumentos con valores de la partida indice
   * @param campos El campo de donde extraer el dato
   * @param valores Los valores correspondientes a los campos
   * @param indice El numero de la partida de donde leer
   * @return  El dato a poner en el buffer salida
   */
  public String dameCampo(ArrayList campos, HashMap valores, int indice) {

    HashMap hm = null;
    HashMap subValores = null;
    String nombrePartida = null;

    // Este metodo traduce los campos del tipo consecuencia de IRPF
    // al spool en valores de spool
    try {

      hm = FuncionesUtiles.traducirTipoCampo((HashMap)campos.get(indice + 1),
                                             claseExportacionBOE.getGestorTraduccionesBOE(),
                                             valores);

      nombrePartida = campos.get(indice).toString();

      // Outside CONJUNTA the occurrence value is overwritten in the shared map before formatting,
      // so the base class prints 000.
      if (nombrePartida.startsWith("OCURRE_")) {

        if (!this.getMotor(null).getName().equalsIgnoreCase("CONJUNTA")) {
          // Fuera de Conjunta, las ocurrencias salen siempre a 000
          valores.put(nombrePartida, "000");
        }

      }


      // Estudiar elementos especiales
      if ((hm!=null) && (hm.containsKey("LITERAL"))){

        if (((String)hm.get("LITERAL")).equalsIgnoreCase("Reservado AEAT 1")){

          if (this.getMotor(null).obtenerPartidaString("CONFAL").equalsIgnoreCase("true") && (this.getMotor(null).getName().equalsIgnoreCase("CONJUNTA")||this.getMotor(null).getName().equalsIgnoreCase("DECLARANTE"))){

            return "1";

          }
          else {

            return "0";

          }

        }

        else {
          if (((String)hm.get("LITERAL")).equalsIgnoreCase("Reservado AEAT 3")){

            String s1 = "";

            if (this.getMotor(null).getName().equalsIgnoreCase("CONJUNTA")){

              if (this.getMotor(null).obtenerPartidaString("R8000_H1").equalsIgnoreCase("true")){

                s1 += "1";

              }
              else {

                s1 += "0";

              }

              if (this.getMotor(null).obtenerPartidaString("DEVOL_H1").equalsIgnoreCase("true")){

                s1 += "1";

              }
              else {

                s1 += "0";

              }

              if (this.getMotor(null).obtenerPartidaString("R8000_H2").equalsIgnoreCase("true")){

                s1 += "1";

              }
              else {

                s1 += "0";

              }
              if (this.getMotor(null).obtenerPartidaString("DEVOL_H2").equalsIgnoreCase("true")){

                s1 += "1";

              }
              else {

                s1 += "0";

              }

            } else {

              s1 = "0000";

            }

            // Reserved field: 4 flag digits followed by 20 zeros, 24 characters in all.
            s1 += "00000000000000000000";

            return s1;

          }
        }

      }

      // For holder-NIF fields whose property varies are all empty, the NIF is emitted blank (9
      // spaces) and the F1ETI flag as 0. The suffix character of the LITERAL selects which set of
      // VAR* values is checked.
      if ((((nombrePartida.equalsIgnoreCase("NIF"))    || 
           (nombrePartida.equalsIgnoreCase("F1ETI"))   ||
           (nombrePartida.equalsIgnoreCase("NIF2_PAG4")) ||
           (nombrePartida.equalsIgnoreCase("F1ETI(2) reg4")) ||
           (nombrePartida.equalsIgnoreCase("NIF3_PAG4")) ||
           (nombrePartida.equalsIgnoreCase("F1ETI(3) reg4")))) &&
           (vaciosInmuebles(valores,((String)hm.get("LITERAL")).charAt(((String)hm.get("LITERAL")).length()-1))))         {

             if (nombrePartida.startsWith("F1ETI")) {
               
               return "0";
               
             } else {
               
               return "         ";
               
             }
             
      }

      // Estudiar si hay que exportarlo o nop
      if (hm.containsKey("NOEXPORTAR")) {

        if (nombrePartida.startsWith("E4MASEPI")){
          EstructuraDatosParaImpresion.listadoE4MASEPI.add(valores.get(nombrePartida).toString().trim());
        }
        return "";

      }

      // Obtener el tipo de dato
      String tipoDato = ((String)hm.get("TIPODATO")).toString();

      // Caso especial: Si el formato del pdf es alfabetico, se mira si la "constante" es tipo cadnum, y si tiene 0
      // hay que sacar en blanco. Por ejemplo, casilla de CNAE
      if (((tipoDato.equalsIgnoreCase("An")) || (tipoDato.equalsIgnoreCase("A")))&&(gconf.getEntrada(nombrePartida)!=null && gconf.getEntrada(nombrePartida).getTipoDato().toUpperCase().startsWith("CADNUM"))){
        if (valores.get(nombrePartida).toString().equalsIgnoreCase("0")) {
          valores.put(nombrePartida,"");          
        }
      }

      if (tipoDato.trim().equalsIgnoreCase("1_a_true")) {
        // Variable que saldra como un uno si es verdadera
        if (valores.get(nombrePartida).toString().equalsIgnoreCase("true")) {

          return "1";

        } else {
          return "0";
        }
      }

      if (tipoDato.equalsIgnoreCase("X_a_true")) {
        // Variable que saldra como X si true y en otro caso como espacio
        if (valores.get(nombrePartida).toString().equalsIgnoreCase("true")) {
          return "X";
        }
        else {
          return " ";
        }

      }

      if (tipoDato.trim().equalsIgnoreCase("Hombre-H")) {
        // Es un campo tipo "X" de los PDF que se traduce siguiendo el
        // siguiente algoritmo:
        // - Si es true poner H
        // - Si es false poner M

        if (valores.get(nombrePartida).toString().equalsIgnoreCase("true")) {
          return "H";
        } else {
          return "M";
        }

      }

      // Formats an "a/b" value as two 4-digit zero-padded cells after removing commas and dots.
      // For example, "12/3" becomes "00120003". Without a slash the whole value goes in the first
      // cell and the second is "0000".
      if (tipoDato.trim().equalsIgnoreCase("EspecialPiensos")) {

        String formateado=valores.get(nombrePartida).toString().trim();
        formateado = formateado.replaceAll(",","");
        formateado = formateado.replaceAll("\\.","");
        String celda1 = FuncionesUtiles.rellena(formateado, '0', 4, true);
        String celda2 = "0000";

        if (formateado.contains("/")) {
          celda1 = FuncionesUtiles.rellena(formateado.substring(0,formateado.indexOf("/")), '0', 4, true);
          celda2 = FuncionesUtiles.rellena(formateado.substring(formateado.indexOf("/")+1), '0', 4, true);          
        }

        return celda1 + celda2;
              
      }

      // TIPODATO is temporarily switched to NumSigno so that the base class formats the clamped
      // value, then both the type and the value are restored. The map entries are shared with
      // later calls. The restored value comes from String.valueOf(double), so "15" comes back as
      // "15.0".
      if (tipoDato.trim().equalsIgnoreCase("0SiEsNegativo")) {
        hm.put("TIPODATO", "NumSigno");
        String devuelto = "";

        double valor = new Double(valores.get(nombrePartida).toString()).doubleValue();

        if (valor <= 0) {

          valores.put(nombrePartida, "0");

        }

        devuelto = super.dameCampo(campos, valores, indice);

        hm.put("TIPODATO", "0SiEsNegativo");

        // Restaurar el valor
        valores.put(nombrePartida, String.valueOf(valor));

        return devuelto;

      }

      // Mirror of 0SiEsNegativo: zero and positive values are written as 0, and only negatives
      // keep their signed value.
      if (tipoDato.trim().equalsIgnoreCase("0SiEsPositivo")) {


        hm.put("TIPODATO", "NumSigno");
        String devuelto = "";

        double valor = new Double(valores.get(nombrePartida).toString()).doubleValue();

        if (valor >= 0) {

          valores.put(nombrePartida, "0");

        }

        devuelto = super.dameCampo(campos, valores, indice);

        hm.put("TIPODATO", "0SiEsPositivo");

        // Restaurar el valor
        valores.put(nombrePartida, String.valueOf(valor));

        return devuelto;

      }

      

      // Holder code: every non-CONJUNTA engine emits 2 for any non-blank holder. In CONJUNTA the
      // holder name maps to 1–9, and any other value gives 0.
      if (tipoDato.trim().toUpperCase().endsWith("TIT")) {

        // Es una hoja de titulares
        String titular = valores.get(nombrePartida).toString();

        // NUMTIT passes the raw value through in CONJUNTA or when it is "0"; otherwise it is
        // forced to 2.
        if (tipoDato.toUpperCase().equalsIgnoreCase("NUMTIT")) {

          if ((!claseExportacionBOE.getMotor().getName().equalsIgnoreCase("CONJUNTA")) &&  (!titular.equalsIgnoreCase("0"))) {

            return "2";

          }
          
          else {

            return titular;

          }

        }

        if (tipoDato.equalsIgnoreCase("ConstanteTIT")) {

          // Este tio no tiene dato, posiblemente porque es una pag1, y el motor se saca del global
          titular = Aplicacion.motorReglas.getName();

        }
        
        if ((!claseExportacionBOE.getMotor().getName().equalsIgnoreCase("CONJUNTA")) && (titular.trim().length()>0)) {

          return "2";

        }

        if (titular.equalsIgnoreCase("COMUN") | titular.equalsIgnoreCase("CONJUNTA")) {

          return "1";

        }
        if (titular.equalsIgnoreCase("DECLARANTE")) {

          return "2";

        }
        if (titular.equalsIgnoreCase("CONYUGE")) {

          return "3";

        }
        if (titular.equalsIgnoreCase("HIJO1")) {

          return "4";

        }
        if (titular.equalsIgnoreCase("HIJO2")) {

          return "5";

        }
        if (titular.equalsIgnoreCase("HIJO3")) {

          return "6";

        }
        if (titular.equalsIgnoreCase("HIJO4")) {

          return "7";

        }
        if (titular.equalsIgnoreCase("HIJO5")) {

          return "8";

        }
        if (titular.equalsIgnoreCase("REST")) {

          return "9";

        }

        return "0";

      }

      if (tipoDato.trim().equalsIgnoreCase("DameMunicipioINE")) {

        // Tiene que consultar al final el INE del municipio
        String codPostal = valores.get(nombrePartida).toString();

        // A postcode of "0" means none, so no lookup is done. An unknown postcode is reported as a
        // warning and also gives "00000".
        if (codPostal.equalsIgnoreCase("0")) {

          return "00000";

        }

        // Buscar el INE en la tabla de municipios
        String resultado = m_accesoVias.DameCampo("MUNICIPIOS",
                                                     codPostal,
                                                     "NOMBRE",
                                                     "CODINE");

        if (resultado != null) {

          return FuncionesUtiles.rellena(resultado, '0', 5, true);

        }
        else {

          FuncionesUtiles.muestraAviso(new Exception("No encuentro INE Municipio con codigo postal " + codPostal));
          return "00000";
        }

      }

      if (tipoDato.trim().equalsIgnoreCase("DameCodigoProvincia")) {

        // Tiene que consultar la clave de la provincia
        String provincia = valores.get(nombrePartida).toString();

        if (provincia.equalsIgnoreCase("0")) {

          return "00";

        }

        // Buscar el codigo en la tabla de provincias
        String resultado = m_accesoVias.DameCampo("PROVINCIAS",
                                                     provincia,
                                                     "DESCRIPC",
                                                     "CLAVE");

        if (resultado != null) {

          return FuncionesUtiles.rellena(resultado, '0', 2, true);

        }
        else {

          FuncionesUtiles.muestraAviso(new Exception("No encuentro clave Provincia para " + provincia));
          return "00";
        }

      }
      
      
      if (tipoDato.trim().equalsIgnoreCase("DameViaINE")) {

        // Siempre a ceros
        return "00000";

      }

      if (tipoDato.trim().equalsIgnoreCase("IdCliente")) {

        // Defaults to 20 characters when LONGITUD is absent or not numeric. The value itself is
        // never written, only blanks.
        int longitud = 20;
        try {
          longitud = Integer.valueOf((String)hm.get("LONGITUD")).intValue();
        } catch (Exception e) {

        }
        
        return FuncionesUtiles.rellena("", ' ', longitud, true);

      }

      // The tipoDato itself carries both outputs, after the 8-character prefix "SIVALOR_". For
      // example, SIVALOR_X_ produces "X" when the value is nonzero and the second part when it is
      // empty or zero. The zero check only recognises these literal spellings.
      if (tipoDato.trim().toUpperCase().startsWith("SIVALOR")){

        // El formato es SIVALOR_XXX_YYY: si el valor es 0 / vacio, sacar YYY; si no, XXX
        String valorCampo = "";
        String[] valores2 = tipoDato.substring(8).split("_");

        valorCampo = valores.get(nombrePartida).toString();

        if (valorCampo.length()==0) {

          return valores2[1];

        }
        if (valores.get(nombrePartida).toString().equalsIgnoreCase("0")|
            valores.get(nombrePartida).toString().equalsIgnoreCase("0.0")|
            valores.get(nombrePartida).toString().equalsIgnoreCase("0.00")|
            valores.get(nombrePartida).toString().equalsIgnoreCase("0.000")|
            valores.get(nombrePartida).toString().equalsIgnoreCase("0.0000")) {

          return valores2[1];

        } else {

          return valores2[0];

        }

      }

      if (tipoDato.trim().toUpperCase().startsWith("ESTIMA_ESTADO_CIVIL_")){

        if ((getMotor(hm)!=null) && (getMotor(hm).obtenerPartidaString("SOLTERO_"+ultimosChrs(tipoDato.trim().toUpperCase(),1)).equalsIgnoreCase("true"))){

          return "1";

        }

        if ((getMotor(hm)!=null) && (getMotor(hm).obtenerPartidaString("CASADO_"+ultimosChrs(tipoDato.trim().toUpperCase(),1)).equalsIgnoreCase("true"))){

          return "2";

        }

        if ((getMotor(hm)!=null) && (getMotor(hm).obtenerPartidaString("VIUDO_"+ultimosChrs(tipoDato.trim().toUpperCase(),1)).equalsIgnoreCase("true"))){

          return "3";

        }

        if ((getMotor(hm)!=null) && (getMotor(hm).obtenerPartidaString("SEPARADO_"+ultimosChrs(tipoDato.trim().toUpperCase(),1)).equalsIgnoreCase("true"))){

          return "4";

        }

        FuncionesUtiles.muestraError(new Exception("Imposible estimar el estado civil"));
        return "0";

      }

      if (tipoDato.trim().toUpperCase().startsWith("ESTIMA_SEXO_")){

        if ((getMotor(hm)!=null) && (getMotor(hm).obtenerPartidaString("ZHOMBRE_"+tipoDato.charAt(tipoDato.length()-1)).equalsIgnoreCase("true"))){

          return "H";

        }

        if ((getMotor(hm)!=null) && (getMotor(hm).obtenerPartidaString("ZMUJER_"+tipoDato.charAt(tipoDato.length()-1)).equalsIgnoreCase("true"))){

          return "M";

        }

        return " ";

      }


      if (tipoDato.trim().toUpperCase().startsWith("FECHA_SIN_FORMATO")){

        return formateaFecha(valores.get(nombrePartida).toString());

      }

      if (tipoDato.trim().startsWith("CADNUM")) {

        // Tipo CADNUM: rellenar con ceros hasta la longitud del campo

        int longitud = 0;
        // An absent or non-numeric LONGITUD leaves the length at 0.
        try {
          longitud = new Integer(((String)hm.get("LONGITUD")).toString()).intValue();
        } catch (Exception e) {

        }

        return FuncionesUtiles.rellena(valores.get(nombrePartida).toString(),'0',longitud);

      }

      if (tipoDato.trim().equalsIgnoreCase("MAX_RECORD_COUNT")) {

        // Calcular el numero maximo de ocurrencias entre las tablas indicadas

        // Parametros: TABLA1,REGISTROS1,TABLA2,REGISTROS2, etc

        String[] grupos = ((String)hm.get("PARAMETROS")).toString().split(",");

        // Obtiene la longitud de campo de ocurrencias

        int longitud = new Integer(((String)hm.get("LONGITUD")).toString()).intValue();


        long maximoMaximo = 0, valorActual = 0, registrosTablaActual = 0, longitudCampo = 0;

        // PARAMETROS come in pairs: table, then records per occurrence. An odd count would read
        // past the array end. Each table needs ceil(records / perOccurrence) occurrences; for
        // example, 7 records with 3 per occurrence gives 3.
        for (int contador=0;contador<grupos.length;contador+=2){


          if (grupos[contador].equalsIgnoreCase("ESPECIALPAG4")) {

            // El caso de IMPRESION BOE de pagina4
            registrosTablaActual = dameRegistrosINMATRENTAS(hm);

          }
          else {

            // Numero de registros de la tabla
            registrosTablaActual = 0;
            if (getMotor(hm)!=null){
              registrosTablaActual = getMotor(hm).recordCount(grupos[contador]);
            }

          }

          // Numero de registros por ocurrencia
          longitudCampo = Long.parseLong(grupos[contador+1]);

          // Calcular si este elemento es mayor al ultimo
          valorActual = registrosTablaActual/longitudCampo;
          if (registrosTablaActual%longitudCampo > 0) {

            valorActual += 1;

          }

          if (valorActual > maximoMaximo) {

            maximoMaximo=valorActual;

          }

        }

        // The occurrence field holds the maximum minus one, so 3 occurrences are written as 2.
        // Zero stays at zero.
        if (maximoMaximo>0) {

          maximoMaximo--;

        }

        return FuncionesUtiles.rellena(String.valueOf(maximoMaximo), '0', longitud, true);


      }

      if (tipoDato.trim().equalsIgnoreCase("FormatoIAE")) {

        // Extraer el formato del IAE. Si tiene 4 digitos, se pone un punto tras el tercero

        String valor = valores.get(nombrePartida).toString();

        if (valor.length()==4) {

          return valor.substring(0,3)+"."+valor.substring(3);

        }
        else {

          if (valor.length()==3) {

            return valor+"  ";

          } else {

            return FuncionesUtiles.rellena(valor,' ',5);

          }

        }

      }

      if (tipoDato.trim().toUpperCase().startsWith("ORDINALCASILLAS")) {

        // es un formato tipo ORDINALCASILLAS_Xnombre1,Xnombre2,
        // que buscara en las casillas introducidas cual de todas tiene un TRUE y contestara con el número de orden. Si ninguna está entonces retornará como respuesta 0
        int conta=0;
        if (getMotor(hm)==null){

          return "0";

        }

        // Skips the 16-character prefix "ORDINALCASILLAS_". Missing entries are stored as "false"
        // in valores, so that later lookups see them too.
        String[] lista = tipoDato.substring(16).toUpperCase().split(",");

        for (conta=0;conta<lista.length;conta++){

          if (valores.get(lista[conta])==null) {
            valores.put(lista[conta],"false");
          }
          if (valores.get(lista[conta]).toString().compareToIgnoreCase("true")==0){

            return String.valueOf(conta+1);

          }
        }

        return "0";


      }


      if (tipoDato.trim().toUpperCase().equalsIgnoreCase("DameHijosFallecidos")) {

        // Obtener los hijos fallecidos con su fecha de fallecimiento
        // Sacar los dos primeros

        if (getMotor(hm)==null) return "";

        // The cursor over DESCENDIENTES/HIJO is moved here, so the engine state is frozen and
        // restored in finally, leaving the caller's position intact.
        FreezerMotor freezerMotor = new FreezerMotor(getMotor(hm));
        freezerMotor.freeze();
        try {
          String sol = "00";
          String sol2 = "00000000";
          String sol3 = "00";
          String sol4 = "00000000";
          long posicion = -1;
          long posAnterior = -1;
          posicion = getMotor(hm).moveFirst("DESCENDIENTES/HIJO");
          long maximo = getMotor(hm).recordCount("DESCENDIENTES/HIJO");
          // Stops either at the last row (position equals recordCount) or when moveNext no longer
          // advances. Only the first two deceased children are kept, each as a 2-digit position
          // followed by an 8-digit date.
          while (posicion != posAnterior) {
            if (getMotor(hm).obtenerPartidaString("BFALLH").equalsIgnoreCase("true")) {

              if (sol.equalsIgnoreCase("00")) {
                sol = FuncionesUtiles.rellena(String.valueOf(posicion),'0',2,true);
                sol2 =  formateaFecha(getMotor(hm).obtenerPartidaString("FALLDLG"));
              }
              else {
                if (sol3.equalsIgnoreCase("00")) {
                  sol3 = FuncionesUtiles.rellena(String.valueOf(posicion),'0',2,true);
                  sol4 =  formateaFecha(getMotor(hm).obtenerPartidaString("FALLDLG"));
                }
              }
            }
            if (posicion == maximo) {break;}
            posAnterior = posicion;
            posicion = getMotor(hm).moveNext("DESCENDIENTES/HIJO");
          }

          // The result is always 20 characters: position, date, position, date. A missing child is
          // padded with zeros.
          sol += sol2;
          sol += sol3;
          sol += sol4;

          return sol;
        }
        catch (Exception exc) {

          throw exc;

        } finally {
          freezerMotor.unfreeze();
          freezerMotor.borrar();
          freezerMotor = null;
        }

      }

      if (tipoDato.trim().toUpperCase().startsWith("DAMEHIJORELACIONADOCONJUNTA")) {

        String devolver = "";

        if (getMotor(hm).getName().equalsIgnoreCase("Conjunta")){

          double hijosRen = 0;

          try {

            hijosRen = Double.parseDouble(getMotor(hm).obtenerPartidaString("HIJREN"));

          } catch (Exception e) {

          }

          // Only the last character of tipoDato is used, as the child number. The DNI is emitted
          // only if HIJREN reaches that number; otherwise the field is 9 blanks. An unparsable
          // HIJREN counts as 0.
          if (hijosRen >= Double.parseDouble(String.valueOf(tipoDato.charAt(tipoDato.length()-1)))) {

            devolver = getMotor(hm).obtenerPartidaString("ZDNIU"+tipoDato.charAt(tipoDato.length()-1));

          }

        }

        return FuncionesUtiles.rellena(devolver, ' ', 9);

      }     


      if (tipoDato.trim().equalsIgnoreCase("CuentaBancaria")) {

        String valor = valores.get(nombrePartida).toString();

        if ((hm.containsKey("LOCALIZADORUNICOCAMPO")) && ((String)hm.get("LOCALIZADORUNICOCAMPO")).equalsIgnoreCase("Y81_PAG1") && (this.getMotor(null).obtenerPartidaString("TCCC").length()>10)){
          valor = this.getMotor(null).obtenerPartidaString("TCCC");
        }

        int longitud = -1;
        if (hm.get("LONGITUD")!=null) {longitud = new Integer(((String)hm.get("LONGITUD")).toString()).intValue();}

        return FuncionesRenta.desformateaCuentaBancaria(valor,longitud);

      }

      if (tipoDato.trim().equalsIgnoreCase("SistemaOperativo")) {

        return FuncionesUtiles.versionSistemaOperativo();

      }

      if (tipoDato.trim().equalsIgnoreCase("RenunPag1")) {

        // Si la casilla vale 2 se marca la renuncia
        if (valores.get(nombrePartida).toString().equalsIgnoreCase("2")){
          return "1";

        }

        return "0";

      }

      
      if (tipoDato.trim().toUpperCase().startsWith("DE_")){

      	if (valores.get(nombrePartida).toString().trim().length()==0) {return "0";} 
      }

      if (tipoDato.trim().equalsIgnoreCase("Dame_Inicio_Vector")) {

        return Pdf100.vector;

      }

      if (tipoDato.trim().equalsIgnoreCase("Dame_Firma")) {

        return pdf100instance.rellenaPiePdf(getMotor(hm));


      }

      // Unsigned Num fields cannot hold a negative value. It is replaced with 0 in the shared map
      // after an error is shown.
      if ((tipoDato.equalsIgnoreCase("Num")) && (valores.get(nombrePartida).toString().startsWith("-"))) {
      	
      	FuncionesUtiles.muestraError("La partida "+nombrePartida+" tiene valor negativo y su tipo no lo admite, revisarla...");
      	valores.put(nombrePartida,"0");      	
      	
      }
      
      if (tipoDato.trim().equalsIgnoreCase("ResultadoDeclaracion")) {

      	ArrayList elementos1 = new ArrayList();
      	elementos1.add("T770Pag1");
        HashMap atributos = new HashMap();
        atributos.put("LITERAL", "Resultado de la declaracion 770 pag 1");
        atributos.put("TIPODATO", "NumSigno");
        atributos.put("LONGITUD", "13");
        atributos.put("DECIMALES", "2");
        elementos1.add(atributos);

        // Field 770 of page 1 shows T765 when it is positive, and T770 otherwise. It is formatted
        // as a signed 13-character number with 2 decimals.
        if( Double.parseDouble(getMotor(null).obtenerPartidaString("T765"))>0) {

          valores.put("T770Pag1",getMotor(null).obtenerPartidaString("T765"));

        }
        else { 

          valores.put("T770Pag1",getMotor(null).obtenerPartidaString("T770"));

        }

        return super.dameCampo(elementos1,valores,0);

      }


      // Si ninguna de las anteriores, buscar "forma normal"
      return super.dameCampo(campos, valores, indice);

    } catch (Exception e) {
      // Any failure while formatting one field is shown and yields null instead of aborting the
      // export.
      FuncionesUtiles.muestraError(new Exception("dameCampo (" + nombrePartida + ")" + e.toString()));
      return null;

    } finally {

      hm = null;
      subValores = null;

    }
  }


  /**
   * Adds up the INMATRENTAS rows over every FREATRENTAS row, for the page-4 occurrence count. The
   * cursor positions of both tables are restored in finally so that export iteration is not
   * disturbed. On any error the sum is reported as 0.
   */
  protected long dameRegistrosINMATRENTAS(HashMap<String,String> hm) {
    String tabla = "FREATRENTAS/DATO",tabla2="INMATRENTAS";
    long posOriginal= this.getMotor(hm).getPosicion(tabla);
    long posOriginal2= this.getMotor(hm).getPosicion(tabla2);
    int suma = 0;
    try {
      long recordCount = this.getMotor(hm).recordCount(tabla);
      long pos = this.getMotor(hm).moveFirst(tabla);

      for (;recordCount > 0;) {

        suma += this.getMotor(hm).recordCount(tabla2);

        // Si estamos en el ultimo registro, terminar
        if (pos == recordCount) break;
        pos = this.getMotor(hm).moveNext(tabla);

      }
    } catch (Exception e) {
      FuncionesUtiles.muestraError(new Exception("dameRegistrosINMATRENTAS " + e.toString()));
      suma = 0;
    }
    finally {
      // Restaurar
      try {
        this.getMotor(hm).move(tabla, posOriginal);} catch (Exception e) {}
      try {
        this.getMotor(hm).move(tabla2, posOriginal2);} catch (Exception e) {}
    }
    return suma;

  }

  /**
   * Devuelve el nombre de la partida sin los indices entre parentesis.
   * Por ejemplo, GRUPO1(25) devuelve GRUPO1
   *
   * @param nombre String
   * @return String
   */
  protected String dameNombrePartidaSinParentesis(final String nombre){

    // La idea es si tiene parentesis, recortar hasta ahí
    final int punto = nombre.indexOf("(");
    if (punto>-1) {

      return nombre.substring(0,punto);

    } else {

      return nombre;

    }

  }
    
  /**
   * formateaFecha: convierte una fecha dd/mm/aaaa en ddmmaaaa
   *
   * @param campo String
   * @return String
   */
  public static String formateaFecha(String campo) throws Exception{

    // Only the exact length 10 (dd/mm/aaaa) is converted; for example, "05/03/2009" becomes
    // "05032009". An empty string gives 8 zeros, and any other length throws.
    if (campo.length()==10) {

      return campo.substring(0,2)+campo.substring(3,5)+campo.substring(6);
    }
    else {
      if(campo.length() == 0){
        return "00000000";
      }else {
        throw new Exception("Formato incorrecto en FECHA_SIN_FORMATO");
      }
    }

  }

  protected void estudiarCasosEspeciales(String pdf, HashMap<String, String> valores, HashMap<String, String> textos, HashMap<String, Long> hmPosicion, HashMap<String, String> pendientes) {

    super.estudiarCasosEspeciales(pdf, valores, textos, hmPosicion, pendientes);

    // Estudiar la página 4
    if (valores.containsKey("CHAPUZA") && valores.get("CHAPUZA").equalsIgnoreCase("Pagina4")) {

      long recordCount = this.getMotor(valores).recordCount("FREATRENTAS/DATO");
      long pos = this.getMotor(valores).getPosicion("FREATRENTAS/DATO");

      // Looks from the current FREATRENTAS row for the first one that has INMATRENTAS rows and
      // records that position. The 1-based position equals recordCount on the last row, which
      // stops the loop.
      while (recordCount > 0) {
        if (this.getMotor(valores).recordCount("INMATRENTAS") != 0) {
          hmPosicion.put("FREATRENTAS/DATO",pos);
          return;
        }
        // Si estamos en el ultimo registro, terminar
        if (recordCount == pos) break;
        pos = this.getMotor(valores).moveNext("FREATRENTAS/DATO");
      }

      // Si se sale, no hay registros en INMATRENTAS. Mover al final a todas las tablas, para que acabe la consulta
      hmPosicion.remove("FREATRENTAS/DATO");
      pendientes.put("FREATRENTAS/DATO","");
      try {hmPosicion.remove("INMATRENTAS");} catch (Exception e) {}
      pendientes.put("INMATRENTAS","");
    }

  }

  protected boolean puedoHacerMoveNext(String motor, HashMap<String, Long> hmPosicion, HashMap<String, String> valores, HashMap<String, String> campos) throws Exception {

    boolean masRegistros = super.puedoHacerMoveNext(motor, hmPosicion, valores, campos);
    if (motor.equalsIgnoreCase("INMATRENTAS")) {

      long recordCount = this.getMotor(null).recordCount("INMATRENTAS");
      long pos = this.getMotor(null).getPosicion("INMATRENTAS");

      // The current FREATRENTAS row has no more INMATRENTAS rows, so FREATRENTAS is advanced until
      // it reaches a row that has some. Returning false makes the caller act as if the moveNext on
      // INMATRENTAS had already been done.
      if (pos == recordCount) {

        // Nos encontramos que no tenemos más registros. Avanzar freatrentas hasta tener registros que exportar
        recordCount = this.getMotor(null).recordCount("FREATRENTAS/DATO");
        pos = this.getMotor(null).getPosicion("FREATRENTAS/DATO");

        for (;recordCount > 0;) {
          // FREATRENTAS is exhausted. Its entry is removed and marked in valores so the query over
          // these tables ends.
          if (pos == recordCount) {
            // Quitar del hashmap
            hmPosicion.remove("FREATRENTAS/DATO");
            valores.put("FREATRENTAS/DATO","");

            return masRegistros;
          }


          // Mover la tabla al siguiente registro
          pos = this.getMotor(null).moveNext("FREATRENTAS/DATO");

          hmPosicion.put("FREATRENTAS/DATO",pos);

          if (this.getMotor(null).recordCount("INMATRENTAS")>0) {

            hmPosicion.put("INMATRENTAS",this.getMotor(null).getPosicion("INMATRENTAS"));

            // Ya tenemos registros que tratar
            // Volver false como si estuviera hecho el moveNext
            return false;

          }

        }

      }

    }

    return masRegistros;

  }


  protected long moveFirst(String nombreTabla, HashMap<String, String> valoresOriginales) {

    ArrayList l = null;
    if (nombreTabla.equalsIgnoreCase("INMUEBLES/DATO")) {

      l = ArrayOrdenadoINMUEBLES;

    }

    if (nombreTabla.equalsIgnoreCase("G2GPOTROS/DATO")) {
      
      l = ArrayOrdenadoG2GPOTROS;
      
    }

    if (nombreTabla.equalsIgnoreCase("G2GPACCIONES/DATO")) {
      
      l = ArrayOrdenadoG2GPACCIONES;
      
    }

    if (nombreTabla.equalsIgnoreCase("G2GPFONDOS/DATO")) {
      
      l = ArrayOrdenadoG2GPFONDOS;
      
    }

    if (l!=null && l.size()>0){

      // El primer elemento (no hay problema con que se mueva mas el hashmap, porque el control es sobre el while del iterar)
      return this.getMotor(valoresOriginales).move(nombreTabla,((Integer)l.get(0)).intValue()+1);

    } else {
      
      return super.moveFirst(nombreTabla, valoresOriginales); 

    }    

  }

  protected long moveNext(String nombreTabla, HashMap<String, String> valoresOriginales) {

    ArrayList l = null;
    if (nombreTabla.equalsIgnoreCase("INMUEBLES/DATO")) {

      l = ArrayOrdenadoINMUEBLES;

    }
    
    if (nombreTabla.equalsIgnoreCase("G2GPOTROS/DATO")) {
      
      l = ArrayOrdenadoG2GPOTROS;
      
    }

    if (nombreTabla.equalsIgnoreCase("G2GPACCIONES/DATO")) {
      
      l = ArrayOrdenadoG2GPACCIONES;
      
    }

    if (nombreTabla.equalsIgnoreCase("G2GPFONDOS/DATO")) {
      
      l = ArrayOrdenadoG2GPFONDOS;
      
    }

    if (l!=null && l.size()>0){

      // Sacar la posición actual
      long valor = this.getMotor(valoresOriginales).getPosicion(nombreTabla);

      // Ver en que lugar del vector está
      int lugar = l.indexOf((int)valor-1);

      // Si es el último, no mover más
      if (lugar>=l.size()-1) {

        return valor;

      }
      else {

        // Mover a lugar+1
        return this.getMotor(valoresOriginales).move(nombreTabla,((Integer)l.get(lugar+1)).intValue()+1);

      }

    } else {

      return super.moveNext(nombreTabla, valoresOriginales); 

    }

  }

  protected boolean isEndOfRecordSet(String nombreTabla, HashMap<String, String> valoresOriginales) {

    ArrayList l = null;
    if (nombreTabla.equalsIgnoreCase("INMUEBLES/DATO")) {

      l = ArrayOrdenadoINMUEBLES;

    }

    if (nombreTabla.equalsIgnoreCase("G2GPOTROS/DATO")) {
      
      l = ArrayOrdenadoG2GPOTROS;
      
    }

    if (nombreTabla.equalsIgnoreCase("G2GPACCIONES/DATO")) {
      
      l = ArrayOrdenadoG2GPACCIONES;
      
    }

    if (nombreTabla.equalsIgnoreCase("G2GPFONDOS/DATO")) {
      
      l = ArrayOrdenadoG2GPFONDOS;
      
    }
    
    // Tables that have no sorted list, or an empty one, fall back to the physical order. This
    // covers every non-CONJUNTA engine, because the lists are only loaded in that case.
    if (l!=null && l.size()>0){

      long valor = this.getMotor(valoresOriginales).getPosicion(nombreTabla);

      // Ver en que lugar del vector está
      int lugar = l.indexOf((int)valor-1);

      // Si es el último, no mover más
      if (lugar>=l.size()-1) {

        return true;

      }
      else {

        return false;

      }

    } else {

      return super.isEndOfRecordSet(nombreTabla, valoresOriginales); 

    }

  }

}
