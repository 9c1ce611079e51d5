package com.selbezo.versprog;

import java.io.InputStream;

/**
 * Sends an XML transaction to a server; mandaTransac returns the reply as text.
 */
public interface IConexion {

	/**
	 * Abre una transacción
	 *
	 * @param xmlEnvT
	 *            String
	 * @param httpsUrl
	 *            String
	 * @return String
	 * @throws VersionExcept
	 */
	public String mandaTransac(String xmlEnvT, String httpsUrl)
			throws VersionExcept;

	/**
	 * Obtiene el InputStream a partir de la URLConnection
	 *
	 * @return
	 * @throws VersionExcept
	 */
	public InputStream getElInputStream() throws VersionExcept;

	public void printRespuesta();

}
