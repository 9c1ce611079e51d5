/*
 * Binds a Swing text component to one field of the rule engine, the field named by the inherited
 * `campo`. `aComponente` reads the field's value and state code from the engine, then formats the
 * value according to the component's document class: decimal, integer, date, boolean, or
 * alphabetic/string. It writes the text and returns whether the value counts as filled in.
 * `aMotor` goes the other way: it undoes the Spanish number formatting, strips newlines from
 * string documents and stores the text back in the engine. Any failure in either method is
 * rethrown as `AEAT_ExcepcionCon`.
 */
package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.text.JTextComponent;

public class AEATeditMotor extends AEAT_comunes_motor implements AEATConectoresMotor
{
	private JTextComponent m_componente=null;
	/**
	 * Filled-in flag, reset at the start of every `aComponente` call and returned by it.
	 */
	private boolean bRETORNO=false;

	public String nombre() {
		return m_componente.getName();}


	public AEATeditMotor(JTextComponent componente)
	{
		m_componente = componente;
	}

	/**
	 * Loads the engine value into the component. It returns true for a non-zero number, a
	 * "true"/"X" boolean or a non-empty text, and false for dates and for empty or zero values.
	 */
	public boolean aComponente(IMotor consulta)
	throws AEAT_ExcepcionCon
	{
		try {		// La consulta devuelve datos
			bRETORNO = false;
			String dato = consulta.obtenerPartidaString(campo);
			int nEstado = consulta.obtenerEstadoPartida(campo);
			// Only codes 255, 254 and 253 change the component state, via the inherited `estado`;
			// any other code leaves the current state untouched.
			if (nEstado == 255)
				estado("nm");
			else if (nEstado == 254)
				estado("sl");
			else if (nEstado == 253)
				estado("nv");

			// A null value is handled as empty from here on, so every branch below can call
			// `equals` on `dato`.
			if (dato == null)
				dato = "";

			// Spanish symbols use '.' as the grouping separator and ',' as the decimal mark;
			// `aMotor` relies on exactly this pair when it reverses the formatting.
			DecimalFormatSymbols s = new DecimalFormatSymbols(new Locale("es", "ES"));

			// Formato con decimales según el tamaño del campo.
			if (AEATmotorCtrlDocument.dDbl.getClass().isAssignableFrom(m_componente.getDocument().getClass())) {
				int dataLength = consulta.obtenerCaracteristicasPartida(campo).getTamañoCampo();
				String strFormat = "#,###,###,###,##0";
				if (dataLength == 7) {
					strFormat = "#,###,###,##0";
				} else if (dataLength == 9) {
					strFormat = "###,###,###,##0";
				}

				// The decimals come from the document, not from the engine. With 2 decimals the
				// pattern becomes "#,###,###,##0.00", and "1234.5" shows as "1.234,50".
				int decimales = ((AEATmotorCtrlDocument.AEATDobleDocument)m_componente.getDocument()).decimales();

				if (decimales > 0)
					strFormat += ".";
				for (int i=0; i<decimales; i++)
					strFormat += '0';
				DecimalFormat df = new DecimalFormat(strFormat, s);
				double nValorDouble = 0.0 ;

				if (! dato.equals(""))
				{
					nValorDouble = Double.parseDouble(dato);

					if (nValorDouble != 0.0)
						bRETORNO = true ;
					else
						bRETORNO = false ;

					// Accepted ranges depend on the field size. Size 7 allows -999999.99 to
					// 9999999.99, size 9 allows -99999999.99 to 999999999.99, and any other size
					// allows -999999999.99 to 9999999999.99. Beyond these the text is cleared and
					// the exception is rewrapped by the outer catch.
					if ( dataLength == 7 ) {
						// d9999999,99
						if (nValorDouble > 9999999.99)
						{
							m_componente.setText("");
							throw new AEAT_ExcepcionCon("Overflow");
						}

						if ( nValorDouble < -999999.99 )
						{
							m_componente.setText("");
							throw new AEAT_ExcepcionCon("Overflow");
						}
					} else if ( dataLength == 9 ) {
						// d999999999,99
						if (nValorDouble > 999999999.99)
						{
							m_componente.setText("");
							throw new AEAT_ExcepcionCon("Overflow");
						}

						if ( nValorDouble < -99999999.99 )
						{
							m_componente.setText("");
							throw new AEAT_ExcepcionCon("Overflow");
						}
					} else {
						if (nValorDouble > 9999999999.99)
						{
							m_componente.setText("");
							throw new AEAT_ExcepcionCon("Overflow");
						}

						if ( nValorDouble < -999999999.99 )
						{
							m_componente.setText("");
							throw new AEAT_ExcepcionCon("Overflow");
						}
					}
				}
				// An empty value formats as zero, so an empty decimal field shows "0" plus its
				// decimals, and the return flag stays false.
				dato = df.format(nValorDouble);
			}
			else if (AEATmotorCtrlDocument.dInt.getClass().isAssignableFrom(m_componente.getDocument().getClass()))
			{
				// The integer branch parses as long and formats with grouping, so "1234567" shows
				// as "1.234.567".
				DecimalFormat df = new DecimalFormat("#,###,###,###", s);
				long nValorInt = 0;

				if (!dato.equals(""))
				{
					try
					{
						nValorInt = Long.parseLong(dato);
					}

					// Valores con decimales: se toma la parte entera si el primer decimal es 0.
					catch (NumberFormatException nfex)
					{
						// This fallback handles values such as "12.0". The part before the dot is
						// used only when the first decimal is '0'; otherwise the value stays 0 and
						// the flag ends false.
						if (dato.charAt(dato.indexOf(".") + 1) == '0')
							nValorInt = Long.parseLong(dato.substring(0, dato.indexOf(".")));
					}
				}

				if (nValorInt != 0)
					bRETORNO = true ;
				else
					bRETORNO = false ;

				dato = df.format(nValorInt);
			}

			else if (AEATmotorCtrlDocument.dFecha.getClass().isAssignableFrom(m_componente.getDocument().getClass())){
			        // Empty and "00000000" values skip parsing and are shown as they came. Parsed
			        // dates always leave the flag false.
			        SimpleDateFormat dfecha = new SimpleDateFormat("dd/mm/yyyy");
				Date fecha;

				if (!dato.equals("") && !dato.equals("00000000"))
				{
					try {
						fecha = dfecha.parse(dato);
					}
					catch(ParseException ex) {
						// Fecha en formato aaaammdd
						fecha = dfecha.parse(dato.substring(6,8) + "/" + dato.substring(4,6) + "/" + dato.substring(0,4));
					}

					bRETORNO = false ;
					dato = dfecha.format(fecha);
				}

			} else if (AEATmotorCtrlDocument.dBoolean.getClass().isAssignableFrom(m_componente.getDocument().getClass())) {
				// The text is left as read; only the flag reflects "true" or "X", compared
				// ignoring case.
				if (dato.equalsIgnoreCase("true") || dato.equalsIgnoreCase("X"))
					bRETORNO = true ;
				else
					bRETORNO = false ;
			} else if (AEATmotorCtrlDocument.dAlfab.getClass().isAssignableFrom(m_componente.getDocument().getClass()) || AEATmotorCtrlDocument.dString.getClass().isAssignableFrom(m_componente.getDocument().getClass()) ) {
				if (! dato.equalsIgnoreCase(""))
					bRETORNO = true ;
				else bRETORNO = false ;
			}

			// Si la partida es CadNum y su valor es 0, se muestra el campo vacío
			if (consulta.getGestorConfiguracion().getEntrada(campo).getTipoDato().equalsIgnoreCase("CadNum") && dato.equalsIgnoreCase("0"))
				dato = "";

			// Formatting has to finish before this point, because a thrown overflow or parse error
			// leaves the component empty instead of half-updated.
			m_componente.setText(dato);
			return bRETORNO;
		}
		catch (Exception ex) {
			// Clearing the text here keeps a stale value from staying visible after any failure,
			// including the overflow exceptions thrown above.
			m_componente.setText("");
			throw new AEAT_ExcepcionCon(ex);
		}
	}

