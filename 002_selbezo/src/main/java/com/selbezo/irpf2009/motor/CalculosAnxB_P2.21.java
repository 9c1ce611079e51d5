package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

//CALCULOS PROVINCIALES
public class CalculosAnxB_P2 {
	/**
	 * Zeroes VAL3CL4, NUMCL4 and VAL4CL4 with state 254 on the other spouse's declaration, when
	 * there is one, and on this one, where VAL2CL4 also gets state 255. CL4 is not recomputed.
	 */
	public static void preCalcCL4_a(){
		Declarantes declarante = null;
		// If cualDeclaracion throws, declarante stays null, both branches are skipped and only the
		// final block runs.
		try{declarante =FuncionesRenta.cualDeclaracion();}catch(Exception e){};
		IMotor mCL4 = FuncionesRenta.irDeclaracion2(declarante);
		if(declarante==Declarantes.Declarante){//si el contribuyente es declarante
			if(Irpf2009.bConyuge) //Declarante con conyuge
			{
				mCL4 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				try {
					mCL4.establecerPartida("VAL3CL4", "0");
					mCL4.establecerEstado("VAL3CL4", 254);
					mCL4.establecerPartida("NUMCL4", "0");
					mCL4.establecerEstado("NUMCL4", 254);
					mCL4.establecerPartida("VAL4CL4", "0");
					mCL4.establecerEstado("VAL4CL4", 254);
				} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
			}
		}else if(declarante==Declarantes.Conyuge){//Si el contribuyente es cónyuge
			mCL4 =FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			try {
				mCL4.establecerPartida("VAL3CL4", "0");
				mCL4.establecerEstado("VAL3CL4", 254);
				mCL4.establecerPartida("NUMCL4", "0");
				mCL4.establecerEstado("NUMCL4", 254);
				mCL4.establecerPartida("VAL4CL4", "0");
				mCL4.establecerEstado("VAL4CL4", 254);
			} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
		}
		mCL4 =FuncionesRenta.irDeclaracion2(declarante);
		mCL4.establecerEstado("VAL2CL4", 255);//Resto de casos
		mCL4.establecerPartida("VAL3CL4", "0");
		mCL4.establecerEstado("VAL3CL4", 254);
		mCL4.establecerPartida("NUMCL4", "0");
		mCL4.establecerEstado("NUMCL4", 254);
		mCL4.establecerPartida("VAL4CL4", "0");
		mCL4.establecerEstado("VAL4CL4", 254);		
	}
	
	/**
	 * Puts VAL4CL4 and NUMCL4 in state 255 on both spouses' declarations without touching their
	 * values. VAL1CL4 and VAL2CL4 are zeroed on this declaration only.
	 */
	public static void preCalcCL4_b(){
		Declarantes declarante = null;
		try{declarante =FuncionesRenta.cualDeclaracion();}catch(Exception e){};
		IMotor mCL4 = FuncionesRenta.irDeclaracion2(declarante);
		if(declarante==Declarantes.Declarante){//si el contribuyente es declarante
			if(Irpf2009.bConyuge) //Declarante con conyuge
			{
				mCL4 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				mCL4.establecerEstado("VAL4CL4", 255);
				mCL4.establecerEstado("NUMCL4", 255);
			}
		}else if(declarante==Declarantes.Conyuge){//Si el contribuyente es cónyuge
			mCL4 =FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			mCL4.establecerEstado("VAL4CL4", 255);
			mCL4.establecerEstado("NUMCL4", 255);
		}
		mCL4 =FuncionesRenta.irDeclaracion2(declarante);
		mCL4.establecerEstado("VAL4CL4", 255);//Resto de casos
		mCL4.establecerEstado("NUMCL4", 255);
		mCL4.establecerPartida("VAL1CL4", "0");
		mCL4.establecerEstado("VAL1CL4", 254);
		mCL4.establecerPartida("VAL2CL4", "0");
		mCL4.establecerEstado("VAL2CL4", 254);
	}
	
