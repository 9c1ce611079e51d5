package com.selbezo.OrigenDatos;

import com.selbezo.Puente.TablaMotorEntrada;

import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * Almacenamiento de los datos de una declaración. Las partidas se localizan por la ruta de su
 * tabla, el nombre de la partida y el número de registro; los valores que se escriben se
 * guardan en el documento y los que se leen se devuelven ya convertidos al tipo pedido.
 */
public interface IOrigenDatos {

	/**
	 * Abre el almacenamiento con el documento que ya tenga asignado
	 * @return true si hay documento
	 */
	public boolean abrirAlmacenamiento();
	/**
	 * Abre el almacenamiento sobre el documento indicado
	 * @param documento Documento de datos
	 * @return true si se pudo abrir
	 */
	public boolean abrirAlmacenamiento(Object documento);
	public boolean cerrarAlmacenamiento();

	public boolean beginTrans();
	public boolean commitTrans();
	public boolean rollBack();
	public boolean rollBack(boolean doCommit);
	public boolean inTrans();

	public long recordCount(String tabla_Partida, long f_defecto);
	public long recordCount(String tabla_Partida);
	public long añadirRegistro(String tabla, long Registro);
	public boolean borrarRegistro(String tabla, long Registro);
	public boolean limpiarRegistro(String tabla, long Registro);
	public HashMap<String,TablaMotorEntrada> obtenerRegistro_FiltroEnPosicion(String tabla_Partida, long Filtro, long numeroDeRegistro);

	/**
	 * Each overload writes the partida located by table route, partida name and record number, and
	 * the value is kept in the document.
	 */
	public boolean establecerPartida(String tabla_Partida, String descripcionRegistro, long register, double valor);
	public boolean establecerPartida(String tabla_Partida, String descripcionRegistro, long register, int valor);
	public boolean establecerPartida(String tabla_Partida, String descripcionRegistro, long register, boolean valor);
	public boolean establecerPartida(String tabla_Partida, String descripcionRegistro, long register, Object valor);
	public boolean establecerPartida(String tabla_Partida, String descripcionRegistro, long register, String valorTexto);

	/**
	 * obtenerPartida returns the stored value. The typed variants below return it already
	 * converted to the requested type.
	 */
	public Object obtenerPartida(String tabla_Partida, String descripcionRegistro, long registro);
	public String obtenerPartidaString(String tabla_Partida, String descripcionRegistro, long registro);
	public Integer obtenerPartidaInteger(String tabla_Partida, String descripcionRegistro, long registro);
	public Double obtenerPartidaDouble(String tabla_Partida, String descripcionRegistro, long registro);
	public java.math.BigDecimal obtenerPartidaBigDecimal(String tabla_Partida, String descripcionRegistro, long registro);
	public Boolean obtenerPartidaBoolean(String tabla_Partida, String descripcionRegistro, long registro);

	/**
	 * Returns the data document that the storage works on.
	 */
	public Document obtenerDocumento();
	public boolean estableceDocumento(Document doc);
	public Document clona(Document doc);

	public boolean getTrabajandoConAtributo();
	public void setTrabajandoConAtributo(boolean trabajandoConAtributo);
	public boolean getSopportsSQL();
}
