package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Static helpers that write Catalan regional items (CT1, CT2, CT3) into the declarations held by
 * the rule engine. All state is static and shared, so calls must not overlap.
 */
public class CalculosAnxB_P3 {
    private static int ind;
    /**
     * Parallel per-child arrays indexed by ind. Slots 0 and 1 may hold the two flagged children
     * and later slots hold DESCENDIENTES/HIJO records, so more than 12 in total throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String[] sVincu     = new String[12];
    private static String[] sMinus     = new String[12];
    private static String[] sRSUP      = new String[12];
    private static String[] sDECOM     = new String[12];

    /**
     * Refills the per-child arrays from slot 0. Slots past the new ind keep values from any
     * earlier call, so only indices below ind are meaningful.
     */
    public static void calculosPreviosCataluña(){
        Declarantes dec = null;

        try {
            dec = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
          AEAT_logger.getLogger().fatal(e);
        }

        // If cualDeclaracion threw, dec is still null at this point and is passed on as it stands.
        IMotor oIMotor = FuncionesRenta.irDeclaracion2( dec );
        ind = 0;
        if ( Irpf2009.bHijo1 ){
            sVincu[ind] = oIMotor.obtenerPartidaString("VINCU_H1");
            sRSUP[ind] = oIMotor.obtenerPartidaString("R8000_H1");
            sDECOM[ind] = oIMotor.obtenerPartidaString("DEVOL_H1");
            ind++;
        }

        if ( Irpf2009.bHijo2 ){
            sVincu[ind] = oIMotor.obtenerPartidaString("VINCU_H2");
            sRSUP[ind] = oIMotor.obtenerPartidaString("R8000_H2");
            sDECOM[ind] = oIMotor.obtenerPartidaString("DEVOL_H2");
            ind++;
        }

        // Walks DESCENDIENTES/HIJO. moveFirst and moveNext return a position, and the loop stops
        // when the position stops changing or reaches recordCount. An empty collection ends at
        // once only if moveFirst returns 0.
        String FNAC = "";
        long antesMoveF_Hijo = 0, despuesMoveF_Hijo;
        despuesMoveF_Hijo = oIMotor.moveFirst("DESCENDIENTES/HIJO");
        antesMoveF_Hijo = 0;

        long tam = oIMotor.recordCount("DESCENDIENTES/HIJO");
        while ( antesMoveF_Hijo != despuesMoveF_Hijo ){
             FNAC = oIMotor.obtenerPartidaString("FNAC");
             int edad = 0;
             // FNAC is read as a date whose characters 6 to 9 are the year, for example
             // "15/03/2001" gives 2001. A value shorter than 10 characters throws, and a
             // non-numeric year throws NumberFormatException.
             if ( (FNAC != null) && (!FNAC.equalsIgnoreCase("")) )
                edad=Integer.parseInt(FNAC.substring(6, 10));

             // Only children with a parseable birth year above zero take a slot. Their R8000 and
             // DEVOL values are set to the literal "false" instead of being read from the record.
             if (edad>0){
                sVincu[ind] = oIMotor.obtenerPartidaString("VINCU");
                sRSUP[ind] = "false";
                sDECOM[ind] = "false";
                ind++;
             }
             // Remember the old position first, so a moveNext that returns the same position ends
             // the loop.
             antesMoveF_Hijo=despuesMoveF_Hijo;
             if ( despuesMoveF_Hijo!=tam )
                despuesMoveF_Hijo = oIMotor.moveNext("DESCENDIENTES/HIJO");
        }
    }

