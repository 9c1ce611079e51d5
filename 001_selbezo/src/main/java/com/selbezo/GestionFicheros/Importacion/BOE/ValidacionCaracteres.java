/*
 * Validates each record line of an opened input file, field by field, against the table
 * definitions held by gestorBOE. Every line is copied, possibly corrected, to the intermediate
 * data writer. A line is matched to a table by its leading tag, and the table's field list is then
 * walked left to right, each field consuming its length from the remaining text. A failing field
 * may be rescued by chained transformations, replaced by a configured or default value, or
 * recorded as an error with its 1-based column. When an additional-data path is set, the matching
 * line of the second file is validated alongside, and the run ends with false on cancellation, on
 * the error limit or on any exception.
 */
package com.selbezo.GestionFicheros.Importacion.BOE;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.Exportacion.BOE.ExportacionBOE;
import com.selbezo.GestionFicheros.Exportacion.BOE.GeneradorLineas;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.motorreglas.Motor.IMotor;

import java.util.ArrayList;
import java.util.HashMap;

public class ValidacionCaracteres extends CodigoComun 
{

	/**
	 * When true, a field that fails and is not rescued by a transformation is replaced in the
	 * output by the value GeneradorLineas builds from the configuration entry's initial value. The
	 * run then fails only if that value comes out empty, though the error is still recorded.
	 */
	protected boolean errores2ValorPorDefecto=false;
	
	
	/**
	 * Column offset of the field being processed, reset for each line and advanced by the tag and
	 * by each main-file field length; addError reports it plus one as POSICIONFICHERO.
	 */
	protected int contadorPosicionActualLinea =0;
	
	protected void comunConstructores(IGestorFicheros gestorFicheros)
	{
		errores2ValorPorDefecto=false;
	}
	
