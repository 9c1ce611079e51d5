package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Rule set evaluated by the engine: each method is one rule that returns true to pass and false to
 * fail. Every rule catches all exceptions, reports them through mostrarError with its own name,
 * and returns false, so a failure never propagates to the caller.
 */
public class Reglas implements IReglas{

/**
 * Both references start null. Until they are assigned, every rule throws NullPointerException
 * inside its try block and therefore returns false.
 */
private IMotor refMotor = null;
private IValidador refProcesadorReglas = null;

//Cada una de las funciones de las clase reglas

//Funcion regla
public boolean regla10011(){

	// Sets G4T2 from G4RE2. The field is parsed with new Integer, so text that is not a plain
	// integer, such as "", "1.5" or "1e3", throws NumberFormatException. The rule then returns
	// false and G4T2 is left unchanged.
	try{
	// Definicion de variable de recogida de resultados de funcion externa
			Integer vMiExpresionBooleana= null;

//Comprobamos si G4RE2 es mayor que 0
			
			if (((Boolean) Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString(new String("G4RE2"))),new Double(0),"G",2)).booleanValue()){
				// Example: G4RE2 "5" gives G4T2 3; "0" or "-2" gives G4T2 0. One of the branches
				// always assigns a value, so the write to G4T2 below always happens.
				vMiExpresionBooleana = new Integer(3);
			}else{
				vMiExpresionBooleana = new Integer(0);
			} 
			
//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if (vMiExpresionBooleana != null)
			return refMotor.establecerPartida("G4T2",vMiExpresionBooleana);
		else
			return true;
	}catch(Exception e){
		mostrarError(new String("regla10011"),e);
		return false;
	}
}

//Funcion regla
public boolean regla11000(){

// Delegates to calculoRenta0 with a class name and a method name. The rule outcome is the returned
// String parsed as Boolean.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosRenta";
	String vXmlMetodoName = "calculaLiquidacion";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	// new Boolean(String) is true only for "true" in any letter case. Null or any other text gives
	// false, which fails the rule. A non-String result fails the cast, also giving false.
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11000"),e);
	return false;
}
}

//Funcion regla
public boolean regla11001(){

// Same delegation as regla11000, with CalculosK and calculaK_Exc_Deportistas.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosK";
	String vXmlMetodoName = "calculaK_Exc_Deportistas";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11001"),e);
	return false;
}
}

//Funcion regla
public boolean regla11002(){

// Same delegation as regla11000, with CalculosK and calculaK_Exc_AporPrevSocial_RG.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosK";
	String vXmlMetodoName = "calculaK_Exc_AporPrevSocial_RG";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11002"),e);
	return false;
}
}

//Funcion regla
public boolean regla11003(){

// Same delegation as regla11000, with CalculosK and calculaK_Exc_AporPrevSocial_RegMin.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosK";
	String vXmlMetodoName = "calculaK_Exc_AporPrevSocial_RegMin";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11003"),e);
	return false;
}
}

//Funcion regla
public boolean regla11004(){

// Same delegation as regla11000, with CalculosK and calculaK_Exc_PatriProtDiscap.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosK";
	String vXmlMetodoName = "calculaK_Exc_PatriProtDiscap";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11004"),e);
	return false;
}
}

//Funcion regla
public boolean regla11015(){

// Same delegation as regla11000, with ValidacionesI and estadosRegimenMinusvalidos.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "ValidacionesI";
	String vXmlMetodoName = "estadosRegimenMinusvalidos";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11015"),e);
	return false;
}
}

