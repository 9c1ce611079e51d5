package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each rule returns true to let processing continue and false on rejection or failure. Any
 * exception is reported through mostrarError with the rule's name and turns into false.
 */
public class Reglas implements IReglas {

	/**
	 * Both references start as null and every rule dereferences them. They must be assigned before
	 * any rule runs, or each rule fails into its catch and returns false.
	 */
	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;

	// Si VFA2 tiene valor, se marcan BASE2 y VNI2 con setst

	public boolean regla15101() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "BASE2;VNI2";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VFA2";
			// VARIABLES PARA CALCULOS FINALES
			String[] _nombreVariables;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			// An empty string means the field has no value. A null from obtenerPartidaString would
			// throw here, and the rule would return false.
			_resultado2 = (Boolean) new Boolean(!_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			if (!_continuar) { // Vengo por el IF
				return true;
			}
			// BASE2 and VNI2 are marked with true only when VFA2 has a value. An empty VFA2
			// returns true without any setst call.
			refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
					camposAutoCalculo, mostrarAutoCalculo });

			if (_devuelveConfirmar) {

				if (valorAutoCalculo != null) {
					_nombreVariables = new String("BASE2;VNI2").split(";");
					for (int i = 0; i < _nombreVariables.length; i++) {
						_devuelveConfirmar = _devuelveConfirmar
								&& refMotor.establecerPartida(_nombreVariables[i],
										valorAutoCalculo);
						if (!_devuelveConfirmar)
							break;
					}
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15101", e);
			return false;
		}
	}

	// Confirmación 100P291 sobre VFA1 si está vacío y hay datos en BASE1,
	// FINAJENA1, VNI1 o TPC1

	public boolean regla15102() {
		try {
			// VARIABLES PARA MENSAJES
			String _enlace = "VFA1";
			String _numMensaje = "100P291";

			// Evaluation short-circuits: if VFA1 has a value, none of BASE1, FINAJENA1, VNI1 or
			// TPC1 is read. Otherwise BASE1 is parsed first, and if it is empty or not numeric,
			// new Double throws and the catch returns false. That happens before the confirmation
			// is ever shown, and the same holds for TPC1 once it is reached. FINAJENA1 counts only
			// when it reads "true", in any case.
			if (!(refMotor.obtenerPartidaString("VFA1").equals("") &&
					( // INICIO or
					((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor
							.obtenerPartidaString("BASE1")), new Double("0"), "G",
							2)).booleanValue() ||
							new Boolean(refMotor
									.obtenerPartidaString("FINAJENA1"))
							.booleanValue() ||
							!refMotor.obtenerPartidaString("VNI1").equals(
									"") ||
							((Boolean) Operaciones.EvaluarOperacion(new Double(
									refMotor.obtenerPartidaString("TPC1")), new Double("0"),
									"G", 2)).booleanValue()))) // cierro paréntesis de
				// las or
				return true;
			else {
				// The result of the rule is the answer to the confirmation. A reply that is not a
				// Boolean throws, and the rule returns false.
				Object ccc = refProcesadorReglas.ejecutarFuncion("confirmar",
						new Object[] { _numMensaje, _enlace });
				return ((Boolean) ccc).booleanValue();
			}
		} catch (Exception e) {
			mostrarError("regla15102", e);
			return false;
		}
	}

	// Confirmación 100P291 sobre VFA2 si está vacío y hay datos en BASE2,
	// FINAJENA2, VNI2 o TPC2

	public boolean regla15103() {
		try {
			// VARIABLES PARA MENSAJES
			String _enlace = "VFA2";
			String _numMensaje = "100P291";

			// Same structure as regla15102 with the second set of fields. A non-numeric BASE2 or
			// TPC2 that gets reached ends the rule with false through the catch.
			if (!(refMotor.obtenerPartidaString("VFA2").equals("") &&
					( // INICIO or
					((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor
							.obtenerPartidaString("BASE2")), new Double("0"), "G",
							2)).booleanValue() ||
							new Boolean(refMotor
									.obtenerPartidaString("FINAJENA2"))
							.booleanValue() ||
							!refMotor.obtenerPartidaString("VNI2").equals(
									"") ||
							((Boolean) Operaciones.EvaluarOperacion(new Double(
									refMotor.obtenerPartidaString("TPC2")), new Double("0"),
									"G", 2)).booleanValue()))) // cierro paréntesis de
				// las or
				return true;
			else {
				// The confirmation answer decides the result. A non-Boolean reply ends in the
				// catch and returns false.
				Object ccc = refProcesadorReglas.ejecutarFuncion("confirmar",
						new Object[] { _numMensaje, _enlace });
				return ((Boolean) ccc).booleanValue();
			}
		} catch (Exception e) {
			mostrarError("regla15103", e);
			return false;
		}
	}

	// Si VFA1 está vacío, se vacían BASE1, FINAJENA1, VNI1 y TPC1

	public boolean regla15104() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "BASE1;FINAJENA1;VNI1;TPC1";
			// The fields are marked with false here, whereas regla15101 marks its fields with
			// true.
			Boolean mostrarAutoCalculo = new Boolean(false);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VFA1";
			// VARIABLES PARA CALCULOS FINALES
			String[] _nombreVariables;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			// This is the opposite test to regla15101: the rule proceeds only when VFA1 is empty.
			_resultado2 = (Boolean) new Boolean(_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			if (!_continuar) { // Vengo por el IF
				return true;
			}
			refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
					camposAutoCalculo, mostrarAutoCalculo });
			// The empty string is the value written to every field listed in camposAutoCalculo.
			valorAutoCalculo = "";

			if (_devuelveConfirmar) {

				if (valorAutoCalculo != null) {
					_nombreVariables = new String(
							"BASE1;FINAJENA1;VNI1;TPC1").split(";");
					// Fields are cleared in the order BASE1, FINAJENA1, VNI1, TPC1, and the loop
					// stops at the first establecerPartida that returns false. For example, if
					// VNI1 cannot be set, TPC1 keeps its value and the rule returns false.
					for (int i = 0; i < _nombreVariables.length; i++) {
						_devuelveConfirmar = _devuelveConfirmar
								&& refMotor.establecerPartida(_nombreVariables[i],
										valorAutoCalculo);
						if (!_devuelveConfirmar)
							break;
					}
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15104", e);
			return false;
		}
	}

	// Si VFA2 está vacío, se vacían BASE2, FINAJENA2, VNI2 y TPC2

	public boolean regla15105() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "BASE2;FINAJENA2;VNI2;TPC2";
			Boolean mostrarAutoCalculo = new Boolean(false);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VFA2";
			// VARIABLES PARA CALCULOS FINALES
			String[] _nombreVariables;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			_resultado2 = (Boolean) new Boolean(_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			if (!_continuar) { // Vengo por el IF
				return true;
			}
			refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
					camposAutoCalculo, mostrarAutoCalculo });
			// Every field of the second set receives an empty string.
			valorAutoCalculo = "";

			if (_devuelveConfirmar) {

				if (valorAutoCalculo != null) {
					_nombreVariables = new String(
							"BASE2;FINAJENA2;VNI2;TPC2").split(";");
					// Same clearing loop for the second set: a refusal on any field leaves the
					// fields after it unchanged and returns false.
					for (int i = 0; i < _nombreVariables.length; i++) {
						_devuelveConfirmar = _devuelveConfirmar
								&& refMotor.establecerPartida(_nombreVariables[i],
										valorAutoCalculo);
						if (!_devuelveConfirmar)
							break;
					}
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15105", e);
			return false;
		}
	}

	// Error 605 si VFA1 tiene valor y Compara_Fechas con 01012010 no da 1

	public boolean regla15106() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(605.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "VFA1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			Integer _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("VFA1");
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				// Argument order matters: the fixed date goes first and the field value second.
				// Only a result equal to 1 passes; any other value raises error 605. A non-Integer
				// result throws ClassCastException, and the rule returns false.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"Compara_Fechas", new Object[] { "01012010", _arg1 });
				_t = new Double(1L);

				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}

			// With VFA1 empty, _resultado1 stays false and the rule returns true without comparing
			// dates.
			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15106", e);
			return false;
		}
	}

	// Error 605 si VFA2 tiene valor y Compara_Fechas con 01012010 no da 1

	public boolean regla15107() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(605.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "VFA1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			Integer _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("VFA2");
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				// Only a Compara_Fechas result of 1 avoids error 605. An empty VFA2 skips the
				// comparison entirely.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"Compara_Fechas", new Object[] { "01012010", _arg1 });
				_t = new Double(1L);

				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15107", e);
			return false;
		}
	}

	// FINAJENA1 según Compara_Fechas de 20012006 con VFA1; si no da 1, se vacía

	public boolean regla15108() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "FINAJENA1";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA CONDICION
			String _arg1;
			Integer _a;
			Double _t;
			Object _resultado1;
			// VARIABLES PARA MENSAJES
			Object _msg = "";

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("VFA1");
			// No empty check comes before this call, so Compara_Fechas also receives an empty
			// VFA1.
			_a = (Integer) refProcesadorReglas.ejecutarFuncion(
					"Compara_Fechas", new Object[] { "20012006", _arg1 });
			_t = new Double(1L);
			_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "=", 2);

			if (((Boolean) _resultado1).booleanValue() == true) { // entra por then
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else { // entra por el else
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// new Boolean("") is false, so FINAJENA1 is stored as Boolean false rather than as
				// an empty string. The then branch leaves valorAutoCalculo null, so it only marks
				// the field with setst and stores nothing.
				valorAutoCalculo = new Boolean(_msg.toString());
			} // cierra el else

			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(camposAutoCalculo, valorAutoCalculo);
			}

			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15108", e);
			return false;
		}
	}

	// FINAJENA2 según Compara_Fechas de 20012006 con VFA2; si no da 1, se vacía

	public boolean regla15109() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "FINAJENA2";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA CONDICION
			String _arg1;
			Integer _a;
			Double _t;
			Object _resultado1;
			// VARIABLES PARA MENSAJES
			Object _msg = "";

			// EJECUCION DE LA REGLA
			_arg1 = refMotor.obtenerPartidaString("VFA2");
			// Compara_Fechas is called even when VFA2 is empty.
			_a = (Integer) refProcesadorReglas.ejecutarFuncion(
					"Compara_Fechas", new Object[] { "20012006", _arg1 });
			_t = new Double(1L);
			_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "=", 2);
			if (((Boolean) _resultado1).booleanValue() == true) { // entra por then
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else { // entra por el else
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// As in regla15108, new Boolean("") gives false, and that Boolean false is what
				// FINAJENA2 receives.
				valorAutoCalculo = new Boolean(_msg.toString());
			} // cierra el else

			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}

			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15109", e);
			return false;
		}
	}

	// TPC1 según VNI1; si VNI1 está vacío, TPC1 se vacía

	public boolean regla15110() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "TPC1";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VNI1";

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			_resultado2 = (Boolean) new Boolean(!_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			// When VNI1 has a value, TPC1 keeps its content and is only marked with setst.
			if (_continuar) {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// An empty VNI1 makes TPC1 an empty string, and the result of establecerPartida
				// becomes the rule's result.
				valorAutoCalculo = "";
			}
			if (valorAutoCalculo != null) {
				_devuelveConfirmar = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15110", e);
			return false;
		}
	}

	// TPC2 según VNI2; si VNI2 está vacío, TPC2 se vacía

	public boolean regla15111() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "TPC2";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;
			Object _resultado2;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;
			String _enlace = "VNI2";

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString(_enlace);
			_resultado2 = (Boolean) new Boolean(!_arg1.equals(""));

			_continuar = ((Boolean) _resultado2).booleanValue();
			if (_continuar) {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// TPC2 is cleared with an empty string whenever VNI2 is empty.
				valorAutoCalculo = "";
			}
			if (valorAutoCalculo != null) {
				_devuelveConfirmar = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla15111", e);
			return false;
		}
	}

	// Error 606 si TPC1 supera 100

	public boolean regla15112() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(606.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "TPC1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			Double _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("TPC1");
			// An empty or non-numeric TPC1 makes new Double throw, so the rule returns false
			// instead of raising error 606.
			_a = new Double(_arg1);
			_t = new Double("100");

			_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "G", 2);

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15112", e);
			return false;
		}
	}

	// Error 10 si NIF1 tiene valor y su tipo o su validez no son correctos

	public boolean regla15113() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(10.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "NIF1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _parametros2;
			Integer _a;
			Double _t;
			Object _resultado1;
			Object _resultado2;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF1");
			// ajustaNIF runs before the empty check, so it is called even when NIF1 is empty. If
			// it returns null, new String throws, and the rule returns false instead of true.
			_parametros2 = new String((String) refProcesadorReglas
					.ejecutarFuncion("ajustaNIF", new Object[] { _arg1 }));
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"dameTipoNif", new Object[] { _parametros2 });
				_t = new Double(1L);
				// When the "L" comparison of the NIF type with 1 holds, error 10 is raised without
				// consulting esNIFBueno. Only otherwise does the validity check decide. That check
				// receives the raw value, not the one adjusted by ajustaNIF.
				_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "L", 2);
				if (!((Boolean) _resultado1).booleanValue()) {
					_resultado2 = (Boolean) refProcesadorReglas.ejecutarFuncion(
							"esNIFBueno", new Object[] { _arg1 });
					_resultado1 = new Boolean(!((Boolean) _resultado2).booleanValue());
				}
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15113", e);
			return false;
		}
	}

	// Si NIF1 tiene valor, se guarda ajustado con ajustaNIF
	public boolean regla15114() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "NIF1";

			// VARIABLES PARA CONDICION
			String _arg1;
			Object _resultado1;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF1");
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));

			if (!((Boolean) _resultado1).booleanValue()) {
				return true;
			}
			// The adjusted value replaces the one typed in. If ajustaNIF returns null, NIF1 keeps
			// its value and the rule still returns true.
			valorAutoCalculo = (String) refProcesadorReglas.ejecutarFuncion(
					"ajustaNIF", new Object[] { _arg1 });
			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15114", e);
			return false;
		}
	}

	// MURC1 según la comunidad 13 y los años de VFA1 o VFA2 frente a 1997 y 2001;
	// en otro caso MURC1 se vacía

	public boolean regla15115() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "MURC1";
			Boolean mostrarAutoCalculo = new Boolean(true);

			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			Integer __a;
			Double __t;
			Object _resultado_condicion;
			Object _resultado2;
			Object _resultado4;
			// VARIABLES PARA MENSAJES
			Object _msg = "";

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("VFA1");
			_arg2 = refMotor.obtenerPartidaString("VFA2");

			// The community code is compared as the string "13". A null result from
			// dameComunidadDecActual throws, and the rule returns false.
			_resultado2 = new Boolean(((String) refProcesadorReglas
					.ejecutarFuncion("dameComunidadDecActual", new Object[] {}))
					.equals("13"));

			if (((Boolean) _resultado2).booleanValue()) {
				// Año de VFA1
				__a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"dameAnnoFecha", new Object[] { _arg1 });
				__t = new Double(1997L);
				_resultado_condicion = (Boolean) Operaciones.EvaluarOperacion(__a,
						__t, "G", 2);
				// The upper bound is checked only when the lower bound held, so both must hold for
				// VFA1 to satisfy the condition.
				if (((Boolean) _resultado_condicion).booleanValue()) {
					__a = (Integer) refProcesadorReglas.ejecutarFuncion(
							"dameAnnoFecha", new Object[] { _arg1 });
					__t = new Double(2001L);
					_resultado_condicion = (Boolean) Operaciones.EvaluarOperacion(__a,
							__t, "L", 2);
				}

				// Año de VFA2, solo si no se cumple con VFA1
				if (!((Boolean) _resultado_condicion).booleanValue()) {
					__a = (Integer) refProcesadorReglas.ejecutarFuncion(
							"dameAnnoFecha", new Object[] { _arg2 });
					__t = new Double(1997L);
					_resultado4 = (Boolean) Operaciones.EvaluarOperacion(__a,
							__t, "G", 2);
					if (((Boolean) _resultado4).booleanValue()) {
						__a = (Integer) refProcesadorReglas.ejecutarFuncion(
								"dameAnnoFecha", new Object[] { _arg2 });
						__t = new Double(2001L);
						_resultado4 = (Boolean) Operaciones.EvaluarOperacion(__a,
								__t, "L", 2);
					}
					// The VFA2 outcome replaces the VFA1 result, which is already known to be
					// false at this point.
					_resultado_condicion = _resultado4;
				}
				// Outside community 13, _resultado2 is still false, so the else branch runs.
				_resultado2 = _resultado_condicion;
			}

			if (((Boolean) _resultado2).booleanValue() == true) {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, mostrarAutoCalculo });
			} else { // entra por el else
				refProcesadorReglas.ejecutarFuncion("setst", new Object[] {
						camposAutoCalculo, new Boolean(false) });
				// MURC1 receives Boolean false here, because new Boolean("") is false. When the
				// condition holds, only setst runs and MURC1 keeps whatever it held.
				valorAutoCalculo = new Boolean(_msg.toString());
			} // cierra el else

			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15115", e);
			return false;
		}
	}

	// Error 606 si TPC2 supera 100

	public boolean regla15116() {
		try {
			Double _crt = new Double(606.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "TPC2"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			Double _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("TPC2");
			// Same as regla15112: TPC2 must hold a number, or the catch returns false.
			_a = new Double(_arg1);
			_t = new Double("100");

			_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "G", 2);

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15116", e);
			return false;
		}
	}

	// Error 608 si F11CCV1 tiene valor y entre_Fechas no da 0 ni 1

	public boolean regla15120() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(608.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "F11CCV1"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			String _arg3;
			Integer _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("F11CCV1");
			_arg2 = "02012005";
			_arg3 = "31122009";
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				// entre_Fechas takes the lower bound, then the field value, then the upper bound.
				// A result of 0 stops the check here and the rule returns true.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"entre_Fechas", new Object[] { _arg2, _arg1, _arg3 });
				_t = new Double(0L);
				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}
			if (((Boolean) _resultado1).booleanValue()) {
				// This second call runs only when the first result was not 0. Error 608 is raised
				// only when the result is neither 0 nor 1. For example, 2 raises the error, while
				// 1 does not.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"entre_Fechas", new Object[] { _arg2, _arg1, _arg3 });
				_t = new Double(1L);
				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15120", e);
			return false;
		}
	}

	// Error 608 si F11CAHOE tiene valor y entre_Fechas no da 0 ni 1

	public boolean regla15125() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(608.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "F11CAHOE"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			String _arg3;
			Integer _a;
			Double _t;
			Object _resultado1;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("F11CAHOE");
			_arg2 = "02012005";
			_arg3 = "31122009";
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				// Bounds, then field value, in the middle: a result of 0 ends the check with no
				// error.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"entre_Fechas", new Object[] { _arg2, _arg1, _arg3 });
				_t = new Double(0L);
				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}
			if (((Boolean) _resultado1).booleanValue()) {
				// Reached only when the result was not 0. Any result other than 0 or 1 raises
				// error 608.
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"entre_Fechas", new Object[] { _arg2, _arg1, _arg3 });
				_t = new Double(1L);
				_resultado1 = new Boolean(!((Boolean) Operaciones.EvaluarOperacion(
						_a, _t, "=", 2)).booleanValue());
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15125", e);
			return false;
		}
	}

	// Si F3ED o F3CLA tienen valor, F3ET toma el valor de ponTitular

	public boolean regla15550() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "F3ET";

			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			Object _resultado1;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("F3ED");
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));
			// F3CLA is read only when F3ED is empty. Either field having a value is enough to fill
			// F3ET.
			if (!((Boolean) _resultado1).booleanValue()) {
				_arg2 = refMotor.obtenerPartidaString("F3CLA");
				_resultado1 = (Boolean) new Boolean(!_arg2.equals(""));
			}
			if (!((Boolean) _resultado1).booleanValue()) {
				return true;
			}
			// ponTitular takes no arguments. If it returns null, F3ET is left unchanged and the
			// rule returns true.
			valorAutoCalculo = (String) refProcesadorReglas.ejecutarFuncion(
					"ponTitular", new Object[] {});
			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15550", e);
			return false;
		}
	}

	// Si F3ED y F3CLA están vacíos y F3EA es 0, se ejecuta borrarF3

	public boolean regla15551() {
		try {
			// VARIABLES PARA CONDICION
			String _arg1;
			String _arg2;
			String _parametros3;
			String _parametros4;
			Double _a;
			Double __t;
			Object _resultado_condicion;

			// INICIO DE EJECUCION DE LA REGLA

			_parametros3 = "ValidacionesF";
			_parametros4 = "borrarF3";

			_arg1 = refMotor.obtenerPartidaString("F3ED");
			_resultado_condicion = (Boolean) new Boolean(_arg1.equals(""));
			if (((Boolean) _resultado_condicion).booleanValue()) {
				_arg2 = refMotor.obtenerPartidaString("F3CLA");
				_resultado_condicion = (Boolean) new Boolean(_arg2.equals(""));
			}
			if (((Boolean) _resultado_condicion).booleanValue()) {
				// F3EA is parsed only after F3ED and F3CLA are both found empty. A non-numeric
				// F3EA then ends the rule with false.
				_a = new Double(refMotor.obtenerPartidaString("F3EA"));
				__t = new Double(0L);
				_resultado_condicion = (Boolean) Operaciones.EvaluarOperacion(_a,
						__t, "=", 2);
			}

			if (!((Boolean) _resultado_condicion).booleanValue()) {
				return true;
			}
			// calculoRenta0 returns a String. Only "true", in any case, yields true; anything
			// else, including null, makes the rule return false.
			return new Boolean((String) refProcesadorReglas.ejecutarFuncion(
					"calculoRenta0", new Object[] { _parametros3, _parametros4 }))
					.booleanValue();
		} catch (Exception e) {
			mostrarError("regla15551", e);
			return false;
		}
	}

	// Error 10 si NIF1IMPAL tiene valor y su tipo o su validez no son correctos

	public boolean regla15600() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(10.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "NIF1IMPAL"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _parametros2;
			Integer _a;
			Double _t;
			Object _resultado1;
			Object _resultado2;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF1IMPAL");
			// ajustaNIF is called even for an empty NIF1IMPAL. A null result makes new String
			// throw, and the rule returns false.
			_parametros2 = new String((String) refProcesadorReglas
					.ejecutarFuncion("ajustaNIF", new Object[] { _arg1 }));
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"dameTipoNif", new Object[] { _parametros2 });
				_t = new Double(1L);
				// A type that passes the "L" test with 1 raises error 10 directly. Otherwise
				// esNIFBueno judges the unadjusted value.
				_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "L", 2);
				if (!((Boolean) _resultado1).booleanValue()) {
					_resultado2 = (Boolean) refProcesadorReglas.ejecutarFuncion(
							"esNIFBueno", new Object[] { _arg1 });
					_resultado1 = new Boolean(!((Boolean) _resultado2).booleanValue());
				}
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15600", e);
			return false;
		}
	}

	// Si NIF1IMPAL tiene valor, se guarda ajustado con ajustaNIF

	public boolean regla15601() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "NIF1IMPAL";

			// VARIABLES PARA CONDICION
			String _arg1;
			Object _resultado1;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF1IMPAL");
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));

			if (!((Boolean) _resultado1).booleanValue()) {
				return true;
			}
			// The adjusted NIF overwrites the field. A null result leaves it untouched and returns
			// true.
			valorAutoCalculo = (String) refProcesadorReglas.ejecutarFuncion(
					"ajustaNIF", new Object[] { _arg1 });
			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15601", e);
			return false;
		}
	}

	// Error 10 si NIF2IMPAL tiene valor y su tipo o su validez no son correctos

	public boolean regla15602() {
		try {
			// VARIABLES PARA MENSAJES
			Double _crt = new Double(10.0); // número de crítica
			String _valorCritica = "";
			String _tCritica = "NIF2IMPAL"; // El campo

			// VARIABLES PARA CONDICION
			String _arg1;
			String _parametros2;
			Integer _a;
			Double _t;
			Object _resultado1;
			Object _resultado2;

			// EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF2IMPAL");
			// ajustaNIF runs before the empty check. A null result ends the rule with false
			// through the catch.
			_parametros2 = new String((String) refProcesadorReglas
					.ejecutarFuncion("ajustaNIF", new Object[] { _arg1 }));
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));
			if (((Boolean) _resultado1).booleanValue()) {
				_a = (Integer) refProcesadorReglas.ejecutarFuncion(
						"dameTipoNif", new Object[] { _parametros2 });
				_t = new Double(1L);
				// As in regla15113, esNIFBueno is reached only when the type comparison fails, and
				// it gets the unadjusted NIF2IMPAL.
				_resultado1 = (Boolean) Operaciones.EvaluarOperacion(_a, _t, "L", 2);
				if (!((Boolean) _resultado1).booleanValue()) {
					_resultado2 = (Boolean) refProcesadorReglas.ejecutarFuncion(
							"esNIFBueno", new Object[] { _arg1 });
					_resultado1 = new Boolean(!((Boolean) _resultado2).booleanValue());
				}
			}

			if (((Boolean) _resultado1).booleanValue() == true) {
				Object ccc = refProcesadorReglas.ejecutarFuncion(
						"error", new Object[] { _crt, _valorCritica,
								_tCritica });
				return ((Boolean) ccc).booleanValue();
			} else
				return true;
		} catch (Exception e) {
			mostrarError("regla15602", e);
			return false;
		}
	}

	// Si NIF2IMPAL tiene valor, se guarda ajustado con ajustaNIF

	public boolean regla15603() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "NIF2IMPAL";

			// VARIABLES PARA CONDICION
			String _arg1;
			Object _resultado1;

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("NIF2IMPAL");
			_resultado1 = (Boolean) new Boolean(!_arg1.equals(""));

			if (!((Boolean) _resultado1).booleanValue()) {
				return true;
			}
			// A null from ajustaNIF leaves NIF2IMPAL as it was and returns true.
			valorAutoCalculo = (String) refProcesadorReglas.ejecutarFuncion(
					"ajustaNIF", new Object[] { _arg1 });
			boolean _devuelve = true;
			if (valorAutoCalculo != null) {
				_devuelve = refMotor.establecerPartida(
						camposAutoCalculo, valorAutoCalculo);
			}
			return _devuelve;
		} catch (Exception e) {
			mostrarError("regla15603", e);
			return false;
		}
	}

	// Ejecuta calculaBicoca de CalculosN

	public boolean regla16000() {
		try {
			
			String _parametros1;
			String _parametros2;
			Object _resultado1;
			
			_parametros1 = "CalculosN";
			_parametros2 = "calculaBicoca";
			_resultado1 = refProcesadorReglas.ejecutarFuncion(
					"calculoRenta0", new Object[] { _parametros1, _parametros2 });
			
			// The rule succeeds only when calculoRenta0 returns "true", ignoring case. Null or any
			// other text gives false.
			return new Boolean((String) _resultado1).booleanValue();
		} catch (Exception e) {
			mostrarError("regla16000", e);
			return false;
		}
	}

	// COMUN686 toma el resultado de ocultarNoComunTit3Dat1 con "true" o "false"
	// según su valor actual
	
	public boolean regla16010() {
		try {
			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "COMUN686";

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;

			// VARIABLES PARA MENSAJES
			String _tcopia2 = "CalculosM";
			String _tclave2 = "ocultarNoComunTit3Dat1";
			// The type argument is the only value that differs from regla16020. It tells
			// calculoRenta2 which field the result is for.
			String _tipo = "686";

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("COMUN686");
			// Only "true", ignoring case, takes the then branch. An empty COMUN686 or any other
			// text passes "false" to calculoRenta2.
			_continuar = new Boolean(_arg1).booleanValue();
			if (_continuar) { // Es por el then
				// The field is overwritten with a Boolean built from the returned text. Anything
				// other than "true" stores false.
				valorAutoCalculo = new Boolean((String) refProcesadorReglas
						.ejecutarFuncion("calculoRenta2",
								new Object[] { _tcopia2, _tclave2, "true", _tipo }));
			} else { // Es por el else
				valorAutoCalculo = new Boolean((String) refProcesadorReglas
						.ejecutarFuncion("calculoRenta2",
								new Object[] { _tcopia2, _tclave2, "false", _tipo }));
			}

			if (_devuelveConfirmar) {
				if (valorAutoCalculo != null) {
					_devuelveConfirmar = refMotor.establecerPartida(camposAutoCalculo, valorAutoCalculo);
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla16010", e);
			return false;
		}
	}

	// COMUN687 toma el resultado de ocultarNoComunTit3Dat1 con "true" o "false"
	// según su valor actual

	public boolean regla16020() {
		try {

			// VARIABLES PARA AUTOCALCULO
			Object valorAutoCalculo = null;
			String camposAutoCalculo = "COMUN687";

			// VARIABLES PARA COMPARACION ANTES DE CONFIRMAR MENSAJE
			boolean _continuar = false;
			String _arg1;

			// VARIABLES PARA CONFIRMACION
			boolean _devuelveConfirmar = true;

			// VARIABLES PARA MENSAJES
			String _tcopia2 = "CalculosM";
			String _tclave2 = "ocultarNoComunTit3Dat1";
			// "687" distinguishes this call from the one made for COMUN686.
			String _tipo = "687";

			// INICIO DE EJECUCION DE LA REGLA

			_arg1 = refMotor.obtenerPartidaString("COMUN687");
			// Only "true", ignoring case, selects the "true" argument. Empty or any other value
			// selects "false".
			_continuar = new Boolean(_arg1).booleanValue();
			if (_continuar) { // Es por el then
				// COMUN687 becomes the Boolean parse of the returned text, so a null or unexpected
				// reply stores false.
				valorAutoCalculo = new Boolean((String) refProcesadorReglas
						.ejecutarFuncion("calculoRenta2",
								new Object[] { _tcopia2, _tclave2, "true", _tipo }));
			} else { // Es por el else
				valorAutoCalculo = new Boolean((String) refProcesadorReglas
						.ejecutarFuncion("calculoRenta2",
								new Object[] { _tcopia2, _tclave2, "false", _tipo }));
			}

			if (_devuelveConfirmar) {
				if (valorAutoCalculo != null) {
					_devuelveConfirmar = refMotor.establecerPartida(camposAutoCalculo, valorAutoCalculo);
				}
			}

			return _devuelveConfirmar;
		} catch (Exception e) {
			mostrarError("regla16020", e);
			return false;
		}
	}
}
