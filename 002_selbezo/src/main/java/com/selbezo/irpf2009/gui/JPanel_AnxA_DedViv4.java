/*
 * Builds a form panel of fixed Spanish text, bordered number labels and five text fields, placed
 * by GridBagLayout on a grid of seven rows and eleven columns, and forwards loading, error and
 * content queries to m_lComponentes. The constructor runs initComponents once; that method creates
 * every child, gives it fresh constraints and adds it, and it is the only place the child fields
 * are assigned. cargar, raiz, getError and tieneContenido each delegate to m_lComponentes. cargar
 * also refreshes the inherited tieneDatos flag after loading. The two other overrides do nothing.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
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
 * Panel que contiene los datos adicionales de la deducci&oacute;n por
 * inversi&oacute;n en vivienda habitual
 */
public class JPanel_AnxA_DedViv4 extends JPanelRenta implements AEATcontenedores {

	/**
	 * A fixed serialVersionUID keeps the serialized form of this panel compatible across
	 * recompiles, which a computed default would not guarantee.
	 */
	private static final long serialVersionUID = 6282096603128439661L;

	/**
	 * This field initializer runs after super() returns and before the constructor body calls
	 * initComponents. Every delegating method below dereferences it with no null check, so it must
	 * stay non-null.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * All child creation happens in initComponents. A second call would add a second set of
	 * children on top of the first, because nothing removes the old ones.
	 */
	public JPanel_AnxA_DedViv4() {
		super();
		initComponents();
	}