    /**
     * Same as calculosPreviosCataluña, but fills sMinus from the MINUS items instead of sVincu. It
     * shares ind, sRSUP and sDECOM, so the two calls overwrite each other's slots.
     */
    public static void calculosPreviosGalicia(){
        Declarantes dec = null;
        try {
            dec = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
          AEAT_logger.getLogger().fatal(e);
        }

        IMotor oIMotor = FuncionesRenta.irDeclaracion2( dec );
        ind = 0;
        if ( Irpf2009.bHijo1 ){
            sMinus[ind] = oIMotor.obtenerPartidaString("MINUS_H1");
            sRSUP[ind] = oIMotor.obtenerPartidaString("R8000_H1");
            sDECOM[ind] = oIMotor.obtenerPartidaString("DEVOL_H1");
            ind++;
        }

        if ( Irpf2009.bHijo2 ){
            sMinus[ind] = oIMotor.obtenerPartidaString("MINUS_H2");
            sRSUP[ind] = oIMotor.obtenerPartidaString("R8000_H2");
            sDECOM[ind] = oIMotor.obtenerPartidaString("DEVOL_H2");
            ind++;
        }

        String FNAC = "";
        long antesMoveF_Hijo = 0, despuesMoveF_Hijo;
        despuesMoveF_Hijo = oIMotor.moveFirst("DESCENDIENTES/HIJO");
        antesMoveF_Hijo = 0;

        long tam = oIMotor.recordCount("DESCENDIENTES/HIJO");
        while ( antesMoveF_Hijo != despuesMoveF_Hijo ){
             FNAC = oIMotor.obtenerPartidaString("FNAC");
             int edad = 0;
             if ( (FNAC != null) && (!FNAC.equalsIgnoreCase("")) )
                edad=Integer.parseInt(FNAC.substring(6, 10));

             if (edad>0){
                sMinus[ind] = oIMotor.obtenerPartidaString("MINUS");
                sRSUP[ind] = "false";
                sDECOM[ind] = "false";
                ind++;
             }
             antesMoveF_Hijo=despuesMoveF_Hijo;
             if ( despuesMoveF_Hijo!=tam )
                despuesMoveF_Hijo = oIMotor.moveNext("DESCENDIENTES/HIJO");
        }
    }


