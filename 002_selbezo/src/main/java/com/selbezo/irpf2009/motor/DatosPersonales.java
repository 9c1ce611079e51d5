package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.IMotor;

import org.w3c.dom.Document;

public class DatosPersonales {

	/**
	 * Thin public entry point that only delegates to aceptacion(), so both names give the same
	 * "true"/"false" string.
	 */
	public static String Aceptacion(){
		return aceptacion();
	}

	/**
	 * Copies descendants and ascendants from the children's branches and from the records into the
	 * numbered slots of each declaration. The declaration that was current on entry is current
	 * again on return. Always returns true.
	 */
	public static boolean trasladarADeclaracion()
    {
		// Declarante Individual (usado para guardar la posición de declaración en curso)
		Declarantes declaranteActual = null;
		 try {
            // If this lookup throws, declaranteActual stays null and null is what gets passed to
            // irDeclaracion2 both here and when restoring at the end.
            declaranteActual = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        	AEAT_logger.getLogger().error("Error en FuncionesRenta.cualDeclaracion()[" + e.getMessage() + "]");
		}
		FuncionesRenta.irDeclaracion2(declaranteActual);

		boolean resultado = true;
		// The declarant's descendants are always copied. The spouse and joint copies below depend
		// on Irpf2009.bConyuge and Irpf2009.bConjunta, which aceptacion() sets when it creates or
		// removes those branches.
		trasladarDescendientesDelDeclarante();

		// Descendientes del cónyuge y de la unidad familiar, si existen

		if(Irpf2009.bConyuge) {
			trasladarDescendientesDelConyuge();
		}

		if (Irpf2009.bConjunta){
			trasladarDescendientesAConjunta();
		}

		trasladarAscendientes();

		// Each helper switches the current declaration through irDeclaracion2, so this restores
		// the one saved on entry.
		FuncionesRenta.irDeclaracion2(declaranteActual);

        return resultado;
    }


	/**
	 * Fills descendant slots 1..12 of the Declarante declaration in this order: Hijo1, Hijo2, then
	 * each DESCENDIENTES/HIJO record. Only links A, B and D are accepted, and they are coded as "
	 * ", "1" and "3". Any slots left over, and unused ORD/FECHORD pairs, are blanked at the end.
	 */
	private static boolean trasladarDescendientesDelDeclarante(){

		// Motor de la declaracion en proceso
        IMotor motor = null;

		// Registro de descendientes
		String nombreRecord = "DESCENDIENTES/HIJO";

		String formatoFecha = "";
		// contadorDescendientes is always the next free slot. For example, if Hijo1 is accepted
		// and Hijo2 is not, the first record goes to slot 2.
		int contadorDescendientes = 1;
		int contadorOrdenDescendientes = 1;

        motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

		if(Irpf2009.bHijo1){
			// The Hijo1 data is read from the current declaration, which irDeclaracion2 has just
			// set to Declarante.
			String vin = motor.obtenerPartidaString("VINCU_H1");
	    	String dev = motor.obtenerPartidaString("DEVOL_H1");
	    	String er = motor.obtenerPartidaString("R8000_H1");
			// Hijo1 is copied only when its link is accepted and both DEVOL_H1 and R8000_H1 read
			// exactly "false" (case ignored). An empty value or any other value leaves the child
			// out and does not use up a slot.
			if( ("A".equalsIgnoreCase(vin) || "B".equalsIgnoreCase(vin) || "D".equalsIgnoreCase(vin))
				&& "false".equalsIgnoreCase(dev) && "false".equalsIgnoreCase(er) ){
				//nif
				motor.establecerPartida("ZDNIU" + contadorDescendientes, motor.obtenerPartidaString("NIFH_H1"));

				//apellidos Nombre
				motor.establecerPartida("ZAPENU" + contadorDescendientes, dameNombreHijo("APE1DLGNOMH_H1","APE2DLGNOMH_H1","NOMDLGNOMH_H1"));

				//fecha nacimiento
				motor.establecerPartida("ZANOU" + contadorDescendientes, motor.obtenerPartidaString("FNAC_H1"));

				//fecha adopcion
				motor.establecerPartida("ZACOG" + contadorDescendientes, motor.obtenerPartidaString("FADOP_H1"));


				//porcentaje minusvalia, si hay alguno
				motor.establecerPartida("PCTMINU" + contadorDescendientes, motor.obtenerPartidaString("MINUS_H1"));


				//otras minusvalias, si hay alguna
				motor.establecerPartida("OTRSU" + contadorDescendientes, motor.obtenerPartidaString("OTRS_H1"));

				// Coding for the declarant: A becomes " ", B becomes "1", D becomes "3". The
				// spouse uses C/E in place of B/D, and the joint declaration keeps all five links.
				if( "A".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, " ");
				} else if( "B".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "1");
				} else if( "D".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "3");
				}

