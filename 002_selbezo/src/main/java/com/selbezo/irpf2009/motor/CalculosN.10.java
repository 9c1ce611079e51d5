package com.selbezo.irpf2009.motor;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosN {

    /**
     * Computes the integrated and autonomic tax figures for the current
     * declarant and, when the return is joint, for the family unit, and
     * stores the results back into the engine.
     */
    public static void ConsuCoFi()
    {
        double Calculo1 = 0;
        double BaseLiLa = 0;
        double CuotaIntegra = 0;
        double CuotaIntAutonomica = 0;
        double CuotaIniciaRed = 0;
        double RestoCuotaIniciaRed = 0;
        double ITC = 0;
        
        Declarantes decla = null;
        
        IMotor motor;
        String stCAC;       //CAC_D/CAC_C/CAC_H1/CAC_H2 Segun decla Código de Comunidad Autónoma
        int iCAC;
        double dConsuCuotaIntegradelRendimientoDelaBaseLa;
        double dConsuCuotaIntegradelRendimientoDelaCuotaLi;
        double dRCT;
        double dRED11;
        double dRSEG1;
        double dRED21;
        double dBLGGRAV;
        double dT682;
        double dT689;
        double dT690;

        double dBaseLiLa = 0;
        double dBaseLiLb = 0;
        double dBaseLiLc = 0;
        double dMENOSDIF11 = 0;
        double dMENOSDIF12 = 0;
        double dMENOSDIF13 = 0;
        try {
            decla = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            e.printStackTrace();
        }

        motor = FuncionesRenta.irDeclaracion2(decla);
        // If decla matches none of the four members, stCAC stays empty and the community code used
        // is 0.
        stCAC = "";
        if (decla.equals(Declarantes.Declarante)){
            stCAC = motor.obtenerPartidaString("CAC_D");
        } else if (decla.equals(Declarantes.Conyuge)){
            stCAC = motor.obtenerPartidaString("CAC_C");
        } else if (decla.equals(Declarantes.Hijo1)){
            stCAC = motor.obtenerPartidaString("CAC_H1");
        } else if (decla.equals(Declarantes.Hijo2)){
            stCAC = motor.obtenerPartidaString("CAC_H2");
        }
        
        iCAC = 0;
        // A missing or empty code leaves iCAC at 0. Non-numeric text makes parseInt throw
        // NumberFormatException.
        if (stCAC != null && !stCAC.equalsIgnoreCase(""))
            iCAC = Integer.parseInt(stCAC);
        
        dConsuCuotaIntegradelRendimientoDelaBaseLa = 0;
        // Every engine field is read the same way: null or empty counts as 0, and any other text
        // must parse as a double or parseDouble throws.
        if (motor.obtenerPartidaString("T687")!=null && !motor.obtenerPartidaString("T687").equals(""))
            dConsuCuotaIntegradelRendimientoDelaBaseLa = Double.parseDouble(motor.obtenerPartidaString("T687")+"");
        
        dConsuCuotaIntegradelRendimientoDelaCuotaLi = 0;        
        if (motor.obtenerPartidaString("T688") !=null && !motor.obtenerPartidaString("T688").equals(""))
            dConsuCuotaIntegradelRendimientoDelaCuotaLi = Double.parseDouble(motor.obtenerPartidaString("T688")+ "");
        
        dT682 = 0;        
        if (motor.obtenerPartidaString("T682") !=null && !motor.obtenerPartidaString("T682").equals(""))
            dT682 = Double.parseDouble(motor.obtenerPartidaString("T682") + "");
        
        dT689 = 0;
        if (motor.obtenerPartidaString("T689")!=null && !motor.obtenerPartidaString("T689").equals(""))
            dT689 = Double.parseDouble(motor.obtenerPartidaString("T689")+ "");
        
        dT690 = 0;
        if (motor.obtenerPartidaString("T690") !=null && !motor.obtenerPartidaString("T690").equals(""))
            dT690 = Double.parseDouble(motor.obtenerPartidaString("T690")+ "");

        dRCT = 0;
        dRED11 = 0;
        dRSEG1 = 0;
        dRED21 = 0;
        // These four fields make up the member's base amounts. They are read from the current
        // member's engine, not from the family unit.
        if (motor.obtenerPartidaString("RCT1") !=null && !motor.obtenerPartidaString("RCT1").equals(""))
            dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1") + "");
        if (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
            dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11") + "");
        if (motor.obtenerPartidaString("RSEG1")!=null && !motor.obtenerPartidaString("RSEG1").equals(""))
            dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
        if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
            dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
        
        dBaseLiLa = dRCT + dRSEG1;
        dBaseLiLb = dRCT + dRED21 - dRED11;
        dBaseLiLc = dRCT - dRED11 + dRED21;

        dMENOSDIF11 = 0 + (dRCT + dRSEG1);
        dMENOSDIF12 = 0 + (dRCT + dRED21 - dRED11);
        dMENOSDIF13 = 0 + (dRCT - dRED11 + dRED21);
        
        dBLGGRAV = 0;
        
        if (motor.obtenerPartidaString("BLGGRAV")!=null && !motor.obtenerPartidaString("BLGGRAV").equals(""))
            dBLGGRAV = Double.parseDouble(motor.obtenerPartidaString("BLGGRAV")+ "");
        
        // This is 18% of RCT1 plus RSEG1, floored at zero. Example: RCT1 1000 and RSEG1 500 give
        // 270. A negative sum gives 0.
        Calculo1 = 0.18*dBaseLiLa;
        Calculo1 = (Calculo1<0) ? 0 : Calculo1;
        // The base fed to the quota functions is BLGGRAV plus RCT1 + RED21 - RED11. dBaseLiLb and
        // dBaseLiLc hold that same sum in a different order.
        BaseLiLa = dBLGGRAV + dBaseLiLb;
        CuotaIntegra = 0;
        CuotaIntAutonomica = 0;
        CuotaIniciaRed = 0;
        RestoCuotaIniciaRed = 0;
        ITC = 0;
        // ITC stays zero if the combined base is negative, or if the member's own part is zero or
        // less. In those cases no quota function is called.
        if (BaseLiLa < 0)
        {
            ITC = 0;
        }
        else if (dBaseLiLc <= 0)
        {
            ITC = 0;
        }
        else
        {
            // The state quota and the autonomic quota are computed on the same base. The autonomic
            // one also depends on the community code.
            CuotaIntegra = CalculosRenta.Redondea(CuotaIntegra(BaseLiLa),2);
            CuotaIntAutonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(BaseLiLa, iCAC),2);
            CuotaIniciaRed = 0;
            RestoCuotaIniciaRed = 0;
            // The test is an exact double comparison against zero. When T687, T688 and T682 sum to
            // zero, T689 and T690 are subtracted from the quota. Otherwise the quota on BLGGRAV
            // alone is subtracted, so ITC covers only the share added by dBaseLiLb.
            if (dConsuCuotaIntegradelRendimientoDelaBaseLa + dConsuCuotaIntegradelRendimientoDelaCuotaLi + dT682 == 0)
            {
                ITC = (CuotaIntegra + CuotaIntAutonomica) - dT689 - dT690;
                if (ITC < 0)
                {
                    ITC = 0;
                }
            }
            else
            {
                CuotaIniciaRed = CuotaIntegra(dBLGGRAV);
                CuotaIniciaRed = CalculosRenta.Redondea(CuotaIniciaRed, 2);
                RestoCuotaIniciaRed = CuotaIntegraAutonomica(dBLGGRAV,iCAC);
                RestoCuotaIniciaRed = CalculosRenta.Redondea(RestoCuotaIniciaRed, 2);
                // Both quota pairs are rounded by Redondea with 2 before subtracting. ITC is
                // therefore a difference of rounded amounts, floored at zero.
                ITC = (CuotaIntegra + CuotaIntAutonomica) - CuotaIniciaRed - RestoCuotaIniciaRed;
                if (ITC < 0)
                {
                    ITC = 0;
                }
            }
        }
        // RestoCuotaIniciaRed is reused here. From this point it holds Calculo1 minus ITC, floored
        // at zero, and is stored as T739. Example: Calculo1 270 and ITC 100 give 170; ITC 300
        // gives 0.
        RestoCuotaIniciaRed = Calculo1 - ITC;
        if (RestoCuotaIniciaRed < 0)
        {
            RestoCuotaIniciaRed = 0;
        }
        // Results go to the current member's engine under its own suffix (D, C, H1 or H2). Any
        // other value of decla writes nothing.
        if (decla.equals(Declarantes.Declarante))
        {
            motor.establecerPartida("CALCULO1D",Calculo1 + "");        
            motor.establecerPartida("ITCID",ITC + "");      
            motor.establecerPartida("T739D",RestoCuotaIniciaRed + "");
        }
        else if (decla.equals(Declarantes.Conyuge))
        {
            motor.establecerPartida("CALCULO1C",Calculo1 + "");      
            motor.establecerPartida("ITCIC",ITC + "");       
            motor.establecerPartida("T739C",RestoCuotaIniciaRed + "");
        }
        else if (decla.equals(Declarantes.Hijo1))
        {
            motor.establecerPartida("CALCULO1H1",Calculo1 + "");        
            motor.establecerPartida("ITCIH1",ITC + "");        
            motor.establecerPartida("T739H1",RestoCuotaIniciaRed + "");
        }
        else if (decla.equals(Declarantes.Hijo2))
        {
            motor.establecerPartida("CALCULO1H2",Calculo1 + "");       
            motor.establecerPartida("ITCIH2",ITC + "");       
            motor.establecerPartida("T739H2",RestoCuotaIniciaRed + "");
        }
        
    
        // For a joint return the same steps run again on the summed figures of every member
        // present. The deductions and BLGGRAV come from the family unit, and the community code
        // comes from its CAOC, not from the member's own code.
        if (Irpf2009.bConjunta)
        {
            String strCAO = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar).obtenerPartidaString("CAOC");
            int iCAO =0;
            if (strCAO!=null && !strCAO.equalsIgnoreCase(""))
                iCAO=Integer.parseInt(strCAO);
            
            // Sumo los importes del declarante y de los demás miembros
            motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            // The accumulators restart at zero. The declarant is always added, and the spouse and
            // each child are added only when their flag is set.
            dBaseLiLa = 0;
            dBaseLiLb = 0;
            dBaseLiLc = 0;
            dRCT = 0;
            dRED11 = 0;
            dRSEG1 = 0;
            dRED21 = 0;
            if (motor.obtenerPartidaString("RCT1")!=null && !motor.obtenerPartidaString("RCT1").equals(""))
                dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1")+ "");
            if  (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
                dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11")+ "");
            if (motor.obtenerPartidaString("RSEG1")!=null && !motor.obtenerPartidaString("RSEG1").equals(""))
                dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
            if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
                dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
            dBaseLiLa = dBaseLiLa + (dRCT + dRSEG1);
            dBaseLiLb = dBaseLiLb + (dRCT + dRED21 - dRED11);
            dBaseLiLc = dBaseLiLc + (dRCT - dRED11 + dRED21);
            
            // Si hay conyuge, lo calculo
            if (Irpf2009.bConyuge)
            {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                // The four fields are reset before each member. A field that is missing or empty
                // then counts as 0 and does not carry the previous member's value.
                dRCT = 0;
                dRED11 = 0;
                dRSEG1 = 0;
                dRED21 = 0;
                if (motor.obtenerPartidaString("RCT1")!= null && !motor.obtenerPartidaString("RCT1").equals(""))
                    dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1")+ "");
                if (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
                    dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11")+ "");
                if (motor.obtenerPartidaString("RSEG1")!=null && !motor.obtenerPartidaString("RSEG1").equals(""))
                    dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
                if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
                    dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
                dBaseLiLa = dBaseLiLa + (dRCT + dRSEG1);
                dBaseLiLb = dBaseLiLb + (dRCT + dRED21 - dRED11);
                dBaseLiLc = dBaseLiLc + (dRCT - dRED11 + dRED21);
                
            }
            // Si hay hijo1, lo calculo
            if (Irpf2009.bHijo1)
            {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
                dRCT = 0;
                dRED11 = 0;
                dRSEG1 = 0;
                dRED21 = 0;
                if (motor.obtenerPartidaString("RCT1")!=null && !motor.obtenerPartidaString("RCT1").equals(""))
                    dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1")+ "");
                if (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
                    dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11")+ "");
                if (motor.obtenerPartidaString("RSEG1")!=null && !motor.obtenerPartidaString("RSEG1").equals(""))
                    dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
                if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
                    dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
                dBaseLiLa = dBaseLiLa + (dRCT + dRSEG1);
                dBaseLiLb = dBaseLiLb + (dRCT + dRED21 - dRED11);
                dBaseLiLc = dBaseLiLc + (dRCT - dRED11 + dRED21);
                
                
            }
            
            // Si hay hijo2, lo calculo
            if (Irpf2009.bHijo2)
            {
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
                dRCT = 0;
                dRED11 = 0;
                dRSEG1 = 0;
                dRED21 = 0;
                if (motor.obtenerPartidaString("RCT1")!=null && !motor.obtenerPartidaString("RCT1").equals(""))
                    dRCT = Double.parseDouble(motor.obtenerPartidaString("RCT1")+ "");
                if (motor.obtenerPartidaString("RED11")!=null && !motor.obtenerPartidaString("RED11").equals(""))
                    dRED11 = Double.parseDouble(motor.obtenerPartidaString("RED11")+ "");
                if (motor.obtenerPartidaString("RSEG1")!=null &&!motor.obtenerPartidaString("RSEG1").equals(""))
                    dRSEG1 = Double.parseDouble(motor.obtenerPartidaString("RSEG1")+ "");
                if (motor.obtenerPartidaString("RED21")!=null && !motor.obtenerPartidaString("RED21").equals(""))
                    dRED21 = Double.parseDouble(motor.obtenerPartidaString("RED21")+ "");
                dBaseLiLa = dBaseLiLa + (dRCT + dRSEG1);
                dBaseLiLb = dBaseLiLb + (dRCT + dRED21 - dRED11);
                dBaseLiLc = dBaseLiLc + (dRCT - dRED11 + dRED21);
            }
            
            // Saco datos de unidad familiar
            
            motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            dConsuCuotaIntegradelRendimientoDelaBaseLa = 0;
            if (motor.obtenerPartidaString("T687")!=null && !motor.obtenerPartidaString("T687").equals(""))
                dConsuCuotaIntegradelRendimientoDelaBaseLa = Double.parseDouble(motor.obtenerPartidaString("T687")+ "");
            dConsuCuotaIntegradelRendimientoDelaCuotaLi = 0;
            if (motor.obtenerPartidaString("T688")!=null && !motor.obtenerPartidaString("T688").equals(""))
                dConsuCuotaIntegradelRendimientoDelaCuotaLi = Double.parseDouble(motor.obtenerPartidaString("T688")+ "");
            dT682 = 0;
            if (motor.obtenerPartidaString("T682")!=null && !motor.obtenerPartidaString("T682").equals(""))
                dT682 = Double.parseDouble(motor.obtenerPartidaString("T682")+ "");
            dT689 = 0;
            if (motor.obtenerPartidaString("T689")!=null && !motor.obtenerPartidaString("T689").equals(""))
                dT689 = Double.parseDouble(motor.obtenerPartidaString("T689")+ "");
            dT690 = 0;
            if (motor.obtenerPartidaString("T690")!=null && !motor.obtenerPartidaString("T690").equals(""))
                dT690 = Double.parseDouble(motor.obtenerPartidaString("T690")+ "");
            dBLGGRAV = 0;
            if (motor.obtenerPartidaString("BLGGRAV")!=null && !motor.obtenerPartidaString("BLGGRAV").equals(""))
                dBLGGRAV = Double.parseDouble(motor.obtenerPartidaString("BLGGRAV")+ "");
            // This is the same 18% rule applied to the summed RCT1 + RSEG1 of all members
            // included.
            Calculo1 = 0.18*dBaseLiLa;
            Calculo1 = (Calculo1<0) ? 0 : Calculo1;
            BaseLiLa = dBLGGRAV + dBaseLiLb;
            
            CuotaIntegra = 0;
            CuotaIntAutonomica = 0;
            CuotaIniciaRed = 0;
            RestoCuotaIniciaRed = 0;
            ITC = 0;
            
            
            if (BaseLiLa < 0)
            {
                ITC = 0;
            }
            else if (dBaseLiLc <= 0)
            {
                ITC = 0;
            }
            else
            {
                CuotaIntegra = CalculosRenta.Redondea(CuotaIntegra(BaseLiLa),2);
                // The autonomic quota here uses the family unit code iCAO. A missing CAOC gives 0,
                // and non-numeric text makes parseInt throw NumberFormatException.
                CuotaIntAutonomica = CalculosRenta.Redondea(CuotaIntegraAutonomica(BaseLiLa, iCAO),2);
                CuotaIniciaRed = 0;
                if (dConsuCuotaIntegradelRendimientoDelaBaseLa+dConsuCuotaIntegradelRendimientoDelaCuotaLi+dT682 == 0)
                {
                    ITC = (CuotaIntegra + CuotaIntAutonomica) - dT689 - dT690;
                    if (ITC < 0)
                    {
                        ITC = 0;
                    }
                }
                else
                {
                    CuotaIniciaRed = CuotaIntegra(dBLGGRAV);
                    CuotaIniciaRed = CalculosRenta.Redondea(CuotaIniciaRed,2);
                    RestoCuotaIniciaRed= CuotaIntegraAutonomica(dBLGGRAV, iCAO);
                    RestoCuotaIniciaRed=CalculosRenta.Redondea(RestoCuotaIniciaRed,2);
                    ITC = (CuotaIntegra + CuotaIntAutonomica) - CuotaIniciaRed - RestoCuotaIniciaRed;
                    if (ITC < 0)
                    {
                        ITC = 0;
                    }
                }
            }
            
            RestoCuotaIniciaRed = Calculo1 - ITC;
            if (RestoCuotaIniciaRed < 0)
            {
                RestoCuotaIniciaRed = 0;
            }
            
            // motor still points at the family unit engine. The joint results therefore land
            // there, under the O suffix, and no member's figures are touched.
            motor.establecerPartida("CALCULO1O",Calculo1 + "");
            motor.establecerPartida("ITCIO",ITC + "");
            motor.establecerPartida("T739O",RestoCuotaIniciaRed + "");
        }
        
        // Vuelvo a cojer la declaracion
        
        motor = FuncionesRenta.irDeclaracion2(decla);
    }
    /**
     * This is a plain holder for per-year values. The fields are package-private and set only by
     * the constructor, and the four dates are kept as strings.
     */
    public static class DatosAnyos
    {
        String Fecha_Ingresar;
        String Fecha_Devolver;
        String Fecha_inicial;
        String Fecha_final;
        double Interes;
        int DivDias;
        int TotDias;
        
        public DatosAnyos(String Fecha_Ingresar, String Fecha_Devolver, String Fecha_inicial, String Fecha_final, double Interes, int DivDias, int TotDias)
        {
            this.Fecha_Ingresar = Fecha_Ingresar;
            this.Fecha_Devolver = Fecha_Devolver;
            this.Fecha_inicial = Fecha_inicial;
            this.Fecha_final = Fecha_final;
            this.Interes = Interes;
            this.DivDias = DivDias;
            this.TotDias = TotDias;
        }
        
    }
}
