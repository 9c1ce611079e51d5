package com.selbezo.irpf2009.motor;

import java.lang.reflect.Method;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

public class FuncionesRentaComprobacionDeclaracion implements IValidador
{

	private IMotor miMotor;	
	
	int dechvfParaRegla80066=0;
	int conhvfParaRegla80066 = 0;


	/** 
	 * Comprobaciones de las deducciones autonómicas (partidas VA*) de declarante y cónyuge.
	 * Genera los avisos 777, 778, 630, 779, 780, 781, 190 y 782.
	 */
public boolean deduccionPlanConciliaValencia(IMotor motor, String sufProg, IMotor Cy){	  
	    
	   boolean ret=true;	   
	   IMotor motorCJ=null;
	   IMotor motorCy=null;
	   IMotor motorD=null;
	   String para="";
	   
	   // Only motor types 0, 1 and 4 are checked; any other type returns true with no warnings.
	   int motor_ = switchMotor(motor);  		 				    
	   if (motor_==0 || 
			   motor_==1 ||
			   motor_==4)
		   {    
	     		   motorCJ=Aplicacion.motorReglasCJ;
	   			   motorCy=Aplicacion.motorReglasCy;
	   			   motorD=Aplicacion.motorReglasD;
	   			   
		        if (motorD!=null && motorCy!=null)
		        {	
		        	double va6D= Double.parseDouble(motorD.obtenerPartidaString("VA6"));
		        	double va6C= Double.parseDouble(motorCy.obtenerPartidaString("VA6"));
		        	boolean hijosCasilla1D=true;
		        	boolean hijosCasilla1Cy=true;
		        	if( (motorD.obtenerPartidaString("PERSONAS1T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS1VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS2T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS2VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS3T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS3VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS4T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS4VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS5T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS5VA6").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS6T756").equals("2") ||
		        		 motorD.obtenerPartidaString("PERSONAS6VA6").equals("2"))){
		        		hijosCasilla1D=false;		        		
		        	}
		        	
		        	if( (motorCy.obtenerPartidaString("PERSONAS1T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS1VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS2T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS2VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS3T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS3VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS4T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS4VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS5T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS5VA6").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS6T756").equals("2") ||
				       		 motorCy.obtenerPartidaString("PERSONAS6VA6").equals("2"))){
		        		hijosCasilla1Cy=false;		   
		        	}	        	
		        	
		        	// Warning 777 needs both spouses with VA6 and neither having key "2" in any of
		        	// the six PERSONAS slots. Inside this branch hijosCasilla1D is always true, so
		        	// a joint context always reports against "D".
		        	if(va6D>0 && va6C>0 && hijosCasilla1D && hijosCasilla1Cy){
		        		if (switchMotor(Cy) == 4){
		        			if (hijosCasilla1D) {
			        			para="D";
			        		} else {
			        			para="C";
			        		}
		        		}else {
		        			para=sufProg;
		        		}		   
		        		ret&=addError_o_Warning(miMotor,"777", "VA6("+ para +")");		   
		        	}
		        	
		        	// dechvfParaRegla80066 and conhvfParaRegla80066 are read as counts of children
		        	// for the declarant and the spouse; they stay 0 unless set elsewhere, which
		        	// disables warning 778.
		        	int numHijDatPer = dechvfParaRegla80066;
		        	double T_auxD = 0;
		        	if (numHijDatPer>0) {
		        		T_auxD = Double.parseDouble(motorD.obtenerPartidaString("T009"))
		    		+ obtenerSumatorioHashMapDeMotor(motorD, "T109").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorD, "E4AA").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorD, "E5II").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorD, "F1EH").doubleValue();	
		        	}
		        	
		        	// 778 for the declarant is skipped when Cy is motor 1, and for the spouse when
		        	// Cy is motor 0, so each side is checked only from a context that includes it.
		        	if(numHijDatPer>0 && T_auxD!=0 && motorD.obtenerPartidaString("MUJER_D").equalsIgnoreCase("true")
		        		&& va6D==0 && switchMotor(Cy) != 1){
		        		ret&=addError_o_Warning(miMotor,"778", "VA6(D)");
		        	}
		        	
