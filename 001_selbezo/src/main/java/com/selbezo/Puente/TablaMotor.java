package com.selbezo.Puente;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Utilidades.FileWriterAEAT;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.motorreglas.Motor.GestorPrincipal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A node in the table tree. It holds cursor positions, the active record (rsDatos), the lazily
 * loaded list of all records (cache) and its child tables.
 */
public class TablaMotor {

    private IGestorConfiguracion gestorConfiguracion = null;
    private String nombre;
    private String nombreTablaPadre = "";
    private int nivel;
    private ListaTablaMotor relacionadas; // Lista de tablas que dependen de esta

    /**
     * Positions are 1-based. A value of 0 means no record is selected, which is how the
     * constructor and cerrarTabla leave it.
     */
    private long claveActiva; // Posición actual del registro activo (1...n)
    private long claveSuperior; // ClaveActiva de la tabla superior que define mi entornoDeTrabajo
    private long claveAccesoADatos; // Posición actual del RecordSet (1...n) en la BBDD, en CReglas
                                    // va a 0
    private IPuenteOperacionesConDatos refPuenteDatos;
    private HashMap<String, TablaMotorEntrada> rsDatos = null;
    
    // HashMap para guardar los campos de esta tabla:
    // Este hashmap tendrá como key el nombre del campo (ej. PNC2700) y
    // como valor un objeto TablaMotorEntrada con 2 campos, el valor
    // y el estado:
    //    - PNC2700   -  ObjetoTablaMotorEntrada.Valor  = Numero deHijos = XX
    // 					.Estado = 4
    // 				    
    private ArrayList<HashMap<String, TablaMotorEntrada>> cache = null;

    /**
     * Constructor vacío de la clase
     */
    public TablaMotor(GestorPrincipal gestor) {
        // Needs a non-null gestor, because the configuration manager is looked up from it.
        comunConstructor(gestor);
    }

    /**
     * Constructor principal de la clase
     *
     * @param nombre Nombre de la tabla
     * @param refPuenteDatos Puente para la conexion con el origen de datos
     * @param padre Nombre de la tabla padre
     * 
     */
    public TablaMotor(String nombre, IPuenteOperacionesConDatos refPuenteDatos, String padre,GestorPrincipal gestor) {
        comunConstructor(gestor);
        this.nombre = nombre;
        this.refPuenteDatos = refPuenteDatos;
        // This is set after comunConstructor, which would otherwise reset these fields to their
        // defaults.
        this.nombreTablaPadre = padre;
    }

    /**
     * Constructor principal de la clase
     *
     * @param nombre Nombre de la tabla
     * @param hijos Lista de tablas relacionadas
     * @param refPuenteDatos Puente para la conexion con el origen de datos
     * @param padre Nombre de la tabla padre
     * 
     */
    public TablaMotor(String nombre, ListaTablaMotor hijos, IPuenteOperacionesConDatos refPuenteDatos, String padre,GestorPrincipal gestor) {
        comunConstructor(gestor);
        this.nombre = nombre;
        this.relacionadas = hijos;
        this.refPuenteDatos = refPuenteDatos;
        this.nombreTablaPadre = padre;
    }

    /**
     * Constructor principal de la clase
     *
     * @param nombre Nombre de la tabla
     * @param hijos Lista de tablas relacionadas
     * @param datos
     * @param estados
     * @param refPuenteDatos Puente para la conexion con el origen de datos
     * @param padre Nombre de la tabla padre
     * 
     */
    public TablaMotor(String nombre, ListaTablaMotor hijos, Registro datos, Registro estados, IPuenteOperacionesConDatos refPuenteDatos, String padre,GestorPrincipal gestor) {
        comunConstructor(gestor);
        this.nombre = nombre;
        this.relacionadas = hijos;
        this.refPuenteDatos = refPuenteDatos;
        // The datos and estados arguments are not stored.
        this.nombreTablaPadre = padre;
    }

    public void comunConstructor(GestorPrincipal gestor) {
        // The configuration manager is needed later by setRsDatos(datos, true) to fill in default
        // fields.
        this.gestorConfiguracion= (IGestorConfiguracion)gestor.getClass("ClaseGestorConfiguracion");
        claveActiva = 0;
        claveSuperior = 0;
        claveAccesoADatos = 0;
        nombre = "";
        refPuenteDatos = null;
        nombreTablaPadre = "";
        relacionadas = null;
    }

