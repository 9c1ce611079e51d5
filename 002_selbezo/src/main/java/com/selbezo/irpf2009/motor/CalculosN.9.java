package com.selbezo.irpf2009.motor;

import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Per-child data kept in parallel arrays of 12, indexed 0..ind-1. Maternidad() reads them only
 * after calculosPreviosMaternidad() has run.
 */
public class CalculosN {

    private static int ind;

    private static String sVincu[]= new String[12];
    private static String sFALLH[]= new String[12];
    private static String sOTRS[]= new String[12];
    private static String sRSUP[]= new String[12];
    private static String sDECOM[]= new String[12];
    private static String sFNAC[]= new String[12];

    private static int  anyoNac[]= new int[12];
    private static int  mesNac []= new int[12];

    private static String sFADOP[]= new String[12];
    private static int anyoAdop[]= new int[12];
    private static int  mesAdop []= new int[12];

    //...............................................
    //    M A T E R N I D A D --- M A T E R N I D A D
    //...............................................

    public static String Maternidad() {

        Declarantes eDecl = null;
        try{
            eDecl=FuncionesRenta.cualDeclaracion();
        }catch(Exception e){
            e.printStackTrace();
        }

        int iDecl=0;
        // 1 = declarant, 2 = spouse, 0 = family unit. The family unit runs both the declarant and
        // the spouse checks below.
        if (eDecl.equals(Declarantes.Declarante)) iDecl  = 1;
        if (eDecl.equals(Declarantes.Conyuge)) iDecl  = 2;
        if (eDecl.equals(Declarantes.Unidad_familiar)) iDecl  = 0;

        IMotor motor = FuncionesRenta.irDeclaracion2 ( eDecl );

        int i,j,k;
        double dDeduccion, aAbonar;

        //total de la deduccion y abono anticipado
        dDeduccion = aAbonar = 0;

        // Must run before the arrays below are sized, because their length comes from ind.
        calculosPreviosMaternidad ();

        //almacenar los datos de cada hijo que cumple unas condiciones
        boolean[] bHijo = new boolean[ind];
        boolean[] bHijoPrevio = new boolean[ind];

        for ( i=0; i<ind; i++){

            //Comprobamos cuales son aplicables y cuales candidatos
            if ( ( iDecl==1 || iDecl==0 ) ) {
                // && binds tighter than ||, so the sOTRS test only limits a birth; an adoption
                // after January 2006 qualifies on its own. The cut-off is February 2006 or later,
                // so January 2006 is out.
                if( ( anyoNac[i]>2006 || (anyoNac[i]==2006 && mesNac[i]>1) )

                   && !sOTRS[i].equalsIgnoreCase("1")
                  || anyoAdop[i]>2006|| (anyoAdop[i]==2006 && mesAdop[i]>1) ){

                    // The declarant side accepts vincu A, B or D, and the spouse side A, C or E,
                    // so A counts for both.
                    if ( ( sVincu[i].equalsIgnoreCase("A")
                          || sVincu[i].equalsIgnoreCase("B")
                          || sVincu[i].equalsIgnoreCase("D") ) &&
                          (sRSUP[i].equalsIgnoreCase("false"))) {
                              // The family unit ignores sDECOM, while an individual return needs
                              // it to be "false". bHijoPrevio is still set, so the child keeps its
                              // slot number j even when not applicable.
                              if (iDecl==0){
                                  bHijo[i]=true;
                              }else if ( sDECOM[i].equalsIgnoreCase("false")) bHijo[i]=true;
                              bHijoPrevio[i]=true;
                    }
                }
            }
            if ( ( iDecl==2 || iDecl==0 ) ){
                if( ( anyoNac[i]>2006 || (anyoNac[i]==2006 && mesNac[i]>1) )
                && !sOTRS[i].equalsIgnoreCase("1")
                || anyoAdop[i]>2006|| (anyoAdop[i]==2006 && mesAdop[i]>1) ){

                    if( (sVincu[i].equalsIgnoreCase("A")
                       || sVincu[i].equalsIgnoreCase("C")
                       || sVincu[i].equalsIgnoreCase("E")) &&
                       (sRSUP[i].equalsIgnoreCase("false"))) {
                              if (iDecl==0){
                                  bHijo[i]=true;
                              }else if ( sDECOM[i].equalsIgnoreCase("false")) bHijo[i]=true;
                              bHijoPrevio[i]=true;
                    }
                }
            }
        }

        // Six slots, one per child row. A multiplier of 1 means no division of the deduction.
        int[] iNPers=new int[6];
        boolean[] bPersonas=new boolean[6];

        int[] iPersDeclarante = new int[6];     //el declarante tendrá algun multiplicador
        int[] iPersConyuge = new int[6];        //el conyuge tendrá algun multiplicador

        String sTmp="";

        int iEntra =0;

        //vemos si tiene programados multiplicadores y los guardo por si se me fuesen
        if( iDecl==0) { motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Declarante ); }

