/*
 * Builds a 312 by 245 pixel dialog whose content pane holds two AEAT_DialogoFechas date components
 * at fixed positions. initialize sets the size, then installs the pane. getJContentPane builds
 * that pane once and caches it; the second component is likewise created lazily and kept in a
 * field.
 */
package com.selbezo.componentes;

import javax.swing.JDialog;
import javax.swing.JPanel;

class AEAT_DialogoFechasProb extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private AEAT_DialogoFechas AEAT_DialogoFechas = null;
	/**
	 * This is the default constructor
	 */
	public AEAT_DialogoFechasProb() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(312, 245);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// With a null layout each child must get explicit bounds through setBounds, or it
			// keeps a zero size and does not show.
			jContentPane.setLayout(null);
			AEAT_DialogoFechas p = new AEAT_DialogoFechas();
			p.setBounds(13, 10, 120, 30);
			jContentPane.add(p);
			jContentPane.add(getAEAT_DialogoFechas(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes AEAT_DialogoFechas	
	 * 	
	 * @return com.selbezo.componentes.AEAT_DialogoFechas	
	 */
	private AEAT_DialogoFechas getAEAT_DialogoFechas() {
		if (AEAT_DialogoFechas == null) {
			AEAT_DialogoFechas = new AEAT_DialogoFechas();
			AEAT_DialogoFechas.setBounds(19, 81, 120, 32);
		}
		return AEAT_DialogoFechas;
	}
}
