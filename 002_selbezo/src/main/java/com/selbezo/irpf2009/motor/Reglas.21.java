package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each public method is one rule. A rule catches any exception, reports it through mostrarError
 * under its own name and returns false. A true return means the rule passed or its writes
 * succeeded.
 */
public class Reglas implements IReglas 
{
	/**
	 * Every rule dereferences both references, and both start as null. They must be set before any
	 * rule runs, or each rule fails through its catch block.
	 */
	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;
	
	public boolean regla16460() 
	{
		boolean regla_ok = true; 
		try {
		
		String partidasst = "HABDCL10";
		Object valor = null;
		Boolean trivalores = true;
		// new Boolean(String) is true only for "true" in any letter case. Null, empty or any other
		// text reads as false, which selects the disabling branch and its reset write.
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("DECCL10"));
		if (parametro1.booleanValue()) {
				// On the enabled branch the stored value is left untouched. Only the state passed
				// to setst changes.
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = "";
		}
		// valor is set only on the disabling branch, so the enabled branch writes nothing. A false
		// from establecerPartida makes the rule return false.
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("HABDCL10", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16460",e);
		return false;
		}
	}

	public boolean regla16464() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "C01CT1";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				// C01CT1 is reset to Integer 0, while C01E6 below gets Double 0 and HABDCL10 an
				// empty string. Each boxed value is passed to establecerPartida as it is, so keep
				// its type when editing.
				valor = new Integer("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("C01CT1", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16464",e);
		return false;
		}
	}

	public boolean regla16465() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF1CT4");
		// ajustaNIF runs before the blank test, even for an empty NIF. A null result makes new
		// String throw, and the rule then returns false through the catch block instead of raising
		// error 10.
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		// A blank NIF1CT4 passes. Otherwise both checks must hold: the type from dameTipoNif is
		// taken from the adjusted NIFaux and compared with 1.0 by operator "H", while esNIFBueno
		// checks the raw NIF as stored. The same test repeats below for NIF2CT4, NIF3CT4, NIF1E5
		// and NIF2E5.
		boolean tr = (
				refMotor.obtenerPartidaString("NIF1CT4").equals("") || 
					(((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2)).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16465_ok;
		// When the test fails, the rule returns whatever Boolean "error" gives back for code 10
		// with two empty parameters, not a fixed false.
		if (tr == true)
			regla_16465_ok=true;
		else
			regla_16465_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16465_ok;
		} catch(Exception e) {
						mostrarError("regla16465",e);
		return false;
		}
	}

	public boolean regla16466() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF2CT4");
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		boolean tr = (
				refMotor.obtenerPartidaString("NIF2CT4").equals("") || 
					(((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2)).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16466_ok;
		if (tr == true)
			regla_16466_ok=true;
		else
			regla_16466_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16466_ok;
		} catch(Exception e) {
						mostrarError("regla16466",e);
		return false;
		}
	}

	public boolean regla16467() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF3CT4");
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		boolean tr = (
				refMotor.obtenerPartidaString("NIF3CT4").equals("") || 
					(((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2)).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16467_ok;
		if (tr == true)
			regla_16467_ok=true;
		else
			regla_16467_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16467_ok;
		} catch(Exception e) {
						mostrarError("regla16467",e);
		return false;
		}
	}

	public boolean regla16468() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF1CT4");
		// An empty NIF1CT4 returns true with no write. Otherwise the adjusted NIF replaces the
		// stored one. A null from ajustaNIF leaves the field unchanged and the rule still returns
		// true.
		if (refMotor.obtenerPartidaString("NIF1CT4").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF1CT4", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16468",e);
		return false;
		}
	}

	public boolean regla16469() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF2CT4");
		if (refMotor.obtenerPartidaString("NIF2CT4").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF2CT4", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16469",e);
		return false;
		}
	}

	public boolean regla16471() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF3CT4");
		if (refMotor.obtenerPartidaString("NIF3CT4").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF3CT4", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16471",e);
		return false;
		}
	}

	public boolean regla16473() 
	{
		boolean regla_ok = true; 
		try {
		
		String partidasst = "DECCT6";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("SOLTERO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("SEPARADO"));
		// Here the disabling branch comes first. SOLTERO or SEPARADO disables DECCT6 and writes
		// Boolean false. Otherwise the field is enabled and left as it is.
		if ((parametro1.booleanValue() || parametro2.booleanValue())) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Boolean("false");
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("DECCT6", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16473",e);
		return false;
		}
	}

	public boolean regla16475() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF1E5");
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		boolean tr = (
				refMotor.obtenerPartidaString("NIF1E5").equals("") || 
					(((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2)).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16475_ok;
		if (tr == true)
			regla_16475_ok=true;
		else
			regla_16475_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16475_ok;
		} catch(Exception e) {
						mostrarError("regla16475",e);
		return false;
		}
	}

	public boolean regla16476() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF1E5");
		if (refMotor.obtenerPartidaString("NIF1E5").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF1E5", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16476",e);
		return false;
		}
	}

	public boolean regla16480() 
	{
		try {
			
		// Error 10 si el NIF no está vacío y no es válido
		String NIF = refMotor.obtenerPartidaString("NIF2E5");
		String NIFaux = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF }));
		Double codError = new Double(10);
		String parametro1 = "";
		String parametro2 = "";
		boolean tr = (
				refMotor.obtenerPartidaString("NIF2E5").equals("") || 
					(((Boolean)(Operaciones.EvaluarOperacion(
						(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{ NIFaux}), 
						(Double)1.0, "H", 
								2)).
									booleanValue() == true) &&
					((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ NIF})).booleanValue() == true)
			);
		boolean regla_16480_ok;
		if (tr == true)
			regla_16480_ok=true;
		else
			regla_16480_ok=(Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});
		
		return regla_16480_ok;
		} catch(Exception e) {
						mostrarError("regla16480",e);
		return false;
		}
	}

	public boolean regla16481() 
	{
		boolean regla_ok = true; 
		try {
		
		Object valor = null;
		String NIF = refMotor.obtenerPartidaString("NIF2E5");
		if (refMotor.obtenerPartidaString("NIF2E5").equals("") == false) {
    		valor = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{ NIF });
		} else 
							return true;
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NIF2E5", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16481",e);
		return false;
		}
	}

	public boolean regla16485() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "C01E6";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Double("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("C01E6", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16485",e);
		return false;
		}
	}

	public boolean regla16490() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "NUM1E6";
		Object valor = null;
		Boolean trivalores = true;
		// new Double throws on empty, non-numeric or null text. Any such input makes the rule
		// return false before setst is called. The same holds wherever a stored value is parsed
		// with new Double below.
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				(Double)new Double(refMotor.obtenerPartidaString("C02E6")), 
				(Double)0.0, "=", 
						2);
		if (parametro1.booleanValue()) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Integer("0");
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NUM1E6", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16490",e);
		return false;
		}
	}

	public boolean regla16495() 
	{
		boolean regla_ok = true; 
		try {
			
		// setst receives the whole ';'-joined list as one argument. The writes below split the
		// same list and set each field in turn, so both strings must name the same fields.
		String partidasst = "MENORCJE7;HIJOSCJE7";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Double("0");
		}
		if (valor != null)
		{	
			// Si hay más de un destino se separarán utilizando el caracter ';'		
			String[] campos = ("MENORCJE7;HIJOSCJE7").split(";");
			String campo;
			for(int i=0;i<campos.length;i++)
			{
				campo = campos[i];
				// The loop stops at the first failed write. Fields earlier in the list keep the
				// value already written, and the rule returns false.
				regla_ok = regla_ok && refMotor.establecerPartida(campo, valor);
				if(regla_ok == false)
					break;
			}
		}
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16495",e);
		return false;
		}
	}

	public boolean regla16500() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "NUM1E7";
		Object valor = null;
		Boolean trivalores = true;
		// Aux_0 is the sum of MENORDE7 and HIJOSDE7. For example, 1 and 2 give 3.0, which is then
		// compared with 0.0 by "G". If either field cannot be parsed, the rule fails before the
		// sum.
		Object Aux_0 = Operaciones.realizarSumaDobles((Double)new Double(refMotor.obtenerPartidaString("MENORDE7")), 
				(Double)new Double(refMotor.obtenerPartidaString("HIJOSDE7")), 
						2);
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				(Double)Aux_0, 
				(Double)0.0, "G", 
						2);
		if (parametro1.booleanValue()) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Integer("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("NUM1E7", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16500",e);
		return false;
		}
	}

	public boolean regla16505() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "O1GA1;PMOGA1;O2GA1";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Double("0");
		}
		if (valor != null)
		{	
			// Si hay más de un destino se separarán utilizando el caracter ';'		
			String[] campos = ("O1GA1;PMOGA1;O2GA1").split(";");
			String campo;
			for(int i=0;i<campos.length;i++)
			{
				campo = campos[i];
				regla_ok = regla_ok && refMotor.establecerPartida(campo, valor);
				if(regla_ok == false)
					break;
			}
		}
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16505",e);
		return false;
		}
	}

	public boolean regla16510() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "CONV1GA1";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				(Double)new Double(refMotor.obtenerPartidaString("D1GA1")), 
				(Double)0.0, "G", 
						2);
		if (parametro1.booleanValue()) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Integer("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("CONV1GA1", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16510",e);
		return false;
		}
	}

	public boolean regla16515() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "CONV2GA1";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				(Double)new Double(refMotor.obtenerPartidaString("D2GA1")), 
				(Double)0.0, "G", 
						2);
		if (parametro1.booleanValue()) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Integer("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("CONV2GA1", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16515",e);
		return false;
		}
	}

	public boolean regla16520() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "CAT1GA2;CAT2GA2";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		// The state is enabled when CASADO is true or INDV is false. valor stays null on both
		// branches, so CAT1GA2 and CAT2GA2 are never written here and only their state changes.
		if (((parametro1.booleanValue() || !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
		}
		if (valor != null)
		{	
			// Si hay más de un destino se separarán utilizando el caracter ';'		
			String[] campos = ("CAT1GA2;CAT2GA2").split(";");
			String campo;
			for(int i=0;i<campos.length;i++)
			{
				campo = campos[i];
				regla_ok = regla_ok && refMotor.establecerPartida(campo, valor);
				if(regla_ok == false)
					break;
			}
		}
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16520",e);
		return false;
		}
	}

	public boolean regla16521() 
	{
		boolean regla_ok = true; 
		try {
		
		if (regla_ok == false)
			return true;
		// regla_ok is true just above, so preCalcGA2_a is always called. The rule returns true
		// unless the call throws. regla16522 to regla16524 do the same for preCalcGA2_b, _c and
		// _d.
		refProcesadorReglas.ejecutarFuncion("preCalcGA2_a", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16521",e);
		return false;
		}
	}

	public boolean regla16522() 
	{
		boolean regla_ok = true; 
		try {
		
		if (regla_ok == false)
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA2_b", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16522",e);
		return false;
		}
	}

	public boolean regla16523() 
	{
		boolean regla_ok = true; 
		try {
		
		if (regla_ok == false)
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA2_c", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16523",e);
		return false;
		}
	}

	public boolean regla16524() 
	{
		boolean regla_ok = true; 
		try {
		
		if (regla_ok == false)
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA2_d", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16524",e);
		return false;
		}
	}

	public boolean regla16525() 
	{
		boolean regla_ok = true; 
		try {
			
		String partidasst = "IMP11GA3";
		Object valor = null;
		Boolean trivalores = true;
		Boolean parametro1 = new Boolean(refMotor.obtenerPartidaString("CASADO"));
		Boolean parametro2 = new Boolean(refMotor.obtenerPartidaString("INDV"));
		if (((parametro1.booleanValue() && !parametro2.booleanValue()))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, trivalores });
		} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ partidasst, false });
				valor = new Double("0");
		}
		if (valor != null)
			regla_ok = regla_ok && refMotor.establecerPartida("IMP11GA3", valor);
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16525",e);
		return false;
		}
	}

	public boolean regla16530() 
	{
		boolean regla_ok = true; 
		try {
			
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				(Double)new Double(refMotor.obtenerPartidaString("IMP12GA3")), 
				(Double)0.0, "G", 
						2);
		// IMP12GA3 selects the precalculation. This rule runs preCalcGA3_b only when "G" against
		// 0.0 holds, and regla16531 runs preCalcGA3_d only when "=" holds. When its comparison
		// fails, each rule returns true and calls nothing.
		if (!parametro1.booleanValue())
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA3_b", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16530",e);
		return false;
		}
	}

	public boolean regla16531() 
	{
		boolean regla_ok = true; 
		try {
			
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				(Double)new Double(refMotor.obtenerPartidaString("IMP12GA3")), 
				(Double)0.0, "=", 
						2);
		if (!parametro1.booleanValue())
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA3_d", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16531",e);
		return false;
		}
	}

	public boolean regla16535() 
	{
		boolean regla_ok = true; 
		try {
			
		// IMP11GA3 is split the same way. This rule runs preCalcGA3_a on "G" against 0.0, and
		// regla16536 runs preCalcGA3_c on "=".
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				(Double)new Double(refMotor.obtenerPartidaString("IMP11GA3")), 
				(Double)0.0, "G", 
						2);
		if (!parametro1.booleanValue())
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA3_a", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16535",e);
		return false;
		}
	}

	public boolean regla16536() 
	{
		boolean regla_ok = true; 
		try {
			
		Boolean parametro1 = (Boolean) Operaciones.EvaluarOperacion(
				(Double)new Double(refMotor.obtenerPartidaString("IMP11GA3")), 
				(Double)0.0, "=", 
						2);
		if (!parametro1.booleanValue())
			return true;
		refProcesadorReglas.ejecutarFuncion("preCalcGA3_c", new Object[]{ });
		return regla_ok;
		} catch(Exception e) {
						mostrarError("regla16536",e);
		return false;
		}
	}

	public boolean regla16545() 
	{
		try {
			
		// Error 382 si NUM1GA3 es mayor que 2
		Double codError = new Double(382);
		String parametro1 = "";
		String parametro2 = "";
		// NUM1GA3 is parsed with new Integer, so text such as "" or "2.5" throws
		// NumberFormatException. The rule then returns false through mostrarError rather than
		// reporting error 382.
		if ((Boolean) Operaciones.EvaluarOperacion(
				new Integer(refMotor.obtenerPartidaString("NUM1GA3")), 
				(Double)2.0, "G", 
						2)) {
	    	// The rule's outcome is the Boolean returned by "error" for code 382 with two empty
	    	// parameters.
	    	return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{codError, parametro1, parametro2});			
		}
		return true;
		} catch(Exception e) {
						mostrarError("regla16545",e);
		return false;
		}
	}
}
