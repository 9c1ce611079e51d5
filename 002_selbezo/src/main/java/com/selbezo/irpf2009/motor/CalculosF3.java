package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Clase que contiene los calculos del apartado F3 (tabla FRETRFISINT/DATO).
 *
 */
public class CalculosF3
{
	/**
	 * Name of the engine table whose rows form section F3; every move, copy and sum in this class
	 * works on it.
	 */
	static String tabla="FRETRFISINT/DATO";

	/**
	 * Método que contiene los calculos necesarios para una columna del apartado F3
	 * @param sModo "true" si no hay que recalcular la línea actual; en otro caso se actualiza.
	 * @return "true".
	 */
	public static String calculaF3_Columna(String sModo)
	{
		Declarantes declarante = null; //Declarante (Declarante, Conyuge, Hijo1, Hijo2).
		try
		{
			// If this throws, the error is only logged and declarante stays null, so the
			// navigation and label steps below run with no declarant.
			declarante = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarante); //Nos desplazamos a la declaración correspondiente.

		boolean bInsert=false; //Inicialmente suponemos que la línea es una actualización.
		if (sModo.equalsIgnoreCase("true"))
		{
			bInsert=true; // Si sModo="true" la nueva línea es de inserción
		}

		int nIndice=0;

		String Idrowdata="";

		// The current row position is saved so it can be restored after switching to the
		// family-unit declaration and back.
		long lPos = motor.getPosicion(tabla);
		motor.move(tabla,lPos);

		if (bInsert==false)
		{
			String sNIndice = motor.obtenerPartidaString("INDICE_F3").toString();
			// A row with index "0" has none yet: it takes INDICE_GENERAL plus one and stores that
			// value in both fields, e.g. general 7 gives row and general 8.
			if (sNIndice == null || sNIndice.equals("0"))
			{
				nIndice = Integer.parseInt(motor.obtenerPartidaString("INDICE_GENERAL").toString());
				nIndice++;

				motor.establecerPartida("INDICE_F3",nIndice+"");
				// Actualizamos el índice de la tabla.
				motor.establecerPartida("INDICE_GENERAL",nIndice+"");
			}
			else
				nIndice = Integer.parseInt(sNIndice);
			String et = "";
			if(declarante == Declarantes.Declarante)
				et = Aplicacion.m_resource.getString("menu.declarante").toUpperCase();
			else if(declarante == Declarantes.Conyuge)
				et = Aplicacion.m_resource.getString("menu.conyuge").toUpperCase().replaceAll("Ó","O").replaceAll("Ò","O");
			else if(declarante == Declarantes.Hijo1)
				et = Aplicacion.m_resource.getString("menu.hijo1").toUpperCase();
			else if(declarante == Declarantes.Hijo2)
				et = Aplicacion.m_resource.getString("menu.hijo2").toUpperCase();
			motor.establecerPartida("F3ET", et );
		}

		if (Irpf2009.bConjunta) //La declaración es conjunta.
		{
			String campos = "";
			String valores = "";
			if (bInsert==false)
			{
				// Field names and values are joined with ";" in the same order; copiarPartidas
				// pairs them by position, so both lists must change together.
				campos="INDICE_F3"+";"+"F3ET"+";"+"F3ED"+";"+"F3CLA"+";"+"F3EA";
				String F3EI="";
				String F3EF="";
				String T228 = "";
				String F3ID = "";
				String F3ET = motor.obtenerPartidaString("F3ET").toString();
				String F3ED = motor.obtenerPartidaString("F3ED").toString();
				String F3CLA = motor.obtenerPartidaString("F3CLA").toString();
				String F3EA = motor.obtenerPartidaString("F3EA").toString();

				valores=valores+nIndice+";";
				valores=valores+F3ET+";";
				valores=valores+F3ED+";";
				valores=valores+F3CLA+";";
				valores=valores+F3EA+";";
			}
			// CALCULOS GENERALES
			//Introducimos la cantidad del declarante en las partidas de la unidad familiar.
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			if (bInsert==false)
				FuncionesRenta.copiarPartidas(campos, valores, Declarantes.Unidad_familiar, "INDICE_F3", nIndice+"", tabla);

			//Actualizamos la suma de F3EA en T255.
			double suma = FuncionesRenta.sumaPartidas(new Object[] {"F3EA", tabla});
			motor1.establecerPartida("T255",suma+"");

			// Switching declarations moves the cursor, so the declarant and its saved row are
			// selected again before the final sum.
			motor=FuncionesRenta.irDeclaracion2(declarante);
			motor.move(tabla,lPos);
		}

		//Actualizamos la suma de F3EA en T255.
		double suma = FuncionesRenta.sumaPartidas(new Object[] {"F3EA", tabla});
		// T255 is set with partidaModificada here, unlike the family unit, which gets
		// establecerPartida.
		motor.partidaModificada("T255",suma+"");

		return "true";
	}

/**
 * Método que contiene los calculos necesarios para actualizar los importes relacionados con el apartado F3
 * @param sModo "true" si no hay que recalcular la línea actual; en otro caso se actualiza.
 * @return "true".
 */
public static String calculos_F3(String sModo)
{
	Declarantes Decl = null; //Declarante (Declarante, Conyuge, Hijo1, Hijo2).
	try
	{
		Decl = FuncionesRenta.cualDeclaracion();
	}
	catch (Exception e)
	{
		AEAT_logger.getLogger().fatal(e);
	}

	IMotor motor = FuncionesRenta.irDeclaracion2(Decl); //Nos desplazamos a la declaración correspondiente.
	// The position is read before the calculation chain, which may move the cursor, and restored
	// at the end.
	long lPos = motor.getPosicion(tabla);

	//Llamada a los calculos de la columna del apartado F3
	calculaF3_Columna(sModo);

	//Llamada a la función CalculosA.
	CalculosA.calculos_A("false");

	//Llamada a los calculos de E1.
	CalculosE1.bVienedeA = true;
	// The flag is set just before calculos_E1 so E1 knows it is called from this chain; the order
	// A, E1, liquidation is kept in all three sections.
	CalculosE1.calculos_E1("false");

	// Calculo de la liquidación.
	 CalculosRenta.calculaLiquidacion();

	//Nos desplazamos al registro inicial.
	motor=FuncionesRenta.irDeclaracion2(Decl);
	motor.move(tabla,lPos);
	return "true";
}
}
