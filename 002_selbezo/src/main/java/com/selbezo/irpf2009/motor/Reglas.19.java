package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each public reglaNNNNN method is one rule over named fields ("partidas") read and written
 * through refMotor. Helper functions are called by name through refProcesadorReglas. Every rule
 * returns true on success. Any exception is passed to mostrarError with the rule's own name, and
 * the rule returns false.
 */
public class Reglas  implements IReglas{

  /**
   * Both references start null. Every rule dereferences them inside its try block, so a rule run
   * before they are assigned ends in the catch and returns false.
   */
  private IMotor refMotor=null;
  private IValidador refProcesadorReglas = null;

  
  /**
   * Sets the status of NIF2PA5 from IMP2PA5. When the amount compares equal to 0, the status is
   * false and NIF2PA5 is cleared to "". Otherwise the status is true and the field is not written.
   */
  public boolean regla16265() 
  {
    String campoDestino="NIF2PA5";
    
    try
    {
      
        
        String valorDestino=null; 
        boolean retValue=false; 
        // Err carries false and NoErr carries true. setst receives these values, not the names.
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
// new Double throws NumberFormatException on an empty or non-numeric string and
// NullPointerException on null. Both end in the catch block, and the rule returns false.
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IMP2PA5")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino ="";}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        // A null valorDestino means "leave the field as it is". The rule then returns true without
        // writing.
        if((String)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16265",ex);
      return false;
    }
  }

/**
 * Same pattern as regla16265: an IMP1PA5 amount of 0 gives MR1PA5 a false status and writes
 * Integer 0.
 */
public boolean regla16270() 
  {
    String campoDestino="MR1PA5";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IMP1PA5")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if((Integer)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16270",ex);
      return false;
    }
  }

/**
 * Keyed on IMP2PA5 like regla16265, so NIF2PA5 and MR2PA5 change status together.
 */
public boolean regla16275() 
  {
    String campoDestino="MR2PA5";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("IMP2PA5")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if((Integer)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16275",ex);
      return false;
    }
  }

/**
 * Returns true when NIF1PA5 is empty, or when it passes both the dameTipoNif comparison and
 * esNIFBueno. Otherwise it returns whatever the "error" function returns for code 10.
 */
public boolean regla16280()
  {
    try {
      String valorOrigen=refMotor.obtenerPartidaString("NIF1PA5");
      // ajustaNIF runs before the emptiness test, so this rule does not depend on regla16286
      // having already rewritten the field.
      String aux=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen}));

      // error 10 when the NIF is filled in but is of the wrong type or not valid
    if (!(!refMotor.obtenerPartidaString("NIF1PA5").equals("")
        && (!((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{aux}),new Double(1),"H",2)).booleanValue()
        || !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{valorOrigen})).booleanValue())))
      return true;
    else
    {
      return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{new Double(10),"",""});
    }

    }
    catch(Exception ex) {
      mostrarError("regla16280",ex);
      return false;
    }
  }

public boolean regla16281()
  {
    try {
      String valorOrigen=refMotor.obtenerPartidaString("NIF2PA5");
      String aux=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen}));

      // error 10 when the NIF is filled in but is of the wrong type or not valid
    if (!(!refMotor.obtenerPartidaString("NIF2PA5").equals("")
        && (!((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{aux}),new Double(1),"H",2)).booleanValue()
        || !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{valorOrigen})).booleanValue())))
      return true;
    else
    {
      return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{new Double(10),"",""});
    }

    }
    catch(Exception ex) {
      mostrarError("regla16281",ex);
      return false;
    }
  }

/**
 * Rewrites NIF1PA5 in place with its ajustaNIF form. An empty field is left untouched and counts
 * as success.
 */
public boolean regla16286() 
  {
    String campoDestino="NIF1PA5";
    String campoOrigen="NIF1PA5";
    
    try
    {
      
        
        String valorDestino=null;
        Object valorOrigen=refMotor.obtenerPartidaString(campoOrigen);
        boolean retValue=false;
        if(!(refMotor.obtenerPartidaString(campoOrigen).equals("")))
        {
        valorDestino=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen});
        retValue=true;
        // If ajustaNIF returns null, the field keeps its current value and the rule still returns
        // true.
        if((String)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        }
        else retValue=true;
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16286",ex);
      return false;
    }
  }

/**
 * Same as regla16286, for NIF2PA5.
 */
public boolean regla16287() 
  {
    String campoDestino="NIF2PA5";
    String campoOrigen="NIF2PA5";
    
    try
    {
      
        
        String valorDestino=null;
        Object valorOrigen=refMotor.obtenerPartidaString(campoOrigen);
        boolean retValue=false;
        if(!(refMotor.obtenerPartidaString(campoOrigen).equals("")))
        {
        valorDestino=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen});
        retValue=true;
        if((String)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        }
        else retValue=true;
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16287",ex);
      return false;
    }
  }

