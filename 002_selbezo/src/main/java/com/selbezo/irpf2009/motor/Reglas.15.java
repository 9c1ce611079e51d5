package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Reglas que leen partidas del motor, fijan estados a traves del procesador
 * de reglas y guardan resultados en el motor. Los errores se pasan a
 * mostrarError.
 */
public class Reglas implements IReglas {

	/**
	 * Referencia al motor del programa.
	 */
	private IMotor refMotor = null;

	/**
	 * Procesador de reglas. Instancia de validador usada para ejecutar
	 * funciones de control.
	 */
	private IValidador refProcesadorReglas = null;


	// ***** Métodos habilitados para la extracción de reglas *****
	
	public boolean regla13301(){
	 // Any exception from the rule body goes to mostrarError with the rule name, and the rule
	 // returns false. Nothing is rethrown, so callers only see the boolean.
	 try {return fun13318(/*no_input*/);	}catch (Exception exc){mostrarError("regla13301",exc);return false;}
	}
	private boolean fun13318(/*no_input*/){
	  {
	String set13318, tod13318;
	Boolean valor13318, noValor13318; 
	// Two names in one ";" list. Both receive the same Boolean from a single setst call.
	set13318 = "RTEXVRBG1"+";"+"ORBGEXVRBG1";
	valor13318 = new Boolean(true);
	noValor13318 = new Boolean(false);
	// RAEEXVRBG1 is parsed with new Double, so text that is not a number throws
	// NumberFormatException before any state is set. The rule then returns false. Otherwise
	// exactly one setst call is made: true when the field compares "=" to zero, false otherwise.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RAEEXVRBG1")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13318, valor13318});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13318, noValor13318});
}
	tod13318 = null;
	if(tod13318!=null){
		String[] aTodas13318 = new String(set13318).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13318.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13318[i],tod13318);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13302(){
	 try {return fun13319(/*no_input*/);	}catch (Exception exc){mostrarError("regla13302",exc);return false;}
	}
	private boolean fun13319(/*no_input*/){
	  {
	String set13319, tod13319;
	Boolean valor13319, noValor13319; 
	set13319 = "RAEEXVRBG1"+";"+"RTEXVRBG1";
	valor13319 = new Boolean(true);
	noValor13319 = new Boolean(false);
	// && stops early, so TIP1 is read only when ORBGEXVRBG1 compares "=" to zero. TIP1 must equal
	// "1" exactly; "01" or " 1" fails. If TIP1 reads null, equals throws and the rule returns
	// false.
	if(((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBGEXVRBG1")),new Double(0),"=",2)).booleanValue()&&  (refMotor.obtenerPartidaString("TIP1").equals("1"))){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13319, valor13319});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13319, noValor13319});
}
	tod13319 = null;
	if(tod13319!=null){
		String[] aTodas13319 = new String(set13319).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13319.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13319[i],tod13319);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13303(){
	 try {return fun13320(/*no_input*/);	}catch (Exception exc){mostrarError("regla13303",exc);return false;}
	}
	private boolean fun13320(/*no_input*/){
	  {
	String set13320, tod13320;
	Boolean valor13320, noValor13320; 
	set13320 = "ORBAHVRBE1";
	valor13320 = new Boolean(true);
	noValor13320 = new Boolean(false);
	// Paired with regla13304: ORBAHVRBE1 follows DIVVRBE1 and regla13304 does the converse. When
	// both fields compare "=" to zero, both get true.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE1")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13320, valor13320});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13320, noValor13320});
}
	tod13320 = null;
	if(tod13320!=null){
		return refMotor.establecerPartida("ORBAHVRBE1",tod13320);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13304(){
	 try {return fun13321(/*no_input*/);	}catch (Exception exc){mostrarError("regla13304",exc);return false;}
	}
	private boolean fun13321(/*no_input*/){
	  {
	String set13321, tod13321;
	Boolean valor13321, noValor13321; 
	set13321 = "DIVVRBE1";
	valor13321 = new Boolean(true);
	noValor13321 = new Boolean(false);
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBAHVRBE1")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13321, valor13321});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13321, noValor13321});
}
	tod13321 = null;
	if(tod13321!=null){
		return refMotor.establecerPartida("DIVVRBE1",tod13321);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13305(){
	 try {return fun13322(/*no_input*/);	}catch (Exception exc){mostrarError("regla13305",exc);return false;}
	}
	private boolean fun13322(/*no_input*/){
	  {
	String set13322, tod13322;
	Boolean valor13322, noValor13322; 
	set13322 = "RAEEXVRBG2"+";"+"ORBGEXVRBG2";
	valor13322 = new Boolean(true);
	noValor13322 = new Boolean(false);
	// For suffix 2, RAEEXVRBG2 and ORBGEXVRBG2 follow RTEXVRBG2. regla13306 and regla13307 cover
	// the other two fields of the trio.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RTEXVRBG2")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13322, valor13322});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13322, noValor13322});
}
	tod13322 = null;
	if(tod13322!=null){
		String[] aTodas13322 = new String(set13322).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13322.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13322[i],tod13322);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13306(){
	 try {return fun13323(/*no_input*/);	}catch (Exception exc){mostrarError("regla13306",exc);return false;}
	}
	private boolean fun13323(/*no_input*/){
	  {
	String set13323, tod13323;
	Boolean valor13323, noValor13323; 
	set13323 = "RTEXVRBG2"+";"+"ORBGEXVRBG2";
	valor13323 = new Boolean(true);
	noValor13323 = new Boolean(false);
	// RTEXVRBG2 and ORBGEXVRBG2 get true only when RAEEXVRBG2 compares "=" to zero.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RAEEXVRBG2")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13323, valor13323});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13323, noValor13323});
}
	tod13323 = null;
	if(tod13323!=null){
		String[] aTodas13323 = new String(set13323).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13323.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13323[i],tod13323);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13307(){
	 try {return fun13324(/*no_input*/);	}catch (Exception exc){mostrarError("regla13307",exc);return false;}
	}
	private boolean fun13324(/*no_input*/){
	  {
	String set13324, tod13324;
	Boolean valor13324, noValor13324; 
	set13324 = "RAEEXVRBG2"+";"+"RTEXVRBG2";
	valor13324 = new Boolean(true);
	noValor13324 = new Boolean(false);
	// Same rule as regla13302 for suffix 2: RAEEXVRBG2 and RTEXVRBG2 get true only when
	// ORBGEXVRBG2 compares "=" to zero and TIP2 is exactly "1".
	if(((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBGEXVRBG2")),new Double(0),"=",2)).booleanValue()&&  (refMotor.obtenerPartidaString("TIP2").equals("1"))){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13324, valor13324});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13324, noValor13324});
}
	tod13324 = null;
	if(tod13324!=null){
		String[] aTodas13324 = new String(set13324).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13324.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13324[i],tod13324);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13308(){
	 try {return fun13325(/*no_input*/);	}catch (Exception exc){mostrarError("regla13308",exc);return false;}
	}
	private boolean fun13325(/*no_input*/){
	  {
	String set13325, tod13325;
	Boolean valor13325, noValor13325; 
	set13325 = "ORBAHVRBE2";
	valor13325 = new Boolean(true);
	noValor13325 = new Boolean(false);
	// Suffix 2 version of the ORBAHVRBE/DIVVRBE pair, converse in regla13309.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE2")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13325, valor13325});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13325, noValor13325});
}
	tod13325 = null;
	if(tod13325!=null){
		return refMotor.establecerPartida("ORBAHVRBE2",tod13325);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13309(){
	 try {return fun13326(/*no_input*/);	}catch (Exception exc){mostrarError("regla13309",exc);return false;}
	}
	private boolean fun13326(/*no_input*/){
	  {
	String set13326, tod13326;
	Boolean valor13326, noValor13326; 
	set13326 = "DIVVRBE2";
	valor13326 = new Boolean(true);
	noValor13326 = new Boolean(false);
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBAHVRBE2")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13326, valor13326});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13326, noValor13326});
}
	tod13326 = null;
	if(tod13326!=null){
		return refMotor.establecerPartida("DIVVRBE2",tod13326);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13310(){
	 try {return fun13327(/*no_input*/);	}catch (Exception exc){mostrarError("regla13310",exc);return false;}
	}
	private boolean fun13327(/*no_input*/){
	  {
	String set13327, tod13327;
	Boolean valor13327, noValor13327; 
	set13327 = "RAEEXVRBG3"+";"+"ORBGEXVRBG3";
	valor13327 = new Boolean(true);
	noValor13327 = new Boolean(false);
	// Suffix 3 version: RAEEXVRBG3 and ORBGEXVRBG3 follow RTEXVRBG3.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RTEXVRBG3")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13327, valor13327});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13327, noValor13327});
}
	tod13327 = null;
	if(tod13327!=null){
		String[] aTodas13327 = new String(set13327).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13327.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13327[i],tod13327);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13311(){
	 try {return fun13328(/*no_input*/);	}catch (Exception exc){mostrarError("regla13311",exc);return false;}
	}
	private boolean fun13328(/*no_input*/){
	  {
	String set13328, tod13328;
	Boolean valor13328, noValor13328; 
	set13328 = "RTEXVRBG3"+";"+"ORBGEXVRBG3";
	valor13328 = new Boolean(true);
	noValor13328 = new Boolean(false);
	// RTEXVRBG3 and ORBGEXVRBG3 follow RAEEXVRBG3.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RAEEXVRBG3")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13328, valor13328});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13328, noValor13328});
}
	tod13328 = null;
	if(tod13328!=null){
		String[] aTodas13328 = new String(set13328).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13328.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13328[i],tod13328);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13312(){
	 try {return fun13329(/*no_input*/);	}catch (Exception exc){mostrarError("regla13312",exc);return false;}
	}
	private boolean fun13329(/*no_input*/){
	  {
	String set13329, tod13329;
	Boolean valor13329, noValor13329; 
	set13329 = "RAEEXVRBG3"+";"+"RTEXVRBG3";
	valor13329 = new Boolean(true);
	noValor13329 = new Boolean(false);
	// Same rule for suffix 3, with ORBGEXVRBG3 and TIP3.
	if(((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBGEXVRBG3")),new Double(0),"=",2)).booleanValue()&&  (refMotor.obtenerPartidaString("TIP3").equals("1"))){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13329, valor13329});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13329, noValor13329});
}
	tod13329 = null;
	if(tod13329!=null){
		String[] aTodas13329 = new String(set13329).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13329.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13329[i],tod13329);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13313(){
	 try {return fun13330(/*no_input*/);	}catch (Exception exc){mostrarError("regla13313",exc);return false;}
	}
	private boolean fun13330(/*no_input*/){
	  {
	String set13330, tod13330;
	Boolean valor13330, noValor13330; 
	set13330 = "ORBAHVRBE3";
	valor13330 = new Boolean(true);
	noValor13330 = new Boolean(false);
	// Suffix 3 version of the pair, converse in regla13314.
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE3")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13330, valor13330});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13330, noValor13330});
}
	tod13330 = null;
	if(tod13330!=null){
		return refMotor.establecerPartida("ORBAHVRBE3",tod13330);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13314(){
	 try {return fun13331(/*no_input*/);	}catch (Exception exc){mostrarError("regla13314",exc);return false;}
	}
	private boolean fun13331(/*no_input*/){
	  {
	String set13331, tod13331;
	Boolean valor13331, noValor13331; 
	set13331 = "DIVVRBE3";
	valor13331 = new Boolean(true);
	noValor13331 = new Boolean(false);
	if((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("ORBAHVRBE3")),new Double(0),"=",2)){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13331, valor13331});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13331, noValor13331});
}
	tod13331 = null;
	if(tod13331!=null){
		return refMotor.establecerPartida("DIVVRBE3",tod13331);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13321(){
	 try {return fun13338(/*no_input*/);	}catch (Exception exc){mostrarError("regla13321",exc);return false;}
	}
	private boolean fun13338(/*no_input*/){
	  {
	String codigoAutonomia13338 = "1";
	String codigoMensajeErrorAltaBaja13338 = "100P295";
	String mensajeError13338 = "";
	// Both tests must pass before confirmar runs: avisarCambioTIP for code "1", then the sum of
	// RTEXVRBG1 and RAEEXVRBG1 compared "G" against zero. In every other case the rule returns
	// true. Codes "2" and "3" in the sibling rules go with the suffixes 2 and 3.
	if(((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioTIP", new Object[] {codigoAutonomia13338})).booleanValue()){
	if(((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("RTEXVRBG1")),new Double(refMotor.obtenerPartidaString("RAEEXVRBG1")),2),new Double(0),"G",2)).booleanValue()){
	// The rule's result is confirmar's answer, so a false reply makes the rule fail. A reply that
	// is not a Boolean throws ClassCastException, which regla13321 catches.
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {codigoMensajeErrorAltaBaja13338, mensajeError13338})).booleanValue();
}} 
	return true;
	  }
	}
	
	public boolean regla13323(){
	 try {return fun13339(/*no_input*/);	}catch (Exception exc){mostrarError("regla13323",exc);return false;}
	}
	private boolean fun13339(/*no_input*/){
	  {
	String codigoAutonomia13339 = "2";
	String codigoMensajeErrorAltaBaja13339 = "100P295";
	String mensajeError13339 = "";
	if(((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioTIP", new Object[] {codigoAutonomia13339})).booleanValue()){
	if(((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("RTEXVRBG2")),new Double(refMotor.obtenerPartidaString("RAEEXVRBG2")),2),new Double(0),"G",2)).booleanValue()){
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {codigoMensajeErrorAltaBaja13339, mensajeError13339})).booleanValue();
}} 
	return true;
	  }
	}
	
	public boolean regla13325(){
	 try {return fun13340(/*no_input*/);	}catch (Exception exc){mostrarError("regla13325",exc);return false;}
	}
	private boolean fun13340(/*no_input*/){
	  {
	String codigoAutonomia13340 = "3";
	String codigoMensajeErrorAltaBaja13340 = "100P295";
	String mensajeError13340 = "";
	if(((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioTIP", new Object[] {codigoAutonomia13340})).booleanValue()){
	if(((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("RTEXVRBG3")),new Double(refMotor.obtenerPartidaString("RAEEXVRBG3")),2),new Double(0),"G",2)).booleanValue()){
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[] {codigoMensajeErrorAltaBaja13340, mensajeError13340})).booleanValue();
}} 
	return true;
	  }
	}
	
	public boolean regla13336(){
	 try {return fun13341(/*no_input*/);	}catch (Exception exc){mostrarError("regla13336",exc);return false;}
	}
	private boolean fun13341(/*no_input*/){
	  {
	String set13341, tod13341;
	Boolean valor13341, noValor13341; 
	// Twelve names, COTI1T756 to COTI12T756, go in one ";" list. The list is passed to a single
	// setst call with one Boolean for all of them.
	set13341 = "COTI1T756"+";"+"COTI2T756"+";"+"COTI3T756"+";"+"COTI4T756"+";"+"COTI5T756"+";"+"COTI6T756"+";"+"COTI7T756"+";"+"COTI8T756"+";"+"COTI9T756"+";"+"COTI10T756"+";"+"COTI11T756"+";"+"COTI12T756";
	valor13341 = new Boolean(false);
	noValor13341 = new Boolean(true);
	// Same parsing as above: only "true" in any letter case counts. Then the twelve COTI fields
	// get false. In every other case, including null, they get true.
	if(new Boolean(refMotor.obtenerPartidaString("MAYT756")).booleanValue()){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13341, valor13341});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13341, noValor13341});
}
	tod13341 = null;
	if(tod13341!=null){
		String[] aTodas13341 = new String(set13341).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13341.length; i++){
			resultado = resultado&& refMotor.establecerPartida(aTodas13341[i],tod13341);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13337(){
	 try {return fun13342(/*no_input*/);	}catch (Exception exc){mostrarError("regla13337",exc);return false;}
	}
	private boolean fun13342(/*no_input*/){
	  {
	String set13342, tod13342;
	Boolean valor13342, noValor13342; 
	set13342 = "MAYT756";
	valor13342 = new Boolean(false);
	noValor13342 = new Boolean(true);
	// Se bloquea MAYT756 si alguna cotizacion mensual es mayor que cero
	if(!(!((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI1T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI2T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI3T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI4T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI5T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI6T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI7T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI8T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI9T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI10T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI11T756")),new Double(0),"G",2)).booleanValue()&&  !((Boolean) com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("COTI12T756")),new Double(0),"G",2)).booleanValue())){
		// The values are inverted: MAYT756 gets false when some monthly field passes the "G" test,
		// and true when none does.
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13342, valor13342});
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13342, noValor13342});
}
	tod13342 = null;
	if(tod13342!=null){
		return refMotor.establecerPartida("MAYT756",tod13342);
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	public boolean regla13338(){
	 try {return fun13343(/*no_input*/);	}catch (Exception exc){mostrarError("regla13338",exc);return false;}
	}
	private boolean fun13343(/*no_input*/){
	  {
	String set13343;
	Boolean tod13343;
	Boolean valor13343, noValor13343; 
	set13343 = "MES1T756"+";"+"MES2T756"+";"+"MES3T756"+";"+"MES4T756"+";"+"MES5T756"+";"+"MES6T756"+";"+"MES7T756"+";"+"MES8T756"+";"+"MES9T756"+";"+"MES10T756"+";"+"MES11T756"+";"+"MES12T756";
	valor13343 = new Boolean(false);
	noValor13343 = new Boolean(true);
	// new Boolean(String) is true only for "true" in any letter case. Null or any other text gives
	// false without throwing, so ANUALT756 = "true" gives the twelve MES fields state false and
	// value true. Anything else gives state true and value false.
	if(new Boolean(refMotor.obtenerPartidaString("ANUALT756")).booleanValue()){
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13343, valor13343});
		tod13343 = new Boolean(true);
} else{
		refProcesadorReglas.ejecutarFuncion("setst", new Object[] {set13343, noValor13343});
		tod13343 = new Boolean(false);
}
	if(tod13343!=null){
		String[] aTodas13343 = new String(set13343).split(";");
		boolean resultado=true;
		for (int i=0; i<aTodas13343.length; i++){
			// Here tod13343 is always set, so this loop always runs and writes the same Boolean to
			// every MES field. It stops at the first field for which establecerPartida returns
			// false. Earlier fields keep the new value, later ones are not written, and the rule
			// returns false.
			resultado = resultado&& refMotor.establecerPartida(aTodas13343[i],tod13343);
			if (!resultado) break;
		}
		return resultado;
	}
	else{
		Boolean resultado=true;
		return resultado;
	}
	  }
	}
	
	
	public boolean regla13350(){
	 try {
	 		return fun13350(/*no_input*/);	
	 }
	 catch (Exception exc){
	 		mostrarError("regla13350",exc);
	 		return false;	
	 }
	}
	
	private boolean fun13350(/*no_input*/){
	  {
	  	String nombreFormulario13350 = "CalculosN";
		String pagina13350 = "Maternidad";    
		String resultado13350;
		boolean flag13350;
		
		flag13350 = true;

    if (!flag13350){     		
      return flag13350;
    } 
    
    //Se lanza el calculo
    resultado13350 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {nombreFormulario13350, pagina13350});
    // Only a return of "true" in any letter case gives true; null or other text gives false. A
    // return that is not a String throws ClassCastException, which regla13350 catches.
    return new Boolean(resultado13350).booleanValue();    
      		
	  }
	}
	
	public boolean regla13360(){
	 try {
	 		return fun13360(/*no_input*/);	
	 }
	 catch (Exception exc){
	 		mostrarError("regla13360",exc);
	 		return false;	
	 }
	}
	
	private boolean fun13360(/*no_input*/){
	  {
	String nombreFormulario13360 = "CalculosAnxB_P4";
	String pagina13360 = "Valencia_VA6";    
	String paginaAdquisicion13360 = "false";
	String resultado13360;		
	boolean flag13360;
	flag13360 = true;
	if (!flag13360){ 		
		return flag13360;
	}     
	//Se lanza el calculo
	resultado13360 = (String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[] {nombreFormulario13360,pagina13360,paginaAdquisicion13360});
	// Same conversion as in fun13350: only "true" in any letter case yields true.
	return new Boolean(resultado13360).booleanValue();           
	  }
	}
	
	public boolean regla13400(){
	 try {
	 		return fun13400(/*no_input*/);	
	 }
	 catch (Exception exc){
	 		mostrarError("regla13400",exc);
	 		return false;	
	 }
	}
	
	private boolean fun13400(/*no_input*/){
	  {
	String valCasillaRef13400 = "1VAL1T723";
    boolean flag = true;
    if (!flag){     		
    		return flag;
    } 
	//Se calcula el interés de demora
    refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {valCasillaRef13400});   
    return flag;       
	  }
	}
	
	// ***** Fin de métodos habilitados para la extracción de reglas *****
	
} // Class Reglas
