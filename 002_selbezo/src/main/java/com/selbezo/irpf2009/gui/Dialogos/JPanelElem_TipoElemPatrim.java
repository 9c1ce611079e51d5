package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.JTextPane_raya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Tipos de elemento patrimonial no afecto a actividades económicas de JDlgTipoElemPatrim (RB1 a
 * RB5), con la situación y referencia catastral de los inmuebles (CLAVE2, REFERENCIA2) y la marca
 * de valores admitidos a negociación (COT). Su grupo de botones lo comparte
 * JPanelElem2_TipoElemPatrim, de modo que sólo se marca un tipo en todo el diálogo.
 */
public class JPanelElem_TipoElemPatrim extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Created with the panel, so it exists before JPanelElem2_TipoElemPatrim is built with it.
	 */
	private ButtonGroup grupo = new ButtonGroup();
	private JRadioButton jRBRB1;

	public JPanelElem_TipoElemPatrim()
	{
		super();
		initComponents();
	}

	public void initComponents()
	{
		this.setName("@JPanelElem_TipoElemPatrim");
		this.setLayout(new GridBagLayout());
		this.setBorder(new TitledBorder("Elementos patrimoniales no afectos a actividades económicas"));
		this.setOpaque(false);

		// Rows 0 to 7 must stay distinct, with each detail row right below the type it belongs to.
		jRBRB1 = tipo(this, grupo, "RB1", "1. Inmuebles y derechos sobre inmuebles", 0);
		detalle(this, new JTextField(2), "CLAVE2", "Situación del inmueble (clave 1 a 4)", 1);
		detalle(this, new JTextField(20), "REFERENCIA2", "Referencia catastral (*)", 2);
		tipo(this, grupo, "RB2", "2. Valores de entidades del artículo 108 de la Ley del Mercado de Valores", 3);
		// The check box has no text of its own. Its description is the text pane in column 0.
		detalle(this, new JCheckBox(""), "COT", "Marque si los valores están admitidos a negociación en mercados secundarios oficiales", 4);
		tipo(this, grupo, "RB3", "3. Acciones o participaciones no admitidas a negociación en mercados oficiales", 5);
		tipo(this, grupo, "RB4", "4. Acciones admitidas a negociación en mercados secundarios oficiales", 6);
		tipo(this, grupo, "RB5", "5. Restantes elementos patrimoniales", 7);
	}

	/** A type of element: its radio button, in the shared group, across both columns. */
	static JRadioButton tipo(JPanel panel, ButtonGroup grupo, String partida, String texto, int fila)
	{
		JRadioButton jRB = new JRadioButton(texto);
		jRB.setName(partida);
		jRB.setOpaque(false);
		jRB.setToolTipText(texto);
		jRB.getAccessibleContext().setAccessibleName(texto);
		jRB.getAccessibleContext().setAccessibleDescription(texto);
		grupo.add(jRB);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Spanning both columns keeps the type buttons clear of the field column of the detail
		// rows.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = fila;
		// The top gap of 5 sets the types apart. Detail rows have none.
		gridBagConstraints.insets.top = 5;
		panel.add(jRB, gridBagConstraints);
		return jRB;
	}

	/** A datum of the type above it: the text indented in column 0 and the field in column 1. */
	static void detalle(JPanel panel, JComponent campo, String partida, String texto, int fila)
	{
		JTextPane_raya jTPtextpane = new JTextPane_raya();
		jTPtextpane.setFormato(0, false, false);
		// The name comes from the row, so row 2 is "textpane2". Two detail rows in one panel must
		// not share a row.
		jTPtextpane.setName("textpane" + fila);
		jTPtextpane.setText(texto);
		jTPtextpane.setEditable(false);
		jTPtextpane.setFocusCycleRoot(false);
		jTPtextpane.setFocusable(false);
		jTPtextpane.setRequestFocusEnabled(false);
		jTPtextpane.setOpaque(false);
		jTPtextpane.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = fila;
		// The left gap of 30 indents the text under the radio button of its type.
		gridBagConstraints.insets.left = 30;
		panel.add(jTPtextpane, gridBagConstraints);

		campo.setName(partida);
		campo.setOpaque(false);
		campo.setToolTipText(texto);
		campo.getAccessibleContext().setAccessibleName(texto);
		campo.getAccessibleContext().setAccessibleDescription(texto);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = fila;
		// The left gap of 10 separates the field from the text.
		gridBagConstraints.insets.left = 10;
		panel.add(campo, gridBagConstraints);
	}

	/** Grupo de botones de los tipos, que comparte JPanelElem2_TipoElemPatrim. */
	public ButtonGroup getButtonGroup()
	{
		return grupo;
	}

	public void setInitialFocus()
	{
		jRBRB1.requestFocus();
	}
}
