/*
 * Builds a form with two option check boxes, a hidden spouse name field, a series of explanatory
 * text panes and a link button. All text comes from the application resource bundle. Everything is
 * placed in the separate field panel rather than in this JPanel itself, so callers show getPanel()
 * and size it with getDim(). The options are then read back through the getters. When
 * Aplicacion.isECR() is true, the program code from Aplicacion.coddef fixes the initial selection,
 * enablement and visibility of the check boxes.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JHyperlink;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URISyntaxException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JSelecFichPanelAdded extends javax.swing.JPanel
{

  private static final long serialVersionUID = 1L;
  /**
   * Holds every component that this class creates; nothing is added to the outer JPanel.
   */
  final JPanel panel = new JPanel();
  final javax.swing.JCheckBox jCB1 = new javax.swing.JCheckBox();
  final javax.swing.JCheckBox jCB2 = new javax.swing.JCheckBox();
  final JTextField jConyuge = new JTextField();
  final JLabel jLabelConyuge = new JLabel();
  /**
   * Fixed size of 700 by 350 returned by getDim.
   */
  final Dimension dim = new Dimension(700, 350);
  private JButton JButtonAEAT = null;
  /**
   * Every label and text pane string is looked up here using keys that start with
   * "JSelecFichPanelAdded.".
   */
  private ResourceBundle Messages = Aplicacion.m_resource;

  public JSelecFichPanelAdded()
  {
    panel.setLayout(new GridBagLayout());

    // JCheckBox jCB1
    jCB1.setName("jCB1");
    jCB1.setToolTipText("");
    jCB1.getAccessibleContext().setAccessibleName("");
    jCB1.getAccessibleContext().setAccessibleDescription("");
    jCB1.setText(Messages.getString("JSelecFichPanelAdded.jCB1"));

    // JCheckBox jCB2
    jCB2.setName("jCB2");
    jCB2.setToolTipText("");
    jCB2.getAccessibleContext().setAccessibleName("");
    jCB2.getAccessibleContext().setAccessibleDescription("");
    jCB2.setText(Messages.getString("JSelecFichPanelAdded.jCB2"));

    // TextPane jTP1
    JTextPane jTP1 = new JTextPane();
    jTP1.setName("jTP1");
    jTP1.setEditable(false);
    jTP1.setFocusCycleRoot(false);
    jTP1.setFocusable(false);
    jTP1.setPreferredSize(null);
    jTP1.setRequestFocusEnabled(false);
    jTP1.setVerifyInputWhenFocusTarget(false);
    jTP1.setAutoscrolls(false);
    jTP1.setOpaque(false);
    jTP1.setText(Messages.getString("JSelecFichPanelAdded.jTP1"));

    // TextPane jTP1.1
    JTextPane jTP11 = new JTextPane();
    jTP11.setName("jTP11");
    jTP11.setEditable(false);
    jTP11.setFocusCycleRoot(false);
    jTP11.setFocusable(false);
    jTP11.setPreferredSize(null);
    jTP11.setRequestFocusEnabled(false);
    jTP11.setVerifyInputWhenFocusTarget(false);
    jTP11.setAutoscrolls(false);
    jTP11.setOpaque(false);
    // The path from getDirectorio is placed between two bundle strings and shown in blue.
    jTP11.setText(Messages.getString("JSelecFichPanelAdded.jTP11") +
                  getDirectorio() + Messages.getString("JSelecFichPanelAdded.jTP12"));
    jTP11.setForeground(Color.blue);

    // TextPane jTP2
    JTextPane jTP2 = new JTextPane();
    jTP2.setName("jTP2");
    jTP2.setEditable(false);
    jTP2.setFocusCycleRoot(false);
    jTP2.setFocusable(false);
    jTP2.setPreferredSize(null);
    jTP2.setRequestFocusEnabled(false);
    jTP2.setVerifyInputWhenFocusTarget(false);
    jTP2.setAutoscrolls(false);
    jTP2.setOpaque(false);
    jTP2.setText(Messages.getString("JSelecFichPanelAdded.jTP2"));

    // TextPane jTP3
    JTextPane jTP3 = new JTextPane();
    jTP3.setName("jTP3");
    jTP3.setEditable(false);
    jTP3.setFocusCycleRoot(false);
    jTP3.setFocusable(false);
    jTP3.setPreferredSize(null);
    jTP3.setRequestFocusEnabled(false);
    jTP3.setVerifyInputWhenFocusTarget(false);
    jTP3.setAutoscrolls(false);
    jTP3.setOpaque(false);
    jTP3.setText(Messages.getString("JSelecFichPanelAdded.jTP3"));

    // TextPane jTP4
    JTextPane jTP4 = new JTextPane();
    jTP4.setName("jTP4");
    jTP4.setEditable(false);
    jTP4.setFocusCycleRoot(false);
    jTP4.setFocusable(false);
    jTP4.setPreferredSize(null);
    jTP4.setRequestFocusEnabled(false);
    jTP4.setVerifyInputWhenFocusTarget(false);
    jTP4.setAutoscrolls(false);
    jTP4.setOpaque(false);
    jTP4.setText(Messages.getString("JSelecFichPanelAdded.jTP4"));

    // TextPane jTP5
    JTextPane jTP5 = new JTextPane();
    jTP5.setName("jTP5");
    jTP5.setEditable(false);
    jTP5.setFocusCycleRoot(false);
    jTP5.setFocusable(false);
    jTP5.setPreferredSize(null);
    jTP5.setRequestFocusEnabled(false);
    jTP5.setVerifyInputWhenFocusTarget(false);
    jTP5.setAutoscrolls(false);
    jTP5.setOpaque(false);
    jTP5.setText(Messages.getString("JSelecFichPanelAdded.jTP5"));

    // TextPane jTP6
    JTextPane jTP6 = new JTextPane();
    jTP6.setName("jTP6");
    jTP6.setEditable(false);
    jTP6.setFocusCycleRoot(false);
    jTP6.setFocusable(false);
    jTP6.setPreferredSize(null);
    jTP6.setRequestFocusEnabled(false);
    jTP6.setVerifyInputWhenFocusTarget(false);
    jTP6.setAutoscrolls(false);
    jTP6.setOpaque(false);
    jTP6.setText(Messages.getString("JSelecFichPanelAdded.jTP6"));

    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    // The spouse label and field start hidden and are shown only through setConyugeVisible.
    jLabelConyuge.setVisible(false);
    jLabelConyuge.setText("Cónyuge : ");
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    // One GridBagConstraints object is reused for every add. GridBagLayout stores a copy, insets
    // included, so later edits don't affect earlier components, but each setting carries over to
    // the next add until it is changed.
    gridBagConstraints.insets.left = 105;
    panel.add(jLabelConyuge, gridBagConstraints);

    jConyuge.setVisible(false);
    jConyuge.setName("FichConyuge");
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets.left = 67;
    gridBagConstraints.insets.right = 140;
    panel.add(jConyuge, gridBagConstraints);

    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;

    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // These insets, the left alignment and the horizontal fill set here stay in force for the
    // check boxes, the text panes and the button.
    gridBagConstraints.insets = new Insets(0, 10, 0, 10);
    panel.add(jCB1, gridBagConstraints);

    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    panel.add(jCB2, gridBagConstraints);

    // Estado de las casillas segun el codigo de programa
    if (Aplicacion.isECR())
    {
      // Each listed code forces a fixed check box state. Any code not listed, and every run where
      // isECR is false, leaves both boxes in their default state: unselected, enabled and visible.
      switch (Aplicacion.coddef.getCodigoPT())
      {
        case 9126421:
        case 12272149:
          jCB1.setSelected(true);
          jCB1.setEnabled(false);
          jCB1.setVisible(true);
          jCB2.setSelected(true);
          jCB2.setEnabled(false);
          jCB2.setVisible(true);
          break;
        case 16647170:
          jCB2.setSelected(false);
          jCB2.setEnabled(false);
          jCB2.setVisible(false);
          break;
        case 16761362:
        case 16761874:
          jCB2.setSelected(true);
          jCB2.setEnabled(true);
          jCB2.setVisible(true);
          break;
      }
    }

    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    // Each text pane spans both columns and takes all extra width, one row apiece from 2 to 8.
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.weightx = 1;
    panel.add(jTP1, gridBagConstraints);
    gridBagConstraints.gridy = 3;
    panel.add(jTP11, gridBagConstraints);
    gridBagConstraints.gridy = 4;
    panel.add(jTP2, gridBagConstraints);
    gridBagConstraints.gridy = 5;
    panel.add(jTP3, gridBagConstraints);
    gridBagConstraints.gridy = 6;
    panel.add(jTP4, gridBagConstraints);
    gridBagConstraints.gridy = 7;
    panel.add(jTP5, gridBagConstraints);
    gridBagConstraints.gridy = 8;
    panel.add(jTP6, gridBagConstraints);

    gridBagConstraints.gridy = 9;
    // Fill is turned off for the last row so that the button keeps its natural size.
    gridBagConstraints.fill = GridBagConstraints.NONE;
    panel.add(getJButtonAEAT(), gridBagConstraints);
  }

  /**
   * The component that callers must display, because the constructor fills this panel and not the
   * object itself.
   */
  public JPanel getPanel()
  {
    return panel;
  }

  public boolean getCB1()
  {
    return jCB1.isSelected();
  }

  public boolean getCB2()
  {
    return jCB2.isSelected();
  }

  public Dimension getDim()
  {
    return dim;
  }

  public String getConyuge()
  {
    return jConyuge.getText();
  }

  /**
   * Shows or hides the spouse label and field together.
   */
  public void setConyugeVisible(boolean visible)
  {
    jConyuge.setVisible(visible);
    jLabelConyuge.setVisible(visible);
  }

  public void setConyugeValue(String valor)
  {
    jConyuge.setText(valor);
  }

  public void setCB1(boolean seleccionado)
  {
    jCB1.setSelected(seleccionado);
  }

  /**
   * Builds a path hint from the upper-cased os.name property. "WINDOWS" is checked first, then
   * "MAC" or exactly "RHAPSODY", then "LINUX". For example, on Linux with user.home "/home/u" it
   * returns "/home/u/aeat o /home/u/AEAT". Any other system gets an empty string.
   */
  public String getDirectorio()
  {
    String dir = "";

    String osn = System.getProperty("os.name").toUpperCase();
    if (osn.indexOf("WINDOWS") != -1)
    {
      dir = "[Unidad]:\\AEAT ";
    }
    else if (osn.indexOf("MAC") != -1 || osn.equals("RHAPSODY"))
    {
      dir = "/aeat o /AEAT";
    }
    else if (osn.indexOf("LINUX") != -1)
    {
      dir = System.getProperty("user.home") + "/" + "aeat" + " o " +
        System.getProperty("user.home") + "/" + "AEAT";
    }

    return dir;
  }

  /**
   * Creates the hyperlink button only once. If the JHyperlink constructor throws
   * URISyntaxException, the error is logged and the field stays null, so the method returns null.
   */
  private JButton getJButtonAEAT()
  {
    if (JButtonAEAT == null)
    {
      try
      {
        JButtonAEAT = new JHyperlink("http://www.agenciatributaria.es",
                                     "http://www.agenciatributaria.es");
      }
      catch (URISyntaxException e)
      {
        AEAT_logger.getLogger().fatal("\n\r");
        AEAT_logger.getLogger().fatal(e);
      }
    }
    return JButtonAEAT;
  }
}