    //
    // Getters
    // 
    /**
     * Función que devuelve el nombre de la tabla
     *
     * @return Nombre de la tabla
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Función que devuelve el nombre de la tabla padre
     *
     * @return Nombre de la tabla
     */
    public String getNombreTablaPadre() {
        return nombreTablaPadre;
    }

    /**
     * Función que devuelve el nivel de la tabla
     *
     * @return Nivel de la tabla
     */
    public int getNivel() {
        return nivel;
    }

    /**
     * Función que devuelve el refPuenteDatos
     *
     * @return Puente para la conexion con el origen de datos
     */
    public IPuenteOperacionesConDatos getRefPuenteDatos() {
        return this.refPuenteDatos;
    }

    /**
     * Función que devuelve la referencia a la lista de tablas relacionadas
     *
     * @return Lista de tablas relacionadas
     */
    public ListaTablaMotor getRelacionadas() {
        return relacionadas;
    }

    // Setters
    /**
     * Función que pone la referencia a la lista de tablas relacionadas
     * 
     * @param nuevoHijo Lista de tablas relacionadas
     */
    public void setListaRelacionadas(ListaTablaMotor nuevoHijo) {
        relacionadas = nuevoHijo;
    }

    /**
     * Función que fija el nombre de la tabla
     *
     * @param nobr Nombre de la tabla
     */
    public void setNombre(String nobr) {
        nombre = nobr;
    }

    /**
     * Función que fija el nombre de la tabla padre
     *
     * @param nombreDePadre Nombre de la tabla padre
     */
    public void setNombreTablaPadre(String nombreDePadre) {
        this.nombreTablaPadre = nombreDePadre;
    }

    /**
     * Función que fija el nivel de la tabla
     * @param nivel nivel de la tabla
     */
    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    /**
     * Función que devuelve la tabla especificada por el nombre
     *
     * @param nombreLocal Nombre de la tabla
     * @return La tabla encontrada o null si no la hubiera.
     */
    public TablaMotor getTablaMotor(String nombreLocal) {
        if (nombreLocal.equalsIgnoreCase(nombre)) {
            return this;
        }

        // Throws NullPointerException when the name does not match and no child list has been set.
        return relacionadas.getTablaMotor(nombreLocal);
    }

    /**
     * Función que devuelve la tabla especificada por el número
     *
     * @param numero Número de la tabla
     * @return La tabla encontrada o null si no la hubiera.
     */
    public TablaMotor getTablaMotor(Integer numero) {
        return relacionadas.getTablaMotor(numero);
    }

    /**
     * Función que devuelve la clave activa de la tabla, en el RS de CReglas
     * @return Clave activa
     */
    public long getClaveActiva() {
        return claveActiva;
    }

    /**
     * Función que devuelve el id super la tabla, el el RS de CReglas
     * @return Id superior
     */
    public long getClaveSuperior() {
        return claveSuperior;
    }


    /**
     * Función que pone la clave superior de la tabla, el el RS de CReglas
     * @param claveSuperior Id superior
     */
    public void setClaveSuperior(long claveSuperior) {
        this.claveSuperior = claveSuperior;
    }

    /**
     * Función que pone la clave activa de la tabla, en el RS de CReglas
     * @param claveActiva Clave activa
     */
    public void setClaveActiva(long claveActiva) {
        this.claveActiva = claveActiva;
    }

    /**
     * Función que pone la clave de acceso de la tabla, en el RS de la BB.DD
     * @param claveAccesoADatos Clave acceso a datos
     */
    public void setClaveAccesoADatos(long claveAccesoADatos) {
        this.claveAccesoADatos = claveAccesoADatos;
    }

    /**
     * Función que devuelve la clave de pueta, en el RS de la BBDD.
     * @return Clave de acceso a datos
     */
    public long getClaveAccesoADatos() {
        return claveAccesoADatos;
    }


    /**
     * Función que fijar el origen de datos
     *
     * param refPuenteDatos Referencia al origen de datos
     */
    public void setOrigenDatos(IPuenteOperacionesConDatos refPuenteDatos) {
        this.refPuenteDatos = refPuenteDatos;
    }

    /**
     * Función que devuelve el hashMap con los datos de la tabla recibida por oDF
     *
     * return HashMap que contiene las entradas indicadas, cada una es un campo de la tabla
     */
    public HashMap<String, TablaMotorEntrada> getRsDatos() {
        return this.rsDatos;
    }

    /**
     * Función que pone el hashMap con los datos de la tabla recibida por oDF
     *
     * param HashMap que contendrá las entradas indicadas, cada una es un campo de la tabla
     */
    public void setRsDatos(HashMap<String, TablaMotorEntrada> rsDatos) {
        this.rsDatos = rsDatos;
    }

