package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoModulos;
import com.selbezo.irpf2009.df.Funciones_DF;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class FuncionesRenta implements IValidador
{

	AccesoModulos acceso = new AccesoModulos();
  


	private boolean TresCaracteresIguales(String cadena)
	{
		boolean res = false;

		if (cadena.length()>=3 &&
			cadena.charAt(0) == cadena.charAt(1) &&
			cadena.charAt(1) == cadena.charAt(2)) res = true;
		
		return res;
	}

  private boolean valRango(Object[] lista)
  {
    String sMin = lista[0].toString();
    double min = new Double(sMin).doubleValue();
    String sMax = lista[1].toString();
    double max = new Double(sMax).doubleValue();
    String sValor = lista[2].toString();
    double valor = new Double(sValor).doubleValue();

    // The bounds are inclusive. Any entry that is not numeric throws NumberFormatException.
    if (valor >= min && valor <= max)
      return true;
    else return false;
  }


	private boolean valCodPostal(Object[] lista)
	{
		int min1 = 1000, max1 = 52999;
		String s = lista[0].toString();
		// An empty postal code is accepted. Otherwise it must have 5 characters and a value from
		// 1000 to 52999, and a non-numeric string throws.
		if (s.equals("")) return true;
		if (s.length() != 5) return false;
		double cod = new Double(s).doubleValue();
		if (cod < min1 || cod > max1) return false;
		return true;
 	}

  private boolean valFecha(Object[] lista)
  {
    return false;
  }

  private String ajustaNIF(Object[] lista)
	{
		String nif = lista[0].toString();
		String resultado = "";

		if (!nif.equals(""))
		{
			if (Character.isLetter(nif.charAt(0)))
			{
				resultado = nif.substring(0, 1);
				// Left-pads with zeros to 9 characters, placing the zeros after a leading letter.
				// Example: "X123" becomes "X00000123". Input of 9 characters or more is left
				// unchanged.
				for (int i=0 ; i<9-nif.length(); i++) resultado = resultado + "0";
				resultado = resultado + nif.substring(1, nif.length());
			}
			else
			{
				for (int i=0 ; i<9-nif.length(); i++) resultado = resultado + "0";
				resultado = resultado + nif;
			}
		}
		return resultado;
	}

  
  private double dameDblPartida(Object[] lista)
  {
    double resultado = 0;
    
    String partida = lista[0].toString();
    String tabla = lista[1].toString();
    int id = (int)Double.parseDouble(lista[2].toString());

    
    IMotor fichero = (IMotor)AEAT_gestor_con_motor.DameMotorGeneral();
    
      try
      {
        fichero.saveMotorStatus();
        // Returns 0 when the record id cannot be reached. The saved cursor state is restored in
        // every case.
        if( fichero.move(tabla,id) != id)
          resultado = 0;
        else
          resultado = Double.parseDouble(fichero.obtenerPartidaString(partida));      
      }
      catch(Exception e)
      {
          AEAT_logger.getLogger().fatal("\nError en dameDblPartida(): ",e);
      }
      finally 
      {
        fichero.loadMotorStatus();
      }
    return resultado;
  }
  
  private String dameStrPartida(Object[] lista)
  {
    String resultado = "";
    
    String partida = lista[0].toString();
    String tabla = lista[1].toString();
    int id = (int)Double.parseDouble(lista[2].toString());

    
    IMotor fichero = (IMotor)AEAT_gestor_con_motor.DameMotorGeneral();
    
      try
      {
        fichero.saveMotorStatus();
        if( fichero.move(tabla,id) != id)
          resultado = "";
        else
          resultado = fichero.obtenerPartidaString(partida);      
        
      // Record 3 gets " Y OTROS" appended when a record 4 exists in the same table.
      if (id==3)
      {
        if (fichero.move(tabla,4) ==4) resultado = resultado + " Y OTROS";
      }
      }
      catch(Exception e)
      {
          AEAT_logger.getLogger().fatal("\nError en dameStrPartida(): ",e);
      }
      finally 
      {
        fichero.loadMotorStatus();
      }
    return resultado.toUpperCase();
  }  

	public static double sumaPartidas (Object[] lista)
	{
		String particular = lista[0].toString();
		String tabla = lista[1].toString();

		
		particular = particular.toUpperCase();
		tabla = tabla.toUpperCase();
		
		Declarantes declarante=null;
		IMotor fichero;
		try{declarante=cualDeclaracion();}
		catch(Exception e){}
		fichero = irDeclaracion2(declarante);
		long anterior;
		long actual;
		double sumatorio = 0;
		anterior = 0;
		
		// Remembers the active record so the cursor can be put back after the walk.
		long clave_activa = fichero.obtenerClaveActiva(tabla);
		actual = fichero.moveFirst(tabla);
		long limite = fichero.recordCount(tabla);

		// The walk stops when moveNext returns the same key again, or when the key equals
		// recordCount, whichever comes first.
		while (anterior != actual)
		{
			String s = "";
			try {s = fichero.obtenerPartidaString(particular);} 
			catch(Exception e){AEAT_logger.getLogger().fatal(e.toString());}
			if (s != null && !s.equals("")){
				// Reads the entry a second time outside the try. A value that is not numeric
				// throws to the caller.
				sumatorio += Double.parseDouble(fichero.obtenerPartidaString(particular));
			}
			anterior = actual;
			if (limite == actual) break;
			actual = fichero.moveNext(tabla);
		}
		
		fichero.move(tabla, clave_activa);

		return sumatorio;
	}
	
	public double sumaPartidasSi (HashMap<Integer,String> params, double num)
	{
    
    String particular = params.get(new Integer(0)).toUpperCase();
    String tabla = params.get(new Integer(1)).toUpperCase();
    String condicion = params.get(new Integer(2)).toUpperCase();


    
    IMotor fichero = AEAT_gestor_con_motor.DameMotorGeneral();
    long anterior, actual;
    double sumatoria = 0, partidaCondicion = 0;
    anterior=0;

    long clave_activa = fichero.obtenerClaveActiva(tabla);

    try
    {
      fichero.saveMotorStatus();
      actual=fichero.moveFirst(tabla);
      long limite = fichero.recordCount(tabla);
      while (anterior != actual)
      {
        String s = "0";
        try {s = fichero.obtenerPartidaString(particular);} 
        catch(Exception e){AEAT_logger.getLogger().fatal("",e.getCause());}
        
        if (s != null && !s.equals(""))
        {
          try {partidaCondicion = Double.parseDouble(fichero.obtenerPartidaString(condicion));}
          catch(Exception e){AEAT_logger.getLogger().fatal("",e.getCause()); partidaCondicion = 0;}
          // Compares exact doubles. An entry whose condition value is missing or unparseable
          // counts as 0.
          if (partidaCondicion == num)
            sumatoria += Double.parseDouble(fichero.obtenerPartidaString(particular));
        }
        anterior = actual;
        if (limite == actual) break;
        actual = fichero.moveNext(tabla);
      } 
    }
    catch(Exception e)
    {
        AEAT_logger.getLogger().fatal("\nError en sumaPartidasSi(): ",e);
    }
    finally 
    {
      fichero.loadMotorStatus();
    }
    
    // Runs after loadMotorStatus has restored the saved state, moving the cursor once more to the
    // record that was active before.
    fichero.move(tabla, clave_activa);
		return sumatoria;
	}


	private void cambiarComAuto(Object[] lista)
	{
		IMotor fichero = AEAT_gestor_con_motor.DameMotorGeneral();

      AEAT_logger.getLogger().info("obtenerPartidaaa-->"+fichero.obtenerPartidaString("CAOC"));
AEAT_logger.getLogger().info("--------------------------------------------");
	}

	private void cambiarComAuto()
	{
	}


	private double sumaPartidasDes (Object[] lista)
	{
		String particular = lista[0].toString();
		String tabla = lista[1].toString();
		double inicio = Double.parseDouble(lista[2].toString());

		
		String particular_mayus = particular.toUpperCase();
		String tabla_mayus = tabla.toUpperCase();
				
		IMotor fichero = AEAT_gestor_con_motor.DameMotorGeneral();

		long anterior, actual;
		double sumatoria = 0;
		anterior=0;

		try
		{
		  fichero.saveMotorStatus();
		  // Summing starts at record inicio. If that record does not exist, the result is 0.
		  actual=fichero.move(tabla_mayus,(long)inicio);	
		  long limite = fichero.recordCount(tabla_mayus);
		  if(actual == inicio)
		  {	
			while (anterior != actual)
			{
			  // The leading "0" turns an empty entry into 0, so blanks add nothing.
			  sumatoria += Double.parseDouble("0"+fichero.obtenerPartidaString(particular_mayus));
			  anterior = actual;
			  if (limite == actual) break;
			  actual = fichero.moveNext(tabla_mayus);
			}	
		  }
		  else 
		  {
			fichero.loadMotorStatus();
			return 0;
		  }
		}
		catch(Exception e)
		{
		    AEAT_logger.getLogger().fatal("\nError en sumaPartidasDes(): ",e);
		}
		finally 
		{
		  fichero.loadMotorStatus();
		}
		
	return	sumatoria;
	}

	private String dameVentModulo (Object[] lista)
	{
		String sProv = lista[0].toString();
		Double idepigModVig = new Double(sProv);
		String sNAct = lista[1].toString();
		Double vM = new Double(sNAct);

		double vModulo = 0;
		String modelo = "";
		
		String valortemp = vM.toString();
		
		// Only the first character of the number's text is used, so 3.0 gives "3". A value of 10
		// or more would give "1".
		String volumenModulo = valortemp.substring(0,1);

		try
		{
			if (EstableceConexion())
			{
				String consulta = "ID_IAE = " + idepigModVig;
				consulta += " AND ORDENMOD = '";
				consulta += volumenModulo;
				consulta += "'";

				ResultSet res = acceso.DameTabla("IRPFMOD",consulta,"");

				while (res.next())
				{
					vModulo = res.getDouble("ID_MODULO");
				}
				if (vModulo==20 || vModulo==21 || vModulo==61) modelo = "VMOD03";
				else if (vModulo==4) modelo = "VMOD04";
				else if (vModulo==2) modelo = "VMOD06";
				
				// This chain runs on its own, so for these codes it replaces any value set by the
				// chain above. If no code matches, the result is an empty string.
				if (vModulo==12 || vModulo==3) modelo = "VMOD08";
				else if (vModulo==1 || vModulo==15 ||vModulo==16)
				{
				  String excedentepropio = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("IP0");
				  // A null or non-"1" IP0 entry selects VMOD01.
				  if (excedentepropio==null || !excedentepropio.equals("1")) modelo = "VMOD01";
				  else modelo = "VMOD05";
				}
				else if (vModulo==5 || vModulo==6 || vModulo==7 || vModulo==8 ||
						 vModulo==9 || vModulo==10|| vModulo==11|| vModulo==13 ||
						 vModulo==14|| vModulo==17|| vModulo==18 || vModulo==19 ||
						 vModulo==23|| vModulo==24|| vModulo==25 ) modelo = "VMOD02";						
			}
		}
		catch(Exception e) { AEAT_logger.getLogger().fatal("",e.getCause()); }

		return modelo;
	}

 	private double dameValorModulo (Object[] lista)
	{
		String sProv = lista[0].toString();
		Double idepigModVig = new Double(sProv);
		String sNAct = lista[1].toString();
		Double vM = new Double(sNAct);

		int clave = (vM.intValue());
		double vImporte = 0;

		try
		{
			if (EstableceConexion())
			{
				String consulta = "ID_IAE = " + idepigModVig;
				consulta += " AND ORDENMOD = '";
				consulta += clave;
				consulta += "'";

				ResultSet res = acceso.DameTabla("IRPFMOD",consulta,"");

				while (res.next())
				{
					vImporte = res.getDouble("IMPORTE");
				}
			}
		}
		catch(Exception e) { AEAT_logger.getLogger().fatal(e); }

		return vImporte;
	}

  //Genera el número de referencia ECR y lo guarda en NUMREFERENCIA
	public boolean generaReferenciaECR(int indice, IMotor motorReglas)
	{
		String NumReferencia = "";
		Funciones_DF objFct = new Funciones_DF();
		try
		{
			String vacio = "";
			
			//Entidad
			String Entidad = new String(Aplicacion.configuracion().dameEntrada("Entidad"));
			
			//Sucursal
			String Sucursal = new String(Aplicacion.configuracion().dameEntrada("Sucursal"));

			//NumInstitucion
			String NumInstitucion = new String(Aplicacion.configuracion().dameEntrada("NumInst"));

			//Número de orden - DD
			Integer Dia_Actual = new Integer(Aplicacion.dia_ECR);
			String DiaFormatado = String.format("%02d",Dia_Actual);

			//Número de orden - NNNN
			Integer Orden = new Integer(Aplicacion.orden_ECR);
			String OrdenFormateado = String.format("%04d",Orden);

			//Si es Conjunta, Declarante, Conyuge o Hijo
			String DeclaranteConHijo = new String();
			if(motorReglas.getName().equalsIgnoreCase("Conjunta"))
				DeclaranteConHijo = "0";
			else if(motorReglas.getName().equalsIgnoreCase("Declarante"))
				DeclaranteConHijo = "1";
			else if(motorReglas.getName().equalsIgnoreCase("Conyuge"))
				DeclaranteConHijo = "2";
			else if(motorReglas.getName().equalsIgnoreCase("Hijo1"))
				DeclaranteConHijo = "3";
			else if(motorReglas.getName().equalsIgnoreCase("Hijo2"))
				DeclaranteConHijo = "4";


			//Importe Gravamen
			String importegrv = new String(motorReglas.obtenerPartidaString("BLGGRAV"));
			String importeFormateado = new String(objFct.formateaPartidaDouble(importegrv)).replace(",", "");
			// Keeps the last three characters of the formatted amount once the commas are removed.
			// This throws if the formatted amount has fewer than three characters.
			String importegrvFormateado = importeFormateado.substring(importeFormateado.length()-3,importeFormateado.length());

			
			NumReferencia = Entidad + Sucursal + NumInstitucion + DiaFormatado + OrdenFormateado + DeclaranteConHijo + importegrvFormateado;
			// Modulo7 returns one digit, so substring(0,1) keeps the whole of it.
			String DigitosControlSinEspacios = (Integer.toString(Modulo7(NumReferencia))).substring(0,1);
			NumReferencia = NumReferencia + DigitosControlSinEspacios;
		}
		catch(Exception e) {e.printStackTrace();}
		// Runs even after an exception, storing whatever NumReferencia held at that point, which
		// may be empty.
		return motorReglas.partidaModificada("NUMREFERENCIA",NumReferencia);
	}

	//Genera NUMJUSTIFICANTE
	public Boolean GeneraNumeroJustificanteRenta(int indice, String NumReferencia, IMotor motorReglas)
	{
		try
		{
			if(motorReglas==null)
				motorReglas = Aplicacion.motorReglas;

			int DiasDistintos =0;
			int DigitoControl=0;
			long SegundosDesdeCampanya=0;
			long diasPrimera = 0;
			long DiasPrimeraAleman = 0;

			String Aux1=""; 
			String Aux2=""; 
			String Aux3=""; 
			String Aux4="";

			Calendar Hora3 = Calendar.getInstance();
			String prefijo = "100";
			int ejercicio = Aplicacion.m_ejercicio;
			ejercicio -= 4;
			// substring(3,4) takes the fourth character of ejercicio - 4, the last digit when that
			// number has four digits.
			String Suiza1 = prefijo + Integer.toString(ejercicio).substring(3,4);

			long horas = Hora3.get(Calendar.HOUR_OF_DAY);
			long minutos = Hora3.get(Calendar.MINUTE);
			int segundos = Hora3.get(Calendar.SECOND);

			String digitosReferencia;
			if(NumReferencia.length()==0)
				digitosReferencia = "000";
			else
				digitosReferencia = NumReferencia.substring(5,8);

			// Complemento a 10^8 de los dígitos de la referencia seguidos de los segundos del día
			long complemento = 100000000L - Long.parseLong(digitosReferencia + Long.toString(horas*3600L + minutos*60L + segundos));
			Long.toString(complemento);
			// Pads the complement to exactly eight digits, so the justificante is always prefix +
			// ejercicio digit + 8 digits + 1 check digit.
			String Suiza3 = new DecimalFormat("00000000").format(complemento);
			String NumJustificante = Suiza1 + Suiza3;
			String DigitosControlJust = Integer.toString(Modulo7(NumJustificante)).substring(0,1);
			return motorReglas.partidaModificada("NUMJUSTIFICANTE",NumJustificante+DigitosControlJust);

		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal("",e.getCause());
		}
		return false;
	}

  //Genera el número de referencia según sea ECR o contribuyente
	public Boolean GeneraReferencia(int indice, String NumReferencia, IMotor motorReglas)
	{
		if(Aplicacion.isECR())
			return generaReferenciaECR(indice,motorReglas);
		else 
			return GeneraReferenciaContribuyente(indice,NumReferencia,motorReglas);
	}

	public Boolean GeneraReferenciaContribuyente(int indice, String NumReferencia, IMotor motorReglas)
	{
		try
		{
			if(motorReglas==null)
				motorReglas = Aplicacion.motorReglas;

			int DigitoControl=0;
			String NumIAG = "9999";
			String NumDNINIF = NumReferencia;
			  
			if(NumDNINIF.length()==0)
				return false;
			// Needs at least 9 characters, otherwise it throws and the method returns false. The 8
			// characters kept depend on where the letters are: both ends letters give "9" plus the
			// middle 7, a final letter drops it, and otherwise the first character is dropped.
			String digitos = NumDNINIF.substring(0,9);      
			String digitos20;
			if (Character.isLetter(digitos.charAt(8)) && Character.isLetter(digitos.charAt(0)))
				digitos20 = "9"+digitos.substring(1,8);
			else if (Character.isLetter(digitos.charAt(8)) && !Character.isLetter(digitos.charAt(0)))
				digitos20 = digitos.substring(0,8);
			else digitos20 = digitos.substring(1,9);
			String textojustificante = NumIAG+digitos20;

			Date ahora = new Date();
			DateFormat fFechaActual = DateFormat.getDateInstance(DateFormat.SHORT);
			String Aux1 = fFechaActual.format(ahora);
			SimpleDateFormat formato = new SimpleDateFormat("dd/mm/yyyy");
			String hoy = formato.format(formato.parse(Aux1));

			Aux1 = hoy.substring(0,2);
			Aux1 = Aux1 + hoy.substring(3,5);
			String Suiza1 = Aux1 + "20" + hoy.substring(8,10);
			String DigitosControlSinEspacios="";
			long DiasDistintos;

			if(Compara_Fechas(aeat100j.frame.FECHA_INICIO_CAMPANYA,Suiza1) == 1)  
				DiasDistintos = TotalDias(Suiza1,aeat100j.frame.FECHA_INICIO_CAMPANYA);             
			else DiasDistintos=TotalDias(aeat100j.frame.FECHA_INICIO_CAMPANYA,Suiza1);                      
			String Aux2 = Long.toString(Math.abs(DiasDistintos));
			// Pads the day difference to two characters. For 100 days or more, only the first two
			// digits are kept.
			if(Aux2.length()==1)
				Aux2 = "0" + Aux2;
			String Suiza2 = textojustificante + Aux2.substring(0,2);
			Calendar Hora3 = Calendar.getInstance();
			// Each factor is shifted by one so none can be zero. The product ranges from 1 to
			// 24*60*60 = 86400.
			long Suiza4= (long)(Hora3.get(Calendar.HOUR_OF_DAY)+1)*(Hora3.get(Calendar.MINUTE)+1)*(Hora3.get(Calendar.SECOND)+1);
			String Aux4="";
			String Aux5= Long.toString(Suiza4);
			String Suiza3 = Aux5;
			// Left-pads the product to five digits, for example 720 becomes 00720.
			for(int i=Aux5.length()-1;i<4;i++)
				Suiza3 = "0"+Suiza3;
			String NumReferencia2 = Suiza2 + Suiza3;
			// The check digit is added in full here, without substring, although Modulo7 already
			// returns a single digit.
			String DigitosControlSinEspacios2 = Integer.toString(Modulo7(NumReferencia2));

			return motorReglas.partidaModificada("NUMREFERENCIA",NumReferencia2+DigitosControlSinEspacios2);
		}
		catch(Exception e) {AEAT_logger.getLogger().fatal("",e.getCause());}

		return false;
	}
	/**
	 * Returns a check digit from 0 to 6: (7 - n mod 7) mod 7. Dots are skipped; any other
	 * non-digit throws NumberFormatException. An empty string gives 0.
	 */
	private int Modulo7(String NIF)
	{
		int suma = 0;
		int constante = 1;

		for (int i = 0; i < NIF.length(); i++)
		{
			if ((NIF.substring(i, i+1)).equals(".")) continue;
			// Folds one digit at a time as suma = (10*suma + digit) mod 7, so suma ends as the
			// whole digit string mod 7 without building a large number. Example "123": 1, then 12
			// mod 7 = 5, then 53 mod 7 = 4; 4 is nonzero, so the result is 7 - 4 = 3.
			suma = (constante * suma) + Integer.parseInt(NIF.substring(i, i+1));
			suma %= 7;
			constante = 10;
		}
		if (suma != 0) return 7 - suma;
		else return 0;
	}
 	public static Fecha FechaaInt(String f)
	{
    	int d = 0,m = 0,a = 0;
    	boolean valida=true;
    	String fsin="";
    	fsin=f.replaceAll("/","");
    	// Fewer or more than 8 digits once the slashes are removed marks the date invalid, with
    	// day, month and year set to 0. A non-numeric part throws.
    	if (fsin.length()!=8) valida=false;
    	else {
      		d = Integer.parseInt(fsin.substring(0, 2));
      		m = Integer.parseInt(fsin.substring(2, 4));
      		a = Integer.parseInt(fsin.substring(4, 8));
   		}
    	Fecha result = new Fecha(d,m,a,valida);
    	return result;
  	}
	
	//Devuelve el a\u00f1o de una fecha
	public static int dameAnnoFecha(Object[] lista)
	{
		int anno = 0;
		String f=lista[0].toString().replaceAll("/","");
		
		if (f.length() == 8)
		{
			anno = Integer.parseInt(f.substring(4, 8));
		}
		return anno;
	}
 	public static boolean Depura_Fecha(String f)
	{
    		int mes[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    		Fecha hoy = FechaaInt(f);
    		if (!hoy.valida()) return(false);
    		// Uses the full Gregorian rule, which differs from esBisiesto.
    		if ((hoy.anno() % 4 == 0) && (hoy.anno() % 100 != 0 || hoy.anno() % 400 == 0)) 
      		mes[1]=29;
    		else
      		mes[1]=28;
    		if (hoy.anno() < 0) return(false);
    		if ((hoy.mes() < 1) || hoy.mes() > 12) return(false);
    		if ((hoy.dia() < 1) || hoy.dia() > mes[hoy.mes()-1]) return(false);
		 	return(true);
  	}
	
 //Saber si un a\u00f1o es bisiesto.
	public static boolean esBisiesto (int anno)
	{
		boolean res = false;
		// Treats 2000 as the only century year that is a leap year.
		if ((anno % 4 == 0 && anno % 100 != 0) || anno == 2000) res = true;
		
		return res;
	}
  }
