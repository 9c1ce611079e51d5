package com.selbezo.GestionFicheros.Importacion.ODBC;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.GestorTraducciones.ODBC.GestorTraduccionesODBC;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.GestionFicheros.Importacion.ComunReglasValidacion;
import com.selbezo.OrigenDatos.IOrigenDatos;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.StringUtility;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IMotorGestionFicheros;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

/** Clase que genera la importacion por reglas de validacion a partir de una base de datos ODBC
 */
public class ReglasValidacion extends ComunReglasValidacion  {

    /** Contiene el Gestor de traducciones a ODBC */
    protected GestorTraduccionesODBC gestorODBC = null;

    /** Por cada tabla (clave en mayusculas) contiene los campos, separados por ';', que no se deben grabar en el Arbol. Si no existe o no contiene campos se incluyen todos */
    protected HashMap<String,String> camposAExcluir = null;

    /** Guarda puntero a la base de datos a importar como un Connection */
    protected Connection conexion = null;

    /** Guarda las tablas hijas que ya fueron agregadas */
    protected HashMap<String,String> tablasHijasYaAgregadas = null;

    /** Para hacer salta eventos al avance de la importación */
    protected boolean hacerSaltarEventos = false;

    /** Cuantas registros tendra el fichero importado */
    protected int numRegistros = 0;

    /** Si tiene valor, solo se importan los registros cuyo campo indicado en el atributo FILTRO de la tabla sea igual al filtro */
    protected String filtro = "";

    /** Clase que genera la importacion por reglas de validacion
    Se le tienen que pasar los parametros siguientes:
        - Gestor de Ficheros
        - Motor con el arbol de datos
     */
    public ReglasValidacion (IGestorFicheros iGestorFicheros, IMotor imotor) {
        super((GestorFicheros) iGestorFicheros);
        try {
            if (iGestorFicheros != null) {
                gestorODBC = (GestorTraduccionesODBC) gestorFichero.getGestorTraducciones();
                if (gestorODBC == null) {
                    gestorODBC = new GestorTraduccionesODBC();
                    // The translator is loaded once and stored in the file manager, so later
                    // instances reuse it. If loading fails it stays null and every import is
                    // refused.
                    if (gestorODBC.cargarEstructura(gestorFichero.getFicheroGestorTraducciones())) gestorFichero.setGestorTraducciones(gestorODBC);
                    else {
                        gestorODBC = null;
                        FuncionesUtiles.muestraError(new Exception("Imposible abrir GestorTraducciones"));
                    }
                }
                Gestor = gestorODBC;
            }
            prvMotor = (IMotorGestionFicheros)imotor;
            ArbolDelMotor = prvMotor.getArbolDatos();

            // LIMPIA ERRORES DE GESTOR DE FICHEROS
            gestorFichero.errClear();
            // CREA LA LISTA DE CAMPOS A EXCLUIR
            camposAExcluir = new HashMap<String,String>();
        }
        catch (Exception e) {
            FuncionesUtiles.muestraError(e);
        }
    }


