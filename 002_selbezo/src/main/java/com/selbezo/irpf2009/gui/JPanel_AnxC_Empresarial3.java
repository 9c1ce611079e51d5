/*
 * Builds a form section for business-investment deductions: one entry field for box 979 and two
 * for its state and regional parts, captioned as 67 and 33 per cent of 979. The constructor calls
 * initComponents to create every child and place it in a four-column GridBagLayout, then tags the
 * three fields with a help-topic client property. That order matters because the fields are null
 * until initComponents runs. Nothing is computed or checked here. The percentages exist only as
 * caption, tooltip and accessible text, so an amount of 1,000 in 979 is merely described as 670
 * state and 330 regional.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Grid layout: columns 0 and 1 hold descriptive text, column 2 the framed box numbers, and column
 * 3 the entry fields. Rows 0, 2 and 3 each pair a caption with a field, and row 1 is a full-width
 * heading.
 */
public class JPanel_AnxC_Empresarial3 extends JPanelRenta
{
  private JTextPane_raya jTPtextpane0;
  private JLabel jLBlabel0;
  /**
   * Entry field for box 979, the total that the two fields in rows 2 and 3 are described as
   * splitting.
   */
  private JTextField jTFT979;
  private JTextPane_raya jTPtextpane1;
  private AEAT_JTextPane jTPtextpane2;
  private AEAT_JTextPane jTPtextpane3;
  private JLabel jLBlabel1;
  private JLabel jLBlabel2;
  /**
   * Entry fields for the state part (DED4E, row 2) and the regional part (DED4A, row 3).
   */
  private JTextField jTFDED4E;
  private JTextField jTFDED4A;

  /**
   * initComponents must run before the putClientProperty calls, which would throw
   * NullPointerException on fields that are still null. setSize asks for 783 by 420 pixels, though
   * a parent layout manager may still resize the panel.
   */
  public JPanel_AnxC_Empresarial3()
  {
    initComponents();
    setSize(783, 420);
    jTFT979.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFDED4E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFDED4A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
  }

