package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Cantabria deductions CANT3 and CANT4 and the field setup for CANT5. Each method moves the shared
 * motor between the individual, spouse and joint declarations. Each one ends by pointing it back
 * at the declaration that was current on entry.
 */
public class CalculosAnxB_P2 {

    /**
	 * CALCULO CANTABRIA: deducción CANT3
	 * @param RespetaEstado si es true, se recalculan los apartados N, O y P
	 * @return "true"
	 */
	
	//CANT3
  public static String Cantabria_CANT3( boolean RespetaEstado ) {
    double CANT3=0, CANT3ALT=0, MAX300=300;
    int Caoc=0, Cac=0;
    Declarantes Decl=null;
    IMotor motor=null;
    String strCaoc="", strCac="", strCant3="", strImp1Cant3="", strAux2="", strAux3="", strAux4="";
    String strAux1="", strDecoCant3="", strDecoCant3Conj="";
    double RET=0, AUX2=0, AUX3=0, AUX4=0, IMP1CANT3=0, IMP1CANT3C=0;

    // Recuperando el contribuyente, de manera que el motor de expertMind se inicialice con los datos correctos.
    // Paso 0: Indicando que hiciera la declaración
    
    try {
      Decl = FuncionesRenta.cualDeclaracion();
    } catch(Exception e) {
      AEAT_logger.getLogger().fatal(e);
    } // Fin try-catch

    // Paso 1: Forzando la inicialización del motor
    motor = FuncionesRenta.irDeclaracion2(Decl);
    //-------------------------------------------------------------------------------------------

    // Paso 2: Hay que tener en cuenta el caso de que esté declarando un cónyuge o declarante o conjunta

    // Paso 2.1: En el caso de que sea un cónyuge:
	Cac=0;
    // Cac stays 0 unless the current declaration is the declarant's or the spouse's, read from
    // CAC_D or CAC_C. A non-numeric value makes Integer.parseInt throw NumberFormatException out
    // of the method.
    if (Decl.equals(Declarantes.Conyuge)) {

      // Paso 2.1.1: Recupera los datos para ello los datos de residencia
      strCac = motor.obtenerPartidaString("CAC_C");
      if ((strCac!=null) && (!strCac.equalsIgnoreCase(""))) {
        Cac = Integer.parseInt(strCac);
      } // Fin if

    } // Fin paso 2.1: Cónyuge

    // Paso 2.2 En el caso de que sea el declarante:
    if (Decl.equals(Declarantes.Declarante)) {

      // Paso 2.2.1: Recupera los datos para ello los datos de residencia
	  strCac=motor.obtenerPartidaString("CAC_D");
	    if ((strCac!=null) && (!strCac.equalsIgnoreCase(""))) {
          Cac = Integer.parseInt(strCac);
        } // Fin if

    }

    //-----------------------------------------------

	CANT3 = 0;
	CANT3ALT = 0;
	RET = 0;
	//-----------------------------------------------
	
	//AUX3
	strAux2="";
	// AUX3 holds this declaration's IMP1CANT3 and is kept unchanged to be added to the other
	// spouse's amount in the joint calculation. Null or empty fields read as 0 here and in the
	// reads below.
	strAux2 = motor.obtenerPartidaString("IMP1CANT3");
    if ((strAux2!=null) && (!strAux2.equals(""))) {
      AUX3 = Double.parseDouble(strAux2+"");
    } else {
      AUX3 = Double.parseDouble("0");
    } // Fin if
    strAux2="";
    
    AUX4 = 0;
    strAux4="";
    strAux4 = motor.obtenerPartidaString("VHADQ");
    if ((strAux4!=null) && (!strAux4.equals(""))) {
      AUX4 = Double.parseDouble(strAux4+"");
    } else {
      AUX4 = Double.parseDouble("0");
    } // Fin if
    strAux4="";
    
    strAux3 = "";
    strAux3 = motor.obtenerPartidaString("VHCONS");
    if ((strAux3 != null) && (!strAux3.equals(""))) {
      AUX2 = Double.parseDouble(strAux3+"");
    } else {
      AUX2 = Double.parseDouble("0");
    } // Fin if-else 
    strAux3 = "";
    
    
    double VHCV = 0;
    String SVHCV = "";
    
    SVHCV = motor.obtenerPartidaString("VHCV");
    if ((SVHCV != null) && (!SVHCV.equals(""))) {
      VHCV = Double.parseDouble(SVHCV+"");
    } else {
      VHCV = Double.parseDouble("0");
    } 
    SVHCV = "";
    
    Declarantes Dec = null;
    
    // Calculo de importe de CANT3
    strDecoCant3 = motor.obtenerPartidaString("DECOCANT3");

    // The amount is computed only when this declaration is obliged to file or DECOCANT3 is "true"
    // in any case; otherwise CANT3 stays 0.
    if (CalculosRenta.ObligacionDeclarar(Decl) || (strDecoCant3.equalsIgnoreCase("true"))) {
      IMP1CANT3 = AUX3;
    
      // The base is capped at 9015 less VHADQ, VHCONS and VHCV and floored at 0, then taken at
      // 10%, rounded to cents and capped at 300. Example: IMP1CANT3 8000, VHADQ 3000, VHCONS 2000
      // and VHCV 1500 give a cap of 2515, so 251.50. With IMP1CANT3 5000 and no other amounts, 500
      // is cut to 300. The floor also covers a negative cap when those three amounts exceed 9015.
      if (IMP1CANT3 > (9015 - AUX4 - AUX2 - VHCV)) {
        IMP1CANT3 = 9015 - AUX4 - AUX2 - VHCV;
      }
      if (IMP1CANT3 < 0) {
        IMP1CANT3 = 0;
      }
      RET = CalculosRenta.Redondea(IMP1CANT3 * 0.1,2);
      
      CANT3 = RET;
      if (CANT3 > MAX300) {
        CANT3 = MAX300;
      }
    }          
    
    // Only CAC code 6 keeps the computed amount. Any other value, including 0 when no CAC was
    // read, writes "0", so an earlier CANT3 is always overwritten.
    if(Cac == 6 )
    {
    	motor.establecerPartida("CANT3",CANT3+"");      
    }
    else
    {
    	motor.establecerPartida("CANT3","0"); 
    }
    
    // These run while the motor still points at this declaration, before it is moved to the other
    // spouse's or the joint one.
    CalculosTotalesCantabria();
    CalculosTotalesAutonomicas();
    
    //Calculo para el otro.

    boolean CAMBIO = false;
    // The other spouse's declaration is visited only from the declarant's side when bConyuge is
    // set, or from the spouse's side. CAMBIO records whether that happened. When it did not, AUX2C
    // stays 0 and strDecoCant3Conj stays "", which never matches "true".
    if (Decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
      Dec = Declarantes.Conyuge;      
      motor = FuncionesRenta.irDeclaracion2(Dec);
      CAMBIO = true;
    } else {
      if (Decl.equals(Declarantes.Conyuge)) {
        Dec = Declarantes.Declarante;
        motor = FuncionesRenta.irDeclaracion2(Dec);
        CAMBIO = true;
      }
    } 
    
    double AUX2C = 0;        // IMP1CANT3 del cónyuge/declarante
    
    if (CAMBIO) {
      
      String SAUX2 = "";
      SAUX2 = motor.obtenerPartidaString("IMP1CANT3");
      if ((SAUX2 != null) && (!SAUX2.equals(""))) {
        AUX2C = Double.parseDouble(SAUX2+"");
      } else {
        AUX2C = Double.parseDouble("0");
      } 
      SAUX2 = "";
      
      strDecoCant3Conj = motor.obtenerPartidaString("DECOCANT3");

    }
    
    //-----------------------------------------------
	
    Caoc=0;
    // CAOC is read from whichever declaration the motor points to now. That is the other spouse's
    // when CAMBIO is true, and the current one otherwise.
    strCaoc = motor.obtenerPartidaString("CAOC");
    if ((strCaoc != null) && (!strCaoc.equalsIgnoreCase(""))) {
      Caoc = Integer.parseInt(strCaoc);
    } 
    strCaoc = ""; 
    
    double CANT3CONJ=0;

    if(Irpf2009.bConjunta){

      // The joint calculation reloads VHADQ, VHCONS and VHCV from the joint declaration. It takes
      // IMP1CANT3 as the sum of both spouses' individual values, AUX3 plus AUX2C.
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      
      AUX4 = 0; 
      IMP1CANT3C = 0; 
    
    
      strAux2 = "";
      strAux2 = motor.obtenerPartidaString("VHADQ");
  
      if ((strAux2!=null) && (!strAux2.equals(""))) {
        AUX4 = Double.parseDouble(strAux2+"");
      } else {
        AUX4 = Double.parseDouble("0");
      } 
     
      strAux2 = "";
      strAux2 = motor.obtenerPartidaString("VHCONS");
      
      if ((strAux2 != null) && (!strAux2.equals(""))) {
        AUX2 = Double.parseDouble(strAux2+"");
      } else {
        AUX2 = Double.parseDouble("0");
      } // Fin if-else
      strAux2 = "";
  
    String SVHCVC = "";
    SVHCVC = motor.obtenerPartidaString("VHCV");

    if ((SVHCVC != null) && (!SVHCVC.equals(""))) {
      VHCV = Double.parseDouble(SVHCVC+"");
    } else {
      VHCV = Double.parseDouble("0");
    } // Fin if-else
    SVHCVC = "";
  	  
    // The joint amount is computed when the joint declaration is obliged to file or either
    // spouse's DECOCANT3 is "true". The same caps as in the individual case apply to the summed
    // amount.
    if(CalculosRenta.ObligacionDeclarar(Declarantes.Unidad_familiar) || (strDecoCant3.equalsIgnoreCase("true")) || (strDecoCant3Conj.equalsIgnoreCase("true")) ){

      IMP1CANT3C = AUX3 + AUX2C;
      
      if (IMP1CANT3C > (9015 - AUX4 - AUX2 - VHCV)) {
        IMP1CANT3C = 9015 - AUX4 - AUX2 - VHCV;
      }
      if (IMP1CANT3C < 0) {
        IMP1CANT3C = 0;
      }
      RET = CalculosRenta.Redondea(IMP1CANT3C * 0.1,2);
      
      CANT3CONJ = RET;
      if (CANT3CONJ > MAX300) {
        CANT3CONJ = MAX300;
      }

      }
      
      // The joint CANT3 is kept only when CAOC is 6 and is written as "0" otherwise.
      if(Caoc == 6)
      {
      	motor.establecerPartida("CANT3",CANT3CONJ+"");
      } 
      else
      {
      	motor.establecerPartida("CANT3","0"); 
      }  

    CalculosTotalesCantabria();
    CalculosTotalesAutonomicas();  
    }
    
    // Points the motor back at the declaration that was current on entry, so the recalculation
    // below and later reads use it.
    FuncionesRenta.irDeclaracion2(Decl);
    
    //-------------------------------------------------------------------------------------------
    // PREGUNTANDO SI ES APTO PARA RECALCULAR
    if (RespetaEstado) {
      // -------------------------------------------------------------------------------------
      // - RECUPERANDO LA DECLARACIÓN PROCESADA EN ESTE MOMENTO
      // -------------------------------------------------------------------------------------

      if (Decl.equals(Declarantes.Declarante)) {
        CalculosN.calculaN_SegundaParte(1);
        CalculosO.calculaO(1);
        CalculosP.calculaP(1);
      } // Entro en el caso de que sea el sujeto pasivo

      if (Decl.equals(Declarantes.Conyuge)) {
        CalculosN.calculaN_SegundaParte(2);
        CalculosO.calculaO(2);
        CalculosP.calculaP(2);
      }
     
      // Joint sections are recalculated only when CAOC is 6. The codes 1, 2 and 0 select the
      // declarant, the spouse and the joint declaration.
      if( (Irpf2009.bConjunta) && (Caoc == 6) ){
        CalculosN.calculaN_SegundaParte(0);
        CalculosO.calculaO(0);
        CalculosP.calculaP(0);
      }

      FuncionesRenta.irDeclaracion2(Decl);// Para recolocar el motor en la declaración que se está
    	// procesando
    }

	return "true";
  }
	//CANT3
	
	
  /**
   * CALCULO CANTABRIA: deducción CANT4
   * @param RespetaEstado si es true, se recalculan los apartados N, O y P
   * @return "true"
   */
  //CANT4
  public static String Cantabria_CANT4( boolean RespetaEstado ) {
    double CANT4=0, CANT4ALT=0;
    int Caoc=0, Cac=0;
    double AUX1=0, AUX2=0, AUX3=0;
    double RET=0, TRAM15=0, TRAM12=0, IMP1MIm=0, IMP2MIm=0;
    Declarantes Decl=null;
    IMotor motor=null;
    String strCaoc="", strCac="", strCant4="", strImp1Cant4="", strAux2="", strAux3="", strAux4="";
    String strAux1="", strDecoCant3="", strDecoCant3Conj="";


    // Recuperando el contribuyente, de manera que el motor de expertMind se inicialice con los datos correctos.
    // Paso 0: Indicando que hiciera la declaración
    try {
      Decl = FuncionesRenta.cualDeclaracion();
    } catch(Exception e) {
      AEAT_logger.getLogger().fatal(e);
    } // Fin try-catch

    // Paso 1: Forzando la inicialización del motor
    motor = FuncionesRenta.irDeclaracion2(Decl);
    //-------------------------------------------------------------------------------------------

    // Paso 2: Hay que tener en cuenta el caso de que esté declarando un cónyuge o declarante o conjunta

    // Paso 2.1: En el caso de que sea un cónyuge:
	Cac=0;
    if (Decl.equals(Declarantes.Conyuge)) {

      // Paso 2.1.1: Recupera los datos para ello los datos de residencia
      strCac = motor.obtenerPartidaString("CAC_C");
      if ((strCac!=null) && (!strCac.equalsIgnoreCase(""))) {
        Cac = Integer.parseInt(strCac);
      } // Fin if

    } // Fin paso 2.1: Cónyuge

    // Paso 2.2 En el caso de que sea el declarante:
    if (Decl.equals(Declarantes.Declarante)) {

      // Paso 2.2.1: Recupera los datos para ello los datos de residencia
	  strCac=motor.obtenerPartidaString("CAC_D");
	    if ((strCac!=null) && (!strCac.equalsIgnoreCase(""))) {
          Cac = Integer.parseInt(strCac);
        } // Fin if

    }
	
    //-----------------------------------------------

	CANT4 = 0;
	CANT4ALT = 0;
	RET = 0;
	
	//AUX2
	strAux2="";
	// AUX2 and AUX3 hold this declaration's IMP1CANT4 and IMP2CANT4 and are reused unchanged in
	// the joint sums.
	strAux2 = motor.obtenerPartidaString("IMP1CANT4");
    if ((strAux2!=null) && (!strAux2.equals(""))) {
      AUX2 = Double.parseDouble(strAux2+"");
    } else {
      AUX2 = Double.parseDouble("0");
    } // Fin if
    strAux2="";
	
    strAux2="";
	strAux2 = motor.obtenerPartidaString("IMP2CANT4");
    if ((strAux2!=null) && (!strAux2.equals(""))) {
      AUX3 = Double.parseDouble(strAux2+"");
    } else {
      AUX3 = Double.parseDouble("0");
    } // Fin if
    strAux2="";

    double AUX4 = 0;

    double A73 = 0;
  	double BLGRAL = 0;   // Base liquidable general
 	double A72 = 0;
 	String SBLGRAL = "";
 	SBLGRAL = motor.obtenerPartidaString("BLGRAL");
    if ((SBLGRAL!=null) && !(SBLGRAL.equals(""))) {
      BLGRAL = Double.parseDouble(SBLGRAL+"");
     } else {
       BLGRAL = Double.parseDouble("0");
     } // Fin if-else
    
  	double BLAHORRO = 0; // Base Liquidable del ahorro
 	double A74 = 0;
 	String STAHOJ = "";
 	STAHOJ = motor.obtenerPartidaString("BLAHOJ");
	    if ((STAHOJ!=null) && !(STAHOJ.equals(""))) {
	      BLAHORRO = Double.parseDouble(STAHOJ+"");
	     } else {
	       BLAHORRO = Double.parseDouble("0");
	     } // Fin if-else
	    
	double A75 = 0;
	double IMP1CANT4 = 0;
	double A77 = 0;
	    
    double A70 = 0;
 	double A71 = 0;
 	double A76 = 0;
 	double A78 = 0;
 	double A79 = 0;
 	double A80 = 0;

      
    double MDIC = 0;      // Mínimo familiar por descendientes
    double MICD1 = 0;     // Mínimo por discapacidad
    double MDCD = 0;      // Mínimo familiar por descendientes con discapacidad
    String SMDIC = "";
    String SMICD1 = "";
    String SMDCD = "";
    SMDIC = motor.obtenerPartidaString("MDIC");
    if ((SMDIC!=null) && !(SMDIC.equals(""))) {
      MDIC = Double.parseDouble(SMDIC+"");
     } else {
       MDIC = Double.parseDouble("0");
     } // Fin if-else
    SMICD1 = motor.obtenerPartidaString("MICD1");
    if ((SMICD1!=null) && !(SMICD1.equals(""))) {
      MICD1 = Double.parseDouble(SMICD1+"");
     } else {
       MICD1 = Double.parseDouble("0");
     } // Fin if-else
    SMDCD = motor.obtenerPartidaString("MDCD");
    if ((SMDCD!=null) && !(SMDCD.equals(""))) {
      MDCD = Double.parseDouble(SMDCD+"");
     } else {
       MDCD = Double.parseDouble("0");
     } // Fin if-else

    double A86 = 0;
    double A87 = 0;
    double A88 = 0;
    double A89 = 0;
    double A64 = 0;
    
    
    //IMP1CANT4
    IMP1MIm = AUX2;
    
    // The limit is 10% of the general plus savings taxable base, less the three family and
    // disability minimums, rounded to cents. Each amount is cut to the limit first and floored at
    // 0 after, so a negative limit gives 0.
    A64 = 0.10 * (BLGRAL + BLAHORRO) - MDIC - MICD1 - MDCD;
    A64 = CalculosRenta.Redondea(A64, 2);
    
    if (IMP1MIm > A64){ 
    	IMP1MIm = A64;
    }
    if (IMP1MIm < 0)
        {
        	IMP1MIm = 0;
        }
        
    // The second limit is reduced by the first amount after its cap, so when the limit is positive
    // both bands together never exceed it. Example: bases totalling 40000 and minimums of 1000
    // give a limit of 3000. IMP1CANT4 2000 yields 300 at 15%. The second limit is then 1000, so
    // IMP2CANT4 1500 is cut to 1000 and yields 120 at 12%. CANT4 is 420, and unlike CANT3 there is
    // no 300 cap.
    RET = CalculosRenta.Redondea(IMP1MIm * 0.15,2);
    
    TRAM15 = RET;
    
    //IMP2CANT4

    IMP2MIm = AUX3;
    
    A64 = 0.10 * (BLGRAL + BLAHORRO) - MDIC - MICD1 - MDCD - IMP1MIm;
    A64 = CalculosRenta.Redondea(A64, 2);
    
    if (IMP2MIm > A64){ 
    	IMP2MIm = A64;
    }
    if (IMP2MIm < 0)
        {
        	IMP2MIm = 0;
        }
    
    RET = CalculosRenta.Redondea(IMP2MIm * 0.12,2);
    
    TRAM12 = RET;
    
    CANT4 = TRAM15 + TRAM12;
    
    // Same rule as CANT3: only CAC code 6 keeps the amount, anything else writes "0".
    if (Cac == 6 ) {
    	motor.establecerPartida("CANT4",CANT4+"");
    } else {
    	motor.establecerPartida("CANT4","0");
    }
      
    CalculosTotalesCantabria();
    CalculosTotalesAutonomicas();
    
    //Calculo para el otro.

    boolean CAMBIO = false;
    Declarantes Dec;
    if (Decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
      Dec = Declarantes.Conyuge;
      motor = FuncionesRenta.irDeclaracion2(Dec);
      CAMBIO = true;
    } else {
      if (Decl.equals(Declarantes.Conyuge)) {
        Dec = Declarantes.Declarante;
        motor = FuncionesRenta.irDeclaracion2(Dec);
        CAMBIO = true;
      }
    }   
    
    double AUX2C = 0;        // IMP1CANT4 del cónyuge/declarante
    double AUX3C = 0;        // IMP2CANT4 del cónyuge/declarante
    
    if (CAMBIO) {
      AUX2C = 0;
      String SAUX2C = "";
      SAUX2C = motor.obtenerPartidaString("IMP1CANT4");
      if ((SAUX2C != null) && (!SAUX2C.equals(""))) {
        AUX2C = Double.parseDouble(SAUX2C+"");
      } else {
        AUX2C = Double.parseDouble("0");
      } // Fin if-else 
      SAUX2C = "";
      
      AUX3C = 0;
      String SAUX3C = "";
      SAUX3C = motor.obtenerPartidaString("IMP2CANT4");
      if ((SAUX3C != null) && (!SAUX3C.equals(""))) {
        AUX3C = Double.parseDouble(SAUX3C+"");
      } else {
        AUX3C = Double.parseDouble("0");
      } // Fin if-else 
      SAUX3C = "";

    } 
    //----------------------------------------------

    Caoc=0;
    // As in CANT3, CAOC comes from the other spouse's declaration when CAMBIO is true, otherwise
    // from the current one.
    strCaoc = motor.obtenerPartidaString("CAOC");
    if ((strCaoc != null) && (!strCaoc.equalsIgnoreCase(""))) {
      Caoc = Integer.parseInt(strCaoc);
    } 
    strCaoc = ""; 

    double CANTCONJ=0;


    if(Irpf2009.bConjunta){

      // Bases and minimums are reloaded from the joint declaration. The amounts are the sums of
      // both spouses' IMP1CANT4 and IMP2CANT4, with the other spouse's part 0 when CAMBIO is
      // false.
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
          
      A64 = 0;
      A70 = 0;
      A71 = 0;
      A72 = 0;
      A73 = 0;
      A74 = 0;
      A78 = 0;
      A79 = 0;
      A80 = 0;
      A86 = 0;
      A87 = 0;
      A88 = 0;
      A89 = 0;
      
      BLGRAL = 0;
      
      SBLGRAL = "";
      SBLGRAL = motor.obtenerPartidaString("BLGRAL");
      if ((SBLGRAL!=null) && !(SBLGRAL.equals(""))) {
        BLGRAL = Double.parseDouble(SBLGRAL+"");
       } else {
         BLGRAL = Double.parseDouble("0");
       } // Fin if-else
      
      BLAHORRO = 0;
      STAHOJ = "";
      STAHOJ = motor.obtenerPartidaString("BLAHOJ");
      if ((STAHOJ!=null) && !(STAHOJ.equals(""))) {
        BLAHORRO = Double.parseDouble(STAHOJ+"");
       } else {
         BLAHORRO = Double.parseDouble("0");
       } // Fin if-else
       
      MDIC = 0;      // Mínimo familiar por descendientes
      MICD1 = 0;     // Mínimo por discapacidad
      MDCD = 0;      // Mínimo familiar por descendientes con discapacidad
      SMDIC = "";
      SMICD1 = "";
      SMDCD = "";
      SMDIC = motor.obtenerPartidaString("MDIC");
      if ((SMDIC!=null) && !(SMDIC.equals(""))) {
        MDIC = Double.parseDouble(SMDIC+"");
       } else {
         MDIC = Double.parseDouble("0");
       } // Fin if-else
      SMICD1 = motor.obtenerPartidaString("MICD1");
      if ((SMICD1!=null) && !(SMICD1.equals(""))) {
        MICD1 = Double.parseDouble(SMICD1+"");
       } else {
         MICD1 = Double.parseDouble("0");
       } // Fin if-else
      SMDCD = motor.obtenerPartidaString("MDCD");
      if ((SMDCD!=null) && !(SMDCD.equals(""))) {
        MDCD = Double.parseDouble(SMDCD+"");
       } else {
         MDCD = Double.parseDouble("0");
       } // Fin if-else

      IMP1MIm = AUX2 + AUX2C;

      A64 = 0.10 * (BLGRAL + BLAHORRO) - MDIC - MICD1 - MDCD;
      A64 = CalculosRenta.Redondea(A64, 2);
      
      if (IMP1MIm > A64) {
      	IMP1MIm = A64;
      }
      if (IMP1MIm < 0)
          {
          	IMP1MIm = 0;
          }
          
      RET = CalculosRenta.Redondea(IMP1MIm * 0.15,2);
      
      TRAM15 = RET;

      IMP2MIm = AUX3 + AUX3C;
          
      A64 = 0.10 * (BLGRAL + BLAHORRO) - MDIC - MICD1 - MDCD - IMP1MIm;
      A64 = CalculosRenta.Redondea(A64, 2);
      
      if (IMP2MIm > A64){ 
      	IMP2MIm = A64;
      }
      if (IMP2MIm < 0)
          {
          	IMP2MIm = 0;
          }
      
      RET = CalculosRenta.Redondea(IMP2MIm * 0.12,2);
      
      TRAM12 = RET;
      
      CANTCONJ = TRAM15 + TRAM12;
      
      if (Caoc == 6) {
      	motor.establecerPartida("CANT4",CANTCONJ+"");
      } else {
      	motor.establecerPartida("CANT4","0");
      }
       
   
    CalculosTotalesCantabria();
    CalculosTotalesAutonomicas();  
    }
    
    FuncionesRenta.irDeclaracion2(Decl);
    
    //-------------------------------------------------------------------------------------------
    // PREGUNTANDO SI ES APTO PARA RECALCULAR
    if (RespetaEstado) {
      // -------------------------------------------------------------------------------------
      // - RECUPERANDO LA DECLARACIÓN PROCESADA EN ESTE MOMENTO
      // -------------------------------------------------------------------------------------

      if (Decl.equals(Declarantes.Declarante)) {
        CalculosN.calculaN_SegundaParte(1);
        CalculosO.calculaO(1);
        CalculosP.calculaP(1);
      } // Entro en el caso de que sea el sujeto pasivo

      if (Decl.equals(Declarantes.Conyuge)) {
        CalculosN.calculaN_SegundaParte(2);
        CalculosO.calculaO(2);
        CalculosP.calculaP(2);
      }
      
      if( (Irpf2009.bConjunta) && (Caoc == 6) ){
        CalculosN.calculaN_SegundaParte(0);
        CalculosO.calculaO(0);
        CalculosP.calculaP(0);
      }

      FuncionesRenta.irDeclaracion2(Decl);// Para recolocar el motor en la declaración que se está
    	// procesando
    }

	return "true";
  }
	//CANT4

