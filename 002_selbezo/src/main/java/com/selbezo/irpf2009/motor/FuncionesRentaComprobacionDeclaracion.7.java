package com.selbezo.irpf2009.motor;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.util.HashMap;

public class FuncionesRentaComprobacionDeclaracion implements IValidador {


	private IMotor miMotor;
	

	/**
	 * Devuelve el codigo de CCAA que corresponde a la provincia del domicilio.
	 */
	private String dameCCAAdeProvincia(IMotor motor) {
		
		String lsProv = motor.obtenerPartidaString("ZPROV_D").trim();
		lsProv = quitaLasTildes(lsProv);
		String lsPais = motor.obtenerPartidaString("ZPAISE_D").trim();
		lsPais = quitaLasTildes(lsPais);

		// Province names are compared after trimming and removing accents, so "Almería" and
		// "ALMERIA" give the same code. Multi-word or bilingual names use contains, which is
		// case-sensitive, unlike the equalsIgnoreCase checks.
		if (lsProv.equalsIgnoreCase("ALMERIA") || lsProv.equalsIgnoreCase("CADIZ") || lsProv.equalsIgnoreCase("CORDOBA") || lsProv.equalsIgnoreCase("GRANADA") || lsProv.equalsIgnoreCase("HUELVA") || lsProv.equalsIgnoreCase("JAEN") || lsProv.equalsIgnoreCase("MALAGA") || lsProv.equalsIgnoreCase("SEVILLA"))
			return "01";

		if (lsProv.equalsIgnoreCase("HUESCA") || lsProv.equalsIgnoreCase("TERUEL") || lsProv.equalsIgnoreCase("ZARAGOZA"))
			return "02";				

		if (lsProv.equalsIgnoreCase("ASTURIAS"))
			return "03";

		if (lsProv.contains("BALEARS"))
			return "04";				

		if (lsProv.contains("PALMAS") || lsProv.contains("TENERIFE"))
			return "05";				

		if (lsProv.equalsIgnoreCase("CANTABRIA"))
			return "06";				

		if (lsProv.equalsIgnoreCase("ALBACETE") || lsProv.equalsIgnoreCase("CIUDAD REAL") || lsProv.equalsIgnoreCase("CUENCA") || lsProv.equalsIgnoreCase("GUADALAJARA") || lsProv.equalsIgnoreCase("TOLEDO"))
			return "07";				

		if (lsProv.equalsIgnoreCase("AVILA") || lsProv.equalsIgnoreCase("BURGOS") || lsProv.equalsIgnoreCase("LEON") || lsProv.equalsIgnoreCase("PALENCIA") || lsProv.equalsIgnoreCase("SALAMANCA") || lsProv.equalsIgnoreCase("SEGOVIA") || lsProv.equalsIgnoreCase("SORIA") || lsProv.equalsIgnoreCase("VALLADOLID") || lsProv.equalsIgnoreCase("ZAMORA"))
			return "08";				

		if (lsProv.equalsIgnoreCase("BARCELONA") || lsProv.equalsIgnoreCase("GIRONA") || lsProv.equalsIgnoreCase("LLEIDA") || lsProv.equalsIgnoreCase("TARRAGONA"))
			return "09";				

		if (lsProv.equalsIgnoreCase("BADAJOZ") || lsProv.equalsIgnoreCase("CACERES"))
			return "10";				

		if (lsProv.contains("CORU\u00d1A") || lsProv.equalsIgnoreCase("LUGO") || lsProv.equalsIgnoreCase("OURENSE") || lsProv.equalsIgnoreCase("PONTEVEDRA"))
			return "11";				

		if (lsProv.equalsIgnoreCase("MADRID"))
			return "12";				

		if (lsProv.equalsIgnoreCase("MURCIA"))
			return "13";				

		if (lsProv.contains("RIOJA"))
			return "16";

		if (lsProv.equalsIgnoreCase("ALICANTE") || lsProv.equalsIgnoreCase("CASTELLON") || lsProv.equalsIgnoreCase("VALENCIA"))
			return "17";				

		if (lsProv.equalsIgnoreCase("CEUTA"))
			return "18";		

		if (lsProv.equalsIgnoreCase("MELILLA"))
			return "19";		

		// Any province not matched above returns "20" when no country is given. With a country
		// present, the result is null; the empty-string return below can never be reached, because
		// an empty country already returned "20".
		if (lsPais.length() == 0)
			return "20";
		
		if (lsProv.length() == 0 && lsPais.length() == 0)
			return "";
			
		return null;
	}
	
	
	private boolean validacionesVariasH1H2() {
		try {
			boolean retorno = true;

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1:
			case 4: {

				double lfRentasH1 = Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H1").trim());
				double lfRentasH2 = Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H2").trim());

				boolean lbDevolH1 = miMotor.obtenerPartidaString("DEVOL_H1").trim().equalsIgnoreCase("true");
				boolean lbDevolH2 = miMotor.obtenerPartidaString("DEVOL_H2").trim().equalsIgnoreCase("true");

				boolean lbR8000H1 = miMotor.obtenerPartidaString("R8000_H1").trim().equalsIgnoreCase("true");
				boolean lbR8000H2 = miMotor.obtenerPartidaString("R8000_H2").trim().equalsIgnoreCase("true");

				// Motor type 4 skips the 1800/8000 band checks (557-559) but still runs the R8000
				// consistency checks (560, 561).
				if (tipoMotor != 4) {
					// Income in the range (1800, 8000] without the return-refund flag raises 557
					// for either child; both are reported under the first child's field.
					if ((lfRentasH1 <= 8000.00 && lfRentasH1 > 1800.00 && !lbDevolH1)
							|| (lfRentasH2 <= 8000.00 && lfRentasH2 > 1800.00 && !lbDevolH2))
						retorno &= addError_o_Warning(miMotor, "557", 
								"DATOSPERSONALES#2:NOMH_H1");	

					if (lbDevolH1 && lfRentasH1 <= 1800.00)
						retorno &= addError_o_Warning(miMotor, "558",
								"DATOSPERSONALES#2:NOMH_H1");		

					if (lbDevolH2 && lfRentasH2 <= 1800.00)
						retorno &= addError_o_Warning(miMotor, "559",
								"DATOSPERSONALES#2:NOMH_H2");		
				}

				if (lbR8000H1 && lfRentasH1 <= 8000.00)
					retorno &= addError_o_Warning(miMotor, "560",
							"DATOSPERSONALES#2:NOMH_H1");		

				if (lbR8000H2 && lfRentasH2 <= 8000.00)
					retorno &= addError_o_Warning(miMotor, "561",
							"DATOSPERSONALES#2:NOMH_H2");		

				break;
			}
			}
			return retorno;
		} catch (Exception e) {
			// Any parse or lookup failure, such as a non-numeric amount, is logged and makes the
			// whole validation fail.
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}	
	
	
	private boolean validarObligacionDeclararHijos() {
		try {
			boolean retorno = true;

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1: {
				boolean lbRes = false;
				
				if (Aplicacion.motorReglasH1 != null) {
					try {
						// A failure while computing the filing obligation is only logged, and
						// lbRes stays false, so no 195/196 error is added for that child.
						lbRes = CalculosRenta.ObligacionDeclarar(Declarantes.Hijo1);
					} catch (Exception e) {
						AEAT_logger.getLogger().fatal(e);
					}
					if (lbRes && Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H1").trim()) > 1800.00 && miMotor.obtenerPartidaString("DEVOL_H1").trim().equalsIgnoreCase("false")) {
						retorno &= addError_o_Warning(miMotor, "195",
								"DATOSPERSONALES#2:NOMH_H1");		
					}
				}

				lbRes = false;
				if (Aplicacion.motorReglasH2 != null) {
					try {
						lbRes = CalculosRenta.ObligacionDeclarar(Declarantes.Hijo2);
					} catch (Exception e) {
						AEAT_logger.getLogger().fatal(e);
					}
					if (lbRes && Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H2").trim()) > 1800.00 && miMotor.obtenerPartidaString("DEVOL_H2").trim().equalsIgnoreCase("false")) {
						retorno &= addError_o_Warning(miMotor, "196",
								"DATOSPERSONALES#2:NOMH_H2");		
					}
				}
				break;
			}
			}
			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}	
	
		
	private boolean comprobarFormaPagoParaImpresion(IMotor iMotor) {
		return iMotor.obtenerPartidaString("FPAGOC").equalsIgnoreCase("3");
	}
	
	
	private boolean validacionesID() {
		try {

			boolean retorno = true;

			// An account (Y81) shorter than 23 characters is required whenever the refund form is
			// 1, Y41 is set, or the payment form is 2 or 3.
			if (miMotor.obtenerPartidaString("Y81").trim().length() < 23 && 
					(miMotor.obtenerPartidaString("FORMADEVC").equalsIgnoreCase("1") || 
							miMotor.obtenerPartidaString("Y41").trim().equalsIgnoreCase("true") ||
							miMotor.obtenerPartidaString("FPAGOC").equalsIgnoreCase("2")||
							miMotor.obtenerPartidaString("FPAGOC").equalsIgnoreCase("3")
							))
				retorno &= addError_o_Warning(miMotor, "470",
						"Y81");		

			if (Double.parseDouble(miMotor.obtenerPartidaString("Y1PLAZO").trim()) > 0.00
					&& miMotor.obtenerPartidaString("FPAGOC").trim().length() == 0)
				retorno &= addError_o_Warning(miMotor, "362",
						"FPAGO");		

			// A positive refund with no refund form reuses error 470 on Y81, the same code as the
			// short-account check.
			if (Double.parseDouble(miMotor.obtenerPartidaString("YDEVOL").trim()) > 0.00
					&& miMotor.obtenerPartidaString("FORMADEVC").trim().length() == 0)
				retorno &= addError_o_Warning(miMotor, "470",
						"Y81");		

			// Payment form 3 always adds both 369 and 198; comprobarFormaPagoParaImpresion
			// compares FPAGOC without trimming.
			if (comprobarFormaPagoParaImpresion(miMotor)) {
				retorno &= addError_o_Warning(miMotor, "369",
						"FPAGO");		
				retorno &= addError_o_Warning(miMotor, "198",
						"FPAGO");		
			}

			if (miMotor.obtenerPartidaString("Y02").trim().equalsIgnoreCase("true") 
					&& miMotor.obtenerPartidaString("Y40").trim().equalsIgnoreCase("false")
					&& miMotor.obtenerPartidaString("Y41").trim().equalsIgnoreCase("false"))
				retorno &= addError_o_Warning(miMotor, "563",
						"Y40");		

			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}

		
	private boolean validacionesComplementaria() {
		try {

			boolean retorno = true;

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1: {

				// Fails without adding an error message; the caller sees only false.
				if (Double.parseDouble(miMotor.obtenerPartidaString("RESULTADO").trim()) < 0.00
						&& Double.parseDouble(miMotor.obtenerPartidaString("TCNN110").trim()) > 0.00
						&& Double.parseDouble(miMotor.obtenerPartidaString("TCNN112").trim()) == 0.00
						&& miMotor.obtenerPartidaString("TCCC").trim().length() < 23)
					retorno = false;
				break;
			}
			}

			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}
	

	private boolean validarControlRentasH1() {
		try {

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1:
			case 4: {
				// Income over 8000 with R8000_H1 equal to "false" fails; any other flag text,
				// including empty, passes.
				if (Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H1").trim()) > 8000.00)				
					if (miMotor.obtenerPartidaString("R8000_H1").trim().equalsIgnoreCase("false"))
						return false;
				break;
			}	
			}

			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}

	
	private boolean validarControlRentasH2() {
		try {

			int tipoMotor = switchMotor(miMotor);
			
			switch (tipoMotor) {
			case 0:
			case 1:
			case 4:
				if (Double.parseDouble(miMotor.obtenerPartidaString("RENTAS_H2").trim()) > 8000.00)				
					if (miMotor.obtenerPartidaString("R8000_H2").trim().equalsIgnoreCase("false"))
						return false;
				break;
			}
			
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}
	
	
	public boolean validarDeduccionViviendaHabitual(IMotor iMotor21, String sufijo, IMotor iMotor20) {
		if (iMotor21 == null) return true;
		
		boolean retorno = true;
		
		try {
			int tipoMotor = switchMotor(iMotor21);
			
			// Motor types 2 and 3 skip the main-home deduction check.
			switch (tipoMotor) {
			case 2:
			case 3:
				return retorno;
			}
			
			if (Double.parseDouble(iMotor21.obtenerPartidaString("DED9E").trim()) > 0.00) 
				if (iMotor21.obtenerPartidaString("NIFAL").trim().length() == 0)	
					return addError_o_Warning(miMotor, "554",
							"IMPAL(" + sufijo + ")");		

			return retorno;
			
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}
	
	
	private boolean validarCoherenciaCCAAyMuni() {
		try {

			int tipoMotor = switchMotor(miMotor);
			String lsCCAA = "";
			
			// In motor type 4 with both spouses present, the community of whoever has the larger
			// BLGGRAV plus BLAHOJ is used. The declarant's amounts come from
			// Aplicacion.motorReglas, while the province comes from motorReglasD.
			if (tipoMotor == 4 && Aplicacion.motorReglasD != null && Aplicacion.motorReglasCy != null) {
				String lsCCAAD = dameCCAAdeProvincia(Aplicacion.motorReglasD);
				String lsCCAACy = dameCCAAdeProvincia(Aplicacion.motorReglasCy);
									
				if (Aplicacion.motorReglasCy.obtenerPartidaString("ZPROV_D").trim().length() == 0) {
					//No hay cony
					lsCCAA = lsCCAAD;
				} else {
					double lfCuotaD = Double.parseDouble(Aplicacion.motorReglas.obtenerPartidaString("BLGGRAV").trim()) + Double.parseDouble(Aplicacion.motorReglas.obtenerPartidaString("BLAHOJ").trim());
					double lfCuotaCY = Double.parseDouble(Aplicacion.motorReglasCy.obtenerPartidaString("BLGGRAV").trim()) + Double.parseDouble(Aplicacion.motorReglasCy.obtenerPartidaString("BLAHOJ").trim());

					if (lfCuotaD > lfCuotaCY) 
						lsCCAA = lsCCAAD;
					
					if (lfCuotaD < lfCuotaCY) 
						lsCCAA = lsCCAACy;

					// On equal amounts both spouses must share a community and it must equal
					// ZCCAD; otherwise the check fails directly, without reaching the general
					// comparison below.
					if (lfCuotaD == lfCuotaCY) {
						if (lsCCAAD.equalsIgnoreCase(lsCCAACy))
							if (lsCCAAD.equalsIgnoreCase(miMotor.obtenerPartidaString("ZCCAD").trim())) {
								//todo ok
								return true;
							}
						//no coinciden
						return false;
					}
				}
			} else {
				lsCCAA = dameCCAAdeProvincia(miMotor);
			}
			
			// A null or empty community, meaning an unknown province or foreign address, is
			// accepted without comparing against ZCCAD.
			if (lsCCAA == null || lsCCAA.length() <= 0)
				return true;
			
			if (miMotor.obtenerPartidaString("ZCCAD").trim().equalsIgnoreCase(lsCCAA)) 
				return true;

			return false;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}	
	}
	
	
	public boolean validarTfno(IMotor iMotor21, String sufijo, IMotor iMotor20) {
		if (iMotor21 == null) return true;

			// Error 44 is raised only when all four phone fields hold exactly "0"; empty fields do
			// not trigger it.
			if (iMotor21.obtenerPartidaString("ZTELE_D").trim().equals("0") &&
					iMotor21.obtenerPartidaString("ZTELEM_D").trim().equals("0") &&
					iMotor21.obtenerPartidaString("ZTELEE_D").trim().equals("0") &&
					iMotor21.obtenerPartidaString("ZTELEME_D").trim().equals("0"))
				return addError_o_Warning(miMotor, "44",
						"DATOSPERSONALES#5:MOVIL_" + dameDeclaracion(sufijo) + "(" + sufijo + ")");		


		return true;
	}
	
	
	public boolean validarReducSistPrevisionSocialMinusvalidos(IMotor iMotor21, String sufijo, IMotor iMotor20) {
		if (iMotor21 == null) return true;
		
		// The motor is frozen before its records are walked and unfrozen and released in finally,
		// so every return path, including the catch, gives the motor back.
		FreezerMotor motorFreezado = new FreezerMotor(iMotor21);
		motorFreezado.freeze();
		
		try {
			boolean retorno = true;
			int lbMenusvalido = 0;
			int lbErrorMismaIF = 0;

			String lsMinusvalidoDPGMIN 	= "";
			// Suffixes starting with "1" or "2" read the disability from MINUS_<decl>; every other
			// suffix reads it from DPGMIN_<decl>.
			if (sufijo.toUpperCase().startsWith("1") || sufijo.toUpperCase().startsWith("2"))
				lsMinusvalidoDPGMIN 	= iMotor21.obtenerPartidaString("MINUS_" + dameDeclaracion(sufijo)).trim();
			else
				lsMinusvalidoDPGMIN 	= iMotor21.obtenerPartidaString("DPGMIN_" + dameDeclaracion(sufijo)).trim();
			

			long nRecords = iMotor21.recordCount("IRDISCAPACIDAD/DATO");
			long iRecord = iMotor21.moveFirst("IRDISCAPACIDAD/DATO");
			long iRecordOld = 0;
			// The loop stops when moveNext returns the record it was already on or when the last
			// record (nRecords) is reached, so a cursor that no longer advances ends the walk
			// instead of looping forever.
			while (iRecord != iRecordOld) {
				if (lbMenusvalido == 0) {
					// Error 104 - F1. No hay minusvalido y está informado PPS
					if (lsMinusvalidoDPGMIN.length() == 0)
						if (Double.parseDouble(iMotor21.obtenerPartidaString("PP2").trim()) + Double.parseDouble(iMotor21.obtenerPartidaString("PP4").trim()) > 0.00) {
							retorno &= addError_o_Warning(miMotor, "104",
									"IPPMIMI(" + sufijo + ")", "%" + iRecord + "$IRDISCAPACIDAD/DATO");
							// The flag makes error 104 be added at most once per call, against the
							// first record where it holds; later records are still walked but
							// never add it again.
							lbMenusvalido = 1;
						}
				}
				
				if (lbErrorMismaIF == 0) {
					// Error 117: F3. No hay minusvalía por otras posibles deficiencias y 
					// está informado PPS para minusvalías de al menos el 65%
					if (iMotor21.obtenerPartidaString("IPPMINIF").trim().length() == 0)
						if (Double.parseDouble(iMotor21.obtenerPartidaString("IPPMIMI").trim()) + Double.parseDouble(iMotor21.obtenerPartidaString("IPPMIPA").trim()) > 0.00) {
							retorno &= addError_o_Warning(miMotor, "117",
									"IPPMINIF(" + sufijo + ")", "%" + iRecord + "$IRDISCAPACIDAD/DATO");
							// Same once-only rule for error 117: only the first record lacking
							// IPPMINIF with a positive IPPMIMI plus IPPMIPA is reported.
							lbErrorMismaIF = 1;
						}
				}
				
				iRecordOld = iRecord;
				if (iRecord == nRecords)
					break;
				iRecord = iMotor21.moveNext("IRDISCAPACIDAD/DATO");
			}

			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		} finally {
			if (motorFreezado != null && motorFreezado.isFreezed())
				motorFreezado.unfreeze();			
			motorFreezado.borrar();
			motorFreezado = null;
		}
	}

	
	public boolean validarReducSistPrevisionSocialMinusvalidos2(IMotor iMotor21, String sufijo, IMotor iMotor20) {
		if (iMotor21 == null) return true;
		
		FreezerMotor motorFreezado = new FreezerMotor(iMotor21);
		motorFreezado.freeze();
		
		try {
			boolean retorno = true;
			int lbMenusvalido = 0;

			HashMap ImportesPorIF = new HashMap();//IRDISCAPACIDAD/DATO
			HashMap PrioridadPorIF = new HashMap();//IRDISCAPACIDAD/DATO
			String IF_viejo = "";
			Double Importe=0.0;
			Integer Prioridad=-1;

			long nRecords = iMotor21.recordCount("IRDISCAPACIDAD/DATO");
			long iRecord = iMotor21.moveFirst("IRDISCAPACIDAD/DATO");
			long iRecordOld = 0;

			while (iRecord != iRecordOld) {
				if (lbMenusvalido == 0) {
					
					String Iif = iMotor21.obtenerPartidaString("IPPMINIF").trim();
					String TIT = iMotor21.obtenerPartidaString("TIT2").trim();
										
					// TIT2 prefixes map to a priority: C gives 1, HIJO1 gives 2, HIJO2 gives 3,
					// anything else 0. The lowest priority seen for an IPPMINIF value decides
					// which holder the error is shown under.
					if(TIT.startsWith("HIJO1")){Prioridad=2;}
					else if(TIT.startsWith("HIJO2")){Prioridad=3;}
					else if(TIT.startsWith("C")){Prioridad=1;}	
					else{Prioridad=0;}
						
					//Guardamos Prioridad
					if (PrioridadPorIF.get(Iif)== null || PrioridadPorIF.get(Iif).equals(""))
					{
						PrioridadPorIF.put(Iif, Prioridad);
					}
					
					//sumamos gastos por IF
					Double NuevoImpresionInv = Double.parseDouble(iMotor21.obtenerPartidaString("IPPMIMI").trim())+Double.parseDouble(iMotor21.obtenerPartidaString("IPPMIPA").trim()); 

					// The first record for an IPPMINIF value starts its total at zero; each record
					// then adds IPPMIMI plus IPPMIPA. For example, 15000 and 10000 on two records
					// with the same IPPMINIF reach 25000 on the second and pass the limit there.
					if (ImportesPorIF.get(Iif)== null){
						ImportesPorIF.put(Iif,new Double(Importe));
					}
					Double ImpresionInv = ((Double)ImportesPorIF.get(Iif)).doubleValue();
					
					ImpresionInv = ImpresionInv + NuevoImpresionInv;
					ImportesPorIF.put(Iif,ImpresionInv);

					//nos quedamos con el valor de Prioridad mas bajo
					if (PrioridadPorIF.get(Iif)!= null && !(PrioridadPorIF.get(Iif).equals("")))
					{
						if(((Integer)PrioridadPorIF.get(Iif)).intValue() > Prioridad.intValue())
						{
							PrioridadPorIF.put(Iif,Prioridad);
						}
					}else{
						PrioridadPorIF.put(Iif,Prioridad);
					}


					//Comprobamos si es superior a 24250
					if ((Double)ImportesPorIF.get(Iif) > 24250.00
							)
					{	String texto="";
					// Priority 2 maps back to suffix "1", 3 to "2", 1 to "C", and 0 to "D", the
					// same order used when the priority was assigned.
					if(((Integer)PrioridadPorIF.get(Iif)).intValue() == 2){
						texto="1";}
					else if(((Integer)PrioridadPorIF.get(Iif)).intValue() == 3){
						texto="2";}
					else if(((Integer)PrioridadPorIF.get(Iif)).intValue() == 1){
						texto="C";}
					else{
						texto="D";}


					retorno &= addError_o_Warning(miMotor, "371",
							"IPPMINIF(" + texto + ")", "%" + iRecord + "$IRDISCAPACIDAD/DATO");
					lbMenusvalido = 1;
					}

				}
				iRecordOld = iRecord;
				if (iRecord == nRecords)
					break;
				iRecord = iMotor21.moveNext("IRDISCAPACIDAD/DATO");
			}

			return retorno;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		} finally {
			if (motorFreezado != null && motorFreezado.isFreezed())
				motorFreezado.unfreeze();			
			motorFreezado.borrar();
			motorFreezado = null;
		}
	}
	
}