        for( int z=0;z<6;z++ ){
            iNPers[z]=1;
            iPersDeclarante[z]=1;
            iPersConyuge[z]=1;
            bPersonas[z]=false;
            sTmp = "";

            sTmp=motor.obtenerPartidaString("PERSONAS" + (z+1) + "T756");
            // A null, empty or "0" value keeps the default of 1. An explicit "1" is also flagged
            // in bPersonas, so it can be told apart from the default when writing back.
            if( sTmp!=null && !sTmp.equals("") && !sTmp.equals("0") ) {
                iNPers[z]=Integer.parseInt(sTmp);

                if( iDecl==0 ){
                    iPersDeclarante[z]=iNPers[z];
                }
            }

            if ( sTmp.equals("1") ) {
                bPersonas[z]=true;
            }
        }

        // The spouse's values overwrite iNPers, and bPersonas accumulates flags from both returns.
        if( iDecl==0 && Irpf2009.bConyuge ) {

            IMotor mConyuge = FuncionesRenta.irDeclaracion2 ( Declarantes.Conyuge );

            for( int z=0;z<6;z++ ){
                iNPers[z]=1;
                sTmp = "";

                sTmp=mConyuge.obtenerPartidaString("PERSONAS" + (z+1) + "T756");
                if( sTmp!=null && !sTmp.equals("") && !sTmp.equals("0") ) {
                    iNPers[z]=Integer.parseInt(sTmp);
                    if(iDecl==0) iPersConyuge[z]=iNPers[z];
                }

                if(sTmp.equals("1")){
                    bPersonas[z]=true;
                }
            }

        }