    /** Funcion que devuelve en un arrayList un resumen de los campos que se tienen que importar y su configuracion
        Los datos devueltos serán, por cada campo

          NOMBRE DE TABLA
          CAMPOORIGEN
          LITERAL
          OBLIGATORIO


        Devuelve un arrayList con (Tablas * Campos * Datos) datos
     *  @return  ArrayList (String) con el sumario del campo que corresponde
     */
    public ArrayList<String> getCamposTransODBC () {
        try {
            ArrayList<String> retorno = new ArrayList<String>();
            ArrayList <Object>tablas = gestorODBC.getTablas();
            String valor = "";
            ArrayList<Object> propiedades = null;
            HashMap<String,Object> fila = null;
            // The translator's table list is a flat list of triples: destination table name,
            // property map, field list. The field list is itself flat pairs: field name, property
            // map.
            for (int i = 0; i < tablas.size(); i+=3) {
                propiedades = (ArrayList<Object>) tablas.get(i+2);
                if (propiedades != null) {
                    for (int j = 0; j < propiedades.size(); j+=2) {
                        fila = (HashMap<String,Object>) propiedades.get(j+1);
                        // MONTA LOS VALORES DE LA TABLA PARA PONER EN EL RETORNO
                        retorno.add(tablas.get(i).toString());
                        // CAMPOORIGEN
                        if (fila.get("CAMPOORIGEN") == null) throw new Exception("Imposible sacar propiedades de campo "+propiedades.get(j).toString());
                        valor = (String) fila.get("CAMPOORIGEN"); retorno.add(valor);
                        if (fila.get("LITERAL") != null) {
                            valor = (String) fila.get("LITERAL"); retorno.add(valor);
                        }
                        // SI NO HAY LITERAL SE USA EL CAMPOORIGEN
                        else { valor = (String) fila.get("CAMPOORIGEN"); retorno.add(valor); }
                        // OBLIGATORIO SI/NO
                        if (fila.get("OBLIGATORIO") != null) retorno.add("Si");
                        // SI NO ES OBLIGATORIO SE DEJA VACIO
                        else retorno.add("");
                    }
                }
            }
            return retorno;
        }
        catch (Exception e) {
            FuncionesUtiles.muestraError(e);
            return new ArrayList<String>();
        }
    }

    /* Funcion que excluye un campo del arbol de datos
     - nombreTabla : nombre de la tabla de donde se quiere excluir el campo
     - nombreCampo : nombre del campo a excluir
    */
    public void excluyeCampoDeTabla (String nombreTabla,String nombreCampo) {
        try {
            // Table keys are stored upper-case, so lookups must upper-case too, as incluirCampo
            // does.
            nombreTabla = nombreTabla.toUpperCase();
            String valorCampo = "";
            // SACA YA EXISTENTES O NULL
            try { valorCampo = camposAExcluir.get(nombreTabla).toString();}
            catch (Exception e2) {valorCampo = "";}
            // SI EL CAMPO DE EXCLUSION TIENE TEXTO, PONE PUNTO Y COMA EN ULTIMA POSICION
            if (valorCampo.length() > 0) valorCampo += ";";
            // Names are appended without checking for duplicates. For example, excluding "A" then
            // "B" stores "A;B".
            valorCampo += nombreCampo;
            // GUARDA EL VALOR
            camposAExcluir.put(nombreTabla,valorCampo);
        }
        catch (Exception e) {FuncionesUtiles.muestraError(e);}
    }

    /* Funcion que excluye varios campos del arbol de datos
     - nombreTabla : nombre de la tabla de donde se quieren excluir los campos
     - nombreCampo : array de nombre de campos a excluir
    */
    public void excluyeCamposDeTabla (String nombreTabla,String[] nombreCampo) {
        try {
            nombreTabla = nombreTabla.toUpperCase();
            String valorCampo = "";
            // SACA YA EXISTENTES O NULL
            try { valorCampo = camposAExcluir.get(nombreTabla).toString();}
            catch (Exception e2) {valorCampo = "";}
            for (int i = 0; i < nombreCampo.length; i++) {
                // SI EL CAMPO DE EXCLUSION TIENE TEXTO, PONE PUNTO Y COMA EN ULTIMA POSICION
                if (valorCampo.length() > 0) valorCampo += ";";
                valorCampo += nombreCampo[i];
            }
            // GUARDA EL VALOR
            camposAExcluir.put(nombreTabla,valorCampo);
        }
        catch (Exception e) {FuncionesUtiles.muestraError(e);}
    }

    /** Funcion que devuelve si un campo debe incluirse en el arbolDatos o no.
    *  tiene el control de los campos a excluir
    *  Si la tabla no tiene campos a excluir no se excluye
    *  @param nombreTabla nombre de la tabla a validar
    *  @param nombreCampo nombre del Campo a controlar
    *  @return true si el campo se debe incluir
    */
    protected boolean incluirCampo (String nombreTabla,String nombreCampo) {
        try {
            String valorCampo = "";
            String[] todosCampos = null;
            // SACA YA EXISTENTES O NULL
            try { valorCampo = camposAExcluir.get(nombreTabla.toUpperCase()).toString();}
            catch (Exception e2) { return true;}
            // MONTA UN ARRAY CON LOS CAMPOS ACTUALES
            todosCampos = valorCampo.split(";");
            // COMPRUEBA SI EL CAMPO ESTA ENTRE LOS EXCLUIDOS
            for (int i = 0; i < todosCampos.length; i++) {
                if (todosCampos[i].equalsIgnoreCase(nombreCampo)) return false;
            }
            return true;
        }
        catch (Exception e) {FuncionesUtiles.muestraError(e);return false;}
    }


