package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Datos de un arrendamiento (registro de ARRENDAMIENTO) de un inmueble: ingresos, gastos,
 * rendimiento neto y reducciones. Es la pestaña de edición de JDlgImpRent_RNR, que lo registra con
 * el motor junto con la tabla de arrendamientos.
 */
public class JPanelElemento_RNR extends JPanel
{
	private static final long serialVersionUID = 1L;

	/** Texto de cada casilla, por el nombre de la partida que edita. */
	private static final String[][] CASILLAS = {
			{"V02TIP", "Tipo de arrendamiento: 1 = vivienda; 2 = vivienda a arrendatario de 18 a 35 años; 3 = otros inmuebles"},
			{"PORCF", "¿El arrendatario es pariente del contribuyente? (1 = Sí, -1 = No)"},
			{"V02II", "Ingresos íntegros computables"},
			{"V02IN", "Intereses de capitales ajenos y gastos de reparación y conservación de 2009"},
			{"V02GEB", "Intereses y gastos de reparación y conservación de 2005 a 2008 pendientes aplicados en 2009"},
			{"V02OG", "Otros gastos fiscalmente deducibles (tributos, seguros, servicios, amortización...)"},
			{"V02RN", "Rendimiento neto"},
			{"V02RDV", "Reducción por arrendamiento de vivienda"},
			{"V02RIR", "Reducción por rendimientos generados en más de dos años u obtenidos de forma notoriamente irregular"},
			{"V02RMF", "Rendimiento mínimo computable en caso de parentesco"},
			{"V02RET", "Retenciones e ingresos a cuenta"}};

	/**
	 * campos[i] edits the partida in CASILLAS[i][0]. Both follow the same order, which is also the
	 * row order.
	 */
	private JTextField[] campos = new JTextField[CASILLAS.length];

	public JPanelElemento_RNR()
	{
		super();
		initComponents();
	}

	/** Each row: the text in column 0 and the field named with its partida in column 1. */
	public void initComponents()
	{
		this.setName("@JPanelElemento_RNR");
		this.putClientProperty("tamx", "2");
		// tamy and indText both follow CASILLAS.length, which is 11 with the rows shown.
		this.putClientProperty("tamy", Integer.toString(CASILLAS.length));
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", Integer.toString(CASILLAS.length));
		this.setLayout(new GridBagLayout());
		this.setBackground(Aplicacion.m_ColorDlgBk);

		GridBagConstraints gridBagConstraints;
		for (int i = 0; i < CASILLAS.length; i++)
		{
			JTextPane_raya jTPtextpane = new JTextPane_raya();
			jTPtextpane.setFormato(0, false, true);
			jTPtextpane.setName("textpane" + i);
			jTPtextpane.setText(CASILLAS[i][1]);
			jTPtextpane.setEditable(false);
			jTPtextpane.setFocusCycleRoot(false);
			jTPtextpane.setFocusable(false);
			jTPtextpane.setRequestFocusEnabled(false);
			jTPtextpane.setOpaque(false);
			jTPtextpane.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = i;
			// Every row has a top gap of 5, for both text and field.
			gridBagConstraints.insets.top = 5;
			this.add(jTPtextpane, gridBagConstraints);

			campos[i] = new JTextField("");
			// The field name is its partida.
			campos[i].setName(CASILLAS[i][0]);
			// The two codes take one or two characters; the rest are amounts.
			campos[i].setColumns(i < 2 ? 2 : 12);
			campos[i].setToolTipText(CASILLAS[i][1]);
			campos[i].getAccessibleContext().setAccessibleName(CASILLAS[i][1]);
			campos[i].getAccessibleContext().setAccessibleDescription(CASILLAS[i][1]);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = i;
			gridBagConstraints.insets.top = 5;
			gridBagConstraints.insets.left = 10;
			this.add(campos[i], gridBagConstraints);
		}
	}

	/** Pone el foco en el tipo de arrendamiento. */
	public void setInitialFocus()
	{
		// campos[0] is V02TIP only while it stays first in CASILLAS.
		campos[0].requestFocus();
	}
}