	/**
	 * Stores the component text in the engine. For numeric documents "1.234,50" becomes "1234.50":
	 * the dots are removed first so that the comma turned into a dot is not removed as well.
	 */
	public void aMotor(IMotor consulta)
	throws AEAT_ExcepcionCon
	{
		try {
			String dato = m_componente.getText();

			// Elimina los separadores de miles y cambia la coma decimal por punto
			if ( AEATmotorCtrlDocument.dDbl.getClass().isAssignableFrom(m_componente.getDocument().getClass()) || AEATmotorCtrlDocument.dInt.getClass().isAssignableFrom(m_componente.getDocument().getClass()))
			{
				dato = dato.replaceAll("\\.","");
				dato = dato.replaceAll(",", ".");
			}

			if (AEATmotorCtrlDocument.dString.getClass().isAssignableFrom(m_componente.getDocument().getClass()))
				dato = dato.replaceAll("\n", "");

			consulta.establecerDatoPartida(campo, dato);
		}
		catch (Exception ex) {
			throw new AEAT_ExcepcionCon(ex);
		}
	}

	/**
	 * Delegates to the inherited helper, applying the state to this component.
	 */
	public void estado(String sEstado) {this.estado(m_componente, sEstado);}


	public Object valorAct()
	{
		return m_componente.getText();
	}

	@Override
	public String estado() {
		return estado(m_componente);
	}
}
