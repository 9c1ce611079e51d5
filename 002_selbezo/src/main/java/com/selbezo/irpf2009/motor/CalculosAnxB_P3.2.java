package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P3
{
	/* Calculo de la deduccion autonomica de Cataluña CT4 del contribuyente, del otro conyuge
	 * y, si la declaracion es conjunta, de la unidad familiar
	*/
	public static String Cataluña_CT4(boolean bRecalculus)
	{
		Declarantes declarante=null;
		
		try
		{
			// ¿Sobre quien se calcula la declaracion?
			declarante=FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		
		// Every read below comes from this motor until it is explicitly switched.
		IMotor motor=FuncionesRenta.irDeclaracion2(declarante);
		
		String us="";
		// iNumearr_C: casilla CAC del propio contribuyente; iNumearr_D: casilla CAC del otro conyuge
		int iNumearr_D=0;
		int iNumearr_C=0;
		
		if (declarante.equals(Declarantes.Conyuge))
		{
			us=motor.obtenerPartidaString("CAC_D");
			if (us==null || us.equalsIgnoreCase(""))
				{iNumearr_D=0;}
			else
				{iNumearr_D=Integer.parseInt(us);}
			
			us=motor.obtenerPartidaString("CAC_C");
			if (us==null || us.equalsIgnoreCase(""))
				{iNumearr_C=0;}
			else
				{iNumearr_C=Integer.parseInt(us);}
		}

		if (declarante.equals(Declarantes.Declarante))
			{
			us=motor.obtenerPartidaString("CAC_C");
			if (us==null || us.equalsIgnoreCase(""))
				{iNumearr_D=0;}
			else
				{iNumearr_D=Integer.parseInt(us);}
			
			us=motor.obtenerPartidaString("CAC_D");
			if (us==null || us.equalsIgnoreCase(""))
				{iNumearr_C=0;}
			else
				{iNumearr_C=Integer.parseInt(us);}
			}
		
		double ct4=0;
		String nifCat="";
		int iGrado_D=0;	
		int iGrado_C=0;	
		
		// Grado de discapacidad de ambos conyuges
		us=motor.obtenerPartidaString("DPGMIN_D");
		// Empty or missing values count as 0, so a missing degree never matches 3.
		if (us==null || us.equalsIgnoreCase(""))
			{iGrado_D=0;}
		else
			{iGrado_D=Integer.parseInt(us);}
	
		us=motor.obtenerPartidaString("DPGMIN_C");
		if (us==null || us.equalsIgnoreCase(""))
			{iGrado_C=0;}
		else
			{iGrado_C=Integer.parseInt(us);}
		
		int iGrado=0;
		// Sobre quien se calcula la deducción?...
		if (declarante.equals(Declarantes.Declarante))
			iGrado=iGrado_D;
		if (declarante.equals(Declarantes.Conyuge))
			iGrado=iGrado_C;
		
		int iEdad_D=0;
		us=motor.obtenerPartidaString("EDADD");
		// A missing age counts as 0, which satisfies iEdad<33.
		if (us==null || us.equalsIgnoreCase(""))
			{iEdad_D=0;}
		else
			{iEdad_D=Integer.parseInt(us);}
		
		int iEdad_C=0;
		us=motor.obtenerPartidaString("EDADC");
		if (us==null || us.equalsIgnoreCase(""))
			{iEdad_C=0;}
		else
			{iEdad_C=Integer.parseInt(us);}
		
		// Seleccionamos qué edad vamos a tener en cuenta
		int iEdad=0;
		if (declarante.equals(Declarantes.Declarante))
			iEdad=iEdad_D;
		else if (declarante.equals(Declarantes.Conyuge))
			iEdad=iEdad_C;
		
		double imp1ct4=0;
		int num1ct4=1;
		String nif1ct4="";
		String us1ct4="";
		double imp2ct4=0;
		int num2ct4=1;
		String nif2ct4="";
		String us2ct4="";
		double imp3ct4=0;
		int num3ct4=1;
		String nif3ct4="";
		String us3ct4="";
		String bModificado="";
		String bFamilianumerosa="";
		String bViudo="";
		
		String kdSalarios="";
		String kdPensiones="";
		String kdRentAge="";
		double dSalarios=0;
		double dPensiones=0;
		double dRentAge=0;
		
		// Obtenemos los datos necesarios para calcular las deducciones 
		us1ct4=motor.obtenerPartidaString("IMP1CT4");
		if (us1ct4==null || us1ct4.equals(""))
			imp1ct4=Double.parseDouble("0");
		else
			imp1ct4=Double.parseDouble(us1ct4+"");
		
		// NUMnCT4 is only read when its amount is non-zero, and empty or "0" becomes 1. This
		// guarantees the divisor in 600.0/num is never zero.
		if (imp1ct4==0) // Sin importe no se consulta el numero
			num1ct4=1;
		else
		{
			us1ct4="";
			us1ct4=motor.obtenerPartidaString("NUM1CT4");
			if (us1ct4==null || us1ct4.equals("") || us1ct4.equals("0"))
				num1ct4=Integer.parseInt("1");
			else
				num1ct4=Integer.parseInt(us1ct4+"");
		}

		// No puede ser 0
		if (num1ct4==0) num1ct4=1;

		nif1ct4=motor.obtenerPartidaString("NIF1CT4");

		us2ct4=motor.obtenerPartidaString("IMP2CT4");
		if (us2ct4==null || us2ct4.equals(""))
			imp2ct4=Double.parseDouble("0");
		else
			imp2ct4=Double.parseDouble(us2ct4+"");

		if (imp2ct4==0)
			num2ct4=1;
		else
		{
			us2ct4="";
			us2ct4=motor.obtenerPartidaString("NUM2CT4");
			if (us2ct4==null || us2ct4.equals("") || us2ct4.equals("0"))
				num2ct4=Integer.parseInt("1");
			else
				num2ct4=Integer.parseInt(us2ct4+"");
		}

		// No puede ser 0
		if (num2ct4==0) num2ct4=1;

		nif2ct4=motor.obtenerPartidaString("NIF2CT4");

		us3ct4=motor.obtenerPartidaString("IMP3CT4");
		if (us3ct4==null || us3ct4.equals(""))
			imp3ct4=Double.parseDouble("0");
		else
			imp3ct4=Double.parseDouble(us3ct4+"");

		if (imp3ct4==0)
			num3ct4=1;
		else
		{
			us3ct4="";
			us3ct4=motor.obtenerPartidaString("NUM3CT4");
			if (us3ct4==null || us3ct4.equals("") || us3ct4.equals("0"))
				num3ct4=Integer.parseInt("1");
			else
				num3ct4=Integer.parseInt(us3ct4+"");
		}

		// No puede ser 0
		if (num3ct4==0) num3ct4=1;

		nif3ct4=motor.obtenerPartidaString("NIF3CT4");

		bModificado=motor.obtenerPartidaString("DECCT4");
		bFamilianumerosa=motor.obtenerPartidaString("FAMNUMCT4");
		bViudo=motor.obtenerPartidaString("VIUDO");

		// Seleccionamos el valor total de las otras rentas de contribuyente
		double otrasrentas=0;
		
		otrasrentas=CalculosRenta.OtrasRentasCataluña(declarante);
		
		// Obtenemos los rendimientos 
		kdSalarios=motor.obtenerPartidaString("BIGRALH");
		if (kdSalarios==null || kdSalarios.equals(""))
			{kdSalarios="";dSalarios=Double.parseDouble("0");}
		else
			{kdSalarios=motor.obtenerPartidaString("BIGRALH");dSalarios=Double.parseDouble(kdSalarios+"");}
		
		kdPensiones=motor.obtenerPartidaString("BIAHOH");
		if (kdPensiones==null || kdPensiones.equals(""))
			{kdPensiones="";dPensiones=Double.parseDouble("0");}
		else
			{kdPensiones=motor.obtenerPartidaString("BIAHOH");dPensiones=Double.parseDouble(kdPensiones+"");}
		
		kdRentAge=motor.obtenerPartidaString("MPERFA");
		if (kdRentAge==null || kdRentAge.equals(""))
			{kdRentAge="";dRentAge=Double.parseDouble("0");}
		else
			{kdRentAge=motor.obtenerPartidaString("MPERFA");dRentAge=Double.parseDouble(kdRentAge+"");}
		
		// Requisitos: menos de 33 años, DECCT4 marcada, grado 3, viudo mayor de 64 (solo el declarante) o familia numerosa;
		// importes superiores al 10% de las otras rentas y base imponible no superior a 20.000
		boolean bDeduce=false;
		if (declarante.equals(Declarantes.Declarante))
			{
			// The widower-over-64 condition only applies to the declarant. bViudo,
			// bFamilianumerosa and the ages are read once from the starting motor and reused for
			// the other spouse.
			if ((iEdad<33 || bModificado.equalsIgnoreCase("true") || iGrado==3 || (bViudo.equalsIgnoreCase("true") && iEdad>64) || bFamilianumerosa.equalsIgnoreCase("true"))
					&& imp1ct4+imp2ct4+imp3ct4>0.1*otrasrentas
					&& dSalarios+dPensiones-dRentAge<=20000)
				bDeduce=true;
			}
		else if (declarante.equals(Declarantes.Conyuge)
				&& (iEdad<33 || bModificado.equalsIgnoreCase("true") || iGrado==3 || bFamilianumerosa.equalsIgnoreCase("true"))
				&& imp1ct4+imp2ct4+imp3ct4>0.1*otrasrentas
				&& dSalarios+dPensiones-dRentAge<=20000)
			{
			bDeduce=true;
			}
		
		if (bDeduce)
			{
			// 10% de cada importe, limitado a 600 euros repartidos entre su numero
			double ded1=CalculosRenta.Redondea(0.1*imp1ct4,2);
			// Each amount gives 10%, rounded to cents, capped at 600 split among its number. For
			// example, 2500 with num=3 gives ded=250.00 and lim=200.00, so 200.00 counts.
			double lim1=CalculosRenta.Redondea(600.0/num1ct4,2);
			if (ded1>lim1) {ded1=lim1;}
			
			double ded2=CalculosRenta.Redondea(0.1*imp2ct4,2);
			double lim2=CalculosRenta.Redondea(600.0/num2ct4,2);
			if (ded2>lim2) {ded2=lim2;}
			
			double ded3=CalculosRenta.Redondea(0.1*imp3ct4,2);
			double lim3=CalculosRenta.Redondea(600.0/num3ct4,2);
			if (ded3>lim3) {ded3=lim3;}
			
			// The three parts are rounded and capped separately before adding. The overall cap
			// comes afterwards, so one part can use up the whole 300/600 limit.
			ct4=ded1+ded2+ded3;

			double madre=0;
			
			if (bFamilianumerosa.equalsIgnoreCase("true"))
				{madre=600;}
			else
				{madre=300;}
			// El resultado total puede tomar hasta 600 euros en el caso de familia numerosa o hasta 300 en el caso de que no lo sea
			if (ct4>madre) {ct4=madre;}

			// El NIF que se anota es el del mayor importe
			if (ct4>0)
			{
				double mayu1=0;
				
				mayu1=imp1ct4;
				nifCat=nif1ct4;
				
				// Only a strictly greater amount replaces the current one, so on equal amounts the
				// earlier NIF is kept.
				if (imp2ct4>mayu1)
				{
					mayu1=imp2ct4;
					nifCat=nif2ct4;
				}
				
				if (imp3ct4>mayu1)
				{
					mayu1=imp3ct4;
					nifCat=nif3ct4;
				}
			}
			}
		
		// Solo se anotan datos en el motor si la casilla del contribuyente vale 9
		if (iNumearr_C==9)
			{
			// The double is written with its Java text form, for example "250.0".
			motor.establecerPartida("CT4",ct4+"");
			if (ct4!=0) // Hay resultado...
				motor.establecerPartida("NIFCAT",nifCat);
			else
				motor.establecerPartida("NIFCAT","");
			}
		else
			{
			motor.establecerPartida("CT4","0");
			motor.establecerPartida("NIFCAT","");
			}
		
		// Calculamos el total de las deduccciones.
		CalculosTotalesCataluña();
		CalculosTotalesAutonomicas();

		// Se calcula tambien sobre el otro conyuge
		boolean bOtro=false;
		double otrasrentas2=0;
		
		// The other spouse is processed from the declarant only when Irpf2009.bConyuge is set.
		// Starting from the spouse, the declarant is always processed.
		if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge==true)
		{
			// From here on, motor points to the other spouse, so all following reads and writes
			// apply to that person until it is reselected.
			motor=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			otrasrentas2=CalculosRenta.OtrasRentasCataluña(Declarantes.Conyuge);
			iEdad=iEdad_C;
			iGrado=iGrado_C;
			bOtro=true;
		}
		else if (declarante.equals(Declarantes.Conyuge))
		{
			motor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			otrasrentas2=CalculosRenta.OtrasRentasCataluña(Declarantes.Declarante);
			iEdad=iEdad_D;
			iGrado=iGrado_D;
			bOtro=true;
		}
		
		double imp1ct4Otro=0;
		int num1ct4Otro=1;
		String nif1ct4Otro="";
		double imp2ct4Otro=0;
		int num2ct4Otro=1;
		String nif2ct4Otro="";
		double imp3ct4Otro=0;
		int num3ct4Otro=1;
		String nif3ct4Otro="";
		String bModificadoOtro="";
		
		// Datos del declarante; tras el intercambio los de "Otro" son los del conyuge
		double imp1ct4_D;
		int num1ct4_D;
		double imp2ct4_D;
		int num2ct4_D;
		double imp3ct4_D;
		int num3ct4_D;
		String bModificado_D;
		String nif1ct4_D;
		String nif2ct4_D;
		String nif3ct4_D;
		
		if (bOtro)
		{
			us1ct4=motor.obtenerPartidaString("IMP1CT4");
			if (us1ct4==null || us1ct4.equals(""))
				imp1ct4Otro=Double.parseDouble("0");
			else
				imp1ct4Otro=Double.parseDouble(us1ct4+"");
			
			if (imp1ct4Otro==0)
				num1ct4Otro=1;
			else
			{
				us1ct4="";
				us1ct4=motor.obtenerPartidaString("NUM1CT4");
				if (us1ct4==null || us1ct4.equals("") || us1ct4.equals("0"))
					num1ct4Otro=Integer.parseInt("1");
				else
					num1ct4Otro=Integer.parseInt(us1ct4+"");
			}

			// No puede ser 0
			if (num1ct4Otro==0) num1ct4Otro=1;

			nif1ct4Otro=motor.obtenerPartidaString("NIF1CT4");

			us2ct4=motor.obtenerPartidaString("IMP2CT4");
			if (us2ct4==null || us2ct4.equals(""))
				imp2ct4Otro=Double.parseDouble("0");
			else
				imp2ct4Otro=Double.parseDouble(us2ct4+"");

			if (imp2ct4Otro==0)
				num2ct4Otro=1;
			else
			{
				us2ct4="";
				us2ct4=motor.obtenerPartidaString("NUM2CT4");
				if (us2ct4==null || us2ct4.equals("") || us2ct4.equals("0"))
					num2ct4Otro=Integer.parseInt("1");
				else
					num2ct4Otro=Integer.parseInt(us2ct4+"");
			}

			// No puede ser 0
			if (num2ct4Otro==0) num2ct4Otro=1;

			nif2ct4Otro=motor.obtenerPartidaString("NIF2CT4");

			us3ct4=motor.obtenerPartidaString("IMP3CT4");
			if (us3ct4==null || us3ct4.equals(""))
				imp3ct4Otro=Double.parseDouble("0");
			else
				imp3ct4Otro=Double.parseDouble(us3ct4+"");

			if (imp3ct4Otro==0)
				num3ct4Otro=1;
			else
			{
				us3ct4="";
				us3ct4=motor.obtenerPartidaString("NUM3CT4");
				if (us3ct4==null || us3ct4.equals("") || us3ct4.equals("0"))
					num3ct4Otro=Integer.parseInt("1");
				else
					num3ct4Otro=Integer.parseInt(us3ct4+"");
			}

			// No puede ser 0
			if (num3ct4Otro==0) num3ct4Otro=1;

			nif3ct4Otro=motor.obtenerPartidaString("NIF3CT4");
			
			bModificadoOtro=motor.obtenerPartidaString("DECCT4");
				
			// Obtenemos los rendimientos 
			kdSalarios=motor.obtenerPartidaString("BIGRALH");
			if (kdSalarios==null || kdSalarios.equals(""))
				{kdSalarios="";dSalarios=Double.parseDouble("0");}
			else
				{kdSalarios=motor.obtenerPartidaString("BIGRALH");dSalarios=Double.parseDouble(kdSalarios+"");}
			
			kdPensiones=motor.obtenerPartidaString("BIAHOH");
			if (kdPensiones==null || kdPensiones.equals(""))
				{kdPensiones="";dPensiones=Double.parseDouble("0");}
			else
				{kdPensiones=motor.obtenerPartidaString("BIAHOH");dPensiones=Double.parseDouble(kdPensiones+"");}
			
			kdRentAge=motor.obtenerPartidaString("MPERFA");
			if (kdRentAge==null || kdRentAge.equals(""))
				{kdRentAge="";dRentAge=Double.parseDouble("0");}
			else
				{kdRentAge=motor.obtenerPartidaString("MPERFA");dRentAge=Double.parseDouble(kdRentAge+"");}
			
			String nifCatOtro="";
			bDeduce=false;
			
			// El requisito de viudo mayor de 64 solo se aplica cuando el otro es el declarante
			if (declarante.equals(Declarantes.Conyuge))
			{
				if ((iEdad<33 || bModificadoOtro.equalsIgnoreCase("true") || iGrado==3 || (bViudo.equalsIgnoreCase("true") && iEdad>64) || bFamilianumerosa.equalsIgnoreCase("true"))
						&& imp1ct4Otro+imp2ct4Otro+imp3ct4Otro>0.1*otrasrentas2
						&& dSalarios+dPensiones-dRentAge<=20000)
					bDeduce=true;
			}
			else if (declarante.equals(Declarantes.Declarante)
					&& (iEdad<33 || bModificadoOtro.equalsIgnoreCase("true") || iGrado==3 || bFamilianumerosa.equalsIgnoreCase("true"))
					&& imp1ct4Otro+imp2ct4Otro+imp3ct4Otro>0.1*otrasrentas2
					&& dSalarios+dPensiones-dRentAge<=20000)
			{
				bDeduce=true;
			}
			
			double ct4Otro=0;
			if (bDeduce)
			{
				double ded1=CalculosRenta.Redondea(0.1*imp1ct4Otro,2);
				double lim1=CalculosRenta.Redondea(600.0/num1ct4Otro,2);
				if (ded1>lim1) {ded1=lim1;}
				
				double ded2=CalculosRenta.Redondea(0.1*imp2ct4Otro,2);
				double lim2=CalculosRenta.Redondea(600.0/num2ct4Otro,2);
				if (ded2>lim2) {ded2=lim2;}
				
				double ded3=CalculosRenta.Redondea(0.1*imp3ct4Otro,2);
				double lim3=CalculosRenta.Redondea(600.0/num3ct4Otro,2);
				if (ded3>lim3) {ded3=lim3;}
				
				ct4Otro=ded1+ded2+ded3;

				double madre=0;
				
				if (bFamilianumerosa.equalsIgnoreCase("true"))
					{madre=600;}
				else
					{madre=300;}
				// El resultado total puede tomar hasta 600 euros en el caso de familia numerosa o hasta 300 en el caso de que no lo sea
				if (ct4Otro>madre) {ct4Otro=madre;}
				
				// El NIF que se anota es el del mayor importe
				if (ct4Otro>0)
				{
					double mayu1=0;
					
					mayu1=imp1ct4Otro;
					nifCatOtro=nif1ct4Otro;
					
					if (imp2ct4Otro>mayu1)
					{
						mayu1=imp2ct4Otro;
						nifCatOtro=nif2ct4Otro;
					}
					
					if (imp3ct4Otro>mayu1)
					{
						mayu1=imp3ct4Otro;
						nifCatOtro=nif3ct4Otro;
					}
				}
			}
			
			// Solo se anotan datos en el motor si la casilla del otro conyuge vale 9
			if (iNumearr_D==9)
				{
				motor.establecerPartida("CT4",ct4Otro+"");
				if (ct4Otro!=0) // Hay resultado...
					motor.establecerPartida("NIFCAT",nifCatOtro);
				else
					motor.establecerPartida("NIFCAT","");
				}
			else
				{
				motor.establecerPartida("CT4","0");
				motor.establecerPartida("NIFCAT","");
				}
			
			// Volvemos a calcular el total de las deducciones
			CalculosTotalesCataluña();
			CalculosTotalesAutonomicas();
			
			// After this block the _D variables always hold the declarant's data and the Otro
			// variables the spouse's, whichever of the two was the starting taxpayer. The joint
			// calculation depends on that fixed order.
			if (declarante.equals(Declarantes.Declarante))
			{
				imp1ct4_D=imp1ct4;num1ct4_D=num1ct4;imp2ct4_D=imp2ct4;num2ct4_D=num2ct4;imp3ct4_D=imp3ct4;num3ct4_D=num3ct4;
				bModificado_D=bModificado;nif1ct4_D=nif1ct4;nif2ct4_D=nif2ct4;nif3ct4_D=nif3ct4;
			}
			else
			{
				// Se intercambian: el otro es el declarante y el contribuyente pasa a ser el conyuge
				imp1ct4_D=imp1ct4Otro;num1ct4_D=num1ct4Otro;imp2ct4_D=imp2ct4Otro;num2ct4_D=num2ct4Otro;imp3ct4_D=imp3ct4Otro;num3ct4_D=num3ct4Otro;
				bModificado_D=bModificadoOtro;nif1ct4_D=nif1ct4Otro;nif2ct4_D=nif2ct4Otro;nif3ct4_D=nif3ct4Otro;
				imp1ct4Otro=imp1ct4;num1ct4Otro=num1ct4;imp2ct4Otro=imp2ct4;num2ct4Otro=num2ct4;imp3ct4Otro=imp3ct4;num3ct4Otro=num3ct4;
				bModificadoOtro=bModificado;nif1ct4Otro=nif1ct4;nif2ct4Otro=nif2ct4;nif3ct4Otro=nif3ct4;
			}
		}
		else
		{
			imp1ct4_D=imp1ct4;num1ct4_D=num1ct4;imp2ct4_D=imp2ct4;num2ct4_D=num2ct4;imp3ct4_D=imp3ct4;num3ct4_D=num3ct4;
			bModificado_D=bModificado;nif1ct4_D=nif1ct4;nif2ct4_D=nif2ct4;nif3ct4_D=nif3ct4;
		}
		
		// CAOC is read from the starting taxpayer's motor before switching to the family unit. The
		// same value later decides whether the joint recalculation runs.
		motor=FuncionesRenta.irDeclaracion2(declarante);
		
		int cat_cac=0;
		us=motor.obtenerPartidaString("CAOC");
		if (us!=null && !us.equalsIgnoreCase(""))
			{cat_cac=Integer.parseInt(us);}
		
		double ct4Conjunta=0;
		String nifCatConjunta="";
		
		// Si se presenta la declaracion conjunta se calcula sobre la unidad familiar
		if (Irpf2009.bConjunta==true)
		{
			// Income is re-read from the family-unit motor, and the combined base is checked
			// against 30000 instead of 20000.
			motor=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Obtenemos los rendimientos 
			kdSalarios=motor.obtenerPartidaString("BIGRALH");
			if (kdSalarios==null || kdSalarios.equals(""))
				{kdSalarios="";dSalarios=Double.parseDouble("0");}
			else
				{kdSalarios=motor.obtenerPartidaString("BIGRALH");dSalarios=Double.parseDouble(kdSalarios+"");}
			
			kdPensiones=motor.obtenerPartidaString("BIAHOH");
			if (kdPensiones==null || kdPensiones.equals(""))
				{kdPensiones="";dPensiones=Double.parseDouble("0");}
			else
				{kdPensiones=motor.obtenerPartidaString("BIAHOH");dPensiones=Double.parseDouble(kdPensiones+"");}
			
			kdRentAge=motor.obtenerPartidaString("MPERFA");
			if (kdRentAge==null || kdRentAge.equals(""))
				{kdRentAge="";dRentAge=Double.parseDouble("0");}
			else
				{kdRentAge=motor.obtenerPartidaString("MPERFA");dRentAge=Double.parseDouble(kdRentAge+"");}
			
			// Seleccionamos el valor total de las otras rentas de la unidad familiar
			double otrasrentasUF=CalculosRenta.OtrasRentasCataluña(Declarantes.Unidad_familiar);
			String bCasado=motor.obtenerPartidaString("CASADO");
			
			// En conjunta el limite de base imponible es 30.000 y se suman los importes de ambos conyuges
			if ((iEdad_D<33 || (bCasado.equalsIgnoreCase("true") && iEdad_C<33) || bModificado_D.equalsIgnoreCase("true")
					|| bModificadoOtro.equalsIgnoreCase("true") || iGrado_D==3 || iGrado_C==3 || (bViudo.equalsIgnoreCase("true") && iEdad_D>64)
					|| bFamilianumerosa.equalsIgnoreCase("true"))
					&& dSalarios+dPensiones-dRentAge<=30000
					&& imp1ct4_D+imp2ct4_D+imp3ct4_D+imp1ct4Otro+imp2ct4Otro+imp3ct4Otro>0.1*otrasrentasUF)
			{
				// The six parts are computed exactly as in the individual calculation, but the
				// overall cap is always 600, with no 300 case. For example, parts of 250 and 400
				// give 650, which is cut to 600.
				double ded1=CalculosRenta.Redondea(0.1*imp1ct4_D,2);
				double lim1=CalculosRenta.Redondea(600.0/num1ct4_D,2);
				if (ded1>lim1) {ded1=lim1;}
				
				double ded2=CalculosRenta.Redondea(0.1*imp2ct4_D,2);
				double lim2=CalculosRenta.Redondea(600.0/num2ct4_D,2);
				if (ded2>lim2) {ded2=lim2;}
				
				double ded3=CalculosRenta.Redondea(0.1*imp3ct4_D,2);
				double lim3=CalculosRenta.Redondea(600.0/num3ct4_D,2);
				if (ded3>lim3) {ded3=lim3;}
				
				double dedDeclarante=ded1+ded2+ded3;
				
				double ded4=CalculosRenta.Redondea(0.1*imp1ct4Otro,2);
				double lim4=CalculosRenta.Redondea(600.0/num1ct4Otro,2);
				if (ded4>lim4) {ded4=lim4;}
				
				double ded5=CalculosRenta.Redondea(0.1*imp2ct4Otro,2);
				double lim5=CalculosRenta.Redondea(600.0/num2ct4Otro,2);
				if (ded5>lim5) {ded5=lim5;}
				
				double ded6=CalculosRenta.Redondea(0.1*imp3ct4Otro,2);
				double lim6=CalculosRenta.Redondea(600.0/num3ct4Otro,2);
				if (ded6>lim6) {ded6=lim6;}
				
				ct4Conjunta=dedDeclarante+(ded4+ded5+ded6);
				
				// En conjunta el limite es siempre de 600 euros
				if (ct4Conjunta>600) {ct4Conjunta=600;}
				
				// El NIF que se anota es el del mayor importe de ambos conyuges
				if (ct4Conjunta>0)
				{
					double mayu1=0;
					
					mayu1=imp1ct4_D;
					nifCatConjunta=nif1ct4_D;
					
					if (imp2ct4_D>mayu1)
					{
						mayu1=imp2ct4_D;
						nifCatConjunta=nif2ct4_D;
					}
					
					if (imp3ct4_D>mayu1)
					{
						mayu1=imp3ct4_D;
						nifCatConjunta=nif3ct4_D;
					}
					
					if (imp1ct4Otro>mayu1)
					{
						mayu1=imp1ct4Otro;
						nifCatConjunta=nif1ct4Otro;
					}
					
					if (imp2ct4Otro>mayu1)
					{
						mayu1=imp2ct4Otro;
						nifCatConjunta=nif2ct4Otro;
					}
					
					if (imp3ct4Otro>mayu1)
					{
						mayu1=imp3ct4Otro;
						nifCatConjunta=nif3ct4Otro;
					}
				}
			}
			
			// Solo se anotan datos en el motor si la casilla CAOC vale 9
			if (cat_cac==9)
				{
				motor.establecerPartida("CT4",ct4Conjunta+"");
				motor.establecerPartida("NIFCAT",nifCatConjunta);
				}
			else
				{
				motor.establecerPartida("CT4","0");
				motor.establecerPartida("NIFCAT","");
				}

			CalculosTotalesCataluña();
			CalculosTotalesAutonomicas();
		}
		
		// Se deja seleccionado el motor del contribuyente de partida
		motor=FuncionesRenta.irDeclaracion2(declarante);
		
		// The follow-up recalculations run for 1 when the taxpayer is the declarant and for 2 when
		// it is the spouse. They run for 0 only in a joint return whose CAOC is 9.
		if (bRecalculus==true)
		{
			if (declarante.equals(Declarantes.Declarante))
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (declarante.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			
			if (Irpf2009.bConjunta==true)
			{
				if (cat_cac==9)
				{
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}
			
			/* Y volvemos a dejar la cosa en su sitio */
			motor=FuncionesRenta.irDeclaracion2(declarante);
		}

		return "true";
	}
}
