/*
 * A fixed Swing form panel for the cultural-interest deduction. Its constructor lays out an
 * 8-column, 6-row GridBagLayout of read-only text panes, boxed number labels and input fields,
 * then attaches a help topic to one field. The texts state the rules shown to the user: 15 per 100
 * of the entitled amount, split 67/33 into a state part and a regional part. No figure is computed
 * here. Loading, error state, root and content checks are all handed to the single m_lComponentes
 * list, and cargar refreshes the content flag right after loading.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanel_AnxA_Otras1 extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 2290198215415050396L;
	/**
	 * Created once per panel. It is the only object that cargar, raiz, getError and tieneContenido
	 * consult, so all of their results come from it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private JTextPane_raya jTP;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JLabel jLBlabel0;
	private JTextField jTFT797;
	private JTextPane_raya jTPtextpane3;
	private JLabel jLBlabel1;
	private AEAT_LanzaVentana jTFMDIC;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private AEAT_JTextPane jTPtextpane8;
	private AEAT_JTextPane jTPtextpane9;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JTextField jTFDED2E;
	private JTextField jTFDED2A;
	private AEAT_JTextPane jTPtextpane11;

	/**
	 * The order is required: initResComponents and establecerAyuda both dereference fields such as
	 * jLBlabel1 and jTFMDIC, which exist only once initComponents has run.
	 */
	public JPanel_AnxA_Otras1() {

		initComponents();
		initResComponents();
		establecerAyuda();
	}

	/**
	 * Any RuntimeException raised while looking up or applying help is logged and swallowed, so a
	 * failed help lookup never stops the panel from being built or re-translated.
	 */
	public void establecerAyuda() {
		try {
			// The topic key is read from Aplicacion.m_resourceAyuda on every call, so calling this
			// again picks up whatever that resource returns at that moment.
			jTFMDIC.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("deduccionesporinversionesygastosdeintersculturalart685ley"));
			// Runs after the client property is set, so the help set-up can see the HELPTOPIC
			// value already attached to jTFMDIC.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException rex) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", rex);
		}
	}

	@Override
	public void traducirPanel() {
		// Re-translation only re-applies the help topic. The Spanish texts set in initComponents
		// are literals and are not reloaded.
		establecerAyuda();
	}

	private void initResComponents() {
		// Centres the "H" inside its bordered label. With the 8-pixel ipadx given in its
		// constraints, the extra width would otherwise sit beside the letter.
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
	}

	public void initComponents() {
		this.setName("@JPanel_AnxA_Otras1");
		// The tamx and tamy values, 8 and 6, equal the number of grid columns (0–7) and rows (0–5)
		// used by the constraints below.
		this.putClientProperty("tamx", "8");
		this.putClientProperty("tamy", "6");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "4");
		this.putClientProperty("indText", "12");

		// Borde del panel y títulos
		TitledBorder tBorder1 = new TitledBorder("");
		this.setBorder(tBorder1);
		// The title is set on the border after it is installed. The border is created with an
		// empty title.
		tBorder1.setTitle("Deducción por inversiones o gastos de interés cultural");
		// **** metodo de visualizacion de elementos
		this.setLayout(new GridBagLayout());
		// One constraints variable is reused for every component. Each add call receives a freshly
		// built GridBagConstraints, so no settings carry over between components.
		GridBagConstraints g0;

		jTP = new JTextPane_raya();
		jTP.setFormato(0,false,false);
		jTP.setName("");
		jTP.setText("Importe de la deducción");
		jTP.setEditable(false);
		jTP.setFocusCycleRoot(false);
		jTP.setFocusable(false);
		jTP.setRequestFocusEnabled(false);
		jTP.setOpaque(false);
		jTP.setVerifyInputWhenFocusTarget(false);
		// Starts at column 6 and spans 2, so this header sits above both the "797" box in column 6
		// and the T797 field in column 7 of row 1.
		g0 = new GridBagConstraints(6, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		add(jTP, g0);

		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,true,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Porcentaje de la deducción");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Column 5 holds the percentage column. The header here and the "15 por 100" text in row 1
		// both use a 20-pixel left inset, which keeps them away from the entitled-amount field in
		// column 4.
		g0 = new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0);
		add(jTPtextpane1, g0);

		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("15 por 100");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		g0 = new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0);
		add(jTPtextpane2, g0);

		jLBlabel0 = new JLabel("797");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Anchored EAST with a 20-pixel left inset, so the box sits flush against the T797 field,
		// which is anchored WEST in column 7.
		g0 = new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0);
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, g0);

		// Row 1 reads left to right: description in columns 0–2, "H" box in column 3, MDIC in
		// column 4, 15 per 100 in column 5, "797" box in column 6, T797 in column 7.
		jTFT797 = new JTextField("");
		jTFT797.setName("T797");
		jTFT797.setColumns(12);
		jTFT797.setToolTipText("Inversiones al  Patrimonio Histórico Español y al Patrimonio Mundial: importes de la deducción ");
		jTFT797.getAccessibleContext().setAccessibleName("Inversiones al  Patrimonio Histórico Español y al Patrimonio Mundial: importes de la deducción ");
		jTFT797.getAccessibleContext().setAccessibleDescription("Inversiones al  Patrimonio Histórico Español y al Patrimonio Mundial: importes de la deducción ");
		g0 = new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		add(jTFT797, g0);

		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Importes con derecho \n a deducción (*)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// Spans columns 3 and 4, so the "(*)" header covers both the "H" box and the MDIC field
		// below it.
		g0 = new GridBagConstraints(3, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		add(jTPtextpane3, g0);

		jLBlabel1 = new JLabel("H");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		g0 = new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 8, 0);
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, g0);

		// The only input built from AEAT_LV_irpf instead of a plain JTextField. It is also the
		// only component given a help topic in establecerAyuda.
		jTFMDIC = new AEAT_LV_irpf(true);
		jTFMDIC.setName("MDIC");
		jTFMDIC.setColumns(12);
		jTFMDIC.setToolTipText("Inversiones al  Patrimonio Histórico Español y al Patrimonio Mundial: importes con derecho a deducción ");
		jTFMDIC.getAccessibleContext().setAccessibleName("Inversiones al  Patrimonio Histórico Español y al Patrimonio Mundial: importes con derecho a deducción");
		jTFMDIC.getAccessibleContext().setAccessibleDescription("Inversiones al  Patrimonio Histórico Español y al Patrimonio Mundial: importes con derecho a deducción ");
		g0 = new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		add(jTFMDIC, g0);

		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText(	"Inversiones y gastos para la protección y difusión del Patrimonio Histórico Español " + "\n" +
								"y de las ciudades, conjuntos y bienes situados en España declarados Patrimonio " + "\n" +
								"Mundial por la UNESCO");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		// Spans columns 0–2 with HORIZONTAL fill and 20 pixels of ipadx. The three-line
		// description is explicitly split with "\n".
		g0 = new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 20, 0);
		add(jTPtextpane4, g0);

		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(3,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Deducción por inversiones y gastos de interés cultural");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		// The 20-pixel top inset separates the entitled-amount row from the result rows that
		// follow in rows 3 and 4.
		g0 = new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 0), 0, 0);
		add(jTPtextpane5, g0);

		jTPtextpane8 = new AEAT_JTextPane("textpane8", 2);
		jTPtextpane8.setText(0, "Parte estatal: ");
		jTPtextpane8.setFormato(0, 3,false,false);
		jTPtextpane8.setText(1, "el 67 por 100 de [797]");
		jTPtextpane8.setFormato(1, 0,false,true);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		// The only component with a non-zero weight (weightx 0.1). Extra panel width is therefore
		// spread over columns 1–5, which it spans, while the box and field columns 6–7 keep their
		// preferred widths.
		g0 = new GridBagConstraints(1, 3, 5, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0);
		// Holds two separately formatted text segments: index 0 is the "Parte estatal" caption and
		// index 1 is the rule. By that rule, 1000 in [797] gives 670 here and 330 in the regional
		// row.
		add(jTPtextpane8, g0);

		jTPtextpane9 = new AEAT_JTextPane("textpane9", 2);
		jTPtextpane9.setText(0, "Parte autonómica: ");
		jTPtextpane9.setFormato(0, 3,false,false);
		jTPtextpane9.setText(1, "el 33 por 100 de [797]");
		jTPtextpane9.setFormato(1, 0,false,true);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		g0 = new GridBagConstraints(1, 4, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0);
		add(jTPtextpane9, g0);

		jLBlabel2 = new JLabel("702");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		// Rows 3 and 4 repeat the column 6 / column 7 pairing of row 1: boxes 702 and 703 sit left
		// of DED2E and DED2A.
		g0 = new GridBagConstraints(6, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, g0);

		jLBlabel3 = new JLabel("703");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		g0 = new GridBagConstraints(6, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3, g0);

		jTFDED2E = new JTextField("");
		jTFDED2E.setName("DED2E");
		jTFDED2E.setColumns(12);
		jTFDED2E.setToolTipText("Deducciones por inversiones de interes cultural: parte estatal: el 67 por 100 de [797]");
		jTFDED2E.getAccessibleContext().setAccessibleName("Deducciones por inversiones de interes cultural: parte estatal: el 67 por 100 de [797]");
		jTFDED2E.getAccessibleContext().setAccessibleDescription("Deducciones por inversiones de interes cultural: parte estatal: el 67 por 100 de [797]");
		g0 = new GridBagConstraints(7, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		add(jTFDED2E, g0);

		jTFDED2A = new JTextField("");
		jTFDED2A.setName("DED2A");
		jTFDED2A.setColumns(12);
		jTFDED2A.setToolTipText("Deducciones por inversiones de interes cultural: parte autonómica el 33 por 100 de [797]");
		jTFDED2A.getAccessibleContext().setAccessibleName("Deducciones por inversiones de interes cultural: parte autonómica el 33 por 100 de [797]");
		jTFDED2A.getAccessibleContext().setAccessibleDescription("Deducciones por inversiones de interes cultural: parte autonómica el 33 por 100 de [797]");
		g0 = new GridBagConstraints(7, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		add(jTFDED2A, g0);

		jTPtextpane11 = new AEAT_JTextPane("textpane11", 2);
		// Explains the "(*)" mark in the header above MDIC. The cap is 10 per 100 of boxes 618
		// plus 630; for example, 5000 + 1000 gives a cap of 600.
		jTPtextpane11.setText(0, "(*) Límite máximo: el 10 por 100 de la suma de las casillas ");
		jTPtextpane11.setFormato(0, 0,false,false);
		jTPtextpane11.setText(1, "618 y 630. ");
		jTPtextpane11.setFormato(1, 3,false,false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		// Spans all 8 columns in the last row, with a 20-pixel top gap, so the footnote runs under
		// the whole form.
		g0 = new GridBagConstraints(0, 5, 8, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 0), 0, 0);
		add(jTPtextpane11, g0);

	}

	@Override
	public boolean cargar() {
		// The load result is kept before the content check runs, so the value returned is cargar's
		// own, not the content flag.
		boolean bRetencion = m_lComponentes.cargar();
		// Called after loading so that tieneDatos reflects the freshly loaded values. Its return
		// value is deliberately discarded here.
		tieneContenido();
		return bRetencion;

	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		// Answered entirely by the component list. The panel adds nothing to the value.
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// The error state is whatever the component list reports. Nothing on this panel adds or
		// clears errors.
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The result is stored in tieneDatos as well as returned, so anything reading that field
		// sees the outcome of the latest check.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}

}
