package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JDialogo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 ******************** ATENCION *********************
 ***************************************************
 * La clase incluye todos los métodos que se lanzan en invétanState de las ventanas.
 * Estan separadas para poder hacer un tracking mas fácil y ordenado según cada validación.
 * Están comentadas para que su lectura sea mas fácil de entender.
 * Los datos String tabla, Declarantes declarantes, y IMotor motor no se comentan en las demás clases,
 * ya que son siempre iguales. Lo que significan es sacarse constantes, un array de un datatable, y un motor.
 *
 **/
public class ValidacionesAnx_A extends Validaciones
{

/**********************************************/
       //	Inversiones en vivienda habitual
/**********************************************/

	public static boolean validaInverVivi()
	{

		int error = 0;
		Declarantes declarantes =null;

		try
		{
			// On failure declarantes is null, and irDeclaracion2 is still called with that null.
			declarantes = FuncionesRenta.cualDeclaracion();
		}catch (Exception e){
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);


		//Num referencia catastral
		String vfa1= motor.obtenerPartidaString("VFA1");
		String vfa2= motor.obtenerPartidaString("VFA2");
		Double base1= Double.parseDouble(motor.obtenerPartidaString("BASE1"));
		Double base2= Double.parseDouble(motor.obtenerPartidaString("BASE2"));

		// Uses a non-short-circuit &, so both operands are evaluated. With Booleans the result is
		// the same as &&.
		if((!(vfa1.equalsIgnoreCase("") )& (base1==0.0)))
		{
			error = 1;
			dialogo("100R367",RECHAZO);
		}

		// Raises the same 100R367 as the first property. If both properties fail, the message
		// appears twice.
		if((!(vfa2.equalsIgnoreCase("") )& (base2==0.0)))
		{
			error = 1;
			dialogo("100R367",RECHAZO);
		}


		//Año construcción
		String vni1= motor.obtenerPartidaString("VNI1");
		String vni2= motor.obtenerPartidaString("VNI2");
		Double tpc1= Double.parseDouble(motor.obtenerPartidaString("TPC1"));
		Double tpc2= Double.parseDouble(motor.obtenerPartidaString("TPC2"));

		// A single combined test, so 100R278 appears at most once even when both properties fail.
		if((!vni1.equals("")  &&  tpc1==0.0) || (!vni2.equals("")  && tpc2==0.0))
		{
			error=1;
			dialogo("100R278",RECHAZO);
		}

		//Hipotecas de entidades
		Double pagos1=Double.parseDouble(motor.obtenerPartidaString("PAGOS1"));
		String nif1=motor.obtenerPartidaString("NIF1");
		if( pagos1>0.0  && nif1.equals(""))
		{
			int aux = 1;
			if(dialogo("100P186",VERIFICACION)==CORREGIR)return false;
		}

		//Número cuenta
		Double con1= Double.parseDouble(motor.obtenerPartidaString("CON1"));
		// Also reached after 100P186 was accepted, so both warnings can show for the same PAGOS1.
		if( pagos1>0.0 && con1==0.0)
			if(dialogo("100P224",VERIFICACION)==CORREGIR)return false;


		return ( error==0?true:false );
	}


/**********************************************/
		//Cobertura de cuentas de vivienda
/**********************************************/
	public static boolean validaCuenVivi(){

		int error=0;
		Declarantes declarantes=null;

		try
		{
			declarantes=FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal("", e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

		//Validación de la Identificación de cuenta
		Double imp1 = Double.parseDouble(motor.obtenerPartidaString("IMP1"+JDialogo.sSufijo));
		String f11=motor.obtenerPartidaString("F11"+JDialogo.sSufijo);
		String c11=motor.obtenerPartidaString("C11"+JDialogo.sSufijo);


		// Lengths 7 to 22 are rejected. Lengths 0 to 6 pass this check, so a blank or short entry
		// only fails below, and only when IMP1 is positive.
		if( c11.length() > 6 && c11.length() < 23 )
		{
			error = 1;
			//WIN012	Longitud del número de cuenta corriente incorrecta.
			dialogo("WIN012",RECHAZO);
		}

		//Largo igual a 23 y campos obligatorios
		if(imp1 > 0 && ( f11.equals("") || c11.length() < 23 ) )
		{
			error = 1;
			//WIN013	En importe en este registro es mayor que cero.<ht>Debe consignar la entidad y el número de cuenta.
			dialogo("WIN013",RECHAZO);

		}

		return ( error==0?true:false );
	}


/**********************************************/
		//Deducción de los ingresos mediante cheques de Ceuta y Melilla
/**********************************************/
	public static boolean validaCeutaMel(){

		int error=0;
		Declarantes declarantes=null;

			try
			{
			declarantes=FuncionesRenta.cualDeclaracion();
			}catch(Exception e){
				AEAT_logger.getLogger().fatal("", e);
			}
			IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);


			Double rbg1= Double.parseDouble(motor.obtenerPartidaString("RBG1"));
			Double rbg7= Double.parseDouble(motor.obtenerPartidaString("RBG7"));
			Double rbe1= Double.parseDouble(motor.obtenerPartidaString("RBE1"));
			Double rbe7= Double.parseDouble(motor.obtenerPartidaString("RBE7"));
			// Checked only for joint returns (bConjunta).
			if( Irpf2009.bConjunta &&
					( ( rbg1>0.0 && rbg7==0.0 ) || ( rbe1>0.0 && rbe7==0.0 ) ) )
			{
				//100P320 los importes de adiciones no pueden ser cero.
				if(dialogo("100P320",VERIFICACION)==CORREGIR)error = 1;
			}

		return ( error==0?true:false );
	}

}