   	/**
   	 * Computes CT1 at 150 per unit of C01CT1 plus C02CT1 for the active declaration, then for the
   	 * spouse's declaration and the joint unit. Totals are recalculated after each write. Always
   	 * returns "true".
   	 */
   	public static String Cataluña_CT1( boolean recalcular ) {
   		Declarantes dec = null;
   		try {
   		    dec = FuncionesRenta.cualDeclaracion();
   		}
   		catch (Exception e) {
   		  AEAT_logger.getLogger().fatal(e);
   		}

        IMotor oIMotor = FuncionesRenta.irDeclaracion2( dec );
        String cuentaCAC = "";
    	double br = 0,MMF_CCOM3 = 0;
        String cuenta = "";

        // CAC_C: comunidad de la declaración activa; CAC_D: la del otro cónyuge
        int CAC_D = 0, CAC_C = 0;
        // The active declaration's community is always put in CAC_C and the other spouse's in
        // CAC_D. That is why the spouse branch reads the items in the opposite order.
        if (dec.equals(Declarantes.Conyuge)){
    	  	cuentaCAC = oIMotor.obtenerPartidaString("CAC_D");
            if (cuentaCAC != null && !cuentaCAC.equalsIgnoreCase("")  )
                  CAC_D = Integer.parseInt(cuentaCAC);
            cuentaCAC = oIMotor.obtenerPartidaString("CAC_C");
            if (cuentaCAC != null && !cuentaCAC.equalsIgnoreCase("")  )
                  CAC_C = Integer.parseInt(cuentaCAC);
    	}
    	if (dec.equals(Declarantes.Declarante)){
	  	cuentaCAC = oIMotor.obtenerPartidaString("CAC_C");
            if (cuentaCAC != null && !cuentaCAC.equalsIgnoreCase("")  )
                  CAC_D = Integer.parseInt(cuentaCAC);
            cuentaCAC = oIMotor.obtenerPartidaString("CAC_D");
            if (cuentaCAC != null && !cuentaCAC.equalsIgnoreCase("")  )
                  CAC_C = Integer.parseInt(cuentaCAC);
    	}
        double MMF=0;
        cuenta = "";
        MMF_CCOM3 = 0;
        cuenta = oIMotor.obtenerPartidaString("C01CT1");
        if (cuenta != null && !cuenta.equals("")){
        	// Empty or null items count as 0. Non-numeric text throws NumberFormatException.
        	MMF_CCOM3 = Double.parseDouble(""+cuenta);
        }
        else
        {
        	MMF_CCOM3 = Double.parseDouble("0");
        }
        MMF += MMF_CCOM3;
        double MMF_CCOM4 = 0;
        cuenta = "";
        cuenta = oIMotor.obtenerPartidaString("C02CT1");

        if (cuenta != null && !cuenta.equals(""))
          {
            MMF_CCOM4 = Double.parseDouble("" + cuenta);
        }
        else
        {
            MMF_CCOM4 = Double.parseDouble("0");
        }
        MMF += MMF_CCOM4;

        // Example: C01CT1 = 2 and C02CT1 = 1 gives br = 450.
        br = 150*MMF;
        // CT1 is written only when the community code is 9, and it is zeroed otherwise. This
        // clears any stale value.
        if (CAC_C == 9)
        	oIMotor.establecerPartida("CT1", br+"");
        else
        	oIMotor.establecerPartida("CT1", "0");
        CalculosTotalesCataluña();
        CalculosTotalesAutonomicas();
        int porValiv = 0;
        double MMF_CCOM4_Otro = 0;
        // From here oIMotor points at the other spouse's declaration, so the writes and totals
        // below apply to that declaration.
        if (dec.equals(Declarantes.Declarante) && (Irpf2009.bConyuge) ){
            oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Conyuge );
            porValiv = 1;
        }
        else
            if (dec.equals(Declarantes.Conyuge) ){
                oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Declarante );
                porValiv = 1;
           }
        if (porValiv == 1){
            br = 0;
            cuenta = "";
            cuenta = oIMotor.obtenerPartidaString("C02CT1");
            if (cuenta != null && !cuenta.equals("")){
                MMF_CCOM4_Otro = Double.parseDouble(""+cuenta);
            }
            else
            {
                MMF_CCOM4_Otro = Double.parseDouble("0");
            }
            // The other spouse gets the active declaration's C01CT1 plus its own C02CT1.
            br = 150*(MMF_CCOM3+MMF_CCOM4_Otro);
            if (CAC_D == 9)
                oIMotor.establecerPartida("CT1", br+"");
            else
                oIMotor.establecerPartida("CT1", "0");
            CalculosTotalesCataluña();
            CalculosTotalesAutonomicas();
        }
        int CAOC = 0;
        cuenta="";
        // CAOC is read from whichever declaration is active at this point. That is the other
        // spouse's when one was switched to, and the starting one otherwise.
        cuenta = oIMotor.obtenerPartidaString("CAOC");
        if (cuenta != null && !cuenta.equalsIgnoreCase("")  )
                CAOC = Integer.parseInt(cuenta);
        br = 0;

        // Unidad familiar
        if (Irpf2009.bConjunta){
            oIMotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            // The joint unit counts the shared C01CT1 once for each spouse (300) and both C02CT1
            // values at 150. Example: 2, 1 and 1 give 900.
            br = 300*MMF_CCOM3 + 150*(MMF_CCOM4 + MMF_CCOM4_Otro);
            if (CAOC == 9)
            	oIMotor.establecerPartida("CT1", br+"");
            else
            	oIMotor.establecerPartida("CT1", "0");
            CalculosTotalesCataluña();
            CalculosTotalesAutonomicas();
        }
        // Reactivate the starting declaration before recalculating. Codes 1 and 2 select the
        // declarant and the spouse, and 0 selects the joint unit, which is recalculated only when
        // CAOC is 9.
        oIMotor = FuncionesRenta.irDeclaracion2(dec);
        if (recalcular){
        	if (dec.equals(Declarantes.Declarante)){
        		CalculosN.calculaN_SegundaParte( 1 );
        		CalculosO.calculaO( 1 );
        		CalculosP.calculaP( 1 );
        	}
        	if (dec.equals(Declarantes.Conyuge)){
        		CalculosN.calculaN_SegundaParte( 2 );
        		CalculosO.calculaO( 2 );
        		CalculosP.calculaP( 2 );
        	}
        	if ((Irpf2009.bConjunta) && (CAOC == 9)){
        		 CalculosN.calculaN_SegundaParte( 0 );
        		 CalculosO.calculaO( 0 );
        		 CalculosP.calculaP( 0 );
        	}
        	oIMotor = FuncionesRenta.irDeclaracion2( dec ); //vuelvo a dejar activa la declaración de partida
        }
        return "true";
    }


   /**
    * CT2 is 15% of VAL31CT2, rounded to 2 decimals and capped at 10% of CINTAUT. It is computed
    * for the active declaration and, when joint, for the unit using both spouses' VAL31CT2. Always
    * returns "true".
    */
   public static  String Cataluña_CT2( boolean recalcular )
    {
       Declarantes dec = null;
       try {
    	   dec = FuncionesRenta.cualDeclaracion();
       }
       catch (Exception e) {
    	  AEAT_logger.getLogger().fatal(e);
       }

       IMotor oIMotor = FuncionesRenta.irDeclaracion2( dec );
       String cuentaCAC = "";
       int CAC = 0;
       double br = 0,MMF_CCOM = 0;
       String cuenta = "";

       // Here the spouse's community is read from CAC_C and the declarant's from CAC_D. This
       // pairing is the reverse of the CAC_C/CAC_D choice in CT1.
       if (dec.equals(Declarantes.Conyuge)){
           cuentaCAC = oIMotor.obtenerPartidaString("CAC_C");
           if (cuentaCAC != null && !cuentaCAC.equalsIgnoreCase("")  )
        	  CAC = Integer.parseInt(cuentaCAC);
       }
       if (dec.equals(Declarantes.Declarante)){
           cuentaCAC = oIMotor.obtenerPartidaString("CAC_D");
           if (cuentaCAC != null && !cuentaCAC.equalsIgnoreCase("")  )
        	  CAC = Integer.parseInt(cuentaCAC);
       }
       double MMF=0;
       double cintaut;
       cuenta = "";
       cintaut = 0;
       cuenta = oIMotor.obtenerPartidaString("CINTAUT");
       if (cuenta != null && !cuenta.equals(""))
       {
           cintaut = Double.parseDouble("" + cuenta);
       }
       else
       {
           cintaut = Double.parseDouble("0");
       }

       br = 0;
       MMF_CCOM = 0;
       cuenta = "";
       cuenta = oIMotor.obtenerPartidaString("VAL31CT2");
       if (cuenta != null && !cuenta.equals(""))
       {
           MMF_CCOM = Double.parseDouble("" + cuenta);
       }
       else
       {
           MMF_CCOM = Double.parseDouble("0");
       }

       MMF                      = MMF_CCOM;
       // Example: VAL31CT2 = 1000 gives 150.00. If CINTAUT = 1200 the cap is 120.00, so CT2 =
       // 120.00.
       br = 0.15*MMF;
       br = CalculosRenta.Redondea(br, 2);
       if (br > CalculosRenta.Redondea((0.10*cintaut), 2))
           br = CalculosRenta.Redondea((0.10*cintaut), 2);

       if (CAC == 9)
           oIMotor.establecerPartida("CT2", br+"");
       else
           oIMotor.establecerPartida("CT2", "0");

       CalculosTotalesCataluña();
       CalculosTotalesAutonomicas();

       // Unlike CT1, no CT2 is written to the other spouse's declaration. Its VAL31CT2 is only
       // read for the joint sum.
       br = 0;
       MMF_CCOM = 0;
       int porValiv = 0;
       if (dec.equals(Declarantes.Declarante) && (Irpf2009.bConyuge) ){
           oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Conyuge );
           porValiv = 1;
       }
       else
           if (dec.equals(Declarantes.Conyuge) ){
               oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Declarante );
               porValiv = 1;
          }
       if (porValiv == 1){
           cuenta = "";
           cuenta = oIMotor.obtenerPartidaString("VAL31CT2");
           if (cuenta != null && !cuenta.equals(""))
           {
               MMF_CCOM = Double.parseDouble("" + cuenta);
           }
           else
           {
               MMF_CCOM = Double.parseDouble("0");
           }
       }
       int CAOC = 0;
       cuenta="";
       cuenta = oIMotor.obtenerPartidaString("CAOC");
       if (cuenta != null && !cuenta.equalsIgnoreCase(""))
               CAOC = Integer.parseInt(cuenta);

          br = 0;
          if (Irpf2009.bConjunta) {
              oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Unidad_familiar );
              // The cap for the unit uses the unit's own CINTAUT, not either spouse's.
              cintaut = 0;
              cuenta = "";
              cuenta = oIMotor.obtenerPartidaString("CINTAUT");
              if (cuenta != null && !cuenta.equals(""))
              {
                  cintaut = Double.parseDouble("" + cuenta);
              }
              else
              {
                  cintaut = Double.parseDouble("0");
              }

              // MMF still holds the active declaration's VAL31CT2. MMF_CCOM holds the other
              // spouse's value, or 0 when there is no other declaration.
              br = 0.15*(MMF+MMF_CCOM);
              br = CalculosRenta.Redondea(br, 2);
              if (br > CalculosRenta.Redondea((0.10*cintaut), 2))
                  br =CalculosRenta.Redondea((0.10*cintaut), 2);
             if ( CAOC == 9)
                 oIMotor.establecerPartida("CT2", br+"");
             else
                 oIMotor.establecerPartida("CT2", "0");

             CalculosTotalesCataluña();
             CalculosTotalesAutonomicas();

          }
          oIMotor = FuncionesRenta.irDeclaracion2(dec);
          if (recalcular){
          	if (dec.equals(Declarantes.Declarante)){
          		CalculosN.calculaN_SegundaParte( 1 );
          		CalculosO.calculaO( 1 );
          		CalculosP.calculaP( 1 );
          	}
          	if (dec.equals(Declarantes.Conyuge)){
          		CalculosN.calculaN_SegundaParte( 2 );
          		CalculosO.calculaO( 2 );
          		CalculosP.calculaP( 2 );
          	}
          	if ((Irpf2009.bConjunta) && (CAOC == 9)){
          		 CalculosN.calculaN_SegundaParte( 0 );
          		 CalculosO.calculaO( 0 );
          		 CalculosP.calculaP( 0 );
          	}
          	oIMotor = FuncionesRenta.irDeclaracion2( dec ); //vuelvo a dejar activa la declaración de partida
          }
          return "true";
    }


   /**
    * Same flow as Cataluña_CT2 but for CT3 from VAL31CT3, at 25% with the same 10% CINTAUT cap.
    * Always returns "true".
    */
   public static String Cataluña_CT3( boolean recalcular )
    {
       Declarantes dec = null;
       try {
    	   dec = FuncionesRenta.cualDeclaracion();
       }
       catch (Exception e) {
    	  AEAT_logger.getLogger().fatal(e);
       }

       IMotor oIMotor = FuncionesRenta.irDeclaracion2( dec );
       String cuentaCAC = "";
       int CAC = 0;
       double br = 0,MMF_CCOM = 0;
       String cuenta = "";

       if (dec.equals(Declarantes.Conyuge)){
           cuentaCAC = oIMotor.obtenerPartidaString("CAC_C");
           if (cuentaCAC != null && !cuentaCAC.equalsIgnoreCase("")  )
        	  CAC = Integer.parseInt(cuentaCAC);
       }
       if (dec.equals(Declarantes.Declarante)){
           cuentaCAC = oIMotor.obtenerPartidaString("CAC_D");
           if (cuentaCAC != null && !cuentaCAC.equalsIgnoreCase("")  )
        	  CAC = Integer.parseInt(cuentaCAC);
       }
       double MMF=0;
       double cintaut;
       cuenta = "";
       cintaut = 0;
       cuenta = oIMotor.obtenerPartidaString("CINTAUT");
       if (cuenta != null && !cuenta.equals(""))
       {
           cintaut = Double.parseDouble("" + cuenta);
       }
       else
       {
           cintaut = Double.parseDouble("0");
       }

       br = 0;
       MMF_CCOM = 0;
       cuenta = "";
       cuenta = oIMotor.obtenerPartidaString("VAL31CT3");
       if (cuenta != null && !cuenta.equals(""))
       {
           MMF_CCOM = Double.parseDouble("" + cuenta);
       }
       else
       {
           MMF_CCOM = Double.parseDouble("0");
       }

       MMF                      = MMF_CCOM;
       // Example: VAL31CT3 = 400 gives 100.00. If CINTAUT = 800 the cap is 80.00, so CT3 = 80.00.
       br = 0.25*MMF;
       br = CalculosRenta.Redondea(br, 2);
       if (br > CalculosRenta.Redondea((0.10*cintaut), 2))
           br = CalculosRenta.Redondea((0.10*cintaut), 2);

       if (CAC == 9)
           oIMotor.establecerPartida("CT3", br+"");
       else
           oIMotor.establecerPartida("CT3", "0");

       CalculosTotalesCataluña();
       CalculosTotalesAutonomicas();

       br = 0;
       MMF_CCOM = 0;
       int porValiv = 0;
       if (dec.equals(Declarantes.Declarante) && (Irpf2009.bConyuge) ){
           oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Conyuge );
           porValiv = 1;
       }
       else
           if (dec.equals(Declarantes.Conyuge) ){
               oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Declarante );
               porValiv = 1;
          }
       if (porValiv == 1){
           cuenta = "";
           cuenta = oIMotor.obtenerPartidaString("VAL31CT3");
           if (cuenta != null && !cuenta.equals(""))
           {
               MMF_CCOM = Double.parseDouble("" + cuenta);
           }
           else
           {
               MMF_CCOM = Double.parseDouble("0");
           }
       }
       int CAOC = 0;
       cuenta="";
       cuenta = oIMotor.obtenerPartidaString("CAOC");
       if (cuenta != null && !cuenta.equalsIgnoreCase(""))
               CAOC = Integer.parseInt(cuenta);

          br = 0;
          if (Irpf2009.bConjunta) {
              oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Unidad_familiar );
              cintaut = 0;
              cuenta = "";
              cuenta = oIMotor.obtenerPartidaString("CINTAUT");
              if (cuenta != null && !cuenta.equals(""))
              {
                  cintaut = Double.parseDouble("" + cuenta);
              }
              else
              {
                  cintaut = Double.parseDouble("0");
              }

              // Sum of both spouses' VAL31CT3. When there is no other declaration, MMF_CCOM stays
              // 0.
              br = 0.25*(MMF+MMF_CCOM);
              br = CalculosRenta.Redondea(br, 2);
              if (br > CalculosRenta.Redondea((0.10*cintaut), 2))
                  br =CalculosRenta.Redondea((0.10*cintaut), 2);
             if ( CAOC == 9)
                 oIMotor.establecerPartida("CT3", br+"");
             else
                 oIMotor.establecerPartida("CT3", "0");

             CalculosTotalesCataluña();
             CalculosTotalesAutonomicas();

          }
          oIMotor = FuncionesRenta.irDeclaracion2(dec);
          if (recalcular){
          	if (dec.equals(Declarantes.Declarante)){
          		CalculosN.calculaN_SegundaParte( 1 );
          		CalculosO.calculaO( 1 );
          		CalculosP.calculaP( 1 );
          	}
          	if (dec.equals(Declarantes.Conyuge)){
          		CalculosN.calculaN_SegundaParte( 2 );
          		CalculosO.calculaO( 2 );
          		CalculosP.calculaP( 2 );
          	}
          	if ((Irpf2009.bConjunta) && (CAOC == 9)){
          		 CalculosN.calculaN_SegundaParte( 0 );
          		 CalculosO.calculaO( 0 );
          		 CalculosP.calculaP( 0 );
          	}
          	oIMotor = FuncionesRenta.irDeclaracion2( dec ); //vuelvo a dejar activa la declaración de partida
          }
          return "true";
    }
}