        motor = FuncionesRenta.irDeclaracion2 ( eDecl );
        // j is the 1-based slot of each candidate child. Only slots 1 to 6 are written, which is
        // what the j<7 checks guard.
        for ( i=0,j=0; i<ind; i++){

            if ( bHijoPrevio[i] ){
                j++;

                if (bHijo[i]){

                    int iAnyoComp =0;
                    int iMesComp =0;

                    //Obtenemos las fechas de nacimiento/adopción
                    if( anyoAdop[i]==0){
                        sTmp = sFNAC[i];
                        iAnyoComp=anyoNac[i];
                        iMesComp =mesNac[i];

                    }else{
                        sTmp = sFADOP[i];
                        iAnyoComp =anyoAdop[i];
                        iMesComp = mesAdop[i];
                    }

                    //Minimo a 2009
                    if ( iAnyoComp < 2009) {
                        iAnyoComp=2009;
                        iMesComp=1;
                        sTmp = "01/01/2009";
                    }

                    //calculamos la fecha de finalización del cobro 36 meses
                    int iAnyoFin=0, iMesFin=0;
                    if( anyoAdop[i]==0){
                        sTmp = sFNAC[i];
                        iAnyoFin=anyoNac[i] + 3;
                        iMesFin =mesNac[i];

                    }else{
                        sTmp = sFADOP[i];
                        iAnyoFin =anyoAdop[i] + 3;
                        iMesFin = mesAdop[i];
                    }

                    sTmp = sTmp.substring( 0,6 ) + iAnyoFin;

                    //Si es bisiesto y sólo habia sumado 36 meses al 29 de febrero..
                    if ( FuncionesRenta.esBisiesto( iAnyoFin ) ){
                        int iDiaBis = 0;

                        iDiaBis = Integer.parseInt( sTmp.substring(0,2) );
                        if ( iMesFin == 2 && iDiaBis == 29){
                            sTmp.replaceFirst("9","8");
                        }
                    }

                    String kFin=sTmp;

                    //DEFUNCION DEL DECLARANTE....
                    sTmp = motor.obtenerPartidaString("DECFAL");
                    if (sTmp!=null && !sTmp.equals("")){
                        if( sFALLH[i]!=null && !sFALLH[i].equals("") ){
                            if ( FuncionesRenta.Compara_Fechas( kFin , sTmp )==1){

                                kFin = sTmp;

                                iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                iMesFin  = Integer.parseInt(kFin.substring(3,5));

                                if ( FuncionesRenta.Compara_Fechas( sTmp , sFALLH[i] )==1){

                                    kFin=sFALLH[i];

                                    iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                    iMesFin  = Integer.parseInt(kFin.substring(3,5));
                                 }
                            }else{

                                if ( FuncionesRenta.Compara_Fechas( kFin , sFALLH[i] ) == 1){

                                    kFin=sFALLH[i];

                                    iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                    iMesFin  = Integer.parseInt(kFin.substring(3,5));
                                }
                            }

                        //No tiene defuncion el niño, miramos por la fecha de la
                        //declaracion...
                        }else{
                            if ( FuncionesRenta.Compara_Fechas( kFin , sTmp )==1){

                                kFin = sTmp;

                                iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                iMesFin  = Integer.parseInt(kFin.substring(3,5));
                            }
                        }

                    }else{
                        if(sFALLH[i]!=null && !sFALLH[i].equals("")){
                            if ( FuncionesRenta.Compara_Fechas( kFin ,sFALLH[i])==1){

                                kFin=sFALLH[i];

                                iAnyoFin = Integer.parseInt(kFin.substring(6,10));
                                iMesFin  = Integer.parseInt(kFin.substring(3,5));
                            }
                        }else{
                            // With neither date present, an end after 2009 is capped at
                            // 01/01/2010, which counts through December 2009.
                            if (iAnyoFin>2009) {
                                iAnyoFin = 2010;
                                iMesFin  = 1;
                                kFin="01/01/2010";
                            }
                        }
                    }

                    //iAnyoFin, iMesFin    fecha fin
                    //iAnyoComp,iMesComp   fecha inicio
                    String sMes[] =new String[12];
                    int iMeses1[] =new int[12];
                    double dCotiz[]=new double[12];

                    //CALCULAMOS A APLICAR AL NIÑO i
                    //DEBEMOS PREVIAMENTE CAMBIAR A LA DE DECLARANTE
                    if( iDecl==0 ) motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Declarante );

                    String sEspecial=motor.obtenerPartidaString ( "MAYT756" );

                    int iMeses=0;                   //suma de los meses
                    double dCotizado=0;             //suma de las cotizaciones de los meses
                    double aDeducir=0;
                    double dMeses=0;                //suma de 100 por cada mes

                    //Si es el mismo año.. todo a cero
                    if( (--iMesFin)==0 && iAnyoComp!=iAnyoFin ) iMesFin = 12;

                    // A month counts only when its MES flag is "true" and it falls inside the
                    // window. Each counted month adds 100 to dMeses and that month's contribution
                    // to dCotizado.
                    for (int iMes=1;iMes<13;iMes++){

                        //Marcar cada mes a true si tiene q aplicarlo para ese mes
                        sMes[iMes-1] = motor.obtenerPartidaString("MES" + iMes + "T756");

                        if ( sMes[iMes-1].equalsIgnoreCase("true") ){

                            if (iMes >= iMesComp && iMes <= iMesFin ) iMeses1[iMes-1]= 1;
                            else iMeses1[iMes-1]= 0;

                            // iEntra becomes 1 once any month is flagged or has a contribution.
                            iEntra =1;

                            // This assigns the array reference, so iNPers now shares storage with
                            // iPersDeclarante.
                            if( iDecl==0 ) iNPers=iPersDeclarante;
                        }

                        else {
                            iMeses1[iMes-1]= 0;
                        }
                        iMeses   = iMeses+iMeses1[iMes-1];

                        // When MAYT756 is "true", every month's contribution is fixed at 100.
                        if ( sEspecial.equalsIgnoreCase("true") ){
                            dCotiz[iMes-1]=100;
                            iEntra =1;

                            if( iDecl==0 ) iNPers=iPersDeclarante;
                        }
                        else{
                            sTmp = motor.obtenerPartidaString("COTI" + iMes + "T756");
                            if ( sTmp!=null && !sTmp.equals("") && !sTmp.equals("0.0") ){
                                dCotiz[iMes-1]=Double.parseDouble(sTmp + "");
                                iEntra =1;

                                if( iDecl==0 ) iNPers=iPersDeclarante;
                            }else{
                                dCotiz[iMes-1]=Double.parseDouble("0");
                            }
                        }

                        //SI ES EL DECLARANTE EL OBLIGADO A DECLARAR, ENVIAMOS LOS DATOS
                        //DIRECTAMENTE A LA DECLARACION DE LA UNIDAD FAMILIAR
                        //CAMBIANDO EL NUMERO DE PERSONAS

                        if( iDecl==0 && iEntra!=0){

                           IMotor m = FuncionesRenta.irDeclaracion2 ( Declarantes.Unidad_familiar );

                           if ( j<7 ){

                               // A value above 1 is written as the number, an explicit "1" as "1",
                               // and anything else as "0".
                               if(iNPers[j-1]>1)
                                   m.establecerPartida("PERSONAS" + j + "T756",iNPers[j-1]);

                               else if ( bPersonas[j-1] )
                                   m.establecerPartida("PERSONAS" + j + "T756","1");

                               else
                                   m.establecerPartida("PERSONAS" + j + "T756","0");
                            }

                            motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Declarante );
                        }

                        dCotizado = dCotizado + CalculosRenta.Redondea(dCotiz[iMes-1]*iMeses1[iMes-1],2);
                        dMeses = dMeses + CalculosRenta.Redondea(100*iMeses1[iMes-1],2);
                    }



                    //SI EL CONYUGE YA TIENE DEDUCCION CALCULADA, O EL DECLARANTE NO TIENE
                    //IMPORTES, SE CALCULA CON LOS DATOS DEL CONYUGE
                    if (iDecl==0 && iEntra!=0 && Irpf2009.bConyuge){

                        IMotor mConyuge = FuncionesRenta.irDeclaracion2 ( Declarantes.Conyuge );

                        double dMinusValida = 0;

                        sTmp=mConyuge.obtenerPartidaString("T756");
                        if (sTmp!=null && !sTmp.equals("") && !sTmp.equals("0.0")){
                            dMinusValida=Double.parseDouble( sTmp + "" );
                        }else{
                            dMinusValida =Double.parseDouble( "0" );
                        }

                        //El conyuge ya tiene deduccion
                        if(dMinusValida!=0) iEntra=0;

                        //El declarante no tiene meses ni cotizaciones
                        if ( iEntra!=0 ){
                            if(dCotizado==0 && dMeses==0) iEntra=0;
                        }

                    }

                    //Se recalcula con los datos del conyuge
                    if ( iDecl==0 && iEntra == 0 && Irpf2009.bConyuge){

                        //ponemos los datos de la unidad familiar
                        if( iDecl==0 ){
                            IMotor m = FuncionesRenta.irDeclaracion2 ( Declarantes.Unidad_familiar );
                            iNPers=iPersConyuge;

                           if ( j<7 ){

                               if(iNPers[j-1]>1) m.establecerPartida("PERSONAS" + j + "T756",iNPers[j-1]);
                               else if ( bPersonas[j-1] ) m.establecerPartida("PERSONAS" + j + "T756","1");
                               else m.establecerPartida("PERSONAS" + j + "T756","0");
                            }
                        }

                        IMotor mConyuge = FuncionesRenta.irDeclaracion2 ( Declarantes.Conyuge );
                        sEspecial=mConyuge.obtenerPartidaString("MAYT756");

                        iMeses=0;
                        dCotizado=0;
                        aDeducir=0;
                        dMeses=0;

                        for (int iMes=1;iMes<13;iMes++){

                            //Marcar cada mes a true si tiene q aplicarlo para ese mes
                            sMes[iMes-1] = mConyuge.obtenerPartidaString("MES" + iMes + "T756");

                            if ( sMes[iMes-1].equalsIgnoreCase("true") ){
                                if (iMes >= iMesComp && iMes <= iMesFin ) iMeses1[iMes-1]=1;
                                else iMeses1[iMes-1]=0;
                            }
                            else {
                                iMeses1[iMes-1]= 0;
                            }

                            iMeses   = iMeses+iMeses1[iMes-1];

                            if ( sEspecial.equalsIgnoreCase("true") ){
                                dCotiz[iMes-1]=100;
                            }
                            else{
                                sTmp = mConyuge.obtenerPartidaString("COTI" + iMes + "T756");
                                if ( sTmp!=null && !sTmp.equals("") ){
                                    dCotiz[iMes-1]=Double.parseDouble(sTmp + "");
                                }else{
                                    dCotiz[iMes-1]=Double.parseDouble("0");
                                }

                            }

                            dCotizado = dCotizado + CalculosRenta.Redondea(dCotiz[iMes-1]*iMeses1[iMes-1],2);
                            dMeses = dMeses + CalculosRenta.Redondea(100*iMeses1[iMes-1],2);
                        }
                    }

                    motor = FuncionesRenta.irDeclaracion2 ( eDecl );

                    if ( j<7 ){

                        double dTmp;

                        //la deduccion no supera lo cotizado
                        dTmp = dMeses/iNPers[j-1];

                        if (dTmp > dCotizado){
                            dTmp = dCotizado;
                        }

                        motor.partidaModificada("MESES" + j + "T756", iMeses+"");
                        // COT is left untouched when MAYT756 is "true", since the contributions
                        // are then the fixed 100s.
                        if ( !sEspecial.equalsIgnoreCase("true") ){
                            motor.establecerPartida("COT" + j + "T756", dCotizado+"");
                        }
                        motor.establecerPartida("DED" + j + "T756", dTmp+"");

                        dDeduccion = dDeduccion + dTmp ;
                    }

                }

