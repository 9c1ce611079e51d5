/*
 * Builds a panel showing one label, centred and aligned to the top, whose text is seven localized
 * message strings joined in order, plus a second, empty bold label on the east edge. The south
 * region is left free, and DialogoVersprog adds its own status label there after construction.
 */
package com.selbezo.versprog.gui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class Bienvenida extends JPanel { 
	/**
	 * Package-visible label that initialize creates with empty text and places in the EAST region.
	 */
	JLabel jLabel;

    public Bienvenida() {
		super();
		initialize();
	}

	private void initialize() { 
		this.jLabel = new JLabel();
		this.setLayout(new BorderLayout());
		this.setSize(565, 313);
		JLabel jLabel1 = new JLabel();
		// The seven parts are joined with no separator, so any spacing or markup between them must
		// come from the message texts themselves.
		jLabel1.setText(Messages.getString("Bienvenida.0") + Messages.getString("Bienvenida.1") + Messages.getString("Bienvenida.2") + Messages.getString("Bienvenida.3") + Messages.getString("Bienvenida.4") + Messages.getString("Bienvenida.5") + Messages.getString("Bienvenida.6")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		jLabel1.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
		jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jLabel1.setName("jLabel1"); //$NON-NLS-1$
		jLabel1.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		this.jLabel.setText(""); //$NON-NLS-1$
		this.jLabel.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
		this.jLabel.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
		this.jLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14)); //$NON-NLS-1$
		this.add(jLabel1, BorderLayout.CENTER);
		this.add(this.jLabel, BorderLayout.EAST);
	}

}
