package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/*
 * Annex C (Canarias) calculation: reads the declarant's and spouse's figures from the engine,
 * merges them when filing jointly, and writes the totals back.
 */
public class CalculosAnxC
{

	/**
	 * Fills the Canarias annex totals (M2405 to M2409, M24RIC, M24RICCD) of the current
	 * declaration from the V01/V03 figures. For a joint unit return it adds up the declarant's and
	 * the spouse's figures; for an individual return it copies that return's own figures.
	 */
	public static void AnxC_Canarias()
    {
    	Declarantes declarantes= null;
    	try
    	{
    		// If this call throws, the error is only logged and declarantes stays null, so the
    		// calls below run with a null value.
    		declarantes = FuncionesRenta.cualDeclaracion();
    	}
        catch (Exception e)
        {
          AEAT_logger.getLogger().fatal(e);
        }
    	IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		// Every amount starts at 0, so any total that no branch reads is written back as "0.0".
		double v01Sa1=0;
		double v01Ma1=0;
		String v01Cl1="";
		double v03Sa1=0;
		double v03Ma1=0;
		String v03Cl1="";
		double v03Pm1=0;
		double dot1m2407s=0;
		double abd1m2407s=0;
		double cd1m2407s=0;
		double pend1m2407s=0;
		double dot1m2408s=0;
		double abd1m2408s=0;
		double cd1m2408s=0;
		double pend1m2408s=0;
		double sa1m2409s=0;
		double mat1m2409s=0;
		double matcd01m2409s=0;
		double pend1m2409s=0;
		double inv1=0;
		double invcdd1=0;

//		Si es fin de declaracion
		if(!declarantes.equals(Declarantes.Declarante) && !declarantes.equals(Declarantes.Conyuge))
		{
			IMotor motorDeclarante;
// 			Si es Declaracion conjunta pongo
// 			la del declaranteel conyuge y el definitivo en la definitiva
			if (Irpf2009.bConjunta && declarantes.equals(Declarantes.Unidad_familiar))
			{
				// The declarant's figures are read first and assigned with "=". The spouse's
				// figures are then added with "+=", so this order sets the base for the sums.
				motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// A null or empty value counts as 0. Any other text must be a number
				// Double.parseDouble accepts, or a NumberFormatException leaves this method. Each
				// value is fetched up to three times, so the engine must return the same value
				// each time.
				if(motorDeclarante.obtenerPartidaString("V01SA1") != null && !motorDeclarante.obtenerPartidaString("V01SA1").equals(""))
				{
					v01Sa1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01SA1")+"");
				}
				else
				{
					v01Sa1 = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01MA1") != null && !motorDeclarante.obtenerPartidaString("V01MA1").equals(""))
				{
					v01Ma1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01MA1")+"");
				}
				else
				{
					v01Ma1 = Double.parseDouble("0");
				}
				// The class code is copied as text and not summed. It is merged with the spouse's
				// code further down.
				v01Cl1=motorDeclarante.obtenerPartidaString("V01CL1");
				if(motorDeclarante.obtenerPartidaString("V03SA1") != null && !motorDeclarante.obtenerPartidaString("V03SA1").equals(""))
				{
					v03Sa1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V03SA1")+"");
				}
				else
				{
					v03Sa1 = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V03MA1") != null && !motorDeclarante.obtenerPartidaString("V03MA1").equals(""))
				{
					v03Ma1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V03MA1")+"");
				}
				else
				{
					v03Ma1 = Double.parseDouble("0");
				}
				v03Cl1=motorDeclarante.obtenerPartidaString("V03CL1");
				if(motorDeclarante.obtenerPartidaString("V03PM1") != null && !motorDeclarante.obtenerPartidaString("V03PM1").equals(""))
				{
					v03Pm1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V03PM1")+"");
				}
				else
				{
					v03Pm1 = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01DOT1M2407S") != null && !motorDeclarante.obtenerPartidaString("V01DOT1M2407S").equals(""))
				{
					dot1m2407s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01DOT1M2407S")+"");
				}
				else
				{
					dot1m2407s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01ABD1M2407S") != null && !motorDeclarante.obtenerPartidaString("V01ABD1M2407S").equals(""))
				{
					abd1m2407s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01ABD1M2407S")+"");
				}
				else
				{
					abd1m2407s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01CD1M2407S") != null && !motorDeclarante.obtenerPartidaString("V01CD1M2407S").equals(""))
				{
					cd1m2407s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01CD1M2407S")+"");
				}
				else
				{
					cd1m2407s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01PEND1M2407S") != null && !motorDeclarante.obtenerPartidaString("V01PEND1M2407S").equals(""))
				{
					pend1m2407s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01PEND1M2407S")+"");
				}
				else
				{
					pend1m2407s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01DOT1M2408S") != null && !motorDeclarante.obtenerPartidaString("V01DOT1M2408S").equals(""))
				{
					dot1m2408s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01DOT1M2408S")+"");
				}
				else
				{
					dot1m2408s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01ABD1M2408S") != null && !motorDeclarante.obtenerPartidaString("V01ABD1M2408S").equals(""))
				{
					abd1m2408s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01ABD1M2408S")+"");
				}
				else
				{
					abd1m2408s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01CD1M2408S") != null && !motorDeclarante.obtenerPartidaString("V01CD1M2408S").equals(""))
				{
					cd1m2408s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01CD1M2408S")+"");
				}
				else
				{
					cd1m2408s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01PEND1M2408S") != null && !motorDeclarante.obtenerPartidaString("V01PEND1M2408S").equals(""))
				{
					pend1m2408s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01PEND1M2408S")+"");
				}
				else
				{
					pend1m2408s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01SA1M2409S") != null && !motorDeclarante.obtenerPartidaString("V01SA1M2409S").equals(""))
				{
					sa1m2409s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01SA1M2409S")+"");
				}
				else
				{
					sa1m2409s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01MAT1M2409S") != null && !motorDeclarante.obtenerPartidaString("V01MAT1M2409S").equals(""))
				{
					mat1m2409s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01MAT1M2409S")+"");
				}
				else
				{
					mat1m2409s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01MATCD01M2409S") != null && !motorDeclarante.obtenerPartidaString("V01MATCD01M2409S").equals(""))
				{
					matcd01m2409s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01MATCD01M2409S")+"");
				}
				else
				{
					matcd01m2409s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01PEND1M2409S") != null && !motorDeclarante.obtenerPartidaString("V01PEND1M2409S").equals(""))
				{
					pend1m2409s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01PEND1M2409S")+"");
				}
				else
				{
					pend1m2409s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01INV1") != null && !motorDeclarante.obtenerPartidaString("V01INV1").equals(""))
				{
					inv1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01INV1")+"");
				}
				else
				{
					inv1 = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01INVCDD1") != null && !motorDeclarante.obtenerPartidaString("V01INVCDD1").equals(""))
				{
					invcdd1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01INVCDD1")+"");
				}
				else
				{
					invcdd1 = Double.parseDouble("0");
				}
				
	
				//		y si tengo datos del conyuge pongo estos tambien
				IMotor motorConyuge;
				// The spouse's figures are added only when bConyuge is set. Without it the unit
				// totals equal the declarant's figures alone.
				if(Irpf2009.bConyuge)
				{
					motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if(motorConyuge.obtenerPartidaString("V01SA1") != null && !motorConyuge.obtenerPartidaString("V01SA1").equals(""))
					{
						// Each amount is a plain sum of the two returns. For example, a declarant
						// V01SA1 of "1200.5" plus a spouse V01SA1 of "300" gives 1500.5, written
						// as "1500.5". Adding parseDouble("0") in the else branches leaves the sum
						// unchanged.
						v01Sa1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V01SA1")+"");
					}
					else
					{
						v01Sa1 += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01MA1") != null && !motorConyuge.obtenerPartidaString("V01MA1").equals(""))
					{
						v01Ma1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V01MA1")+"");
					}
					else
					{
						v01Ma1 += Double.parseDouble("0");
					}
					String cl1Conyuge=motorConyuge.obtenerPartidaString("V01CL1");
					// The class codes are merged. When both codes are non-empty and differ, the
					// result is "5". When the declarant's code is empty, the spouse's code is
					// used. In every other case, including an empty spouse code or equal codes,
					// the declarant's code stays.
					if(!cl1Conyuge.equals(v01Cl1) && !v01Cl1.equals("")&& !cl1Conyuge.equals(""))
					{
						v01Cl1 = "5";
					}
					else if(v01Cl1.equals(""))
					{
						v01Cl1 = cl1Conyuge;
					}
					if(motorConyuge.obtenerPartidaString("V03SA1") != null && !motorConyuge.obtenerPartidaString("V03SA1").equals(""))
					{
						v03Sa1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V03SA1")+"");
					}
					else
					{
						v03Sa1 += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V03MA1") != null && !motorConyuge.obtenerPartidaString("V03MA1").equals(""))
					{
						v03Ma1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V03MA1")+"");
					}
					else
					{
						v03Ma1 += Double.parseDouble("0");
					}
					String cl3Conyuge=motorConyuge.obtenerPartidaString("V03CL1");
					// This is the same merge rule as for V01CL1, applied to the V03 class code.
					if(!cl3Conyuge.equals(v03Cl1) && !v03Cl1.equals("") && !cl3Conyuge.equals(""))
					{
						v03Cl1 = "5";
					}
					else if(v03Cl1.equals(""))
					{
						v03Cl1 = cl3Conyuge;
					}
					if(motorConyuge.obtenerPartidaString("V03PM1") != null && !motorConyuge.obtenerPartidaString("V03PM1").equals(""))
					{
						v03Pm1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V03PM1")+"");
					}
					else
					{
						v03Pm1 += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01DOT1M2407S") != null && !motorConyuge.obtenerPartidaString("V01DOT1M2407S").equals(""))
					{
						dot1m2407s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01DOT1M2407S")+"");
					}
					else
					{
						dot1m2407s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01ABD1M2407S") != null && !motorConyuge.obtenerPartidaString("V01ABD1M2407S").equals(""))
					{
						abd1m2407s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01ABD1M2407S")+"");
					}
					else
					{
						abd1m2407s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01CD1M2407S") != null && !motorConyuge.obtenerPartidaString("V01CD1M2407S").equals(""))
					{
						cd1m2407s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01CD1M2407S")+"");
					}
					else
					{
						cd1m2407s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01PEND1M2407S") != null && !motorConyuge.obtenerPartidaString("V01PEND1M2407S").equals(""))
					{
						pend1m2407s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01PEND1M2407S")+"");
					}
					else
					{
						pend1m2407s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01DOT1M2408S") != null && !motorConyuge.obtenerPartidaString("V01DOT1M2408S").equals(""))
					{
						dot1m2408s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01DOT1M2408S")+"");
					}
					else
					{
						dot1m2408s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01ABD1M2408S") != null && !motorConyuge.obtenerPartidaString("V01ABD1M2408S").equals(""))
					{
						abd1m2408s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01ABD1M2408S")+"");
					}
					else
					{
						abd1m2408s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01CD1M2408S") != null && !motorConyuge.obtenerPartidaString("V01CD1M2408S").equals(""))
					{
						cd1m2408s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01CD1M2408S")+"");
					}
					else
					{
						cd1m2408s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01PEND1M2408S") != null && !motorConyuge.obtenerPartidaString("V01PEND1M2408S").equals(""))
					{
						pend1m2408s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01PEND1M2408S")+"");
					}
					else
					{
						pend1m2408s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01SA1M2409S") != null && !motorConyuge.obtenerPartidaString("V01SA1M2409S").equals(""))
					{
						sa1m2409s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01SA1M2409S")+"");
					}
					else
					{
						sa1m2409s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01MAT1M2409S") != null && !motorConyuge.obtenerPartidaString("V01MAT1M2409S").equals(""))
					{
						mat1m2409s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01MAT1M2409S")+"");
					}
					else
					{
						mat1m2409s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01MATCD01M2409S") != null && !motorConyuge.obtenerPartidaString("V01MATCD01M2409S").equals(""))
					{
						matcd01m2409s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01MATCD01M2409S")+"");
					}
					else
					{
						matcd01m2409s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01PEND1M2409S") != null && !motorConyuge.obtenerPartidaString("V01PEND1M2409S").equals(""))
					{
						pend1m2409s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01PEND1M2409S")+"");
					}
					else
					{
						pend1m2409s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01INV1") != null && !motorConyuge.obtenerPartidaString("V01INV1").equals(""))
					{
						inv1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V01INV1")+"");
					}
					else
					{
						inv1 += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01INVCDD1") != null && !motorConyuge.obtenerPartidaString("V01INVCDD1").equals(""))
					{
						invcdd1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V01INVCDD1")+"");
					}
					else
					{
						invcdd1 += Double.parseDouble("0");
					}
	
					
				}
				
				// After the declarant's and spouse's engines are visited, the engine for the unit
				// return is fetched again. The totals below are written there, not into either
				// individual return.
				motor = FuncionesRenta.irDeclaracion2(declarantes);
			}
		}
		else
    	{
			// An individual return reads its own engine with the same rules: null or empty counts
			// as 0, and the class codes are copied as they are.
			if(motor.obtenerPartidaString("V01SA1") != null && !motor.obtenerPartidaString("V01SA1").equals(""))
			{
				v01Sa1 = Double.parseDouble(motor.obtenerPartidaString("V01SA1")+"");
			}
			else
			{
				v01Sa1 = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01MA1") != null && !motor.obtenerPartidaString("V01MA1").equals(""))
			{
				v01Ma1 = Double.parseDouble(motor.obtenerPartidaString("V01MA1")+"");
			}
			else
			{
				v01Ma1 = Double.parseDouble("0");
			}
			v01Cl1=motor.obtenerPartidaString("V01CL1");
			if(motor.obtenerPartidaString("V03SA1") != null && !motor.obtenerPartidaString("V03SA1").equals(""))
			{
				v03Sa1 = Double.parseDouble(motor.obtenerPartidaString("V03SA1")+"");
			}
			else
			{
				v03Sa1 = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V03MA1") != null && !motor.obtenerPartidaString("V03MA1").equals(""))
			{
				v03Ma1 = Double.parseDouble(motor.obtenerPartidaString("V03MA1")+"");
			}
			else
			{
				v03Ma1 = Double.parseDouble("0");
			}
			v03Cl1=motor.obtenerPartidaString("V03CL1");
			if(motor.obtenerPartidaString("V03PM1") != null && !motor.obtenerPartidaString("V03PM1").equals(""))
			{
				v03Pm1 = Double.parseDouble(motor.obtenerPartidaString("V03PM1")+"");
			}
			else
			{
				v03Pm1 = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01DOT1M2407S") != null && !motor.obtenerPartidaString("V01DOT1M2407S").equals(""))
			{
				dot1m2407s = Double.parseDouble(motor.obtenerPartidaString("V01DOT1M2407S")+"");
			}
			else
			{
				dot1m2407s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01ABD1M2407S") != null && !motor.obtenerPartidaString("V01ABD1M2407S").equals(""))
			{
				abd1m2407s = Double.parseDouble(motor.obtenerPartidaString("V01ABD1M2407S")+"");
			}
			else
			{
				abd1m2407s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01CD1M2407S") != null && !motor.obtenerPartidaString("V01CD1M2407S").equals(""))
			{
				cd1m2407s = Double.parseDouble(motor.obtenerPartidaString("V01CD1M2407S")+"");
			}
			else
			{
				cd1m2407s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01PEND1M2407S") != null && !motor.obtenerPartidaString("V01PEND1M2407S").equals(""))
			{
				pend1m2407s = Double.parseDouble(motor.obtenerPartidaString("V01PEND1M2407S")+"");
			}
			else
			{
				pend1m2407s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01DOT1M2408S") != null && !motor.obtenerPartidaString("V01DOT1M2408S").equals(""))
			{
				dot1m2408s = Double.parseDouble(motor.obtenerPartidaString("V01DOT1M2408S")+"");
			}
			else
			{
				dot1m2408s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01ABD1M2408S") != null && !motor.obtenerPartidaString("V01ABD1M2408S").equals(""))
			{
				abd1m2408s = Double.parseDouble(motor.obtenerPartidaString("V01ABD1M2408S")+"");
			}
			else
			{
				abd1m2408s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01CD1M2408S") != null && !motor.obtenerPartidaString("V01CD1M2408S").equals(""))
			{
				cd1m2408s = Double.parseDouble(motor.obtenerPartidaString("V01CD1M2408S")+"");
			}
			else
			{
				cd1m2408s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01PEND1M2408S") != null && !motor.obtenerPartidaString("V01PEND1M2408S").equals(""))
			{
				pend1m2408s = Double.parseDouble(motor.obtenerPartidaString("V01PEND1M2408S")+"");
			}
			else
			{
				pend1m2408s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01SA1M2409S") != null && !motor.obtenerPartidaString("V01SA1M2409S").equals(""))
			{
				sa1m2409s = Double.parseDouble(motor.obtenerPartidaString("V01SA1M2409S")+"");
			}
			else
			{
				sa1m2409s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01MAT1M2409S") != null && !motor.obtenerPartidaString("V01MAT1M2409S").equals(""))
			{
				mat1m2409s = Double.parseDouble(motor.obtenerPartidaString("V01MAT1M2409S")+"");
			}
			else
			{
				mat1m2409s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01MATCD01M2409S") != null && !motor.obtenerPartidaString("V01MATCD01M2409S").equals(""))
			{
				matcd01m2409s = Double.parseDouble(motor.obtenerPartidaString("V01MATCD01M2409S")+"");
			}
			else
			{
				matcd01m2409s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01PEND1M2409S") != null && !motor.obtenerPartidaString("V01PEND1M2409S").equals(""))
			{
				pend1m2409s = Double.parseDouble(motor.obtenerPartidaString("V01PEND1M2409S")+"");
			}
			else
			{
				pend1m2409s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01INV1") != null && !motor.obtenerPartidaString("V01INV1").equals(""))
			{
				inv1 = Double.parseDouble(motor.obtenerPartidaString("V01INV1")+"");
			}
			else
			{
				inv1 = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01INVCDD1") != null && !motor.obtenerPartidaString("V01INVCDD1").equals(""))
			{
				invcdd1 = Double.parseDouble(motor.obtenerPartidaString("V01INVCDD1")+"");
			}
			else
			{
				invcdd1 = Double.parseDouble("0");
			}
    	}
		// The totals are written as Java's default double text, so a zero becomes "0.0" and whole
		// numbers get a trailing ".0". The class codes are written without conversion and may be
		// empty, "5" or an individual code.
		motor.establecerPartida("M2405S", v01Sa1+"");
		motor.establecerPartida("M2405A", v01Ma1+"");
		motor.establecerPartida("M2405CL", v01Cl1);
		motor.establecerPartida("M2406S", v03Sa1+"");
		motor.establecerPartida("M2406A", v03Ma1+"");
		motor.establecerPartida("M2406CL", v03Cl1);
		motor.establecerPartida("M2406P", v03Pm1+"");
		motor.establecerPartida("M2407S", dot1m2407s+"");
		motor.establecerPartida("M2407A", abd1m2407s+"");
		motor.establecerPartida("M2407CD", cd1m2407s+"");
		motor.establecerPartida("M2407P", pend1m2407s+"");
		motor.establecerPartida("M2408S", dot1m2408s+"");
		motor.establecerPartida("M2408A", abd1m2408s+"");
		motor.establecerPartida("M2408CD", cd1m2408s+"");
		motor.establecerPartida("M2408P", pend1m2408s+"");
		motor.establecerPartida("M2409S", sa1m2409s+"");
		motor.establecerPartida("M2409A", mat1m2409s+"");
		motor.establecerPartida("M2409CD", matcd01m2409s+"");
		motor.establecerPartida("M2409P", pend1m2409s+"");
		// The V01INV1 and V01INVCDD1 sums go to M24RIC and M24RICCD. Any change to the field names
		// read above must keep this read-to-write mapping.
		motor.establecerPartida("M24RIC", inv1+"");
		motor.establecerPartida("M24RICCD", invcdd1+"");
    }
}
