package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each rule reads fields through refMotor and calls named functions through refProcesadorReglas.
 * Any exception inside a rule, including one from a null reference or an unparsable number, is
 * passed to mostrarError and makes the rule return false.
 */
public class Reglas implements IReglas 
{  

	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;
	
	public boolean regla1123() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RFC2DLG";	
			String clave = this.refMotor.obtenerPartidaString("RFC2DLG");
			
	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("SIT2DLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RFC2DLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
				
	
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1123", ex);
			return false;
		}
	}
	
	
	public boolean regla1125() {
		
		try { 
			boolean resultado = true;
			String causa = "SIT2DLG";
			String consecuencia = "RFC2DLG";
			String nombreRegla = "100P122";
			
		        // When avisarCambioClave reports that changing SIT2DLG affects RFC2DLG,
		        // confirmation 100P122 is asked on the cause field. Otherwise the rule returns
		        // true.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1125", ex);
			return false;
		}
	}

	
	public boolean regla1127() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RFC3DLG";	
			String clave = this.refMotor.obtenerPartidaString("RFC3DLG");

	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("SIT3DLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RFC3DLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
	
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1127", ex);
			return false;
		}
	}
	
	
	public boolean regla1129() {
		
		try { 
			boolean resultado = true;
			String causa = "SIT3DLG";
			String consecuencia = "RFC3DLG";
			String nombreRegla = "100P122";
			
		        // Same confirmation as regla1125, for SIT3DLG and RFC3DLG.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1129", ex);
			return false;
		}
	}
	
	
	public boolean regla1131() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RFC4DLG";	
			String clave = this.refMotor.obtenerPartidaString("RFC4DLG");

	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("SIT4DLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RFC4DLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
				
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1131", ex);
			return false;
		}
	}
	
	public boolean regla1133() {
		
		try { 
			boolean resultado = true;
			String causa = "SIT4DLG";
			String consecuencia = "RFC4DLG";
			String nombreRegla = "100P122";
			
		        // Same confirmation as regla1125, for SIT4DLG and RFC4DLG.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla1133", ex);
			return false;
		}
	}

	
	
	public boolean regla1150() {
		
		try { 
			boolean resultado = true;
			boolean valor1=false;
			
			// Boolean(String) is true only for "true", ignoring case. Any other NAC_D, including
			// "", clears the national address. The result is true on both paths.
			valor1 = (!new Boolean(this.refMotor.obtenerPartidaString("NAC_D")));
			
			if (valor1) {
				
				resultado = valor1;
				refProcesadorReglas.ejecutarFuncion("borrarDomicilioNac", new Object[]{});
				
			}
			return resultado;
		}
			
		catch (Exception ex) {
			this.mostrarError("regla1150", ex);
			return false;
		}
	}


	public boolean regla1151() {
		
		try { 
			boolean resultado = true;
			boolean valor1=false;
			
			// Same rule for EXT_D. Any value other than "true" clears the foreign address.
			valor1 = (!new Boolean(this.refMotor.obtenerPartidaString("EXT_D")));
			
			if (valor1) {
				
				resultado = valor1;
				refProcesadorReglas.ejecutarFuncion("borrarDomicilioExt", new Object[]{});
				
			}
			return resultado;
		}
			
		catch (Exception ex) {
			this.mostrarError("regla1151", ex);
			return false;
		}
	}
	

	
	public boolean regla1152() {
		
		try { 
			boolean resultado = true;
	        Boolean valor2 = null;
			String nombreFuncion = "trasladaCambioDomi";
			
			// new Boolean(String) is true only for "true", ignoring case. Any other text,
			// including "", passes false to trasladaCambioDomi. The rule returns true whatever
			// that function does.
			valor2 = new Boolean(( new Boolean(this.refMotor.obtenerPartidaString("CAMBIODOMI_D")).booleanValue()));
			
			refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{valor2});
			return resultado;
		}
		
		catch (Exception ex) {
			this.mostrarError("regla1152", ex);
			return false;
		}
	}
	
	
	
	public boolean regla1153() {
		
		try { 
			String chequeo = this.refMotor.obtenerPartidaString("ZTELEDLG_D");
			Double y = new Double(628);
			String nombreFuncion = "validaTeleFax";
			
			boolean resultado = true;
			
			// An empty ZTELEDLG_D is accepted without validation. A non-empty value that fails
			// validaTeleFax raises error 628 on that field.
			if ((!this.refMotor.obtenerPartidaString("ZTELEDLG_D").equals("") && 
				!((Boolean)refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{chequeo})).booleanValue())) 
						{
						resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y, "", "ZTELEDLG_D"})).booleanValue();
						}
			return resultado;
		}
		
		
		
		catch (Exception ex) {
			this.mostrarError("regla1153", ex);
			return false;
		}
	}
	
	
	
	public boolean regla1154() {
		
		try { 
			String chequeo = this.refMotor.obtenerPartidaString("ZFAXDLG_D");
			Double y = new Double(628);
			String nombreFuncion = "validaTeleFax";
			
			boolean resultado = true;
			
			// Same rule as regla1153, for ZFAXDLG_D. It shares error 628.
			if ((!this.refMotor.obtenerPartidaString("ZFAXDLG_D").equals("") && 
				!((Boolean)refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{chequeo})).booleanValue())) 
						{
						resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y, "", "ZFAXDLG_D"})).booleanValue();
						}
			return resultado;
		}
		
		
		
		catch (Exception ex) {
			this.mostrarError("regla1154", ex);
			return false;
		}
	}
	
	
	
	public boolean regla2000() {
		    
		try { 		
			
			boolean resultado = true;
	        Object valor = null;
			String campo = "COM1";
			
			// Either COMT1 or COME1 being "true" forces COM1 to true. When neither is, COM1 is
			// left untouched.
			if ((new Boolean(this.refMotor.obtenerPartidaString("COMT1"))).booleanValue() || 
					(new Boolean(this.refMotor.obtenerPartidaString("COME1"))).booleanValue()) {
				
					valor = new Boolean(true);
				
					resultado =  true; 
					
						if (valor != null)  {
						resultado = this.refMotor.establecerPartida(campo,valor);
						}
					
					}
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla2000", ex);
			
				return false;
			}
	
		}
	
		
	
