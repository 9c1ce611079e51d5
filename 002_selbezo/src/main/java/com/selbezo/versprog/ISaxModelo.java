/*
 * SAX handler base that must expose a result string and an error code.
 */
package com.selbezo.versprog;

import org.xml.sax.helpers.DefaultHandler;

public abstract class ISaxModelo extends DefaultHandler{
	public abstract String getResult();
	public abstract int getCodError();
}
