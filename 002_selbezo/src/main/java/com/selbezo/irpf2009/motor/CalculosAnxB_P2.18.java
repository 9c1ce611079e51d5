package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Castilla-La Mancha deductions CM3, CM4 and CM5. Each method writes the amount for the active
 * declaration and, in conjunta, for the family unit. It reruns the regional totals after each
 * write and switches the active declaration back before returning.
 */
public class CalculosAnxB_P2 {
			
	// CM3 - Descendientes y ascendientes con código de minusvalía 3
	//
	// ----------------------------------------------------------------------------
	//		Solo si OtrasRentas <= 36000 euros
	// ----------------------------------------------------------------------------
	//
	//		200 € por hijo o ascendiente computable, prorrateado entre convivientes
	//		(ascendientes) o entre progenitores (0,5 por hijo compartido).
	//		En conjunta, los hijos con vinculación D o E computan según CONFAL.
	public static String CastillaLaMancha_CM3(boolean bRecalcula){

		Declarantes declarantes = null;
		try{
			declarantes = FuncionesRenta.cualDeclaracion();
		}
		catch(Exception errorException) {
			AEAT_logger.getLogger().fatal(errorException);
		}	

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		String sCadena = "";

		// CAC stays 0 unless the active declaration is Declarante or Conyuge, so any other case
		// stores CM3 as 0.
		int iCAC = 0;
		if (declarantes.equals(Declarantes.Conyuge)){
			sCadena =  motor.obtenerPartidaString("CAC_C");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}
		if (declarantes.equals(Declarantes.Declarante)){
			sCadena =  motor.obtenerPartidaString("CAC_D");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}

		// All arrays share one index: children H1 and H2 come first, then the DESCENDIENTES/HIJO
		// records. More than 12 children in total throws ArrayIndexOutOfBoundsException.
		String[] arrCastiLamanCMin = new String[12];	  
		String[] arrCastiLamanCVinc = new String[12];	  
		String[] arrCastiLamanCOtr = new String[12];	  
		String[] arrCastiLamanCD8000 = new String[12];
		String[] arrCastiLamanCBFallH = new String[12];
		String[] arrCastiLamanCDevol = new String[12];
		int[] arrCastiLamanCFNac = new int[12]; // Año de nacimiento
		int[] bRentaSuperior = new int[12];

		int iContNumHijos=0;

		if (Irpf2009.bHijo1){
			if (CalculosRenta.RentasHijos(1)>1800)
				bRentaSuperior[iContNumHijos]=1; else bRentaSuperior[iContNumHijos]=0;
			sCadena =  motor.obtenerPartidaString("FNAC_H1");
			// The birth year is taken from characters 6 to 9, e.g. "15/03/1995" gives 1995. Empty
			// or null gives 0, which counts as born before 1992 further down.
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				arrCastiLamanCFNac[iContNumHijos] = Integer.parseInt(sCadena.substring(6, 10)); else arrCastiLamanCFNac[iContNumHijos]=0;
			arrCastiLamanCVinc[iContNumHijos] = motor.obtenerPartidaString("VINCU_H1");
			arrCastiLamanCMin[iContNumHijos] = motor.obtenerPartidaString("MINUS_H1");
			// Children H1 and H2 are never marked deceased. Only list children can carry BFALLH.
			arrCastiLamanCBFallH[iContNumHijos] = "false";
			arrCastiLamanCOtr[iContNumHijos] = motor.obtenerPartidaString("OTRS_H1");
			arrCastiLamanCD8000[iContNumHijos] = motor.obtenerPartidaString("R8000_H1");
			arrCastiLamanCDevol[iContNumHijos] = motor.obtenerPartidaString("DEVOL_H1");
			iContNumHijos++;
		}
		if (Irpf2009.bHijo2){
			if (CalculosRenta.RentasHijos(2)>1800)
				bRentaSuperior[iContNumHijos]=1; else bRentaSuperior[iContNumHijos]=0;
			sCadena = "";
			sCadena =  motor.obtenerPartidaString("FNAC_H2");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				arrCastiLamanCFNac[iContNumHijos] = Integer.parseInt(sCadena.substring(6, 10)); else arrCastiLamanCFNac[iContNumHijos]=0;
			arrCastiLamanCVinc[iContNumHijos] = motor.obtenerPartidaString("VINCU_H2");
			arrCastiLamanCMin[iContNumHijos] = motor.obtenerPartidaString("MINUS_H2");
			arrCastiLamanCBFallH[iContNumHijos] = "false";
			arrCastiLamanCOtr[iContNumHijos] = motor.obtenerPartidaString("OTRS_H2");
			arrCastiLamanCD8000[iContNumHijos] = motor.obtenerPartidaString("R8000_H2");
			arrCastiLamanCDevol[iContNumHijos] = motor.obtenerPartidaString("DEVOL_H2");
			iContNumHijos++;
		}
		long lCastNumAntH=0;
		// A moveFirst result of 0 skips the loop. It ends once the position stops changing, either
		// after the record whose position equals recordCount or when moveNext returns the same
		// position.
		long lCastNumActuH=motor.moveFirst("DESCENDIENTES/HIJO");
		long lCastNumHijos=motor.recordCount("DESCENDIENTES/HIJO");
		while (lCastNumAntH!=lCastNumActuH) {
			sCadena = "";
			// List children never count as having rentas over 1800, so their D or E case is
			// decided by BFALLH, OTRS and year alone.
			bRentaSuperior[iContNumHijos]=0;
			sCadena = motor.obtenerPartidaString("FNAC");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				arrCastiLamanCFNac[iContNumHijos] = Integer.parseInt(sCadena.substring(6, 10)); else arrCastiLamanCFNac[iContNumHijos]=0;
			arrCastiLamanCVinc[iContNumHijos] = motor.obtenerPartidaString("VINCU");
			arrCastiLamanCMin[iContNumHijos] = motor.obtenerPartidaString("MINUS");
			arrCastiLamanCBFallH[iContNumHijos] = motor.obtenerPartidaString("BFALLH");
			arrCastiLamanCOtr[iContNumHijos] = motor.obtenerPartidaString("OTRS");
			// List children always pass both the 8000 check and the devolución check below.
			arrCastiLamanCD8000[iContNumHijos] = "false";
			arrCastiLamanCDevol[iContNumHijos] = "false";
			iContNumHijos++;
			lCastNumAntH=lCastNumActuH;
			if (!(lCastNumActuH==lCastNumHijos))
				lCastNumActuH=motor.moveNext("DESCENDIENTES/HIJO");
		}


		// Contadores por código de vinculación de los hijos con minusvalía 3
		int iContVincD1=0;
		int iContVincE1=0;
		int iContVincD2=0;
		int iContVincE2=0;
		int iContVincD3=0;
		int iContVincE3=0;
		int iContVincB=0;
		int iContVincA=0;
		int iContVincC=0;
		int iContVincDE_1=0;
		int iContVincDE_2=0;
		int iContRenta8000=0;


		// Only children with minusvalía code 3 count. A non-numeric MINUS or OTRS throws
		// NumberFormatException.
		for (int kont=0;kont<iContNumHijos;kont++){
			int numMin=0;
			if (arrCastiLamanCMin[kont]!=null && !(arrCastiLamanCMin[kont].equals(""))) numMin=Integer.parseInt(arrCastiLamanCMin[kont]);
			int numAno=arrCastiLamanCFNac[kont];
			int iNumOtr=0;
			if (arrCastiLamanCOtr[kont]!=null && !(arrCastiLamanCOtr[kont].equals(""))) iNumOtr=Integer.parseInt(arrCastiLamanCOtr[kont]);
			if (numMin==3 ){
				if (arrCastiLamanCD8000[kont].equalsIgnoreCase("false")){//No estan sometidos a gravamen por el 8% de renta
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("A")) iContVincA++;
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("B")) iContVincB++;
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("C")) iContVincC++;
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("D")) iContVincD1++;
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("E")) iContVincE1++;
					if ((arrCastiLamanCVinc[kont].equalsIgnoreCase("D")||arrCastiLamanCVinc[kont].equalsIgnoreCase("E")))
						//	Hijos con vinculación D o E que computan 100 €:
						//	a. Hijos fallecidos
						//	b. Hijos con OTRS igual a 1
						//	c. Hijos nacidos antes de 1992, salvo OTRS 2 o 4
						//	d. Hijos sin rentas superiores a 1800 €
						if (arrCastiLamanCBFallH[kont].equalsIgnoreCase("true")||
								iNumOtr==1 ||
								((numAno<1992)&&(iNumOtr!=2)&&(iNumOtr!=4)) ||
								bRentaSuperior[kont]==0
						) iContVincDE_1++;
					// For a D or E child whose BFALLH is "true" or "false", exactly one of DE_1
					// and DE_2 is incremented, because this test is the negation of the one above.
					// Any other BFALLH value counts in neither.
					if (  (arrCastiLamanCVinc[kont].equalsIgnoreCase("D")||arrCastiLamanCVinc[kont].equalsIgnoreCase("E")) &&
							arrCastiLamanCBFallH[kont].equalsIgnoreCase("false")&&
							( (numAno>1991)&&(iNumOtr!=1) ||  iNumOtr==2  || iNumOtr==4)&&bRentaSuperior[kont]==1
					) iContVincDE_2++;

					// Hijos sin devolución, por vinculación A, B, C, D y E
					if (arrCastiLamanCDevol[kont].equalsIgnoreCase("false")){
						// These counters do not follow their names: D2 counts A, E2 counts B, D3
						// counts C, E3 counts D and Renta8000 counts E.
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("A")) iContVincD2++;
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("B")) iContVincE2++;
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("C")) iContVincD3++;
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("D")) iContVincE3++;
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("E")) iContRenta8000++;
					}
				}

			}

		}//for
		//recorrer ASCENDIENTES/ASCENDIENTE
		long lCastNumAntA=0;
		double fracVincD=0;
		double fracVincC=0;
		double iContAsVincD=0.0;
		double iContAsVincC=0.0;
		long lCastNumActualA=motor.moveFirst("ASCENDIENTES/ASCENDIENTE");
		long lCastNumAscendientes=motor.recordCount("ASCENDIENTES/ASCENDIENTE");

		while( lCastNumAntA!=lCastNumActualA) {
			fracVincD=0;
			fracVincC=0;
			sCadena = "";
			sCadena =  motor.obtenerPartidaString("PCTMINAS");
			int iPPMin=0;
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iPPMin=Integer.parseInt(sCadena);
			sCadena = "";
			sCadena =  motor.obtenerPartidaString("CONVAS");
			// A missing CONVAS means a single conviviente. A CONVAS of 0 gives Infinity rather
			// than an exception, since the division is done in double.
			int iConv=1;
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iConv=Integer.parseInt(sCadena);			
			String sConvivencia = "";
			String sVincAsc="";
			sVincAsc =  motor.obtenerPartidaString("VINAS");
			if (iPPMin==3 && sVincAsc!=null && !sVincAsc.equalsIgnoreCase("") ){
				// Example: VINAS D with CONVAS 3 adds 1/3, which is worth 66.67 € after the 200 €
				// factor and rounding.
				if (sVincAsc.equalsIgnoreCase("D")) fracVincD=1.0/iConv;//parte proporcional por convivientes
				if (sVincAsc.equalsIgnoreCase("C")) fracVincC=1.0/iConv;//parte proporcional por convivientes
			}
			iContAsVincD+=fracVincD;
			iContAsVincC+=fracVincC;
			lCastNumAntA=lCastNumActualA;
			if (!(lCastNumActualA==lCastNumAscendientes))
				lCastNumActualA=motor.moveNext("ASCENDIENTES/ASCENDIENTE");

		}//while  


		// Example for the declarante: one B child and one A child give 200*(1+0+0.5*1) = 300. For
		// the family unit icm3 stays 0.
		double icm3=0;
		if ( declarantes.equals(Declarantes.Declarante)  && CalculosRenta.OtrasRentas(declarantes)<=36000){
			icm3 = CalculosRenta.Redondea(
					200.0*(
							iContVincE2+
							iContAsVincD+
							0.5*( (iContVincD2+iContVincE3) )
					)
					,
					2
			);
		}
		if ( declarantes.equals(Declarantes.Conyuge) && CalculosRenta.OtrasRentas(declarantes)<=36000){
			icm3 = CalculosRenta.Redondea(
					200.0*(
							iContVincD3+
							iContAsVincC+
							0.5*( (iContVincD2+iContRenta8000) )
					),
					2
			);
		}

		// Only CAC 7 keeps the computed amount. Any other code stores 0.
		if(iCAC==7){	//caac de Castilla la mancha
			motor.establecerPartida("CM3",icm3+"");
		}
		else motor.establecerPartida("CM3","0");

		// Totals are recomputed for the individual declaration before the family unit becomes
		// active.
		CalculosTotalesCastillaLaMancha();
		CalculosTotalesAutonomicas();

		int iCAOC=0;
		String sCadCAOC="";
		// CAOC is read from the active individual declaration and also decides the conjunta
		// recalculation below.
		sCadCAOC =  motor.obtenerPartidaString("CAOC");
		if (sCadCAOC!=null && !sCadCAOC.equalsIgnoreCase(""))
			iCAOC=	Integer.parseInt(sCadCAOC);
		double icm3c =0 ;
		//		CONJUNTA

		if (Irpf2009.bConjunta){

			IMotor motorConj = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			if (CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar)<=36000){
				//		Hijos con vinculación A, B o C y ascendientes: 200 €.
				//		Hijos con vinculación D o E: 100 € con CONFAL; sin CONFAL,
				//		200 € los del segundo grupo y 100 € los del primero.
				if (motorConj.obtenerPartidaString("CONFAL").equalsIgnoreCase("true")){
					icm3c = CalculosRenta.Redondea(
							200.0*(iContVincA+iContVincB+iContVincC+iContAsVincD+iContAsVincC)+
							100*(  (iContVincD1+iContVincE1) )
							,
							2
					);
				}else{
					icm3c = CalculosRenta.Redondea(
							200.0*(iContVincA+iContVincB+iContVincC+iContVincDE_2+iContAsVincD+iContAsVincC) +
							100*iContVincDE_1 
							,
							2
					);
				}

			}

			if(iCAOC==7){	//caac de Castilla la mancha
				motorConj.establecerPartida("CM3",icm3c+"");

			}
			else motorConj.establecerPartida("CM3","0");

			CalculosTotalesCastillaLaMancha();
			CalculosTotalesAutonomicas();
		}//Conjunta

		// The original declaration must be active again before the recalculations, which act on
		// the active one.
		FuncionesRenta.irDeclaracion2(declarantes);


		if (bRecalcula) {
			if (declarantes.equals(Declarantes.Declarante)){
				// Index 1 is the declarante, 2 the cónyuge and 0 the family unit.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);			
			}

			if (declarantes.equals(Declarantes.Conyuge)){		
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);			
			}

			// The family unit is only recalculated when CAOC is 7.
			if (Irpf2009.bConjunta) {
				if(iCAOC==7){   //caac de Castilla la mancha
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}        
			}
			FuncionesRenta.irDeclaracion2(declarantes);
		}
		return "true";	  
	}//CastillaLaMancha_CM3


	//  CM4
	//
	//----------------------------------------------------------------------------
	//Solo si OtrasRentas <= 36000 euros
	//----------------------------------------------------------------------------
	//
	//100 € por contribuyente mayor de 74 años que marque DECCM4 y sin importe en CM2.
	//En conjunta, 100 € por cada cónyuge mayor de 74 años que marque DECCM4
	//y cuyo DPGMIN no sea 3.
	public static String CastillaLaMancha_CM4(boolean bRecalcula) {

		Declarantes declarantes = null;
		try{
			declarantes = FuncionesRenta.cualDeclaracion();
		}
		catch(Exception errorException) {
			AEAT_logger.getLogger().fatal(errorException);
		}	

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		String sCadena = "";

		int iCAC = 0;
		if (declarantes.equals(Declarantes.Conyuge)){
			sCadena =  motor.obtenerPartidaString("CAC_C");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}
		if (declarantes.equals(Declarantes.Declarante)){
			sCadena =  motor.obtenerPartidaString("CAC_D");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}

		double iCM4 = 0;
		sCadena = "";
		int iEd = 0;
		// Both ages come from the active declaration and are reused for the conjunta amount.
		sCadena =  motor.obtenerPartidaString("EDADD");
		if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
			iEd = Integer.parseInt(sCadena);
		int iEc = 0;
		sCadena =  motor.obtenerPartidaString("EDADC");
		if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
			iEc = Integer.parseInt(sCadena);
		int iEdad = 0;
		if (declarantes.equals(Declarantes.Declarante)){
			iEdad = iEd; 
		}else if (declarantes.equals(Declarantes.Conyuge)){
			iEdad = iEc;
		}
		String sDeclara = "";    
		sDeclara = motor.obtenerPartidaString("DECCM4");
		double iCM2 = 0.0;   
		String sCM2 = "";
		sCM2 =  motor.obtenerPartidaString("CM2");
		if (sCM2!=null && !sCM2.equals("")) iCM2 =Double.parseDouble(sCM2.toString());
		else iCM2 =Double.parseDouble("0");    	 


		// Age must be over 74, so 75 or more. The stored CM2 must be exactly 0, so the CM4 result
		// depends on the CM2 value already stored.
		if (sDeclara.equalsIgnoreCase("true") && iEdad>74  && CalculosRenta.OtrasRentas(declarantes)<=36000  && iCM2==0.0) iCM4 = 100.0;

		if(iCAC==7){ //caac de Castilla la mancha
			motor.establecerPartida("CM4",iCM4+"");  
		}else{
			// No tiene derecho, lo ponemos a cero
			motor.establecerPartida("CM4","0");
		}

		CalculosTotalesCastillaLaMancha();
		CalculosTotalesAutonomicas();

		boolean bExiste=false;
		String sDTipo="";
		String sCDeclara="";
		// motor now points to the other spouse's declaration when one exists. A declarante without
		// a cónyuge keeps their own.
		if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bExiste = true;

		} else if (declarantes.equals(Declarantes.Conyuge)){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bExiste = true;
		}

		// sDeclara queda con el DECCM4 del declarante y sCDeclara con el del cónyuge
		sDTipo="";
		sCDeclara="";
		if (bExiste){
			sCDeclara = motor.obtenerPartidaString("DECCM4");
			if (declarantes.equals(Declarantes.Conyuge)){
				sDTipo=sCDeclara; sCDeclara=sDeclara; sDeclara=sDTipo;
			}    		
		}
		int iCAOC=0;
		String sCadCAOC="";
		// When the other spouse's declaration exists, CAOC is read from it rather than from the
		// active one.
		sCadCAOC =  motor.obtenerPartidaString("CAOC");
		if (sCadCAOC!=null && !sCadCAOC.equalsIgnoreCase(""))
			iCAOC=	Integer.parseInt(sCadCAOC);
		double icm4c =0 ;
		if (Irpf2009.bConjunta){

			IMotor motorConj = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			int iDPGMINd=0;
			int iDPGMINc=0;
			sCadena = "";
			sCadena =  motorConj.obtenerPartidaString("DPGMIN_D"); 
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iDPGMINd =  Integer.parseInt(sCadena);
			sCadena = "";
			sCadena =  motorConj.obtenerPartidaString("DPGMIN_C"); 
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iDPGMINc =  Integer.parseInt(sCadena);

			if(CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar)<=36000)
			{
				// Assignment, then addition: the result is 0, 100 or 200.
				if (iEd>74 && iDPGMINd!=3 && sDeclara.equalsIgnoreCase("true"))  icm4c =  100;
				if (iEc>74 && iDPGMINc!=3 && sCDeclara.equalsIgnoreCase("true"))  icm4c +=  100;
			}

			if(iCAOC==7){	//caac de Castilla la mancha
				motorConj.establecerPartida("CM4",icm4c+"");
			}
			else motorConj.establecerPartida("CM4","0");

			CalculosTotalesCastillaLaMancha();
			CalculosTotalesAutonomicas();
		}

		FuncionesRenta.irDeclaracion2(declarantes);

		if (bRecalcula) {
			if (declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);			
			}

			if (declarantes.equals(Declarantes.Conyuge)){		
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);			
			}

			if (Irpf2009.bConjunta) {        
				if(iCAOC==7){ //caac de Castilla la mancha
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}        
			}
			FuncionesRenta.irDeclaracion2(declarantes);
		}
		return "true";
	}//CastillaLaMancha_CM4


	//-----------------------------
	//CM5
	//-----------------------------	
	//Solo si OtrasRentas <= 36000 euros
	//100 € por cada unidad indicada en C01CM5.
	//En conjunta se suman las unidades del declarante y del cónyuge.

	public static String CastillaLaMancha_CM5(boolean bRecalcula){

		Declarantes declarantes = null;
		try{
			declarantes = FuncionesRenta.cualDeclaracion();
		}
		catch(Exception errorException) {
			AEAT_logger.getLogger().fatal(errorException);
		}	

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		String sCadena = "";

		int iCAC = 0;
		if (declarantes.equals(Declarantes.Conyuge)){
			sCadena =  motor.obtenerPartidaString("CAC_C");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}
		if (declarantes.equals(Declarantes.Declarante)){
			sCadena =  motor.obtenerPartidaString("CAC_D");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}

		double iCM5 =0 ;
		sCadena="";
		double iC01CM5 =0 ;
		sCadena =  motor.obtenerPartidaString("C01CM5");
		if (sCadena!=null && !sCadena.equals("")) iC01CM5 =Double.parseDouble(sCadena.toString());
		else iC01CM5 =Double.parseDouble("0");    	 

		if(CalculosRenta.OtrasRentas(declarantes)<=36000){	    	
			// Example: C01CM5 of 2 gives 200 €.
			iCM5 =  100.0*iC01CM5;	    
		}

		if(iCAC==7){	//caac de Castilla la mancha
			motor.establecerPartida("CM5",iCM5+"");
		}
		else motor.establecerPartida("CM5","0");

		CalculosTotalesCastillaLaMancha();
		CalculosTotalesAutonomicas();

		boolean bExiste=false;
		IMotor motorOtro;
		if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			// Reassigning motor means CAOC below is read from the other spouse's declaration when
			// it exists.
			motor = motorOtro;
			bExiste = true;

		} else if (declarantes.equals(Declarantes.Conyuge)){
			motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			motor = motorOtro;
			bExiste = true;
		}

		sCadena="";
		double iC01CM5Otro =0 ;
		if (bExiste){
			sCadena =  motor.obtenerPartidaString("C01CM5");
			if (sCadena!=null && !sCadena.equals("")) iC01CM5Otro =Double.parseDouble(sCadena.toString());
			else iC01CM5Otro =Double.parseDouble("0");
		}

		int iCAOC=0;
		String sCadCAOC="";
		sCadCAOC =  motor.obtenerPartidaString("CAOC");
		if (sCadCAOC!=null && !sCadCAOC.equalsIgnoreCase(""))
			iCAOC=	Integer.parseInt(sCadCAOC); 
		double icm5c =0 ;
		if (Irpf2009.bConjunta){

			IMotor motorConj = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Example: 2 units for the declarante and 1 for the cónyuge give 300 €.
			if (CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar)<=36000) icm5c =  100.0*(iC01CM5+iC01CM5Otro);

			if(iCAOC==7){	//caac de Castilla la mancha
				motorConj.establecerPartida("CM5",icm5c+"");

			}
			else motorConj.establecerPartida("CM5","0");
			CalculosTotalesCastillaLaMancha();
			CalculosTotalesAutonomicas();
		}//Conjunta

		FuncionesRenta.irDeclaracion2(declarantes);

		if (bRecalcula) {
			if (declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);			
			}

			if (declarantes.equals(Declarantes.Conyuge)){		
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);			
			}

			if (Irpf2009.bConjunta) {
				if(iCAOC==7){  //caac de Castilla la mancha
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}    
			}
			FuncionesRenta.irDeclaracion2(declarantes);
		}

		return "true";	  
	}//CastillaLaMancha_CM5
			
}
