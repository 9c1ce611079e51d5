package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Set of validation and reset rules run through IReglas. Each reglaNNNNN returns true when the
 * rule passes and false when it fails. Every rule catches any Exception, hands it to mostrarError
 * and returns false, so no exception ever leaves a rule.
 */
public class Reglas implements IReglas {

    /**
     * Nothing in this class assigns either reference. A rule run while one is still null throws
     * NullPointerException, which its own catch turns into false.
     */
    private IMotor refMotor = null;
    private IValidador refProcesadorReglas = null;

    public boolean regla70001()
    {

	   try{

		Integer valorpartida = null;

		String campofuncion = "P3";

		Boolean boo_flase = new Boolean(false);

		Boolean boo_true = new Boolean(true);

		// obtenerPartidaString is called again for each comparison. If it returns null, the first
		// equals throws, the catch reports it, and the rule returns false without calling 'setst'.
		if(refMotor.obtenerPartidaString("E5ADE").equals("2") ||refMotor.obtenerPartidaString("E5ADE").equals("4") ||refMotor.obtenerPartidaString("E5ADE").equals("5") ||refMotor.obtenerPartidaString("E5ADE").equals("6") ||refMotor.obtenerPartidaString("E5ADE").equals("8") ||refMotor.obtenerPartidaString("E5ADE").equals("9")){

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=campofuncion;
			     parametros[1]=boo_flase;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
			     // Only this branch writes P3, with 0. In the other branch valorpartida stays
			     // null, val stays true and P3 keeps its current value.
			     valorpartida=new Integer(0);
		}

		else{

				//Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=campofuncion;
			     parametros[1]=boo_true;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		}

		boolean val = true;
		if(valorpartida != null)
		   val = refMotor.establecerPartida("P3" ,valorpartida);

		return val;

	    }catch(Exception e){
			// Reports the exception under this rule's name. The rule then counts as failed, even
			// if 'setst' has already run.
			mostrarError("regla70001",e);
			return false;
	    }
     }

