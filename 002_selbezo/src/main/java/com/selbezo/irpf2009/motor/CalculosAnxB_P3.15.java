package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P3 {
	
	/** Cálculos de la partida M7 de la Comunidad de Madrid.
    *
    * @param recalcular si se recalcula toda la parte despues de modificar el valor.
    * @return String siempre "true".
    */
   public static String Madrid_M7( boolean recalcular) {
      
      Declarantes declaracion = null;
      
      try{
         // If cualDeclaracion fails, the error is only logged and declaracion stays null, so the
         // first equals call below throws NullPointerException.
         declaracion = FuncionesRenta.cualDeclaracion();
      }
      catch(Exception ex){
         AEAT_logger.getLogger().fatal(ex);
      }
            
      IMotor irDeclaracion2;
      
      String res = "";
     
      double total_libros = 0;
      int CAC = 0;
      int CAOC_aux = 0;
      
      // FuncionesRenta.irDeclaracion2 both returns an engine and selects that declaration. The
      // last call made decides which declaration later reads and writes, and CalculosTotales* act
      // on.
      irDeclaracion2 = FuncionesRenta.irDeclaracion2(declaracion);
      
      total_libros = Double.parseDouble("0");
      
      if (declaracion.equals(Declarantes.Conyuge)){
      	
      	res = irDeclaracion2.obtenerPartidaString("CAC_C");
      	if (res != null && !res.equalsIgnoreCase("")){
      		// Integer.parseInt is not guarded, so a non-numeric CAC value throws
      		// NumberFormatException out of this method.
      		CAC = Integer.parseInt(res);
      	}
      }
      
      if (declaracion.equals(Declarantes.Declarante)){
      	
      	res = irDeclaracion2.obtenerPartidaString("CAC_D");
      	if (res != null && !res.equalsIgnoreCase("")){
      		CAC = Integer.parseInt(res);
      	}
      }
      

      // M7 takes the computed amount only when the box holds 12. Any other value, including an
      // empty box (CAC 0), writes "0".
      if (CAC == 12)
           irDeclaracion2.establecerPartida("M7", total_libros+"");
      else
           irDeclaracion2.establecerPartida("M7", "0");

      // The totals are recalculated right after writing M7 and before switching declarations, so
      // they apply to the declaration that was just written.
      CalculosTotalesMadrid();
      CalculosTotalesAutonomicas();
      
      int hijo_aux = 0;
      // This selects the other spouse so that CAOC is read from that spouse's engine. With no
      // spouse on a Declarante return, the current engine stays selected.
      if (declaracion.equals(Declarantes.Declarante) && Irpf2009.bConyuge){

      	irDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
      	hijo_aux = 1;
      	
      } else if (declaracion.equals(Declarantes.Conyuge)){
      	
      	irDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      	hijo_aux = 1;
      	
      } 
      
      /** Declaración conjunta */
      CAOC_aux = 0;
      res = "";
      // CAOC comes from whichever engine the previous block left selected, and 12 here drives both
      // the joint M7 and the joint recalculation.
      res = irDeclaracion2.obtenerPartidaString("CAOC");
      if (res != null && !res.equalsIgnoreCase(""))
           CAOC_aux = Integer.parseInt(res);
      

      
      /** Declaracion conjunta */
      
      if (Irpf2009.bConjunta){
      	
      	// Joint return: M7 of the family unit depends on the CAOC read above, not on CAC.
      	irDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      
		total_libros = Double.parseDouble("0");
		

		if (CAOC_aux == 12)
		     irDeclaracion2.establecerPartida("M7", total_libros+"");
		else
		     irDeclaracion2.establecerPartida("M7", "0");
		
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
      	
      }
      
      // This restores the current declaration as the selected one, after the switches made above.
      FuncionesRenta.irDeclaracion2(declaracion);//Se vuelve a la declaracion actual
      
      if(recalcular){
      
         // Recalculamos todo de nuevo
         if(declaracion.equals(Declarantes.Declarante)){
              // The argument selects the return: 1 is the declarant, 2 the spouse and 0 the joint
              // one. The N, O, P order is kept in every branch.
              CalculosN.calculaN_SegundaParte(1);
              CalculosO.calculaO                (1);
              CalculosP.calculaP                (1);
         }

         if(declaracion.equals(Declarantes.Conyuge)){
              CalculosN.calculaN_SegundaParte(2);
              CalculosO.calculaO                (2);
              CalculosP.calculaP                (2);
         }
         
        
         /** Recalculamos formulario conjunta */
          if(Irpf2009.bConjunta && CAOC_aux  == 12){
               CalculosN.calculaN_SegundaParte(0);
               CalculosO.calculaO                (0);
               CalculosP.calculaP                (0);
          }
         
         // This reselects the current declaration, since the recalculations may leave another one
         // selected.
         FuncionesRenta.irDeclaracion2(declaracion);	
         
      }

      return "true";
   }
   
   /** Cálculos de la partida M8 de la Comunidad de Madrid.
    *
    * @param recalcular si se recalcula toda la parte despues de modificar el valor.
    * @return String siempre "true".
    */
   public static String Madrid_M8( boolean recalcular) {
      
      Declarantes declaracion = null;
      
      try{
         declaracion = FuncionesRenta.cualDeclaracion();
      }
      catch(Exception ex){
         AEAT_logger.getLogger().fatal(ex);
      }
            
      IMotor irDeclaracion2;
      
      String res = "";
      double importes[] = new double[6];
      int numeros[] = new int[6];
      double total_libros = 0;
      int CAC = 0;
      int CAC_C = 0;
      int CAOC_aux = 0;
      int numero_hoja = 0;
      double suma_hogar = 0;
      double suma_hogar_conyuge = 0;
      double suma_hogar_hijo1 = 0;
      double suma_hogar_hijo2 = 0;
      double suma_ahorro = 0;
      double suma_ahorro_conyuge = 0;
      double suma_ahorro_hijo1 = 0;
      double suma_ahorro_hijo2 = 0;
     
      
      irDeclaracion2 = FuncionesRenta.irDeclaracion2(declaracion);
      
      
      if (declaracion.equals(Declarantes.Conyuge)){
      
      	// On a Conyuge return, CAC_C holds this declaration's own box and CAC the other spouse's
      	// box. The Declarante branch swaps the keys so that the same roles hold.
      	res = irDeclaracion2.obtenerPartidaString("CAC_D");
      	if (res != null && !res.equalsIgnoreCase("")){
      		CAC = Integer.parseInt(res);
      	}
      	
      	res = irDeclaracion2.obtenerPartidaString("CAC_C");
      	if (res != null && !res.equalsIgnoreCase("")){
      		CAC_C = Integer.parseInt(res);
      	}
      	
      }
      
      if (declaracion.equals(Declarantes.Declarante)){
      	
      	res = irDeclaracion2.obtenerPartidaString("CAC_C");
      	if (res != null && !res.equalsIgnoreCase("")){
      		CAC = Integer.parseInt(res);
      	}
      	
      	res = irDeclaracion2.obtenerPartidaString("CAC_D");
      	if (res != null && !res.equalsIgnoreCase("")){
      		CAC_C = Integer.parseInt(res);
      	}
      	
      }
      
      total_libros = Double.parseDouble("0");
      
      res = "";
      numero_hoja = 1;
      
      res = irDeclaracion2.obtenerPartidaString("NUMEROM8");
      
      
      // NUMEROM8 defaults to 1, and a 0 is also taken as 1. This keeps the income limit at 10000
      // or more. For example, 2 gives a limit of 20000.
      if (res != null && !res.equals("") )
           numero_hoja = Integer.parseInt(res+"");
      else
      	numero_hoja = 1;
      
      //Un valor 0 se toma como 1
      if (numero_hoja == 0)
      	numero_hoja = 1;

      
      //Valores por defecto
	for ( int k = 0; k < 6; k++ )
	     numeros[k] = 2;
      
	// Each NUMnM8 defaults to 2 when empty. Each IMPnM8 defaults to 0.0, because new double arrays
	// start at zero.
	res = "";
      res = irDeclaracion2.obtenerPartidaString("NUM1M8");
      if (res != null && !res.equals("") )
           numeros[0] = Integer.parseInt(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("NUM2M8");
      if (res != null && !res.equals("") )
           numeros[1] = Integer.parseInt(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("NUM3M8");
      if (res != null && !res.equals("") )
           numeros[2] = Integer.parseInt(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("NUM4M8");
      if (res != null && !res.equals("") )
           numeros[3] = Integer.parseInt(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("NUM5M8");
      if (res != null && !res.equals("") )
           numeros[4] = Integer.parseInt(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("NUM6M8");
      if (res != null && !res.equals("") )
           numeros[5] = Integer.parseInt(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("IMP1M8");
      if (res != null && !res.equals("") )
           importes[0] = Double.parseDouble(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("IMP2M8");
      if (res != null && !res.equals("") )
           importes[1] = Double.parseDouble(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("IMP3M8");
      if (res != null && !res.equals("") )
           importes[2] = Double.parseDouble(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("IMP4M8");
      if (res != null && !res.equals("") )
           importes[3] = Double.parseDouble(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("IMP5M8");
      if (res != null && !res.equals("") )
           importes[4] = Double.parseDouble(res+"");
      
      res = "";
      res = irDeclaracion2.obtenerPartidaString("IMP6M8");
      if (res != null && !res.equals("") )
           importes[5] = Double.parseDouble(res+"");
      
      
      // COMPROBACION DE LA BASE IMPONIBLE DEL AHORRO Y DEL HOGAR DE LOS MIEMBROS DE LA UNIDAD
      
      //	- BASE IMPONIBLE GENERAL Y AHORRO
	res= "";
	// Each call below switches the selected declaration to read its bases. Line 376 switches back
	// before anything is written.
	IMotor datos_modulos = null;
	datos_modulos = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	//Base Imponible General
	res = datos_modulos.obtenerPartidaString("BIGRALH");
	if( res!=null && !res.equals("") ){
		suma_hogar = Double.parseDouble(res+"");
	} else {
		suma_hogar = Double.parseDouble("0");
	}
	
	//Base imponible del ahorro
	res= "";
	res = datos_modulos.obtenerPartidaString("BIAHOH");
	if( res!=null && !res.equals("") ){
		suma_ahorro = Double.parseDouble(res+"");
	} else {
		suma_ahorro = Double.parseDouble("0");
	}
	// Spouse and child bases are added only when that member exists. Otherwise their sums stay at
	// 0.
	if (Irpf2009.bConyuge){
		
		datos_modulos = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		//Base Imponible General
		res = datos_modulos.obtenerPartidaString("BIGRALH");
		if( res!=null && !res.equals("") ){
			suma_hogar_conyuge = Double.parseDouble(res+"");
		} else {
			suma_hogar_conyuge = Double.parseDouble("0");
		}
		
		//Base imponible del ahorro
		res= "";
		res = datos_modulos.obtenerPartidaString("BIAHOH");
		if( res!=null && !res.equals("") ){
			suma_ahorro_conyuge  = Double.parseDouble(res+"");
		} else {
			suma_ahorro_conyuge  = Double.parseDouble("0");
		}
	       
	}
	
	if (Irpf2009.bHijo1){
		
		datos_modulos = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
		//Base Imponible General
		res = datos_modulos.obtenerPartidaString("BIGRALH");
		if( res!=null && !res.equals("") ){
			suma_hogar_hijo1 = Double.parseDouble(res+"");
		} else {
			suma_hogar_hijo1 = Double.parseDouble("0");
		}
		
		//Base imponible del ahorro
		res= "";
		res = datos_modulos.obtenerPartidaString("BIAHOH");
		if( res!=null && !res.equals("") ){
			suma_ahorro_hijo1  = Double.parseDouble(res+"");
		} else {
			suma_ahorro_hijo1  = Double.parseDouble("0");
		}
	       
	}
	
	if (Irpf2009.bHijo2){
		
		datos_modulos = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
		//Base Imponible General
		res = datos_modulos.obtenerPartidaString("BIGRALH");
		if( res!=null && !res.equals("") ){
			suma_hogar_hijo2 = Double.parseDouble(res+"");
		} else {
			suma_hogar_hijo2 = Double.parseDouble("0");
		}
		
		//Base imponible del ahorro
		res= "";
		res = datos_modulos.obtenerPartidaString("BIAHOH");
		if( res!=null && !res.equals("") ){
			suma_ahorro_hijo2  = Double.parseDouble(res+"");
		} else {
			suma_ahorro_hijo2  = Double.parseDouble("0");
		}
		
	       
	}
	
	     
	irDeclaracion2 = FuncionesRenta.irDeclaracion2(declaracion);

     
	      
      double subtotal = 0;
     
      // The limit compares the general plus savings bases of all members against 10000 ×
      // numero_hoja. Above the limit, subtotal stays 0 and M8 gets 0.
      if ( (suma_hogar+suma_ahorro+suma_hogar_conyuge+suma_ahorro_conyuge+suma_hogar_hijo1+suma_ahorro_hijo1+suma_hogar_hijo2+suma_ahorro_hijo2) <= (10000*numero_hoja)){
	      //BUCLE PARA COMPROBACIONES
	      for( int d = 0; d<=5; d++ ){
		      
		      //Un 0 se toma como 2
		      if (numeros[d] == 0)
		           numeros[d] = 2;
		      
		      //Calculo de la deduccion
		      double deduccion = 0.1 * importes[d];
		           
		      //Control del máximo
		      if (deduccion > (500.0 / numeros[d]))
		      	deduccion = (500.0 / numeros[d]);
		      
		      // Each line gives 10% of its amount, capped at 500 / its number. For example, an
		      // amount of 8000 gives 800, capped to 250 when the number is 2. Six lines at most.
		      subtotal += deduccion;
	      
	      }
      }
      
      

      

      
      total_libros = subtotal;
      
      // The own-declaration flag (CAC_C) gates M8 for the current return.
      if (CAC_C == 12)
           irDeclaracion2.establecerPartida("M8", total_libros+"");
      else
           irDeclaracion2.establecerPartida("M8", "0");

      CalculosTotalesMadrid();
      CalculosTotalesAutonomicas();
      
      
      // hijo_aux = 1 marks that the other spouse's engine is now selected, and only then is that
      // spouse's M8 recalculated.
      int hijo_aux = 0;
      if (declaracion.equals(Declarantes.Declarante) && Irpf2009.bConyuge){

      	irDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
      	hijo_aux = 1;
      	
      } else if (declaracion.equals(Declarantes.Conyuge)){
      	
      	irDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      	hijo_aux = 1;
      	
      }
      
   
      total_libros = 0;
      // When hijo_aux is 0, these arrays stay all zero. The joint loop later turns the zero
      // numbers into 2, and the zero amounts then add nothing.
      double importes1[] = new double[6];
      int numeros1[] = new int[6];
       

      if (hijo_aux == 1){
	     
            //Valores por defecto
            for ( int k = 0; k < 6; k++ )
                 numeros1[k] = 2;
            
            res = "";
            res = irDeclaracion2.obtenerPartidaString("NUM1M8");
            if (res != null && !res.equals("") )
                 numeros1[0] = Integer.parseInt(res+"");
            
            // The blank string is overwritten by the next line and never tested.
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("NUM2M8");
            if (res != null && !res.equals("") )
                 numeros1[1] = Integer.parseInt(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("NUM3M8");
            if (res != null && !res.equals("") )
                 numeros1[2] = Integer.parseInt(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("NUM4M8");
            if (res != null && !res.equals("") )
                 numeros1[3] = Integer.parseInt(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("NUM5M8");
            if (res != null && !res.equals("") )
                 numeros1[4] = Integer.parseInt(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("NUM6M8");
            if (res != null && !res.equals("") )
                 numeros1[5] = Integer.parseInt(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("IMP1M8");
            if (res != null && !res.equals("") )
                 importes1[0] = Double.parseDouble(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("IMP2M8");
            if (res != null && !res.equals("") )
                 importes1[1] = Double.parseDouble(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("IMP3M8");
            if (res != null && !res.equals("") )
                 importes1[2] = Double.parseDouble(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("IMP4M8");
            if (res != null && !res.equals("") )
                 importes1[3] = Double.parseDouble(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("IMP5M8");
            if (res != null && !res.equals("") )
                 importes1[4] = Double.parseDouble(res+"");
            
            res = " ";
            res = irDeclaracion2.obtenerPartidaString("IMP6M8");
            if (res != null && !res.equals("") )
                 importes1[5] = Double.parseDouble(res+"");
          
            
            
            subtotal = 0;
	     
     
         // The other spouse is checked against the same family-wide sums and numero_hoja read from
         // the current return.
         if ( (suma_hogar+suma_ahorro+suma_hogar_conyuge+suma_ahorro_conyuge+suma_hogar_hijo1+suma_ahorro_hijo1+suma_hogar_hijo2+suma_ahorro_hijo2) <= (10000*numero_hoja)){
	         //BUCLE PARA COMPROBACIONES
		      for( int d = 0; d<=5; d++ ){
		      
		      //Un 0 se toma como 2
		      if (numeros1[d] == 0)
		           numeros1[d] = 2;
		      
		      //Calculo de la deduccion
		      double deduccion = 0.1 * importes1[d];
		           
		      //Control del máximo
		      if (deduccion > (500.0 / numeros1[d]))
		      	deduccion = (500.0 / numeros1[d]);
		      
		      subtotal += deduccion;
		      
		      }
		      
		      
	      }
          
          total_libros = subtotal;
          
          // The other spouse's M8 is gated by CAC, which holds that spouse's box.
          if (CAC == 12)
               irDeclaracion2.establecerPartida("M8", total_libros+"");
          else
               irDeclaracion2.establecerPartida("M8", "0");

          // The totals are recalculated while the other spouse's engine is selected, so they apply
          // to that spouse.
          CalculosTotalesMadrid();
          CalculosTotalesAutonomicas();

         
      }      
      	
      
     
      /** CAOC Declaración conjunta */
      CAOC_aux = 0;
      res = "";
      // CAOC is read from the engine left selected above: the other spouse's engine when hijo_aux
      // is 1, otherwise the current one.
      res = irDeclaracion2.obtenerPartidaString("CAOC");
      if (res != null && !res.equalsIgnoreCase(""))
           CAOC_aux = Integer.parseInt(res);
      
      /** Declaración conjunta */
      
      
      if (Irpf2009.bConjunta){
      
      	// The family unit's own BIGRALH and BIAHOH replace the sums above, and are the only bases
      	// tested for the joint limit.
      	irDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
	      
		res="";
		datos_modulos = irDeclaracion2;
		
		//	- BASE IMPONIBLE GENERAL Y AHORRO
		res= "";

		//Base Imponible General
		res = datos_modulos.obtenerPartidaString("BIGRALH");
		if( res!=null && !res.equals("") ){
			suma_hogar = Double.parseDouble(res+"");
		} else {
			suma_hogar = Double.parseDouble("0");
		}
		
		//Base imponible del ahorro
		res= "";
		res = datos_modulos.obtenerPartidaString("BIAHOH");
		if( res!=null && !res.equals("") ){
			suma_ahorro = Double.parseDouble(res+"");
		} else {
			suma_ahorro = Double.parseDouble("0");
		}
		
		
		double subtotal1 = 0;
		
		// The joint deduction adds both spouses' lines, each with its own cap. For example, two
		// lines of 8000 with number 2 give 250 + 250.
		if ( (suma_hogar+suma_ahorro) <= (10000*numero_hoja)){
			
			//BUCLE PARA COMPROBACIONES: se suman ambos conyuges
			for( int d = 0; d<=5; d++ ){
				
				//Un 0 se toma como 2
				if (numeros[d] == 0)
				     numeros[d] = 2;
				
				//Calculo de la deduccion
				double deduccion = 0.1 * importes[d];
				     
				//Control del máximo
				if (deduccion > (500.0 / numeros[d]))
					deduccion = (500.0 / numeros[d]);
				
				subtotal1 += deduccion;
					
				// Replacing 0 with 2 avoids 500.0 / 0, which in double arithmetic is Infinity and
				// would leave the deduction uncapped.
				if (numeros1[d] == 0)
					numeros1[d] = 2;
					
				double deduccion1 = 0.1 * importes1[d];
					     
				//Control del máximo
				if (deduccion1 > (500.0 / numeros1[d]))
					deduccion1 = (500.0 / numeros1[d]);
					
				subtotal1 += deduccion1;

         		}
         }
		
      	total_libros = 0;
      	total_libros = subtotal1;
      	
      	// Joint M8 is written only when CAOC_aux is 12. Otherwise it is set to "0".
      	if (CAOC_aux == 12)
      		irDeclaracion2.establecerPartida("M8", total_libros+"");
      	else 
      		irDeclaracion2.establecerPartida("M8", "0");

      	CalculosTotalesMadrid();
      	CalculosTotalesAutonomicas();
      	
      	
      }
      
      
      // This restores the current declaration after the spouse and joint switches. The
      // recalculation below assumes it is selected.
      FuncionesRenta.irDeclaracion2(declaracion);//Se vuelve a la declaracion actual
      
      if(recalcular){
      
         // Recalculamos todo de nuevo
         if(declaracion.equals(Declarantes.Declarante)){
              CalculosN.calculaN_SegundaParte(1);
              CalculosO.calculaO                (1);
              CalculosP.calculaP                (1);
         }

         if(declaracion.equals(Declarantes.Conyuge)){
              CalculosN.calculaN_SegundaParte(2);
              CalculosO.calculaO                (2);
              CalculosP.calculaP                (2);
         }
         
        
         /** Recalculamos formulario conjunta */
          if(Irpf2009.bConjunta && CAOC_aux  == 12){
               CalculosN.calculaN_SegundaParte(0);
               CalculosO.calculaO                (0);
               CalculosP.calculaP                (0);
          }
         
         // This reselects the current declaration once the N, O, P recalculations have run.
         FuncionesRenta.irDeclaracion2(declaracion);	
         
      }

      return "true";
   }
   
   
   
   
}
