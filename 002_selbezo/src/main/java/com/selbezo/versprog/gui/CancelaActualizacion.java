/*
 * Lays out three stacked labels, and the middle one acts as a link: it is shown bold and blue, and
 * a click opens its text in the default browser. setDatos replaces that text with element 7 of the
 * list it receives, which becomes both what is shown and the address opened. The other two labels
 * hold fixed localized messages.
 */
package com.selbezo.versprog.gui;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CancelaActualizacion extends JPanel {

  private JLabel label3;

  /**
   * Reads the link label's current text at click time. If the text is not a valid URI or the
   * browser cannot be launched, a stack trace is printed and the panel stays as it is.
   */
  protected void mostrarURLDesUsuario() {
    try {
      Desktop.getDesktop().browse(new URI(label3.getText()));
    } catch (IOException e) {
      e.printStackTrace();
    } catch (URISyntaxException e) {
      e.printStackTrace();
    }
  }

  public CancelaActualizacion() {
    super();
    initialize();
  }

  private void initialize() {

    label3 = new JLabel();
    JLabel jLabel1 = new JLabel();
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    jLabel1.setText(Messages.getString("CancelaActualizacion.0")); //$NON-NLS-1$
    jLabel1.setIconTextGap(2);
    jLabel1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

    JLabel jLabel = new JLabel();

    jLabel.setText(Messages.getString("CancelaActualizacion.1")); //$NON-NLS-1$
    label3.setText(Messages.getString("CancelaActualizacion.2")); //$NON-NLS-1$
    label3.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)); //$NON-NLS-1$
    label3.setForeground(java.awt.Color.blue);
    label3.setToolTipText(""); //$NON-NLS-1$
    label3.setName("jLabel3"); //$NON-NLS-1$
    label3.setEnabled(true);
    label3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    // Inside this adapter setCursor resolves to the enclosing panel. The label has no cursor of
    // its own and inherits the panel's, so the hand shows while the pointer is over the link and
    // reverts when it leaves.
    label3.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent event) {
        mostrarURLDesUsuario();
      }

      public void mouseExited(MouseEvent event) {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }

      public void mouseEntered(MouseEvent event) {
        setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
    });

    this.setLayout(new GridBagLayout());
    this.setSize(467, 277);

    // Row 0 holds the label added last. It spans the whole row (gridwidth 0 is REMAINDER), is
    // anchored top-left with a 10-pixel top and 5-pixel left inset, and takes 0.4 of the spare
    // height.
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.weighty = 0.4D;
    gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.insets = new Insets(10, 5, 0, 0);
    gridBagConstraints2.gridwidth = 0;
    gridBagConstraints2.weightx = 1.0D;

    // Row 1 holds the link, stretched across the row's width; rows 1 and 2 each take 0.3 of the
    // spare height.
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.weighty = 0.3D;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
    gridBagConstraints1.gridwidth = 0;
    gridBagConstraints1.weightx = 1.0D;

    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weighty = 0.3D;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
    // A gridheight of 0 (REMAINDER) makes this label the last row.
    gridBagConstraints.gridheight = 0;
    gridBagConstraints.gridwidth = 0;
    this.add(label3, gridBagConstraints1);
    this.add(jLabel, gridBagConstraints);
    // GridBagLayout copies the constraints when add is called, so this fill only takes effect
    // because it is set before the add below.
    gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
    this.add(jLabel1, gridBagConstraints2);
  }

  /**
   * Permite configurar los datos del panel para que queden reflejados visualmente
   * 
   * @param list
   */
  public void setDatos(List list) {
    // Only element 7 is read, so the list needs at least eight elements, and that element must be
    // a String or the cast throws.
    label3.setText((String) list.get(7));
    label3.setToolTipText((String) list.get(7));
  }

}
