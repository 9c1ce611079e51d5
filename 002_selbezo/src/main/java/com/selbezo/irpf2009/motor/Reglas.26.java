package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Rules over the engine's partidas. Each reglaNNNNN reads fields through refMotor, calls named
 * functions through refProcesadorReglas, and returns true when it passes or when its write
 * succeeds. Any exception inside a rule goes to mostrarError with the rule name and becomes false,
 * so a failed cast or a null dereference does not reach the caller.
 */
public class Reglas implements IReglas 
{
	/**
	 * Both references start as null and every rule uses them, so they must be set before any rule
	 * runs. Until then each rule ends in its catch and returns false.
	 */
	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;
	
	
	
	public boolean regla30007(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_D=refMotor.obtenerPartidaString("DF_NIF_D");    
	 


	    // Only a non-empty DF_NIF_D is passed to ajustaNIF and written back. An empty field, or a
	    // null result from ajustaNIF, leaves the field unchanged and the rule returns true.
	    int  CONDICION1_30007= ((!(refMotor.obtenerPartidaString("DF_NIF_D").equals("")))?1:0); 



	      if(CONDICION1_30007!=0)
	      {


      
	 nuevoVALOR = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_D });
; 
    } 

	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_D",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30007", ex);
             return false;
       }   
	}
 


	public boolean regla30008(){
       try {



	   String VAACTUAL_DF_NIF_C=refMotor.obtenerPartidaString("DF_NIF_C");    


	  String STRCOD= new String(""); 
	   // ajustaNIF runs before the emptiness check, so it is called even for an empty DF_NIF_C. If
	   // it returns null, new String throws NullPointerException and the rule returns false.
	   STRCOD= new String((String)(refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_C } )));



	   Double CODERROR=new Double(10); 



	  String VARIA1=""; 
	  String VARIA2=""; 
	boolean resultadoAlgebraico=true;


	    // The error is raised when DF_NIF_C is not empty and any of three tests holds: dameTipoNif
	    // of the adjusted NIF satisfies operator "L" against 1, it satisfies operator "G" against
	    // 19, or esNIFBueno rejects the unadjusted value. Because && and || short-circuit, an
	    // empty NIF calls none of these functions, and esNIFBueno runs only when both comparisons
	    // fail. dameTipoNif is called once per comparison.
	    int  CONDICION1_30008= ((((!(refMotor.obtenerPartidaString("DF_NIF_C").equals(""))) && (( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(1), "L",2)).booleanValue() ) || ( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(19), "G",2)).booleanValue() )  || ( !(((Boolean)(refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object [] { VAACTUAL_DF_NIF_C }))).booleanValue())) ))))?1:0)); 



	      if(CONDICION1_30008!=0)
	      {


	// The rule's result is whatever the error function returns for code 10 and two empty strings.
	// A null or non-Boolean result throws, and the rule yields false.
	resultadoAlgebraico=( (Boolean)(refProcesadorReglas.ejecutarFuncion("error",new Object [] {CODERROR, VARIA1, VARIA2 } ))).booleanValue(); 
	    } 

	 return resultadoAlgebraico; 


       } catch (Exception ex) {
             mostrarError("regla30008", ex);
             return false;
       }   
	}
 


	public boolean regla30009(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_C=refMotor.obtenerPartidaString("DF_NIF_C");    
	 


	    // Same as regla30007, for DF_NIF_C.
	    int  CONDICION1_30009= ((!(refMotor.obtenerPartidaString("DF_NIF_C").equals("")))?1:0); 



	      if(CONDICION1_30009!=0)
	      {


      
	 nuevoVALOR = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_C });


