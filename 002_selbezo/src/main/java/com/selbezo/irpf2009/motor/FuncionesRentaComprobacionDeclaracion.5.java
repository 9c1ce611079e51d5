package com.selbezo.irpf2009.motor;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Funciones de validacion de Renta 2009 programadas directamente en Java.
 */
public class FuncionesRentaComprobacionDeclaracion implements IValidador {

    private IMotor miMotor;
    
    /**
     * Validaciones de las actividades agrarias en estimacion objetiva (reglas 538, 275, 82, 83 y 537).
     */
    public boolean actividadesAgrariasEstimacionObjetiva(IMotor mMotor, String sRegla, IMotor mModTemp)   { 
        double dValor1 = 0, dValor2 = 0;
        long lRegistros1=0, lRegistros2=0;
        long j=0;
        boolean bOK=true;

        if (mMotor == null) return true;

		// Freezes the engine while the cursors move, and the finally block always unfreezes it and
		// releases it. Any exception, including a NumberFormatException from a blank field, is
		// logged and makes the method return false instead of reporting the individual rules.
		FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();

		try {
			lRegistros1 = mMotor.recordCount("E3REGESTAGR/DATO");
			lRegistros2 = mMotor.moveFirst("E3REGESTAGR/DATO"); j=0;
            // E5ACI and E5AG are read once, before the cursor moves, so every row is compared
            // against the values seen at the first position. Rule 275 fires for each row whose
            // E5ACI differs, ignoring case.
            String sValor1_ini = mMotor.obtenerPartidaString("E5ACI").trim();
		    double sValor1_G = Double.parseDouble(mMotor.obtenerPartidaString("E5AG").trim());
                		    
            // Walks every E3REGESTAGR/DATO row. The loop ends after the row whose position equals
            // recordCount, or when moveNext repeats the last position. If moveFirst returns 0,
            // there are no rows and nothing is checked.
            while (lRegistros2 != j) {
                dValor1 = Double.parseDouble(mMotor.obtenerPartidaString("E5AL").trim());
                dValor2 = Double.parseDouble(mMotor.obtenerPartidaString("E5AK").trim());
                
                //Comprobaciones de los campos de MODULOAGR
				long lModulos = mMotor.recordCount("MODULOAGR");
				long lModulo = mMotor.moveFirst("MODULOAGR");
				long k=0;
				// The MODULOAGR loop stops after the row whose position equals its record count,
				// or when moveNext returns the position already seen. If there are no rows,
				// moveFirst returns 0, which matches k and skips the loop.
				while (lModulo != k) {
					if (ValidacionesE.validaE5(mMotor, "E5AM", true) == false || ValidacionesE.validaE5(mMotor, "E5AN", true) == false || ValidacionesE.validaE5(mMotor, "E5AB", true) == false) {
						bOK&=addError_o_Warning(miMotor, "538", "E5AM("+sRegla+")", "%1$E3REGESTAGR/DATO");
						break;
					}
					k=lModulo;
					if (lModulos == lModulo) break;
					lModulo = mMotor.moveNext("MODULOAGR");
				}
				
                String sValor1_act = mMotor.obtenerPartidaString("E5ACI").trim();

                if (!sValor1_act.equalsIgnoreCase(sValor1_ini)) {
                    bOK&=addError_o_Warning(miMotor, "275", "E5AC("+sRegla+")", "%1$E3REGESTAGR/DATO");
                }

                // Si E5AL es mayor que el 40% de E5AK, dar aviso.
                if ( dValor1 != 0 && ( Math.abs( dValor1 ) > 0.4*Math.abs( dValor2 ) + 0.5 ) ) {
                    bOK&=addError_o_Warning(miMotor, "82", "E5AL("+sRegla+")", "%"+lRegistros2+"$E3REGESTAGR/DATO");
                }

                // Rule 83 fires when E5AL and E5AK have opposite signs. A zero on either side
                // never counts.
                if (dValor1 > 0 && dValor2 < 0 || dValor1 < 0 && dValor2 > 0) {
                    bOK&=addError_o_Warning(miMotor, "83", "E5AL("+sRegla+")", "%"+lRegistros2+"$E3REGESTAGR/DATO");
                }
                
                double dE5ADE = 0;
                // An E5ADE that is blank or cannot be parsed is treated as 0, so rule 537 is
                // skipped for that row. Any other unparseable number goes to the outer catch, and
                // the whole method returns false.
                try {
                    dE5ADE = Double.parseDouble(mMotor.obtenerPartidaString("E5ADE").trim());
                } catch (Exception e) {}
                double dE5AG = Double.parseDouble(mMotor.obtenerPartidaString("E5AG").trim());
                // Rule 537 fires when E5AG is zero on this row but not on the first row, or the
                // other way round, and E5ADE is positive.
                if (dE5ADE > 0 && (sValor1_G == 0 && dE5AG != 0 || sValor1_G != 0 && dE5AG == 0)) {
                    bOK&=addError_o_Warning(miMotor, "537", "E5AL("+sRegla+")", "%1$E3REGESTAGR/DATO");
                }

                
                j=lRegistros2;
                if (lRegistros1 == lRegistros2) break;
                lRegistros2 = mMotor.moveNext("E3REGESTAGR/DATO");
            }

        } catch (Exception exc) {
            AEAT_logger.getLogger().fatal(exc.toString());
            return false;
        }
		finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}
		return bOK;
    } //FIN DE actividadesAgrariasEstimacionObjetiva
    
    
    

	/**
     * Reglas del regimen especial de atribucion de rentas: 46, 47, 539 y 792
     */
    public boolean regimenEspecialAtribucionRentas(IMotor mMotor, String sRegla, IMotor mModTemp)   
    { 
        boolean bOK=true;
		long l1=0, l2=0, l3=0;
		double dValor1 = 0;
		double dValor2 = 0;
		double dValor3 = 0;
		double dValor4 = 0;
		double dValor5 = 0;
		double dValor6 = 0;
		double dValor7 = 0;
		double dValor8 = 0;
		boolean bAvisado_sinEO = false;
		boolean bAvisado_1EO = false;
		boolean bAvisado_VARPC = false;
					
        
        if (mMotor == null) return true;

		FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();

		try {
			l1 = mMotor.recordCount("FREATRENTAS/DATO");
			l2 = mMotor.moveFirst("FREATRENTAS/DATO");
			
			long j=0;
			while (l2 != j) {

			    // Si Suma(F1EA,F1ED)>0 y Nula(F1EO); Si Nula(F1EA,F1ED,F1EE,F1EH,F1EK,F1EM) y No_Nula(F1EO)
			    dValor1 = Double.parseDouble(mMotor.obtenerPartidaString("F1EA").trim());
                dValor2 = Double.parseDouble(mMotor.obtenerPartidaString("F1ED").trim());
                dValor3 = Double.parseDouble(mMotor.obtenerPartidaString("F1EO").trim());
                dValor4 = Double.parseDouble(mMotor.obtenerPartidaString("F1EE").trim());
                dValor5 = Double.parseDouble(mMotor.obtenerPartidaString("F1EH").trim());
                dValor6 = Double.parseDouble(mMotor.obtenerPartidaString("F1EK").trim());
                dValor7 = Double.parseDouble(mMotor.obtenerPartidaString("F1EM").trim());
                dValor8 = Double.parseDouble(mMotor.obtenerPartidaString("F1PCT").trim());
                // Each of rules 46, 47 and 539 is reported at most once, for the first FREATRENTAS
                // row that breaks it. The flags are shared across all rows.
                if (!bAvisado_1EO && dValor1+dValor2>0 && dValor3==0) {
                    bAvisado_1EO = true;
                    bOK&=addError_o_Warning(miMotor, "46", "F1EO("+sRegla+")", "%"+l2+"$FREATRENTAS/DATO");
                }
                if (!bAvisado_sinEO && dValor1+dValor2+dValor4+dValor5+dValor6+dValor7==0 && dValor3>0) {
                    bAvisado_sinEO = true;
                    bOK&=addError_o_Warning(miMotor, "47", "F1EO("+sRegla+")", "%"+l2+"$FREATRENTAS/DATO");
                }
                
                
                //Si VARPC>F1PCT, WARNING
                l3 = mMotor.recordCount("INMATRENTAS");
                long k=0;
                // INMATRENTAS is walked again from its first record for every FREATRENTAS row.
                // Rule 792 has no once-only flag, so it is reported again for each VARCL = 3
                // record on every pass of the outer loop.
                long m=mMotor.moveFirst("INMATRENTAS");
                while (m != k) {
                    if (!bAvisado_VARPC && Double.parseDouble(mMotor.obtenerPartidaString("VARPC").trim())>dValor8) {
                        bAvisado_VARPC = true;
                        bOK&=addError_o_Warning(miMotor, "539", "F1EE("+sRegla+")", "%"+l2+"$FREATRENTAS/DATO");
                    }
                    
                    if ( mMotor.obtenerPartidaString("VARCL").trim().equalsIgnoreCase("3"))
                    	bOK&=addError_o_Warning(miMotor, "792", "F1EE("+sRegla+")", "%"+l2+"$FREATRENTAS/DATO");
                    
                    k=m;
                    if (l3 == m) break;
                    m = mMotor.moveNext("INMATRENTAS");
                }   // FIN RECORDCOUNT INMATRENTAS
                
                
                j=l2;
                if (l1 == l2) break;
                l2 = mMotor.moveNext("FREATRENTAS/DATO");
            }

		} catch (Exception exc) {
			AEAT_logger.getLogger().fatal(exc.toString());
			return false;
		}
		finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}		
		return bOK;
    } //FIN DE regimenEspecialAtribucionRentas
    
    
    
    
    /**
     * Validaciones de minusvalia y trabajador en activo discapacitado (reglas 258, 533, 534, 72 y 535).
     */
    public boolean validarTrabajadorEnActivoDiscapacitado(IMotor mMotor, String sRegla, IMotor mModTemp)   { 
        if (mMotor == null) return true;
    	
    	
		int edad = 0;
		String MINUS_SILC = "";
		String FNAC = "";
        String DPMG = "";
        String DPTAD = "";
        String DPPAL = null;
        
		boolean bOK=true;
		FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();
		
		try {
			// Rule identifiers starting with "1" or "2" read the MINUS_/FNAC_ fields. All others
			// read the DPGMIN_/DPFNAC_/DPPAL_ fields. DPPAL stays null on the first path, so rule
			// 72 is checked only on the second.
			if (sRegla.toUpperCase().startsWith("1") || sRegla.toUpperCase().startsWith("2")) {
				MINUS_SILC = mMotor.obtenerPartidaString("MINUS_" + dameDeclaracion(sRegla)).trim();
	            FNAC = mMotor.obtenerPartidaString("FNAC_" + dameDeclaracion(sRegla)).trim();
	            
			} else {
				MINUS_SILC = mMotor.obtenerPartidaString("DPGMIN_" + dameDeclaracion(sRegla)).trim();
	            FNAC = mMotor.obtenerPartidaString("DPFNAC_" + dameDeclaracion(sRegla)).trim();
	            DPPAL = mMotor.obtenerPartidaString("DPPAL_" + dameDeclaracion(sRegla)).trim();
			}
            edad = dameEdad(FNAC);
            DPMG = mMotor.obtenerPartidaString("DPMG_" + dameDeclaracion(sRegla)).trim();
            DPTAD = mMotor.obtenerPartidaString("DPTAD_" + dameDeclaracion(sRegla)).trim();
            
            double valor = Double.parseDouble(mMotor.obtenerPartidaString("T001").trim()) + Double.parseDouble(mMotor.obtenerPartidaString("AEVA").trim());
            // Unlike the sum above, these values are parsed without trim. Surrounding spaces are
            // ignored anyway, because Double.parseDouble trims its argument.
            if (mMotor.obtenerPartidaString("DPTAD_" + dameDeclaracion(sRegla)).trim().length() > 0 && Double.parseDouble(mMotor.obtenerPartidaString("T001")) + Double.parseDouble(mMotor.obtenerPartidaString("AEVA")) == 0)
                    bOK&=addError_o_Warning(miMotor, "258", "DATOSPERSONALES#4:DPTAD_"+ dameDeclaracion(sRegla));

            // The single & evaluates every operand. The result is the same as with &&, because
            // none of the operands has side effects.
            if (!MINUS_SILC.equalsIgnoreCase("") && ((DPTAD.equalsIgnoreCase("")) & edad < 65 & valor > 0)) {
                bOK&=addError_o_Warning(miMotor, "533", "DATOSPERSONALES#4:DPTAD_"+ dameDeclaracion(sRegla));
            }
            
            //Comprobacion de coherencia entre minusvalia y DPTAD
            if ((MINUS_SILC.equalsIgnoreCase("1") && DPTAD.equalsIgnoreCase("2") || (MINUS_SILC.equalsIgnoreCase("2") || MINUS_SILC.equalsIgnoreCase("3")) && DPTAD.equalsIgnoreCase("1") || MINUS_SILC.equalsIgnoreCase("") && (DPTAD.equalsIgnoreCase("1") || DPTAD.equalsIgnoreCase("2")))) {
                bOK&=addError_o_Warning(miMotor, "534", "DATOSPERSONALES#4:DPTAD_"+ dameDeclaracion(sRegla));
            }

            if (DPPAL != null) {
	            // The test is strictly older than 65, so a person aged exactly 65 is not checked
	            // by rule 72.
	            if (edad > 65 && (DPTAD.equalsIgnoreCase("1") || DPTAD.equalsIgnoreCase("2"))) {
	               if (DPPAL.equalsIgnoreCase("false")) {
            	     bOK&=addError_o_Warning(miMotor, "72", "DATOSPERSONALES#4:DPPAL_"+ dameDeclaracion(sRegla));
	               }
	            }
            }
            
            // Null is turned into an empty string here so that the equalsIgnoreCase calls below
            // cannot throw.
            if (DPPAL == null) DPPAL = "";
            if (DPPAL.equalsIgnoreCase("true") || DPMG.equalsIgnoreCase("true")) {
                if (Double.parseDouble(mMotor.obtenerPartidaString("T001").trim()) + Double.parseDouble(mMotor.obtenerPartidaString("T005").trim()) == 0) {
                    bOK&=addError_o_Warning(miMotor, "535", "DATOSPERSONALES#4:DPMG_"+ dameDeclaracion(sRegla));
                }
            }   
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		} finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}
        return bOK;
    } // FIN DE validarTrabajadorEnActivoDiscapacitado
    
    
    
    /**
     * Regla 340: T016 no puede superar el 65% de T015.
     */
    public boolean validarRdtosTrabajo(IMotor mMotor, String sRegla, IMotor mModTemp)   { 
        if (mMotor == null) return true;
    	
		boolean bOK=true;
		
		// This method has no try block. A blank or non-numeric T016 or T015 throws out of the
		// method instead of returning false.
		Double valor = Double.parseDouble(mMotor.obtenerPartidaString("T016"));
        Double valor1 = Double.parseDouble(mMotor.obtenerPartidaString("T015"));
        // The extra 0.5 allows for rounding. With T015 = 1000, the rule fires only when T016 >
        // 650.5.
        if (valor > 0 && valor > (0.65 * valor1 + 0.5)) {
        	bOK&=addError_o_Warning(miMotor, "340", "T001("+sRegla+")");
        }
        return bOK;
    } //FIN validarRdtosTrabajo

    
    
    /**
     * Regla 793: los dias de uso del inmueble no pueden superar los dias del periodo.
     */
    public boolean validarUSOVivienda(IMotor mMotor, String sRegla, IMotor mModTemp)   
    { 
        int dias1=0, dias2=0;
        boolean avisado = false;
        boolean bOK=true;
		
        if (mMotor == null) return true;
        
        FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();

		try {
			long j = mMotor.moveFirst("INMUEBLES/DATO");
	        long l = mMotor.recordCount("INMUEBLES/DATO");
	        long i=0;
	        
	        while (j != i) {
	            
	            if (!avisado) {
	                dias1 = Integer.parseInt(mMotor.obtenerPartidaString("V01D"));
	                dias2 = Integer.parseInt(mMotor.obtenerPartidaString("DIASPERIODO"));
	                
	                // When DIASPERIODO is exactly 365, the rule is never raised. Rule 793 is
	                // reported only for the first property that breaks it, and later rows are not
	                // even parsed.
	                if ( dias1 > dias2 && dias2!=365 ) {
	                    avisado = true;
	                    bOK&=addError_o_Warning(miMotor, "793", "PC("+sRegla+")", "%"+j+"$INMUEBLES/DATO");
	                }
	            }
	            
	            i=j;
	            if (l == j) break;
	            j = mMotor.moveNext("INMUEBLES/DATO");
	        }
		} catch (Exception e) {
            AEAT_logger.getLogger().fatal(e.toString());
            return false;
        }
		finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}
		return bOK;	
    } //FIN validarUSOVivienda
    
    
    
    /**
     * Reglas 280 y 281: datos obligatorios de las UTEs.
     */
    public boolean validarUTEs(IMotor mMotor, String sRegla, IMotor mModTemp)   { 
		long k=0;
		boolean bOK=true;
	    boolean avisoF2EN = false;
		boolean avisoF2PIMP = false;
		
        if (mMotor == null) return true;

		FreezerMotor mTemp0 = new FreezerMotor(mMotor);
		mTemp0.freeze();

		try {
	        long l = mMotor.moveFirst("FRETRFISCAL/DATO");
	        long l2 = mMotor.recordCount("FRETRFISCAL/DATO");
	        
	        while (l !=k) {
	            // Each of rules 280 and 281 is reported at most once, for the first FRETRFISCAL
	            // row that has F2ET set but is missing the field.
	            if (!avisoF2EN && (mMotor.obtenerPartidaString("F2ET").trim().length()>0 && mMotor.obtenerPartidaString("F2EN").trim().length()==0)) {
	                avisoF2EN = true;    
	                bOK&=addError_o_Warning(miMotor, "280", "F2EN("+sRegla+")", "%"+l+"$FRETRFISCAL/DATO");
	            }

	            if (!avisoF2PIMP && (mMotor.obtenerPartidaString("F2ET").trim().length()>0 && mMotor.obtenerPartidaString("F2PIMP").trim().length()==0)) {
	                avisoF2PIMP = true;    
	                bOK&=addError_o_Warning(miMotor, "281", "F2PIMP("+sRegla+")", "%"+l+"$FRETRFISCAL/DATO");
	            }
	            
	            k=l;
	            if (l2 == l) break;
	            l = mMotor.moveNext("FRETRFISCAL/DATO");
	        }
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
		finally {
			if (mTemp0!=null && mTemp0.isFreezed()) mTemp0.unfreeze();
			if (mTemp0!=null) { mTemp0.borrar(); mTemp0=null; }
		}
		return bOK;
    } //FIN validarUTEs
    
    
    /**
     * Reglas 530 y 531: validacion del domicilio del declarante.
     */
    public boolean validarDomicilio(IMotor mMotor, String sRegla, IMotor mModTemp)    { 
        if (mMotor == null) return true;

		String sMensaje = "";
		String aPROV = "", aCODPOST = "";
		boolean bOK=true;

		try {
			String sValor1 = mMotor.obtenerPartidaString("ZPROV_D");
	        aPROV = sValor1.trim();

	        String sValor2 = mMotor.obtenerPartidaString("ZCODP_D");
	        aCODPOST = sValor2.trim();

	        //La provincia del domicilio debe corresponder con el codigo postal.
            if (sValor1.trim().length() != 0 && !compruebaProvincia(aPROV, aCODPOST)){
	        	bOK&=addError_o_Warning(miMotor, "530", "CALLE_D("+sRegla+")");
	        }
            
	        String sValor3 = mMotor.obtenerPartidaString("NAC_D");
	        boolean validarNAC = sValor3.trim().equalsIgnoreCase("true");

	        //Comprobamos si hay que validar EXT
	        String sValorEXT = mMotor.obtenerPartidaString("EXT_D");
	        boolean validarEXT = sValorEXT.trim().equalsIgnoreCase("true");

	        // Ningún campo debe estar en blanco
	        if (validarNAC){
	            if (mMotor.obtenerPartidaString("CALLE_D").trim().length() == 0) {
	                sMensaje = "CALLE_D";	            
	            } else if (mMotor.obtenerPartidaString("ZVIAP_D").trim().length() == 0) {
	                sMensaje = "ZVIAP_D";                        	            
	            } else if (mMotor.obtenerPartidaString("ZTIPNUM_D").trim().length() == 0) {
	                sMensaje = "ZTIPNUM_D";
                } else if (mMotor.obtenerPartidaString("ZNUM_D").trim().length() == 0 && !mMotor.obtenerPartidaString("ZTIPNUM_D").trim().equalsIgnoreCase("S/N") && !mMotor.obtenerPartidaString("ZTIPNUM_D").trim().equalsIgnoreCase("OTR")) {
	                sMensaje = "ZTIPNUM_D";
	            } else if (mMotor.obtenerPartidaString("ZCODP_D").trim().length() == 0) {
	                sMensaje = "ZCODP_D";
	            } else if (mMotor.obtenerPartidaString("ZMUNI_D").trim().length() == 0) {
	                sMensaje = "ZMUNI_D";
	            } else if (mMotor.obtenerPartidaString("ZPROV_D").trim().length() == 0) {
	                sMensaje = "ZPROV_D";
	            }	            
	        } else if (validarEXT){
	            if (mMotor.obtenerPartidaString("ZDOM1E_D").trim().length() == 0) {
	                sMensaje = "ZDOM1E_D";	         
	            } else if (mMotor.obtenerPartidaString("ZPOBLAE_D").trim().length() == 0) {
	                sMensaje = "ZPOBLAE_D";
	            }	   	            
	        }
	        if (sMensaje.length()!=0) {
	        	bOK&=addError_o_Warning(miMotor, "531", sMensaje+"("+sRegla+")");
	        }
        
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e.toString());
			return false;
		}
		return bOK;	
    } //FIN validarDomicilio

    
    

    /**
     * Regla para realizar la validacion de domicilio de CJ
     */
    private boolean validacionEspecialDomicilio() {
        boolean bOK=true;
		int errorCat = switchMotor(miMotor);
        
    	// Only category 4, as returned by switchMotor, is validated. Any other category passes.
    	if (errorCat != 4) return true;  // Categoria no tratada por la regla
        
        
        try {
            IMotor mTemp1 = null;
            // Whether the rule runs depends on motorReglasCy being non-null, but the data is read
            // from motorReglasCJ. If motorReglasCJ is null, the call below throws, and the catch
            // returns false.
            if (errorCat==4 && (Aplicacion.motorReglasCy!=null)) mTemp1 = Aplicacion.motorReglasCJ;
            else return true;
        	            
            // Si DDCYDLG_D esta marcado, el domicilio de CJ debe estar completo
            if (mTemp1.obtenerPartidaString("DDCYDLG_D").equalsIgnoreCase("true")) {
            	// Returns false without adding any message. The caller has to report the error.
            	if ( (mTemp1.obtenerPartidaString("NAC_C").trim().equalsIgnoreCase("true") &&
                		(mTemp1.obtenerPartidaString("CALLE_C").trim().length() == 0 || 
			            mTemp1.obtenerPartidaString("ZVIAP_C").trim().length() == 0 || 
			            mTemp1.obtenerPartidaString("ZTIPNUM_C").trim().length() == 0 || 
			           (mTemp1.obtenerPartidaString("ZNUM_C").trim().length() == 0 && !mTemp1.obtenerPartidaString("ZTIPNUM_C").trim().equalsIgnoreCase("S/N") && !mTemp1.obtenerPartidaString("ZTIPNUM_C").trim().equalsIgnoreCase("OTR") ) ||
			            mTemp1.obtenerPartidaString("ZCODP_C").trim().length() == 0 || 
			            mTemp1.obtenerPartidaString("ZMUNI_C").trim().length() == 0 || 
			            mTemp1.obtenerPartidaString("ZPROV_C").trim().length() == 0)) 
            		// Domicilio extranjero de CJ
            		|| (mTemp1.obtenerPartidaString("EXT_C").trim().equalsIgnoreCase("true") && (mTemp1.obtenerPartidaString("ZDOM1E_C").trim().length() == 0 || mTemp1.obtenerPartidaString("ZPOBLAE_C").trim().length() == 0) )) bOK = false;
            }
            
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e.toString());
            return false;
        }
        return bOK;
    } //FIN validacionEspecialDomicilio


    /**
     * Añade el error o aviso sin referencia de registro
     */
	private boolean addError_o_Warning(IMotor mMotor, String sRegla, String sCampo) {
        // An empty record reference means the message is not tied to a specific row.
        return addError_o_Warning(mMotor, sRegla, sCampo, "");
    }
    
    
    
} // FIN DE CLASE