//Funcion regla
public boolean regla11101(){

// Validates NIFALIIPCIMP0. An empty field passes. Otherwise the rule fails through the error call
// when the adjusted NIF's type, compared with 1 by "L" or with 19 by "G", holds, or when
// esNIFBueno rejects the raw value. Because || short-circuits, esNIFBueno runs only when both type
// comparisons are false. dameTipoNif is called a second time for the 19 comparison, so it must
// give the same result for the same input. A non-Integer result fails the cast and the rule
// returns false.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIFALIIPCIMP0"));
	vVars0_2 = new Object[1];
	// ajustaNIF runs before the empty-field check, so it must return a String even for an empty
	// NIF. A null result makes new String throw, and the rule then returns false instead of
	// passing on an empty field.
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 // esNIFBueno receives the raw field value, while dameTipoNif receives the adjusted value from
	 // vVars0_2. Both must accept their respective forms.
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("NIFALIIPCIMP0"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	// Reached only for a non-empty, rejected NIF. The rule's outcome is whatever the error
	// function returns for code 10 with two empty strings. A non-Boolean result fails the cast and
	// yields false.
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11101"),e);
	return false;
}
}

//Funcion regla
public boolean regla11102(){

// Rewrites NIFALIIPCIMP0 with its ajustaNIF form. An empty field is left as it is and the rule
// passes.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIFALIIPCIMP0"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("NIFALIIPCIMP0")).equals(""))
		return true;
	// A null result from ajustaNIF leaves the field untouched and the rule passes. A non-String
	// result fails the cast and the rule returns false.
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("NIFALIIPCIMP0",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11102"),e);
	return false;
}
}

//Funcion regla
public boolean regla11103(){

// Same check as regla11101, applied to NIFALIIPCIMP1.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIFALIIPCIMP1"));
	vVars0_2 = new Object[1];
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("NIFALIIPCIMP1"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11103"),e);
	return false;
}
}

//Funcion regla
public boolean regla11104(){

// Same rewrite as regla11102, applied to NIFALIIPCIMP1. An empty field is left unchanged.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIFALIIPCIMP1"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("NIFALIIPCIMP1")).equals(""))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("NIFALIIPCIMP1",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11104"),e);
	return false;
}
}

//Funcion regla
public boolean regla11105(){

// Same check as regla11101, applied to NIF_PDISPPROE0.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIF_PDISPPROE0"));
	vVars0_2 = new Object[1];
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("NIF_PDISPPROE0"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11105"),e);
	return false;
}
}

//Funcion regla
public boolean regla11106(){

// Same rewrite as regla11102, applied to NIF_PDISPPROE0.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIF_PDISPPROE0"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("NIF_PDISPPROE0")).equals(""))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("NIF_PDISPPROE0",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11106"),e);
	return false;
}
}

//Funcion regla
public boolean regla11107(){

// Same check as regla11101, applied to NIF_PDISPPROE1.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIF_PDISPPROE1"));
	vVars0_2 = new Object[1];
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("NIF_PDISPPROE1"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11107"),e);
	return false;
}
}

//Funcion regla
public boolean regla11108(){

// Same rewrite as regla11102, applied to NIF_PDISPPROE1.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("NIF_PDISPPROE1"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("NIF_PDISPPROE1")).equals(""))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("NIF_PDISPPROE1",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11108"),e);
	return false;
}
}

//Funcion regla
public boolean regla11109(){

// Same check as regla11101, applied to VNIF.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("VNIF"));
	vVars0_2 = new Object[1];
	vVars0_2[0] = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1)); 
	Object vA0 = new Double(1.0);
	Object vB0 = new String("");
	 Object vNIF0 = vVars0_1[0];

//Comprobamos una condicion previa al cubo
	if (!((!(refMotor.obtenerPartidaString(new String("VNIF"))).equals(new String(""))) ? (((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),vA0,"L",2)).booleanValue()||((Boolean) Operaciones.EvaluarOperacion((Integer)(vCubo0 = refProcesadorReglas.ejecutarFuncion("dameTipoNif",vVars0_2)),new Double(19.0),"G",2)).booleanValue()||!((Boolean) refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] { vNIF0 })).booleanValue()) : false))
			return true;
	return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] { new Double(10.0),(String) vB0,(String) vB0 })).booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla11109"),e);
	return false;
}
}

