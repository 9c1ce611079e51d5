/*
 * Contract for components bound to an XML Document through an XPath. estado uses the three state
 * codes defined here.
 */
package com.selbezo.componentes;

import org.w3c.dom.Document;

public interface AEATconectores {

	public static final String soloLectura = "sl";
	public static final String noVisible = "nv";
	public static final String normal = "nm";

	public void ponerXpath(String xpath);

	public String valorAct();
	public String cogerXpath();
	public String nombre();
	public void aComponente(Document doc) throws AEAT_ExcepcionCon;
	public void aXML(Document doc) throws AEAT_ExcepcionCon;
	public String estado();
	public void estado(String est);
}
