/*
 * Swing document model that filters inserted text by character and total length. An insert
 * containing any character outside the allowed set, or one that would push the document past the
 * length given to the constructor, is rejected whole with a beep. Accepted text is stored
 * uppercased, and removal passes straight through.
 */
package com.selbezo.irpf2009.gui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

class AEATCadNumDocument extends DefaultStyledDocument
{
	static final long serialVersionUID=0;
	int lParteEntera;
	
	public AEATCadNumDocument( int pLparteEntera )
	{
		lParteEntera = pLparteEntera;
	}
	public void remove( int offset, int length ) throws BadLocationException
	{
		super.remove( offset, length );
	}
	
//	Solo se pueden insertar letras, dígitos, blancos, saltos de línea y los caracteres Ç Ñ ' , - . / : ; _ ´ & ( )
	public void insertString( int offset, String texto, AttributeSet atributos ) throws BadLocationException 
	{
		char [] cad = texto.toCharArray();
		int i=0;
		// A single disallowed character rejects the entire string, not just that character.
		while ( i<texto.length() )
		{
			if ( !Character.isLetter(cad[i]) && !Character.isDigit(cad[i])
					&& cad[i]!=' ' && cad[i]!='Ç' && cad[i]!='Ñ' 
							&& cad[i]!='\''&& cad[i]!=','&& cad[i]!='-' && cad[i]!='.'
							&& cad[i]!='/'&& cad[i]!=':'&& cad[i]!=';' && cad[i]!='_'&& cad[i]!='´'
							&& cad[i]!='&'&& cad[i]!='('&& cad[i]!=')'&& cad[i]!='\n' )
			{
				Toolkit.getDefaultToolkit().beep();
				return ;
			}
			i++;
		}
		int lParteEntera = this.lParteEntera;
		// Uses the pre-uppercase length; e.g. limit 10 with 8 characters present rejects "abc"
		// because 8 + 3 = 11 > 10.
		if ( getLength() + texto.length() <= lParteEntera )
			super.insertString(offset, texto.toUpperCase(), atributos);
		else
			Toolkit.getDefaultToolkit().beep();
	}

}
