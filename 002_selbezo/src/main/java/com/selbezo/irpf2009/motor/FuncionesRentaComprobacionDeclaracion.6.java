package com.selbezo.irpf2009.motor;

import com.selbezo.Configuracion.RegError;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Validation functions called by the rules engine for the income tax form. Each returns false when
 * a blocking error has been notified or a field cannot be read.
 */
public class FuncionesRentaComprobacionDeclaracion implements IValidador {

	private IMotor miMotor;
	
	
	/**
	 * Metodo que notifica el error indicado y determina si es de tipo "E"
	 * @param motor, motor
	 * @param codMensaje, código del mensaje
	 * @param cuadro, cuadro en el que pudiera sobrar o faltar datos 
	 * @param origen, referencia al registro que se añade al cuadro (vacía si no hay)
	 * @return true, si lo dejamos continuar
	 */
	private boolean addError_o_Warning (IMotor motor, String codMensaje,String cuadro, String origen)
	{
		try
		{
			// A non-empty origen is appended to the box reference, so the error points at one
			// record of a repeating table, e.g. "G2A_NIF(X)" plus "%3$G2GPFONDOS/DATO".
			if (!origen.equals(""))
				cuadro=cuadro+origen;
			
			 motor.getInterfazParaEjecutarFunciones().ejecutarFuncion("error", new Object[]{codMensaje, "", cuadro});
			 RegError re =  motor.getGestorConfiguracion().getError(codMensaje);
			 if (re!=null && re.getPropiedad("TIPO ERROR") != null)
			 {
				 // Only a type "E" error stops the flow (false). Any other configured type lets
				 // the caller carry on (true).
				 return !re.getPropiedad("TIPO ERROR").toString().trim().equals("E");
			 }
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			
		}
		// Reached when the code has no configured type, or when notifying or lookup throws. Both
		// count as blocking.
		return false;
	}
	
