package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Rule set evaluated through the IReglas interface. Each public reglaNNNNN method is one rule: it
 * reads partidas through refMotor, calls named functions through refProcesadorReglas, and returns
 * true when the rule completes without failure.
 */
public class Reglas implements IReglas
{
	/**
	 * Both references start as null and must be assigned before any rule runs. If a rule is called
	 * while either is null, it throws NullPointerException, and its own catch turns that into
	 * false.
	 */
	private IMotor refMotor=null;
	private IValidador refProcesadorReglas=null;
	
	//Implementación de los métodos 
    public boolean regla13401()
    {
        // Each rule from regla13401 to regla13431 has this same shape. It passes one fixed code
        // string to calculaIntDemora and returns true. The code string is the only thing that
        // differs between them.
        try
        {
        boolean resultado=true;
        String datos_generales="2VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                // The value returned by calculaIntDemora is ignored. The rule's result depends
                // only on whether this call throws.
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            // Every rule in this class ends the same way. Any Exception, including
            // NullPointerException, NumberFormatException and ClassCastException from the
            // conversions, is passed to mostrarError with the rule's name, and the rule returns
            // false.
            mostrarError("regla13401" , ex);
            return false;
        }
    }
    public boolean regla13402()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="3VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13402" , ex);
            return false;
        }
    }
    public boolean regla13403()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="4VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13403" , ex);
            return false;
        }
    }
    public boolean regla13404()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="5VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13404" , ex);
            return false;
        }
    }
    public boolean regla13405()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="6VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13405" , ex);
            return false;
        }
    }
    public boolean regla13406()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="7VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13406" , ex);
            return false;
        }
    }
    public boolean regla13407()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="8VAL1T723";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13407" , ex);
            return false;
        }
    }
    public boolean regla13408()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="1VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13408" , ex);
            return false;
        }
    }
    public boolean regla13409()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="2VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13409" , ex);
            return false;
        }
    }
    public boolean regla13410()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="3VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13410" , ex);
            return false;
        }
    }
    public boolean regla13411()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="4VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13411" , ex);
            return false;
        }
    }
    public boolean regla13412()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="5VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13412" , ex);
            return false;
        }
    }
    public boolean regla13413()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="6VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13413" , ex);
            return false;
        }
    }
    public boolean regla13414()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="7VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13414" , ex);
            return false;
        }
    }
    public boolean regla13415()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="8VAL1T729";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13415" , ex);
            return false;
        }
    }
    public boolean regla13416()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="1VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13416" , ex);
            return false;
        }
    }
    public boolean regla13417()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="2VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13417" , ex);
            return false;
        }
    }
    public boolean regla13418()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="3VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13418" , ex);
            return false;
        }
    }
    public boolean regla13419()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="4VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13419" , ex);
            return false;
        }
    }
    public boolean regla13420()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="5VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13420" , ex);
            return false;
        }
    }
    public boolean regla13421()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="6VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13421" , ex);
            return false;
        }
    }
    public boolean regla13422()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="7VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13422" , ex);
            return false;
        }
    }
    public boolean regla13423()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="8VALA1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13423" , ex);
            return false;
        }
    }
    public boolean regla13424()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="1VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13424" , ex);
            return false;
        }
    }
    public boolean regla13425()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="2VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13425" , ex);
            return false;
        }
    }
    public boolean regla13426()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="3VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13426" , ex);
            return false;
        }
    }
    public boolean regla13427()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="4VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13427" , ex);
            return false;
        }
    }
    public boolean regla13428()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="5VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13428" , ex);
            return false;
        }
    }
    public boolean regla13429()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="6VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13429" , ex);
            return false;
        }
    }
    public boolean regla13430()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="7VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13430" , ex);
            return false;
        }
    }
    public boolean regla13431()
    {
        try
        {
        boolean resultado=true;
        String datos_generales="8VALE1T725";

        if(true==true)
        {
            if(resultado)
            {
                refProcesadorReglas.ejecutarFuncion("calculaIntDemora", new Object[] {datos_generales});
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla13431" , ex);
            return false;
        }
    }
    public boolean regla14100()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;
        String calculos="CalculosE1";
        String micro_simulacion="calculos_E1";
        String emcee="false";

        if(true==true)
        {
            if(resultado)
            {
                // The function's result must be a String, or the cast throws and the rule returns
                // false. new Boolean(String) is true only for "true" in any letter case. Any other
                // text, including null, gives false.
                valor=new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta1", new Object[] {calculos,micro_simulacion,emcee}));
            }
            // valor always holds a Boolean from the line above when it gets here. Unboxing it
            // cannot throw, and the calculation's text result becomes the rule's result.
            return valor;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14100" , ex);
            return false;
        }
    }
    public boolean regla14101()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;
        String calculos="CalculosE1";
        String micro_simulacion="calculos_E1_Por_REQ";

        if(true==true)
        {
            if(resultado)
            {
                // Same conversion as regla14100. Here calculoRenta0 receives two arguments instead
                // of calculoRenta1's three.
                valor=new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {calculos,micro_simulacion}));
            }
            return valor;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14101" , ex);
            return false;
        }
    }
    public boolean regla14110()
    {
        try
        {
        boolean resultado=true;
        Double valor=null;
        String destino="T135";
        String origen="E1RegEstDir/Dato";

        // The ternary condition runs before either sumaPartidas call. T135 must parse as a double,
        // or new Double throws NumberFormatException and neither call happens; an empty T135 fails
        // this way. sumaPartidas must return a Double or null, or the cast throws.
        valor=((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("T135")),new Double(0.0),"!",2)).booleanValue() ? 
        (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[] {destino,origen}) : 
        (Double)refProcesadorReglas.ejecutarFuncion("sumaPartidas", new Object[] {destino,origen});

        if(true==true)
        {
            // If sumaPartidas returns null, T140 is left unchanged and the rule still returns
            // true. Otherwise the rule returns the result of establecerPartida.
            if(resultado && valor!=null)
            {
               resultado=refMotor.establecerPartida("T140", valor);
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14110" , ex);
            return false;
        }
    }
    public boolean regla14120()
    {
        try
        {
        boolean resultado=true;
        String partidas="T106;T107;T108;T110;T111;T112;T113;T114;T115;T116;T117;T118;T119;T120;T121;T122;T123;T124;T132;T134";
        Object valor=null;
        Boolean estado=new Boolean(true);

        // T103 and T104 count as set only when their text is "true", ignoring case. A value such
        // as "1" or "" counts as unset. When neither is set, the rule does nothing and returns
        // true.
        if(new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T104")).booleanValue())
        {
            // This rule only ever passes true for these partidas. Nothing here passes false when
            // T103 and T104 are both unset.
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {partidas,estado});
            if(resultado && valor!=null)
            {
                String[] lista=new String("T106;T107;T108;T110;T111;T112;T113;T114;T115;T116;T117;T118;T119;T120;T121;T122;T123;T124;T132;T134").split(";");
                for(int i=0;i<lista.length;i++)
                {
                    resultado= resultado && refMotor.establecerPartida(lista[i], valor);
                    if(!resultado){ return resultado;}
                }
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14120" , ex);
            return false;
        }
    }
    public boolean regla14123()
    {
        try
        {
        boolean resultado=true;
        String valor=null;
        String bloque="IAE";
        Boolean activar=new Boolean(true);
        Boolean desactivar=new Boolean(false);
        String valor_else="";

        // The IAE block is enabled only when TACT is non-empty and at least one of T103 or T104 is
        // "true". If TACT is null, equals throws and the rule returns false.
        if(!refMotor.obtenerPartidaString("TACT").equals("") && (new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue() || new Boolean(refMotor.obtenerPartidaString("T104")).booleanValue()))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
            // IAE is cleared to "" only when the block is disabled. In the enabling branch valor
            // stays null, so any existing IAE value is kept.
            valor=valor_else;
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("IAE", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14123" , ex);
            return false;
        }
    }
    public boolean regla14124()
    {
        try
        {
        boolean resultado=true;
        String partidas="T103;T104";
        Object valor=null;
        Boolean activar=new Boolean(true);
        Boolean desactivar=new Boolean(false);

        // T103 and T104 are enabled exactly when TACT is non-empty, and disabled otherwise.
        if(!refMotor.obtenerPartidaString("TACT").equals(""))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {partidas,activar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {partidas,desactivar});
        }
        if(resultado && valor!=null)
        {
            String[] lista=new String("T103;T104").split(";");
            for(int i=0;i<lista.length;i++)
            {
                resultado= resultado && refMotor.establecerPartida(lista[i], valor);
                if(!resultado){ return resultado;}
            }
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14124" , ex);
            return false;
        }
    }
    public boolean regla14125()
    {
        try
        {
        String calculos="ValidacionesE";
        String micro_simulacion="validaTACT";

        // A non-empty TACT passes without calling the validation. Only an empty TACT runs
        // validaTACT, whose text result decides the outcome.
        if(refMotor.obtenerPartidaString("TACT").equals("")==false)
        {
            return true;
        }
        // The text is converted the same way as in regla14100: true only for "true" in any case.
        // Wrapping it in parseBoolean and toString does not change the value.
        return Boolean.parseBoolean(new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {calculos,micro_simulacion})).toString());
        }
        catch(Exception ex)
        {
            mostrarError("regla14125" , ex);
            return false;
        }
    }
    public boolean regla14130()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;
        String bloque="T105";
        Boolean desactivar=new Boolean(false);
        Boolean activar=new Boolean(true);

        // && binds tighter than ||, so T105 is disabled in three cases. The first is TACT is "1"
        // and T103 is "true". The second is TACT is empty. The third is neither T103 nor T104 is
        // "true". For example, TACT "2" with T103 "true" falls to the else branch and enables
        // T105.
        if(refMotor.obtenerPartidaString("TACT").equals("1") && new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue()
            || refMotor.obtenerPartidaString("TACT").equals("")
            || !new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("T104")).booleanValue())
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
            // Only the disabling branch writes a value. T105 is forced to false here, while
            // enabling leaves its current value as it is.
            valor=new Boolean(false);
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T105", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14130" , ex);
            return false;
        }
    }
    public boolean regla14140()
    {
        try
        {
        boolean resultado=true;
        Object valor=null;
        String bloque="T126";
        Boolean activar=new Boolean(true);
        Boolean desactivar=new Boolean(false);

        // The Boolean is auto-unboxed. T126 is enabled only while T103 is "true", ignoring case.
        if(new Boolean(refMotor.obtenerPartidaString("T103")))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T126", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14140" , ex);
            return false;
        }
    }
    public boolean regla14150()
    {
        try
        {
        boolean resultado=true;

        // When T103 is not "true", T126 and T127 are both zeroed.
        if(!new Boolean(refMotor.obtenerPartidaString("T103")).booleanValue())
        {
            Double valor=new Double(0.0);
            if(resultado)
            {
                if(valor!=null)
                {
                    String[] partidas=new String("T126;T127").split(";");
                    for(int i=0;i<partidas.length;i++)
                    {
                        // Writes stop at the first failure. If T126 cannot be set, T127 is not
                        // touched and the rule returns false.
                        resultado= resultado && refMotor.establecerPartida(partidas[i], valor);
                        if(!resultado){ return resultado;}
                    }
                }
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla14150" , ex);
            return false;
        }
    }
    public boolean regla14160()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;

        // T103 is set to the opposite of T104, and any T104 text other than "true" makes T103
        // true. regla14170 derives T104 from T103 the same way, so the two flags are kept
        // opposite.
        if(new Boolean(refMotor.obtenerPartidaString("T104")))
        {
            valor=new Boolean(false);
        }
        else
        {
            valor=new Boolean(true);
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T103", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14160" , ex);
            return false;
        }
    }
    public boolean regla14161()
    {
        try
        {
        boolean resultado=true;
        Object valor=null;
        String bloque="T103";
        Boolean desactivar=new Boolean(false);
        Boolean activar=new Boolean(true);

        // The enabled state is the reverse of the flag's value. The T103 block is disabled while
        // T103 is "true" and enabled otherwise. The value of T103 itself is not written.
        if(new Boolean(refMotor.obtenerPartidaString("T103")))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T103", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14161" , ex);
            return false;
        }
    }
    public boolean regla14162()
    {
        try
        {
        boolean resultado=true;
        Object valor=null;
        String bloque="T104";
        Boolean desactivar=new Boolean(false);
        Boolean activar=new Boolean(true);

        // Same inverted pattern as regla14161, applied to the T104 block and the T104 flag.
        if(new Boolean(refMotor.obtenerPartidaString("T104")))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,desactivar});
        }
        else
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {bloque,activar});
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T104", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14162" , ex);
            return false;
        }
    }
    public boolean regla14170()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;

        // Mirror of regla14160: T104 becomes the opposite of T103.
        if(new Boolean(refMotor.obtenerPartidaString("T103")))
        {
            valor=new Boolean(false);
        }
        else
        {
            valor=new Boolean(true);
        }
        if(resultado && valor!=null)
        {
            resultado=refMotor.establecerPartida("T104", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14170" , ex);
            return false;
        }
    }
    public boolean regla14200()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;

        // The checks short-circuit from left to right. Once one is true, the later partidas are
        // not read or parsed. T762 and RESCOMP must parse as doubles only when every check before
        // them was false; a failed parse makes the rule return false. Z8 to Z11 count only when
        // their text is "true".
        if(((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("T761")),new Double(0.0),"!",2)).booleanValue()
            || ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("T762")),new Double(0.0),"!",2)).booleanValue()
            || ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("RESCOMP")),new Double(0.0),"!",2)).booleanValue()
            || new Boolean(refMotor.obtenerPartidaString("Z8")).booleanValue()
            || new Boolean(refMotor.obtenerPartidaString("Z9")).booleanValue()
            || new Boolean(refMotor.obtenerPartidaString("Z10")).booleanValue()
            || new Boolean(refMotor.obtenerPartidaString("Z11")).booleanValue())
        {
            valor=new Boolean(true);
        }
        else
        {
            valor=new Boolean(false);
        }
        if(resultado && valor!=null)
        {
            // CBMCOM is always written, either true or false, unless an earlier check throws.
            resultado=refMotor.establecerPartida("CBMCOM", valor);
        }
        return resultado;
        }
        catch(Exception ex)
        {
            mostrarError("regla14200" , ex);
            return false;
        }
    }
    public boolean regla15000()
    {
        try
        {
        boolean resultado=true;
        Boolean valor=null;
        String calculos="CalculosAnxA";
        String micro_simulacion="CuotasCeutaMel";

        if(true==true)
        {
            if(resultado)
            {
                // Same text-to-Boolean conversion as regla14100, using CalculosAnxA and
                // CuotasCeutaMel through calculoRenta0.
                valor=new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0", new Object[] {calculos,micro_simulacion}));
            }
            return valor;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla15000" , ex);
            return false;
        }
    }
    public boolean regla15100()
    {
        try
        {
        boolean resultado=true;
        String partidas="BASE1;VNI1";
        Object valor=null;
        Boolean estado=new Boolean(true);

        // BASE1 and VNI1 are passed to setst with true only when VFA1 is non-empty. With an empty
        // VFA1 the rule does nothing and returns true. A null VFA1 throws, and the rule returns
        // false.
        if(!refMotor.obtenerPartidaString("VFA1").equals(""))
        {
            refProcesadorReglas.ejecutarFuncion("setst", new Object[] {partidas,estado});
            if(resultado && valor!=null)
            {
                String[] lista=new String("BASE1;VNI1").split(";");
                for(int i=0;i<lista.length;i++)
                {
                    resultado= resultado && refMotor.establecerPartida(lista[i], valor);
                    if(!resultado){ return resultado;}
                }
            }
            return resultado;
        }
        return true;
        }
        catch(Exception ex)
        {
            mostrarError("regla15100" , ex);
            return false;
        }
    }
}
