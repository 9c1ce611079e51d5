/*
 * Shows an error panel whose red labelCodError line setDatos fills from one of two kinds of input.
 * A list carries a numeric code at item 2, which the switch maps to a transaction, server or
 * unknown-error message with the code appended. An exception is reduced to its cause when it has
 * one, then reported with its message for UnknownHostException, or with its class's simple name
 * otherwise. Any other argument, null included, leaves the line unchanged.
 */
package com.selbezo.versprog.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.UnknownHostException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PanelError extends JPanel {
	private JLabel labelCodError;
	public PanelError() {
		super();
		initialize();
	}

	private void initialize() {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		JLabel  label = new JLabel();
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		labelCodError = new JLabel();
		JLabel label1 = new JLabel();
		JLabel label2 = new JLabel();
		this.setLayout(new GridBagLayout());
		this.setSize(313, 164);
		label2.setText(Messages.getString("PanelError.0")); //$NON-NLS-1$
		label1.setText(Messages.getString("PanelError.1")); //$NON-NLS-1$
		labelCodError.setText(""); //$NON-NLS-1$
		labelCodError.setForeground(Color.red);
		labelCodError.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
		// Layout: row 0 is a caption across the width; row 1 holds a caption in column 0 with
		// labelCodError filling the rest; row 2 holds a caption that spans all remaining rows and
		// columns and, with both weights at 1.0, takes all spare space.
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 5;
		gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.gridwidth = 0;
		gridBagConstraints2.ipadx = 32;
		gridBagConstraints2.ipady = 1;
		gridBagConstraints2.insets = new Insets(5, 0, 5, 5);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 96;
		gridBagConstraints1.ipady = 17;
		gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridwidth = 0;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.weightx = 1.0D;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridheight = 0;
		gridBagConstraints.gridwidth = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.weighty = 1.0D;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(10, 0, 0, 0);
		label.setText(Messages.getString("PanelError.4")); //$NON-NLS-1$
		label.setHorizontalTextPosition(SwingConstants.LEFT);
		label.setVerticalTextPosition(SwingConstants.TOP);
		label.setVerticalAlignment(SwingConstants.TOP);
		this.add(label1, gridBagConstraints3);
		this.add(label2, gridBagConstraints2);
		this.add(labelCodError, gridBagConstraints1);
		this.add(label, gridBagConstraints);

	}

	public void setDatos(Object o)
	{
		if(o instanceof java.util.List){
			
			// Item 2 goes through toString before parsing, so the String "7" and the Integer 7
			// both give 7, while a non-numeric item throws NumberFormatException.
			int cod=Integer.parseInt(((List)o).get(2).toString());
	
			String s="";
	
			// For example, code 7 gives the transaction message, 9 gives the server message, and 1
			// or 13 fall through to default.
			switch(cod){
			
			case 2:
			case 4:
			case 5:
			case 6:
			case 7:
			case 10:
			case 12:
				s="Error en la transacción. Código: "+ cod;
				break;
			case 3:
			case 8:
			case 9:
			case 11:
				s="Error genérico en el servidor, inténtelo más tarde. Código: "+ cod;
				break;
			default:
				s="Error desconocido. Código: "+ cod;
				break;
			}
	
			labelCodError.setText(s);
			labelCodError.setToolTipText(s);
		}else if(o instanceof Exception){
			// The cause is read when there is one; an Exception with no cause is read
			// itself.
			Throwable tr=	((Exception)o).getCause() != null ? ((Exception)o).getCause() : (Exception)o;
			String s;
			// Both branches start with the same prefix and differ only in the suffix: the
			// exception's message here, and for any other cause its class's simple name, such as
			// ConnectException for a java.net.ConnectException.
			if(tr instanceof UnknownHostException){
				s="Host desconocido: "+tr.getMessage();
				labelCodError.setText(s);
				labelCodError.setToolTipText(s);
				
			}else{
				s="Host desconocido: "+tr.getClass().getSimpleName();
				labelCodError.setText(s);
				labelCodError.setToolTipText(s);
				
			}
		
		}

	}
}