/**
 * Pattern shared by the CASADO/INDV rules below: when CASADO is "true" and INDV is not, the
 * field's status is true and its value is kept. Otherwise the status is false and the value is
 * forced to zero.
 */
public boolean regla16290() 
  {
    String campoDestino="C01PA9";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
// new Boolean(String) is true only for "true" in any letter case. An empty, null or any other
// value reads as false, so a missing flag behaves like "no".
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if((Double)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16290",ex);
      return false;
    }
  }

/**
 * A C02PA9 of 0 gives NUM1PA9 a false status and writes Integer 0. Any other amount leaves the
 * value alone.
 */
public boolean regla16295() 
  {
    String campoDestino="NUM1PA9";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("C02PA9")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if((Integer)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16295",ex);
      return false;
    }
  }

/**
 * Same as regla16290, for C01PA10.
 */
public boolean regla16300() 
  {
    String campoDestino="C01PA10";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if((Double)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16300",ex);
      return false;
    }
  }

/**
 * Same as regla16295, with C02PA10 driving NUM1PA10.
 */
public boolean regla16305() 
  {
    String campoDestino="NUM1PA10";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("C02PA10")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if((Integer)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16305",ex);
      return false;
    }
  }

/**
 * setst receives both field names as one semicolon-joined string. Both branches set valorDestino
 * to null, so this rule only changes status and never writes CAT1PA11 or CAT2PA11. The condition
 * is the reverse pairing: not CASADO and INDV.
 */
public boolean regla16310() 
  {
    String campoDestino="CAT1PA11;CAT2PA11";
    
    try
    {
      
        
        Object valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (!new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =null;}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});valorDestino =null;}
        
        retValue=true;
        if((Object)valorDestino!=null)
        {
          // Writes go field by field in the order listed. The loop stops at the first failed
          // write, so fields already written keep their new value.
          String[] destinos= new String(campoDestino).split(";");
          for(int i=0;i<(destinos.length);i++)
          {
          	retValue= (retValue && refMotor.establecerPartida(destinos[i],valorDestino));
            if(!retValue)  break;
           }
        }
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16310",ex);
      return false;
    }
  }

/**
 * retValue is set to true just above, so preCalcPA11_a runs on every call. The rule returns false
 * only if the call throws.
 */
public boolean regla16315() 
  {
    try
    {
      
        
        boolean retValue=true; 
        
if ( retValue )
{

refProcesadorReglas.ejecutarFuncion("preCalcPA11_a", new Object[]{});
}
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16315",ex);
      return false;
    }
  }

/**
 * Same as regla16315, for preCalcPA11_b.
 */
public boolean regla16320() 
  {
    try
    {
      
        
        boolean retValue=true; 
        
if ( retValue )
{

refProcesadorReglas.ejecutarFuncion("preCalcPA11_b", new Object[]{});
}
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16320",ex);
      return false;
    }
  }

/**
 * Same as regla16315, for preCalcPA11_c.
 */
public boolean regla16325() 
  {
    try
    {
      
        
        boolean retValue=true; 
        
if ( retValue )
{

refProcesadorReglas.ejecutarFuncion("preCalcPA11_c", new Object[]{});
}
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16325",ex);
      return false;
    }
  }

/**
 * Same as regla16315, for preCalcPA11_d.
 */
public boolean regla16330() 
  {
    try
    {
      
        
        boolean retValue=true; 
        
if ( retValue )
{

refProcesadorReglas.ejecutarFuncion("preCalcPA11_d", new Object[]{});
}
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16330",ex);
      return false;
    }
  }

/**
 * When CASADO is not "true", REQPA12 gets a true status. Otherwise preCalcPA12_a runs and setst is
 * not called here. valorDestino is never set, so REQPA12 is not written.
 */
public boolean regla16335() 
  {
    String campoDestino="REQPA12";
    
    try
    {
      
        
        Object valorDestino=null; 
        boolean retValue=false; 
        Boolean NoErr=new Boolean(true);
        
        
if ( !new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});valorDestino =null;}
else
{

refProcesadorReglas.ejecutarFuncion("preCalcPA12_a", new Object[]{});
}
        
        retValue=true;
        if((Object)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16335",ex);
      return false;
    }
  }

/**
 * Reads REQPA12 as a boolean. "true" gives IMPPA12 a true status. Anything else runs
 * preCalcPA12_b. No value is written.
 */
