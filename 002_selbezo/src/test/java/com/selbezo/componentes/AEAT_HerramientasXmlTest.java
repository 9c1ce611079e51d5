/*
 * Parses a one-branch declaration into a DOM before each test and exercises the XPath helpers of
 * AEAT_Herramientas on it. The helpers read values, create missing paths and attributes, and
 * locate, number and delete IRPF2009 branches by their Titular attribute. Each test starts from a
 * freshly parsed document, so branches created in one test do not carry over into another.
 */
package com.selbezo.componentes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Ramas IRPF2009 de una declaracion, tratadas como lo hacen DatosPersonales y Funciones_DF.
 */
public class AEAT_HerramientasXmlTest {
	private Document doc;

	@Before
	public void leerDeclaracion() throws Exception {
		String xml = "<DECLARACIONES><IRPF2009 Titular=\"Declarante\"><ZNOM_D>ANA</ZNOM_D><ZAPE1_D/></IRPF2009></DECLARACIONES>";
		// The XML is encoded as ISO-8859-1 bytes before documento parses it into the DOM.
		doc = AEAT_Herramientas.documento(new ByteArrayInputStream(xml.getBytes("ISO-8859-1")));
	}

	@Test
	public void documentoDaNodosQueEscribenSuMarcado() {
		assertEquals("<ZNOM_D>ANA</ZNOM_D>", AEAT_Herramientas.nodo_por_xpath(doc, "/DECLARACIONES/IRPF2009[1]/ZNOM_D").toString());
		// An unclosed root makes documento return null instead of throwing.
		assertNull(AEAT_Herramientas.documento(new ByteArrayInputStream("<DECLARACIONES>".getBytes())));
	}

	@Test
	public void creaRamasDeTitularesEnElSiguienteIndice() throws Exception {
		// localizacionNodoIRPFConTitular counts from 0 among the IRPF2009 branches and gives -1
		// when no branch has that Titular.
		assertEquals(0, AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Declarante"));
		assertEquals(-1, AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Conyuge"));
		// With one branch, the next free XPath position is 2, one past the branch count.
		assertEquals(2, AEAT_Herramientas.siguienteIndiceIRPF(doc));

		AEAT_Herramientas.crea_y_da_valor(doc, "/DECLARACIONES/IRPF2009[" + AEAT_Herramientas.siguienteIndiceIRPF(doc) + "]/@Titular", "Conyuge");
		AEAT_Herramientas.crea_y_da_valor(doc, "/DECLARACIONES/IRPF2009[" + AEAT_Herramientas.siguienteIndiceIRPF(doc) + "]/@Titular", "Unidad familiar");

		assertEquals(1, AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Conyuge"));
		// posicionNodoIRPFConTitular gives the 1-based XPath position instead, so Conyuge is at
		// index 1 but at position 2.
		assertEquals(2, AEAT_Herramientas.posicionNodoIRPFConTitular(doc, "Conyuge"));
		assertEquals(3, AEAT_Herramientas.posicionNodoIRPFConTitular(doc, "Unidad familiar"));
		assertEquals(-1, AEAT_Herramientas.posicionNodoIRPFConTitular(doc, "Hijo1"));
		assertEquals("Conyuge", AEAT_Herramientas.nodo_por_xpath(doc, "/DECLARACIONES/IRPF2009[2]/@Titular").getNodeValue());
	}

	@Test
	public void borrarUnTitularDejaLosDemas() throws Exception {
		AEAT_Herramientas.crea_y_da_valor(doc, "/DECLARACIONES/IRPF2009[2]/@Titular", "Conyuge");
		AEAT_Herramientas.crea_y_da_valor(doc, "/DECLARACIONES/IRPF2009[3]/@Titular", "Unidad familiar");

		AEAT_Herramientas.borrarNodoIRPFConTitular(doc, "Conyuge");
		// Deleting a Titular that no branch has leaves the document as it is.
		AEAT_Herramientas.borrarNodoIRPFConTitular(doc, "Hijo2");

		assertEquals(-1, AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Conyuge"));
		// Removing the second branch moves Unidad familiar from index 2 to index 1, and the next
		// position drops from 4 to 3.
		assertEquals(1, AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Unidad familiar"));
		assertEquals(3, AEAT_Herramientas.siguienteIndiceIRPF(doc));
	}

	@Test
	public void cogerValorDeElementosYAtributos() throws Exception {
		assertEquals("ANA", AEAT_Herramientas.coger_valor(doc, "/DECLARACIONES/IRPF2009[1]/ZNOM_D"));
		assertEquals("Declarante", AEAT_Herramientas.coger_valor(doc, "/DECLARACIONES/IRPF2009[1]/@Titular"));
		// Vacio o inexistente: la misma cadena "" que compara MotorImpresion_iText
		assertTrue("" == AEAT_Herramientas.coger_valor(doc, "/DECLARACIONES/IRPF2009[1]/ZAPE1_D"));
		assertTrue("" == AEAT_Herramientas.coger_valor(doc, "/DECLARACIONES/IRPF2009[1]/ZAPE2_D"));
		// Unlike coger_valor, nodo_por_xpath gives null for a missing element.
		assertNull(AEAT_Herramientas.nodo_por_xpath(doc, "/DECLARACIONES/IRPF2009[1]/ZAPE2_D"));
	}

	@Test
	public void creaYDaValorCreaElCaminoQueFalta() throws Exception {
		// Neither DOMICILIO nor ZCP_D exists yet, so crea_y_da_valor builds both before it sets
		// the text.
		AEAT_Herramientas.crea_y_da_valor(doc, "/DECLARACIONES/IRPF2009[1]/DOMICILIO/ZCP_D", "28001");
		AEAT_Herramientas.crea_y_da_valor(doc, "/DECLARACIONES/IRPF2009[1]/ZNOM_D", "LUIS");

		assertEquals("28001", AEAT_Herramientas.coger_valor(doc, "/DECLARACIONES/IRPF2009[1]/DOMICILIO/ZCP_D"));
		// Setting an existing element replaces its text instead of adding a second ZNOM_D.
		assertEquals(1, AEAT_Herramientas.nodos_por_xpath(doc, "/DECLARACIONES/IRPF2009[1]/ZNOM_D").size());
		assertEquals("<ZNOM_D>LUIS</ZNOM_D>", AEAT_Herramientas.nodo_por_xpath(doc, "/DECLARACIONES/IRPF2009[1]/ZNOM_D").toString());
	}

	@Test
	public void nodosDesdeUnNodo() throws Exception {
		AEAT_Herramientas.crea_y_da_valor(doc, "/DECLARACIONES/IRPF2009[2]/@Titular", "Conyuge");
		AEAT_Herramientas.crea_y_da_valor(doc, "/DECLARACIONES/IRPF2009[2]/ZNOM_C", "JUAN");

		// The relative path ZNOM_C is resolved from the branch selected by its Titular, not from
		// the document root.
		assertEquals("JUAN", AEAT_Herramientas.nodos_por_xpath_desde_nodo(doc,
				AEAT_Herramientas.nodo_por_xpath(doc, "/DECLARACIONES/IRPF2009[@Titular=\"Conyuge\"]"), "ZNOM_C").get(0).getFirstChild().getNodeValue());
	}
}
