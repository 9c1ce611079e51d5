package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P3 
{

	/**
	 * Sets the entry state of IMP11GA3 and NUM1GA3 for both spouses. Whichever spouse already has
	 * an amount in IMP12GA3 keeps those two fields, and the current return's IMP11GA3 and NUM1GA3
	 * are then zeroed and given state 254. If the other spouse has nothing, the current return
	 * gets state 255 on IMP11GA3.
	 */
	public static void preCalcGA3_d()
	{
		Declarantes quienIRP = null;

		try
		{
			quienIRP = FuncionesRenta.cualDeclaracion();
		}
		catch ( Exception e )
		{}

		IMotor motorProvisional = FuncionesRenta.irDeclaracion2(quienIRP);

		int tieneConyugeAnt = 0;

		// Estado de IMP11GA3 y NUM1GA3 del otro conyuge segun tenga o no importe en IMP12GA3
		if (quienIRP == Declarantes.Declarante)
		{
			if (Irpf2009.bConyuge == true)
			{
				IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				// An empty or non-numeric IMP12GA3 makes parseDouble throw. It is only logged,
				// tieneConyugeAnt stays 0, and the current return is treated as if the spouse had
				// no amount.
				try
				{
					if (Double.parseDouble(motorConyuge.obtenerPartidaString("IMP12GA3")) == 0)
					{
						motorConyuge.establecerEstado("IMP11GA3", 255);
						motorConyuge.establecerEstado("NUM1GA3", 254);
						motorConyuge.establecerPartida("IMP11GA3", "0");
						motorConyuge.establecerPartida("NUM1GA3", "0");
						tieneConyugeAnt = 0;
					}
					else
					{
						motorConyuge.establecerEstado("IMP11GA3", 254);
						motorConyuge.establecerEstado("NUM1GA3", 255);
						tieneConyugeAnt = 1;
					}
				}
				catch (Exception e )
				{
					AEAT_logger.getLogger().fatal(e.getCause());
				}
			}
		}
		else if (quienIRP == Declarantes.Conyuge)
		{
			IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			try
			{
				if (Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP12GA3")) == 0)
				{
					motorDeclarante.establecerEstado("IMP11GA3", 255);
					motorDeclarante.establecerEstado("NUM1GA3", 254);
					motorDeclarante.establecerPartida("IMP11GA3", "0");
					motorDeclarante.establecerPartida("NUM1GA3", "0");
					tieneConyugeAnt = 0;
				}
				else
				{
					motorDeclarante.establecerEstado("IMP11GA3", 254);
					motorDeclarante.establecerEstado("NUM1GA3", 255);
					tieneConyugeAnt = 1;
				}
			}
			catch ( Exception e )
			{
				AEAT_logger.getLogger().fatal(e.getCause());
			}
		}
		// The current return is selected again because the spouse's return was opened in the block
		// above.
		motorProvisional = FuncionesRenta.irDeclaracion2(quienIRP);

		if ( tieneConyugeAnt != 0 )
		{
            motorProvisional.establecerPartida("IMP11GA3", "0");
            motorProvisional.establecerEstado("IMP11GA3", 254);
            motorProvisional.establecerPartida("NUM1GA3", "0");
            motorProvisional.establecerEstado("NUM1GA3", 254);
		}
		else
		{
			IMotor motorProvisional2 = FuncionesRenta.irDeclaracion2(quienIRP);
            motorProvisional2.establecerPartida("IMP11GA3", "0");
            motorProvisional2.establecerEstado("IMP11GA3", 255);
            motorProvisional2.establecerPartida("NUM1GA3", "0");
            motorProvisional2.establecerEstado("NUM1GA3", 254);
		}
	}	//	public static void preCalcGA3_d()

	
	
	/**
	 * Computes deduction GA3 for the current return, for the other spouse's return and, in a joint
	 * filing, for the family unit. Each write is followed by both totals routines. It always
	 * returns "true".
	 */
	public static String Galicia_GA3(boolean prog)
	{
		Declarantes quienIRP = null;

		try
		{
			quienIRP = FuncionesRenta.cualDeclaracion();
		}
		catch ( Exception e )
		{
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(quienIRP);

		String auxStr = "";
		int cac_d = 0;
		int cac_c = 0;

		// The naming is crossed: cac_c always ends up holding the current return's own code and
		// cac_d the other spouse's. The declarant branch below reads CAC_C into cac_d on purpose.
		// The other spouse's GA3 is gated by cac_d and the own GA3 by cac_c, each against 11.
		if ( quienIRP.equals(Declarantes.Conyuge))
		{
			auxStr = motor.obtenerPartidaString("CAC_D");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_d = Integer.parseInt(auxStr);
				
			auxStr = motor.obtenerPartidaString("CAC_C");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_c = Integer.parseInt(auxStr);
		}
		if ( quienIRP.equals(Declarantes.Declarante))
		{
			auxStr = motor.obtenerPartidaString("CAC_C");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_d = Integer.parseInt(auxStr);
			auxStr = motor.obtenerPartidaString("CAC_D");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_c = Integer.parseInt(auxStr);
		}


		// Datos propios
		double impGA3 = 0;
		double impGA3_casos = 0;
		int numGA3_casos = 1;
		double bigRalh_prop = 0;
		double biaHoh_prop = 0;
		double mPerfa_prop = 0;

		String impGa3 = motor.obtenerPartidaString("IMP11GA3");
		if(impGa3 != null && !(impGa3.equals("")))
		{
			impGA3 = Double.parseDouble(impGa3 + "");
		}
		else
		{
			impGA3 = Double.parseDouble("0");
		}

		String impGA3_caso = motor.obtenerPartidaString("IMP12GA3");
		if(impGA3_caso != null && !(impGA3_caso.equals("")))
		{
			impGA3_casos = Double.parseDouble(impGA3_caso + "");
		}
		else
		{
			impGA3_casos = Double.parseDouble("0");
		}

		// A missing or "0" case count becomes 1, so the 200 / numGA3_casos cap never divides by
		// zero. For example, 1000 over 3 cases gives 0.3 * 1000 = 300, capped at 200 / 3 = 66.67.
		numGA3_casos=1;
		if ( impGA3_casos == 0)
			numGA3_casos=1;
		else
		{
            String numGA3_caso = motor.obtenerPartidaString("NUM1GA3");
            if(numGA3_caso != null && !(numGA3_caso.equals("")))
            {
            	if ( !(numGA3_caso.equals("0")) )
				{
					numGA3_casos = Integer.parseInt(numGA3_caso + "");
				}
				else
				{
					numGA3_caso = "1";
					numGA3_casos = Integer.parseInt(numGA3_caso + "");
				}
            }
            else
            {
            	numGA3_caso = "1";
				numGA3_casos = Integer.parseInt(numGA3_caso + "");
            }
		}

		if(motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")))
		{
			bigRalh_prop = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		}
		else
		{
			bigRalh_prop = Double.parseDouble("0");
		}

		if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
		{
			biaHoh_prop = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		}
		else
		{
			biaHoh_prop = Double.parseDouble("0");
		}

		if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
		{
			mPerfa_prop = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
		}
		else
		{
			mPerfa_prop = Double.parseDouble("0");
		}

		// Datos del otro conyuge
		double impGA3_casosB = 0;
		int numGA3_casosB = 1;
		double bigRalh = 0;
		double biaHoh = 0;
		double mPerfa = 0;

		// tieneConyuge is 1 for the declarant only when bConyuge is set. For the spouse it is
		// always 1.
		int tieneConyuge = 0;

		// Ahora hay que ver si hay conyuge con GA3
		if ( quienIRP.equals(Declarantes.Declarante) && Irpf2009.bConyuge == true)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			tieneConyuge = 1;
		}
		else if ( quienIRP.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			tieneConyuge = 1;
		}
		if ( tieneConyuge == 1 )
		{
					double impGA3A = 0;
					double total = 0;
		
					if(motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")))
					{
						bigRalh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
					}
					else
					{
						bigRalh = Double.parseDouble("0");
					}
			
					if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
					{
						biaHoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
					}
					else
					{
						biaHoh = Double.parseDouble("0");
					}
			
					if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
					{
						mPerfa = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
					}
					else
					{
						mPerfa = Double.parseDouble("0");
					}
		
					impGA3_caso = motor.obtenerPartidaString("IMP12GA3");
					if(impGA3_caso != null && !(impGA3_caso.equals("")))
					{
						impGA3_casosB = Double.parseDouble(impGA3_caso + "");
					}
					else
					{
						impGA3_casosB = Double.parseDouble("0");
					}
		
					numGA3_casosB=1;
					if ( impGA3_casosB == 0.0)
						numGA3_casosB=1;
					else
					{
						String numGA3_caso = motor.obtenerPartidaString("NUM1GA3");
						if(numGA3_caso != null && !(numGA3_caso.equals("")))
						{
							if (!(numGA3_caso.equals("0")))
							{
								numGA3_casosB = Integer.parseInt(numGA3_caso + "");
							}
							else
							{
								numGA3_caso = "1";
								numGA3_casosB = Integer.parseInt(numGA3_caso + "");
							}
						}
						else
						{
							numGA3_caso = "1";
							numGA3_casosB = Integer.parseInt(numGA3_caso + "");
						}
					}
		
					// Spouse rule with a 22000 limit on BIGRALH + BIAHOH - MPERFA. When IMP11GA3
					// is positive, it is 15% capped at 100 if both spouses are within the limit
					// and the current return's code is 11, otherwise at 200. For example, 1000
					// gives 150, capped to 100 or kept at 150. Without IMP11GA3 it is 30% of
					// IMP12GA3, capped at 200 per case.
					if ( ((bigRalh + biaHoh - mPerfa) <= 22000) )
					{
						if ( impGA3 > 0.0)
						{
							// This uses the current return's IMP11GA3 (impGA3), not one read from
							// the spouse's return.
							impGA3A = CalculosRenta.Redondea(0.15 * impGA3, 2);
							if ( ( ( ((bigRalh_prop + biaHoh_prop - mPerfa_prop) <= 22000) && cac_c == 11 )) )
							{
								total = 100.0;
							}
							else
							{
								total = 200.0;
							}
							if ( impGA3A > total ) impGA3A = total;
						}
						else
						{
							impGA3A = CalculosRenta.Redondea((0.3 * impGA3_casosB), 2);
		
							if ( impGA3A  > CalculosRenta.Redondea((200.0 / numGA3_casosB), 2) )
							{
								impGA3A = CalculosRenta.Redondea((200.0 / numGA3_casosB), 2);
							}
						}
					}
					if ( cac_d == 11 )
					{
						motor.establecerPartida("GA3", impGA3A + "");
					}
					else
					{
						motor.establecerPartida("GA3", "0");
					}
	
					CalculosTotalesGalicia();
	
					CalculosTotalesAutonomicas();
		}



		// Back to the current return. The same rule applies here with the roles of the _prop
		// values and the spouse values swapped.
		motor = FuncionesRenta.irDeclaracion2(quienIRP);

		double impGA3A = 0;
		double total = 0;
		double impGA3A_a = 0;

		if ( ((bigRalh_prop + biaHoh_prop - mPerfa_prop) <= 22000) )
		{
			if ( impGA3 > 0.0)
			{
				impGA3A = CalculosRenta.Redondea(0.15 * impGA3, 2);
				if ( ( ((bigRalh + biaHoh - mPerfa) <= 22000) && cac_d == 11) )
				{
					total = 100.0;
				}
				else
				{
					total = 200.0;
				}
				if ( impGA3A > total ) impGA3A = total;
			}
			else
			{
				impGA3A = CalculosRenta.Redondea((0.3 * impGA3_casos), 2);

				if ( impGA3A  > CalculosRenta.Redondea((200.0 / numGA3_casos), 2) )
				{
					impGA3A = CalculosRenta.Redondea((200.0 / numGA3_casos), 2);
				}
			}
			
		}
		if ( cac_c == 11 )
		{
			motor.establecerPartida("GA3", (impGA3A) + "");
		}
		else
		{
			motor.establecerPartida("GA3", "0");
		}

		CalculosTotalesGalicia();

		CalculosTotalesAutonomicas();
				
				
				
		// CAOC is read from the current return, because motor was just reset to it.
		int CAOC = 0;
				
		double impGA3B = 0;

		auxStr = motor.obtenerPartidaString("CAOC");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
			CAOC = Integer.parseInt(auxStr);

		
		// For a joint filing, bigRalh, biaHoh and mPerfa are overwritten with the family unit's
		// values. They are no longer needed for either spouse at this point.
		if (Irpf2009.bConjunta == true)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			if( motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")) )
			{
				bigRalh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			
			}
			else
			{
				bigRalh = Double.parseDouble("0");

			}

			if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
			{
				biaHoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			}
			else
			{
				biaHoh = Double.parseDouble("0");
			}
			
			if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
			{
				mPerfa = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
			}
			else
			{
				mPerfa = Double.parseDouble("0");
			}

		// The joint rule uses a 31000 limit. With IMP11GA3 it takes 30% of it. Otherwise it adds
		// each spouse's per-case amount, each capped at 200 / cases. The sum is then capped at
		// 200. For example, 150 + 120 = 270 becomes 200.
		if ( ((bigRalh + biaHoh - mPerfa) <= 31000) )
		{
			
			if ( impGA3 > 0.0)
			{
				impGA3B = CalculosRenta.Redondea(0.3 * impGA3, 2);
			}
			else
			{
				// This recomputes impGA3A, replacing the individual value written above. That
				// value has already been stored, so nothing is lost.
				impGA3A = CalculosRenta.Redondea((0.3 * impGA3_casos), 2);

				if ( impGA3A  > CalculosRenta.Redondea((200.0 / numGA3_casos), 2) )
				{
					impGA3A = CalculosRenta.Redondea((200.0 / numGA3_casos), 2);
				}

				impGA3A_a = CalculosRenta.Redondea((0.3 * impGA3_casosB), 2);

				if ( impGA3A_a  > CalculosRenta.Redondea((200.0 / numGA3_casosB), 2) )
				{
					impGA3A_a = CalculosRenta.Redondea((200.0 / numGA3_casosB), 2);
				}

				impGA3B = impGA3A + impGA3A_a;
			}

			if ( impGA3B > 200.0 ) impGA3B  = 200.0;
		
		}

		if ( CAOC == 11 && Irpf2009.bConjunta == true)
		{
			motor.establecerPartida("GA3", impGA3B + "");
		}
		else
		{	// Si la comunidad no es Galicia se pone a 0
			motor.establecerPartida("GA3","0");
		}

		CalculosTotalesGalicia();

		CalculosTotalesAutonomicas();

		}

		motor = FuncionesRenta.irDeclaracion2(quienIRP);

		// Recalculo de N, O y P de las declaraciones afectadas
		if ( prog == true )
		{
			if ( quienIRP.equals(Declarantes.Declarante) )
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if ( quienIRP.equals(Declarantes.Conyuge) )
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if ( Irpf2009.bConjunta == true && CAOC == 11)
			{
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			motor = FuncionesRenta.irDeclaracion2(quienIRP);
		}

		return("true");
	}


	/**
	 * Computes deduction GA4 for the current return and, in a joint filing, for the family unit.
	 * It always returns "true".
	 */
	public static String Galicia_GA4(boolean prog)
	{

		Declarantes quienIRP = null;

		try
		{
			quienIRP = FuncionesRenta.cualDeclaracion();
		}
		catch ( Exception e )
		{
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(quienIRP);

		String auxStr = "";
		int cac_prop = 0;

		if ( quienIRP.equals(Declarantes.Conyuge))
		{
			auxStr = motor.obtenerPartidaString("CAC_C");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_prop = Integer.parseInt(auxStr);
		}
		if ( quienIRP.equals(Declarantes.Declarante))
		{
			auxStr = motor.obtenerPartidaString("CAC_D");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_prop = Integer.parseInt(auxStr);
		}


		
		double cuota_galicia_ga4 = 0;
		int dpgMin_d_prop = 0;
		int dpgMin_c_prop = 0;

		// DPGMIN_D and DPGMIN_C are both read from the current return. Only the one belonging to
		// the current filer is used for the individual amount.
		auxStr = motor.obtenerPartidaString("DPGMIN_D");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
			dpgMin_d_prop = Integer.parseInt(auxStr);

		auxStr = motor.obtenerPartidaString("DPGMIN_C");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
			dpgMin_c_prop = Integer.parseInt(auxStr);

		int dpgMin = 0;

		if (quienIRP.equals(Declarantes.Declarante))
		{
			dpgMin = dpgMin_d_prop;
		}
		if (quienIRP.equals(Declarantes.Conyuge))
		{
			dpgMin = dpgMin_c_prop;
		}

		int edad_d = 0;

		auxStr = motor.obtenerPartidaString("EDADD");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
		{
			edad_d = Integer.parseInt(auxStr);
		}
		int edad_c = 0;
		auxStr = motor.obtenerPartidaString("EDADC");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
		{
			edad_c = Integer.parseInt(auxStr);
		}
		int edad = 0;
		if (quienIRP.equals(Declarantes.Declarante))
		{
			edad = edad_d;
		}
		else if (quienIRP.equals(Declarantes.Conyuge))
		{
			edad = edad_c;
		}

		String req_ga4_prop = motor.obtenerPartidaString("REQGA4");
		double imp_ga4_prop = 0;
		String ga4_ante = motor.obtenerPartidaString("IMPGA4");
		if(ga4_ante != null && !(ga4_ante.equals("")))
		{
			imp_ga4_prop = Double.parseDouble(ga4_ante + "");
		}
		else
		{
			imp_ga4_prop = Double.parseDouble("0");
		}

		double bigRalh_prop = 0;
		double biaHoh_prop = 0;
		double mPerfa_prop = 0;

		if(motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")))
		{
			bigRalh_prop = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		}
		else
		{
			bigRalh_prop = Double.parseDouble("0");
		}

		if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
		{
			biaHoh_prop = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		}
		else
		{
			biaHoh_prop = Double.parseDouble("0");
		}

		if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
		{
			mPerfa_prop = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
		}
		else
		{
			mPerfa_prop = Double.parseDouble("0");
		}

		// This requires REQGA4 to be "true" (case-insensitive), a base within 22000, DPGMIN equal
		// to 3 and an age of 65 or more. The amount is 10% of IMPGA4, capped at 600. For example,
		// 4000 gives 400, and 8000 gives 800 capped to 600.
		if ( req_ga4_prop.equalsIgnoreCase("true") &&
			 ((bigRalh_prop + biaHoh_prop - mPerfa_prop) <= 22000) &&
			 dpgMin == 3 &&
			 edad > 64 ) 
		{
			cuota_galicia_ga4 = CalculosRenta.Redondea(0.1 * imp_ga4_prop, 2);
			if ( cuota_galicia_ga4 > 600.0) cuota_galicia_ga4 = 600.0;
		}

		if ( cac_prop == 11 )
		{
			motor.establecerPartida("GA4", cuota_galicia_ga4 + "");
		}
		else
		{
			motor.establecerPartida("GA4", "0");
		}

		CalculosTotalesGalicia();

		CalculosTotalesAutonomicas();

		int tieneConyuge = 0;

		// For the declarant, the spouse's return is opened only when bConyuge is set. Otherwise
		// motor stays on the current return.
		if ( quienIRP.equals(Declarantes.Declarante) && Irpf2009.bConyuge == true)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			tieneConyuge = 1;
		}
		else if ( quienIRP.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			tieneConyuge = 1;
		}

		// Requisito e importe del declarante (_d) y del conyuge (_c)
		double imp_ga4_c = 0;
		String req_ga4_c = "";
		double imp_ga4_d;
		String req_ga4_d;

		if ( tieneConyuge != 0 )
		{
			req_ga4_c = motor.obtenerPartidaString("REQGA4");
			String ga4_c = motor.obtenerPartidaString("IMPGA4");
			if(ga4_c != null && !(ga4_c.equals("")))
			{
				imp_ga4_c = Double.parseDouble(ga4_c + "");
			}
			else
			{
				imp_ga4_c = Double.parseDouble("0");
			}
			// The values are swapped so that _d always holds the declarant's values and _c the
			// spouse's, whichever return is being edited.
			if ( quienIRP.equals(Declarantes.Declarante)) 
			{ 
				imp_ga4_d = imp_ga4_prop;
				req_ga4_d = req_ga4_prop;
			}
			else
			{
				imp_ga4_d = imp_ga4_c;
				req_ga4_d = req_ga4_c;
				imp_ga4_c = imp_ga4_prop;
				req_ga4_c = req_ga4_prop;
			}
		}
		else
		{
			imp_ga4_d = imp_ga4_prop;
			req_ga4_d = req_ga4_prop;
		}

		// CAOC is read from whatever return motor currently points to, which is the other spouse's
		// return when there is one.
		int CAOC = 0;

		auxStr = motor.obtenerPartidaString("CAOC");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
			CAOC = Integer.parseInt(auxStr);

		
		
		
		if (Irpf2009.bConjunta == true)
		{

			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double bigRalh = 0;
			double biaHoh = 0;
			double mPerfa = 0;

			if(motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")))
			{
				bigRalh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			}
			else
			{
				bigRalh = Double.parseDouble("0");
			}

			if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
			{
				biaHoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			}
			else
			{
				biaHoh = Double.parseDouble("0");
			}
			
			if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
			{
				mPerfa = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
			}
			else
			{
				mPerfa = Double.parseDouble("0");
			}

			double cuota_conjunta = 0;
			
		// At least one spouse must meet REQGA4. Each spouse's share is then checked separately
		// against their own DPGMIN and age and capped at 600, so the joint amount reaches at most
		// 1200. For example, 5000 and 9000 give 500 + 600 = 1100.
		if ( ((bigRalh + biaHoh - mPerfa) <= 31000) &&
			 ((req_ga4_d.equalsIgnoreCase("true")) || (req_ga4_c.equalsIgnoreCase("true")))  )
		{
			double cuota_d = 0;
			double cuota_c = 0;

			if ( dpgMin_d_prop == 3 && edad_d > 64 )
			{
				cuota_d = CalculosRenta.Redondea(0.1 * imp_ga4_d, 2);
				if ( cuota_d > 600.0) cuota_d = 600.0;
			}

			if ( dpgMin_c_prop == 3 && edad_c > 64 ) 
			{
				cuota_c = CalculosRenta.Redondea(0.1 * imp_ga4_c, 2);
				if ( cuota_c > 600.0) cuota_c = 600.0;
			}

			cuota_conjunta = cuota_d + cuota_c;
		}
			
		if ( CAOC == 11)
		{
			motor.establecerPartida("GA4", (cuota_conjunta) + "");
		}
		else
		{	// Si la comunidad no es Galicia se pone a 0
			motor.establecerPartida("GA4","0");
		}

		CalculosTotalesGalicia();

		CalculosTotalesAutonomicas();
			
		}		

		// Same recalculation scheme as in Galicia_GA3: 1 for the declarant, 2 for the spouse, and
		// 0 for the unit when joint with CAOC 11.
		motor = FuncionesRenta.irDeclaracion2(quienIRP);
		if ( prog == true )
		{
			if ( quienIRP.equals(Declarantes.Declarante) )
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if ( quienIRP.equals(Declarantes.Conyuge) )
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if ( Irpf2009.bConjunta == true && CAOC == 11)
			{
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			motor = FuncionesRenta.irDeclaracion2(quienIRP);
		}

		return("true");

	}


}