public boolean regla2001() {
		    
		try { 		
			
			boolean resultado = true;
			String nombreFuncion = "setst";
			String consecuencia = "COM1;COMT1;COME1";
			Boolean usado1 = new Boolean(false);
			Boolean usado2 = null;
			Boolean usado4 = new Boolean(true);
			
			// When COMD1 is "true", setst gets false for the three COM fields and each is then
			// written as false. Otherwise setst gets true and no field value changes.
			if ((new Boolean(this.refMotor.obtenerPartidaString("COMD1"))).booleanValue()) {
				
				
					refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{consecuencia,usado1});
					
					usado2 = new Boolean(false);
				
					resultado =  true; 
					
						if (usado2 != null)  {
					           
								// The split yields exactly three names, matching dato[0..2].
								// Adding or removing a name in consecuencia requires changing
								// these lines.
								String[] dato = consecuencia.split(";");
								
								String consecuenciaA = dato[0];
								String consecuenciaB = dato[1];
								String consecuenciaC = dato[2];
								
								// The writes stop at the first failure. Fields after it keep their
								// previous values, and false is returned.
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado2);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado2);
									if ( !resultado )
									{
										return resultado;
									}
									
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaC,usado2);
									if ( !resultado )
									{
										return resultado;
									}
						
								}
					
					}	else {
							refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{consecuencia,usado4});
					}
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla2001", ex);
			
				return false;
			}
	
		}

			
			
			
public boolean regla2002() {
		
	try { 	
			
			boolean resultado = true;

			String nombreFuncion = "setst";
			String campo = "COMD1";
			Boolean usado1 = new Boolean(false);
			Boolean usado2 = null;
			Boolean usado4 = new Boolean(true);
			
			// This is the mirror of regla2001. A true COM1 makes COMD1 false, and setst gets false
			// for it. A COM1 that is not "true" only calls setst with true.
			if ((new Boolean(this.refMotor.obtenerPartidaString("COM1"))).booleanValue()) {
				
					refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{campo,usado1});	
					
					usado2 = new Boolean(false);
				
					resultado =  true; 
					
						if (usado2 != null)  {
						resultado = this.refMotor.establecerPartida(campo, usado2);
						} 
					
					}	else {
							refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{campo,usado4});
					}
		          	
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla2002", ex);
			
				return false;
			}
	
		}


