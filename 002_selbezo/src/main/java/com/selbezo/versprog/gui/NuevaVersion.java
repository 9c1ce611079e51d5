/*
 * Builds a form that shows details of a new version and lets the user pick a download folder.
 * initialize lays out localized captions beside three red value labels, a folder text field with a
 * browse button, and a button that opens a link in the desktop browser. A caller fills the value
 * labels and the link through setDatos, from items 4, 5, 6 and 8 of a list, and reads the chosen
 * folder back through getPath. The browse button and getPath share jTextField, and the link button
 * reads the NOVEDADES client property that setDatos stores on it.
 */
package com.selbezo.versprog.gui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class NuevaVersion extends JPanel {
	
	private JButton jButton2 = null;
	  /**
	   * Also reached through getPath; it holds the folder path, whether typed or chosen in the
	   * browse dialog.
	   */
	  public JTextField jTextField= null;
	  DialogoVersprog dil;
	  private JButton jButton3 = null;
	private JLabel labelModelo;
	/**
	 * Inside initialize, a local variable also named label5 shadows this field, so there the field
	 * is reached only as this.label5; the field shows list item 5.
	 */
	private JLabel label5;
	private JLabel label6;
	/**
	 * One chooser is kept for the panel's life, so each browse opens in the directory the chooser
	 * last showed.
	 */
	private JFileChooser fc=new JFileChooser();

	public NuevaVersion() {
		super();
		initialize();
	}

	private void initialize() {
		JLabel  label = new JLabel();
		JLabel label1 = new JLabel();
		JLabel label2 = new JLabel();
		JLabel label3 = new JLabel();
		JLabel label4= new JLabel();
		JLabel label5= new JLabel();
		labelModelo= new JLabel();
		label6= new JLabel();
		this.label5= new JLabel();
		// This local has the class's name, so from here on GridBagConstraints.X reads a static
		// constant through the variable, while GridBagConstraints.gridx sets this instance's
		// field.
		GridBagConstraints GridBagConstraints = new GridBagConstraints();
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		// Rows built below: row 0 is a caption across the width; rows 1 to 3 each hold a caption
		// in column 0 with a red value beside it; row 4 is another caption; row 5 holds the folder
		// field over columns 0 and 1 with the browse button in column 2; row 6 holds the link
		// button; the last caption goes in row 7.
		this.setLayout(new GridBagLayout());
		this.setSize(565, 294);
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridy = 0;
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, which makes the cell the last in its
		// row, so it spans to the right edge.
		gridBagConstraints11.gridwidth = 0;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.insets = new Insets(0, 2, 0, 0);
		gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints11.fill = GridBagConstraints.BOTH;
		// Rows share spare height by their largest weighty: 0.25 each for rows 0 and 6, 0.1 each
		// for rows 1 to 5, and 1.0 for the final caption, 2.0 in all, so the final caption's row
		// takes half.
		gridBagConstraints11.weighty = 0.25D;
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.gridy = 1;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.weightx = 0.0;
		gridBagConstraints10.weighty = 0.1;
		gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.gridy = 2; 
		gridBagConstraints9.gridwidth = 1;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.weightx = 0.0;
		gridBagConstraints9.weighty = 0.1;
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridy = 3;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.1;
		gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridx = 1;
		gridBagConstraints7.gridy = 1;
		gridBagConstraints7.gridwidth = 0;
		gridBagConstraints7.ipadx = 0;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints7.anchor = GridBagConstraints.CENTER;
		gridBagConstraints7.weightx = 1.0;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.gridwidth = 0;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.weightx = 1.0;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 3;
		gridBagConstraints5.gridwidth = 0;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 4;
		gridBagConstraints4.gridwidth = 0;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.insets = new Insets(0, 2, 0, 0);
		gridBagConstraints4.fill = GridBagConstraints.BOTH;
		gridBagConstraints4.weighty = 0.1;
		gridBagConstraints4.anchor = GridBagConstraints.EAST;
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.gridy = 5;
		gridBagConstraints3.gridwidth = 0;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 5;
		gridBagConstraints2.gridwidth = 2;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.insets = new Insets(0, 10, 0, 0);
		gridBagConstraints2.weighty = 0.1;
		gridBagConstraints2.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 6;
		gridBagConstraints1.gridwidth = 0;
		// These add 112 pixels of width and 2 of height to the link button's own size.
		gridBagConstraints1.ipadx = 112;
		gridBagConstraints1.ipady = 2;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints1.weighty = 0.25D;
		GridBagConstraints.gridx = 0;
		// A gridy of -1 is GridBagConstraints.RELATIVE, so this caption goes in the first free row
		// of column 0, row 7, below the link button.
		GridBagConstraints.gridy = -1;
		GridBagConstraints.gridwidth = 0;
		GridBagConstraints.ipadx = 0;
		GridBagConstraints.ipady = 0;
		GridBagConstraints.insets = new Insets(0, 0, 0, 0);
		GridBagConstraints.weighty = 1.0D;
		GridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		GridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		label5.setText(Messages.getString("NuevaVersion.0")); //$NON-NLS-1$
		label4.setText(Messages.getString("NuevaVersion.1")); //$NON-NLS-1$
		label3.setText(Messages.getString("NuevaVersion.2")); //$NON-NLS-1$
		label2.setText(Messages.getString("NuevaVersion.3")); //$NON-NLS-1$
		// The three red value labels show xxxxx until setDatos writes list items 4, 5 and 6 into
		// them.
		labelModelo.setText("xxxxx"); //$NON-NLS-1$
		labelModelo.setForeground(Color.red);
		labelModelo.setHorizontalTextPosition(SwingConstants.LEFT);
		labelModelo.setHorizontalAlignment(SwingConstants.LEFT);
		this.label5.setText("xxxxx"); //$NON-NLS-1$
		this.label5.setForeground(Color.red);
		this.label5.setHorizontalAlignment(SwingConstants.LEFT);
		label6.setText("xxxxx"); //$NON-NLS-1$
		label6.setForeground(Color.red);
		label6.setHorizontalTextPosition(SwingConstants.LEFT);
		label6.setHorizontalAlignment(SwingConstants.LEFT);
		label1.setText(Messages.getString("NuevaVersion.7")); //$NON-NLS-1$
		label.setText(Messages.getString("NuevaVersion.8")); //$NON-NLS-1$
		// Here label5 is the local caption for row 0; the field label5 is added further down as
		// this.label5.
		this.add(label5, gridBagConstraints11);
		this.add(label4, gridBagConstraints10);
		this.add(labelModelo, gridBagConstraints7);
		this.add(label3, gridBagConstraints9);
		this.add(label2, gridBagConstraints8);
		this.add(this.label5, gridBagConstraints6);
		this.add(label6, gridBagConstraints5);
		this.add(label1, gridBagConstraints4);
		this.add(getJTextField(), gridBagConstraints2);
		this.add(getJButton2(), gridBagConstraints3);
		this.add(getJButton3(), gridBagConstraints1);
		this.add(label, GridBagConstraints);
	}

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		// Created on the first call and cached; initialize makes that call, so the listener is
		// attached once.
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setActionCommand(""); //$NON-NLS-1$
			jButton2.setName(""); //$NON-NLS-1$
			jButton2.setMaximumSize(new Dimension(85, 26));
			jButton2.setMinimumSize(new Dimension(85, 26));
			jButton2.setPreferredSize(new Dimension(99, 26));
			jButton2.setText(Messages.getString("NuevaVersion.11")); //$NON-NLS-1$
			jButton2.setCursor(new Cursor(Cursor.HAND_CURSOR));
			jButton2
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							
							// Only folders can be chosen, so the field always receives a directory
							// path from this dialog.
							fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					        //Handle open button action.
					        int returnVal = fc.showOpenDialog(NuevaVersion.this);

					        // Cancelling or closing the dialog leaves the field's current text
					        // unchanged.
					        if (returnVal == JFileChooser.APPROVE_OPTION) {
					            String file = fc.getSelectedFile().getPath();
					            jTextField.setText(file);
					        }
						}
					});
		}
		return jButton2;
	}

	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setEditable(true);     
			// Starts at the user.home system property, so getPath returns the home folder if the
			// user never changes the field.
			jTextField.setText(System.getProperty("user.home")); //$NON-NLS-1$
			jTextField.setHorizontalAlignment(SwingConstants.LEFT);     
			jTextField.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
			jTextField.setForeground(Color.blue);     
			jTextField.setBackground(Color.lightGray);
			jTextField.setColumns(20);
		}
		return jTextField;
	}

	/**
	 * This method initializes jButton3	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setText(Messages.getString("NuevaVersion.14")); //$NON-NLS-1$
			jButton3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jButton3.setCursor(new Cursor(Cursor.HAND_CURSOR));
			jButton3.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					mostrarNovedades();
				}
			});

		}
		return jButton3;
	}
	/**
	 * Reads the NOVEDADES client property that setDatos put on the link button and opens its
	 * string form as a URI in the desktop browser. setDatos has to run before the button is
	 * pressed, since the property is set nowhere else. A malformed URI or a failing browser launch
	 * is only printed to standard error, and the panel stays as it was.
	 */
	protected void mostrarNovedades() {
		try {
			Desktop.getDesktop().browse(new URI(getJButton3().getClientProperty("NOVEDADES").toString()));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Ruta donde descargar los ficheros de la nueva 
	 * versión 
	 */
	public String getPath() {
		// Returns the field text as it stands; the field is editable, so the text may have been
		// typed rather than chosen.
		return getJTextField().getText();
	}
	
	/**
	 * Expects a list of at least nine items with Strings at 4, 5 and 6; a shorter list throws
	 * IndexOutOfBoundsException, and another type at those places throws ClassCastException. Item
	 * 8 is stored as it is, as the NOVEDADES property that mostrarNovedades reads; items 0 to 3
	 * and 7 are not read.
	 */
	public void setDatos(List l)
	{

		labelModelo.setText((String)l.get(4));
		label5.setText((String)l.get(5));
		label6.setText((String)l.get(6));
		getJButton3().putClientProperty("NOVEDADES",l.get(8));
	}
}
