package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxC {

	/**
	 * Shared by every method here and kept between calls. dCUOTA and dLIMITECA must be set before
	 * AnxC_M22TIS_B or AnxC_M22AES runs, and both methods reduce them.
	 */
	private static double dCUOTA; // cuota sobre la que se aplican las deducciones
	/**
	 * Never left above dCUOTA after a deduction is applied: AnxC_M22TIS_B and AnxC_M22AES both
	 * clamp it down to the remaining cuota.
	 */
	private static double dLIMITECA; // límite disponible para aplicar las deducciones
	/**
	 * Written only by AnxC_M22TIS_A and read by AnxC_M22TIS_B. B relies on A having run first in
	 * the same pass.
	 */
	private static double dM22TIS; // total aplicable de M22TIS
	/**
	 * Written by AnxC_M22TIS_A and later cut down to dLIMITECA in AnxC_M22TIS_B. The pending
	 * amount is computed from this reduced value.
	 */
	private static double dM22TIA; // total aplicado de M22TIS
	/**
	 * AnxC_M22AES assigns this rather than adding to it. If neither branch there reads a value, it
	 * keeps what it held from an earlier call.
	 */
	private static double dM22AEA; // importe aplicado de M22AES

  // Suma las deducciones e importes M22TIS; cada declaración se limita al 26% de sus sumas F1EH, E4AL y E5AK
    public static void AnxC_M22TIS_A(){
        // The deducción and the importe are capped separately. The amounts read from DEDD1M22TIS
        // and IMPD1M22TIS are never capped and are added at the end.
        double deduccion = 0, deduccionDif = 0, importe = 0, importeDif = 0;
        Declarantes declarante = null;
        try{
            declarante = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){
            AEAT_logger.getLogger().fatal(ex);
        }
        double e2Suma = 0, e3Suma = 0, freaSuma = 0;
        IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
        //Sumar las FREATRENTAS con VALOBJ, si VALOBJ=TRUE suma F1EH
        long pos=motor.getPosicion("FREATRENTAS/DATO");
        //Recorrer los registros
        long lPrimero = motor.moveFirst("FREATRENTAS/DATO") ;
        long lActual = 0 ;
        long lTotal=motor.recordCount("FREATRENTAS/DATO") ;
        // The loop walks until the cursor stops moving. Once the position equals lTotal it is not
        // advanced, lActual catches up with it and the loop ends, so the last record is read
        // exactly once. If moveFirst returns 0, the body never runs and the sum stays 0.
        while( lActual != lPrimero )
        {
            String VALOBJ = motor.obtenerPartidaString("VALOBJ");
        		// A null or empty VALOBJ counts as not "true", so F1EH from that record is left
        		// out.
        		if (VALOBJ==null || VALOBJ.equals("")) VALOBJ="";
        		else VALOBJ = VALOBJ.toLowerCase();
            if(VALOBJ.equalsIgnoreCase("true")){
                // An empty or missing F1EH counts as 0. Any other text that is not a number makes
                // Double.parseDouble throw NumberFormatException, and that is not caught here.
                if(motor.obtenerPartidaString("F1EH")==null || motor.obtenerPartidaString("F1EH").equals("")) 
                	freaSuma += Double.parseDouble("0");
                else 
                	freaSuma += Double.parseDouble(motor.obtenerPartidaString("F1EH")+"");	
            }
            lActual = lPrimero ;
            if( lPrimero != lTotal )
                lPrimero = motor.moveNext("FREATRENTAS/DATO") ;
        }
        //Volver a la posición guardada
        motor.move("FREATRENTAS/DATO", pos);
        pos=motor.getPosicion("E2REGESTOBJ/DATO");
        //Recorrer los registros
        lPrimero = motor.moveFirst("E2REGESTOBJ/DATO") ;
        lActual = 0 ;
        lTotal=motor.recordCount("E2REGESTOBJ/DATO") ;
        while( lActual != lPrimero )
        {
            if(motor.obtenerPartidaString("E4AL")==null || motor.obtenerPartidaString("E4AL").equals(""))
            	 e2Suma += Double.parseDouble("0");
            else e2Suma += Double.parseDouble(motor.obtenerPartidaString("E4AL")+"");
            lActual = lPrimero ;
            if( lPrimero != lTotal )
                lPrimero = motor.moveNext("E2REGESTOBJ/DATO") ;
        }
        //Volver a la posición guardada
        motor.move("E2REGESTOBJ/DATO", pos);
        pos=motor.getPosicion("E3REGESTAGR/DATO");
        //Recorrer los registros
        lPrimero = motor.moveFirst("E3REGESTAGR/DATO") ;
        lActual = 0 ;
        lTotal=motor.recordCount("E3REGESTAGR/DATO") ;
        while( lActual != lPrimero )
        {
            if(motor.obtenerPartidaString("E5AK")==null || motor.obtenerPartidaString("E5AK").equals("")) 
            	e3Suma += Double.parseDouble("0");
            else e3Suma +=Double.parseDouble(motor.obtenerPartidaString("E5AK")+"");
            lActual = lPrimero ;
            if( lPrimero != lTotal )
                lPrimero = motor.moveNext("E3REGESTAGR/DATO") ;
        }
        //Volver a la posición guardada
        motor.move("E3REGESTAGR/DATO", pos);
        
        // In an individual declaration, all three sums come from the declaration itself.
        if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge)){
            // Lee deducciones
            if(motor.obtenerPartidaString("DED01M22TIS")==null || motor.obtenerPartidaString("DED01M22TIS").equals("")) 
        		deduccion += Double.parseDouble("0");
	        else deduccion += Double.parseDouble(motor.obtenerPartidaString("DED01M22TIS")+"");
            // The cap is 26% of the three sums, rounded to 2 decimals. For example, 1000 + 500 +
            // 200 = 1700 gives a cap of 442.00, so 600 is cut to 442.00.
            if(deduccion > CalculosRenta.Redondea(0.26*(e2Suma+e3Suma+freaSuma),2)) deduccion = CalculosRenta.Redondea(0.26*(e2Suma+e3Suma+freaSuma),2);
            // A negative entry ends as 0 and never lowers the total.
            if(deduccion < 0) deduccion = 0;

	        // Lee DEDD1M22TIS
	        if(motor.obtenerPartidaString("DEDD1M22TIS")==null || motor.obtenerPartidaString("DEDD1M22TIS").equals("")) 
	        	deduccionDif += Double.parseDouble("0");
	        else deduccionDif += Double.parseDouble(motor.obtenerPartidaString("DEDD1M22TIS")+"");
	
	        // Lee importes
	        if(motor.obtenerPartidaString("IMPO1M22TIS")==null || motor.obtenerPartidaString("IMPO1M22TIS").equals("")) 
	        	importe += Double.parseDouble("0"); 
	        else importe += Double.parseDouble(motor.obtenerPartidaString("IMPO1M22TIS")+""); 
	        if(importe > CalculosRenta.Redondea(0.26*(e2Suma+e3Suma+freaSuma),2)) importe = CalculosRenta.Redondea(0.26*(e2Suma+e3Suma+freaSuma),2);
	        if(importe < 0) importe = 0;
	
	        // Lee IMPD1M22TIS
	        if(motor.obtenerPartidaString("IMPD1M22TIS")==null || motor.obtenerPartidaString("IMPD1M22TIS").equals("")) 
	        	importeDif += Double.parseDouble("0");
	        else importeDif += Double.parseDouble(motor.obtenerPartidaString("IMPD1M22TIS")+"");
        }
        else{
        	// A Unidad_familiar declaration that is not conjunta reads nothing, so both totals
        	// come out as 0.
        	if(Irpf2009.bConjunta){
        	//Coger y sumar las deducciones de cada uno de los dos
        	if(declarante.equals(Declarantes.Unidad_familiar)){
        		double e2Dec = 0,e3Dec = 0,freaDec = 0;
                // Each spouse's amounts are read from their own declaration and capped with that
                // person's own sums, never with the combined sums of the unit.
                IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        		//Sumar las FREATRENTAS con VALOBJ, si VALOBJ=TRUE suma F1EH
		        long pos2=motor2.getPosicion("FREATRENTAS/DATO");
		        //Recorrer los registros
		        long lPrimero2 = motor2.moveFirst("FREATRENTAS/DATO") ;
		        long lActual2 = 0 ;
		        long lTotal2=motor2.recordCount("FREATRENTAS/DATO") ;
		        while( lActual2 != lPrimero2 ){
		            String VALOBJ = motor2.obtenerPartidaString("VALOBJ");
		        		if (VALOBJ==null || VALOBJ.equals("")) VALOBJ="";
		        		else VALOBJ = VALOBJ.toLowerCase();
		            if(VALOBJ.equalsIgnoreCase("true")){
		            	if (motor2.obtenerPartidaString("F1EH")==null || motor2.obtenerPartidaString("F1EH").equals("")) 
		            		freaDec += Double.parseDouble("0");
		            	else freaDec += Double.parseDouble(motor2.obtenerPartidaString("F1EH")+"");	
		            }
		            lActual2 = lPrimero2 ;
		            if( lPrimero2 != lTotal2 )
		                lPrimero2 = motor2.moveNext("FREATRENTAS/DATO") ;
		        }
		        //Volver a la posición guardada
		        motor2.move("FREATRENTAS/DATO", pos2);
		        // Suma E4AL
		        pos2=motor2.getPosicion("E2REGESTOBJ/DATO");
		        //Recorrer los registros
		        lPrimero2 = motor2.moveFirst("E2REGESTOBJ/DATO") ;
		        lActual2 = 0 ;
		        lTotal2=motor2.recordCount("E2REGESTOBJ/DATO") ;
		        while( lActual2 != lPrimero2 ){
		            if(motor2.obtenerPartidaString("E4AL")==null || motor2.obtenerPartidaString("E4AL").equals("")) 
		            	e2Dec += Double.parseDouble("0");
		            else e2Dec += Double.parseDouble(motor2.obtenerPartidaString("E4AL")+"");
		            lActual2 = lPrimero2 ;
		            if( lPrimero2 != lTotal2 )
		                lPrimero2 = motor2.moveNext("E2REGESTOBJ/DATO") ;
		        }
		        //Volver a la posición guardada
		        motor2.move("E2REGESTOBJ/DATO", pos2);
		        // Suma E5AK
		        pos2=motor2.getPosicion("E3REGESTAGR/DATO");
		        //Recorrer los registros
		        lPrimero2 = motor2.moveFirst("E3REGESTAGR/DATO") ;
		        lActual2 = 0 ;
		        lTotal2=motor2.recordCount("E3REGESTAGR/DATO") ;
		        while( lActual2 != lPrimero2 ){
		            if(motor2.obtenerPartidaString("E5AK")==null || motor2.obtenerPartidaString("E5AK").equals("")) 
		            	e3Dec += Double.parseDouble("0");
		            else e3Dec += Double.parseDouble(motor2.obtenerPartidaString("E5AK")+"");
		            lActual2 = lPrimero2 ;
		            if( lPrimero2 != lTotal2 )
		                lPrimero2 = motor2.moveNext("E3REGESTAGR/DATO") ;
		        }
		        //Volver a la posición guardada
		        motor2.move("E3REGESTAGR/DATO", pos2);
		        
        		// Lee deducciones
		        if(motor2.obtenerPartidaString("DED01M22TIS")==null || motor2.obtenerPartidaString("DED01M22TIS").equals("")) 
		        	deduccion += Double.parseDouble("0");
	            else deduccion += Double.parseDouble(motor2.obtenerPartidaString("DED01M22TIS")+"");
	            // deduccion is still 0 at this point, so the cap applies to the declarante's
	            // amount alone.
	            if(deduccion > CalculosRenta.Redondea(0.26*(e2Dec+e3Dec+freaDec),2)) deduccion = CalculosRenta.Redondea(0.26*(e2Dec+e3Dec+freaDec),2);
	            if(deduccion < 0) deduccion = 0;

	            // Lee DEDD1M22TIS
	            if(motor2.obtenerPartidaString("DEDD1M22TIS")==null || motor2.obtenerPartidaString("DEDD1M22TIS").equals("")) 
	            	deduccionDif += Double.parseDouble("0");
	            else deduccionDif += Double.parseDouble(motor2.obtenerPartidaString("DEDD1M22TIS")+"");

	            // Lee importes
	            if(motor2.obtenerPartidaString("IMPO1M22TIS")==null || motor2.obtenerPartidaString("IMPO1M22TIS").equals("")) 
	            	importe += Double.parseDouble("0");
	            else importe += Double.parseDouble(motor2.obtenerPartidaString("IMPO1M22TIS")+"");
	            if(importe > CalculosRenta.Redondea(0.26*(e2Dec+e3Dec+freaDec),2)) importe = CalculosRenta.Redondea(0.26*(e2Dec+e3Dec+freaDec),2);
	            if(importe < 0) importe = 0;

	            // Lee IMPD1M22TIS
	            if(motor2.obtenerPartidaString("IMPD1M22TIS")==null || motor2.obtenerPartidaString("IMPD1M22TIS").equals("")) 
	        		importeDif += Double.parseDouble("0");
	            else importeDif += Double.parseDouble(motor2.obtenerPartidaString("IMPD1M22TIS")+"");

                // The cónyuge is added only when bConyuge is set. Otherwise the unit's totals hold
                // the declarante's amounts only.
                if(Irpf2009.bConyuge){
                    double e2Con = 0, e3Con = 0, freaCon = 0;
                    IMotor motor3 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

	                    //Sumar las FREATRENTAS con VALOBJ, si VALOBJ=TRUE suma F1EH
				        pos2=motor3.getPosicion("FREATRENTAS/DATO");
				        //Recorrer los registros
				        lPrimero2 = motor3.moveFirst("FREATRENTAS/DATO") ;
				        lActual2 = 0 ;
				        lTotal2=motor3.recordCount("FREATRENTAS/DATO") ;
				        while( lActual2 != lPrimero2 )
				        {
				            String VALOBJ = motor3.obtenerPartidaString("VALOBJ");
				        		if (VALOBJ==null || VALOBJ.equals("")) VALOBJ="";
				        		else VALOBJ = VALOBJ.toLowerCase();
				            if(VALOBJ.equalsIgnoreCase("true"))
				            {
				            	if (motor3.obtenerPartidaString("F1EH")==null || motor3.obtenerPartidaString("F1EH").equals("")) 
				            		freaCon += Double.parseDouble("0");
				            	else freaCon += Double.parseDouble(motor3.obtenerPartidaString("F1EH")+"");	
				            }
				            lActual2 = lPrimero2 ;
				            if( lPrimero2 != lTotal2 )
				                lPrimero2 = motor3.moveNext("FREATRENTAS/DATO") ;
				        }
				        //Volver a la posición guardada
				        motor3.move("FREATRENTAS/DATO", pos2);
				        // Suma E4AL
				        pos2=motor3.getPosicion("E2REGESTOBJ/DATO");
				        //Recorrer los registros
				        lPrimero2 = motor3.moveFirst("E2REGESTOBJ/DATO") ;
				        lActual2 = 0 ;
				        lTotal2=motor3.recordCount("E2REGESTOBJ/DATO") ;
				        while( lActual2 != lPrimero2 ){
				            if(motor3.obtenerPartidaString("E4AL")==null || motor3.obtenerPartidaString("E4AL").equals("")) 
				            	e2Con += Double.parseDouble("0");
				            else e2Con += Double.parseDouble(motor3.obtenerPartidaString("E4AL")+"");
				            lActual2 = lPrimero2 ;
				            if( lPrimero2 != lTotal2 )
				                lPrimero2 = motor3.moveNext("E2REGESTOBJ/DATO") ;
				        }
				        //Volver a la posición guardada
				        motor3.move("E2REGESTOBJ/DATO", pos2);
				        // Suma E5AK
				        pos2=motor3.getPosicion("E3REGESTAGR/DATO");
				        //Recorrer los registros
				        lPrimero2 = motor3.moveFirst("E3REGESTAGR/DATO") ;
				        lActual2 = 0 ;
				        lTotal2=motor3.recordCount("E3REGESTAGR/DATO") ;
				        while( lActual2 != lPrimero2 )
				        {
				            if(motor3.obtenerPartidaString("E5AK")==null || motor3.obtenerPartidaString("E5AK").equals("")) 
				            	e3Con += Double.parseDouble("0");
				            else e3Con += Double.parseDouble(motor3.obtenerPartidaString("E5AK")+"");
				            lActual2 = lPrimero2 ;
				            if( lPrimero2 != lTotal2 )
				                lPrimero2 = motor3.moveNext("E3REGESTAGR/DATO") ;
				        }
				        //Volver a la posición guardada
				        motor3.move("E3REGESTAGR/DATO", pos2);

	    				// These start at 0 so the cónyuge's amount is capped on its own before
	    				// being added. Capping the running total would also cut down the
	    				// declarante's part.
	    				double deduccionIni = 0, importeIni = 0;
	    				double deduccionCon, importeCon;
	    					
	                    // Lee deducciones, limitadas con las sumas del cónyuge
              			if (motor3.obtenerPartidaString("DED01M22TIS")==null || motor3.obtenerPartidaString("DED01M22TIS").equals("")) 
	                		deduccionCon = deduccionIni +  Double.parseDouble("0");
	                    else deduccionCon = deduccionIni + Double.parseDouble(motor3.obtenerPartidaString("DED01M22TIS")+"");
	                    // For example, with a declarante capped at 442.00 and a cónyuge entering
	                    // 300 against sums of 1000 (cap 260.00), deduccion ends as 442.00 + 260.00
	                    // = 702.00.
	                    if(deduccionCon > CalculosRenta.Redondea(0.26*(e2Con+e3Con+freaCon),2)) deduccionCon = CalculosRenta.Redondea(0.26*(e2Con+e3Con+freaCon),2);
	                    if(deduccionCon < 0) deduccionCon = 0;
	                    deduccion += deduccionCon;
	    					
	                    // Lee DEDD1M22TIS
	                    if(motor3.obtenerPartidaString("DEDD1M22TIS")==null || motor3.obtenerPartidaString("DEDD1M22TIS").equals("")) 
	                    	deduccionDif += Double.parseDouble("0");
	                    else deduccionDif += Double.parseDouble(motor3.obtenerPartidaString("DEDD1M22TIS")+"");
	
	                    // Lee importes, limitados con las sumas del cónyuge
	                    if(motor3.obtenerPartidaString("IMPO1M22TIS")==null || motor3.obtenerPartidaString("IMPO1M22TIS").equals("")) 
	                    	importeCon = importeIni + Double.parseDouble("0");
	    	            else importeCon = importeIni + Double.parseDouble(motor3.obtenerPartidaString("IMPO1M22TIS")+"");
	    	            if(importeCon > CalculosRenta.Redondea(0.26*(e2Con+e3Con+freaCon),2)) importeCon = CalculosRenta.Redondea(0.26*(e2Con+e3Con+freaCon),2);
	    	            if(importeCon < 0) importeCon = 0;
	    	            importe += importeCon;
		
	    	            // Lee IMPD1M22TIS
	    	            if(motor3.obtenerPartidaString("IMPD1M22TIS")==null || motor3.obtenerPartidaString("IMPD1M22TIS").equals("")) 
	    	            	importeDif += Double.parseDouble("0");
	    	            else importeDif += Double.parseDouble(motor3.obtenerPartidaString("IMPD1M22TIS")+"");
                }
            }
            motor =  FuncionesRenta.irDeclaracion2(declarante);
        	}
		} 

        // These totals feed AnxC_M22TIS_B through the static fields; nothing is written to the
        // declaration here.
        dM22TIS = deduccion+deduccionDif;
        dM22TIA = importe+importeDif;
    }

    // Limita lo aplicado de M22TIS al límite disponible, descuenta de cuota y límite y guarda los resultados
    public static void AnxC_M22TIS_B(){
        Declarantes declarante = null;
        try{
            declarante = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){
            AEAT_logger.getLogger().fatal(ex);
        }
        IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
        double deduccionPendiente = 0;

        // For example, with TIA 300 and a limit of 200, the applied amount is 200. With TIS 350,
        // the pending amount becomes 150.
        if(dM22TIA>dLIMITECA) dM22TIA = dLIMITECA;
        deduccionPendiente = dM22TIS-dM22TIA;

	    // Only the applied amount reduces the cuota and the limit; the pending part does not. For
	    // example, a cuota of 1000 and a limit of 200 become 800 and 0.
	    dCUOTA = dCUOTA - dM22TIA;
        dLIMITECA = dLIMITECA - dM22TIA;
        // This keeps the limit from exceeding what is left of the cuota, for the deductions that
        // come after.
        if (dLIMITECA>dCUOTA) dLIMITECA = dCUOTA;

		// These values are stored as Double.toString text, for example "442.0", or in exponent
		// form for very large or very small values.
		motor.establecerPartida("M22TIS", dM22TIS+"");
		motor.establecerPartida("M22TIA", dM22TIA+"");
		motor.establecerPartida("M22TIP", deduccionPendiente+"");
    }

	// Suma la deducción M22AES, aplica lo posible dentro del límite y guarda los resultados
	public static void AnxC_M22AES(){
		Declarantes declarante = null;
	    try{
	       	declarante = FuncionesRenta.cualDeclaracion();
	    }catch(Exception ex){
	       	AEAT_logger.getLogger().fatal(ex);
	    }
		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
	    double M22AES_A = 0, M22AES_C = 0;
	    
	    // In an individual declaration, both values are read directly. Unlike M22TIS, there is no
	    // 26% cap here.
	    if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge)){
	    	// deducción
		    if(motor.obtenerPartidaString("DED1M22AES")==null || motor.obtenerPartidaString("DED1M22AES").equals("")) 
		    	M22AES_A = Double.parseDouble("0");
	        else M22AES_A = Double.parseDouble(motor.obtenerPartidaString("DED1M22AES")+"");
	        	// importe
		    if(motor.obtenerPartidaString("IMP1M22AES")==null || motor.obtenerPartidaString("IMP1M22AES").equals("")) 
		    	dM22AEA = Double.parseDouble("0");
	        else dM22AEA = Double.parseDouble(motor.obtenerPartidaString("IMP1M22AES")+"");
        }else{
        	// Conjunta
	    	if(Irpf2009.bConjunta && declarante.equals(Declarantes.Unidad_familiar)){
		        IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		        // deducción del declarante
			    if(motor2.obtenerPartidaString("DED1M22AES")==null || motor2.obtenerPartidaString("DED1M22AES").equals("")) 
			    	M22AES_A = Double.parseDouble("0");
			    else M22AES_A = Double.parseDouble(motor2.obtenerPartidaString("DED1M22AES")+"");
		        // importe del declarante
			    if(motor2.obtenerPartidaString("IMP1M22AES")==null || motor2.obtenerPartidaString("IMP1M22AES").equals("")) 
			    	dM22AEA = Double.parseDouble("0");
			    else dM22AEA = Double.parseDouble(motor2.obtenerPartidaString("IMP1M22AES")+"");
		        
			    if (Irpf2009.bConyuge){
			        IMotor motor3 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			        // deducción del cónyuge
				    if(motor3.obtenerPartidaString("DED1M22AES")==null || motor3.obtenerPartidaString("DED1M22AES").equals("")) 
				    	M22AES_A = M22AES_A + Double.parseDouble("0");
				    else M22AES_A = M22AES_A + Double.parseDouble(motor3.obtenerPartidaString("DED1M22AES")+"");
				        // importe del cónyuge
				    if(motor3.obtenerPartidaString("IMP1M22AES")==null || motor3.obtenerPartidaString("IMP1M22AES").equals("")) 
				    	dM22AEA = dM22AEA + Double.parseDouble("0");
				    else dM22AEA = dM22AEA + Double.parseDouble(motor3.obtenerPartidaString("IMP1M22AES")+"");
		        }
	    		// motor is pointed back at the joint declaration so the results below are written
	    		// there and not into the cónyuge's.
	    		motor = FuncionesRenta.irDeclaracion2(declarante);
	    	}    	
        }
        
        // This runs after AnxC_M22TIS_B when both are called in that order, so the importe here
        // only gets the limit M22TIS left over.
        if(dM22AEA > dLIMITECA) dM22AEA = dLIMITECA;
        // The pending amount is the deducción minus what was applied, and goes negative if the
        // applied importe exceeds the deducción.
        M22AES_C = M22AES_A - dM22AEA;

        dCUOTA = dCUOTA - dM22AEA;
        dLIMITECA = dLIMITECA - dM22AEA;
        // As in AnxC_M22TIS_B, the remaining limit is kept no higher than the remaining cuota.
        if (dLIMITECA>dCUOTA) dLIMITECA = dCUOTA;
        
		 motor.establecerPartida("M22AES",M22AES_A+"");
		 motor.establecerPartida("M22AEA",dM22AEA+"");
		 motor.establecerPartida("M22AEP",M22AES_C+"");
	}
}
