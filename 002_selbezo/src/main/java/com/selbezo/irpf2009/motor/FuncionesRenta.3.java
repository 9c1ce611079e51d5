package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.util.ArrayList;

public class FuncionesRenta implements IValidador{

	private boolean calculaDobleImpInt(Object[] parametros) {
		return  ValidacionesN.calculaDobleImpInt(parametros[0].toString());		
	}

	public static void setEnabledDatViv (int binmueble) {
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		Declarantes e = null;
		try {
			e = cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal("",ex);
		}
		motor.establecerEstado("PORD"+binmueble+"DLG", 255);
		// If cualDeclaracion failed, e is null and the child exclusion does not apply. PORD is
		// always set, PORC only for married filers outside the child returns.
		if (motor.obtenerPartidaString("CASADO").equals("true") && e != Declarantes.Hijo1 && e != Declarantes.Hijo2) {
			motor.establecerEstado("PORC"+binmueble+"DLG", 255);
		}
	}
	private boolean marcarIgCjta(){
		// The flags are combined with non-short-circuit |. The result is true when any active
		// member has IGLESIA set, and always false when no spouse or child is active.
		if(Irpf2009.bConyuge | Irpf2009.bHijo1 | Irpf2009.bHijo2){
			if(Aplicacion.motorReglasD.obtenerPartidaString("IGLESIA").equalsIgnoreCase("true")){
				return true;
			}else{
				if(Irpf2009.bConyuge){
					if(Aplicacion.motorReglasCy.obtenerPartidaString("IGLESIA").equalsIgnoreCase("true")){
						return true;
					}
				}
				if(Irpf2009.bHijo1){
					if(Aplicacion.motorReglasH1.obtenerPartidaString("IGLESIA").equalsIgnoreCase("true")){
						return true;
					}
				}
				if(Irpf2009.bHijo2){
					if(Aplicacion.motorReglasH2.obtenerPartidaString("IGLESIA").equalsIgnoreCase("true")){
						return true;
					}
				}
				return false;
			}
		}
		return false;
	}

	private boolean marcarFSoc(){
		// Same rule as marcarIgCjta, applied to FINESSOCIALES.
		if(Irpf2009.bConyuge | Irpf2009.bHijo1 | Irpf2009.bHijo2){
			if(Aplicacion.motorReglasD.obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("true")){
				return true;
			}else{
				if(Irpf2009.bConyuge){
					if(Aplicacion.motorReglasCy.obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("true")){
						return true;
					}
				}
				if(Irpf2009.bHijo1){
					if(Aplicacion.motorReglasH1.obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("true")){
						return true;
					}
				}
				if(Irpf2009.bHijo2){
					if(Aplicacion.motorReglasH2.obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("true")){
						return true;
					}
				}
				return false;
			}
		}		
		return false;
	}

	public String ponTitular(){
		Declarantes qD = null;
		try {
			qD = cualDeclaracion();
			// The accented O is stripped in both forms, so names such as "Cónyuge" compare as
			// plain upper-case text. Any failure yields "".
			return qD.toString().toUpperCase().replaceAll("Ó", "O").replaceAll("Ò","O");
		} catch (Exception e1) {
			return "";
		}
		
		
	}

	public static String formaNombre(Object[] parametros){
		Declarantes e = null;
		try {
			e = cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal("",ex);
		}
		IMotor motor = irDeclaracion2(e);
		// The motor is fetched before this check, so a null array still switches declaration.
		if (parametros == null) {
			return ""; // Esto nunca deberia de pasar
		}
		String nombre = "";	
		String idNom = parametros[0].toString();
		String idApe1 = parametros[1].toString();
		String idApe2 = parametros[2].toString();

		String nom = motor.obtenerPartidaString(idNom);
		String ape1 = motor.obtenerPartidaString(idApe1);
		String ape2 = motor.obtenerPartidaString(idApe2);

		// The result has the form "APE1 APE2, NOM", for example "GARCIA LOPEZ, ANA".
		nombre=ape1+" "+ape2+", "+nom;

		// SPNOM is only refreshed when the name being formatted is the declarant's or spouse's
		// main name field.
		if(idNom.equalsIgnoreCase("ZNOM_D")||idNom.equalsIgnoreCase("ZNOM_C")){
			motor.partidaModificada("SPNOM", ""+nombre);
		}
		Irpf2009.m_panelcabnif.cargar();
		return nombre;
	}

