package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Valida las tablas B11-B25 Página 2
 * 
 */
public class ValidacionesB extends Validaciones
{
	/**
	 * Método que acepta la llamada y asigna al tabla
	 * 
	 * @param casilla
	 * @return boolean
	 */
	public static boolean validaB(String casilla)
	{
		// Inside this class, true means stop. validaB inverts it, so callers get true for valid.
		boolean rechazo = false;
		Declarantes miDeclarante = null;
		try
		{
			miDeclarante = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			// The failure is only logged. miDeclarante stays null and is still passed to
			// irDeclaracion2.
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor lmotor = FuncionesRenta.irDeclaracion2(miDeclarante);
		// Static field read by every validaBxx method, so it must be set before the dispatch
		// below.
		tabla = "B_" + casilla + "/DATO";
		// Saved so the cursor can be restored, because each validator moves through every record.
		long posicionActual = lmotor.getPosicion(tabla);
		// Caso B11
		if (casilla.equalsIgnoreCase("B11"))
		{
			rechazo = validaB11(casilla);
		}
		// Caso B12
		if (casilla.equalsIgnoreCase("B12"))
		{
			rechazo = validaB12(casilla);
		}
		// Caso B13
		if (casilla.equalsIgnoreCase("B13"))
		{
			rechazo = validaB13(casilla);
		}
		// Caso B15
		if (casilla.equalsIgnoreCase("B15"))
		{
			rechazo = validaB15(casilla);
		}
		// Caso B16
		if (casilla.equalsIgnoreCase("B16"))
		{
			rechazo = validaB16(casilla);
		}
		// Caso B17
		if (casilla.equalsIgnoreCase("B17"))
		{
			rechazo = validaB17(casilla);
		}
		// Caso B21 y B22
		if (casilla.equalsIgnoreCase("B21") || casilla.equalsIgnoreCase("B22"))
		{
			rechazo = validaB21B22(casilla);
		}
		// Caso B23 y B24
		if (casilla.equalsIgnoreCase("B23") || casilla.equalsIgnoreCase("B24"))
		{
			rechazo = validaB23B24(casilla);
		}
		// Caso B25
		if (casilla.equalsIgnoreCase("B25"))
		{
			rechazo = validaB25(casilla);
		}
		//Si ha cambiado la posicion la recuperamos.
		if(lmotor.getPosicion(tabla)!=posicionActual)
		{
			lmotor.move(tabla,posicionActual);
		}
		return !rechazo;
	}
	
	/**
	 * Valida la tabla B11 tras modificarse algún registro en el girofrontal
	 * 
	 * Validaciones de contenido
	 * 100P018:Tipo Retención correcto sler:M2B9CASVIV.getId();
	 * 100P032:Retención de 0 cuando hay rendimiento r_g:M2B9RETVIV.getId();
	 * 
	 * @param casilla
	 * @return boolean
	 */
	private static boolean validaB11(String casilla)
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		long numero_registros = lmotor.recordCount(tabla);
		for (int i = 0; i < numero_registros; i++)
		{
			// Record positions are 1-based, hence i + 1.
			lmotor.move(tabla, i + 1);
			Double valor_IMP1 = Double.parseDouble(lmotor.obtenerPartidaString("IMP1D" + casilla));
			Double valor_IMP2 = Double.parseDouble(lmotor.obtenerPartidaString("IMP2D" + casilla));

			// 100P018:Tipo Retención correcto
			if (valor_IMP2 > 0 && valor_IMP2 > redondea(0.18 * valor_IMP1 + 0.5)
				|| valor_IMP1 <= 0 && valor_IMP2 > 0)
			{
				if (dialogo("100P018", VERIFICACION) == CORREGIR)
				{
					// Returning true here means stop and correct, not valid.
					return true;
				}
			}

			// 100P032:r_g
			if (valor_IMP1 > 0.5 && valor_IMP2 == 0)
			{
				if (dialogo("100P032", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
		}
		return rechazo;
	}

	/**
	 * Valida la tabla B12 tras modificarse algún registro en el girofrontal
	 * 
	 * Validaciones de contenido
	 * 100P199:Rendimiento por acciones
	 * 100P200:Retencion por acciones
	 * 100P032:Retención de 0 cuando hay rendimiento r_g:M2B9RETVIV.getId();
	 * 
	 * Validaciones de restricción
	 * 100R159:Acciones Recibidas una cumplimentada
	 * 100R160:Procentaje retencion superior al procentaje accion
	 * 
	 * @param casilla
	 * @return boolean
	 */
	private static boolean validaB12(final String casilla)
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		long numero_registros = lmotor.recordCount(tabla);
		for (int i = 0; i < numero_registros; i++)
		{
			lmotor.move(tabla, i + 1);
			Double valor_IMP1 = Double.parseDouble(lmotor.obtenerPartidaString("IMP1D" + casilla));
			Double valor_IMP2 = Double.parseDouble(lmotor.obtenerPartidaString("IMP2D" + casilla));
			Double valor_IMP3 = Double.parseDouble(lmotor.obtenerPartidaString("IMP3D" + casilla));

			// R159
			// Si alguna casilla de 
			// Num. Acciones Recibidas/Importe pagado 
			// o de 
			// % retención está CUMPLIMENTADA la otra también deberá estar CUMPLIMENTADA.
			if ((valor_IMP2 > 0 && valor_IMP3 == 0) || (valor_IMP2 == 0 && valor_IMP3 > 0))
			{
				rechazo = true;
				dialogo("100R159", RECHAZO);
				return rechazo;
			}
			// R160
			// Importe pagado > Participación
			if (valor_IMP2 >= valor_IMP3 && valor_IMP2 > 0)
			{
				rechazo = true;
				dialogo("100R160", RECHAZO);
				return rechazo;
			}

			// 100P199 Rendimiento por acciones
			if (valor_IMP3 > redondea(0.50 + 0.24 * valor_IMP1))
			{
				if (dialogo("100P199", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P200:Retención por acciones
			if (valor_IMP2 > redondea(0.50 + 0.012 * valor_IMP1)
				|| (valor_IMP2 > 0 && valor_IMP1 == 0))
			{
				if (dialogo("100P200", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P032:r_g
			if (valor_IMP1 > 0.5 && valor_IMP2 == 0)
			{
				if (dialogo("100P032", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
		}
		return rechazo;
	}

	/**
	 * Valida la tabla B13 tras modificarse algún registro en el girofrontal
	 * 
	 * Validaciones de contenido
	 * 100P018:tipo_ret	
	 * 100P032:Retención of 0 when there is income. r_g
	 * 
	 * @param casilla
	 * @return boolean
	 */
	private static boolean validaB13(String casilla)
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		long numero_registros = lmotor.recordCount(tabla);
		for (int i = 0; i < numero_registros; i++)
		{
			lmotor.move(tabla, i + 1);
			Double valor_IMP1 = Double.parseDouble(lmotor.obtenerPartidaString("IMP1D" + casilla));
			Double valor_IMP2 = Double.parseDouble(lmotor.obtenerPartidaString("IMP2D" + casilla));

			// 100P018:tipo_ret
			if ((valor_IMP2 > redondea((0.50 + 0.18 * valor_IMP1)))
				|| (valor_IMP1 == 0 && valor_IMP2 > 0))
			{
				if (dialogo("100P018", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P032:r_g
			if (valor_IMP1 > 0.5 && valor_IMP2 == 0)
			{
				if (dialogo("100P032", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
		}
		return rechazo;
	}

	/**
	 * Valida la tabla B15 tras modificarse algún registro en el girofrontal
	 * 
	 * Validaciones de contenido
	 * 100P044:Retención incorrecta respecto de la líquida
	 * 
	 * @param casilla
	 * @return boolean
	 */
	private static boolean validaB15(String casilla)
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		long numero_registros = lmotor.recordCount(tabla);
		for (int i = 0; i < numero_registros; i++)
		{
			lmotor.move(tabla, i + 1);
			Double valor_IMP1 = Double.parseDouble(lmotor.obtenerPartidaString("IMP1D" + casilla));
			Double valor_IMP2 = Double.parseDouble(lmotor.obtenerPartidaString("IMP2D" + casilla));

			// 100P044
			if ((valor_IMP1 >= 0 && valor_IMP2 > redondea(0.40 * valor_IMP1)) || (valor_IMP1 < 0 && valor_IMP2 > 0))
			{
				if (dialogo("100P044", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
		}
		return rechazo;
	}

	/**
	 * Valida la tabla B16 tras modificarse algún registro en el girofrontal
	 * 
	 * Validaciones de contenido
	 * 100P214:tipo_ret
	 * 100P032:Retención of 0 when there is income. r_g
	 * 100P063:Tok Negative liquid rent with amortisation. amort2
	 * 100P064:Tok Negative liquid rent respect gross rent. IMPBrutoC<0 sg.
	 * 
	 * @param casilla
	 * @return boolean
	 */
	private static boolean validaB16(String casilla)
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		long numero_registros = lmotor.recordCount(tabla);
		for (int i = 0; i < numero_registros; i++)
		{
			lmotor.move(tabla, i + 1);
			Double valor_IMP1 = Double.parseDouble(lmotor.obtenerPartidaString("IMP1D" + casilla));
			Double valor_IMP2 = Double.parseDouble(lmotor.obtenerPartidaString("IMP2D" + casilla));
			Double valor_IMP3 = Double.parseDouble(lmotor.obtenerPartidaString("IMP3D" + casilla));

			// 100P214:tipo_ret
			if ((valor_IMP1 > 0 && valor_IMP2 > 0 && valor_IMP2 > redondea((0.50 + 0.18 * (valor_IMP1 - valor_IMP3))))
				|| (valor_IMP1 - valor_IMP3 <= 0 && valor_IMP2 > 0))
			{
				if (dialogo("100P214", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P032:r_g
			if (valor_IMP1 - valor_IMP3 > 0.5 && valor_IMP2 == 0)
			{
				if (dialogo("100P032", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P063:Negative liquid rent with amortisation.
			if (valor_IMP1 < 0 && valor_IMP3 > 0)
			{
				if (dialogo("100P063", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			//100P064:Negative liquid rent respect gross rent.
			if (valor_IMP1 >= 0 && valor_IMP3 > valor_IMP1)
			{
				if (dialogo("100P064", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
		}
		return rechazo;
	}

	/**
	 * Valida la tabla B17 tras modificarse algún registro en el girofrontal
	 * 
	 * Validaciones de contenido
	 * 100P198:Income-Retention relation
	 * 100P032:Rendimiento>0 y retención =0
	 * 
	 * @param casilla
	 * @return boolean
	 */
	private static boolean validaB17(String casilla)
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		long numero_registros = lmotor.recordCount(tabla);
		for (int i = 0; i < numero_registros; i++)
		{
			lmotor.move(tabla, i + 1);
			Double valor_IMP1 = Double.parseDouble(lmotor.obtenerPartidaString("IMP1D" + casilla));
			Double valor_IMP2 = Double.parseDouble(lmotor.obtenerPartidaString("IMP2D" + casilla));

			// 100P198:Income-Retention relation
			if ((valor_IMP1 > 0 && valor_IMP2 > redondea(0.50 + 0.18 * valor_IMP1)) || (valor_IMP1 <= 0 && valor_IMP2 > 0))
			{
				if (dialogo("100P198", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P032:r_g
			if (valor_IMP1 > 0.5 && valor_IMP2 == 0)
			{
				if (dialogo("100P032", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
		}
		return rechazo;
	}

	/**
	 * Valida la tabla B21 y B22 tras modificarse algún registro en el girofrontal
	 * 
	 * Validaciones de contenido
	 * 100P066:Interest positive but gross rent =0
	 * 100P069:Negative rent respect right rent i*
	 * 100P014:Different signs positive and negative results
	 * 100P214:s1_91-Retención por exceder rendimiento  
	 * 100P032:r_g-Retención a cuenta sin rendimiento
	 * 
	 * @param casilla
	 * @return boolean
	 */
	private static boolean validaB21B22(String casilla)
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		long numero_registros = lmotor.recordCount(tabla);
		for (int i = 0; i < numero_registros; i++)
		{
			lmotor.move(tabla, i + 1);
			Double valor_IMP1 = Double.parseDouble(lmotor.obtenerPartidaString("IMP1D" + casilla));
			Double valor_IMP2 = Double.parseDouble(lmotor.obtenerPartidaString("IMP2D" + casilla));
			Double valor_IMP3 = Double.parseDouble(lmotor.obtenerPartidaString("IMP3D" + casilla));
			Double valor_IMP4 = Double.parseDouble(lmotor.obtenerPartidaString("IMP4D" + casilla));

			// 100P066:Interest positive but gross rent =0
			if (valor_IMP1 == 0 && valor_IMP2 > 0)
			{
				if (dialogo("100P066", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P069:Negative rent respect right rent
			if (Math.abs(valor_IMP4) > Math.abs(redondea(0.40 * (valor_IMP1 - valor_IMP2))) + 0.5)
			{
				if (dialogo("100P069", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P014:Different signs positive and negative results
			if ((valor_IMP1 - valor_IMP2 > 0 && valor_IMP4 < 0) || (valor_IMP1 - valor_IMP2 < 0 && valor_IMP4 > 0))
			{
				if (dialogo("100P014", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P214:s1_91-Retención por exceder rendimiento  
			if ((valor_IMP1 > 0.5 && valor_IMP3 > 0 && valor_IMP3 > redondea(0.50 + 0.18 * (valor_IMP1 - valor_IMP4)))
				|| (valor_IMP1 - valor_IMP4 <= 0 && valor_IMP3 > 0))
			{
				if (dialogo("100P214", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P032:r_g-Retención a cuenta sin rendimiento
			if (valor_IMP1 > 0.5 && valor_IMP3 == 0)
			{
				if (dialogo("100P032", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
		}
		return rechazo;
	}

	/**
	 * Valida la tabla B23 y B24 tras modificarse algún registro en el girofrontal
	 * 
	 * Validaciones de contenido
	 * 100P069:Negative gross rent posible
	 * 100P214:Gross-Retencion
	 * 100P032:snr
	 * 
	 * @param casilla
	 * @return boolean
	 */
	private static boolean validaB23B24(String casilla)
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		long numero_registros = lmotor.recordCount(tabla);
		for (int i = 0; i < numero_registros; i++)
		{
			lmotor.move(tabla, i + 1);
			Double valor_IMP1 = Double.parseDouble(lmotor.obtenerPartidaString("IMP1D" + casilla));
			Double valor_IMP2 = Double.parseDouble(lmotor.obtenerPartidaString("IMP2D" + casilla));
			Double valor_IMP3 = Double.parseDouble(lmotor.obtenerPartidaString("IMP3D" + casilla));

			// 100P069:Negative gross rent posible
			if (valor_IMP3 > redondea((0.50 + 0.40 * valor_IMP1)))
			{
				if (dialogo("100P069", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P214:Gross-Retencion
			if ((valor_IMP1 > 0.5 && valor_IMP2 > 0 && valor_IMP2 > redondea(0.50 + 0.18 * (valor_IMP1 - valor_IMP3)))

				|| (valor_IMP1 - valor_IMP3 <= 0 && valor_IMP2 > 0))
			{
				if (dialogo("100P214", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P032:snr
			if (valor_IMP1 > 0.5 && valor_IMP2 == 0)
			{
				if (dialogo("100P032", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
		}
		return rechazo;
	}

	/**
	 * Valida la tabla B25
	 * 
	 * Validaciones de contenido
	 * 100P069:Negative gross rent posible
	 * 100P214:tipo_ret
	 * 100P232:Rendimiento > 0 y retención = 0
	 * 100P066:Rendimiento notario!=0; Retención=0
	 * 100P199:% p/pag1
	 * 100P200:%ret/pag1 
	 * 
	 * Validaciones de restricción
	 * 100R324:B25-1.No reducción en tipo de renta
	 * 100R159:B25-Acciones cumplimentadas
	 * 100R160:B25
	 * 
	 * @param casilla
	 * @return boolean
	 */
	private static boolean validaB25(String casilla)
	{
		boolean rechazo = false;
		final IMotor lmotor = Aplicacion.motorReglas;
		long numero_registros = lmotor.recordCount(tabla);
		for (int i = 0; i < numero_registros; i++)
		{
			lmotor.move(tabla, i + 1);
			// TIPD decides which rules apply: "1" gets the retention check, and "2" gets the share
			// rules R324, R159, R160, P199 and P200.
			String tipo = lmotor.obtenerPartidaString("TIPD" + casilla);
			AEAT_logger.getLogger().debug("TIPO: " + tipo);
			Double valor_IMP1 = Double.parseDouble(lmotor.obtenerPartidaString("IMP1D" + casilla));
			Double valor_IMP2 = Double.parseDouble(lmotor.obtenerPartidaString("IMP2D" + casilla));
			Double valor_IMP3 = Double.parseDouble(lmotor.obtenerPartidaString("IMP3D" + casilla));
			Double valor_IMP4 = Double.parseDouble(lmotor.obtenerPartidaString("IMP4D" + casilla));
			Double valor_IMP5 = Double.parseDouble(lmotor.obtenerPartidaString("IMP5D" + casilla));

			// R324:B25-1. Rty type reduction not allwod
			if (tipo.equals("2") && valor_IMP1 < 0)
			{
				rechazo = true;
				dialogo("100R324", RECHAZO);
				return true;
			}

			// 100P069:Negative gross rent posible
			if (Math.abs(valor_IMP5) > redondea((0.50 + 0.40 * Math.abs(valor_IMP1)))
				|| (valor_IMP5 > 0 && valor_IMP1 < 0)
				|| (valor_IMP5 < 0 && valor_IMP1 > 0))
			{
				if (dialogo("100P069", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P214:tipo_ret
			if (tipo.equals("1"))
			{
				if ((valor_IMP1 > 0.5 && valor_IMP3 > 0 && valor_IMP3 > redondea((0.50 + 0.18 * (valor_IMP1 - valor_IMP5)))
					|| (valor_IMP1 - valor_IMP5 <= 0 && valor_IMP3 > 0)))
				{
					if (dialogo("100P214", VERIFICACION) == CORREGIR)
					{
						return true;
					}
				}
			}

			// 100P232:Rendimiento > 0 y retención = 0
			if (valor_IMP1 > 0.5 && valor_IMP3 == 0)
			{
				if (dialogo("100P232", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P066:Rendimiento notario!=0; Retención=0
			if (valor_IMP1 == 0 && valor_IMP2 > 0)
			{
				if (dialogo("100P066", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
			
			// 100R159:B25-Acciones cumplimentadas
			if (tipo.equals("2") && ((valor_IMP3 > 0 && valor_IMP4 == 0) || valor_IMP3 == 0 && valor_IMP4 > 0))
			{
				rechazo = true;
				dialogo("100R159", RECHAZO);
				return true;
			}

			// R160:B25  
			if (tipo.equals("2") && valor_IMP4 > 0 && valor_IMP3 >= valor_IMP4)
			{
				rechazo = true;
				dialogo("100R160", RECHAZO);
				return true;
			}
			// 100P199:% p/pag1
			if (tipo.equals("2") && valor_IMP4 > redondea((0.50 + 0.24 * valor_IMP1)))
			{
				if (dialogo("100P199", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}

			// 100P200:%ret/pag1
			if (tipo.equals("2") && (valor_IMP3 > redondea(0.50 + 0.012 * valor_IMP1)
				|| (valor_IMP3 > 0 && valor_IMP1 == 0)))
			{
				if (dialogo("100P200", VERIFICACION) == CORREGIR)
				{
					return true;
				}
			}
		}
		return rechazo;
	}
}