//Funcion regla
public boolean regla11110(){

// Same rewrite as regla11102, applied to VNIF.
try{
// Definicion de variable de recogida de resultados de funcion externa
		Object vCubo0 = null; 	String vMiCampo0 = null;
		Object vVars0_1[] = null;

//Definicion de variables de regla
	vVars0_1 = new Object[1];
	vVars0_1[0] = refMotor.obtenerPartidaString(new String("VNIF"));

//Comprobamos una condicion previa al cubo
	if ((refMotor.obtenerPartidaString("VNIF")).equals(""))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("ajustaNIF",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vMiCampo0 =(String) vCubo0) != null)
			return refMotor.establecerPartida("VNIF",vMiCampo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla11110"),e);
	return false;
}
}

//Funcion regla
public boolean regla13100(){

try{
//Definicion de variables fijas y recogida.
	String vXmlClassName_P1 = "CalculosA";
	String vXmlMetodoName_P1 = "calculos_A";
	String vIdxCubo_P1 = "false";
	String vXmlClassName_P2 = "CalculosE1";
	String vXmlMetodoName_P2 = "calculos_E1";
	String vIdxCubo_P2 = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	Boolean vCubo1 = null;
	
	//Comprobamos una condicion previa al cubo
	new Boolean(refMotor.obtenerPartidaString(new String("DPACEPTADOS"))).booleanValue();
	if (vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName_P1, vXmlMetodoName_P1, vIdxCubo_P1 }));
	vCubo1 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName_P2, vXmlMetodoName_P2, vIdxCubo_P2 }));
	return vCubo1.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13100"),e);
	return false;
}
}

//Funcion regla
public boolean regla13150(){

// Same liquidation call as regla11000.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosRenta";
	String vXmlMetodoName = "calculaLiquidacion";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13150"),e);
	return false;
}
}

//Funcion regla
public boolean regla13151(){

// Same liquidation call as regla11000.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosRenta";
	String vXmlMetodoName = "calculaLiquidacion";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13151"),e);
	return false;
}
}

//Funcion regla
public boolean regla13153(){

// Runs the liquidation only when DPACEPTADOS reads "true" in any case. Any other value, including
// empty, makes the rule pass without calculating.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosRenta";
	String vXmlMetodoName = "calculaLiquidacion";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	vFinal = new Boolean(refMotor.obtenerPartidaString(new String("DPACEPTADOS"))).booleanValue();
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] { vXmlClassName, vXmlMetodoName }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13153"),e);
	return false;
}
}

//Funcion regla
public boolean regla13154(){

try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosA";
	String vXmlMetodoName = "calculos_A";
	String vIdxCubo = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName, vXmlMetodoName, vIdxCubo }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13154"),e);
	return false;
}
}

//Funcion regla
public boolean regla13155(){

try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosE1";
	String vXmlMetodoName = "calculos_E1";
	String vIdxCubo = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName, vXmlMetodoName, vIdxCubo }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13155"),e);
	return false;
}
}

//Funcion regla
public boolean regla13160(){

try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosF1";
	String vXmlMetodoName = "calculos_F1";
	String vIdxCubo = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName, vXmlMetodoName, vIdxCubo }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13160"),e);
	return false;
}
}

//Funcion regla
public boolean regla13162(){

// Delegates to calculoRenta1, which takes a third argument passed as the text "false" rather than
// a Boolean. The rule outcome is the returned String parsed as Boolean.
try{
//Definicion de variables fijas y recogida.
	String vXmlClassName = "CalculosE5";
	String vXmlMetodoName = "calculos_E5";
	String vIdxCubo = "false";
	boolean vFinal = true;	
	Boolean vCubo0 = null;	
	
	//Comprobamos una condicion previa al cubo
	if (!vFinal){ 
			return true;}
	vCubo0 = new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[] { vXmlClassName, vXmlMetodoName, vIdxCubo }));
	return vCubo0.booleanValue();
	
}catch(Exception e){
	mostrarError(new String("regla13162"),e);
	return false;
}
}