				contadorDescendientes++;
			}
		}

		// Same rule as Hijo1. Its slot is 1 or 2, depending on whether Hijo1 was accepted.
		if(Irpf2009.bHijo2){
			String vin = motor.obtenerPartidaString("VINCU_H2");
	    	String dev = motor.obtenerPartidaString("DEVOL_H2");
	    	String er = motor.obtenerPartidaString("R8000_H2");
			if( ("A".equalsIgnoreCase(vin) || "B".equalsIgnoreCase(vin) || "D".equalsIgnoreCase(vin))
					&& "false".equalsIgnoreCase(dev) && "false".equalsIgnoreCase(er) ){
				//nif
				motor.establecerPartida("ZDNIU" + contadorDescendientes, motor.obtenerPartidaString("NIFH_H2"));

				//apellidos Nombre
				motor.establecerPartida("ZAPENU" + contadorDescendientes, dameNombreHijo("APE1DLGNOMH_H2","APE2DLGNOMH_H2","NOMDLGNOMH_H2"));

				//fecha nacimiento
				motor.establecerPartida("ZANOU" + contadorDescendientes, motor.obtenerPartidaString("FNAC_H2"));

				//fecha adopcion
				motor.establecerPartida("ZACOG" + contadorDescendientes, motor.obtenerPartidaString("FADOP_H2"));


				//porcentaje minusvalia, si hay alguno
				motor.establecerPartida("PCTMINU"+contadorDescendientes,motor.obtenerPartidaString("MINUS_H2"));


				//otras minusvalias, si hay alguna
				motor.establecerPartida("OTRSU"+contadorDescendientes, motor.obtenerPartidaString("OTRS_H2"));

				if( "A".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, " ");
				} else if( "B".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "1");
				} else if( "D".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "3");
				}

				contadorDescendientes++;
			}
		}
		// recordCount is evaluated again on every pass. move() puts the cursor on the record, so
		// the unsuffixed items below (VINCU, NIFH, FNAC...) are read from that record.
		for (int item = 1; item <= motor.recordCount(nombreRecord); item++){
	    	motor.move(nombreRecord,item);
	    	String v = motor.obtenerPartidaString("VINCU");

			// Records have no DEVOL/R8000 filter; only the link decides whether they are copied.
			if( ("A".equalsIgnoreCase(v) || "B".equalsIgnoreCase(v) || "D".equalsIgnoreCase(v)) ) {

				//nif
				motor.establecerPartida("ZDNIU" + contadorDescendientes, motor.obtenerPartidaString("NIFH"));

				//apellidos Nombre
				motor.establecerPartida("ZAPENU" + contadorDescendientes, dameNombreHijo("APE1DLG","APE2DLG","NOMDLG"));

				//fecha nacimiento
				motor.establecerPartida("ZANOU" + contadorDescendientes, motor.obtenerPartidaString("FNAC"));

				//fecha adopcion
				motor.establecerPartida("ZACOG" + contadorDescendientes, motor.obtenerPartidaString("FADOP"));


				//porcentaje minusvalia, si hay alguno
				motor.establecerPartida("PCTMINU"+contadorDescendientes,motor.obtenerPartidaString("MINUS"));


				//otras minusvalias, si hay alguna
				motor.establecerPartida("OTRSU"+contadorDescendientes, motor.obtenerPartidaString("OTRS"));

				//persona fallecida (marca ordinal), solo los dos primeros
				if(!(motor.obtenerPartidaString("FALLDLG").equalsIgnoreCase("")) && contadorOrdenDescendientes<=2){

					// ORDn stores the slot number of the deceased descendant, not the record
					// index. For example, if the second record accepted after Hijo1 is the first
					// deceased one, ORD1 is "3" and FECHORD1 is its date.
					motor.establecerPartida("ORD"+contadorOrdenDescendientes, contadorDescendientes+"");
					motor.establecerPartida("FECHORD"+contadorOrdenDescendientes,motor.obtenerPartidaString("FALLDLG"));

					contadorOrdenDescendientes++;
				}

				if( "A".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, " ");
				} else if( "B".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "1");
				} else if( "D".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "3");
				}

				contadorDescendientes++;
			}
		}

		// Blanquear los descendientes sobrantes
		blanquearRestoDescendientes(contadorDescendientes, contadorOrdenDescendientes);

		return true;
	}

	/**
	 * Same procedure as the declarant, run on the Conyuge declaration. It accepts links A, C and E
	 * and codes them as " ", "1" and "3".
	 */
	private static boolean trasladarDescendientesDelConyuge(){
		// Motor de la declaracion en proceso
        IMotor motor = null;

		// Registro de descendientes
		String nombreRecord = "DESCENDIENTES/HIJO";

		String formatoFecha = "";
		int contadorDescendientes = 1;
		int contadorOrdenDescendientes = 1;

        motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

        if(Irpf2009.bHijo1){
			String vin = motor.obtenerPartidaString("VINCU_H1");
	    	String dev = motor.obtenerPartidaString("DEVOL_H1");
	    	String er = motor.obtenerPartidaString("R8000_H1");
			// Hijo1 goes to the spouse only with link A, C or E and with both DEVOL_H1 and
			// R8000_H1 equal to "false".
			if( ("A".equalsIgnoreCase(vin) || "C".equalsIgnoreCase(vin) || "E".equalsIgnoreCase(vin))
					&& "false".equalsIgnoreCase(dev) && "false".equalsIgnoreCase(er) ){
				//nif
				motor.establecerPartida("ZDNIU" + contadorDescendientes, motor.obtenerPartidaString("NIFH_H1"));

				//apellidos Nombre
				motor.establecerPartida("ZAPENU" + contadorDescendientes, dameNombreHijo("APE1DLGNOMH_H1","APE2DLGNOMH_H1","NOMDLGNOMH_H1"));

				//fecha nacimiento
				motor.establecerPartida("ZANOU" + contadorDescendientes, motor.obtenerPartidaString("FNAC_H1"));

				//fecha adopcion
				motor.establecerPartida("ZACOG" + contadorDescendientes, motor.obtenerPartidaString("FADOP_H1"));


				//porcentaje minusvalia, si hay alguno
				motor.establecerPartida("PCTMINU" + contadorDescendientes, motor.obtenerPartidaString("MINUS_H1"));


				//otras minusvalias, si hay alguna
				motor.establecerPartida("OTRSU" + contadorDescendientes, motor.obtenerPartidaString("OTRS_H1"));

				if( "A".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, " ");
				} else if( "C".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "1");
				} else if( "E".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "3");
				}

				contadorDescendientes++;
			}
        }
		if(Irpf2009.bHijo2){
			String vin = motor.obtenerPartidaString("VINCU_H2");
	    	String dev = motor.obtenerPartidaString("DEVOL_H2");
	    	String er = motor.obtenerPartidaString("R8000_H2");
			if( ("A".equalsIgnoreCase(vin) || "C".equalsIgnoreCase(vin) || "E".equalsIgnoreCase(vin))
					&& "false".equalsIgnoreCase(dev) && "false".equalsIgnoreCase(er) ){
				//nif
				motor.establecerPartida("ZDNIU" + contadorDescendientes, motor.obtenerPartidaString("NIFH_H2"));

				//apellidos Nombre
				motor.establecerPartida("ZAPENU" + contadorDescendientes, dameNombreHijo("APE1DLGNOMH_H2","APE2DLGNOMH_H2","NOMDLGNOMH_H2"));

				//fecha nacimiento
				motor.establecerPartida("ZANOU" + contadorDescendientes, motor.obtenerPartidaString("FNAC_H2"));

				//fecha adopcion
				motor.establecerPartida("ZACOG" + contadorDescendientes, motor.obtenerPartidaString("FADOP_H2"));


				//porcentaje minusvalia, si hay alguno
				motor.establecerPartida("PCTMINU" + contadorDescendientes, motor.obtenerPartidaString("MINUS_H2"));


				//otras minusvalias, si hay alguna
				motor.establecerPartida("OTRSU" + contadorDescendientes, motor.obtenerPartidaString("OTRS_H2"));

				if( "A".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, " ");
				} else if( "C".equalsIgnoreCase(vin) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "1");
				} else if( "E".equalsIgnoreCase(vin)){
					motor.establecerPartida("VINCU" + contadorDescendientes, "3");
				}

				contadorDescendientes++;
			}
        }
	    for (int item = 1; item<=motor.recordCount(nombreRecord); item++){
	    	motor.move(nombreRecord,item);
	    	String v = motor.obtenerPartidaString("VINCU");

			// Records whose link is B or D are skipped here; they belong only to the declarant and
			// to the joint declaration.
			if( ("A".equalsIgnoreCase(v) || "C".equalsIgnoreCase(v) || "E".equalsIgnoreCase(v) ) ) {

				//nif
				motor.establecerPartida("ZDNIU"+contadorDescendientes,motor.obtenerPartidaString("NIFH"));

				//apellidos Nombre
				motor.establecerPartida("ZAPENU"+contadorDescendientes,dameNombreHijo("APE1DLG","APE2DLG","NOMDLG"));

				//fecha nacimiento
				motor.establecerPartida("ZANOU"+contadorDescendientes,motor.obtenerPartidaString("FNAC"));

				//fecha adopcion
				motor.establecerPartida("ZACOG"+contadorDescendientes,motor.obtenerPartidaString("FADOP"));


				//porcentaje minusvalia, si hay alguno
				motor.establecerPartida("PCTMINU"+contadorDescendientes,motor.obtenerPartidaString("MINUS"));


				//otras minusvalias, si hay alguna
				motor.establecerPartida("OTRSU"+contadorDescendientes,motor.obtenerPartidaString("OTRS"));

				//persona fallecida (marca ordinal), solo los dos primeros
				if(!(motor.obtenerPartidaString("FALLDLG").equalsIgnoreCase("")) && contadorOrdenDescendientes<=2){

					motor.establecerPartida("ORD"+contadorOrdenDescendientes, contadorDescendientes+"");
					motor.establecerPartida("FECHORD"+contadorOrdenDescendientes,motor.obtenerPartidaString("FALLDLG"));
					contadorOrdenDescendientes++;
				}

				if( "A".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, " ");
				} else if( "C".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "1");
				} else if( "E".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "3");
				}

				contadorDescendientes++;
			}
	    }

		// Blanquear los descendientes sobrantes
		blanquearRestoDescendientes(contadorDescendientes, contadorOrdenDescendientes);

		return true;
	}

	/**
	 * Same procedure on the Unidad_familiar declaration. Here Hijo1 and Hijo2 are copied whenever
	 * their flag is set, with no link, DEVOL or R8000 check. That means they always take slots 1
	 * and 2, in that order.
	 */
	private static boolean trasladarDescendientesAConjunta(){

		// Motor de la declaracion en proceso
        IMotor motor = null;

		// Registro de descendientes
		String nombreRecord = "DESCENDIENTES/HIJO";

		String formatoFecha = "";
		int contadorDescendientes = 1;
		int contadorOrdenDescendientes = 1;

        motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		if(Irpf2009.bHijo1){
			// If the link is not A to E, none of the branches below run. The VINCU slot then keeps
			// its previous value, but the counter still advances.
			String vin = motor.obtenerPartidaString("VINCU_H1");

			//nif
			motor.establecerPartida("ZDNIU" + contadorDescendientes, motor.obtenerPartidaString("NIFH_H1"));

			//apellidos Nombre
			motor.establecerPartida("ZAPENU" + contadorDescendientes, dameNombreHijo("APE1DLGNOMH_H1","APE2DLGNOMH_H1","NOMDLGNOMH_H1"));

			//fecha nacimiento
			motor.establecerPartida("ZANOU" + contadorDescendientes, motor.obtenerPartidaString("FNAC_H1"));

			//fecha adopcion
			motor.establecerPartida("ZACOG" + contadorDescendientes, motor.obtenerPartidaString("FADOP_H1"));


			//porcentaje minusvalia, si hay alguno
			motor.establecerPartida("PCTMINU" + contadorDescendientes, motor.obtenerPartidaString("MINUS_H1"));


			//otras minusvalias, si hay alguna
			motor.establecerPartida("OTRSU" + contadorDescendientes, motor.obtenerPartidaString("OTRS_H1"));

			// Joint coding gives each link its own code: A " ", B "1", C "2", D "3", E "4".
			if( "A".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, " ");
			} else if( "B".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, "1");
			} else if( "C".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, "2");
			} else if( "D".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, "3");
			} else if( "E".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, "4");
			}

			contadorDescendientes++;
		}
		if(Irpf2009.bHijo2){
			String vin = motor.obtenerPartidaString("VINCU_H2");

			//nif
			motor.establecerPartida("ZDNIU" + contadorDescendientes, motor.obtenerPartidaString("NIFH_H2"));


			//apellidos Nombre
			motor.establecerPartida("ZAPENU" + contadorDescendientes, dameNombreHijo("APE1DLGNOMH_H2","APE2DLGNOMH_H2","NOMDLGNOMH_H2"));


			//fecha nacimiento
			motor.establecerPartida("ZANOU" + contadorDescendientes, motor.obtenerPartidaString("FNAC_H2"));


			//fecha adopcion
			motor.establecerPartida("ZACOG" + contadorDescendientes, motor.obtenerPartidaString("FADOP_H2"));


			//porcentaje minusvalia, si hay alguno
			motor.establecerPartida("PCTMINU" + contadorDescendientes, motor.obtenerPartidaString("MINUS_H2"));


			//otras minusvalias, si hay alguna
			motor.establecerPartida("OTRSU" + contadorDescendientes, motor.obtenerPartidaString("OTRS_H2"));

			if( "A".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, " ");
			} else if( "B".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, "1");
			} else if( "C".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, "2");
			} else if( "D".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, "3");
			} else if( "E".equalsIgnoreCase(vin) ){
				motor.establecerPartida("VINCU" + contadorDescendientes, "4");
			}

			contadorDescendientes++;
		}

	    for (int item = 1; item<=motor.recordCount(nombreRecord); item++){
	    	motor.move(nombreRecord,item);
	    	String v = motor.obtenerPartidaString("VINCU");

			// Records are accepted with any of the five links, so a descendant shared by both
			// spouses appears once here.
			if( ("A".equalsIgnoreCase(v) || "B".equalsIgnoreCase(v) || "C".equalsIgnoreCase(v)
					|| "D".equalsIgnoreCase(v) || "E".equalsIgnoreCase(v)) ) {

				//nif
				motor.establecerPartida("ZDNIU"+contadorDescendientes,motor.obtenerPartidaString("NIFH"));

				//apellidos Nombre
				motor.establecerPartida("ZAPENU"+contadorDescendientes,dameNombreHijo("APE1DLG","APE2DLG","NOMDLG"));

				//fecha nacimiento
				motor.establecerPartida("ZANOU"+contadorDescendientes,motor.obtenerPartidaString("FNAC"));

				//fecha adopcion
				motor.establecerPartida("ZACOG"+contadorDescendientes,motor.obtenerPartidaString("FADOP"));


				//porcentaje minusvalia, si hay alguno
				motor.establecerPartida("PCTMINU"+contadorDescendientes,motor.obtenerPartidaString("MINUS"));


				//otras minusvalias, si hay alguna
				motor.establecerPartida("OTRSU"+contadorDescendientes,motor.obtenerPartidaString("OTRS"));

				//persona fallecida (marca ordinal), solo los dos primeros
				if(!(motor.obtenerPartidaString("FALLDLG").equalsIgnoreCase("")) && contadorOrdenDescendientes<=2){

					motor.establecerPartida("ORD"+contadorOrdenDescendientes, contadorDescendientes+"");
					motor.establecerPartida("FECHORD"+contadorOrdenDescendientes,motor.obtenerPartidaString("FALLDLG"));
					contadorOrdenDescendientes++;
				}

				if( "A".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, " ");
				} else if( "B".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "1");
				} else if( "C".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "2");
				} else if( "D".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "3");
				} else if( "E".equalsIgnoreCase(v) ){
					motor.establecerPartida("VINCU" + contadorDescendientes, "4");
				}

				contadorDescendientes++;
			}
	    }

		// Blanquear los descendientes sobrantes
		blanquearRestoDescendientes(contadorDescendientes, contadorOrdenDescendientes);

		return true;
	}


	/**
	 * Builds "ape1 ape2, nom" from the current declaration. For example, items holding "X", "Y"
	 * and "Z" give "X Y, Z". An empty surname still leaves its separating space.
	 */
	private static Object dameNombreHijo(String ape1, String ape2, String nom ) {
		// Motor de la declaracion en proceso
        IMotor motor = null;

		Declarantes declaranteActual = null;
		 try {
            declaranteActual = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        	AEAT_logger.getLogger().error("Error en FuncionesRenta.cualDeclaracion()[" + e.getMessage() + "]");
		}
		// The name is read from whichever declaration is current. Callers have already switched to
		// the target declaration, so that is where the item names are looked up.
		motor=FuncionesRenta.irDeclaracion2(declaranteActual);

		String nombre = motor.obtenerPartidaString(nom);
		String apellido1 = motor.obtenerPartidaString(ape1);
		String apellido2 = motor.obtenerPartidaString(ape2);
    	return apellido1 + " " + apellido2 + ", " + nombre;
    }


	/**
	 * contadorDescendientes and contadorOrdenDescendientes are the first unused slot and ORD
	 * index. If they are already past 12 and past 2, nothing is written.
	 */
	private static void blanquearRestoDescendientes(int contadorDescendientes, int contadorOrdenDescendientes){
		//<Para dejar en blanco todos los datos de descendientes que no se hayan rellenado>
		// Motor de la declaracion en proceso
        IMotor motor = null;

		// Declarante Individual (usado para guardar la posición de declaración en curso)
		Declarantes declaranteActual = null;
		 try {
            declaranteActual = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        	AEAT_logger.getLogger().error("Error en FuncionesRenta.cualDeclaracion()[" + e.getMessage() + "]");
		}
		motor=FuncionesRenta.irDeclaracion2(declaranteActual);

		// The fixed limit of 12 matches the slots the copy methods fill. For example, a counter of
		// 4 clears slots 4 to 12.
		while(contadorDescendientes <= 12){
			motor.establecerPartida("ZDNIU"+contadorDescendientes,"");
			motor.establecerPartida("ZAPENU"+contadorDescendientes,"");
			motor.establecerPartida("ZANOU"+contadorDescendientes,"");
			motor.establecerPartida("ZACOG"+contadorDescendientes,"");
			motor.establecerPartida("PCTMINU"+contadorDescendientes,"");
			motor.establecerPartida("OTRSU"+contadorDescendientes,"");
			motor.establecerPartida("VINCU"+contadorDescendientes,"");
			contadorDescendientes++;
		}

		// Only ORD1/FECHORD1 and ORD2/FECHORD2 exist. For example, a counter of 2 clears only the
		// second pair.
		while(contadorOrdenDescendientes <= 2){
			motor.establecerPartida("ORD"+contadorOrdenDescendientes,"");
			motor.establecerPartida("FECHORD"+contadorOrdenDescendientes,"");
			contadorOrdenDescendientes++;
		}
		//</Para dejar en blanco todos los datos de descendientes que no se hayan rellenado />
	}


	/**
	 * Distributes ASCENDIENTES records by VINAS. Records with D go to the Declarante and, for a
	 * joint return, to Unidad_familiar with code "1". Records with C go to the Conyuge with "1"
	 * and to Unidad_familiar with "2". Each declaration then has its slots up to 4 padded with
	 * spaces.
	 */
	private static boolean trasladarAscendientes(){

		// Declarante Individual (usado para guardar la posición de declaración en curso)
		Declarantes declaranteActual = null;
		 try {
            declaranteActual = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        	AEAT_logger.getLogger().error("Error en FuncionesRenta.cualDeclaracion()[" + e.getMessage() + "]");
		}

		// Motor de la declaracion en proceso
        IMotor motor = FuncionesRenta.irDeclaracion2(declaranteActual);

		// Registro de ascendientes
		String nombreRecord = "ASCENDIENTES/ASCENDIENTE";

		String formatoFecha = "";
		int contadorDeclarante = 1;
		int contadorConyuge = 1;
		int contadorConjunta = 1;
		String vin = "";
		String tipoViv = "";
		String VINU4 = "";

	    // The records are read from whichever declaration was current on entry. move() makes the
	    // items of record n the ones obtenerValores reads.
	    for (int item = 1; item<=motor.recordCount(nombreRecord); item++){
	    	motor.move(nombreRecord,item);
	    	String v = motor.obtenerPartidaString("VINAS");

			String partidasOrigen = "APENAS;PCTMINAS;VINAS;CONVAS;ANOAS;DNIAS";
			String partidasDestino = "ZAPENAS;ZPCTMINAS;ZVINAS;ZCONVAS;ZANOAS;ZDNIAS";

			// obtenerValores returns the six source values joined with ';', in the same order as
			// the item names. The datos indexes below depend on that order, with index 2 being the
			// link.
			partidasOrigen = FuncionesRenta.obtenerValores(partidasOrigen);
			String datos[] = partidasOrigen.split(";");

			// Quitar el espacio final de los datos que no estén en blanco

			for( int pos = 0; pos < datos.length; pos++ ){
				// A value that is exactly " " (a blank field) is kept as it is. Any other value
				// loses one trailing space, so for example "D " becomes "D".
				if( !datos[pos].equals(" ")
						&& datos[pos].substring(datos[pos].length() - 1, datos[pos].length()).equalsIgnoreCase(" ") ){
					datos[pos] = datos[pos].substring(0,datos[pos].length() - 1);
				}
			}

			// Codificar el vínculo
			if (datos[2].equalsIgnoreCase("D")) {
				datos[2] = "1";
			} else if (datos[2].equalsIgnoreCase("C")){
				datos[2] = "2";
			}

			if("D".equalsIgnoreCase(v)){
				// The third target item is VINAS plus the index, without the Z prefix that the
				// other five items have.
				FuncionesRenta.copiarValoresAPartidas(datos, "ZAPENAS"+contadorDeclarante+";ZPCTMINAS"+contadorDeclarante+";VINAS"+contadorDeclarante+";CONVAS"+contadorDeclarante+";ZANOAS"+contadorDeclarante+";ZDNIAS"+contadorDeclarante,Declarantes.Declarante);
				contadorDeclarante++;

				// The joint slot is only used when bConjunta is set, so contadorConjunta does not
				// move otherwise.
				if (Irpf2009.bConjunta){
					FuncionesRenta.copiarValoresAPartidas(datos, "ZAPENAS"+contadorConjunta+";ZPCTMINAS"+contadorConjunta+";VINAS"+contadorConjunta+";CONVAS"+contadorConjunta+";ZANOAS"+contadorConjunta+";ZDNIAS"+contadorConjunta,Declarantes.Unidad_familiar);
					contadorConjunta++;
				}
			} else if("C".equalsIgnoreCase(v)){
				// For the spouse, this ascendant is on their own side, hence "1". For the joint
				// declaration it is on the spouse's side, hence "2".
				datos[2] = "1";
				FuncionesRenta.copiarValoresAPartidas(datos, "ZAPENAS"+contadorConyuge+";ZPCTMINAS"+contadorConyuge+";VINAS"+contadorConyuge+";CONVAS"+contadorConyuge+";ZANOAS"+contadorConyuge+";ZDNIAS"+contadorConyuge,Declarantes.Conyuge);
				contadorConyuge++;

				datos[2] = "2";
				FuncionesRenta.copiarValoresAPartidas(datos, "ZAPENAS"+contadorConjunta+";ZPCTMINAS"+contadorConjunta+";VINAS"+contadorConjunta+";CONVAS"+contadorConjunta+";ZANOAS"+contadorConjunta+";ZDNIAS"+contadorConjunta,Declarantes.Unidad_familiar);
				contadorConjunta++;
			}

	    }

		// Se rellenan (si no están llenos) con espacios los campos correspondientes.
	    String cadenaEspacios = " ; ; ; ; ; ";

	    // The declarant always gets slots up to 4. The spouse and joint declarations are padded
	    // only when their branch flag is set.
	    while(contadorDeclarante <= 4){

			FuncionesRenta.copiarValoresAPartidas(cadenaEspacios, "ZAPENAS"+contadorDeclarante+";ZPCTMINAS"+contadorDeclarante+";VINAS"+contadorDeclarante+";CONVAS"+contadorDeclarante+";ZANOAS"+contadorDeclarante+";ZDNIAS"+contadorDeclarante,Declarantes.Declarante);
			contadorDeclarante++;
		}

		if(Irpf2009.bConyuge){
			while(contadorConyuge <= 4){

				FuncionesRenta.copiarValoresAPartidas(cadenaEspacios, "ZAPENAS"+contadorConyuge+";ZPCTMINAS"+contadorConyuge+";VINAS"+contadorConyuge+";CONVAS"+contadorConyuge+";ZANOAS"+contadorConyuge+";ZDNIAS"+contadorConyuge,Declarantes.Conyuge);
				contadorConyuge++;
			}
		}

		if(Irpf2009.bConjunta){
			while(contadorConjunta<= 4){

				FuncionesRenta.copiarValoresAPartidas(cadenaEspacios, "ZAPENAS"+contadorConjunta+";ZPCTMINAS"+contadorConjunta+";VINAS"+contadorConjunta+";CONVAS"+contadorConjunta+";ZANOAS"+contadorConjunta+";ZDNIAS"+contadorConjunta,Declarantes.Unidad_familiar);
				contadorConjunta++;
			}
		}


		return true;
	}

	/**
	 * Aceptación de los Datos Personales: crea o borra las ramas de declaración
	 * (Conyuge, Hijo1, Hijo2, Unidad familiar) según los datos introducidos,
	 * inicializa los motores y establece DECCT6 según el estado civil.
	 * @return "true" si se han aceptado los datos, "false" en otro caso
	 */
	public static String aceptacion(){
		// Declarante Individual (usado para guardar la posición de declaración en curso)
		Declarantes declaranteActual = null;
		try {
			declaranteActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
        	AEAT_logger.getLogger().error("Error en FuncionesRenta.cualDeclaracion()[" + e.getMessage() + "]");
		}

		FuncionesRenta.irDeclaracion2(declaranteActual);
		try {
			IMotor motorGeneral = AEAT_gestor_con_motor.DameMotorGeneral();

			// Se establece el estado de las partidas de datos personales
			motorGeneral.establecerEstado("CASADO", 254);
			motorGeneral.establecerEstado("SOLTERO", 254);
			motorGeneral.establecerEstado("VIUDO", 254);
			motorGeneral.establecerEstado("SEPARADO", 254);
			motorGeneral.establecerEstado("PH18", 254);
			motorGeneral.establecerEstado("NORESIDENTE", 254);
			motorGeneral.establecerEstado("DECFAL", 254);
			motorGeneral.establecerEstado("HIJREN", 254);

			// A spouse branch is needed only when CASADO is "true" and INDV is "false".
			boolean bConyuge = Boolean.valueOf(motorGeneral.obtenerPartidaString("CASADO")).booleanValue() && motorGeneral.obtenerPartidaString("INDV").equalsIgnoreCase("false");
			String numHijos = motorGeneral.obtenerPartidaString("HIJREN");
			String sHay18 = motorGeneral.obtenerPartidaString("PH18");

			int cuenta = 0;
			// Only the first character of HIJREN is used. For example, "2" gives 2, and anything
			// above 1 also creates Hijo2. A non-digit first character throws and the method
			// returns "false".
			if(numHijos!=null && numHijos.length()>0) cuenta = Integer.parseInt(numHijos.substring(0,1));

			// Se obtiene el documento para trabajar con él
			Document documento = AEAT_gestor_con_motor.DameMotorGeneral().obtenerDocumento();

			// This state acts as a one-shot gate, with 255 meaning there are pending data to
			// accept.
			if ( AEAT_gestor_con_motor.DameMotorGeneral().obtenerEstadoPartida("DPACEPTADOS") == 255 ) {

				// Si no existe la rama de Declarante en el árbol la creamos.
				if (AEAT_Herramientas.localizacionNodoIRPFConTitular(documento,"Declarante")<0){
					// siguienteIndiceIRPF supplies the next free IRPF2009 index, so each new
					// branch is appended after the existing ones.
					AEAT_Herramientas.crea_y_da_valor(documento,"/DECLARACIONES/IRPF2009["+ AEAT_Herramientas.siguienteIndiceIRPF(documento)+ "]/@Titular","Declarante");
				}

				// Si hay cónyuge y no existe la rama de Conyuge en el árbol la creamos.
				if (bConyuge) {
					if (AEAT_Herramientas.localizacionNodoIRPFConTitular(documento,"Conyuge")<0){
						AEAT_Herramientas.crea_y_da_valor(documento,"/DECLARACIONES/IRPF2009["+ AEAT_Herramientas.siguienteIndiceIRPF(documento)+ "]/@Titular","Conyuge");
					}
					Irpf2009.bConyuge=true;
				}

				// Si hay hijos y no existen las ramas de Hijo1 e Hijo2 en el árbol las creamos.
				if (cuenta>0 && !Irpf2009.bHijo1) {

					if (AEAT_Herramientas.localizacionNodoIRPFConTitular(documento,"Hijo1")<0){
						AEAT_Herramientas.crea_y_da_valor(documento,"/DECLARACIONES/IRPF2009["+ AEAT_Herramientas.siguienteIndiceIRPF(documento)+ "]/@Titular","Hijo1");
					}
					Irpf2009.bHijo1=true;
				}

				if (cuenta>1 && !Irpf2009.bHijo2){
					if (AEAT_Herramientas.localizacionNodoIRPFConTitular(documento,"Hijo2")<0){
						AEAT_Herramientas.crea_y_da_valor(documento,"/DECLARACIONES/IRPF2009["+ AEAT_Herramientas.siguienteIndiceIRPF(documento)+ "]/@Titular","Hijo2");
					}
					Irpf2009.bHijo2 = true;
				}

				// Si hay cónyuge, hijos o PH18 y no existe la rama de Unidad Familiar en el árbol la creamos.
				if ((bConyuge || cuenta>0 || sHay18.equalsIgnoreCase("1")) && !Irpf2009.bConjunta){

					if (AEAT_Herramientas.localizacionNodoIRPFConTitular(documento,"Unidad familiar")<0){
						AEAT_Herramientas.crea_y_da_valor(documento,"/DECLARACIONES/IRPF2009["+ AEAT_Herramientas.siguienteIndiceIRPF(documento)+ "]/@Titular","Unidad familiar");
					}
					Irpf2009.bConjunta = true;
				}

				// Si no hay cónyuge a pesar de que exista la rama de Conyuge en el árbol
				// la borramos.
				boolean borrado = false;
				if (!bConyuge){
					// Deletion checks for an index > 0, while creation checks for < 0.
					if(AEAT_Herramientas.localizacionNodoIRPFConTitular(documento,"Conyuge")>0) {
						Irpf2009.bConyuge=false;
						AEAT_Herramientas.borrarNodoIRPFConTitular(documento,"Conyuge");
						borrado=true;
					}
				}

				// Si solo hay un hijo se borra la rama de Hijo2; si no hay ninguno,
				// se borran las ramas de Hijo1 e Hijo2.
				if (cuenta==1) {

					if (AEAT_Herramientas.localizacionNodoIRPFConTitular(documento,"Hijo2")>0) {
						Irpf2009.bHijo2=false;
						AEAT_Herramientas.borrarNodoIRPFConTitular(documento,"Hijo2");

						borrado=true;
					}
				} else if (cuenta == 0) 	{
					if (AEAT_Herramientas.localizacionNodoIRPFConTitular(documento,"Hijo1")>0 ||
							AEAT_Herramientas.localizacionNodoIRPFConTitular(documento,"Hijo2")>0) {

						Irpf2009.bHijo1=false;
						Irpf2009.bHijo2=false;

						AEAT_Herramientas.borrarNodoIRPFConTitular(documento,"Hijo1");
						AEAT_Herramientas.borrarNodoIRPFConTitular(documento,"Hijo2");
						borrado=true;
					}
				}

				// Si se ha borrado algún nodo hay que borrar la Unidad Familiar.
				if (borrado) {

					// The joint branch is removed and re-created after a deletion, so it ends up
					// after the remaining branches.
					AEAT_Herramientas.borrarNodoIRPFConTitular(documento,"Unidad familiar");

					// Si hay cónyuge, hijos o ph mayor de 18
					// hay que volverla a crear.
					if (Irpf2009.bConyuge || cuenta>0 || sHay18.equalsIgnoreCase("1")){

						AEAT_Herramientas.crea_y_da_valor(documento,"/DECLARACIONES/IRPF2009["+ AEAT_Herramientas.siguienteIndiceIRPF(documento)+ "]/@Titular","Unidad familiar");
					} else {
						Irpf2009.bConjunta = false;
					}
				}

				// Se crean los motores de las declaraciones.
				aeat100j.initMotores();

				// Se obtiene el estado civil que se utilizará como condición:
				// - CASADO
				// - SOLTERO
				// - SEPARADO
				// - VIUDO
				boolean bCasado = Boolean.valueOf(motorGeneral.obtenerPartidaString("CASADO")).booleanValue();
				boolean bSoltero = Boolean.valueOf(motorGeneral.obtenerPartidaString("SOLTERO")).booleanValue();
				boolean bSeparado = Boolean.valueOf(motorGeneral.obtenerPartidaString("SEPARADO")).booleanValue();
				boolean bViudo = Boolean.valueOf(motorGeneral.obtenerPartidaString("VIUDO")).booleanValue();

				// Married or widowed sets DECCT6 in every existing declaration. Single or
				// separated clears it only for the declarant. If none of the four is "true",
				// DECCT6 is left unchanged.
				if (bCasado || bViudo){

					FuncionesRenta.irDeclaracion2(Declarantes.Declarante).establecerEstado("DECCT6", true);
					if (Irpf2009.bConyuge){
							FuncionesRenta.irDeclaracion2(Declarantes.Conyuge).establecerEstado("DECCT6", true);
					}
					if (Irpf2009.bConjunta){
							FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar).establecerEstado("DECCT6", true);
					}
				} else if(bSoltero || bSeparado){
						FuncionesRenta.irDeclaracion2(Declarantes.Declarante).establecerEstado("DECCT6", false);
				}

				// Leaves Declarante as the current declaration before returning.
				FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// Establecer el estado de DPACEPTADOS de Datos Personales.
				motorGeneral.establecerEstado("DPACEPTADOS", 254);
				return Boolean.TRUE.toString();
			}else{
				return Boolean.FALSE.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return Boolean.FALSE.toString();
	}
}