public boolean regla2007() {
    
	try { 		
		
		boolean resultado = true;
        Object valor = null;
		String consecuencia = "COMT1;COME1";
		Boolean usado2 = new Boolean(false);
		
		// Any COM1 other than "true", including "", resets COMT1 and COME1 to false, in that
		// order, stopping at the first failed write.
		if (!(new Boolean(this.refMotor.obtenerPartidaString("COM1"))).booleanValue()) {
			
				valor = new Boolean(false);
						
				resultado =  true; 
				
					if (valor != null)  {
							
							String[] dato = consecuencia.split(";");
							
							String consecuenciaA = dato[0];
							String consecuenciaB = dato[1];
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado2);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado2);
								if ( !resultado )
								{
									return resultado;
								}
					}
				}
	    return resultado;
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla2007", ex);
		
			return false;
		}

	}



public boolean regla3000() {
	
	try { 		
		
		boolean resultado = true;
        Object valor = null;
        Boolean usado4 = null;
		String nombreFuncion = "setst";
		String consecuencia = "IMP1DB25;IMP2DB25;IMP3DB25;IMP5DB25";
		Boolean usado7 = new Boolean(true);
		String c1 = "TIPDB25";
		String valor1 = "1";
		
		// TIPDB25 "1" calls setst with true on IMP1, IMP2, IMP3 and IMP5. regla3001 covers "2" and
		// uses IMP4 in place of IMP5.
		if (this.refMotor.obtenerPartidaString(c1).equals(valor1)) {
			
				refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado7});	
		
				resultado =  true; 
				
					if (valor != null)  {
				           
							String[] dato = consecuencia.split(";");
							
							String consecuenciaA = dato[0];
							String consecuenciaB = dato[1];
							String consecuenciaC = dato[2];
							String consecuenciaD = dato[3];

							resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado4);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado4);
								if ( !resultado )
								{
									return resultado;
								}
								
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaC,usado4);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaD,usado4);
								if ( !resultado )
								{
									return resultado;
								}
						}
			}
	    return resultado;
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla3000", ex);
		
			return false;
		}

	}


	public boolean regla3001() {
    
	try { 		
		
		boolean resultado = true;
        Object valor = null;
        Boolean usado4 = null;
		String nombreFuncion = "setst";
		String consecuencia = "IMP1DB25;IMP2DB25;IMP3DB25;IMP4DB25";
		Boolean usado7 = new Boolean(true);
		String c1 = "TIPDB25";
		String valor1 = "2";
		
		// TIPDB25 "2" calls setst with true on IMP1 to IMP4. IMP5 is left to regla3000 and
		// regla3009.
		if (this.refMotor.obtenerPartidaString(c1).equals(valor1)) {
			
				refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado7});	
		
				resultado =  true; 
				
					if (valor != null)  {
				           
							String[] dato = consecuencia.split(";");
							
							String consecuenciaA = dato[0];
							String consecuenciaB = dato[1];
							String consecuenciaC = dato[2];
							String consecuenciaD = dato[3];

							resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado4);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado4);
								if ( !resultado )
								{
									return resultado;
								}
								
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaC,usado4);
								if ( !resultado )
								{
									return resultado;
								}
							
							resultado = resultado && this.refMotor.establecerPartida(consecuenciaD,usado4);
								if ( !resultado )
								{
									return resultado;
								}
						}
			}
	    return resultado;
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla3001", ex);
		
			return false;
		}

	}

	
	public boolean regla3003() {

		try {
			Double y = new Double(626);
		    
		    String Z = "";
		    boolean resultado = true;
		    
		    // new Double fails on an empty or non-numeric IMP1DB25. That turns into a false result
		    // through the catch, not into error 626.
		    if ((((Boolean)Operaciones.EvaluarOperacion(	                                                                                       
		    		                                     new Double(this.refMotor.obtenerPartidaString("IMP1DB25")), 
		    		                                     new Double("0"), 
		    		                                     "L",
		    		                                     2
		    								            )).booleanValue() && 		    										
		    								            
			    !this.refMotor.obtenerPartidaString("TIPDB25").equals("1")))					   	    
			    							            

		    						{
		    							resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{y,Z,Z})).booleanValue();
		    						}
			return resultado;		
		}	
		catch (Exception ex) {
			this.mostrarError("regla3003", ex);
			return false;
		}
	}
	
	

	public boolean regla3008() {

		try {
			
		    String Z = "";
		    String consecuencia = "100P290"; 
		    
		    boolean resultado = true;
		    
		    // regla3008, regla3009 and regla3010 all fire on an empty TIPDB25. This one asks for
		    // confirmation 100P290 with an empty field name.
		    if (this.refMotor.obtenerPartidaString("TIPDB25").equals(""))
		    		{
		    			resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{consecuencia, Z})).booleanValue();
		    			
		    		}
			return resultado;		
		}	
		catch (Exception ex) {
			this.mostrarError("regla3008", ex);
			return false;
		}
	}

	
	
	
	public boolean regla3009() {

		try {
			
			String nombreFuncion = "setst";
			String consecuencia = "IMP1DB25;IMP2DB25;IMP3DB25;IMP4DB25;IMP5DB25";
			Boolean usado7 = new Boolean(false);
		    Double y = new Double(0.0);
		    
			boolean resultado = true;
		    
		    
		    // With no type selected, all five IMP fields get setst with false and are then set to
		    // 0.0.
		    if (this.refMotor.obtenerPartidaString("TIPDB25").equals("")) {
			
					refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado7});	
			
					resultado =  true; 
					
					if (y != null)  {
				           
								// Five names are split from consecuencia, so dato[0]..dato[4] must
								// all exist. Removing a name from the list would throw
								// ArrayIndexOutOfBoundsException.
								String[] dato = consecuencia.split(";");
								
								String consecuenciaA = dato[0];
								String consecuenciaB = dato[1];
								String consecuenciaC = dato[2];
								String consecuenciaD = dato[3];
								String consecuenciaE = dato[4];

								// Each write runs only while the earlier ones succeeded. A failure
								// returns false at once and leaves the remaining IMP fields as
								// they were.
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,y);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,y);
									if ( !resultado )
									{
										return resultado;
									}
									
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaC,y);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaD,y);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaE,y);
									if ( !resultado )
									{
										return resultado;
									}
								}
					
					}
			return resultado;		
		}	
		catch (Exception ex) {
			this.mostrarError("regla3009", ex);
			return false;
		}
	}
	

	
	
	
		
		
		public boolean regla3010() {

			try {
				
				String valor1 = "CalculosB";
				String valor2 = "borrarRendimientos";
				String valor3 = "B25";
				
			    
			    boolean resultado = true;
			    
			    // This rule also fires only on an empty TIPDB25, and it delegates to calculoRenta1
			    // with fixed arguments.
			    if (this.refMotor.obtenerPartidaString("TIPDB25").equals(""))
			    		{
			    			// The function's result is cast to String and then read with
			    			// Boolean(String). Only "true", ignoring case, counts as success; null
			    			// or any other text gives false. A non-String result throws, and the
			    			// rule returns false through the catch.
			    			resultado = new Boolean(((String)(refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[]{ valor1, valor2, valor3})))).booleanValue();
			    		}
				return resultado;		
			}	
			catch (Exception ex) {
				this.mostrarError("regla3010", ex);
				return false;
			}
		}

		
		
		
		
		
						
	
	public boolean regla4000() {
		    
		try { 		
			
			boolean resultado = true;
	        String   valor = null;
			String nombreFuncion = "setst";
			String consecuencia = "RCDDLG";
			Boolean usado1 = new Boolean(false);
			Boolean usado2 = new Boolean(true);
			
			// Any CLDDLG other than "1" or "2", including "", takes this branch.
			if ((	!this.refMotor.obtenerPartidaString("CLDDLG").equals("1") && 
			       (!(boolean)this.refMotor.obtenerPartidaString("CLDDLG").equals("2"))) ) 
				{

					refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{consecuencia,usado1});
		        	valor = "";
		        }
			
					else   
			        {
						refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado2});
					}
			
			
					// valor is non-null only after the first branch. RCDDLG is emptied only when
					// the key is neither "1" nor "2"; otherwise its value is kept.
					if (valor != null)  {
			
						resultado = this.refMotor.establecerPartida("RCDDLG",valor);
					}
												
			
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4000", ex);
			
				return false;
			}
	
		}

	
	public boolean regla4001() {

		
		try {	
			Double y = new Double(3);
		    
		    String Z = "";	    
		    String consecuencia = "PCDDLG";
		    
		    boolean resultado = true;
		    
		    // PCDDLG is compared against 0 and then against 100, and error 3 fires if either
		    // comparison holds. The || evaluates the second comparison only when the first is
		    // false. An empty or non-numeric field throws and returns false instead.
		    if ((((Boolean)Operaciones.EvaluarOperacion(	                                                                                       
		    		                                     new Double(this.refMotor.obtenerPartidaString(consecuencia)), 
		    		                                     new Double("0"), 
		    		                                     "M",
		    		                                     2
		    								            )).booleanValue() ||		    										
		    								            
			    (((Boolean)Operaciones.EvaluarOperacion(                                                                                       
	                                                     new Double(this.refMotor.obtenerPartidaString(consecuencia)), 
	                                                     new Double("100"), 
	                                                     "G",
	                                                     2
				    								   )).booleanValue() )))
				    							            

		    						{
		    							resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y,Z,consecuencia})).booleanValue();
		    						}
			return resultado;			
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla4001", ex);
		
			return false;
		}

	}

	
	
	
	public boolean regla4002() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RCDLG";	
			String clave = this.refMotor.obtenerPartidaString("RCDLG");
			
	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("CLDLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RCDLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
				
	
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4002", ex);
			return false;
		}
	}

	
	

	
	
	public boolean regla4003() {
		
		try { 
			boolean resultado = true;
			String nombreRegla = "100R209";
			String campo = "RCDDLG";	
			String clave = this.refMotor.obtenerPartidaString("RCDDLG");
	
	//    si la referencia catastral no es correcta se pide confirmacion
			if ((	    (this.refMotor.obtenerPartidaString("CLDDLG")).equals("1") && 
						!(this.refMotor.obtenerPartidaString("RCDDLG")).equals("") &&
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())){
				
	
				resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, campo})).booleanValue();
			}
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4003", ex);
			return false;
		}
	}
	
	
	
	
	
	public boolean regla4004() {


		try { 
			
			boolean resultado = true;
	        String   usado1 = "";
	        String   clave = "";
	        Double   valor = new Double(600);
			
			clave = (String) this.refMotor.obtenerPartidaString("RCD");
			
			// Unlike the other catastral-reference rules, this one reads CLD/RCD without the DLG
			// suffix. It raises error 600 instead of asking for confirmation, so the user cannot
			// accept an invalid reference here.
			if ((this.refMotor.obtenerPartidaString("CLD").equals("1")
				&& !(this.refMotor.obtenerPartidaString("RCD").equals(""))
				&& !((Boolean)refProcesadorReglas.ejecutarFuncion("esCorrRefCat", new Object[]{clave})).booleanValue())) {
				
					resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{valor,usado1,usado1})).booleanValue();
				
				}
			
				
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4004", ex);
			
				return false;
			}
	
		}

	
	
	
	
	
	public boolean regla4006() {
		
		try { 
					
			boolean resultado = true;
			String causa = "CLDLG";
			String consecuencia = "RCDLG";
			String nombreRegla = "100P122";
			
		        // Same confirmation as regla1125, for CLDLG and RCDLG.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4006", ex);
			return false;
		}
	}
	
	
	

	public boolean regla4007() {
		
		try { 
					
			boolean resultado = true;
			String causa = "CLDDLG";
			String consecuencia = "RCDDLG";
			String nombreRegla = "100P122";
			
		        // Same confirmation as regla1125, for CLDDLG and RCDDLG.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioClave", new Object[]{causa, consecuencia})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, causa})).booleanValue();  // se pregunta la causa
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4007", ex);
			return false;
		}
	}
	
	
	
		
	public boolean regla4110() {
		    
		try { 		
			
			boolean resultado = true;
	        String   valor = null;
			String nombreFuncion = "setst";
			String consecuencia = "RCDLG";
			Boolean usado1 = new Boolean(false);
			Boolean usado2 = new Boolean(true);
			
			// Same rule as regla4000 for the CLDLG/RCDLG pair. Only keys "1" and "2" keep RCDLG.
			if ((	!this.refMotor.obtenerPartidaString("CLDLG").equals("1") && 
			       (!(boolean)this.refMotor.obtenerPartidaString("CLDLG").equals("2"))) ) 
				{

					refProcesadorReglas.ejecutarFuncion(nombreFuncion, new Object[]{consecuencia,usado1});
		        	valor = "";
		        }
			
					else   
			        {
						refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado2});
					}
			
			
					// RCDLG is cleared only on the first branch, where valor was set to "".
					if (valor != null)  {
			
						resultado = this.refMotor.establecerPartida("RCDLG",valor);
					}
												
			
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4110", ex);
			
				return false;
			}
	
		}
	
	
	
	
	
	
	public boolean regla4111() {

		
		try {	
			Double y = new Double(3);
		    
		    String Z = "";	    
		    String consecuencia = "PCDLG";
		    
		    boolean resultado = true;
		    
		    // Same two-bound check as regla4001, applied to PCDLG.
		    if ((((Boolean)Operaciones.EvaluarOperacion(	                                                                                       
		    		                                     new Double(this.refMotor.obtenerPartidaString(consecuencia)), 
		    		                                     new Double("0"), 
		    		                                     "M",
		    		                                     2
		    								            )).booleanValue() ||		    										
		    								            
			    (((Boolean)Operaciones.EvaluarOperacion(                                                                                       
	                                                     new Double(this.refMotor.obtenerPartidaString(consecuencia)), 
	                                                     new Double("100"), 
	                                                     "G",
	                                                     2
				    								   )).booleanValue() )))
				    							            

		    						{
		    							resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y,Z,consecuencia})).booleanValue();
		    						}
			return resultado;			
		}
		
		catch (Exception ex) {
		
			this.mostrarError("regla4111", ex);
		
			return false;
		}

	}

	
	
	
	
	public boolean regla4115() {
		    
		try {
			
			Object valor = null;
	        Double y = new Double(174);
	        String z = "";
			
			boolean resultado = true;
		    Boolean resultadox = false;

		    
		    if ((this.refMotor.obtenerPartidaString("CLDLG").equals("3") || this.refMotor.obtenerPartidaString("CLDLG").equals("4"))&& 
		    	
		    	(!(this.refMotor.obtenerPartidaString("RCDLG").equals("")))) 
		    	
		    	{
		    		
		    		// The rule's final value is the outcome of the RCDLG write below, not the
		    		// value returned by the error call.
		    		resultadox = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{y, z,z});
		    		resultado = resultadox.booleanValue();
		    		valor = "";
		    	}


			
					// valor is set only on the CLDLG "3"/"4" branch, so RCDLG is cleared only when
					// an error was raised for it.
					if (valor != null)  {
			
						resultado = this.refMotor.establecerPartida("RCDLG",valor);
					
					}
												
			
		    return resultado;
			}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4115", ex);
			
				return false;
			}
	
		}

	
	
	
	public boolean regla4120() {
		    
		try { 		
			
			boolean resultado = true;
	        Object valor = null;
			String nombreFuncion = "setst";
			String consecuencia = "V01VC;C_RIIDLG";
			Boolean usado1 = new Boolean(true);
			Boolean usado4 = null;
			
			// Only USODLG values "2", "3" and "5" call setst with true on V01VC and C_RIIDLG. Any
			// other value leaves them unchanged.
			if ((	(this.refMotor.obtenerPartidaString("USODLG").equals("2") || 
					(this.refMotor.obtenerPartidaString("USODLG").equals("3"))|| 	
				    (this.refMotor.obtenerPartidaString("USODLG").equals("5")))))
	 {

					refProcesadorReglas.ejecutarFuncion(nombreFuncion,new Object[]{consecuencia,usado1});
		        	
		        								
					resultado =  true; 
						
							if (valor != null)  {
								String[] dato = consecuencia.split(";");
								
								String consecuenciaA = dato[0];
								String consecuenciaB = dato[1];

								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaA,usado4);
									if ( !resultado )
									{
										return resultado;
									}
								
								resultado = resultado && this.refMotor.establecerPartida(consecuenciaB,usado4);
									if ( !resultado )
									{
										return resultado;
									}
							}
						}
			return resultado;
		}
			
			catch (Exception ex) {
			
				this.mostrarError("regla4120", ex);
			
				return false;
			}
	
		}

	

	
public boolean regla4121() {
		
		try { 
					
			boolean resultado = true;
			String causa = "V02TIP";
			String consecuencia = "USODLG";
			String nombreRegla = "100P201";
			
		        // Unlike regla1125, the confirmation here is asked on the consequence field
		        // USODLG, not on the cause.
		        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioUSO", new Object[]{causa})).booleanValue() ) {
		        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, consecuencia})).booleanValue();
		        }
			return resultado;
		}
		catch (Exception ex) {
			this.mostrarError("regla4121", ex);
			return false;
		}
	}
	
	
	

public boolean regla4122() {
	
	try { 
				
		boolean resultado = true;
		String causa = "RII";
		String consecuencia = "USODLG";
		String nombreRegla = "100P202";
		
	        // Same as regla4121, with cause RII and confirmation 100P202.
	        if ( ((Boolean)refProcesadorReglas.ejecutarFuncion("avisarCambioUSO", new Object[]{causa})).booleanValue() ) {
	        	resultado = ((Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{nombreRegla, consecuencia})).booleanValue();
	        }
		return resultado;
	}
	catch (Exception ex) {
		this.mostrarError("regla4122", ex);
		return false;
	}
	}

}