  /**
   * Creates each child, sets its text and focus flags, and adds it with its own GridBagConstraints
   * object. Calling it a second time would add a second set of children to the panel and point the
   * fields at the new copies.
   */
  public void initComponents()
  {
    setName("@JPanel_AnxC_Empresarial3");
    // These panel-level client properties are stored as String values, not numbers, so anything
    // reading them must parse them.
    putClientProperty("tamx","4");
    putClientProperty("tamy","5");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","false");
    putClientProperty("indLabel","3");
    putClientProperty("indText","4");
    // The border is created with an empty title and given its real title afterwards, which shows
    // the same result as passing the title to the constructor.
    TitledBorder border = new TitledBorder("");
    this.setBorder(border);
    border.setTitle(
        "Deducciones por incentivos y estímulos a la inversión empresarial: importe aplicado en esta declaración");
    this.setLayout(new GridBagLayout());
    // The row 0 caption spans columns 0 and 1. Its weightx of 0.5 is the only nonzero horizontal
    // weight in the panel, so all extra width goes to those columns and the box numbers and fields
    // stay at preferred width on the right. Any positive value would give the same result.
    GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
    jTPtextpane0 = new JTextPane_raya();
    jTPtextpane0.setFormato(0,false,true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText(
        "Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican \nen esta declaración (suma de las casillas [945] a [978])");
    // Turning off editing and focus on every caption and label keeps them out of keyboard
    // traversal, so Tab moves only among the three text fields.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    // Non-opaque, so the panel background shows through behind the caption.
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    constraintsTextpane0.anchor = java.awt.GridBagConstraints.WEST;
    constraintsTextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraintsTextpane0.gridheight = 1;
    constraintsTextpane0.gridwidth = 2;
    constraintsTextpane0.gridx = 0;
    constraintsTextpane0.gridy = 0;
    constraintsTextpane0.ipadx = 0;
    constraintsTextpane0.ipady = 0;
    constraintsTextpane0.weightx = (double) 0.5f;
    // Every component here has weighty 0, so rows keep their preferred heights and GridBagLayout
    // leaves any extra height outside the grid.
    constraintsTextpane0.weighty = (double) 0.0f;
    constraintsTextpane0.insets.bottom = 0;
    constraintsTextpane0.insets.left = 0;
    constraintsTextpane0.insets.right = 0;
    constraintsTextpane0.insets.top = 0;
    this.add(jTPtextpane0, constraintsTextpane0);
    GridBagConstraints constraintsLabel0 = new GridBagConstraints();
    // Box number 979 in a black line border, anchored EAST in column 2 so it sits against the
    // field to its right.
    jLBlabel0 = new javax.swing.JLabel("979");
    jLBlabel0.setName("label0");
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    constraintsLabel0.anchor = java.awt.GridBagConstraints.EAST;
    constraintsLabel0.fill = java.awt.GridBagConstraints.NONE;
    constraintsLabel0.gridheight = 1;
    constraintsLabel0.gridwidth = 1;
    constraintsLabel0.gridx = 2;
    constraintsLabel0.gridy = 0;
    constraintsLabel0.ipadx = 0;
    constraintsLabel0.ipady = 0;
    constraintsLabel0.weightx = (double) 0.0f;
    constraintsLabel0.weighty = (double) 0.0f;
    constraintsLabel0.insets.bottom = 0;
    constraintsLabel0.insets.left = 0;
    constraintsLabel0.insets.right = 0;
    constraintsLabel0.insets.top = 0;
    jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.add(jLBlabel0, constraintsLabel0);
    GridBagConstraints constraintsT979 = new GridBagConstraints();
    // The field starts empty. Twelve columns set a preferred width of about twelve characters in
    // the current font; this is not a length limit. One sentence serves as tooltip, accessible
    // name and accessible description.
    jTFT979 = new javax.swing.JTextField("");
    jTFT979.setName("T979");
    jTFT979.setColumns(12);
    jTFT979.setToolTipText(
        "Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración (suma de las casillas [945] a [978])");
    jTFT979.getAccessibleContext().setAccessibleName(
        "Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración (suma de las casillas [945] a [978])");
    jTFT979.getAccessibleContext().setAccessibleDescription(
        "Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración (suma de las casillas [945] a [978])");
    constraintsT979.anchor = java.awt.GridBagConstraints.WEST;
    constraintsT979.fill = java.awt.GridBagConstraints.NONE;
    constraintsT979.gridheight = 1;
    constraintsT979.gridwidth = 1;
    constraintsT979.gridx = 3;
    constraintsT979.gridy = 0;
    constraintsT979.ipadx = 0;
    constraintsT979.ipady = 0;
    constraintsT979.weightx = (double) 0.0f;
    constraintsT979.weighty = (double) 0.0f;
    constraintsT979.insets.bottom = 0;
    constraintsT979.insets.left = 0;
    // The 15-pixel right inset keeps the field off the panel's right edge. DED4E and DED4A use the
    // same inset, so all three fields line up in column 3.
    constraintsT979.insets.right = 15;
    constraintsT979.insets.top = 0;
    this.add(jTFT979, constraintsT979);
    GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
    // Heading spanning all four columns; its 20-pixel top inset separates the row 0 total from the
    // breakdown below it.
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(3,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Deducciones por incentivos y estímulos a la inversión empresarial");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    constraintsTextpane1.anchor = java.awt.GridBagConstraints.WEST;
    constraintsTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraintsTextpane1.gridheight = 1;
    constraintsTextpane1.gridwidth = 4;
    constraintsTextpane1.gridx = 0;
    constraintsTextpane1.gridy = 1;
    constraintsTextpane1.ipadx = 0;
    constraintsTextpane1.ipady = 0;
    constraintsTextpane1.weightx = (double) 0.0f;
    constraintsTextpane1.weighty = (double) 0.0f;
    constraintsTextpane1.insets.bottom = 0;
    constraintsTextpane1.insets.left = 0;
    constraintsTextpane1.insets.right = 0;
    constraintsTextpane1.insets.top = 20;
    this.add(jTPtextpane1, constraintsTextpane1);
    GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
    // Two-segment pane: segment 0 names the part and segment 1 states the 67 per cent rule. Each
    // segment gets its own setFormato call, with the same argument pattern as textpane3.
    jTPtextpane2 = new AEAT_JTextPane("textpane2",2);
    jTPtextpane2.setText(0,"Parte estatal: ");
    jTPtextpane2.setFormato(0,3, false, false);
    jTPtextpane2.setText(1,"el 67 por 100 de [979]");
    jTPtextpane2.setFormato(1, 0, false, true);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    constraintsTextpane2.anchor = java.awt.GridBagConstraints.WEST;
    constraintsTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraintsTextpane2.gridheight = 1;
    constraintsTextpane2.gridwidth = 2;
    constraintsTextpane2.gridx = 0;
    constraintsTextpane2.gridy = 2;
    constraintsTextpane2.ipadx = 0;
    constraintsTextpane2.ipady = 0;
    constraintsTextpane2.weightx = (double) 0.0f;
    constraintsTextpane2.weighty = (double) 0.0f;
    constraintsTextpane2.insets.bottom = 0;
    // A 20-pixel left inset indents the row 2 and row 3 captions under the heading.
    constraintsTextpane2.insets.left = 20;
    constraintsTextpane2.insets.right = 0;
    constraintsTextpane2.insets.top = 0;
    this.add(jTPtextpane2, constraintsTextpane2);
    GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
    // Mirrors textpane2 for the regional part. The two captions add up to 100 per cent, so for 979
    // = 250 they describe 167.50 and 82.50.
    jTPtextpane3 = new AEAT_JTextPane("textpane3",2);
    jTPtextpane3.setText(0,"Parte autonómica: ");
    jTPtextpane3.setFormato(0,3, false, false);
    jTPtextpane3.setText(1,"el 33 por 100 de [979]");
    jTPtextpane3.setFormato(1, 0, false, true);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    constraintsTextpane3.anchor = java.awt.GridBagConstraints.WEST;
    constraintsTextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraintsTextpane3.gridheight = 1;
    constraintsTextpane3.gridwidth = 2;
    constraintsTextpane3.gridx = 0;
    constraintsTextpane3.gridy = 3;
    constraintsTextpane3.ipadx = 0;
    constraintsTextpane3.ipady = 0;
    constraintsTextpane3.weightx = (double) 0.0f;
    constraintsTextpane3.weighty = (double) 0.0f;
    constraintsTextpane3.insets.bottom = 0;
    constraintsTextpane3.insets.left = 20;
    constraintsTextpane3.insets.right = 0;
    constraintsTextpane3.insets.top = 0;
    this.add(jTPtextpane3, constraintsTextpane3);
    GridBagConstraints constraintsLabel1 = new GridBagConstraints();
    // Box numbers 706 and 707 are plain label text. Nothing in this class links 706 to DED4E or
    // 707 to DED4A except that they share a row.
    jLBlabel1 = new javax.swing.JLabel("706");
    jLBlabel1.setName("label1");
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    constraintsLabel1.anchor = java.awt.GridBagConstraints.EAST;
    constraintsLabel1.fill = java.awt.GridBagConstraints.NONE;
    constraintsLabel1.gridheight = 1;
    constraintsLabel1.gridwidth = 1;
    constraintsLabel1.gridx = 2;
    constraintsLabel1.gridy = 2;
    constraintsLabel1.ipadx = 0;
    constraintsLabel1.ipady = 0;
    constraintsLabel1.weightx = (double) 0.0f;
    constraintsLabel1.weighty = (double) 0.0f;
    constraintsLabel1.insets.bottom = 0;
    constraintsLabel1.insets.left = 0;
    constraintsLabel1.insets.right = 0;
    constraintsLabel1.insets.top = 0;
    jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.add(jLBlabel1, constraintsLabel1);
    GridBagConstraints constraintsLabel2 = new GridBagConstraints();
    jLBlabel2 = new javax.swing.JLabel("707");
    jLBlabel2.setName("label2");
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    constraintsLabel2.anchor = java.awt.GridBagConstraints.EAST;
    constraintsLabel2.fill = java.awt.GridBagConstraints.NONE;
    constraintsLabel2.gridheight = 1;
    constraintsLabel2.gridwidth = 1;
    constraintsLabel2.gridx = 2;
    constraintsLabel2.gridy = 3;
    constraintsLabel2.ipadx = 0;
    constraintsLabel2.ipady = 0;
    constraintsLabel2.weightx = (double) 0.0f;
    constraintsLabel2.weighty = (double) 0.0f;
    constraintsLabel2.insets.bottom = 0;
    constraintsLabel2.insets.left = 0;
    constraintsLabel2.insets.right = 0;
    constraintsLabel2.insets.top = 0;
    jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.add(jLBlabel2, constraintsLabel2);
    GridBagConstraints constraintsDED4E = new GridBagConstraints();
    // State-part field at column 3, row 2. Its content is entered or set from outside, since
    // nothing here derives it from T979.
    jTFDED4E = new javax.swing.JTextField("");
    jTFDED4E.setName("DED4E");
    jTFDED4E.setColumns(12);
    jTFDED4E.setToolTipText(
        "Deducciones por incentivos y estímulos a la inversión empresarial: parte estatal: el 67 por 100 de [979]");
    jTFDED4E.getAccessibleContext().setAccessibleName(
        "Deducciones por incentivos y estímulos a la inversión empresarial: parte estatal: el 67 por 100 de [979]");
    jTFDED4E.getAccessibleContext().setAccessibleDescription(
        "Deducciones por incentivos y estímulos a la inversión empresarial: parte estatal: el 67 por 100 de [979]");
    constraintsDED4E.anchor = java.awt.GridBagConstraints.WEST;
    constraintsDED4E.fill = java.awt.GridBagConstraints.NONE;
    constraintsDED4E.gridheight = 1;
    constraintsDED4E.gridwidth = 1;
    constraintsDED4E.gridx = 3;
    constraintsDED4E.gridy = 2;
    constraintsDED4E.ipadx = 0;
    constraintsDED4E.ipady = 0;
    constraintsDED4E.weightx = (double) 0.0f;
    constraintsDED4E.weighty = (double) 0.0f;
    constraintsDED4E.insets.bottom = 0;
    constraintsDED4E.insets.left = 0;
    constraintsDED4E.insets.right = 15;
    constraintsDED4E.insets.top = 0;
    this.add(jTFDED4E, constraintsDED4E);
    GridBagConstraints constraintsDED4A = new GridBagConstraints();
    // Regional-part field at column 3, row 3. It is added last, so it is the final child in the
    // panel's component order.
    jTFDED4A = new javax.swing.JTextField("");
    jTFDED4A.setName("DED4A");
    jTFDED4A.setColumns(12);
    jTFDED4A.setToolTipText(
        "Deducciones por incentivos y estímulos a la inversión empresarial parte autonómica: el 33 por 100 de [979]");
    jTFDED4A.getAccessibleContext().setAccessibleName(
        "Deducciones por incentivos y estímulos a la inversión empresarial parte autonómica: el 33 por 100 de [979]");
    jTFDED4A.getAccessibleContext().setAccessibleDescription(
        "Deducciones por incentivos y estímulos a la inversión empresarial parte autonómica: el 33 por 100 de [979]");
    constraintsDED4A.anchor = java.awt.GridBagConstraints.WEST;
    constraintsDED4A.fill = java.awt.GridBagConstraints.NONE;
    constraintsDED4A.gridheight = 1;
    constraintsDED4A.gridwidth = 1;
    constraintsDED4A.gridx = 3;
    constraintsDED4A.gridy = 3;
    constraintsDED4A.ipadx = 0;
    constraintsDED4A.ipady = 0;
    constraintsDED4A.weightx = (double) 0.0f;
    constraintsDED4A.weighty = (double) 0.0f;
    constraintsDED4A.insets.bottom = 0;
    constraintsDED4A.insets.left = 0;
    constraintsDED4A.insets.right = 15;
    constraintsDED4A.insets.top = 0;
    this.add(jTFDED4A, constraintsDED4A);
  }
}
