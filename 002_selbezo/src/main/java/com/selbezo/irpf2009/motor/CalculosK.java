/*
 * Works out the Anexo K amounts for four groups of items, each on the same pattern. For each
 * member's return it reads input items from that member's rule engine, subtracts a limit item
 * (T611, T613, T614 or T617), caps the result, and writes it with a label flag (EXTIT..). When the
 * static flag Irpf2009.bConjunta is set, it recomputes the amounts on the family-unit engine: the
 * family limit is shared out in proportion across the members that bConyuge, bHijo1 and bHijo2
 * mark present. Because FuncionesRenta.irDeclaracion2 changes which return is selected, each
 * method reselects the caller's return before it finishes. calculos_K runs the four methods in a
 * fixed order.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * <pre>
 * Clase para calculos partida K (Anexo IRPF-K).
 * </pre>
 */
public class CalculosK {
	
	/**
	 * Computes T6410/T6411 for the declarant or spouse: RGEA plus RGAP less T611, capped at RGAP,
	 * written to that member's own engine. In a joint return it also recomputes both members
	 * against the family-unit T611 and writes the results to the family-unit engine. Child returns
	 * write nothing. mtdi is never changed, so every path returns "true".
	 */
	public static String calculaK_Exc_AporPrevSocial_RG() {
		String mtdi = "true";
		Declarantes declar = null;
		
		try {
			// Finding the active return may throw; the exception is logged at fatal level and not
			// rethrown, so declar stays null.
			declar = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		// irDeclaracion2 returns the rule engine of the given return; the method calls it with
		// declar again at the end so the caller's return is selected afterwards.
		IMotor mmotor=FuncionesRenta.irDeclaracion2(declar);
		
		// Child returns stop here, before any item is read or written.
		if (declar.equals(Declarantes.Hijo1)|| declar.equals(Declarantes.Hijo2)) return mtdi;
		
		// Every input defaults to 0, so a member whose block is skipped adds nothing to the joint
		// split. D-suffixed values belong to the declarant and C-suffixed values to the spouse.
		double RGEA = 0, RGAP = 0, T611 = 0, RGAP0 = 0, RGAP1 = 0; 
		double RSUMAD0 = 0, RGEALI1D = 0, RGEALIDD = 0, RGEALIOD = 0, RSUMAD1 = 0, RGEALI1C = 0, RGEALIDC= 0, RGEALIOC = 0;
		double AportaDecl = 0, AportaRes = 0, Imputado = 0;
		
		//Decla Simple
		if (declar.equals(Declarantes.Declarante) || declar.equals(Declarantes.Unidad_familiar) )	{
			// A family-unit run takes its individual inputs from the declarant's engine. Each item
			// is read as text: null or empty counts as 0, and any other text goes through
			// Double.parseDouble, which throws NumberFormatException on non-numeric text.
			mmotor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
			//RGE Antes Ded (sin minoración)			
			if (mmotor.obtenerPartidaString("RGEA0")!=null && !mmotor.obtenerPartidaString("RGEA0").equals("") )
				RGEA = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEA0").toString());
			else RGEA = Double.parseDouble("0");	
			
			//Reducción GRG dentro de RG
			if (mmotor.obtenerPartidaString("RGAP0")!=null && !mmotor.obtenerPartidaString("RGAP0").equals("") )
				RGAP = Double.parseDouble(""+mmotor.obtenerPartidaString("RGAP0").toString());
			else RGAP = Double.parseDouble("0");		
		
			//Minoración
			if (mmotor.obtenerPartidaString("T611")!=null && !mmotor.obtenerPartidaString("T611").equals("") )
				T611 = Double.parseDouble(""+mmotor.obtenerPartidaString("T611").toString());
			else T611 = Double.parseDouble("0");
			
			// Joint only: RGAP becomes the declarant's side of the split, and the declarant's net
			// total and its three deductions are collected for the proportional share below.
			if (Irpf2009.bConjunta){	
				RGAP0 = RGAP;
				//sumando las rend netas y los gastos (cujo,hijo,otros)de cada declarante
				if (mmotor.obtenerPartidaString("RSUMAD0")!=null && !mmotor.obtenerPartidaString("RSUMAD0").equals("") )
					RSUMAD0 = Double.parseDouble(""+mmotor.obtenerPartidaString("RSUMAD0").toString());
				else RSUMAD0 = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RGEALI1")!=null && !mmotor.obtenerPartidaString("RGEALI1").equals("") )
					RGEALI1D = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALI1").toString());
				else RGEALI1D = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RGEALID")!=null && !mmotor.obtenerPartidaString("RGEALID").equals("") )
					RGEALIDD = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALID").toString());
				else RGEALIDD = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RGEALIO")!=null && !mmotor.obtenerPartidaString("RGEALIO").equals("") )
					RGEALIOD = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALIO").toString());
				else RGEALIOD = Double.parseDouble("0");
			
				// The spouse stores RGEALI1, RGEALID and RGEALIO under the same names as the
				// declarant, so the engine has to be switched before they are read into the C
				// variables.
				if (Irpf2009.bConyuge){
					mmotor=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if (mmotor.obtenerPartidaString("RGAP1")!=null && !mmotor.obtenerPartidaString("RGAP1").equals("") )
						RGAP1 = Double.parseDouble(""+mmotor.obtenerPartidaString("RGAP1").toString());
					else RGAP1 = Double.parseDouble("0");
					
					if (mmotor.obtenerPartidaString("RSUMAD1")!=null && !mmotor.obtenerPartidaString("RSUMAD1").equals("") )
						RSUMAD1 = Double.parseDouble(""+mmotor.obtenerPartidaString("RSUMAD1").toString());
					else RSUMAD1 = Double.parseDouble("0");
					
					if (mmotor.obtenerPartidaString("RGEALI1")!=null && !mmotor.obtenerPartidaString("RGEALI1").equals("") )
						RGEALI1C = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALI1").toString());
					else RGEALI1C = Double.parseDouble("0");
					
					if (mmotor.obtenerPartidaString("RGEALID")!=null && !mmotor.obtenerPartidaString("RGEALID").equals("") )
						RGEALIDC = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALID").toString());
					else RGEALIDC = Double.parseDouble("0");
					
					if (mmotor.obtenerPartidaString("RGEALIO")!=null && !mmotor.obtenerPartidaString("RGEALIO").equals("") )
						RGEALIOC = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALIO").toString());
					else RGEALIOC = Double.parseDouble("0");
					
					//de nuevo a la declaración actual
					mmotor=FuncionesRenta.irDeclaracion2(declar);
				}
				
			}//fin if conjunta
		}
		// Mirror of the declarant block for the spouse's own return. Its individual items use
		// suffix 1, and in a joint return the declarant's values are also fetched, so both sides
		// of the split are filled whichever member runs.
		if (declar.equals(Declarantes.Conyuge))	{
			mmotor=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			//RGE Antes Ded (sin minoración)
			if (mmotor.obtenerPartidaString("RGEA1")!=null && !mmotor.obtenerPartidaString("RGEA1").equals("") )
				RGEA = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEA1").toString());
			else RGEA = Double.parseDouble("0");	
			
			//Reducción GRG dentro de RG
			if (mmotor.obtenerPartidaString("RGAP1")!=null && !mmotor.obtenerPartidaString("RGAP1").equals("") )
				RGAP = Double.parseDouble(""+mmotor.obtenerPartidaString("RGAP1").toString());
			else RGAP = Double.parseDouble("0");	
			
			//Minoración
			if (mmotor.obtenerPartidaString("T611")!=null && !mmotor.obtenerPartidaString("T611").equals("") )
				T611 = Double.parseDouble(""+mmotor.obtenerPartidaString("T611").toString());
			else T611 = Double.parseDouble("0");
			
			if (Irpf2009.bConjunta){
				// In a joint return the spouse's own RGAP becomes its side of the split.
				RGAP1 = RGAP;
				
				if (mmotor.obtenerPartidaString("RSUMAD1")!=null && !mmotor.obtenerPartidaString("RSUMAD1").equals("") )
					RSUMAD1 = Double.parseDouble(""+mmotor.obtenerPartidaString("RSUMAD1").toString());
				else RSUMAD1 = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RGEALI1")!=null && !mmotor.obtenerPartidaString("RGEALI1").equals("") )
					RGEALI1C = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALI1").toString());
				else RGEALI1C = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RGEALID")!=null && !mmotor.obtenerPartidaString("RGEALID").equals("") )
					RGEALIDC = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALID").toString());
				else RGEALIDC = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RGEALIO")!=null && !mmotor.obtenerPartidaString("RGEALIO").equals("") )
					RGEALIOC = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALIO").toString());
				else RGEALIOC = Double.parseDouble("0");
			
				// Switch to the declarant's engine to read the other side of the split.
				mmotor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if (mmotor.obtenerPartidaString("RGAP0")!=null && !mmotor.obtenerPartidaString("RGAP0").equals("") )
					RGAP0 = Double.parseDouble(""+mmotor.obtenerPartidaString("RGAP0").toString());
				else RGAP0 = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RSUMAD0")!=null && !mmotor.obtenerPartidaString("RSUMAD0").equals("") )
					RSUMAD0 = Double.parseDouble(""+mmotor.obtenerPartidaString("RSUMAD0").toString());
				else RSUMAD0 = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RGEALI1")!=null && !mmotor.obtenerPartidaString("RGEALI1").equals("") )
					RGEALI1D = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALI1").toString());
				else RGEALI1D = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RGEALID")!=null && !mmotor.obtenerPartidaString("RGEALID").equals("") )
					RGEALIDD = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALID").toString());
				else RGEALIDD = Double.parseDouble("0");
				
				if (mmotor.obtenerPartidaString("RGEALIO")!=null && !mmotor.obtenerPartidaString("RGEALIO").equals("") )
					RGEALIOD = Double.parseDouble(""+mmotor.obtenerPartidaString("RGEALIO").toString());
				else RGEALIOD = Double.parseDouble("0");
								
				// Switch back to the spouse's engine so that the individual write below lands in
				// the spouse's return.
				mmotor=FuncionesRenta.irDeclaracion2(declar);
			}
		}
		//----
		
		AportaDecl = CalculosRenta.Redondea((RGEA+RGAP)-T611,2);
				
		// The individual amount is (RGEA + RGAP) − T611, rounded to 2 decimals, then capped at
		// RGAP. For example, RGEA 30000, RGAP 5000 and T611 32000 give 3000, which is kept. T611
		// 20000 gives 15000, which is cut to 5000. T611 36000 gives −1000, which is written as it
		// stands.
		if (AportaDecl > RGAP) AportaDecl=RGAP;
		
		// poner Anexo K
		if (declar.equals(Declarantes.Declarante)){
			// The value is stored as the text of the double, e.g. "3000.0". The flag gets the
			// member label only above 0.0001, so zero or negative amounts clear it. A family-unit
			// run writes neither item here.
			mmotor.partidaModificada("T6410",""+AportaDecl);
			if (AportaDecl > 0.0001) mmotor.establecerPartida("EXTIT10","DECLARANTE");
			else mmotor.establecerPartida("EXTIT10","");
		}else if (declar.equals(Declarantes.Conyuge)){
			mmotor.partidaModificada("T6411",""+AportaDecl);
			if (AportaDecl > 0.0001) mmotor.establecerPartida("EXTIT11","CONYUGE");
			else mmotor.establecerPartida("EXTIT11","");
		}
		
		
		
		// Joint returns redo the split on the family-unit engine using the family's own T611, and
		// write both members' items there.
		if (Irpf2009.bConjunta){	
			mmotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			//valor T611 Familiar
			if (mmotor.obtenerPartidaString("T611")!=null && !mmotor.obtenerPartidaString("T611").equals("") )
				T611 = Double.parseDouble(""+mmotor.obtenerPartidaString("T611").toString());
			else T611 = Double.parseDouble("0");
			
			double NetoD=0, NetoC=0;
			// Each member's net is its RSUMAD total minus its three deductions.
			NetoD = RSUMAD0 - RGEALI1D - RGEALIDD - RGEALIOD;
			NetoC = RSUMAD1 - RGEALI1C - RGEALIDC - RGEALIOC;
			
			// When the six deductions together reach the family T611, each member simply keeps its
			// full RGAP.
			if (CalculosRenta.Redondea((RGEALI1D + RGEALIDD + RGEALIOD + RGEALI1C + RGEALIDC + RGEALIOC),2) >= T611){
				AportaRes = RGAP0;
				AportaDecl = RGAP1;
			}else {
				// Otherwise the part of T611 that the deductions leave uncovered is shared by net
				// totals. Example: T611 10000 with deductions of 4000 gives Imputado 6000. NetoD
				// 30000 and NetoC 10000 give shares of 4500 and 1500. RGAP0 5000 and RGAP1 3000
				// then leave 500 for the declarant and 1500 for the spouse.
				Imputado = T611 - RGEALI1D - RGEALIDD - RGEALIOD - RGEALI1C - RGEALIDC - RGEALIOC;
				AportaRes=0;
				AportaDecl=0;
				// When the nets sum to zero or less, no share is taken. Each result stays the
				// member's full RGAP, and the division is never reached.
				if (NetoD + NetoC > 0 ){
					AportaRes = (Imputado * NetoD) / (NetoD + NetoC);
					// From here on, AportaDecl holds the spouse's result; it is written to T6411.
					AportaDecl = (Imputado * NetoC) / (NetoD + NetoC);
				}
				AportaRes = RGAP0 - AportaRes;
				AportaDecl = RGAP1 - AportaDecl;
			}
			
			
			// poner Anexo K
			
			mmotor.partidaModificada("T6410",""+AportaRes);
			if (AportaRes > 0.0001) mmotor.establecerPartida("EXTIT10","DECLARANTE");
			else mmotor.establecerPartida("EXTIT10","");
			
			mmotor.partidaModificada("T6411",""+AportaDecl);
			if (AportaDecl > 0.0001) mmotor.establecerPartida("EXTIT11","CONYUGE");
			else mmotor.establecerPartida("EXTIT11","");
		}
		
		// Reselect the caller's return; the engine it returns is not needed.
		FuncionesRenta.irDeclaracion2(declar);
		
		return mtdi;
	}


	
	/**
	 * Computes T6510–T6513 from the IRDISCAPACIDAD/DATO records of the active return, for any of
	 * the four members. In a joint return it recomputes all four members on the family-unit
	 * engine, using per-member caps and a proportional split of the family T613. mtdi is never
	 * changed, so it returns "true".
	 */
	public static String calculaK_Exc_AporPrevSocial_RegMin() {
		String mtdi = "true";
		Declarantes declar = null;
		
		try {
			declar = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor mmotor=FuncionesRenta.irDeclaracion2(declar);
		
		long nJActivo = 0;
		
		String pagina = "IRDISCAPACIDAD/DATO";
		// Remember the active record of this multi-record page; the scans below move the cursor,
		// and it is restored afterwards.
		long nActivo = mmotor.getPosicion(pagina);
		mmotor.move(pagina,nActivo);
		
		long anterior = 0, puntero = 0, cuenta = 0;
		double PP0 = 0, PP1 = 0, IPPMIMI = 0, IPPMIPA = 0, T613 = 0;
		double PP0C = 0, PP1C = 0, PP0H1 = 0, PP1H1 = 0, PP0H2 = 0, PP1H2 = 0;
		double IPPMIMID = 0, IPPMIPAD = 0, IPPMIMIC = 0, IPPMIPAC = 0, IPPMIMIH1 = 0, IPPMIPAH1 = 0, IPPMIMIH2 = 0, IPPMIPAH2 = 0;
		double IPPMIMICr = 0, IPPMIPACr = 0, IPPMIMIH1r = 0, IPPMIPAH1r = 0, IPPMIMIH2r = 0, IPPMIPAH2r = 0;
		double DedImputada = 0;
		
		
		//Decla Simple
		if (mmotor.obtenerPartidaString("T613")!=null && !mmotor.obtenerPartidaString("T613").equals("") )
			T613 = Double.parseDouble(""+mmotor.obtenerPartidaString("T613").toString());
			else T613 = Double.parseDouble("0");	
			
		anterior = 0;
				
		puntero = mmotor.moveFirst(pagina);
		cuenta = mmotor.recordCount(pagina);
		// The scan stops once the position stops changing: after the record at position cuenta, or
		// when moveNext returns the same position. If moveFirst returns 0, the body never runs.
		// With positions 1 to 3 it reads 1, 2 and 3; at 3 anterior equals puntero and the loop
		// ends.
		while(anterior != puntero){
			if (mmotor.obtenerPartidaString("PP0")!=null && !mmotor.obtenerPartidaString("PP0").equals("") )
				PP0 += Double.parseDouble(""+mmotor.obtenerPartidaString("PP0").toString());
			if (mmotor.obtenerPartidaString("PP1")!=null && !mmotor.obtenerPartidaString("PP1").equals("") )
				PP1 += Double.parseDouble(""+mmotor.obtenerPartidaString("PP1").toString());
			if (mmotor.obtenerPartidaString("IPPMIMI")!=null && !mmotor.obtenerPartidaString("IPPMIMI").equals("") )
				IPPMIMI += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIMI").toString());
			if (mmotor.obtenerPartidaString("IPPMIPA")!=null && !mmotor.obtenerPartidaString("IPPMIPA").equals("") )
				IPPMIPA += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIPA").toString());
			anterior = puntero;		
			if (puntero != cuenta) puntero = mmotor.moveNext(pagina);
		}
		// Put the page cursor back where it was before the scan.
		mmotor.move(pagina,nActivo);
		
		// The individual amount is the four totals less T613, capped at IPPMIMI + IPPMIPA. The cap
		// test compares against the rounded sum but assigns the unrounded one. Example: PP0 8000,
		// PP1 0, IPPMIMI 3000, IPPMIPA 0 and T613 9000 give 2000, which is under the 3000 cap.
		DedImputada = PP0+PP1+IPPMIMI+IPPMIPA - T613;
		if (DedImputada > CalculosRenta.Redondea(IPPMIMI+IPPMIPA,2)) DedImputada = IPPMIMI+IPPMIPA;
		
		// poner Anexo K
		if (declar.equals(Declarantes.Declarante)){
			// Each member writes its own item and flag; a family-unit run writes none of them
			// here.
			mmotor.partidaModificada("T6510",""+DedImputada);
			if (DedImputada > 0.0001) mmotor.establecerPartida("EXTIT20","DECLARANTE");
			else mmotor.establecerPartida("EXTIT20","");
		}else if (declar.equals(Declarantes.Conyuge)){
			mmotor.partidaModificada("T6511",""+DedImputada);
			if (DedImputada > 0.0001) mmotor.establecerPartida("EXTIT21","CONYUGE");
			else mmotor.establecerPartida("EXTIT21","");
		}else if (declar.equals(Declarantes.Hijo1)){
			mmotor.partidaModificada("T6512",""+DedImputada);
			if (DedImputada > 0.0001) mmotor.establecerPartida("EXTIT22","HIJO1");
			else mmotor.establecerPartida("EXTIT22","");
		}else if (declar.equals(Declarantes.Hijo2)){
			mmotor.partidaModificada("T6513",""+DedImputada);
			if (DedImputada > 0.0001) mmotor.establecerPartida("EXTIT23","HIJO2");
			else mmotor.establecerPartida("EXTIT23","");
		}
		
		
		// Joint only: totals are gathered from each member's own engine. Members not marked
		// present by bConyuge, bHijo1 or bHijo2 stay at 0.
		if (Irpf2009.bConjunta){
			
			
			/*****DATOS: IMPORTS APORT JUBILACIO*************/
			//Declarante
			PP0=0;PP1=0;IPPMIMI=0;IPPMIPA=0;
			
			// PP0 and PP1 are reset and reused for the declarant. The declarant's imputable sums
			// go into IPPMIMID and IPPMIPAD, so the raw amounts survive the caps below.
			mmotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			// Each member's page position is saved with obtenerClaveActiva before its scan and
			// restored with move after it.
			nJActivo=mmotor.obtenerClaveActiva(pagina);
			
			anterior = 0;		
			puntero = mmotor.moveFirst(pagina);
			cuenta = mmotor.recordCount(pagina);
			while(anterior != puntero){
				if (mmotor.obtenerPartidaString("PP0")!=null && !mmotor.obtenerPartidaString("PP0").equals("") )
					PP0 += Double.parseDouble(""+mmotor.obtenerPartidaString("PP0").toString());
				if (mmotor.obtenerPartidaString("PP1")!=null && !mmotor.obtenerPartidaString("PP1").equals("") )
					PP1 += Double.parseDouble(""+mmotor.obtenerPartidaString("PP1").toString());
				if (mmotor.obtenerPartidaString("IPPMIMI")!=null && !mmotor.obtenerPartidaString("IPPMIMI").equals("") )
					IPPMIMID += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIMI").toString());
				if (mmotor.obtenerPartidaString("IPPMIPA")!=null && !mmotor.obtenerPartidaString("IPPMIPA").equals("") )
					IPPMIPAD += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIPA").toString());
				anterior = puntero;		
				if (puntero != cuenta) puntero = mmotor.moveNext(pagina);
			}
			mmotor.move(pagina,nJActivo);
			// PP0 is capped at 24250 and PP1 at 10000; each imputable amount is then capped at
			// what is left under its cap. Example: PP0 20000 and IPPMIMID 6000 give IPPMIMI 4250.
			if (PP0 > 24250) PP0 = 24250;
			if (PP1 > 10000) PP1 = 10000;
			IPPMIMI = IPPMIMID;
			if (IPPMIMI > (24250 - PP0)) IPPMIMI = 24250 - PP0;
			IPPMIPA = IPPMIPAD;
			if (IPPMIPA > (10000 - PP1)) IPPMIPA = 10000 - PP1;
			
			//**************
			//Conyuge
			if (Irpf2009.bConyuge){
				mmotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				nJActivo=mmotor.obtenerClaveActiva(pagina);
				
				anterior = 0;
				puntero = mmotor.moveFirst(pagina);
				cuenta = mmotor.recordCount(pagina);
				while(anterior != puntero){
					if (mmotor.obtenerPartidaString("PP0")!=null && !mmotor.obtenerPartidaString("PP0").equals("") )
						PP0C += Double.parseDouble(""+mmotor.obtenerPartidaString("PP0").toString());
					if (mmotor.obtenerPartidaString("PP1")!=null && !mmotor.obtenerPartidaString("PP1").equals("") )
						PP1C += Double.parseDouble(""+mmotor.obtenerPartidaString("PP1").toString());
					if (mmotor.obtenerPartidaString("IPPMIMI")!=null && !mmotor.obtenerPartidaString("IPPMIMI").equals("") )
						IPPMIMIC += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIMI").toString());
					if (mmotor.obtenerPartidaString("IPPMIPA")!=null && !mmotor.obtenerPartidaString("IPPMIPA").equals("") )
						IPPMIPAC += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIPA").toString());
					anterior = puntero;		
					if (puntero != cuenta) puntero = mmotor.moveNext(pagina);
				}
				mmotor.move(pagina,nJActivo);
				if (PP0C > 24250) PP0C = 24250;
				if (PP1C > 10000) PP1C = 10000;
				// For the spouse and the children, the capped copies carry an r suffix. Their raw
				// sums stay in the unsuffixed variables and feed the final amounts.
				IPPMIMICr = IPPMIMIC;
				if (IPPMIMIC > (24250 - PP0C)) IPPMIMICr = 24250 - PP0C;
				IPPMIPACr = IPPMIPAC;
				if (IPPMIPAC > (10000 - PP1C)) IPPMIPACr = 10000 - PP1C;
				
			}
			//**************
			//Hijo 1
			if (Irpf2009.bHijo1){
				mmotor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
				nJActivo=mmotor.obtenerClaveActiva(pagina);
				
				anterior = 0;
				puntero = mmotor.moveFirst(pagina);
				cuenta = mmotor.recordCount(pagina);
				while(anterior != puntero){
					if (mmotor.obtenerPartidaString("PP0")!=null && !mmotor.obtenerPartidaString("PP0").equals("") )
						PP0H1 += Double.parseDouble(""+mmotor.obtenerPartidaString("PP0").toString());
					if (mmotor.obtenerPartidaString("PP1")!=null && !mmotor.obtenerPartidaString("PP1").equals("") )
						PP1H1 += Double.parseDouble(""+mmotor.obtenerPartidaString("PP1").toString());
					if (mmotor.obtenerPartidaString("IPPMIMI")!=null && !mmotor.obtenerPartidaString("IPPMIMI").equals("") )
						IPPMIMIH1 += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIMI").toString());
					if (mmotor.obtenerPartidaString("IPPMIPA")!=null && !mmotor.obtenerPartidaString("IPPMIPA").equals("") )
						IPPMIPAH1 += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIPA").toString());
					anterior = puntero;		
					if (puntero != cuenta) puntero = mmotor.moveNext(pagina);
				}
				mmotor.move(pagina,nJActivo);
				if (PP0H1 > 24250) PP0H1 = 24250;
				if (PP1H1 > 10000) PP1H1 = 10000;
				IPPMIMIH1r = IPPMIMIH1;
				if (IPPMIMIH1 > (24250 - PP0H1)) IPPMIMIH1r = 24250 - PP0H1;
				IPPMIPAH1r = IPPMIPAH1;
				if (IPPMIPAH1 > (10000 - PP1H1)) IPPMIPAH1r = 10000 - PP1H1;
				
			}
			//**************
			//Hijo 2
			if (Irpf2009.bHijo2){
				mmotor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
				nJActivo=mmotor.obtenerClaveActiva(pagina);
				
				anterior = 0;
				puntero = mmotor.moveFirst(pagina);
				cuenta = mmotor.recordCount(pagina);
				while(anterior != puntero){
					if (mmotor.obtenerPartidaString("PP0")!=null && !mmotor.obtenerPartidaString("PP0").equals("") )
						PP0H2 += Double.parseDouble(""+mmotor.obtenerPartidaString("PP0").toString());
					if (mmotor.obtenerPartidaString("PP1")!=null && !mmotor.obtenerPartidaString("PP1").equals("") )
						PP1H2 += Double.parseDouble(""+mmotor.obtenerPartidaString("PP1").toString());
					if (mmotor.obtenerPartidaString("IPPMIMI")!=null && !mmotor.obtenerPartidaString("IPPMIMI").equals("") )
						IPPMIMIH2 += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIMI").toString());
					if (mmotor.obtenerPartidaString("IPPMIPA")!=null && !mmotor.obtenerPartidaString("IPPMIPA").equals("") )
						IPPMIPAH2 += Double.parseDouble(""+mmotor.obtenerPartidaString("IPPMIPA").toString());
					anterior = puntero;		
					if (puntero != cuenta) puntero = mmotor.moveNext(pagina);
				}
				mmotor.move(pagina,nJActivo);
				if (PP0H2 > 24250) PP0H2 = 24250;
				if (PP1H2 > 10000) PP1H2 = 10000;
				IPPMIMIH2r = IPPMIMIH2;
				if (IPPMIMIH2 > (24250 - PP0H2)) IPPMIMIH2r = 24250 - PP0H2;
				IPPMIPAH2r = IPPMIPAH2;
				if (IPPMIPAH2 > (10000 - PP1H2)) IPPMIPAH2r = 10000 - PP1H2;
			}
			//************************************
				
			//***********************************
			//CUOTA TOTAL
			
			// imputación  individual
			mmotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			// The family unit's T613 replaces the individual one read earlier.
			if (mmotor.obtenerPartidaString("T613")!=null && !mmotor.obtenerPartidaString("T613").equals("") )
				T613 = Double.parseDouble(""+mmotor.obtenerPartidaString("T613").toString());
				else T613 = Double.parseDouble("0");
			
			// RGDimpu adds up the capped imputable amounts of all members; PPS adds up their
			// capped PP totals, rounded to 2 decimals.
			double RGDimpu = IPPMIMI+IPPMIPA+IPPMIMICr+IPPMIPACr+IPPMIMIH1r+IPPMIPAH1r+IPPMIMIH2r+IPPMIPAH2r;
			double PPS = CalculosRenta.Redondea(PP0+PP1+PP0C+PP1C+PP0H1+PP1H1+PP0H2+PP1H2,2);
			
			double DedDecl, DedCony, DedHijo1, DedHijo2;
			
			// The limit is split only when there is an imputable amount to split and PPS is under
			// T613. Otherwise each member's result is its raw imputable total.
			if (RGDimpu != 0 && PPS < T613){
				// el exceso sobre el límite se reparte en proporción a lo imputable de cada uno
				double TCompensar = T613 - PPS;
				
				// Shares are worked out from capped amounts but subtracted from raw ones. Example:
				// T613 12000 and PPS 9000 give TCompensar 3000. Capped amounts of 4000 for the
				// declarant and 2000 for the spouse make RGDimpu 6000, so the shares are 2000 and
				// 1000. Raw totals of 6000 and 2000 then give DedDecl 4000 and DedCony 1000.
				double TCompensarDecl = CalculosRenta.Redondea((TCompensar*(IPPMIMI+IPPMIPA))/RGDimpu,2);
				double TCompensarCony = CalculosRenta.Redondea((TCompensar*(IPPMIMICr+IPPMIPACr))/RGDimpu,2);
				double TCompensarHijo1 = CalculosRenta.Redondea((TCompensar*(IPPMIMIH1r+IPPMIPAH1r))/RGDimpu,2);
				double TCompensarHijo2 = CalculosRenta.Redondea((TCompensar*(IPPMIMIH2r+IPPMIPAH2r))/RGDimpu,2);
				
				DedDecl = IPPMIMID+IPPMIPAD-TCompensarDecl;
				DedCony = IPPMIMIC+IPPMIPAC-TCompensarCony;
				DedHijo1 = IPPMIMIH1+IPPMIPAH1-TCompensarHijo1;
				DedHijo2 = IPPMIMIH2+IPPMIPAH2-TCompensarHijo2;
				
			}else{
				DedDecl = IPPMIMID + IPPMIPAD;
				DedCony = IPPMIMIC + IPPMIPAC;
				DedHijo1 = IPPMIMIH1 + IPPMIPAH1;
				DedHijo2 = IPPMIMIH2 + IPPMIPAH2;
			}
			
			// All four items and flags are written to the family-unit engine; members not present
			// get 0 and an empty flag.
			mmotor.partidaModificada("T6510",""+DedDecl);
			if (DedDecl > 0.0001) mmotor.establecerPartida("EXTIT20","DECLARANTE");
			else mmotor.establecerPartida("EXTIT20","");
			mmotor.partidaModificada("T6511",""+DedCony);
			if (DedCony > 0.0001) mmotor.establecerPartida("EXTIT21","CONYUGE");
			else mmotor.establecerPartida("EXTIT21","");
			mmotor.partidaModificada("T6512",""+DedHijo1);
			if (DedHijo1 > 0.0001) mmotor.establecerPartida("EXTIT22","HIJO1");
			else mmotor.establecerPartida("EXTIT22","");
			mmotor.partidaModificada("T6513",""+DedHijo2);
			if (DedHijo2 > 0.0001) mmotor.establecerPartida("EXTIT23","HIJO2");
			else mmotor.establecerPartida("EXTIT23","");
			//************************************
			
			// volver a la declaración actual
			FuncionesRenta.irDeclaracion2(declar).move(pagina,nActivo);
		}
		
		return mtdi;
	}
	
	
	/**
	 * Computes T6610/T6611 from two contribution slots (suffixes 0 and 1) on the declarant's and
	 * spouse's engines. A slot counts only when its holder field names that member. A joint return
	 * recomputes both members on the family-unit engine against its T614. Child returns write
	 * nothing, and mtdi is never changed, so it returns "true".
	 */
	public static String calculaK_Exc_PatriProtDiscap() {
		String mtdi = "true";
		Declarantes declar = null;
		
		try {
			declar = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor mmotor=FuncionesRenta.irDeclaracion2(declar);
		
		if (declar.equals(Declarantes.Hijo1)|| declar.equals(Declarantes.Hijo2)) return mtdi;
		
		//Decla Simple
		double sumaA = 0, sumaB = 0;
		// APORO1A and PPROE0 hold the declarant's PPROA and PPROE totals over both slots, and
		// APORO1B and PPROE1 hold the spouse's. limaporo0 and limaporo1 add up a limit for each
		// counted slot.
		double APORO1A = 0, APORO1B = 0, PPROE0 = 0, PPROE1 = 0;
		double APORO2A = 0, APORO2B = 0, T614 = 0;
		double limaporo0 = 0, limaporo1 = 0;
		double Imputado0 = 0, Imputado1 = 0;
		double sumaRPPMI = 0;
		
		// This block also runs in any joint return, whichever member is active, so that the joint
		// split has the declarant's totals.
		if ((declar.equals(Declarantes.Declarante) || declar.equals(Declarantes.Unidad_familiar) || Irpf2009.bConjunta)){
			mmotor= FuncionesRenta.irDeclaracion2(Declarantes.Declarante);			
			
			// equalsIgnoreCase returns false for a null holder, so an unset slot adds neither
			// amounts nor a limit.
			if ("DECLARANTE".equalsIgnoreCase(mmotor.obtenerPartidaString("PPTIT0"))){
				// solo de declarante 
				
				if (mmotor.obtenerPartidaString("PPROA0")!=null && !mmotor.obtenerPartidaString("PPROA0").equals("") ){
					sumaA += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROA0").toString());
					APORO1A += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROA0").toString());
				}
				
				if (mmotor.obtenerPartidaString("PPROE0")!=null && !mmotor.obtenerPartidaString("PPROE0").equals("") ){
					sumaA += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROE0").toString());
					PPROE0 += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROE0").toString());
				}
				
				// The slot limit is 10000 when APORO2A is 0, and otherwise 2.425E8 divided by
				// APORO2A. Example: APORO2A 48500 gives 5000.
				if (mmotor.obtenerPartidaString("APORO1PPROE0")!=null && !mmotor.obtenerPartidaString("APORO1PPROE0").equals("") )
					APORO2A = Double.parseDouble(""+mmotor.obtenerPartidaString("APORO1PPROE0").toString());
				
				// Cálculo importe máximo
				if(APORO2A == 0) limaporo0 += 10000;
				else limaporo0 += 2.425E8 / APORO2A;
				
			}
			
			if ("DECLARANTE".equalsIgnoreCase(mmotor.obtenerPartidaString("PPTIT1"))){
				// de declarante 
				if (mmotor.obtenerPartidaString("PPROA1")!=null && !mmotor.obtenerPartidaString("PPROA1").equals("") ){
					sumaA += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROA1").toString());
					APORO1A += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROA1").toString());
				}
				
				if (mmotor.obtenerPartidaString("PPROE1")!=null && !mmotor.obtenerPartidaString("PPROE1").equals("") ){
					sumaA += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROE1").toString());
					PPROE0 += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROE1").toString());
				}
				
				if (mmotor.obtenerPartidaString("APORO1PPROE1")!=null && !mmotor.obtenerPartidaString("APORO1PPROE1").equals("") )
					APORO2A = Double.parseDouble(""+mmotor.obtenerPartidaString("APORO1PPROE1").toString());
				
				// Cálculo importe máximo
				if(APORO2A == 0) limaporo0 += 10000;
				else limaporo0 += 2.425E8 / APORO2A;
			}
			
			// sumaRPPMI carries both members' totals into the joint comparison.
			sumaRPPMI += sumaA;
			
			// Imputación 
			if (mmotor.obtenerPartidaString("T614")!=null && !mmotor.obtenerPartidaString("T614").equals("") )
				T614 = Double.parseDouble(""+mmotor.obtenerPartidaString("T614").toString());
				else T614 = Double.parseDouble("0");
			
			// Imputado0 is sumaA − T614, taken only when positive and capped at the PPROA total.
			// Example: PPROA 7000, PPROE 5000 and T614 8000 give 4000, which is under the 7000
			// cap.
			if (sumaA > T614){
				Imputado0 = sumaA - T614;
				if (Imputado0 > APORO1A) Imputado0 = APORO1A;
				if (Imputado0 < 0) Imputado0 = 0;
			}
			
			 // This goes to the declarant's engine, even when a joint run was started from the
			 // spouse's return.
			 mmotor.partidaModificada("T6610",""+Imputado0);
			 if (Imputado0 > 0.0001) mmotor.establecerPartida("EXTIT30","DECLARANTE");
			 else mmotor.establecerPartida("EXTIT30","");
			
		}
		
		// The spouse block runs for the spouse's own return, or for the family unit or any joint
		// return when a spouse exists, so a joint run fills both members.
		if (declar.equals(Declarantes.Conyuge) || (Irpf2009.bConyuge && (declar.equals(Declarantes.Unidad_familiar) || Irpf2009.bConjunta))){
			mmotor= FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			// The spouse follows the same slot rules, matched on "CONYUGE"; its PPROE amounts
			// accumulate in PPROE1.
			if ("CONYUGE".equalsIgnoreCase(mmotor.obtenerPartidaString("PPTIT0"))){
				// solo de conyuge 
				if (mmotor.obtenerPartidaString("PPROA0")!=null && !mmotor.obtenerPartidaString("PPROA0").equals("") ){
					sumaB += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROA0").toString());
					APORO1B += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROA0").toString());
				}
				if (mmotor.obtenerPartidaString("PPROE0")!=null && !mmotor.obtenerPartidaString("PPROE0").equals("") ){
					sumaB += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROE0").toString());
					PPROE1 += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROE0").toString());
				}
				if (mmotor.obtenerPartidaString("APORO1PPROE0")!=null && !mmotor.obtenerPartidaString("APORO1PPROE0").equals("") )
					APORO2B = Double.parseDouble(""+mmotor.obtenerPartidaString("APORO1PPROE0").toString());
				
				// Cálculo importe máximo
				if(APORO2B == 0) limaporo1 += 10000;
				else limaporo1 += 2.425E8 / APORO2B;
			}
			
			
			if ("CONYUGE".equalsIgnoreCase(mmotor.obtenerPartidaString("PPTIT1"))){
				// solo de conyuge 
				if (mmotor.obtenerPartidaString("PPROA1")!=null && !mmotor.obtenerPartidaString("PPROA1").equals("") ){
					sumaB += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROA1").toString());
					APORO1B += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROA1").toString());
				}
				if (mmotor.obtenerPartidaString("PPROE1")!=null && !mmotor.obtenerPartidaString("PPROE1").equals("") ){
					sumaB += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROE1").toString());
					PPROE1 += Double.parseDouble(""+mmotor.obtenerPartidaString("PPROE1").toString());
				}
				if (mmotor.obtenerPartidaString("APORO1PPROE1")!=null && !mmotor.obtenerPartidaString("APORO1PPROE1").equals("") )
					APORO2B = Double.parseDouble(""+mmotor.obtenerPartidaString("APORO1PPROE1").toString());
				
				// Cálculo importe máximo
				if(APORO2B == 0)  limaporo1 += 10000;
				else   limaporo1 += 2.425E8 / APORO2B;
			}
			
			sumaRPPMI += sumaB;
			
			// Imputación 
			
			if (mmotor.obtenerPartidaString("T614")!=null && !mmotor.obtenerPartidaString("T614").equals("") )
				T614 = Double.parseDouble(""+mmotor.obtenerPartidaString("T614").toString());
				else T614 = Double.parseDouble("0");
			
			if (sumaB > T614){
				Imputado1 = sumaB - T614;
				if (Imputado1 > APORO1B) Imputado1 = APORO1B;
				if (Imputado1 < 0) Imputado1 = 0;
			}
			
			 mmotor.partidaModificada("T6611",""+Imputado1);
			 if (Imputado1 > 0.0001) mmotor.establecerPartida("EXTIT31","CONYUGE");
			 else mmotor.establecerPartida("EXTIT31","");
			 
			
		}
		
		// Joint only: both results are reset and recomputed on the family-unit engine against the
		// family T614.
		if (Irpf2009.bConjunta){	
			Imputado0 = 0; Imputado1 = 0;
			mmotor= FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			// Cálculo importe máximo
			if(limaporo0 > 10000) limaporo0 = 10000;
			
			// Each member's summed slot limits are capped at 10000. For example, two slots with
			// APORO2 at 0 add up to 20000, which is cut to 10000.
			if(limaporo1 > 10000) limaporo1 = 10000;
			
			// Imputación 
			if (mmotor.obtenerPartidaString("T614")!=null && !mmotor.obtenerPartidaString("T614").equals("") )
				T614 = Double.parseDouble(""+mmotor.obtenerPartidaString("T614").toString());
				else T614 = Double.parseDouble("0");
			
			// If the rounded combined total does not exceed the family T614, both results stay 0.
			if (CalculosRenta.Redondea(sumaRPPMI,2) > T614){
				// BRecor caps each member's PPROE total at its limit, and BRMinor caps its PPROA
				// total at the room the limit has left.
				double BRecor = PPROE0;if (BRecor > limaporo0) BRecor = limaporo0;
				double BRecor1 = PPROE1;if (BRecor1 > limaporo1) BRecor1 = limaporo1;
				double BRMinor = APORO1A;if (BRMinor > (limaporo0 - BRecor)) BRMinor = (limaporo0 - BRecor);
				double BRMinor1 = APORO1B;if (BRMinor1 > (limaporo1 - BRecor1)) BRMinor1 = (limaporo1 - BRecor1);
				double sumBRMinor = CalculosRenta.Redondea(BRMinor + BRMinor1,2);
				double sumBRecor = CalculosRenta.Redondea(BRecor + BRecor1,2);
				
				// Each member keeps its full PPROA total when there is nothing to share or when
				// the PPROE totals alone reach T614.
				if (sumBRMinor == 0 || sumBRecor >= T614){
					Imputado0 = APORO1A;
					Imputado1 = APORO1B; 	
				}else{
					// Example: PPROE0 3000, APORO1A 9000 and limit 10000 give BRecor 3000 and
					// BRMinor 7000. The spouse's PPROE1 0 and APORO1B 3000 give BRMinor1 3000.
					// With T614 8000, IRestar is 5000, the shares are 3500 and 1500, and the
					// results are 5500 and 1500.
					double IRestar = T614 - sumBRecor;
					Imputado0 = CalculosRenta.Redondea(IRestar * BRMinor / sumBRMinor,2);
					Imputado1 = CalculosRenta.Redondea(IRestar * BRMinor1 / sumBRMinor,2);
					
					Imputado0 = APORO1A - Imputado0;
					Imputado1 = APORO1B - Imputado1;
							
				}
			}
			
			 // Both items and flags are written to the family-unit engine.
			 mmotor.partidaModificada("T6610",""+Imputado0);
			 mmotor.partidaModificada("T6611",""+Imputado1);
			 
			 if (Imputado0 > 0.0001) mmotor.establecerPartida("EXTIT30","DECLARANTE");
			 else mmotor.establecerPartida("EXTIT30","");
			 if (Imputado1 > 0.0001) mmotor.establecerPartida("EXTIT31","CONYUGE");
			 else mmotor.establecerPartida("EXTIT31","");
		}
		
		//general
		 FuncionesRenta.irDeclaracion2(declar);
		 
		 return mtdi;
	}
	
	
	/**
	 * Computes T6710/T6711 as MDIMP + MDEX − T617, capped at MDIMP, for the declarant or spouse. A
	 * joint return recomputes both on the family-unit engine: each member gets a limit of
	 * min(24250, base), and the family T617 is split in proportion. Child returns write nothing,
	 * and mtdi is never changed, so it returns "true".
	 */
	public static String calculaK_Exc_Deportistas() {
		String mtdi = "true";
		double MDIMPLO = 0, MDIMP = 0, MDEX = 0;
		Declarantes declar = null;
		
		try {
			declar = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor mmotor=FuncionesRenta.irDeclaracion2(declar);
		
		if (declar.equals(Declarantes.Hijo1)|| declar.equals(Declarantes.Hijo2)) return mtdi;
		
		double T617 = 0;
		
		
		// A family-unit run uses the declarant's engine and its suffix-0 items.
		if (declar.equals(Declarantes.Declarante) || declar.equals(Declarantes.Unidad_familiar)){
			mmotor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
			// Solo con los datos del declarante
			if (mmotor.obtenerPartidaString("T617")!=null && !mmotor.obtenerPartidaString("T617").equals("") )
				T617 = Double.parseDouble(""+mmotor.obtenerPartidaString("T617").toString());
				else T617 = Double.parseDouble("0");
			if (mmotor.obtenerPartidaString("MDIMP0")!=null && !mmotor.obtenerPartidaString("MDIMP0").equals("") )
				MDIMP = Double.parseDouble(""+mmotor.obtenerPartidaString("MDIMP0").toString());	
				else MDIMP = Double.parseDouble("0");
				
				
			if (mmotor.obtenerPartidaString("MDEX0")!=null && !mmotor.obtenerPartidaString("MDEX0").equals("") )
				MDEX = Double.parseDouble(""+mmotor.obtenerPartidaString("MDEX0").toString());
			else MDEX = Double.parseDouble("0");

			// Example: MDIMP 8000, MDEX 15000 and T617 20000 give 3000. With T617 10000 the result
			// is 13000, which is cut to 8000.
			MDIMPLO =  MDIMP + MDEX - T617;
			if (MDIMPLO > MDIMP) MDIMPLO = MDIMP;			
		}
		
		
		// For the spouse, mmotor is still the engine that was selected at the top for declar.
		if (declar.equals(Declarantes.Conyuge)){
			//Datos de cónyuge
			if (mmotor.obtenerPartidaString("T617")!=null && !mmotor.obtenerPartidaString("T617").equals("") )
				T617 = Double.parseDouble(""+mmotor.obtenerPartidaString("T617").toString());
			else T617 = Double.parseDouble("0");
			
			if (mmotor.obtenerPartidaString("MDIMP1")!=null && !mmotor.obtenerPartidaString("MDIMP1").equals("") )
				MDIMP = Double.parseDouble(""+mmotor.obtenerPartidaString("MDIMP1").toString());	
				else MDIMP = Double.parseDouble("0");
				
				
			if (mmotor.obtenerPartidaString("MDEX1")!=null && !mmotor.obtenerPartidaString("MDEX1").equals("") )
				MDEX = Double.parseDouble(""+mmotor.obtenerPartidaString("MDEX1").toString());
			else MDEX = Double.parseDouble("0");				

			MDIMPLO =  MDIMP + MDEX - T617;
			if (MDIMPLO > MDIMP) MDIMPLO = MDIMP;
		}		
		
		double MDExCony = 0, MDImpCony = 0, MDIMPC = 0;
		// Both member limits start at 24250, and the T015 sums start at 0.
		double LimiteDec = 24250, LimiteCon = 24250, T015D = 0, T015C = 0;
		double CompDecla = 0, CompCony = 0;
		
		
		if (declar.equals(Declarantes.Declarante) || declar.equals(Declarantes.Unidad_familiar))	{
			// mmotor is the declarant's engine here, even for a family-unit run.
			mmotor.partidaModificada("T6710",""+MDIMPLO);
			if (MDIMPLO > 0.0001) mmotor.establecerPartida("EXTIT40","DECLARANTE");
			else mmotor.establecerPartida("EXTIT40","");
			
			if (Irpf2009.bConjunta){
				//Declarante
				double MDExDecla = MDEX;
				
				// T015 is added only when present, so a blank item leaves T015D at 0.
				if (mmotor.obtenerPartidaString("T015")!=null && !mmotor.obtenerPartidaString("T015").equals("") )
					T015D += Double.parseDouble(""+mmotor.obtenerPartidaString("T015").toString());
				// The base is T015 plus four sumaPartidas totals; sumaPartidas takes no engine
				// argument. A negative base is treated as 0.
				double BN0 = T015D+FuncionesRenta.sumaPartidas(new Object[]{"T131","E1REGESTDIR/DATO"})
						+FuncionesRenta.sumaPartidas(new Object[]{"E4AL","E2REGESTOBJ/DATO"})
						+FuncionesRenta.sumaPartidas(new Object[]{"E5AK","E3REGESTAGR/DATO"})
						+FuncionesRenta.sumaPartidas(new Object[]{"F1EH","FREATRENTAS/DATO"});
				if (BN0 < 0) BN0 = 0;//no valen negativos
				double LimDecla;
				// The limit is the smaller of 24250 and the base. The exempt amount is capped at
				// the limit, and the imputable amount at the room left. Example: base 20000, MDEX
				// 15000 and MDIMP 8000 give MDExDecla 15000 and MDImpDecla 5000.
				if (LimiteDec < BN0) LimDecla = LimiteDec;
				else LimDecla = BN0;
				if (MDExDecla > LimDecla) MDExDecla = LimDecla;
				double MDImpDecla = MDIMP;
				if (MDImpDecla > (LimDecla - MDExDecla)) MDImpDecla = (LimDecla - MDExDecla);
				
				//Cónyuge
				if (Irpf2009.bConyuge){
					// The spouse is read only when bConyuge is set; otherwise its values stay 0.
					mmotor=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if (mmotor.obtenerPartidaString("MDIMP1")!=null && !mmotor.obtenerPartidaString("MDIMP1").equals("") )
						MDIMPC = Double.parseDouble(""+mmotor.obtenerPartidaString("MDIMP1").toString());
					else MDIMPC = Double.parseDouble("0");
					
					if (mmotor.obtenerPartidaString("MDEX1")!=null && !mmotor.obtenerPartidaString("MDEX1").equals("") )
						MDExCony = Double.parseDouble(""+mmotor.obtenerPartidaString("MDEX1").toString());
					else MDExCony = Double.parseDouble("0");
					
					if (mmotor.obtenerPartidaString("T015")!=null && !mmotor.obtenerPartidaString("T015").equals("") )
						T015C += Double.parseDouble(""+mmotor.obtenerPartidaString("T015").toString());
					double BN1 = T015C+FuncionesRenta.sumaPartidas(new Object[]{"T131","E1REGESTDIR/DATO"})
							+FuncionesRenta.sumaPartidas(new Object[]{"E4AL","E2REGESTOBJ/DATO"})
							+FuncionesRenta.sumaPartidas(new Object[]{"E5AK","E3REGESTAGR/DATO"})
							+FuncionesRenta.sumaPartidas(new Object[]{"F1EH","FREATRENTAS/DATO"});
					if (BN1 < 0) BN1 = 0;//no valen negativos
					double LimCony;
					if (LimiteCon < BN1) LimCony = LimiteCon;
					else LimCony = BN1;
					if (MDExCony > LimCony) MDExCony = LimCony;
					MDImpCony = MDIMPC;
					if (MDImpCony > (LimCony - MDExCony)) MDImpCony = LimCony - MDExCony;
				}
				
				mmotor=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				double T617UF;
				if (mmotor.obtenerPartidaString("T617")!=null && !mmotor.obtenerPartidaString("T617").equals("") )
					T617UF = Double.parseDouble(""+mmotor.obtenerPartidaString("T617").toString());
					else T617UF = Double.parseDouble("0");
				double ResDecla, ResCony;
				// When the exempt amounts cover the family T617, each member keeps its raw
				// imputable amount.
				if (T617UF <= CalculosRenta.Redondea(MDExDecla+MDExCony,2))  {
					ResDecla = MDIMP;
					ResCony = MDIMPC;
				}else{
					// el exceso se reparte en proporción a lo imputable de cada uno
					double Exceso = T617UF - MDExDecla - MDExCony;
					// The excess is split by capped imputable amounts, and no share is taken when
					// they sum to 0. Example: T617UF 25000 with exempt amounts 15000 and 4000
					// gives Exceso 6000. Capped imputables of 5000 and 1000 give shares of 5000
					// and 1000.
					if (MDImpDecla + MDImpCony != 0){
						CompDecla = CalculosRenta.Redondea(Exceso * MDImpDecla / (MDImpDecla + MDImpCony),2);
						CompCony = CalculosRenta.Redondea(Exceso * MDImpCony / (MDImpDecla + MDImpCony),2);
					}
					// Shares are subtracted from the raw MDIMP amounts, not the capped ones; with
					// MDIMP 8000, ResDecla is 3000.
					ResDecla = MDIMP - CompDecla;
					ResCony = MDIMPC - CompCony;
				}
				// Marcar Decla
				mmotor.partidaModificada("T6710",""+ResDecla);
				if (ResDecla > 0.0001) mmotor.establecerPartida("EXTIT40","DECLARANTE");
				else mmotor.establecerPartida("EXTIT40","");
				
				mmotor.partidaModificada("T6711",""+ResCony);
				if (ResCony > 0.0001) mmotor.establecerPartida("EXTIT41","CONYUGE");
				else mmotor.establecerPartida("EXTIT41","");				
				
				
				// Reselect the caller's return after writing to the family-unit engine.
				FuncionesRenta.irDeclaracion2(declar);
			}
			
		}else if(declar.equals(Declarantes.Conyuge))	{
			// In the spouse's own return, the individual result goes to T6711 on the spouse's
			// engine.
			mmotor.partidaModificada("T6711",""+MDIMPLO);
			if (MDIMPLO > 0.0001) mmotor.establecerPartida("EXTIT41","CONYUGE");
			else mmotor.establecerPartida("EXTIT41","");	
			
			if (Irpf2009.bConjunta){
				//Cónyuge
				MDExCony = MDEX;
				if (mmotor.obtenerPartidaString("T015")!=null && !mmotor.obtenerPartidaString("T015").equals("") )
					T015C += Double.parseDouble(""+mmotor.obtenerPartidaString("T015").toString());
				double BN1 = T015C+FuncionesRenta.sumaPartidas(new Object[]{"T131","E1REGESTDIR/DATO"})
						+FuncionesRenta.sumaPartidas(new Object[]{"E4AL","E2REGESTOBJ/DATO"})
						+FuncionesRenta.sumaPartidas(new Object[]{"E5AK","E3REGESTAGR/DATO"})
						+FuncionesRenta.sumaPartidas(new Object[]{"F1EH","FREATRENTAS/DATO"});
				
				if (BN1 < 0) BN1 =0; //no valen negativos
				double LimCony;
				if (LimiteCon < BN1) LimCony = LimiteCon;
				else LimCony = BN1;
				if (MDExCony > LimCony) MDExCony = LimCony;
				MDImpCony = MDIMP;
				if (MDImpCony > (LimCony - MDExCony)) MDImpCony = (LimCony - MDExCony);
				
				
				//Declarante
				mmotor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// The declarant's items are read from its own engine to fill the other side of the
				// split.
				double MDIMPD;
				if (mmotor.obtenerPartidaString("MDIMP0")!=null && !mmotor.obtenerPartidaString("MDIMP0").equals("") )
					MDIMPD = Double.parseDouble(""+mmotor.obtenerPartidaString("MDIMP0").toString());
				else MDIMPD = Double.parseDouble("0");
				double MDExDecla;
				if (mmotor.obtenerPartidaString("MDEX0")!=null && !mmotor.obtenerPartidaString("MDEX0").equals("") )
					MDExDecla = Double.parseDouble(""+mmotor.obtenerPartidaString("MDEX0").toString());
				else MDExDecla = Double.parseDouble("0");
				if (mmotor.obtenerPartidaString("T015")!=null && !mmotor.obtenerPartidaString("T015").equals("") )
					T015D += Double.parseDouble(""+mmotor.obtenerPartidaString("T015").toString());
				double BN0 = T015D+FuncionesRenta.sumaPartidas(new Object[]{"T131","E1REGESTDIR/DATO"})
						+FuncionesRenta.sumaPartidas(new Object[]{"E4AL","E2REGESTOBJ/DATO"})
						+FuncionesRenta.sumaPartidas(new Object[]{"E5AK","E3REGESTAGR/DATO"})
						+FuncionesRenta.sumaPartidas(new Object[]{"F1EH","FREATRENTAS/DATO"});
				if (BN0 < 0) BN0 = 0; //no valen negativos
				double LimDecla;
				if (LimiteDec < BN0) LimDecla = LimiteDec;
				else LimDecla = BN0;
				if (MDExDecla > LimDecla) MDExDecla = LimDecla;
				double MDImpDecla = MDIMPD;
				if (MDImpDecla > (LimDecla - MDExDecla)) MDImpDecla = (LimDecla - MDExDecla);
				
				// The family-unit T617 drives the split, as in the declarant path.
				mmotor=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				double T617UF;
				if (mmotor.obtenerPartidaString("T617")!= null && !mmotor.obtenerPartidaString("T617").equals("") )
					T617UF = Double.parseDouble(""+mmotor.obtenerPartidaString("T617").toString());
				else T617UF = Double.parseDouble("0");
				
				double ResDecla, ResCony;
				// Same rule as the declarant path: the raw amounts are kept when the exempt totals
				// cover T617UF.
				if (T617UF <= CalculosRenta.Redondea(MDExDecla+MDExCony,2))  {
					ResDecla = MDIMPD;
					ResCony = MDIMP;
				}else{
					// el exceso se reparte en proporción a lo imputable de cada uno
					double Exceso = T617UF - MDExDecla - MDExCony;
					if (MDImpDecla + MDImpCony != 0){
						CompDecla = CalculosRenta.Redondea(Exceso * MDImpDecla / (MDImpDecla + MDImpCony),2);
						CompCony = CalculosRenta.Redondea(Exceso * MDImpCony / (MDImpDecla + MDImpCony),2);
					}
					ResDecla = MDIMPD - CompDecla;
					ResCony = MDIMP - CompCony;
				}
				
			
				mmotor.partidaModificada("T6710",""+ResDecla);
				if (ResDecla > 0.0001) mmotor.establecerPartida("EXTIT40","DECLARANTE");
				else mmotor.establecerPartida("EXTIT40","");
				
				mmotor.partidaModificada("T6711",""+ResCony);
				if (ResCony > 0.0001) mmotor.establecerPartida("EXTIT41","CONYUGE");
				else mmotor.establecerPartida("EXTIT41","");
				
				FuncionesRenta.irDeclaracion2(declar);
			}
				
			
		}
		
		return mtdi;
	}
	
	/**
	 * Runs the four K calculations in a fixed order. Each one selects and restores the return it
	 * needs, and writes its own T64/T65/T66/T67 items and EXTIT flags. Their return values are
	 * ignored.
	 */
	public static String calculos_K(){
		
		calculaK_Exc_AporPrevSocial_RG();
		
		calculaK_Exc_AporPrevSocial_RegMin();
		
		calculaK_Exc_PatriProtDiscap();
		
		calculaK_Exc_Deportistas();
		
		
		
		return "true";
	}

}
