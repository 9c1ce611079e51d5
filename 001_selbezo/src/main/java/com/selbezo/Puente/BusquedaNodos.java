package com.selbezo.Puente;

/**
 * Depth-first search over a tree of TablaMotor nodes. A single instance keeps the last node it
 * found, so repeated lookups of the same name return at once.
 */
public class BusquedaNodos {
    private TablaMotor cacheNodo = null;
//
// Constructor
//

    public BusquedaNodos() {
        cacheNodo = null;
    }


    /**
     * Busca una tabla por el nombre de la misma en el arbol de tablas que pasa como parametro.
     * La busqueda es recursiva ya que la tabla destino puede estar en cualquier rama del arbol.
     * Utiliza una cache de forma que si dos busquedas consecutivas buscan el mismo nodo, solo se
     * realiza la búsqueda la primera vez.
     * @param NombreBuscado El nombre de la tabla  a buscar
     * @param Presente El nodo en el que se encuentra una entrada en el arbol de tablas
     * @return El nodo buscado si se encuentra en el arbol de tabals o null si no se encuentra.
     */
    public TablaMotor buscarNodo(String NombreBuscado, TablaMotor Presente) {
        int i;
        try {
            //1.- Comprobar si lo tengo en la cache y salir devolviendo el contenido siguiendo la referencia.
            if (cacheNodo != null) {
                // The cache is checked before the start node is looked at. A hit is returned even
                // when it lies outside the subtree rooted at Presente.
                if (cacheNodo.getNombre().equalsIgnoreCase(NombreBuscado)) {
                    return cacheNodo;
                }
            }
            //2.- Comprobar si el presente es el buscado. Si lo es lo guardo en cache y lo devuelvo
            if (Presente != null) {
                if (Presente.getNombre().equalsIgnoreCase(NombreBuscado)) {
                    cacheNodo = Presente;
                    return cacheNodo;
                }
            } else {
                // A null start node ends the branch with null. A null search name makes
                // getNombre().equalsIgnoreCase return false, so the whole tree is walked and the
                // result is null.
                return null;
            }

            //3.- Llamar a todos los hijos hasta encontrar lo que se busca. Si encuentro guardo en cache.
            ListaTablaMotor lista = Presente.getRelacionadas();
            for (i = 0; i < lista.count(); i++) {
                // cacheNodo doubles as the loop variable. After a failed search it holds null, so
                // the next call starts with no cached node.
                cacheNodo = lista.getTablaMotor(new Integer(i));
                if (cacheNodo != null) {
                    // The recursive call shares the cache field. A match deep in the tree has
                    // already been stored when this returns non-null.
                    cacheNodo = buscarNodo(NombreBuscado, cacheNodo);
                    if (cacheNodo != null) {
                        return cacheNodo;
                    }
                }
            }
            // retorno null ya esta en cache
            return null;
        } catch (Exception e) {
            // Any failure, such as a node whose relacionadas is null, is reported as "not found".
            return null;
        }
    }


    /**
     * Busca el camino hasta la tabla cuyo nombre se pasa como parametro.
     * @param NombreBuscado El nombre de la tabla a buscar
     * @param Presente La tabla en la que se encuentra en este momento la busqueda.
     * @return El Path hasta la tabla donde esta la partida. La forma del string es NombrePadre/NombreHijo
     * ej: RAIZ/TABLA1/TABLA14
     */
    public String buscarPathNodo(String NombreBuscado, TablaMotor Presente) {
        String ret = "";
        int i;
        try {
            //1.- Comprobar si el presente es el buscado. Si lo es lo devuelvo
            if (Presente.getNombre().equalsIgnoreCase(NombreBuscado)) {
                // The searched name is returned rather than the node's own name, so the last path
                // segment keeps the caller's casing.
                return NombreBuscado;
            }
            //2.- Guardo nombre
            String MiNombre = Presente.getNombre();
            //3.- Llamar a todos los hijos hasta encontrar lo que se busca.
            ListaTablaMotor lista = Presente.getRelacionadas();
            for (i = 0; i < lista.count(); i++) {
                TablaMotor t = lista.getTablaMotor(new Integer(i));
                if (t != null) {
                    ret = buscarPathNodo(NombreBuscado, t);
                    // This is a reference comparison. It works only because both the failure paths
                    // return the "" literal, which is interned and shared.
                    if (ret != "") {
                        // Each level puts its own name in front on the way back up. For a match
                        // two levels down from RAIZ, TABLA1 and TABLA14, the result is
                        // RAIZ/TABLA1/TABLA14.
                        return MiNombre + "/" + ret;
                    }
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }
}
