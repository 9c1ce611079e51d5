/*
 * Shows a modal, read-only dialog with six values taken from an AccesoImpresasTxt object: entidad,
 * sucursal and puesto in one row, and the values of getModelo100I, getModelo100F and getModelo100P
 * in a second row. The constructor builds the layout through initialize, copies the six strings
 * into disabled text fields, then calls traducir to replace literal label captions with text from
 * Aplicacion.m_resource. Each component is created lazily by its getter on first call and cached
 * in a field, so getJContentPane must run before traducir, which writes to the labels it creates.
 * The single button disposes the dialog.
 */
package com.selbezo.irpf2009.gui.Dialogos.ecr;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.datos.ecr.AccesoImpresasTxt;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDialogoImpresasTxt extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Built once by getJContentPane and null until then, which is the state the lazy getter tests.
	 */
	private JPanel jContentPane = null;

	/**
	 * jLabel, jLabel1 and jLabel2 caption the top row of fields; like all labels here they stay
	 * null until getJContentPane runs.
	 */
	private JLabel jLabel = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JTextField jtfEntidad = null;

	private JTextField jtfSucursal = null;

	private JTextField jtfNumPuesto = null;

	/**
	 * jLabel3 to jLabel5 caption the second row of fields; only jLabel4 takes its text from the
	 * resource bundle at creation, the other two get theirs in traducir.
	 */
	private JLabel jLabel3 = null;

	private JLabel jLabel4 = null;

	private JLabel jLabel5 = null;

	private JTextField jtfImpresas = null;

	private JTextField jtfInternet = null;

	private JTextField jtfPresentadas = null;

	private JButton jButton = null;

	/**
	 * impresas must be non-null, since each of its six getters is called once, after initialize
	 * has built the fields.
	 */
	public JDialogoImpresasTxt(Frame owner, AccesoImpresasTxt impresas) {
		super(owner);
		// initialize must come first: it creates the labels that traducir writes to, and without
		// it traducir would meet null labels and the fields would never be placed in the window.
		initialize();
		this.getJtfEntidad().setText(impresas.getEntidad());
		this.getJtfSucursal().setText(impresas.getSucursal());
		this.getJtfNumPuesto().setText(impresas.getNumeroPuesto());
		this.getJtfImpresas().setText(impresas.getModelo100I());
		this.getJtfInternet().setText(impresas.getModelo100F());
		this.getJtfPresentadas().setText(impresas.getModelo100P());
		// Overwrites the literal captions set in getJContentPane with the bundle texts.
		this.traducir();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// setSize fixes the shown size at 387 by 263; the preferred size of 350 by 250 only takes
		// effect if pack is called, which this class never does.
		this.setSize(387, 263);
		this.setPreferredSize(new java.awt.Dimension(350,250));
		// While the dialog is shown, input to its owner is blocked until the button disposes it.
		this.setModal(true);
		this.setTitle(Aplicacion.m_resource
				.getString("JDialogoImpresasTxt.visualizardeclaraciones"));//$NON-NLS-1$
		// Building the content pane here is what creates every label and field, so this call is
		// needed before traducir.
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// Three columns: row 0 holds the top captions, row 1 their fields, row 2 the second
			// captions, row 3 their fields and row 4 the button. gridwidth 0 equals
			// GridBagConstraints.REMAINDER, so the button spans the rest of row 4 and, with the
			// default CENTER anchor, sits centred.
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.insets = new java.awt.Insets(10,0,5,0);
			gridBagConstraints13.gridwidth = 0;
			gridBagConstraints13.gridy = 4;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints12.gridy = 3;
			// weightx 1.0 on every field spreads extra width equally across the three columns,
			// while fill NONE keeps each field at its setColumns width.
			gridBagConstraints12.weightx = 1.0;
			// weighty 0.5 here and on the third field of row 1 makes rows 1 and 3 share spare
			// height equally; NORTHWEST keeps each field at the top-left of its cell.
			gridBagConstraints12.weighty = 0.5;
			gridBagConstraints12.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints12.insets = new java.awt.Insets(0, 5, 0, 0);
			gridBagConstraints12.gridx = 2;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints11.gridy = 3;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints11.insets = new java.awt.Insets(0, 5, 0, 0);
			gridBagConstraints11.gridx = 1;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints10.gridy = 3;
			gridBagConstraints10.weightx = 1.0;
			gridBagConstraints10.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints10.insets = new java.awt.Insets(0, 5, 0, 0);
			gridBagConstraints10.gridx = 0;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 2;
			gridBagConstraints9.weighty = 0.0;
			// A top inset of 25 separates the second caption row from the first row of fields,
			// against 10 above the first captions.
			gridBagConstraints9.insets = new java.awt.Insets(25, 5, 5, 0);
			gridBagConstraints9.anchor = java.awt.GridBagConstraints.SOUTHWEST;
			gridBagConstraints9.gridy = 2;
			jLabel5 = new JLabel();
			// Literal caption, replaced by traducir.
			jLabel5.setText("Presentadas");//$NON-NLS-1$
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.insets = new java.awt.Insets(25, 5, 5, 0);
			gridBagConstraints8.anchor = java.awt.GridBagConstraints.SOUTHWEST;
			gridBagConstraints8.gridy = 2;
			jLabel4 = new JLabel();
			// Unlike the other labels, this caption is read from the bundle now, and traducir does
			// not touch it.
			jLabel4.setText(Aplicacion.m_resource.getString("JDialogoImpresasTxt.Internet"));//$NON-NLS-1$
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.insets = new java.awt.Insets(25, 5, 5, 0);
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.SOUTHWEST;
			gridBagConstraints7.gridy = 2;
			jLabel3 = new JLabel();
			jLabel3.setText("Impresas");//$NON-NLS-1$
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.weighty = 0.5;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints6.insets = new java.awt.Insets(0, 5, 0, 0);
			gridBagConstraints6.gridx = 2;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new java.awt.Insets(0, 5, 0, 0);
			gridBagConstraints5.gridx = 1;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new java.awt.Insets(0, 5, 0, 0);
			gridBagConstraints4.gridx = 0;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.SOUTHWEST;
			gridBagConstraints3.insets = new java.awt.Insets(10, 5, 5, 0);
			gridBagConstraints3.gridy = 0;
			jLabel2 = new JLabel();
			jLabel2.setText("Puesto");//$NON-NLS-1$
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.SOUTHWEST;
			gridBagConstraints2.insets = new java.awt.Insets(10, 5, 5, 0);
			gridBagConstraints2.gridy = 0;
			jLabel1 = new JLabel();
			jLabel1.setText("Sucursal");//$NON-NLS-1$
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
			gridBagConstraints1.insets = new java.awt.Insets(10, 5, 5, 0);
			gridBagConstraints1.gridy = 0;
			jLabel = new JLabel();
			jLabel.setText("Entidad");//$NON-NLS-1$
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			// Disabling a panel does not disable its children; each field is disabled in its own
			// getter.
			jContentPane.setEnabled(false);
			jContentPane.add(jLabel, gridBagConstraints1);
			jContentPane.add(jLabel1, gridBagConstraints2);
			jContentPane.add(jLabel2, gridBagConstraints3);
			jContentPane.add(getJtfEntidad(), gridBagConstraints4);
			jContentPane.add(getJtfSucursal(), gridBagConstraints5);
			jContentPane.add(getJtfNumPuesto(), gridBagConstraints6);
			jContentPane.add(jLabel3, gridBagConstraints7);
			jContentPane.add(jLabel4, gridBagConstraints8);
			jContentPane.add(jLabel5, gridBagConstraints9);
			jContentPane.add(getJtfImpresas(), gridBagConstraints10);
			jContentPane.add(getJtfInternet(), gridBagConstraints11);
			jContentPane.add(getJtfPresentadas(), gridBagConstraints12);
			jContentPane.add(getJButton(), gridBagConstraints13);
		}
		return jContentPane;
	}
	
	/**
	 * Public, so it can run again to refresh the five bundle-driven captions; it depends on
	 * getJContentPane having run. jLabel4 and the button text are set only once, at creation.
	 */
	public void traducir()
	{
		jLabel5.setText(Aplicacion.m_resource.getString("JDialogoImpresasTxt.Presentadas"));//$NON-NLS-1$ 
		jLabel3.setText(Aplicacion.m_resource.getString("JDialogoImpresasTxt.Impresas"));//$NON-NLS-1$ 
		jLabel2.setText(Aplicacion.m_resource.getString("JDialogoImpresasTxt.Puesto"));//$NON-NLS-1$
		jLabel1.setText(Aplicacion.m_resource.getString("JDialogoImpresasTxt.Sucursal"));//$NON-NLS-1$
		jLabel.setText(Aplicacion.m_resource.getString("JDialogoImpresasTxt.Entidad"));//$NON-NLS-1$
	}
	
	/**
	 * This method initializes jtfEntidad	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtfEntidad() {
		// Disabled so the value can be read but not edited; the column count sets only the
		// preferred width, not a limit on text length.
		if (jtfEntidad == null) {
			jtfEntidad = new JTextField();
			jtfEntidad.setColumns(4);
			jtfEntidad.setEnabled(false);
		}
		return jtfEntidad;
	}

	/**
	 * This method initializes jtfSucursal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtfSucursal() {
		if (jtfSucursal == null) {
			jtfSucursal = new JTextField();
			jtfSucursal.setColumns(4);
			jtfSucursal.setEnabled(false);
		}
		return jtfSucursal;
	}

	/**
	 * This method initializes jtfNumPuesto	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtfNumPuesto() {
		if (jtfNumPuesto == null) {
			jtfNumPuesto = new JTextField();
			// One column, the narrowest field; the text itself is not limited by this.
			jtfNumPuesto.setColumns(1);
			jtfNumPuesto.setEnabled(false);
		}
		return jtfNumPuesto;
	}

	/**
	 * This method initializes jtfImpresas	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtfImpresas() {
		if (jtfImpresas == null) {
			jtfImpresas = new JTextField();
			// Five columns, the same as the other two fields of the second row.
			jtfImpresas.setColumns(5);
			jtfImpresas.setEnabled(false);
		}
		return jtfImpresas;
	}

	/**
	 * This method initializes jtfInternet	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtfInternet() {
		if (jtfInternet == null) {
			jtfInternet = new JTextField();
			jtfInternet.setColumns(5);
			jtfInternet.setEnabled(false);
		}
		return jtfInternet;
	}

	/**
	 * This method initializes jtfPresentadas	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtfPresentadas() {
		if (jtfPresentadas == null) {
			jtfPresentadas = new JTextField();
			jtfPresentadas.setColumns(5);
			jtfPresentadas.setEnabled(false);
		}
		return jtfPresentadas;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			// The leading slash resolves the image from the classpath root; getResource returns
			// null when the image is absent, and the icon then cannot be built.
			jButton.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
			jButton.setText(Aplicacion.m_resource.getString("boton.aceptar"));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e){
					// dispose closes the dialog and frees its window resources; because the dialog
					// is modal, this also returns control to the code that showed it.
					JDialogoImpresasTxt.this.dispose();
				} 
			});
		}
		return jButton;
	}

}
