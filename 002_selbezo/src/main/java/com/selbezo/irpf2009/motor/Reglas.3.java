package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Reglas.java
 * 
 * Implementación de IReglas.
 * Permite a un motor especializado incluir reglas codificadas
 * directamente en Java que afectan directamente a la lógica
 * de la aplicación.
 */
public class Reglas implements IReglas {

	/**
	 * Propiedades de la clase
	 */
	private IMotor refMotor                = null;
	/**
	 * Both references start null and are not set in this class. Any rule run while they are null
	 * throws inside its try and returns false.
	 */
	private IValidador refProcesadorReglas = null;

	/**
	 * Otras reglas 
	 */
	public boolean regla931() {
		
		
		try {
					
			String valorPartida;
			
			Boolean ST_v=new Boolean(true);
			Boolean ST_f=new Boolean(false);
			String s_st = "CAD_H2";

			// valorPartida is the tri-state used by every rule in this class. null leaves the
			// field as it is, and "" clears it. Only HIJREN equal to "2" keeps CAD_H2 and passes
			// true to setst. Any other value, including empty, passes false and blanks the field.
			if (refMotor.obtenerPartidaString("HIJREN").equals("2")) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_v});
				valorPartida = null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_f});
				valorPartida = "";
			}
							
			boolean resultadoEjecucion = true;
			if (valorPartida != null) {
				resultadoEjecucion= refMotor.establecerPartida("CAD_H2",valorPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla931",e);
			return false;
		}
	}

	/**
	 * Copies CAOC into CAC_H1 only when CAC_H1 is empty, CAOC is not, and HIJREN is "1" or "2". A
	 * non-empty CAC_H1 is never overwritten, and every other case returns true without writing.
	 */
	public boolean regla940() {
		
		
		
		boolean resultadoEjecucion;
		String sTempPartida;
		Object Temp = null;
		
		try {
						
			Temp = null;

			 // SETTEMP
			if (refMotor.obtenerPartidaString("CAC_H1").equals("")
					&& !refMotor.obtenerPartidaString("CAOC").equals("")
					&& (refMotor.obtenerPartidaString("HIJREN").equals("1") || refMotor
							.obtenerPartidaString("HIJREN").equals("2"))) {
				// ENDTEMP
				Temp = new Boolean(true);
			} else {
				Temp = new Boolean(false);
			}
			
			if (((Boolean) Temp).booleanValue()==false)
				return true;
			
			sTempPartida = refMotor.obtenerPartidaString("CAOC");
			
			
					
			resultadoEjecucion = true;
			
			if (sTempPartida != null) {
				resultadoEjecucion = refMotor.establecerPartida("CAC_H1",sTempPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla940",e);
			return false;
		}
	}

	/**
	 * Same copy as regla940 but into CAC_H2, and only for HIJREN equal to "2".
	 */
	public boolean regla950() {
		
		try {
						
			Object Temp = null;
			String sTempPartida;

			Temp = null;
			
			 // SETTEMP
			if (refMotor.obtenerPartidaString("CAC_H2").equals("")
					&& !refMotor.obtenerPartidaString("CAOC").equals("")
					&& refMotor.obtenerPartidaString("HIJREN").equals("2")) {
				// ENDTEMP
				Temp = new Boolean(true);
			} else {
				Temp = new Boolean(false);
			}
			
			if (((Boolean) Temp).booleanValue()==false)
				return true;
			
			sTempPartida = refMotor.obtenerPartidaString("CAOC");

			
			
			boolean resultadoEjecucion = true;

			if (sTempPartida != null) {
				resultadoEjecucion = refMotor.establecerPartida("CAC_H2",sTempPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla950",e);
			return false;
		}
	}

	/**
	 * Passes the current CAC_D value to compruebaCAT1D. The result of that call is ignored, so the
	 * rule returns true unless something throws.
	 */
	public boolean regla960() {
		
		try {
									
			String sTemp = refMotor.obtenerPartidaString("CAC_D");
			boolean resultadoEjecucion=true;


			 // SETRET
			if (!resultadoEjecucion) {
				// ENDRET
				return true;
				}

			refProcesadorReglas.ejecutarFuncion("compruebaCAT1D",new Object[] { sTemp});

			return resultadoEjecucion;

		} catch (Exception e) {
			mostrarError("regla960",e);
			return false;
		}
	
	}

	/**
	 * Passes the current CAC_C value to compruebaCAT1C. Its result is ignored in the same way.
	 */
	public boolean regla970() {
		
		try {
									
			String sTemp = refMotor.obtenerPartidaString("CAC_C");
			boolean resultadoEjecucion=true;


			 // SETRET
			if (!resultadoEjecucion) {
				// ENDRET
				return true;
				}

			refProcesadorReglas.ejecutarFuncion("compruebaCAT1C",new Object[] { sTemp});

			return resultadoEjecucion;

		} catch (Exception e) {
			mostrarError("regla970",e);
			return false;
		}

	}

	public boolean regla1000() {
		
		try {
					
			String valorPartida;
			
			Boolean ST_v=new Boolean(true);
			Boolean ST_f=new Boolean(false);
			String s_st = "FACOHDLGNOMH_H1";

			// FACOHDLGNOMH_H1 keeps its value and gets true from setst only when FADOPDLGNOMH_H1
			// is filled and OTRSDLGNOMH_H1 is not "1". Otherwise it is blanked.
			if ((!refMotor.obtenerPartidaString("FADOPDLGNOMH_H1").equals("") && 
					!refMotor.obtenerPartidaString("OTRSDLGNOMH_H1").equals("1") )) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_v});
				valorPartida = null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_f});
				valorPartida = "";
			}
							
			boolean resultadoEjecucion = true;
			if (valorPartida != null) {
				resultadoEjecucion= refMotor.establecerPartida("FACOHDLGNOMH_H1",valorPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1000",e);
			return false;
		}
	
	}

	public boolean regla1005() {
		
		try {
					
			String valorPartida;
			
			Boolean ST_v=new Boolean(true);
			Boolean ST_f=new Boolean(false);
			String s_st = "FACOHDLGNOMH_H2";

			// Same rule as regla1000 for the _H2 fields.
			if ((!refMotor.obtenerPartidaString("FADOPDLGNOMH_H2").equals("") && 
					!refMotor.obtenerPartidaString("OTRSDLGNOMH_H2").equals("1"))) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_v});
				valorPartida = null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_f});
				valorPartida = "";
			}
							
			boolean resultadoEjecucion = true;
			if (valorPartida != null) {
				resultadoEjecucion= refMotor.establecerPartida("FACOHDLGNOMH_H2",valorPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1005",e);
			return false;
		}
	
	}

	public boolean regla1010() {
		
		try {
					
			String valorPartida;
			
			Boolean ST_v=new Boolean(true);
			Boolean ST_f=new Boolean(false);
			String s_st = "FACOHDLG";

			// Same rule as regla1000 for the FACOHDLG, FADOPDLG and OTRSDLG fields.
			if ((!refMotor.obtenerPartidaString("FADOPDLG").equals("") && 
					!refMotor.obtenerPartidaString("OTRSDLG").equals("1")) ) {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_v});
				valorPartida = null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst",new Object[] { s_st,ST_f});
				valorPartida = "";
			}
							
			boolean resultadoEjecucion = true;
			if (valorPartida != null) {
				resultadoEjecucion= refMotor.establecerPartida("FACOHDLG",valorPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1010",e);
			return false;
		}
	}

	public boolean regla1015() {
		
		try {
									
			
			String s_C = "";
			// Error code passed to the error function when the NIF check fails.
			Double s_E = new Double(10);
			Object Temp = null;
			String zdnir, zdnirf;
		    zdnir = refMotor.obtenerPartidaString("ZDNIR");
		    Temp = refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{zdnir});
		    // ajustaNIF runs even when ZDNIR is empty. If it yields null, this copy throws, so the
		    // rule returns false instead of reaching the check.
		    zdnirf = new String ((String)Temp);
		

			 // SETTEMP
			if (!refMotor.obtenerPartidaString("ZDNIR").equals("") && (((Boolean) Operaciones.EvaluarOperacion((Integer) (refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{zdnirf})),new Double(1.0),"L",2)).booleanValue()
					|| !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{zdnir})).booleanValue())) {
				// ENDTEMP
				Temp = new Boolean(true);
			} else {
				Temp = new Boolean(false);
			}
		

			 // SETRET
			if (((Boolean) Temp).booleanValue()==false) {
				// ENDRET
				return true;
				}

			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("error", new Object[]{s_E,s_C,s_C});

			return ((Boolean) Temp).booleanValue();

		} catch (Exception e) {
			mostrarError("regla1015",e);
			return false;
		}
	
	}

	/**
	 * Replaces ZDNIR with the ajustaNIF form of itself, but only when it is non-empty. If
	 * ajustaNIF returns null, the stored value is left unchanged.
	 */
	public boolean regla1016() {
		
		try {
									
			Object Temp = null;

			String sTempPartida;

			String zdnir = refMotor.obtenerPartidaString("ZDNIR");


			 // SETTEMP
			if (refMotor.obtenerPartidaString("ZDNIR").equals("")==false) {
				// ENDTEMP
				Temp = new Boolean(true);
			} else {
				Temp = new Boolean(false);
			}
			

			 // SETRET
			if (((Boolean) Temp).booleanValue()==false) {
				// ENDRET
				return true;
				}

 			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{zdnir});

			// SETTARGET
			sTempPartida = (String)Temp;

			

					
			boolean resultadoEjecucion = true;
			if (sTempPartida != null) {
				resultadoEjecucion = refMotor.establecerPartida("ZDNIR",sTempPartida);
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1016",e);
			return false;
		}
	}

	public boolean regla1101() {
	
		
		try {
			
	
			String valorPartida ;
	
			// V holds false, so the else branch passes false to setst for both percentage fields.
			Boolean V=new Boolean(false);
			String st = new String ("PORD1DLG;PORC1DLG");
			String scrs = "1";	
	
			
			// Only a ZT1DLG that is non-empty and neither "3" nor "4" enables slot 1 through
			// setEnabledDatViv. An empty value, "3" or "4" switches the PORD1/PORC1 fields off and
			// clears them.
			if ((!refMotor.obtenerPartidaString("ZT1DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("ZT1DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("ZT1DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setEnabledDatViv", new Object[]{scrs});
			   //si no esta en blanco (ni siente 3 o 4) entonces es enabled
			   //sino  desenabled
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
				//a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("PORD1DLG;PORC1DLG");
				// The same ';'-separated list is given to setst and split here for the writes.
				// Both strings must name the same fields, or the disabled fields and the cleared
				// fields will differ. For example, "PORD1DLG;PORC1DLG" splits into two names, and
				// each is set to "".
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					// Writing stops at the first field that fails, so later fields in the list
					// keep their old values and the rule returns false.
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1101",e);
			return false;
		}
	
	}

	public boolean regla1102() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("SIT1DLG");
	
			
			// Any non-empty ZT1DLG passes true to setst for SIT1DLG. An empty one passes false and
			// clears SIT1DLG.
			if (refMotor.obtenerPartidaString("ZT1DLG").equals("")==false) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("SIT1DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1102",e);
			return false;
		}
	}

	public boolean regla1103() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(false);
			String st = new String ("PORD2DLG;PORC2DLG");
			String scrs = "2";	
	
			
			// Slot 2 version of regla1101, keyed on ZT2DLG and passing "2" to setEnabledDatViv.
			if ((!refMotor.obtenerPartidaString("ZT2DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("ZT2DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("ZT2DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setEnabledDatViv", new Object[]{scrs});
			   //si no esta en blanco (ni siente 3 o 4) entonces es enabled
			   //sino  desenabled
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
				//a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("PORD2DLG;PORC2DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1103",e);
			return false;
		}
	}

	public boolean regla1104() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("SIT2DLG");
	
			
			// Slot 2 version of regla1102, keyed on ZT2DLG and acting on SIT2DLG.
			if (refMotor.obtenerPartidaString("ZT2DLG").equals("")==false) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("SIT2DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1104",e);
			return false;
		}
	
	}

	public boolean regla1105() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(false);
			String st = new String ("PORD3DLG;PORC3DLG");
			String scrs = "3";	
	
			
			// Slot 3 version of regla1101, keyed on ZT3DLG.
			if ((!refMotor.obtenerPartidaString("ZT3DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("ZT3DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("ZT3DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setEnabledDatViv", new Object[]{scrs});
			   //si no esta en blanco (ni siente 3 o 4) entonces es enabled
			   //sino  desenabled
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
				//a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("PORD3DLG;PORC3DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1105",e);
			return false;
		}
	
	}

	public boolean regla1106() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("SIT3DLG");
	
			
			// Slot 3 version of regla1102, acting on SIT3DLG.
			if (refMotor.obtenerPartidaString("ZT3DLG").equals("")==false) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("SIT3DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1106",e);
			return false;
		}
	
	}

	public boolean regla1107() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(false);
			String st = new String ("PORD4DLG;PORC4DLG");
			String scrs = "4";	
	
			
			// Slot 4 version of regla1101, keyed on ZT4DLG.
			if ((!refMotor.obtenerPartidaString("ZT4DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("ZT4DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("ZT4DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setEnabledDatViv", new Object[]{scrs});
			   //si no esta en blanco (ni siente 3 o 4) entonces es enabled
			   //sino  desenabled
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
				//a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("PORD4DLG;PORC4DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1107",e);
			return false;
		}
	
	}

	public boolean regla1108() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("SIT4DLG");
	
			
			// Slot 4 version of regla1102, acting on SIT4DLG.
			if (refMotor.obtenerPartidaString("ZT4DLG").equals("")==false) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("SIT4DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1108",e);
			return false;
		}
	
	}

	public boolean regla1109() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("RFC1DLG");
	
			
			// RFC1DLG follows SIT1DLG with the same test that ZT1DLG gets in regla1101. Non-empty
			// and not "3" or "4" passes true to setst. Anything else passes false and clears
			// RFC1DLG.
			if ((!refMotor.obtenerPartidaString("SIT1DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("SIT1DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("SIT1DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("RFC1DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1109",e);
			return false;
		}
	
	}

	public boolean regla1111() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("RFC2DLG");
	
			
			// Slot 2 version of regla1109, SIT2DLG driving RFC2DLG.
			if ((!refMotor.obtenerPartidaString("SIT2DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("SIT2DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("SIT2DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("RFC2DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1111",e);
			return false;
		}
	
	}

	public boolean regla1113() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("RFC3DLG");
	
			
			// Slot 3 version of regla1109, SIT3DLG driving RFC3DLG.
			if ((!refMotor.obtenerPartidaString("SIT3DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("SIT3DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("SIT3DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("RFC3DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1113",e);
			return false;
		}
	
	}

	public boolean regla1115() {
		
		try {
	
			String valorPartida ;
	
			Boolean V=new Boolean(true);
			Boolean F=new Boolean(false);
			String st = new String ("RFC4DLG");
	
			
			// Slot 4 version of regla1109, SIT4DLG driving RFC4DLG.
			if ((!refMotor.obtenerPartidaString("SIT4DLG").equals("")) &&
			(!refMotor.obtenerPartidaString("SIT4DLG").equals("3"))&&
			(!refMotor.obtenerPartidaString("SIT4DLG").equals("4"))) {	
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,V});
				valorPartida=null;
			} else {
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{st,F});
				valorPartida= "";
			}
			
	
			
	
			boolean resultadoEjecucion=true;		
			
			if (valorPartida!=null) {
			        
//				a todas las partidas se les pone el mismo valor recibido
				String listaPartidas = new String ("RFC4DLG");
				String [] aPartidas = listaPartidas.split(";");
				for (int i=0;i<aPartidas.length;i++) {	
					resultadoEjecucion = resultadoEjecucion && refMotor.establecerPartida(aPartidas[i],valorPartida);
					if (resultadoEjecucion==false) break;
				}
			}
			return resultadoEjecucion;
		} catch (Exception e) {
			mostrarError("regla1115",e);
			return false;
		}
	
	}

	public boolean regla1117() {
		
		try {
	
	
			Object Temp = null;
	
	
			String s_C = "";
			// Error code passed to the error function when a percentage is out of range.
			Double s_E = new Double(3);
	
			 // SETTEMP
			if ((!((Boolean) Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD1DLG")),new Double(0.0),"L",2)).booleanValue()) &&	
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD1DLG")),new Double(100.0),"G",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC1DLG")),new Double(0.0),"L",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC1DLG")),new Double(100.0),"G",2)).booleanValue())&&
			
			 (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD2DLG")),new Double(0.0),"L",2)).booleanValue()) &&	
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD2DLG")),new Double(100.0),"G",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC2DLG")),new Double(0.0),"L",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC2DLG")),new Double(100.0),"G",2)).booleanValue())&&
			
			 (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD3DLG")),new Double(0.0),"L",2)).booleanValue()) &&	
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD3DLG")),new Double(100.0),"G",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC3DLG")),new Double(0.0),"L",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC3DLG")),new Double(100.0),"G",2)).booleanValue())&&
			
			 (!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD4DLG")),new Double(0.0),"L",2)).booleanValue()) &&	
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORD4DLG")),new Double(100.0),"G",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC4DLG")),new Double(0.0),"L",2)).booleanValue())&&
			(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("PORC4DLG")),new Double(100.0),"G",2)).booleanValue())
			) {
	
			// ENDTEMP
	            Temp = new Boolean(false);
			} else {
				// True here means at least one percentage failed, so the error call below runs.
				Temp = new Boolean(true);
			}
	
			 // SETRET
			if (((Boolean) Temp).booleanValue()==false) {
				// ENDRET
				return true;
				}
	
			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("error", new Object[]{s_E,s_C,s_C});
	
			return ((Boolean) Temp).booleanValue();
	
		} catch (Exception e) {
			mostrarError("regla1117",e);
			return false;
		}
	}

	public boolean regla1119() {
		
		try {
									
			Object Temp = null;

			String s_CT ="100R209";
			String s_campo="RFC1DLG";

			 // SETTEMP
			Temp = refMotor.obtenerPartidaString("SIT1DLG");
			// Temp first holds the SIT1DLG string and is reused as a Boolean below. Only slot 1 is
			// checked. The confirmation is asked only when SIT1DLG is "1", RFC1DLG is filled, and
			// esCorrRefCat rejects it.
			if (Temp.equals("1")&&
			(refMotor.obtenerPartidaString("RFC1DLG").equals("")==false)) {
	
			    String rfc = refMotor.obtenerPartidaString("RFC1DLG");
		 		Temp = refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{rfc});
		 		if (((Boolean)Temp).booleanValue()==false) {
			
					// ENDTEMP
					Temp = new Boolean(true);
		 		} else {
	   		       Temp = new Boolean(false);
			    }
			} else {
				Temp = new Boolean(false);
			}
		

			 // SETRET
			if (((Boolean) Temp).booleanValue()==false) {
				// ENDRET
				return true;
				}

			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{s_CT,s_campo});

			return ((Boolean) Temp).booleanValue();

		} catch (Exception e) {
			mostrarError("regla1119",e);
			return false;
		}
	}

	public boolean regla1121() {
		
		try {
									
			Object Temp = null;

			String s_C_refcatVieja ="SIT1DLG";
			String s_C_refcatNueva = "RFC1DLG";
			String z_CT = "100P122";
			
			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{s_C_refcatVieja, s_C_refcatNueva});

			//IF
			if (((Boolean)Temp).booleanValue()==false) {
				// ENDIF
				return true;
	        }

			// CALL
			Temp = refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{z_CT,s_C_refcatVieja});

			return ((Boolean)Temp).booleanValue();

		} catch (Exception e) {
			mostrarError("regla1121",e);
			return false;
		}
	}
	
}