	/**
	 * Zeroes VAL3CL4 (state 255) and VAL4CL4 and NUMCL4 (state 254) on the other spouse and
	 * recomputes CL4. It then does the same here and also zeroes VAL2CL4. With no spouse, CL4 is
	 * not recomputed.
	 */
	public static void preCalcCL4_c(){
		Declarantes declarante = null;
		try{declarante =FuncionesRenta.cualDeclaracion();}catch(Exception e){};
		IMotor mCL4 = FuncionesRenta.irDeclaracion2(declarante);
		if(declarante==Declarantes.Declarante){//si el contribuyente es declarante
			if(Irpf2009.bConyuge) //Declarante con conyuge
			{
				mCL4 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				try {
					mCL4.establecerPartida("VAL3CL4", "0");
					mCL4.establecerEstado("VAL3CL4", 255);
					
					mCL4.establecerPartida("VAL4CL4", "0");
					mCL4.establecerEstado("VAL4CL4", 254);
					
					mCL4.establecerPartida("NUMCL4", "0");
					mCL4.establecerEstado("NUMCL4", 254);
					
					// Runs before this declaration's own fields are reset further down, so CL4 is
					// computed from their current values.
					CalculosAnxB_P2.CastillaLeon_CL4(true);
				} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
			}
		}else if(declarante==Declarantes.Conyuge){//Si el contribuyente es cónyuge
			mCL4 =FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
			try {
				mCL4.establecerPartida("VAL3CL4", "0");
				mCL4.establecerEstado("VAL3CL4", 255);
				
				mCL4.establecerPartida("VAL4CL4", "0");
				mCL4.establecerEstado("VAL4CL4", 254);
				
				mCL4.establecerPartida("NUMCL4", "0");
				mCL4.establecerEstado("NUMCL4", 254);
				
				CalculosAnxB_P2.CastillaLeon_CL4(true);
			} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
			
		}
		mCL4 =FuncionesRenta.irDeclaracion2(declarante);
		mCL4.establecerPartida("VAL3CL4", "0");
		mCL4.establecerEstado("VAL3CL4", 255);//Resto de casos
		
		mCL4.establecerPartida("VAL4CL4", "0");
		mCL4.establecerEstado("VAL4CL4", 254);
		
		mCL4.establecerPartida("NUMCL4", "0");
		mCL4.establecerEstado("NUMCL4", 254);
		
		mCL4.establecerPartida("VAL2CL4", "0");
		mCL4.establecerEstado("VAL2CL4", 254);	
	}
	
	/**
	 * Works like preCalcCL4_c, but keeps the other spouse's fields when their VAL3CL4 is non-zero,
	 * and picks this declaration's resets from that outcome.
	 */
	public static void preCalcCL4_d(){
		Declarantes declarante = null;
		try{declarante =FuncionesRenta.cualDeclaracion();}catch(Exception e){};
		IMotor mCL4 = FuncionesRenta.irDeclaracion2(declarante);
		boolean valorVal3diferenteCeros = false;
		if(declarante==Declarantes.Declarante){//si el contribuyente es declarante
			if(Irpf2009.bConyuge) //Declarante con conyuge
			{
				mCL4 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				try {
					// A blank or missing VAL3CL4 makes parseDouble throw. The catch only logs, so
					// the flag stays false and CL4 is not recomputed here.
					if(Double.parseDouble(mCL4.obtenerPartidaString("VAL3CL4"))==0){
						mCL4.establecerEstado("VAL3CL4", 255);
						
						mCL4.establecerPartida("NUMCL4", "0");
						mCL4.establecerEstado("NUMCL4", 254);
						
						mCL4.establecerPartida("VAL4CL4", "0");
						mCL4.establecerEstado("VAL4CL4", 254);
						
						valorVal3diferenteCeros = false;
					}else{
						valorVal3diferenteCeros = true;
					}
					// Runs after either outcome of the test, but only if the parse above
					// succeeded.
					CalculosAnxB_P2.CastillaLeon_CL4(true);
				} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
			}
		}else if(declarante==Declarantes.Conyuge){//Si el contribuyente es cónyuge
			mCL4 =FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
			try {
				if(Double.parseDouble(mCL4.obtenerPartidaString("VAL3CL4"))==0){
					mCL4.establecerEstado("VAL3CL4", 255);
					
					mCL4.establecerPartida("NUMCL4", "0");
					mCL4.establecerEstado("NUMCL4", 254);
					
					mCL4.establecerPartida("VAL4CL4", "0");
					mCL4.establecerEstado("VAL4CL4", 254);
					
					valorVal3diferenteCeros = false;
				}else{
					valorVal3diferenteCeros = true;
				}
				CalculosAnxB_P2.CastillaLeon_CL4(true);
			} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
		}
		mCL4 =FuncionesRenta.irDeclaracion2(declarante);
		// When the other spouse has a non-zero VAL3CL4, this declaration keeps its own VAL3CL4
		// value and only changes its state; otherwise that value is zeroed too.
		if(valorVal3diferenteCeros){
			mCL4.establecerEstado("VAL1CL4", 254);
			mCL4.establecerPartida("VAL1CL4", "0");
			mCL4.establecerEstado("VAL2CL4", 254);
			mCL4.establecerPartida("VAL2CL4", "0");
			
			mCL4.establecerEstado("VAL3CL4", 255);
			
			mCL4.establecerEstado("VAL4CL4", 254);
			mCL4.establecerPartida("VAL4CL4", "0");
			
			mCL4.establecerPartida("NUMCL4", "0");
			mCL4.establecerEstado("NUMCL4", 254);
		}else{
			mCL4 =FuncionesRenta.irDeclaracion2(declarante);
			mCL4.establecerEstado("VAL1CL4", 255);
			mCL4.establecerPartida("VAL1CL4", "0");
			
			mCL4.establecerEstado("VAL2CL4", 254);
			mCL4.establecerPartida("VAL2CL4", "0");
			
			mCL4.establecerEstado("VAL3CL4", 255);
			mCL4.establecerPartida("VAL3CL4", "0");
			
			mCL4.establecerEstado("VAL4CL4", 254);
			mCL4.establecerPartida("VAL4CL4", "0");
			
			mCL4.establecerPartida("NUMCL4", "0");
			mCL4.establecerEstado("NUMCL4", 254);
		}
		
	}

