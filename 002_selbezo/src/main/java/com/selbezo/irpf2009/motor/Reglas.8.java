package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each rule reads fields through refMotor and calls named functions through refProcesadorReglas.
 * Any exception is passed to mostrarError with the rule's name, and the rule returns false.
 */
public class Reglas implements IReglas {
	/**
	 * Both references start null. A rule run before they are set throws inside its try and returns
	 * false.
	 */
	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;
	
	public boolean regla8039(){
	    try{
	              Double error = null;String mensaje = "";String guid = "";
	    // new Double(String) throws on empty or non-numeric text. The catch then reports the
	    // exception and the rule returns false. F1PCT is compared with 100 using "G" and with 0
	    // using "L"; if either comparison is true, the rule raises error code 3.
	    if ((((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(100),"G",2)).booleanValue()) || 
	    (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(0),"L",2)).booleanValue())) 
	    { 
	     error = new Double(3);
	    }else { 
	     error = new Double(0);
	    }
	    boolean bRes = error.doubleValue() != 0;
	    // The rule passes only when no error is raised. With error 0 it returns true. Otherwise it
	    // returns whatever the "error" function returns, and that result must be a Boolean or the
	    // cast throws.
	    bRes = (bRes) ? (bRes && ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue()) : true;
	    return bRes;
	}catch(Exception ex){mostrarError("regla8039",ex); return false;} 
	}
	public boolean regla8040(){
	    try{
	              String campo = "F1NIFAR";String campo1 = "F1PCT";String form = "CalculosF1";String regla = "borraAtRentas";
	    // The two branches mirror each other. The first needs F1NIFAR empty and F1PCT compared
	    // with "!" against 0. The second needs F1PCT compared with "=" against 0 and F1NIFAR
	    // filled. Each also needs its processor check to return false.
	    if ((refMotor.obtenerPartidaString("F1NIFAR").equals("") && (!(((Boolean)refProcesadorReglas.ejecutarFuncion("compCampAntVacio",new Object[]{campo})).booleanValue())) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(0),"!",2)).booleanValue())) || ((((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(0),"=",2)).booleanValue()) && (!(((Boolean)refProcesadorReglas.ejecutarFuncion("compValAntCero",new Object[]{campo1})).booleanValue())) && (refMotor.obtenerPartidaString("F1NIFAR").equals("")==false))) { 
	     // new Boolean(String) is true only for "true" in any letter case. Any other text returned
	     // by calculoRenta0, including null, makes the rule return false.
	     return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{form,regla}));
	    }
	    return true;
	}catch(Exception ex){mostrarError("regla8040",ex); return false;} 
	}
	public boolean regla8045(){
	    try{
	              // setst enables every field in the mask only when F1NIFAR is filled and F1PCT
	              // compares "!" with 0. Otherwise all of them are disabled together.
	              Object valor = null;String mascara = "F1EB;F1EE;F1EK;F1EL;F1EM;F1EN;F1EA;F1EF;DIVEX;ORBO;RETEA;RETEAE;RETEAD;VALDIR;VALOBJ;F1EO";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    if ((refMotor.obtenerPartidaString("F1NIFAR").equals("")==false) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("F1PCT")),new Double(0),"!",2)).booleanValue())) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    // The mask holds field names separated by ";". setst receives the whole list in one call.
	    // Writes go field by field in list order and stop at the first one that fails.
	    String[] vars = (new String(mascara)).split(";");
	    for (int i = 0; i < vars.length;i++){
	    bRes = (bRes) && refMotor.establecerPartida(vars[i], valor);
	    if (!bRes) { 
	    break;
	    }
	    }
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla8045",ex); return false;} 
	}
	public boolean regla8046(){
	    try{
	              Object valor = null;
	if (false) 
	{ 
	 valor = null;
	}
	else { 
	 // The value is copied even when F1NIFAR is empty, so NIF is then cleared to "".
	 valor = refMotor.obtenerPartidaString("F1NIFAR");
	}
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("NIF", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla8046",ex); return false;} 
	}
	public boolean regla8047(){
	    try{
	              Object resultado = null;
	if (1==0) { 
	return true;
	}
	// The result of ponerTitularF1 is ignored. The rule returns true unless the call throws.
	resultado = refProcesadorReglas.ejecutarFuncion("ponerTitularF1",new Object[]{});
	    return true;
	}catch(Exception ex){mostrarError("regla8047",ex); return false;} 
	}
	public boolean regla8048(){
	    try{
	              String form = "CalculosF1";
	              String obj = "calculos_F1";
	              // path is the text "false", not a Boolean. calculoRenta1 gets it as a String,
	              // and its String result decides the rule through new Boolean.
	              String path = "false";
	if (1==0) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{form,obj,path}));
	}
	}catch(Exception ex){mostrarError("regla8048",ex); return false;} 
	}
	public boolean regla8100(){
	    try{
	              Double error = null;String mensaje = "";String guid = "";
	              String campo = refMotor.obtenerPartidaString("F2EN");
	              // new String on a null ajustaNIF result throws, so this rule then returns false.
	              // Only dameTipoNif gets the adjusted value; esNIFBueno is given the raw F2EN
	              // text.
	              String var = new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{campo}));
	    // The dameTipoNif result must be an Integer for the cast. The rule raises error 10 when
	    // that result, compared with 19 using "L", is true, or when esNIFBueno rejects the field.
	    if ((refMotor.obtenerPartidaString("F2EN").equals("")==false) && ((((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{var}),new Double(19),"L",2)).booleanValue()) || (!(((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{campo})).booleanValue())))) { 
	     error = new Double(10);
	    }else { 
	     error = new Double(0);
	    }
	    boolean bRes = error.doubleValue() != 0;
	    bRes = (bRes) ? (bRes && ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue()) : true;
	    return bRes;
	}catch(Exception ex){mostrarError("regla8100",ex); return false;} 
	}
	public boolean regla8101(){
	    try{
	              Object valor = null;
	              String campo = refMotor.obtenerPartidaString("F2EN");
	    // An empty F2EN is left as it is. Otherwise the field is overwritten with the value
	    // returned by ajustaNIF.
	    if ((refMotor.obtenerPartidaString("F2EN").equals("")==false)==false) { 
	     return true;
	    }
	              String var = (String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{campo});
	    if (false) 
	    { 
	     valor = null;
	    }
	    else { 
	     valor = var;
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("F2EN", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla8101",ex); return false;} 
	}
	public boolean regla8102(){
	    try{
	              String form = "CalculosF2";
	              String obj = "calculos_F2";
	              String path = "false";
	if (1==0) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{form,obj,path}));
	}
	}catch(Exception ex){mostrarError("regla8102",ex); return false;} 
	}
	public boolean regla8110(){
	    try{
	              String form = "CalculosF4";
	              String obj = "calculos_F4";
	              String path = "false";
	// calculoRenta1 runs when at least one of F4PC and F4PL holds text. With both empty the rule
	// returns true.
	if (((refMotor.obtenerPartidaString("F4PC").equals("")==false) || (refMotor.obtenerPartidaString("F4PL").equals("")==false))==false) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{form,obj,path}));
	}
	}catch(Exception ex){mostrarError("regla8110",ex); return false;} 
	}
	public boolean regla8120(){
	    try{
	              Object valor = null;
	if (false) 
	{ 
	 valor = null;
	}
	else { 
	 // The cast requires dameTitularF1 to return a String. A null result leaves VART unchanged.
	 valor = (String)refProcesadorReglas.ejecutarFuncion("dameTitularF1",new Object[]{});
	}
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("VART", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla8120",ex); return false;} 
	}
	public boolean regla8130(){
	    try{
	              String form = "ValidacionesF";
	              String obj = "borrarF4";
	// The && stops at the first false test, so T265 is parsed only when F4PC and F4PL are both
	// empty. borrarF4 runs only when all three tests hold.
	if ((refMotor.obtenerPartidaString("F4PC").equals("") && refMotor.obtenerPartidaString("F4PL").equals("") && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("T265")),new Double(0),"=",2)).booleanValue()))==false) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{form,obj}));
	}
	}catch(Exception ex){mostrarError("regla8130",ex); return false;} 
	}
	public boolean regla8131(){
	    try{
	              String form = "ValidacionesG";
	              String obj = "borrarG2Fondos";
	// The numeric fields are parsed left to right, and only while every earlier test holds. An
	// unparsable field is reached only after all the fields before it passed.
	if ((refMotor.obtenerPartidaString("G2A_NIF").equals("") && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2A_R1")),new Double(0),"=",2)).booleanValue()) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2A_R2")),new Double(0),"=",2)).booleanValue()) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("GAN")),new Double(0),"=",2)).booleanValue()) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PER")),new Double(0),"=",2)).booleanValue()) && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RET")),new Double(0),"=",2)).booleanValue()))==false) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{form,obj}));
	}
	}catch(Exception ex){mostrarError("regla8131",ex); return false;} 
	}
	public boolean regla8132(){
	    try{
	              String form = "ValidacionesG";
	              String obj = "borrarG2Acciones";
	// borrarG2Acciones runs only when G2B_DE is empty and G2B_A compares "=" with 0. Any other
	// case returns true without calling it.
	if ((refMotor.obtenerPartidaString("G2B_DE").equals("") && (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2B_A")),new Double(0),"=",2)).booleanValue()))==false) { 
	return true;
	}
	else { 
	return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{form,obj}));
	}
	}catch(Exception ex){mostrarError("regla8132",ex); return false;} 
	}
	public boolean regla9002(){
	    try{
	              Object valor = null;
	              String var = "T1";
	              // The T1 text is parsed like new Boolean(String). Anything but "true" in any
	              // letter case is passed on as false.
	              Boolean v = new Boolean(new Boolean(refMotor.obtenerPartidaString("T1")).booleanValue());
	if (false || (var == null)) { 
	return true;
	}
	// The result of accionT is ignored. The rule returns true unless the call throws.
	valor = refProcesadorReglas.ejecutarFuncion("accionT",new Object[]{var,v});
	return true;
	}catch(Exception ex){mostrarError("regla9002",ex); return false;} 
	}
	public boolean regla9003(){
	    try{
	              Object valor = null;
	              String var = "T2";
	              Boolean v = new Boolean(new Boolean(refMotor.obtenerPartidaString("T2")).booleanValue());
	if (false || (var == null)) { 
	return true;
	}
	// This mirrors the T1 rule for field T2.
	valor = refProcesadorReglas.ejecutarFuncion("accionT",new Object[]{var,v});
	return true;
	}catch(Exception ex){mostrarError("regla9003",ex); return false;} 
	}
	public boolean regla9004(){
	    try{
	              Object valor = null;String mascara = "CLAVE1";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // The RB6 text is parsed the same way as new Boolean(String): only "true" in any letter
	    // case enables CLAVE1. In the disabled case the field is also cleared to "", while the
	    // enabled case leaves its value unchanged.
	    if (new Boolean(refMotor.obtenerPartidaString("RB6"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = "";
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("CLAVE1", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9004",ex); return false;} 
	}
	public boolean regla9005(){
	    try{
	              Object valor = null;String mascara = "CLAVE2";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    if (new Boolean(refMotor.obtenerPartidaString("RB1"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = "";
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("CLAVE2", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9005",ex); return false;} 
	}
	public boolean regla9006(){
	    try{
	              Object valor = null;String mascara = "COT";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    if (new Boolean(refMotor.obtenerPartidaString("RB2"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     // COT is written as Boolean false rather than "", because this field is cleared with a
	     // boolean.
	     valor = false;
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("COT", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9006",ex); return false;} 
	}
	public boolean regla9007(){
	    try{
	              Object valor = null;String mascara = "REFERENCIA1";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // REFERENCIA1 is enabled only for CLAVE1 "1" or "2". For any other key, including an empty
	    // one, it is disabled and cleared.
	    if ((refMotor.obtenerPartidaString("CLAVE1").equals("1") || (refMotor.obtenerPartidaString("CLAVE1").equals("2")))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = "";
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("REFERENCIA1", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9007",ex); return false;} 
	}
	public boolean regla9008(){
	    try{
	              Object valor = null;
	              Double error = new Double(174);String mensaje = "";String guid = "";
	    // This applies only to CLAVE1 "3" or "4" with a reference present. The rule's result comes
	    // from clearing REFERENCIA1, not from the error call.
	    if (((refMotor.obtenerPartidaString("CLAVE1").equals("3") || (refMotor.obtenerPartidaString("CLAVE1").equals("4"))) && (refMotor.obtenerPartidaString("REFERENCIA1").equals("")==false))==false) { 
	     return true;
	    }
	    // the error is reported but its result is ignored; the reference is then cleared
	    ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue();
	    valor = "";
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("REFERENCIA1", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9008",ex); return false;} 
	}
	public boolean regla9009(){
	    try{
	              Double error = null;String mensaje = "";String guid = "";
	              String campo = refMotor.obtenerPartidaString("REFERENCIA1");
	    // Only CLAVE1 "1" is checked with esCorrRefCat, which produces error 600. Key "2" enables
	    // the reference but does not check it here.
	    if ((refMotor.obtenerPartidaString("CLAVE1").equals("1")) && (!(((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat",new Object[]{campo})).booleanValue()))) { 
	     error = new Double(600);
	    }else { 
	     error = new Double(0);
	    }
	    boolean bRes = error.doubleValue() != 0;
	    bRes = (bRes) ? (bRes && ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue()) : true;
	    return bRes;
	}catch(Exception ex){mostrarError("regla9009",ex); return false;} 
	}
	public boolean regla9010(){
	    try{
	              Object valor = null;String mascara = "REFERENCIA2";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // This mirrors the CLAVE1/REFERENCIA1 rule for the second key.
	    if ((refMotor.obtenerPartidaString("CLAVE2").equals("1") || (refMotor.obtenerPartidaString("CLAVE2").equals("2")))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = "";
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("REFERENCIA2", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9010",ex); return false;} 
	}
	public boolean regla9011(){
	    try{
	              Object valor = null;
	              Double error = new Double(174);String mensaje = "";String guid = "";
	    if (((refMotor.obtenerPartidaString("CLAVE2").equals("3") || (refMotor.obtenerPartidaString("CLAVE2").equals("4"))) && (refMotor.obtenerPartidaString("REFERENCIA2").equals("")==false))==false) { 
	     return true;
	    }
	    // the error is reported but its result is ignored; the reference is then cleared
	    ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue();
	    valor = "";
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("REFERENCIA2", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9011",ex); return false;} 
	}
	public boolean regla9012(){
	    try{
	              Double error = null;String mensaje = "";String guid = "";
	              String campo = refMotor.obtenerPartidaString("REFERENCIA2");
	    // This mirrors the CLAVE1 check: error 600 applies only to key "1".
	    if ((refMotor.obtenerPartidaString("CLAVE2").equals("1")) && (!(((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat",new Object[]{campo})).booleanValue()))) { 
	     error = new Double(600);
	    }else { 
	     error = new Double(0);
	    }
	    boolean bRes = error.doubleValue() != 0;
	    bRes = (bRes) ? (bRes && ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,mensaje,guid})).booleanValue()) : true;
	    return bRes;
	}catch(Exception ex){mostrarError("regla9012",ex); return false;} 
	}
	public boolean regla9013(){
	    try{
	              Object valor = null;String mascara = "NCOE";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // NCOE is enabled when any of RB1 to RB5 parses as true. When none does, it is disabled
	    // and set to Boolean false.
	    if (new Boolean(refMotor.obtenerPartidaString("RB1")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("RB2")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("RB3")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("RB4")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("RB5")).booleanValue() ) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = false;
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("NCOE", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9013",ex); return false;} 
	}
	public boolean regla9017(){
	    try{
	              Object valor = null;String mascara = "VIP1";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // VIP1 is enabled only for TGPC1 codes G22 to G28. Any other code, including an empty one,
	    // disables it and writes zero as a Double.
	    if ((refMotor.obtenerPartidaString("TGPC1").equals("G22") || (refMotor.obtenerPartidaString("TGPC1").equals("G23"))) || (refMotor.obtenerPartidaString("TGPC1").equals("G24") || (refMotor.obtenerPartidaString("TGPC1").equals("G25"))) || (refMotor.obtenerPartidaString("TGPC1").equals("G26") || (refMotor.obtenerPartidaString("TGPC1").equals("G27"))) || (refMotor.obtenerPartidaString("TGPC1").equals("G28"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = new Double(0);
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("VIP1", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9017",ex); return false;} 
	}
	public boolean regla9018(){
	    try{
	              Object valor = null;String mascara = "VIP2";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // This follows the same rule as VIP1, for TGPC2 and VIP2.
	    if ((refMotor.obtenerPartidaString("TGPC2").equals("G22") || (refMotor.obtenerPartidaString("TGPC2").equals("G23"))) || (refMotor.obtenerPartidaString("TGPC2").equals("G24") || (refMotor.obtenerPartidaString("TGPC2").equals("G25"))) || (refMotor.obtenerPartidaString("TGPC2").equals("G26") || (refMotor.obtenerPartidaString("TGPC2").equals("G27"))) || (refMotor.obtenerPartidaString("TGPC2").equals("G28"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = new Double(0);
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("VIP2", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9018",ex); return false;} 
	}
	public boolean regla9019(){
	    try{
	              Object valor = null;String mascara = "VIP3";Boolean trueB = new Boolean(true);Boolean falseB = new Boolean(false);
	    // This follows the same rule as VIP1, for TGPC3 and VIP3.
	    if ((refMotor.obtenerPartidaString("TGPC3").equals("G22") || (refMotor.obtenerPartidaString("TGPC3").equals("G23"))) || (refMotor.obtenerPartidaString("TGPC3").equals("G24") || (refMotor.obtenerPartidaString("TGPC3").equals("G25"))) || (refMotor.obtenerPartidaString("TGPC3").equals("G26") || (refMotor.obtenerPartidaString("TGPC3").equals("G27"))) || (refMotor.obtenerPartidaString("TGPC3").equals("G28"))) { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,trueB});
	    }else { 
	     refProcesadorReglas.ejecutarFuncion("setst",new Object[]{mascara,falseB});
	     valor = new Double(0);
	    }
	    boolean bRes = true;
	    if (valor != null) {
	    bRes = bRes && refMotor.establecerPartida("VIP3", valor);
	    }
	    return bRes;
	}catch(Exception ex){mostrarError("regla9019",ex); return false;} 
	}
}
