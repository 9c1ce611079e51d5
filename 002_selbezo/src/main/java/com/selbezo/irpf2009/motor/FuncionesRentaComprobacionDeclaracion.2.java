package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each check below returns true when nothing is reported; warnings are accumulated with &= so a
 * single failing addError_o_Warning makes the whole result false.
 */
public class FuncionesRentaComprobacionDeclaracion implements IValidador {

	private IMotor miMotor=null;

	private int UFhiRegla80063 = 0;
	
	public boolean deduccionAlquilerCatalunya(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int maux = switchMotor(motor);
		// Only motor types 0, 1 and 4 are checked; every other type passes without any warning.
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}

		IMotor motorReglas = Aplicacion.motorReglasCy;
		IMotor motorReglasCJ = Aplicacion.motorReglasCJ;
		IMotor motorReglasD = Aplicacion.motorReglasD;
		// Warning 187 fires when any of the three NUMxCT4 entries is "2" and exactly one of the D
		// and Cy engines declares a positive CT4, that is, one declares it and the other declares
		// zero.
		if ( motorReglasD != null && motorReglas != null && switchMotor(m_init) != 4 && 
			( motor.obtenerPartidaString("NUM1CT4").equals("2")
			|| motor.obtenerPartidaString("NUM2CT4").equals("2")
			|| motor.obtenerPartidaString("NUM3CT4").equals("2") ) && 
			( ( Double.parseDouble(motorReglasD.obtenerPartidaString("CT4")) > 0 && Double.parseDouble(motorReglas.obtenerPartidaString("CT4")) == 0 )
			|| ( Double.parseDouble(motorReglas.obtenerPartidaString("CT4")) > 0 && Double.parseDouble(motorReglasD.obtenerPartidaString("CT4")) == 0 ) ) 
			&& motor.obtenerPartidaString("FAMNUMCT4").equalsIgnoreCase("true") 
			) {
			ok &= addError_o_Warning(miMotor, "187", "CT4("+suf+")");
		}
		if ( motorReglasD != null && motorReglas != null && motorReglasCJ != null ) {
			// Warning 772 fires when any NUMxCT4 entry is "1" while both the D and Cy engines
			// declare a positive CT4.
			if ( ( motor.obtenerPartidaString("NUM1CT4").equals("1")
					|| motor.obtenerPartidaString("NUM2CT4").equals("1")
					|| motor.obtenerPartidaString("NUM3CT4").equals("1") ) 
					&& motor.obtenerPartidaString("FAMNUMCT4").equalsIgnoreCase("true") && 
					Double.parseDouble(motorReglasD.obtenerPartidaString("CT4")) > 0 && 
					Double.parseDouble(motorReglas.obtenerPartidaString("CT4")) > 0  ) {
				ok &= addError_o_Warning(miMotor, "772", "CT4("+suf+")");
			}
			// For motor type 4 the warning is charged to the D engine when D itself has a "1"
			// entry, otherwise to the C engine.
			if ( switchMotor(m_init) == 4 && motorReglasD != null && motorReglas != null ) {
				if ( motorReglasD.obtenerPartidaString("NUM1CT4").equals("1")
					|| motorReglasD.obtenerPartidaString("NUM2CT4").equals("1")
					|| motorReglasD.obtenerPartidaString("NUM3CT4").equals("1")
					|| ( ( motorReglas.obtenerPartidaString("NUM1CT4").equals("1")
						|| motorReglas.obtenerPartidaString("NUM2CT4").equals("1")
						|| motorReglas.obtenerPartidaString("NUM3CT4").equals("1") )
	 					&& ( motorReglasD.obtenerPartidaString("FAMNUMCT4").equalsIgnoreCase("true")
    				 			|| motorReglas.obtenerPartidaString("FAMNUMCT4").equalsIgnoreCase("true") )
						&& Double.parseDouble(motorReglasD.obtenerPartidaString("CT4")) > 0 && 
						Double.parseDouble(motorReglas.obtenerPartidaString("CT4")) > 0 && 
						Double.parseDouble(m_init.obtenerPartidaString("CT4")) > 0 )  ) { 
						if ( motorReglasD.obtenerPartidaString("NUM1CT4").equals("1")
							|| motorReglasD.obtenerPartidaString("NUM2CT4").equals("1")
							|| motorReglasD.obtenerPartidaString("NUM3CT4").equals("1") ) 
							ok &= addError_o_Warning(miMotor, "772", "CT4(D)");
						else
							ok &= addError_o_Warning(miMotor, "772", "CT4(C)");
				}
			}
		}

