package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.util.ArrayList;

public class FuncionesRenta implements IValidador
{
	

	//Compensación entre las declaraciones del declarante y del cónyuge
	private void compruebaZCompe()
	{
		Declarantes dec = null;
		try
		{
			dec = cualDeclaracion();
		}
		catch (Exception e)
		{
		}
		// Compensation only applies between the two spouses' separate returns. The joint unit and
		// the children are excluded, and so is the case with no spouse.
		if ((dec != Declarantes.Unidad_familiar) && (dec != Declarantes.Hijo1) && (dec !=  Declarantes.Hijo2)&&  (Irpf2009.bConyuge))
		{
			IMotor motor = irDeclaracion2(dec);
			boolean z_compe = Boolean.parseBoolean(motor.obtenerPartidaString("ZCOMPE"));
			Double resultado = Double.parseDouble(motor.obtenerPartidaString("RESULTADO"));
			// Requesting compensation with a zero result is rejected: message 100R067 is shown,
			// the flag is cleared, and the code falls into the reset branch below.
			if (z_compe && resultado == 0)
			{
				z_compe = false;
				JMensajes Men = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
				Men.Mensaje("100R067", "/com/selbezo/aplicacion/images/error.gif", "", false);
			}
			Declarantes dec1 = null;
			Declarantes dec2 = null;
			Declarantes dec3 = null;
			//dec1 es el otro cónyuge
			if (dec == Declarantes.Declarante)
			{
				dec1 = Declarantes.Conyuge;
			}
			else if (dec == Declarantes.Conyuge)
			{
				dec1 = Declarantes.Declarante;
			}
			// No compensation: the four TC amounts are zeroed in both spouses' returns and TCCC is
			// cleared, so no earlier split survives.
			if ((!z_compe) || (resultado == 0))
			{
				Declarantes[] dec_aux =  {dec, dec1};
				for (int i = 0; i < dec_aux.length; i++)
				{
					IMotor motor1 = irDeclaracion2(dec_aux[i]);
					motor1.establecerPartida("TCPP110","0.0");
					motor1.partidaModificada("TCPP112","0.0");
					motor1.establecerPartida("TCNN110","0.0");
					motor1.partidaModificada("TCNN112","0.0");
					motor1.establecerPartida("TCCC","");
					motor1.establecerEstado("TCCC", 254);
				}
			}
			else 
			{
				// dec2 becomes the return with the positive result, which receives TCPP. dec3
				// becomes the one with the negative result, which receives TCNN. Both results are
				// re-read from their own motors.
				if (resultado > 0)
				{
					dec2 = dec;
					dec3 = dec1;
				}
				else if (resultado < 0)
				{
					dec3 = dec;
					dec2 = dec1;
				}
				IMotor motor1 = irDeclaracion2(dec3);
				Double resultado1 = Double.parseDouble(motor1.obtenerPartidaString("RESULTADO"));
				Double valor = Math.abs(resultado1);
				motor1 = irDeclaracion2(dec2);
				String resul = motor1.obtenerPartidaString("RESULTADO");
				resultado = Double.parseDouble(resul);
				// Compensation is only split when the signs are opposite. Otherwise the request is
				// refused with the same 100R067 message.
				if ((resultado1 < 0) && (resultado > 0))
				{
					motor1.establecerPartida("TCNN110","0.0");
					motor1.establecerPartida("TCNN112","0.0");
					// Example: dec2 = 1000 and dec3 = -300 give valor = 300. Here TCPP110 = 300
					// and TCPP112 = 700. If dec2 = 200 and dec3 = -500, the whole 200 goes to
					// TCPP110 and TCPP112 = 0.
					if (resultado > valor)
					{
						motor1.establecerPartida("TCPP110",valor);
						motor1.partidaModificada("TCPP112", resultado - valor);
					}
					else
					{
						motor1.establecerPartida("TCPP110",resul);
						motor1.partidaModificada("TCPP112","0.0");
					}
					// The negative side's TCPP amounts are zeroed, so only TCNN carries the
					// compensated figure.
					IMotor motor2 = irDeclaracion2(dec3);
					motor2.establecerPartida("TCPP110","0.0");
					motor2.partidaModificada("TCPP112","0.0");
					// Example: with 1000 against -300, TCNN110 = 300 and TCNN112 = 0. With 200
					// against -500, TCNN110 = 200 and TCNN112 = 200 - 500 = -300, the part left
					// uncompensated.
					if (resultado >= valor)
					{
						motor2.establecerEstado("TCCC", 255);
						motor2.establecerPartida("TCNN110",valor);
						motor2.partidaModificada("TCNN112","0.0");
					}
					else
					{
						motor2.establecerPartida("TCNN110",resul);
						motor2.partidaModificada("TCNN112",resultado - valor);
					}
				}
				else
				{
					z_compe = false;
					JMensajes Men = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
					Men.Mensaje("100R067", "/com/selbezo/aplicacion/images/error.gif", "", false);
				}
			}
			// The final ZCOMPE value, possibly cleared above, is written back so the flag agrees
			// with the amounts just set.
			IMotor motor2 = irDeclaracion2(dec1);
			motor2.partidaModificada("ZCOMPE", z_compe);
			motor = irDeclaracion2(dec);
			motor2.partidaModificada("ZCOMPE", z_compe);
		}
}
	
