package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.datos.AccesoDatVias;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

import java.sql.ResultSet;

public class FuncionesRentaComprobacionDeclaracion implements IValidador{
	AccesoDatVias accesoVias = new AccesoDatVias();
	private IMotor miMotor;

	public boolean validarComplementaria (IMotor miMotorC, String numPaginaC, IMotor miMotorCy) {
		boolean resultado = true;
		if (miMotorC == null) return true;
		
		//Z8: Indicar una rectificativa
		boolean iz8 = miMotorC.obtenerPartidaString("Z8").equalsIgnoreCase("true");
		// RESCOMP and RESULTADO are parsed with no fallback, so an empty or non-numeric value
		// throws NumberFormatException out of this method.
		if (iz8 && Double.parseDouble(miMotorC.obtenerPartidaString("RESCOMP")) <= 0.00d) {
			resultado &= this.addError_o_Warning(miMotor, "547", "Z8("+numPaginaC+")");
		}

		//Z11: el resultado debe ser negativo
		boolean iz11 = miMotorC.obtenerPartidaString("Z11").equalsIgnoreCase("true");
		if (iz11 && Double.parseDouble(miMotorC.obtenerPartidaString("RESULTADO")) >= 0.00d) {
			resultado &= this.addError_o_Warning(miMotor, "611", "Z11("+numPaginaC+")");
		}
		return resultado;
	}
	
	public boolean validarIncompatibilidadT682 (IMotor miMotorC, String numPaginaC, IMotor miMotorCy) {
		double damelaA310T682, damelaA310T687, damelaA310T688;
		boolean resultado = true;
		if (miMotorC == null) return true;
		damelaA310T682 = Double.parseDouble(miMotorC.obtenerPartidaString("T682"));
		damelaA310T687 = Double.parseDouble(miMotorC.obtenerPartidaString("T687"));
		damelaA310T688 = Double.parseDouble(miMotorC.obtenerPartidaString("T688"));
		double lMensual = Double.parseDouble(miMotorC.obtenerPartidaString("BLGGRAV"));
		// Error 794 needs all three conditions: the sum T682+T688 exceeds BLGGRAV+T687 after
		// rounding to 2 decimals, both amounts are positive, and at least one of them alone is
		// below that limit. Example: limit 1000, T682 600, T688 700 gives 1300 > 1000 and both
		// below 1000, so it fires; with T682 1200 and T688 0 it does not.
		if (CalculosRenta.Redondea(damelaA310T682 + damelaA310T688,2) > CalculosRenta.Redondea(lMensual  + damelaA310T687,2)) {
			if (damelaA310T682 >0 && damelaA310T688>0) {
				if (damelaA310T682<CalculosRenta.Redondea(lMensual  + damelaA310T687,2) || damelaA310T688<CalculosRenta.Redondea(lMensual  + damelaA310T687,2)){
					resultado &= this.addError_o_Warning(miMotor, "794", "T682("+numPaginaC+")");
				}
			}
		}

		return resultado;
	}
	
