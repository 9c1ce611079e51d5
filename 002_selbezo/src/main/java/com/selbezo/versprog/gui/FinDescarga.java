/*
 * Fills the panel with a single label that shows a localized message, stretched over the whole
 * area with its text pinned to the top-left corner.
 */
package com.selbezo.versprog.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class FinDescarga extends JPanel {

  /**
   * This is the default constructor
   */
  public FinDescarga() {
    super();
    initialize();
  }

  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize() {
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    javax.swing.JLabel jLabel = new javax.swing.JLabel();
    this.setLayout(new GridBagLayout());
    this.setSize(461, 257);
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    // gridwidth and gridheight of 0 (REMAINDER), together with weights of 1.0 and fill BOTH, give
    // the label all the space, while top-left alignment keeps its text in the corner.
    gridBagConstraints.gridheight = 0;
    gridBagConstraints.gridwidth = 0;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
    // The label is added before its text is set. Layout happens later, so the text still counts
    // toward its size.
    this.add(jLabel, gridBagConstraints);
    jLabel.setText(Messages.getString("FinDescarga.0")); //$NON-NLS-1$
    jLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
    jLabel.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
    jLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
  }

}