    /** Funcion que lanza el proceso de validación sin hacer saltar eventos.
     *  @param conexion Valor de la conexión a la base de datos donde se debe conectar a las tablas para su lectura
     *  @return True o false segun se termine con exito o no la importación
     */
    public boolean reglasDeValidacion (Connection conexion) {
        return reglasDeValidacion(conexion,false);
    }

    /** Funcion que lanza el proceso de validación, haciendo saltar eventos o no dependiendo del parametro.
     *  @param conexion Valor de la conexión a la base de datos donde se debe conectar a las tablas para su lectura
     *  @param saltarEventos Indica si se deben hacer saltar eventos de avance
     *  @return True o false segun se termine con exito o no la importación
     */
    public boolean reglasDeValidacion (Connection conexion,boolean saltarEventos) {
        try {
            // ACTUALIZA PREFERENCIA DE SALTA EVENTOS
            hacerSaltarEventos = saltarEventos;
            // SALTA ERROR SI NO HAY GESTOR DE TRADUCCIONES
            if (gestorODBC == null) throw new Exception("No dispongo de gestor de traducciones, llame primero a establecerGestor");
            // ACTUALIZA ATRIBUTO DE CONEXION
            this.conexion = conexion;
            // The counting pass and the real pass each start with fresh visit maps, so marks from
            // counting do not skip tables during import.
            tablasHijasYaAgregadas = new HashMap<String,String>();
            // VACIA EL GESTOR DE TABLAS
            ListaTablasParaRegRegistro = new ArrayList<String>();

            // SACA EL TOTAL DE REGISTROS PARA LA BARRA DE ESTADO SI TIENE QUE SALTAR EVENTOS
            if (hacerSaltarEventos) {
                numRegistros = 0;
                recorridoFicheroReglasValidacion(true);
                // The progress total is known only when events are enabled. Otherwise numRegistros
                // is left at its previous value.
                gestorFichero.fireProgressEvent(0,numRegistros);
            }
            tablasHijasYaAgregadas = null; tablasHijasYaAgregadas = new HashMap<String,String>();
            ListaTablasParaRegRegistro = null; ListaTablasParaRegRegistro = new ArrayList<String>();

            // LIMPIA EL ARRAY DEL IMPORTACION DE DATOS
            gestorFichero.clearRegistrosImportados();
            // LIMPIA LA CONTABILIDAD DE TOTALES
            gestorFichero.clearTotales();

            // EJECUCIÓN DEL PROCESO DE IMPORTACION
            return reglasDeValidacion();
        }
        catch (Exception e) {
            FuncionesUtiles.muestraError(e);
            return false;
        }
    }

    /** Funcion comun a todos los ficheros que devuelve la linea que se esta importando
    *  @return Siempre "0"
    */
    @Override
    protected String getLineaFichero () { return "0";}


