package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Castilla y León deductions CL5, CL6 and CL7, each worked out for the active person and, in a
 * joint return, for the family unit. A value is stored only when the matching CAC_D, CAC_C or CAOC
 * code is 8; otherwise "0" is stored. A blank or null entry counts as 0, but any other entry must
 * be numeric text or the parse throws.
 */
public class CalculosAnxB_P2 {


    /** Calculo
     * ========================================================
     * NOTA:
     *    Recalcular indica si se tienen que recalcular el resto
     *    de las partidas afectadas.
     * ========================================================
     */
    public static String CastillaLeon_CL5(boolean Recalcular) {
// CL5 is 656.0 per qualifying person. The method writes CL5 for the active person and then for the
// family unit. It selects the entry declaration again before the optional N, O and P
// recalculation, and returns "true" when it completes normally.
Declarantes declaracion2=null;
		try{
			 declaracion2 = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
	IMotor declaracion = FuncionesRenta.irDeclaracion2(declaracion2);
        String CAC_TPar = "";
        int CAC_Par = 0;
        //	Pedir datos
        //	============
       if(declaracion2.equals(Declarantes.Conyuge)){        // Conyuge
          CAC_TPar = ((String)declaracion.obtenerPartidaString("CAC_C"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }
        if(declaracion2.equals(Declarantes.Declarante)){     // Declarante
          CAC_TPar = ((String)declaracion.obtenerPartidaString("CAC_D"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }
        double resultado     = 0;
        String TVar          = "";
        // Only the text "true", in any case, counts as claimed.
        String DecCl5        = ((String)declaracion.obtenerPartidaString("DECCL5"));     // Declarante
        String DecCl51       = "";                                                       // Conyuge

        int DpgMin_D = 0, DpgMin_C = 0, DpgMin = 0;
        String TDpgMin_D = "";     // Declarante
        TDpgMin_D = ((String)declaracion.obtenerPartidaString("DPGMIN_D"));
        if ( (TDpgMin_D != null) && (! TDpgMin_D.equalsIgnoreCase("")))
          DpgMin_D = Integer.parseInt(TDpgMin_D);
        String TDpgMin_C = "";     // Conyuge
        TDpgMin_C = ((String)declaracion.obtenerPartidaString("DPGMIN_C"));
        if ( (TDpgMin_C != null) && (! TDpgMin_C.equalsIgnoreCase("")))
          DpgMin_C = Integer.parseInt(TDpgMin_C);
        // DPGMIN_D and DPGMIN_C are both kept, because the joint rule below checks each spouse
        // separately.
        DpgMin=0;
        if(declaracion2.equals(Declarantes.Declarante)) DpgMin=DpgMin_D;
        if(declaracion2.equals(Declarantes.Conyuge)) DpgMin=DpgMin_C;


        int Edad_D = 0;     // Declarante
        String TEdad_D = "";
        TEdad_D = ((String)declaracion.obtenerPartidaString("EDADD"));
        if ( (TEdad_D != null) && (! TEdad_D.equalsIgnoreCase("")))
          Edad_D = Integer.parseInt(TEdad_D);

        int Edad_C = 0;     // Conyuge
        String TEdad_C = "";
        TEdad_C = ((String)declaracion.obtenerPartidaString("EDADC"));
        if ( (TEdad_C != null) && (! TEdad_C.equalsIgnoreCase("")))
          Edad_C = Integer.parseInt(TEdad_C);
        int EdadMin = 0;
        if(declaracion2.equals(Declarantes.Declarante)) EdadMin = Edad_D;
        else if(declaracion2.equals(Declarantes.Conyuge)) EdadMin = Edad_C;

        // BIGRALH + BIAHOH - MPERFA
        double Var_CL5 = 0.0, Var2_CL5 = 0.0;
        // The income test uses BIGRALH + BIAHOH - MPERFA. For example, 15000 + 2000 - 500 = 16500,
        // which passes the 18900 limit.
        TVar = ((String)declaracion.obtenerPartidaString("MPERFA"));
        if(TVar != null && !TVar.equals(""))
          Var2_CL5 = Double.parseDouble(TVar);

        TVar = ((String)declaracion.obtenerPartidaString("BIGRALH"));
        if(TVar != null && !TVar.equals(""))
           Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
        TVar = ((String)declaracion.obtenerPartidaString("BIAHOH"));
        if(TVar != null && !TVar.equals(""))
           Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
        Var_CL5 = Var_CL5 - Var2_CL5;
        // All four conditions must hold together: claimed, income at most 18900, DpgMin exactly 3
        // and age over 64.
        if ((DecCl5.equalsIgnoreCase("true")) && (Var_CL5 <= 18900) && (DpgMin == 3) && (EdadMin > 64)){
               resultado = 656.0;
        }
        // The result is stored as Double text, for example "656.0" or "0.0", while the gated-off
        // case stores "0".
        if(CAC_Par==8)
        	declaracion.establecerPartida("CL5", resultado+"");
        else
        	declaracion.establecerPartida("CL5", "0");


        // Totals are refreshed here after the individual value and again after the joint value, so
        // they end up reflecting both.
        CalculosTotalesCastillaLeon();
        CalculosTotalesAutonomicas();

  		Declarantes aux=declaracion2;
		boolean HayOtro=false;
        // This switches to the other spouse only to read that spouse's DECCL5. It is skipped when
        // the declarant has no spouse.
        if((declaracion2.equals(Declarantes.Declarante))&&(Irpf2009.bConyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			HayOtro=true;
        }
		else if( declaracion2.equals(Declarantes.Conyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			HayOtro=true;}
		if (HayOtro) {
          // After this, DecCl5 always holds the declarant's flag and DecCl51 the spouse's. With no
          // other spouse, DecCl51 stays "" and never matches "true".
          TVar = ((String)declaracion.obtenerPartidaString("DECCL5"));
          if(aux.equals(Declarantes.Declarante))
          	DecCl51 = TVar;
          else
          {	DecCl51=DecCl5;
          	DecCl5= TVar;
          }
        }

        int CAOC = 0;
        TVar = "";                    // Cargamos CAOC
        // CAOC is read from whichever declaration is selected now, which is the other spouse's
        // when one exists.
        TVar = ((String)declaracion.obtenerPartidaString("CAOC"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAOC = Integer.parseInt(TVar);

        double DEDCL6, DEDCL6_AUX, In_Liq_UF;
        DEDCL6 = 0; DEDCL6_AUX = 0;
        if( Irpf2009.bConjunta ){
         //	Pedir datos
          //	============
          IMotor declaracion3 = null;
          declaracion3 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

          Var_CL5 =  0; Var2_CL5 =  0; In_Liq_UF = 0;
           TVar = ((String)declaracion3.obtenerPartidaString("BIGRALH"));
           if(TVar != null && !TVar.equals(""))
              Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
           TVar = ((String)declaracion3.obtenerPartidaString("BIAHOH"));
           if(TVar != null && !TVar.equals(""))
              Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
           TVar = ((String)declaracion3.obtenerPartidaString("MPERFA"));
           if(TVar != null && !TVar.equals(""))
              Var2_CL5 = Var2_CL5 + Double.parseDouble(TVar);
           In_Liq_UF = Var_CL5 - Var2_CL5;

         // The joint limit is 31500, and each spouse is tested on their own flag, DPGMIN and age.
         // If both qualify, 656.0 + 656.0 = 1312.0.
         if( (In_Liq_UF <= 31500) && ( (DecCl5.equalsIgnoreCase("true")) || (DecCl51.equalsIgnoreCase("true")) ) ){

           if( (DecCl5.equalsIgnoreCase("true")) && (DpgMin_D == 3) && (Edad_D > 64) ){
             DEDCL6_AUX= DEDCL6_AUX + 656.0;
           }
           if( (DecCl51.equalsIgnoreCase("true")) && (DpgMin_C == 3) && (Edad_C > 64) ){
             DEDCL6 = DEDCL6 + 656.0;
           }
         }
         resultado = DEDCL6_AUX + DEDCL6;
         if(CAOC==8)
        	 declaracion3.establecerPartida("CL5", resultado+"");
         else
        	 declaracion3.establecerPartida("CL5", "0");

         CalculosTotalesCastillaLeon();
         CalculosTotalesAutonomicas();
        }

		// This call is made for its effect of selecting the entry declaration again, since the
		// steps above left another one selected.
		FuncionesRenta.irDeclaracion2(declaracion2);
         //	Recalcular
         if(Recalcular) {
           // The argument is 1 for the declarant, 2 for the spouse and 0 for the family unit.
           if( declaracion2.equals(Declarantes.Declarante) ){
           CalculosN.calculaN_SegundaParte(1);
           CalculosO.calculaO(1);
           CalculosP.calculaP(1);
           }
           if( declaracion2.equals(Declarantes.Conyuge) ){
           CalculosN.calculaN_SegundaParte(2);
           CalculosO.calculaO(2);
           CalculosP.calculaP(2);
           }
           // The family unit is recalculated only when its CL5 could be non-zero, that is when
           // CAOC is 8.
           if( Irpf2009.bConjunta && (CAOC==8)){
           CalculosN.calculaN_SegundaParte(0);
           CalculosO.calculaO(0);
           CalculosP.calculaP(0);
           }
           FuncionesRenta.irDeclaracion2(declaracion2);
         }
         return "true";
        }

	public static String CastillaLeon_CL6(boolean Recalcular){
// CL6 is 5% of VAL31CL6, capped at a base of 9015, for people under 36 within the income limits.
// It follows the same flow as CL5, with the result stored for the person and then for the family
// unit.
Declarantes declaracion2=null;
		try{
			 declaracion2 = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor declaracion = FuncionesRenta.irDeclaracion2(declaracion2);
        String CAC_TPar = "";
        int CAC_Par = 0;

        //	Pedir datos
        //	============
       if(declaracion2.equals(Declarantes.Conyuge)){        // Conyuge
          CAC_TPar = ((String)declaracion.obtenerPartidaString("CAC_C"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }
        if(declaracion2.equals(Declarantes.Declarante)){     // Declarante
          CAC_TPar = ((String)declaracion.obtenerPartidaString("CAC_D"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }

        double resultado=0;
        String TVar="";
        double Var=0;
        double VAL31CL6 = 0.0;
        // A blank VAL31CL6 counts as a base of 0.
        TVar =  ((String)declaracion.obtenerPartidaString("VAL31CL6"));
        if(TVar != null && !TVar.equals("")){
            TVar=TVar+"";
            VAL31CL6 = Double.parseDouble(TVar);
        }else{
            VAL31CL6 = Double.parseDouble("0");
        }
        int Edad_D = 0;     // Declarante
        String TEdad_D = "";
        TEdad_D = ((String)declaracion.obtenerPartidaString("EDADD"));
        if ( (TEdad_D != null) && (! TEdad_D.equalsIgnoreCase("")))
          Edad_D = Integer.parseInt(TEdad_D);

        int Edad_C = 0;     // Conyuge
        String TEdad_C = "";
        TEdad_C = ((String)declaracion.obtenerPartidaString("EDADC"));
        if ( (TEdad_C != null) && (! TEdad_C.equalsIgnoreCase("")))
          Edad_C = Integer.parseInt(TEdad_C);
        int Edad = 0;
        if(declaracion2.equals(Declarantes.Declarante)) Edad = Edad_D;
        else if(declaracion2.equals(Declarantes.Conyuge)) Edad = Edad_C;
        // CAC_D and CAC_C are both read from the active declaration. The joint rule below gates
        // each spouse's base on them.
        int CAC_D, CAC_C, CAOC; CAOC = 0; CAC_D = 0; CAC_C = 0;
        TVar = "";                    // Cargamos CAC_D
        TVar = ((String)declaracion.obtenerPartidaString("CAC_D"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAC_D = Integer.parseInt(TVar);

        TVar = "";                    // Cargamos CAC_C
        TVar = ((String)declaracion.obtenerPartidaString("CAC_C"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAC_C = Integer.parseInt(TVar);

        TVar = "";                    // Cargamos CAOC
        TVar = ((String)declaracion.obtenerPartidaString("CAOC"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAOC = Integer.parseInt(TVar);

        double In_Liq = 0.0;
        double Var_CL5 = 0.0, Var2_CL5 = 0.0;     // BIGRALH + BIAHOH - MPERFA
        TVar = ((String)declaracion.obtenerPartidaString("MPERFA"));
        if(TVar != null && !TVar.equals(""))
          Var2_CL5 = Double.parseDouble(TVar);
        TVar = ((String)declaracion.obtenerPartidaString("BIGRALH"));
        if(TVar != null && !TVar.equals(""))
           Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
        TVar = ((String)declaracion.obtenerPartidaString("BIAHOH"));
        if(TVar != null && !TVar.equals(""))
           Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
        Var_CL5 = Var_CL5 - Var2_CL5;
        In_Liq =  Var_CL5;                       // BIGRALH + BIAHOH - MPERFA

        // The individual rule needs income at most 18900 and age under 36. For example, a VAL31CL6
        // of 12000 is capped to 9015, and 9015 × 0.05 = 450.75.
        if(In_Liq <=18900){
            // A blank age reads as 0, so it passes the under-36 test.
            if(Edad<36){
              Var = VAL31CL6;
              if(Var>9015) Var=9015;
                resultado = 0.05 * Var;
                resultado=CalculosRenta.Redondea(resultado,2);
            }
        }
        if(CAC_Par==8) declaracion.establecerPartida("CL6", resultado+"");
        else declaracion.establecerPartida("CL6", "0");


        CalculosTotalesCastillaLeon();
        CalculosTotalesAutonomicas();
        
		Declarantes aux=declaracion2;
		boolean HayOtro=false;
		if((declaracion2.equals(Declarantes.Declarante))&&(Irpf2009.bConyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			HayOtro=true;
		}
		else if( declaracion2.equals(Declarantes.Conyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			HayOtro=true;
		}
        // VAL31CL6 queda con el valor del declarante y VAL31CL6Aux con el del conyuge
        double VAL31CL6Aux = 0.0;
		if (HayOtro) {
            TVar =  ((String)declaracion.obtenerPartidaString("VAL31CL6"));
            if(TVar != null && !TVar.equals(""))
              {TVar=TVar+"";
               VAL31CL6Aux = Double.parseDouble(TVar);
              }
            else
              VAL31CL6Aux = Double.parseDouble("0");

			// After this swap, VAL31CL6 holds the declarant's value and VAL31CL6Aux the spouse's.
			// With no other spouse, VAL31CL6Aux stays 0.
			if(!aux.equals(Declarantes.Declarante))
          	{	
				Var=VAL31CL6;
				VAL31CL6=VAL31CL6Aux;
				VAL31CL6Aux=Var;
			}
		}
		
        double DEDCL6_AUX_UF = 0.0, In_Liq_UF = 0.0;
        if( Irpf2009.bConjunta ){
         //	Pedir datos
          //	============
          IMotor declaracion3 = null;
          declaracion3 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
          Var_CL5 = 0.0; Var2_CL5 = 0.0; In_Liq_UF = 0;
          // The result is reset so that a unit over 31500 stores 0 rather than the individual
          // result.
          resultado = 0;
           TVar = ((String)declaracion3.obtenerPartidaString("BIGRALH"));
           if(TVar != null && !TVar.equals(""))
              Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
           TVar = ((String)declaracion3.obtenerPartidaString("BIAHOH"));
           if(TVar != null && !TVar.equals(""))
              Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
           TVar = ((String)declaracion3.obtenerPartidaString("MPERFA"));
           if(TVar != null && !TVar.equals(""))
              Var2_CL5 = Var2_CL5 + Double.parseDouble(TVar);
           In_Liq_UF = Var_CL5 - Var2_CL5;

         if( In_Liq_UF <= 31500 ){
           // The spouses' bases are added first and the 9015 cap is applied once to the sum. For
           // example, 6000 + 5000 = 11000 is capped to 9015, giving 450.75.
           if( (Edad_D < 36) && (CAC_D==8)) DEDCL6_AUX_UF= DEDCL6_AUX_UF + VAL31CL6;
           if( (Edad_C < 36) && (CAC_C==8)) DEDCL6_AUX_UF= DEDCL6_AUX_UF + VAL31CL6Aux;

             if(DEDCL6_AUX_UF>9015){DEDCL6_AUX_UF=9015;}
             resultado = 0.05 * (DEDCL6_AUX_UF);
             resultado=CalculosRenta.Redondea(resultado,2);
         }

         if(CAOC==8) declaracion3.establecerPartida("CL6", resultado+"");
         else declaracion3.establecerPartida("CL6", "0");
         CalculosTotalesCastillaLeon();
         CalculosTotalesAutonomicas();
        }
		FuncionesRenta.irDeclaracion2(declaracion2);
         
         //	Recalcular
         if(Recalcular) {
           if( declaracion2.equals(Declarantes.Declarante) ){
           CalculosN.calculaN_SegundaParte(1);
           CalculosO.calculaO(1);
           CalculosP.calculaP(1);
           }
           if( declaracion2.equals(Declarantes.Conyuge) ){
           CalculosN.calculaN_SegundaParte(2);
           CalculosO.calculaO(2);
           CalculosP.calculaP(2);
           }
           if( Irpf2009.bConjunta && (CAOC==8)){
           CalculosN.calculaN_SegundaParte(0);
           CalculosO.calculaO(0);
           CalculosP.calculaP(0);
           }
           FuncionesRenta.irDeclaracion2(declaracion2);
         }
        return "true";
        }

    /** Calculo
     * ========================================================
     * NOTA:
     *    Recalcular indica si se tienen que recalcular el resto
     *    de las partidas afectadas.
     * ========================================================
     */

	public static String CastillaLeon_CL7(boolean Recalcular) {
// CL7 is 15% of VAL31CL7, limited to 10% of BLGRAL + BLAHOJ. BASEDCL7 records the base that was
// used. It is worked out for the person and then for the family unit, after which CL8 is
// refreshed.
Declarantes declaracion2=null;
		try{
			 declaracion2 = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor declaracion = FuncionesRenta.irDeclaracion2(declaracion2);
        String CAC_TPar = "";
        int CAC_Par = 0;
        //	Pedir datos
        //	============
       if(declaracion2.equals(Declarantes.Conyuge)){        // Conyuge
          CAC_TPar = ((String)declaracion.obtenerPartidaString("CAC_C"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }
        if(declaracion2.equals(Declarantes.Declarante)){     // Declarante
          CAC_TPar = ((String)declaracion.obtenerPartidaString("CAC_D"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }

        double resultado         = 0;
        String TVar              = "";
        double Var               = 0;
        double VAL31CL7 = 0.0, BASEDCL7 = 0.0;
        TVar =  ((String)declaracion.obtenerPartidaString("VAL31CL7"));
        if(TVar!= null && !TVar.equals(""))
          {TVar=TVar+"";
           VAL31CL7 = Double.parseDouble(TVar);
          }
        else
          VAL31CL7 = Double.parseDouble("0");
        double DEDCL7_AUX = 0.0;
        Var = VAL31CL7; DEDCL7_AUX = Var;

          double BLGRAL = 0.0, BLAHOJ = 0.0, Ref_CL7 = 0.0;
          TVar = ((String)declaracion.obtenerPartidaString("BLGRAL"));
          if(TVar != null && !TVar.equals(""))
          {TVar=TVar+"";
           BLGRAL = Double.parseDouble(TVar);
          }
          else
            BLGRAL = Double.parseDouble("0");

          TVar = ((String)declaracion.obtenerPartidaString("BLAHOJ"));
          if(TVar != null && !TVar.equals(""))
          {TVar=TVar+"";
           BLAHOJ = Double.parseDouble(TVar);
          }
          else
            BLAHOJ = Double.parseDouble("0");

          // The cap uses Redondea(…, 2) of 10% of the two bases. For example, with VAL31CL7 at
          // 3000 and bases of 20000, the base becomes 2000 and CL7 is 300.0.
          Ref_CL7 = 0.10 * (BLGRAL + BLAHOJ);
          if( DEDCL7_AUX > CalculosRenta.Redondea(Ref_CL7,2))
            DEDCL7_AUX = CalculosRenta.Redondea(Ref_CL7,2);

           // Negative bases would make the cap negative, so the base is floored at 0.
           if(DEDCL7_AUX < 0) DEDCL7_AUX = 0;

           resultado = 0.15 * DEDCL7_AUX;
           resultado=CalculosRenta.Redondea(resultado,2);



        BASEDCL7 = DEDCL7_AUX;   // Base ya calculada mas arriba.
         if(CAC_Par==8){
        declaracion.establecerPartida("CL7", resultado+"");
        }else{
        	 declaracion.establecerPartida("CL7", "0");
         }
        // BASEDCL7 is stored even when CAC_Par is not 8 and CL7 is stored as "0".
        declaracion.establecerPartida("BASEDCL7", BASEDCL7+"");
        
        CalculosTotalesCastillaLeon();
        CalculosTotalesAutonomicas();
        
		boolean HayOtro=false;
		if((declaracion2.equals(Declarantes.Declarante))&&(Irpf2009.bConyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			HayOtro=true;
		}
		else if( declaracion2.equals(Declarantes.Conyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			HayOtro=true;
		}

		double VAL31CL7Aux = 0.0;
		
		// No swap is needed here, because the joint base is just the sum of both spouses' values.
		if (HayOtro) {
            TVar =  ((String)declaracion.obtenerPartidaString("VAL31CL7"));
            if(TVar != null && !TVar.equals(""))
              {TVar=TVar+"";
               VAL31CL7Aux = Double.parseDouble(TVar);
              }
            else
            	VAL31CL7Aux = Double.parseDouble("0");
          }

        int CAOC = 0;
        TVar = "";
        // CAOC comes from the other spouse's declaration when one exists, and from the active one
        // otherwise.
        TVar = ((String)declaracion.obtenerPartidaString("CAOC"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAOC = Integer.parseInt(TVar);

        double DEDCL7_AUX_UF = 0.0, Ref_CL7_UF = 0.0;
        if( Irpf2009.bConjunta ){
          //	Pedir datos
        //	============
        IMotor declaracion3 = null;
        declaracion3 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

        BLGRAL = 0; BLAHOJ = 0;

          TVar = ((String)declaracion3.obtenerPartidaString("BLGRAL"));
          if(TVar != null && !TVar.equals(""))
          {TVar=TVar+"";
           BLGRAL = Double.parseDouble(TVar);
          }
          else
            BLGRAL = Double.parseDouble("0");
          TVar = ((String)declaracion3.obtenerPartidaString("BLAHOJ"));
          if(TVar != null && !TVar.equals(""))
          {TVar=TVar+"";
           BLAHOJ = Double.parseDouble(TVar);
          }
          else
            BLAHOJ = Double.parseDouble("0");

        // The joint base adds both VAL31CL7 values with no per-person CAC or age check. The 10%
        // cap then applies to the unit's bases.
        DEDCL7_AUX_UF= VAL31CL7 + VAL31CL7Aux;

          Ref_CL7_UF = 0.10 * (BLGRAL + BLAHOJ);
          if( DEDCL7_AUX_UF > CalculosRenta.Redondea(Ref_CL7_UF,2))
            DEDCL7_AUX_UF = CalculosRenta.Redondea(Ref_CL7_UF,2);

           if(DEDCL7_AUX_UF < 0) DEDCL7_AUX_UF = 0;

           resultado = 0.15 * DEDCL7_AUX_UF;
           resultado=CalculosRenta.Redondea(resultado,2);


          if(CAOC==8) {
            declaracion3.establecerPartida("CL7", resultado+"");
            // The joint BASEDCL7 is stored, as a number rather than text, only when CAOC is 8.
            declaracion3.establecerPartida("BASEDCL7", DEDCL7_AUX_UF);
          }
          else declaracion3.establecerPartida("CL7", "0");


         CalculosTotalesCastillaLeon();
         CalculosTotalesAutonomicas();
        }
		FuncionesRenta.irDeclaracion2(declaracion2);
        
        
        // CL8 is refreshed only after CL7 and BASEDCL7 are stored for both the person and the
        // unit, and after the entry declaration is selected again.
        CastillaLeon_CL8(false);
        if(Recalcular) {
         if( declaracion2.equals(Declarantes.Declarante) ){
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
         }
         if( declaracion2.equals(Declarantes.Conyuge) ){
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
         }
         if( Irpf2009.bConjunta && (CAOC==8)){
          CalculosN.calculaN_SegundaParte(0);
          CalculosO.calculaO(0);
          CalculosP.calculaP(0);
         }
         FuncionesRenta.irDeclaracion2(declaracion2);
       }
       return "true";
    }


   
}