   public boolean regla70002()
    {

	   try{

		Integer valorpartida = null;

		String ParteDerecha  ="AE";

		Boolean boo_flase = new Boolean(false);

		Boolean boo_true = new Boolean(true);

		// Same codes as regla70001 except "9", which here takes the true branch and leaves AE
		// unwritten.
		if(refMotor.obtenerPartidaString("E5ADE").equals("2") ||refMotor.obtenerPartidaString("E5ADE").equals("4") ||refMotor.obtenerPartidaString("E5ADE").equals("5") ||refMotor.obtenerPartidaString("E5ADE").equals("6") ||refMotor.obtenerPartidaString("E5ADE").equals("8")){

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_flase;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
			     valorpartida=new Integer(0);
		}

		else{

				//Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_true;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		}

		boolean val = true;
		if(valorpartida != null)
		   val = refMotor.establecerPartida("AE" ,valorpartida);

		return val;

	    }catch(Exception e){
			mostrarError("regla70002",e);
			return false;
	    }
     }



   public boolean regla70003()
    {

	   try{

		Integer valorpartida = null;

		String ParteDerecha  ="ACTF";

		Boolean boo_flase = new Boolean(false);

		Boolean boo_true = new Boolean(true);

		if(refMotor.obtenerPartidaString("E5ADE").equals("1") ||refMotor.obtenerPartidaString("E5ADE").equals("3") ||refMotor.obtenerPartidaString("E5ADE").equals("4") ||refMotor.obtenerPartidaString("E5ADE").equals("5") ||refMotor.obtenerPartidaString("E5ADE").equals("6") ||refMotor.obtenerPartidaString("E5ADE").equals("7") ||refMotor.obtenerPartidaString("E5ADE").equals("9")){

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_flase;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
			     valorpartida=new Integer(0);
		}

		else{

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_true;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		}

		// val stays true when no field is written. It becomes false only if establecerPartida
		// rejects the 0.
		boolean val = true;
		if(valorpartida != null)
		   val = refMotor.establecerPartida("ACTF" ,valorpartida);

		return val;

	    }catch(Exception e){
			mostrarError("regla70003",e);
			return false;
	    }
     }

  public boolean regla70004()
    {

	   try{

		Double valorpartida = null;

		String ParteDerecha  ="CP";

		Boolean boo_flase = new Boolean(false);

		Boolean boo_true = new Boolean(true);

		// CP is written as a Double, so the reset value is 0.0 rather than an Integer 0 as in the
		// rules above.
		if(refMotor.obtenerPartidaString("E5ADE").equals("2") ||refMotor.obtenerPartidaString("E5ADE").equals("6") ||refMotor.obtenerPartidaString("E5ADE").equals("8")){

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_flase;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
			     valorpartida=new Double(0.0);
		}

		else{

				 //Tema tipo de función
			     Object parametros[] = new Object[2];
			     parametros[0]=ParteDerecha;
			     parametros[1]=boo_true;

			     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		}

		boolean val = true;
		if(valorpartida != null)
		   val = refMotor.establecerPartida("CP" ,valorpartida);

		return val;

	    }catch(Exception e){
			mostrarError("regla70004",e);
			return false;
	    }
     }

 public boolean regla70005()
    {

	   try{

		Double valorpartida = null;

		String ParteDerecha  ="E5AM;E5AN";

		Boolean boo_flase = new Boolean(false);

		// For any value other than "9" the rule returns true at once, without calling 'setst' or
		// writing E5AM or E5AN.
		if(refMotor.obtenerPartidaString("E5ADE").equals("9")){

			//Tema tipo de función
		     Object parametros[] = new Object[2];
		     // The whole ';'-separated list goes to 'setst' as one string. It is split only for
		     // the writes below.
		     parametros[0]=ParteDerecha;
		     parametros[1]=boo_flase;

		     refProcesadorReglas.ejecutarFuncion("setst",parametros);

		}
		else
			return true;

		valorpartida=new Double(0.0);

		boolean val = true;
		if(valorpartida != null){

		   if(ParteDerecha.split(";")!= null)
	    	{
				// For "E5AM;E5AN" split gives {"E5AM", "E5AN"}, written in that order.
				String campos[] = new String(ParteDerecha).split(";");
				for (int i=0;i<campos.length; i++ ){
				    // Once a write returns false the loop stops, so later fields keep their old
				    // value and the rule returns false.
				    val=val && refMotor.establecerPartida(campos[i] ,valorpartida);
				    if (!val)break;
				  };
			 }

		}

		return val;


	    }catch(Exception e){
			mostrarError("regla70005",e);
			return false;
	    }
     }


 public boolean regla70006()
    {

	   try{

		Double valorpartida = null;

		String ParteDerecha  ="E5AB;E5AM;E5AN";

		Boolean boo_flase = new Boolean(false);

		// Only codes 2, 6 and 8 go on. They pass the three fields to 'setst' with false and then
		// write 0.0 into E5AB, E5AM and E5AN.
		if(!(refMotor.obtenerPartidaString("E5ADE").equals("2") || refMotor.obtenerPartidaString("E5ADE").equals("6") || refMotor.obtenerPartidaString("E5ADE").equals("8")))
			return true;

		//Tema tipo de función
	     Object parametros[] = new Object[2];
	     // The list is passed to 'setst' as a single string, not one call per field.
	     parametros[0]=ParteDerecha;
	     parametros[1]=boo_flase;

	     refProcesadorReglas.ejecutarFuncion("setst",parametros);
		 valorpartida=new Double(0.0);

		boolean val = true;
		if(valorpartida != null){
		   if(ParteDerecha.split(";")!= null)
	    	{
				String campos[] = new String(ParteDerecha).split(";");
				for (int i=0;i<campos.length; i++ ){
				    // Writes run in list order, E5AB first. A false result stops the loop and
				    // leaves the remaining fields unwritten.
				    val=val && refMotor.establecerPartida(campos[i] ,valorpartida);
				    if (!val)break;
				  };
			}

		}


		return val;

	    }catch(Exception e){
			mostrarError("regla70006",e);
			return false;
  	    }
     }

  public boolean regla70007()
    {

	   try{

		Object valorpartida = null;

		String ParteDerecha  ="E5AB;E5AM;E5AN";

		Boolean boo_true = new Boolean(true);

		// Only codes 1, 3, 4, 5 and 7 go on to the 'setst' call with true. Every other code
		// returns true with no call.
		if(!(refMotor.obtenerPartidaString("E5ADE").equals("1") || refMotor.obtenerPartidaString("E5ADE").equals("3") || refMotor.obtenerPartidaString("E5ADE").equals("4") || refMotor.obtenerPartidaString("E5ADE").equals("5") || refMotor.obtenerPartidaString("E5ADE").equals("7")))
		  return true;

	 	//Tema tipo de función
	     Object parametros[] = new Object[2];
	     parametros[0]=ParteDerecha;
	     parametros[1]=boo_true;

	     refProcesadorReglas.ejecutarFuncion("setst",parametros);

		boolean val = true;
		// valorpartida is never assigned in this method, so this block never runs. The rule's only
		// effect is the 'setst' call with true, and it returns true unless an exception is thrown.
		if(valorpartida != null){
		   if(ParteDerecha.split(";")!= null)
	    	{
				String campos[] = new String(ParteDerecha).split(";");
				for (int i=0;i<campos.length; i++ ){
				    val=val && refMotor.establecerPartida(campos[i] ,(Object) valorpartida);
				    if (!val)break;
				  };
			}

		}


		return val;

	    }catch(Exception e){
			mostrarError("regla70007",e);
			return false;
	    }
     }

    public boolean regla70008()
    {

	   try{

		Object valorpartida = null;

		String ParteDerecha  ="E5AB";

		Boolean boo_true = new Boolean(true);

		// Any code other than "9" returns true at once.
		if(!(refMotor.obtenerPartidaString("E5ADE").equals("9")))
		  return true;

	 	//Tema tipo de función
	     Object parametros[] = new Object[2];
	     parametros[0]=ParteDerecha;
	     parametros[1]=boo_true;

	     refProcesadorReglas.ejecutarFuncion("setst",parametros);

		boolean val = true;
		// valorpartida stays null here, so E5AB is never written. The rule returns true unless the
		// 'setst' call or the read of E5ADE throws.
		if(valorpartida != null){

		   val=val && refMotor.establecerPartida(ParteDerecha ,(Object) valorpartida);

		}


		return val;

	    }catch(Exception e){
			mostrarError("regla70008",e);
			return false;
	    }
    }

    public boolean regla80000(){

    	   try{
		         //Importante,los parametros siempre se tienen que mandar en un array dentro del
   		         //método ejecutarFuncion del Validador/Procesador

		         /*
		         	        NOTA: Recordad que el tipo de valor devuelto en las llamadas
		         	        a las funciones con el Validador o con el Procesador por defecto
		         	        siempre son Objetos, por lo que hay que hacer un casting a un tipo;
		         	        recomendable es hacer con Tipos comunes de Java para usar con los
		         	        objetos wrapper (Ejemplo:Boolean,Character,Byte,Integer,Double...)

		         */

       boolean val = true;

       // The cast unboxes the Object returned by ejecutarFuncion. A null result throws
       // NullPointerException and a non-Boolean one throws ClassCastException; both end in the
       // catch with false. The second argument lists, comma-separated, the declarations in which
       // the named function is to run.
       if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"comprobarDeclaranteYConyuge","D"}))
           val = true;
       else
           val = false;