; 
    } 

	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_C",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30009", ex);
             return false;
       }   
	}
 


	public boolean regla30010(){
       try {



	   String VAACTUAL_DF_NIF_H1=refMotor.obtenerPartidaString("DF_NIF_H1");    


	  String STRCOD= new String(""); 
	   STRCOD= new String((String)(refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_H1 } )));



	   Double CODERROR=new Double(10); 



	  String VARIA1=""; 
	  String VARIA2=""; 
	boolean resultadoAlgebraico=true;


	    // Same test as regla30008, applied to DF_NIF_H1.
	    int  CONDICION1_30010= ((((!(refMotor.obtenerPartidaString("DF_NIF_H1").equals(""))) && (( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(1), "L",2)).booleanValue() ) || ( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(19), "G",2)).booleanValue() )  || ( !(((Boolean)(refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object [] { VAACTUAL_DF_NIF_H1 }))).booleanValue())) ))))?1:0)); 



	      if(CONDICION1_30010!=0)
	      {


	resultadoAlgebraico=( (Boolean)(refProcesadorReglas.ejecutarFuncion("error",new Object [] {CODERROR, VARIA1, VARIA2 } ))).booleanValue(); 
	    } 

	 return resultadoAlgebraico; 


       } catch (Exception ex) {
             mostrarError("regla30010", ex);
             return false;
       }   
	}
 


	public boolean regla30011(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_H1=refMotor.obtenerPartidaString("DF_NIF_H1");    
	 


	    // Same as regla30007, for DF_NIF_H1.
	    int  CONDICION1_30011= ((!(refMotor.obtenerPartidaString("DF_NIF_H1").equals("")))?1:0); 



	      if(CONDICION1_30011!=0)
	      {


      
	 nuevoVALOR = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_H1 });


