/*
 * Builds a CONVERSION request from the model, year and version in datos, sends it through the
 * Conexion to the base address, and parses the reply with a SaxModelo. The parsed values are
 * appended to the inherited list lis, which is not cleared, so a second execute on the same object
 * appends after the first results.
 */
package com.selbezo.versprog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Vector;

public class TransaccionImpl extends Transaccion {

	public TransaccionImpl(String direcBase) {
		super (direcBase);
	}

	protected ArrayList execute (Conexion cone, Vector datos) 
				throws Exception {

		conex = cone;

		creaXml (datos);

		SaxModelo saxModelo = new SaxModelo ();

		if (XmlMandar != null) {
			String cadEnv = conex.mandaTransac (XmlMandar, direcBaseTrans);

			// This array is discarded and replaced by getBytes, which encodes in ISO-8859-1, the
			// charset that Conexion declares in the XML.
			byte [] salByte = new byte [cadEnv.length ()];
			salByte = cadEnv.getBytes ("ISO-8859-1");

			// Errors during parsing are caught in procesaSAX and kept in excep, so the list below
			// is still filled.
			procesaSAX (saxModelo, new ByteArrayInputStream (salByte));

			lis.add (saxModelo.getUrlVuelta ());
			lis.add ("");
			lis.add (saxModelo.getResult ());
			lis.add (saxModelo.getTamañoVuelta ());

			lis.add (saxModelo.getModelo ());
			lis.add (saxModelo.getEjercicio ());
			lis.add (saxModelo.getVersion ());

			lis.add (saxModelo.getUrlDesUsuario ());
			lis.add (saxModelo.getNovedades ());
		} else {
			excep = new Exception ( "XML no generado.");
			lis.add ("XML no generado.");
		}

		return lis;
	}

	protected void creaXml (Vector vecDatos) {
		// Positions 0, 1 and 2 of vecDatos must hold Strings.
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

} // TransaccionImpl