    /** Formatea el valor segun la pripiedad de formato y tipo de datos
     *  @param valor valor formateado
     *  @param propiedades Propiedades en las que esta el formato
     *  @return El mismo valor si no hay formato, el valor formateado si hay formato
     */
    @Override
    protected String formateaValor (String valor,HashMap<String, String> propiedades) {
        try {
            String retorno = super.formateaValor(valor,propiedades);
            // If the base class already changed the value, that result takes priority over the
            // VALORES table.
            if (retorno.compareTo(valor) != 0) return retorno;
            String posibles = "";
            try { posibles = gestorODBC.traduceCadena(propiedades.get("TIPODATO").toString()); }
            catch (Exception e) {return retorno;}

            // The match is case-insensitive, so TIPODATO must translate to text starting with
            // "VALORES". Pairs follow, separated by ':' and written code=text. For example,
            // "VALORES:1=Si:2=No" turns "1" into "Si".
            if (posibles.toUpperCase().indexOf("VALORES") == 0) {
                String partes[] = StringUtility.split(posibles,":");
                for (int i = 0; i < partes.length; i++) {
                    String p[] = StringUtility.split(partes[i],"=");
                    // Parts without exactly one '=' are ignored, including the leading "VALORES".
                    // Both sides are decoded before comparing, and the first match wins.
                    if (p.length == 2) {
                        if (valor.compareTo(FuncionesUtiles.desCodificaCadena(p[0])) == 0)
                            return FuncionesUtiles.desCodificaCadena(p[1]);
                    }
                }
            }
            return retorno;
        }
        catch (Exception e) {
            FuncionesUtiles.muestraError(e);
            return valor;
        }
    }

    /** Funcion que devuelve el indice de la tabla en el gestor
        @param list Lista en la que se busca
        @param nombreTabla Tabla que se busca
        @return -1 si no se encentra o en donde esta posicionado en la lista de campos
    */
    private int getIndiceTabla (ArrayList<Object> list,String nombreTabla) {
        try {
            // Table names are compared ignoring case, in steps of 3 over the table triples. The
            // index returned points at the name, and the properties are at index+1.
            for (int i = 0; i < list.size(); i+=3) if (list.get(i).toString().equalsIgnoreCase(nombreTabla)) return i;
        }
        catch (Exception e) { FuncionesUtiles.muestraError(e);}
        return -1;
    }

    /** Funcion que devuelve el separador para poder trabajar con el
     * @param rs Es el resulset en el que estas posicionado
     * @param nombreCampo Nombre del campo que se quiere ver
     * @return El separador de cadena para poder trabajar con el
    */
    private String getSeparador (ResultSet rs,String nombreCampo) {
        // RETORNO ES POR DEFECTO, ES UN INTEGER
        String retorno = "";
        try {
            Object valor = rs.getObject(nombreCampo);
            // Only a String value gets a quote. A null column value throws inside the try, so the
            // error is shown and "" is returned, because the finally block always returns retorno.
            if (valor.getClass() == String.class) retorno = "'";
        }
        catch (Exception e) { FuncionesUtiles.muestraError(e); }
        finally { return retorno; }
    }


