package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Every reglaNNNNN method follows the same contract. It reads fields through refMotor and calls
 * named functions through refProcesadorReglas. Any exception is caught, reported to mostrarError
 * under the rule's own name, and turned into a false return. Both references start as null, so
 * they must be assigned before any rule runs; otherwise every rule ends in the catch block and
 * returns false.
 */
public class Reglas implements IReglas {
	/**
	 * Interfaz para obtener y modificar valores de las partidas del formulario
	 * de declaración
	 */
	private IMotor refMotor = null;

	/**
	 * Interfaz para poder validar ejecuciones en la metodología del motor de
	 * reglas
	 */
	private IValidador refProcesadorReglas = null;

	/**
	 * Ejecuta el precálculo preCalcVA2_a; su resultado no se comprueba.
	 */
	public boolean regla16650() {
		try {
			// fOpRes is always true here, so the call below always runs.
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				// The value returned by preCalcVA2_a is discarded; this rule returns false only if
				// the call throws.
				refProcesadorReglas.ejecutarFuncion("preCalcVA2_a", new Object[] {});
			}
		} catch (Exception e) {
			// The name passed to mostrarError is a literal, so it has to be kept in step with the
			// method name if either one changes.
			mostrarError("regla16650", e);
			return false;
		}
		return true;
	}

	/**
	 * Si DEC1VA2 está marcada, pone COM1VA2 a false.
	 */
	public boolean regla16651() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la
											// condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// new Boolean(String) yields true only for the text "true", ignoring case; "1", "S",
			// an empty string or null all give false.
			oCondicionRes = new Boolean(refMotor.obtenerPartidaString("DEC1VA2"));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			// There is no else branch, so COM1VA2 keeps its value whenever DEC1VA2 does not read
			// as "true".
			if (fCondicionRes) {
				//Debe activarse la combinación COM1VA2 NO
				fOpRes = refMotor.establecerPartida("COM1VA2", new Boolean(false) );
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16651", e);
			return false;
		}
	}

	/**
	 * Fija el estado de CONVVA2 según DEC1VA2; si DEC1VA2 no está marcada, pone
	 * CONVVA2 a cero.
	 */
	public boolean regla16655() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			oCondicionRes =new Boolean(refMotor.obtenerPartidaString("DEC1VA2"));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes) 
			{
				refProcesadorReglas.ejecutarFuncion("setst",
						new Object[] { "CONVVA2", new Boolean(true) });
			}

			else {
				refProcesadorReglas.ejecutarFuncion("setst",
						new Object[] { "CONVVA2", new Boolean(false) });
				// The field is zeroed only in the false branch, after its status is switched off;
				// the rule's result is the result of this write.
				fOpRes = refMotor.establecerPartida("CONVVA2", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16655", e);
			return false;
		}
	}

	/**
	 * Fija el estado de MENORCJVA3 e HIJOSCJVA3 según haya tributación conjunta
	 * de casados; si no la hay, pone ambas partidas a cero.
	 */
	public boolean regla16660() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// The boolean expression is autoboxed into a Boolean. Because && short-circuits, INDV
			// is read only when CASADO reads as "true".
			oCondicionRes = new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()
					&& (!new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue());

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "MENORCJVA3;HIJOSCJVA3", new Boolean(true) });
			}

			else {
				// The semicolon-separated list sent to setst must match the list split below, or a
				// field would get its status changed without being zeroed, or the reverse.
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "MENORCJVA3;HIJOSCJVA3", new Boolean(false) });
				// Se detiene en la primera partida que no se pueda establecer
				String[] sPartidas = "MENORCJVA3;HIJOSCJVA3".split(";");
				// The loop stops at the first write that returns false, so any field after it
				// keeps its previous value, and the rule returns false.
				for (int i = 0; i < sPartidas.length && fOpRes; i++) {
					fOpRes = refMotor.establecerPartida(sPartidas[i], new Double(0.0));
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16660", e);
			return false;
		}
	}

	/**
	 * Fija el estado de NUM1VA3 según la suma de MENORDVA3 e HIJOSDVA3; si no se
	 * cumple la comparación con cero, pone NUM1VA3 a cero.
	 */
	public boolean regla16665() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// Both fields must hold numeric text. new Double on empty or non-numeric text throws
			// NumberFormatException, the rule returns false, and neither NUM1VA3 nor its status is
			// touched.
			oCondicionRes = (Boolean)Operaciones.EvaluarOperacion(
						Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("MENORDVA3")),
								new Double(refMotor.obtenerPartidaString("HIJOSDVA3")),
												2),
					new Double(0.0), "G", 2);

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUM1VA3", new Boolean(true) });
			}

			else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUM1VA3", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("NUM1VA3", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16665", e);
			return false;
		}
	}

	/**
	 * Fija el estado de CAT1VA4 y CAT2VA4: false solo si no está casado y la
	 * tributación es individual.
	 */
	public boolean regla16670() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// The status is false only when CASADO does not read as "true" and INDV reads as
			// "true". For example, CASADO "false" with INDV "true" gives false, while CASADO
			// "true" gives true whatever INDV holds.
			oCondicionRes = new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()
					|| (!new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue());

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "CAT1VA4;CAT2VA4", new Boolean(true) });

			}

			else {
				// Unlike the sibling rules, this branch clears no value, so the rule returns true
				// unless setst throws.
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "CAT1VA4;CAT2VA4", new Boolean(false) });
			}
		} catch (Exception e) {
			mostrarError("regla16670", e);
			return false;
		}
		return true;
	}

	/**
	 * Ejecuta el precálculo preCalcVA4_a; su resultado no se comprueba.
	 */
	public boolean regla16671() {
		try {
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				refProcesadorReglas.ejecutarFuncion("preCalcVA4_a", new Object[] {});
			}
		} catch (Exception e) {
			mostrarError("regla16671", e);
			return false;
		}
		return true;
	}

	/**
	 * Ejecuta el precálculo preCalcVA4_b; su resultado no se comprueba.
	 */
	public boolean regla16672() {
		try {
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				refProcesadorReglas.ejecutarFuncion("preCalcVA4_b", new Object[] {});
			}
		} catch (Exception e) {
			mostrarError("regla16672", e);
			return false;
		}
		return true;
	}

	/**
	 * Ejecuta el precálculo preCalcVA4_c; su resultado no se comprueba.
	 */
	public boolean regla16673() {
		try {
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				refProcesadorReglas.ejecutarFuncion("preCalcVA4_c", new Object[] {});
			}
		} catch (Exception e) {
			mostrarError("regla16673", e);
			return false;
		}
		return true;
	}

	/**
	 * Ejecuta el precálculo preCalcVA4_d; su resultado no se comprueba.
	 */
	public boolean regla16674() {
		try {
			boolean fOpRes = true; // Sin consecuencias

			if (fOpRes) // si la operacion se ha ejecutado o fop no importa en
						// consecuencias
			{
				refProcesadorReglas.ejecutarFuncion("preCalcVA4_d", new Object[] {});
			}
		} catch (Exception e) {
			mostrarError("regla16674", e);
			return false;
		}
		return true;
	}

	/**
	 * Fija el estado de C01VA8 según haya tributación conjunta de casados; si no
	 * la hay, pone C01VA8 a cero.
	 */
	public boolean regla16675() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// This is the same married-and-not-individual test as regla16660; INDV is read only
			// when CASADO reads as "true".
			oCondicionRes = ((new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()) && (!new Boolean(
					refMotor.obtenerPartidaString("INDV")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "C01VA8", new Boolean(true) });

			}

			else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "C01VA8", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("C01VA8", new Double(0.0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16675", e);
			return false;
		}
	}

	/**
	 * Fija el estado de NUM1VA8 según C02VA8; si no se cumple la comparación con
	 * cero, pone NUM1VA8 a cero.
	 */
	public boolean regla16680() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

				// C02VA8 must parse as a number; empty text throws and the rule returns false
				// without touching NUM1VA8.
				oCondicionRes = ((Boolean) Operaciones.EvaluarOperacion(
					new Double(refMotor.obtenerPartidaString("C02VA8")),
					new Double("0"), "G", 2));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUM1VA8", new Boolean(true) });

			}
			else 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUM1VA8", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("NUM1VA8", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16680", e);
			return false;
		}
	}

	/**
	 * Fija el estado de NUMVA13 según DECVA13; si DECVA13 no está marcada, pone
	 * NUMVA13 a cero.
	 */
	public boolean regla16685() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			oCondicionRes = new Boolean(refMotor.obtenerPartidaString("DECVA13"));
			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUMVA13", new Boolean(true) });

			}
			else 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUMVA13", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("NUMVA13", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16685", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de NIF1VA14: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16690() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación

			String sValor = refMotor.obtenerPartidaString("NIF1VA14");
			String sRes;

			// ajustaNIF runs before the emptiness test below, so it is also called for an empty
			// field. If it returns null, the String copy constructor throws and the rule returns
			// false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			// The error is raised only for a non-empty field where either check fails. The first
			// check compares dameTipoNif of the adjusted value against 1 with operator "H"; the
			// second asks esNIFBueno about the raw, unadjusted value. dameTipoNif must return an
			// Integer, or the cast throws.
			fCondicionRes = (!refMotor.obtenerPartidaString("NIF1VA14").equals(""))
					&& (
					(!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion(
									"dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)).booleanValue())
							|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[] { sValor }))
									.booleanValue())	);

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				// The rule's result is whatever "error" returns; if it returns something other
				// than a Boolean, the cast throws and the rule returns false.
				fOpRes = ((Boolean) refProcesadorReglas.ejecutarFuncion("error", 
						new Object[] { dMensaje, 	"", 	"" })).booleanValue();
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16690", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de NIF2VA14: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16691() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			String sValor = refMotor.obtenerPartidaString("NIF2VA14");
			String sRes;

			// ajustaNIF runs even for an empty NIF2VA14; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor }))
					);

			// This is the same test as regla16690: dameTipoNif gets the adjusted value, while
			// esNIFBueno gets the raw one.
			fCondicionRes = (!refMotor.obtenerPartidaString("NIF2VA14").equals(""))
					&& (
							(!((Boolean) Operaciones.EvaluarOperacion( ((Integer) refProcesadorReglas.ejecutarFuncion(	"dameTipoNif", new Object[] { sRes })), new  Double("1"), "H", 2)).booleanValue())
							|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[] { sValor })).booleanValue())	);

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				fOpRes = ((Boolean) refProcesadorReglas.ejecutarFuncion("error", 
						new Object[] { dMensaje,	"",	"" })).booleanValue();
			} 
			return fOpRes;
		} 
		catch (Exception e) 
		{
			mostrarError("regla16691", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de NIF3VA14: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16692() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			String sValor = refMotor.obtenerPartidaString("NIF3VA14");
			String sRes;

			// ajustaNIF runs even for an empty NIF3VA14; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			// This is the same test as regla16690, applied to NIF3VA14.
			fCondicionRes =  (!refMotor.obtenerPartidaString("NIF3VA14").equals(""))
					&& (
							 (!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)).booleanValue())
							|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { sValor })).booleanValue()));

			if (fCondicionRes ) 				
			{
				Double dMensaje = new Double(10.0);
				fOpRes = ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {
						dMensaje, "", "" })).booleanValue();
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16692", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de NIF1VA14 cuando está informado
	 */
	public boolean regla16693() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("NIF1VA14");
			String sRes;

			oCondicionRes = new Boolean(!refMotor.obtenerPartidaString("NIF1VA14").equals(""));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				// A null result from ajustaNIF leaves NIF1VA14 unchanged, and the rule still
				// returns true.
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] { sValor });
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("NIF1VA14", sRes);
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16693", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de NIF2VA14 cuando está informado
	 */
	public boolean regla16694() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("NIF2VA14");
			String sRes;

			oCondicionRes = new Boolean(!refMotor.obtenerPartidaString("NIF2VA14").equals(""));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				// A null result from ajustaNIF leaves NIF2VA14 unchanged, and the rule still
				// returns true.
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",	new Object[] { sValor });
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("NIF2VA14", sRes);
				}
			}
			return fOpRes;
		} 
		catch (Exception e) 
		{
			mostrarError("regla16694", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de NIF3VA14 cuando está informado
	 */
	public boolean regla16695() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("NIF3VA14");
			String sRes;

			oCondicionRes = new Boolean(!refMotor.obtenerPartidaString("NIF3VA14").equals(""));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				// A null result from ajustaNIF leaves NIF3VA14 unchanged, and the rule still
				// returns true.
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",	new Object[] { sValor });
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("NIF3VA14", sRes);
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16695", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de IMP13VA15: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16696() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación

			String sValor = refMotor.obtenerPartidaString("IMP13VA15");
			String sRes;

			// ajustaNIF runs even for an empty IMP13VA15; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			// This is the same test as regla16690: dameTipoNif gets the adjusted value, while
			// esNIFBueno gets the raw one.
			fCondicionRes = (!refMotor.obtenerPartidaString("IMP13VA15").equals(""))
					&& ((!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion(
									"dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)) .booleanValue())
					|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[] { sValor })).booleanValue()));

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				fOpRes = ((Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] { dMensaje, "", "" })).booleanValue();
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16696", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de IMP23VA15: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16697() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación

			String sValor = refMotor.obtenerPartidaString("IMP23VA15");
			String sRes;

			// ajustaNIF runs even for an empty IMP23VA15; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			fCondicionRes = (!refMotor.obtenerPartidaString("IMP23VA15").equals(""))
					&& ((!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion(
									"dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)).booleanValue())
					|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",	new Object[] { sValor })).booleanValue()));

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				fOpRes = (	(Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {	dMensaje, "",	"" })).booleanValue();
			} 
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16697", e);
			return false;
		}
	}

	/**
	 * Validación del NIF de IMP33VA15: si está informado y no es válido, lanza el
	 * error 10.
	 */
	public boolean regla16698() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación

			String sValor = refMotor.obtenerPartidaString("IMP33VA15");
			String sRes;

			// ajustaNIF runs even for an empty IMP33VA15; a null result makes the copy throw and
			// the rule returns false.
			sRes = new String(((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor })));

			fCondicionRes = (!refMotor.obtenerPartidaString("IMP33VA15").equals(""))
					&& (	(!((Boolean) Operaciones.EvaluarOperacion(((Integer) refProcesadorReglas.ejecutarFuncion(
									"dameTipoNif", new Object[] { sRes })), new Double("1"), "H", 2)).booleanValue())
					|| (!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { sValor })).booleanValue()));

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(10.0);
				fOpRes = (	(Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {	dMensaje, "",	"" })).booleanValue();
			} 
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16698", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de IMP13VA15 cuando está informado
	 */
	public boolean regla16699() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("IMP13VA15");
			String sRes;

			oCondicionRes = ((new Boolean( !refMotor.obtenerPartidaString("IMP13VA15").equals("")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",
								new Object[] { sValor });
				// A null result from ajustaNIF leaves IMP13VA15 unchanged, and the rule still
				// returns true.
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("IMP13VA15", sRes);
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16699", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de IMP23VA15 cuando está informado
	 */
	public boolean regla16700() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("IMP23VA15");
			String sRes;

			oCondicionRes = ((new Boolean( !refMotor.obtenerPartidaString("IMP23VA15").equals("")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",
						new Object[] { sValor });
				// A null result from ajustaNIF leaves IMP23VA15 unchanged, and the rule still
				// returns true.
				if (sRes != null) {
					fOpRes = refMotor.establecerPartida("IMP23VA15", sRes);
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16700", e);
			return false;
		}
	}

	/**
	 * Ajuste del NIF de IMP33VA15 cuando está informado
	 */
	public boolean regla16701() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			String sValor = refMotor.obtenerPartidaString("IMP33VA15");
			String sRes;

			oCondicionRes = ((new Boolean( !refMotor.obtenerPartidaString("IMP33VA15").equals("")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				sRes = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { sValor });
				if (sRes != null) {
					// A null result from ajustaNIF leaves IMP33VA15 unchanged, and the rule still
					// returns true.
					fOpRes = refMotor.establecerPartida("IMP33VA15", sRes);
				}
			} 
			return fOpRes;
		} 
		catch (Exception e) 
		{
			mostrarError("regla16701", e);
			return false;
		}
	}

	/**
	 * Comprobacion de días: compara la suma de IMP12VA15, IMP22VA15 e IMP32VA15
	 * con 365 y, si DECFAL está informada, con DIASPERIODO; si no se cumple,
	 * lanza el error 566.
	 */
	public boolean regla16705() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// All three day fields must hold integer text. new Integer on empty text throws
			// NumberFormatException, so the rule returns false without raising error 566.
			oCondicionRes = ((Boolean) Operaciones.EvaluarOperacion(
					((new Integer(refMotor.obtenerPartidaString("IMP12VA15"))).intValue())
							+ ((new Integer(refMotor.obtenerPartidaString("IMP22VA15"))).intValue())
							+ ((new Integer(refMotor.obtenerPartidaString("IMP32VA15"))).intValue()),
					new Double("365"), "G", 2)).booleanValue();

			// The second clause reduces to: DECFAL informed and the sum greater than DIASPERIODO.
			// If DECFAL is empty, the || short-circuits and DIASPERIODO is never parsed. For
			// example, 200 + 100 + 50 = 350, with DECFAL informed and DIASPERIODO 300, raises
			// error 566 through this clause.
			oCondicionRes = (((Boolean) oCondicionRes).booleanValue())

					|| (!(((refMotor.obtenerPartidaString("DECFAL")).equals("")) || (((new Integer( refMotor.obtenerPartidaString("IMP12VA15"))).intValue()) 
							+ ((new Integer(refMotor.obtenerPartidaString("IMP22VA15"))).intValue())
							+ ((new Integer(refMotor.obtenerPartidaString("IMP32VA15")))
									.intValue()) <= ((new Integer(
									refMotor.obtenerPartidaString("DIASPERIODO")))	.intValue()))));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				Double dMensaje = new Double(566.0);
				fOpRes = (	(Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[] {	dMensaje, 	"", 	"" })).booleanValue();

			} 
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16705", e);
			return false;
		}
	}

	/**
	 * Fija el estado de VAL1VA22 y VAL2VA22 según esté informada CLVA22; si no lo
	 * está, pone ambas partidas a cero.
	 */
	public boolean regla16710() 
	{
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// Only the exact empty string counts as not informed; a value of spaces takes the true
			// branch.
			oCondicionRes = ((!refMotor.obtenerPartidaString("CLVA22").equals("")));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "VAL1VA22;VAL2VA22", new Boolean(true) });

			}

			else 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "VAL1VA22;VAL2VA22", new Boolean(false) });
				// Se detiene en la primera partida que no se pueda establecer
				String[] sPartidas = "VAL1VA22;VAL2VA22".split(";");
				for (int i = 0; i < sPartidas.length && fOpRes; i++) {
					fOpRes = refMotor.establecerPartida(sPartidas[i], new Double(0.0));
				}
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16710", e);
			return false;
		}
	}

	/**
	 * Fija el estado de NUMEROM8 según el estado civil, PH18, DECFAL y el
	 * resultado de calculoRenta0; si no se cumple, pone NUMEROM8 a cero.
	 */
	public boolean regla16715() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// Grouping: (CASADO is "true", or PH18 compared with 1 by "=") and DECFAL empty;
			// otherwise INDV is "true", DECFAL is empty and calculoRenta0 returns "true". PH18 is
			// parsed only when CASADO is not "true", and calculoRenta0 is called only when INDV is
			// "true" and DECFAL is empty.
			oCondicionRes = (((new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()) 
					|| ((Boolean) (Operaciones.EvaluarOperacion(
					(new Integer(refMotor.obtenerPartidaString("PH18"))),
					(new Double("1")), "=", 2)).booleanValue()))
					&& (refMotor.obtenerPartidaString("DECFAL").equals("")))

					|| ((new Boolean(	refMotor.obtenerPartidaString("INDV")).booleanValue())
							&& (refMotor.obtenerPartidaString("DECFAL").equals("")) && ((String) refProcesadorReglas
							.ejecutarFuncion("calculoRenta0", new Object[] {
									"ValidacionesAnx_B3", "dameHijosM8" })).equals("true"));

			// calculoRenta0 is matched with equals("true"), which is case-sensitive, unlike the
			// Boolean parsing used for CASADO and INDV.
			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUMEROM8", new Boolean(true) });
			}

			else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "NUMEROM8", new Boolean(false) });
				fOpRes = refMotor.establecerPartida("NUMEROM8", new Integer(0));
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla16715", e);
			return false;
		}
	}

	/**
	 * Fija el estado de VARRC según VARCL sea "1" o "2"; si no, deja VARRC vacía.
	 */
	public boolean regla17270() {
		try {
			boolean fCondicionRes = false; // Resultado de la evaluación de la condicion
			boolean fOpRes = true; // Resultado de la operación
			Object oCondicionRes; // Resultadode la evaluación de la condicion

			// This is an exact match with no trimming, so " 1" or "01" takes the false branch.
			oCondicionRes = ((new Boolean(refMotor.obtenerPartidaString("VARCL").equals("1")).booleanValue()))
					|| ((new Boolean(refMotor.obtenerPartidaString("VARCL").equals("2")).booleanValue()));

			fCondicionRes = ((Boolean) oCondicionRes).booleanValue();

			if (fCondicionRes ) 
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "VARRC", new Boolean(true) });

			}
			else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] { "VARRC", new Boolean(false) });
				// VARRC is cleared to an empty string, not to zero.
				fOpRes = refMotor.establecerPartida("VARRC", "");
			}
			return fOpRes;
		} catch (Exception e) {
			mostrarError("regla17270", e);
			return false;
		}
	}

}