		        	numHijDatPer=conhvfParaRegla80066;
		        	double T_auxC = 0;
		        	if (numHijDatPer>0) {
		        		T_auxC = Double.parseDouble(motorCy.obtenerPartidaString("T009"))
		    		+ obtenerSumatorioHashMapDeMotor(motorCy, "T109").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorCy, "E4AA").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorCy, "E5II").doubleValue()
		    		+ obtenerSumatorioHashMapDeMotor(motorCy, "F1EH").doubleValue();	
		        	}
		        	
		        	if(numHijDatPer>0 && T_auxC!=0 && motorCy.obtenerPartidaString("MUJER_C").equalsIgnoreCase("true")
		        		&& va6C==0 && switchMotor(Cy) != 0){
		        		ret&=addError_o_Warning(miMotor,"778", "VA6(C)");
		        	}
		        	
		        	// Ambos con VA6 y declarante y cónyuge de distinto sexo
		        	if(Double.parseDouble(motorD.obtenerPartidaString("VA6"))>0 && Double.parseDouble(motorCy.obtenerPartidaString("VA6"))>0
		        		&& ((motorD.obtenerPartidaString("MUJER_D").equalsIgnoreCase("true")
		        		&& motorD.obtenerPartidaString("HOMBRE_C").equalsIgnoreCase("true")) 
		        		|| (motorD.obtenerPartidaString("MUJER_C").equalsIgnoreCase("true")
		        		&& motorD.obtenerPartidaString("HOMBRE_D").equalsIgnoreCase("true")))){
		        		
		        		ret&=addError_o_Warning(miMotor,"630", "VA6("+sufProg+")");
		        	}	        	
		        
		       // VA13, T310, VA14, the CLAVE keys and the BASE fields are read from the motor
		       // passed in, not from motorD or motorCy, so the same checks run per declaration.
		       double euT= Double.parseDouble(motor.obtenerPartidaString("VA13"));
		       double re= Double.parseDouble(motor.obtenerPartidaString("T310"));
		        if (euT>0 && re==0 ){
		        	if (switchMotor(Cy) == 4){
		        		ret&=addError_o_Warning(miMotor,"779", "T310(J)");
		        	}else {
		        		ret&=addError_o_Warning(miMotor,"779", "T310("+ sufProg +")");
		        	}
		        }	
		        
		  		// Edad a 31 de diciembre del ejercicio
		  		String nacimiento=motor.obtenerPartidaString("ZFNAC_D");
		  		// Builds a ddMMyyyy date for 31 December of the tax year, e.g. ejercicio 2009
		  		// gives "31122009", so the age is the one reached at the end of the year.
		  		String finEjercicio="3112"+String.valueOf(Aplicacion.m_ejercicio);	        
		  		int edadHiJoPersona=FuncionesRenta.diferencia_en_anios(nacimiento,finEjercicio);
		  		String ha= motor.obtenerPartidaString("ZGMIN_D").trim();	   
		  				  		
		  		double e158F=Double.parseDouble(motor.obtenerPartidaString("VA14"));
		  		if (switchMotor(Cy) == 4){
		  		    // In a joint context the amount comes from the joint declaration, while the
		  		    // age and keys still come from the individual motor.
		  		    e158F=Double.parseDouble(motorCJ.obtenerPartidaString("VA14"));  // Se toma el importe de la declaración conjunta
		  		}		  		
		  		  		   		  	
		  		boolean bJ1=(motor.obtenerPartidaString("CLAVE1VA14").equalsIgnoreCase("1") 
			  			||motor.obtenerPartidaString("CLAVE2VA14").equalsIgnoreCase("1") 
				  		||motor.obtenerPartidaString("CLAVE3VA14").equalsIgnoreCase("1") );		
		  		
		  		boolean bJ2=(motor.obtenerPartidaString("CLAVE1VA14").equalsIgnoreCase("2") 
	  				||motor.obtenerPartidaString("CLAVE2VA14").equalsIgnoreCase("2") 
	  				||motor.obtenerPartidaString("CLAVE3VA14").equalsIgnoreCase("2") ||
	  				   motor.obtenerPartidaString("CLAVE1VA14").equalsIgnoreCase("3") 
		  			||motor.obtenerPartidaString("CLAVE2VA14").equalsIgnoreCase("3") 
		  			||motor.obtenerPartidaString("CLAVE3VA14").equalsIgnoreCase("3") );
		  		
		  		boolean bJ3=(motor.obtenerPartidaString("CLAVE1VA14").equalsIgnoreCase("3") 
	  				||motor.obtenerPartidaString("CLAVE2VA14").equalsIgnoreCase("3") 
	  				||motor.obtenerPartidaString("CLAVE3VA14").equalsIgnoreCase("3") );

		  		boolean g=false;
		  		
		  		// Tramo 1 requires an age of 35 or less at 31 December; tramo 2 requires 36 or
		  		// more and an empty ZGMIN_D; tramo 3 only requires an empty ZGMIN_D. Key "3"
		  		// satisfies both bJ2 and bJ3, so with ZGMIN_D empty it always sets g whatever the
		  		// age.
		  		if ((edadHiJoPersona<36 && bJ1) || (edadHiJoPersona>35 && ha.equals("") && bJ2)|| ( ha.equals("") && bJ3)) {
		  			g=true;
		  		}
		      		      	  	
		  		if ( g && e158F>0) {	        		
		  			ret&=addError_o_Warning(miMotor,"780", "VA14("+sufProg+")");
		  		}
		  		
		  		// Número de fechas VFA1 y VFA2 posteriores a la fecha límite
		        int numeroPrestamos=0;
		        	
		        String fechaMarca1="00000000";
		        try{
		        	fechaMarca1=GeneradorLineas_BOE.formateaFecha(motorD.obtenerPartidaString("VFA1"));
		        }
		        catch(Exception e){}
		        
		        String fechaMarca2="00000000";
		        try{
		        	fechaMarca2=GeneradorLineas_BOE.formateaFecha(motorD.obtenerPartidaString("VFA2"));
		        }
		        catch(Exception e){}
		        
		        // The cutoff is 19 January three years before the tax year, e.g. "190106" for
		        // 2009. A date that failed to format keeps "00000000" and is treated as not later
		        // than the cutoff.
		        if(FuncionesRenta.Compara_Fechas(fechaMarca1, "1901" + anioAnterior(3))>0)
		        		numeroPrestamos++;        	        	
		        
		        if(FuncionesRenta.Compara_Fechas(fechaMarca2, "1901" + anioAnterior(3))>0)
		        		numeroPrestamos++;        	        
		                		   		    		            
		        double I1T=Double.parseDouble(motor.obtenerPartidaString("BASE1"));
		        double I2T=Double.parseDouble(motor.obtenerPartidaString("BASE2"));
		        double a=Double.parseDouble(motor.obtenerPartidaString("CON1"));
		        double b=Double.parseDouble(motor.obtenerPartidaString("IMP1VA10"));
		        // The limit scales with the number of loans after the cutoff date: with
		        // BASE1=9000, BASE2=0 and one qualifying loan the threshold is 9000; with no
		        // qualifying loan it is 0, so any positive IMP1VA10 triggers 781 when CON1 is 0.
		        if (a==0 && b>(I1T+I2T)*numeroPrestamos){
		        	boolean ejecuta=true;
		        	
		        	// In a joint-declaration context 781 is raised only when the joint declaration
		        	// itself carries a positive VA10.
		        	if (switchMotor(Cy) == 4){
		        		double va10Formato14=Double.parseDouble(motorCJ.obtenerPartidaString("VA10"));
		        		if (va10Formato14>0){		        			
		        			ejecuta=true;
		        		}else {
		        			ejecuta=false;
		        		}
		        		
		        	}
		        	
		        	if (ejecuta){
		        		ret&=addError_o_Warning(miMotor,"781", "VA10("+sufProg+")");
		        	}	        	
		        }
		        double d=Double.parseDouble(motor.obtenerPartidaString("MENORCJVA3"));
		        double e=Double.parseDouble(motor.obtenerPartidaString("HIJOSCJVA3"));
		        double f=Double.parseDouble(motor.obtenerPartidaString("MENORCJVA1"));
		        double g1=Double.parseDouble(motor.obtenerPartidaString("MENORDVA3"));
		        double h=Double.parseDouble(motor.obtenerPartidaString("HIJOSDVA3"));
		        double i=Double.parseDouble(motor.obtenerPartidaString("MENORDVA1"));
		        
		        // The VA3 child counts per group may not exceed the VA1 minor count of the same
		        // group (CJ or D).
		        if ( (d+e)>f || (g1+h)>i){
		        	ret&=addError_o_Warning(miMotor,"190","VA3("+sufProg+")");
		        }
		  	
		        // Ticking COM1VA2 or DEC1VA2 requires at least two minors in the matching VA1
		        // count.
		        if ( (motor.obtenerPartidaString("COM1VA2").equalsIgnoreCase("true") && Double.parseDouble(motor.obtenerPartidaString("MENORCJVA1")) <2) ||
		        	 (motor.obtenerPartidaString("DEC1VA2").equalsIgnoreCase("true") && Double.parseDouble(motor.obtenerPartidaString("MENORDVA1"))  <2) 	 )
		        {
			        	ret&=addError_o_Warning(miMotor,"782", "VA2("+sufProg+")");
			       
		        }
		        }
		       
		   }
	   return ret;	   
}	
	
