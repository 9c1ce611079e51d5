package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosF4 {

	/**
	 * Updates an image-rights row and the totals T265, T737 and T748 from F4VAL1, F4VAL2 and
	 * F4VAL3; when sModo is "true" it clears the row instead.
	 */
	public static String calculaF4_DerechosImagen(String sModo)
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
		IMotor motor = FuncionesRenta.irDeclaracion2(Decl);

		boolean bInsert=false; //Inicialmente suponemos que la línea es una actualización.
		if (sModo.equalsIgnoreCase("true"))
		{
			bInsert=true; // Si sModo="true" la nueva línea es de inserción
		}

		String idPC = "";
		String idPL = "";

		double valor1 = 0.0;
		double valor2 = 0.0;
		double valor3 = 0.0;

		if (bInsert == false)
		{


			double CalculoT265 = 0.0;
			double CalculoT737 = 0.0;
			double CalculoT748 = 0.0;
			// Un valor vacío se toma como 0.
			valor1 = motor.obtenerPartidaString("F4VAL1").toString() == ""? Double.parseDouble("0"): Double.parseDouble("0" + motor.obtenerPartidaString("F4VAL1").toString());
			valor2 = motor.obtenerPartidaString("F4VAL2").toString() == ""? Double.parseDouble("0"): Double.parseDouble("0" + motor.obtenerPartidaString("F4VAL2").toString());
			valor3 = motor.obtenerPartidaString("F4VAL3").toString() == ""? Double.parseDouble("0"): Double.parseDouble("0" + motor.obtenerPartidaString("F4VAL3").toString());
			motor.establecerPartida("T737",valor2+"");
			motor.establecerPartida("T748",valor3+"");

			String F4ET = "";
			String F4PC = motor.obtenerPartidaString("F4PC");
			String F4PL = motor.obtenerPartidaString("F4PL");
			String sValor1 = valor1+"";

			// La etiqueta del declarante solo se pone si la línea tiene algún dato.
			boolean bDatos = false;
			if (F4PC != null && !F4PC.equals(""))
				bDatos = true;
			else if (F4PL != null && !F4PL.equals(""))
				bDatos = true;
			else if (sValor1 != null && !sValor1.equals("") && !sValor1.equals("0.0"))
				bDatos = true;

			// The label is the enum name upper-cased with accented O removed, not the resource
			// text used in F3 and F5.
			F4ET = (bDatos)?Decl.toString().toUpperCase().replaceAll("Ó","O").replaceAll("Ò","O"):"";
			motor.establecerPartida("F4ET",F4ET);
		}
		else//Se vacían las partidas de la línea.
		{
			// In insert mode the row fields and all three totals are reset before being copied to
			// the family unit.
			motor.establecerPartida("F4ET","");
			motor.establecerPartida("F4PC","");
			motor.establecerPartida("F4PL","");

			//Modificamos las sumas relacionadas.
			motor.establecerPartida("T265","0");
			motor.establecerPartida("T737","0");
			motor.establecerPartida("T748","0");
		}

		if (Irpf2009.bConjunta) //La declaración es conjunta.
		{
			String campos = "";
			String valores = "";
			String F4ET = motor.obtenerPartidaString("F4ET");
			String F4PC = motor.obtenerPartidaString("F4PC");
			String F4PL = motor.obtenerPartidaString("F4PL");
			// CALCULOS GENERALES
			//Introducimos la cantidad del declarante en las partidas de la unidad familiar.
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			motor1.establecerPartida("F4ET", F4ET);
			motor1.establecerPartida("F4PC", F4PC);
			motor1.establecerPartida("F4PL", F4PL);
			// The family unit gets this row's values directly, not a sum over rows.
			motor1.establecerPartida("T265", valor1+"");
			motor1.establecerPartida("T737", valor2+"");
			motor1.establecerPartida("T748", valor3+"");
		}
		IMotor motor2 = FuncionesRenta.irDeclaracion2(Decl);
		// T265 is written only here, after the branch, so it also holds valor1 when the row was
		// cleared, which is then 0.
		motor2.establecerPartida("T265",valor1+"");
	return "true";
	}

	public static String calculos_F4(String sModo)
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

		IMotor motor = FuncionesRenta.irDeclaracion2(Decl);

		//Llamada a los calculos de la nueva línea de rentas imputadas por
		// cesión de derechos de imagen.
		calculaF4_DerechosImagen(sModo);

		//Llamada a la función CalculosA.
		CalculosA.calculos_A("false");
		//Llamada a los calculos de E1.
		CalculosE1.bVienedeA = true;
		CalculosE1.calculos_E1("false");

		// Calculo de la liquidación.
		CalculosRenta.calculaLiquidacion();

		//Volvemos a la declaración inicial.
		motor=FuncionesRenta.irDeclaracion2(Decl);
		// The row position is not saved or restored here, unlike F3 and F5.
		return "true";
	}

}
