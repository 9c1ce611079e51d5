/*
 * Contract for database access: open, check and close a connection, fetch an ordered table, or
 * read one field's value.
 */
package com.selbezo.componentes;

import java.sql.ResultSet;

public interface AccesoBasesDeDatosCloudScape {
	public boolean Conectar();
	public boolean EstaConectada();
	public void Desconectar();
	public ResultSet DameTabla(String caminoConexion, String Tabla, String campoOrden);
	public String DameCampo(String caminoConexion, String tabla, String campoDevolver, String campoCondicion);
}
