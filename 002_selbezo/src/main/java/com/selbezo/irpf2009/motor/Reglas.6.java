package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each reglaNNNN method reads partidas through refMotor, checks one condition or does one lookup,
 * and passes errors, confirmations, lookups and calculations to refProcesadorReglas by function
 * name. A rule returns true to let processing go on. Any exception, including a partida that does
 * not parse as a number or a return value of an unexpected type, goes to mostrarError with the
 * rule's name, and the rule then returns false.
 */
public class Reglas implements IReglas {

	/**
	 * Every rule uses both references without a null check. A rule that runs while either is still
	 * null throws NullPointerException, ends in mostrarError and returns false.
	 */
	private IMotor refMotor = null;

	private IValidador refProcesadorReglas = null;

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * ------------------VALIDACIONES PREVIAS--------------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * #################################
	 */

	public boolean regla6125() {
		// The rule passes when NDIAS0 compared with 365 under operator "L" holds. Otherwise error
		// 501 is raised and the error function's answer becomes the result. NDIAS0 goes through
		// new Integer, so a value such as "12.5" throws, and the rule returns false without
		// raising 501.
		try {
			Double aMinError = new Double(501D);
			String cMinError = "";
			String cMaxError = "";
			//@formatter:off
    @SuppressWarnings( "unused" )
    boolean resultado =  ((Boolean)Operaciones.EvaluarOperacion(new Integer((String)refMotor.obtenerPartidaString("NDIAS0")), new Double( "365" ), "L", 2)).booleanValue() ? true:((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] { aMinError, cMinError, cMaxError })).booleanValue();
    //@formatter:on
			return ((boolean) resultado);
		} catch (Exception e) {
			this.mostrarError("regla6125", e);
		}
		return false;
	}

	public boolean regla6130() {
		// Error 223 is raised only when DECFAL is non-empty and NDIAS0 is greater than
		// DIASPERIODO, for example NDIAS0 200 against DIASPERIODO 180. With DECFAL empty the &&
		// stops before either day count is parsed, so a non-numeric value there cannot make this
		// rule fail.
		try {
			Double aMinError = new Double(223D);
			String cMinError = "";
			String cMaxError = "";
			//@formatter:off
    @SuppressWarnings( "unused" )
    boolean resultado =   (!((String)refMotor.obtenerPartidaString("DECFAL")).equals( "" ) && ((Integer)new Integer((String)refMotor.obtenerPartidaString("NDIAS0"))).intValue() > ((Integer)new Integer((String)refMotor.obtenerPartidaString("DIASPERIODO"))).intValue())==false ? true:((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] { aMinError, cMinError, cMaxError })).booleanValue();
    //@formatter:on
			return ((boolean) resultado);
		} catch (Exception e) {
			this.mostrarError("regla6130", e);
		}
		return false;
	}

	public boolean regla6135() {
		// Error 86 is raised when E4AM compared under "G" with 0.40 times E4AK plus 0.50 holds.
		// For example, E4AK 1000 gives 0.40 × 1000 + 0.50 = 400.50. The multiplication, the sum
		// and the comparison each take 2 as their last argument.
		try {
			Double aMinError = new Double(86D);
			String cMinError = "";
			String cMaxError = "";
			//@formatter:off
    @SuppressWarnings( "unused" )
    boolean resultado =   !((Boolean)Operaciones.EvaluarOperacion((Double)new Double((String)refMotor.obtenerPartidaString("E4AM")), Operaciones.realizarSumaDobles(Operaciones.realizarMultiplicacionDobles(new Double( 0.40D ), new Double((String)refMotor.obtenerPartidaString("E4AK")), 2), new Double( 0.50D ), 2), "G", 2)).booleanValue() ? true:((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] { aMinError, cMinError, cMaxError })).booleanValue();
    //@formatter:on
			return ((boolean) resultado);
		} catch (Exception e) {
			this.mostrarError("regla6135", e);
		}
		return false;
	}

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * ------------FINAL VALIDACIONES PREVIAS-----------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * #################################
	 */

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * -----------------------OBTENER MODULOS-----------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ######################################
	 */

	// obtenemos el valor de un modulo
	public boolean regla6140() {
		// Rules 6140 to 6170 share one shape. Module number N for the value in IDIAE goes to
		// dameValorModulo, and the answer is stored in VMOD0N. The module number and the VMOD
		// suffix must stay paired, 1 with VMOD01 up to 7 with VMOD07. IDIAE must parse as an
		// Integer, or the rule returns false.
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 1D );
        
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        // A null lookup writes nothing, so VMOD01 keeps its previous value, and the rule still
        // passes. Otherwise the rule's result is whatever establecerPartida returns.
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD01", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6140", e);
		}
		return resultado;
	}

	public boolean regla6145() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 2D );
      
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD02", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6145", e);
		}
		return resultado;
	}

	public boolean regla6150() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
       
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 3D );
        
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD03", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6150", e);
		}
		return resultado;
	}

	public boolean regla6155() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
      
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 4D );
        
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD04", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6155", e);
		}
		return resultado;
	}

	public boolean regla6160() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
      
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 5D );
        
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD05", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6160", e);
		}
		return resultado;
	}

	public boolean regla6165() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
      
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 6D );
          
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD06", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6165", e);
		}
		return resultado;
	}

	public boolean regla6170() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 7D );
          
        if (1 == 0 )
		return true;
        Double obtenerModulo =  (Double)refProcesadorReglas.ejecutarFuncion( "dameValorModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (obtenerModulo != null) ? refMotor.establecerPartida("VMOD07", obtenerModulo) : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6170", e);
		}
		return resultado;
	}

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * #########
	 * ------------------OBTENER VENTANAS DE LOS MÓDULOS-----------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ####################
	 */
	// obtenemos la ventana de un modulo
	public boolean regla6175() {
		// Rules 6175 to 6205 mirror the VMOD rules, using dameVentModulo and writing WMOD01 to
		// WMOD07 with the same number-to-suffix pairing. The answer is cast to String, so any
		// other type throws ClassCastException and the rule returns false.
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 1D );
        
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        // A null answer leaves WMOD01 as it was and the rule passes.
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD01", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6175", e);
		}
		return resultado;
	}

	public boolean regla6180() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 2D );
        
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD02", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6180", e);
		}
		return resultado;
	}

	public boolean regla6185() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
   
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 3D );
       
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD03", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6185", e);
		}
		return resultado;
	}

	public boolean regla6190() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 4D );
      
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD04", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6190", e);
		}
		return resultado;
	}

	public boolean regla6195() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
      
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 5D );
        
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD05", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6195", e);
		}
		return resultado;
	}

	public boolean regla6200() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
        
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 6D );
 
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD06", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6200", e);
		}
		return resultado;
	}

	public boolean regla6205() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Double vNoEjecutar = null;
        
       
        Integer aNumPartida =  (Integer)new Integer((String)refMotor.obtenerPartidaString("IDIAE"));
        Double aNumModulo =  (Double)new Double( 7D );
      
        if (1 == 0 )
		return true;
        String dameVentModulo =  (String)refProcesadorReglas.ejecutarFuncion( "dameVentModulo", new Object[] { aNumPartida, aNumModulo });
        resultado =  (dameVentModulo != null) ? refMotor.establecerPartida("WMOD07", dameVentModulo) : true;
        
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6205", e);
		}
		return resultado;
	}

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * ---------------FINAL OBTENER VENTANAS DE LOS MÓDULOS-----------------------
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ######
	 */

	/*
	 * ###########################################################
	 * ###############################
	 * ###########################################################
	 * ###############################
	 * ----------------
	 * CALCULOS DE LA HOJA E4 DE LA DECLARACION
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 * ###########################################################
	 */

	// LLAMADOR PRINCIPAL DE LA HOJA E4
	public boolean regla6210() {
		// This is the E4 caller. calculoRenta1 gets three String arguments, and its answer is cast
		// to String. new Boolean(String) gives true only for "true" in any letter case, so every
		// other answer, null included, makes the rule return false.
		boolean resultado = false;
		try {
			//@formatter:off
      
        String cPartidaEnError = "CalculosE4";
        
        String cLlamada = "calculos_E4";
        String lSalvaErrores = "false";

         if (1 == 0 )
			return true;    
         resultado = new Boolean((String)refProcesadorReglas.ejecutarFuncion( "calculoRenta1", new Object[] { cPartidaEnError, cLlamada, lSalvaErrores })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla6210", e);
		}
		return resultado;
	}

	// LLAMADOR PRINCIPAL DE LA HOJA E5
	public boolean regla7000() {
		// The E5 callers differ from regla6210 only in the calculation name and the third
		// argument. That argument is the partida that triggered this rule. The number given to
		// partidaQueHizoSaltarRegla must be the rule's own number (7000 here, 7001 and 7002
		// below). A copied rule that keeps the old number would pass on another rule's partida.
		boolean resultado = false;
		try {
			//@formatter:off
      
        String cPartidaEnError = "CalculosE5";
        
        String cLlamada = "calculosVMAG01";
        String cPartidaCheck = refMotor.partidaQueHizoSaltarRegla(7000);
        
        if (1 == 0 )
			return true;    
         resultado = new Boolean((String)refProcesadorReglas.ejecutarFuncion( "calculoRenta1", new Object[] { cPartidaEnError, cLlamada, cPartidaCheck })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7000", e);
		}
		return resultado;
	}

	// LLAMADOR PRINCIPAL DE LA HOJA E5
	public boolean regla7001() {
		boolean resultado = false;
		try {
			//@formatter:off
      
        String cPartidaEnError = "CalculosE5";
        
        String cLlamada = "calculosVMAG05";
        String cPartidaCheck = refMotor.partidaQueHizoSaltarRegla(7001);
        
        if (1 == 0 )
			return true;    
         resultado = new Boolean((String)refProcesadorReglas.ejecutarFuncion( "calculoRenta1", new Object[] { cPartidaEnError, cLlamada, cPartidaCheck })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7001", e);
		}
		return resultado;
	}

	// LLAMADOR PRINCIPAL DE LA HOJA E5
	public boolean regla7002() {
		boolean resultado = false;
		try {
			//@formatter:off
      
        String cPartidaEnError = "CalculosE5";
        
        String cLlamada = "calculosVMAG06";
        String cPartidaCheck = refMotor.partidaQueHizoSaltarRegla(7002);
        
        if (1 == 0 )
			return true;    
         resultado = new Boolean((String)refProcesadorReglas.ejecutarFuncion( "calculoRenta1", new Object[] { cPartidaEnError, cLlamada, cPartidaCheck })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7002", e);
		}
		return resultado;
	}

	// pide confirmacion cuando E5ADE es 1 o 7 y P3 vale 1
	public boolean regla7005() {
		// The confirmation "100P030" on P3 is requested only when E5ADE is exactly "1" or "7" and
		// P3 equals 1. The rule's result is then the confirmation's answer. E5ADE is compared as
		// text, so "01" matches neither. P3 is parsed only when E5ADE is 1 or 7, so a non-numeric
		// P3 makes the rule fail only in that case.
		boolean resultado = false;
		try {
			//@formatter:off
          @SuppressWarnings( "unused" )
          boolean evaluador = ((!((String)refMotor.obtenerPartidaString("E5ADE")).equals( "1" )) && (!((String)refMotor.obtenerPartidaString("E5ADE")).equals( "7" ))) || !((Boolean)Operaciones.EvaluarOperacion(new Integer((String)refMotor.obtenerPartidaString("P3")), new Double( 1D ), "=", 2)).booleanValue();
          resultado = evaluador ? true : ((Boolean)refProcesadorReglas.ejecutarFuncion( "confirmar", new Object[] { "100P030", "P3" })).booleanValue();
      //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7005", e);
		}
		return resultado;
	}

	// activa o desactiva las partidas segun E5ADE sea 1 o 7
	public boolean regla7006() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Object valor = null;
        // The six partidas go to setst as one semicolon-separated string, not one call per
        // partida.
        String partidas = "V03AAAE5AB;V03AAAE5AM;V03AAAE5AN;V03AAPE5AB;V03AAPE5AM;V03AAPE5AN";
        
        Boolean valor1 = new Boolean( true );
        
        Boolean valor2 = new Boolean( false );
        
        // The ternary maps "neither 1 nor 7" to 0, so resul is true exactly when E5ADE is "1" or
        // "7". In that case setst gets true; otherwise it gets false.
        boolean resul = ((!((String)refMotor.obtenerPartidaString("E5ADE")).equals( "1" )) && ((!((String)refMotor.obtenerPartidaString("E5ADE")).equals( "7" ))) ? 0:1 ) != 0;if(resul){ refProcesadorReglas.ejecutarFuncion( "setst", new Object[] { partidas , valor1 }); }else{ refProcesadorReglas.ejecutarFuncion( "setst", new Object[] { partidas , valor2 });}
        // setst's return value is not read. The rule passes as soon as setst returns without
        // throwing.
        resultado = true;
        String [] partidasprocesa = partidas.split(";");

        if (valor!=null){
	        for( int i = 0; i < partidasprocesa.length; i++ ){	        
	        	resultado = resultado && refMotor.establecerPartida(partidasprocesa[i], valor);
	        	if(!resultado)
				break;				 
	        }
        }       
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7006", e);
		}
		return resultado;
	}

	// activa o desactiva las partidas segun E5ADE sea 1
	public boolean regla7007() {
		boolean resultado = false;
		try {
			//@formatter:off
        @SuppressWarnings( "unused" )
        Object valor = null;
        String partidas = "V03OTSE5AB;V03OTSE5AM;V03OTSE5AN";
        
        Boolean valor1 = new Boolean( true );
        
        Boolean valor2 = new Boolean( false );
        // Unlike regla7006, only E5ADE "1" switches these three partidas on. "7" and every other
        // value send false to setst.
        boolean resul = ((String)refMotor.obtenerPartidaString("E5ADE")).equals( "1" );if(resul){ refProcesadorReglas.ejecutarFuncion( "setst", new Object[] { partidas , valor1 }); }else{ refProcesadorReglas.ejecutarFuncion( "setst", new Object[] { partidas , valor2 });}
        resultado = true;
        String [] partidasprocesa = partidas.split(";");

        if (valor!=null){
	        for( int i = 0; i < partidasprocesa.length; i++ ){	        
	        	resultado = resultado && refMotor.establecerPartida(partidasprocesa[i], valor);
	        	if(!resultado)
				break;				 
	        }
        }       
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7007", e);
		}
		return resultado;
	}

	// error 468 si alguna de las partidas tiene valor
	public boolean regla7020() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // The six partidas V02XP1, P2, P3, A1, A2 and A3 with suffix E5AU10 are each compared
          // with 1 under "H". "None of them holds" == false means error 468 is raised as soon as
          // any single one holds. The && stops at the first partida that holds, so the ones after
          // it are never parsed. A non-numeric partida met before that point throws, and the rule
          // returns false without raising 468.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP1E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP2E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP3E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA1E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA2E5AU10")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA3E5AU10")), new Double( 1D ), "H", 2)).booleanValue())==false;
          // When no partida holds the rule passes. Otherwise the error function's answer becomes
          // the result.
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7020", e);
		}
		return resultado;
	}

	public boolean regla7021() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // This is the same six-partida test as regla7020, with suffix E5AU08 and the same error
          // 468.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP1E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP2E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP3E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA1E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA2E5AU08")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA3E5AU08")), new Double( 1D ), "H", 2)).booleanValue())==false;
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7021", e);
		}
		return resultado;
	}

	public boolean regla7022() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // This is the same six-partida test as regla7020, with suffix E5AU11.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP1E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP2E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP3E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA1E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA2E5AU11")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA3E5AU11")), new Double( 1D ), "H", 2)).booleanValue())==false;
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7022", e);
		}
		return resultado;
	}

	public boolean regla7023() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // This is the same six-partida test as regla7020, with suffix E5AU02.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP1E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP2E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP3E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA1E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA2E5AU02")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA3E5AU02")), new Double( 1D ), "H", 2)).booleanValue())==false;
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7023", e);
		}
		return resultado;
	}

	public boolean regla7024() {
		boolean resultado = false;
		try {
			//@formatter:off
          Double aMinError = new Double( 468D );
          String cMinError = "";
          String cMaxError = "";
          
          // This is the same six-partida test as regla7020, with suffix E5AU05.
          @SuppressWarnings( "unused" )
          boolean evaluador = (!((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP1E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP2E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XP3E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA1E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA2E5AU05")), new Double( 1D ), "H", 2)).booleanValue() && !((Boolean)Operaciones.EvaluarOperacion(new Double((String)refMotor.obtenerPartidaString("V02XA3E5AU05")), new Double( 1D ), "H", 2)).booleanValue())==false;
          resultado = evaluador ? ((Boolean)refProcesadorReglas.ejecutarFuncion( "error", new Object[] {aMinError, cMinError, cMaxError})).booleanValue() : true;
    //@formatter:on
		} catch (Exception e) {
			this.mostrarError("regla7024", e);
		}
		return resultado;
	}

}