	private boolean esNIFComBienes(Object[] parametros){
		String nif = parametros[0].toString();
		// The NIF is classed as an entity of this kind only by its first letter. The check is
		// case-sensitive and uses non-short-circuit |.
		if(	nif.startsWith("E") |	nif.startsWith("G") | nif.startsWith("H") |
				nif.startsWith("J") | nif.startsWith("N") |	nif.startsWith("V"))		
			return true;
		else
			return false;
	}

	private void copiaNomApeCony(){
	}

	public static void copiaNomApePag2(){

		//-------------- DATOS A COPIAR EN UNIDAD FAMILIAR--------------------------///
		Declarantes quien = null;
		try {
			quien = cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		IMotor mDestino = AEAT_gestor_con_motor.DameMotorGeneral();
		// Values are paired with targets by position: DPNOM_D goes to ZNOM_D, DPAPE1_D to ZAPE1_D
		// and DPAPE2_D to ZAPE2_D, whatever the local names say.
		String apellido1 = mDestino.obtenerPartidaString("DPNOM_D");
		String apellido2 = mDestino.obtenerPartidaString("DPAPE1_D");
		String nombre = mDestino.obtenerPartidaString("DPAPE2_D");
		String nif = mDestino.obtenerPartidaString("DPNIF_D");
		String apellido1Adj = mDestino.obtenerPartidaString("DPNOM_C");
		String apellido2Adj = mDestino.obtenerPartidaString("DPAPE1_C") ;
		String nombreAdj = mDestino.obtenerPartidaString("DPAPE2_C");
		String nifAdj = mDestino.obtenerPartidaString("DPNIF_C"); 
		String minusD = mDestino.obtenerPartidaString("DPGMIN_D");		
		String minusC = mDestino.obtenerPartidaString("DPGMIN_C");
		String fnacD = mDestino.obtenerPartidaString("DPFNAC_D");
		String fnacC = mDestino.obtenerPartidaString("DPFNAC_C");
		String hombreD = mDestino.obtenerPartidaString("HOMBRE_D");
		String hombreC = mDestino.obtenerPartidaString("HOMBRE_C");
		String mujerD = mDestino.obtenerPartidaString("MUJER_D");
		String mujerC = mDestino.obtenerPartidaString("MUJER_C");
		String casado = mDestino.obtenerPartidaString("CASADO");
		String viudo = mDestino.obtenerPartidaString("VIUDO");
		String separado = mDestino.obtenerPartidaString("SEPARADO");
		String soltero = mDestino.obtenerPartidaString("SOLTERO");
		String movilD = mDestino.obtenerPartidaString("MOVIL_D");
		String movilC = mDestino.obtenerPartidaString("MOVIL_C");
		String smsD = mDestino.obtenerPartidaString("SMS_D");
		String smsC = mDestino.obtenerPartidaString("SMS_C");	
		String noresidente = mDestino.obtenerPartidaString("NORESIDENTE");		
		String moneda = mDestino.obtenerPartidaString("CAC_D");
		String monedaC = mDestino.obtenerPartidaString("CAC_C");
		String monediOtroC = mDestino.obtenerPartidaString("CAOC");
		String borrD = mDestino.obtenerPartidaString("BORR_D");
		String borrC = mDestino.obtenerPartidaString("BORR_C");
		String borrInd = mDestino.obtenerPartidaString("BORRIND");
		String borrDatD = mDestino.obtenerPartidaString("BORRDAT_D");
		String borrDatC = mDestino.obtenerPartidaString("BORRDAT_C");
		String sinconta = "";		

		ArrayList<Declarantes> a =  new ArrayList<Declarantes>();
		a.add(Declarantes.Declarante);
		// The joint (Unidad_familiar) return is only filled when the filing is joint. Otherwise
		// the loop touches only the Declarante.
		if(Irpf2009.bConjunta){			
			a.add(Declarantes.Unidad_familiar);
		}
		IMotor m = null;
		for(int i = 0; i < a.size(); i++){
			m = irDeclaracion2(a.get(i));
			m.partidaModificada("ZNOM_D", apellido1);
			m.partidaModificada("ZAPE1_D", apellido2);
			m.partidaModificada("ZAPE2_D", nombre);
			m.partidaModificada("ZGMIN_D", minusD);
			m.partidaModificada("ZFNAC_D", fnacD);
			m.partidaModificada("ZHOMBRE_D",hombreD);
			m.partidaModificada("ZMUJER_D",mujerD);
			m.partidaModificada("CASADO_D", casado);
			m.partidaModificada("VIUDO_D", viudo);
			m.partidaModificada("SEPARADO_D", separado);
			m.partidaModificada("SOLTERO_D", soltero);
			m.partidaModificada("ZTELEM_D", movilD);
			m.partidaModificada("ZTELEMDLG_D", movilD);
			m.partidaModificada("ZSMS_D", smsD);	
			// SPNOM is built in the same surname(s), name order as formaNombre, using the values
			// copied into ZAPE1_D, ZAPE2_D and ZNOM_D.
			m.partidaModificada("SPNOM",apellido2+" "+nombre+", "+apellido1);
			m.establecerPartida("SPNIF",nif);		
			//-----------------------aPARTADOS FINALES-------------------------------//
			if (a.get(i)==Declarantes.Unidad_familiar){
				m.establecerPartida("ZQ2","true");
				m.partidaModificada("ZCCAD", monediOtroC);
				m.establecerPartida("ZBORRIND", borrInd);  
				// The joint return has draft flags set if either member had one set. The
				// individual return below uses only the declarant's own flags.
				if((borrD.equalsIgnoreCase("true")||borrC.equalsIgnoreCase("true"))){
					m.establecerPartida("ZBODF", "true");				
				}else{
					m.establecerPartida("ZBODF", "false");
				}
				if((borrDatD.equalsIgnoreCase("true")||borrDatC.equalsIgnoreCase("true"))){
					m.establecerPartida("ZBORRINT","true");				
				}else{
					m.establecerPartida("ZBORRINT","false");
				}
				m.partidaModificada("ZTELEM_C", movilC);
				m.partidaModificada("ZSMS_C", smsC);
			}else{				
				m.establecerPartida("ZQ1","true");
				m.partidaModificada("ZCCAD", moneda);
				// ZBORRIND is carried over only when the declarant's BORR_D flag is "true".
				// Otherwise it is forced to "false".
				if(borrD.equalsIgnoreCase("true")){
					m.establecerPartida("ZBORRIND", borrInd);	
				}else{
					m.establecerPartida("ZBORRIND","false");
				}
				m.establecerPartida("ZBODF", borrD);
				m.establecerPartida("ZBORRINT",borrDatD);
			}

			//-------------------INFORMACION COMPLEMENTARIA-------------------------//	
			m.partidaModificada("ZNIF_C", nifAdj);
			m.partidaModificada("ZNOM_C", apellido1Adj);
			m.partidaModificada("ZAPE1_C", apellido2Adj);
			m.partidaModificada("ZAPE2_C", nombreAdj);		
			m.partidaModificada("ZGMIN_C", minusC);
			m.partidaModificada("ZFNAC_C", fnacC);
			m.partidaModificada("ZHOMBRE_C",hombreC);
			m.partidaModificada("ZMUJER_C",mujerC);
			m.partidaModificada("ZNORESIDENTE_C", noresidente);		

		}

		// ZSMS_C is cleared on individual returns after the loop, so only the joint return keeps
		// the spouse's SMS flag.
		if ((hayDeclaracion(Declarantes.Declarante))||(hayDeclaracion(Declarantes.Conyuge))){
			m = irDeclaracion2(Declarantes.Declarante);
			m.partidaModificada("ZSMS_C", "false");
			if (hayDeclaracion(Declarantes.Conyuge)){
				m = irDeclaracion2(Declarantes.Conyuge);
				m.partidaModificada("ZSMS_C", "false");
			}
		}


		// m still points at the last motor assigned above, so CASADO is read from the Declarante
		// or Conyuge motor when either exists, otherwise from the last motor of the loop.
		if ((hayDeclaracion(Declarantes.Conyuge))&&(m.obtenerPartidaString("CASADO").equalsIgnoreCase("true"))){
			// For the spouse's own return the roles are swapped: the declarant's data goes into
			// the _C fields and the spouse's data into the _D fields.
			m = irDeclaracion2(Declarantes.Conyuge);
			m.partidaModificada("ZNIF_C", nif);
			m.partidaModificada("ZNOM_C", apellido1);
			m.partidaModificada("ZAPE1_C", apellido2);
			m.partidaModificada("ZAPE2_C", nombre);
			m.partidaModificada("ZGMIN_C", minusD);
			m.partidaModificada("ZFNAC_C", fnacD);
			m.partidaModificada("ZHOMBRE_C",hombreD);
			m.partidaModificada("ZMUJER_C",mujerD);	
			m.partidaModificada("ZNOM_D", apellido1Adj);
			m.partidaModificada("ZAPE1_D", apellido2Adj);
			m.partidaModificada("ZAPE2_D", nombreAdj);
			m.partidaModificada("ZGMIN_D", minusC);
			m.partidaModificada("ZFNAC_D", fnacC);
			m.partidaModificada("ZHOMBRE_D",hombreC);
			m.partidaModificada("ZMUJER_D",mujerC);
			m.partidaModificada("CASADO_D", casado);
			m.partidaModificada("ZTELEM_D", movilC);
			m.partidaModificada("ZTELEMDLG_D", movilC);
			m.partidaModificada("ZSMS_D", smsC);	
			m.partidaModificada("SPNOM",apellido2Adj+" "+nombreAdj+", "+apellido1Adj);
			m.partidaModificada("SPNIF",nifAdj);
			m.establecerPartida("ZQ1","true");
			m.partidaModificada("ZCCAD", monedaC);
			m.establecerPartida("ZBODF", borrC);
			m.establecerPartida("ZBORRINT",borrDatC);
			if (borrC.equalsIgnoreCase("true")){
				m.establecerPartida("ZBORRIND", borrInd);
			}else{
				m.establecerPartida("ZBORRIND","false");
			}
		}	
		// irDeclaracion2 is called only for its side effect here. It returns to the declaration
		// that was current on entry, since the loop moved between motors. If cualDeclaracion
		// failed, quien is null.
		irDeclaracion2(quien);
		Irpf2009.m_panelcabnif.cargar();
	}

	public static void copiaHijosPag2(Object[] parametros){		
		Declarantes e = null;
		try {
			e = cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex.toString());
		}
		String clave = parametros[0].toString();
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		String apellido1 = "";
		String apellido2 = "";
		String nom = "";
		String nif = "";
		String minus = "";
		String fnac = "";
		String hombre = "";
		String mujer = "";
		String idHijo = "";		
		// Copying happens only when the key names a child and that child's declaration exists. Any
		// other key leaves every return untouched.
		if((clave.indexOf("H1")!=-1 && hayDeclaracion(Declarantes.Hijo1)) ||
				(clave.indexOf("H2")!=-1 && hayDeclaracion(Declarantes.Hijo2))){
			apellido1 = motor.obtenerPartidaString("NOMDLG"+clave);
			apellido2 = motor.obtenerPartidaString("APE1DLG"+clave);
			nom = motor.obtenerPartidaString("APE2DLG"+clave);
			nif =  motor.obtenerPartidaString("NIFDLG"+clave);
			minus =  motor.obtenerPartidaString("MINUSDLG"+clave);
			fnac = motor.obtenerPartidaString("FNACDLG"+clave);
			hombre = motor.obtenerPartidaString("HOMBREDLG"+clave);
			mujer =  motor.obtenerPartidaString("MUJERDLG"+clave);
			IMotor m2 = null;
			if(clave.indexOf("H1")!=-1)
				m2 = irDeclaracion2(Declarantes.Hijo1);
			else
				m2 = irDeclaracion2(Declarantes.Hijo2);
			m2.partidaModificada("ZNOM_D", apellido1);
			m2.partidaModificada("ZAPE1_D", apellido2);
			m2.partidaModificada("ZAPE2_D", nom);
			m2.partidaModificada("ZGMIN_D", minus);
			m2.partidaModificada("ZFNAC_D", fnac);
			m2.partidaModificada("ZHOMBRE_D", hombre);
			m2.partidaModificada("ZMUJER_D", mujer);
			m2.partidaModificada("SOLTERO_D", "true");
			m2.partidaModificada("SPNOM",""+apellido2+" "+nom+", "+apellido1);
			m2.partidaModificada("SPNIF", ""+nif);	
			m2.establecerPartida("ZQ1", "true");	
		}
		irDeclaracion2(e);
		Irpf2009.m_panelcabnif.cargar();
	}