	/**
	 * Returns true if any one condition holds: the account flag is true, the cents option is "2"
	 * or "3", or the button value is "1". The parameters are read by position, so the array must
	 * hold at least three non-null entries.
	 */
	private boolean activarCuentaBancaria(Object[] parametros)
	{
		boolean ret = false;
		
		boolean cuentaBancaria = Boolean.parseBoolean(parametros[0].toString());
		String cuentasCentimos = parametros[1].toString();
		String boton = parametros[2].toString();
		
		if (cuentaBancaria || 
				(cuentasCentimos.equals("2") || cuentasCentimos.equals("3")) ||
				(boton.equals("1")))
		{
			ret = true;
		}
		return ret;
	}
	

	/**
	 * Copies the current member's dialog address (the DLG fields) into the fields of every return
	 * that shares it. When DDCYDLG_D is true, only the member's own return and the joint unit are
	 * written. When it is true, llave is false and the member is the declarant, the spouse's and
	 * children's addresses are blanked afterwards.
	 */
	public static void copiarDomicilio(boolean llave)
	{
		Declarantes dec = null;
		try
		{
			dec = cualDeclaracion();
		}
		catch (Exception e)
		{
		}
		IMotor motor =  irDeclaracion2(dec);
		String aux2 = motor.obtenerPartidaString("ZVIAPDLG_D");
		String aux3 = motor.obtenerPartidaString("ZTIPNUMDLG_D");
		String aux4 = motor.obtenerPartidaString("ZNUMDLG_D");
		String aux5 =  motor.obtenerPartidaString("ZCALNUMDLG_D");

		String aux6 =  motor.obtenerPartidaString("ZBLOQUEDLG_D");
		String aux7 =motor.obtenerPartidaString("ZPORTDLG_D");
		String aux8 = motor.obtenerPartidaString("ZESDLG_D");
		String aux9 = motor.obtenerPartidaString("ZPIDLG_D");
		String aux10 = motor.obtenerPartidaString("ZPRTDLG_D");
		String aux11 = motor.obtenerPartidaString("ZCOMPDOMDLG_D");
		String aux12 = motor.obtenerPartidaString("ZPOBLADLG_D");
		String aux13 = motor.obtenerPartidaString("ZCODPDLG_D");
		String aux14 = motor.obtenerPartidaString("ZMUNIDLG_D");
		String aux15 = motor.obtenerPartidaString("ZTELEDLG_D");
		String aux16 = motor.obtenerPartidaString("ZFAXDLG_D");
		String aux17 = motor.obtenerPartidaString("CALLEDLG_D");
		String aux18 = motor.obtenerPartidaString("ZPROVDLG_D");
		String aux19 = motor.obtenerPartidaString("ZDOM1EDLG_D");
		String aux20 = motor.obtenerPartidaString("ZDOM2EDLG_D");
		String aux21 = motor.obtenerPartidaString("ZPOBLAEDLG_D");
		String aux22 = motor.obtenerPartidaString("ZEMAILEDLG_D");
		String aux23 = motor.obtenerPartidaString("ZCODPEDLG_D");
		String aux24 = motor.obtenerPartidaString("ZPROVEDLG_D");
		String aux25 = motor.obtenerPartidaString("ZPAISEDLG_D");
		// The country is cut to 30 characters before it is copied anywhere, so every target
		// receives the same truncated text.
		if (aux25.length() > 30)
		{
			aux25 =aux25.substring(0, 30);
		}
		String aux26 = motor.obtenerPartidaString("ZCPREDLG_D");
		String aux27 = motor.obtenerPartidaString("ZTELEEDLG_D");
		String aux28 = motor.obtenerPartidaString("ZTELEMEDLG_D");
		String aux29 = motor.obtenerPartidaString("ZFAXEDLG_D");
		String aux31 = motor.obtenerPartidaString("NAC_D");
		String aux32 = motor.obtenerPartidaString("EXT_D");
		boolean b_d = Boolean.parseBoolean(motor.obtenerPartidaString("DDCYDLG_D"));
		ArrayList array = new ArrayList();
		array.add(dec);
		// Target list for the declarant: the joint unit if joint, plus the spouse and children
		// unless DDCYDLG_D marks the address as not shared with them.
		if (dec == Declarantes.Declarante)
		{
			if (Irpf2009.bConjunta)
			{
				array.add(Declarantes.Unidad_familiar);
			}
			if (!b_d)
			{
				if (Irpf2009.bConyuge)
				{
					array.add(Declarantes.Conyuge);
				}
				if (Irpf2009.bHijo1)
				{
					array.add(Declarantes.Hijo1);
				}
				if (Irpf2009.bHijo2)
				{
					array.add(Declarantes.Hijo2);
				}
			}
		}
		// The spouse's address also goes to the joint return, but under the "_C" fields (see
		// below).
		if ((dec == Declarantes.Conyuge) && (Irpf2009.bConjunta))
		{
			array.add(Declarantes.Unidad_familiar);
		}
		String posicion = "_D";
		for (int i = 0; i < array.size(); i++)
		{
			Declarantes dCopian = (Declarantes) array.get(i);
			motor =  irDeclaracion2(dCopian);
			// Only the declarant's choice is stored in the joint return's DDCYDLG_D flag.
			if ((dec == Declarantes.Declarante) && (dCopian == Declarantes.Unidad_familiar))
			{
				motor.establecerPartida("DDCYDLG_D", b_d);
			}
			ArrayList arrayAux = new ArrayList();
			// When the declarant does not share the address, the spouse's "_C" fields in the joint
			// return are blanked before the declarant's "_D" fields are written.
			if ((!b_d) && (dCopian == Declarantes.Unidad_familiar) && (dec == Declarantes.Declarante))
			{	blanqueaDomNac(motor, "_C");
				blanqueaDomExt(motor, "_C");			
			}
			// In the joint return, "_C" fields belong to the spouse and "_D" fields to the
			// declarant.
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar))
			{
				arrayAux.add("_C");
			}
			else
			{
				arrayAux.add("_D");
			}
			for (int x = 0; x < arrayAux.size(); x++)
			{
				posicion = arrayAux.get(x).toString();				
				motor.establecerPartida("EXT" + posicion, aux32);
				motor.establecerPartida("NAC" + posicion, aux31);
				motor.establecerPartida("ZVIAP" + posicion, aux2);
				motor.establecerPartida("ZTIPNUM" + posicion, aux3);
				motor.establecerPartida("ZNUM" + posicion, aux4);
				motor.establecerPartida("ZCALNUM" + posicion, aux5);
				motor.establecerPartida("ZBLOQUE" + posicion,aux6);
				motor.establecerPartida("ZPORT" + posicion, aux7);
				motor.establecerPartida("ZES" + posicion, aux8);
				motor.establecerPartida("ZPI" + posicion, aux9);
				motor.establecerPartida("ZPRT" + posicion, aux10);
				motor.establecerPartida("ZCOMPDOM" + posicion, aux11);
				motor.establecerPartida("ZPOBLA" + posicion, aux12);
				motor.establecerPartida("ZCODP" + posicion,aux13);
				// The municipality is truncated inside the loop. The shortened value is also what
				// later goes into ZMUNIDLG_D.
				if (aux14.length() > 30)
				{
					aux14 =aux14.substring(0, 30);
				}
				motor.establecerPartida("ZMUNI" + posicion,aux14);
				motor.establecerPartida("ZTELE" + posicion,aux15);
				motor.establecerPartida("ZFAX" + posicion,aux16);
				motor.establecerPartida("CALLE" + posicion,aux17);
				motor.establecerPartida("ZPROV" + posicion,aux18);
				motor.establecerPartida("ZDOM1E" + posicion,aux19);
				motor.establecerPartida("ZDOM2E" + posicion,aux20);
				motor.establecerPartida("ZPOBLAE" + posicion,aux21);
				motor.establecerPartida("ZEMAILE" + posicion,aux22);
				motor.establecerPartida("ZCODPE" + posicion,aux23);
				motor.establecerPartida("ZPROVE" + posicion,aux24);
				motor.establecerPartida("ZPAISE" + posicion,aux25);
				motor.establecerPartida("ZCPRE" + posicion,aux26);
				motor.establecerPartida("ZTELEE" + posicion,aux27);
				motor.establecerPartida("ZTELEME" + posicion,aux28);
				motor.establecerPartida("ZFAXE" + posicion,aux29);
			}
			// The spouse's and children's dialog copies are filled too, so their own dialogs show
			// the shared address. Their four state codes are set to 254, and the block below
			// resets these to 255.
			if ((dec != Declarantes.Conyuge) && (array.size() > 1))
			{
				if ((dCopian != Declarantes.Declarante) && (dCopian != Declarantes.Unidad_familiar))
				{
					motor.establecerPartida("ZVIAPDLG_D", aux2);
					motor.establecerPartida("ZTIPNUMDLG_D", aux3);
					motor.establecerPartida("ZNUMDLG_D", aux4);
					motor.establecerPartida("ZCALNUMDLG_D", aux5);
					motor.establecerPartida("ZBLOQUEDLG_D",aux6);
					motor.establecerPartida("ZPORTDLG_D", aux7);
					motor.establecerPartida("ZESDLG_D", aux8);
					motor.establecerPartida("ZPIDLG_D", aux9);
					motor.establecerPartida("ZPRTDLG_D", aux10);
					motor.establecerPartida("ZCOMPDOMDLG_D", aux11);
					motor.establecerPartida("ZPOBLADLG_D", aux12);
					motor.establecerPartida("ZCODPDLG_D",aux13);
					motor.establecerPartida("ZMUNIDLG_D",aux14);
					motor.establecerPartida("ZTELEDLG_D",aux15);
					motor.establecerPartida("ZFAXDLG_D",aux16);
					motor.establecerPartida("CALLEDLG_D",aux17);
					motor.establecerPartida("ZPROVDLG_D",aux18);
					motor.establecerPartida("ZDOM1EDLG_D",aux19);
					motor.establecerPartida("ZDOM2EDLG_D",aux20);
					motor.establecerPartida("ZPOBLAEDLG_D",aux21);
					motor.establecerPartida("ZEMAILEDLG_D",aux22);
					motor.establecerPartida("ZCODPEDLG_D",aux23);
					motor.establecerPartida("ZPROVEDLG_D",aux24);
					motor.establecerPartida("ZPAISEDLG_D",aux25);
					motor.establecerPartida("ZCPREDLG_D",aux26);
					motor.establecerPartida("ZTELEEDLG_D",aux27);
					motor.establecerPartida("ZTELEMEDLG_D",aux28);
					motor.establecerPartida("ZFAXEDLG_D",aux29);
					motor.establecerPartida("EXT_D",aux32);
					motor.establecerPartida("NAC_D",aux31);
					motor.establecerEstado("EXT_D", 254);
					motor.establecerEstado("NAC_D", 254);
					motor.establecerEstado("CALLE_D", 254);
					motor.establecerEstado("ZDOM1E_D", 254);
				}
			}
		}
		// Unsharing: the spouse's and children's addresses and dialog fields are emptied, and
		// their state codes are set to 255.
		if ((dec == Declarantes.Declarante) && (b_d)  && (!llave))
		{
			array.clear();
			if (Irpf2009.bConyuge)
			{
				array.add(Declarantes.Conyuge);
			}
			if (Irpf2009.bHijo1)
			{
				array.add(Declarantes.Hijo1);
			}
			if (Irpf2009.bHijo2)
			{
				array.add(Declarantes.Hijo2);
			}
			for (int i = 0; i < array.size(); i++)
			{
				motor =  irDeclaracion2((Declarantes) array.get(i));
				blanqueaDomNac(motor, "_D");
				blanqueaDomNacDlg(motor);			
				blanqueaDomExt(motor, "_D");
				blanqueaDomExtDlg(motor);
				motor.establecerEstado("EXT_D", 255);
				motor.establecerEstado("NAC_D", 255);
				motor.establecerEstado("CALLE_D", 255);
				motor.establecerEstado("ZDOM1E_D", 255);			

			}
		}
		// Called for dec last, so the final irDeclaracion2 call made here is for the originating
		// member.
		motor =  irDeclaracion2(dec);

	}
	
	//Borramos un domicilio nacional
	public static void borrarDomicilioNac()
	{
		String posicion = "";
		Declarantes dec = null;
		try
		{
			dec = cualDeclaracion();
		}
		catch (Exception e)
		{
		}
		IMotor motor =  irDeclaracion2(dec);
		boolean b_d = Boolean.parseBoolean(motor.obtenerPartidaString("DDCYDLG_D"));
		ArrayList array = new ArrayList();
		array.add(dec);
		if (dec == Declarantes.Declarante)
		{
			if (Irpf2009.bConjunta)
			{
				array.add(Declarantes.Unidad_familiar);
			}
			if (!b_d)
			{
				if (Irpf2009.bConyuge)
				{
					array.add(Declarantes.Conyuge);
				}
				if (Irpf2009.bHijo1)
				{
					array.add(Declarantes.Hijo1);
				}
				if (Irpf2009.bHijo2)
				{
					array.add(Declarantes.Hijo2);
				}
			}
		}
		if ((dec == Declarantes.Conyuge) && (Irpf2009.bConjunta))
		{
			array.add(Declarantes.Unidad_familiar);
		}
		String posicion2 = "_D";
		for (int i = 0; i < array.size(); i++)
		{
			Declarantes dCopian = (Declarantes) array.get(i);
			motor =  irDeclaracion2(dCopian);
			ArrayList arrayAux = new ArrayList();
			// When the spouse is editing, the joint return gets "_C"; every other target gets
			// "_D".
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar) && (!b_d) &&  (dCopian == Declarantes.Unidad_familiar) &&  (dec == Declarantes.Declarante))
			{
				arrayAux.add("_C");
			}
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar))
			{
				arrayAux.add("_C");
			}
			else
			{
				arrayAux.add("_D");
			}
			for (int x = 0; x < arrayAux.size(); x++)
			{
				posicion = arrayAux.get(x).toString();
				motor.establecerPartida("EXT" + posicion, "true");
				motor.establecerPartida("NAC" + posicion, "false");
				blanqueaDomNac(motor, posicion);
			}
			blanqueaDomNacDlg(motor);
		}
		motor =  irDeclaracion2(dec);
	}

	//Borramos un domicilio extranjero
	public static void borrarDomicilioExt()
	{
		String posicion = "";
		Declarantes dec = null;
		try
		{
			dec = cualDeclaracion();
		}
		catch (Exception e)
		{
		}
		IMotor motor =  irDeclaracion2(dec);
		boolean b_d = Boolean.parseBoolean(motor.obtenerPartidaString("DDCYDLG_D"));
		ArrayList array = new ArrayList();
		array.add(dec);
		if (dec == Declarantes.Declarante)
		{
			if (Irpf2009.bConjunta)
			{
				array.add(Declarantes.Unidad_familiar);
			}
			if (!b_d)
			{
				if (Irpf2009.bConyuge)
				{
					array.add(Declarantes.Conyuge);
				}
				if (Irpf2009.bHijo1)
				{
					array.add(Declarantes.Hijo1);
				}
				if (Irpf2009.bHijo2)
				{
					array.add(Declarantes.Hijo2);
				}
			}
		}
		if ((dec == Declarantes.Conyuge) && (Irpf2009.bConjunta))
		{
			array.add(Declarantes.Unidad_familiar);
		}
		String posicion2 = "_D";
		for (int i = 0; i < array.size(); i++)
		{
			Declarantes dCopian = (Declarantes) array.get(i);
			irDeclaracion2(dCopian);
			dCopian = (Declarantes) array.get(i);
			motor =  irDeclaracion2(dCopian);
			ArrayList arrayAux = new ArrayList();
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar) && (!b_d) && (dCopian == Declarantes.Unidad_familiar) &&  (dec == Declarantes.Declarante))
			{
				arrayAux.add("_C");
			}
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar))
			{
				arrayAux.add("_C");
			}
			else
			{
				arrayAux.add("_D");
			}
			for (int x = 0; x < arrayAux.size(); x++)
			{
				posicion = arrayAux.get(x).toString();
				motor.establecerPartida("EXT" + posicion, "false");
				motor.establecerPartida("NAC" + posicion, "true");
				blanqueaDomExt(motor, posicion);
			}
			blanqueaDomExtDlg(motor);
		}
		// As in the other methods, the originating member's irDeclaracion2 call is made last.
		motor =  irDeclaracion2(dec);
	}
}
