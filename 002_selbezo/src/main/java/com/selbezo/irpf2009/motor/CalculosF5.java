package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Clase que contiene los calculos del apartado F5 (tabla FREPARFISCAL/DATO).
 *
 */
public class CalculosF5
{
	/**
	 * Name of the engine table whose rows form section F5; every move, copy and sum in this class
	 * works on it.
	 */
	static String tabla="FREPARFISCAL/DATO";

	/**
	 * Método que contiene los calculos necesarios para una columna del apartado F5
	 * @param sModo "true" si no hay que recalcular la línea actual; en otro caso se actualiza.
	 * @return "true".
	 */
	public static String calculaF5_Columna(String sModo)
	{
		Declarantes declarante = null; //Declarante (Declarante, Conyuge, Hijo1, Hijo2).
		try
		{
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

		long lPos = motor.getPosicion(tabla);
		motor.move(tabla,lPos);
		if (bInsert==false)
		{
			String sNIndice = motor.obtenerPartidaString("INDICE_F5").toString();
			// A row with index "0" takes INDICE_GENERAL plus one, stored in both fields so the
			// next row gets a higher one, e.g. 4 gives 5.
			if (sNIndice == null || sNIndice.equals("0"))
			{
				nIndice = Integer.parseInt(motor.obtenerPartidaString("INDICE_GENERAL").toString());
				nIndice++;
				motor.establecerPartida("INDICE_F5",nIndice+"");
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
			motor.establecerPartida("F5ET", et );
			double rendimiento = 0.0;
			// An empty or null VAL31F5EA leaves the yield at 0.
			if (motor.obtenerPartidaString("VAL31F5EA") == null || motor.obtenerPartidaString("VAL31F5EA").equals(""))
			{
			}
			else
			{
				rendimiento = Double.parseDouble(motor.obtenerPartidaString("VAL31F5EA"));
			}
			// A zero yield is written as "0" rather than "0.0".
			if (rendimiento == 0.0)
			{
				motor.partidaModificada("F5EA","0");
			}
			else
				motor.partidaModificada("F5EA",rendimiento+"");

		}
		if (Irpf2009.bConjunta) //La declaración es conjunta.
		{
			String campos = "";
			String valores = "";
			if (bInsert==false)
			{
				// The order of names here must match the order of values below, since
				// copiarPartidas pairs them by position.
				campos="INDICE_F5"+";"+"F5ET"+";"+"F5ED"+";"+"F5EA";
				String F5ET = motor.obtenerPartidaString("F5ET").toString();
				String F5ED = motor.obtenerPartidaString("F5ED").toString();
				String F5EA = motor.obtenerPartidaString("F5EA").toString();

				valores=valores+nIndice+";";
				valores=valores+F5ET+";";
				valores=valores+F5ED+";";
				valores=valores+F5EA+";";
			}
			// CALCULOS GENERALES
			//Introducimos la cantidad del declarante en las partidas de la unidad familiar.
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			if (bInsert==false)
				FuncionesRenta.copiarPartidas(campos, valores, Declarantes.Unidad_familiar, "INDICE_F5", nIndice+"", tabla);

			//Actualizamos la suma de F5EA en T275.
			double suma = FuncionesRenta.sumaPartidas(new Object[] {"F5EA", tabla});
			// T275 in the family unit gets the F5EA total computed while positioned in the
			// declarant's declaration.
			motor1.establecerPartida("T275",suma+"");

			motor=FuncionesRenta.irDeclaracion2(declarante);
			// Return to the declarant and its saved row, since the switch above moved the cursor.
			motor.move(tabla,lPos);
		}

		//Actualizamos la suma de F5EA en T275.
		double suma = FuncionesRenta.sumaPartidas(new Object[] {"F5EA", tabla});
		// T275 is set with partidaModificada here, unlike the establecerPartida used for the
		// family unit.
		motor.partidaModificada("T275",suma+"");

		return "true";
	}


	/**
	 * Método que contiene los calculos necesarios para actualizar los importes relacionados con el apartado F5
	 * @param sModo "true" si no hay que recalcular la línea actual; en otro caso se actualiza.
	 * @return "true".
	 */
	public static String calculos_F5(String sModo)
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
		// The position is saved before the chain so the cursor returns to the same row at the end.
		long lPos = motor.getPosicion(tabla);

		//Llamada a los calculos de la columna del apartado F5
		calculaF5_Columna(sModo);

		//Llamada a la función CalculosA.
		CalculosA.calculos_A("false");

		//Llamada a los calculos de E1.
		CalculosE1.bVienedeA = true;
		CalculosE1.calculos_E1("false");

		// Calculo de la liquidación.
		CalculosRenta.calculaLiquidacion();

		//Nos desplazamos al registro inicial.
		motor=FuncionesRenta.irDeclaracion2(Decl);
		motor.move(tabla,lPos);

	return "true";
	}

}