                else {
                    //sino lo cumple a cero
                    motor.partidaModificada("MESES"+j+"T756","0");
                    motor.establecerPartida ( "COT"+j+"T756", "0" );
                    motor.establecerPartida ( "DED"+j+"T756", "0" );
                }
            }
        }
        // Clears every row after the last candidate, including PERSONAS. Nothing is cleared when j
        // is 6 or more.
        for ( k=j+1; k<=6; k++){
            motor.partidaModificada("MESES"+k+"T756","0");
            motor.establecerPartida ( "COT"+k+"T756", "0" );
            motor.establecerPartida ( "DED"+k+"T756", "0" );
            motor.establecerPartida ( "PERSONAS"+k+"T756","0");
        }

        //Solo Declarante o Conyuge.
        if( iDecl > 0 ){

            // For an individual return, the advance amount is read as stored. A null or empty
            // value leaves it at 0.
            String sVar= "";
            sTmp=motor.obtenerPartidaString("ABONOT756");
            if(sTmp!=null && !sTmp.equalsIgnoreCase("")){
                aAbonar = Double.parseDouble(sTmp);
            }
        }

        //Unidad familiar: se toma el abono del declarante o, si no lo tiene, del conyuge
        if(iDecl==0){

            // The declarant's ABONOT756 wins unless it is empty or "0"; the spouse's value is then
            // used. The result is copied into the family unit.
            motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Declarante );

            int iCalc=0;
            sTmp="";
            sTmp=motor.obtenerPartidaString("ABONOT756");
            if(sTmp!=null && !sTmp.equals("") && !sTmp.equals("0")){
                aAbonar = Double.parseDouble(sTmp);
                iCalc=1;
            }

            if ( iCalc==0 && Irpf2009.bConyuge ){

                motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Conyuge );
                sTmp="";
                sTmp=motor.obtenerPartidaString("ABONOT756");
                if(sTmp!=null && !sTmp.equalsIgnoreCase("")){
                    aAbonar = Double.parseDouble(sTmp);
                }
            }

            motor = FuncionesRenta.irDeclaracion2 ( Declarantes.Unidad_familiar );
            motor.establecerPartida("ABONOT756" , aAbonar);

        }

        // motor points at the return being computed, or the family unit, when these totals are
        // written.
        motor.establecerPartida ( "T756", dDeduccion + "" );
        motor.establecerPartida ( "T757", aAbonar + "" );
        return "true";
    }

}