	/**
	 * Metodo que comprueba el apartado de Inmuebles
	 * @param motor, motor
	 * @param cuadroError, cuadro en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarInmuebles(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		// The engine is frozen while its cursor is moved across records. The finally block always
		// unfreezes and releases it, including after an exception or an early return.
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String uso="",naturaleza="";
			boolean uso_13=false,uso_45=false;	
			long totalDatos = motor.recordCount("INMUEBLES/DATO");
			long dato = motor.moveFirst("INMUEBLES/DATO");
			long anterior = 0;
			// se recorre hasta que la clave no cambia o se alcanza el último registro
			while (dato != anterior) {
				uso = motor.obtenerPartidaString("USO").trim();
				naturaleza = motor.obtenerPartidaString("NAT").trim();
				// These flags accumulate over every record, so check 552 below sees the whole
				// table and not only the last row.
				uso_13 = (uso_13 || uso.equalsIgnoreCase("1") || uso.equalsIgnoreCase("3"));
				uso_45 = (uso_45 || uso.equalsIgnoreCase("4") || uso.equalsIgnoreCase("5") );
			
				// A use 1 or 3 row needs a non-zero sum of the three amounts. Values must parse as
				// numbers: an empty or non-numeric field throws, and the method then returns
				// false.
				if ((uso.equalsIgnoreCase("1")||uso.equalsIgnoreCase("3") ) && 
				 (Double.parseDouble(motor.obtenerPartidaString("C_IIC").trim()) + Double.parseDouble(motor.obtenerPartidaString("C_GEA").trim()) + Double.parseDouble(motor.obtenerPartidaString("C_GD").trim())) == 0 )
				{
				    // The &= keeps checking later rows after a failure. Once any error blocks,
				    // boolCont stays false.
				    boolCont &= addError_o_Warning (miMotor,"549","PC("+cuadroError+")");
			    }
				
				if (motor.obtenerPartidaString("CL").trim().equalsIgnoreCase("3"))
				{
					boolCont &= addError_o_Warning (miMotor,"550","CL("+cuadroError+")");
				}
				
				if ((uso.equalsIgnoreCase("2")||uso.equalsIgnoreCase("3")||uso.equalsIgnoreCase("5")) &&
				    Double.parseDouble(motor.obtenerPartidaString("C_RII").trim()) == 0 )
				{
			        boolCont &= addError_o_Warning (miMotor,"553","PC("+cuadroError+")");
			    }
				
				if ((uso.equalsIgnoreCase("2")||uso.equalsIgnoreCase("3")||uso.equalsIgnoreCase("5")) &&
				 naturaleza.equalsIgnoreCase("2" ))
				{
					boolCont &= addError_o_Warning (miMotor,"615","PC("+cuadroError+")");
				}
				
				anterior = dato;
				// The walk stops when the key reaches the record count or when moveNext returns
				// the same key again. Either way the last record is still checked once.
				if (dato == totalDatos) break;		
				dato=motor.moveNext("INMUEBLES/DATO");
			}
			
			// Fires once, after the loop, when some row has use 4 or 5 and no row has use 1 or 3.
			if ( uso_45 && !uso_13) {
				boolCont &= addError_o_Warning (miMotor,"552","CL("+cuadroError+")");
			}
				
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	finally
		{
		if (fm != null && fm.isFreezed()) fm.unfreeze();
		if (fm != null) {fm.borrar();fm = null;}
		}
	}
	
	/**
	 * Metodo que comprueba la Vivienda Habitual
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarViviendaHabitual(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		try
		{
			boolean boolCont=true;			
			// The error is raised only when all four fields are blank. A single filled field is
			// enough to pass.
			if (motor.obtenerPartidaString("ZT1").trim().length() == 0&&
			motor.obtenerPartidaString("ZT2").trim().length() == 0&&
			motor.obtenerPartidaString("ZT3").trim().length() == 0&&
			motor.obtenerPartidaString("ZT4").trim().length() == 0)
			{
			    boolCont &= addError_o_Warning (miMotor,"374","ZT1("+cuadroError+")");
				 
			}		
			return boolCont;
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}
	
	/**
	 * Metodo que comprueba el apartado de Fondos de Inversion de la página2 "Integración Renta Ahorro"
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarFondosDeInversion(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String origen="";
			long totalDatos = motor.recordCount("G2GPFONDOS/DATO");
			long dato = motor.moveFirst("G2GPFONDOS/DATO");
			long anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$G2GPFONDOS/DATO";
			
				if (motor.obtenerPartidaString("G2A_T").trim().length()>0 &&				
			    motor.obtenerPartidaString("G2A_NIF").trim().length()==0)
				{
	               // Only the first offending record is reported. The method returns at once, and
	               // finally still unfreezes the engine.
	               boolCont &= addError_o_Warning (miMotor,"48","G2A_NIF("+cuadroError+")",origen);
				   return boolCont;
			    }
				
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("G2GPFONDOS/DATO");
			}
			
				
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	finally
		{
		if (fm != null && fm.isFreezed()) fm.unfreeze();
		if (fm != null) {fm.borrar();fm = null;}
		}
	}
	
	/**
     * Metodo que comprueba el apartado de Integración de Ganancias patrimoniales de la página2
     * @param motor, motor
     * @param cuadroError, cuadro en el en el que se produce el error
     * @param motorReglasD, motor de Declarante
     * @return true, en el caso de que pase la validación
     */
	public boolean validarIntegracionGananciasPatrimoniales(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String origen="";
			long totalDatos = motor.recordCount("G2GPIMPGAN/DATO");
			long dato = motor.moveFirst("G2GPIMPGAN/DATO");
			long anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$G2GPIMPGAN/DATO";
			
				// G2D_C2 is parsed without trim, so surrounding spaces may make this throw and the
				// method return false.
				if (Double.parseDouble(motor.obtenerPartidaString("G2D_C2")) > 0 &&				
			    motor.obtenerPartidaString("G2D_C3").trim().length()==0)
				{
	               boolCont &= addError_o_Warning (miMotor,"49","G2D_C3("+cuadroError+")",origen);
				   return boolCont;
			    }
				
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("G2GPIMPGAN/DATO");
			}
			
				
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
		finally
		{
			if (fm != null && fm.isFreezed()) fm.unfreeze();
			if (fm != null) {fm.borrar();fm = null;}
		}
	}
		
	/**
	 * Devuelve false cuando, con el motor de origen 4, declarante y cónyuge tienen T265 positivo
	 */
	private boolean compruebaDerechosImagen()
	{
		int origen = switchMotor(miMotor);
		try {
			// The check applies only when switchMotor reports 4 and both global declarant and
			// spouse engines exist. Otherwise the result is true.
			if (origen == 4)
			{	 
			     if ((Aplicacion.motorReglasD != null && Aplicacion.motorReglasCy != null)&&
				 (Aplicacion.motorReglasD != null && Aplicacion.motorReglasCy != null)&&
				 (Double.parseDouble(Aplicacion.motorReglasD.obtenerPartidaString("T265")) > 0 &&			
				 Double.parseDouble(Aplicacion.motorReglasCy.obtenerPartidaString("T265")) > 0))
				 return false;
			}
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			// A non-numeric T265 is treated as a failed check.
			return false;
		}
		return true;
	}
	
	/**
	 * Metodo que comprueba el apartado de Sociedades (fondos) transparentes Fiscales Internacionales de la página 3
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarSocTransFiscalInter(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String origen="";
			long totalDatos = motor.recordCount("FRETRFISINT/DATO");
			long dato = motor.moveFirst("FRETRFISINT/DATO");
			long anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$FRETRFISINT/DATO";
			
				if (motor.obtenerPartidaString("F3ET").trim().length() > 0 &&				
				motor.obtenerPartidaString("F3CLA").trim().length()==0 )
				{
					boolCont &= addError_o_Warning (miMotor,"282","F3CLA("+cuadroError+")",origen);
					return boolCont;
			    }
				
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("FRETRFISINT/DATO");
			}
			
				
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	finally
		{
		if (fm != null && fm.isFreezed()) fm.unfreeze();
		if (fm != null) {fm.borrar();fm = null;}
		}
	}
	
	/**
     * Metodo que comprueba el apartado de "Aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad", de la página2 " Reducciones por aportaciones a sistemas de previsión socialde la página2
     * @param motor, motor
     * @param cuadroError, cuadro en el en el que se produce el error
     * @param motorReglasD, motor de Declarante
     * @return true, en el caso de que pase la validación
     */
	public boolean compruebaAportacionesPatrProtegidoDiscapacidad(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		
		try
		{
			boolean boolCont=true;			
			// The else-if means at most one 348 is raised. The second pair is examined only when
			// the first passes.
			if (Double.parseDouble(motor.obtenerPartidaString("PPROA0")) > 0 &&				
			    motor.obtenerPartidaString("PPRONIF0").trim().length()==0 )
			{
				boolCont &= addError_o_Warning (miMotor,"348","PPRONIF0("+cuadroError+")");
			}else if (Double.parseDouble(motor.obtenerPartidaString("PPROA1")) > 0 &&				
			    motor.obtenerPartidaString("PPRONIF1").trim().length()==0 )
			{
				boolCont &= addError_o_Warning (miMotor,"348","PPRONIF1("+cuadroError+")");
			}
	
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}
	
	/**
	 * Metodo que comprueba el apartado de Ganancias Patrimoniales e Imputaciones de renta inmobiliaria de la página2 y página3
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarGananciasPatrimoniales(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		FreezerMotor fm = new FreezerMotor (motor);
		fm.freeze();
		try
		{
			boolean boolCont=true;
			String origen="";
			long totalDatos = motor.recordCount("G2GPOTROS/DATO");
			long dato = motor.moveFirst("G2GPOTROS/DATO");
			long anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$G2GPOTROS/DATO";
				if (motor.obtenerPartidaString("G4CL").trim().equalsIgnoreCase("3"))
				{
				    boolCont &= addError_o_Warning (miMotor,"551","G4CL("+cuadroError+")",origen);
				}
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("G2GPOTROS/DATO");
			}
			
			// The second table is walked with the same cursor rules. Counters are reset first so
			// the earlier table's last key cannot end this loop early.
			totalDatos = motor.recordCount("INMAFECTO/DATO");
			dato = motor.moveFirst("INMAFECTO/DATO");
			anterior = 0;
			while (dato != anterior) {			
				origen = "%"+dato+"$INMAFECTO/DATO";
				if (motor.obtenerPartidaString("CLD").trim().equalsIgnoreCase("3"))
				{
				   boolCont &= addError_o_Warning (miMotor,"550","CLD("+cuadroError+")",origen);			
			    }				
				anterior = dato;
				if (dato == totalDatos) break;		
				dato=motor.moveNext("INMAFECTO/DATO");
			}
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
		finally
		{
		  if (fm != null && fm.isFreezed()) fm.unfreeze();
		  if (fm != null) {fm.borrar();fm = null;}
		}
	}
	
	/**
	 * Metodo que comprueba el apartado de "Deducciones por doble imposición internacional"
	 * @param motor, motor
	 * @param cuadroError, cuadro en el en el que se produce el error
	 * @param motorReglasD, motor de Declarante
	 * @return true, en el caso de que pase la validación
	 */
	public boolean validarDeducDblImpInternacional(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		try
		{
			boolean boolCont=true;
			double correo2 = 0;
			double dWort1=0.0, dWort2=0.0, dWort3=0.0;

			dWort1=Double.parseDouble(motor.obtenerPartidaString("RTEXVRBG1"));
			dWort2=Double.parseDouble(motor.obtenerPartidaString("RTEXVRBG2"));
			dWort3=Double.parseDouble(motor.obtenerPartidaString("RTEXVRBG3"));
			// The zero guard means that an all-empty (zero) group of three amounts never triggers
			// 616, even when T015 is negative.
			if (((dWort1 + dWort2 + dWort3) != 0)
				&& ((dWort1 + dWort2 + dWort3) > Double.parseDouble(motor.obtenerPartidaString("T015")))){
				boolCont &= addError_o_Warning (miMotor,"616","T734("+cuadroError+")");
			}
			dWort1=Double.parseDouble(motor.obtenerPartidaString("RAEEXVRBG1"));
			dWort2=Double.parseDouble(motor.obtenerPartidaString("RAEEXVRBG2"));
			dWort3=Double.parseDouble(motor.obtenerPartidaString("RAEEXVRBG3"));			

			if (((dWort1 + dWort2 + dWort3) != 0)
				&& ((dWort1 + dWort2 + dWort3) > obtenerSumatorioHashMapDeMotor(motor,"T135"))){
				boolCont &= addError_o_Warning (miMotor,"617","T734("+cuadroError+")");				
			}

			int contRegB13=0;
			double sumImpB13 = 0;
			String campo="B_B13/DATO";
			double acumula=0;
			long dato = 0;
			long anterior = 0;
			// The active key is saved so the cursor can be put back after the walk. Later reads of
			// non-repeating fields must not depend on where the walk left it.
			long claveB13 = motor.obtenerClaveActiva(campo);
			dato = motor.moveFirst(campo);
			long ultimo = motor.recordCount(campo);
			while (anterior != dato) {
				// An empty field counts as 0, and anything else must parse as a whole number or
				// the method returns false.
				if (motor.obtenerPartidaString("TIPDB13")==""){
					contRegB13=contRegB13+Integer.parseInt("0");
				}else{
					contRegB13=contRegB13+Integer.parseInt(motor.obtenerPartidaString("TIPDB13")+"");
				}
				if (motor.obtenerPartidaString("IMP1DB13")==""){
					sumImpB13=sumImpB13+Double.parseDouble("0");
				}else{
					sumImpB13=sumImpB13+Double.parseDouble(motor.obtenerPartidaString("IMP1DB13")+"");
				}
				// Only while the running TIPDB13 total is exactly 1 is the running amount total
				// added to acumula. Example: rows (1, 100) and (0, 50) give running sums 100 and
				// 150. Both are added while the type total stays at 1, so acumula is 250.
				if (contRegB13==1){
					acumula=acumula+sumImpB13;
				}
				anterior = dato;
				if (ultimo == dato) break;
				 dato = motor.moveNext(campo);
			}
			// This restores the record that was active before the walk.
			motor.move(campo, claveB13);
			
			/*Rentas*/
			double sumImpDivEx = 0;
			String campoRentas="FREATRENTAS/DATO";
			anterior = 0;
			long claveRen = motor.obtenerClaveActiva(campoRentas);

			dato = motor.moveFirst(campoRentas);
			ultimo = motor.recordCount(campoRentas);			
			while (anterior != dato) {
				if (motor.obtenerPartidaString("DIVEX")==""){
					sumImpDivEx=sumImpDivEx+Double.parseDouble("0");
				}else{
					sumImpDivEx=sumImpDivEx+Double.parseDouble(motor.obtenerPartidaString("DIVEX")+"");
				}
				anterior = dato;
                if (ultimo == anterior) break;
				 dato = motor.moveNext(campoRentas);
			}
			// This restores the active FREATRENTAS record for later callers.
			motor.move(campoRentas, claveRen);
			
			// The box limit is the B13 accumulation plus the foreign dividends summed over every
			// rent record.
			correo2=acumula+sumImpDivEx;
			// Error 618 is raised when the three DIVVRBE amounts together exceed that limit. Each
			// must parse after trimming.
			if ((Double.parseDouble(motor.obtenerPartidaString("DIVVRBE1").trim()) + Double.parseDouble(motor.obtenerPartidaString("DIVVRBE2").trim())+Double.parseDouble(motor.obtenerPartidaString("DIVVRBE3").trim())) > correo2){
				boolCont &= addError_o_Warning (miMotor,"618","T734("+cuadroError+")");
			} 

			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}

	/**
	 * Checks each regional deduction amount against its matching identifier field. Every positive
	 * amount with a blank identifier raises its own 293, so several can be reported in one call.
	 */
	public boolean validarDeduccionesAutonomicas(IMotor motor, String cuadroError, IMotor motorReglasD)
	{
		if (motor == null ) return true;
		try
		{
			boolean boolCont=true;  
			// VA15 is parsed without trim, unlike the others.
			if (Double.parseDouble(motor.obtenerPartidaString("VA15")) > 0 &&				
			    motor.obtenerPartidaString("NIFVAL2").trim().length() == 0 )			
			{
			    boolCont &= addError_o_Warning (miMotor,"293","VA15("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("A4").trim()) > 0 &&				
				motor.obtenerPartidaString("NIFAND").trim().length() == 0 )		
			{
			     boolCont &= addError_o_Warning (miMotor,"293","A4("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("PA5").trim()) > 0 &&				
				motor.obtenerPartidaString("NIFAST").trim().length() == 0 )					
			{
				boolCont &= addError_o_Warning (miMotor,"293","PA5("+cuadroError+")");				
			}
									
			if (Double.parseDouble(motor.obtenerPartidaString("IB4").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFIB").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","IB4("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("CAN13").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFCAN").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","CAN13("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("CANT1").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFCANT").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","CANT1("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("CL9").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFCL").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","CL9("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("CT4").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFCAT").trim().length() == 0 )		
			{
			     boolCont &= addError_o_Warning (miMotor,"293","CT4("+cuadroError+")");				
			}
				
			if (Double.parseDouble(motor.obtenerPartidaString("E5").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFE").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","E5("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("GA6").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFGAL").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","GA6("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("M5").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFMAD").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","M5("+cuadroError+")");				
			}
			
			if (Double.parseDouble(motor.obtenerPartidaString("VA14").trim()) > 0  &&				
				motor.obtenerPartidaString("NIFVAL1").trim().length() == 0 )		
			{
			    boolCont &= addError_o_Warning (miMotor,"293","VA14("+cuadroError+")");				
			}
			return boolCont;
			
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
	}

	/**
	 * Replaces only the ten accented vowels (acute, upper and lower case) by plain letters. Other
	 * characters, including ñ and ü, are kept. For example "Cádiz" gives "Cadiz". A null campo
	 * throws.
	 */
	private String quitaLasTildes (String campo)
	{
		String dulcified = "";
		
		for(int i=0; i < campo.length(); i++){
			switch (campo.charAt(i)){
				case '\u00e1':
					dulcified = dulcified + "a";
					break;
				case '\u00e9':
					dulcified = dulcified + "e";
					break;
				case '\u00ed':
					dulcified = dulcified + "i";
					break;
				case '\u00f3':
					dulcified = dulcified + "o";
					break;
				case '\u00fa':
					dulcified = dulcified + "u";
					break;
				case '\u00c1':
					dulcified = dulcified + "A";
					break;
				case '\u00c9':
					dulcified = dulcified + "E";
					break;
				case '\u00cd':
					dulcified = dulcified + "I";
					break;
				case '\u00d3':
					dulcified = dulcified + "O";
					break;
				case '\u00da':
					dulcified = dulcified + "U";
					break;
				default:
					dulcified = dulcified + campo.charAt(i);
				 break;
			}
		}
		return dulcified;
		
	}
	

}