	/**
	 * Layout by row: 0 and 2 are full-width headings, 1 is the payment amount and NIF pair, 3 is
	 * the acquisition date, 4 and 5 form one two-part paragraph, and 6 is the loan number and
	 * percentage pair. Children are added out of visual order. GridBagLayout places each one by
	 * its gridx and gridy, so reordering the add calls moves nothing on screen.
	 */
	public void initComponents() {

		setName("@JPanel_AnxA_DedViv4");
		// These values are stored on the panel only as string client properties; nothing in this
		// class reads them back.
		putClientProperty("tamx", "11");
		putClientProperty("tamy", "7");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");

		// Like the properties above, these two strings are only stored here and are not read
		// anywhere in this class.
		putClientProperty("indLabel", "5");
		putClientProperty("indText", "10");

		TitledBorder panelBorder = new TitledBorder("");
		setBorder(panelBorder);
		// The title is set after setBorder, and it still shows because the panel keeps the same
		// TitledBorder object that this line changes.
		panelBorder.setTitle("Deducci\u00f3n por inversi\u00f3n en vivienda habitual: datos adicionales");
		setLayout(new GridBagLayout());
		// No weightx or weighty in this panel is above zero. GridBagLayout therefore gives extra
		// space to none of the cells and keeps the whole grid centred in the panel.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// Each fixed-text pane is made read-only, unfocusable and transparent so it behaves as
		// static text: Tab skips it, the user cannot type into it, and the panel background shows
		// through.
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("N\u00famero de identificaci\u00f3n del pr\u00e9stamo hipotecario:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		// With this set to false, a focus request on this pane does not run the InputVerifier of
		// the component that currently has focus.
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// Row 6, column 0, at the left edge. ipadx of 10 adds 10 pixels to the pane's width,
		// keeping its text clear of label 791 in column 1.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);

		// A new constraints object before each child resets every field to its default, so
		// settings such as ipadx 10 or a left inset of 20 cannot leak into the next child.
		gridBagConstraints = new GridBagConstraints();
		// Anchored EAST with fill NONE, the label keeps the size of its text and sits against the
		// right side of column 1, directly before the loan number field that starts at column 2.
		jLBlabel0 = new JLabel("791");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// A LineBorder built from a colour alone is one pixel thick. Labels 788 to 792 all get the
		// same one, so they look alike.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		// The two embedded line breaks make this text three lines tall, so row 6 is taller than
		// one line. The WEST- and EAST-anchored cells in row 6 are centred vertically against it.
		jTPtextpane1.setText("Porcentaje del importe total del pr\u00e9stamo hipotecario\n"
				+ "que se ha destinado efectivamente a la adquisici\u00f3n \n" + "de la vivienda habitual:");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 5 also holds the NIF text of row 1. Whichever of the two texts is wider sets the
		// width of column 5, and that width moves everything to its right in both rows.
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("792");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 6 holds labels in rows 1, 3 and 6. That keeps those three labels, and the fields
		// in column 7 after them, at the same x position.
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The preferred width is 5 columns. JTextField measures one column as the width of the
		// letter m. With fill NONE the field keeps that width even though its cell spans three
		// columns.
		jTFVIVPORC = new JTextField("");
		jTFVIVPORC.setName("VIVPORC");
		jTFVIVPORC.setColumns(5);
		// The tooltip, accessible name and accessible description all carry the same text, so a
		// screen reader announces what the tooltip shows. The other four fields follow the same
		// rule.
		jTFVIVPORC
				.setToolTipText("Porcentaje del importe total del pr\u00e9stamo hipotecario que se ha destinado efectivamente a la adquisici\u00f3n de la vivienda habitual");
		jTFVIVPORC
				.getAccessibleContext()
				.setAccessibleName(
						"Porcentaje del importe total del pr\u00e9stamo hipotecario que se ha destinado efectivamente a la adquisici\u00f3n de la vivienda habitual");
		jTFVIVPORC
				.getAccessibleContext()
				.setAccessibleDescription(
						"Porcentaje del importe total del pr\u00e9stamo hipotecario que se ha destinado efectivamente a la adquisici\u00f3n de la vivienda habitual");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// gridwidth 3 from column 7 covers columns 7 to 9. Column 10 is only reached by the
		// full-width rows, whose gridwidth of 11 spans 0 to 10.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFVIVPORC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		// This full-width heading uses 3 as the first setFormato argument, like the heading in row
		// 0 and the first segment of textpane8. The label panes use 0.
		jTPtextpane3.setFormato(3, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("En caso de deducci\u00f3n por adquisici\u00f3n de la vivienda habitual: ");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 11;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		// Among the JTextPane_raya panes in this panel, only this one passes true as the third
		// setFormato argument.
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Fecha de adquisici\u00f3n de la vivienda por la que se practica la deducci\u00f3n");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spanning columns 0 to 5 ends this text just before label 790 in column 6, which lines
		// that label up with 789 and 792. The left inset of 20 indents the text under the heading
		// in row 2.
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("790");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(3, false, false);
		jTPtextpane5.setName("textpane5");
		// Row 0, the first line of the panel. This heading introduces the payment and NIF pair in
		// row 1.
		jTPtextpane5
				.setText("En su caso, pagos efectuados al promotor o constructor de la vivienda habitual o de las obras e instalaciones de adecuaci\u00f3n de la misma:");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 11;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFNIFPRO = new JTextField("");
		jTFNIFPRO.setName("NIFPRO");
		// Nine columns wide, placed at column 7 of row 1 with a three-column span, like the date
		// field in row 3 and the percentage field in row 6.
		jTFNIFPRO.setColumns(9);
		jTFNIFPRO.setToolTipText("NIF del promotor o constructor");
		jTFNIFPRO.getAccessibleContext().setAccessibleName("NIF del promotor o constructor");
		jTFNIFPRO.getAccessibleContext().setAccessibleDescription("NIF del promotor o constructor");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFNIFPRO, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("789");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("NIF del promotor o constructor:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		// This label pane alone is anchored EAST with fill NONE. Its text sits next to label 789
		// instead of stretching across column 5, which the percentage text in row 6 shares.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel4 = new JLabel("788");
		jLBlabel4.setName("label4");
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Columns 3 and 4 also lie under the loan number field of row 6, which spans columns 2 to
		// 4. Sizes in row 1 and row 6 can therefore shift each other's x positions.
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		add(jLBlabel4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The component name given here, PAGOSPRO, differs from the field name. Anything that
		// looks the field up by getName must use PAGOSPRO. The field is 12 columns wide.
		jTFPAGOS = new JTextField("");
		jTFPAGOS.setName("PAGOSPRO");
		jTFPAGOS.setColumns(12);
		jTFPAGOS.setToolTipText("Importe de los pagos realizados en el ejercicio al promotor o al constructor");
		jTFPAGOS.getAccessibleContext().setAccessibleName(
				"Importe de los pagos realizados en el ejercicio al promotor o al constructor");
		jTFPAGOS.getAccessibleContext().setAccessibleDescription(
				"Importe de los pagos realizados en el ejercicio al promotor o al constructor");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFPAGOS, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Importe de los pagos realizados en el ejercicio al promotor o al constructor:");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The payment text spans columns 0 to 2, which ends it just before label 788. A left inset
		// of 20 indents it under the row 0 heading, matching the date text in row 3.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The name is passed through the constructor together with 2. Text and format are then set
		// separately for indexes 0 and 1, so this one pane shows two runs formatted differently.
		// Unlike the other panes, no setEditable call is made on it.
		jTPtextpane8 = new AEAT_JTextPane("textpane8", 2);
		jTPtextpane8
				.setText(0,
						"Si la adquisici\u00f3n de la vivienda habitual se financi\u00f3, total o parcialmente, mediante un \u00fanico pr\u00e9stamo hipotecario, ");
		// Index 0 gets first argument 3, as the headings do, and index 1 gets 0, as the label
		// panes do. The second half of the sentence therefore looks like ordinary label text.
		jTPtextpane8.setFormato(0, 3, false, false);
		jTPtextpane8.setText(1, "consigne a continuaci\u00f3n el n\u00famero ");
		jTPtextpane8.setFormato(1, 0, false, false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 11;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane9 = new JTextPane_raya();
		jTPtextpane9.setFormato(0, false, false);
		jTPtextpane9.setName("textpane9");
		// The text carries on the sentence that row 4 ends with "el número ". The embedded line
		// break splits it over two lines.
		jTPtextpane9
				.setText("de identificaci\u00f3n de dicho pr\u00e9stamo y la parte del mismo efectivamente destinada a la adquisici\u00f3n de la vivienda habitual. En caso de cambio de pr\u00e9stamo, \n"
						+ "consigne los datos del vigente a 31-12-2009.");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 11;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A negative top inset of 5 lifts row 5 by five pixels toward row 4. This closes the gap
		// so the two panes read as one paragraph.
		gridBagConstraints.insets.top = -5;
		add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// A plain JTextField with no formatter or document filter set in this class, so it takes
		// any text the user types, date-shaped or not. It is nine columns wide.
		jTFVIVFA = new JTextField("");
		jTFVIVFA.setName("VIVFA");
		jTFVIVFA.setColumns(9);
		jTFVIVFA.setToolTipText("Fecha de adquisici\u00f3n de la vivienda por la que se practica la deducci\u00f3n");
		jTFVIVFA.getAccessibleContext().setAccessibleName(
				"Fecha de adquisici\u00f3n de la vivienda por la que se practica la deducci\u00f3n");
		jTFVIVFA.getAccessibleContext().setAccessibleDescription(
				"Fecha de adquisici\u00f3n de la vivienda por la que se practica la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFVIVFA, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// At 20 columns this is the widest field in the panel, spanning columns 2 to 4 of row 6.
		// Its tooltip and accessible texts repeat the label text, including the trailing colon.
		jTFVIVNIPH = new JTextField("");
		jTFVIVNIPH.setName("VIVNIPH");
		jTFVIVNIPH.setColumns(20);
		jTFVIVNIPH.setToolTipText("N\u00famero de identificaci\u00f3n del pr\u00e9stamo hipotecario:");
		jTFVIVNIPH.getAccessibleContext().setAccessibleName("N\u00famero de identificaci\u00f3n del pr\u00e9stamo hipotecario:");
		jTFVIVNIPH.getAccessibleContext().setAccessibleDescription(
				"N\u00famero de identificaci\u00f3n del pr\u00e9stamo hipotecario:");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFVIVNIPH, gridBagConstraints);

	}

	/**
	 * All of these fields are null until initComponents runs, and that method is the only place
	 * any of them is assigned.
	 */
	private JTextPane_raya jTPtextpane0;
	private JLabel jLBlabel0;
	private JTextPane_raya jTPtextpane1;
	private JLabel jLBlabel1;
	private JTextField jTFVIVPORC;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JLabel jLBlabel2;
	private JTextPane_raya jTPtextpane5;
	private JTextField jTFNIFPRO;
	private JLabel jLBlabel3;
	private JTextPane_raya jTPtextpane6;
	private JLabel jLBlabel4;
	private JTextField jTFPAGOS;
	private JTextPane_raya jTPtextpane7;
	private AEAT_JTextPane jTPtextpane8;
	private JTextPane_raya jTPtextpane9;
	private JTextField jTFVIVFA;
	private JTextField jTFVIVNIPH;

	/**
	 * The return value is whatever m_lComponentes.cargar reports. tieneContenido runs afterwards
	 * so tieneDatos reflects the loaded values; calling it before the load would record the old
	 * state. The boolean that tieneContenido returns is ignored here.
	 */
	@Override
	public boolean cargar() {

		boolean existe = m_lComponentes.cargar();
		// refresca el indicador de contenido del panel
		this.tieneContenido();

		return existe;

	}

	/**
	 * This override has no effect: no child receives focus when this method is called.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Nothing is reset here, so calling this method leaves every field in this panel as it is.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * The empty string is overwritten unconditionally on the next step, so the result is exactly
	 * what m_lComponentes.raiz returns.
	 */
	public String raiz() {

		String strRetorno = "";

		strRetorno = m_lComponentes.raiz();

		return strRetorno;
	}

	/**
	 * The error state is owned by m_lComponentes; this panel keeps none of its own.
	 */
	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Each call overwrites the inherited tieneDatos field, so the flag is only as current as the
	 * most recent call. cargar makes that call after every load.
	 */
	@Override
	public boolean tieneContenido() {
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}

}
