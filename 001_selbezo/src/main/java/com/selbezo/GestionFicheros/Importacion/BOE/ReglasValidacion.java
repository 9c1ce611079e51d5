/*
 * Loads a fixed-width text file into database records. Each line is matched to a table definition,
 * cut into field values by each field's length, optionally extended with fields read from a
 * parallel additional-data file, and then inserted through registroNuevo. Raw values are formatted
 * by their translated data type: implied-decimal numbers, numbers signed by a leading 'N',
 * reordered date groups, and text with apostrophes replaced. The inherited formatter is always
 * tried first. partidaModificada and establecerPartida share a step that keeps TablaEnCurso across
 * calls, so an entry's TABLA or MUEVETABLA key decides when a new record is added to the motor.
 * reglasDeValidacion(String) needs gestorBOE set before it opens the file, runs the inherited
 * validation and closes the file.
 */
package com.selbezo.GestionFicheros.Importacion.BOE;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.GestionFicheros.Importacion.IReglasValidacion;
import com.selbezo.OrigenDatos.IOrigenDatos;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.StringUtility;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IMotorGestionFicheros;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ReglasValidacion extends CodigoComun implements IReglasValidacion
{
	/**
	 * Name of the table whose record is currently being filled; empty means none, and it persists
	 * between calls to the shared partida step.
	 */
	protected String TablaEnCurso="";
	
	public ReglasValidacion(IGestorFicheros cGestor, IMotor cMotor)
	{
		super((GestorFicheros) cGestor);
		comunConstructores(cGestor,cMotor);
	}
	
	public ReglasValidacion(IGestorFicheros cGestor, IMotor cMotor, GestorTraducciones cGestorBOE)
	{
		super((GestorFicheros) cGestor,cGestorBOE);
		comunConstructores(cGestor,cMotor);
	}

	/**
	 * Casts the motor to IMotorGestionFicheros and takes its data tree. A failed cast is only
	 * shown as an error, so prvMotor and the tree stay unset.
	 */
	protected void comunConstructores(IGestorFicheros cGestor, IMotor cMotor)
	{
		try
		{
			prvMotor=(IMotorGestionFicheros) cMotor;
			ArbolDelMotor=prvMotor.getArbolDatos();
			ListaTablasParaRegRegistro = new  ArrayList<String>();
			gestorFichero.errClear();
		} catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
	}	
	
    /**
     * Turns a digit string with implied decimals into a decimal string, e.g. "012345" with 2
     * decimals becomes "0123.45" and then "123.45".
     */
    private String formateoADecimales(String cadena, Object oDecs)
    {
       	int nDec=0;
 
		try
		{	
			if ("".equals(cadena))
				return cadena;
			
			if(oDecs!=null && !"".equals(oDecs))
				nDec = new Integer(oDecs.toString());

			String vBU=cadena;
			// With no decimals the value goes through Long, which drops leading zeros ("00123"
			// gives "123") and throws on non-digits; the catch then returns the input unchanged.
			if (nDec==0)
			{
				return new Long(cadena).toString(); 
			}
			
			// At least one digit must stay before the point; otherwise the error is shown and the
			// raw value is returned.
			if (nDec>(cadena.length()-1))
			{
		   		FuncionesUtiles.muestraError(new Exception("Error, demasiados decimales solicitados Valor = "+cadena+" Decimales = "+nDec));
		   		return vBU;
			}
			
			String s=cadena.substring(0, cadena.length()-nDec)+
	 			  "."+
	 			  cadena.substring(cadena.length()-nDec);

			// The value goes through BigDecimal in plain notation, so every digit and the
			// requested decimals are kept.
			return new BigDecimal(s).toPlainString();
		} catch (Exception e)
		{
	   		FuncionesUtiles.muestraError(e);
	   		return cadena;
		}
    }
    
    /**
     * Same as formateoADecimales, but BigDecimal.toString may use exponent notation, e.g.
     * "0000000001" with 9 decimals gives "1E-9".
     */
    private String formateoADecimalesBigDecimal(String cadena, Object oDecs)
    {
       	int nDec=0;
 
		try
		{	
			if ("".equals(cadena))
				return cadena;
			
			if(oDecs!=null && !"".equals(oDecs))
				nDec = new Integer(oDecs.toString());

			String vBU=cadena;
			if (nDec==0)
			{
				return new Long(cadena).toString(); 
			}
			
			if (nDec>(cadena.length()-1))
			{
		   		FuncionesUtiles.muestraError(new Exception("Error, demasiados decimales solicitados Valor = "+cadena+" Decimales = "+nDec));
		   		return vBU;
			}
			
			String s=cadena.substring(0, cadena.length()-nDec)+
	 			  "."+
	 			  cadena.substring(cadena.length()-nDec);

			return new BigDecimal(s).toString();
		} catch (Exception e)
		{
	   		FuncionesUtiles.muestraError(e);
	   		return cadena;
		}
    }
    
	@Override
	protected String formateaValor(String cadena, HashMap<String, String> oHash)
	{
		String sTipoRegistro="";
		
		try
		{
			// If the inherited formatter changed the value, its result wins and the type-specific
			// handling below is skipped.
			String s=super.formateaValor(cadena, oHash);
			if (s.compareTo(cadena)!=0)
				return s;
			
			try
			{
				// A missing TIPODATO or a failed translation returns the value as the inherited
				// formatter left it, which equals the input here.
				sTipoRegistro=gestorBOE.traduceCadena(oHash.get("TIPODATO").toString());
			} catch (Exception e)
			{
				return s;
			}

			if (sTipoRegistro.equalsIgnoreCase("Num"))
			{
				return formateoADecimales(cadena, oHash.get("DECIMALES"));
			}
			else if (sTipoRegistro.toUpperCase().equalsIgnoreCase("NumSigno"))
			{
				// The first character is a sign marker: 'N' gives a negative result, e.g. "N00150"
				// with 2 decimals gives "-1.50"; any other marker gives a positive result.
				s = cadena.substring(1);
				s = formateoADecimales(s , oHash.get("DECIMALES"));
				if (cadena.charAt(0)=='N')
					s="-"+s;
				return s;
			}
			else if (sTipoRegistro.equalsIgnoreCase("FechaInvertida"))
			{
				String sFI= s;
				
				// Reverses the order of the character groups: "ABCDEF" becomes "EFCDAB", and
				// "ABCDEFGH" becomes "EFGHCDAB". Any other length throws, and the outer catch
				// returns the input.
				switch(sFI.length())
				{
				case 6:
					return sFI.substring(4,6)+
					sFI.substring(2,4)+
					sFI.substring(0,2);
				case 8:
					return sFI.substring(4,8)+
					sFI.substring(2,4)+
					sFI.substring(0,2);
				default:
					throw new Exception("Longitud de dato para FechaInvertida no es ni 4 ni 8");
				}
			}
			else
			{
				// Blank text becomes empty; other text is right-trimmed, with apostrophes replaced
				// by an acute accent.
				if (cadena.trim().length()==0)
					return "";
				else
					return StringUtility.rTrim(s).replaceAll("'","´");
			}
		} catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return cadena;
	}

	@Override
	protected String formateaValorBigDecimal(String cadena, HashMap<String, String> oHash)
	{
		String sTipoRegistro="";
		
		try
		{
			// Mirrors formateaValor step for step, but numbers go through
			// formateoADecimalesBigDecimal.
			String s=super.formateaValorBigDecimal(cadena, oHash);
			if (s.compareTo(cadena)!=0)
				return s;
			
			try
			{
				sTipoRegistro=gestorBOE.traduceCadena(oHash.get("TIPODATO").toString());
			} catch (Exception e)
			{
				return s;
			}

			if (sTipoRegistro.equalsIgnoreCase("Num"))
			{
				return formateoADecimalesBigDecimal(cadena, oHash.get("DECIMALES"));
			}
			else if (sTipoRegistro.toUpperCase().equalsIgnoreCase("NumSigno"))
			{
				s = cadena.substring(1);
				s = formateoADecimalesBigDecimal(s , oHash.get("DECIMALES"));
				if (cadena.charAt(0)=='N')
					s="-"+s;
				return s;
			}
			else if (sTipoRegistro.equalsIgnoreCase("FechaInvertida"))
			{
				String sFI= s;
				
				switch(sFI.length())
				{
				case 6:
					return sFI.substring(4,6)+
					sFI.substring(2,4)+
					sFI.substring(0,2);
				case 8:
					return sFI.substring(4,8)+
					sFI.substring(2,4)+
					sFI.substring(0,2);
				default:
					throw new Exception("Longitud de dato para FechaInvertida no es ni 4 ni 8");
				}
			}
			else
			{
				if (cadena.trim().length()==0)
					return "";
				else
					return StringUtility.rTrim(s).replaceAll("'","´");
			}
		} catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return cadena;
	}
	
	@Override
	public boolean reglasDeValidacion(String sDatos)
	{
		try
		{
				if (gestorBOE==null)
				   throw new Exception("No dispongo de gestor de traducciones, llame primero a establecerGestor");
				// A file that cannot be opened gives false with no validation; any exception is
				// shown and also gives false.
				if (!abrirFichero(sDatos))
					return false;
				boolean b=reglasDeValidacion();
				cerrarFichero();
				return b;
		}catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
		}
		return false;
	}

	@Override
	protected void recorridoFicheroReglasValidacion() throws Exception
	
	{
		
		String sLin=null,sTabla="",sCampo,sTemp;
		HashMap oDefCampo=null,oDefCampoAux=null;
		ArrayList oDatosTabla,aDefTabla,oDefTAux, aCampos=null;
		ArrayList oTablas=gestorBOE.getTablas(), oTAd=gestorBOE.getTablasAuxiliares();

		String sLineasAdicionales="";
		
		int nNumRegistros=0, nDatosComuRegistrados=0, nErrores=0, nLinea, nIndexTADicTab; 
		// Every line read advances the reader; the inner field loop and the additional file can
		// read further lines within one record.
		while ((sLin=lineaSiguiente())!=null)
		{

			// Si ha cancelado se machaca todo y se sale del procesamiento
			if (gestorFichero.fueCancelado)
			{
				((IOrigenDatos) gp.getClass("ClaseOrigenDatos")).rollBack(true);
				// Cancelling rolls back the data source before the exception ends the whole run.
				throw new Exception("CORTAR EJECUCION SIN MAS");
			}
			// Las líneas marcadas como salto de línea solo sirven para el contador de líneas
			if (sLin.compareTo("~~~ EsTo Es Un SaLto De LiNeA ~ PaRa El CoNtAdOr De LiNeAs~~~")!=0)
			{
				// Identifico la Tabla
				oDatosTabla=identificameTablaDeCadena(sLin);
				if (oDatosTabla!=null)
				{
					// Index 0 is the table's position in oTablas and index 1 is the length of the
					// line prefix that identified it. The field list sits two positions after the
					// table name.
					nLinea=(Integer) oDatosTabla.get(0);
					sTemp=consumeDeCadena(sLin, (Integer) oDatosTabla.get(1));
					aDefTabla=null;
					aCampos= new ArrayList();

					// Obtengo los campos de la Tabla
					oDefTAux=(ArrayList) oTablas.get(nLinea+2);
					
					// The field list alternates name and definition map, so iA steps by two;
					// aCampos is built the same way as a flat name, value list.
					for (int iA=0;iA<oDefTAux.size();iA+=2)
					{
						oDefCampo=(HashMap) oDefTAux.get(iA+1);
						
						// para estos tipos, me los salto
						if (oDefCampo!=null && oDefCampo.containsKey("NOEXPORTAR"))
							oDefCampo.put("LONGITUD", "0");
						
						// Para esta clave especial, evito los saltos de línea siguientes si están vacíos
						if (sTemp.length()==0 && oDefCampo.get("EVITARSALTODELINEA")!=null)
							while(sTemp!=null && sTemp.length()==0)
								sTemp=lineaSiguiente();
						
						int nLong;
						// Saco el valor del campo
						nLong=SacarLongitud( sTemp, oDefCampo.get("LONGITUD"));
						// A length of -1 from SacarLongitud means the field takes the rest of the
						// line.
						if (nLong==(-1))
							sCampo=sTemp;
						else
							sCampo=sTemp.substring(0,nLong);
						
						sTemp=consumeDeCadena(sTemp, sCampo.length());
						// Si el campo es una variable conocida, guardo su valor
						if (gestorBOE.getVariables().get(oDefTAux.get(iA).toString().toUpperCase())!=null)
							gestorBOE.getVariables().put(oDefTAux.get(iA).toString().toUpperCase(), sCampo);
						if (oDefTAux.get(iA).toString().length()!=0 && oDefCampo.get("NOIMPORTAR")==null && oDefCampo.get("IMPORTARESPECIAL")==null)
						{
							aCampos.add(oDefTAux.get(iA).toString());
							aCampos.add(sCampo);
	
						}
						else if (oDefCampo.get("IMPORTARESPECIAL")!=null)
						{	// Las partidas especiales se nombran por su tipo de dato o por el valor de IMPORTARESPECIAL
							// A special field whose IMPORTARESPECIAL is "true" is named after its
							// TIPODATO, for example PARTIDA_ESPECIAL_Num; otherwise it is named
							// after the IMPORTARESPECIAL value.
							if (((String)oDefCampo.get("IMPORTARESPECIAL")).equalsIgnoreCase("true"))
								aCampos.add("PARTIDA_ESPECIAL_"+((String)oDefCampo.get("TIPODATO")).toString());
							else
								aCampos.add("PARTIDA_ESPECIAL_"+((String)oDefCampo.get("IMPORTARESPECIAL")).toString());
								
							aCampos.add(sCampo);
						}
					} // campos
					
					// Si tengo un fichero de datos adicional, tengo una tabla que procesar, y en esta tabla además de los campos
					// tengo que generar campos falsos para procesar las líneas dentro de un array
					
					if (gestorFichero.getRutaDatosAdicionales().length()>0 && ( nIndexTADicTab=gestorBOE.getTableAdicionalIndex(oTablas.get(nLinea).toString()))>(-1))
					{
						sTemp=lineaSiguienteAdicional();
						oDefTAux=(ArrayList) oTAd.get(nIndexTADicTab+2);
						for (int iA=0;iA<oDefTAux.size();iA+=2)
						{
							oDefCampoAux=(HashMap) oDefTAux.get(iA+1);
							int nLong;
							// Saco el valor del campo
							nLong=SacarLongitud( sTemp, oDefCampoAux.get("LONGITUD"));
							if (nLong==(-1))
								sCampo=sTemp;
							else
								sCampo=sTemp.substring(0,nLong);
							sTemp=consumeDeCadena(sTemp, sCampo.length());
							if (oDefTAux.get(iA).toString().length()!=0 && oDefCampoAux.get("NOIMPORTAR")==null)
							{
								aCampos.add(oDefTAux.get(iA).toString());
								aCampos.add(sCampo);
							}
						}
					}
					
					// Inserto el registro
					if (!registroNuevo(oTablas, oTAd, nLinea, aCampos))
						throw new Exception("Error al insertar registro en la base de datos "+oTablas.get(nLinea).toString());
					
					oDefCampoAux=null;
					
				} // if (oDatosTabla!=null)
				
			} // if no es salto de línea

		} // while lineSiguiente
		
	}
	/**
	 * Values are first compared as numbers, so "0.00" matches a default of "0". If either side
	 * does not parse, the comparison falls back to trimmed, case-insensitive text.
	 */
	protected boolean esValorPorDefecto(String sValor, RegEntrada rReg)
	{
		String sDefecto=rReg.getValorInicial();
		
		// Si no es una cadena hay que tratarlo como un número
		try
		{
			if (Double.parseDouble(sValor)==Double.parseDouble(sDefecto))
				return true;
			else
				return false;
		} catch (Exception e)
		{
			// casca si no es un número
		}
		return (sValor.trim().equalsIgnoreCase(sDefecto.trim())); 
	}
	
	// Gestiona el cambio de tabla en curso según las claves TABLA y MUEVETABLA del campo
	protected boolean parteComunPartidaModificada_O_EstablecerPartida(String sCampoImportar, String sValor)
	{
        String sMT="",sTabla="";
        // An indexed entry such as "IMPORTE(3)" is looked up by its base name "IMPORTE".
        String sCampoImportarOriginal=sCampoImportar;
		if (sCampoImportar.endsWith(")"))
		   sCampoImportarOriginal=sCampoImportar.substring(0,sCampoImportar.indexOf("("));
		try
		{
			try
			{
				// A missing entry or key throws here and leaves the string empty, which turns off
				// that branch below.
				sMT=gestorBOE.getCampo(sCampoImportarOriginal).get("MUEVETABLA").toString();
			} catch (Exception e1)
			{
			}
			try
			{
				sTabla=gestorBOE.getCampo(sCampoImportarOriginal).get("TABLA").toString();
			} catch (Exception e1)
			{
			}
			
			// Si tengo tabla, comprobar si va en la 1ª posición, guardarla, y añadir registro, luego
			// añadir siempre que TablaEnCurso = Tabla
			// si tengo MT, y coincide grarda vacío y añado, si no coincide me salgo
			
			if (sTabla.length()>0)
			{
				if (TablaEnCurso.equalsIgnoreCase(sTabla))
				{
				} else
				{
					// Changing to another table is skipped when the value is the default, so
					// default values never open a new record.
					if (esValorPorDefecto(sValor, gestorConfiguracion.getEntrada(sCampoImportarOriginal)))
					{
						return false;
					}
					// An entry with ACCION switches the current table without the motor adding a
					// record.
					if (gestorBOE.getCampo(sCampoImportarOriginal).get("ACCION")==null)
					   prvMotor.añadirRegistro(sTabla);
					TablaEnCurso=sTabla;
				}
			}
			// Si tengo muevetabla, ver si coincido; si no, solo se procesa si no es el valor por defecto
			if (sMT.length()>0)
			{
				// A MUEVETABLA key that matches the current table closes it. A default value under
				// any other table is ignored.
				if (TablaEnCurso.equalsIgnoreCase(sMT))
				{
					TablaEnCurso="";
				}
				else
				{
					if (esValorPorDefecto(sValor, gestorConfiguracion.getEntrada(sCampoImportarOriginal)))
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		} catch (Exception e)
		{
			// Any lookup failure lets the value through to normal processing.
			return true;
		}
		return true;
	}
	
	@Override
	protected boolean partidaModificada(String cId, String sValor)
	{
		// False from the shared step means the value is skipped; true is returned without calling
		// the inherited handling.
		if (!parteComunPartidaModificada_O_EstablecerPartida(cId,sValor))
			return true;
		return super.partidaModificada(cId, sValor);
	}
	@Override
	protected boolean establecerPartida(String cId, String sValor)
	{
		// Same skip rule as partidaModificada, applied before the inherited establecerPartida.
		if (!parteComunPartidaModificada_O_EstablecerPartida(cId,sValor))
			return true;
		return super.establecerPartida(cId, sValor);
	}
	
}
