package com.selbezo.GestionFicheros.Importacion.BOE;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.Utilidades.FuncionesUtiles;

import java.util.ArrayList;
import java.util.HashMap;

public class ValidacionPrevia extends CodigoComun {

	protected boolean ficheroEstaVacio = true;

	public ValidacionPrevia(IGestorFicheros gestor) {
		// The manager is cast to the concrete GestorFicheros, so other IGestorFicheros
		// implementations fail here with a ClassCastException.
		super((GestorFicheros) gestor);
	}

	public ValidacionPrevia(IGestorFicheros gestor, GestorTraducciones traducciones) {
		super((GestorFicheros) gestor, traducciones);
	}

	public void setlecturaDeLineasEstricta(boolean lecturaDeLineasEstricta) {
		this.lecturaDeLineasEstricta = lecturaDeLineasEstricta;
	}

	public boolean validaPreviaFichero(String sPathFichero) {
		try {
			if (gestorBOE == null)
				throw new Exception("No dispongo de gestor de traducciones, llame primero a establecerGestor");

			// Abrimos el fichero
			if (abrirFichero(sPathFichero) == false)
				return false;

			// The file is only closed on the normal path; an exception goes straight to the
			// handler.
			boolean bResu = validaPreviaFichero();

			// Cerramos el fichero
			cerrarFichero();
			return bResu;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

	protected boolean validarLinea(String linea, ArrayList<Object> aTablas, ArrayList<Object> aTablasAuxiliares, boolean cuentaLeidos) {
		try {
			int iRangoLongitud = 0;
			new RegError();

			// Esta secuencia seria imposible que la leyesemos si no se hubiesen introducido
			// errores
			if (linea.startsWith("~~~~ERROR DE SECUENCIA~~~~")) {
				// If the translation key comes back unchanged there is no translation, so the text
				// after the 27-character marker is used as the message.
				String sTraduccion = gestorBOE.traduceCadena("#ErrorLongitudRegistro#");
				if (sTraduccion.equalsIgnoreCase("#ErrorLongitudRegistro#"))
					sTraduccion = linea.substring(27);

				RegError error = new RegError();
				error.setIdError(sTraduccion);
				gestorFichero.addError(String.valueOf(getLineaFichero()), error);

				return false;
			}

			if (gestorFichero.fueCancelado == true)
				return false;

			// esta marca significa que hemos avanzado un "Salto de linea"
			boolean ReconocidoRegistro = false;
			// This marker is a line break fed in for the line counter, not data; setting linea to
			// null makes the method emit a break to the intermediate file instead of validating a
			// record.
			if (linea.compareTo("~~~ EsTo Es Un SaLto De LiNeA ~ PaRa El CoNtAdOr De LiNeAs~~~") == 0)
				linea = null;
			else {
				ficheroEstaVacio = false;
				int iInicioFin = 0;
				ArrayList posiciones = identificameTablaDeCadena(linea);
				if (posiciones != null) {
					iInicioFin = ((Integer) posiciones.get(0)).intValue();

					if (cuentaLeidos == true)
						gestorFichero.addRegistroLeido(aTablas.get(iInicioFin).toString().toUpperCase());

					ReconocidoRegistro = true;

					// -1 means the length does not come from the layout; the line is then padded
					// with the length string instead of being checked against a length.
					iRangoLongitud = SacarLongitud(linea, ((HashMap) aTablas.get(iInicioFin + 1)).get("LONGITUD"));
					if(iRangoLongitud != -1){
						// Averiguamos si la cadena acaba con el literal "Fin Registro"
						ArrayList<HashMap<String, String>> aTP = (ArrayList<HashMap<String, String>>) aTablas.get(iInicioFin + 2);
						HashMap<String, String> RegistroActual = null;
						// The layout list alternates entries, so stepping by two and reading ii+1
						// visits only the field-definition maps.
						for(int ii = 0; ii < aTP.size(); ii=ii+2) {
							RegistroActual = aTP.get(ii+1);
							Object os = RegistroActual.get("LITERAL");
							if(os != null && os.toString().equalsIgnoreCase("FinalRegistro") ) {
								if(RegistroActual.get("TIPODATO") != null 
										&& RegistroActual.get("TIPODATO").startsWith("CTE:") ) {
									// A record whose layout has a "FinalRegistro" field with a
									// TIPODATO of "CTE:<value>" must end with that decoded
									// constant; substring(4) drops the "CTE:" prefix.
									if(linea.endsWith(FuncionesUtiles.desCodificaCadena(RegistroActual.get("TIPODATO").toString().substring(4))) == false) {
										RegError error = new RegError();
										error.setIdError( RegistroActual.get("ERRORVC") );
										gestorFichero.addError(String.valueOf(getLineaFichero()), error);
										return false;
									}
								}
								break;
							}
						}
					}else{
						String LinLong = extraeCadenaDeLongitud(((HashMap) aTablas.get(iInicioFin + 1)).get("LONGITUD"));
						if(LinLong == null){
							// Without a length string the record counts as unrecognised and is
							// reported as an unknown record further down.
							ReconocidoRegistro = false;
						}
						else{
							// Rellenamos la linea con la cadena que debe estar en longitud;
							linea += LinLong;
						}
					}

					// Un ultimo repaso, nos aseguramos de que la linea cumple con su longitud
					if(iRangoLongitud == -1 || linea.length() == iRangoLongitud ) {
						getgestorFicherosIntermediosDatos().nuevaLinea(linea, false);
						// Si tenemos fichero adicional
						if((gestorFichero.getRutaDatosAdicionales()).length() > 0){
							// Each principal record of a table with an additional counterpart
							// consumes exactly one record line of the additional file, keeping both
							// files in step.
							int iTableAdicional = gestorBOE.getTableAdicionalIndex(aTablas.get(iInicioFin).toString());
							if(iTableAdicional > -1){
								linea = this.lineaSiguienteAdicional();
								if (identificameTablaDeCadena(linea) == null) {
									String sTraduccion = gestorBOE.traduceCadena("#ErrorRegistroDesconocidoAdicional#");
									if (sTraduccion.equalsIgnoreCase("#ErrorRegistroDesconocidoAdicional#"))
										sTraduccion = "Registro Adicional desconocido";

									RegError error = new RegError();
									error.setIdError(sTraduccion);
									gestorFichero.addError(String.valueOf(getLineaFicheroAdicional()), error);
									return false;
								}
								iRangoLongitud = SacarLongitud(linea, ((HashMap) aTablasAuxiliares.get(iTableAdicional + 1)).get("LONGITUD"));
								if(linea.length() != iRangoLongitud){
									String sTraduccion = gestorBOE.traduceCadena("#ErrorLongitudRegistroAdicional#");
									if(sTraduccion.equalsIgnoreCase("#ErrorLongitudRegistroAdicional#"))
										sTraduccion = "Longitud de Registro incorrecta";

									RegError error = new RegError();
									error.setIdError(sTraduccion);
									gestorFichero.addError(String.valueOf(getLineaFicheroAdicional()), error);
									// Correcto is a shared flag; setting it here leaves it false
									// for the caller after the length error.
									Correcto = false;
									if(Correcto == false)
										return false;
								}
							}
						}
					}else {
						// pues no...no me cuadra la longitud del registro
						// antes de cantar "Reniego" y largarme, veo si esta
						// equivocado
						ColetillaWarning = "";
						Transf = "LONGITUDREGISTRO";
						gestorFichero.transfCargaTransformaciones("", Transf);
						Transf = gestorFichero.transfDameSiguienteTransformacion();
						// Looks for a configured LONGITUDREGISTRO transformation whose text length
						// matches the expected record length; a match turns the length error into
						// a warning and stores the transformed line.
						while (Transf != null) {
							if (iRangoLongitud == Transf.length()) {
								ColetillaWarning = gestorFichero.transfDameColetilla();
								break;
							}
							// Cleared on every miss so that a suffix is only kept when the loop
							// ends on a match.
							ColetillaWarning = "";
							Transf = gestorFichero.transfDameSiguienteTransformacion();
						}

						if (ColetillaWarning.length() == 0) {
							Correcto = false;
							// Metemos la linea sin transformar
							getgestorFicherosIntermediosDatos().nuevaLinea(linea, false);
						} else
							// Si tenemos transformacion, metemos esa
							getgestorFicherosIntermediosDatos().nuevaLinea(Transf, true);

						String sTraduccion = gestorBOE.traduceCadena("#ErrorLongitudRegistro#");
						if (sTraduccion.equalsIgnoreCase("#ErrorLongitudRegistro#"))
							sTraduccion = "Longitud de Registro incorrecta " + linea.substring(0, Math.min(15, linea.length())) + "...";

						if (ColetillaWarning.length() == 0) {
							RegError error = new RegError();
							error.setIdError(sTraduccion);
							gestorFichero.addError(String.valueOf(getLineaFichero()), error);
						} else {
							RegError error = new RegError();
							error.setIdError(sTraduccion + ColetillaWarning);
							gestorFichero.addWarning(String.valueOf(getLineaFichero()), error);
						}

						// When a transformation matched, Correcto is not touched here, so
						// validation continues after the warning.
						if (Correcto == false)
							return false;
					}
				}
			}

			// A line that was not a break marker and matched no table, or had no length string, is
			// an error; break markers reach here with linea null and pass.
			if (ReconocidoRegistro == false && linea != null) {
				String sTraduccion = gestorBOE.traduceCadena("#ErrorRegistroDesconocido#");
				if (sTraduccion.equalsIgnoreCase("#ErrorRegistroDesconocido#"))
					sTraduccion = "Registro desconocido";

				RegError error = new RegError();
				error.setIdError(sTraduccion);
				gestorFichero.addError(String.valueOf(getLineaFichero()), error);
				return false;
			}

			// Si era un salto de linea, lo trasladamos al fichero intermedio
			if (linea == null)
				getgestorFicherosIntermediosDatos().saltoDeLinea(false);

			return true;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

	/**
	 * Recorre el fichero validando cada linea y comprueba que no queden
	 * registros del fichero adicional sin correspondencia.
	 */
	public boolean validaPreviaFichero() {
		try {
			// Cancellation and the error-limit flag are reset so a previous run does not end this
			// one early.
			gestorFichero.fueCancelado = false;
			superoNumeroMaximoErrores = false;

			// Reiniciamos la estructura de errores cada vez que lleguemos aqui
			gestorFichero.errClear();

			if (gestorBOE == null)
				throw new Exception("No dispongo de gestor de traducciones, llame primero a establecerGestor");

			// Ponemos la cadena a null para asegurarnos de que no arrastramos nada
			String linea = null;

			String sTipoReg = "";
			String sTmp = "";
			// Reset before the loop; any line other than a break marker sets it false, so a file
			// of only break markers is reported as empty.
			ficheroEstaVacio = true;

			// Si la estructura de totales esta vacia, con suerte nos acabamos de iniciar y
			// tenemos que agregar los registros leidos
			boolean cuentaLeidos = (gestorFichero.gettotalesLeidos().size() == 0);

			while ((linea = lineaSiguiente()) != null) {
				if (!validarLinea(linea, gestorBOE.getTablas(), gestorBOE.getTablasAuxiliares(), cuentaLeidos))
					return false;

			}

			if (ficheroEstaVacio == true) {
				String sTraduccion = gestorBOE.traduceCadena("#ErrorFicheroVacio#");
				if (sTraduccion.equalsIgnoreCase("#ErrorFicheroVacio#"))
					sTraduccion = "El Fichero est\u00e1 vacio";

				RegError error = new RegError();
				error.setIdError(sTraduccion);
				gestorFichero.addError(String.valueOf(getLineaFichero()), error);
				return false;
			}

			// Si todavía queda fichero por recorrer, corresponde al adicional
			// Y aun no lo hemos recorrido
			if ((gestorFichero.getRutaDatosAdicionales()).length() > 0) {
				// Once the principal file is consumed, any non-break line left in the additional
				// file has no matching principal record and is an error.
				linea = lineaSiguienteAdicional();

				if (linea != null) {
					String sTraduccion = gestorBOE.traduceCadena("#ErrorRegistroAdicionalNoEsperado#");
					if (sTraduccion.equalsIgnoreCase("#ErrorRegistroAdicionalNoEsperado#"))
						sTraduccion = "Registro Adicional sin correspondencia con fichero de datos principal";

					RegError error = new RegError();
					error.setIdError(sTraduccion);
					gestorFichero.addError(String.valueOf(getLineaFicheroAdicional()), error);
					return false;
				}
			}

			// Comprobamos si se ha cancelado el proceso
			if (gestorFichero.fueCancelado == true)
				return false;

			return true;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

	@Override
	public void cancelar() {
		gestorFichero.cancelar();
	}

	@Override
	protected void recorridoFicheroReglasValidacion() throws Exception {
	}

	@Override
	protected String formateaValor(String valor, HashMap<String, String> registroActual) {
		return valor;
	}
}
