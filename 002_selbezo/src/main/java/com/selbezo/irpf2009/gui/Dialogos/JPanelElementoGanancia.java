package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.ObjetoCombo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One element (row) of JDlgAlterPatri: the securities sold, their transmission and acquisition
 * amounts, their value for the wealth tax and the reduction code of the gain. The row number is
 * JDialogo.sSufijo when the panel is built ("1" to "3"), appended to every field name. Row 0 holds
 * the headings and row 1 the inputs.
 */
public class JPanelElementoGanancia extends JPanel implements AEATcontenedores
{
	static final long serialVersionUID = 0;

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTextField jTFTGP;
	private JTextField jTFIT;
	private JTextField jTFIA;
	private JTextField jTFVIP;
	private JComboBox jCBTGPC;

	public JPanelElementoGanancia()
	{
		super();
		initComponents();
		rellenarCombos();
		// The host's container registers documents and listeners on the whole dialog; this list
		// only lets the panel reload its own fields after the combo is refilled.
		m_lComponentes.contenedor(this);
		setBackground(Aplicacion.m_ColorDlgBk);
	}

	/**
	 * Fills the reduction codes of the type of securities marked in the dialog: T1 (shares traded
	 * on official markets) reduce 25 per 100 a year, G21 to G25; T2 (investment companies) 14.28 per
	 * 100 a year, G21 to G28. P2 (loss) is always offered. The engine value is selected again.
	 */
	public void rellenarCombos()
	{
		// The engine listeners are taken off while refilling, so the passing selections are not
		// written to TGPC.
		ActionListener[] lis = jCBTGPC.getActionListeners();
		for (int i = 0; i < lis.length; i++) {
			jCBTGPC.removeActionListener(lis[i]);
		}
		// Removing all items drops the selection. The cargar() call at the end selects the stored
		// value again.
		jCBTGPC.removeAllItems();
		// An empty key comes first, so a row without a code has an item to show.
		añadirCodigo("", "");
		// T1 is tested first. If both T1 and T2 are "true", only the T1 codes are offered. If
		// neither is, only the empty entry and P2 are offered.
		boolean t1 = "true".equalsIgnoreCase(AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("T1"));
		boolean t2 = "true".equalsIgnoreCase(AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("T2"));
		if (t1) {
			// Steps of 25: G21 is 0, G22 is 25 and G25 is 100.
			String[] reduccion = {"0", "25", "50", "75", "100"};
			for (int i = 0; i < reduccion.length; i++) {
				// The key comes from the position: i = 0 gives "G21".
				añadirCodigo("G2" + (i + 1), "Ganancia. Reducción del " + reduccion[i] + " por 100");
			}
		}
		else if (t2) {
			// Steps of 14,28 from G21 (0) to G28. Seven steps give 99,96, and the last one is
			// shown as 100.
			String[] reduccion = {"0", "14,28", "28,56", "42,84", "57,12", "71,40", "85,68", "100"};
			for (int i = 0; i < reduccion.length; i++) {
				añadirCodigo("G2" + (i + 1), "Ganancia. Reducción del " + reduccion[i] + " por 100");
			}
		}
		añadirCodigo("P2", "Pérdida patrimonial");
		// The listeners go back only after the list is complete, so the items added in between
		// reach no listener.
		for (int i = 0; i < lis.length; i++) {
			jCBTGPC.addActionListener(lis[i]);
		}
		cargar();
	}

	private void añadirCodigo(String sClave, String sDescrip)
	{
		ObjetoCombo obj = new ObjetoCombo(jCBTGPC);
		obj.sClave = sClave;
		obj.sDescripcion = sDescrip;
		jCBTGPC.addItem(obj);
	}

	public void initComponents()
	{
		// Read once while building. Row "2" gives TGP2, TGPC2, IT2, IA2 and VIP2, and changing
		// JDialogo.sSufijo later does not rename them.
		String sufijo = JDialogo.sSufijo;
		this.setName("@JPanelElementoGanancia");
		this.setLayout(new GridBagLayout());

		jTFTGP = new JTextField("");
		jTFTGP.setColumns(20);
		ponerCampo(jTFTGP, "TGP" + sufijo, "Elemento " + sufijo + ": entidad emisora de los valores", 0);

		jCBTGPC = new JComboBox();
		// The combo is sized to a short code such as "G21" rather than to the longest description.
		jCBTGPC.setPrototypeDisplayValue("XXXX");
		ponerCampo(jCBTGPC, "TGPC" + sufijo, "Clave", 1);

		jTFIT = new JTextField("");
		jTFIT.setColumns(12);
		ponerCampo(jTFIT, "IT" + sufijo, "Valor de transmisión", 2);

		jTFIA = new JTextField("");
		jTFIA.setColumns(12);
		ponerCampo(jTFIA, "IA" + sufijo, "Valor de adquisición", 3);

		jTFVIP = new JTextField("");
		jTFVIP.setColumns(12);
		ponerCampo(jTFVIP, "VIP" + sufijo, "Valor a efectos del Impuesto sobre el Patrimonio", 4);
	}

	/** The heading in row 0 and the field in row 1 of the given column. */
	private void ponerCampo(JComponent campo, String partida, String texto, int columna)
	{
		JTextPane_raya jTPtextpane = new JTextPane_raya();
		jTPtextpane.setFormato(0, false, false);
		// Named by column (textpane0 to textpane4), which is unique only within this panel.
		jTPtextpane.setName("textpane" + columna);
		jTPtextpane.setText(texto);
		jTPtextpane.setEditable(false);
		jTPtextpane.setFocusCycleRoot(false);
		jTPtextpane.setFocusable(false);
		jTPtextpane.setRequestFocusEnabled(false);
		jTPtextpane.setOpaque(false);
		jTPtextpane.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Bottom-anchored, so headings of different heights line up on the fields in row 1.
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.gridx = columna;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets.top = 10;
		gridBagConstraints.insets.right = 10;
		this.add(jTPtextpane, gridBagConstraints);

		campo.setName(partida);
		campo.setToolTipText(texto);
		campo.getAccessibleContext().setAccessibleName(texto);
		campo.getAccessibleContext().setAccessibleDescription(texto);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = columna;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.right = 10;
		this.add(campo, gridBagConstraints);
	}

	public boolean cargar()
	{
		return m_lComponentes.cargar();
	}

	public void setInitialFocus()
	{
		jTFTGP.requestFocus();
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
