package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Computes the Extremadura deductions E2, E3 and E4 for each person in the declaration and for the
 * joint unit. Each method leaves the engine set to the person who was active on entry.
 */
// This file is an excerpt of a larger class. It holds the Extremadura E5 calculation, which works out
// the deduction for each declarant and spouse, records the results in the motor, and recalculates
// the totals. The members it uses from the rest of the class are listed below.
//   public static String CalculosTotalesExtremadura()
//   public static String CalculosTotalesAutonomicas()
public class CalculosAnxB_P3 {
    /**
     * Number of valid entries in the parallel arrays below. Each calculosPrevios method resets it
     * to 0 and adds one per person it records, and Cataluña_CT6 and Galicia_GA2 loop only over
     * indexes below it. Slots at or past ind may still hold values from an earlier, longer run,
     * but no reader looks at them.
     */
    private static int ind = 0;
    /**
     * Relationship code of each recorded child, filled only by calculosPreviosCataluña.
     * Cataluña_CT6 compares it with "B", "D" and "C" to decide which parent a child counts for.
     * The arrays have twelve slots, so one pass records at most twelve children.
     */
    private static String[] sVincu     = new String[12];
    /**
     * Filled only by calculosPreviosGalicia with each child's MINUS value; Galicia_GA2 parses it
     * as an integer and counts entries equal to 3.
     */
    private static String[] sMinus     = new String[12];
    /**
     * sRSUP and sDECOM are written by both precalculation methods, so their contents always follow
     * whichever of them ran last. Children from the DESCENDIENTES/HIJO list get "false" in both.
     * The Hijo1 and Hijo2 declarations contribute their R8000_H* and DEVOL_H* partidas.
     */
    private static String[] sRSUP      = new String[12];
    private static String[] sDECOM     = new String[12];

    /**
     * Fills sVincu, sRSUP and sDECOM for Cataluña_CT6. First come the Hijo1 and Hijo2 declarations
     * when their flags are set, then every DESCENDIENTES/HIJO record whose FNAC field yields a
     * positive number. For example, with bHijo1 set and two descendant records that have FNAC, ind
     * ends at 3: slot 0 holds the _H1 values and slots 1 and 2 hold each record's VINCU. The
     * engine is left on the active declaration.
     */
    public static void calculosPreviosCataluña(){
        Declarantes dec = null;

        // If cualDeclaracion throws, the exception is only logged and dec stays null; the method
        // then carries on and passes that value to irDeclaracion2. The same opening is repeated in
        // almost every method of this class.
        try {
            dec = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
          AEAT_logger.getLogger().fatal(e);
        }

        // The engine must point at the active declaration before the _H1 and _H2 partidas and the
        // descendant list are read, since both come from that declaration.
        IMotor oIMotor = FuncionesRenta.irDeclaracion2( dec );
        // ind is reset before filling so the count reflects only this pass. The arrays themselves
        // are not cleared, which leaves old values in slots that no reader reaches.
        ind = 0;
        if ( Irpf2009.bHijo1 ){
            // The Hijo1 entry always takes the first free slot, then Hijo2, then the descendants,
            // so a slot index does not stand for a fixed child.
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

        String FNAC = "";
        long antesMoveF_Hijo = 0, despuesMoveF_Hijo;
        // Cursor loop over the descendant list. moveFirst and moveNext return a position, and the
        // loop runs while the last processed position differs from the current one. After each
        // record, moveNext is called only while the position is not yet tam. On the last record
        // the position therefore stops changing and the while test ends the loop; with positions
        // 1, 2 and 3 for three records, the loop exits after processing 3.
        despuesMoveF_Hijo = oIMotor.moveFirst("DESCENDIENTES/HIJO");
        // antes starts at 0, so if moveFirst also returns 0 the loop body never runs.
        antesMoveF_Hijo = 0;

        // tam is the record count, compared below with the current position to know when the last
        // record has been reached.
        long tam = oIMotor.recordCount("DESCENDIENTES/HIJO");
        while ( antesMoveF_Hijo != despuesMoveF_Hijo ){
             FNAC = oIMotor.obtenerPartidaString("FNAC");
             int edad = 0;
             // The value called edad is the integer in characters 6 to 9 of FNAC (substring's end
             // index 10 is exclusive). FNAC therefore needs at least ten characters with digits in
             // that range, or parsing throws. An empty or null FNAC leaves edad at 0 and the
             // record is skipped by the test below.
             if ( (FNAC != null) && (!FNAC.equalsIgnoreCase("")) )
                edad=Integer.parseInt(FNAC.substring(6, 10));

             if (edad>0){
                // A descendant record only contributes its VINCU. RSUP and DECOM are forced to
                // "false", so these children always pass the RSUP and DECOM checks in
                // Cataluña_CT6.
                sVincu[ind] = oIMotor.obtenerPartidaString("VINCU");
                sRSUP[ind] = "false";
                sDECOM[ind] = "false";
                ind++;
             }
             // Remember the processed position before moving, so the while test can detect that
             // moveNext did not advance.
             antesMoveF_Hijo=despuesMoveF_Hijo;
             if ( despuesMoveF_Hijo!=tam )
                despuesMoveF_Hijo = oIMotor.moveNext("DESCENDIENTES/HIJO");
        }
    }

    /**
     * Same traversal as calculosPreviosCataluña, but it stores the MINUS partidas in sMinus and
     * leaves sVincu untouched, while sRSUP and sDECOM are overwritten. Galicia_GA2 calls it
     * immediately before counting, so the arrays reflect the current data each time.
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
            // MINUS_H1 and MINUS_H2 take the place of VINCU_H1 and VINCU_H2; the other two
            // partidas per child are the same ones the Cataluña version reads.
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
        // Same cursor loop as in calculosPreviosCataluña: it stops once moveNext is no longer
        // called because the position has reached the record count.
        while ( antesMoveF_Hijo != despuesMoveF_Hijo ){
             FNAC = oIMotor.obtenerPartidaString("FNAC");
             int edad = 0;
             if ( (FNAC != null) && (!FNAC.equalsIgnoreCase("")) )
                edad=Integer.parseInt(FNAC.substring(6, 10));

             // Records without a usable FNAC are dropped here too, so they never reach the MINUS
             // count in Galicia_GA2.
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
   	 * CT1 is 150 per unit of C01CT1 plus C02CT1 for the active person, with related formulas for
   	 * the other spouse and the joint unit. Example: C01CT1 = 1 and C02CT1 = 2 here and C02CT1 = 1
   	 * in the other declaration give 150 × 3 = 450 for the active person and 150 × (1 + 1) = 300
   	 * for the other. The joint unit gets 300 × 1 + 150 × (2 + 1) = 750. Each figure is stored only
   	 * when the matching community code is 9.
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
        // For any other declaration type, such as a child's, neither branch runs, CAC_C stays 0
        // and CT1 is written as "0".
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
        // An empty or missing C01CT1 counts as 0. MMF_CCOM3 keeps this value for the other
        // spouse's and the joint formulas further down.
        cuenta = oIMotor.obtenerPartidaString("C01CT1");
        if (cuenta != null && !cuenta.equals("")){
        	MMF_CCOM3 = Double.parseDouble(""+cuenta);
        }
        else
        {
        	MMF_CCOM3 = Double.parseDouble("0");
        }
        // MMF collects C01CT1 and C02CT1 of the active declaration; for 1 and 2 it reaches 3,
        // giving CT1 = 450.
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

        // br + "" stores the double in its default text form, for example 450.0 for 450; the
        // totals methods parse that text back.
        br = 150*MMF;
        if (CAC_C == 9)
        	oIMotor.establecerPartida("CT1", br+"");
        else
        	oIMotor.establecerPartida("CT1", "0");
        // Totals are refreshed right after the write. CalculosTotalesCataluña recomputes T717CT
        // from the CT partidas, then CalculosTotalesAutonomicas adds T717CT into T717; swapping
        // the two calls would leave T717 one step behind.
        CalculosTotalesCataluña();
        CalculosTotalesAutonomicas();
        int porValiv = 0;
        double MMF_CCOM4_Otro = 0;
        // porValiv marks that the engine has moved to the other spouse. A declarant without a
        // spouse skips the second calculation, and CAOC is then read from the active declaration.
        if (dec.equals(Declarantes.Declarante) && (Irpf2009.bConyuge) ){
            oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Conyuge );
            porValiv = 1;
        }
        else
            if (dec.equals(Declarantes.Conyuge) ){
                oIMotor = FuncionesRenta.irDeclaracion2( Declarantes.Declarante );
                porValiv = 1;
           }
        // Only when the engine reached the other spouse is that declaration's CT1 rewritten. A
        // change in the active declaration's C01CT1 therefore updates both people's CT1 in one
        // call.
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
            // The other spouse's CT1 combines the active declaration's C01CT1 (MMF_CCOM3) with the
            // other's own C02CT1; the other declaration's C01CT1 is not read. It is stored when
            // CAC_D, the other spouse's code, is 9.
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
        // CAOC comes from whichever declaration the engine points at now: the other spouse's after
        // the switch above, otherwise the active one.
        cuenta = oIMotor.obtenerPartidaString("CAOC");
        if (cuenta != null && !cuenta.equalsIgnoreCase("")  )
                CAOC = Integer.parseInt(cuenta);
        br = 0;

        // Unidad familiar
        if (Irpf2009.bConjunta){
            oIMotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            // Joint formula: C01CT1 counts at 300 and both spouses' C02CT1 at 150. MMF_CCOM4_Otro
            // is still 0 when there was no other spouse, so the joint figure then uses only the
            // active person's values.
            br = 300*MMF_CCOM3 + 150*(MMF_CCOM4 + MMF_CCOM4_Otro);
            if (CAOC == 9)
            	oIMotor.establecerPartida("CT1", br+"");
            else
            	oIMotor.establecerPartida("CT1", "0");
            CalculosTotalesCataluña();
            CalculosTotalesAutonomicas();
        }
        // Reselect the starting declaration before the optional recalculation, so the engine is
        // back where the caller had it.
        oIMotor = FuncionesRenta.irDeclaracion2(dec);
        // When recalcular is true, the N, O and P sections are recomputed for the active person (1
        // for the declarant, 2 for the spouse). The joint unit (0) is included only if its code
        // CAOC is 9. Those calls can move the engine, hence the final irDeclaracion2(dec).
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
    * CT2 is 15% of VAL31CT2, rounded to two decimals and capped at 10% of CINTAUT, for the active
    * person. In a joint return the joint unit gets 15% of both spouses' VAL31CT2, capped by the
    * joint CINTAUT. Example: VAL31CT2 = 2000 and CINTAUT = 2500 give 300 against a cap of 250, so
    * CT2 = 250. The other spouse's VAL31CT2 is only read for the joint figure; no CT2 is written
    * into that declaration here.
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

       // The engine is placed on the active declaration for the CAC, CINTAUT and VAL31CT2 reads
       // that follow.
       IMotor oIMotor = FuncionesRenta.irDeclaracion2( dec );
       String cuentaCAC = "";
       int CAC = 0;
       double br = 0,MMF_CCOM = 0;
       String cuenta = "";

       // Unlike CT1, CAC is read straight from the active person's own field: CAC_C for the
       // spouse, CAC_D for the declarant. Other declaration types leave CAC at 0 and get CT2 = 0.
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
       // CINTAUT, the base for the cap, comes from the active declaration here and is replaced
       // with the joint one in the joint block.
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

       // MMF keeps the active person's amount, while MMF_CCOM is reused below for the other
       // spouse's VAL31CT2.
       MMF                      = MMF_CCOM;
       br = 0.15*MMF;
       br = CalculosRenta.Redondea(br, 2);
       // The cap is compared and applied with both sides already rounded, so the stored figure
       // always has two decimals.
       if (br > CalculosRenta.Redondea((0.10*cintaut), 2))
           br = CalculosRenta.Redondea((0.10*cintaut), 2);

       // Only a code of 9 stores the capped value; any other code resets CT2 to 0, so an earlier
       // figure does not remain.
       if (CAC == 9)
           oIMotor.establecerPartida("CT2", br+"");
       else
           oIMotor.establecerPartida("CT2", "0");

       CalculosTotalesCataluña();
       CalculosTotalesAutonomicas();

       br = 0;
       MMF_CCOM = 0;
       int porValiv = 0;
       // Switching to the other spouse here only serves to read their VAL31CT2 and CAOC; nothing
       // is written into their declaration.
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
          // Joint example: 1200 and 800 in the two declarations give 15% of 2000 = 300, kept
          // unless 10% of the joint CINTAUT is lower. The joint CINTAUT is read from the joint
          // declaration, replacing the active person's value.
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
          // Same recalculation as in Cataluña_CT1: active person first, joint unit only when CAOC
          // is 9, then the starting declaration is selected again.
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
    * Same flow as Cataluña_CT2, using VAL31CT3 and a 25% rate, still capped at 10% of CINTAUT for
    * the person and for the joint unit. Example: VAL31CT3 = 1000 and CINTAUT = 3000 give 250
    * against a cap of 300, so CT3 = 250; with CINTAUT = 2000 the cap of 200 applies. Only the
    * active declaration and the joint unit receive CT3.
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
       // MMF is the active person's VAL31CT3; 25% of 1000 is 250 before the CINTAUT cap.
       br = 0.25*MMF;
       br = CalculosRenta.Redondea(br, 2);
       if (br > CalculosRenta.Redondea((0.10*cintaut), 2))
           br = CalculosRenta.Redondea((0.10*cintaut), 2);

       // A code other than 9 writes 0, clearing any earlier CT3 in this declaration.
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

              // Joint amount: 25% of both spouses' VAL31CT3, rounded, then capped by 10% of the
              // joint CINTAUT read just above. For example 600 + 400 gives 250.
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

	/* Calculo de la deduccion autonomica de Cataluña CT4 del contribuyente, del otro conyuge
	 * y, si la declaracion es conjunta, de la unidad familiar
	*/
	public static String Cataluña_CT4(boolean bRecalculus)
	{
		// Entry of CT4. The engine is placed on the active person, and CT4 with its NIFCAT label
		// is computed for this person, then for the other spouse when there is one, then for the
		// joint unit. Each result is stored only when its own community code is 9.
		Declarantes declarante=null;
		
		try
		{
			// ¿Sobre quien se calcula la declaracion?
			declarante=FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motor=FuncionesRenta.irDeclaracion2(declarante);
		
		String us="";
		// iNumearr_C: casilla CAC del propio contribuyente; iNumearr_D: casilla CAC del otro conyuge
		int iNumearr_D=0;
		int iNumearr_C=0;
		
		// For a child or joint declaration neither branch runs, both codes stay 0, and CT4 is
		// written as 0 for the active person.
		if (declarante.equals(Declarantes.Conyuge))
		{
			us=motor.obtenerPartidaString("CAC_D");
			if (us==null || us.equalsIgnoreCase(""))
				{iNumearr_D=0;}
			else
				{iNumearr_D=Integer.parseInt(us);}
			
			us=motor.obtenerPartidaString("CAC_C");
			if (us==null || us.equalsIgnoreCase(""))
				{iNumearr_C=0;}
			else
				{iNumearr_C=Integer.parseInt(us);}
		}

		if (declarante.equals(Declarantes.Declarante))
			{
			us=motor.obtenerPartidaString("CAC_C");
			if (us==null || us.equalsIgnoreCase(""))
				{iNumearr_D=0;}
			else
				{iNumearr_D=Integer.parseInt(us);}
			
			us=motor.obtenerPartidaString("CAC_D");
			if (us==null || us.equalsIgnoreCase(""))
				{iNumearr_C=0;}
			else
				{iNumearr_C=Integer.parseInt(us);}
			}
		
		double ct4=0;
		String nifCat="";
		int iGrado_D=0;	
		int iGrado_C=0;	
		
		// Grado de discapacidad de ambos conyuges
		us=motor.obtenerPartidaString("DPGMIN_D");
		if (us==null || us.equalsIgnoreCase(""))
			{iGrado_D=0;}
		else
			{iGrado_D=Integer.parseInt(us);}
	
		us=motor.obtenerPartidaString("DPGMIN_C");
		if (us==null || us.equalsIgnoreCase(""))
			{iGrado_C=0;}
		else
			{iGrado_C=Integer.parseInt(us);}
		
		// iGrado and iEdad are the active person's values; for declaration types other than
		// declarant or spouse they stay 0. Both are replaced with the other spouse's values once
		// the engine switches further down.
		int iGrado=0;
		// Sobre quien se calcula la deducción?...
		if (declarante.equals(Declarantes.Declarante))
			iGrado=iGrado_D;
		if (declarante.equals(Declarantes.Conyuge))
			iGrado=iGrado_C;
		
		int iEdad_D=0;
		us=motor.obtenerPartidaString("EDADD");
		if (us==null || us.equalsIgnoreCase(""))
			{iEdad_D=0;}
		else
			{iEdad_D=Integer.parseInt(us);}
		
		int iEdad_C=0;
		us=motor.obtenerPartidaString("EDADC");
		if (us==null || us.equalsIgnoreCase(""))
			{iEdad_C=0;}
		else
			{iEdad_C=Integer.parseInt(us);}
		
		// Seleccionamos qué edad vamos a tener en cuenta
		int iEdad=0;
		if (declarante.equals(Declarantes.Declarante))
			iEdad=iEdad_D;
		else if (declarante.equals(Declarantes.Conyuge))
			iEdad=iEdad_C;
		
		double imp1ct4=0;
		int num1ct4=1;
		String nif1ct4="";
		String us1ct4="";
		double imp2ct4=0;
		int num2ct4=1;
		String nif2ct4="";
		String us2ct4="";
		double imp3ct4=0;
		int num3ct4=1;
		String nif3ct4="";
		String us3ct4="";
		String bModificado="";
		String bFamilianumerosa="";
		String bViudo="";
		
		String kdSalarios="";
		String kdPensiones="";
		String kdRentAge="";
		double dSalarios=0;
		double dPensiones=0;
		double dRentAge=0;
		
		// Obtenemos los datos necesarios para calcular las deducciones 
		us1ct4=motor.obtenerPartidaString("IMP1CT4");
		if (us1ct4==null || us1ct4.equals(""))
			imp1ct4=Double.parseDouble("0");
		else
			imp1ct4=Double.parseDouble(us1ct4+"");
		
		if (imp1ct4==0) // Sin importe no se consulta el numero
			num1ct4=1;
		else
		{
			us1ct4="";
			us1ct4=motor.obtenerPartidaString("NUM1CT4");
			// NUM1CT4 is only consulted when there is an amount. An empty value or "0" becomes 1,
			// so the 600 / num1ct4 limit below never divides by zero.
			if (us1ct4==null || us1ct4.equals("") || us1ct4.equals("0"))
				num1ct4=Integer.parseInt("1");
			else
				num1ct4=Integer.parseInt(us1ct4+"");
		}

		// No puede ser 0
		if (num1ct4==0) num1ct4=1;

		// NIF1CT4 is kept to label the deduction in case this first amount turns out to be the
		// largest.
		nif1ct4=motor.obtenerPartidaString("NIF1CT4");

		us2ct4=motor.obtenerPartidaString("IMP2CT4");
		if (us2ct4==null || us2ct4.equals(""))
			imp2ct4=Double.parseDouble("0");
		else
			imp2ct4=Double.parseDouble(us2ct4+"");

		if (imp2ct4==0)
			num2ct4=1;
		else
		{
			us2ct4="";
			us2ct4=motor.obtenerPartidaString("NUM2CT4");
			if (us2ct4==null || us2ct4.equals("") || us2ct4.equals("0"))
				num2ct4=Integer.parseInt("1");
			else
				num2ct4=Integer.parseInt(us2ct4+"");
		}

		// No puede ser 0
		if (num2ct4==0) num2ct4=1;

		nif2ct4=motor.obtenerPartidaString("NIF2CT4");

		us3ct4=motor.obtenerPartidaString("IMP3CT4");
		if (us3ct4==null || us3ct4.equals(""))
			imp3ct4=Double.parseDouble("0");
		else
			imp3ct4=Double.parseDouble(us3ct4+"");

		if (imp3ct4==0)
			num3ct4=1;
		else
		{
			us3ct4="";
			us3ct4=motor.obtenerPartidaString("NUM3CT4");
			if (us3ct4==null || us3ct4.equals("") || us3ct4.equals("0"))
				num3ct4=Integer.parseInt("1");
			else
				num3ct4=Integer.parseInt(us3ct4+"");
		}

		// No puede ser 0
		if (num3ct4==0) num3ct4=1;

		nif3ct4=motor.obtenerPartidaString("NIF3CT4");

		bModificado=motor.obtenerPartidaString("DECCT4");
		bFamilianumerosa=motor.obtenerPartidaString("FAMNUMCT4");
		bViudo=motor.obtenerPartidaString("VIUDO");

		// Seleccionamos el valor total de las otras rentas de contribuyente
		double otrasrentas=0;
		
		// OtrasRentasCataluña supplies the amount that the sum of the three CT4 imports must
		// exceed a tenth of. It is computed for the active person here, and for the other spouse
		// and the joint unit further down.
		otrasrentas=CalculosRenta.OtrasRentasCataluña(declarante);
		
		// Obtenemos los rendimientos 
		kdSalarios=motor.obtenerPartidaString("BIGRALH");
		// These three partidas feed the base test BIGRALH + BIAHOH − MPERFA. For example 18000 +
		// 1000 − 0 = 19000 passes the 20000 limit, while 21000 fails. Empty partidas count as 0.
		if (kdSalarios==null || kdSalarios.equals(""))
			{kdSalarios="";dSalarios=Double.parseDouble("0");}
		else
			{kdSalarios=motor.obtenerPartidaString("BIGRALH");dSalarios=Double.parseDouble(kdSalarios+"");}
		
		kdPensiones=motor.obtenerPartidaString("BIAHOH");
		if (kdPensiones==null || kdPensiones.equals(""))
			{kdPensiones="";dPensiones=Double.parseDouble("0");}
		else
			{kdPensiones=motor.obtenerPartidaString("BIAHOH");dPensiones=Double.parseDouble(kdPensiones+"");}
		
		kdRentAge=motor.obtenerPartidaString("MPERFA");
		if (kdRentAge==null || kdRentAge.equals(""))
			{kdRentAge="";dRentAge=Double.parseDouble("0");}
		else
			{kdRentAge=motor.obtenerPartidaString("MPERFA");dRentAge=Double.parseDouble(kdRentAge+"");}
		
		// Requisitos: menos de 33 años, DECCT4 marcada, grado 3, viudo mayor de 64 (solo el declarante) o familia numerosa;
		// importes superiores al 10% de las otras rentas y base imponible no superior a 20.000
		boolean bDeduce=false;
		// Worked case: a 30-year-old declarant with IMP1CT4 = 2000, no other imports, other
		// incomes of 15000 and a base of 19000 qualifies, because 2000 > 1500 and 19000 <= 20000.
		// Only the declarant branch accepts the widowed-over-64 route. A child declaration matches
		// neither branch, so bDeduce stays false.
		if (declarante.equals(Declarantes.Declarante))
			{
			if ((iEdad<33 || bModificado.equalsIgnoreCase("true") || iGrado==3 || (bViudo.equalsIgnoreCase("true") && iEdad>64) || bFamilianumerosa.equalsIgnoreCase("true"))
					&& imp1ct4+imp2ct4+imp3ct4>0.1*otrasrentas
					&& dSalarios+dPensiones-dRentAge<=20000)
				bDeduce=true;
			}
		else if (declarante.equals(Declarantes.Conyuge)
				&& (iEdad<33 || bModificado.equalsIgnoreCase("true") || iGrado==3 || bFamilianumerosa.equalsIgnoreCase("true"))
				&& imp1ct4+imp2ct4+imp3ct4>0.1*otrasrentas
				&& dSalarios+dPensiones-dRentAge<=20000)
			{
			bDeduce=true;
			}
		
		if (bDeduce)
			{
			// 10% de cada importe, limitado a 600 euros repartidos entre su numero
			double ded1=CalculosRenta.Redondea(0.1*imp1ct4,2);
			double lim1=CalculosRenta.Redondea(600.0/num1ct4,2);
			if (ded1>lim1) {ded1=lim1;}
			
			double ded2=CalculosRenta.Redondea(0.1*imp2ct4,2);
			double lim2=CalculosRenta.Redondea(600.0/num2ct4,2);
			if (ded2>lim2) {ded2=lim2;}
			
			double ded3=CalculosRenta.Redondea(0.1*imp3ct4,2);
			double lim3=CalculosRenta.Redondea(600.0/num3ct4,2);
			if (ded3>lim3) {ded3=lim3;}
			
			ct4=ded1+ded2+ded3;

			double madre=0;
			
			// madre is the overall cap for the person: 600 when FAMNUMCT4 is "true", otherwise
			// 300. For example partial deductions of 300, 200 and 100 add up to 600, which stays
			// 600 for a large family and drops to 300 otherwise.
			if (bFamilianumerosa.equalsIgnoreCase("true"))
				{madre=600;}
			else
				{madre=300;}
			// El resultado total puede tomar hasta 600 euros en el caso de familia numerosa o hasta 300 en el caso de que no lo sea
			if (ct4>madre) {ct4=madre;}

			// El NIF que se anota es el del mayor importe
			if (ct4>0)
			{
				// The comparisons are strict greater-than, so on equal amounts the earlier import
				// keeps the NIF; with all three equal, NIF1CT4 is chosen.
				double mayu1=0;
				
				mayu1=imp1ct4;
				nifCat=nif1ct4;
				
				if (imp2ct4>mayu1)
				{
					mayu1=imp2ct4;
					nifCat=nif2ct4;
				}
				
				if (imp3ct4>mayu1)
				{
					mayu1=imp3ct4;
					nifCat=nif3ct4;
				}
			}
			}
		
		// Solo se anotan datos en el motor si la casilla del contribuyente vale 9
		if (iNumearr_C==9)
			{
			// ct4 is still 0 when the requirements fail, so a qualifying code with no deduction
			// writes CT4 = 0.0 and clears NIFCAT.
			motor.establecerPartida("CT4",ct4+"");
			if (ct4!=0) // Hay resultado...
				motor.establecerPartida("NIFCAT",nifCat);
			else
				motor.establecerPartida("NIFCAT","");
			}
		else
			{
			motor.establecerPartida("CT4","0");
			motor.establecerPartida("NIFCAT","");
			}
		
		// Calculamos el total de las deduccciones.
		CalculosTotalesCataluña();
		CalculosTotalesAutonomicas();

		// Se calcula tambien sobre el otro conyuge
		boolean bOtro=false;
		double otrasrentas2=0;
		
		// Switch to the other spouse and reuse iEdad and iGrado for that person; otrasrentas2 is
		// that person's comparison amount. The FAMNUMCT4 and VIUDO flags are not reread and keep
		// the active person's values.
		if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge==true)
		{
			motor=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			otrasrentas2=CalculosRenta.OtrasRentasCataluña(Declarantes.Conyuge);
			iEdad=iEdad_C;
			iGrado=iGrado_C;
			bOtro=true;
		}
		else if (declarante.equals(Declarantes.Conyuge))
		{
			motor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			otrasrentas2=CalculosRenta.OtrasRentasCataluña(Declarantes.Declarante);
			iEdad=iEdad_D;
			iGrado=iGrado_D;
			bOtro=true;
		}
		
		double imp1ct4Otro=0;
		int num1ct4Otro=1;
		String nif1ct4Otro="";
		double imp2ct4Otro=0;
		int num2ct4Otro=1;
		String nif2ct4Otro="";
		double imp3ct4Otro=0;
		int num3ct4Otro=1;
		String nif3ct4Otro="";
		String bModificadoOtro="";
		
		// Datos del declarante; tras el intercambio los de "Otro" son los del conyuge
		double imp1ct4_D;
		int num1ct4_D;
		double imp2ct4_D;
		int num2ct4_D;
		double imp3ct4_D;
		int num3ct4_D;
		String bModificado_D;
		String nif1ct4_D;
		String nif2ct4_D;
		String nif3ct4_D;
		
		// The other spouse's three imports, counts and NIFs are read with the same defaults as
		// above: an empty amount is 0, and an empty or zero count is 1.
		if (bOtro)
		{
			us1ct4=motor.obtenerPartidaString("IMP1CT4");
			if (us1ct4==null || us1ct4.equals(""))
				imp1ct4Otro=Double.parseDouble("0");
			else
				imp1ct4Otro=Double.parseDouble(us1ct4+"");
			
			if (imp1ct4Otro==0)
				num1ct4Otro=1;
			else
			{
				us1ct4="";
				us1ct4=motor.obtenerPartidaString("NUM1CT4");
				if (us1ct4==null || us1ct4.equals("") || us1ct4.equals("0"))
					num1ct4Otro=Integer.parseInt("1");
				else
					num1ct4Otro=Integer.parseInt(us1ct4+"");
			}

			// No puede ser 0
			if (num1ct4Otro==0) num1ct4Otro=1;

			nif1ct4Otro=motor.obtenerPartidaString("NIF1CT4");

			us2ct4=motor.obtenerPartidaString("IMP2CT4");
			if (us2ct4==null || us2ct4.equals(""))
				imp2ct4Otro=Double.parseDouble("0");
			else
				imp2ct4Otro=Double.parseDouble(us2ct4+"");

			if (imp2ct4Otro==0)
				num2ct4Otro=1;
			else
			{
				us2ct4="";
				us2ct4=motor.obtenerPartidaString("NUM2CT4");
				if (us2ct4==null || us2ct4.equals("") || us2ct4.equals("0"))
					num2ct4Otro=Integer.parseInt("1");
				else
					num2ct4Otro=Integer.parseInt(us2ct4+"");
			}

			// No puede ser 0
			if (num2ct4Otro==0) num2ct4Otro=1;

			nif2ct4Otro=motor.obtenerPartidaString("NIF2CT4");

			us3ct4=motor.obtenerPartidaString("IMP3CT4");
			if (us3ct4==null || us3ct4.equals(""))
				imp3ct4Otro=Double.parseDouble("0");
			else
				imp3ct4Otro=Double.parseDouble(us3ct4+"");

			if (imp3ct4Otro==0)
				num3ct4Otro=1;
			else
			{
				us3ct4="";
				us3ct4=motor.obtenerPartidaString("NUM3CT4");
				if (us3ct4==null || us3ct4.equals("") || us3ct4.equals("0"))
					num3ct4Otro=Integer.parseInt("1");
				else
					num3ct4Otro=Integer.parseInt(us3ct4+"");
			}

			// No puede ser 0
			if (num3ct4Otro==0) num3ct4Otro=1;

			nif3ct4Otro=motor.obtenerPartidaString("NIF3CT4");
			
			bModificadoOtro=motor.obtenerPartidaString("DECCT4");
				
			// Obtenemos los rendimientos 
			kdSalarios=motor.obtenerPartidaString("BIGRALH");
			if (kdSalarios==null || kdSalarios.equals(""))
				{kdSalarios="";dSalarios=Double.parseDouble("0");}
			else
				{kdSalarios=motor.obtenerPartidaString("BIGRALH");dSalarios=Double.parseDouble(kdSalarios+"");}
			
			kdPensiones=motor.obtenerPartidaString("BIAHOH");
			if (kdPensiones==null || kdPensiones.equals(""))
				{kdPensiones="";dPensiones=Double.parseDouble("0");}
			else
				{kdPensiones=motor.obtenerPartidaString("BIAHOH");dPensiones=Double.parseDouble(kdPensiones+"");}
			
			kdRentAge=motor.obtenerPartidaString("MPERFA");
			if (kdRentAge==null || kdRentAge.equals(""))
				{kdRentAge="";dRentAge=Double.parseDouble("0");}
			else
				{kdRentAge=motor.obtenerPartidaString("MPERFA");dRentAge=Double.parseDouble(kdRentAge+"");}
			
			String nifCatOtro="";
			// bDeduce is reset so the other spouse's result does not inherit the active person's
			// outcome. The base amounts were reread from the other declaration just above.
			bDeduce=false;
			
			// El requisito de viudo mayor de 64 solo se aplica cuando el otro es el declarante
			if (declarante.equals(Declarantes.Conyuge))
			{
				if ((iEdad<33 || bModificadoOtro.equalsIgnoreCase("true") || iGrado==3 || (bViudo.equalsIgnoreCase("true") && iEdad>64) || bFamilianumerosa.equalsIgnoreCase("true"))
						&& imp1ct4Otro+imp2ct4Otro+imp3ct4Otro>0.1*otrasrentas2
						&& dSalarios+dPensiones-dRentAge<=20000)
					bDeduce=true;
			}
			else if (declarante.equals(Declarantes.Declarante)
					&& (iEdad<33 || bModificadoOtro.equalsIgnoreCase("true") || iGrado==3 || bFamilianumerosa.equalsIgnoreCase("true"))
					&& imp1ct4Otro+imp2ct4Otro+imp3ct4Otro>0.1*otrasrentas2
					&& dSalarios+dPensiones-dRentAge<=20000)
			{
				bDeduce=true;
			}
			
			double ct4Otro=0;
			if (bDeduce)
			{
				// Same per-import 10% and 600 / count limits, followed by the 300 or 600 overall
				// cap chosen by the active person's FAMNUMCT4 flag.
				double ded1=CalculosRenta.Redondea(0.1*imp1ct4Otro,2);
				double lim1=CalculosRenta.Redondea(600.0/num1ct4Otro,2);
				if (ded1>lim1) {ded1=lim1;}
				
				double ded2=CalculosRenta.Redondea(0.1*imp2ct4Otro,2);
				double lim2=CalculosRenta.Redondea(600.0/num2ct4Otro,2);
				if (ded2>lim2) {ded2=lim2;}
				
				double ded3=CalculosRenta.Redondea(0.1*imp3ct4Otro,2);
				double lim3=CalculosRenta.Redondea(600.0/num3ct4Otro,2);
				if (ded3>lim3) {ded3=lim3;}
				
				ct4Otro=ded1+ded2+ded3;

				double madre=0;
				
				if (bFamilianumerosa.equalsIgnoreCase("true"))
					{madre=600;}
				else
					{madre=300;}
				// El resultado total puede tomar hasta 600 euros en el caso de familia numerosa o hasta 300 en el caso de que no lo sea
				if (ct4Otro>madre) {ct4Otro=madre;}
				
				// El NIF que se anota es el del mayor importe
				if (ct4Otro>0)
				{
					double mayu1=0;
					
					mayu1=imp1ct4Otro;
					nifCatOtro=nif1ct4Otro;
					
					if (imp2ct4Otro>mayu1)
					{
						mayu1=imp2ct4Otro;
						nifCatOtro=nif2ct4Otro;
					}
					
					if (imp3ct4Otro>mayu1)
					{
						mayu1=imp3ct4Otro;
						nifCatOtro=nif3ct4Otro;
					}
				}
			}
			
			// Solo se anotan datos en el motor si la casilla del otro conyuge vale 9
			if (iNumearr_D==9)
				{
				// iNumearr_D is the other spouse's code because of the swapped reads at the start.
				// The other declaration therefore receives CT4 only when its own code is 9.
				motor.establecerPartida("CT4",ct4Otro+"");
				if (ct4Otro!=0) // Hay resultado...
					motor.establecerPartida("NIFCAT",nifCatOtro);
				else
					motor.establecerPartida("NIFCAT","");
				}
			else
				{
				motor.establecerPartida("CT4","0");
				motor.establecerPartida("NIFCAT","");
				}
			
			// Volvemos a calcular el total de las deducciones
			CalculosTotalesCataluña();
			CalculosTotalesAutonomicas();
			
			// Normalise the data so the _D variables always hold the declarant's imports and the
			// Otro variables the spouse's, whichever of them started. The joint NIF search below
			// relies on this order and prefers the declarant's imports on ties.
			if (declarante.equals(Declarantes.Declarante))
			{
				imp1ct4_D=imp1ct4;num1ct4_D=num1ct4;imp2ct4_D=imp2ct4;num2ct4_D=num2ct4;imp3ct4_D=imp3ct4;num3ct4_D=num3ct4;
				bModificado_D=bModificado;nif1ct4_D=nif1ct4;nif2ct4_D=nif2ct4;nif3ct4_D=nif3ct4;
			}
			else
			{
				// Se intercambian: el otro es el declarante y el contribuyente pasa a ser el conyuge
				imp1ct4_D=imp1ct4Otro;num1ct4_D=num1ct4Otro;imp2ct4_D=imp2ct4Otro;num2ct4_D=num2ct4Otro;imp3ct4_D=imp3ct4Otro;num3ct4_D=num3ct4Otro;
				bModificado_D=bModificadoOtro;nif1ct4_D=nif1ct4Otro;nif2ct4_D=nif2ct4Otro;nif3ct4_D=nif3ct4Otro;
				imp1ct4Otro=imp1ct4;num1ct4Otro=num1ct4;imp2ct4Otro=imp2ct4;num2ct4Otro=num2ct4;imp3ct4Otro=imp3ct4;num3ct4Otro=num3ct4;
				bModificadoOtro=bModificado;nif1ct4Otro=nif1ct4;nif2ct4Otro=nif2ct4;nif3ct4Otro=nif3ct4;
			}
		}
		else
		{
			// Without another spouse, the _D variables take the active person's data, and the Otro
			// imports stay 0 with counts of 1, adding nothing to the joint sum.
			imp1ct4_D=imp1ct4;num1ct4_D=num1ct4;imp2ct4_D=imp2ct4;num2ct4_D=num2ct4;imp3ct4_D=imp3ct4;num3ct4_D=num3ct4;
			bModificado_D=bModificado;nif1ct4_D=nif1ct4;nif2ct4_D=nif2ct4;nif3ct4_D=nif3ct4;
		}
		
		// Return to the starting declaration so CAOC, the joint unit's community code, is read
		// from it. The other Cataluña methods read CAOC from wherever the engine happens to be.
		motor=FuncionesRenta.irDeclaracion2(declarante);
		
		int cat_cac=0;
		us=motor.obtenerPartidaString("CAOC");
		if (us!=null && !us.equalsIgnoreCase(""))
			{cat_cac=Integer.parseInt(us);}
		
		double ct4Conjunta=0;
		String nifCatConjunta="";
		
		// Si se presenta la declaracion conjunta se calcula sobre la unidad familiar
		if (Irpf2009.bConjunta==true)
		{
			// The base amounts are reread from the joint declaration, replacing the individual
			// values used above.
			motor=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Obtenemos los rendimientos 
			kdSalarios=motor.obtenerPartidaString("BIGRALH");
			if (kdSalarios==null || kdSalarios.equals(""))
				{kdSalarios="";dSalarios=Double.parseDouble("0");}
			else
				{kdSalarios=motor.obtenerPartidaString("BIGRALH");dSalarios=Double.parseDouble(kdSalarios+"");}
			
			kdPensiones=motor.obtenerPartidaString("BIAHOH");
			if (kdPensiones==null || kdPensiones.equals(""))
				{kdPensiones="";dPensiones=Double.parseDouble("0");}
			else
				{kdPensiones=motor.obtenerPartidaString("BIAHOH");dPensiones=Double.parseDouble(kdPensiones+"");}
			
			kdRentAge=motor.obtenerPartidaString("MPERFA");
			if (kdRentAge==null || kdRentAge.equals(""))
				{kdRentAge="";dRentAge=Double.parseDouble("0");}
			else
				{kdRentAge=motor.obtenerPartidaString("MPERFA");dRentAge=Double.parseDouble(kdRentAge+"");}
			
			// Seleccionamos el valor total de las otras rentas de la unidad familiar
			double otrasrentasUF=CalculosRenta.OtrasRentasCataluña(Declarantes.Unidad_familiar);
			// Joint eligibility: the declarant under 33, or a married spouse under 33, either
			// DECCT4 flag, either grade 3, a widowed declarant over 64, or the large-family flag.
			// The joint base must also be at most 30000, and the six imports together must exceed
			// 10% of the joint other incomes. For example imports of 1500 and 1000 against joint
			// other incomes of 20000 give 2500 > 2000, so the test passes.
			String bCasado=motor.obtenerPartidaString("CASADO");
			
			// En conjunta el limite de base imponible es 30.000 y se suman los importes de ambos conyuges
			if ((iEdad_D<33 || (bCasado.equalsIgnoreCase("true") && iEdad_C<33) || bModificado_D.equalsIgnoreCase("true")
					|| bModificadoOtro.equalsIgnoreCase("true") || iGrado_D==3 || iGrado_C==3 || (bViudo.equalsIgnoreCase("true") && iEdad_D>64)
					|| bFamilianumerosa.equalsIgnoreCase("true"))
					&& dSalarios+dPensiones-dRentAge<=30000
					&& imp1ct4_D+imp2ct4_D+imp3ct4_D+imp1ct4Otro+imp2ct4Otro+imp3ct4Otro>0.1*otrasrentasUF)
			{
				// Each of the six imports is cut to 10% and to 600 over its count as in the
				// individual case, then the sum is capped at 600. Example: the declarant's 2000
				// with count 1 gives 200 and the spouse's 5000 with count 2 gives 300, for a joint
				// CT4 of 500.
				double ded1=CalculosRenta.Redondea(0.1*imp1ct4_D,2);
				double lim1=CalculosRenta.Redondea(600.0/num1ct4_D,2);
				if (ded1>lim1) {ded1=lim1;}
				
				double ded2=CalculosRenta.Redondea(0.1*imp2ct4_D,2);
				double lim2=CalculosRenta.Redondea(600.0/num2ct4_D,2);
				if (ded2>lim2) {ded2=lim2;}
				
				double ded3=CalculosRenta.Redondea(0.1*imp3ct4_D,2);
				double lim3=CalculosRenta.Redondea(600.0/num3ct4_D,2);
				if (ded3>lim3) {ded3=lim3;}
				
				double dedDeclarante=ded1+ded2+ded3;
				
				double ded4=CalculosRenta.Redondea(0.1*imp1ct4Otro,2);
				double lim4=CalculosRenta.Redondea(600.0/num1ct4Otro,2);
				if (ded4>lim4) {ded4=lim4;}
				
				double ded5=CalculosRenta.Redondea(0.1*imp2ct4Otro,2);
				double lim5=CalculosRenta.Redondea(600.0/num2ct4Otro,2);
				if (ded5>lim5) {ded5=lim5;}
				
				double ded6=CalculosRenta.Redondea(0.1*imp3ct4Otro,2);
				double lim6=CalculosRenta.Redondea(600.0/num3ct4Otro,2);
				if (ded6>lim6) {ded6=lim6;}
				
				ct4Conjunta=dedDeclarante+(ded4+ded5+ded6);
				
				// En conjunta el limite es siempre de 600 euros
				if (ct4Conjunta>600) {ct4Conjunta=600;}
				
				// El NIF que se anota es el del mayor importe de ambos conyuges
				if (ct4Conjunta>0)
				{
					// NIF search over all six imports in declarant-first order, so on equal
					// amounts the declarant's earlier import wins.
					double mayu1=0;
					
					mayu1=imp1ct4_D;
					nifCatConjunta=nif1ct4_D;
					
					if (imp2ct4_D>mayu1)
					{
						mayu1=imp2ct4_D;
						nifCatConjunta=nif2ct4_D;
					}
					
					if (imp3ct4_D>mayu1)
					{
						mayu1=imp3ct4_D;
						nifCatConjunta=nif3ct4_D;
					}
					
					if (imp1ct4Otro>mayu1)
					{
						mayu1=imp1ct4Otro;
						nifCatConjunta=nif1ct4Otro;
					}
					
					if (imp2ct4Otro>mayu1)
					{
						mayu1=imp2ct4Otro;
						nifCatConjunta=nif2ct4Otro;
					}
					
					if (imp3ct4Otro>mayu1)
					{
						mayu1=imp3ct4Otro;
						nifCatConjunta=nif3ct4Otro;
					}
				}
			}
			
			// Solo se anotan datos en el motor si la casilla CAOC vale 9
			if (cat_cac==9)
				{
				// nifCatConjunta is only set when the joint figure is positive, so a zero CT4 here
				// is written with an empty NIFCAT.
				motor.establecerPartida("CT4",ct4Conjunta+"");
				motor.establecerPartida("NIFCAT",nifCatConjunta);
				}
			else
				{
				motor.establecerPartida("CT4","0");
				motor.establecerPartida("NIFCAT","");
				}

			CalculosTotalesCataluña();
			CalculosTotalesAutonomicas();
		}
		
		// Se deja seleccionado el motor del contribuyente de partida
		motor=FuncionesRenta.irDeclaracion2(declarante);
		
		// With bRecalculus true, N, O and P are redone for the active person, and for the joint
		// unit (index 0) when the joint code is 9. The starting declaration is then selected
		// again.
		if (bRecalculus==true)
		{
			if (declarante.equals(Declarantes.Declarante))
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (declarante.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			
			if (Irpf2009.bConjunta==true)
			{
				if (cat_cac==9)
				{
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}
			
			/* Y volvemos a dejar la cosa en su sitio */
			motor=FuncionesRenta.irDeclaracion2(declarante);
		}

		return "true";
	}


    /**
     * CT5 copies VAL31CT5 unchanged into the active declaration. In a joint return the joint unit
     * gets the sum of both spouses' VAL31CT5; each figure is stored only when its code is 9. The
     * bTrazas argument acts as the recalculation switch. Example: 120 and 80 give CT5 = 120 for
     * the active person and 200 for the joint unit; the other spouse's own CT5 is not written
     * here.
     */
    public static String Cataluña_CT5(boolean bTrazas) {
        String s="";
        Declarantes declarante = null;
        
        try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(declarante);
        
        
        s = "";
		int CAC = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
		    s = m.obtenerPartidaString("CAC_C");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		  
		  if (declarante.equals(Declarantes.Declarante)) {
		    s = m.obtenerPartidaString("CAC_D");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		
		
        double VAL31 = 0,VAL31Conyuge = 0;
        s = "";
        
        // An empty or null VAL31CT5 counts as 0; "" + 0 simply builds the text "0" for
        // parseDouble.
        s = m.obtenerPartidaString("VAL31CT5");
        if ((s == null) || (s.equals(""))) {
            VAL31 = Double.parseDouble("" + 0);
        }else{
            VAL31 = Double.parseDouble(""+s);
        }
        
		// The stored text is the double's default form, so 120 is written as 120.0.
		if (CAC == 9) {
		    m.establecerPartida("CT5", "" + VAL31);
		  } else {
		    m.establecerPartida("CT5", "" + 0);
		  }
		  
			CalculosTotalesCataluña();
	        CalculosTotalesAutonomicas();
		  
		  
		  boolean bConyuge = false;
		  
      if ((declarante.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
	      m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	      bConyuge = true;
	    } else {
	      if (declarante.equals(Declarantes.Conyuge)) {
	        m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	            bConyuge = true;
	        }
		  }
		  
		  if (bConyuge) {
		    // Importe del otro miembro de la pareja
		      s = "";
		        s = m.obtenerPartidaString("VAL31CT5");
		        if ((s == null) || (s.equals(""))) {
		            VAL31Conyuge = Double.parseDouble("" + 0);
		        }else{
		            VAL31Conyuge = Double.parseDouble(""+s);
		        }
		  }
		  
		  s = "";
		  int caoc = 0;
		  // CAOC is read from the other spouse's declaration when the engine moved there,
		  // otherwise from the active one.
		  s = m.obtenerPartidaString("CAOC");
		  if ((s != null) && (!s.equalsIgnoreCase(""))) {
		      caoc = Integer.parseInt(s);
		  }
		
		double cpCT5UnidadFamiliar = 0;
		
		//Acumulo la parte del cónyuge sobre la propia
		
		if (Irpf2009.bConjunta) {
		    m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		    
            // The joint CT5 is a plain sum with no limit; VAL31Conyuge stays 0 without another
            // spouse.
            cpCT5UnidadFamiliar = VAL31+VAL31Conyuge;
            if (caoc == 9) {
		          m.establecerPartida("CT5", "" + cpCT5UnidadFamiliar);
		      } else {
		          m.establecerPartida("CT5", "" + 0);
		      }
			
			CalculosTotalesCataluña();
	           CalculosTotalesAutonomicas();
		}
        	
		m = FuncionesRenta.irDeclaracion2(declarante);
    
    if (bTrazas) {
        if (declarante.equals(Declarantes.Declarante)) {
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
        }
        if (declarante.equals(Declarantes.Conyuge)) {
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
        }
        
        if ((Irpf2009.bConjunta)&&(caoc == 9)) {
            CalculosN.calculaN_SegundaParte(0);
            CalculosO.calculaO(0);
            CalculosP.calculaP(0);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);
    }

        return "true";
    }

    
    /**
     * CT6 is a flat amount enabled by the DECCT6 flag: 300 when at least one qualifying child is
     * found in the shared arrays, 150 otherwise, and 0 when the flag is not "true". A child counts
     * for the declarant when its code is "B", or "D" with CONFAL set, and for the spouse when it
     * is "C". In the individual figure RSUP and DECOM must both be "false". The joint unit adds
     * both parents' flat amounts, so it can reach 600.
     */
    public static String Cataluña_CT6(boolean bTrazas) {
        String s="";
        Declarantes declarante = null;
        
        try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(declarante);
        
        
        s = "";
		int CAC = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
		    s = m.obtenerPartidaString("CAC_C");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		  
		  if (declarante.equals(Declarantes.Declarante)) {
		    s = m.obtenerPartidaString("CAC_D");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		
		
        s = "";
        double VALCT6req = 0.0;

        // DECCT6 stays in s until sTitular is built below. CONFAL comes from the active
        // declaration and is also used in the joint count.
        s = m.obtenerPartidaString("DECCT6");
        String confAL = m.obtenerPartidaString("CONFAL");
        
        int numerohijos = 0;
		  // Refreshes sVincu, sRSUP, sDECOM and ind for the current data. It must run before both
		  // counting loops, and it reselects the active declaration, so m still points at the
		  // right engine.
		  calculosPreviosCataluña();
		  
		  if (s.equalsIgnoreCase("true")) {
		    for (int i = 0; i < ind; i++) {
		      // Example: entries coded "B", "D" and "C" with CONFAL "false" and every RSUP and
		      // DECOM "false" give numerohijos = 1 for a declarant and 1 for a spouse.
		      if (((declarante.equals(Declarantes.Declarante)) && ((sVincu[i].equalsIgnoreCase("B")) || ((sVincu[i].equalsIgnoreCase("D")) && (confAL.equalsIgnoreCase("true"))))) && (sRSUP[i].equalsIgnoreCase("false")) && (sDECOM[i].equalsIgnoreCase("false"))) {
		        numerohijos++;
		      }
		      
		      if (((declarante.equals(Declarantes.Conyuge)) && (sVincu[i].equalsIgnoreCase("C"))) && (sRSUP[i].equalsIgnoreCase("false")) && (sDECOM[i].equalsIgnoreCase("false"))) {
		        numerohijos++;
		      }
		    }
		    // The count only chooses between the two flat amounts, so two or more children still
		    // give 300.
		    if (numerohijos > 0) {
		      VALCT6req = 300;
		    } else {
		      VALCT6req = 150;
		    }
		  }
		  
		  
		  // The flat amount is stored only with code 9; otherwise CT6 is reset to 0.
		  if (CAC == 9) {
		        m.establecerPartida("CT6", "" + VALCT6req);
		      } else {
		        m.establecerPartida("CT6", "" + 0);
		      }
		  
		  CalculosTotalesCataluña();
	      CalculosTotalesAutonomicas();
		  
		  boolean bConyuge = false;
		  
        if ((declarante.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
	      m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	      bConyuge = true;
	    } else {
	        if (declarante.equals(Declarantes.Conyuge)) {
		      m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		      bConyuge = true;
		}
	}
		 
		  // DECCT6 del declarante y del cónyuge, sea cual sea la declaración actual
		  String sTitular = s;
		  // When the spouse started, the two flags are exchanged so sTitular always belongs to the
		  // declarant and sConyuge to the spouse. Without another spouse sConyuge stays "" and
		  // adds nothing.
		  String sConyuge = "";
		if (bConyuge) {
		    sConyuge = m.obtenerPartidaString("DECCT6");
		    
		    if (declarante.equals(Declarantes.Conyuge)) {
		        sTitular = sConyuge;
		        sConyuge = s;
		    }
		  }
		
		// CAOC is taken from m, which points at the other spouse when one exists.
		s = m.obtenerPartidaString("CAOC");
		int caoc = 0;
		if ((s != null) && (!s.equalsIgnoreCase(""))) caoc = Integer.parseInt(s);
		  
		  double cpCT6UnidadFamiliar = 0;
		  
		  //Acumulo la parte del cónyuge sobre la propia
		  
		  if (Irpf2009.bConjunta) {
		      m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		      int suma = 0;
		      int sumaConyuge = 0;
		      int hijos = 0;
		      
		      
	          // The joint count for the declarant takes "B", or "D" with CONFAL; the spouse's
	          // count takes "C". Both require only RSUP = "false", and DECOM is not checked here.
	          // Example: both flags set, one "B" child and no "C" child give 300 + 150 = 450.
	          if (sTitular.equalsIgnoreCase("true")) {
		    for (int i = 0; i < ind; i++) {
		      if (((sVincu[i].equalsIgnoreCase("B")) || 
		          ((sVincu[i].equalsIgnoreCase("D")) && 
		          (confAL.equalsIgnoreCase("true")))) && 
		          (sRSUP[i].equalsIgnoreCase("false"))) {
		        suma++;
		      }
		    }
		    if (suma > 0) {
		      hijos = 300;
		    } else {
		      hijos = 150;
		    }
		  }
		      int hijosConyuge = 0;
		  // The spouse's flat amount follows the same 300 or 150 rule and is 0 when their DECCT6
		  // is not "true".
		  if (sConyuge.equalsIgnoreCase("true")) {
		    for (int i = 0; i < ind; i++) {
		      if ((sVincu[i].equalsIgnoreCase("C")) && 
		          (sRSUP[i].equalsIgnoreCase("false"))) {
		        sumaConyuge++;
		      }
		    }
		    if (sumaConyuge > 0) {
		      hijosConyuge = 300;
		    } else {
		      hijosConyuge = 150;
		    }
		  }
		  
		  
		  // The two parents' flat amounts are added with no further limit.
		  cpCT6UnidadFamiliar = hijos+hijosConyuge;
	         if (caoc == 9) {
		            m.establecerPartida("CT6", "" + cpCT6UnidadFamiliar);
		        } else {
		            m.establecerPartida("CT6", "" + 0);
		        }
			
			CalculosTotalesCataluña();
	           CalculosTotalesAutonomicas();
		}
		
		m = FuncionesRenta.irDeclaracion2(declarante);
    
    if (bTrazas) {
        if (declarante.equals(Declarantes.Declarante)) {
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
        }
        if (declarante.equals(Declarantes.Conyuge)) {
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
        }
        
        if ((Irpf2009.bConjunta)&&(caoc == 9)) {
            CalculosN.calculaN_SegundaParte(0);
            CalculosO.calculaO(0);
            CalculosP.calculaP(0);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);
    }
    
    

        return "true";
    }

    
    /**
     * CT7 is 1.5% of VAL31CT7 limited to 9015, rounded to two decimals; the joint unit applies the
     * same to the sum of both spouses' VAL31CT7. Example: VAL31CT7 = 10000 is cut to 9015, giving
     * 135.225 before rounding, while 4000 gives 60. Only the active declaration and the joint unit
     * are written.
     */
    public static String Cataluña_CT7(boolean bTrazas) {
        String s="";
        Declarantes declarante = null;
        
        try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(declarante);
        
        
        s = "";
		int CAC = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
		    s = m.obtenerPartidaString("CAC_C");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		  
		  if (declarante.equals(Declarantes.Declarante)) {
		    s = m.obtenerPartidaString("CAC_D");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		
		
        double VALCT7sinRed = 0.0;
        double VAL31 = 0,VAL31Conyuge = 0;
        s = "";
        
        s = m.obtenerPartidaString("VAL31CT7");
        if ((s == null) || (s.equals(""))) {
            VAL31 = Double.parseDouble("" + 0);
        }else{
            VAL31 = Double.parseDouble(""+s);
        }
        
        // The 9015 limit is applied to a copy, so VAL31 keeps the unlimited amount for the joint
        // sum.
        double VAL31Limitado = VAL31;
        if(VAL31Limitado>9015)VAL31Limitado = 9015;
        VALCT7sinRed = CalculosRenta.Redondea(0.015*VAL31Limitado, 2);
        
		  
		  // Only code 9 stores the rounded figure; other codes write 0.
		  if (CAC == 9) {
		        m.establecerPartida("CT7", "" + VALCT7sinRed);
		      } else {
		        m.establecerPartida("CT7", "" + 0);
		      }
		  
		  CalculosTotalesCataluña();
	      CalculosTotalesAutonomicas();
		  
		  
		  boolean bConyuge = false;
		  
    if ((declarante.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
	      m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	      bConyuge = true;
	    } else {
	      if (declarante.equals(Declarantes.Conyuge)) {
	        m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	            bConyuge = true;
	        }
		  }
		  
		  if (bConyuge) {
		    // Importe del otro miembro de la pareja
		      s = "";
		        s = m.obtenerPartidaString("VAL31CT7");
		        if ((s == null) || (s.equals(""))) {
		            VAL31Conyuge = Double.parseDouble("" + 0);
		        }else{
		            VAL31Conyuge = Double.parseDouble(""+s);
		        }
		  }
		  
		  s = "";
		  int caoc = 0;
		  s = m.obtenerPartidaString("CAOC");
		  if ((s != null) && (!s.equalsIgnoreCase(""))) {
		      caoc = Integer.parseInt(s);
		  }
		
		double cpCT7UnidadFamiliar = 0;
		
		//Acumulo la parte del cónyuge sobre la propia
		if (Irpf2009.bConjunta) {
		    m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		    
            // The limit applies once to the combined amount, so 6000 + 5000 yields 0.015 × 9015,
            // not two separate limits.
            cpCT7UnidadFamiliar = VAL31 +VAL31Conyuge;
            if(cpCT7UnidadFamiliar>9015)cpCT7UnidadFamiliar = 9015;
		    cpCT7UnidadFamiliar = CalculosRenta.Redondea(0.015*cpCT7UnidadFamiliar, 2);
            
		    if (caoc == 9) {
		          m.establecerPartida("CT7", "" + cpCT7UnidadFamiliar);
		        } else {
		          m.establecerPartida("CT7", "" + 0);
		        }
			
			CalculosTotalesCataluña();
	           CalculosTotalesAutonomicas();
		}
        	
		m = FuncionesRenta.irDeclaracion2(declarante);
    
    if (bTrazas) {
        if (declarante.equals(Declarantes.Declarante)) {
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
        }
        if (declarante.equals(Declarantes.Conyuge)) {
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
        }
        
        if ((Irpf2009.bConjunta)&&(caoc == 9)) {
            CalculosN.calculaN_SegundaParte(0);
            CalculosO.calculaO(0);
            CalculosP.calculaP(0);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);
    }

        return "true";
    }

    
    /**
     * The joint unit applies the same rate to both spouses' VAL31CT8, capped by 5% of the joint
     * CINTAUT. The other spouse's declaration is read but not written. Example: VAL31CT8 = 1000
     * and CINTAUT = 2000 give 150 against 100, so CT8 = 100.
     */
    public static String Cataluña_CT8(boolean bTrazas) {
        //CT8= (VAL31 x 15/100), con el límite de (CINTAUT x 5/100).
        String s="";
        Declarantes declarante = null;
        
        try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(declarante);
        
        
        s = "";
		int CAC = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
		    s = m.obtenerPartidaString("CAC_C");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		  
		  if (declarante.equals(Declarantes.Declarante)) {
		    s = m.obtenerPartidaString("CAC_D");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		
		
        double VALCT8sinRed = 0.0;
        double VAL31 = 0,VAL31Conyuge = 0;
        double cintaut= 0;
        double maximo = 0;
        
        s = "";
        
        // An empty or null CINTAUT counts as 0, which makes the cap 0 and forces CT8 to 0.
        if ((m.obtenerPartidaString("CINTAUT") == null) || (m.obtenerPartidaString("CINTAUT").equals(""))) {
            cintaut = Double.parseDouble("" + 0);
        }else{
            cintaut = Double.parseDouble(""+m.obtenerPartidaString("CINTAUT"));
        }
        
        
        s = m.obtenerPartidaString("VAL31CT8");
        if ((s == null) || (s.equals(""))) {
            VAL31 = Double.parseDouble("" + 0);
        }else{
            VAL31 = Double.parseDouble(""+s);
        }
        
        // Both the deduction and its cap are rounded before they are compared.
        VALCT8sinRed = CalculosRenta.Redondea(0.15*VAL31, 2);
        
        // The cap is 5% of the active declaration's CINTAUT.
        maximo = CalculosRenta.Redondea(0.05*cintaut, 2);
        
            if(VALCT8sinRed>maximo)VALCT8sinRed = maximo;

		  if (CAC == 9) {
		        m.establecerPartida("CT8", "" + VALCT8sinRed);
		      } else {
		        m.establecerPartida("CT8", "" + 0);
		      }
		  
		  CalculosTotalesCataluña();
	      CalculosTotalesAutonomicas();
		  
		  
		  boolean bConyuge = false;
		  
        if ((declarante.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
	      m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	      bConyuge = true;
	    } else {
	        if (declarante.equals(Declarantes.Conyuge)) {
		      m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		      bConyuge = true;
		}
	}
        if (bConyuge) {
		    // Importe del otro miembro de la pareja
		      s = "";
		        s = m.obtenerPartidaString("VAL31CT8");
		        if ((s == null) || (s.equals(""))) {
		            VAL31Conyuge = Double.parseDouble("" + 0);
		        }else{
		            VAL31Conyuge = Double.parseDouble(""+s);
		        }
        }
		     
		  
		  s = "";
		  int caoc = 0;
		  s = m.obtenerPartidaString("CAOC");
		  if ((s != null) && (!s.equalsIgnoreCase(""))) {
		      caoc = Integer.parseInt(s);
		  }
		
		double cpCT8UnidadFamiliar = 0, maximoUF = 0;
		double cintautUF = 0;
		
		//Acumulo la parte del cónyuge sobre la propia
		if (Irpf2009.bConjunta) {
		    // The joint CINTAUT is read into a separate variable, leaving the individual value
		    // untouched.
		    m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		    
		    if ((m.obtenerPartidaString("CINTAUT") == null) || (m.obtenerPartidaString("CINTAUT").equals(""))) {
	            cintautUF = Double.parseDouble("" + 0);
	        }else{
	            cintautUF = Double.parseDouble(""+m.obtenerPartidaString("CINTAUT"));
	        }
		    
            // Joint example: 600 + 400 at 15% is 150, kept unless 5% of the joint CINTAUT is
            // smaller; a joint CINTAUT of 2400 caps it at 120.
            cpCT8UnidadFamiliar = VAL31 +VAL31Conyuge;
            cpCT8UnidadFamiliar = CalculosRenta.Redondea(0.15*cpCT8UnidadFamiliar, 2);
            
            maximoUF = CalculosRenta.Redondea(0.05*cintautUF, 2);

             if(cpCT8UnidadFamiliar>maximoUF)cpCT8UnidadFamiliar = maximoUF;   
            if (caoc == 9) {
		          m.establecerPartida("CT8", "" + cpCT8UnidadFamiliar);
		        } else {
		          m.establecerPartida("CT8", "" + 0);
		        }
			
			CalculosTotalesCataluña();
	           CalculosTotalesAutonomicas();
		}
        	
		m = FuncionesRenta.irDeclaracion2(declarante);
    
    if (bTrazas) {
        if (declarante.equals(Declarantes.Declarante)) {
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
        }
        if (declarante.equals(Declarantes.Conyuge)) {
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
        }
        
        if ((Irpf2009.bConjunta)&&(caoc == 9)) {
            CalculosN.calculaN_SegundaParte(0);
            CalculosO.calculaO(0);
            CalculosP.calculaP(0);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);
    }

        return "true";
    }

    
    /**
     * Sums CT1 to CT8 of the declaration reported by cualDeclaracion into T717CT, skipping empty
     * or null partidas; a non-numeric value would throw from parseDouble. Callers invoke it right
     * after writing a CT value into the declaration they have just selected, and follow it with
     * CalculosTotalesAutonomicas so T717 picks up the new subtotal.
     */
    public static String CalculosTotalesCataluña() {
        double result = 0;
        String s = "";
        Declarantes p = null;
        
        try {
			p = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(p);
        s = "";
        // Each CT partida is added only if present, so a deduction never computed for this
        // declaration counts as 0.
        s = m.obtenerPartidaString("CT1");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}
		s = "";
		s = m.obtenerPartidaString("CT2");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}
		s = "";
		s = m.obtenerPartidaString("CT3");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}
		s = "";
		s = m.obtenerPartidaString("CT4");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}
		s = "";
		s = m.obtenerPartidaString("CT5");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}

		s = "";
		s = m.obtenerPartidaString("CT6");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}

		s = "";
		s = m.obtenerPartidaString("CT7");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}


		s = "";
		s = m.obtenerPartidaString("CT8");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}

		// The total is stored in the double's default text form, for example 450.0.
		m.establecerPartida("T717CT", "" + result);
        
        return "true";
    }
    
	

	/**
	 * DESCRIPCION: DEDUCCIÓN POR CUOTA ÍNTEGRA AUTONÓMICA
	 *		Deducción equivalente al 3 por ciento de la cuota íntegra (IMP1E1),
	 *		con el límite de 270,45 euros, para quien tenga menos de treinta y seis años
	 *		(o NCONE1 a "true") y una base imponible general y del ahorro no superior a 19.000 euros.
	 *		En conjunta se suman las deducciones de ambos miembros, con el mismo límite.
	 **/
	public static String Extremadura_E1(boolean primeraVez)
	{
		//Situar en la declaracion padre
		Declarantes dec = null;
  		// E1 for the active person is 3% of IMP1E1, rounded and capped at 270.45, when the person
  		// is under 36 or NCONE1 is "true" and BIGRALH + BIAHOH is at most 19000. Example: IMP1E1 =
  		// 5000 gives 150, while IMP1E1 = 10000 gives 300, cut to 270.45. It is stored when CAC,
  		// the active person's own code, is 10.
  		try {
  			dec = FuncionesRenta.cualDeclaracion();
  		} catch (Exception e2) {
  			AEAT_logger.getLogger().fatal(e2);
  		}  			
  		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
  		
  		//informamos el CAC en funcion de la declaracion
  		String eCAC = "";
  		int CAC = 0;
   		if (dec.equals(Declarantes.Conyuge))
  		{
  			eCAC = motor.obtenerPartidaString("CAC_C");
			if ((eCAC != null) && (!eCAC.equalsIgnoreCase("")))
				CAC = Integer.parseInt(eCAC);
  		}
		if (dec.equals(Declarantes.Declarante))
  		{
  			eCAC = motor.obtenerPartidaString("CAC_D");
			if ((eCAC != null) && (!eCAC.equalsIgnoreCase("")))
				CAC = Integer.parseInt(eCAC);
  		}
 		
 		//Calculos E1
		double E1 = 0; //deduccion por cuota integra autonomica
 		String eEDAD = "";
 		//Informamos la edad del declarante
 		int edadDeclarante = 0;
  		// Both ages are read from the active declaration, which carries EDADD and EDADC; the joint
  		// block uses both of them directly.
  		eEDAD = motor.obtenerPartidaString("EDADD");
		if ((eEDAD != null) && (!eEDAD.equalsIgnoreCase("")))
			edadDeclarante = Integer.parseInt(eEDAD);
 		
 		//Informamos la edad del conyuge
 		int edadConyuge = 0;
  		eEDAD = motor.obtenerPartidaString("EDADC");
		if ((eEDAD != null) && (!eEDAD.equalsIgnoreCase("")))
			edadConyuge = Integer.parseInt(eEDAD);
		
		int edad = 0;//edad del titular
		if (dec.equals(Declarantes.Declarante))
  			edad = edadDeclarante;
		else if (dec.equals(Declarantes.Conyuge))
			edad = edadConyuge;
  		
		String importe = "";
  		double IMP1E1 = 0; //Cuota integra IRPF
  		// IMP1E1 first holds the active person's amount and may be exchanged with the other
  		// spouse's further down.
  		importe = motor.obtenerPartidaString("IMP1E1");
		if ((importe != null) && (!importe.equals("")))
			IMP1E1 = Double.parseDouble("" + importe);
		else
			IMP1E1 = Double.parseDouble("0");
 		String se_considera_mayor_iprem = motor.obtenerPartidaString("NCONE1");
 		
 		double h = 0;//Base imponible general y del ahorro
 		//Extraemos de la declaracion
  		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
  			h += Double.parseDouble("" + motor.obtenerPartidaString("BIGRALH"));
  		else
  			h += Double.parseDouble("0");
  		
  		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
  			h += Double.parseDouble("" + motor.obtenerPartidaString("BIAHOH"));
  		else
  			h += Double.parseDouble("0");
  		
  		// NCONE1 is compared with equalsIgnoreCase, so that partida is expected to be present. The
  		// base h here is the active person's alone.
  		if ((edad < 36 || se_considera_mayor_iprem.equalsIgnoreCase("true")) && h <= 19000)
  		{
  			E1 = CalculosRenta.Redondea(0.03 * IMP1E1, 2);
			double maxRedondeado = CalculosRenta.Redondea(270.45, 2);
			if (E1 > maxRedondeado)
				E1 = maxRedondeado;
  		}
  		
  		// Only code 10 stores the computed E1; other codes write 0.
  		if (CAC == 10)  		
  			motor.establecerPartida("E1", "" + E1);
  		else
  			motor.establecerPartida("E1", "0");
  		
  		CalculosTotalesExtremadura();
  
  		CalculosTotalesAutonomicas();
  		
  		//nos situamos en el otro declarante
		boolean declaracion04 = false;
		// declaracion04 records that the engine moved to the other spouse. The CAC_D, CAC_C and
		// CAOC read afterwards come from that declaration, or from the active one when there is
		// none.
		if (dec.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			declaracion04 = true;
		}
		else if (dec.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			declaracion04 = true;
		}

  		double IMP1E1_2 = 0; //Cuota integra IRPF del otro declarante
 		String se_considera_mayor_iprem_2 = "";
  		if (declaracion04)
  		{
  			importe = motor.obtenerPartidaString("IMP1E1");
  			if ((importe != null) && (!importe.equals("")))
  				IMP1E1_2 = Double.parseDouble("" + importe);
  			else
  				IMP1E1_2 = Double.parseDouble("0");
  			se_considera_mayor_iprem_2 = motor.obtenerPartidaString("NCONE1");

  			//IMP1E1 queda con los datos del declarante e IMP1E1_2 con los del conyuge
  			if (!dec.equals(Declarantes.Declarante))//dec == tipoconyuge
  			{
  				double auxIMP = IMP1E1_2;
  				String auxStr = se_considera_mayor_iprem_2;
  				IMP1E1_2 = IMP1E1;
  				se_considera_mayor_iprem_2 = se_considera_mayor_iprem;

  				IMP1E1 = auxIMP;
  				se_considera_mayor_iprem = auxStr;
  			}
  		}
		
  		//informamos el CAC del declarante
 		String eCAC_D = "";
 		// CAC_D and CAC_C are read under their literal names here, with no swap, so CAC_D gates
 		// the declarant's share and CAC_C the spouse's share in the joint formula.
 		int CAC_D = 0;
  		eCAC_D = motor.obtenerPartidaString("CAC_D");
		if ((eCAC_D != null) && (!eCAC_D.equalsIgnoreCase("")))
			CAC_D = Integer.parseInt(eCAC_D);
		
  		//informamos el CAC del conyuge
 		String eCAC_C = "";
 		int CAC_C = 0;
  		eCAC_C = motor.obtenerPartidaString("CAC_C");
		if ((eCAC_C != null) && (!eCAC_C.equalsIgnoreCase("")))
			CAC_C = Integer.parseInt(eCAC_C);
  		
  		//informamos el CAOC
 		String eCAOC = "";
 		int CAOC = 0;//La unica que interesa sea 10
  		eCAOC = motor.obtenerPartidaString("CAOC");
		if ((eCAOC != null) && (!eCAOC.equalsIgnoreCase("")))
			CAOC = Integer.parseInt(eCAOC);
  		
  		//Conjunta
  		if (Irpf2009.bConjunta)
  		{
  			// h_C is read from the joint declaration and replaces the individual base for the
  			// joint test.
  			double h_C = 0;//Base imponible general y del ahorro de la unidad familiar
  			
  			//situar en la pestaña conjunta
  			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
  	  		
 	  		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
 	  			h_C += Double.parseDouble("" + motor.obtenerPartidaString("BIGRALH"));
 	  		else
 	  			h_C += Double.parseDouble("0");
 	  		
 	  		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
 	  			h_C += Double.parseDouble("" + motor.obtenerPartidaString("BIAHOH"));
 	  		else
 	  			h_C += Double.parseDouble("0");
 	  		
 	  		//conjunta
 	 		double E1D = 0;//deduccion del declarante
 	 		double E1C = 0;//deduccion del conyuge
 	 		double E1U = 0;//deduccion de la unidad familiar
		
 	  		// Joint E1 needs the joint base h_C to be at most 19000. Each spouse contributes 3% of
 	  		// their own IMP1E1 when they meet the age or NCONE1 test and their own code is 10.
 	  		// Example: 4000 and 6000 give 120 + 180 = 300, cut to the single cap of 270.45.
 	  		if (h_C <= 19000)
 			{
 	  			// edadDeclarante and edadConyuge were read from the active declaration's EDADD and
 	  			// EDADC, so both ages are available whichever person started.
 	  			if ((edadDeclarante < 36 || se_considera_mayor_iprem.equalsIgnoreCase("true")) && CAC_D == 10)
 	  				E1D = CalculosRenta.Redondea(0.03 * IMP1E1, 2);

 	  			if ((edadConyuge < 36 || se_considera_mayor_iprem_2.equalsIgnoreCase("true")) && CAC_C == 10)
 	  				E1C = CalculosRenta.Redondea(0.03 * IMP1E1_2, 2);
 	 			
 	  			E1U = E1D + E1C;
 				
 				double maxRedondeado = CalculosRenta.Redondea(270.45, 2);
 				if (E1U > maxRedondeado)
 					E1U = maxRedondeado;
 			}
 	  		
 			// The joint figure is stored only when CAOC is 10.
 			if (CAOC == 10)//La unica que interesa sea 10
 	  			motor.establecerPartida("E1", "" + E1U);
 	  		else
 	  			motor.establecerPartida("E1", "0");
   	  		
 	  		CalculosTotalesExtremadura();
 
	  		CalculosTotalesAutonomicas();
  		}
  		
  		//restablezco
  		motor = FuncionesRenta.irDeclaracion2(dec);
  		
  		//solo en la primera llamada se recalcula el resto
		if (primeraVez)
		{
			// With primeraVez true, E5 is re-run without its own recalculation, because
			// Extremadura_E5 refuses its deduction whenever E1 is nonzero and must see the new
			// value. The N, O and P recalculation then follows once for both.
			Extremadura_E5(false);
			
	  		//Recalculo de las partidas afectadas
	   		if (dec.equals(Declarantes.Declarante))
	  		{
	  			CalculosN.calculaN_SegundaParte(1);
	  			CalculosO.calculaO(1);
	  			CalculosP.calculaP(1);
	  		}
	   		if (dec.equals(Declarantes.Conyuge))
	  		{
	  			CalculosN.calculaN_SegundaParte(2);
	  			CalculosO.calculaO(2);
	  			CalculosP.calculaP(2);
	  		}

	  		// The joint unit is recalculated only when CAOC is 10.
	  		if (Irpf2009.bConjunta && CAOC == 10)
	  		{
	  			CalculosN.calculaN_SegundaParte(0);
	  			CalculosO.calculaO(0);
	  			CalculosP.calculaP(0);
	  		}
				
	  		motor = FuncionesRenta.irDeclaracion2(dec);
	 	}
		return "true";
	}
	
	/**
	 * Returns T001 + T005 + T006 + T007 of the declaration reported by cualDeclaracion, treating
	 * empty or null as 0. Extremadura_E2 calls it right after selecting each person's declaration.
	 * Example: 9000, 2000, 0 and 500 give 11500, which passes the 15000 limit tested in E2.
	 */
	public static double Calculos_E2_1() {
		//Situar en la declaracion padre
		Declarantes dec = null;
  		try {
  			dec = FuncionesRenta.cualDeclaracion();
  		} catch (Exception e2) {
  			AEAT_logger.getLogger().fatal(e2);
  		}  			
  		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
  		
		// Accumulators start at 0 on every call, so repeated calls for different people do not mix
		// values.
		double total = 0.0;
		double t001 = 0.0;
		double t005 = 0.0;
		double t006 = 0.0;
		double t007 = 0.0;

  		
  		if (motor.obtenerPartidaString("T001") != null &&!motor.obtenerPartidaString("T001").equals(""))
  			t001 += Double.parseDouble(""+ motor.obtenerPartidaString("T001"));
		else
			t001 += Double.parseDouble("" + 0);//Numérico

  		if (motor.obtenerPartidaString("T005") != null &&!motor.obtenerPartidaString("T005").equals(""))
  			t005 += Double.parseDouble(""+ motor.obtenerPartidaString("T005"));
		else
			t005 += Double.parseDouble("" + 0);//Numérico
		
  		if (motor.obtenerPartidaString("T006") != null &&!motor.obtenerPartidaString("T006").equals(""))
  			t006 += Double.parseDouble(""+ motor.obtenerPartidaString("T006"));
		else
			t006 += Double.parseDouble("" + 0);//Numérico
		
  		if (motor.obtenerPartidaString("T007") != null &&!motor.obtenerPartidaString("T007").equals(""))
  			t007 += Double.parseDouble(""+ motor.obtenerPartidaString("T007"));
		else
			t007 += Double.parseDouble("" + 0);//Numérico
  		
		total = t001 + t005 + t006 + t007;
		return total;
	}
	
	/**
	 * Returns an income total for the current declaration that Extremadura_E2 compares with 600.
	 * It adds B1II minus B1RED, B2II and IRIM, plus one amount per property. It also adds T109,
	 * E4AA, E5II and the F1E* values summed over their record lists, then T245 to T275, and the
	 * SUMA* partidas with the signs on the final line.
	 */
	public static double Calculos_E2_2() {
		//Situar en la declaracion padre
		Declarantes dec = null;
  		try {
  			dec = FuncionesRenta.cualDeclaracion();
  		} catch (Exception e2) {
  			AEAT_logger.getLogger().fatal(e2);
  		}  			
  		IMotor motor = FuncionesRenta.irDeclaracion2(dec);
  		
  		double total = 0.0;
  		double b1ii = 0.0;
  		double b1red = 0.0;
  		double b2ii = 0.0;
  		double irim = 0.0;
  		double eC_IIC = 0.0;
  		double eC_RMC = 0.0;
  		double t109 = 0.0;
  		double e4aa = 0.0;
  		double e5ii = 0.0;
  		double f1ea = 0.0;
  		double f1ed = 0.0;
  		double f1ee = 0.0;
  		double f1eh = 0.0;
  		double t245 = 0.0;
  		double t255 = 0.0;
  		double t265 = 0.0;
  		double t275 = 0.0;
  		double sumae = 0.0;
  		double sumaf1 = 0.0;
  		double agg = 0.0;
  		double apg = 0.0;
		
		//B1II
  		if (motor.obtenerPartidaString("B1II") != null &&!motor.obtenerPartidaString("B1II").equals(""))
  			b1ii += Double.parseDouble(""+ motor.obtenerPartidaString("B1II"));
		else
			b1ii = Double.parseDouble("" + 0);//Numérico
		//B1RED
  		if (motor.obtenerPartidaString("B1RED") != null &&!motor.obtenerPartidaString("B1RED").equals(""))
  			b1red += Double.parseDouble(""+ motor.obtenerPartidaString("B1RED"));
		else
			b1red = Double.parseDouble("" + 0);//Numérico
		
  		//B2II
  		if (motor.obtenerPartidaString("B2II") != null &&!motor.obtenerPartidaString("B2II").equals(""))
  			b2ii += Double.parseDouble(""+ motor.obtenerPartidaString("B2II"));
		else
			b2ii = Double.parseDouble("" + 0);//Numérico
  		
  		//IRIM
  		if (motor.obtenerPartidaString("IRIM") != null &&!motor.obtenerPartidaString("IRIM").equals(""))
  			irim += Double.parseDouble(""+ motor.obtenerPartidaString("IRIM"));
		else
			irim = Double.parseDouble("" + 0);//Numérico
  		
		//INMUEBLES
  		long claveActiva = motor.obtenerClaveActiva("INMUEBLES/DATO");
  		// The active INMUEBLES record key is saved before the scan and restored with move
  		// afterwards, so the cursor other code relies on is left where it was.
  		long posActual = motor.moveFirst("INMUEBLES/DATO");
  		long aux = 0;
  		long tope = motor.recordCount("INMUEBLES/DATO");
  		while (aux != posActual)
  		{
  			aux = posActual;
  			String operador = "";
  			operador = motor.obtenerPartidaString("C_IIC");
  			if ((operador != null) && (!operador.equalsIgnoreCase("")))
  				eC_IIC = Double.parseDouble(""+motor.obtenerPartidaString("C_IIC"));
  			operador = motor.obtenerPartidaString("C_RMC");
  			if ((operador != null) && (!operador.equalsIgnoreCase("")))
  				eC_RMC = Double.parseDouble(""+motor.obtenerPartidaString("C_RMC"));
  			
  			// For each property C_RMC is used when it is positive and larger than C_IIC, otherwise
  			// C_IIC. For example C_IIC = 300 and C_RMC = 450 add 450, while C_RMC = 0 adds C_IIC.
  			// total is reused as the property accumulator and included in the final sum.
  			if (eC_RMC > 0 && eC_IIC < eC_RMC)
  	  			total += eC_RMC;
  			else
  	  			total += eC_IIC;
  			
  			// Same stop rule as the other cursor loops: moveNext is only called while the position
  			// is below the record count.
  			if (posActual != tope)
  				posActual = motor.moveNext("INMUEBLES/DATO");
  		}
  		
  		motor.move("INMUEBLES/DATO", claveActiva);
  			

  		// The same save, scan and restore pattern is applied to each of the four record lists
  		// below, using getPosicion and move.
  		long posE1Dat = motor.getPosicion("E1REGESTDIR/DATO");
  		long regE1Dat = motor.moveFirst("E1REGESTDIR/DATO");
  		long tope2 = motor.recordCount("E1REGESTDIR/DATO");
  		aux = 0;
  		
  		// Sums T109 over every E1REGESTDIR record; empty values add 0.
  		while (aux != regE1Dat)
  		{
  			aux = regE1Dat;
  			if (motor.obtenerPartidaString("T109") != null &&!motor.obtenerPartidaString("T109").equals(""))
  	  			t109 += Double.parseDouble(""+ motor.obtenerPartidaString("T109"));
  			else
  				t109 += Double.parseDouble("" + 0);//Numérico
  			
  			if (regE1Dat != tope2)
  				regE1Dat = motor.moveNext("E1REGESTDIR/DATO");
  		}
  		
  		motor.move("E1REGESTDIR/DATO", posE1Dat);
  		
  		long posE2Dat = motor.getPosicion("E2REGESTOBJ/DATO");
  		long regE2Dat = motor.moveFirst("E2REGESTOBJ/DATO");
  		long tope3 = motor.recordCount("E2REGESTOBJ/DATO");
  		aux = 0;
  		
  		while (aux != regE2Dat)
  		{
  			aux = regE2Dat;
  			if (motor.obtenerPartidaString("E4AA") != null &&!motor.obtenerPartidaString("E4AA").equals(""))
  	  			e4aa += Double.parseDouble(""+ motor.obtenerPartidaString("E4AA"));
  			else
  				e4aa += Double.parseDouble("" + 0);//Numérico
  			
  			if (regE2Dat != tope3)
  				regE2Dat = motor.moveNext("E2REGESTOBJ/DATO");
  		}
  		
  		motor.move("E2REGESTOBJ/DATO", posE2Dat);
  		
  		long posE3Dat = motor.getPosicion("E3REGESTAGR/DATO");
  		long regE3Dat = motor.moveFirst("E3REGESTAGR/DATO");
  		long tope4 = motor.recordCount("E3REGESTAGR/DATO");
  		aux = 0;
  		
  		while (aux != regE3Dat)
  		{
  			aux = regE3Dat;
  			if (motor.obtenerPartidaString("E5II") != null &&!motor.obtenerPartidaString("E5II").equals(""))
  	  			e5ii += Double.parseDouble(""+ motor.obtenerPartidaString("E5II"));
  			else
  				e5ii += Double.parseDouble("" + 0);//Numérico
  			
  			if (regE3Dat != tope4)
  				regE3Dat = motor.moveNext("E3REGESTAGR/DATO");
  		}
  		
  		motor.move("E3REGESTAGR/DATO", posE3Dat);
  		
  		long posFDat = motor.getPosicion("FREATRENTAS/DATO");
  		long regFDat = motor.moveFirst("FREATRENTAS/DATO");
  		long tope5 = motor.recordCount("FREATRENTAS/DATO");
  		aux = 0;
  		
  		// Four F1E* partidas are summed per FREATRENTAS record into separate accumulators.
  		while (aux != regFDat)
  		{
  			aux = regFDat;
  			if (motor.obtenerPartidaString("F1EA") != null &&!motor.obtenerPartidaString("F1EA").equals(""))
  	  			f1ea += Double.parseDouble(""+ motor.obtenerPartidaString("F1EA"));
  			else
  				f1ea += Double.parseDouble("" + 0);//Numérico
  			
  			if (motor.obtenerPartidaString("F1ED") != null &&!motor.obtenerPartidaString("F1ED").equals(""))
  	  			f1ed += Double.parseDouble(""+ motor.obtenerPartidaString("F1ED"));
  			else
  				f1ed += Double.parseDouble("" + 0);//Numérico
  			
  			if (motor.obtenerPartidaString("F1EE") != null &&!motor.obtenerPartidaString("F1EE").equals(""))
  	  			f1ee += Double.parseDouble(""+ motor.obtenerPartidaString("F1EE"));
  			else
  				f1ee += Double.parseDouble("" + 0);//Numérico
  			
  			if (motor.obtenerPartidaString("F1EH") != null &&!motor.obtenerPartidaString("F1EH").equals(""))
  	  			f1eh += Double.parseDouble(""+ motor.obtenerPartidaString("F1EH"));
  			else
  				f1eh += Double.parseDouble("" + 0);//Numérico
  			
  			if (regFDat != tope5)
  				regFDat = motor.moveNext("FREATRENTAS/DATO");
  		}
  		
  		motor.move("FREATRENTAS/DATO", posFDat);
  		
  		//T245
  		if (motor.obtenerPartidaString("T245") != null &&!motor.obtenerPartidaString("T245").equals(""))
  			t245 += Double.parseDouble(""+ motor.obtenerPartidaString("T245"));
		else
			t245 += Double.parseDouble("" + 0);//Numérico
  		
  		//T255
  		if (motor.obtenerPartidaString("T255") != null &&!motor.obtenerPartidaString("T255").equals(""))
  			t255 += Double.parseDouble(""+ motor.obtenerPartidaString("T255"));
		else
			t255 += Double.parseDouble("" + 0);//Numérico
  		
  		//T265
  		if (motor.obtenerPartidaString("T265") != null &&!motor.obtenerPartidaString("T265").equals(""))
  			t265 += Double.parseDouble(""+ motor.obtenerPartidaString("T265"));
		else
			t265 += Double.parseDouble("" + 0);//Numérico
  		
  		//T275
  		if (motor.obtenerPartidaString("T275") != null &&!motor.obtenerPartidaString("T275").equals(""))
  			t275 += Double.parseDouble(""+ motor.obtenerPartidaString("T275"));
		else
			t275 += Double.parseDouble("" + 0);//Numérico
  		
  		//SUMAGG
  		if (motor.obtenerPartidaString("SUMAGG") != null &&!motor.obtenerPartidaString("SUMAGG").equals(""))
  			sumae += Double.parseDouble(""+ motor.obtenerPartidaString("SUMAGG"));
		else
			sumae += Double.parseDouble("" + 0);//Numérico
  		
  		//SUMAGA
  		if (motor.obtenerPartidaString("SUMAGA") != null &&!motor.obtenerPartidaString("SUMAGA").equals(""))
  			agg += Double.parseDouble(""+ motor.obtenerPartidaString("SUMAGA"));
		else
			agg += Double.parseDouble("" + 0);//Numérico
		
  		//SUMAPG
  		if (motor.obtenerPartidaString("SUMAPG") != null &&!motor.obtenerPartidaString("SUMAPG").equals(""))
  			sumaf1 += Double.parseDouble(""+ motor.obtenerPartidaString("SUMAPG"));
		else
			sumaf1 += Double.parseDouble("" + 0);//Numérico
  		
  		//SUMAPA
  		if (motor.obtenerPartidaString("SUMAPA") != null &&!motor.obtenerPartidaString("SUMAPA").equals(""))
  			apg += Double.parseDouble(""+ motor.obtenerPartidaString("SUMAPA"));
		else
			apg += Double.parseDouble("" + 0);//Numérico
  		
		// Sign map: sumae holds SUMAGG and agg holds SUMAGA, both added, while sumaf1 holds SUMAPG
		// and apg holds SUMAPA, both subtracted. Example: B1II 500, B1RED 100 and every other item
		// 0 give 400, within the 600 limit in Extremadura_E2.
		total = b1ii - b1red + b2ii + irim + total + t109 + e4aa + e5ii + f1ea + f1ed + f1ee + f1eh + t245 + t255 + t265 + t275 + sumae - sumaf1 + agg - apg; 
		
		return total;
	}
	


    /**
     * Calculos deducción Extremadura E2
     * @param recalcular si se vuelven a calcular los apartados N, O y P
     * @return "true"
     */
    public static String Extremadura_E2(boolean recalcular)  {

        // E2 gives 120 to each person whose Calculos_E2_1 total is above 0 and at most 15000 and
        // whose Calculos_E2_2 total is at most 600. It visits the declarant, then the spouse,
        // Hijo1 and Hijo2 when their flags are set. The joint unit gets 120 for every qualifying
        // person, so two qualifying parents give 240.
        Declarantes declarante = null;
        try {
            declarante = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

            // Obtenemos el objeto motor de turno
            IMotor motor = FuncionesRenta.irDeclaracion2(declarante);

            String cadena = "";
            int Parametro1 = 0;
            int Parametro2 = 0;
            int Parametro3 = 0;
            int Parametro4 = 0;
            int Parametro5 = 0;

            // All four community codes are read from the active declaration before switching.
            // Parametro1 from CAC_C gates the spouse, Parametro2 from CAC_D the declarant, and
            // Parametro3 and Parametro4 the two child declarations.
            cadena = motor.obtenerPartidaString("CAC_C");
            if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                    // Si se ha especificado comprobar si se tiene derecho a la deducción
                Parametro1 = Integer.parseInt(cadena);

            cadena = motor.obtenerPartidaString("CAC_D");
            if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                    // Si se ha especificado comprobar si se tiene derecho a la deducción
                Parametro2 = Integer.parseInt(cadena);

            cadena = motor.obtenerPartidaString("CAC_H1");
            if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                    // Si se ha especificado comprobar si se tiene derecho a la deducción
                Parametro3 = Integer.parseInt(cadena);

            cadena = motor.obtenerPartidaString("CAC_H2");
            if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                    // Si se ha especificado comprobar si se tiene derecho a la deducción
                Parametro4 = Integer.parseInt(cadena);

        // The declarant is always computed first, whichever person is active, because E2 is stored
        // in every member's declaration.
        motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

        double PROV1 = 0;

            double PROVT1 = Calculos_E2_1();
            double PROVT2 = Calculos_E2_2();

            // PROV1 stays 0 when the first total is 0, so a person with no amounts in those items
            // gets no E2. Example: totals of 12000 and 300 give 120, while 16000 and 300 give 0.
            if (PROVT1 > 0 && PROVT1 <= 15000 && PROVT2 <= 600)
                PROV1 = 120;

            // The declarant's E2 is stored under Parametro2, the CAC_D value read from the active
            // declaration.
            if (Parametro2 == 10)
                motor.establecerPartida("E2", PROV1 + "");
            else
                motor.establecerPartida("E2", "0");

            CalculosTotalesExtremadura();

            CalculosTotalesAutonomicas();

        double PROV21 = 0;
        double PROV22 = 0;
        double PROV23 = 0;

            // The spouse's totals are computed after switching, since Calculos_E2_1 and
            // Calculos_E2_2 read the declaration cualDeclaracion reports.
            if (Irpf2009.bConyuge){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                PROV21 = Calculos_E2_1();
                PROV22 = Calculos_E2_2();

                if (PROV21 > 0 && PROV21 <= 15000 && PROV22 <= 600)
                    PROV23 = 120;

                if (Parametro1 == 10)
                    motor.establecerPartida("E2", PROV23 + "");
                else
                    motor.establecerPartida("E2", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

        double PROV31 = 0;
        double PROV32 = 0;
        double PROV33 = 0;

            // Child declarations are handled like the spouse, each gated by its own CAC_H* code.
            if (Irpf2009.bHijo1){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
                PROV31 = Calculos_E2_1();
                PROV32 = Calculos_E2_2();

                if (PROV31 > 0 && PROV31 <= 15000 && PROV32 <= 600)
                    PROV33 = 120;

                if (Parametro3 == 10)
                    motor.establecerPartida("E2", PROV33 + "");
                else
                    motor.establecerPartida("E2", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

        double PROV41 = 0;
        double PROV42 = 0;
        double PROV43 = 0;

            if (Irpf2009.bHijo2){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
                PROV41 = Calculos_E2_1();
                PROV42 = Calculos_E2_2();

                if (PROV41 > 0 && PROV41 <= 15000 && PROV42 <= 600)
                    PROV43 = 120;

                if (Parametro4 == 10)
                    motor.establecerPartida("E2", PROV43 + "");
                else
                    motor.establecerPartida("E2", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

       // Recuperar partida que indica si la opción conjunta es manifiesta
       String cadena5 = "";
       // CAOC is read from the last declaration visited: Hijo2, Hijo1, the spouse or the
       // declarant, depending on which of them exist.
       cadena5 = motor.obtenerPartidaString("CAOC");
       if (cadena5 != null && !cadena5.equalsIgnoreCase(""))
                                              // Si se ha especificado comprobar si se tiene derecho a la deducción
           Parametro5 = Integer.parseInt(cadena5);

        double PROVF = 0;

        if (Irpf2009.bConjunta) {
            // Almacenaje en el motor
            motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            // Each person's totals are retested here rather than reusing PROV23 and the like, so
            // the joint figure ignores the individual community codes. PROV21 to PROV42 stay 0 for
            // absent members, who then fail the > 0 test.
            if (PROVT1 > 0 && PROVT1 <= 15000 && PROVT2 <= 600)
               PROVF += 120;
            if (PROV21 > 0 && PROV21 <= 15000 && PROV22 <= 600)
               PROVF += 120;
            if (PROV31 > 0 && PROV31 <= 15000 && PROV32 <= 600)
               PROVF += 120;
            if (PROV41 > 0 && PROV41 <= 15000 && PROV42 <= 600)
               PROVF += 120;

           // The joint E2 is written only when that CAOC value is 10.
           if (Parametro5 == 10)
               motor.establecerPartida("E2", PROVF + "");
           else
               motor.establecerPartida("E2", "0");

            CalculosTotalesExtremadura();

            CalculosTotalesAutonomicas();
        }

        // The starting declaration is reselected whether or not recalculation follows.
        FuncionesRenta.irDeclaracion2(declarante);

        if (recalcular) {
           if (declarante.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (declarante.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }

            if (Irpf2009.bConjunta && Parametro5 == 10) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }

           FuncionesRenta.irDeclaracion2(declarante);
        }
        return "true";
    }

    /**
     * Calculos deducción Extremadura E3
     * @param recalcular si se vuelven a calcular E4 y los apartados N, O y P
     * @return "true"
     */
    public static String Extremadura_E3(boolean recalcular)  {

        // E3 is 10% of VAL31E3, rounded and capped at 300, for the active person; the joint unit
        // gets 10% of both spouses' VAL31E3 with the same cap. Example: VAL31E3 = 2500 gives 250,
        // and 4000 gives 400, cut to 300. The other spouse's declaration is only read.
        Declarantes declarante = null;
        try {
            declarante = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

            // Obtenemos el objeto motor de turno
            IMotor motor = FuncionesRenta.irDeclaracion2(declarante);

            String cadena = "";
            int Parametro1 = 0;

            if (declarante.equals(Declarantes.Conyuge)){
                    cadena = motor.obtenerPartidaString("CAC_C");
                    if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                            // Si se ha especificado comprobar si se tiene derecho a la deducción
                        Parametro1 = Integer.parseInt(cadena);
            }
            if (declarante.equals(Declarantes.Declarante)){
                    cadena = motor.obtenerPartidaString("CAC_D");
                    if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                            // Si se ha especificado comprobar si se tiene derecho a la deducción
                        Parametro1 = Integer.parseInt(cadena);
            }

        double resultado = 0;
        String cadena2 = "";
        double llevaranexoB = 0;

            cadena2 = motor.obtenerPartidaString("VAL31E3");

            if (cadena2 != null && !cadena2.equals(""))
                llevaranexoB = Double.parseDouble(cadena2 + "");
            else
                llevaranexoB = Double.parseDouble("0");

           // Rounding happens before the 300 cap, so the cap always compares a two-decimal value.
           resultado = (llevaranexoB * 0.1);
           resultado = CalculosRenta.Redondea(resultado, 2);

           if (resultado > 300)
               resultado = 300;

            if (Parametro1 == 10)
                motor.establecerPartida("E3", resultado + "");
            else
                motor.establecerPartida("E3", "0");

            CalculosTotalesExtremadura();

            CalculosTotalesAutonomicas();

            // parte becomes 1 when the engine reaches the other spouse, whose VAL31E3 then feeds
            // the joint sum.
            int parte = 0;

            // Otra persona de la declaración a chequear
            if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                parte = 1;
            } else if (declarante.equals(Declarantes.Conyuge)) {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                parte = 1;
            }

        double llevaranexoB2 = 0;

             if (parte != 0) {
                cadena = "";
                cadena = motor.obtenerPartidaString("VAL31E3");
                if (cadena != null && !cadena.equals(""))
                    llevaranexoB2 = Double.parseDouble(cadena + "");
                else
                    llevaranexoB2 = Double.parseDouble("0");
             }

            // Recuperar partida que indica si la opción conjunta es manifiesta
           int Parametro2 = 0;
           String cadena3 = "";
           cadena3 = motor.obtenerPartidaString("CAOC");
           if (cadena3 != null && !cadena3.equalsIgnoreCase(""))
                                                  // Si se ha especificado comprobar si se tiene derecho a la deducción
               Parametro2 = Integer.parseInt(cadena3);

        double resultado2 = 0;

            // Joint example: 1800 and 900 give 270, under the 300 cap.
            if (Irpf2009.bConjunta) {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

                resultado2 = ((llevaranexoB + llevaranexoB2) * 0.1);
                resultado2 = CalculosRenta.Redondea(resultado2, 2);

                if (resultado2 > 300)
                    resultado2 = 300;

                if (Parametro2 == 10)
                    motor.establecerPartida("E3", resultado2 + "");
                else
                    motor.establecerPartida("E3", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

        FuncionesRenta.irDeclaracion2(declarante);

        // E4's limit is 300 minus the E3 stored in the same declaration, so a changed E3 is pushed
        // through E4 before N, O and P are rebuilt.
        if (recalcular) {
            // Volver a calcular E4 antes de calcular N
            Extremadura_E4(false);

            if (declarante.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (declarante.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }

            if (Irpf2009.bConjunta && Parametro2 == 10) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }

            FuncionesRenta.irDeclaracion2(declarante);
        }
        return "true";
    }

    /**
     * Calculos deducción Extremadura E4
     * @param recalcular si se vuelven a calcular los apartados N, O y P
     * @return "true"
     */
    public static String Extremadura_E4(boolean recalcular)  {

        // E4 is 5% of VAL31E4, rounded, limited so that E3 plus E4 does not exceed 300, and
        // floored at 0. The joint unit applies the same to both spouses' VAL31E4 against the joint
        // E3. Example: E3 = 250 and VAL31E4 = 2000 give 100, cut to 50; with E3 = 300 the result
        // is 0.
        Declarantes declarante = null;
        try {
            declarante = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

            // Obtenemos el objeto motor de turno
            IMotor motor = FuncionesRenta.irDeclaracion2(declarante);

            String cadena = "";
            int Parametro1 = 0;

            if (declarante.equals(Declarantes.Conyuge)){
                    cadena = motor.obtenerPartidaString("CAC_C");
                    if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                            // Si se ha especificado comprobar si se tiene derecho a la deducción
                        Parametro1 = Integer.parseInt(cadena);
            }
            if (declarante.equals(Declarantes.Declarante)){
                    cadena = motor.obtenerPartidaString("CAC_D");
                    if (cadena != null && !cadena.equalsIgnoreCase(""))
                                                            // Si se ha especificado comprobar si se tiene derecho a la deducción
                        Parametro1 = Integer.parseInt(cadena);
            }

        double resultado = 0;
        String cadena2 = "";
        double llevaranexoB = 0;

            cadena2 = motor.obtenerPartidaString("VAL31E4");

            if (cadena2 != null && !cadena2.equals(""))
                llevaranexoB = Double.parseDouble(cadena2 + "");
            else
                llevaranexoB = Double.parseDouble("0");

        double llevaranexoB2 = 0;
        double resultado1;
        cadena = "";

            // E3 is read from the declaration E4 is about to be written to, so Extremadura_E3 must
            // have run first for the limit to be current.
            cadena = motor.obtenerPartidaString("E3");
            if (cadena != null && !cadena.equals(""))
                resultado1 = Double.parseDouble(cadena + "");
            else
                resultado1 = Double.parseDouble("0");

            // Example before the limit: VAL31E4 = 3000 gives 150.
            resultado = (llevaranexoB * 0.05);
            resultado = CalculosRenta.Redondea(resultado, 2);

            // E3 y E4 juntas no superan 300
            if (resultado > 300 - resultado1)
                resultado = 300 - resultado1;

            if (resultado < 0)
                resultado = 0;

            if (Parametro1 == 10)
                motor.establecerPartida("E4", resultado + "");
            else
                motor.establecerPartida("E4", "0");

            CalculosTotalesExtremadura();

            CalculosTotalesAutonomicas();

            int parte = 0;

            // Otra persona de la declaración a chequear
            if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                parte = 1;
            } else if (declarante.equals(Declarantes.Conyuge)) {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                parte = 1;
            }

             if (parte != 0) {
                cadena = "";
                cadena2 = "";
                cadena2 = motor.obtenerPartidaString("VAL31E4");
                if (cadena2 != null && !cadena2.equals(""))
                    llevaranexoB2 = Double.parseDouble(cadena2 + "");
                else
                    llevaranexoB2 = Double.parseDouble("0");
             }

            // Recuperar partida que indica si la opción conjunta es manifiesta
           int Parametro2 = 0;
           String cadena3 = "";
           cadena3 = motor.obtenerPartidaString("CAOC");
           if (cadena3 != null && !cadena3.equalsIgnoreCase(""))
                                                  // Si se ha especificado comprobar si se tiene derecho a la deducción
               Parametro2 = Integer.parseInt(cadena3);

        double resultado2 = 0;

            double PROV2 =0;

            // The joint block rereads E3 from the joint declaration rather than reusing the active
            // person's value.
            if (Irpf2009.bConjunta) {
                cadena = "";
                cadena2 = "";
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

                // The joint limit uses the E3 stored in the joint declaration.
                cadena2 = motor.obtenerPartidaString("E3");
                if (cadena2 != null && !cadena2.equals(""))
                    PROV2 = Double.parseDouble(cadena2 + "");
                else
                    PROV2 = Double.parseDouble("0");

                resultado2 = ((llevaranexoB + llevaranexoB2) * 0.05);
                resultado2 = CalculosRenta.Redondea(resultado2, 2);

                if (resultado2 > 300 - PROV2)
                    resultado2 = 300 - PROV2;

                if (resultado2 < 0)
                    resultado2 = 0;

                if (Parametro2 == 10)
                    motor.establecerPartida("E4", resultado2 + "");
                else
                    motor.establecerPartida("E4", "0");

                CalculosTotalesExtremadura();

                CalculosTotalesAutonomicas();
            }

        FuncionesRenta.irDeclaracion2(declarante);

        if (recalcular) {
            if (declarante.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (declarante.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }

            if (Irpf2009.bConjunta && Parametro2 == 10) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }

            FuncionesRenta.irDeclaracion2(declarante);
        }
        return "true";
    }


	/**
	 * E5 is 10% of up to two investment amounts, each capped at 300 divided by its NUM count, with
	 * a combined cap of 300. It is written with NIFE, the NIF of the larger amount. It is refused
	 * when the person is 35 or older without TITAE5 and without grade 3, when any of E1, ADQ_E,
	 * CONS_E or DIS_E is nonzero, or when BIGRALH + BIAHOH exceeds 19000. The joint unit uses both
	 * spouses' amounts with a 24000 base limit.
	 */
	public static String Extremadura_E5(boolean recalcular) {
		
		//Declarantes.Declarante:    Declarante
		//Declarantes.Conyuge:    Conyuge
		//Declarantes.Unidad_familiar:    Conjunta
		
		//Vbles comunes (0)
		String sTemp = "";
		//CAC_C Contador año de aplicación Rec. Autonómicas en Conyuge
		//CAC_D Contador año de aplicación Rec. Autonómicas en Declarante
		//CAOC Contador año de aplicación Rec. Autonómicas en Conjunta
		int CAC = 0;
		int CAOC = 0;
		Declarantes declarantes = null;
		IMotor miMotor = null;
		
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		miMotor=FuncionesRenta.irDeclaracion2(declarantes);
		
		// CAC is the active person's own code, taken from CAC_C or CAC_D; other declaration types
		// keep 0 and get E5 = 0.
		if (declarantes.equals(Declarantes.Conyuge)) {
			sTemp = miMotor.obtenerPartidaString("CAC_C");
			if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
				CAC = Integer.parseInt(sTemp);
		}
		
		if (declarantes.equals(Declarantes.Declarante)) {
			sTemp = miMotor.obtenerPartidaString("CAC_D");
			if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
				CAC = Integer.parseInt(sTemp);			
		}		
			
	 
		//------------------------
		//Vbles para guardar
		double dE5=0;
		String sNIFE="";
		
		//------------------------
		int DPGMIN_D=0;
		int DPGMIN_C=0;
		sTemp = miMotor.obtenerPartidaString("DPGMIN_D");
		if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
			DPGMIN_D=Integer.parseInt(sTemp);
		sTemp = miMotor.obtenerPartidaString("DPGMIN_C");
		if (sTemp != null && !sTemp.equalsIgnoreCase(""))
			DPGMIN_C=Integer.parseInt(sTemp);
		
		int DPGMIN=0;
		// DPGMIN and EDAD are the active person's grade and age. The joint test uses DPGMIN_D,
		// DPGMIN_C, EDADD and EDADC directly.
		if (declarantes.equals(Declarantes.Declarante)) DPGMIN=DPGMIN_D;
		if (declarantes.equals(Declarantes.Conyuge)) DPGMIN=DPGMIN_C;
		
		//------------------------
		int EDADD=0;
		int EDADC=0;
		sTemp = miMotor.obtenerPartidaString("EDADD");
		if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
			EDADD=Integer.parseInt(sTemp);
		sTemp = miMotor.obtenerPartidaString("EDADC");
		if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
			EDADC=Integer.parseInt(sTemp);
		
		int EDAD=0;
		if (declarantes.equals(Declarantes.Declarante)) EDAD=EDADD;
		else if (declarantes.equals(Declarantes.Conyuge)) EDAD=EDADC;
		
		//------------------------
		double importe1;
		int num1;
		double importe_max1;
		double importe2;
		int num2;
		double importe_max2;
		String nif1;
		String nif2;
		String nif_max1;
		String nif_max2;
		
		sTemp = "";	
		double temp_dato;
		
//		----------------------------------
		sTemp = "";
		importe1=0;
		sTemp = miMotor.obtenerPartidaString("IMP1E5");
		if (sTemp != null && !sTemp.equals("")) 
			importe1= Double.parseDouble(sTemp+"");	
		else	
			importe1= Double.parseDouble("0");	

		sTemp = "";
		num1=1;
		// NUM1E5 is only read when IMP1E5 is nonzero; empty or "0" becomes 1, so 300 / num1 stays
		// finite.
		if (importe1==0) num1=1;
		else{
			sTemp = miMotor.obtenerPartidaString("NUM1E5");
			if (sTemp != null && !sTemp.equals("") && !sTemp.equals("0")) 
				num1= Integer.parseInt(sTemp+"");
			else	
				num1= Integer.parseInt("1");
		}

		sTemp = "";
		nif1=miMotor.obtenerPartidaString("NIF1E5");
		
//		----------------------------------
		sTemp = "";
		importe2=0;
		sTemp = miMotor.obtenerPartidaString("IMP2E5");
		if (sTemp != null && !sTemp.equals("")) 
			importe2= Double.parseDouble(sTemp+"");	
		else	
			importe2= Double.parseDouble("0");	

		sTemp = "";
		num2=1;
		if (importe2==0) num2=1;
		else{
			sTemp = miMotor.obtenerPartidaString("NUM2E5");
			if (sTemp != null && !sTemp.equals("") && !sTemp.equals("0")) 
				num2= Integer.parseInt(sTemp+"");
			else	
				num2= Integer.parseInt("1");
		}

		sTemp = "";
		nif2=miMotor.obtenerPartidaString("NIF2E5");
		
//		----------------------------------
		String titularidad=miMotor.obtenerPartidaString("TITAE5");

//		----------------------------------
		double BIGRALH=0;
		double BIAHOH=0;

		// TITAE5, read just above, is the alternative to the age test and is compared with
		// equalsIgnoreCase("true").
		if (miMotor.obtenerPartidaString("BIGRALH") != null && !miMotor.obtenerPartidaString("BIGRALH").equals("")) 
				BIGRALH= Double.parseDouble(miMotor.obtenerPartidaString("BIGRALH")+"");
		else BIGRALH= Double.parseDouble("0");
		
		if (miMotor.obtenerPartidaString("BIAHOH") != null && !miMotor.obtenerPartidaString("BIAHOH").equals("")) 
			BIAHOH= Double.parseDouble(miMotor.obtenerPartidaString("BIAHOH")+"");
		else BIAHOH= Double.parseDouble("0");

//		----------------------------------
		double E1=0;
		double ADQ_E=0;
		double CONS_E=0;
		double DIS_E=0;
		
		sTemp="";
		// E1, ADQ_E, CONS_E and DIS_E are read only to exclude the deduction: any nonzero value
		// among them gives E5 = 0, which is why Extremadura_E1 re-runs this method.
		sTemp = miMotor.obtenerPartidaString("E1");
		if (sTemp != null && !sTemp.equals("")) 
			E1= Double.parseDouble(sTemp+"");
		else E1= Double.parseDouble("0");
		sTemp="";
		sTemp = miMotor.obtenerPartidaString("ADQ_E");
		if (sTemp != null && !sTemp.equals("")) 
			ADQ_E= Double.parseDouble(sTemp+"");
		else ADQ_E= Double.parseDouble("0");
		sTemp="";
		sTemp = miMotor.obtenerPartidaString("CONS_E");
		if (sTemp != null && !sTemp.equals("")) 
			CONS_E= Double.parseDouble(sTemp+"");
		else CONS_E= Double.parseDouble("0");
		sTemp="";
		sTemp = miMotor.obtenerPartidaString("DIS_E");
		if (sTemp != null && !sTemp.equals("")) 
			DIS_E= Double.parseDouble(sTemp+"");
		else DIS_E= Double.parseDouble("0");
		
		
//		**********************************
		if (((EDAD >= 35)&&(!titularidad.equalsIgnoreCase("true"))&&(DPGMIN !=3))||(E1 !=0)||(ADQ_E !=0)||(CONS_E !=0)||(DIS_E !=0)||!(BIGRALH+BIAHOH <=19000)){
			// No cumple los requisitos para deducir
			temp_dato=0;
		}else{
			//Cumple los requisitos
			double d10Inv1  = CalculosRenta.Redondea((importe1*0.10),2);
			// Worked case: importe1 = 2000 with num1 = 2 gives 200 against 150, so 150; importe2 =
			// 1000 with num2 = 1 gives 100; the total of 250 stays under 300.
			double d300Inv1  = CalculosRenta.Redondea((300.0/num1),2);
			double d10Inv2  = CalculosRenta.Redondea((importe2*0.10),2);
			double d300Inv2  = CalculosRenta.Redondea((300.0/num2),2);
			
			if (d10Inv1>d300Inv1) d10Inv1=d300Inv1;
			if (d10Inv2>d300Inv2) d10Inv2=d300Inv2;		

			temp_dato=d10Inv1+d10Inv2;
			if (temp_dato>300) temp_dato=300;
			
			if (temp_dato>0){ //Se queda con el que tenga la mayor inversión
				// nif_max1 and nif_max2 always receive the same NIF here, so sNIFE is NIF2E5 when
				// importe2 is strictly larger and NIF1E5 otherwise, including ties.
				nif_max1=nif1;
				importe_max1=importe1;
				nif_max2=nif1;
				importe_max2=importe1;
				//
				if (importe2>importe1){
					nif_max1=nif2;
					importe_max1=importe2;
					nif_max2=nif2;
					importe_max2=importe2;
				}
				// Because both candidates hold the same value, this test always takes the else
				// branch.
				if (importe_max1>importe_max2){ //El de máxima inversión es nif_max1 y el resto nif_max2
					sNIFE = nif_max1;
									}else{
					sNIFE = nif_max2;
				}
			}
		}

		//CALCULO FINAL
		if (CAC == 10){
			// NIFE is written only when the stored amount is nonzero; a code other than 10 clears
			// both partidas.
			dE5=temp_dato;
			miMotor.establecerPartida("E5", dE5+"");
			if (dE5!=0) miMotor.establecerPartida("NIFE", sNIFE);
			else miMotor.establecerPartida("NIFE", "");
		}else{
			miMotor.establecerPartida("E5", "0");
			miMotor.establecerPartida("NIFE", "");
		}
		CalculosTotalesExtremadura();
		CalculosTotalesAutonomicas();

		////////////////////////////////VEMOS SI HAY QUE GUARDAR INFO DE OTROS
		int guardaOtros=0;
		// guardaOtros is 1 once the engine points at the other spouse. Their E5 inputs are then
		// read, but no E5 is written into their declaration here.
		if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			guardaOtros=1; //guardo en un calculo separado
		}else{
			if (declarantes.equals(Declarantes.Conyuge)){ 
				miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				guardaOtros=1; //guardo en un calculo separado
			}
		}

		//VbleS DEL BLOQUE DE OTROS
		double importe1_o;
		int num1_o;
		double importe2_o;
		int num2_o;
		String nif1_o;
		String nif2_o;
		String titularidad_o;
		 		//
		importe1_o=0;
		num1_o=1;
		nif1_o="";
		importe2_o=0;
		num2_o=1;
		nif2_o="";
		titularidad_o="";
		//
		importe_max1=0;
		nif_max1="";
		importe_max2=0;
		nif_max2="";
				
		// Reads the other spouse's two amounts, counts, NIFs and TITAE5 with the same defaults as
		// for the active person.
		if (guardaOtros==1){
			//	----------------------------------
			sTemp = "";
			importe1_o= 0;
			sTemp = miMotor.obtenerPartidaString("IMP1E5");
			if (sTemp != null && !sTemp.equals("")) 
				importe1_o= Double.parseDouble(sTemp+"");	
			else	
				importe1_o= Double.parseDouble("0");	

			sTemp = "";
			num1_o=1;
			if (importe1_o==0) num1_o=1;
			else{
				sTemp = miMotor.obtenerPartidaString("NUM1E5");
				if (sTemp != null && !sTemp.equals("") && !sTemp.equals("0")) 
					num1_o= Integer.parseInt(sTemp+"");
				else	
					num1_o= Integer.parseInt("1");
			}

			sTemp = "";
			nif1_o=miMotor.obtenerPartidaString("NIF1E5");

			//	----------------------------------
			sTemp = "";
			importe2_o= 0;
			sTemp = miMotor.obtenerPartidaString("IMP2E5");
			if (sTemp != null && !sTemp.equals("")) 
				importe2_o= Double.parseDouble(sTemp+"");	
			else	
				importe2_o= Double.parseDouble("0");	

			sTemp = "";
			num2_o=1;
			if (importe2_o==0) num2_o=1;
			else{
				sTemp = miMotor.obtenerPartidaString("NUM2E5");
				if (sTemp != null && !sTemp.equals("") && !sTemp.equals("0")) 
					num2_o= Integer.parseInt(sTemp+"");
				else	
					num2_o= Integer.parseInt("1");
			}

			sTemp = "";
			nif2_o=miMotor.obtenerPartidaString("NIF2E5");

			titularidad_o= miMotor.obtenerPartidaString("TITAE5");


			//Los datos del declarante quedan siempre en importe1.., y los del conyuge en importe1_o..
			if (!declarantes.equals(Declarantes.Declarante)){ // Yo soy el conyuge: intercambio con los del declarante
				// The exchange covers amounts, counts, NIFs and TITAE5 together, so every joint
				// term pairs the declarant's values with the unsuffixed variables.
				double importe_aux=importe1;
				int num_aux=num1;
				String nif_aux=nif1;
				importe1=importe1_o;
				num1=num1_o;
				nif1=nif1_o;
				importe1_o=importe_aux;
				num1_o=num_aux;
				nif1_o=nif_aux;

				importe_aux=importe2;
				num_aux=num2;
				nif_aux=nif2;
				importe2=importe2_o;
				num2=num2_o;
				nif2=nif2_o;
				importe2_o=importe_aux;
				num2_o=num_aux;
				nif2_o=nif_aux;

				String titularidad_aux=titularidad;
				titularidad=titularidad_o;
				titularidad_o=titularidad_aux;
			}
		}//--> solo leo y copio los datos cuando son de otro.
		///////////////////////////////** INICIO CALCULO CAOC
		sTemp ="";
		CAOC=0;
		// CAOC comes from the other spouse's declaration if the engine moved there, else from the
		// active one.
		sTemp = miMotor.obtenerPartidaString("CAOC");
		if (sTemp != null && !sTemp.equalsIgnoreCase("")) 
			CAOC=Integer.parseInt(sTemp);
		double EXEC5_oConjunta=0;
		String sNIFE_oConjunta="";

		// The joint block rereads the bases and the E1, ADQ_E, CONS_E and DIS_E exclusions from
		// the joint declaration.
		if (Irpf2009.bConjunta){
			miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			//Vbles
			double BIGRALH_Conjunta=0;
			double BIAHOH_Conjunta=0;
			double E1_Conjunta=0;
			double ADQ_E_Conjunta=0;
			double CONS_E_Conjunta=0;
			double DIS_E_Conjunta=0;
			
			if (miMotor.obtenerPartidaString("BIGRALH") != null && !miMotor.obtenerPartidaString("BIGRALH").equals("")) 
				BIGRALH_Conjunta= Double.parseDouble(miMotor.obtenerPartidaString("BIGRALH")+"");
			else BIGRALH_Conjunta= Double.parseDouble("0");

			if (miMotor.obtenerPartidaString("BIAHOH") != null && !miMotor.obtenerPartidaString("BIAHOH").equals("")) 
				BIAHOH_Conjunta= Double.parseDouble(miMotor.obtenerPartidaString("BIAHOH")+"");
			else BIAHOH_Conjunta= Double.parseDouble("0");
	
			//---------------	
			sTemp="";
			sTemp = miMotor.obtenerPartidaString("E1");
			if (sTemp != null && !sTemp.equals("")) 
				E1_Conjunta= Double.parseDouble(sTemp+"");
			else E1_Conjunta= Double.parseDouble("0");
			sTemp="";
			sTemp = miMotor.obtenerPartidaString("ADQ_E");
			if (sTemp != null && !sTemp.equals("")) 
				ADQ_E_Conjunta= Double.parseDouble(sTemp+"");
			else ADQ_E_Conjunta= Double.parseDouble("0");
			sTemp="";
			sTemp = miMotor.obtenerPartidaString("CONS_E");
			if (sTemp != null && !sTemp.equals("")) 
				CONS_E_Conjunta= Double.parseDouble(sTemp+"");
			else CONS_E_Conjunta= Double.parseDouble("0");
			sTemp="";
			sTemp = miMotor.obtenerPartidaString("DIS_E");
			if (sTemp != null && !sTemp.equals("")) 
				DIS_E_Conjunta= Double.parseDouble(sTemp+"");
			else DIS_E_Conjunta= Double.parseDouble("0");

			//	**********************************
			//Calculos comunes
			if (((EDADD >= 35)&&(EDADC >=35)&&(!titularidad.equalsIgnoreCase("true"))&&(!titularidad_o.equalsIgnoreCase("true"))&&(DPGMIN_D !=3)&&(DPGMIN_C !=3))||
			    (E1_Conjunta !=0)||(ADQ_E_Conjunta !=0)||(CONS_E_Conjunta !=0)||(DIS_E_Conjunta !=0)||!(BIGRALH_Conjunta+BIAHOH_Conjunta <=24000)){
				// No cumple los requisitos para deducir
				temp_dato=0;
			}else{

				//Cumple los requisitos
				//PRIMER TITULAR
				double d10Inv1  = CalculosRenta.Redondea((importe1*0.10),2);
				// Joint eligibility fails when both spouses are 35 or over, neither has TITAE5 and
				// neither has grade 3. It also fails when any joint E1, ADQ_E, CONS_E or DIS_E is
				// nonzero, or the joint base exceeds 24000. Otherwise each amount gives 10% capped
				// at 300 over its count, and the four together are capped at 300: 150 + 100 for
				// one spouse and 80 for the other make 330, cut to 300.
				double d300Inv1  = CalculosRenta.Redondea((300.0/num1),2);
				double d10Inv2  = CalculosRenta.Redondea((importe2*0.10),2);
				double d300Inv2  = CalculosRenta.Redondea((300.0/num2),2);	
				if (d10Inv1>d300Inv1) d10Inv1=d300Inv1;
				if (d10Inv2>d300Inv2) d10Inv2=d300Inv2;		
				temp_dato=d10Inv1+d10Inv2;
				double aux_EXEC1=temp_dato;
				//Segundo titular 
				d10Inv1  = CalculosRenta.Redondea((importe1_o*0.10),2);
				d300Inv1  = CalculosRenta.Redondea((300.0/num1_o),2);
				d10Inv2  = CalculosRenta.Redondea((importe2_o*0.10),2);
				d300Inv2  = CalculosRenta.Redondea((300.0/num2_o),2);		
				if (d10Inv1>d300Inv1) d10Inv1=d300Inv1;
				if (d10Inv2>d300Inv2) d10Inv2=d300Inv2;		
				temp_dato=d10Inv1+d10Inv2;
				double aux_EXEC2=temp_dato;
				temp_dato=aux_EXEC1+aux_EXEC2;
				if (temp_dato >300) temp_dato=300;
				
				if (temp_dato>0){ //Hay inversiones que genera el derecho a deducir
					// After the declarant's two amounts, the other's amounts are compared with
					// importe_max1 only, so the NIF written is that of the largest of the four,
					// earlier amounts winning ties.
					nif_max1=nif1;
					importe_max1=importe1;
					nif_max2=nif1;
					importe_max2=importe1;
					//
					if (importe2>importe1){
						nif_max1=nif2;
						importe_max1=importe2;
						nif_max2=nif2;
						importe_max2=importe2;
					}
					//Ahora las del otro
					if (importe1_o>importe_max1){
						nif_max1=nif1_o;
						importe_max1=importe1_o;
					}
					if (importe2_o>importe_max1){
						nif_max1=nif2_o;
						importe_max1=importe2_o;
					}
				}
			}
			//CALCULO FINAL
			if (CAOC == 10){
				// The joint NIFE is written together with the amount when CAOC is 10; nif_max1 is
				// "" when the amount is 0.
				EXEC5_oConjunta = temp_dato;
				sNIFE_oConjunta=nif_max1;
				miMotor.establecerPartida("E5", EXEC5_oConjunta+"");
				miMotor.establecerPartida("NIFE", sNIFE_oConjunta);
	
			} else {
				miMotor.establecerPartida("E5", "0");
				miMotor.establecerPartida("NIFE", "");
			}
			
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
			
		}
		//Volvemos a la declaracion de partida
		miMotor = FuncionesRenta.irDeclaracion2(declarantes);
		
		// Recalculation covers the active person and, with CAOC 10, the joint unit.
		if (recalcular) {
			if (declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarantes.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && CAOC == 10){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			miMotor = FuncionesRenta.irDeclaracion2(declarantes);
		}	
		return "true";
	}// final de la funcion Extremadura_E5


	/**
	 * E6 gives 150 per unit of C01E6 and of C02E6 divided by NUM1E6. In the individual figures
	 * C01E6 is halved when both bases are at most 19000. Example: C01E6 = 1, C02E6 = 2, NUM1E6 = 2
	 * and both bases within 19000 give 150 × (0.5 + 1) = 225. If the other spouse's base exceeds
	 * 19000, the active person gets 150 × (1 + 1) = 300.
	 */
	public static String Extremadura_E6(boolean All) {

		int i_CAC_D = 0;
		int i_CAC_C = 0;

		Declarantes cual = null;
		try {
			cual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor Declaracion = FuncionesRenta.irDeclaracion2(cual);
		
		boolean bCalculadoOtra = false;
		
		String s_CAC_D = "";
		String s_CAC_C = "";
		// After these branches i_CAC_C always holds the active person's own code and i_CAC_D the
		// other spouse's; the declarant reads them from CAC_D and CAC_C the other way round.
		if (cual.equals(Declarantes.Conyuge)) {
			s_CAC_D = Declaracion.obtenerPartidaString("CAC_D");
			if (!((s_CAC_D == null) || s_CAC_D.equalsIgnoreCase(""))) {
				i_CAC_D = Integer.parseInt(s_CAC_D);
			}
			s_CAC_C = Declaracion.obtenerPartidaString("CAC_C");
			if (!((s_CAC_C == null) || s_CAC_C.equalsIgnoreCase(""))) {
				i_CAC_C = Integer.parseInt(s_CAC_C);
			}
		}
		if (cual.equals(Declarantes.Declarante)) {
			s_CAC_C = Declaracion.obtenerPartidaString("CAC_C");
			if (!((s_CAC_C == null) || s_CAC_C.equalsIgnoreCase(""))) {
				i_CAC_D = Integer.parseInt(s_CAC_C);
			}
			s_CAC_D = Declaracion.obtenerPartidaString("CAC_D");
			if (!((s_CAC_D == null) || s_CAC_D.equalsIgnoreCase(""))) {
				i_CAC_C = Integer.parseInt(s_CAC_D);
			}
		}
		
		double d_totcon_C01E6 = 0;
		double d_totcon_C02E6 = 0;
		String s_totcon_C01E6 = "";
		String s_totcon_C02E6 = "";
		
		s_totcon_C01E6 = Declaracion.obtenerPartidaString("C01E6");
		if ((s_totcon_C01E6 == null) || s_totcon_C01E6.equals("")) {
			d_totcon_C01E6 = Double.parseDouble("0");
		} else {
			d_totcon_C01E6 = Double.parseDouble(s_totcon_C01E6 + "");
		}		
		s_totcon_C02E6 = Declaracion.obtenerPartidaString("C02E6");
		if ((s_totcon_C02E6 == null) || s_totcon_C02E6.equals("")) {
			d_totcon_C02E6 = Double.parseDouble("0");
		} else {
			d_totcon_C02E6 = Double.parseDouble(s_totcon_C02E6 + "");
		}
				
		// NUM1E6 only matters when C02E6 is nonzero; empty or "0" gives 1.
		int i_numhijos = 1;
		if (d_totcon_C02E6 == 0){
			i_numhijos = 1;
			
		} else {
			String sae_Num_Hijos = "";
			sae_Num_Hijos = Declaracion.obtenerPartidaString("NUM1E6");
			
			if ((sae_Num_Hijos == null) || sae_Num_Hijos.equals("") || sae_Num_Hijos.equals("0")) {
				i_numhijos = Integer.parseInt("1");
			} else {
				i_numhijos = Integer.parseInt(sae_Num_Hijos + "");
			}
		}
		
		
		double d_PINtotaladeclara = 0;
		double d_PRHtotaladeclara = 0;
		if (Declaracion.obtenerPartidaString("BIGRALH")==null || Declaracion.obtenerPartidaString("BIGRALH").equals("")){
			d_PINtotaladeclara = Double.parseDouble("0");
		} else {
			d_PINtotaladeclara = Double.parseDouble(Declaracion.obtenerPartidaString("BIGRALH") + "");
		}		
		if (Declaracion.obtenerPartidaString("BIAHOH")==null || Declaracion.obtenerPartidaString("BIAHOH").equals("")){
			d_PRHtotaladeclara = Double.parseDouble("0");
		} else {
			d_PRHtotaladeclara = Double.parseDouble(Declaracion.obtenerPartidaString("BIAHOH") + "");
		}
		
		
		IMotor DeclaOtra = null;
		
		if (cual.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			DeclaOtra = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bCalculadoOtra = true;
		} else if (cual.equals(Declarantes.Conyuge)) {
			DeclaOtra = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bCalculadoOtra = true;
		}
		
		// Data of the other spouse, also needed for the own and the joint deduction
		double d_PINtotalD = 0;
		// Without another spouse, d_PINtotalD and d_PRHtotalD stay 0, so the active person's test
		// below treats the missing spouse as within 19000 and applies the halved C01E6.
		double d_PRHtotalD = 0;
		double d_totconTERR = 0;
		int i_numhijosotro = 1;
		if (bCalculadoOtra){
			
			if (DeclaOtra.obtenerPartidaString("BIGRALH")==null || DeclaOtra.obtenerPartidaString("BIGRALH").equals("")){
				d_PINtotalD = Double.parseDouble("0");
			} else {
				d_PINtotalD = Double.parseDouble(DeclaOtra.obtenerPartidaString("BIGRALH") + "");
			}		
			if (DeclaOtra.obtenerPartidaString("BIAHOH")==null || DeclaOtra.obtenerPartidaString("BIAHOH").equals("")){
				d_PRHtotalD = Double.parseDouble("0");
			} else {
				d_PRHtotalD = Double.parseDouble(DeclaOtra.obtenerPartidaString("BIAHOH") + "");
			}
			
			
			String s_totconTERR = "";
			
			s_totconTERR = DeclaOtra.obtenerPartidaString("C02E6");
			if ((s_totconTERR == null) || s_totconTERR.equals("")) {
				d_totconTERR = Double.parseDouble("0");
			} else {
				d_totconTERR = Double.parseDouble(s_totconTERR + "");
			}
			
			if (d_totconTERR == 0){
				i_numhijosotro = 1;
			} else {
				String sae_Num_Hijos = "";
				sae_Num_Hijos = DeclaOtra.obtenerPartidaString("NUM1E6");
				
				if ((sae_Num_Hijos == null) || sae_Num_Hijos.equals("") || sae_Num_Hijos.equals("0")) {
					i_numhijosotro = Integer.parseInt("1");
				} else {
					i_numhijosotro = Integer.parseInt(sae_Num_Hijos + "");
				}
			}

			// The other spouse's E6 combines the active declaration's C01E6 with the other's C02E6
			// and NUM1E6. It is 0 when the other's own base exceeds 19000, and it is written
			// before the active person's value.
			double d_deducfamille = 0;
			if ( (d_PINtotalD + d_PRHtotalD ) <= 19000.0){
				if ( (d_PINtotaladeclara + d_PRHtotaladeclara) <= 19000.0){
					d_deducfamille = CalculosRenta.Redondea(150 * (0.5 * d_totcon_C01E6 + d_totconTERR / i_numhijosotro),2);
				} else {
					d_deducfamille = CalculosRenta.Redondea(150 * (d_totcon_C01E6 + d_totconTERR / i_numhijosotro),2);
				}
			} else {
				d_deducfamille = 0;
			}			
				// Stored for the other spouse only when i_CAC_D, that spouse's code, is 10.
				if (i_CAC_D == 10) {
					DeclaOtra.establecerPartida("E6", d_deducfamille + "");
				} else {
					DeclaOtra.establecerPartida("E6", "0");
				}
			
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
		}
		
		Declaracion = FuncionesRenta.irDeclaracion2(cual);
		double d_deducfamillemotivoAA = 0;
		// Active person: 0 when their own base exceeds 19000; otherwise C01E6 is halved if the
		// other spouse's base is also within 19000.
		if ( (d_PINtotaladeclara + d_PRHtotaladeclara) <= 19000.0){
			if ( (d_PINtotalD + d_PRHtotalD) <= 19000.0){
				d_deducfamillemotivoAA = CalculosRenta.Redondea(150 * (0.5 * d_totcon_C01E6 + d_totcon_C02E6 / i_numhijos),2);
			} else {
				d_deducfamillemotivoAA = CalculosRenta.Redondea(150 * (d_totcon_C01E6 + d_totcon_C02E6 / i_numhijos),2);
			}
		} else {
			d_deducfamillemotivoAA = 0;			
		}
			if (i_CAC_C == 10) {
				Declaracion.establecerPartida("E6", d_deducfamillemotivoAA + "");
			} else {
				Declaracion.establecerPartida("E6", "0");
			}
		
		CalculosTotalesExtremadura();
		CalculosTotalesAutonomicas();
		
		
		int i_CAOC = 0;
		String sdeduc_CAOC = "";
		
		sdeduc_CAOC = Declaracion.obtenerPartidaString("CAOC");
		if (!((sdeduc_CAOC == null) || sdeduc_CAOC.equalsIgnoreCase(""))) {
			i_CAOC = Integer.parseInt(sdeduc_CAOC);
		}
		
		
		double d_deducfamille = 0;
		// The joint formula uses the joint declaration's bases with a 24000 limit.
		if (Irpf2009.bConjunta){
			IMotor motorcjta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
			double d_PIN = 0;
			double d_PRH = 0;
			if (motorcjta.obtenerPartidaString("BIGRALH")==null || motorcjta.obtenerPartidaString("BIGRALH").equals("")){
				d_PIN = Double.parseDouble("0");
			} else {
				d_PIN = Double.parseDouble(motorcjta.obtenerPartidaString("BIGRALH") + "");
			}		
			if (motorcjta.obtenerPartidaString("BIAHOH")==null || motorcjta.obtenerPartidaString("BIAHOH").equals("")){
				d_PRH = Double.parseDouble("0");
			} else {
				d_PRH = Double.parseDouble(motorcjta.obtenerPartidaString("BIAHOH") + "");
			}
			
				// Joint example: C01E6 = 1, C02E6 = 2 with NUM1E6 = 2, and the other's C02E6 = 1
				// with count 1 give 150 × (1 + 1 + 1) = 450 when the joint base is at most 24000.
				if (d_PIN + d_PRH <= 24000.0){
				d_deducfamille = CalculosRenta.Redondea(150 * (d_totcon_C01E6 + d_totcon_C02E6 / i_numhijos + d_totconTERR / i_numhijosotro),2);
			} else {
				d_deducfamille = 0;
			}
			// i_CAOC was read from the active declaration after it was reselected.
			if (i_CAOC == 10) {
				motorcjta.establecerPartida("E6", d_deducfamille + "");
		    } else {
		    	motorcjta.establecerPartida("E6", "0");
		    }
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
		}
		
		Declaracion = FuncionesRenta.irDeclaracion2(cual);
		if (All) {
			if (cual.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (cual.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
		
			if (Irpf2009.bConjunta) {
				if (i_CAOC == 10) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}
			Declaracion = FuncionesRenta.irDeclaracion2(cual);	
			
		}
		return ("true");
	}
	
	/**
	 * E7 counts MENORDE7 at 250 and HIJOSDE7 at 125, each divided by NUM1E7, plus half of the
	 * MENORCJE7 and HIJOSCJE7 counts; no base limit is checked. Example: MENORDE7 = 1, NUM1E7 = 2
	 * and MENORCJE7 = 0 give 125, and HIJOSDE7 = 2 with HIJOSCJE7 = 1 give 125 × (1 + 0.5) =
	 * 187.5, for E7 = 312.5.
	 */
	public static String Extremadura_E7(boolean All) {
		int i_CAC_D = 0;
		int i_CAC_C = 0;

		Declarantes cual = null;
		try {
			cual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor Declaracion = FuncionesRenta.irDeclaracion2(cual);
		
		boolean bCalculadoOtra = false;
		
		String sCAC_D = "";
		String sCAC_C = "";		
		// As in E6, i_CAC_C ends as the active person's code and i_CAC_D as the other spouse's.
		if (cual.equals(Declarantes.Conyuge)) {
			sCAC_D = Declaracion.obtenerPartidaString("CAC_D");
			if (!((sCAC_D == null) || sCAC_D.equalsIgnoreCase(""))) {
				i_CAC_D = Integer.parseInt(sCAC_D);
			}
			sCAC_C = Declaracion.obtenerPartidaString("CAC_C");
			if (!((sCAC_C == null) || sCAC_C.equalsIgnoreCase(""))) {
				i_CAC_C = Integer.parseInt(sCAC_C);
			}
		}
		if (cual.equals(Declarantes.Declarante)) {
			sCAC_C = Declaracion.obtenerPartidaString("CAC_C");
			if (!((sCAC_C == null) || sCAC_C.equalsIgnoreCase(""))) {
				i_CAC_D = Integer.parseInt(sCAC_C);
			}
			sCAC_D = Declaracion.obtenerPartidaString("CAC_D");
			if (!((sCAC_D == null) || sCAC_D.equalsIgnoreCase(""))) {
				i_CAC_C = Integer.parseInt(sCAC_D);
			}
		}
		
		double d_totcon_special_C01E7 = 0;
		double d_totcon_special_C02E7 = 0;
		double d_totcon_hijodiscapacidad = 0;
		double d_totcon_nohijodiscapacidad = 0;

		double d_totcon_hijodiscapacidad_conjunta = 0;
		double d_totcon_nohijodiscapacidad_conjunta = 0;
		
		String s_totcon_special_C01E7 = "";
		String s_totcon_special_C02E7 = "";
		String s_totcon_hijodiscapacidad = "";
		String s_totcon_nohijodiscapacidad = "";

		String s_totcon_hijodiscapacidad_conjunta = ""; 
		String s_totcon_nohijodiscapacidad_conjunta = "";		

		s_totcon_special_C01E7 = Declaracion.obtenerPartidaString("MENORCJE7");
		if ((s_totcon_special_C01E7 == null) || s_totcon_special_C01E7.equals("")) {
			d_totcon_special_C01E7 = Double.parseDouble("0");
		} else {
			d_totcon_special_C01E7 = Double.parseDouble(s_totcon_special_C01E7 + "");
		}
		s_totcon_special_C02E7 = Declaracion.obtenerPartidaString("HIJOSCJE7");
		if ((s_totcon_special_C02E7 == null) || s_totcon_special_C02E7.equals("")) {
			d_totcon_special_C02E7 = Double.parseDouble("0");
		} else {
			d_totcon_special_C02E7 = Double.parseDouble(s_totcon_special_C02E7 + "");
		}
		s_totcon_hijodiscapacidad = Declaracion.obtenerPartidaString("MENORDE7");
		if ((s_totcon_hijodiscapacidad == null) || s_totcon_hijodiscapacidad.equals("")) {
			d_totcon_hijodiscapacidad = Double.parseDouble("0");
		} else {
			d_totcon_hijodiscapacidad = Double.parseDouble(s_totcon_hijodiscapacidad + "");
		}
		s_totcon_nohijodiscapacidad = Declaracion.obtenerPartidaString("HIJOSDE7");
		if ((s_totcon_nohijodiscapacidad == null) || s_totcon_nohijodiscapacidad.equals("")) {
			d_totcon_nohijodiscapacidad = Double.parseDouble("0");
		} else {
			d_totcon_nohijodiscapacidad = Double.parseDouble(s_totcon_nohijodiscapacidad + "");
		}
			
		// NUM1E7 is only consulted when MENORDE7 plus HIJOSDE7 is nonzero; empty or "0" gives 1.
		int i_numhijos = 1;
		if ((d_totcon_hijodiscapacidad + d_totcon_nohijodiscapacidad) == 0){
			i_numhijos = 1;
		} else {
			String sae_Num_Hijos = "";
			sae_Num_Hijos = Declaracion.obtenerPartidaString("NUM1E7");
			
			if ((sae_Num_Hijos == null) || sae_Num_Hijos.equals("") || sae_Num_Hijos.equals("0")) {
				i_numhijos = Integer.parseInt("1");
			} else {
				i_numhijos = Integer.parseInt(sae_Num_Hijos + "");
			}
		}
		// The two terms are rounded separately before being added.
		double d_deducfamille = 0;
		d_deducfamille = CalculosRenta.Redondea(250.0 * (d_totcon_hijodiscapacidad / i_numhijos +0.5 * d_totcon_special_C01E7),2) + CalculosRenta.Redondea(125.0 * (d_totcon_nohijodiscapacidad / i_numhijos  + 0.5 * d_totcon_special_C02E7),2);
		if (i_CAC_C == 10) {
			Declaracion.establecerPartida("E7", d_deducfamille + "");
		} else {
			Declaracion.establecerPartida("E7", "0");
		}
		CalculosTotalesExtremadura();
		CalculosTotalesAutonomicas();
			
		// The engine moves to the other spouse; Declaracion then points there for the rest of the
		// method until reselected.
		if (cual.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			Declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bCalculadoOtra = true;
		} else if (cual.equals(Declarantes.Conyuge)) {
			Declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bCalculadoOtra = true;
		}
		
		int i_numhijosotro = 1;
		if (bCalculadoOtra){
			s_totcon_nohijodiscapacidad_conjunta = Declaracion.obtenerPartidaString("HIJOSDE7");
			if ((s_totcon_nohijodiscapacidad_conjunta == null) || s_totcon_nohijodiscapacidad_conjunta.equals("")) {
				d_totcon_nohijodiscapacidad_conjunta = Double.parseDouble("0");
			} else {
				d_totcon_nohijodiscapacidad_conjunta = Double.parseDouble(s_totcon_nohijodiscapacidad_conjunta + "");
			}

			s_totcon_hijodiscapacidad_conjunta = Declaracion.obtenerPartidaString("MENORDE7");
			if ((s_totcon_hijodiscapacidad_conjunta == null) || s_totcon_hijodiscapacidad_conjunta.equals("")) {
				d_totcon_hijodiscapacidad_conjunta = Double.parseDouble("0");
			} else {
				d_totcon_hijodiscapacidad_conjunta = Double.parseDouble(s_totcon_hijodiscapacidad_conjunta + "");
			}
			
			if ((d_totcon_hijodiscapacidad_conjunta + d_totcon_nohijodiscapacidad_conjunta) == 0){
				i_numhijosotro = 1;
			} else {
				String sae_Num_Hijos = "";
				sae_Num_Hijos = Declaracion.obtenerPartidaString("NUM1E7");
				
				if ((sae_Num_Hijos == null) || sae_Num_Hijos.equals("") || sae_Num_Hijos.equals("0")) {
					i_numhijosotro = Integer.parseInt("1");
				} else {
					i_numhijosotro = Integer.parseInt(sae_Num_Hijos + "");
				}
			}
							
			// The other spouse's E7 combines their own MENORDE7, HIJOSDE7 and NUM1E7 with the
			// active declaration's MENORCJE7 and HIJOSCJE7. It is stored when i_CAC_D, the other's
			// code, is 10.
			d_deducfamille = CalculosRenta.Redondea(250.0 * (d_totcon_hijodiscapacidad_conjunta / i_numhijosotro +0.5 * d_totcon_special_C01E7),2) + CalculosRenta.Redondea(125.0 * (d_totcon_nohijodiscapacidad_conjunta / i_numhijosotro  + 0.5 * d_totcon_special_C02E7),2);
			if (i_CAC_D == 10) {
				Declaracion.establecerPartida("E7", d_deducfamille + "");
			} else {
				Declaracion.establecerPartida("E7", "0");
			}
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
		}
		
		
		int i_CAOC = 0;
		String sdeduc_CAOC = "";
		
		// CAOC is read through Declaracion, which points at the other spouse when one exists.
		sdeduc_CAOC = Declaracion.obtenerPartidaString("CAOC");
		if (!((sdeduc_CAOC == null) || sdeduc_CAOC.equalsIgnoreCase(""))) {
			i_CAOC = Integer.parseInt(sdeduc_CAOC);
		}
		
		d_deducfamille = 0;
		if (Irpf2009.bConjunta){
			
			IMotor motorcjta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Joint: each spouse's counts are divided by their own NUM1E7, and MENORCJE7 and
			// HIJOSCJE7 enter in full rather than halved. With the example figures and no other
			// spouse this gives 250 × 0.5 + 125 × (1 + 1) = 375.
			d_deducfamille = CalculosRenta.Redondea(250.0 * (d_totcon_special_C01E7 + d_totcon_hijodiscapacidad / i_numhijos + d_totcon_hijodiscapacidad_conjunta / i_numhijosotro),2) + CalculosRenta.Redondea(125.0 * (d_totcon_special_C02E7 + d_totcon_nohijodiscapacidad / i_numhijos + d_totcon_nohijodiscapacidad_conjunta / i_numhijosotro),2);
			
			if (i_CAOC == 10) {
				motorcjta.establecerPartida("E7", d_deducfamille + "");
		    } else {
		    	motorcjta.establecerPartida("E7", "0");
		    }
			CalculosTotalesExtremadura();
			CalculosTotalesAutonomicas();
		}
		
		Declaracion = FuncionesRenta.irDeclaracion2(cual);
		if (All) {
			if (cual.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (cual.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
		
			if (Irpf2009.bConjunta) {
				if (i_CAOC == 10) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}
			Declaracion = FuncionesRenta.irDeclaracion2(cual);
		}
		return ("true");
	}
	
	/**
	 * Sums E1 to E7 of the declaration reported by cualDeclaracion into T717E, skipping empty or
	 * null partidas. Every Extremadura method calls it after each write, before
	 * CalculosTotalesAutonomicas.
	 */
	public static String CalculosTotalesExtremadura() {
		Declarantes cual = null;
		try {
			cual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor Declaracion = FuncionesRenta.irDeclaracion2(cual);
		
		// Missing E partidas add nothing, so a declaration with only E1 computed totals E1.
		double d_SUMA_EXTREMADURA = 0;
		String s_SUMA_EXTREMADURA = "";
		
		String sE1 = "";
		String sE2 = "";
		String sE3 = "";
		String sE4 = "";
		String sE5 = "";
		String sE6 = "";
		String sE7 = "";
		
		
		
		sE1 = Declaracion.obtenerPartidaString("E1");
		if(!((sE1==null) || sE1.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE1);
		}
		sE2 = Declaracion.obtenerPartidaString("E2");
		if(!((sE2==null) || sE2.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE2);
		}
		sE3 = Declaracion.obtenerPartidaString("E3");
		if(!((sE3==null) || sE3.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE3);
		}
		sE4 = Declaracion.obtenerPartidaString("E4");
		if(!((sE4==null) || sE4.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE4);
		}
		sE5 = Declaracion.obtenerPartidaString("E5");
		if(!((sE5==null) || sE5.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE5);
		}
		sE6 = Declaracion.obtenerPartidaString("E6");
		if(!((sE6==null) || sE6.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE6);
		}
		sE7 = Declaracion.obtenerPartidaString("E7");
		if(!((sE7==null) || sE7.equalsIgnoreCase(""))){
			d_SUMA_EXTREMADURA = d_SUMA_EXTREMADURA + Double.parseDouble(sE7);
		}
		
		// T717E is the subtotal that CalculosTotalesAutonomicas later adds into T717.
		Declaracion.establecerPartida("T717E", d_SUMA_EXTREMADURA + "");
			
		return ("true");
	}


	/**
	 * The divisors are subcalc1 and subcalc2 for the active person and divConv1 and divConv2 for
	 * the other spouse. COEF depends on the person's BIGRALH + BIAHOH − MPERFA: 360 up to 22000,
	 * 300 up to 31000, 0 above. Example: D1GA1 = 2 with CONV1GA1 = 1, D2GA1 = 1 and a base of
	 * 20000 give 300 × 1 + 360 × 1 = 660.
	 */
	public static String Galicia_GA1(boolean bEsInt)
	{
/*
	GA1 Deducción por circunstancias personales y familiares
			##GA1=300*(D1/CONV1+0,5*O1)+60*(PMD/CONV1+0,5*PMO)+COEF*(D2/CONV2+0,5*O2)

			##Cada divisor vale 2 si la partida CONV1GA1 / CONV2GA1 es 1; en otro caso vale 1.
*/
		Declarantes D = null;
		try {
			D = FuncionesRenta.cualDeclaracion();			
		}
		catch(Exception ex) {
			AEAT_logger.getLogger().fatal(ex);				
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(D);
		

		String sTmpWarning;
		int iCAC_Propio = 0;
		int iCAC_Otro = 0;

		// iCAC_Otro always ends as the active person's code and gates the first GA1 write, while
		// iCAC_Propio is the other spouse's code and gates the second.
		if(D.equals(Declarantes.Conyuge))
		{
			sTmpWarning=motor.obtenerPartidaString("CAC_D");
			if (sTmpWarning != null && !sTmpWarning.equalsIgnoreCase(""))
			{
				iCAC_Propio=Integer.parseInt(sTmpWarning);
			}

			sTmpWarning=motor.obtenerPartidaString("CAC_C");
			if (sTmpWarning != null && !sTmpWarning.equalsIgnoreCase(""))
			{
				iCAC_Otro=Integer.parseInt(sTmpWarning);
			}
		}

		if(D.equals(Declarantes.Declarante))
		{
			sTmpWarning=motor.obtenerPartidaString("CAC_C");
			if (sTmpWarning != null && !sTmpWarning.equalsIgnoreCase(""))
			{
				iCAC_Propio=Integer.parseInt(sTmpWarning);
			}

			sTmpWarning=motor.obtenerPartidaString("CAC_D");
			if (sTmpWarning != null && !sTmpWarning.equalsIgnoreCase(""))
			{
				iCAC_Otro=Integer.parseInt(sTmpWarning);
			}
		}


		// CONV1GA1 and CONV2GA1 only matter when equal to 1; any other value, including empty,
		// keeps the divisor at 1.
		int CONV1_D1=0;
		String sCONV1GA1="";
		sCONV1GA1=motor.obtenerPartidaString("CONV1GA1");
		if (sCONV1GA1 != null && !sCONV1GA1.equals(""))
			CONV1_D1 = Integer.parseInt(sCONV1GA1+"");
		else
			CONV1_D1 = Integer.parseInt("0");
		

		int CONV2_D1=0;
		String sCONV2GA1="";
		sCONV2GA1=motor.obtenerPartidaString("CONV2GA1");
		if (sCONV2GA1 != null && !sCONV2GA1.equals(""))
			CONV2_D1 = Integer.parseInt(sCONV2GA1+"");
		else
			CONV2_D1 = Integer.parseInt("0");
		int subcalc1=1;
		// subcalc1 divides D1 and PMD, subcalc2 divides D2.
		if(CONV1_D1==1) subcalc1=2; else subcalc1=1;
		int subcalc2=1;
		if(CONV2_D1==1) subcalc2=2; else subcalc2=1;

		
		double	sO1=0;
		String sO1GA1="";
		
		sO1GA1=motor.obtenerPartidaString("O1GA1");
		if (sO1GA1 != null && !sO1GA1.equals(""))
			sO1 = Double.parseDouble(sO1GA1+"");
		else
			sO1= Double.parseDouble("0");
		
		
		double	sD1=0;
		String sD1GA1="";
		
		sD1GA1=motor.obtenerPartidaString("D1GA1");
		if (sD1GA1 != null && !sD1GA1.equals(""))
			sD1 = Double.parseDouble(sD1GA1+"");
		else
			sD1= Double.parseDouble("0");
		

		double	sPMO=0;
		String sPMOGA1="";
		
		sPMOGA1=motor.obtenerPartidaString("PMOGA1");
		if (sPMOGA1 != null && !sPMOGA1.equals(""))
			sPMO = Double.parseDouble(sPMOGA1+"");
		else
			sPMO= Double.parseDouble("0");
		
		
		double	sPMD=0;
		String sPMDGA1="";
		
		sPMDGA1=motor.obtenerPartidaString("PMDGA1");
		if (sPMDGA1 != null && !sPMDGA1.equals(""))
			sPMD = Double.parseDouble(sPMDGA1+"");
		else
			sPMD= Double.parseDouble("0");
		
		
		double	sO2=0;
		String sO2GA1="";
		
		sO2GA1=motor.obtenerPartidaString("O2GA1");
		if (sO2GA1 != null && !sO2GA1.equals(""))
			sO2 = Double.parseDouble(sO2GA1+"");
		else
			sO2= Double.parseDouble("0");
		
		
		double	sD2=0;
		String sD2GA1="";
		
		sD2GA1=motor.obtenerPartidaString("D2GA1");
		if (sD2GA1 != null && !sD2GA1.equals(""))
			sD2 = Double.parseDouble(sD2GA1+"");
		else
			sD2= Double.parseDouble("0");


		double	sRALdeclarante=0;
		double	sAHOdeclarante=0;
		if( (motor.obtenerPartidaString("BIGRALH")!=null)	&&	(!motor.obtenerPartidaString("BIGRALH").equals("")))
			sRALdeclarante = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
		else
			sRALdeclarante= Double.parseDouble("0");
		
		if( (motor.obtenerPartidaString("BIAHOH")!=null)	&&	(!motor.obtenerPartidaString("BIAHOH").equals("")))
			sAHOdeclarante = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
		else
			sAHOdeclarante= Double.parseDouble("0");
		
		double	sold_RALyAHOdeclarante=0;
		if( (motor.obtenerPartidaString("MPERFA")!=null)	&&	(!motor.obtenerPartidaString("MPERFA").equals("")))
			sold_RALyAHOdeclarante = Double.parseDouble(motor.obtenerPartidaString("MPERFA")+"");
		else
			sold_RALyAHOdeclarante= Double.parseDouble("0");
		
		
		// Coeficiente según la base (BIGRALH + BIAHOH - MPERFA)
		double coef_GA1=0;
		// The three tests are exclusive bands, so exactly one assigns the coefficient; 25000 falls
		// in the middle band and gives 300.
		if(sRALdeclarante+sAHOdeclarante-sold_RALyAHOdeclarante<=22000)
			coef_GA1=360;
		if(sRALdeclarante+sAHOdeclarante-sold_RALyAHOdeclarante>22000 && sRALdeclarante+sAHOdeclarante-sold_RALyAHOdeclarante<=31000)
			coef_GA1=300;
		if(sRALdeclarante+sAHOdeclarante-sold_RALyAHOdeclarante>31000)
			coef_GA1=0;
		
		double	sCalcGA1=0;
		// Each of the three terms is rounded to two decimals before adding, so the sum can differ
		// by a cent from rounding the whole expression.
		sCalcGA1=CalculosRenta.Redondea(300*(sD1/subcalc1+0.5*sO1),2)+
				CalculosRenta.Redondea(60*(sPMD/subcalc1+0.5*sPMO),2)+
				CalculosRenta.Redondea(coef_GA1*(sD2/subcalc2+0.5*sO2),2);
		


		// The active person's GA1 is stored only when their own code is 11.
		if (iCAC_Otro==11)
			motor.establecerPartida("GA1",sCalcGA1+"");
		else
			motor.establecerPartida("GA1","0");


		CalculosTotalesGalicia();		
		CalculosTotalesAutonomicas();


		// Pasa a la declaración del otro miembro, si lo hay
		boolean bPropio=false;
		// bPropio marks that the engine moved to the other spouse, whose counts and base are then
		// read.
		if((D.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bPropio=true;
		}
		else if(D.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bPropio=true;
		}
		
		
		double coefPROPIO_GA1=0;		
		double VALOPROPIO__sRALPROPIO=0;
		double VALOPROPIO__sAHOPROPIO=0;
		double VALOPROPIO__sold_RALyAHOPROPIO=0;
		int divConv1=1;
		int divConv2=1;
		double sD1P=0;
		double sPMDP=0;
		double sD2P=0;
		double sCalcGA1P=0;

		
		// Without another spouse, sD1P, sPMDP and sD2P stay 0 with divisors 1, so the joint
		// formula uses only the active person's counts.
		if (bPropio)
		{
									
			int CONV1_D2=0;
			String    sCONV1GA1Warning="";
			sCONV1GA1Warning=motor.obtenerPartidaString("CONV1GA1");
			if (sCONV1GA1Warning != null && !sCONV1GA1Warning.equals(""))
				CONV1_D2 = Integer.parseInt(sCONV1GA1Warning+"");
			else
				CONV1_D2 = Integer.parseInt("0");

			int CONV2_D2=0;
			String    sCONV2GA1Warning="";
			sCONV2GA1Warning=motor.obtenerPartidaString("CONV2GA1");
			if (sCONV2GA1Warning != null && !sCONV2GA1Warning.equals(""))
				CONV2_D2 = Integer.parseInt(sCONV2GA1Warning+"");
			else
				CONV2_D2 = Integer.parseInt("0");

			// The other spouse's divisors come from their own CONV1GA1 and CONV2GA1.
			if(CONV1_D2==1) divConv1=2; else divConv1=1;
			if(CONV2_D2==1) divConv2=2; else divConv2=1;

			
			String sD1PGA1Warning="";		
			sD1PGA1Warning=motor.obtenerPartidaString("D1GA1");
			if (sD1PGA1Warning != null && !sD1PGA1Warning.equals(""))
				sD1P = Double.parseDouble(sD1PGA1Warning+"");
			else
				sD1P= Double.parseDouble("0");		

			String sPMDPGA1Warning=""	;
			sPMDPGA1Warning=motor.obtenerPartidaString("PMDGA1");
			if (sPMDPGA1Warning != null && !sPMDPGA1Warning.equals(""))
				sPMDP = Double.parseDouble(sPMDPGA1Warning+"");
			else
				sPMDP= Double.parseDouble("0");

			String sD2PGA1Warning="";		
			sD2PGA1Warning=motor.obtenerPartidaString("D2GA1");
			if (sD2PGA1Warning != null && !sD2PGA1Warning.equals(""))
				sD2P = Double.parseDouble(sD2PGA1Warning+"");
			else
				sD2P= Double.parseDouble("0");


			if( (motor.obtenerPartidaString("BIGRALH")!=null)	&&	(!motor.obtenerPartidaString("BIGRALH").equals("")))
				VALOPROPIO__sRALPROPIO = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
			else
				VALOPROPIO__sRALPROPIO= Double.parseDouble("0");
			
			
			if( (motor.obtenerPartidaString("BIAHOH")!=null)	&&	(!motor.obtenerPartidaString("BIAHOH").equals("")))
				VALOPROPIO__sAHOPROPIO = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
			else
				VALOPROPIO__sAHOPROPIO= Double.parseDouble("0");
			
			
			if( (motor.obtenerPartidaString("MPERFA")!=null)	&&	(!motor.obtenerPartidaString("MPERFA").equals("")))
				VALOPROPIO__sold_RALyAHOPROPIO = Double.parseDouble(motor.obtenerPartidaString("MPERFA")+"");
			else
				VALOPROPIO__sold_RALyAHOPROPIO= Double.parseDouble("0");
			
			// The other spouse's coefficient uses their own base bands, so the two spouses can get
			// different COEF values.
			if(VALOPROPIO__sRALPROPIO+VALOPROPIO__sAHOPROPIO-VALOPROPIO__sold_RALyAHOPROPIO<=22000)
				coefPROPIO_GA1=360;
			if(VALOPROPIO__sRALPROPIO+VALOPROPIO__sAHOPROPIO-VALOPROPIO__sold_RALyAHOPROPIO>22000 && VALOPROPIO__sRALPROPIO+VALOPROPIO__sAHOPROPIO-VALOPROPIO__sold_RALyAHOPROPIO<=31000)
				coefPROPIO_GA1=300;
			if(VALOPROPIO__sRALPROPIO+VALOPROPIO__sAHOPROPIO-VALOPROPIO__sold_RALyAHOPROPIO>31000)
				coefPROPIO_GA1=0;
			

			// O1, PMO y O2 se toman de la declaración inicial
			sCalcGA1P=CalculosRenta.Redondea(300*(sD1P/divConv1+0.5*sO1),2)
					+CalculosRenta.Redondea(60*(sPMDP/divConv1+0.5*sPMO),2)
					+CalculosRenta.Redondea(coefPROPIO_GA1*(sD2P/divConv2+0.5*sO2),2);


			if(iCAC_Propio==11)
				motor.establecerPartida("GA1",sCalcGA1P+"");
			else
				motor.establecerPartida("GA1","0");


			CalculosTotalesGalicia();			
			CalculosTotalesAutonomicas();
									
		}


		int iCAC_CA_OC=0;
		String   sCAOCWarning="";
		// CAOC comes from the other spouse's declaration if the engine switched, otherwise from
		// the active one.
		sCAOCWarning=motor.obtenerPartidaString("CAOC");
		if (sCAOCWarning != null && !sCAOCWarning.equalsIgnoreCase(""))
			iCAC_CA_OC=Integer.parseInt(sCAOCWarning);
		

		// The joint coefficient is taken from the joint declaration's base with the same 22000 and
		// 31000 bands.
		if (Irpf2009.bConjunta)
		{
			IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double RALdeclarante_unidad=0;
			double AHOdeclarante_unidad=0;
			if( (motor2.obtenerPartidaString("BIGRALH")!=null)	&&	(!motor2.obtenerPartidaString("BIGRALH").equals("")))
				RALdeclarante_unidad = Double.parseDouble(motor2.obtenerPartidaString("BIGRALH")+"");
			else
				RALdeclarante_unidad= Double.parseDouble("0");
			
			if( (motor2.obtenerPartidaString("BIAHOH")!=null)	&&	(!motor2.obtenerPartidaString("BIAHOH").equals("")))
				AHOdeclarante_unidad = Double.parseDouble(motor2.obtenerPartidaString("BIAHOH")+"");
			else
				AHOdeclarante_unidad= Double.parseDouble("0");
		
			double	oldrYah=0;
			if( (motor2.obtenerPartidaString("MPERFA")!=null)	&&	(!motor2.obtenerPartidaString("MPERFA").equals("")))
				oldrYah = Double.parseDouble(motor2.obtenerPartidaString("MPERFA")+"");
			else
				oldrYah= Double.parseDouble("0");
			
			
			double coef_GA1unidadfam=0;
			if(RALdeclarante_unidad+AHOdeclarante_unidad-oldrYah<=22000)
				coef_GA1unidadfam=360;
			if(RALdeclarante_unidad+AHOdeclarante_unidad-oldrYah>22000 && RALdeclarante_unidad+AHOdeclarante_unidad-oldrYah<=31000)
				coef_GA1unidadfam=300;
			if(RALdeclarante_unidad+AHOdeclarante_unidad-oldrYah>31000)
				coef_GA1unidadfam=0;
			
			
			double sCalcGA1unidadfam=0;
			// In the joint formula the O counts enter in full, not halved, and each spouse's D
			// counts keep their own divisor; D1 = 1 for each spouse with divisors 1 and O1 = 0
			// give 300 × 2 = 600 for the first term.
			sCalcGA1unidadfam=CalculosRenta.Redondea(300*(sD1/subcalc1+sD1P/divConv1+sO1),2)
					+CalculosRenta.Redondea(60*(sPMD/subcalc1+sPMDP/divConv1+sPMO),2)
					+CalculosRenta.Redondea(coef_GA1unidadfam*(sD2/subcalc2+sD2P/divConv2+sO2),2);


			// Stored for the joint unit when CAOC is 11.
			if (iCAC_CA_OC==11)
				motor2.establecerPartida("GA1",sCalcGA1unidadfam+"");
			else
				motor2.establecerPartida("GA1","0");
			
			CalculosTotalesGalicia();			
			CalculosTotalesAutonomicas();
			
		}

		FuncionesRenta.irDeclaracion2(D);

		
		// With bEsInt true the N, O and P sections are recalculated for the active person and,
		// with CAOC 11, the joint unit.
		if(bEsInt)
		{
			if (D.equals(Declarantes.Declarante))
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (D.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && iCAC_CA_OC==11)
			{
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			
			FuncionesRenta.irDeclaracion2(D);
		}
		
		return "true";
	}



	/**
	 * Resets GA2 input partidas when CAT1GA2 changes. The other spouse's CAT1TGA2 and CAT2TGA2,
	 * and the active person's CAT1TGA2, CAT2TGA2 and CAT2GA2, are set to "0". They get state 254
	 * when CAT1GA2 is true and 255 when it is false, while NUMGA2 gets "0" with state 254 in both
	 * cases.
	 */
	public static void preCalcGA2_a()
	{
		//******************GA2-a**************************
		// Según CAT1GA2 se bloquean (254) o se liberan (255) las partidas de GA2
		// en la otra declaración y en la actual


		Declarantes D = null;
		// Unlike the deduction methods, a failure here is swallowed without logging, and D then
		// stays null.
		try {
			D = FuncionesRenta.cualDeclaracion();			
		}
		catch(Exception ex) {				
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(D);
		
		
		// Boolean.parseBoolean returns true only for "true" in any letter case and false for null
		// or anything else, so a missing CAT1GA2 behaves like false.
		boolean bGA2a=Boolean.parseBoolean(motor.obtenerPartidaString("CAT1GA2"));
		
		
		// The other spouse is handled only for a declarant with a spouse, or for a spouse, whose
		// other member is always the declarant.
		if(D==Declarantes.Declarante){
			if(Irpf2009.bConyuge){
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if(bGA2a){
					try {
						motor2.establecerPartida("CAT1TGA2", "0");
						motor2.establecerEstado("CAT1TGA2", 254);
						motor2.establecerPartida("CAT2TGA2", "0");
						motor2.establecerEstado("CAT2TGA2", 254);
						motor2.establecerPartida("NUMGA2", "0");
						motor2.establecerEstado("NUMGA2", 254);
					}
					catch(Exception ex){
						AEAT_logger.getLogger().fatal(ex.getCause());						
					}
				}
				else{
					try {
						motor2.establecerPartida("CAT1TGA2", "0");
						motor2.establecerEstado("CAT1TGA2", 255);
						motor2.establecerPartida("CAT2TGA2", "0");
						motor2.establecerEstado("CAT2TGA2", 255);
						motor2.establecerPartida("NUMGA2", "0");
						motor2.establecerEstado("NUMGA2", 254);
					}
					catch(Exception ex){
						AEAT_logger.getLogger().fatal(ex.getCause());						
					}
				}
			}
			
		}
		else if(D==Declarantes.Conyuge){
			// Same settings as the branch above, applied to the declarant's declaration when the
			// spouse is active.
			IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			if(bGA2a){
				try {
					motor2.establecerPartida("CAT1TGA2", "0");
					motor2.establecerEstado("CAT1TGA2", 254);
					motor2.establecerPartida("CAT2TGA2", "0");
					motor2.establecerEstado("CAT2TGA2", 254);
					motor2.establecerPartida("NUMGA2", "0");
					motor2.establecerEstado("NUMGA2", 254);
				}
				catch(Exception ex){
					AEAT_logger.getLogger().fatal(ex.getCause());						
				}
			}
			else{
				try {
					motor2.establecerPartida("CAT1TGA2", "0");
					motor2.establecerEstado("CAT1TGA2", 255);
					motor2.establecerPartida("CAT2TGA2", "0");
					motor2.establecerEstado("CAT2TGA2", 255);
					motor2.establecerPartida("NUMGA2", "0");
					motor2.establecerEstado("NUMGA2", 254);
				}
				catch(Exception ex){
					AEAT_logger.getLogger().fatal(ex.getCause());						
				}
			}
			
		}
		
		
		// The active declaration is reselected last, so the engine stays on it for the caller.
		motor = FuncionesRenta.irDeclaracion2(D);
		if(bGA2a){
			motor.establecerPartida("CAT1TGA2", "0");
			motor.establecerEstado("CAT1TGA2", 254);
			motor.establecerPartida("CAT2TGA2", "0");
			motor.establecerEstado("CAT2TGA2", 254);
			motor.establecerPartida("CAT2GA2", "0");
			motor.establecerEstado("CAT2GA2", 254);			
			motor.establecerPartida("NUMGA2", "0");
			motor.establecerEstado("NUMGA2", 254);
		}
		else{
			motor.establecerPartida("CAT1TGA2", "0");
			motor.establecerEstado("CAT1TGA2", 255);
			motor.establecerPartida("CAT2TGA2", "0");
			motor.establecerEstado("CAT2TGA2", 255);
			motor.establecerPartida("CAT2GA2", "0");
			motor.establecerEstado("CAT2GA2", 255);
			motor.establecerPartida("NUMGA2", "0");
			motor.establecerEstado("NUMGA2", 254);
		}
	}



	/**
	 * Mirror of preCalcGA2_a driven by CAT2GA2: the same partidas are reset in both declarations,
	 * except that the active person's CAT1GA2 is cleared instead of CAT2GA2.
	 */
	public static void preCalcGA2_b()
	{
		
		//******************GA2-b***************************
		// Según CAT2GA2 se bloquean (254) o se liberan (255) las partidas de GA2
		// en la otra declaración y en la actual

		Declarantes D = null;
		try {
			D = FuncionesRenta.cualDeclaracion();			
		}
		catch(Exception ex) {				
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(D);
		
		
		// Despite its name, bGA2a holds the CAT2GA2 flag in this method.
		boolean bGA2a=Boolean.parseBoolean(motor.obtenerPartidaString("CAT2GA2"));
		
		
		if(D==Declarantes.Declarante){
			if(Irpf2009.bConyuge){
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if(bGA2a){
					try {
						motor2.establecerPartida("CAT1TGA2", "0");
						motor2.establecerEstado("CAT1TGA2", 254);
						motor2.establecerPartida("CAT2TGA2", "0");
						motor2.establecerEstado("CAT2TGA2", 254);
						motor2.establecerPartida("NUMGA2", "0");
						motor2.establecerEstado("NUMGA2", 254);
					}
					catch(Exception ex){
						AEAT_logger.getLogger().fatal(ex.getCause());						
					}
				}
				else{
					try {
						motor2.establecerPartida("CAT1TGA2", "0");
						motor2.establecerEstado("CAT1TGA2", 255);
						motor2.establecerPartida("CAT2TGA2", "0");
						motor2.establecerEstado("CAT2TGA2", 255);
						motor2.establecerPartida("NUMGA2", "0");
						motor2.establecerEstado("NUMGA2", 254);
					}
					catch(Exception ex){
						AEAT_logger.getLogger().fatal(ex.getCause());						
					}
				}
			}
			
		}
		else if(D==Declarantes.Conyuge){
			IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			if(bGA2a){
				try {
					motor2.establecerPartida("CAT1TGA2", "0");
					motor2.establecerEstado("CAT1TGA2", 254);
					motor2.establecerPartida("CAT2TGA2", "0");
					motor2.establecerEstado("CAT2TGA2", 254);
					motor2.establecerPartida("NUMGA2", "0");
					motor2.establecerEstado("NUMGA2", 254);
				}
				catch(Exception ex){
					AEAT_logger.getLogger().fatal(ex.getCause());						
				}
			}
			else{
				try {
					motor2.establecerPartida("CAT1TGA2", "0");
					motor2.establecerEstado("CAT1TGA2", 255);
					motor2.establecerPartida("CAT2TGA2", "0");
					motor2.establecerEstado("CAT2TGA2", 255);
					motor2.establecerPartida("NUMGA2", "0");
					motor2.establecerEstado("NUMGA2", 254);
				}
				catch(Exception ex){
					AEAT_logger.getLogger().fatal(ex.getCause());						
				}
			}
			
		}
		
		
		// The active person's CAT1GA2 is zeroed here, the counterpart of CAT2GA2 in preCalcGA2_a.
		motor = FuncionesRenta.irDeclaracion2(D);
		if(bGA2a){
			motor.establecerPartida("CAT1TGA2", "0");
			motor.establecerEstado("CAT1TGA2", 254);
			motor.establecerPartida("CAT2TGA2", "0");
			motor.establecerEstado("CAT2TGA2", 254);
			motor.establecerPartida("CAT1GA2", "0");
			motor.establecerEstado("CAT1GA2", 254);			
			motor.establecerPartida("NUMGA2", "0");
			motor.establecerEstado("NUMGA2", 254);
		}
		else{
			motor.establecerPartida("CAT1TGA2", "0");
			motor.establecerEstado("CAT1TGA2", 255);
			motor.establecerPartida("CAT2TGA2", "0");
			motor.establecerEstado("CAT2TGA2", 255);
			motor.establecerPartida("CAT1GA2", "0");
			motor.establecerEstado("CAT1GA2", 255);
			motor.establecerPartida("NUMGA2", "0");
			motor.establecerEstado("NUMGA2", 254);
		}
		
	}





    /**
     * Precalculo de las partidas de GA2 del miembro actual. Si tiene marcado CAT1TGA2 o
     * CAT2TGA2 se condicionan las demas partidas de GA2; si no, se liberan y se revisan
     * las del otro miembro antes de recalcular GA2.
     */
    public static void preCalcGA2_c() {
        // 9 + 245 and 9 + 246 evaluate to 254 and 255, the same state values preCalcGA2_a and _b
        // write. If CAT1TGA2 is set, the other three flags are zeroed with 254 and NUMGA2 gets
        // 255; CAT2TGA2 does the same for CAT1TGA2. With neither set, both T flags get 255, NUMGA2
        // gets 254, and the other spouse is checked.
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        IMotor m = null;
        m = FuncionesRenta.irDeclaracion2(d);

        // Both flags are read before any write, so the branch chosen reflects the values on entry.
        boolean bCAT1TGA2 = false;
        boolean bCAT2TGA2 = false;
        bCAT1TGA2 = Boolean.parseBoolean(m.obtenerPartidaString("CAT1TGA2"));
        bCAT2TGA2 = Boolean.parseBoolean(m.obtenerPartidaString("CAT2TGA2"));

        // Si este ya ha marcado una GA2, se condicionan las demas partidas de GA2
        if (bCAT1TGA2) {
            // CAT1TGA2 takes precedence: when both T flags are set, CAT2TGA2 is cleared.
            m.establecerPartida("CAT2TGA2", "0");
            m.establecerEstado("CAT2TGA2", 9 + 245);
            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 246);
            m.establecerPartida("CAT1GA2", "0");
            m.establecerEstado("CAT1GA2", 9 + 245);
            m.establecerPartida("CAT2GA2", "0");
            m.establecerEstado("CAT2GA2", 9 + 245);
        } else if (bCAT2TGA2) {
            m.establecerPartida("CAT1TGA2", "0");
            m.establecerEstado("CAT1TGA2", 9 + 245);
            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 246);
            m.establecerPartida("CAT1GA2", "0");
            m.establecerEstado("CAT1GA2", 9 + 245);
            m.establecerPartida("CAT2GA2", "0");
            m.establecerEstado("CAT2GA2", 9 + 245);
        } else {
            // Ninguna marcada: se revisan tambien las partidas del otro miembro
            m.establecerPartida("CAT1TGA2", "0");
            m.establecerEstado("CAT1TGA2", 9 + 246);
            m.establecerPartida("CAT2TGA2", "0");
            m.establecerEstado("CAT2TGA2", 9 + 246);

            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 245);
            // With neither T flag set on the active side, the other spouse's CAT1GA2 and CAT2GA2
            // are freed (value "0", state 255) only when that spouse has no T flag either.
            // Galicia_GA2(true) runs in both cases, with the other spouse's declaration as the
            // last one selected.
            if (d == Declarantes.Declarante) {
                if (Irpf2009.bConyuge) {
                    IMotor mCo = FuncionesRenta
                            .irDeclaracion2(Declarantes.Conyuge);
                    boolean bCAT1TGA2Co = false;
                    boolean bCAT2TGA2Co = false;
                    bCAT1TGA2Co = Boolean.parseBoolean(mCo
                            .obtenerPartidaString("CAT1TGA2"));
                    bCAT2TGA2Co = Boolean.parseBoolean(mCo
                            .obtenerPartidaString("CAT2TGA2"));
                    if (!bCAT1TGA2Co && !bCAT2TGA2Co) {
                        mCo.establecerPartida("CAT1GA2", "0");
                        mCo.establecerEstado("CAT1GA2", 255);
                        mCo.establecerPartida("CAT2GA2", "0");
                        mCo.establecerEstado("CAT2GA2", 255);
                        Galicia_GA2(true);
                    } else {
                        Galicia_GA2(true);
                    }

                }
            } else if (d == Declarantes.Conyuge) {
                IMotor mDe = FuncionesRenta
                        .irDeclaracion2(Declarantes.Declarante);
                boolean bCAT1TGA2Co = false;
                boolean bCAT2TGA2Co = false;
                bCAT1TGA2Co = Boolean.parseBoolean(mDe
                        .obtenerPartidaString("CAT1TGA2"));
                bCAT2TGA2Co = Boolean.parseBoolean(mDe
                        .obtenerPartidaString("CAT2TGA2"));
                if (!bCAT1TGA2Co && !bCAT2TGA2Co) {
                    mDe.establecerPartida("CAT1GA2", "0");
                    mDe.establecerEstado("CAT1GA2", 255);
                    mDe.establecerPartida("CAT2GA2", "0");
                    mDe.establecerEstado("CAT2GA2", 255);
                    Galicia_GA2(true);
                } else {
                    Galicia_GA2(true);
                }
            }
        }

        // Reselects the active declaration, since the branch above can leave the engine on the
        // other spouse or wherever Galicia_GA2 left it.
        m = FuncionesRenta.irDeclaracion2(d);

    }

    /**
     * Same body as preCalcGA2_c statement for statement, so the two behave alike only while they
     * are kept identical.
     */
    public static void preCalcGA2_d() {
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        IMotor m = null;
        m = FuncionesRenta.irDeclaracion2(d);

        boolean bCAT1TGA2 = false;
        boolean bCAT2TGA2 = false;
        bCAT1TGA2 = Boolean.parseBoolean(m.obtenerPartidaString("CAT1TGA2"));
        bCAT2TGA2 = Boolean.parseBoolean(m.obtenerPartidaString("CAT2TGA2"));

        // Si este ya ha marcado una GA2, se condicionan las demas partidas de GA2
        if (bCAT1TGA2) {
            m.establecerPartida("CAT2TGA2", "0");
            m.establecerEstado("CAT2TGA2", 9 + 245);
            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 246);
            m.establecerPartida("CAT1GA2", "0");
            m.establecerEstado("CAT1GA2", 9 + 245);
            m.establecerPartida("CAT2GA2", "0");
            m.establecerEstado("CAT2GA2", 9 + 245);
        } else if (bCAT2TGA2) {
            m.establecerPartida("CAT1TGA2", "0");
            m.establecerEstado("CAT1TGA2", 9 + 245);
            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 246);
            m.establecerPartida("CAT1GA2", "0");
            m.establecerEstado("CAT1GA2", 9 + 245);
            m.establecerPartida("CAT2GA2", "0");
            m.establecerEstado("CAT2GA2", 9 + 245);
        } else {
            // Ninguna marcada: se revisan tambien las partidas del otro miembro
            m.establecerPartida("CAT1TGA2", "0");
            m.establecerEstado("CAT1TGA2", 9 + 246);
            m.establecerPartida("CAT2TGA2", "0");
            m.establecerEstado("CAT2TGA2", 9 + 246);

            m.establecerPartida("NUMGA2", "0");
            m.establecerEstado("NUMGA2", 9 + 245);
            if (d == Declarantes.Declarante) {
                if (Irpf2009.bConyuge) {
                    IMotor mCo = FuncionesRenta
                            .irDeclaracion2(Declarantes.Conyuge);
                    boolean bCAT1TGA2Co = false;
                    boolean bCAT2TGA2Co = false;
                    bCAT1TGA2Co = Boolean.parseBoolean(mCo
                            .obtenerPartidaString("CAT1TGA2"));
                    bCAT2TGA2Co = Boolean.parseBoolean(mCo
                            .obtenerPartidaString("CAT2TGA2"));
                    if (!bCAT1TGA2Co && !bCAT2TGA2Co) {
                        mCo.establecerPartida("CAT1GA2", "0");
                        mCo.establecerEstado("CAT1GA2", 255);
                        mCo.establecerPartida("CAT2GA2", "0");
                        mCo.establecerEstado("CAT2GA2", 255);
                        Galicia_GA2(true);
                    } else {
                        Galicia_GA2(true);
                    }

                }
            } else if (d == Declarantes.Conyuge) {
                IMotor mDe = FuncionesRenta
                        .irDeclaracion2(Declarantes.Declarante);
                boolean bCAT1TGA2Co = false;
                boolean bCAT2TGA2Co = false;
                bCAT1TGA2Co = Boolean.parseBoolean(mDe
                        .obtenerPartidaString("CAT1TGA2"));
                bCAT2TGA2Co = Boolean.parseBoolean(mDe
                        .obtenerPartidaString("CAT2TGA2"));
                if (!bCAT1TGA2Co && !bCAT2TGA2Co) {
                    mDe.establecerPartida("CAT1GA2", "0");
                    mDe.establecerEstado("CAT1GA2", 255);
                    mDe.establecerPartida("CAT2GA2", "0");
                    mDe.establecerEstado("CAT2GA2", 255);
                    Galicia_GA2(true);
                } else {
                    Galicia_GA2(true);
                }
            }
        }

        m = FuncionesRenta.irDeclaracion2(d);

    }

    /**
     * GA2 is a flat amount chosen by four flags. CAT1GA2 or CAT2GA2 give half of 250 or 400, while
     * CAT1TGA2 or CAT2TGA2 give the whole 250 or 400 divided by NUMGA2. Both base amounts double
     * to 500 and 800 when either grade is 3 or a qualifying child is counted. The flags are tested
     * in order and the last true one wins; CAT2TGA2 with NUMGA2 = 2 gives 200.
     */
    public static String Galicia_GA2(boolean RECALCULAR) {
        IMotor m = null;
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        m = FuncionesRenta.irDeclaracion2(d);
        String cad = "";

        // La CAC es numerica
        int CAC_D = 0;
        int CAC_C = 0;

        // CAC_C ends as the active person's code and CAC_D as the other spouse's, because the
        // declarant reads the two fields the other way round.
        if (d.equals(Declarantes.Conyuge)) {
            cad = m.obtenerPartidaString("CAC_D");
            if (cad != null && !cad.equalsIgnoreCase("")) {
                CAC_D = Integer.parseInt(cad);
            }

            cad = m.obtenerPartidaString("CAC_C");
            if (cad != null && !cad.equalsIgnoreCase("")) {
                CAC_C = Integer.parseInt(cad);
            }
        }

        if (d.equals(Declarantes.Declarante)) {
            cad = m.obtenerPartidaString("CAC_C");
            if (cad != null && !cad.equalsIgnoreCase("")) {
                CAC_D = Integer.parseInt(cad);
            }

            cad = m.obtenerPartidaString("CAC_D");
            if (cad != null && !cad.equalsIgnoreCase("")) {
                CAC_C = Integer.parseInt(cad);
            }
        }

        double GA2 = 0.0;
        String sCAOC = "";
        String sCAT1TGA2 = "";
        String sCAT2TGA2 = "";
        String sCAT1GA2 = "";
        String sCAT2GA2 = "";

        int NUMGA2 = 1;
        String sNUMGA2 = "";

        sCAT1GA2 = m.obtenerPartidaString("CAT1GA2");
        sCAT2GA2 = m.obtenerPartidaString("CAT2GA2");
        sCAT1TGA2 = m.obtenerPartidaString("CAT1TGA2");
        sCAT2TGA2 = m.obtenerPartidaString("CAT2TGA2");
        sNUMGA2 = m.obtenerPartidaString("NUMGA2");

        // NUMGA2 empty, null or "0" becomes 1, so the divisions by NUMGA2 below always use a
        // positive count.
        if (sNUMGA2 == null || sNUMGA2.equals("") || sNUMGA2.equals("0")) {
            NUMGA2 = Integer.parseInt("1");
        } else {
            NUMGA2 = Integer.parseInt("" + sNUMGA2);
        }
        int decomspospued = 0;
        int decomconspospued = 0;

        // calculosPreviosGalicia refreshes sMinus, sRSUP, sDECOM and ind and reselects the active
        // declaration, so m remains usable after it.
        calculosPreviosGalicia();

        // Recuento de los valores 3 de sMinus sin RSUP, y de ellos los que tampoco tienen DECOM
        for (int i = 0; i < ind; i++) {
            // Example: children with MINUS 3, 3 and 1, where the first has RSUP "false" and DECOM
            // "false" and the second RSUP "false" and DECOM "true", give decomconspospued = 2 and
            // decomspospued = 1. An empty MINUS counts as 0.
            int minus = 0;
            if ((sMinus[i] != null) && !(sMinus[i].equals(""))) {
                minus = Integer.parseInt("" + sMinus[i]);
            }
            if (minus == 3) {
                if (sRSUP[i].equalsIgnoreCase("false")) {
                    decomconspospued++;
                    if (sDECOM[i].equalsIgnoreCase("false")) {
                        decomspospued++;
                    }
                }
            }

        }

        int DPGMIN_D = 0;
        int DPGMIN_C = 0;

        String cad1 = "";
        cad1 = m.obtenerPartidaString("DPGMIN_D");
        if (cad1 != null && !cad1.equalsIgnoreCase("")) {
            DPGMIN_D = Integer.parseInt(cad1);
        }
        cad1 = m.obtenerPartidaString("DPGMIN_C");
        if (cad1 != null && !cad1.equalsIgnoreCase("")) {
            DPGMIN_C = Integer.parseInt(cad1);
        }

        double ProrrataD = 0.0D;
        double ProrrataC = 0.0D;
        // With none of the four flags set GA2 stays 0.
        if (sCAT1GA2.equalsIgnoreCase("true")
                || sCAT2GA2.equalsIgnoreCase("true")
                || sCAT1TGA2.equalsIgnoreCase("true")
                || sCAT2TGA2.equalsIgnoreCase("true")) {

            double Cantidad_A = 250D;
            double Cantidad_B = 400D;

            // decomspospued, the stricter count, is used for both individual figures, while the
            // joint figure uses decomconspospued.
            if (DPGMIN_D == 3 || DPGMIN_C == 3 || decomspospued > 0) {
                Cantidad_A = 500D;
                Cantidad_B = 800D;
            }

            // The half-amount flags come first and are overridden by the T flags when those are
            // also set.
            if (sCAT1GA2.equalsIgnoreCase("true")) {
                GA2 = (Cantidad_A * 1.0D) / 2.0D;
            }
            if (sCAT2GA2.equalsIgnoreCase("true")) {
                GA2 = (Cantidad_B * 1.0D) / 2.0D;
            }
            // ProrrataD is always 1 here, so the result is simply the chosen amount over NUMGA2,
            // rounded.
            if (sCAT1TGA2.equalsIgnoreCase("true")) {
                ProrrataD = 1.0D;
                GA2 = CalculosRenta.Redondea((Cantidad_A * ProrrataD) / NUMGA2,
                        2);
            }
            if (sCAT2TGA2.equalsIgnoreCase("true")) {
                ProrrataD = 1.0D;
                GA2 = CalculosRenta.Redondea((Cantidad_B * ProrrataD) / NUMGA2,
                        2);
            }

        }
        // The active person's GA2 is written when their code is 11.
        if (CAC_C == 11) {
            m.establecerPartida("GA2", "" + GA2);
        } else {
            m.establecerPartida("GA2", "0");
        }

        CalculosTotalesGalicia();
        CalculosTotalesAutonomicas();

        boolean bBB = false;// indica si se ha pasado a la declaracion del otro miembro
        String sCAT1TGA2Co = "";
        String sCAT2TGA2Co = "";
        int NUMGA2_Co = 1;

        // bBB marks the switch to the other spouse, whose GA2 is then computed and written.
        if (d.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            bBB = true;
            m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        } else if (d.equals(Declarantes.Conyuge)) {
            bBB = true;
            m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        }
        if (bBB) {

            // The other spouse's result mixes their own CAT1TGA2, CAT2TGA2 and NUMGA2 with the
            // active person's CAT1GA2 and CAT2GA2 flags, grades and child counts.
            sCAT1TGA2Co = m.obtenerPartidaString("CAT1TGA2");
            sCAT2TGA2Co = m.obtenerPartidaString("CAT2TGA2");
            String cadena = m.obtenerPartidaString("NUMGA2");

            if (cadena == null || cadena.equals("") || cadena.equals("0")) {
                NUMGA2_Co = Integer.parseInt("1");
            } else {
                NUMGA2_Co = Integer.parseInt("" + cadena);
            }

            GA2 = 0.0;

            // The other spouse's GA2 is computed from 0 again, so it does not inherit the active
            // figure.
            if (sCAT1GA2.equalsIgnoreCase("true")
                    || sCAT2GA2.equalsIgnoreCase("true")
                    || sCAT1TGA2Co.equalsIgnoreCase("true")
                    || sCAT2TGA2Co.equalsIgnoreCase("true")) {

                double Cantidad_A = 250D;
                double Cantidad_B = 400D;

                if (DPGMIN_D == 3 || DPGMIN_C == 3 || decomspospued > 0) {
                    Cantidad_A = 500D;
                    Cantidad_B = 800D;
                }

                if (sCAT1GA2.equalsIgnoreCase("true")) {
                    GA2 = (Cantidad_A * 1.0D) / 2.0D;
                }
                if (sCAT2GA2.equalsIgnoreCase("true")) {
                    GA2 = (Cantidad_B * 1.0D) / 2.0D;
                }
                if (sCAT1TGA2Co.equalsIgnoreCase("true")) {
                    ProrrataC = 1.0D;
                    GA2 = CalculosRenta.Redondea(
                            (Cantidad_A * ProrrataC) / NUMGA2_Co, 2);
                }
                if (sCAT2TGA2Co.equalsIgnoreCase("true")) {
                    ProrrataC = 1.0;
                    GA2 = CalculosRenta.Redondea(
                            (Cantidad_B * ProrrataC) / NUMGA2_Co, 2);
                }

            }
            // Written for the other spouse when CAC_D, their code, is 11.
            if (CAC_D == 11) {
                m.establecerPartida("GA2", "" + GA2);
            } else {
                m.establecerPartida("GA2", "0");
            }

            CalculosTotalesGalicia();

            CalculosTotalesAutonomicas();
        }
        String cadena = "";

        int CAOC = 0;
        String cad3 = "";
        // CAOC is read from the other spouse when the engine switched, else from the active
        // declaration.
        cad3 = m.obtenerPartidaString("CAOC");
        if (cad3 != null && !cad3.equalsIgnoreCase("")) {
            CAOC = Integer.parseInt(cad3);
        }

        // The joint figure considers all six flags, both spouses' T flags included.
        if (Irpf2009.bConjunta) {
            double GA_conj = 0.0D;

            IMotor mCj = FuncionesRenta
                    .irDeclaracion2(Declarantes.Unidad_familiar);

            if (sCAT1GA2.equalsIgnoreCase("true")
                    || sCAT2GA2.equalsIgnoreCase("true")
                    || sCAT1TGA2.equalsIgnoreCase("true")
                    || sCAT2TGA2.equalsIgnoreCase("true")
                    || sCAT1TGA2Co.equalsIgnoreCase("true")
                    || sCAT2TGA2Co.equalsIgnoreCase("true")) {

                double Cantidad_A = 250D;
                double Cantidad_B = 400D;

                // The joint doubling uses decomconspospued, which does not require DECOM to be
                // "false".
                if (DPGMIN_D == 3 || DPGMIN_C == 3 || decomconspospued > 0) {
                    Cantidad_A = 500D;
                    Cantidad_B = 800D;
                }

                // tengo que tener en cuenta el NUMGA2 de cada uno
                double Prorrata1 = 0.0D;
                double Prorrata2 = 0.0D;
                // If either shared flag is set, each spouse is credited half of the chosen amount,
                // so the joint unit gets the whole 250, 400, 500 or 800. Otherwise each spouse's
                // own T flag amount is divided by their own NUMGA2. Example: CAT1TGA2 with NUMGA2
                // = 1 and the other's CAT2TGA2 with NUMGA2 = 2 give 250 + 200 = 450.
                if (sCAT1GA2.equalsIgnoreCase("true")
                        || sCAT2GA2.equalsIgnoreCase("true")) {
                    if (sCAT1GA2.equalsIgnoreCase("true")) {
                        Prorrata1 = (Cantidad_A * 1.0D) / 2.0D;
                        Prorrata2 = (Cantidad_A * 1.0D) / 2.0D;
                    }
                    if (sCAT2GA2.equalsIgnoreCase("true")) {
                        Prorrata1 = (Cantidad_B * 1.0D) / 2.0D;
                        Prorrata2 = (Cantidad_B * 1.0D) / 2.0D;
                    }
                } else {
                    double ImpD = 0.0D;
                    double ImpC = 0.0D;
                    // los dos tiene su prorrateo indepdiente
                    if (sCAT1TGA2.equalsIgnoreCase("true")) {

                        ImpD = CalculosRenta.Redondea((Cantidad_A) / NUMGA2, 2);
                    }
                    if (sCAT2TGA2.equalsIgnoreCase("true")) {

                        ImpD = CalculosRenta.Redondea((Cantidad_B) / NUMGA2, 2);
                    }

                    if (sCAT1TGA2Co.equalsIgnoreCase("true")) {

                        ImpC = CalculosRenta.Redondea(
                                (Cantidad_A) / NUMGA2_Co, 2);
                    }
                    if (sCAT2TGA2Co.equalsIgnoreCase("true")) {

                        ImpC = CalculosRenta.Redondea(
                                (Cantidad_B) / NUMGA2_Co, 2);
                    }

                    Prorrata1 = ImpD;
                    Prorrata2 = ImpC;
                }

                GA_conj = Prorrata1 + Prorrata2;
            }
            // Written for the joint unit when CAOC is 11.
            if (CAOC == 11) {
                mCj.establecerPartida("GA2", "" + GA_conj);
            } else {
                mCj.establecerPartida("GA2", "0");
            }

            CalculosTotalesGalicia();

            CalculosTotalesAutonomicas();
        }

        m = FuncionesRenta.irDeclaracion2(d);

        // RECALCULAR true rebuilds N, O and P for the active person and, with CAOC 11, the joint
        // unit.
        if (RECALCULAR) {

            if (d.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (d.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }

            if (Irpf2009.bConjunta && CAOC == 11) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            m = FuncionesRenta.irDeclaracion2(d);

        }

        return "true";

    }

    /**
     * Clears IMP12GA3 and NUM1GA3 in the other spouse's declaration and in the active one, giving
     * both fields state 254 in each (9 + 245 is 254). The other spouse is handled first and the
     * active declaration is selected last.
     */
    public static void preCalcGA3_a() {
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        FuncionesRenta.irDeclaracion2(d);
        // Only a declarant with a spouse, or a spouse, has another declaration to adjust.
        if (d == Declarantes.Declarante) {
            if (Irpf2009.bConyuge) {
                IMotor mCo = FuncionesRenta
                        .irDeclaracion2(Declarantes.Conyuge);
                try {
                    mCo.establecerPartida("IMP12GA3", "0");
                    mCo.establecerEstado("IMP12GA3", 254);

                    mCo.establecerPartida("NUM1GA3", "0");
                    mCo.establecerEstado("NUM1GA3", 254);
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal(ex.getCause());
                }
            }
        } else if (d == Declarantes.Conyuge) {
            IMotor mDe = FuncionesRenta
                    .irDeclaracion2(Declarantes.Declarante);
            try {
                mDe.establecerPartida("IMP12GA3", "0");
                mDe.establecerEstado("IMP12GA3", 254);

                mDe.establecerPartida("NUM1GA3", "0");
                mDe.establecerEstado("NUM1GA3", 254);
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal(ex.getCause());
            }
        }

        // The active declaration is written last, which also leaves the engine on it.
        IMotor m = FuncionesRenta.irDeclaracion2(d);
        m.establecerPartida("IMP12GA3", "0");
        m.establecerEstado("IMP12GA3", 9 + 245);
        m.establecerPartida("NUM1GA3", "0");
        m.establecerEstado("NUM1GA3", 9 + 245);

    }

    /**
     * Clears IMP11GA3 with state 254 in the other spouse's declaration and in the active one. In
     * the active declaration NUM1GA3 also gets state 255 (9 + 246), while its value is left
     * unchanged.
     */
    public static void preCalcGA3_b() {
        Declarantes d = null;
        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        FuncionesRenta.irDeclaracion2(d);
        // Handles the other spouse only when one exists.
        if (d == Declarantes.Declarante) {
            if (Irpf2009.bConyuge) {
                IMotor mCo = FuncionesRenta
                        .irDeclaracion2(Declarantes.Conyuge);
                try {
                    mCo.establecerPartida("IMP11GA3", "0");
                    mCo.establecerEstado("IMP11GA3", 254);
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal(ex.getCause());
                }
            }
        } else if (d == Declarantes.Conyuge) {
            IMotor mDe = FuncionesRenta
                    .irDeclaracion2(Declarantes.Declarante);
            try {
                mDe.establecerPartida("IMP11GA3", "0");
                mDe.establecerEstado("IMP11GA3", 254);
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal(ex.getCause());
            }
        }

        // The active declaration is selected again for its own updates.
        IMotor m = FuncionesRenta.irDeclaracion2(d);
        m.establecerPartida("IMP11GA3", "0");
        m.establecerEstado("IMP11GA3", 9 + 245);
        m.establecerEstado("NUM1GA3", 9 + 246);

    }

    /**
     * Frees IMP12GA3 with value "0" and state 255 in both declarations. After freeing the other
     * spouse's field, Galicia_GA3(true) runs with that declaration as the last one selected, and
     * the active declaration is set last. A throw from Galicia_GA3 is caught and logged here.
     */
    public static void preCalcGA3_c() {
        Declarantes d = null;

        try {
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
        }
        FuncionesRenta.irDeclaracion2(d);
        // A declarant without a spouse skips the other declaration and the Galicia_GA3 call.
        if (d == Declarantes.Declarante) {
            if (Irpf2009.bConyuge) {
                IMotor mCo = FuncionesRenta
                        .irDeclaracion2(Declarantes.Conyuge);
                try {
                    mCo.establecerPartida("IMP12GA3", "0");
                    mCo.establecerEstado("IMP12GA3", 9 + 246);
                    Galicia_GA3(true);
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal(ex.getCause());
                }
            }
        } else if (d == Declarantes.Conyuge) {
            IMotor mDe = FuncionesRenta
                    .irDeclaracion2(Declarantes.Declarante);
            try {
                mDe.establecerPartida("IMP12GA3", "0");
                mDe.establecerEstado("IMP12GA3", 9 + 246);
                Galicia_GA3(true);
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal(ex.getCause());
            }
        }

        // The active person's IMP12GA3 is freed last.
        IMotor m = FuncionesRenta.irDeclaracion2(d);
        m.establecerPartida("IMP12GA3", "0");
        m.establecerEstado("IMP12GA3", 9 + 246);

    }



	/**
	 * Sets the IMP11GA3 and NUM1GA3 states from the other spouse's IMP12GA3. When it parses to 0,
	 * the other's IMP11GA3 gets 255 and NUM1GA3 254 with both zeroed, and the active person's
	 * fields get the same. When it is nonzero, the other's states are reversed and the active
	 * person's IMP11GA3 and NUM1GA3 are zeroed with 254.
	 */
	public static void preCalcGA3_d()
	{
		Declarantes quienIRP = null;

		try
		{
			quienIRP = FuncionesRenta.cualDeclaracion();
		}
		catch ( Exception e )
		{}

		IMotor motorProvisional = FuncionesRenta.irDeclaracion2(quienIRP);

		// tieneConyugeAnt records whether the other spouse has a nonzero IMP12GA3; it stays 0 when
		// there is no other spouse.
		int tieneConyugeAnt = 0;

		// Estado de IMP11GA3 y NUM1GA3 del otro conyuge segun tenga o no importe en IMP12GA3
		if (quienIRP == Declarantes.Declarante)
		{
			if (Irpf2009.bConyuge == true)
			{
				IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				try
				{
					// Double.parseDouble throws on an empty or null string, so a blank IMP12GA3
					// jumps to the catch block, leaves the other spouse's states as they were, and
					// keeps tieneConyugeAnt at 0.
					if (Double.parseDouble(motorConyuge.obtenerPartidaString("IMP12GA3")) == 0)
					{
						motorConyuge.establecerEstado("IMP11GA3", 255);
						motorConyuge.establecerEstado("NUM1GA3", 254);
						motorConyuge.establecerPartida("IMP11GA3", "0");
						motorConyuge.establecerPartida("NUM1GA3", "0");
						tieneConyugeAnt = 0;
					}
					else
					{
						motorConyuge.establecerEstado("IMP11GA3", 254);
						motorConyuge.establecerEstado("NUM1GA3", 255);
						tieneConyugeAnt = 1;
					}
				}
				catch (Exception e )
				{
					AEAT_logger.getLogger().fatal(e.getCause());
				}
			}
		}
		else if (quienIRP == Declarantes.Conyuge)
		{
			IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			try
			{
				if (Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP12GA3")) == 0)
				{
					motorDeclarante.establecerEstado("IMP11GA3", 255);
					motorDeclarante.establecerEstado("NUM1GA3", 254);
					motorDeclarante.establecerPartida("IMP11GA3", "0");
					motorDeclarante.establecerPartida("NUM1GA3", "0");
					tieneConyugeAnt = 0;
				}
				else
				{
					motorDeclarante.establecerEstado("IMP11GA3", 254);
					motorDeclarante.establecerEstado("NUM1GA3", 255);
					tieneConyugeAnt = 1;
				}
			}
			catch ( Exception e )
			{
				AEAT_logger.getLogger().fatal(e.getCause());
			}
		}
		motorProvisional = FuncionesRenta.irDeclaracion2(quienIRP);

		// A nonzero IMP12GA3 in the other declaration zeroes the active person's IMP11GA3 and
		// NUM1GA3 with 254; otherwise IMP11GA3 is freed with 255.
		if ( tieneConyugeAnt != 0 )
		{
            motorProvisional.establecerPartida("IMP11GA3", "0");
            motorProvisional.establecerEstado("IMP11GA3", 254);
            motorProvisional.establecerPartida("NUM1GA3", "0");
            motorProvisional.establecerEstado("NUM1GA3", 254);
		}
		else
		{
			IMotor motorProvisional2 = FuncionesRenta.irDeclaracion2(quienIRP);
            motorProvisional2.establecerPartida("IMP11GA3", "0");
            motorProvisional2.establecerEstado("IMP11GA3", 255);
            motorProvisional2.establecerPartida("NUM1GA3", "0");
            motorProvisional2.establecerEstado("NUM1GA3", 254);
		}
	}	//	public static void preCalcGA3_d()

	
	
	/**
	 * GA3 comes from IMP11GA3 (15%, capped at 100 or 200) or, when that is 0, from IMP12GA3 (30%,
	 * capped at 200 over NUM1GA3), for a person whose BIGRALH + BIAHOH − MPERFA is at most 22000.
	 * The other spouse is written before the active person. The joint unit, with a 31000 base
	 * limit, gets 30% of IMP11GA3 or the sum of both IMP12GA3 parts, capped at 200.
	 */
	public static String Galicia_GA3(boolean prog)
	{
		Declarantes quienIRP = null;

		try
		{
			quienIRP = FuncionesRenta.cualDeclaracion();
		}
		catch ( Exception e )
		{
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(quienIRP);

		String auxStr = "";
		int cac_d = 0;
		int cac_c = 0;

		// cac_c ends as the active person's code and cac_d as the other spouse's, because the
		// declarant reads CAC_C into cac_d.
		if ( quienIRP.equals(Declarantes.Conyuge))
		{
			auxStr = motor.obtenerPartidaString("CAC_D");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_d = Integer.parseInt(auxStr);
				
			auxStr = motor.obtenerPartidaString("CAC_C");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_c = Integer.parseInt(auxStr);
		}
		if ( quienIRP.equals(Declarantes.Declarante))
		{
			auxStr = motor.obtenerPartidaString("CAC_C");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_d = Integer.parseInt(auxStr);
			auxStr = motor.obtenerPartidaString("CAC_D");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_c = Integer.parseInt(auxStr);
		}


		// Datos propios
		double impGA3 = 0;
		double impGA3_casos = 0;
		int numGA3_casos = 1;
		double bigRalh_prop = 0;
		double biaHoh_prop = 0;
		double mPerfa_prop = 0;

		// impGA3 is the active declaration's IMP11GA3 and is used in every branch below, including
		// the other spouse's.
		String impGa3 = motor.obtenerPartidaString("IMP11GA3");
		if(impGa3 != null && !(impGa3.equals("")))
		{
			impGA3 = Double.parseDouble(impGa3 + "");
		}
		else
		{
			impGA3 = Double.parseDouble("0");
		}

		String impGA3_caso = motor.obtenerPartidaString("IMP12GA3");
		if(impGA3_caso != null && !(impGA3_caso.equals("")))
		{
			impGA3_casos = Double.parseDouble(impGA3_caso + "");
		}
		else
		{
			impGA3_casos = Double.parseDouble("0");
		}

		numGA3_casos=1;
		// NUM1GA3 is read only when IMP12GA3 is nonzero; empty or "0" becomes 1 through the string
		// "1".
		if ( impGA3_casos == 0)
			numGA3_casos=1;
		else
		{
            String numGA3_caso = motor.obtenerPartidaString("NUM1GA3");
            if(numGA3_caso != null && !(numGA3_caso.equals("")))
            {
            	if ( !(numGA3_caso.equals("0")) )
				{
					numGA3_casos = Integer.parseInt(numGA3_caso + "");
				}
				else
				{
					numGA3_caso = "1";
					numGA3_casos = Integer.parseInt(numGA3_caso + "");
				}
            }
            else
            {
            	numGA3_caso = "1";
				numGA3_casos = Integer.parseInt(numGA3_caso + "");
            }
		}

		// The active person's base is BIGRALH + BIAHOH − MPERFA, with empty parts counted as 0.
		if(motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")))
		{
			bigRalh_prop = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		}
		else
		{
			bigRalh_prop = Double.parseDouble("0");
		}

		if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
		{
			biaHoh_prop = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		}
		else
		{
			biaHoh_prop = Double.parseDouble("0");
		}

		if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
		{
			mPerfa_prop = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
		}
		else
		{
			mPerfa_prop = Double.parseDouble("0");
		}

		// Datos del otro conyuge
		double impGA3_casosB = 0;
		int numGA3_casosB = 1;
		double bigRalh = 0;
		double biaHoh = 0;
		double mPerfa = 0;

		// tieneConyuge is 1 once the engine points at the other spouse.
		int tieneConyuge = 0;

		// Ahora hay que ver si hay conyuge con GA3
		if ( quienIRP.equals(Declarantes.Declarante) && Irpf2009.bConyuge == true)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			tieneConyuge = 1;
		}
		else if ( quienIRP.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			tieneConyuge = 1;
		}
		// Block for the other spouse: their base, IMP12GA3 and NUM1GA3 are read, but the IMP11GA3
		// branch uses impGA3, the active declaration's IMP11GA3. The result is stored when cac_d
		// is 11.
		if ( tieneConyuge == 1 )
		{
					double impGA3A = 0;
					double total = 0;
		
					if(motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")))
					{
						bigRalh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
					}
					else
					{
						bigRalh = Double.parseDouble("0");
					}
			
					if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
					{
						biaHoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
					}
					else
					{
						biaHoh = Double.parseDouble("0");
					}
			
					if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
					{
						mPerfa = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
					}
					else
					{
						mPerfa = Double.parseDouble("0");
					}
		
					impGA3_caso = motor.obtenerPartidaString("IMP12GA3");
					if(impGA3_caso != null && !(impGA3_caso.equals("")))
					{
						impGA3_casosB = Double.parseDouble(impGA3_caso + "");
					}
					else
					{
						impGA3_casosB = Double.parseDouble("0");
					}
		
					numGA3_casosB=1;
					if ( impGA3_casosB == 0.0)
						numGA3_casosB=1;
					else
					{
						String numGA3_caso = motor.obtenerPartidaString("NUM1GA3");
						if(numGA3_caso != null && !(numGA3_caso.equals("")))
						{
							if (!(numGA3_caso.equals("0")))
							{
								numGA3_casosB = Integer.parseInt(numGA3_caso + "");
							}
							else
							{
								numGA3_caso = "1";
								numGA3_casosB = Integer.parseInt(numGA3_caso + "");
							}
						}
						else
						{
							numGA3_caso = "1";
							numGA3_casosB = Integer.parseInt(numGA3_caso + "");
						}
					}
		
					// The lower 100 cap applies when the partner's base is also within 22000 and
					// the partner's code is 11; otherwise the cap is 200. Example: IMP11GA3 = 1000
					// gives 150, cut to 100 in the first case and kept at 150 in the second.
					if ( ((bigRalh + biaHoh - mPerfa) <= 22000) )
					{
						if ( impGA3 > 0.0)
						{
							impGA3A = CalculosRenta.Redondea(0.15 * impGA3, 2);
							if ( ( ( ((bigRalh_prop + biaHoh_prop - mPerfa_prop) <= 22000) && cac_c == 11 )) )
							{
								total = 100.0;
							}
							else
							{
								total = 200.0;
							}
							if ( impGA3A > total ) impGA3A = total;
						}
						else
						{
							// IMP12GA3 route: 30% capped at 200 divided by the count; 900 with
							// NUM1GA3 = 2 gives 270 against 100, so 100.
							impGA3A = CalculosRenta.Redondea((0.3 * impGA3_casosB), 2);
		
							if ( impGA3A  > CalculosRenta.Redondea((200.0 / numGA3_casosB), 2) )
							{
								impGA3A = CalculosRenta.Redondea((200.0 / numGA3_casosB), 2);
							}
						}
					}
					// impGA3A stays 0 when the base exceeds 22000, so a code of 11 then writes
					// 0.0.
					if ( cac_d == 11 )
					{
						motor.establecerPartida("GA3", impGA3A + "");
					}
					else
					{
						motor.establecerPartida("GA3", "0");
					}
	
					CalculosTotalesGalicia();
	
					CalculosTotalesAutonomicas();
		}



		motor = FuncionesRenta.irDeclaracion2(quienIRP);

		double impGA3A = 0;
		double total = 0;
		double impGA3A_a = 0;

		// Active person: without another spouse, bigRalh, biaHoh and mPerfa stay 0, so the test
		// for the 100 cap treats the missing partner's base as within 22000.
		if ( ((bigRalh_prop + biaHoh_prop - mPerfa_prop) <= 22000) )
		{
			if ( impGA3 > 0.0)
			{
				impGA3A = CalculosRenta.Redondea(0.15 * impGA3, 2);
				if ( ( ((bigRalh + biaHoh - mPerfa) <= 22000) && cac_d == 11) )
				{
					total = 100.0;
				}
				else
				{
					total = 200.0;
				}
				if ( impGA3A > total ) impGA3A = total;
			}
			else
			{
				impGA3A = CalculosRenta.Redondea((0.3 * impGA3_casos), 2);

				if ( impGA3A  > CalculosRenta.Redondea((200.0 / numGA3_casos), 2) )
				{
					impGA3A = CalculosRenta.Redondea((200.0 / numGA3_casos), 2);
				}
			}
			
		}
		// The active person's figure is written when cac_c is 11.
		if ( cac_c == 11 )
		{
			motor.establecerPartida("GA3", (impGA3A) + "");
		}
		else
		{
			motor.establecerPartida("GA3", "0");
		}

		CalculosTotalesGalicia();

		CalculosTotalesAutonomicas();
				
				
				
		// CAOC is read from the active declaration, which was reselected just above.
		int CAOC = 0;
				
		double impGA3B = 0;

		auxStr = motor.obtenerPartidaString("CAOC");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
			CAOC = Integer.parseInt(auxStr);

		
		if (Irpf2009.bConjunta == true)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// bigRalh, biaHoh and mPerfa are overwritten with the joint declaration's values from
			// here on.
			if( motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")) )
			{
				bigRalh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			
			}
			else
			{
				bigRalh = Double.parseDouble("0");

			}

			if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
			{
				biaHoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			}
			else
			{
				biaHoh = Double.parseDouble("0");
			}
			
			if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
			{
				mPerfa = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
			}
			else
			{
				mPerfa = Double.parseDouble("0");
			}

		// Joint example: IMP11GA3 = 1000 gives 300, cut to 200. With IMP11GA3 = 0, IMP12GA3 of 300
		// and 500 with counts 1 give 90 + 150 = 240, also cut to 200.
		if ( ((bigRalh + biaHoh - mPerfa) <= 31000) )
		{
			
			if ( impGA3 > 0.0)
			{
				impGA3B = CalculosRenta.Redondea(0.3 * impGA3, 2);
			}
			else
			{
				impGA3A = CalculosRenta.Redondea((0.3 * impGA3_casos), 2);

				if ( impGA3A  > CalculosRenta.Redondea((200.0 / numGA3_casos), 2) )
				{
					impGA3A = CalculosRenta.Redondea((200.0 / numGA3_casos), 2);
				}

				impGA3A_a = CalculosRenta.Redondea((0.3 * impGA3_casosB), 2);

				if ( impGA3A_a  > CalculosRenta.Redondea((200.0 / numGA3_casosB), 2) )
				{
					impGA3A_a = CalculosRenta.Redondea((200.0 / numGA3_casosB), 2);
				}

				impGA3B = impGA3A + impGA3A_a;
			}

			if ( impGA3B > 200.0 ) impGA3B  = 200.0;
		
		}

		// Inside the joint block bConjunta is already true, so CAOC alone decides the write.
		if ( CAOC == 11 && Irpf2009.bConjunta == true)
		{
			motor.establecerPartida("GA3", impGA3B + "");
		}
		else
		{	// Si la comunidad no es Galicia se pone a 0
			motor.establecerPartida("GA3","0");
		}

		CalculosTotalesGalicia();

		CalculosTotalesAutonomicas();

		}

		motor = FuncionesRenta.irDeclaracion2(quienIRP);

		// Recalculo de N, O y P de las declaraciones afectadas
		if ( prog == true )
		{
			// prog true rebuilds N, O and P for the active person and, with CAOC 11, for the joint
			// unit.
			if ( quienIRP.equals(Declarantes.Declarante) )
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if ( quienIRP.equals(Declarantes.Conyuge) )
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if ( Irpf2009.bConjunta == true && CAOC == 11)
			{
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			motor = FuncionesRenta.irDeclaracion2(quienIRP);
		}

		return("true");
	}


	/**
	 * GA4 is 10% of IMPGA4, rounded and capped at 600, for a person with REQGA4 "true", a base of
	 * at most 22000 (BIGRALH + BIAHOH − MPERFA), grade 3 and age over 64. Example: IMPGA4 = 4000
	 * gives 400, and 8000 gives 800, cut to 600. The joint unit adds both spouses' capped figures
	 * when the joint base is at most 31000 and either REQGA4 is set.
	 */
	public static String Galicia_GA4(boolean prog)
	{

		Declarantes quienIRP = null;

		try
		{
			quienIRP = FuncionesRenta.cualDeclaracion();
		}
		catch ( Exception e )
		{
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(quienIRP);

		String auxStr = "";
		int cac_prop = 0;

		// cac_prop is the active person's own code; other declaration types keep 0.
		if ( quienIRP.equals(Declarantes.Conyuge))
		{
			auxStr = motor.obtenerPartidaString("CAC_C");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_prop = Integer.parseInt(auxStr);
		}
		if ( quienIRP.equals(Declarantes.Declarante))
		{
			auxStr = motor.obtenerPartidaString("CAC_D");
			if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
				cac_prop = Integer.parseInt(auxStr);
		}


		
		double cuota_galicia_ga4 = 0;
		int dpgMin_d_prop = 0;
		int dpgMin_c_prop = 0;

		auxStr = motor.obtenerPartidaString("DPGMIN_D");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
			dpgMin_d_prop = Integer.parseInt(auxStr);

		auxStr = motor.obtenerPartidaString("DPGMIN_C");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
			dpgMin_c_prop = Integer.parseInt(auxStr);

		int dpgMin = 0;

		// dpgMin is the active person's grade; both grades stay available for the joint test.
		if (quienIRP.equals(Declarantes.Declarante))
		{
			dpgMin = dpgMin_d_prop;
		}
		if (quienIRP.equals(Declarantes.Conyuge))
		{
			dpgMin = dpgMin_c_prop;
		}

		int edad_d = 0;

		auxStr = motor.obtenerPartidaString("EDADD");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
		{
			edad_d = Integer.parseInt(auxStr);
		}
		int edad_c = 0;
		auxStr = motor.obtenerPartidaString("EDADC");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
		{
			edad_c = Integer.parseInt(auxStr);
		}
		int edad = 0;
		if (quienIRP.equals(Declarantes.Declarante))
		{
			edad = edad_d;
		}
		else if (quienIRP.equals(Declarantes.Conyuge))
		{
			edad = edad_c;
		}

		// REQGA4 is compared with equalsIgnoreCase later, so it is expected to be present.
		String req_ga4_prop = motor.obtenerPartidaString("REQGA4");
		double imp_ga4_prop = 0;
		String ga4_ante = motor.obtenerPartidaString("IMPGA4");
		if(ga4_ante != null && !(ga4_ante.equals("")))
		{
			imp_ga4_prop = Double.parseDouble(ga4_ante + "");
		}
		else
		{
			imp_ga4_prop = Double.parseDouble("0");
		}

		double bigRalh_prop = 0;
		double biaHoh_prop = 0;
		double mPerfa_prop = 0;

		if(motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")))
		{
			bigRalh_prop = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		}
		else
		{
			bigRalh_prop = Double.parseDouble("0");
		}

		if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
		{
			biaHoh_prop = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		}
		else
		{
			biaHoh_prop = Double.parseDouble("0");
		}

		if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
		{
			mPerfa_prop = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
		}
		else
		{
			mPerfa_prop = Double.parseDouble("0");
		}

		// All four conditions must hold; a 60-year-old with grade 3 gets nothing however large
		// IMPGA4 is.
		if ( req_ga4_prop.equalsIgnoreCase("true") &&
			 ((bigRalh_prop + biaHoh_prop - mPerfa_prop) <= 22000) &&
			 dpgMin == 3 &&
			 edad > 64 ) 
		{
			cuota_galicia_ga4 = CalculosRenta.Redondea(0.1 * imp_ga4_prop, 2);
			if ( cuota_galicia_ga4 > 600.0) cuota_galicia_ga4 = 600.0;
		}

		// Written for the active person when cac_prop is 11.
		if ( cac_prop == 11 )
		{
			motor.establecerPartida("GA4", cuota_galicia_ga4 + "");
		}
		else
		{
			motor.establecerPartida("GA4", "0");
		}

		CalculosTotalesGalicia();

		CalculosTotalesAutonomicas();

		// The other spouse is visited only to read their REQGA4 and IMPGA4; no GA4 is written into
		// that declaration.
		int tieneConyuge = 0;

		if ( quienIRP.equals(Declarantes.Declarante) && Irpf2009.bConyuge == true)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			tieneConyuge = 1;
		}
		else if ( quienIRP.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			tieneConyuge = 1;
		}

		// Requisito e importe del declarante (_d) y del conyuge (_c)
		double imp_ga4_c = 0;
		String req_ga4_c = "";
		double imp_ga4_d;
		String req_ga4_d;

		// Normalise so the _d values are the declarant's and the _c values the spouse's; without
		// another spouse req_ga4_c stays "" and imp_ga4_c stays 0.
		if ( tieneConyuge != 0 )
		{
			req_ga4_c = motor.obtenerPartidaString("REQGA4");
			String ga4_c = motor.obtenerPartidaString("IMPGA4");
			if(ga4_c != null && !(ga4_c.equals("")))
			{
				imp_ga4_c = Double.parseDouble(ga4_c + "");
			}
			else
			{
				imp_ga4_c = Double.parseDouble("0");
			}
			if ( quienIRP.equals(Declarantes.Declarante)) 
			{ 
				imp_ga4_d = imp_ga4_prop;
				req_ga4_d = req_ga4_prop;
			}
			else
			{
				imp_ga4_d = imp_ga4_c;
				req_ga4_d = req_ga4_c;
				imp_ga4_c = imp_ga4_prop;
				req_ga4_c = req_ga4_prop;
			}
		}
		else
		{
			imp_ga4_d = imp_ga4_prop;
			req_ga4_d = req_ga4_prop;
		}

		int CAOC = 0;

		// CAOC comes from the other spouse when the engine switched there.
		auxStr = motor.obtenerPartidaString("CAOC");
		if(auxStr != null && !(auxStr.equalsIgnoreCase("")))
			CAOC = Integer.parseInt(auxStr);

		
		
		
		// The joint base is read from the joint declaration with the same three parts.
		if (Irpf2009.bConjunta == true)
		{

			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double bigRalh = 0;
			double biaHoh = 0;
			double mPerfa = 0;

			if(motor.obtenerPartidaString("BIGRALH") != null && !(motor.obtenerPartidaString("BIGRALH").equals("")))
			{
				bigRalh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			}
			else
			{
				bigRalh = Double.parseDouble("0");
			}

			if(motor.obtenerPartidaString("BIAHOH") != null && !(motor.obtenerPartidaString("BIAHOH").equals("")))
			{
				biaHoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			}
			else
			{
				biaHoh = Double.parseDouble("0");
			}
			
			if(motor.obtenerPartidaString("MPERFA") != null && !(motor.obtenerPartidaString("MPERFA").equals("")))
			{
				mPerfa = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
			}
			else
			{
				mPerfa = Double.parseDouble("0");
			}

			double cuota_conjunta = 0;
			
		// REQGA4 only needs to be set for one spouse for the joint block to compute.
		if ( ((bigRalh + biaHoh - mPerfa) <= 31000) &&
			 ((req_ga4_d.equalsIgnoreCase("true")) || (req_ga4_c.equalsIgnoreCase("true")))  )
		{
			double cuota_d = 0;
			double cuota_c = 0;

			// Each spouse's share still requires their own grade 3 and age over 64, read from the
			// active declaration's DPGMIN_D, DPGMIN_C, EDADD and EDADC. Example: a declarant aged
			// 70 with grade 3 and IMPGA4 = 3000 and a spouse who does not qualify give 300.
			if ( dpgMin_d_prop == 3 && edad_d > 64 )
			{
				cuota_d = CalculosRenta.Redondea(0.1 * imp_ga4_d, 2);
				if ( cuota_d > 600.0) cuota_d = 600.0;
			}

			if ( dpgMin_c_prop == 3 && edad_c > 64 ) 
			{
				cuota_c = CalculosRenta.Redondea(0.1 * imp_ga4_c, 2);
				if ( cuota_c > 600.0) cuota_c = 600.0;
			}

			cuota_conjunta = cuota_d + cuota_c;
		}
			
		// The joint figure is written only when CAOC is 11.
		if ( CAOC == 11)
		{
			motor.establecerPartida("GA4", (cuota_conjunta) + "");
		}
		else
		{	// Si la comunidad no es Galicia se pone a 0
			motor.establecerPartida("GA4","0");
		}

		CalculosTotalesGalicia();

		CalculosTotalesAutonomicas();
			
		}		

		motor = FuncionesRenta.irDeclaracion2(quienIRP);
		if ( prog == true )
		{
			if ( quienIRP.equals(Declarantes.Declarante) )
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if ( quienIRP.equals(Declarantes.Conyuge) )
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if ( Irpf2009.bConjunta == true && CAOC == 11)
			{
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			motor = FuncionesRenta.irDeclaracion2(quienIRP);
		}

		return("true");

	}




	/**   
	 * Cálculo de la deducción autonómica de Galicia GA5: el 30% de IMP1GA5, con el límite
	 * de 100 entre NUM1GA5, para el declarante actual y, en conjunta, para la unidad familiar.
	 * @param bDefinitivo: si es true se recalculan también los apartados N, O y P.
	 * @return String "true".
	 */
	public static String Galicia_GA5(boolean bDefinitivo){
		Declarantes iEnvioConyu = null;
		try {
			iEnvioConyu = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}			
		IMotor motorAux = FuncionesRenta.irDeclaracion2(iEnvioConyu);
		
		String sCAC = "";
		int iCAC = 0;
		
		// iCAC is the active person's own code: CAC_C for the spouse, CAC_D for the declarant; any
		// other declaration type keeps 0 and GA5 is stored as 0.
		if (iEnvioConyu.equals(Declarantes.Conyuge)){
			sCAC= motorAux.obtenerPartidaString("CAC_C");
			if (sCAC!= null && !sCAC.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCAC);
		}
		if (iEnvioConyu.equals(Declarantes.Declarante)){
			sCAC= motorAux.obtenerPartidaString("CAC_D");
			if (sCAC!= null && !sCAC.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCAC);
		}
		
		double dGasEscolares =  0.0;
		String sIMP1GA5 = "";
		String sNUM1GA5 = "";
		
		double dIMP1GA5 = 0;
		int iNUM1GA5 = 1;
		// An empty IMP1GA5 counts as 0, and NUM1GA5 is then not read.
		sIMP1GA5= motorAux.obtenerPartidaString("IMP1GA5");
		if(sIMP1GA5!= null && !sIMP1GA5.equals(""))
			dIMP1GA5 = Double.parseDouble(sIMP1GA5 + "");
		else
			dIMP1GA5 = Double.parseDouble("0");
		
		if (dIMP1GA5 == 0)
			iNUM1GA5 = 1;
		else{
			sNUM1GA5= motorAux.obtenerPartidaString("NUM1GA5");
			if(sNUM1GA5!= null && !sNUM1GA5.equals("") && !sNUM1GA5.equals("0"))
				iNUM1GA5 = Integer.parseInt(sNUM1GA5 + "");
			else
				iNUM1GA5= Integer.parseInt("1");
		}
		// Example: IMP1GA5 = 500 with NUM1GA5 = 2 gives 150 against a limit of 50, so 50; 200 with
		// count 1 gives 60, under the limit of 100.
		dGasEscolares = CalculosRenta.Redondea(0.30 * dIMP1GA5, 2);
		
		if (dGasEscolares > CalculosRenta.Redondea(100.0 / iNUM1GA5, 2))
			dGasEscolares =  CalculosRenta.Redondea(100.0 / iNUM1GA5, 2);
		
		/* Solo metemos en el desplegable los que soy titular sino blanqueo el campo GA5 */
		if (iCAC == 11)
			motorAux.establecerPartida("GA5", dGasEscolares + "");
		else
			motorAux.establecerPartida("GA5", "0");
		
		/* Calculo de totales y autonómicas */
		CalculosTotalesGalicia();
		CalculosTotalesAutonomicas();
		
		/* Hacemos lo mismo con el otro declarante si lo hubiere */
		boolean bOtro = false;
		// bOtro marks the switch to the other spouse.
		if (iEnvioConyu.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bOtro = true;
		}
		else if (iEnvioConyu.equals(Declarantes.Conyuge)){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bOtro = true;
		}
		
		double dIMP1GA5_Otro = 0;
		int iNUM1GA5_Otro = 1;
		
		
		// The other spouse's amount and count are read only for the joint figure; no GA5 is
		// written into that declaration here.
		if (bOtro){
			
			sIMP1GA5= motorAux.obtenerPartidaString("IMP1GA5");
			if(sIMP1GA5!= null && !sIMP1GA5.equals(""))
				dIMP1GA5_Otro = Double.parseDouble(sIMP1GA5 + "");
			else
				dIMP1GA5_Otro = Double.parseDouble("0");
			
			if (dIMP1GA5_Otro == 0)
				iNUM1GA5_Otro = 1;
			else{
				sNUM1GA5= motorAux.obtenerPartidaString("NUM1GA5");
				if(sNUM1GA5!= null && !sNUM1GA5.equals("") && !sNUM1GA5.equals("0"))
					iNUM1GA5_Otro = Integer.parseInt(sNUM1GA5 + "");
				else
					iNUM1GA5_Otro= Integer.parseInt("0");
					
			}
		}		
		
		/* Comprobamos si se hace la declaración conjunta */
		String sCAOC= "";
		int iCAOC = 0;
		// CAOC is read from the other spouse when the engine switched there, else from the active
		// declaration.
		sCAOC= motorAux.obtenerPartidaString("CAOC");
		if (sCAOC!= null && !sCAOC.equalsIgnoreCase(""))
			iCAOC = Integer.parseInt(sCAOC);
			
		/* Si estamos en conjunta hacemos la suma del desplegable de ambos */
		double dConjunta = 0.0;
		if(Irpf2009.bConjunta){
			motorAux= FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			double dAux1 = 0;
			// Joint: each spouse's share is capped by 100 over their own count, and the sum is
			// capped at 100 again; 60 + 80 gives 100.
			dAux1 = CalculosRenta.Redondea(0.30 * dIMP1GA5, 2);
			if (dAux1 > CalculosRenta.Redondea(100.0 / iNUM1GA5, 2))
				dAux1 =  CalculosRenta.Redondea(100.0 / iNUM1GA5, 2);
			
			double dAux2 = 0;
			dAux2 = CalculosRenta.Redondea(0.30 * dIMP1GA5_Otro, 2);
			if (dAux2 > CalculosRenta.Redondea(100.0 / iNUM1GA5_Otro, 2))
				dAux2 =  CalculosRenta.Redondea(100.0 / iNUM1GA5_Otro, 2);
			
			dConjunta = dAux1 + dAux2;
			if (dConjunta > 100)
				dConjunta = 100;
				
			/* Grabo en conjunta el campo calculado en el desplegable */
			if (iCAOC == 11)
				motorAux.establecerPartida("GA5", dConjunta + "");
			else
				motorAux.establecerPartida("GA5", "0");
				
			/* Calculo de totales y autonómicas */
			CalculosTotalesGalicia();
			CalculosTotalesAutonomicas();
		}

		motorAux = FuncionesRenta.irDeclaracion2(iEnvioConyu);
			
		// With bDefinitivo true the N, O and P sections are recalculated as in the other methods.
		if (bDefinitivo){
			/* Grabamos para el que seamos titulares */
			if (iEnvioConyu.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (iEnvioConyu.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && iCAOC == 11){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			/* Recargamos la declaración si no hubiera cambiado */
			FuncionesRenta.irDeclaracion2(iEnvioConyu);
			
		}
		
		return "true";
	}
	
	/**   
	 * Cálculo de la deducción autonómica de Galicia GA6: el 10% de IMP12GA6, IMP22GA6 e
	 * IMP32GA6, cada uno con el límite de 300 entre IMP11GA6, IMP21GA6 e IMP31GA6, hasta un
	 * máximo de 300, para menores de 36 años con BIGRALH + BIAHOH no superior a 22000.
	 * En NIFGAL se graba el NIF del mayor importe.
	 * @param bDefinitivo: si es true se recalculan también los apartados N, O y P.
	 * @return String "true".
	 */
	public static String Galicia_GA6(boolean bDefinitivo){
		
		Declarantes iEnvioConyu = null;
		try {
			iEnvioConyu = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}			
		IMotor motorAux = FuncionesRenta.irDeclaracion2(iEnvioConyu);
		
		String sCAC = "";
		int iCAC = 0;
		
		if (iEnvioConyu.equals(Declarantes.Conyuge)){
			sCAC= motorAux.obtenerPartidaString("CAC_C");
			if (sCAC!= null && !sCAC.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCAC);
		}
		if (iEnvioConyu.equals(Declarantes.Declarante)){
			sCAC= motorAux.obtenerPartidaString("CAC_D");
			if (sCAC!= null && !sCAC.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCAC);
		}
		
		// EDADD and EDADC are both read from the active declaration; the joint test uses both.
		String sEDADD = "";
		int iEDADD = 0;
		sEDADD= motorAux.obtenerPartidaString("EDADD");
		if (sEDADD!= null && !sEDADD.equalsIgnoreCase(""))
			iEDADD = Integer.parseInt(sEDADD);
		
		String sEDADC = "";
		int iEDADC = 0;
		sEDADC= motorAux.obtenerPartidaString("EDADC");
		if (sEDADC!= null && !sEDADC.equalsIgnoreCase(""))
			iEDADC = Integer.parseInt(sEDADC);
		
		// iEDADX is the active person's age; other declaration types keep 0.
		int iEDADX = 0;
		
		if (iEnvioConyu.equals(Declarantes.Declarante))
			iEDADX = iEDADD;
		else if (iEnvioConyu.equals(Declarantes.Conyuge))
			iEDADX = iEDADC;
		
		
		/* Comienzo con el 1 */
		String sIMP12GA6 = "";
		String sIMP11GA6 = "";
		
		double dIMP12GA6 = 0;
		int iIMP11GA6 = 1;
		// IMP11GA6, IMP21GA6 and IMP31GA6 are the divisors for the three amounts, read only when
		// the amount is nonzero; empty gives 1.
		sIMP12GA6= motorAux.obtenerPartidaString("IMP12GA6");
		if(sIMP12GA6!= null && !sIMP12GA6.equals(""))
			dIMP12GA6 = Double.parseDouble(sIMP12GA6 + "");
		else
			dIMP12GA6 = Double.parseDouble("0");
		
		if (dIMP12GA6 == 0)
			iIMP11GA6 = 1;
		else{
			sIMP11GA6= motorAux.obtenerPartidaString("IMP11GA6");
			if(sIMP11GA6!= null && !sIMP11GA6.equals(""))
				iIMP11GA6 = Integer.parseInt(sIMP11GA6 + "");
			else
				iIMP11GA6= Integer.parseInt("1");
		}
		
		
		/* Sigo con el 2 */
		String sIMP22GA6 = "";
		String sIMP21GA6 = "";
		
		double dIMP22GA6 = 0.0;
		int iIMP21GA6 = 1;
		sIMP22GA6= motorAux.obtenerPartidaString("IMP22GA6");
		if(sIMP22GA6!= null && !sIMP22GA6.equals(""))
			dIMP22GA6 = Double.parseDouble(sIMP22GA6 + "");
		else
			dIMP22GA6 = Double.parseDouble("0");
		
		if (dIMP22GA6 == 0)
			iIMP21GA6 = 1;
		else{
			sIMP21GA6= motorAux.obtenerPartidaString("IMP21GA6");
			if(sIMP21GA6!= null && !sIMP21GA6.equals(""))
				iIMP21GA6 = Integer.parseInt(sIMP21GA6 + "");
			else
				iIMP21GA6= Integer.parseInt("1");
		}	
		
		/* Sigo con el 3 */
		String sIMP32GA6 = "";
		String sIMP31GA6 = "";
		
		double dIMP32GA6 = 0;
		int iIMP31GA6 = 1;
		sIMP32GA6= motorAux.obtenerPartidaString("IMP32GA6");
		if(sIMP32GA6!= null && !sIMP32GA6.equals(""))
			dIMP32GA6 = Double.parseDouble(sIMP32GA6 + "");
		else
			dIMP32GA6 = Double.parseDouble("0");
		
		if (dIMP32GA6 == 0)
			iIMP31GA6 = 1;
		else{
			sIMP31GA6= motorAux.obtenerPartidaString("IMP31GA6");
			if(sIMP31GA6!= null && !sIMP31GA6.equals(""))
				iIMP31GA6 = Integer.parseInt(sIMP31GA6 + "");
			else
				iIMP31GA6 = Integer.parseInt("1");
		}
		
		/* Cojo a casito los imp13, 23, 33 */
		String sIMP13GA6 = "";
		String sIMP23GA6 = "";
		String sIMP33GA6 = "";
		
		/* BIGRALH */
		double dBIGRALH = 0;
		if (motorAux.obtenerPartidaString("BIGRALH")!= null && !motorAux.obtenerPartidaString("BIGRALH").equals(""))
			dBIGRALH = Double.parseDouble("" + motorAux.obtenerPartidaString("BIGRALH"));
		else
			dBIGRALH = Double.parseDouble("0");
					

		/* BIAHOH */
		double dBIAHOH = 0;
		if (motorAux.obtenerPartidaString("BIAHOH")!= null && !motorAux.obtenerPartidaString("BIAHOH").equals(""))
			dBIAHOH = Double.parseDouble("" + motorAux.obtenerPartidaString("BIAHOH"));
		else
			dBIAHOH = Double.parseDouble("0");			
		
		
		double dTotal = 0;
		double dB1 = 0;
		double dB2 = 0;
		double dB3 = 0;
		
		double dNumRes = 0;
		double dNumRes1 = 0;
		double dNumRes2 = 0;
		double dNumRes3 = 0;		
		
		/* NIF del mayor importe propio */
		String sNIFGAL = "";
		
		// IMP13GA6, IMP23GA6 and IMP33GA6 hold the NIFs that go with the three amounts.
		sIMP13GA6= motorAux.obtenerPartidaString("IMP13GA6");
		sIMP23GA6= motorAux.obtenerPartidaString("IMP23GA6");
		sIMP33GA6= motorAux.obtenerPartidaString("IMP33GA6");
		
		
		/* Calculos PROPIOS */
		if (iEDADX < 36 && (dBIGRALH + dBIAHOH)<= 22000){
		
			// Unlike most deductions here, the partial values are not rounded. IMP12GA6 = 1500
			// with a divisor of 2 gives 150, and IMP22GA6 = 4000 with divisor 1 gives 400, cut to
			// 300; the 450 total is reduced to 300.
			dB1 = 0.10 * (dIMP12GA6);
			dNumRes1 = (300.0 / iIMP11GA6);
			if (dB1 > dNumRes1)
				dB1 = dNumRes1;
			
			dB2 = 0.10 * (dIMP22GA6);
			dNumRes2 = (300.0 / iIMP21GA6);
			if (dB2 > dNumRes2)
				dB2 = dNumRes2;
			
			dB3 = 0.10 * (dIMP32GA6);
			dNumRes3 = (300.0 / iIMP31GA6);
			if (dB3 > dNumRes3)
				dB3 = dNumRes3;		
			
			dNumRes = 300;			
			dTotal = dB1 + dB2 + dB3;
			
			if (dTotal > dNumRes)
				dTotal = dNumRes;	
			
			/* Vamos a por el nifGAL */
			if (dTotal > 0){
				// The NIF search follows the amounts in order with strict comparisons, so the
				// first of equal amounts keeps NIFGAL.
				double dAux1 = dIMP12GA6;
				sNIFGAL= sIMP13GA6;
				
				if (dIMP22GA6 > dAux1){
					dAux1 = dIMP22GA6;
					sNIFGAL= sIMP23GA6;
				}
				
				if (dIMP32GA6 > dAux1){
					sNIFGAL= sIMP33GA6;
				}
			}
		}
		
		// Written for the active person when iCAC is 11, with NIFGAL only when the amount is
		// nonzero.
		if (iCAC == 11){
			motorAux.establecerPartida("GA6", dTotal + "");
			if (dTotal != 0)
				motorAux.establecerPartida("NIFGAL", sNIFGAL);
			else
				motorAux.establecerPartida("NIFGAL", "");
		}
		else{
			motorAux.establecerPartida("GA6", "0");
			motorAux.establecerPartida("NIFGAL", "");
		}
		
		
		/* Calculo de totales y autonómicas */
		CalculosTotalesGalicia();
		CalculosTotalesAutonomicas();
		
		/* Hacemos lo mismo con el otro declarante si lo hubiere */
		boolean bOtro = false;
		// bOtro marks the switch to the other spouse; that declaration is only read.
		if (iEnvioConyu.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bOtro = true;
		}
		else if (iEnvioConyu.equals(Declarantes.Conyuge)){
			motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bOtro = true;
		}
		
		/* Comienzo con el 1 */
		String sIMP12GA6_Otro = "";
		String sIMP11GA6_Otro = "";
		
		double dIMP12GA6_Otro = 0;
		int iIMP11GA6_Otro = 1;
		
		/* Sigo con el 2 */
		String sIMP22GA6_Otro = "";
		String sIMP21GA6_Otro = "";
		
		double dIMP22GA6_Otro = 0.0;
		int iIMP21GA6_Otro = 1;
		
		/* Sigo con el 3 */
		String sIMP32GA6_Otro = "";
		String sIMP31GA6_Otro = "";
		
		double dIMP32GA6_Otro = 0;
		int iIMP31GA6_Otro = 1;
		
		/* Cojo a casito los imp13, 23, 33 */
		String sIMP13GA6_Otro = "";
		String sIMP23GA6_Otro = "";
		String sIMP33GA6_Otro = "";
		
		/* Importes, divisores y NIF del declarante; los _Otro quedan para el cónyuge */
		double dD1;
		double dD2;
		double dD3;
		int iDivD1;
		int iDivD2;
		int iDivD3;
		String sNifD1;
		String sNifD2;
		String sNifD3;
		
		// dD*, iDivD* and sNifD* always end as the declarant's values and the _Otro variables as
		// the spouse's; when the spouse started, the two sets are exchanged.
		if (bOtro){
			
			/* Comienzo con el 1 */
			
			sIMP12GA6_Otro= motorAux.obtenerPartidaString("IMP12GA6");
			if(sIMP12GA6_Otro!= null && !sIMP12GA6_Otro.equals(""))
				dIMP12GA6_Otro = Double.parseDouble(sIMP12GA6_Otro + "");
			else
				dIMP12GA6_Otro = Double.parseDouble("0");
			
			if (dIMP12GA6_Otro == 0)
				iIMP11GA6_Otro = 1;
			else{
				sIMP11GA6_Otro= motorAux.obtenerPartidaString("IMP11GA6");
				if(sIMP11GA6_Otro!= null && !sIMP11GA6_Otro.equals(""))
					iIMP11GA6_Otro = Integer.parseInt(sIMP11GA6_Otro + "");
				else
					iIMP11GA6_Otro= Integer.parseInt("1");				
			}
			
			
			/* Sigo con el 2 */
			sIMP22GA6_Otro= motorAux.obtenerPartidaString("IMP22GA6");
			if(sIMP22GA6_Otro!= null && !sIMP22GA6_Otro.equals(""))
				dIMP22GA6_Otro = Double.parseDouble(sIMP22GA6_Otro + "");
			else
				dIMP22GA6_Otro = Double.parseDouble("0");
			
			if (dIMP22GA6_Otro == 0)
				iIMP21GA6_Otro = 1;
			else{
				sIMP21GA6_Otro= motorAux.obtenerPartidaString("IMP21GA6");
				if(sIMP21GA6_Otro!= null && !sIMP21GA6_Otro.equals(""))
					iIMP21GA6_Otro = Integer.parseInt(sIMP21GA6_Otro + "");
				else
					iIMP21GA6_Otro= Integer.parseInt("1");				
			}			
			
			
			
			/* Sigo con el 3 */
			sIMP32GA6_Otro= motorAux.obtenerPartidaString("IMP32GA6");
			if(sIMP32GA6_Otro!= null && !sIMP32GA6_Otro.equals(""))
				dIMP32GA6_Otro = Double.parseDouble(sIMP32GA6_Otro + "");
			else
				dIMP32GA6_Otro = Double.parseDouble("0");
			
			if (dIMP32GA6_Otro == 0)
				iIMP31GA6_Otro = 1;
			else{
				sIMP31GA6_Otro= motorAux.obtenerPartidaString("IMP31GA6");
				if(sIMP31GA6_Otro!= null && !sIMP31GA6_Otro.equals(""))
					iIMP31GA6_Otro = Integer.parseInt(sIMP31GA6_Otro + "");
				else
					iIMP31GA6_Otro= Integer.parseInt("1");				
			}			
			
			
			sIMP13GA6_Otro= motorAux.obtenerPartidaString("IMP13GA6");
			sIMP23GA6_Otro= motorAux.obtenerPartidaString("IMP23GA6");
			sIMP33GA6_Otro= motorAux.obtenerPartidaString("IMP33GA6");
			
			/* Cambiamos los imp */
			
			if (iEnvioConyu.equals(Declarantes.Declarante)){
				dD1 = dIMP12GA6;
				dD2 = dIMP22GA6;
				dD3 = dIMP32GA6;	
				
				iDivD1 = iIMP11GA6;				
				iDivD2 = iIMP21GA6;
				iDivD3 = iIMP31GA6;	
				
				sNifD1 = sIMP13GA6;
				sNifD2 = sIMP23GA6;
				sNifD3 = sIMP33GA6;
				
			}
			else{
				dD1 = dIMP12GA6_Otro;
				dD2 = dIMP22GA6_Otro;
				dD3 = dIMP32GA6_Otro;				
				
				iDivD1 = iIMP11GA6_Otro;				
				iDivD2 = iIMP21GA6_Otro;
				iDivD3 = iIMP31GA6_Otro;					
				
				sNifD1 = sIMP13GA6_Otro;
				sNifD2 = sIMP23GA6_Otro;
				sNifD3 = sIMP33GA6_Otro;
				
				dIMP12GA6_Otro = dIMP12GA6;				
				dIMP22GA6_Otro = dIMP22GA6;			
				dIMP32GA6_Otro = dIMP32GA6;	
				
				iIMP11GA6_Otro = iIMP11GA6;			
				iIMP21GA6_Otro = iIMP21GA6;		
				iIMP31GA6_Otro = iIMP31GA6;	
				
				sIMP13GA6_Otro = sIMP13GA6;
				sIMP23GA6_Otro = sIMP23GA6;
				sIMP33GA6_Otro = sIMP33GA6;			
				
			}
		}
		else{
			// Without another spouse the _Otro amounts stay 0 with divisors 1 and add nothing to
			// the joint sum.
			dD1 = dIMP12GA6;
			dD2 = dIMP22GA6;
			dD3 = dIMP32GA6;	
			
			iDivD1 = iIMP11GA6;				
			iDivD2 = iIMP21GA6;
			iDivD3 = iIMP31GA6;	
			
			sNifD1 = sIMP13GA6;
			sNifD2 = sIMP23GA6;
			sNifD3 = sIMP33GA6;
		}
		
		
		/* Comprobamos si se hace la declaración conjunta */
		String sCAOC= "";
		int iCAOC = 0;
		// CAOC is read from the other spouse when one exists, else from the active declaration.
		sCAOC= motorAux.obtenerPartidaString("CAOC");
		if (sCAOC!= null && !sCAOC.equalsIgnoreCase(""))
			iCAOC = Integer.parseInt(sCAOC);
		
		/* Si estamos en conjunta hacemos la suma del desplegable de ambos */
		double dConjunta = 0.0;
		if(Irpf2009.bConjunta){
			motorAux= FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			String sIMP13GA6_Conjunta = "";
			
			double dAux1 = 0;
			double dAux2 = 0;
			double dTotal_D = 0;
			double dTotal_Otro = 0;
			String CASADO = "";
			CASADO= motorAux.obtenerPartidaString("CASADO");
			
			
			// The joint test takes the declarant's age, or the spouse's when CASADO is "true",
			// together with the base read earlier from the active declaration's BIGRALH and
			// BIAHOH; the joint declaration's bases are not read here.
			if (((iEDADD < 36) || ((CASADO.equalsIgnoreCase("true")) && (iEDADC < 36))) && (dBIGRALH + dBIAHOH)<= 22000){
				double dC1 = 0.10 * (dD1);
				dAux2 = (300.0 / iDivD1);
				if (dC1 > dAux2)
					dC1 = dAux2;
				
				double dC2 = 0.10 * (dD2);
				dAux2 = (300.0 / iDivD2);
				if (dC2 > dAux2)
					dC2 = dAux2;
				
				double dC3 = 0.10 * (dD3);
				dAux2 = (300.0 / iDivD3);
				if (dC3 > dAux2)
					dC3 = dAux2;
				
				// Each spouse's three parts are capped individually and then at 300 per spouse;
				// the joint sum is capped at 300 again below.
				dTotal_D = dC1 + dC2 + dC3;
				if (dTotal_D > 300)
					dTotal_D = 300;
				
				
				dAux1 = 0.10 * (dIMP12GA6_Otro);
				dAux2 = (300.0 / iIMP11GA6_Otro);
				if (dAux1 > dAux2)
					dAux1 = dAux2;
				dTotal_Otro = dAux1;
				
				dAux1 = 0.10 * (dIMP22GA6_Otro);
				dAux2 = (300.0 / iIMP21GA6_Otro);
				if (dAux1 > dAux2)
					dAux1 = dAux2;
				dTotal_Otro += dAux1;
				
				dAux1 = 0.10 * (dIMP32GA6_Otro);
				dAux2 = (300.0 / iIMP31GA6_Otro);
				if (dAux1 > dAux2)
					dAux1 = dAux2;
				dTotal_Otro += dAux1;
				
				if (dTotal_Otro > 300)
					dTotal_Otro = 300;				
				
				
				/* Vamos a por el nifGAL */
				if (dTotal_D + dTotal_Otro > 0){
					// NIF search over the six amounts, declarant first, with strict comparisons; a
					// zero joint figure leaves the NIF empty.
					double dAux3 = dD1;
					sIMP13GA6_Conjunta= sNifD1;
					
					if (dD2 > dAux3){
						dAux3 = dD2;
						sIMP13GA6_Conjunta= sNifD2;
					}
					
					if (dD3 > dAux3){
						dAux3 = dD3;
						sIMP13GA6_Conjunta= sNifD3;
					}
					
					if (dIMP12GA6_Otro > dAux3){
						dAux3 = dIMP12GA6_Otro;
						sIMP13GA6_Conjunta= sIMP13GA6_Otro;
					}
					
					if (dIMP22GA6_Otro > dAux3){
						dAux3 = dIMP22GA6_Otro;
						sIMP13GA6_Conjunta= sIMP23GA6_Otro;
					}
					
					if (dIMP32GA6_Otro > dAux3){
						sIMP13GA6_Conjunta= sIMP33GA6_Otro;
					}				
					
					
				}
			}
			
			
			// 200 + 250 gives 450, cut to 300.
			dConjunta = dTotal_D + dTotal_Otro;
			if (dConjunta > 300)
				dConjunta = 300;
				
			/* Grabo en conjunta el campo calculado en el desplegable */
			if (iCAOC == 11){
				motorAux.establecerPartida("GA6", dConjunta + "");
				motorAux.establecerPartida("NIFGAL", sIMP13GA6_Conjunta);
			}
			else{
				motorAux.establecerPartida("GA6", "0");
				motorAux.establecerPartida("NIFGAL", "");
			}
				
			/* Calculo de totales y autonómicas */
			CalculosTotalesGalicia();
			CalculosTotalesAutonomicas();
		}

		motorAux = FuncionesRenta.irDeclaracion2(iEnvioConyu);
			
		// bDefinitivo true triggers the usual N, O and P recalculation.
		if (bDefinitivo){
			/* Grabamos para el que seamos titulares */
			if (iEnvioConyu.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (iEnvioConyu.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && iCAOC == 11){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			/* Recargamos la declaración si no hubiera cambiado */
			FuncionesRenta.irDeclaracion2(iEnvioConyu);
			
		}
		
		return "true";
	}


/**
 * GA7 is a flat 300 for a person whose DECGA7 is "true" and who is under 35 or has the MUJER flag
 * set. It can also be computed for Hijo1 and Hijo2 declarations, each gated by its own CAC_H*
 * code. The joint unit gets 300 for each qualifying member among the declarant, the spouse and the
 * two child declarations, so up to 1200.
 */
public static String Galicia_GA7(boolean pulsarcalcular){
    
    	Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			
			AEAT_logger.getLogger().fatal(ex);
		}	
		
		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
       	String cadena="";
       	int ComunidadActual=0;
    	
    	// ComunidadActual is the active person's own code, including the child declarations'
    	// CAC_H1 and CAC_H2.
    	if (declarante.equals(Declarantes.Conyuge)) {
			cadena = motor.obtenerPartidaString("CAC_C");
			
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    	if (declarante.equals(Declarantes.Declarante)) {
		
			cadena = motor.obtenerPartidaString("CAC_D");
	        
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    	if (declarante.equals(Declarantes.Hijo1)) {
		
			cadena = motor.obtenerPartidaString("CAC_H1");
			
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    	if (declarante.equals(Declarantes.Hijo2)) {
    		cadena = motor.obtenerPartidaString("CAC_H2");
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    
    	double GA7=0;
    	
    	// All four ages and MUJER flags are read from the active declaration, which carries fields
    	// for every member.
    	cadena = motor.obtenerPartidaString("EDADD");
    	int eddeclarante=0;
		if ((cadena != null)
				&& (!cadena.equalsIgnoreCase(""))){
				eddeclarante=Integer.parseInt(cadena);			
				}
		cadena = motor.obtenerPartidaString("EDADC");
    	int edconyuge=0;
		if ((cadena != null)
				&& (!cadena.equalsIgnoreCase(""))){
				edconyuge=Integer.parseInt(cadena);			
				}
		cadena = motor.obtenerPartidaString("EDADH1");
    	int edhijo1=0;
		if ((cadena != null)
				&& (!cadena.equalsIgnoreCase(""))){
				edhijo1=Integer.parseInt(cadena);			
				}
		cadena = motor.obtenerPartidaString("EDADH2");
    	int edhijo2=0;
		if ((cadena != null)
				&& (!cadena.equalsIgnoreCase(""))){
				edhijo2=Integer.parseInt(cadena);			
				}
		
		// edad and mujer select the active person's values; other declaration types keep 0 and "".
		int edad=0;
		if(declarante.equals(Declarantes.Declarante)) edad=eddeclarante;
		else if(declarante.equals(Declarantes.Conyuge)) edad=edconyuge;
		else if(declarante.equals(Declarantes.Hijo1)) edad=edhijo1;
		else if(declarante.equals(Declarantes.Hijo2)) edad=edhijo2;
			
			
		
		// MUJER_D, MUJER_C and the two MUJERDLGNOMH fields are used with equalsIgnoreCase later.
		cadena = motor.obtenerPartidaString("MUJER_D");
		String mujer_d=cadena;
		cadena = motor.obtenerPartidaString("MUJER_C");
		String mujer_c=cadena;
		cadena = motor.obtenerPartidaString("MUJERDLGNOMH_H1");
		String mujer_h1=cadena;
		cadena = motor.obtenerPartidaString("MUJERDLGNOMH_H2");
		String mujer_h2=cadena;
		String mujer="";
		
    	if(declarante.equals(Declarantes.Declarante)) mujer=mujer_d;
    	else if(declarante.equals(Declarantes.Conyuge)) mujer=mujer_c;
		else if(declarante.equals(Declarantes.Hijo1)) mujer=mujer_h1;
		else if(declarante.equals(Declarantes.Hijo2)) mujer=mujer_h2;
    	
		// DECGA7 is read from the active declaration; the result stays 0 when the flag is not
		// "true".
		if(motor.obtenerPartidaString("DECGA7").equalsIgnoreCase("true")){
    		if((edad<35)||(mujer.equalsIgnoreCase("true"))) GA7=300;;
    	}				
				
				
			
	    // Each member's DECGA7 is fetched by switching to that declaration, so the engine ends on
	    // the last one visited; motoract reselects the active declaration before the write.
	    String ga7d=FuncionesRenta.irDeclaracion2(Declarantes.Declarante).obtenerPartidaString("DECGA7");                       
		String ga7c="";
		String ga7h1="";
		String ga7h2="";
		
		if(Irpf2009.bConyuge) ga7c=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge).obtenerPartidaString("DECGA7");
		if(Irpf2009.bHijo1) ga7h1=FuncionesRenta.irDeclaracion2(Declarantes.Hijo1).obtenerPartidaString("DECGA7");
		if(Irpf2009.bHijo2) ga7h2=FuncionesRenta.irDeclaracion2(Declarantes.Hijo2).obtenerPartidaString("DECGA7");			
				
  	
		// Individual de cada miembro de la unidad familiar
		
		String grabacion="true";
		IMotor motoract  = FuncionesRenta.irDeclaracion2(declarante);
        // Written for the active person when their code is 11.
        if(ComunidadActual ==11){ //Es Galicia
        	motoract.establecerPartida("GA7",GA7+"");        	
        }
        else { //Si no es Galicia
        	motoract.establecerPartida("GA7","0");            	
        }
        
        //ya estamos en la Autonómica correcta hacemos los totales
		CalculosTotalesGalicia();
		CalculosTotalesAutonomicas();
		
//        Ahora calculo el conjunto 
        
        double ConjuntoGA7= 0.0;
       
        int ComunidadConjunta=0;
    	
    	// CAOC is read from the active declaration, reselected just above.
    	cadena = motoract.obtenerPartidaString("CAOC");
    	if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
    		ComunidadConjunta= Integer.parseInt(cadena);
        
        // Each member's own DECGA7 decides their 300 in the joint figure.
        if(Irpf2009.bConjunta){
			IMotor motorc = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);     
			if (ga7d.equalsIgnoreCase("true"))
				if((eddeclarante<35)||(mujer_d.equalsIgnoreCase("true")))
				ConjuntoGA7=300.00;
			if (ga7c.equalsIgnoreCase("true"))
				if((edconyuge<35)||(mujer_c.equalsIgnoreCase("true")))
				ConjuntoGA7=ConjuntoGA7+300.00;
			// =+ConjuntoGA7 assigns a unary plus, so this line adds 300 like its neighbours.
			if (ga7h1.equalsIgnoreCase("true"))
				if((edhijo1<35)||(mujer_h1.equalsIgnoreCase("true")))
				ConjuntoGA7=+ConjuntoGA7+300.00;
			
			if (ga7h2.equalsIgnoreCase("true"))
				if((edhijo2<35)||(mujer_h2.equalsIgnoreCase("true")))
				ConjuntoGA7=ConjuntoGA7+300.00;				            

       
           
           if(ComunidadConjunta ==11){ //Es Galicia
        	   motorc.establecerPartida("GA7",ConjuntoGA7+"");        	
           }
           else { //Si no es Galicia
        	   motorc.establecerPartida("GA7","0");            	
           }
           
           CalculosTotalesGalicia();
   		CalculosTotalesAutonomicas();        	
           
           }
       
			FuncionesRenta.irDeclaracion2(declarante);
			// pulsarcalcular true rebuilds N, O and P for the active person and, with CAOC 11, the
			// joint unit.
			if (pulsarcalcular)
			{
				if(declarante.equals(Declarantes.Declarante)){
						CalculosN.calculaN_SegundaParte(1);
						CalculosO.calculaO(1);
						CalculosP.calculaP(1);					
				}
		
				if(declarante.equals(Declarantes.Conyuge)){
						CalculosN.calculaN_SegundaParte(2);
						CalculosO.calculaO(2);
						CalculosP.calculaP(2);				
				}
		
				if(Irpf2009.bConjunta)
					if (ComunidadConjunta ==11){
							CalculosN.calculaN_SegundaParte(0);
							CalculosO.calculaO(0);
							CalculosP.calculaP(0);
                        }		
                FuncionesRenta.irDeclaracion2(declarante);
			}	



   
        return grabacion;
    }
    /**
     * Sums GA1 to GA7 of the current declaration into T717GA, skipping empty or null partidas.
     */
    public static String CalculosTotalesGalicia(){
    	//PAra totalizar GA
		Declarantes d = null;
        try{
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
           AEAT_logger.getLogger().fatal(ex);
        }
    	// MasCampos accumulates every GA partida present in the declaration.
    	double MasCampos=0;
    	IMotor motorc = FuncionesRenta.irDeclaracion2(d);
    	String cStrCampo = "";
		cStrCampo=motorc.obtenerPartidaString("GA1");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);
		
		cStrCampo=motorc.obtenerPartidaString("GA2");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);

		cStrCampo=motorc.obtenerPartidaString("GA3");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);

		cStrCampo=motorc.obtenerPartidaString("GA4");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);
		
		cStrCampo=motorc.obtenerPartidaString("GA5");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);

		cStrCampo=motorc.obtenerPartidaString("GA6");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);

		cStrCampo=motorc.obtenerPartidaString("GA7");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);	                        
       
		// T717GA is the subtotal CalculosTotalesAutonomicas adds into T717.
		motorc.establecerPartida("T717GA",MasCampos+"");
		
		return "true";
    	
    }  
//  Para madrid
	
	public static String Madrid_M1(boolean pulsarcalcular){
		
    	// M1 adds four rounded terms when BIGRALH + BIAHOH is at most 25620. The terms are 600,
    	// 750, 900 and 600 per unit of DEC1M1 to DEC4M1 divided by the CONVM1 divisor, plus half
    	// of COM1M1 to COM4M1. Example: DEC1M1 = 1 with divisor 1 gives 600, and DEC3M1 = 1 with
    	// divisor 2 plus COM3M1 = 1 gives 900 × (0.5 + 0.5) = 900, for M1 = 1500.
    	Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			
			AEAT_logger.getLogger().fatal(ex);
		}	
		
		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
       	String cadena="";
       	int ComunidadOtro=0;
       	int ComunidadActual=0;
    	
    	// ComunidadActual is the active person's code and ComunidadOtro the other spouse's, read
    	// from CAC_C or CAC_D depending on who is active.
    	if (declarante.equals(Declarantes.Conyuge)) {
			cadena = motor.obtenerPartidaString("CAC_D");

	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadOtro= Integer.parseInt(cadena);			
			cadena = motor.obtenerPartidaString("CAC_C");
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    	if (declarante.equals(Declarantes.Declarante)) {
		
			cadena = motor.obtenerPartidaString("CAC_C");
	        
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadOtro= Integer.parseInt(cadena);
			cadena = motor.obtenerPartidaString("CAC_D");
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
       	
       	// An empty CONVM1 parses as "0".
       	cadena = motor.obtenerPartidaString("CONVM1");
    	int convm1=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				convm1=Integer.parseInt(cadena);			
				}
		else convm1=Integer.parseInt("0");
		
		int divisor=1;
		// A CONVM1 of 1 halves each DEC count; any other value keeps the divisor at 1.
		if(convm1==1) divisor=2;
		else divisor=1;
			
		cadena = motor.obtenerPartidaString("COM1M1");
    	double cm11=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				cm11=Double.parseDouble(cadena);			
				}
		else cm11=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("COM2M1");
    	double cm12=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				cm12=Double.parseDouble(cadena);			
				}
		else cm12=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("COM3M1");
    	double cm13=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				cm13=Double.parseDouble(cadena);			
				}
		else cm13=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("COM4M1");
    	double cm14=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				cm14=Double.parseDouble(cadena);			
				}
		else cm14=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("DEC1M1");
    	double dm11=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				dm11=Double.parseDouble(cadena);			
				}
		else dm11=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("DEC2M1");
    	double dm12=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				dm12=Double.parseDouble(cadena);			
				}
		else dm12=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("DEC3M1");
    	double dm13=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				dm13=Double.parseDouble(cadena);			
				}
		else dm13=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("DEC4M1");
    	double dm14=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				dm14=Double.parseDouble(cadena);			
				}
		else dm14=Double.parseDouble("0");
			
		double cuota=0;
			
//cuota deducida
double renta=0;

// The base is BIGRALH + BIAHOH of the active declaration; empty parts count as 0.
if ((motor.obtenerPartidaString("BIGRALH")!=null)&&(!motor.obtenerPartidaString("BIGRALH").equals("")))
    renta=Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
else renta=Double.parseDouble("0");

if ((motor.obtenerPartidaString("BIAHOH")!=null)&&(!motor.obtenerPartidaString("BIAHOH").equals("")))
    renta=renta+Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
else renta=renta+Double.parseDouble("0");

// Above 25620 cuota stays 0, so a code of 12 writes 0.0.
if(renta<=25620){
   cuota=   CalculosRenta.Redondea(600*(dm11/divisor+.5*(cm11)),2) +
   CalculosRenta.Redondea(750*(dm12/divisor+.5*(cm12)),2)+
   CalculosRenta.Redondea(900*(dm13/divisor+.5*(cm13)),2)+
   CalculosRenta.Redondea(600*(dm14/divisor+.5*(cm14)),2);		    
}
		
		// Written for the active person when their code is 12.
		if(ComunidadActual ==12){ //Es Madrid
			motor.establecerPartida("M1",cuota+"");        	
		}
		else { //Si no es Madrid
			motor.establecerPartida("M1","0");            	
		}
		
		//ya estamos en la Autonómica correcta hacemos los totales
		//todos los M1 donde esté
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
			
//		 Ahora miro si el conyuge viene diferente        
		int otroDeclarante=0;
        // otroDeclarante marks the switch to the other spouse.
        if(declarante.equals(Declarantes.Declarante)&& Irpf2009.bConyuge ){
        	motor=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        	otroDeclarante=1;
        }
        else if(declarante.equals(Declarantes.Conyuge)){
        	motor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        	otroDeclarante=1;
        }
        double dm11d=0;
        double dm12d=0;
        double dm13d=0;
        double dm14d=0;
        int divisor2=1;
        double cuotad=0;
        
        // The other spouse's M1 uses their own CONVM1, DEC counts and bases, with the active
        // declaration's COM counts. Without a spouse the d values stay 0 and divisor2 stays 1.
        if(otroDeclarante==1){
        	cadena = motor.obtenerPartidaString("CONVM1");
        	if ((cadena != null)
        			&& (!cadena.equals("")))
				convm1=Integer.parseInt(cadena);			
				else convm1=Integer.parseInt("0");
        			
				if(convm1==1) divisor2=2;
				else divisor2=1;
				
				cadena = motor.obtenerPartidaString("DEC1M1");
				if ((cadena != null)
						&& (!cadena.equals(""))){
						dm11d=Double.parseDouble(cadena);			
						}
				else dm11d=Double.parseDouble("0");
					
				cadena = motor.obtenerPartidaString("DEC2M1");
				if ((cadena != null)
						&& (!cadena.equals(""))){
						dm12d=Double.parseDouble(cadena);			
						}
				else dm12d=Double.parseDouble("0");
					
				cadena = motor.obtenerPartidaString("DEC3M1");
				if ((cadena != null)
						&& (!cadena.equals(""))){
						dm13d=Double.parseDouble(cadena);			
						}
				else dm13d=Double.parseDouble("0");
					
				cadena = motor.obtenerPartidaString("DEC4M1");
				if ((cadena != null)
						&& (!cadena.equals(""))){
						dm14d=Double.parseDouble(cadena);			
						}
				else dm14d=Double.parseDouble("0");
					
				
				//cuota deducida
				renta=0;
				
				if ((motor.obtenerPartidaString("BIGRALH")!=null)&&(!motor.obtenerPartidaString("BIGRALH").equals("")))
				    renta=Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
				else renta=Double.parseDouble("0");
				
				if ((motor.obtenerPartidaString("BIAHOH")!=null)&&(!motor.obtenerPartidaString("BIAHOH").equals("")))
				    renta=renta+Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
				else renta=renta+Double.parseDouble("0");
				
				if(renta<=25620){
					cuotad=   CalculosRenta.Redondea(600*(dm11d/divisor2+.5*(cm11)),2) +
					   CalculosRenta.Redondea(750*(dm12d/divisor2+.5*(cm12)),2)+
					   CalculosRenta.Redondea(900*(dm13d/divisor2+.5*(cm13)),2)+
					   CalculosRenta.Redondea(600*(dm14d/divisor2+.5*(cm14)),2);		    
				}
		

		// Stored for the other spouse when ComunidadOtro is 12.
		if(ComunidadOtro ==12){ //Es Madrid
			motor.establecerPartida("M1",cuotad+"");        	
		}
		else { //Si no es Madrid
			motor.establecerPartida("M1","0");            	
		}
		
		//ya estamos en la Autonómica correcta hacemos los totales
		//todos los M1 donde esté
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		
		
        }	
		
		// CAOC comes from the other spouse when the engine switched, else from the active
		// declaration.
		cadena = motor.obtenerPartidaString("CAOC");
    	int ComunidadConjunta=0;
    	if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
    		ComunidadConjunta= Integer.parseInt(cadena);
		
		double cuotac=0;
		// The joint block reads its base from the joint declaration.
		if(Irpf2009.bConjunta){
			IMotor motorc = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);      
			
			renta=0;
			
			if ((motorc.obtenerPartidaString("BIGRALH")!=null)&&(!motorc.obtenerPartidaString("BIGRALH").equals("")))
			    renta=Double.parseDouble(motorc.obtenerPartidaString("BIGRALH")+"");
			else renta=Double.parseDouble("0");
			
			if ((motorc.obtenerPartidaString("BIAHOH")!=null)&&(!motorc.obtenerPartidaString("BIAHOH").equals("")))
			    renta=renta+Double.parseDouble(motorc.obtenerPartidaString("BIAHOH")+"");
			else renta=renta+Double.parseDouble("0");
			
			// Joint: both spouses' DEC counts over their own divisors plus the COM counts at full
			// weight, with a 36200 base limit. DEC1M1 = 1 for each spouse, divisors 1 and COM1M1 =
			// 0 give 1200 for the first term.
			if(renta<=36200){
				cuotac=   CalculosRenta.Redondea(600*(dm11/divisor+dm11d/divisor2+cm11),2) +
				   CalculosRenta.Redondea(750*(dm12/divisor+dm12d/divisor2+cm12),2)+
				   CalculosRenta.Redondea(900*(dm13/divisor+dm13d/divisor2+cm13),2)+
				   CalculosRenta.Redondea(600*(dm14/divisor+dm14d/divisor2+cm14),2);		    
			}
			
			
			if(ComunidadConjunta ==12){ //Es Madrid
			motorc.establecerPartida("M1",cuotac+"");        	
			}
			else { //Si no es Madrid
				motorc.establecerPartida("M1","0");            	
			}
			
			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();       
           
        }
		
		// The starting declaration is reselected before the optional recalculation.
		FuncionesRenta.irDeclaracion2(declarante);
		if (pulsarcalcular)
		{
			if(declarante.equals(Declarantes.Declarante)){
					CalculosN.calculaN_SegundaParte(1);
					CalculosO.calculaO(1);
					CalculosP.calculaP(1);					
			}
	
			if(declarante.equals(Declarantes.Conyuge)){
					CalculosN.calculaN_SegundaParte(2);
					CalculosO.calculaO(2);
					CalculosP.calculaP(2);				
			}
	
			if(Irpf2009.bConjunta)
				if (ComunidadConjunta ==12){
						CalculosN.calculaN_SegundaParte(0);
						CalculosO.calculaO(0);
						CalculosP.calculaP(0);
							}		

		FuncionesRenta.irDeclaracion2(declarante);
		}
      

		return "true";
	}


	/**
	 * M2 is 600 per unit of C02M2 over the CONVM2 divisor plus half of C01M2, rounded, with no
	 * base limit. The other spouse uses their own C02M2 and divisor with the active C01M2, and the
	 * joint unit counts C01M2 in full. Example: C02M2 = 1, CONVM2 = 1 and C01M2 = 1 give 600 ×
	 * (0.5 + 0.5) = 600; with the other's C02M2 = 1 and divisor 1, the joint unit gets 600 × (0.5
	 * + 1 + 1) = 1500.
	 */
	public static String Madrid_M2(boolean recalcular) {
		Declarantes d = null;
		try {
			d = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(d);
		String valorPartida = "";

		int cacD = 0, cacC = 0;
		// cacC ends as the active person's code and cacD as the other spouse's.
		if (d.equals(Declarantes.Conyuge)) {
			valorPartida = motor.obtenerPartidaString("CAC_D");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacD = Integer.parseInt(valorPartida);
			valorPartida = motor.obtenerPartidaString("CAC_C");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacC = Integer.parseInt(valorPartida);
		}
		if (d.equals(Declarantes.Declarante)) {
			valorPartida = motor.obtenerPartidaString("CAC_C");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacD = Integer.parseInt(valorPartida);
			valorPartida = motor.obtenerPartidaString("CAC_D");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacC = Integer.parseInt(valorPartida);
		}

		double res = 0;

		int convM2D = 0;
		int divisor = 1;
		double c01 = 0;
		double c02 = 0;

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("CONVM2");
		if (valorPartida != null && !valorPartida.equals(""))
			convM2D = Integer.parseInt(valorPartida + "");
		else
			convM2D = Integer.parseInt("0");

		// divisor is 2 only for a CONVM2 of 1.
		if (convM2D == 1)
			divisor = 2;
		else
			divisor = 1;

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("C01M2");
		if (valorPartida != null && !valorPartida.equals(""))
			c01 = Double.parseDouble(valorPartida + "");
		else
			c01 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("C02M2");
		if (valorPartida != null && !valorPartida.equals(""))
			c02 = Double.parseDouble(valorPartida + "");
		else
			c02 = Double.parseDouble("0");

		// Single term rounded to two decimals.
		res = CalculosRenta.Redondea(600 * ((c02 / divisor) + (0.5 * c01)), 2);

		if (cacC == 12) {
			motor.establecerPartida("M2", res + "");
		} else {
			motor.establecerPartida("M2", "0");
		}

		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		int conjunta = 0;

		// conjunta here means only that the engine moved to the other spouse.
		if (d.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			conjunta = 1;
		} else if (d.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			conjunta = 1;
		}

		// divisor of the other spouse's declaration
		int divisorOtro = 1;
		double C02D = 0;

		if (conjunta != 0) {
			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("CONVM2");
			if (valorPartida != null && !valorPartida.equals(""))
				convM2D = Integer.parseInt(valorPartida + "");
			else
				convM2D = Integer.parseInt("0");

			if (convM2D == 1)
				divisorOtro = 2;
			else
				divisorOtro = 1;

			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("C02M2");
			if (valorPartida != null && !valorPartida.equals(""))
				C02D = Double.parseDouble(valorPartida + "");
			else
				C02D = Double.parseDouble("0");

			res = 0;
			// The other spouse's figure reuses c01 from the active declaration.
			res = CalculosRenta.Redondea(600 * ((C02D / divisorOtro) + (0.5 * c01)), 2);

			if (cacD == 12) {
				motor.establecerPartida("M2", res + "");
			} else {
				motor.establecerPartida("M2", "0");
			}

			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
		}
		// CAOC comes from the other spouse when one exists.
		int caoc = 0;
		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("CAOC");
		if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
			caoc = Integer.parseInt(valorPartida);

		if (Irpf2009.bConjunta) {
			double importeC = 0;
			IMotor motorC = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// Without another spouse C02D is 0 and divisorOtro 1, so the joint sum uses the active
			// values only.
			importeC = CalculosRenta.Redondea(600 * (c02 / divisor + C02D / divisorOtro + c01), 2);

			if (caoc == 12) {
				motorC.establecerPartida("M2", importeC + "");
			} else {
				motorC.establecerPartida("M2", "0");
			}

			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
		}
		FuncionesRenta.irDeclaracion2(d);

		// Usual N, O and P recalculation, with CAOC 12 for the joint unit.
		if (recalcular) {
			if (d.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (d.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && caoc == 12) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			FuncionesRenta.irDeclaracion2(d);
		}

		return "true";
	}

	/**
	 * M3 has three terms: 600, 750 and 900 per unit of DEC1M3 to DEC3M3 over the CONVM3 divisor,
	 * plus half of the matching COM counts, each rounded, when BIGRALH + BIAHOH is at most 25620.
	 * The joint limit is 36200 with COM at full weight. Example: DEC2M3 = 2 with divisor 2 and
	 * COM2M3 = 0 give 750.
	 */
	public static String Madrid_M3(boolean recalcular) {
		Declarantes d = null;
		try {
			d = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(d);
		String valorPartida = "";

		int cacD = 0, cacC = 0;
		if (d.equals(Declarantes.Conyuge)) {
			valorPartida = motor.obtenerPartidaString("CAC_D");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacD = Integer.parseInt(valorPartida);
			valorPartida = motor.obtenerPartidaString("CAC_C");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacC = Integer.parseInt(valorPartida);
		}
		if (d.equals(Declarantes.Declarante)) {
			valorPartida = motor.obtenerPartidaString("CAC_C");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacD = Integer.parseInt(valorPartida);
			valorPartida = motor.obtenerPartidaString("CAC_D");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacC = Integer.parseInt(valorPartida);
		}

		double importe = 0;

		int convM3D = 0;
		int divisor = 1;
		double com1 = 0;
		double com2 = 0;
		double com3 = 0;
		double dec1 = 0;
		double dec2 = 0;
		double dec3 = 0;

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("CONVM3");
		if (valorPartida != null && !valorPartida.equals(""))
			convM3D = Integer.parseInt(valorPartida + "");
		else
			convM3D = Integer.parseInt("0");

		if (convM3D == 1)
			divisor = 2;
		else
			divisor = 1;

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("COM1M3");
		if (valorPartida != null && !valorPartida.equals(""))
			com1 = Double.parseDouble(valorPartida + "");
		else
			com1 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("COM2M3");
		if (valorPartida != null && !valorPartida.equals(""))
			com2 = Double.parseDouble(valorPartida + "");
		else
			com2 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("COM3M3");
		if (valorPartida != null && !valorPartida.equals(""))
			com3 = Double.parseDouble(valorPartida + "");
		else
			com3 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("DEC1M3");
		if (valorPartida != null && !valorPartida.equals(""))
			dec1 = Double.parseDouble(valorPartida + "");
		else
			dec1 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("DEC2M3");
		if (valorPartida != null && !valorPartida.equals(""))
			dec2 = Double.parseDouble(valorPartida + "");
		else
			dec2 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("DEC3M3");
		if (valorPartida != null && !valorPartida.equals(""))
			dec3 = Double.parseDouble(valorPartida + "");
		else
			dec3 = Double.parseDouble("0");

		double bigralh = 0, biahoh = 0;
		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
			bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		else
			bigralh = Double.parseDouble("0");

		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
			biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		else
			biahoh = Double.parseDouble("0");

		// Above 25620 the amount stays 0.
		if ((bigralh + biahoh) <= 25620) {
			importe = CalculosRenta.Redondea(600 * ((dec1 / divisor) + (0.5 * com1)), 2);
			importe += CalculosRenta.Redondea(750 * ((dec2 / divisor) + (0.5 * com2)), 2);
			importe += CalculosRenta.Redondea(900 * ((dec3 / divisor) + (0.5 * com3)), 2);
		}

		// Written for the active person when cacC is 12.
		if (cacC == 12) {
			motor.establecerPartida("M3", importe + "");
		} else {
			motor.establecerPartida("M3", "0");
		}

		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		int conjunta = 0;

		if (d.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			conjunta = 1;
		} else if (d.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			conjunta = 1;
		}

		importe = 0;
		// divisor of the other spouse's declaration
		int divisorOtro = 1;
		double dec1D = 0;
		double dec2D = 0;
		double dec3D = 0;

		// The other spouse's M3 uses their own CONVM3, DEC counts and bases with the active
		// declaration's COM counts.
		if (conjunta != 0) {
			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("CONVM3");
			if (valorPartida != null && !valorPartida.equals(""))
				convM3D = Integer.parseInt(valorPartida + "");
			else
				convM3D = Integer.parseInt("0");

			if (convM3D == 1)
				divisorOtro = 2;
			else
				divisorOtro = 1;

			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("DEC1M3");
			if (valorPartida != null && !valorPartida.equals(""))
				dec1D = Double.parseDouble(valorPartida + "");
			else
				dec1D = Double.parseDouble("0");

			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("DEC2M3");
			if (valorPartida != null && !valorPartida.equals(""))
				dec2D = Double.parseDouble(valorPartida + "");
			else
				dec2D = Double.parseDouble("0");

			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("DEC3M3");
			if (valorPartida != null && !valorPartida.equals(""))
				dec3D = Double.parseDouble(valorPartida + "");
			else
				dec3D = Double.parseDouble("0");

			bigralh = 0;
			biahoh = 0;
			if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			// The other spouse's own base is checked against 25620.
			if ((bigralh + biahoh) <= 25620) {
				importe = CalculosRenta.Redondea(600 * ((dec1D / divisorOtro) + (0.5 * com1)), 2);
				importe += CalculosRenta.Redondea(750 * ((dec2D / divisorOtro) + (0.5 * com2)), 2);
				importe += CalculosRenta.Redondea(900 * ((dec3D / divisorOtro) + (0.5 * com3)), 2);
			}

			if (cacD == 12) {
				motor.establecerPartida("M3", importe + "");
			} else {
				motor.establecerPartida("M3", "0");
			}

			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
		}
		int caoc = 0;
		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("CAOC");
		if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
			caoc = Integer.parseInt(valorPartida);

		// bigralh and biahoh are overwritten with the joint declaration's bases.
		if (Irpf2009.bConjunta) {
			double importeC = 0;
			IMotor motorC = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			if (motorC.obtenerPartidaString("BIGRALH") != null && !motorC.obtenerPartidaString("BIGRALH").equals(""))
				bigralh = Double.parseDouble(motorC.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if (motorC.obtenerPartidaString("BIAHOH") != null && !motorC.obtenerPartidaString("BIAHOH").equals(""))
				biahoh = Double.parseDouble(motorC.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			// DEC1M3 = 1 for each spouse with divisors 1 and COM1M3 = 0 give 1200 for the first
			// term.
			if ((bigralh + biahoh) <= 36200) {
				importeC = CalculosRenta.Redondea(600 * ((dec1 / divisor) + (dec1D / divisorOtro) + com1), 2);
				importeC += CalculosRenta.Redondea(750 * ((dec2 / divisor) + (dec2D / divisorOtro) + com2), 2);
				importeC += CalculosRenta.Redondea(900 * ((dec3 / divisor) + (dec3D / divisorOtro) + com3), 2);
			}

			if (caoc == 12) {
				motorC.establecerPartida("M3", importeC + "");
			} else {
				motorC.establecerPartida("M3", "0");
			}

			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
		}
		FuncionesRenta.irDeclaracion2(d);

		if (recalcular) {
			if (d.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (d.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && caoc == 12) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			FuncionesRenta.irDeclaracion2(d);
		}

		return "true";
	}



	/**
	 * M4 follows the formula noted in the comments below. The other spouse uses their own C02M4,
	 * NUM1M4 and bases but the active C01M4, and the joint unit counts C01M4 in full with a 36200
	 * limit. Example: C02M4 = 2, NUM1M4 = 2 and C01M4 = 1 with a base within 25620 give 900 × (1 +
	 * 0.5) = 1350.
	 */
	public static String Madrid_M4(boolean bo_calculos_individuales)
	{
		//Obtenemos la declaración con la que estamos trabajando.
		Declarantes tipo_declaracion = null;
		try
		{
			tipo_declaracion = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception exception)
		{
			AEAT_logger.getLogger().fatal(exception);
		}		

		//Nos cargamos el motor con la que estamos trabajando
		IMotor motor =  FuncionesRenta.irDeclaracion2(tipo_declaracion);
		
		
		//Miramos que autorización de datos existe.
		//cab_autorizacion_c es la autorización de la persona con la que estamos trabajando
		//y cab_autorizacion_d la del otro miembro.
		String s_aux = "";
		
		int cab_autorizacion_d=0;
		int cab_autorizacion_c=0;
		if (tipo_declaracion.equals(Declarantes.Conyuge)) {
			
			//Cogemos la autorización de CAD (declarante).
			s_aux = motor.obtenerPartidaString("CAC_D");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}
			
			//Cogemos la autorización de CAC (conyuge).
			s_aux = motor.obtenerPartidaString("CAC_C");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_c = Integer.parseInt(s_aux);
			}
			
		}		
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			
			//Cogemos la autorización de CAC (conyuge).
			s_aux = motor.obtenerPartidaString("CAC_C");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}			
			
			//Cogemos la autorización de CAD (declarante).
			s_aux = motor.obtenerPartidaString("CAC_D");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_c = Integer.parseInt(s_aux);
			}
			
		}


		//Declaramos variables.
		double dM4 = 0;
		String stmp = "";
		double ca01m4 = 0.0;
		String stm = "";
		double Ca02m4 = 0.0;
		String sm = "";
		int N1m4 = 1;
		double bi01m4 = 0.0;
		double bi02m4 = 0.0;
		
		//CALCULAMOS C01 - COMIENZO-
		stmp = motor.obtenerPartidaString("C01M4");
		if(stmp!= null && !stmp.equals("")){
				ca01m4 = Double.parseDouble(""+stmp);
		}else{
			ca01m4 = Double.parseDouble("0");	
		}
		//CALCULAMOS C01 - FIN-
		
		//CALCULAMOS C02 - COMIENZO-
		stm = motor.obtenerPartidaString("C02M4");
		if(stm!= null && !stm.equals("")){
			Ca02m4 = Double.parseDouble(""+stm);
		}else{
			Ca02m4 = Double.parseDouble("0");	
		}		
		//CALCULAMOS C02 - FIN-
		
		//CALCULAMOS N1 - COMIENZO-
		if(Ca02m4==0){
			// NUM1M4 is only read when C02M4 is nonzero; empty or "0" gives 1.
			N1m4 = 1;	
		}else{
			sm = motor.obtenerPartidaString("NUM1M4");
			if(sm!= null && !sm.equals("") && !sm.equals("0")){
					N1m4 = Integer.parseInt(""+sm);
			}else{
				N1m4 = Integer.parseInt("1");	
			}	
		}
		//CALCULAMOS N1 - FIN-
		
		//Obtenemos ahora los parametros de bi01m4 y bi02m4.
		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals("")) {
			bi01m4 = Double.parseDouble(""+motor.obtenerPartidaString("BIGRALH"));
		}
		else {
			bi01m4 = Double.parseDouble("0");
		}
		
		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals("")) {
			bi02m4 =  Double.parseDouble(""+motor.obtenerPartidaString("BIAHOH"));
		}
		else {
			bi02m4 = Double.parseDouble("0");
		}
		
		//Formula M.4 SI ((Bi + Bi) <= 25.620,00; 900,00 X (C.02 / N.1 + (0,5 X C.01)))
		//Si la base imponible general más la del ahorro es <= 25620,00.
		if ( (bi01m4+bi02m4) <= 25620.00 )
		{
			// Unrounded first, then rounded on the next statement.
			dM4 = (900 * ((Ca02m4 / N1m4) + (0.5 * (ca01m4))));
			
			//Redondeamos a 2 decimales
			dM4 = CalculosRenta.Redondea(dM4, 2);			
			
		}//Fin si.
		
		// Written when the active person's code is 12.
		if (cab_autorizacion_c==12) {		
			motor.establecerPartida("M4", ""+dM4 );//Cantidad.
		}else
		{
			motor.establecerPartida("M4", "0" );//Cantidad.
			
		}		
		
		//calculamos totales de la autonomica
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		
		//A partir de aquí el motor pasa a ser el del otro miembro, si lo hay.
		boolean hay_actualizacion = false;
		// The switch to the other spouse happens only for a declarant with a spouse, or for a
		// spouse.
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			//Cogemos el motor del conyuge.
			if(Irpf2009.bConyuge){		
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				hay_actualizacion = true;
			}
		}
		else if(tipo_declaracion.equals(Declarantes.Conyuge)){
			//Cogemos el motor del declarante.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hay_actualizacion = true;
		}
		
		double Ca02m4_otro = 0.0;
		int N1m4_otro = 1;
		// bi01m4 and bi02m4 are overwritten with the other spouse's bases.
		if(hay_actualizacion)
		{
			//CALCULAMOS C02 - COMIENZO-
			stm = motor.obtenerPartidaString("C02M4");
			if(stm!= null && !stm.equals("")){
				Ca02m4_otro = Double.parseDouble(""+stm);
			}else{
				Ca02m4_otro = Double.parseDouble("0");	
			}		
			//CALCULAMOS C02 - FIN-
			
			//CALCULAMOS N1 - COMIENZO-
			if(Ca02m4_otro==0){
				N1m4_otro = 1;	
			}else{
				sm = motor.obtenerPartidaString("NUM1M4");
				if(sm!= null && !sm.equals("") && !sm.equals("0")){
						N1m4_otro = Integer.parseInt(""+sm);
				}else{
					N1m4_otro = Integer.parseInt("1");	
				}	
			}
			//CALCULAMOS N1 - FIN-

			//Obtenemos ahora los parametros de bi01m4 y bi02m4.
			if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals("")) {
				bi01m4 = Double.parseDouble(""+motor.obtenerPartidaString("BIGRALH"));
			}
			else {
				bi01m4 = Double.parseDouble("0");
			}
			
			if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals("")) {
				bi02m4 =  Double.parseDouble(""+motor.obtenerPartidaString("BIAHOH"));
			}
			else {
				bi02m4 = Double.parseDouble("0");
			}			
			
			//Formula M.4 SI ((Bi + Bi) <= 25.620,00; 900,00 X (C.02 / N.1 + (0,5 X C.01)))
			double dM4_otro = 0;
			if ( (bi01m4+bi02m4) <= 25620.00 )
			{
				// The other spouse's figure reuses ca01m4 from the active declaration.
				dM4_otro = (900 * ((Ca02m4_otro / N1m4_otro) + (0.5 * (ca01m4))));
				
				//Redondeamos a 2 decimales
				dM4_otro = CalculosRenta.Redondea(dM4_otro, 2);			
				
			}//Fin si.
			
			//Grabamos ahora la cantidad del otro miembro, si autoriza.
			if (cab_autorizacion_d==12) {		
				// Stored for the other spouse when their code is 12.
				motor.establecerPartida("M4", ""+dM4_otro );//Cantidad.	
			}else
			{
				motor.establecerPartida("M4", "0" );//Cantidad.
				
			}		
			
			//calculamos totales de la autonomica
			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
			
			
		}//Fin si.			
		
		//Autorización para la declaración conjunta.
		int autorizacion2 = 0;
		// CAOC comes from the other spouse when the engine switched, else from the active
		// declaration.
		s_aux = motor.obtenerPartidaString("CAOC");
		if (s_aux != null && !s_aux.equalsIgnoreCase(""))
		{
			autorizacion2 = Integer.parseInt(s_aux);
		}
		
		if (Irpf2009.bConjunta)
		{
			//Recogemos el motor de la declaración conjunta para este caso.
			IMotor motor_auxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			//Obtenemos ahora los parametros de bi01m4 y bi02m4.
			if (motor_auxiliar.obtenerPartidaString("BIGRALH") != null && !motor_auxiliar.obtenerPartidaString("BIGRALH").equals("")) {
				bi01m4 = Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BIGRALH"));
			}
			else {
				bi01m4 = Double.parseDouble("0");
			}
			
			if (motor_auxiliar.obtenerPartidaString("BIAHOH") != null && !motor_auxiliar.obtenerPartidaString("BIAHOH").equals("")) {
				bi02m4 =  Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BIAHOH"));
			}
			else {
				bi02m4 = Double.parseDouble("0");
			}			
			
			//Formula M.4 conjunta SI ((Bi + Bi) <= 36.200,00; 900,00 X (C.02 / N.1 + C.02 / N.1 + C.01))
			double dM4_conjunta = 0;
			// For example 2/2 + 1/1 with C01M4 = 1 gives 900 × 3 = 2700.
			if ( (bi01m4+bi02m4) <= 36200 )
			{
				// Without another spouse Ca02m4_otro stays 0 with N1m4_otro 1.
				dM4_conjunta = 900 * ((Ca02m4 / N1m4) + (Ca02m4_otro / N1m4_otro) + ca01m4);
				
				//Redondeamos la cifra que resulta a 2 decimales
				dM4_conjunta = CalculosRenta.Redondea(dM4_conjunta, 2);
				
			}//Fin si.
			
			//Grabamos ahora la cantidad de la conjunta, si autoriza.
			if (autorizacion2==12)
			{		
				motor_auxiliar.establecerPartida("M4", ""+dM4_conjunta );//Cantidad.
			}else
			{
				motor_auxiliar.establecerPartida("M4", "0" );//Cantidad.
			}
		
			//calculamos totales de la autonomica
			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
			
		}//Fin si.
		
		
		//Ahora nos cargamos el motor con el que estábamos trabajando.	
		FuncionesRenta.irDeclaracion2(tipo_declaracion);
		
		// Usual recalculation, with the joint unit included when its code is 12.
		if(bo_calculos_individuales){
			//C.ONSOLIDACION DE LA DIFERENCIA MAXIMA-
			if(tipo_declaracion.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);		
			}
			if(tipo_declaracion.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);		
			}
			if(Irpf2009.bConjunta && autorizacion2==12){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);					
			}
			
			//Volvemos a cargar el motor.
			FuncionesRenta.irDeclaracion2(tipo_declaracion);			
		}
	
		return "true";
	}
	
	
	
	/**
	 * M5 is 20% of IMP1M5, rounded and capped at 840, for a person under 35 whose IMP1M5 exceeds
	 * 10% of BIGRALH + BIAHOH and whose base is at most 25620. NIFMAD is set to NIF1M5 when the
	 * amount is nonzero. Example: IMP1M5 = 3000 and a base of 20000 give 3000 > 2000 and M5 = 600,
	 * while IMP1M5 = 5000 gives 1000, cut to 840.
	 */
	public static String Madrid_M5(boolean bo_calculos_individuales)
	{	
		//Obtenemos la declaración con la que estamos trabajando.
		Declarantes tipo_declaracion = null;
		try
		{
			tipo_declaracion = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception exception)
		{
			AEAT_logger.getLogger().fatal(exception);
		}		
		
		//Nos cargamos el motor con la que estamos trabajando
		IMotor motor =  FuncionesRenta.irDeclaracion2(tipo_declaracion);

		//Miramos que autorización de datos existe.
		String autorizacion = "";
		
		String s_aux = "";
		
		// autorizacion records which field supplied cab_autorizacion_d, the active person's code.
		// For other declaration types it stays "", and the block further down writes zeros.
		int cab_autorizacion_d=0;
		if (tipo_declaracion.equals(Declarantes.Conyuge)) {
			
			//Cogemos la autorización de CAC (conyuge).
			autorizacion = "CAC_C";
			s_aux = motor.obtenerPartidaString(autorizacion);
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}
			
		}		
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			
			//Cogemos la autorización de CAD (declarante).
			autorizacion = "CAC_D";
			s_aux = motor.obtenerPartidaString(autorizacion);
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}			
			
		}		

		//Declaramos variables.
		double dM5 = 0;
		String stmp = "";
		
		//Obtenemos la edad del declarante y del conyuge.
		String st_edad_declarante = null;
		String st_edad_conyuge = null;
		int i_edad_cogida = 0;

		int edad_declarante = 0;
		int edad_conyuge = 0;
		
		//Recuperamos la edad del declarante.
		st_edad_declarante = motor.obtenerPartidaString("EDADD");
		if (st_edad_declarante != null && !st_edad_declarante.equalsIgnoreCase("")) {
			edad_declarante = Integer.parseInt(st_edad_declarante);
		}
		
		//Recuperamos la edad del conyuge.
		st_edad_conyuge = motor.obtenerPartidaString("EDADC");
		if (st_edad_conyuge != null && !st_edad_conyuge.equalsIgnoreCase("")) {
			edad_conyuge = Integer.parseInt(st_edad_conyuge);
		}
		
		
		//La edad que utilizaremos será la de la persona con la que estamos trabajando.
		if(tipo_declaracion.equals(Declarantes.Declarante)){
			// i_edad_cogida is the active person's age; other types keep 0.
			i_edad_cogida = edad_declarante;
		}
		else if(tipo_declaracion.equals(Declarantes.Conyuge)){
			i_edad_cogida = edad_conyuge;
		}		
		
		//CALCULAMOS C01 - COMIENZO-
		double ca01m5;
		// An empty IMP1M5 counts as 0, which fails the 10% test.
		stmp = motor.obtenerPartidaString("IMP1M5");
		if(stmp!= null && !stmp.equals("")){
			//Parseamos la el resultado obtenido.
				ca01m5 = Double.parseDouble(""+stmp);
		}else{
			//Si la cadena viene vacía, ponemos 0.
			ca01m5 = Double.parseDouble("0");	
		}
		//CALCULAMOS C01 - FIN-			
		
		//Obtenemos ahora los parametros de bi01m5 y bi02m5.
		double bi01m5 = 0.0;
		double bi02m5 = 0.0;
		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals("")) {
			bi01m5 = Double.parseDouble(""+motor.obtenerPartidaString("BIGRALH"));
		}
		else {
			bi01m5 = Double.parseDouble("0");
		}
		
		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals("")) {
			bi02m5 =  Double.parseDouble(""+motor.obtenerPartidaString("BIAHOH"));
		}
		else {
			bi02m5 = Double.parseDouble("0");
		}
		
		//La suma de la base general más la del ahorro debe ser <= 25620€.
		//EL contribuyente debe tener menos de 35 años.
		//El importe de la persona con la que estamos trabajando debe ser superior al 10% de la suma de la base general más la del ahorro.	
		if ( i_edad_cogida < 35 && ca01m5 > (0.1 * (bi01m5+bi02m5)) && (bi01m5+bi02m5) <= 25620 )			
		{
			//La cantidad será el 20% del importe, hasta un máximo de 840€.
			double maximo_cUOTA = 840;
			// Rounding comes before the 840 cap.
			dM5 = 0.20 * ca01m5; 
			
			//Redondeamos la cuota a 2 decimales
			dM5 = CalculosRenta.Redondea(dM5, 2);
			
			if(dM5>maximo_cUOTA){
				dM5 = maximo_cUOTA;
			}			
		}		
		
		//GUARDAMOS EL N.I.F DE LA PERSONA A LA QUE SE LE HA APLICADO LA DEDUCCION (Solo en caso de que se le aplique una deducción).
		String st_nif = motor.obtenerPartidaString("NIF1M5");
		// The two branches write the same partidas; they differ only in which field name was
		// recorded.
		if (autorizacion!=null && autorizacion.equalsIgnoreCase("CAC_C"))//Autorización del conyuge.
		{
			if (cab_autorizacion_d==12)
			{
				motor.establecerPartida("M5", ""+dM5 );//Cantidad.
			
				if(dM5!=0)
				{
					motor.establecerPartida("NIFMAD", st_nif);//NIF de la persona a la que se aplica la deducción.
				}
				else
				{
					motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
				}
			}
			else
			{
				motor.establecerPartida("M5", "0");//Cantidad.
				motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
			}
		}
		else
		{
			if (autorizacion!=null && autorizacion.equalsIgnoreCase("CAC_D"))//Autorización del declarante.
			{
				if (cab_autorizacion_d==12)
				{
					motor.establecerPartida("M5", ""+dM5 );//Cantidad.
					
					if(dM5!=0)
					{
						motor.establecerPartida("NIFMAD", st_nif);//NIF de la persona a la que se aplica la deducción.
					}
					else
					{
						motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
					}
				}
				else
				{
					motor.establecerPartida("M5", "0");//Cantidad.
					motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
				}	
			}
		}			
		//Colocamos el valor por defecto en el caso de que no se apliquen ni declarante ni conyuge la autorizacion
		if(autorizacion!=null && autorizacion.equalsIgnoreCase(""))
		{
			// Reached for declaration types other than declarant or spouse.
			motor.establecerPartida("M5", "0");//Cantidad.
			motor.establecerPartida("NIFMAD", "");//NIF de la persona a la que se aplica la deducción.
		}
		//calculamos totales de la autonomica
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		
		//A partir de aquí el motor pasa a ser el del otro miembro, si lo hay.
		boolean hay_actualizacion_conyuge = false;
				
		// The other spouse is visited to read their IMP1M5 and NIF1M5; no M5 is written there.
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			//Cogemos el motor del conyuge.
			if(Irpf2009.bConyuge){		
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				hay_actualizacion_conyuge = true;
			}
		}
		else if(tipo_declaracion.equals(Declarantes.Conyuge)){
			//Cogemos el motor del declarante.
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				hay_actualizacion_conyuge = true;			
		}		
		
		//Importe y N.I.F. del declarante (nif1) y del conyuge (nif2).
		double ca01m5_nif1;
		double ca01m5_nif2 = 0;
		String  nif1;
		String  nif2 = "";
		
		//Comprobamos si se ha producido alguna actualización con relación al conyuge.
		if(hay_actualizacion_conyuge){
			//Recuperamos el importe del otro miembro.
			double ca01m5_otro;
			stmp = motor.obtenerPartidaString("IMP1M5");
			if(stmp!= null && !stmp.equals("")){
				ca01m5_otro = Double.parseDouble(""+stmp);
			}else{
				ca01m5_otro = Double.parseDouble("0");	
			}
			
			//Recuperamos el N.I.F del otro miembro.
			String st_nif_otro = motor.obtenerPartidaString("NIF1M5");
			
			// Normalise so nif1 and ca01m5_nif1 are the declarant's and nif2 and ca01m5_nif2 the
			// spouse's; without another spouse the second pair stays 0 and "".
			if(tipo_declaracion.equals(Declarantes.Declarante)){
				ca01m5_nif1 = ca01m5;
				nif1 = st_nif;
				ca01m5_nif2 = ca01m5_otro;
				nif2 = st_nif_otro;
			}
			else{
				ca01m5_nif1 = ca01m5_otro;
				nif1 = st_nif_otro;
				ca01m5_nif2 = ca01m5;
				nif2 = st_nif;
			}
		}
		else
		{
			ca01m5_nif1 = ca01m5;
			nif1 = st_nif;
		}//Fin si.		
		
		//Autorización para la declaración conjunta.
		int autorizacion2 = 0;
		// CAOC comes from the other spouse when one exists.
		s_aux = motor.obtenerPartidaString("CAOC");
		if (s_aux != null && !s_aux.equalsIgnoreCase(""))
		{
			autorizacion2 = Integer.parseInt(s_aux);
		}
		
		double x_dM5_conjunta = 0;
		// The joint block compares against the joint declaration's bases.
		if (Irpf2009.bConjunta)
		{
			//Recogemos el motor de la declaración conjunta para este caso.
			IMotor motor_auxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			//Obtenemos ahora los parametros de bi01m5 y bi02m5.
			double bi01m5_conjunta = 0.0;
			double bi02m5_conjunta = 0.0;

			if (motor_auxiliar.obtenerPartidaString("BIGRALH") != null && !motor_auxiliar.obtenerPartidaString("BIGRALH").equals("")) {
				bi01m5_conjunta= Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BIGRALH"));
			}
			else {
				bi01m5_conjunta = Double.parseDouble("0");
			}
			
			if (motor_auxiliar.obtenerPartidaString("BIAHOH") != null && !motor_auxiliar.obtenerPartidaString("BIAHOH").equals("")) {
				bi02m5_conjunta =  Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BIAHOH"));
			}
			else {
				bi02m5_conjunta = Double.parseDouble("0");
			}									
			
			String x_nif_cabeza_conjunta = "";
			
			//Alguno de los dos debe tener menos de 35 años, la suma de importes debe superar el 10% de la base
			//y la base general más la del ahorro debe ser <= 36200€.
			if ((edad_declarante<35 || edad_conyuge<35) && (ca01m5_nif1+ca01m5_nif2) > (0.1 * (bi01m5_conjunta+bi02m5_conjunta)) && (bi01m5_conjunta+bi02m5_conjunta) <= 36200)
			{		
				//Solo cuentan los importes de quienes tengan menos de 35 años.
				double ca01m5_declarante_es35 = 0;
				double ca01m5_conyuge_es35 = 0;
				
				if(edad_declarante<35)
					ca01m5_declarante_es35 = ca01m5_nif1;

				if(edad_conyuge<35)
					ca01m5_conyuge_es35 = ca01m5_nif2;
				
				// Example: a declarant aged 30 with 2500, a spouse aged 40 with 4000, and a joint
				// base of 30000: 6500 > 3000 and 30000 <= 36200 pass, but only the 2500 counts,
				// giving M5 = 500 and the declarant's NIF. The ages come from the active
				// declaration's EDADD and EDADC.
				x_dM5_conjunta = 0.20 * (ca01m5_declarante_es35 + ca01m5_conyuge_es35);
				
				//Redondeamos la cifra final.
				x_dM5_conjunta = CalculosRenta.Redondea(x_dM5_conjunta, 2);
				
				// Rounded before the 840 cap, as in the individual case.
				if(x_dM5_conjunta>840)
				{
					x_dM5_conjunta = 840;
					
				}//Fin si.
				
				//El N.I.F. será el de quien aporta el mayor importe.
				if(x_dM5_conjunta>0)
				{
					// With both spouses contributing, the larger amount picks the NIF and ties go
					// to the declarant.
					if(ca01m5_declarante_es35>0 && ca01m5_conyuge_es35>0)
					{
						if(ca01m5_nif1>=ca01m5_nif2){
							x_nif_cabeza_conjunta = nif1;
						}
						else{
							x_nif_cabeza_conjunta = nif2;
						}
					}
					else if(ca01m5_declarante_es35>0)
					{
						x_nif_cabeza_conjunta = nif1;
					}
					else
					{
						x_nif_cabeza_conjunta = nif2;
					}
				}//Fin si.
				
			}//Fin si.						
			
			//Grabamos ahora la cantidad de la conjunta, si autoriza.
			if (autorizacion2==12)
			{	
				// The joint NIFMAD is "" when the joint amount is 0.
				motor_auxiliar.establecerPartida("M5", ""+x_dM5_conjunta);//Cantidad.
				motor_auxiliar.establecerPartida("NIFMAD", x_nif_cabeza_conjunta);//N.I.F. de la persona a la que se aplica la deducción.
			}	
			else
			{
				motor_auxiliar.establecerPartida("M5", "0");//Cantidad.
				motor_auxiliar.establecerPartida("NIFMAD", "");//N.I.F. de la persona a la que se aplica la deducción.
			}
		
			//calculamos totales de la autonomica
			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
				
		}//Fin si.				

		//Ahora nos cargamos el motor con el que estábamos trabajando.	
		FuncionesRenta.irDeclaracion2(tipo_declaracion);		
	
			// Usual recalculation, with the joint unit when its code is 12.
			if(bo_calculos_individuales){
				//C.ONSOLIDACION DE LA DIFERENCIA MAXIMA-
				if(tipo_declaracion.equals(Declarantes.Declarante)){
					CalculosN.calculaN_SegundaParte(1);
					CalculosO.calculaO(1);
					CalculosP.calculaP(1);		
				}
				if(tipo_declaracion.equals(Declarantes.Conyuge)){
					CalculosN.calculaN_SegundaParte(2);
					CalculosO.calculaO(2);
					CalculosP.calculaP(2);		
				}
				if(Irpf2009.bConjunta && autorizacion2==12){
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);					
				}
				
				//Volvemos a cargar el motor.
				FuncionesRenta.irDeclaracion2(tipo_declaracion);
			}		
	
		return "true";
	}
	
	
	
	/**
	 * M6 is 15% of VAL31M6 after limiting it to 10% of the liquidable bases BLGRAL + BLAHOJ and
	 * flooring it at 0. The joint unit does the same with both spouses' VAL31M6 and the joint
	 * bases. Example: VAL31M6 = 5000 with bases of 30000 is cut to 3000, giving M6 = 450. The
	 * other spouse's declaration is read but not written.
	 */
	public static String Madrid_M6(boolean bo_calculos_individuales)
	{	
		//Obtenemos la declaración con la que estamos trabajando.
		Declarantes tipo_declaracion = null;
		try
		{
			tipo_declaracion = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception exception)
		{
			AEAT_logger.getLogger().fatal(exception);
		}		
		
		//Nos cargamos el motor con la que estamos trabajando
		IMotor motor =  FuncionesRenta.irDeclaracion2(tipo_declaracion);

		//Miramos que autorización de datos existe.
		String s_aux = "";
		
		int cab_autorizacion_d=0;
		if (tipo_declaracion.equals(Declarantes.Conyuge)) {
			
			//Cogemos la autorización de CAC (conyuge).
			s_aux = motor.obtenerPartidaString("CAC_C");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}
			
		}		
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			
			//Cogemos la autorización de CAD (declarante).
			s_aux = motor.obtenerPartidaString("CAC_D");
			if (s_aux != null && !s_aux.equalsIgnoreCase(""))
			{
				cab_autorizacion_d = Integer.parseInt(s_aux);
			}			
			
		}		

		//Declaramos variables.
		double dM6 = 0;
		String stmp = "";
		

		//CALCULAMOS C01 - COMIENZO-
		double ca01m6 = 0.0;
		// An empty VAL31M6 counts as 0.
		stmp = motor.obtenerPartidaString("VAL31M6");
		if(stmp!= null && !stmp.equals("")){
			//Parseamos la el resultado obtenido.
				ca01m6 = Double.parseDouble(""+stmp);
		}else{
			//Si la cadena viene vacía, ponemos 0.
			ca01m6 = Double.parseDouble("0");	
		}
		//CALCULAMOS C01 - FIN-			
		
		//Obtenemos ahora los parametros de bi01m6 y bi02m6.
		double bi01m6 = 0.0;
		double bi02m6 = 0.0;
		// M6 uses BLGRAL and BLAHOJ rather than the BIGRALH and BIAHOH used elsewhere.
		if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals("")) {
			bi01m6 = Double.parseDouble(""+motor.obtenerPartidaString("BLGRAL"));
		}
		else {
			bi01m6 = Double.parseDouble("0");
		}
		
		if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals("")) {
			bi02m6 =  Double.parseDouble(""+motor.obtenerPartidaString("BLAHOJ"));
		}
		else {
			bi02m6 = Double.parseDouble("0");
		}			
		
		//EL importe no podra superar el 10% de la base liquidable general más la del ahorro.
		double base_imponible = (bi01m6+bi02m6);
		double importe = ca01m6;
		// A negative base makes the limit negative, so importe is cut below zero and then raised
		// to 0 by the next test.
		if(importe > CalculosRenta.Redondea(0.1 * base_imponible, 2))
		{
			importe = CalculosRenta.Redondea(0.1 * base_imponible, 2);
		}
		
		//El importe no podra ser inferior a 0.
		if(importe<0)
		{
			importe = 0;
		}
		
		//A dM6 le aplicamos la fórmula de la deducción (15%) y redondeamos a 2 decimales.
		dM6 = CalculosRenta.Redondea(0.15 * importe, 2);

		// Written when the active person's code is 12.
		if (cab_autorizacion_d==12)
		{		
			motor.establecerPartida("M6", ""+dM6 );//Cantidad.
		}
		else
		{
			motor.establecerPartida("M6", "0" );//Cantidad.
			
		}					
		
		//calculamos totales de la autonomica
		CalculosTotalesMadrid();	
		CalculosTotalesAutonomicas();
		
		//A partir de aquí el motor pasa a ser el del otro miembro, si lo hay.
		boolean hay_actualizacion = false;
		if (tipo_declaracion.equals(Declarantes.Declarante)) {
			//Cogemos el motor del conyuge.
			if(Irpf2009.bConyuge){		
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				hay_actualizacion = true;
			}
		}
		else if(tipo_declaracion.equals(Declarantes.Conyuge)){
			//Cogemos el motor del declarante.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hay_actualizacion = true;
		}
		
		double val31 = 0.0;
		if(hay_actualizacion){

			//CALCULAMOS VAL31 - COMIENZO-
			stmp = motor.obtenerPartidaString("VAL31M6");
			if(stmp!= null && !stmp.equals("")){
					val31 = Double.parseDouble(""+stmp);
			}else{
				val31 = Double.parseDouble("0");	
			}				
			//CALCULAMOS VAL31 - FIN-	
		}
		
		//Autorización para la declaración conjunta.
		int autorizacion2 = 0;
		s_aux = motor.obtenerPartidaString("CAOC");
		if (s_aux != null && !s_aux.equalsIgnoreCase(""))
		{
			autorizacion2 = Integer.parseInt(s_aux);
		}
			
		if (Irpf2009.bConjunta)
		{
			//Recogemos el motor de la declaración conjunta para este caso.
			IMotor motor_auxiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			//Obtenemos ahora los parametros de bi01m6 y bi02m6.
			double bi01m6_conjunta = 0.0;
			double bi02m6_conjunta = 0.0;
			
			if (motor_auxiliar.obtenerPartidaString("BLGRAL") != null && !motor_auxiliar.obtenerPartidaString("BLGRAL").equals("")) {
				bi01m6_conjunta = Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BLGRAL"));
			}
			else {
				bi01m6_conjunta = Double.parseDouble("0");
			}
			
			if (motor_auxiliar.obtenerPartidaString("BLAHOJ") != null && !motor_auxiliar.obtenerPartidaString("BLAHOJ").equals("")) {
				bi02m6_conjunta =  Double.parseDouble(""+motor_auxiliar.obtenerPartidaString("BLAHOJ"));
			}
			else {
				bi02m6_conjunta = Double.parseDouble("0");
			}						
			
			//La base conjunta es la suma de los importes de ambos.
			double base_conjunta = ca01m6 + val31;
			
			//EL importe no podra superar el 10% de la base liquidable general más la del ahorro.
			if(base_conjunta > CalculosRenta.Redondea(0.1 * (bi01m6_conjunta+bi02m6_conjunta), 2))
			{
				base_conjunta = CalculosRenta.Redondea(0.1 * (bi01m6_conjunta+bi02m6_conjunta), 2);
			}
			
			//El importe no podra ser inferior a 0.
			if(base_conjunta<0)
			{
				base_conjunta = 0;
			}

			//por último le aplicamos la formula del 15% y redondeamos.
			double dM6_conjunta = CalculosRenta.Redondea(0.15 * base_conjunta, 2);
			
			//Por último metemos la cantidad, si autoriza para esto.
			if (autorizacion2==12)
			{		
				motor_auxiliar.establecerPartida("M6", ""+dM6_conjunta );//Cantidad.
			}
			else
			{
				motor_auxiliar.establecerPartida("M6", "0" );//Cantidad.
				
			}				
			
			//calculamos totales de la autonomica
			CalculosTotalesMadrid();	
			CalculosTotalesAutonomicas();
			
		}//Fin si.
		
		//Ahora nos cargamos el motor con el que estábamos trabajando.	
		FuncionesRenta.irDeclaracion2(tipo_declaracion);		
		
		if(bo_calculos_individuales){
			//C.ONSOLIDACION DE LA DIFERENCIA MAXIMA-
			if(tipo_declaracion.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);	
			}
			
			if(tipo_declaracion.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);	
			}
					
			if(Irpf2009.bConjunta && autorizacion2==12){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);	
			}
			
			//Volvemos a cargar el motor.
			FuncionesRenta.irDeclaracion2(tipo_declaracion);
		}		
	
		return "true";
	}	


	
	/** Cálculos de la partida M7 de la Comunidad de Madrid.
    *
    * @param recalcular si se recalcula toda la parte despues de modificar el valor.
    * @return String siempre "true".
    */
   public static String Madrid_M7( boolean recalcular) {
      
      Declarantes declaracion = null;
      
      try{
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
      
      irDeclaracion2 = FuncionesRenta.irDeclaracion2(declaracion);
      
      total_libros = Double.parseDouble("0");
      
      if (declaracion.equals(Declarantes.Conyuge)){
      	
      	res = irDeclaracion2.obtenerPartidaString("CAC_C");
      	if (res != null && !res.equalsIgnoreCase("")){
      		CAC = Integer.parseInt(res);
      	}
      }
      
      if (declaracion.equals(Declarantes.Declarante)){
      	
      	res = irDeclaracion2.obtenerPartidaString("CAC_D");
      	if (res != null && !res.equalsIgnoreCase("")){
      		CAC = Integer.parseInt(res);
      	}
      }
      

      if (CAC == 12)
           irDeclaracion2.establecerPartida("M7", total_libros+"");
      else
           irDeclaracion2.establecerPartida("M7", "0");

      CalculosTotalesMadrid();
      CalculosTotalesAutonomicas();
      
      int hijo_aux = 0;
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
      res = irDeclaracion2.obtenerPartidaString("CAOC");
      if (res != null && !res.equalsIgnoreCase(""))
           CAOC_aux = Integer.parseInt(res);
      

      
      /** Declaracion conjunta */
      
      if (Irpf2009.bConjunta){
      	
      	irDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      
		total_libros = Double.parseDouble("0");
		

		if (CAOC_aux == 12)
		     irDeclaracion2.establecerPartida("M7", total_libros+"");
		else
		     irDeclaracion2.establecerPartida("M7", "0");
		
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
      	
      }
      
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
		      
		      subtotal += deduccion;
	      
	      }
      }
      
      

      

      
      total_libros = subtotal;
      
      if (CAC_C == 12)
           irDeclaracion2.establecerPartida("M8", total_libros+"");
      else
           irDeclaracion2.establecerPartida("M8", "0");

      CalculosTotalesMadrid();
      CalculosTotalesAutonomicas();
      
      
      int hijo_aux = 0;
      if (declaracion.equals(Declarantes.Declarante) && Irpf2009.bConyuge){

      	irDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
      	hijo_aux = 1;
      	
      } else if (declaracion.equals(Declarantes.Conyuge)){
      	
      	irDeclaracion2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      	hijo_aux = 1;
      	
      }
      
   
      total_libros = 0;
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
          
          if (CAC == 12)
               irDeclaracion2.establecerPartida("M8", total_libros+"");
          else
               irDeclaracion2.establecerPartida("M8", "0");

          CalculosTotalesMadrid();
          CalculosTotalesAutonomicas();

         
      }      
      	
      
     
      /** CAOC Declaración conjunta */
      CAOC_aux = 0;
      res = "";
      res = irDeclaracion2.obtenerPartidaString("CAOC");
      if (res != null && !res.equalsIgnoreCase(""))
           CAOC_aux = Integer.parseInt(res);
      
      /** Declaración conjunta */
      
      
      if (Irpf2009.bConjunta){
      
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
      	
      	if (CAOC_aux == 12)
      		irDeclaracion2.establecerPartida("M8", total_libros+"");
      	else 
      		irDeclaracion2.establecerPartida("M8", "0");

      	CalculosTotalesMadrid();
      	CalculosTotalesAutonomicas();
      	
      	
      }
      
      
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
         
         FuncionesRenta.irDeclaracion2(declaracion);	
         
      }

      return "true";
   }
   
   
   
   


	public static String Madrid_M9(boolean bPegandoUnVistazo) {

		Declarantes fDeclaracion = null;

		try {
			fDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// Recoger la hipotesis que me ha llegado
		IMotor ffeFc503 = FuncionesRenta.irDeclaracion2(fDeclaracion);

		String s = "";
		int CAC = 0;

		if (fDeclaracion.equals(Declarantes.Conyuge)) {
			s = ffeFc503.obtenerPartidaString("CAC_C");
			if (s != null && !s.equalsIgnoreCase(""))
				CAC = Integer.parseInt(s);
		}
		if (fDeclaracion.equals(Declarantes.Declarante)) {
			s = ffeFc503.obtenerPartidaString("CAC_D");
			if (s != null && !s.equalsIgnoreCase(""))
				CAC = Integer.parseInt(s);
		}

		double VAL31M9 = 0;
		double VAL31M9_C = 0;
		double VAL31M9_D = 0;

		s = ffeFc503.obtenerPartidaString("VAL31M9");
		if (s != null && !s.equals(""))
			VAL31M9 = Double.parseDouble("" + s);
		else
			VAL31M9 = Double.parseDouble("" + "0");

		if (fDeclaracion.equals(Declarantes.Declarante)) {
			String sFecha = ffeFc503.obtenerPartidaString("DECFAL");
			if ((sFecha == null) || sFecha.equals(""))
				VAL31M9_D = VAL31M9;
			else if (FuncionesRenta.Compara_Fechas(sFecha, "28072009") == 1)
				VAL31M9_D = VAL31M9;
		} else if (fDeclaracion.equals(Declarantes.Conyuge)) {
			VAL31M9_C = VAL31M9;
		}

		double VAL31M9_Total = VAL31M9_C + VAL31M9_D;

		if (VAL31M9_Total > 9015)
			VAL31M9_Total = 9015;
		if (VAL31M9_Total < 0)
			VAL31M9_Total = 0;

		double d = 0.01 * VAL31M9_Total;
		double d3 = CalculosRenta.Redondea(d, 2);

		if (CAC == 12)
			ffeFc503.establecerPartida("M9", "" + d3);
		else
			ffeFc503.establecerPartida("M9", "" + 0);

		CalculosTotalesMadrid();

		CalculosTotalesAutonomicas();

		boolean bSiConyuge = false;

		if (fDeclaracion.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			bSiConyuge = true;

			ffeFc503 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

		} else if (fDeclaracion.equals(Declarantes.Conyuge)) {
			bSiConyuge = true;

			ffeFc503 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

		}

		// Importe del otro miembro de la pareja
		double VAL31M9_Otro = 0;
		if (bSiConyuge) {
			s = ffeFc503.obtenerPartidaString("VAL31M9");
			if (s != null && !s.equals(""))
				VAL31M9_Otro = Double.parseDouble("" + s);
			else
				VAL31M9_Otro = Double.parseDouble("" + "0");

		}

		CAC = 0;
		s = ffeFc503.obtenerPartidaString("CAOC");
		if (s != null && !s.equalsIgnoreCase(""))
			CAC = Integer.parseInt(s);

		// Si se hace la conjunta....
		if (Irpf2009.bConjunta) {
			// Esto es la hipotesis conjunta
			IMotor ffeFc503Conjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double VAL31M9_Conjunta = VAL31M9 + VAL31M9_Otro;

			if (VAL31M9_Conjunta > 9015)
				VAL31M9_Conjunta = 9015;
			if (VAL31M9_Conjunta < 0)
				VAL31M9_Conjunta = 0;

			double d2 = 0.01 * VAL31M9_Conjunta;
			d2 = CalculosRenta.Redondea(d2, 2);
			if (CAC == 12)
				ffeFc503Conjunta.establecerPartida("M9", "" + d2);
			else
				ffeFc503Conjunta.establecerPartida("M9", "" + 0);

			CalculosTotalesMadrid();

			CalculosTotalesAutonomicas();
		}

		FuncionesRenta.irDeclaracion2(fDeclaracion);

		if (bPegandoUnVistazo) {

			// Recalcular los anexos N, O y P
			if (fDeclaracion.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (fDeclaracion.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && (CAC == 12)) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			// Dejamos la situacion como estaba
			FuncionesRenta.irDeclaracion2(fDeclaracion);
		}

		return "true";

	}

	public static String CalculosTotalesMadrid() {
		Declarantes fDeclaracion = null;

		try {
			fDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor ffeFc503 = FuncionesRenta.irDeclaracion2(fDeclaracion);

		double Suma = 0, d;

		String s = "";

		s = ffeFc503.obtenerPartidaString("M1");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M2");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M3");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M4");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M5");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M6");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M7");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M8");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("M9");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		ffeFc503.establecerPartida("T717M", "" + Suma);

		return "true";
	}

	public static String CalculosTotalesAutonomicas() {
		Declarantes fDeclaracion = null;

		try {
			fDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor ffeFc503 = FuncionesRenta.irDeclaracion2(fDeclaracion);

		double Suma = 0, d;

		String s = "";

		s = ffeFc503.obtenerPartidaString("T717A");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717AR");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717PA");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717IB");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CAN");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CANT");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CM");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CL");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717CT");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717E");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717GA");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717M");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717MU");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717LR");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		s = ffeFc503.obtenerPartidaString("T717VA");
		if (s != null && !s.equalsIgnoreCase("")) {
			d = Double.parseDouble("" + s);
			Suma = Suma + d;
		}

		ffeFc503.establecerPartida("T717", "" + Suma);

		return "true";
	}

}
