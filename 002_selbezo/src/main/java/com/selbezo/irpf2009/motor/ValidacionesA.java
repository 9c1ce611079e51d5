package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 ******************** ATENCION *********************
 ***************************************************
 * La clase incluye todos los métodos que se lanzan en invétanState de las ventanas.
 * Estan separadas para poder hacer un tracking mas fácil y ordenado según cada validación.
 * Están comentadas para que su lectura sea mas fácil de entender.
 * Los datos String tabla, Declarantes declarantes, y IMotor motor no se comentan en las demás clases,
 * ya que son siempre iguales. Lo que significan es sacarse constantes, un array de un datatable, y un motor.
 *
 **/
public class ValidacionesA extends Validaciones{

	/**
	 * Runs the work-income checks for the return currently selected, walking every row of
	 * DLGTRABAJO/DATO. A RECHAZO message sets error and the loop goes on, so several rejections
	 * can show in one pass. A VERIFICACION answered with CORREGIR returns false at once, leaving
	 * the cursor on the row being checked. Returns true only if no rejection was raised.
	 */
	public static boolean validaA() {

		int error = 0;
		Declarantes declarantes =null;

		try
		{
			// If this throws, declarantes stays null and every per-person branch below is skipped.
			declarantes = FuncionesRenta.cualDeclaracion();
		}catch (Exception e){
			AEAT_logger.getLogger().fatal("", e);
		}
		//Cargo una tabla en el motro
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);


		tabla="DLGTRABAJO/DATO";
		// Saved so the cursor can be put back on the row the user was on once both loops have
		// moved it.
		long posicion = motor.getPosicion(tabla);
		long numRegistros = motor.recordCount(tabla);
		String casado=motor.obtenerPartidaString("CASADO");

		Double sumaRendimientos = new Double(0.0);
		Double sumaRegimen2 = new Double(0.0);
		Double sumaRegimen3 = new Double(0.0);

		int numDiscDecl=0;
		int numDiscCony=0;
		int numDiscH1=0;
		int numDiscH2=0;

