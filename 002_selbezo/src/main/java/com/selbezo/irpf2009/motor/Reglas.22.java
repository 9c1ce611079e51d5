package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Implantación de las reglas de validación.
 */
public class Reglas implements IReglas {

    // Referencia a los datos del motor
    private IMotor refMotor = null;

    // Referencia al procesador de reglas
    private IValidador refProcesadorReglas = null;

    // Regla: #16550
    public boolean regla16550() {
        // Marks IMPGA4 through setst with the REQGA4 flag. new Boolean(String) is true only for
        // the text "true" in any letter case, so null or any other stored text counts as off. When
        // the flag is off, IMPGA4 is also forced to Double 0. When it is on, the stored value is
        // left as it is.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			// Stays null on the true branch. A non-null value is the only thing that triggers the
			// write below.
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "IMPGA4";

			// Indicador: REQGA4
			Boolean bl_REQGA4 = new Boolean(refMotor.obtenerPartidaString("REQGA4"));

            // Evaluar condición
			if (bl_REQGA4.booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "IMPGA4", refdou_Valor_Regla);
            }
			// false only when the motor refuses the write. Otherwise true, whichever branch ran.
			return refboo_Acumulado;
			
        } catch (Exception e) {
            // Every failure is reported under this rule's name and yields false, so no exception
            // leaves the rule. That includes a null motor or processor reference, a failed cast
            // and a failed parse.
            mostrarError("regla16550", e);
            return false;
        }
    }

    // Regla: #16555
    public boolean regla16555() {
        // Validates IMP13GA6 without changing it. A non-Integer result from dameTipoNif or a
        // non-Boolean result from esNIFBueno throws on the cast and yields false.
        try {
			Boolean  refboo_Cumple_Regla  = new Boolean(true);
			Boolean  refboo_Resultado     = new Boolean(false);
            Double   refdou_Valor_Regla   = new Double(10);
            String   refstr_ErrorCad1     = "";
            String   refstr_ErrorCad2     = "";

            // Obtener dato: IMP13GA6
			String strNIF = refMotor.obtenerPartidaString("IMP13GA6");
			// ajustaNIF runs before the emptiness test, so it is called even when IMP13GA6 is
			// empty. If it returns null, copying the result into a new String throws. The catch
			// block then turns that into a false result instead of a pass.
			String strNIF_ajustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { strNIF }));

			// Comprobar si cumple: sin NIF, o NIF de tipo válido y correcto
			if (!( (!refMotor.obtenerPartidaString("IMP13GA6").equals(""))
				&&
				(
					(
						!((Boolean)Operaciones.EvaluarOperacion(
							(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { strNIF_ajustado }),
							new Double(1.0),"H",2)).booleanValue()
					)	
					||
					(
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ strNIF })).booleanValue()
					)
				)

			)){
				// Reached when the field is empty, or when both checks hold: the "H" comparison of
				// dameTipoNif's result against 1.0, and esNIFBueno. dameTipoNif gets the adjusted
				// NIF, while esNIFBueno gets the text as stored.
				refboo_Resultado = refboo_Cumple_Regla;
			
			} else {
				// Any other case hands the outcome to the error function with the value 10 and two
				// empty texts, and its answer becomes the rule result. A null answer fails when it
				// is unboxed at the return and ends in the catch block as false.
				refboo_Resultado = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] { refdou_Valor_Regla, refstr_ErrorCad1, refstr_ErrorCad2 }); 	
			}

			return refboo_Resultado;
			
        } catch (Exception e) {
            mostrarError("regla16555", e);
            return false;
        }
    }

    // Regla: #16556
    public boolean regla16556() {
        // Same check as regla16555, applied to IMP23GA6. The field is read twice, once for the NIF
        // and once for the emptiness test.
        try {
			Boolean  refboo_Cumple_Regla  = new Boolean(true);
			Boolean  refboo_Resultado     = new Boolean(false);
            Double   refdou_Valor_Regla   = new Double(10);
            String   refstr_ErrorCad1     = "";
            String   refstr_ErrorCad2     = "";

            // Obtener dato: IMP23GA6
			String strNIF = refMotor.obtenerPartidaString("IMP23GA6");
			String strNIF_ajustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { strNIF }));

			// Comprobar si cumple: sin NIF, o NIF de tipo válido y correcto
			if (!( (!refMotor.obtenerPartidaString("IMP23GA6").equals(""))
				&&
				(
					(
						!((Boolean)Operaciones.EvaluarOperacion(
							(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { strNIF_ajustado }),
							new Double(1.0),"H",2)).booleanValue()
					)	
					||
					(
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ strNIF })).booleanValue()
					)
				)

			)){
				refboo_Resultado = refboo_Cumple_Regla;
			
			} else {
				// The error function's answer is returned as is. A null answer is unboxed at the
				// return and ends in the catch block.
				refboo_Resultado = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] { refdou_Valor_Regla, refstr_ErrorCad1, refstr_ErrorCad2 }); 	
			}

			return refboo_Resultado;

        } catch (Exception e) {
            mostrarError("regla16556", e);
            return false;
        }
    }

    // Regla: #16557
    public boolean regla16557() {
        // Same check as regla16555, applied to IMP33GA6. ajustaNIF is called whether or not the
        // field is empty.
        try {
			Boolean  refboo_Cumple_Regla  = new Boolean(true);
			Boolean  refboo_Resultado     = new Boolean(false);
            Double   refdou_Valor_Regla   = new Double(10);
            String   refstr_ErrorCad1     = "";
            String   refstr_ErrorCad2     = "";

            // Obtener dato: IMP33GA6
			String strNIF = refMotor.obtenerPartidaString("IMP33GA6");
			String strNIF_ajustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { strNIF }));

			// Comprobar si cumple: sin NIF, o NIF de tipo válido y correcto
			if (!( (!refMotor.obtenerPartidaString("IMP33GA6").equals(""))
				&&
				(
					(
						!((Boolean)Operaciones.EvaluarOperacion(
							(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { strNIF_ajustado }),
							new Double(1.0),"H",2)).booleanValue()
					)	
					||
					(
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ strNIF })).booleanValue()
					)
				)

			)){
				refboo_Resultado = refboo_Cumple_Regla;
			
			} else {
				refboo_Resultado = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] { refdou_Valor_Regla, refstr_ErrorCad1, refstr_ErrorCad2 }); 	
			}

			return refboo_Resultado;
			
        } catch (Exception e) {
            mostrarError("regla16557", e);
            return false;
        }
    }

    // Regla: #16558
    public boolean regla16558() {
        // Writes the ajustaNIF form of IMP13GA6 back into the same field. An empty field passes
        // without calling ajustaNIF. A null result from ajustaNIF also leaves the field unchanged
        // and passes.
        try {
			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Declaración de variables
			String strNIF_ajustado_IMP13GA6 = null;
		
			// Obtener datos
			String strNIF = refMotor.obtenerPartidaString("IMP13GA6");
		
			Boolean bl_ConNif = new Boolean(!refMotor.obtenerPartidaString("IMP13GA6").equals(""));

			// Evaluar condición
			if (!(bl_ConNif.booleanValue())){
			   return refboo_Cumple_Regla;
			}

			// Llamar a la función en código
			strNIF_ajustado_IMP13GA6 = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{strNIF});

			boolean bl_Acumulado = true;

			// A null adjusted value is skipped rather than written, so the stored NIF is never
			// replaced by null here.
			if (!(strNIF_ajustado_IMP13GA6 == null)){

				// Act. si resultado regla válido
				bl_Acumulado = refMotor.establecerPartida("IMP13GA6", strNIF_ajustado_IMP13GA6);
			}
		
			return bl_Acumulado;
        } catch (Exception e) {
            mostrarError("regla16558", e);
            return false;
        }
    }

    // Regla: #16559
    public boolean regla16559() {
        // Same normalisation as regla16558, applied to IMP23GA6.
        try {
			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Declaración de variables
			String strNIF_ajustado_IMP23GA6 = null;
		
			// Obtener datos
			String strNIF = refMotor.obtenerPartidaString("IMP23GA6");
		
			Boolean bl_ConNif = new Boolean(!refMotor.obtenerPartidaString("IMP23GA6").equals(""));

			// Evaluar condición
			if (!(bl_ConNif.booleanValue())){
			   return refboo_Cumple_Regla;
			}

			// Llamar a la función en código
			strNIF_ajustado_IMP23GA6 = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{strNIF});

			boolean bl_Acumulado = true;

			if (!(strNIF_ajustado_IMP23GA6 == null)){

				// Act. si resultado regla válido
				bl_Acumulado = refMotor.establecerPartida("IMP23GA6", strNIF_ajustado_IMP23GA6);
			}
		
			return bl_Acumulado;
        } catch (Exception e) {
            mostrarError("regla16559", e);
            return false;
        }
    }

    // Regla: #16560
    public boolean regla16560() {
        // Same normalisation as regla16558, applied to IMP33GA6.
        try {
			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Declaración de variables
			String strNIF_ajustado_IMP33GA6 = null;
		
			// Obtener datos
			String strNIF = refMotor.obtenerPartidaString("IMP33GA6");
		
			Boolean bl_ConNif = new Boolean(!refMotor.obtenerPartidaString("IMP33GA6").equals(""));

			// Evaluar condición
			if (!(bl_ConNif.booleanValue())){
			   return refboo_Cumple_Regla;
			}

			// Llamar a la función en código
			strNIF_ajustado_IMP33GA6 = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{strNIF});

			boolean bl_Acumulado = true;

			if (!(strNIF_ajustado_IMP33GA6 == null)){

				// Act. si resultado regla válido
				bl_Acumulado = refMotor.establecerPartida("IMP33GA6", strNIF_ajustado_IMP33GA6);
			}
		
			return bl_Acumulado;
        } catch (Exception e) {
            mostrarError("regla16560", e);
            return false;
        }
    }

    // Regla: #16565
    public boolean regla16565() {
        // Marks four fields as one group by passing the whole ";"-separated text to setst. When
        // the CASADO && !INDV indicator fails, each field then gets Double 0 in the listed order.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "COM1M1;COM2M1;COM3M1;COM4M1";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			// The true branch needs CASADO to read "true" and INDV not to. A missing CASADO
			// therefore takes the zero path.
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					// Writing stops at the first field the motor refuses. Later fields keep their
					// previous values and the rule returns false.
					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16565", e);
            return false;
        }
    }

    // Regla: #16570
    public boolean regla16570() {
        // Checks the sum (DEC1M1 + DEC2M1) + DEC3M1 against 0 with operator "G", passing 2 to each
        // step. For values 1, 2 and 3 the compared total is 6. A field whose text does not parse
        // as a number makes the Double constructor throw, so the rule returns false without
        // calling setst.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "CONVM1";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = Operaciones.realizarSumaDobles( Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("DEC1M1")), new Double(refMotor.obtenerPartidaString("DEC2M1")), 2), new Double(refMotor.obtenerPartidaString("DEC3M1")), 2);

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                // CONVM1 receives an Integer 0, unlike the Double zeros written by the indicator
                // rules. Keep the type when editing.
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "CONVM1", refkey_Valor_Regla);
            }

			return refboo_Acumulado;


        } catch (Exception e) {
            mostrarError("regla16570", e);
            return false;
        }
    }

    // Regla: #16575
    public boolean regla16575() {
        // Marks C01M2 with the CASADO && !INDV indicator. On the false branch the field is also
        // forced to Double 0.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "C01M2";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "C01M2", refdou_Valor_Regla);
            }
			return refboo_Acumulado;
			
        } catch (Exception e) {
            mostrarError("regla16575", e);
            return false;
        }
    }

    // Regla: #16580
    public boolean regla16580() {
        // Checks C02M2 against 0 with operator "G". CONVM2 is marked accordingly and gets an
        // Integer 0 on the false branch. Unparseable C02M2 text ends in the catch block.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "CONVM2";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = new Double(refMotor.obtenerPartidaString("C02M2"));

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "CONVM2", refkey_Valor_Regla);
            }

			return refboo_Acumulado;


        } catch (Exception e) {
            mostrarError("regla16580", e);
            return false;
        }
    }

    // Regla: #16585
    public boolean regla16585() {
        // Marks COM1M3, COM2M3 and COM3M3 as a group. On the false branch it zeroes them in order,
        // stopping at the first refused write.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo / Método a asignar
			String strCampo = "COM1M3;COM2M3;COM3M3";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					// Once refboo_Acumulado is false the && skips the write, but the return just
					// below already leaves the loop first.
					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16585", e);
            return false;
        }
    }

    // Regla: #16590
    public boolean regla16590() {
        // Checks (DEC1M3 + DEC2M3) + DEC3M3 against 0 with operator "G". For 0, 0 and 0 the
        // compared total is 0. CONVM3 gets an Integer 0 on the false branch.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "CONVM3";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = Operaciones.realizarSumaDobles( Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("DEC1M3")), new Double(refMotor.obtenerPartidaString("DEC2M3")), 2), new Double(refMotor.obtenerPartidaString("DEC3M3")), 2);

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "CONVM3", refkey_Valor_Regla);
            }

			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16590", e);
            return false;
        }
    }

    // Regla: #16595
    public boolean regla16595() {
        // Marks C01M4 with the CASADO && !INDV indicator. On the false branch the field is also
        // forced to Double 0.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "C01M4";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "C01M4", refdou_Valor_Regla);
            }
			return refboo_Acumulado;
			
        } catch (Exception e) {
            mostrarError("regla16595", e);
            return false;
        }
    }

    // Regla: #16600
    public boolean regla16600() {
        // Checks C02M4 against 0 with operator "G" and marks NUM1M4. NUM1M4 receives an Integer 0
        // on the false branch.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "NUM1M4";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = new Double(refMotor.obtenerPartidaString("C02M4"));

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "NUM1M4", refkey_Valor_Regla);
            }

			return refboo_Acumulado;


        } catch (Exception e) {
            mostrarError("regla16600", e);
            return false;
        }
    }

    // Regla: #16605
    public boolean regla16605() {
        // Same normalisation as regla16558, applied to NIF1M5.
        try {
			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Declaración de variables
			String strNIF_ajustado_NIF1M5 = null;
		
			// Obtener datos
			String strNIF = refMotor.obtenerPartidaString("NIF1M5");
		
			Boolean bl_ConNif = new Boolean(!refMotor.obtenerPartidaString("NIF1M5").equals(""));

			// Evaluar condición
			if (!(bl_ConNif.booleanValue())){
			   return refboo_Cumple_Regla;
			}

			// Llamar a la función en código
			strNIF_ajustado_NIF1M5 = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{strNIF});

			boolean bl_Acumulado = true;

			if (!(strNIF_ajustado_NIF1M5 == null)){

				// Act. si resultado regla válido
				bl_Acumulado = refMotor.establecerPartida("NIF1M5", strNIF_ajustado_NIF1M5);
			}
		
			return bl_Acumulado;
        } catch (Exception e) {
            mostrarError("regla16605", e);
            return false;
        }
    }

    // Regla: #16606
    public boolean regla16606() {
        // Same check as regla16555, applied to NIF1M5. The type test uses the adjusted NIF and
        // esNIFBueno uses the stored text.
        try {
			Boolean  refboo_Cumple_Regla  = new Boolean(true);
			Boolean  refboo_Resultado     = new Boolean(false);
            Double   refdou_Valor_Regla   = new Double(10);
            String   refstr_ErrorCad1     = "";
            String   refstr_ErrorCad2     = "";

            // Obtener dato: NIF1M5
			String strNIF = refMotor.obtenerPartidaString("NIF1M5");
			String strNIF_ajustado = new String((String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[] { strNIF }));

			// Comprobar si cumple: sin NIF, o NIF de tipo válido y correcto
			if (!( (!refMotor.obtenerPartidaString("NIF1M5").equals(""))
				&&
				(
					(
						!((Boolean)Operaciones.EvaluarOperacion(
							(Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[] { strNIF_ajustado }),
							new Double(1.0),"H",2)).booleanValue()
					)	
					||
					(
						!((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{ strNIF })).booleanValue()
					)
				)

			)){
				refboo_Resultado = refboo_Cumple_Regla;
			
			} else {
				refboo_Resultado = (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[] { refdou_Valor_Regla, refstr_ErrorCad1, refstr_ErrorCad2 }); 	
			}

			return refboo_Resultado;
			
			
        } catch (Exception e) {
            mostrarError("regla16606", e);
            return false;
        }
    }

    // Regla: #16615
    public boolean regla16615() {
        // Marks VAL1OMU3, VAL20MU3 and VAL30MU3 as a group, with the names used exactly as
        // written. On the false branch it zeroes them in order, stopping at the first refused
        // write.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "VAL1OMU3;VAL20MU3;VAL30MU3";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16615", e);
            return false;
        }
    }

    // Regla: #16616
    public boolean regla16616() {
        // Runs preCalcMU3_a with no arguments and returns true unless that call throws. The
        // function's return value is not used.
        try {
			// Funcionalidad: Función preCalcMU3_a

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_a
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_a", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16616", e);
            return false;
        }
    }

    // Regla: #16617
    public boolean regla16617() {
        // Runs preCalcMU3_b with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_b

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_b
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_b", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16617", e);
            return false;
        }
    }

    // Regla: #16618
    public boolean regla16618() {
        // Runs preCalcMU3_e with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_e

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_e
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_e", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16618", e);
            return false;
        }
    }

    // Regla: #16619
    public boolean regla16619() {
        // Runs preCalcMU3_c with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_c

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_c
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_c", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16619", e);
            return false;
        }
    }

    // Regla: #16620
    public boolean regla16620() {
        // Runs preCalcMU3_d with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_d

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_d
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_d", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16620", e);
            return false;
        }
    }

    // Regla: #16621
    public boolean regla16621() {
        // Runs preCalcMU3_f with no arguments and returns true unless that call throws.
        try {
			// Funcionalidad: Función preCalcMU3_f

			// Variables locales a la regla
			Boolean refboo_Cumple_Regla  = new Boolean(true);

			// Generar condición
			Boolean refboo_Resultado1 = refboo_Cumple_Regla;
			if (refboo_Resultado1 == null){

				 return refboo_Cumple_Regla;
			}

			// Evaluar Función preCalcMU3_f
			refProcesadorReglas.ejecutarFuncion("preCalcMU3_f", new Object[] {});

			return refboo_Resultado1;
			
        } catch (Exception e) {
            mostrarError("regla16621", e);
            return false;
        }
    }

    // Regla: #16625
    public boolean regla16625() {
        // Marks VG11LR1, VG12LR1 and PMOLR1 as a group. On the false branch it zeroes them in
        // order, stopping at the first refused write.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo / Método a asignar
			String strCampo = "VG11LR1;VG12LR1;PMOLR1";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16625", e);
            return false;
        }
    }

    // Regla: #16630
    public boolean regla16630() {
        // Checks VG21LR1 + VG22LR1 against 0 with operator "G", passing 2 to the sum. For 1.5 and
        // 2.5 the compared total is 4. CONVLR1 gets an Integer 0 on the false branch.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "CONVLR1";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("VG21LR1")), new Double(refMotor.obtenerPartidaString("VG22LR1")), 2);

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "CONVLR1", refkey_Valor_Regla);
            }

			return refboo_Acumulado;


        } catch (Exception e) {
            mostrarError("regla16630", e);
            return false;
        }
    }

    // Regla: #16635
    public boolean regla16635() {
        // Marks MENORCJVA1 and HIJOSCJVA1 as a group. On the false branch it zeroes both in order.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Double  refdou_Valor_Regla   = null;

			// Campo / Método a asignar
			String strCampo = "MENORCJVA1;HIJOSCJVA1";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refdou_Valor_Regla = new Double(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refdou_Valor_Regla != null){

				// Act. si regla FALSE
					
				String arr[] = strCampo.split(";");

				for (int i = 0; i < arr.length; i++){

					refboo_Acumulado = (refboo_Acumulado && refMotor.establecerPartida(arr[i], refdou_Valor_Regla ));
					if (!refboo_Acumulado){
						return refboo_Acumulado;
					}
				}

			}
			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16635", e);
            return false;
        }
    }

    // Regla: #16640
    public boolean regla16640() {
        // Checks MENORDVA1 + HIJOSDVA1 against 0 with operator "G". NUM1VA1 is marked accordingly
        // and gets an Integer 0 on the false branch.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Integer refkey_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "NUM1VA1";

			// Operación 1
			Double refdbl_Valor_1;

			// Valor 1
			refdbl_Valor_1 = Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("MENORDVA1")), new Double(refMotor.obtenerPartidaString("HIJOSDVA1")), 2);

            // Evaluar condición
			if (((Boolean) Operaciones.EvaluarOperacion(refdbl_Valor_1, new Double(0), "G", 2)).booleanValue()){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refkey_Valor_Regla = new Integer(0);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			if (refkey_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "NUM1VA1", refkey_Valor_Regla);
            }

			return refboo_Acumulado;

        } catch (Exception e) {
            mostrarError("regla16640", e);
            return false;
        }
    }

    // Regla: #16645
    public boolean regla16645() {
        // Marks COM1VA2 with the CASADO && !INDV indicator. Unlike the other indicator rules, the
        // false branch writes Boolean false rather than a numeric zero.
        try {
			// Variables locales a la regla
			Boolean refboo_NoCumpleRegla = new Boolean(false);
			Boolean refboo_Cumple_Regla  = new Boolean(true);
			Boolean refboo_Valor_Regla   = null;

			// Campo a asignar
			String strCampo = "COM1VA2";

			// Indicador: Casado && ! ( Indv )
			Boolean bl_Casado = new Boolean(refMotor.obtenerPartidaString("CASADO"));
			Boolean bl_Indv   = new Boolean(refMotor.obtenerPartidaString("INDV"));

            // Evaluar condición
			if (((bl_Casado.booleanValue()) && !(bl_Indv.booleanValue()))){

				// evaluar Regla: true
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo , refboo_Cumple_Regla });
            } else {

				// evaluar Regla: false
                refProcesadorReglas.ejecutarFuncion("setst", new Object[] { strCampo,refboo_NoCumpleRegla });
                refboo_Valor_Regla = new Boolean(false);
            }

			// Aplicar Acción
			boolean refboo_Acumulado = true;

			// Non-null only on the false branch, so COM1VA2 is written only when the indicator
			// fails.
			if (refboo_Valor_Regla != null){

				// Act. si regla FALSE
                refboo_Acumulado = refMotor.establecerPartida( "COM1VA2", refboo_Valor_Regla);
            }
			return refboo_Acumulado;
			
        } catch (Exception e) {
            mostrarError("regla16645", e);
            return false;
        }
    }

}
