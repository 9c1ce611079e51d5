/*
 * Rounds numbers to a given count of decimals. One path gives a dot-decimal string through a
 * Spanish-locale DecimalFormat; the other gives a Double through BigDecimal HALF_UP division by
 * one. Values whose text has an exponent, or that lose digits as a float, go through
 * redondeaExponencial. It splits off the last integer digit, rounds that small part with redondea,
 * and uses the static HuboAcarreo flag to carry into the remaining integer digits. redondeadouble
 * repeats this with 2 fixed decimals, and truncadouble cuts to 2 decimals without rounding.
 */
package com.selbezo.Utilidades;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formateos de numeros 
 */
public class Formatear {

	/**
	 * Set by redondea(Object, Object) when rounding moves the dot right. redondeaExponencial reads
	 * it right after its own call to redondea, so that call must be the last one before the read.
	 */
	private static boolean HuboAcarreo=false;

	public static Object redondea(BigDecimal numero,Object numerodedecimales){
	  try{
		       int numdecimales=Integer.valueOf(numerodedecimales.toString()).intValue();
		       // For 2 decimals the pattern becomes "#,###,###,###,##0.00". For example, 1234.567
		       // formats as "1.234,57" and the loop below turns it into "1234.57". A count of 0 or
		       // less gives no decimal part.
		       String formato="#,###,###,###,##0";
		       if (numdecimales>0)
		       {
		    	   formato=formato+".";
		       }
		       for (int i=0;i<numdecimales;i++)
		       {
		    	   formato=formato+'0';
		       }
		       java.text.DecimalFormat nf = new DecimalFormat(formato, new DecimalFormatSymbols(new Locale("es","ES")));
		       String formateado=nf.format(numero).toString();
		       String parcial="";
		       int numerodigitos=formateado.length();
		       //Se quitan los separadores de miles y la coma decimal pasa a punto
		       for (int i=0;i<numerodigitos;i++)
		       {
		    	   // Char 44 is the comma and 46 the dot, so the Spanish decimal comma becomes a
		    	   // dot and the grouping dots vanish.
		    	   switch( formateado.charAt(i) )
		    	   {
		    		   case 44:
		    			   	parcial=parcial+".";
		    		   		break;
		    		   case 46:
			    			//No se deja el punto
		    			    break;
		    		   default:
		    			   parcial=parcial+formateado.charAt(i);
		    	   }
		       }
		       return parcial;
	  }catch(Exception e){
	  	FuncionesUtiles.muestraError(e);
		 	return numero;
	  }
	}
	  
	  
	public static Object redondea(Object numero,Object numerodedecimales){
	  try{
		  HuboAcarreo=false;
		  // Parsed through Double, so "2.0" gives 2 and any fraction is dropped.
		  int numdecimales=(new Double(numerodedecimales.toString())).intValue();
		  
//		  Si contiene E es que esta en exponencial; tambien se trata asi
//		  cuando el valor como float difiere del valor como double
		  boolean UsarExponencial=false;
		  if( numero.toString().indexOf("E") != -1 )
			  UsarExponencial=true;
		  else
		  {
			  // A value such as 0.123456789 has the float text "0.12345679" and would lose digits
			  // in the float-based rounding below, so it goes through redondeaExponencial.
			  if (!(new Float(numero.toString())).toString().equalsIgnoreCase( (new Double(numero.toString())).toString() ))
				  UsarExponencial=true;
		  }
		  
		  if ( UsarExponencial )
		  {
			  Object InForma=redondeaExponencial(numero,numerodedecimales);
			  if (InForma!=null)
			  {
				  return InForma;
			  }
		  }
		  	int pos=numero.toString().indexOf(".");
		  	Float numerito=(new Float(numero.toString()));
		    BigDecimal num=new BigDecimal( numerito.toString() );
		    num.setScale(numdecimales, BigDecimal.ROUND_HALF_UP);
		    BigDecimal num10=new BigDecimal( 1.0 );
		    num10.setScale(numdecimales, BigDecimal.ROUND_HALF_UP);
		    // Dividing by one with scale numdecimales and HALF_UP does the rounding. For example,
		    // 2.345 to 2 places gives 2.35.
		    BigDecimal numero2=num.divide(num10, numdecimales, BigDecimal.ROUND_HALF_UP);
		    double monto=(numero2.doubleValue());
		    
		    // Flags a carry when the dot moves right, e.g. 9.996 to 2 places gives "10.00";
		    // redondeaExponencial reads this static flag. With 0 decimals there is no dot, so the
		    // length stands for its position.
		    int posResultado=numero2.toString().indexOf(".");
		    if (posResultado==-1) posResultado=numero2.toString().length();
		    if (pos<posResultado)
		    	HuboAcarreo=true;
		    
		    return new Double(monto);
	  }catch(Exception e){
		  FuncionesUtiles.muestraError(e);
		  return numero;
	  }
	}
	
