/*
 * Builds a two-column form for the maternity deduction. Row 0 holds the MAY check box, and rows 1
 * to 12 hold one amount field per month, COTI1 to COTI12, each named with its partida. The
 * constructor runs constructor() first, then builds the rows, then applies sSufijo to the content
 * pane, which by then holds all thirteen fields. Loading, error and content checks go through the
 * component list. fila() and MESES are package-visible, and JDlgMatMeses reuses both.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Cotizaciones devengadas a la Seguridad Social o mutualidad en cada mes de 2009 (COTI1 a COTI12),
 * o la marca de que todas son de 100 euros o más (MAY), para la deducción por maternidad de
 * JDlgMaternidad. Los nombres llevan el sufijo con que se abrió JDlgMaternidad (T756, VA6).
 */
public class JDlgMatCoti extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/** Nombres de los meses, en orden. */
	static final String[] MESES = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio",
			"Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * The MAY mark is kept as a field because it is row 0 and takes the initial focus.
	 */
	private JCheckBox jCHMAY;

	public JDlgMatCoti() {
		constructor();
		initComponents();
		AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(), sSufijo);
		setTitle("Cotizaciones devengadas");
		// The dialog is sized to its preferred layout only; no position is set here.
		pack();
	}

	public void initComponents() {
		setName("@JDlgMatCoti");
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "13");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "13");
		// The 13 in tamy and indText counts the MAY row plus the twelve month rows, so it must
		// change if rows are added or removed.
		getContentPane().setLayout(new GridBagLayout());

		jCHMAY = new JCheckBox("");
		fila(getContentPane(), jCHMAY, "MAY", "Las cotizaciones de todos los meses son de 100 euros o más", 0);
		for (int i = 0; i < MESES.length; i++) {
			JTextField jTFCOTI = new JTextField("");
			jTFCOTI.setColumns(12);
			// Month i goes to row i + 1, after MAY. For i = 0 the partida is COTI1 and the text is
			// "Cotizaciones de enero".
			fila(getContentPane(), jTFCOTI, "COTI" + (i + 1), "Cotizaciones de " + MESES[i].toLowerCase(), i + 1);
		}
	}

	/** The text in column 0 and the field in column 1 of the row. */
	static void fila(Container contenedor, JComponent campo, String partida, String texto, int fila) {
		JTextPane_raya jTPtextpane = new JTextPane_raya();
		jTPtextpane.setFormato(0, false, true);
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
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = fila;
		// Row 1 gets a 10-pixel top gap and every other row gets 2. The test is on the row number
		// alone, so in this dialog it sets the first month apart from the MAY row.
		gridBagConstraints.insets.top = (fila == 1) ? 10 : 2;
		contenedor.add(jTPtextpane, gridBagConstraints);

		// The name is the bare partida code. The constructors of JDlgMatCoti and JDlgMatMeses add
		// the suffix only after all rows exist.
		campo.setName(partida);
		campo.setToolTipText(texto);
		campo.getAccessibleContext().setAccessibleName(texto);
		campo.getAccessibleContext().setAccessibleDescription(texto);
		// No fill is set, so the field keeps its preferred width of 12 columns for amounts.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = fila;
		gridBagConstraints.insets.top = (fila == 1) ? 10 : 2;
		gridBagConstraints.insets.left = 10;
		contenedor.add(campo, gridBagConstraints);
	}

	@Override
	public boolean cargar() {
		// The list's cargar() result is returned; tieneContenido() is called, but its result is
		// discarded.
		boolean resultado = m_lComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	@Override
	public void setInitialFocus() {
		// MAY is row 0, so focus starts at the top of the form.
		jCHMAY.requestFocus();
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/** The deduction is computed when JDlgMaternidad is accepted. */
	@Override
	public boolean accionAceptar() {
		return true;
	}

	@Override
	public void accionCancelar() {
		restaurarValoresIniciales();
	}

	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String id, Object valor) {
	}
}
