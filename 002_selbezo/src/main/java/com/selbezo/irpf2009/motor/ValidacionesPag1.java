/*
 * Validates up to four dwelling rows, keyed by row number plus "DLG", in the current person's
 * engine. Each row can be rejected for a type without a situation, a situation 1 or 2 without a
 * reference, shares over 100, or type 1 or 2 with zero shares. The loop stops after the first
 * failing row. A warning is raised when a rented row coexists with another used row, and a final
 * pass checks the reference format of rows with situation "1".
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

public class ValidacionesPag1 extends Validaciones {
	
	public static boolean validaDatosVivienda() {
		boolean isValid = true;
		Declarantes me = null;
		final IMotor irD;
		try {
			me = FuncionesRenta.cualDeclaracion(); 
		} catch (Exception e) {
			final org.apache.log4j.Logger logger = com.selbezo.componentes.AEAT_logger.getLogger();
			logger.fatal(e);
		}
		irD = FuncionesRenta.irDeclaracion2(me);
		int i, 
			DIMNS_VIVIENDA = 4, 
			unaViviendaUtilizada = 0,
			alquilada = 0;
		
		// Stops after the first failing row, so later rows are neither checked nor counted.
		for(i=1; i<=DIMNS_VIVIENDA; i++){
			String ZT = irD.obtenerPartidaString("ZT"+i+"DLG");
			String SIT = irD.obtenerPartidaString("SIT"+i+"DLG");
			
			if(!ZT.equals("") && SIT.equals("")){
				isValid = false;
				dialogo("100R223", RECHAZO);
			}
			
			String RFC = irD.obtenerPartidaString("RFC"+i+"DLG");
			
			if((SIT.equals("1") || SIT.equals("2")) && RFC.equals("")){
				isValid = false;
				dialogo("100R224", RECHAZO);
			}
			
			Double PORD = Double.parseDouble(irD.obtenerPartidaString("PORD"+i+"DLG"));
			Double PORC = Double.parseDouble(irD.obtenerPartidaString("PORC"+i+"DLG"));
			
			if(PORD+PORC>100){
				isValid = false;
				dialogo("100R225", RECHAZO);
			}
			
			if((ZT.equals("1")||ZT.equals("2")) && PORD+PORC==0){
				isValid = false;
				dialogo("100P112", RECHAZO);
			}
			
			if(!ZT.equals("")) unaViviendaUtilizada++;
			if(ZT.equals("3")||ZT.equals("4")) alquilada=1;
			
			if(!isValid) break;
		}
		
		// Example: ZT1 = "1" and ZT2 = "3" give two used rows, one of them rented, which raises
		// 100P178. Answering CORREGIR returns false at once and skips the reference checks.
		if(alquilada==1 && unaViviendaUtilizada>1){
			if(dialogo("100P178", VERIFICACION)==CORREGIR){
				return false;
			}
		}
		
		String sit1 = irD.obtenerPartidaString("SIT1DLG");
		String rfc1 = irD.obtenerPartidaString("RFC1DLG");
		String sit2 = irD.obtenerPartidaString("SIT2DLG");
		String rfc2 = irD.obtenerPartidaString("RFC2DLG");
		String sit3 = irD.obtenerPartidaString("SIT3DLG");
		String rfc3 = irD.obtenerPartidaString("RFC3DLG");
		String sit4 = irD.obtenerPartidaString("SIT4DLG");
		String rfc4 = irD.obtenerPartidaString("RFC4DLG");
		
		// A reference is tested only when it is non-empty. These checks run even after earlier
		// failures, so more than one rejection can be shown.
		if(sit1.equalsIgnoreCase("1") && !FuncionesRenta.esCorrRefCat(rfc1) && !rfc1.equalsIgnoreCase("")){
			isValid = false;
			dialogo("100R346", RECHAZO);
		}
		if(sit2.equalsIgnoreCase("1") && !FuncionesRenta.esCorrRefCat(rfc2) && !rfc2.equalsIgnoreCase("")){
			isValid = false;
			dialogo("100R346", RECHAZO);
		}
		if(sit3.equalsIgnoreCase("1") && !FuncionesRenta.esCorrRefCat(rfc3) && !rfc3.equalsIgnoreCase("")){
			isValid = false;
			dialogo("100R346", RECHAZO);
		}
		if(sit4.equalsIgnoreCase("1") && !FuncionesRenta.esCorrRefCat(rfc4) && !rfc4.equalsIgnoreCase("")){
			isValid = false;
			dialogo("100R346", RECHAZO);
		}

		if(!isValid) return false; 
		
		return true;
		
	}
}