    /**
     * Calcula la partida CL4 de Castilla y León del contribuyente, del otro cónyuge y,
     * en conjunta, de la unidad familiar. Con CalcularDmn se recalculan después los
     * apartados N, O y P.
     *
     */
public static String CastillaLeon_CL4 (boolean CalcularDmn) {
		Declarantes miDec=null;
		try{miDec=FuncionesRenta.cualDeclaracion();}catch(Exception e){AEAT_logger.getLogger().fatal(e);}
			
		IMotor Mdeclarante=FuncionesRenta.irDeclaracion2(miDec);
		String aux;
		int acacd=0; int acacc=0;
		double Val1=0; double Val2=0; double Val3=0; double Val4=0;
		int num_hijos_minus33=1; 
		double BigRalh=0; double BiaHoh=0; double mPerfa=0;
		
		double BigRalh_c=0; double BiaHoh_c=0; double mPerfa_c=0;
		aux=""; int nVal3c=1; double Val3_c=0;
		double Val4_c=0;
		// The two codes are read crosswise by role: for Conyuge acacc takes CAC_C, for Declarante
		// it takes CAC_D. acacc then gates the CL4 written for this declaration and acacd the one
		// written for the other spouse. Any other role or a blank value leaves both at 0.
		if(miDec.equals(Declarantes.Conyuge))
		{
			aux=Mdeclarante.obtenerPartidaString("CAC_D");
			if(aux!=null && !aux.equalsIgnoreCase("")) acacd=Integer.parseInt(aux);

			aux=Mdeclarante.obtenerPartidaString("CAC_C");
			if(aux!=null && !aux.equalsIgnoreCase("")) acacc=Integer.parseInt(aux);				
		}
		if(miDec.equals(Declarantes.Declarante))
		{
			aux=Mdeclarante.obtenerPartidaString("CAC_C");
			if(aux!=null && !aux.equalsIgnoreCase("")) acacd=Integer.parseInt(aux);

			aux=Mdeclarante.obtenerPartidaString("CAC_D");
			if(aux!=null && !aux.equalsIgnoreCase("")) acacc=Integer.parseInt(aux);				
		}
		
		double cl4Comp=0; double cl4Comp_c=0;		
		double cl4Comp_con=0;
		aux=""; aux=Mdeclarante.obtenerPartidaString("VAL1CL4");
		
		if(aux != null && !aux.equals("")){    Val1=Double.parseDouble(aux+"");}
		else{Val1=Double.parseDouble("0");}
		
		aux="";
		aux=Mdeclarante.obtenerPartidaString("VAL2CL4");
		if(aux != null && !aux.equals("")){    Val2=Double.parseDouble(aux+"");}
		else{Val2=Double.parseDouble("0");}
			
		aux="";
		aux=Mdeclarante.obtenerPartidaString("VAL3CL4");
		if(aux != null && !aux.equals("")){    Val3=Double.parseDouble(aux+"");}
		else{Val3=Double.parseDouble("0");}
			
		aux="";
		aux=Mdeclarante.obtenerPartidaString("VAL4CL4");
		if(aux != null && !aux.equals("")){    Val4=Double.parseDouble(aux+"");}
		else{Val4=Double.parseDouble("0");}

		// With Val3 zero, or NUMCL4 blank or "0", the divisor stays 1, so the 322 cap is never
		// divided by zero.
		if(Val3==0){
			num_hijos_minus33=1;
		}else{
			aux="";
			aux=Mdeclarante.obtenerPartidaString("NUMCL4");
			if(aux != null && !aux.equals("") && !aux.equals("0")){    num_hijos_minus33=Integer.parseInt(aux+"");}
			else{num_hijos_minus33=Integer.parseInt("1");}
		}

		if(Mdeclarante.obtenerPartidaString("BIGRALH")!=null && !Mdeclarante.obtenerPartidaString("BIGRALH").equals(""))
        {
			BigRalh=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIGRALH")+"");
        }
		else{BigRalh=Double.parseDouble("0");}
			
		if(Mdeclarante.obtenerPartidaString("BIAHOH")!=null && !Mdeclarante.obtenerPartidaString("BIAHOH").equals(""))
        {
			BiaHoh=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIAHOH")+"");
        }
		else{BiaHoh=Double.parseDouble("0");}
			
		if(Mdeclarante.obtenerPartidaString("MPERFA")!=null && !Mdeclarante.obtenerPartidaString("MPERFA").equals(""))
        {
			mPerfa=Double.parseDouble(Mdeclarante.obtenerPartidaString("MPERFA")+"");
        }
		else{mPerfa=Double.parseDouble("0");}
			

        boolean cambioDecConyuge = false;
		if(miDec.equals(Declarantes.Declarante) &&  Irpf2009.bConyuge)
		{
			Mdeclarante=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);	
			cambioDecConyuge = true;
		}else if(miDec.equals(Declarantes.Conyuge))
		{
			Mdeclarante=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			cambioDecConyuge = true;
          }
        