    public ArrayList<HashMap<String, TablaMotorEntrada>> getCache() {
        // Si leo el cache es porque ya lo he modificado sino cojo el del origen de datos.
        // El cache lo pido cuando sea necesario al origen de datos.
        if (cache == null) {
            // With caching disabled, this stays null and is queried again on every call.
            if (refPuenteDatos.isCacheEnabled() == false) {
                cache = null;
            } else {
                cache = refPuenteDatos.obtenerTablaEx(this.getNombre());
            }

        }
        // Si estoy pidiendo cache es porque no tengo registro "activo" o que sea nulo
        // => voy al primer registro.
        if (rsDatos == null &&
                cache != null && cache.size() > 0) {
            setClaveActiva(1);
            setClaveAccesoADatos(1);
            setRsDatos(cache.get(0));
        }
        return cache;
    }

    public void setCache(ArrayList<HashMap<String, TablaMotorEntrada>> cache) {
        this.cache = cache;
    }

    /**
     * Función que pone la información en la HashMap o RS de datos para poder acceder a los valores y estados
     *
     */
    public void setRsDatos(HashMap<String, TablaMotorEntrada> datos, boolean forzarAlCrearPorPrimeraVes) {
        try {

            // The given map is used as it is, not copied. The defaults below are added to the
            // caller's map.
            rsDatos = datos;

            /*
             * En la primera carga de datos lo que estoy haciendo es una carga "artificial".
             * Es decir, creo todos los campos que me da el arbol y ponemos un valor por
             * defecto. Esta carga "artificial" la hago cuando fuerzo al crear.
             * Pongo por defecto el valor y el estado iniciales de la configuración.
             */
            if (forzarAlCrearPorPrimeraVes) {
                // Only configured fields missing from the map are added. Existing values are kept.
                ArrayList camposDeLaTabla = gestorConfiguracion.getCamposDeTabla(nombre);
                RegEntrada regEntrada = null;
                String tipoDeDato = "";
                String campoActual = "";
                if (camposDeLaTabla != null) {
                    for (int contCampos = 0; contCampos < camposDeLaTabla.size(); contCampos++) {
                        // Field names are upper-cased, so they are stored in the same form as
                        // lookups such as PNC2700.
                        campoActual = ((String) camposDeLaTabla.get(contCampos)).toString().toUpperCase();
                        if (campoActual != null) {
                            if (!rsDatos.containsKey(campoActual)) {
                                regEntrada = gestorConfiguracion.getEntrada(campoActual);
                                tipoDeDato = regEntrada.getTipoDato();
                                if (tipoDeDato.equalsIgnoreCase("Entero")) {
                                    // The initial value string is converted according to the
                                    // configured type. A value that does not parse is caught
                                    // below, and the fields after it are not added.
                                    rsDatos.put(campoActual, new TablaMotorEntrada(campoActual, new Integer(regEntrada.getValorInicial()), Integer.toString(new Integer(gestorConfiguracion.getEntrada(campoActual).getEstadoInicial()).intValue())));
                                } else if (tipoDeDato.equalsIgnoreCase("Doble")) {
                                    rsDatos.put(campoActual, new TablaMotorEntrada(campoActual, new Double(regEntrada.getValorInicial()), Integer.toString(new Integer(gestorConfiguracion.getEntrada(campoActual).getEstadoInicial()).intValue())));
                                } else if (tipoDeDato.equalsIgnoreCase("BigDecimal")) {
                                    rsDatos.put(campoActual, new TablaMotorEntrada(campoActual, regEntrada.getValorInicial(), Integer.toString(new Integer(gestorConfiguracion.getEntrada(campoActual).getEstadoInicial()).intValue())));
                                } else if (tipoDeDato.equalsIgnoreCase("Logico")) {
                                    rsDatos.put(campoActual, new TablaMotorEntrada(campoActual, new Boolean(regEntrada.getValorInicial()), Integer.toString(new Integer(gestorConfiguracion.getEntrada(campoActual).getEstadoInicial()).intValue())));
                                } else {
                                    //ESTADO DADO DE ALTA POR DEFECTO
                                    rsDatos.put(campoActual, new TablaMotorEntrada(campoActual, regEntrada.getValorInicial(), Integer.toString(new Integer(gestorConfiguracion.getEntrada(campoActual).getEstadoInicial()).intValue())));
                                }
                                // Tipos alfanumericos o Fecha
                                // Los dejaremos por defecto como String
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are only shown. rsDatos stays assigned even when the defaults were filled in
            // only partly.
            FuncionesUtiles.muestraError(ex);
        }
    }

    /**
     * Función que cierra todas las tablas relacionadas
     * 
     */
    public void cerrarTabla() {
        // Children are closed first and then this node is reset, so the whole subtree returns to
        // "no record". A null relacionadas means there are no children to close.
        for (int i = 0; relacionadas != null && i < relacionadas.count(); i++) {
            relacionadas.getTablaMotor(new Integer(i)).cerrarTabla();
        }

        claveSuperior = 0; // Sino yo siempre estoy en la posicion 1 de mi "hoja"
        claveActiva = 0;
        claveAccesoADatos = 0;
        rsDatos = null;
        // Clearing the cache makes the next getCache call reload from the data source.
        cache = null;
    }

    /**
     * Función que limpia la cache de esta tabla y de todas las tablas relacionadas
     * 
     */
    public void clearCache() {
        cache = null;
        // Unlike cerrarTabla, the cursor positions and rsDatos are kept.
        for (int i = 0; relacionadas != null && i < relacionadas.count(); i++) {
            relacionadas.getTablaMotor(new Integer(i)).clearCache();
        }
    }

    // Metodo con el que ponemos las UDs por orden alfabetico
    private String ordenaCamposParaPrintTree(HashMap<String, TablaMotorEntrada> rsDatos) {
        // Tengo la lista de los campos en rsDatos, voy a ir a buscar sus valores y obtener
        // un string con elementos Campo=valor
        try {
            ArrayList listaOrdenada = new ArrayList();
            String datosOrdenados = "";
            Iterator vl = rsDatos.values().iterator();
            String t = "";
            while (vl.hasNext()) {
                TablaMotorEntrada elto = (TablaMotorEntrada) vl.next();
                // Each entry is formatted as "NAME = value (state)". The text is then sorted,
                // which orders by field name.
                t = elto.getNombreEntrada() + " = " + elto.getValor() + " (" + elto.getEstado() + ")";
                listaOrdenada.add(t);
            }

            // Ordeno la lista
            Collections.sort(listaOrdenada);

            // Me guardo su toString
            datosOrdenados = listaOrdenada.toString();

            return datosOrdenados;
        } catch (Exception ex) {
            return "Error al obtener campos";
        }
    }

    /**
     * Función auxiliar del printTree
     * 
     * @param tab Espacio que tiene que hacer entre tablas
     * @param soloNombres Sirve para indicar si solo se van a mostrar el nombre de las tablas
     * @return Todo el árbol lleno de información
     * @exception Exception Si hubiere algún tipo de error al mandar escribir al ordenador el árbol
     * 
     */
    private String prvPrintTree(String tab, boolean soloNombres) throws Exception {
        String objetoNombre = "+TABLA     : ";
        String linea = tab + " ";
        int i;

        // The ruler has the length of the header text minus one. For a 3-character name that is
        // 15.
        for (i = 0; i < (new String(objetoNombre + nombre)).length() - 1; i++) {
            linea += "=";
        }

        String ret = linea + "\n";
        ret += tab + objetoNombre + nombre + "\n";
        // There is no newline after this ruler, so the ID FISICO line follows on the same line.
        ret += linea;
        ret += tab + " ID FISICO : " + claveAccesoADatos + "\n";
        ret += tab + " ID LOGICO : " + claveActiva + "\n";
        ret += tab + " IDINF     : " + claveSuperior + "\n";

        String regCampos = "Null";
        if (rsDatos != null) {
            regCampos = ordenaCamposParaPrintTree(rsDatos);
        }
        ret += tab + " DATOS     : " + regCampos + "\n";

        if (soloNombres) {
            // In names-only mode the detail text is thrown away. The output becomes ";NAME;"
            // followed by the children's text.
            ret = ";" + nombre + ";";
        }

        if (relacionadas != null) {
            TablaMotor hijo = null;
            for (i = 0; i < relacionadas.count(); i++) {
                hijo = relacionadas.getTablaMotor(new Integer(i));
                if (hijo != null) {
                    // Each child level adds three spaces of indentation.
                    ret += hijo.prvPrintTree(tab + "   ", soloNombres);
                }
            }
            hijo = null;
        }

        return ret;
    }

    /**
     * Función que muestra por pantalla todo el árbol y los datos conprendidos en él
     * 
     */
    public String printTree() {
        try {
            String enmarca = "//////////////////////////////////////////////////////////\n";

            return enmarca + "INFORMACIÓN NODO :\n" + prvPrintTree(" ", false) + "\n" + enmarca;
        } catch (Exception ex) {
            FuncionesUtiles.muestraError(ex);
        }
        return "¡¡¡ERROR!!!";
    }

    // Metodo para imprimir el arbol de tablas en un archivo de texto
    public boolean writeTree(String Filename) {
        try {
            FileWriterAEAT fOut = new FileWriterAEAT(Filename);
            String str = printTree();
            String aux = "";
            for (int i = 0; i < str.length(); i++) {
                // The text is split on newlines so each line is written with writeln. A trailing
                // piece with no newline is written after the loop.
                if (str.charAt(i) == '\n') {
                    fOut.writeln(aux);
                    aux = "";
                } else {
                    aux += str.charAt(i);
                }
            }

            if (aux.length() > 0) {
                fOut.writeln(aux);
            }

            fOut.close();
            fOut = null;
            // Any failure returns false, and the file may be left open.
            return true;
        } catch (Exception ex) { /* No pongo nada*/
        }

        return false;
    }

    // Metodo para pequeño depurador, solo muestra el nombre de las tablas separadas por punto y coma y sin tabular.
    public String dameListaTablas() {
        try {
            return prvPrintTree("", true);
        } catch (Exception ex) {
            FuncionesUtiles.muestraError(ex);
        }

        return "";
    }

    /**
     * Función que devuelve una copia de la cache
     * 
     */
    public ArrayList<HashMap<String, TablaMotorEntrada>> cacheClone() {
        try {
            // Calling getCache may load the cache and select record 1 as a side effect.
            if (getCache() == null) {
                return null;
            }
            ArrayList<HashMap<String, TablaMotorEntrada>> nuevoCache = new ArrayList<HashMap<String, TablaMotorEntrada>>();
            for (int i = 0; i < getCache().size(); i++) {
                nuevoCache.add(this.clona(getCache().get(i)));
            }
            return nuevoCache;
        } catch (Exception ex) {
            FuncionesUtiles.muestraError(ex);
        }
        return null;
    }

    /**
     * Función que clone el "RS" de la tabla actual
     */
    public HashMap<String, TablaMotorEntrada> rsDatosClone() {
        return this.clona(getRsDatos());
    }

    protected HashMap<String, TablaMotorEntrada> clona(HashMap<String, TablaMotorEntrada> forClone) {
        try {
            if (forClone == null) {
                return null;
            }
            HashMap<String, TablaMotorEntrada> theClone = new HashMap<String, TablaMotorEntrada>();
            String claveActual = "";
            TablaMotorEntrada teActual = null;
            Iterator iTerator = (java.util.Iterator) forClone.keySet().iterator();
            TablaMotorEntrada miTablaMotorEntrada = new TablaMotorEntrada("");
            // A trial instance is checked before cloning, so the copy can stop early when clone
            // support is missing.
            if (miTablaMotorEntrada.checkNumeroParametrosParaClonar() == false) {
                throw new Exception("Error no puedo clonar rsDatos");
            }
            for (; iTerator.hasNext();) {
                claveActual = (String) iTerator.next();
                teActual = forClone.get(claveActual);
                miTablaMotorEntrada = new TablaMotorEntrada(teActual.getNombreEntrada());
                miTablaMotorEntrada.setNombreEntrada(teActual.getNombreEntrada());
                miTablaMotorEntrada.setEstado(teActual.getEstado());
                // Only this map and its entries are new. The value objects are shared with the
                // source.
                miTablaMotorEntrada.setValor(teActual.getValor());
                theClone.put( claveActual, miTablaMotorEntrada );
                miTablaMotorEntrada=null;
            }
            return theClone;
        } catch (Exception ex) {
            FuncionesUtiles.muestraError(ex);
        }
        return null;
    }

    /**
     * Función que devuelve la localizacion de la tabla actual tomando la numeración en el arbol completo
     */
    public String getLocalizacion(TablaMotor tablaRaiz) {
        // A root table, meaning one with no parent name, gives just its active key. Each child
        // adds "-key", for example 1-3-2.
        if (this.getNombreTablaPadre() == null || this.getNombreTablaPadre().length() == 0) {
            return String.valueOf(this.getClaveActiva());
        } else {
            // Throws when the parent name is not found under tablaRaiz.
            TablaMotor tablaPadre = tablaRaiz.getTablaMotor(this.getNombreTablaPadre());
            return tablaPadre.getLocalizacion(tablaRaiz) + "-" + String.valueOf(this.getClaveActiva());
        }
    }
}
