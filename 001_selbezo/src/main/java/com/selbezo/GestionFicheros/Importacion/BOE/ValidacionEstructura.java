/*
 * Checks the structure of an opened input file. Each line is matched to a table by its leading
 * tag, split into that table's fields, and each field is validated with validaCampoEx, while the
 * line is written to the intermediate data writer and its tag and text are collected in
 * listadoSecuencias. Failing fields are recorded as errors, and fields rescued by a TRANSVE
 * transformation are recorded as warnings and written in their transformed form. With an
 * additional-data path, the companion line of the second file is validated too, and the run
 * returns false on cancellation, the error limit, an empty file or any exception.
 */
package com.selbezo.GestionFicheros.Importacion.BOE;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.Utilidades.FuncionesUtiles;

import java.util.ArrayList;
import java.util.HashMap;

public class ValidacionEstructura extends CodigoComun {

	/**
	 * Disabled sequence rules, keyed as SEQUENCE~RULE in upper case;
	 * establecerEstadoReglaSecuencia adds and removes the entries.
	 */
	protected HashMap<String, String> ArraySecuenciasDesHabilitadas = new HashMap<String, String>();

	/**
	 * Filled in pairs for each recognised line, tag then full line with any fill appended, e.g.
	 * [tag1, line1, tag2, line2]. It is cleared at the start of each run and on several failure
	 * exits, and the getter returns this same list.
	 */
	private ArrayList<String> listadoSecuencias = new ArrayList<String>();

	public ValidacionEstructura(IGestorFicheros gestorFicheros) {
		super((GestorFicheros) gestorFicheros);
	}

	public ValidacionEstructura(IGestorFicheros gestorFicheros,
			GestorTraducciones gestorBOE) {
		super((GestorFicheros) gestorFicheros, gestorBOE);
	}

