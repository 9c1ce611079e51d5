package com.selbezo.GestionFicheros.Importacion.XML;

/**
 * Callbacks return false to stop parsing; the reader turns that into a SAXException with message
 * "StopParsing".
 */
public interface ISaxEventsListener {

	/**
	 * Se lanza al leer la etiqueta de apertura de una tabla. 
	 * @param tabla el nombre de la tabla
	 */
	public boolean addTable(String tabla);
	/**
	 * Se lanza al llegar a una etiqueta identificadora de campo. 
	 * @param campo el nombre del campo
	 * @param valor el valor del campo leido del CDATA asociado entre las distintas etiquetas
	 */
	public boolean checkField(String campo, Object valor);
	/**
	 * Se lanza al leer la etiqueta cerrada de una tabla. 
	 * Habra que limpiar todos los valores utilizados en la captura del registro
	 * que finaliza y preparar todo para el siguiente registro.
	 * @param tabla con la etiqueta identificadora del registro que termina
	 * @return boolean el éxito de la grabación
	 */
	public boolean endOfTable(String tabla);	
	/**
	 * Al terminar de leer el fichero se lanzara este evento
	 */
	public boolean endOfFile();
	/**
	 * Indica al escuchador si esta contando previamente el numero de registros de una tabla
	 * para su posterior uso en el proceso de importacion, y asi evitar ejecutar codigo innecesario.
	 * @return true si esta contando, false en otro caso.
	 */
	public boolean getSoloEstoyContandoNumeroDeRegistros();
}