		String minusvalia;
		double totalIngresos= 0 ;
		for (int indice = 0; indice < numRegistros; indice++) {
			// Rows are addressed from 1, so indice 0 maps to row 1.
			motor.move(tabla, indice + 1);

			String regimen=motor.obtenerPartidaString("REGIMEN");

			//no pueden hijo1 ni hijo2 aplicar el regimen de tributacion conjunta ni el de unidad familiar
			if ((declarantes == Declarantes.Hijo1 || declarantes == Declarantes.Hijo2) && (regimen.equals("1") || regimen.equals("3") || regimen.equals("4")))
			{
				error = 1;
				dialogo("100R208",RECHAZO);
			}

			minusvalia="";
			if (declarantes == Declarantes.Declarante) minusvalia = motor.obtenerPartidaString("DPGMIN_D");
			if (declarantes == Declarantes.Conyuge) minusvalia = motor.obtenerPartidaString("DPGMIN_C");
			if (declarantes == Declarantes.Hijo1) minusvalia = motor.obtenerPartidaString("MINUS_H1");
			if (declarantes == Declarantes.Hijo2) minusvalia = motor.obtenerPartidaString("MINUS_H2");

			//Regimen individual mínimo por descendientes
			if(regimen.equals("2")&&minusvalia.equals(""))
			{
				if(dialogo("100P057",VERIFICACION)==CORREGIR)return false;
			}

			//Se ha indicado tributación conjunta pero los datos no están marcados como casados
			if (!casado.equalsIgnoreCase("true"))
			{
				if(regimen.equals("4"))
				{
					if(dialogo("100R150",VERIFICACION)==CORREGIR)return false;
				}
			}


			//Se marca la casilla INDV als estado no es casado o casado no separado (separado de hecho o divorciado)*/
			if (motor.obtenerPartidaString("INDV").equalsIgnoreCase("true") || !casado.equalsIgnoreCase("true"))
			{
				if(regimen.equals("4"))
				{
					// 100P087 NO SE HA MARCADO LA CASILLA D.18, RELATIVA A UNIDAD FAMILIAR
					if(dialogo("100P087",VERIFICACION)==CORREGIR)return false;
				}
			}


			Double ieip= Double.parseDouble(motor.obtenerPartidaString("IEIP"));
			// The leading "0" lets an empty REGIMEN parse as 0 rather than throw. "" gives "0" and
			// 0, "2" gives "02" and 2.
			int regimenNum = Integer.parseInt("0"+regimen);
			if(ieip > 0 && regimenNum == 0)
			{
				//100R028	INDIQUE EL REGIMEN APLICADO EN LA LINEA 01 DE LA PESTAÑA PRIMERA ANUALIDAD POR COMPENSACION DE RENDIMIENTOS NEGATIVOS.
				error=1;
				dialogo("100R028",RECHAZO);

			}


			Double ieir= Double.parseDouble(motor.obtenerPartidaString("IEIR"));
			Double ieic=Double.parseDouble(motor.obtenerPartidaString("IEIC"));
			if(ieir>ieic)
			{
				//100R026 EL IMPORTE EN LA LINEA 08 DE "RESTO RENDIMIENTOS NETOS (INCLUIDOS RENTAS) SI RESULTA O ES IGUAL A CERO (1) EN LA LINEA 10 SOLO PODRA CONSIGNAR LO QUE EXCEDA DEL IMPORTE DE 300 EUROS.
				error=1;
				dialogo("100R026",RECHAZO);
			}

			//Comprobación de la reducción en el rendimiento neto del trabajo por obtención de rendimientos del trabajo
			Double idii=Double.parseDouble(motor.obtenerPartidaString("IDII"));
			// The limit is rounded after adding 0.5. For IDII 1000 it is redondea(430.5), checked
			// against IDRE.
			if(Double.valueOf(Double.parseDouble(motor.obtenerPartidaString("IDRE")))>redondea(0.43*idii+0.5))
			{
				//100P018  ATENCIÓN: LA REDUCCIÓN APLICADA (SALVO GASTOS NO DEDUCIBLES POR PERCEPCIÓN DE PENSIONES) ES SUPERIOR A LA QUE LE CORRESPONDE POR LA APLICACIÓN DEL PORCENTAJE DEL 43% O DEL 46%. PUEDE CONTINUAR SI LA REDUCCIÓN APLICADA ES CORRECTA.
				if(dialogo("100P018",VERIFICACION)==CORREGIR)return false;
			}

			Double ieva=Double.parseDouble(motor.obtenerPartidaString("IEVA"));
			if(ieic>redondea(0.43*ieva+0.5))
			{
				//100P019	ATENCIÓN: LA REDUCCIÓN APLICADA EN LAS LÍNEAS 09 Y 11 ES SUPERIOR A LA QUE LE CORRESPONDE POR LA APLICACIÓN DEL PORCENTAJE DEL 40% O DEL 43%. PUEDE CONTINUAR SI LA REDUCCIÓN APLICADA ES CORRECTA.
				if(dialogo("100P019",VERIFICACION)==CORREGIR)return false;
			}

			//Comprobación de la reducción de la Base Imponible debida a la Reducción al aumentar el plazo de imputación
			if(Double.valueOf(Double.parseDouble(motor.obtenerPartidaString("GGRE")))>redondea(0.75*idii+0.5))
			{
				//100P008	ATENCIÓN: LA REDUCCIÓN APLICADA SUPERA LA QUE LE CORRESPONDE POR RENDIMIENTOS DE TRABAJO.
				if(dialogo("100P008",VERIFICACION)==CORREGIR)return false;
			}

			//Comprobación de la anualidad por alimentos (GSS)
			Double gss = Double.parseDouble(motor.obtenerPartidaString("GSS"));
			// No 0.5 is added here. IDII 8000 and IEVA 2000 give a limit of redondea(1000.0).
			if(gss>redondea(0.1*(idii+ieva)))
			{
				//100P016	EN CASOS EN LOS QUE EL IMPORTE DE LAS PENSIONES COMPENSATORIAS SUPERE AL DE LAS ANUALIDADES POR ALIMENTOS, SOLO DARÁ DERECHO A APLICAR LA REDUCCIÓN SOBRE LAS ANUALIDADES QUE EXCEDAN DE LAS PENSIONES. ASÍ MISMO, LA ANUALIDAD POR ALIMENTOS NO PODRÁ SER SUPERIOR AL 10% DE LA SUMA DEL RENDIMIENTO NETO PREVIO DEL TRABAJO Y DE LOS RENDIMIENTOS EXENTOS POR PRESTACIONES POR DESEMPLEO.
				if(dialogo("100P016",VERIFICACION)==CORREGIR)return false;
			}

			//Comprobación de las reducciones practicadas en el rendimiento neto del trabajo
			Double gcs = Double.parseDouble(motor.obtenerPartidaString("GCS"));
			Double gcc = Double.parseDouble(motor.obtenerPartidaString("GCC"));
			Double gdj = Double.parseDouble(motor.obtenerPartidaString("GDJ"));
			// Both sides are rounded before the comparison, so differences below the rounding step
			// do not raise 100P059.
			if( redondea(gss + gcs + gcc + gdj) > redondea(idii + ieva + ieic - ieir))
			{
				//100P059	ATENCIÓN: LA SUMA DE LAS REDUCCIONES DEL REND. NETO DE TRABAJO SON SUPERIORES AL TOTAL DE RENDIMIENTOS INTEGROS DE TRABAJO MENOS LA REDUCCIÓN POR OBTENCIÓN DE RENDIMIENTOS DE TRABAJO.
				if(dialogo("100P059",VERIFICACION)==CORREGIR)return false;
			}

			//Sume los rendimientos conyuges regimen individual
			if(declarantes == Declarantes.Declarante || declarantes == Declarantes.Conyuge )
			{
				if(regimen.equalsIgnoreCase("1"))
				{
					sumaRendimientos = sumaRendimientos + ieip;
				}
			}

			String tablaDiscapacidad = "IRDISCAPACIDAD/DATO";

			long anterior = 0;
			// The active key is saved because the scan below moves the IRDISCAPACIDAD cursor, and
			// line 185 restores it.
			long claveActiva = motor.obtenerClaveActiva(tablaDiscapacidad);
			long primero = motor.moveFirst(tablaDiscapacidad);
			long numRegistrosDisc = motor.recordCount(tablaDiscapacidad);

			double sumaPP1=0.0;
			double sumaPP3=0.0;
			// Stops when moveNext returns the key it already returned, or when the key equals the
			// record count. That second test assumes keys run 1..n.
			while (anterior!= primero)
			{
				sumaPP1+=	Double.parseDouble(motor.obtenerPartidaString("PP1"));
				sumaPP3+=	Double.parseDouble(motor.obtenerPartidaString("PP3"));

				anterior = primero;
				if(anterior==numRegistrosDisc) break;

				primero = motor.moveNext(tablaDiscapacidad);
			}
			motor.move(tablaDiscapacidad,claveActiva);

			//Se han indicado cantidades superiores a cero en la linea 03 Y NO Existe borrador previo con reducción por discapacidad
			if (regimen.equalsIgnoreCase("2") && ieip>0.0 &&  sumaPP1+sumaPP3>0.0 )
			{
				if(dialogo("100P090",VERIFICACION)==CORREGIR)return false;
				// Si los campos del datatable tienen blancos o cero BORRADIALOGO
				anterior = 0;
				claveActiva = motor.obtenerClaveActiva(tablaDiscapacidad);
				primero = motor.moveFirst(tablaDiscapacidad);
				long numRegistros2 = motor.recordCount(tablaDiscapacidad);

				while(anterior!= primero){
					double aux1,aux2,aux3; //auxiliares
					String auxiliar;
					// PP1 and PP3 are set to zero on each row before the empty test, so a row
					// counts as blank whenever VNIF is empty and PP0, PP2 and PP4 are zero.
					motor.establecerPartida("PP1", "0");
					motor.establecerPartida("PP3", "0");
					double pp0 = Double.parseDouble(motor.obtenerPartidaString("PP0"));
					double pp1 = 0;
					double pp2 = Double.parseDouble(motor.obtenerPartidaString("PP2"));
					double pp3 = 0;
					double pp4 = Double.parseDouble(motor.obtenerPartidaString("PP4"));

					if (!(motor.obtenerPartidaString("VNIF").equalsIgnoreCase("") && pp0 == 0 && pp1 == 0 && pp2 == 0 && pp3 == 0 && pp4 == 0 )){
						anterior = primero;
						if(primero != numRegistros2)
							primero = motor.moveNext(tablaDiscapacidad);
						else
							break;

					}else{
						// After a delete, the cursor is put back on the same key, which now holds
						// the next row. anterior is not advanced, so the loop continues from
						// there. The loop ends when the table becomes empty.
						Validaciones.BorrarBorrandoEnConjunta(declarantes,"INDICE_I",tablaDiscapacidad);
						if(motor.recordCount(tablaDiscapacidad) > 0)
							motor.move(tablaDiscapacidad, primero);
						else
							break;
					}
				}
				motor.move(tablaDiscapacidad,claveActiva);
			}

			//Supere el tope máximo de 24250 euros
			if(regimen.equalsIgnoreCase("2"))
			{
				// This is a running total across rows, so the 24250 limit applies to the sum of
				// IEIP over all regime-2 rows, not to each row.
				sumaRegimen2 = sumaRegimen2 + ieip;
				if( sumaRegimen2 > 24250.00)
				{
					//100P246	SUPERA EL LIMITE DE INGRESOS PUEDE CONTINUAR PERO NO PODRÁ APLICAR EL RÉGIMEN ESPECIAL.
					if(dialogo("100P246",VERIFICACION)==CORREGIR)return false;
				}
			}

			if(regimen.equalsIgnoreCase("3") && !declarantes.equals(declarantes.Hijo1) && !declarantes.equals(declarantes.Hijo2))
			{
				sumaRegimen3 = sumaRegimen3 + ieip;
				if( sumaRegimen3 > 24250.00)
				{
					//100P247	SUPERA EL LIMITE DE INGRESOS, PUEDE CONTINUAR PERO NO PODRÁ APLICAR EL REGIMEN ESPECIAL.
					if(dialogo("100P247",VERIFICACION)==CORREGIR)return false;
				}
			}

			// Feeds the totalIngresos > 0 test in the second loop. It stays 0 for Unidad_familiar,
			// so that rule never fires for it.
			if (declarantes != Declarantes.Unidad_familiar)
				totalIngresos= totalIngresos + ieip;
		}//FIN FOR INDICE