    /** Funcion que devuelve las tablas relacionadas a una relación
        @param list Lista donde buscar la relacion
        @param indice Puntero a la tabla en la que estas
        @param rs JDBC donde estas leyendo de esa tabla
        @return Lista con tres valores por relacionada: indice de tabla, nombre de tabla y sentencia SQL
    */
    protected ArrayList<Object> getRelacionadasDeTabla (ArrayList<Object>  list,int indice,ResultSet rs) {
        try {
            ArrayList<Object> retorno = new ArrayList<Object>();
            String tabla = "";
            String oETL = "";
            String campos = "";
            StringBuilder cadena = null;
            HashMap<String, String> propiedades = (HashMap<String, String>) list.get(indice+1);
            // OBTIENE LAS RELACIONADAS DE LA PROPIEDADE
            try { oETL = propiedades.get("RELACIONADAS").toString(); }
            catch (Exception e) {oETL = "";}
            if (oETL.length() > 0) {
                String partes[] = oETL.split(";");
                for(int i = 0; i < partes.length; i++) {
                    tabla = "";
                    cadena = null;
                    // Each entry of RELACIONADAS has the form TABLA:CAMPOHIJO=CAMPOPADRE[,...],
                    // and entries are separated by ';'. For example, "LINEAS:IDCAB=ID" with parent
                    // ID 'A1' builds "Select * from <TABLAORIGEN of LINEAS> where IDCAB = 'A1'".
                    String tablas[] = partes[i].split(":");
                    if (tablas.length != 2) throw new Exception("Esperado NOMTABLA:CAMPOS");
                    // VAMOS A SACAR LA TABLA. SI NO EXISTE ES QUE HAY ERROR
                    int indiceTabla = getIndiceTabla(list,tablas[0]);
                    if (indiceTabla == -1) throw new Exception("No encuentro la tabla "+tablas[0]);
                    propiedades = null; propiedades = (HashMap<String, String>) list.get(indiceTabla+1);

                    // METE LOS CAMPOS EN EL SELECT
                    tabla = "";
                    campos = "";
                    String col[] = tablas[1].split(",");
                    String p[] = null;
                    // CREA LA SENTENCIA
                    String sentencia = "";
                    for (int j = 0; j < col.length; j++) {
                        int esta = col[j].indexOf("=");
                        if (esta == -1) throw new Exception("Esperado CAMPO1=CAMPO2");
                        if (sentencia.length() > 0) sentencia+=" and ";
                        // The left side of '=' is the column of the related table and the right
                        // side is the column read from the current row of rs. String values are
                        // quoted, and any other type is written bare.
                        String separador = getSeparador(rs,col[j].substring(esta+1));
                        String valorRelacion = rs.getObject(col[j].substring(esta+1)).toString();
                        // ESCAPA LAS COMILLAS SIMPLES DE LOS VALORES DE CADENA
                        if (separador.length() > 0) valorRelacion = valorRelacion.replace("'", "''");
                        sentencia += col[j].substring(0,esta)+" = "+separador+valorRelacion+separador;
                    }
                    // SACAMOS EL NOMBRE DE LA TABLA DE ORIGEN
                    try { tabla = propiedades.get("TABLAORIGEN").toString(); }
                    catch (Exception e) {tabla = "";}
                    if (tabla.length() == 0) throw new Exception("No encuentro propiedad TABLAORIGEN de la tabla "+tablas[0]);
                    tabla = "Select * from "+tabla+" where ";
                    // AÑADE INDICE DE TABLA, NOMBRE DE TABLA Y SENTENCIA
                    retorno.add(new Integer(indiceTabla));
                    retorno.add(tablas[0]);
                    retorno.add(tabla+sentencia);
                }
            }
            return retorno;
        }
        catch (Exception e) { FuncionesUtiles.muestraError(e); }
        return new ArrayList<Object>();
    }


    /** Funcion que devuelve la tabla de origen de una tabla destino
     * @param nombreTablaDestino Nombre de la tabla que se quiere buscar el origen
     * @param list Lista de valores en la que se busca
     * @return Nombre de la tabla de Origen de donde sacar los datos
    */
    protected  String sacarTablaOrigenDeTablaDestino (ArrayList<Object> list,String nombreTablaDestino) {
        try {
            for (int i = 0; i < list.size(); i+=3) {
                if (list.get(i).toString().equalsIgnoreCase(nombreTablaDestino)) {
                    try {
                        return ((HashMap<String,String>) list.get(i+1)).get("TABLAORIGEN");
                    }
                    catch (Exception e2) { throw new Exception("No encuentro propiedad TABLAORIGEN para tabla "+nombreTablaDestino); }
                }
            }
            throw new Exception("No se encontro la tabla Origen para "+nombreTablaDestino);
        }
        catch (Exception e) { FuncionesUtiles.muestraError(e); }
        // When no origin is found, the destination name itself is used as the origin table for
        // exclusions.
        return nombreTablaDestino;
    }

    /** Funcion que agrega los registros de otra tabla
        @param list Lista de donde sacar las tablas
        @param indice Guarda la posicion en la que estas para su lectura
        @param tablaOrigenActual Tabla de origen con la que se controlan los campos a excluir
        @param sql SQL de la tabla de de donde se quieren importar los datos
        @param con Conexion a la base de datos
        @param soloContar Indica si se tiene que crear archivo o solo se hace para sacatotales
    */
    protected boolean agregarLosRegistros (ArrayList<Object> list,int indice,
                                        String tablaOrigenActual,String sql,
                                        Connection con,boolean soloContar) {
        return agregarLosRegistros(list,indice,tablaOrigenActual,sql,null,con,soloContar);
    }

