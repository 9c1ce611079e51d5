package com.selbezo.GestionFicheros.GestorTraducciones.BOE;

import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.StringUtility;

import java.util.ArrayList;
import java.util.HashMap;

public class GestorTraduccionesBOE extends GestorTraducciones{
	
	/**
	 * validamos si una cadena esta formada solo por digitos.
	 * @param cad cadena a validar
	 * @return true si todos los caracteres son digitos, false en otro caso
	 */
	
	@Override
	protected boolean esNumericaAEAT	( String cad )
	{
		try
		{
		// An empty string passes as numeric, because the loop never runs; a null string lands in
		// the catch and fails.
		for ( int car = 0 ; car < cad.length() ; car ++ )
		   if ( ! Character.isDigit(cad.charAt(car)))
			    return false;
		return true;
		}
		catch (Exception e)
		{
		 return false;	
		}
	}
		
	
	/**
	 * validamos una cadena numerica con signo que puede contener negativos y que en
	 * tecnologia AEAT se rellena con ceros
	 * @param cad cadena a validar
	 * @return true si la cadena es numerica. 
	 * con signo, false en otro caso
	 */
	
	@Override
	protected boolean esnumericaConSignoAEAT (String cad )
	{
		try
		{
		// An empty string is rejected here, before charAt(0) would throw; a bare sign such as "N"
		// or " " still passes, since its empty remainder counts as numeric.
		if ( cad.length() == 0)
		   return false;

		// Caso positivos con signo blanco y negativos con N
		if ( ! isEsNumeroPositivoCon0 ())
		    { 
		     // Without positive zero padding, the first character must be 'N' for a negative or a
		     // blank for a positive; the rest must be digits.
		     if ( ((cad.charAt(0)) != 'N') && ((cad.charAt(0)) != ' ') )
			    return false;
		     else
		      {
		    	boolean esCorrecto = esNumericaAEAT ( cad.substring (1, cad.length()));
		    	if ( esCorrecto  && (cad.charAt(0) == 'N'))
		    	{
		    		// A remainder too long for a long makes this throw, so the catch rejects the
		    		// value; for example "N00000000" gives 0 and needs isAdmitoN00000000().
		    		Long val = new Long(cad.substring(1, cad.length()));
		    		if ((val.longValue() == 0) && (!isAdmitoN00000000()))  
		    			return false;// Caso N00000000
		    	}
		    	return esCorrecto;
		      }
		     }
		else    // Caso de numero positivo con 000000000 y casos negativos
		  {
		   // With zero padding, a positive value starts with '0', so "000000123" passes while "
		   // 00000123" is rejected.
		   if ( ((cad.charAt(0)) != 'N') && ((cad.charAt(0)) != '0') )    
			    return false; 
		   else
			{
		     boolean esCorrecto = esNumericaAEAT ( cad.substring(1, cad.length()));
		     if ( esCorrecto && cad.charAt(0) == 'N' )
		      {
		      Long val = new Long(cad.substring(1, cad.length()));
		      if (( val.longValue() == 0) && (!isAdmitoN00000000())) 
		      	return false;// Caso N00000000
		      }
		        
		     return esCorrecto;
		    }
		  }
		}
		catch (Exception e)
		  {
		   return false;	
		  }
	}


	public ArrayList<String> validaCampo(String sNomCampo, String cad) 
	{
		try
		{
			HashMap<String, String> reg = getCampo(sNomCampo);
			return validaCampo(reg,cad);
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return new ArrayList<String>();
		}
	}
	
	/*
	 * Indica si la cadena empieza por blanco o contiene varios blancos seguidos.
	 */
	protected boolean cadenaEmpiezaPorBlancosOVariosBlancosSeguidos (String cad)
	{
		try
		{
			// A value made only of blanks is not flagged, because its trimmed length is 0.
			if ((cad.trim().length()>0) && (cad.startsWith(" ")))
				return true;
			if (cad.trim().indexOf("  ")>-1)
				return true;
			return false;
		}
		catch (Exception e)
		{
			return false;
		}
	}
	