		//Indicó discapacidad en el borrador sin tener en cuenta las condiciones a cumplir para aplicar una reducción
		IMotor motorReglasD =Aplicacion.motorReglasD;
		// Each person's own rule engine is scanned, not the current one. A person counts once per
		// discapacity row with a positive IPPMIEX+IPPMIMI+IPPMIPA.
		long primero = motorReglasD.moveFirst("IRDISCAPACIDAD/DATO");
		long anterior = 0;

		while (primero != anterior){
			if(Double.parseDouble(motorReglasD.obtenerPartidaString("IPPMIEX").trim())+
					Double.parseDouble(motorReglasD.obtenerPartidaString("IPPMIMI").trim())+
					Double.parseDouble(motorReglasD.obtenerPartidaString("IPPMIPA").trim()) > 0.0)
			{
				//100P115  DISCAPACIDAD FÍSICO-SENSORIAL MÍNIMO 33%, DECLARANTE
				//100P150  DISCAPACIDAD FÍSICO-SENSORIAL MÍNIMO 65%, DECLARANTE
				//100P200  DISCAPACIDAD PSÍQUICA MÍNIMO 33%, DECLARANTE
				numDiscDecl++;
			}
			anterior = primero;
			primero = motorReglasD.moveNext("IRDISCAPACIDAD/DATO");
		}

