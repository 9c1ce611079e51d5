/*
 * Static check and arithmetic helpers for a rules engine. Each public method takes plain values or
 * an Object[] of rule parameters and returns a boolean, a type code, or a rounded or absolute
 * number. Many of them catch failures, report them through FuncionesUtiles.muestraError and return
 * false. The NIF checks all use the one shared validarNif instance and differ only in which
 * checkNif codes they accept. Voucher-number checks call FiltroNSerie, which uses ObtenerNSerie
 * and NCarsOK to pick the digit run and ComprobarDigitoControl to test its mod-7 check digit. Date
 * checks build on esFecha, and the abs and rnd overloads dispatch on the runtime type so that,
 * where a branch exists for it, the result keeps the argument's type.
 */
package com.selbezo.ProcesadorReglas;

import com.selbezo.Utilidades.Formatear;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.Validaciones;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Funciones de Comprobación de Motor de Cálculo */
public class Comprobaciones {
	/**
	 * Static, so every NIF and account check in this class works through this same ValidaNif
	 * instance.
	 */
	static ValidaNif validarNif = new ValidaNif();
	
	
	/**
	 * Returns true only when TB1 is non-empty, FiltroNSerie accepts PDC (13 characters whose check
	 * digit passes) and PDC's first three characters equal TB1. substring(0,3) cannot fail here
	 * because FiltroNSerie has already required 13 characters.
	 */
	public static boolean compNumJust(String TB1,String PDC){
		boolean bOK =false;
		int nl=0,iAD = 0;
		String mcSinFiltrado="";
		if(TB1.length()==0){
			//Si longitud del modelo 0 no pinta nada. Salir de aquí.
			bOK= false;
		}else if(FiltroNSerie(PDC,mcSinFiltrado)==0){
			//Si el número justificante no tiene el formato código barras no pinta nada. Salir de aquí.
			bOK= false;
		}else{
			if (PDC.substring(0,3).equals(TB1.toString())){
				bOK=true;
			}
		}
		return bOK;
	}
	
	/**
	 * Accepts the literal "0" or any value FiltroNSerie accepts. Anything else is rejected,
	 * including an empty string, which fails the 13-character test.
	 */
	public static boolean comprobarNumeroJustificante(String numeroJustificante){
		boolean bOK = false;
		int nl=0,iAD = 0;
		String mcSinFiltrado="";
		if(numeroJustificante.equalsIgnoreCase("0")){
			bOK= true;	
		}else if(FiltroNSerie(numeroJustificante,"")==0){
			bOK= false;
		}else{
			bOK = true;
		}
		return bOK;
	}
	
	/**
	 * Rule-engine entry point that checks the first parameter's text. An empty array or a null
	 * first element throws, and the exception is reported and turned into false.
	 */
	public static boolean nifFisica(Object []aParametros ) {
			try {
				return nifFisica(aParametros[0].toString());
	    	} catch(Exception e) {
	    		FuncionesUtiles.muestraError("Error en Comprobaciones NifFisica : " + e.toString());
	    		return false;
	    	}
	 	}
	 	
   	public static boolean nifFisica(String nif) {
    	try {
			int num;
			num=validarNif.checkNif(nif);
			// Only checkNif codes 1, 2, 3 and 4 are accepted. Any other code, or an exception,
			// gives false.
			if(num==1 || num == 4 || num == 3 || num==2)
				return true;
			else
				return false;
		}  catch (Exception e) {
			FuncionesUtiles.muestraError("Error en Comprobaciones NifFisica : " + e.toString());
			return false;
		} 
	}

	public static boolean nifJuridica(Object []aParametros ) {
		try {
			return nifJuridica(aParametros[0].toString());
		} catch(Exception e) {
			FuncionesUtiles.muestraError("Error en Comprobaciones NifFisica : "+e.toString());
			return false;
		} 
	}
	