  //-----------------------------------------------------
  // Según COMUNCANT5, bloquea (estado 254) o libera (estado 255) las partidas de CANT5
  // del contribuyente y, en su caso, del otro cónyuge.
  public static void preCalcCANT5_a() {
    boolean tieneActividadesAgrarias;

    // Averiguando el contribuyente.

    Declarantes Decl = null;

    try {
      Decl = FuncionesRenta.cualDeclaracion();
    } catch(Exception e) { }

    IMotor motorTemp = FuncionesRenta.irDeclaracion2(Decl);

    String strTemp = motorTemp.obtenerPartidaString("COMUNCANT5");
    
    // Boolean.parseBoolean is true only for "true" in any case. A null field becomes "null" and
    // counts as false.
    tieneActividadesAgrarias = Boolean.parseBoolean(strTemp+"");

    // The other spouse's declaration is changed only from the declarant's side when bConyuge is
    // set, or from the spouse's side. CO1CANT5 is changed only in the current declaration.
    if (Decl == Declarantes.Declarante) {
      if (Irpf2009.bConyuge) {
        IMotor motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        if (tieneActividadesAgrarias) {
          // An exception here is logged and the remaining fields in the same try are skipped. The
          // current declaration's block below is not wrapped, so its exceptions leave the method.
          try {
            motor.establecerPartida("DECCANT5","0");
            motor.establecerEstado("DECCANT5", 254);
          	
            motor.establecerPartida("CO2CANT5","0");
            motor.establecerEstado("CO2CANT5", 254);

            motor.establecerPartida("CONVCANT5","0");
            motor.establecerEstado("CONVCANT5", 254);

          } catch (Exception e){
            AEAT_logger.getLogger().fatal(e.getCause());
          }
        } else {
          // Whatever COMUNCANT5 says, CONVCANT5 always gets state 254. Every field is set to "0"
          // before its state, so a value entered earlier is always cleared.
          try {
            motor.establecerPartida("DECCANT5", "0");
            motor.establecerEstado("DECCANT5", 255);
          	
            motor.establecerPartida("CO2CANT5","0");
            motor.establecerEstado("CO2CANT5", 255);

            motor.establecerPartida("CONVCANT5", "0");
            motor.establecerEstado("CONVCANT5", 254);
          } catch (Exception e){
            AEAT_logger.getLogger().fatal(e.getCause());
          }  
        }
      }
    } else if (Decl == Declarantes.Conyuge) {
      IMotor motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      if (tieneActividadesAgrarias) {
        try {
          motor.establecerPartida("DECCANT5","0");
          motor.establecerEstado("DECCANT5", 254);
        	
          motor.establecerPartida("CO2CANT5", "0");
          motor.establecerEstado("CO2CANT5", 254);

          motor.establecerPartida("CONVCANT5", "0");
          motor.establecerEstado("CONVCANT5", 254);
        } catch (Exception e){
          AEAT_logger.getLogger().fatal(e.getCause());
        }
      } else {
        try {
          motor.establecerPartida("DECCANT5","0");
          motor.establecerEstado("DECCANT5", 255);
        	
          motor.establecerPartida("CO2CANT5", "0");
          motor.establecerEstado("CO2CANT5", 255);

          motor.establecerPartida("CONVCANT5", "0");
          motor.establecerEstado("CONVCANT5", 254);
        } catch (Exception e){
          AEAT_logger.getLogger().fatal(e.getCause());
        }  
      }
    }

    // el contribuyente que hace la declaración.
    IMotor motor = FuncionesRenta.irDeclaracion2(Decl);
    if (tieneActividadesAgrarias) {
      motor.establecerPartida("DECCANT5","0");
      motor.establecerEstado("DECCANT5", 254);
      	
      motor.establecerPartida("CO2CANT5","0");
      motor.establecerEstado("CO2CANT5", 254);

      motor.establecerPartida("CO1CANT5","0");
      motor.establecerEstado("CO1CANT5", 254);

      motor.establecerPartida("CONVCANT5","0");
      motor.establecerEstado("CONVCANT5", 254);
    } else {
      motor.establecerPartida("DECCANT5","0");
      motor.establecerEstado("DECCANT5", 255);
        	
      motor.establecerPartida("CO2CANT5","0");
      motor.establecerEstado("CO2CANT5", 255);

      motor.establecerPartida("CO1CANT5","0");
      motor.establecerEstado("CO1CANT5", 255);

      motor.establecerPartida("CONVCANT5", "0");
      motor.establecerEstado("CONVCANT5", 254);
    }
  }
  //-----------------------------------------------------------------------------

}
