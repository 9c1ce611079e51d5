package com.selbezo.versprog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Vector;

public class TransaccionImplConsultaModelos extends Transaccion {

	/**
	 * Constructor por defecto.
	 * Inicializa el array de errores específicos de esta transacción.
	 *
	 * @param direcBase Dirección de acceso a la transacción.
	 */
	public TransaccionImplConsultaModelos (String direcBase) {
		super (direcBase);
	}

	/**
	 * Método que ejecuta la transacción y devuelve los resultados.
	 *
	 * @param conexion Objeto conexión necesario.
	 * @param datos Vector de datos necesario para la transacción.
	 *
	 * @return ArrayList con los resultados.
	 */
	public ArrayList execute(Conexion conexion, Vector datos) throws Exception {

		conex = conexion;

		creaXml (datos);

		SaxModeloConsultaModelos saxModelo = new SaxModeloConsultaModelos ();

		if (XmlMandar != null) {

			String cadEnv = conex.mandaTransac (XmlMandar, direcBaseTrans);
			byte [] salByte = new byte [cadEnv.length()];
			salByte = cadEnv.getBytes("ISO-8859-1");

			procesaSAX (saxModelo, new ByteArrayInputStream(salByte));

			// Six entries in fixed order: result code, model, year, version, URL list and size
			// list.
			lis.add (saxModelo.getResult ());
			lis.add (saxModelo.getModelo ());
			lis.add (saxModelo.getEjercicio ());
			lis.add (saxModelo.getVersion ());
			lis.add (saxModelo.getModelos ());
			lis.add (saxModelo.getTamModelos ());
		} else {
			excep = new Exception ( "XML no generado.");
			lis.add ("XML no generado.");
		}

		return lis;
	} // execute

	/**
	 * Same request format as TransaccionImpl; the values are not escaped.
	 */
	protected void creaXml (Vector vecDatos) {
		String modelo = (String) vecDatos.get (MOD);
		String ejercicio = (String) vecDatos.get (EJE);
		String version = (String) vecDatos.get (VER);

		StringBuffer strB = new StringBuffer (150);
		strB.append ("<CONVERSION>");
		strB.append ("<MODELO>");
		strB.append (modelo);
		strB.append ("</MODELO>");
		strB.append ("<EJERCICIO>");
		strB.append (ejercicio);
		strB.append ("</EJERCICIO>");
		strB.append ("<VERSION>");
		strB.append (version);
		strB.append ("</VERSION>");
		strB.append ("</CONVERSION>");

		XmlMandar = strB.toString ();
	}

	protected void addErrores () {
	}

} // TransaccionImplConsultaModelos