public boolean regla16340() 
  {
    String campoDestino="IMPPA12";
    
    try
    {
      
        
        Object valorDestino=null; 
        boolean retValue=false; 
        Boolean NoErr=new Boolean(true);
        
        
if ( new Boolean(refMotor.obtenerPartidaString("REQPA12")).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{

refProcesadorReglas.ejecutarFuncion("preCalcPA12_b", new Object[]{});
}
        
        retValue=true;
        if((Object)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16340",ex);
      return false;
    }
  }

/**
 * Same as regla16290, but the zero written to NUM1IB1 is Integer 0, not Double 0.
 */
public boolean regla16344() 
  {
    String campoDestino="NUM1IB1";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
        
        retValue=true;
        if((Integer)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16344",ex);
      return false;
    }
  }

public boolean regla16345()
  {
    try {
      String valorOrigen=refMotor.obtenerPartidaString("NIFIB4");
      String aux=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen}));

      // error 10 when the NIF is filled in but is of the wrong type or not valid
    if (!(!refMotor.obtenerPartidaString("NIFIB4").equals("")
        && (!((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{aux}),new Double(1),"H",2)).booleanValue()
        || !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[]{valorOrigen})).booleanValue())))
      return true;
    else
    {
      return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{new Double(10),"",""});
    }

    }
    catch(Exception ex) {
      mostrarError("regla16345",ex);
      return false;
    }
  }

/**
 * Same as regla16286, for NIFIB4.
 */
public boolean regla16346() 
  {
    String campoDestino="NIFIB4";
    String campoOrigen="NIFIB4";
    
    try
    {
      
        
        String valorDestino=null;
        Object valorOrigen=refMotor.obtenerPartidaString(campoOrigen);
        boolean retValue=false;
        if(!(refMotor.obtenerPartidaString(campoOrigen).equals("")))
        {
        valorDestino=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[]{valorOrigen});
        retValue=true;
        if((String)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        }
        else retValue=true;
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16346",ex);
      return false;
    }
  }

/**
 * Status is true when INDV is not "true" and either CASADO is "true" or PH18 equals 1. Otherwise
 * both UF1IB5 and UF2IB5 get a false status and are set to Integer 0.
 */
public boolean regla16350() 
  {
    String campoDestino="UF1IB5;UF2IB5";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
// PH18 is parsed with new Integer, so text such as "1.0" or an empty value throws and the rule
// returns false.
if ( (!new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue() && (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() || ((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("PH18")),new Double("1."),"=",2)).booleanValue())) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
        
        retValue=true;
        if((Integer)valorDestino!=null)
        {
          String[] destinos= new String(campoDestino).split(";");
          for(int i=0;i<(destinos.length);i++)
          {
          	retValue= (retValue && refMotor.establecerPartida(destinos[i],valorDestino));
            if(!retValue)  break;
           }
        }
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16350",ex);
      return false;
    }
  }

/**
 * Same as regla16290, for CONCAN4 (zero written as Double).
 */
public boolean regla16355() 
  {
    String campoDestino="CONCAN4";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if((Double)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16355",ex);
      return false;
    }
  }

/**
 * A DECCAN4 of 0 gives NUM1CAN4 a false status and writes Integer 0.
 */
public boolean regla16360() 
  {
    String campoDestino="NUM1CAN4";
    
    try
    {
      
        
        Integer valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DECCAN4")),new Double("0."),"=",2)).booleanValue() 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Integer(0);}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
        
        retValue=true;
        if((Integer)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16360",ex);
      return false;
    }
  }

/**
 * Same as regla16290, for CO1CAN7. The three rules that follow repeat this for CO2CAN7, CO3CAN7
 * and CO4CAN7.
 */
public boolean regla16365() 
  {
    String campoDestino="CO1CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if((Double)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16365",ex);
      return false;
    }
  }

public boolean regla16366() 
  {
    String campoDestino="CO2CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if((Double)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16366",ex);
      return false;
    }
  }

public boolean regla16367() 
  {
    String campoDestino="CO3CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if((Double)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16367",ex);
      return false;
    }
  }

public boolean regla16368() 
  {
    String campoDestino="CO4CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if((Double)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16368",ex);
      return false;
    }
  }

/**
 * Same as regla16290, for DCO1CAN7.
 */
public boolean regla16370() 
  {
    String campoDestino="DCO1CAN7";
    
    try
    {
      
        
        Double valorDestino=null; 
        boolean retValue=false; 
        Boolean Err=new Boolean(false);
        Boolean NoErr=new Boolean(true);
        
        
if ( (new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue() && !new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) 
)
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,NoErr});}
else
{
refProcesadorReglas.ejecutarFuncion("setst", new Object[]{campoDestino,Err});valorDestino =new Double("0.");}
        
        retValue=true;
        if((Double)valorDestino!=null)
         retValue= refMotor.establecerPartida(campoDestino,valorDestino);
        
        return retValue;
      
    } 
    catch(Exception ex)
    {
      mostrarError("regla16370",ex);
      return false;
    }
  }

}
