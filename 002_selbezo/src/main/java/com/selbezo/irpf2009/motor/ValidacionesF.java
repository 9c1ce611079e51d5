/*
 * Validates and clears the F entries of the return, reading values from the shared rules engine in
 * Aplicacion.motorReglas and showing coded messages through dialogo. The validators return false
 * once a rejection is shown or the user picks CORREGIR on a verification prompt, and two of them
 * record the INMATRENTAS cursor on entry so they can move it back. The borrar methods ask for
 * confirmation, pass the current declarant to BorrarBorrandoEnConjunta for F2, F3 and F5, rerun
 * the matching calculation with "true", and report the outcome as the string "true" or "false".
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

public class ValidacionesF extends Validaciones {

	public static String dameTitularF1(){ 
		Declarantes declarantes = null; 
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
    	// Upper-cases the declarant's text and turns both accented forms of O into a plain O.
    	return declarantes.toString().toUpperCase().replaceAll("Ó", "O").replaceAll("Ò","O");	
	}
	
	public static boolean validaF1_InmAtRentas(){ 
		boolean res = true;
		IMotor reglas =  Aplicacion.motorReglas;
		tabla = "INMATRENTAS";
		// Records the cursor position so a rejection can return the table to the record being
		// checked.
		long posInmAtRentas = reglas.getPosicion(tabla);
		reglas.recordCount(tabla);
		String VARCL = reglas.obtenerPartidaString("VARCL");
		String VARRC = reglas.obtenerPartidaString("VARRC");
		// VARPC must parse as a number, and a value of zero counts as not supplied.
		double VARPC = Double.parseDouble(reglas.obtenerPartidaString("VARPC"));
		reglas.obtenerPartidaString("VART");
		String VARNAT = reglas.obtenerPartidaString("VARNAT");
		try{
			// Rejects with 100R302 when the key, the nature or the percentage is missing, or when
			// the key is 1 or 2 with no cadastral reference, e.g. VARCL "2" with VARRC "".
			if((("").equalsIgnoreCase(VARCL))||"".equalsIgnoreCase(VARNAT)||VARPC == 0||
					  ((("1").equalsIgnoreCase(VARCL)||("2").equalsIgnoreCase(VARCL))&&("").equalsIgnoreCase(VARRC))){
				res = false;
				dialogo("100R302", RECHAZO);
			}		
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		//Si suministrada la clave 1, la referencia catastral debe ser válida
	 	VARCL = reglas.obtenerPartidaString("VARCL");
	 	VARRC = reglas.obtenerPartidaString("VARRC");
		// Key 1 also needs esCorrRefCat to accept the reference, so both rejection messages can
		// appear for one record.
		if (VARCL.equalsIgnoreCase("1") && !FuncionesRenta.esCorrRefCat(VARRC)){
			res = false;
			dialogo("100R346", RECHAZO);		
		}
         
		// The cursor moves back only after a rejection and only if it has left the recorded
		// position.
		if ((!res)&&reglas.getPosicion(tabla) != posInmAtRentas)
		{
			reglas.move(tabla, posInmAtRentas);
		}
		return res;
		
	}
	
	public static boolean validaF1_AtRentas(){ 
		boolean res = true;
        IMotor reglas =  Aplicacion.motorReglas;
		tabla = "INMATRENTAS";
		long posInmAtRentas = reglas.getPosicion(tabla);
		long registros = reglas.recordCount(tabla);
		Double IMP1 = Double.parseDouble(reglas.obtenerPartidaString("IMP1"));
		Double IMP2 = Double.parseDouble(reglas.obtenerPartidaString("IMP2"));
		
		// Importes sin inmuebles declarados
		if ((registros==0)&&((IMP1!=0)||(IMP2!=0))){dialogo("100R302", RECHAZO);return false;}

		// Importes desproporcionados o de signo contrario
		double valIMP1 = 0.40 * Math.abs(IMP1);
		int resp;
		// IMP2 is flagged when its size exceeds 40% of IMP1's size plus 0.50, or when the two
		// signs differ. For IMP1 = 1000 the limit is 400.50, so IMP2 = 401 prompts 100P270.
		if((Math.abs(IMP2) > 0.50 + valIMP1)||
		  (IMP1>0 && IMP2<0)||
		  ((IMP1<0 && IMP2>0))
		  )
		{
		resp=dialogo("100P270", VERIFICACION);
		// Only CORREGIR stops the check; any other answer lets the remaining checks run.
		if (resp ==CORREGIR){return false;}
		}

		// Inmuebles declarados sin importes
		if ((IMP1==0)&& (IMP2==0) && (registros>0))
		{
			// Properties are declared but both amounts are zero.
			resp=dialogo("100P271", VERIFICACION);
			if (resp ==CORREGIR){return false;}
		}
        
		if (!res && reglas.getPosicion(tabla) != posInmAtRentas)
		{
			reglas.move(tabla, posInmAtRentas);
		}
		return res;		
	} 
	
	public static String borrarF2(){ 
		Declarantes declarante = null; 
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {}
		int conc = -1;
		
		conc = dialogo("100P293", VERIFICACION);
        // F2 aborts on CANCELAR or CORREGIR, while F3, F4 and F5 abort only on CANCELAR.
        if ((conc == CANCELAR)||(conc == CORREGIR)){ return "false";}
	    BorrarBorrandoEnConjunta(declarante,"INDICE_F2", "FRETRFISCAL/DATO");
		CalculosF2.calculos_F2("true");
		return "true";
	}
	
	public static String borrarF3(){ 
		Declarantes declarante = null; 
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {}
		int conc = -1;
		if (dialogo("100P093", VERIFICACION) == CANCELAR) { return "false"; }
	    BorrarBorrandoEnConjunta(declarante,"INDICE_F3", "FRETRFISINT/DATO");
		CalculosF3.calculos_F3("true");
		return "true";
	}
	
	public static String borrarF4(){ 
		Declarantes declarante = null; 
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {}
		int conc = -1; 
		if (dialogo("100P093", VERIFICACION) == CANCELAR){ return "false"; }
		// F4 reruns its calculation without calling BorrarBorrandoEnConjunta.
		CalculosF4.calculos_F4("true");
		return "true";
	}
	
	public static String borrarF5(){ 
		Declarantes declarante = null; 
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {}
		
		if (dialogo("100P093", VERIFICACION) == CANCELAR){ return "false"; }
	    BorrarBorrandoEnConjunta(declarante,"INDICE_F5", "FREPARFISCAL/DATO");
		CalculosF5.calculos_F5("true");
		return "true";
	}
	
	/**
	 * Comprueba la coherencia entre RETEAE y RETEAD (mensajes 100R160 y 100R159).
	 */
	public static boolean validaF1_F1EO(){ 
		boolean res = true;
		IMotor reglas =  Aplicacion.motorReglas;
		Double RETEAE = Double.parseDouble(reglas.obtenerPartidaString("RETEAE"));
		Double RETEAD = Double.parseDouble(reglas.obtenerPartidaString("RETEAD"));	
		// Rejects when RETEAE is positive and not below RETEAD, e.g. 500 and 500 gives 100R160.
		if (RETEAE >= RETEAD && RETEAE > 0) {
			res = false;
			dialogo("100R160", RECHAZO);
		}
		// A zero RETEAE with a positive RETEAD gives 100R159, and the first rule cannot also fire
		// here because it needs RETEAE above zero.
		if (RETEAE == 0 && RETEAD > 0) {
			res = false;
			dialogo("100R159", RECHAZO);
		}
		return res;
	}
	
	/**
	 * 100R043 La suma de las Cantidades Negativas del Rendimiento de Propiedad Intelectual cedida no puede exceder del importe de la cantidad total percibida por ella en el periodo impositivo
	 * 100R044 La suma de las Rentas Negativas del Rendimiento de Propiedad Intelectual de Obras literarias, artísticas o científicas no puede exceder del importe de las retribuciones totales percibidas por la cesión de los derechos de imagen en el periodo impositivo
	 */
	public static boolean validaCesiónImagen() {
		
		boolean res = true; 

		IMotor reglas =  Aplicacion.motorReglas;
		Double F4VAL1 = Double.parseDouble(reglas.obtenerPartidaString("F4VAL1")); 
		Double F4VAL2 = Double.parseDouble(reglas.obtenerPartidaString("F4VAL2"));
		Double F4VAL3 = Double.parseDouble(reglas.obtenerPartidaString("F4VAL3"));
		
		// F4VAL2 and F4VAL3 are each checked against F4VAL1, so both messages can show. For F4VAL1
		// = 100 and F4VAL2 = 150, 100R043 appears.
		if (F4VAL2>F4VAL1) {
			dialogo("100R043", RECHAZO);
			res = false;
		}
		if (F4VAL3>F4VAL1){
			dialogo("100R044", RECHAZO);
			res = false;
		}
		
		return res;
	}
}
