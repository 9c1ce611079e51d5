package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.text.ParseException;
import java.text.SimpleDateFormat;

////////////////////////////////////////////////////////////////////////////
// Clase "FuncionesRenta" - Funciones generales de la declaración F.Renta //
////////////////////////////////////////////////////////////////////////////

public class FuncionesRenta implements IValidador
{

// Función que calcula la diferencia en años entre 2 fechas (formato DDMMAAAA)
  public static int diferencia_en_anios(String fechadesde, String fechahasta) {

    // This stays -1 when either date is invalid. Callers treat -1 as "do not store an age".
    int diferencia = -1;
// fechadesde<fechahasta

	int diadesde, mesdesde, ANNOdesde;
	int diahasta, meshasta, ANNOhasta;

	Fecha fd = FechaaInt(fechadesde);
	diadesde  = fd.dia();
	mesdesde  = fd.mes();
	ANNOdesde = fd.anno();

	Fecha fh = FechaaInt(fechahasta);
	diahasta  = fh.dia();
	meshasta  = fh.mes();
	ANNOhasta = fh.anno();

    if (fd.valida() && fh.valida()) {
	// The same year always gives 0, even when the months differ. A later start year gives -1, the
	// same value as invalid input.
	if (ANNOdesde == ANNOhasta) {
        return(0);
	}

	if (ANNOdesde > ANNOhasta) {
        return(-1);
	}

	diferencia = ANNOhasta - ANNOdesde;
	// An earlier month in the end year means the anniversary has not arrived yet. Example:
	// 15062000 to 10032009 gives 9-1=8.
	if ((meshasta < mesdesde)) {
		  diferencia -= 1;
	}
	else {
		 if ((meshasta == mesdesde)) {
			boolean esbisiesto2 = esBisiesto(ANNOhasta);
			// quien nace un 29 de febrero cumple el 28 en los años no bisiestos
			if ((diahasta < diadesde) && (!((mesdesde == 2) &&
				(diadesde == 29) && (diahasta == 28)) || esbisiesto2)) {
				   diferencia -= 1;
			}
		  }
  } // .. fin IF

} // .. fin IF
return(diferencia);

} // 	FIN de FuncionesRenta::diferencia_en_anios


  public int	calculaPeriodo(){
	// Calcula el número de días del periodo entre el '31122008' y
	//                DECFAL.
	// Si DECFAL NO es correcta o no existe, se asigna 365.
	String decfal, fechaBase = "31122008";
	long num_dias = 365;
	IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
   	decfal = motor.obtenerPartidaString("DECFAL");
	Fecha fd = FuncionesRenta.FechaaInt(decfal); // Verifica fecha con formato
	// TotalDias returns -1 if DECFAL falls before the base date, and that -1 is returned here as
	// the day count. Example: DECFAL 31122009 gives 365.
	if (fd.valida())	num_dias = FuncionesRenta.TotalDias (fechaBase,decfal);
	return (int)num_dias;
   }

   public void borrarRII(){
	// Elimina los datos de la cartilla RII
	CalculosC.borrarRII();
   }
   public void borrarRNR(){
	// Elimina los datos de la cartilla RNR
	CalculosC.borrarRNR();
   }
	public boolean validaFechaAdquisicion(Object[] params)
	{
		return ValidacionesG.validaFechaAdquisicion(params);
	}

	public void borrarG2Otros ()
	{
		// Elimina la información de la cartilla G.2.:OTROS
		ValidacionesG.borraRegistroOtros(false);
	}