	private static Object redondeaExponencial(Object number,Object decimales)
	{
		try
		{
			String cadena=StringUtility.doubleToString(new Double(number.toString()));
			//Primero obtenemos la parte entera de la parte decimal
			int i=cadena.indexOf(".");
			if(i==1)
				return null;
			
			// Splits before the last integer digit: "123.456" gives "12" and "3.456". The small
			// part is rounded by redondea, to "3.46" for 2 places, and rejoined as "123.46".
			String LaParteEntera=cadena.substring(0,i-1);
			String laParteDecimalcondos=cadena.substring(i-1);
			laParteDecimalcondos=Formatear.redondea(laParteDecimalcondos, decimales).toString();
			
			/*ahora vamos a unir la parte entera con la parte decimal.
			 * Pero atencion si hubo acarreo*/
			if (HuboAcarreo)
			{
				// After a carry the rounded part reads "10.0". For example, "129.996" gives "12"
				// and "10.0", so the integer part becomes 13 (one further from zero when negative)
				// and the leading 1 is dropped, giving "130.0".
				int parteEntero=new Integer(LaParteEntera);
				if (parteEntero>=0)
					parteEntero=parteEntero+1;
				else
					parteEntero=parteEntero-1;
				
				cadena=String.valueOf(parteEntero)+laParteDecimalcondos.toString().substring(1);
			}
			else
			{
				cadena=LaParteEntera+laParteDecimalcondos;
			}
			return cadena;
		}
		catch( Exception e )
		{
			FuncionesUtiles.muestraError(e);
			//Si no va bien se devuelve el valor recibido
			return number;
		}
	}
	
	public static double FormatoDoble( double numero,int decimal)
	{
		try{
			// redondea may return a Double or the String from redondeaExponencial; going through
			// toString and Double parses either.
			return new Double( Formatear.redondea(new Double(numero), new Integer( decimal)).toString() ).doubleValue();
		}catch(Exception e){
			FuncionesUtiles.muestraError(e);
			return numero;
		}
	}
	
	public static double FormatoDoble( double numero)
	{
		return Formatear.redondeadouble( numero );
	}
	
	public static double redondeadouble( double number)
	{
		try {
			int num;
			num=2;
			HuboAcarreo=false;
			int decimales=num;
			boolean UsarExponencial=false;
			if ( String.valueOf(number).indexOf("E")!=-1)
				UsarExponencial=true;
			else
			{
				if (!(new Float(String.valueOf(number))).toString().equalsIgnoreCase( String.valueOf(number)))
					UsarExponencial=true;
			}
			if ( UsarExponencial )
			{
				Object InForma=Formatear.redondeaExponencial( new Double( number ), new Integer(decimales));
				if (InForma!=null)
					return new Double(InForma.toString()).doubleValue();
			}
			num=String.valueOf(number).indexOf(".");
			Float numerocutre=new Float(number);
			BigDecimal num2=new BigDecimal( numerocutre.toString() );
			num2.setScale(decimales, BigDecimal.ROUND_HALF_UP);
			BigDecimal num10=new BigDecimal( 1.0 );
			num10.setScale(decimales, BigDecimal.ROUND_HALF_UP);
			BigDecimal numero2=num2.divide(num10, decimales, BigDecimal.ROUND_HALF_UP);
			if (num<numero2.toString().indexOf("."))
				HuboAcarreo=true;
			return  numero2.doubleValue();
		} catch (Exception e) {
			FuncionesUtiles.muestraError( "Utilidades::redondeadouble " + e.getMessage() );
			return number;
		}
	}
	
	public static double truncadouble( double number)
	{
		try {
			int decimales=2;
			String farruko=FuncionesUtiles.doubleToString( number );
			int ultimadecimal=farruko.indexOf(".");
			if( ultimadecimal > -1 )
				if( ultimadecimal + decimales + 1 < farruko.length() )
					farruko= farruko.substring( 0, ultimadecimal + decimales + 1 );
			return new Double( farruko ).doubleValue();
		} catch (Exception e) {
			FuncionesUtiles.muestraError( "Utilidades::truncadouble " + e.getMessage() );
			return number;
		}
	}
}