    /** Funcion que agrega los registros de otra tabla
        @param list Lista de donde sacar las tablas
        @param indice Guarda la posicion en la que estas para su lectura
        @param tablaOrigenActual Tabla de origen con la que se controlan los campos a excluir
        @param sql SQL de la tabla de de donde se quieren importar los datos
        @param valorFiltro Valor del parametro de filtro de la SQL, o null si la SQL no lleva parametro
        @param con Conexion a la base de datos
        @param soloContar Indica si se tiene que crear archivo o solo se hace para sacatotales
    */
    private boolean agregarLosRegistros (ArrayList<Object> list,int indice,
                                        String tablaOrigenActual,String sql,String valorFiltro,
                                        Connection con,boolean soloContar) {
        ResultSet rs = null;
        Statement stmt = null;
        try {
            String campoOrigen = null;
            HashMap<String,String> propiedades = null;
            String cadena = "";
            Object valor = null;
            String valorCampo = "";
            ArrayList<Object> relacionadas = new ArrayList<Object>();

            // COMPROBAR SI SE PUEDE AGREGAR ESTA TABLA AL DOCUMENTO
            if (tablasHijasYaAgregadas.get(list.get(indice).toString().toUpperCase()) != null) return true;

            // CAMPOS NOS DICE EL NUMERO DE CAMPOS QUE HAY QUE SACAR DE ESA TABLA
            ArrayList<Object> campos = (ArrayList<Object>) list.get(indice+2);
            if (campos != null) {
                if (valorFiltro == null) {
                    Statement loader = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                    stmt = loader;
                    rs = loader.executeQuery(sql);
                }
                else {
                    // The filter value goes in as a bound parameter, so only the column name from
                    // FILTRO is part of the SQL text.
                    PreparedStatement loader = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                    stmt = loader;
                    loader.setString(1, valorFiltro);
                    rs = loader.executeQuery();
                }
                if (rs != null) {
                    boolean primero = false;
                    // Without a first row, or if the driver rejects first(), the loop body never
                    // runs.
                    try { primero = rs.first(); }
                    catch(Exception e) { primero = false; }
                    while (primero) {
                        // COMPRUEBA SI SE HA PEDIDO CANCELAR EN LA EJECUCION
                        if (gestorFichero.fueCancelado) return false;
                        gestorFichero.addRegistroLeido(list.get(indice).toString().toUpperCase());
                        // SALTA EVENTO SI HAY QUE HACERLO
                        if (hacerSaltarEventos) gestorFichero.fireProgressEvent();

                        propiedades = null;
                        ArrayList<String> registro = new ArrayList<String>();
                        // ENTRAR EN BUCLE LEYENDO LOS CAMPOS NECESARIOS DE LA TABLA
                        for (int i = 0; i < campos.size(); i+=2) {
                            // SACA POR CADA CAMPO SUS PROPIEDADES
                            propiedades = (HashMap<String,String>) campos.get(i+1);
                            try { campoOrigen = propiedades.get("CAMPOORIGEN").toString(); }
                            catch (Exception e) {throw new Exception("No encuentro propiedad CAMPOORIGEN para campo "+campos.get(i).toString());}
                            // COMPRUEBA QUE HAYA QUE TRABAJAR CON EL CAMPO O HAY QUE EXCLUIRLO
                            if (incluirCampo(tablaOrigenActual,campoOrigen)) {
                                // CAPTURA AQUI EL ERROR DE QUE NO EXISTA EL CAMPO
                                try {
                                    // INDICA SI EL CAMPO TIENE VALOR QUE AGREGAR
                                    boolean error = false;
                                    // SI CAMPO ORIGEN NO TIENE NADA O VALOR ES EL NOMBRE DE UNA COLUMNA
                                    if (campoOrigen.trim().length() == 0) {
                                        // VALOR ES LA TRANSFORMACION DE VALOR EN LITERAL (SI TIENE)
                                        valor = formateaValor("",propiedades);
                                        error = (((String) valor).trim().length() > 0);
                                    }
                                    else {
                                        valor = rs.getObject(campoOrigen);
                                        // A column that is null in this row adds nothing to the
                                        // record.
                                        if (valor != null) { valor = valor.toString(); error = true;}
                                    }
                                    // The flag named error actually means the field has a value to
                                    // add. The record is built as pairs: destination field name,
                                    // then value.
                                    if (error) {
                                        registro.add(campos.get(i).toString());
                                        registro.add((String) valor);
                                        // AGREGA LAS VARIABLES ORIGINADAS (SI LO SON)
                                        if (gestorODBC.getVariables().get(campos.get(i).toString().toUpperCase()) != null)
                                            gestorODBC.getVariables().put(campos.get(i).toString().toUpperCase(),(String) valor);
                                    }
                                }
                                // SI CATCH ES QUE NO EXISTE EL CAMPO
                                catch (Exception e2) {}
                            }
                        }
                        // Rows where no field produced a value are neither counted nor registered,
                        // and their related tables are not followed.
                        if (registro.size() > 0) {
                            // PONE LA TABLA EN LA LISTA DE TABLAS NUEVO REGISTRO
                            if (soloContar) numRegistros++;
                            else registroNuevo(list,null,indice,registro);
                            // LA LISTA DE RELACIONADAS SIEMPRE DEVUELVE TRES VALORES
                            // NUMERO DE TABLA / NOMBRE TABLA / STRING DERIVACION
                            relacionadas = null;relacionadas = getRelacionadasDeTabla(list,indice,rs);
                            for (int i = 0; i < relacionadas.size(); i+=3) {
                                // The key is stored with a null value, so get() at line 436 still
                                // returns null and the recursive call on the next line is not
                                // stopped. Only the "" written at line 519 blocks later visits.
                                tablasHijasYaAgregadas.put(list.get(((Integer)relacionadas.get(i)).intValue()).toString().toUpperCase(),null);
                                agregarLosRegistros(list,((Integer)relacionadas.get(i)).intValue(),
                                        sacarTablaOrigenDeTablaDestino(list,relacionadas.get(i+1).toString()),
                                        relacionadas.get(i+2).toString(),con,soloContar);
                            }
                        }
                        // isLast is checked before next() so the cursor is never moved past the
                        // final row.
                        if (rs.isLast()) break;
                        if (!rs.next()) break;
                    }
                    rs.close();
                    rs = null;
                }
            }
            // AGREGA EL VALOR DE LAS RELACIONADOS PARA LUEGO NO DUPLICARLAS (SIEMPRE HAY NUMERO DE TABLA + NOMBRE TABLA + CADENA SQL)
            for (int i = 0; i < relacionadas.size(); i+=3) tablasHijasYaAgregadas.put(relacionadas.get(i+1).toString().toUpperCase(),"");
            return true;
        }
        catch (Exception e) {
            // COMPRUEBA SI SE HA PEDIDO CANCELAR EN LA EJECUCION
            if (gestorFichero.fueCancelado) return false;
            FuncionesUtiles.muestraError(e);
            return false;
        }
        finally {
            try { rs.close(); } catch (Exception e3) {}
            rs = null;
            try { stmt.close(); } catch (Exception e4) {}
            stmt = null;
        }
    }