		if(Irpf2009.bConyuge){
			IMotor motorReglasCy =Aplicacion.motorReglasCy;
			primero = motorReglasCy.moveFirst("IRDISCAPACIDAD/DATO");
			anterior = 0;

			while (primero != anterior){
				if(Double.parseDouble(motorReglasCy.obtenerPartidaString("IPPMIEX").trim())+
						Double.parseDouble(motorReglasCy.obtenerPartidaString("IPPMIMI").trim())+
						Double.parseDouble(motorReglasCy.obtenerPartidaString("IPPMIPA").trim()) > 0.0)
				{
					numDiscCony++;

				}
				anterior = primero;
				primero = motorReglasCy.moveNext("IRDISCAPACIDAD/DATO");
			}
		}


		if(Irpf2009.bHijo1){
			IMotor motorReglasH1 =Aplicacion.motorReglasH1;
			primero = motorReglasH1.moveFirst("IRDISCAPACIDAD/DATO");
			anterior = 0;

			while (primero != anterior){
				if(Double.parseDouble(motorReglasH1.obtenerPartidaString("IPPMIEX").trim())+
						Double.parseDouble(motorReglasH1.obtenerPartidaString("IPPMIMI").trim())+
						Double.parseDouble(motorReglasH1.obtenerPartidaString("IPPMIPA").trim()) > 0.0)
				{
					numDiscH1++;

				}
				anterior = primero;
				primero = motorReglasH1.moveNext("IRDISCAPACIDAD/DATO");
			}
		}

