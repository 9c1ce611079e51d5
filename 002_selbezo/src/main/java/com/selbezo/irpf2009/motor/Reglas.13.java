package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Rule set run by the engine. Each public reglaNNNNN method returns true when the rule passes or
 * does not apply. It returns false when a write or check is rejected, or when anything inside it
 * throws.
 */
public class Reglas implements IReglas {

	/**
	 * Every rule uses refMotor and refProcesadorReglas without a null check. While either is still
	 * null, a rule ends in its catch block and reports the error under its own name.
	 */
	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;
	/**
	 * Fills FECHA3VAL1T723 with the result of rellFechaDemora for the value in EJER3VAL1T723, but
	 * only when ID3VAL1T723 is exactly "I". Rules 13208 to 13231 repeat this body in groups of
	 * four, one group per digit 3 to 8. The suffixes run VAL1T723, VAL1T729, VALA1T725 and
	 * VALE1T725 in that order, so regla13212 is digit 4 with suffix VAL1T723.
	 */
	public boolean regla13208(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    // Slot 0 holds the destination partida code, and the same slot is later the key given
		    // to establecerPartida, so both always name one partida. Slot 1 is a Boolean flag
		    // handed to setst unchanged.
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA3VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    // The EJER value is read before the ID check. A failure in this lookup makes the rule
		    // return false even when the ID check would have skipped it.
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER3VAL1T723");
				// Any ID value other than "I", including an empty string, leaves the date partida
				// untouched and the rule passes. A null from this lookup throws here, and the rule
				// returns false.
				if (!(refMotor.obtenerPartidaString("ID3VAL1T723").equals("I"))){
			    return(resul);
		    }
				// setst receives the destination code and the flag before rellFechaDemora runs.
				// rellFechaDemora itself receives only the EJER string.
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		// A null result leaves the partida as it was and the rule passes. A non-null result must
		// be a String, or the cast throws and the rule returns false. Otherwise the outcome is
		// whatever establecerPartida reports.
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13208",e);
			    // Any exception becomes a failed rule after being reported under the rule's name,
			    // including a failed cast or a null lookup above.
			    return false;
			}
	}//Fin regla 13208
	/**
	 * Same steps as regla13208, on the partidas ending in 3VAL1T729.
	 */
	public boolean regla13209(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA3VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER3VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID3VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13209",e);
			    return false;
			}
	}//Fin regla 13209
	/**
	 * Same steps as regla13208, on the partidas ending in 3VALA1T725.
	 */
	public boolean regla13210(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA3VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER3VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID3VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13210",e);
			    return false;
			}
	}//Fin regla 13210
	/**
	 * Same steps as regla13208, on the partidas ending in 3VALE1T725.
	 */
	public boolean regla13211(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA3VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER3VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID3VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13211",e);
			    return false;
			}
	}//Fin regla 13211
	/**
	 * Same steps as regla13208, on the partidas ending in 4VAL1T723.
	 */
	public boolean regla13212(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA4VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER4VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID4VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13212",e);
			    return false;
			}
	}//Fin regla 13212
	/**
	 * Same steps as regla13208, on the partidas ending in 4VAL1T729.
	 */
	public boolean regla13213(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA4VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER4VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID4VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13213",e);
			    return false;
			}
	}//Fin regla 13213
	/**
	 * Same steps as regla13208, on the partidas ending in 4VALA1T725.
	 */
	public boolean regla13214(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA4VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER4VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID4VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13214",e);
			    return false;
			}
	}//Fin regla 13214
	/**
	 * Same steps as regla13208, on the partidas ending in 4VALE1T725.
	 */
	public boolean regla13215(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA4VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER4VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID4VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13215",e);
			    return false;
			}
	}//Fin regla 13215
	/**
	 * Same steps as regla13208, on the partidas ending in 5VAL1T723.
	 */
	public boolean regla13216(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA5VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER5VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID5VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13216",e);
			    return false;
			}
	}//Fin regla 13216
	/**
	 * Same steps as regla13208, on the partidas ending in 5VAL1T729.
	 */
	public boolean regla13217(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA5VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER5VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID5VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13217",e);
			    return false;
			}
	}//Fin regla 13217
	/**
	 * Same steps as regla13208, on the partidas ending in 5VALA1T725.
	 */
	public boolean regla13218(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA5VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER5VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID5VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13218",e);
			    return false;
			}
	}//Fin regla 13218
	/**
	 * Same steps as regla13208, on the partidas ending in 5VALE1T725.
	 */
	public boolean regla13219(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA5VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER5VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID5VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13219",e);
			    return false;
			}
	}//Fin regla 13219
	/**
	 * Same steps as regla13208, on the partidas ending in 6VAL1T723.
	 */
	public boolean regla13220(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA6VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER6VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID6VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13220",e);
			    return false;
			}
	}//Fin regla 13220
	/**
	 * Same steps as regla13208, on the partidas ending in 6VAL1T729.
	 */
	public boolean regla13221(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA6VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER6VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID6VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13221",e);
			    return false;
			}
	}//Fin regla 13221
	/**
	 * Same steps as regla13208, on the partidas ending in 6VALA1T725.
	 */
	public boolean regla13222(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA6VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER6VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID6VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13222",e);
			    return false;
			}
	}//Fin regla 13222
	/**
	 * Same steps as regla13208, on the partidas ending in 6VALE1T725.
	 */
	public boolean regla13223(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA6VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER6VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID6VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13223",e);
			    return false;
			}
	}//Fin regla 13223
	/**
	 * Same steps as regla13208, on the partidas ending in 7VAL1T723.
	 */
	public boolean regla13224(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA7VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER7VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID7VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13224",e);
			    return false;
			}
	}//Fin regla 13224
	/**
	 * Same steps as regla13208, on the partidas ending in 7VAL1T729.
	 */
	public boolean regla13225(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA7VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER7VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID7VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13225",e);
			    return false;
			}
	}//Fin regla 13225
	/**
	 * Same steps as regla13208, on the partidas ending in 7VALA1T725.
	 */
	public boolean regla13226(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA7VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER7VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID7VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13226",e);
			    return false;
			}
	}//Fin regla 13226
	/**
	 * Same steps as regla13208, on the partidas ending in 7VALE1T725.
	 */
	public boolean regla13227(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA7VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER7VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID7VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13227",e);
			    return false;
			}
	}//Fin regla 13227
	/**
	 * Same steps as regla13208, on the partidas ending in 8VAL1T723.
	 */
	public boolean regla13228(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA8VAL1T723"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER8VAL1T723");
				if (!(refMotor.obtenerPartidaString("ID8VAL1T723").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13228",e);
			    return false;
			}
	}//Fin regla 13228
	/**
	 * Same steps as regla13208, on the partidas ending in 8VAL1T729.
	 */
	public boolean regla13229(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA8VAL1T729"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER8VAL1T729");
				if (!(refMotor.obtenerPartidaString("ID8VAL1T729").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13229",e);
			    return false;
			}
	}//Fin regla 13229
	/**
	 * Same steps as regla13208, on the partidas ending in 8VALA1T725.
	 */
	public boolean regla13230(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA8VALA1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER8VALA1T725");
				if (!(refMotor.obtenerPartidaString("ID8VALA1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13230",e);
			    return false;
			}
	}//Fin regla 13230
	/**
	 * Same steps as regla13208, on the partidas ending in 8VALE1T725.
	 */
	public boolean regla13231(){
		try{
		   //Resultado
		    boolean resul=true; 
		  //Salida Funcion:
		    Object salidaFuncion=null;
		  //Otros:
		    String fechaRellena=null;
		    Object[] entradasFuncion = {null,null};

				entradasFuncion[0]="FECHA8VALE1T725"; // CDGO PARTIDA DONDE DEVOLVER FECHA
				entradasFuncion[1]=new Boolean(false);
		    String sEJERCICIO=refMotor.obtenerPartidaString("EJER8VALE1T725");
				if (!(refMotor.obtenerPartidaString("ID8VALE1T725").equals("I"))){
			    return(resul);
		    }
				refProcesadorReglas.ejecutarFuncion("setst",entradasFuncion);
				salidaFuncion=refProcesadorReglas.ejecutarFuncion("rellFechaDemora",new Object[]{sEJERCICIO});
		if (salidaFuncion!=null)
			resul=refMotor.establecerPartida((String)entradasFuncion[0],(String)salidaFuncion);
		
		    return resul; 
		    }catch(Exception e){mostrarError("regla13231",e);
			    return false;
			}
	}//Fin regla 13231
	/**
	 * Runs estadoFechaDemora on the partida that triggered rule 13240 and ignores what it returns.
	 * The rule passes unless the call throws.
	 */
	public boolean regla13240(){
		try{
		   //Resultado
		    boolean resul=true; 
		//Partidas:
		 String idPartida=refMotor.partidaQueHizoSaltarRegla(13240);
		 if (!(resul))
			    return(resul);
		    refProcesadorReglas.ejecutarFuncion("estadoFechaDemora",new Object[]{idPartida});
		    return resul; 
		    }catch(Exception e){mostrarError("regla13240",e);
			    return false;
			}
	}//Fin regla 13240
	/**
	 * Passes when compruebaFechaDemora reports true for the triggering partida. Otherwise the
	 * outcome is whatever the error function returns for diputacion 446 and two empty origenError
	 * strings.
	 */
	public boolean regla13241(){
		try{
		   //Resultado
		    boolean resul=true; 
		//Partidas:
		 String idPartida=refMotor.partidaQueHizoSaltarRegla(13241);
		  //Parametros Funcion:
		    Double diputacion=new Double(446);

		    String origenError="";
		  //Salida Funcion:
		    Object salidaFuncion=null;
		    salidaFuncion=refProcesadorReglas.ejecutarFuncion("compruebaFechaDemora",new Object[]{idPartida});
			    // compruebaFechaDemora must return a Boolean; null or another type throws and the
			    // rule returns false. The same holds for the value from error, which is unboxed on
			    // return.
			    if (((Boolean)salidaFuncion).booleanValue())
			    return(resul);
		    return (Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{diputacion,origenError,origenError});
		    }catch(Exception e){mostrarError("regla13241",e);
			    return false;
			}
	}//Fin regla 13241
	/**
	 * Runs estadoIngDev on the partida that triggered rule 13242 and ignores what it returns. The
	 * rule passes unless the call throws.
	 */
	public boolean regla13242(){
		try{
		   //Resultado
		    boolean resul=true; 
		//Partidas:
		 String idPartida=refMotor.partidaQueHizoSaltarRegla(13242);
		    if (!(resul))
			    return(resul);
		    refProcesadorReglas.ejecutarFuncion("estadoIngDev",new Object[]{idPartida});
		    return resul; 
		    }catch(Exception e){mostrarError("regla13242",e);
			    return false;
			}
	}//Fin regla 13242
	/**
	 * Runs compruebaCambioEjercicio on the partida that triggered rule 13243 and ignores what it
	 * returns. The rule passes unless the call throws.
	 */
	public boolean regla13243(){
		try{
		   //Resultado
		    boolean resul=true; 
		//Partidas:
		 String idPartida=refMotor.partidaQueHizoSaltarRegla(13243);
		    if (!(resul))
			    return(resul);
		    refProcesadorReglas.ejecutarFuncion("compruebaCambioEjercicio",new Object[]{idPartida});
		    return resul; 
		    }catch(Exception e){mostrarError("regla13243",e);
			    return false;
			}
	}//Fin regla 13243
	/**
	 * Asks for confirmation on partida 100P257 with message key TIP1, but only when TIP1 is empty
	 * and VRBE1 or VRBG1 passes the "G" comparison against 0. Otherwise the rule passes without
	 * asking. When it asks, the outcome is the answer from confirmar.
	 */
	public boolean regla13250(){
	try{
	   //Resultado
	    boolean resul=true; 
	//Partidas:
	 String idPartida="100P257";
	 // The && and || below short-circuit. When TIP1 is not empty, neither VRB value is parsed, and
	 // VRBG1 is parsed only when the VRBE1 comparison is false. A parsed value that new Double
	 // cannot read, such as an empty string, throws and the rule returns false.
	 String msg="TIP1"; //PARA EL MENSAJE DE CONFIRMAR
	  //Otros:
	    boolean result=((refMotor.obtenerPartidaString("TIP1")).equals(""))&&
		               ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE1")),new Double(0),"G",2)||
			              (Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG1")),new Double(0),"G",2)) ;
	    // result is the trigger condition and resul the value returned when the rule does not
	    // apply. A false trigger means the rule passes.
	    if (!(result))
		    return(resul);
	    // A null from confirmar throws on unboxing, and the rule returns false.
	    return (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{idPartida, msg});
	    }catch(Exception e){mostrarError("regla13250",e);
		    return false;
		}
}//Fin regla 13250
/**
 * Same as regla13250 with TIP2, VRBE2 and VRBG2. The prompt still targets partida 100P257.
 */
public boolean regla13251(){
try{
   //Resultado
    boolean resul=true; 
//Partidas:
 String idPartida="100P257";
 String msg="TIP2";//PARA EL MENSAJE DE CONFIRMAR
  //Otros:
    boolean result=((refMotor.obtenerPartidaString("TIP2")).equals(""))&&
	               ((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBE2")),new Double(0),"G",2)||
		              (Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("VRBG2")),new Double(0),"G",2)) ;
    if (!(result))
	    return(resul);
    return (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{idPartida, msg});
    }catch(Exception e){mostrarError("regla13251",e);
	    return false;
}

}//Fin regla 13251
}
