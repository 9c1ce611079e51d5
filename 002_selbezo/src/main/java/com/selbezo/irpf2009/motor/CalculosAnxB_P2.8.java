package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Annex B pre-calculations that keep the Canarias CAN10 category fields of the current declaration
 * consistent with those of the other spouse's declaration.
 */
public class CalculosAnxB_P2 {

	/*
   		ANEXO B. Asignación coherente de la primera categoría
    */
	public static void preCalcCAN10_a(){// Calculos precedentes para la obtención de CAN10 (Canarias).
		// If cualDeclaracion throws, the exception is dropped and d stays null, so neither spouse
		// branch runs and irDeclaracion2 receives null.
		Declarantes d=null;
		try{
			d=FuncionesRenta.cualDeclaracion();// Obtengo el tipo de declaración que estoy rellenando
		}catch (Exception e) {
		}
		// parseBoolean is true only for "true" in any letter case; null, "0" and "1" all give
		// false. It is read before any write below, so the resets do not change op.
		boolean op=Boolean.parseBoolean(FuncionesRenta.irDeclaracion2(d).obtenerPartidaString("CAT1CAN10"));
		// The spouse's declaration is touched only when the current one is Declarante and
		// Irpf2009.bConyuge is set; a Conyuge always touches the Declarante's.
		if (d==Declarantes.Declarante){
			if (Irpf2009.bConyuge){
				IMotor declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);			
				// The totals on the other declaration are zeroed either way; the state is 254 when
				// CAT1CAN10 is set here and 255 otherwise, while NUMCAN10 always gets 254.
				if (op){
					try{
						declaracion.establecerPartida("CAT1TCAN10", "0");
						declaracion.establecerEstado("CAT1TCAN10", 254);
						declaracion.establecerPartida("CAT2TCAN10", "0");
						declaracion.establecerEstado("CAT2TCAN10", 254);
						declaracion.establecerPartida("NUMCAN10", "0");
						declaracion.establecerEstado("NUMCAN10", 254);
					}
					catch(Exception exc){
						// A failure while writing the other declaration is logged and the
						// remaining writes in this block are skipped. The writes to the current
						// declaration below have no handler, so their exceptions propagate.
						AEAT_logger.getLogger().fatal(exc.getCause());
					}
				}
				else{					
					try{					
						declaracion.establecerPartida("CAT1TCAN10", "0");
						declaracion.establecerEstado("CAT1TCAN10", 255);
						declaracion.establecerPartida("CAT2TCAN10", "0");
						declaracion.establecerEstado("CAT2TCAN10", 255);
						declaracion.establecerPartida("NUMCAN10", "0");
						declaracion.establecerEstado("NUMCAN10", 254);
					}
					catch(Exception exc){
						AEAT_logger.getLogger().fatal(exc.getCause());
					}
				}
			}
		}else if (d==Declarantes.Conyuge){
			IMotor declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);			
			if (op){
				try{
					declaracion.establecerPartida("CAT1TCAN10", "0");
					declaracion.establecerEstado("CAT1TCAN10", 254);
					declaracion.establecerPartida("CAT2TCAN10", "0");
					declaracion.establecerEstado("CAT2TCAN10", 254);
					declaracion.establecerPartida("NUMCAN10", "0");
					declaracion.establecerEstado("NUMCAN10", 254);
				}
				catch(Exception exc){
					AEAT_logger.getLogger().fatal(exc.getCause());
				}
			}
			else{					
				try{					
					declaracion.establecerPartida("CAT1TCAN10", "0");
					declaracion.establecerEstado("CAT1TCAN10", 255);
					declaracion.establecerPartida("CAT2TCAN10", "0");
					declaracion.establecerEstado("CAT2TCAN10", 255);
					declaracion.establecerPartida("NUMCAN10", "0");
					declaracion.establecerEstado("NUMCAN10", 254);
				}
				catch(Exception exc){
					AEAT_logger.getLogger().fatal(exc.getCause());
				}
			}		
		}
		// The current declaration is fetched only after the other one has been written.
		IMotor declaracion=FuncionesRenta.irDeclaracion2(d);
		
		if (op){
			// Writing "0" makes these fields parse as false on the next pass.
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			// Choosing CAT1CAN10 clears CAT2CAN10 here. preCalcCAN10_b is the mirror and clears
			// CAT1CAN10 instead.
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		}
		else{					
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		}
	}
	
	/**
	 * Mirror of preCalcCAN10_a keyed on CAT2CAN10. The other declaration receives exactly the same
	 * writes as in preCalcCAN10_a.
	 */
	public static void preCalcCAN10_b(){// Calculos precedentes para la obtención de CAN10 (Canarias).
		Declarantes d=null;
		try{
			d=FuncionesRenta.cualDeclaracion();// Obtengo el tipo de declaración que estoy rellenando
		}catch (Exception e) {
		}
		boolean op=Boolean.parseBoolean(FuncionesRenta.irDeclaracion2(d).obtenerPartidaString("CAT2CAN10"));
		if (d==Declarantes.Declarante){
			if (Irpf2009.bConyuge){
				IMotor declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);			
				if (op){
					try{
						declaracion.establecerPartida("CAT1TCAN10", "0");
						declaracion.establecerEstado("CAT1TCAN10", 254);
						declaracion.establecerPartida("CAT2TCAN10", "0");
						declaracion.establecerEstado("CAT2TCAN10", 254);
						declaracion.establecerPartida("NUMCAN10", "0");
						declaracion.establecerEstado("NUMCAN10", 254);
					}
					catch(Exception exc){
						AEAT_logger.getLogger().fatal(exc.getCause());
					}
				}
				else{					
					try{					
						declaracion.establecerPartida("CAT1TCAN10", "0");
						declaracion.establecerEstado("CAT1TCAN10", 255);
						declaracion.establecerPartida("CAT2TCAN10", "0");
						declaracion.establecerEstado("CAT2TCAN10", 255);
						declaracion.establecerPartida("NUMCAN10", "0");
						declaracion.establecerEstado("NUMCAN10", 254);
					}
					catch(Exception exc){
						AEAT_logger.getLogger().fatal(exc.getCause());
					}
				}
			}
		}else if (d==Declarantes.Conyuge){
			IMotor declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);			
			if (op){
				try{
					declaracion.establecerPartida("CAT1TCAN10", "0");
					declaracion.establecerEstado("CAT1TCAN10", 254);
					declaracion.establecerPartida("CAT2TCAN10", "0");
					declaracion.establecerEstado("CAT2TCAN10", 254);
					declaracion.establecerPartida("NUMCAN10", "0");
					declaracion.establecerEstado("NUMCAN10", 254);
				}
				catch(Exception exc){
					AEAT_logger.getLogger().fatal(exc.getCause());
				}
			}
			else{					
				try{					
					declaracion.establecerPartida("CAT1TCAN10", "0");
					declaracion.establecerEstado("CAT1TCAN10", 255);
					declaracion.establecerPartida("CAT2TCAN10", "0");
					declaracion.establecerEstado("CAT2TCAN10", 255);
					declaracion.establecerPartida("NUMCAN10", "0");
					declaracion.establecerEstado("NUMCAN10", 254);
				}
				catch(Exception exc){
					AEAT_logger.getLogger().fatal(exc.getCause());
				}
			}		
		}
		IMotor declaracion=FuncionesRenta.irDeclaracion2(d);
		if (op){
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		}
		else{					
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		}	
	}
	
	/**
	 * Handles the CAT1TCAN10/CAT2TCAN10 flags. When either flag is set, the other flag and both
	 * CAN10 categories are cleared, and NUMCAN10 gets state 255.
	 */
	public static void preCalcCAN10_c(){// Calculos precedentes para la obtención de CAN10 (Canarias).
		Declarantes d=null;
		try{
			d=FuncionesRenta.cualDeclaracion();// Obtengo el tipo de declaración que estoy rellenando
		}catch (Exception e) {
		}
		Declarantes dd=null;
		IMotor declaracion=FuncionesRenta.irDeclaracion2(d);
		// Obtenemos los datos de las categorias.
		boolean op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
		boolean op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
		// If both flags read true, CAT1TCAN10 takes precedence and CAT2TCAN10 is cleared.
		if (op1){
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
		}
		else if(op2){
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
		}
		else{			
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
			// A Declarante without a spouse stops here, and Canarias_CAN10 is not called.
			if (d==Declarantes.Declarante){
				if (Irpf2009.bConyuge){
					dd=Declarantes.Conyuge;
					declaracion=FuncionesRenta.irDeclaracion2(dd);
					op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
					op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
					// Only when the other party also has neither flag are its CAN10 categories
					// reset with state 255. Canarias_CAN10(true) runs in both branches.
					if(!op1&&!op2){
						declaracion.establecerPartida("CAT1CAN10", "0");
						declaracion.establecerEstado("CAT1CAN10", 255);
						declaracion.establecerPartida("CAT2CAN10", "0");
						declaracion.establecerEstado("CAT2CAN10", 255);
						Canarias_CAN10(true);
					}else{
						Canarias_CAN10(true);
					}
				}
			}else if(d==Declarantes.Conyuge){
				dd=Declarantes.Declarante;
				declaracion=FuncionesRenta.irDeclaracion2(dd);
				op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
				op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
				if(!op1&&!op2){
					declaracion.establecerPartida("CAT1CAN10", "0");
					declaracion.establecerEstado("CAT1CAN10", 255);
					declaracion.establecerPartida("CAT2CAN10", "0");
					declaracion.establecerEstado("CAT2CAN10", 255);
					Canarias_CAN10(true);
				}else{
					Canarias_CAN10(true);
				}
			}			
		}
		// The return value is unused; this final irDeclaracion2 call is made for d after the other
		// party's declaration was fetched.
		FuncionesRenta.irDeclaracion2(d);
	}
	
	/**
	 * Same body as preCalcCAN10_c, so any change must be made in both.
	 */
	public static void preCalcCAN10_d(){// Calculos precedentes para la obtención de CAN10 (Canarias).
		Declarantes d=null;
		try{
			d=FuncionesRenta.cualDeclaracion();// Obtengo el tipo de declaración que estoy rellenando
		}catch (Exception e) {
		}
		Declarantes dd=null;
		IMotor declaracion=FuncionesRenta.irDeclaracion2(d);
		// Obtenemos los datos de las categorias.
		boolean op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
		boolean op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
		if (op1){
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
		}
		else if(op2){
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
		}
		else{			
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
			if (d==Declarantes.Declarante){
				if (Irpf2009.bConyuge){
					dd=Declarantes.Conyuge;
					declaracion=FuncionesRenta.irDeclaracion2(dd);
					op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
					op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
					if(!op1&&!op2){
						declaracion.establecerPartida("CAT1CAN10", "0");
						declaracion.establecerEstado("CAT1CAN10", 255);
						declaracion.establecerPartida("CAT2CAN10", "0");
						declaracion.establecerEstado("CAT2CAN10", 255);
						Canarias_CAN10(true);
					}else{
						Canarias_CAN10(true);
					}
				}
			}else if(d==Declarantes.Conyuge){
				dd=Declarantes.Declarante;
				declaracion=FuncionesRenta.irDeclaracion2(dd);
				op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
				op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
				if(!op1&&!op2){
					declaracion.establecerPartida("CAT1CAN10", "0");
					declaracion.establecerEstado("CAT1CAN10", 255);
					declaracion.establecerPartida("CAT2CAN10", "0");
					declaracion.establecerEstado("CAT2CAN10", 255);
					Canarias_CAN10(true);
				}else{
					Canarias_CAN10(true);
				}
			}			
		}
		FuncionesRenta.irDeclaracion2(d);
	}
}