   public void calculaEdades() {

        IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();

		try
		{
           int edad;
		   String decfal;
		   Fecha fd;

		   decfal = motor.obtenerPartidaString("DECFAL");
           fd = FuncionesRenta.FechaaInt(decfal);
		   if (fd.valida()) {
               edad=diferencia_en_anios(motor.obtenerPartidaString("DPFNAC_D"),decfal);
               // The EDADD and EDADC fields are updated only when the age can be computed.
               // Otherwise the stored value is left as it was.
               if (edad!=-1) motor.partidaModificada("EDADD",edad);
               edad=diferencia_en_anios(motor.obtenerPartidaString("DPFNAC_C"),decfal);
               if (edad!=-1) motor.partidaModificada("EDADC",edad);
           } else {
           // Si decfal es invalida, se toma el día 31/12 del año de DECLARACION
               edad=diferencia_en_anios(motor.obtenerPartidaString("DPFNAC_D"),"31122009");
               if (edad!=-1) motor.partidaModificada("EDADD",edad);
               edad=diferencia_en_anios(motor.obtenerPartidaString("DPFNAC_C"),"31122009");
               if (edad!=-1) motor.partidaModificada("EDADC",edad);
			   edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLGNOMH_H1"),"31122009");
               if (edad!=-1) motor.partidaModificada("EDADH1",edad);
			   edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLGNOMH_H2"),"31122009");
               if (edad!=-1) motor.partidaModificada("EDADH2",edad);
           }
		//para los HIJOS
           String	IDHIJO = "DESCENDIENTES/HIJO";
           // The loop uses 1-based record positions up to recordCount. Each move selects the
           // record that calculaEdadHSR reads.
           motor.getPosicion(IDHIJO);
		   for (int i=1;i<=motor.recordCount(IDHIJO);i++) {
		     motor.move(IDHIJO,i);
             calculaEdadHSR();
		    }
        //para los ASCENDIENTES
           String	IDASC         = "ASCENDIENTES/ASCENDIENTE";
           motor.getPosicion(IDASC);
		   // calculaEdadAsc reads ANOASDLG from whichever ascendant record is current, so the move
		   // must come before the call.
		   for (int i=1;i<=motor.recordCount(IDASC);i++) {
		     motor.move(IDASC,i);
             calculaEdadAsc();
		    }

		}
        catch (Exception e)
        {
			// Any exception stops the remaining age calculations, and it is only logged.
			AEAT_logger.getLogger().fatal("Error al ejecutar FuncionesRenta::CalculaEdades",e);
        }
  } // .. fin Método calculaEdades

//---------------
    public void calculaEdadAsc() {

	      IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
          int edad;
          String decfal, fn;
          Fecha fd;
          fn = motor.obtenerPartidaString("ANOASDLG");
		  try
		  {
		  // An empty birth date clears EDADA instead of leaving a stale age.
		  if (!(fn.equals(""))) {
		    decfal = motor.obtenerPartidaString("DECFAL");
            fd = FuncionesRenta.FechaaInt(decfal);
		    if (fd.valida()) {
               edad=diferencia_en_anios(fn,decfal);
               if (edad!=-1) motor.partidaModificada("EDADA",edad);
            } else {
              edad=diferencia_en_anios(fn,"31122009");
              if (edad!=-1) motor.partidaModificada("EDADA",edad);
            }
		  } else {
            motor.partidaModificada("EDADA","");
		  }
		  }
          catch (Exception e)
          {
		        AEAT_logger.getLogger().fatal("Error al ejecutar FuncionesRenta::CalculaEdadAsc",e);
          }
	} // .. fin FuncionesRenta::calculaEdadAsc

//---------------
    public void calculaEdadHSR() {

	       IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
   		try
		{
           int edad;
		   String decfal, hsrfn, fechasup;
		   Fecha fd, ffall;

		   decfal = motor.obtenerPartidaString("DECFAL");
           fd = FuncionesRenta.FechaaInt(decfal);
              hsrfn = motor.obtenerPartidaString("FALLDLG");
              ffall = FuncionesRenta.FechaaInt(hsrfn);
          // The age is measured up to the earlier of DECFAL and the date of death, when the date
          // of death is valid.
          if (fd.valida()) {
              if (ffall.valida()) { // comparamos fechas decl y fallecimiento
                if ((FuncionesRenta.Compara_Fechas(decfal,hsrfn))==1) { // DECFAL > fecha de fallecimiento
                   fechasup = hsrfn;
                } else {
                   fechasup = decfal;
				}
			  } else {
                   fechasup = decfal;
			  }
              edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLG"),fechasup);
              if (edad!=-1) motor.partidaModificada("EDADH",edad);
           } else {
              // With an invalid DECFAL, a valid date of death is used directly, whichever of the
              // two is earlier.
              if (ffall.valida()) {
                edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLG"),hsrfn);
              } else {
                edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLG"),"31122009");
              }
              if (edad!=-1) motor.partidaModificada("EDADH",edad);
           }
		}
        catch (Exception e)
        {
           AEAT_logger.getLogger().fatal("Error al ejecutar FuncionesRenta::CalculaEdadHSR",e);
        }
 } // .. fin Método calculaEdadHSR


public static int Compara_Fechas(String uno, String dos)
// Se compara la fecha uno contra la fecha dos.
// Salida:
//  -1 fecha_uno < fecha_dos (fecha uno menor a fecha dos)
//   1 fecha_uno > fecha_dos (fecha uno mayor a fecha dos)
//   0 fecha_uno = fecha_dos (fechas iguales)
//  -2 error
{
     // Primero se verifica que la cadena sea un posible número para fecha

     if ((!(Depura_Fecha(uno))) || !(Depura_Fecha(dos))) return(-2);

	Fecha funo;
	Fecha fdos;

     funo =  FechaaInt(uno); // Fecha v Cadena
     if (!funo.valida())    return(-2);

     fdos =  FechaaInt(dos); // Fecha v Cadena
     if (!fdos.valida())    return(-2);

     // Year, then month, then day, so the comparison is purely chronological.
     if (funo.anno() < fdos.anno())            return(-1);
     if (funo.anno() > fdos.anno())            return(1);
     if (funo.mes() < fdos.mes())             return(-1);
     if (funo.mes() > fdos.mes())              return(1);
     if (funo.dia() < fdos.dia()) return(-1);
     if (funo.dia() > fdos.dia()) return(1);

     return(0);
}

public static int entre_Fechas(String ini,
							      String otra,
							      String fin){

     int f1=0, f2=0;

     // f1 compares otra with ini, and f2 compares fin with otra. Both equal 1 only when ini < otra
     // < fin strictly.
     f1 = Compara_Fechas(otra, ini);

     if (f1!=-2) {
       f2 = Compara_Fechas(fin, otra);

       if (f2!=-2) { // no hubo error

         // A date on either boundary returns 0, before any check for being outside the range.
         if ((f1==0) || (f2==0)) return (0);
         else
		 {
           // -1 means otra lies before ini or after fin. The final -2 is left for error results.
           if ((f1==-1) || (f2==-1))  return(-1);

           if ((f1==1) && (f2==1)) return(1);
		   else return(-2);
         }

       }  else return(-2);
     }

     return(-2);

   }

public static long TotalDias(String fecha1, String fecha2) {
Fecha fecf1;
Fecha fecf2;

long totalDias = 0;
// February is rewritten for each year before it is read, so this table is built fresh on every
// call.
int diasSegunMes[]={	31,28,31,30,31,30,31,31,30,31,30,31 };
int resultado = 0;
int i = 0;

       if ( !(Depura_Fecha(fecha1)) ||
		      !(Depura_Fecha(fecha2))) return(-1);

       fecf1 = FechaaInt(fecha1);
       if (!(fecf1.valida())) return(-1);

       fecf2 = FechaaInt(fecha2);
       if (!(fecf2.valida())) return(-1);

       // Only fecha1 <= fecha2 is handled. A later first date and invalid input both give -1, and
       // equal dates give 0.
       resultado = Compara_Fechas(fecha1, fecha2);
       if (resultado == -2 || resultado == 1) return(-1);
       if (resultado == 0) return(0);

       // caso en que los años sean distintos
       if (fecf1.anno() < fecf2.anno()){

           // para el año deFECF1
           // bis
		   if (fecf1.anno() % 4 == 0 &&
				  fecf1.anno() % 100 != 0 ||
				  fecf1.anno() % 400 == 0) diasSegunMes[1]=29;
		   else diasSegunMes[1]=28;


            // Days left in the start month, excluding its own day. Example: 31122008 to 15012009
            // gives 31-31=0, then nothing for months after December, no whole years between, then
            // 15 days in January = 15.
            totalDias = (diasSegunMes[fecf1.mes()-1] - fecf1.dia());

			// The month index i is 0-based here, so starting at fecf1.mes() skips the start month
			// itself and adds every later month of that year.
			for (i=fecf1.mes(); i< 12; i++){
				totalDias+=diasSegunMes[i];
              }

           // aquellos años más allá...
           for (i=fecf1.anno()+1; i<fecf2.anno(); i++)
		   {
    			if (i % 4 == 0 && i % 100 != 0 ||
    			    i % 400 == 0) totalDias+=366;
			    else totalDias+=365;
		   }

           //aquel mes mas alla...
			if (fecf2.anno() % 4 == 0  &&
				fecf2.anno() % 100 != 0 ||
				fecf2.anno() % 400 == 0)   diasSegunMes[1]=29;
			else diasSegunMes[1]=28;

            // Adds the whole months of the end year before its month, using that year's February
            // length, which was set just above.
            for( i=1; i<fecf2.mes(); i++) {
  			    totalDias+=diasSegunMes[i-1];
			}
                // The end day counts in full, so the span excludes the start day and includes the
                // end day.
                totalDias+=fecf2.dia();
			return(totalDias);

		}
        // los años son iguales, y solamente basta ver si lo meses son distintos o la diferencia
		// entre los días

		// para el año deFECF1
        // bis
		if (fecf1.anno() % 4 == 0 &&
		    fecf1.anno() % 100 != 0 ||
		    fecf1.anno() % 400 == 0) diasSegunMes[1]=29;
		else diasSegunMes[1]=28;

        if (fecf1.mes() < fecf2.mes()){

           // Same-year case with different months. Example: 10012009 to 05032009 gives 31-10=21,
           // plus 28 for February, plus 5 = 54.
           totalDias += (diasSegunMes[fecf1.mes()-1] - fecf1.dia());

           for (i=fecf1.mes(); i<fecf2.mes()-1; i++)
      	        totalDias += (diasSegunMes[i]);

           return(totalDias + fecf2.dia());
        }
    	// Same month: the plain day difference, which is never negative because a later start date
    	// already returned -1.
    	return(fecf2.dia()-fecf1.dia());

   } // FIN TOTAL_DIAS

public static int Resta_Fechas(String uno, String dos)
// Compara los años de dos fechas
// Salida:
//  -1 error o año de la primera posterior
//   0 mismo año
//   1 año de la primera anterior
{
     Fecha funo;
     Fecha fdos;

     funo =  FechaaInt(uno); // Fecha v Cadena
     if (!funo.valida())    return(-1);

     fdos =  FechaaInt(dos); // Fecha v Cadena
     if (!fdos.valida())    return(-1);

     if (funo.anno() == fdos.anno()) {
          return 0;
     } else {
         if (funo.anno() > fdos.anno())    return -1;
     }
     return 1;
} // fin de Resta_Fechas



public static int numAnos(String uno, String dos)
{
	// Número de años completos entre dos fechas DDMMAAAA
	// (-1 si hay error o la primera es de un año posterior)
   Fecha funo;
   Fecha fdos;
	int anos;

   funo =  FechaaInt(uno); // Fecha v Cadena
   if (!funo.valida())    return(-1);

   fdos =  FechaaInt(dos); // Fecha v Cadena
   if (!fdos.valida())    return(-1);


   if (((funo.anno()) == (fdos.anno())) ) { return(0); }
   else
   {
     if ((funo.anno()) > (fdos.anno()) )    return(-1);

     anos = fdos.anno() - funo.anno();

	 // Only the case where the end month is at or before the start month can reduce the count of
	 // whole years.
	 if ((fdos.mes()<=funo.mes()))
     {
         if (fdos.mes()==funo.mes()) {
		 } else {
			// An earlier end month means the last year is not complete. A difference of 1 becomes
			// 0.
			if (anos==1) anos = 0; else anos -=1;
         }
         if ((fdos.mes()==funo.mes () ))
		 {
			boolean noesbisiesto, noesbisiesto2;
			noesbisiesto = esBisiesto(funo.anno());
			noesbisiesto2 = esBisiesto (fdos.anno())	;

			// This branch applies only when exactly one of the two years is a leap year and both
			// days are after the 27th of February.
			if ((funo.dia()>27) && (fdos.dia()>27) &&(fdos.mes()==2) &&
				(((noesbisiesto) && (!noesbisiesto2))
				||
				((!noesbisiesto) && (noesbisiesto2))
				))	// checamos el caso en que el 28 o
					// 29 caigan en febrero...
			{
					// Example: 29022008 to 28022009. The end year is not a leap year, so nothing
					// is subtracted and a full year counts.
					if ((noesbisiesto2) && !( (fdos.dia()==29) && (funo.dia()==28) )) //checo si fecha2 está bisiesto
					{
						if (anos==1) anos = 0; else anos -=1;
					}
			}
			else
			{
                // An end day equal to or after the start day completes the year. An earlier end
                // day takes one year off.
                if ( (fdos.dia()>funo.dia()) || (fdos.dia()==funo.dia()) ) {
				} else {
					if (anos==1) anos = 0; else anos -=1;
                }
			}
		} // fin fdos.mes==funo.mes
	} // fin mes
	return(anos);
  }
} // fin númerodeaños



public static boolean NoEsExacto(String uno, String dos)
{
	// Indica si la segunda fecha no cae en el aniversario exacto de la primera
	// (false si hay error, si es el mismo año o si la primera es posterior)
   Fecha funo;
   Fecha fdos;
	int validaMes, validaDia;
	boolean result;

	validaMes= validaDia=1;
   funo =  FechaaInt(uno); // Fecha v Cadena
   if (!funo.valida())    return(false);

   fdos =  FechaaInt(dos); // Fecha v Cadena
   if (!fdos.valida())    return(false);


   if (((funo.anno()) == (fdos.anno())) ) { return(false); }
   else
   {
     if ((funo.anno()) > (fdos.anno()) )    return(false);

	 // When the end month is earlier, validaMes stays 1, so the result is true.
	 if ((fdos.mes()<=funo.mes()))
     {
         if (fdos.mes()>funo.mes()) { validaMes = 1; }
         else
		 {
			 if (fdos.mes()==funo.mes()) { validaMes = 0; }

         if ((fdos.mes()==funo.mes () )) {

			 boolean noesbisiesto, noesbisiesto2;
			 noesbisiesto = esBisiesto(funo.anno());
			 noesbisiesto2 = esBisiesto (fdos.anno())	;

			if ((funo.dia()>27) && (fdos.dia()>27) &&(fdos.mes()==2) &&
				(((noesbisiesto) && (!noesbisiesto2))
				||
				((!noesbisiesto) && (noesbisiesto2))
				))
			{
					// el año de la segunda fecha es bisiesto
					if ((noesbisiesto2))
					{
						if ( (fdos.dia()==29) && (funo.dia()==28) ) { validaDia=0;  }
						else {
                            validaDia=1;
                        }
					}
					// CHECAMOS EL DÍA 28 DE UN AÑO NO BISIESTO CON EL 29 DE UNO BISIESTO
					if (noesbisiesto) { // si es bisiesto el año1
						// A 28 February end date counts as exact for a 28 or 29 February start.
						if 	((fdos.dia()==28) && (funo.dia()==29)  ||
							 ((fdos.dia()==28) && (funo.dia()==28)) ) { validaDia=0;  }
						else { validaDia=1; }
				      }
			}
			else
			{
                if ( 	(fdos.dia()>funo.dia()) ) { validaDia=1; }
				else	{
					if (fdos.dia()==funo.dia()) { validaDia=0; } else {
                        validaDia=1;
                    }
                }
			}
		} // fin fdos.mes==funo.mes
	} // fin mes
 }//..fin rango
 }
	// The result is false only when both month and day count as an exact anniversary.
	if (!(validaDia==0 && validaMes==0)) result=true;
	else result=false;
	return(result);
} // fin númerodeañosexacto



public static int Resta_Fechas(String uno, String dos, int anos, boolean checar)
{
	// Devuelve -1 si hay error o la primera fecha es de un año posterior,
	// 0 si ambas son del mismo año y 1 en otro caso
   Fecha funo;
   Fecha fdos;
	int validaMes, validaDia;
	int resta = 0;

	validaMes= validaDia=1;

   funo =  FechaaInt(uno); // Fecha v Cadena
   if (!funo.valida())    return(-1);

   fdos =  FechaaInt(dos); // Fecha v Cadena
   if (!fdos.valida())    return(-1);


   if (((funo.anno()) == (fdos.anno())) ) { return(0); }
   else
   {
     if ((funo.anno()) > (fdos.anno()) )    return(-1);

     // The anos argument is overwritten here, so the value passed in by the caller is never used.
     anos = fdos.anno() - funo.anno();

	 if ( (fdos.mes()<=funo.mes()))
     {
         if (fdos.mes()>funo.mes()) { validaMes = 1; }
         else
		 {
			 if (fdos.mes()==funo.mes()) { validaMes = 0; }
			 else if ((fdos.mes()!=funo.mes())) { validaMes = 1;
				if (anos==1) anos = 0; else anos -=1;
			 }
         if ((fdos.mes()==funo.mes () ))
		 {
			 boolean noesbisiesto, noesbisiesto2;
			 noesbisiesto = esBisiesto(funo.anno());
			 noesbisiesto2 = esBisiesto (fdos.anno())	;

			if ((funo.dia()>27) && (fdos.dia()>27) &&(fdos.mes()==2) &&
				(((noesbisiesto) && (!noesbisiesto2))
				||
				((!noesbisiesto) && (noesbisiesto2))
				))
			{
					// el año de la segunda fecha es bisiesto
					if ((noesbisiesto2))
					{
					if ( (fdos.dia()==29) && (funo.dia()==28) ) { validaDia=0;  }
					else
					{
                            validaDia=1;
							if (anos==1) anos = 0; else anos -=1;
					}
				}
					if (noesbisiesto) { // si es bisiesto el año1
						if 	((fdos.dia()==28) && (funo.dia()==29)  ||
							 ((fdos.dia()==28) && (funo.dia()==28)) ) { validaDia=0;  }
						else { validaDia=1;
                        }
				      }
			}
			else
			{
                if ( ((fdos.dia()>funo.dia())) ) { validaDia=1; }
				else	{
					if (fdos.dia()==funo.dia()) { validaDia=0; }
					else {
                        validaDia=1;
						if (anos==1) anos = 0; else anos -=1;
                    }
                }
			}
		} // fin fdos.mes==funo.mes
	} // fin mes
 }//..fin rango
 }
// Both resta and anos are computed, but a valid result of a different year always returns 1.
if ( (validaDia==0) && (validaMes==0)) { resta=0; } else { resta=1;  }
resta = anos;
return(1)	;
} // fin Resta_Fechas


/**
 * Returns true when the day, month and year are not all empty and do not form a real date, and
 * false when they are valid or all empty.
 */
private boolean valDiaMesAnno(Object[] params) {
  String fstr = "";
  // Recibe todos los datos del dia mes y año y los concatena para verificar
  // que hayan sido proporcionados bien, el objetivo es
  // que o se tengan datos de día mes y año o que se hayan dejado todos vacios
  // Hay que tener cuidado en no modificar 'params'para ver que nadie lo
  // esté utilizando
  if (fstr.length() == 1) fstr = "0";
  // The month goes through getNumMes, so an unknown month name becomes "" and the parse fails.
  fstr = fstr+(params[0].toString())+"/";
  //..
  // Auxiliar para determinar la longitud de la concatenación...
  String sdia = params[0].toString();
  //..
  fstr = fstr+getNumMes(params[1].toString())+"/";
  //..
  fstr = fstr+(params[2].toString());
  // Auxiliar para determinar la longitud de la concatenación...
  String smes = params[1].toString(),
  sanno = params[2].toString();
  //..
  //
  if ( (sdia.equals("")) && (smes.equals("")) && (sanno.equals("")))
      return false;
  //
  try {
        SimpleDateFormat formateador = new SimpleDateFormat("dd/MM/yyyy");
        // Strict parsing rejects dates that do not exist, such as 30/02/2009, instead of rolling
        // them over.
        formateador.setLenient(false);
                        formateador.parse(fstr);
      }
        catch (ParseException pe) {
      return true; // La fecha no se pudo convertir
  }
         catch (java.lang.IllegalArgumentException illa) {
        return true;
       }
//
  return false; // La secuencia dd/MM/yyyy se ha convertido bien.
  } // .. fin Método valDiaMesAnno
// Método para trasladar un mes dado en formato string a su respectivo valor
// numérico
public static String getNumMes(String mes){
	String retorno = "";
	// Spanish, Catalan and Galician names are matched exactly, including case and accents. Any
	// other text gives "".
	if ( (mes.equals("ENERO")) || (mes.equals("GENER")) ||
	     (mes.equals("XANEIRO")) || (mes.equals("GENER")) )
	    retorno = "01";
	else
		if ( (mes.equals("FEBRERO")) || (mes.equals("FEBRER")) ||
	     (mes.equals("FEBREIRO")) || (mes.equals("FEBRER")) )
	    retorno = "02";
			else
				if ( (mes.equals("MARZO")) || (mes.equals("MARÇ")) ||
	     (mes.equals("MARZO")) || (mes.equals("MARÇ")) )
	    retorno = "03";
				else
					if ( (mes.equals("ABRIL")) || (mes.equals("ABRIL")) ||
	     (mes.equals("ABRIL")) || (mes.equals("ABRIL")) )
	    retorno = "04";
					else
						if ( (mes.equals("MAYO")) || (mes.equals("MAIG")) ||
	     (mes.equals("MAIO")) || (mes.equals("MAIG")) )
	    retorno = "05";
						else
							if ( (mes.equals("JUNIO")) || (mes.equals("JUNY")) ||
	     (mes.equals("XUÑO")) || (mes.equals("JUNY")) )
	    retorno = "06";
							else
								if ( (mes.equals("JULIO")) || (mes.equals("JULIOL")) ||
	     (mes.equals("XULLO")) || (mes.equals("JULIOL")) )
	    retorno = "07";
								else
									if ( (mes.equals("AGOSTO")) || (mes.equals("AGOST")) ||
	     (mes.equals("AGOSTO")) || (mes.equals("AGOST")) )
	    retorno = "08";
									else
										if ( (mes.equals("SEPTIEMBRE")) || (mes.equals("SETEMBRE")) ||
	     (mes.equals("SETEMBRO")) || (mes.equals("SETEMBRE")) )
	    retorno = "09";
										else
											if ( (mes.equals("OCTUBRE")) || (mes.equals("OCTUBRE")) ||
	     (mes.equals("OUTUBRO")) || (mes.equals("OCTUBRE")) )
	    retorno = "10";
											else
												if ( (mes.equals("NOVIEMBRE")) || (mes.equals("NOVEMBRE")) ||
	     (mes.equals("NOVEMBRO")) || (mes.equals("NOVEMBRE")) )
	    retorno = "11";
												else
													if ( (mes.equals("DICIEMBRE")) || (mes.equals("DESEMBRE")) ||
	     (mes.equals("DECEMBRO")) || (mes.equals("DESEMBRE")) )
	    retorno = "12";
	// Returns a two-digit month, or "" when the name is not recognised.
	return retorno;
}// .. fin método getNumMes

} // fin de la clase