	/**
	 * Opens the file, validates it and closes it; no file is opened without a translation manager,
	 * and any failure is shown and returns false.
	 */
	public boolean validaEstructura(String nombreArchivo) {
		try {
			if (gestorBOE == null)
				throw new Exception(
						"No dispongo de gestor de traducciones, llame primero a establecerGestor");
			if (!abrirFichero(nombreArchivo))
				return false;

			boolean correcto = this.validaEstructura();
			cerrarFichero();
			return correcto;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

	/**
	 * tipo true re-enables a rule by removing its key and returns false if the rule was not
	 * disabled; tipo false disables it. Both names are upper-cased, so ("abc", "r1", false) stores
	 * ABC~R1, and later calls match regardless of case.
	 */
	public boolean establecerEstadoReglaSecuencia(String secuencia,
			String noRegla, boolean tipo) {
		try {
			if (tipo ) {
				if (this.ArraySecuenciasDesHabilitadas.get(secuencia
						.toUpperCase() + "~" + noRegla.toUpperCase()) == null
				) {
					return false;
				}
				this.ArraySecuenciasDesHabilitadas.remove(secuencia
						.toUpperCase() + "~" + noRegla.toUpperCase());
			} else {
				this.ArraySecuenciasDesHabilitadas.put(secuencia.toUpperCase()
						+ "~" + noRegla.toUpperCase(), "Deshabilitada");
			}
			return true;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

	public ArrayList<String> getListadoSecuencias() {
		return listadoSecuencias;
	}

	/**
	 * Works on an already opened file; Correcto starts at true and is cleared by any error.
	 */
	public boolean validaEstructura() {
		try {
			gestorFichero.fueCancelado = false;
			superoNumeroMaximoErrores = false;
			gestorFichero.errClear();
			int totalLineas = 0;
			if (gestorBOE == null)
				throw new Exception(
						"No dispongo de gestor de traducciones, llame primero a establecerGestor");

			String line = "";
			Object Resultado = null;
			Object Resultado2 = null;
			ArrayList<Object> TablesOfPrincipal;
			TablesOfPrincipal = this.gestorBOE.getTablas();
			ArrayList<Object> TablesOfAdicionales;
			TablesOfAdicionales = this.gestorBOE.getTablasAuxiliares();
			HashMap<String, String> Variables;
			Variables = this.gestorBOE.getVariables();
			String tag = "";
			String Sustitucion = "";
			int NumElements = 0;

			// Read-record names are collected only on the first pass, while that list is still
			// empty.
			boolean Primera_lectura = (this.gestorFichero
					.gettotalesLeidos().size() == 0);

			Correcto = true;

			listadoSecuencias.clear();

			while ((line = this.lineaSiguiente()) != null) {
				if (gestorFichero.fueCancelado) {
					listadoSecuencias.clear();
					return false;
				}

				String temp = line;
				String LineaSalida = "";
				boolean hayWarning = false;
				// The line-break marker carries no data and becomes a saltoDeLinea call below.
				if (temp.compareTo("~~~ EsTo Es Un SaLto De LiNeA ~ PaRa El CoNtAdOr De LiNeAs~~~") == 0) {
					LineaSalida = temp;
				} else {
					// Element 0 is the table index and element 1 the tag length; unmatched lines
					// are written unchanged.
					ArrayList<Integer> datosTabla = this.identificameTablaDeCadena(temp);
					if (datosTabla != null) {
						int Numero = datosTabla.get(0).intValue();
						
						// Secuencia de longitud variable: se completa con su cadena de relleno
						int longitudEstaSecuencia= this.SacarLongitud(temp, ((HashMap<String,String>)TablesOfPrincipal.get(Numero+1)).get("LONGITUD"));
						// The table's own properties sit at Numero+1. A -1 length there appends
						// the fill text taken from the LONGITUD spec, and a spec with no fill
						// throws, which ends the run with false.
						if (longitudEstaSecuencia==-1)
						{	
		    				String rellenoVariosCharsFill=extraeCadenaDeLongitud(((HashMap<String,String>)TablesOfPrincipal.get(Numero+1)).get("LONGITUD"));
		    				if (rellenoVariosCharsFill==null)
		    					throw new Exception("Error no esperado");
		    				temp=temp+rellenoVariosCharsFill;
						}
						
						// The stored tag and line both include the appended fill.
						listadoSecuencias.add(temp.substring(0, datosTabla.get(1)));						
						listadoSecuencias.add(temp);
						
						tag = temp.substring(0, datosTabla.get(1));

						if (Primera_lectura) {
							this.gestorFichero.addRegistroLeido(TablesOfPrincipal
											.get(Numero).toString()
											.toUpperCase());
						}

						temp = consumeDeCadena(temp, tag.length());
						LineaSalida = LineaSalida + tag;

						Resultado2 = TablesOfPrincipal.get(Numero + 2);
						ArrayList<Object> Campos = (ArrayList<Object>) Resultado2;
						Resultado = null;
						int NumElementsValidador = 0;
						ArrayList<String> lista = new ArrayList<String>();
						for (int i = 0; i < Campos.size(); i += 2) {
							lista.clear();

							HashMap<String, String> propiedadesCampo = (HashMap<String, String>) Campos
									.get(i + 1);

							// A NOEXPORTAR field gets length 0 and consumes nothing.
							if (propiedadesCampo != null && propiedadesCampo.containsKey("NOEXPORTAR"))
								propiedadesCampo.put("LONGITUD", "0");

							// A length of -1 takes the rest of the line.
							int longitudCampo = this.SacarLongitud(temp, propiedadesCampo.get("LONGITUD"));
							String ValorCampo;
							if (longitudCampo == -1) {
								ValorCampo = temp;
							} else
								ValorCampo = temp.substring(0, longitudCampo);
							temp = consumeDeCadena(temp, ValorCampo.length());

							// Only variables already present with a non-null value are updated.
							if (Variables.get(Campos.get(i).toString()
									.toUpperCase()) != null)
								Variables.put(Campos.get(i).toString()
										.toUpperCase(), ValorCampo);

							ColetillaWarning = "";

							// NOIMPORTAR set to NI VALIDAR, in any case, skips validation, leaving
							// lista empty.
							if (propiedadesCampo
									.get("NOIMPORTAR") == null
									|| (propiedadesCampo
											.get("NOIMPORTAR"))
											.toString()
											.equalsIgnoreCase(
													"NI VALIDAR") == false)
								lista = this.gestorBOE.validaCampoEx(propiedadesCampo, ValorCampo);

							NumElements = lista.size();

							if (NumElements > 0) {
								// Only TRANSVE supplies transformations here; Transf is empty just
								// before, so no separator is ever added.
								Transf = "";


								if (propiedadesCampo
										.get("TRANSVE") != null) {
									if (Transf.length() > 0)
										Transf = Transf + ";";
									
									Transf = Transf
											+ (propiedadesCampo
													.get("TRANSVE"))
													.toString();
								}

								if (Transf.length() > 0) {
									gestorFichero.transfCargaTransformaciones(ValorCampo, Transf);
									// The first candidate passing validaCampoEx supplies the
									// suffix; if none passes, ColetillaWarning stays empty and the
									// errors stand.
									while ((Transf = gestorFichero.transfDameSiguienteTransformacion()) != null) {
										Warning = this.gestorBOE.validaCampoEx(propiedadesCampo, Transf);
										NumElementsValidador = Warning.size();
										if (NumElementsValidador == 0) {
											ColetillaWarning = gestorFichero
													.transfDameColetilla();
											break;
										} else {
											ColetillaWarning = "";
										}
									}
								}

								for (int indiceError = 0; indiceError < lista
										.size(); indiceError++) {
									// Without a rescue, each id is an error and fails the run;
									// with one, it becomes a warning with the suffix appended. The
									// limit check runs after either.
									if (ColetillaWarning.length() == 0) {
										Correcto = false;
										RegError RegisError = new RegError();
										RegisError.setIdError(lista.get(indiceError).toString());
										gestorFichero.addError(
												String.valueOf(this
														.getLineaFichero()),
												RegisError);
										RegisError = null;
									} else {
										hayWarning = true;
										RegError RegisError = new RegError();
										RegisError
												.setIdError(lista.get(indiceError).toString()
														+ ColetillaWarning);
										gestorFichero.addWarning(
												String.valueOf(this
														.getLineaFichero()),
												RegisError);
										RegisError = null;
									}
									// Reaching the maximum stops the run immediately, before this
									// line is written.
									if (gestorFichero.errCount() >= gestorFichero
											.getMaxErrores()) {
										superoNumeroMaximoErrores = true;
										return false;
									}
								}
							}

							// The written value is the transformed one when a transformation
							// rescued the field, and the original text otherwise.
							if (ColetillaWarning.length() > 0)
								LineaSalida = LineaSalida + Transf;
							else
								LineaSalida = LineaSalida + ValorCampo;
						}

						if (this.gestorFichero.getRutaDatosAdicionales()
								.length() > 0) {
							// The additional table is found by the main table's name; -1 means
							// this record has no companion line.
							Numero = this.gestorBOE
									.getTableAdicionalIndex(TablesOfPrincipal
											.get(Numero).toString());
							if (Numero > -1) {

								// temp is replaced by the additional line and not restored, so the
								// remainder appended to the output below comes from the additional
								// line.
								temp = this.lineaSiguienteAdicional(); 

								Resultado2 = TablesOfAdicionales.get(Numero + 2);
								ArrayList<Object> Campos2 = (ArrayList<Object>) Resultado2;

								Resultado = null;
								ArrayList	<String> lista2 = new ArrayList<String>();
								int Tamanio;
								for (int i = 0; i < Campos2.size(); i += 2) {
									lista2.clear();

									HashMap<String, String> propiedadesCampo = (HashMap<String, String>) Campos2
											.get(i + 1);

									// The length is parsed directly: a non-numeric or negative
									// LONGITUD, or a line shorter than it, throws and ends the run
									// with false.
									Tamanio = new Integer(
											propiedadesCampo
													.get("LONGITUD")
													.toString()).intValue();
									String ValorCampo2 = temp.substring(0,
											Tamanio);

									temp = consumeDeCadena(temp, ValorCampo2
											.length());

									if (propiedadesCampo
											.get("NOIMPORTAR") == null
											|| (propiedadesCampo
													.get("NOIMPORTAR"))
													.toString()
													.equalsIgnoreCase(
															"NI VALIDAR") == false) {

										lista2 = this.gestorBOE.validaCampoEx(propiedadesCampo, ValorCampo2);

										if (lista2.size() > 0) {
											Correcto = false;
											for (int indiceError2 = 0; indiceError2 < lista2
													.size(); indiceError2++) {

												RegError RegisError = new RegError();
												RegisError
														.setIdError(lista2
																.get(indiceError2)
																.toString());
												// Errors here are keyed by the additional file's
												// line number.
												gestorFichero
														.addError(
																String
																		.valueOf(this
																				.getLineaFicheroAdicional()),
																RegisError);
												RegisError = null;
												if (gestorFichero.errCount() >= gestorFichero
														.getMaxErrores()) {
													superoNumeroMaximoErrores = true;

													listadoSecuencias.clear();
													return false;
												}
											}
										}
									}
								}
							}
						}

					} 

				}

				if (LineaSalida != null) {
					if (LineaSalida
							.equalsIgnoreCase("~~~ EsTo Es Un SaLto De LiNeA ~ PaRa El CoNtAdOr De LiNeAs~~~")) {
						this.getgestorFicherosIntermediosDatos()
								.saltoDeLinea(hayWarning);
					} else {
						// Unconsumed text is appended, so nothing beyond the defined fields is
						// dropped.
						LineaSalida = LineaSalida + temp;
						this.getgestorFicherosIntermediosDatos().nuevaLinea(
								LineaSalida, hayWarning);
					}
				} 
				else
						this.getgestorFicherosIntermediosDatos().forzarAUsarElVirtual();
			}

			// A line counter equal to "0" is treated as a file with no records, reported under key
			// "0".
			if ("0".equals(this.getLineaFichero())) {
				RegError RegisError = new RegError();
				RegisError.setIdError("Fichero sin registros");
				gestorFichero.addError("0", RegisError);
				RegisError = null;
				Correcto = false;
				listadoSecuencias.clear();
				return false;
			}

			// A cancellation seen after the last line still yields false.
			if (gestorFichero.fueCancelado)
				return false;
			
			return Correcto;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			listadoSecuencias.clear();
			return false;
		}
	}


	@Override
	protected void recorridoFicheroReglasValidacion() throws Exception {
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
}