        // The other spouse's CL4 is computed and their totals refreshed before this declaration's.
        // For a Declarante without a spouse the _c figures stay 0, so the other spouse's base
        // counts as 0 in the 161 test further down.
        if(cambioDecConyuge)
		{
					if(Mdeclarante.obtenerPartidaString("BIGRALH")!=null && !Mdeclarante.obtenerPartidaString("BIGRALH").equals(""))
					BigRalh_c=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIGRALH")+"");
					else{BigRalh_c=Double.parseDouble("0");}
					
					if(Mdeclarante.obtenerPartidaString("BIAHOH")!=null && !Mdeclarante.obtenerPartidaString("BIAHOH").equals(""))
					BiaHoh_c=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIAHOH")+"");
					else{BiaHoh_c=Double.parseDouble("0");}
					
					if(Mdeclarante.obtenerPartidaString("MPERFA")!=null && !Mdeclarante.obtenerPartidaString("MPERFA").equals(""))
					mPerfa_c=Double.parseDouble(Mdeclarante.obtenerPartidaString("MPERFA")+"");
					else{mPerfa_c=Double.parseDouble("0");}
						
					aux="";
					aux=Mdeclarante.obtenerPartidaString("VAL3CL4");
					if(aux != null && !aux.equals("")){    Val3_c=Double.parseDouble(aux + "");}
					else{Val3_c=Double.parseDouble("0");}
					
					aux="";
					aux=Mdeclarante.obtenerPartidaString("VAL4CL4");
					if(aux != null && !aux.equals("")){    Val4_c=Double.parseDouble(aux + "");}
					else{Val4_c=Double.parseDouble("0");}
					
					
					nVal3c=1;
					if(Val3_c!=0)
					{
						aux="";
						aux=Mdeclarante.obtenerPartidaString("NUMCL4");
						if(aux != null && !aux.equals("") && !aux.equals("0")){    nVal3c=Integer.parseInt(aux + "");}
						else{nVal3c=Integer.parseInt("1");}
						
					}

					cl4Comp_c=0;

					if (BigRalh_c + BiaHoh_c - mPerfa_c <= 18900) {
							
							if (Val1 > 0) {
									cl4Comp_c = CalculosRenta.Redondea(0.15 * Val1, 2);
									if ((BigRalh + BiaHoh - mPerfa) <= 18900
													&& acacc == 8) {
											if (cl4Comp_c > 161) {
													cl4Comp_c = 161;
											}
									} else {
											if (cl4Comp_c > 322) {
													cl4Comp_c = 322;
											}
									}
							} else {
									cl4Comp_c = CalculosRenta.Redondea(0.3 * Val3, 2);
									if (cl4Comp_c > CalculosRenta.Redondea(322
													/ nVal3c, 2)) {
											cl4Comp_c = CalculosRenta.Redondea(322
															/ nVal3c, 2);
									}
							}

							if (CalculosRenta.Redondea(Val4_c + 0.5
											* Val2 + cl4Comp_c, 2) > CalculosRenta
											.Redondea(Val3_c + 0.5 * Val1, 2)) {
									cl4Comp_c = CalculosRenta.Redondea(Val3_c
													+ 0.5 * Val1, 2)
													- CalculosRenta.Redondea(Val4_c
																	+ 0.5 * Val2, 2);
							}

							if (cl4Comp_c < 0) {
									cl4Comp_c = 0;
							}

					}

					if(acacd==8)
					{
							Mdeclarante.establecerPartida("CL4", cl4Comp_c+"");
					}
					else	
					{
						Mdeclarante.establecerPartida("CL4", "0");
					}
					CalculosAnxB_P2.CalculosTotalesCastillaLeon();
					CalculosAnxB_P2.CalculosTotalesAutonomicas();
		}
		// The block above left Mdeclarante on the other spouse's declaration. Without switching
		// back, this declaration's CL4 would overwrite theirs.
		Mdeclarante=FuncionesRenta.irDeclaracion2(miDec);
		cl4Comp=0;
				
