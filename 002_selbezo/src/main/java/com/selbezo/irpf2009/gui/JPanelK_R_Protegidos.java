/*
 * Builds the four fields of a two-contributor grid section at explicit GridBagLayout coordinates.
 * The label-and-field pairs sit in columns 1-2 and 3-4, and all spare width goes to the caption
 * column. It uses the same placement rules as the four-contributor discapacidad section, cut down
 * to five columns and using boxes 660 and 661. The class holds only its fields and keeps no
 * component list or loading methods.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.JPanelRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * A titled section on page K, laid out like JPanelK_R_Deportistas: the explanatory text on row 0,
 * the row captions in column 0 of rows 1 and 2, and one column of box label and field per
 * contributor (primer declarante and spouse, EXTIT30/T6610 and EXTIT31/T6611). The fields are
 * filled by CalculosK. It does not register documents or listeners itself: JPanelK_Excesos does.
 */
public class JPanelK_R_Protegidos extends JPanelRenta {

	private static final long serialVersionUID = 1L;

	private JTextField jTFEXTIT30;
	private JTextField jTFT6610;
	private JTextField jTFEXTIT31;
	private JTextField jTFT6611;

	public JPanelK_R_Protegidos() {
		initComponents();
		setSize(783, 420);
	}

	public void initComponents() {
		setName("Exceso no reducido de las aportaciones a patrimonios protegidos de las personas con discapacidad@JPanelK_R_Protegidos");
		// tamx 5 and tamy 3 equal the columns 0 to 4 and rows 0 to 2 built below. indLabel and
		// indText are 4, the last column index.
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "4");
		setBorder(new TitledBorder("Exceso no reducido de las aportaciones a patrimonios protegidos de las personas con discapacidad"));
		setLayout(new GridBagLayout());

		// REMAINDER stretches the text across all five columns, with a 5-pixel gap beneath it.
		FabricaCasillas.poner(this, FabricaCasillas.texto("textpane0",
				"Cumplimentarán este apartado los contribuyentes que, por insuficiencia de base imponible o por exceder de los límites de reducción, \nno hubieran podido reducir en esta declaración la totalidad de las aportaciones a patrimonios protegidos de las personas con discapacidad.", 0, false),
				0, 0, GridBagConstraints.REMAINDER, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0.0, new Insets(0, 0, 5, 0));
		// This caption carries the sole non-zero weightx, so column 0 takes all extra width and
		// the two pairs sit at the right.
		FabricaCasillas.poner(this, FabricaCasillas.texto("textpane1", "Contribuyente con derecho a reducción", 0, true),
				0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0.5, new Insets(0, 0, 0, 0));
		// The caption says 4 following years, where the other two sections say 5; it is text only
		// and nothing here depends on it.
		FabricaCasillas.poner(this, FabricaCasillas.texto("textpane2",
				"Aportaciones de 2009 no aplicadas cuyo importe se solicita poder reducir\nen los 4 ejercicios siguientes", 0, true),
				0, 2, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0.0, new Insets(15, 0, 0, 0));

		// First pair, index 0: label 660 with EXTIT30, and label 661 with T6610, which is 661
		// followed by the index.
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label0", "660"), 1, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(0, 5, 0, 0));
		jTFEXTIT30 = FabricaCasillas.campo("EXTIT30", 10, "Exceso no reducido de las aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyente con derecho a reducción");
		FabricaCasillas.poner(this, jTFEXTIT30, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		// The 15-pixel top inset is shared by every row-2 component, so the caption, label and
		// field stay on one line.
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label1", "661"), 1, 2, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(15, 5, 0, 0));
		jTFT6610 = FabricaCasillas.campo("T6610", 10, "Exceso no reducido de las aportaciones a patrimonios protegidos de las personas con discapacidad: importe que se solicita poder reducir en ejercicios siguientes");
		FabricaCasillas.poner(this, jTFT6610, 2, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(15, 0, 0, 0));

		// Second pair, columns 3 and 4, index 1: EXTIT31 and T6611 under the same box numbers as
		// the first pair.
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label2", "660"), 3, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(0, 5, 0, 0));
		jTFEXTIT31 = FabricaCasillas.campo("EXTIT31", 10, "Exceso no reducido de las aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyente con derecho a reducción");
		FabricaCasillas.poner(this, jTFEXTIT31, 4, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label3", "661"), 3, 2, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(15, 5, 0, 0));
		jTFT6611 = FabricaCasillas.campo("T6611", 10, "Exceso no reducido de las aportaciones a patrimonios protegidos de las personas con discapacidad: importe que se solicita poder reducir en ejercicios siguientes");
		FabricaCasillas.poner(this, jTFT6611, 4, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(15, 0, 0, 0));
	}
}
