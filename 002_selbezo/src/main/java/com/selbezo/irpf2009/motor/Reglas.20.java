package com.selbezo.irpf2009.motor;

/**
 * Each public reglaNNNNN method is one rule. It reads fields by name through refMotor and calls
 * named functions through refProcesadorReglas. It returns true when the rule passes or its writes
 * succeed, and false on failure or on any exception.
 */
public class Reglas implements com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas {
    /**
     * Both references start null, and every rule dereferences them inside its try. A rule run
     * before they are set therefore reports through mostrarError and returns false.
     */
    private com.selbezo.motorreglas.Motor.IMotor refMotor=null;
    private com.selbezo.motorreglas.Motor.IValidador refProcesadorReglas=null;
    /**
  * Habilita DCO2CAN7 si CASADO y no INDV; en otro caso la deshabilita y la pone a cero.
  */
    public boolean regla16371()    {
        try	{
            Object result=null;
            java.lang.String ast_0="DCO2CAN7";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // new Boolean(String) is true only for "true" in any letter case. Null, empty or any
            // other text reads as false, so an unset CASADO or INDV counts as false.
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                // DCO2CAN7 is cleared with a Double 0.0. Other rules clear with Integer 0 or
                // Boolean false, so the type written differs from field to field.
                Double ast_3=new Double("0.0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            // result stays null on the enabled branch, so an enabled field keeps its current
            // value; only the disabled branch overwrites it with 0.0. The rule's outcome is then
            // whatever establecerPartida returns.
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("DCO2CAN7",result));
            return xRes;
        }
        catch(Exception e)        {
            // Any exception, such as field text that does not parse or a null reference, is
            // reported through mostrarError and turned into false. Nothing propagates to the
            // caller.
            this.mostrarError("regla16371",e);
            return false;
        }
    }
    /**
  * Habilita SINOCAN7 según la suma de DE1CAN7 a DE4CAN7; si no, la deshabilita y la pone a cero.
  */
    public boolean regla16375()    {
        try	{
            Object result=null;
            java.lang.String ast_0="SINOCAN7";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // new Double(String) throws NumberFormatException on empty or non-numeric text, so one
            // blank amount among DE1CAN7..DE4CAN7 sends the rule to the catch instead of counting
            // as zero. The sums are chained in pairs, e.g. 10.50 + 0 = 10.50, then + 2.25 = 12.75,
            // then + 0 = 12.75, and the total is compared with 0.0 by "G".
            Double tmpOPAdd2=com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(this.refMotor.obtenerPartidaString("DE1CAN7")),new Double(this.refMotor.obtenerPartidaString("DE2CAN7")),2);
            Double tmpOPAdd1=com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(tmpOPAdd2,new Double(this.refMotor.obtenerPartidaString("DE3CAN7")),2);
            Double tmpOPAdd0=com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(tmpOPAdd1,new Double(this.refMotor.obtenerPartidaString("DE4CAN7")),2);
            if ((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(tmpOPAdd0,new Double("0.0"),"G",2))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                // The zero written here is an Integer, whereas DCO2CAN7 is cleared with a Double
                // 0.0.
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("SINOCAN7",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16375",e);
            return false;
        }
    }
    /**
  * Habilita SINO2CAN7 según la suma de DDE1CAN7 y DDE2CAN7; si no, la deshabilita y la pone a cero.
  */
    public boolean regla16380()    {
        try	{
            Object result=null;
            java.lang.String ast_0="SINO2CAN7";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // This follows the same pattern as regla16375 with two amounts; a blank DDE1CAN7 or
            // DDE2CAN7 also ends in the catch.
            Double tmpOPAdd0=com.selbezo.ProcesadorReglas.Operaciones.realizarSumaDobles(new Double(this.refMotor.obtenerPartidaString("DDE1CAN7")),new Double(this.refMotor.obtenerPartidaString("DDE2CAN7")),2);
            if ((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(tmpOPAdd0,new Double("0.0"),"G",2))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("SINO2CAN7",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16380",e);
            return false;
        }
    }
    /**
  * Habilita CAT1CAN10 y CAT2CAN10 salvo si no CASADO e INDV.
  */
    public boolean regla16385()    {
        try	{
            Object result=null;
            // Several field names are held in one string, separated by ";". setst receives the
            // whole list, while any value write splits it and sets each field in turn.
            java.lang.String ast_0="CAT1CAN10;CAT2CAN10";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // This is a negated test. The fields are disabled only when CASADO is false and INDV
            // is true; every other combination enables them, including both true. Unlike the rules
            // that clear a field, disabling here leaves the values of CAT1CAN10 and CAT2CAN10 as
            // they are.
            if (!(((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==false)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==true)))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
            }
            boolean xRes=true;
            if (result!= null)            {
                String[] tmp=new String(ast_0).split(";");
                for (int i=0;i<tmp.length;i++)                {
                    xRes=xRes&&(this.refMotor.establecerPartida(tmp[i],result));
                    if (!xRes)                    {
                        return xRes;
                    }
                }
            }
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16385",e);
            return false;
        }
    }
    public boolean regla16386()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCAN10_a",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16386",e);
            return false;
        }
    }
    public boolean regla16387()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCAN10_b",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16387",e);
            return false;
        }
    }
    public boolean regla16388()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCAN10_c",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16388",e);
            return false;
        }
    }
    public boolean regla16389()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCAN10_d",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16389",e);
            return false;
        }
    }
    /**
  * Valida el NIF de NIF1CAN13; error 10 si no vacío y no válido.
  */
    public boolean regla16390()    {
        try	{
            String sNif=this.refMotor.obtenerPartidaString("NIF1CAN13");
            // ajustaNIF runs before the emptiness test, so it is also called with an empty NIF. A
            // result that is not a String fails the cast and ends in the catch.
            String nNif=new String((String)((Object)this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            Double ast_0=new Double(10);
            String ast_1="";
            Boolean tmpOPAdd1=!(this.refMotor.obtenerPartidaString("NIF1CAN13").equals(""));
            Object result;
            // The rule passes whenever NIF1CAN13 is empty. Otherwise it raises error 10 if the
            // type from dameTipoNif fails the "H" test against 1, or if esNIFBueno rejects the
            // text. The type test uses the adjusted nNif, while esNIFBueno gets the raw sNif, so
            // both forms must be accepted for the rule to pass.
            if (!(tmpOPAdd1.booleanValue()&&(!((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(((Integer)((Object)this.refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{nNif}))),new Double(1),"H",2)).booleanValue()||!((Boolean)this.refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{sNif})).booleanValue())))            {
                result=true;
            }
            else {
                // The rule returns whatever "error" returns, so that function decides this rule's
                // boolean outcome.
                result=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return ((Boolean)result).booleanValue();
        }
        catch(Exception e)        {
            this.mostrarError("regla16390",e);
            return false;
        }
    }
    /**
  * Ajustar NIF
  */
    public boolean regla16391()    {
        try	{
            Object result=null;
            String sNif=this.refMotor.obtenerPartidaString("NIF1CAN13");
            // Only a non-empty NIF is adjusted and written back; an empty one is left as it is. If
            // this runs before regla16390, that rule's esNIFBueno check sees the adjusted text
            // instead of the raw entry.
            Boolean cond=!this.refMotor.obtenerPartidaString("NIF1CAN13").equals("");
            if (cond)            {
                result=((String)((Object)this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NIF1CAN13",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16391",e);
            return false;
        }
    }
    /**
  * Valida el NIF de NIF1CANT1; error 10 si no vacío y no válido.
  */
    public boolean regla16395()    {
        try	{
            String sNif=this.refMotor.obtenerPartidaString("NIF1CANT1");
            String nNif=new String((String)((Object)this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            Double ast_0=new Double(10);
            String ast_1="";
            Boolean tmpOPAdd1=!(this.refMotor.obtenerPartidaString("NIF1CANT1").equals(""));
            Object result;
            // This is the same check as regla16390, applied to NIF1CANT1. An empty value passes;
            // otherwise both the type test on the adjusted NIF and esNIFBueno on the raw text must
            // succeed.
            if (!(tmpOPAdd1.booleanValue()&&(!((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(((Integer)((Object)this.refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{nNif}))),new Double(1),"H",2)).booleanValue()||!((Boolean)this.refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{sNif})).booleanValue())))            {
                result=true;
            }
            else {
                result=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return ((Boolean)result).booleanValue();
        }
        catch(Exception e)        {
            this.mostrarError("regla16395",e);
            return false;
        }
    }
    /**
  * Ajustar NIF
  */
    public boolean regla16396()    {
        try	{
            Object result=null;
            String sNif=this.refMotor.obtenerPartidaString("NIF1CANT1");
            // As in regla16391, only a non-empty NIF1CANT1 is adjusted and written back.
            // regla16395 sees the adjusted text if this rule runs first.
            Boolean cond=!this.refMotor.obtenerPartidaString("NIF1CANT1").equals("");
            if (cond)            {
                result=((String)((Object)this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NIF1CANT1",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16396",e);
            return false;
        }
    }
    /**
  * Habilita D01SCANT2 y D01CCANT2 si CASADO y no INDV; en otro caso las deshabilita y las pone a cero.
  */
    public boolean regla16400()    {
        try	{
            Object result=null;
            java.lang.String ast_0="D01SCANT2;D01CCANT2";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Double ast_3=new Double("0.0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            // Fields are written in list order, and the loop returns at the first refusal. If
            // D01SCANT2 fails, D01CCANT2 is left unwritten and the rule returns false.
            if (result!= null)            {
                String[] tmp=new String(ast_0).split(";");
                for (int i=0;i<tmp.length;i++)                {
                    xRes=xRes&&(this.refMotor.establecerPartida(tmp[i],result));
                    if (!xRes)                    {
                        return xRes;
                    }
                }
            }
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16400",e);
            return false;
        }
    }
    /**
  * Habilita COMUNCANT5 y CO1CANT5 salvo si no CASADO e INDV.
  */
    public boolean regla16405()    {
        try	{
            Object result=null;
            java.lang.String ast_0="COMUNCANT5;CO1CANT5";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (!(((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==false)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==true)))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
            }
            boolean xRes=true;
            if (result!= null)            {
                String[] tmp=new String(ast_0).split(";");
                for (int i=0;i<tmp.length;i++)                {
                    xRes=xRes&&(this.refMotor.establecerPartida(tmp[i],result));
                    if (!xRes)                    {
                        return xRes;
                    }
                }
            }
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16405",e);
            return false;
        }
    }
    public boolean regla16406()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCANT5_a",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16406",e);
            return false;
        }
    }
    public boolean regla16407()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCANT5_b",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16407",e);
            return false;
        }
    }
    public boolean regla16408()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCANT5_c",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16408",e);
            return false;
        }
    }
    public boolean regla16410()    {
        try	{
            boolean xRes=true;
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCANT5_d",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16410",e);
            return false;
        }
    }
    /**
  * Habilita VF1CL1 si CASADO y no INDV; en otro caso la deshabilita y la pone a cero.
  */
    public boolean regla16420()    {
        try	{
            Object result=null;
            java.lang.String ast_0="VF1CL1";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("VF1CL1",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16420",e);
            return false;
        }
    }
    /**
  * Habilita NUMCL1 si VF2CL1 vale 1; si no, la deshabilita y la pone a cero.
  */
    public boolean regla16425()    {
        try	{
            Object result=null;
            java.lang.String ast_0="NUMCL1";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // VF2CL1 is parsed with new Integer, so text such as "1.0" or an empty string throws
            // and lands in the catch rather than comparing unequal.
            if ((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Integer(this.refMotor.obtenerPartidaString("VF2CL1")),new Double(1),"=",2))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NUMCL1",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16425",e);
            return false;
        }
    }
    /**
  * Habilita CADIFACL2 si CASADO e INDV; en otro caso la deshabilita y la pone a false.
  */
    public boolean regla16430()    {
        try	{
            Object result=null;
            java.lang.String ast_0="CADIFACL2";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            // Unlike the neighbouring rules, both CASADO and INDV must be true here. The cleared
            // value is Boolean false rather than a number.
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==true))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Boolean ast_3=new Boolean(false);
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("CADIFACL2",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16430",e);
            return false;
        }
    }
    /**
  * Habilita C01CL3 si CASADO y no INDV; en otro caso la deshabilita y la pone a cero.
  */
    public boolean regla16435()    {
        try	{
            Object result=null;
            java.lang.String ast_0="C01CL3";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Double ast_3=new Double("0.0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("C01CL3",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16435",e);
            return false;
        }
    }
    /**
  * Deshabilita NUM1CL3 y la pone a cero si C02CL3 vale 0; si no, la habilita.
  */
    public boolean regla16440()    {
        try	{
            Object result=null;
            java.lang.String ast_0="NUM1CL3";
            java.lang.Boolean ast_1=new java.lang.Boolean(false);
            java.lang.Boolean ast_2=new java.lang.Boolean(true);
            // Here ast_1 holds false and ast_2 true, the reverse of the other rules. A zero C02CL3
            // disables and clears NUM1CL3, and any other value enables it.
            if ((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("C02CL3")),new Double(0),"=",2))            {
                Integer ast_3=new Integer("0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
                result=ast_3;
            }
            else {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NUM1CL3",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16440",e);
            return false;
        }
    }
    /**
  * Habilita VAL1CL4 si CASADO y no INDV; en otro caso la deshabilita y la pone a cero.
  */
    public boolean regla16444()    {
        try	{
            Object result=null;
            java.lang.String ast_0="VAL1CL4";
            java.lang.Boolean ast_1=new java.lang.Boolean(true);
            java.lang.Boolean ast_2=new java.lang.Boolean(false);
            if (((new java.lang.Boolean(this.refMotor.obtenerPartidaString("CASADO"))).booleanValue()==true)&&((new java.lang.Boolean(this.refMotor.obtenerPartidaString("INDV"))).booleanValue()==false))            {
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_1});
            }
            else {
                Double ast_3=new Double("0.0");
                this.refProcesadorReglas.ejecutarFuncion("setst",new Object[]{ast_0,ast_2});
                result=ast_3;
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("VAL1CL4",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16444",e);
            return false;
        }
    }
    /**
  * Lanza preCalcCL4_b según VAL3CL4.
  */
    public boolean regla16445()    {
        try	{
            // When the "G" test on VAL3CL4 fails, the rule returns true without calling
            // preCalcCL4_b, so a skipped calculation counts as passed. regla16446 tests the same
            // field with "=" to launch preCalcCL4_d.
            boolean xRes=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("VAL3CL4")),new Double(0),"G",2);
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCL4_b",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16445",e);
            return false;
        }
    }
    /**
  * Lanza preCalcCL4_d si VAL3CL4 vale 0.
  */
    public boolean regla16446()    {
        try	{
            boolean xRes=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("VAL3CL4")),new Double(0),"=",2);
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCL4_d",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16446",e);
            return false;
        }
    }
    /**
  * Lanza preCalcCL4_a según VAL1CL4.
  */
    public boolean regla16447()    {
        try	{
            // As in regla16445, a failed test returns true without running preCalcCL4_a.
            // regla16448 tests VAL1CL4 with "=" to launch preCalcCL4_c.
            boolean xRes=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("VAL1CL4")),new Double(0),"G",2);
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCL4_a",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16447",e);
            return false;
        }
    }
    /**
  * Lanza preCalcCL4_c si VAL1CL4 vale 0.
  */
    public boolean regla16448()    {
        try	{
            boolean xRes=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Double(this.refMotor.obtenerPartidaString("VAL1CL4")),new Double(0),"=",2);
            if (xRes!=true)            {
                return true;
            }
            ((com.selbezo.motorreglas.Motor.IValidador)this.refProcesadorReglas).ejecutarFuncion("preCalcCL4_c",new Object[0]);
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16448",e);
            return false;
        }
    }
    /**
  * Comprueba NUMCL4 frente a 2 (error 392).
  */
    public boolean regla16450()    {
        try	{
            boolean xRes=true;
            Double ast_0=new Double(392);
            String ast_1="";
            // NUMCL4 is parsed as an Integer, so a decimal or empty entry ends in the catch. Error
            // 392 is raised only when the "G" test against 2 holds; otherwise the rule passes with
            // xRes still true.
            Boolean tmpOPAdd0=(Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(new Integer(this.refMotor.obtenerPartidaString("NUMCL4")),new Double(2),"G",2);
            if ((tmpOPAdd0.booleanValue()))            {
                xRes=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16450",e);
            return false;
        }
    }
    /**
  * Valida el NIF de NIF1CL9; error 10 si no vacío y no válido.
  */
    public boolean regla16455()    {
        try	{
            String sNif=this.refMotor.obtenerPartidaString("NIF1CL9");
            String nNif=new String((String)((Object)this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            Double ast_0=new Double(10);
            String ast_1="";
            Boolean tmpOPAdd1=!(this.refMotor.obtenerPartidaString("NIF1CL9").equals(""));
            Object result;
            // This is the same check as regla16390, applied to NIF1CL9. An empty value passes;
            // otherwise both the type test on the adjusted NIF and esNIFBueno on the raw text must
            // succeed.
            if (!(tmpOPAdd1.booleanValue()&&(!((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(((Integer)((Object)this.refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{nNif}))),new Double(1),"H",2)).booleanValue()||!((Boolean)this.refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{sNif})).booleanValue())))            {
                result=true;
            }
            else {
                result=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return ((Boolean)result).booleanValue();
        }
        catch(Exception e)        {
            this.mostrarError("regla16455",e);
            return false;
        }
    }
    /**
  * Valida el NIF de NIF2CL9; error 10 si no vacío y no válido.
  */
    public boolean regla16456()    {
        try	{
            String sNif=this.refMotor.obtenerPartidaString("NIF2CL9");
            String nNif=new String((String)((Object)this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            Double ast_0=new Double(10);
            String ast_1="";
            Boolean tmpOPAdd1=!(this.refMotor.obtenerPartidaString("NIF2CL9").equals(""));
            Object result;
            // This is the same check again, applied to NIF2CL9, with the same error 10.
            if (!(tmpOPAdd1.booleanValue()&&(!((Boolean)com.selbezo.ProcesadorReglas.Operaciones.EvaluarOperacion(((Integer)((Object)this.refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[]{nNif}))),new Double(1),"H",2)).booleanValue()||!((Boolean)this.refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{sNif})).booleanValue())))            {
                result=true;
            }
            else {
                result=((Boolean)this.refProcesadorReglas.ejecutarFuncion("error",new Object[]{ast_0,ast_1,ast_1}));
            }
            return ((Boolean)result).booleanValue();
        }
        catch(Exception e)        {
            this.mostrarError("regla16456",e);
            return false;
        }
    }
    /**
  * Ajustar NIF
  */
    public boolean regla16457()    {
        try	{
            Object result=null;
            String sNif=this.refMotor.obtenerPartidaString("NIF1CL9");
            // NIF1CL9 is written back adjusted only when it is non-empty. regla16455 sees the
            // adjusted text if this rule runs first.
            Boolean cond=!this.refMotor.obtenerPartidaString("NIF1CL9").equals("");
            if (cond)            {
                result=((String)((Object)this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NIF1CL9",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16457",e);
            return false;
        }
    }
    /**
  * Ajustar NIF
  */
    public boolean regla16458()    {
        try	{
            Object result=null;
            String sNif=this.refMotor.obtenerPartidaString("NIF2CL9");
            // NIF2CL9 is written back adjusted only when it is non-empty. regla16456 sees the
            // adjusted text if this rule runs first.
            Boolean cond=!this.refMotor.obtenerPartidaString("NIF2CL9").equals("");
            if (cond)            {
                result=((String)((Object)this.refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{sNif})));
            }
            boolean xRes=true;
            if (result!=null)
                xRes=(this.refMotor.establecerPartida("NIF2CL9",result));
            return xRes;
        }
        catch(Exception e)        {
            this.mostrarError("regla16458",e);
            return false;
        }
    }
}
