package com.selbezo.Puente;

import com.selbezo.Utilidades.Lista;

import java.util.Enumeration;

/**
 * One record held as a Lista hash. Keys are column names, or Integer indices when getValor(int) is
 * used.
 */
public class Registro extends Lista {

    /**
     * Constructor vacío de la clase
    */
    public Registro() {
    }

    /**
     * Constructor de la clase
     * @param clave Clave del registro
     * @param valor Valor de la columna
    */
    Registro(Object clave, Object valor) {
        // This constructor is package-private and creates a record with a single column.
        añadirElemento(clave, valor);
    }

    /**
     * Función que añade una columna de un registro
     *
     * @param nombreCampo Nombre de la columna
     * @param valor Valor de la columna
    */
    public void añadirColumnaRegistro(String nombreCampo, Object valor) {
        añadirElemento(nombreCampo, valor);
    }

    /**
     * Función que devuelve el tamaño de la lista de registro
     * 
     * @return Tamaño de la lista de registro
    */
    @Override
    public int count() {
        // Returns the number of stored keys, whether they are names or indices.
        return countElements();
    }

    /**
     * Función que devuelve el valor de la columna
     *
     * @param clave Clave de la columna de la que se quiere obtener el valor
     * 
     * @return Valor de la columna
    */
    public Object getValor(String clave) {
        return getHash().get(clave);
    }

    /**
     * Función que devuelve el valor de la columna
     *
     * @param indice Indice de la columna de la que se quiere obtener el valor
     * 
     * @return Valor de la columna
    */
    public Object getValor(int indice) {
        // This finds only values stored under an Integer key. Name-keyed columns are not reachable
        // by position.
        return getHash().get(new Integer(indice));
    }

    /**
     * Función que pone el valor de la columna
     *
     * @param cmpName Clave de la columna
     * @param newVal Valor a introducir
    */
    public void setValor(String cmpName, Object newVal) {
        // Writes straight into the hash. An existing column is replaced and a new one is added.
        getHash().put(cmpName, newVal);
    }

    /**
     * Función que devuelve la lista de claves de la lista de registros
     * 
     * @return Lista de claves de la lista de registros
    */
    public Enumeration<Object> getClaves() {
        return getHash().keys();
    }
}
