package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Reads stored items of the current return from the rules engine and derives the general average
 * rate and the general deduction from them.
 */
public class CalculosN {

	/**
	 * Returns the ratio of (CIGEST + CIGAUT) to (CINTEST + CINTAUT), or 0 when that sum is 0.
	 */
	public static double CalculoPCG() {
		Declarantes quien = null;
		
		try {
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		
        double pcg = 0;
        double cigest = 0;// Cuota Íntegra General. Estatal no residente.
        double cigaut = 0;// Cuota Íntegra General.  Autonómica.
        double cieest = 0;// Cuota Íntegra del Ahorro. Estatal no residente.
        double cieaut = 0;// Cuota Íntegra del Ahorro. Autonómica.
        double cintest = 0;// Cuota íntegra General sin incremento de mínimo por descendientes
        double cintaut = 0;
        double cliqest = 0;// Cuota Líquida General o Estatal no residente.
        double cliqaut = 0;
        double blggrav = 0;// Base liquidable general gravada
        double blahoj = 0;// Base liquidable del Ahorro sin GF.
        
        IMotor motorRenta = FuncionesRenta.irDeclaracion2(quien);
        
        String partida = "";
        double valor = 0.;
        
    	partida  = "CIGEST";
    	valor = 0.0 ;
    	String SCIGEST = motorRenta.obtenerPartidaString(partida);
    	// A null or empty item counts as 0. A non-numeric string makes parseDouble throw
    	// NumberFormatException.
    	if (SCIGEST != null && !SCIGEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIGEST);

        cigest += valor;
        
    	partida  = "CIGAUT";
    	valor = 0.0 ;
    	String SCIGAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCIGAUT != null && !SCIGAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIGAUT);

        cigaut += valor;
        
    	partida  = "CIEEST";
    	valor = 0.0 ;
    	String SCIEEST = motorRenta.obtenerPartidaString(partida);
    	if (SCIEEST != null && !SCIEEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIEEST);

        cieest += valor;
        
    	partida  = "CIEAUT";
    	valor = 0.0 ;
    	String SCIEAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCIEAUT != null && !SCIEAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIEAUT);

        cieaut += valor;
        
    	partida  = "CINTEST";
    	valor = 0.0 ;
    	String SCINTEST = motorRenta.obtenerPartidaString(partida);
    	if (SCINTEST != null && !SCINTEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCINTEST);

        cintest += valor;
        
