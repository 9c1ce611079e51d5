/*
 * Checks the two static validators used by input fields, the cadastral reference check and the
 * bank account check, plus a text round trip through the account control.
 */
package com.selbezo.componentes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Referencia catastral y cuenta bancaria (CCC), como las comprueban los campos.
 */
public class ComprobacionesTest {

	@Test
	public void referenciaCatastralConSusDosLetras() {
		assertTrue(ReferenciaCatastral.esCorrectaReferenciaCatastral("9872023VH5797S0001WX"));
		assertTrue(ReferenciaCatastral.esCorrectaReferenciaCatastral("0434118DF3803C0006IE"));
	}

	@Test
	public void referenciaCatastralErronea() {
		// Each bad case changes one thing in the first valid reference: the last letter, a single
		// digit, a digit replaced by a letter, or a dropped final character.
		assertFalse(ReferenciaCatastral.esCorrectaReferenciaCatastral("9872023VH5797S0001WY"));
		assertFalse(ReferenciaCatastral.esCorrectaReferenciaCatastral("9872023VH5797S0002WX"));
		assertFalse(ReferenciaCatastral.esCorrectaReferenciaCatastral("9872023VH5797S00A1WX"));
		assertFalse(ReferenciaCatastral.esCorrectaReferenciaCatastral("9872023VH5797S0001W"));
	}

	@Test
	public void cuentaConSusDigitosDeControl() {
		assertEquals(0, AEAT_ControlCuenta.controlaCuenta("21000418450200051332"));
		// Changing the ninth digit gives 1 and changing the tenth digit gives 2, while 0 means the
		// number passes.
		assertEquals(1, AEAT_ControlCuenta.controlaCuenta("21000418550200051332"));
		assertEquals(2, AEAT_ControlCuenta.controlaCuenta("21000418460200051332"));
		assertEquals(2, AEAT_ControlCuenta.controlaCuenta("00000000000000000000"));
	}

	@Test
	public void campoCuentaRepartidoYReunido() {
		AEAT_ControlCuenta cuenta = new AEAT_ControlCuenta();
		// Text set with dashes reads back unchanged through _CCC.
		cuenta._CCC().setText("2100-0418-45-0200051332");
		assertEquals("2100-0418-45-0200051332", cuenta._CCC().getText());
	}
}