		// Only a base (BIGRALH + BIAHOH - MPERFA) of 18900 or less earns a credit; above it
		// cl4Comp stays 0. With Val1 = 2000 the 15% gives 300. That is cut to 161 when the other
		// spouse also has a base within 18900 and code 8, and otherwise kept under the 322 cap.
		if ((BigRalh + BiaHoh - mPerfa) <= 18900) {
				if (Val1 > 0) {
						cl4Comp = CalculosRenta.Redondea(0.15 * Val1, 2);
						if ((BigRalh_c + BiaHoh_c - mPerfa_c) <= 18900
										&& acacd == 8) {
								if (cl4Comp > 161) {
										cl4Comp = 161;
								}
						} else {
								if (cl4Comp > 322) {
										cl4Comp = 322;
								}
						}
				} else {
						cl4Comp = CalculosRenta.Redondea(0.3 * Val3, 2);
						// 322 / num_hijos_minus33 divides two ints before Redondea, so the cap
						// drops to whole units: 2 gives 161, 3 gives 107.00 rather than 107.33.
						if (cl4Comp > CalculosRenta.Redondea(322
										/ num_hijos_minus33, 2)) {
								cl4Comp = CalculosRenta.Redondea(322
												/ num_hijos_minus33, 2);
						}
				}

				// Val4 + 0.5 * Val2 + credit may not exceed Val3 + 0.5 * Val1. With Val1 = 0, Val3
				// = 1000, Val4 = 800 and Val2 = 0, the credit of 300 is cut to 1000 - 800 = 200. A
				// negative result is raised to 0 below.
				if (CalculosRenta.Redondea(Val4 + 0.5 * Val2 + cl4Comp, 2) > CalculosRenta
								.Redondea(Val3 + 0.5 * Val1, 2)) {
						cl4Comp = CalculosRenta.Redondea(Val3 + 0.5 * Val1, 2)
										- CalculosRenta.Redondea(Val4 + 0.5
														* Val2, 2);
				}

				if (cl4Comp < 0) {
						cl4Comp = 0;
				}

		}

		if(acacc==8){
			Mdeclarante.establecerPartida("CL4", cl4Comp+"");
		}
		else	
		{
			Mdeclarante.establecerPartida("CL4", "0");
		}
		CalculosAnxB_P2.CalculosTotalesCastillaLeon();
		CalculosAnxB_P2.CalculosTotalesAutonomicas();
			