           	    return val;

    	   }catch(Exception e){
    		   	    mostrarError("regla80000",e);
    			    return false;
    	   }

    }

     public boolean regla80001(){

        try{

                Double error=new Double(565);
                String referencia="";
                String campo="ZDNIR";

                boolean val;

                // Fires when exactly one of ZAPEND and ZDNIR is empty, in either direction. Both
                // empty or both filled pass. When it fires, the rule's result is whatever 'error'
                // returns, so it may still be true.
                if((!refMotor.obtenerPartidaString("ZAPEND").equals("") && refMotor.obtenerPartidaString("ZDNIR").equals("")) || (refMotor.obtenerPartidaString("ZAPEND").equals("") && !refMotor.obtenerPartidaString("ZDNIR").equals("")))//SI EL NIF RELLENO APELLAIDO DEBE RELLENARSE
               	        val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{error,referencia,campo});
                else
                      val=true;

                return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80001",e);
     			    return false;
     	    }

    }

     public boolean regla80002(){

        try{


    	   boolean val = true;

           // Unlike the rules that call 'error', a false result here is returned as is, with no
           // error id or field passed.
           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarDomicilio","D"}))
               val = true;
           else
                val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80002",e);
     			    return false;
     	    }

    }


     public boolean regla80003(){

        try{

                   Double iderror=new Double(252);
                   String text="";
                   String campo="CALLE_D(C)";
                   boolean val;


                 // A function taking no parameters still gets an empty array, because
                 // ejecutarFuncion always receives its parameters as an array.
                 if ((Boolean)refProcesadorReglas.ejecutarFuncion("validacionEspecialDomicilio",new Object[]{}))
                     val = true;
                 else
                     val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{iderror,text,campo});

                     return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80003",e);
     			    return false;
     	    }

    }

     public boolean regla80004(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarInmuebles","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80004",e);
     			    return false;
     	    }

    }

    public boolean regla80005(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarViviendaHabitual","D"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80005",e);
     			    return false;
     	    }

    }

   public boolean regla80006(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarTfno","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80006",e);
     			    return false;
     	    }

    }

    public boolean regla80007(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"compruebaEstadoHijosyAscendientes","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80007",e);
     			    return false;
     	    }

    }


     public boolean regla80009(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarTrabajadorEnActivoDiscapacitado","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80009",e);
     			    return false;
     	    }

    }

     public boolean regla80010(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarRdtosTrabajo","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80010",e);
     			    return false;
     	    }

    }

    public boolean regla80011(){

         try{

                    String nombreFuncion="validarRegDiscapacitados";//Nombre de la función a ejecutar
                    String DeclaracionAvalidar="D,C,1,2";//Declaraciones en las que debe ejecutarse
                    Double iderror=new Double(410);
                    String text="";
                    String campo="TIT0";
                    boolean val;

                // On failure, error 410 is raised on TIT0 and its result becomes the rule's
                // result. The other ejecutaFuncionSegunDeclaracion rules return false directly
                // without calling 'error'.
                if ((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{nombreFuncion,DeclaracionAvalidar}))
                     val = true;
                else
                     val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{iderror,text,campo});

                           //Importante:los parametros siempre se tienen que mandar en un array dentro del
                           //método ejecutarFuncion del Validador/Procesador

                           /*
                                       NOTA: Recordad que el tipo de valor devuelto en las llamadas
                                       a las funciones con el Validador o con el Procesador por defecto
                                       siempre son Objetos, por lo que hay que hacer un casting a un tipo;
                                       recomendable es hacer con Tipos comunes de Java para usar con los
                                       objetos wrapper (Ejemplo:Boolean,Character,Byte,Integer,Double...)

                           */

               return val;

         }catch(Exception e){
                         mostrarError("regla80011",e);
                         return false;
         }

    }
    public boolean regla80012(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarActividadesEstimacionDirecta","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80012",e);
     			    return false;
     	    }

    }

    public boolean regla80013(){

        try{


    	   boolean val = true;

           // This is the only list here that includes "J" together with "D,C,1,2".
           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarControlRequisitosCasilla137","D,C,1,2,J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80013",e);
     			    return false;
     	    }

    }

    public boolean regla80014(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarControlRequisitosCasilla138","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80014",e);
     			    return false;
     	    }

    }

    public boolean regla80015(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"actividadesEmpresarialesEstimacionObjetiva","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80015",e);
     			    return false;
     	    }

    }

    public boolean regla80016(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"actividadesAgrariasEstimacionObjetiva","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80016",e);
     			    return false;
     	    }

    }

    public boolean regla80017(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"regimenEspecialAtribucionRentas","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80017",e);
     			    return false;
     	    }

    }

     public boolean regla80018(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarUTEs","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   	    mostrarError("regla80018",e);
     			    return false;
     	    }

    }

   public boolean regla80019(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarSocTransFiscalInter","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80019",e);
     			    return false;
     	    }

    }

   public boolean regla80020(){

        try{


                    Double iderror=new Double(607);
                    String text="";
                    String campo="T265(J)";
                    boolean val;


                   if ((Boolean)refProcesadorReglas.ejecutarFuncion("compruebaDerechosImagen",new Object[]{}))
                        val = true;
                   else
                        val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{iderror,text,campo});

                        return val;

        }catch(Exception e){
                mostrarError("regla80020",e);
                        return false;
        }
   }


    public boolean regla80021(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarFondosDeInversion","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80021",e);
     			    return false;
     	    }

    }


     public boolean regla80022(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarIntegracionGananciasPatrimoniales","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80022",e);
     			    return false;
     	    }

    }

    public boolean regla80023(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"compruebaAportacionesPatrProtegidoDiscapacidad","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80023",e);
     			    return false;
     	    }

    }

     public boolean regla80024(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarReducSistPrevisionSocialMinusvalidos","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80024",e);
     			    return false;
     	    }

    }

     public boolean regla80025(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarVariosANivelDeDeclaracion","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80025",e);
     			    return false;
     	    }

    }

      public boolean regla80026(){

        try{

    		   Double iderror=new Double(609);
    	       String text="";

    	       boolean val;

    			 if ((Boolean) refProcesadorReglas.ejecutarFuncion("calcularSumatoriosyContadores",new Object[]{}))
    	              val = true;
    	          else
    	        	  val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{iderror,text,text});

    	           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80026",e);
     			    return false;
     	    }

    }

     public boolean regla80027(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"compruebaPromotores","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80027",e);
     			    return false;
     	    }

    }

      public boolean regla80028(){

        try{


               Double idError=new Double(214);
  	           String text="";
  	           String campo="DATOSPERSONALES#6:CAOD(J)";
  	           boolean val;

  	               if ((Boolean)refProcesadorReglas.ejecutarFuncion("compruebaCAutonoma",new Object[]{}))
  	            	   val = true;
  	               else
  	            	   val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{idError,text,campo});

  	               return val;


     	   }catch(Exception e){
     		   mostrarError("regla80028",e);
     			    return false;
     	    }
   }

   public boolean regla80029(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarComplementaria","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80029",e);
     			    return false;
     	    }

    }

   public boolean regla80031(){

        try{


                   Double idError=new Double(548);
    	           String text="";
    	           String campo="DATOSPERSONALES#5:BORR_D";
    	           boolean val;

    	           			 // new Boolean(String) is true only for "true" in any letter case. Any
    	           			 // other text, or null, gives false and raises error 548 on
    	           			 // DATOSPERSONALES#5:BORR_D.
    	           			 if ((new Boolean(refMotor.obtenerPartidaString("ZBODF"))).booleanValue() ==false)
    	           				val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{idError,text,campo});
    	           			 else
    	           				val=true;

                   return val;

     	   }catch(Exception e){
     		   mostrarError("regla80031",e);
     			    return false;
     	    }

    }

    public boolean regla80032(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarGananciasPatrimoniales","D,C,1,2"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80032",e);
     			    return false;
     	    }

    }

    public boolean regla80033(){

        try{


    	   boolean val = true;

           if ((Boolean) refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarDeduccionesAutonomicas","J"}))
               val = true;
           else
               val = false;

           return val;

     	   }catch(Exception e){
     		   mostrarError("regla80033",e);
     			    return false;
     	    }

    }

  public boolean regla80034(){

	  try{


              Double idError=new Double(556);
              String text="";
              String campo="ZPROV_D";
              boolean val;

                  if ((Boolean)refProcesadorReglas.ejecutarFuncion("validarCoherenciaCCAAyMuni",new Object[]{}))
               	   val = true;
                  else
               	   val=(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{idError,text,campo});

                  return val;

      }catch(Exception e){
          mostrarError("regla80034",e);
                  return false;
     }
 }


}