//Funcion regla
public boolean regla13200(){

// Applies only when ID1VAL1T723 equals "I" exactly; any other identifier passes the rule
// untouched. When it applies, the rule calls setst with the field name FECHA1VAL1T723 and false.
// It then stores the result of rellFechaDemora on the EJER1VAL1T723 value into FECHA1VAL1T723.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA1VAL1T723";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER1VAL1T723")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID1VAL1T723"))).equals(new String("I")))
		return true;
	// This result is discarded, because vCubo0 is overwritten below. setst is kept only for its
	// effect, and it runs before rellFechaDemora.
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA1VAL1T723",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13200"),e);
	return false;
}
}

//Funcion regla
public boolean regla13201(){

// Same as regla13200 for the T729 fields with index 1: ID1VAL1T729, EJER1VAL1T729 and
// FECHA1VAL1T729.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA1VAL1T729";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER1VAL1T729")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID1VAL1T729"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA1VAL1T729",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13201"),e);
	return false;
}
}

//Funcion regla
public boolean regla13202(){

// Same as regla13200 for the A1T725 fields with index 1: ID1VALA1T725, EJER1VALA1T725 and
// FECHA1VALA1T725.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA1VALA1T725";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER1VALA1T725")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID1VALA1T725"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA1VALA1T725",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13202"),e);
	return false;
}
}

//Funcion regla
public boolean regla13203(){

// Same as regla13200 for the E1T725 fields with index 1: ID1VALE1T725, EJER1VALE1T725 and
// FECHA1VALE1T725.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA1VALE1T725";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER1VALE1T725")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID1VALE1T725"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA1VALE1T725",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13203"),e);
	return false;
}
}

//Funcion regla
public boolean regla13204(){

// Same as regla13200 for the T723 fields with index 2: ID2VAL1T723, EJER2VAL1T723 and
// FECHA2VAL1T723.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA2VAL1T723";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER2VAL1T723")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID2VAL1T723"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA2VAL1T723",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13204"),e);
	return false;
}
}

//Funcion regla
public boolean regla13205(){

// Same as regla13200 for the T729 fields with index 2: ID2VAL1T729, EJER2VAL1T729 and
// FECHA2VAL1T729.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA2VAL1T729";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER2VAL1T729")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID2VAL1T729"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA2VAL1T729",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13205"),e);
	return false;
}
}

//Funcion regla
public boolean regla13206(){

// Same as regla13200 for the A1T725 fields with index 2: ID2VALA1T725, EJER2VALA1T725 and
// FECHA2VALA1T725.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA2VALA1T725";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER2VALA1T725")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID2VALA1T725"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA2VALA1T725",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13206"),e);
	return false;
}
}

//Funcion regla
public boolean regla13207(){

// Same as regla13200 for the E1T725 fields with index 2: ID2VALE1T725, EJER2VALE1T725 and
// FECHA2VALE1T725.
try{
//Definicion de variables de regla
	Object vCubo0 = null;
	Object vVars0_1[] = null;
	Object vVars0_2[] = null;
	Object vVars0_3[] = null;
	
	vVars0_1 = new Object[2];
	vVars0_1[0] = "FECHA2VALE1T725";
	vVars0_1[1] = new Boolean(false);
	vVars0_2 = new Object[1];
	vVars0_2[0] = (refMotor.obtenerPartidaString(new String("EJER2VALE1T725")));
	vVars0_3 = new Object[1];
	vVars0_3[0] = vVars0_2[0];

//Comprobamos una condicion previa al cubo
	if (!(refMotor.obtenerPartidaString(new String("ID2VALE1T725"))).equals(new String("I")))
		return true;
	vCubo0 = refProcesadorReglas.ejecutarFuncion("setst",vVars0_1);

//GESTION DE RETORNOS --> Null para booleano y objetos. 0 para numericos. "" para cadenas
		if ((vCubo0 = refProcesadorReglas.ejecutarFuncion("rellFechaDemora",vVars0_3)) != null)
			return refMotor.establecerPartida("FECHA2VALE1T725",(String) vCubo0);
		else
			return true;
}catch(Exception e){
	mostrarError(new String("regla13207"),e);
	return false;
}
}
}