		// CAOC is read from this declaration before switching to the family unit. It gates both
		// the joint CL4 and the recalculation of N, O and P with argument 0.
		aux=""; int caoc_def=0;
        aux=Mdeclarante.obtenerPartidaString("CAOC");
		if(aux != null && !aux.equalsIgnoreCase("")) caoc_def=Integer.parseInt(aux);

		cl4Comp_con=0;
		if(Irpf2009.bConjunta)
		{
			Mdeclarante=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double BigRalh_conj=0,BiaHoh_conj=0,mPerfa_conj=0;
			if(Mdeclarante.obtenerPartidaString("BIGRALH")!=null && !Mdeclarante.obtenerPartidaString("BIGRALH").equals(""))
			BigRalh_conj=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIGRALH")+"");
			else{BigRalh_conj=Double.parseDouble("0");}
			
			if(Mdeclarante.obtenerPartidaString("BIAHOH")!=null && !Mdeclarante.obtenerPartidaString("BIAHOH").equals(""))
			BiaHoh_conj=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIAHOH")+"");
			else{BiaHoh_conj=Double.parseDouble("0");}
			
			if(Mdeclarante.obtenerPartidaString("MPERFA")!=null && !Mdeclarante.obtenerPartidaString("MPERFA").equals(""))
			mPerfa_conj=Double.parseDouble(Mdeclarante.obtenerPartidaString("MPERFA")+"");
			else{mPerfa_conj=Double.parseDouble("0");}
			
			// The joint base limit is 31500, against 18900 for each individual declaration; above
			// it the joint CL4 is 0.
			if ((BigRalh_conj + BiaHoh_conj - mPerfa_conj) <= 31500) {
					if (Val1 > 0) {
							cl4Comp_con = CalculosRenta.Redondea(0.3 * Val1, 2);
							if (cl4Comp_con > 322) {
									cl4Comp_con = 322;
							}
					} else {
						// Suma de las partes del contribuyente y del otro cónyuge, cada una con su tope
						double cl4Comp_hijos = CalculosRenta.Redondea(0.3 * Val3, 2);
						if (cl4Comp_hijos > CalculosRenta.Redondea(322 / num_hijos_minus33, 2)) {
								cl4Comp_hijos = CalculosRenta.Redondea(322 / num_hijos_minus33, 2);
						}
						double cl4Comp_hijos_c = CalculosRenta.Redondea(0.3 * Val3_c, 2);
						if (cl4Comp_hijos_c > CalculosRenta.Redondea(322 / nVal3c, 2)) {
								cl4Comp_hijos_c = CalculosRenta.Redondea(322 / nVal3c, 2);
						}
						cl4Comp_con = cl4Comp_hijos + cl4Comp_hijos_c;
					}
					// The joint limit compares full, unrounded sums without the 0.5 factors of the
					// individual test. With Val1 = 0, Val3 = 600, Val3_c = 400 and Val4 = 800, the
					// credit of 180 + 120 = 300 is cut to 1000 - 800 = 200.
					if (Val2 + Val4 + Val4_c + cl4Comp_con > Val1 + Val3 + Val3_c) {
							cl4Comp_con = Val1 + Val3 + Val3_c - Val2 - Val4 - Val4_c;
					}
					if (cl4Comp_con < 0) {
							cl4Comp_con = 0;
					}

			}
			if(caoc_def==8)	{Mdeclarante.establecerPartida("CL4",cl4Comp_con+"");					
			}
			else	{Mdeclarante.establecerPartida("CL4", "0");}
			CalculosAnxB_P2.CalculosTotalesCastillaLeon();
			CalculosAnxB_P2.CalculosTotalesAutonomicas();
		}
		
		Mdeclarante=FuncionesRenta.irDeclaracion2(miDec);
		// Argument 1 goes with Declarante, 2 with Conyuge and 0 with the family unit. The family
		// unit is only recalculated in joint filing with CAOC 8.
		if(CalcularDmn)
		{
			if(miDec.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if(miDec.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if(Irpf2009.bConjunta){
				if(caoc_def==8)
					{
						CalculosN.calculaN_SegundaParte(0);
						CalculosO.calculaO(0);
						CalculosP.calculaP(0);
					}
			}
			Mdeclarante=FuncionesRenta.irDeclaracion2(miDec);
		}
		
		
		// Always returns "true", whichever path was taken.
		return "true";
	}
}