private String dameDeclaracionActual(){
	return miMotor.getName();
} 

private String anioParaMenoresDe(int nAnios){
	// For example, ejercicio 2009 and nAnios 3 give "2007".
	return String.valueOf(Aplicacion.m_ejercicio + 1 - nAnios);
}

private String anioAnterior(int a){
		return String.valueOf(Aplicacion.m_ejercicio- a);
} 	


private Boolean compruebaCAutonoma(){ 
	try{
		// Si existen datos autonómicos, la comunidad señalada (CAOC) debe ser la del motor con mayor base
		if (switchMotor(miMotor)==4){
			
			double[] baseCA=new double[]{-1,-1,-1,-1};
			boolean[] deboComprobar= new boolean[]{false,false,false,false};
			FuncionesRenta sm = null;
			for (int i=0; i<4; i++)
			{															
				IMotor mot= switchOrdinalMotor(i);
				if (mot!=null){					
					// Only declarations with some regional amount take part in the comparison; the
					// others keep base -1 and are skipped.
					if ( Double.parseDouble(mot.obtenerPartidaString("SUMARDTO"))!=0 || 
							Double.parseDouble(mot.obtenerPartidaString("SUMAGG"))!=0  || 
								Double.parseDouble(mot.obtenerPartidaString("SUMAPG"))!=0  ||
									Double.parseDouble(mot.obtenerPartidaString("SUMAGA"))!=0  || 
									   Double.parseDouble(mot.obtenerPartidaString("SUMAPA"))!=0  ||
										 Double.parseDouble(mot.obtenerPartidaString("T459"))>0  ||
										   Double.parseDouble(mot.obtenerPartidaString("T460"))>0 ) { 								
						baseCA[i]=Double.parseDouble(mot.obtenerPartidaString("BLGGRAV"))+Double.parseDouble(mot.obtenerPartidaString("BLAHOJ"));											
						deboComprobar[i]=true;
					}
				}else{
					deboComprobar[i]=false;
					baseCA[i]=-1;
				}
			}			
			// Buscar la CA con mayor base	
			int indiceMayor=-1;
			// Starting one below the first base lets index 0 win even when its base is 0 or -1.
			// Bases are rounded to 2 decimals before comparing, so the first of two equal rounded
			// bases keeps the lead.
			double bActual=baseCA[0]-1;
			for(int i=0; i<4; i++){
				if(deboComprobar[i]==true){
					if (CalculosRenta.Redondea(baseCA[i], 2)>bActual){
						indiceMayor=i;
						bActual=CalculosRenta.Redondea(baseCA[i], 2);
					}	
				}
			}
			if (indiceMayor!=-1){
					// Comprobamos si coincide con esta
					if( ! miMotor.obtenerPartidaString("CAOC").trim().equalsIgnoreCase(switchOrdinalMotor(indiceMayor).obtenerPartidaString("ZCCAD").trim())){							
						return false;
					}
			}
		}									
		return true;
	}catch(Exception e1){
		AEAT_logger.getLogger().fatal(e1.toString());
		return false;
	}
}


	/**
	* 400.- Si hay pagos a promotores (PAGOSPRO) y no se ha consignado el NIF del promotor (NIFPRO) se genera el aviso.
	*/
	public boolean compruebaPromotores (IMotor mot, String sufProg, IMotor Cy)
	{
		boolean ret=true;
		
		try{
			// A null declaration fails the check instead of passing silently.
			if (mot==null) return false;
			
			if (mot.obtenerPartidaString("NIFPRO").trim().length()==0 &&
					Double.parseDouble(mot.obtenerPartidaString("PAGOSPRO").trim())>0){
				ret&=addError_o_Warning(miMotor,"400", "NIFPRO("+sufProg+")");
			}	
				
			return ret;
		}
		catch(Exception e){
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}	
	
	public boolean compruebaEstadoHijosyAscendientes(IMotor mot, String sufProg, IMotor Cy)
	{
		// The current motor is frozen while the children list is walked with moveFirst/moveNext,
		// and the finally block unfreezes and releases it on every exit path.
		FreezerMotor freezer = new FreezerMotor(miMotor);
		freezer.freeze();
		try{								  
			boolean ret=true;
			int motor = switchMotor(mot);  	
			if (motor==0 || 
					motor==1 ||
					motor==4)
			{											   
				// 80.6.- Descendientes de 14 o más años sin NIF (NIFDLG), según el vínculo VINCUDLG
				long posActual=mot.moveFirst("DESCENDIENTES/HIJO");					
				long posFinal= mot.recordCount("DESCENDIENTES/HIJO");
				long posAnterior = 0;
				try{	
					// Walks the HIJO records until the cursor stops moving or reaches recordCount.
					// A parse error on EDADH ends the whole loop and is only logged.
					while (posActual!=posAnterior) {
						int EDADH = Integer.parseInt(mot.obtenerPartidaString("EDADH"));
						String VINCUDLG = mot.obtenerPartidaString("VINCUDLG");
						String NIFDLG = mot.obtenerPartidaString("NIFDLG");
						// The kinship keys that need an NIF depend on whose declaration this is:
						// A, B or D for type 0, A, C or E for type 1, and any key for type 4.
						if(NIFDLG.equalsIgnoreCase("") && motor==0 &&
								(VINCUDLG.equalsIgnoreCase("A") || VINCUDLG.equalsIgnoreCase("B") || VINCUDLG.equalsIgnoreCase("D"))
								&& EDADH>=14)
						{
							ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
						}
						if (NIFDLG.equalsIgnoreCase("") && motor==1 &&
								(VINCUDLG.equalsIgnoreCase("A") || VINCUDLG.equalsIgnoreCase("C") || VINCUDLG.equalsIgnoreCase("E"))
								&& EDADH>=14)
						{
							ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
						}
						
						if (NIFDLG.equalsIgnoreCase("") && motor==4
							&&EDADH>=14)
						{
							ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
						}
						posAnterior = posActual;
						if (posActual!=posFinal){
							posActual=mot.moveNext("DESCENDIENTES/HIJO");
						}else{
							
							break;
						}
					}
				} catch (Exception e) {						
					AEAT_logger.getLogger().fatal("-------Error en 80.6");
				}
					
				// Idem para los hijos indicados en HIJREN
				int numHijosRes=0;
				// A missing or non-numeric HIJREN leaves the count at 0 and skips the loop. A bad
				// EDADH<i> value, by contrast, ends in the outer catch and returns false.
				try{numHijosRes=Integer.valueOf(mot.obtenerPartidaString("HIJREN"));}catch(Exception e){}					
				String VINCUDLGNOMH_Hi="";
				String NIFDLGNOMH_Hi="";
				int EDAD_Hi=0;
				for (int i=1; i<=numHijosRes; i++){
					VINCUDLGNOMH_Hi = mot.obtenerPartidaString("VINCUDLGNOMH_H"+i);
					NIFDLGNOMH_Hi = mot.obtenerPartidaString("NIFDLGNOMH_H"+i);
					EDAD_Hi = Integer.parseInt(mot.obtenerPartidaString("EDADH"+i));
					if(NIFDLGNOMH_Hi.equalsIgnoreCase("") && motor==0 &&
							(VINCUDLGNOMH_Hi.equalsIgnoreCase("A") || VINCUDLGNOMH_Hi.equalsIgnoreCase("B") || VINCUDLGNOMH_Hi.equalsIgnoreCase("D"))
							&& EDAD_Hi>=14)
					{
						ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
					}
					if (NIFDLGNOMH_Hi.equalsIgnoreCase("") && motor==1 &&
							(VINCUDLGNOMH_Hi.equalsIgnoreCase("A") || VINCUDLGNOMH_Hi.equalsIgnoreCase("C") || VINCUDLGNOMH_Hi.equalsIgnoreCase("E"))
							&& EDAD_Hi>=14)
					{
						ret&=addError_o_Warning(miMotor,"256", "DATOSPERSONALES#2:NOMH");
					}					
				}
				
				// 532: se requiere ZDNIU para cada hijo de HIJREN
				if(switchMotor(Cy) == 4)
				{
					numHijosRes=0;
					try{numHijosRes=Integer.valueOf(mot.obtenerPartidaString("HIJREN"));}catch(Exception e){}					
					for (int i=1; i<=numHijosRes; i++){						
						if (mot.obtenerPartidaString("ZDNIU"+i).trim().length()==0)	{							
							ret&=addError_o_Warning(mot,"532","DATOSPERSONALES#2:NOMH_H"+i);
							// Only the first child without ZDNIU is reported, so warning 532
							// appears at most once.
							break;
						}						
					}	
				}									
					
				// 257: ascendiente con ZANOAS consignado y sin ZDNIAS
				for(int i=1; i<=4; i++)	{
					if (mot.obtenerPartidaString("ZANOAS"+i).trim().length()!=0){
						if(mot.obtenerPartidaString("ZDNIAS"+i).trim().length()==0) {
							ret&=addError_o_Warning(mot,"257","DATOSPERSONALES#3:DNIAS");
						}
					}
				}			
			}			
			return ret;
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}finally{
			if (freezer!=null) 	if (freezer.isFreezed()) freezer.unfreeze();
			if (freezer!=null) {freezer.borrar(); freezer=null;}
		}
	}		
	
	
	private boolean ejecutarMetodo(String metodo,IMotor mot, String sufProg, IMotor Cy){
		@SuppressWarnings({ "unchecked", "unused" })
		Class[] params=(Class[])null;
		
		try{
			Class[] params2=new Class[]{IMotor.class, String.class,IMotor.class};							
			Method objetoDelMetodo = this.getClass().getMethod(metodo,params2);		
			// The target must be public and take (IMotor, String, IMotor); getMethod finds no
			// other signature. It must return Boolean, since a null result fails on unboxing and
			// ends in the catch.
			boolean ret=(Boolean)objetoDelMetodo.invoke(this, new Object[]{mot,sufProg,Cy});
			return ret;
		}
		catch(Exception e)
		{
			// Only the cause is logged, which holds the exception thrown inside the invoked check;
			// lookup failures have no cause. Any failure returns false.
			AEAT_logger.getLogger().fatal("Error al invocar metodo " + metodo,e.getCause());			
		}
		return false;			
	}

	
}
