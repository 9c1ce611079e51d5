/*
 * Builds a panel showing two localized messages, NoVersion.0 above NoVersion.1, on an inner panel
 * that fills the center of a BorderLayout. The constructor calls initialize, which gets the inner
 * panel through getJPanel1; that method creates the panel on its first call and caches it in
 * jPanel1.
 */
package com.selbezo.versprog.gui;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class NoVersion extends JPanel {

	
	private JPanel jPanel1 = null;

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Built only on the first call; later calls return the same panel with the same two
		// labels.
		if (jPanel1 == null) {
			JLabel label = new JLabel();
			JLabel label1 = new JLabel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			jPanel1 = new JPanel();
			// With no layout manager, the labels are placed only by the setLocation and setSize
			// calls below, and a label left at its default zero size would not appear.
			jPanel1.setLayout(null);
			jPanel1.setPreferredSize(new Dimension(250, 100));
			jPanel1.setEnabled(false);
			jPanel1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.ipadx = -15;
			gridBagConstraints3.ipady = 3;
			gridBagConstraints3.insets = new Insets(46, 41, 1, 6);
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.ipadx = 40;
			gridBagConstraints2.insets = new Insets(2, 69, 136, 254);
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.ipadx = 32;
			gridBagConstraints1.ipady = -3;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.ipadx = 363;
			gridBagConstraints.ipady = -3;
			gridBagConstraints.insets = new Insets(1, 0, 209, 0);
			label1.setText(Messages.getString("NoVersion.0")); //$NON-NLS-1$
			// label1 starts at y 46 and is 33 high, so it ends at 79, and label at y 91 sits 12
			// pixels below it.
			label1.setLocation(new Point(41, 46));
			label1.setSize(new Dimension(336, 33));
			label1.setIconTextGap(2);
			label.setText(Messages.getString("NoVersion.1")); //$NON-NLS-1$
			label.setLocation(new Point(41, 91));
			label.setSize(new Dimension(337, 61));
			jPanel1.add(label1, null);
			jPanel1.add(label, null);
		}
		return jPanel1;
	}

	/**
	 * This is the default constructor
	 */
	public NoVersion() {
		super();
		initialize();

	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(565, 374));
		this.add(getJPanel1(), BorderLayout.CENTER);
	}

}
