/*
 * Computes the G2 capital gains and losses sections of a tax declaration for each record type:
 * funds, shares, other assets, and three simple amount tables. Each calculaG2_*_Columna method
 * works through a rules engine (IMotor) on the current record of one table. It gives the record a
 * row index, writes a holder title and the derived fields, and stores column totals on the
 * declarant. For joint returns (Irpf2009.bConjunta) it also copies the record into the family-unit
 * declaration and stores totals there. The calculos_G2* methods wrap a column calculation with the
 * follow-up passes: G3 for other assets, then G5 compensation, A, E1 and an optional settlement.
 * Every path that completes returns the string "true".
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;


public class CalculosG2
{
	/**
	 * Recomputes the current fund record's net result and the table's G2A_RT0/G2A_RT1 totals. When
	 * soloCalculo is "true" the record itself is left untouched and only the totals are refreshed.
	 * soloCalculo must be non-null, since equalsIgnoreCase is called on it. It finishes by running
	 * CalculosG1.calculaG_Retenciones, so the retention figures follow the new totals.
	 */
	public static String calculaG2_F_Columna(String soloCalculo)
	{
		Declarantes         d = null;

		try
		{
			// If cualDeclaracion throws, the exception is only logged and d stays null. Execution
			// then continues with that null: it is passed to irDeclaracion2, and no holder title
			// matches it, so the title stays empty.
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		
		// The engine for the active declarant is taken here. All reads and writes below, up to the
		// joint-return block, go to this declaration.
		IMotor motor = FuncionesRenta.irDeclaracion2(d);

		String tabla = "G2GPFONDOS/DATO";
		
		// nGrabar 1 means "totals only". Every block guarded by nGrabar==0 (index, title,
		// per-record figures, copy to the family unit) is skipped, but the sums at the end still
		// run.
		int nGrabar=0;
		if (soloCalculo.equalsIgnoreCase("true"))
		{
			nGrabar=1;
		}

		{
			String indiceS = "";
			
			int indiceI    = 0;
			
			long pos      = -1;
			
			// pos is the current row of the table. It is kept so the same row can be selected
			// again after the engine has been switched to the family unit and back.
			pos  = motor.getPosicion(tabla);
			
			motor.move(tabla,pos);

			if (nGrabar==0)
			{
				// A record without its own index (null or "0") gets INDICE_GENERAL plus one, and
				// that number is written both to INDICE_G2F and back to INDICE_GENERAL. This keeps
				// the shared counter unique across tables. For example, INDICE_GENERAL "7" gives
				// the record 8 and raises the counter to 8. A record that already has an index
				// keeps it, so recalculating does not consume new numbers.
				indiceS = motor.obtenerPartidaString("INDICE_G2F");

				if ((indiceS==null    ) ||
					(indiceS.equals("0")))
				{
					indiceS = motor.obtenerPartidaString("INDICE_GENERAL");
					// INDICE_GENERAL must hold integer text here; parseInt throws
					// NumberFormatException on anything else, including null.
					indiceI = Integer.parseInt(indiceS);
					indiceI++;
					indiceS = "" + indiceI;

					motor.establecerPartida("INDICE_G2F" ,indiceS);
					motor.establecerPartida("INDICE_GENERAL",indiceS);
				}
				else
				{
					indiceI = Integer.parseInt(indiceS);
				}

				String titTXT = "";

				// The holder title is the localized menu label for the declarant, upper-cased. For
				// the spouse, the upper-case accented O forms are also replaced with a plain O.
				// Any other declarant type, including the family unit or a null d, leaves the
				// title empty.
				if (d==Declarantes.Declarante)
					titTXT = (Aplicacion.m_resource.getString("menu.declarante")).toUpperCase();
				else if (d==Declarantes.Conyuge)
					titTXT = ((Aplicacion.m_resource.getString("menu.conyuge")).toUpperCase()).replaceAll("Ó","O").replaceAll("Ò","O");
				else if (d==Declarantes.Hijo1)
					titTXT = (Aplicacion.m_resource.getString("menu.hijo1")).toUpperCase();
				else if (d==Declarantes.Hijo2)
					titTXT = (Aplicacion.m_resource.getString("menu.hijo2")).toUpperCase();
									
				motor.establecerPartida("G2A_T",titTXT);

				double gan = 0;
				double per = 0;

				// A missing or empty GAN is read as 0. Any other text must parse as a double.
				if ((motor.obtenerPartidaString("GAN")==null) ||
					(motor.obtenerPartidaString("GAN").equals("")))
				{  
					gan = Double.parseDouble("0");
				}
				else
				{  
					gan = Double.parseDouble(motor.obtenerPartidaString("GAN") + "");
				}
			
				if ((motor.obtenerPartidaString("PER")==null) ||
					(motor.obtenerPartidaString("PER").equals("")))
				{  
					per = Double.parseDouble("0");
				}
				else
				{  
					per = Double.parseDouble(motor.obtenerPartidaString("PER") + "");
				}

				double traR1 = 0.0;
				double traR2 = 0.0;

				// Only one of the two outputs is non-zero. For example, GAN 1500 and PER 400 give
				// G2A_R1 1100 and G2A_R2 0, while GAN 300 and PER 500 give G2A_R1 0 and G2A_R2
				// 200. When they are equal, both are 0.
				if (gan > per)
				{
					traR1 = gan-per;
				}
				else
				{
					traR2 = per-gan;
				}

				motor.partidaModificada("G2A_R1",traR1 + "");
				motor.partidaModificada("G2A_R2",traR2 + "");

				// The sort/order field holds the record's absolute net amount, since one of traR1
				// and traR2 is always zero.
				motor.establecerPartida("ORDEN_G2_FONDO", (traR1+traR2) + "");

			}

			double reserva1 = 0,reserva2 = 0;
			
			// For joint returns the record is mirrored into the family-unit declaration and family
			// totals are stored. The declarant's own totals below are computed in both cases.
			if (Irpf2009.bConjunta)
			{
				String partidasOrdenSeparadas = "";
				String partidasSumables       = "";

				if (nGrabar==0)
				{
					// The field-name list and the value list below are built in the same order,
					// one value per name, and both end with a semicolon.
					partidasOrdenSeparadas = "INDICE_G2F;G2A_T;G2A_NIF;G2A_R1;G2A_R2;ORDEN_G2_FONDO;";
		
					String TITULAR       = "";
					String NIF           = "";
					String RENDIMIENTO1  = ""; 
					String RENDIMIENTO2  = ""; 
					String ORDEN         = "";
						
					TITULAR      = motor.obtenerPartidaString("G2A_T");   
					NIF          = motor.obtenerPartidaString("G2A_NIF");  
					RENDIMIENTO1 = motor.obtenerPartidaString("G2A_R1");
					RENDIMIENTO2 = motor.obtenerPartidaString("G2A_R2");
					ORDEN        = motor.obtenerPartidaString("ORDEN_G2_FONDO");

					// The first value is the numeric index rather than the stored INDICE_G2F text;
					// for a given record the two hold the same number.
					partidasSumables = indiceI + ";" + 	TITULAR + ";"    + NIF + ";" + RENDIMIENTO1 + ";" + RENDIMIENTO2 + ";" +ORDEN + ";";

				}
				
				// From here until the declarant's engine is taken again, the active declaration is
				// the family unit.
				IMotor motorFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

				// The record is copied keyed by INDICE_G2F and its index value. A record
				// recalculated later therefore carries the same key it was first given.
				if (nGrabar==0)
					FuncionesRenta.copiarPartidas(partidasOrdenSeparadas, partidasSumables, Declarantes.Unidad_familiar,"INDICE_G2F",indiceI + "",tabla);

				// These sums are requested while the family-unit engine is the one last obtained,
				// and their results are written to the family engine as its G2A_RT0/G2A_RT1.
				reserva1 = FuncionesRenta.sumaPartidas(new Object[]{"G2A_R1",tabla});	
				reserva2 = FuncionesRenta.sumaPartidas(new Object[]{"G2A_R2",tabla});	
				
				motorFamiliar.establecerPartida("G2A_RT0",reserva1 + "");	
				motorFamiliar.establecerPartida("G2A_RT1",reserva2 + "");	

				// The declarant's engine is taken again and moved back to the saved row. Without
				// this, the closing sums and writes would land on the family unit or on a
				// different row.
				motor = FuncionesRenta.irDeclaracion2(d);

				motor.move(tabla,pos);
			}

			// These are the declarant's own totals, stored on the declarant. In a joint return the
			// sums run again after the switch back.
			reserva1 = FuncionesRenta.sumaPartidas(new Object[]{"G2A_R1",tabla});	
			reserva2 = FuncionesRenta.sumaPartidas(new Object[]{"G2A_R2",tabla});	
			
			motor.establecerPartida("G2A_RT0",reserva1 + "");	
			motor.partidaModificada("G2A_RT1",reserva2 + "");	
		}

		// Runs after the totals are written so the retention calculation reads the updated G2
		// values.
		CalculosG1.calculaG_Retenciones();
		
		return "true";
	}

	/**
	 * Computes the current share-issuer record from up to three lines, each with a transmission
	 * value ITn, an acquisition value IAn, a reference value VIPn and a code TGPCn. It writes the
	 * column sums, the reduced gain G2B_D, the adjustments G2B_E and G2B_F, and the totals
	 * G2B_RT0/G2B_RT1. soloCalculo "true" skips the record and refreshes the totals only.
	 */
	public static String calculaG2_A_Columna( String soloCalculo )
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		                                                 
		IMotor motor = FuncionesRenta.irDeclaracion2(d);

		String tabla = "G2GPACCIONES/DATO";
		int nGrabar=0;
		if (soloCalculo.equalsIgnoreCase("true"))
		{
			nGrabar=1;
		}

		{
			String indiceS = "";
			
			int indiceI    = 0;
			
			long pos  = -1;
			
			pos  = motor.getPosicion(tabla);
			
			motor.move(tabla,pos);

			if (nGrabar==0)
			{
				// Same index rule as the fund table, using INDICE_G2A and the shared
				// INDICE_GENERAL counter.
				indiceS = motor.obtenerPartidaString("INDICE_G2A");

				if ((indiceS==null    ) ||
					(indiceS.equals("0")))
				{
					indiceS = motor.obtenerPartidaString("INDICE_GENERAL");
					indiceI = Integer.parseInt(indiceS);
					indiceI++;
					indiceS = "" + indiceI;

					motor.establecerPartida("INDICE_G2A" ,indiceS);
					motor.establecerPartida("INDICE_GENERAL",indiceS);
				}
				else
				{
					indiceI = Integer.parseInt(indiceS);
				}

				String titTXT = "";

				if (d==Declarantes.Declarante)
					titTXT = (Aplicacion.m_resource.getString("menu.declarante")).toUpperCase();
				else if (d==Declarantes.Conyuge)
					titTXT = ((Aplicacion.m_resource.getString("menu.conyuge")).toUpperCase()).replaceAll("Ó","O").replaceAll("Ò","O");
				else if (d==Declarantes.Hijo1)
					titTXT = (Aplicacion.m_resource.getString("menu.hijo1")).toUpperCase();
				else if (d==Declarantes.Hijo2)
					titTXT = (Aplicacion.m_resource.getString("menu.hijo2")).toUpperCase();
									
				motor.establecerPartida("G2B_T",titTXT);

				double it1 = 0;
				double it2 = 0;
				double it3 = 0;
				double ia1 = 0;
				double ia2 = 0;
				double ia3 = 0;
				double vip1 = 0;
				double vip2 = 0;
				double vip3 = 0;
			
				// Each of the nine amounts defaults to 0 when missing or empty. Non-numeric text
				// throws NumberFormatException.
				if ((motor.obtenerPartidaString("IT1")==null) ||
					(motor.obtenerPartidaString("IT1").equals("")))
				{  
					it1 = Double.parseDouble("0");
				}
				else
				{  
					it1 = Double.parseDouble(motor.obtenerPartidaString("IT1") + "");
				}
			
				if ((motor.obtenerPartidaString("IT2")==null) ||
					(motor.obtenerPartidaString("IT2").equals("")))
				{  
					it2 = Double.parseDouble("0");
				}
				else
				{  
					it2 = Double.parseDouble(motor.obtenerPartidaString("IT2") + "");
				}
			
				if ((motor.obtenerPartidaString("IT3")==null) ||
					(motor.obtenerPartidaString("IT3").equals("")))
				{  
					it3 = Double.parseDouble("0");
				}
				else
				{  
					it3 = Double.parseDouble(motor.obtenerPartidaString("IT3") + "");
				}
			
				if ((motor.obtenerPartidaString("IA1")==null) ||
					(motor.obtenerPartidaString("IA1").equals("")))
				{  
					ia1 = Double.parseDouble("0");
				}
				else
				{  
					ia1 = Double.parseDouble(motor.obtenerPartidaString("IA1") + "");
				}
			
				if ((motor.obtenerPartidaString("IA2")==null) ||
					(motor.obtenerPartidaString("IA2").equals("")))
				{  
					ia2 = Double.parseDouble("0");
				}
				else
				{  
					ia2 = Double.parseDouble(motor.obtenerPartidaString("IA2") + "");
				}
			
				if ((motor.obtenerPartidaString("IA3")==null) ||
					(motor.obtenerPartidaString("IA3").equals("")))
				{  
					ia3 = Double.parseDouble("0");
				}
				else
				{  
					ia3 = Double.parseDouble(motor.obtenerPartidaString("IA3") + "");
				}

				if ((motor.obtenerPartidaString("VIP1")==null) ||
					(motor.obtenerPartidaString("VIP1").equals("")))
				{  
					vip1 = Double.parseDouble("0");
				}
				else
				{  
					vip1 = Double.parseDouble(motor.obtenerPartidaString("VIP1") + "");
				}
			
				if ((motor.obtenerPartidaString("VIP2")==null) ||
					(motor.obtenerPartidaString("VIP2").equals("")))
				{  
					vip2 = Double.parseDouble("0");
				}
				else
				{  
					vip2 = Double.parseDouble(motor.obtenerPartidaString("VIP2") + "");
				}

				if ((motor.obtenerPartidaString("VIP3")==null) ||
					(motor.obtenerPartidaString("VIP3").equals("")))
				{  
					vip3 = Double.parseDouble("0");
				}
				else
				{  
					vip3 = Double.parseDouble(motor.obtenerPartidaString("VIP3") + "");
				}
			
				double ajusteE     = 0.0;
				double ajusteF     = 0.0;

				// G2_B sums the IT transmission values and G2_A sums the IA acquisition values.
				// They are written further down to G2B_A and G2B_B respectively.
				double G2_B        = it1 + it2 + it3;
				double G2_A        = ia1 + ia2 + ia3;
				double G2_C        = 0.0;
				double G2_D        = 0.0;

				// T1 and T2 choose which reduction table applies to all three lines. Missing
				// values count as "false". T1 is tested first, so when both are "true" the T1
				// table is used. When neither is "true", every retention stays 0 even if a base is
				// positive.
				String t1  = "false";
			
				if ((motor.obtenerPartidaString("T1")==null) ||
					(motor.obtenerPartidaString("T1").equals("")))
				{  
					t1 = "false";
				}
				else
				{  
					t1 = motor.obtenerPartidaString("T1");
				}
			
				String t2  = "false";
			
				if ((motor.obtenerPartidaString("T2")==null) ||
					(motor.obtenerPartidaString("T2").equals("")))
				{  
					t2 = "false";
				}
				else
				{  
					t2 = motor.obtenerPartidaString("T2");
				}

				double base1 = 0, retencion1 = 0, ga = 0;

				// The code is trimmed and compared case-insensitively. An empty or unknown code
				// reaches the final else branches and yields a retention of 0.
				String coef_amor1  = "";
			
				if ((motor.obtenerPartidaString("TGPC1")==null) ||
					(motor.obtenerPartidaString("TGPC1").equals("")))
				{  
					coef_amor1 = "";
				}
				else
				{  
					coef_amor1 = (motor.obtenerPartidaString("TGPC1")).trim();
				}

				// base1 may be negative. Negative bases still count toward G2_C and, for code P2,
				// toward the adjustments below; only the retention is forced to 0.
				base1 = it1 - ia1;
			
				if (base1>0)
				{
					// The T1 table has codes G21 to G25 with factors 1, 0.75, 0.5, 0.25 and 0. The
					// factor applies to the whole base when IT is at or below VIP. Otherwise it
					// applies only to the part between IA and VIP.
					if (t1.equalsIgnoreCase("true"))
					{
						// Example: IT1 10000, IA1 6000, VIP1 12000 and code G22 give base 4000 and
						// retention 4000 × 0.75 = 3000.
						if (it1<=vip1)
						{
						
							if (coef_amor1.equalsIgnoreCase("G21"))
							{
								retencion1 = base1;
							}
							else if (coef_amor1.equalsIgnoreCase("G22"))
							{
								retencion1 = base1*0.75;
							}
							else if (coef_amor1.equalsIgnoreCase("G23"))
							{
								retencion1 = base1*0.5;
							}
							else if (coef_amor1.equalsIgnoreCase("G24"))
							{
								retencion1 = base1*0.25;
							}
							else if (coef_amor1.equalsIgnoreCase("G25"))
							{
								retencion1 = 0.0;
							}
							else
							{
								retencion1 = 0.0;
							}
						}
						else
						{
							// Above VIP, the excess IT−VIP is kept in full and only ga, the gap
							// from IA up to VIP, is reduced. Example: IT1 15000, VIP1 12000, IA1
							// 6000 and code G23 give 3000 + 6000 × 0.5 = 6000. ga is reassigned in
							// every block before use, so no value carries over between lines.
							if (vip1>ia1)	
							{
								ga = vip1-ia1;
							
								if (coef_amor1.equalsIgnoreCase("G21"))
								{
									retencion1 = (it1-vip1)+ga;
								}
								else if (coef_amor1.equalsIgnoreCase("G22"))
								{
									retencion1 = (it1-vip1)+(ga*0.75);
								}
								else if (coef_amor1.equalsIgnoreCase("G23"))
								{
									retencion1 = (it1-vip1)+(ga*0.5);
								}
								else if (coef_amor1.equalsIgnoreCase("G24"))
								{
									retencion1 = (it1-vip1)+(ga*0.25);
								}
								else if (coef_amor1.equalsIgnoreCase("G25"))
								{
									retencion1 = (it1-vip1);
								}
								else
								{
									// An unrecognised code yields 0 here, dropping even the IT−VIP
									// excess, unlike G25 which keeps it.
									retencion1 = 0.0;
								}
							}						
							else
							{
								// When VIP does not exceed IA, nothing is reduced and the
								// retention equals the full base.
								retencion1 = it1 - ia1;
							}
						}
					}
					else if (t2.equalsIgnoreCase("true"))
					{
						// The T2 table has codes G21 to G28 with factors running from 1 down to 0
						// in the steps written below. The same whole-base versus above-VIP split
						// as the T1 table applies. Example: base 4000 with G24 under VIP gives
						// 4000 × 0.5716 = 2286.4.
						if (it1<=vip1)
						{
							if (coef_amor1.equalsIgnoreCase("G21"))
							{
								retencion1 = base1;
							}
							else if (coef_amor1.equalsIgnoreCase("G22"))
							{
								retencion1 = base1*0.8572;
							}
							else if (coef_amor1.equalsIgnoreCase("G23"))
							{
								retencion1 = base1*0.7144;
							}
							else if (coef_amor1.equalsIgnoreCase("G24"))
							{
								retencion1 = base1*0.5716;
							}
							else if (coef_amor1.equalsIgnoreCase("G25"))
							{
								retencion1 = base1*0.4288;
							}
							else if (coef_amor1.equalsIgnoreCase("G26"))
							{
								retencion1 = base1*0.286;
							}
							else if (coef_amor1.equalsIgnoreCase("G27"))
							{
								retencion1 = base1*0.1432;
							}
							else if (coef_amor1.equalsIgnoreCase("G28"))
							{
								retencion1 = 0.0;
							}
							else
							{
								retencion1 = 0.0;
							}
						}
						else
						{
							if (vip1>ia1)	
							{
								ga = vip1-ia1;
							
								if (coef_amor1.equalsIgnoreCase("G21"))
								{
									retencion1 = (it1-vip1)+ga;
								}
								else if (coef_amor1.equalsIgnoreCase("G22"))
								{
									retencion1 = (it1-vip1)+(ga*0.8572);
								}
								else if (coef_amor1.equalsIgnoreCase("G23"))
								{
									retencion1 = (it1-vip1)+(ga*0.7144);
								}
								else if (coef_amor1.equalsIgnoreCase("G24"))
								{
									retencion1 = (it1-vip1)+(ga*0.5716);
								}
								else if (coef_amor1.equalsIgnoreCase("G25"))
								{
									retencion1 = (it1-vip1)+(ga*0.4288);
								}
								else if (coef_amor1.equalsIgnoreCase("G26"))
								{
									retencion1 = (it1-vip1)+(ga*0.286);
								}
								else if (coef_amor1.equalsIgnoreCase("G27"))
								{
									retencion1 = (it1-vip1)+(ga*0.1432);
								}
								else if (coef_amor1.equalsIgnoreCase("G28"))
								{
									retencion1 = (it1-vip1);
								}
								else
								{
									retencion1 = 0.0;
								}
							}						
							else
							{
								retencion1 = it1 - ia1;
							}
						}
					}
				}
				else
				{
					// A base of zero or less always gives a zero retention, whatever the flags and
					// code.
					retencion1 = 0.0;
				}	

				double base2 = 0, retencion2 = 0;

				String coef_amor2  = "";
			
				if ((motor.obtenerPartidaString("TGPC2")==null) ||
					(motor.obtenerPartidaString("TGPC2").equals("")))
				{  
					coef_amor2   = "";
					retencion2   = 0.0;
				}
				else
				{  
					coef_amor2 = (motor.obtenerPartidaString("TGPC2")).trim();
				}

				base2 = it2 - ia2;
			
				if (base2>0)
				{
					if (t1.equalsIgnoreCase("true"))
					{
						if (it2<=vip2)
						{
							if (coef_amor2.equalsIgnoreCase("G21"))
							{
								retencion2 = base2;
							}
							else if (coef_amor2.equalsIgnoreCase("G22"))
							{
								retencion2 = base2*0.75;
							}
							else if (coef_amor2.equalsIgnoreCase("G23"))
							{
								retencion2 = base2*0.5;
							}
							else if (coef_amor2.equalsIgnoreCase("G24"))
							{
								retencion2 = base2*0.25;
							}
							else if (coef_amor2.equalsIgnoreCase("G25"))
							{
								retencion2 = 0.0;
							}
							else
							{
								retencion2 = 0.0;
							}
						}
						else
						{
							if (vip2>ia2)
							{
								ga = vip2-ia2;
							
								if (coef_amor2.equalsIgnoreCase("G21"))
								{
									retencion2 = (it2-vip2)+ga;
								}
								else if (coef_amor2.equalsIgnoreCase("G22"))
								{
									retencion2 = (it2-vip2)+(ga*0.75);
								}
								else if (coef_amor2.equalsIgnoreCase("G23"))
								{
									retencion2 = (it2-vip2)+(ga*0.5);
								}
								else if (coef_amor2.equalsIgnoreCase("G24"))
								{
									retencion2 = (it2-vip2)+(ga*0.25);
								}
								else if (coef_amor2.equalsIgnoreCase("G25"))
								{
									retencion2 = (it2-vip2);
								}
								else
								{
									retencion2 = 0.0;
								}
							}						
							else
							{
								retencion2 = it2 - ia2;
							}
						}
					}
					else if (t2.equalsIgnoreCase("true"))
					{
						if (it2<=vip2)
						{
							if (coef_amor2.equalsIgnoreCase("G21"))
							{
								retencion2 = base2;
							}
							else if (coef_amor2.equalsIgnoreCase("G22"))
							{
								retencion2 = base2*0.8572;
							}
							else if (coef_amor2.equalsIgnoreCase("G23"))
							{
								retencion2 = base2*0.7144;
							}
							else if (coef_amor2.equalsIgnoreCase("G24"))
							{
								retencion2 = base2*0.5716;
							}
							else if (coef_amor2.equalsIgnoreCase("G25"))
							{
								retencion2 = base2*0.4288;
							}
							else if (coef_amor2.equalsIgnoreCase("G26"))
							{
								retencion2 = base2*0.286;
							}
							else if (coef_amor2.equalsIgnoreCase("G27"))
							{
								retencion2 = base2*0.1432;
							}
							else if (coef_amor2.equalsIgnoreCase("G28"))
							{
								retencion2 = 0.0;
							}
							else
							{
								retencion2 = 0.0;
							}
						}
						else
						{
							if (vip2>ia2)
							{
								ga = vip2-ia2;
							
								if (coef_amor2.equalsIgnoreCase("G21"))
								{
									retencion2 = (it2-vip2)+ga;
								}
								else if (coef_amor2.equalsIgnoreCase("G22"))
								{
									retencion2 = (it2-vip2)+(ga*0.8572);
								}
								else if (coef_amor2.equalsIgnoreCase("G23"))
								{
									retencion2 = (it2-vip2)+(ga*0.7144);
								}
								else if (coef_amor2.equalsIgnoreCase("G24"))
								{
									retencion2 = (it2-vip2)+(ga*0.5716);
								}
								else if (coef_amor2.equalsIgnoreCase("G25"))
								{
									retencion2 = (it2-vip2)+(ga*0.4288);
								}
								else if (coef_amor2.equalsIgnoreCase("G26"))
								{
									retencion2 = (it2-vip2)+(ga*0.286);
								}
								else if (coef_amor2.equalsIgnoreCase("G27"))
								{
									retencion2 = (it2-vip2)+(ga*0.1432);
								}
								else if (coef_amor2.equalsIgnoreCase("G28"))
								{
									retencion2 = (it2-vip2);
								}
								else
								{
									retencion2 = 0.0;
								}
							}						
							else
							{
								retencion2 = it2 - ia2;
							}
						}
					}
				}
				else
				{
					retencion2 = 0.0;
				}	

				double base3 = 0, retencion3 = 0;

				String coef_amor3  = "";
			
				if ((motor.obtenerPartidaString("TGPC3")==null) ||
					(motor.obtenerPartidaString("TGPC3").equals("")))
				{  
					coef_amor3   = "";
					retencion3   = 0.0;
				}
				else
				{  
					coef_amor3 = (motor.obtenerPartidaString("TGPC3")).trim();
				}

				base3 = it3 - ia3;
			
				if (base3>0)
				{
					if (t1.equalsIgnoreCase("true"))
					{
						if (it3<=vip3)
						{
							if (coef_amor3.equalsIgnoreCase("G21"))
							{
								retencion3 = base3;
							}
							else if (coef_amor3.equalsIgnoreCase("G22"))
							{
								retencion3 = base3*0.75;
							}
							else if (coef_amor3.equalsIgnoreCase("G23"))
							{
								retencion3 = base3*0.5;
							}
							else if (coef_amor3.equalsIgnoreCase("G24"))
							{
								retencion3 = base3*0.25;
							}
							else if (coef_amor3.equalsIgnoreCase("G25"))
							{
								retencion3 = 0.0;
							}
							else
							{
								retencion3 = 0.0;
							}
						}
						else
						{
							if (vip3>ia3)	
							{
								ga = vip3-ia3;
							
								if (coef_amor3.equalsIgnoreCase("G21"))
								{
									retencion3 = (it3-vip3)+ga;
								}
								else if (coef_amor3.equalsIgnoreCase("G22"))
								{
									retencion3 = (it3-vip3)+(ga*0.75);
								}
								else if (coef_amor3.equalsIgnoreCase("G23"))
								{
									retencion3 = (it3-vip3)+(ga*0.5);
								}
								else if (coef_amor3.equalsIgnoreCase("G24"))
								{
									retencion3 = (it3-vip3)+(ga*0.25);
								}
								else if (coef_amor3.equalsIgnoreCase("G25"))
								{
									retencion3 = (it3-vip3);
								}
								else
								{
									retencion3 = 0.0;
								}
							}						
							else
							{
								retencion3 = it3 - ia3;
							}
						}
					}
					else if (t2.equalsIgnoreCase("true"))
					{
						if (it3<=vip3)
						{
							if (coef_amor3.equalsIgnoreCase("G21"))
							{
								retencion3 = base3;
							}
							else if (coef_amor3.equalsIgnoreCase("G22"))
							{
								retencion3 = base3*0.8572;
							}
							else if (coef_amor3.equalsIgnoreCase("G23"))
							{
								retencion3 = base3*0.7144;
							}
							else if (coef_amor3.equalsIgnoreCase("G24"))
							{
								retencion3 = base3*0.5716;
							}
							else if (coef_amor3.equalsIgnoreCase("G25"))
							{
								retencion3 = base3*0.4288;
							}
							else if (coef_amor3.equalsIgnoreCase("G26"))
							{
								retencion3 = base3*0.286;
							}
							else if (coef_amor3.equalsIgnoreCase("G27"))
							{
								retencion3 = base3*0.1432;
							}
							else if (coef_amor3.equalsIgnoreCase("G28"))
							{
								retencion3 = 0.0;
							}
							else
							{
								retencion3 = 0.0;
							}
						}
						else
						{
							if (vip3>ia3)	
							{
								ga = vip3-ia3;
							
								if (coef_amor3.equalsIgnoreCase("G21"))
								{
									retencion3 = (it3-vip3)+ga;
								}
								else if (coef_amor3.equalsIgnoreCase("G22"))
								{
									retencion3 = (it3-vip3)+(ga*0.8572);
								}
								else if (coef_amor3.equalsIgnoreCase("G23"))
								{
									retencion3 = (it3-vip3)+(ga*0.7144);
								}
								else if (coef_amor3.equalsIgnoreCase("G24"))
								{
									retencion3 = (it3-vip3)+(ga*0.5716);
								}
								else if (coef_amor3.equalsIgnoreCase("G25"))
								{
									retencion3 = (it3-vip3)+(ga*0.4288);
								}
								else if (coef_amor3.equalsIgnoreCase("G26"))
								{
									retencion3 = (it3-vip3)+(ga*0.286);
								}
								else if (coef_amor3.equalsIgnoreCase("G27"))
								{
									retencion3 = (it3-vip3)+(ga*0.1432);
								}
								else if (coef_amor3.equalsIgnoreCase("G28"))
								{
									retencion3 = (it3-vip3);
								}
								else
								{
									retencion3 = 0.0;
								}
							}						
							else
							{
								retencion3 = it3 - ia3;
							}
						}
					}
				}
				else
				{
					retencion3 = 0.0;
				}	
				
				// G2_C sums the bases of lines whose code is not P2. Lines with code P2 are kept
				// out of it and handled only through the two adjustments below.
				if (!coef_amor1.equalsIgnoreCase("P2"))
					G2_C += base1;
			
				if (!coef_amor2.equalsIgnoreCase("P2"))
					G2_C += base2;

				if (!coef_amor3.equalsIgnoreCase("P2"))
					G2_C += base3;

				// G2_D is the total reduced amount of the three lines. P2 lines contribute 0 here,
				// because P2 matches no branch in either table.
				G2_D = retencion1 + retencion2 + retencion3;

				// ajusteE is minus the sum of the P2 bases, so a P2 line with base 4000 gives
				// −4000.
				if (coef_amor1.equalsIgnoreCase("P2"))
					ajusteE -= base1;
			
				if (coef_amor2.equalsIgnoreCase("P2"))
					ajusteE -= base2;

				if (coef_amor3.equalsIgnoreCase("P2"))
					ajusteE -= base3;

				String ajuste1 = "", ajuste2 = "", ajuste3 = "";

				// A missing VTXn counts as "false"; any non-empty text is kept as is.
				if ((motor.obtenerPartidaString("VTX1")==null) ||
					(motor.obtenerPartidaString("VTX1").equals("")))
				{  
					ajuste1 = "false";
				}
				else
				{  
					ajuste1  = (motor.obtenerPartidaString("VTX1"));
				}
		
				if ((motor.obtenerPartidaString("VTX2")==null) ||
					(motor.obtenerPartidaString("VTX2").equals("")))
				{  
					ajuste2 = "false";
				}
				else
				{  
					ajuste2  = (motor.obtenerPartidaString("VTX2"));
				}
		
				if ((motor.obtenerPartidaString("VTX3")==null) ||
					(motor.obtenerPartidaString("VTX3").equals("")))
				{  
					ajuste3 = "false";
				}
				else
				{  
					ajuste3  = (motor.obtenerPartidaString("VTX3"));
				}

				
				// ajusteF is minus the P2 bases whose VTX flag is "false". For example, P2 lines
				// with bases 4000 and 1000, where only the second has VTX "true", give ajusteE
				// −5000 and ajusteF −4000.
				if (coef_amor1.equalsIgnoreCase("P2") && ajuste1.equalsIgnoreCase("false"))
					ajusteF -= base1;
			
				if (coef_amor2.equalsIgnoreCase("P2") && ajuste2.equalsIgnoreCase("false"))
					ajusteF -= base2;

				if (coef_amor3.equalsIgnoreCase("P2") && ajuste3.equalsIgnoreCase("false"))
					ajusteF -= base3;

				motor.partidaModificada("G2B_A",G2_B+"");	
				motor.establecerPartida("G2B_B",G2_A+"");	
				motor.establecerPartida("G2B_C",G2_C+"");	
				motor.establecerPartida("G2B_D",G2_D+"");	
				motor.establecerPartida("G2B_E",ajusteE+"");	
				motor.establecerPartida("G2B_F",ajusteF+"");	

				// The order field is the reduced total plus ajusteF. With G2_D 3000 and ajusteF
				// −4000 it is −1000.
				motor.establecerPartida("ORDEN_G2_EMISORA", (G2_D +ajusteF) + "");
			}


			double reserva1 = 0,reserva2 = 0;
			
			if (Irpf2009.bConjunta)
			{
				String partidasOrdenSeparadas = "";
				String partidasSumables       = "";

				if (nGrabar==0)
				{
					// Ten names and ten values, in matching order. G2B_DE is copied as stored and
					// is not computed here.
					partidasOrdenSeparadas = "INDICE_G2A;G2B_T;G2B_DE;G2B_A;G2B_B;G2B_C;G2B_D;G2B_E;G2B_F;ORDEN_G2_EMISORA;";
		
					String tit     = "";
					String de      = "";
					String a       = "";
					String b       = "";
					String c       = "";
					String dd      = "";
					String e       = "";
					String f       = "";
					String d_total = "";
						
					tit     = motor.obtenerPartidaString("G2B_T");   
					de      = motor.obtenerPartidaString("G2B_DE");  
					a       = motor.obtenerPartidaString("G2B_A");
					b       = motor.obtenerPartidaString("G2B_B");
					c       = motor.obtenerPartidaString("G2B_C");
					dd      = motor.obtenerPartidaString("G2B_D");
					e       = motor.obtenerPartidaString("G2B_E");
					f       = motor.obtenerPartidaString("G2B_F");
					d_total = motor.obtenerPartidaString("ORDEN_G2_EMISORA");

					partidasSumables = indiceI + ";" + 	tit + ";"    + de + ";" + a + ";" + b + ";" + c + ";" + dd + ";" + e + ";" + f + ";" + d_total + ";";

				}
				
				IMotor motorFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

				if (nGrabar==0)
					FuncionesRenta.copiarPartidas(partidasOrdenSeparadas, partidasSumables, Declarantes.Unidad_familiar,"INDICE_G2A",indiceI + "",tabla);

				// The totals come from G2B_D and G2B_F, the reduced amount and the adjustment, not
				// from the raw transmission or acquisition sums.
				reserva1 = FuncionesRenta.sumaPartidas(new Object[]{"G2B_D",tabla});	
				reserva2 = FuncionesRenta.sumaPartidas(new Object[]{"G2B_F",tabla});	
				
				motorFamiliar.establecerPartida("G2B_RT0",reserva1 + "");	
				motorFamiliar.establecerPartida("G2B_RT1",reserva2 + "");	

				motor = FuncionesRenta.irDeclaracion2(d);

				motor.move(tabla,pos);
			}

			reserva1 = FuncionesRenta.sumaPartidas(new Object[]{"G2B_D",tabla});	
			reserva2 = FuncionesRenta.sumaPartidas(new Object[]{"G2B_F",tabla});	
			
			motor.establecerPartida("G2B_RT0",reserva1 + "");	
			motor.establecerPartida("G2B_RT1",reserva2 + "");	

		}

		// Refreshes retentions after the share totals change, as in the fund calculation.
		CalculosG1.calculaG_Retenciones();

		return "true";
	}

	/**
	 * Computes the current "other asset" record, with the asset type held in G4DB. It first
	 * updates the acquisition values, expenses and amortisation amounts by yearly coefficients.
	 * Then it splits the result into a loss (G4DG/G4DH) or a gain, and reduces the gain either by
	 * years held, for types 1 to 5, or by a percentage band, for types 6 and 7. It writes G4DE to
	 * G4DS, the order field and the totals G4T3 to G4T5.
	 */
	public static String calculaG2_O_Columna(String soloCalculo)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(d);

		String tabla = "G2GPOTROS/DATO";
		
		int nGrabar=0;
		if (soloCalculo.equalsIgnoreCase("true"))
		{
			nGrabar=1;
		}

		{
			String indiceS = "";
			
			int indiceI    = 0;
			
			long pos       = -1;
			
			pos  = motor.getPosicion(tabla);
			
			motor.move(tabla,pos);

			if (nGrabar==0)
			{
				indiceS = motor.obtenerPartidaString("INDICE_G2O");

				if ((indiceS==null    ) ||
					(indiceS.equals("0")))
				{
					indiceS = motor.obtenerPartidaString("INDICE_GENERAL");
					indiceI = Integer.parseInt(indiceS);
					indiceI++;
					indiceS = "" + indiceI;

					motor.establecerPartida("INDICE_G2O" ,indiceS);
					motor.establecerPartida("INDICE_GENERAL",indiceS);
				}
				else
				{
					indiceI = Integer.parseInt(indiceS);
				}

				String titTXT = "";

				if (d==Declarantes.Declarante)
					titTXT = (Aplicacion.m_resource.getString("menu.declarante")).toUpperCase();
				else if (d==Declarantes.Conyuge)
					titTXT = ((Aplicacion.m_resource.getString("menu.conyuge")).toUpperCase()).replaceAll("Ó","O").replaceAll("Ò","O");
				else if (d==Declarantes.Hijo1)
					titTXT = (Aplicacion.m_resource.getString("menu.hijo1")).toUpperCase();
				else if (d==Declarantes.Hijo2)
					titTXT = (Aplicacion.m_resource.getString("menu.hijo2")).toUpperCase();
									
				// This table's title field is G4DT; the other tables use their own title fields.
				motor.establecerPartida("G4DT",titTXT);

				double imprime = 0;
			
				// imprime is the numeric type code. A missing code counts as 0, which falls into
				// the branch handling types other than 1 to 5.
				if ((motor.obtenerPartidaString("G4DB")==null) || (motor.obtenerPartidaString("G4DB").equals("")))
				{  
					imprime = Double.parseDouble("0");
				}
				else
				{  
					imprime = Double.parseDouble(motor.obtenerPartidaString("G4DB").toString() + "");
				}

				// Every factor starts at 1, so any factor a branch does not set leaves its amount
				// unchanged.
				double F4DG = 1,F4DH = 1,F4DI = 1,F4DJ = 1,F4DK = 1,F4DL = 1;

				// The dates are day/month/year text; the coefficient helpers read the last four
				// characters as the year. fechaC is the reference date for every day count below.
				String fechaC          = motor.obtenerPartidaString("G4DC");
				String fechaD          = motor.obtenerPartidaString("G4DD");
				String f04a06          = motor.obtenerPartidaString("F1");
				String f0ode1998       = motor.obtenerPartidaString("F2");
				String fechadquirfin94 = motor.obtenerPartidaString("FECHDO94");
				String fechadquirfin07 = motor.obtenerPartidaString("FECHDO08");

				double valorAdquisicion = 0, gastos1 = 0, gastos2 = 0;
				double amortizacion1 = 0, amortizacion2 = 0, amortizacion3 = 0, amortizacion4 = 0;

				// Types 1 to 5 use the 16-coefficient scheme in the else branch. Every other code,
				// including 0, 6 and 7, uses the 27-coefficient scheme here.
				if ((imprime!=1.0) &&
					(imprime!=2.0) &&
					(imprime!=3.0) &&
					(imprime!=4.0) &&
					(imprime!=5.0))
				{
					// Type 7 takes no updating: all three date factors are 1 and, further down,
					// the yearly amounts are copied unchanged.
					if (imprime==7.0)
					{
						F4DJ = F4DK = F4DL = 1.0;
					}
					else
					{
						// F4DL updates the acquisition value, F4DK the first expense and F4DJ the
						// second expense, each by the year of its own date.
						if ((fechaD!=null) && (!fechaD.equals("")))
						{
							F4DL = Calcula27Elementos(fechaD);
						}

						// A date within 365 days of fechaC resets the factor to 1. This check runs
						// after the coefficient lookup, so it overrides it.
						if (FuncionesRenta.TotalDias(fechaD,fechaC)<=365)
						{
							F4DL = 1.0;
						}

						if ((f04a06!=null) && (!f04a06.equals("")))
						{
							F4DK = Calcula27Elementos(f04a06);
						}

						if (FuncionesRenta.TotalDias(f04a06,fechaC)<=365)
						{
							F4DK = 1.0;
						}

						if ((f0ode1998!=null) && (!f0ode1998.equals("")))
						{
							F4DJ = Calcula27Elementos(f0ode1998);
						}

						if (FuncionesRenta.TotalDias(f0ode1998,fechaC)<=365)
						{
							F4DJ = 1.0;
						}

						long totalDiasFin08   = 0;

						totalDiasFin08      = FuncionesRenta.TotalDias(fechadquirfin07,fechaC);

						// F4DI is the factor for the second-to-last yearly amount. It is 1.022,
						// the same as entry 25 of the 27-coefficient table, only when FECHDO08 is
						// non-empty, differs from "31/12/2008" and lies more than 365 days before
						// fechaC.
						if ((fechadquirfin07.equals("31/12/2008")==false) && (totalDiasFin08>365) && (!fechadquirfin07.equals("")))
						{
							F4DI = 1.022;
						}
						else
						{
							F4DI = 1.0;
						}
					}

					// H1 has 11 yearly amounts, H2 has 2 and H3 has 14, for 27 in all. They match
					// the 27 entries of Calcula27Elementos one to one, and each missing amount
					// counts as 0.
					double H1i1  = 0.0,H1i2  = 0.0,H1i3  = 0.0,H1i4  = 0.0,H1i5  = 0.0,H1i6  = 0.0,H1i7  = 0.0,H1i8  = 0.0,H1i9  = 0.0,H1i10  = 0.0,H1i11  = 0.0;
					double H2i1  = 0.0,H2i2  = 0.0;
					double H3i1  = 0.0,H3i2  = 0.0,H3i3  = 0.0,H3i4  = 0.0,H3i5  = 0.0,H3i6  = 0.0,H3i7  = 0.0,H3i8  = 0.0,H3i9  = 0.0,H3i10  = 0.0,H3i11  = 0.0,H3i12  = 0.0,H3i13  = 0.0,H3i14  = 0.0;

					if ((motor.obtenerPartidaString("V07V1I1")==null) ||
						(motor.obtenerPartidaString("V07V1I1").equals("")))
					{  
						H1i1 = Double.parseDouble("0");
					}
					else
					{  
						H1i1 = Double.parseDouble(motor.obtenerPartidaString("V07V1I1") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I2")==null) ||
						(motor.obtenerPartidaString("V07V1I2").equals("")))
					{  
						H1i2 = Double.parseDouble("0");
					}
					else
					{  
						H1i2 = Double.parseDouble(motor.obtenerPartidaString("V07V1I2") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I3")==null) ||
						(motor.obtenerPartidaString("V07V1I3").equals("")))
					{  
						H1i3 = Double.parseDouble("0");
					}
					else
					{  
						H1i3 = Double.parseDouble(motor.obtenerPartidaString("V07V1I3") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I4")==null) ||
						(motor.obtenerPartidaString("V07V1I4").equals("")))
					{  
						H1i4 = Double.parseDouble("0");
					}
					else
					{  
						H1i4 = Double.parseDouble(motor.obtenerPartidaString("V07V1I4") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I5")==null) ||
						(motor.obtenerPartidaString("V07V1I5").equals("")))
					{  
						H1i5 = Double.parseDouble("0");
					}
					else
					{  
						H1i5 = Double.parseDouble(motor.obtenerPartidaString("V07V1I5") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I6")==null) ||
						(motor.obtenerPartidaString("V07V1I6").equals("")))
					{  
						H1i6 = Double.parseDouble("0");
					}
					else
					{  
						H1i6 = Double.parseDouble(motor.obtenerPartidaString("V07V1I6") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I7")==null) ||
						(motor.obtenerPartidaString("V07V1I7").equals("")))
					{  
						H1i7 = Double.parseDouble("0");
					}
					else
					{  
						H1i7 = Double.parseDouble(motor.obtenerPartidaString("V07V1I7") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I8")==null) ||
						(motor.obtenerPartidaString("V07V1I8").equals("")))
					{  
						H1i8 = Double.parseDouble("0");
					}
					else
					{  
						H1i8 = Double.parseDouble(motor.obtenerPartidaString("V07V1I8") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I9")==null) ||
						(motor.obtenerPartidaString("V07V1I9").equals("")))
					{  
						H1i9 = Double.parseDouble("0");
					}
					else
					{  
						H1i9 = Double.parseDouble(motor.obtenerPartidaString("V07V1I9") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I10")==null) ||
						(motor.obtenerPartidaString("V07V1I10").equals("")))
					{  
						H1i10 = Double.parseDouble("0");
					}
					else
					{  
						H1i10 = Double.parseDouble(motor.obtenerPartidaString("V07V1I10") + "");
					}

					if ((motor.obtenerPartidaString("V07V1I11")==null) ||
						(motor.obtenerPartidaString("V07V1I11").equals("")))
					{  
						H1i11 = Double.parseDouble("0");
					}
					else
					{  
						H1i11 = Double.parseDouble(motor.obtenerPartidaString("V07V1I11") + "");
					}

					if ((motor.obtenerPartidaString("V07V2I1")==null) ||
						(motor.obtenerPartidaString("V07V2I1").equals("")))
					{  
						H2i1 = Double.parseDouble("0");
					}
					else
					{  
						H2i1 = Double.parseDouble(motor.obtenerPartidaString("V07V2I1") + "");
					}

					if ((motor.obtenerPartidaString("V07V2I2")==null) ||
						(motor.obtenerPartidaString("V07V2I2").equals("")))
					{  
						H2i2 = Double.parseDouble("0");
					}
					else
					{  
						H2i2 = Double.parseDouble(motor.obtenerPartidaString("V07V2I2") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I1")==null) ||
						(motor.obtenerPartidaString("V07V3I1").equals("")))
					{  
						H3i1 = Double.parseDouble("0");
					}
					else
					{  
						H3i1 = Double.parseDouble(motor.obtenerPartidaString("V07V3I1") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I2")==null) ||
						(motor.obtenerPartidaString("V07V3I2").equals("")))
					{  
						H3i2 = Double.parseDouble("0");
					}
					else
					{  
						H3i2 = Double.parseDouble(motor.obtenerPartidaString("V07V3I2") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I3")==null) ||
						(motor.obtenerPartidaString("V07V3I3").equals("")))
					{  
						H3i3 = Double.parseDouble("0");
					}
					else
					{  
						H3i3 = Double.parseDouble(motor.obtenerPartidaString("V07V3I3") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I4")==null) ||
						(motor.obtenerPartidaString("V07V3I4").equals("")))
					{  
						H3i4 = Double.parseDouble("0");
					}
					else
					{  
						H3i4 = Double.parseDouble(motor.obtenerPartidaString("V07V3I4") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I5")==null) ||
						(motor.obtenerPartidaString("V07V3I5").equals("")))
					{  
						H3i5 = Double.parseDouble("0");
					}
					else
					{  
						H3i5 = Double.parseDouble(motor.obtenerPartidaString("V07V3I5") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I6")==null) ||
						(motor.obtenerPartidaString("V07V3I6").equals("")))
					{  
						H3i6 = Double.parseDouble("0");
					}
					else
					{  
						H3i6 = Double.parseDouble(motor.obtenerPartidaString("V07V3I6") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I7")==null) ||
						(motor.obtenerPartidaString("V07V3I7").equals("")))
					{  
						H3i7 = Double.parseDouble("0");
					}
					else
					{  
						H3i7 = Double.parseDouble(motor.obtenerPartidaString("V07V3I7") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I8")==null) ||
						(motor.obtenerPartidaString("V07V3I8").equals("")))
					{  
						H3i8 = Double.parseDouble("0");
					}
					else
					{  
						H3i8 = Double.parseDouble(motor.obtenerPartidaString("V07V3I8") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I9")==null) ||
						(motor.obtenerPartidaString("V07V3I9").equals("")))
					{  
						H3i9 = Double.parseDouble("0");
					}
					else
					{  
						H3i9 = Double.parseDouble(motor.obtenerPartidaString("V07V3I9") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I10")==null) ||
						(motor.obtenerPartidaString("V07V3I10").equals("")))
					{  
						H3i10 = Double.parseDouble("0");
					}
					else
					{  
						H3i10 = Double.parseDouble(motor.obtenerPartidaString("V07V3I10") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I11")==null) ||
						(motor.obtenerPartidaString("V07V3I11").equals("")))
					{  
						H3i11 = Double.parseDouble("0");
					}
					else
					{  
						H3i11 = Double.parseDouble(motor.obtenerPartidaString("V07V3I11") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I12")==null) ||
						(motor.obtenerPartidaString("V07V3I12").equals("")))
					{  
						H3i12 = Double.parseDouble("0");
					}
					else
					{  
						H3i12 = Double.parseDouble(motor.obtenerPartidaString("V07V3I12") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I13")==null) ||
						(motor.obtenerPartidaString("V07V3I13").equals("")))
					{  
						H3i13 = Double.parseDouble("0");
					}
					else
					{  
						H3i13 = Double.parseDouble(motor.obtenerPartidaString("V07V3I13") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I14")==null) ||
						(motor.obtenerPartidaString("V07V3I14").equals("")))
					{  
						H3i14 = Double.parseDouble("0");
					}
					else
					{  
						H3i14 = Double.parseDouble(motor.obtenerPartidaString("V07V3I14") + "");
					}

					double H1a1  = 0.0,H1a2  = 0.0,H1a3  = 0.0,H1a4  = 0.0,H1a5  = 0.0,H1a6  = 0.0,H1a7  = 0.0,H1a8  = 0.0,H1a9  = 0.0,H1a10 = 0.0,H1a11 = 0.0;
					double H2a1  = 0.0,H2a2  = 0.0;
					double H3a1  = 0.0,H3a2  = 0.0,H3a3  = 0.0,H3a4  = 0.0,H3a5  = 0.0,H3a6  = 0.0,H3a7  = 0.0,H3a8  = 0.0,H3a9  = 0.0,H3a10 = 0.0,H3a11 = 0.0,H3a12 = 0.0,H3a13 = 0.0,H3a14 = 0.0;

					// For type 7 the adjusted amounts equal the inputs. F4DI is also not used in
					// this case.
					if (imprime==7.0)
					{
						H1a1 = H1i1;
						H1a2 = H1i2;
						H1a3 = H1i3;
						H1a4 = H1i4;
						H1a5 = H1i5;
						H1a6 = H1i6;
						H1a7 = H1i7;
						H1a8 = H1i8;
						H1a9 = H1i9;
						H1a10 = H1i10;
						H1a11 = H1i11;
		
						H2a1 = H2i1;
						H2a2 = H2i2;
					
						H3a1 = H3i1;
						H3a2 = H3i2;
						H3a3 = H3i3;
						H3a4 = H3i4;
						H3a5 = H3i5;
						H3a6 = H3i6;
						H3a7 = H3i7;
						H3a8 = H3i8;
						H3a9 = H3i9;
						H3a10 = H3i10;
						H3a11 = H3i11;
						H3a12 = H3i12;
						H3a13 = H3i13;
						H3a14 = H3i14;
					}
					else
					{
						// Each amount is multiplied by the table entry for its position and
						// rounded to two decimals. H1 uses entries 0 to 10, H2 entries 11 to 12
						// and H3 entries 13 to 24. For example, 1000 in V07V1I1 becomes 2245.00.
						H1a1 = CalculosRenta.Redondea((H1i1 * 2.2450),2);
						H1a2 = CalculosRenta.Redondea((H1i2 * 2.0385),2);
						H1a3 = CalculosRenta.Redondea((H1i3 * 1.8826),2);
						H1a4 = CalculosRenta.Redondea((H1i4 * 1.7724),2);
						H1a5 = CalculosRenta.Redondea((H1i5 * 1.6884),2);
						H1a6 = CalculosRenta.Redondea((H1i6 * 1.6130),2);
						H1a7 = CalculosRenta.Redondea((H1i7 * 1.5427),2);
						H1a8 = CalculosRenta.Redondea((H1i8 * 1.4823),2);
						H1a9 = CalculosRenta.Redondea((H1i9 * 1.4316),2);
						H1a10= CalculosRenta.Redondea((H1i10* 1.3999),2);
						H1a11= CalculosRenta.Redondea((H1i11* 1.3816),2);

						H2a1 = CalculosRenta.Redondea((H2i1 * 1.3567),2);
						H2a2 = CalculosRenta.Redondea((H2i2 * 1.3024),2);
					
						H3a1 = CalculosRenta.Redondea((H3i1 * 1.2404),2);
						H3a2 = CalculosRenta.Redondea((H3i2 * 1.2127),2);
						H3a3 = CalculosRenta.Redondea((H3i3 * 1.1970),2);
						H3a4 = CalculosRenta.Redondea((H3i4 * 1.1887),2);
						H3a5 = CalculosRenta.Redondea((H3i5 * 1.1827),2);
						H3a6 = CalculosRenta.Redondea((H3i6 * 1.1583),2);
						H3a7 = CalculosRenta.Redondea((H3i7 * 1.1443),2);
						H3a8 = CalculosRenta.Redondea((H3i8 * 1.1250),2);
						H3a9 = CalculosRenta.Redondea((H3i9 * 1.1142),2);
						H3a10= CalculosRenta.Redondea((H3i10* 1.0995),2);
						H3a11= CalculosRenta.Redondea((H3i11* 1.0779),2);
						H3a12= CalculosRenta.Redondea((H3i12* 1.0547),2);
						// The second-to-last amount uses F4DI instead of a fixed coefficient, so
						// it is updated only under the conditions set above. The last amount is
						// always kept at factor 1.
						H3a13= CalculosRenta.Redondea((H3i13* F4DI  ),2);
						H3a14= CalculosRenta.Redondea((H3i14* 1.0   ),2);
					}

					motor.establecerPartida("V07V1A1",H1a1 + "");
					motor.establecerPartida("V07V1A2",H1a2 + "");
					motor.establecerPartida("V07V1A3",H1a3 + "");
					motor.establecerPartida("V07V1A4",H1a4 + "");
					motor.establecerPartida("V07V1A5",H1a5 + "");
					motor.establecerPartida("V07V1A6",H1a6 + "");
					motor.establecerPartida("V07V1A7",H1a7 + "");
					motor.establecerPartida("V07V1A8",H1a8 + "");
					motor.establecerPartida("V07V1A9",H1a9 + "");
					motor.establecerPartida("V07V1A10",H1a10 + "");
					motor.establecerPartida("V07V1A11",H1a11 + "");
				
					motor.establecerPartida("V07V2A1",H2a1 + "");
					motor.establecerPartida("V07V2A2",H2a2 + "");

					motor.establecerPartida("V07V3A1",H3a1 + "");
					motor.establecerPartida("V07V3A2",H3a2 + "");
					motor.establecerPartida("V07V3A3",H3a3 + "");
					motor.establecerPartida("V07V3A4",H3a4 + "");
					motor.establecerPartida("V07V3A5",H3a5 + "");
					motor.establecerPartida("V07V3A6",H3a6 + "");
					motor.establecerPartida("V07V3A7",H3a7 + "");
					motor.establecerPartida("V07V3A8",H3a8 + "");
					motor.establecerPartida("V07V3A9",H3a9 + "");
					motor.establecerPartida("V07V3A10",H3a10 + "");
					motor.establecerPartida("V07V3A11",H3a11 + "");
					motor.establecerPartida("V07V3A12",H3a12 + "");
					motor.establecerPartida("V07V3A13",H3a13 + "");
					motor.establecerPartida("V07V3A14",H3a14 + "");
					
					double y1 = 0;

					if ((motor.obtenerPartidaString("V07ADQI")==null) ||
						(motor.obtenerPartidaString("V07ADQI").equals("")))
					{  
						y1 = Double.parseDouble("0");
					}
					else
					{  
						y1 = Double.parseDouble(motor.obtenerPartidaString("V07ADQI") + "");
					}

					// Example: acquisition value 50000 with F4DL 1.4823 gives 74115.00. A date
					// within a year of fechaC gives factor 1, so the value stays 50000.
					valorAdquisicion = CalculosRenta.Redondea(y1 * F4DL,2);
					motor.establecerPartida("V07ADQA",valorAdquisicion + "");	

					double z1 = 0;
				
					if ((motor.obtenerPartidaString("V07GT1")==null) ||
						(motor.obtenerPartidaString("V07GT1").equals("")))
					{  
						z1 = Double.parseDouble("0");
					}
					else
					{  
						z1 = Double.parseDouble(motor.obtenerPartidaString("V07GT1") + "");
					}

					gastos1 = CalculosRenta.Redondea(z1 * F4DK,2);
					motor.establecerPartida("V07GTA1",gastos1 + "");	

					double y2_1 = 0;
				
					if ((motor.obtenerPartidaString("V07GT2")==null) ||
						(motor.obtenerPartidaString("V07GT2").equals("")))
					{  
						y2_1 = Double.parseDouble("0");
					}
					else
					{  
						y2_1 = Double.parseDouble(motor.obtenerPartidaString("V07GT2").toString() + "");
					}

					gastos2 = CalculosRenta.Redondea(y2_1 * F4DJ,2);
					motor.establecerPartida("V07GTA2",gastos2 + "");	

					// The unadjusted sums are stored in V07AMI1, V07AMI2 and V07AMI4, and the
					// adjusted sums in V07AMA1, V07AMA2 and V07AMA4. amortizacion3 stays 0 in this
					// branch.
					double inicial1 = H1i1+H1i2+H1i3+H1i4+H1i5+H1i6+H1i7+H1i8+H1i9+H1i10+H1i11;

					amortizacion1 = H1a1+H1a2+H1a3+H1a4+H1a5+H1a6+H1a7+H1a8+H1a9+H1a10+H1a11;

					double inicial2 = H2i1+H2i2;

					amortizacion2 = H2a1+H2a2;

					double inicial4 = H3i1+H3i2+H3i3+H3i4+H3i5+H3i6+H3i7+H3i8+H3i9+H3i10+H3i11+H3i12+H3i13+H3i14;

					amortizacion4 = H3a1+H3a2+H3a3+H3a4+H3a5+H3a6+H3a7+H3a8+H3a9+H3a10+H3a11+H3a12+H3a13+H3a14;

					motor.establecerPartida("V07AMA1",amortizacion1 + "");		
					motor.establecerPartida("V07AMA2",amortizacion2 + "");				
					motor.establecerPartida("V07AMA4",amortizacion4 + "");	
					motor.establecerPartida("V07AMI1",inicial1 + "");
					motor.establecerPartida("V07AMI2",inicial2 + "");
					motor.establecerPartida("V07AMI4",inicial4 + "");
				}
				else
				{
					double factorAmort2;
					double factorAmort1;

					// Inside this branch imprime is 1 to 5, so this test passes only for type 1.
					// Types 2 to 5 get every factor set to 1.
					if ((imprime!=2.0) &&
						(imprime!=3.0) &&
						(imprime!=4.0) &&
						(imprime!=5.0))
					{
						// An acquisition date of exactly 31/12/1994 takes 1.3368, entry 1 of the
						// 16-coefficient table. Any other 1994 date gets entry 0, 1.2653, from the
						// lookup.
						if (fechaD.equals("31/12/1994"))
						{
							F4DL = 1.3368;
						}
						else if ((fechaD!=null) && (!fechaD.equals("")))
						{
							F4DL = Calcula16Elementos(fechaD);
						}

						if (FuncionesRenta.TotalDias(fechaD,fechaC)<=365)
						{
							F4DL = 1.0;
						}

						if ((f04a06!=null) && (!f04a06.equals("")))
						{
							F4DK = Calcula16Elementos(f04a06);
						}

						// For the two expenses the lookup runs first and the 31/12/1994 rule
						// overrides it afterwards. The result matches the ordering used for F4DL.
						if (f04a06.equals("31/12/1994"))
						{
							F4DK = 1.3368;
						}

						if (FuncionesRenta.TotalDias(f04a06,fechaC)<=365)
						{
							F4DK = 1.0;
						}

						if ((f0ode1998!=null) && (!f0ode1998.equals("")))
						{
							F4DJ = Calcula16Elementos(f0ode1998);
						}

						if (f0ode1998.equals("31/12/1994"))
						{
							F4DJ = 1.3368;
						}

						if (FuncionesRenta.TotalDias(f0ode1998,fechaC)<=365)
						{
							F4DJ = 1.0;
						}

						// The first amortisation amount always uses 1.2653. The second uses 1.3368
						// only when FECHDO94 is exactly "31/12/1994".
						factorAmort1 = 1.2653;

						if (fechadquirfin94.equals("31/12/1994"))
						{
							factorAmort2 = 1.3368;
						}
						else
						{
							factorAmort2 = 1.2653;
						}

						long totalDiasFin08 = FuncionesRenta.TotalDias(fechadquirfin07,fechaC);

						// Same rule as the other branch, but with 1.02, which is entry 14 of the
						// 16-coefficient table.
						if ((fechadquirfin07.equals("31/12/2008")==false) && (totalDiasFin08>365) && (!fechadquirfin07.equals("")))
						{
							F4DI = 1.02;
						}
						else
						{
							F4DI = 1.0;
						}
					}
					else
					{
						// Types 2 to 5 keep every amount at its entered value.
						factorAmort2 = 1.0;
						factorAmort1 = 1.0;
						F4DJ = F4DK = F4DL = 1.0;
					}

					double y1 = 0;

					if ((motor.obtenerPartidaString("V07ADQI")==null) ||
						(motor.obtenerPartidaString("V07ADQI").equals("")))
					{  
						y1 = Double.parseDouble("0");
					}
					else
					{  
						y1 = Double.parseDouble(motor.obtenerPartidaString("V07ADQI") + "");
					}

					valorAdquisicion = CalculosRenta.Redondea(y1 * F4DL,2);
					motor.establecerPartida("V07ADQA",valorAdquisicion + "");	

					double z1 = 0;
				
					if ((motor.obtenerPartidaString("V07GT1")==null) ||
						(motor.obtenerPartidaString("V07GT1").equals("")))
					{  
						z1 = Double.parseDouble("0");
					}
					else
					{  
						z1 = Double.parseDouble(motor.obtenerPartidaString("V07GT1") + "");
					}

					gastos1 = CalculosRenta.Redondea(z1 * F4DK,2);
					motor.establecerPartida("V07GTA1",gastos1 + "");	

					double y2_1 = 0;
				
					if ((motor.obtenerPartidaString("V07GT2")==null) ||
						(motor.obtenerPartidaString("V07GT2").equals("")))
					{  
						y2_1 = Double.parseDouble("0");
					}
					else
					{  
						y2_1 = Double.parseDouble(motor.obtenerPartidaString("V07GT2").toString() + "");
					}

					gastos2 = CalculosRenta.Redondea(y2_1 * F4DJ,2);
					motor.establecerPartida("V07GTA2",gastos2 + "");	

					double H3i1  = 0.0,H3i2  = 0.0,H3i3  = 0.0,H3i4  = 0.0,H3i5  = 0.0,H3i6  = 0.0,H3i7  = 0.0,H3i8  = 0.0,H3i9  = 0.0,H3i10  = 0.0,H3i11  = 0.0,H3i12  = 0.0,H3i13  = 0.0,H3i14  = 0.0;

					if ((motor.obtenerPartidaString("V07V3I1")==null) ||
						(motor.obtenerPartidaString("V07V3I1").equals("")))
					{  
						H3i1 = Double.parseDouble("0");
					}
					else
					{  
						H3i1 = Double.parseDouble(motor.obtenerPartidaString("V07V3I1") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I2")==null) ||
						(motor.obtenerPartidaString("V07V3I2").equals("")))
					{  
						H3i2 = Double.parseDouble("0");
					}
					else
					{  
						H3i2 = Double.parseDouble(motor.obtenerPartidaString("V07V3I2") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I3")==null) ||
						(motor.obtenerPartidaString("V07V3I3").equals("")))
					{  
						H3i3 = Double.parseDouble("0");
					}
					else
					{  
						H3i3 = Double.parseDouble(motor.obtenerPartidaString("V07V3I3") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I4")==null) ||
						(motor.obtenerPartidaString("V07V3I4").equals("")))
					{  
						H3i4 = Double.parseDouble("0");
					}
					else
					{  
						H3i4 = Double.parseDouble(motor.obtenerPartidaString("V07V3I4") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I5")==null) ||
						(motor.obtenerPartidaString("V07V3I5").equals("")))
					{  
						H3i5 = Double.parseDouble("0");
					}
					else
					{  
						H3i5 = Double.parseDouble(motor.obtenerPartidaString("V07V3I5") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I6")==null) ||
						(motor.obtenerPartidaString("V07V3I6").equals("")))
					{  
						H3i6 = Double.parseDouble("0");
					}
					else
					{  
						H3i6 = Double.parseDouble(motor.obtenerPartidaString("V07V3I6") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I7")==null) ||
						(motor.obtenerPartidaString("V07V3I7").equals("")))
					{  
						H3i7 = Double.parseDouble("0");
					}
					else
					{  
						H3i7 = Double.parseDouble(motor.obtenerPartidaString("V07V3I7") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I8")==null) ||
						(motor.obtenerPartidaString("V07V3I8").equals("")))
					{  
						H3i8 = Double.parseDouble("0");
					}
					else
					{  
						H3i8 = Double.parseDouble(motor.obtenerPartidaString("V07V3I8") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I9")==null) ||
						(motor.obtenerPartidaString("V07V3I9").equals("")))
					{  
						H3i9 = Double.parseDouble("0");
					}
					else
					{  
						H3i9 = Double.parseDouble(motor.obtenerPartidaString("V07V3I9") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I10")==null) ||
						(motor.obtenerPartidaString("V07V3I10").equals("")))
					{  
						H3i10 = Double.parseDouble("0");
					}
					else
					{  
						H3i10 = Double.parseDouble(motor.obtenerPartidaString("V07V3I10") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I11")==null) ||
						(motor.obtenerPartidaString("V07V3I11").equals("")))
					{  
						H3i11 = Double.parseDouble("0");
					}
					else
					{  
						H3i11 = Double.parseDouble(motor.obtenerPartidaString("V07V3I11") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I12")==null) ||
						(motor.obtenerPartidaString("V07V3I12").equals("")))
					{  
						H3i12 = Double.parseDouble("0");
					}
					else
					{  
						H3i12 = Double.parseDouble(motor.obtenerPartidaString("V07V3I12") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I13")==null) ||
						(motor.obtenerPartidaString("V07V3I13").equals("")))
					{  
						H3i13 = Double.parseDouble("0");
					}
					else
					{  
						H3i13 = Double.parseDouble(motor.obtenerPartidaString("V07V3I13") + "");
					}

					if ((motor.obtenerPartidaString("V07V3I14")==null) ||
						(motor.obtenerPartidaString("V07V3I14").equals("")))
					{  
						H3i14 = Double.parseDouble("0");
					}
					else
					{  
						H3i14 = Double.parseDouble(motor.obtenerPartidaString("V07V3I14") + "");
					}

					double H3a1  = 0.0,H3a2  = 0.0,H3a3  = 0.0,H3a4  = 0.0,H3a5  = 0.0,H3a6  = 0.0,H3a7  = 0.0,H3a8  = 0.0,H3a9  = 0.0,H3a10 = 0.0,H3a11 = 0.0,H3a12 = 0.0,H3a13 = 0.0,H3a14 = 0.0;

					// For type 1 the 14 H3 amounts use entries 2 to 13 of the 16-coefficient
					// table, then F4DI, then 1.0. These products are stored without Redondea.
					if (imprime==1.0)
					{
						H3a1 = H3i1 * 1.2911;
						H3a2 = H3i2 * 1.2653;
						H3a3 = H3i3 * 1.2408;
						H3a4 = H3i4 * 1.2185;
						H3a5 = H3i5 * 1.1950;
						H3a6 = H3i6 * 1.1716;
						H3a7 = H3i7 * 1.1486;
						H3a8 = H3i8 * 1.1261;
						H3a9 = H3i9 * 1.1040;
						H3a10= H3i10* 1.0824;
						H3a11= H3i11* 1.0612;
						H3a12= H3i12* 1.0404;
						H3a13= H3i13* F4DI;
						H3a14= H3i14* 1.0;
					}
					else
					{
						H3a1 = H3i1;
						H3a2 = H3i2;
						H3a3 = H3i3;
						H3a4 = H3i4;
						H3a5 = H3i5;
						H3a6 = H3i6;
						H3a7 = H3i7;
						H3a8 = H3i8;
						H3a9 = H3i9;
						H3a10 = H3i10;
						H3a11 = H3i11;
						H3a12 = H3i12;
						H3a13 = H3i13;
						H3a14 = H3i14;
					}

					motor.establecerPartida("V07V3A1",H3a1 + "");
					motor.establecerPartida("V07V3A2",H3a2 + "");
					motor.establecerPartida("V07V3A3",H3a3 + "");
					motor.establecerPartida("V07V3A4",H3a4 + "");
					motor.establecerPartida("V07V3A5",H3a5 + "");
					motor.establecerPartida("V07V3A6",H3a6 + "");
					motor.establecerPartida("V07V3A7",H3a7 + "");
					motor.establecerPartida("V07V3A8",H3a8 + "");
					motor.establecerPartida("V07V3A9",H3a9 + "");
					motor.establecerPartida("V07V3A10",H3a10 + "");
					motor.establecerPartida("V07V3A11",H3a11 + "");
					motor.establecerPartida("V07V3A12",H3a12 + "");
					motor.establecerPartida("V07V3A13",H3a13 + "");
					motor.establecerPartida("V07V3A14",H3a14 + "");

					double inicial1 = 0, inicial2 = 0, inicial3 = 0;

					// In this branch the first three amortisation amounts are read from V07AMI1 to
					// V07AMI3 as entered values. The other branch writes V07AMI1 and V07AMI2
					// itself.
					if ((motor.obtenerPartidaString("V07AMI1")==null) ||
						(motor.obtenerPartidaString("V07AMI1").equals("")))
					{  
						inicial1 = Double.parseDouble("0");
					}
					else
					{  
						inicial1 = Double.parseDouble(motor.obtenerPartidaString("V07AMI1") + "");
					}

					if ((motor.obtenerPartidaString("V07AMI2")==null) ||
						(motor.obtenerPartidaString("V07AMI2").equals("")))
					{  
						inicial2 = Double.parseDouble("0");
					}
					else
					{  
						inicial2 = Double.parseDouble(motor.obtenerPartidaString("V07AMI2") + "");
					}

					if ((motor.obtenerPartidaString("V07AMI3")==null) ||
						(motor.obtenerPartidaString("V07AMI3").equals("")))
					{  
						inicial3 = Double.parseDouble("0");
					}
					else
					{  
						inicial3 = Double.parseDouble(motor.obtenerPartidaString("V07AMI3") + "");
					}

					// Example: V07AMI1 1000 gives 1265.30. For types 2 to 5 both factors are 1, so
					// the amounts pass through only rounded.
					amortizacion1 = CalculosRenta.Redondea(inicial1 * factorAmort1,2);
					amortizacion2 = CalculosRenta.Redondea(inicial2 * factorAmort2,2);

					if (imprime==1.0)
					{
						// The third amortisation amount is updated by 1.3368 for type 1 only.
						amortizacion3 = CalculosRenta.Redondea(inicial3 * 1.3368,2);
					}
					else
					{
						amortizacion3 = inicial3;
					}

					// amortizacion4 sums the H3 amounts after updating, so for types 2 to 5 it
					// equals inicial4.
					amortizacion4 = H3a1+H3a2+H3a3+H3a4+H3a5+H3a6+H3a7+H3a8+H3a9+H3a10+H3a11+H3a12+H3a13+H3a14;

					double inicial4 = H3i1+H3i2+H3i3+H3i4+H3i5+H3i6+H3i7+H3i8+H3i9+H3i10+H3i11+H3i12+H3i13+H3i14;

					motor.establecerPartida("V07AMA1",amortizacion1 + "");		
					motor.establecerPartida("V07AMA2",amortizacion2 + "");				
					motor.establecerPartida("V07AMA3",amortizacion3 + "");				
					motor.establecerPartida("V07AMA4",amortizacion4 + "");	
					motor.establecerPartida("V07AMI4",inicial4 + "");
				}

				// Coeficiente anual de reducción y años máximos según el tipo de elemento
				double coefReduccion = 0.0;

				// Types other than 1 to 5, such as 6 and 7, keep a coefficient of 0 and a limit of
				// 0. They use the percentage band below instead.
				if ((imprime==1.0) || (imprime==2.0))
				{
					coefReduccion = 0.1111;
				}
				else if ((imprime==3.0) || (imprime==5.0))
				{
					coefReduccion = 0.1428;
				}
				else if (imprime==4.0)
				{
					coefReduccion = 0.25;
				}

				double anosLimite = 0.0;

				if ((imprime==1.0) || (imprime==2.0))
				{
					anosLimite = 8.0;
				}
				else if ((imprime==3.0) || (imprime==5.0))
				{
					anosLimite = 6.0;
				}
				else if (imprime==4.0)
				{
					anosLimite = 3.0;
				}

				// Porcentaje por años transcurridos entre adquisición y transmisión
				double porcentajeTX = 0.0;

				// The band is computed for every type but applied only to types 6 and 7. It is set
				// only when Resta_Fechas returns 0 or 1; otherwise porcentajeTX stays 0.
				int diferencia  = FuncionesRenta.Resta_Fechas(fechaD,fechaC);
				int numAnos     = FuncionesRenta.numAnos(fechaD,fechaC);
				boolean noExacto = FuncionesRenta.NoEsExacto(fechaD,fechaC);

				if ((diferencia==0) || (diferencia==1))
				{
					// The year count numAnos picks the band. When NoEsExacto is true, the same
					// count moves one band up. For example, numAnos 3 gives 0.12 when NoEsExacto
					// is false and 0.19 when it is true. The conditions do not overlap, so at most
					// one assignment applies.
					if ((numAnos==0) || ((numAnos==1) && !noExacto))
						porcentajeTX = 0.04;
					if (((numAnos==1) && noExacto) || ((numAnos==2) && !noExacto))
						porcentajeTX = 0.08;
					if (((numAnos==2) && noExacto) || ((numAnos==3) && !noExacto))
						porcentajeTX = 0.12;
					if (((numAnos==3) && noExacto) || ((numAnos==4) && !noExacto))
						porcentajeTX = 0.19;
					if (((numAnos==4) && noExacto) || ((numAnos==5) && !noExacto))
						porcentajeTX = 0.26;
					if (((numAnos==5) && noExacto) || ((numAnos==6) && !noExacto))
						porcentajeTX = 0.33;
					if (((numAnos==6) && noExacto) || ((numAnos==7) && !noExacto))
						porcentajeTX = 0.4;
					if (((numAnos==7) && noExacto) || ((numAnos==8) && !noExacto))
						porcentajeTX = 0.47;
					if (((numAnos==8) && noExacto) || ((numAnos==9) && !noExacto))
						porcentajeTX = 0.54;
					if (((numAnos==9) && noExacto) || ((numAnos==10) && !noExacto))
						porcentajeTX = 0.61;
					if (((numAnos==10) && noExacto) || ((numAnos==11) && !noExacto))
						porcentajeTX = 0.74;
					if (((numAnos==11) && noExacto) || ((numAnos==12) && !noExacto))
						porcentajeTX = 0.87;
					// Twelve years with NoEsExacto true, or more than twelve years, give the full
					// 1.0.
					if (((numAnos==12) && noExacto) || (numAnos>12))
						porcentajeTX = 1.0;
				}

				// The transmission data defaults to 0 for missing or empty fields.
				double valorT1E = 0, valorG1E = 0, valorC1E = 0, valorPRE = 0, valorR1E = 0, valorVIP = 0;

				if ((motor.obtenerPartidaString("V01T1E")==null) || (motor.obtenerPartidaString("V01T1E").equals("")))
				{  
					valorT1E = Double.parseDouble("0");
				}
				else
				{  
					valorT1E = Double.parseDouble(motor.obtenerPartidaString("V01T1E").toString() + "");
				}

				if ((motor.obtenerPartidaString("V01G1E")==null) || (motor.obtenerPartidaString("V01G1E").equals("")))
				{  
					valorG1E = Double.parseDouble("0");
				}
				else
				{  
					valorG1E = Double.parseDouble(motor.obtenerPartidaString("V01G1E").toString() + "");
				}

				if ((motor.obtenerPartidaString("V01C1E")==null) || (motor.obtenerPartidaString("V01C1E").equals("")))
				{  
					valorC1E = Double.parseDouble("0");
				}
				else
				{  
					valorC1E = Double.parseDouble(motor.obtenerPartidaString("V01C1E").toString() + "");
				}

				if ((motor.obtenerPartidaString("V01PRE")==null) || (motor.obtenerPartidaString("V01PRE").equals("")))
				{  
					valorPRE = Double.parseDouble("0");
				}
				else
				{  
					valorPRE = Double.parseDouble(motor.obtenerPartidaString("V01PRE").toString() + "");
				}

				if ((motor.obtenerPartidaString("V01R1E")==null) || (motor.obtenerPartidaString("V01R1E").equals("")))
				{  
					valorR1E = Double.parseDouble("0");
				}
				else
				{  
					valorR1E = Double.parseDouble(motor.obtenerPartidaString("V01R1E").toString() + "");
				}

				if ((motor.obtenerPartidaString("V01VIP")==null) || (motor.obtenerPartidaString("V01VIP").equals("")))
				{  
					valorVIP = Double.parseDouble("0");
				}
				else
				{  
					valorVIP = Double.parseDouble(motor.obtenerPartidaString("V01VIP").toString() + "");
				}

				// The flags count as "false" unless a non-empty value is stored. Stored text other
				// than "true" also acts as false in the case-insensitive tests below.
				String opx  = "false";
				String tx2  = "false";
				String tx   = "false";
				String ncoe = "false";
				String cot  = "false";

				if ((motor.obtenerPartidaString("V01OPX")!=null) && (!motor.obtenerPartidaString("V01OPX").equals("")))
				{  
					opx = motor.obtenerPartidaString("V01OPX");
				}

				if ((motor.obtenerPartidaString("V01TX2")!=null) && (!motor.obtenerPartidaString("V01TX2").equals("")))
				{  
					tx2 = motor.obtenerPartidaString("V01TX2");
				}

				if ((motor.obtenerPartidaString("V01TX")!=null) && (!motor.obtenerPartidaString("V01TX").equals("")))
				{  
					tx = motor.obtenerPartidaString("V01TX");
				}

				if ((motor.obtenerPartidaString("NCOE")!=null) && (!motor.obtenerPartidaString("NCOE").equals("")))
				{  
					ncoe = motor.obtenerPartidaString("NCOE");
				}

				if ((motor.obtenerPartidaString("COT")!=null) && (!motor.obtenerPartidaString("COT").equals("")))
				{  
					cot = motor.obtenerPartidaString("COT");
				}

				// g4DE is the net transmission value and g4DF the net acquisition cost after
				// subtracting the four amortisation amounts. Example: T1E 60000 and G1E 2000 give
				// g4DE 58000. Acquisition 50000, expenses 1000 and 500, and amortisation 3000 give
				// g4DF 48500.
				double g4DE = valorT1E - valorG1E;
				double g4DF = valorAdquisicion + gastos1 + gastos2 - amortizacion1 - amortizacion2 - amortizacion3 - amortizacion4;
				double g4DG, g4DH, g4DI, g4DJ, g4DK, g4DL, g4DM, g4DN, g4DO, g4DP, g4DQ, g4DR, g4DS;

				// Cost above proceeds means a loss. Equal values take the gain branch and give a
				// gain of 0.
				if (g4DF > g4DE)
				{
					// Pérdida patrimonial
					g4DG = g4DF - g4DE;

					// With OPX "true", the loss is scaled by the share C1E/T1E. For example, a
					// loss 1000 with C1E 30000 and T1E 60000 gives 500. T1E 0 skips the scaling to
					// avoid dividing by zero.
					if (opx.equalsIgnoreCase("true") && (valorT1E!=0.0))
					{
						g4DH = CalculosRenta.Redondea(g4DG * valorC1E / valorT1E,2);
					}
					else
					{
						g4DH = g4DG;
					}

					// TX2 "true" zeroes the declared loss. G4DG still keeps the full difference.
					if (tx2.equalsIgnoreCase("true"))
					{
						g4DH = 0.0;
					}

					g4DS = 0.0;
					g4DR = 0.0;
					g4DQ = 0.0;
					g4DP = 0.0;
					g4DO = 0.0;
					g4DN = 0.0;
					g4DM = 0.0;
					g4DL = 0.0;
					g4DK = 0.0;
					g4DJ = 0.0;
					g4DI = 0.0;
				}
				else
				{
					// Ganancia patrimonial
					g4DH = 0.0;
					g4DG = 0.0;
					// In the worked numbers above the gain is 58000 − 48500 = 9500.
					g4DI = g4DE - g4DF;
					g4DP = 0.0;
					g4DO = 0.0;
					g4DN = 0.0;
					g4DM = 0.0;
					g4DL = 0.0;
					g4DK = 0.0;
					g4DJ = 0.0;

					// Types other than 6 and 7 reduce the gain by years held. The whole chain from
					// G4DJ to G4DP stays 0 when fechaD is empty.
					if ((imprime!=6.0) && (imprime!=7.0))
					{
						g4DS = 0.0;
						g4DR = 0.0;
						g4DQ = 0.0;

						if (fechaD.length() > 0)
						{
							// The reduction applies only to acquisitions dated before 31/12/1994
							// when NCOE is "false". In every other case G4DJ and G4DK are 0, so no
							// reduction is taken.
							if ((FuncionesRenta.Compara_Fechas(fechaD,"31/12/1994")==-1) && ncoe.equalsIgnoreCase("false"))
							{
								// Types 1, 3 and 5, and type 2 without COT, take a time-based
								// share of the gain. It is the gain multiplied by the days from
								// fechaD to the fixed date in the call, plus one, and divided by
								// the days from fechaD to fechaC. A zero or negative day count
								// leaves G4DJ at 0.
								if ((imprime==1.0) || (imprime==3.0) || (imprime==5.0) ||
									((imprime==2.0) && cot.equalsIgnoreCase("false")))
								{
									long totalDias    = FuncionesRenta.TotalDias(fechaD,fechaC);
									long totalDias2006 = FuncionesRenta.TotalDias(fechaD,"19012006") + 1L;

									if (totalDias > 0L)
									{
										g4DJ = CalculosRenta.Redondea(g4DI * totalDias2006 / totalDias,2);
									}
								}

								// Type 4, and type 2 with COT "true", cap the reducible part by
								// the reference value VIP. When proceeds exceed VIP, only the part
								// of VIP above cost counts, or 0 if VIP is at or below cost. When
								// proceeds are at or below VIP, the whole gain counts.
								if ((imprime==4.0) || ((imprime==2.0) && cot.equalsIgnoreCase("true")))
								{
									if (g4DE > valorVIP)
									{
										if (valorVIP > g4DF)
										{
											g4DJ = valorVIP - g4DF;
										}
										else
										{
											g4DJ = 0.0;
										}
									}
									else
									{
										g4DJ = g4DI;
									}
								}

								// The year count G4DK runs from fechaD to 31/12/1994. A partial
								// year, when NoEsExacto is true, is rounded up, and a zero count
								// becomes 1. For example, 5 years with NoEsExacto true gives 6.
								// When fechaC is empty, or Resta_Fechas is not 0 or 1, G4DK stays
								// 0.
								int comparacion = FuncionesRenta.Compara_Fechas(fechaD,"31/12/1994");

								if ((comparacion==-1) && !fechaC.equals(""))
								{
									int diferencia94     = FuncionesRenta.Resta_Fechas(fechaD,"31/12/1994");
									int numAnos94        = FuncionesRenta.numAnos(fechaD,"31/12/1994");
									boolean noExacto94   = FuncionesRenta.NoEsExacto(fechaD,"31/12/1994");

									if ((diferencia94==0) || (diferencia94==1))
									{
										if (noExacto94)
										{
											g4DK = numAnos94 + 1;
										}
										else
										{
											g4DK = numAnos94;
										}

										if ((numAnos94==0) && (comparacion==0))
										{
											g4DK = numAnos94;
										}

										if ((numAnos94==0) && (comparacion!=0))
										{
											g4DK = numAnos94 + 1;
										}
									}
								}
								else
								{
									g4DK = 0.0;
								}
							}
							else
							{
								g4DJ = 0.0;
								g4DK = 0.0;
							}

							// The reduction is G4DJ × years × coefficient. Example: G4DJ 9000, 5
							// years, type 1 (0.1111) gives 4999.50.
							g4DL = CalculosRenta.Redondea(g4DJ * g4DK * coefReduccion,2);

							// Beyond the type's year limit the whole reducible amount is removed.
							// Example: 9 years for type 1, whose limit is 8, gives G4DL = G4DJ.
							if (g4DK > anosLimite)
							{
								g4DL = g4DJ;
							}

							g4DM = g4DI - g4DL;

							// G4DN is the R1E share of the reduced gain, measured against proceeds
							// net of PRE and G1E. Example: G4DM 8000, R1E 2000, T1E 50000, PRE 0
							// and G1E 10000 give 8000 × 2000 / 40000 = 400. A zero denominator
							// leaves it at 0.
							if (valorT1E - valorPRE - valorG1E != 0.0)
							{
								g4DN = CalculosRenta.Redondea(g4DM * valorR1E / (valorT1E - valorPRE - valorG1E),2);
							}

							// The share is clamped to between 0 and G4DM, so G4DO below is never
							// negative when G4DM is non-negative.
							if (g4DN < 0.0)
							{
								g4DN = 0.0;
							}

							if (g4DN > g4DM)
							{
								g4DN = g4DM;
							}

							g4DO = g4DM - g4DN;

							// The OPX scaling here is the same as for losses.
							if (opx.equalsIgnoreCase("true") && (valorT1E!=0.0))
							{
								g4DP = CalculosRenta.Redondea(g4DO * valorC1E / valorT1E,2);
							}
							else
							{
								g4DP = g4DO;
							}
						}
					}
					else
					{
						// Types 6 and 7 skip the years chain and apply the percentage band only
						// when TX is "true". Example: a gain of 10000 with band 0.19 gives G4DQ
						// 1900 and G4DR 8100.
						g4DP = 0.0;
						g4DO = 0.0;
						g4DN = 0.0;
						g4DM = 0.0;
						g4DL = 0.0;
						g4DK = 0.0;
						g4DJ = 0.0;

						if (tx.equalsIgnoreCase("true"))
						{
							g4DQ = CalculosRenta.Redondea(g4DI * porcentajeTX,2);
						}
						else
						{
							g4DQ = 0.0;
						}

						g4DR = g4DI - g4DQ;

						if (opx.equalsIgnoreCase("true") && (valorT1E!=0.0))
						{
							g4DS = CalculosRenta.Redondea(g4DR * valorC1E / valorT1E,2);
						}
						else
						{
							g4DS = g4DR;
						}
					}
				}

				// All fifteen result fields are written on every run, including the zeros of the
				// unused branch. Values from an earlier calculation therefore do not survive.
				motor.establecerPartida("G4DE",g4DE + "");
				motor.establecerPartida("G4DF",g4DF + "");
				motor.establecerPartida("G4DG",g4DG + "");
				motor.establecerPartida("G4DH",g4DH + "");
				motor.establecerPartida("G4DI",g4DI + "");
				motor.establecerPartida("G4DJ",g4DJ + "");
				motor.establecerPartida("G4DK",g4DK + "");
				motor.establecerPartida("G4DL",g4DL + "");
				motor.establecerPartida("G4DM",g4DM + "");
				motor.establecerPartida("G4DN",g4DN + "");
				motor.establecerPartida("G4DO",g4DO + "");
				motor.establecerPartida("G4DP",g4DP + "");
				motor.establecerPartida("G4DQ",g4DQ + "");
				motor.establecerPartida("G4DR",g4DR + "");
				motor.establecerPartida("G4DS",g4DS + "");

				// Only one of the three terms can be non-zero: G4DH for losses, G4DP for gains of
				// types other than 6 and 7, and G4DS for types 6 and 7.
				motor.establecerPartida("ORDEN_G2_ELEMENTO", (g4DH + g4DP + g4DS) + "");
			}

			double reserva1 = 0,reserva2 = 0,reserva3 = 0;
			
			if (Irpf2009.bConjunta)
			{
				String partidasOrdenSeparadas = "";
				String partidasSumables       = "";

				if (nGrabar==0)
				{
					// 29 names. The value list below starts with the index and then reads the
					// other 28 fields in the same order, so adding a field means adding it to both
					// lists at the same position.
					partidasOrdenSeparadas = "INDICE_G2O;G4DT;G4DB;G4CL;G4RC;G4DC;G4DD;G4DE;G4DF;G4DG;G4DH;G4DI;G4DJ;G4DK;G4DL;G4DM;G4DN;G4DO;G4DP;G4DQ;G4DR;G4DS;V01R1E;V01T1E;V01G1E;V01PRE;IMP_R;IMP_C;ORDEN_G2_ELEMENTO;";

					partidasSumables = indiceI + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DT") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DB") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4CL") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4RC") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DC") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DD") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DE") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DF") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DG") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DH") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DI") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DJ") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DK") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DL") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DM") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DN") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DO") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DP") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DQ") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DR") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("G4DS") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("V01R1E") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("V01T1E") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("V01G1E") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("V01PRE") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("IMP_R") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("IMP_C") + ";";
					partidasSumables = partidasSumables + motor.obtenerPartidaString("ORDEN_G2_ELEMENTO") + ";";
				}
				
				IMotor motorFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

				if (nGrabar==0)
					FuncionesRenta.copiarPartidas(partidasOrdenSeparadas, partidasSumables, Declarantes.Unidad_familiar,"INDICE_G2O",indiceI + "",tabla);

				// The three totals are kept apart: G4T3 from losses, G4T4 from year-reduced gains
				// and G4T5 from band-reduced gains.
				reserva1 = FuncionesRenta.sumaPartidas(new Object[]{"G4DH",tabla});	
				reserva2 = FuncionesRenta.sumaPartidas(new Object[]{"G4DP",tabla});	
				reserva3 = FuncionesRenta.sumaPartidas(new Object[]{"G4DS",tabla});	
				
				motorFamiliar.establecerPartida("G4T3",reserva1 + "");	
				motorFamiliar.establecerPartida("G4T4",reserva2 + "");	
				motorFamiliar.establecerPartida("G4T5",reserva3 + "");	

				motor = FuncionesRenta.irDeclaracion2(d);

				motor.move(tabla,pos);
			}

			reserva1 = FuncionesRenta.sumaPartidas(new Object[]{"G4DH",tabla});	
			reserva2 = FuncionesRenta.sumaPartidas(new Object[]{"G4DP",tabla});	
			reserva3 = FuncionesRenta.sumaPartidas(new Object[]{"G4DS",tabla});	
			
			motor.establecerPartida("G4T3",reserva1 + "");	
			motor.establecerPartida("G4T4",reserva2 + "");	
			motor.establecerPartida("G4T5",reserva3 + "");	

			// Returns the declarant's table to the row this call started on after the sums.
			motor.move(tabla,pos);
		}
		
		return "true";
	}

	// Coeficientes de actualización por año de adquisición (1994 y anteriores toman el primero)
	private static double Calcula16Elementos(String fecha)
	{
		// Index 0 covers 1994 and earlier, and index n covers 1994 + n, up to 2009 at index 15.
		// Example: "03/05/2000" gives index 6, which is 1.195.
		double[] factores = {1.2653, 1.3368, 1.2911, 1.2653, 1.2408, 1.2185, 1.195, 1.1716, 1.1486, 1.1261, 1.104, 1.0824,
				1.0612, 1.0404, 1.02, 1.0};

		// The year is the last four characters, so the date text must end in a four-digit year or
		// parseInt throws.
		int ano = Integer.parseInt(fecha.substring(fecha.length() - 4, fecha.length()));

		double factor;

		if (ano <= 1994)
		{
			factor = factores[0];
		}
		else
		{
			// A year after 2009 gives an index past the end of the 16-entry array.
			factor = factores[ano - 1994];
		}

		return factor;
	}

	// Coeficientes de actualización por año de adquisición (anteriores a 1984 toman el primero)
	private static double Calcula27Elementos(String fecha)
	{
		// Index 0 covers 1983 and earlier, and index n covers 1983 + n, up to 2009 at index 26.
		// The same values, in the same order, are hard-coded per amount in calculaG2_O_Columna.
		double[] factores = {2.245, 2.0385, 1.8826, 1.7724, 1.6884, 1.613, 1.5427, 1.4823, 1.4316, 1.3999, 1.3816, 1.3567,
				1.3024, 1.2404, 1.2127, 1.197, 1.1887, 1.1827, 1.1583, 1.1443, 1.125, 1.1142, 1.0995, 1.0779, 1.0547,
				1.022, 1.0};

		String fechaInicio = "01/01/1984";

		int ano = Integer.parseInt(fecha.substring(fecha.length() - 4, fecha.length()));

		double factor;

		// The start year is read from the "01/01/1984" text, so years before 1984 take entry 0.
		if (ano - Integer.parseInt(fechaInicio.substring(fechaInicio.length() - 4, fechaInicio.length())) < 0)
		{
			factor = factores[0];
		}
		else
		{
			// Example: "15/06/1990" gives index 7, which is 1.4823. A year after 2009 falls
			// outside the 27 entries.
			factor = factores[ano - 1983];
		}

		return factor;
	}

	/**
	 * Handles a record of the G2GPIMPGANANT table, which holds one amount, G2D_A2. The record gets
	 * an index and a holder title when the amount is non-zero, and the amounts are summed into
	 * G2D_T0. soloCalculo "true" refreshes only the total.
	 */
	public static String calculaG2_DA_Columna(String soloCalculo)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(d);

		String tabla = "G2GPIMPGANANT/DATO";
		
		int nGrabar=0;
		if (soloCalculo.equalsIgnoreCase("true"))
		{
			nGrabar=1;
		}

		{
			int indiceI    = 0;
			
			long pos       = -1;
			
			pos  = motor.getPosicion(tabla);
			
			motor.move(tabla,pos);

			String importe = "";

			if (nGrabar==0)
			{
				// Same index rule as the other tables, using INDICE_G2DA.
				String indiceS = motor.obtenerPartidaString("INDICE_G2DA").toString();

				if ((indiceS==null    ) ||
					(indiceS.equals("0")))
				{
					indiceI = Integer.parseInt(motor.obtenerPartidaString("INDICE_GENERAL").toString());
					indiceI++;

					motor.establecerPartida("INDICE_G2DA" ,indiceI + "");
					motor.establecerPartida("INDICE_GENERAL",indiceI + "");
				}
				else
				{
					indiceI = Integer.parseInt(indiceS);
				}

				// When G2D_A2 is missing or empty the title is left as it was and importe stays
				// empty.
				if ((motor.obtenerPartidaString("G2D_A2")!=null) &&
					(!motor.obtenerPartidaString("G2D_A2").equals("")))
				{
					importe = motor.obtenerPartidaString("G2D_A2");

					// The zero test is numeric, so "0", "0.0" and "0.00" all clear the title.
					if (Double.parseDouble(importe)==0.0)
					{
						motor.establecerPartida("G2D_AT","");
					}
					else
					{
						String titTXT = "";

						if (d==Declarantes.Declarante)
							titTXT = (Aplicacion.m_resource.getString("menu.declarante")).toUpperCase();
						else if (d==Declarantes.Conyuge)
							titTXT = ((Aplicacion.m_resource.getString("menu.conyuge")).toUpperCase()).replaceAll("Ó","O").replaceAll("Ò","O");
						else if (d==Declarantes.Hijo1)
							titTXT = (Aplicacion.m_resource.getString("menu.hijo1")).toUpperCase();
						else if (d==Declarantes.Hijo2)
							titTXT = (Aplicacion.m_resource.getString("menu.hijo2")).toUpperCase();

						motor.establecerPartida("G2D_AT",titTXT);
					}
				}
			}

			double reserva = 0;

			if (Irpf2009.bConjunta)
			{
				String partidasOrdenSeparadas = "";
				String partidasSumables       = "";

				if (nGrabar==0)
				{
					// Three names and three values. The amount is copied as the text that was
					// read, or empty if the field was missing.
					partidasOrdenSeparadas = "INDICE_G2DA;G2D_AT;G2D_A2;";

					String titular = motor.obtenerPartidaString("G2D_AT").toString();

					partidasSumables = indiceI + ";" + titular + ";" + importe + ";";
				}

				IMotor motorFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

				if (nGrabar==0)
					FuncionesRenta.copiarPartidas(partidasOrdenSeparadas, partidasSumables, Declarantes.Unidad_familiar,"INDICE_G2DA",indiceI + "",tabla);

				// The family total is stored as G2D_T0 on the family unit, and the declarant's
				// total under the same name below.
				reserva = FuncionesRenta.sumaPartidas(new Object[]{"G2D_A2",tabla});

				motorFamiliar.establecerPartida("G2D_T0",reserva + "");

				motor = FuncionesRenta.irDeclaracion2(d);

				motor.move(tabla,pos);
			}

			reserva = FuncionesRenta.sumaPartidas(new Object[]{"G2D_A2",tabla});

			motor.establecerPartida("G2D_T0",reserva + "");
		}

		return "true";
	}

	/**
	 * Same flow as calculaG2_DA_Columna for the G2GPIMPPERANT table. It uses INDICE_G2DB, the
	 * amount G2D_B2, the title G2D_BT and the total G2D_T1.
	 */
	public static String calculaG2_DB_Columna(String soloCalculo)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(d);

		String tabla = "G2GPIMPPERANT/DATO";
		
		int nGrabar=0;
		if (soloCalculo.equalsIgnoreCase("true"))
		{
			nGrabar=1;
		}

		{
			int indiceI    = 0;
			
			long pos       = -1;
			
			pos  = motor.getPosicion(tabla);
			
			motor.move(tabla,pos);

			String importe = "";

			if (nGrabar==0)
			{
				// The index and title rules match calculaG2_DA_Columna; the title is cleared when
				// G2D_B2 parses to zero.
				String indiceS = motor.obtenerPartidaString("INDICE_G2DB").toString();

				if ((indiceS==null    ) ||
					(indiceS.equals("0")))
				{
					indiceI = Integer.parseInt(motor.obtenerPartidaString("INDICE_GENERAL").toString());
					indiceI++;

					motor.establecerPartida("INDICE_G2DB" ,indiceI + "");
					motor.establecerPartida("INDICE_GENERAL",indiceI + "");
				}
				else
				{
					indiceI = Integer.parseInt(indiceS);
				}

				if ((motor.obtenerPartidaString("G2D_B2")!=null) &&
					(!motor.obtenerPartidaString("G2D_B2").equals("")))
				{
					importe = motor.obtenerPartidaString("G2D_B2");

					if (Double.parseDouble(importe)==0.0)
					{
						motor.establecerPartida("G2D_BT","");
					}
					else
					{
						String titTXT = "";

						if (d==Declarantes.Declarante)
							titTXT = (Aplicacion.m_resource.getString("menu.declarante")).toUpperCase();
						else if (d==Declarantes.Conyuge)
							titTXT = ((Aplicacion.m_resource.getString("menu.conyuge")).toUpperCase()).replaceAll("Ó","O").replaceAll("Ò","O");
						else if (d==Declarantes.Hijo1)
							titTXT = (Aplicacion.m_resource.getString("menu.hijo1")).toUpperCase();
						else if (d==Declarantes.Hijo2)
							titTXT = (Aplicacion.m_resource.getString("menu.hijo2")).toUpperCase();

						motor.establecerPartida("G2D_BT",titTXT);
					}
				}
			}

			double reserva = 0;

			if (Irpf2009.bConjunta)
			{
				String partidasOrdenSeparadas = "";
				String partidasSumables       = "";

				if (nGrabar==0)
				{
					partidasOrdenSeparadas = "INDICE_G2DB;G2D_BT;G2D_B2;";

					String titular = motor.obtenerPartidaString("G2D_BT").toString();

					partidasSumables = indiceI + ";" + titular + ";" + importe + ";";
				}

				IMotor motorFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

				if (nGrabar==0)
					FuncionesRenta.copiarPartidas(partidasOrdenSeparadas, partidasSumables, Declarantes.Unidad_familiar,"INDICE_G2DB",indiceI + "",tabla);

				// G2D_T1 is summed from G2D_B2 for the family unit, then again below for the
				// declarant.
				reserva = FuncionesRenta.sumaPartidas(new Object[]{"G2D_B2",tabla});

				motorFamiliar.establecerPartida("G2D_T1",reserva + "");

				motor = FuncionesRenta.irDeclaracion2(d);

				motor.move(tabla,pos);
			}

			reserva = FuncionesRenta.sumaPartidas(new Object[]{"G2D_B2",tabla});

			motor.establecerPartida("G2D_T1",reserva + "");
		}

		return "true";
	}

	/**
	 * Handles a record of the G2GPIMPGAN table with an amount, G2D_C2, and a year, G2D_C3. The
	 * record gets a title when either is present, and the amounts are summed into G2D_T2.
	 */
	public static String calculaG2_DC_Columna(String soloCalculo)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(d);

		String tabla = "G2GPIMPGAN/DATO";
		
		int nGrabar=0;
		if (soloCalculo.equalsIgnoreCase("true"))
		{
			nGrabar=1;
		}

		{
			int indiceI    = 0;
			
			long pos       = -1;
			
			pos  = motor.getPosicion(tabla);
			
			motor.move(tabla,pos);

			String importe  = "";
			String ejercicio = "";
			int ejercicioI  = 0;

			if (nGrabar==0)
			{
				// Same index rule as the other tables, using INDICE_G2DC.
				String indiceS = motor.obtenerPartidaString("INDICE_G2DC").toString();

				if ((indiceS==null    ) ||
					(indiceS.equals("0")))
				{
					indiceI = Integer.parseInt(motor.obtenerPartidaString("INDICE_GENERAL").toString());
					indiceI++;

					motor.establecerPartida("INDICE_G2DC" ,indiceI + "");
					motor.establecerPartida("INDICE_GENERAL",indiceI + "");
				}
				else
				{
					indiceI = Integer.parseInt(indiceS);
				}

				if ((motor.obtenerPartidaString("G2D_C2")!=null) &&
					(!motor.obtenerPartidaString("G2D_C2").equals("")))
				{
					importe = motor.obtenerPartidaString("G2D_C2");
				}

				if ((motor.obtenerPartidaString("G2D_C3")!=null) &&
					(!motor.obtenerPartidaString("G2D_C3").equals("")))
				{
					ejercicio  = motor.obtenerPartidaString("G2D_C3");
					// The leading "0" keeps the text numeric for parseInt; for example, "2007"
					// becomes "02007", which is 2007. An empty year never reaches this line, so
					// ejercicioI stays 0.
					ejercicioI = Integer.parseInt("0" + motor.obtenerPartidaString("G2D_C3"));
				}

				// The amount test is textual: only the exact text "0.0" counts as zero, unlike the
				// numeric test in the DA and DB tables. A non-empty year alone is enough to set
				// the title.
				if (((importe!=null) && (!importe.equals("")) && (!importe.equals("0.0"))) ||
					((ejercicio!=null) && (!ejercicio.equals(""))))
				{
					String titTXT = "";

					if (d==Declarantes.Declarante)
						titTXT = (Aplicacion.m_resource.getString("menu.declarante")).toUpperCase();
					else if (d==Declarantes.Conyuge)
						titTXT = ((Aplicacion.m_resource.getString("menu.conyuge")).toUpperCase()).replaceAll("Ó","O").replaceAll("Ò","O");
					else if (d==Declarantes.Hijo1)
						titTXT = (Aplicacion.m_resource.getString("menu.hijo1")).toUpperCase();
					else if (d==Declarantes.Hijo2)
						titTXT = (Aplicacion.m_resource.getString("menu.hijo2")).toUpperCase();

					motor.establecerPartida("G2D_CT",titTXT);
				}
				else
				{
					motor.establecerPartida("G2D_CT","");
				}
			}

			double reserva = 0;

			if (Irpf2009.bConjunta)
			{
				String partidasOrdenSeparadas = "";
				String partidasSumables       = "";

				if (nGrabar==0)
				{
					partidasOrdenSeparadas = "INDICE_G2DC;G2D_CT;G2D_C2;G2D_C3;";

					String titular = motor.obtenerPartidaString("G2D_CT").toString();

					// The year is copied as the parsed integer, so a missing year is copied as 0
					// rather than empty.
					partidasSumables = indiceI + ";" + titular + ";" + importe + ";" + ejercicioI + ";";
				}

				IMotor motorFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

				if (nGrabar==0)
					FuncionesRenta.copiarPartidas(partidasOrdenSeparadas, partidasSumables, Declarantes.Unidad_familiar,"INDICE_G2DC",indiceI + "",tabla);

				// Only the amount is totalled into G2D_T2; the year is not summed.
				reserva = FuncionesRenta.sumaPartidas(new Object[]{"G2D_C2",tabla});

				motorFamiliar.establecerPartida("G2D_T2",reserva + "");

				motor = FuncionesRenta.irDeclaracion2(d);

				motor.move(tabla,pos);
			}

			reserva = FuncionesRenta.sumaPartidas(new Object[]{"G2D_C2",tabla});

			motor.establecerPartida("G2D_T2",reserva + "");
		}

		return "true";
	}

	/**
	 * Runs a full recalculation after a fund record changes. First the record and its totals, then
	 * G5 compensation for the declarant and, in joint returns, for the family unit, then the A and
	 * E1 passes, and finally the settlement when liquidacion is "true". Both arguments must be
	 * non-null.
	 */
	public static String calculos_G2Fondos(String soloCalculo, String liquidacion)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}

		// Selects the declarant before the column calculation. The returned engine is not kept
		// because calculaG2_F_Columna obtains its own.
		FuncionesRenta.irDeclaracion2(d);

		calculaG2_F_Columna(soloCalculo);

		// Compensation runs after the totals are stored, and with the declarant's declaration
		// selected.
		CalculosG5.calculaG5_Compensacion();

		// In joint returns the family unit is selected so its compensation uses the family totals
		// written by the column calculation.
		if (Irpf2009.bConjunta)
		{
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CalculosG5.calculaG5_Compensacion();
		}

		// Selecting the declarant again is needed before the A and E1 passes, which would
		// otherwise run on the family unit.
		FuncionesRenta.irDeclaracion2(d);

		CalculosA.calculos_A("false");
		// The static flag is set to true immediately before calculos_E1, so that call sees it set
		// on every path through this method.
		CalculosE1.bVienedeA = true;
		CalculosE1.calculos_E1("false");

		// Any value other than "true", in any letter case, skips the settlement.
		int nLiquidar=0;
		if (liquidacion.equalsIgnoreCase("true"))
		{
			nLiquidar=1;
		}

		if (nLiquidar!=0)
		{
			CalculosRenta.calculaLiquidacion();
		}

		// Leaves the declarant selected when the method returns, whatever the settlement step
		// selected.
		FuncionesRenta.irDeclaracion2(d);

		return "true";
	}

	/**
	 * Recalculates every fund record of the declarant that has a holder title, then reruns G5
	 * compensation for the declarant and, in joint returns, for the family unit. It does not run
	 * the A, E1 or settlement passes.
	 */
	public static String calculos_G2FondosTotal()
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(d);

		long anterior = 0;
		// moveFirst returns the first position and recordCount the number of records. The loop
		// treats actual == total as the last row.
		long actual   = motor.moveFirst("G2GPFONDOS/DATO");
		long total    = motor.recordCount("G2GPFONDOS/DATO");

		// Recalcula cada registro con titular asignado
		while (anterior != actual)
		{
			// Records with an empty or missing title are skipped. They have never been given their
			// per-record figures, since the title is written by the same calculation.
			String titular = motor.obtenerPartidaString("G2A_T");

			if ((titular!=null) && (!titular.equals("")))
			{
				// Called with "false" so each record gets its index, title, figures and, in joint
				// returns, its copy in the family unit.
				calculaG2_F_Columna("false");
			}

			anterior = actual;

			// On the last row actual is not advanced, so the next test finds anterior == actual
			// and the loop ends. For example, with 3 records the loop processes positions 1, 2 and
			// 3 and then stops.
			if (actual != total)
			{
				actual = motor.moveNext("G2GPFONDOS/DATO");
			}
		}

		// Moves the table back to its first row after the loop.
		motor.moveFirst("G2GPFONDOS/DATO");

		// Compensation runs once after all records, rather than once per record.
		CalculosG5.calculaG5_Compensacion();

		if (Irpf2009.bConjunta)
		{
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CalculosG5.calculaG5_Compensacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		return "true";
	}

	/**
	 * Same sequence as calculos_G2Fondos, but around the share-issuer calculation
	 * calculaG2_A_Columna.
	 */
	public static String calculos_G2Acciones(String soloCalculo, String liquidacion)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}

		FuncionesRenta.irDeclaracion2(d);

		// Recomputes the share record and its totals before the compensation that reads them.
		calculaG2_A_Columna(soloCalculo);

		CalculosG5.calculaG5_Compensacion();

		if (Irpf2009.bConjunta)
		{
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CalculosG5.calculaG5_Compensacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		CalculosA.calculos_A("false");
		CalculosE1.bVienedeA = true;
		CalculosE1.calculos_E1("false");

		int nLiquidar=0;
		if (liquidacion.equalsIgnoreCase("true"))
		{
			nLiquidar=1;
		}

		if (nLiquidar!=0)
		{
			CalculosRenta.calculaLiquidacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		return "true";
	}

	/**
	 * Same sequence as calculos_G2Fondos, around calculaG2_O_Columna, with the G3 pass inserted
	 * before the compensation.
	 */
	public static String calculos_G2Otros(String soloCalculo, String liquidacion)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}

		FuncionesRenta.irDeclaracion2(d);

		calculaG2_O_Columna(soloCalculo);

		// G3 runs after the asset totals are written and before G5 compensation. Moving it after
		// G5 would let compensation run before G3 has updated its figures.
		CalculosG3.calculos_G3();

		CalculosG5.calculaG5_Compensacion();

		if (Irpf2009.bConjunta)
		{
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CalculosG5.calculaG5_Compensacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		CalculosA.calculos_A("false");
		CalculosE1.bVienedeA = true;
		CalculosE1.calculos_E1("false");

		int nLiquidar=0;
		if (liquidacion.equalsIgnoreCase("true"))
		{
			nLiquidar=1;
		}

		if (nLiquidar!=0)
		{
			CalculosRenta.calculaLiquidacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		return "true";
	}

	/**
	 * Same sequence as calculos_G2Fondos, around calculaG2_DA_Columna.
	 */
	public static String calculos_G2DA(String soloCalculo, String liquidacion)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}

		FuncionesRenta.irDeclaracion2(d);

		calculaG2_DA_Columna(soloCalculo);

		CalculosG5.calculaG5_Compensacion();

		if (Irpf2009.bConjunta)
		{
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CalculosG5.calculaG5_Compensacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		CalculosA.calculos_A("false");
		CalculosE1.bVienedeA = true;
		CalculosE1.calculos_E1("false");

		int nLiquidar=0;
		if (liquidacion.equalsIgnoreCase("true"))
		{
			nLiquidar=1;
		}

		if (nLiquidar!=0)
		{
			CalculosRenta.calculaLiquidacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		return "true";
	}

	/**
	 * Same sequence as calculos_G2Fondos, around calculaG2_DB_Columna.
	 */
	public static String calculos_G2DB(String soloCalculo, String liquidacion)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}

		FuncionesRenta.irDeclaracion2(d);

		calculaG2_DB_Columna(soloCalculo);

		CalculosG5.calculaG5_Compensacion();

		if (Irpf2009.bConjunta)
		{
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CalculosG5.calculaG5_Compensacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		CalculosA.calculos_A("false");
		CalculosE1.bVienedeA = true;
		CalculosE1.calculos_E1("false");

		int nLiquidar=0;
		if (liquidacion.equalsIgnoreCase("true"))
		{
			nLiquidar=1;
		}

		if (nLiquidar!=0)
		{
			CalculosRenta.calculaLiquidacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		return "true";
	}

	/**
	 * Same sequence as calculos_G2Fondos, around calculaG2_DC_Columna.
	 */
	public static String calculos_G2DC(String soloCalculo, String liquidacion)
	{
		Declarantes         d = null;

		try
		{
			d = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}

		FuncionesRenta.irDeclaracion2(d);

		// Recomputes the G2GPIMPGAN record and its G2D_T2 total before the compensation and later
		// passes.
		calculaG2_DC_Columna(soloCalculo);

		CalculosG5.calculaG5_Compensacion();

		if (Irpf2009.bConjunta)
		{
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CalculosG5.calculaG5_Compensacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		CalculosA.calculos_A("false");
		CalculosE1.bVienedeA = true;
		CalculosE1.calculos_E1("false");

		int nLiquidar=0;
		if (liquidacion.equalsIgnoreCase("true"))
		{
			nLiquidar=1;
		}

		if (nLiquidar!=0)
		{
			CalculosRenta.calculaLiquidacion();
		}

		FuncionesRenta.irDeclaracion2(d);

		return "true";
	}
}
