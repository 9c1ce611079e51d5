package com.selbezo.irpf2009.motor;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

public class FuncionesRentaComprobacionDeclaracion implements IValidador {

	private IMotor miMotor;

	/**
	 * Ejecuta ejecutarMetodo sobre las declaraciones que correspondan al motor actual.
	 * @param ref referencia que se pasa a ejecutarMetodo
	 * @param declaracion declaraciones a tratar cuando el motor actual es el de la conjunta (D, C, 1, 2, J)
	 * @return false si alguna ejecución no es correcta o se produce una excepción
	 */
	private boolean ejecutaFuncionSegunDeclaracion(String ref, String declaracion)
	{
		try
		{
			boolean correcto = true;
			int TipoDeclaracionActual = switchMotor(miMotor);
			// Types 0 to 3 run one individual engine, passing that engine as both subject and
			// owner. Type 4 runs every engine named by a letter in declaracion that is not null,
			// with the joint engine as owner. Any other value is logged and returns false.
			switch (TipoDeclaracionActual) {
	        case 0:
	        	correcto = ejecutarMetodo(ref,Aplicacion.motorReglasD,"D",Aplicacion.motorReglasD);
	        	break;
	        case 1:
	        	correcto = ejecutarMetodo(ref,Aplicacion.motorReglasCy,"C",Aplicacion.motorReglasCy);
	        	break;
	        case 2:
	        	correcto = ejecutarMetodo(ref,Aplicacion.motorReglasH1,"1",Aplicacion.motorReglasH1);
	        	break;
	        case 3:
	        	correcto = ejecutarMetodo(ref,Aplicacion.motorReglasH2,"2",Aplicacion.motorReglasH2);
	        	break;
	        case 4:
	        	// contains() means the order of letters in declaracion does not matter, and a
	        	// repeated letter still runs its engine only once.
	        	if (declaracion.contains("D")){
	        		if (Aplicacion.motorReglasD!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasD,"D",Aplicacion.motorReglasCJ);
	        		}
	        	}
	        	if (declaracion.contains("C")){
	        		if (Aplicacion.motorReglasCy!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasCy,"C",Aplicacion.motorReglasCJ);
	        		}
	        	}
	        	if (declaracion.contains("1")){
	        		if (Aplicacion.motorReglasH1!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasH1,"1",Aplicacion.motorReglasCJ);	        			
	        		}
	        	}
	        	if (declaracion.contains("2")){
	        		if (Aplicacion.motorReglasH2!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasH2,"2",Aplicacion.motorReglasCJ);	        			
	        		}
	        	}
	        	if (declaracion.contains("J")){
	        		if (Aplicacion.motorReglasCJ!=null){
	        			correcto &= ejecutarMetodo(ref,Aplicacion.motorReglasCJ,"J",Aplicacion.motorReglasCJ);
	        		}
	        	}
	        	break;
	        default: 
	        	throw new Exception("Tipo de declaración actual no esperada!!!!");
	        }
			return correcto;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
		}
		return false;
	}

	//Solo se comprueba cuando miDeclaracion es la conjunta
	public boolean validarRegDiscapacitados(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		if (declaracion == null) return true;
		// Only acts when miDeclaracion resolves to type 4; any other type passes without reading
		// the records.
		if (switchMotor(miDeclaracion) == 4) {

			// The engine is frozen for the whole walk and always unfrozen and released in finally,
			// including on the early return false.
			FreezerMotor freeze = new FreezerMotor(declaracion);
			freeze.freeze();
			try {
				int numerot = 0;
				IMotor otros_motores = null;

				// Adds NUMEROT from every engine that switchOrdinalMotor gives for positions 0 to
				// 4; engines it returns as null add nothing to the count.
				for (int i=0;i<=4;i++) {
					otros_motores = switchOrdinalMotor(i);
					if (otros_motores != null) numerot += obtenerContadorHashMapDeMotor(otros_motores, "NUMEROT").intValue();
				}

				long act = declaracion.moveFirst("DLGTRABAJO/DATO");
				long aux = 0;
				// moveFirst and moveNext return a record position; the walk ends when moveNext
				// returns the same position as the previous step, so the last record is visited
				// once and an empty group (position 0) is never entered.
				while(act != aux)
				{
					// Fails on the first DLGTRABAJO record with IEIP above zero and REGIMEN "2",
					// when this engine's own NUMEROT is 0 and the total over all engines is
					// exactly 4. A blank IEIP throws NumberFormatException, which is logged and
					// also returns false.
					if ( (Double.parseDouble(declaracion.obtenerPartidaString("IEIP").trim()) > 0) &&
							(declaracion.obtenerPartidaString("REGIMEN").trim().equalsIgnoreCase("2")) && (obtenerContadorHashMapDeMotor(declaracion,"NUMEROT").intValue() == 0)
							&& (numerot == 4)){
						return false;
					}

					aux = act;
					act = declaracion.moveNext("DLGTRABAJO/DATO");
				}
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e.toString());
				return false;
			}
			finally
			{
				if (freeze != null){
					if (freeze.isFreezed()) freeze.unfreeze();
					freeze.borrar();
					freeze=null;
				}
			}
		}
		return true;
	}
	
	//Comprobaciones sobre los registros de actividades en estimación directa (E1REGESTDIR)
	public boolean validarActividadesEstimacionDirecta(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		if (declaracion == null) return true;
		FreezerMotor freeze = new FreezerMotor(declaracion);
		freeze.freeze();
		try {
			boolean ret = true;
			long tamanio = declaracion.recordCount("E1REGESTDIR/DATO");
			long act = declaracion.moveFirst("E1REGESTDIR/DATO");
			int tipoActividad;
			long aux = 0;
			double index_T131 = 0;
			double index_T132 = 0;
			double index_T133 = 0;
			double index_T134 = 0;
			// T105 of the record the cursor is on before the walk is the reference; any record
			// whose T105 differs raises 271.
			boolean t105Referencia = Boolean.parseBoolean(declaracion.obtenerPartidaString("T105"));
			while(act != aux)
			{
				try{
					// A TACT that is missing or not an integer counts as type 0, so rule 45 does
					// not apply to it.
					tipoActividad = Integer.parseInt(declaracion.obtenerPartidaString("TACT").trim());
				}
				catch (Exception err)
				{
					tipoActividad = 0;
				}
				// Unlike TACT, a blank or non-numeric amount here is not caught locally; it aborts
				// the whole check, which logs it and returns false.
				index_T131 = Double.parseDouble(declaracion.obtenerPartidaString("T131").trim());
				index_T132 = Double.parseDouble(declaracion.obtenerPartidaString("T132").trim());
				index_T133 = Double.parseDouble(declaracion.obtenerPartidaString("T133").trim());
				index_T134 = Double.parseDouble(declaracion.obtenerPartidaString("T134").trim());
				
				//Comprobación1
				if (((tipoActividad==1) ||
						(tipoActividad==4) ||
						(tipoActividad==5)) &&
						(declaracion.obtenerPartidaString("IAE").trim().length()==0))
				{
					// ret &= keeps checking the remaining rules and records, so every failed rule
					// is reported, not only the first one.
					ret &= addError_o_Warning(miMotor,"45","IAE("+ref_declaracion+")");
				}
				//Comprobación2
				if (Boolean.parseBoolean(declaracion.obtenerPartidaString("T105"))!=t105Referencia)
				{
					ret &= addError_o_Warning(miMotor,"271","T105("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				//Comprobación3
				if ((index_T134 > 0) && ((index_T134 > (0.65*index_T133 + 0.5))) || ((index_T133 < 0) && (index_T134 > 0)))
				{
					ret &= addError_o_Warning(miMotor,"341","T134("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				//Comprobación4
				if (Math.abs(index_T132)>(Math.abs(0.4*index_T131)+0.5))
				{
					ret &= addError_o_Warning(miMotor,"82","T132("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				//Comprobación5
				if ( (index_T132 > 0) && (index_T131 < 0))
				{
					ret &= addError_o_Warning(miMotor,"83","T132("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				if ( (index_T132 < 0) && (index_T131 > 0))
				{
					ret &= addError_o_Warning(miMotor,"83","T132("+ref_declaracion+")","%"+act+"$E1REGESTDIR/DATO");
				}
				
				aux = act;
				// Stops once the position equals the record count, so the moveNext after the last
				// record is never called; the act != aux test still ends the loop if moveNext
				// repeats a position first.
				if (act == tamanio)
				{
					break;
				}
				else
				{
					act = declaracion.moveNext("E1REGESTDIR/DATO");
				}
			}
			return ret;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
			return false;
		}
		finally
		{
			if (freeze != null){
				if (freeze.isFreezed()) freeze.unfreeze();
				freeze.borrar();
				freeze=null;
			}
		}
	}

	//Devuelve 1 si T137 es positivo y hay importes en E4AA o E5II o más de un T109; 0 si no; -1 ante una excepción
	private int validacion_80_13_6(IMotor declaracion) {
		try{
			// Amounts are parsed from text, so a blank T137 throws. The caller sees -1, which is
			// neither 1 nor 0, so no 536 is raised.
			if (Double.parseDouble(declaracion.obtenerPartidaString("T137").trim()) > 0) {
				if ((obtenerSumatorioHashMapDeMotor(declaracion,"E4AA") + obtenerSumatorioHashMapDeMotor(declaracion,"E5II")) > 0) {
					return 1;
				}
				else{
					// Only reached when E4AA plus E5II is not positive; in that case more than one
					// T109 record is enough to return 1.
					if (obtenerContadorHashMapDeMotor(declaracion,"T109").intValue() > 1) {
						return 1;
					}
				}
			}
		}
		catch (Exception err){
			AEAT_logger.getLogger().fatal(err.toString());
			return -1;
		}
		return 0;
	}
	
	//Sufijo de las etiquetas MINUS_ y DPGMIN_ que corresponde a la referencia de declaración
	private String dameDeclaracion(String Declaracion){
		if (Declaracion.equalsIgnoreCase("1")){
			return "H1";
		}
		else if (Declaracion.equalsIgnoreCase("2")){
			return "H2";
		}
		else if (Declaracion.equalsIgnoreCase("J")){
			return "D";
		}

		return Declaracion;
	}
	
	//Comprueba los requisitos de la casilla REQ_137 (errores 536, 791 y 603)
	public boolean validarControlRequisitosCasilla137(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		boolean ret = true;
		if (declaracion == null) return true;
		FreezerMotor freeze = new FreezerMotor(declaracion);
		freeze.freeze();
		try {
			boolean tipopres_t_137_enero = false;
			// When the engine being checked is the joint one (type 4), REQ_137 is checked on each
			// individual engine in the fixed order D, C, 1, 2. Each later engine is checked only
			// while no earlier one has failed.
			if (switchMotor(declaracion) == 4){
				tipopres_t_137_enero = true;	
			}
			String tipopres = "";
			tipopres = declaracion.obtenerPartidaString("REQ_137").trim();
			if ((tipopres_t_137_enero == true) || (switchMotor(miDeclaracion) == 4)) {
				if (switchMotor(declaracion)==4){
					if (Aplicacion.motorReglasD != null) {
						int tipoActividad;
						tipopres = Aplicacion.motorReglasD.obtenerPartidaString("REQ_137").trim();
						if ((validacion_80_13_6(Aplicacion.motorReglasD) == 1) && (tipopres.length()!=0)) ret &= addError_o_Warning(miMotor, "536", "REQ_137(D)");
						
						long aux = 0;
						tipoActividad = 0;
						
						long act = Aplicacion.motorReglasD.moveFirst("E1REGESTDIR/DATO");
						// The walk stops at the first activity whose TACT is 0 or cannot be
						// parsed. If every activity has a type, tipoActividad ends holding the
						// last one, which is non-zero, so 791 is raised only when REQ_137 is set
						// and some activity has no type, or when there are no activities at all.
						while(act != aux)
						{
							tipoActividad = 0;
							try{
								tipoActividad = Integer.parseInt(Aplicacion.motorReglasD.obtenerPartidaString("TACT").trim());
							}
							catch (Exception err)
							{
								tipoActividad = 0;
							}
							// An empty E1REGESTDIR never enters the loop, so tipoActividad stays 0
							// and a filled REQ_137 gives 791.
							if (tipoActividad==0){
								break;
							}
							aux = act;
							act = Aplicacion.motorReglasD.moveNext("E1REGESTDIR/DATO");
						}
						if (!tipopres.equalsIgnoreCase("") && (tipoActividad == 0)){
							ret &= addError_o_Warning(miMotor,"791","REQ_137(D)");
						}

					}

					if (ret)
					{
						if (Aplicacion.motorReglasCy != null) {
							int tipoActividad;
							tipopres = Aplicacion.motorReglasCy.obtenerPartidaString("REQ_137").trim();
							if ((validacion_80_13_6(Aplicacion.motorReglasCy) == 1) && (tipopres.length()!=0)) ret &= addError_o_Warning(miMotor, "536", "REQ_137(C)");
							
							long aux = 0;
							tipoActividad = 0;
							long act = Aplicacion.motorReglasCy.moveFirst("E1REGESTDIR/DATO");
							while(act != aux)
							{
								tipoActividad = 0;
								try{
									tipoActividad = Integer.parseInt(Aplicacion.motorReglasCy.obtenerPartidaString("TACT").trim());
								}
								catch (Exception err)
								{
									tipoActividad = 0;
								}
								if (tipoActividad==0){
									break;
								}
								aux = act;
								act = Aplicacion.motorReglasCy.moveNext("E1REGESTDIR/DATO");
							}
							if (!tipopres.equalsIgnoreCase("") && (tipoActividad == 0)){
								ret &= addError_o_Warning(miMotor,"791","REQ_137(C)");
							}
						}
					}
					if (ret)
					{
						if (Aplicacion.motorReglasH1 != null) {
							int tipoActividad;
							tipopres = Aplicacion.motorReglasH1.obtenerPartidaString("REQ_137").trim();
							if ((validacion_80_13_6(Aplicacion.motorReglasH1) == 1) && (tipopres.length()!=0)) ret &= addError_o_Warning(miMotor, "536", "REQ_137(1)");
							
							long aux = 0;
							tipoActividad = 0;
							long act = Aplicacion.motorReglasH1.moveFirst("E1REGESTDIR/DATO");
							while(act != aux)
							{
								tipoActividad = 0;
								try{
									tipoActividad = Integer.parseInt(Aplicacion.motorReglasH1.obtenerPartidaString("TACT").trim());
								}
								catch (Exception err)
								{
									tipoActividad = 0;
								}
								if (tipoActividad==0){
									break;
								}
								aux = act;
								act = Aplicacion.motorReglasH1.moveNext("E1REGESTDIR/DATO");
							}
							if (!tipopres.equalsIgnoreCase("") && (tipoActividad == 0)){
								ret &= addError_o_Warning(miMotor,"791","REQ_137(1)");
							}
						}
					}
					if (ret)
					{
						if (Aplicacion.motorReglasH2 != null) {
							int tipoActividad;
							tipopres = Aplicacion.motorReglasH2.obtenerPartidaString("REQ_137").trim();
							if ((validacion_80_13_6(Aplicacion.motorReglasH2) == 1) && (tipopres.length()!=0)) ret &= addError_o_Warning(miMotor, "536", "REQ_137(2)");
							
							long aux = 0;
							tipoActividad = 0;
							long act = Aplicacion.motorReglasH2.moveFirst("E1REGESTDIR/DATO");
							while(act != aux)
							{
								tipoActividad = 0;
								try{
									tipoActividad = Integer.parseInt(Aplicacion.motorReglasH2.obtenerPartidaString("TACT").trim());
								}
								catch (Exception err)
								{
									tipoActividad = 0;
								}
								if (tipoActividad==0){
									break;
								}
								aux = act;
								act = Aplicacion.motorReglasH2.moveNext("E1REGESTDIR/DATO");
							}
							if (!tipopres.equalsIgnoreCase("") && (tipoActividad == 0)){
								ret &= addError_o_Warning(miMotor,"791","REQ_137(2)");
							}
						}
					}
				}
			}
			else {
				// In the non-joint path, 536 is raised without checking whether REQ_137 is filled
				// in.
				if (validacion_80_13_6(declaracion) == 1) ret &= addError_o_Warning(miMotor, "536", "REQ_137(" + ref_declaracion + ")");
			}
			//Según el valor de REQ_137:
			//Si es 1 entonces el mínimo (MINUS_ o DPGMIN_) deberá estar vacío
			//Si es 2 entonces, el mínimo tiene que ser "1"
			//Si es 3 entonces, el mínimo tiene que ser "2" o "3"
			String auxiliar_min = "";
			// References "1" and "2" read MINUS_H1 or MINUS_H2; every other reference reads
			// DPGMIN_ plus its suffix, and "J" maps to DPGMIN_D.
			if (ref_declaracion.toUpperCase().startsWith("1") || ref_declaracion.toUpperCase().startsWith("2")){
				auxiliar_min = declaracion.obtenerPartidaString("MINUS_" + dameDeclaracion(ref_declaracion)).trim();
			}
			else{
				auxiliar_min = declaracion.obtenerPartidaString("DPGMIN_" + dameDeclaracion(ref_declaracion)).trim();
			}
			// The joint engine is left out of rule 603. For the others, tipopres was read from the
			// engine's own REQ_137 at the start, because it is overwritten only in the joint
			// branch.
			if (switchMotor(declaracion)!=4){
				if ((tipopres.equalsIgnoreCase("1") && (auxiliar_min.length()!=0)) || 
						(tipopres.equalsIgnoreCase("2") && !auxiliar_min.equalsIgnoreCase("1")) ||
						(tipopres.equalsIgnoreCase("3") && (!auxiliar_min.equalsIgnoreCase("2") && !auxiliar_min.equalsIgnoreCase("3")))){
					ret &= addError_o_Warning(miMotor, "603", "REQ_137("+ ref_declaracion +")");
				}
			}
			return ret;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
			return false;
		}
		finally
		{
			if (freeze != null){
				if (freeze.isFreezed()) freeze.unfreeze();
				freeze.borrar();
				freeze=null;
			}
		}
	}
	
	//Error 604 si la suma de E5II y T109 alcanza cinco millones y hay importe en T138, T169 o T196
	public boolean validarControlRequisitosCasilla138(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		boolean ret = true;
		if (declaracion == null) return true;
		FreezerMotor freeze = new FreezerMotor(declaracion);
		freeze.freeze();
		try {
				double T138 = Double.parseDouble(declaracion.obtenerPartidaString("T138").trim());
				double T169 = Double.parseDouble(declaracion.obtenerPartidaString("T169").trim());
				double T196 = Double.parseDouble(declaracion.obtenerPartidaString("T196").trim());
				double E5II = 0;
				double T109 = 0;
				long act;
					long aux = 0;
					long total  = declaracion.recordCount("E3REGESTAGR/DATO");
					act = declaracion.moveFirst("E3REGESTAGR/DATO");
					while(act != aux)
					{
						E5II += Double.parseDouble(declaracion.obtenerPartidaString("E5II").trim());
						aux = act;
						// The walk ends once the position equals recordCount; the act != aux test
						// also guards against moveNext returning the same position.
						if (total != act){
							act = declaracion.moveNext("E3REGESTAGR/DATO");
						}
						else{
							break;
						}
					}
					
					aux = 0;
					total  = declaracion.recordCount("E1REGESTDIR/DATO");
					act = declaracion.moveFirst("E1REGESTDIR/DATO");
					while(act != aux)
					{
						T109 += Double.parseDouble(declaracion.obtenerPartidaString("T109").trim());
						aux = act;
						if (total != act){
							act = declaracion.moveNext("E1REGESTDIR/DATO");
						}
						else{
							break;
						}
					}
				// Threshold example: E5II totals 3,000,000 and T109 totals 2,000,000, giving
				// exactly 5E06, which counts as reached because the test uses >=.
				if (((T109 + E5II) >= 5E06) && ((T138 + T169 + T196) > 0)) 
					ret &= addError_o_Warning(miMotor, "604", "T138("+ ref_declaracion +")");
			return ret;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
			return false;
		}
		finally
		{
			if (freeze != null){
				if (freeze.isFreezed()) freeze.unfreeze();
				freeze.borrar();
				freeze=null;
			}
		}
	}
	
	//Comprobaciones sobre los registros de actividades en estimación objetiva (E2REGESTOBJ)
	public boolean actividadesEmpresarialesEstimacionObjetiva(IMotor declaracion,String ref_declaracion,IMotor miDeclaracion){
		boolean ret = true;
		if (declaracion == null) return true;
		FreezerMotor freeze = new FreezerMotor(declaracion);
		freeze.freeze();
		try {
				long act = declaracion.moveFirst("E2REGESTOBJ/DATO");
				long tamanio = declaracion.recordCount("E2REGESTOBJ/DATO");
				long totalPersonalAsalariado = 0;
				long aux = 0;
				
				double index_e4AL = 0;
				double index_in1 = 0;
				
				long totalE11 = 0;
				long totalE12 = 0;
				long totalOtras = 0;
				
				while(act != aux)
				{
					//E4AM no puede superar el 40% de E4AK (con 0,5 de margen)
					if (Double.parseDouble(declaracion.obtenerPartidaString("E4AM").trim()) > (0.4 * Double.parseDouble(declaracion.obtenerPartidaString("E4AK").trim()) + 0.5))
					{
						ret &= addError_o_Warning(miMotor,"82","E4AM("+ref_declaracion+")","%"+act+"$E2REGESTOBJ/DATO");
					}

					//Personal asalariado de los módulos del registro
					totalPersonalAsalariado = declaracion.recordCount("MODULOOBJ");
					long actModulo = declaracion.moveFirst("MODULOOBJ");
					long auxModulo = 0;
					// With no modules (position 0), any IN1 other than the exact text "0" is an
					// error. The break then leaves the outer loop, so later activities are not
					// checked.
					if (actModulo == auxModulo)
					{
						if (declaracion.obtenerPartidaString("IN1").equals("0") == false)
						{
							ret &= addError_o_Warning(miMotor,"272","E4AEP("+ref_declaracion+")","%"+act+"$E2REGESTOBJ/DATO");
							break;
						}
					}
					else
					{
						while(actModulo != auxModulo)
						{
							if (!ValidacionesE.validarPersonalAsalariado(declaracion, true)){
								ret &= addError_o_Warning(miMotor,"272","E4AEP("+ref_declaracion+")","%"+act+"$E2REGESTOBJ/DATO");
								// This break only leaves the module loop; after the first failing
								// module the outer walk goes on with the next activity.
								break;
							}
							auxModulo = actModulo;
							if (totalPersonalAsalariado != actModulo){
								actModulo = declaracion.moveNext("MODULOOBJ");
							}
							else{
								break;
							}
						}
					}
					
					aux = act;
					if (tamanio != act){
						act = declaracion.moveNext("E2REGESTOBJ/DATO");
					}
					else{
						break;
					}
				}
			return ret;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
			return false;
		}
		finally
		{
			if (freeze != null){
				if (freeze.isFreezed()) freeze.unfreeze();
				freeze.borrar();
				freeze=null;
			}
		}
	}

}