		if(Irpf2009.bHijo2){
			IMotor motorReglasH2 =Aplicacion.motorReglasH2;
			primero = motorReglasH2.moveFirst("IRDISCAPACIDAD/DATO");
			anterior = 0;

			while (primero != anterior){
				if(Double.parseDouble(motorReglasH2.obtenerPartidaString("IPPMIEX").trim())+
						Double.parseDouble(motorReglasH2.obtenerPartidaString("IPPMIMI").trim())+
						Double.parseDouble(motorReglasH2.obtenerPartidaString("IPPMIPA").trim()) > 0.0)
				{
					numDiscH2++;

				}
				anterior = primero;
				primero = motorReglasH2.moveNext("IRDISCAPACIDAD/DATO");
			}
		}

		// The engine is fetched again because the scans above used the other people's engines. The
		// rows are then revisited from 1 to numRegistros.
		motor=FuncionesRenta.irDeclaracion2(declarantes);
		for (int indice = 1; indice <= numRegistros; indice++) {
			motor.move(tabla, indice);
			if ( "2".equals(motor.obtenerPartidaString("REGIMEN")) )
				if( totalIngresos > 0 && numDiscDecl+ numDiscCony+ numDiscH1 +numDiscH2==4 )
				{
					if (declarantes == Declarantes.Declarante && numDiscDecl == 0) {
						error = 1;
						dialogo("100R371", RECHAZO);
						break;
					}

					if (declarantes == Declarantes.Conyuge && numDiscCony == 0)
					{
						error = 1;
						dialogo("100R371", RECHAZO);
						break;
					}

					if (declarantes == Declarantes.Hijo1 && numDiscH1 == 0)
					{
						error = 1;
						dialogo("100R371", RECHAZO);
						break;
					}

					if (declarantes == Declarantes.Hijo2 && numDiscH2 == 0)
					{
						error = 1;
						dialogo("100R371", RECHAZO);
						break;
					}
				}
			if ( indice < numRegistros) motor.moveNext(tabla);
		}

		motor.move(tabla, posicion);


		if(declarantes == Declarantes.Declarante || declarantes == Declarantes.Conyuge )
		{
			int edad = 0;
			Double tope = new Double(0.0);
			if (declarantes == Declarantes.Declarante)
				edad = Integer.parseInt(motor.obtenerPartidaString("EDADD"));
			else if (declarantes == Declarantes.Conyuge)
				edad = Integer.parseInt(motor.obtenerPartidaString("EDADC"));

			// Age 50 or more raises the limit for summed regime-1 IEIP from 10000 to 12500.
			if (edad>49)
				tope = new Double(12500.0);
			else
				tope = new Double(10000.0);

			if (sumaRendimientos > tope)
			{
				//100P004 SUPERA LÍMITE
				if(dialogo("100P004",VERIFICACION)==CORREGIR)return false;
			}
		}

		//Si hubo errores, se vuelve a la posición original de la tabla
		if (error != 0 && motor.getPosicion(tabla) != posicion ) { motor.move(tabla, posicion); }
		// Returns true only when no RECHAZO was raised.
		return ( error==0?true:false );
	}

}
