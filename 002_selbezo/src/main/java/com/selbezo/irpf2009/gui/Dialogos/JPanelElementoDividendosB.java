package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Resumen de los dividendos de JDlgB_Dividendos por miembro de la unidad familiar: importe
 * íntegro, parte exenta (hasta 1.500 euros) y parte sujeta, como los calcula
 * CalculosB.CalcularDivid_Ventana. El título (jTPtextpane3) sólo se ve fuera de la declaración
 * conjunta, cuando se muestra también la lista de dividendos.
 */
public class JPanelElementoDividendosB extends JPanel implements AEATcontenedores
{
	static final long serialVersionUID = 0;
	/** Casilla de la lista (B13...); se fija antes de construir el panel. */
	public static String sSufijo;

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public JTextPane_raya jTPtextpane3;

	/** Filas: {texto, sufijo de las partidas IMP, EXEN y SUJ}. */
	private static final String[][] FILAS = {
			{"Declarante", "D"},
			{"Cónyuge", "C"},
			{"Hijo 1", "H1"},
			{"Hijo 2", "H2"},
			{"Total unidad familiar", "O"}};
	/**
	 * Each column is {prefix of the partida, heading}.
	 */
	private static final String[][] COLUMNAS = {
			{"IMP", "Importe íntegro"},
			{"EXEN", "Importe exento"},
			{"SUJ", "Importe sujeto"}};

	public JPanelElementoDividendosB()
	{
		super();
		initComponents();
		m_lComponentes.contenedor(this);
		setBackground(Aplicacion.m_ColorDlgBk);
	}

	/**
	 * Row 0: the title. Row 1: the column headings. Then one row per member, its name in column 0
	 * and its three amounts in columns 1 to 3.
	 */
	public void initComponents()
	{
		this.setName("@JPanelElementoDividendosB");
		// tamx and tamy must match the grid: 4 columns (name and three amounts), and FILAS.length
		// + 2 rows. With five members that is 7 rows (title, headings, members).
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", Integer.toString(FILAS.length + 2));
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "4");
		this.setLayout(new GridBagLayout());

		// Public so the host can hide the title in the joint declaration.
		jTPtextpane3 = texto("textpane3", "Importes de cada miembro de la unidad familiar", 0, 0);
		GridBagConstraints gridBagConstraints;
		for (int j = 0; j < COLUMNAS.length; j++)
		{
			// Headings are textpane4 to textpane6 and members textpane7 to textpane11. A fourth
			// column would give 4 + 3 = 7, repeating the first member's name.
			texto("textpane" + (4 + j), COLUMNAS[j][1], j + 1, 1);
		}
		for (int i = 0; i < FILAS.length; i++)
		{
			texto("textpane" + (7 + i), FILAS[i][0], 0, i + 2);
			for (int j = 0; j < COLUMNAS.length; j++)
			{
				JTextField jTFimporte = new JTextField("");
				String texto = FILAS[i][0] + ": " + COLUMNAS[j][1];
				// Prefix plus member suffix: "IMP" + "D" gives "IMPD", and the total's exempt part
				// is "EXENO".
				jTFimporte.setName(COLUMNAS[j][0] + FILAS[i][1]);
				jTFimporte.setColumns(12);
				jTFimporte.setToolTipText(texto);
				jTFimporte.getAccessibleContext().setAccessibleName(texto);
				jTFimporte.getAccessibleContext().setAccessibleDescription(texto);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.gridx = j + 1;
				gridBagConstraints.gridy = i + 2;
				gridBagConstraints.insets.left = 10;
				gridBagConstraints.insets.top = 2;
				this.add(jTFimporte, gridBagConstraints);
			}
		}
	}

	private JTextPane_raya texto(String nombre, String texto, int columna, int fila)
	{
		JTextPane_raya jTPtextpane = new JTextPane_raya();
		// Style 1 is used only for the title in row 0.
		jTPtextpane.setFormato(fila == 0 ? 1 : 0, false, false);
		jTPtextpane.setName(nombre);
		jTPtextpane.setText(texto);
		jTPtextpane.setEditable(false);
		jTPtextpane.setFocusCycleRoot(false);
		jTPtextpane.setFocusable(false);
		jTPtextpane.setRequestFocusEnabled(false);
		jTPtextpane.setOpaque(false);
		jTPtextpane.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = columna;
		gridBagConstraints.gridy = fila;
		// Width 4 makes the title cover all four columns (tamx).
		gridBagConstraints.gridwidth = (fila == 0) ? 4 : 1;
		// Column 0 holds the names flush left. The amount columns get a gap of 10.
		gridBagConstraints.insets.left = (columna == 0) ? 0 : 10;
		gridBagConstraints.insets.top = (fila == 0) ? 10 : 2;
		this.add(jTPtextpane, gridBagConstraints);
		return jTPtextpane;
	}

	public boolean cargar()
	{
		return m_lComponentes.cargar();
	}

	public void setInitialFocus()
	{
	}

	public void restaurarValoresIniciales()
	{
	}

	public String raiz()
	{
		return m_lComponentes.raiz();
	}

	public boolean getError()
	{
		return m_lComponentes.getError();
	}

	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}
}