	public static boolean nifJuridica(String nif) {
		try {
			int num;
			num=validarNif.checkNif(nif);
			// Only codes 20, 21, 22 and 23 are accepted; nifRegimenAtribucionRentas accepts just
			// 23 of these.
			if(num==21 || num== 23|| num==20|| num==22)
				return true;
			else
				return false;
		} catch (Exception e) {
			FuncionesUtiles.muestraError("Error en Comprobaciones NifJuridica :" + e.toString());
			return false;
		} 	
	}
	
	// Valida que se trata de una fisica o juridica, admite blanco
	public static boolean nifValido(Object []aParametros) {
		try {
			int num = 0;
			String sNif = aParametros[0].toString();
			// A blank NIF is accepted. Otherwise checkNifSinFormatear must return a positive code,
			// so 0 or a negative code rejects the NIF.
			if (sNif.length()==0){
				return true;
			}else{
				num = validarNif.checkNifSinFormatear(sNif);
				if (num <=0) {
					return false;
				} else {
					return true;
				}
			}	
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
	
	/**
	 * A name passes only if it is non-empty, contains a space, does not start with a space, and
	 * its first three characters are not all the same. For example, "ANA LOPEZ" passes, while
	 * "LOPEZ" and "AAA LOPEZ" fail. An empty parameter array gives false.
	 */
	public static boolean nombreValido(Object []aParametros){
	 	boolean bOK=false;
	 	if(aParametros.length>0){
	 		String nombre = aParametros[0].toString();
	 		char[] letras = nombre.toCharArray();
	 		if(nombre.length()==0){
	 			//<validar card="error" msg="1614" ask="e">n1i = 0</validar>
	 			bOK=false;
	 		}else if(nombre.indexOf(" ",0)==-1){
	 			//<validar card="error" msg="1614" ask="e">n1p;
	 			bOK=false;
	 		}else if(letras[0]==' '){
	 			//<validar card="error" msg="0" ask="e">k1 = ' '</validar>
	 			bOK=false;
	 		}else if((letras[0]==letras[1] && letras[0]==letras[2]) || nombre.compareTo("")==0){
	 			//<validar card="error" msg="1614" ask="e">es_todo_repetido(n1p) || null;</validar>
	 			bOK=false;
	 		}else{
	 			bOK=true;
	 		}
	 	}else{
	 		bOK = false;
	 	}
	 	return bOK;
	}
	
	public static boolean validarFecha(Object[] aParametros){
		boolean bOK=false;
		try{
			// Parameters are the date as yyyyMMdd text, then the first and last allowed years as
			// BigDecimal or Double.
			String sFechaFormateada = "yyyyMMdd";
			String ss="",s2="";
			String fecha=aParametros[0].toString();
			String sFechaIni = "";
			String sFechaFin = "";
			try{
				// If the BigDecimal cast throws ClassCastException, a Double cast is tried
				// instead; if neither type fits, the outer catch returns false. Year 2020 becomes
				// "20200101".
				sFechaIni = new Integer(((BigDecimal)aParametros[1]).intValue()).toString()+"0101";
			}catch(Exception e){
				sFechaIni = new Integer(((Double)aParametros[1]).intValue()).toString()+"0101";
			}
			try{
				// The range ends on 31 December of the end year, so both limits cover whole years.
				sFechaFin = new Integer(((BigDecimal)aParametros[2]).intValue()).toString()+"1231";
			}catch(Exception e){
				sFechaFin = new Integer(((Double)aParametros[2]).intValue()).toString()+"1231";
			}
			
		  boolean flag;
		  flag = esFecha(fecha);
		  if (flag) {
		  	flag = esFecha(sFechaIni);
		  	if (flag){
		  		flag = esFecha(sFechaFin);
		  		if (flag){
		  			flag = esFecha(fecha);
		  			if (flag){
		  				SimpleDateFormat formateador = new SimpleDateFormat(sFechaFormateada);	  	
		  				formateador.setLenient(false);
		  				Date fFecha = formateador.parse(fecha);
		  				Date fFechaIni = formateador.parse(sFechaIni);
		  				Date fFechaFin = formateador.parse(sFechaFin);
		  				// Both bounds are inclusive. "20230615" with years 2020 and 2023 is
		  				// compared against 20200101 and 20231231 and returns true; "20240101" with
		  				// the same years returns false.
		  				if ((fFecha.compareTo(fFechaIni)>=0)&&(fFechaFin.compareTo(fFecha)>=0)){
		  					bOK=true;
		  				}
		  			}
		  		}
		  	} 
		  }else {
			  bOK=false;
		  }
		  
		}catch(Exception e){
			FuncionesUtiles.muestraError(e);
  		bOK=false;  
		}
	    return bOK;
	}
	
	/* *********************************************************************************** */
	/*																										   	*/
	/*												VALOR ABSOLUTO							 								*/
	/*																										   	*/
	/* *********************************************************************************** */
	public static int abs(int m_valor){return Math.abs(m_valor);}
	public static double abs(double m_valor){return Math.abs(m_valor);}
	public static long abs(long m_valor){return Math.abs(m_valor);}
	/* *********************************************************************************** */
	/*																										   	*/
	/*												VALOR ABSOLUTO							 								*/
	/*																										   	*/
	/* *********************************************************************************** */
	public static Object abs(Object m_valor){
		if(m_valor instanceof String) {
			// A String argument is made absolute and is returned as a String.
			return abs(m_valor.toString());
		} else if(m_valor instanceof BigDecimal) {
			return abs((BigDecimal)m_valor);
		}
		// Any other type is parsed from its text as a Double, so an Integer argument comes back as
		// a Double, and non-numeric text throws NumberFormatException to the caller.
		return new Double(Math.abs((new Double(m_valor.toString())).doubleValue()));
	}
	public static BigDecimal abs(BigDecimal nCantidad) {
		return nCantidad.abs();
	}
	public static String abs(String nCantidad) {
		// Parsing through BigDecimal keeps the scale, so "-12.50" returns "12.50". Non-numeric
		// text throws NumberFormatException.
		return abs(new BigDecimal(nCantidad)).toString();
	}
	// funcion que comprueba si el nif es de tipo 23 (regimen de atribucion de rentas)
	public static boolean nifRegimenAtribucionRentas(Object []aParametros) {
		try {
			String nif = aParametros[0].toString();			
			// Of the codes nifJuridica accepts, only 23 passes here.
			int c = validarNif.checkNif(nif); 
			if ( c != 23){ return false;	}else {return true;}
		} catch(Exception e) {
			FuncionesUtiles.muestraError("Error en Comprobaciones NifRegimenAtribucionRentas : "+e.toString());
			return false;
		} 
	}
	
	/* *********************************************************************************** */
	/*																														 		*/
	/* 	devuelve el tipo de nif que es la cadena metida como parametro					*/
	/* 	retorna el tipo nif segun las constantes de la clase ValidaNif					*/
	/* *********************************************************************************** */
	public static int dameTipoNif(Object []aParametros) {
		try {
			int c;
			String nif = aParametros[0].toString();			
			// Returns checkNif's code unchanged. This method itself returns -1 when reading the
			// parameter or checking the NIF throws.
			c = validarNif.checkNif (nif);
			return c;
		} catch(Exception e) {
			FuncionesUtiles.muestraError(e);
			return -1;
		}
	}
	/* *********************************************************************************** */
	/*																														 		*/
	/* 	Procedemos a comprobar si la cuenta del perceptor es correcta o no. 					*/
	/* *********************************************************************************** */
	public static Boolean valCntaPCampos(Object []m_a) {
		boolean b = false;
	    String pcdab1 = "", pcdab2 = "", pcdab3 = "", pcdab4 = "", sCodCuenta = "";

		// Exactly four parts are required; with any other count, b stays false.
		if(m_a.length==4){
			pcdab1 = (m_a[0].toString());
			pcdab2 = (m_a[1].toString());
			pcdab3 = (m_a[2].toString());
			pcdab4 = (m_a[3].toString());
		
			// If any part is empty, the account counts as not filled in and is accepted.
			if((pcdab1.compareTo("")==0 || pcdab2.compareTo("")==0 || pcdab3.compareTo("")==0 || pcdab4.compareTo("")==0)){
		    	b = true;
			}else{
				// bien montada ??? 20 posiciones exactas y control electronico => 00
		    	sCodCuenta =  (pcdab1).trim() + (pcdab2).trim()+ (pcdab3).trim()+ (pcdab4).trim();
		    	// The trimmed parts must join to exactly 20 characters, the all-zero number is
		    	// rejected, and controlaCuenta must return 0. For example, parts of 4, 4, 2 and 10
		    	// characters join to 20 and pass if their control digits agree.
		    	if (sCodCuenta.length() == 20 && !sCodCuenta.equalsIgnoreCase("00000000000000000000")){
		    		if (validarNif.controlaCuenta(sCodCuenta)==0){
		    			b= true;	
		    		}
		    	}
			}
		}
		return new Boolean(b);
	}
	/* *********************************************************************************** */
	/*																														 		*/
	/* 	Procedemos a comprobar si la cuenta del perceptor es correcta o no. 					*/
	/* *********************************************************************************** */
	public static Boolean valCntaPCadena(Object []aParametro) {
		boolean b = false;
		String sCodCuenta = ""+aParametro[0].toString();
		// A blank value is accepted. A 20-character value is split into 4, 4, 2 and 10 characters
		// and checked by valCntaPCampos; any other length is rejected.
		if(sCodCuenta.length()==0){
			b = true;
		}else if(sCodCuenta.length()==20){
			return valCntaPCampos(new Object[]{
					sCodCuenta.substring(0, 4), 
					sCodCuenta.substring(4, 8), 
					sCodCuenta.substring(8, 10),
					sCodCuenta.substring(10)
			});
		}
		return new Boolean(b);
	}
	/* *********************************************************************************** */
	/*																														 		*/
	/*		comprobar nombre y apellidos con indicador si es fisica or juridica						*/
	/* *********************************************************************************** */
	public static boolean nombreyNif(Object []aParametros ) {
	 	// A name shorter than three characters that reaches the repeated-character test throws on
	 	// letras[2], and the catch turns that into false.
	 	try{
	 		String cadenaNif ="";
	 		cadenaNif =  aParametros[0].toString();	
	 		String nombre = aParametros[1].toString();
	 		// If either the NIF or the name is empty, no check is made and the result is true.
	 		if(cadenaNif.length()>0 && nombre.length()>0){
		 		char[] letras = nombre.toCharArray();
		 		int c = 0;
		 		// When nifFisica accepts the NIF, the name must contain a space, not start with
		 		// one, not repeat its first character in positions 1 and 2, pass esAlfabeticoAEAT
		 		// and fail esNumericaAEAT.
		 		if(nifFisica(cadenaNif)){
		 			if(nombre.indexOf(" ",0)==-1){
			 			//<validar msg="1614" ask="e">n1i = 0</validar>
			 			return false;
			 		}else if(letras[0]==' '){
			 			//<validar msg="0" ask="e">k1 = ' '</validar>
			 			return false;
			 		}else if((letras[0]==letras[1] && letras[0]==letras[2])){
			 			//<validar msg="1614" ask="e">es_todo_repetido(n1p) || null;</validar>
			 			return false;
			 		}else if(Validaciones.esAlfabeticoAEAT(nombre) == false){
			 			return false;
			 		}else if(Validaciones.esNumericaAEAT(nombre) == true){
			 			return false;
			 		}
		 		}else{
		 			// For any other NIF, a non-zero checkNif code is enough, and the only name
		 			// rule is that it must not start with a space.
		 			c = validarNif.checkNif(cadenaNif); 
		 			if(c==0){
		 				return false;
		 			}else if(letras[0]==' '){
			 			//<validar msg="0" ask="e">k1 = ' '</validar>
			 			return false;
			 		}
		 		}
		 		// Both branches then reject two spaces in a row, as in "ANA  LOPEZ".
		 		for(int j=1; j<letras.length;j++){
		 			if(letras[j]==' ' && letras[j-1]==' '){
		 				//<validar msg="0" ask="e">es_todo_repetido(n1p) || null;</validar>
		 				return false;
		 			}
		 		}
	 		}else{
	 			return true;
	 		}
	 	}catch(Exception e){return false;}
	 	return true;
	}
	/* *********************************************************************************** */
	/*																														 	*/
	/*		Si empieza por digito, los nueve primeros caracteres no pueden ser iguales		*/
	/* *********************************************************************************** */
	public static boolean CaracteresDiferentes(String Campo100) {
		//<validar msg="0" ask="e">es_todos_caracteres_iguales</validar> 
		String cara = Campo100.substring(0,1);
		int i,j;
		// rc counts how many of the eight characters after the first repeat it, and the loop stops
		// at the first difference. rc reaches 8 only when the first nine characters are the same
		// digit: "111111111A" gives false, while "111111121" gives true.
		int rc = 0;

		// A first character that is not a digit skips the test and the value is accepted.
		if((cara.toCharArray()[0]>='0' && cara.toCharArray()[0]<='9')){
			for(j=0;j<=7;j++){
	        	if (cara.toCharArray()[0]==(Campo100.substring(j+1,j+2)).toCharArray()[0]) rc=rc+1; else break;
	    	}
			if(rc!=8){
				return true;
	        }
			else{
				return false;
	        }
		}else{
			return true;
		}  
	}	
	/***********************************************************************************/
	/**
	 * Funcion encargada de validar fechas con el formato yyyyMMdd
	 **/
	/***********************************************************************************/
	public static boolean esFecha(String fec) {
	  String sFechaFormateada = "yyyyMMdd";
	  try {
	  	SimpleDateFormat formateador = new SimpleDateFormat(sFechaFormateada);
	  	// Non-lenient parsing rejects impossible dates such as "20230230". parse(String) reads
	  	// from the start of the text and need not consume all of it.
	  	formateador.setLenient(false);
	  	formateador.parse(fec);
	  	return true;
	  } catch (Exception e) {return false;}
	}
	/***********************************************************************************/
	/**
	 * Funcion encargada de validar fechas pudiendo asignarle el formato deseado,
	 * especificado con los id usados en la clase SimpleDateFormat
	 **/
	public static boolean esFecha(String fec,String sFechaFormateada){
	  try {
	  	// Same check with a SimpleDateFormat pattern chosen by the caller. An invalid pattern
	  	// makes the constructor throw, which also returns false.
	  	SimpleDateFormat formateador = new SimpleDateFormat(sFechaFormateada);
	  	formateador.setLenient(false);
	  	formateador.parse(fec);
	  	return true;
	  } catch (Exception e) {return false;}
	}
	/* *********************************************************************************** */
	/*																											   	*/
	/*								Filtrar Numero de Serie															 	*/
	/*																											   	*/
	/* *********************************************************************************** */
	private static int FiltroNSerie(String lpPcd1, String sPcd1) {
		/** Lógica operativa */
    	/* 00.- Función comprobación Mecanizado código de barras.										
			01.- Calcular cuál es la serie válida (Filtro, el tramo de mayor longitud de 13 dígitos).	
			02.- Debe ser de 13 dígitos. Comprobación.													
			03.- Comprobación de dígito de control.														*/
		int iDevuelve=0;
		String sNSerie="";
		int nl=0,iAD=0;
	    try {
	    	// Returns 1 only for 13-character input whose extracted series is still 13 characters
	    	// and whose check digit ComprobarDigitoControl accepts (-1). Every other path returns
	    	// 0.
	    	if (lpPcd1.length() ==13) {
	    	  // 00 Función comprobación Mecanizado código barras
	    	  iDevuelve=0;
	          sNSerie = ObtenerNSerie(lpPcd1);
	          if (sNSerie.length() ==13) {
	        	  int iDigCon=ComprobarDigitoControl(sNSerie, sNSerie.length());
	              if (iDigCon == -1){
	                  iDevuelve=1;
	              }
	          }
	    	}else{
	    		  iDevuelve=0;
	    	}
	    }catch (Exception e){
	    	iDevuelve=0;
	        FuncionesUtiles.muestraError("Error en FiltroNSerie");
	    }
	    return iDevuelve;
	}
	
	/* *********************************************************************************** */
	/*																											   	*/
	/*		Comprueba dígito  de control . Devuelve -1 si es correcto. sino 0.				*/
	/*	        	(-1 = True y 0 = False)																	*/
	/*																											   	*/
	/* *********************************************************************************** */
	private static int ComprobarDigitoControl (String sCadena, int nlSCadena){
    	//*** ENTRADA
   		//*** sCadena : Cadena a comprobar dígitos
  		//*** nlSCadena : Número de dígitos
		int iDevuelve=0;
		String sNumero="";
		double lpCDig1=0.0,lpCDig1_A=0.0,lDResto=0.0;
	    try {
	      // The last character is the check digit and the first twelve form the number; both are
	      // parsed as doubles, and a 12-digit number fits exactly in a double.
	      lpCDig1 = Double.parseDouble(sCadena.toString().substring(sCadena.length()-1,sCadena.length()));
	      lpCDig1_A = Double.parseDouble(sCadena.toString().substring(0,sCadena.length()-1).toString());
	      // The expected digit is 7 minus the number mod 7, with 7 mapped to 0. For
	      // "0000000000104" the number is 10, 10 mod 7 = 3 and 7 - 3 = 4, which matches the last
	      // digit, so -1 is returned.
	      lDResto=7-(lpCDig1_A-(((long)(lpCDig1_A/7))*7));
	      if (lDResto ==7){	lDResto=0;}
	      if (!(lDResto == lpCDig1)){
	    	iDevuelve = 0;
	      }else{
	    	iDevuelve = -1;
	      }
	    }catch (Exception e){
	    	// Non-numeric text makes parsing throw; the error is reported and the digit counts as
	    	// wrong.
	    	iDevuelve = 0;
	    	FuncionesUtiles.muestraError("Error en ComprobarDigitoControl");
	    }
	    return iDevuelve;
	}
	/* *********************************************************************************** */
	/*																											   	*/
	/*		     Número de símbolos numéricos en la cadena																 	*/
	/*																											   	*/
	/* *********************************************************************************** */
	private static int NCarsOK(String sCadena){
    	//*** ENTRADA
    	//*** sCadena : 00- Caracteres mas largos para analizar
		int iDevuelve=0;   
		int lpCDig1=0,nl=0;
	    try {
	      // Número de símbolos numéricos en la cadena.
	      for (nl=0;nl<sCadena.length();nl++) { 
		      lpCDig1 = Integer.parseInt(sCadena.substring(nl,nl+1));
		      if (!(lpCDig1 < 0 || lpCDig1 > 9) ) {iDevuelve++;}
	      }
	    }catch (Exception e){
	      iDevuelve=0;
	      FuncionesUtiles.muestraError("Error en NCarsOK");
	    }
	    return iDevuelve ;
	}
	/* *********************************************************************************** */
	/*																											   	*/
	/*			Obtener número de serie																		 	*/
	/*																											   	*/
	/* *********************************************************************************** */
	private static String ObtenerNSerie(String lpPcd1) {
	    String sDevuelve="";
	    //*** ENTRADA
	    // 00- Caracteres mas largos para analizar
		String sPCD="";
		String sLargo="";
		String sDevolver="";
		int lpC=0;
	    try {
	      //  Retornar:
	      //    - número de 13 dígitos
	    	String s ="";
	      // Characters at positions below 13 are gathered into sPCD, and sLargo keeps whichever
	      // gathered text NCarsOK scores higher.
	      for (lpC=0;lpC<lpPcd1.length();lpC++) { 
	    	  s = lpPcd1.substring(lpC,lpC+1);
		      if (!(s.toString()==" ") ) {
		    	  if (!(s.toString()==" ") && lpC<13){ 
		    		  sPCD =sPCD + (s.toString());
		    	  } else {
		    		  if (NCarsOK(sPCD)>NCarsOK(sLargo)){sLargo=sPCD;};
		    	  }
		      }
	      }
	      // sPCD is kept only if it scores more digits than sLargo. A run with any non-digit
	      // scores 0, so the result stays empty and FiltroNSerie rejects it.
	      if (NCarsOK(sPCD)>NCarsOK(sLargo)){sLargo = sPCD;};
	      sDevolver=sLargo;
	      //    - Obtener el mayor número de dígitos
	    }catch (Exception e){
	    	sDevolver="";
	    	FuncionesUtiles.muestraError("Error en ObtenerNSerie");
	    }
	    return sDevolver;
	}	
	
	/* *********************************************************************************** */
	/*																											   	*/
	/*			Funcion Para validar el codigo Postal                                     	*/
	/*																											   	*/
	/* *********************************************************************************** */
	public static boolean validarCodigoPostal(Object[] aParametros) {
	 	boolean bOK =false;
	 	try{
	 		// The text must parse as an integer from 1000 to 52999 inclusive. "08001" parses to
	 		// 8001 and passes, while "999" and non-numeric text fail.
	 		Integer cp = new Integer(aParametros[0].toString());
	 		if(cp.intValue()>=1000 && cp.intValue()<=52999){
	 			bOK = true;
	 		}
	 	}catch(Exception e){
			bOK = false;
		}
		return bOK;
	}
	

	/* *********************************************************************************** */
	/*																											   	*/
	/*															 	*/
	/*									Round                                     			*/
	/*																											   	*/
	/* *********************************************************************************** */
	public static int rnd(int iV){return Math.round(iV);}
	/**
	 * Rounds half up to a whole number and returns it as a double: 2.5 gives 3.0, and -2.5 gives
	 * -2.0.
	 */
	public static double rnd(double dV){return Math.round(dV);}
	/**
	 * A long is already whole, so it is returned unchanged.
	 */
	public static long rnd(long lV){return lV;}
	public static BigDecimal rnd(BigDecimal nV){
		// The default is two decimals, so 2.345 becomes 2.35.
		BigDecimal nDecimales = new BigDecimal(2);
		return rnd(nV, nDecimales);
	}
	public static BigDecimal rnd(
			BigDecimal nCantidad
			, BigDecimal nDecimales) {
		try{
			// The amount is rebuilt from its text and rounded HALF_UP to nDecimales places, so
			// ties move away from zero (-2.345 becomes -2.35). If anything throws, such as a null
			// nDecimales, the unrounded nCantidad is returned.
			return (new BigDecimal(nCantidad.toString())).setScale(nDecimales.intValue(), BigDecimal.ROUND_HALF_UP); 
		}catch(Exception e){
			FuncionesUtiles.muestraError("Motor::Comprobaciones::rnd " + e.toString());
		}
		return nCantidad;
	}
	public static String rnd(String nCantidad) {
		return rnd(new BigDecimal(nCantidad)).toString();
	}
	public static String rnd(String nCantidad, String nDecimales) {
		return rnd(new BigDecimal(nCantidad), new BigDecimal(nDecimales)).toString();
	}
	public static Object rnd(Object m_valor){
		// Rounds any value whose text parses as a double to a whole Double; non-numeric text
		// throws to the caller.
		return new Double(Math.round((new Double(m_valor.toString())).doubleValue()));
	}
	public static Object rnd(
			Object nCantidad
			, Object nDecimales) {
		try{
			// Strings and BigDecimals keep their type. A BigDecimal amount with a decimals
			// argument of another type fails the cast and, like any error here, returns nCantidad
			// unchanged. Other types go to Formatear.redondea.
			if(nCantidad instanceof String) {
				return rnd(nCantidad.toString(), nDecimales.toString());
			} else if(nCantidad instanceof BigDecimal) {
				return rnd((BigDecimal)nCantidad, (BigDecimal)nDecimales);
			} 
			return Formatear.redondea(nCantidad,nDecimales);
		}catch(Exception e){
			FuncionesUtiles.muestraError("Motor::Comprobaciones::rnd " + e.toString());
		}
		return nCantidad;
	}
	/* *********************************************************************************** */
	/*																											   	*/
	/*    Comprobar que el justificante vale 0 o empieza por el valor indicado              */
	/*         												 											   */
	/* *********************************************************************************** */
	public static boolean cabeceraNumeroJustificante(Object[] aParametros) {
		boolean bOK=false;
		String emp="";
		String PDC = "";
		int nl=0,iAD = 0;
		emp=aParametros[0].toString();
		PDC=aParametros[1].toString();
		// Unlike compNumJust, no barcode check is made: "0" passes, and otherwise only the first
		// three characters must equal the first parameter. Nothing here catches, so a shorter
		// non-"0" value throws to the caller.
		if (PDC.equalsIgnoreCase("0")){
			bOK= true;
		}else if(PDC.substring(0,3).equals(emp.toString())){
			bOK=true;
		}else{
			bOK=false;
		}
		return bOK;
	}
	
	public static String valorAbsoluto(String nCantidad){
		return abs(nCantidad);
	}
	
	public static Object valorAbsoluto(Object dVal){
		// Keeps the argument's type for String, Integer, Double and BigDecimal. Any other type
		// goes through abs(Object) and comes back as a Double.
		if (dVal instanceof String){
			return abs(dVal.toString());
		} else if (dVal instanceof Integer){
			return new Integer(abs(((Integer)dVal).intValue()));
		} else if (dVal instanceof Double){
			return new Double(abs(((Double)dVal).doubleValue()));
		} else if (dVal instanceof BigDecimal){
			return abs((BigDecimal)dVal);
		} else {
			return abs(dVal);
		}
	}

	public static Boolean comprobarNombreFisica(Object[] aParametros) {
		// Runs nombreyNif with a fixed NIF literal, so the name rules applied are those of the
		// branch checkNif selects for that literal. An empty name returns true.
		return new Boolean(Comprobaciones.nombreyNif(new Object[]{"00000101D", aParametros[0].toString()}));
	}
	
	public static boolean compararFecha(Object[] aParametros) {
		boolean bOK = false;
		try{
			String cadena1 = aParametros[0].toString();
			String cadena2 = aParametros[1].toString();
			String operador = aParametros[2].toString(); 
			// The values are compared as text, so dates order correctly only when both share a
			// fixed-width, year-first form such as yyyyMMdd. The operator is read by the
			// characters it contains: ">=" with equal values fails the ">" test but passes the "="
			// test and returns true, and "!=" is excluded from the "=" test.
			if(((operador.compareTo("<>")==0)||(operador.compareTo("!=")==0)) && (cadena1.compareTo(cadena2)!=0))
				bOK = true;
			else if((operador.indexOf(">")>-1) && (cadena1.compareTo(cadena2)>0))
				bOK = true;
			else if((operador.indexOf("<")>-1) && (cadena1.compareTo(cadena2)<0))
				bOK = true;
			else if((operador.indexOf("=")>-1) && (operador.compareTo("!=")!=0) && (cadena1.compareTo(cadena2)==0))
				bOK = true;
			else
				bOK = false;
		}catch(Exception e){
			FuncionesUtiles.muestraError("Motor::Comprobaciones::compararFecha " + e.toString());
			bOK=false;
		}
		return bOK;
	}
}
