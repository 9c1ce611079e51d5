/*
 * Builds the eight fields of a two-row grid section and places every caption, box label and field
 * at explicit GridBagLayout coordinates through FabricaCasillas.poner. The contributor pairs sit
 * in columns 1-2, 3-4, 5-6 and 7-8. Column 0 alone carries horizontal weight, so it takes all
 * spare width and pushes the pairs to the right at their natural sizes. Field names encode the
 * contributor index: EXTIT2 plus the index for box 650, and T651 plus the index for box 651. The
 * class keeps no component list and overrides no loading, content or error methods.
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
 * contributor (primer declarante, spouse, child 1 and child 2, EXTIT20-23/T6510-6513). The fields
 * are filled by CalculosK. It does not register documents or listeners itself: JPanelK_Excesos
 * does.
 */
public class JPanelK_R_Discapacidad extends JPanelRenta {

	private static final long serialVersionUID = 1L;

	/**
	 * Fields pair up by contributor index 0 to 3, one row-1 field and one row-2 field per pair.
	 */
	private JTextField jTFEXTIT20;
	private JTextField jTFT6510;
	private JTextField jTFEXTIT21;
	private JTextField jTFT6511;
	private JTextField jTFEXTIT22;
	private JTextField jTFT6512;
	private JTextField jTFEXTIT23;
	private JTextField jTFT6513;

	public JPanelK_R_Discapacidad() {
		initComponents();
		setSize(783, 420);
	}

	public void initComponents() {
		setName("Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad@JPanelK_R_Discapacidad");
		// tamx 9 and tamy 3 equal the grid built below, columns 0 to 8 and rows 0 to 2. indLabel
		// and indText are 8 here and 4 on the two-contributor sections, matching the last column
		// index in each case.
		putClientProperty("tamx", "9");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "8");
		putClientProperty("indText", "8");
		// The border text repeats the part of the name before the @, so a change to the heading
		// has to be made in both places.
		setBorder(new TitledBorder("Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad"));
		setLayout(new GridBagLayout());

		// REMAINDER makes the explanatory text span all nine columns. Its weightx of 0.0 leaves
		// column sizing to the rows below, and the 5-pixel bottom inset separates it from them.
		FabricaCasillas.poner(this, FabricaCasillas.texto("textpane0",
				"Cumplimentarán este apartado los contribuyentes que, por insuficiencia de base imponible o por exceder de los límites de reducción, \nno hubieran podido reducir en esta declaración la totalidad de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad.", 0, false),
				0, 0, GridBagConstraints.REMAINDER, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0.0, new Insets(0, 0, 5, 0));
		// This caption is the only component with a non-zero weightx. Because it is the sole
		// weight, column 0 receives every spare pixel of width whatever the exact value, as long
		// as it stays above zero.
		FabricaCasillas.poner(this, FabricaCasillas.texto("textpane1", "Contribuyente con derecho a reducción", 0, true),
				0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0.5, new Insets(0, 0, 0, 0));
		// The 15-pixel top inset of row 2 is repeated on every label and field of that row, so
		// each component drops by the same amount and stays level with this caption.
		FabricaCasillas.poner(this, FabricaCasillas.texto("textpane2",
				"Aportaciones de 2009 no aplicadas cuyo importe se solicita poder reducir\nen los 5 ejercicios siguientes", 0, true),
				0, 2, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0.0, new Insets(15, 0, 0, 0));

		// Box labels are anchored EAST with a 5-pixel left gap so they sit against their field in
		// the next column; the fields are anchored WEST.
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label0", "650"), 1, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(0, 5, 0, 0));
		// Row-1 field names are EXTIT2 followed by the contributor index, so this first pair,
		// index 0, gives EXTIT20.
		jTFEXTIT20 = FabricaCasillas.campo("EXTIT20", 10, "Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad: contribuyente con derecho a reducción");
		FabricaCasillas.poner(this, jTFEXTIT20, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label1", "651"), 1, 2, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(15, 5, 0, 0));
		// The row-2 name is the box number plus the contributor index: 651 followed by 0 gives
		// T6510.
		jTFT6510 = FabricaCasillas.campo("T6510", 10, "Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad: importe que se solicita poder reducir en ejercicios siguientes");
		FabricaCasillas.poner(this, jTFT6510, 2, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(15, 0, 0, 0));

		// Second pair, columns 3 and 4. The label text repeats 650 and 651, so only the field
		// names EXTIT21 and T6511 tell the columns apart.
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label2", "650"), 3, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(0, 5, 0, 0));
		jTFEXTIT21 = FabricaCasillas.campo("EXTIT21", 10, "Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad: contribuyente con derecho a reducción");
		FabricaCasillas.poner(this, jTFEXTIT21, 4, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label3", "651"), 3, 2, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(15, 5, 0, 0));
		jTFT6511 = FabricaCasillas.campo("T6511", 10, "Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad: importe que se solicita poder reducir en ejercicios siguientes");
		FabricaCasillas.poner(this, jTFT6511, 4, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(15, 0, 0, 0));

		// Third pair, columns 5 and 6, contributor index 2: EXTIT22 and T6512.
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label4", "650"), 5, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(0, 5, 0, 0));
		jTFEXTIT22 = FabricaCasillas.campo("EXTIT22", 10, "Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad: contribuyente con derecho a reducción");
		FabricaCasillas.poner(this, jTFEXTIT22, 6, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label5", "651"), 5, 2, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(15, 5, 0, 0));
		jTFT6512 = FabricaCasillas.campo("T6512", 10, "Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad: importe que se solicita poder reducir en ejercicios siguientes");
		FabricaCasillas.poner(this, jTFT6512, 6, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(15, 0, 0, 0));

		// Last pair, columns 7 and 8; column 8 is the highest used, which gives the nine columns
		// recorded in tamx.
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label6", "650"), 7, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(0, 5, 0, 0));
		jTFEXTIT23 = FabricaCasillas.campo("EXTIT23", 10, "Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad: contribuyente con derecho a reducción");
		FabricaCasillas.poner(this, jTFEXTIT23, 8, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		FabricaCasillas.poner(this, FabricaCasillas.casilla("label7", "651"), 7, 2, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(15, 5, 0, 0));
		jTFT6513 = FabricaCasillas.campo("T6513", 10, "Exceso no reducido de las aportaciones a sistemas de previsión social constituidos a favor de personas con discapacidad: importe que se solicita poder reducir en ejercicios siguientes");
		FabricaCasillas.poner(this, jTFT6513, 8, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(15, 0, 0, 0));
	}
}
