/*
 * Recalculates the current FRETRFISCAL/DATO row for the active declarant and the totals drawn from
 * that table. Unless told only to calculate, calculaF2_Columna gives the row an index from
 * INDICE_GENERAL when it has none, stamps F2ET with the declarant's upper-cased title, and, when
 * Irpf2009.bConjunta is set, copies the row's fields to the Unidad_familiar data keyed by that
 * index. It then writes the sums of F2EA and F2EG into T245 and T747. calculos_F2 chains this with
 * the A, E1 and liquidation calculations and restores the table position afterwards.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 *    PROGRAMA.......: Calculos F2
 *    OBJETIVO.......: Realiza los calculos de cada hoja F2
 */
public class CalculosF2 {
	/**
	 * Table used by both methods; calculos_F2 saves and restores its position.
	 */
	static String tabla="FRETRFISCAL/DATO";

	public CalculosF2() {

	}
	

	public static String calculaF2_Columna (String onlyCalculos)
	{
		Declarantes declarante = null; 
		
		try 
		{
			declarante = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){ AEAT_logger.getLogger().fatal(e);}	
		
		IMotor dMotor=FuncionesRenta.irDeclaracion2(declarante);
		boolean onlyCalculo=false;
		
		// Any string other than "true", ignoring case, means full processing; a null argument
		// throws here.
		if (onlyCalculos.equalsIgnoreCase("true"))
			onlyCalculo=true;
		
		int cl= 0;
		String camposC="";
		String camposA="";
		String campoVacio="";
		String tablaDato = tabla;
		
		
		long posicion = dMotor.getPosicion(tablaDato);
		
		
		// POSICIONA LA TABLA EN LA POSICION ACTUAL PARA LOS CALCULOS DE LA TABLA
		dMotor.move(tablaDato, posicion);

		int nIndice=0;
        
		String titulor="";
		String sexo="";
		String sexo2="";
		String linea="";

		String camposCONJ="";
		

		
		if (!onlyCalculo)
		{
			String indicef2 = dMotor.obtenerPartidaString("INDICE_F2").toString();

			
			// A row without an index reads "0": it then gets INDICE_GENERAL + 1, and the counter
			// is advanced too, so a counter of 7 gives this row 8 and leaves the counter at 8.
			if (indicef2 == null || indicef2.equals("0")) 
			{
				int nIndiceF2 = Integer.parseInt(dMotor.obtenerPartidaString("INDICE_GENERAL").toString());
				nIndiceF2 = nIndiceF2 + 1;
				dMotor.establecerPartida("INDICE_F2", nIndiceF2 + "");
				dMotor.establecerPartida("INDICE_GENERAL", nIndiceF2 + "");
				nIndice=nIndiceF2;
			}
			else
			{
				nIndice=Integer.parseInt(indicef2);
			}
			
			String titular="";
			// Declarants other than these four leave F2ET empty.
			if (declarante == Declarantes.Declarante)
				titular = Aplicacion.m_resource.getString("menu.declarante").toUpperCase();
			else
				if (declarante == Declarantes.Conyuge)
					titular = Aplicacion.m_resource.getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
				else
					if (declarante == Declarantes.Hijo1)
						titular = Aplicacion.m_resource.getString("menu.hijo1").toUpperCase();
					else
						if (declarante == Declarantes.Hijo2)
							titular = Aplicacion.m_resource.getString("menu.hijo2").toUpperCase();
			
			
			dMotor.establecerPartida("F2ET", titular+"");
			 
		}
			
			if (Irpf2009.bConjunta)
			{
				camposCONJ="";
				
				if (!onlyCalculo)
				{
					// These ten names match, in order, the ten values joined into camposCONJ
					// below.
					String campoC="INDICE_F2;F2ET;F2EN;F2PIMP;F2EA;F2EB;F2EC;F2ED;F2EE;F2EG";
					
					camposA="";
					campoVacio="";
					sexo="";
					
					String ET =  dMotor.obtenerPartidaString("F2ET").toString();
					String EN =  dMotor.obtenerPartidaString("F2EN").toString();
					String PIMP =  dMotor.obtenerPartidaString("F2PIMP").toString();
					String EA =  dMotor.obtenerPartidaString("F2EA").toString();
					String EB =  dMotor.obtenerPartidaString("F2EB").toString();
					String EC =  dMotor.obtenerPartidaString("F2EC").toString();
					String ED =  dMotor.obtenerPartidaString("F2ED").toString();
					String EE =  dMotor.obtenerPartidaString("F2EE").toString();
					String EG =  dMotor.obtenerPartidaString("F2EG").toString();
					
					
					camposCONJ = nIndice + ";";
					camposCONJ = camposCONJ + ET + ";"; 
					camposCONJ = camposCONJ + EN + ";"; 
					camposCONJ = camposCONJ + PIMP + ";";
					camposCONJ = camposCONJ + EA + ";"; 
					camposCONJ = camposCONJ + EB + ";"; 
					camposCONJ = camposCONJ + EC + ";"; 
					camposCONJ = camposCONJ + ED + ";"; 
					camposCONJ = camposCONJ + EE + ";"; 
					camposCONJ = camposCONJ + EG + ";"; 
					
					
					
					camposC=campoC;
					camposA = camposCONJ;
				}
				
				// T245 and T747 are written through this handle inside the block, and again
				// through the declarant's handle after it.
				IMotor dMotor2 =FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
				// When only calculating, no row is copied and the totals are recomputed from the
				// data as it stands.
				if (!onlyCalculo)
				{
					//METODO QUE ACTUALIZA LOS REGISTROS DE LA UNIDAD FAMILIAR
					FuncionesRenta.copiarPartidas(camposC, camposA,Declarantes.Unidad_familiar, "INDICE_F2", nIndice+"", tablaDato);
				}
				
				//--- F2EA El total de las partidas F2EA
				double total = FuncionesRenta.sumaPartidas(new Object[]{"F2EA",tablaDato});
				dMotor2.partidaModificada("T245", total+"");
				
				//--- F2EG El total de las partidas F2EG
				total = FuncionesRenta.sumaPartidas(new Object[]{"F2EG",tablaDato});
				dMotor2.partidaModificada("T747", total+"");
				
				
								
				//Vuelta a la posicion inicial
				dMotor = FuncionesRenta.irDeclaracion2(declarante);
				// Reacquires the declarant's data and returns to the row saved at the start.
				dMotor.move(tablaDato, posicion);

				 
			}
			
			//Calculos F2Total
			double total = FuncionesRenta.sumaPartidas(new Object[]{"F2EA",tablaDato});
			// Runs whether or not the bConjunta block ran.
			dMotor.partidaModificada("T245", total+"");
			
			//--- F2EG El total de las partidas F2EG
			total = FuncionesRenta.sumaPartidas(new Object[]{"F2EG",tablaDato});
			dMotor.partidaModificada("T747", total+"");
			
			
			// Always returns the string "true".
			return "true";
	}
	
	public static String calculos_F2 (String onlyCalculos){
		Declarantes declarante = null; 
		
		try 
		{
			declarante = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){ AEAT_logger.getLogger().fatal(e);}	
		
		// The position is saved before the chained calculations and restored at the end, so the
		// user stays on the same row.
		long posicion = FuncionesRenta.irDeclaracion2(declarante).getPosicion(tabla);
		
		calculaF2_Columna(onlyCalculos);
		CalculosA.calculos_A("false");
		// Set on each call, just before calculos_E1 runs.
		CalculosE1.bVienedeA=true;
		CalculosE1.calculos_E1("false");
		// Realiza los calculos de la liquidación
		CalculosRenta.calculaLiquidacion();
		
		
		//Vuelta a la posicion inicial
		FuncionesRenta.irDeclaracion2(declarante).move(tabla, posicion);
		// Always returns the string "true".
		return "true";
	}
}// FIN_CLASE