		return ok;
	}

	public boolean deduccionViudosCatalunya(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int maux = switchMotor(motor);
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}

		IMotor motorReglas = Aplicacion.motorReglasCy;
		IMotor motorReglasD = Aplicacion.motorReglasD;
		// Warning 760 fires whenever both the D and Cy engines claim a positive CT6, whatever the
		// motor type.
		if ( motorReglasD != null && motorReglas != null && 
				Double.parseDouble(motorReglasD.obtenerPartidaString("CT6")) > 0 && 
				Double.parseDouble(motorReglas.obtenerPartidaString("CT6")) > 0 ) {
				ok &= addError_o_Warning(miMotor, "760", "CT6("+suf+")");
		}

		return ok;
	}

	public boolean deduccionAlquilerExtremadura(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int maux = switchMotor(motor);
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}

		IMotor motorReglas = Aplicacion.motorReglasCy;
		IMotor motorReglasCJ = Aplicacion.motorReglasCJ;
		IMotor motorReglasD = Aplicacion.motorReglasD;
		// The single & makes both sides of this test always evaluate, so switchMotor(m_init) runs
		// even when motorReglas is null; the block runs only outside motor type 4.
		if ( motorReglasD != null && (motorReglas != null & switchMotor(m_init) != 4 )) {
			// Same pattern as Catalonia: a "2" entry with CT value present in only one engine
			// raises 761, and a "1" entry with both engines positive also raises 761.
			if ( ( motor.obtenerPartidaString("NUM1E5").equals("2")
					|| motor.obtenerPartidaString("NUM2E5").equals("2") ) && 
					( ( Double.parseDouble(motorReglasD.obtenerPartidaString("E5")) > 0 && Double.parseDouble(motorReglas.obtenerPartidaString("E5")) == 0 )
					|| ( Double.parseDouble(motorReglas.obtenerPartidaString("E5")) > 0 && Double.parseDouble(motorReglasD.obtenerPartidaString("E5")) == 0 ) ) 
					) {
					ok &= addError_o_Warning(miMotor, "761", "E5("+suf+")");
			}
			  
			if ( ( motor.obtenerPartidaString("NUM1E5").equals("1")
				|| motor.obtenerPartidaString("NUM2E5").equals("1")  ) 
				&& Double.parseDouble(motorReglasD.obtenerPartidaString("E5")) > 0 && 
				Double.parseDouble(motorReglas.obtenerPartidaString("E5")) > 0 ) {
				ok &= addError_o_Warning(miMotor, "761", "E5("+suf+")");
			}

		}
		
		// For motor type 4 the CJ engine's E5 must also be positive for the C-side condition to
		// apply.
		if ( switchMotor(m_init) == 4 && motorReglasD != null && motorReglas != null ) {
			if ( motorReglasD.obtenerPartidaString("NUM1E5").equals("1")
				|| motorReglasD.obtenerPartidaString("NUM2E5").equals("1")
				|| ( ( motorReglas.obtenerPartidaString("NUM1E5").equals("1")
					|| motorReglas.obtenerPartidaString("NUM2E5").equals("1") )
					&& Double.parseDouble(motorReglasCJ.obtenerPartidaString("E5")) > 0 
					&& Double.parseDouble(motorReglasD.obtenerPartidaString("E5")) > 0
					&& Double.parseDouble(motorReglas.obtenerPartidaString("E5")) > 0
					) ) { 
				if ( motorReglasD.obtenerPartidaString("NUM1E5").equals("1")
					|| motorReglasD.obtenerPartidaString("NUM2E5").equals("1") ) 
					ok &= addError_o_Warning(miMotor, "761", "E5(D)");
				else 
					ok &= addError_o_Warning(miMotor, "761", "E5(C)");
			}
		}

		return ok;
	}

	public boolean deduccionAlquilerGalicia(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int maux = switchMotor(motor);
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}

		IMotor motorReglas = Aplicacion.motorReglasCy;
		IMotor motorReglasCJ = Aplicacion.motorReglasCJ;
		IMotor motorReglasD = Aplicacion.motorReglasD;
		if ( motorReglasD != null && (motorReglas != null & switchMotor(m_init) != 4 )) {
			// Galicia uses IMPx1GA6 entries: "2" with GA6 in only one engine gives 188, while "1"
			// with GA6 in both engines gives 774.
			if ((motor.obtenerPartidaString("IMP11GA6").equals("2")
			|| motor.obtenerPartidaString("IMP21GA6").equals("2")
			|| motor.obtenerPartidaString("IMP31GA6").equals("2") ) && 
			( (Double.parseDouble(motorReglasD.obtenerPartidaString("GA6")) > 0 && Double.parseDouble(motorReglas.obtenerPartidaString("GA6")) == 0 )
			|| (Double.parseDouble(motorReglas.obtenerPartidaString("GA6")) > 0 && Double.parseDouble(motorReglasD.obtenerPartidaString("GA6")) == 0  ) ) 
			) {
			ok &= addError_o_Warning(miMotor, "188", "GA6("+suf+")");
			}
			if ( (motor.obtenerPartidaString("IMP11GA6").equals("1")
			|| motor.obtenerPartidaString("IMP21GA6").equals("1")
			|| motor.obtenerPartidaString("IMP31GA6").equals("1")) && 
				Double.parseDouble(motorReglasD.obtenerPartidaString("GA6")) > 0 && 
				Double.parseDouble(motorReglas.obtenerPartidaString("GA6")) > 0  ) {
				ok &= addError_o_Warning(miMotor, "774", "GA6("+suf+")");
			}
		}
		if ( switchMotor(m_init) == 4 && motorReglasD != null && motorReglas != null ) {
			if ( motorReglasD.obtenerPartidaString("IMP11GA6").equals("1")
				|| motorReglasD.obtenerPartidaString("IMP21GA6").equals("1")
				|| motorReglasD.obtenerPartidaString("IMP31GA6").equals("1")
				|| motorReglas.obtenerPartidaString("IMP11GA6").equals("1")
				|| motorReglas.obtenerPartidaString("IMP21GA6").equals("1")
				|| motorReglas.obtenerPartidaString("IMP31GA6").equals("1") 
				) { 
				// For motor type 4 all three engines (D, Cy, CJ) must show a positive GA6 before
				// warning 775 is raised.
				if ( Double.parseDouble(motorReglasD.obtenerPartidaString("GA6")) > 0 && 
						Double.parseDouble(motorReglas.obtenerPartidaString("GA6")) > 0 && 
						Double.parseDouble(motorReglasCJ.obtenerPartidaString("GA6")) > 0 ) {
					if ( motorReglasD.obtenerPartidaString("IMP11GA6").equals("1")
						|| motorReglasD.obtenerPartidaString("IMP21GA6").equals("1")
						|| motorReglasD.obtenerPartidaString("IMP31GA6").equals("1") ) 
						ok &= addError_o_Warning(miMotor, "775", "GA6(D)");
					else
						ok &= addError_o_Warning(miMotor, "775", "GA6(C)");
				}
			}
		}
		return ok;
	}


	public boolean deduccionGastosEducativosMadrid(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int maux = switchMotor(motor);
		switch( maux ) {
			case 0:
			case 1:
			case 4:
				break;
			default:
				return true;
		}
		int numHijosM9 = 0;
		
		if(motor != null){
			
			// NUMEROM8 is trimmed before parsing because Integer.parseInt rejects surrounding
			// spaces; a blank or non-numeric value throws NumberFormatException.
			numHijosM9 = Integer.parseInt(motor.obtenerPartidaString("NUMEROM8").trim());

            int modulus =0;
            if ( motor.obtenerPartidaString("CASADO").equalsIgnoreCase("true") ) {
            	modulus = 2;
            }
            else {
            	modulus = 1;
            }

			if ( maux == 0 || maux == 1 ) {
				// The allowed number of children is the base (2 when CASADO is "true", otherwise
				// 1) plus UFhiRegla80063; with that field at 0 and a married filer, 3 children
				// raise warning 762 and 2 do not.
				if(numHijosM9 > (modulus+UFhiRegla80063)) { 
					ok &= addError_o_Warning(miMotor, "762", "M8("+suf+")");
				}
			} else 	{
				String CAOC = motor.obtenerPartidaString("CAOC");
				// For motor type 4, both the D and Cy engines are read; the warning is charged to
				// M8(D) when the D count exceeds the limit, otherwise to M8(C).
				int num1 = Integer.parseInt(Aplicacion.motorReglasD.obtenerPartidaString("NUMEROM8"));
				int num2 = Integer.parseInt(Aplicacion.motorReglasCy.obtenerPartidaString("NUMEROM8"));
				if ( ( CAOC.equalsIgnoreCase("12") && num1 > (modulus+UFhiRegla80063) )
                    || num2 > (modulus+UFhiRegla80063) ) {
					if ( num1 > (modulus+UFhiRegla80063) ) {
						ok &= addError_o_Warning(miMotor, "762", "M8(D)");
					}
					else { 
						ok &= addError_o_Warning(miMotor, "762", "M8(C)");
					}
				}
			}
		}
		
		return true;
	}
	/**
	 * Counts the MU1 lines, up to two, that have a positive amount and a VPxMU1 flag of "1"; a
	 * null engine counts as 0.
	 */
	private int getRT(IMotor motor) {
		if(motor==null) return 0;
		int rt=0;
		double imp1 = Double.parseDouble( motor.obtenerPartidaString("IMP1MU1") );
		double imp2 = Double.parseDouble( motor.obtenerPartidaString("IMP2MU1") );
		if( imp1>0 && motor.obtenerPartidaString("VP1MU1").trim().equalsIgnoreCase("1")){
			rt++;
		}
		if( imp2>0 && motor.obtenerPartidaString("VP2MU1").trim().equalsIgnoreCase("1")){
			rt++;
		}
		return rt;
	}
	/**
	 * Returns how many of the VFA1 and VFA2 dates fall inside the window; the result is 0, 1 or 2.
	 */
	private int getVFA(IMotor motor) {
		if(motor==null) return 0;
		String v_vfa1 = "00000000";
		String v_vfa2 = "00000000";
		// A formatting failure is swallowed so the date keeps its "00000000" default and is simply
		// not counted.
		try {
			v_vfa1 = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("VFA1"));
		} catch (Exception e) {}
		try {
			v_vfa2 = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("VFA2"));
		} catch (Exception e) {}
		int vfa_num=0; 
		// Counts a date only if it falls on or after 1 January of anioAnterior(11) and strictly
		// before 1 January of anioAnterior(8); dates that cannot be formatted stay "00000000" and
		// are never counted.
		if(!v_vfa1.equalsIgnoreCase("00000000")&&FuncionesRenta.Compara_Fechas(v_vfa1, "0101"+anioAnterior(11))>=0&&FuncionesRenta.Compara_Fechas(v_vfa1, "0101"+anioAnterior(8))<0){
			vfa_num++;
		}
		if(!v_vfa2.equalsIgnoreCase("00000000")&&FuncionesRenta.Compara_Fechas(v_vfa2, "0101"+anioAnterior(11))>=0&&FuncionesRenta.Compara_Fechas(v_vfa2, "0101"+anioAnterior(8))<0){
			vfa_num++;
		}
		return vfa_num;
	}
	
	private int getVFASegundo(IMotor motor) {
		if(motor==null) return 0;
		String v_vfa1 = "00000000";
		String v_vfa2 = "00000000";
		try {
			v_vfa1 = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("VFA1"));
		} catch (Exception e) {}
		try {
			v_vfa2 = GeneradorLineas_BOE.formateaFecha(motor.obtenerPartidaString("VFA2"));
		} catch (Exception e) {}
		int vfa_num=0;
		// Unlike getVFA, the lower bound is strictly after 31 December of anioAnterior(12), and
		// the date counts only when its matching FINAJENA flag is "true".
		if(!v_vfa1.equalsIgnoreCase("00000000")&&FuncionesRenta.Compara_Fechas(v_vfa1, "3112"+anioAnterior(12))>0&&FuncionesRenta.Compara_Fechas(v_vfa1, "0101"+anioAnterior(8))<0&& motor.obtenerPartidaString("FINAJENA1" ).equalsIgnoreCase("true")){
			vfa_num++;
		}
		if(!v_vfa2.equalsIgnoreCase("00000000")&&FuncionesRenta.Compara_Fechas(v_vfa2, "3112"+anioAnterior(12))>0&&FuncionesRenta.Compara_Fechas(v_vfa2, "0101"+anioAnterior(8))<0&& motor.obtenerPartidaString("FINAJENA2" ).equalsIgnoreCase("true")){
			vfa_num++;
		}
		return vfa_num;
	}
	
	/**
	 * Only motor types 0 (D) and 1 (C) are checked; warning 763 needs no qualifying VFA date,
	 * exactly one qualifying MU1 line, and a positive MU1 on the current engine.
	 */
	public boolean controlRegimenTransitorioMurcia(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		int mdec = switchMotor (motor);
		if (mdec != 0 && mdec != 1 )
			return true;
		IMotor motorCy = Aplicacion.motorReglasCy;
		IMotor motorD = Aplicacion.motorReglasD;
		double imp_mu1_D = 0;
		double imp_mu1_C = 0;
		int v_rt_D = 0;
		int v_rt_C = 0;
			
		if(mdec == 0 && motorD !=null){
			v_rt_D = this.getRT(motorD);
			int v_vfa = this.getVFA(motorD);	
			// all three conditions are always evaluated
			if( v_vfa == 0 & v_rt_D == 1 & Double.parseDouble(motor.obtenerPartidaString("MU1"))>0 ){
				ok &= addError_o_Warning(miMotor, "763", "MU1(D)");
			}
		}
		if(mdec == 1 && motorCy !=null){
			v_rt_C = this.getRT(motorCy);
			int v_vfa = this.getVFA(motorCy);	
			double valor_mu1 = Double.parseDouble(motor.obtenerPartidaString("MU1"));
			if( v_vfa == 0 && v_rt_C == 1 && valor_mu1 >0 ){
				ok = ok && addError_o_Warning(miMotor, "763", "MU1(C)");
			}
	    }
		return ok;
	}


	/**
	 * Applies three Murcia checks per side. 776 fires for MURC1 true with a positive MU1 but no
	 * qualifying line. 783 fires for CAC code "13" with MURC1 false and at least one qualifying
	 * date. 784 fires for a qualifying line with MURC1 false and a positive MU1.
	 */
	public boolean regimenTransitorioMurcia(IMotor motor, String suf, IMotor m_init) {
		boolean ok = true;
		IMotor motorCy = Aplicacion.motorReglasCy;
		IMotor motorD = Aplicacion.motorReglasD;
		int mdec = switchMotor (motor);
		if (mdec != 0 && mdec != 1 && mdec != 4)
			return true;
		double imp_mu1_D = 0,imp_hadQ_D=0,imp_prov_D=0,imp_regenh_D=0;
		double imp_mu1_C = 0,imp_hadQ_C=0,imp_prov_C=0,imp_regenh_C=0;
		int v_rt_D = 0,v_k4_D=0,v_chana2j_D=0,v_chaj_D=0;
		int v_rt_C = 0,v_k4_C=0,v_chana2j_C=0,v_chaj_C=0;
		String cac_D = "",cac_C = "";
			
		if(mdec == 0 && motorD !=null){
			v_rt_D = this.getRT(motorD);
			imp_mu1_D = Double.parseDouble(motorD.obtenerPartidaString("MU1"));
			boolean fVPMU1 = motorD.obtenerPartidaString("MURC1").equalsIgnoreCase("true");
			int vfa_num = this.getVFASegundo(motorD);
			// CAC_D is read from the calling engine, not from motorD, and trimmed so that padded
			// values still match "13".
			cac_D = motor.obtenerPartidaString("CAC_D").trim();
			if ( v_rt_D == 0 ) {
				if ( fVPMU1 && (imp_mu1_D>0)  ) {
					ok &= addError_o_Warning(miMotor, "776", "MU1(D)");
				}
			}
			if ( ( cac_D.equals("13") && !fVPMU1 && vfa_num >= 1 ) ) {
				ok &= addError_o_Warning(miMotor, "783", "VHADQ(D)");
			}
			if ( v_rt_D >= 1.0 ) {
				if ( !fVPMU1 && (imp_mu1_D>0) ) {
					ok &= addError_o_Warning(miMotor, "784", "VHADQ(D)");
				}
			}
		}
		if(mdec == 1 && motorCy !=null){
			v_rt_C = this.getRT(motorCy);
			imp_mu1_C = Double.parseDouble(motorCy.obtenerPartidaString("MU1"));
			boolean fVPMU1 = motorCy.obtenerPartidaString("MURC1").equalsIgnoreCase("true");
			int vfa_num = this.getVFASegundo(motorCy);
			cac_C =  motor.obtenerPartidaString("CAC_C").trim();
			if ( v_rt_C == 0 ) {
				if (fVPMU1 && (imp_mu1_C>0) ) {
					ok &= addError_o_Warning(miMotor, "776", "MU1(C)");
				}
			}
			if ( ( cac_C.equals("13") && !fVPMU1 && vfa_num >= 1 ) ) {
				ok &= addError_o_Warning(miMotor, "783", "VHADQ(C)");
			} 
			if ( v_rt_C >= 1.0 ) {
				if (!fVPMU1 && (imp_mu1_C>0) ) {
					ok &= addError_o_Warning(miMotor, "784", "VHADQ(C)");
				}
			}
		}

		return ok;
	}
	
}
