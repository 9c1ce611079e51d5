package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each rule returns true when its check or calculation passes. Any exception inside a rule, such
 * as a failed cast, a null unboxing or a bad number, is reported through mostrarError with the
 * rule name and turns the result into false, so no rule throws to its caller.
 */
public class Reglas implements IReglas {
	/**
	 * Both references start null and every rule dereferences one of them; a rule run before they
	 * are assigned ends in the catch and returns false.
	 */
	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;
    
	
public boolean regla9047(){
   boolean resultado;
   try{	
	   String texto1="CLAVE1";
       String texto2="REFERENCIA1";
	   String texto3="100P122";
	    // The answer is unboxed, so a null answer throws and the rule returns false. When no key
	    // change is reported, the rule passes without asking for confirmation.
	    if ((Boolean) refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{texto1,texto2})) {
	         // confirmar takes the code first and the key second, while avisarCambioClave takes
	         // the key first.
	         resultado=((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{texto3,texto1})).booleanValue();
      }else{
	      resultado = true;
     }
   }catch (Exception e){
       mostrarError("regla9047",e);
       resultado=false;
   }
   return resultado;
}	

/**
 * Same flow as regla9047, for CLAVE2 and REFERENCIA2, with the same confirmation code.
 */
public boolean regla9048(){
   boolean resultado;
   try{	
	   String texto4="CLAVE2";
       String texto5="REFERENCIA2";
	   String texto6="100P122";
	    if ((Boolean) refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{texto4,texto5})) {
	         resultado=((Boolean) refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{texto6,texto4})).booleanValue();
      }else{
	      resultado = true;
     }
   }catch (Exception e){
       mostrarError("regla9048",e);
       resultado=false;
   }
   return resultado;
}	

public boolean regla9049()
{
    boolean resultado;
    try{	
	
	String texto1="CalculosG4";
    String texto2="calculaG4";
	boolean condicion1;  
    // The condition is the constant 1 == 0, so it is always false and calculoRenta0 always runs.
    condicion1 = ( 1 == 0);
    if (condicion1) {
        resultado = true;
    }else{    
      // new Boolean(String) gives true only for "true" in any letter case; null, "1" or any other
      // text gives false without throwing, so such an answer makes the rule fail without an error
      // report.
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{texto1,texto2}))).booleanValue();
     }
    }catch (Exception e){
        mostrarError("regla9049",e);
        resultado=false;
    }
   return resultado;
}	


public boolean regla9050()
{
    boolean resultado;
    try{	
	
	String texto1="CalculosG2";
    String texto2="calculos_G2Fondos";
    String texto3="false";
    String texto4="true";
	boolean condicion1;  
    // The ternary maps an empty G2A_NIF to 0, which makes condicion1 true, so the rule passes
    // without calculating; any non-empty value runs calculoRenta2. A null partida would throw on
    // equals and the rule returns false.
    condicion1 = ( refMotor.obtenerPartidaString("G2A_NIF").equals("") ? 0 : 1) == 0;
    if (condicion1) {
        resultado = true;
    }else{    
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
     }
	}catch (Exception e){
    	mostrarError("regla9050",e);
        resultado=false;
    }
	return resultado;
}




public boolean regla9051()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2Acciones";
    String texto3="false";
    String texto4="true";
	boolean condicion1;  
    // Same test on G2B_DE: an empty value skips calculoRenta2 and the rule passes.
    condicion1 = ( refMotor.obtenerPartidaString("G2B_DE").equals("") ? 0 : 1) == 0;
    if (condicion1) {
        resultado = true;
    }else{    
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
     }
    }catch (Exception e){
    	mostrarError("regla9051",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9052()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2Otros";
    String texto3="false";
    String texto4="true";
	boolean condicion1;  
    // Constant false, so calculoRenta2 always runs for calculos_G2Otros.
    condicion1 = ( 1 == 0);
    if (condicion1) {
        resultado = true;
    }else{    
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
     }
    }catch (Exception e){
    	mostrarError("regla9052",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9053()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2DA";
    String texto3="false";
    String texto4="true";
    // G2D_A2 is parsed with new Double before the comparison, so an empty or non-numeric value
    // throws NumberFormatException and the rule returns false through the catch, taking neither
    // branch.
    if (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2D_A2")), new Double(0), "!", 2)).booleanValue()){
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
    }else{
        String texto5="ValidacionesG";
        String texto6="borrarG2DA";
        // The delete routine's String answer decides the result in the same way as the
        // calculation's answer.
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{texto5,texto6}))).booleanValue();
    }
    }catch (Exception e){
    	mostrarError("regla9053",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9054()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2DB";
    String texto3="false";
    String texto4="true";
    // Same parse as in regla9053: an empty or non-numeric G2D_B2 makes the rule return false
    // instead of reaching either branch.
    if (((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2D_B2")), new Double(0), "!", 2)).booleanValue()){
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
    }else{
        String texto5="ValidacionesG";
        String texto6="borrarG2DB";
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{texto5,texto6}))).booleanValue();
    }
    }catch (Exception e){
    	mostrarError("regla9054",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9055()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculos_G2DC";
    String texto3="false";
    String texto4="true";
    // The ternary binds looser than &&, so this reads ((!test(G2D_C2)) && G2D_C3 is empty) ? 0 :
    // 1, then != 0. The delete branch runs only when the G2D_C2 test is false and G2D_C3 is empty;
    // every other case recalculates. G2D_C3 is read only when the G2D_C2 test is false.
    if ((!((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G2D_C2")), new Double(0), "!", 2)).booleanValue() && refMotor.obtenerPartidaString("G2D_C3").equals("") ? 0 : 1) != 0){
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{texto1,texto2,texto3,texto4}))).booleanValue();
    }else{
        String texto5="ValidacionesG";
        String texto6="borrarG2DC";
        resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[]{texto5,texto6}))).booleanValue();
    }
    }catch (Exception e){
    	mostrarError("regla9055",e);
	    resultado=false;
    }
	return resultado;
}




