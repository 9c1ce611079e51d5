package com.selbezo.componentes;

/**
 * Esta interfaz la implementan los componentes gráficos que deben recibir
 * un trato especial, por lo que no son cogidos por el recorrido normal de componentes
 * sino que se les trata aparte.
 */
public interface ComponenteTablaR {

}