    	partida  = "CINTAUT";
    	valor = 0. ;
    	String SCINTAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCINTAUT != null && !SCINTAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCINTAUT);

        cintaut += valor;
        
    	partida  = "CLIQEST";
    	valor = 0. ;
    	String SCLIQEST = motorRenta.obtenerPartidaString(partida);
    	if (SCLIQEST != null && !SCLIQEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCLIQEST);

        cliqest += valor;
        
    	partida  = "CLIQAUT";
    	valor = 0. ;
    	String SCLIQAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCLIQAUT != null && !SCLIQAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCLIQAUT);

        cliqaut += valor;
        
    	partida  = "BLGGRAV";
    	valor = 0. ;
    	String SBLGGRAV = motorRenta.obtenerPartidaString(partida);
    	if (SBLGGRAV != null && !SBLGGRAV.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SBLGGRAV);

        blggrav += valor;
        
    	partida  = "BLAHOJ";
    	valor = 0. ;
    	String SBLAHOJ = motorRenta.obtenerPartidaString(partida);
    	if (SBLAHOJ != null && !SBLAHOJ.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SBLAHOJ);

        blahoj += valor;
        
        // This guard avoids division by zero. For example, 5500 / 5000 gives 1.1.
        if ((cintest+cintaut) != 0) pcg = (cigest+cigaut)/(cintest+cintaut);

        return pcg;
	}
		
	/**
	 * Both arrays need at least 6 entries. Slots 0-2 belong to the declarant and slots 3-5 to the
	 * spouse. The result is the sum of the per-slot deductions, capped by the general liquid quota
	 * scaled by the unrounded ratio.
	 */
	public static double CalculoDeduccionGen(double[] mintGene, double[] Dmaxg) {
		
		Declarantes quien = null;
		try {
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception e){
			e.printStackTrace();
		}

        double blggrav = 0;
        double pcg = 0;
        double pcgSinRedondear = 0;
        double cigest = 0;// Cuota Íntegra General. Estatal no residente.
        double cigaut = 0;// Cuota Íntegra General.  Autonómica.
        double cintest = 0;// Cuota íntegra General sin incremento de mínimo por descendientes
        double cintaut = 0;
        double cliq = 0;// Cuota líquida general
        double pbg[] = {0,0,0,0,0,0};
        double wbg[] = {0,0,0,0,0,0};
        double mbg[] = {0,0,0,0,0,0};
        double total = 0;

        IMotor motorRenta = FuncionesRenta.irDeclaracion2(quien);
        double rentasPositivas = CalculosRenta.RentasPositivas();

        String partida = "";
        double valor = 0.;
        
    	partida  = "BLGGRAV";
    	valor = 0.0 ;
    	String SBLGGRAV = motorRenta.obtenerPartidaString(partida);
    	if (SBLGGRAV != null && !SBLGGRAV.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SBLGGRAV);

        blggrav += valor;
        
    	partida  = "CIGEST";
    	valor = 0. ;
    	String SCIGEST = motorRenta.obtenerPartidaString(partida);
    	if (SCIGEST != null && !SCIGEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIGEST);

        cigest += valor;
        
    	partida  = "CIGAUT";
    	valor = 0. ;
    	String SCIGAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCIGAUT != null && !SCIGAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCIGAUT);

        cigaut += valor;
        
    	partida  = "CINTEST";
    	valor = 0.0 ;
    	String SCINTEST = motorRenta.obtenerPartidaString(partida);
    	if (SCINTEST != null && !SCINTEST.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCINTEST);

        cintest += valor;
        
    	partida  = "CINTAUT";
    	valor = 0.0 ;
    	String SCINTAUT = motorRenta.obtenerPartidaString(partida);
    	if (SCINTAUT != null && !SCINTAUT.equalsIgnoreCase(""))
    		valor = Double.parseDouble(SCINTAUT);

        cintaut += valor;
        
        // With a zero sum, cliq stays 0, so totalDos is 0 and the result cannot exceed 0.
        if((cintest + cintaut) == 0){
            pcgSinRedondear = 0;
            pcg = 0.;
        }else{
        	pcgSinRedondear = (cigest + cigaut) / (cintest + cintaut);
        	cliq = 0;
        	partida  = "CLIQEST";
        	valor = 0. ;
        	String SCLIQEST = motorRenta.obtenerPartidaString(partida);
        	if (SCLIQEST != null && !SCLIQEST.equalsIgnoreCase(""))
        		valor = Double.parseDouble(SCLIQEST);

	        cliq += valor;
	        
        	partida  = "CLIQAUT";
        	valor = 0. ;
        	String SCLIQAUT = motorRenta.obtenerPartidaString(partida);
        	if (SCLIQAUT != null && !SCLIQAUT.equalsIgnoreCase(""))
        		valor = Double.parseDouble(SCLIQAUT);

	        cliq += valor;
	        
            // A negative liquid quota is taken as 0 so the rate is never negative.
            if((cliq) < 0) cliq = 0;

            if(blggrav <= 0){
                pcg = 0;
            }else{
                // Tipo medio truncado a 4 decimales
                pcg = CalculosRenta.Trunca((cliq * pcgSinRedondear)/blggrav,4);
            }
        }
        
  		total = 0;
  		double totalDos = 0;
    	double result = 0;
    	double result2 = 0;

        for (int i=0;i<6;i++){
		
	        // Gives each slot its share of blggrav in proportion to its income. For example, 3000
	        // * 20000 / 40000 = 1500.00. The share is then kept within [0, blggrav].
	        if(rentasPositivas <= 0){
	        	pbg[i]=0;
	        }else{
	        	pbg[i] = CalculosRenta.Redondea((mintGene[i]*blggrav)/rentasPositivas,2);//Base liquidable general correspondiente a la renta positiva
	        	pbg[i] = pbg[i] > blggrav ? blggrav : pbg[i];
	  	        pbg[i] = pbg[i] < 0 ? 0 : pbg[i];
	        }
	        // quien must be non-null here, because equals is called on it. The declarant writes
	        // PBG1D-PBG3D from slots 0-2. The spouse writes PBG1C-PBG3C from slots 3-5. The family
	        // unit writes all six as PBG1O-PBG6O.
	        if (quien.equals(Declarantes.Declarante) && i<3)
	        	motorRenta.establecerPartida("PBG" + (i+1) + "D" , pbg[i] + "");
	        if (quien.equals(Declarantes.Conyuge) && i>=3)
	        	motorRenta.establecerPartida("PBG" + (i-2) + "C" , pbg[i] + "");
	        if (quien.equals(Declarantes.Unidad_familiar))
	        	motorRenta.establecerPartida("PBG" + (i+1) + "O" , pbg[i] + "");
	        wbg[i] = CalculosRenta.Redondea(pbg[i]*pcg,2);
	        // Each slot's deduction is capped by its own maximum in Dmaxg.
	        mbg[i] = wbg[i] > Dmaxg[i] ? Dmaxg[i]:wbg[i];
	        
	      	result = mbg[i];
	        total += result;
		}
		
        totalDos = CalculosRenta.Redondea(cliq*pcgSinRedondear,2);
        result2 = total > totalDos ? totalDos : total;
		
        // The rate is stored as a percentage, so 0.22 is stored as "22.0".
        if (quien.equals(Declarantes.Declarante))
        	motorRenta.establecerPartida("TBGD" ,(pcg*100)+ "");
        if (quien.equals(Declarantes.Conyuge))
        	motorRenta.establecerPartida("TBGC" ,(pcg*100) + "");
        if (quien.equals(Declarantes.Unidad_familiar))
        	motorRenta.establecerPartida("TBGO" ,(pcg*100) + "");

        return result2;
        }
		
	}