public boolean regla9056()
{
    boolean resultado;
    try{
	
	String texto1="CalculosG2";
    String texto2="calculaG2_O_Columna";
    String texto3="false";
	boolean condicion1;  
    // Constant false, so calculoRenta1 always runs with its three arguments.
    condicion1 = ( 1 == 0);
    if (condicion1) {
        resultado = true;
    }else{    
      resultado=new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{texto1,texto2,texto3}))).booleanValue();
     }
    }catch (Exception e){
    	mostrarError("regla9056",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * Compares a fixed date text with G4DD and sets the status of V07V1I1 to match. The steps run in
 * order: setst first, then on the false branch establecerPartida; if the write fails or throws,
 * the status already set by setst stays.
 */
public boolean regla9057()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011984";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I1";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    // Compara_Fechas must answer an Integer or the cast fails and the rule returns false. Only an
    // answer equal to 1 marks the partida true; any other value, such as 0 or -1, marks it false
    // and clears it.
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I1",valorStr);
    }catch (Exception e){
    	mostrarError("regla9057",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I2.
 */
public boolean regla9058()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011985";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I2";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I2",valorStr);
    }catch (Exception e){
    	mostrarError("regla9058",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I3.
 */
public boolean regla9059()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011986";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I3";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I3",valorStr);
    }catch (Exception e){
    	mostrarError("regla9059",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I4.
 */
public boolean regla9060()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011987";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I4";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I4",valorStr);
    }catch (Exception e){
    	mostrarError("regla9060",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I5.
 */
public boolean regla9061()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011988";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I5";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I5",valorStr);
    }catch (Exception e){
    	mostrarError("regla9061",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I6.
 */
public boolean regla9062()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011989";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I6";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I6",valorStr);
    }catch (Exception e){
    	mostrarError("regla9062",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I7.
 */
public boolean regla9063()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011990";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I7";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I7",valorStr);
    }catch (Exception e){
    	mostrarError("regla9063",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I8.
 */
public boolean regla9064()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011991";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I8";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I8",valorStr);
    }catch (Exception e){
    	mostrarError("regla9064",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I9.
 */
public boolean regla9065()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011992";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I9";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I9",valorStr);
    }catch (Exception e){
    	mostrarError("regla9065",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I10.
 */
public boolean regla9066()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011993";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I10";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I10",valorStr);
    }catch (Exception e){
    	mostrarError("regla9066",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V1I11.
 */
public boolean regla9067()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011994";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V1I11";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V1I11",valorStr);
    }catch (Exception e){
    	mostrarError("regla9067",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V2I1.
 */
public boolean regla9068()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011995";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V2I1";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V2I1",valorStr);
    }catch (Exception e){
    	mostrarError("regla9068",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V2I2.
 */
public boolean regla9069()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011996";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V2I2";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V2I2",valorStr);
    }catch (Exception e){
    	mostrarError("regla9069",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V3I1.
 */
public boolean regla9070()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011997";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V3I1";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V3I1",valorStr);
    }catch (Exception e){
    	mostrarError("regla9070",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V3I2.
 */
public boolean regla9071()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011998";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V3I2";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V3I2",valorStr);
    }catch (Exception e){
    	mostrarError("regla9071",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V3I3.
 */
public boolean regla9072()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01011999";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V3I3";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V3I3",valorStr);
    }catch (Exception e){
    	mostrarError("regla9072",e);
	    resultado=false;
    }
	return resultado;
}





/**
 * As regla9057, for V07V3I4.
 */
public boolean regla9073()
{
    boolean resultado;
    String valorStr = null;
    try{
	
	String texto1="01012000";
    String texto2=refMotor.obtenerPartidaString("G4DD");
    String partida="V07V3I4";
    Boolean logica1 = new Boolean(true);
    Boolean logica2 = new Boolean(false);
    if (((Boolean) Operaciones.EvaluarOperacion((Integer) refProcesadorReglas.ejecutarFuncion("Compara_Fechas", new Object[]{texto1,texto2}), new Double(1), "=", 2)).booleanValue()){
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica1});
    }else{
        refProcesadorReglas.ejecutarFuncion("setst", new Object[]{partida,logica2});
    	valorStr = "";
    }
    resultado = true;
	// Establecer los valores
	if(valorStr!=null) resultado = refMotor.establecerPartida("V07V3I4",valorStr);
    }catch (Exception e){
    	mostrarError("regla9073",e);
	    resultado=false;
    }
	return resultado;
}





}