	public boolean validarVariosANivelDeDeclaracion (IMotor miMotorC, String numPaginaC, IMotor miMotorCy) {
		boolean resultado = true;
		if (miMotorC == null) return true;
		try {

			// Pages whose name starts with "1" or "2" skip the whole personal-checks block below;
			// only the checks after it (RSEG1, RCT1, T750, T745) run for them.
			boolean esPaginaNumerica = numPaginaC.startsWith("1") || numPaginaC.startsWith("2");
			double T009 = Double.parseDouble(miMotorC.obtenerPartidaString("T009").trim());
			double hashT109 = obtenerSumatorioHashMapDeMotor(miMotorC, "T109");
			// Takes the count of T109especial entries, not their sum, so T745 is required (error
			// 183) as soon as one such entry exists, even with zero amounts.
			double hashT109especial = obtenerContadorHashMapDeMotor(miMotorC, "T109especial").intValue(); 
			double hashE4AA = obtenerSumatorioHashMapDeMotor(miMotorC, "E4AA");
			double hasE5II = obtenerSumatorioHashMapDeMotor(miMotorC, "E5II");
			double hashF1EH = obtenerSumatorioHashMapDeMotor(miMotorC, "F1EH");
			// All six terms read the same key DED1T756, so the value is six times DED1T756; any
			// change to one term changes that multiple.
			double damelaA310T756 = Double.parseDouble(miMotorC.obtenerPartidaString("DED1T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED1T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED1T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED1T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED1T756")) + Double.parseDouble(miMotorC.obtenerPartidaString("DED1T756"));
			double damelaA310RENDINTNEGATIVO = Double.parseDouble(miMotorC.obtenerPartidaString("ABONOT756").trim());
			double tasaw43a = Double.parseDouble(miMotorC.obtenerPartidaString("T758").trim());
			double damelaA310T750 = Double.parseDouble(miMotorC.obtenerPartidaString("T750").trim());
			double damelaA310T745 = Double.parseDouble(miMotorC.obtenerPartidaString("T745").trim());
			int damelaA310NUMBEBE = 0;
			// NUMBEBE falls back to 0 when it does not parse, but the HOMBRE_ check below parses
			// it again without this guard, so an unparsable value there ends in the outer catch.
			try {
				damelaA310NUMBEBE = Integer.valueOf(miMotorC.obtenerPartidaString("NUMBEBE"));
			}
			catch (Exception e) {}
			double M21TIS = Double.parseDouble(miMotorC.obtenerPartidaString("DED01M21TIS").trim());
			double M21TID = Double.parseDouble(miMotorC.obtenerPartidaString("DEDD1M21TIS").trim());
			boolean iMujer = false; 
			double damelaA310RSUMAD = 0.00d;
				// Only declarations 0 and 1 have an RSUMAD value; for any other result
				// damelaA310RSUMAD stays 0 and the 24.250 limit applies to REDPMIN alone.
				int miDeclaracion = switchMotor(miMotorC);
				switch (miDeclaracion){
				case 0:
				case 1:
					damelaA310RSUMAD = Double.parseDouble(miMotorC.obtenerPartidaString("RSUMAD"+miDeclaracion).trim());
					break;
				}
		
				if (!esPaginaNumerica) {
					iMujer = miMotorC.obtenerPartidaString("MUJER_"+dameDeclaracion(numPaginaC)).trim().equalsIgnoreCase("true");
					//Debe ser igual o inferior a 24.250
					if (Double.parseDouble(miMotorC.obtenerPartidaString("REDPMIN").trim()) + damelaA310RSUMAD > 24250.00d) {
						resultado &= this.addError_o_Warning(miMotor, "130", "RGAP"+miDeclaracion+"("+numPaginaC+")");
					}
					//Si hay importe en IPCIMP debe incluirse el NIF en IPCNIF
					for (int i = 0; i<=1; i++) {
						if (Double.parseDouble(miMotorC.obtenerPartidaString("IPCIMP"+i)) > 0 && miMotorC.obtenerPartidaString("IPCNIF"+i).trim().length() == 0) {
							resultado &= this.addError_o_Warning(miMotor, "309", "IPCNIF"+i+"("+numPaginaC+")");
							break;
						}
					}

					if (miMotorC.obtenerPartidaString("HOMBRE_"+dameDeclaracion(numPaginaC)).trim().equalsIgnoreCase("true") && Double.parseDouble(miMotorC.obtenerPartidaString("NUMBEBE"))>0) {
						resultado &= this.addError_o_Warning(miMotor, "542", "T758("+numPaginaC+")");
					}
					
					if (damelaA310NUMBEBE > obtenerContadorHashMapDeMotor(miMotorC, "DECHI")) {
						resultado &= this.addError_o_Warning(miMotor, "543", "T758("+numPaginaC+")");
					}
					 
					if (obtenerContadorHashMapDeMotor(miMotorC, "DECHI")>0 && T009 + hashT109 + hashE4AA + hasE5II + hashF1EH != 0 && miMotorC.obtenerPartidaString("MUJER_"+dameDeclaracion(numPaginaC)).trim().equalsIgnoreCase("true") && tasaw43a==0) {
						resultado &= this.addError_o_Warning(miMotor, "514", "T758("+numPaginaC+")");
					}

					if (T009+hashT109+hashE4AA+hasE5II+hashF1EH == 0 && tasaw43a>0) {
						resultado &= this.addError_o_Warning(miMotor, "545", "T758("+numPaginaC+")");
					}
					
					if (damelaA310RENDINTNEGATIVO==0 && damelaA310T756 > 0) {
						resultado &= this.addError_o_Warning(miMotor, "546", "T756("+numPaginaC+")");
					}
					
					if (damelaA310RENDINTNEGATIVO + damelaA310T756 > 0 && miMotorC.obtenerPartidaString("HOMBRE_"+dameDeclaracion(numPaginaC)).trim().equalsIgnoreCase("true")) {
						resultado &= this.addError_o_Warning(miMotor, "126", "T756("+numPaginaC+")");
					}
					if (damelaA310RENDINTNEGATIVO>0 && damelaA310T756 == 0) {
						resultado &= this.addError_o_Warning(miMotor, "166", "T756("+numPaginaC+")");
					}	
				
					if (obtenerContadorHashMapDeMotor(miMotorC, "DECHIM")>0 && T009+hashT109+hashE4AA+hasE5II+hashF1EH != 0 && iMujer && Double.parseDouble(miMotorC.obtenerPartidaString("T756").trim()) == 0) {
						resultado &= this.addError_o_Warning(miMotor, "614", "T756("+numPaginaC+")");
					}
					
					
					//Los dos importes de cada pareja deben informarse a la vez
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T722").trim())!=0 && Double.parseDouble(miMotorC.obtenerPartidaString("T723").trim())==0 ||
							Double.parseDouble(miMotorC.obtenerPartidaString("T722").trim())==0 && Double.parseDouble(miMotorC.obtenerPartidaString("T723").trim())!=0) {
						resultado &= this.addError_o_Warning(miMotor, "354", "T722("+numPaginaC+")");
					}
					
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T724").trim())!=0 && Double.parseDouble(miMotorC.obtenerPartidaString("T725").trim())==0 ||
							Double.parseDouble(miMotorC.obtenerPartidaString("T724").trim())==0 && Double.parseDouble(miMotorC.obtenerPartidaString("T725").trim())!=0) {
						resultado &= this.addError_o_Warning(miMotor, "354", "T724("+numPaginaC+")");
					}
				
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T726").trim())!=0 && Double.parseDouble(miMotorC.obtenerPartidaString("T727").trim())==0 ||
							Double.parseDouble(miMotorC.obtenerPartidaString("T726").trim())==0 && Double.parseDouble(miMotorC.obtenerPartidaString("T727").trim())!=0) {
						resultado &= this.addError_o_Warning(miMotor, "354", "T726("+numPaginaC+")");
					}
					
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T728").trim())!=0 && Double.parseDouble(miMotorC.obtenerPartidaString("T729").trim())==0 ||
							Double.parseDouble(miMotorC.obtenerPartidaString("T728").trim())==0 && Double.parseDouble(miMotorC.obtenerPartidaString("T729").trim())!=0) {
						resultado &= this.addError_o_Warning(miMotor, "354", "T728("+numPaginaC+")");
					}
					
					//Declarante y cónyuge deben coincidir en los valores FCALCULOVAL informados
					if (switchMotor(miMotorCy)==4 && switchMotor(miMotorC)==0 && Aplicacion.motorReglasD!= null && Aplicacion.motorReglasCy != null && Aplicacion.motorReglasD != null && Aplicacion.motorReglasCy != null) {
						if (Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVALA1T725").trim().length()!=0 && Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVALA1T725").trim().length()!=0 && !Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVALA1T725").trim().equalsIgnoreCase(Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVALA1T725").trim()))
							resultado &= this.addError_o_Warning(miMotor, "613", "T725("+numPaginaC+")");
						else if (Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVALE1T725").trim().length()!=0 && Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVALE1T725").trim().length()!=0 && !Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVALE1T725").trim().equalsIgnoreCase(Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVALE1T725").trim()))
							resultado &= this.addError_o_Warning(miMotor, "613", "T725("+numPaginaC+")");
						else if (Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVAL1T729").trim().length()!=0 && Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVAL1T729").trim().length()!=0 && !Aplicacion.motorReglasD.obtenerPartidaString("FCALCULOVAL1T729").trim().equalsIgnoreCase(Aplicacion.motorReglasCy.obtenerPartidaString("FCALCULOVAL1T729").trim()))
							resultado &= this.addError_o_Warning(miMotor, "613", "T725("+numPaginaC+")");
					}
					
					// Error 50 only fires when T979 exceeds M21TIA+M22TIA and the rounded sum of
					// T109, F1EHporVALORD and F2EA is exactly 0.
					if (Double.parseDouble(miMotorC.obtenerPartidaString("T979").trim())>Double.parseDouble(miMotorC.obtenerPartidaString("M21TIA").trim())+Double.parseDouble(miMotorC.obtenerPartidaString("M22TIA").trim())
							&& CalculosRenta.Redondea(hashT109 + obtenerSumatorioHashMapDeMotor(miMotorC, "F1EHporVALORD") + obtenerSumatorioHashMapDeMotor(miMotorC, "F2EA"),2)==0) {
						resultado &= this.addError_o_Warning(miMotor, "50", "M21RGS("+numPaginaC+")");
					}
					
					//DED01M21TIS informado sin importes en E5AA, E4AA ni F1EHporVALORO
					if (M21TIS>0 && CalculosRenta.Redondea(obtenerSumatorioHashMapDeMotor(miMotorC, "E5AA") + obtenerSumatorioHashMapDeMotor(miMotorC, "E4AA") + obtenerSumatorioHashMapDeMotor(miMotorC, "F1EHporVALORO"),2)==0) {
						resultado &= this.addError_o_Warning(miMotor, "246", "M21RGS("+numPaginaC+")");
					}
					//DEDD1M21TIS informado sin importes en T109, F1EHporVALORD ni F2EA
					else if (M21TID>0 && CalculosRenta.Redondea(hashT109 + obtenerSumatorioHashMapDeMotor(miMotorC, "F1EHporVALORD") + obtenerSumatorioHashMapDeMotor(miMotorC, "F2EA"),2)==0) {
						resultado &= this.addError_o_Warning(miMotor, "247", "M21RGS("+numPaginaC+")");
					}
					
					// The same rounded sum as for error 50; DED5E and DED6E are only checked when
					// it is 0, and both 51 and 52 can be raised together.
					if (CalculosRenta.Redondea(hashT109 + obtenerSumatorioHashMapDeMotor(miMotorC, "F1EHporVALORD") + obtenerSumatorioHashMapDeMotor(miMotorC, "F2EA"),2)==0) {
						if (Double.parseDouble(miMotorC.obtenerPartidaString("DED5E").trim())>0) {
							resultado &= this.addError_o_Warning(miMotor, "51", "M2409S("+numPaginaC+")");
						}
						
						if (Double.parseDouble(miMotorC.obtenerPartidaString("DED6E").trim())>0) {
							resultado &= this.addError_o_Warning(miMotor, "52", "DED6E("+numPaginaC+")");
						}
					}
				}
			if (Double.parseDouble(miMotorC.obtenerPartidaString("RSEG1").trim()) > 0 && Double.parseDouble(miMotorC.obtenerPartidaString("RSEG1").trim()) > Double.parseDouble(miMotorC.obtenerPartidaString("B16").trim())-Double.parseDouble(miMotorC.obtenerPartidaString("B1RED").trim())) {
				resultado &= this.addError_o_Warning(miMotor, "540", "T739("+numPaginaC+")");
			}
		
			if (Double.parseDouble(miMotorC.obtenerPartidaString("RCT1").trim()) > 0 && Double.parseDouble(miMotorC.obtenerPartidaString("RCT1").trim()) > Double.parseDouble(miMotorC.obtenerPartidaString("B11").trim())+Double.parseDouble(miMotorC.obtenerPartidaString("B15").trim())) {
				resultado &= this.addError_o_Warning(miMotor, "541", "T739("+numPaginaC+")");
			}
			
			if (hashT109+hashE4AA+hasE5II == 0 && hashF1EH == 0 && damelaA310T750 > 0) {
				resultado &= this.addError_o_Warning(miMotor, "352", "T750("+numPaginaC+")");
			}
			
			if (hashT109+hashE4AA+hasE5II == 0 && damelaA310T745 > 0) {
				resultado &= this.addError_o_Warning(miMotor, "353", "T745("+numPaginaC+")");
			}
			
			if (hashT109+hashE4AA+hasE5II+hashF1EH > 0 && damelaA310T750 == 0) {
				resultado &= this.addError_o_Warning(miMotor, "182", "T750("+numPaginaC+")");
			}
			
			if (hashT109especial+hasE5II > 0 && damelaA310T745 == 0) {
				resultado &= this.addError_o_Warning(miMotor, "183", "T745("+numPaginaC+")");
			}
		}
		catch (Exception e){
			AEAT_logger.getLogger().fatal(e.toString());
			resultado=false;
		}
		return resultado;
	}	

	/**
	 * Takes the last four characters of fecha as the year. An empty value or one of length 2 after
	 * trim gives 0; a parse failure gives -1. Example: exercise 2009 with "15/03/1970" gives 39.
	 */
	private int dameEdad (final String fecha) {
		int edad = 0;
		try {
			if (fecha.trim().length() == 0 || fecha.trim().length() == 2)
				return edad;
			edad = Aplicacion.m_ejercicio - Integer.parseInt(fecha.substring(fecha.length()-4,fecha.length()));
		}
		catch (Exception e){
			AEAT_logger.getLogger().fatal(e.toString());
			edad = -1;
		}
		return edad;
	}
	

	private Boolean compruebaProvincia (final String luga, final String provi) {
		ResultSet rs=null;
		try {
			// An empty place or a province code shorter than 2 characters is never a match.
			if (luga.trim().length()==0 || provi.trim().length()<2) return false;
			try {
				this.accesoVias.Conectar();
				//Se duplican las comillas simples para que el texto no altere la consulta
				rs = this.accesoVias.DameTabla("PROVINCIAS","DESCRIPC LIKE '%"+luga.trim().toUpperCase().replace("'", "''")+"'","");
				while (rs.next()) {
					// Matches when provi starts with any CLAVE found for a description ending in
					// the place name.
					if (provi.startsWith(rs.getString("CLAVE").trim()))
						return true;
				}
				return false;
			}
			catch (Exception e){
				// Rethrowing lets finally disconnect first; the outer catch then turns every error
				// into false, so a query failure looks like a non-matching province.
				throw e;
			}
			finally {
				this.accesoVias.Desconectar();
			}
		}
		catch (Exception e){
			return false;
		}
	}
	

 	public boolean comprobarDeclaranteYConyuge (IMotor miMotorC, String numPaginaC, IMotor miMotorCy){
		try {
			int miDeclaracion = switchMotor(miMotorC);
			// Declarations other than 0, 1 and 4 first check the data of H1 (for 2) or H2 (any
			// other); the first missing field returns, so only one 544 is reported per call.
			if (miDeclaracion!=0 && miDeclaracion!=1 && miDeclaracion!=4) {
				IMotor m_motorReglasR1 = null;
				if (miDeclaracion==2){
					m_motorReglasR1 = Aplicacion.motorReglasH1;
				}else{
					m_motorReglasR1 = Aplicacion.motorReglasH2;
				}
				
				if (m_motorReglasR1.obtenerPartidaString("SPNIF").trim().length()==0) {
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNIF_C");
				}
				if (m_motorReglasR1.obtenerPartidaString("ZNOM_D").trim().length()==0) {
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNOM_D");
				}
				String zape1 = m_motorReglasR1.obtenerPartidaString("ZAPE1_D").trim(); 
				if (zape1.length()==0) {
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_D");
				}else{
					// A first surname of three or more characters whose first three characters are
					// the same is treated as invalid, like an empty one.
					if (zape1.length()>2 && zape1.charAt(0)==zape1.charAt(1) && zape1.charAt(1)==zape1.charAt(2)){
						return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_D");
					}
				}
			}
				
			IMotor miMotorReglasD = Aplicacion.motorReglasD;
			IMotor miMotorReglasCy = Aplicacion.motorReglasCy;
			// With no declarant engine there is nothing to check and the result is true.
			if (miMotorReglasD == null) 
				return true;
			
			if (miMotorReglasD.obtenerPartidaString("SPNIF").trim().length()==0) {
				return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNIF_C");
			}
			if (miMotorReglasD.obtenerPartidaString("ZNOM_D").trim().length()==0) {
				return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNOM_D");
			}
			String zape1 = miMotorReglasD.obtenerPartidaString("ZAPE1_D").trim(); 
			if (zape1.length()==0) {
				return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_D");
			}else{
				if (zape1.length()>2 && zape1.charAt(0)==zape1.charAt(1) && zape1.charAt(1)==zape1.charAt(2)){
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_D");
				}
			}
			// ZAPE1_C is read from the declarant engine; the Cy engine only decides whether the
			// check runs, and an empty value passes here.
			if (miMotorReglasCy != null){
				zape1 = miMotorReglasD.obtenerPartidaString("ZAPE1_C").trim(); 
				if (zape1.length()>2 && zape1.charAt(0)==zape1.charAt(1) && zape1.charAt(1)==zape1.charAt(2)){
					return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPAPE1_C");
				}
			}

			if (Boolean.valueOf(miMotorReglasD.obtenerPartidaString("CASADO_D"))){
				
				// The spouse NIF is only required when ZNORESIDENTE_C is exactly "false"; any
				// other value, including empty, skips it.
				if (miMotorReglasD.obtenerPartidaString("ZNORESIDENTE_C").trim().equalsIgnoreCase("false")){
					if (miMotorReglasD.obtenerPartidaString("ZNIF_C").trim().length()==0) {
						return this.addError_o_Warning(miMotor, "544", "DATOSPERSONALES#1:DPNIF_C");
					}
				}
				if (miMotorReglasD.obtenerPartidaString("ZNOM_C").trim().length()==0) {
					return this.addError_o_Warning(miMotor, "455", "DATOSPERSONALES#1:DPNOM_C");
				}
				if (miMotorReglasD.obtenerPartidaString("ZAPE1_C").trim().length()==0) {
					return this.addError_o_Warning(miMotor, "455", "DATOSPERSONALES#1:DPAPE1_C");
				}
			}
		
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}

	
}