    /* Funcion que devuelve un valor numerico con el numero de registros que tiene una tabla
     - tableName es el nombre de la tabla de la que sacar el valor
    */
    private int getTableRecordCount (String tableName) {
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = conexion.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt.executeQuery("Select count(*) from "+tableName);
            rs.first();
            // Any failure, including a missing table, counts as 0 instead of stopping the count.
            return new Integer(rs.getObject(1).toString()).intValue();
        }
        catch (Exception e) {return 0;}
        finally {
            try { rs.close(); } catch (Exception e2) {}
            rs = null;
            try { stmt.close(); } catch (Exception e3) {}
            stmt = null;
        }
    }

    /** Funcion que recorre cada tabla para importar sus registros o solo contarlos */
    protected void recorridoFicheroReglasValidacion(boolean soloContar) throws Exception {
        ArrayList<Object> tablas = gestorODBC.getTablas();
        String campoOrigen = "";
        HashMap<String,String> propiedades = null;
        for (int i = 0; i < tablas.size(); i+=3) {
            // COMPRUEBA SI SE HA PEDIDO CANCELAR EN LA EJECUCION
            if (gestorFichero.fueCancelado) {
                ((IOrigenDatos) gp.getClass("ClaseOrigenDatos")).rollBack(true);
                throw new Exception("CORTAR EJECUCION SIN MAS");
            }
            // SACA LA TABLA DE ORIGEN
            try {
                campoOrigen = ((HashMap<String,String>) tablas.get(i+1)).get("TABLAORIGEN").toString();
            }
            catch (Exception e) {throw new Exception("No encuentro propiedad TABLAORIGEN para tabla "+tablas.get(i).toString());}
            // The counting pass uses count(*) per source table, so the total includes rows that
            // later turn out empty or are read again as related rows.
            if (soloContar) numRegistros += getTableRecordCount(campoOrigen);
            else {
                String sql = "Select * from "+campoOrigen;
                String valorFiltro = null;
                // SI EXISTE UN ATRIBUTE FILTRO HACE QUE HAYA QUE EXTRAER
                if (filtro != null && filtro.length() > 0) {
                    // SACA EL VALOR DE LA ATRIBUTE DE FILTRO (SI EXISTE)
                    try {
                        // If the table has no FILTRO attribute, toString() on null throws before
                        // sql changes. The error is shown and the table is read unfiltered, with
                        // valorFiltro still null.
                        sql+=" Where "+((HashMap<String,String>) tablas.get(i+1)).get("FILTRO").toString()+" = ?";
                        valorFiltro = filtro;
                    }
                    catch (Exception e) {FuncionesUtiles.muestraError(new Exception("Se pide filtro en la importacion y no encuentro atributo 'Filtro' en la tabla "+campoOrigen));}
                }
                agregarLosRegistros(tablas,i,campoOrigen,sql,valorFiltro,conexion,soloContar);
            }
        }
    }

    /** Funcion que recorre cada tabla para importar sus registros */
    @Override
    protected void recorridoFicheroReglasValidacion() throws Exception { recorridoFicheroReglasValidacion(false); }

    public boolean existeWarning (String Warning) {
        try {
            RegError reg = null;
            for (int i = 0; i < gestorFichero.getListaWarning().size(); i++) {
                reg = gestorFichero.getListaWarning().get(i);
                // Warnings are matched by their "NUM ERROR" property, ignoring case. Any read
                // error gives false.
                if (reg.getPropiedad("NUM ERROR").toString().equalsIgnoreCase(Warning)) return true;
                reg = null;
            }
        }
        catch (Exception e) {}
        return false;
    }

    /** Funcion que devuelve si hay que hacer saltar las reglas correspondientes a un tipo de registro
     * @param tipoRegistro Tipo del registro
     * @return Siempre true
    */
    @Override
    protected boolean hacerSaltaReglasDeRegistro (String tipoRegistro) { return true; }

    /** Funcion que copiamos el valor de la variable filtro
     *  @param filtro Valor a dar al atributo
    */
    public void setFiltro (String filtro) { this.filtro = filtro; }

    /** Funcion que devuelve el valor del filtro
        @return  El valor del elemento filtro
    */
    public String getFiltro () { return filtro; }

    /** Funcion que devuelve el valor de un atributo en la tabla
     * @param nombreTabla Tabla de la que coger el valor
     * @param Atributo Atributo de la tabla del cual hay que sacar el valor
     * @return El valor del atributo o null si no existe
    */
    protected String dameAtributoTablaTransODBC (String nombreTabla,String Atributo) {
        try {
            ArrayList<Object> tablas = gestorODBC.getTablas();
            for (int i = 0; i < tablas.size(); i+=3) {
                try {
                    // A table found without the attribute falls through and the search goes on,
                    // ending in null.
                    if (tablas.get(i).toString().equalsIgnoreCase(nombreTabla))
                        return ((HashMap<String,String>) tablas.get(i+1)).get(Atributo).toString();
                }
                catch (Exception e2) {}
            }
        }
        catch (Exception e) {}
        return null;
    }


}
