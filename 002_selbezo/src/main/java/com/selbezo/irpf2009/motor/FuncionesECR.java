package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Clase: FuncionesECR
 * Implementa funciones específicas de cálculo para ECR.
 */

public class FuncionesECR {
    
    /**
     * Dates are in ddMMyyyy form, the same form dameFechaSistema produces, which is what the
     * comparison expects.
     */
    public static String FECHA_INICIO_CAMPANYA_ECR = "15042010"; // Fecha inicio de campaña
    public static String FECHA_FINAL_CAMPANYA_ECR = "30062010"; // Fecha fin de campaña
    
    /**
	* Función que determina qué día de la campaña es la fecha del sistema. 
	*
	*				Si diaCampaña = 0, la fecha es anterior al inicio de la campaña
	*				Si diaCampaña = 1, se trata del día de inicio de la campaña
	*				Si diaCampaña = n, se trata del día n de la campaña
	*				Si diaCampaña = 99, la fecha es posterior al final de la campaña
	* @return long indice.
	*/
    public static long indiceDiaCampaña() {
        long indice=0;

        long indiceAbsoluto =0; // No se devuelven indices negativos
        try {
        	String fechaActual = dameFechaSistema();

        	if(FuncionesRenta.Compara_Fechas(fechaActual,FECHA_INICIO_CAMPANYA_ECR) == -2)
        		indice = 0;
        	else if (FuncionesRenta.Compara_Fechas(fechaActual,FECHA_INICIO_CAMPANYA_ECR) == -1)
        		indice = 0;
        	else if (FuncionesRenta.Compara_Fechas(fechaActual,FECHA_INICIO_CAMPANYA_ECR) == 0)
        		indice = 1;
        	else if (FuncionesRenta.Compara_Fechas(fechaActual,FECHA_FINAL_CAMPANYA_ECR) == 1)
        		indice = 99;
        	else if (FuncionesRenta.Compara_Fechas(fechaActual,FECHA_INICIO_CAMPANYA_ECR) == 1)
		       indice = FuncionesRenta.TotalDias(FECHA_INICIO_CAMPANYA_ECR,fechaActual) + 1;
    
        	indiceAbsoluto = Math.abs(indice);
        	
        }
        catch(Exception ex) 
        {
            AEAT_logger.getLogger().fatal("Error al ejecutar UtilidadesECR::diaCampa\u00f1a", ex);
        }
       
        return indiceAbsoluto;
    }//indiceDiaCampaña

     /**
 * Función que nos devuelve la fecha actual del sistema 
	* @return String fecha
	*/
    public static String dameFechaSistema() {
        String fecha = "";

        try {
        	Date date = new Date();
        	// Day first in a fixed form, whatever the default locale.
        	DateFormat df = new SimpleDateFormat("dd/MM/yy");
        	fecha = df.format(date);
        	SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        	String asDate=formatter.format(formatter.parse(fecha));
        	fecha=asDate.substring(0,2);
        	fecha += asDate.substring(3,5);
        	// Only the last two digits of the year are kept, with "20" put in front. The result is
        	// ddMMyyyy, or an empty string if parsing fails.
        	fecha += "20"+asDate.substring(8,10);
        	
        }
        catch(Exception ex) 
        {
            AEAT_logger.getLogger().fatal("Error al ejecutar UtilidadesECR::diaCampa\u00f1a", ex);
        }
       
        return fecha;
    }//dameFechaSistema

}//FuncionesECR