; 
    } 

	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_H1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30011", ex);
             return false;
       }   
	}
 


	public boolean regla30012(){
       try {



	   String VAACTUAL_DF_NIF_H2=refMotor.obtenerPartidaString("DF_NIF_H2");    


	  String STRCOD= new String(""); 
	   STRCOD= new String((String)(refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_H2 } )));



	   Double CODERROR=new Double(10); 



	  String VARIA1=""; 
	  String VARIA2=""; 
	boolean resultadoAlgebraico=true;


	    // Same test as regla30008, applied to DF_NIF_H2.
	    int  CONDICION1_30012= ((((!(refMotor.obtenerPartidaString("DF_NIF_H2").equals(""))) && (( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(1), "L",2)).booleanValue() ) || ( (( (Boolean)Operaciones.EvaluarOperacion((Integer)(refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object [] { STRCOD} )),new Double(19), "G",2)).booleanValue() )  || ( !(((Boolean)(refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object [] { VAACTUAL_DF_NIF_H2 }))).booleanValue())) ))))?1:0)); 



	      if(CONDICION1_30012!=0)
	      {


	resultadoAlgebraico=( (Boolean)(refProcesadorReglas.ejecutarFuncion("error",new Object [] {CODERROR, VARIA1, VARIA2 } ))).booleanValue(); 
	    } 

	 return resultadoAlgebraico; 


       } catch (Exception ex) {
             mostrarError("regla30012", ex);
             return false;
       }   
	}
 


	public boolean regla30013(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_H2=refMotor.obtenerPartidaString("DF_NIF_H2");    
	 


	    // Same as regla30007, for DF_NIF_H2.
	    int  CONDICION1_30013= ((!(refMotor.obtenerPartidaString("DF_NIF_H2").equals("")))?1:0); 



	      if(CONDICION1_30013!=0)
	      {


      
	 nuevoVALOR = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object [] { VAACTUAL_DF_NIF_H2 });


; 
    } 

	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_H2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30013", ex);
             return false;
       }   
	}
 


	public boolean regla30014(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_TRATA_B1="DF_TRATA_B1";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // The state of DF_TRATA_B1 follows whether DF_NIF_D has text. Only the state flag changes
	    // and no value is written, so the rule returns true unless a call throws.
	    int  CONDICION1_30014= ((!(refMotor.obtenerPartidaString("DF_NIF_D").equals("")))?1:0); 


	 if(CONDICION1_30014!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B1,T1 }); 

	     } else if (CONDICION1_30014==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B1,T2 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_TRATA_B1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30014", ex);
             return false;
       }   
	}
 


	public boolean regla30015(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_TRATA_B2="DF_TRATA_B2";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Same as regla30014: the state of DF_TRATA_B2 follows DF_NIF_C.
	    int  CONDICION1_30015= ((!(refMotor.obtenerPartidaString("DF_NIF_C").equals("")))?1:0); 


	 if(CONDICION1_30015!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B2,T1 }); 

	     } else if (CONDICION1_30015==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B2,T2 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_TRATA_B2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30015", ex);
             return false;
       }   
	}
 


	public boolean regla30016(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_TRATA_B3="DF_TRATA_B3";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Same as regla30014: the state of DF_TRATA_B3 follows DF_NIF_H1.
	    int  CONDICION1_30016= ((!(refMotor.obtenerPartidaString("DF_NIF_H1").equals("")))?1:0); 


	 if(CONDICION1_30016!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B3,T1 }); 

	     } else if (CONDICION1_30016==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B3,T2 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_TRATA_B3",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30016", ex);
             return false;
       }   
	}
 


	public boolean regla30017(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_TRATA_B4="DF_TRATA_B4";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Same as regla30014: the state of DF_TRATA_B4 follows DF_NIF_H2.
	    int  CONDICION1_30017= ((!(refMotor.obtenerPartidaString("DF_NIF_H2").equals("")))?1:0); 


	 if(CONDICION1_30017!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B4,T1 }); 

	     } else if (CONDICION1_30017==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_TRATA_B4,T2 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_TRATA_B4",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30017", ex);
             return false;
       }   
	}
 


	public boolean regla30020(){
       try {
            Boolean nuevoVALOR=null;


	   String VAACTUAL_DF_IN_HAB_OTRO="DF_IN_HAB_OTRO";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // new Boolean(String) is true only for "true" in any letter case. Any other text,
	    // including an empty or null value, reads as false, so this test itself never throws.
	    int  CONDICION1_30020= ((new Boolean(refMotor.obtenerPartidaString("DF_IN_HAB")).booleanValue())?1:0); 


	 if(CONDICION1_30020!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_HAB_OTRO,T1 }); 

	     } else if (CONDICION1_30020==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_HAB_OTRO,T2 }); 

	  // When DF_IN_HAB is not true, DF_IN_HAB_OTRO is disabled and forced to false.
	  nuevoVALOR= new Boolean(false) ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_IN_HAB_OTRO",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30020", ex);
             return false;
       }   
	}
 


	public boolean regla30021(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_IN_USO="DF_IN_USO";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // This reduces to !DF_IN_HAB || DF_IN_HAB_OTRO. It is false only when DF_IN_HAB is true
	    // and DF_IN_HAB_OTRO is not, and only then is DF_IN_USO disabled and emptied. For example,
	    // HAB "true" with OTRO "false" gives 0.
	    int  CONDICION1_30021= (((!(new Boolean(refMotor.obtenerPartidaString("DF_IN_HAB")).booleanValue())) || ( ((new Boolean(refMotor.obtenerPartidaString("DF_IN_HAB")).booleanValue()))  && (new Boolean(refMotor.obtenerPartidaString("DF_IN_HAB_OTRO")).booleanValue()) ))?1:0); 


	 if(CONDICION1_30021!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_USO,T1 }); 

	     } else if (CONDICION1_30021==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_USO,T2 }); 

	  nuevoVALOR= "" ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_IN_USO",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30021", ex);
             return false;
       }   
	}
 


	public boolean regla30024(){
       try {
            Double nuevoVALOR=null;


	   String VAACTUAL_DF_IN_DISP="DF_IN_DISP";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // This is an exact string match: values like " 2" or "02" do not enable DF_IN_DISP. Any
	    // value outside "2", "3" and "5" disables DF_IN_DISP and sets it to 0.
	    int  CONDICION1_30024= (( (refMotor.obtenerPartidaString("DF_IN_USO").equals("2")) || (refMotor.obtenerPartidaString("DF_IN_USO").equals("3")) || (refMotor.obtenerPartidaString("DF_IN_USO").equals("5")))?1:0); 



	 if(CONDICION1_30024!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_DISP,T1 }); 

	     } else if (CONDICION1_30024==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_DISP,T2 }); 

	  nuevoVALOR= new Double(0) ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_IN_DISP",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30024", ex);
             return false;
       }   
	}
 


	public boolean regla30027(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_H1="DF_NIF_H1";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // HIJREN_DF "1" or "2" enables DF_NIF_H1. Any other value disables it and empties it.
	    int  CONDICION1_30027= ((( (refMotor.obtenerPartidaString("HIJREN_DF").equals("1")) || (refMotor.obtenerPartidaString("HIJREN_DF").equals("2")))?1:0)); 



	 if(CONDICION1_30027!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_NIF_H1,T1 }); 

	     } else if (CONDICION1_30027==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_NIF_H1,T2 }); 

	  nuevoVALOR= "" ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_H1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30027", ex);
             return false;
       }   
	}
 


	public boolean regla30028(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_DF_NIF_H2="DF_NIF_H2";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Only "2" enables DF_NIF_H2. With "1", the second NIF is disabled and emptied while
	    // DF_NIF_H1 stays enabled.
	    int  CONDICION1_30028= (((refMotor.obtenerPartidaString("HIJREN_DF").equals("2")))?1:0); 



	 if(CONDICION1_30028!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_NIF_H2,T1 }); 

	     } else if (CONDICION1_30028==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_NIF_H2,T2 }); 

	  nuevoVALOR= "" ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_NIF_H2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30028", ex);
             return false;
       }   
	}
 


	public boolean regla30030(){
       try {
            Boolean nuevoVALOR=null;


	    // Together with regla30031 this keeps DF_DN2_CHECK1 and DF_DN2_CHECK2 from both being
	    // true: this rule clears CHECK1 when CHECK2 is set. If both arrive true, whichever rule
	    // runs first wins, because the other then sees its trigger already false.
	    int  CONDICION1_30030= ((((Boolean)(new Boolean(refMotor.obtenerPartidaString("DF_DN2_CHECK2")))).booleanValue())?1:0); 



	 if(CONDICION1_30030==0)
	   	 return true; 
	 else
	  {
	  nuevoVALOR= new Boolean(false) ; 


	  }  
	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_DN2_CHECK1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30030", ex);
             return false;
       }   
	}
 


	public boolean regla30031(){
       try {
            Boolean nuevoVALOR=null;


	    int  CONDICION1_30031= ((((Boolean)(new Boolean(refMotor.obtenerPartidaString("DF_DN2_CHECK1")))).booleanValue())?1:0); 



	 if(CONDICION1_30031==0)
	   	 return true; 
	 else
	  {
	  nuevoVALOR= new Boolean(false) ; 


	  }  
	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_DN2_CHECK2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30031", ex);
             return false;
       }   
	}
 


	public boolean regla30032(){
       try {
            Boolean nuevoVALOR=null;


	    // Same pairing as regla30030, for DF_DN3_CHECK1 and DF_DN3_CHECK2. If both are true, the
	    // rule that runs first decides which one survives.
	    int  CONDICION1_30032= ((((Boolean)(new Boolean(refMotor.obtenerPartidaString("DF_DN3_CHECK2")))).booleanValue())?1:0); 



	 if(CONDICION1_30032==0)
	   	 return true; 
	 else
	  {
	  nuevoVALOR= new Boolean(false) ; 


	  }  
	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_DN3_CHECK1",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30032", ex);
             return false;
       }   
	}
 


	public boolean regla30033(){
       try {
            Boolean nuevoVALOR=null;


	    int  CONDICION1_30033= ((((Boolean)(new Boolean(refMotor.obtenerPartidaString("DF_DN3_CHECK1")))).booleanValue())?1:0); 



	 if(CONDICION1_30033==0)
	   	 return true; 
	 else
	  {
	  nuevoVALOR= new Boolean(false) ; 


	  }  
	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_DN3_CHECK2",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30033", ex);
             return false;
       }   
	}
 


	public boolean regla30035(){
       try {
            Integer nuevoVALOR=null;


	   String VAACTUAL_DF_IN_DIAS="DF_IN_DIAS";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Uses the same three DF_IN_USO codes as regla30024. Otherwise DF_IN_DIAS is disabled and
	    // set to 0.
	    int  CONDICION1_30035= (( (refMotor.obtenerPartidaString("DF_IN_USO").equals("2")) || (refMotor.obtenerPartidaString("DF_IN_USO").equals("3")) || (refMotor.obtenerPartidaString("DF_IN_USO").equals("5")))?1:0); 



	 if(CONDICION1_30035!=0)
	    {
	  // When DF_IN_USO is 2, 3 or 5, DF_IN_DIAS is enabled and filled with the getDFDias result. A
	  // null result leaves the stored value unchanged, and a non-Integer result throws and yields
	  // false.
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_DIAS,T1 });  nuevoVALOR = (Integer) refProcesadorReglas.ejecutarFuncion("getDFDias",new Object [] { });

	     } else if (CONDICION1_30035==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_IN_DIAS,T2 }); 

	  nuevoVALOR= new Integer(0) ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("DF_IN_DIAS",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30035", ex);
             return false;
       }   
	}
 


	public boolean regla30036(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_HIJREN_DF="HIJREN_DF";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // new Integer throws NumberFormatException when DF_PH18 is empty or not an integer. The
	    // catch then returns false, and HIJREN_DF keeps both its state and its value.
	    int  CONDICION1_30036= ((  ((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("DF_PH18")),new Double(1), "=",2)).booleanValue() )?1:0); 
	 


	 if(CONDICION1_30036!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_HIJREN_DF,T1 }); 

	     } else if (CONDICION1_30036==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_HIJREN_DF,T2 }); 

	  nuevoVALOR= "" ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("HIJREN_DF",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30036", ex);
             return false;
       }   
	}
 


	public boolean regla30037(){
       try {
            Object nuevoVALOR=null;


	   // setst receives all four names as a single ';'-separated string.
	   String VAACTUAL_DF_HOMBRE_H1="DF_HOMBRE_H1;DF_HOMBRE_H2;DF_MUJER_H1;DF_MUJER_H2";    
	 


	   Boolean T2=new Boolean(false); 



	    // Only an empty HIJREN_DF acts, by disabling the four flags. Any other value returns true
	    // without touching them.
	    int  CONDICION1_30037= ((((refMotor.obtenerPartidaString("HIJREN_DF").equals(""))))?1:0); 



	 if(CONDICION1_30037==0)
	   	 return true; 
	 else
	  {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_HOMBRE_H1,T2 }); 
	   }  
	 if(nuevoVALOR!=null)
	  {
	 String[] Particiones = new String("DF_HOMBRE_H1;DF_HOMBRE_H2;DF_MUJER_H1;DF_MUJER_H2").split(";");
	 boolean result = true;
	 for(int indice = 0; indice < Particiones.length; indice++)
	 {
	    result = result && refMotor.establecerPartida(Particiones[indice],nuevoVALOR);
	    if(result == false) return result;
	 }
	 return result;
	  }
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30037", ex);
             return false;
       }   
	}
 


	public boolean regla30038(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_HOMBRE_H1="DF_HOMBRE_H1;DF_MUJER_H1";    
	 


	   Boolean T1=new Boolean(true); 



	    // HIJREN_DF "1" enables DF_HOMBRE_H1 and DF_MUJER_H1. Under the same value, regla30039
	    // disables the H2 pair.
	    int  CONDICION1_30038= ((((refMotor.obtenerPartidaString("HIJREN_DF").equals("1"))))?1:0); 



	 if(CONDICION1_30038==0)
	   	 return true; 
	 else
	  {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_HOMBRE_H1,T1 }); 
	   }  
	 if(nuevoVALOR!=null)
	  {
	 String[] Particiones = new String("DF_HOMBRE_H1;DF_MUJER_H1").split(";");
	 boolean result = true;
	 for(int indice = 0; indice < Particiones.length; indice++)
	 {
	    result = result && refMotor.establecerPartida(Particiones[indice],nuevoVALOR);
	    if(result == false) return result;
	 }
	 return result;
	  }
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30038", ex);
             return false;
       }   
	}
 


	public boolean regla30039(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_HOMBRE_H2="DF_HOMBRE_H2;DF_MUJER_H2";    
	 


	   Boolean T2=new Boolean(false); 



	    int  CONDICION1_30039= ((((refMotor.obtenerPartidaString("HIJREN_DF").equals("1"))))?1:0); 



	 if(CONDICION1_30039==0)
	   	 return true; 
	 else
	  {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_HOMBRE_H2,T2 }); 
	   }  
	 if(nuevoVALOR!=null)
	  {
	 String[] Particiones = new String("DF_HOMBRE_H2;DF_MUJER_H2").split(";");
	 boolean result = true;
	 for(int indice = 0; indice < Particiones.length; indice++)
	 {
	    result = result && refMotor.establecerPartida(Particiones[indice],nuevoVALOR);
	    if(result == false) return result;
	 }
	 return result;
	  }
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30039", ex);
             return false;
       }   
	}
 


	public boolean regla30040(){
       try {
            Object nuevoVALOR=null;


	   String VAACTUAL_DF_HOMBRE_H2="DF_HOMBRE_H2;DF_MUJER_H2;DF_HOMBRE_H1;DF_MUJER_H1";    
	 


	   Boolean T1=new Boolean(true); 



	    // HIJREN_DF "2" enables all four flags.
	    int  CONDICION1_30040= ((((refMotor.obtenerPartidaString("HIJREN_DF").equals("2"))))?1:0); 



	 if(CONDICION1_30040==0)
	   	 return true; 
	 else
	  {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_DF_HOMBRE_H2,T1 }); 
	   }  
	 if(nuevoVALOR!=null)
	  {
	 String[] Particiones = new String("DF_HOMBRE_H2;DF_MUJER_H2;DF_HOMBRE_H1;DF_MUJER_H1").split(";");
	 boolean result = true;
	 for(int indice = 0; indice < Particiones.length; indice++)
	 {
	    result = result && refMotor.establecerPartida(Particiones[indice],nuevoVALOR);
	    if(result == false) return result;
	 }
	 return result;
	  }
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30040", ex);
             return false;
       }   
	}
 


	public boolean regla30050(){
       try {
            String nuevoVALOR=null;


	   String VAACTUAL_ZNUMDLG_D="ZNUMDLG_D";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // This rule is inverted compared with the other state rules. A match on "S/N" disables
	    // ZNUMDLG_D and empties it. Any other value, including empty, enables it.
	    int  CONDICION1_30050= (((refMotor.obtenerPartidaString("ZTIPNUMDLG_D").equals("S/N")))?1:0); 



	 if(CONDICION1_30050!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_ZNUMDLG_D,T2 }); 

	  nuevoVALOR= "" ; 
	     } else if (CONDICION1_30050==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_ZNUMDLG_D,T1 }); 

	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("ZNUMDLG_D",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla30050", ex);
             return false;
       }   
	}
 



	public boolean regla70000(){
       try {
            Integer nuevoVALOR=null;


	   String VAACTUAL_MPA="MPA";    
	 


	   Boolean T1=new Boolean(true); 

	   Boolean T2=new Boolean(false); 



	    // Only E5ADE "1" enables MPA. Any other value disables MPA and sets it to 0.
	    int  CONDICION1_70000= (((refMotor.obtenerPartidaString("E5ADE").equals("1")))?1:0); 



	 if(CONDICION1_70000!=0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_MPA,T1 }); 

	     } else if (CONDICION1_70000==0)
	    {
	  refProcesadorReglas.ejecutarFuncion("setst",new Object [] { VAACTUAL_MPA,T2 });  nuevoVALOR= new Integer(0) ; 
	    } 


	 if(nuevoVALOR!=null)
	  	 return refMotor.establecerPartida("MPA",nuevoVALOR); 
	 else
	  	 return true; 


       } catch (Exception ex) {
             mostrarError("regla70000", ex);
             return false;
       }   
	}



  
}
