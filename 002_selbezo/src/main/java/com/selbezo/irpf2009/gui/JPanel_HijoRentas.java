/*
 * Lays out one row of a child's data. Column 0 holds the row number, and columns 1 to 9 hold a
 * header in row 0 above a field in row 1. A filler label after the last column takes the extra
 * width. After the components are built, the constructor adds the suffix to them, hands the panel
 * to the component list and sets the help. ponIndice renumbers the row and OcultarTitulos
 * collapses the headers.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One row of the table of children of the family unit who have income. Row 0 holds the column
 * headers and row 1 the fields, as in JPanel_HijoSinRentas. The fields get the suffix held in
 * JPanel_Descendientes.sSufijo ("_H1" or "_H2") when the row is built; they are filled by the
 * JDlgDescendientesConRentas dialog that the name field opens. JPanel_Descendientes registers the
 * row with the engine.
 */
public class JPanel_HijoRentas extends JPanel implements AEATcontenedores {
	static final long serialVersionUID = 0;

	/**
	 * This list is handed the panel only after the suffix is added, and all engine queries go to
	 * it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JLabel jLBlabel1;
	/**
	 * The headers are kept so that OcultarTitulos can shrink them after construction.
	 */
	private JTextPane_raya[] jTPtitulos;
	private AEAT_LanzaVentana LV_NOMH;
	private JTextField jTFNIFH;
	private JTextField jTFFNAC;
	private JTextField jTFMINUS;
	private JTextField jTFVINCU;
	private JTextField jTFOTRS;
	private JTextField jTFFADOP;
	private JCheckBox jCHR8000;
	private JCheckBox jCHDEVOL;

	public JPanel_HijoRentas() {
		initComponents();
		// Runs after initComponents, so every named field exists, and before the list gets the
		// panel. The static suffix is read only here, so changing it later does not rename rows
		// already built.
		AEAT_Herramientas.annadirSufijo(this, JPanel_Descendientes.sSufijo);
		m_lComponentes.contenedor(this);
		establecerAyuda();
	}

	public void ponIndice(String num) {
		// Replaces the default "  1  " text set in initComponents.
		jLBlabel1.setText(num);
	}

	public void establecerAyuda() {
		try {
			LV_NOMH.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Collapses the header row to zero height while keeping each header's width, so the fields of
	 * the rows below stay aligned with the first row.
	 */
	public void OcultarTitulos(boolean ocultar) {
		// Passing false changes nothing; headers that were collapsed are not restored.
		if (ocultar) {
			for (int i = 0; i < jTPtitulos.length; i++) {
				// Keeps the current preferred width, so the column stays as wide as before and
				// only the height becomes 0.
				jTPtitulos[i].setPreferredSize(new Dimension(jTPtitulos[i].getPreferredSize().width, 0));
			}
		}
	}

	public void initComponents() {
		this.setName("TITULOSDESC@JPanel_HijoRentas");
		this.putClientProperty("tamx", "11");
		this.putClientProperty("tamy", "2");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "1");
		this.putClientProperty("indText", "10");
		this.setLayout(new GridBagLayout());

		jLBlabel1 = new JLabel("  1  ");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusable(false);
		FabricaCasillas.poner(this, jLBlabel1, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 5));

		LV_NOMH = FabricaCasillas.lanzador("NOMH", 12, "Nombre");
		jTFNIFH = FabricaCasillas.campo("NIFH", 7, "N.I.F.");
		jTFFNAC = FabricaCasillas.campo("FNAC", 8, "Fecha de nacimiento");
		jTFMINUS = FabricaCasillas.campo("MINUS", 1, "Clave minusvalía");
		jTFVINCU = FabricaCasillas.campo("VINCU", 1, "Vinculación");
		jTFOTRS = FabricaCasillas.campo("OTRS", 1, "Otras situaciones");
		jTFFADOP = FabricaCasillas.campo("FADOP", 8, "Fecha de adopción / acogimiento");
		jCHR8000 = FabricaCasillas.marca("R8000", "Rentas superiores a 8.000 euros");
		jCHDEVOL = FabricaCasillas.marca("DEVOL", "Presenta declaración individual con rentas superiores a 1.800 euros");

		String[] titulos = { "Nombre", "N.I.F.", "Fecha de\nnacimiento", "  Clave\nminusvalía", "Vinculación",
				"    Otras\nsituaciones", " Fecha de\nadop / acog.", "Rentas\n> 8.000", "Declara\n> 1.800" };
		// The loop takes its count from titulos and uses it to index campos, so both arrays must
		// keep the same length (nine) and the same order.
		JComponent[] campos = { LV_NOMH, jTFNIFH, jTFFNAC, jTFMINUS, jTFVINCU, jTFOTRS, jTFFADOP, jCHR8000, jCHDEVOL };
		jTPtitulos = new JTextPane_raya[titulos.length];
		for (int i = 0; i < titulos.length; i++) {
			// The headers are named textpane0 to textpane8 and placed in columns 1 to 9, one
			// column to the right of their index.
			jTPtitulos[i] = FabricaCasillas.texto("textpane" + i, titulos[i], 0, false);
			FabricaCasillas.poner(this, jTPtitulos[i], i + 1, 0, 1, GridBagConstraints.SOUTH,
					GridBagConstraints.NONE, 0.0, new Insets(0, 2, 0, 2));
			FabricaCasillas.poner(this, campos[i], i + 1, 1, 1, GridBagConstraints.CENTER,
					GridBagConstraints.NONE, 0.0, new Insets(0, 2, 0, 2));
		}

		JLabel jLBanclita = new JLabel(" ");
		jLBanclita.setFocusable(false);
		// The filler goes in column 10 (titulos.length + 1) with REMAINDER width, horizontal fill
		// and weight 1.0. It takes all the spare width, so the nine fields stay packed to the
		// left.
		FabricaCasillas.poner(this, jLBanclita, titulos.length + 1, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1.0, new Insets(0, 0, 0, 0));
	}

	public boolean cargar() {
		// Unlike its sibling panels, this one does not call tieneContenido after loading.
		return m_lComponentes.cargar();
	}

	public void setInitialFocus() {
		// The name launcher gets the initial focus.
		LV_NOMH.requestFocus();
	}

	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
}
