/*
 * Applies a fixed order of reductions to two bases held in a rule engine (IMotor) and writes the
 * reduced bases and the amount of each reduction back. calculaJ_Ind does this for a single
 * declaration and calculaJ_Conj for the joint family-unit declaration. Both methods read each
 * entry with obtenerPartidaString and parse it as a double, treating null or empty text as zero.
 * Each reduction is capped at what remains of the first base, and the unused parts of T470, T585
 * and VAL31T616 are carried to the second base. calculaJ_Conj adds up VAL31T616, IMP1T619 and
 * IMP2T619 over the Declarante and, when the Irpf2009 flags are set, the Conyuge, Hijo1 and Hijo2
 * declarations, and writes its results to the Unidad_familiar engine.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Keeps no fields, so no state survives between calls; every figure lives in local variables or in
 * the engines reached through FuncionesRenta.
 */
public class CalculosJ {
	/**
	 * Works only on the engine of the declaration that is current on entry. The input and output
	 * names differ for two entries: it reads BIGRALH but writes BIGRALJ, and reads BIAHOH but
	 * writes BIAHOJ. Every path that does not throw returns the string "true".
	 */
	static public String calculaJ_Ind() {
		double T610;
		double T611;
		double T612;
		double T613;
		double T614;
		double T615;
		double T616;
		double T617;
		double T619;
		double BLGRAL;
		double BLGGRAV;
		double T621;
		double T622;
		double T623;
		double BLAHOJ;
		
		double IMP1T619;
		double IMP2T619;
		double VAL31T616;
		double VAL31T616total;
		
		double T470, T500, T505, T530, T560, T585;
		double T600;
		double BIGRALH;
		double BIAHOH;
		
		Declarantes caDeclarante = null;		
		// If the current declaration cannot be determined, the exception is logged and
		// caDeclarante stays null; that null is then passed unchanged to irDeclaracion2.
		try {
			caDeclarante = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor oMotor = FuncionesRenta.irDeclaracion2(caDeclarante);
		
		String strValorPartida = "";		
		// Each figure starts at zero, so an entry that is absent or empty in the engine counts as
		// zero in all the arithmetic below.
		BIGRALH = 0;
		T610 = 0;		
		T611 = 0;
		T612 = 0;
		T613 = 0;
		T614 = 0;
		T615 = 0;
		VAL31T616total = 0;
		T616 = 0;
		T617 = 0;
		IMP1T619 = 0;
		IMP2T619 = 0;
		T470 = T500 = T505 = T530 = T560 = T585 = 0;
		T600 = 0;
		BIAHOH = 0;
		
		
		// Every read follows the same pattern: null or empty text leaves the variable at zero, and
		// any other text goes through Double.parseDouble. Non-numeric text therefore throws
		// NumberFormatException, and nothing in this method catches it.
		String strPartida = "BIGRALH";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);			
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  BIGRALH += Double.parseDouble(strValorPartida); 
			}
		}
		strPartida = "T470";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);	
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T470 += Double.parseDouble(strValorPartida); 
			}
		}				
		strPartida = "T500";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T500 += Double.parseDouble(strValorPartida); 
			}
		}
		strPartida = "T505";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T505 += Double.parseDouble(strValorPartida); 
			}
		}
		strPartida = "T530";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T530 += Double.parseDouble(strValorPartida); 
			}
		}
		strPartida = "T560";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T560 += Double.parseDouble(strValorPartida); 
			}
		}
		strPartida = "T585";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);	
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T585 += Double.parseDouble(strValorPartida); 
			}
		}			
		strValorPartida = "";
		strPartida = "T600";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);	
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T600 += Double.parseDouble(strValorPartida); 
			}
		}						
		
		// Each reduction is limited to what remains of the base; once one is capped, the following ones are zero
		if (BIGRALH>0) {
			// Example: BIGRALH 1000, T470 300, T500 200, T505 0 and T530 600 give T610 300, T611
			// 200 and T612 0. T613 is cut to the remaining 500, and T614 to T617 are forced to 0,
			// so BLGRAL ends at 0. Reordering the steps would change which reduction gets cut.
			T610 = T470;
			if (T610 > BIGRALH) {
				T610 = BIGRALH;
				T611 = T612 = T613 = T614 = T615 = T616 = T617 = 0;																						
			} else {
				T611 = T500;
				if (T611 > BIGRALH - T610) {
					T611 = BIGRALH - T610;
					T612 = T613 = T614 = T615 = T616 = T617 = 0;													
				} else {
					T612 = T505;
					if (T612 > BIGRALH - T610 - T611) {
						T612 = BIGRALH - T610 - T611;
						T613 = T614 = T615 = T616 = T617 = 0;				
					} else {
						T613 = T530;
						if (T613 > BIGRALH - T610 - T611 - T612) {
							T613 = BIGRALH - T610 - T611 - T612;
							T614 = T615 = T616 = T617 = 0;				
						} else {
							T614 = T560;
							if (T614 > BIGRALH - T610 - T611 - T612 - T613) {
								T614 = BIGRALH - T610 - T611 - T612 - T613;
								T615 = T616 = T617 = 0;				
							} else {
								T615 = T585;
								if (T615 > BIGRALH - T610 - T611 - T612 - T613 - T614) {
									T615 = BIGRALH - T610 - T611 - T612 - T613 - T614;
									T616 = T617 = 0;			
								} else {
									// VAL31T616 is read only when every earlier reduction fitted
									// in full; on any earlier cap, T616 is set to zero without
									// reading it, and VAL31T616total stays 0.
									strValorPartida = "";
									strPartida = "VAL31T616";
									strValorPartida = oMotor.obtenerPartidaString(strPartida);	
									if (strValorPartida != null) {
										if (!strValorPartida.equalsIgnoreCase("")) {
											VAL31T616total += Double.parseDouble(strValorPartida);
										}
									}
									// The 600 limit is applied before the remaining-base cap. For
									// example, VAL31T616 of 750 becomes 600, and with only 150 of
									// base left T616 ends at 150 and T617 at 0.
									T616 = VAL31T616total > 600 ? 600 : VAL31T616total; 						
									if (T616 > BIGRALH - T610 - T611 - T612 - T613 - T614 - T615) {
										T616 = BIGRALH - T610 - T611 - T612 - T613 - T614 - T615;
										T617 = 0;			
									} else {
										// T617 is the last reduction in the order, so capping it
										// leaves no later item to zero.
										T617 = T600;
										if (T617 > BIGRALH - T610 - T611 - T612 - T613 - T614 - T615 - T616)
											T617 = BIGRALH - T610 - T611 - T612 - T613 - T614 - T615 - T616;
									}									
								}									
							}								
						}							
					}						
				}							
			}
		} else {
			// When the base is zero or negative no reduction applies at all, so BLGRAL below
			// equals BIGRALH itself and can be negative.
			T610 = T611 = T612 = T613 = T614 = T615 = T616 = T617 = 0;
		}
		// When BIGRALH is positive, BLGRAL cannot fall below zero: a reduction either fits within
		// the remainder or is cut to exactly that remainder.
		BLGRAL = BIGRALH - T610 - T611 - T612 - T613 - T614 - T615 - T616 - T617;
		
		IMP1T619 = IMP2T619 = 0;			
		strPartida = "IMP1T619";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
				IMP1T619 += Double.parseDouble(strValorPartida);	
			}
		}
		strPartida = "IMP2T619";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
				IMP2T619 += Double.parseDouble(strValorPartida); 
			}
		}
		// T619 is clamped into the range from 0 to BLGRAL, with the upper cap applied before the
		// zero floor. For example, BLGRAL 400 with IMP1T619 300 and IMP2T619 250 gives T619 400
		// and BLGGRAV 0. If BLGRAL is negative, T619 ends at 0 and BLGGRAV equals BLGRAL.
		T619 = IMP1T619 + IMP2T619;	
		if (T619 > BLGRAL)
			T619 = BLGRAL;						
		if (T619 < 0)
			T619 = 0;
		BLGGRAV = BLGRAL - T619;
		
		// The zero test writes "0" instead of the "0.0" that concatenating a double produces, and
		// it also catches -0.0. Other values use Double.toString form, so 250 is written as
		// "250.0".
		if (BIGRALH==0) {
			oMotor.establecerPartida("BIGRALJ", "0");
		} else
			oMotor.establecerPartida("BIGRALJ", BIGRALH+"");			
		if (T610==0) {
			oMotor.establecerPartida("T610", "0");			
		} else
			oMotor.establecerPartida("T610", T610+"");	
		if (T611==0) {
			oMotor.establecerPartida("T611", "0");			
		} else
			oMotor.establecerPartida("T611", T611+"");	
		if (T612==0) {
			oMotor.establecerPartida("T612", "0");			
		} else
			oMotor.establecerPartida("T612", T612+"");	
		if (T613==0) {
			oMotor.establecerPartida("T613", "0");			
		} else
			oMotor.establecerPartida("T613", T613+"");
		if (T614==0) {
			oMotor.establecerPartida("T614", "0");			
		} else
			oMotor.establecerPartida("T614", T614+"");
		if (T615==0) {
			oMotor.establecerPartida("T615", "0");			
		} else
			oMotor.establecerPartida("T615", T615+"");
		if (T616==0) {
			oMotor.establecerPartida("T616", "0");			
		} else
			oMotor.establecerPartida("T616", T616+"");
		if (T617==0) {
			oMotor.establecerPartida("T617", "0");			
		} else
			oMotor.establecerPartida("T617", T617+"");	
		if (BLGRAL==0) {
			oMotor.establecerPartida("BLGRAL", "0");
		} else
			oMotor.establecerPartida("BLGRAL", BLGRAL+"");
		if (T619==0) {
			oMotor.establecerPartida("T619", "0");
		} else
			oMotor.establecerPartida("T619", T619+"");
		if (BLGGRAV==0) {
			oMotor.establecerPartida("BLGGRAV", "0");
		} else
			oMotor.establecerPartida("BLGGRAV", BLGGRAV+"");
			
		T621 = T622 = T623 = 0;
		BLAHOJ = 0;
		BIAHOH = 0;
				
		// Remaining parts of the reductions not applied to the general base
		T621 = T470 - T610;		
		// Only three leftovers reach the second base: those of T470, T585 and VAL31T616. When
		// BIGRALH is positive and T470 fits, T621 is 0. When BIGRALH is zero or below, T610 is 0,
		// so T621 is the whole of T470.
		T622 = T585 - T615;
		VAL31T616 = 0;
		strValorPartida = "";
		strPartida = "VAL31T616";
		// VAL31T616 is read again rather than reusing VAL31T616total, because that total stays
		// zero whenever the cascade stopped before T616. With VAL31T616 700 and T616 cut to 150,
		// T623 below becomes 600 - 150 = 450.
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
				VAL31T616 = Double.parseDouble(strValorPartida);
			}
		}
		if (VAL31T616 > 600)
			VAL31T616 = 600;			
		T623 = VAL31T616 - T616;
		strValorPartida = "";
		strPartida = "BIAHOH";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
				BIAHOH += Double.parseDouble(strValorPartida);
			}
		}
		// This is the same cascade applied to BIAHOH, in the order T621, T622, T623, each one cut
		// to what remains. For example, BIAHOH 500 with T621 0, T622 100 and T623 450 leaves T623
		// at 400 and BLAHOJ at 0.
		if (T621 > BIAHOH)
			T621 = BIAHOH;
		if (T622 > BIAHOH - T621)
			T622 = BIAHOH - T621;
		if (T623 > BIAHOH - T621 - T622)
			T623 = BIAHOH - T621 - T622;
		BLAHOJ = BIAHOH - T621 - T622 - T623;
		
		// Same writing rule as for the first base: zero is written as "0", and any other value as
		// its Double.toString text.
		if (BIAHOH==0) {
			oMotor.establecerPartida("BIAHOJ", "0");
		} else
			oMotor.establecerPartida("BIAHOJ", BIAHOH+"");	
		if (T621==0) {
			oMotor.establecerPartida("T621", "0");			
		} else
			oMotor.establecerPartida("T621", T621+"");	
		if (T622==0) {
			oMotor.establecerPartida("T622", "0");			
		} else
			oMotor.establecerPartida("T622", T622+"");	
		if (T623==0) {
			oMotor.establecerPartida("T623", "0");			
		} else
			oMotor.establecerPartida("T623", T623+"");	
		if (BLAHOJ==0) {
			oMotor.establecerPartida("BLAHOJ", "0");
		} else
			oMotor.establecerPartida("BLAHOJ", BLAHOJ+"");
		

		// The result is a constant; failures show up only as exceptions thrown out of this method.
		return "true";
	}
	
	/**
	 * Runs the same computation as calculaJ_Ind, but mixes engines. The first-base inputs BIGRALH
	 * and T470 to T600 come from the engine of the declaration current on entry. VAL31T616,
	 * IMP1T619 and IMP2T619 are summed over the member declarations. BIAHOH is read from, and
	 * every result written to, the Unidad_familiar engine. The method finally calls
	 * irDeclaracion2(caDeclarante) again.
	 */
	static public String calculaJ_Conj() {
		
		double T610;
		double T611;
		double T612;
		double T613;
		double T614;
		double T615;
		double T616;
		double T617;
		double T619;
		double BLGRAL;
		double BLGGRAV;
		double T621;
		double T622;
		double T623;
		double BLAHOJ;
		double IMP1T619;
		double IMP2T619;
		double VAL31T616;
		double VAL31T616total;
		double T470, T500, T505, T530, T560, T585;
		double T600;
		double BIGRALH;
		double BIAHOH;
		String strValorPartida;
		
		Declarantes caDeclarante = null;		
		try {
			caDeclarante = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor oMotor = FuncionesRenta.irDeclaracion2(caDeclarante);
		
		// All figures start at zero, so a member or entry that is absent adds nothing to the sums
		// below.
		BIGRALH = 0;
		T610 = T470 = 0;		
		T611 = T500 = 0;
		T612 = T505 = 0;
		T613 = T530 = 0;
		T614 = T560 = 0;
		T615 = T585 = 0;
		T616 = 0;
		VAL31T616 = 0;
		VAL31T616total = 0;
		T617 = T600 = 0;
		T619 = 0;
		IMP1T619 = 0;
		IMP2T619 = 0;
		BLGRAL = 0;
		BLGGRAV = 0;
		T621 = 0;
		T622 = 0;
		T623 = 0;
		BLAHOJ = 0;
		BIAHOH = 0;
		
		
		
		
		// Read through oMotor, the engine of the declaration current on entry, not through the
		// Unidad_familiar engine that receives the results.
		String strPartida = "BIGRALH";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  BIGRALH += Double.parseDouble(strValorPartida); 
			}
		}				
		strPartida = "T470";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);	
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T470 += Double.parseDouble(strValorPartida); 
			}
		}											
		strPartida = "T500";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);		
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T500 += Double.parseDouble(strValorPartida); 
			}
		}		
		strPartida = "T505";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T505 += Double.parseDouble(strValorPartida); 
			}
		}		
		strPartida = "T530";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);	
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T530 += Double.parseDouble(strValorPartida); 
			}
		}		
		strPartida = "T560";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);	
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T560 += Double.parseDouble(strValorPartida); 
			}
		}		
		strPartida = "T585";
		strValorPartida = oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T585 += Double.parseDouble(strValorPartida); 
			}
		}						
		strPartida = "T600";
		strValorPartida =  oMotor.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  T600 += Double.parseDouble(strValorPartida); 
			}
		}											
		
		
		
		
		// Each reduction is limited to what remains of the base; once one is capped, the following ones are zero
		if (BIGRALH>0) {
			
			// The cascade order and capping rules are identical to calculaJ_Ind; only the source
			// of VAL31T616 differs.
			T610 = T470;
			if (T610 > BIGRALH) {
				T610 = BIGRALH;
				T611 = T612 = T613 = T614 = T615 = T616 = T617 = 0;																						
			} else {
				T611 = T500;
				if (T611 > BIGRALH - T610) {
					T611 = BIGRALH - T610;
					T612 = T613 = T614 = T615 = T616 = T617 = 0;													
				} else {
					T612 = T505;
					if (T612 > BIGRALH - T610 - T611) {
						T612 = BIGRALH - T610 - T611;
						T613 = T614 = T615 = T616 = T617 = 0;				
					} else {
						T613 = T530;
						if (T613 > BIGRALH - T610 - T611 - T612) {
							T613 = BIGRALH - T610 - T611 - T612;
							T614 = T615 = T616 = T617 = 0;				
						} else {
							T614 = T560;
							if (T614 > BIGRALH - T610 - T611 - T612 - T613) {
								T614 = BIGRALH - T610 - T611 - T612 - T613;
								T615 = T616 = T617 = 0;				
							} else {
								T615 = T585;
								if (T615 > BIGRALH - T610 - T611 - T612 - T613 - T614) {
									T615 = BIGRALH - T610 - T611 - T612 - T613 - T614;
									T616 = T617 = 0;			
								} else {

									// The 600 limit applies to the summed total, not to each
									// member. For example, Declarante 400 plus Conyuge 300 gives
									// 700, so T616 starts at 600 before the remaining-base cap.
									IMotor oMotorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
									strValorPartida = "";
									strPartida = "VAL31T616";
									strValorPartida = oMotorDeclarante.obtenerPartidaString(strPartida);
									if (strValorPartida != null) {
										if (!strValorPartida.equalsIgnoreCase("")) {
											VAL31T616total += Double.parseDouble(strValorPartida);
										}
									}
									
									// The Irpf2009 flags decide which member declarations are
									// added; Declarante is always included.
									if (Irpf2009.bConyuge) {
										IMotor oMotorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
										strValorPartida = "";
										strPartida = "VAL31T616";
										strValorPartida = oMotorConyuge.obtenerPartidaString(strPartida);
										if (strValorPartida != null) {
											if (!strValorPartida.equalsIgnoreCase("")) {
												VAL31T616total += Double.parseDouble(strValorPartida);
											}
										}										
									}	
									
									if (Irpf2009.bHijo1) {
										IMotor oMotorHijo1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
										strValorPartida = "";
										strPartida = "VAL31T616";
										strValorPartida = oMotorHijo1.obtenerPartidaString(strPartida);
										if (strValorPartida != null) {
											if (!strValorPartida.equalsIgnoreCase("")) {
												VAL31T616total += Double.parseDouble(strValorPartida);
											}
										}										
									}									

									if (Irpf2009.bHijo2) {
										IMotor oMotorHijo2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
										strValorPartida = "";
										strPartida = "VAL31T616";
										strValorPartida = oMotorHijo2.obtenerPartidaString(strPartida);
										if (strValorPartida != null) {
											if (!strValorPartida.equalsIgnoreCase("")) {
												VAL31T616total += Double.parseDouble(strValorPartida);
											}
										}										
									}									

									// This call is made only for its effect after the member
									// engines were visited; its return value is discarded.
									FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
									
									T616 = VAL31T616total > 600 ? 600 : VAL31T616total;									
									
									if (T616 > BIGRALH - T610 - T611 - T612 - T613 - T614 - T615) {
										T616 = BIGRALH - T610 - T611 - T612 - T613 - T614 - T615;
										T617 = 0;			
									} else {
										T617 = T600;
										if (T617 > BIGRALH - T610 - T611 - T612 - T613 - T614 - T615 - T616)
											T617 = BIGRALH - T610 - T611 - T612 - T613 - T614 - T615 - T616;
									}									
								}									
							}								
						}							
					}						
				}							
			}							
		} else {
			T610 = T611 = T612 = T613 = T614 = T615 = T616 = T617 = 0;
		}
		BLGRAL = BIGRALH - T610 - T611 - T612 - T613 - T614 - T615 - T616 - T617;
		
		// Declarante's IMP1T619 and IMP2T619 are assigned directly because both variables were
		// zeroed at the start.
		IMotor oMotorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		strValorPartida = "";
		strPartida = "IMP1T619";
		strValorPartida = oMotorDeclarante.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
				IMP1T619 = Double.parseDouble(strValorPartida);	
			}
		}
		strValorPartida = "";
		strPartida = "IMP2T619";
		strValorPartida = oMotorDeclarante.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
				IMP2T619 = Double.parseDouble(strValorPartida); 
			}
		}		
		T619 = IMP1T619 + IMP2T619;			
		if (Irpf2009.bConyuge) {
			IMotor oMotorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			// Both figures are reset before each member, so a missing entry in one member does not
			// reuse the previous member's value.
			IMP1T619 = IMP2T619 = 0;			
			strPartida = "IMP1T619";
			strValorPartida = oMotorConyuge.obtenerPartidaString(strPartida);	
			if (strValorPartida != null) {
				if (!strValorPartida.equalsIgnoreCase("")) {
					IMP1T619 = Double.parseDouble(strValorPartida);	
				}
			}															
			strPartida = "IMP2T619";
			strValorPartida = oMotorConyuge.obtenerPartidaString(strPartida);
			if (strValorPartida != null) {
				if (!strValorPartida.equalsIgnoreCase("")) {
					IMP2T619 = Double.parseDouble(strValorPartida); 
				}
			}						
			T619 += IMP1T619 + IMP2T619;			
		}
		
		if (Irpf2009.bHijo1) {
			IMotor oMotorHijo1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			IMP1T619 = IMP2T619 = 0;			
			strPartida = "IMP1T619";
			strValorPartida = oMotorHijo1.obtenerPartidaString(strPartida);
			if (strValorPartida != null) {
				if (!strValorPartida.equalsIgnoreCase("")) {
					IMP1T619 = Double.parseDouble(strValorPartida); 
				}
			}										
			strPartida = "IMP2T619";
			strValorPartida = oMotorHijo1.obtenerPartidaString(strPartida);
			if (strValorPartida != null) {
				if (!strValorPartida.equalsIgnoreCase("")) {
					IMP2T619 = Double.parseDouble(strValorPartida); 
				}
			}
			T619 += IMP1T619 + IMP2T619;			
		}	
		
		if (Irpf2009.bHijo2) {
			IMotor oMotorHijo2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			IMP1T619 = IMP2T619 = 0;			
			strPartida = "IMP1T619";
			strValorPartida = oMotorHijo2.obtenerPartidaString(strPartida);
			if (strValorPartida != null) {
				if (!strValorPartida.equalsIgnoreCase("")) {
					IMP1T619 = Double.parseDouble(strValorPartida); 
				}
			}										 			
			strPartida = "IMP2T619";
			strValorPartida = oMotorHijo2.obtenerPartidaString(strPartida);
			if (strValorPartida != null) {
				if (!strValorPartida.equalsIgnoreCase("")) {
					IMP2T619 = Double.parseDouble(strValorPartida); 
				}
			}					
			T619 += IMP1T619 + IMP2T619;			
		}												
		
		// The clamp below applies to the family total. For example, member sums of 500 and 300
		// against a BLGRAL of 600 give T619 600 and BLGGRAV 0.
		IMotor oMotorUnidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		if (T619 > BLGRAL)
			T619 = BLGRAL;						
		if (T619 < 0)
			T619 = 0;
		BLGGRAV = BLGRAL - T619;
		
		// Every result from here on is written to the Unidad_familiar engine, using the same "0"
		// rule for zero values.
		if (BIGRALH==0) {
			oMotorUnidad.establecerPartida("BIGRALJ", "0");
		} else
			oMotorUnidad.establecerPartida("BIGRALJ", BIGRALH+"");			
		if (T610==0) {
			oMotorUnidad.establecerPartida("T610", "0");			
		} else
			oMotorUnidad.establecerPartida("T610", T610+"");	
		if (T611==0) {
			oMotorUnidad.establecerPartida("T611", "0");			
		} else
			oMotorUnidad.establecerPartida("T611", T611+"");	
		if (T612==0) {
			oMotorUnidad.establecerPartida("T612", "0");			
		} else
			oMotorUnidad.establecerPartida("T612", T612+"");	
		if (T613==0) {
			oMotorUnidad.establecerPartida("T613", "0");			
		} else
			oMotorUnidad.establecerPartida("T613", T613+"");
		if (T614==0) {
			oMotorUnidad.establecerPartida("T614", "0");			
		} else
			oMotorUnidad.establecerPartida("T614", T614+"");
		if (T615==0) {
			oMotorUnidad.establecerPartida("T615", "0");			
		} else
			oMotorUnidad.establecerPartida("T615", T615+"");
		if (T616==0) {
			oMotorUnidad.establecerPartida("T616", "0");			
		} else
			oMotorUnidad.establecerPartida("T616", T616+"");
		if (T617==0) {
			oMotorUnidad.establecerPartida("T617", "0");			
		} else
			oMotorUnidad.establecerPartida("T617", T617+"");	
		if (BLGRAL==0) {
			oMotorUnidad.establecerPartida("BLGRAL", "0");
		} else
			oMotorUnidad.establecerPartida("BLGRAL", BLGRAL+"");
		if (T619==0) {
			oMotorUnidad.establecerPartida("T619", "0");
		} else
			oMotorUnidad.establecerPartida("T619", T619+"");
		if (BLGGRAV==0) {
			oMotorUnidad.establecerPartida("BLGGRAV", "0");
		} else
			oMotorUnidad.establecerPartida("BLGGRAV", BLGGRAV+"");
			
		T621 = T622 = T623 = 0;
		BLAHOJ = 0;
		BIAHOH = 0;
				
		// Remaining parts of the reductions not applied to the general base
		T621 = T470 - T610;		
		// Same carry-over as in calculaJ_Ind: only the leftovers of T470, T585 and VAL31T616 reach
		// the second base.
		T622 = T585 - T615;
		VAL31T616 = 0;
		
		// VAL31T616 is summed again here, independently of VAL31T616total, which holds a value
		// only when the cascade reached T616. This second sum is capped at 600 further down.
		oMotorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		strValorPartida = "";
		strPartida = "VAL31T616";
		strValorPartida = oMotorDeclarante.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {
			if (!strValorPartida.equalsIgnoreCase("")) {
			  VAL31T616 += Double.parseDouble(strValorPartida); 
			}
		}
		
		if (Irpf2009.bConyuge) {
			IMotor oMotorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			strValorPartida = "";
			strPartida = "VAL31T616";
			strValorPartida = oMotorConyuge.obtenerPartidaString(strPartida);
			if (strValorPartida != null) {
				if (!strValorPartida.equalsIgnoreCase("")) {
				  VAL31T616 += Double.parseDouble(strValorPartida); 
				}
			}
		}
		
		if (Irpf2009.bHijo1) {
			IMotor oMotorHijo1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			strValorPartida = "";
			strPartida = "VAL31T616";
			strValorPartida = oMotorHijo1.obtenerPartidaString(strPartida);		
			if (strValorPartida != null) {
				if (!strValorPartida.equalsIgnoreCase("")) {
				  VAL31T616 += Double.parseDouble(strValorPartida); 
				}
			}
		}

		if (Irpf2009.bHijo2) {
			IMotor oMotorHijo2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			strValorPartida = "";
			strPartida = "VAL31T616";
			strValorPartida = oMotorHijo2.obtenerPartidaString(strPartida);
			if (strValorPartida != null) {				   
				if (!strValorPartida.equalsIgnoreCase("")) {
				  VAL31T616 += Double.parseDouble(strValorPartida); 
				}
		    }
		}	
		
		// The engine is fetched again after the member engines were visited; BIAHOH is then read
		// from it.
		oMotorUnidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		
		if (VAL31T616 > 600)
			VAL31T616 = 600;			
		// For example, a member sum of 900 is capped to 600, and with T616 at 200, T623 starts at
		// 400 before the BIAHOH cap.
		T623 = VAL31T616 - T616;
		
		strValorPartida = "";
		strPartida = "BIAHOH";
		strValorPartida = oMotorUnidad.obtenerPartidaString(strPartida);
		if (strValorPartida != null) {		
			if (!strValorPartida.equalsIgnoreCase("")) {
			  BIAHOH += Double.parseDouble(strValorPartida); 
			}
		}		
		// Each carried amount is cut to what is left of BIAHOH, in the order T621, T622, T623,
		// exactly as in calculaJ_Ind.
		if (T621 > BIAHOH)
			T621 = BIAHOH;
		if (T622 > BIAHOH - T621)
			T622 = BIAHOH - T621;
		if (T623 > BIAHOH - T621 - T622)
			T623 = BIAHOH - T621 - T622;
		BLAHOJ = BIAHOH - T621 - T622 - T623;
		
		if (BIAHOH==0) {
			oMotorUnidad.establecerPartida("BIAHOJ", "0");
		} else
			oMotorUnidad.establecerPartida("BIAHOJ", BIAHOH+"");	
		if (T621==0) {
			oMotorUnidad.establecerPartida("T621", "0");			
		} else
			oMotorUnidad.establecerPartida("T621", T621+"");	
		if (T622==0) {
			oMotorUnidad.establecerPartida("T622", "0");			
		} else
			oMotorUnidad.establecerPartida("T622", T622+"");	
		if (T623==0) {
			oMotorUnidad.establecerPartida("T623", "0");			
		} else
			oMotorUnidad.establecerPartida("T623", T623+"");	
		if (BLAHOJ==0) {
			oMotorUnidad.establecerPartida("BLAHOJ", "0");
		} else
			oMotorUnidad.establecerPartida("BLAHOJ", BLAHOJ+"");
		
		// Return to the declaration that was active on entry
		FuncionesRenta.irDeclaracion2(caDeclarante);	
				
		// The result is a constant, as in calculaJ_Ind; failures show up only as exceptions.
		return "true";
	}	
}
