package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 *    PROGRAMA.......: Calculos D
 *    OBJETIVO.......: Realiza los calculos de cada hoja D
 */
public class CalculosD {
	static String tabla="INMAFECTO/DATO";
	
	public CalculosD() {

	}
		
	/**
	 * Copies the INMAFECTO/DATO row at posicion into the family unit declaration, but only for
	 * joint filing. It always returns "true".
	 */
	public static String calculaD (long posicion)
	{
		String tablaDato = "INMAFECTO/DATO";
		Declarantes declarante = null; 
		
		try 
		{
			// If this fails, declarante stays null and the error is only logged; execution still
			// continues with irDeclaracion2(null).
			declarante = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){ AEAT_logger.getLogger().fatal(e);}	
		
		IMotor dMotor=FuncionesRenta.irDeclaracion2(declarante);
		
		// POSICIONA LA TABLA EN LA POSICION ACTUAL PARA LOS CALCULOS DE LA TABLA
		dMotor.move(tablaDato, posicion);
		
		String camposA="";
		String campoVacio="";
			if (Irpf2009.bConjunta)
			{
				String camposC="INDICE_D;TITD;PCD;CLD";
				
				int nCamposD=4;
				
				camposA="";
				campoVacio="";

				String Title="";
				String UnRCD="";
				Integer UnIndice = 0;       

				String titulor="";
				String pcd="";
				String cld="";
				String rcd="";

				String camposCONJ= "";

				titulor = dMotor.obtenerPartidaString("TITD").toString();
				// INDICE_D must be numeric text; a blank or non-numeric value throws
				// NumberFormatException here.
				UnIndice = Integer.parseInt(dMotor.obtenerPartidaString("INDICE_D"));
				pcd = dMotor.obtenerPartidaString("PCD").toString();
				cld = dMotor.obtenerPartidaString("CLD").toString();
				rcd = dMotor.obtenerPartidaString("RCD").toString();

				camposCONJ = UnIndice + ";";
				camposCONJ = camposCONJ + titulor + ";"; 
				camposCONJ = camposCONJ + pcd + ";"; 
				camposCONJ = camposCONJ + cld + ";"; 

				// Both branches copy the same five fields. When RCD is empty, a single space is
				// written instead, so the value string still has five ';'-separated slots, for
				// example "3;X;1;2; ;".
				if (rcd == null || rcd.equals("")) 
				{
					campoVacio=camposC + ";RCD";
					camposA = camposCONJ + " ;"; 
					nCamposD=nCamposD+1;
				}
				else
				{
					campoVacio=camposC + ";RCD";
					camposA = camposCONJ + rcd + ";"; 
					nCamposD=nCamposD+1;
				}	

				//METODO QUE ACTUALIZA LOS REGISTROS DE LA UNIDAD FAMILIAR
				FuncionesRenta.copiarPartidas(campoVacio, camposA,Declarantes.Unidad_familiar, "INDICE_D", UnIndice.toString(), tablaDato);
				
				//REFRESCA LA TABLA PARA QUE TOME LOS NUEVOS VALORES ESTABLECIDOS POR LA FUNCION COPIARPARTIDAS()
				IMotor dMotor2 =FuncionesRenta.irDeclaracion2(declarante);
				dMotor2.move(tablaDato, posicion);
			}
		 	return "true";
	}
	
	/**
	 * For joint filing, deletes the family unit INMAFECTO/DATO row whose INDICE_D equals
	 * indiceDelPropio, then goes back to the declarant's current row. It always returns "true",
	 * even when no row matches.
	 */
	public static String borrarRestoTitulares (String indiceDelPropio)
	{
		
		// Parsing here makes a non-numeric index throw before any record is touched.
		int ningunaUnParametro= Integer.parseInt(indiceDelPropio);
		
		Boolean errorBuscaCod=false;
		
		String tablaDato = "INMAFECTO/DATO";
		Declarantes declarante = null; 
		
		try 
		{
			declarante = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){ AEAT_logger.getLogger().fatal(e);}	
		
		IMotor dMotor=FuncionesRenta.irDeclaracion2(declarante);
		long posicion = dMotor.getPosicion(tablaDato);
		
		if (Irpf2009.bConjunta)
		{
			//BUSCA EL INDICE_D EN LA UNIDAD FAMILIAR Y BORRA ESE REGISTRO
			IMotor dMotorAux;
			boolean borrado = false;
			dMotorAux = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					
			dMotorAux.moveFirst(tablaDato);
			
			long posicionAux=0;
			long posicionSiguCon=0;
			do
			{
				// The "0" prefix makes an empty INDICE_D read as 0 instead of throwing.
				if (Integer.parseInt("0"+dMotorAux.obtenerPartidaString("INDICE_D"))==Integer.parseInt(indiceDelPropio))
				{
					errorBuscaCod=false;
					break;
				}
				
				//Avanza al siguiente registro
				posicionSiguCon= dMotorAux.moveNext(tablaDato);
				
				// Si la posicion no cambia se ha llegado al final sin encontrarlo
				if (posicionAux==posicionSiguCon)
				{
					errorBuscaCod=true;
					AEAT_logger.getLogger().fatal("CalculosD - borrar registro conjunta.ERROR");
					break;
				}
				posicionAux=posicionSiguCon;
			} 
			while (Integer.parseInt("0"+dMotorAux.obtenerPartidaString("INDICE_D"))!=Integer.parseInt(indiceDelPropio));
			// Si no hay error
			if (!errorBuscaCod)
				dMotorAux.borrarRegistro(tablaDato);
			
			
			//Vuelve a la posicion inicial
			dMotor = FuncionesRenta.irDeclaracion2(declarante);
			dMotor.move(tablaDato, posicion);

			 
			
		}
		return "true";

	}

}// FIN_CLASE