	public ArrayList<String> validaCampo(HashMap<String, String> reg,	String cad) 
	{
		try
		{
		ArrayList<String> lErrores = new ArrayList<String>();
		
		if ( reg == null )
			return lErrores;// Si no hay declarado el campo no se valida
			
		// Comprobamos si la cadena admite un maximo
		Object oMaximo = reg.get("LONGITUD");
		if ( (oMaximo != null ) && (FuncionesUtiles.esNumerico(oMaximo.toString())))
		   {
		     // The length check is only recorded as an error; validation continues, so a value can
		     // collect both a length error and a type error.
		     if ( cad.length() > (new Integer(oMaximo.toString())).intValue()) 
			   lErrores.add("El dato supera la longitud máxima");	
		   }
		
		// Comprobamos el tipo de dato
		
		Object oTipoDato = reg.get("TIPODATO");

		if ( oTipoDato != null )
		{
			// Atributo de conversion de fecha
			 if ( oTipoDato.toString().trim().equalsIgnoreCase("CONV_FECHA"))
			 {
				 if ( ! this.esAlfanumericaAEAT(cad))
					 	lErrores.add(errorChrValidos(reg));	
				return lErrores;
			}
	
			if ( oTipoDato.toString().trim().equalsIgnoreCase("An"))
			{
				if ( this.esAlfanumericaAEAT(cad) == false )
					lErrores.add(errorChrValidos(reg));
				else
				{
					// Si el campo admite blancos en medio solo se validan los extremos
					Object oBlancos =  reg.get("CON_BLANCOS_EN_MEDIO");
					if (( oBlancos != null) && (oBlancos.toString().equalsIgnoreCase("True")))
					{
						// With inner blanks allowed, only leading or trailing blanks are flagged;
						// "AB  CD" passes, " ABCD" fails.
						if (cad.trim().equalsIgnoreCase( cad) == false)
	    					lErrores.add(errorChrValidos(reg));
					}
					else
					{	
						if (cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(cad))
							lErrores.add(errorChrValidos(reg));
					}
				}
				return lErrores;
			}
						
			if ( oTipoDato.toString().trim().equalsIgnoreCase("A"))
			{
				if ( esAlfabeticoAEAT(cad) == false )
					lErrores.add(errorChrValidos(reg));	
				else
					if (cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(cad))
						lErrores.add(errorChrValidos(reg));
				return lErrores;
			}
	
			// Caso CadNum2 
			if (oTipoDato.toString().trim().equalsIgnoreCase("CadNum2"))
			{	
			  // CadNum2 also accepts an all-blank value, while Num and CadNum need digits only.
			  if ( ! esNumericaAEAT (cad) && (cad.trim().length()>0))
				  lErrores.add(errorChrValidos(reg));
			  return lErrores;
			}
			
			
			// Caso CadNum 
			if ( ( oTipoDato.toString().trim().equalsIgnoreCase("Num")) || 
				 ( oTipoDato.toString().trim().equalsIgnoreCase("CadNum")) ||
				 ( oTipoDato.toString().trim().equalsIgnoreCase("FechaInvertida")) )
					{	
					 if ( ! esNumericaAEAT( cad ))
						 lErrores.add(errorChrValidos(reg));
					 return lErrores;
					}

			// Caso NumSigno
			if ( oTipoDato.toString().trim().equalsIgnoreCase("NumSigno"))
			{
				 if (!  esnumericaConSignoAEAT ( cad ))
					 lErrores.add(errorChrValidos(reg));
				 return lErrores;
			}
			// Caso de valores fijos:
			if (  oTipoDato.toString().toUpperCase().trim().indexOf("CTE:") == 0   )
			{
			 // Here LONGITUD must be present and numeric, or the Integer conversion throws and the
			 // catch returns an empty list.
			 char[]expr = FuncionesUtiles.desCodificaCadena ( oTipoDato.toString().substring(4)).toCharArray();
			 Object oLong = reg.get("LONGITUD");
			 int iLong = ( new Integer (oLong.toString()).intValue());
			 // Debemos usar la cadena de un unico caracter para todo el campo.
			 if ( expr.length != iLong)
			   {
				 String sCadCampo = (new StringBuilder(String.valueOf(expr[0]))).toString();
				 for ( int ic = 1 ; ic < iLong ; ic ++ )
					 sCadCampo = (new StringBuilder(String.valueOf(sCadCampo))).append(String.valueOf(expr[0])).toString();
				 expr = sCadCampo.toCharArray();
			   }
			 boolean bError = false;
			 // Only the length of cad is compared, so a shorter input matching the prefix passes;
			 // a longer one is marked as an error at the first character past expr.
			 for ( int ic = 0 ; ic < cad.length() ; ic ++ )
			   if ( ic >= expr.length || cad.charAt(ic) != expr[ic])
			 	  {
					bError = true;
					break;
			 	  }
			 if ( bError )
			 {
				 // Si hay un tipo alternativo en SIGUIENTES se valida con el
				 if (( reg != null ) && (reg.containsKey("SIGUIENTES")))
				 {
					 // A clone is used so the shared field definition keeps its own TIPODATO;
					 // SIGUIENTES is removed so the alternative type cannot fall back again.
					 HashMap<String, String> copReg = ((HashMap<String, String>)reg.clone());
					 copReg.put("TIPODATO", reg.get("SIGUIENTES"));
					 copReg.remove("SIGUIENTES");
					 return validaCampo (copReg, cad);
				 }
				 else
					 lErrores.add(errorChrValidos(reg));
			 }
			 return lErrores;
			}
			
			// Caso valores que debe de ser ....
			// Caso Valores=String =String 
			if ( oTipoDato.toString().trim().indexOf("Valores") == 0 )
			{
				boolean bAdmitido = false;
				// The whole TIPODATO is split, so the leading "Valores" token is also tried; only
				// pieces with exactly one '=' count, and only their decoded left side is compared.
				String regExpr[] = StringUtility.split( oTipoDato.toString(),":");
				for ( int av = 0 ; av < regExpr.length ; av ++ )
				{
					String valores[] = StringUtility.split(regExpr[av],"=");
					if (( valores.length == 2 ) && ( cad.compareTo( FuncionesUtiles.desCodificaCadena( valores[0])) == 0 ))
					{
						bAdmitido = true;
						break;
					}
				}
				if (bAdmitido == false )
					lErrores.add(errorChrValidos(reg));	
				return lErrores;
			}
	
			// Cadena que contenga un Nif valido
			if (  oTipoDato.toString().trim().equalsIgnoreCase("Nif"))
			{
				// A NIF may not contain blanks, but an all-blank value is allowed through.
				if (( esAlfanumericaAEAT(cad) == false ) || (cad.indexOf(" ") > -1  && cad.trim().length()>0))
					lErrores.add(errorChrValidos(reg));
			 return lErrores;
			}
			
			// Caso Nv: no se valida
			if (  oTipoDato.toString().trim().equalsIgnoreCase("Nv"))
				return lErrores;
			
			// An unknown type only raises a warning; the value is accepted.
			FuncionesUtiles.muestraAviso( new Exception("No entendido atributo TipoDato ="+oTipoDato.toString()+" no se valida el tipo de campo"));
			return lErrores;
		}	
		return lErrores;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return new ArrayList<String>();
		}
	}
	
	
	public ArrayList<String> validaCampoEx (HashMap<String, String> reg, String cad)
	{
		try {
			ArrayList<String> lErrores = new ArrayList<String>();
			// Caso Condicion
			if ( reg != null )
			{
				Object oCondicion = reg.get("CONDICION");
				if ( oCondicion != null )
					{ 
					  if ( oCondicion.toString().startsWith("="))
					  {
						// The expected value is decoded and then translated before the exact,
						// case-sensitive comparison.
						String sCondicion = traduceCadena( FuncionesUtiles.desCodificaCadena(oCondicion.toString().substring(1)));  
					    if ( cad.compareTo(sCondicion) != 0 )
						  {
						  Object oError = reg.get("MENSAJE");
						  if (oError != null) 
							lErrores.add(oError.toString());
						  else
							lErrores.add("El dato debería ser "+sCondicion);
						  }
					  }
					  else
					   if ( oCondicion.toString().startsWith("!"))
					   {
						String sCondicion = traduceCadena( FuncionesUtiles.desCodificaCadena(oCondicion.toString().substring(1)));  
					    if ( cad.compareTo(sCondicion) == 0 )
						{
						  Object oError = reg.get("MENSAJE");
						  if (oError != null)
							 lErrores.add(oError.toString());
						  else
							lErrores.add("El dato no puede ser "+ sCondicion);
						}
					   }
					   else
						 throw new Exception("Al atributo condicion length falta operador, Ejemplo CONDICION=\"=4\" ");
					}
			} 
			return lErrores;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return new ArrayList<String>();
		}
	}
	
	/**
	 * ERRORVC lets a field override the default invalid-character message.
	 */
	protected String errorChrValidos (HashMap<String, String> reg)
	{
		String sError;
		try
		{
			Object oError = reg.get("ERRORVC");
			if ( oError == null )
				sError = "El dato contiene caracteres no válidos";
			else
				sError = oError.toString(); 
		}
		catch ( Exception e )
		{
		  sError = "El dato contiene caracteres no válidos";	
		}
		
		return sError;
	}
	
}