	public static void copiaDPHijo(Object[] parametros){		
		Declarantes e = null;
		try {
			e = cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex.toString());
		}
		String clave = parametros[0].toString();
		IMotor m = AEAT_gestor_con_motor.DameMotorGeneral();
		String moneda = "";
		String borrD = "";
		String borrDatD = "";
		String idHijo = "";		
		if((clave.indexOf("H1")!=-1 && hayDeclaracion(Declarantes.Hijo1)) ||
				(clave.indexOf("H2")!=-1 && hayDeclaracion(Declarantes.Hijo2))){
			// tam is the suffix from the first underscore on, underscore included, so a key ending
			// in "_H1" reads MOVIL_H1, SMS_H1 and so on. A key without "_" makes substring(-1)
			// throw.
			int pos = clave.indexOf("_");
			String tam = clave.substring(pos);
			String movilD = m.obtenerPartidaString("MOVIL"+tam);
			String smsD = m.obtenerPartidaString("SMS"+tam);
			moneda = m.obtenerPartidaString("CAC"+tam);
			borrD = m.obtenerPartidaString("BORR"+tam);
			borrDatD = m.obtenerPartidaString("BORRDAT"+tam);			
			IMotor m2 = null;
			if(clave.indexOf("H1")!=-1)
				m2 = irDeclaracion2(Declarantes.Hijo1);
			else
				m2 = irDeclaracion2(Declarantes.Hijo2);			
			m2.partidaModificada("ZTELEM_D", movilD);
			m2.partidaModificada("ZTELEMDLG_D", movilD);
			m2.partidaModificada("ZSMS_D", smsD);
			m2.establecerPartida("ZCCAD", moneda);
			m2.establecerPartida("ZBODF", borrD);
			m2.establecerPartida("ZBORRINT",borrDatD);				
		}		
		irDeclaracion2(e);
	}

	private boolean esNIFBueno(Object[] parametro){
		int l,i;
		double a;
		String nif = parametro[0].toString();
		String cad = "";

		// An empty NIF counts as good, which leaves empty-field handling to other rules.
		if (nif.equals("")) {return true;}
		// Rellena con ceros hasta 9 caracteres, tras la letra inicial si la hay
		if(Character.isLetter(nif.charAt(0))){
			cad = nif.substring(0,1);
			l=9-nif.length();
			for(i=0; i < l; i++){
				cad += "0";
			}
			cad = cad+nif.substring(1, nif.length());
		}else{
			l=9-nif.length();
			for(i=0; i < l; i++){
				cad += "0";
			}
			cad = cad+nif;
		}

		if(cad.equals("X0000000T")){
			return false;
		}

		// Without a leading letter, the 9th character must be a letter.
		if (!(Character.isLetter(cad.charAt(0)))) {
			if (!(Character.isLetter(cad.charAt(8)))){
				return false;
			}
		}

		if (Character.isLetter(cad.charAt(0))) {
			if (cad.charAt(0) == 'X') {
				// A number part of 100 or less is rejected, so "X0000100T" fails and "X0000101T"
				// passes. Leading letters other than X skip this check.
				a = Double.parseDouble(cad.substring(1, 8));
				if (a<=100) {
					return false;
				}
				return true;
			}
			return true;
		}
		a = Double.parseDouble(cad.substring(0, 8));
		if (a<=100) {
			return false;
		}
		return true;

	}

	private boolean esNIFValido(Object[] parametros){
		String nif = parametros[0].toString();
		IValidador validador=(IValidador)parametros[1];
		Object paramNif[] = {nif};
		// The external "nifvalido" check runs first, and esNIFBueno only adds the padding and
		// range rules.
		Boolean ret = ((Boolean)Boolean.parseBoolean(validador.ejecutarFuncion("nifvalido", paramNif).toString()));
		if(ret==false){
			return false;
		}
		Object paramValido[] = {nif};
		if (esNIFBueno(paramValido)){
			return true;
		}
		return false;
	}

	private boolean esNIFFisica(Object[] parametros){
		String nif = parametros[0].toString();
		IValidador validador=(IValidador)parametros[1];
		Object paramNifA[] = {nif};
		String nifa= (String)validador.ejecutarFuncion("ajustaNIF", paramNifA).toString();
		Object paramN[] = {nifa};
		int res = new Integer(validador.ejecutarFuncion("dameTipoNif", paramN).toString());
		Object paramV[] = {nifa};
		// Types 1 to 19 count as natural persons. Type 19 also satisfies esNIFJuridica, which
		// accepts 19 and above.
		if(res>=1 && res<=19 && esNIFBueno(paramV)){
			return true;
		}
		return false;
	}

	private boolean esNIFJuridica(Object[] parametros){
		String nif = parametros[0].toString();
		IValidador validador=(IValidador)parametros[1];
		Object paramNifA[] = {nif};
		String nifa= (String)validador.ejecutarFuncion("ajustaNIF", paramNifA).toString();
		Object paramN[] = {nifa};
		int res = new Integer(validador.ejecutarFuncion("dameTipoNif", paramN).toString());
		Object paramV[] = {nifa};
		if(res>=19 && esNIFBueno(paramV)){
			return true;
		}
		return false;
	}

	private boolean valNombre(Object[] par){
		boolean resp = false;
		double edad = Double.parseDouble(par[0].toString());
		String nombre = par[1].toString();
		String ape1 = par[2].toString();		
		Object ape2 = par[3];
		String nomb = par[4].toString();
		// From age 20 only the nomb field is checked. Below 20 the separate name and first surname
		// must be present, the name longer than one character, the surname at least two
		// characters, and the surname must pass TresCaracteresIguales.
		if (edad >= 20){
			if (nomb == null || nomb.equals("")){
				resp = true;
			}
		}else{
			if (nombre.equals("") || nombre == null || ape1.equals("") || ape1 == null){
				resp = true;
			}
			if (!resp){
				if (nombre.length() == 1){
					resp = true;
				}
			}
			if (!resp){
				if (ape1.length() < 2){
					resp = true;
				}
			}
			if (!resp){
				resp = TresCaracteresIguales(ape1);
			}
		}

		return resp;
	}

}