	public ValidacionCaracteres (IGestorFicheros gestorFicheros )
	{
		super((GestorFicheros)gestorFicheros);	
		comunConstructores(gestorFicheros);
	}
	public ValidacionCaracteres (IGestorFicheros gestorFicheros, GestorTraducciones gestorBOE )
	{
		super((GestorFicheros)gestorFicheros,gestorBOE);
		comunConstructores(gestorFicheros);
	}

	
	/**
	 * Opens the file, runs the validation and closes it; the gestorBOE check comes first, so
	 * nothing is opened without a translation manager. Since the inner method catches its own
	 * failures, cerrarFichero runs whenever the file was opened.
	 */
	public boolean validaCaracteres(String nombreArchivo)
	{
		try
		{
			 if (gestorBOE==null) throw new Exception("No dispongo de gestor de traducciones, llame primero a establecerGestor");
			 if  (!abrirFichero(nombreArchivo)) return false;
			 
			 boolean correcto =this.validaCaracteres();
			 cerrarFichero();
			 return correcto;
		 
		 }
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
	
	/**
	 * Works on a file that is already opened. Returns the inherited Correcto flag, which this
	 * method only ever clears, so its starting value is set elsewhere.
	 */
	public boolean validaCaracteres()
	{
		try
		{
		 // Reset for each run, so a cancellation or error limit left from a previous pass does not
		 // end this one at once.
		 gestorFichero.fueCancelado=false;
		 superoNumeroMaximoErrores=false;
			
		 gestorFichero.errClear();
			
		 if (gestorFichero==null) throw new Exception("No dispongo de gestor de traducciones, llame primero a establecerGestor");
		 
		 String line=""; 
		 Object Resultado=null;
		 Object Resultado2=null;
		 Object Resultado3=null;
		 
		 ArrayList TablesOfPrincipal;
		 TablesOfPrincipal=this.gestorBOE.getTablas();
		 ArrayList TablesOfAdicionales;
		 TablesOfAdicionales=this.gestorBOE.getTablasAuxiliares();
		 HashMap Variables;
		 Variables=this.gestorBOE.getVariables();
		 String tag="";
		 
		 String Sustitucion="";
		 int NumElements=0;
		 String TagErroneo="";

		 int Posicion=0;
		 
		 // Read-record names are collected only on the first pass, while that list is still empty;
		 // later passes skip addRegistroLeido.
		 boolean Primera_lectura=(this.gestorFichero.gettotalesLeidos().size()==0);
		 
		 while((line=this.lineaSiguiente())!= null)
		 {
			if (gestorFichero.fueCancelado)
			{
				return false;
			}
						 
	   	    contadorPosicionActualLinea=0;
	   					   	    
	   	    String temp=line;
	   	    String LineaSalida="";
	   	    boolean hayWarning=false;
	   	    
	   	    // The line-break marker carries no data: it is passed through untouched and becomes a
	   	    // saltoDeLinea call below.
	   	    if (temp.compareTo("~~~ EsTo Es Un SaLto De LiNeA ~ PaRa El CoNtAdOr De LiNeAs~~~")==0)
	   	    {
	   	    	LineaSalida=temp;
	   	    }
	   	    else
	   	    {
	   	    	// Element 0 is the table index and element 1 the tag length, or the result is null
	   	    	// when no table matches; an unmatched line leaves LineaSalida empty and is copied
	   	    	// whole at the end.
	   	    	ArrayList datosTabla=identificameTablaDeCadena(temp);
	   	    	if (datosTabla!=null)
	   	    	{	int Numero=((Integer)datosTabla.get(0)).intValue();
	   	    		tag=temp.substring(0,  ((Integer)datosTabla.get(1)).intValue());
	   	    		
	   	    		contadorPosicionActualLinea=contadorPosicionActualLinea + ((Integer)datosTabla.get(1)).intValue();
	   	    		
	   	    		if (Primera_lectura)
	   	    			this.gestorFichero.addRegistroLeido(TablesOfPrincipal.get(Numero).toString().toUpperCase());

	   	    		temp=consumeDeCadena(temp,tag.length());
	   	    		LineaSalida=LineaSalida+tag;
	   	    		
		    		// A table occupies consecutive slots: its name at Numero and its field list at
		    		// Numero+2, whose entries alternate between field name and property map.
		    		Resultado2=TablesOfPrincipal.get(Numero+2);
		    		ArrayList Campos=(ArrayList)Resultado2;

		    		Resultado3=null;
		    		int NumElementsValidador=0;
		    		ArrayList lista=new ArrayList();
	   	    			for (int i=0;i<Campos.size();i+=2)
	   	    			{
	   	    				lista.clear();
	   	    				HashMap propiedadesCampo=FuncionesUtiles.traducirTipoCampo((HashMap)Campos.get(i+1),this.gestorBOE);
		    				
		    				// A NOEXPORTAR field gets length 0, so it consumes nothing and yields
		    				// an empty value.
		    				if (propiedadesCampo!=null && propiedadesCampo.containsKey("NOEXPORTAR")) propiedadesCampo.put("LONGITUD", "0");
		    				
		    				// The translated map must hold SUSTITUCION; if it is missing, the call
		    				// throws and the catch ends the run with false. The entry is removed
		    				// before validaCampo sees the map.
		    				Sustitucion=((String)propiedadesCampo.get("SUSTITUCION")).toString();
		    				propiedadesCampo.remove("SUSTITUCION");
		    				
		    				// A length of -1 means the field takes the rest of the line.
		    				int longitudCampo=SacarLongitud(temp,propiedadesCampo.get("LONGITUD"));
		    				String ValorCampo;
		    				if (longitudCampo==-1)
		    					ValorCampo=temp;
		    				else
		    					ValorCampo=temp.substring(0,longitudCampo);
		    				temp=consumeDeCadena(temp,ValorCampo.length());
		    				

		    				// Only variables already present with a non-null value are updated
		    				// with this field's text.
		    				if (Variables.get(Campos.get(i).toString().toUpperCase())!=null)
		    					Variables.put(Campos.get(i).toString().toUpperCase(),ValorCampo);
		    				
		    				ColetillaWarning="";
		    				
		    				// NOIMPORTAR set to NI VALIDAR, in any case, skips validation, leaving
		    				// lista empty.
		    				if (propiedadesCampo.get("NOIMPORTAR")==null || ((String)propiedadesCampo.get("NOIMPORTAR")).toString().equalsIgnoreCase("NI VALIDAR")==false)
		    					lista=gestorBOE.validaCampo(propiedadesCampo, ValorCampo);
		    				
		    				NumElements=lista.size();
		    				
		    				
		    				if (NumElements>0)
		    				{
			    		 		Transf="";
		    				    // The data type picks a built-in chain: An and A get the name
		    				    // adjustments, Nif gets AJUSTARNIF, and any other type gets none.
		    				    if ( propiedadesCampo.get("TIPODATO")!=null)
		    				    {
			    				    Transf=((String)propiedadesCampo.get("TIPODATO")).toString();
					    				if (Transf.equalsIgnoreCase("An"))
					    					Transf="MAYUSCULASACENTUADAS;MAYUSCULAS;AJUSTARNOMBRE";
					    				else if (Transf.equalsIgnoreCase("A"))
					    					Transf="MAYUSCULASACENTUADAS;MAYUSCULAS;AJUSTARNOMBRE";
					    				else if (Transf.equalsIgnoreCase("Nif"))
					    					Transf="AJUSTARNIF";
					    				else
					    					Transf="";
		    				    }
		    				    
		    				    
		    				    // TRANSVC steps follow the type's chain after a semicolon; for
		    				    // example, TIPODATO Nif with TRANSVC X gives AJUSTARNIF;X.
		    				    if (propiedadesCampo.get("TRANSVC")!=null)
		    				    {
			    				    if (Transf.length()>0)
			    				    	Transf=Transf+";";
			    				    
			    				    Transf=Transf+((String)propiedadesCampo.get("TRANSVC")).toString();
		    				    }
		    				    
		    				    if (Transf.length()>0)
		    				    {
			    		 		// Each candidate the chain produces is revalidated. The first one
			    		 		// with no errors supplies the suffix and stops the loop, while
			    		 		// failing candidates go to setValor. If none passes, Transf ends
			    		 		// as null and ColetillaWarning stays empty.
			    		 		gestorFichero.transfCargaTransformaciones(ValorCampo,Transf);  
			    				while ((Transf=gestorFichero.transfDameSiguienteTransformacion())!=null)
			    		 		{
			    		 			Warning=gestorBOE.validaCampo(propiedadesCampo, Transf);
				    					NumElementsValidador=Warning.size();
				    					if (NumElementsValidador==0)
				    					{
					    		 			ColetillaWarning=gestorFichero.transfDameColetilla();
				    						break;
				    					}
				    					else
				    					{
				    						ColetillaWarning="";
				    						gestorFichero.setValor(Transf);
				    					}
			    		 		}
		    				    }

		    				     
				    		 	// Every original error id is still recorded. With a rescuing
				    		 	// transformation, the id gets the suffix and marks the line as a
				    		 	// warning instead of failing the run.
				    		 	for (int indiceError=0;indiceError<lista.size();indiceError++)
				    			{
				    				if (ColetillaWarning.length()==0)
				    				 {
						    		 	if (errores2ValorPorDefecto)
						    		 	{
						    				RegEntrada entrada = gestorConfiguracion.getEntrada(Campos.get(i).toString());
						    				// In default-value mode, the substitute is built by an
						    				// export line generator for this table and field from
						    				// the configuration entry's initial value.
						    				Sustitucion= new GeneradorLineas(new ExportacionBOE(new IMotor[] {prvMotor},gestorFichero,false)).dameCampo(TablesOfPrincipal.get(Numero).toString(), Campos.get(i).toString(), entrada.getValorInicial());
						    				if (Sustitucion.length()==0) Correcto=false;
						    				Resultado=null;
						    				Resultado2=null;
						    		 	}
						    		 	else
						    		 	{
						    		 		Correcto=false;
						    		 	}
				    					addError(lista.get(indiceError).toString(), propiedadesCampo);
				    				 }
				    				 else
					    			 {
						    			 hayWarning=true;
						    			 addError(lista.get(indiceError).toString()+ColetillaWarning, propiedadesCampo);

					    			 }
				    				
				    				// Reaching the configured maximum stops the run at once, and
				    				// the current line is not written out.
				    				if (gestorFichero.errCount()>= gestorFichero.getMaxErrores())
				    				{
				    					superoNumeroMaximoErrores=true;
				    					return false;
				    				}
				    			}

		    				}
		    				
		    				
		    				
		    				// For each field, the output is the rescuing transformed value,
		    				// otherwise the original text when there is no substitute, otherwise
		    				// the substitute. A non-empty SUSTITUCION therefore replaces the field
		    				// and flags a warning even when the field passed validation.
		    				if (ColetillaWarning.length()>0)
		    					LineaSalida=LineaSalida+Transf;
		    				else if (Sustitucion.length()==0)
		    					LineaSalida=LineaSalida+ValorCampo;
	    					else 
	    					{
	    						LineaSalida=LineaSalida+Sustitucion;
	    						hayWarning=true;
	    					}
		    				
		    				// The offset advances by the original length, not the written one;
		    				// with a 2-character tag, errors in the first field report position 3.
		    				contadorPosicionActualLinea=contadorPosicionActualLinea+ValorCampo.length();
		    				
	   	    			}
	    			
	   	    		// Validación de la línea asociada del fichero de datos adicionales
	   	    		if (this.gestorFichero.getRutaDatosAdicionales().length()>0)
    				{
	   	    			// The additional table is looked up by the main table's name; -1 means
	   	    			// this record has no companion line.
	   	    			Numero=this.gestorBOE.getTableAdicionalIndex(TablesOfPrincipal.get(Numero).toString());
	   	    			if (Numero>-1)
	   	    			{
	   	    				
	      		    		 	// The rest of the main line is kept aside while temp holds the
	      		    		 	// additional line, then restored, so the output tail comes from
	      		    		 	// the main file.
	      		    		 	String restoPrincipal=temp;
	      		    		 	temp=lineaSiguienteAdicional();
	      		    		 
	      		    		 	Resultado2=TablesOfAdicionales.get(Numero+2);
	      		    		 	ArrayList Campos2=(ArrayList)Resultado2;
	
	      		    		 	Resultado3=null;
	      		    		 	ArrayList lista2=new ArrayList();
	      		    		 	
	      		    		 	int Tamanio;
		   	    	    			for (int i=0;i<Campos2.size();i+=2)
		   	    	    			{
		   	    	    				lista2.clear();
		   	    	    				
				    						// Additional-table properties are used as stored,
				    						// without traducirTipoCampo. Their errors carry the
				    						// main line number and the position reached at the end
				    						// of the main fields.
				    						HashMap propiedadesCampo=(HashMap)Campos2.get(i+1);

	    				    				Tamanio=SacarLongitud(temp,propiedadesCampo.get("LONGITUD"));
	    				    				String ValorCampo;
		    				    			if (Tamanio==-1)
		    				    				ValorCampo=temp;
		    				    			else
		    				    				ValorCampo=temp.substring(0,Tamanio);
		    				    			temp=consumeDeCadena(temp,ValorCampo.length());
	
	    				    				if (propiedadesCampo.get("NOIMPORTAR")==null || ((String)propiedadesCampo.get("NOIMPORTAR")).toString().equalsIgnoreCase("NI VALIDAR")==false)
		   		    							lista2=gestorBOE.validaCampo(propiedadesCampo, ValorCampo);
		   		    		    				
		   		    		    				if (lista2.size()>0)
		   		    		    				{
		   		    		    					// Any error in the additional line fails the run;
		   		    		    					// these fields get no transformation or
		   		    		    					// substitution.
		   		    		    					Correcto=false;

		   		    		    					
		   		    		    					 for (int indiceError=0;indiceError<lista2.size();indiceError++)
		   		    		    					 {
		   		    		    						addError(lista2.get(indiceError).toString(), propiedadesCampo);
		   						    				if (gestorFichero.errCount()>= gestorFichero.getMaxErrores())
		   						    				{
		   						    					superoNumeroMaximoErrores=true;
		   						    					return false;
		   						    				}
		   		    		    					 }
		   		    		    				}

	   	    	    			}
	   	    	    			temp=restoPrincipal;
	   	    			}
    				}
	   	    	}
	   	    }

	        if (LineaSalida!=null)
	        {
	        	if (LineaSalida.equalsIgnoreCase("~~~ EsTo Es Un SaLto De LiNeA ~ PaRa El CoNtAdOr De LiNeAs~~~"))
	        	{
	        		getgestorFicherosIntermediosDatos().saltoDeLinea(hayWarning);
	        	}
	        	else
	        	{
	        		
	        		// Whatever the field list did not consume is appended, so text beyond the
	        		// defined fields is kept.
	        		LineaSalida=LineaSalida + temp;
		        	
	        		getgestorFicherosIntermediosDatos().nuevaLinea(LineaSalida, hayWarning);
	        	}
	        }
		 }
		 if(gestorFichero.fueCancelado)
		 {
			 return false;
		 }
		 return Correcto;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

	
	    
	    /**
	     * Records an error keyed by the current main line number, with its 1-based column and,
	     * when present, the field's data type.
	     */
	    protected void addError(String idError,HashMap<String,String> propiedadesCampo)
	    {
	    	RegError s= new RegError();
		   	s.setIdError(idError);
		   	s.setPropiedad("POSICIONFICHERO", contadorPosicionActualLinea + 1);
		   	
		   	if (propiedadesCampo!=null)
		   		if (propiedadesCampo.containsKey("TIPODATO"))
		   			s.setPropiedad("TIPODATO", propiedadesCampo.get("TIPODATO"));
		   	
		   	gestorFichero.addError(String.valueOf(this.getLineaFichero()),s);
		   	s=null;
	    }

	    
		/**
		 * Values are passed through without reformatting.
		 */
		@Override
		protected String formateaValor(String value, HashMap<String, String> fields) {
			return value;
		}
		@Override
		public void cancelar() {
			gestorFichero.cancelar();
		}
		
		@Override
		protected void recorridoFicheroReglasValidacion() throws Exception {
			
		}

	
		public boolean getErrores2ValorPorDefecto() {
			return errores2ValorPorDefecto;
		}
		public void setErrores2ValorPorDefecto(boolean errores2ValorPorDefecto) {
			this.errores2ValorPorDefecto = errores2ValorPorDefecto;
		}
	    
	    
}
